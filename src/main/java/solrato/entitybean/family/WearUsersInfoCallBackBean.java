/*
 * The top level keeps code, msg and a Data object with paired accessors. The nested Data,
 * WearUserInfo and EmergencyBean classes expose getters only, so no method here assigns their
 * fields, and each keeps its initial value unless set by other means. Reading a contact therefore
 * goes through getData(), then getEmergencyBeanList(), then an element, and each step may be null.
 */
package solrato.entitybean.family;

import java.util.List;

/**
 * Server answer bean (fields as the callers read them): one wearer's profile, its emergency
 * contacts and the id of its medical history.
 */
public class WearUsersInfoCallBackBean {
    private int code;
    private String msg;
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private WearUserInfo wearUserInfo;
        /**
         * getEmergencyBeanList returns the stored list itself, not a copy, and returns null when
         * no list was assigned.
         */
        private List<EmergencyBean> emergencyBeanList;
        /**
         * This medicalHistory is separate from WearUserInfo.medicalHistory, and nothing here keeps
         * the two strings in step.
         */
        private String medicalHistory;

        public WearUserInfo getWearUserInfo() {
            return wearUserInfo;
        }

        public List<EmergencyBean> getEmergencyBeanList() {
            return emergencyBeanList;
        }

        public String getMedicalHistory() {
            return medicalHistory;
        }
    }

    public static class WearUserInfo {
        private String headImg;
        private String username;
        private String idcard;
        private String phoneNum;
        private String occupation;
        private String address;
        private String medicalHistory;
        /**
         * country, gender, age, isAthlete, flag and the three region ids are primitive ints. An
         * absent value therefore reads as 0 and looks the same as a real 0.
         */
        private int country;
        private int gender;
        private int age;
        private int isAthlete;
        private int flag;
        private int provinceId;
        private int cityId;
        private int areaId;
        /**
         * stature and weight are boxed Integers that start at 0. An instance with no other
         * assignment returns 0 from their getters instead of null.
         */
        private Integer stature = 0;
        private Integer weight = 0;

        public String getHeadImg() {
            return headImg;
        }

        public String getUsername() {
            return username;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public String getOccupation() {
            return occupation;
        }

        public String getAddress() {
            return address;
        }

        public String getMedicalHistory() {
            return medicalHistory;
        }

        public int getCountry() {
            return country;
        }

        public int getGender() {
            return gender;
        }

        public int getAge() {
            return age;
        }

        public int getIsAthlete() {
            return isAthlete;
        }

        public int getFlag() {
            return flag;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public int getCityId() {
            return cityId;
        }

        public int getAreaId() {
            return areaId;
        }

        public Integer getStature() {
            return stature;
        }

        public Integer getWeight() {
            return weight;
        }
    }

    public static class EmergencyBean {
        /**
         * emergencyId is a primitive int, so an entry without an id reads as 0.
         */
        private int emergencyId;
        private String emergencyPeople;
        private String emergencyPhone;

        public int getEmergencyId() {
            return emergencyId;
        }

        public String getEmergencyPeople() {
            return emergencyPeople;
        }

        public String getEmergencyPhone() {
            return emergencyPhone;
        }
    }
}
