/*
 * Connects the managed form of LocalTelephone, two nullable Strings phoneNum and phoneName, to one
 * table row through a ProxyState that holds the owning Realm and the row. Static methods create or
 * check the table, build managed objects from JSON or unmanaged instances, write rows with native
 * table calls, and produce detached copies. Instance accessors read and write cells by the indices
 * that the nested column-info class resolved. realm$injectObjectContext must run before any
 * instance accessor, because columnInfo and proxyState are null until then.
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

import solrato.realm.bean.LocalTelephone;

/**
 * Realm proxy of LocalTelephone: its fields are read from and written to its row of the table class_LocalTelephone.
 */
public class LocalTelephoneRealmProxy extends LocalTelephone
        implements RealmObjectProxy, LocalTelephoneRealmProxyInterface {

    /**
     * Keeps the column index of phoneNum and phoneName, resolved once by name, so each accessor
     * reaches its cell by index rather than by a name lookup.
     */
    static final class LocalTelephoneColumnInfo extends ColumnInfo implements Cloneable {

        public long phoneNumIndex;
        public long phoneNameIndex;

        /**
         * Looks up both columns by field name and stores the same indices in a name-keyed map.
         * Adding a field to the class means adding a lookup and a map entry here too.
         */
        LocalTelephoneColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.phoneNumIndex = getValidColumnIndex(path, table, "LocalTelephone", "phoneNum");
            indicesMap.put("phoneNum", this.phoneNumIndex);
            this.phoneNameIndex = getValidColumnIndex(path, table, "LocalTelephone", "phoneName");
            indicesMap.put("phoneName", this.phoneNameIndex);
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // Copies indices from another info object; the cast throws ClassCastException if that
            // object is not a LocalTelephoneColumnInfo.
            final LocalTelephoneColumnInfo otherInfo = (LocalTelephoneColumnInfo) other;
            this.phoneNumIndex = otherInfo.phoneNumIndex;
            this.phoneNameIndex = otherInfo.phoneNameIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final LocalTelephoneColumnInfo clone() {
            return (LocalTelephoneColumnInfo) super.clone();
        }
    }

    /**
     * Assigned only in realm$injectObjectContext; the accessors take phoneNumIndex and
     * phoneNameIndex from it.
     */
    private LocalTelephoneColumnInfo columnInfo;
    private ProxyState<LocalTelephone> proxyState;
    /**
     * Declaration-order field names, built once and wrapped read-only so getFieldNames can return
     * one list that callers cannot change.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("phoneNum");
        fieldNames.add("phoneName");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    LocalTelephoneRealmProxy() {
        // Works only if proxyState was filled before this body runs. After this call, the setters
        // write straight to the row instead of taking their construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Stops a second injection from replacing the row or Realm that this proxy is already
        // bound to.
        if (this.proxyState != null) {
            return;
        }
        // Takes the Realm, row, column info and construction settings from the shared
        // objectContext, which must hold this object's data at the moment the proxy is built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocalTelephoneColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LocalTelephone>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$phoneNum() {
        // Every read first checks that the Realm is still usable, so reading from a closed Realm
        // fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneNumIndex);
    }

    @Override
    public void realmSet$phoneNum(String value) {
        // During construction, the value goes through the table with a trailing true flag, and
        // only if default values are accepted; otherwise the call does nothing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // phoneNum is a nullable column, so null is stored as a null cell with setNull rather
            // than handed to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneNumIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.phoneNumIndex, row.getIndex(), value, true);
            return;
        }
        // Once construction is over, the Realm is checked before the cell is set on the row, and
        // null takes the same setNull route.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneNumIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneNumIndex, value);
    }

    @Override
    public String realmGet$phoneName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneNameIndex);
    }

    @Override
    public void realmSet$phoneName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.phoneNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneNameIndex, value);
    }

    /**
     * Adds the LocalTelephone class to the schema only when it is missing and otherwise returns
     * the existing entry, so repeated calls change nothing.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("LocalTelephone")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("LocalTelephone");
            // Both properties carry a false last flag, matching the two NULLABLE columns that
            // initTable creates.
            realmObjectSchema.add(new Property("phoneNum", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("phoneName", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("LocalTelephone");
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // Creates the table with both columns only when it does not exist yet. An existing table
        // is returned without its columns being checked here.
        if (!sharedRealm.hasTable("class_LocalTelephone")) {
            Table table = sharedRealm.getTable("class_LocalTelephone");
            table.addColumn(RealmFieldType.STRING, "phoneNum", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "phoneName", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_LocalTelephone");
    }

    /**
     * Compares a stored table with this class and returns the resolved indices. It throws
     * RealmMigrationNeededException at the first problem with the table's presence, column count,
     * primary key, field names, types or nullability.
     */
    public static LocalTelephoneColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_LocalTelephone")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'LocalTelephone' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_LocalTelephone");
        final long columnCount = table.getColumnCount();
        // A table with 1 column fails at once. A table with 3 columns passes, with a debug log,
        // only when allowExtraColumns is true; otherwise it fails as well.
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
        // Collects every column's type by name so the checks below can look each field up
        // regardless of its position.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // Created before the field checks because the nullability checks need phoneNumIndex and
        // phoneNameIndex.
        final LocalTelephoneColumnInfo columnInfo = new LocalTelephoneColumnInfo(sharedRealm.getPath(), table);
        // LocalTelephone defines no primary key, so a primary key found on the stored table calls
        // for migration.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        if (!columnTypes.containsKey("phoneNum")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'phoneNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("phoneNum") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'phoneNum' in existing Realm file.");
        }
        // Both fields are Strings that may be null, so each column has to be nullable; a column
        // that refuses nulls is rejected, first for phoneNum and then for phoneName.
        if (!table.isColumnNullable(columnInfo.phoneNumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'phoneNum' is required. Either set @Required to field 'phoneNum' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("phoneName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'phoneName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("phoneName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'phoneName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.phoneNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'phoneName' is required. Either set @Required to field 'phoneName' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_LocalTelephone";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object and sets only the keys present in the JSON. Either key given as
     * JSON null writes null, and a missing key leaves the new row's initial value.
     */
    @SuppressWarnings("cast")
    public static LocalTelephone createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>();
        LocalTelephone obj = realm.createObjectInternal(LocalTelephone.class, true, excludeFields);
        if (json.has("phoneNum")) {
            if (json.isNull("phoneNum")) {
                ((LocalTelephoneRealmProxyInterface) obj).realmSet$phoneNum(null);
            } else {
                ((LocalTelephoneRealmProxyInterface) obj).realmSet$phoneNum(json.getString("phoneNum"));
            }
        }
        if (json.has("phoneName")) {
            if (json.isNull("phoneName")) {
                ((LocalTelephoneRealmProxyInterface) obj).realmSet$phoneName(null);
            } else {
                ((LocalTelephoneRealmProxyInterface) obj).realmSet$phoneName(json.getString("phoneName"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a fresh unmanaged LocalTelephone and returns the
     * managed copy that copyToRealm makes from it.
     */
    @SuppressWarnings("cast")
    public static LocalTelephone createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        LocalTelephone obj = new LocalTelephone();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("phoneNum")) {
                // A null token is consumed with skipValue and stored as null. Unlike a
                // non-nullable field, it raises no error.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalTelephoneRealmProxyInterface) obj).realmSet$phoneNum(null);
                } else {
                    ((LocalTelephoneRealmProxyInterface) obj).realmSet$phoneNum(reader.nextString());
                }
            } else if (name.equals("phoneName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalTelephoneRealmProxyInterface) obj).realmSet$phoneName(null);
                } else {
                    ((LocalTelephoneRealmProxyInterface) obj).realmSet$phoneName(reader.nextString());
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields are ignored and do not cause a
                // failure.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Gives back the same object when a Realm at the same path already manages it, an earlier copy
     * when the cache holds one, and a new copy otherwise. Objects managed on another thread are
     * refused first.
     */
    public static LocalTelephone copyOrUpdate(Realm realm, LocalTelephone object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache ties each source object to its managed copy, so one source appearing twice in
        // an operation produces one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalTelephone) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed LocalTelephone and copies both strings across through the accessor
     * interface. A source already in the cache returns its existing copy instead.
     */
    public static LocalTelephone copy(Realm realm, LocalTelephone newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalTelephone) cachedRealmObject;
        }
        LocalTelephone realmObject = realm.createObjectInternal(LocalTelephone.class, false, Collections.<String>emptyList());
        // The cache is filled before any field is copied, so the same source found again during
        // this operation resolves to this copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((LocalTelephoneRealmProxyInterface) realmObject).realmSet$phoneNum(((LocalTelephoneRealmProxyInterface) newObject).realmGet$phoneNum());
        ((LocalTelephoneRealmProxyInterface) realmObject).realmSet$phoneName(((LocalTelephoneRealmProxyInterface) newObject).realmGet$phoneName());
        return realmObject;
    }

    /**
     * Appends a new row with native calls and returns its index. An object already managed at this
     * Realm's path is not written again, and its existing row index is returned.
     */
    public static long insert(Realm realm, LocalTelephone object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LocalTelephone.class);
        long tableNativePtr = table.getNativePtr();
        LocalTelephoneColumnInfo columnInfo = (LocalTelephoneColumnInfo) realm.schema.getColumnInfo(LocalTelephone.class);
        // Adds one empty row and caches its index before writing cells, so later appearances of
        // the same object in the batch reuse that index.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$phoneNum = ((LocalTelephoneRealmProxyInterface) object).realmGet$phoneNum();
        // Each field is written only when non-null, so a null phoneNum or phoneName keeps the
        // value the empty row began with.
        if (realmGet$phoneNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, realmGet$phoneNum, false);
        }
        String realmGet$phoneName = ((LocalTelephoneRealmProxyInterface) object).realmGet$phoneName();
        if (realmGet$phoneName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNameIndex, rowIndex, realmGet$phoneName, false);
        }
        return rowIndex;
    }

    /**
     * Walks the iterator and writes each object not yet in the shared cache, so an object repeated
     * in the batch is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            LocalTelephone object = (LocalTelephone) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Matches insert step by step, including appending a new row. It differs only in writing
     * explicit null cells for a null phoneNum or phoneName.
     */
    public static long insertOrUpdate(Realm realm, LocalTelephone object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LocalTelephone.class);
        long tableNativePtr = table.getNativePtr();
        LocalTelephoneColumnInfo columnInfo = (LocalTelephoneColumnInfo) realm.schema.getColumnInfo(LocalTelephone.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$phoneNum = ((LocalTelephoneRealmProxyInterface) object).realmGet$phoneNum();
        if (realmGet$phoneNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, realmGet$phoneNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, false);
        }
        String realmGet$phoneName = ((LocalTelephoneRealmProxyInterface) object).realmGet$phoneName();
        if (realmGet$phoneName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNameIndex, rowIndex, realmGet$phoneName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            LocalTelephone object = (LocalTelephone) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Produces an unmanaged copy and returns null when the object is null or currentDepth exceeds
     * maxDepth; for example, currentDepth 3 with maxDepth 2 gives null.
     */
    public static LocalTelephone createDetachedCopy(LocalTelephone realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalTelephone unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at this depth or shallower is returned as it is. One made deeper,
            // for instance minDepth 2 when currentDepth is 0, is refilled and gets minDepth 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalTelephone) cachedObject.object;
            }
            unmanagedObject = (LocalTelephone) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new LocalTelephone();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((LocalTelephoneRealmProxyInterface) unmanagedObject).realmSet$phoneNum(((LocalTelephoneRealmProxyInterface) realmObject).realmGet$phoneNum());
        ((LocalTelephoneRealmProxyInterface) unmanagedObject).realmSet$phoneName(((LocalTelephoneRealmProxyInterface) realmObject).realmGet$phoneName());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints 'Invalid object' without reading any field; otherwise both
        // strings appear, with null printed for a missing one.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalTelephone = [");
        stringBuilder.append("{phoneNum:");
        stringBuilder.append(realmGet$phoneNum() != null ? realmGet$phoneNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneName:");
        stringBuilder.append(realmGet$phoneName() != null ? realmGet$phoneName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index, the same three values that equals
     * compares. The 64-bit index is folded into 32 bits, so index 4294967303 (2^32 + 7)
     * contributes 6, because its high word 1 is XORed into the low word 7.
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
     * Equality means the same row index in the same table of a Realm at the same path; phone
     * values are not compared. Because the classes must match exactly, an unmanaged LocalTelephone
     * is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocalTelephoneRealmProxy other = (LocalTelephoneRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
