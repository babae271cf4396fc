/*
 * Holds one response for a single pregnancy-management setting: a status int and a configuration
 * string, reached through data.pregnantConfig.
 */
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
        /**
         * This DataBean and PregnantConfigBean declare only getters, while the top-level fields
         * also have setters.
         */
        private PregnantConfigBean pregnantConfig;

        public PregnantConfigBean getPregnantConfig() {
            return pregnantConfig;
        }

        public static class PregnantConfigBean {
            private int status;
            /**
             * Returned as a raw String; any structure inside it is left to the caller to parse.
             */
            private String configParam;

            public int getStatus() {
                return status;
            }

            public String getConfigParam() {
                return configParam;
            }
        }
    }
}
