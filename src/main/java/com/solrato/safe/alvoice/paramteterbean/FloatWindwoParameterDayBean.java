/*
 * Carries a day page's string, int and boolean values, each set through its own setter, for the
 * window that FloatWindowManager receives through setDayParams.
 */
package com.solrato.safe.alvoice.paramteterbean;

public class FloatWindwoParameterDayBean {
    /**
     * The setter keeps the field's m prefix as setmToday, unlike every other setter here.
     */
    private String mToday;
    private String wearUserId;
    private String deviceId;
    /**
     * Ints start at 0 and booleans at false until set, since the class sets nothing when it is
     * created.
     */
    private int nickNameId;
    private String userName;
    private String nickName;
    /**
     * flag, locationBtnSign and condition are integer codes that this class neither limits nor
     * checks, so any int is stored as given.
     */
    private int flag;
    private int locationBtnSign;
    private int condition;
    private boolean showSleepAndSportInto;
    /**
     * The strings start as null and are stored exactly as passed, null included.
     */
    private String organSleepUrl;
    private String aboutSleep;
    private String oxygenSportUrl;
    private boolean pregnantVersion;
    private int pregnantStatus;
    private int isSugar;

    /**
     * Each setter only assigns its field, with no validation and no link to the other fields, so
     * calls may come in any order.
     */
    public void setmToday(String mToday) {
        this.mToday = mToday;
    }

    public void setWearUserId(String wearUserId) {
        this.wearUserId = wearUserId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setNickNameId(int nickNameId) {
        this.nickNameId = nickNameId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setLocationBtnSign(int locationBtnSign) {
        this.locationBtnSign = locationBtnSign;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public void setShowSleepAndSportInto(boolean showSleepAndSportInto) {
        this.showSleepAndSportInto = showSleepAndSportInto;
    }

    public void setOrganSleepUrl(String organSleepUrl) {
        this.organSleepUrl = organSleepUrl;
    }

    public void setAboutSleep(String aboutSleep) {
        this.aboutSleep = aboutSleep;
    }

    public void setOxygenSportUrl(String oxygenSportUrl) {
        this.oxygenSportUrl = oxygenSportUrl;
    }

    public void setPregnantVersion(boolean pregnantVersion) {
        this.pregnantVersion = pregnantVersion;
    }

    public void setPregnantStatus(int pregnantStatus) {
        this.pregnantStatus = pregnantStatus;
    }

    public void setIsSugar(int isSugar) {
        this.isSugar = isSugar;
    }
}
