/*
 * Backs an ABean with one row of the class_ABean table: each getter and setter reads or writes a
 * column of the row held in proxyState, at the column index kept in an ABeanColumnInfo. initTable
 * creates the table, validateTable checks an existing one against the four expected columns and
 * returns the column info, and createRealmObjectSchema adds the matching schema entry. The other
 * static helpers bring data in from a JSONObject, a JsonReader stream, an unmanaged object (copy),
 * or write native rows directly (insert, insertOrUpdate); createDetachedCopy copies a row back out
 * into an unmanaged object. proxyState and columnInfo are filled by realm$injectObjectContext, and
 * the constructor dereferences proxyState, so that injection must have happened before the
 * constructor body runs. equals and hashCode identify a proxy by Realm path, table name and row
 * index, not by field values.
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

/**
 * Subclasses ABean so a managed object can be used wherever an ABean is expected;
 * ABeanRealmAccessors is implemented against the row, and RealmObjectProxy gives the static
 * helpers access to proxyState.
 */
public class ABeanRealmProxy extends solrato.realm.bean.ABean
    implements RealmObjectProxy, ABeanRealmAccessors {

    /**
     * Holds the column position of each ABean field in one table; every accessor and native write
     * in this class takes its column from here.
     */
    static final class ABeanColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * surfaceColIndex is the a_surface column; each of the next three likewise drops its field
         * name's prefix, as the constructor's lookups show.
         */
        public long surfaceColIndex;
        public long surfaceNameColIndex;
        public long insideColIndex;
        public long insideNameColIndex;

        /**
         * Looks up each column through getValidColumnIndex, given the path, class name and field
         * name, and records field name to index in a map passed to setIndicesMap, so lookups by
         * name give the same indices as these fields.
         */
        ABeanColumnInfo(String path, Table table) {
            
            // Capacity 4 matches the four entries put below.
            final Map<String, Long> indicesMap = new HashMap<>(4);
            this.surfaceColIndex = getValidColumnIndex(path, table, "ABean", "a_surface");
            indicesMap.put("a_surface", this.surfaceColIndex);

            this.surfaceNameColIndex = getValidColumnIndex(path, table, "ABean", "a_surfaceName");
            indicesMap.put("a_surfaceName", this.surfaceNameColIndex);

            this.insideColIndex = getValidColumnIndex(path, table, "ABean", "b_inside");
            indicesMap.put("b_inside", this.insideColIndex);

            this.insideNameColIndex = getValidColumnIndex(path, table, "ABean", "b_insideName");
            indicesMap.put("b_insideName", this.insideNameColIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all four indices and the name map from another info object; the cast throws
         * ClassCastException if rawSrc is not an ABeanColumnInfo.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo rawSrc) {
            final ABeanColumnInfo src = (ABeanColumnInfo) rawSrc;

            this.surfaceColIndex = src.surfaceColIndex;
            this.surfaceNameColIndex = src.surfaceNameColIndex;
            this.insideColIndex = src.insideColIndex;
            this.insideNameColIndex = src.insideNameColIndex;

            this.setIndicesMap(src.getIndicesMap());
        }

        /**
         * Narrows super.clone() to ABeanColumnInfo so callers need no cast.
         */
        @Override
        public final ABeanColumnInfo clone() {
            return (ABeanColumnInfo) super.clone();
        }

    }
    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor dereferences them,
     * so no getter or setter works before injection.
     */
    private ABeanColumnInfo columnInfo;
    private ProxyState<solrato.realm.bean.ABean> proxyState;
    /**
     * Same order as the columns initTable adds; wrapped unmodifiable so getFieldNames can hand out
     * the one shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("a_surface");
        fieldNames.add("a_surfaceName");
        fieldNames.add("b_inside");
        fieldNames.add("b_insideName");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Ends construction mode: from here the setters see isUnderConstruction() false and take the
     * checked row path. proxyState must already be non-null here, or this line throws
     * NullPointerException.
     */
    ABeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from BaseRealm.objectContext; it returns at once if
     * proxyState is already set, so a second call keeps the first Realm, row and flags.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ABeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<solrato.realm.bean.ABean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields are kept for the setters' construction-mode branch.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Calls checkIfValid on the Realm before every read; the column is read as a long and narrowed
     * to int, so a stored 4294967301 (2^32 + 5) reads back as 5.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$a_surface() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.surfaceColIndex);
    }

    /**
     * While under construction, the write happens only if default values are accepted and goes
     * through Table.setLong with true as the last argument; after construction the Realm is
     * validated first and the row's own setLong writes the value.
     */
    @Override
    public void realmSet$a_surface(int value) {
        if (proxyState.isUnderConstruction()) {
            // With default values not accepted, any assignment made during construction is dropped
            // and the cell keeps whatever the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.surfaceColIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.surfaceColIndex, value);
        }
    }

    /**
     * A null cell comes back as null.
     */
    @Override
    public String realmGet$a_surfaceName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.surfaceNameColIndex);
    }

    /**
     * Same two paths as realmSet$a_surface; in both, a null value clears the cell with setNull
     * instead of calling setString.
     */
    @Override
    public void realmSet$a_surfaceName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is nullable (initTable declares it with true), so null is stored as a
            // null cell.
            if (value == null) {
                row.getTable().setNull(columnInfo.surfaceNameColIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.surfaceNameColIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.surfaceNameColIndex);
                return;
            }
        proxyState.getRow$realm().setString(columnInfo.surfaceNameColIndex, value);
        }
    }

    /**
     * Same read path as realmGet$a_surface, on the b_inside column, with the same long-to-int
     * narrowing.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$b_inside() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.insideColIndex);
    }

    /**
     * Same construction and checked paths as realmSet$a_surface, on the b_inside column.
     */
    @Override
    public void realmSet$b_inside(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.insideColIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.insideColIndex, value);
        }
    }

    /**
     * Returns null for a null cell, like realmGet$a_surfaceName.
     */
    @Override
    public String realmGet$b_insideName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.insideNameColIndex);
    }

    /**
     * Same as realmSet$a_surfaceName, on the b_insideName column.
     */
    @Override
    public void realmSet$b_insideName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.insideNameColIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.insideNameColIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.insideNameColIndex);
                return;
            }
        proxyState.getRow$realm().setString(columnInfo.insideNameColIndex, value);
        }
    }

    /**
     * Lets the static helpers reach another object's Realm and row through RealmObjectProxy;
     * returns null before injection.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Creates class_ABean with the four columns in FIELD_NAMES order when the table is absent: the
     * int columns non-nullable (false), the String columns nullable (true). An existing table is
     * returned without any check; validateTable does the checking.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_ABean")) {
            final Table table = sharedRealm.getTable("class_ABean");
            table.addColumn(RealmFieldType.INTEGER, "a_surface", false);
            table.addColumn(RealmFieldType.STRING, "a_surfaceName", true);
            table.addColumn(RealmFieldType.INTEGER, "b_inside", false);
            table.addColumn(RealmFieldType.STRING, "b_insideName", true);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_ABean");
    }

    /**
     * Throws RealmMigrationNeededException on the first mismatch, checking in this order: the
     * table exists, the column count, then for each field its presence, type and nullability. On
     * success it returns the column info built from the table.
     */
    public static ABeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ABean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ABean' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.getTable("class_ABean");
        final long columnCount = table.getColumnCount();
        // Fewer than 4 columns always throws; more than 4 only logs at debug level when
        // allowExtraColumns is true. E.g. 5 columns with allowExtraColumns false throws "expected
        // 4 but was 5".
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
        // Maps each column name, extra columns included, to its type, so the field checks below
        // look up by name whatever the column positions are.
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The nullability checks below read columns through these indices, so the info is built
        // before them.
        final ABeanColumnInfo columnInfo = new ABeanColumnInfo(sharedRealm.getPath(), table);

        // ABean declares no primary key, so any primary key in the file is reported as removed.
        if (table.hasPrimaryKey()) {
             throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        if (!columnTypes.containsKey("a_surface")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'a_surface' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("a_surface") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'a_surface' in existing Realm file.");
        }
        // int fields need non-nullable columns; a nullable one would need a boxed type in the
        // model, as the message says.
        if (table.isColumnNullable(columnInfo.surfaceColIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'a_surface' does support null values in the existing Realm file. Use corresponding boxed type for field 'a_surface' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("a_surfaceName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'a_surfaceName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("a_surfaceName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'a_surfaceName' in existing Realm file.");
        }
        // String fields need nullable columns here; a non-nullable column is reported as a
        // required field.
        if (!table.isColumnNullable(columnInfo.surfaceNameColIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'a_surfaceName' is required. Either set @Required to field 'a_surfaceName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("b_inside")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'b_inside' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("b_inside") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'b_inside' in existing Realm file.");
        }
        // Same non-nullable rule for the second int field.
        if (table.isColumnNullable(columnInfo.insideColIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'b_inside' does support null values in the existing Realm file. Use corresponding boxed type for field 'b_inside' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("b_insideName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'b_insideName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("b_insideName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'b_insideName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.insideNameColIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'b_insideName' is required. Either set @Required to field 'b_insideName' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Same name initTable and validateTable use: the class name with a class_ prefix.
     */
    public static String getTableName() {
        return "class_ABean";
    }

    /**
     * Returns the shared unmodifiable list; callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Each call creates a new managed ABean with no excluded fields, then sets only the keys
     * present in json; absent keys keep the row's initial values. A JSON null for an int field
     * throws IllegalArgumentException, while a JSON null for a String field stores null.
     */
    @SuppressWarnings("cast")
    public static solrato.realm.bean.ABean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The object exists before any key is read, so an exception below is thrown after it was
        // created and any earlier fields were set.
        solrato.realm.bean.ABean obj = realm.createObjectInternal(solrato.realm.bean.ABean.class, true, excludeFields);
        final ABeanRealmAccessors objProxy = (ABeanRealmAccessors) obj;
        if (json.has("a_surface")) {
            if (json.isNull("a_surface")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'a_surface' to null.");
            } else {
                objProxy.realmSet$a_surface((int) json.getInt("a_surface"));
            }
        }
        if (json.has("a_surfaceName")) {
            if (json.isNull("a_surfaceName")) {
                objProxy.realmSet$a_surfaceName(null);
            } else {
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
     * Adds an ABean entry with the four properties when the schema lacks one; otherwise returns
     * the existing entry unchanged. The last Property argument is true for the two ints and false
     * for the two Strings, the same split as the nullability flags in initTable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("ABean")) {
            final RealmObjectSchema realmObjectSchema = realmSchema.create("ABean");
            realmObjectSchema.add(new Property("a_surface", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("a_surfaceName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("b_inside", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("b_insideName", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("ABean");
    }

    /**
     * Parses one JSON object into a new unmanaged ABean and only then calls copyToRealm, so the
     * Realm is not touched until parsing ends. Unknown keys are skipped, and a repeated key
     * overwrites the earlier value. android.util.JsonReader exists from API level 11 (Honeycomb),
     * hence the target annotation.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static solrato.realm.bean.ABean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final solrato.realm.bean.ABean obj = new solrato.realm.bean.ABean();
        final ABeanRealmAccessors objProxy = (ABeanRealmAccessors) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("a_surface")) {
                // The null token is consumed before throwing; for the String fields the same skip
                // is followed by storing null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'a_surface' to null.");
                } else {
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
                // skipValue passes over the whole value, nested objects and arrays included, so
                // the loop lands on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy, not obj, is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * An object managed by a Realm whose field a differs from this one's throws. One managed by a
     * Realm with an equal getPath() value is returned unchanged. Anything else is taken from the cache
     * or copied.
     */
    public static solrato.realm.bean.ABean copyOrUpdate(Realm realm, solrato.realm.bean.ABean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Throws when the object is already managed by a Realm whose threadId differs from this
        // Realm's.
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Managed by a Realm with the same path (and, after the check above, the same thread): the
        // object already lives here and is returned without copying.
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to its managed copy within one copy operation, so a source
        // reached twice maps to one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (solrato.realm.bean.ABean) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates one managed ABean with no excluded fields and copies the four fields across through
     * the accessor interfaces. The source is put in cache before its fields are copied, so a later
     * lookup of the same source in this operation gets this copy instead of a new row.
     */
    public static solrato.realm.bean.ABean copy(Realm realm, solrato.realm.bean.ABean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (solrato.realm.bean.ABean) cachedRealmObject;
        }
        final solrato.realm.bean.ABean realmObject = realm.createObjectInternal(solrato.realm.bean.ABean.class, false, Collections.emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final ABeanRealmAccessors realmObjectSource = (ABeanRealmAccessors) newObject;
        final ABeanRealmAccessors realmObjectCopy = (ABeanRealmAccessors) realmObject;
        realmObjectCopy.realmSet$a_surface(realmObjectSource.realmGet$a_surface());
        realmObjectCopy.realmSet$a_surfaceName(realmObjectSource.realmGet$a_surfaceName());
        realmObjectCopy.realmSet$b_inside(realmObjectSource.realmGet$b_inside());
        realmObjectCopy.realmSet$b_insideName(realmObjectSource.realmGet$b_insideName());

        return realmObject;
    }

    /**
     * Returns the existing row index for an object already managed by a Realm with an equal getPath()
     * value. Otherwise it adds one row and writes the fields. Null strings are skipped, so those
     * cells keep whatever the new row starts with.
     */
    public static long insert(Realm realm, solrato.realm.bean.ABean object, Map<RealmModel, Long> cache) {
        // An object already in this Realm returns its current row index; nothing is written and
        // nothing is added to cache.
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(solrato.realm.bean.ABean.class);
        // The native pointer lets the static Table.native* calls write cells directly, without Row
        // or proxy objects.
        long tableNativePtr = table.getNativePtr();
        final ABeanColumnInfo columnInfo = (ABeanColumnInfo) realm.schema.getColumnInfo(solrato.realm.bean.ABean.class);
        // Adds exactly one empty row; cache records source object to new row index.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        final ABeanRealmAccessors realmObjectSource = (ABeanRealmAccessors) object;
        // Every native write in these helpers passes false as the last argument, whereas the
        // construction-mode setters pass true.
        Table.nativeSetLong(tableNativePtr, columnInfo.surfaceColIndex, rowIndex, realmObjectSource.realmGet$a_surface(), false);
        String realmGet$a_surfaceName = realmObjectSource.realmGet$a_surfaceName();
        if (realmGet$a_surfaceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.surfaceNameColIndex, rowIndex, realmGet$a_surfaceName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.insideColIndex, rowIndex, realmObjectSource.realmGet$b_inside(), false);
        String realmGet$b_insideName = realmObjectSource.realmGet$b_insideName();
        if (realmGet$b_insideName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insideNameColIndex, rowIndex, realmGet$b_insideName, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table pointer and column info once, then handles each object not yet in cache:
     * an object already in this Realm has its existing row index recorded; any other gets a new
     * row with its fields written, skipping null Strings as the single insert does. A non-ABean
     * element throws ClassCastException at the cast.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(solrato.realm.bean.ABean.class).getNativePtr();
        final ABeanColumnInfo columnInfo = (ABeanColumnInfo) realm.schema.getColumnInfo(solrato.realm.bean.ABean.class);
        solrato.realm.bean.ABean object = null;
        while (objects.hasNext()) {
            object = (solrato.realm.bean.ABean) objects.next();
            // Objects already in cache, including repeats within this iterator, are skipped:
            // iterating [x, y, x] adds at most two rows.
            if(!cache.containsKey(object)) {
                // Unlike the single insert, the existing row index of a managed object is recorded
                // in cache.
                if (object instanceof RealmObjectProxy && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                final ABeanRealmAccessors realmObjectSource = (ABeanRealmAccessors) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.surfaceColIndex, rowIndex, realmObjectSource.realmGet$a_surface(), false);
                String realmGet$a_surfaceName = realmObjectSource.realmGet$a_surfaceName();
                if (realmGet$a_surfaceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.surfaceNameColIndex, rowIndex, realmGet$a_surfaceName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.insideColIndex, rowIndex, realmObjectSource.realmGet$b_inside(), false);
                String realmGet$b_insideName = realmObjectSource.realmGet$b_insideName();
                if (realmGet$b_insideName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.insideNameColIndex, rowIndex, realmGet$b_insideName, false);
                }
            }
        }
    }

    /**
     * Same as the single insert except that a null String is written as a null cell instead of
     * being skipped. A new row is always added for an object not managed by this Realm; no
     * existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, solrato.realm.bean.ABean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(solrato.realm.bean.ABean.class);
        long tableNativePtr = table.getNativePtr();
        final ABeanColumnInfo columnInfo = (ABeanColumnInfo) realm.schema.getColumnInfo(solrato.realm.bean.ABean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        final ABeanRealmAccessors realmObjectSource = (ABeanRealmAccessors) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.surfaceColIndex, rowIndex, realmObjectSource.realmGet$a_surface(), false);
        String realmGet$a_surfaceName = realmObjectSource.realmGet$a_surfaceName();
        if (realmGet$a_surfaceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.surfaceNameColIndex, rowIndex, realmGet$a_surfaceName, false);
        } else {
            // Explicit null, so the cell is null whatever a new empty row starts with.
            Table.nativeSetNull(tableNativePtr, columnInfo.surfaceNameColIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.insideColIndex, rowIndex, realmObjectSource.realmGet$b_inside(), false);
        String realmGet$b_insideName = realmObjectSource.realmGet$b_insideName();
        if (realmGet$b_insideName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insideNameColIndex, rowIndex, realmGet$b_insideName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.insideNameColIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Per-object steps of the single insertOrUpdate, with the cache skip and existing-row
     * recording of bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(solrato.realm.bean.ABean.class).getNativePtr();
        final ABeanColumnInfo columnInfo = (ABeanColumnInfo) realm.schema.getColumnInfo(solrato.realm.bean.ABean.class);
        solrato.realm.bean.ABean object = null;
        while (objects.hasNext()) {
            object = (solrato.realm.bean.ABean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                final ABeanRealmAccessors realmObjectSource = (ABeanRealmAccessors) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.surfaceColIndex, rowIndex, realmObjectSource.realmGet$a_surface(), false);
                String realmGet$a_surfaceName = realmObjectSource.realmGet$a_surfaceName();
                if (realmGet$a_surfaceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.surfaceNameColIndex, rowIndex, realmGet$a_surfaceName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.surfaceNameColIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.insideColIndex, rowIndex, realmObjectSource.realmGet$b_inside(), false);
                String realmGet$b_insideName = realmObjectSource.realmGet$b_insideName();
                if (realmGet$b_insideName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.insideNameColIndex, rowIndex, realmGet$b_insideName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.insideNameColIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies the four fields into an unmanaged ABean, returning null for null input or when
     * currentDepth exceeds maxDepth. cache maps a managed object to its copy and the shallowest
     * depth at which it was copied: a hit at the same or greater depth returns that copy as it is;
     * a hit at a shallower depth refills the same copy and lowers minDepth. E.g. cached at depth 2
     * and asked at depth 1, the fields are copied again and minDepth becomes 1; asked at depth 3,
     * the cached copy is returned.
     */
    public static solrato.realm.bean.ABean createDetachedCopy(solrato.realm.bean.ABean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // currentDepth 3 with maxDepth 2 gives null; equal depths still copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        solrato.realm.bean.ABean unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (solrato.realm.bean.ABean) cachedObject.object;
            } else {
                unmanagedObject = (solrato.realm.bean.ABean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new solrato.realm.bean.ABean();
            // Registered before the fields are filled, with this call's depth as minDepth.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        final ABeanRealmAccessors unmanagedCopy = (ABeanRealmAccessors) unmanagedObject;
        final ABeanRealmAccessors realmSource = (ABeanRealmAccessors) realmObject;
        unmanagedCopy.realmSet$a_surface(realmSource.realmGet$a_surface());
        unmanagedCopy.realmSet$a_surfaceName(realmSource.realmGet$a_surfaceName());
        unmanagedCopy.realmSet$b_inside(realmSource.realmGet$b_inside());
        unmanagedCopy.realmSet$b_insideName(realmSource.realmGet$b_insideName());

        return unmanagedObject;
    }

    /**
     * An invalid object gives "Invalid object" before any getter runs. Otherwise, with a_surface
     * 3, a null a_surfaceName, b_inside 0 and b_insideName "in", the result is ABean =
     * [{a_surface:3},{a_surfaceName:null},{b_inside:0},{b_insideName:in}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ABean = [");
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
     * Uses the same three inputs as equals (the Realm's getPath() value, table name, row index), so
     * equal proxies hash equal. The long row index is folded by XOR of its halves: index 5
     * contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Seed 17 and multiplier 31 combine the three parts in order; with null path and table
        // name and row 5, the result is ((17*31)*31)*31 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal when both refer to the same row index of the same-named table in Realms with equal
     * paths; field values are not compared. The exact class must match, so a plain ABean or a
     * subclass is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (ABeanRealmProxy.class != o.getClass()) return false;

        ABeanRealmProxy aBean = (ABeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBean.proxyState.getRealm$realm().getPath();
        // Null-safe: two null paths count as equal, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared as longs, with no narrowing.
        if (proxyState.getRow$realm().getIndex() != aBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
