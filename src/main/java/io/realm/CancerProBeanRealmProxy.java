/*
 * Binds a CancerProBean to one row of the class_CancerProBean table, whose nine columns are two
 * non-nullable integers and seven nullable strings. Each instance reads and writes its row through
 * proxyState and the column indices in CancerProBeanColumnInfo. Both are filled by
 * realm$injectObjectContext, which must run before the constructor body and before any accessor.
 * The static methods build or check the table layout, turn JSON or plain objects into rows through
 * the setters or native table calls, and copy rows back into plain objects. equals and hashCode
 * identify a proxy by realm path, table name and row index, not by field values.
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

import solrato.realm.bean.CancerProBean;

/**
 * Holds no field values of its own: every getter reads the bound row, so two proxies on the same
 * row always see the same data, and no field can be read once the realm fails checkIfValid.
 */
public class CancerProBeanRealmProxy extends CancerProBean
        implements RealmObjectProxy, CancerProBeanRealmProxyInterface {

    /**
     * Holds the column index for each of the nine fields. Adding a field means adding an index
     * here, copying it in copyColumnInfoFrom, and updating FIELD_NAMES, both schema builders,
     * validateTable and its count, both JSON readers, every insert path, createDetachedCopy and
     * toString.
     */
    static final class CancerProBeanColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Each index comes from getValidColumnIndex called with the field's own name, so it
         * follows the table passed to the constructor rather than the order of these declarations.
         */
        public long isTumourIndex;
        public long cancerStateIndex;
        public long percentageIndex;
        public long organIndex;
        public long shareIconIndex;
        public long shareInfoIndex;
        public long shareTitleIndex;
        public long titleIndex;
        public long urlIndex;

        CancerProBeanColumnInfo(String path, Table table) {
            // Sized for the nine entries put below. Each put uses the same name string as the
            // lookup just before it, so a name-based lookup through the map yields the same index
            // as the matching field.
            final Map<String, Long> indicesMap = new HashMap<>(9);
            this.isTumourIndex = getValidColumnIndex(path, table, "CancerProBean", "isTumour");
            indicesMap.put("isTumour", this.isTumourIndex);
            this.cancerStateIndex = getValidColumnIndex(path, table, "CancerProBean", "cancerState");
            indicesMap.put("cancerState", this.cancerStateIndex);
            this.percentageIndex = getValidColumnIndex(path, table, "CancerProBean", "percentage");
            indicesMap.put("percentage", this.percentageIndex);
            this.organIndex = getValidColumnIndex(path, table, "CancerProBean", "organ");
            indicesMap.put("organ", this.organIndex);
            this.shareIconIndex = getValidColumnIndex(path, table, "CancerProBean", "shareIcon");
            indicesMap.put("shareIcon", this.shareIconIndex);
            this.shareInfoIndex = getValidColumnIndex(path, table, "CancerProBean", "shareInfo");
            indicesMap.put("shareInfo", this.shareInfoIndex);
            this.shareTitleIndex = getValidColumnIndex(path, table, "CancerProBean", "shareTitle");
            indicesMap.put("shareTitle", this.shareTitleIndex);
            this.titleIndex = getValidColumnIndex(path, table, "CancerProBean", "title");
            indicesMap.put("title", this.titleIndex);
            this.urlIndex = getValidColumnIndex(path, table, "CancerProBean", "url");
            indicesMap.put("url", this.urlIndex);

            // Registered only after all nine lookups have returned; if any lookup throws, the
            // constructor ends before the map is set.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException when other is any other ColumnInfo subtype, so
            // only info built for this class can be copied in.
            final CancerProBeanColumnInfo otherInfo = (CancerProBeanColumnInfo) other;
            this.isTumourIndex = otherInfo.isTumourIndex;
            this.cancerStateIndex = otherInfo.cancerStateIndex;
            this.percentageIndex = otherInfo.percentageIndex;
            this.organIndex = otherInfo.organIndex;
            this.shareIconIndex = otherInfo.shareIconIndex;
            this.shareInfoIndex = otherInfo.shareInfoIndex;
            this.shareTitleIndex = otherInfo.shareTitleIndex;
            this.titleIndex = otherInfo.titleIndex;
            this.urlIndex = otherInfo.urlIndex;

            // The indices map is taken from other as well, keeping name-based lookups in step with
            // the nine fields just copied; without it the map and the fields could disagree.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final CancerProBeanColumnInfo clone() {
            // Narrows the result of super.clone() to this type, so callers reach the nine index
            // fields without a cast of their own.
            return (CancerProBeanColumnInfo) super.clone();
        }

    }
    /**
     * Assigned only in realm$injectObjectContext. Every getter and setter reads its column index
     * from here, so an accessor used before injection throws NullPointerException.
     */
    private CancerProBeanColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the under-construction flag, the accept-default-value flag and the
     * excluded fields taken from the object context. It stays null until realm$injectObjectContext
     * runs, and realmGet$proxyState returns that null until then.
     */
    private ProxyState<CancerProBean> proxyState;
    /**
     * Lists the nine field names in declaration order; getFieldNames hands out this same list on
     * every call.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("isTumour");
        fieldNames.add("cancerState");
        fieldNames.add("percentage");
        fieldNames.add("organ");
        fieldNames.add("shareIcon");
        fieldNames.add("shareInfo");
        fieldNames.add("shareTitle");
        fieldNames.add("title");
        fieldNames.add("url");
        // The unmodifiable wrapper makes add or remove through getFieldNames throw
        // UnsupportedOperationException, so no caller can change the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState has no initializer and is assigned only in realm$injectObjectContext, so that
     * method must already have run when this body starts, or setConstructionFinished throws
     * NullPointerException. The setters read isUnderConstruction to choose between a table write
     * and a checked row write.
     */
    CancerProBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Makes injection a one-time step: a second call keeps the realm, row and column info from
        // the first call.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info must be a CancerProBeanColumnInfo. Otherwise this cast throws
        // ClassCastException before proxyState is created, and the proxy stays uninjected.
        this.columnInfo = (CancerProBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        // In every setter, this flag decides whether a write made while the object is under
        // construction reaches the table or is dropped.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$isTumour() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and the cast keeps only its low 32 bits: a stored 4294967297
        // reads back as 1, and 2147483648 reads back as -2147483648.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.isTumourIndex);
    }

    @Override
    public void realmSet$isTumour(int value) {
        // When isUnderConstruction() is true, the write goes through the row's table and only if getAcceptDefaultValue$realm() also holds. If
        // getAcceptDefaultValue$realm() is false, the value is dropped with no error.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                final Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.isTumourIndex, row.getIndex(),
                        value, true);
            }
        } else {
            // The else branch always calls checkIfValid() before the write, as every getter does before its
            // read.
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.isTumourIndex, value);
        }
    }

    @Override
    public int realmGet$cancerState() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The same 32-bit narrowing as realmGet$isTumour applies to any long held in this column.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.cancerStateIndex);
    }

    @Override
    public void realmSet$cancerState(int value) {
        // Follows realmSet$isTumour. Under construction the value reaches the table only when
        // default values are accepted; otherwise the realm is checked and the row is written
        // directly.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                final Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.cancerStateIndex, row.getIndex(),
                        value, true);
            }
        } else {
            // checkIfValid comes before the write, so a write on an invalid realm fails before the
            // row is touched.
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.cancerStateIndex, value);
        }
    }

    @Override
    public String realmGet$percentage() {
        this.proxyState.getRealm$realm().checkIfValid();
        // May return null: validateTable requires this column to be nullable, and the setters
        // store a null through setNull.
        return this.proxyState.getRow$realm().getString(this.columnInfo.percentageIndex);
    }

    @Override
    public void realmSet$percentage(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                final Row row = this.proxyState.getRow$realm();
                // A null clears the column rather than storing a string. validateTable only
                // accepts string columns for which isColumnNullable() is true.
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.percentageIndex,
                            row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.percentageIndex,
                            row.getIndex(), value, true);
                }
            }
        } else {
            // Outside construction the null split is the same, but the write goes through the Row
            // after checkIfValid instead of through the Table with the row's index.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.percentageIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.percentageIndex, value);
            }
        }
    }

    @Override
    public String realmGet$organ() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column was cleared, for example by realmSet$organ(null), by a JSON
        // null for organ, or by insertOrUpdate with a null organ.
        return this.proxyState.getRow$realm().getString(this.columnInfo.organIndex);
    }

    @Override
    public void realmSet$organ(String value) {
        // Has the same two paths and the same null handling as realmSet$percentage; a null here
        // clears the column through setNull.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                final Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.organIndex,
                            row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.organIndex,
                            row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.organIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.organIndex, value);
            }
        }
    }

    @Override
    public String realmGet$shareIcon() {
        this.proxyState.getRealm$realm().checkIfValid();
        // As with the other string getters, a cleared column comes back as null, and toString
        // prints that as the text null.
        return this.proxyState.getRow$realm().getString(this.columnInfo.shareIconIndex);
    }

    @Override
    public void realmSet$shareIcon(String value) {
        // While under construction with acceptDefaultValue false, a shareIcon passed here is not
        // stored; once construction has finished, every call is stored.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                final Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.shareIconIndex,
                            row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.shareIconIndex,
                            row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.shareIconIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.shareIconIndex, value);
            }
        }
    }

    @Override
    public String realmGet$shareInfo() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Reads whatever the last write left: a string, or null after a null was set.
        return this.proxyState.getRow$realm().getString(this.columnInfo.shareInfoIndex);
    }

    @Override
    public void realmSet$shareInfo(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                final Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.shareInfoIndex,
                            row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.shareInfoIndex,
                            row.getIndex(), value, true);
                }
            }
        } else {
            // The validity check comes first on this path; a null then goes to setNull on the Row,
            // and any other value goes to setString.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.shareInfoIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.shareInfoIndex, value);
            }
        }
    }

    @Override
    public String realmGet$shareTitle() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Reads the column located by shareTitleIndex, so a stale column info would read a
        // different column without any error here.
        return this.proxyState.getRow$realm().getString(this.columnInfo.shareTitleIndex);
    }

    @Override
    public void realmSet$shareTitle(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                final Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.shareTitleIndex,
                            row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.shareTitleIndex,
                            row.getIndex(), value, true);
                }
            }
        } else {
            // Only this path checks validity; a write under construction goes straight to the
            // Table with the row's index.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.shareTitleIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.shareTitleIndex, value);
            }
        }
    }

    @Override
    public String realmGet$title() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Null is returned for a cleared title; callers such as toString test for it before using
        // the value.
        return this.proxyState.getRow$realm().getString(this.columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                final Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.titleIndex,
                            row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.titleIndex,
                            row.getIndex(), value, true);
                }
            }
        } else {
            // A null title clears the column; a non-null one replaces the stored text.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.titleIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    public String realmGet$url() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The last of the nine getters in FIELD_NAMES order; it follows the same validity check
        // and read as the others.
        return this.proxyState.getRow$realm().getString(this.columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        // The same pattern as every string setter: under construction the write needs
        // acceptDefaultValue, and otherwise it needs checkIfValid to pass.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                final Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.urlIndex,
                            row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.urlIndex,
                            row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.urlIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.urlIndex, value);
            }
        }
    }

    /**
     * Returns an existing CancerProBean schema as it is, without comparing its properties to the
     * nine below; a schema is built here only when none exists. The final Property argument is
     * true for the two int fields and false for the seven strings, the reverse of the nullable
     * flags initTable uses.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("CancerProBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("CancerProBean");
            realmObjectSchema.add(new Property("isTumour", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("cancerState", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("percentage", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("organ", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("shareIcon", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("shareInfo", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("shareTitle", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("title", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("url", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("CancerProBean");
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // Columns are added only when the table is absent. An existing table is returned without
        // any check, which leaves layout checks to validateTable.
        if (!sharedRealm.hasTable("class_CancerProBean")) {
            Table table = sharedRealm.getTable("class_CancerProBean");
            // Ints are added non-nullable and strings nullable, the same split validateTable
            // insists on; changing one flag here without the matching check there makes a fresh
            // table fail validation.
            table.addColumn(RealmFieldType.INTEGER, "isTumour", false);
            table.addColumn(RealmFieldType.INTEGER, "cancerState", false);
            table.addColumn(RealmFieldType.STRING, "percentage", true);
            table.addColumn(RealmFieldType.STRING, "organ", true);
            table.addColumn(RealmFieldType.STRING, "shareIcon", true);
            table.addColumn(RealmFieldType.STRING, "shareInfo", true);
            table.addColumn(RealmFieldType.STRING, "shareTitle", true);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.STRING, "url", true);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_CancerProBean");
    }

    /**
     * Returns the same unmodifiable list, built once in the static block, on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static CancerProBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Checks run in a fixed order and the first failure throws, so a file with several
        // problems reports only the first: missing table, then column count, primary key, and
        // finally each field's presence, type and nullability.
        if (!sharedRealm.hasTable("class_CancerProBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'CancerProBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_CancerProBean");
        final long columnCount = table.getColumnCount();
        // A count below nine always throws. Above nine, allowExtraColumns decides: with it true,
        // 11 columns log a debug line saying expected 9 but was 11 and checking goes on; with it
        // false, the same file throws.
        if (columnCount != 9) {
            if (columnCount < 9) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                        "Field count is less than expected - expected 9 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 9 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                        "Field count is more than expected - expected 9 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Records the name and type of every column, including any extra columns allowed above, so
        // the per-field checks find each column by name wherever it sits.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, because the nullability tests below need its column
        // indices.
        final CancerProBeanColumnInfo columnInfo = new CancerProBeanColumnInfo(sharedRealm.getPath(), table);

        // Any primary key on this table is rejected, whichever column it is on.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field gets three checks in this order: present, right type, right nullability.
        // isTumour must be INTEGER and must not be nullable.
        if (!columnTypes.containsKey("isTumour")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isTumour' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Enum constants are compared with !=, which is exact for enums, so any type other than
        // INTEGER fails.
        if (columnTypes.get("isTumour") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isTumour' in existing Realm file.");
        }
        // Int columns must fail isColumnNullable(), and string columns below must pass it. Changing one side of
        // this split means changing createRealmObjectSchema and initTable to match.
        if (table.isColumnNullable(columnInfo.isTumourIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isTumour' does support null values in the existing Realm file. Use corresponding boxed type for field 'isTumour' or migrate using RealmObjectSchema.setNullable().");
        }

        // cancerState follows the same three rules as isTumour.
        if (!columnTypes.containsKey("cancerState")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cancerState' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cancerState") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'cancerState' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.cancerStateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cancerState' does support null values in the existing Realm file. Use corresponding boxed type for field 'cancerState' or migrate using RealmObjectSchema.setNullable().");
        }

        // From percentage on, each of the seven string fields must be STRING and nullable; a
        // string column that is not nullable throws.
        if (!columnTypes.containsKey("percentage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'percentage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("percentage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'percentage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.percentageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'percentage' is required. Either set @Required to field 'percentage' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("organ")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'organ' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("organ") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'organ' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.organIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'organ' is required. Either set @Required to field 'organ' or migrate using RealmObjectSchema.setNullable().");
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

        // Reaching this point means the table has at least nine columns, no primary key, and all
        // nine fields with the expected types and nullability.
        return columnInfo;
    }

    /**
     * Must match the literal used in initTable and validateTable; each of the three spells it out
     * separately, so a rename touches all three.
     */
    public static String getTableName() {
        return "class_CancerProBean";
    }

    /**
     * Only keys present in json are written; a missing key leaves that column as the new row from
     * realm.createObjectInternal had it. A JSON null for a string key clears it. A JSON null for an int key throws
     * IllegalArgumentException after realm.createObjectInternal has run and after any earlier keys were set. The
     * update flag is not read here.
     */
    public static CancerProBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The row exists before any key is read, so every value set below is written into the
        // realm through the proxy setters.
        final CancerProBean obj = realm.createObjectInternal(CancerProBean.class, true, Collections.<String>emptyList());
        final CancerProBeanRealmProxyInterface objProxy = (CancerProBeanRealmProxyInterface) obj;
        // Keys are handled in this fixed order, not in JSON order, so a null cancerState throws
        // after isTumour has already been written to the row.
        if (json.has("isTumour")) {
            if (json.isNull("isTumour")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTumour' to null.");
            } else {
                // org.json's getInt coerces values: 2.9 becomes 2 and the string "7" becomes 7,
                // while a non-numeric value throws JSONException after the row already exists.
                objProxy.realmSet$isTumour(json.getInt("isTumour"));
            }
        }
        if (json.has("cancerState")) {
            if (json.isNull("cancerState")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cancerState' to null.");
            } else {
                objProxy.realmSet$cancerState(json.getInt("cancerState"));
            }
        }
        // For each string key, has() and isNull() give three outcomes: key missing, column
        // cleared, or value stored as text.
        if (json.has("percentage")) {
            if (json.isNull("percentage")) {
                objProxy.realmSet$percentage(null);
            } else {
                // getString turns values that are not strings into text, so a JSON number 42 is
                // stored as "42".
                objProxy.realmSet$percentage(json.getString("percentage"));
            }
        }
        if (json.has("organ")) {
            if (json.isNull("organ")) {
                objProxy.realmSet$organ(null);
            } else {
                objProxy.realmSet$organ(json.getString("organ"));
            }
        }
        if (json.has("shareIcon")) {
            if (json.isNull("shareIcon")) {
                objProxy.realmSet$shareIcon(null);
            } else {
                objProxy.realmSet$shareIcon(json.getString("shareIcon"));
            }
        }
        if (json.has("shareInfo")) {
            if (json.isNull("shareInfo")) {
                objProxy.realmSet$shareInfo(null);
            } else {
                objProxy.realmSet$shareInfo(json.getString("shareInfo"));
            }
        }
        if (json.has("shareTitle")) {
            if (json.isNull("shareTitle")) {
                objProxy.realmSet$shareTitle(null);
            } else {
                objProxy.realmSet$shareTitle(json.getString("shareTitle"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url(json.getString("url"));
            }
        }
        return obj;
    }

    /**
     * Fields are set on an unmanaged CancerProBean, and nothing reaches realm.copyToRealm until endObject
     * succeeds, so an exception part way through leaves obj unpassed. A key that appears twice
     * keeps its last value. Unknown keys are skipped whatever their type.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CancerProBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain object collects the values; it belongs to no realm, so the setters here act on
        // it alone.
        final CancerProBean obj = new CancerProBean();
        final CancerProBeanRealmProxyInterface objProxy = (CancerProBeanRealmProxyInterface) obj;
        // beginObject throws if the next token is not an object, before any field is read.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys are matched case-sensitively with equals, so "IsTumour" falls through to the
            // skip branch.
            if (name.equals("isTumour")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before the throw, so the reader stands past it when the
                    // exception leaves; no row exists yet at this point.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTumour' to null.");
                } else {
                    // nextInt also accepts a quoted number such as "7", but throws
                    // NumberFormatException for 2.5 or for a value beyond int range.
                    objProxy.realmSet$isTumour((int) reader.nextInt());
                }
            } else if (name.equals("cancerState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cancerState' to null.");
                } else {
                    objProxy.realmSet$cancerState((int) reader.nextInt());
                }
            } else if (name.equals("percentage")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the setter runs, which keeps the
                    // reader aligned on the next name.
                    reader.skipValue();
                    objProxy.realmSet$percentage(null);
                } else {
                    // nextString accepts a number token too and returns its text, so 42 is stored
                    // as "42"; a boolean or object throws IllegalStateException.
                    objProxy.realmSet$percentage((String) reader.nextString());
                }
            } else if (name.equals("organ")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$organ(null);
                } else {
                    objProxy.realmSet$organ((String) reader.nextString());
                }
            } else if (name.equals("shareIcon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shareIcon(null);
                } else {
                    objProxy.realmSet$shareIcon((String) reader.nextString());
                }
            } else if (name.equals("shareInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shareInfo(null);
                } else {
                    objProxy.realmSet$shareInfo((String) reader.nextString());
                }
            } else if (name.equals("shareTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shareTitle(null);
                } else {
                    objProxy.realmSet$shareTitle((String) reader.nextString());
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
                // skipValue drops the whole value, including nested objects or arrays, so an
                // unknown key of any shape leaves the reader on the next name.
                reader.skipValue();
            }
        }
        // endObject must succeed before copyToRealm runs; if malformed trailing input makes it
        // throw, this call adds nothing to the realm.
        reader.endObject();
        // copyToRealm returns the managed copy; obj itself stays a plain object.
        return realm.copyToRealm(obj);
    }

    /**
     * Rejects a source whose realm's a differs by reference, with the cross-thread message. A
     * source whose realm has the same getPath() as this realm is returned unchanged, with no copy.
     * Otherwise an entry in cache wins over a fresh copy.
     */
    public static CancerProBean copyOrUpdate(Realm realm, CancerProBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check uses the realm read from the source's own proxyState. A source that is
        // not a proxy, or a proxy whose realm is null, skips both realm checks and goes straight
        // to the cache.
        final boolean isRealmObject = object instanceof RealmObjectProxy;
        if (isRealmObject && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm realm$realm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (realm$realm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
        }
        if (isRealmObject && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CancerProBean) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static CancerProBean copy(Realm realm, CancerProBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // copy checks cache itself as well, so calling it directly still reuses an earlier copy of
        // the same source.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CancerProBean) cachedRealmObject;
        } else {
            final CancerProBeanRealmProxyInterface realmObjectSource = (CancerProBeanRealmProxyInterface) newObject;
            // Each new object gets its own row. Values are read through the source's getters, so a
            // managed source must pass its own checkIfValid.
            CancerProBean realmObject = realm.createObjectInternal(CancerProBean.class, false, Collections.<String>emptyList());
            // The mapping is stored before the fields are copied, so any lookup of the same source
            // during the copy finds this object instead of starting another one.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((CancerProBeanRealmProxyInterface) realmObject).realmSet$isTumour(realmObjectSource.realmGet$isTumour());
            ((CancerProBeanRealmProxyInterface) realmObject).realmSet$cancerState(realmObjectSource.realmGet$cancerState());
            ((CancerProBeanRealmProxyInterface) realmObject).realmSet$percentage(realmObjectSource.realmGet$percentage());
            ((CancerProBeanRealmProxyInterface) realmObject).realmSet$organ(realmObjectSource.realmGet$organ());
            ((CancerProBeanRealmProxyInterface) realmObject).realmSet$shareIcon(realmObjectSource.realmGet$shareIcon());
            ((CancerProBeanRealmProxyInterface) realmObject).realmSet$shareInfo(realmObjectSource.realmGet$shareInfo());
            ((CancerProBeanRealmProxyInterface) realmObject).realmSet$shareTitle(realmObjectSource.realmGet$shareTitle());
            ((CancerProBeanRealmProxyInterface) realmObject).realmSet$title(realmObjectSource.realmGet$title());
            ((CancerProBeanRealmProxyInterface) realmObject).realmSet$url(realmObjectSource.realmGet$url());
            return realmObject;
        }
    }

    /**
     * Returns the row index for object and records it in cache. The cache is written but not read
     * here, so passing the same plain object in two calls adds two rows.
     */
    public static long insert(Realm realm, CancerProBean object, Map<RealmModel, Long> cache) {
        // An object already held by a realm with the same getPath() gets its existing row index back and
        // no row is added.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CancerProBean.class);
        // The raw table pointer is fetched once and reused for every native write below.
        long tableNativePtr = table.getNativePtr();
        CancerProBeanColumnInfo columnInfo = (CancerProBeanColumnInfo) realm.schema.getColumnInfo(CancerProBean.class);
        // Adds one empty row and takes its index; the cache entry goes in before any column is
        // written.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        // Ints are always written. Strings are written only when non-null, so a null leaves the
        // new row's column as the empty row had it; insertOrUpdate sets null explicitly instead.
        Table.nativeSetLong(tableNativePtr, columnInfo.isTumourIndex, rowIndex, ((CancerProBeanRealmProxyInterface) object).realmGet$isTumour(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cancerStateIndex, rowIndex, ((CancerProBeanRealmProxyInterface) object).realmGet$cancerState(), false);

        String realmGet$percentage = ((CancerProBeanRealmProxyInterface) object).realmGet$percentage();
        if (realmGet$percentage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.percentageIndex, rowIndex, realmGet$percentage, false);
        }

        String realmGet$organ = ((CancerProBeanRealmProxyInterface) object).realmGet$organ();
        if (realmGet$organ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organIndex, rowIndex, realmGet$organ, false);
        }

        String realmGet$shareIcon = ((CancerProBeanRealmProxyInterface) object).realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
        }

        String realmGet$shareInfo = ((CancerProBeanRealmProxyInterface) object).realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
        }

        String realmGet$shareTitle = ((CancerProBeanRealmProxyInterface) object).realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
        }

        String realmGet$title = ((CancerProBeanRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }

        String realmGet$url = ((CancerProBeanRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        return rowIndex;
    }

    /**
     * Table, pointer and column info are looked up once for the whole batch. Each element is cast
     * to CancerProBean, so another model type in objects throws ClassCastException part way
     * through, after earlier rows are written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CancerProBean.class);
        long tableNativePtr = table.getNativePtr();
        CancerProBeanColumnInfo columnInfo = (CancerProBeanColumnInfo) realm.schema.getColumnInfo(CancerProBean.class);
        CancerProBean object = null;
        while (objects.hasNext()) {
            object = (CancerProBean) objects.next();
            // An object already in cache adds nothing, so repeats within one batch, or across
            // calls that share the map, give one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from a realm with the same path is recorded with its
                    // existing row index and skipped.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }

                // From here each object goes through the same steps as the single-object insert.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.isTumourIndex, rowIndex, ((CancerProBeanRealmProxyInterface) object).realmGet$isTumour(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.cancerStateIndex, rowIndex, ((CancerProBeanRealmProxyInterface) object).realmGet$cancerState(), false);

                String realmGet$percentage = ((CancerProBeanRealmProxyInterface) object).realmGet$percentage();
                if (realmGet$percentage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.percentageIndex, rowIndex, realmGet$percentage, false);
                }

                String realmGet$organ = ((CancerProBeanRealmProxyInterface) object).realmGet$organ();
                if (realmGet$organ != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organIndex, rowIndex, realmGet$organ, false);
                }

                String realmGet$shareIcon = ((CancerProBeanRealmProxyInterface) object).realmGet$shareIcon();
                if (realmGet$shareIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
                }

                String realmGet$shareInfo = ((CancerProBeanRealmProxyInterface) object).realmGet$shareInfo();
                if (realmGet$shareInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
                }

                String realmGet$shareTitle = ((CancerProBeanRealmProxyInterface) object).realmGet$shareTitle();
                if (realmGet$shareTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
                }

                String realmGet$title = ((CancerProBeanRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }

                String realmGet$url = ((CancerProBeanRealmProxyInterface) object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                }
            }
        }
    }

    /**
     * Writes like insert but sets null explicitly for each null string. Like insert, it does not
     * read cache, and it adds a new row for every object not held by a realm with the same path.
     */
    public static long insertOrUpdate(Realm realm, CancerProBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CancerProBean.class);
        long tableNativePtr = table.getNativePtr();
        CancerProBeanColumnInfo columnInfo = (CancerProBeanColumnInfo) realm.schema.getColumnInfo(CancerProBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.isTumourIndex, rowIndex, ((CancerProBeanRealmProxyInterface) object).realmGet$isTumour(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cancerStateIndex, rowIndex, ((CancerProBeanRealmProxyInterface) object).realmGet$cancerState(), false);
        String realmGet$percentage = ((CancerProBeanRealmProxyInterface) object).realmGet$percentage();
        if (realmGet$percentage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.percentageIndex, rowIndex, realmGet$percentage, false);
        } else {
            // Writes the null explicitly rather than leaving whatever value the empty row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.percentageIndex, rowIndex, false);
        }
        String realmGet$organ = ((CancerProBeanRealmProxyInterface) object).realmGet$organ();
        if (realmGet$organ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organIndex, rowIndex, realmGet$organ, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organIndex, rowIndex, false);
        }
        String realmGet$shareIcon = ((CancerProBeanRealmProxyInterface) object).realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, rowIndex, false);
        }
        String realmGet$shareInfo = ((CancerProBeanRealmProxyInterface) object).realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, false);
        }
        String realmGet$shareTitle = ((CancerProBeanRealmProxyInterface) object).realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, false);
        }
        String realmGet$title = ((CancerProBeanRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$url = ((CancerProBeanRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same skipping rules as the iterator form of insert: objects in cache, or held by a realm
     * with the same getPath(), add no row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CancerProBean.class);
        long tableNativePtr = table.getNativePtr();
        CancerProBeanColumnInfo columnInfo = (CancerProBeanColumnInfo) realm.schema.getColumnInfo(CancerProBean.class);
        CancerProBean object = null;
        while (objects.hasNext()) {
            object = (CancerProBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }

                // Rows get an explicit null for each null string, which is what sets this loop
                // apart from the iterator form of insert.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.isTumourIndex, rowIndex, ((CancerProBeanRealmProxyInterface) object).realmGet$isTumour(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.cancerStateIndex, rowIndex, ((CancerProBeanRealmProxyInterface) object).realmGet$cancerState(), false);
                String realmGet$percentage = ((CancerProBeanRealmProxyInterface) object).realmGet$percentage();
                if (realmGet$percentage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.percentageIndex, rowIndex, realmGet$percentage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.percentageIndex, rowIndex, false);
                }
                String realmGet$organ = ((CancerProBeanRealmProxyInterface) object).realmGet$organ();
                if (realmGet$organ != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organIndex, rowIndex, realmGet$organ, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.organIndex, rowIndex, false);
                }
                String realmGet$shareIcon = ((CancerProBeanRealmProxyInterface) object).realmGet$shareIcon();
                if (realmGet$shareIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, rowIndex, false);
                }
                String realmGet$shareInfo = ((CancerProBeanRealmProxyInterface) object).realmGet$shareInfo();
                if (realmGet$shareInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, false);
                }
                String realmGet$shareTitle = ((CancerProBeanRealmProxyInterface) object).realmGet$shareTitle();
                if (realmGet$shareTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, false);
                }
                String realmGet$title = ((CancerProBeanRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$url = ((CancerProBeanRealmProxyInterface) object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null for a null input or once currentDepth passes maxDepth: with maxDepth 0, a call
     * at depth 0 copies, and a call at depth 1 returns null.
     */
    public static CancerProBean createDetachedCopy(CancerProBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CancerProBean unmanagedObject;
        if (cachedObject != null) {
            // A copy cached at depth 2 is returned untouched for a call at depth 3, but a call at
            // depth 1 reuses that same object, lowers minDepth to 1 and copies the fields again.
            if (currentDepth >= cachedObject.minDepth) {
                return (CancerProBean) cachedObject.object;
            }
            unmanagedObject = (CancerProBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new CancerProBean();
            // A new plain object is cached under the source, with currentDepth as its minDepth,
            // before its fields are filled. The nine values are then read through the source's
            // getters, so an invalid source throws after the cache entry exists.
            cache.put(realmObject,
                    new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((CancerProBeanRealmProxyInterface) unmanagedObject).realmSet$isTumour(((CancerProBeanRealmProxyInterface) realmObject).realmGet$isTumour());
        ((CancerProBeanRealmProxyInterface) unmanagedObject).realmSet$cancerState(((CancerProBeanRealmProxyInterface) realmObject).realmGet$cancerState());
        ((CancerProBeanRealmProxyInterface) unmanagedObject).realmSet$percentage(((CancerProBeanRealmProxyInterface) realmObject).realmGet$percentage());
        ((CancerProBeanRealmProxyInterface) unmanagedObject).realmSet$organ(((CancerProBeanRealmProxyInterface) realmObject).realmGet$organ());
        ((CancerProBeanRealmProxyInterface) unmanagedObject).realmSet$shareIcon(((CancerProBeanRealmProxyInterface) realmObject).realmGet$shareIcon());
        ((CancerProBeanRealmProxyInterface) unmanagedObject).realmSet$shareInfo(((CancerProBeanRealmProxyInterface) realmObject).realmGet$shareInfo());
        ((CancerProBeanRealmProxyInterface) unmanagedObject).realmSet$shareTitle(((CancerProBeanRealmProxyInterface) realmObject).realmGet$shareTitle());
        ((CancerProBeanRealmProxyInterface) unmanagedObject).realmSet$title(((CancerProBeanRealmProxyInterface) realmObject).realmGet$title());
        ((CancerProBeanRealmProxyInterface) unmanagedObject).realmSet$url(((CancerProBeanRealmProxyInterface) realmObject).realmGet$url());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first because every getter calls checkIfValid; an invalid object yields this
        // fixed text instead of an exception.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as CancerProBean =
        // [{isTumour:1},{cancerState:0},{percentage:null},...,{url:null}]; a null string and the
        // string "null" print the same.
        StringBuilder stringBuilder = new StringBuilder("CancerProBean = [");
        stringBuilder.append("{isTumour:");
        stringBuilder.append(realmGet$isTumour());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancerState:");
        stringBuilder.append(realmGet$cancerState());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{percentage:");
        // Each non-null string is read twice, once for the null test and once to append.
        stringBuilder.append(realmGet$percentage() != null ? realmGet$percentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organ:");
        stringBuilder.append(realmGet$organ() != null ? realmGet$organ() : "null");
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
    public ProxyState<?> realmGet$proxyState() {
        // Gives the static methods access to a source's realm and row; copyOrUpdate, insert and
        // insertOrUpdate read the realm path and row index through it.
        return this.proxyState;
    }

    /**
     * Built from the same three inputs equals compares (the getPath() value, the table name and the row
     * index), so equal proxies always hash alike. A null name adds 0: with both names null and
     * rowIndex 5, the result is 17*31*31 + 5 = 16342. The last step folds the long into an int, so
     * rowIndex 4294967297 (high word 1, low word 1) contributes 1 ^ 1 = 0.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Identity is tested first, then the exact class, so a plain CancerProBean or any subclass
        // never equals a proxy.
        if (this == o) return true;
        if (o == null) return false;
        if (CancerProBeanRealmProxy.class != o.getClass()) return false;

        CancerProBeanRealmProxy aCancerProBean = (CancerProBeanRealmProxy)o;

        // Paths are compared with a null-safe test: two null paths match, while a null and a
        // non-null path do not. Proxies on row 3 of the same table in realms with different paths
        // are unequal.
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aCancerProBean.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Table names use the same null-safe test as the paths.
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCancerProBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Index comparison comes last, after the getPath() values and table names have matched.
        if (this.proxyState.getRow$realm().getIndex() != aCancerProBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
