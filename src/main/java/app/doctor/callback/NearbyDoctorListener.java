/*
 * Declares one callback delivering a code, an error string and a nearby-doctor bean.
 */
package app.doctor.callback;

import solrato.entitybean.doctor.NearbyDoctorCallbackbean;

public interface NearbyDoctorListener {
    void onNearbyDoctor(int code, String error, NearbyDoctorCallbackbean nearbyDoctorCallbackbean);
}
