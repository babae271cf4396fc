package solrato.entitybean.voice;

import java.util.List;

/**
 * Server answer bean (fields as the callers read them).
 */
public class MedicationPromptCallbackBean {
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
        private List<MedicationListBean> medicationList;

        public List<MedicationListBean> getMedicationList() {
            return medicationList;
        }

        public void setMedicationList(List<MedicationListBean> medicationList) {
            this.medicationList = medicationList;
        }

        public static class MedicationListBean {
            private String promptId;
            private String promptTime;
            private String promptMedical;
            private int promptStatus;

            public String getPromptId() {
                return promptId;
            }

            public void setPromptId(String promptId) {
                this.promptId = promptId;
            }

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
        }
    }
}
