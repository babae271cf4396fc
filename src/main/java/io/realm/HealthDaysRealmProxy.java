/*
 * Maps the HealthDays model's five int fields onto integer columns of the "class_HealthDays"
 * table, and reads and writes them through a row bound to each proxy. A proxy gets its realm, row,
 * column indices and construction options from the thread's object context in
 * realm$injectObjectContext. Its accessors then work through that ProxyState, checking that the
 * realm is valid before each read or write on a finished object. Static helpers create the schema
 * and table, check an existing table and build the column index holder, fill objects from JSON,
 * copy objects into a realm or out as detached copies, and add rows through native table calls.
 * The caller passes in a cache map so that, within one call, an object already in that map is not
 * copied or inserted again.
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

import solrato.realm.bean.HealthDays;

public class HealthDaysRealmProxy extends HealthDays
        implements RealmObjectProxy, HealthDaysRealmProxyInterface {

    /**
     * Holds the table column index of each of the five fields; the accessors and the native insert
     * calls pass these as the column argument.
     */
    static final class HealthDaysColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Indices come from a lookup of each column by name in the table, not from the order of
         * FIELD_NAMES, so a table whose columns are ordered differently still maps correctly.
         */
        public long healthIndex;
        public long healthUnknownIndex;
        public long illnessIndex;
        public long subHealthIndex;
        public long warningIndex;

        /**
         * Looks up each field's column by name, passing the realm path and class name along for
         * any error. It records each name-to-index pair and only hands the map to setIndicesMap
         * after all five lookups have returned.
         */
        HealthDaysColumnInfo(String path, Table table) {
            // Sized for the five fields.
            final Map<String, Long> indicesMap = new HashMap<>(5);
            this.healthIndex = getValidColumnIndex(path, table, "HealthDays", "health");
            indicesMap.put("health", this.healthIndex);

            this.healthUnknownIndex = getValidColumnIndex(path, table, "HealthDays", "healthUnknown");
            indicesMap.put("healthUnknown", this.healthUnknownIndex);

            this.illnessIndex = getValidColumnIndex(path, table, "HealthDays", "illness");
            indicesMap.put("illness", this.illnessIndex);

            this.subHealthIndex = getValidColumnIndex(path, table, "HealthDays", "subHealth");
            indicesMap.put("subHealth", this.subHealthIndex);

            this.warningIndex = getValidColumnIndex(path, table, "HealthDays", "warning");
            indicesMap.put("warning", this.warningIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all five indices and the name map with those of another holder. The cast
         * throws ClassCastException if the argument is a different ColumnInfo subclass.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final HealthDaysColumnInfo otherInfo = (HealthDaysColumnInfo) other;
            this.healthIndex = otherInfo.healthIndex;
            this.healthUnknownIndex = otherInfo.healthUnknownIndex;
            this.illnessIndex = otherInfo.illnessIndex;
            this.subHealthIndex = otherInfo.subHealthIndex;
            this.warningIndex = otherInfo.warningIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type so callers get the typed index fields without casting.
         */
        @Override
        public final HealthDaysColumnInfo clone() {
            return (HealthDaysColumnInfo) super.clone();
        }

    }
    /**
     * Set by realm$injectObjectContext and null before it runs. Every accessor dereferences it, so
     * no field may be read or written through the proxy until injection has happened.
     */
    private HealthDaysColumnInfo columnInfo;
    /**
     * Has no field initializer, so a value set while the superclass constructor runs is not reset
     * to null afterwards. The constructor body below relies on this, because it dereferences the
     * field.
     */
    private ProxyState<HealthDays> proxyState;
    /**
     * Field names in schema order. The list is wrapped as unmodifiable, so callers of
     * getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("health");
        fieldNames.add("healthUnknown");
        fieldNames.add("illness");
        fieldNames.add("subHealth");
        fieldNames.add("warning");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction as finished, so later setter calls take the checked write path instead of
     * the under-construction path. proxyState must already be set when this body runs.
     */
    HealthDaysRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so the state and row set by the first injection are never
        // replaced.
        if (this.proxyState != null) {
            return;
        }
        // Realm, row and construction options all come from the current object context. The cast
        // requires its column info to be HealthDaysColumnInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HealthDaysColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HealthDays>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while the object is still under construction
        // reach the row or are dropped.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is valid, then reads the column as a long and narrows it to int. A
     * stored value outside the int range wraps: for example 4294967297 becomes 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$health() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.healthIndex);
    }

    /**
     * Has two paths. While under construction, the value is dropped if default values are not
     * accepted; otherwise it is written through the row's table, with the row index and a final
     * flag of true, and without the validity check. After construction, the realm is checked for
     * validity and the value is written to the row directly.
     */
    public void realmSet$health(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.healthIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.healthIndex, value);
    }

    /**
     * Same read path as realmGet$health, on the healthUnknown column.
     */
    @SuppressWarnings("cast")
    public int realmGet$healthUnknown() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.healthUnknownIndex);
    }

    /**
     * Same two-path write as realmSet$health, on the healthUnknown column.
     */
    public void realmSet$healthUnknown(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.healthUnknownIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.healthUnknownIndex, value);
    }

    /**
     * Same read path as realmGet$health, on the illness column.
     */
    @SuppressWarnings("cast")
    public int realmGet$illness() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.illnessIndex);
    }

    /**
     * Same two-path write as realmSet$health, on the illness column.
     */
    public void realmSet$illness(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.illnessIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.illnessIndex, value);
    }

    /**
     * Same read path as realmGet$health, on the subHealth column.
     */
    @SuppressWarnings("cast")
    public int realmGet$subHealth() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.subHealthIndex);
    }

    /**
     * Same two-path write as realmSet$health, on the subHealth column.
     */
    public void realmSet$subHealth(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.subHealthIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.subHealthIndex, value);
    }

    /**
     * Same read path as realmGet$health, on the warning column.
     */
    @SuppressWarnings("cast")
    public int realmGet$warning() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.warningIndex);
    }

    /**
     * Same two-path write as realmSet$health, on the warning column.
     */
    public void realmSet$warning(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.warningIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.warningIndex, value);
    }

    /**
     * If "HealthDays" is already in the schema, the existing entry is returned unchanged.
     * Otherwise the entry is created with five INTEGER properties, all built with the same flags,
     * so repeated calls never add a property twice.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("HealthDays")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("HealthDays");
            realmObjectSchema.add(new Property("health", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("healthUnknown", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("illness", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("subHealth", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("warning", RealmFieldType.INTEGER, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("HealthDays");
    }

    /**
     * Creates the table only when it is missing. Its five integer columns get a third argument of
     * false, which matches validateTable's rejection of nullable columns. An existing table is
     * returned as it stands, without its columns being checked.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_HealthDays")) {
            Table table = sharedRealm.getTable("class_HealthDays");
            table.addColumn(RealmFieldType.INTEGER, "health", false);
            table.addColumn(RealmFieldType.INTEGER, "healthUnknown", false);
            table.addColumn(RealmFieldType.INTEGER, "illness", false);
            table.addColumn(RealmFieldType.INTEGER, "subHealth", false);
            table.addColumn(RealmFieldType.INTEGER, "warning", false);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_HealthDays");
    }

    // Checks the stored table against the expected HealthDays columns.
    public static HealthDaysColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table is reported as a need to migrate, not created here.
        if (!sharedRealm.hasTable("class_HealthDays")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'HealthDays' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_HealthDays");
        final long columnCount = table.getColumnCount();
        // Fewer than five columns always fails. More than five fails unless allowExtraColumns is
        // set, in which case the count is only logged; for example, six columns with the flag set
        // gives one debug line and the checks go on.
        if (columnCount != 5L) {
            if (columnCount < 5L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
            RealmLog.debug("Field count is more than expected - expected 5 but was %1$d", Long.valueOf(columnCount));
        }
        // Covers every column, extras included, and is used below only for the name-presence and
        // type checks.
        Map<String, RealmFieldType> columnTypes = new HashMap<>();
        for (long i = 0L; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks read its indices.
        final HealthDaysColumnInfo columnInfo = new HealthDaysColumnInfo(sharedRealm.getPath(), table);

        // Any primary key on this table fails validation; the message names the key column.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field is checked in turn for presence, INTEGER type and non-nullability. The first
        // failure throws, so the error names only the first bad field.
        if (!columnTypes.containsKey("health")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'health' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("health") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'health' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.healthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'health' does support null values in the existing Realm file. Use corresponding boxed type for field 'health' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("healthUnknown")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'healthUnknown' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("healthUnknown") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'healthUnknown' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.healthUnknownIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'healthUnknown' does support null values in the existing Realm file. Use corresponding boxed type for field 'healthUnknown' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("illness")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'illness' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("illness") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'illness' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.illnessIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'illness' does support null values in the existing Realm file. Use corresponding boxed type for field 'illness' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("subHealth")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'subHealth' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("subHealth") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'subHealth' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.subHealthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'subHealth' does support null values in the existing Realm file. Use corresponding boxed type for field 'subHealth' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("warning")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'warning' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("warning") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'warning' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.warningIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'warning' does support null values in the existing Realm file. Use corresponding boxed type for field 'warning' or migrate using RealmObjectSchema.setNullable().");
        }
        // Returned only after all five fields pass.
        return columnInfo;
    }

    /**
     * Same table name string as used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_HealthDays";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object first, passing true where copy passes false, then sets only the
     * keys present in the JSON, so absent keys keep whatever the new object holds. A key present
     * with a null value throws IllegalArgumentException; a value that JSONObject.getInt cannot
     * read as a number throws JSONException.
     */
    @SuppressWarnings("cast")
    public static HealthDays createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final HealthDays obj = realm.createObjectInternal(HealthDays.class, true, Collections.<String> emptyList());
        if (json.has("health")) {
            if (json.isNull("health")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'health' to null.");
            } else {
                ((HealthDaysRealmProxyInterface) obj).realmSet$health((int) json.getInt("health"));
            }
        }
        if (json.has("healthUnknown")) {
            if (json.isNull("healthUnknown")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'healthUnknown' to null.");
            } else {
                ((HealthDaysRealmProxyInterface) obj).realmSet$healthUnknown((int) json.getInt("healthUnknown"));
            }
        }
        if (json.has("illness")) {
            if (json.isNull("illness")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'illness' to null.");
            } else {
                ((HealthDaysRealmProxyInterface) obj).realmSet$illness((int) json.getInt("illness"));
            }
        }
        if (json.has("subHealth")) {
            if (json.isNull("subHealth")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subHealth' to null.");
            } else {
                ((HealthDaysRealmProxyInterface) obj).realmSet$subHealth((int) json.getInt("subHealth"));
            }
        }
        if (json.has("warning")) {
            if (json.isNull("warning")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'warning' to null.");
            } else {
                ((HealthDaysRealmProxyInterface) obj).realmSet$warning((int) json.getInt("warning"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged HealthDays and only then copies it into the realm.
     * Unknown names are skipped. The casts require HealthDays to implement the proxy interface.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static HealthDays createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final HealthDays obj = new HealthDays();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("health")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null before throwing, so the reader is positioned past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'health' to null.");
                } else {
                    ((HealthDaysRealmProxyInterface) obj).realmSet$health((int) reader.nextInt());
                }
            } else if (name.equals("healthUnknown")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'healthUnknown' to null.");
                } else {
                    ((HealthDaysRealmProxyInterface) obj).realmSet$healthUnknown((int) reader.nextInt());
                }
            } else if (name.equals("illness")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'illness' to null.");
                } else {
                    ((HealthDaysRealmProxyInterface) obj).realmSet$illness((int) reader.nextInt());
                }
            } else if (name.equals("subHealth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'subHealth' to null.");
                } else {
                    ((HealthDaysRealmProxyInterface) obj).realmSet$subHealth((int) reader.nextInt());
                }
            } else if (name.equals("warning")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'warning' to null.");
                } else {
                    ((HealthDaysRealmProxyInterface) obj).realmSet$warning((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        // Consumes the closing brace; copyToRealm runs only after the whole object has been read.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Checks run in this order: an object managed by a realm on another thread throws, even when
     * the paths match; an object already managed by a realm with this path is returned as is; a
     * cached result is reused. Only an object past all three checks is copied.
     */
    public static HealthDays copyOrUpdate(Realm realm, HealthDays object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HealthDays) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Returns the cached managed object if this source was already copied in this call. Otherwise
     * it creates a new row and copies the five values across through the accessors.
     */
    public static HealthDays copy(Realm realm, HealthDays newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HealthDays) cachedRealmObject;
        }

        // create the managed object without accepting default values
        final HealthDays realmObject = realm.createObjectInternal(HealthDays.class, false, Collections.<String>emptyList());
        // Cached right after creation, before the values are set, so later lookups for this source
        // within the call get this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((HealthDaysRealmProxyInterface) realmObject).realmSet$health(((HealthDaysRealmProxyInterface) newObject).realmGet$health());
        ((HealthDaysRealmProxyInterface) realmObject).realmSet$healthUnknown(((HealthDaysRealmProxyInterface) newObject).realmGet$healthUnknown());
        ((HealthDaysRealmProxyInterface) realmObject).realmSet$illness(((HealthDaysRealmProxyInterface) newObject).realmGet$illness());
        ((HealthDaysRealmProxyInterface) realmObject).realmSet$subHealth(((HealthDaysRealmProxyInterface) newObject).realmGet$subHealth());
        ((HealthDaysRealmProxyInterface) realmObject).realmSet$warning(((HealthDaysRealmProxyInterface) newObject).realmGet$warning());
        return realmObject;
    }

    /**
     * An object already managed by a realm with this path returns its existing row index and adds
     * nothing. Otherwise one empty row is added and the five values are written with native calls,
     * bypassing the target's proxy accessors. The source object is mapped to the new row index in
     * the cache.
     */
    public static long insert(Realm realm, HealthDays object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HealthDays.class);
        long tableNativePtr = table.getNativePtr();
        HealthDaysColumnInfo columnInfo = (HealthDaysColumnInfo) realm.schema.getColumnInfo(HealthDays.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.healthIndex, rowIndex, ((HealthDaysRealmProxyInterface)object).realmGet$health(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.healthUnknownIndex, rowIndex, ((HealthDaysRealmProxyInterface)object).realmGet$healthUnknown(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.illnessIndex, rowIndex, ((HealthDaysRealmProxyInterface)object).realmGet$illness(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subHealthIndex, rowIndex, ((HealthDaysRealmProxyInterface)object).realmGet$subHealth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.warningIndex, rowIndex, ((HealthDaysRealmProxyInterface)object).realmGet$warning(), false);
        return rowIndex;
    }

    /**
     * Looks up the table and column info once and reuses them for every object. Objects already in
     * the cache are skipped, so an iterator that yields the same object twice adds one row.
     * Objects managed by this realm's path are cached with their existing row index instead of
     * being inserted.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HealthDays.class);
        long tableNativePtr = table.getNativePtr();
        HealthDaysColumnInfo columnInfo = (HealthDaysColumnInfo) realm.schema.getColumnInfo(HealthDays.class);
        HealthDays object = null;
        while (objects.hasNext()) {
            object = (HealthDays) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.healthIndex, rowIndex, ((HealthDaysRealmProxyInterface)object).realmGet$health(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.healthUnknownIndex, rowIndex, ((HealthDaysRealmProxyInterface)object).realmGet$healthUnknown(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.illnessIndex, rowIndex, ((HealthDaysRealmProxyInterface)object).realmGet$illness(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.subHealthIndex, rowIndex, ((HealthDaysRealmProxyInterface)object).realmGet$subHealth(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.warningIndex, rowIndex, ((HealthDaysRealmProxyInterface)object).realmGet$warning(), false);
            }
        }
    }

    /**
     * Follows the same steps as the single insert: a new row is added for each object not already
     * managed by a realm with this path.
     */
    public static long insertOrUpdate(Realm realm, HealthDays object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HealthDays.class);
        long tableNativePtr = table.getNativePtr();
        HealthDaysColumnInfo columnInfo = (HealthDaysColumnInfo) realm.schema.getColumnInfo(HealthDays.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.healthIndex, rowIndex, ((HealthDaysRealmProxyInterface)object).realmGet$health(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.healthUnknownIndex, rowIndex, ((HealthDaysRealmProxyInterface)object).realmGet$healthUnknown(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.illnessIndex, rowIndex, ((HealthDaysRealmProxyInterface)object).realmGet$illness(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subHealthIndex, rowIndex, ((HealthDaysRealmProxyInterface)object).realmGet$subHealth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.warningIndex, rowIndex, ((HealthDaysRealmProxyInterface)object).realmGet$warning(), false);
        return rowIndex;
    }

    /**
     * Follows the same steps as the iterator insert, including skipping cached objects and
     * recording existing rows of managed objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HealthDays.class);
        long tableNativePtr = table.getNativePtr();
        HealthDaysColumnInfo columnInfo = (HealthDaysColumnInfo) realm.schema.getColumnInfo(HealthDays.class);
        HealthDays object = null;
        while (objects.hasNext()) {
            object = (HealthDays) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.healthIndex, rowIndex, ((HealthDaysRealmProxyInterface)object).realmGet$health(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.healthUnknownIndex, rowIndex, ((HealthDaysRealmProxyInterface)object).realmGet$healthUnknown(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.illnessIndex, rowIndex, ((HealthDaysRealmProxyInterface)object).realmGet$illness(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.subHealthIndex, rowIndex, ((HealthDaysRealmProxyInterface)object).realmGet$subHealth(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.warningIndex, rowIndex, ((HealthDaysRealmProxyInterface)object).realmGet$warning(), false);
            }
        }
    }

    /**
     * Returns null for a null object or for a depth past the limit; for example, currentDepth 3
     * with maxDepth 2 gives null. Each copy is an unmanaged HealthDays holding the five int
     * values.
     */
    public static HealthDays createDetachedCopy(HealthDays realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HealthDays unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (HealthDays)cachedObject.object;
            } else {
                unmanagedObject = (HealthDays)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new HealthDays();
            // A new cache entry records the depth at which this object was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((HealthDaysRealmProxyInterface) unmanagedObject).realmSet$health(((HealthDaysRealmProxyInterface) realmObject).realmGet$health());
        ((HealthDaysRealmProxyInterface) unmanagedObject).realmSet$healthUnknown(((HealthDaysRealmProxyInterface) realmObject).realmGet$healthUnknown());
        ((HealthDaysRealmProxyInterface) unmanagedObject).realmSet$illness(((HealthDaysRealmProxyInterface) realmObject).realmGet$illness());
        ((HealthDaysRealmProxyInterface) unmanagedObject).realmSet$subHealth(((HealthDaysRealmProxyInterface) realmObject).realmGet$subHealth());
        ((HealthDaysRealmProxyInterface) unmanagedObject).realmSet$warning(((HealthDaysRealmProxyInterface) realmObject).realmGet$warning());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns "Invalid object" rather than reading the columns, because each getter checks
        // validity first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, "HealthDays =
        // [{health:3},{healthUnknown:0},{illness:1},{subHealth:2},{warning:0}]".
        StringBuilder stringBuilder = new StringBuilder("HealthDays = [");
        stringBuilder.append("{health:");
        stringBuilder.append(realmGet$health());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{healthUnknown:");
        stringBuilder.append(realmGet$healthUnknown());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{illness:");
        stringBuilder.append(realmGet$illness());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subHealth:");
        stringBuilder.append(realmGet$subHealth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{warning:");
        stringBuilder.append(realmGet$warning());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null before realm$injectObjectContext has run.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Hashes the realm path, the table name and the row index, not the field values, so two
     * proxies on the same row hash alike and changing a value does not change the hash. The long
     * row index is folded to an int; for example, row 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for the exact proxy class with the same realm path, table name and row index.
     * This matches hashCode, and field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (HealthDaysRealmProxy.class != o.getClass()) return false;

        HealthDaysRealmProxy aHealthDays = (HealthDaysRealmProxy)o;

        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aHealthDays.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHealthDays.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.getRow$realm().getIndex() != aHealthDays.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
