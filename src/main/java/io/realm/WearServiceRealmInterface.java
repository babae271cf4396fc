/*
 * Declares Realm's realmGet$/realmSet$ accessor pairs for the int flags of one stored record of
 * health-feature switches. Each flag has one getter and one matching setter that share the same
 * name after the prefix.
 */
package io.realm;

/**
 * 健康开关类
 */

public interface WearServiceRealmInterface {
    /**
     * Every flag here is an int rather than a boolean, so the interface sets no range; whatever
     * value a setter receives is what the matching getter later returns.
     */
    public int realmGet$isUa();
    public void realmSet$isUa(int isUa);

    /**
     * 血氧
     */
    public int realmGet$isBo();
    public void realmSet$isBo(int isBo);

    /**
     * 血压
     */
    public int realmGet$isBp();
    public void realmSet$isBp(int isBp);

    public int realmGet$isTcpd();
    public void realmSet$isTcpd(int isTcpd);

    /**
     * 呼吸率
     */
    public int realmGet$isBreathe();
    public void realmSet$isBreathe(int isBreathe);

    /**
     * 肿瘤风险预测
     */
    public int realmGet$isCancer();
    public void realmSet$isCancer(int isCancer);

    /**
     * 慢病预测
     */
    public int realmGet$isDiseasePrediction();
    public void realmSet$isDiseasePrediction(int isDiseasePrediction);

    public int realmGet$isBf();
    public void realmSet$isBf(int isBf);

    public int realmGet$isXnAlarm();
    public void realmSet$isXnAlarm(int isXnAlarm);

    /**
     * 脏器提醒
     */
    public int realmGet$isOrganRemind();
    public void realmSet$isOrganRemind(int isOrganRemind);

    /**
     * 健康分析历史数据提醒量
     */
    public int realmGet$isHealthAnalysisHistory();
    public void realmSet$isHealthAnalysisHistory(int isHealthAnalysisHistory);

}
