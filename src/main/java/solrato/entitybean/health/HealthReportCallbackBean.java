/*
 * Wraps a reply whose DataBean holds one heart-rate analysis object made of title, describe, icon
 * and url strings. The top level has setters, but the nested classes have getters only.
 */
package solrato.entitybean.health;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class HealthReportCallbackBean {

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
         * DataBean.HeartRateAnalysisObjBean names the nested class below. With no setter, no
         * method here assigns this field, so it is null unless set by other means.
         */
        private DataBean.HeartRateAnalysisObjBean heartRateAnalysisObj;

        public DataBean.HeartRateAnalysisObjBean getHeartRateAnalysisObj() {
            return heartRateAnalysisObj;
        }

        public static class HeartRateAnalysisObjBean {
            private String title;
            private String describe;
            /**
             * icon and url are kept as raw strings with no format check.
             */
            private String icon;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getDescribe() {
                return describe;
            }

            public String getIcon() {
                return icon;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
