package solrato.entitybean.help;

import java.util.List;

public class HealthDate {
    private solrato.entitybean.help.HealthDate.TimeBean time;
    private String icon;
    private List<String> shareTitle;

    public solrato.entitybean.help.HealthDate.TimeBean getTime() {
        return time;
    }

    public String getIcon() {
        return icon;
    }

    public List<String> getShareTitle() {
        return shareTitle;
    }

    public static class TimeBean {
    }
}
