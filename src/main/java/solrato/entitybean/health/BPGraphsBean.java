/*
 * Holds one blood-pressure graph point as plain mutable fields with getters and setters and no
 * range checks.
 */
package solrato.entitybean.health;

/**
 * One blood-pressure point of a graph: systolic, diastolic column and time.
 */
public class BPGraphsBean {
    /**
     * Both pressures are primitive ints, so unset values read as 0.
     */
    private int bloodPressureSP;
    private int bloodPressureDP;
    /**
     * coordinate is set on its own and is not derived from time, so callers must keep the two
     * consistent.
     */
    private int coordinate;
    private String time;

    public int getBloodPressureSP() {
        return bloodPressureSP;
    }

    public void setBloodPressureSP(int bloodPressureSP) {
        this.bloodPressureSP = bloodPressureSP;
    }

    public int getBloodPressureDP() {
        return bloodPressureDP;
    }

    public void setBloodPressureDP(int bloodPressureDP) {
        this.bloodPressureDP = bloodPressureDP;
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
}
