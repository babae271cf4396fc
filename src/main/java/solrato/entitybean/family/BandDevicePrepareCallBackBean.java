/*
 * Holds a status envelope (code, msg, data) whose data carries one wearer record and a list of
 * emergency contacts, all as nested plain beans. Every class only stores and returns values
 * through getters and setters, with no validation or derived state, so whatever fills it decides
 * what is present. Unset int fields read as 0 and unset references as null, so callers must
 * null-check getData, then getWearUser or getEmergencyBeanList, before walking further down. No
 * class declares a serialVersionUID, so Java serialization computes one from each class's
 * structure, and adding or removing a field makes earlier serialized copies unreadable.
 */
package solrato.entitybean.family;

import java.io.Serializable;
import java.util.List;

/**
 * @desciption:我的手环准备绑定回调
 */
public class BandDevicePrepareCallBackBean implements Serializable {

    /**
     * Defaults to 0 when never set, so within this class a real 0 cannot be told apart from a
     * missing code.
     */
    private int code;
    /**
     * Null until setData is called, and every nested value is reached only through it.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored reference itself, so changes made through it change this bean.
     */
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

    /**
     * Static nested, so it can be created without an outer bean and serialized without dragging
     * one along.
     */
    public static class DataBean implements Serializable {

        private WearUserBean wearUser;
        /**
         * Null until set, and stays whatever list the setter received, since nothing here copies
         * it; Java serialization of this bean succeeds only if that list and its elements are
         * serializable.
         */
        private List<EmergencyBean> emergencyBeanList;

        /**
         * Hands out the live list, so adding or removing entries through it changes this bean's
         * contents.
         */
        public List<EmergencyBean> getEmergencyBeanList() {
            return emergencyBeanList;
        }

        public WearUserBean getWearUser() {
            return wearUser;
        }

        public void setEmergencyBeanList(List<EmergencyBean> emergencyBeanList) {
            this.emergencyBeanList = emergencyBeanList;
        }

        public void setWearUser(WearUserBean wearUser) {
            this.wearUser = wearUser;
        }

        /**
         * Non-static inner class: each instance keeps a hidden reference to a DataBean, so it must
         * be created as dataBean.new EmergencyBean(), and serializing one also writes that
         * enclosing DataBean, including its wearUser.
         */
        public class EmergencyBean implements Serializable {

            /**
             * Reads 0 when never set, the same value as an id of 0.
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

            public void setEmergencyId(int emergencyId) {
                this.emergencyId = emergencyId;
            }

            public void setEmergencyPeople(String emergencyPeople) {
                this.emergencyPeople = emergencyPeople;
            }

            public void setEmergencyPhone(String emergencyPhone) {
                this.emergencyPhone = emergencyPhone;
            }
        }


        /**
         * Flat record of 49 independent fields; no field is computed from another, so values such
         * as age and birthday, or ageSign and age, are only as consistent as the caller makes
         * them.
         */
        public static class WearUserBean implements Serializable {

            private String accountId;
            private String accountType;
            private String address;
            private int age;
            private int ageSign;
            private String agreementFile;
            private String agreementTime;
            private String agreementVersion;
            private int alarmCount;
            private int areaId;
            private int attentionLevel;
            /**
             * Typed as Object, like the seven other time-named fields, so any value is accepted
             * and readers must check the runtime type before casting; serialization of the bean
             * fails unless each stored value is itself serializable.
             */
            private Object birthday;
            private String bpStandard;
            private int cityId;
            private int country;
            private Object createTime;
            /**
             * This single name and phone pair is kept apart from DataBean's emergencyBeanList, and
             * nothing here keeps the two in step.
             */
            private String emergencyPeople;
            private String emergencyPhone;
            private Object firstCommunicationTime;
            private Object firstWearTime;
            private int flag;
            /**
             * Gender is a String here, while the wearer beans in the sugar and wear-user replies
             * hold it as an int, so moving values between them needs an explicit conversion.
             */
            private String gender;
            private String healthDays;
            private String historyName;
            private String id;
            private String idcard;
            /**
             * A String, unlike the int isSignAgreement beside it, so it must be compared with
             * equals rather than ==.
             */
            private String isInsurance;
            private int isSignAgreement;
            private Object leaseDueTime;
            private String medicalHistory;
            private Object nearestCommunicationTime;
            private String occupation;
            private String phoneNum;
            private int provinceId;
            private String remark;
            private String residence;
            private int stature;
            private int useDueSign;
            private Object useDueTime;
            private String userId;
            private String username;
            private int vipDueCount;
            private Object vipDueTime;
            private String vipSign;
            private int voiceSign;
            private int voiceSignN;
            /**
             * Exposed through getWTSyn and setWTSyn, whose capitalisation differs from the
             * field's.
             */
            private int wTSyn;
            private int waySign;
            private int weight;

            /**
             * Each accessor returns its field exactly as stored, with no conversion and no default
             * put in for null.
             */
            public String getAccountId() {
                return accountId;
            }

            public String getAccountType() {
                return accountType;
            }

            public String getAddress() {
                return address;
            }

            public int getAge() {
                return age;
            }

            public int getAgeSign() {
                return ageSign;
            }

            public String getAgreementFile() {
                return agreementFile;
            }

            public String getAgreementTime() {
                return agreementTime;
            }

            public String getAgreementVersion() {
                return agreementVersion;
            }

            public int getAlarmCount() {
                return alarmCount;
            }

            public int getAreaId() {
                return areaId;
            }

            public int getAttentionLevel() {
                return attentionLevel;
            }

            /**
             * Callers get an untyped Object and must check for null and for the expected type
             * before use.
             */
            public Object getBirthday() {
                return birthday;
            }

            public String getBpStandard() {
                return bpStandard;
            }

            public int getCityId() {
                return cityId;
            }

            public int getCountry() {
                return country;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public String getEmergencyPeople() {
                return emergencyPeople;
            }

            public String getEmergencyPhone() {
                return emergencyPhone;
            }

            public Object getFirstCommunicationTime() {
                return firstCommunicationTime;
            }

            public Object getFirstWearTime() {
                return firstWearTime;
            }

            public int getFlag() {
                return flag;
            }

            public String getGender() {
                return gender;
            }

            public String getHealthDays() {
                return healthDays;
            }

            public String getHistoryName() {
                return historyName;
            }

            public String getId() {
                return id;
            }

            public String getIdcard() {
                return idcard;
            }

            public String getIsInsurance() {
                return isInsurance;
            }

            public int getIsSignAgreement() {
                return isSignAgreement;
            }

            public Object getLeaseDueTime() {
                return leaseDueTime;
            }

            public String getMedicalHistory() {
                return medicalHistory;
            }

            public Object getNearestCommunicationTime() {
                return nearestCommunicationTime;
            }

            public String getOccupation() {
                return occupation;
            }

            public String getPhoneNum() {
                return phoneNum;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public String getRemark() {
                return remark;
            }

            public String getResidence() {
                return residence;
            }

            public int getStature() {
                return stature;
            }

            public int getUseDueSign() {
                return useDueSign;
            }

            public Object getUseDueTime() {
                return useDueTime;
            }

            public String getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

            public int getVipDueCount() {
                return vipDueCount;
            }

            public Object getVipDueTime() {
                return vipDueTime;
            }

            public String getVipSign() {
                return vipSign;
            }

            public int getVoiceSign() {
                return voiceSign;
            }

            public int getVoiceSignN() {
                return voiceSignN;
            }

            public int getWTSyn() {
                return wTSyn;
            }

            public int getWaySign() {
                return waySign;
            }

            public int getWeight() {
                return weight;
            }

            /**
             * Setters overwrite with no checks, so null strings and negative or zero ints are
             * stored as given.
             */
            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setAccountType(String accountType) {
                this.accountType = accountType;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setAgeSign(int ageSign) {
                this.ageSign = ageSign;
            }

            public void setAgreementFile(String agreementFile) {
                this.agreementFile = agreementFile;
            }

            public void setAgreementTime(String agreementTime) {
                this.agreementTime = agreementTime;
            }

            public void setAgreementVersion(String agreementVersion) {
                this.agreementVersion = agreementVersion;
            }

            public void setAlarmCount(int alarmCount) {
                this.alarmCount = alarmCount;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public void setAttentionLevel(int attentionLevel) {
                this.attentionLevel = attentionLevel;
            }

            /**
             * Accepts any object, including one of a type other readers do not expect.
             */
            public void setBirthday(Object birthday) {
                this.birthday = birthday;
            }

            public void setBpStandard(String bpStandard) {
                this.bpStandard = bpStandard;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public void setCountry(int country) {
                this.country = country;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public void setEmergencyPeople(String emergencyPeople) {
                this.emergencyPeople = emergencyPeople;
            }

            public void setEmergencyPhone(String emergencyPhone) {
                this.emergencyPhone = emergencyPhone;
            }

            public void setFirstCommunicationTime(Object firstCommunicationTime) {
                this.firstCommunicationTime = firstCommunicationTime;
            }

            public void setFirstWearTime(Object firstWearTime) {
                this.firstWearTime = firstWearTime;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setHealthDays(String healthDays) {
                this.healthDays = healthDays;
            }

            public void setHistoryName(String historyName) {
                this.historyName = historyName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }

            public void setIsInsurance(String isInsurance) {
                this.isInsurance = isInsurance;
            }

            public void setIsSignAgreement(int isSignAgreement) {
                this.isSignAgreement = isSignAgreement;
            }

            public void setLeaseDueTime(Object leaseDueTime) {
                this.leaseDueTime = leaseDueTime;
            }

            public void setMedicalHistory(String medicalHistory) {
                this.medicalHistory = medicalHistory;
            }

            public void setNearestCommunicationTime(Object nearestCommunicationTime) {
                this.nearestCommunicationTime = nearestCommunicationTime;
            }

            public void setOccupation(String occupation) {
                this.occupation = occupation;
            }

            public void setPhoneNum(String phoneNum) {
                this.phoneNum = phoneNum;
            }

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setResidence(String residence) {
                this.residence = residence;
            }

            public void setStature(int stature) {
                this.stature = stature;
            }

            public void setUseDueSign(int useDueSign) {
                this.useDueSign = useDueSign;
            }

            public void setUseDueTime(Object useDueTime) {
                this.useDueTime = useDueTime;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setVipDueCount(int vipDueCount) {
                this.vipDueCount = vipDueCount;
            }

            public void setVipDueTime(Object vipDueTime) {
                this.vipDueTime = vipDueTime;
            }

            public void setVipSign(String vipSign) {
                this.vipSign = vipSign;
            }

            public void setVoiceSign(int voiceSign) {
                this.voiceSign = voiceSign;
            }

            public void setVoiceSignN(int voiceSignN) {
                this.voiceSignN = voiceSignN;
            }

            public void setWTSyn(int wTSyn) {
                this.wTSyn = wTSyn;
            }

            public void setWaySign(int waySign) {
                this.waySign = waySign;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }
        }
    }
}
