/*
 * Holds one reply whose DataBean wraps a WearUserRankBean with an image, username, province, city,
 * rank and healthProportion, all Strings. The nested fields have only getters, and any level may
 * be null.
 */
package solrato.entitybean.help;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class LeaderBoardShareInfoCallbackBean {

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
        private DataBean.WearUserRankBean wearUserRank;

        public DataBean.WearUserRankBean getWearUserRank() {
            return wearUserRank;
        }

        public static class WearUserRankBean {
            private String headImg;
            private String username;
            private String provinceName;
            private String cityName;
            /**
             * rank is a String, so ordering ranks needs parsing; compared as text, "10" sorts
             * before "9".
             */
            private String rank;
            /**
             * healthProportion is also text; no unit or range is enforced here.
             */
            private String healthProportion;

            public String getHeadImg() {
                return headImg;
            }

            public String getUsername() {
                return username;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getCityName() {
                return cityName;
            }

            public String getRank() {
                return rank;
            }

            public String getHealthProportion() {
                return healthProportion;
            }
        }
    }
}
