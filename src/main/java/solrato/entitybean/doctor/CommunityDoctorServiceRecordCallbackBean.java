/*
 * Holds a code and message on the outer bean, with nested DataBean and ServiceHistoryListBean
 * types that only enclose DouListBean, which carries a content string and a createTime string.
 */
package solrato.entitybean.doctor;

/**
 * Server answer bean (fields as the callers read them).
 */
public class CommunityDoctorServiceRecordCallbackBean {
    private int code;
    private String msg;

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

    public static class DataBean {

        public static class ServiceHistoryListBean {

            public static class DouListBean {
                private String content;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                /**
                 * createTime is stored as text and never parsed, so its format is whatever the
                 * setter received; a new DouListBean holds null here and in content.
                 */
                private String createTime;

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }
            }
        }
    }
}
