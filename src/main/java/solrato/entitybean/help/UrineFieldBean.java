/*
 * Wraps one reply whose DataBean holds three 0/1 switches for the urinalysis service, read-only
 * below the top level.
 */
package solrato.entitybean.help;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class UrineFieldBean {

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
        private int isUrinalysis;//是否开通智能尿常规服务，0：否，1：是
        /**
         * The types are mixed: isUrinalysis is an int, while the two entrance flags are Strings,
         * so those two are compared as text, e.g. "1".equals(getUrinalysisBuyEntrance()), which
         * also gives false on null.
         */
        private String urinalysisBuyEntrance;// 智能尿常规购买入口,1:是0:否
        private String urinalysisDetectionEntrance;// 智能尿常规设置入口,1:是0:否

        public int getIsUrinalysis() {
            return isUrinalysis;
        }

        public String getUrinalysisBuyEntrance() {
            return urinalysisBuyEntrance;
        }

        public String getUrinalysisDetectionEntrance() {
            return urinalysisDetectionEntrance;
        }
    }
}
