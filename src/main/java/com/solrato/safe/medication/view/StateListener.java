/*
 * Callback interface that reports changed state or mode values as integers.
 */
package com.solrato.safe.medication.view;

/**
 * 状态回调接口
 */
    public interface StateListener {
        void onStateChanged(int state);
        void onModeChanged(int mode);
    }
