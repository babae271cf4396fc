/*
 * Binds the managed form of LocalRoleRelationshipEntity, an int id and a nullable String name, to
 * one table row through a ProxyState that holds the owning Realm and the row. Static methods build
 * or check the table layout, turn JSON or unmanaged objects into managed ones, write rows directly
 * through native table calls, and make detached copies. Instance accessors then read and write
 * cells by the column indices that the nested column-info class resolved. Every instance accessor
 * assumes realm$injectObjectContext has already run, because columnInfo and proxyState stay null
 * until it does.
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

import solrato.realm.bean.LocalRoleRelationshipEntity;

/**
 * Realm proxy of LocalRoleRelationshipEntity: its fields are read from and written to its row of the table class_LocalRoleRelationshipEntity.
 */
public class LocalRoleRelationshipEntityRealmProxy extends LocalRoleRelationshipEntity
        implements RealmObjectProxy, LocalRoleRelationshipEntityRealmProxyInterface {

    /**
     * Keeps the table's column index for each field, looked up once by field name, so the
     * accessors address cells by index rather than by name on every call.
     */
    static final class LocalRoleRelationshipEntityColumnInfo extends ColumnInfo implements Cloneable {

        public long idIndex;
        public long nameIndex;

        /**
         * Resolves both columns by field name and records the same indices in a name-keyed map, so
         * a field added to the class also needs its own lookup and map entry here.
         */
        LocalRoleRelationshipEntityColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.idIndex = getValidColumnIndex(path, table, "LocalRoleRelationshipEntity", "id");
            indicesMap.put("id", this.idIndex);
            this.nameIndex = getValidColumnIndex(path, table, "LocalRoleRelationshipEntity", "name");
            indicesMap.put("name", this.nameIndex);
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // Replaces this instance's indices with those of another info object. The cast throws
            // ClassCastException if it is given any other ColumnInfo subclass.
            final LocalRoleRelationshipEntityColumnInfo otherInfo = (LocalRoleRelationshipEntityColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.nameIndex = otherInfo.nameIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final LocalRoleRelationshipEntityColumnInfo clone() {
            return (LocalRoleRelationshipEntityColumnInfo) super.clone();
        }
    }

    /**
     * Set only by realm$injectObjectContext; each accessor takes idIndex or nameIndex from it.
     */
    private LocalRoleRelationshipEntityColumnInfo columnInfo;
    private ProxyState<LocalRoleRelationshipEntity> proxyState;
    /**
     * Field names in declaration order, built once and wrapped read-only so getFieldNames can
     * return the same list without callers changing it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("name");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    LocalRoleRelationshipEntityRealmProxy() {
        // Needs proxyState to be filled before this body runs. Marking construction finished moves
        // the setters from their construction branch to direct row writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Limits injection to once per instance, so a repeated call cannot swap in a different row
        // or Realm.
        if (this.proxyState != null) {
            return;
        }
        // Takes the Realm, row, column info and construction settings from the shared
        // objectContext, which must already hold this object's data when the proxy is built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocalRoleRelationshipEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LocalRoleRelationshipEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$id() {
        // checkIfValid runs before each row read, so a read on a closed or invalid Realm fails
        // here instead of reaching the row.
        proxyState.getRealm$realm().checkIfValid();
        // Columns store integers as long, and the cast back to int keeps the low 32 bits. This
        // loses nothing for values written through realmSet$id: for example, 42 is read back as
        // 42.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // While the object is still being built, the value is written through the table with a
        // trailing true flag, and only if default values are accepted; otherwise the assignment is
        // ignored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // name is a nullable column, so a null value becomes a real null cell through setNull
            // instead of being passed to setString.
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
     * Adds the class to the schema only when it is absent and otherwise returns the existing
     * entry, so a second call redefines nothing.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("LocalRoleRelationshipEntity")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("LocalRoleRelationshipEntity");
            // The last flag is true for id and false for name, which matches the NOT_NULLABLE and
            // NULLABLE columns that initTable creates.
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("name", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("LocalRoleRelationshipEntity");
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // Creates the table and its two columns only on first use. An existing table is returned
        // as it is, with no column check; validateTable does that check.
        if (!sharedRealm.hasTable("class_LocalRoleRelationshipEntity")) {
            Table table = sharedRealm.getTable("class_LocalRoleRelationshipEntity");
            table.addColumn(RealmFieldType.INTEGER, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "name", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_LocalRoleRelationshipEntity");
    }

    /**
     * Compares an existing table with this class and returns the resolved column indices. It
     * throws RealmMigrationNeededException at the first mismatch in table presence, column count,
     * primary key, field names, types or nullability.
     */
    public static LocalRoleRelationshipEntityColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_LocalRoleRelationshipEntity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'LocalRoleRelationshipEntity' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_LocalRoleRelationshipEntity");
        final long columnCount = table.getColumnCount();
        // Fewer than 2 columns always fails. More than 2 is logged at debug level when
        // allowExtraColumns is true and fails otherwise, so a 3-column table passes only in the
        // first case.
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
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps every column name to its type, so each field check below is a lookup by name rather
        // than by position.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        final LocalRoleRelationshipEntityColumnInfo columnInfo = new LocalRoleRelationshipEntityColumnInfo(sharedRealm.getPath(), table);
        // This class declares no primary key, so any primary key on the stored table is treated as
        // a change that needs migration.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // id maps to a primitive int, so its column must be non-nullable; a nullable column is
        // rejected here.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // name is the opposite case: its column must accept nulls, and a column that refuses them
        // is rejected.
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_LocalRoleRelationshipEntity";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object and sets only the keys that the JSON object contains. Missing
     * keys keep the new row's initial values, and a JSON null for name writes null.
     */
    @SuppressWarnings("cast")
    public static LocalRoleRelationshipEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>();
        LocalRoleRelationshipEntity obj = realm.createObjectInternal(LocalRoleRelationshipEntity.class, true, excludeFields);
        // An id that is present but null throws IllegalArgumentException because the column cannot
        // hold null; a number is read with getInt.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((LocalRoleRelationshipEntityRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((LocalRoleRelationshipEntityRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((LocalRoleRelationshipEntityRealmProxyInterface) obj).realmSet$name(json.getString("name"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged entity and then copies it into
     * the Realm. The object returned is that managed copy, not the one built here.
     */
    @SuppressWarnings("cast")
    public static LocalRoleRelationshipEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        LocalRoleRelationshipEntity obj = new LocalRoleRelationshipEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before the exception is thrown, which leaves the
                // reader past the id value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((LocalRoleRelationshipEntityRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalRoleRelationshipEntityRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((LocalRoleRelationshipEntityRealmProxyInterface) obj).realmSet$name(reader.nextString());
                }
            } else {
                // Keys other than id and name are skipped, so extra JSON fields cause no error.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when a Realm at the same path already manages it, returns an
     * earlier copy when the cache has one, and otherwise copies it. Managed objects from a Realm
     * on another thread are refused first.
     */
    public static LocalRoleRelationshipEntity copyOrUpdate(Realm realm, LocalRoleRelationshipEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed copy, so the same source met twice in
        // one operation gives one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalRoleRelationshipEntity) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Makes a fresh managed object and copies id and name across through the accessor interface.
     * An object already in the cache is returned without creating a second row.
     */
    public static LocalRoleRelationshipEntity copy(Realm realm, LocalRoleRelationshipEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalRoleRelationshipEntity) cachedRealmObject;
        }
        LocalRoleRelationshipEntity realmObject = realm.createObjectInternal(LocalRoleRelationshipEntity.class, false, Collections.<String>emptyList());
        // The cache entry is added before the fields are copied, so a later lookup of the same
        // source during this operation finds this copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((LocalRoleRelationshipEntityRealmProxyInterface) realmObject).realmSet$id(((LocalRoleRelationshipEntityRealmProxyInterface) newObject).realmGet$id());
        ((LocalRoleRelationshipEntityRealmProxyInterface) realmObject).realmSet$name(((LocalRoleRelationshipEntityRealmProxyInterface) newObject).realmGet$name());
        return realmObject;
    }

    /**
     * Writes the object into a new row with native calls and returns that row's index. An object
     * already managed at this Realm's path is not written again; its own row index is returned.
     */
    public static long insert(Realm realm, LocalRoleRelationshipEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LocalRoleRelationshipEntity.class);
        long tableNativePtr = table.getNativePtr();
        LocalRoleRelationshipEntityColumnInfo columnInfo = (LocalRoleRelationshipEntityColumnInfo) realm.schema.getColumnInfo(LocalRoleRelationshipEntity.class);
        // Adds exactly one empty row. Its index goes into the cache before any cell is written, so
        // later appearances of this object in the same batch reuse it.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((LocalRoleRelationshipEntityRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$name = ((LocalRoleRelationshipEntityRealmProxyInterface) object).realmGet$name();
        // A null name is not written here, so the cell keeps whatever value the new empty row
        // started with.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        return rowIndex;
    }

    /**
     * Writes each object from the iterator unless the shared cache already holds it, so an object
     * that appears twice in the batch gives one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            LocalRoleRelationshipEntity object = (LocalRoleRelationshipEntity) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Follows insert step by step, including adding a new row. The only difference is that it
     * writes an explicit null cell when name is null.
     */
    public static long insertOrUpdate(Realm realm, LocalRoleRelationshipEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LocalRoleRelationshipEntity.class);
        long tableNativePtr = table.getNativePtr();
        LocalRoleRelationshipEntityColumnInfo columnInfo = (LocalRoleRelationshipEntityColumnInfo) realm.schema.getColumnInfo(LocalRoleRelationshipEntity.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((LocalRoleRelationshipEntityRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$name = ((LocalRoleRelationshipEntityRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            LocalRoleRelationshipEntity object = (LocalRoleRelationshipEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. It returns null when the object is null or the
     * depth is past maxDepth; for example, currentDepth 2 with maxDepth 1 gives null.
     */
    public static LocalRoleRelationshipEntity createDetachedCopy(LocalRoleRelationshipEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalRoleRelationshipEntity unmanagedObject;
        if (cachedObject != null) {
            // A copy cached at the same or a shallower depth is reused as it is. A copy cached
            // deeper, say minDepth 3 when currentDepth is 1, has its fields refilled and its
            // minDepth lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalRoleRelationshipEntity) cachedObject.object;
            }
            unmanagedObject = (LocalRoleRelationshipEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new LocalRoleRelationshipEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((LocalRoleRelationshipEntityRealmProxyInterface) unmanagedObject).realmSet$id(((LocalRoleRelationshipEntityRealmProxyInterface) realmObject).realmGet$id());
        ((LocalRoleRelationshipEntityRealmProxyInterface) unmanagedObject).realmSet$name(((LocalRoleRelationshipEntityRealmProxyInterface) realmObject).realmGet$name());
        return unmanagedObject;
    }

    /**
     * Prints id and name in bracketed form, with null for a missing name. An invalid object prints
     * only 'Invalid object', and no field is read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalRoleRelationshipEntity = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, the same three values that equals compares,
     * so equal proxies get the same hash. The index is folded from 64 to 32 bits: index 4294967297
     * (2^32 + 1) contributes 0, the same as index 0.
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
     * Two proxies are equal when they point at the same row index of the same table in a Realm at
     * the same path, whatever their field values. Requiring the exact class means an unmanaged
     * entity never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocalRoleRelationshipEntityRealmProxy other = (LocalRoleRelationshipEntityRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
