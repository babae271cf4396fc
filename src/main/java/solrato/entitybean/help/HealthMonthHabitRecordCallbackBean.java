/*
 * Wraps a monthly habit record answer. Its data holds a list of dated entries with icons, a list
 * of habit time texts, the actual and record analysis texts, share texts, and two int fields also
 * found in HealthDetailCallBackBean's data. Every nested member has a getter only, so callers
 * cannot change this data through its methods.
 */
package solrato.entitybean.help;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class HealthMonthHabitRecordCallbackBean {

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
         * This is like HealthDate but has no share title, so the two types are not
         * interchangeable.
         */
        public static class DateListBean {
            private String time;
            private String icon;

            public String getTime() {
                return time;
            }

            public String getIcon() {
                return icon;
            }
        }
        private List<DataBean.DateListBean> dateList;
        /**
         * This plain list of strings is separate from dateList. Nothing here links an entry of one
         * list to an entry of the other, and either list may be null.
         */
        private List<String> userDailyHabitsTime;
        /**
         * Both ints default to 0 when the answer omits them, so a 0 cannot be told apart from a
         * missing value.
         */
        private int expressEdition;
        private int isHealthAnalysisHistory;
        private String actual;
        private String recordAnalysis;
        private String shareIcon;
        private String shareInfo;
        private String shareTitle;

        public List<DataBean.DateListBean> getDateList() {
            return dateList;
        }

        public List<String> getUserDailyHabitsTime() {
            return userDailyHabitsTime;
        }

        public int getExpressEdition() {
            return expressEdition;
        }

        public int getIsHealthAnalysisHistory() {
            return isHealthAnalysisHistory;
        }

        public String getActual() {
            return actual;
        }

        public String getRecordAnalysis() {
            return recordAnalysis;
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
