/*
 * Wraps help content. data is a bare Object, so its shape is fixed only by whatever fills it.
 * UserHelp offers a title and content pair with getters and setters.
 */
package solrato.entitybean.new_personal;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class MyUserHelpCallBackBean {

    private int code;
    private String msg;
    /**
     * Declared as Object, so reading it as UserHelp needs an explicit type check and cast. A wrong
     * cast throws ClassCastException.
     */
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public static class UserHelp {
        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
