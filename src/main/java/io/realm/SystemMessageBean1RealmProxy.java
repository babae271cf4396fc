/*
 * Binds SystemMessageBean1 objects to rows of the class_SystemMessageBean1 table, for a model with
 * no persisted fields. Static helpers set up and check the schema entry and table, turn JSON and
 * unmanaged objects into managed ones, add rows, and build detached copies. Instance methods serve
 * one managed object through its ProxyState. The per-instance columnInfo and proxyState are filled
 * in by realm$injectObjectContext from BaseRealm.objectContext, so that context must be set before
 * a proxy is used. The copy and insert helpers share a caller-supplied cache map, so objects
 * already in it are reused or skipped instead of being handled again.
 */
package io.realm;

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

import solrato.realm.bean.SystemMessageBean1;

/**
 * Realm proxy of SystemMessageBean1: its fields are read from and written to its row of the table class_SystemMessageBean1.
 */
public class SystemMessageBean1RealmProxy extends SystemMessageBean1
        implements RealmObjectProxy {

    /**
     * Column lookup for this class; because the model has no columns, the indices map it holds is
     * always empty.
     */
    static final class SystemMessageBean1ColumnInfo extends ColumnInfo implements Cloneable {


        SystemMessageBean1ColumnInfo(String path, Table table) {
            // Capacity 0, since no field name is ever put into this map.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(0);
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // Casts first, so passing any other ColumnInfo subclass throws ClassCastException
            // before the indices map is replaced.
            final SystemMessageBean1ColumnInfo otherInfo = (SystemMessageBean1ColumnInfo) other;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final SystemMessageBean1ColumnInfo clone() {
            // Narrows the result of ColumnInfo.clone to this type, so callers get a
            // SystemMessageBean1ColumnInfo without a cast of their own.
            return (SystemMessageBean1ColumnInfo) super.clone();
        }
    }

    /**
     * Both instance fields stay null until realm$injectObjectContext runs, and every instance
     * method below reads proxyState.
     */
    private SystemMessageBean1ColumnInfo columnInfo;
    private ProxyState<SystemMessageBean1> proxyState;
    /**
     * Field names of the model in order; the list is empty here and unmodifiable, so callers of
     * getFieldNames cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    SystemMessageBean1RealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so an already injected realm, row and settings are never
        // replaced.
        if (this.proxyState != null) {
            return;
        }
        // Takes the column info, realm, row, default-value flag and excluded fields from the
        // current context; the cast requires that context to carry a SystemMessageBean1ColumnInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SystemMessageBean1ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SystemMessageBean1>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // Creates the schema entry only when it is absent, so repeated calls return the existing
        // entry rather than making a second one.
        if (!realmSchema.contains("SystemMessageBean1")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("SystemMessageBean1");
            return realmObjectSchema;
        }
        return realmSchema.get("SystemMessageBean1");
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // Only a table that did not exist before gets its primary key set here; an existing table
        // is returned as it is.
        if (!sharedRealm.hasTable("class_SystemMessageBean1")) {
            Table table = sharedRealm.getTable("class_SystemMessageBean1");
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_SystemMessageBean1");
    }

    public static SystemMessageBean1ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Checks run in a fixed order: table presence, then column count, then primary key; the
        // first mismatch throws RealmMigrationNeededException.
        if (!sharedRealm.hasTable("class_SystemMessageBean1")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'SystemMessageBean1' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_SystemMessageBean1");
        final long columnCount = table.getColumnCount();
        // The model expects 0 columns, so any extra column is either logged at debug level or
        // rejected; for example 2 columns with allowExtraColumns false throws with "expected 0 but
        // was 2".
        if (columnCount != 0) {
            if (columnCount < 0) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 0 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 0 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 0 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        final SystemMessageBean1ColumnInfo columnInfo = new SystemMessageBean1ColumnInfo(sharedRealm.getPath(), table);
        // A table with any primary key fails validation, because this model declares none.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_SystemMessageBean1";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object through createObjectInternal with default values accepted and
     * an empty list of excluded fields.
     */
    @SuppressWarnings("cast")
    public static SystemMessageBean1 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>();
        SystemMessageBean1 obj = realm.createObjectInternal(SystemMessageBean1.class, true, excludeFields);
        return obj;
    }

    @SuppressWarnings("cast")
    public static SystemMessageBean1 createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Each name and its value are read and skipped, since there is no field to fill; the
        // matching beginObject and endObject leave the reader just past this object, and the empty
        // unmanaged object is then copied into the realm.
        SystemMessageBean1 obj = new SystemMessageBean1();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            reader.skipValue();
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static SystemMessageBean1 copyOrUpdate(Realm realm, SystemMessageBean1 object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed on another thread is rejected; one managed by a realm with the same
        // path is returned unchanged instead of being copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A source already copied earlier in this call chain maps to the managed object made for
        // it then.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SystemMessageBean1) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Rechecks the cache, then creates a managed object with no default values and no excluded
     * fields; putting it in the cache before returning lets later references to the same source
     * reuse it.
     */
    public static SystemMessageBean1 copy(Realm realm, SystemMessageBean1 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SystemMessageBean1) cachedRealmObject;
        }
        SystemMessageBean1 realmObject = realm.createObjectInternal(SystemMessageBean1.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        return realmObject;
    }

    public static long insert(Realm realm, SystemMessageBean1 object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at this path has a row, so its row index is
        // returned and no row is added.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SystemMessageBean1.class);
        long tableNativePtr = table.getNativePtr();
        SystemMessageBean1ColumnInfo columnInfo = (SystemMessageBean1ColumnInfo) realm.schema.getColumnInfo(SystemMessageBean1.class);
        // Appends one empty row; with no columns there are no values to write, and the new index
        // is recorded in the cache under the source object.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Cached objects are skipped, so a source that appears twice, or was inserted earlier with the
     * same cache, gets only one row; each element is cast to SystemMessageBean1, so another model
     * type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            SystemMessageBean1 object = (SystemMessageBean1) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same steps as insert: with no primary key there is no existing row to match, so an object
     * not managed at this path always gets a new empty row.
     */
    public static long insertOrUpdate(Realm realm, SystemMessageBean1 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SystemMessageBean1.class);
        long tableNativePtr = table.getNativePtr();
        SystemMessageBean1ColumnInfo columnInfo = (SystemMessageBean1ColumnInfo) realm.schema.getColumnInfo(SystemMessageBean1.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Like the iterator form of insert, objects already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            SystemMessageBean1 object = (SystemMessageBean1) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null object. The cache keeps each copy with the smallest
     * depth it was reached at: with a cached minDepth of 2, a call at depth 3 returns the cached
     * copy at once, while a call at depth 1 lowers minDepth to 1 and returns the same copy.
     */
    public static SystemMessageBean1 createDetachedCopy(SystemMessageBean1 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SystemMessageBean1 unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (SystemMessageBean1) cachedObject.object;
            }
            unmanagedObject = (SystemMessageBean1) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A fresh unmanaged instance is stored with the current depth; there is no field to
            // copy into it.
            unmanagedObject = new SystemMessageBean1();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first so that no row is read from an object that is not valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With no fields, a valid object always prints as "SystemMessageBean1 = []".
        StringBuilder stringBuilder = new StringBuilder("SystemMessageBean1 = [");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row index, the same three values equals compares, so
        // equal proxies hash alike; for row index 5 the last step adds (int) (5 ^ 0) = 5, and the
        // unsigned shift folds the high 32 bits of large indexes into the int. A proxy whose
        // proxyState was never injected throws NullPointerException here.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain SystemMessageBean1 never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        SystemMessageBean1RealmProxy other = (SystemMessageBean1RealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // Null paths count as equal only when both are null; the table name is compared the same
        // way next.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same realm path, table and row index mean the same stored object.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
