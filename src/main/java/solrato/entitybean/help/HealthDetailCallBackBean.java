/*
 * Wraps a detail answer whose data holds a HealthDetailBean, two texts on illness and organs, and
 * three int fields.
 */
package solrato.entitybean.help;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class HealthDetailCallBackBean {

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
         * This has the same type as the field in HealthDataAnalyzeCallBackBean's data, so code
         * that reads its fields works on both answers.
         */
        private HealthDetailBean healthWearUserBean;
        /**
         * isConcat, expressEdition and isHealthAnalysisHistory are ints, not booleans, so they
         * read 0 when the answer omits them, and nothing here gives meaning to any value.
         */
        private int isConcat;
        /**
         * These texts are returned as stored, with no parsing.
         */
        private String aboutIllness;
        private String aboutOrgan;
        private int expressEdition;
        private int isHealthAnalysisHistory;

        public HealthDetailBean getHealthWearUserBean() {
            return healthWearUserBean;
        }

        public int getIsConcat() {
            return isConcat;
        }

        public String getAboutIllness() {
            return aboutIllness;
        }

        public String getAboutOrgan() {
            return aboutOrgan;
        }

        public int getExpressEdition() {
            return expressEdition;
        }

        public int getIsHealthAnalysisHistory() {
            return isHealthAnalysisHistory;
        }
    }
}
