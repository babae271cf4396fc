/*
 * Models a response listing message types: the outer bean wraps code, msg and a DataBean, which
 * holds a list of ResultBean rows and one int xnCardShow. Each row carries a type id and name, a
 * count, and a recent time and content; nothing here sums or sorts the rows.
 */
package solrato.entitybean.personal;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class SystemMessagetypeListCallbackBean {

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
        private List<ResultBean> result;
        /**
         * An int that reads 0 when never set, so a stored 0 cannot be told apart from an unset
         * value.
         */
        private int xnCardShow;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public int getXnCardShow() {
            return xnCardShow;
        }

        public void setXnCardShow(int xnCardShow) {
            this.xnCardShow = xnCardShow;
        }

        public static class ResultBean {
            /**
             * The count is per row; this class keeps no total across rows, so getting a total
             * means looping over getResult.
             */
            private int msgCount;
            /**
             * Held as a String with no parsing, so comparing two rows by it compares text, not
             * times.
             */
            private String msgRecentTime;
            private int msgTypeId;
            private String msgTypeName;
            private String msgContent;

            public int getMsgCount() {
                return msgCount;
            }

            public void setMsgCount(int msgCount) {
                this.msgCount = msgCount;
            }

            public String getMsgRecentTime() {
                return msgRecentTime;
            }

            public void setMsgRecentTime(String msgRecentTime) {
                this.msgRecentTime = msgRecentTime;
            }

            public int getMsgTypeId() {
                return msgTypeId;
            }

            public void setMsgTypeId(int msgTypeId) {
                this.msgTypeId = msgTypeId;
            }

            public String getMsgTypeName() {
                return msgTypeName;
            }

            public void setMsgTypeName(String msgTypeName) {
                this.msgTypeName = msgTypeName;
            }

            public String getMsgContent() {
                return msgContent;
            }

            public void setMsgContent(String msgContent) {
                this.msgContent = msgContent;
            }
        }
    }
}
