/*
 * Holds a title, URL, share texts, an icon and two integer types, set one by one and passed to
 * FloatWindowManager.setWeekParams.
 */
package com.solrato.safe.alvoice.paramteterbean;

public class FloatWindwoParameterWeekBean {
    private String title;
    private String url;
    private String shareStatisticContent;
    /**
     * Both int fields start at 0 and accept any value, because the setters only assign them.
     */
    private int shareStatisticType;
    private String shareTitle;
    private String shareDescribe;
    private String icon;
    private int type;

    /**
     * The String setters store null or empty values as given.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setShareStatisticContent(String shareStatisticContent) {
        this.shareStatisticContent = shareStatisticContent;
    }

    public void setShareStatisticType(int shareStatisticType) {
        this.shareStatisticType = shareStatisticType;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareDescribe(String shareDescribe) {
        this.shareDescribe = shareDescribe;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setType(int type) {
        this.type = type;
    }
}
