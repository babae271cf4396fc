/*
 * Holds one personal-center response: a status code and message, and a data part with a credit
 * count, two link strings, a medal list, a scan switch and an unused-coupon count. Primitive
 * fields read as 0 or false when never set, so an absent count and a real zero look the same.
 */
package solrato.entitybean.personal;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class PersonalCenterCallbackBean {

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
         * An int here, while the task-center response stores credits as a String.
         */
        private int credits;
        private String creditsRule;
        private String creditsRecords;
        /**
         * Null until setMedalList; the getter returns the same list.
         */
        private List<MedalListBean> medalList;
        /**
         * Its getter is isScanQrCodeSwitch rather than getScanQrCodeSwitch, following the
         * JavaBeans naming rule for boolean properties.
         */
        private boolean scanQrCodeSwitch;
        /**
         * Defaults to 0, and nothing checks its range, so a negative value is kept as given.
         */
        private int unusedCouponCount;

        public int getCredits() {
            return credits;
        }

        public void setCredits(int credits) {
            this.credits = credits;
        }

        public String getCreditsRule() {
            return creditsRule;
        }

        public void setCreditsRule(String creditsRule) {
            this.creditsRule = creditsRule;
        }

        public String getCreditsRecords() {
            return creditsRecords;
        }

        public void setCreditsRecords(String creditsRecords) {
            this.creditsRecords = creditsRecords;
        }

        public List<MedalListBean> getMedalList() {
            return medalList;
        }

        public void setMedalList(List<MedalListBean> medalList) {
            this.medalList = medalList;
        }

        public boolean isScanQrCodeSwitch() {
            return scanQrCodeSwitch;
        }

        public void setScanQrCodeSwitch(boolean scanQrCodeSwitch) {
            this.scanQrCodeSwitch = scanQrCodeSwitch;
        }

        public int getUnusedCouponCount() {
            return unusedCouponCount;
        }

        public void setUnusedCouponCount(int unusedCouponCount) {
            this.unusedCouponCount = unusedCouponCount;
        }

        /**
         * One medal entry carrying a single image string.
         */
        public static class MedalListBean {
            private String medalImgFinish;

            public String getMedalImgFinish() {
                return medalImgFinish;
            }

            public void setMedalImgFinish(String medalImgFinish) {
                this.medalImgFinish = medalImgFinish;
            }
        }
    }
}
