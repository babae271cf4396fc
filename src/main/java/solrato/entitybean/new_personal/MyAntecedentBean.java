/*
 * Holds a list of deposit records, each with a price kept as text, a device id and an int status.
 * Every field has a getter and a setter.
 */
package solrato.entitybean.new_personal;

/**
 * 押金记录列表
 */
public class MyAntecedentBean {
    private int code;
    private String msg;
    /**
     * Uses the fully qualified type instead of an import. Null when the answer omits the list.
     */
    private java.util.List<Antecedent> data;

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

    public java.util.List<Antecedent> getData() {
        return data;
    }

    public void setData(java.util.List<Antecedent> data) {
        this.data = data;
    }

    /**
     * 一条押金记录；cashPledgeStatus：1 可退，2 退款中，3 已退款
     */
    public static class Antecedent {
        private String price;
        private String deviceId;
        /**
         * Reads 0 when absent, which is none of the three values the status comment names, so a
         * switch on it needs a default branch.
         */
        private int cashPledgeStatus;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public int getCashPledgeStatus() {
            return cashPledgeStatus;
        }

        public void setCashPledgeStatus(int cashPledgeStatus) {
            this.cashPledgeStatus = cashPledgeStatus;
        }
    }
}
