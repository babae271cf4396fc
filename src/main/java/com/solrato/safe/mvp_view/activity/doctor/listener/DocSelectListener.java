package com.solrato.safe.mvp_view.activity.doctor.listener;

import solrato.entitybean.doctor.DoctorSearchCallbackbean;

/**
 * Callback that passes a selected doctor-search result to its listener.
 */
public interface DocSelectListener {
    void onDocSelected(DoctorSearchCallbackbean.DataBean.DocListBean doc);
}
