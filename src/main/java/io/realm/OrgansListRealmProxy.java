/*
 * Backs the model type OrgansList with a table row whose seven link columns, a to g, point at rows
 * of the ABean to GBean tables. createRealmObjectSchema and initTable build the type and its
 * table, creating each target type first, and validateTable checks an existing table and returns
 * the OrgansListColumnInfo that holds the resolved column indices. Each instance reads and writes
 * its links through proxyState, which realm$injectObjectContext fills from BaseRealm.objectContext
 * together with columnInfo, so that must happen before any accessor runs. The JSON, copy, insert
 * and insertOrUpdate paths share per-call identity caches so a nested bean reached twice is stored
 * once. createDetachedCopy walks the links back out into plain objects up to a depth limit, and
 * equals and hashCode identify an instance by realm path, table name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.ABean;
import solrato.realm.bean.BBean;
import solrato.realm.bean.CBean;
import solrato.realm.bean.DBean;
import solrato.realm.bean.EBean;
import solrato.realm.bean.FBean;
import solrato.realm.bean.GBean;
import solrato.realm.bean.OrgansList;

/**
 * The proxy keeps no field values of its own: every realmGet$ and realmSet$ override goes to the
 * row held in proxyState, at the column index held in columnInfo. The static methods work on a
 * Realm, SharedRealm or table directly and need no instance.
 */
public class OrgansListRealmProxy extends OrgansList
    implements RealmObjectProxy, OrgansListRealmProxyInterface {

    /**
     * Holds, for one table, the column index of each of the seven fields. Instances reach the
     * proxy either through objectContext.getColumnInfo() in realm$injectObjectContext or through
     * realm.schema.getColumnInfo in the insert methods, so every accessor and native write uses
     * the indices stored here.
     */
    static final class OrgansListColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Column index of field "a" in the table given to the constructor. The six fields below
         * follow the same pattern for "b" to "g", and all seven are set together both in the
         * constructor and in copyColumnInfoFrom.
         */
        public long aColumnIndex;
        public long bColumnIndex;
        public long cColumnIndex;
        public long dColumnIndex;
        public long eColumnIndex;
        public long fColumnIndex;
        public long gColumnIndex;

        /**
         * Resolves each field by calling getValidColumnIndex with the realm path, the table, the
         * class name "OrgansList" and the field name. Each result goes both into its own field and
         * into the name-keyed map, so a lookup by field and a lookup by name give the same index.
         */
        OrgansListColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.aColumnIndex = getValidColumnIndex(path, table, "OrgansList", "a");
            indicesMap.put("a", this.aColumnIndex);
            this.bColumnIndex = getValidColumnIndex(path, table, "OrgansList", "b");
            indicesMap.put("b", this.bColumnIndex);
            this.cColumnIndex = getValidColumnIndex(path, table, "OrgansList", "c");
            indicesMap.put("c", this.cColumnIndex);
            this.dColumnIndex = getValidColumnIndex(path, table, "OrgansList", "d");
            indicesMap.put("d", this.dColumnIndex);
            this.eColumnIndex = getValidColumnIndex(path, table, "OrgansList", "e");
            indicesMap.put("e", this.eColumnIndex);
            this.fColumnIndex = getValidColumnIndex(path, table, "OrgansList", "f");
            indicesMap.put("f", this.fColumnIndex);
            this.gColumnIndex = getValidColumnIndex(path, table, "OrgansList", "g");
            indicesMap.put("g", this.gColumnIndex);

            // Hands the name-to-index map to the ColumnInfo base class only after all seven
            // lookups have run, so the base state never holds a partly filled map.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast means other must be an OrgansListColumnInfo; any other ColumnInfo subclass
            // fails here with ClassCastException before any field is overwritten.
            final OrgansListColumnInfo src = (OrgansListColumnInfo) other;
            this.aColumnIndex = src.aColumnIndex;
            this.bColumnIndex = src.bColumnIndex;
            this.cColumnIndex = src.cColumnIndex;
            this.dColumnIndex = src.dColumnIndex;
            this.eColumnIndex = src.eColumnIndex;
            this.fColumnIndex = src.fColumnIndex;
            this.gColumnIndex = src.gColumnIndex;

            // Also copies the base-class state taken from src.getIndicesMap(), so the per-field indices and
            // that state stay in step.
            setIndicesMap(src.getIndicesMap());
        }

        /**
         * Narrows the return type of the base clone so callers get an OrgansListColumnInfo without
         * casting. The cast is valid because Object.clone keeps the runtime class of this
         * instance.
         */
        @Override
        public final OrgansListColumnInfo clone() {
            return (OrgansListColumnInfo) super.clone();
        }

    }
    /**
     * Assigned only in realm$injectObjectContext. Every getter and setter reads its column index
     * from here, so it must be set before the first accessor call.
     */
    private OrgansListColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the accept-default-value flag and the excluded-field list for
     * this instance. It stays null until realm$injectObjectContext runs, and once set that method
     * never replaces it.
     */
    private ProxyState<OrgansList> proxyState;
    /**
     * The seven field names in declaration order, a to g, built once in the static block and
     * returned by getFieldNames.
     */
    private static final List<String> fieldNames;
    static {
        List<String> names = new ArrayList<String>();
        names.add("a");
        names.add("b");
        names.add("c");
        names.add("d");
        names.add("e");
        names.add("f");
        names.add("g");
        // Wrapping the list as unmodifiable stops callers of getFieldNames from adding or removing
        // names in the list every caller shares.
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * Dereferences proxyState, so it relies on the field having been set before this line runs;
     * realm$injectObjectContext is the only method here that assigns it. After
     * setConstructionFinished, setter calls no longer take the isUnderConstruction() branch and
     * its default-value rules.
     */
    OrgansListRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the object context held by BaseRealm.objectContext. It is idempotent: once
     * proxyState is set, later calls return at once and never replace the existing state.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The realm, row, default-value flag and excluded fields copied below all come from this
        // one context object, so they describe the same object only if the context was filled for
        // it before this call.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cast requires the context's column info to be an OrgansListColumnInfo; a context
        // prepared for another model type fails here with ClassCastException.
        this.columnInfo = (OrgansListColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<OrgansList>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        // The row set here is the one every accessor reads and writes, and equals and hashCode
        // take its table name and index.
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Other proxies call this to check that a value belongs to the same realm object and to read
     * its row index when they link to it; the setters below do the same with the values they
     * receive.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public ABean realmGet$a() {
        // Every getter and every write outside the isUnderConstruction() branch calls checkIfValid() on the owning realm before
        // touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null without building an object. Otherwise the target row index from
        // getLink goes to realm.get with false and an empty exclusion list, and an ABean bound to
        // that row is returned.
        if (proxyState.getRow$realm().isNullLink(columnInfo.aColumnIndex)) {
            return null;
        } else {
            return proxyState.getRealm$realm().get(ABean.class,
                proxyState.getRow$realm().getLink(columnInfo.aColumnIndex), false, Collections.<String>emptyList());
        }
    }

    /**
     * Writes link a. The isUnderConstruction() branch accepts an unmanaged value and converts it first. The other
     * branch accepts only a managed, valid value from the same realm. In both branches null clears
     * the link.
     */
    @Override
    public void realmSet$a(ABean value) {
        if (proxyState.isUnderConstruction()) {
            // When getAcceptDefaultValue$realm() is false, or when "a" appears in the getExcludeFields$realm() list, the write is dropped
            // silently with no exception. The literal must match the field name exactly or the
            // exclusion stops working.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("a")) {
                return;
            }
            // An unmanaged value is replaced by the result of Realm.copyToRealm before linking. This casts
            // getRealm$realm() to Realm, so a realm of another type fails with ClassCastException here.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            // Read after the unmanaged-to-managed conversion, so the link written below always
            // goes to the managed copy, not to the object the caller passed in.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.aColumnIndex);
            } else {
                // After copyToRealm the value is managed, so only validity is checked here; an
                // unmanaged value never reaches this test.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Reference comparison of the two getRealm$realm() results. Two different instances are
                // rejected even if they refer to the same file.
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Writes through the table with this row's index given explicitly and a final true
                // argument, where the other branch uses Row.setLink. For example, with this object
                // in row 5 and the target bean in row 2, column aColumnIndex of row 5 is set to
                // point at row 2.
                row.getTable().setLink(columnInfo.aColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            // Here the realm is checked before the write; the isUnderConstruction() branch above
            // does not call checkIfValid.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.aColumnIndex);
            } else {
                // Outside the isUnderConstruction() branch, unmanaged values are rejected, not converted, so callers
                // must manage the bean first.
                if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Stores the target's own row index, so the link follows that row and not the Java
                // object; a later change to the bean's row is seen through the link.
                proxyState.getRow$realm().setLink(columnInfo.aColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same pattern as realmGet$a for column bColumnIndex: checkIfValid, then null for an empty
     * link, else a BBean built by realm.get from the linked row index.
     */
    @Override
    public BBean realmGet$b() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bColumnIndex)) {
            return null;
        } else {
            return proxyState.getRealm$realm().get(BBean.class,
                proxyState.getRow$realm().getLink(columnInfo.bColumnIndex), false, Collections.<String>emptyList());
        }
    }

    /**
     * Same two-branch logic as realmSet$a, using the exclusion key "b" and column bColumnIndex.
     * The rules differ by branch: while under construction an unmanaged bean is converted with
     * copyToRealm, and outside construction it is rejected.
     */
    @Override
    public void realmSet$b(BBean value) {
        if (proxyState.isUnderConstruction()) {
            // The key "b" must match the field name exactly, or an excluded b is written anyway
            // while the object is being built.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("b")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bColumnIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // For this object in row 3 and the BBean in row 7, column bColumnIndex of row 3
                // ends up pointing at row 7.
                row.getTable().setLink(columnInfo.bColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.bColumnIndex);
            } else {
                // Outside construction an unmanaged BBean is rejected here rather than copied, so
                // callers must copy it into the realm first.
                if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.getRow$realm().setLink(columnInfo.bColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads link c the same way: checkIfValid, null for an empty link, otherwise realm.get on
     * CBean with the linked row index.
     */
    @Override
    public CBean realmGet$c() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cColumnIndex)) {
            return null;
        } else {
            return proxyState.getRealm$realm().get(CBean.class,
                proxyState.getRow$realm().getLink(columnInfo.cColumnIndex), false, Collections.<String>emptyList());
        }
    }

    /**
     * Writes link c with the same rules as realmSet$a, keyed by "c" and cColumnIndex; null clears
     * the link in both branches.
     */
    @Override
    public void realmSet$c(CBean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("c")) {
                return;
            }
            // Only a non-null unmanaged value is converted; a value that is already managed is
            // linked as it is, after the validity and same-realm checks below.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cColumnIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // The comparison is by reference on the two realm objects, so a CBean read through
                // another instance of the same file is refused.
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.cColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.cColumnIndex);
            } else {
                if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.getRow$realm().setLink(columnInfo.cColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads link d through dColumnIndex, returning null for an empty link and otherwise a DBean
     * built from the linked row.
     */
    @Override
    public DBean realmGet$d() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.dColumnIndex)) {
            return null;
        } else {
            return proxyState.getRealm$realm().get(DBean.class,
                proxyState.getRow$realm().getLink(columnInfo.dColumnIndex), false, Collections.<String>emptyList());
        }
    }

    /**
     * Writes link d under the same rules as realmSet$a, with exclusion key "d" and column
     * dColumnIndex.
     */
    @Override
    public void realmSet$d(DBean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("d")) {
                return;
            }
            // A converted DBean is stored in the realm by copyToRealm even when a later check in
            // this branch throws.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.dColumnIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.dColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.dColumnIndex);
            } else {
                // Both tests run before the realm comparison, so the cast to RealmObjectProxy
                // below only ever sees a managed object.
                if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.getRow$realm().setLink(columnInfo.dColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads link e through eColumnIndex; an empty link gives null, otherwise realm.get builds an
     * EBean for the linked row.
     */
    @Override
    public EBean realmGet$e() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.eColumnIndex)) {
            return null;
        } else {
            return proxyState.getRealm$realm().get(EBean.class,
                proxyState.getRow$realm().getLink(columnInfo.eColumnIndex), false, Collections.<String>emptyList());
        }
    }

    /**
     * Writes link e under the same rules as realmSet$a, with exclusion key "e" and column
     * eColumnIndex.
     */
    @Override
    public void realmSet$e(EBean value) {
        if (proxyState.isUnderConstruction()) {
            // Dropping the write returns before value is inspected, so an excluded or not-accepted
            // value is neither converted nor validated.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("e")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.eColumnIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.eColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.eColumnIndex);
            } else {
                if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.getRow$realm().setLink(columnInfo.eColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads link f through fColumnIndex in the same way as the other getters, with FBean as the
     * target class.
     */
    @Override
    public FBean realmGet$f() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.fColumnIndex)) {
            return null;
        } else {
            return proxyState.getRealm$realm().get(FBean.class,
                proxyState.getRow$realm().getLink(columnInfo.fColumnIndex), false, Collections.<String>emptyList());
        }
    }

    /**
     * Writes link f under the same rules as realmSet$a, with exclusion key "f" and column
     * fColumnIndex.
     */
    @Override
    public void realmSet$f(FBean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("f")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.fColumnIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Reached only for a managed and valid FBean; one from a different realm instance
                // throws before any link is written.
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.fColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.fColumnIndex);
            } else {
                if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.getRow$realm().setLink(columnInfo.fColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads link g through gColumnIndex; an empty link gives null, otherwise a GBean for the
     * linked row.
     */
    @Override
    public GBean realmGet$g() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.gColumnIndex)) {
            return null;
        } else {
            return proxyState.getRealm$realm().get(GBean.class,
                proxyState.getRow$realm().getLink(columnInfo.gColumnIndex), false, Collections.<String>emptyList());
        }
    }

    /**
     * Writes link g under the same rules as realmSet$a, with exclusion key "g" and column
     * gColumnIndex.
     */
    @Override
    public void realmSet$g(GBean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("g")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.gColumnIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.gColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Null clears the link even outside construction, so passing null is the way to
                // remove a g link on a managed object.
                proxyState.getRow$realm().nullifyLink(columnInfo.gColumnIndex);
            } else {
                if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.getRow$realm().setLink(columnInfo.gColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the existing OrgansList schema when contains("OrgansList") reports it present. Otherwise it
     * builds it with seven OBJECT properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("OrgansList")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("OrgansList");
            // Each target schema must exist before its Property is built, because the property
            // takes the target from realmSchema.get(name). This create-if-absent step has to stay ahead of every
            // property line.
            if (!realmSchema.contains("ABean")) {
                ABeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // An OBJECT property links to one object of the target type; passing the target's
            // schema ties property "a" to ABean.
            realmObjectSchema.add(new Property("a", RealmFieldType.OBJECT, realmSchema.get("ABean")));
            if (!realmSchema.contains("BBean")) {
                BBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("b", RealmFieldType.OBJECT, realmSchema.get("BBean")));
            if (!realmSchema.contains("CBean")) {
                CBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("c", RealmFieldType.OBJECT, realmSchema.get("CBean")));
            if (!realmSchema.contains("DBean")) {
                DBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("d", RealmFieldType.OBJECT, realmSchema.get("DBean")));
            if (!realmSchema.contains("EBean")) {
                EBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("e", RealmFieldType.OBJECT, realmSchema.get("EBean")));
            if (!realmSchema.contains("FBean")) {
                FBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("f", RealmFieldType.OBJECT, realmSchema.get("FBean")));
            if (!realmSchema.contains("GBean")) {
                GBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("g", RealmFieldType.OBJECT, realmSchema.get("GBean")));
            // Only a freshly created schema is returned from here; the seven properties were added
            // in the order a to g, the same order as fieldNames.
            return realmObjectSchema;
        }
        // An existing OrgansList schema is returned as found, without adding or checking any
        // property.
        return realmSchema.get("OrgansList");
    }

    /**
     * Table-level counterpart of createRealmObjectSchema. Table names carry the "class_" prefix,
     * and a target table is created first whenever sharedRealm.hasTable reports it absent.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_OrgansList")) {
            // getTable is called right after hasTable reported the name absent, and the seven link
            // columns are added to the table it returns.
            Table table = sharedRealm.getTable("class_OrgansList");
            if (!sharedRealm.hasTable("class_ABean")) {
                ABeanRealmProxy.initTable(sharedRealm);
            }
            // Each link column is added only after its target table is known to exist, because
            // addColumnLink takes the target table as an argument.
            table.addColumnLink(RealmFieldType.OBJECT, "a", sharedRealm.getTable("class_ABean"));
            if (!sharedRealm.hasTable("class_BBean")) {
                BBeanRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "b", sharedRealm.getTable("class_BBean"));
            if (!sharedRealm.hasTable("class_CBean")) {
                CBeanRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "c", sharedRealm.getTable("class_CBean"));
            if (!sharedRealm.hasTable("class_DBean")) {
                DBeanRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "d", sharedRealm.getTable("class_DBean"));
            if (!sharedRealm.hasTable("class_EBean")) {
                EBeanRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "e", sharedRealm.getTable("class_EBean"));
            if (!sharedRealm.hasTable("class_FBean")) {
                FBeanRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "f", sharedRealm.getTable("class_FBean"));
            if (!sharedRealm.hasTable("class_GBean")) {
                GBeanRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "g", sharedRealm.getTable("class_GBean"));
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned with no columns added or checked; checking its shape is
        // left to validateTable.
        return sharedRealm.getTable("class_OrgansList");
    }

    /**
     * Checks that an existing OrgansList table matches this class and returns its column info,
     * throwing RealmMigrationNeededException on the first mismatch. The order is: table present,
     * column count, no primary key, then each field a to g with its four checks.
     */
    public static OrgansListColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_OrgansList")) {
            Table table = sharedRealm.getTable("class_OrgansList");
            final long columnCount = table.getColumnCount();
            // Worked cases: a count of 5 always throws; a count of 9 only logs at debug level when
            // allowExtraColumns is true and throws otherwise; a count of exactly 7 skips this
            // block.
            if (columnCount != 7) {
                if (columnCount < 7) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(),
                        "Field count is less than expected - expected 7 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 7 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(),
                        "Field count is more than expected - expected 7 but was " + columnCount);
                }
            }
            // Maps getColumnName(i) to getColumnType(i) for every column. The keys are compared with the field names
            // below. If two columns share a name, the later one overwrites the earlier.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Built before the per-field checks because the link-target checks below read its
            // column indices.
            final OrgansListColumnInfo columnInfo = new OrgansListColumnInfo(sharedRealm.getPath(), table);

            // This class declares no primary key, so a table where hasPrimaryKey() is true is rejected.
            if (table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
            }
            // Each field goes through four checks in order: the column exists, its type is OBJECT,
            // the target table exists, and the column's link target hasSameSchema-matches that table. Later
            // checks depend on the earlier ones passing.
            if (!columnTypes.containsKey("a")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'a' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("a") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ABean' for field 'a'");
            }
            if (!sharedRealm.hasTable("class_ABean")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ABean' for field 'a'");
            }
            // The target table is read only after hasTable has confirmed it, so the hasSameSchema
            // comparison always has a table to compare against.
            Table table_1 = sharedRealm.getTable("class_ABean");
            if (!table.getLinkTarget(columnInfo.aColumnIndex).hasSameSchema(table_1)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'a': '" + table.getLinkTarget(columnInfo.aColumnIndex).getName() + "' expected - was '" + table_1.getName() + "'");
            }

            // Field "b" goes through the same four checks as "a", against class_BBean and
            // bColumnIndex; a failure on "a" stops the method before this point.
            if (!columnTypes.containsKey("b")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'b' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("b") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'BBean' for field 'b'");
            }
            if (!sharedRealm.hasTable("class_BBean")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_BBean' for field 'b'");
            }
            Table table_2 = sharedRealm.getTable("class_BBean");
            if (!table.getLinkTarget(columnInfo.bColumnIndex).hasSameSchema(table_2)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'b': '" + table.getLinkTarget(columnInfo.bColumnIndex).getName() + "' expected - was '" + table_2.getName() + "'");
            }

            // Field "c" is checked against class_CBean through cColumnIndex in the same order.
            if (!columnTypes.containsKey("c")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'c' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("c") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'CBean' for field 'c'");
            }
            if (!sharedRealm.hasTable("class_CBean")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_CBean' for field 'c'");
            }
            Table table_3 = sharedRealm.getTable("class_CBean");
            if (!table.getLinkTarget(columnInfo.cColumnIndex).hasSameSchema(table_3)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'c': '" + table.getLinkTarget(columnInfo.cColumnIndex).getName() + "' expected - was '" + table_3.getName() + "'");
            }

            // Field "d" is checked against class_DBean through dColumnIndex in the same order.
            if (!columnTypes.containsKey("d")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("d") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'DBean' for field 'd'");
            }
            if (!sharedRealm.hasTable("class_DBean")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_DBean' for field 'd'");
            }
            Table table_4 = sharedRealm.getTable("class_DBean");
            if (!table.getLinkTarget(columnInfo.dColumnIndex).hasSameSchema(table_4)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'd': '" + table.getLinkTarget(columnInfo.dColumnIndex).getName() + "' expected - was '" + table_4.getName() + "'");
            }

            // Field "e" is checked against class_EBean through eColumnIndex in the same order.
            if (!columnTypes.containsKey("e")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'e' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("e") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'EBean' for field 'e'");
            }
            if (!sharedRealm.hasTable("class_EBean")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_EBean' for field 'e'");
            }
            Table table_5 = sharedRealm.getTable("class_EBean");
            if (!table.getLinkTarget(columnInfo.eColumnIndex).hasSameSchema(table_5)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'e': '" + table.getLinkTarget(columnInfo.eColumnIndex).getName() + "' expected - was '" + table_5.getName() + "'");
            }

            // Field "f" is checked against class_FBean through fColumnIndex in the same order.
            if (!columnTypes.containsKey("f")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'f' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("f") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'FBean' for field 'f'");
            }
            if (!sharedRealm.hasTable("class_FBean")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_FBean' for field 'f'");
            }
            Table table_6 = sharedRealm.getTable("class_FBean");
            if (!table.getLinkTarget(columnInfo.fColumnIndex).hasSameSchema(table_6)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'f': '" + table.getLinkTarget(columnInfo.fColumnIndex).getName() + "' expected - was '" + table_6.getName() + "'");
            }

            // Field "g" is checked against class_GBean through gColumnIndex in the same order.
            if (!columnTypes.containsKey("g")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'g' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("g") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'GBean' for field 'g'");
            }
            if (!sharedRealm.hasTable("class_GBean")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_GBean' for field 'g'");
            }
            Table table_7 = sharedRealm.getTable("class_GBean");
            if (!table.getLinkTarget(columnInfo.gColumnIndex).hasSameSchema(table_7)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'g': '" + table.getLinkTarget(columnInfo.gColumnIndex).getName() + "' expected - was '" + table_7.getName() + "'");
            }

            // Reached only after all seven fields pass, so the returned column info holds indices
            // for a table that has every field with the expected link target.
            return columnInfo;
        }
        // A missing table is not created here; the caller gets an exception naming the realm path.
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'OrgansList' class is missing from the schema for this Realm.");
    }

    /**
     * The same prefixed name that initTable and validateTable use for this class's table.
     */
    public static String getTableName() {
        return "class_OrgansList";
    }

    /**
     * Returns the shared unmodifiable list built in the static block, so every call gives the same
     * list object.
     */
    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * Creates a new managed OrgansList from a JSONObject and returns it. The update flag is only
     * passed on to the nested bean methods; this method itself always creates a new object through
     * createObjectInternal. Keys missing from the JSON are never written here.
     */
    @SuppressWarnings("cast")
    public static OrgansList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects every field key present in the JSON, null values included, before the object is
        // created. The list is passed to realm.createObjectInternal along with true.
        final List<String> excludeFields = new ArrayList<String>(7);
        if (json.has("a")) {
            excludeFields.add("a");
        }
        if (json.has("b")) {
            excludeFields.add("b");
        }
        if (json.has("c")) {
            excludeFields.add("c");
        }
        if (json.has("d")) {
            excludeFields.add("d");
        }
        if (json.has("e")) {
            excludeFields.add("e");
        }
        if (json.has("f")) {
            excludeFields.add("f");
        }
        if (json.has("g")) {
            excludeFields.add("g");
        }
        // Created before any link is set, because each realmSet$ call below needs a row to write
        // to.
        OrgansList obj = realm.createObjectInternal(OrgansList.class, true, excludeFields);

        // A present key is handled in one of two ways: a JSON null clears the link, and anything
        // else is read with getJSONObject, which throws JSONException if the value is not an
        // object. For example {"a":null,"b":{...}} clears a, builds and links a new BBean for b,
        // and leaves c to g unwritten.
        if (json.has("a")) {
            if (json.isNull("a")) {
                ((OrgansListRealmProxyInterface) obj).realmSet$a(null);
            } else {
                // The nested bean is built or updated by its own proxy with the same realm and
                // update flag, so it is managed before it is linked.
                ABean aObj = ABeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("a"), update);
                ((OrgansListRealmProxyInterface) obj).realmSet$a(aObj);
            }
        }
        // Link b is handled like a: null clears it, an object is built by BBeanRealmProxy and then
        // linked.
        if (json.has("b")) {
            if (json.isNull("b")) {
                ((OrgansListRealmProxyInterface) obj).realmSet$b(null);
            } else {
                BBean bObj = BBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("b"), update);
                ((OrgansListRealmProxyInterface) obj).realmSet$b(bObj);
            }
        }
        // Link c is handled like a, with CBeanRealmProxy building the nested object.
        if (json.has("c")) {
            if (json.isNull("c")) {
                ((OrgansListRealmProxyInterface) obj).realmSet$c(null);
            } else {
                CBean cObj = CBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("c"), update);
                ((OrgansListRealmProxyInterface) obj).realmSet$c(cObj);
            }
        }
        // Link d is handled like a, with DBeanRealmProxy building the nested object.
        if (json.has("d")) {
            if (json.isNull("d")) {
                ((OrgansListRealmProxyInterface) obj).realmSet$d(null);
            } else {
                DBean dObj = DBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("d"), update);
                ((OrgansListRealmProxyInterface) obj).realmSet$d(dObj);
            }
        }
        // Link e is handled like a, with EBeanRealmProxy building the nested object.
        if (json.has("e")) {
            if (json.isNull("e")) {
                ((OrgansListRealmProxyInterface) obj).realmSet$e(null);
            } else {
                EBean eObj = EBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("e"), update);
                ((OrgansListRealmProxyInterface) obj).realmSet$e(eObj);
            }
        }
        // Link f is handled like a, with FBeanRealmProxy building the nested object.
        if (json.has("f")) {
            if (json.isNull("f")) {
                ((OrgansListRealmProxyInterface) obj).realmSet$f(null);
            } else {
                FBean fObj = FBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("f"), update);
                ((OrgansListRealmProxyInterface) obj).realmSet$f(fObj);
            }
        }
        // Link g is handled like a, with GBeanRealmProxy building the nested object.
        if (json.has("g")) {
            if (json.isNull("g")) {
                ((OrgansListRealmProxyInterface) obj).realmSet$g(null);
            } else {
                GBean gObj = GBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("g"), update);
                ((OrgansListRealmProxyInterface) obj).realmSet$g(gObj);
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged OrgansList and hands it to realm.copyToRealm at the end.
     * Nested beans are built by their own stream methods before the parent is handed over.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static OrgansList createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain OrgansList, not a proxy; the casts to OrgansListRealmProxyInterface below work
        // only because OrgansList itself implements that interface.
        OrgansList obj = new OrgansList();
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are handled in the order they appear. A key given twice is written twice, so
            // for {"a":{...},"a":null} the later null wins and a ends up null.
            String name = reader.nextName();
            if (name.equals("a")) {
                // A JSON null still has to be consumed with skipValue so the reader moves on to
                // the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrgansListRealmProxyInterface) obj).realmSet$a(null);
                } else {
                    // The nested reader call consumes the whole nested object, leaving the reader
                    // at the next name of this object.
                    ABean aObj = ABeanRealmProxy.createUsingJsonStream(realm, reader);
                    ((OrgansListRealmProxyInterface) obj).realmSet$a(aObj);
                }
            } else if (name.equals("b")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrgansListRealmProxyInterface) obj).realmSet$b(null);
                } else {
                    BBean bObj = BBeanRealmProxy.createUsingJsonStream(realm, reader);
                    ((OrgansListRealmProxyInterface) obj).realmSet$b(bObj);
                }
            } else if (name.equals("c")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrgansListRealmProxyInterface) obj).realmSet$c(null);
                } else {
                    CBean cObj = CBeanRealmProxy.createUsingJsonStream(realm, reader);
                    ((OrgansListRealmProxyInterface) obj).realmSet$c(cObj);
                }
            } else if (name.equals("d")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrgansListRealmProxyInterface) obj).realmSet$d(null);
                } else {
                    DBean dObj = DBeanRealmProxy.createUsingJsonStream(realm, reader);
                    ((OrgansListRealmProxyInterface) obj).realmSet$d(dObj);
                }
            } else if (name.equals("e")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrgansListRealmProxyInterface) obj).realmSet$e(null);
                } else {
                    EBean eObj = EBeanRealmProxy.createUsingJsonStream(realm, reader);
                    ((OrgansListRealmProxyInterface) obj).realmSet$e(eObj);
                }
            } else if (name.equals("f")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrgansListRealmProxyInterface) obj).realmSet$f(null);
                } else {
                    FBean fObj = FBeanRealmProxy.createUsingJsonStream(realm, reader);
                    ((OrgansListRealmProxyInterface) obj).realmSet$f(fObj);
                }
            } else if (name.equals("g")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrgansListRealmProxyInterface) obj).realmSet$g(null);
                } else {
                    GBean gObj = GBeanRealmProxy.createUsingJsonStream(realm, reader);
                    ((OrgansListRealmProxyInterface) obj).realmSet$g(gObj);
                }
            } else {
                // Names other than a to g are skipped with their whole value, so extra keys in the
                // stream are ignored instead of failing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object filled in above is unmanaged; the returned object is the result of realm.copyToRealm,
        // and callers must use that one.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged when it already belongs to a realm with the same getPath() name.
     * Otherwise it copies, reusing a cached copy when one exists.
     */
    public static OrgansList copyOrUpdate(Realm realm, OrgansList object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a realm on another thread is refused before any copying; unmanaged
        // objects and proxies with no realm pass this check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // Objects already in a realm with the same path are returned as they are; nothing is
        // copied and update has no effect.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made for them during this copy, so
        // an OrgansList reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrgansList) cachedRealmObject;
        } else {
            // The update flag is passed on to copy, which only forwards it to the nested
            // copyOrUpdate calls.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Makes a new managed OrgansList and links copies of the source's seven beans to it, reusing
     * any cached copies.
     */
    public static OrgansList copy(Realm realm, OrgansList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrgansList) cachedRealmObject;
        } else {
            // The new object is created with false and an empty exclusion list, then filled
            // through its own setters, which outside construction accept only managed values from
            // this realm.
            OrgansList realmObject = realm.createObjectInternal(OrgansList.class, false, Collections.<String>emptyList());
            // The source is cached before its links are copied, so a cycle that leads back to
            // newObject finds this proxy in the cache and does not create a second row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            // 进行成员变量的赋值
            ABean aObj = newObject.realmGet$a();
            // A cached copy of the bean is linked directly; otherwise the bean is copied or
            // updated by its own proxy, which adds it to the cache.
            if (aObj != null) {
                ABean cacheobj = (ABean) cache.get(aObj);
                if (cacheobj != null) {
                    ((OrgansListRealmProxyInterface) realmObject).realmSet$a(cacheobj);
                } else {
                    ((OrgansListRealmProxyInterface) realmObject).realmSet$a(ABeanRealmProxy.copyOrUpdate(realm, aObj, update, cache));
                }
            } else {
                ((OrgansListRealmProxyInterface) realmObject).realmSet$a(null);
            }

            // Link b is copied like a: reuse the cached BBean, else copy it through
            // BBeanRealmProxy, and clear the link when the source has none.
            BBean bObj = newObject.realmGet$b();
            if (bObj != null) {
                BBean cacheobj = (BBean) cache.get(bObj);
                if (cacheobj != null) {
                    ((OrgansListRealmProxyInterface) realmObject).realmSet$b(cacheobj);
                } else {
                    ((OrgansListRealmProxyInterface) realmObject).realmSet$b(BBeanRealmProxy.copyOrUpdate(realm, bObj, update, cache));
                }
            } else {
                ((OrgansListRealmProxyInterface) realmObject).realmSet$b(null);
            }

            // Link c is copied the same way with CBean and CBeanRealmProxy.
            CBean cObj = newObject.realmGet$c();
            if (cObj != null) {
                CBean cacheobj = (CBean) cache.get(cObj);
                if (cacheobj != null) {
                    ((OrgansListRealmProxyInterface) realmObject).realmSet$c(cacheobj);
                } else {
                    ((OrgansListRealmProxyInterface) realmObject).realmSet$c(CBeanRealmProxy.copyOrUpdate(realm, cObj, update, cache));
                }
            } else {
                ((OrgansListRealmProxyInterface) realmObject).realmSet$c(null);
            }

            // Link d is copied the same way with DBean and DBeanRealmProxy.
            DBean dObj = newObject.realmGet$d();
            if (dObj != null) {
                DBean cacheobj = (DBean) cache.get(dObj);
                if (cacheobj != null) {
                    ((OrgansListRealmProxyInterface) realmObject).realmSet$d(cacheobj);
                } else {
                    ((OrgansListRealmProxyInterface) realmObject).realmSet$d(DBeanRealmProxy.copyOrUpdate(realm, dObj, update, cache));
                }
            } else {
                ((OrgansListRealmProxyInterface) realmObject).realmSet$d(null);
            }

            // Link e is copied the same way with EBean and EBeanRealmProxy.
            EBean eObj = newObject.realmGet$e();
            if (eObj != null) {
                EBean cacheobj = (EBean) cache.get(eObj);
                if (cacheobj != null) {
                    ((OrgansListRealmProxyInterface) realmObject).realmSet$e(cacheobj);
                } else {
                    ((OrgansListRealmProxyInterface) realmObject).realmSet$e(EBeanRealmProxy.copyOrUpdate(realm, eObj, update, cache));
                }
            } else {
                ((OrgansListRealmProxyInterface) realmObject).realmSet$e(null);
            }

            // Link f is copied the same way with FBean and FBeanRealmProxy.
            FBean fObj = newObject.realmGet$f();
            if (fObj != null) {
                FBean cacheobj = (FBean) cache.get(fObj);
                if (cacheobj != null) {
                    ((OrgansListRealmProxyInterface) realmObject).realmSet$f(cacheobj);
                } else {
                    ((OrgansListRealmProxyInterface) realmObject).realmSet$f(FBeanRealmProxy.copyOrUpdate(realm, fObj, update, cache));
                }
            } else {
                ((OrgansListRealmProxyInterface) realmObject).realmSet$f(null);
            }

            // Link g is copied the same way with GBean and GBeanRealmProxy.
            GBean gObj = newObject.realmGet$g();
            if (gObj != null) {
                GBean cacheobj = (GBean) cache.get(gObj);
                if (cacheobj != null) {
                    ((OrgansListRealmProxyInterface) realmObject).realmSet$g(cacheobj);
                } else {
                    ((OrgansListRealmProxyInterface) realmObject).realmSet$g(GBeanRealmProxy.copyOrUpdate(realm, gObj, update, cache));
                }
            } else {
                ((OrgansListRealmProxyInterface) realmObject).realmSet$g(null);
            }

            return realmObject;
        }
    }

    /**
     * Inserts one object and returns its row index. An object already in this realm, by getPath() name,
     * is not inserted again; its existing row index is returned.
     */
    public static long insert(Realm realm, OrgansList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The native table pointer and column info are fetched once and used for all seven link
        // writes below.
        long tableNativePtr = realm.getTable(OrgansList.class).getNativePtr();
        OrgansListColumnInfo columnInfo = (OrgansListColumnInfo) realm.schema.getColumnInfo(OrgansList.class);
        // Adds one empty row and returns its index, which is what this method returns at the end.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Cached before the links are followed, so a nested bean that links back to this object
        // gets this row index instead of inserting it again.
        cache.put(object, rowIndex);
        ABean aObj = ((OrgansListRealmProxyInterface) object).realmGet$a();
        // A null bean leaves the link of the new row as it is; only non-null beans cause a write.
        if (aObj != null) {
            Long cacheObj = cache.get(aObj);
            if (cacheObj == null) {
                // The nested insert returns the bean's row index and caches it, so a bean shared
                // by two fields is inserted once; with a and b pointing at the same ABean and
                // BBean pair, each is inserted at most once per cache.
                cacheObj = ABeanRealmProxy.insert(realm, aObj, cache);
            }
            // Writes the link from the new row to the bean's row through the native pointer; the
            // final argument is false in every link write in the insert methods.
            Table.nativeSetLink(tableNativePtr, columnInfo.aColumnIndex, rowIndex, cacheObj, false);
        }

        // Link b follows the same steps: cached row index if present, else BBeanRealmProxy.insert,
        // then the native link write.
        BBean bObj = ((OrgansListRealmProxyInterface) object).realmGet$b();
        if (bObj != null) {
            Long cacheObj = cache.get(bObj);
            if (cacheObj == null) {
                cacheObj = BBeanRealmProxy.insert(realm, bObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bColumnIndex, rowIndex, cacheObj, false);
        }

        // Link c follows the same steps with CBeanRealmProxy.insert.
        CBean cObj = ((OrgansListRealmProxyInterface) object).realmGet$c();
        if (cObj != null) {
            Long cacheObj = cache.get(cObj);
            if (cacheObj == null) {
                cacheObj = CBeanRealmProxy.insert(realm, cObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cColumnIndex, rowIndex, cacheObj, false);
        }

        // Link d follows the same steps with DBeanRealmProxy.insert.
        DBean dObj = ((OrgansListRealmProxyInterface) object).realmGet$d();
        if (dObj != null) {
            Long cacheObj = cache.get(dObj);
            if (cacheObj == null) {
                cacheObj = DBeanRealmProxy.insert(realm, dObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dColumnIndex, rowIndex, cacheObj, false);
        }

        // Link e follows the same steps with EBeanRealmProxy.insert.
        EBean eObj = ((OrgansListRealmProxyInterface) object).realmGet$e();
        if (eObj != null) {
            Long cacheObj = cache.get(eObj);
            if (cacheObj == null) {
                cacheObj = EBeanRealmProxy.insert(realm, eObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eColumnIndex, rowIndex, cacheObj, false);
        }

        // Link f follows the same steps with FBeanRealmProxy.insert.
        FBean fObj = ((OrgansListRealmProxyInterface) object).realmGet$f();
        if (fObj != null) {
            Long cacheObj = cache.get(fObj);
            if (cacheObj == null) {
                cacheObj = FBeanRealmProxy.insert(realm, fObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fColumnIndex, rowIndex, cacheObj, false);
        }

        // Link g follows the same steps with GBeanRealmProxy.insert.
        GBean gObj = ((OrgansListRealmProxyInterface) object).realmGet$g();
        if (gObj != null) {
            Long cacheObj = cache.get(gObj);
            if (cacheObj == null) {
                cacheObj = GBeanRealmProxy.insert(realm, gObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gColumnIndex, rowIndex, cacheObj, false);
        }

        return rowIndex;
    }

    /**
     * Inserts many objects with one table and column-info lookup for the whole batch. The iterator
     * must yield only OrgansList objects, or the cast in the loop throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrgansList.class);
        long tableNativePtr = table.getNativePtr();
        OrgansListColumnInfo columnInfo = (OrgansListColumnInfo) realm.schema.getColumnInfo(OrgansList.class);
        while (objects.hasNext()) {
            OrgansList object = (OrgansList) objects.next();
            // Objects already in the cache are skipped, so the same object given twice, or already
            // inserted as a nested bean, gets only one row.
            if (!cache.containsKey(object)) {
                // An object already stored in this realm is not inserted; its existing row index
                // is cached so later links to it resolve.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each new row is cached right away, for the same cycle reason as in the
                // single-object insert.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                ABean aObj = ((OrgansListRealmProxyInterface) object).realmGet$a();
                if (aObj != null) {
                    Long cacheObj = cache.get(aObj);
                    if (cacheObj == null) {
                        cacheObj = ABeanRealmProxy.insert(realm, aObj, cache);
                    }
                    // Sets the link through table.setLink, where the single-object insert calls
                    // Table.nativeSetLink directly. Both take the same column, row, target and
                    // false arguments.
                    table.setLink(columnInfo.aColumnIndex, rowIndex, cacheObj, false);
                }

                // Link b is inserted or found in the cache and then linked with table.setLink,
                // like a.
                BBean bObj = ((OrgansListRealmProxyInterface) object).realmGet$b();
                if (bObj != null) {
                    Long cacheObj = cache.get(bObj);
                    if (cacheObj == null) {
                        cacheObj = BBeanRealmProxy.insert(realm, bObj, cache);
                    }
                    table.setLink(columnInfo.bColumnIndex, rowIndex, cacheObj, false);
                }

                // Link c follows the same steps as a, through CBeanRealmProxy.insert.
                CBean cObj = ((OrgansListRealmProxyInterface) object).realmGet$c();
                if (cObj != null) {
                    Long cacheObj = cache.get(cObj);
                    if (cacheObj == null) {
                        cacheObj = CBeanRealmProxy.insert(realm, cObj, cache);
                    }
                    table.setLink(columnInfo.cColumnIndex, rowIndex, cacheObj, false);
                }

                // Link d follows the same steps as a, through DBeanRealmProxy.insert.
                DBean dObj = ((OrgansListRealmProxyInterface) object).realmGet$d();
                if (dObj != null) {
                    Long cacheObj = cache.get(dObj);
                    if (cacheObj == null) {
                        cacheObj = DBeanRealmProxy.insert(realm, dObj, cache);
                    }
                    table.setLink(columnInfo.dColumnIndex, rowIndex, cacheObj, false);
                }

                // Link e follows the same steps as a, through EBeanRealmProxy.insert.
                EBean eObj = ((OrgansListRealmProxyInterface) object).realmGet$e();
                if (eObj != null) {
                    Long cacheObj = cache.get(eObj);
                    if (cacheObj == null) {
                        cacheObj = EBeanRealmProxy.insert(realm, eObj, cache);
                    }
                    table.setLink(columnInfo.eColumnIndex, rowIndex, cacheObj, false);
                }

                // Link f follows the same steps as a, through FBeanRealmProxy.insert.
                FBean fObj = ((OrgansListRealmProxyInterface) object).realmGet$f();
                if (fObj != null) {
                    Long cacheObj = cache.get(fObj);
                    if (cacheObj == null) {
                        cacheObj = FBeanRealmProxy.insert(realm, fObj, cache);
                    }
                    table.setLink(columnInfo.fColumnIndex, rowIndex, cacheObj, false);
                }

                // Link g follows the same steps as a, through GBeanRealmProxy.insert.
                GBean gObj = ((OrgansListRealmProxyInterface) object).realmGet$g();
                if (gObj != null) {
                    Long cacheObj = cache.get(gObj);
                    if (cacheObj == null) {
                        cacheObj = GBeanRealmProxy.insert(realm, gObj, cache);
                    }
                    table.setLink(columnInfo.gColumnIndex, rowIndex, cacheObj, false);
                }
            }
        }
    }

    /**
     * Follows the single-object insert, with two differences: nested beans go through their
     * insertOrUpdate methods, and a null bean clears its link explicitly. Objects not already in
     * this realm always get a new row from nativeAddEmptyRow; no existing row is looked up here.
     */
    public static long insertOrUpdate(Realm realm, OrgansList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long tableNativePtr = realm.getTable(OrgansList.class).getNativePtr();
        OrgansListColumnInfo columnInfo = (OrgansListColumnInfo) realm.schema.getColumnInfo(OrgansList.class);
        // The new row's index is cached before the links are written, so cycles that lead back
        // here resolve to this row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        ABean aObj = ((OrgansListRealmProxyInterface)object).realmGet$a();
        if (aObj != null) {
            Long cacheObj = cache.get(aObj);
            if (cacheObj == null) {
                cacheObj = ABeanRealmProxy.insertOrUpdate(realm, aObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.aColumnIndex, rowIndex, cacheObj, false);
        } else {
            // Clears link a on the new row when the source has no ABean, so the row's link state
            // matches the source exactly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.aColumnIndex, rowIndex);
        }
        // Link b: cached or insertOrUpdate'd BBean row linked, or the link cleared when b is null.
        BBean bObj = ((OrgansListRealmProxyInterface)object).realmGet$b();
        if (bObj != null) {
            Long cacheObj = cache.get(bObj);
            if (cacheObj == null) {
                cacheObj = BBeanRealmProxy.insertOrUpdate(realm, bObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bColumnIndex, rowIndex, cacheObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bColumnIndex, rowIndex);
        }
        // Link c: cached or insertOrUpdate'd CBean row linked, or the link cleared when c is null.
        CBean cObj = ((OrgansListRealmProxyInterface)object).realmGet$c();
        if (cObj != null) {
            Long cacheObj = cache.get(cObj);
            if (cacheObj == null) {
                cacheObj = CBeanRealmProxy.insertOrUpdate(realm, cObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cColumnIndex, rowIndex, cacheObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cColumnIndex, rowIndex);
        }
        // Link d: cached or insertOrUpdate'd DBean row linked, or the link cleared when d is null.
        DBean dObj = ((OrgansListRealmProxyInterface)object).realmGet$d();
        if (dObj != null) {
            Long cacheObj = cache.get(dObj);
            if (cacheObj == null) {
                cacheObj = DBeanRealmProxy.insertOrUpdate(realm, dObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dColumnIndex, rowIndex, cacheObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dColumnIndex, rowIndex);
        }
        // Link e: cached or insertOrUpdate'd EBean row linked, or the link cleared when e is null.
        EBean eObj = ((OrgansListRealmProxyInterface)object).realmGet$e();
        if (eObj != null) {
            Long cacheObj = cache.get(eObj);
            if (cacheObj == null) {
                cacheObj = EBeanRealmProxy.insertOrUpdate(realm, eObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eColumnIndex, rowIndex, cacheObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eColumnIndex, rowIndex);
        }
        // Link f: cached or insertOrUpdate'd FBean row linked, or the link cleared when f is null.
        FBean fObj = ((OrgansListRealmProxyInterface)object).realmGet$f();
        if (fObj != null) {
            Long cacheObj = cache.get(fObj);
            if (cacheObj == null) {
                cacheObj = FBeanRealmProxy.insertOrUpdate(realm, fObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fColumnIndex, rowIndex, cacheObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fColumnIndex, rowIndex);
        }
        // Link g: cached or insertOrUpdate'd GBean row linked, or the link cleared when g is null.
        GBean gObj = ((OrgansListRealmProxyInterface)object).realmGet$g();
        if (gObj != null) {
            Long cacheObj = cache.get(gObj);
            if (cacheObj == null) {
                cacheObj = GBeanRealmProxy.insertOrUpdate(realm, gObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gColumnIndex, rowIndex, cacheObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.gColumnIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: one table lookup, then per object the same skip rules as the
     * batch insert and the same set-or-clear link writes as the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrgansList.class);
        long tableNativePtr = table.getNativePtr();
        OrgansListColumnInfo columnInfo = (OrgansListColumnInfo) realm.schema.getColumnInfo(OrgansList.class);
        OrgansList object;
        while (objects.hasNext()) {
            object = (OrgansList) objects.next();
            // Cached objects are skipped, so duplicates in the iterator and beans already written
            // through another object are not written again.
            if (!cache.containsKey(object)) {
                // An object already stored in this realm only has its row index cached; its links
                // are not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Every other object gets a fresh row, which is cached before its links are
                // processed.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);

                ABean aObj = ((OrgansListRealmProxyInterface)object).realmGet$a();
                if (aObj != null) {
                    Long cacheObj = cache.get(aObj);
                    if (cacheObj == null) {
                        cacheObj = ABeanRealmProxy.insertOrUpdate(realm, aObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.aColumnIndex, rowIndex, cacheObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.aColumnIndex, rowIndex);
                }

                // Link b is set from the cached or newly written BBean row, or cleared when b is
                // null.
                BBean bObj = ((OrgansListRealmProxyInterface)object).realmGet$b();
                if (bObj != null) {
                    Long cacheObj = cache.get(bObj);
                    if (cacheObj == null) {
                        cacheObj = BBeanRealmProxy.insertOrUpdate(realm, bObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bColumnIndex, rowIndex, cacheObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.bColumnIndex, rowIndex);
                }

                // Link c is set from the cached or newly written CBean row, or cleared when c is
                // null.
                CBean cObj = ((OrgansListRealmProxyInterface)object).realmGet$c();
                if (cObj != null) {
                    Long cacheObj = cache.get(cObj);
                    if (cacheObj == null) {
                        cacheObj = CBeanRealmProxy.insertOrUpdate(realm, cObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cColumnIndex, rowIndex, cacheObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.cColumnIndex, rowIndex);
                }

                // Link d is set from the cached or newly written DBean row, or cleared when d is
                // null.
                DBean dObj = ((OrgansListRealmProxyInterface)object).realmGet$d();
                if (dObj != null) {
                    Long cacheObj = cache.get(dObj);
                    if (cacheObj == null) {
                        cacheObj = DBeanRealmProxy.insertOrUpdate(realm, dObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.dColumnIndex, rowIndex, cacheObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.dColumnIndex, rowIndex);
                }

                // Link e is set from the cached or newly written EBean row, or cleared when e is
                // null.
                EBean eObj = ((OrgansListRealmProxyInterface)object).realmGet$e();
                if (eObj != null) {
                    Long cacheObj = cache.get(eObj);
                    if (cacheObj == null) {
                        cacheObj = EBeanRealmProxy.insertOrUpdate(realm, eObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.eColumnIndex, rowIndex, cacheObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.eColumnIndex, rowIndex);
                }

                // Link f is set from the cached or newly written FBean row, or cleared when f is
                // null.
                FBean fObj = ((OrgansListRealmProxyInterface)object).realmGet$f();
                if (fObj != null) {
                    Long cacheObj = cache.get(fObj);
                    if (cacheObj == null) {
                        cacheObj = FBeanRealmProxy.insertOrUpdate(realm, fObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.fColumnIndex, rowIndex, cacheObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.fColumnIndex, rowIndex);
                }

                // Link g is set from the cached or newly written GBean row, or cleared when g is
                // null.
                GBean gObj = ((OrgansListRealmProxyInterface)object).realmGet$g();
                if (gObj != null) {
                    Long cacheObj = cache.get(gObj);
                    if (cacheObj == null) {
                        cacheObj = GBeanRealmProxy.insertOrUpdate(realm, gObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.gColumnIndex, rowIndex, cacheObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.gColumnIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds a plain OrgansList from a managed one, copying linked beans down to maxDepth. The
     * cache maps each managed object to its copy and the smallest depth at which it was copied, so
     * shared or cyclic links map to one copy.
     */
    public static OrgansList createDetachedCopy(OrgansList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Worked example: with currentDepth 0 and maxDepth 0 this object is copied, but each
        // nested call runs at depth 1, returns null, and leaves every link of the copy null. With
        // maxDepth 1 the seven beans are copied and their own links come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // See if it's already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        RealmModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OrgansList) cachedObject.object;
            }
            // The cached copy is reused rather than replaced, so references to it handed out
            // earlier see the deeper links written below.
            unmanagedObject = (RealmModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new OrgansList();
            // The copy is cached before its links are followed, so a cycle that returns to this
            // object finds the entry and stops instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Copy value of the member fields from the Realm object.
        ABean aObj = ((OrgansListRealmProxyInterface) realmObject).realmGet$a();
        ((OrgansListRealmProxyInterface) unmanagedObject).realmSet$a(ABeanRealmProxy.createDetachedCopy(aObj, currentDepth + 1, maxDepth, cache));

        // Link b is copied one level deeper through BBeanRealmProxy.createDetachedCopy, which
        // returns null once the depth limit is passed.
        BBean bObj = ((OrgansListRealmProxyInterface) realmObject).realmGet$b();
        ((OrgansListRealmProxyInterface) unmanagedObject).realmSet$b(BBeanRealmProxy.createDetachedCopy(bObj, currentDepth + 1, maxDepth, cache));

        // Link c is copied one level deeper through CBeanRealmProxy, under the same depth rule.
        CBean cObj = ((OrgansListRealmProxyInterface) realmObject).realmGet$c();
        ((OrgansListRealmProxyInterface) unmanagedObject).realmSet$c(CBeanRealmProxy.createDetachedCopy(cObj, currentDepth + 1, maxDepth, cache));

        // Link d is copied one level deeper through DBeanRealmProxy, under the same depth rule.
        DBean dObj = ((OrgansListRealmProxyInterface) realmObject).realmGet$d();
        ((OrgansListRealmProxyInterface) unmanagedObject).realmSet$d(DBeanRealmProxy.createDetachedCopy(dObj, currentDepth + 1, maxDepth, cache));

        // Link e is copied one level deeper through EBeanRealmProxy, under the same depth rule.
        EBean eObj = ((OrgansListRealmProxyInterface) realmObject).realmGet$e();
        ((OrgansListRealmProxyInterface) unmanagedObject).realmSet$e(EBeanRealmProxy.createDetachedCopy(eObj, currentDepth + 1, maxDepth, cache));

        // Link f is copied one level deeper through FBeanRealmProxy, under the same depth rule.
        FBean fObj = ((OrgansListRealmProxyInterface) realmObject).realmGet$f();
        ((OrgansListRealmProxyInterface) unmanagedObject).realmSet$f(FBeanRealmProxy.createDetachedCopy(fObj, currentDepth + 1, maxDepth, cache));

        // Link g is copied one level deeper through GBeanRealmProxy, under the same depth rule.
        GBean gObj = ((OrgansListRealmProxyInterface) realmObject).realmGet$g();
        ((OrgansListRealmProxyInterface) unmanagedObject).realmSet$g(GBeanRealmProxy.createDetachedCopy(gObj, currentDepth + 1, maxDepth, cache));

        return (OrgansList) unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed text before any getter runs, since the getters call
        // checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field prints only its target type name or null, never the nested bean's content, so
        // the output stays flat. For example, with only a and c set: OrgansList =
        // [{a:ABean},{b:null},{c:CBean},{d:null},{e:null},{f:null},{g:null}].
        StringBuilder stringBuilder = new StringBuilder("OrgansList = [");
        stringBuilder.append("{a:");
        stringBuilder.append(((OrgansListRealmProxyInterface) this).realmGet$a() != null ? "ABean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{b:");
        stringBuilder.append(((OrgansListRealmProxyInterface) this).realmGet$b() != null ? "BBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{c:");
        stringBuilder.append(((OrgansListRealmProxyInterface) this).realmGet$c() != null ? "CBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{d:");
        stringBuilder.append(((OrgansListRealmProxyInterface) this).realmGet$d() != null ? "DBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{e:");
        stringBuilder.append(((OrgansListRealmProxyInterface) this).realmGet$e() != null ? "EBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{f:");
        stringBuilder.append(((OrgansListRealmProxyInterface) this).realmGet$f() != null ? "FBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{g:");
        stringBuilder.append(((OrgansListRealmProxyInterface) this).realmGet$g() != null ? "GBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses the same three values that equals compares: realm path, table name and row
        // index, so equal proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17 and 31 accumulation; a null path or table name adds 0 for its step.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves; for row 5 the
        // high half is 0, so this term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact same runtime class, so a plain OrgansList never equals a proxy even
        // with the same field values.
        if (getClass() != o.getClass()) return false;

        // The cast cannot fail here, because the class check above has already passed.
        OrgansListRealmProxy aOrgansList = (OrgansListRealmProxy)o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aOrgansList.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, and one null against a
        // non-null path does not.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrgansList.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same null-safe way, so proxies over different tables never
        // match even at the same row index.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test is the row index: same realm path, same table and same row means the same
        // stored object, whatever the field values are.
        if (proxyState.getRow$realm().getIndex() != aOrgansList.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
