/*
 * Declares one callback delivering the family doctor list bean to its receiver.
 */
package app.doctor.callback;

import solrato.entitybean.doctor.AndunDoctorFamilyListCallbackBean;

public interface DoctorFamilyListListener {
    void onFamilyDoctorList(AndunDoctorFamilyListCallbackBean andunDoctorFamilyListCallbackBean);
}
