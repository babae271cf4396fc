/*
 * Describes one inquiry in full: the reply's DataBean joins a PatientInfoBean, a DoctorInfoBean, a
 * diagnoseSchedule list of DiagnoseScheduleBean steps and several credit and countdown values.
 * Every class has getters and setters, and the getters hand out the stored objects themselves, so
 * changing a nested bean or list taken from here changes this bean too. Numeric fields read as 0
 * and booleans as false when not set, so an absent value and an explicit 0 look alike.
 */
package solrato.entitybean.inquiry;

import java.util.List;

/**
 * Server answer bean (fields as the callers read them).
 */
public class InquiryDetailCallbackBean {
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
     * Its setters store values without checks, so any rule between fields, such as credits against
     * expendCredits, is not enforced here.
     */
    public static class DataBean {
        /**
         * Null when the reply omits patientInfo; guard before reading patient fields.
         */
        private PatientInfoBean patientInfo;
        /**
         * Null when the reply omits doctorInfo.
         */
        private DoctorInfoBean doctorInfo;
        /**
         * remindCreditsPrice, credits and expendCredits are plain ints; nothing here checks their
         * range or how they relate, and an unset one reads as 0.
         */
        private int remindCreditsPrice;
        /**
         * initiator is a String stored as given; its allowed values are not checked.
         */
        private String initiator;
        /**
         * The setter stores the given list as is, without copying, so later changes to that list
         * show through the getter; null stays null.
         */
        private List<DiagnoseScheduleBean> diagnoseSchedule;
        /**
         * countdown is a long with no unit stated here; it holds any value the setter receives,
         * negatives included, and 0 when unset.
         */
        private long countdown;
        private int credits;
        /**
         * prescriptionUrl is stored as given; no URL check happens.
         */
        private String prescriptionUrl;
        /**
         * needDeductCredits is a boolean, so a missing field reads as false; it is read through
         * isNeedDeductCredits(), not a get-prefixed name.
         */
        private boolean needDeductCredits;
        private int expendCredits;

        public PatientInfoBean getPatientInfo() {
            return patientInfo;
        }

        public void setPatientInfo(PatientInfoBean patientInfo) {
            this.patientInfo = patientInfo;
        }

        public DoctorInfoBean getDoctorInfo() {
            return doctorInfo;
        }

        public void setDoctorInfo(DoctorInfoBean doctorInfo) {
            this.doctorInfo = doctorInfo;
        }

        public int getRemindCreditsPrice() {
            return remindCreditsPrice;
        }

        public void setRemindCreditsPrice(int remindCreditsPrice) {
            this.remindCreditsPrice = remindCreditsPrice;
        }

        public String getInitiator() {
            return initiator;
        }

        public void setInitiator(String initiator) {
            this.initiator = initiator;
        }

        public List<DiagnoseScheduleBean> getDiagnoseSchedule() {
            return diagnoseSchedule;
        }

        public void setDiagnoseSchedule(List<DiagnoseScheduleBean> diagnoseSchedule) {
            this.diagnoseSchedule = diagnoseSchedule;
        }

        public long getCountdown() {
            return countdown;
        }

        public void setCountdown(long countdown) {
            this.countdown = countdown;
        }

        public int getCredits() {
            return credits;
        }

        public void setCredits(int credits) {
            this.credits = credits;
        }

        public String getPrescriptionUrl() {
            return prescriptionUrl;
        }

        public void setPrescriptionUrl(String prescriptionUrl) {
            this.prescriptionUrl = prescriptionUrl;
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

        /**
         * One step of the schedule; the list keeps whatever order it was stored in, as nothing
         * here sorts it.
         */
        public static class DiagnoseScheduleBean {
            /**
             * id is an int, so an unset row reads as id 0.
             */
            private int id;
            /**
             * diagnoseStatus is an int whose values are not listed here; appOperation beside it is
             * free text.
             */
            private int diagnoseStatus;
            private String appOperation;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getDiagnoseStatus() {
                return diagnoseStatus;
            }

            public void setDiagnoseStatus(int diagnoseStatus) {
                this.diagnoseStatus = diagnoseStatus;
            }

            public String getAppOperation() {
                return appOperation;
            }

            public void setAppOperation(String appOperation) {
                this.appOperation = appOperation;
            }
        }

        public static class PatientInfoBean {
            /**
             * Every PatientInfoBean field is a String, age included, so age must be parsed before
             * any numeric comparison: Integer.parseInt gives 30 for "30" but throws on null or on
             * a non-number.
             */
            private String wearUserId;
            /**
             * nickName and username are separate fields; the bean keeps both without choosing
             * between them.
             */
            private String nickName;
            private String coreId;
            private String username;
            /**
             * sex is a String too, so its codes are compared as text.
             */
            private String sex;
            private String age;
            private String symptomDescriptions;
            private String allergicHistory;
            private String medicalHistory;
            private String takeMedication;
            /**
             * planForPregnancy is a String, not a boolean, so a yes/no test has to compare text.
             */
            private String planForPregnancy;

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

            public String getCoreId() {
                return coreId;
            }

            public void setCoreId(String coreId) {
                this.coreId = coreId;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getSymptomDescriptions() {
                return symptomDescriptions;
            }

            public void setSymptomDescriptions(String symptomDescriptions) {
                this.symptomDescriptions = symptomDescriptions;
            }

            public String getAllergicHistory() {
                return allergicHistory;
            }

            public void setAllergicHistory(String allergicHistory) {
                this.allergicHistory = allergicHistory;
            }

            public String getMedicalHistory() {
                return medicalHistory;
            }

            public void setMedicalHistory(String medicalHistory) {
                this.medicalHistory = medicalHistory;
            }

            public String getTakeMedication() {
                return takeMedication;
            }

            public void setTakeMedication(String takeMedication) {
                this.takeMedication = takeMedication;
            }

            public String getPlanForPregnancy() {
                return planForPregnancy;
            }

            public void setPlanForPregnancy(String planForPregnancy) {
                this.planForPregnancy = planForPregnancy;
            }
        }

        public static class DoctorInfoBean {
            /**
             * managerId, tag and logOffStatus are ints whose codes are not defined here; an unset
             * one reads as 0.
             */
            private int managerId;
            private String name;
            private int tag;
            private int logOffStatus;
            private String photo;
            /**
             * departments, positions and hospitals are single Strings even though the names are
             * plural; nothing here splits them into parts.
             */
            private String departments;
            private String positions;
            private String hospitals;

            public int getManagerId() {
                return managerId;
            }

            public void setManagerId(int managerId) {
                this.managerId = managerId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getTag() {
                return tag;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }

            public int getLogOffStatus() {
                return logOffStatus;
            }

            public void setLogOffStatus(int logOffStatus) {
                this.logOffStatus = logOffStatus;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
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

            public String getHospitals() {
                return hospitals;
            }

            public void setHospitals(String hospitals) {
                this.hospitals = hospitals;
            }
        }
    }
}
