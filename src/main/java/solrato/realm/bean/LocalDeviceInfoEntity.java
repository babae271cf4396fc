/*
 * Stores one device record as a Realm object. It holds the device id, version and check code; the
 * owner's phone, user name, nick name, gender, birthday and address; and int flags and due times
 * for vip, way, lease and use. It can be built empty and filled through setters, or filled in one
 * step by the fourteen-argument constructor. Every getter and setter goes through
 * realmGet$/realmSet$, so an unmanaged instance keeps its values in fields, while a managed one
 * reads and writes its Realm row through the proxy.
 */
package solrato.realm.bean;

import io.realm.LocalDeviceInfoEntityRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * A device of the account, as the device list gives it, kept in the local database.
 */
public class LocalDeviceInfoEntity extends RealmObject implements LocalDeviceInfoEntityRealmProxyInterface {

    /**
     * No primary key is declared, so Realm does not keep deviceId unique. Storing the same device
     * twice gives two rows unless the caller removes the old one.
     */
    private String deviceId;
    /**
     * deviceVersion is an int here, while LocalRoleInfoEntity keeps deviceVersion as a String, so
     * moving it between them needs conversion.
     */
    private int deviceVersion;
    private String checkCode;
    private String phoneNum;
    private String username;
    private String nickname;
    /**
     * gender is a bare int code; this class does not limit its range.
     */
    private int gender;
    private String birthday;
    private String address;
    private int vipSign;
    /**
     * The due-time fields are ints that default to 0 when unset, so a missing due time cannot be
     * told apart from a stored 0.
     */
    private int vipDueTime;
    private int waySign;
    private int leaseDueTime;
    private int useDueTime;

    /**
     * Realm requires this public no-argument constructor. The instanceof test is true only for a
     * proxy, which then gets its context injected.
     */
    public LocalDeviceInfoEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The five trailing ints (vipSign, vipDueTime, waySign, leaseDueTime and useDueTime) share one
     * type. Passing them in the wrong order still compiles and silently stores swapped values.
     */
    public LocalDeviceInfoEntity(String deviceId, int deviceVersion, String checkCode, String phoneNum, String username, String nickname, int gender, String birthday, String address, int vipSign, int vipDueTime, int waySign, int leaseDueTime, int useDueTime) {
        // this() runs first so that a proxy has its context before the realmSet$ calls below. Each
        // argument then goes through realmSet$ rather than straight into its field.
        this();
        realmSet$deviceId(deviceId);
        realmSet$deviceVersion(deviceVersion);
        realmSet$checkCode(checkCode);
        realmSet$phoneNum(phoneNum);
        realmSet$username(username);
        realmSet$nickname(nickname);
        realmSet$gender(gender);
        realmSet$birthday(birthday);
        realmSet$address(address);
        realmSet$vipSign(vipSign);
        realmSet$vipDueTime(vipDueTime);
        realmSet$waySign(waySign);
        realmSet$leaseDueTime(leaseDueTime);
        // No argument is checked: null Strings and any int values are stored as given.
        realmSet$useDueTime(useDueTime);
    }

    public String getDeviceId() {
        return realmGet$deviceId();
    }

    public void setDeviceId(String deviceId) {
        realmSet$deviceId(deviceId);
    }

    public int getDeviceVersion() {
        return realmGet$deviceVersion();
    }

    public void setDeviceVersion(int deviceVersion) {
        realmSet$deviceVersion(deviceVersion);
    }

    public String getCheckCode() {
        return realmGet$checkCode();
    }

    public void setCheckCode(String checkCode) {
        realmSet$checkCode(checkCode);
    }

    public String getPhoneNum() {
        return realmGet$phoneNum();
    }

    public void setPhoneNum(String phoneNum) {
        realmSet$phoneNum(phoneNum);
    }

    public String getUsername() {
        return realmGet$username();
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public void setNickname(String nickname) {
        realmSet$nickname(nickname);
    }

    public int getGender() {
        return realmGet$gender();
    }

    public void setGender(int gender) {
        realmSet$gender(gender);
    }

    public String getBirthday() {
        return realmGet$birthday();
    }

    public void setBirthday(String birthday) {
        realmSet$birthday(birthday);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public int getVipSign() {
        return realmGet$vipSign();
    }

    public void setVipSign(int vipSign) {
        realmSet$vipSign(vipSign);
    }

    public int getVipDueTime() {
        return realmGet$vipDueTime();
    }

    /**
     * When the object is managed, setters like this one must run inside a Realm write transaction;
     * otherwise Realm throws and nothing is stored.
     */
    public void setVipDueTime(int vipDueTime) {
        realmSet$vipDueTime(vipDueTime);
    }

    public int getWaySign() {
        return realmGet$waySign();
    }

    public void setWaySign(int waySign) {
        realmSet$waySign(waySign);
    }

    public int getLeaseDueTime() {
        return realmGet$leaseDueTime();
    }

    public void setLeaseDueTime(int leaseDueTime) {
        realmSet$leaseDueTime(leaseDueTime);
    }

    public int getUseDueTime() {
        return realmGet$useDueTime();
    }

    public void setUseDueTime(int useDueTime) {
        realmSet$useDueTime(useDueTime);
    }

    /**
     * These methods touch only the fields. Realm's proxy overrides them on managed objects, so the
     * fields of a managed instance do not show the stored values.
     */
    @Override
    public String realmGet$deviceId() {
        return deviceId;
    }

    @Override
    public void realmSet$deviceId(String value) {
        this.deviceId = value;
    }

    @Override
    public int realmGet$deviceVersion() {
        return deviceVersion;
    }

    @Override
    public void realmSet$deviceVersion(int value) {
        this.deviceVersion = value;
    }

    @Override
    public String realmGet$checkCode() {
        return checkCode;
    }

    @Override
    public void realmSet$checkCode(String value) {
        this.checkCode = value;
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
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$username(String value) {
        this.username = value;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public void realmSet$nickname(String value) {
        this.nickname = value;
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
    public String realmGet$birthday() {
        return birthday;
    }

    @Override
    public void realmSet$birthday(String value) {
        this.birthday = value;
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
    public int realmGet$vipSign() {
        return vipSign;
    }

    @Override
    public void realmSet$vipSign(int value) {
        this.vipSign = value;
    }

    @Override
    public int realmGet$vipDueTime() {
        return vipDueTime;
    }

    @Override
    public void realmSet$vipDueTime(int value) {
        this.vipDueTime = value;
    }

    @Override
    public int realmGet$waySign() {
        return waySign;
    }

    @Override
    public void realmSet$waySign(int value) {
        this.waySign = value;
    }

    @Override
    public int realmGet$leaseDueTime() {
        return leaseDueTime;
    }

    @Override
    public void realmSet$leaseDueTime(int value) {
        this.leaseDueTime = value;
    }

    @Override
    public int realmGet$useDueTime() {
        return useDueTime;
    }

    @Override
    public void realmSet$useDueTime(int value) {
        this.useDueTime = value;
    }
}
