/*
 * Carries a device-information result in the same code/msg/data shape as the other device beans:
 * DataBean wraps one DeviceInfoBean holding ten String fields. All nested types here are static
 * and Serializable, so each can be created and serialized on its own, without an enclosing
 * instance. Each accessor just reads or replaces one field, leaving unset values null or, for
 * code, 0.
 */
package solrato.entitybean.device;

import java.io.Serializable;

/**
 * 查看本设备信息的接口参数
 */
public class DeviceInfoCallBackBean implements Serializable {

    /**
     * An unset code reads as 0, the primitive default.
     */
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

    public static class DataBean implements Serializable {

        /**
         * Null until setDeviceInfo is called, so getData().getDeviceInfo() needs a null check at
         * each step.
         */
        private DeviceInfoBean deviceInfo;

        public DeviceInfoBean getDeviceInfo() {
            return deviceInfo;
        }

        public void setDeviceInfo(DeviceInfoBean deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        public static class DeviceInfoBean implements Serializable {

            private String deviceType;
            /**
             * Dates such as this one and makeDate are kept as raw text; this class does no parsing
             * or format check, so any string is accepted.
             */
            private String serviceEndTime;
            private String deviceVersion;
            private String deviceNum;
            /**
             * A String here, while DeviceDetailCallBackBean keeps checkCode as an int, so values
             * moving between the two need a conversion by the caller.
             */
            private String deviceCheckCode;
            private String color;
            private String others;
            private String origin;
            private String salesArea;
            private String makeDate;

            public String getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }

            public String getServiceEndTime() {
                return serviceEndTime;
            }

            public void setServiceEndTime(String serviceEndTime) {
                this.serviceEndTime = serviceEndTime;
            }

            public String getDeviceVersion() {
                return deviceVersion;
            }

            public void setDeviceVersion(String deviceVersion) {
                this.deviceVersion = deviceVersion;
            }

            public String getDeviceNum() {
                return deviceNum;
            }

            public void setDeviceNum(String deviceNum) {
                this.deviceNum = deviceNum;
            }

            public String getDeviceCheckCode() {
                return deviceCheckCode;
            }

            public void setDeviceCheckCode(String deviceCheckCode) {
                this.deviceCheckCode = deviceCheckCode;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getOthers() {
                return others;
            }

            public void setOthers(String others) {
                this.others = others;
            }

            public String getOrigin() {
                return origin;
            }

            public void setOrigin(String origin) {
                this.origin = origin;
            }

            public String getSalesArea() {
                return salesArea;
            }

            public void setSalesArea(String salesArea) {
                this.salesArea = salesArea;
            }

            public String getMakeDate() {
                return makeDate;
            }

            public void setMakeDate(String makeDate) {
                this.makeDate = makeDate;
            }
        }
    }
}
