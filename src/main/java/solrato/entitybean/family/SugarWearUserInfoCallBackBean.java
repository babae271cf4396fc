/*
 * Holds a code and msg envelope whose data is a list of wearer entries, each carrying a device id,
 * user ids, a nickname, several int status values, an end-time string and a reason string. Every
 * nested class is static and Serializable, and all members are plain fields behind getters and
 * setters. Unset ints read as 0 and unset references as null, so callers must null-check data and
 * the list before iterating.
 */
package solrato.entitybean.family;

import java.io.Serializable;
import java.util.List;

/**
 * @desciption:  糖尿病相关的佩戴用户信息回调
 */
public class SugarWearUserInfoCallBackBean implements Serializable {

    /**
     * Defaults to 0 when never set.
     */
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean implements Serializable {
        /**
         * Null until set, and returned as the same reference; Java serialization of the bean works
         * only if the list implementation and its elements are serializable.
         */
        private List<WearUserListBean> wearUserList;

        public List<WearUserListBean> getWearUserList() {
            return wearUserList;
        }

        public void setWearUserList(List<WearUserListBean> wearUserList) {
            this.wearUserList = wearUserList;
        }

        /**
         * With no serialVersionUID declared, the serialization id comes from this class's
         * structure, so changing its fields makes earlier serialized copies unreadable.
         */
        public static class WearUserListBean implements Serializable {

            private int coreId;
            private String deviceId;
            /**
             * An int here, while the wearer bean in the band-prepare reply stores gender as a
             * String.
             */
            private int gender;
            private int healthStatus;
            private String nickName;
            /**
             * Kept separately from sugarCanBuyReason; nothing here requires a reason to accompany
             * any particular value.
             */
            private int sugarCanBuy;
            private String sugarCanBuyReason;
            /**
             * Stored as raw text and never parsed here, so its format is whatever the sender
             * provides.
             */
            private String sugarEndTime;
            private String username;
            private String wearUserId;
            /**
             * Both this int and isLowVersion read 0 when never set.
             */
            private int isSugar;
            private int isLowVersion;

            public int getCoreId() {
                return coreId;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public int getGender() {
                return gender;
            }

            public int getHealthStatus() {
                return healthStatus;
            }

            public String getNickName() {
                return nickName;
            }

            public int getSugarCanBuy() {
                return sugarCanBuy;
            }

            public String getSugarCanBuyReason() {
                return sugarCanBuyReason;
            }

            public String getSugarEndTime() {
                return sugarEndTime;
            }

            public String getUsername() {
                return username;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public int getIsSugar() {
                return isSugar;
            }

            public int getIsLowVersion() {
                return isLowVersion;
            }

            public void setCoreId(int coreId) {
                this.coreId = coreId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setHealthStatus(int healthStatus) {
                this.healthStatus = healthStatus;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setSugarCanBuy(int sugarCanBuy) {
                this.sugarCanBuy = sugarCanBuy;
            }

            public void setSugarCanBuyReason(String sugarCanBuyReason) {
                this.sugarCanBuyReason = sugarCanBuyReason;
            }

            public void setSugarEndTime(String sugarEndTime) {
                this.sugarEndTime = sugarEndTime;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            public void setIsSugar(int isSugar) {
                this.isSugar = isSugar;
            }

            public void setIsLowVersion(int isLowVersion) {
                this.isLowVersion = isLowVersion;
            }
        }
    }
}
