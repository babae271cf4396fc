/*
 * Holds a comment-list response made of a status code, a message and a payload that carries an id,
 * a collect flag, a total count and the list of comments. Each comment entry carries author fields
 * and comment text, plus one nested Comment. That Comment repeats the same author and text fields
 * and adds replyId and deleteTime. Its own comment and deleteTime fields are typed Object, so
 * readers must cast them. All of these are plain mutable objects with default-initialised fields,
 * and nothing here persists them.
 */
package solrato.realm.bean;

import java.util.List;

/**
 * 评论列表
 */
public class CommentListBean {

    private int code;
    /**
     * This is the nested CommentListBean.DataBean. Inside this file the nested class takes the
     * name from the persisted solrato.realm.bean.DataBean in the same package.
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

    public static class DataBean {

        private String id;
        private int isCollect;
        /**
         * Held apart from comments, and nothing here keeps it equal to comments.size(), so it can
         * state more items than the list actually holds.
         */
        private int total;
        /**
         * Null until setComments runs; the getter hands back this same reference, so callers
         * should check it for null before iterating.
         */
        private List<CommentsBean> comments;

        public String getId() {
            return id;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public int getTotal() {
            return total;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setComments(List<CommentsBean> comments) {
            this.comments = comments;
        }

        public static class CommentsBean {

            private String appuserId;
            /**
             * Nested Comment for this entry, which may be null. Its fields are separate from this
             * entry's fields of the same name, so setting userName here leaves comment.userName
             * unchanged.
             */
            private Comment comment;
            private String commentInfo;
            private String commentTime;
            private String createTime;
            /**
             * Stored as an int with no range check; 0 is also what a field that was never set
             * reads as.
             */
            private int gender;
            private String id;
            private int informationId;
            private String optId;
            /**
             * Spelled useSign here, while the entry class in CollectionBean has userSign; these
             * are separate fields on separate classes.
             */
            private int useSign;
            private String userName;

            public String getAppuserId() {
                return appuserId;
            }

            public Comment getComment() {
                return comment;
            }

            public String getCommentInfo() {
                return commentInfo;
            }

            public String getCommentTime() {
                return commentTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getGender() {
                return gender;
            }

            public String getId() {
                return id;
            }

            public int getInformationId() {
                return informationId;
            }

            public String getOptId() {
                return optId;
            }

            public int getUseSign() {
                return useSign;
            }

            public String getUserName() {
                return userName;
            }

            public void setAppuserId(String appuserId) {
                this.appuserId = appuserId;
            }

            public void setComment(Comment comment) {
                this.comment = comment;
            }

            public void setCommentInfo(String commentInfo) {
                this.commentInfo = commentInfo;
            }

            public void setCommentTime(String commentTime) {
                this.commentTime = commentTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInformationId(int informationId) {
                this.informationId = informationId;
            }

            public void setOptId(String optId) {
                this.optId = optId;
            }

            public void setUseSign(int useSign) {
                this.useSign = useSign;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public static class Comment {

                private String appuserId;
                /**
                 * Typed Object, so a reader must check its runtime type before using it; it is
                 * null by default.
                 */
                private Object comment;
                private String commentInfo;
                private String commentTime;
                private String createTime;
                /**
                 * Also typed Object; nothing here turns it into a date or checks its form.
                 */
                private Object deleteTime;
                private int gender;
                private String id;
                private int informationId;
                private String optId;
                /**
                 * Present only on the nested Comment, not on the outer entry, and kept as a String
                 * reference.
                 */
                private String replyId;
                private int useSign;
                private String userName;

                public String getAppuserId() {
                    return appuserId;
                }

                public Object getComment() {
                    return comment;
                }

                public String getCommentInfo() {
                    return commentInfo;
                }

                public String getCommentTime() {
                    return commentTime;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public Object getDeleteTime() {
                    return deleteTime;
                }

                public int getGender() {
                    return gender;
                }

                public String getId() {
                    return id;
                }

                public int getInformationId() {
                    return informationId;
                }

                public String getOptId() {
                    return optId;
                }

                public String getReplyId() {
                    return replyId;
                }

                public int getUseSign() {
                    return useSign;
                }

                public String getUserName() {
                    return userName;
                }

                public void setAppuserId(String appuserId) {
                    this.appuserId = appuserId;
                }

                public void setComment(Object comment) {
                    this.comment = comment;
                }

                public void setCommentInfo(String commentInfo) {
                    this.commentInfo = commentInfo;
                }

                public void setCommentTime(String commentTime) {
                    this.commentTime = commentTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setDeleteTime(Object deleteTime) {
                    this.deleteTime = deleteTime;
                }

                public void setGender(int gender) {
                    this.gender = gender;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setInformationId(int informationId) {
                    this.informationId = informationId;
                }

                public void setOptId(String optId) {
                    this.optId = optId;
                }

                public void setReplyId(String replyId) {
                    this.replyId = replyId;
                }

                public void setUseSign(int useSign) {
                    this.useSign = useSign;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }
            }
        }
    }
}
