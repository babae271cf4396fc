/*
 * One plain graph point whose two numbers are ints that default to 0 when unset; each field has a
 * matching setter with no range checks.
 */
package solrato.entitybean.health;

/**
 * One blood-oxygen point of a graph: value column and time.
 */
public class OxyGraphsBean {
    private int oxygen;
    private int coordinate;
    private String time;

    public int getOxygen() {
        return oxygen;
    }

    public void setOxygen(int oxygen) {
        this.oxygen = oxygen;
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
