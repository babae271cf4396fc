/*
 * Maps DiseaseBean objects onto rows of a table with two nullable string columns, disease and
 * percentage. DiseaseBeanColumnInfo resolves the column indices once, through validateTable. The
 * proxy's getters and setters then read and write the single row held in ProxyState, which
 * realm$injectObjectContext fills from the per-thread object context. Static methods create or
 * check the schema and table, and move data in and out: from JSON objects and streams, by copying
 * unmanaged objects in, by bulk native inserts, and by making detached unmanaged copies. The cache
 * maps passed to copy, insert and createDetachedCopy record each source object's result, so a
 * source reached twice in one call is handled once.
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

import solrato.realm.bean.DiseaseBean;

public class DiseaseBeanRealmProxy extends DiseaseBean
        implements RealmObjectProxy, DiseaseBeanRealmProxyInterface {

    /**
     * Holds the column index of each field for one opened table, so accessors don't look up
     * columns by name on every read or write.
     */
    static final class DiseaseBeanColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Column positions within the table's current layout, filled by the constructor or
         * copyColumnInfoFrom and read by every accessor and native insert.
         */
        public long diseaseIndex;
        public long percentageIndex;

        /**
         * Asks getValidColumnIndex for each field by name and stores the result twice: in its own
         * field for fast access and in the name-to-index map handed to setIndicesMap.
         */
        DiseaseBeanColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.diseaseIndex = getValidColumnIndex(path, table, "DiseaseBean", "disease");
            indicesMap.put("disease", this.diseaseIndex);
            this.percentageIndex = getValidColumnIndex(path, table, "DiseaseBean", "percentage");
            indicesMap.put("percentage", this.percentageIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Takes over another instance's indices and map, for when the same table's layout must be
         * refreshed in place; the cast fails with ClassCastException if src is a different
         * ColumnInfo subclass.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo src) {
            final DiseaseBeanColumnInfo src1 = (DiseaseBeanColumnInfo) src;
            this.diseaseIndex = src1.diseaseIndex;
            this.percentageIndex = src1.percentageIndex;

            setIndicesMap(src1.getIndicesMap());
        }

        /**
         * Uses Object.clone through ColumnInfo, so the long index fields are copied by value.
         */
        @Override
        public final DiseaseBeanColumnInfo clone() {
            return (DiseaseBeanColumnInfo) super.clone();
        }
    }
    /**
     * Set only by realm$injectObjectContext; every getter and setter uses its indices against the
     * row in proxyState.
     */
    private DiseaseBeanColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; it then holds the Realm, the row and the
     * construction flags for this managed object.
     */
    private ProxyState<DiseaseBean> proxyState;

    /**
     * Field names in declared order, disease then percentage; the list can't be changed through
     * getFieldNames.
     */
    private static final List<String> fieldNames;

    static {
        List<String> names = new ArrayList<String>();
        names.add("disease");
        names.add("percentage");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * Relies on proxyState already being set, since the field has no initializer; if
     * realm$injectObjectContext had not run first, this call would throw a NullPointerException.
     */
    DiseaseBeanRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies Realm, row, default-value flag and excluded fields from the thread's current object
     * context into a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so the first injected context is kept.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DiseaseBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DiseaseBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still usable, then reads the disease cell of the bound row by the
     * cached index.
     */
    public String realmGet$disease() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.diseaseIndex);
    }

    /**
     * While the object is being built, writes go through the table with the default flag true, and
     * only if the context accepts default values; otherwise the assignment is dropped. After
     * construction, the Realm is checked and the row is written directly.
     */
    public void realmSet$disease(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value is stored as a null cell instead of a string, which the nullable column
            // allows.
            if (value == null) {
                row.getTable().setNull(columnInfo.diseaseIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.diseaseIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.diseaseIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.diseaseIndex, value);
        }
    }

    /**
     * Same as realmGet$disease, but for the percentage column.
     */
    public String realmGet$percentage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.percentageIndex);
    }

    /**
     * Mirrors realmSet$disease: during construction the value is kept only when defaults are
     * accepted; after that the write goes to the row once the Realm is checked.
     */
    public void realmSet$percentage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.percentageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.percentageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.percentageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.percentageIndex, value);
        }
    }

    /**
     * Adds a DiseaseBean schema with two string properties only if none exists; otherwise returns
     * the existing one unchanged, so repeated calls are harmless.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("DiseaseBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("DiseaseBean");
            realmObjectSchema.add(new Property("disease", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("percentage", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("DiseaseBean");
    }

    /**
     * Creates the table and its two nullable string columns only when the table is missing; an
     * existing table is returned without any column check.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_DiseaseBean")) {
            Table table = sharedRealm.getTable("class_DiseaseBean");
            table.addColumn(RealmFieldType.STRING, "disease", true);
            table.addColumn(RealmFieldType.STRING, "percentage", true);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_DiseaseBean");
    }

    /**
     * Checks an existing table against this class. The order is: table present, column count,
     * name-to-type map, column indices, no primary key, then per field presence, STRING type and
     * nullability. Any mismatch throws RealmMigrationNeededException. For example, a table with 3
     * columns is accepted with a debug log when allowExtraColumns is true and rejected when it is
     * false; a table with 1 column is always rejected.
     */
    public static DiseaseBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_DiseaseBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'DiseaseBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_DiseaseBean");
        final long columnCount = table.getColumnCount();
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 2 but was " + columnCount);
            }
            RealmLog.debug("Field count is more than expected - expected 2 but was %1$d", columnCount);
        }
        // Maps every column name to its type, extra columns included, so the per-field checks
        // below can test presence and type by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before the field checks, and the nullability checks below
        // use these indices.
        final DiseaseBeanColumnInfo columnInfo = new DiseaseBeanColumnInfo(sharedRealm.getPath(), table);

        // DiseaseBean declares no primary key, so a table that has one no longer matches the
        // class.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("disease")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'disease' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("disease") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'disease' in existing Realm file.");
        }
        // The column must be nullable, because the setters store null values as null cells.
        if (!table.isColumnNullable(columnInfo.diseaseIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'disease' is required. Either set @Required to field 'disease' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("percentage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'percentage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("percentage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'percentage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.percentageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'percentage' is required. Either set @Required to field 'percentage' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_DiseaseBean";
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * Creates a managed object first, then sets only the keys present in the JSON. A key holding
     * JSON null writes null; a missing key leaves that column as the new row has it.
     */
    @SuppressWarnings("cast")
    public static DiseaseBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        DiseaseBean obj = realm.createObjectInternal(DiseaseBean.class, true, excludeFields);
        if (json.has("disease")) {
            if (json.isNull("disease")) {
                ((DiseaseBeanRealmProxyInterface)obj).realmSet$disease(null);
            } else {
                ((DiseaseBeanRealmProxyInterface)obj).realmSet$disease(json.getString("disease"));
            }
        }
        if (json.has("percentage")) {
            if (json.isNull("percentage")) {
                ((DiseaseBeanRealmProxyInterface)obj).realmSet$percentage(null);
            } else {
                ((DiseaseBeanRealmProxyInterface)obj).realmSet$percentage(json.getString("percentage"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged DiseaseBean, then copies it into the Realm with
     * copyToRealm and returns the managed copy.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DiseaseBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        DiseaseBean obj = new DiseaseBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("disease")) {
                // A null token must still be consumed with skipValue; without it the reader would
                // stay on that value and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiseaseBeanRealmProxyInterface) obj).realmSet$disease(null);
                } else {
                    ((DiseaseBeanRealmProxyInterface) obj).realmSet$disease(reader.nextString());
                }
            } else if (name.equals("percentage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiseaseBeanRealmProxyInterface) obj).realmSet$percentage(null);
                } else {
                    ((DiseaseBeanRealmProxyInterface) obj).realmSet$percentage(reader.nextString());
                }
            } else {
                // Unknown names have their whole value skipped, so extra JSON fields are ignored
                // rather than causing an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Rejects objects managed by a Realm on another thread, returns objects already managed by a
     * Realm with this path unchanged, and otherwise reuses a cached copy or makes a new one.
     */
    public static DiseaseBean copyOrUpdate(Realm realm, DiseaseBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DiseaseBean) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the managed row and registers it in the cache before copying fields, so a later
     * reference to the same source in this operation gets this copy instead of a second row.
     */
    public static DiseaseBean copy(Realm realm, DiseaseBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DiseaseBean) cachedRealmObject;
        } else {
            DiseaseBean realmObject = realm.createObjectInternal(DiseaseBean.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((DiseaseBeanRealmProxyInterface) realmObject).realmSet$disease(((DiseaseBeanRealmProxyInterface) newObject).realmGet$disease());
            ((DiseaseBeanRealmProxyInterface) realmObject).realmSet$percentage(((DiseaseBeanRealmProxyInterface) newObject).realmGet$percentage());
            return realmObject;
        }
    }

    /**
     * An object already managed by a Realm with this path is not written again; its existing row
     * index is returned. Otherwise a new row is appended and only non-null values are written, so
     * a null field keeps the new row's initial cell.
     */
    public static long insert(Realm realm, DiseaseBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DiseaseBean.class);
        long tableNativePtr = table.getNativePtr();
        DiseaseBeanColumnInfo columnInfo = (DiseaseBeanColumnInfo) realm.schema.getColumnInfo(DiseaseBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Records the source's row before its fields are written, matching the order used in copy.
        cache.put(object, rowIndex);
        String realmGet$disease = ((DiseaseBeanRealmProxyInterface) object).realmGet$disease();
        if (realmGet$disease != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diseaseIndex, rowIndex, realmGet$disease, false);
        }
        String realmGet$percentage = ((DiseaseBeanRealmProxyInterface) object).realmGet$percentage();
        if (realmGet$percentage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.percentageIndex, rowIndex, realmGet$percentage, false);
        }
        return rowIndex;
    }

    /**
     * Fetches the table, pointer and column info once for the whole batch. Objects already in the
     * cache are skipped. Objects managed by a Realm with this path are only recorded with their
     * current row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DiseaseBean.class);
        long tableNativePtr = table.getNativePtr();
        DiseaseBeanColumnInfo columnInfo = (DiseaseBeanColumnInfo) realm.schema.getColumnInfo(DiseaseBean.class);
        DiseaseBean object = null;
        while (objects.hasNext()) {
            object = (DiseaseBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$disease = ((DiseaseBeanRealmProxyInterface) object).realmGet$disease();
                if (realmGet$disease != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.diseaseIndex, rowIndex, realmGet$disease, false);
                }
                String realmGet$percentage = ((DiseaseBeanRealmProxyInterface) object).realmGet$percentage();
                if (realmGet$percentage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.percentageIndex, rowIndex, realmGet$percentage, false);
                }
            }
        }
    }

    /**
     * Like insert, but null fields are written as explicit nulls. The table has no primary key, so
     * an unmanaged object always gets a new row and is never matched to an existing one.
     */
    public static long insertOrUpdate(Realm realm, DiseaseBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DiseaseBean.class);
        long tableNativePtr = table.getNativePtr();
        DiseaseBeanColumnInfo columnInfo = (DiseaseBeanColumnInfo) realm.schema.getColumnInfo(DiseaseBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$disease = ((DiseaseBeanRealmProxyInterface) object).realmGet$disease();
        if (realmGet$disease != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diseaseIndex, rowIndex, realmGet$disease, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.diseaseIndex, rowIndex, false);
        }
        String realmGet$percentage = ((DiseaseBeanRealmProxyInterface) object).realmGet$percentage();
        if (realmGet$percentage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.percentageIndex, rowIndex, realmGet$percentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.percentageIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects
     * are skipped and objects already managed here are only recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DiseaseBean.class);
        long tableNativePtr = table.getNativePtr();
        DiseaseBeanColumnInfo columnInfo = (DiseaseBeanColumnInfo) realm.schema.getColumnInfo(DiseaseBean.class);
        DiseaseBean object = null;
        while (objects.hasNext()) {
            object = (DiseaseBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$disease = ((DiseaseBeanRealmProxyInterface) object).realmGet$disease();
                if (realmGet$disease != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.diseaseIndex, rowIndex, realmGet$disease, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.diseaseIndex, rowIndex, false);
                }
                String realmGet$percentage = ((DiseaseBeanRealmProxyInterface) object).realmGet$percentage();
                if (realmGet$percentage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.percentageIndex, rowIndex, realmGet$percentage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.percentageIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy, returning null for a null input or when currentDepth exceeds
     * maxDepth. For example, with maxDepth 0 a call at depth 0 copies the object, and a call at
     * depth 1 returns null.
     */
    public static DiseaseBean createDetachedCopy(DiseaseBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DiseaseBean unmanagedObject;
        // A cached copy made at depth 2 and met again at depth 1 has its minDepth lowered to 1 and
        // its fields refreshed. If met again at depth 3, the cached object is returned as it is.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DiseaseBean)cachedObject.object;
            } else {
                unmanagedObject = (DiseaseBean)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // Caches the new copy with its depth before the fields are filled.
            unmanagedObject = new DiseaseBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((DiseaseBeanRealmProxyInterface) unmanagedObject).realmSet$disease(((DiseaseBeanRealmProxyInterface) realmObject).realmGet$disease());
        ((DiseaseBeanRealmProxyInterface) unmanagedObject).realmSet$percentage(((DiseaseBeanRealmProxyInterface) realmObject).realmGet$percentage());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed object instead of reading its row; null
     * fields print as the text null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "DiseaseBean = [" +
                "{disease:" + (realmGet$disease() != null ? realmGet$disease() : "null") +
                "}" +
                "," +
                "{percentage:" + (realmGet$percentage() != null ? realmGet$percentage() : "null") +
                "}" +
                "]";
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, so two proxies for the same row hash alike.
     * For example, row index 5 contributes 5, because 5 ^ (5 >>> 32) is 5; the shift folds the
     * high 32 bits of larger indices into the low ones.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality is by location, not by field values. Two proxies are equal when they are the same
     * class and share Realm path, table name and row index, even if they are different instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (DiseaseBeanRealmProxy.class != o.getClass()) return false;

        DiseaseBeanRealmProxy aDiseaseBean = (DiseaseBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDiseaseBean.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDiseaseBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aDiseaseBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
