/*
 * Holds a device-binding result as plain data: an int code and a message around a Data part that
 * carries a CheckDevice object and a text string. Only the innermost CheckDevice implements
 * Parcelable, so only it can be passed through an Android Parcel. Its writeToParcel and its
 * CREATOR must write and read the same five values in the same order.
 */
package solrato.entitybean.family;

import android.os.Parcel;
import android.os.Parcelable;

public class BandDeviceCallBackBean {

    private int code;
    private String msg;
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private CheckDevice checkDevice;
        private String tost;

        public CheckDevice getCheckDevice() {
            return checkDevice;
        }

        public void setCheckDevice(CheckDevice checkDevice) {
            this.checkDevice = checkDevice;
        }

        public String getTost() {
            return tost;
        }

        public void setTost(String tost) {
            this.tost = tost;
        }

        /**
         * Parcelable, so a device record can travel in a Parcel; the outer classes cannot, so
         * callers must pass this object rather than the whole result.
         */
        public static class CheckDevice implements Parcelable {

            private String deviceVersion;
            private int coreId;
            private String wearUserId;
            private String deviceId;
            private String successContent;

            public String getDeviceVersion() {
                return deviceVersion;
            }

            public void setDeviceVersion(String deviceVersion) {
                this.deviceVersion = deviceVersion;
            }

            /**
             * Despite its name, this getter and setter pair reads and writes the int coreId field.
             */
            public int getIsOwnerUserName() {
                return coreId;
            }

            public void setIsOwnerUserName(int coreId) {
                this.coreId = coreId;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public String getSuccessContent() {
                return successContent;
            }

            public void setSuccessContent(String successContent) {
                this.successContent = successContent;
            }

            @Override
            public int describeContents() {
                // Returning 0 means the flattened form holds no file descriptors, which fits,
                // since only strings and one int are written.
                return 0;
            }

            public static final Creator<CheckDevice> CREATOR = new Creator<CheckDevice>() {
                @Override
                public CheckDevice createFromParcel(Parcel in) {
                    // Built with the default constructor and filled field by field in the order
                    // deviceVersion, coreId, wearUserId, deviceId, successContent, matching
                    // writeToParcel. Any change to one order must be copied to the other, or
                    // values shift into the wrong fields.
                    CheckDevice checkDevice = new CheckDevice();
                    checkDevice.deviceVersion = in.readString();
                    checkDevice.coreId = in.readInt();
                    checkDevice.wearUserId = in.readString();
                    checkDevice.deviceId = in.readString();
                    checkDevice.successContent = in.readString();
                    return checkDevice;
                }

                @Override
                public CheckDevice[] newArray(int size) {
                    // Only allocates the array; its slots stay null until filled.
                    return new CheckDevice[size];
                }
            };

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order must mirror createFromParcel: a string, an int, then three strings.
                // writeString accepts null, and readString returns it as null.
                dest.writeString(deviceVersion);
                dest.writeInt(coreId);
                dest.writeString(wearUserId);
                dest.writeString(deviceId);
                dest.writeString(successContent);
            }
        }
    }
}
