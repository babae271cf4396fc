/*
 * Models a response whose data part carries an int errorCode alongside a WalletBeanBean that holds
 * one double remainMoney.
 */
package solrato.entitybean.personal;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class TakeCashCallbackBean {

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
         * Separate from the outer code, so both must be read; the class does not tie one to the
         * other.
         */
        private int errorCode;
        private WalletBeanBean walletBean;

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public WalletBeanBean getWalletBean() {
            return walletBean;
        }

        public void setWalletBean(WalletBeanBean walletBean) {
            this.walletBean = walletBean;
        }

        public static class WalletBeanBean {
            /**
             * A double, so adding 0.1 and 0.2 gives 0.30000000000000004 rather than 0.3; round or
             * format before display.
             */
            private double remainMoney;

            public double getRemainMoney() {
                return remainMoney;
            }

            public void setRemainMoney(double remainMoney) {
                this.remainMoney = remainMoney;
            }
        }
    }
}
