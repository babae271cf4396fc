/*
 * Holds a response made of an int code, a String msg and a data object whose only content is a
 * list of wear-user records, each a flat set of text and int fields. Every level is a mutable
 * holder with a no-argument constructor and get/set pairs. That JavaBean shape lets tools that
 * fill objects by property name build the tree from the top object down. Nothing validates or
 * derives a value: unset ints read as 0, and unset objects and lists read as null.
 */
package solrato.entitybean.doctor;

import java.util.List;

/**
 * code, msg and data are separate fields and no setter touches another, so data can be null
 * whatever code holds.
 */
public class AndunDoctorFamilyListCallbackBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The list is stored as given, with no copy, so the getter hands back the very list the
         * setter received. A change made through either reference is seen by both.
         */
        private List<WearUserListBean> wearUserList;

        public List<WearUserListBean> getWearUserList() {
            return wearUserList;
        }

        public void setWearUserList(List<WearUserListBean> wearUserList) {
            this.wearUserList = wearUserList;
        }

        public static class WearUserListBean {

            private String nickName;
            /**
             * gender, coreId, healthStatus, medicationSwitch and isLowVersion are primitive ints
             * that default to 0, so a value never set cannot be told apart from an explicit 0.
             */
            private int gender;
            private int coreId;
            private String prompt;
            private String wearUserId;
            private int healthStatus;
            private int medicationSwitch;
            private String followNumber;
            private String username;
            private int isLowVersion;
            /**
             * The wildcard type leaves the element type open. Callers read elements only as Object
             * and cannot add anything but null through this reference.
             */
            private List<?> medicationList;

            public String getNickName() {
                return nickName;
            }

            public int getGender() {
                return gender;
            }

            public int getCoreId() {
                return coreId;
            }

            public String getPrompt() {
                return prompt;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public int getHealthStatus() {
                return healthStatus;
            }

            public int getMedicationSwitch() {
                return medicationSwitch;
            }

            public String getFollowNumber() {
                return followNumber;
            }

            public String getUsername() {
                return username;
            }

            public int getIsLowVersion() {
                return isLowVersion;
            }

            public List<?> getMedicationList() {
                return medicationList;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setCoreId(int coreId) {
                this.coreId = coreId;
            }

            public void setPrompt(String prompt) {
                this.prompt = prompt;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            public void setHealthStatus(int healthStatus) {
                this.healthStatus = healthStatus;
            }

            public void setMedicationSwitch(int medicationSwitch) {
                this.medicationSwitch = medicationSwitch;
            }

            public void setFollowNumber(String followNumber) {
                this.followNumber = followNumber;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setIsLowVersion(int isLowVersion) {
                this.isLowVersion = isLowVersion;
            }

            public void setMedicationList(List<?> medicationList) {
                this.medicationList = medicationList;
            }
        }
    }
}
