/*
 * Holds one reply whose DataBean carries info text, an ismsign String and a LocationObjBean with
 * latitude, longitude and time. The nested values have only getters and are all Strings, so any
 * numeric or date use requires parsing them first.
 */
package solrato.entitybean.help;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class HealthisOpenCloseLocationBean {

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
        private String info;
        /**
         * ismsign is text, not a flag; compare it as a String and expect null when absent.
         */
        private String ismsign;
        private LocationObjBean locationObj;

        public String getInfo() {
            return info;
        }

        public String getIsmsign() {
            return ismsign;
        }

        /**
         * Null when the reply holds no location object.
         */
        public LocationObjBean getLocationObj() {
            return locationObj;
        }

        public static class LocationObjBean {
            /**
             * The coordinates are Strings; Double.parseDouble throws on null or non-numeric text,
             * so check them before converting.
             */
            private String latitude;
            private String longitude;
            private String time;

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
