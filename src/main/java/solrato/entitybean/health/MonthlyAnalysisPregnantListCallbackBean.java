/*
 * Wraps a reply whose DataBean holds a list of DataListBean entries plus actual and three share
 * strings. Each entry carries time, an int icon and state, a value string and its own share title.
 * Only the top level has setters, while the nested classes have getters alone.
 */
package solrato.entitybean.health;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class MonthlyAnalysisPregnantListCallbackBean {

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
         * The list getter returns the stored list by reference, and it is null when never
         * assigned.
         */
        private List<DataBean.DataListBean> dataList;
        private String actual;
        private String shareIcon;
        private String shareInfo;
        private String shareTitle;

        public List<DataBean.DataListBean> getDataList() {
            return dataList;
        }

        public String getActual() {
            return actual;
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

        public static class DataListBean {
            private String time;
            /**
             * icon and state are primitive ints, so unset values read as 0.
             */
            private int icon;
            private int state;
            private String valueString;
            /**
             * This shareTitle belongs to one entry and is separate from DataBean.shareTitle, and
             * nothing here keeps them in step.
             */
            private String shareTitle;

            public String getTime() {
                return time;
            }

            public int getIcon() {
                return icon;
            }

            public int getState() {
                return state;
            }

            public String getValueString() {
                return valueString;
            }

            public String getShareTitle() {
                return shareTitle;
            }
        }
    }
}
