package solrato.entitybean.health;

/**
 * One sleep period: start and end ("yyyy-MM-dd HH:mm:ss"), its sleep status (1 idle, 2 active) and its duration text.
 */
public class SleepDataBean {
    private String startTime;
    private String endTime;
    private int status;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** The status as the server sends it, a number in text. */
    public void setStatus(String status) {
        this.status = Integer.parseInt(status);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
