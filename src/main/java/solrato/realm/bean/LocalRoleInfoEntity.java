/*
 * Stores one role record as a Realm object. It holds the account's username and the wearUserId;
 * profile data such as nick name, gender, head image and phone; status and alarm flags; device id,
 * version, phone and status; region ids and address; due and lease times; and a reference to a
 * LocalRoleRelationshipEntity. Every public getter and setter forwards to the matching realmGet$
 * or realmSet$ method. On an unmanaged instance those methods read and write the Java fields; on a
 * managed instance Realm's proxy overrides them to use the stored row, and setters then need an
 * open write transaction.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.LocalRoleInfoEntityRealmProxyInterface;

/**
 * A role (family member wearing a device) of the account, kept in the local database.
 */
public class LocalRoleInfoEntity extends RealmObject implements LocalRoleInfoEntityRealmProxyInterface {

    /**
     * No primary key is declared, so Realm does not keep username or wearUserId unique. Two saves
     * of one role give two rows unless the caller deletes the first.
     */
    private String username;
    private String wearUserId;
    private String nickName;
    /**
     * gender and the other int fields default to 0 when never set, so an unset flag reads the same
     * as a stored 0.
     */
    private int gender;
    private String prompt;
    /**
     * isSugar is an int, not a boolean, and the class does not limit it to 0 and 1.
     */
    private int isSugar;
    private String headImg;
    private String phoneNum;
    /**
     * status, insurance and vip are separate ints; no method here derives one from another.
     */
    private int status;
    private int insurance;
    private int vip;
    /**
     * electricity is stored as text, so any comparison of charge levels needs parsing by the
     * caller.
     */
    private String electricity;
    /**
     * This is the only field holding a custom object type. On an unmanaged instance,
     * getRoleRelationship returns the exact instance last set, or null until one is set.
     */
    private LocalRoleRelationshipEntity roleRelationship;
    /**
     * hadVersion and deviceVersion are Strings here, while LocalDeviceInfoEntity keeps
     * deviceVersion as an int, so copying between them needs conversion.
     */
    private String hadVersion;
    private String deviceVersion;
    private int defaultVersion;
    /**
     * xnAlarm, deviceStatus and positioning are int codes; this class stores whatever value is
     * passed.
     */
    private int xnAlarm;
    private int nickNameId;
    private int deviceStatus;
    private String devicePhoneNum;
    private int dateFlag;
    private String deviceId;
    /**
     * removeConcerns is an int stored as given. Setting it does not delete the row or clear
     * roleRelationship.
     */
    private int removeConcerns;
    /**
     * isshowmsign keeps its all-lowercase spelling, with accessors getIsshowmsign and
     * setIsshowmsign. The Realm column follows the field name, so renaming the field changes the
     * schema.
     */
    private int isshowmsign;
    /**
     * provinceId, cityId and areaId are separate ints stored alongside the free-text address;
     * nothing here keeps the ids and the address in step.
     */
    private int provinceId;
    private int cityId;
    private int areaId;
    private String address;
    /**
     * coreId is an int held apart from deviceId, which is a String.
     */
    private int coreId;
    private int positioning;
    private int days;
    private int useDueSign;
    /**
     * useDueTime is a String here but an int in LocalDeviceInfoEntity, while useDueSign beside it
     * is an int.
     */
    private String useDueTime;
    /**
     * healthAnalysisStatus and healthStatus are two separate ints; changing one leaves the other
     * untouched.
     */
    private int healthAnalysisStatus;
    /**
     * today is kept as text; this class neither parses it nor compares it with the clock.
     */
    private String today;
    private String nextOwner;
    /**
     * leaseDieTime is a String, unlike the int leaseDueTime of LocalDeviceInfoEntity, so values
     * cannot be copied across without conversion.
     */
    private String leaseDieTime;
    private int flag;
    private int healthStatus;
    private int icon;

    /**
     * Realm requires this public no-argument constructor. Only a proxy passes the instanceof test
     * and has its context injected, so a plain new LocalRoleInfoEntity() starts with nulls and
     * zeros.
     */
    public LocalRoleInfoEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getUsername() {
        return realmGet$username();
    }

    public void setUsername(String username) {
        // Like every setter here, this one must run inside a Realm write transaction when the
        // object is managed, or Realm throws.
        realmSet$username(username);
    }

    /**
     * Getters read through realmGet$, so on a managed object they return the current stored value,
     * not a value captured at creation time.
     */
    public String getWearUserId() {
        return realmGet$wearUserId();
    }

    public void setWearUserId(String wearUserId) {
        realmSet$wearUserId(wearUserId);
    }

    public String getNickName() {
        return realmGet$nickName();
    }

    public void setNickName(String nickName) {
        realmSet$nickName(nickName);
    }

    /**
     * Returns 0 when gender was never set.
     */
    public int getGender() {
        return realmGet$gender();
    }

    public void setGender(int gender) {
        realmSet$gender(gender);
    }

    public String getPrompt() {
        return realmGet$prompt();
    }

    public void setPrompt(String prompt) {
        realmSet$prompt(prompt);
    }

    public int getIsSugar() {
        return realmGet$isSugar();
    }

    public void setIsSugar(int isSugar) {
        realmSet$isSugar(isSugar);
    }

    public String getHeadImg() {
        return realmGet$headImg();
    }

    public void setHeadImg(String headImg) {
        realmSet$headImg(headImg);
    }

    /**
     * phoneNum and devicePhoneNum are separate Strings; setting one does not touch the other.
     */
    public String getPhoneNum() {
        return realmGet$phoneNum();
    }

    public void setPhoneNum(String phoneNum) {
        realmSet$phoneNum(phoneNum);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public int getInsurance() {
        return realmGet$insurance();
    }

    public void setInsurance(int insurance) {
        realmSet$insurance(insurance);
    }

    public int getVip() {
        return realmGet$vip();
    }

    public void setVip(int vip) {
        realmSet$vip(vip);
    }

    public String getElectricity() {
        return realmGet$electricity();
    }

    public void setElectricity(String electricity) {
        realmSet$electricity(electricity);
    }

    public LocalRoleRelationshipEntity getRoleRelationship() {
        return realmGet$roleRelationship();
    }

    /**
     * Passing null clears the reference. On an unmanaged object, the given instance is held as is,
     * with no copy.
     */
    public void setRoleRelationship(LocalRoleRelationshipEntity roleRelationship) {
        realmSet$roleRelationship(roleRelationship);
    }

    public String getHadVersion() {
        return realmGet$hadVersion();
    }

    public void setHadVersion(String hadVersion) {
        realmSet$hadVersion(hadVersion);
    }

    public String getDeviceVersion() {
        return realmGet$deviceVersion();
    }

    /**
     * Takes a String, so an int version from LocalDeviceInfoEntity must be turned into text first;
     * for example, 3 becomes "3".
     */
    public void setDeviceVersion(String deviceVersion) {
        realmSet$deviceVersion(deviceVersion);
    }

    public int getDefaultVersion() {
        return realmGet$defaultVersion();
    }

    public void setDefaultVersion(int defaultVersion) {
        realmSet$defaultVersion(defaultVersion);
    }

    public int getXnAlarm() {
        return realmGet$xnAlarm();
    }

    public void setXnAlarm(int xnAlarm) {
        realmSet$xnAlarm(xnAlarm);
    }

    public int getNickNameId() {
        return realmGet$nickNameId();
    }

    public void setNickNameId(int nickNameId) {
        realmSet$nickNameId(nickNameId);
    }

    public int getDeviceStatus() {
        return realmGet$deviceStatus();
    }

    public void setDeviceStatus(int deviceStatus) {
        realmSet$deviceStatus(deviceStatus);
    }

    public String getDevicePhoneNum() {
        return realmGet$devicePhoneNum();
    }

    public void setDevicePhoneNum(String devicePhoneNum) {
        realmSet$devicePhoneNum(devicePhoneNum);
    }

    public int getDateFlag() {
        return realmGet$dateFlag();
    }

    /**
     * dateFlag is stored as given; this class attaches no meaning or range to it.
     */
    public void setDateFlag(int dateFlag) {
        realmSet$dateFlag(dateFlag);
    }

    /**
     * deviceId here is a String, as in LocalDeviceInfoEntity, but nothing links the two rows, so
     * matching them is up to the caller.
     */
    public String getDeviceId() {
        return realmGet$deviceId();
    }

    public void setDeviceId(String deviceId) {
        realmSet$deviceId(deviceId);
    }

    public int getRemoveConcerns() {
        return realmGet$removeConcerns();
    }

    public void setRemoveConcerns(int removeConcerns) {
        realmSet$removeConcerns(removeConcerns);
    }

    public int getIsshowmsign() {
        return realmGet$isshowmsign();
    }

    public void setIsshowmsign(int isshowmsign) {
        realmSet$isshowmsign(isshowmsign);
    }

    public int getProvinceId() {
        return realmGet$provinceId();
    }

    /**
     * Stores the province id alone; setting a new one does not reset cityId or areaId.
     */
    public void setProvinceId(int provinceId) {
        realmSet$provinceId(provinceId);
    }

    public int getCityId() {
        return realmGet$cityId();
    }

    public void setCityId(int cityId) {
        realmSet$cityId(cityId);
    }

    public int getAreaId() {
        return realmGet$areaId();
    }

    public void setAreaId(int areaId) {
        realmSet$areaId(areaId);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public int getCoreId() {
        return realmGet$coreId();
    }

    public void setCoreId(int coreId) {
        realmSet$coreId(coreId);
    }

    public int getPositioning() {
        return realmGet$positioning();
    }

    public void setPositioning(int positioning) {
        realmSet$positioning(positioning);
    }

    public int getDays() {
        return realmGet$days();
    }

    /**
     * days is a plain int; nothing here stops negative values or ties it to the due times.
     */
    public void setDays(int days) {
        realmSet$days(days);
    }

    public int getUseDueSign() {
        return realmGet$useDueSign();
    }

    public void setUseDueSign(int useDueSign) {
        realmSet$useDueSign(useDueSign);
    }

    public String getUseDueTime() {
        return realmGet$useDueTime();
    }

    /**
     * Stores the String as given, without checking any date format.
     */
    public void setUseDueTime(String useDueTime) {
        realmSet$useDueTime(useDueTime);
    }

    public int getHealthAnalysisStatus() {
        return realmGet$healthAnalysisStatus();
    }

    public void setHealthAnalysisStatus(int healthAnalysisStatus) {
        realmSet$healthAnalysisStatus(healthAnalysisStatus);
    }

    public String getToday() {
        return realmGet$today();
    }

    public void setToday(String today) {
        realmSet$today(today);
    }

    public String getNextOwner() {
        return realmGet$nextOwner();
    }

    public void setNextOwner(String nextOwner) {
        realmSet$nextOwner(nextOwner);
    }

    public String getLeaseDieTime() {
        return realmGet$leaseDieTime();
    }

    public void setLeaseDieTime(String leaseDieTime) {
        realmSet$leaseDieTime(leaseDieTime);
    }

    public int getFlag() {
        return realmGet$flag();
    }

    /**
     * flag, healthStatus and icon are ints written without range checks, and icon is an int,
     * unlike the String headImg.
     */
    public void setFlag(int flag) {
        realmSet$flag(flag);
    }

    public int getHealthStatus() {
        return realmGet$healthStatus();
    }

    public void setHealthStatus(int healthStatus) {
        realmSet$healthStatus(healthStatus);
    }

    /**
     * Returns the int code, or 0 when it was never set.
     */
    public int getIcon() {
        return realmGet$icon();
    }

    public void setIcon(int icon) {
        realmSet$icon(icon);
    }

    /**
     * These realmGet$/realmSet$ bodies only touch the fields. Realm's proxy overrides each of them
     * for managed objects, so the fields of a managed instance stay at their defaults and must not
     * be read directly.
     */
    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$username(String value) {
        this.username = value;
    }

    @Override
    public String realmGet$wearUserId() {
        return wearUserId;
    }

    @Override
    public void realmSet$wearUserId(String value) {
        this.wearUserId = value;
    }

    @Override
    public String realmGet$nickName() {
        return nickName;
    }

    @Override
    public void realmSet$nickName(String value) {
        this.nickName = value;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public void realmSet$gender(int value) {
        this.gender = value;
    }

    @Override
    public String realmGet$prompt() {
        return prompt;
    }

    @Override
    public void realmSet$prompt(String value) {
        this.prompt = value;
    }

    @Override
    public int realmGet$isSugar() {
        return isSugar;
    }

    @Override
    public void realmSet$isSugar(int value) {
        this.isSugar = value;
    }

    @Override
    public String realmGet$headImg() {
        return headImg;
    }

    @Override
    public void realmSet$headImg(String value) {
        this.headImg = value;
    }

    @Override
    public String realmGet$phoneNum() {
        return phoneNum;
    }

    @Override
    public void realmSet$phoneNum(String value) {
        this.phoneNum = value;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(int value) {
        this.status = value;
    }

    @Override
    public int realmGet$insurance() {
        return insurance;
    }

    @Override
    public void realmSet$insurance(int value) {
        this.insurance = value;
    }

    @Override
    public int realmGet$vip() {
        return vip;
    }

    @Override
    public void realmSet$vip(int value) {
        this.vip = value;
    }

    @Override
    public String realmGet$electricity() {
        return electricity;
    }

    @Override
    public void realmSet$electricity(String value) {
        this.electricity = value;
    }

    /**
     * For an unmanaged object this returns the held reference; a managed proxy overrides it to
     * read the stored reference instead.
     */
    @Override
    public LocalRoleRelationshipEntity realmGet$roleRelationship() {
        return roleRelationship;
    }

    @Override
    public void realmSet$roleRelationship(LocalRoleRelationshipEntity value) {
        this.roleRelationship = value;
    }

    @Override
    public String realmGet$hadVersion() {
        return hadVersion;
    }

    @Override
    public void realmSet$hadVersion(String value) {
        this.hadVersion = value;
    }

    @Override
    public String realmGet$deviceVersion() {
        return deviceVersion;
    }

    @Override
    public void realmSet$deviceVersion(String value) {
        this.deviceVersion = value;
    }

    @Override
    public int realmGet$defaultVersion() {
        return defaultVersion;
    }

    @Override
    public void realmSet$defaultVersion(int value) {
        this.defaultVersion = value;
    }

    @Override
    public int realmGet$xnAlarm() {
        return xnAlarm;
    }

    @Override
    public void realmSet$xnAlarm(int value) {
        this.xnAlarm = value;
    }

    @Override
    public int realmGet$nickNameId() {
        return nickNameId;
    }

    @Override
    public void realmSet$nickNameId(int value) {
        this.nickNameId = value;
    }

    @Override
    public int realmGet$deviceStatus() {
        return deviceStatus;
    }

    @Override
    public void realmSet$deviceStatus(int value) {
        this.deviceStatus = value;
    }

    @Override
    public String realmGet$devicePhoneNum() {
        return devicePhoneNum;
    }

    @Override
    public void realmSet$devicePhoneNum(String value) {
        this.devicePhoneNum = value;
    }

    @Override
    public int realmGet$dateFlag() {
        return dateFlag;
    }

    @Override
    public void realmSet$dateFlag(int value) {
        this.dateFlag = value;
    }

    @Override
    public String realmGet$deviceId() {
        return deviceId;
    }

    @Override
    public void realmSet$deviceId(String value) {
        this.deviceId = value;
    }

    @Override
    public int realmGet$removeConcerns() {
        return removeConcerns;
    }

    @Override
    public void realmSet$removeConcerns(int value) {
        this.removeConcerns = value;
    }

    @Override
    public int realmGet$isshowmsign() {
        return isshowmsign;
    }

    @Override
    public void realmSet$isshowmsign(int value) {
        this.isshowmsign = value;
    }

    @Override
    public int realmGet$provinceId() {
        return provinceId;
    }

    @Override
    public void realmSet$provinceId(int value) {
        this.provinceId = value;
    }

    @Override
    public int realmGet$cityId() {
        return cityId;
    }

    @Override
    public void realmSet$cityId(int value) {
        this.cityId = value;
    }

    @Override
    public int realmGet$areaId() {
        return areaId;
    }

    @Override
    public void realmSet$areaId(int value) {
        this.areaId = value;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String value) {
        this.address = value;
    }

    @Override
    public int realmGet$coreId() {
        return coreId;
    }

    @Override
    public void realmSet$coreId(int value) {
        this.coreId = value;
    }

    @Override
    public int realmGet$positioning() {
        return positioning;
    }

    @Override
    public void realmSet$positioning(int value) {
        this.positioning = value;
    }

    @Override
    public int realmGet$days() {
        return days;
    }

    @Override
    public void realmSet$days(int value) {
        this.days = value;
    }

    @Override
    public int realmGet$useDueSign() {
        return useDueSign;
    }

    @Override
    public void realmSet$useDueSign(int value) {
        this.useDueSign = value;
    }

    @Override
    public String realmGet$useDueTime() {
        return useDueTime;
    }

    @Override
    public void realmSet$useDueTime(String value) {
        this.useDueTime = value;
    }

    @Override
    public int realmGet$healthAnalysisStatus() {
        return healthAnalysisStatus;
    }

    @Override
    public void realmSet$healthAnalysisStatus(int value) {
        this.healthAnalysisStatus = value;
    }

    @Override
    public String realmGet$today() {
        return today;
    }

    @Override
    public void realmSet$today(String value) {
        this.today = value;
    }

    @Override
    public String realmGet$nextOwner() {
        return nextOwner;
    }

    @Override
    public void realmSet$nextOwner(String value) {
        this.nextOwner = value;
    }

    @Override
    public String realmGet$leaseDieTime() {
        return leaseDieTime;
    }

    @Override
    public void realmSet$leaseDieTime(String value) {
        this.leaseDieTime = value;
    }

    @Override
    public int realmGet$flag() {
        return flag;
    }

    @Override
    public void realmSet$flag(int value) {
        this.flag = value;
    }

    @Override
    public int realmGet$healthStatus() {
        return healthStatus;
    }

    @Override
    public void realmSet$healthStatus(int value) {
        this.healthStatus = value;
    }

    @Override
    public int realmGet$icon() {
        return icon;
    }

    /**
     * This is the last accessor. Adding a field means adding the field itself, its public accessor
     * pair and its realmGet$/realmSet$ pair, and Realm treats the new field as a schema change.
     */
    @Override
    public void realmSet$icon(int value) {
        this.icon = value;
    }
}
