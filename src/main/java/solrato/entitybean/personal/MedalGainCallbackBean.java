/*
 * Holds a server response for a gained medal: code and message at the top, then DataBean, whose
 * single medalInfoBean carries medalName and medalImgFinish. Members only store and return values,
 * with no checks.
 */
package solrato.entitybean.personal;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class MedalGainCallbackBean {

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
         * Null until setMedalInfoBean runs, so reading the name or image needs a null check on
         * this object first.
         */
        private MedalInfoBeanBean medalInfoBean;

        public MedalInfoBeanBean getMedalInfoBean() {
            return medalInfoBean;
        }

        public void setMedalInfoBean(MedalInfoBeanBean medalInfoBean) {
            this.medalInfoBean = medalInfoBean;
        }

        public static class MedalInfoBeanBean {
            /**
             * Both fields are plain Strings, and medalImgFinish is not validated as a URL or path.
             */
            private String medalImgFinish;
            private String medalName;

            public String getMedalImgFinish() {
                return medalImgFinish;
            }

            public void setMedalImgFinish(String medalImgFinish) {
                this.medalImgFinish = medalImgFinish;
            }

            public String getMedalName() {
                return medalName;
            }

            public void setMedalName(String medalName) {
                this.medalName = medalName;
            }
        }
    }
}
