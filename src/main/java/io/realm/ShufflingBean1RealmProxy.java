/*
 * Stores a ShufflingBean1's four nullable string fields (detailUrl, shareIcon, shareInfo,
 * shareTitle) in one row of the table class_ShufflingBean1, and moves values between that row,
 * plain objects and JSON. Static methods describe the schema, create or check the table and
 * resolve column indices into ShufflingBean1ColumnInfo. Instance getters and setters then read and
 * write the row through proxyState, which realm$injectObjectContext must fill before the
 * constructor body runs. The copy, insert and JSON paths all end in those setters or in native
 * Table writes keyed by the same column indices. Two proxies count as equal when they share Realm
 * path, table name and row index.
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

import solrato.realm.bean.ShufflingBean1;

/**
 * Realm proxy of ShufflingBean1: its fields are read from and written to its row of the table class_ShufflingBean1.
 */
public class ShufflingBean1RealmProxy extends ShufflingBean1
        implements RealmObjectProxy, ShufflingBean1RealmProxyInterface {

    /**
     * Maps each of the four field names to its column index in the opened table. The getters and
     * setters read these indices on every call, so they must match the live table.
     */
    static final class ShufflingBean1ColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Each index is set once by the constructor or copyColumnInfoFrom. The map built beside
         * them gives the same numbers keyed by field name.
         */
        public long detailUrlIndex;
        public long shareIconIndex;
        public long shareInfoIndex;
        public long shareTitleIndex;

        /**
         * Resolves each column in the order detailUrl, shareIcon, shareInfo, shareTitle and
         * records it under its field name. If validateTable has already confirmed the four
         * columns, each lookup finds its column.
         */
        ShufflingBean1ColumnInfo(String path, Table table) {
            // Sized for exactly the four entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.detailUrlIndex = getValidColumnIndex(path, table, "ShufflingBean1", "detailUrl");
            indicesMap.put("detailUrl", this.detailUrlIndex);
            this.shareIconIndex = getValidColumnIndex(path, table, "ShufflingBean1", "shareIcon");
            indicesMap.put("shareIcon", this.shareIconIndex);
            this.shareInfoIndex = getValidColumnIndex(path, table, "ShufflingBean1", "shareInfo");
            indicesMap.put("shareInfo", this.shareInfoIndex);
            this.shareTitleIndex = getValidColumnIndex(path, table, "ShufflingBean1", "shareTitle");
            indicesMap.put("shareTitle", this.shareTitleIndex);
            // The map is handed over only after all four indices are filled in, so it never holds
            // part of the set.
            setIndicesMap(indicesMap);
        }

        /**
         * Replaces every index and the name map with those of another instance, so proxies that
         * share this object see new positions without being rebuilt.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // Throws ClassCastException if other is a different ColumnInfo subclass.
            final ShufflingBean1ColumnInfo otherInfo = (ShufflingBean1ColumnInfo) other;
            this.detailUrlIndex = otherInfo.detailUrlIndex;
            this.shareIconIndex = otherInfo.shareIconIndex;
            this.shareInfoIndex = otherInfo.shareInfoIndex;
            this.shareTitleIndex = otherInfo.shareTitleIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type so callers get a ShufflingBean1ColumnInfo without casting it
         * themselves.
         */
        @Override
        public final ShufflingBean1ColumnInfo clone() {
            return (ShufflingBean1ColumnInfo) super.clone();
        }
    }

    /**
     * Taken from the object context in realm$injectObjectContext; every field accessor indexes
     * into the row with it.
     */
    private ShufflingBean1ColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag, whether default values are accepted, and
     * the excluded fields. Each accessor goes through it.
     */
    private ProxyState<ShufflingBean1> proxyState;
    /**
     * Field names in the same order as the schema properties and table columns below. Wrapped as
     * unmodifiable so the shared list returned by getFieldNames cannot be changed by callers.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("detailUrl");
        fieldNames.add("shareIcon");
        fieldNames.add("shareInfo");
        fieldNames.add("shareTitle");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The field has no initializer, so proxyState must already be set by realm$injectObjectContext
     * when this body runs or the call throws NullPointerException. Once construction is marked
     * finished, setters stop taking the under-construction branch.
     */
    ShufflingBean1RealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and column info held by BaseRealm.objectContext at the
     * moment of construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so the first binding is kept even if the context has since
        // changed.
        if (this.proxyState != null) {
            return;
        }
        // The context has to be filled by the caller before this proxy is created, since each
        // setting below is read straight from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ShufflingBean1ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ShufflingBean1>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still usable, then reads the string stored in the detailUrl column
     * of this row.
     */
    @Override
    public String realmGet$detailUrl() {
        // checkIfValid throws before any row access if the Realm cannot be used here, for example
        // after it is closed.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.detailUrlIndex);
    }

    /**
     * Writes detailUrl, or clears it to null, in this row. The path taken depends on whether the
     * object is still under construction.
     */
    @Override
    public void realmSet$detailUrl(String value) {
        // During construction, writes go straight to the Table by row index with a final true flag
        // instead of through the Row, and no validity check is done first.
        if (proxyState.isUnderConstruction()) {
            // While default values are not accepted, assignments made during construction are
            // dropped, so they leave the row as it is.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A null value becomes setNull because the column is nullable. Passing null to
            // setString is not used here.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.detailUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.detailUrlIndex, row.getIndex(), value, true);
            return;
        }
        // After construction every write first checks that the Realm is usable. For example,
        // setting "a" then stores "a" through the row, and setting null clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.detailUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.detailUrlIndex, value);
    }

    /**
     * Reads shareIcon the same way as detailUrl, from shareIconIndex.
     */
    @Override
    public String realmGet$shareIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareIconIndex);
    }

    /**
     * Same construction and null handling as realmSet$detailUrl, applied to shareIconIndex.
     */
    @Override
    public void realmSet$shareIcon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareIconIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.shareIconIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareIconIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shareIconIndex, value);
    }

    /**
     * Reads shareInfo from shareInfoIndex after the validity check.
     */
    @Override
    public String realmGet$shareInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareInfoIndex);
    }

    /**
     * Same construction and null handling as realmSet$detailUrl, applied to shareInfoIndex.
     */
    @Override
    public void realmSet$shareInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareInfoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.shareInfoIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareInfoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shareInfoIndex, value);
    }

    /**
     * Reads shareTitle from shareTitleIndex after the validity check.
     */
    @Override
    public String realmGet$shareTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareTitleIndex);
    }

    /**
     * Same construction and null handling as realmSet$detailUrl, applied to shareTitleIndex.
     */
    @Override
    public void realmSet$shareTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareTitleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.shareTitleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareTitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shareTitleIndex, value);
    }

    /**
     * Adds the ShufflingBean1 class with four STRING properties only if the schema lacks it.
     * Otherwise it returns the existing entry unchanged, without comparing its properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("ShufflingBean1")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("ShufflingBean1");
            realmObjectSchema.add(new Property("detailUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("shareIcon", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("shareInfo", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("shareTitle", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("ShufflingBean1");
    }

    /**
     * Creates the table with four nullable string columns in field order only when it does not
     * exist. An existing table is returned as is, and validateTable is where its shape is checked.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_ShufflingBean1")) {
            Table table = sharedRealm.getTable("class_ShufflingBean1");
            table.addColumn(RealmFieldType.STRING, "detailUrl", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "shareIcon", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "shareInfo", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "shareTitle", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_ShufflingBean1");
    }

    /**
     * Checks an existing table against this class and returns the resolved column indices. Any
     * mismatch throws RealmMigrationNeededException carrying the Realm path.
     */
    public static ShufflingBean1ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ShufflingBean1")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ShufflingBean1' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ShufflingBean1");
        final long columnCount = table.getColumnCount();
        // Fewer than four columns always fails. More than four fails unless allowExtraColumns is
        // true. For example, five columns with allowExtraColumns set only logs a debug line and
        // validation goes on.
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
        // Maps every column name to its type, including any extra columns, so each field below can
        // be looked up by name and not by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // Built before the per-field checks. Its indices are what the nullability checks below
        // read.
        final ShufflingBean1ColumnInfo columnInfo = new ShufflingBean1ColumnInfo(sharedRealm.getPath(), table);
        // The class has no primary key, so a table that still has one is rejected.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        // Each field passes three checks in turn: the column exists, its type is STRING, and it is
        // nullable. The first failure throws, so later fields are not examined.
        if (!columnTypes.containsKey("detailUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'detailUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("detailUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'detailUrl' in existing Realm file.");
        }
        // A non-nullable column is rejected because the setters store null for null values.
        if (!table.isColumnNullable(columnInfo.detailUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'detailUrl' is required. Either set @Required to field 'detailUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shareIcon")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shareIcon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareIcon") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'shareIcon' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.shareIconIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shareIcon' is required. Either set @Required to field 'shareIcon' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shareInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shareInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareInfo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'shareInfo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.shareInfoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shareInfo' is required. Either set @Required to field 'shareInfo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shareTitle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shareTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'shareTitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.shareTitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shareTitle' is required. Either set @Required to field 'shareTitle' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Same name used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_ShufflingBean1";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed row first and then sets only the keys present in json. A key mapped to
     * JSON null clears that field, and a missing key leaves the field as the new row has it.
     */
    @SuppressWarnings("cast")
    public static ShufflingBean1 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Left empty, so no field is excluded from the new object.
        final List<String> excludeFields = new ArrayList<String>();
        ShufflingBean1 obj = realm.createObjectInternal(ShufflingBean1.class, true, excludeFields);
        // has is true for a key whose value is JSON null, so isNull is checked next to tell null
        // apart from a string.
        if (json.has("detailUrl")) {
            if (json.isNull("detailUrl")) {
                ((ShufflingBean1RealmProxyInterface) obj).realmSet$detailUrl(null);
            } else {
                ((ShufflingBean1RealmProxyInterface) obj).realmSet$detailUrl(json.getString("detailUrl"));
            }
        }
        if (json.has("shareIcon")) {
            if (json.isNull("shareIcon")) {
                ((ShufflingBean1RealmProxyInterface) obj).realmSet$shareIcon(null);
            } else {
                ((ShufflingBean1RealmProxyInterface) obj).realmSet$shareIcon(json.getString("shareIcon"));
            }
        }
        if (json.has("shareInfo")) {
            if (json.isNull("shareInfo")) {
                ((ShufflingBean1RealmProxyInterface) obj).realmSet$shareInfo(null);
            } else {
                ((ShufflingBean1RealmProxyInterface) obj).realmSet$shareInfo(json.getString("shareInfo"));
            }
        }
        if (json.has("shareTitle")) {
            if (json.isNull("shareTitle")) {
                ((ShufflingBean1RealmProxyInterface) obj).realmSet$shareTitle(null);
            } else {
                ((ShufflingBean1RealmProxyInterface) obj).realmSet$shareTitle(json.getString("shareTitle"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain ShufflingBean1 and copies it into the Realm only after
     * the whole object has been read. An IOException partway through therefore adds no row.
     */
    @SuppressWarnings("cast")
    public static ShufflingBean1 createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object is unmanaged here, so its setters only set Java fields until copyToRealm.
        ShufflingBean1 obj = new ShufflingBean1();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("detailUrl")) {
                // A null token still has to be consumed with skipValue, or the next nextName call
                // would find a value where it expects a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShufflingBean1RealmProxyInterface) obj).realmSet$detailUrl(null);
                } else {
                    ((ShufflingBean1RealmProxyInterface) obj).realmSet$detailUrl(reader.nextString());
                }
            } else if (name.equals("shareIcon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShufflingBean1RealmProxyInterface) obj).realmSet$shareIcon(null);
                } else {
                    ((ShufflingBean1RealmProxyInterface) obj).realmSet$shareIcon(reader.nextString());
                }
            } else if (name.equals("shareInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShufflingBean1RealmProxyInterface) obj).realmSet$shareInfo(null);
                } else {
                    ((ShufflingBean1RealmProxyInterface) obj).realmSet$shareInfo(reader.nextString());
                }
            } else if (name.equals("shareTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShufflingBean1RealmProxyInterface) obj).realmSet$shareTitle(null);
                } else {
                    ((ShufflingBean1RealmProxyInterface) obj).realmSet$shareTitle(reader.nextString());
                }
            } else {
                // Keys other than the four fields are skipped together with their values. For
                // example {"detailUrl":null,"x":1} yields detailUrl null, and x is ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the finished object into the Realm and returns the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object itself when it is already managed by a Realm with the same path. Otherwise it
     * reuses a copy made earlier in this pass or makes a new one.
     */
    public static ShufflingBean1 copyOrUpdate(Realm realm, ShufflingBean1 object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only managed proxies enter this block. Plain objects and proxies with no Realm go
        // straight to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread's Realm is rejected before anything is copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path and same thread means the object already lives in this Realm, so no copy
            // is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // cache maps each source object to the copy made for it in this pass, so the same source
        // is never copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShufflingBean1) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies the four strings into it through the setters. Nulls are copied
     * as nulls.
     */
    public static ShufflingBean1 copy(Realm realm, ShufflingBean1 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShufflingBean1) cachedRealmObject;
        }
        // Passing false and an empty exclude list creates the row without accepting
        // construction-time defaults. Every field is then set explicitly below.
        ShufflingBean1 realmObject = realm.createObjectInternal(ShufflingBean1.class, false, Collections.<String>emptyList());
        // The source is registered before its fields are copied, so any later lookup of it in this
        // pass gets this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ShufflingBean1RealmProxyInterface) realmObject).realmSet$detailUrl(((ShufflingBean1RealmProxyInterface) newObject).realmGet$detailUrl());
        ((ShufflingBean1RealmProxyInterface) realmObject).realmSet$shareIcon(((ShufflingBean1RealmProxyInterface) newObject).realmGet$shareIcon());
        ((ShufflingBean1RealmProxyInterface) realmObject).realmSet$shareInfo(((ShufflingBean1RealmProxyInterface) newObject).realmGet$shareInfo());
        ((ShufflingBean1RealmProxyInterface) realmObject).realmSet$shareTitle(((ShufflingBean1RealmProxyInterface) newObject).realmGet$shareTitle());
        return realmObject;
    }

    /**
     * Adds one row and writes the object's fields through native calls, then returns the row
     * index. An object already managed by this same Realm path returns its existing row index and
     * nothing is written.
     */
    public static long insert(Realm realm, ShufflingBean1 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ShufflingBean1.class);
        long tableNativePtr = table.getNativePtr();
        ShufflingBean1ColumnInfo columnInfo = (ShufflingBean1ColumnInfo) realm.schema.getColumnInfo(ShufflingBean1.class);
        // Each call adds a new row, since the table has no primary key to look up an existing one.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Recorded before the fields are written so the iterator overload can skip this object if
        // it comes again.
        cache.put(object, rowIndex);
        String realmGet$detailUrl = ((ShufflingBean1RealmProxyInterface) object).realmGet$detailUrl();
        // Null fields are skipped, leaving the column of the new row as nativeAddEmptyRow created
        // it.
        if (realmGet$detailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailUrlIndex, rowIndex, realmGet$detailUrl, false);
        }
        String realmGet$shareIcon = ((ShufflingBean1RealmProxyInterface) object).realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
        }
        String realmGet$shareInfo = ((ShufflingBean1RealmProxyInterface) object).realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
        }
        String realmGet$shareTitle = ((ShufflingBean1RealmProxyInterface) object).realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object the iterator yields unless cache already has it. If the same instance
     * appears twice, only one row is added.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ShufflingBean1 object = (ShufflingBean1) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same as insert, except that null fields are written explicitly as null instead of being
     * skipped.
     */
    public static long insertOrUpdate(Realm realm, ShufflingBean1 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ShufflingBean1.class);
        long tableNativePtr = table.getNativePtr();
        ShufflingBean1ColumnInfo columnInfo = (ShufflingBean1ColumnInfo) realm.schema.getColumnInfo(ShufflingBean1.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$detailUrl = ((ShufflingBean1RealmProxyInterface) object).realmGet$detailUrl();
        if (realmGet$detailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailUrlIndex, rowIndex, realmGet$detailUrl, false);
        } else {
            // Writing null here is where this method differs from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.detailUrlIndex, rowIndex, false);
        }
        String realmGet$shareIcon = ((ShufflingBean1RealmProxyInterface) object).realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, rowIndex, false);
        }
        String realmGet$shareInfo = ((ShufflingBean1RealmProxyInterface) object).realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, false);
        }
        String realmGet$shareTitle = ((ShufflingBean1RealmProxyInterface) object).realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same skip rule as the bulk insert: an object already in cache is not written again.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ShufflingBean1 object = (ShufflingBean1) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged ShufflingBean1 holding the managed object's four strings. cache ties
     * each managed object to its copy and to the smallest depth at which it was reached.
     */
    public static ShufflingBean1 createDetachedCopy(ShufflingBean1 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null when the depth limit is passed or there is nothing to copy. For example,
        // currentDepth 3 with maxDepth 2 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShufflingBean1 unmanagedObject;
        if (cachedObject != null) {
            // A copy made at the same or a shallower depth is complete enough and is returned as
            // is.
            if (currentDepth >= cachedObject.minDepth) {
                return (ShufflingBean1) cachedObject.object;
            }
            // Reached now at a shallower depth than before, so the existing copy is reused, its
            // minDepth is lowered, and its fields are copied again. For example, a copy first made
            // at depth 2 and reached again at depth 1 gets minDepth 1.
            unmanagedObject = (ShufflingBean1) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // First visit: a new plain object is cached along with the depth it was created at.
            unmanagedObject = new ShufflingBean1();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ShufflingBean1RealmProxyInterface) unmanagedObject).realmSet$detailUrl(((ShufflingBean1RealmProxyInterface) realmObject).realmGet$detailUrl());
        ((ShufflingBean1RealmProxyInterface) unmanagedObject).realmSet$shareIcon(((ShufflingBean1RealmProxyInterface) realmObject).realmGet$shareIcon());
        ((ShufflingBean1RealmProxyInterface) unmanagedObject).realmSet$shareInfo(((ShufflingBean1RealmProxyInterface) realmObject).realmGet$shareInfo());
        ((ShufflingBean1RealmProxyInterface) unmanagedObject).realmSet$shareTitle(((ShufflingBean1RealmProxyInterface) realmObject).realmGet$shareTitle());
        return unmanagedObject;
    }

    /**
     * Lists the four fields in schema order, writing null ones as the word null, e.g.
     * ShufflingBean1 = [{detailUrl:a},{shareIcon:null},...].
     */
    @Override
    public String toString() {
        // An object that is no longer valid is not read at all, because its getters would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShufflingBean1 = [");
        stringBuilder.append("{detailUrl:");
        stringBuilder.append(realmGet$detailUrl() != null ? realmGet$detailUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareIcon:");
        stringBuilder.append(realmGet$shareIcon() != null ? realmGet$shareIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareInfo:");
        stringBuilder.append(realmGet$shareInfo() != null ? realmGet$shareInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareTitle:");
        stringBuilder.append(realmGet$shareTitle() != null ? realmGet$shareTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets other code reach this proxy's Realm and row, as copyOrUpdate and insert do on their
     * object arguments.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the same three values equals compares, so equal proxies give equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORs the high and low 32 bits of the row index before narrowing. For example, row 5 adds
        // 5 and row 2^32 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row of the same table in the same Realm
     * file, even if they are different Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an exact ShufflingBean1RealmProxy can be equal. A plain ShufflingBean1 holding the
        // same values is not.
        if (o == null || getClass() != o.getClass()) return false;
        ShufflingBean1RealmProxy other = (ShufflingBean1RealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared only after path and table name already match, so equal indices
        // in different tables do not count.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
