/*
 * Describes one medical-history entry with code, msg, a boolean state, an id and two separate
 * history strings. MedicalHistoryCallBack uses it as the element type of its list.
 */
package solrato.entitybean.family;

/**
 * Server answer bean (fields as the callers read them).
 */
public class MedicalHistoryBean {
    private int code;
    private String msg;
    /**
     * medicalstate defaults to false.
     */
    private boolean medicalstate;
    private int id;
    private String medicalHistory;
    /**
     * mHistory and medicalHistory are independent fields. Setting one through its setter leaves
     * the other unchanged, and getmHistory reads only mHistory.
     */
    private String mHistory;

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

    public boolean isMedicalstate() {
        return medicalstate;
    }

    public void setMedicalstate(boolean medicalstate) {
        this.medicalstate = medicalstate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMedicalHistory() {
        return medicalHistory;
    }

    public void setMedicalHistory(String medicalHistory) {
        this.medicalHistory = medicalHistory;
    }

    public String getmHistory() {
        return mHistory;
    }

    public void setmHistory(String mHistory) {
        this.mHistory = mHistory;
    }
}
