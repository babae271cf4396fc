/*
 * One dated entry with time, icon and share title texts, read through getters only.
 */
package solrato.entitybean.help;

import java.util.List;

public class HealthDate {
    private String time;
    private String icon;
    private String shareTitle;

    public String getTime() {
        return time;
    }

    public String getIcon() {
        return icon;
    }

    public String getShareTitle() {
        return shareTitle;
    }
}
