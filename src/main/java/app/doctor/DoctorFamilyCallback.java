package app.doctor;

import solrato.entitybean.doctor.AndunDoctorFamilyListCallbackBean;

/**
 *医生家属列表回调
 */
public interface DoctorFamilyCallback {
    /*获取医生所关注的家属列表*/
    public void onDoctorFamilyList(AndunDoctorFamilyListCallbackBean andunDoctorFamilyListCallbackBean);
}
