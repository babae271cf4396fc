/*
 * Maps ShoppingAdvertBean objects onto rows of the class_ShoppingAdvertBean table, which has nine
 * nullable string columns and three non-nullable integer columns. Some static methods create the
 * table (createRealmObjectSchema, initTable), and validateTable checks an existing one and returns
 * its column indices. A proxy instance takes its realm, row and column indices from
 * BaseRealm.objectContext in realm$injectObjectContext. Its accessors then read and write that row
 * by index, so injection must come before any accessor call. Other static methods bring data in
 * from JSON or unmanaged beans, write rows in bulk, and make detached copies.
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

import solrato.realm.bean.ShoppingAdvertBean;

/**
 * Overrides the bean's realmGet$ and realmSet$ accessors so each field value comes from and goes
 * to a table row, not the bean's own state. The shared per-instance state is proxyState, which
 * holds the realm and the row, and columnInfo, which says where each field sits in that row.
 */
public class ShoppingAdvertBeanRealmProxy extends ShoppingAdvertBean
        implements RealmObjectProxy, ShoppingAdvertBeanRealmProxyInterface {

    /**
     * Stores, for one table, the column index of each of the twelve fields, and gives
     * setIndicesMap a name-to-index map holding the same values. The indices are positions, so
     * anything holding this object reads the right cells only while the table's columns stay where
     * they were when the indices were resolved.
     */
    static final class ShoppingAdvertBeanColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each Index field holds a column position resolved by field name in the constructor.
         * Every accessor and bulk writer in this class passes one of these to Row or Table, so
         * swapping two values could make code read and write the wrong columns.
         */
        public long idIndex;
        public long typeIndex;
        public long picUrlIndex;
        public long sortNumIndex;
        public long createTimeIndex;
        public long operaterTimeIndex;
        public long operaterIndex;
        public long guidePageTypeIndex;
        public long linkUrlIndex;
        public long linkPhoneIndex;
        public long linkUserIndex;
        public long useSignIndex;

        /**
         * Resolves all twelve indices against table when the object is built. It passes the file
         * path and the class name to getValidColumnIndex with each field name, so any exception
         * from that lookup is thrown here, not on the first field access.
         */
        ShoppingAdvertBeanColumnInfo(String path, Table table) {
            // The map is filled in step with the fields, under the names FIELD_NAMES lists, so a
            // lookup by name and a read of the matching field give the same index.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(12);
            this.idIndex = getValidColumnIndex(path, table, "ShoppingAdvertBean", "id");
            indicesMap.put("id", this.idIndex);
            this.typeIndex = getValidColumnIndex(path, table, "ShoppingAdvertBean", "type");
            indicesMap.put("type", this.typeIndex);
            this.picUrlIndex = getValidColumnIndex(path, table, "ShoppingAdvertBean", "picUrl");
            indicesMap.put("picUrl", this.picUrlIndex);
            this.sortNumIndex = getValidColumnIndex(path, table, "ShoppingAdvertBean", "sortNum");
            indicesMap.put("sortNum", this.sortNumIndex);
            this.createTimeIndex = getValidColumnIndex(path, table, "ShoppingAdvertBean", "createTime");
            indicesMap.put("createTime", this.createTimeIndex);
            this.operaterTimeIndex = getValidColumnIndex(path, table, "ShoppingAdvertBean", "operaterTime");
            indicesMap.put("operaterTime", this.operaterTimeIndex);
            this.operaterIndex = getValidColumnIndex(path, table, "ShoppingAdvertBean", "operater");
            indicesMap.put("operater", this.operaterIndex);
            this.guidePageTypeIndex = getValidColumnIndex(path, table, "ShoppingAdvertBean", "guidePageType");
            indicesMap.put("guidePageType", this.guidePageTypeIndex);
            this.linkUrlIndex = getValidColumnIndex(path, table, "ShoppingAdvertBean", "linkUrl");
            indicesMap.put("linkUrl", this.linkUrlIndex);
            this.linkPhoneIndex = getValidColumnIndex(path, table, "ShoppingAdvertBean", "linkPhone");
            indicesMap.put("linkPhone", this.linkPhoneIndex);
            this.linkUserIndex = getValidColumnIndex(path, table, "ShoppingAdvertBean", "linkUser");
            indicesMap.put("linkUser", this.linkUserIndex);
            this.useSignIndex = getValidColumnIndex(path, table, "ShoppingAdvertBean", "useSign");
            indicesMap.put("useSign", this.useSignIndex);

            // setIndicesMap runs only after all twelve entries are in, so ColumnInfo never gets a
            // partial map from this constructor.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo src) {
            // Overwrites this object's indices with those of src, so any code holding this
            // instance sees the new positions without rebuilding it. The cast throws
            // ClassCastException if src is a ColumnInfo of another subclass.
            final ShoppingAdvertBeanColumnInfo srcInfo = (ShoppingAdvertBeanColumnInfo) src;
            this.idIndex = srcInfo.idIndex;
            this.typeIndex = srcInfo.typeIndex;
            this.picUrlIndex = srcInfo.picUrlIndex;
            this.sortNumIndex = srcInfo.sortNumIndex;
            this.createTimeIndex = srcInfo.createTimeIndex;
            this.operaterTimeIndex = srcInfo.operaterTimeIndex;
            this.operaterIndex = srcInfo.operaterIndex;
            this.guidePageTypeIndex = srcInfo.guidePageTypeIndex;
            this.linkUrlIndex = srcInfo.linkUrlIndex;
            this.linkPhoneIndex = srcInfo.linkPhoneIndex;
            this.linkUserIndex = srcInfo.linkUserIndex;
            this.useSignIndex = srcInfo.useSignIndex;

            // The map from srcInfo.getIndicesMap() is passed on as returned. It is not rebuilt
            // from the twelve fields just copied.
            setIndicesMap(srcInfo.getIndicesMap());
        }

        @Override
        public final ShoppingAdvertBeanColumnInfo clone() {
            // super.clone() does the copying. The cast narrows the result so callers get the
            // twelve index fields without casting it themselves.
            return (ShoppingAdvertBeanColumnInfo) super.clone();
        }

    }
    /**
     * Both fields are null until realm$injectObjectContext sets them, and no accessor tests for
     * null. An accessor called on a proxy that was never injected fails with NullPointerException.
     */
    private ShoppingAdvertBeanColumnInfo columnInfo;
    private ProxyState<ShoppingAdvertBean> proxyState;
    /**
     * The twelve field names, in the order that createRealmObjectSchema, initTable and toString
     * also use. The static block wraps the list as unmodifiable, so callers cannot change the
     * shared instance that getFieldNames returns.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("type");
        fieldNames.add("picUrl");
        fieldNames.add("sortNum");
        fieldNames.add("createTime");
        fieldNames.add("operaterTime");
        fieldNames.add("operater");
        fieldNames.add("guidePageType");
        fieldNames.add("linkUrl");
        fieldNames.add("linkPhone");
        fieldNames.add("linkUser");
        fieldNames.add("useSign");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The body uses proxyState, and only realm$injectObjectContext assigns it. So that method must
     * have run by the time the superclass constructor returns. The constructor is package-private,
     * so only code in io.realm can create these objects.
     */
    ShoppingAdvertBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent. Once proxyState is set, later calls return at once and keep
        // the first realm, row and column info, even if BaseRealm.objectContext has changed since.
        if (this.proxyState != null) {
            return;
        }
        // The context is read at call time. Whoever creates the proxy must first put this object's
        // realm, row, column info and flags into BaseRealm.objectContext.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries this class's column info. A ColumnInfo for another
        // model class makes it throw ClassCastException.
        this.columnInfo = (ShoppingAdvertBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ShoppingAdvertBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields are kept in proxyState. The setters read the first
        // of these only while isUnderConstruction() is true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every accessor calls proxyState.getRealm$realm().checkIfValid() before it touches the row. Keep that call first.
        proxyState.getRealm$realm().checkIfValid();
        // getString already returns a String, so the cast changes nothing, and the method
        // suppresses the cast warning for it.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // There are two write paths. When proxyState.isUnderConstruction() is true, the value goes through the row's
        // Table with a trailing true argument and the method returns. In that path, if
        // proxyState.getAcceptDefaultValue$realm() is false the value is dropped without any error.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This branch writes through row.getTable() and passes column, row index and value
            // explicitly. The normal path below uses the Row setters instead.
            final Row row = proxyState.getRow$realm();
            // A null value must go through setNull. setString is reached only with a non-null
            // string.
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }

        // In the normal path, proxyState.getRealm$realm().checkIfValid() is called before the row is touched, as in every
        // getter.
        proxyState.getRealm$realm().checkIfValid();
        // initTable creates the id column nullable and validateTable requires it to be nullable,
        // so null is a legal value here and is stored with setNull.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and the cast keeps only its low 32 bits. Values written by
        // realmSet$type come from an int, so they read back exactly: -5 is stored as -5L and read
        // back as -5. A long such as 4294967301 written some other way would read back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // int fields have no null branch, and in the Table path they go through setLong rather than
            // setString. Every int fits a long column exactly.
            row.getTable().setLong(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }

        // Unlike the String setters there is no null test, because an int cannot be null. The
        // matching column is created non-nullable.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$picUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // picUrl is read the same way as id: a validity check, then getString at picUrlIndex. The
        // stored text is returned as is; nothing here parses or checks it as a URL.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.picUrlIndex);
    }

    @Override
    public void realmSet$picUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.picUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.picUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.picUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.picUrlIndex, value);
    }

    @Override
    public int realmGet$sortNum() {
        proxyState.getRealm$realm().checkIfValid();
        // sortNum is read like type. The long cell is narrowed to int, so only values written from
        // an int read back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sortNumIndex);
    }

    @Override
    public void realmSet$sortNum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sortNumIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sortNumIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        // createTime is plain text. Nothing parses or formats it as a date on read or write, so
        // the stored string comes back unchanged, and null comes back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createTimeIndex);
    }

    @Override
    public void realmSet$createTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.createTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createTimeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$operaterTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Like createTime, operaterTime is a nullable string column and is read back exactly as
        // stored.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.operaterTimeIndex);
    }

    @Override
    public void realmSet$operaterTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.operaterTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.operaterTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.operaterTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.operaterTimeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$operater() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.operaterIndex);
    }

    @Override
    public void realmSet$operater(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.operaterIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.operaterIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.operaterIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.operaterIndex, value);
    }

    @Override
    public int realmGet$guidePageType() {
        proxyState.getRealm$realm().checkIfValid();
        // guidePageType is a non-nullable int column like type and sortNum. It is read with
        // getLong and narrowed to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.guidePageTypeIndex);
    }

    @Override
    public void realmSet$guidePageType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.guidePageTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.guidePageTypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkUrlIndex);
    }

    @Override
    public void realmSet$linkUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkUrlIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkPhoneIndex);
    }

    @Override
    public void realmSet$linkPhone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkPhoneIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkPhoneIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkPhoneIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkPhoneIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkUser() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkUserIndex);
    }

    @Override
    public void realmSet$linkUser(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkUserIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkUserIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkUserIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkUserIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$useSign() {
        proxyState.getRealm$realm().checkIfValid();
        // useSign is a nullable string column. Any text, or null, can be stored and read back, and
        // no boolean conversion is applied here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.useSignIndex);
    }

    @Override
    public void realmSet$useSign(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useSignIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.useSignIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useSignIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.useSignIndex, value);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // The twelve properties are defined only when the schema does not yet contain
        // ShoppingAdvertBean. If it does, the existing entry is returned unchanged and is not
        // compared with this list.
        if (!realmSchema.contains("ShoppingAdvertBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("ShoppingAdvertBean");
            realmObjectSchema.add(new Property("id", RealmFieldType.STRING, false, false, false));
            // The last Property argument is true only for the three int fields. These are the same
            // three that initTable creates non-nullable and that validateTable requires to be
            // non-nullable.
            realmObjectSchema.add(new Property("type", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("picUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("sortNum", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("createTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("operaterTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("operater", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("guidePageType", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("linkUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("linkPhone", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("linkUser", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("useSign", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("ShoppingAdvertBean");
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // The table is created and given columns only when it is missing. An existing table is
        // returned as found, and its layout is checked only by validateTable.
        if (!sharedRealm.hasTable("class_ShoppingAdvertBean")) {
            Table table = sharedRealm.getTable("class_ShoppingAdvertBean");
            // The third addColumn argument is the nullable flag. It is true for the nine String
            // fields and false for the three int fields, which matches the nullability
            // validateTable later requires of an existing file.
            table.addColumn(RealmFieldType.STRING, "id", true);
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.STRING, "picUrl", true);
            table.addColumn(RealmFieldType.INTEGER, "sortNum", false);
            table.addColumn(RealmFieldType.STRING, "createTime", true);
            table.addColumn(RealmFieldType.STRING, "operaterTime", true);
            table.addColumn(RealmFieldType.STRING, "operater", true);
            table.addColumn(RealmFieldType.INTEGER, "guidePageType", false);
            table.addColumn(RealmFieldType.STRING, "linkUrl", true);
            table.addColumn(RealmFieldType.STRING, "linkPhone", true);
            table.addColumn(RealmFieldType.STRING, "linkUser", true);
            table.addColumn(RealmFieldType.STRING, "useSign", true);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_ShoppingAdvertBean");
    }

    /**
     * Checks an existing file's ShoppingAdvertBean table against the twelve fields this class
     * expects, and returns the column indices every proxy of this class then reads from. Any
     * mismatch throws RealmMigrationNeededException with sharedRealm.getPath() as its first argument;
     * nothing in the file is changed here.
     */
    public static ShoppingAdvertBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ShoppingAdvertBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ShoppingAdvertBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ShoppingAdvertBean");
        final long columnCount = table.getColumnCount();
        // Fewer than twelve columns is always fatal. More than twelve is fatal unless
        // allowExtraColumns is true, in which case it is only logged. With 13 columns, false
        // throws, while true logs "expected 12 but was 13" and goes on to the field checks.
        if (columnCount != 12) {
            if (columnCount < 12) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 12 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 12 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 12 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // columnTypes maps each column name to its type. The presence and type checks below go by
        // name, so the order of columns in the file does not affect them.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column indices are resolved before the per-field checks, and the nullability checks
        // read them. The presence and type checks use columnTypes instead.
        final ShoppingAdvertBeanColumnInfo columnInfo = new ShoppingAdvertBeanColumnInfo(sharedRealm.getPath(), table);

        // If table.hasPrimaryKey() is true the file is rejected, and the message names the column at
        // table.getPrimaryKey().
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        // Each field is checked in turn: first that it is present by name, then its type, then its
        // nullability. The first failure throws, so one call reports at most one problem.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // For a String field the column must be nullable. A non-nullable string column is
        // rejected.
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        // For an int field the test is reversed: a nullable integer column is rejected, because
        // the int field cannot hold null.
        if (table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("picUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'picUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("picUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'picUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.picUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'picUrl' is required. Either set @Required to field 'picUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sortNum")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sortNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sortNum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'sortNum' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sortNumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sortNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'sortNum' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'createTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.createTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'createTime' is required. Either set @Required to field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("operaterTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'operaterTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("operaterTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'operaterTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.operaterTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'operaterTime' is required. Either set @Required to field 'operaterTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("operater")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'operater' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("operater") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'operater' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.operaterIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'operater' is required. Either set @Required to field 'operater' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("guidePageType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'guidePageType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("guidePageType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'guidePageType' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.guidePageTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'guidePageType' does support null values in the existing Realm file. Use corresponding boxed type for field 'guidePageType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("linkUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'linkUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("linkUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'linkUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.linkUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'linkUrl' is required. Either set @Required to field 'linkUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("linkPhone")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'linkPhone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("linkPhone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'linkPhone' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.linkPhoneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'linkPhone' is required. Either set @Required to field 'linkPhone' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("linkUser")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'linkUser' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("linkUser") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'linkUser' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.linkUserIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'linkUser' is required. Either set @Required to field 'linkUser' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("useSign")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'useSign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("useSign") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'useSign' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.useSignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'useSign' is required. Either set @Required to field 'useSign' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only if every field passed all three checks. It returns the indices resolved
        // before the checks began.
        return columnInfo;
    }

    public static String getTableName() {
        // The same literal that initTable and validateTable use, so all three refer to one table.
        return "class_ShoppingAdvertBean";
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list from the static block, not a new copy.
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object first, then copies in only the keys present in json, so absent keys
     * keep whatever the new row starts with. A JSON null sets a String field to null, but for an
     * int field it throws IllegalArgumentException after the object has already been created. For
     * example, {"type":3,"picUrl":null} sets type to 3 and picUrl to null and changes nothing
     * else.
     */
    @SuppressWarnings("cast")
    public static ShoppingAdvertBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list and true are passed to createObjectInternal, while copy passes
        // false. Every setter below runs on the managed object that call returns.
        final List<String> excludeFields = Collections.emptyList();
        ShoppingAdvertBean obj = realm.createObjectInternal(ShoppingAdvertBean.class, true, excludeFields);
        final ShoppingAdvertBeanRealmProxyInterface objProxy = (ShoppingAdvertBeanRealmProxyInterface) obj;
        // has() separates a missing key, which leaves the field alone, from a key holding JSON
        // null, which isNull() then catches.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // getString turns non-string values into text, so a JSON number 42 under id is
                // stored as the string "42".
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                // getInt converts numbers and numeric strings, so 7.9 and "7" both give 7. A
                // non-numeric value throws JSONException.
                objProxy.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("picUrl")) {
            if (json.isNull("picUrl")) {
                objProxy.realmSet$picUrl(null);
            } else {
                objProxy.realmSet$picUrl((String) json.getString("picUrl"));
            }
        }
        if (json.has("sortNum")) {
            if (json.isNull("sortNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortNum' to null.");
            } else {
                objProxy.realmSet$sortNum((int) json.getInt("sortNum"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                objProxy.realmSet$createTime(null);
            } else {
                objProxy.realmSet$createTime((String) json.getString("createTime"));
            }
        }
        if (json.has("operaterTime")) {
            if (json.isNull("operaterTime")) {
                objProxy.realmSet$operaterTime(null);
            } else {
                objProxy.realmSet$operaterTime((String) json.getString("operaterTime"));
            }
        }
        if (json.has("operater")) {
            if (json.isNull("operater")) {
                objProxy.realmSet$operater(null);
            } else {
                objProxy.realmSet$operater((String) json.getString("operater"));
            }
        }
        if (json.has("guidePageType")) {
            if (json.isNull("guidePageType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'guidePageType' to null.");
            } else {
                objProxy.realmSet$guidePageType((int) json.getInt("guidePageType"));
            }
        }
        if (json.has("linkUrl")) {
            if (json.isNull("linkUrl")) {
                objProxy.realmSet$linkUrl(null);
            } else {
                objProxy.realmSet$linkUrl((String) json.getString("linkUrl"));
            }
        }
        if (json.has("linkPhone")) {
            if (json.isNull("linkPhone")) {
                objProxy.realmSet$linkPhone(null);
            } else {
                objProxy.realmSet$linkPhone((String) json.getString("linkPhone"));
            }
        }
        if (json.has("linkUser")) {
            if (json.isNull("linkUser")) {
                objProxy.realmSet$linkUser(null);
            } else {
                objProxy.realmSet$linkUser((String) json.getString("linkUser"));
            }
        }
        if (json.has("useSign")) {
            if (json.isNull("useSign")) {
                objProxy.realmSet$useSign(null);
            } else {
                objProxy.realmSet$useSign((String) json.getString("useSign"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged ShoppingAdvertBean, then returns
     * what realm.copyToRealm gives for it. Fields whose key is missing keep the defaults of a new
     * ShoppingAdvertBean.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ShoppingAdvertBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final ShoppingAdvertBean obj = new ShoppingAdvertBean();
        final ShoppingAdvertBeanRealmProxyInterface objProxy = (ShoppingAdvertBeanRealmProxyInterface) obj;
        // beginObject and endObject surround the loop. After each key exactly one value is
        // consumed: it is read, skipped as null, or skipped as unknown. This keeps nextName in
        // line with the stream.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue before going on. Otherwise the next
                // nextName call would meet a value token and throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed, but the throw still ends parsing. The reader is left
                    // inside the object, and copyToRealm has not been called yet.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    // nextInt accepts whole numbers and numeric strings that fit in an int. A
                    // value such as 1.5, or a non-numeric string, throws NumberFormatException.
                    objProxy.realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("picUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$picUrl(null);
                } else {
                    objProxy.realmSet$picUrl((String) reader.nextString());
                }
            } else if (name.equals("sortNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortNum' to null.");
                } else {
                    objProxy.realmSet$sortNum((int) reader.nextInt());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createTime(null);
                } else {
                    objProxy.realmSet$createTime((String) reader.nextString());
                }
            } else if (name.equals("operaterTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$operaterTime(null);
                } else {
                    objProxy.realmSet$operaterTime((String) reader.nextString());
                }
            } else if (name.equals("operater")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$operater(null);
                } else {
                    objProxy.realmSet$operater((String) reader.nextString());
                }
            } else if (name.equals("guidePageType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'guidePageType' to null.");
                } else {
                    objProxy.realmSet$guidePageType((int) reader.nextInt());
                }
            } else if (name.equals("linkUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$linkUrl(null);
                } else {
                    objProxy.realmSet$linkUrl((String) reader.nextString());
                }
            } else if (name.equals("linkPhone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$linkPhone(null);
                } else {
                    objProxy.realmSet$linkPhone((String) reader.nextString());
                }
            } else if (name.equals("linkUser")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$linkUser(null);
                } else {
                    objProxy.realmSet$linkUser((String) reader.nextString());
                }
            } else if (name.equals("useSign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$useSign(null);
                } else {
                    objProxy.realmSet$useSign((String) reader.nextString());
                }
            } else {
                // A key with no matching field has its whole value skipped, including a nested
                // object or array, so extra keys in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns a managed object, while the local obj stays unmanaged. Callers must
        // use the returned value.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged if it is already managed by a realm with the same getPath().
     * Otherwise it returns the cached copy or makes a new one.
     */
    public static ShoppingAdvertBean copyOrUpdate(Realm realm, ShoppingAdvertBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check comes first, so a managed object from another thread's realm is
        // rejected even when its path matches this realm's path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // The getPath() values are compared with equals, so an object is returned without a copy only
        // when both sides report an equal getPath().
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps a source object to its managed copy within one operation. A hit returns
        // that copy instead of adding a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShoppingAdvertBean) cachedRealmObject;
        }

        // Reached for unmanaged objects, for objects from a same-thread realm with a different
        // path, and on a cache miss.
        return copy(realm, object, update, cache);
    }

    /**
     * Copies newObject field by field into a newly created managed object and returns that object.
     */
    public static ShoppingAdvertBean copy(Realm realm, ShoppingAdvertBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cache check also covers callers that call copy directly instead of going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShoppingAdvertBean) cachedRealmObject;
        }
        // The new object is put into the cache before any field is set. A later lookup of the same
        // source during this operation finds it and does not create another row.
        ShoppingAdvertBean realmObject = realm.createObjectInternal(ShoppingAdvertBean.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ShoppingAdvertBeanRealmProxyInterface realmObjectSource = (ShoppingAdvertBeanRealmProxyInterface) newObject;
        ShoppingAdvertBeanRealmProxyInterface realmObjectCopy = (ShoppingAdvertBeanRealmProxyInterface) realmObject;

        // Each field is read with the source's own realmGet$ and written with the copy's
        // realmSet$. So the source may be either an unmanaged bean or a proxy.
        realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectCopy.realmSet$picUrl(realmObjectSource.realmGet$picUrl());
        realmObjectCopy.realmSet$sortNum(realmObjectSource.realmGet$sortNum());
        realmObjectCopy.realmSet$createTime(realmObjectSource.realmGet$createTime());
        realmObjectCopy.realmSet$operaterTime(realmObjectSource.realmGet$operaterTime());
        realmObjectCopy.realmSet$operater(realmObjectSource.realmGet$operater());
        realmObjectCopy.realmSet$guidePageType(realmObjectSource.realmGet$guidePageType());
        realmObjectCopy.realmSet$linkUrl(realmObjectSource.realmGet$linkUrl());
        realmObjectCopy.realmSet$linkPhone(realmObjectSource.realmGet$linkPhone());
        realmObjectCopy.realmSet$linkUser(realmObjectSource.realmGet$linkUser());
        realmObjectCopy.realmSet$useSign(realmObjectSource.realmGet$useSign());
        return realmObject;
    }

    /**
     * Writes an unmanaged object straight into a new row and returns that row's index. An object
     * already managed by a realm with the same getPath() gets no new row, and its existing index is
     * returned.
     */
    public static long insert(Realm realm, ShoppingAdvertBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Writes go straight to the native table pointer. No proxy is created, and no realmSet$ or
        // checkIfValid runs for the new row.
        Table table = realm.getTable(ShoppingAdvertBean.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from this realm's schema, not from the source object, which may be
        // unmanaged or belong to another realm.
        ShoppingAdvertBeanColumnInfo columnInfo = (ShoppingAdvertBeanColumnInfo) realm.schema.getColumnInfo(ShoppingAdvertBean.class);
        // Exactly one empty row is added. Its index goes into the cache under the source object
        // before any column is written.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$id = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$id();
        // A null string is skipped, so that cell keeps whatever the empty row holds. The int
        // fields are written unconditionally, because a primitive always has a value.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$type(), false);
        String realmGet$picUrl = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$picUrl();
        if (realmGet$picUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picUrlIndex, rowIndex, realmGet$picUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sortNumIndex, rowIndex, ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$sortNum(), false);
        String realmGet$createTime = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
        }
        String realmGet$operaterTime = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$operaterTime();
        if (realmGet$operaterTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operaterTimeIndex, rowIndex, realmGet$operaterTime, false);
        }
        String realmGet$operater = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$operater();
        if (realmGet$operater != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operaterIndex, rowIndex, realmGet$operater, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.guidePageTypeIndex, rowIndex, ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$guidePageType(), false);
        String realmGet$linkUrl = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, realmGet$linkUrl, false);
        }
        String realmGet$linkPhone = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$linkPhone();
        if (realmGet$linkPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkPhoneIndex, rowIndex, realmGet$linkPhone, false);
        }
        String realmGet$linkUser = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$linkUser();
        if (realmGet$linkUser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUserIndex, rowIndex, realmGet$linkUser, false);
        }
        String realmGet$useSign = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$useSign();
        if (realmGet$useSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useSignIndex, rowIndex, realmGet$useSign, false);
        }
        // The returned index is the same value stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert. It returns nothing, so callers read each object's row index from the
     * cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its pointer and the column info are fetched once and reused for every object
        // in the batch.
        Table table = realm.getTable(ShoppingAdvertBean.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingAdvertBeanColumnInfo columnInfo = (ShoppingAdvertBeanColumnInfo) realm.schema.getColumnInfo(ShoppingAdvertBean.class);
        ShoppingAdvertBean object = null;
        while (objects.hasNext()) {
            object = (ShoppingAdvertBean) objects.next();
            // An object already in the cache is skipped. An object that appears twice in the
            // iterator, or was written earlier with the same cache, therefore gets only one row.
            if(!cache.containsKey(object)) {
                // A managed object from a realm with the same getPath() is recorded with its current row
                // index, and no new row is added.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here each object gets the same writes as in the single-object insert,
                // including skipping null strings.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$id = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$type(), false);
                String realmGet$picUrl = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$picUrl();
                if (realmGet$picUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picUrlIndex, rowIndex, realmGet$picUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sortNumIndex, rowIndex, ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$sortNum(), false);
                String realmGet$createTime = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
                }
                String realmGet$operaterTime = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$operaterTime();
                if (realmGet$operaterTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operaterTimeIndex, rowIndex, realmGet$operaterTime, false);
                }
                String realmGet$operater = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$operater();
                if (realmGet$operater != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operaterIndex, rowIndex, realmGet$operater, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.guidePageTypeIndex, rowIndex, ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$guidePageType(), false);
                String realmGet$linkUrl = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$linkUrl();
                if (realmGet$linkUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, realmGet$linkUrl, false);
                }
                String realmGet$linkPhone = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$linkPhone();
                if (realmGet$linkPhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkPhoneIndex, rowIndex, realmGet$linkPhone, false);
                }
                String realmGet$linkUser = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$linkUser();
                if (realmGet$linkUser != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUserIndex, rowIndex, realmGet$linkUser, false);
                }
                String realmGet$useSign = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$useSign();
                if (realmGet$useSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useSignIndex, rowIndex, realmGet$useSign, false);
                }
            }
        }
    }

    /**
     * Unlike insert, this writes null string fields explicitly with nativeSetNull, so every column
     * of the new row is set from the object. An object already managed by a realm with the same
     * getPath() is not written, and its current row index is returned. Every other object gets a freshly
     * added row.
     */
    public static long insertOrUpdate(Realm realm, ShoppingAdvertBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ShoppingAdvertBean.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingAdvertBeanColumnInfo columnInfo = (ShoppingAdvertBeanColumnInfo) realm.schema.getColumnInfo(ShoppingAdvertBean.class);
        // A row is added every time this point is reached. No search is made for an existing row
        // with the same id or contents.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$id = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        // Int fields are written the same way as in insert, since they have no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$type(), false);
        String realmGet$picUrl = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$picUrl();
        if (realmGet$picUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picUrlIndex, rowIndex, realmGet$picUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sortNumIndex, rowIndex, ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$sortNum(), false);
        String realmGet$createTime = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
        }
        String realmGet$operaterTime = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$operaterTime();
        if (realmGet$operaterTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operaterTimeIndex, rowIndex, realmGet$operaterTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operaterTimeIndex, rowIndex, false);
        }
        String realmGet$operater = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$operater();
        if (realmGet$operater != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operaterIndex, rowIndex, realmGet$operater, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operaterIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.guidePageTypeIndex, rowIndex, ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$guidePageType(), false);
        String realmGet$linkUrl = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, realmGet$linkUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, false);
        }
        String realmGet$linkPhone = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$linkPhone();
        if (realmGet$linkPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkPhoneIndex, rowIndex, realmGet$linkPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkPhoneIndex, rowIndex, false);
        }
        String realmGet$linkUser = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$linkUser();
        if (realmGet$linkUser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUserIndex, rowIndex, realmGet$linkUser, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkUserIndex, rowIndex, false);
        }
        String realmGet$useSign = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$useSign();
        if (realmGet$useSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useSignIndex, rowIndex, realmGet$useSign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useSignIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Has the same batch shape as insert: one table lookup, repeats skipped through the cache, and
     * a new row for each new object. The difference is that null strings are written as explicit
     * nulls here.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ShoppingAdvertBean.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingAdvertBeanColumnInfo columnInfo = (ShoppingAdvertBeanColumnInfo) realm.schema.getColumnInfo(ShoppingAdvertBean.class);
        ShoppingAdvertBean object = null;
        while (objects.hasNext()) {
            object = (ShoppingAdvertBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$id = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$type(), false);
                String realmGet$picUrl = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$picUrl();
                if (realmGet$picUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picUrlIndex, rowIndex, realmGet$picUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.picUrlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sortNumIndex, rowIndex, ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$sortNum(), false);
                String realmGet$createTime = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
                }
                String realmGet$operaterTime = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$operaterTime();
                if (realmGet$operaterTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operaterTimeIndex, rowIndex, realmGet$operaterTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.operaterTimeIndex, rowIndex, false);
                }
                String realmGet$operater = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$operater();
                if (realmGet$operater != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operaterIndex, rowIndex, realmGet$operater, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.operaterIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.guidePageTypeIndex, rowIndex, ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$guidePageType(), false);
                String realmGet$linkUrl = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$linkUrl();
                if (realmGet$linkUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, realmGet$linkUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, false);
                }
                String realmGet$linkPhone = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$linkPhone();
                if (realmGet$linkPhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkPhoneIndex, rowIndex, realmGet$linkPhone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkPhoneIndex, rowIndex, false);
                }
                String realmGet$linkUser = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$linkUser();
                if (realmGet$linkUser != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUserIndex, rowIndex, realmGet$linkUser, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkUserIndex, rowIndex, false);
                }
                String realmGet$useSign = ((ShoppingAdvertBeanRealmProxyInterface)object).realmGet$useSign();
                if (realmGet$useSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useSignIndex, rowIndex, realmGet$useSign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.useSignIndex, rowIndex, false);
                }
            }
        }
    }

    public static ShoppingAdvertBean createDetachedCopy(ShoppingAdvertBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 2, calls at depth 0, 1 and 2 make a copy, and a call at depth 3 returns
        // null. A null source returns null at any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source, so one managed object maps to one unmanaged
        // copy across a whole detach.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShoppingAdvertBean unmanagedObject;
        if (cachedObject != null) {
            // If the object is cached and currentDepth is at least the stored cachedObject.minDepth, the
            // cached copy is returned as it is. If it was cached at a greater depth, the same
            // instance is reused, its stored depth is lowered to currentDepth, and its fields are
            // copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return (ShoppingAdvertBean) cachedObject.object;
            }
            // The reused bean keeps its identity, so references to it from earlier in the same
            // detach stay valid. Only its fields are filled again from the source.
            unmanagedObject = (ShoppingAdvertBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new unmanaged bean is cached with its depth before its fields are filled. If the
            // same source comes up again during this detach, it resolves to this bean.
            unmanagedObject = new ShoppingAdvertBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ShoppingAdvertBeanRealmProxyInterface unmanagedCopy = (ShoppingAdvertBeanRealmProxyInterface) unmanagedObject;
        ShoppingAdvertBeanRealmProxyInterface realmSource = (ShoppingAdvertBeanRealmProxyInterface) realmObject;

        // The model has only plain fields, so depth has no effect from here on. Each getter on the
        // managed source checks realm validity first and can throw if that check fails.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$picUrl(realmSource.realmGet$picUrl());
        unmanagedCopy.realmSet$sortNum(realmSource.realmGet$sortNum());
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());
        unmanagedCopy.realmSet$operaterTime(realmSource.realmGet$operaterTime());
        unmanagedCopy.realmSet$operater(realmSource.realmGet$operater());
        unmanagedCopy.realmSet$guidePageType(realmSource.realmGet$guidePageType());
        unmanagedCopy.realmSet$linkUrl(realmSource.realmGet$linkUrl());
        unmanagedCopy.realmSet$linkPhone(realmSource.realmGet$linkPhone());
        unmanagedCopy.realmSet$linkUser(realmSource.realmGet$linkUser());
        unmanagedCopy.realmSet$useSign(realmSource.realmGet$useSign());

        return unmanagedObject;
    }

    /**
     * Returns null until realm$injectObjectContext has run. The static helpers call
     * getRealm$realm() on this result to tell a proxy bound to a realm from one that is not.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they have the same exact class, the same getPath() from their realms,
     * the same table name and the same row index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes rather than using instanceof, so neither a subclass instance nor
        // a plain ShoppingAdvertBean can equal this proxy.
        if (o == null || ShoppingAdvertBeanRealmProxy.class != o.getClass()) return false;

        ShoppingAdvertBeanRealmProxy aShoppingAdvertBean = (ShoppingAdvertBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aShoppingAdvertBean.proxyState.getRealm$realm().getPath();
        // The comparison is null-safe: two null paths count as equal, but one null and one
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aShoppingAdvertBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies with the same path and table but different row indices are different
        // objects, even if all twelve field values match.
        if (proxyState.getRow$realm().getIndex() != aShoppingAdvertBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        // The row index is part of the hash, so the hash stays the same only while this proxy's
        // row index does.
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Hashes exactly the three values that equals compares, using the usual 17 and 31 scheme,
        // so equal proxies get equal hashes. The long index is folded by XORing its two halves:
        // index 5 gives 5, and index 4294967296 gives 1.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // isValid is tested first, so an invalid object prints a fixed text and never reaches the
        // getters, which check realm validity.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like ShoppingAdvertBean = [{id:a1},{type:2},...,{useSign:null}]. Fields
        // appear in schema order, each in braces, joined by commas, and a null string prints as
        // the word null.
        StringBuilder stringBuilder = new StringBuilder("ShoppingAdvertBean = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        // Int fields are appended directly; only the String fields need the null test.
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{picUrl:");
        stringBuilder.append(realmGet$picUrl() != null ? realmGet$picUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortNum:");
        stringBuilder.append(realmGet$sortNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime() != null ? realmGet$createTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operaterTime:");
        stringBuilder.append(realmGet$operaterTime() != null ? realmGet$operaterTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operater:");
        stringBuilder.append(realmGet$operater() != null ? realmGet$operater() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guidePageType:");
        stringBuilder.append(realmGet$guidePageType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkUrl:");
        stringBuilder.append(realmGet$linkUrl() != null ? realmGet$linkUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkPhone:");
        stringBuilder.append(realmGet$linkPhone() != null ? realmGet$linkPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkUser:");
        stringBuilder.append(realmGet$linkUser() != null ? realmGet$linkUser() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useSign:");
        stringBuilder.append(realmGet$useSign() != null ? realmGet$useSign() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
