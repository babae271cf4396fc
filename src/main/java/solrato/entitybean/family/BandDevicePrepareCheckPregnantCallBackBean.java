/*
 * Holds a server reply whose data is a nested DataBean with a numeric checkPass and a text reason.
 * It is a plain mutable holder with paired getters and setters and no checks.
 */
package solrato.entitybean.family;

/**
 * Server answer bean (fields as the callers read them).
 */
public class BandDevicePrepareCheckPregnantCallBackBean {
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

    /**
     * This is the nested payload. The data field stays null until it is assigned, so callers must
     * check it before reading checkPass.
     */
    public static class DataBean {
        private int checkPass;
        private String reason;

        public int getCheckPass() {
            return checkPass;
        }

        public void setCheckPass(int checkPass) {
            this.checkPass = checkPass;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
