/*
 * Declares the getter and setter pairs for a record's int code, String msg, int typeCode and
 * DataBean data link, which a Realm proxy implements over its stored columns.
 */
package io.realm;

import solrato.realm.bean.DataBean;

public interface ResultRealmInterface {

    /**
     * code码
     */
    public int realmGet$code();
    public void realmSet$code(int code);

    /**
     * 错误信息
     */
    public String realmGet$msg();
    public void realmSet$msg(String msg);

    /**
     * 返回的数据
     */
    public DataBean realmGet$data();
    public void realmSet$data(DataBean data);

    public int realmGet$typeCode();
    public void realmSet$typeCode(int typeCode);


}
