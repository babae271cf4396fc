/*
 * Realm model and Android Parcelable for a contact's name and phone number. Both the accessors and
 * the parcel code go through realmGet$/realmSet$, so a managed proxy's overrides apply. A parcel
 * round trip yields a new unmanaged copy built by the public constructor.
 */
package solrato.realm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.LocalTelephoneRealmProxyInterface;

import java.io.Serializable;

public class LocalTelephone extends RealmObject implements Serializable, Parcelable, LocalTelephoneRealmProxyInterface {

    /**
     * 号码对应的名字
     **/
    private String phoneName;
    /**
     * 手机号
     **/
    private String phoneNum;

    /**
     * CREATOR calls this directly with the exact class, so the proxy check is false there and no
     * context is injected.
     */
    public LocalTelephone() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getPhoneName() {
        return realmGet$phoneName();
    }

    public void setPhoneName(String phoneName) {
        realmSet$phoneName(phoneName);
    }

    public String getPhoneNum() {
        return realmGet$phoneNum();
    }

    public void setPhoneNum(String phoneNum) {
        realmSet$phoneNum(phoneNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the number before the name. createFromParcel must read in this same order, or the
        // two strings come back swapped.
        dest.writeString(realmGet$phoneNum());
        dest.writeString(realmGet$phoneName());
    }

    /**
     * Parcel.readString returns null wherever a null was written, so null fields survive the round
     * trip unchanged.
     */
    public static final Creator<LocalTelephone> CREATOR = new Creator<LocalTelephone>() {
        @Override
        public LocalTelephone createFromParcel(Parcel source) {
            LocalTelephone bean = new LocalTelephone();
            bean.realmSet$phoneNum(source.readString());
            bean.realmSet$phoneName(source.readString());
            return bean;
        }

        @Override
        public LocalTelephone[] newArray(int size) {
            return new LocalTelephone[size];
        }
    };

    @Override
    public String realmGet$phoneName() {
        return phoneName;
    }

    @Override
    public String realmGet$phoneNum() {
        return phoneNum;
    }

    @Override
    public void realmSet$phoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    @Override
    public void realmSet$phoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
