/*
 * Maps a two-field model, an int count and a nullable String time, onto rows of one storage table
 * and back. Static methods set up and check that table (createRealmObjectSchema, initTable,
 * validateTable), turn JSON into managed objects, copy unmanaged objects in (copy, insert,
 * insertOrUpdate) and build detached copies out. Each of them finds column positions through
 * HeartRateColumnInfo. An instance is a live view of one row: realm$injectObjectContext must fill
 * columnInfo and proxyState before the constructor body runs, because that body already uses
 * proxyState. Every accessor checks the owning realm before it touches the row, except the setters
 * while the object is still under construction.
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

import solrato.realm.bean.HeartRate;

/**
 * Realm proxy of HeartRate: its fields are read from and written to its row of the table class_HeartRate.
 */
public class HeartRateRealmProxy extends HeartRate
        implements RealmObjectProxy, HeartRateRealmProxyInterface {

    /**
     * Holds the column number of each stored field in class_HeartRate. These are resolved once per
     * table, so accessors and the native insert paths can address cells by number instead of by
     * name.
     */
    static final class HeartRateColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Both indexes start as the values found in the table given to the constructor, and only
         * copyColumnInfoFrom overwrites them.
         */
        public long countIndex;
        public long timeIndex;

        /**
         * Resolves each field's column by name through getValidColumnIndex. It also records the
         * name-to-index pairs in a map handed to the superclass, so a lookup by field name and the
         * public fields agree.
         */
        HeartRateColumnInfo(String path, Table table) {
            // Sized for the two fields this model stores.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.countIndex = getValidColumnIndex(path, table, "HeartRate", "count");
            indicesMap.put("count", this.countIndex);
            this.timeIndex = getValidColumnIndex(path, table, "HeartRate", "time");
            indicesMap.put("time", this.timeIndex);
            // Published after both lookups, so the map holds the final indexes.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites both indexes and the name map with those of another instance; any ColumnInfo
         * that is not a HeartRateColumnInfo fails the cast with ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final HeartRateColumnInfo otherInfo = (HeartRateColumnInfo) other;
            this.countIndex = otherInfo.countIndex;
            this.timeIndex = otherInfo.timeIndex;
            // Keeps the name map consistent with the two indexes just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the superclass clone to this type, so callers get both index fields without a
         * cast.
         */
        @Override
        public final HeartRateColumnInfo clone() {
            return (HeartRateColumnInfo) super.clone();
        }
    }

    /**
     * Column positions for this proxy's table, taken from the object context in
     * realm$injectObjectContext; null until then.
     */
    private HeartRateColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded fields for this instance. It is null until
     * realm$injectObjectContext runs, and that method uses its null-ness to detect a repeat call.
     */
    private ProxyState<HeartRate> proxyState;
    /**
     * Field names in the same order as the columns initTable creates, wrapped unmodifiable so
     * callers of getFieldNames cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("count");
        fieldNames.add("time");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have run, or this
     * line throws NullPointerException. Ending construction switches the setters from the
     * default-value path to direct row writes.
     */
    HeartRateRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded-field list that the
     * caller placed in BaseRealm.objectContext into this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance; without this guard a second call would rebind the proxy
        // to whatever row the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HeartRateColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HeartRate>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the 64-bit column value and narrows it to int. Values written through the int setter
     * always fit, but a stored 4294967297 would come back as 1.
     */
    @Override
    public int realmGet$count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.countIndex);
    }

    /**
     * While under construction, the value is written through the table with a trailing true flag,
     * and only if the context accepts default values. After construction the value goes straight
     * to the row once the realm has been checked.
     */
    @Override
    public void realmSet$count(int value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, a value assigned during construction is
            // discarded and the row is left as it was.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Addresses the cell by column and row number through the table, passing true as the
            // last argument, the form used only on this construction path.
            row.getTable().setLong(columnInfo.countIndex, row.getIndex(), value, true);
            return;
        }
        // Checks the owning realm before the row is touched; the construction path above skips
        // this check.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.countIndex, value);
    }

    @Override
    public String realmGet$time() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timeIndex);
    }

    /**
     * Null goes through setNull rather than setString, on both the construction path and the
     * normal path, because time is the nullable column.
     */
    @Override
    public void realmSet$time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timeIndex, value);
    }

    /**
     * Registers HeartRate in the schema with count then time, unless a class of that name already
     * exists; in that case the existing entry is returned unchanged. The last Property flag is
     * true for the int and false for the String, matching the nullability initTable gives the
     * columns.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("HeartRate")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("HeartRate");
            realmObjectSchema.add(new Property("count", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("time", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("HeartRate");
    }

    /**
     * Creates class_HeartRate with its two columns only when the shared realm lacks it. An
     * existing table is returned as found without any column check; validateTable does that check.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_HeartRate")) {
            Table table = sharedRealm.getTable("class_HeartRate");
            // Column order, count then time, matches FIELD_NAMES.
            table.addColumn(RealmFieldType.INTEGER, "count", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "time", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_HeartRate");
    }

    /**
     * Checks an existing class_HeartRate against this model and returns its resolved column
     * positions. Any mismatch throws RealmMigrationNeededException carrying the realm's path.
     */
    public static HeartRateColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_HeartRate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'HeartRate' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_HeartRate");
        final long columnCount = table.getColumnCount();
        // Example: 1 column always throws; 3 columns throw unless allowExtraColumns is true, in
        // which case only a debug line is logged and checking continues.
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 2 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 2 but was " + columnCount);
            }
        }
        // Name-to-type map of every column present, extra ones included, so each field check below
        // is a lookup.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // Built before the field checks because the nullability checks address columns by the
        // resolved index.
        final HeartRateColumnInfo columnInfo = new HeartRateColumnInfo(sharedRealm.getPath(), table);
        // This model declares no primary key, so a table that defines one is rejected.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        if (!columnTypes.containsKey("count")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("count") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'count' in existing Realm file.");
        }
        // count must be a non-nullable INTEGER column; a nullable one is rejected because the
        // primitive int field cannot hold null.
        if (table.isColumnNullable(columnInfo.countIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'count' does support null values in the existing Realm file. Use corresponding boxed type for field 'count' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("time")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("time") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'time' in existing Realm file.");
        }
        // time follows the reverse rule: its column must allow null, because the String field may
        // be null.
        if (!table.isColumnNullable(columnInfo.timeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'time' is required. Either set @Required to field 'time' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_HeartRate";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed HeartRate and sets only the keys present in json. Absent keys leave
     * the new row as createObjectInternal made it.
     */
    @SuppressWarnings("cast")
    public static HeartRate createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>();
        HeartRate obj = realm.createObjectInternal(HeartRate.class, true, excludeFields);
        if (json.has("count")) {
            // JSON null for count throws IllegalArgumentException, because the int column cannot
            // store null; the object created above is not removed.
            if (json.isNull("count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
            } else {
                ((HeartRateRealmProxyInterface) obj).realmSet$count((int) json.getInt("count"));
            }
        }
        if (json.has("time")) {
            // JSON null for time stores null; any other value is read with getString.
            if (json.isNull("time")) {
                ((HeartRateRealmProxyInterface) obj).realmSet$time(null);
            } else {
                ((HeartRateRealmProxyInterface) obj).realmSet$time(json.getString("time"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into a new unmanaged HeartRate, then copies it into
     * the realm in one step.
     */
    @SuppressWarnings("cast")
    public static HeartRate createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Created with new and not bound to any row, so nothing reaches the realm until
        // copyToRealm.
        HeartRate obj = new HeartRate();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("count")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is not left
                    // pointing at it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
                } else {
                    ((HeartRateRealmProxyInterface) obj).realmSet$count((int) reader.nextInt());
                }
            } else if (name.equals("time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HeartRateRealmProxyInterface) obj).realmSet$time(null);
                } else {
                    ((HeartRateRealmProxyInterface) obj).realmSet$time(reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested structures
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only this call writes to the realm, so a throw earlier in the loop leaves the realm
        // unchanged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged when it is already managed by a realm at the same path.
     * Otherwise it returns a copy made earlier in this operation, or makes a new one.
     */
    public static HeartRate copyOrUpdate(Realm realm, HeartRate object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects of a realm on another thread are refused outright rather than
            // copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Comparison is by file path, so another instance of the same file on this thread also
            // counts as already managed.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to their managed copies for the span of one copy
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HeartRate) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a fresh row and copies count and time into it through the managed setters.
     */
    public static HeartRate copy(Realm realm, HeartRate newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HeartRate) cachedRealmObject;
        }
        HeartRate realmObject = realm.createObjectInternal(HeartRate.class, false, Collections.<String>emptyList());
        // Registered before the fields are copied, so a repeated reference to newObject resolves
        // to this copy instead of producing another row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((HeartRateRealmProxyInterface) realmObject).realmSet$count(((HeartRateRealmProxyInterface) newObject).realmGet$count());
        ((HeartRateRealmProxyInterface) realmObject).realmSet$time(((HeartRateRealmProxyInterface) newObject).realmGet$time());
        return realmObject;
    }

    /**
     * Appends one row through native table calls and returns its index. An object already managed
     * by a realm at this path is not copied; its existing row index is returned.
     */
    public static long insert(Realm realm, HeartRate object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HeartRate.class);
        long tableNativePtr = table.getNativePtr();
        HeartRateColumnInfo columnInfo = (HeartRateColumnInfo) realm.schema.getColumnInfo(HeartRate.class);
        // Adds exactly one empty row; its index goes into the cache before any value is written.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((HeartRateRealmProxyInterface) object).realmGet$count(), false);
        String realmGet$time = ((HeartRateRealmProxyInterface) object).realmGet$time();
        // A null time is not written, so nothing is stored in that cell by this method.
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object of the iterator once. Objects already in the cache, from an earlier
     * element or an earlier call sharing the cache, are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            HeartRate object = (HeartRate) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same steps as insert, except that a null time is written explicitly as null.
     */
    public static long insertOrUpdate(Realm realm, HeartRate object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HeartRate.class);
        long tableNativePtr = table.getNativePtr();
        HeartRateColumnInfo columnInfo = (HeartRateColumnInfo) realm.schema.getColumnInfo(HeartRate.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((HeartRateRealmProxyInterface) object).realmGet$count(), false);
        String realmGet$time = ((HeartRateRealmProxyInterface) object).realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
        } else {
            // Explicit null where insert would leave the cell unwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate; cached objects are skipped the same way.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            HeartRate object = (HeartRate) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged HeartRate that holds the row's current values. The depth only matters
     * for the cache, because an object reached at a shallower depth than before is refilled.
     */
    public static HeartRate createDetachedCopy(HeartRate realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth; for example, maxDepth 0 with currentDepth 1 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HeartRate unmanagedObject;
        if (cachedObject != null) {
            // Copied before at depth 2 and reached now at depth 3: the cached object is returned
            // as is. Reached now at depth 1: the same object is refilled and its minDepth is
            // lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (HeartRate) cachedObject.object;
            }
            unmanagedObject = (HeartRate) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new HeartRate();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((HeartRateRealmProxyInterface) unmanagedObject).realmSet$count(((HeartRateRealmProxyInterface) realmObject).realmGet$count());
        ((HeartRateRealmProxyInterface) unmanagedObject).realmSet$time(((HeartRateRealmProxyInterface) realmObject).realmGet$time());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object is never read; a fixed placeholder is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HeartRate = [");
        stringBuilder.append("{count:");
        stringBuilder.append(realmGet$count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time() != null ? realmGet$time() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and row index, so two proxies of the same row hash
     * alike. Example: both names null and row 5 give 17*31=527, then 527*31=16337, then
     * 16337*31+5=506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high half into its low half.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for proxies of this exact class that share path, table name and row index; field
     * values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HeartRateRealmProxy other = (HeartRateRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
