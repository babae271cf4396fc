/*
 * Callback interface that reports changed timer or speed values as integers.
 */
package com.solrato.safe.medication.view;

/**
 * 模式回调接口
 */
    public interface ModeListener {
        void onTimerChanged(int time);
        void onSpeedChanged(int speed);
    }
