/*
 * Maps the CounseListBean model onto the table class_CounseListBean. Column indices are resolved
 * once into CounseListBeanColumnInfo, and each realmGet$/realmSet$ accessor reads or writes the
 * bound row through ProxyState. Static helpers create the schema and table, check an existing file
 * against the four expected columns, and build rows from JSON, from unmanaged objects or by direct
 * native inserts. The data field links to a DataBean row, so every path that writes it first
 * creates, copies or inserts that DataBean through DataBeanRealmProxy, sharing an identity cache
 * so an object met twice maps to one row. realm$injectObjectContext must run before any accessor,
 * since it supplies the row, the Realm and the column indices.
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

import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.DataBean;

/**
 * Realm proxy of CounseListBean: its fields are read from and written to its row of the table class_CounseListBean.
 */
public class CounseListBeanRealmProxy extends CounseListBean
        implements RealmObjectProxy, ResultRealmInterface {

    /**
     * Holds the column index of each of the four fields in the current table, looked up by name so
     * accessors never depend on column order.
     */
    static final class CounseListBeanColumnInfo extends ColumnInfo implements Cloneable {

        public long codeIndex;
        public long msgIndex;
        public long dataIndex;
        public long typeCodeIndex;

        CounseListBeanColumnInfo(String path, Table table) {
            // Filled alongside the four index fields so the name-to-index map and the fields
            // agree; the capacity of 4 matches the field count.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.codeIndex = getValidColumnIndex(path, table, "CounseListBean", "code");
            indicesMap.put("code", this.codeIndex);
            this.msgIndex = getValidColumnIndex(path, table, "CounseListBean", "msg");
            indicesMap.put("msg", this.msgIndex);
            this.dataIndex = getValidColumnIndex(path, table, "CounseListBean", "data");
            indicesMap.put("data", this.dataIndex);
            this.typeCodeIndex = getValidColumnIndex(path, table, "CounseListBean", "typeCode");
            indicesMap.put("typeCode", this.typeCodeIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with those of another info; passing any ColumnInfo that is not a
         * CounseListBeanColumnInfo fails the cast with ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final CounseListBeanColumnInfo otherInfo = (CounseListBeanColumnInfo) other;
            this.codeIndex = otherInfo.codeIndex;
            this.msgIndex = otherInfo.msgIndex;
            this.dataIndex = otherInfo.dataIndex;
            this.typeCodeIndex = otherInfo.typeCodeIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final CounseListBeanColumnInfo clone() {
            return (CounseListBeanColumnInfo) super.clone();
        }
    }

    /**
     * Set by realm$injectObjectContext; every accessor reads its column index from here, so it
     * must be non-null before any get or set.
     */
    private CounseListBeanColumnInfo columnInfo;
    private ProxyState<CounseListBean> proxyState;
    /**
     * Names of the persisted fields in the same order the columns are declared, wrapped as
     * unmodifiable so getFieldNames can hand out the one shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("code");
        fieldNames.add("msg");
        fieldNames.add("data");
        fieldNames.add("typeCode");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState must already be set by realm$injectObjectContext at this point, or this line
     * throws NullPointerException; setters called before it take the under-construction branch,
     * after it the normal branch.
     */
    CounseListBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on repeat calls, so an object already bound to a row keeps its state and
        // is never rebound.
        if (this.proxyState != null) {
            return;
        }
        // The Realm, row, column info, default-value flag and excluded fields all come from the
        // context object handed out by BaseRealm.objectContext.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CounseListBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CounseListBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; the cast keeps the low 32 bits, which is lossless for any value
        // written through realmSet$code since that takes an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.codeIndex);
    }

    @Override
    public void realmSet$code(int value) {
        // While the object is under construction a value is written only if the context accepts
        // defaults; otherwise the assignment is dropped and the cell keeps what the table holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Under construction the write goes through the Table with the row index rather than
            // through the Row, as in every setter here.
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

    @Override
    public void realmSet$msg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // msg is a nullable column, so null is stored as a null cell instead of being
            // rejected.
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

    @Override
    public DataBean realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        // An unset link is reported as null without looking up any DataBean row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.dataIndex)) {
            return null;
        }
        // Builds a DataBean proxy for the linked row index in this same Realm, with no excluded
        // fields.
        return proxyState.getRealm$realm().get(DataBean.class, proxyState.getRow$realm().getLink(columnInfo.dataIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$data(DataBean value) {
        if (proxyState.isUnderConstruction()) {
            // data is excluded when createOrUpdateUsingJsonObject is about to set it from JSON, so
            // no default DataBean is copied in only to be replaced.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("data")) {
                return;
            }
            // An unmanaged default value is first copied into this Realm so there is a row to link
            // to; after this step value is managed or null.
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
            // Compared by reference: the target must belong to this exact Realm instance, not
            // merely to one opened on the same file.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.dataIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.dataIndex);
            return;
        }
        // Outside construction an unmanaged object is rejected rather than copied in; callers must
        // copy it first, as copy does through DataBeanRealmProxy.copyOrUpdate.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.dataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public int realmGet$typeCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeCodeIndex);
    }

    @Override
    public void realmSet$typeCode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeCodeIndex, value);
    }

    /**
     * Adds the four properties in field order when the class is absent; if the class already
     * exists it is returned unchanged and nothing is added.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("CounseListBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("CounseListBean");
            realmObjectSchema.add(new Property("code", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("msg", RealmFieldType.STRING, false, false, false));
            // The data property needs the DataBean schema object, so DataBean is created first
            // when absent.
            if (!realmSchema.contains("DataBean")) {
                DataBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("data", RealmFieldType.OBJECT, realmSchema.get("DataBean")));
            realmObjectSchema.add(new Property("typeCode", RealmFieldType.INTEGER, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("CounseListBean");
    }

    /**
     * Only builds the table when it does not exist; an existing table is returned without looking
     * at its columns, which is left to validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_CounseListBean")) {
            Table table = sharedRealm.getTable("class_CounseListBean");
            table.addColumn(RealmFieldType.INTEGER, "code", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "msg", Table.NULLABLE);
            // The link column needs its target table, so class_DataBean is created first when
            // missing.
            if (!sharedRealm.hasTable("class_DataBean")) {
                DataBeanRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "data", sharedRealm.getTable("class_DataBean"));
            table.addColumn(RealmFieldType.INTEGER, "typeCode", Table.NOT_NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_CounseListBean");
    }

    /**
     * Checks an existing file against this model and throws RealmMigrationNeededException at the
     * first mismatch: table presence, column count, primary key, then each field's presence, type
     * and nullability.
     */
    public static CounseListBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_CounseListBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'CounseListBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_CounseListBean");
        // Example: 4 columns pass; 3 always throw; 5 are only logged when allowExtraColumns is
        // true and throw otherwise.
        final long columnCount = table.getColumnCount();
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
        // Indexes the file's columns by name so the checks below hold whatever order the columns
        // are stored in.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        final CounseListBeanColumnInfo columnInfo = new CounseListBeanColumnInfo(sharedRealm.getPath(), table);
        // The model declares no primary key, so a file whose table has one must be migrated.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        if (!columnTypes.containsKey("code")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("code") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'code' in existing Realm file.");
        }
        // code is a primitive int, so its column must reject null; a nullable column would need a
        // boxed field.
        if (table.isColumnNullable(columnInfo.codeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'code' does support null values in the existing Realm file. Use corresponding boxed type for field 'code' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("msg")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'msg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("msg") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'msg' in existing Realm file.");
        }
        // msg is a String field without @Required, so its column must accept null; a required
        // column fails here.
        if (!table.isColumnNullable(columnInfo.msgIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'msg' is required. Either set @Required to field 'msg' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("data")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'data' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("data") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'DataBean' for field 'data' in existing Realm file.");
        }
        // Beyond the column being a link, its target must be a table with the same schema as
        // class_DataBean.
        if (!sharedRealm.hasTable("class_DataBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_DataBean' for field 'data'");
        }
        Table dataTarget = sharedRealm.getTable("class_DataBean");
        if (!table.getLinkTarget(columnInfo.dataIndex).hasSameSchema(dataTarget)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'data': '" + table.getLinkTarget(columnInfo.dataIndex).getName() + "' expected - was '" + dataTarget.getName() + "'");
        }
        if (!columnTypes.containsKey("typeCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'typeCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("typeCode") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'typeCode' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.typeCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'typeCode' does support null values in the existing Realm file. Use corresponding boxed type for field 'typeCode' or migrate using RealmObjectSchema.setNullable().");
        }
        // The returned info carries the indices every accessor will use for this file.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_CounseListBean";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot alter the field order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static CounseListBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Listing data here makes realmSet$data skip it while the new object is under
        // construction, so only the JSON value applied below is stored.
        final List<String> excludeFields = new ArrayList<String>();
        if (json.has("data")) {
            excludeFields.add("data");
        }
        CounseListBean obj = realm.createObjectInternal(CounseListBean.class, true, excludeFields);
        // An absent key is skipped, while an explicit null for an int field throws: {"code":null}
        // fails, but {} leaves code as the new object holds it.
        if (json.has("code")) {
            if (json.isNull("code")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            } else {
                ((ResultRealmInterface) obj).realmSet$code((int) json.getInt("code"));
            }
        }
        if (json.has("msg")) {
            if (json.isNull("msg")) {
                ((ResultRealmInterface) obj).realmSet$msg(null);
            } else {
                ((ResultRealmInterface) obj).realmSet$msg(json.getString("msg"));
            }
        }
        if (json.has("data")) {
            if (json.isNull("data")) {
                ((ResultRealmInterface) obj).realmSet$data(null);
            } else {
                // The nested object is created from its own JSON first, with the same update flag,
                // and only then linked.
                DataBean dataObj = DataBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("data"), update);
                ((ResultRealmInterface) obj).realmSet$data(dataObj);
            }
        }
        if (json.has("typeCode")) {
            if (json.isNull("typeCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeCode' to null.");
            } else {
                ((ResultRealmInterface) obj).realmSet$typeCode((int) json.getInt("typeCode"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static CounseListBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Parses into an unmanaged object and copies it into the Realm only after the whole JSON
        // object has been read, so this object gets no row unless parsing succeeds.
        CounseListBean obj = new CounseListBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so the reader is past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
                } else {
                    ((ResultRealmInterface) obj).realmSet$code((int) reader.nextInt());
                }
            } else if (name.equals("msg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ResultRealmInterface) obj).realmSet$msg(null);
                } else {
                    ((ResultRealmInterface) obj).realmSet$msg(reader.nextString());
                }
            } else if (name.equals("data")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ResultRealmInterface) obj).realmSet$data(null);
                } else {
                    ((ResultRealmInterface) obj).realmSet$data(DataBeanRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("typeCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'typeCode' to null.");
                } else {
                    ((ResultRealmInterface) obj).realmSet$typeCode((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped together with their whole value, so extra JSON fields
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static CounseListBean copyOrUpdate(Realm realm, CounseListBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by a Realm on the same file is returned as is, and one managed
        // on another thread is refused; anything else goes through the cache and then copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Reusing the cached result keeps one managed object per source object within one copy
        // pass.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CounseListBean) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed object and copies every field from newObject; the update flag is only
     * passed on to the DataBean copy.
     */
    public static CounseListBean copy(Realm realm, CounseListBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CounseListBean) cachedRealmObject;
        }
        CounseListBean realmObject = realm.createObjectInternal(CounseListBean.class, false, Collections.<String>emptyList());
        // Registered before the fields are copied, so a link cycle back to newObject resolves to
        // this same object instead of recursing without end.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ResultRealmInterface) realmObject).realmSet$code(((ResultRealmInterface) newObject).realmGet$code());
        ((ResultRealmInterface) realmObject).realmSet$msg(((ResultRealmInterface) newObject).realmGet$msg());
        DataBean dataObj = ((ResultRealmInterface) newObject).realmGet$data();
        if (dataObj == null) {
            ((ResultRealmInterface) realmObject).realmSet$data(null);
        } else {
            // A DataBean already copied in this pass is linked again rather than copied a second
            // time.
            DataBean cachedata = (DataBean) cache.get(dataObj);
            ((ResultRealmInterface) realmObject).realmSet$data(cachedata != null ? cachedata : DataBeanRealmProxy.copyOrUpdate(realm, dataObj, update, cache));
        }
        ((ResultRealmInterface) realmObject).realmSet$typeCode(((ResultRealmInterface) newObject).realmGet$typeCode());
        return realmObject;
    }

    public static long insert(Realm realm, CounseListBean object, Map<RealmModel, Long> cache) {
        // An object already managed in this Realm file is not inserted again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CounseListBean.class);
        long tableNativePtr = table.getNativePtr();
        CounseListBeanColumnInfo columnInfo = (CounseListBeanColumnInfo) realm.schema.getColumnInfo(CounseListBean.class);
        // Rows are written straight through native calls on the table pointer, bypassing proxies;
        // the new row index is cached at once so links back to this object reuse it.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, ((ResultRealmInterface) object).realmGet$code(), false);
        String realmGet$msg = ((ResultRealmInterface) object).realmGet$msg();
        // A null msg writes nothing, leaving the cell as the empty row was added; insertOrUpdate
        // writes the null explicitly instead.
        if (realmGet$msg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgIndex, rowIndex, realmGet$msg, false);
        }
        DataBean dataObj = ((ResultRealmInterface) object).realmGet$data();
        if (dataObj != null) {
            // The DataBean row is inserted the first time it is met and reused from the cache
            // after that, so two objects sharing one DataBean link to one row.
            Long cachedata = cache.get(dataObj);
            if (cachedata == null) {
                cachedata = DataBeanRealmProxy.insert(realm, dataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, cachedata, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeCodeIndex, rowIndex, ((ResultRealmInterface) object).realmGet$typeCode(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            CounseListBean object = (CounseListBean) objects.next();
            // Objects already in the cache were inserted earlier in this pass, for example as a
            // link target, and are skipped.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Follows the same steps as insert, except that a null msg is written as a null cell and a
     * null data clears the link.
     */
    public static long insertOrUpdate(Realm realm, CounseListBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CounseListBean.class);
        long tableNativePtr = table.getNativePtr();
        CounseListBeanColumnInfo columnInfo = (CounseListBeanColumnInfo) realm.schema.getColumnInfo(CounseListBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, ((ResultRealmInterface) object).realmGet$code(), false);
        String realmGet$msg = ((ResultRealmInterface) object).realmGet$msg();
        if (realmGet$msg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgIndex, rowIndex, realmGet$msg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.msgIndex, rowIndex, false);
        }
        DataBean dataObj = ((ResultRealmInterface) object).realmGet$data();
        if (dataObj != null) {
            Long cachedata = cache.get(dataObj);
            if (cachedata == null) {
                // Nested objects go through insertOrUpdate as well, so the whole graph is written
                // in the same mode.
                cachedata = DataBeanRealmProxy.insertOrUpdate(realm, dataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, cachedata, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dataIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeCodeIndex, rowIndex, ((ResultRealmInterface) object).realmGet$typeCode(), false);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            CounseListBean object = (CounseListBean) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null past maxDepth, which cuts deep links: with maxDepth 1, data is copied at depth
     * 1 but the links inside that DataBean, at depth 2, come back null.
     */
    public static CounseListBean createDetachedCopy(CounseListBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CounseListBean unmanagedObject;
        if (cachedObject != null) {
            // An object already copied at this depth or shallower is reused; one first met deeper
            // is refilled here so its links reach further, e.g. first copied at depth 2 and now
            // met at 1, its minDepth becomes 1 and its fields are copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return (CounseListBean) cachedObject.object;
            }
            unmanagedObject = (CounseListBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new CounseListBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ResultRealmInterface) unmanagedObject).realmSet$code(((ResultRealmInterface) realmObject).realmGet$code());
        ((ResultRealmInterface) unmanagedObject).realmSet$msg(((ResultRealmInterface) realmObject).realmGet$msg());
        ((ResultRealmInterface) unmanagedObject).realmSet$data(DataBeanRealmProxy.createDetachedCopy(((ResultRealmInterface) realmObject).realmGet$data(), currentDepth + 1, maxDepth, cache));
        ((ResultRealmInterface) unmanagedObject).realmSet$typeCode(((ResultRealmInterface) realmObject).realmGet$typeCode());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CounseListBean = [");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msg:");
        stringBuilder.append(realmGet$msg() != null ? realmGet$msg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        // The linked object is shown only by its type name, not expanded.
        stringBuilder.append(realmGet$data() != null ? "DataBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeCode:");
        stringBuilder.append(realmGet$typeCode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity is the Realm file path, the table name and the row index, matching equals
        // below, so two proxies on the same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its high and low halves; any index
        // below 2^32, such as 5, contributes itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class can match, so an unmanaged CounseListBean never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        CounseListBeanRealmProxy other = (CounseListBeanRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal proxies name the same row of the same table in the same file; matching field
        // values alone are not enough.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
