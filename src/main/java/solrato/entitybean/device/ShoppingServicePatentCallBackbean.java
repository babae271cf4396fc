package solrato.entitybean.device;

/**
 * Server answer bean (fields as the callers read them).
 */
public class ShoppingServicePatentCallBackbean {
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
