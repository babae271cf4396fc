/*
 * Serializable holder for one type option: a type string plus a selection flag, reached through
 * plain getters and setters.
 */
package solrato.view.dialog.adapter.bean;

import java.io.Serializable;

/**
 * @Description: 手环适配类型
 */
public class WatchTypeBean implements Serializable {
    private String Type;
    private boolean isSelection;

    public String getType() {
        return Type;
    }

    public boolean isSelection() {
        return isSelection;
    }

    public void setSelection(boolean selection) {
        isSelection = selection;
    }

    public void setType(String type) {
        Type = type;
    }

    @Override
    public String toString() {
        // Prints only the type string; the selection flag is omitted.
        return "WatchTypeBean{" +
                "Type='" + Type + '\'' +
                '}';
    }
}
