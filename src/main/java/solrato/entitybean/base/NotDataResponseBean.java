package solrato.entitybean.base;

/**
 * The server's answer to a call that returns no data: a result code (200 is success) and a message.
 * Callers also build one with code -1 to report a failed request.
 */
public class NotDataResponseBean {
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
