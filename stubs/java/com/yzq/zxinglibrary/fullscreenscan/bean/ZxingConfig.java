package com.yzq.zxinglibrary.fullscreenscan.bean;

import java.io.Serializable;

/**
 * Stand-in for the QR scanner library's full-screen scan options (not served by the registry): holds
 * the option the app sets and goes to CaptureAndunActivity in the intent.
 */
public class ZxingConfig implements Serializable {
    private boolean fullScreenScan;

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
