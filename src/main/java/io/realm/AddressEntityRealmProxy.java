/*
 * Maps the AddressEntity model onto the three nullable string columns id, name and parentId of the
 * table class_AddressEntity. Instances are backed by one table row: realm$injectObjectContext must
 * fill proxyState and columnInfo before any accessor runs, and every getter and setter then goes
 * through the row at the column index resolved by AddressEntityColumnInfo. The static helpers
 * build or check the schema and table, and move data between JSON, unmanaged AddressEntity objects
 * and rows, using caller-supplied identity caches so one source object maps to one row or copy.
 * validateTable returns the column info the accessors rely on.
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

import solrato.realm.bean.AddressEntity;

/**
 * Realm proxy of AddressEntity: its fields are read from and written to its row of the table class_AddressEntity.
 */
public class AddressEntityRealmProxy extends AddressEntity
        implements RealmObjectProxy, AddressEntityRealmProxyInterface {

    /**
     * Holds the column index of each field, looked up by name in the actual table, so accessors
     * address cells by number and keep working whatever order the columns have in the file.
     */
    static final class AddressEntityColumnInfo extends ColumnInfo implements Cloneable {

        public long idIndex;
        public long nameIndex;
        public long parentIdIndex;

        /**
         * Resolves each index through getValidColumnIndex and records it in a name-to-index map of
         * capacity 3, one entry per field.
         */
        AddressEntityColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.idIndex = getValidColumnIndex(path, table, "AddressEntity", "id");
            indicesMap.put("id", this.idIndex);
            this.nameIndex = getValidColumnIndex(path, table, "AddressEntity", "name");
            indicesMap.put("name", this.nameIndex);
            this.parentIdIndex = getValidColumnIndex(path, table, "AddressEntity", "parentId");
            indicesMap.put("parentId", this.parentIdIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Copies every index and the map from another instance; the cast means other must also be
         * an AddressEntityColumnInfo, or a ClassCastException is thrown.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final AddressEntityColumnInfo otherInfo = (AddressEntityColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.nameIndex = otherInfo.nameIndex;
            this.parentIdIndex = otherInfo.parentIdIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Relies on Cloneable and super.clone, so the copy carries the same index values as this
         * instance at the time of the call.
         */
        @Override
        public final AddressEntityColumnInfo clone() {
            return (AddressEntityColumnInfo) super.clone();
        }
    }

    /**
     * Set only by realm$injectObjectContext; the accessors read their column indices from it.
     */
    private AddressEntityColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and that null is the marker the injection
     * method uses to run just once.
     */
    private ProxyState<AddressEntity> proxyState;
    /**
     * Field names in the same order as the columns created by initTable; the list is unmodifiable,
     * so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("parentId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState must already be set when this body runs, otherwise the call below throws a
     * NullPointerException; marking construction finished makes later setter calls write through
     * the row instead of the construction path.
     */
    AddressEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column info, default-value flag and excluded fields from the context
     * in BaseRealm.objectContext; the early return keeps a second call from replacing state
     * already bound to a row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AddressEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AddressEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm is still valid before reading, then reads the id cell of the bound row; a
     * null cell comes back as null.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * During construction a write is dropped when default values are not accepted, otherwise it
     * goes straight to the table with the final flag true; after construction the Realm is checked
     * and the row cell is set, with null stored as a null cell rather than an empty string.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    /**
     * Same pattern as realmGet$id, reading the name column.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Same two paths as realmSet$id, applied to the name column.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    /**
     * Same pattern as realmGet$id, reading the parentId column.
     */
    @Override
    public String realmGet$parentId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.parentIdIndex);
    }

    /**
     * Same two paths as realmSet$id, applied to the parentId column.
     */
    @Override
    public void realmSet$parentId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.parentIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.parentIdIndex, value);
    }

    /**
     * Adds the AddressEntity class with three string properties whose flags are all false when the
     * schema lacks it; an existing entry is returned as it is, without comparing its properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("AddressEntity")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("AddressEntity");
            realmObjectSchema.add(new Property("id", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("parentId", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("AddressEntity");
    }

    /**
     * Creates the table with the three nullable string columns in FIELD_NAMES order when it is
     * missing; an existing table is returned without any check, which is left to validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_AddressEntity")) {
            Table table = sharedRealm.getTable("class_AddressEntity");
            table.addColumn(RealmFieldType.STRING, "id", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "name", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "parentId", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_AddressEntity");
    }

    /**
     * Checks the stored table against this model and returns the column info for the accessors;
     * any mismatch throws RealmMigrationNeededException naming the Realm path.
     */
    public static AddressEntityColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_AddressEntity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'AddressEntity' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_AddressEntity");
        final long columnCount = table.getColumnCount();
        // Column count rules, for example 2 columns always throws, 4 columns only logs when
        // allowExtraColumns is true and throws when it is false, and exactly 3 passes on.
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
        // Builds a name-to-type map from every column, including extra ones, so each field below
        // can be found by name whatever its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        final AddressEntityColumnInfo columnInfo = new AddressEntityColumnInfo(sharedRealm.getPath(), table);
        // Any primary key on the stored table fails validation, since this model declares none.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        // For each of id, name and parentId the checks run in the same order: the column must
        // exist, be of type STRING and be nullable; the first failure throws.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("parentId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'parentId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("parentId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'parentId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.parentIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'parentId' is required. Either set @Required to field 'parentId' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Same name used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_AddressEntity";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new managed row, passing true and an empty exclude list; a key missing from
     * the JSON leaves that field as creation set it, while an explicit JSON null stores null. For
     * example {"id":"7","name":null} sets id to "7" and name to null and leaves parentId as it
     * was.
     */
    @SuppressWarnings("cast")
    public static AddressEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>();
        AddressEntity obj = realm.createObjectInternal(AddressEntity.class, true, excludeFields);
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((AddressEntityRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((AddressEntityRealmProxyInterface) obj).realmSet$id(json.getString("id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((AddressEntityRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((AddressEntityRealmProxyInterface) obj).realmSet$name(json.getString("name"));
            }
        }
        if (json.has("parentId")) {
            if (json.isNull("parentId")) {
                ((AddressEntityRealmProxyInterface) obj).realmSet$parentId(null);
            } else {
                ((AddressEntityRealmProxyInterface) obj).realmSet$parentId(json.getString("parentId"));
            }
        }
        return obj;
    }

    /**
     * Reads the stream into a new unmanaged AddressEntity first and only then copies it into the
     * Realm with copyToRealm, so the returned object is the managed copy, not obj.
     */
    @SuppressWarnings("cast")
    public static AddressEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        AddressEntity obj = new AddressEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token must still be consumed with skipValue before the field is set, or
                // the reader would not advance to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AddressEntityRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((AddressEntityRealmProxyInterface) obj).realmSet$id(reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AddressEntityRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((AddressEntityRealmProxyInterface) obj).realmSet$name(reader.nextString());
                }
            } else if (name.equals("parentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AddressEntityRealmProxyInterface) obj).realmSet$parentId(null);
                } else {
                    ((AddressEntityRealmProxyInterface) obj).realmSet$parentId(reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, so extra JSON fields
                // are ignored rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the argument itself when it is already managed by a Realm with the same path,
     * rejects a managed object from a Realm on another thread, then reuses any cached copy before
     * falling back to copy.
     */
    public static AddressEntity copyOrUpdate(Realm realm, AddressEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AddressEntity) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and registers it in the cache before copying fields, so any later
     * lookup of the same source object with this cache returns this row instead of creating
     * another; the three string fields are then copied one by one through the accessors.
     */
    public static AddressEntity copy(Realm realm, AddressEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AddressEntity) cachedRealmObject;
        }
        AddressEntity realmObject = realm.createObjectInternal(AddressEntity.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((AddressEntityRealmProxyInterface) realmObject).realmSet$id(((AddressEntityRealmProxyInterface) newObject).realmGet$id());
        ((AddressEntityRealmProxyInterface) realmObject).realmSet$name(((AddressEntityRealmProxyInterface) newObject).realmGet$name());
        ((AddressEntityRealmProxyInterface) realmObject).realmSet$parentId(((AddressEntityRealmProxyInterface) newObject).realmGet$parentId());
        return realmObject;
    }

    /**
     * Writes through the table's native pointer instead of a proxy; an object already managed by a
     * Realm with the same path just yields its row index and nothing is written.
     */
    public static long insert(Realm realm, AddressEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AddressEntity.class);
        long tableNativePtr = table.getNativePtr();
        AddressEntityColumnInfo columnInfo = (AddressEntityColumnInfo) realm.schema.getColumnInfo(AddressEntity.class);
        // Always appends one new empty row and caches its index against the object before the
        // fields are written.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$id = ((AddressEntityRealmProxyInterface) object).realmGet$id();
        // A null field is skipped here, so the cell keeps whatever the new empty row holds.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$name = ((AddressEntityRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$parentId = ((AddressEntityRealmProxyInterface) object).realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$parentId, false);
        }
        return rowIndex;
    }

    /**
     * Objects already present in the cache are skipped, so an object repeated in the iterator is
     * inserted once; every element must be an AddressEntity or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            AddressEntity object = (AddressEntity) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same steps as insert, including always appending a new row, except that null fields are
     * written explicitly as null cells instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, AddressEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AddressEntity.class);
        long tableNativePtr = table.getNativePtr();
        AddressEntityColumnInfo columnInfo = (AddressEntityColumnInfo) realm.schema.getColumnInfo(AddressEntity.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$id = ((AddressEntityRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$name = ((AddressEntityRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$parentId = ((AddressEntityRealmProxyInterface) object).realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$parentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same loop as the bulk insert, using insertOrUpdate for each object not yet in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            AddressEntity object = (AddressEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null beyond maxDepth or for a null object. A cached copy first made at minDepth 3
     * and reached again at depth 4 is returned as it is; reached at depth 1 it is reused, its
     * minDepth lowered to 1 and its fields copied again.
     */
    public static AddressEntity createDetachedCopy(AddressEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AddressEntity unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (AddressEntity) cachedObject.object;
            }
            unmanagedObject = (AddressEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new AddressEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((AddressEntityRealmProxyInterface) unmanagedObject).realmSet$id(((AddressEntityRealmProxyInterface) realmObject).realmGet$id());
        ((AddressEntityRealmProxyInterface) unmanagedObject).realmSet$name(((AddressEntityRealmProxyInterface) realmObject).realmGet$name());
        ((AddressEntityRealmProxyInterface) unmanagedObject).realmSet$parentId(((AddressEntityRealmProxyInterface) realmObject).realmGet$parentId());
        return unmanagedObject;
    }

    /**
     * Produces, for example, AddressEntity = [{id:7},{name:null},{parentId:1}], printing null for
     * empty fields, or "Invalid object" when RealmObject.isValid is false.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AddressEntity = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentId:");
        stringBuilder.append(realmGet$parentId() != null ? realmGet$parentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state filled by realm$injectObjectContext, which is null before that call.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash is built from Realm path, table name and row index, matching equals. Starting at 17,
     * each part is added as 31 * result plus its hash; the row index folds its high 32 bits into
     * the low ones, so index 5 adds 5 while index 4294967297 folds to 0.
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
     * Two proxies are equal only when they have the same class, Realm path, table name and row
     * index, so two proxy objects for the same row compare equal while field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AddressEntityRealmProxy other = (AddressEntityRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
