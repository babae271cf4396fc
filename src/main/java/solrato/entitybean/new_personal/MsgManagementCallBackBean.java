/*
 * Describes the wearers tied to an account. DataBean holds a list of WearUserListBean, each with a
 * wearer id, a user name, a nickname and a core id, all kept as text. Every class has getters and
 * setters, so entries can be edited after they are filled. A missing list reads as null, not as
 * empty.
 */
package solrato.entitybean.new_personal;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class MsgManagementCallBackBean {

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
        private List<WearUserListBean> wearUserList;

        public List<WearUserListBean> getWearUserList() {
            return wearUserList;
        }

        public void setWearUserList(List<WearUserListBean> wearUserList) {
            this.wearUserList = wearUserList;
        }

        public static class WearUserListBean {
            /**
             * The ids are strings, so they keep any leading zeros and must be compared with
             * equals, not ==.
             */
            private String wearUserId;
            private String username;
            /**
             * username and nickName are separate fields, and nothing here falls back from one to
             * the other when either is null.
             */
            private String nickName;
            private String coreId;

            public String getWearUserId() {
                return wearUserId;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getCoreId() {
                return coreId;
            }

            public void setCoreId(String coreId) {
                this.coreId = coreId;
            }
        }
    }
}
