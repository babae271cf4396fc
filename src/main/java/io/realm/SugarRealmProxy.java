/*
 * Maps the Sugar model onto a realm table named class_Sugar and moves its values between that
 * table, plain Java objects and JSON. The table has six nullable string columns and one
 * non-nullable boolean column. createRealmObjectSchema and initTable create the schema and the
 * table. validateTable checks an existing table and returns a SugarColumnInfo, whose column
 * indices every getter and setter then reads through. A proxy instance keeps its realm and row in
 * a ProxyState that realm$injectObjectContext must fill before the constructor or any accessor
 * runs, and the static copy, insert and detach helpers share a caller-supplied cache so each
 * source object yields one row or copy per call.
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

import solrato.realm.bean.Sugar;

/**
 * Managed view of one class_Sugar row. Each realmGet$ and realmSet$ goes to the row held in
 * proxyState rather than to fields of Sugar. Identity in equals and hashCode comes from realm
 * path, table name and row index, not from the stored values, so two proxies for the same row
 * compare equal even if obtained separately.
 */
public class SugarRealmProxy extends Sugar
    implements RealmObjectProxy, SugarRealmProxyInterface {

    /**
     * Holds the column index of each of the seven Sugar fields in one table, so accessors never
     * look a column up by name. Instances come from validateTable and are handed to proxies
     * through the object context in realm$injectObjectContext.
     */
    static final class SugarColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each index is a column position in class_Sugar, filled by name in the constructor, so
         * the order of columns in the file does not have to match the order of these fields.
         */
        public long sugarDataIndex;
        public long sugarDataTimeIndex;
        public long sugarLastDataIndex;
        public long sugarLastDataTimeIndex;
        public long sugarYesterdayDataIndex;
        public long sugarYesterdayTimeIndex;
        public long showDialogIndex;

        /**
         * Resolves all seven columns by name through getValidColumnIndex and records each index
         * twice: in its own field for fast access, and in a name-to-index map passed to
         * setIndicesMap. The map keys use the same seven names as FIELD_NAMES and the columns
         * created in initTable.
         */
        SugarColumnInfo(String path, Table table) {
            // Initial capacity 7 matches the seven entries put below.
            Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.sugarDataIndex = this.getValidColumnIndex(path, table, "Sugar", "sugarData");
            indicesMap.put("sugarData", Long.valueOf(this.sugarDataIndex));
            this.sugarDataTimeIndex = this.getValidColumnIndex(path, table, "Sugar", "sugarDataTime");
            indicesMap.put("sugarDataTime", Long.valueOf(this.sugarDataTimeIndex));
            this.sugarLastDataIndex = this.getValidColumnIndex(path, table, "Sugar", "sugarLastData");
            indicesMap.put("sugarLastData", Long.valueOf(this.sugarLastDataIndex));
            this.sugarLastDataTimeIndex = this.getValidColumnIndex(path, table, "Sugar", "sugarLastDataTime");
            indicesMap.put("sugarLastDataTime", Long.valueOf(this.sugarLastDataTimeIndex));
            this.sugarYesterdayDataIndex = this.getValidColumnIndex(path, table, "Sugar", "sugarYesterdayData");
            indicesMap.put("sugarYesterdayData", Long.valueOf(this.sugarYesterdayDataIndex));
            this.sugarYesterdayTimeIndex = this.getValidColumnIndex(path, table, "Sugar", "sugarYesterdayTime");
            indicesMap.put("sugarYesterdayTime", Long.valueOf(this.sugarYesterdayTimeIndex));
            this.showDialogIndex = this.getValidColumnIndex(path, table, "Sugar", "showDialog");
            indicesMap.put("showDialog", Long.valueOf(this.showDialogIndex));

            // Registers the name map with the ColumnInfo base class; without this call lookups by
            // field name on this column info would see no entries.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with those of another SugarColumnInfo, so a holder that keeps
         * this object can pick up new indices without replacing the reference.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo src) {
            // The cast throws ClassCastException if src was built for a different model class, so
            // only column info for the Sugar table may be passed in.
            final SugarColumnInfo srcInfo = (SugarColumnInfo) src;
            this.sugarDataIndex = srcInfo.sugarDataIndex;
            this.sugarDataTimeIndex = srcInfo.sugarDataTimeIndex;
            this.sugarLastDataIndex = srcInfo.sugarLastDataIndex;
            this.sugarLastDataTimeIndex = srcInfo.sugarLastDataTimeIndex;
            this.sugarYesterdayDataIndex = srcInfo.sugarYesterdayDataIndex;
            this.sugarYesterdayTimeIndex = srcInfo.sugarYesterdayTimeIndex;
            this.showDialogIndex = srcInfo.showDialogIndex;

            // The map object is taken from srcInfo as returned by getIndicesMap, keeping names and
            // the seven long fields consistent with each other.
            setIndicesMap(srcInfo.getIndicesMap());
        }

        /**
         * Narrows the base clone to this type so callers get a SugarColumnInfo back without
         * casting.
         */
        @Override
        public final SugarColumnInfo clone() {
            return (SugarColumnInfo) super.clone();
        }

    }
    /**
     * Column indices used by every accessor; set only in realm$injectObjectContext, so it is null
     * until that has run.
     */
    private SugarColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded fields of this proxy. A null value means the
     * object context has not been injected yet, which realm$injectObjectContext uses as its guard.
     */
    private ProxyState<Sugar> proxyState;
    /**
     * Read-only list of the seven persisted field names in the same order as the columns added in
     * initTable; getFieldNames hands out this one shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("sugarData");
        fieldNames.add("sugarDataTime");
        fieldNames.add("sugarLastData");
        fieldNames.add("sugarLastDataTime");
        fieldNames.add("sugarYesterdayData");
        fieldNames.add("sugarYesterdayTime");
        fieldNames.add("showDialog");
        // Wrapping in unmodifiableList means a caller of getFieldNames that tries to add or remove
        // a name gets UnsupportedOperationException instead of altering the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState must already be set when this line runs, since it is assigned only in
     * realm$injectObjectContext; otherwise this call throws NullPointerException. Once it runs,
     * setters stop taking their under-construction branch.
     */
    SugarRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Attaches the proxy to the realm, row and column info held in the current thread's
     * BaseRealm.objectContext. It must run before the constructor body and before any accessor,
     * since all of them dereference proxyState and columnInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A second call is a no-op, so the first injected row and realm stay in place even if the
        // thread-local context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the caller must have filled it on this same thread just
        // before the proxy is created.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SugarColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Sugar>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the sugarData column of the bound row. The validity check comes first so a read
     * against a closed or otherwise invalid realm fails there instead of touching the row; a null
     * column value is returned as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$sugarData() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sugarDataIndex);
    }

    /**
     * Writes sugarData in one of two ways. While the proxy is still under construction the value
     * goes straight to the table and is dropped entirely unless defaults are accepted; after
     * construction the realm is checked and the value goes through the row. A null value becomes
     * setNull in both paths, since the column is nullable.
     */
    public void realmSet$sugarData(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context says default values are not accepted, a value assigned during
            // construction is ignored and the column keeps what the row already had.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes go through the table with the row's index and a trailing true, where the
                // direct inserts further down pass false.
                row.getTable().setNull(columnInfo.sugarDataIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sugarDataIndex, row.getIndex(), value, true);
            return;
        }
        // Writes after construction are checked against realm validity first, like the getters.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sugarDataIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sugarDataIndex, value);
    }

    /**
     * Same read path as realmGet$sugarData, on column sugarDataTimeIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$sugarDataTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sugarDataTimeIndex);
    }

    /**
     * Same two-phase write as realmSet$sugarData, on column sugarDataTimeIndex; null clears the
     * column.
     */
    public void realmSet$sugarDataTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sugarDataTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sugarDataTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sugarDataTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sugarDataTimeIndex, value);
    }

    /**
     * Same read path as realmGet$sugarData, on column sugarLastDataIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$sugarLastData() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sugarLastDataIndex);
    }

    /**
     * Same two-phase write as realmSet$sugarData, on column sugarLastDataIndex; null clears the
     * column.
     */
    public void realmSet$sugarLastData(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sugarLastDataIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sugarLastDataIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sugarLastDataIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sugarLastDataIndex, value);
    }

    /**
     * Same read path as realmGet$sugarData, on column sugarLastDataTimeIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$sugarLastDataTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sugarLastDataTimeIndex);
    }

    /**
     * Same two-phase write as realmSet$sugarData, on column sugarLastDataTimeIndex; null clears
     * the column.
     */
    public void realmSet$sugarLastDataTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sugarLastDataTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sugarLastDataTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sugarLastDataTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sugarLastDataTimeIndex, value);
    }

    /**
     * Same read path as realmGet$sugarData, on column sugarYesterdayDataIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$sugarYesterdayData() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sugarYesterdayDataIndex);
    }

    /**
     * Same two-phase write as realmSet$sugarData, on column sugarYesterdayDataIndex; null clears
     * the column.
     */
    public void realmSet$sugarYesterdayData(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sugarYesterdayDataIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sugarYesterdayDataIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sugarYesterdayDataIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sugarYesterdayDataIndex, value);
    }

    /**
     * Same read path as realmGet$sugarData, on column sugarYesterdayTimeIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$sugarYesterdayTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sugarYesterdayTimeIndex);
    }

    /**
     * Same two-phase write as realmSet$sugarData, on column sugarYesterdayTimeIndex; null clears
     * the column.
     */
    public void realmSet$sugarYesterdayTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sugarYesterdayTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sugarYesterdayTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sugarYesterdayTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sugarYesterdayTimeIndex, value);
    }

    /**
     * showDialog is a primitive boolean over a non-nullable column, so the getter has no null case
     * to handle.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$showDialog() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showDialogIndex);
    }

    /**
     * Same two-phase write as the string setters but with no null branch, since a boolean
     * parameter can never be null.
     */
    public void realmSet$showDialog(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showDialogIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showDialogIndex, value);
    }

    /**
     * Adds the Sugar class to the schema with its seven properties the first time and returns the
     * existing entry on later calls, so calling it twice does not add properties twice.
     */
    @SuppressWarnings("cast")
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("Sugar")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("Sugar");
            realmObjectSchema.add(new Property("sugarData", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("sugarDataTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("sugarLastData", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("sugarLastDataTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("sugarYesterdayData", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("sugarYesterdayTime", RealmFieldType.STRING, false, false, false));
            // The last constructor flag is true only for showDialog, matching the NOT_NULLABLE
            // boolean column that initTable creates; the six string properties use false, matching
            // their NULLABLE columns.
            realmObjectSchema.add(new Property("showDialog", RealmFieldType.BOOLEAN, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("Sugar");
    }

    /**
     * Creates class_Sugar with its seven columns when the shared realm lacks it; if the table
     * already exists it is returned as is and its columns are not checked here, which is left to
     * validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        // The hasTable check must come first because getTable is also what creates the table when
        // it is missing, so an existing table would otherwise receive duplicate columns.
        if (!sharedRealm.hasTable("class_Sugar")) {
            Table table = sharedRealm.getTable("class_Sugar");
            // Column order here, sugarData first and showDialog last, is the same as in
            // FIELD_NAMES and in SugarColumnInfo.
            table.addColumn(RealmFieldType.STRING, "sugarData", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "sugarDataTime", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "sugarLastData", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "sugarLastDataTime", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "sugarYesterdayData", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "sugarYesterdayTime", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "showDialog", Table.NOT_NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_Sugar");
    }

    /**
     * Checks that an existing class_Sugar matches the model and returns its column indices,
     * throwing RealmMigrationNeededException carrying the realm path on the first mismatch. The
     * checks run in order: table present, column count, no primary key, then name, type and
     * nullability per field.
     */
    public static SugarColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_Sugar")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Sugar' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Sugar");
        // The count check uses the raw column total. With 6 columns it always throws; with 9 it
        // throws when allowExtraColumns is false, or logs a debug line and goes on when it is
        // true.
        final long columnCount = table.getColumnCount();
        if (columnCount != 7) {
            if (columnCount < 7) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 7 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 7 but was " + columnCount);
            }
        }
        // Name-to-type map over every column, extra ones included, so each field check below is a
        // lookup by name and does not depend on column position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the per-field checks, because the nullability tests below
        // read them from this object.
        final SugarColumnInfo columnInfo = new SugarColumnInfo(sharedRealm.getPath(), table);

        // The model defines no primary key, so any primary key on the stored table counts as a
        // mismatch; the message names the column that holds it.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each string field passes three checks in turn: the name is present, the stored type is
        // STRING, and the column is nullable. For example a sugarData column stored as INTEGER
        // fails the second check.
        if (!columnTypes.containsKey("sugarData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sugarData' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sugarData") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sugarData' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sugarDataIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sugarData' is required. Either set @Required to field 'sugarData' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("sugarDataTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sugarDataTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sugarDataTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sugarDataTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sugarDataTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sugarDataTime' is required. Either set @Required to field 'sugarDataTime' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("sugarLastData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sugarLastData' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sugarLastData") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sugarLastData' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sugarLastDataIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sugarLastData' is required. Either set @Required to field 'sugarLastData' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("sugarLastDataTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sugarLastDataTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sugarLastDataTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sugarLastDataTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sugarLastDataTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sugarLastDataTime' is required. Either set @Required to field 'sugarLastDataTime' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("sugarYesterdayData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sugarYesterdayData' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sugarYesterdayData") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sugarYesterdayData' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sugarYesterdayDataIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sugarYesterdayData' is required. Either set @Required to field 'sugarYesterdayData' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("sugarYesterdayTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sugarYesterdayTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sugarYesterdayTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sugarYesterdayTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sugarYesterdayTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sugarYesterdayTime' is required. Either set @Required to field 'sugarYesterdayTime' or migrate using RealmObjectSchema.setNullable().");
        }

        // For showDialog the nullability test is the reverse of the string fields: the stored
        // column must be of type BOOLEAN and must not be nullable, to fit the primitive boolean
        // accessors.
        if (!columnTypes.containsKey("showDialog")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'showDialog' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("showDialog") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'showDialog' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.showDialogIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'showDialog' does support null values in the existing Realm file. Use corresponding boxed type for field 'showDialog' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all seven fields passed; the caller keeps this object for the proxies'
        // accessors.
        return columnInfo;
    }

    /**
     * Internal table name; the same literal is used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_Sugar";
    }

    /**
     * Returns the shared read-only list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed Sugar and fills it from json. A missing key leaves that column
     * untouched, a JSON null clears a string column, and any other value is read with getString or
     * getBoolean. The object is created before any key is read, so an exception thrown later still
     * leaves the new object behind.
     */
    @SuppressWarnings("cast")
    public static Sugar createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final Sugar obj = realm.createObjectInternal(Sugar.class, true, Collections.<String> emptyList());
        // json.has is tested before isNull, so an absent key and a key mapped to JSON null are
        // told apart.
        if (json.has("sugarData")) {
            if (json.isNull("sugarData")) {
                ((SugarRealmProxyInterface) obj).realmSet$sugarData(null);
            } else {
                ((SugarRealmProxyInterface) obj).realmSet$sugarData((String) json.getString("sugarData"));
            }
        }
        if (json.has("sugarDataTime")) {
            if (json.isNull("sugarDataTime")) {
                ((SugarRealmProxyInterface) obj).realmSet$sugarDataTime(null);
            } else {
                ((SugarRealmProxyInterface) obj).realmSet$sugarDataTime((String) json.getString("sugarDataTime"));
            }
        }
        if (json.has("sugarLastData")) {
            if (json.isNull("sugarLastData")) {
                ((SugarRealmProxyInterface) obj).realmSet$sugarLastData(null);
            } else {
                ((SugarRealmProxyInterface) obj).realmSet$sugarLastData((String) json.getString("sugarLastData"));
            }
        }
        if (json.has("sugarLastDataTime")) {
            if (json.isNull("sugarLastDataTime")) {
                ((SugarRealmProxyInterface) obj).realmSet$sugarLastDataTime(null);
            } else {
                ((SugarRealmProxyInterface) obj).realmSet$sugarLastDataTime((String) json.getString("sugarLastDataTime"));
            }
        }
        if (json.has("sugarYesterdayData")) {
            if (json.isNull("sugarYesterdayData")) {
                ((SugarRealmProxyInterface) obj).realmSet$sugarYesterdayData(null);
            } else {
                ((SugarRealmProxyInterface) obj).realmSet$sugarYesterdayData((String) json.getString("sugarYesterdayData"));
            }
        }
        if (json.has("sugarYesterdayTime")) {
            if (json.isNull("sugarYesterdayTime")) {
                ((SugarRealmProxyInterface) obj).realmSet$sugarYesterdayTime(null);
            } else {
                ((SugarRealmProxyInterface) obj).realmSet$sugarYesterdayTime((String) json.getString("sugarYesterdayTime"));
            }
        }
        // showDialog accepts no null; a JSON null here throws IllegalArgumentException after the
        // six string fields have already been written to the new object.
        if (json.has("showDialog")) {
            if (json.isNull("showDialog")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showDialog' to null.");
            } else {
                ((SugarRealmProxyInterface) obj).realmSet$showDialog((boolean) json.getBoolean("showDialog"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain, unmanaged Sugar and only then copies it into the
     * realm, so a parse error before copyToRealm adds nothing to the realm. Keys may come in any
     * order; keys not naming a field are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Sugar createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Sugar obj = new Sugar();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sugarData")) {
                // The reader is peeked, not read, so a null value and a string value can be taken
                // with the matching call.
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token so the next nextName call sees the
                    // following key instead of a leftover value.
                    reader.skipValue();
                    ((SugarRealmProxyInterface) obj).realmSet$sugarData(null);
                } else {
                    ((SugarRealmProxyInterface) obj).realmSet$sugarData((String) reader.nextString());
                }
            } else if (name.equals("sugarDataTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SugarRealmProxyInterface) obj).realmSet$sugarDataTime(null);
                } else {
                    ((SugarRealmProxyInterface) obj).realmSet$sugarDataTime((String) reader.nextString());
                }
            } else if (name.equals("sugarLastData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SugarRealmProxyInterface) obj).realmSet$sugarLastData(null);
                } else {
                    ((SugarRealmProxyInterface) obj).realmSet$sugarLastData((String) reader.nextString());
                }
            } else if (name.equals("sugarLastDataTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SugarRealmProxyInterface) obj).realmSet$sugarLastDataTime(null);
                } else {
                    ((SugarRealmProxyInterface) obj).realmSet$sugarLastDataTime((String) reader.nextString());
                }
            } else if (name.equals("sugarYesterdayData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SugarRealmProxyInterface) obj).realmSet$sugarYesterdayData(null);
                } else {
                    ((SugarRealmProxyInterface) obj).realmSet$sugarYesterdayData((String) reader.nextString());
                }
            } else if (name.equals("sugarYesterdayTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SugarRealmProxyInterface) obj).realmSet$sugarYesterdayTime(null);
                } else {
                    ((SugarRealmProxyInterface) obj).realmSet$sugarYesterdayTime((String) reader.nextString());
                }
            } else if (name.equals("showDialog")) {
                // A null showDialog is consumed and then rejected with IllegalArgumentException;
                // since copyToRealm has not run yet, nothing from this object reaches the realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showDialog' to null.");
                } else {
                    ((SugarRealmProxyInterface) obj).realmSet$showDialog((boolean) reader.nextBoolean());
                }
            } else {
                // Values of unknown keys are skipped whole, nested objects and arrays included,
                // which keeps the reader aligned on the next key.
                reader.skipValue();
            }
        }
        // endObject requires that every member of the object was consumed, which the loop ensures.
        reader.endObject();
        // copyToRealm turns the unmanaged object into a managed one and returns that, not obj
        // itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Sugar for object. A proxy bound to a realm on another thread is rejected;
     * one already in a realm with the same path is returned as is; an object already copied during
     * this operation is taken from the cache; anything else is copied.
     */
    public static Sugar copyOrUpdate(Realm realm, Sugar object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from another thread fails even
            // when both realms share a path.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made for them in the current
        // operation, so the same source passed twice yields one row.
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (Sugar) realmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates one new row and copies all seven values into it from newObject through the accessor
     * interface. The cache is checked first, so repeated sources reuse their earlier copy.
     */
    public static Sugar copy(Realm realm, Sugar newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (Sugar) realmObjectProxy;
        }
        // A new row is added for every call that reaches this line; no existing row is looked up
        // by value.
        Sugar realmObject = realm.createObjectInternal(Sugar.class, false, Collections.<String>emptyList());
        // The source is cached before its fields are copied, so a lookup for it made while copying
        // finds the new row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((SugarRealmProxyInterface) realmObject).realmSet$sugarData(((SugarRealmProxyInterface) newObject).realmGet$sugarData());
        ((SugarRealmProxyInterface) realmObject).realmSet$sugarDataTime(((SugarRealmProxyInterface) newObject).realmGet$sugarDataTime());
        ((SugarRealmProxyInterface) realmObject).realmSet$sugarLastData(((SugarRealmProxyInterface) newObject).realmGet$sugarLastData());
        ((SugarRealmProxyInterface) realmObject).realmSet$sugarLastDataTime(((SugarRealmProxyInterface) newObject).realmGet$sugarLastDataTime());
        ((SugarRealmProxyInterface) realmObject).realmSet$sugarYesterdayData(((SugarRealmProxyInterface) newObject).realmGet$sugarYesterdayData());
        ((SugarRealmProxyInterface) realmObject).realmSet$sugarYesterdayTime(((SugarRealmProxyInterface) newObject).realmGet$sugarYesterdayTime());
        ((SugarRealmProxyInterface) realmObject).realmSet$showDialog(((SugarRealmProxyInterface) newObject).realmGet$showDialog());
        // The returned object is the managed proxy, not the source; later changes to newObject do
        // not reach the row.
        return realmObject;
    }

    /**
     * Adds object as a new row directly through the native table and returns its row index. An
     * object already managed by a realm with this path is not inserted again; its existing row
     * index is returned instead.
     */
    public static long insert(Realm realm, Sugar object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table pointer and column info are fetched once and then used for every native write in
        // this call.
        long tableNativePtr = realm.getTable(Sugar.class).getNativeTablePointer();
        SugarColumnInfo columnInfo = (SugarColumnInfo) realm.schema.getColumnInfo(Sugar.class);
        // The row is added empty and each column is filled afterwards, so a column skipped below
        // keeps the value it has in a fresh empty row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Caching the row index lets callers map the source object to the row it produced.
        cache.put(object, rowIndex);
        String realmGet$sugarData = ((SugarRealmProxyInterface)object).realmGet$sugarData();
        // Null strings are skipped, not written as null, so those columns stay as the empty row
        // created them.
        if (realmGet$sugarData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarDataIndex, rowIndex, realmGet$sugarData, false);
        }
        String realmGet$sugarDataTime = ((SugarRealmProxyInterface)object).realmGet$sugarDataTime();
        if (realmGet$sugarDataTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarDataTimeIndex, rowIndex, realmGet$sugarDataTime, false);
        }
        String realmGet$sugarLastData = ((SugarRealmProxyInterface)object).realmGet$sugarLastData();
        if (realmGet$sugarLastData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarLastDataIndex, rowIndex, realmGet$sugarLastData, false);
        }
        String realmGet$sugarLastDataTime = ((SugarRealmProxyInterface)object).realmGet$sugarLastDataTime();
        if (realmGet$sugarLastDataTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarLastDataTimeIndex, rowIndex, realmGet$sugarLastDataTime, false);
        }
        String realmGet$sugarYesterdayData = ((SugarRealmProxyInterface)object).realmGet$sugarYesterdayData();
        if (realmGet$sugarYesterdayData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarYesterdayDataIndex, rowIndex, realmGet$sugarYesterdayData, false);
        }
        String realmGet$sugarYesterdayTime = ((SugarRealmProxyInterface)object).realmGet$sugarYesterdayTime();
        if (realmGet$sugarYesterdayTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarYesterdayTimeIndex, rowIndex, realmGet$sugarYesterdayTime, false);
        }
        // showDialog is always written because a primitive boolean has no null case to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showDialogIndex, rowIndex, ((SugarRealmProxyInterface)object).realmGet$showDialog(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert for one iterator. Objects already present in the cache are skipped, so
     * an object listed twice produces one row: for A, B, A only two rows are added and the second
     * A is passed over.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(Sugar.class).getNativeTablePointer();
        SugarColumnInfo columnInfo = (SugarColumnInfo) realm.schema.getColumnInfo(Sugar.class);
        Sugar object = null;
        while (objects.hasNext()) {
            object = (Sugar) objects.next();
            if(!cache.containsKey(object)) {
                // Objects already managed by this realm path are cached with their existing row
                // index and not inserted again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$sugarData = ((SugarRealmProxyInterface)object).realmGet$sugarData();
                if (realmGet$sugarData != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sugarDataIndex, rowIndex, realmGet$sugarData, false);
                }
                String realmGet$sugarDataTime = ((SugarRealmProxyInterface)object).realmGet$sugarDataTime();
                if (realmGet$sugarDataTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sugarDataTimeIndex, rowIndex, realmGet$sugarDataTime, false);
                }
                String realmGet$sugarLastData = ((SugarRealmProxyInterface)object).realmGet$sugarLastData();
                if (realmGet$sugarLastData != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sugarLastDataIndex, rowIndex, realmGet$sugarLastData, false);
                }
                String realmGet$sugarLastDataTime = ((SugarRealmProxyInterface)object).realmGet$sugarLastDataTime();
                if (realmGet$sugarLastDataTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sugarLastDataTimeIndex, rowIndex, realmGet$sugarLastDataTime, false);
                }
                String realmGet$sugarYesterdayData = ((SugarRealmProxyInterface)object).realmGet$sugarYesterdayData();
                if (realmGet$sugarYesterdayData != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sugarYesterdayDataIndex, rowIndex, realmGet$sugarYesterdayData, false);
                }
                String realmGet$sugarYesterdayTime = ((SugarRealmProxyInterface)object).realmGet$sugarYesterdayTime();
                if (realmGet$sugarYesterdayTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sugarYesterdayTimeIndex, rowIndex, realmGet$sugarYesterdayTime, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showDialogIndex, rowIndex, ((SugarRealmProxyInterface)object).realmGet$showDialog(), false);
            }
        }
    }

    /**
     * Same as the single-object insert except that a null string is written as an explicit null
     * instead of being skipped, so every column of the new row is set from object.
     */
    public static long insertOrUpdate(Realm realm, Sugar object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long tableNativePtr = realm.getTable(Sugar.class).getNativeTablePointer();
        SugarColumnInfo columnInfo = (SugarColumnInfo) realm.schema.getColumnInfo(Sugar.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$sugarData = ((SugarRealmProxyInterface)object).realmGet$sugarData();
        if (realmGet$sugarData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarDataIndex, rowIndex, realmGet$sugarData, false);
        } else {
            // The explicit null write is what separates this method from insert, where a null
            // value leaves the column as the empty row created it.
            Table.nativeSetNull(tableNativePtr, columnInfo.sugarDataIndex, rowIndex, false);
        }
        String realmGet$sugarDataTime = ((SugarRealmProxyInterface)object).realmGet$sugarDataTime();
        if (realmGet$sugarDataTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarDataTimeIndex, rowIndex, realmGet$sugarDataTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sugarDataTimeIndex, rowIndex, false);
        }
        String realmGet$sugarLastData = ((SugarRealmProxyInterface)object).realmGet$sugarLastData();
        if (realmGet$sugarLastData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarLastDataIndex, rowIndex, realmGet$sugarLastData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sugarLastDataIndex, rowIndex, false);
        }
        String realmGet$sugarLastDataTime = ((SugarRealmProxyInterface)object).realmGet$sugarLastDataTime();
        if (realmGet$sugarLastDataTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarLastDataTimeIndex, rowIndex, realmGet$sugarLastDataTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sugarLastDataTimeIndex, rowIndex, false);
        }
        String realmGet$sugarYesterdayData = ((SugarRealmProxyInterface)object).realmGet$sugarYesterdayData();
        if (realmGet$sugarYesterdayData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarYesterdayDataIndex, rowIndex, realmGet$sugarYesterdayData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sugarYesterdayDataIndex, rowIndex, false);
        }
        String realmGet$sugarYesterdayTime = ((SugarRealmProxyInterface)object).realmGet$sugarYesterdayTime();
        if (realmGet$sugarYesterdayTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarYesterdayTimeIndex, rowIndex, realmGet$sugarYesterdayTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sugarYesterdayTimeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showDialogIndex, rowIndex, ((SugarRealmProxyInterface)object).realmGet$showDialog(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: one table pointer and column info for the whole iterator,
     * objects already in the cache skipped, already managed objects of this realm path cached with
     * their own row index, and null strings written as explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(Sugar.class).getNativeTablePointer();
        SugarColumnInfo columnInfo = (SugarColumnInfo) realm.schema.getColumnInfo(Sugar.class);
        Sugar object = null;
        while (objects.hasNext()) {
            object = (Sugar) objects.next();
            // Cache membership is checked before anything else, so a duplicate is never read or
            // written a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$sugarData = ((SugarRealmProxyInterface)object).realmGet$sugarData();
                if (realmGet$sugarData != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sugarDataIndex, rowIndex, realmGet$sugarData, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sugarDataIndex, rowIndex, false);
                }
                String realmGet$sugarDataTime = ((SugarRealmProxyInterface)object).realmGet$sugarDataTime();
                if (realmGet$sugarDataTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sugarDataTimeIndex, rowIndex, realmGet$sugarDataTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sugarDataTimeIndex, rowIndex, false);
                }
                String realmGet$sugarLastData = ((SugarRealmProxyInterface)object).realmGet$sugarLastData();
                if (realmGet$sugarLastData != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sugarLastDataIndex, rowIndex, realmGet$sugarLastData, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sugarLastDataIndex, rowIndex, false);
                }
                String realmGet$sugarLastDataTime = ((SugarRealmProxyInterface)object).realmGet$sugarLastDataTime();
                if (realmGet$sugarLastDataTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sugarLastDataTimeIndex, rowIndex, realmGet$sugarLastDataTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sugarLastDataTimeIndex, rowIndex, false);
                }
                String realmGet$sugarYesterdayData = ((SugarRealmProxyInterface)object).realmGet$sugarYesterdayData();
                if (realmGet$sugarYesterdayData != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sugarYesterdayDataIndex, rowIndex, realmGet$sugarYesterdayData, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sugarYesterdayDataIndex, rowIndex, false);
                }
                String realmGet$sugarYesterdayTime = ((SugarRealmProxyInterface)object).realmGet$sugarYesterdayTime();
                if (realmGet$sugarYesterdayTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sugarYesterdayTimeIndex, rowIndex, realmGet$sugarYesterdayTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sugarYesterdayTimeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showDialogIndex, rowIndex, ((SugarRealmProxyInterface)object).realmGet$showDialog(), false);
            }
        }
    }

    /**
     * Makes an unmanaged Sugar holding the current values of realmObject. The cache makes each
     * source yield one detached object even when reached more than once, and depth limits how far
     * a copy goes. Sugar has no link fields, so the depth only decides whether a copy is made at
     * all.
     */
    public static Sugar createDetachedCopy(Sugar realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0 a call at currentDepth 1 returns null, and so does any call with a null
        // source.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each cache entry keeps the smallest depth at which its source was copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Sugar unmanagedObject;
        // With an entry at minDepth 3, a call at depth 4 or 3 returns the cached object untouched;
        // a call at depth 1 writes into the same object again and sets minDepth to 1.
        if (cachedObject != null) {
            // Reuse the cached object, or refill it when reached at a shallower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Sugar) cachedObject.object;
            }
            unmanagedObject = (Sugar) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new cache entry records the depth of the first copy; the fields are filled just
            // below.
            unmanagedObject = new Sugar();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((SugarRealmProxyInterface) unmanagedObject).realmSet$sugarData(((SugarRealmProxyInterface) realmObject).realmGet$sugarData());
        ((SugarRealmProxyInterface) unmanagedObject).realmSet$sugarDataTime(((SugarRealmProxyInterface) realmObject).realmGet$sugarDataTime());
        ((SugarRealmProxyInterface) unmanagedObject).realmSet$sugarLastData(((SugarRealmProxyInterface) realmObject).realmGet$sugarLastData());
        ((SugarRealmProxyInterface) unmanagedObject).realmSet$sugarLastDataTime(((SugarRealmProxyInterface) realmObject).realmGet$sugarLastDataTime());
        ((SugarRealmProxyInterface) unmanagedObject).realmSet$sugarYesterdayData(((SugarRealmProxyInterface) realmObject).realmGet$sugarYesterdayData());
        ((SugarRealmProxyInterface) unmanagedObject).realmSet$sugarYesterdayTime(((SugarRealmProxyInterface) realmObject).realmGet$sugarYesterdayTime());
        ((SugarRealmProxyInterface) unmanagedObject).realmSet$showDialog(((SugarRealmProxyInterface) realmObject).realmGet$showDialog());
        // The returned object is not managed by any realm, so later changes to it do not reach the
        // row.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for an invalid proxy instead of reading the row, which would fail
     * in the getters' validity check. Otherwise it lists every field in column order, such as
     * Sugar = [{sugarData:null},{sugarDataTime:...},...,{showDialog:false}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Sugar = [");
        stringBuilder.append("{sugarData:");
        // Each string getter is called twice here, once for the null test and once for the value,
        // so each call reads the row again.
        stringBuilder.append(realmGet$sugarData() != null ? realmGet$sugarData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sugarDataTime:");
        stringBuilder.append(realmGet$sugarDataTime() != null ? realmGet$sugarDataTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sugarLastData:");
        stringBuilder.append(realmGet$sugarLastData() != null ? realmGet$sugarLastData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sugarLastDataTime:");
        stringBuilder.append(realmGet$sugarLastDataTime() != null ? realmGet$sugarLastDataTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sugarYesterdayData:");
        stringBuilder.append(realmGet$sugarYesterdayData() != null ? realmGet$sugarYesterdayData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sugarYesterdayTime:");
        stringBuilder.append(realmGet$sugarYesterdayTime() != null ? realmGet$sugarYesterdayTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showDialog:");
        // A boolean is appended directly as true or false, since it has no null case.
        stringBuilder.append(realmGet$showDialog());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state to the static helpers, which use it to find the realm and row of
     * an object passed in.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Hashes realm path, table name and row index, the same three values equals compares, so equal
     * proxies hash equal. With a null path and null table name and row index 5 the result is
     * 17*31*31 + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the row index onto the low ones before the int cast: row index
        // 5 gives 5, while 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in a realm
     * with the same path, regardless of the values they hold.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class comparison, not instanceof, so a plain Sugar or any other subclass is
        // never equal to a proxy.
        if (o == null || SugarRealmProxy.class != o.getClass()) return false;

        SugarRealmProxy aSugar = (SugarRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSugar.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while one null and one non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSugar.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, once path and table are known to match.
        if (proxyState.getRow$realm().getIndex() != aSugar.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
