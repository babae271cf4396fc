/*
 * Maps the StepBean model, with three String fields stepNumber, title and url, onto the Realm
 * table class_StepBean. Static methods create or check that table and its schema, then bring data
 * in four ways: from a JSONObject, from a JsonReader stream, by copying a plain StepBean into a
 * managed one, or by writing rows straight through the native table pointer. Column positions are
 * resolved into StepBeanColumnInfo, and every read and write then addresses the row by those
 * indices. Each proxy instance takes its Realm, row and column info from
 * realm$injectObjectContext. createDetachedCopy goes the other way, from a managed row back to a
 * plain StepBean.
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

import solrato.realm.bean.StepBean;

public class StepBeanRealmProxy extends StepBean
    implements RealmObjectProxy, StepBeanRealmProxyInterface {

    /**
     * Holds the column index of each StepBean field for one table, so accessors and inserts can
     * address cells by number instead of by name.
     */
    static final class StepBeanColumnInfo extends ColumnInfo
        implements Cloneable {

        public long stepNumberIndex;
        public long titleIndex;
        public long urlIndex;

        /**
         * Looks up the index of each of the three columns by name in the given table and also
         * records them in a name-to-index map passed to setIndicesMap.
         */
        StepBeanColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.stepNumberIndex = this.getValidColumnIndex(path, table, "StepBean", "stepNumber");
            indicesMap.put("stepNumber", this.stepNumberIndex);
            this.titleIndex = this.getValidColumnIndex(path, table, "StepBean", "title");
            indicesMap.put("title", this.titleIndex);
            this.urlIndex = this.getValidColumnIndex(path, table, "StepBean", "url");
            indicesMap.put("url", this.urlIndex);

            this.setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException if other is column info for a different model, so
            // both objects must describe StepBean.
            final StepBeanRealmProxy.StepBeanColumnInfo otherInfo = (StepBeanRealmProxy.StepBeanColumnInfo) other;
            this.stepNumberIndex = otherInfo.stepNumberIndex;
            this.titleIndex = otherInfo.titleIndex;
            this.urlIndex = otherInfo.urlIndex;

            this.setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final StepBeanRealmProxy.StepBeanColumnInfo clone() {
            // Narrows the return type of ColumnInfo.clone to this subclass so callers need no
            // cast.
            return (StepBeanRealmProxy.StepBeanColumnInfo) super.clone();
        }

    }
    private StepBeanRealmProxy.StepBeanColumnInfo columnInfo;
    private ProxyState<StepBean> proxyState;
    /**
     * Field names in the same order as the columns built by createRealmObjectSchema and initTable.
     * The list is unmodifiable, so callers of getFieldNames cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("stepNumber");
        fieldNames.add("title");
        fieldNames.add("url");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    StepBeanRealmProxy() {
        // Ends the construction phase, so later setter calls leave the Table path that honours
        // getAcceptDefaultValue$realm and take the Row path with a validity check. proxyState must
        // already be set by the time this runs.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early if a context was already injected, so repeated calls never replace the
        // realm, row or column info of a live proxy.
        if (this.proxyState != null) {
            return;
        }

        // Column info, realm, row, default-value flag and excluded fields all come from the
        // context published by BaseRealm.objectContext, so that context must be filled before this
        // proxy is set up.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StepBeanRealmProxy.StepBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StepBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$stepNumber() {
        // checkIfValid runs before the row is touched, so reading from a closed Realm fails here
        // rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stepNumberIndex);
    }

    @Override
    public void realmSet$stepNumber(String value) {
        // Two write paths. When isUnderConstruction() holds, the value goes through the Table with a trailing true
        // flag, and if getAcceptDefaultValue$realm() is false the value is dropped without any error.
        if (proxyState.isUnderConstruction()) {
            // With default values refused, a write made during construction is discarded and the
            // column keeps what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stepNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.stepNumberIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction the Realm is validated first, and a null value clears the column
        // with setNull instead of being passed to setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stepNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stepNumberIndex, value);
    }

    @Override
    public String realmGet$title() {
        // Reads the title cell of this proxy's row by the index cached in columnInfo.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // Same two write paths as realmSet$stepNumber: during construction the write goes through
        // the Table and may be dropped, afterwards it goes through the Row after a validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    @Override
    public String realmGet$url() {
        // Reads the url cell of this proxy's row by the index cached in columnInfo.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        // Same two write paths as the other setters: a construction-time Table write that may be
        // skipped, then a checked Row write where null becomes setNull.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
    }

    public static String getTableName() {
        // The table name is the model name with a class_ prefix; initTable and validateTable use
        // the same literal.
        return "class_StepBean";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // If the schema already has StepBean, it is returned as it stands and its properties are
        // not compared with the three below.
        if (!realmSchema.contains("StepBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("StepBean");
            realmObjectSchema.add(new Property("stepNumber", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("title", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("url", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("StepBean");
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // The table and its columns are created only when absent; an existing table is returned
        // unchanged, so a differing layout is left for validateTable to catch.
        if (!sharedRealm.hasTable("class_StepBean")) {
            Table table = sharedRealm.getTable("class_StepBean");
            // The true flag marks each column nullable, which matches what validateTable later
            // requires of all three columns.
            table.addColumn(RealmFieldType.STRING, "stepNumber", true);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.STRING, "url", true);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_StepBean");
    }

    public static StepBeanRealmProxy.StepBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table is treated as a schema mismatch and raises RealmMigrationNeededException
        // instead of being created here.
        if (!sharedRealm.hasTable("class_StepBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'StepBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_StepBean");
        final long columnCount = table.getColumnCount();
        // Example: 2 columns always throws; 4 columns throws when allowExtraColumns is false and
        // only logs a debug line when it is true; exactly 3 skips this block.
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
            RealmLog.debug("Field count is more than expected - expected 3 but was %1$d", Long.valueOf(columnCount));
        }
        // Column name to column type of the existing table
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before the field checks below, because the nullability
        // checks address columns by these indices.
        final StepBeanRealmProxy.StepBeanColumnInfo columnInfo = new StepBeanRealmProxy.StepBeanColumnInfo(sharedRealm.getPath(), table);

        // StepBean defines no primary key, so any primary key found on the stored table causes a
        // migration error.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field gets three checks in turn: the column exists, its type is STRING, and it is
        // nullable. The first failure stops validation with its own message.
        if (!columnTypes.containsKey("stepNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stepNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stepNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'stepNumber' in existing Realm file.");
        }
        // Each column must pass isColumnNullable(). The failure text reports the field as required, so all three
        // must be nullable in the file.
        if (!table.isColumnNullable(columnInfo.stepNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'stepNumber' is required. Either set @Required to field 'stepNumber' or migrate using RealmObjectSchema.setNullable().");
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

        // Returned only when all three fields passed, so callers receive indices for a table whose
        // layout matches StepBean.
        return columnInfo;
    }

    @SuppressWarnings("cast")
    public static StepBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        List<String> excludeFields = Collections.<String> emptyList();
        // The managed object is created first and the JSON values are then written into it, so the
        // row exists even when the JSON has none of the three keys.
        StepBean obj = realm.createObjectInternal(StepBean.class, true, excludeFields);
        // Keys absent from the JSON leave the field untouched, an explicit JSON null writes null,
        // and any other value is read with getString. Keys other than the three are ignored.
        if (json.has("stepNumber")) {
            if (json.isNull("stepNumber")) {
                ((StepBeanRealmProxyInterface) obj).realmSet$stepNumber(null);
            } else {
                ((StepBeanRealmProxyInterface) obj).realmSet$stepNumber((String) json.getString("stepNumber"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((StepBeanRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((StepBeanRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                ((StepBeanRealmProxyInterface) obj).realmSet$url(null);
            } else {
                ((StepBeanRealmProxyInterface) obj).realmSet$url((String) json.getString("url"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static StepBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds a plain unmanaged StepBean first. It enters the Realm only through realm.copyToRealm at the
        // end.
        StepBean obj = new StepBean();
        StepBeanRealmProxyInterface objProxy = (StepBeanRealmProxyInterface) obj;
        // Fields may appear in any order; each name is matched against the three known fields.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("stepNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed before the setter runs, otherwise the reader
                    // stays on it and the next nextName call fails.
                    reader.skipValue();
                    objProxy.realmSet$stepNumber(null);
                } else {
                    objProxy.realmSet$stepNumber((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                } else {
                    objProxy.realmSet$url((String) reader.nextString());
                }
            } else {
                // Unknown names have their value skipped, so extra properties in the stream do not
                // stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Fields not present in the stream keep whatever a new StepBean holds when it is copied
        // in.
        return realm.copyToRealm(obj);
    }

    public static StepBean copyOrUpdate(Realm realm, StepBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by another Realm instance (its threadId differs from realm.threadId) is rejected
        // rather than copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // An object already managed by a Realm at the same path is returned as is, with no copy
        // made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation, so an object
        // reached twice yields one managed copy.
        Object alternative = cache.get(object);
        if (alternative != null) {
            return (StepBean) alternative;
        }
        return copy(realm, object, update, cache);
    }

    public static StepBean copy(Realm realm, StepBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (StepBean) realmObject;
        } else {
            // The cache entry is added before the fields are set, so any later lookup of newObject
            // during this copy finds the new managed object.
            StepBean realmObjectCopy = realm.createObjectInternal(StepBean.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
            ((StepBeanRealmProxyInterface) realmObjectCopy).realmSet$stepNumber(((StepBeanRealmProxyInterface) newObject).realmGet$stepNumber());
            ((StepBeanRealmProxyInterface) realmObjectCopy).realmSet$title(((StepBeanRealmProxyInterface) newObject).realmGet$title());
            ((StepBeanRealmProxyInterface) realmObjectCopy).realmSet$url(((StepBeanRealmProxyInterface) newObject).realmGet$url());
            return realmObjectCopy;
        }
    }

    public static long insert(Realm realm, StepBean object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm's path is not written again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StepBean.class);
        long tableNativePtr = table.getNativePtr();
        StepBeanRealmProxy.StepBeanColumnInfo columnInfo = (StepBeanRealmProxy.StepBeanColumnInfo) realm.schema.getColumnInfo(StepBean.class);
        // One empty row is appended through the native table pointer, and its index is both cached
        // and returned.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$stepNumber = ((StepBeanRealmProxyInterface) object).realmGet$stepNumber();
        // Null fields are skipped, so their cells keep the values an empty row starts with;
        // insertOrUpdate writes null explicitly instead.
        if (realmGet$stepNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stepNumberIndex, rowIndex, realmGet$stepNumber, false);
        }
        String realmGet$title = ((StepBeanRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$url = ((StepBeanRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StepBean.class);
        long tableNativePtr = table.getNativePtr();
        StepBeanRealmProxy.StepBeanColumnInfo columnInfo = (StepBeanRealmProxy.StepBeanColumnInfo) realm.schema.getColumnInfo(StepBean.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            // Every element is cast to StepBean, so any other model type in the iterator throws
            // ClassCastException.
            object = (StepBean) objects.next();
            // Objects already in the cache are skipped, so a repeated element or one handled by an
            // earlier call adds no second row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same Realm path is cached with its existing row
                    // index and causes no write.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$stepNumber = ((StepBeanRealmProxyInterface) object).realmGet$stepNumber();
                if (realmGet$stepNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stepNumberIndex, rowIndex, realmGet$stepNumber, false);
                }
                String realmGet$title = ((StepBeanRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$url = ((StepBeanRealmProxyInterface) object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                }
            }
        }
    }

    /**
     * StepBean has no primary key, so no existing row is looked up: each unmanaged object gets a
     * new row. The difference from insert is that null fields are written as null explicitly.
     */
    public static long insertOrUpdate(Realm realm, StepBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StepBean.class);
        long tableNativePtr = table.getNativePtr();
        StepBeanRealmProxy.StepBeanColumnInfo columnInfo = (StepBeanRealmProxy.StepBeanColumnInfo) realm.schema.getColumnInfo(StepBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$stepNumber = ((StepBeanRealmProxyInterface) object).realmGet$stepNumber();
        if (realmGet$stepNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stepNumberIndex, rowIndex, realmGet$stepNumber, false);
        } else {
            // A null value is stored with nativeSetNull, so every cell of the new row is set
            // explicitly.
            Table.nativeSetNull(tableNativePtr, columnInfo.stepNumberIndex, rowIndex, false);
        }
        String realmGet$title = ((StepBeanRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$url = ((StepBeanRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Works like the batch insert: cached elements are skipped, managed ones from this Realm path
     * are cached with their row index, and each remaining one gets a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StepBean.class);
        long tableNativePtr = table.getNativePtr();
        StepBeanRealmProxy.StepBeanColumnInfo columnInfo = (StepBeanRealmProxy.StepBeanColumnInfo) realm.schema.getColumnInfo(StepBean.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (StepBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$stepNumber = ((StepBeanRealmProxyInterface) object).realmGet$stepNumber();
                if (realmGet$stepNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stepNumberIndex, rowIndex, realmGet$stepNumber, false);
                } else {
                    // As in the single-object insertOrUpdate, null is written explicitly rather
                    // than skipped.
                    Table.nativeSetNull(tableNativePtr, columnInfo.stepNumberIndex, rowIndex, false);
                }
                String realmGet$title = ((StepBeanRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$url = ((StepBeanRealmProxyInterface) object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
                }
            }
        }
    }

    public static StepBean createDetachedCopy(StepBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limits the copy: with maxDepth 1, depths 0 and 1 produce copies and depth 2
        // returns null. A null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StepBean unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (StepBean) cachedObject.object;
            } else {
                unmanagedObject = (StepBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new StepBean();
            // A new copy is cached together with the depth it was first reached at, before its
            // fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((StepBeanRealmProxyInterface) unmanagedObject).realmSet$stepNumber(((StepBeanRealmProxyInterface) realmObject).realmGet$stepNumber());
        ((StepBeanRealmProxyInterface) unmanagedObject).realmSet$title(((StepBeanRealmProxyInterface) realmObject).realmGet$title());
        ((StepBeanRealmProxyInterface) unmanagedObject).realmSet$url(((StepBeanRealmProxyInterface) realmObject).realmGet$url());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object is not read, so toString does not throw for it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: stepNumber "1" with title and url null gives StepBean =
        // [{stepNumber:1},{title:null},{url:null}].
        StringBuilder stringBuilder = new StringBuilder("StepBean = [");
        stringBuilder.append("{stepNumber:");
        stringBuilder.append(realmGet$stepNumber() != null ? realmGet$stepNumber() : "null");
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

    @Override
    public int hashCode() {
        // The hash is built from the Realm path, the table name and the row index, so it
        // identifies the stored row and not the field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by XOR of its two halves; for example, row
        // index 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another StepBeanRealmProxy can be equal. An unmanaged StepBean never equals a proxy, even with
        // identical field values.
        if (o == null || StepBeanRealmProxy.class != o.getClass()) return false;

        StepBeanRealmProxy aStepBean = (StepBeanRealmProxy)o;

        // Two proxies are equal only when the Realm path, the table name and the row index all
        // match. A null path or table name equals only another null.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStepBean.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStepBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aStepBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
