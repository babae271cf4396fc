/*
 * Holds a code and msg envelope whose data carries a list of wearer entries, each a flat set of
 * strings plus one int id. Both nested classes are static, so each can be built on its own, and
 * every accessor stores and returns references unchanged with no checks. getData and
 * getWearUserInfo return null when never set, and the list returned is the same object the bean
 * holds.
 */
package solrato.entitybean.family;

import java.util.List;

public class RelevanlyAppCallBackBean {

    private int code;
    private Data data;
    private String msg;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class Data {
        /**
         * Null until set, and the getter hands back this same list, so changes made through it
         * show up here.
         */
        private List<WearUserInfo> wearUserInfo;

        public List<WearUserInfo> getWearUserInfo() {
            return wearUserInfo;
        }

        public void setWearUserInfo(List<WearUserInfo> wearUserInfo) {
            this.wearUserInfo = wearUserInfo;
        }
    }

    public static class WearUserInfo {
        /**
         * createTime and createTime1 are two separate strings; nothing here derives one from the
         * other.
         */
        private String createTime;
        private String createTime1;
        /**
         * Held as a String, so it must be tested with equals rather than ==.
         */
        private String isOwnerUsername;
        private String nickName;
        /**
         * Reads 0 when never set, the same as an id of 0.
         */
        private int nickNameId;
        private String phoneNum;
        private String username;

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateTime1() {
            return createTime1;
        }

        public String getIsOwnerUsername() {
            return isOwnerUsername;
        }

        public String getNickName() {
            return nickName;
        }

        public int getNickNameId() {
            return nickNameId;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public String getUsername() {
            return username;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateTime1(String createTime1) {
            this.createTime1 = createTime1;
        }

        public void setIsOwnerUsername(String isOwnerUsername) {
            this.isOwnerUsername = isOwnerUsername;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNickNameId(int nickNameId) {
            this.nickNameId = nickNameId;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
