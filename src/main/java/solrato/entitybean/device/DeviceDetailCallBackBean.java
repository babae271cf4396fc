/*
 * Holds a device-detail result as plain mutable state: a top-level int code and String msg sit
 * beside a DataBean, whose roelCare field carries one wearUser record plus a pregnantShow int, and
 * wearUser in turn holds a RoleRelationship. No method computes anything: each getter returns a
 * field and each setter overwrites one, so values stay null, 0 or false until set. wearUser,
 * RoleRelationship and HashMapList are inner classes, so each instance is tied to an enclosing
 * object, while DataBean is static and stands alone.
 */
package solrato.entitybean.device;

import java.io.Serializable;
import java.util.Map;

/**
 * 体征设备之(详细信息)
 */
public class DeviceDetailCallBackBean implements Serializable {

    /**
     * Kept as a primitive, so an unset code reads as 0 and cannot be told apart from an explicit
     * 0.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, so a chain such as getData().getRoelCare() needs a null
     * check at each level.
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

    /**
     * Static nested, so it can be built without a DeviceDetailCallBackBean, unlike the wearUser it
     * points to.
     */
    public static class DataBean implements Serializable{

        /**
         * A wearUser to put here can only be created through an enclosing
         * DeviceDetailCallBackBean, as in outer.new wearUser(), because wearUser is not static.
         */
        private wearUser roelCare;
        private int pregnantShow;

        public wearUser getRoelCare() {
            return roelCare;
        }

        public void setRoelCare(wearUser roelCare) {
            this.roelCare = roelCare;
        }

        public int getPregnantShow() {
            return pregnantShow;
        }

        public void setPregnantShow(int pregnantShow) {
            this.pregnantShow = pregnantShow;
        }
    }


    /**
     * Non-static inner class: each instance keeps a hidden reference to the
     * DeviceDetailCallBackBean that created it. Java serialization of a wearUser therefore also
     * writes that enclosing object, which works because the outer class is Serializable too.
     */
    public class wearUser implements Serializable {

        /**
         * 是否显示算法文本
         */
        private int isshowpsign = 0;
        /**
         * 算法git地址显示标记
         */
        private int isPsign = 0;
        /**
         * 模型显示，文本
         */
        private int isshowmsign = 0;

        public int getIsshowpsign() {
            return isshowpsign;
        }

        public void setIsshowpsign(int isshowpsign) {
            this.isshowpsign = isshowpsign;
        }

        public int getIsPsign() {
            return isPsign;
        }

        public void setIsPsign(int isPsign) {
            this.isPsign = isPsign;
        }

        public int getIsshowmsign() {
            return isshowmsign;
        }

        public void setIsshowmsign(int isshowmsign) {
            this.isshowmsign = isshowmsign;
        }

        /**
         * The fields from here on have no initializer, so Strings start null, ints 0 and expire
         * false. The explicit = 0 on the three ints above gives the same value an int would get
         * anyway.
         */
        private String wearUserId;
        private String wearUserPhoneNum;
        private String username;
        private String deviceName;
        private String deviceID;
        /**
         * Held as text like the time fields below; nothing in this class parses or range-checks
         * it, so any string is accepted.
         */
        private String electricity;
        private String nextOwner;
        private String firstCommunicationTime;
        private String serviceTime;
        private String realTimeStatus;
        private String popUpPrompt;
        private int positioning;
        /**
         * RoleRelationship is inner to wearUser, so a value for this field must be created from a
         * wearUser instance, e.g. user.new RoleRelationship().
         */
        private RoleRelationship roleRelationship;
        private String useDueTime;
        /**
         * Stored independently of useDueTime; no code here derives one from the other, so setting
         * either leaves the other unchanged.
         */
        private boolean expire;
        //身份证号码
        private String iDcard;
        private String simPhoneNumber;
        private int isModeling;
        private String agreementFile;
        private String alreadyAgreementFile;
        private String allAgreementFile;
        private String defaultAgreementFile;
        private String agreementVersion;
        private int isSignAgreement;
        private String agreementTimeStr;
        private String nickName;
        private String accumulatedMonitoringTime;
        private int isFindDoctor;
        /**
         * A separate field from residualServices below, with its own accessors; writing one never
         * touches the other.
         */
        private String residualServices1;
        private int country;
        private String algebra;
        private String residualServices;
        private String url;
        private String wearState;

        public String getWearState() {
            return wearState;
        }

        public void setWearState(String wearState) {
            this.wearState = wearState;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getWearUserId() {
            return wearUserId;
        }

        public void setWearUserId(String wearUserId) {
            this.wearUserId = wearUserId;
        }

        public String getWearUserPhoneNum() {
            return wearUserPhoneNum;
        }

        public void setWearUserPhoneNum(String wearUserPhoneNum) {
            this.wearUserPhoneNum = wearUserPhoneNum;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceID() {
            return deviceID;
        }

        public void setDeviceID(String deviceID) {
            this.deviceID = deviceID;
        }

        public String getElectricity() {
            return electricity;
        }

        public void setElectricity(String electricity) {
            this.electricity = electricity;
        }

        public String getNextOwner() {
            return nextOwner;
        }

        public void setNextOwner(String nextOwner) {
            this.nextOwner = nextOwner;
        }

        public String getFirstCommunicationTime() {
            return firstCommunicationTime;
        }

        public void setFirstCommunicationTime(String firstCommunicationTime) {
            this.firstCommunicationTime = firstCommunicationTime;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public String getRealTimeStatus() {
            return realTimeStatus;
        }

        public void setRealTimeStatus(String realTimeStatus) {
            this.realTimeStatus = realTimeStatus;
        }

        public String getPopUpPrompt() {
            return popUpPrompt;
        }

        public void setPopUpPrompt(String popUpPrompt) {
            this.popUpPrompt = popUpPrompt;
        }

        public int getPositioning() {
            return positioning;
        }

        public void setPositioning(int positioning) {
            this.positioning = positioning;
        }

        public RoleRelationship getRoleRelationship() {
            return roleRelationship;
        }

        public void setRoleRelationship(RoleRelationship roleRelationship) {
            this.roleRelationship = roleRelationship;
        }

        public String getUseDueTime() {
            return useDueTime;
        }

        public void setUseDueTime(String useDueTime) {
            this.useDueTime = useDueTime;
        }

        public boolean isExpire() {
            return expire;
        }

        public void setExpire(boolean expire) {
            this.expire = expire;
        }

        public String getiDcard() {
            return iDcard;
        }

        public void setiDcard(String iDcard) {
            this.iDcard = iDcard;
        }

        public String getSimPhoneNumber() {
            return simPhoneNumber;
        }

        public void setSimPhoneNumber(String simPhoneNumber) {
            this.simPhoneNumber = simPhoneNumber;
        }

        public int getIsModeling() {
            return isModeling;
        }

        public void setIsModeling(int isModeling) {
            this.isModeling = isModeling;
        }

        public String getAgreementFile() {
            return agreementFile;
        }

        public void setAgreementFile(String agreementFile) {
            this.agreementFile = agreementFile;
        }

        public String getAlreadyAgreementFile() {
            return alreadyAgreementFile;
        }

        public void setAlreadyAgreementFile(String alreadyAgreementFile) {
            this.alreadyAgreementFile = alreadyAgreementFile;
        }

        public String getAllAgreementFile() {
            return allAgreementFile;
        }

        public void setAllAgreementFile(String allAgreementFile) {
            this.allAgreementFile = allAgreementFile;
        }

        public String getDefaultAgreementFile() {
            return defaultAgreementFile;
        }

        public void setDefaultAgreementFile(String defaultAgreementFile) {
            this.defaultAgreementFile = defaultAgreementFile;
        }

        public String getAgreementVersion() {
            return agreementVersion;
        }

        public void setAgreementVersion(String agreementVersion) {
            this.agreementVersion = agreementVersion;
        }

        public int getIsSignAgreement() {
            return isSignAgreement;
        }

        public void setIsSignAgreement(int isSignAgreement) {
            this.isSignAgreement = isSignAgreement;
        }

        public String getAgreementTimeStr() {
            return agreementTimeStr;
        }

        public void setAgreementTimeStr(String agreementTimeStr) {
            this.agreementTimeStr = agreementTimeStr;
        }


        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }


        public String getAccumulatedMonitoringTime() {
            return accumulatedMonitoringTime;
        }

        public void setAccumulatedMonitoringTime(String accumulatedMonitoringTime) {
            this.accumulatedMonitoringTime = accumulatedMonitoringTime;
        }

        public int getIsFindDoctor() {
            return isFindDoctor;
        }

        public void setIsFindDoctor(int isFindDoctor) {
            this.isFindDoctor = isFindDoctor;
        }

        public String getResidualServices1() {
            return residualServices1;
        }

        public void setResidualServices1(String residualServices1) {
            this.residualServices1 = residualServices1;
        }

        public int getCountry() {
            return country;
        }

        public void setCountry(int country) {
            this.country = country;
        }

        public String getAlgebra() {
            return algebra;
        }

        public void setAlgebra(String algebra) {
            this.algebra = algebra;
        }

        // agreementTime shares the agreementTimeStr field
        public String getAgreementTime() {
            // Reads the same field as getAgreementTimeStr, so the two getters always return the
            // same value.
            return agreementTimeStr;
        }

        /**
         * Overwrites whatever setAgreementTimeStr stored: setAgreementTimeStr("a") followed by
         * setAgreementTime("b") leaves both getters returning "b".
         */
        public void setAgreementTime(String agreementTime) {
            this.agreementTimeStr = agreementTime;
        }

        public String getResidualServices() {
            return residualServices;
        }

        public void setResidualServices(String residualServices) {
            this.residualServices = residualServices;
        }


        /**
         * 体征设备是否被删除（移除模型）：1是 0否
         */
        private int removeConcerns;
        /**
         * Held as an int, so leading zeros cannot be kept: a code written as 0123 is stored as
         * 123.
         */
        private int checkCode;//设备校验码
        private String artworkFile;
        private String isOwnerUsername;

        public int getCheckCode() {
            return checkCode;
        }

        public void setCheckCode(int checkCode) {
            this.checkCode = checkCode;
        }

        public String getArtworkFile() {
            return artworkFile;
        }

        public void setArtworkFile(String artworkFile) {
            this.artworkFile = artworkFile;
        }


        public String getIsOwnerUsername() {
            return isOwnerUsername;
        }

        public void setIsOwnerUsername(String isOwnerUsername) {
            this.isOwnerUsername = isOwnerUsername;
        }

        public int getRemoveConcerns() {
            return removeConcerns;
        }

        public void setRemoveConcerns(int removeConcerns) {
            this.removeConcerns = removeConcerns;
        }


        /**
         * Also Serializable and inner, so serializing one carries along its enclosing wearUser
         * and, through that, the outer DeviceDetailCallBackBean.
         */
        public class RoleRelationship implements Serializable {

            /**
             * Primitive, so an unset id reads as 0.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }


    /**
     * Does not implement Serializable, unlike the other nested types in this class.
     */
    public class HashMapList {

        /**
         * setHashMap stores the caller's reference, so later changes made through that map show up
         * in getHashMapffff.
         */
        private Map<String, Integer> hashMap;

        /**
         * Returns the field that setHashMap writes; because the accessor names differ, tools that
         * pair getters and setters by name see them as two separate properties.
         */
        public Map<String, Integer> getHashMapffff() {
            return hashMap;
        }

        public void setHashMap(Map<String, Integer> hashMap) {
            this.hashMap = hashMap;
        }
    }

}
