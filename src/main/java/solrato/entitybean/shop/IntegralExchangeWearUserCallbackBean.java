/*
 * Holds a reply whose DataBean carries a List of WearUserListBean records, each with ids, names,
 * relationshipName, an int canBuy and a String details. All classes only store and return values.
 * The list reference is shared with whoever set it and is null until set, so it needs a null check
 * before iteration.
 */
package solrato.entitybean.shop;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class IntegralExchangeWearUserCallbackBean {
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
        private List<WearUserListBean> wearUserList;

        public List<WearUserListBean> getWearUserList() {
            return wearUserList;
        }

        public void setWearUserList(List<WearUserListBean> wearUserList) {
            this.wearUserList = wearUserList;
        }

        /**
         * Differs from the wearer record in HerbalTeaChoiceWearerCallBackBean: it drops phoneNum
         * and the location ids and adds relationshipName, canBuy and details, so data can't move
         * between the two types without copying field by field.
         */
        public static class WearUserListBean {
            private String wearUserId;
            private String username;
            private String nickName;
            private int coreId;
            private String deviceId;
            private String relationshipName;
            /**
             * An int flag rather than a boolean: any int is accepted, the unset value is 0, and
             * its getter is getCanBuy, not isCanBuy.
             */
            private int canBuy;
            /**
             * Free text that is stored as set; no length or format rule applies.
             */
            private String details;

            public String getWearUserId() {
                return wearUserId;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public int getCoreId() {
                return coreId;
            }

            public void setCoreId(int coreId) {
                this.coreId = coreId;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public String getRelationshipName() {
                return relationshipName;
            }

            public void setRelationshipName(String relationshipName) {
                this.relationshipName = relationshipName;
            }

            public int getCanBuy() {
                return canBuy;
            }

            public void setCanBuy(int canBuy) {
                this.canBuy = canBuy;
            }

            public String getDetails() {
                return details;
            }

            public void setDetails(String details) {
                this.details = details;
            }
        }
    }
}
