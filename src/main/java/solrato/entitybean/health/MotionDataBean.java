/*
 * Holds one exercise period as three strings; each field is set and read through its own setter
 * and getter with no parsing or checks, so any text, null included, is kept as given.
 */
package solrato.entitybean.health;

/**
 * One exercise period: start and end ("yyyy-MM-dd HH:mm:ss") and its duration text.
 */
public class MotionDataBean {
    private String startTime;
    private String endTime;
    private String time;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
