/*
 * Holds one response that hands out a set of temporary storage credentials: a key id, a key
 * secret, a security token and a relative directory, nested under data.ossSTSBean. The values are
 * stored and returned as given, and this class makes no expiry or validity checks.
 */
package solrato.entitybean.personal;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class OSSParameterCallbackBean {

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
         * Null until setOssSTSBean; check it before reading any of the four credential fields.
         */
        private OssSTSBean ossSTSBean;

        public OssSTSBean getOssSTSBean() {
            return ossSTSBean;
        }

        public void setOssSTSBean(OssSTSBean ossSTSBean) {
            this.ossSTSBean = ossSTSBean;
        }

        public static class OssSTSBean {
            private String accessKeyId;
            /**
             * Held in memory as a plain String and returned unchanged by getAccessKeySecret.
             */
            private String accessKeySecret;
            private String securityToken;
            /**
             * A directory path kept as a String; this class never joins it with a file name.
             */
            private String relativeDir;

            public String getAccessKeyId() {
                return accessKeyId;
            }

            public void setAccessKeyId(String accessKeyId) {
                this.accessKeyId = accessKeyId;
            }

            public String getAccessKeySecret() {
                return accessKeySecret;
            }

            public void setAccessKeySecret(String accessKeySecret) {
                this.accessKeySecret = accessKeySecret;
            }

            public String getSecurityToken() {
                return securityToken;
            }

            public void setSecurityToken(String securityToken) {
                this.securityToken = securityToken;
            }

            public String getRelativeDir() {
                return relativeDir;
            }

            public void setRelativeDir(String relativeDir) {
                this.relativeDir = relativeDir;
            }
        }
    }
}
