package solrato.entitybean.health;

public class MotionDataBean {
    private solrato.entitybean.health.MotionDataBean.StartTimeBean startTime;
    private solrato.entitybean.health.MotionDataBean.EndTimeBean endTime;

    public solrato.entitybean.health.MotionDataBean.StartTimeBean getStartTime() {
        return startTime;
    }

    public solrato.entitybean.health.MotionDataBean.EndTimeBean getEndTime() {
        return endTime;
    }

    public static class EndTimeBean {
    }

    public static class StartTimeBean {
    }

    private String time;

    public void setStartTime(String startTime) {
        this.startTime = startTime;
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
