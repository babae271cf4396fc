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
}
