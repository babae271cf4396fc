/*
 * Holds a server response with a single coupon list: code and message at the top, DataBean holding
 * couponList, and each CouponListBean carrying one coupon's fields. Members only store and return
 * values without copying or checking, and unset fields read null, 0 or false by Java default.
 */
package solrato.entitybean.personal;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class MyCouponCallbackBean {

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
        private List<CouponListBean> couponList;

        /**
         * Returns the stored list itself, or null if setCouponList was never called.
         */
        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CouponListBean> couponList) {
            this.couponList = couponList;
        }

        public static class CouponListBean {
            /**
             * open is a boolean with no counterpart in the coupon items of the choice-coupon
             * response. It defaults to false, and nothing here changes it except setOpen.
             */
            private boolean open;
            private String type;
            /**
             * amount is a double and fullMinusMoney an int, and neither is checked for sign or
             * range.
             */
            private double amount;
            private int fullMinusMoney;
            private String name;
            private String endTime;
            private String remark;
            /**
             * state is an int here, so an unset state reads 0 and cannot be told apart from an
             * explicit 0.
             */
            private int state;
            /**
             * isShare is a String, so callers compare its text rather than test a boolean.
             */
            private String isShare;

            public boolean isOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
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

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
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
