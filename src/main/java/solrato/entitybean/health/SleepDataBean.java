package solrato.entitybean.health;

public class SleepDataBean {
    private solrato.entitybean.health.SleepDataBean.StartTimeBean startTime;
    private solrato.entitybean.health.SleepDataBean.EndTimeBean endTime;
    private int status;

    public solrato.entitybean.health.SleepDataBean.StartTimeBean getStartTime() {
        return startTime;
    }

    public solrato.entitybean.health.SleepDataBean.EndTimeBean getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
    }

    public static class EndTimeBean {
    }

    public static class StartTimeBean {
    }
}
