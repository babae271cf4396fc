/*
 * A Realm-stored record with an id, a name and a parentId that refers to another record's id. Its
 * accessors go through realmGet$ and realmSet$, so a proxy subclass can redirect them, and nothing
 * checks that the parent exists.
 */
package solrato.realm.bean;

import io.realm.AddressEntityRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * One province, city or district of the address data, under its parent's id.
 */
public class AddressEntity extends RealmObject implements AddressEntityRealmProxyInterface {

    private String id;
    private String name;
    private String parentId;

    public AddressEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each value goes through realmSet$ so an overriding proxy receives it; none of the values is
     * checked for null.
     */
    public AddressEntity(String id, String name, String parentId) {
        // this() must stay first so the RealmObjectProxy check runs before any realmSet$ call.
        this();
        realmSet$id(id);
        realmSet$name(name);
        realmSet$parentId(parentId);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getParentId() {
        return realmGet$parentId();
    }

    public void setParentId(String parentId) {
        realmSet$parentId(parentId);
    }

    /**
     * Plain field access that a proxy subclass may override; the names must keep matching
     * AddressEntityRealmProxyInterface.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$parentId() {
        return parentId;
    }

    @Override
    public void realmSet$parentId(String value) {
        this.parentId = value;
    }
}
