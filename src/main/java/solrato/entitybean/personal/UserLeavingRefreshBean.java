/*
 * Carries a reply whose only payload is the int newUserMsg inside DataBean, read through
 * getData().getNewUserMsg() once data has been set; before that getData returns null, and an unset
 * newUserMsg reads as 0.
 */
package solrato.entitybean.personal;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class UserLeavingRefreshBean {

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
        private int newUserMsg;

        public int getNewUserMsg() {
            return newUserMsg;
        }

        public void setNewUserMsg(int newUserMsg) {
            this.newUserMsg = newUserMsg;
        }
    }
}
