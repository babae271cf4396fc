package solrato.entitybean.new_personal;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class MyAntecedentInfoCallBack {

    private int code;
    private String msg;
    private MyAntecedentBean data;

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

    public MyAntecedentBean getData() {
        return data;
    }

    public void setData(MyAntecedentBean data) {
        this.data = data;
    }
}
