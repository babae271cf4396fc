/*
 * Holds a consult-check reply: code, msg and a DataBean of credit figures, flags, strings and a
 * list. Each getter returns the stored field directly and each setter overwrites it, with no link
 * between fields. Any consistency between, say, credits and expendCredits is left to callers.
 */
package solrato.entitybean.doctor;

import java.util.List;

/**
 * Server answer bean (fields as the callers read them).
 */
public class CommunityDoctorCheckConsultCallback {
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
         * needDeductCredits and canLeaveMsg are primitive booleans that start false, so an unset
         * flag reads the same as an explicit false.
         */
        private boolean needDeductCredits;
        /**
         * expendCredits and credits are separate ints, both 0 in a new DataBean, and this class
         * never compares or subtracts them. For example, credits 5 and expendCredits 10 are stored
         * exactly as given.
         */
        private int expendCredits;
        private int credits;
        private String ossPrefix;
        /**
         * getLeaveMsgList hands back the stored list itself, or null if it was never set.
         */
        private List<LeaveMsgListBean> leaveMsgList;
        /**
         * countDown is held as a string, so no arithmetic or parsing happens on it here.
         */
        private String countDown;
        private String healthWearUser;
        private boolean canLeaveMsg;
        /**
         * relationShip is an int defaulting to 0; no set of allowed values is defined in this
         * class.
         */
        private int relationShip;

        public boolean isNeedDeductCredits() {
            return needDeductCredits;
        }

        public void setNeedDeductCredits(boolean needDeductCredits) {
            this.needDeductCredits = needDeductCredits;
        }

        public int getExpendCredits() {
            return expendCredits;
        }

        public void setExpendCredits(int expendCredits) {
            this.expendCredits = expendCredits;
        }

        public int getCredits() {
            return credits;
        }

        public void setCredits(int credits) {
            this.credits = credits;
        }

        public String getOssPrefix() {
            return ossPrefix;
        }

        public void setOssPrefix(String ossPrefix) {
            this.ossPrefix = ossPrefix;
        }

        public List<LeaveMsgListBean> getLeaveMsgList() {
            return leaveMsgList;
        }

        public void setLeaveMsgList(List<LeaveMsgListBean> leaveMsgList) {
            this.leaveMsgList = leaveMsgList;
        }

        public String getCountDown() {
            return countDown;
        }

        public void setCountDown(String countDown) {
            this.countDown = countDown;
        }

        public String getHealthWearUser() {
            return healthWearUser;
        }

        public void setHealthWearUser(String healthWearUser) {
            this.healthWearUser = healthWearUser;
        }

        public boolean isCanLeaveMsg() {
            return canLeaveMsg;
        }

        public void setCanLeaveMsg(boolean canLeaveMsg) {
            this.canLeaveMsg = canLeaveMsg;
        }

        public int getRelationShip() {
            return relationShip;
        }

        public void setRelationShip(int relationShip) {
            this.relationShip = relationShip;
        }

        public static class LeaveMsgListBean {
        }

        public static class HealthWearUserBean {
        }
    }
}
