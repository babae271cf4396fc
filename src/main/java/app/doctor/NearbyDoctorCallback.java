/*
 * Single-method listener that receives the nearby doctors result as one bean.
 */
package app.doctor;

import solrato.entitybean.doctor.NearbyDoctorCallbackbean;

/**
 * 附近医生接口
 *
 */
public interface NearbyDoctorCallback {
    public void onNearbyDoctors(NearbyDoctorCallbackbean nearbyDoctorCallbackbean);

}
