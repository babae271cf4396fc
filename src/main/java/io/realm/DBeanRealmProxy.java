/*
 * Maps the four fields of DBean, two ints and two nullable strings, onto rows of the class_DBean
 * table. An instance reads and writes through a ProxyState, whose realm and row are filled in by
 * realm$injectObjectContext from BaseRealm.objectContext. Each managed read or write checks the
 * realm's validity first. Static helpers create or check the schema and table, build the
 * DBeanColumnInfo whose column indices the accessors use, and move data in from JSON, from
 * unmanaged objects or by raw native inserts, and out as detached copies. initTable, FIELD_NAMES
 * and the DBeanColumnInfo constructor all list the fields in the same order.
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

import solrato.realm.bean.DBean;

/**
 * The realmGet$ and realmSet$ methods here never touch plain Java fields; every value lives in the
 * row held by proxyState, so an instance is only usable after realm$injectObjectContext has run.
 */
public class DBeanRealmProxy extends DBean
    implements RealmObjectProxy, DBeanRealmProxyInterface {

    /**
     * Caches the column index of each field, resolved by name once, so the accessors can address
     * cells by a long instead of looking the name up on every call.
     */
    static final class DBeanColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Column indices in the class_DBean table, set by the constructor or by copyColumnInfoFrom
         * and read by every accessor and insert helper.
         */
        public long aSurfaceIndex;
        public long aSurfaceNameIndex;
        public long bInsideIndex;
        public long bInsideNameIndex;

        /**
         * Resolves each field name to its index in table and also records the same name-to-index
         * pairs in a map passed to setIndicesMap, so an index can be found either through these
         * fields or by name.
         */
        DBeanColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<>(4);
            this.aSurfaceIndex = getValidColumnIndex(path, table, "DBean", "a_surface");
            indicesMap.put("a_surface", this.aSurfaceIndex);
            this.aSurfaceNameIndex = getValidColumnIndex(path, table, "DBean", "a_surfaceName");
            indicesMap.put("a_surfaceName", this.aSurfaceNameIndex);
            this.bInsideIndex = getValidColumnIndex(path, table, "DBean", "b_inside");
            indicesMap.put("b_inside", this.bInsideIndex);
            this.bInsideNameIndex = getValidColumnIndex(path, table, "DBean", "b_insideName");
            indicesMap.put("b_insideName", this.bInsideNameIndex);

            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo src) {
            // src must be a DBeanColumnInfo; any other ColumnInfo makes this cast throw
            // ClassCastException before any field is overwritten.
            final DBeanColumnInfo other = (DBeanColumnInfo) src;
            this.aSurfaceIndex = other.aSurfaceIndex;
            this.aSurfaceNameIndex = other.aSurfaceNameIndex;
            this.bInsideIndex = other.bInsideIndex;
            this.bInsideNameIndex = other.bInsideNameIndex;

            // The map is taken over too, so lookups by name give the same indices as the four
            // fields just copied.
            setIndicesMap(other.getIndicesMap());
        }

        @Override
        public final DBeanColumnInfo clone() {
            return (DBeanColumnInfo) super.clone();
        }

    }
    /**
     * Null until realm$injectObjectContext runs; each accessor dereferences it, so calling one
     * earlier throws NullPointerException.
     */
    private DBeanColumnInfo columnInfo;
    /**
     * Also null until injection; it carries the realm, the row, the accept-default flag, the
     * excluded fields and the under-construction state that the setters test.
     */
    private ProxyState<DBean> proxyState;
    /**
     * Same order as the columns added in initTable, wrapped unmodifiable so callers of
     * getFieldNames cannot change the shared list.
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
     * proxyState must already be set when this body runs, or the call throws NullPointerException;
     * realm$injectObjectContext is the method in this class that sets it. Until
     * setConstructionFinished runs, the setters take their under-construction path.
     */
    DBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes injection a one-time step: a second call keeps the first context
        // and does not rebind the object to another row.
        if (this.proxyState != null) {
            return;
        }
        // The realm, row, column info and flags all come from this single context object, so
        // whoever fills BaseRealm.objectContext decides which row this instance is bound to.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$a_surface() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.aSurfaceIndex);
    }

    public void realmSet$a_surface(int value) {
        // When proxyState.isUnderConstruction() is true, the value is written through the row's table at its row
        // index, and it is silently dropped if proxyState.getAcceptDefaultValue$realm() is false. Otherwise it is written
        // directly to the row.
        if (this.proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.aSurfaceIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            // The int is widened to long without loss, so any int round-trips through the getter
            // unchanged.
            this.proxyState.getRow$realm().setLong(this.columnInfo.aSurfaceIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$a_surfaceName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.aSurfaceNameIndex);
    }

    public void realmSet$a_surfaceName(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            // Null is written with setNull and not passed to setString, on this path and on the
            // managed path below alike; the column accepts null because initTable creates it
            // nullable.
            if (value == null) {
                row.getTable().setNull(this.columnInfo.aSurfaceNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.aSurfaceNameIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.aSurfaceNameIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.aSurfaceNameIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$b_inside() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.bInsideIndex);
    }

    /**
     * Mirrors realmSet$a_surface for the b_inside column, including the silent drop while under
     * construction when default values are not accepted.
     */
    public void realmSet$b_inside(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.bInsideIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.bInsideIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$b_insideName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.bInsideNameIndex);
    }

    /**
     * Mirrors realmSet$a_surfaceName: null becomes setNull, any other value setString, on both
     * paths.
     */
    public void realmSet$b_insideName(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.bInsideNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.bInsideNameIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.bInsideNameIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.bInsideNameIndex, value);
            }
        }
    }

    /**
     * Returns the existing DBean schema untouched when one is already present, so its properties
     * are not compared with the four declared here. The last Property argument is true for the two
     * INTEGER fields and false for the two STRING fields, the opposite of the nullable flags
     * passed to addColumn in initTable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("DBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("DBean");
            realmObjectSchema.add(new Property("a_surface", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("a_surfaceName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("b_inside", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("b_insideName", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("DBean");
    }

    /**
     * Columns are added only when the table does not yet exist, and the order here fixes their
     * indices: a_surface, a_surfaceName, b_inside, b_insideName. An existing table is returned as
     * is, so a mismatch is left for validateTable to report.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_DBean")) {
            Table table = sharedRealm.getTable("class_DBean");
            table.addColumn(RealmFieldType.INTEGER, "a_surface", false);
            table.addColumn(RealmFieldType.STRING, "a_surfaceName", true);
            table.addColumn(RealmFieldType.INTEGER, "b_inside", false);
            table.addColumn(RealmFieldType.STRING, "b_insideName", true);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_DBean");
    }

    /**
     * Checks that the stored table matches the four DBean fields and returns their column indices.
     * Any mismatch throws RealmMigrationNeededException carrying the path from sharedRealm.getPath().
     */
    public static DBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Every failure below throws RealmMigrationNeededException with the realm's path; nothing
        // is changed in the table.
        if (!sharedRealm.hasTable("class_DBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "The 'DBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_DBean");
        final long columnCount = table.getColumnCount();
        // Fewer than 4 columns always fails. More than 4 fails unless allowExtraColumns is true,
        // in which case it is only logged: for example 5 columns with allowExtraColumns true logs
        // "expected 4 but was 5" and continues.
        if (columnCount != 4) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field count is more than expected - expected 4 but was " + columnCount);
            }
            RealmLog.debug("Field count is more than expected - expected 4 but was %1$d", Long.valueOf(columnCount));
        }
        // Collects the name and type of every column, extra ones included, so each expected field
        // can be checked by name without regard to its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, so the nullability tests below can use the indices it
        // holds.
        final DBeanColumnInfo columnInfo = new DBeanColumnInfo(sharedRealm.getPath(), table);

        // This class declares no primary key, so any primary key found on the stored table counts
        // as a mismatch.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field gets three checks in turn: it exists, it has the expected type, and its
        // nullability matches. The first failure wins; for example a nullable a_surface column
        // fails on the third check, after it has passed the first two.
        if (!columnTypes.containsKey("a_surface")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Missing field 'a_surface' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("a_surface") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Invalid type 'int' for field 'a_surface' in existing Realm file.");
        }
        // Int fields must be stored in non-nullable columns, because the int getters have no way
        // to return null.
        if (table.isColumnNullable(columnInfo.aSurfaceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Field 'a_surface' does support null values in the existing Realm file. Use corresponding boxed type for field 'a_surface' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("a_surfaceName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Missing field 'a_surfaceName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("a_surfaceName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Invalid type 'String' for field 'a_surfaceName' in existing Realm file.");
        }
        // String fields must be nullable, the reverse of the int rule, matching the null handling
        // in the string setters.
        if (!table.isColumnNullable(columnInfo.aSurfaceNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Field 'a_surfaceName' is required. Either set @Required to field 'a_surfaceName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("b_inside")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Missing field 'b_inside' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("b_inside") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Invalid type 'int' for field 'b_inside' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.bInsideIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Field 'b_inside' does support null values in the existing Realm file. Use corresponding boxed type for field 'b_inside' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("b_insideName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Missing field 'b_insideName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("b_insideName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Invalid type 'String' for field 'b_insideName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.bInsideNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Field 'b_insideName' is required. Either set @Required to field 'b_insideName' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all four fields passed their checks; the returned indices are the ones
        // the accessors and insert helpers use.
        return columnInfo;
    }

    /**
     * Matches the name used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_DBean";
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list itself; callers cannot add or remove names.
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static DBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The managed object exists before any JSON key is read, and the update flag is not
        // consulted anywhere below. Keys absent from json are not written, so those columns keep
        // whatever the new row holds.
        final DBean result = realm.createObjectInternal(DBean.class, true, Collections.<String>emptyList());
        if (json.has("a_surface")) {
            // JSON null is rejected for the int fields, since their columns are non-nullable, and
            // accepted for the string fields, where it is stored as null.
            if (json.isNull("a_surface")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'a_surface' to null.");
            } else {
                ((DBeanRealmProxyInterface) result).realmSet$a_surface((int) json.getInt("a_surface"));
            }
        }
        // A present key with a JSON null calls the setter with null; an absent key leaves the
        // column untouched.
        if (json.has("a_surfaceName")) {
            if (json.isNull("a_surfaceName")) {
                ((DBeanRealmProxyInterface) result).realmSet$a_surfaceName(null);
            } else {
                ((DBeanRealmProxyInterface) result).realmSet$a_surfaceName((String) json.getString("a_surfaceName"));
            }
        }
        if (json.has("b_inside")) {
            if (json.isNull("b_inside")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'b_inside' to null.");
            } else {
                ((DBeanRealmProxyInterface) result).realmSet$b_inside((int) json.getInt("b_inside"));
            }
        }
        if (json.has("b_insideName")) {
            if (json.isNull("b_insideName")) {
                ((DBeanRealmProxyInterface) result).realmSet$b_insideName(null);
            } else {
                ((DBeanRealmProxyInterface) result).realmSet$b_insideName((String) json.getString("b_insideName"));
            }
        }
        return result;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is filled while unmanaged and is passed to realm.copyToRealm only after the whole JSON
        // object has been read.
        final DBean obj = new DBean();
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        // If a key appears twice, the later value wins, so {"a_surface":1,"a_surface":2} leaves 2.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("a_surface")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader sits past the bad
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'a_surface' to null.");
                } else {
                    ((DBeanRealmProxyInterface) obj).realmSet$a_surface((int) reader.nextInt());
                }
            } else if (name.equals("a_surfaceName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DBeanRealmProxyInterface) obj).realmSet$a_surfaceName(null);
                } else {
                    ((DBeanRealmProxyInterface) obj).realmSet$a_surfaceName((String) reader.nextString());
                }
            } else if (name.equals("b_inside")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'b_inside' to null.");
                } else {
                    ((DBeanRealmProxyInterface) obj).realmSet$b_inside((int) reader.nextInt());
                }
            } else if (name.equals("b_insideName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DBeanRealmProxyInterface) obj).realmSet$b_insideName(null);
                } else {
                    ((DBeanRealmProxyInterface) obj).realmSet$b_insideName((String) reader.nextString());
                }
            } else {
                // Keys other than the four field names are skipped together with their values, so
                // unknown properties in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The filled unmanaged object is copied in a single step; if any field throws above,
        // nothing reaches the realm.
        return realm.copyToRealm(obj);
    }

    public static DBean copyOrUpdate(Realm realm, DBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects from a realm whose threadId differs from realm.threadId are refused with
        // IllegalArgumentException before any other check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // already managed by this Realm
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // A cache hit means this same object was already copied during the current operation, so
        // that managed copy is returned instead of a second row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DBean) cachedRealmObject;
        }
        // Objects not already in the cache go through copy, which records them.
        return copy(realm, object, update, cache);
    }

    public static DBean copy(Realm realm, DBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again here because copy can also be called without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DBean) cachedRealmObject;
        }
        // The false argument here differs from the true used in createOrUpdateUsingJsonObject;
        // createObjectInternal decides what it means.
        DBean realmObject = realm.createObjectInternal(DBean.class, false, Collections.<String>emptyList());
        // Recorded before the fields are copied, so a later lookup with the same cache during this
        // operation finds this managed object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((DBeanRealmProxyInterface) realmObject).realmSet$a_surface(((DBeanRealmProxyInterface) newObject).realmGet$a_surface());
        ((DBeanRealmProxyInterface) realmObject).realmSet$a_surfaceName(((DBeanRealmProxyInterface) newObject).realmGet$a_surfaceName());
        ((DBeanRealmProxyInterface) realmObject).realmSet$b_inside(((DBeanRealmProxyInterface) newObject).realmGet$b_inside());
        ((DBeanRealmProxyInterface) realmObject).realmSet$b_insideName(((DBeanRealmProxyInterface) newObject).realmGet$b_insideName());
        return realmObject;
    }

    /**
     * Fetches the table pointer and column indices once, then writes each object with native calls
     * row by row. Objects already present in cache are skipped entirely, so a repeated object in
     * the iterator yields one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(DBean.class);
        final long tableNativePtr = table.getNativePtr();
        final DBeanColumnInfo columnInfo = (DBeanColumnInfo) realm.schema.getColumnInfo(DBean.class);
        DBean object = null;
        while (objects.hasNext()) {
            object = (DBean) objects.next();
            if(!cache.containsKey(object)) {
                // Objects already managed by a realm with the same getPath() value get their existing
                // row index recorded instead of a new row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // One new empty row per unmanaged object; its index is cached right away so later
                // duplicates in the iterator map to it.
                final long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.aSurfaceIndex, rowIndex, ((DBeanRealmProxyInterface)object).realmGet$a_surface(), false);
                String realmGet$a_surfaceName = ((DBeanRealmProxyInterface)object).realmGet$a_surfaceName();
                // A null string is not written, so the cell keeps whatever the new empty row
                // holds; insertOrUpdate writes an explicit null instead.
                if (realmGet$a_surfaceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aSurfaceNameIndex, rowIndex, realmGet$a_surfaceName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.bInsideIndex, rowIndex, ((DBeanRealmProxyInterface)object).realmGet$b_inside(), false);
                String realmGet$b_insideName = ((DBeanRealmProxyInterface)object).realmGet$b_insideName();
                if (realmGet$b_insideName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bInsideNameIndex, rowIndex, realmGet$b_insideName, false);
                }
            }
        }
    }

    /**
     * Inserts one object and returns its row index. An object already managed by a realm with the
     * same getPath() value returns its current row index and gets no new row.
     */
    public static long insert(Realm realm, DBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(DBean.class);
        final long tableNativePtr = table.getNativePtr();
        final DBeanColumnInfo columnInfo = (DBeanColumnInfo) realm.schema.getColumnInfo(DBean.class);
        final long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Unlike the iterator overload, this one writes the cache but never reads it, so two calls
        // with the same unmanaged object add two rows.
        cache.put(object, rowIndex);
        // Same column writes as in the iterator overload, including skipping null strings.
        Table.nativeSetLong(tableNativePtr, columnInfo.aSurfaceIndex, rowIndex, ((DBeanRealmProxyInterface)object).realmGet$a_surface(), false);
        String realmGet$a_surfaceName = ((DBeanRealmProxyInterface)object).realmGet$a_surfaceName();
        if (realmGet$a_surfaceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aSurfaceNameIndex, rowIndex, realmGet$a_surfaceName, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.bInsideIndex, rowIndex, ((DBeanRealmProxyInterface)object).realmGet$b_inside(), false);
        String realmGet$b_insideName = ((DBeanRealmProxyInterface)object).realmGet$b_insideName();
        if (realmGet$b_insideName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bInsideNameIndex, rowIndex, realmGet$b_insideName, false);
        }

        return rowIndex;
    }

    /**
     * Same flow as the iterator form of insert, except that null strings are written as explicit
     * nulls. There is no primary key lookup, so every unmanaged object not yet in cache gets a new
     * row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(DBean.class);
        final long tableNativePtr = table.getNativePtr();
        final DBeanColumnInfo columnInfo = (DBeanColumnInfo) realm.schema.getColumnInfo(DBean.class);
        DBean object = null;
        while (objects.hasNext()) {
            object = (DBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                final long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.aSurfaceIndex, rowIndex, ((DBeanRealmProxyInterface)object).realmGet$a_surface(), false);
                String realmGet$a_surfaceName = ((DBeanRealmProxyInterface)object).realmGet$a_surfaceName();
                if (realmGet$a_surfaceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aSurfaceNameIndex, rowIndex, realmGet$a_surfaceName, false);
                } else {
                    // Writing null explicitly makes the cell null no matter what the new row held;
                    // this is the only difference from insert.
                    Table.nativeSetNull(tableNativePtr, columnInfo.aSurfaceNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.bInsideIndex, rowIndex, ((DBeanRealmProxyInterface)object).realmGet$b_inside(), false);
                String realmGet$b_insideName = ((DBeanRealmProxyInterface)object).realmGet$b_insideName();
                if (realmGet$b_insideName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bInsideNameIndex, rowIndex, realmGet$b_insideName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bInsideNameIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns the row index. An object already managed by a realm with the same getPath() value keeps
     * its current row, and no new row is added.
     */
    public static long insertOrUpdate(Realm realm, DBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(DBean.class);
        final long tableNativePtr = table.getNativePtr();
        final DBeanColumnInfo columnInfo = (DBeanColumnInfo) realm.schema.getColumnInfo(DBean.class);
        // For an unmanaged object this always adds a new row; no existing row is looked up and
        // updated.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.aSurfaceIndex, rowIndex, ((DBeanRealmProxyInterface)object).realmGet$a_surface(), false);
        String realmGet$a_surfaceName = ((DBeanRealmProxyInterface)object).realmGet$a_surfaceName();
        if (realmGet$a_surfaceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aSurfaceNameIndex, rowIndex, realmGet$a_surfaceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aSurfaceNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.bInsideIndex, rowIndex, ((DBeanRealmProxyInterface)object).realmGet$b_inside(), false);
        String realmGet$b_insideName = ((DBeanRealmProxyInterface)object).realmGet$b_insideName();
        if (realmGet$b_insideName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bInsideNameIndex, rowIndex, realmGet$b_insideName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bInsideNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns an unmanaged DBean holding the same four values. cache keeps one copy per source
     * object together with the smallest depth at which it has been reached.
     */
    public static DBean createDetachedCopy(DBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Going past maxDepth yields null rather than an object: with maxDepth 0, currentDepth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DBean unmanagedObject;
        if (cachedObject != null) {
            // A copy reached before at the same or a smaller depth is reused as is: first seen at
            // depth 1, a later visit at depth 3 returns it without copying again.
            if (currentDepth >= cachedObject.minDepth) {
                return (DBean)cachedObject.object;
            }
            unmanagedObject = (DBean)cachedObject.object;
            // Seen now at a smaller depth than before, for example depth 1 after depth 2, the same
            // object is reused, its minDepth lowered to 1 and its fields copied again below.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new DBean();
            cachedObject = new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject);
            cache.put(realmObject, cachedObject);
        }
        ((DBeanRealmProxyInterface) unmanagedObject).realmSet$a_surface(((DBeanRealmProxyInterface) realmObject).realmGet$a_surface());
        ((DBeanRealmProxyInterface) unmanagedObject).realmSet$a_surfaceName(((DBeanRealmProxyInterface) realmObject).realmGet$a_surfaceName());
        ((DBeanRealmProxyInterface) unmanagedObject).realmSet$b_inside(((DBeanRealmProxyInterface) realmObject).realmGet$b_inside());
        ((DBeanRealmProxyInterface) unmanagedObject).realmSet$b_insideName(((DBeanRealmProxyInterface) realmObject).realmGet$b_insideName());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first, so an object whose realm or row is no longer valid prints this text
        // instead of failing inside a getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DBean = [");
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

    @Override
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits: index 5 gives 5, while 4294967297 gives
        // 4294967296 after the XOR, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a plain DBean or any other class never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        DBeanRealmProxy aDBean = (DBeanRealmProxy)o;

        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aDBean.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after path and table name agree, since a row index alone means nothing
        // across different tables.
        if (this.proxyState.getRow$realm().getIndex() != aDBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
