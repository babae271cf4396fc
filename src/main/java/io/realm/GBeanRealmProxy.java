/*
 * Binds GBean objects to rows of the class_GBean table, which holds four columns: two int and two
 * nullable String. Static methods build the schema and the table, and check an existing table
 * against the expected layout. That check returns a GBeanColumnInfo of resolved column indices,
 * which the instance accessors then use with the row held in proxyState. Every getter and setter
 * reads proxyState and columnInfo, so realm$injectObjectContext must have run first. Other static
 * methods move data in and out: JSON parsing, copying objects into a realm, bulk inserts through
 * native table calls, and detached copies back out.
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

import solrato.realm.bean.GBean;

/**
 * Extends GBean so it can stand in for a GBean anywhere, overriding the realmGet$/realmSet$
 * accessors so they read and write the bound row. hashCode and equals also read proxyState, so
 * they too depend on realm$injectObjectContext having run.
 */
public class GBeanRealmProxy extends GBean
        implements RealmObjectProxy, GBeanRealmProxyInterface {

    /**
     * Holds the column index of each of the four GBean fields within one table, so accessors can
     * address cells by number instead of by name. The values hold only for the table they were
     * resolved from.
     */
    static final class GBeanColumnInfo extends ColumnInfo
            implements Cloneable {

        public long aSurfaceIndex;
        public long aSurfaceNameIndex;
        public long bInsideIndex;
        public long bInsideNameIndex;

        /**
         * path and table are passed to getValidColumnIndex for each field. The map is presized to
         * 4, one entry per field, and is keyed by the field name as stored in the table, the same
         * names FIELD_NAMES lists.
         */
        GBeanColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            // Resolve each column index and register it by field name
            this.aSurfaceIndex = getValidColumnIndex(path, table, "GBean", "a_surface");
            indicesMap.put("a_surface", this.aSurfaceIndex);

            this.aSurfaceNameIndex = getValidColumnIndex(path, table, "GBean", "a_surfaceName");
            indicesMap.put("a_surfaceName", this.aSurfaceNameIndex);

            this.bInsideIndex = getValidColumnIndex(path, table, "GBean", "b_inside");
            indicesMap.put("b_inside", this.bInsideIndex);

            this.bInsideNameIndex = getValidColumnIndex(path, table, "GBean", "b_insideName");
            indicesMap.put("b_insideName", this.bInsideNameIndex);

            // setIndicesMap runs once, after all four entries are in place, so the registered map
            // covers every field.
            setIndicesMap(indicesMap);
        }

        // Copies all column indices and the index map from another instance
        @Override
        public final void copyColumnInfoFrom(ColumnInfo src) {
            // The cast throws ClassCastException if src is any other ColumnInfo subtype, so only
            // another GBeanColumnInfo can be copied from.
            final GBeanColumnInfo srcInfo = (GBeanColumnInfo) src;
            this.aSurfaceIndex = srcInfo.aSurfaceIndex;
            this.aSurfaceNameIndex = srcInfo.aSurfaceNameIndex;
            this.bInsideIndex = srcInfo.bInsideIndex;
            this.bInsideNameIndex = srcInfo.bInsideNameIndex;

            // The index map is taken from srcInfo as well, so name lookups agree with the four
            // index fields just copied.
            setIndicesMap(srcInfo.getIndicesMap());
        }

        @Override
        public final GBeanColumnInfo clone() {
            // The cast relies on super.clone() returning an object of this runtime class.
            return (GBeanColumnInfo) super.clone();
        }

    }
    /**
     * Column indices for this instance's table. They are set by realm$injectObjectContext and read
     * by every accessor.
     */
    private GBeanColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this instance. The field is null until
     * realm$injectObjectContext runs, and that method uses the null to detect its first call.
     */
    private ProxyState<GBean> proxyState;
    /**
     * Field names in the same order as the columns added by initTable. The list is wrapped
     * unmodifiable because getFieldNames hands out this one shared instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("a_surface");
        fieldNames.add("a_surfaceName");
        fieldNames.add("b_inside");
        fieldNames.add("b_insideName");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction finished on proxyState. The setters test isUnderConstruction() to choose
     * between their direct table write and their checked row write.
     */
    GBeanRealmProxy() {
        ((ProxyState) proxyState)
                .setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call sets the context. Later calls return at once and keep the column
        // info and proxy state taken from BaseRealm.objectContext.get() that first time.
        if (this.proxyState != null) {
            return;
        }
        // The context comes from the shared holder BaseRealm.objectContext, so whatever it holds
        // at this moment decides which realm, row and column info the proxy binds to.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$a_surface() {
        // checkIfValid runs before the read, so a realm that fails its validity check throws
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The row stores a long and the cast keeps only its low 32 bits. For example, a stored
        // 4294967303 (2^32 + 7) reads back as 7.
        return (int)proxyState.getRow$realm().getLong(columnInfo.aSurfaceIndex);
    }

    @Override
    public void realmSet$a_surface(int value) {
        // When isUnderConstruction() is true, the write goes straight to the table row. It is dropped without error
        // if getAcceptDefaultValue$realm() is false, and the usual getRealm$realm().checkIfValid() step is skipped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.aSurfaceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the realm is checked first, and then the int is widened to long and
        // written to this proxy's row.
        proxyState.getRow$realm().setLong(columnInfo.aSurfaceIndex, value);
    }

    @Override
    public String realmGet$a_surfaceName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.aSurfaceNameIndex);
    }

    @Override
    public void realmSet$a_surfaceName(String value) {
        // The construction branch follows the same rule as realmSet$a_surface: the write is
        // dropped when default values are not accepted, and otherwise goes through the table with
        // the trailing true flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // In the construction branch a null value goes to setNull on the table instead of
            // setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.aSurfaceNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.aSurfaceNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the cell through setNull, and any other value goes to setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aSurfaceNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.aSurfaceNameIndex, value);
    }

    @Override
    public int realmGet$b_inside() {
        proxyState.getRealm$realm().checkIfValid();
        // This getter truncates the same way as realmGet$a_surface: only the low 32 bits of the
        // stored long are returned.
        return (int)proxyState.getRow$realm().getLong(columnInfo.bInsideIndex);
    }

    @Override
    public void realmSet$b_inside(int value) {
        // Follows the same construction-time rule as realmSet$a_surface.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.bInsideIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bInsideIndex, value);
    }

    @Override
    public String realmGet$b_insideName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bInsideNameIndex);
    }

    @Override
    public void realmSet$b_insideName(String value) {
        // Same null routing and construction-time rule as realmSet$a_surfaceName.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bInsideNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bInsideNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bInsideNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bInsideNameIndex, value);
    }

    /**
     * If a GBean schema is already registered, it is returned untouched, and its properties are
     * not compared or re-added. Otherwise a schema with four properties is created. The last
     * Property argument is true for the two INTEGER fields and false for the two STRING fields,
     * the same int/String split used in initTable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("GBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("GBean");
            realmObjectSchema.add(new Property("a_surface", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("a_surfaceName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("b_inside", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("b_insideName", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("GBean");
    }

    /**
     * An existing class_GBean table is returned as it stands, without adding or checking columns;
     * validateTable does the checking. New columns are added in the order of FIELD_NAMES.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_GBean")) {
            Table table = sharedRealm.getTable("class_GBean");
            table.addColumn(RealmFieldType.INTEGER, "a_surface", false);
            // The String columns are created with the third argument true and the int columns with
            // false. validateTable later demands isColumnNullable() true for exactly the String columns and false
            // for the int ones.
            table.addColumn(RealmFieldType.STRING, "a_surfaceName", true);
            table.addColumn(RealmFieldType.INTEGER, "b_inside", false);
            table.addColumn(RealmFieldType.STRING, "b_insideName", true);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_GBean");
    }

    /**
     * Checks run in this order: the table exists, the column count, the primary key, and then, for
     * each field, its presence, type and isColumnNullable() flag. The first mismatch throws
     * RealmMigrationNeededException.
     */
    public static GBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_GBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'GBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_GBean");
        final long columnCount = table.getColumnCount();
        // With 5 columns and allowExtraColumns true, the extra count is only logged and validation
        // goes on; with false, it throws. With 3 columns it throws either way, before any field is
        // looked up.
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
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map of every column, extra ones included, so each field check
        // below is a lookup by name and does not depend on column position.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is resolved before the primary-key and per-field checks, and its indices
        // feed the isColumnNullable() calls below.
        final GBeanColumnInfo columnInfo = new GBeanColumnInfo(sharedRealm.getPath(), table);

        // Any primary key on the table fails validation, since the schema built here marks no
        // field as a primary key.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("a_surface")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'a_surface' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Only INTEGER passes for an int field; any other stored type throws, even though the name
        // is present.
        if (columnTypes.get("a_surface") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'a_surface' in existing Realm file.");
        }
        // The int fields map to primitive int, so their columns must report isColumnNullable() false.
        if (table.isColumnNullable(columnInfo.aSurfaceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'a_surface' does support null values in the existing Realm file. Use corresponding boxed type for field 'a_surface' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("a_surfaceName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'a_surfaceName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("a_surfaceName") != RealmFieldType.STRING) {
            // Only STRING passes for a String field, whatever the column's position.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'a_surfaceName' in existing Realm file.");
        }
        // The String fields must report isColumnNullable() true, matching how initTable creates them.
        if (!table.isColumnNullable(columnInfo.aSurfaceNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'a_surfaceName' is required. Either set @Required to field 'a_surfaceName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("b_inside")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'b_inside' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("b_inside") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'b_inside' in existing Realm file.");
        }
        // Same non-nullable rule as for a_surface.
        if (table.isColumnNullable(columnInfo.bInsideIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'b_inside' does support null values in the existing Realm file. Use corresponding boxed type for field 'b_inside' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("b_insideName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'b_insideName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("b_insideName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'b_insideName' in existing Realm file.");
        }
        // Same nullable rule as for a_surfaceName.
        if (!table.isColumnNullable(columnInfo.bInsideNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'b_insideName' is required. Either set @Required to field 'b_insideName' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reaching here means all four fields exist with the expected types and nullability.
        return columnInfo;
    }

    /**
     * The same name that initTable and validateTable use for the table.
     */
    public static String getTableName() {
        return "class_GBean";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed GBean first, then sets only the keys present in json. Keys that are
     * absent leave the new object's values as they were created.
     */
    @SuppressWarnings("cast")
    public static GBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The empty list means no field is excluded when the object is created.
        final List<String> excludeFields = Collections.emptyList();
        // The object exists before any key is read, so a JSONException or a null-int throw partway
        // through still leaves it created, with only the fields set so far.
        GBean obj = realm.createObjectInternal(GBean.class, true, excludeFields);

        if (json.has("a_surface")) {
            // JSON null for an int field throws IllegalArgumentException, because the field is a
            // primitive int.
            if (json.isNull("a_surface")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'a_surface' to null.");
            } else {
                ((GBeanRealmProxyInterface) obj).realmSet$a_surface((int) json.getInt("a_surface"));
            }
        }
        // A JSON null and a missing key differ here: null sets the String field to null, while a
        // missing key leaves it untouched.
        if (json.has("a_surfaceName")) {
            if (json.isNull("a_surfaceName")) {
                ((GBeanRealmProxyInterface) obj).realmSet$a_surfaceName(null);
            } else {
                ((GBeanRealmProxyInterface) obj).realmSet$a_surfaceName((String) json.getString("a_surfaceName"));
            }
        }
        if (json.has("b_inside")) {
            if (json.isNull("b_inside")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'b_inside' to null.");
            } else {
                ((GBeanRealmProxyInterface) obj).realmSet$b_inside((int) json.getInt("b_inside"));
            }
        }
        if (json.has("b_insideName")) {
            if (json.isNull("b_insideName")) {
                ((GBeanRealmProxyInterface) obj).realmSet$b_insideName(null);
            } else {
                ((GBeanRealmProxyInterface) obj).realmSet$b_insideName((String) json.getString("b_insideName"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream. Keys other than the four fields are skipped. A key
     * that appears twice is applied twice, so the last value wins.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static GBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fields are collected on a plain GBean and handed to realm.copyToRealm only after the whole object
        // has been read. A throw partway through therefore passes nothing to realm.copyToRealm.
        GBean obj = new GBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("a_surface")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader has already moved
                    // past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'a_surface' to null.");
                } else {
                    ((GBeanRealmProxyInterface) obj).realmSet$a_surface((int) reader.nextInt());
                }
            } else if (name.equals("a_surfaceName")) {
                // Unlike the int fields, a null String value is accepted and set as null on the
                // plain object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GBeanRealmProxyInterface) obj).realmSet$a_surfaceName(null);
                } else {
                    ((GBeanRealmProxyInterface) obj).realmSet$a_surfaceName((String) reader.nextString());
                }
            } else if (name.equals("b_inside")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'b_inside' to null.");
                } else {
                    ((GBeanRealmProxyInterface) obj).realmSet$b_inside((int) reader.nextInt());
                }
            } else if (name.equals("b_insideName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GBeanRealmProxyInterface) obj).realmSet$b_insideName(null);
                } else {
                    ((GBeanRealmProxyInterface) obj).realmSet$b_insideName((String) reader.nextString());
                }
            } else {
                // skipValue skips the whole value, nested objects and arrays included, so parsing
                // continues at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The result is whatever realm.copyToRealm returns for the filled plain GBean.
        return realm.copyToRealm((GBean) obj);
    }

    /**
     * Checks run in this order. A proxy from a realm on another thread throws, and a proxy from a
     * realm with the same path comes back unchanged. An object already in cache returns its mapped
     * proxy, and anything else goes to copy. Objects that are not RealmObjectProxy instances skip
     * the first two checks.
     */
    public static GBean copyOrUpdate(Realm realm, GBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A proxy whose realm is null passes both checks and is treated like any object that
            // is not a proxy.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Threads are compared by threadId, so two realm instances on different threads
                // fail here even when they share a path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A proxy whose realm's getPath() matches this realm's is returned as is, without
                // copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GBean) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * For a source not yet in cache, creates one new object and copies all four fields through the
     * accessors. A source already in cache returns its earlier copy.
     */
    public static GBean copy(Realm realm, GBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (GBean) realmObjectProxy;
        }
        GBean realmObject = realm.createObjectInternal(GBean.class, false, Collections.emptyList());
        // The mapping is stored before the fields are copied, so any later lookup of newObject in
        // the same cache returns this object instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((GBeanRealmProxyInterface)realmObject).realmSet$a_surface(((GBeanRealmProxyInterface)newObject).realmGet$a_surface());
        ((GBeanRealmProxyInterface)realmObject).realmSet$a_surfaceName(((GBeanRealmProxyInterface)newObject).realmGet$a_surfaceName());
        ((GBeanRealmProxyInterface)realmObject).realmSet$b_inside(((GBeanRealmProxyInterface)newObject).realmGet$b_inside());
        ((GBeanRealmProxyInterface)realmObject).realmSet$b_insideName(((GBeanRealmProxyInterface)newObject).realmGet$b_insideName());
        return realmObject;
    }

    /**
     * Adds one row for each object not already in cache, writing cells directly through the native
     * table pointer. An object that appears twice in the iterator is written once, because its
     * first visit puts it in cache. A null String is skipped rather than written, so the cell
     * keeps whatever nativeAddEmptyRow gave it.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GBean.class);
        // The pointer and the column info are fetched once and reused for every row in the loop.
        long tableNativePtr = table.getNativePtr();
        GBeanColumnInfo columnInfo = (GBeanColumnInfo) realm.schema.getColumnInfo(GBean.class);
        GBean object = null;
        while (objects.hasNext()) {
            object = (GBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // Objects already managed by a realm with the same getPath() get their existing row
                    // index cached, and no new row is added.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The value cached is the existing row index, so callers get one index per
                        // object whether a row was added or already existed.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // One empty row is appended, and its index is recorded in cache before its cells
                // are filled.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.aSurfaceIndex, rowIndex, ((GBeanRealmProxyInterface)object).realmGet$a_surface(), false);
                String realmGet$a_surfaceName = ((GBeanRealmProxyInterface)object).realmGet$a_surfaceName();
                if (realmGet$a_surfaceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aSurfaceNameIndex, rowIndex, realmGet$a_surfaceName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.bInsideIndex, rowIndex, ((GBeanRealmProxyInterface)object).realmGet$b_inside(), false);
                String realmGet$b_insideName = ((GBeanRealmProxyInterface)object).realmGet$b_insideName();
                if (realmGet$b_insideName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bInsideNameIndex, rowIndex, realmGet$b_insideName, false);
                }
            }
        }
    }

    /**
     * For a proxy from a realm with the same path, returns its existing row index without touching
     * cache. Otherwise it appends and fills one row just as the loop above does. This form does
     * not look the object up in cache; it only records the new row there.
     */
    public static long insert(Realm realm, GBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(GBean.class);
        long tableNativePtr = table.getNativePtr();
        GBeanColumnInfo columnInfo = (GBeanColumnInfo) realm.schema.getColumnInfo(GBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.aSurfaceIndex, rowIndex, ((GBeanRealmProxyInterface)object).realmGet$a_surface(), false);
        String realmGet$a_surfaceName = ((GBeanRealmProxyInterface)object).realmGet$a_surfaceName();
        if (realmGet$a_surfaceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aSurfaceNameIndex, rowIndex, realmGet$a_surfaceName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.bInsideIndex, rowIndex, ((GBeanRealmProxyInterface)object).realmGet$b_inside(), false);
        String realmGet$b_insideName = ((GBeanRealmProxyInterface)object).realmGet$b_insideName();
        if (realmGet$b_insideName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bInsideNameIndex, rowIndex, realmGet$b_insideName, false);
        }
        return rowIndex;
    }

    /**
     * Works like the bulk insert, except that null String fields get an explicit nativeSetNull.
     * Each uncached object still gets a newly appended row; no existing row is looked up to
     * update.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GBean.class);
        long tableNativePtr = table.getNativePtr();
        GBeanColumnInfo columnInfo = (GBeanColumnInfo) realm.schema.getColumnInfo(GBean.class);
        GBean object = null;
        while (objects.hasNext()) {
            object = (GBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.aSurfaceIndex, rowIndex, ((GBeanRealmProxyInterface)object).realmGet$a_surface(), false);
                String realmGet$a_surfaceName = ((GBeanRealmProxyInterface)object).realmGet$a_surfaceName();
                if (realmGet$a_surfaceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aSurfaceNameIndex, rowIndex, realmGet$a_surfaceName, false);
                } else {
                    // Writes a null cell where insert would leave the cell unwritten.
                    Table.nativeSetNull(tableNativePtr, columnInfo.aSurfaceNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.bInsideIndex, rowIndex, ((GBeanRealmProxyInterface)object).realmGet$b_inside(), false);
                String realmGet$b_insideName = ((GBeanRealmProxyInterface)object).realmGet$b_insideName();
                if (realmGet$b_insideName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bInsideNameIndex, rowIndex, realmGet$b_insideName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bInsideNameIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Single-object form with the same flow as the single insert, plus the explicit nulls of the
     * bulk insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, GBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(GBean.class);
        long tableNativePtr = table.getNativePtr();
        GBeanColumnInfo columnInfo = (GBeanColumnInfo) realm.schema.getColumnInfo(GBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.aSurfaceIndex, rowIndex, ((GBeanRealmProxyInterface)object).realmGet$a_surface(), false);
        String realmGet$a_surfaceName = ((GBeanRealmProxyInterface)object).realmGet$a_surfaceName();
        if (realmGet$a_surfaceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aSurfaceNameIndex, rowIndex, realmGet$a_surfaceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aSurfaceNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.bInsideIndex, rowIndex, ((GBeanRealmProxyInterface)object).realmGet$b_inside(), false);
        String realmGet$b_insideName = ((GBeanRealmProxyInterface)object).realmGet$b_insideName();
        if (realmGet$b_insideName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bInsideNameIndex, rowIndex, realmGet$b_insideName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bInsideNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns null for a null source or once currentDepth exceeds maxDepth. For example, with
     * maxDepth 2, a call at depth 3 returns null.
     */
    public static GBean createDetachedCopy(GBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GBean unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (GBean) cachedObject.object;
            } else {
                unmanagedObject = (GBean) cachedObject.object;
                cachedObject.minDepth = currentDepth; // Reset depth
            }
        } else {
            unmanagedObject = new GBean();
            // New copies are cached, keyed by the source object, before their fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((GBeanRealmProxyInterface) unmanagedObject).realmSet$a_surface(((GBeanRealmProxyInterface) realmObject).realmGet$a_surface());
        ((GBeanRealmProxyInterface) unmanagedObject).realmSet$a_surfaceName(((GBeanRealmProxyInterface) realmObject).realmGet$a_surfaceName());
        ((GBeanRealmProxyInterface) unmanagedObject).realmSet$b_inside(((GBeanRealmProxyInterface) realmObject).realmGet$b_inside());
        ((GBeanRealmProxyInterface) unmanagedObject).realmSet$b_insideName(((GBeanRealmProxyInterface) realmObject).realmGet$b_insideName());
        return unmanagedObject;
    }

    /**
     * Built from the realm path, table name and row index, the same three values that equals
     * compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
         String realmName = ((ProxyState) proxyState).getRealm$realm().getPath();
         String tableName = ((ProxyState) proxyState).getRow$realm().getTable().getName();
         long rowIndex = ((ProxyState) proxyState).getRow$realm().getIndex();

        // Each part is folded in with multiplier 31 from seed 17, and a null name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded to an int by XOR-ing its halves. For example, 4294967297
        // gives (int)(4294967297 ^ 1) = (int)4294967296 = 0, the same contribution as row 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so any object of another class, a GBean that is not a
        // GBeanRealmProxy included, is never equal to this one, even with the same field values.
        if (o == null || GBeanRealmProxy.class != o.getClass()) return false;

        GBeanRealmProxy aGBean = (GBeanRealmProxy)o;

        String path = ((ProxyState) proxyState).getRealm$realm().getPath();
        String otherPath = ((ProxyState) aGBean.proxyState).getRealm$realm().getPath();
        // Equality means the same getPath(), the same table name and the same row index. Field values
        // are not compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = ((ProxyState) proxyState).getRow$realm().getTable().getName();
        String otherTableName = ((ProxyState) aGBean.proxyState).getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (((ProxyState) proxyState).getRow$realm().getIndex() != ((ProxyState) aGBean.proxyState).getRow$realm().getIndex()) return false;

        return true;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid prints "Invalid object" without touching the
        // row. A valid one prints like GBean =
        // [{a_surface:3},{a_surfaceName:null},{b_inside:0},{b_insideName:x}], with a null String
        // shown as the word null.
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("GBean = [");
        stringBuilder.append("{");
        stringBuilder.append("a_surface:");
        stringBuilder.append(realmGet$a_surface());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("a_surfaceName:");
        stringBuilder.append(realmGet$a_surfaceName() != null ? realmGet$a_surfaceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("b_inside:");
        stringBuilder.append(realmGet$b_inside());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("b_insideName:");
        stringBuilder.append(realmGet$b_insideName() != null ? realmGet$b_insideName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state so that static methods such as copyOrUpdate and insert can read another
     * object's realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }
}
