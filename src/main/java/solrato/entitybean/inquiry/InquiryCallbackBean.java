/*
 * Wraps one reply whose data carries only a diagnoseId string, with getters and setters at both
 * levels.
 */
package solrato.entitybean.inquiry;

/**
 * Server answer bean (fields as the callers read them).
 */
public class InquiryCallbackBean {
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
         * diagnoseId is a String; when the reply has no data object, getData() is null and this id
         * is out of reach, so check both.
         */
        private String diagnoseId;

        public String getDiagnoseId() {
            return diagnoseId;
        }

        public void setDiagnoseId(String diagnoseId) {
            this.diagnoseId = diagnoseId;
        }
    }
}
