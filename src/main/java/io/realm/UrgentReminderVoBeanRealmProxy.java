/*
 * Maps an UrgentReminderVoBean onto one row of the table class_UrgentReminderVoBean, which has
 * four nullable string columns and a non-nullable integer icon column. The static methods create
 * or check the schema and table, and validateTable resolves the column positions into a
 * column-info object that the accessors then index with. A proxy instance gets its realm, row and
 * column info through realm$injectObjectContext. After that, every getter checks the realm and
 * reads the row, and every setter writes through to it. The other static methods move data in and
 * out: from JSON, by copying a bean into the realm, by writing rows through native table calls, or
 * by building a depth-limited detached copy.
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

import solrato.realm.bean.UrgentReminderVoBean;

/**
 * Realm proxy of UrgentReminderVoBean: its fields are read from and written to its row of the table class_UrgentReminderVoBean.
 */
public class UrgentReminderVoBeanRealmProxy extends UrgentReminderVoBean
        implements RealmObjectProxy, UrgentReminderVoBeanRealmProxyInterface {

    /**
     * Holds the position of each of the five columns in the table, resolved once per table; every
     * accessor of the proxy reads and writes the row by these indices.
     */
    static final class UrgentReminderVoBeanColumnInfo extends ColumnInfo implements Cloneable {

        public long titleIndex;
        public long contentIndex;
        public long createTimeIndex;
        public long iconIndex;
        public long uuidIndex;

        /**
         * Resolves each column index with getValidColumnIndex against the given table. It also
         * records the same name-to-index pairs in a map passed to setIndicesMap, so the typed
         * fields and the map describe one layout.
         */
        UrgentReminderVoBeanColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.titleIndex = getValidColumnIndex(path, table, "UrgentReminderVoBean", "title");
            indicesMap.put("title", this.titleIndex);
            this.contentIndex = getValidColumnIndex(path, table, "UrgentReminderVoBean", "content");
            indicesMap.put("content", this.contentIndex);
            this.createTimeIndex = getValidColumnIndex(path, table, "UrgentReminderVoBean", "createTime");
            indicesMap.put("createTime", this.createTimeIndex);
            this.iconIndex = getValidColumnIndex(path, table, "UrgentReminderVoBean", "icon");
            indicesMap.put("icon", this.iconIndex);
            this.uuidIndex = getValidColumnIndex(path, table, "UrgentReminderVoBean", "uuid");
            indicesMap.put("uuid", this.uuidIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index and the name map with those of another instance. The argument
         * must be an UrgentReminderVoBeanColumnInfo, or the cast throws ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final UrgentReminderVoBeanColumnInfo otherInfo = (UrgentReminderVoBeanColumnInfo) other;
            this.titleIndex = otherInfo.titleIndex;
            this.contentIndex = otherInfo.contentIndex;
            this.createTimeIndex = otherInfo.createTimeIndex;
            this.iconIndex = otherInfo.iconIndex;
            this.uuidIndex = otherInfo.uuidIndex;
            // The map is taken from the other instance rather than rebuilt, so both objects end up
            // describing the same column layout.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Returns the copy made by ColumnInfo's clone, narrowed to this class so callers need no
         * cast.
         */
        @Override
        public final UrgentReminderVoBeanColumnInfo clone() {
            return (UrgentReminderVoBeanColumnInfo) super.clone();
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs; any accessor, hashCode or equals
     * called before then fails with a NullPointerException.
     */
    private UrgentReminderVoBeanColumnInfo columnInfo;
    private ProxyState<UrgentReminderVoBean> proxyState;
    /**
     * Field names in declaration order, shared by every caller of getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("title");
        fieldNames.add("content");
        fieldNames.add("createTime");
        fieldNames.add("icon");
        fieldNames.add("uuid");
        // The list is wrapped as unmodifiable, so a caller that tries to change it gets
        // UnsupportedOperationException instead of altering the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Dereferences proxyState, so it must already have been set by realm$injectObjectContext. Once
     * construction is marked finished, the setters skip the under-construction branch and write
     * straight to the row after a validity check.
     */
    UrgentReminderVoBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the current
     * object context. The null check makes later calls do nothing, so the first context seen stays
     * bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Every value below comes from this one context object, so the realm, row and column info
        // all describe the same row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UrgentReminderVoBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UrgentReminderVoBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The validity check runs before every read, so a read on an invalid realm stops there instead
     * of reaching the row.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * While the object is under construction, a write is dropped unless the context accepts
     * default values; an accepted write goes to the table with true as the last argument. After
     * construction, writes are validity-checked and go to the row, and null is stored as a null
     * cell, which the nullable column permits.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The table-level calls need the row index explicitly, so it is taken from the bound
            // row; null and non-null values use separate calls.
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
     * Same check-then-read pattern as realmGet$title, applied to the content column.
     */
    @Override
    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    /**
     * Same construction-time and runtime rules as realmSet$title, applied to the content column.
     */
    @Override
    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
    }

    /**
     * createTime is stored and returned as a string column, not as a numeric or date type.
     */
    @Override
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createTimeIndex);
    }

    /**
     * Same rules as realmSet$title, applied to the createTime column.
     */
    @Override
    public void realmSet$createTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.createTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createTimeIndex, value);
    }

    /**
     * The column holds a long, which is narrowed to int here, so a stored value outside the int
     * range wraps: for example, 2147483648 reads back as -2147483648.
     */
    @Override
    public int realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.iconIndex);
    }

    /**
     * There is no null branch because the column is non-nullable. An int widens to long on every
     * write, so any int value fits.
     */
    @Override
    public void realmSet$icon(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.iconIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.iconIndex, value);
    }

    /**
     * Same check-then-read pattern as the other string getters, applied to the uuid column.
     */
    @Override
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    /**
     * Same rules as realmSet$title, applied to the uuid column; a null uuid is stored as a null
     * cell.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uuidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.uuidIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uuidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uuidIndex, value);
    }

    /**
     * Adds the UrgentReminderVoBean class with its five properties only when the schema lacks it;
     * otherwise the existing entry is returned unchanged, so repeated calls never redefine it.
     * icon is the only property whose last flag is true, matching its non-nullable column in
     * initTable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("UrgentReminderVoBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("UrgentReminderVoBean");
            realmObjectSchema.add(new Property("title", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("content", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("createTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("icon", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("uuid", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("UrgentReminderVoBean");
    }

    /**
     * Creates the table and its columns only when the table is absent; otherwise the existing
     * table is returned. The nullability set here must agree with what validateTable demands:
     * nullable strings and a non-nullable icon. A mismatch would make a freshly created file fail
     * validation.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_UrgentReminderVoBean")) {
            Table table = sharedRealm.getTable("class_UrgentReminderVoBean");
            table.addColumn(RealmFieldType.STRING, "title", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "content", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "createTime", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "icon", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "uuid", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_UrgentReminderVoBean");
    }

    /**
     * Checks an existing table against this class and returns the resolved column info; every
     * mismatch throws RealmMigrationNeededException with the realm path. The checks run in this
     * order: the table exists, the column count, no primary key, then each field's presence, type
     * and nullability.
     */
    public static UrgentReminderVoBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_UrgentReminderVoBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'UrgentReminderVoBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_UrgentReminderVoBean");
        // Example: 4 columns always throw. 6 columns throw unless allowExtraColumns is set, in
        // which case the excess is only logged at debug level and validation continues. Exactly 5
        // skips this block.
        final long columnCount = table.getColumnCount();
        if (columnCount != 5) {
            if (columnCount < 5) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 5 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        // Name-to-type map of every column present, extra ones included, which the presence and
        // type checks below consult.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // Built before the per-field checks so that the nullability checks can address columns by
        // resolved index.
        final UrgentReminderVoBeanColumnInfo columnInfo = new UrgentReminderVoBeanColumnInfo(sharedRealm.getPath(), table);
        // Any primary key on the table fails validation, since this class expects none.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        // The string fields must be nullable columns, because the setters store null in them.
        if (!table.isColumnNullable(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("content")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'content' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("content") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'content' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.contentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'content' is required. Either set @Required to field 'content' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'createTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.createTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'createTime' is required. Either set @Required to field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("icon")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'icon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("icon") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'icon' in existing Realm file.");
        }
        // The reverse rule for icon: a nullable column is rejected, because the accessors use a
        // primitive int.
        if (table.isColumnNullable(columnInfo.iconIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'icon' does support null values in the existing Realm file. Use corresponding boxed type for field 'icon' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'uuid' is required. Either set @Required to field 'uuid' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_UrgentReminderVoBean";
    }

    /**
     * Every caller gets the same unmodifiable list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object first, then sets only the keys present in the JSON. An absent
     * key leaves that cell as the new row holds it, an explicit null clears a string field, and a
     * null icon throws IllegalArgumentException. Example: {"title":null,"icon":3} stores a null
     * title and icon 3 and leaves content, createTime and uuid untouched.
     */
    @SuppressWarnings("cast")
    public static UrgentReminderVoBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>();
        // The exclusion list is empty, so no field is skipped when the object is created.
        UrgentReminderVoBean obj = realm.createObjectInternal(UrgentReminderVoBean.class, true, excludeFields);
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$title(json.getString("title"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                ((UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$content(null);
            } else {
                ((UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$content(json.getString("content"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                ((UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$createTime(null);
            } else {
                ((UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$createTime(json.getString("createTime"));
            }
        }
        // json.getInt throws JSONException when the icon value cannot be read as an int, which
        // aborts the rest of the mapping.
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
            } else {
                ((UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$icon((int) json.getInt("icon"));
            }
        }
        if (json.has("uuid")) {
            if (json.isNull("uuid")) {
                ((UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$uuid(null);
            } else {
                ((UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$uuid(json.getString("uuid"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged bean from the stream and only then calls copyToRealm. An IOException or
     * IllegalArgumentException raised while parsing therefore leaves the realm unchanged, and keys
     * that match no field are skipped.
     */
    @SuppressWarnings("cast")
    public static UrgentReminderVoBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        UrgentReminderVoBean obj = new UrgentReminderVoBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("title")) {
                // The null token must be consumed with skipValue; otherwise the next nextName call
                // would meet the unread value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$title(reader.nextString());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$content(null);
                } else {
                    ((UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$content(reader.nextString());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$createTime(null);
                } else {
                    ((UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$createTime(reader.nextString());
                }
            } else if (name.equals("icon")) {
                // The null value is consumed before the exception is thrown, so the reader is past
                // it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
                } else {
                    ((UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$icon((int) reader.nextInt());
                }
            } else if (name.equals("uuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$uuid(null);
                } else {
                    ((UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$uuid(reader.nextString());
                }
            } else {
                // skipValue also discards nested objects and arrays, so unknown keys of any shape
                // are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; the object must be complete before it is copied into the
        // realm.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the argument itself when it is already managed by a realm with the same path, and
     * throws if it is managed on another thread. Otherwise it reuses a copy already cached in this
     * operation, and only then makes a fresh copy. A managed object from a different realm file on
     * the same thread falls through to the cache and copy steps.
     */
    public static UrgentReminderVoBean copyOrUpdate(Realm realm, UrgentReminderVoBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache is shared across one copy operation, so the same source object reached twice
        // yields one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UrgentReminderVoBean) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a managed object through createObjectInternal with false and an empty exclusion
     * list. It records that object in the cache before copying the fields, so later lookups of the
     * same source during this operation get this copy. All five fields are then copied through the
     * accessors.
     */
    public static UrgentReminderVoBean copy(Realm realm, UrgentReminderVoBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UrgentReminderVoBean) cachedRealmObject;
        }
        UrgentReminderVoBean realmObject = realm.createObjectInternal(UrgentReminderVoBean.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((UrgentReminderVoBeanRealmProxyInterface) realmObject).realmSet$title(((UrgentReminderVoBeanRealmProxyInterface) newObject).realmGet$title());
        ((UrgentReminderVoBeanRealmProxyInterface) realmObject).realmSet$content(((UrgentReminderVoBeanRealmProxyInterface) newObject).realmGet$content());
        ((UrgentReminderVoBeanRealmProxyInterface) realmObject).realmSet$createTime(((UrgentReminderVoBeanRealmProxyInterface) newObject).realmGet$createTime());
        ((UrgentReminderVoBeanRealmProxyInterface) realmObject).realmSet$icon(((UrgentReminderVoBeanRealmProxyInterface) newObject).realmGet$icon());
        ((UrgentReminderVoBeanRealmProxyInterface) realmObject).realmSet$uuid(((UrgentReminderVoBeanRealmProxyInterface) newObject).realmGet$uuid());
        return realmObject;
    }

    /**
     * Writes the object as a new row through native table calls and returns its row index. An
     * object already managed by a realm with the same path is not written again; its existing row
     * index is returned.
     */
    public static long insert(Realm realm, UrgentReminderVoBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UrgentReminderVoBean.class);
        long tableNativePtr = table.getNativePtr();
        UrgentReminderVoBeanColumnInfo columnInfo = (UrgentReminderVoBeanColumnInfo) realm.schema.getColumnInfo(UrgentReminderVoBean.class);
        // Adds exactly one empty row. Its index becomes both the return value and the cache entry,
        // recorded before any field is written.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        // Null strings are skipped, so those cells keep whatever the empty row was created with.
        // Non-null values are written with false as the last argument.
        String realmGet$title = ((UrgentReminderVoBeanRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$content = ((UrgentReminderVoBeanRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        }
        String realmGet$createTime = ((UrgentReminderVoBeanRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
        }
        // icon is written unconditionally, since a primitive int has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, rowIndex, ((UrgentReminderVoBeanRealmProxyInterface) object).realmGet$icon(), false);
        String realmGet$uuid = ((UrgentReminderVoBeanRealmProxyInterface) object).realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object not already in the cache, so an object appearing twice in the iterator
     * yields one row. Every element must be an UrgentReminderVoBean, or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            UrgentReminderVoBean object = (UrgentReminderVoBean) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same flow as insert, except that null strings are written as explicit nulls rather than
     * skipped. Like insert, it adds a new row for any object not managed by a realm at this path.
     */
    public static long insertOrUpdate(Realm realm, UrgentReminderVoBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UrgentReminderVoBean.class);
        long tableNativePtr = table.getNativePtr();
        UrgentReminderVoBeanColumnInfo columnInfo = (UrgentReminderVoBeanColumnInfo) realm.schema.getColumnInfo(UrgentReminderVoBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$title = ((UrgentReminderVoBeanRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$content = ((UrgentReminderVoBeanRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        String realmGet$createTime = ((UrgentReminderVoBeanRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, rowIndex, ((UrgentReminderVoBeanRealmProxyInterface) object).realmGet$icon(), false);
        String realmGet$uuid = ((UrgentReminderVoBeanRealmProxyInterface) object).realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same cache-based deduplication as the batch insert, applied through insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            UrgentReminderVoBean object = (UrgentReminderVoBean) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy, returning null for a null object or once currentDepth exceeds
     * maxDepth. The cache maps each managed object to its copy and the shallowest depth at which
     * it was copied. For example, an object first met at depth 3 is cached with minDepth 3. Met
     * again at depth 1, the same copy is refilled and minDepth becomes 1. Met later at depth 2,
     * the cached copy is returned unchanged.
     */
    public static UrgentReminderVoBean createDetachedCopy(UrgentReminderVoBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UrgentReminderVoBean unmanagedObject;
        if (cachedObject != null) {
            // A depth equal to or deeper than the recorded one adds nothing, so the cached copy is
            // returned without refilling.
            if (currentDepth >= cachedObject.minDepth) {
                return (UrgentReminderVoBean) cachedObject.object;
            }
            unmanagedObject = (UrgentReminderVoBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new UrgentReminderVoBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((UrgentReminderVoBeanRealmProxyInterface) unmanagedObject).realmSet$title(((UrgentReminderVoBeanRealmProxyInterface) realmObject).realmGet$title());
        ((UrgentReminderVoBeanRealmProxyInterface) unmanagedObject).realmSet$content(((UrgentReminderVoBeanRealmProxyInterface) realmObject).realmGet$content());
        ((UrgentReminderVoBeanRealmProxyInterface) unmanagedObject).realmSet$createTime(((UrgentReminderVoBeanRealmProxyInterface) realmObject).realmGet$createTime());
        ((UrgentReminderVoBeanRealmProxyInterface) unmanagedObject).realmSet$icon(((UrgentReminderVoBeanRealmProxyInterface) realmObject).realmGet$icon());
        ((UrgentReminderVoBeanRealmProxyInterface) unmanagedObject).realmSet$uuid(((UrgentReminderVoBeanRealmProxyInterface) realmObject).realmGet$uuid());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false. Otherwise it lists each field in
     * declaration order, printing null strings as null, for example UrgentReminderVoBean =
     * [{title:A},{content:null},{createTime:T},{icon:2},{uuid:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UrgentReminderVoBean = [");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime() != null ? realmGet$createTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(realmGet$icon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static methods above read this to find which realm and row back an object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity here is the realm path, table name and row index, not the field values, so two
     * proxies on one row hash alike. Example: with null path and table name and row 5, the result
     * is ((17*31)*31)*31+5 = 506452. The shift and xor fold the upper 32 bits of the index into
     * the lower ones, so index 4294967299 contributes 3^1 = 2.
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
     * Equal only for two proxies of exactly this class with the same realm path, table name and
     * row index. This compares the same three values that hashCode uses, so equal proxies always
     * have equal hash codes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UrgentReminderVoBeanRealmProxy other = (UrgentReminderVoBeanRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal here, and a null path is never equal to a non-null one;
        // the table name check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
