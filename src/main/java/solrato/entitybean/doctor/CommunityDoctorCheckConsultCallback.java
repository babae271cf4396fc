package solrato.entitybean.doctor;

/**
 * Server answer bean (fields as the callers read them).
 */
public class CommunityDoctorCheckConsultCallback {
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
        private boolean needDeductCredits;
        private int expendCredits;
        private int credits;

        public boolean isNeedDeductCredits() {
            return needDeductCredits;
        }

        public void setNeedDeductCredits(boolean needDeductCredits) {
            this.needDeductCredits = needDeductCredits;
        }

        public int getExpendCredits() {
            return expendCredits;
        }

        public void setExpendCredits(int expendCredits) {
            this.expendCredits = expendCredits;
        }

        public int getCredits() {
            return credits;
        }

        public void setCredits(int credits) {
            this.credits = credits;
        }
    }
}
