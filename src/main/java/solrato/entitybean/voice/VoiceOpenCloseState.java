/*
 * Holds one server answer for the voice prompt settings: a code, a message and a data object. The
 * data object pairs several switch fields with value fields and carries a list of medication
 * reminders. The nested MedicationPromptBean is also the base type of
 * MedicationPromptCallbackBean's list entries, so these two classes share that shape. Each
 * accessor only returns or stores its field.
 */
package solrato.entitybean.voice;

import java.util.List;

/**
 * Server answer bean (fields as the callers read them).
 */
public class VoiceOpenCloseState {
    /**
     * Reads 0 when unset, so a never-filled answer won't match the 200 code.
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
         * noon is a String while evening is an int, so code that handles both must read and
         * compare them differently.
         */
        private String noon;
        private int evening;
        /**
         * The fields come in pairs of a switch and a value (lostContact, sugar, lost,
         * messageSign); each is an int that reads 0 when unset, and nothing here keeps a value in
         * step with its switch.
         */
        private int lostContactSwitch;
        private int lostContact;
        private int sugarSwitch;
        private int sugar;
        private int lostSwitch;
        private int lost;
        private int messageSignSwitch;
        private int messageSign;
        /**
         * This switch has no paired int value; the reminders it governs are held in
         * medicationPromptList.
         */
        private int medicationPromptSwitch;
        /**
         * Null until set; the getter returns the list itself, so edits through it change this
         * bean.
         */
        private List<MedicationPromptBean> medicationPromptList;

        public String getNoon() {
            return noon;
        }

        public void setNoon(String noon) {
            this.noon = noon;
        }

        public int getEvening() {
            return evening;
        }

        public void setEvening(int evening) {
            this.evening = evening;
        }

        public int getLostContactSwitch() {
            return lostContactSwitch;
        }

        public void setLostContactSwitch(int lostContactSwitch) {
            this.lostContactSwitch = lostContactSwitch;
        }

        public int getLostContact() {
            return lostContact;
        }

        public void setLostContact(int lostContact) {
            this.lostContact = lostContact;
        }

        public int getSugarSwitch() {
            return sugarSwitch;
        }

        public void setSugarSwitch(int sugarSwitch) {
            this.sugarSwitch = sugarSwitch;
        }

        public int getSugar() {
            return sugar;
        }

        public void setSugar(int sugar) {
            this.sugar = sugar;
        }

        public int getLostSwitch() {
            return lostSwitch;
        }

        public void setLostSwitch(int lostSwitch) {
            this.lostSwitch = lostSwitch;
        }

        public int getLost() {
            return lost;
        }

        public void setLost(int lost) {
            this.lost = lost;
        }

        public int getMessageSignSwitch() {
            return messageSignSwitch;
        }

        public void setMessageSignSwitch(int messageSignSwitch) {
            this.messageSignSwitch = messageSignSwitch;
        }

        public int getMessageSign() {
            return messageSign;
        }

        public void setMessageSign(int messageSign) {
            this.messageSign = messageSign;
        }

        public int getMedicationPromptSwitch() {
            return medicationPromptSwitch;
        }

        public void setMedicationPromptSwitch(int medicationPromptSwitch) {
            this.medicationPromptSwitch = medicationPromptSwitch;
        }

        public List<MedicationPromptBean> getMedicationPromptList() {
            return medicationPromptList;
        }

        public void setMedicationPromptList(List<MedicationPromptBean> medicationPromptList) {
            this.medicationPromptList = medicationPromptList;
        }

        /**
         * The base type of MedicationPromptCallbackBean's MedicationListBean, so adding, renaming
         * or removing a field here changes that class too.
         */
        public static class MedicationPromptBean {
            private String promptTime;
            private String promptMedical;
            /**
             * promptStatus is an int that reads 0 when unset, while promptId is a String that
             * reads null.
             */
            private int promptStatus;
            private String promptId;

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

            public int getPromptStatus() {
                return promptStatus;
            }

            public void setPromptStatus(int promptStatus) {
                this.promptStatus = promptStatus;
            }

            public String getPromptId() {
                return promptId;
            }

            public void setPromptId(String promptId) {
                this.promptId = promptId;
            }
        }
    }
}
