/*
 * Describes an answer about whether to show a teaching pop-up, nested three levels deep. DataBean
 * wraps TeachingPopUpBeanBean, which holds the show flag and an InformationVoBean with a title,
 * share texts, an icon, a link and like and collect values. Only the outer class has setters. The
 * inner classes have getters only, so their fields can be read but not set from Java code. Any
 * level is null when the answer omits it, so a reader must check data, then teachingPopUpBean,
 * then informationVo before reading the leaf values.
 */
package solrato.entitybean.main;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class BandCompleteVideoGuideDialogBean {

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
        private TeachingPopUpBeanBean teachingPopUpBean;

        public TeachingPopUpBeanBean getTeachingPopUpBean() {
            return teachingPopUpBean;
        }

        public static class TeachingPopUpBeanBean {
            /**
             * Defaults to false, so a missing flag reads as the pop-up not wanted.
             */
            private boolean popUp;
            /**
             * Null when absent, even if popUp is true, so reading the share fields needs a null
             * check here first.
             */
            private InformationVoBean informationVo;

            public boolean isPopUp() {
                return popUp;
            }

            public InformationVoBean getInformationVo() {
                return informationVo;
            }

            public static class InformationVoBean {
                private int id;
                private String title;
                private String shareTitle;
                private String shareInfo;
                private String shareIcon;
                private String shareUrl;
                /**
                 * likeId, colectId and isCollect are ints that read 0 when absent. The code gives
                 * 0 no special meaning.
                 */
                private int likeId;
                private int colectId;
                private int isCollect;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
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
            }
        }
    }
}
