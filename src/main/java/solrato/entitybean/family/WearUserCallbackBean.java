/*
 * Holds a code and msg envelope whose data carries a service-day count and one wearer record with
 * device and profile fields. Only the wearer record implements Android's Parcelable: writeToParcel
 * writes ten of its seventeen fields in a fixed order, and CREATOR reads them back in that same
 * order into a new instance. The envelope and Data classes are plain holders without Parcelable,
 * so only the wearer record can be written to a Parcel directly.
 */
package solrato.entitybean.family;

import android.os.Parcel;
import android.os.Parcelable;

public class WearUserCallbackBean {

    /**
     * Defaults to 0 when never set.
     */
    private int code;
    private Data data;
    private String msg;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class Data {

        /**
         * Reads 0 both when no days are given and when the value was never set.
         */
        private int serviceDays;
        /**
         * Reached through getWearUsers and setWearUserss, whose names differ from this field's and
         * from each other.
         */
        private wearUsers wearUser;

        public int getServiceDays() {
            return serviceDays;
        }

        public wearUsers getWearUsers() {
            return wearUser;
        }

        public void setServiceDays(int serviceDays) {
            this.serviceDays = serviceDays;
        }

        public void setWearUserss(wearUsers wearUser) {
            this.wearUser = wearUser;
        }

        /**
         * Static nested, so CREATOR can build instances with the implicit no-argument constructor
         * and no outer object.
         */
        public static class wearUsers implements Parcelable {

            private int age;
            /**
             * alreadyAgreementFile, artworkFile, defaultAgreementFile, medicalHistory, number,
             * stature and weight are never written to the parcel, so a copy rebuilt by CREATOR has
             * them as null or 0.
             */
            private String alreadyAgreementFile;
            private String artworkFile;
            private String defaultAgreementFile;
            private String deviceId;
            private String deviceName;
            private String deviceVersion;
            private int flag;
            private int gender;
            private String medicalHistory;
            private String nickName;
            private int nickNameId;
            private String number;
            private int stature;
            private String url;
            private String username;
            private int weight;

            public int getAge() {
                return age;
            }

            public String getAlreadyAgreementFile() {
                return alreadyAgreementFile;
            }

            public String getArtworkFile() {
                return artworkFile;
            }

            public String getDefaultAgreementFile() {
                return defaultAgreementFile;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public String getDeviceVersion() {
                return deviceVersion;
            }

            public int getFlag() {
                return flag;
            }

            public int getGender() {
                return gender;
            }

            public String getMedicalHistory() {
                return medicalHistory;
            }

            public String getNickName() {
                return nickName;
            }

            public int getNickNameId() {
                return nickNameId;
            }

            public String getNumber() {
                return number;
            }

            public int getStature() {
                return stature;
            }

            public String getUrl() {
                return url;
            }

            public String getUsername() {
                return username;
            }

            public int getWeight() {
                return weight;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setAlreadyAgreementFile(String alreadyAgreementFile) {
                this.alreadyAgreementFile = alreadyAgreementFile;
            }

            public void setArtworkFile(String artworkFile) {
                this.artworkFile = artworkFile;
            }

            public void setDefaultAgreementFile(String defaultAgreementFile) {
                this.defaultAgreementFile = defaultAgreementFile;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public void setDeviceVersion(String deviceVersion) {
                this.deviceVersion = deviceVersion;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setMedicalHistory(String medicalHistory) {
                this.medicalHistory = medicalHistory;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setNickNameId(int nickNameId) {
                this.nickNameId = nickNameId;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setStature(int stature) {
                this.stature = stature;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            /**
             * Returning 0 declares that the flattened form holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(deviceId);
                parcel.writeString(deviceVersion);
                parcel.writeString(username);
                parcel.writeInt(gender);
                parcel.writeInt(age);
                parcel.writeInt(flag);
                parcel.writeInt(nickNameId);
                parcel.writeString(nickName);
                parcel.writeString(url);
                parcel.writeString(deviceName);
            }

            /**
             * Android finds this through a public static final field named CREATOR, so renaming it
             * or making it non-static stops instances from being rebuilt.
             */
            public static final Parcelable.Creator<wearUsers> CREATOR = new Creator<wearUsers>() {
                @Override
                public wearUsers createFromParcel(Parcel parcel) {
                    // Assigns the fields directly rather than through the setters, in the same
                    // order they were written.
                    wearUsers book = new wearUsers();
                    book.deviceId = parcel.readString();
                    book.deviceVersion = parcel.readString();
                    book.username = parcel.readString();
                    book.gender = parcel.readInt();
                    book.age = parcel.readInt();
                    book.flag = parcel.readInt();
                    book.nickNameId = parcel.readInt();
                    book.nickName = parcel.readString();
                    book.url = parcel.readString();
                    book.deviceName = parcel.readString();
                    return book;
                }

                @Override
                public wearUsers[] newArray(int i) {
                    return new wearUsers[i];
                }
            };
        }
    }
}
