package com.yancy.gallerypick.config;

import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GalleryPick's settings (the library is not served). getBuilder() hands back the
 * builder the settings were made with; its setters change these same settings, so callers may
 * keep the config they built once.
 */
public class GalleryConfig {
    private final Builder builder;

    private GalleryConfig(Builder builder) {
        this.builder = builder;
    }

    public Builder getBuilder() {
        return builder;
    }

    public ImageLoader getImageLoader() {
        return builder.imageLoader;
    }

    public IHandlerCallBack getIHandlerCallBack() {
        return builder.callback;
    }

    public String getProvider() {
        return builder.provider;
    }

    public List<String> getPathList() {
        return builder.pathList;
    }

    public boolean isMultiSelect() {
        return builder.multiSelect;
    }

    public int getMaxSize() {
        return builder.multiSelect ? builder.maxSize : 1;
    }

    public boolean isOpenCamera() {
        return builder.openCamera;
    }

    public String getFilePath() {
        return builder.filePath;
    }

    public static class Builder {
        private final GalleryConfig config = new GalleryConfig(this);
        private ImageLoader imageLoader;
        private IHandlerCallBack callback;
        private String provider;
        private List<String> pathList = new ArrayList<>();
        private boolean multiSelect;
        private int maxSize = 9;
        /**
         * The crop and show settings are kept but have no getters in this stub, unlike
         * GalleryPick's config, whose picker reads them.
         */
        private boolean crop;
        private int aspectX = 1, aspectY = 1, outputX = 500, outputY = 500;
        private boolean showCamera;
        private boolean showSend;
        private boolean openCamera;
        private String filePath = "/Gallery/Pictures";

        public Builder imageLoader(ImageLoader loader) {
            imageLoader = loader;
            return this;
        }

        public Builder iHandlerCallBack(IHandlerCallBack handler) {
            callback = handler;
            return this;
        }

        public Builder provider(String authority) {
            provider = authority;
            return this;
        }

        public Builder pathList(List<String> paths) {
            pathList = new ArrayList<>(paths);
            return this;
        }

        public Builder multiSelect(boolean multi) {
            multiSelect = multi;
            return this;
        }

        public Builder multiSelect(boolean multi, int max) {
            multiSelect = multi;
            maxSize = max;
            return this;
        }

        public Builder maxSize(int max) {
            maxSize = max;
            return this;
        }

        public Builder crop(boolean on) {
            crop = on;
            return this;
        }

        public Builder crop(boolean on, int aspectX, int aspectY, int outputX, int outputY) {
            crop = on;
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            this.outputX = outputX;
            this.outputY = outputY;
            return this;
        }

        public Builder isShowCamera(boolean show) {
            showCamera = show;
            return this;
        }

        public Builder isShowSend(boolean show) {
            showSend = show;
            return this;
        }

        public Builder isOpenCamera(boolean open) {
            openCamera = open;
            return this;
        }

        public Builder filePath(String path) {
            filePath = path;
            return this;
        }

        public GalleryConfig build() {
            return config;
        }
    }
}
