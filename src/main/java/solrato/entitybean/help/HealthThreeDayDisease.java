/*
 * Holds one reply whose DataBean wraps a single ShareBean with a detail URL, share text, icon and
 * title, all Strings. The nested fields have only getters, so they read null unless filled by
 * reflection.
 */
package solrato.entitybean.help;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class HealthThreeDayDisease {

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
         * share is null when absent, so check it before calling any of its getters.
         */
        private ShareBean share;

        public ShareBean getShare() {
            return share;
        }

        public static class ShareBean {
            /**
             * detailUrl and shareIcon are plain Strings; nothing here checks that they are
             * well-formed links.
             */
            private String detailUrl;
            private String shareInfo;
            private String shareIcon;
            private String shareTitle;

            public String getDetailUrl() {
                return detailUrl;
            }

            public String getShareInfo() {
                return shareInfo;
            }

            public String getShareIcon() {
                return shareIcon;
            }

            public String getShareTitle() {
                return shareTitle;
            }
        }
    }
}
