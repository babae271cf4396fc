/*
 * Holds one entry with a type, a time, a question-or-answer text and a diagnosis id, all readable
 * and writable through plain accessors.
 */
package solrato.entitybean.help;

public class SelfDiagnosisRecordUploadBean {
    /**
     * type is an int whose range is not checked here; an unset bean reads as 0.
     */
    private int type;
    private String time;
    private String answerOrQuestion;
    private String diagnosisId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAnswerOrQuestion() {
        return answerOrQuestion;
    }

    public void setAnswerOrQuestion(String answerOrQuestion) {
        this.answerOrQuestion = answerOrQuestion;
    }

    public String getDiagnosisId() {
        return diagnosisId;
    }

    public void setDiagnosisId(String diagnosisId) {
        this.diagnosisId = diagnosisId;
    }
}
