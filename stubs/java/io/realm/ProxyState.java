package io.realm;

import java.util.List;

import io.realm.internal.Row;

/**
 * Stand-in for Realm's ProxyState (the in-memory io.realm stand-in, see Realm): the Realm and row behind one
 * managed object. The one-letter methods are the proxies' names: a() accept-default, b() excluded fields,
 * c() realm, d() row, f() under construction, i() construction finished, and the setters a/b.
 */
public final class ProxyState<E extends RealmModel> {
    private final E model;
    private boolean underConstruction = true;
    private Row row;
    private BaseRealm realm;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;

    public ProxyState(E model) {
        this.model = model;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public List<String> getExcludeFields$realm() {
        return excludeFields;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    public void setConstructionFinished() {
        underConstruction = false;
        excludeFields = null;
    }

    public boolean a() {
        return getAcceptDefaultValue$realm();
    }

    public List<String> b() {
        return getExcludeFields$realm();
    }

    public BaseRealm c() {
        return getRealm$realm();
    }

    public Row d() {
        return getRow$realm();
    }

    public boolean f() {
        return isUnderConstruction();
    }

    public void i() {
        setConstructionFinished();
    }

    public void a(BaseRealm realm) {
        setRealm$realm(realm);
    }

    public void b(Row row) {
        setRow$realm(row);
    }

    public void a(boolean acceptDefaultValue) {
        setAcceptDefaultValue$realm(acceptDefaultValue);
    }

    public void a(List<String> excludeFields) {
        setExcludeFields$realm(excludeFields);
    }
}
