package com.solrato.safe.mvp_view.activity.doctor.listener;

public interface PositionListener {
    /**
     * Reports a selected position as an int.
     */
    void onPositionSelected(int position);
}
