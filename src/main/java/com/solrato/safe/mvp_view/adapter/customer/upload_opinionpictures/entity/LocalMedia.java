package com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.entity;

/**
 * A picture the user chose for upload, by its path on the device.
 */
public class LocalMedia {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
