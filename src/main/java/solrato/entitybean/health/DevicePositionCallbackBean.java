/*
 * Wraps a reply whose DataBean holds a single location object. That object's type is borrowed from
 * HealthisOpenCloseLocationBean's nested classes rather than declared here.
 */
package solrato.entitybean.health;

import solrato.entitybean.help.HealthisOpenCloseLocationBean;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class DevicePositionCallbackBean {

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
         * The DataBean has a getter but no setter, so no method here assigns locationObj, and it
         * stays null unless set by other means.
         */
        private HealthisOpenCloseLocationBean.DataBean.LocationObjBean locationObj;

        public HealthisOpenCloseLocationBean.DataBean.LocationObjBean getLocationObj() {
            return locationObj;
        }
    }
}
