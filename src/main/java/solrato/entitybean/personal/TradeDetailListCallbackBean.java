/*
 * Models a response whose data part holds an int errorCode and a list of BillBeanListBean rows.
 * Each row has an info text, a time string, a double amount and an int type. The list is stored
 * and returned by reference, and reads null until set.
 */
package solrato.entitybean.personal;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class TradeDetailListCallbackBean {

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
        private int errorCode;
        private List<BillBeanListBean> billBeanList;

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public List<BillBeanListBean> getBillBeanList() {
            return billBeanList;
        }

        public void setBillBeanList(List<BillBeanListBean> billBeanList) {
            this.billBeanList = billBeanList;
        }

        public static class BillBeanListBean {
            private String operateInfo;
            /**
             * Spelled opreateTime, unlike the other operate fields; getOpreateTime and
             * setOpreateTime keep that spelling, so callers must use it.
             */
            private String opreateTime;
            /**
             * A double, so summing rows of 0.1 and 0.2 gives 0.30000000000000004; totals need
             * rounding before display.
             */
            private double operateMoney;
            /**
             * An int with no range check here; a row whose setter never ran reads 0.
             */
            private int operateType;

            public String getOperateInfo() {
                return operateInfo;
            }

            public void setOperateInfo(String operateInfo) {
                this.operateInfo = operateInfo;
            }

            public String getOpreateTime() {
                return opreateTime;
            }

            public void setOpreateTime(String opreateTime) {
                this.opreateTime = opreateTime;
            }

            public double getOperateMoney() {
                return operateMoney;
            }

            public void setOperateMoney(double operateMoney) {
                this.operateMoney = operateMoney;
            }

            public int getOperateType() {
                return operateType;
            }

            public void setOperateType(int operateType) {
                this.operateType = operateType;
            }
        }
    }
}
