/*
 * Realm model and Serializable wrapper for a response made of an int code, a nested ShoppingData
 * object and a message string. The public accessors forward to realmGet$/realmSet$ methods that a
 * Realm proxy subclass can override.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ShoppingCallBackBeanRealmProxyInterface;

import java.io.Serializable;

public class ShoppingCallBackBean extends RealmObject implements Serializable, ShoppingCallBackBeanRealmProxyInterface {
    private int code;
    /**
     * Java serialization of this bean also serializes data whenever it is non-null. ShoppingData
     * must then be Serializable, or writing fails with NotSerializableException.
     */
    private ShoppingData data;
    private String msg;

    public ShoppingCallBackBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getCode() {
        return realmGet$code();
    }

    public void setCode(int code) {
        realmSet$code(code);
    }

    /**
     * Returns the held object itself, which is null on a fresh instance until setData runs.
     */
    public ShoppingData getData() {
        return realmGet$data();
    }

    public void setData(ShoppingData data) {
        realmSet$data(data);
    }

    public String getMsg() {
        return realmGet$msg();
    }

    public void setMsg(String msg) {
        realmSet$msg(msg);
    }

    @Override
    public int realmGet$code() {
        return code;
    }

    @Override
    public ShoppingData realmGet$data() {
        return data;
    }

    @Override
    public String realmGet$msg() {
        return msg;
    }

    @Override
    public void realmSet$code(int code) {
        this.code = code;
    }

    @Override
    public void realmSet$data(ShoppingData data) {
        this.data = data;
    }

    @Override
    public void realmSet$msg(String msg) {
        this.msg = msg;
    }
}
