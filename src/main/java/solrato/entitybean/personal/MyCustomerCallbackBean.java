/*
 * Holds one response as plain mutable fields: a status code and message at the top, and a data
 * part with a hot-search string, a link string and two category lists. Callers check getCode
 * first, then walk getData into oftenList or ordinaryList. Each oftenList entry carries its own
 * list of questions with share details, while each ordinaryList entry is flat. Nothing is
 * validated or defaulted beyond Java's own rules: object fields start as null and int fields as 0,
 * so an object whose code was never set reads as 0 rather than 200.
 */
package solrato.entitybean.personal;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class MyCustomerCallbackBean {

    /**
     * Stays 0 until setCode runs, so a check for code == 200 is false on an unfilled object.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called; check it before reaching any nested list, since no method here
     * creates it.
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

    /**
     * Returns the stored reference itself, so changes made through it show up in this object.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String hotSearch;
        /**
         * Grouped categories: each entry holds its own queList, so reading every question takes
         * two nested loops.
         */
        private List<OftenListBean> oftenList;
        private String questionInfoUrl;
        /**
         * Flat categories with an int id, while OftenListBean uses a String id, so code handling
         * both kinds can't share one id type.
         */
        private List<OrdinaryListBean> ordinaryList;

        public String getHotSearch() {
            return hotSearch;
        }

        public void setHotSearch(String hotSearch) {
            this.hotSearch = hotSearch;
        }

        /**
         * Returns the list as stored; null when it was never set, so an isEmpty check alone would
         * throw.
         */
        public List<OftenListBean> getOftenList() {
            return oftenList;
        }

        public void setOftenList(List<OftenListBean> oftenList) {
            this.oftenList = oftenList;
        }

        public String getQuestionInfoUrl() {
            return questionInfoUrl;
        }

        public void setQuestionInfoUrl(String questionInfoUrl) {
            this.questionInfoUrl = questionInfoUrl;
        }

        public List<OrdinaryListBean> getOrdinaryList() {
            return ordinaryList;
        }

        public void setOrdinaryList(List<OrdinaryListBean> ordinaryList) {
            this.ordinaryList = ordinaryList;
        }

        public static class OrdinaryListBean {
            private String categoryName;
            private int id;
            private String imgUrl;

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * One category with nested questions; the nesting runs DataBean, then OftenListBean, then
         * QueListBean, then SharePojoBean.
         */
        public static class OftenListBean {
            private String categoryName;
            private String id;
            private List<QueListBean> queList;

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public List<QueListBean> getQueList() {
                return queList;
            }

            public void setQueList(List<QueListBean> queList) {
                this.queList = queList;
            }

            /**
             * A single question entry; sharePojo can be null even when id and title are set, since
             * each is stored independently.
             */
            public static class QueListBean {
                private String id;
                private SharePojoBean sharePojo;
                private String title;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public SharePojoBean getSharePojo() {
                    return sharePojo;
                }

                public void setSharePojo(SharePojoBean sharePojo) {
                    this.sharePojo = sharePojo;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Share title, text and icon for a question; unlike the SharePojoBean in
                 * MyCustomerListCallbackBean it has no detailUrl, and the two are separate types
                 * that can't be assigned to each other.
                 */
                public static class SharePojoBean {
                    private String shareTitle;
                    private String shareInfo;
                    private String shareIcon;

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
}
