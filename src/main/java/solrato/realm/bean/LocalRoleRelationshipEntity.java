/*
 * Realm model holding a role's int id and String name. The relationship-named accessors forward to
 * realmGet$/realmSet$, which a Realm proxy subclass can override to read the database; a plain
 * instance uses the fields.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.LocalRoleRelationshipEntityRealmProxyInterface;

import java.io.Serializable;

public class LocalRoleRelationshipEntity extends RealmObject implements Serializable, LocalRoleRelationshipEntityRealmProxyInterface {

    /**
     * @Fields id：角色ID
     */
    private int id;
    /**
     * @Fields 角色名称
     */
    private String name;

    /**
     * Only a RealmObjectProxy gets its context injected here. A plain new instance starts with id
     * 0 and name null.
     */
    public LocalRoleRelationshipEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The stored field is named id, not relationshipId, so Realm queries must use the field name.
     */
    public int getRelationshipId() {
        return realmGet$id();
    }

    public void setRelationshipId(int relationshipId) {
        realmSet$id(relationshipId);
    }

    public String getRelationshipName() {
        return realmGet$name();
    }

    public void setRelationshipName(String relationshipName) {
        realmSet$name(relationshipName);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
