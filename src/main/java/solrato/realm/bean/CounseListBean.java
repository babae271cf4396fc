/*
 * Stores a response made of a code, a message, an extra type code and one DataBean payload as a
 * Realm object that can also be Java-serialized. Each public getter and setter goes through its
 * realmGet$ or realmSet$ accessor. A Realm proxy subclass can override those accessors to read and
 * write stored data. On a plain instance, the accessors touch the fields directly.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ResultRealmInterface;

import java.io.Serializable;

public class CounseListBean extends RealmObject implements Serializable, ResultRealmInterface {

    private int code;
    /**
     * The top-level persisted DataBean from this package, unlike the nested plain one used in
     * CollectionBean.
     */
    private DataBean data;
    private String msg;
    /**
     * An extra int stored beside the response fields; it defaults to 0.
     */
    private int typeCode;

    public CounseListBean() {
        // Only a proxy instance gets its object context injected; an object built with new skips
        // this step and stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getCode() {
        return realmGet$code();
    }

    public DataBean getData() {
        return realmGet$data();
    }

    public String getMsg() {
        return realmGet$msg();
    }

    public int getTypeCode() {
        return realmGet$typeCode();
    }

    public void setCode(int code) {
        realmSet$code(code);
    }

    public void setData(DataBean data) {
        realmSet$data(data);
    }

    public void setMsg(String msg) {
        realmSet$msg(msg);
    }

    public void setTypeCode(int typeCode) {
        realmSet$typeCode(typeCode);
    }

    @Override
    public int realmGet$code() {
        return code;
    }

    @Override
    public DataBean realmGet$data() {
        return data;
    }

    @Override
    public String realmGet$msg() {
        return msg;
    }

    @Override
    public int realmGet$typeCode() {
        return typeCode;
    }

    @Override
    public void realmSet$code(int code) {
        this.code = code;
    }

    @Override
    public void realmSet$data(DataBean data) {
        this.data = data;
    }

    @Override
    public void realmSet$msg(String msg) {
        this.msg = msg;
    }

    @Override
    public void realmSet$typeCode(int typeCode) {
        this.typeCode = typeCode;
    }


}
