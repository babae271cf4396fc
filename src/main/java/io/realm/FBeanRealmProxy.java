/*
 * Maps FBean objects onto a native table named class_FBean that has two non-nullable integer
 * columns and two nullable string columns, and supplies the static helpers a Realm uses for this
 * type. initTable creates the table when it is absent, and createRealmObjectSchema registers a
 * matching schema entry. validateTable checks an existing table against the expected layout and
 * returns an FBeanColumnInfo holding the resolved column indices. A proxy receives its realm, row
 * and column info once, through realm$injectObjectContext; after that, each getter and setter
 * reads or writes that row at those indices. The remaining static methods move data between
 * unmanaged FBean objects, JSON input and rows, using caller-supplied identity maps so that an
 * object met twice in one call is copied or inserted once.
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

import solrato.realm.bean.FBean;

/**
 * Proxy for FBean with four columns: two int fields that may not be null and two String fields
 * that may be null. Field access goes through proxyState, and column positions come from columnInfo.
 */
public class FBeanRealmProxy extends FBean
    implements RealmObjectProxy, FBeanRealmProxyInterface {

    /**
     * Holds the resolved index of each of the four columns plus a name-to-index map.
     * realm$injectObjectContext and the insert helpers cast their column info to this type, and
     * validateTable builds a fresh instance.
     */
    static final class FBeanColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Column index of a_surface; the other three hold a_surfaceName, b_inside and b_insideName in
         * that order.
         */
        public long a_surfaceIndex;
        public long a_surfaceNameIndex;
        public long b_insideIndex;
        public long b_insideNameIndex;

        /**
         * Resolves each column by name against table, passing path and the class name FBean along
         * with the lookup. The map stores the same four indices keyed by field name, so name-based
         * lookups and the typed fields agree.
         */
        FBeanColumnInfo(String path, Table table) {
            // Sized for exactly four entries. Each name must match the static field list FIELD_NAMES and the
            // columns created in initTable.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.a_surfaceIndex = getValidColumnIndex(path, table, "FBean", "a_surface");
            indicesMap.put("a_surface", this.a_surfaceIndex);
            this.a_surfaceNameIndex = getValidColumnIndex(path, table, "FBean", "a_surfaceName");
            indicesMap.put("a_surfaceName", this.a_surfaceNameIndex);
            this.b_insideIndex = getValidColumnIndex(path, table, "FBean", "b_inside");
            indicesMap.put("b_inside", this.b_insideIndex);
            this.b_insideNameIndex = getValidColumnIndex(path, table, "FBean", "b_insideName");
            indicesMap.put("b_insideName", this.b_insideNameIndex);
            // Installed only after all four entries are present, so the map handed over is
            // complete.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all four indices and the name map with those of src. An src that is not an
         * FBeanColumnInfo fails the cast with ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo src) {
            final FBeanRealmProxy.FBeanColumnInfo srcInfo = (FBeanRealmProxy.FBeanColumnInfo) src;
            final FBeanRealmProxy.FBeanColumnInfo dstInfo = (FBeanRealmProxy.FBeanColumnInfo) this;
            dstInfo.a_surfaceIndex = srcInfo.a_surfaceIndex;
            dstInfo.a_surfaceNameIndex = srcInfo.a_surfaceNameIndex;
            dstInfo.b_insideIndex = srcInfo.b_insideIndex;
            dstInfo.b_insideNameIndex = srcInfo.b_insideNameIndex;

            dstInfo.setIndicesMap(srcInfo.getIndicesMap());
        }

        /**
         * Narrows the return type so callers get an FBeanColumnInfo without a cast. The cast holds
         * as long as the superclass clone keeps the runtime class, as Object.clone does.
         */
        @Override
        public final FBeanRealmProxy.FBeanColumnInfo clone() {
            return (FBeanRealmProxy.FBeanColumnInfo) super.clone();
        }

    }
    /**
     * Column indices used by every accessor; null until realm$injectObjectContext assigns them.
     */
    private FBeanRealmProxy.FBeanColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this object. Null until injection, so an accessor
     * called before injection fails with NullPointerException.
     */
    private ProxyState<FBean> proxyState;
    /**
     * Field names in the same order in which initTable adds the columns.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("a_surface");
        fieldNames.add("a_surfaceName");
        fieldNames.add("b_inside");
        fieldNames.add("b_insideName");
        // Wrapped unmodifiable because getFieldNames hands this single list to every caller.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    FBeanRealmProxy() {
        // For this call not to throw, realm$injectObjectContext must already have set proxyState
        // by the time this body runs. Ending construction here switches every setter from the
        // default-value branch to the checked write through the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per object. A second call returns early because proxyState is already non-null, and
     * columnInfo and proxyState keep their first values.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Column info, realm, row and both flags are all taken from this single context, so they
        // describe the same object.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Throws ClassCastException if the context carries column info for a different class.
        this.columnInfo = (FBeanRealmProxy.FBeanColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<FBean>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$a_surface() {
        // The realm is validated before every read. The stored long is narrowed to int, so a value
        // outside int range written by other code wraps; for example, 4294967301 (2^32 + 5) reads
        // back as 5.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.a_surfaceIndex);
    }

    /**
     * If proxyState.isUnderConstruction() holds, the write goes through the row's table and is dropped silently unless proxyState.getAcceptDefaultValue$realm()
     * also holds. Otherwise it goes through the row.
     */
    @Override
    public void realmSet$a_surface(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the row's table and index rather than through the row. Every
            // construction-phase write in this class passes true as the last argument, while the
            // bulk helpers below pass false.
            row.getTable().setLong(columnInfo.a_surfaceIndex, row.getIndex(), (long) value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Widening int to long loses nothing, so any int written here reads back unchanged from
        // realmGet$a_surface.
        proxyState.getRow$realm().setLong(columnInfo.a_surfaceIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$a_surfaceName() {
        proxyState.getRealm$realm().checkIfValid();
        // Can return null, since initTable creates this column nullable and validateTable requires
        // it to stay nullable.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.a_surfaceNameIndex);
    }

    @Override
    public void realmSet$a_surfaceName(String value) {
        // Same two-phase logic as realmSet$a_surface. In both phases a null value goes to setNull
        // instead of setString.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.a_surfaceNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.a_surfaceNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.a_surfaceNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.a_surfaceNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$b_inside() {
        proxyState.getRealm$realm().checkIfValid();
        // The same long-to-int narrowing as realmGet$a_surface applies here.
        return (int) proxyState.getRow$realm().getLong(columnInfo.b_insideIndex);
    }

    @Override
    public void realmSet$b_inside(int value) {
        // Mirrors realmSet$a_surface for the b_inside column, including silently dropping the
        // value during construction when default values are not accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.b_insideIndex, row.getIndex(), (long) value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.b_insideIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$b_insideName() {
        // Nullable like a_surfaceName, so callers must handle a null return.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.b_insideNameIndex);
    }

    @Override
    public void realmSet$b_insideName(String value) {
        // Mirrors realmSet$a_surfaceName: null goes to setNull, and construction-phase writes are
        // dropped unless default values are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.b_insideNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.b_insideNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.b_insideNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.b_insideNameIndex, value);
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Null until realm$injectObjectContext has run.
        return proxyState;
    }
    public static String getTableName() {
        // The same literal that initTable and validateTable use to look up the table.
        return "class_FBean";
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list: the four names in column order, and any attempt to
        // add or remove throws UnsupportedOperationException.
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static FBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        // Unlike createUsingJsonStream, the object is created in the realm before any key is read.
        // A throw partway through therefore leaves the fields set so far on that object. Keys
        // missing from json leave their fields as the new object holds them.
        FBean obj = realm.createObjectInternal(FBean.class, true, excludeFields);
        final FBeanRealmProxyInterface objProxy = obj;
        if (json.has("a_surface")) {
            // An explicit JSON null for an int field throws, while a missing key is just skipped.
            // For example, {"a_surface":null} throws, but {} leaves a_surface untouched.
            if (json.isNull("a_surface")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'a_surface' to null.");
            } else {
                // getInt coerces numbers by truncation, so 7.9 sets 7; a numeric string such as
                // "7" also sets 7.
                objProxy.realmSet$a_surface((int) json.getInt("a_surface"));
            }
        }
        if (json.has("a_surfaceName")) {
            if (json.isNull("a_surfaceName")) {
                // JSON null is accepted for the nullable string and stored as null.
                objProxy.realmSet$a_surfaceName(null);
            } else {
                // getString converts a non-string value to text; for example, 12 is stored as
                // "12".
                objProxy.realmSet$a_surfaceName((String) json.getString("a_surfaceName"));
            }
        }
        if (json.has("b_inside")) {
            if (json.isNull("b_inside")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'b_inside' to null.");
            } else {
                objProxy.realmSet$b_inside((int) json.getInt("b_inside"));
            }
        }
        if (json.has("b_insideName")) {
            if (json.isNull("b_insideName")) {
                objProxy.realmSet$b_insideName(null);
            } else {
                objProxy.realmSet$b_insideName((String) json.getString("b_insideName"));
            }
        }
        return obj;
    }

    /**
     * Fields are collected on a new unmanaged FBean and only passed to realm.copyToRealm after the closing
     * brace has been read. A throw partway through therefore hands nothing to realm.copyToRealm.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static FBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final FBean obj = new FBean();
        final FBeanRealmProxyInterface objProxy = obj;
        // The reader must be positioned at the start of an object. Keys may arrive in any order,
        // and a repeated key ends with its last value.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("a_surface")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader sits after it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'a_surface' to null.");
                } else {
                    // nextInt throws NumberFormatException for a value that is not an exact int,
                    // such as 7.5, whereas the JSONObject path truncates it to 7.
                    objProxy.realmSet$a_surface((int) reader.nextInt());
                }
            } else if (name.equals("a_surfaceName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$a_surfaceName(null);
                } else {
                    objProxy.realmSet$a_surfaceName((String) reader.nextString());
                }
            } else if (name.equals("b_inside")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'b_inside' to null.");
                } else {
                    objProxy.realmSet$b_inside((int) reader.nextInt());
                }
            } else if (name.equals("b_insideName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$b_insideName(null);
                } else {
                    objProxy.realmSet$b_insideName((String) reader.nextString());
                }
            } else {
                // Any key other than the four fields is skipped together with its value, including
                // nested objects or arrays.
                reader.skipValue();
            }
        }
        // The closing brace is consumed before the copy, so the reader is left past this object
        // even when it is followed by more input.
        reader.endObject();
        // copyToRealm returns a managed copy; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // An existing FBean entry is returned as is, without its properties being compared to the
        // four below.
        if (!realmSchema.contains("FBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("FBean");
                // The last argument is true only for the two int fields, which initTable creates
                // non-nullable, and false for the two string fields, which it creates nullable.
                realmObjectSchema.add(new Property("a_surface", RealmFieldType.INTEGER, false, false, true));

                realmObjectSchema.add(new Property("a_surfaceName", RealmFieldType.STRING, false, false, false));

                realmObjectSchema.add(new Property("b_inside", RealmFieldType.INTEGER, false, false, true));

                realmObjectSchema.add(new Property("b_insideName", RealmFieldType.STRING, false, false, false));

            return realmObjectSchema;
        }
        return realmSchema.get("FBean");
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // Columns are added only to a new table, in the same order as FIELD_NAMES. An existing
        // table is returned without any column check; validateTable does that checking.
        if (!sharedRealm.hasTable("class_FBean")) {
            Table table = sharedRealm.getTable("class_FBean");
            // The third argument is the nullable flag: false for both ints and true for both
            // strings, the same flags validateTable later requires.
            table.addColumn(RealmFieldType.INTEGER, "a_surface", false);

            table.addColumn(RealmFieldType.STRING, "a_surfaceName", true);

            table.addColumn(RealmFieldType.INTEGER, "b_inside", false);

            table.addColumn(RealmFieldType.STRING, "b_insideName", true);

            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_FBean");
    }

    /**
     * Checks, in order, that the table exists, the column count, the primary key, and then each
     * field's presence, type and nullability. The first mismatch throws
     * RealmMigrationNeededException carrying the realm path.
     */
    public static FBeanRealmProxy.FBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_FBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'FBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_FBean");
        final long columnCount = table.getColumnCount();
        // Fewer than four columns always fails. More than four only logs when allowExtraColumns is
        // set; for example, six columns with allowExtraColumns false throws "expected 4 but was
        // 6".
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
        // The name-to-type map covers every column, extras included, so the checks below find
        // fields by name and do not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks below ask the table by
        // column index.
        final FBeanRealmProxy.FBeanColumnInfo columnInfo = new FBeanRealmProxy.FBeanColumnInfo(sharedRealm.getPath(), table);

        // Any primary key on the stored table is rejected, since the expected layout declares
        // none.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        if (!columnTypes.containsKey("a_surface")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'a_surface' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("a_surface") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'a_surface' in existing Realm file.");
        }
        // Int fields must be non-nullable; the string checks below apply the reverse rule and
        // require nullable columns.
        if (table.isColumnNullable(columnInfo.a_surfaceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'a_surface' does support null values in the existing Realm file. Use corresponding boxed type for field 'a_surface' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("a_surfaceName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'a_surfaceName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("a_surfaceName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'a_surfaceName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.a_surfaceNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'a_surfaceName' is required. Either set @Required to field 'a_surfaceName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("b_inside")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'b_inside' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("b_inside") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'b_inside' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.b_insideIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'b_inside' does support null values in the existing Realm file. Use corresponding boxed type for field 'b_inside' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("b_insideName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'b_insideName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("b_insideName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'b_insideName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.b_insideNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'b_insideName' is required. Either set @Required to field 'b_insideName' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check has passed.
        return columnInfo;
    }

    /**
     * Builds an unmanaged FBean holding the four field values, mapping each source to a single
     * copy through cache. It returns null for a null source or when currentDepth exceeds maxDepth;
     * for example, currentDepth 3 with maxDepth 2 yields null.
     */
    public static FBean createDetachedCopy(FBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FBean unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (FBean) cachedObject.object;
            } else {
                unmanagedObject = (FBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new FBean();
            // Registered before the fields are set, recording the depth at which this source was
            // first copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        FBeanRealmProxyInterface unmanagedCopy = unmanagedObject;
        FBeanRealmProxyInterface realmSource = realmObject;
        unmanagedCopy.realmSet$a_surface(realmSource.realmGet$a_surface());
        unmanagedCopy.realmSet$a_surfaceName(realmSource.realmGet$a_surfaceName());
        unmanagedCopy.realmSet$b_inside(realmSource.realmGet$b_inside());
        unmanagedCopy.realmSet$b_insideName(realmSource.realmGet$b_insideName());

        return unmanagedObject;
    }

    /**
     * Rejects proxies from a realm on another thread and returns an object already in a realm at
     * this path unchanged. Anything else goes to the cache or to copy.
     */
    public static FBean copyOrUpdate(Realm realm, FBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            // A proxy whose realm is null skips both this thread check and the same-path check
            // below.
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if (object instanceof RealmObjectProxy) {
            // Same path means the object is already managed by this realm file, so no copy is
            // made.
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FBean) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates one managed row per distinct newObject. The cache entry is added before the fields
     * are copied, so a later lookup of newObject with the same cache returns this row.
     */
    public static FBean copy(Realm realm, FBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FBean) cachedRealmObject;
        } else {
            FBean realmObject = realm.createObjectInternal(FBean.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            FBeanRealmProxyInterface realmObjectSource = newObject;
            FBeanRealmProxyInterface realmObjectCopy = realmObject;

            // A null String read from the source reaches the setter, which stores it through
            // setNull.
            realmObjectCopy.realmSet$a_surface(realmObjectSource.realmGet$a_surface());
            realmObjectCopy.realmSet$a_surfaceName(realmObjectSource.realmGet$a_surfaceName());
            realmObjectCopy.realmSet$b_inside(realmObjectSource.realmGet$b_inside());
            realmObjectCopy.realmSet$b_insideName(realmObjectSource.realmGet$b_insideName());
            return realmObject;
        }
    }

    /**
     * Adds exactly one row for an object not already in this realm. A null String leaves that
     * column as the new row holds it; insertOrUpdate writes null explicitly instead.
     */
    public static long insert(Realm realm, FBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object already in a realm at this path is not inserted again; its row index is
            // returned and cache is left unchanged.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FBean.class);
        // The native pointer and column info are fetched once and reused for every write in this
        // call.
        long tableNativePtr = table.getNativePtr();
        FBeanRealmProxy.FBeanColumnInfo columnInfo = (FBeanRealmProxy.FBeanColumnInfo) realm.schema.getColumnInfo(FBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Cached as soon as the row exists, mapping the source object to its new row index.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.a_surfaceIndex, rowIndex, ((FBeanRealmProxyInterface)object).realmGet$a_surface(), false);
        String realmGet$a_surfaceName = ((FBeanRealmProxyInterface)object).realmGet$a_surfaceName();
        if (realmGet$a_surfaceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a_surfaceNameIndex, rowIndex, realmGet$a_surfaceName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.b_insideIndex, rowIndex, ((FBeanRealmProxyInterface)object).realmGet$b_inside(), false);
        String realmGet$b_insideName = ((FBeanRealmProxyInterface)object).realmGet$b_insideName();
        if (realmGet$b_insideName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b_insideNameIndex, rowIndex, realmGet$b_insideName, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert logic to each element whose object is not yet a key in
     * cache. An object already in this realm is recorded with its existing row index and not
     * written, and a repeated object is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FBean.class);
        long tableNativePtr = table.getNativePtr();
        // Table and column info are looked up once for the whole iterator, so every element must
        // be an FBean; any other model fails the cast in the loop with ClassCastException.
        FBeanRealmProxy.FBeanColumnInfo columnInfo = (FBeanRealmProxy.FBeanColumnInfo) realm.schema.getColumnInfo(FBean.class);
        FBean object = null;
        while (objects.hasNext()) {
            object = (FBean) objects.next();
            // Skips objects already mapped, whether earlier in this iterator or by an earlier call
            // that used the same cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.a_surfaceIndex, rowIndex, ((FBeanRealmProxyInterface)object).realmGet$a_surface(), false);
                String realmGet$a_surfaceName = ((FBeanRealmProxyInterface)object).realmGet$a_surfaceName();
                if (realmGet$a_surfaceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.a_surfaceNameIndex, rowIndex, realmGet$a_surfaceName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.b_insideIndex, rowIndex, ((FBeanRealmProxyInterface)object).realmGet$b_inside(), false);
                String realmGet$b_insideName = ((FBeanRealmProxyInterface)object).realmGet$b_insideName();
                if (realmGet$b_insideName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b_insideNameIndex, rowIndex, realmGet$b_insideName, false);
                }
            }
        }
    }

    /**
     * Same flow as the single-object insert, except that a null String is written as an explicit
     * null.
     */
    public static long insertOrUpdate(Realm realm, FBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FBean.class);
        long tableNativePtr = table.getNativePtr();
        FBeanRealmProxy.FBeanColumnInfo columnInfo = (FBeanRealmProxy.FBeanColumnInfo) realm.schema.getColumnInfo(FBean.class);
        // Always adds a row: this table has no primary key to match an existing row against.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.a_surfaceIndex, rowIndex, ((FBeanRealmProxyInterface)object).realmGet$a_surface(), false);
        String realmGet$a_surfaceName = ((FBeanRealmProxyInterface)object).realmGet$a_surfaceName();
        if (realmGet$a_surfaceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a_surfaceNameIndex, rowIndex, realmGet$a_surfaceName, false);
        } else {
            // The explicit null means every column of the new row is written by this method, with
            // none left as the new row holds it.
            Table.nativeSetNull(tableNativePtr, columnInfo.a_surfaceNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.b_insideIndex, rowIndex, ((FBeanRealmProxyInterface)object).realmGet$b_inside(), false);
        String realmGet$b_insideName = ((FBeanRealmProxyInterface)object).realmGet$b_insideName();
        if (realmGet$b_insideName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b_insideNameIndex, rowIndex, realmGet$b_insideName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b_insideNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skipping and same-realm handling as the
     * iterator insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FBean.class);
        long tableNativePtr = table.getNativePtr();
        FBeanRealmProxy.FBeanColumnInfo columnInfo = (FBeanRealmProxy.FBeanColumnInfo) realm.schema.getColumnInfo(FBean.class);
        FBean object = null;
        while (objects.hasNext()) {
            object = (FBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.a_surfaceIndex, rowIndex, ((FBeanRealmProxyInterface)object).realmGet$a_surface(), false);
                String realmGet$a_surfaceName = ((FBeanRealmProxyInterface)object).realmGet$a_surfaceName();
                if (realmGet$a_surfaceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.a_surfaceNameIndex, rowIndex, realmGet$a_surfaceName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.a_surfaceNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.b_insideIndex, rowIndex, ((FBeanRealmProxyInterface)object).realmGet$b_inside(), false);
                String realmGet$b_insideName = ((FBeanRealmProxyInterface)object).realmGet$b_insideName();
                if (realmGet$b_insideName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b_insideNameIndex, rowIndex, realmGet$b_insideName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.b_insideNameIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns fixed text for an invalid object, such as a deleted one or one whose realm is
        // closed, instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, FBean =
        // [{a_surface:3},{a_surfaceName:null},{b_inside:0},{b_insideName:x}], with null strings
        // printed as null.
        StringBuilder stringBuilder = new StringBuilder("FBean = [");
        stringBuilder.append("{a_surface:");
        stringBuilder.append(realmGet$a_surface());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{a_surfaceName:");
        stringBuilder.append(realmGet$a_surfaceName() != null ? realmGet$a_surfaceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{b_inside:");
        stringBuilder.append(realmGet$b_inside());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{b_insideName:");
        stringBuilder.append(realmGet$b_insideName() != null ? realmGet$b_insideName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Identity is the realm path, table name and row index, the same three values equals compares.
     * Two proxies for one row therefore hash alike, and field values play no part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its halves; for example, index 5
        // contributes 5 and index 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a plain unmanaged FBean never equals a proxy, even with
        // identical values.
        if (o == null || FBeanRealmProxy.class != o.getClass()) return false;

        FBeanRealmProxy aFBean = (FBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFBean.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal; one null and one non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table but a different row index means different objects.
        if (proxyState.getRow$realm().getIndex() != aFBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
