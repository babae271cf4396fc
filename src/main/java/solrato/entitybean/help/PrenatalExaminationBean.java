/*
 * Holds one reply whose DataBean carries remaining days, a remind setting, a remind time and a
 * list of ScheduleListBean entries, each with a name, key point, reminder date text, int id and
 * item. The nested values have only getters and keep their stored form, so dates and day counts
 * stay Strings until a caller parses them.
 */
package solrato.entitybean.help;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class PrenatalExaminationBean {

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
         * remainingDays is text; Integer.parseInt throws on null or non-numeric text.
         */
        private String remainingDays;
        /**
         * remindSetting is an int with no range check, 0 when absent.
         */
        private int remindSetting;
        private String remindTime;
        private List<DataBean.ScheduleListBean> scheduleList;

        public String getRemainingDays() {
            return remainingDays;
        }

        public int getRemindSetting() {
            return remindSetting;
        }

        public String getRemindTime() {
            return remindTime;
        }

        public List<DataBean.ScheduleListBean> getScheduleList() {
            return scheduleList;
        }

        public static class ScheduleListBean {
            private String detectionName;
            private String keyPoint;
            /**
             * The reminder date is a String with no fixed format enforced here.
             */
            private String reminderDateStr;
            /**
             * id is an int here, unlike the String ids in several other holders of this package.
             */
            private int id;
            private String item;

            public String getDetectionName() {
                return detectionName;
            }

            public String getKeyPoint() {
                return keyPoint;
            }

            public String getReminderDateStr() {
                return reminderDateStr;
            }

            public int getId() {
                return id;
            }

            public String getItem() {
                return item;
            }
        }
    }
}
