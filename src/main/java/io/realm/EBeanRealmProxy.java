/*
 * Maps EBean objects onto rows of a database table, so that a managed EBean reads and writes its
 * four fields straight from row columns. Instance accessors go through a ProxyState set up in
 * realm$injectObjectContext and through column positions held in EBeanColumnInfo. Static methods
 * cover the table's lifecycle: createRealmObjectSchema and initTable build the schema entry and
 * table when absent, and validateTable checks an existing table and returns the column positions
 * that the accessors and insert methods rely on. Other static methods bring data in from
 * JSONObject, JsonReader, unmanaged objects or raw native row writes, and createDetachedCopy
 * brings it back out into a plain EBean. equals and hashCode identify a proxy by realm path, table
 * name and row index, never by field values.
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

import solrato.realm.bean.EBean;

/**
 * Proxy for EBean. It keeps each field in a column of table "class_EBean" instead of in EBean's
 * own fields; the four names in FIELD_NAMES, the schema and the table must stay in step.
 */
public class EBeanRealmProxy extends EBean
    implements RealmObjectProxy, EBeanRealmProxyInterface {

    /**
     * Holds the column position of each of the four fields in one particular table. Positions are
     * found by column name when constructed, so they follow whatever column order the file really
     * has rather than the order in FIELD_NAMES.
     */
    static final class EBeanColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each field is a column position in the table, not a value; every getter, setter and
         * native write in this class indexes the row through one of these four.
         */
        public long a_surfaceIndex;
        public long a_surfaceNameIndex;
        public long b_insideIndex;
        public long b_insideNameIndex;

        /**
         * Resolves each field name to its column in the given table and records it twice: in the
         * typed field and in a name-keyed map. Keeping both filled from the same call keeps
         * name-based and field-based lookups in agreement. The map is sized for exactly the four
         * fields.
         */
        EBeanColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.a_surfaceIndex = getValidColumnIndex(path, table, "EBean", "a_surface");
            indicesMap.put("a_surface", this.a_surfaceIndex);
            this.a_surfaceNameIndex = getValidColumnIndex(path, table, "EBean", "a_surfaceName");
            indicesMap.put("a_surfaceName", this.a_surfaceNameIndex);
            this.b_insideIndex = getValidColumnIndex(path, table, "EBean", "b_inside");
            indicesMap.put("b_inside", this.b_insideIndex);
            this.b_insideNameIndex = getValidColumnIndex(path, table, "EBean", "b_insideName");
            indicesMap.put("b_insideName", this.b_insideNameIndex);

            // Registered only after all four entries are in the map, so the map handed over is
            // complete.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo src) {
            // The source must be an EBeanColumnInfo; any other ColumnInfo fails this cast with
            // ClassCastException.
            final EBeanColumnInfo src1 = (EBeanColumnInfo) src;
            // Copies all four positions and then the name map, so this instance takes on src's
            // table layout as a whole; copying only one of the two would leave fields and map
            // describing different layouts.
            this.a_surfaceIndex = src1.a_surfaceIndex;
            this.a_surfaceNameIndex = src1.a_surfaceNameIndex;
            this.b_insideIndex = src1.b_insideIndex;
            this.b_insideNameIndex = src1.b_insideNameIndex;

            setIndicesMap(src1.getIndicesMap());
        }

        @Override
        public final EBeanColumnInfo clone() {
            // Narrows the inherited clone to this type so callers get an EBeanColumnInfo without a
            // cast of their own.
            return (EBeanColumnInfo) super.clone();
        }
    }

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so none of them
     * may run before injection.
     */
    private EBeanColumnInfo columnInfo;
    /**
     * Also null until injection; realm$injectObjectContext treats a non-null value as "already
     * injected" and returns early.
     */
    private ProxyState<EBean> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        // Names are added in the same order that initTable adds columns and
        // createRealmObjectSchema adds properties.
        List<String> fieldNamesList = new ArrayList<String>();
        fieldNamesList.add("a_surface");
        fieldNamesList.add("a_surfaceName");
        fieldNamesList.add("b_inside");
        fieldNamesList.add("b_insideName");
        // Wrapped as unmodifiable so getFieldNames can hand the one shared list to every caller
        // without it being changed.
        FIELD_NAMES = Collections.unmodifiableList(fieldNamesList);
    }

    /**
     * After this call the setters leave the construction branch and write through the row with a
     * validity check. This line needs proxyState already non-null; because the field has no
     * initializer, a value assigned while the EBean constructor runs is kept when this body
     * starts.
     */
    EBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per object: the null check on proxyState makes later calls no-ops. It
     * pulls the column info, realm, row, default-value flag and excluded field list from the
     * object context current at that moment, so the context must already describe this object when
     * it is called.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info must be an EBeanColumnInfo, otherwise this cast throws
        // ClassCastException.
        this.columnInfo = (EBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before every read. The column stores a long and the cast keeps only the
     * low 32 bits: a stored 4294967297 (2^32 + 1) comes back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$a_surface() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.a_surfaceIndex);
    }

    public void realmSet$a_surface(int value) {
        // In this branch a write for which proxyState.getAcceptDefaultValue$realm() is false is dropped silently, with no exception.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table with the row's index and a trailing true flag; the
            // non-construction branch below uses Row.setLong without that flag.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.a_surfaceIndex, row.getIndex(), value, true);
        } else {
            // Outside construction every write first checks the realm, and only then touches the
            // row.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.a_surfaceIndex, value);
        }
    }

    /**
     * May return null, since initTable creates this column as nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$a_surfaceName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.a_surfaceNameIndex);
    }

    /**
     * Null is written with setNull rather than setString on both branches; the construction branch
     * also drops the write when getAcceptDefaultValue$realm() is false, exactly as
     * realmSet$a_surface does.
     */
    public void realmSet$a_surfaceName(String value) {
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.a_surfaceNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.a_surfaceNameIndex, value);
            }
        }
    }

    /**
     * Same read path as realmGet$a_surface, including the truncation of the stored long to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$b_inside() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.b_insideIndex);
    }

    /**
     * Same construction and non-construction branches as realmSet$a_surface, against
     * b_insideIndex.
     */
    public void realmSet$b_inside(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.b_insideIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.b_insideIndex, value);
        }
    }

    /**
     * May return null, since the column is nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$b_insideName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.b_insideNameIndex);
    }

    /**
     * Follows realmSet$a_surfaceName: null goes to setNull, and a construction-time write with
     * getAcceptDefaultValue$realm() false is dropped.
     */
    public void realmSet$b_insideName(String value) {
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.b_insideNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.b_insideNameIndex, value);
            }
        }
    }

    /**
     * Returns the shared state as is, which is null before injection; callers such as copyOrUpdate
     * and insert dereference it directly.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Adds the EBean entry only when the schema lacks one; an existing entry is returned untouched
     * even if its properties differ. The fifth Property argument is true for the two int fields
     * and false for the two String fields, the inverse of the nullable flag each column gets in
     * initTable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("EBean")) {
            final RealmObjectSchema realmObjectSchema = realmSchema.create("EBean");
            realmObjectSchema.add(new Property("a_surface", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("a_surfaceName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("b_inside", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("b_insideName", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("EBean");
    }

    /**
     * Creates the table with four columns in FIELD_NAMES order, the two INTEGER columns not
     * nullable and the two STRING columns nullable. An existing table is returned without checking
     * its columns; validateTable does that.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_EBean")) {
            final Table table = sharedRealm.getTable("class_EBean");
            table.addColumn(RealmFieldType.INTEGER, "a_surface", false);
            table.addColumn(RealmFieldType.STRING, "a_surfaceName", true);
            table.addColumn(RealmFieldType.INTEGER, "b_inside", false);
            table.addColumn(RealmFieldType.STRING, "b_insideName", true);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_EBean");
    }

    /**
     * Checks an existing table against this model and returns its column positions, throwing
     * RealmMigrationNeededException at the first mismatch. Order: table exists, column count,
     * name-to-type map, position lookup, no primary key, then each field in turn for presence,
     * type and nullability.
     */
    public static EBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_EBean")) {
            final Table table = sharedRealm.getTable("class_EBean");
            final long columnCount = table.getColumnCount();
            // Fewer than 4 columns always throws. More than 4, say 5, only logs at debug level and
            // goes on when allowExtraColumns is true, and throws when it is false.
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
            final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            // The map holds every column, extras included, so each field is found by name
            // regardless of its position.
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Positions are resolved before the per-field checks below, because the nullability
            // checks index the table by these positions.
            final EBeanColumnInfo columnInfo = new EBeanColumnInfo(sharedRealm.getPath(), table);

            // Any primary key on the table is a mismatch, since this model defines none.
            if (table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
            }

            // Missing column is reported before the type check, so columnTypes.get below never
            // returns null for this key.
            if (!columnTypes.containsKey("a_surface")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'a_surface' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            final RealmFieldType aSurfaceType = columnTypes.get("a_surface");
            if (aSurfaceType != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'a_surface' in existing Realm file.");
            }

            // An int field cannot hold null, so a nullable column here means the file and the
            // model disagree.
            if (table.isColumnNullable(columnInfo.a_surfaceIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'a_surface' does support null values in the existing Realm file. Use corresponding boxed type for field 'a_surface' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("a_surfaceName")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'a_surfaceName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            final RealmFieldType aSurfaceNameType = columnTypes.get("a_surfaceName");
            if (aSurfaceNameType != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'a_surfaceName' in existing Realm file.");
            }

            // The reverse rule for String fields: the column must be nullable, because the model's
            // String fields accept null.
            if (!table.isColumnNullable(columnInfo.a_surfaceNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'a_surfaceName' is required. Either set @Required to field 'a_surfaceName' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("b_inside")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'b_inside' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            final RealmFieldType bInsideType = columnTypes.get("b_inside");
            if (bInsideType != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'b_inside' in existing Realm file.");
            }

            // Same non-nullable rule as for a_surface.
            if (table.isColumnNullable(columnInfo.b_insideIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'b_inside' does support null values in the existing Realm file. Use corresponding boxed type for field 'b_inside' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("b_insideName")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'b_insideName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            final RealmFieldType bInsideNameType = columnTypes.get("b_insideName");
            if (bInsideNameType != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'b_insideName' in existing Realm file.");
            }

            // Same nullable rule as for a_surfaceName.
            if (!table.isColumnNullable(columnInfo.b_insideNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'b_insideName' is required. Either set @Required to field 'b_insideName' or migrate using RealmObjectSchema.setNullable().");
            }

            // Reached only when every check passed; accessors and insert methods then use these
            // positions.
            return columnInfo;
        }
        // A missing table is itself a migration case rather than something created here.
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'EBean' class is missing from the schema for this Realm.");
    }

    public static String getTableName() {
        return "class_EBean";
    }

    /**
     * Returns the shared unmodifiable list; adding to it throws UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object and then sets only the keys present in json; absent keys leave the
     * new row as created. For example {"a_surface":3,"b_insideName":null} sets a_surface to 3 and
     * b_insideName to null and leaves the other two as they were. JSON null for an int field
     * throws IllegalArgumentException, and a non-numeric value makes getInt throw JSONException.
     */
    @SuppressWarnings("cast")
    public static EBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // Created before any key is read, so an exception thrown later is thrown after the object
        // already exists.
        final EBean obj = realm.createObjectInternal(EBean.class, true, excludeFields);
        if (json.has("a_surface")) {
            if (json.isNull("a_surface")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'a_surface' to null.");
            } else {
                ((EBeanRealmProxyInterface) obj).realmSet$a_surface((int) json.getInt("a_surface"));
            }
        }
        if (json.has("a_surfaceName")) {
            if (json.isNull("a_surfaceName")) {
                ((EBeanRealmProxyInterface) obj).realmSet$a_surfaceName(null);
            } else {
                ((EBeanRealmProxyInterface) obj).realmSet$a_surfaceName((String) json.getString("a_surfaceName"));
            }
        }
        if (json.has("b_inside")) {
            if (json.isNull("b_inside")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'b_inside' to null.");
            } else {
                ((EBeanRealmProxyInterface) obj).realmSet$b_inside((int) json.getInt("b_inside"));
            }
        }
        if (json.has("b_insideName")) {
            if (json.isNull("b_insideName")) {
                ((EBeanRealmProxyInterface) obj).realmSet$b_insideName(null);
            } else {
                ((EBeanRealmProxyInterface) obj).realmSet$b_insideName((String) json.getString("b_insideName"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain EBean from the stream and hands it to copyToRealm once the whole object is
     * read. Keys may come in any order; a repeated key overwrites the earlier value. The casts
     * require EBean to implement EBeanRealmProxyInterface.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static EBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final EBean obj = new EBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("a_surface")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader past this
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'a_surface' to null.");
                } else {
                    ((EBeanRealmProxyInterface) obj).realmSet$a_surface((int) reader.nextInt());
                }
            } else if (name.equals("a_surfaceName")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token, then stores null through the setter.
                    reader.skipValue();
                    ((EBeanRealmProxyInterface) obj).realmSet$a_surfaceName(null);
                } else {
                    ((EBeanRealmProxyInterface) obj).realmSet$a_surfaceName((String) reader.nextString());
                }
            } else if (name.equals("b_inside")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'b_inside' to null.");
                } else {
                    ((EBeanRealmProxyInterface) obj).realmSet$b_inside((int) reader.nextInt());
                }
            } else if (name.equals("b_insideName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EBeanRealmProxyInterface) obj).realmSet$b_insideName(null);
                } else {
                    ((EBeanRealmProxyInterface) obj).realmSet$b_insideName((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped with their whole value, nested objects and arrays
                // included.
                reader.skipValue();
            }
        }
        // Must match beginObject above; a stream with extra tokens inside the object fails here.
        reader.endObject();
        // Nothing is written to the realm until this call, so a parse failure earlier leaves the
        // realm untouched.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed EBean for object: the same instance if the same realm already manages it,
     * the cached result if this operation copied it before, else a new copy.
     */
    public static EBean copyOrUpdate(Realm realm, EBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Only managed objects are checked; a proxy whose realm is null passes, and a realm on
            // a different thread is refused.
            if (otherRealm != null && otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // An object already managed by a realm with the same getPath() value is returned as is, with no
        // copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so the same source reached twice in one operation
        // yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EBean) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed object and copies all four fields into it through the setters, reading
     * the source through its getters.
     */
    public static EBean copy(Realm realm, EBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EBean) cachedRealmObject;
        } else {
            final EBean realmObject = realm.createObjectInternal(EBean.class, false, Collections.<String>emptyList());
            // Registered in the cache before the fields are copied, so any later lookup of the
            // same source in this operation returns this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((EBeanRealmProxyInterface) realmObject).realmSet$a_surface(((EBeanRealmProxyInterface) newObject).realmGet$a_surface());
            ((EBeanRealmProxyInterface) realmObject).realmSet$a_surfaceName(((EBeanRealmProxyInterface) newObject).realmGet$a_surfaceName());
            ((EBeanRealmProxyInterface) realmObject).realmSet$b_inside(((EBeanRealmProxyInterface) newObject).realmGet$b_inside());
            ((EBeanRealmProxyInterface) realmObject).realmSet$b_insideName(((EBeanRealmProxyInterface) newObject).realmGet$b_insideName());
            return realmObject;
        }
    }

    /**
     * Writes object as one new row through native table calls without making a proxy, and returns
     * the row index. An object already managed by a realm with the same path gets its existing row
     * index and no new row.
     */
    public static long insert(Realm realm, EBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(EBean.class);
        long tableNativePtr = table.getNativePtr();
        final EBeanColumnInfo columnInfo = (EBeanColumnInfo) realm.schema.getColumnInfo(EBean.class);
        // Adds exactly one empty row and returns its index; the index is cached before any column
        // is written.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        // Int fields are written unconditionally, since they cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.a_surfaceIndex, rowIndex, ((EBeanRealmProxyInterface) object).realmGet$a_surface(), false);
        String realmGet$a_surfaceName = ((EBeanRealmProxyInterface) object).realmGet$a_surfaceName();
        // A null string is not written, leaving the new row's default in that column; insertOrUpdate below
        // writes the null explicitly.
        if (realmGet$a_surfaceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a_surfaceNameIndex, rowIndex, realmGet$a_surfaceName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.b_insideIndex, rowIndex, ((EBeanRealmProxyInterface) object).realmGet$b_inside(), false);
        String realmGet$b_insideName = ((EBeanRealmProxyInterface) object).realmGet$b_insideName();
        if (realmGet$b_insideName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b_insideNameIndex, rowIndex, realmGet$b_insideName, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. Objects already in cache are skipped, so an object that appears twice
     * in the iterator gets one row. Every element is cast to EBean, so an element of another model
     * class throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(EBean.class).getNativePtr();
        final EBeanColumnInfo columnInfo = (EBeanColumnInfo) realm.schema.getColumnInfo(EBean.class);
        EBeanRealmProxyInterface object = null;
        while (objects.hasNext()) {
            object = (EBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map) cache).put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                ((Map) cache).put(object, rowIndex);
                // Column writes follow the single-object insert: ints always, strings only when
                // non-null.
                Table.nativeSetLong(tableNativePtr, columnInfo.a_surfaceIndex, rowIndex, ((EBeanRealmProxyInterface) object).realmGet$a_surface(), false);
                String realmGet$a_surfaceName = ((EBeanRealmProxyInterface) object).realmGet$a_surfaceName();
                if (realmGet$a_surfaceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.a_surfaceNameIndex, rowIndex, realmGet$a_surfaceName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.b_insideIndex, rowIndex, ((EBeanRealmProxyInterface) object).realmGet$b_inside(), false);
                String realmGet$b_insideName = ((EBeanRealmProxyInterface) object).realmGet$b_insideName();
                if (realmGet$b_insideName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b_insideNameIndex, rowIndex, realmGet$b_insideName, false);
                }
            }
        }
    }

    /**
     * Same as the single-object insert except that a null string is written explicitly as null. An
     * unmanaged object always gets a newly added row here; no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, EBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(EBean.class);
        long tableNativePtr = table.getNativePtr();
        final EBeanColumnInfo columnInfo = (EBeanColumnInfo) realm.schema.getColumnInfo(EBean.class);
        // One new row per call; the returned index is that row's.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.a_surfaceIndex, rowIndex, ((EBeanRealmProxyInterface) object).realmGet$a_surface(), false);
        String realmGet$a_surfaceName = ((EBeanRealmProxyInterface) object).realmGet$a_surfaceName();
        if (realmGet$a_surfaceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a_surfaceNameIndex, rowIndex, realmGet$a_surfaceName, false);
        } else {
            // The explicit null is the only difference from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.a_surfaceNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.b_insideIndex, rowIndex, ((EBeanRealmProxyInterface) object).realmGet$b_inside(), false);
        String realmGet$b_insideName = ((EBeanRealmProxyInterface) object).realmGet$b_insideName();
        if (realmGet$b_insideName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b_insideNameIndex, rowIndex, realmGet$b_insideName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b_insideNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skipping and ClassCastException rule as the
     * bulk insert, and explicit nulls for null strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(EBean.class).getNativePtr();
        final EBeanColumnInfo columnInfo = (EBeanColumnInfo) realm.schema.getColumnInfo(EBean.class);
        EBeanRealmProxyInterface object = null;
        while (objects.hasNext()) {
            object = (EBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map) cache).put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each new object gets a fresh row; nothing is matched against rows already
                // present.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                ((Map) cache).put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.a_surfaceIndex, rowIndex, ((EBeanRealmProxyInterface) object).realmGet$a_surface(), false);
                String realmGet$a_surfaceName = ((EBeanRealmProxyInterface) object).realmGet$a_surfaceName();
                if (realmGet$a_surfaceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.a_surfaceNameIndex, rowIndex, realmGet$a_surfaceName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.a_surfaceNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.b_insideIndex, rowIndex, ((EBeanRealmProxyInterface) object).realmGet$b_inside(), false);
                String realmGet$b_insideName = ((EBeanRealmProxyInterface) object).realmGet$b_insideName();
                if (realmGet$b_insideName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b_insideNameIndex, rowIndex, realmGet$b_insideName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.b_insideNameIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain EBean, sharing one copy per source through cache.
     * Returns null when realmObject is null or currentDepth exceeds maxDepth, for example
     * currentDepth 3 with maxDepth 2.
     */
    public static EBean createDetachedCopy(EBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EBean unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy, refilling it when it is reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The cached copy was filled at an equal or shallower depth, so it is returned
                // without refilling.
                return (EBean) cachedObject.object;
            } else {
                unmanagedObject = (EBean) cachedObject.object;
                // Records the shallower depth so later visits at this depth or deeper reuse the
                // copy without refilling.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new EBean();
            // A new entry records the depth it was first reached at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((EBeanRealmProxyInterface) unmanagedObject).realmSet$a_surface(((EBeanRealmProxyInterface) realmObject).realmGet$a_surface());
        ((EBeanRealmProxyInterface) unmanagedObject).realmSet$a_surfaceName(((EBeanRealmProxyInterface) realmObject).realmGet$a_surfaceName());
        ((EBeanRealmProxyInterface) unmanagedObject).realmSet$b_inside(((EBeanRealmProxyInterface) realmObject).realmGet$b_inside());
        ((EBeanRealmProxyInterface) unmanagedObject).realmSet$b_insideName(((EBeanRealmProxyInterface) realmObject).realmGet$b_insideName());
        // The four values are copied by value; strings may be null.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints this fixed text instead of touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like EBean =
        // [{a_surface:1},{a_surfaceName:null},{b_inside:2},{b_insideName:x}].
        StringBuilder stringBuilder = new StringBuilder("EBean = [");
        stringBuilder.append("{a_surface:");
        stringBuilder.append(realmGet$a_surface());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{a_surfaceName:");
        // Null strings print as the text null.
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
     * Built from the same three values equals compares, so proxies that are equal get the same
     * hash. The 64-bit row index is folded to int: 4294967299 (2^32 + 3) becomes 3 XOR 1, which is
     * 2.
     */
    @Override
    public int hashCode() {
        // Dereferences proxyState directly, so it needs an injected proxy.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17 and 31 combination over path, table name and row index, with 0 for a null
        // name.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Identity comparison comes first and handles comparing an object with itself.
        if (this == o) return true;
        // Only another EBeanRealmProxy can be equal; a plain EBean with the same values is not.
        if (o == null || getClass() != o.getClass()) return false;

        // Safe after the class check above; the other proxy must also be injected, since its
        // proxyState is read below.
        EBeanRealmProxy aEBean = (EBeanRealmProxy)o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aEBean.proxyState.getRealm$realm().getPath();
        // Null-safe: two null paths count as equal, one null and one not does not.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEBean.proxyState.getRow$realm().getTable().getName();
        // Same null-safe rule for table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same row index in the same table and realm means the same stored object; field values
        // are never compared.
        if (proxyState.getRow$realm().getIndex() != aEBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
