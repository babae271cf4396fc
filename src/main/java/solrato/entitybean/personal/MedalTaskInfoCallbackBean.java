/*
 * Holds a server response about one medal task. The top level carries code and message, and
 * DataBean has two parts: medalInfoBean describes the medal along with its isFinish and isRemind
 * flags, and appUserMedalBean describes a user. Each part is filled and read separately through
 * its own setter and getter, and either may be null if never set.
 */
package solrato.entitybean.personal;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class MedalTaskInfoCallbackBean {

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
        private MedalInfoBeanBean medalInfoBean;
        /**
         * Separate from medalInfoBean, so a response may carry one without the other, and each
         * needs its own null check.
         */
        private AppUserMedalBeanBean appUserMedalBean;

        public MedalInfoBeanBean getMedalInfoBean() {
            return medalInfoBean;
        }

        public void setMedalInfoBean(MedalInfoBeanBean medalInfoBean) {
            this.medalInfoBean = medalInfoBean;
        }

        public AppUserMedalBeanBean getAppUserMedalBean() {
            return appUserMedalBean;
        }

        public void setAppUserMedalBean(AppUserMedalBeanBean appUserMedalBean) {
            this.appUserMedalBean = appUserMedalBean;
        }

        public static class MedalInfoBeanBean {
            private String medalName;
            private String medalImgFinish;
            private String medalDescribe;
            /**
             * isFinish and isRemind have getters but no setters, and nothing in this class assigns
             * them, so they read 0 unless something writes the fields directly. Both are ints, so
             * any value other than 0 and 1 passes through unchecked.
             */
            private int isFinish;
            private int isRemind;

            public int getIsFinish() {
                return isFinish;
            }

            public int getIsRemind() {
                return isRemind;
            }

            public String getMedalName() {
                return medalName;
            }

            public void setMedalName(String medalName) {
                this.medalName = medalName;
            }

            public String getMedalImgFinish() {
                return medalImgFinish;
            }

            public void setMedalImgFinish(String medalImgFinish) {
                this.medalImgFinish = medalImgFinish;
            }

            public String getMedalDescribe() {
                return medalDescribe;
            }

            public void setMedalDescribe(String medalDescribe) {
                this.medalDescribe = medalDescribe;
            }
        }

        /**
         * The user part: headImg and username are Strings, and gender is an int that defaults to 0
         * when unset; no mapping of gender values exists here.
         */
        public static class AppUserMedalBeanBean {
            private String headImg;
            private int gender;
            private String username;

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
