/*
 * Backs a Realm-managed LocalHealthStateInfoEntity with one table row that holds a nullable
 * wearUserId string and a link to a HealthData row. The accessors read and write that row through
 * proxyState and the column indices in columnInfo. Both must first be bound by
 * realm$injectObjectContext. Static helpers build the schema and table, validate an existing file,
 * create objects from JSON, copy or insert unmanaged objects, and make detached copies, handing
 * the linked HealthData to HealthDataRealmProxy at each step. The per-call cache maps stop an
 * object that is reached more than once, directly or through data, from being copied or inserted
 * twice.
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

import solrato.realm.bean.HealthData;
import solrato.realm.bean.LocalHealthStateInfoEntity;

public class LocalHealthStateInfoEntityRealmProxy extends LocalHealthStateInfoEntity
    implements RealmObjectProxy, LocalHealthStateInfoEntityRealmInterface {

    /**
     * Resolves and holds the column indices of the LocalHealthStateInfoEntity table, so the
     * accessors can address columns by number instead of looking up names on every read or write.
     */
    static final class LocalHealthStateInfoEntityColumnInfo extends ColumnInfo
        implements Cloneable {

        public long wearUserIdIndex;
        public long dataIndex;

        /**
         * Looks up each column by name in the given table, passing the Realm path and class name
         * to getValidColumnIndex. It then registers the name-to-index map for lookups by name.
         */
        LocalHealthStateInfoEntityColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.wearUserIdIndex = getValidColumnIndex(path, table, "LocalHealthStateInfoEntity", "wearUserId");
            indicesMap.put("wearUserId", this.wearUserIdIndex);
            this.dataIndex = getValidColumnIndex(path, table, "LocalHealthStateInfoEntity", "data");
            indicesMap.put("data", this.dataIndex);

            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // other must be a LocalHealthStateInfoEntityColumnInfo, or the cast throws
            // ClassCastException. Both indices and the map are taken over, so afterwards this
            // instance addresses the same columns as other.
            final LocalHealthStateInfoEntityColumnInfo otherInfo = (LocalHealthStateInfoEntityColumnInfo) other;
            this.wearUserIdIndex = otherInfo.wearUserIdIndex;
            this.dataIndex = otherInfo.dataIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final LocalHealthStateInfoEntityColumnInfo clone() {
            return (LocalHealthStateInfoEntityColumnInfo) super.clone();
        }

    }
    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private LocalHealthStateInfoEntityColumnInfo columnInfo;
    private ProxyState<LocalHealthStateInfoEntity> proxyState;
    /**
     * Field names in declaration order, wrapped read-only so that callers of getFieldNames cannot
     * change the list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("wearUserId");
        fieldNames.add("data");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    LocalHealthStateInfoEntityRealmProxy() {
        // Ends the construction phase. From here on, the realmSet$ methods take their managed
        // branch, which checks the Realm and writes through the row instead of applying the
        // accept-default-value and exclude-field settings.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when the proxy is already bound, so a second call cannot rebind it to
        // another row or Realm.
        if (this.proxyState != null) {
            return;
        }
        // Takes the Realm, row, column info and field settings that the caller staged in
        // BaseRealm.objectContext, so they must be set there before this runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocalHealthStateInfoEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LocalHealthStateInfoEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$wearUserId() {
        // checkIfValid runs before the row read, so an unusable Realm is reported before the row
        // is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.wearUserIdIndex);
    }

    @Override
    public void realmSet$wearUserId(String value) {
        // During construction a value is written only when accept-default-value is set; otherwise
        // it is dropped and the column keeps its state from creation. This write goes through the
        // row's table with the trailing flag true, while the managed branch below checks the Realm
        // first and writes through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wearUserIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.wearUserIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // A null is stored as a real null, which the nullable column created in initTable
            // allows.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.wearUserIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.wearUserIdIndex, value);
        }
    }

    @Override
    public HealthData realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null. Otherwise realm.get returns a HealthData object bound to the
        // linked row index, with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.dataIndex)) {
            return null;
        }
        return (HealthData) proxyState.getRealm$realm().get(HealthData.class, proxyState.getRow$realm().getLink(columnInfo.dataIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$data(HealthData value) {
        // The construction branch accepts an unmanaged value by copying it in, while the managed
        // branch below rejects one. For example, calling realmSet$data(new HealthData()) on a
        // finished proxy throws "not a valid managed object".
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When "data" is in the proxyState.getExcludeFields$realm() list, this write is skipped.
            // createOrUpdateUsingJsonObject puts "data" in its exclude list whenever the JSON has
            // that key.
            if (proxyState.getExcludeFields$realm().contains("data")) {
                return;
            }
            // An unmanaged value is first passed through copyToRealm on the proxy's Realm. The validity
            // and same-Realm checks below then apply to that result.
            if (value != null && !RealmObject.isManaged(value)) { value = (HealthData) ((Realm) proxyState.getRealm$realm()).copyToRealm(value); }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value only clears the link from this row.
                row.nullifyLink(columnInfo.dataIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // A link may only point at rows of the same Realm instance. The check compares the
                // Realm objects by identity, not by path.
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Stores the row index of the target proxy in the data column.
                row.getTable().setLink(columnInfo.dataIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.dataIndex);
                return;
            }
            // Outside construction an unmanaged value is rejected rather than copied, so callers
            // must pass it through copyToRealm first.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.dataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * When realmSchema already contains LocalHealthStateInfoEntity, its schema is returned
     * unchanged and its properties are not checked.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("LocalHealthStateInfoEntity")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("LocalHealthStateInfoEntity");
            realmObjectSchema.add(new Property("wearUserId", RealmFieldType.STRING, false, false, false));
            // The HealthData schema must exist first, because the data property is built from
            // realmSchema.get("HealthData").
            if (!realmSchema.contains("HealthData")) {
                HealthDataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("data", RealmFieldType.OBJECT, realmSchema.get("HealthData")));
            return realmObjectSchema;
        }
        return realmSchema.get("LocalHealthStateInfoEntity");
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // Creates the table only when it is absent; an existing table is returned with no column
        // checks, which validateTable does separately. wearUserId is added as nullable, matching
        // the isColumnNullable check in validateTable.
        if (!sharedRealm.hasTable("class_LocalHealthStateInfoEntity")) {
            Table table = sharedRealm.getTable("class_LocalHealthStateInfoEntity");
            table.addColumn(RealmFieldType.STRING, "wearUserId", true);
            // The HealthData table must exist before addColumnLink can take it as the link target.
            if (!sharedRealm.hasTable("class_HealthData")) {
                HealthDataRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "data", sharedRealm.getTable("class_HealthData"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_LocalHealthStateInfoEntity");
    }

    /**
     * Checks an existing file against the two expected columns and returns column info bound to
     * their actual indices. Any mismatch throws RealmMigrationNeededException carrying the file
     * path.
     */
    public static LocalHealthStateInfoEntityColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_LocalHealthStateInfoEntity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'LocalHealthStateInfoEntity' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_LocalHealthStateInfoEntity");
        final long columnCount = table.getColumnCount();
        // Example: a table with 1 column always throws. With 3 columns, allowExtraColumns set only
        // logs and continues, and unset throws. Exactly 2 columns go straight on to the name and
        // type checks.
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
        // Collects name-to-type pairs so the checks below find columns by name, whatever their
        // order in the table.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolves the column indices here because the nullability and link-target checks below
        // use them.
        final LocalHealthStateInfoEntityColumnInfo columnInfo = new LocalHealthStateInfoEntityColumnInfo(sharedRealm.getPath(), table);

        // This class expects no primary key, so any primary key on the table fails validation.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("wearUserId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'wearUserId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("wearUserId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'wearUserId' in existing Realm file.");
        }
        // wearUserId must be nullable, so a non-null column fails here, matching the nullable
        // column that initTable creates.
        if (!table.isColumnNullable(columnInfo.wearUserIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'wearUserId' is required. Either set @Required to field 'wearUserId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("data")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'data' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("data") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'HealthData' for field 'data'");
        }
        // The link target is compared by schema with the current class_HealthData table, so a
        // column of type OBJECT still fails when it links to a differently shaped table.
        if (!sharedRealm.hasTable("class_HealthData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_HealthData' for field 'data'");
        }
        Table healthDataTable = sharedRealm.getTable("class_HealthData");
        if (!table.getLinkTarget(columnInfo.dataIndex).hasSameSchema(healthDataTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'data': '" + table.getLinkTarget(columnInfo.dataIndex).getName() + "' expected - was '" + healthDataTable.getName() + "'");
        }

        return columnInfo;
    }

    /**
     * Matches the class_ table name used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_LocalHealthStateInfoEntity";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static LocalHealthStateInfoEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1, since data is the only field this method can exclude.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("data")) {
            excludeFields.add("data");
        }
        // Unlike createUsingJsonStream, the object is created managed from the start, and a new
        // object is made on every call. update is only forwarded to the nested HealthData call.
        LocalHealthStateInfoEntity obj = realm.createObjectInternal(LocalHealthStateInfoEntity.class, true, excludeFields);
        final LocalHealthStateInfoEntityRealmInterface objProxy = (LocalHealthStateInfoEntityRealmInterface) obj;
        // An absent key leaves the field untouched, while an explicit JSON null writes null.
        if (json.has("wearUserId")) {
            if (json.isNull("wearUserId")) {
                objProxy.realmSet$wearUserId(null);
            } else {
                objProxy.realmSet$wearUserId((String) json.getString("wearUserId"));
            }
        }
        if (json.has("data")) {
            if (json.isNull("data")) {
                objProxy.realmSet$data(null);
            } else {
                // Nested data JSON is first turned into a HealthData object by
                // HealthDataRealmProxy, with the same update flag, and that object is then linked.
                HealthData dataObj = HealthDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("data"), update);
                objProxy.realmSet$data(dataObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LocalHealthStateInfoEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is built unmanaged while reading and handed to realm.copyToRealm() only after the
        // closing brace.
        LocalHealthStateInfoEntity obj = new LocalHealthStateInfoEntity();
        final LocalHealthStateInfoEntityRealmInterface objProxy = (LocalHealthStateInfoEntityRealmInterface) obj;
        reader.beginObject();
        // Keys are matched by exact name, and any other key has its whole value skipped, so
        // unknown fields, nested or not, are consumed without error.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("wearUserId")) {
                // A null token must still be consumed with skipValue before null is set, or the
                // next nextName call would hit the unread value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$wearUserId(null);
                } else {
                    objProxy.realmSet$wearUserId((String) reader.nextString());
                }
            } else if (name.equals("data")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data(null);
                } else {
                    // HealthDataRealmProxy.createUsingJsonStream reads the nested object from the
                    // same reader, so it has to consume that object fully before the loop reads
                    // the next key.
                    HealthData dataObj = HealthDataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$data(dataObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed result of copyToRealm, while obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it already belongs to a Realm with the same path. Otherwise
     * it returns a copy already made in this operation when cache has one, or else a fresh copy.
     */
    public static LocalHealthStateInfoEntity copyOrUpdate(Realm realm, LocalHealthStateInfoEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$ = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes first, so a managed object from a Realm on another thread
                // throws even if its path matches.
                if (realm$.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy whose Realm gives the same getPath() as the target is returned as is; nothing is
            // copied.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their copies within one copy operation, so an object
        // reached twice maps to a single copy.
        RealmModel cachedRealmObject = (RealmModel) cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalHealthStateInfoEntity) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static LocalHealthStateInfoEntity copy(Realm realm, LocalHealthStateInfoEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmModel cachedRealmObject = (RealmModel) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalHealthStateInfoEntity) cachedRealmObject;
        } else {
            // cache.put happens before the fields are copied, so if the data graph leads back to
            // newObject, copy returns this same object instead of recursing without end.
            LocalHealthStateInfoEntity realmObject = realm.createObjectInternal(LocalHealthStateInfoEntity.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            LocalHealthStateInfoEntityRealmInterface realmObjectSource = (LocalHealthStateInfoEntityRealmInterface) newObject;
            LocalHealthStateInfoEntityRealmInterface realmObjectCopy = (LocalHealthStateInfoEntityRealmInterface) realmObject;
            // Fields are read through the interface, so newObject may be a plain unmanaged
            // instance or a proxy from a Realm with another path.
            realmObjectCopy.realmSet$wearUserId(realmObjectSource.realmGet$wearUserId());

            HealthData dataObj = realmObjectSource.realmGet$data();
            if (dataObj != null) {
                // A HealthData already copied in this operation is linked directly. Otherwise
                // HealthDataRealmProxy.copyOrUpdate supplies the object to link and receives the
                // same cache.
                HealthData cachedataObj = (HealthData) cache.get(dataObj);
                if (cachedataObj != null) {
                    realmObjectCopy.realmSet$data(cachedataObj);
                } else {
                    realmObjectCopy.realmSet$data(HealthDataRealmProxy.copyOrUpdate(realm, dataObj, update, cache));
                }
            } else {
                realmObjectCopy.realmSet$data(null);
            }
            return realmObject;
        }
    }

    /**
     * Writes the object straight into the table with native calls and returns its row index,
     * creating no proxy. An object already managed by a Realm with the same path is not inserted
     * again; its existing row index is returned instead.
     */
    public static long insert(Realm realm, LocalHealthStateInfoEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long tableNativePtr = realm.getTable(LocalHealthStateInfoEntity.class).getNativePtr();
        LocalHealthStateInfoEntityColumnInfo columnInfo = (LocalHealthStateInfoEntityColumnInfo) realm.schema.getColumnInfo(LocalHealthStateInfoEntity.class);
        // cache gets the new row index before the fields are written, so the HealthData insert
        // below, which shares the cache, sees this object as already handled.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$wearUserId = ((LocalHealthStateInfoEntityRealmInterface)object).realmGet$wearUserId();
        // A null wearUserId is not written at all, so the new row keeps its initial value for that
        // column; insertOrUpdate writes an explicit null instead.
        if (realmGet$wearUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wearUserIdIndex, rowIndex, realmGet$wearUserId, false);
        }

        HealthData dataObj = ((LocalHealthStateInfoEntityRealmInterface)object).realmGet$data();
        if (dataObj != null) {
            // The HealthData row index is reused from cache when present. For example, two
            // entities sharing one HealthData produce two entity rows that both link to a single
            // HealthData row.
            Long cacheHealthData = cache.get(dataObj);
            if (cacheHealthData == null) {
                cacheHealthData = HealthDataRealmProxy.insert(realm, dataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, cacheHealthData, false);
        }
        return rowIndex;
    }

    /**
     * Batch form: the table and column info are looked up once, and objects already in cache are
     * skipped, so an object repeated in the iterator adds only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LocalHealthStateInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        LocalHealthStateInfoEntityColumnInfo columnInfo = (LocalHealthStateInfoEntityColumnInfo) realm.schema.getColumnInfo(LocalHealthStateInfoEntity.class);
        LocalHealthStateInfoEntity object = null;
        while (objects.hasNext()) {
            object = (LocalHealthStateInfoEntity) objects.next();
            if(!cache.containsKey(object)) {
                // An object already in this Realm is recorded with its existing row index, so
                // later links to it resolve without a new insert.
                if (object instanceof RealmObjectProxy && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$wearUserId = ((LocalHealthStateInfoEntityRealmInterface)object).realmGet$wearUserId();
                if (realmGet$wearUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wearUserIdIndex, rowIndex, realmGet$wearUserId, false);
                }

                HealthData dataObj = ((LocalHealthStateInfoEntityRealmInterface)object).realmGet$data();
                if (dataObj != null) {
                    Long cacheHealthData = cache.get(dataObj);
                    if (cacheHealthData == null) {
                        cacheHealthData = HealthDataRealmProxy.insert(realm, dataObj, cache);
                    }
                    table.setLink(columnInfo.dataIndex, rowIndex, cacheHealthData, false);
                }
            }
        }
    }

    /**
     * Works like the single insert, except that nulls are written explicitly and
     * HealthDataRealmProxy.insertOrUpdate is used for data. A null wearUserId sets the column to
     * null, and a null data clears the link. No existing row is looked up, so a new row is added
     * each time.
     */
    public static long insertOrUpdate(Realm realm, LocalHealthStateInfoEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long tableNativePtr = realm.getTable(LocalHealthStateInfoEntity.class).getNativePtr();
        LocalHealthStateInfoEntityColumnInfo columnInfo = (LocalHealthStateInfoEntityColumnInfo) realm.schema.getColumnInfo(LocalHealthStateInfoEntity.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$wearUserId = ((LocalHealthStateInfoEntityRealmInterface)object).realmGet$wearUserId();
        if (realmGet$wearUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wearUserIdIndex, rowIndex, realmGet$wearUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wearUserIdIndex, rowIndex, false);
        }

        HealthData dataObj = ((LocalHealthStateInfoEntityRealmInterface)object).realmGet$data();
        if (dataObj != null) {
            Long cacheHealthData = cache.get(dataObj);
            if (cacheHealthData == null) {
                cacheHealthData = HealthDataRealmProxy.insertOrUpdate(realm, dataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, cacheHealthData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dataIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-Realm skipping as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.getTable(LocalHealthStateInfoEntity.class).getNativePtr();
        LocalHealthStateInfoEntityColumnInfo columnInfo = (LocalHealthStateInfoEntityColumnInfo) realm.schema.getColumnInfo(LocalHealthStateInfoEntity.class);
        LocalHealthStateInfoEntity object = null;
        while (objects.hasNext()) {
            object = (LocalHealthStateInfoEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$wearUserId = ((LocalHealthStateInfoEntityRealmInterface)object).realmGet$wearUserId();
                if (realmGet$wearUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wearUserIdIndex, rowIndex, realmGet$wearUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.wearUserIdIndex, rowIndex, false);
                }

                HealthData dataObj = ((LocalHealthStateInfoEntityRealmInterface)object).realmGet$data();
                if (dataObj != null) {
                    Long cacheHealthData = cache.get(dataObj);
                    if (cacheHealthData == null) {
                        cacheHealthData = HealthDataRealmProxy.insertOrUpdate(realm, dataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, cacheHealthData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.dataIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links and returns null beyond that depth
     * or for a null source. cache maps each source to its copy and the shallowest depth it was
     * copied at.
     */
    public static LocalHealthStateInfoEntity createDetachedCopy(LocalHealthStateInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalHealthStateInfoEntity unmanagedObject;
        // Example: an object first copied at depth 2 and met again at depth 1 has 1 < 2, so its
        // fields are refilled and minDepth becomes 1, letting data be copied one level deeper. Met
        // again at depth 3 instead, the cached copy is returned as it is.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalHealthStateInfoEntity) cachedObject.object;
            } else {
                unmanagedObject = (LocalHealthStateInfoEntity) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new LocalHealthStateInfoEntity();
            // The new copy is cached before its fields are filled, so a link cycle back to
            // realmObject returns this copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        LocalHealthStateInfoEntityRealmInterface unmanagedCopy = (LocalHealthStateInfoEntityRealmInterface) unmanagedObject;
        LocalHealthStateInfoEntityRealmInterface realmSource = (LocalHealthStateInfoEntityRealmInterface) realmObject;
        unmanagedCopy.realmSet$wearUserId(realmSource.realmGet$wearUserId());

        // Deep copy of data
        unmanagedCopy.realmSet$data(HealthDataRealmProxy.createDetachedCopy(realmSource.realmGet$data(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object, such as one whose row was deleted, prints a fixed text instead of
        // throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalHealthStateInfoEntity = [");
        stringBuilder.append("{wearUserId:");
        stringBuilder.append(realmGet$wearUserId() != null ? realmGet$wearUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        // data is shown only by its type name, so printing never walks into the linked object.
        stringBuilder.append(realmGet$data() != null ? "HealthData" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash comes from the same three values that equals compares (getPath(), table name, row
        // index), so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its two halves. For row 5 this gives 5
        // ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only this exact proxy class can be equal, so a plain unmanaged
        // LocalHealthStateInfoEntity never equals a proxy.
        if (o == null || LocalHealthStateInfoEntityRealmProxy.class != o.getClass()) return false;

        LocalHealthStateInfoEntityRealmProxy aLocalHealthStateInfoEntity = (LocalHealthStateInfoEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLocalHealthStateInfoEntity.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocalHealthStateInfoEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies on the same row of the same table and getPath() are equal even when they are
        // separate Java objects.
        if (proxyState.getRow$realm().getIndex() != aLocalHealthStateInfoEntity.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
