/*
 * Holds a device reply: the outer code and msg, and a DataBean with three strings and a list of
 * UrineDeviceListBean entries. Values pass through getters and setters unchanged, with no checks.
 */
package solrato.entitybean.bluetooth;

import java.util.List;

/**
 * Server answer bean (fields as the callers read them).
 */
public class BluetoothDeviceCallbackBean {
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
         * urineHelp, diseaseStaticsUrl and laboratoryDetailsUrl are kept as plain strings; nothing
         * here checks that the two url fields hold well-formed addresses.
         */
        private String urineHelp;
        private String diseaseStaticsUrl;
        private String laboratoryDetailsUrl;
        private List<UrineDeviceListBean> urineDeviceList;

        public String getUrineHelp() {
            return urineHelp;
        }

        public void setUrineHelp(String urineHelp) {
            this.urineHelp = urineHelp;
        }

        public String getDiseaseStaticsUrl() {
            return diseaseStaticsUrl;
        }

        public void setDiseaseStaticsUrl(String diseaseStaticsUrl) {
            this.diseaseStaticsUrl = diseaseStaticsUrl;
        }

        public String getLaboratoryDetailsUrl() {
            return laboratoryDetailsUrl;
        }

        public void setLaboratoryDetailsUrl(String laboratoryDetailsUrl) {
            this.laboratoryDetailsUrl = laboratoryDetailsUrl;
        }

        /**
         * Returns the list itself, not a copy, so edits made through it show in this bean; it is
         * null until setUrineDeviceList is called, so callers must check before iterating.
         */
        public List<UrineDeviceListBean> getUrineDeviceList() {
            return urineDeviceList;
        }

        public void setUrineDeviceList(List<UrineDeviceListBean> urineDeviceList) {
            this.urineDeviceList = urineDeviceList;
        }

        public static class UrineDeviceListBean {
            /**
             * wearUserId is the only field of an entry that has a setter.
             */
            private String wearUserId;

            public String getWearUserId() {
                return wearUserId;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            /**
             * username, accountType and deatils have getters but no setters, so code in this class
             * never assigns them; they stay null unless something writes the fields directly.
             */
            private String username;
            private String accountType;
            private String deatils;

            public String getUsername() {
                return username;
            }

            public String getAccountType() {
                return accountType;
            }

            public String getDeatils() {
                return deatils;
            }
        }
    }
}
