/*
 * Holds one server answer carrying a list of medication reminders, plus its code and message. The
 * list's element type declares nothing itself and inherits every field and accessor of
 * VoiceOpenCloseState's reminder type, so both answers share one reminder shape.
 */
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
        /**
         * Null until set; the getter returns this list itself, not a copy.
         */
        private List<MedicationListBean> medicationList;

        public List<MedicationListBean> getMedicationList() {
            return medicationList;
        }

        public void setMedicationList(List<MedicationListBean> medicationList) {
            this.medicationList = medicationList;
        }

        /** The reminder as the voice page has it, which MedicationPromptAdapter lists. */
        public static class MedicationListBean extends VoiceOpenCloseState.DataBean.MedicationPromptBean {
        }
    }
}
