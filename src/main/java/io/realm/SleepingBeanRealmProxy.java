/*
 * Backs the SleepingBean model with a Realm table whose three nullable string columns are time,
 * title and url. Each accessor reads or writes the object's row through proxyState and columnInfo,
 * which realm$injectObjectContext fills before any accessor can run. The static methods build the
 * schema and table, check an existing table against the expected layout, and move values between
 * JSON, unmanaged beans and managed rows. A cache map shared through one copy or insert pass keeps
 * an object from being copied or inserted twice.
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

import solrato.realm.bean.SleepingBean;

/**
 * Realm proxy of SleepingBean: its fields are read from and written to its row of the table class_SleepingBean.
 */
public class SleepingBeanRealmProxy extends SleepingBean
        implements RealmObjectProxy, SleepingBeanRealmProxyInterface {

    /**
     * Holds the resolved column index of each field for one table, so accessors address columns by
     * number instead of looking names up on every call.
     */
    static final class SleepingBeanColumnInfo extends ColumnInfo implements Cloneable {

        public long timeIndex;
        public long titleIndex;
        public long urlIndex;

        /**
         * Resolves each field's column by name through getValidColumnIndex and also records the
         * same name-to-index pairs in the map that setIndicesMap stores.
         */
        SleepingBeanColumnInfo(String path, Table table) {
            // Sized for the three fields the model has.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.timeIndex = getValidColumnIndex(path, table, "SleepingBean", "time");
            indicesMap.put("time", this.timeIndex);
            this.titleIndex = getValidColumnIndex(path, table, "SleepingBean", "title");
            indicesMap.put("title", this.titleIndex);
            this.urlIndex = getValidColumnIndex(path, table, "SleepingBean", "url");
            indicesMap.put("url", this.urlIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * The cast makes this fail with a ClassCastException if other is not a
         * SleepingBeanColumnInfo; the three indices and the indices map are taken over from it.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final SleepingBeanColumnInfo otherInfo = (SleepingBeanColumnInfo) other;
            this.timeIndex = otherInfo.timeIndex;
            this.titleIndex = otherInfo.titleIndex;
            this.urlIndex = otherInfo.urlIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Only the type of the result narrows; the field copy comes from ColumnInfo's clone.
         */
        @Override
        public final SleepingBeanColumnInfo clone() {
            return (SleepingBeanColumnInfo) super.clone();
        }
    }

    /**
     * Set in realm$injectObjectContext and read by every accessor to find the column for each
     * field.
     */
    private SleepingBeanColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the under-construction flag and the default-value settings that
     * the setters consult.
     */
    private ProxyState<SleepingBean> proxyState;
    /**
     * Field names in declaration order, wrapped so that callers of getFieldNames cannot change the
     * list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("time");
        fieldNames.add("title");
        fieldNames.add("url");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction as finished, after which the setters take their normal path: they check
     * the realm and write to the row.
     */
    SleepingBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes injection happen once per proxy. A second call cannot replace the
     * realm, row or column info already in place.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context supplies the realm, row, column info and default-value settings that the
        // object is built with.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SleepingBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SleepingBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the read, so a closed realm or a removed object raises an error
     * instead of reading a stale row. The value comes straight from the row each time, with no
     * Java field cache.
     */
    @Override
    public String realmGet$time() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timeIndex);
    }

    /**
     * During construction, a write is applied only if the context accepts default values, and it
     * goes through the table with the trailing flag set. Later writes check validity first and
     * then set the row directly. Null is stored as a null cell, which the nullable column allows.
     */
    @Override
    public void realmSet$time(String value) {
        // Assignments made while the object is still being built land here rather than in the
        // normal path below.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the value is dropped and the row keeps what it
            // already holds.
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
     * Same read path as realmGet$time, on the title column.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Same two-phase write logic as realmSet$time, on the title column.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    /**
     * Same read path as realmGet$time, on the url column.
     */
    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    /**
     * Same two-phase write logic as realmSet$time, on the url column.
     */
    @Override
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
    }

    /**
     * Adds the SleepingBean class with three string properties only when the schema lacks it.
     * Otherwise it returns the existing entry unchanged, so repeated calls never add properties
     * twice.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("SleepingBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("SleepingBean");
            realmObjectSchema.add(new Property("time", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("title", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("url", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("SleepingBean");
    }

    /**
     * Creates class_SleepingBean with three nullable string columns in time, title, url order when
     * the table is absent. An existing table is returned as it stands, without checking it;
     * validateTable does that.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_SleepingBean")) {
            Table table = sharedRealm.getTable("class_SleepingBean");
            table.addColumn(RealmFieldType.STRING, "time", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "title", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "url", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_SleepingBean");
    }

    /**
     * Every mismatch throws RealmMigrationNeededException carrying the realm path, and the checks
     * stop at the first failure. On success, the returned column info holds the indices the
     * accessors will use.
     */
    public static SleepingBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_SleepingBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'SleepingBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_SleepingBean");
        final long columnCount = table.getColumnCount();
        // The count check comes before the name checks. With 2 columns it always throws. With 4
        // columns it only logs if allowExtraColumns is true and throws if it is false.
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 3 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        // Maps every column name to its type, extra columns included, so the lookups below find
        // fields by name whatever their position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // Built before the per-field checks, so a missing column can fail inside
        // getValidColumnIndex before the messages below are reached.
        final SleepingBeanColumnInfo columnInfo = new SleepingBeanColumnInfo(sharedRealm.getPath(), table);
        // The model declares no primary key, so any key on the stored table counts as a schema
        // mismatch.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        // Each field passes three checks in turn: the column exists, its type is STRING, and it is
        // nullable, because the setters store nulls.
        if (!columnTypes.containsKey("time")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("time") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'time' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.timeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'time' is required. Either set @Required to field 'time' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("url")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("url") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'url' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.urlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'url' is required. Either set @Required to field 'url' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_SleepingBean";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new managed object rather than looking up an existing row. Only keys
     * present in the JSON are written. An absent key leaves the column as created, while an
     * explicit JSON null writes null.
     */
    @SuppressWarnings("cast")
    public static SleepingBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The list starts empty, so no field is excluded when the object is created.
        final List<String> excludeFields = new ArrayList<String>();
        SleepingBean obj = realm.createObjectInternal(SleepingBean.class, true, excludeFields);
        if (json.has("time")) {
            // isNull is tested before getString, so JSON null becomes a null column value rather
            // than a string.
            if (json.isNull("time")) {
                ((SleepingBeanRealmProxyInterface) obj).realmSet$time(null);
            } else {
                ((SleepingBeanRealmProxyInterface) obj).realmSet$time(json.getString("time"));
            }
        }
        // Same present-or-null handling as for time.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((SleepingBeanRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((SleepingBeanRealmProxyInterface) obj).realmSet$title(json.getString("title"));
            }
        }
        // Same present-or-null handling as for time.
        if (json.has("url")) {
            if (json.isNull("url")) {
                ((SleepingBeanRealmProxyInterface) obj).realmSet$url(null);
            } else {
                ((SleepingBeanRealmProxyInterface) obj).realmSet$url(json.getString("url"));
            }
        }
        return obj;
    }

    /**
     * Reads into an unmanaged bean first and copies it into the realm only after the whole object
     * has parsed. An IOException partway through therefore adds no row.
     */
    @SuppressWarnings("cast")
    public static SleepingBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain SleepingBean has no proxyState, so these setters only fill Java fields.
        SleepingBean obj = new SleepingBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("time")) {
                // A null token still has to be consumed with skipValue, or the next nextName call
                // would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SleepingBeanRealmProxyInterface) obj).realmSet$time(null);
                } else {
                    ((SleepingBeanRealmProxyInterface) obj).realmSet$time(reader.nextString());
                }
            } else if (name.equals("title")) {
                // Same null-token handling as for time.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SleepingBeanRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((SleepingBeanRealmProxyInterface) obj).realmSet$title(reader.nextString());
                }
            } else if (name.equals("url")) {
                // Same null-token handling as for time.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SleepingBeanRealmProxyInterface) obj).realmSet$url(null);
                } else {
                    ((SleepingBeanRealmProxyInterface) obj).realmSet$url(reader.nextString());
                }
            } else {
                // Unknown keys have their value skipped, nested objects included, so the reader
                // stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy is returned, not the parsed bean.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is already managed by a realm at the same path. Otherwise
     * it returns an earlier copy from cache, or a new copy.
     */
    public static SleepingBean copyOrUpdate(Realm realm, SleepingBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects cannot cross threads, so an object from another thread's realm is
            // rejected before its fields are read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache is keyed by the source object, so a bean met twice in one pass maps to one
        // managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SleepingBean) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Copies field by field into a new managed row. The stored values are those the source's
     * getters return at this moment.
     */
    public static SleepingBean copy(Realm realm, SleepingBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SleepingBean) cachedRealmObject;
        }
        // The empty list means no field is excluded when the row is created.
        SleepingBean realmObject = realm.createObjectInternal(SleepingBean.class, false, Collections.<String>emptyList());
        // Cached before the fields are copied, so any nested copy that reaches the same source
        // object finds this row instead of making another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((SleepingBeanRealmProxyInterface) realmObject).realmSet$time(((SleepingBeanRealmProxyInterface) newObject).realmGet$time());
        ((SleepingBeanRealmProxyInterface) realmObject).realmSet$title(((SleepingBeanRealmProxyInterface) newObject).realmGet$title());
        ((SleepingBeanRealmProxyInterface) realmObject).realmSet$url(((SleepingBeanRealmProxyInterface) newObject).realmGet$url());
        return realmObject;
    }

    /**
     * Writes the object as a new row through native table calls without building a proxy, and
     * returns the row index. An object already managed by a realm at the same path returns its
     * existing index instead.
     */
    public static long insert(Realm realm, SleepingBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SleepingBean.class);
        long tableNativePtr = table.getNativePtr();
        SleepingBeanColumnInfo columnInfo = (SleepingBeanColumnInfo) realm.schema.getColumnInfo(SleepingBean.class);
        // Adds exactly one row, and its index is also the method's result.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Recorded at once so the bulk insert skips this object if it comes up again.
        cache.put(object, rowIndex);
        String realmGet$time = ((SleepingBeanRealmProxyInterface) object).realmGet$time();
        // Null values are not written, so those columns keep what the new empty row starts with.
        // The trailing false is passed to every native write here.
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
        }
        String realmGet$title = ((SleepingBeanRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$url = ((SleepingBeanRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object in turn and skips any that the cache already records from earlier in the
     * same pass.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            SleepingBean object = (SleepingBean) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Unlike insert, each null field is written as an explicit null, so all three columns of the
     * new row are set. Like insert, it still always adds a new row for an unmanaged object.
     */
    public static long insertOrUpdate(Realm realm, SleepingBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SleepingBean.class);
        long tableNativePtr = table.getNativePtr();
        SleepingBeanColumnInfo columnInfo = (SleepingBeanColumnInfo) realm.schema.getColumnInfo(SleepingBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$time = ((SleepingBeanRealmProxyInterface) object).realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, rowIndex, false);
        }
        String realmGet$title = ((SleepingBeanRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$url = ((SleepingBeanRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk counterpart of insertOrUpdate, skipping objects already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            SleepingBean object = (SleepingBean) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged SleepingBean with the same field values. The depth bookkeeping keeps one
     * copy per source object within a single cache.
     */
    public static SleepingBean createDetachedCopy(SleepingBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, it returns null. For example, currentDepth 1
        // with maxDepth 0 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SleepingBean unmanagedObject;
        if (cachedObject != null) {
            // A copy first made at the same or a shallower depth is reused unchanged. For example,
            // minDepth 1 reached again at depth 2 returns the cached object.
            if (currentDepth >= cachedObject.minDepth) {
                return (SleepingBean) cachedObject.object;
            }
            // Reached at a shallower depth than before, for example depth 1 after minDepth 2. The
            // cached instance is reused, its fields are overwritten below, and minDepth is
            // lowered.
            unmanagedObject = (SleepingBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new SleepingBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((SleepingBeanRealmProxyInterface) unmanagedObject).realmSet$time(((SleepingBeanRealmProxyInterface) realmObject).realmGet$time());
        ((SleepingBeanRealmProxyInterface) unmanagedObject).realmSet$title(((SleepingBeanRealmProxyInterface) realmObject).realmGet$title());
        ((SleepingBeanRealmProxyInterface) unmanagedObject).realmSet$url(((SleepingBeanRealmProxyInterface) realmObject).realmGet$url());
        // The result is not tied to a realm, so later changes to the row do not reach it.
        return unmanagedObject;
    }

    /**
     * Reads through the managed getters, so it returns the placeholder text instead of throwing
     * once the object is invalid.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With time "a" and the other two fields null, the output is SleepingBean =
        // [{time:a},{title:null},{url:null}].
        StringBuilder stringBuilder = new StringBuilder("SleepingBean = [");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time() != null ? realmGet$time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state that copyOrUpdate and insert check to tell managed objects from unmanaged
     * ones.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is the realm path, the table name and the row index, matching equals, so two
     * proxies for the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combining. Each null string adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int by XOR of its two 32-bit halves. An index of 5
        // contributes 5, since its high half is zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to another SleepingBeanRealmProxy on the same realm path, table name and row
     * index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so an unmanaged SleepingBean is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        SleepingBeanRealmProxy other = (SleepingBeanRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // Null-safe: two null paths count as matching.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, once realm and table agree, since a row index identifies a row only
        // within its table.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
