/*
 * Holds one server response that lists health reports grouped by period. The outer bean carries
 * the result code and message, and DataBean wraps the list of groups. Each ShareMonthBeanBean
 * describes one group with its own report fields, and its reportVo list holds the individual
 * reports as ReportVoBean. Values go in only through setters and come back out through getters,
 * and no method reads another field, validates, converts or copies. Fields left unset keep Java
 * defaults, so strings and lists read null and code reads 0.
 */
package solrato.entitybean.personal;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class HealthReportListNewCallbackBean {

    private int code;
    private String msg;
    /**
     * Because code is a primitive int, a response whose code was never set reads 0 rather than a
     * success value, while msg and data read null; check code before trusting data.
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
        private List<ShareMonthBeanBean> shareMonthBean;

        /**
         * Returns the stored list object itself, so a caller that adds or removes entries changes
         * this bean; it is null until setShareMonthBean is called.
         */
        public List<ShareMonthBeanBean> getShareMonthBean() {
            return shareMonthBean;
        }

        public void setShareMonthBean(List<ShareMonthBeanBean> shareMonthBean) {
            this.shareMonthBean = shareMonthBean;
        }

        /**
         * One group of the outer list: its own yearOrMonth and report fields sit beside reportVo,
         * which holds the group's individual entries.
         */
        public static class ShareMonthBeanBean {
            /**
             * Every date or time value here (yearOrMonth, reportTime and createTime) is a String,
             * and nothing parses or checks its format, so sorting or grouping by date is left to
             * the caller.
             */
            private String yearOrMonth;
            private String nickname;
            private String url;
            private String healthReportId;
            private String reportTime;
            private String title;
            private String describe;
            private String shareIcon;
            private String createTime;
            private String healthType;
            /**
             * Null until setReportVo is called, so an empty list and a missing list are different
             * states that a caller may need to tell apart.
             */
            private List<ReportVoBean> reportVo;

            public String getYearOrMonth() {
                return yearOrMonth;
            }

            public void setYearOrMonth(String yearOrMonth) {
                this.yearOrMonth = yearOrMonth;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getHealthReportId() {
                return healthReportId;
            }

            public void setHealthReportId(String healthReportId) {
                this.healthReportId = healthReportId;
            }

            public String getReportTime() {
                return reportTime;
            }

            public void setReportTime(String reportTime) {
                this.reportTime = reportTime;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getShareIcon() {
                return shareIcon;
            }

            public void setShareIcon(String shareIcon) {
                this.shareIcon = shareIcon;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getHealthType() {
                return healthType;
            }

            public void setHealthType(String healthType) {
                this.healthType = healthType;
            }

            /**
             * Hands back the same list reference that setReportVo stored, with no copy.
             */
            public List<ReportVoBean> getReportVo() {
                return reportVo;
            }

            public void setReportVo(List<ReportVoBean> reportVo) {
                this.reportVo = reportVo;
            }

            /**
             * Has the same report fields as its enclosing group except yearOrMonth, and no list of
             * its own, so the structure nests only one level below each group.
             */
            public static class ReportVoBean {
                private String nickname;
                private String title;
                private String describe;
                private String shareIcon;
                private String url;
                private String healthReportId;
                private String reportTime;
                private String createTime;
                /**
                 * healthType is a free String, and no set of allowed values is enforced here.
                 */
                private String healthType;

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getDescribe() {
                    return describe;
                }

                public void setDescribe(String describe) {
                    this.describe = describe;
                }

                public String getShareIcon() {
                    return shareIcon;
                }

                public void setShareIcon(String shareIcon) {
                    this.shareIcon = shareIcon;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getHealthReportId() {
                    return healthReportId;
                }

                public void setHealthReportId(String healthReportId) {
                    this.healthReportId = healthReportId;
                }

                public String getReportTime() {
                    return reportTime;
                }

                public void setReportTime(String reportTime) {
                    this.reportTime = reportTime;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getHealthType() {
                    return healthType;
                }

                public void setHealthType(String healthType) {
                    this.healthType = healthType;
                }
            }
        }
    }
}
