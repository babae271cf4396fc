/*
 * Declares one callback that passes a code, a result string and a search bean together.
 */
package app.doctor.callback;

import solrato.entitybean.doctor.DoctorSearchCallbackbean;

public interface DoctorSearchListener {
    void onDoctorSearch(int code, String result, DoctorSearchCallbackbean doctorSearchCallbackbean);
}
