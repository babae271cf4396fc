/*
 * Declares four selection callbacks. Department and rank arrive as a bean alone, while the region
 * and chosen-doctor callbacks also pass an int code and a message string, so only those two carry
 * a status beside the bean.
 */
package app.doctor.callback;

import solrato.entitybean.doctor.ChooseDoctorCallbackBean;
import solrato.entitybean.doctor.DoctorDepartmentCallBackBean;
import solrato.entitybean.doctor.DoctorRankCallBackBean;
import solrato.entitybean.doctor.DoctorRegionCallBackBean;

public interface DoctorSelectListener {
    void onDoctorDepartment(DoctorDepartmentCallBackBean doctorDepartmentCallBackBean);
    void onDoctorRank(DoctorRankCallBackBean doctorRankCallBackBean);
    void onDoctorRegion(int code, String result, DoctorRegionCallBackBean doctorRegionCallBackBean);
    void onChooseDoctor(int code, String error, ChooseDoctorCallbackBean chooseDoctorCallbackBean);
}
