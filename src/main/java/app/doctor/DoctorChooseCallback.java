/*
 * Listener for the doctor selection screen. Region, department and rank filter options each come
 * back through their own method and bean, and the filtered doctor list arrives separately through
 * onChooseDoctor, so the filter lists and the result list can load independently.
 */
package app.doctor;

import solrato.entitybean.doctor.ChooseDoctorCallbackBean;
import solrato.entitybean.doctor.DoctorDepartmentCallBackBean;
import solrato.entitybean.doctor.DoctorRankCallBackBean;
import solrato.entitybean.doctor.DoctorRegionCallBackBean;

/**
 * 选择医生回调接口
 */
public interface DoctorChooseCallback {
    public void onDoctorRegion(DoctorRegionCallBackBean doctorRegionCallBackBean);//获取所有医生地区列表回调
    public void onDoctorDepartment(DoctorDepartmentCallBackBean doctorDepartmentCallBackBean);//科室筛选
    public void onDoctorRank(DoctorRankCallBackBean doctorRankCallBackBean);//医生级别筛选
    public void onChooseDoctor(ChooseDoctorCallbackBean chooseDoctorCallbackBean);//选择医生列表回调
}
