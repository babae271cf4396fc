/*
 * Holds one response listing pregnancy-management configurations, one entry per wearing user. Each
 * entry has an id, a username, a nickname, a head image and an int status. Entries are stored and
 * read as set; the list and the strings start as null and status starts as 0.
 */
package solrato.entitybean.personal;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class PregnantManageCallBackBean {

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
         * Null until setPregnantConfigList; the getter returns the same list, so edits made
         * through it change this object.
         */
        private List<PregnantConfigListBean> pregnantConfigList;

        public List<PregnantConfigListBean> getPregnantConfigList() {
            return pregnantConfigList;
        }

        public void setPregnantConfigList(List<PregnantConfigListBean> pregnantConfigList) {
            this.pregnantConfigList = pregnantConfigList;
        }

        public static class PregnantConfigListBean {
            /**
             * Same field name and String type as wearUserId in the task-center ParamsBean classes.
             */
            private String wearUserId;
            /**
             * Spelled username and nickname here, but userName and nickName elsewhere, so the
             * accessors differ in case, for example getUsername here versus getUserName there.
             */
            private String username;
            private String nickname;
            private String headImg;
            /**
             * An int code whose values aren't named in this class; unset reads as 0.
             */
            private int status;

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

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
