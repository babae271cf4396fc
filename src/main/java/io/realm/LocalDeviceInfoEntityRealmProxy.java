/*
 * Maps the fourteen fields of LocalDeviceInfoEntity, seven strings and seven ints, onto one row of
 * the class_LocalDeviceInfoEntity table. After realm$injectObjectContext gives a proxy its column
 * info and ProxyState, each realmGet$ and realmSet$ method looks up a column position in the
 * shared LocalDeviceInfoEntityColumnInfo and reads or writes that cell of the proxy's row. The
 * static methods do the rest. They build the schema entry and the table, check an existing table
 * with validateTable, and move data in and out: JSON into managed objects, plain objects into new
 * rows, and managed rows back into plain detached objects.
 */
package io.realm;

import android.annotation.TargetApi;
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

import solrato.realm.bean.LocalDeviceInfoEntity;

/**
 * Extends the model class so that a managed object can be used wherever a LocalDeviceInfoEntity is
 * expected. Every accessor is overridden to go through the row held in proxyState, not through
 * Java fields. The static members work on a Realm, a SharedRealm, a JSONObject or a JsonReader and
 * need no proxy instance.
 */
public class LocalDeviceInfoEntityRealmProxy extends solrato.realm.bean.LocalDeviceInfoEntity
        implements RealmObjectProxy, LocalDeviceInfoEntityRealmProxyInterface {

    /**
     * Holds the column position of each field for one table layout. A proxy keeps the reference it
     * receives in realm$injectObjectContext rather than building its own, so the index fields must
     * describe the table that proxy's row belongs to. copyColumnInfoFrom overwrites an existing
     * instance in place, and clone gives a separate instance of the same type.
     */
    static final class LocalDeviceInfoEntityColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each index is the position, found by column name in the constructor, of the like-named
         * column. Getters and setters pass it unchanged to Row or Table. The fields are listed in
         * the same order as FIELD_NAMES, but every use reaches them by name and never relies on
         * that order.
         */
        public long deviceIdIndex;
        public long deviceVersionIndex;
        public long checkCodeIndex;
        public long phoneNumIndex;
        public long usernameIndex;
        public long nicknameIndex;
        public long genderIndex;
        public long birthdayIndex;
        public long addressIndex;
        public long vipSignIndex;
        public long vipDueTimeIndex;
        public long waySignIndex;
        public long leaseDueTimeIndex;
        public long useDueTimeIndex;

        /**
         * Fills every index field and the name-to-index map in the same field order. The table
         * name passed to getValidColumnIndex() is "LocalDeviceInfoEntity", without the "class_" prefix that
         * initTable and validateTable use.
         */
        LocalDeviceInfoEntityColumnInfo(String path, Table table) {
            // Keys are the Java field names and values are the same longs stored in the index
            // fields, so a lookup by name and a read of the field give the same column.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(14);
            // Each index field is assigned before its map entry, and each map value is the field
            // just assigned, so the two views cannot disagree once the constructor returns.
            this.deviceIdIndex = getValidColumnIndex(path, table, "LocalDeviceInfoEntity", "deviceId");
            indicesMap.put("deviceId", this.deviceIdIndex);
            this.deviceVersionIndex = getValidColumnIndex(path, table, "LocalDeviceInfoEntity", "deviceVersion");
            indicesMap.put("deviceVersion", this.deviceVersionIndex);
            this.checkCodeIndex = getValidColumnIndex(path, table, "LocalDeviceInfoEntity", "checkCode");
            indicesMap.put("checkCode", this.checkCodeIndex);
            this.phoneNumIndex = getValidColumnIndex(path, table, "LocalDeviceInfoEntity", "phoneNum");
            indicesMap.put("phoneNum", this.phoneNumIndex);
            this.usernameIndex = getValidColumnIndex(path, table, "LocalDeviceInfoEntity", "username");
            indicesMap.put("username", this.usernameIndex);
            this.nicknameIndex = getValidColumnIndex(path, table, "LocalDeviceInfoEntity", "nickname");
            indicesMap.put("nickname", this.nicknameIndex);
            this.genderIndex = getValidColumnIndex(path, table, "LocalDeviceInfoEntity", "gender");
            indicesMap.put("gender", this.genderIndex);
            this.birthdayIndex = getValidColumnIndex(path, table, "LocalDeviceInfoEntity", "birthday");
            indicesMap.put("birthday", this.birthdayIndex);
            this.addressIndex = getValidColumnIndex(path, table, "LocalDeviceInfoEntity", "address");
            indicesMap.put("address", this.addressIndex);
            this.vipSignIndex = getValidColumnIndex(path, table, "LocalDeviceInfoEntity", "vipSign");
            indicesMap.put("vipSign", this.vipSignIndex);
            this.vipDueTimeIndex = getValidColumnIndex(path, table, "LocalDeviceInfoEntity", "vipDueTime");
            indicesMap.put("vipDueTime", this.vipDueTimeIndex);
            this.waySignIndex = getValidColumnIndex(path, table, "LocalDeviceInfoEntity", "waySign");
            indicesMap.put("waySign", this.waySignIndex);
            this.leaseDueTimeIndex = getValidColumnIndex(path, table, "LocalDeviceInfoEntity", "leaseDueTime");
            indicesMap.put("leaseDueTime", this.leaseDueTimeIndex);
            this.useDueTimeIndex = getValidColumnIndex(path, table, "LocalDeviceInfoEntity", "useDueTime");
            indicesMap.put("useDueTime", this.useDueTimeIndex);

            // Runs only after all fourteen entries are in the map, so whatever setIndicesMap does sees
            // the full set.
            setIndicesMap(indicesMap);
        }

        /**
         * Copies all fourteen index fields and the name map from another instance, so proxies that
         * hold this object see the other layout's positions from then on.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo otherInfo) {
            // The cast throws ClassCastException when otherInfo is some other ColumnInfo subclass,
            // before any field is touched, so a failed call leaves this instance as it was.
            LocalDeviceInfoEntityColumnInfo src = (LocalDeviceInfoEntityColumnInfo) otherInfo;
            this.deviceIdIndex = src.deviceIdIndex;
            this.deviceVersionIndex = src.deviceVersionIndex;
            this.checkCodeIndex = src.checkCodeIndex;
            this.phoneNumIndex = src.phoneNumIndex;
            this.usernameIndex = src.usernameIndex;
            this.nicknameIndex = src.nicknameIndex;
            this.genderIndex = src.genderIndex;
            this.birthdayIndex = src.birthdayIndex;
            this.addressIndex = src.addressIndex;
            this.vipSignIndex = src.vipSignIndex;
            this.vipDueTimeIndex = src.vipDueTimeIndex;
            this.waySignIndex = src.waySignIndex;
            this.leaseDueTimeIndex = src.leaseDueTimeIndex;
            this.useDueTimeIndex = src.useDueTimeIndex;

            // Set after the index fields, the same order the constructor uses. The map is whatever
            // src.getIndicesMap() returns.
            setIndicesMap(src.getIndicesMap());
        }

        /**
         * Narrows the return type of ColumnInfo.clone() so callers get the index fields without
         * casting. What the copy shares with the original is decided by that superclass method.
         */
        @Override
        public final LocalDeviceInfoEntityColumnInfo clone() {
            return (LocalDeviceInfoEntityColumnInfo) super.clone();
        }

    }
    /**
     * Set by realm$injectObjectContext and read by every getter and setter for column positions,
     * so it has to be filled before any accessor runs.
     */
    private LocalDeviceInfoEntityColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this object. It stays null
     * until realm$injectObjectContext runs, and that method treats null as meaning injection has
     * not happened yet.
     */
    private ProxyState<solrato.realm.bean.LocalDeviceInfoEntity> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have set it when
     * this constructor body runs, or the call throws NullPointerException. The setters later
     * branch on proxyState.isUnderConstruction().
     */
    LocalDeviceInfoEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls column info and state from the per-thread object context that BaseRealm.objectContext holds at
     * creation time.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen at most once per instance. A second call keeps the first realm,
        // row and column info instead of replacing them with whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }
        // The context is read once, so the column info, realm, row, default-value flag and
        // excluded fields all come from the same context object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocalDeviceInfoEntityColumnInfo) context.getColumnInfo();
        // The new ProxyState is given this proxy, then filled from the context. columnInfo is
        // assigned first, so both fields are in place before the method returns.
        this.proxyState = new ProxyState<solrato.realm.bean.LocalDeviceInfoEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter calls checkIfValid() on the realm before touching the row, so any problem that
     * call reports is raised before a cell is read.
     */
    @Override
    public String realmGet$deviceId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the cell at deviceIdIndex in this proxy's row. Which column that is depends only
        // on columnInfo, so the result is correct only when that object was built for this row's
        // table.
        return proxyState.getRow$realm().getString(columnInfo.deviceIdIndex);
    }

    /**
     * Setters have two paths: a table-level write through row.getTable() when proxyState.isUnderConstruction()
     * holds, and otherwise a write through the row itself. Both paths treat null apart from a real
     * string.
     */
    @Override
    public void realmSet$deviceId(String value) {
        // isUnderConstruction() is tested before checkIfValid(), so the construction-time branch
        // writes without calling checkIfValid() at all.
        if (proxyState.isUnderConstruction()) {
            // On this path a failing proxyState.getAcceptDefaultValue$realm() makes the setter return without writing, so
            // the value is dropped with no error.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level calls address a cell by column and row index, so the row's index is
            // fetched here and passed with each write.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // On this branch a null string becomes a null cell through Table.setNull. Null is
                // never handed to setString.
                row.getTable().setNull(columnInfo.deviceIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceIdIndex, row.getIndex(), value, true);
            return;
        }

        // The row path calls proxyState.getRealm$realm().checkIfValid() before touching the row, and the getters do the
        // same.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Outside construction, null goes through Row.setNull and a string through
            // Row.setString. This mirrors the table-level branch without an explicit row index.
            proxyState.getRow$realm().setNull(columnInfo.deviceIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceIdIndex, value);
    }

    /**
     * getLong returns 64 bits and the cast keeps only the low 32. For example, a stored 4294967298
     * (2^32 + 2) comes back as 2, and 2147483648 comes back as -2147483648.
     */
    @Override
    public int realmGet$deviceVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.deviceVersionIndex);
    }

    @Override
    public void realmSet$deviceVersion(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The table-level int write uses setLong, while string writes use setString. The two are
            // not interchangeable.
            row.getTable().setLong(columnInfo.deviceVersionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The int argument widens to long without loss, so any int written here comes back
        // unchanged through the getter's cast.
        proxyState.getRow$realm().setLong(columnInfo.deviceVersionIndex, value);
    }

    /**
     * checkCode, phoneNum, username, nickname, birthday and address follow the same getter and
     * setter shape as deviceId, each with its own index from columnInfo.
     */
    @Override
    public String realmGet$checkCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.checkCodeIndex);
    }

    /**
     * Writes only the checkCodeIndex cell. No other column changes, so setting one field never
     * resets the others.
     */
    @Override
    public void realmSet$checkCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checkCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.checkCodeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checkCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.checkCodeIndex, value);
    }

    @Override
    public String realmGet$phoneNum() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneNumIndex);
    }

    @Override
    public void realmSet$phoneNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneNumIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.phoneNumIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneNumIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneNumIndex, value);
    }

    /**
     * Returns the stored text as it is. Neither this getter nor its setter trims or checks the
     * value.
     */
    @Override
    public String realmGet$username() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.usernameIndex);
    }

    @Override
    public void realmSet$username(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usernameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.usernameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usernameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.usernameIndex, value);
    }

    @Override
    public String realmGet$nickname() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nicknameIndex);
    }

    @Override
    public void realmSet$nickname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nicknameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nicknameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nicknameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nicknameIndex, value);
    }

    /**
     * The int getters differ from the string getters only in reading getLong and narrowing the
     * result, so none of them can return null.
     */
    @Override
    public int realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.genderIndex);
    }

    /**
     * There is no null branch because the parameter is a primitive int. Both JSON readers reject a
     * null gender before any setter is reached.
     */
    @Override
    public void realmSet$gender(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.genderIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.genderIndex, value);
    }

    @Override
    public String realmGet$birthday() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.birthdayIndex);
    }

    @Override
    public void realmSet$birthday(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.birthdayIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.birthdayIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.birthdayIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.birthdayIndex, value);
    }

    @Override
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressIndex);
    }

    @Override
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressIndex, value);
    }

    /**
     * Read with no range check or mapping, so whatever int the setter stored is what comes back.
     */
    @Override
    public int realmGet$vipSign() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.vipSignIndex);
    }

    @Override
    public void realmSet$vipSign(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.vipSignIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.vipSignIndex, value);
    }

    /**
     * No unit conversion happens here. The stored number is returned as the int that was written.
     */
    @Override
    public int realmGet$vipDueTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.vipDueTimeIndex);
    }

    @Override
    public void realmSet$vipDueTime(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.vipDueTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.vipDueTimeIndex, value);
    }

    @Override
    public int realmGet$waySign() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.waySignIndex);
    }

    @Override
    public void realmSet$waySign(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.waySignIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.waySignIndex, value);
    }

    @Override
    public int realmGet$leaseDueTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.leaseDueTimeIndex);
    }

    @Override
    public void realmSet$leaseDueTime(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.leaseDueTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.leaseDueTimeIndex, value);
    }

    @Override
    public int realmGet$useDueTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.useDueTimeIndex);
    }

    /**
     * The last setter in field order. Like the other int setters, it writes with setLong on both
     * paths and never calls setNull.
     */
    @Override
    public void realmSet$useDueTime(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.useDueTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.useDueTimeIndex, value);
    }

    /**
     * Creates the managed row first, then copies each key that is present onto it through the
     * proxy setters. A missing key leaves that column as realm.createObjectInternal created it. A
     * present key holding JSON null sets a string column to null and makes an int column throw.
     */
    @SuppressWarnings("all")
    public static solrato.realm.bean.LocalDeviceInfoEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Passed to realm.createObjectInternal below as an empty list, so no field is excluded there.
        final List<String> excludeFields = Collections.<String>emptyList();
        solrato.realm.bean.LocalDeviceInfoEntity obj = realm.createObjectInternal(solrato.realm.bean.LocalDeviceInfoEntity.class, true, excludeFields);
        final LocalDeviceInfoEntityRealmProxyInterface objProxy = (LocalDeviceInfoEntityRealmProxyInterface) obj;
        // Keys are handled in the fixed field order below, not the order they appear in json. For
        // {"gender":1,"deviceId":"a"}, deviceId is written before gender.
        if (json.has("deviceId")) {
            if (json.isNull("deviceId")) {
                objProxy.realmSet$deviceId(null);
            } else {
                // Reached only when isNull is false, so a JSON null never arrives here as text.
                objProxy.realmSet$deviceId((String) json.getString("deviceId"));
            }
        }
        // An explicit null for an int field throws IllegalArgumentException. Fields set before it
        // keep their new values on the object already made by realm.createObjectInternal.
        if (json.has("deviceVersion")) {
            if (json.isNull("deviceVersion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceVersion' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as an int, after
                // deviceId may already have been written to the new row.
                objProxy.realmSet$deviceVersion((int) json.getInt("deviceVersion"));
            }
        }
        if (json.has("checkCode")) {
            if (json.isNull("checkCode")) {
                objProxy.realmSet$checkCode(null);
            } else {
                objProxy.realmSet$checkCode((String) json.getString("checkCode"));
            }
        }
        if (json.has("phoneNum")) {
            if (json.isNull("phoneNum")) {
                objProxy.realmSet$phoneNum(null);
            } else {
                objProxy.realmSet$phoneNum((String) json.getString("phoneNum"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                objProxy.realmSet$username(null);
            } else {
                objProxy.realmSet$username((String) json.getString("username"));
            }
        }
        if (json.has("nickname")) {
            if (json.isNull("nickname")) {
                objProxy.realmSet$nickname(null);
            } else {
                objProxy.realmSet$nickname((String) json.getString("nickname"));
            }
        }
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
            } else {
                objProxy.realmSet$gender((int) json.getInt("gender"));
            }
        }
        if (json.has("birthday")) {
            if (json.isNull("birthday")) {
                objProxy.realmSet$birthday(null);
            } else {
                objProxy.realmSet$birthday((String) json.getString("birthday"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address(null);
            } else {
                objProxy.realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("vipSign")) {
            if (json.isNull("vipSign")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vipSign' to null.");
            } else {
                objProxy.realmSet$vipSign((int) json.getInt("vipSign"));
            }
        }
        if (json.has("vipDueTime")) {
            if (json.isNull("vipDueTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vipDueTime' to null.");
            } else {
                objProxy.realmSet$vipDueTime((int) json.getInt("vipDueTime"));
            }
        }
        if (json.has("waySign")) {
            if (json.isNull("waySign")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'waySign' to null.");
            } else {
                objProxy.realmSet$waySign((int) json.getInt("waySign"));
            }
        }
        if (json.has("leaseDueTime")) {
            if (json.isNull("leaseDueTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'leaseDueTime' to null.");
            } else {
                objProxy.realmSet$leaseDueTime((int) json.getInt("leaseDueTime"));
            }
        }
        if (json.has("useDueTime")) {
            if (json.isNull("useDueTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'useDueTime' to null.");
            } else {
                objProxy.realmSet$useDueTime((int) json.getInt("useDueTime"));
            }
        }
        // Returns the managed object itself, so later reads on it go to the row.
        return obj;
    }

    /**
     * Streaming reader. It fills a new unmanaged LocalDeviceInfoEntity from one JSON object, then
     * hands it to realm.copyToRealm and returns what that returns.
     */
    @SuppressWarnings("all")
    @TargetApi(11)
    public static solrato.realm.bean.LocalDeviceInfoEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain model object, not a proxy. The realmSet$ calls below go to the model class's own
        // methods, and nothing reaches the realm until copyToRealm.
        final solrato.realm.bean.LocalDeviceInfoEntity obj = new solrato.realm.bean.LocalDeviceInfoEntity();
        final LocalDeviceInfoEntityRealmProxyInterface objProxy = (LocalDeviceInfoEntityRealmProxyInterface) obj;
        // beginObject throws IllegalStateException unless the next token starts an object, so the
        // reader must be positioned on the object itself, not on an enclosing array or a field
        // name.
        reader.beginObject();
        // Reads name and value pairs until the object ends. A repeated key is applied again, so
        // for {"gender":1,"gender":2} the object ends up with gender 2.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched with equals, which is exact and case-sensitive. "DeviceId" falls
            // through to the final else and is skipped.
            if (name.equals("deviceId")) {
                // peek() looks for NULL first because nextString() does not accept a null token.
                // skipValue() consumes the null so the reader stays in step with the stream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deviceId(null);
                } else {
                    // nextString() also accepts a number token and returns its text, so
                    // {"deviceId":12} stores "12".
                    objProxy.realmSet$deviceId((String) reader.nextString());
                }
            } else if (name.equals("deviceVersion")) {
                // A null for an int field throws after the token is consumed. The half-filled
                // unmanaged object is never passed to realm.copyToRealm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deviceVersion' to null.");
                } else {
                    // nextInt() throws NumberFormatException for a number that is not exactly an
                    // int, such as 1.5 or 3000000000. A quoted "7" is parsed to 7.
                    objProxy.realmSet$deviceVersion((int) reader.nextInt());
                }
            } else if (name.equals("checkCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$checkCode(null);
                } else {
                    objProxy.realmSet$checkCode((String) reader.nextString());
                }
            } else if (name.equals("phoneNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$phoneNum(null);
                } else {
                    objProxy.realmSet$phoneNum((String) reader.nextString());
                }
            } else if (name.equals("username")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$username(null);
                } else {
                    objProxy.realmSet$username((String) reader.nextString());
                }
            } else if (name.equals("nickname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nickname(null);
                } else {
                    objProxy.realmSet$nickname((String) reader.nextString());
                }
            } else if (name.equals("gender")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
                } else {
                    objProxy.realmSet$gender((int) reader.nextInt());
                }
            } else if (name.equals("birthday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$birthday(null);
                } else {
                    objProxy.realmSet$birthday((String) reader.nextString());
                }
            } else if (name.equals("address")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                } else {
                    objProxy.realmSet$address((String) reader.nextString());
                }
            } else if (name.equals("vipSign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vipSign' to null.");
                } else {
                    objProxy.realmSet$vipSign((int) reader.nextInt());
                }
            } else if (name.equals("vipDueTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vipDueTime' to null.");
                } else {
                    objProxy.realmSet$vipDueTime((int) reader.nextInt());
                }
            } else if (name.equals("waySign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'waySign' to null.");
                } else {
                    objProxy.realmSet$waySign((int) reader.nextInt());
                }
            } else if (name.equals("leaseDueTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'leaseDueTime' to null.");
                } else {
                    objProxy.realmSet$leaseDueTime((int) reader.nextInt());
                }
            } else if (name.equals("useDueTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'useDueTime' to null.");
                } else {
                    objProxy.realmSet$useDueTime((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included, so extra keys in the input are ignored.
                reader.skipValue();
            }
        }
        // endObject() consumes the closing brace, leaving the caller's reader just after this
        // object, for example on the next element of an array.
        reader.endObject();
        // The managed result from copyToRealm is what the caller gets. The plain obj filled above
        // is not returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed LocalDeviceInfoEntity for object. It refuses objects held by a realm whose
     * field a differs from this realm's, with the cross-thread message below. It returns the
     * object itself when its realm's getPath() equals this realm's, and otherwise reuses a copy from
     * cache or makes a new one.
     */
    public static solrato.realm.bean.LocalDeviceInfoEntity copyOrUpdate(Realm realm, solrato.realm.bean.LocalDeviceInfoEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An unmanaged object (plain bean, not a proxy) or a proxy whose getRealm$realm() is null skips both
        // checks and is always copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // This test runs after the one above, so an object from another thread throws even when
        // its getPath() matches.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the proxy already recorded for this same source object, so one
        // source reached twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (solrato.realm.bean.LocalDeviceInfoEntity) cachedRealmObject;
        } else {
            // copy repeats the cache lookup, so a direct call to copy is guarded the same way.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Makes a new managed row and fills all fourteen columns from newObject's getters. It does not
     * look for an existing row with equal values.
     */
    public static solrato.realm.bean.LocalDeviceInfoEntity copy(Realm realm, solrato.realm.bean.LocalDeviceInfoEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (solrato.realm.bean.LocalDeviceInfoEntity) realmObjectProxy;
        }
        solrato.realm.bean.LocalDeviceInfoEntity realmObject = realm.createObjectInternal(solrato.realm.bean.LocalDeviceInfoEntity.class, false, Collections.<String>emptyList());
        // The entry is added before any field is copied, so the mapping already exists while the
        // copy runs. If a getter throws midway, the entry stays and points at a row whose
        // remaining columns were never copied.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        LocalDeviceInfoEntityRealmProxyInterface realmObjectSource = (LocalDeviceInfoEntityRealmProxyInterface) newObject;
        LocalDeviceInfoEntityRealmProxyInterface realmObjectCopy = (LocalDeviceInfoEntityRealmProxyInterface) realmObject;
        // Every value goes through a realmSet$ call on the new proxy, so these writes take
        // whichever setter path that proxy's state selects at this point.
        realmObjectCopy.realmSet$deviceId(realmObjectSource.realmGet$deviceId());
        realmObjectCopy.realmSet$deviceVersion(realmObjectSource.realmGet$deviceVersion());
        realmObjectCopy.realmSet$checkCode(realmObjectSource.realmGet$checkCode());
        realmObjectCopy.realmSet$phoneNum(realmObjectSource.realmGet$phoneNum());
        realmObjectCopy.realmSet$username(realmObjectSource.realmGet$username());
        realmObjectCopy.realmSet$nickname(realmObjectSource.realmGet$nickname());
        realmObjectCopy.realmSet$gender(realmObjectSource.realmGet$gender());
        realmObjectCopy.realmSet$birthday(realmObjectSource.realmGet$birthday());
        realmObjectCopy.realmSet$address(realmObjectSource.realmGet$address());
        realmObjectCopy.realmSet$vipSign(realmObjectSource.realmGet$vipSign());
        realmObjectCopy.realmSet$vipDueTime(realmObjectSource.realmGet$vipDueTime());
        realmObjectCopy.realmSet$waySign(realmObjectSource.realmGet$waySign());
        realmObjectCopy.realmSet$leaseDueTime(realmObjectSource.realmGet$leaseDueTime());
        realmObjectCopy.realmSet$useDueTime(realmObjectSource.realmGet$useDueTime());
        return realmObject;
    }

    /**
     * Appends one row for object and returns its row index. A managed object from a realm with the
     * same getPath() is not inserted again, and its current row index is returned.
     */
    public static long insert(Realm realm, solrato.realm.bean.LocalDeviceInfoEntity object, Map<RealmModel, Long> cache) {
        // This shortcut returns the existing index without adding the object to cache. The
        // iterator overload records the index in the same case.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are looked up on every call. The iterator overload
        // looks them up once for the whole batch.
        Table table = realm.getTable(solrato.realm.bean.LocalDeviceInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        LocalDeviceInfoEntityColumnInfo columnInfo = (LocalDeviceInfoEntityColumnInfo) realm.schema.getColumnInfo(solrato.realm.bean.LocalDeviceInfoEntity.class);
        // nativeAddEmptyRow(ptr, 1) appends one row. Its return value is the row index used for
        // every write below and returned as the result.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Recorded before any column is written, so the cache already maps the object to its row
        // even if a later write throws.
        cache.put(object, rowIndex);
        String realmGet$deviceId = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$deviceId();
        // A null string is skipped, so that column keeps the value the empty row started with
        // instead of getting an explicit write. insertOrUpdate calls nativeSetNull in this case.
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
        }
        // Int columns are always written because a primitive getter always returns a value, even
        // one that was never set on the object.
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceVersionIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$deviceVersion(), false);
        String realmGet$checkCode = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$checkCode();
        if (realmGet$checkCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkCodeIndex, rowIndex, realmGet$checkCode, false);
        }
        String realmGet$phoneNum = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$phoneNum();
        if (realmGet$phoneNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, realmGet$phoneNum, false);
        }
        String realmGet$username = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        }
        String realmGet$nickname = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$gender(), false);
        String realmGet$birthday = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$birthday();
        if (realmGet$birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayIndex, rowIndex, realmGet$birthday, false);
        }
        String realmGet$address = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.vipSignIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$vipSign(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.vipDueTimeIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$vipDueTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.waySignIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$waySign(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.leaseDueTimeIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$leaseDueTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.useDueTimeIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$useDueTime(), false);
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator, passing over any that is already a key in cache, so
     * repeats within the batch, or from an earlier call sharing the same map, produce one row. For
     * objects a, b, a, rows are appended for a and b, and the second a is skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(solrato.realm.bean.LocalDeviceInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        LocalDeviceInfoEntityColumnInfo columnInfo = (LocalDeviceInfoEntityColumnInfo) realm.schema.getColumnInfo(solrato.realm.bean.LocalDeviceInfoEntity.class);
        solrato.realm.bean.LocalDeviceInfoEntity object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type, by
            // which time earlier objects are already inserted.
            object = (solrato.realm.bean.LocalDeviceInfoEntity) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing row index so that later occurrences of this object are
                    // also caught by the containsKey check.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$deviceId = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$deviceId();
                if (realmGet$deviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.deviceVersionIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$deviceVersion(), false);
                String realmGet$checkCode = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$checkCode();
                if (realmGet$checkCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checkCodeIndex, rowIndex, realmGet$checkCode, false);
                }
                String realmGet$phoneNum = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$phoneNum();
                if (realmGet$phoneNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, realmGet$phoneNum, false);
                }
                String realmGet$username = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
                }
                String realmGet$nickname = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$nickname();
                if (realmGet$nickname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$gender(), false);
                String realmGet$birthday = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$birthday();
                if (realmGet$birthday != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.birthdayIndex, rowIndex, realmGet$birthday, false);
                }
                String realmGet$address = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.vipSignIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$vipSign(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.vipDueTimeIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$vipDueTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.waySignIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$waySign(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.leaseDueTimeIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$leaseDueTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.useDueTimeIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$useDueTime(), false);
            }
        }
    }

    /**
     * Returns the current row of an object that already lives in a realm with the same getPath(),
     * and appends a new row for every other object. Unlike insert, a null string is written with
     * nativeSetNull instead of being skipped, so every one of the fourteen columns gets an
     * explicit write.
     */
    public static long insertOrUpdate(Realm realm, solrato.realm.bean.LocalDeviceInfoEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long tableNativePtr = realm.getTable(solrato.realm.bean.LocalDeviceInfoEntity.class).getNativePtr();
        LocalDeviceInfoEntityColumnInfo columnInfo = (LocalDeviceInfoEntityColumnInfo) realm.schema.getColumnInfo(solrato.realm.bean.LocalDeviceInfoEntity.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$deviceId = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
        } else {
            // The explicit null write means the column ends up null regardless of what the empty
            // row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceVersionIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$deviceVersion(), false);
        String realmGet$checkCode = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$checkCode();
        if (realmGet$checkCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkCodeIndex, rowIndex, realmGet$checkCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkCodeIndex, rowIndex, false);
        }
        String realmGet$phoneNum = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$phoneNum();
        if (realmGet$phoneNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, realmGet$phoneNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, false);
        }
        String realmGet$username = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
        }
        String realmGet$nickname = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$gender(), false);
        String realmGet$birthday = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$birthday();
        if (realmGet$birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayIndex, rowIndex, realmGet$birthday, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthdayIndex, rowIndex, false);
        }
        String realmGet$address = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.vipSignIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$vipSign(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.vipDueTimeIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$vipDueTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.waySignIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$waySign(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.leaseDueTimeIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$leaseDueTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.useDueTimeIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$useDueTime(), false);
        return rowIndex;
    }

    /**
     * Same cache and path rules as the bulk insert, with the explicit null writes of the single
     * insertOrUpdate. Table, pointer and column info are fetched once before the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(solrato.realm.bean.LocalDeviceInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        LocalDeviceInfoEntityColumnInfo columnInfo = (LocalDeviceInfoEntityColumnInfo) realm.schema.getColumnInfo(solrato.realm.bean.LocalDeviceInfoEntity.class);
        solrato.realm.bean.LocalDeviceInfoEntity object = null;
        while (objects.hasNext()) {
            object = (solrato.realm.bean.LocalDeviceInfoEntity) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$deviceId = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$deviceId();
                if (realmGet$deviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.deviceVersionIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$deviceVersion(), false);
                String realmGet$checkCode = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$checkCode();
                if (realmGet$checkCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checkCodeIndex, rowIndex, realmGet$checkCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.checkCodeIndex, rowIndex, false);
                }
                String realmGet$phoneNum = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$phoneNum();
                if (realmGet$phoneNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, realmGet$phoneNum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, false);
                }
                String realmGet$username = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
                }
                String realmGet$nickname = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$nickname();
                if (realmGet$nickname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$gender(), false);
                String realmGet$birthday = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$birthday();
                if (realmGet$birthday != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.birthdayIndex, rowIndex, realmGet$birthday, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.birthdayIndex, rowIndex, false);
                }
                String realmGet$address = ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.vipSignIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$vipSign(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.vipDueTimeIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$vipDueTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.waySignIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$waySign(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.leaseDueTimeIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$leaseDueTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.useDueTimeIndex, rowIndex, ((LocalDeviceInfoEntityRealmProxyInterface) object).realmGet$useDueTime(), false);
            }
        }
    }

    /**
     * Builds a plain LocalDeviceInfoEntity holding the current values of a managed one. The cache,
     * keyed by the managed object, makes a repeat request return the same plain object. Its
     * minDepth lets a visit at a shallower depth refill that object.
     */
    public static solrato.realm.bean.LocalDeviceInfoEntity createDetachedCopy(solrato.realm.bean.LocalDeviceInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The depth test comes first. With maxDepth 0, a call at currentDepth 0 makes a copy and a
        // call at depth 1 returns null. A null realmObject also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        // If the cached object is further down than the requested depth, lets update the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        solrato.realm.bean.LocalDeviceInfoEntity unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or refill it because it was encountered at a lower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (solrato.realm.bean.LocalDeviceInfoEntity) cachedObject.object;
            } else {
                unmanagedObject = (solrato.realm.bean.LocalDeviceInfoEntity) cachedObject.object;
                cachedObject.minDepth = currentDepth; // Update cached depth
            }
        } else {
            unmanagedObject = new solrato.realm.bean.LocalDeviceInfoEntity();
            // The entry is keyed by realmObject and records the depth at which it was first
            // reached, and it is added before any field is copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        LocalDeviceInfoEntityRealmProxyInterface unmanagedCopy = (LocalDeviceInfoEntityRealmProxyInterface) unmanagedObject;
        LocalDeviceInfoEntityRealmProxyInterface realmSource = (LocalDeviceInfoEntityRealmProxyInterface) realmObject;
        // Values are read through the managed getters at this moment. Later changes to the row do
        // not reach the plain copy.
        unmanagedCopy.realmSet$deviceId(realmSource.realmGet$deviceId());
        unmanagedCopy.realmSet$deviceVersion(realmSource.realmGet$deviceVersion());
        unmanagedCopy.realmSet$checkCode(realmSource.realmGet$checkCode());
        unmanagedCopy.realmSet$phoneNum(realmSource.realmGet$phoneNum());
        unmanagedCopy.realmSet$username(realmSource.realmGet$username());
        unmanagedCopy.realmSet$nickname(realmSource.realmGet$nickname());
        unmanagedCopy.realmSet$gender(realmSource.realmGet$gender());
        unmanagedCopy.realmSet$birthday(realmSource.realmGet$birthday());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$vipSign(realmSource.realmGet$vipSign());
        unmanagedCopy.realmSet$vipDueTime(realmSource.realmGet$vipDueTime());
        unmanagedCopy.realmSet$waySign(realmSource.realmGet$waySign());
        unmanagedCopy.realmSet$leaseDueTime(realmSource.realmGet$leaseDueTime());
        unmanagedCopy.realmSet$useDueTime(realmSource.realmGet$useDueTime());

        // On a refill, the cached plain object is overwritten in place and returned, so anyone
        // already holding it sees the new values.
        return unmanagedObject;
    }

    /**
     * Prints each field in fixed order as a {name:value} piece, separated by commas, inside
     * "LocalDeviceInfoEntity = [ ]". With deviceId "a" and deviceVersion 3 it starts
     * LocalDeviceInfoEntity = [{deviceId:a},{deviceVersion:3},.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that an invalid object never reaches the getters and their
        // checkIfValid() calls. The text "Invalid object" is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalDeviceInfoEntity = [");
        stringBuilder.append("{deviceId:");
        // A null string prints as the word null, so a null value and the literal text "null" look
        // the same. Each string getter is called twice here, once for the test and once for the
        // value.
        stringBuilder.append(realmGet$deviceId() != null ? realmGet$deviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceVersion:");
        stringBuilder.append(realmGet$deviceVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkCode:");
        stringBuilder.append(realmGet$checkCode() != null ? realmGet$checkCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNum:");
        stringBuilder.append(realmGet$phoneNum() != null ? realmGet$phoneNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthday:");
        stringBuilder.append(realmGet$birthday() != null ? realmGet$birthday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vipSign:");
        stringBuilder.append(realmGet$vipSign());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vipDueTime:");
        stringBuilder.append(realmGet$vipDueTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{waySign:");
        stringBuilder.append(realmGet$waySign());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leaseDueTime:");
        stringBuilder.append(realmGet$leaseDueTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useDueTime:");
        stringBuilder.append(realmGet$useDueTime());
        stringBuilder.append("}");
        // Only the closing bracket follows the last field, so there is no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the field itself, which is null until realm$injectObjectContext runs. copyOrUpdate,
     * insert and insertOrUpdate read an object's realm and row through this method.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;

    }

    /**
     * The hash is built from where the object lives (its realm's getPath(), table name, row index) and
     * not from field values, so editing a field does not change it. It agrees with equals, which
     * compares the same three values.
     */
    @Override
    public int hashCode() {
        // getPath() and the table name may be null. A null one contributes 0 to the hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // rowIndex ^ (rowIndex >>> 32) folds the 64-bit index into 32 bits. With a null path, a
        // null table name and rowIndex 5, the steps are 17, then 527, then 16337, then 506447 + 5
        // = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;

    }

    /**
     * Two proxies are equal when their realm getPath(), table name and row index all match, even if they
     * are separate Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires this exact proxy class. A plain LocalDeviceInfoEntity, or any subclass of this
        // proxy, is never equal to it, even with the same values.
        if (o == null || LocalDeviceInfoEntityRealmProxy.class != o.getClass()) return false;

        LocalDeviceInfoEntityRealmProxy aLocalDeviceInfoEntity = (LocalDeviceInfoEntityRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLocalDeviceInfoEntity.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal. One null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocalDeviceInfoEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // The row index is compared last. Objects at the same index in different files have
        // already been told apart by path.
        if (proxyState.getRow$realm().getIndex() != aLocalDeviceInfoEntity.proxyState.getRow$realm().getIndex())
            return false;

        return true;

    }
    /**
     * Returns the schema entry for LocalDeviceInfoEntity. When it is absent, it is created with
     * the fourteen properties in field order. When realmSchema.contains reports it present, the existing
     * entry is returned unchanged and nothing is checked against this list.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("LocalDeviceInfoEntity")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("LocalDeviceInfoEntity");
            // The last boolean is false for every STRING property and true for every INTEGER
            // property, the reverse of the nullable flag initTable passes for the same column.
            realmObjectSchema.add(new Property("deviceId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("deviceVersion", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("checkCode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("phoneNum", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("username", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("nickname", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("gender", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("birthday", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("address", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("vipSign", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("vipDueTime", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("waySign", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("leaseDueTime", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("useDueTime", RealmFieldType.INTEGER, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("LocalDeviceInfoEntity");
    }

    /**
     * Creates the class_LocalDeviceInfoEntity table with its fourteen columns when sharedRealm.hasTable
     * reports it absent. An existing table is returned as is, without adding or checking columns.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_LocalDeviceInfoEntity")) {
            // The table from getTable gets its columns in the same order as FIELD_NAMES and the
            // index fields.
            Table table = sharedRealm.getTable("class_LocalDeviceInfoEntity");
            // The third argument is true for each String column and false for each int column, the
            // same split validateTable requires of table.isColumnNullable for that column.
            table.addColumn(RealmFieldType.STRING, "deviceId", true);
            table.addColumn(RealmFieldType.INTEGER, "deviceVersion", false);
            table.addColumn(RealmFieldType.STRING, "checkCode", true);
            table.addColumn(RealmFieldType.STRING, "phoneNum", true);
            table.addColumn(RealmFieldType.STRING, "username", true);
            table.addColumn(RealmFieldType.STRING, "nickname", true);
            table.addColumn(RealmFieldType.INTEGER, "gender", false);
            table.addColumn(RealmFieldType.STRING, "birthday", true);
            table.addColumn(RealmFieldType.STRING, "address", true);
            table.addColumn(RealmFieldType.INTEGER, "vipSign", false);
            table.addColumn(RealmFieldType.INTEGER, "vipDueTime", false);
            table.addColumn(RealmFieldType.INTEGER, "waySign", false);
            table.addColumn(RealmFieldType.INTEGER, "leaseDueTime", false);
            table.addColumn(RealmFieldType.INTEGER, "useDueTime", false);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_LocalDeviceInfoEntity");
    }

    /**
     * Checks an existing table against this class and returns fresh column info. Every mismatch
     * throws RealmMigrationNeededException, carrying sharedRealm.getPath() as its first argument, and
     * checks stop at the first failure.
     */
    public static LocalDeviceInfoEntityColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_LocalDeviceInfoEntity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'LocalDeviceInfoEntity' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_LocalDeviceInfoEntity");
        // With 13 columns this throws "less than expected". With 15 it logs a debug line and
        // continues when allowExtraColumns is true, and throws when it is false. Exactly 14 skips
        // the block.
        final long columnCount = table.getColumnCount();
        if (columnCount != 14) {
            if (columnCount < 14) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 14 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 14 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 14 but was " + columnCount);
            }
        }
        // Maps every column name, extra ones included, to its type, so the presence and type
        // checks below look columns up by name, not by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks need its column
        // indices. If a field name is absent, getValidColumnIndex() already runs here on that name, before the
        // explicit missing-field check below.
        final LocalDeviceInfoEntityColumnInfo columnInfo = new LocalDeviceInfoEntityColumnInfo(sharedRealm.getPath(), table);

        // Check primary keys
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        // Each field is checked for presence, then type, then nullability, in field order. The
        // first failure throws, so a table with several problems reports only the earliest one.
        if (!columnTypes.containsKey("deviceId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deviceId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deviceId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'deviceId' in existing Realm file.");
        }
        // String fields must be nullable in the file (table.isColumnNullable true). Otherwise validation fails.
        if (!table.isColumnNullable(columnInfo.deviceIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deviceId' is required. Either set @Required to field 'deviceId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("deviceVersion")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deviceVersion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deviceVersion") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'deviceVersion' in existing Realm file.");
        }
        // Int fields must not be nullable in the file (table.isColumnNullable false). A nullable integer column
        // fails even though its type matches.
        if (table.isColumnNullable(columnInfo.deviceVersionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deviceVersion' does support null values in the existing Realm file. Use corresponding boxed type for field 'deviceVersion' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("checkCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'checkCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("checkCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'checkCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.checkCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'checkCode' is required. Either set @Required to field 'checkCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("phoneNum")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'phoneNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("phoneNum") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'phoneNum' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.phoneNumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'phoneNum' is required. Either set @Required to field 'phoneNum' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("username")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'username' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("username") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'username' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.usernameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'username' is required. Either set @Required to field 'username' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("nickname")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'nickname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nickname") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'nickname' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nicknameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'nickname' is required. Either set @Required to field 'nickname' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("gender")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'gender' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gender") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'gender' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.genderIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'gender' does support null values in the existing Realm file. Use corresponding boxed type for field 'gender' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("birthday")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'birthday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("birthday") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'birthday' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.birthdayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'birthday' is required. Either set @Required to field 'birthday' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("address")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("address") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'address' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.addressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'address' is required. Either set @Required to field 'address' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("vipSign")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'vipSign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("vipSign") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'vipSign' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.vipSignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'vipSign' does support null values in the existing Realm file. Use corresponding boxed type for field 'vipSign' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("vipDueTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'vipDueTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("vipDueTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'vipDueTime' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.vipDueTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'vipDueTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'vipDueTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("waySign")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'waySign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("waySign") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'waySign' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.waySignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'waySign' does support null values in the existing Realm file. Use corresponding boxed type for field 'waySign' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("leaseDueTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'leaseDueTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("leaseDueTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'leaseDueTime' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.leaseDueTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'leaseDueTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'leaseDueTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("useDueTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'useDueTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("useDueTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'useDueTime' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.useDueTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'useDueTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'useDueTime' or migrate using RealmObjectSchema.setNullable().");
        }
        // Returned only after all fourteen fields pass. Its indices are those found in this table
        // and need not be 0 to 13, for example when extra columns exist.
        return columnInfo;
    }

    /**
     * The name carries the "class_" prefix used by initTable and validateTable, unlike the plain
     * class name used by createRealmObjectSchema and the column-info lookups.
     */
    public static String getTableName() {
        return "class_LocalDeviceInfoEntity";
    }

    /**
     * Returns the shared list, not a copy. It is unmodifiable, so add or remove on it throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Built once in the static initializer below, in the same order as the columns initTable
     * creates.
     */
    private static final List<String> FIELD_NAMES;
    static {
            List<String> fieldNames = new ArrayList<String>();
            fieldNames.add("deviceId");
            fieldNames.add("deviceVersion");
            fieldNames.add("checkCode");
            fieldNames.add("phoneNum");
            fieldNames.add("username");
            fieldNames.add("nickname");
            fieldNames.add("gender");
            fieldNames.add("birthday");
            fieldNames.add("address");
            fieldNames.add("vipSign");
            fieldNames.add("vipDueTime");
            fieldNames.add("waySign");
            fieldNames.add("leaseDueTime");
            fieldNames.add("useDueTime");
            // The wrapped ArrayList is held only by this unmodifiable view, so the field list
            // cannot change after class initialization.
            FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }
}
