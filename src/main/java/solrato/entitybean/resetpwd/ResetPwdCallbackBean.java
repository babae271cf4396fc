/*
 * Holds a reply whose DataBean carries a String token and a UserObjBean of profile values, each
 * reached through getData() and null until its setter runs. The classes only store and return
 * values, with no checks and no links between fields. The field set matches RegisterCallbackBean
 * exactly, but the two are unrelated types, so code handling both must read each one separately or
 * copy values across field by field.
 */
package solrato.entitybean.resetpwd;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class ResetPwdCallbackBean {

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
         * Stored as given by setToken and returned unchanged; it reads null until set.
         */
        private String token;
        private UserObjBean userObj;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public UserObjBean getUserObj() {
            return userObj;
        }

        public void setUserObj(UserObjBean userObj) {
            this.userObj = userObj;
        }

        /**
         * Declares no equals, hashCode or toString, so comparisons use object identity, and
         * printing shows only the class name and a hash.
         */
        public static class UserObjBean {
            private String appUserId;
            /**
             * A String, so a leading zero or plus sign in the value is kept exactly, which a
             * numeric type would lose.
             */
            private String phoneNum;
            private String username;
            private String headImg;
            /**
             * Any String is accepted, and no date parsing or range check is applied here.
             */
            private String birthday;
            /**
             * gender and the three location ids are ints that read 0 when unset, so 0 serves both
             * as "never set" and as a real value.
             */
            private int gender;
            private int provinceId;
            private int cityId;
            private int areaId;
            private String address;
            private String idiograph;
            private String email;
            private String inviteCode;
            /**
             * pushSign and messageSign are plain ints rather than booleans, so values other than 0
             * and 1 are stored without complaint.
             */
            private int pushSign;
            private int messageSign;

            public String getAppUserId() {
                return appUserId;
            }

            public void setAppUserId(String appUserId) {
                this.appUserId = appUserId;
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

            public int getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public int getAreaId() {
                return areaId;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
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

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getInviteCode() {
                return inviteCode;
            }

            public void setInviteCode(String inviteCode) {
                this.inviteCode = inviteCode;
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
