/*
 * Declares the get and set pairs for a stored role-info record: text fields, int fields and one
 * link to a LocalRoleRelationshipEntity. Callers read and write the record only through these
 * pairs, so a field added here needs a getter and a setter of the same type to be usable both
 * ways. Nothing in the interface orders, checks or relates the values; any such rules belong to
 * whoever implements or calls it.
 */
package io.realm;

import solrato.realm.bean.LocalRoleRelationshipEntity;

/**
 * Accessors follow Realm's realmGet$/realmSet$ naming. Each getter and setter pair maps one stored
 * field of the same name.
 */
public interface LocalRoleInfoEntityRealmProxyInterface {
    /**
     * username and the other String accessors take a reference type, so null is a value they can
     * pass, which the int accessors cannot.
     */
    public String realmGet$username();

    public void realmSet$username(String username);

    public String realmGet$wearUserId();

    public void realmSet$wearUserId(String wearUserId);


    public String realmGet$nickName();

    public void realmSet$nickName(String nickName);

    /**
     * Int fields such as gender and status can never be null. An unset value reads as 0.
     */
    public int realmGet$gender();

    public void realmSet$gender(int gender);

    public String realmGet$prompt();

    public void realmSet$prompt(String prompt);

    public int realmGet$isSugar();

    public void realmSet$isSugar(int isSugar);

    public String realmGet$headImg();

    public void realmSet$headImg(String headImg);

    public String realmGet$phoneNum();

    public void realmSet$phoneNum(String phoneNum);

    public int realmGet$status();

    public void realmSet$status(int status);

    public int realmGet$insurance();

    public void realmSet$insurance(int insurance);

    public int realmGet$vip();

    public void realmSet$vip(int vip);

    public String realmGet$electricity();

    public void realmSet$electricity(String electricity);

    /**
     * roleRelationship links to one LocalRoleRelationshipEntity rather than holding plain values.
     */
    public LocalRoleRelationshipEntity realmGet$roleRelationship();

    public void realmSet$roleRelationship(LocalRoleRelationshipEntity roleRelationship);


    public String realmGet$hadVersion();

    public void realmSet$hadVersion(String hadVersion);

    public String realmGet$deviceVersion();

    /**
     * The parameter is named version, but this setter writes the deviceVersion field.
     */
    public void realmSet$deviceVersion(String version);


    /**
     * defaultVersion is an int while hadVersion and deviceVersion are Strings, so any comparison
     * between them needs a conversion by the caller.
     */
    public int realmGet$defaultVersion();

    public void realmSet$defaultVersion(int defaultVersion);


    public int realmGet$xnAlarm();

    public void realmSet$xnAlarm(int xnAlarm);


    /**
     * nickNameId is an int held beside the String nickName, and the interface sets no rule linking
     * the two.
     */
    public int realmGet$nickNameId();

    public void realmSet$nickNameId(int nickNameId);

    public int realmGet$deviceStatus();

    public void realmSet$deviceStatus(int deviceStatus);

    public String realmGet$devicePhoneNum();

    public void realmSet$devicePhoneNum(String devicePhoneNum);

    public int realmGet$dateFlag();

    public void realmSet$dateFlag(int dateFlag);

    public String realmGet$deviceId();

    public void realmSet$deviceId(String deviceId);

    public int realmGet$removeConcerns();

    public void realmSet$removeConcerns(int removeConcerns);

    public int realmGet$isshowmsign();

    public void realmSet$isshowmsign(int isshowmsign);

    /**
     * provinceId, cityId and areaId are three separate ints and address is a separate String;
     * nothing here keeps them consistent, so each one has to be set on its own.
     */
    public int realmGet$provinceId();

    public void realmSet$provinceId(int provinceId);

    public int realmGet$cityId();

    public void realmSet$cityId(int cityId);

    public int realmGet$areaId();

    public void realmSet$areaId(int areaId);

    public String realmGet$address();

    public void realmSet$address(String address);

    public int realmGet$coreId();

    public void realmSet$coreId(int coreId);

    public int realmGet$positioning();

    public void realmSet$positioning(int positioning);

    public int realmGet$days();

    public void realmSet$days(int days);

    public int realmGet$useDueSign();

    public void realmSet$useDueSign(int useDueSign);

    /**
     * useDueTime, today and leaseDieTime are held as String. Any parsing or ordering of them is
     * left to the caller.
     */
    public String realmGet$useDueTime();

    public void realmSet$useDueTime(String useDueTime);

    public int realmGet$healthAnalysisStatus();

    public void realmSet$healthAnalysisStatus(int healthAnalysisStatus);

    public String realmGet$today();

    public void realmSet$today(String today);

    public String realmGet$nextOwner();

    public void realmSet$nextOwner(String nextOwner);

    public String realmGet$leaseDieTime();

    public void realmSet$leaseDieTime(String leaseDieTime);

    /**
     * flag, healthStatus and icon use primitive int in both directions, so their getters return a
     * plain value with no boxing.
     */
    public int realmGet$flag();

    public void realmSet$flag(int flag);

    public int realmGet$healthStatus();

    public void realmSet$healthStatus(int healthStatus);

    public int realmGet$icon();

    public void realmSet$icon(int icon);



}
