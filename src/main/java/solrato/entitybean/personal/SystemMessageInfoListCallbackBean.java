/*
 * Models a three-level message-list response: the outer bean holds code, msg and a DataBean;
 * DataBean holds a list of ResultBean rows plus one shareUrl; and each ResultBean may point to one
 * nested InformationBean. No method computes anything: each getter returns the field as last set,
 * and nothing is copied, so lists and nested beans passed in or out are shared with the caller.
 * Unset reference fields read as null, int fields as 0 and the boolean as false. A reader walking
 * from data to result to information must therefore check each step for null.
 */
package solrato.entitybean.personal;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class SystemMessageInfoListCallbackBean {

    /**
     * Stored as given with no check; this class attaches no meaning to any value.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs, while getCode and getMsg stay readable even when this is null.
     */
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
         * The list given to setResult is stored as is, so adding or removing through the reference
         * from getResult changes this bean's contents too.
         */
        private List<ResultBean> result;
        /**
         * Belongs to the whole DataBean and is a separate field from InformationBean's shareUrl;
         * setting one leaves the other untouched.
         */
        private String shareUrl;

        /**
         * Returns null, not an empty list, when setResult was never called.
         */
        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        /**
         * One row of the result list; read each field with its own type, since isRead and
         * isConsulting are int, the InformationBean flags are String, and selection is the only
         * boolean.
         */
        public static class ResultBean {
            /**
             * Defaults to false; as the only boolean field here, its accessor is isSelection
             * rather than getSelection.
             */
            private boolean selection;
            /**
             * An int, not a boolean, so callers test it by number; a row whose setter never ran
             * reads 0.
             */
            private int isRead;
            private String wearUserId;
            private String managerId;
            private String uuid;
            private String resourceId;
            private String url;
            private String title;
            private String photo;
            private String logOffStatus;
            /**
             * Stored as a plain String; nothing in this class parses it or checks its format.
             */
            private String createTime;
            private String content;
            private String interactionMsg;
            /**
             * Set independently of information, and nothing here keeps this id equal to
             * information.getId().
             */
            private String informationId;
            /**
             * Null when not set; the nested bean is stored by reference, so changes made through
             * getInformation show in this row.
             */
            private InformationBean information;
            private String icon;
            /**
             * Held as an opaque String; this class does no parsing of it.
             */
            private String jumpParam;
            private String fdsPath;
            /**
             * An int like isRead, reading 0 when never set.
             */
            private int isConsulting;

            public boolean isSelection() {
                return selection;
            }

            public void setSelection(boolean selection) {
                this.selection = selection;
            }

            public int getIsRead() {
                return isRead;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            public String getManagerId() {
                return managerId;
            }

            public void setManagerId(String managerId) {
                this.managerId = managerId;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getResourceId() {
                return resourceId;
            }

            public void setResourceId(String resourceId) {
                this.resourceId = resourceId;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getLogOffStatus() {
                return logOffStatus;
            }

            public void setLogOffStatus(String logOffStatus) {
                this.logOffStatus = logOffStatus;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getInteractionMsg() {
                return interactionMsg;
            }

            public void setInteractionMsg(String interactionMsg) {
                this.interactionMsg = interactionMsg;
            }

            public String getInformationId() {
                return informationId;
            }

            public void setInformationId(String informationId) {
                this.informationId = informationId;
            }

            public InformationBean getInformation() {
                return information;
            }

            public void setInformation(InformationBean information) {
                this.information = information;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getJumpParam() {
                return jumpParam;
            }

            public void setJumpParam(String jumpParam) {
                this.jumpParam = jumpParam;
            }

            public String getFdsPath() {
                return fdsPath;
            }

            public void setFdsPath(String fdsPath) {
                this.fdsPath = fdsPath;
            }

            public int getIsConsulting() {
                return isConsulting;
            }

            public void setIsConsulting(int isConsulting) {
                this.isConsulting = isConsulting;
            }

            /**
             * Every field in this nested bean is a String, including the is... and ...Show flags,
             * so values must be compared with equals rather than ==.
             */
            public static class InformationBean {
                private String shareTitle;
                private String shareInfo;
                private String shareIcon;
                private String id;
                private String likeId;
                /**
                 * Spelled colectId, unlike isCollect and collectShow; its getter and setter keep
                 * that spelling, so callers must use it as written.
                 */
                private String colectId;
                private String isCollect;
                /**
                 * Separate from DataBean's shareUrl of the same name; the two are never
                 * synchronised here.
                 */
                private String shareUrl;
                private String titleBar;
                private String commentShow;
                private String collectShow;
                private String likedShow;
                private String isShare;
                private String shareShow;

                public String getShareTitle() {
                    return shareTitle;
                }

                public void setShareTitle(String shareTitle) {
                    this.shareTitle = shareTitle;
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

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getLikeId() {
                    return likeId;
                }

                public void setLikeId(String likeId) {
                    this.likeId = likeId;
                }

                public String getColectId() {
                    return colectId;
                }

                public void setColectId(String colectId) {
                    this.colectId = colectId;
                }

                public String getIsCollect() {
                    return isCollect;
                }

                public void setIsCollect(String isCollect) {
                    this.isCollect = isCollect;
                }

                public String getShareUrl() {
                    return shareUrl;
                }

                public void setShareUrl(String shareUrl) {
                    this.shareUrl = shareUrl;
                }

                public String getTitleBar() {
                    return titleBar;
                }

                public void setTitleBar(String titleBar) {
                    this.titleBar = titleBar;
                }

                public String getCommentShow() {
                    return commentShow;
                }

                public void setCommentShow(String commentShow) {
                    this.commentShow = commentShow;
                }

                public String getCollectShow() {
                    return collectShow;
                }

                public void setCollectShow(String collectShow) {
                    this.collectShow = collectShow;
                }

                public String getLikedShow() {
                    return likedShow;
                }

                public void setLikedShow(String likedShow) {
                    this.likedShow = likedShow;
                }

                public String getIsShare() {
                    return isShare;
                }

                public void setIsShare(String isShare) {
                    this.isShare = isShare;
                }

                public String getShareShow() {
                    return shareShow;
                }

                public void setShareShow(String shareShow) {
                    this.shareShow = shareShow;
                }
            }
        }
    }
}
