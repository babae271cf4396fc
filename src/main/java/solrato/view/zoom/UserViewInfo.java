package solrato.view.zoom;

import android.graphics.Rect;

/**
 * One picture handed to the zoomed preview: its address and the on-screen rectangle of the
 * thumbnail it opens from.
 */
public class UserViewInfo {

    private final String url;
    private Rect bounds;

    public UserViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }
}
