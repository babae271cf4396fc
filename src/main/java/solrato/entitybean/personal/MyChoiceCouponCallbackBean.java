/*
 * Holds a server response that splits coupons into two lists: availableCouponList of
 * AvailableCouponListBean and notAvailableCouponList of NotAvailableCouponListBean. The two item
 * classes share fourteen fields, such as amount, fullMinusMoney, state, unusableCause, upperLimit
 * and isavailable, but only the available one has isOtherDiscountShare. Every member simply stores
 * or returns a value, and the lists come back as the same objects that were set. Unset fields keep
 * Java defaults: null for Strings and lists, 0 for numbers and false for isavailable.
 */
package solrato.entitybean.personal;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class MyChoiceCouponCallbackBean {

    private int code;
    private String msg;
    /**
     * data and both lists read null until set, so a response missing one of the lists must be
     * handled separately from one with an empty list.
     */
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
         * Whether an item sits in this list or in notAvailableCouponList is decided by whatever
         * fills the bean; nothing here moves an item between the lists or checks it against its
         * isavailable flag.
         */
        private List<AvailableCouponListBean> availableCouponList;
        private List<NotAvailableCouponListBean> notAvailableCouponList;

        public List<AvailableCouponListBean> getAvailableCouponList() {
            return availableCouponList;
        }

        public void setAvailableCouponList(List<AvailableCouponListBean> availableCouponList) {
            this.availableCouponList = availableCouponList;
        }

        public List<NotAvailableCouponListBean> getNotAvailableCouponList() {
            return notAvailableCouponList;
        }

        public void setNotAvailableCouponList(List<NotAvailableCouponListBean> notAvailableCouponList) {
            this.notAvailableCouponList = notAvailableCouponList;
        }

        /**
         * An item of availableCouponList; compared with NotAvailableCouponListBean, it has the
         * extra isOtherDiscountShare field.
         */
        public static class AvailableCouponListBean {
            /**
             * isCreditsShare, isOtherDiscountShare and isShare are Strings, not booleans, so
             * callers must compare their text; isavailable is the only boolean field in this
             * class.
             */
            private String isCreditsShare;
            private String isOtherDiscountShare;
            private boolean isavailable;
            private String id;
            private String type;
            /**
             * amount is a double and fullMinusMoney an int, so any expression mixing them promotes
             * to double; for example, fullMinusMoney 50 minus amount 5.0 yields 45.0, not an int.
             */
            private double amount;
            private String isShare;
            private int fullMinusMoney;
            private String name;
            private String endTime;
            private String unusableCause;

            public String getIsCreditsShare() {
                return isCreditsShare;
            }

            public void setIsCreditsShare(String isCreditsShare) {
                this.isCreditsShare = isCreditsShare;
            }

            public String getIsOtherDiscountShare() {
                return isOtherDiscountShare;
            }

            public void setIsOtherDiscountShare(String isOtherDiscountShare) {
                this.isOtherDiscountShare = isOtherDiscountShare;
            }

            /**
             * Follows the bean naming rule for a boolean field named isavailable, which gives
             * isIsavailable; tools that find properties by getter name see a property called
             * isavailable.
             */
            public boolean isIsavailable() {
                return isavailable;
            }

            public void setIsavailable(boolean isavailable) {
                this.isavailable = isavailable;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public String getIsShare() {
                return isShare;
            }

            public void setIsShare(String isShare) {
                this.isShare = isShare;
            }

            public int getFullMinusMoney() {
                return fullMinusMoney;
            }

            public void setFullMinusMoney(int fullMinusMoney) {
                this.fullMinusMoney = fullMinusMoney;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getUnusableCause() {
                return unusableCause;
            }

            public void setUnusableCause(String unusableCause) {
                this.unusableCause = unusableCause;
            }
            /**
             * These four fields are declared after the methods above, which Java allows without
             * any change in behaviour. All four are Strings, including upperLimit, so it cannot be
             * used in arithmetic without parsing.
             */
            private String remark;

            private String startTime;

            private String state;

            private String upperLimit;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getUpperLimit() {
                return upperLimit;
            }

            public void setUpperLimit(String upperLimit) {
                this.upperLimit = upperLimit;
            }
        }

        /**
         * An item of notAvailableCouponList with the same field names and types as
         * AvailableCouponListBean except that isOtherDiscountShare is absent, so code copying
         * between the two must skip that field.
         */
        public static class NotAvailableCouponListBean {
            private double amount;
            private String endTime;
            private int fullMinusMoney;
            private String id;
            private String isCreditsShare;
            private String name;
            private String remark;
            private String startTime;
            /**
             * state is a String here, unlike the int state in MyCouponCallbackBean, so values from
             * the two cannot be compared directly without converting.
             */
            private String state;
            private String type;
            /**
             * unusableCause is a free String stored as given, so an item in this list still reads
             * null for it if it was never set.
             */
            private String unusableCause;
            private String upperLimit;
            private boolean isavailable;
            private String isShare;

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getFullMinusMoney() {
                return fullMinusMoney;
            }

            public void setFullMinusMoney(int fullMinusMoney) {
                this.fullMinusMoney = fullMinusMoney;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsCreditsShare() {
                return isCreditsShare;
            }

            public void setIsCreditsShare(String isCreditsShare) {
                this.isCreditsShare = isCreditsShare;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUnusableCause() {
                return unusableCause;
            }

            public void setUnusableCause(String unusableCause) {
                this.unusableCause = unusableCause;
            }

            public String getUpperLimit() {
                return upperLimit;
            }

            public void setUpperLimit(String upperLimit) {
                this.upperLimit = upperLimit;
            }

            /**
             * Returns false when the flag was never set, the same value as an explicit false, so
             * the two cases cannot be told apart.
             */
            public boolean isIsavailable() {
                return isavailable;
            }

            public void setIsavailable(boolean isavailable) {
                this.isavailable = isavailable;
            }

            public String getIsShare() {
                return isShare;
            }

            public void setIsShare(String isShare) {
                this.isShare = isShare;
            }
        }
    }
}
