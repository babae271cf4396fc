package solrato.entitybean.help;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class ElectronicIdentifyDropdownBean {

    private int code;
    private String msg;
    private ElectronicIdentifySuccessBean.DataBean data;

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

    public ElectronicIdentifySuccessBean.DataBean getData() {
        return data;
    }

    public void setData(ElectronicIdentifySuccessBean.DataBean data) {
        this.data = data;
    }
}
