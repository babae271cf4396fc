/*
 * Single-method listener that receives doctor search results as one bean.
 */
package app.doctor;

import solrato.entitybean.doctor.DoctorSearchCallbackbean;

/**
 * 医生搜索回调
 */
public interface DoctorSearchCallback {
    public void onDoctorSearch(DoctorSearchCallbackbean doctorSearchCallbackbean);
}
