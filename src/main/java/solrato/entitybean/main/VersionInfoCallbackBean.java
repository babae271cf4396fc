/*
 * Describes the app version the server reports. DataBean holds one VersionBean with a version
 * number, a name, update text, a download link, two int flags and an image link. The nested
 * classes have getters only, so their values can only be read, and a missing data or version
 * object shows up as null.
 */
package solrato.entitybean.main;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class VersionInfoCallbackBean {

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
        private VersionBean version;

        public VersionBean getVersion() {
            return version;
        }

        public static class VersionBean {
            /**
             * Compare versions with versionCode, not versionName. Comparing the names as text
             * misorders them, because "1.10" sorts before "1.9".
             */
            private int versionCode;
            private String versionName;
            private String updateTip;
            private String downloadUrl;
            /**
             * isUpdate and isRefresh are int flags, not booleans, and both read 0 when absent.
             */
            private int isUpdate;
            private int isRefresh;
            private String refreshImg;

            public int getVersionCode() {
                return versionCode;
            }

            public String getVersionName() {
                return versionName;
            }

            public String getUpdateTip() {
                return updateTip;
            }

            public String getDownloadUrl() {
                return downloadUrl;
            }

            public int getIsUpdate() {
                return isUpdate;
            }

            public int getIsRefresh() {
                return isRefresh;
            }

            public String getRefreshImg() {
                return refreshImg;
            }
        }
    }
}
