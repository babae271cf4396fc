/*
 * Declares a getter and a setter for each stored field of HealthVo, each named realmGet$ or
 * realmSet$ followed by the field name, so code holding this interface can read and write any
 * field without touching the model class directly. Most fields are String or int, one is long, and
 * three refer to other stored classes: HealthDays, Sugar and TemperatureVo. The HealthDays fields
 * are reached in two steps: realmGet$healthDays here, then the int accessors of
 * HealthDaysRealmProxyInterface. The interface keeps no state of its own, and its pairs are
 * independent, so no call order is required.
 */
package io.realm;

import solrato.realm.bean.HealthDays;
import solrato.realm.bean.Sugar;
import solrato.realm.bean.TemperatureVo;

/**
 * Accessors of the stored fields of HealthVo, in Realm's realmGet$/realmSet$ form.
 */
public interface HealthVoRealmProxyInterface {
    /**
     * bpCount and boCount are Strings, while heartRateCount at the heart-rate pair is an int, so
     * counts share no common type and any arithmetic on the String ones needs parsing first.
     */
    String realmGet$bpCount();

    void realmSet$bpCount(String value);

    String realmGet$bpminimum();

    void realmSet$bpminimum(String value);

    /**
     * bpminimum1 has its own getter and setter and is a separate field from bpminimum, not another
     * name for it; the same holds for every name here that ends in 1.
     */
    String realmGet$bpminimum1();

    void realmSet$bpminimum1(String value);

    String realmGet$bpTheHighest();

    void realmSet$bpTheHighest(String value);

    String realmGet$bpTheHighest1();

    void realmSet$bpTheHighest1(String value);

    String realmGet$bpSign();

    void realmSet$bpSign(String value);

    String realmGet$boCount();

    void realmSet$boCount(String value);

    String realmGet$bominimum();

    void realmSet$bominimum(String value);

    String realmGet$bominimum1();

    void realmSet$bominimum1(String value);

    String realmGet$boTheHighest();

    void realmSet$boTheHighest(String value);

    String realmGet$boTheHighest1();

    void realmSet$boTheHighest1(String value);

    String realmGet$boSign();

    void realmSet$boSign(String value);

    int realmGet$heartRateCount();

    void realmSet$heartRateCount(int value);

    String realmGet$hrminimum();

    void realmSet$hrminimum(String value);

    String realmGet$hrminimum1();

    void realmSet$hrminimum1(String value);

    String realmGet$hrTheHighest();

    void realmSet$hrTheHighest(String value);

    String realmGet$hrTheHighest1();

    void realmSet$hrTheHighest1(String value);

    String realmGet$hrSign();

    void realmSet$hrSign(String value);

    String realmGet$bfValue();

    void realmSet$bfValue(String value);

    String realmGet$uaValue();

    void realmSet$uaValue(String value);

    String realmGet$breatheSign();

    void realmSet$breatheSign(String value);

    String realmGet$breatheValue();

    void realmSet$breatheValue(String value);

    String realmGet$bsSign();

    void realmSet$bsSign(String value);

    String realmGet$temperatureSign();

    void realmSet$temperatureSign(String value);

    String realmGet$theAmountOfSleep();

    void realmSet$theAmountOfSleep(String value);

    String realmGet$theAmountOfExercise();

    void realmSet$theAmountOfExercise(String value);

    int realmGet$sportSign();

    void realmSet$sportSign(int value);

    String realmGet$exerciseUrl();

    void realmSet$exerciseUrl(String value);

    String realmGet$calendarStartTime();

    void realmSet$calendarStartTime(String value);

    /**
     * The value is an object of another stored class rather than a plain column; its five int
     * counts are read and written through HealthDaysRealmProxyInterface.
     */
    HealthDays realmGet$healthDays();

    void realmSet$healthDays(HealthDays value);

    String realmGet$breatheTime();

    void realmSet$breatheTime(String value);

    String realmGet$healthRankUrl();

    void realmSet$healthRankUrl(String value);

    String realmGet$username();

    void realmSet$username(String value);

    String realmGet$phoneNum();

    void realmSet$phoneNum(String value);

    int realmGet$nickNameId();

    void realmSet$nickNameId(int value);

    String realmGet$address();

    void realmSet$address(String value);

    String realmGet$gender();

    void realmSet$gender(String value);

    int realmGet$isshowmsign();

    void realmSet$isshowmsign(int value);

    int realmGet$cityId();

    void realmSet$cityId(int value);

    int realmGet$areaId();

    void realmSet$areaId(int value);

    int realmGet$provinceId();

    void realmSet$provinceId(int value);

    int realmGet$electricity();

    void realmSet$electricity(int value);

    int realmGet$deviceStatus();

    void realmSet$deviceStatus(int value);

    String realmGet$deviceVersion();

    void realmSet$deviceVersion(String value);

    int realmGet$healthCondition();

    void realmSet$healthCondition(int value);

    int realmGet$whetherOrNot();

    void realmSet$whetherOrNot(int value);

    String realmGet$expirationTime();

    void realmSet$expirationTime(String value);

    int realmGet$sugarTrend();

    void realmSet$sugarTrend(int value);

    String realmGet$whetherTired();

    void realmSet$whetherTired(String value);

    /**
     * Sugar and TemperatureVo are, like HealthDays, references to other stored classes; the int
     * fields isSugar and isTemperature are separate pairs, and nothing in this interface ties
     * their values to whether these references are set.
     */
    Sugar realmGet$sugar();

    void realmSet$sugar(Sugar value);

    TemperatureVo realmGet$temperatureVo();

    void realmSet$temperatureVo(TemperatureVo value);

    int realmGet$isTemperature();

    void realmSet$isTemperature(int value);

    int realmGet$isSugar();

    void realmSet$isSugar(int value);

    int realmGet$diseaseStatus();

    void realmSet$diseaseStatus(int value);

    int realmGet$adornStatus();

    void realmSet$adornStatus(int value);

    int realmGet$insurance();

    void realmSet$insurance(int value);

    int realmGet$age();

    void realmSet$age(int value);

    String realmGet$createFlag();

    void realmSet$createFlag(String value);

    /**
     * createFlag1 is the only long field, while createFlag is a String; they are two distinct
     * fields with different types, so code that sets one must set the other itself if both are
     * meant to agree.
     */
    long realmGet$createFlag1();

    void realmSet$createFlag1(long value);

    String realmGet$healthSummedUp();

    void realmSet$healthSummedUp(String value);

    String realmGet$wearUserId();

    void realmSet$wearUserId(String value);

    int realmGet$healthAnalysisStatus();

    void realmSet$healthAnalysisStatus(int value);

    /**
     * diseaseList is held as a single String, not as a collection, so callers that need separate
     * entries must split and join it themselves.
     */
    String realmGet$diseaseList();

    void realmSet$diseaseList(String value);

    int realmGet$whetherVip();

    void realmSet$whetherVip(int value);

    String realmGet$doctorName();

    void realmSet$doctorName(String value);

    String realmGet$takeDeliveryAddress();

    void realmSet$takeDeliveryAddress(String value);

    String realmGet$healthRankStrNew();

    void realmSet$healthRankStrNew(String value);

    String realmGet$today();

    void realmSet$today(String value);
}
