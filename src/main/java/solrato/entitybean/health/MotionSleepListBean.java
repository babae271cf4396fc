/*
 * Carries a wearer name and a time text, both read only through getters.
 */
package solrato.entitybean.health;

public class MotionSleepListBean {
    private String wearerName;
    private String time;

    public String getWearerName() {
        return wearerName;
    }

    public String getTime() {
        return time;
    }
}
