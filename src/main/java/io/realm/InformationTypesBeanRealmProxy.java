/*
 * Backs InformationTypesBean objects with rows of the class_InformationTypesBean table. Each
 * getter checks that its Realm is still valid and then reads the row held in proxyState, using
 * column indices cached in InformationTypesBeanColumnInfo; each setter writes to that row or,
 * while the object is under construction, to the table itself. Static helpers create the schema
 * and the table, check an existing table against the four expected columns, and build managed
 * objects from JSON, from unmanaged instances or by writing rows directly through native table
 * calls. createDetachedCopy goes the other way, into a plain instance. realm$injectObjectContext
 * must run before any accessor, because it fills columnInfo and proxyState.
 */
package io.realm;

import android.annotation.TargetApi;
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

import solrato.realm.bean.InformationTypesBean;

public class InformationTypesBeanRealmProxy extends InformationTypesBean
        implements RealmObjectProxy, InformationTypesBeanRealmProxyInterface {

    /**
     * Text that toString prints in place of a string field that is null.
     */
    private static final String NULL_STRING = "null";
    /**
     * The four persisted field names, in the same order as the properties in
     * createRealmObjectSchema and the columns in initTable; wrapped as unmodifiable so the list
     * that getFieldNames hands out cannot change this shared static.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("typeImg");
        fieldNames.add("typeName");
        fieldNames.add("isSelect");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set only by realm$injectObjectContext; every getter and setter takes its column indices from
     * here.
     */
    private InformationTypesBeanColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; holds the owning Realm, the backing row,
     * the default-value flag and the excluded fields for this object.
     */
    private ProxyState<InformationTypesBean> proxyState;

    /**
     * Holds the column index of each of the four fields for one table. An added field needs a
     * column field, a lookup in the constructor and a line in copyColumnInfoFrom.
     */
    static final class InformationTypesBeanColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column positions in the table, resolved by field name in the constructor; accessors use
         * them instead of looking names up on each call.
         */
        public long idColumn;
        public long typeImgColumn;
        public long typeNameColumn;
        public long isSelectColumn;

        /**
         * Resolves each field's column by name through getValidColumnIndex, then registers the
         * same name-to-index pairs with setIndicesMap, so a lookup by field name and the public
         * fields give the same index. The map is sized for the four fields.
         */
        InformationTypesBeanColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<>(4);

            this.idColumn = getValidColumnIndex(path, table, "InformationTypesBean", "id");
            indicesMap.put("id", this.idColumn);

            this.typeImgColumn = getValidColumnIndex(path, table, "InformationTypesBean", "typeImg");
            indicesMap.put("typeImg", this.typeImgColumn);

            this.typeNameColumn = getValidColumnIndex(path, table, "InformationTypesBean", "typeName");
            indicesMap.put("typeName", this.typeNameColumn);

            this.isSelectColumn = getValidColumnIndex(path, table, "InformationTypesBean", "isSelect");
            indicesMap.put("isSelect", this.isSelectColumn);

            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo src) {
            // The cast assumes src is also an InformationTypesBeanColumnInfo; any other ColumnInfo
            // throws ClassCastException here, before any field is changed.
            final InformationTypesBeanColumnInfo srcInfo = (InformationTypesBeanColumnInfo) src;
            this.idColumn = srcInfo.idColumn;
            this.typeImgColumn = srcInfo.typeImgColumn;
            this.typeNameColumn = srcInfo.typeNameColumn;
            this.isSelectColumn = srcInfo.isSelectColumn;

            setIndicesMap(srcInfo.getIndicesMap());
        }

        @Override
        public final InformationTypesBeanColumnInfo clone() {
            // The cast narrows super.clone's return type; implementing Cloneable lets a clone
            // built on Object.clone copy the four long indices without throwing
            // CloneNotSupportedException.
            return (InformationTypesBeanColumnInfo) super.clone();
        }

    }

    /**
     * proxyState must already be set when this body runs, so realm$injectObjectContext has to have
     * been called before it; otherwise this line throws NullPointerException.
     */
    InformationTypesBeanRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the existing state alone, so the row and Realm bound the first time
        // are never replaced.
        if (this.proxyState != null) {
            return;
        }

        // Everything this object needs comes from the context BaseRealm.objectContext holds at
        // this moment, so the caller must set it for this object before construction. The column
        // info is cast to this class's type.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InformationTypesBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<InformationTypesBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // The row stores a long, and the cast keeps only its low 32 bits: a stored 4294967297
        // (2^32 + 1) comes back as 1.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(int value) {
        // while the object is still being constructed only default values may be written
        if (proxyState.isUnderConstruction()) {
            // With default values turned off, the write is skipped without any error and the
            // column keeps its current value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table by row index instead of through the row, and skips the
            // validity check that the path after construction performs.
            row.getTable().setLong(columnInfo.idColumn, row.getIndex(), value, true);
            return;
        } 
        // Once construction has finished, every write first checks that the Realm is still usable
        // and then goes through the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColumn, value);
    }

    @Override
    public String realmGet$typeImg() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeImgColumn);
    }

    @Override
    public void realmSet$typeImg(String value) {
        // Same two paths as realmSet$id: a table-level write with the trailing true flag, or a row
        // write after the proxyState.getRealm$realm().checkIfValid() call.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value becomes an explicit null in the cell; initTable creates typeImg as a
            // nullable column.
            if (value == null) {
                row.getTable().setNull(columnInfo.typeImgColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeImgColumn, row.getIndex(), value, true);
            return;
        } 
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // After construction, null is written with setNull instead of setString.
            proxyState.getRow$realm().setNull(columnInfo.typeImgColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeImgColumn, value);
    }

    @Override
    public String realmGet$typeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeNameColumn);
    }

    @Override
    public void realmSet$typeName(String value) {
        // Works like realmSet$typeImg, writing to typeNameColumn, with null stored as an explicit
        // null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeNameColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeNameColumn, row.getIndex(), value, true);
            return;
        } 
        // The validity check comes before any write to the row, as in the other setters.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeNameColumn, value);
    }

    @Override
    public boolean realmGet$isSelect() {
        proxyState.getRealm$realm().checkIfValid();
        // isSelect is read straight from the row as a boolean; initTable creates its column as
        // non-nullable.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSelectColumn);
    }

    @Override
    public void realmSet$isSelect(boolean value) {
        // Works like realmSet$id, writing to the boolean column: the table path during
        // construction, the row path afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSelectColumn, row.getIndex(), value, true);
            return;
        } 
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSelectColumn, value);
    }


    /**
     * Returns the existing schema entry untouched when one is present, so its properties are not
     * compared with the four below. In a new entry, the last Property argument is true only for id
     * and isSelect, the two primitive fields, whose columns initTable creates as non-nullable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("InformationTypesBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("InformationTypesBean");
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("typeImg", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("typeName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isSelect", RealmFieldType.BOOLEAN, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("InformationTypesBean");
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // Columns are added only when the table is new, in the order id, typeImg, typeName,
        // isSelect. An existing table is returned without any checks; validateTable performs
        // those.
        if (!sharedRealm.hasTable("class_InformationTypesBean")) {
            Table table = sharedRealm.getTable("class_InformationTypesBean");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "typeImg", true);
            table.addColumn(RealmFieldType.STRING, "typeName", true);
            table.addColumn(RealmFieldType.BOOLEAN, "isSelect", false);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_InformationTypesBean");
    }

    /**
     * Checks run in a fixed order: the table must exist, the column count must fit, the table must
     * not have a primary key, and then each field must be present with the right type and
     * nullability. The first failure throws RealmMigrationNeededException with the Realm's path.
     */
    public static InformationTypesBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_InformationTypesBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'InformationTypesBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_InformationTypesBean");
        final long columnCount = table.getColumnCount();
        // Three columns always fail. Five columns pass only when allowExtraColumns is true, and
        // then only a debug line is logged; with false they throw.
        if (columnCount != 4) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        // Maps every column name to its type so the per-field checks below can test presence and
        // type by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests below need its column
        // indices.
        final InformationTypesBeanColumnInfo columnInfo = new InformationTypesBeanColumnInfo(sharedRealm.getPath(), table);

        // InformationTypesBean declares no primary key, so any table that has one is rejected.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // id must be non-nullable, matching the column initTable creates for the primitive int
        // field.
        if (table.isColumnNullable(columnInfo.idColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("typeImg")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'typeImg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("typeImg") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'typeImg' in existing Realm file.");
        }
        // typeImg must be nullable, as created by initTable.
        if (!table.isColumnNullable(columnInfo.typeImgColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'typeImg' is required. Either set @Required to field 'typeImg' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("typeName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'typeName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("typeName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'typeName' in existing Realm file.");
        }
        // typeName follows the same rule as typeImg: it must be a nullable STRING column.
        if (!table.isColumnNullable(columnInfo.typeNameColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'typeName' is required. Either set @Required to field 'typeName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isSelect")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isSelect' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isSelect") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isSelect' in existing Realm file.");
        }
        // isSelect must be non-nullable, like id.
        if (table.isColumnNullable(columnInfo.isSelectColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isSelect' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSelect' or migrate using RealmObjectSchema.setNullable().");
        }

        // Only returned once all four fields have passed their checks.
        return columnInfo;
    }

    /**
     * Same literal that initTable and validateTable use for the table.
     */
    public static String getTableName() {
        return "class_InformationTypesBean";
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list, so callers cannot add or remove names.
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static InformationTypesBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The exclude list is empty, so no field is left out when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The managed object exists before any JSON key is read; keys that are missing from the
        // JSON leave the values that createObjectInternal gave it.
        InformationTypesBean obj = realm.createObjectInternal(InformationTypesBean.class, true, excludeFields);

        // Only keys present in the JSON are applied. For id, getInt throws JSONException when the
        // value cannot be read as a number.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((InformationTypesBeanRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        // A JSON null for typeImg is allowed and stored as null, unlike id and isSelect, which
        // throw.
        if (json.has("typeImg")) {
            if (json.isNull("typeImg")) {
                ((InformationTypesBeanRealmProxyInterface) obj).realmSet$typeImg(null);
            } else {
                ((InformationTypesBeanRealmProxyInterface) obj).realmSet$typeImg((String) json.getString("typeImg"));
            }
        }
        // typeName follows the same rule as typeImg: a JSON null is stored as null.
        if (json.has("typeName")) {
            if (json.isNull("typeName")) {
                ((InformationTypesBeanRealmProxyInterface) obj).realmSet$typeName(null);
            } else {
                ((InformationTypesBeanRealmProxyInterface) obj).realmSet$typeName((String) json.getString("typeName"));
            }
        }
        // A JSON null here throws IllegalArgumentException; getBoolean throws JSONException for a
        // value it cannot read as a boolean.
        if (json.has("isSelect")) {
            if (json.isNull("isSelect")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelect' to null.");
            } else {
                ((InformationTypesBeanRealmProxyInterface) obj).realmSet$isSelect((boolean) json.getBoolean("isSelect"));
            }
        }
        return obj;
    }

    /**
     * android.util.JsonReader exists only from API level 11, hence the annotation.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static InformationTypesBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are set on a plain unmanaged instance first; only the finished object is passed
        // to realm.copyToRealm.
        InformationTypesBean obj = new InformationTypesBean();
        // The reader must be positioned at the start of a JSON object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before the exception, so the reader sits after the
                // value when the error propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((InformationTypesBeanRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("typeImg")) {
                // A null string value is consumed and the field is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationTypesBeanRealmProxyInterface) obj).realmSet$typeImg(null);
                } else {
                    ((InformationTypesBeanRealmProxyInterface) obj).realmSet$typeImg((String) reader.nextString());
                }
            } else if (name.equals("typeName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationTypesBeanRealmProxyInterface) obj).realmSet$typeName(null);
                } else {
                    ((InformationTypesBeanRealmProxyInterface) obj).realmSet$typeName((String) reader.nextString());
                }
            } else if (name.equals("isSelect")) {
                // A null for isSelect is rejected in the same way as a null for id.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelect' to null.");
                } else {
                    ((InformationTypesBeanRealmProxyInterface) obj).realmSet$isSelect((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped together with their values, including nested objects
                // and arrays.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject; fails if the stream is not at its end.
        reader.endObject();
        // The caller receives the managed copy made by copyToRealm, not the unmanaged instance
        // filled above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for this Realm in one of three ways: the object itself when it
     * already belongs to a Realm with the same path, a copy already made during this operation, or
     * a new copy made by copy.
     */
    public static InformationTypesBean copyOrUpdate(Realm realm, InformationTypesBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // managed objects may only be copied within the thread of their own Realm
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object already lives in this Realm, so it is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it, so a source that is reached
        // twice in one operation yields one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InformationTypesBean) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies the four values into it through the getters and
     * setters.
     */
    public static InformationTypesBean copy(Realm realm, InformationTypesBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InformationTypesBean) cachedRealmObject;
        } else {
            // Created with default values turned off and no excluded fields.
            InformationTypesBean realmObject = realm.createObjectInternal(InformationTypesBean.class, false, Collections.<String> emptyList());
            // The source is registered in the cache before its fields are copied, so later lookups
            // in the same operation find this copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((InformationTypesBeanRealmProxyInterface) realmObject).realmSet$id(((InformationTypesBeanRealmProxyInterface) newObject).realmGet$id());
            ((InformationTypesBeanRealmProxyInterface) realmObject).realmSet$typeImg(((InformationTypesBeanRealmProxyInterface) newObject).realmGet$typeImg());
            ((InformationTypesBeanRealmProxyInterface) realmObject).realmSet$typeName(((InformationTypesBeanRealmProxyInterface) newObject).realmGet$typeName());
            ((InformationTypesBeanRealmProxyInterface) realmObject).realmSet$isSelect(((InformationTypesBeanRealmProxyInterface) newObject).realmGet$isSelect());
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native calls and returns its row index. A
     * managed object from the same Realm is not copied; its existing row index is returned.
     */
    public static long insert(Realm realm, InformationTypesBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table pointer and the column indices come from this Realm's schema; all writes below
        // go through them.
        Table table = realm.getTable(InformationTypesBean.class);
        long tableNativePtr = table.getNativePtr();
        InformationTypesBeanColumnInfo columnInfo = (InformationTypesBeanColumnInfo) realm.schema.getColumnInfo(InformationTypesBean.class);
        // Adds exactly one empty row; the returned index is where every field below is written.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Recorded before any field is written, so the cache maps the object to its row as soon as
        // the row exists.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, ((InformationTypesBeanRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$typeImg = ((InformationTypesBeanRealmProxyInterface) object).realmGet$typeImg();
        // A null string is not written, so the cell keeps the value the new row was given.
        if (realmGet$typeImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeImgColumn, rowIndex, realmGet$typeImg, false);
        }
        String realmGet$typeName = ((InformationTypesBeanRealmProxyInterface) object).realmGet$typeName();
        if (realmGet$typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameColumn, rowIndex, realmGet$typeName, false);
        }
        // The boolean is always written, as is id, since primitives cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectColumn, rowIndex, ((InformationTypesBeanRealmProxyInterface) object).realmGet$isSelect(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table pointer and column info are fetched once for all objects.
     * Each element is cast to InformationTypesBean, so any other model type throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InformationTypesBean.class);
        long tableNativePtr = table.getNativePtr();
        InformationTypesBeanColumnInfo columnInfo = (InformationTypesBeanColumnInfo) realm.schema.getColumnInfo(InformationTypesBean.class);
        InformationTypesBean object = null;
        while (objects.hasNext()) {
            object = (InformationTypesBean) objects.next();
            // An object already in the cache is skipped, so one that appears twice in the iterator
            // gets only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this Realm are recorded with their own row index and are not
            // written again.
            if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each object that is neither cached nor managed here gets one new row, filled the
            // same way as in the single insert.
            long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, ((InformationTypesBeanRealmProxyInterface) object).realmGet$id(), false);
            String realmGet$typeImg = ((InformationTypesBeanRealmProxyInterface) object).realmGet$typeImg();
            if (realmGet$typeImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeImgColumn, rowIndex, realmGet$typeImg, false);
            }
            String realmGet$typeName = ((InformationTypesBeanRealmProxyInterface) object).realmGet$typeName();
            if (realmGet$typeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeNameColumn, rowIndex, realmGet$typeName, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectColumn, rowIndex, ((InformationTypesBeanRealmProxyInterface) object).realmGet$isSelect(), false);
        }
    }

    /**
     * Same as the single insert, except that null strings are written as explicit nulls instead of
     * being skipped. For an object not managed here, a new row is always added.
     */
    public static long insertOrUpdate(Realm realm, InformationTypesBean object, Map<RealmModel,Long> cache) {
        if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(InformationTypesBean.class);
        long tableNativePtr = table.getNativePtr();
        InformationTypesBeanColumnInfo columnInfo = (InformationTypesBeanColumnInfo) realm.schema.getColumnInfo(InformationTypesBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, ((InformationTypesBeanRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$typeImg = ((InformationTypesBeanRealmProxyInterface) object).realmGet$typeImg();
        if (realmGet$typeImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeImgColumn, rowIndex, realmGet$typeImg, false);
        } else {
            // Unlike insert, a null typeImg is written out as an explicit null.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeImgColumn, rowIndex, false);
        }
        String realmGet$typeName = ((InformationTypesBeanRealmProxyInterface) object).realmGet$typeName();
        if (realmGet$typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameColumn, rowIndex, realmGet$typeName, false);
        } else {
            // A null typeName is also written as an explicit null.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeNameColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectColumn, rowIndex, ((InformationTypesBeanRealmProxyInterface) object).realmGet$isSelect(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skipping and handling of managed objects as
     * the bulk insert, and with explicit nulls for null strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InformationTypesBean.class);
        long tableNativePtr = table.getNativePtr();
        InformationTypesBeanColumnInfo columnInfo = (InformationTypesBeanColumnInfo) realm.schema.getColumnInfo(InformationTypesBean.class);
        InformationTypesBean object = null;
        while (objects.hasNext()) {
            object = (InformationTypesBean) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, ((InformationTypesBeanRealmProxyInterface) object).realmGet$id(), false);
            String realmGet$typeImg = ((InformationTypesBeanRealmProxyInterface) object).realmGet$typeImg();
            if (realmGet$typeImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeImgColumn, rowIndex, realmGet$typeImg, false);
            } else {
                // An explicit null is written here, as in the single insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.typeImgColumn, rowIndex, false);
            }
            String realmGet$typeName = ((InformationTypesBeanRealmProxyInterface) object).realmGet$typeName();
            if (realmGet$typeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeNameColumn, rowIndex, realmGet$typeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeNameColumn, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectColumn, rowIndex, ((InformationTypesBeanRealmProxyInterface) object).realmGet$isSelect(), false);
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth is beyond maxDepth; for example,
     * currentDepth 2 with maxDepth 1 gives null. Otherwise it returns an unmanaged
     * InformationTypesBean that holds the four values.
     */
    public static InformationTypesBean createDetachedCopy(InformationTypesBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InformationTypesBean unmanagedObject;
        if (cachedObject != null) {
            // the cached copy is reused when it was already made at this depth or shallower
            if (currentDepth >= cachedObject.minDepth) {
                return (InformationTypesBean)cachedObject.object;
            }
            // The cached copy was made at a deeper level than this call: the same instance is
            // reused, its recorded depth is lowered to this one, and its fields are copied again.
            // For example, a copy made at depth 2 and requested at depth 1 ends with minDepth 1.
            unmanagedObject = (InformationTypesBean)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new InformationTypesBean();
            // The new copy is cached with its depth before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((InformationTypesBeanRealmProxyInterface) unmanagedObject).realmSet$id(((InformationTypesBeanRealmProxyInterface) realmObject).realmGet$id());
        ((InformationTypesBeanRealmProxyInterface) unmanagedObject).realmSet$typeImg(((InformationTypesBeanRealmProxyInterface) realmObject).realmGet$typeImg());
        ((InformationTypesBeanRealmProxyInterface) unmanagedObject).realmSet$typeName(((InformationTypesBeanRealmProxyInterface) realmObject).realmGet$typeName());
        ((InformationTypesBeanRealmProxyInterface) unmanagedObject).realmSet$isSelect(((InformationTypesBeanRealmProxyInterface) realmObject).realmGet$isSelect());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy whose object is no longer valid prints only "Invalid object" and reads no
        // fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like InformationTypesBean =
        // [{id:3},{typeImg:null},{typeName:News},{isSelect:false}], with NULL_STRING printed for a
        // null string.
        StringBuilder stringBuilder = new StringBuilder("InformationTypesBean = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeImg:");
        stringBuilder.append(realmGet$typeImg() != null ? realmGet$typeImg() : NULL_STRING);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeName:");
        stringBuilder.append(realmGet$typeName() != null ? realmGet$typeName() : NULL_STRING);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelect:");
        stringBuilder.append(realmGet$isSelect());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Returns null before realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends only on where the row lives (Realm path, table name and row index), not
        // on the field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int; for row 5 the upper half is 0, so the term is just 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is decided by the row's position, in line with hashCode.
        if (this == o) return true;
        if (o == null) return false;
        // Requires exactly this proxy class, so a plain InformationTypesBean, or any subclass, is
        // never equal to a proxy.
        if (InformationTypesBeanRealmProxy.class != o.getClass()) return false;

        InformationTypesBeanRealmProxy otherInformationTypesBean = (InformationTypesBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherInformationTypesBean.proxyState.getRealm$realm().getPath();
        // A null path on both sides counts as equal; a null on only one side does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherInformationTypesBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same Realm path, same table and same row index means the two proxies refer to the same
        // row; field values are never compared.
        if (proxyState.getRow$realm().getIndex() != otherInformationTypesBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
