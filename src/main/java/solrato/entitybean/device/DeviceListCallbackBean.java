/*
 * Holds a device list reply: the outer code and msg, and a DataBean wrapping a list of
 * DeviceObjListBean records, each a flat set of device and user fields. Data goes in only through
 * setters and out through getters with no validation or conversion. So birthday stays whatever
 * string was stored, and the due-time values stay raw ints.
 */
package solrato.entitybean.device;

import java.util.List;

/**
 * Server answer bean (fields as the callers read them).
 */
public class DeviceListCallbackBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The list is null until setDeviceObjList runs; getDeviceObjList returns that same list
         * object, so adding or removing entries through it changes this bean.
         */
        private List<DeviceObjListBean> deviceObjList;

        public List<DeviceObjListBean> getDeviceObjList() {
            return deviceObjList;
        }

        public void setDeviceObjList(List<DeviceObjListBean> deviceObjList) {
            this.deviceObjList = deviceObjList;
        }

        public static class DeviceObjListBean {
            /**
             * deviceId and checkCode are opaque strings here; nothing in this class relates them
             * or checks their format.
             */
            private String deviceId;
            /**
             * deviceVersion is an int that starts at 0 in a new entry, so an unset version reads
             * as 0.
             */
            private int deviceVersion;
            private String checkCode;
            private String phoneNum;
            private String username;
            private String nickname;
            /**
             * gender is a bare int with no mapping defined in this class; a new entry holds 0.
             */
            private int gender;
            /**
             * birthday is kept as text and never parsed here, so any date format check belongs to
             * the caller.
             */
            private String birthday;
            private String address;
            /**
             * vipSign and waySign are ints that default to 0; this class gives them no meaning or
             * range.
             */
            private int vipSign;
            /**
             * vipDueTime, leaseDueTime and useDueTime are 32-bit ints, so none can hold a value
             * above 2147483647; each reads 0 until its setter runs.
             */
            private int vipDueTime;
            private int waySign;
            private int leaseDueTime;
            private int useDueTime;

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public int getDeviceVersion() {
                return deviceVersion;
            }

            public void setDeviceVersion(int deviceVersion) {
                this.deviceVersion = deviceVersion;
            }

            public String getCheckCode() {
                return checkCode;
            }

            public void setCheckCode(String checkCode) {
                this.checkCode = checkCode;
            }

            public String getPhoneNum() {
                return phoneNum;
            }

            public void setPhoneNum(String phoneNum) {
                this.phoneNum = phoneNum;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getVipSign() {
                return vipSign;
            }

            public void setVipSign(int vipSign) {
                this.vipSign = vipSign;
            }

            public int getVipDueTime() {
                return vipDueTime;
            }

            public void setVipDueTime(int vipDueTime) {
                this.vipDueTime = vipDueTime;
            }

            public int getWaySign() {
                return waySign;
            }

            public void setWaySign(int waySign) {
                this.waySign = waySign;
            }

            public int getLeaseDueTime() {
                return leaseDueTime;
            }

            public void setLeaseDueTime(int leaseDueTime) {
                this.leaseDueTime = leaseDueTime;
            }

            public int getUseDueTime() {
                return useDueTime;
            }

            public void setUseDueTime(int useDueTime) {
                this.useDueTime = useDueTime;
            }
        }
    }
}
