/*
 * Carries a nickname and a user id in AliUserinfoBean, nested in DataBean, all with getters and
 * setters. Reaching the id takes getData().getAliUserinfo().getAliUserId(). Both middle calls
 * return null when the answer omits that level, so each needs a check.
 */
package solrato.entitybean.personal;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class APayGetUserinfoCallbackBean {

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
        private AliUserinfoBean aliUserinfo;

        public AliUserinfoBean getAliUserinfo() {
            return aliUserinfo;
        }

        public void setAliUserinfo(AliUserinfoBean aliUserinfo) {
            this.aliUserinfo = aliUserinfo;
        }

        public static class AliUserinfoBean {
            private String aliNickName;
            /**
             * Kept as text, so ids are compared with equals. Null when absent.
             */
            private String aliUserId;

            public String getAliNickName() {
                return aliNickName;
            }

            public void setAliNickName(String aliNickName) {
                this.aliNickName = aliNickName;
            }

            public String getAliUserId() {
                return aliUserId;
            }

            public void setAliUserId(String aliUserId) {
                this.aliUserId = aliUserId;
            }
        }
    }
}
