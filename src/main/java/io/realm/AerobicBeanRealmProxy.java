/*
 * Binds the persisted AerobicBean fields time, title and url, all nullable strings, to rows of the
 * class_AerobicBean table. The nested column-info class resolves each field's column index.
 * realm$injectObjectContext then fills columnInfo and proxyState from BaseRealm.objectContext, and
 * every accessor, toString, equals and hashCode goes through those two fields, so injection has to
 * come first. Static helpers define the schema and table, check an existing table against the
 * three fields, build objects from a JSONObject or a JsonReader, copy unmanaged objects into
 * managed ones, bulk-insert rows through native Table calls with a cache of row indices, and make
 * unmanaged copies up to a depth.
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

import solrato.realm.bean.AerobicBean;

/**
 * Managed proxy for AerobicBean. Reads and writes go to the row behind the proxy state proxyState, using
 * the column indices held in columnInfo. Two proxies are equal when they point at the same Realm path,
 * table and row.
 */
public class AerobicBeanRealmProxy extends AerobicBean
    implements RealmObjectProxy, AerobicBeanRealmProxyInterface {

    // Column indices of the AerobicBean table.
    static final class AerobicBeanColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * The constructor sets these once from getValidColumnIndex, and copyColumnInfoFrom
         * replaces all three together. The accessors and the native insert calls pass them as
         * column arguments.
         */
        public long timeIndex; // "time"
        public long titleIndex; // "title"
        public long urlIndex; // "url"

        /**
         * The name map is sized for exactly the three fields. It is handed to setIndicesMap only
         * after all three indices are set.
         */
        AerobicBeanColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            // Each index goes into indicesMap right after it is assigned, so the map's entry for a
            // name always equals the matching field.
            this.timeIndex = getValidColumnIndex(path, table, "AerobicBean", "time");
            indicesMap.put("time", this.timeIndex);
            this.titleIndex = getValidColumnIndex(path, table, "AerobicBean", "title");
            indicesMap.put("title", this.titleIndex);
            this.urlIndex = getValidColumnIndex(path, table, "AerobicBean", "url");
            indicesMap.put("url", this.urlIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Copies every index from other, which must be an AerobicBeanColumnInfo or the cast throws
         * ClassCastException. A field added to this class has to be copied here too, or a
         * refreshed instance keeps its old index.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final AerobicBeanRealmProxy.AerobicBeanColumnInfo otherInfo = (AerobicBeanRealmProxy.AerobicBeanColumnInfo) other;
            this.timeIndex = otherInfo.timeIndex;
            this.titleIndex = otherInfo.titleIndex;
            this.urlIndex = otherInfo.urlIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final AerobicBeanRealmProxy.AerobicBeanColumnInfo clone() {
            return (AerobicBeanRealmProxy.AerobicBeanColumnInfo) super.clone();
        }

    }
    // Column indices of this object's table
    private AerobicBeanRealmProxy.AerobicBeanColumnInfo columnInfo;
    // Proxy state of this object
    private ProxyState<AerobicBean> proxyState;
    // Names of the persisted fields
    private static final List<String> FIELD_NAMES;
    static {
        // The order matches the properties in createRealmObjectSchema and the columns in
        // initTable. Wrapping it in unmodifiableList makes the shared list that getFieldNames
        // returns reject changes with UnsupportedOperationException.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("time");
        fieldNames.add("title");
        fieldNames.add("url");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction finished, which moves the three setters off their under-construction path
     * and onto the checked row path. The body dereferences proxyState, so the object context must
     * already be injected when it runs.
     */
    AerobicBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Must run before any accessor, toString, equals or hashCode, since each of them dereferences
     * proxyState or columnInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Only the first call binds the context; later calls keep the existing columnInfo and proxyState.
        if (this.proxyState != null) {
            return;
        }

        // columnInfo and proxyState are both filled from this one context object, so the column indices belong to
        // the same table as the row given to the proxy state.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AerobicBeanRealmProxy.AerobicBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AerobicBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the read, so the row is only touched once the Realm passes that
     * check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeIndex);
    }

    @Override
    public void realmSet$time(String value) {
        // When proxyState.isUnderConstruction() holds, the write goes through the row's table with a trailing true argument
        // instead of through the row. It is dropped without error when proxyState.getAcceptDefaultValue$realm() is false.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null takes setNull rather than setString. The columns are nullable, which
            // validateTable insists on for existing tables.
            if (value == null) {
                row.getTable().setNull(columnInfo.timeIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.timeIndex, row.getIndex(), value, true);
                return;
            }
        }

        // This path calls checkIfValid() on the proxy's Realm before touching the row, as every getter does.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timeIndex, value);
        return;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Same two write paths as realmSet$time, applied to column titleIndex.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        return;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    /**
     * Same two write paths as realmSet$time, applied to column urlIndex.
     */
    @Override
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
        return;
    }

    /**
     * Creates the AerobicBean entry only when the schema lacks it. An existing entry is returned
     * as it is, without comparing its properties to the three string properties declared here.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("AerobicBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("AerobicBean");
            realmObjectSchema.add(new Property("time", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("title", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("url", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("AerobicBean");
    }

    /**
     * Only a missing table is created, with the three string columns in FIELD_NAMES order. An
     * existing class_AerobicBean table is returned unchanged, and validateTable is what checks its
     * shape.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_AerobicBean")) {
            Table table = sharedRealm.getTable("class_AerobicBean");
            table.addColumn(RealmFieldType.STRING, "time", true);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.STRING, "url", true);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_AerobicBean");
    }

    /**
     * Checks run in a fixed order: table present, column count, column indices, primary key, then
     * each field. For a table with 4 columns, allowExtraColumns true only logs at debug level and
     * goes on, while false throws. With 2 columns it throws whatever the flag says.
     */
    public static AerobicBeanRealmProxy.AerobicBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_AerobicBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'AerobicBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_AerobicBean");
        final long columnCount = table.getColumnCount();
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
        // The map holds every column, extras included. Only the three field names are looked up
        // below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // columnInfo is built before the per-field presence checks, so any failure
        // getValidColumnIndex raises for a missing column comes ahead of those messages.
        final AerobicBeanRealmProxy.AerobicBeanColumnInfo columnInfo = new AerobicBeanRealmProxy.AerobicBeanColumnInfo(sharedRealm.getPath(), table);

        // Any primary key on the table fails validation. The message names the column the table
        // reports as its key.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        // For each field, presence is checked before type, and type before isColumnNullable() on its index, so
        // each message names the first problem found for that field.
        if (!columnTypes.containsKey("time")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The type is compared only after presence is confirmed, so columnTypes.get never returns
        // null at this point.
        if (columnTypes.get("time") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'time' in existing Realm file.");
        }
        // Nullability is read through the index in columnInfo, not by name, so it depends on the
        // constructor above having resolved 'time'.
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
        return "class_AerobicBean";
    }

    /**
     * Returns the one shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Makes a new managed object on every call and sets only the keys that appear in json. A key
     * holding JSON null writes null, a missing key leaves that field as the new row has it, and
     * other keys are ignored. For {"time":"07:00","url":null}, time becomes "07:00", url becomes
     * null, and title is not set.
     */
    @SuppressWarnings("cast")
    public static AerobicBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty list, so no field is excluded when the object is created.
        final List<String> excludeFields = Collections.emptyList();
        AerobicBean obj = realm.createObjectInternal(AerobicBean.class, true, excludeFields);
        if (json.has("time")) {
            if (json.isNull("time")) {
                obj.realmSet$time(null);
            } else {
                obj.realmSet$time((String) json.getString("time"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                obj.realmSet$url(null);
            } else {
                obj.realmSet$url((String) json.getString("url"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static AerobicBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values collect on an unmanaged AerobicBean and reach realm.copyToRealm only after endObject. A
        // parse error therefore throws before realm.copyToRealm is called.
        AerobicBean obj = new AerobicBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched exactly and case-sensitively. Any other name has its value skipped
            // in the final branch.
            if (name.equals("time")) {
                // A JSON null token is consumed with skipValue before the field is set to null.
                // Otherwise nextString reads the value: for a number it yields its text, so 42
                // gives "42", and for a boolean, object or array it throws IllegalStateException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$time(null);
                } else {
                    obj.realmSet$time((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$url(null);
                } else {
                    obj.realmSet$url((String) reader.nextString());
                }
            } else {
                // skipValue consumes a whole nested object or array as well, so an unknown key
                // with a structured value leaves the reader at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Three exits come before copying. An object managed by a Realm on another thread throws, one
     * managed by a Realm at the same path is returned as is, and one already in cache returns its
     * earlier copy. An unmanaged AerobicBean fails the instanceof tests and falls through to the
     * cache lookup and copy.
     */
    public static AerobicBean copyOrUpdate(Realm realm, AerobicBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AerobicBean) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * The new managed object is put in cache before its fields are written, so any lookup of
     * newObject in the same map finds this one object instead of creating another. Values are read
     * through newObject's getters and written through the managed object's setters.
     */
    public static AerobicBean copy(Realm realm, AerobicBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AerobicBean) cachedRealmObject;
        }
        final List<String> excludeFields = Collections.emptyList();
        AerobicBean realmObject = realm.createObjectInternal(AerobicBean.class, false, excludeFields);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$time(newObject.realmGet$time());
        realmObject.realmSet$title(newObject.realmGet$title());
        realmObject.realmSet$url(newObject.realmGet$url());
        return realmObject;
    }

    /**
     * Writes object into a new row and returns the row index. An object already managed by a Realm
     * with the same getPath() returns its existing index and adds nothing.
     */
    public static long insert(Realm realm, AerobicBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table and the column indices both come from realm, so the native pointer and the
        // indices refer to the same table.
        Table table = realm.getTable(AerobicBean.class);
        long tableNativePtr = table.getNativePtr();
        AerobicBeanRealmProxy.AerobicBeanColumnInfo columnInfo = (AerobicBeanRealmProxy.AerobicBeanColumnInfo) realm.schema.getColumnInfo(AerobicBean.class);
        // The index is cached before the fields are set. Null fields are left as the new row has
        // them, unlike insertOrUpdate, which writes an explicit null.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$time = object.realmGet$time();
        // Each non-null value is written straight to the native table by pointer, column index and
        // row index.
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in cache are skipped, so an instance yielded twice is written once.
     * Otherwise this follows the same rules as insert(Realm, AerobicBean, Map).
     */
    @SuppressWarnings("UnusedMethod")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AerobicBean.class);
        long tableNativePtr = table.getNativePtr();
        AerobicBeanRealmProxy.AerobicBeanColumnInfo columnInfo = (AerobicBeanRealmProxy.AerobicBeanColumnInfo) realm.schema.getColumnInfo(AerobicBean.class);
        AerobicBean object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model of another class.
            object = (AerobicBean) objects.next();
            // Objects already in cache are skipped without a new row, including duplicates seen
            // earlier in this loop.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object at the same path is recorded under its existing row index,
                    // so a later repeat of it is caught by the cache check.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$time = object.realmGet$time();
                if (realmGet$time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                }
            }
        }
    }

    /**
     * Same as insert(Realm, AerobicBean, Map), except that a null field is written as an explicit null
     * cell.
     */
    public static long insertOrUpdate(Realm realm, AerobicBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AerobicBean.class);
        long tableNativePtr = table.getNativePtr();
        AerobicBeanRealmProxy.AerobicBeanColumnInfo columnInfo = (AerobicBeanRealmProxy.AerobicBeanColumnInfo) realm.schema.getColumnInfo(AerobicBean.class);
        // No existing row is looked up. As in insert, each object not managed at this path gets a
        // fresh row here.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$time = object.realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
        } else {
            // An explicit null cell is written, so a null time ends up null in the row whatever
            // the fresh row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate(Realm, AerobicBean, Map). It skips cached objects and writes explicit
     * nulls.
     */
    @SuppressWarnings("UnusedMethod")
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AerobicBean.class);
        long tableNativePtr = table.getNativePtr();
        AerobicBeanRealmProxy.AerobicBeanColumnInfo columnInfo = (AerobicBeanRealmProxy.AerobicBeanColumnInfo) realm.schema.getColumnInfo(AerobicBean.class);
        AerobicBean object = null;
        while (objects.hasNext()) {
            object = (AerobicBean) objects.next();
            // The cache check and same-path handling are the same as in the iterator form of
            // insert. Only the null branches differ.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$time = object.realmGet$time();
                if (realmGet$time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, rowIndex, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null when currentDepth passes maxDepth or realmObject is null, so with maxDepth 0,
     * depth 0 is copied and depth 1 gives null. A cached copy first made at minDepth 2 is returned
     * as is at depth 2 or 3. At depth 1 it is refilled and its minDepth lowered to 1.
     */
    public static AerobicBean createDetachedCopy(AerobicBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AerobicBean unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy, refilling it when this object is reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AerobicBean) cachedObject.object;
            } else {
                unmanagedObject = (AerobicBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new AerobicBean();
            // The copy is cached before its fields are set, keyed by the managed object, together
            // with the depth it was made at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        unmanagedObject.realmSet$time(realmObject.realmGet$time());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails. Otherwise a null field prints as
     * null, so time "07:00", title null and url "u" give AerobicBean =
     * [{time:07:00},{title:null},{url:u}]. Each non-null field is read twice, and each read runs
     * checkIfValid.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AerobicBean = [");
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
     * Null until realm$injectObjectContext runs, since that method is the only place this field is
     * assigned.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the same three values that equals compares, so equal proxies hash alike. The long
     * row index is folded into an int by XOR of its high and low halves: rowIndex 5 contributes 5,
     * and a null path or table name contributes 0.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged AerobicBean or a subclass instance is
        // never equal to a proxy.
        if (o == null || AerobicBeanRealmProxy.class != o.getClass()) return false;

        AerobicBeanRealmProxy aAerobicBean = (AerobicBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAerobicBean.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal, while one null and one non-null differ. The table name
        // check below works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAerobicBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows match only by index within that table, not by field values. Two rows with identical
        // time, title and url are still unequal.
        if (proxyState.getRow$realm().getIndex() != aAerobicBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
