/*
 * Describes the kinds of messages a user can switch on or off. DataBean holds the list, and each
 * UserMessageManagerListBean pairs a switch value with a type name, a numeric type id and a
 * description. Every level has getters and setters, so a caller can change msgSwitch on an entry
 * in place and keep the rest of the list as it arrived.
 */
package solrato.entitybean.new_personal;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class MessageManageCallBackBean {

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
         * Null when the answer omits the list, which differs from an empty list, so check for null
         * before iterating.
         */
        private List<UserMessageManagerListBean> userMessageManagerList;

        public List<UserMessageManagerListBean> getUserMessageManagerList() {
            return userMessageManagerList;
        }

        public void setUserMessageManagerList(List<UserMessageManagerListBean> userMessageManagerList) {
            this.userMessageManagerList = userMessageManagerList;
        }

        public static class UserMessageManagerListBean {
            /**
             * An int, not a boolean. It reads 0 when absent, and the code gives no meaning to any
             * value.
             */
            private int msgSwitch;
            private String msgType;
            /**
             * msgTypeId is the number and msgType the text for the same kind of message. Nothing
             * here keeps the two in step.
             */
            private int msgTypeId;
            private String msgDescribe;

            public int getMsgSwitch() {
                return msgSwitch;
            }

            public void setMsgSwitch(int msgSwitch) {
                this.msgSwitch = msgSwitch;
            }

            public String getMsgType() {
                return msgType;
            }

            public void setMsgType(String msgType) {
                this.msgType = msgType;
            }

            public int getMsgTypeId() {
                return msgTypeId;
            }

            public void setMsgTypeId(int msgTypeId) {
                this.msgTypeId = msgTypeId;
            }

            public String getMsgDescribe() {
                return msgDescribe;
            }

            public void setMsgDescribe(String msgDescribe) {
                this.msgDescribe = msgDescribe;
            }
        }
    }
}
