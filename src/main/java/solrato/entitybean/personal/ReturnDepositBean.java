/*
 * Carries only a numeric code and a message, with no data part; until the setters run, code reads
 * 0 and msg reads null.
 */
package solrato.entitybean.personal;

/**
 * 退押金结果
 */
public class ReturnDepositBean {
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
