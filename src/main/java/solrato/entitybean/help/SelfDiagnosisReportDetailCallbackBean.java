/*
 * Wraps one reply whose DataBean holds an isHelp flag and a SharePojoBean with a detail URL and a
 * share icon, text and title. Only the outer reply has setters.
 */
package solrato.entitybean.help;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class SelfDiagnosisReportDetailCallbackBean {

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
         * isHelp is an int, not a boolean; its values are not defined here, and a missing field
         * reads as 0.
         */
        private int isHelp;
        /**
         * Null when the reply omits sharePojo, so check it before calling the share getters
         * through it.
         */
        private SharePojoBean sharePojo;

        public int getIsHelp() {
            return isHelp;
        }

        public SharePojoBean getSharePojo() {
            return sharePojo;
        }

        public static class SharePojoBean {
            private String detailUrl;
            private String shareIcon;
            private String shareInfo;
            private String shareTitle;

            public String getDetailUrl() {
                return detailUrl;
            }

            public String getShareIcon() {
                return shareIcon;
            }

            public String getShareInfo() {
                return shareInfo;
            }

            public String getShareTitle() {
                return shareTitle;
            }
        }
    }
}
