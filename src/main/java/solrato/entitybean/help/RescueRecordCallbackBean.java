/*
 * Holds one reply as a three-level tree: DataBean's recordList holds one RecordListBean per alarm
 * entry, and each entry carries its own peoList of PeoListBean rows. Only the top level has
 * setters, so the nested levels are read-only here.
 */
package solrato.entitybean.help;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class RescueRecordCallbackBean {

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
         * Nothing shown assigns recordList, so a reply without it leaves null here rather than an
         * empty list; check for null before iterating.
         */
        private List<DataBean.RecordListBean> recordList;

        public List<DataBean.RecordListBean> getRecordList() {
            return recordList;
        }

        public static class RecordListBean {
            private String alarmTime;
            /**
             * alarmCount is a String, not a number, so it must be parsed before any arithmetic,
             * and it is null when absent.
             */
            private String alarmCount;
            private List<PeoListBean> peoList;

            public String getAlarmTime() {
                return alarmTime;
            }

            public String getAlarmCount() {
                return alarmCount;
            }

            public List<PeoListBean> getPeoList() {
                return peoList;
            }

            public static class PeoListBean {
                /**
                 * type is an int, so an absent value reads as 0 and cannot be told apart from an
                 * explicit 0.
                 */
                private int type;
                private String name;
                private String time;

                public int getType() {
                    return type;
                }

                public String getName() {
                    return name;
                }

                public String getTime() {
                    return time;
                }
            }
        }
    }
}
