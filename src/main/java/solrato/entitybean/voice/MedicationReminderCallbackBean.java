/*
 * Holds one server answer that groups medication reminders by wearer. Each entry of the data list
 * gives a wearer's id and names, an isLowVersion value, a medicationSwitch value and that wearer's
 * own list of reminder times and medicines. The nesting runs from the answer through DataBean and
 * PromptMedicalListBean down to MedicationListBean. Every level is a plain holder whose getters
 * return the stored field unchanged.
 */
package solrato.entitybean.voice;

import java.util.List;

/**
 * Server answer bean (fields as the callers read them).
 */
public class MedicationReminderCallbackBean {
    /**
     * Reads 0 when unset, so it only equals 200 once a code has been set.
     */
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
         * Null until set; the getter returns this list itself, so callers must check for null
         * before iterating.
         */
        private List<PromptMedicalListBean> promptMedicalList;

        public List<PromptMedicalListBean> getPromptMedicalList() {
            return promptMedicalList;
        }

        public void setPromptMedicalList(List<PromptMedicalListBean> promptMedicalList) {
            this.promptMedicalList = promptMedicalList;
        }

        public static class PromptMedicalListBean {
            private String nickName;
            private String username;
            /**
             * isLowVersion and medicationSwitch are ints that read 0 when unset; nothing here
             * limits them to 0 and 1.
             */
            private int isLowVersion;
            /**
             * Each wearer holds its own list. It stays null until set, so an unset list can be
             * told apart from an empty one.
             */
            private List<MedicationListBean> medicationList;
            private int medicationSwitch;
            private String wearUserId;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public int getIsLowVersion() {
                return isLowVersion;
            }

            public void setIsLowVersion(int isLowVersion) {
                this.isLowVersion = isLowVersion;
            }

            public List<MedicationListBean> getMedicationList() {
                return medicationList;
            }

            public void setMedicationList(List<MedicationListBean> medicationList) {
                this.medicationList = medicationList;
            }

            public int getMedicationSwitch() {
                return medicationSwitch;
            }

            public void setMedicationSwitch(int medicationSwitch) {
                this.medicationSwitch = medicationSwitch;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            /**
             * A type of its own holding only a time and a medicine, unlike
             * MedicationPromptCallbackBean's MedicationListBean, which also inherits a status and
             * an id; the two can't stand in for each other.
             */
            public static class MedicationListBean {
                /**
                 * Both values stay Strings; no time format is parsed or checked here.
                 */
                private String promptTime;
                private String promptMedical;

                public String getPromptTime() {
                    return promptTime;
                }

                public void setPromptTime(String promptTime) {
                    this.promptTime = promptTime;
                }

                public String getPromptMedical() {
                    return promptMedical;
                }

                public void setPromptMedical(String promptMedical) {
                    this.promptMedical = promptMedical;
                }
            }
        }
    }
}
