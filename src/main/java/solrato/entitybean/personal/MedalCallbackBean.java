/*
 * Holds a server response about medals. The top level carries code, message and DataBean, and
 * DataBean holds three medal text fields plus a SharePojoBean with the sharing details. Every
 * member only stores and returns a value, so an unset field reads null and an unset code reads 0.
 */
package solrato.entitybean.personal;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class MedalCallbackBean {

    /**
     * code is a primitive int, so it can never be null and defaults to 0.
     */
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
         * Null until setSharePojo is called, so callers reading share fields must check it first.
         */
        private SharePojoBean sharePojo;
        /**
         * The three medal fields are plain Strings passed through unchanged; nothing here
         * interprets or formats their content.
         */
        private String medalActivityExplain;
        private String medalExplain;
        private String medalActivity;

        public SharePojoBean getSharePojo() {
            return sharePojo;
        }

        public void setSharePojo(SharePojoBean sharePojo) {
            this.sharePojo = sharePojo;
        }

        public String getMedalActivityExplain() {
            return medalActivityExplain;
        }

        public void setMedalActivityExplain(String medalActivityExplain) {
            this.medalActivityExplain = medalActivityExplain;
        }

        public String getMedalExplain() {
            return medalExplain;
        }

        public void setMedalExplain(String medalExplain) {
            this.medalExplain = medalExplain;
        }

        public String getMedalActivity() {
            return medalActivity;
        }

        public void setMedalActivity(String medalActivity) {
            this.medalActivity = medalActivity;
        }

        /**
         * Holds detailUrl, shareInfo, shareIcon and shareTitle as Strings exactly as set. No URL
         * or format check happens here, and each reads null until assigned.
         */
        public static class SharePojoBean {
            private String detailUrl;
            private String shareInfo;
            private String shareIcon;
            private String shareTitle;

            public String getDetailUrl() {
                return detailUrl;
            }

            public void setDetailUrl(String detailUrl) {
                this.detailUrl = detailUrl;
            }

            public String getShareInfo() {
                return shareInfo;
            }

            public void setShareInfo(String shareInfo) {
                this.shareInfo = shareInfo;
            }

            public String getShareIcon() {
                return shareIcon;
            }

            public void setShareIcon(String shareIcon) {
                this.shareIcon = shareIcon;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }
        }
    }
}
