/*
 * Holds one response for a flat question list: a status code, a message, and a data part with one
 * list of questions plus a link string. Each question carries an id, a title, a category string
 * and a share block with a detail link. Fields start as null or 0 and are returned exactly as set,
 * with no checks.
 */
package solrato.entitybean.personal;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class MyCustomerListCallbackBean {

    private int code;
    private String msg;
    /**
     * Null until setData; callers must check it before reaching queList.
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
         * Unlike MyCustomerCallbackBean, questions sit directly under data with no category level;
         * each one names its category through questionCategory instead.
         */
        private List<QueListBean> queList;
        private String questionInfoUrl;

        /**
         * Returns the stored list reference, or null if it was never set.
         */
        public List<QueListBean> getQueList() {
            return queList;
        }

        public void setQueList(List<QueListBean> queList) {
            this.queList = queList;
        }

        public String getQuestionInfoUrl() {
            return questionInfoUrl;
        }

        public void setQuestionInfoUrl(String questionInfoUrl) {
            this.questionInfoUrl = questionInfoUrl;
        }

        public static class QueListBean {
            private SharePojoBean sharePojo;
            private String id;
            private String title;
            /**
             * The category is a plain String on each question, not a link to a category object.
             */
            private String questionCategory;

            public SharePojoBean getSharePojo() {
                return sharePojo;
            }

            public void setSharePojo(SharePojoBean sharePojo) {
                this.sharePojo = sharePojo;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getQuestionCategory() {
                return questionCategory;
            }

            public void setQuestionCategory(String questionCategory) {
                this.questionCategory = questionCategory;
            }

            /**
             * Adds detailUrl to the share fields found in the other customer bean; it is a
             * separate nested class, so it can't be passed where that bean's SharePojoBean is
             * expected.
             */
            public static class SharePojoBean {
                private String detailUrl;
                private String shareTitle;
                private String shareInfo;
                private String shareIcon;

                public String getDetailUrl() {
                    return detailUrl;
                }

                public void setDetailUrl(String detailUrl) {
                    this.detailUrl = detailUrl;
                }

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
            }
        }
    }
}
