/*
 * Holds a detail address and share info, icon and title texts with getters only; both analysis and
 * detail answers carry it as healthWearUserBean.
 */
package solrato.entitybean.help;

public class HealthDetailBean {
    private String healthDetailUrl;
    private String shareInfo;
    private String shareIcon;
    private String shareTitle;

    public String getHealthDetailUrl() {
        return healthDetailUrl;
    }

    public String getShareInfo() {
        return shareInfo;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public String getShareTitle() {
        return shareTitle;
    }
}
