/*
 * Models a response whose data part carries an int errorCode and a UserObjBean. That UserObjBean
 * holds a subset of the fields in UpdateUserInfoCallbackBean's version: username, phoneNum,
 * appUserId, headImg, birthday, gender, address, idiograph, pushSign and messageSign, with no
 * region ids, email or inviteCode.
 */
package solrato.entitybean.personal;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class UpdateUserSettingCallbackBean {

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
         * Null until set; check it before reading user fields, since only errorCode has a non-null
         * default of 0.
         */
        private UserObjBean userObj;
        /**
         * Independent of the outer code, so a reader must check both; 0 is also what an unset
         * value reads.
         */
        private int errorCode;

        public UserObjBean getUserObj() {
            return userObj;
        }

        public void setUserObj(UserObjBean userObj) {
            this.userObj = userObj;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        /**
         * A separate class from UpdateUserInfoCallbackBean's UserObjBean despite the same simple
         * name, so code using both must qualify them through their outer classes.
         */
        public static class UserObjBean {
            private String username;
            private String phoneNum;
            private String appUserId;
            private String headImg;
            private String birthday;
            private int gender;
            /**
             * A single String here, with no provinceId, cityId or areaId fields beside it.
             */
            private String address;
            private String idiograph;
            /**
             * Reads 0 when unset, so a bean whose setter never ran looks the same as one set to 0.
             */
            private int pushSign;
            private int messageSign;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getPhoneNum() {
                return phoneNum;
            }

            public void setPhoneNum(String phoneNum) {
                this.phoneNum = phoneNum;
            }

            public String getAppUserId() {
                return appUserId;
            }

            public void setAppUserId(String appUserId) {
                this.appUserId = appUserId;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getIdiograph() {
                return idiograph;
            }

            public void setIdiograph(String idiograph) {
                this.idiograph = idiograph;
            }

            public int getPushSign() {
                return pushSign;
            }

            public void setPushSign(int pushSign) {
                this.pushSign = pushSign;
            }

            public int getMessageSign() {
                return messageSign;
            }

            public void setMessageSign(int messageSign) {
                this.messageSign = messageSign;
            }
        }
    }
}
