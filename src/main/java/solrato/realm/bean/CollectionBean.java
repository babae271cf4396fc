/*
 * Holds a response made of a numeric status code, a message and a payload of share links plus a
 * list of item entries, all as plain mutable objects that nothing here persists. The nested types
 * form a tree: one CollectionBean owns one DataBean, and that DataBean owns a list of
 * CommentsBean. Callers read code and msg first, then walk getData().getComments() to reach the
 * entries. Every field starts at its Java default, so an unset int reads as 0, an unset String or
 * list reads as null, and select reads as false.
 */
package solrato.realm.bean;

import java.util.List;

public class CollectionBean {

    /**
     * Status value sent with the payload; it stays 0 until set, so a bean that was never filled
     * looks the same as one that received 0.
     */
    private int code;
    /**
     * Refers to the nested CollectionBean.DataBean and is null until setData runs, so calling
     * getData().getComments() on an empty bean throws NullPointerException.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * This nested DataBean shadows the top-level solrato.realm.bean.DataBean in this file.
     * Every bare DataBean here means this plain class, not the Realm one.
     */
    public static class DataBean {

        private String shareUrl;
        private String shareVideoUrl;
        /**
         * The getter returns this exact list reference rather than a copy, so any change made
         * through it is seen by every holder of this DataBean.
         */
        private List<CommentsBean> comments;

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShareVideoUrl() {
            return shareVideoUrl;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setShareVideoUrl(String shareVideoUrl) {
            this.shareVideoUrl = shareVideoUrl;
        }

        public void setComments(List<CommentsBean> comments) {
            this.comments = comments;
        }

        /**
         * One entry of the payload. Counts and flags are ints, but identifiers are mixed: id,
         * appuserId and likeId are String while informationId and shareId are int, so each
         * comparison must use the matching type.
         */
        public static class CommentsBean {

            private String appuserId;
            private int collectShow;
            private int commentShow;
            private String coverImg;
            /**
             * Stored as the text it was given; nothing here parses it or checks its format.
             */
            private String createTime;
            private String id;
            private int informationId;
            private int informationType;
            /**
             * Kept as an int, not a boolean; no range is enforced, so the getter returns whatever
             * value was set.
             */
            private int isCollect;
            private int isShare;
            private int likeCount;
            private String likeId;
            private int likedShow;
            private int readCount;
            private String shareIcon;
            private int shareId;
            private String shareInfo;
            private int shareShow;
            private String shareTitle;
            private String title;
            private String titleBar;
            private int userSign;
            private String videoLinkAddress;
            /**
             * Local flag with no counterpart among the other payload fields; it is false by
             * default and changes only through setSelect.
             */
            private boolean select;

            /**
             * Named isSelect rather than getSelect, following the JavaBean rule for boolean
             * properties, so bean-aware tools see a property called select.
             */
            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getAppuserId() {
                return appuserId;
            }

            public int getCollectShow() {
                return collectShow;
            }

            public int getCommentShow() {
                return commentShow;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            public int getInformationId() {
                return informationId;
            }

            public int getInformationType() {
                return informationType;
            }

            public int getIsCollect() {
                return isCollect;
            }

            public int getIsShare() {
                return isShare;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public String getLikeId() {
                return likeId;
            }

            public int getLikedShow() {
                return likedShow;
            }

            public int getReadCount() {
                return readCount;
            }

            public String getShareIcon() {
                return shareIcon;
            }

            public int getShareId() {
                return shareId;
            }

            public String getShareInfo() {
                return shareInfo;
            }

            public int getShareShow() {
                return shareShow;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public String getTitle() {
                return title;
            }

            public String getTitleBar() {
                return titleBar;
            }

            public int getUserSign() {
                return userSign;
            }

            public void setAppuserId(String appuserId) {
                this.appuserId = appuserId;
            }

            public void setCollectShow(int collectShow) {
                this.collectShow = collectShow;
            }

            public void setCommentShow(int commentShow) {
                this.commentShow = commentShow;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInformationId(int informationId) {
                this.informationId = informationId;
            }

            public void setInformationType(int informationType) {
                this.informationType = informationType;
            }

            public void setIsCollect(int isCollect) {
                this.isCollect = isCollect;
            }

            public void setIsShare(int isShare) {
                this.isShare = isShare;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public void setLikeId(String likeId) {
                this.likeId = likeId;
            }

            public void setLikedShow(int likedShow) {
                this.likedShow = likedShow;
            }

            public void setReadCount(int readCount) {
                this.readCount = readCount;
            }

            public void setShareIcon(String shareIcon) {
                this.shareIcon = shareIcon;
            }

            public void setShareId(int shareId) {
                this.shareId = shareId;
            }

            public void setShareInfo(String shareInfo) {
                this.shareInfo = shareInfo;
            }

            public void setShareShow(int shareShow) {
                this.shareShow = shareShow;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTitleBar(String titleBar) {
                this.titleBar = titleBar;
            }

            public void setUserSign(int userSign) {
                this.userSign = userSign;
            }

        }
    }
}
