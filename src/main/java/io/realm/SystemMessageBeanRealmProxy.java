/*
 * Backs SystemMessageBean with a row of the class_SystemMessageBean table. Every getter and setter
 * of the proxy reads or writes that row through the column indexes held in
 * SystemMessageBeanColumnInfo, not through Java fields. The static methods cover the table's life
 * cycle: createRealmObjectSchema and initTable declare nine columns, validateTable checks an
 * existing file against them and returns the resolved indexes, and the JSON, copy, insert and
 * detached-copy methods move bean values into or out of rows. A proxy instance works only after
 * realm$injectObjectContext has filled proxyState and columnInfo, which must happen before the
 * constructor body runs. String columns are nullable and the two int columns are not, and every
 * method here keeps that rule.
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

import solrato.realm.bean.SystemMessageBean;

/**
 * Realm proxy of SystemMessageBean: its fields are read from and written to its row of the table class_SystemMessageBean.
 */
public class SystemMessageBeanRealmProxy extends SystemMessageBean
        implements RealmObjectProxy, SystemMessageBeanRealmProxyInterface {

    /**
     * Holds the column index of each of the nine fields in one table. Each index is looked up by
     * field name, so the proxy reads the right column even if the file's columns sit in another
     * order than they are declared here.
     */
    static final class SystemMessageBeanColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Column index of content. Each other ...Index field likewise holds the position of the
         * column of the same name, used by the proxy's getters and setters and by the static
         * insert methods.
         */
        public long contentIndex;
        public long createTimeIndex;
        public long iconIndex;
        public long informationIdIndex;
        public long interactionMsgIndex;
        public long isReadIndex;
        public long titleIndex;
        public long typeIndex;
        public long uuidIndex;

        /**
         * Resolves each field's index in table through getValidColumnIndex. It also records every
         * index under its field name in a map sized for the nine fields, and hands that map to
         * setIndicesMap so lookups by name give the same numbers as the fields.
         */
        SystemMessageBeanColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            this.contentIndex = getValidColumnIndex(path, table, "SystemMessageBean", "content");
            indicesMap.put("content", this.contentIndex);
            this.createTimeIndex = getValidColumnIndex(path, table, "SystemMessageBean", "createTime");
            indicesMap.put("createTime", this.createTimeIndex);
            this.iconIndex = getValidColumnIndex(path, table, "SystemMessageBean", "icon");
            indicesMap.put("icon", this.iconIndex);
            this.informationIdIndex = getValidColumnIndex(path, table, "SystemMessageBean", "informationId");
            indicesMap.put("informationId", this.informationIdIndex);
            this.interactionMsgIndex = getValidColumnIndex(path, table, "SystemMessageBean", "interactionMsg");
            indicesMap.put("interactionMsg", this.interactionMsgIndex);
            this.isReadIndex = getValidColumnIndex(path, table, "SystemMessageBean", "isRead");
            indicesMap.put("isRead", this.isReadIndex);
            this.titleIndex = getValidColumnIndex(path, table, "SystemMessageBean", "title");
            indicesMap.put("title", this.titleIndex);
            this.typeIndex = getValidColumnIndex(path, table, "SystemMessageBean", "type");
            indicesMap.put("type", this.typeIndex);
            this.uuidIndex = getValidColumnIndex(path, table, "SystemMessageBean", "uuid");
            indicesMap.put("uuid", this.uuidIndex);
            // Comes after all nine lookups so the map handed over is complete.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast assumes other was built for this same class; a ColumnInfo of another model
            // would throw ClassCastException here.
            final SystemMessageBeanColumnInfo otherInfo = (SystemMessageBeanColumnInfo) other;
            this.contentIndex = otherInfo.contentIndex;
            this.createTimeIndex = otherInfo.createTimeIndex;
            this.iconIndex = otherInfo.iconIndex;
            this.informationIdIndex = otherInfo.informationIdIndex;
            this.interactionMsgIndex = otherInfo.interactionMsgIndex;
            this.isReadIndex = otherInfo.isReadIndex;
            this.titleIndex = otherInfo.titleIndex;
            this.typeIndex = otherInfo.typeIndex;
            this.uuidIndex = otherInfo.uuidIndex;
            // Takes the other's name map as well, so after a copy the index fields and the map
            // never disagree.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final SystemMessageBeanColumnInfo clone() {
            // Narrowed to this type so callers reach the index fields without a cast of their own.
            return (SystemMessageBeanColumnInfo) super.clone();
        }
    }

    /**
     * Set only by realm$injectObjectContext and null until then, so any accessor called earlier
     * fails with NullPointerException.
     */
    private SystemMessageBeanColumnInfo columnInfo;
    /**
     * Carries this object's realm, its row, the default-value flag and the excluded fields, and
     * tracks whether construction has finished.
     */
    private ProxyState<SystemMessageBean> proxyState;
    /**
     * Names of the nine managed fields, in the same order as in the schema and the table. The list
     * is wrapped unmodifiable so getFieldNames can hand out this one shared instance without
     * callers altering it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("content");
        fieldNames.add("createTime");
        fieldNames.add("icon");
        fieldNames.add("informationId");
        fieldNames.add("interactionMsg");
        fieldNames.add("isRead");
        fieldNames.add("title");
        fieldNames.add("type");
        fieldNames.add("uuid");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have run while
     * the superclass was being built. Marking construction finished moves every setter from the
     * construction-time path to normal row writes.
     */
    SystemMessageBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so a proxy that is already bound keeps its first realm
        // and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context the realm prepared for the object being built. The column info, realm,
        // row, default-value flag and excluded fields all come from it, so it must hold this
        // class's data before construction starts.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SystemMessageBeanColumnInfo) context.getColumnInfo();
        // Created after columnInfo is set; every accessor needs both fields.
        this.proxyState = new ProxyState<SystemMessageBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$content() {
        // checkIfValid runs before every read, so an unusable realm is reported before the row is
        // touched. The value is then read from this object's row at the content column, and null
        // comes back for a null cell.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    /**
     * Two phases. While the object is still under construction, a value is written only if the
     * context accepts default values; otherwise it is dropped and the row keeps what it had. After
     * construction, the realm is checked and the value or null goes through the row.
     */
    @Override
    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the table by column and row index, with a
            // trailing true flag, instead of through the Row setters used later.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentIndex, row.getIndex(), value, true);
            return;
        }
        // Every write after construction validates the realm first, so an invalid realm is
        // reported before the row changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null is stored as an explicit null. initTable makes this column nullable and
            // validateTable requires it, so the call is allowed.
            proxyState.getRow$realm().setNull(columnInfo.contentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
    }

    @Override
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createTimeIndex);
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
    public int realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, and the cast keeps only its low 32 bits. A value wider than int
        // that other code wrote would come back wrapped; for example, 4294967297 reads as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.iconIndex);
    }

    @Override
    public void realmSet$icon(int value) {
        // Follows the same construction rule as the string setters, but has no null branch: an int
        // argument cannot be null and the column is NOT_NULLABLE.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int is widened to long for the table; every int value fits, so nothing is lost
            // on the way in.
            row.getTable().setLong(columnInfo.iconIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.iconIndex, value);
    }

    @Override
    public String realmGet$informationId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.informationIdIndex);
    }

    @Override
    public void realmSet$informationId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.informationIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.informationIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.informationIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.informationIdIndex, value);
    }

    @Override
    public String realmGet$interactionMsg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.interactionMsgIndex);
    }

    @Override
    public void realmSet$interactionMsg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.interactionMsgIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.interactionMsgIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.interactionMsgIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.interactionMsgIndex, value);
    }

    @Override
    public int realmGet$isRead() {
        proxyState.getRealm$realm().checkIfValid();
        // isRead is stored as an integer, not a boolean, so any stored number comes back after
        // narrowing, not only 0 or 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.isReadIndex);
    }

    @Override
    public void realmSet$isRead(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isReadIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isReadIndex, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    /**
     * uuid is an ordinary nullable string column, not a key. validateTable rejects any primary
     * key, so rows with the same uuid are kept as separate rows.
     */
    @Override
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uuidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.uuidIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uuidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uuidIndex, value);
    }

    /**
     * Adds the class and its nine properties to realmSchema only if the class is missing. An
     * existing entry is returned as it is, and its properties are not compared here.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("SystemMessageBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("SystemMessageBean");
            realmObjectSchema.add(new Property("content", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("createTime", RealmFieldType.STRING, false, false, false));
            // Only the two int properties pass true as the last flag, matching the NOT_NULLABLE
            // columns that initTable creates for them.
            realmObjectSchema.add(new Property("icon", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("informationId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("interactionMsg", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isRead", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("title", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("type", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("uuid", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("SystemMessageBean");
    }

    /**
     * Creates and fills the table only when hasTable reports it absent; getTable is what creates
     * it in that branch. A table that already exists is returned without checking its columns,
     * because validateTable does that.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_SystemMessageBean")) {
            Table table = sharedRealm.getTable("class_SystemMessageBean");
            // This column order matches FIELD_NAMES, but the proxy does not rely on it, since its
            // indexes are resolved by name.
            table.addColumn(RealmFieldType.STRING, "content", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "createTime", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "icon", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "informationId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "interactionMsg", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "isRead", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "title", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "type", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "uuid", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_SystemMessageBean");
    }

    /**
     * Compares the table in the file with the nine expected fields and returns the resolved column
     * indexes. It throws RealmMigrationNeededException at the first mismatch. The checks run in
     * this order: table present, column count, no primary key, then for each field its presence,
     * its type and its nullability.
     */
    public static SystemMessageBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_SystemMessageBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'SystemMessageBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_SystemMessageBean");
        final long columnCount = table.getColumnCount();
        // For example, a table with 8 columns always throws. One with 10 throws unless
        // allowExtraColumns is set; in that case the count is only logged at debug level and
        // validation goes on.
        if (columnCount != 9) {
            if (columnCount < 9) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 9 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 9 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 9 but was " + columnCount);
            }
        }
        // Maps every column, extra ones included, from name to type, so each field below is
        // checked by name whatever its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // Built before the per-field checks, which need its indexes to test nullability.
        final SystemMessageBeanColumnInfo columnInfo = new SystemMessageBeanColumnInfo(sharedRealm.getPath(), table);
        // SystemMessageBean declares no primary key, so a file whose table has one is rejected,
        // and the message names that column.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        // Each string field must exist, must be STRING and must be nullable. These three checks
        // repeat below for createTime, informationId, interactionMsg, title, type and uuid.
        if (!columnTypes.containsKey("content")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'content' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("content") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'content' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.contentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'content' is required. Either set @Required to field 'content' or migrate using RealmObjectSchema.setNullable().");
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
        // For the int fields the nullability rule is reversed. An INTEGER column that allows null
        // is rejected, because an int field cannot represent null; isRead is checked the same way
        // further down.
        if (!columnTypes.containsKey("icon")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'icon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("icon") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'icon' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.iconIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'icon' does support null values in the existing Realm file. Use corresponding boxed type for field 'icon' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("informationId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'informationId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("informationId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'informationId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.informationIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'informationId' is required. Either set @Required to field 'informationId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("interactionMsg")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'interactionMsg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("interactionMsg") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'interactionMsg' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.interactionMsgIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'interactionMsg' is required. Either set @Required to field 'interactionMsg' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isRead")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isRead' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isRead") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isRead' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isReadIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isRead' does support null values in the existing Realm file. Use corresponding boxed type for field 'isRead' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'uuid' is required. Either set @Required to field 'uuid' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Table name used by initTable and validateTable: the model name with the class_ prefix.
     */
    public static String getTableName() {
        return "class_SystemMessageBean";
    }

    /**
     * Returns the one shared unmodifiable list; any attempt to change it throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object first, then fills it from json one key at a time. A key that is
     * absent leaves the column as the new row has it, and an explicit JSON null sets a string
     * column to null.
     */
    @SuppressWarnings("cast")
    public static SystemMessageBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>();
        // The exclude list is empty, so no field is left out when the object is created.
        SystemMessageBean obj = realm.createObjectInternal(SystemMessageBean.class, true, excludeFields);
        if (json.has("content")) {
            if (json.isNull("content")) {
                ((SystemMessageBeanRealmProxyInterface) obj).realmSet$content(null);
            } else {
                ((SystemMessageBeanRealmProxyInterface) obj).realmSet$content(json.getString("content"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                ((SystemMessageBeanRealmProxyInterface) obj).realmSet$createTime(null);
            } else {
                ((SystemMessageBeanRealmProxyInterface) obj).realmSet$createTime(json.getString("createTime"));
            }
        }
        // A JSON null for icon throws IllegalArgumentException, but by then the new object already
        // exists and content and createTime may already be set. json.getInt also accepts numeric
        // strings such as "3" and throws JSONException for a value that cannot be read as a
        // number.
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
            } else {
                ((SystemMessageBeanRealmProxyInterface) obj).realmSet$icon((int) json.getInt("icon"));
            }
        }
        if (json.has("informationId")) {
            if (json.isNull("informationId")) {
                ((SystemMessageBeanRealmProxyInterface) obj).realmSet$informationId(null);
            } else {
                ((SystemMessageBeanRealmProxyInterface) obj).realmSet$informationId(json.getString("informationId"));
            }
        }
        if (json.has("interactionMsg")) {
            if (json.isNull("interactionMsg")) {
                ((SystemMessageBeanRealmProxyInterface) obj).realmSet$interactionMsg(null);
            } else {
                ((SystemMessageBeanRealmProxyInterface) obj).realmSet$interactionMsg(json.getString("interactionMsg"));
            }
        }
        if (json.has("isRead")) {
            if (json.isNull("isRead")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
            } else {
                ((SystemMessageBeanRealmProxyInterface) obj).realmSet$isRead((int) json.getInt("isRead"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((SystemMessageBeanRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((SystemMessageBeanRealmProxyInterface) obj).realmSet$title(json.getString("title"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((SystemMessageBeanRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((SystemMessageBeanRealmProxyInterface) obj).realmSet$type(json.getString("type"));
            }
        }
        if (json.has("uuid")) {
            if (json.isNull("uuid")) {
                ((SystemMessageBeanRealmProxyInterface) obj).realmSet$uuid(null);
            } else {
                ((SystemMessageBeanRealmProxyInterface) obj).realmSet$uuid(json.getString("uuid"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain, unmanaged SystemMessageBean and copies it into the realm
     * only at the end. A parse failure part way through therefore writes nothing to the realm from
     * this method.
     */
    @SuppressWarnings("cast")
    public static SystemMessageBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        SystemMessageBean obj = new SystemMessageBean();
        reader.beginObject();
        // Keys may come in any order. A key that appears twice overwrites the earlier value on the
        // unmanaged bean.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("content")) {
                // peek looks for a JSON null before reading, because nextString rejects a null
                // token; skipValue consumes that token instead.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SystemMessageBeanRealmProxyInterface) obj).realmSet$content(null);
                } else {
                    ((SystemMessageBeanRealmProxyInterface) obj).realmSet$content(reader.nextString());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SystemMessageBeanRealmProxyInterface) obj).realmSet$createTime(null);
                } else {
                    ((SystemMessageBeanRealmProxyInterface) obj).realmSet$createTime(reader.nextString());
                }
            } else if (name.equals("icon")) {
                // The null token is consumed before the throw, so the reader is left past the
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
                } else {
                    ((SystemMessageBeanRealmProxyInterface) obj).realmSet$icon((int) reader.nextInt());
                }
            } else if (name.equals("informationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SystemMessageBeanRealmProxyInterface) obj).realmSet$informationId(null);
                } else {
                    ((SystemMessageBeanRealmProxyInterface) obj).realmSet$informationId(reader.nextString());
                }
            } else if (name.equals("interactionMsg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SystemMessageBeanRealmProxyInterface) obj).realmSet$interactionMsg(null);
                } else {
                    ((SystemMessageBeanRealmProxyInterface) obj).realmSet$interactionMsg(reader.nextString());
                }
            } else if (name.equals("isRead")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
                } else {
                    ((SystemMessageBeanRealmProxyInterface) obj).realmSet$isRead((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SystemMessageBeanRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((SystemMessageBeanRealmProxyInterface) obj).realmSet$title(reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SystemMessageBeanRealmProxyInterface) obj).realmSet$type(null);
                } else {
                    ((SystemMessageBeanRealmProxyInterface) obj).realmSet$type(reader.nextString());
                }
            } else if (name.equals("uuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SystemMessageBeanRealmProxyInterface) obj).realmSet$uuid(null);
                } else {
                    ((SystemMessageBeanRealmProxyInterface) obj).realmSet$uuid(reader.nextString());
                }
            } else {
                // An unknown key is skipped together with its whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm makes and returns the managed copy; the unmanaged bean built above is not
        // returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object itself when a realm with the same path already manages it, and refuses an
     * object managed on another thread. Otherwise it reuses a copy made earlier in the same
     * operation, or makes a new one.
     */
    public static SystemMessageBean copyOrUpdate(Realm realm, SystemMessageBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path check, so even an object from the same file is
            // refused if it belongs to another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the same realm file, so no copy is needed. A managed object from
            // a different file falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // cache maps each source object to the proxy already made for it in this call chain, so
        // copying the same source twice gives one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SystemMessageBean) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies all nine values into it through the proxy setters. Each setter
     * validates the realm and writes through the row.
     */
    public static SystemMessageBean copy(Realm realm, SystemMessageBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SystemMessageBean) cachedRealmObject;
        }
        // Passes false and an empty exclude list. With default values off, values assigned while
        // the proxy is built are ignored, and every field is set explicitly below.
        SystemMessageBean realmObject = realm.createObjectInternal(SystemMessageBean.class, false, Collections.<String>emptyList());
        // Recorded before the fields are copied, so a lookup of the same source during this copy
        // finds the new row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((SystemMessageBeanRealmProxyInterface) realmObject).realmSet$content(((SystemMessageBeanRealmProxyInterface) newObject).realmGet$content());
        ((SystemMessageBeanRealmProxyInterface) realmObject).realmSet$createTime(((SystemMessageBeanRealmProxyInterface) newObject).realmGet$createTime());
        ((SystemMessageBeanRealmProxyInterface) realmObject).realmSet$icon(((SystemMessageBeanRealmProxyInterface) newObject).realmGet$icon());
        ((SystemMessageBeanRealmProxyInterface) realmObject).realmSet$informationId(((SystemMessageBeanRealmProxyInterface) newObject).realmGet$informationId());
        ((SystemMessageBeanRealmProxyInterface) realmObject).realmSet$interactionMsg(((SystemMessageBeanRealmProxyInterface) newObject).realmGet$interactionMsg());
        ((SystemMessageBeanRealmProxyInterface) realmObject).realmSet$isRead(((SystemMessageBeanRealmProxyInterface) newObject).realmGet$isRead());
        ((SystemMessageBeanRealmProxyInterface) realmObject).realmSet$title(((SystemMessageBeanRealmProxyInterface) newObject).realmGet$title());
        ((SystemMessageBeanRealmProxyInterface) realmObject).realmSet$type(((SystemMessageBeanRealmProxyInterface) newObject).realmGet$type());
        ((SystemMessageBeanRealmProxyInterface) realmObject).realmSet$uuid(((SystemMessageBeanRealmProxyInterface) newObject).realmGet$uuid());
        return realmObject;
    }

    /**
     * Writes object as a new row with the native table calls directly, without building a proxy,
     * and returns the row index. An object that a realm at the same path already manages is not
     * copied; its own row index is returned.
     */
    public static long insert(Realm realm, SystemMessageBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SystemMessageBean.class);
        long tableNativePtr = table.getNativePtr();
        SystemMessageBeanColumnInfo columnInfo = (SystemMessageBeanColumnInfo) realm.schema.getColumnInfo(SystemMessageBean.class);
        // Adds exactly one empty row. Its index is cached at once, so the iterator overload skips
        // this object if it appears again.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$content = ((SystemMessageBeanRealmProxyInterface) object).realmGet$content();
        // A null string is not written, so the column keeps the empty row's initial value;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        }
        String realmGet$createTime = ((SystemMessageBeanRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
        }
        // Int fields are always written. Every native set in this method passes false as its last
        // argument.
        Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, rowIndex, ((SystemMessageBeanRealmProxyInterface) object).realmGet$icon(), false);
        String realmGet$informationId = ((SystemMessageBeanRealmProxyInterface) object).realmGet$informationId();
        if (realmGet$informationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informationIdIndex, rowIndex, realmGet$informationId, false);
        }
        String realmGet$interactionMsg = ((SystemMessageBeanRealmProxyInterface) object).realmGet$interactionMsg();
        if (realmGet$interactionMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interactionMsgIndex, rowIndex, realmGet$interactionMsg, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isReadIndex, rowIndex, ((SystemMessageBeanRealmProxyInterface) object).realmGet$isRead(), false);
        String realmGet$title = ((SystemMessageBeanRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$type = ((SystemMessageBeanRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$uuid = ((SystemMessageBeanRealmProxyInterface) object).realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator that is not yet in cache, so an object repeated within
     * one batch becomes one row. Every element must be a SystemMessageBean, or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            SystemMessageBean object = (SystemMessageBean) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Takes the same steps as insert, except that null strings are written as explicit nulls. The
     * table has no primary key, so there is no existing row to match, and an unmanaged object is
     * always appended as a new row.
     */
    public static long insertOrUpdate(Realm realm, SystemMessageBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SystemMessageBean.class);
        long tableNativePtr = table.getNativePtr();
        SystemMessageBeanColumnInfo columnInfo = (SystemMessageBeanColumnInfo) realm.schema.getColumnInfo(SystemMessageBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$content = ((SystemMessageBeanRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        } else {
            // An explicit null is written for a null field. The same branch repeats for every
            // string column below.
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        String realmGet$createTime = ((SystemMessageBeanRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, rowIndex, ((SystemMessageBeanRealmProxyInterface) object).realmGet$icon(), false);
        String realmGet$informationId = ((SystemMessageBeanRealmProxyInterface) object).realmGet$informationId();
        if (realmGet$informationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informationIdIndex, rowIndex, realmGet$informationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.informationIdIndex, rowIndex, false);
        }
        String realmGet$interactionMsg = ((SystemMessageBeanRealmProxyInterface) object).realmGet$interactionMsg();
        if (realmGet$interactionMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interactionMsgIndex, rowIndex, realmGet$interactionMsg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.interactionMsgIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isReadIndex, rowIndex, ((SystemMessageBeanRealmProxyInterface) object).realmGet$isRead(), false);
        String realmGet$title = ((SystemMessageBeanRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$type = ((SystemMessageBeanRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$uuid = ((SystemMessageBeanRealmProxyInterface) object).realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, which skips objects already in cache, so each distinct object
     * is written once per call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            SystemMessageBean object = (SystemMessageBean) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object that no longer depends on its row. It returns
     * null when realmObject is null or currentDepth is beyond maxDepth; with currentDepth 1 and
     * maxDepth 0, nothing is copied.
     */
    public static SystemMessageBean createDetachedCopy(SystemMessageBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache records, for each source, its unmanaged copy and the shallowest depth at which it
        // was reached, so one source always maps to one copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SystemMessageBean unmanagedObject;
        if (cachedObject != null) {
            // Example: a source first copied at depth 2 and met again at depth 3 gets the cached
            // copy back as it is. Met again at depth 1, the same copy is reused, minDepth drops to
            // 1, and its fields are filled again below.
            if (currentDepth >= cachedObject.minDepth) {
                return (SystemMessageBean) cachedObject.object;
            }
            unmanagedObject = (SystemMessageBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new copy is cached before its fields are set.
            unmanagedObject = new SystemMessageBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((SystemMessageBeanRealmProxyInterface) unmanagedObject).realmSet$content(((SystemMessageBeanRealmProxyInterface) realmObject).realmGet$content());
        ((SystemMessageBeanRealmProxyInterface) unmanagedObject).realmSet$createTime(((SystemMessageBeanRealmProxyInterface) realmObject).realmGet$createTime());
        ((SystemMessageBeanRealmProxyInterface) unmanagedObject).realmSet$icon(((SystemMessageBeanRealmProxyInterface) realmObject).realmGet$icon());
        ((SystemMessageBeanRealmProxyInterface) unmanagedObject).realmSet$informationId(((SystemMessageBeanRealmProxyInterface) realmObject).realmGet$informationId());
        ((SystemMessageBeanRealmProxyInterface) unmanagedObject).realmSet$interactionMsg(((SystemMessageBeanRealmProxyInterface) realmObject).realmGet$interactionMsg());
        ((SystemMessageBeanRealmProxyInterface) unmanagedObject).realmSet$isRead(((SystemMessageBeanRealmProxyInterface) realmObject).realmGet$isRead());
        ((SystemMessageBeanRealmProxyInterface) unmanagedObject).realmSet$title(((SystemMessageBeanRealmProxyInterface) realmObject).realmGet$title());
        ((SystemMessageBeanRealmProxyInterface) unmanagedObject).realmSet$type(((SystemMessageBeanRealmProxyInterface) realmObject).realmGet$type());
        ((SystemMessageBeanRealmProxyInterface) unmanagedObject).realmSet$uuid(((SystemMessageBeanRealmProxyInterface) realmObject).realmGet$uuid());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid yields the text Invalid object instead of a read
        // through a row that cannot be used.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Reads every field live from the row, so the text shows the row at the time of the call,
        // for example SystemMessageBean = [{content:hi},{createTime:null},{icon:3},...].
        StringBuilder stringBuilder = new StringBuilder("SystemMessageBean = [");
        stringBuilder.append("{content:");
        // Each string getter runs twice when its value is non-null, and a null value is printed as
        // the word null.
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime() != null ? realmGet$createTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(realmGet$icon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{informationId:");
        stringBuilder.append(realmGet$informationId() != null ? realmGet$informationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{interactionMsg:");
        stringBuilder.append(realmGet$interactionMsg() != null ? realmGet$interactionMsg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRead:");
        stringBuilder.append(realmGet$isRead());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, the table name and the row index, not from field
        // values, so it agrees with equals: two proxies of the same row hash the same.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Uses the usual 17 and 31 combination; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For row 5 the high half is zero and the term adds 5;
        // for 2^32 + 5 the halves are XORed to 1 ^ 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means only another SystemMessageBeanRealmProxy can match. A plain
        // unmanaged SystemMessageBean never equals a proxy, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;
        SystemMessageBeanRealmProxy other = (SystemMessageBeanRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // This comparison handles null: two null paths count as equal, and a null path never
        // equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test is the row index, so the same file, the same table and the same row mean
        // the same object, whatever the field values are.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
