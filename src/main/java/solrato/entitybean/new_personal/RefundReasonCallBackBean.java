/*
 * Describes the refund reasons offered to a user. DataBean holds a list of RefundReasonListBean,
 * each with an int id, a name and a selection flag. Every class has getters and setters, so a
 * caller can mark a reason as chosen directly on its entry.
 */
package solrato.entitybean.new_personal;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class RefundReasonCallBackBean {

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
        private List<RefundReasonListBean> refundReasonList;

        public List<RefundReasonListBean> getRefundReasonList() {
            return refundReasonList;
        }

        public void setRefundReasonList(List<RefundReasonListBean> refundReasonList) {
            this.refundReasonList = refundReasonList;
        }

        public static class RefundReasonListBean {
            /**
             * Defaults to false. Nothing here stops several entries from being true at once, so a
             * single choice holds only if the caller clears the others.
             */
            private boolean selection;
            private String reasonName;
            /**
             * Reads 0 when absent, which can't be told apart from a real id of 0.
             */
            private int id;

            public boolean isSelection() {
                return selection;
            }

            public void setSelection(boolean selection) {
                this.selection = selection;
            }

            public String getReasonName() {
                return reasonName;
            }

            public void setReasonName(String reasonName) {
                this.reasonName = reasonName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
