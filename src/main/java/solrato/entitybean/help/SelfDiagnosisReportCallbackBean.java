/*
 * Wraps one reply whose DataBean carries list, a list of ListBean rows, each with an id, a
 * wearUserId, a symptom and a formatDate. The nested beans have getters only.
 */
package solrato.entitybean.help;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class SelfDiagnosisReportCallbackBean {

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
         * Null rather than empty when the reply has no list, so guard before iterating or taking
         * its size.
         */
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String wearUserId;
            private String id;
            private String symptom;
            /**
             * formatDate is kept as text and never parsed here, so any date comparison needs
             * parsing first.
             */
            private String formatDate;

            public String getWearUserId() {
                return wearUserId;
            }

            public String getId() {
                return id;
            }

            public String getSymptom() {
                return symptom;
            }

            public String getFormatDate() {
                return formatDate;
            }
        }
    }
}
