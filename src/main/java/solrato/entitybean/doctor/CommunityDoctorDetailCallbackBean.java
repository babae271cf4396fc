/*
 * Holds a doctor-detail reply in three levels: the outer code and msg, a DataBean with a
 * ManagerBean and credit fields, and inside ManagerBean a list of ResumeListBean entries. Every
 * member is a plain getter or setter, and values are stored and returned as given. Reading the
 * resume list means walking data, then manager, then resumeList, and any of these may be null.
 */
package solrato.entitybean.doctor;

import java.util.List;

/**
 * Server answer bean (fields as the callers read them).
 */
public class CommunityDoctorDetailCallbackBean {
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
         * manager is null until setManager runs, so getManager().getName() throws a
         * NullPointerException on a DataBean whose manager was never set.
         */
        private ManagerBean manager;
        /**
         * needDeductCredits starts false, and expendCredits and credits start at 0. All three are
         * stored independently, and nothing here derives one from another.
         */
        private boolean needDeductCredits;
        private int expendCredits;
        private int credits;

        public ManagerBean getManager() {
            return manager;
        }

        public void setManager(ManagerBean manager) {
            this.manager = manager;
        }

        public boolean isNeedDeductCredits() {
            return needDeductCredits;
        }

        public void setNeedDeductCredits(boolean needDeductCredits) {
            this.needDeductCredits = needDeductCredits;
        }

        public int getExpendCredits() {
            return expendCredits;
        }

        public void setExpendCredits(int expendCredits) {
            this.expendCredits = expendCredits;
        }

        public int getCredits() {
            return credits;
        }

        public void setCredits(int credits) {
            this.credits = credits;
        }

        public static class ManagerBean {
            /**
             * photo and fdsPath are separate strings; this class never combines them into one
             * path, so any joining is done by callers.
             */
            private String photo;
            private String fdsPath;
            private String name;
            private String hospitals;
            /**
             * totalusers and totalserver are strings, not numbers, so callers must parse them
             * before doing arithmetic; a non-numeric value passes through here unchanged.
             */
            private String totalusers;
            private String totalserver;
            /**
             * status is an int defaulting to 0, with no set of allowed values defined in this
             * class.
             */
            private int status;
            private String majors;
            /**
             * getResumeList returns the stored list itself, null until set, so edits made through
             * it change this manager.
             */
            private List<ResumeListBean> resumeList;
            /**
             * departments is a single string on the manager, not a list, so several departments
             * would have to share one value.
             */
            private String departments;
            /**
             * consultCredits and diagnoseCredits are strings, unlike the int credit fields on
             * DataBean, so comparing them with credits needs a parse first; for example "30" must
             * become 30.
             */
            private String consultCredits;
            private String diagnoseCredits;

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getFdsPath() {
                return fdsPath;
            }

            public void setFdsPath(String fdsPath) {
                this.fdsPath = fdsPath;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHospitals() {
                return hospitals;
            }

            public void setHospitals(String hospitals) {
                this.hospitals = hospitals;
            }

            public String getTotalusers() {
                return totalusers;
            }

            public void setTotalusers(String totalusers) {
                this.totalusers = totalusers;
            }

            public String getTotalserver() {
                return totalserver;
            }

            public void setTotalserver(String totalserver) {
                this.totalserver = totalserver;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getMajors() {
                return majors;
            }

            public void setMajors(String majors) {
                this.majors = majors;
            }

            public List<ResumeListBean> getResumeList() {
                return resumeList;
            }

            public void setResumeList(List<ResumeListBean> resumeList) {
                this.resumeList = resumeList;
            }

            public String getDepartments() {
                return departments;
            }

            public void setDepartments(String departments) {
                this.departments = departments;
            }

            public String getConsultCredits() {
                return consultCredits;
            }

            public void setConsultCredits(String consultCredits) {
                this.consultCredits = consultCredits;
            }

            public String getDiagnoseCredits() {
                return diagnoseCredits;
            }

            public void setDiagnoseCredits(String diagnoseCredits) {
                this.diagnoseCredits = diagnoseCredits;
            }

            /**
             * One resume entry: six strings, each stored and returned as given.
             */
            public static class ResumeListBean {
                private String hospital;
                /**
                 * entryTime and endTime are kept as text; nothing here parses them or checks that
                 * endTime comes after entryTime.
                 */
                private String entryTime;
                private String endTime;
                /**
                 * departments here belongs to one resume entry and is separate from ManagerBean's
                 * own departments field, though the names match.
                 */
                private String departments;
                private String positions;
                private String descriptions;

                public String getHospital() {
                    return hospital;
                }

                public void setHospital(String hospital) {
                    this.hospital = hospital;
                }

                public String getEntryTime() {
                    return entryTime;
                }

                public void setEntryTime(String entryTime) {
                    this.entryTime = entryTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public String getDepartments() {
                    return departments;
                }

                public void setDepartments(String departments) {
                    this.departments = departments;
                }

                public String getPositions() {
                    return positions;
                }

                public void setPositions(String positions) {
                    this.positions = positions;
                }

                public String getDescriptions() {
                    return descriptions;
                }

                public void setDescriptions(String descriptions) {
                    this.descriptions = descriptions;
                }
            }
        }
    }
}
