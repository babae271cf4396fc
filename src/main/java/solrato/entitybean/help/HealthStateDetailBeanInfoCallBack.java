package solrato.entitybean.help;

import solrato.realm.bean.HealthData;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class HealthStateDetailBeanInfoCallBack {

    private int code;
    private String msg;
    private HealthData data;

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

    public HealthData getData() {
        return data;
    }

    public void setData(HealthData data) {
        this.data = data;
    }
}
