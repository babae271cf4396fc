/*
 * Wraps one reply whose DataBean carries dateList entries, each with a time, an int proportion and
 * a shareTitle, next to top-level actual, shareInfo and shareIcon strings. Here shareTitle sits on
 * each DateListBean, not on DataBean.
 */
package solrato.entitybean.help;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class TumourHistoryListCallbackBean {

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
         * Null rather than empty when the reply omits it, so guard before iterating.
         */
        private List<DataBean.DateListBean> dateList;
        /**
         * actual is kept as a String; no number is parsed from it here.
         */
        private String actual;
        private String shareInfo;
        private String shareIcon;

        public List<DataBean.DateListBean> getDateList() {
            return dateList;
        }

        public String getActual() {
            return actual;
        }

        public String getShareInfo() {
            return shareInfo;
        }

        public String getShareIcon() {
            return shareIcon;
        }

        public static class DateListBean {
            private String time;
            /**
             * proportion is an int whose scale is not defined here; a missing value reads as 0,
             * the same as an explicit 0.
             */
            private int proportion;
            private String shareTitle;

            public String getTime() {
                return time;
            }

            public int getProportion() {
                return proportion;
            }

            public String getShareTitle() {
                return shareTitle;
            }
        }
    }
}
