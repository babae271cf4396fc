/*
 * Wraps one reply whose DataBean carries dateList, a list of DateListBean entries that each hold
 * only a time string, plus healthData and share title, info and icon strings. The nested beans
 * expose getters only.
 */
package solrato.entitybean.help;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class TemperDataListCallbackBean {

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
         * Null rather than empty when the reply omits it, so check before iterating; each entry
         * holds nothing but its time text.
         */
        private List<DataBean.DateListBean> dateList;
        /**
         * healthData is one String, not a structured object, so any structure inside it has to be
         * parsed by the reader.
         */
        private String healthData;
        private String shareTitle;
        private String shareInfo;
        private String shareIcon;

        public List<DataBean.DateListBean> getDateList() {
            return dateList;
        }

        public String getHealthData() {
            return healthData;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareInfo() {
            return shareInfo;
        }

        public String getShareIcon() {
            return shareIcon;
        }

        public static class DateListBean {
            private String time;

            public String getTime() {
                return time;
            }
        }
    }
}
