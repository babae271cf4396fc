/*
 * Declares the getter and setter pairs for wearUserId and the HealthData data link, which
 * LocalHealthStateInfoEntityRealmProxy implements over its table row.
 */
package io.realm;

import solrato.realm.bean.HealthData;

public interface LocalHealthStateInfoEntityRealmInterface {

    public String realmGet$wearUserId();
    public void realmSet$wearUserId(String wearUserId);

    /**
     * 测量数据
     */
    public HealthData realmGet$data();
    public void realmSet$data(HealthData data);

}
