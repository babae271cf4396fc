/*
 * Holds one reply whose DataBean wraps one XiaoanContentBean with an int type, a list of content
 * strings, link text, a key and a link URL. The nested fields have only getters, so they are read
 * exactly as stored, and each level may be null.
 */
package solrato.entitybean.help;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class HealthXiaoAnWindowsCallBackBean {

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
        private DataBean.XiaoanContentBean xiaoanContent;

        public DataBean.XiaoanContentBean getXiaoanContent() {
            return xiaoanContent;
        }

        public static class XiaoanContentBean {
            /**
             * type is a raw int, 0 when absent; no constant or range check here gives its values
             * meaning.
             */
            private int type;
            /**
             * getContent returns the stored list itself, so a caller's edits change this bean;
             * null differs from an empty list.
             */
            private List<String> content;
            /**
             * linkContent, key and linkUrl are separate Strings; nothing checks that they are set
             * together.
             */
            private String linkContent;
            private String key;
            private String linkUrl;

            public int getType() {
                return type;
            }

            public List<String> getContent() {
                return content;
            }

            public String getLinkContent() {
                return linkContent;
            }

            public String getKey() {
                return key;
            }

            public String getLinkUrl() {
                return linkUrl;
            }
        }
    }
}
