/*
 * Models a settings response: code and msg plus a DataBean holding a list of plain strings and a
 * list of ThirdPlatformListBean entries. Each entry has an int source, an id and a nickname. Both
 * lists are stored and returned by reference, and both read null until set.
 */
package solrato.entitybean.personal;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class SystemSettingInfoCallbackBean {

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
         * Elements are bare Strings with no structure; their order is whatever order the list was
         * given in.
         */
        private List<String> logoutProcess;
        private List<ThirdPlatformListBean> thirdPlatformList;

        public List<String> getLogoutProcess() {
            return logoutProcess;
        }

        public void setLogoutProcess(List<String> logoutProcess) {
            this.logoutProcess = logoutProcess;
        }

        public List<ThirdPlatformListBean> getThirdPlatformList() {
            return thirdPlatformList;
        }

        public void setThirdPlatformList(List<ThirdPlatformListBean> thirdPlatformList) {
            this.thirdPlatformList = thirdPlatformList;
        }

        public static class ThirdPlatformListBean {
            /**
             * An int, so an entry whose source was never set reads 0; the class does not check the
             * value against any set of allowed values.
             */
            private int platformSource;
            private String platformId;
            private String platformNickname;

            public int getPlatformSource() {
                return platformSource;
            }

            public void setPlatformSource(int platformSource) {
                this.platformSource = platformSource;
            }

            public String getPlatformId() {
                return platformId;
            }

            public void setPlatformId(String platformId) {
                this.platformId = platformId;
            }

            public String getPlatformNickname() {
                return platformNickname;
            }

            public void setPlatformNickname(String platformNickname) {
                this.platformNickname = platformNickname;
            }
        }
    }
}
