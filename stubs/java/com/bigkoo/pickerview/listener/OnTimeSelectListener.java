package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for Android-PickerView's time-selected listener (the library is not served):
 * onTimeSelect is called with the date the user chose.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
