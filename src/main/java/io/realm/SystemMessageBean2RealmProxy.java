/*
 * Binds SystemMessageBean2 objects to rows of the class_SystemMessageBean2 table, for a model with
 * no persisted fields. Static helpers create and validate the schema entry and table, turn JSON
 * and unmanaged objects into managed ones, add rows, and build detached copies. Instance methods
 * serve one managed object through its ProxyState. realm$injectObjectContext fills the
 * per-instance columnInfo and proxyState from BaseRealm.objectContext, so that context must be in
 * place before a proxy is used. The copy and insert helpers share a caller-supplied cache map, so
 * objects already in it are reused or skipped instead of being processed again.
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

import solrato.realm.bean.SystemMessageBean2;

/**
 * Realm proxy of SystemMessageBean2: its fields are read from and written to its row of the table class_SystemMessageBean2.
 */
public class SystemMessageBean2RealmProxy extends SystemMessageBean2
        implements RealmObjectProxy {

    /**
     * Column lookup for this class; the model has no columns, so the indices map it holds is
     * always empty.
     */
    static final class SystemMessageBean2ColumnInfo extends ColumnInfo implements Cloneable {


        SystemMessageBean2ColumnInfo(String path, Table table) {
            // Capacity 0, because no field name is ever added to this map.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(0);
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast comes first, so any other ColumnInfo subclass throws ClassCastException
            // before the indices map is replaced.
            final SystemMessageBean2ColumnInfo otherInfo = (SystemMessageBean2ColumnInfo) other;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final SystemMessageBean2ColumnInfo clone() {
            // Narrows the result of ColumnInfo.clone to this type, so callers receive a
            // SystemMessageBean2ColumnInfo without casting.
            return (SystemMessageBean2ColumnInfo) super.clone();
        }
    }

    /**
     * Both instance fields are null until realm$injectObjectContext runs, and every instance
     * method below depends on proxyState.
     */
    private SystemMessageBean2ColumnInfo columnInfo;
    private ProxyState<SystemMessageBean2> proxyState;
    /**
     * Field names of the model in order; empty for this model and unmodifiable, so callers of
     * getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    SystemMessageBean2RealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so an already injected realm, row and settings are never
        // overwritten.
        if (this.proxyState != null) {
            return;
        }
        // Copies column info, realm, row, default-value flag and excluded fields from the current
        // context; the cast requires that context to hold a SystemMessageBean2ColumnInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SystemMessageBean2ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SystemMessageBean2>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // The schema entry is created only when absent, so repeated calls return the existing
        // entry instead of making another.
        if (!realmSchema.contains("SystemMessageBean2")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("SystemMessageBean2");
            return realmObjectSchema;
        }
        return realmSchema.get("SystemMessageBean2");
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // Only a newly created table gets its primary key set here; an existing table is returned
        // unchanged.
        if (!sharedRealm.hasTable("class_SystemMessageBean2")) {
            Table table = sharedRealm.getTable("class_SystemMessageBean2");
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_SystemMessageBean2");
    }

    public static SystemMessageBean2ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Validation order is table presence, column count, then primary key; the first mismatch
        // throws RealmMigrationNeededException.
        if (!sharedRealm.hasTable("class_SystemMessageBean2")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'SystemMessageBean2' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_SystemMessageBean2");
        final long columnCount = table.getColumnCount();
        // Zero columns are expected, so any extra column is logged at debug level when
        // allowExtraColumns is true and rejected otherwise; for example 3 columns with
        // allowExtraColumns false throws with "expected 0 but was 3".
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
        final SystemMessageBean2ColumnInfo columnInfo = new SystemMessageBean2ColumnInfo(sharedRealm.getPath(), table);
        // Any primary key on the table fails validation, because this model declares none.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_SystemMessageBean2";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object through createObjectInternal with default values accepted and
     * an empty list of excluded fields.
     */
    @SuppressWarnings("cast")
    public static SystemMessageBean2 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>();
        SystemMessageBean2 obj = realm.createObjectInternal(SystemMessageBean2.class, true, excludeFields);
        return obj;
    }

    @SuppressWarnings("cast")
    public static SystemMessageBean2 createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Each name and its value are read and skipped, since there is no field to fill; the
        // paired beginObject and endObject leave the reader just after this object, and the empty
        // unmanaged object is then copied into the realm.
        SystemMessageBean2 obj = new SystemMessageBean2();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            reader.skipValue();
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static SystemMessageBean2 copyOrUpdate(Realm realm, SystemMessageBean2 object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects managed on another thread are rejected; one managed by a realm at the same path
        // is returned as it is, without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A source already copied earlier in this call chain resolves to the managed object made
        // for it then.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SystemMessageBean2) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Rechecks the cache, then creates a managed object with no default values and no excluded
     * fields; caching it before returning lets later references to the same source reuse it.
     */
    public static SystemMessageBean2 copy(Realm realm, SystemMessageBean2 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SystemMessageBean2) cachedRealmObject;
        }
        SystemMessageBean2 realmObject = realm.createObjectInternal(SystemMessageBean2.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        return realmObject;
    }

    public static long insert(Realm realm, SystemMessageBean2 object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at this path has its own row, so that row index is
        // returned and nothing is added.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SystemMessageBean2.class);
        long tableNativePtr = table.getNativePtr();
        SystemMessageBean2ColumnInfo columnInfo = (SystemMessageBean2ColumnInfo) realm.schema.getColumnInfo(SystemMessageBean2.class);
        // Appends one empty row; with no columns there is nothing to write, and the new index is
        // cached under the source object.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so a repeated source, or one inserted earlier with
     * the same cache, gets one row only; every element is cast to SystemMessageBean2, so another
     * model type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            SystemMessageBean2 object = (SystemMessageBean2) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same steps as insert: lacking a primary key there is no existing row to match, so an object
     * not managed at this path always gets a new empty row.
     */
    public static long insertOrUpdate(Realm realm, SystemMessageBean2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SystemMessageBean2.class);
        long tableNativePtr = table.getNativePtr();
        SystemMessageBean2ColumnInfo columnInfo = (SystemMessageBean2ColumnInfo) realm.schema.getColumnInfo(SystemMessageBean2.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Like the iterator form of insert, cached objects are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            SystemMessageBean2 object = (SystemMessageBean2) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null object. Each cached copy keeps the smallest depth
     * it was reached at: with a cached minDepth of 2, a call at depth 4 returns the cached copy
     * directly, while a call at depth 0 lowers minDepth to 0 and returns the same copy.
     */
    public static SystemMessageBean2 createDetachedCopy(SystemMessageBean2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SystemMessageBean2 unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (SystemMessageBean2) cachedObject.object;
            }
            unmanagedObject = (SystemMessageBean2) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A fresh unmanaged instance is cached with the current depth; there is no field to
            // copy into it.
            unmanagedObject = new SystemMessageBean2();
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
        // With no fields, a valid object always prints as "SystemMessageBean2 = []".
        StringBuilder stringBuilder = new StringBuilder("SystemMessageBean2 = [");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Mixes realm path, table name and row index, the values equals compares, so equal proxies
        // hash alike; for row index 7 the last step adds (int) (7 ^ 0) = 7, and the unsigned shift
        // folds the high 32 bits of large indexes into the int. A proxy with no injected
        // proxyState throws NullPointerException here.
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
        // The exact class must match, so a plain SystemMessageBean2 never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        SystemMessageBean2RealmProxy other = (SystemMessageBean2RealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // Null paths match only when both are null; table names are compared the same way next.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same realm path, table and row index identify the same stored object.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
