package solrato.entitybean.personal;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class PregnantManageSettingInfoCallBackBean {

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
        private PregnantConfig pregnantConfig;

        public PregnantConfig getPregnantConfig() {
            return pregnantConfig;
        }
    }

    /** The wearer's pregnancy setting: status 1 contraception, 2 preparing, 3 pregnant, 4 postpartum; configParam is a JSON text. */
    public static class PregnantConfig {
        private int status;
        private String configParam;

        public int getStatus() {
            return status;
        }

        public String getConfigParam() {
            return configParam;
        }
    }
}
