/*
 * Holds only a result code and a message, with no data field, each read and written through its
 * plain getter and setter.
 */
package solrato.entitybean.personal;

/**
 * 提现结果
 */
public class TakeCashBean {
    private int code;
    private String msg;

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
}
