/*
 * Holds a reply whose DataBean pairs a heardInfo string with a list of RemoveDeviceInfoBean
 * entries, each an id, a name and a boolean flag. Every member is a plain getter or setter with no
 * checks.
 */
package solrato.entitybean.device;

import java.util.List;

/**
 * Server answer bean (fields as the callers read them).
 */
public class DeviceUnbindReasonCallBackBean {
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
        private String heardInfo;
        /**
         * getRemoveDeviceInfo returns the stored list itself, null until set, so changes made
         * through it reach this bean.
         */
        private List<RemoveDeviceInfoBean> removeDeviceInfo;

        public String getHeardInfo() {
            return heardInfo;
        }

        public void setHeardInfo(String heardInfo) {
            this.heardInfo = heardInfo;
        }

        public List<RemoveDeviceInfoBean> getRemoveDeviceInfo() {
            return removeDeviceInfo;
        }

        public void setRemoveDeviceInfo(List<RemoveDeviceInfoBean> removeDeviceInfo) {
            this.removeDeviceInfo = removeDeviceInfo;
        }

        public static class RemoveDeviceInfoBean {
            /**
             * id is kept as a string with no check for uniqueness across entries, so duplicates
             * pass through as given.
             */
            private String id;
            /**
             * reasonState is a primitive boolean starting false; because entries come back by
             * reference, calling setReasonState on an entry taken from the list changes that
             * entry, not a copy.
             */
            private boolean reasonState;
            private String reasonName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public boolean isReasonState() {
                return reasonState;
            }

            public void setReasonState(boolean reasonState) {
                this.reasonState = reasonState;
            }

            public String getReasonName() {
                return reasonName;
            }

            public void setReasonName(String reasonName) {
                this.reasonName = reasonName;
            }
        }
    }
}
