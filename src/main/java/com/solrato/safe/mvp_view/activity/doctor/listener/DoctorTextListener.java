package com.solrato.safe.mvp_view.activity.doctor.listener;

/**
 * Callbacks for changes to a name and a code text.
 */
public interface DoctorTextListener {
    void onNameChanged(String name);
    void onCodeChanged(String code);
}
