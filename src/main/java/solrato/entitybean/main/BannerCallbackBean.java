package solrato.entitybean.main;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the launch pictures.
 */
public class BannerCallbackBean {

    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One launch picture: the image, the page a tap opens (empty for none) and how many seconds it
     * shows.
     */
    public static class DataBean {
        private int id;
        private String imgUrl;
        private String url;
        private int duration;

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getUrl() {
            return url;
        }

        public int getDuration() {
            return duration;
        }
    }
}
