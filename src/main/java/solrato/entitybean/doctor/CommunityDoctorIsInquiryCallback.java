/*
 * Holds a serializable response whose data part joins patient details, doctor details, credit
 * numbers, a diagnose id and a list of history strings. The patient and doctor parts are separate
 * nested objects, reached through getPatientInfo and getDoctorInfo and each null until set. Every
 * class down to them implements Serializable, so the whole tree can be written with Java
 * serialization as long as the list held in medicalHistory is itself serializable. The classes
 * only store and return values.
 */
package solrato.entitybean.doctor;

import java.io.Serializable;
import java.util.List;

/**
 * Setters are declared before getters here. Each pair touches only its own field, so the order of
 * calls among them does not matter.
 */
public class CommunityDoctorIsInquiryCallback implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * DataBean has no serialVersionUID of its own, so Java derives one from its fields. Adding,
     * removing or retyping a field changes that id and stops older serialized copies from being
     * read back.
     */
    public static class DataBean implements Serializable {

        /**
         * haveDiagnose, credits and creditsPrice are ints that read 0 until set, so a missing
         * value and a real 0 cannot be told apart. Nothing here compares credits with
         * creditsPrice.
         */
        private int haveDiagnose;
        private int credits;
        /**
         * patientInfo and doctorInfo stay null until set, so a chained call such as
         * getPatientInfo().getAge() throws NullPointerException when that part is absent.
         */
        private PatientInfoBean patientInfo;
        private int creditsPrice;
        private DoctorInfoBean doctorInfo;
        /**
         * This List of String named medicalHistory is a different field from the single String
         * medicalHistory inside PatientInfoBean. Setting one leaves the other untouched.
         */
        private List<String> medicalHistory;
        /**
         * Kept as a String, so ids are compared with equals, and it reads null until set.
         */
        private String diagnoseId;

        public String getDiagnoseId() {
            return diagnoseId;
        }

        public void setDiagnoseId(String diagnoseId) {
            this.diagnoseId = diagnoseId;
        }

        public int getHaveDiagnose() {
            return haveDiagnose;
        }

        public int getCredits() {
            return credits;
        }

        public PatientInfoBean getPatientInfo() {
            return patientInfo;
        }

        public int getCreditsPrice() {
            return creditsPrice;
        }

        public DoctorInfoBean getDoctorInfo() {
            return doctorInfo;
        }

        public List<String> getMedicalHistory() {
            return medicalHistory;
        }

        public void setHaveDiagnose(int haveDiagnose) {
            this.haveDiagnose = haveDiagnose;
        }

        public void setCredits(int credits) {
            this.credits = credits;
        }

        public void setPatientInfo(PatientInfoBean patientInfo) {
            this.patientInfo = patientInfo;
        }

        public void setCreditsPrice(int creditsPrice) {
            this.creditsPrice = creditsPrice;
        }

        public void setDoctorInfo(DoctorInfoBean doctorInfo) {
            this.doctorInfo = doctorInfo;
        }

        public void setMedicalHistory(List<String> medicalHistory) {
            this.medicalHistory = medicalHistory;
        }

        /**
         * Every patient field except age is a String and reads null until set. age is an int and
         * reads 0.
         */
        public static class PatientInfoBean implements Serializable{

            private String allergicHistory;
            private String medicalHistory;
            private String wearUserId;
            private String planForPregnancy;
            private String takeMedication;
            private String nickName;
            /**
             * Holds whole numbers only, so a fractional age cannot be stored here.
             */
            private int age;
            private String symptomDescriptions;
            private String sex;
            private String username;

            public String getAllergicHistory() {
                return allergicHistory;
            }

            public String getMedicalHistory() {
                return medicalHistory;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public String getPlanForPregnancy() {
                return planForPregnancy;
            }

            public String getTakeMedication() {
                return takeMedication;
            }

            public String getNickName() {
                return nickName;
            }

            public int getAge() {
                return age;
            }

            public String getSymptomDescriptions() {
                return symptomDescriptions;
            }

            public String getSex() {
                return sex;
            }

            public String getUsername() {
                return username;
            }

            public void setAllergicHistory(String allergicHistory) {
                this.allergicHistory = allergicHistory;
            }

            public void setMedicalHistory(String medicalHistory) {
                this.medicalHistory = medicalHistory;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            public void setPlanForPregnancy(String planForPregnancy) {
                this.planForPregnancy = planForPregnancy;
            }

            public void setTakeMedication(String takeMedication) {
                this.takeMedication = takeMedication;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setSymptomDescriptions(String symptomDescriptions) {
                this.symptomDescriptions = symptomDescriptions;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

        /**
         * managerId and tag are ints and read 0 when unset. The other doctor fields are Strings
         * and read null.
         */
        public static class DoctorInfoBean implements Serializable{

            private String departments;
            private String hospitals;
            private String photo;
            private String positions;
            private int managerId;
            private String name;
            private int tag;

            public String getDepartments() {
                return departments;
            }

            public String getHospitals() {
                return hospitals;
            }

            public String getPhoto() {
                return photo;
            }

            public String getPositions() {
                return positions;
            }

            public int getManagerId() {
                return managerId;
            }

            public String getName() {
                return name;
            }

            public int getTag() {
                return tag;
            }

            public void setDepartments(String departments) {
                this.departments = departments;
            }

            public void setHospitals(String hospitals) {
                this.hospitals = hospitals;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setPositions(String positions) {
                this.positions = positions;
            }

            public void setManagerId(int managerId) {
                this.managerId = managerId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }
        }
    }
}
