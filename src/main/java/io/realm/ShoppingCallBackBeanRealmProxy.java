/*
 * Binds the ShoppingCallBackBean model, made of an int code, a nullable String msg and a data link
 * to one ShoppingData record, to a Realm table. Static methods build and check the table and
 * schema, turn JSON into managed objects, copy or insert unmanaged objects, and make detached
 * copies. Each of these hands the data link to the matching ShoppingDataRealmProxy method with the
 * same realm. The copy, insert and detached-copy paths also pass their cache along, so a nested
 * object reached twice is handled once. Instance accessors read and write through proxyState,
 * which realm$injectObjectContext fills from BaseRealm.objectContext. Column positions come from
 * ShoppingCallBackBeanColumnInfo, which validateTable builds.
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

import solrato.realm.bean.ShoppingCallBackBean;
import solrato.realm.bean.ShoppingData;

/**
 * Realm proxy of ShoppingCallBackBean: its fields are read from and written to its row of the table class_ShoppingCallBackBean.
 */
public class ShoppingCallBackBeanRealmProxy extends ShoppingCallBackBean
        implements RealmObjectProxy, ShoppingCallBackBeanRealmProxyInterface {

    /**
     * Holds each field's column position in the table, found by column name, together with a
     * name-to-index map. Accessors read these long indices directly rather than looking names up
     * on each call.
     */
    static final class ShoppingCallBackBeanColumnInfo extends ColumnInfo implements Cloneable {

        public long codeIndex;
        public long msgIndex;
        public long dataIndex;

        /**
         * Looks up the three columns in the order code, msg, data, and stores each index both in
         * its field and in the map. The map is sized 3 for exactly these fields.
         */
        ShoppingCallBackBeanColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.codeIndex = getValidColumnIndex(path, table, "ShoppingCallBackBean", "code");
            indicesMap.put("code", this.codeIndex);
            this.msgIndex = getValidColumnIndex(path, table, "ShoppingCallBackBean", "msg");
            indicesMap.put("msg", this.msgIndex);
            this.dataIndex = getValidColumnIndex(path, table, "ShoppingCallBackBean", "data");
            indicesMap.put("data", this.dataIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this instance's indices and map in place with those of another instance. The
         * cast throws ClassCastException if other is any other ColumnInfo subtype.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final ShoppingCallBackBeanColumnInfo otherInfo = (ShoppingCallBackBeanColumnInfo) other;
            this.codeIndex = otherInfo.codeIndex;
            this.msgIndex = otherInfo.msgIndex;
            this.dataIndex = otherInfo.dataIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Returns the superclass clone narrowed to this type, so callers need no cast.
         */
        @Override
        public final ShoppingCallBackBeanColumnInfo clone() {
            return (ShoppingCallBackBeanColumnInfo) super.clone();
        }
    }

    /**
     * columnInfo and proxyState are assigned only in realm$injectObjectContext. Every accessor and
     * equals/hashCode dereferences them.
     */
    private ShoppingCallBackBeanColumnInfo columnInfo;
    private ProxyState<ShoppingCallBackBean> proxyState;
    /**
     * Field names in declaration order. The list is unmodifiable, so callers of getFieldNames
     * cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("code");
        fieldNames.add("msg");
        fieldNames.add("data");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState must already be set when this body runs, or the call throws NullPointerException.
     * realm$injectObjectContext is where it is set. Marking construction finished switches the
     * setters from their default-value branch to their normal branch.
     */
    ShoppingCallBackBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if state already exists, so a second call cannot replace the realm or row.
     * Otherwise it copies the column info, realm, row, default-value flag and excluded field names
     * from the current object context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ShoppingCallBackBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ShoppingCallBackBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm first so a closed or invalid realm fails before the row is read. The stored
     * long is narrowed to int, so a stored 4294967297 (2^32 + 1) reads back as 1.
     */
    @Override
    public int realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.codeIndex);
    }

    /**
     * While under construction, the value is dropped unless defaults are accepted. When accepted,
     * it is written through the row's table with the trailing flag true, instead of through the
     * row as the normal path does after checkIfValid.
     */
    @Override
    public void realmSet$code(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.codeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.codeIndex, value);
    }

    @Override
    public String realmGet$msg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.msgIndex);
    }

    /**
     * A null msg becomes setNull rather than setString, in both the construction and the normal
     * branch. This matches the nullable msg column that initTable creates.
     */
    @Override
    public void realmSet$msg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.msgIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.msgIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.msgIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.msgIndex, value);
    }

    /**
     * A null link yields null. Otherwise the linked row index is handed to the realm's get for
     * ShoppingData, with no excluded fields.
     */
    @Override
    public ShoppingData realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.dataIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ShoppingData.class, proxyState.getRow$realm().getLink(columnInfo.dataIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction the value is ignored when defaults are not accepted, or when "data" is
     * excluded. createOrUpdateUsingJsonObject uses that exclusion so the JSON value replaces any
     * default.
     */
    @Override
    public void realmSet$data(ShoppingData value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("data")) {
                return;
            }
            // Only in the construction branch is an unmanaged value copied into this realm first.
            // The normal branch rejects unmanaged values instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.dataIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Compares realm instances by identity, not by path, so a value from another instance
            // of the same file is rejected too.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.dataIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        // Normal path: null clears the link. Any non-null value must already be managed, valid and
        // in this very realm instance, or IllegalArgumentException is thrown.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.dataIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.dataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Creates the schema entry only when it is missing; otherwise it returns the existing one
     * unchanged. The ShoppingData schema is created first when absent, because the data property
     * needs realmSchema.get("ShoppingData") to return its target.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("ShoppingCallBackBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("ShoppingCallBackBean");
            realmObjectSchema.add(new Property("code", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("msg", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.contains("ShoppingData")) {
                ShoppingDataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("data", RealmFieldType.OBJECT, realmSchema.get("ShoppingData")));
            return realmObjectSchema;
        }
        return realmSchema.get("ShoppingCallBackBean");
    }

    /**
     * Creates the table only when it is missing, with columns in the order code, msg, data,
     * matching FIELD_NAMES. The ShoppingData table is created first when absent, because
     * addColumnLink needs the target table.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_ShoppingCallBackBean")) {
            Table table = sharedRealm.getTable("class_ShoppingCallBackBean");
            table.addColumn(RealmFieldType.INTEGER, "code", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "msg", Table.NULLABLE);
            if (!sharedRealm.hasTable("class_ShoppingData")) {
                ShoppingDataRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "data", sharedRealm.getTable("class_ShoppingData"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_ShoppingCallBackBean");
    }

    /**
     * Checks that an existing table matches this model and throws RealmMigrationNeededException at
     * the first mismatch. The checks cover column count, absence of a primary key, each field's
     * presence, type and nullability, and the data link target. On success it returns the resolved
     * column indices.
     */
    public static ShoppingCallBackBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ShoppingCallBackBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ShoppingCallBackBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ShoppingCallBackBean");
        final long columnCount = table.getColumnCount();
        // Fewer than 3 columns always fails. More than 3 fails unless allowExtraColumns is true,
        // in which case it is only logged; for example, 4 columns with allowExtraColumns true
        // passes this step.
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
        // Maps every column name to its type, extra columns included, so each field below is
        // checked by name rather than by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // Indices are resolved before the per-field checks, because the nullability and link
        // checks below need them.
        final ShoppingCallBackBeanColumnInfo columnInfo = new ShoppingCallBackBeanColumnInfo(sharedRealm.getPath(), table);
        // A primary key on any column is a mismatch, since this model declares none.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        if (!columnTypes.containsKey("code")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("code") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'code' in existing Realm file.");
        }
        // code must be a non-nullable column because it maps to a primitive int.
        if (table.isColumnNullable(columnInfo.codeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'code' does support null values in the existing Realm file. Use corresponding boxed type for field 'code' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("msg")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'msg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("msg") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'msg' in existing Realm file.");
        }
        // msg must be nullable, the opposite of code, because it maps to a String that may be
        // null.
        if (!table.isColumnNullable(columnInfo.msgIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'msg' is required. Either set @Required to field 'msg' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("data")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'data' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("data") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ShoppingData' for field 'data' in existing Realm file.");
        }
        // The linked table must exist and have the same schema as the column's actual link target.
        // Otherwise data would resolve to rows of a different shape.
        if (!sharedRealm.hasTable("class_ShoppingData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ShoppingData' for field 'data'");
        }
        Table dataTarget = sharedRealm.getTable("class_ShoppingData");
        if (!table.getLinkTarget(columnInfo.dataIndex).hasSameSchema(dataTarget)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'data': '" + table.getLinkTarget(columnInfo.dataIndex).getName() + "' expected - was '" + dataTarget.getName() + "'");
        }
        return columnInfo;
    }

    /**
     * The same table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_ShoppingCallBackBean";
    }

    /**
     * Returns the shared unmodifiable list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds a managed object from a JSONObject. Keys that are absent leave the field as created.
     * update is used only for the nested data call. A JSON null for code throws
     * IllegalArgumentException, while a JSON null for msg or data stores null.
     */
    @SuppressWarnings("cast")
    public static ShoppingCallBackBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Excluding "data" when the JSON has that key makes realmSet$data skip its default during
        // creation, so only the JSON value is applied.
        final List<String> excludeFields = new ArrayList<String>();
        if (json.has("data")) {
            excludeFields.add("data");
        }
        ShoppingCallBackBean obj = realm.createObjectInternal(ShoppingCallBackBean.class, true, excludeFields);
        // For a non-integer code, org.json's getInt throws JSONException. A value outside int
        // range is narrowed by the cast.
        if (json.has("code")) {
            if (json.isNull("code")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            } else {
                ((ShoppingCallBackBeanRealmProxyInterface) obj).realmSet$code((int) json.getInt("code"));
            }
        }
        if (json.has("msg")) {
            if (json.isNull("msg")) {
                ((ShoppingCallBackBeanRealmProxyInterface) obj).realmSet$msg(null);
            } else {
                ((ShoppingCallBackBeanRealmProxyInterface) obj).realmSet$msg(json.getString("msg"));
            }
        }
        if (json.has("data")) {
            if (json.isNull("data")) {
                ((ShoppingCallBackBeanRealmProxyInterface) obj).realmSet$data(null);
            } else {
                // The nested object is built by the same JSON method of ShoppingDataRealmProxy,
                // with the same realm and update flag.
                ShoppingData dataObj = ShoppingDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("data"), update);
                ((ShoppingCallBackBeanRealmProxyInterface) obj).realmSet$data(dataObj);
            }
        }
        return obj;
    }

    /**
     * Reads fields in any order into an unmanaged object, then copies it into the realm in one
     * step. Unknown names are skipped. A later duplicate name overwrites the earlier value. A null
     * code throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static ShoppingCallBackBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        ShoppingCallBackBean obj = new ShoppingCallBackBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
                } else {
                    ((ShoppingCallBackBeanRealmProxyInterface) obj).realmSet$code((int) reader.nextInt());
                }
            } else if (name.equals("msg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingCallBackBeanRealmProxyInterface) obj).realmSet$msg(null);
                } else {
                    ((ShoppingCallBackBeanRealmProxyInterface) obj).realmSet$msg(reader.nextString());
                }
            } else if (name.equals("data")) {
                // A non-null data value is parsed from the same reader by ShoppingDataRealmProxy,
                // which consumes the whole nested object before this loop continues.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingCallBackBeanRealmProxyInterface) obj).realmSet$data(null);
                } else {
                    ((ShoppingCallBackBeanRealmProxyInterface) obj).realmSet$data(ShoppingDataRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                // Keeps the reader in step when a name is not one of the three fields.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only the finished object goes into the realm, so a parse error before this point writes
        // nothing through this method.
        return realm.copyToRealm(obj);
    }

    /**
     * A managed object whose realm is on another thread throws. One in a realm with the same path
     * is returned as it is. Otherwise a cached copy is reused, and failing that a new copy is
     * made.
     */
    public static ShoppingCallBackBean copyOrUpdate(Realm realm, ShoppingCallBackBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object managed by a realm with a different path on the same thread falls through
            // and is copied into this realm.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Reuses a copy already made earlier in the same copy operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShoppingCallBackBean) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a managed object and copies code, msg and data into it. A nested ShoppingData is
     * copied through copyOrUpdate unless the cache already holds its copy.
     */
    public static ShoppingCallBackBean copy(Realm realm, ShoppingCallBackBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShoppingCallBackBean) cachedRealmObject;
        }
        ShoppingCallBackBean realmObject = realm.createObjectInternal(ShoppingCallBackBean.class, false, Collections.<String>emptyList());
        // The new object is cached before its fields are copied. A reference that leads back to
        // newObject through data then finds this copy instead of recursing without end.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ShoppingCallBackBeanRealmProxyInterface) realmObject).realmSet$code(((ShoppingCallBackBeanRealmProxyInterface) newObject).realmGet$code());
        ((ShoppingCallBackBeanRealmProxyInterface) realmObject).realmSet$msg(((ShoppingCallBackBeanRealmProxyInterface) newObject).realmGet$msg());
        ShoppingData dataObj = ((ShoppingCallBackBeanRealmProxyInterface) newObject).realmGet$data();
        if (dataObj == null) {
            ((ShoppingCallBackBeanRealmProxyInterface) realmObject).realmSet$data(null);
        } else {
            // A cache hit links the existing copy, so a ShoppingData shared by several beans is
            // copied once.
            ShoppingData cachedata = (ShoppingData) cache.get(dataObj);
            ((ShoppingCallBackBeanRealmProxyInterface) realmObject).realmSet$data(cachedata != null ? cachedata : ShoppingDataRealmProxy.copyOrUpdate(realm, dataObj, update, cache));
        }
        return realmObject;
    }

    /**
     * Writes the object as a new row through the native table calls and returns its row index. An
     * object already managed in a realm with this path is not written again; its existing row
     * index is returned.
     */
    public static long insert(Realm realm, ShoppingCallBackBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ShoppingCallBackBean.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingCallBackBeanColumnInfo columnInfo = (ShoppingCallBackBeanColumnInfo) realm.schema.getColumnInfo(ShoppingCallBackBean.class);
        // The row index goes into the cache before the fields are written, so nested inserts that
        // reach this object again reuse the row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, ((ShoppingCallBackBeanRealmProxyInterface) object).realmGet$code(), false);
        String realmGet$msg = ((ShoppingCallBackBeanRealmProxyInterface) object).realmGet$msg();
        // A null msg or null data writes nothing, leaving that column as the new empty row has it.
        if (realmGet$msg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgIndex, rowIndex, realmGet$msg, false);
        }
        ShoppingData dataObj = ((ShoppingCallBackBeanRealmProxyInterface) object).realmGet$data();
        if (dataObj != null) {
            // A cached ShoppingData row is linked directly; otherwise it is inserted first, and
            // its returned index is used.
            Long cachedata = cache.get(dataObj);
            if (cachedata == null) {
                cachedata = ShoppingDataRealmProxy.insert(realm, dataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, cachedata, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so an object that appears twice yields one row.
     * Each element is cast to ShoppingCallBackBean, and any other type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ShoppingCallBackBean object = (ShoppingCallBackBean) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Adds a row the same way insert does, and returns at once for an object already managed in a
     * realm with this path. It differs in writing an explicit null for a null msg, clearing the
     * link for a null data, and using insertOrUpdate for the nested ShoppingData.
     */
    public static long insertOrUpdate(Realm realm, ShoppingCallBackBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ShoppingCallBackBean.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingCallBackBeanColumnInfo columnInfo = (ShoppingCallBackBeanColumnInfo) realm.schema.getColumnInfo(ShoppingCallBackBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, ((ShoppingCallBackBeanRealmProxyInterface) object).realmGet$code(), false);
        String realmGet$msg = ((ShoppingCallBackBeanRealmProxyInterface) object).realmGet$msg();
        if (realmGet$msg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgIndex, rowIndex, realmGet$msg, false);
        } else {
            // Writes null explicitly instead of leaving the column untouched, as insert does.
            Table.nativeSetNull(tableNativePtr, columnInfo.msgIndex, rowIndex, false);
        }
        ShoppingData dataObj = ((ShoppingCallBackBeanRealmProxyInterface) object).realmGet$data();
        if (dataObj != null) {
            Long cachedata = cache.get(dataObj);
            if (cachedata == null) {
                cachedata = ShoppingDataRealmProxy.insertOrUpdate(realm, dataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, cachedata, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dataIndex, rowIndex);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ShoppingCallBackBean object = (ShoppingCallBackBean) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy whose links are followed at most to maxDepth. A null input, or a
     * depth beyond maxDepth, gives null. For maxDepth 1, the top object at depth 0 gets data
     * copied at depth 1, and anything data links to at depth 2 is null.
     */
    public static ShoppingCallBackBean createDetachedCopy(ShoppingCallBackBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShoppingCallBackBean unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at the same or a shallower depth is reused as is. One reached now
            // at a shallower depth has minDepth lowered, and its fields are rewritten so its links
            // get the extra levels. For example, a copy first made at depth 2 and reached again at
            // depth 1 is refilled.
            if (currentDepth >= cachedObject.minDepth) {
                return (ShoppingCallBackBean) cachedObject.object;
            }
            unmanagedObject = (ShoppingCallBackBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new ShoppingCallBackBean();
            // Cache entries record the depth at which each copy was made, which the minDepth check
            // relies on.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ShoppingCallBackBeanRealmProxyInterface) unmanagedObject).realmSet$code(((ShoppingCallBackBeanRealmProxyInterface) realmObject).realmGet$code());
        ((ShoppingCallBackBeanRealmProxyInterface) unmanagedObject).realmSet$msg(((ShoppingCallBackBeanRealmProxyInterface) realmObject).realmGet$msg());
        ((ShoppingCallBackBeanRealmProxyInterface) unmanagedObject).realmSet$data(ShoppingDataRealmProxy.createDetachedCopy(((ShoppingCallBackBeanRealmProxyInterface) realmObject).realmGet$data(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for an invalid proxy. Otherwise it lists code, msg and only the
     * type name of data. For code 200, msg "ok" and a linked data, the result is
     * ShoppingCallBackBean = [{code:200},{msg:ok},{data:ShoppingData}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShoppingCallBackBean = [");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msg:");
        stringBuilder.append(realmGet$msg() != null ? realmGet$msg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        // The linked object is shown only as "ShoppingData" or "null"; its fields are not printed.
        stringBuilder.append(realmGet$data() != null ? "ShoppingData" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other code access to this object's realm and row, as realmSet$data does for the value
     * passed to it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash depends on realm path, table name and row index, not on field values. Two proxies
     * for the same row therefore hash alike even after a field changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XOR of its high and low halves. Row 5
        // contributes 5, and row 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for the same proxy class with the same realm path, table name and row index. This
     * matches hashCode, and field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShoppingCallBackBeanRealmProxy other = (ShoppingCallBackBeanRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
