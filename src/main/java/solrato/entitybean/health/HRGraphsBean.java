/*
 * Holds one heart-rate graph point as plain mutable fields with getters and setters and no
 * validation.
 */
package solrato.entitybean.health;

/**
 * One heart-rate point of a graph: value, minute column, time and hint.
 */
public class HRGraphsBean {
    private int heartRate;
    /**
     * coordinate is stored independently of time, and nothing here derives one from the other.
     */
    private int coordinate;
    private String time;
    /**
     * hint is null until setHint is called.
     */
    private String hint;

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(int coordinate) {
        this.coordinate = coordinate;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
