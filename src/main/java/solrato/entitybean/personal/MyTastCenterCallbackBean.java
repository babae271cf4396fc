/*
 * Holds one task-center response: a status code and message, and a data part with a credit total,
 * two link strings, a sign-in count and flag, and two task lists. Daily tasks and first-use tasks
 * share taskId, title, description, addCredits and accomplish, but they declare addCredits with
 * different types. First-use tasks also add a prompt and a parameter block with user details. A
 * third task type, InviteNewUserTaskBean, with a page link and a larger share and report parameter
 * block, is nested here as well. All values are stored as given; int fields default to 0 and the
 * rest to null.
 */
package solrato.entitybean.personal;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class MyTastCenterCallbackBean {

    private int code;
    private String msg;
    /**
     * Null until setData; check it before reading credits or either task list.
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
        private String creditsRecordsURL;
        private String creditsRuleURL;
        /**
         * Credits are a String here, while PersonalCenterCallbackBean stores them as an int.
         * Arithmetic needs a parse such as Integer.parseInt, which throws NumberFormatException on
         * null or non-numeric text.
         */
        private String credits;
        /**
         * An int, so a missing value reads as 0 days rather than null.
         */
        private int signInDays;
        /**
         * Null unless set; getDailyTask returns this same list reference.
         */
        private List<DailyTaskBean> dailyTask;
        /**
         * Kept as an int rather than a boolean, and this class gives no names to its values; an
         * unset field reads as 0.
         */
        private int isSignToday;
        /**
         * Null until setFirstUseTask.
         */
        private List<FirstUseTaskBean> firstUseTask;

        public String getCreditsRecordsURL() {
            return creditsRecordsURL;
        }

        public void setCreditsRecordsURL(String creditsRecordsURL) {
            this.creditsRecordsURL = creditsRecordsURL;
        }

        public String getCreditsRuleURL() {
            return creditsRuleURL;
        }

        public void setCreditsRuleURL(String creditsRuleURL) {
            this.creditsRuleURL = creditsRuleURL;
        }

        public String getCredits() {
            return credits;
        }

        public void setCredits(String credits) {
            this.credits = credits;
        }

        public int getSignInDays() {
            return signInDays;
        }

        public void setSignInDays(int signInDays) {
            this.signInDays = signInDays;
        }

        public List<DailyTaskBean> getDailyTask() {
            return dailyTask;
        }

        public void setDailyTask(List<DailyTaskBean> dailyTask) {
            this.dailyTask = dailyTask;
        }

        public int getIsSignToday() {
            return isSignToday;
        }

        public void setIsSignToday(int isSignToday) {
            this.isSignToday = isSignToday;
        }

        public List<FirstUseTaskBean> getFirstUseTask() {
            return firstUseTask;
        }

        public void setFirstUseTask(List<FirstUseTaskBean> firstUseTask) {
            this.firstUseTask = firstUseTask;
        }

        /**
         * One repeating task, with addCredits held as an int.
         */
        public static class DailyTaskBean {
            private String taskId;
            private String taskTitle;
            private String taskDescribe;
            /**
             * An int here, but FirstUseTaskBean.addCredits is a String. For example, 5 here plus
             * "10" there gives 15 only after Integer.parseInt("10"); plain concatenation would
             * give "510".
             */
            private int addCredits;
            /**
             * An int flag stored as received; unset reads as 0.
             */
            private int accomplish;

            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public String getTaskTitle() {
                return taskTitle;
            }

            public void setTaskTitle(String taskTitle) {
                this.taskTitle = taskTitle;
            }

            public String getTaskDescribe() {
                return taskDescribe;
            }

            public void setTaskDescribe(String taskDescribe) {
                this.taskDescribe = taskDescribe;
            }

            public int getAddCredits() {
                return addCredits;
            }

            public void setAddCredits(int addCredits) {
                this.addCredits = addCredits;
            }

            public int getAccomplish() {
                return accomplish;
            }

            public void setAccomplish(int accomplish) {
                this.accomplish = accomplish;
            }
        }

        /**
         * One one-time task; besides the shared task fields it carries a prompt text and a
         * ParamsBean with user details.
         */
        public static class FirstUseTaskBean {
            private String taskId;
            /**
             * Null unless set, independently of whether accomplish is 0.
             */
            private String cannotAccomplishPrompt;
            /**
             * Nested per-task parameters; null unless setParams is called, so check it before
             * reading the user fields.
             */
            private ParamsBean params;
            private String taskTitle;
            private String taskDescribe;
            /**
             * A String here, unlike the int addCredits in DailyTaskBean.
             */
            private String addCredits;
            private int accomplish;

            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public String getCannotAccomplishPrompt() {
                return cannotAccomplishPrompt;
            }

            public void setCannotAccomplishPrompt(String cannotAccomplishPrompt) {
                this.cannotAccomplishPrompt = cannotAccomplishPrompt;
            }

            public ParamsBean getParams() {
                return params;
            }

            public void setParams(ParamsBean params) {
                this.params = params;
            }

            public String getTaskTitle() {
                return taskTitle;
            }

            public void setTaskTitle(String taskTitle) {
                this.taskTitle = taskTitle;
            }

            public String getTaskDescribe() {
                return taskDescribe;
            }

            public void setTaskDescribe(String taskDescribe) {
                this.taskDescribe = taskDescribe;
            }

            public String getAddCredits() {
                return addCredits;
            }

            public void setAddCredits(String addCredits) {
                this.addCredits = addCredits;
            }

            public int getAccomplish() {
                return accomplish;
            }

            public void setAccomplish(int accomplish) {
                this.accomplish = accomplish;
            }

            /**
             * User fields for a first-use task. This is a different class from
             * InviteNewUserTaskBean.ParamsBean, which holds share and report fields and has no
             * country or userName.
             */
            public static class ParamsBean {
                private String wearUserId;
                private String country;
                private String userName;
                private String nickName;

                public String getWearUserId() {
                    return wearUserId;
                }

                public void setWearUserId(String wearUserId) {
                    this.wearUserId = wearUserId;
                }

                public String getCountry() {
                    return country;
                }

                public void setCountry(String country) {
                    this.country = country;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }
            }
        }

        /**
         * Another task shape, with a pageUrl and its own ParamsBean; it has neither addCredits nor
         * accomplish, unlike the other two task types.
         */
        public static class InviteNewUserTaskBean {
            private String taskId;
            private String pageUrl;
            /**
             * Resolves to the ParamsBean nested in this class, because Java name lookup picks the
             * nearest enclosing member; FirstUseTaskBean's ParamsBean is a separate type.
             */
            private ParamsBean params;
            private String cannotAccomplishPrompt;
            private String taskTitle;
            private String taskDescribe;

            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public String getPageUrl() {
                return pageUrl;
            }

            public void setPageUrl(String pageUrl) {
                this.pageUrl = pageUrl;
            }

            public ParamsBean getParams() {
                return params;
            }

            public void setParams(ParamsBean params) {
                this.params = params;
            }

            public String getCannotAccomplishPrompt() {
                return cannotAccomplishPrompt;
            }

            public void setCannotAccomplishPrompt(String cannotAccomplishPrompt) {
                this.cannotAccomplishPrompt = cannotAccomplishPrompt;
            }

            public String getTaskTitle() {
                return taskTitle;
            }

            public void setTaskTitle(String taskTitle) {
                this.taskTitle = taskTitle;
            }

            public String getTaskDescribe() {
                return taskDescribe;
            }

            public void setTaskDescribe(String taskDescribe) {
                this.taskDescribe = taskDescribe;
            }

            /**
             * Mixes share text, report identifiers and user fields in one block. reportType and
             * nickNameId are ints that default to 0; the rest are Strings that default to null.
             */
            public static class ParamsBean {
                private String shareTitle;
                private String shareInfo;
                private String shareIcon;
                private String informationId;
                private int reportType;
                /**
                 * Kept as a raw String; no date parsing happens in this class.
                 */
                private String organDate;
                private String reportId;
                /**
                 * An int, while nickName is a String; the two are stored independently, and
                 * nothing here keeps them consistent.
                 */
                private int nickNameId;
                private String wearUserId;
                private String nickName;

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

                public String getInformationId() {
                    return informationId;
                }

                public void setInformationId(String informationId) {
                    this.informationId = informationId;
                }

                public int getReportType() {
                    return reportType;
                }

                public void setReportType(int reportType) {
                    this.reportType = reportType;
                }

                public String getOrganDate() {
                    return organDate;
                }

                public void setOrganDate(String organDate) {
                    this.organDate = organDate;
                }

                public String getReportId() {
                    return reportId;
                }

                public void setReportId(String reportId) {
                    this.reportId = reportId;
                }

                public int getNickNameId() {
                    return nickNameId;
                }

                public void setNickNameId(int nickNameId) {
                    this.nickNameId = nickNameId;
                }

                public String getWearUserId() {
                    return wearUserId;
                }

                public void setWearUserId(String wearUserId) {
                    this.wearUserId = wearUserId;
                }

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }
            }
        }
    }
}
