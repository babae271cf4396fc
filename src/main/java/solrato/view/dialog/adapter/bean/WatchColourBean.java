/*
 * Serializable holder for one colour option: an image URL, a display name and a selection flag,
 * each read and written through plain getters and setters.
 */
package solrato.view.dialog.adapter.bean;

import java.io.Serializable;

public class WatchColourBean implements Serializable {
    private String imgUrl;
    private String name;
    private boolean isSelection;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public boolean isSelection() {
        return isSelection;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelection(boolean selection) {
        isSelection = selection;
    }

    @Override
    public String toString() {
        // The selection flag is left out of this text, so two beans that differ only in selection
        // print the same.
        return "WatchColourBean{" +
                "imgUrl='" + imgUrl + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
