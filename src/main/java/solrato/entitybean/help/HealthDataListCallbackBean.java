/*
 * Wraps an answer listing dated entries as HealthDate objects, with one health data text and share
 * texts beside them.
 */
package solrato.entitybean.help;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class HealthDataListCallbackBean {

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
         * Each entry here has a time, icon and share title; the list is null, not empty, when the
         * answer leaves it out.
         */
        private List<HealthDate> dateList;
        private String healthData;
        /**
         * These are list-level share texts. Each HealthDate entry also carries its own shareTitle,
         * and nothing here chooses between the two.
         */
        private String shareIcon;
        private String shareInfo;
        private String shareTitle;

        public List<HealthDate> getDateList() {
            return dateList;
        }

        public String getHealthData() {
            return healthData;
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
