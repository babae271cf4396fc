/*
 * Maps a BBean model with two int fields and two nullable String fields onto a table named
 * class_BBean, sending every field read and write through a ProxyState that holds the realm and
 * the row. BBeanColumnInfo resolves each field's column index by name, and every accessor goes
 * through columnInfo and proxyState, so realm$injectObjectContext must fill both before any
 * accessor runs. Static helpers create or check the table and schema, bring unmanaged data in
 * (copy, JSON object, JSON stream, insert, insertOrUpdate) and copy managed rows back out to
 * unmanaged objects (createDetachedCopy). Equality and hashing use the realm path, table name and
 * row index, never the field values.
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

import solrato.realm.bean.BBean;

/**
 * Managed form of a BBean: the getters and setters below read and write the stored row instead of
 * the fields inherited from BBean.
 */
public class BBeanRealmProxy extends solrato.realm.bean.BBean
    implements RealmObjectProxy, BBeanRealmProxyInterface {

    /**
     * Holds one column index per field, found by column name, so the accessors do not depend on
     * the order of columns in the stored table.
     */
    static final class BBeanColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each value is a column position in class_BBean, set once in the constructor or by
         * copyColumnInfoFrom, and matched by the name-keyed map passed to setIndicesMap.
         */
        public long a_surfaceIndex;
        public long a_surfaceNameIndex;
        public long b_insideIndex;
        public long b_insideNameIndex;

        /**
         * Looks up each of the four columns through getValidColumnIndex with the class name and
         * field name, and records the same value in a map sized for exactly those four entries.
         */
        BBeanColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.a_surfaceIndex = getValidColumnIndex(path, table, "BBean", "a_surface");
            indicesMap.put("a_surface", this.a_surfaceIndex);
            this.a_surfaceNameIndex = getValidColumnIndex(path, table, "BBean", "a_surfaceName");
            indicesMap.put("a_surfaceName", this.a_surfaceNameIndex);
            this.b_insideIndex = getValidColumnIndex(path, table, "BBean", "b_inside");
            indicesMap.put("b_inside", this.b_insideIndex);
            this.b_insideNameIndex = getValidColumnIndex(path, table, "BBean", "b_insideName");
            indicesMap.put("b_insideName", this.b_insideNameIndex);

            // Registers the name-to-index map so a column can also be found from its field name
            // string.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo src) {
            // The cast means src must be a BBeanColumnInfo; any other ColumnInfo type throws
            // ClassCastException before anything is copied.
            BBeanColumnInfo srcCasted = (BBeanColumnInfo) src;
            BBeanColumnInfo dstCasted = (BBeanColumnInfo) this;
            dstCasted.a_surfaceIndex = srcCasted.a_surfaceIndex;
            dstCasted.a_surfaceNameIndex = srcCasted.a_surfaceNameIndex;
            dstCasted.b_insideIndex = srcCasted.b_insideIndex;
            dstCasted.b_insideNameIndex = srcCasted.b_insideNameIndex;

            // The map is taken from the source as well, so both lookup routes agree with the four
            // copied indices.
            setIndicesMap(srcCasted.getIndicesMap());
        }

        @Override
        public final BBeanColumnInfo clone() {
            // Narrows the result of super.clone to this type so callers need no cast.
            return (BBeanColumnInfo) super.clone();
        }

    }
    /**
     * Both fields stay null until realm$injectObjectContext runs; every getter, setter, equals and
     * hashCode dereferences them.
     */
    private BBeanColumnInfo columnInfo;
    private ProxyState<BBean> proxyState;
    /**
     * Unmodifiable and in the same order as the columns that initTable adds; getFieldNames hands
     * out this single instance, and callers cannot change it.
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

    BBeanRealmProxy() {
        // Dereferences proxyState, so it must already be set when this body runs or a
        // NullPointerException follows; once construction is marked finished, setters take their
        // checked write path instead of the construction path.
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // The early return makes injection happen at most once, so a later call cannot swap the
        // realm, row or column info of an existing proxy.
        if (this.proxyState != null) {
            return;
        }
        // Realm, row, column info and both flags all come from the context returned at the time of
        // the call, and are copied into the new ProxyState in that order.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$a_surface() {
        // checkIfValid runs before the row is touched, so a realm that fails the check throws
        // before any read.
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int, keeping only the low 32 bits; a stored
        // 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.a_surfaceIndex);
    }

    public void realmSet$a_surface(int value) {
        // When proxyState.isUnderConstruction() holds but proxyState.getAcceptDefaultValue$realm() does not, the write is dropped without any
        // error.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the Table with the row's index and a
            // trailing true flag, instead of through the Row as after construction.
            final Row row =  proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.a_surfaceIndex, row.getIndex(), value, true);
        } else {
            // After construction the realm check comes first, so a realm that fails it throws
            // without writing.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.a_surfaceIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$a_surfaceName() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so this may return null, which toString prints as the text null.
        return proxyState.getRow$realm().getString(columnInfo.a_surfaceNameIndex);
    }

    public void realmSet$a_surfaceName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row =  proxyState.getRow$realm();
            // A null value becomes an explicit null cell, because the String setter is not used
            // for null.
            if (value == null) {
                row.getTable().setNull(columnInfo.a_surfaceNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.a_surfaceNameIndex, row.getIndex(), value, true);
            }
        } else {
            // Same check-then-write order as the int setters; null again goes to setNull instead
            // of setString.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.a_surfaceNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.a_surfaceNameIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$b_inside() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from long to int exactly as in realmGet$a_surface.
        return (int) proxyState.getRow$realm().getLong(columnInfo.b_insideIndex);
    }

    public void realmSet$b_inside(int value) {
        // Follows the same construction rule as realmSet$a_surface: skipped unless default values
        // are accepted, otherwise written through the Table.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row =  proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.b_insideIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.b_insideIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$b_insideName() {
        proxyState.getRealm$realm().checkIfValid();
        // May return null, since initTable makes this column nullable and validateTable requires
        // that.
        return proxyState.getRow$realm().getString(columnInfo.b_insideNameIndex);
    }

    public void realmSet$b_insideName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row =  proxyState.getRow$realm();
            // Null and non-null values take separate Table calls, each with the trailing true flag
            // used during construction.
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
     * Checks run in a fixed order: a different thread id throws, then an object already managed by
     * a realm with the same path is returned as is, then the cache, then a fresh copy; update is
     * only passed on to copy.
     */
    @SuppressWarnings("cast")
    public static BBean copyOrUpdate(Realm realm, BBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // This comparison runs before the path comparison, so an object from another thread is
            // refused even when its realm has the same path.
            if(otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
        }

        // An object already managed by a realm whose getPath() equals this one's is returned unchanged,
        // and no row is added.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied during this pass maps to its managed copy, so each source object
        // yields at most one new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BBean) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    @SuppressWarnings("cast")
    public static BBean copy(Realm realm, BBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache is checked again because copy can be called directly, without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BBean) cachedRealmObject;
        } else {
            // The new object is cached before its fields are set, so a lookup of newObject during
            // the copy finds this same managed object.
            BBean realmObject = realm.createObjectInternal(BBean.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            BBean realmObjectSource = newObject;
            BBean realmObjectCopy = realmObject;

            // Values move through the source getters and the target setters, so each write takes
            // the target setter's construction or checked path.
            realmObjectCopy.realmSet$a_surface(realmObjectSource.realmGet$a_surface());
            realmObjectCopy.realmSet$a_surfaceName(realmObjectSource.realmGet$a_surfaceName());
            realmObjectCopy.realmSet$b_inside(realmObjectSource.realmGet$b_inside());
            realmObjectCopy.realmSet$b_insideName(realmObjectSource.realmGet$b_insideName());
            return realmObject;
        }
    }

    /**
     * Creates the row first and then applies only the keys the JSON object contains, in the order
     * a_surface, a_surfaceName, b_inside, b_insideName; a missing key leaves that column as
     * created. For {"a_surfaceName":null,"b_inside":7} the name becomes null, b_inside becomes 7
     * and a_surface is not touched.
     */
    public static BBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        BBean obj = realm.createObjectInternal(BBean.class, true, excludeFields);
        final BBeanRealmProxyInterface objProxy = (BBeanRealmProxyInterface) obj;
        // has and isNull are told apart: an absent key is skipped, while a key whose value is JSON
        // null throws for this int field.
        if (json.has("a_surface")) {
            if (json.isNull("a_surface")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'a_surface' to null.");
            } else {
                objProxy.realmSet$a_surface((int) json.getInt("a_surface"));
            }
        }
        if (json.has("a_surfaceName")) {
            if (json.isNull("a_surfaceName")) {
                // For the nullable String fields a JSON null is stored as null instead of raising
                // an error.
                objProxy.realmSet$a_surfaceName(null);
            } else {
                objProxy.realmSet$a_surfaceName((String) json.getString("a_surfaceName"));
            }
        }
        // b_inside keeps the same rule as a_surface: JSON null throws IllegalArgumentException,
        // and any other value is read with getInt.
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

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is built unmanaged from the whole stream and only then handed to realm.copyToRealm, so
        // a throw midway leaves nothing passed to the realm.
        BBean obj = new BBean();
        final BBeanRealmProxyInterface objProxy = (BBeanRealmProxyInterface) obj;
        // Expects the stream to be placed at a JSON object; fields can come in any order and a
        // repeated name is applied again, so the last value wins.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("a_surface")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader is
                    // positioned past it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'a_surface' to null.");
                } else {
                    objProxy.realmSet$a_surface((int) reader.nextInt());
                }
            } else if (name.equals("a_surfaceName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // skipValue consumes the null token, and then the field is set to null on the
                    // unmanaged object.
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
                // Names that match no field are skipped together with their whole value, including
                // nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only a stream that was read to its end without a throw gets here; the result is the
        // managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // An existing BBean schema is returned without checking its properties against the four
        // below.
        if (!realmSchema.contains("BBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("BBean");
            // The last flag is true for the two int properties and false for the two String
            // properties, matching the column nullability that initTable sets.
            realmObjectSchema.add(new Property("a_surface", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("a_surfaceName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("b_inside", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("b_insideName", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("BBean");
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // A table is built only when none exists; an existing class_BBean is returned unchanged,
        // and validateTable checks its layout.
        if (!sharedRealm.hasTable("class_BBean")) {
            Table table = sharedRealm.getTable("class_BBean");
            // Int columns are created non-nullable and String columns nullable, which is what
            // validateTable later requires.
            table.addColumn(RealmFieldType.INTEGER, "a_surface", false);
            table.addColumn(RealmFieldType.STRING, "a_surfaceName", true);
            table.addColumn(RealmFieldType.INTEGER, "b_inside", false);
            table.addColumn(RealmFieldType.STRING, "b_insideName", true);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_BBean");
    }

    /**
     * Checks run in a fixed order: the table exists, the column count, then no primary key, then
     * for each field that it is present, has the right type and has the right nullability. With 3
     * columns it throws at once; with 5 it only logs when allowExtraColumns is true and throws
     * otherwise.
     */
    public static BBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_BBean")) {
            Table table = sharedRealm.getTable("class_BBean");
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
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            // The name-to-type map covers every column, including extras that were let through, so
            // the field lookups below see the whole table.
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Indices are resolved before the field checks because the nullability checks below
            // need columnInfo's indices.
            final BBeanColumnInfo columnInfo = new BBeanColumnInfo(sharedRealm.getPath(), table);

            // Any primary key is refused, since this model declares none.
            if (table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
            }
            if (!columnTypes.containsKey("a_surface")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'a_surface' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("a_surface") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'a_surface' in existing Realm file.");
            }
            // The int fields must be non-nullable, while the String fields checked below must be
            // nullable.
            if (table.isColumnNullable(columnInfo.a_surfaceIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'a_surface' does support null values in the existing Realm file. Use corresponding boxed type for field 'a_surface' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("a_surfaceName")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'a_surfaceName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("a_surfaceName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'a_surfaceName' in existing Realm file.");
            }
            // A non-nullable String column is refused, because the setters and insertOrUpdate may
            // write null into it.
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
            // The returned info carries the indices found in this table, so a table whose columns
            // are in another order still validates.
            return columnInfo;
        } else {
            // A realm with no class_BBean table needs migration, not silent creation.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'BBean' class is missing from the schema for this Realm.");
        }
    }

    public static String getTableName() {
        // Same name that initTable and validateTable use for the table.
        return "class_BBean";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns null past maxDepth or for a null input. The cache keeps one unmanaged copy per
     * managed object together with the lowest depth it was filled at.
     */
    public static BBean createDetachedCopy(BBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // With maxDepth 2: depth 3 returns null; a cached entry with minDepth 2 is returned as is
        // when reached at depth 2, but refilled and its minDepth set to 1 when reached at depth 1.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BBean unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached object, or refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BBean) cachedObject.object;
            } else {
                unmanagedObject = (BBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new BBean();
            // A new entry records the current depth as its minDepth, so a later visit at a lower
            // depth refills it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));

        }
        BBeanRealmProxyInterface unmanagedCopy = (BBeanRealmProxyInterface) unmanagedObject;
        BBeanRealmProxyInterface realmSource = (BBeanRealmProxyInterface) realmObject;
        // All four fields are plain values, so one copy step fills the unmanaged object with no
        // further recursion.
        unmanagedCopy.realmSet$a_surface(realmSource.realmGet$a_surface());
        unmanagedCopy.realmSet$a_surfaceName(realmSource.realmGet$a_surfaceName());
        unmanagedCopy.realmSet$b_inside(realmSource.realmGet$b_inside());
        unmanagedCopy.realmSet$b_insideName(realmSource.realmGet$b_insideName());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Invalid objects print a fixed text and never read the row, since the getters would
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like BBean =
        // [{a_surface:1},{a_surfaceName:x},{b_inside:2},{b_insideName:null}], with a null String
        // shown as the text null.
        StringBuilder stringBuilder = new StringBuilder("BBean = [");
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
    public ProxyState<?> realmGet$proxyState() {
        // Returns the state set by realm$injectObjectContext, which copyOrUpdate and the insert
        // methods read to spot already managed objects.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes row identity (path, table name, row index) rather than field values, so changing
        // a field does not change the hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int: for rowIndex 4294967297 the high word is 1,
        // 4294967297 ^ 1 gives 4294967296, and the int cast gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is required, so an unmanaged BBean or a subclass of this proxy never
        // equals a proxy.
        if (o == null || BBeanRealmProxy.class != o.getClass()) return false;

        BBeanRealmProxy aBBean = (BBeanRealmProxy)o;

        // Two proxies for the same row in separate realm instances with one path compare equal,
        // which matches hashCode.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBBean.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table name agree.
        if (proxyState.getRow$realm().getIndex() != aBBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * An object already managed by a realm with this path gives back its own row index and nothing
     * is written; otherwise one row is added and filled from the object's getters.
     */
    public static long insert(Realm realm, BBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(BBean.class);
        // The native table pointer and column info are fetched once and then used for every field
        // write.
        long tableNativePtr = table.getNativePtr();
        BBeanColumnInfo columnInfo = (BBeanColumnInfo) realm.schema.getColumnInfo(BBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The new row index is cached before the fields are written, keyed by the source object.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.a_surfaceIndex, rowIndex, ((BBeanRealmProxyInterface)object).realmGet$a_surface(), false);
        String realmGet$a_surfaceName = ((BBeanRealmProxyInterface)object).realmGet$a_surfaceName();
        // A null String is skipped, so that column keeps whatever value the new empty row had.
        if (realmGet$a_surfaceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a_surfaceNameIndex, rowIndex, realmGet$a_surfaceName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.b_insideIndex, rowIndex, ((BBeanRealmProxyInterface)object).realmGet$b_inside(), false);
        String realmGet$b_insideName = ((BBeanRealmProxyInterface)object).realmGet$b_insideName();
        if (realmGet$b_insideName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b_insideNameIndex, rowIndex, realmGet$b_insideName, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so an object that appears twice in the iterator
     * yields one row; managed objects from this path are cached with their existing index and get
     * no new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BBean.class);
        long tableNativePtr = table.getNativePtr();
        BBeanColumnInfo columnInfo = (BBeanColumnInfo) realm.schema.getColumnInfo(BBean.class);
        BBean object = null;
        while (objects.hasNext()) {
            object = (BBean) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each unmanaged object gets one new row, filled the same way as the single-object
                // insert.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.a_surfaceIndex, rowIndex, ((BBeanRealmProxyInterface)object).realmGet$a_surface(), false);
                String realmGet$a_surfaceName = ((BBeanRealmProxyInterface)object).realmGet$a_surfaceName();
                // As in insert, null Strings are skipped rather than written.
                if (realmGet$a_surfaceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.a_surfaceNameIndex, rowIndex, realmGet$a_surfaceName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.b_insideIndex, rowIndex, ((BBeanRealmProxyInterface)object).realmGet$b_inside(), false);
                String realmGet$b_insideName = ((BBeanRealmProxyInterface)object).realmGet$b_insideName();
                if (realmGet$b_insideName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b_insideNameIndex, rowIndex, realmGet$b_insideName, false);
                }
            }
        }
    }

    /**
     * Like insert, but a null String is written as an explicit null; the table has no primary key,
     * so every unmanaged object gets a new row.
     */
    public static long insertOrUpdate(Realm realm, BBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(BBean.class);
        long tableNativePtr = table.getNativePtr();
        BBeanColumnInfo columnInfo = (BBeanColumnInfo) realm.schema.getColumnInfo(BBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.a_surfaceIndex, rowIndex, ((BBeanRealmProxyInterface)object).realmGet$a_surface(), false);
        String realmGet$a_surfaceName = ((BBeanRealmProxyInterface)object).realmGet$a_surfaceName();
        if (realmGet$a_surfaceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a_surfaceNameIndex, rowIndex, realmGet$a_surfaceName, false);
        } else {
            // Writing null explicitly keeps the cell null regardless of what an empty new row
            // holds.
            Table.nativeSetNull(tableNativePtr, columnInfo.a_surfaceNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.b_insideIndex, rowIndex, ((BBeanRealmProxyInterface)object).realmGet$b_inside(), false);
        String realmGet$b_insideName = ((BBeanRealmProxyInterface)object).realmGet$b_insideName();
        if (realmGet$b_insideName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b_insideNameIndex, rowIndex, realmGet$b_insideName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b_insideNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same skip rules as the iterator form of insert, with the explicit null writes of the
     * single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BBean.class);
        long tableNativePtr = table.getNativePtr();
        BBeanColumnInfo columnInfo = (BBeanColumnInfo) realm.schema.getColumnInfo(BBean.class);
        BBean object = null;
        while (objects.hasNext()) {
            object = (BBean) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // The row is added and cached before its fields are written, so a repeat of this
                // object later in the iterator is skipped.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.a_surfaceIndex, rowIndex, ((BBeanRealmProxyInterface)object).realmGet$a_surface(), false);
                String realmGet$a_surfaceName = ((BBeanRealmProxyInterface)object).realmGet$a_surfaceName();
                if (realmGet$a_surfaceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.a_surfaceNameIndex, rowIndex, realmGet$a_surfaceName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.a_surfaceNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.b_insideIndex, rowIndex, ((BBeanRealmProxyInterface)object).realmGet$b_inside(), false);
                String realmGet$b_insideName = ((BBeanRealmProxyInterface)object).realmGet$b_insideName();
                if (realmGet$b_insideName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b_insideNameIndex, rowIndex, realmGet$b_insideName, false);
                } else {
                    // Null b_insideName is written as an explicit null, matching the a_surfaceName
                    // branch above.
                    Table.nativeSetNull(tableNativePtr, columnInfo.b_insideNameIndex, rowIndex, false);
                }
            }
        }
    }
}
