/*
 * Models a warning list answer: a code and a message wrap a DataBean holding a new-alarm indicator
 * and a list of AlarmListBean entries. Each entry has an alarm message, a nickname, a user name
 * and a wear user id. The classes only store and return values, with no checks.
 */
package solrato.entitybean.help;

import java.util.List;

public class WarningListCallBack {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * An int indicator that reads 0 when unset; no range of values is enforced.
         */
        private int hasNewAlarm;

        /**
         * Null until setAlarmList is called, and the setter keeps the caller's list itself rather
         * than a copy.
         */
        private List<AlarmListBean> alarmList;

        public int getHasNewAlarm() {
            return hasNewAlarm;
        }

        public List<AlarmListBean> getAlarmList() {
            return alarmList;
        }

        public void setHasNewAlarm(int hasNewAlarm) {
            this.hasNewAlarm = hasNewAlarm;
        }

        public void setAlarmList(List<AlarmListBean> alarmList) {
            this.alarmList = alarmList;
        }

        public static class AlarmListBean {
            /**
             * alarmMsg : 报警信息
             * nickName : 用户昵称
             * wearUserId : 手环ID
             */

            private String alarmMsg;
            private String nickName;
            /**
             * The field is spelled username but its accessors are getUserName and setUserName.
             * Bean-property tools therefore see a property named userName, while field-based tools
             * see username.
             */
            private String username;
            private String wearUserId;

            public String getAlarmMsg() {
                return alarmMsg;
            }

            public String getNickName() {
                return nickName;
            }

            public String getUserName() {
                return username;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public void setAlarmMsg(String alarmMsg) {
                this.alarmMsg = alarmMsg;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setUserName(String userName) {
                this.username = userName;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }
        }
    }
}
