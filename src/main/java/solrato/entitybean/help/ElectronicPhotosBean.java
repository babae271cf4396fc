/*
 * Models an answer listing uploaded record images grouped by time. Its data holds a list of
 * groups, each with a time text and its own list of images, and each image carries its address,
 * record id and upload time. All nested classes have getters only.
 */
package solrato.entitybean.help;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class ElectronicPhotosBean {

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
        private List<DataBean.ErecordImgsBean> erecordImgs;

        public List<DataBean.ErecordImgsBean> getErecordImgs() {
            return erecordImgs;
        }

        public static class ErecordImgsBean {
            private String time;
            /**
             * These are the images of one group. The grouping comes as received, and nothing here
             * sorts groups or merges groups that share a time.
             */
            private List<DataBean.ErecordImgsBean.ImagesBean> images;

            public String getTime() {
                return time;
            }

            public List<DataBean.ErecordImgsBean.ImagesBean> getImages() {
                return images;
            }

            public static class ImagesBean {
                private String imgUrl;
                private String erecordId;
                /**
                 * The upload time is text kept apart from the group's time, and the two are never
                 * checked against each other.
                 */
                private String uploadTime;

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getErecordId() {
                    return erecordId;
                }

                public String getUploadTime() {
                    return uploadTime;
                }
            }
        }
    }
}
