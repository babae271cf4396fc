/*
 * Holds the reply to a news detail request. The outer object carries the status code and message,
 * and its data leads to a single Information record. That record has the item's title bar text,
 * its share title, text, icon and link, ids for liking and collecting, and int flags for what the
 * page shows. Callers reach the record through getData() and then getInformation(), and either
 * step returns null when that part is absent.
 */
package solrato.realm.bean;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class NewsDetailCallbackBean {

    /**
     * An int field starts at 0 when it is never assigned, so a reply without a code does not read
     * as success.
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

    /**
     * Wraps the single Information record and offers only a getter for it; both nested classes are
     * static, so they can be created without an outer instance.
     */
    public static class DataBean {
        private Information information;

        public Information getInformation() {
            return information;
        }

        /**
         * Code outside this class can only read these fields, because the class declares getters
         * and no setters. The show and is fields are plain ints that callers test by value, and
         * nothing here limits them to 0 or 1.
         */
        public static class Information {
            private int id;
            private String titleBar;
            private String shareTitle;
            private String shareInfo;
            private String shareIcon;
            private String shareUrl;
            private int likeId;
            private int colectId;
            private int isCollect;
            private int commentShow;
            private int collectShow;
            private int likedShow;
            private int isShare;
            private int shareShow;

            public int getId() {
                return id;
            }

            public String getTitleBar() {
                return titleBar;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public String getShareInfo() {
                return shareInfo;
            }

            public String getShareIcon() {
                return shareIcon;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public int getLikeId() {
                return likeId;
            }

            public int getColectId() {
                return colectId;
            }

            public int getIsCollect() {
                return isCollect;
            }

            public int getCommentShow() {
                return commentShow;
            }

            public int getCollectShow() {
                return collectShow;
            }

            public int getLikedShow() {
                return likedShow;
            }

            public int getIsShare() {
                return isShare;
            }

            public int getShareShow() {
                return shareShow;
            }
        }
    }
}
