/*
 * Maps the forty-field LocalRoleInfoEntity model onto rows of one storage table and back: 16
 * nullable String columns, 23 non-nullable int columns and one link, roleRelationship, to
 * LocalRoleRelationshipEntity. Static methods build or check that table, import JSON, and copy
 * unmanaged objects in or detached copies out. Wherever they reach the link they delegate to
 * LocalRoleRelationshipEntityRealmProxy; copy, insert and the detached copy pass their cache
 * along, so a related object reached twice is handled once. Instances are live row views that
 * realm$injectObjectContext must bind before the constructor body runs. Setters take one path
 * while the object is under construction and another after it.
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

import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.realm.bean.LocalRoleRelationshipEntity;

/**
 * Realm proxy of LocalRoleInfoEntity: its fields are read from and written to its row of the table class_LocalRoleInfoEntity.
 */
public class LocalRoleInfoEntityRealmProxy extends LocalRoleInfoEntity
        implements RealmObjectProxy, LocalRoleInfoEntityRealmProxyInterface {

    /**
     * Column numbers for all forty fields of class_LocalRoleInfoEntity, one public long per field.
     * They are resolved against a concrete table, so accessors, validateTable and the native
     * insert paths can address cells by number.
     */
    static final class LocalRoleInfoEntityColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Each ...Index field is a column number in the table passed to the constructor; only
         * copyColumnInfoFrom changes them afterwards.
         */
        public long usernameIndex;
        public long wearUserIdIndex;
        public long nickNameIndex;
        public long genderIndex;
        public long promptIndex;
        public long isSugarIndex;
        public long headImgIndex;
        public long phoneNumIndex;
        public long statusIndex;
        public long insuranceIndex;
        public long vipIndex;
        public long electricityIndex;
        /**
         * Number of the link column. validateTable also uses it to fetch the table the link points
         * at and compare its schema.
         */
        public long roleRelationshipIndex;
        public long hadVersionIndex;
        public long deviceVersionIndex;
        public long defaultVersionIndex;
        public long xnAlarmIndex;
        public long nickNameIdIndex;
        public long deviceStatusIndex;
        public long devicePhoneNumIndex;
        public long dateFlagIndex;
        public long deviceIdIndex;
        public long removeConcernsIndex;
        public long isshowmsignIndex;
        public long provinceIdIndex;
        public long cityIdIndex;
        public long areaIdIndex;
        public long addressIndex;
        public long coreIdIndex;
        public long positioningIndex;
        public long daysIndex;
        public long useDueSignIndex;
        public long useDueTimeIndex;
        public long healthAnalysisStatusIndex;
        public long todayIndex;
        public long nextOwnerIndex;
        public long leaseDieTimeIndex;
        public long flagIndex;
        public long healthStatusIndex;
        public long iconIndex;

        /**
         * Looks up every column by name in the order FIELD_NAMES lists them, stores each number
         * both in its field and in a name map, then publishes the map. If any lookup throws, the
         * map is never published.
         */
        LocalRoleInfoEntityColumnInfo(String path, Table table) {
            // Initial capacity 40, the number of entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(40);
            // The name passed with each lookup is the model name, LocalRoleInfoEntity, not the
            // table name with its class_ prefix.
            this.usernameIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "username");
            indicesMap.put("username", this.usernameIndex);
            this.wearUserIdIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "wearUserId");
            indicesMap.put("wearUserId", this.wearUserIdIndex);
            this.nickNameIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "nickName");
            indicesMap.put("nickName", this.nickNameIndex);
            this.genderIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "gender");
            indicesMap.put("gender", this.genderIndex);
            this.promptIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "prompt");
            indicesMap.put("prompt", this.promptIndex);
            this.isSugarIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "isSugar");
            indicesMap.put("isSugar", this.isSugarIndex);
            this.headImgIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "headImg");
            indicesMap.put("headImg", this.headImgIndex);
            this.phoneNumIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "phoneNum");
            indicesMap.put("phoneNum", this.phoneNumIndex);
            this.statusIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "status");
            indicesMap.put("status", this.statusIndex);
            this.insuranceIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "insurance");
            indicesMap.put("insurance", this.insuranceIndex);
            this.vipIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "vip");
            indicesMap.put("vip", this.vipIndex);
            this.electricityIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "electricity");
            indicesMap.put("electricity", this.electricityIndex);
            // The link column is looked up by name like any plain column; its OBJECT type is
            // checked only in validateTable.
            this.roleRelationshipIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "roleRelationship");
            indicesMap.put("roleRelationship", this.roleRelationshipIndex);
            this.hadVersionIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "hadVersion");
            indicesMap.put("hadVersion", this.hadVersionIndex);
            this.deviceVersionIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "deviceVersion");
            indicesMap.put("deviceVersion", this.deviceVersionIndex);
            this.defaultVersionIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "defaultVersion");
            indicesMap.put("defaultVersion", this.defaultVersionIndex);
            this.xnAlarmIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "xnAlarm");
            indicesMap.put("xnAlarm", this.xnAlarmIndex);
            this.nickNameIdIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "nickNameId");
            indicesMap.put("nickNameId", this.nickNameIdIndex);
            this.deviceStatusIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "deviceStatus");
            indicesMap.put("deviceStatus", this.deviceStatusIndex);
            this.devicePhoneNumIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "devicePhoneNum");
            indicesMap.put("devicePhoneNum", this.devicePhoneNumIndex);
            this.dateFlagIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "dateFlag");
            indicesMap.put("dateFlag", this.dateFlagIndex);
            this.deviceIdIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "deviceId");
            indicesMap.put("deviceId", this.deviceIdIndex);
            this.removeConcernsIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "removeConcerns");
            indicesMap.put("removeConcerns", this.removeConcernsIndex);
            this.isshowmsignIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "isshowmsign");
            indicesMap.put("isshowmsign", this.isshowmsignIndex);
            this.provinceIdIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "provinceId");
            indicesMap.put("provinceId", this.provinceIdIndex);
            this.cityIdIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "cityId");
            indicesMap.put("cityId", this.cityIdIndex);
            this.areaIdIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "areaId");
            indicesMap.put("areaId", this.areaIdIndex);
            this.addressIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "address");
            indicesMap.put("address", this.addressIndex);
            this.coreIdIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "coreId");
            indicesMap.put("coreId", this.coreIdIndex);
            this.positioningIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "positioning");
            indicesMap.put("positioning", this.positioningIndex);
            this.daysIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "days");
            indicesMap.put("days", this.daysIndex);
            this.useDueSignIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "useDueSign");
            indicesMap.put("useDueSign", this.useDueSignIndex);
            this.useDueTimeIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "useDueTime");
            indicesMap.put("useDueTime", this.useDueTimeIndex);
            this.healthAnalysisStatusIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "healthAnalysisStatus");
            indicesMap.put("healthAnalysisStatus", this.healthAnalysisStatusIndex);
            this.todayIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "today");
            indicesMap.put("today", this.todayIndex);
            this.nextOwnerIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "nextOwner");
            indicesMap.put("nextOwner", this.nextOwnerIndex);
            this.leaseDieTimeIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "leaseDieTime");
            indicesMap.put("leaseDieTime", this.leaseDieTimeIndex);
            this.flagIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "flag");
            indicesMap.put("flag", this.flagIndex);
            this.healthStatusIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "healthStatus");
            indicesMap.put("healthStatus", this.healthStatusIndex);
            this.iconIndex = getValidColumnIndex(path, table, "LocalRoleInfoEntity", "icon");
            indicesMap.put("icon", this.iconIndex);
            // Set once, after all forty entries are in, so it never holds a partial set.
            setIndicesMap(indicesMap);
        }

        /**
         * Replaces all forty indexes and the name map with those of another instance of this
         * class; any other ColumnInfo type fails the cast with ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final LocalRoleInfoEntityColumnInfo otherInfo = (LocalRoleInfoEntityColumnInfo) other;
            this.usernameIndex = otherInfo.usernameIndex;
            this.wearUserIdIndex = otherInfo.wearUserIdIndex;
            this.nickNameIndex = otherInfo.nickNameIndex;
            this.genderIndex = otherInfo.genderIndex;
            this.promptIndex = otherInfo.promptIndex;
            this.isSugarIndex = otherInfo.isSugarIndex;
            this.headImgIndex = otherInfo.headImgIndex;
            this.phoneNumIndex = otherInfo.phoneNumIndex;
            this.statusIndex = otherInfo.statusIndex;
            this.insuranceIndex = otherInfo.insuranceIndex;
            this.vipIndex = otherInfo.vipIndex;
            this.electricityIndex = otherInfo.electricityIndex;
            this.roleRelationshipIndex = otherInfo.roleRelationshipIndex;
            this.hadVersionIndex = otherInfo.hadVersionIndex;
            this.deviceVersionIndex = otherInfo.deviceVersionIndex;
            this.defaultVersionIndex = otherInfo.defaultVersionIndex;
            this.xnAlarmIndex = otherInfo.xnAlarmIndex;
            this.nickNameIdIndex = otherInfo.nickNameIdIndex;
            this.deviceStatusIndex = otherInfo.deviceStatusIndex;
            this.devicePhoneNumIndex = otherInfo.devicePhoneNumIndex;
            this.dateFlagIndex = otherInfo.dateFlagIndex;
            this.deviceIdIndex = otherInfo.deviceIdIndex;
            this.removeConcernsIndex = otherInfo.removeConcernsIndex;
            this.isshowmsignIndex = otherInfo.isshowmsignIndex;
            this.provinceIdIndex = otherInfo.provinceIdIndex;
            this.cityIdIndex = otherInfo.cityIdIndex;
            this.areaIdIndex = otherInfo.areaIdIndex;
            this.addressIndex = otherInfo.addressIndex;
            this.coreIdIndex = otherInfo.coreIdIndex;
            this.positioningIndex = otherInfo.positioningIndex;
            this.daysIndex = otherInfo.daysIndex;
            this.useDueSignIndex = otherInfo.useDueSignIndex;
            this.useDueTimeIndex = otherInfo.useDueTimeIndex;
            this.healthAnalysisStatusIndex = otherInfo.healthAnalysisStatusIndex;
            this.todayIndex = otherInfo.todayIndex;
            this.nextOwnerIndex = otherInfo.nextOwnerIndex;
            this.leaseDieTimeIndex = otherInfo.leaseDieTimeIndex;
            this.flagIndex = otherInfo.flagIndex;
            this.healthStatusIndex = otherInfo.healthStatusIndex;
            this.iconIndex = otherInfo.iconIndex;
            // The map is taken last, so names and index fields agree once the method returns.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Typed clone, so the forty index fields come back without a cast at the call site.
         */
        @Override
        public final LocalRoleInfoEntityColumnInfo clone() {
            return (LocalRoleInfoEntityColumnInfo) super.clone();
        }
    }

    /**
     * Column positions taken from the object context; null until realm$injectObjectContext sets
     * them.
     */
    private LocalRoleInfoEntityColumnInfo columnInfo;
    /**
     * Per-instance realm, row, construction state, default-value flag and excluded fields. Its
     * null-ness is the guard that makes realm$injectObjectContext run only once.
     */
    private ProxyState<LocalRoleInfoEntity> proxyState;
    /**
     * Forty names in column order, the same order createRealmObjectSchema and initTable use;
     * immutable once the static block has finished.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("username");
        fieldNames.add("wearUserId");
        fieldNames.add("nickName");
        fieldNames.add("gender");
        fieldNames.add("prompt");
        fieldNames.add("isSugar");
        fieldNames.add("headImg");
        fieldNames.add("phoneNum");
        fieldNames.add("status");
        fieldNames.add("insurance");
        fieldNames.add("vip");
        fieldNames.add("electricity");
        fieldNames.add("roleRelationship");
        fieldNames.add("hadVersion");
        fieldNames.add("deviceVersion");
        fieldNames.add("defaultVersion");
        fieldNames.add("xnAlarm");
        fieldNames.add("nickNameId");
        fieldNames.add("deviceStatus");
        fieldNames.add("devicePhoneNum");
        fieldNames.add("dateFlag");
        fieldNames.add("deviceId");
        fieldNames.add("removeConcerns");
        fieldNames.add("isshowmsign");
        fieldNames.add("provinceId");
        fieldNames.add("cityId");
        fieldNames.add("areaId");
        fieldNames.add("address");
        fieldNames.add("coreId");
        fieldNames.add("positioning");
        fieldNames.add("days");
        fieldNames.add("useDueSign");
        fieldNames.add("useDueTime");
        fieldNames.add("healthAnalysisStatus");
        fieldNames.add("today");
        fieldNames.add("nextOwner");
        fieldNames.add("leaseDieTime");
        fieldNames.add("flag");
        fieldNames.add("healthStatus");
        fieldNames.add("icon");
        // Read-only view, so getFieldNames can hand out the one shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Uses proxyState, so realm$injectObjectContext must already have filled it. Marking
     * construction finished makes later setter calls check the realm and write straight to the
     * row.
     */
    LocalRoleInfoEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded-field list that the
     * caller placed in BaseRealm.objectContext into this instance.
     */
    @Override
    public void realm$injectObjectContext() {
        // A repeated call returns here and keeps the row this proxy was first bound to.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must carry a LocalRoleInfoEntityColumnInfo; column info of another model
        // fails this cast.
        this.columnInfo = (LocalRoleInfoEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LocalRoleInfoEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Of all the setters, only the roleRelationship setter consults the excluded-field list,
        // and only during construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm, then reads the nullable username column of the bound row.
     */
    @Override
    public String realmGet$username() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.usernameIndex);
    }

    /**
     * Construction path: the value is ignored unless default values are accepted; otherwise it is
     * written through the table with a trailing true flag, and null goes to setNull. Normal path:
     * the realm is checked, then setNull or setString is called on the row.
     */
    @Override
    public void realmSet$username(String value) {
        if (proxyState.isUnderConstruction()) {
            // Assignments made during construction are dropped entirely when the context does not
            // accept default values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is routed to setNull instead of setString; initTable created this column
            // nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.usernameIndex, row.getIndex(), true);
                return;
            }
            // Addresses the cell through the table by column and row number, the form this
            // construction path uses with the trailing true flag.
            row.getTable().setString(columnInfo.usernameIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction, every write first checks the owning realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usernameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.usernameIndex, value);
    }

    /**
     * wearUserId is a nullable String column, read after the realm check without conversion.
     */
    @Override
    public String realmGet$wearUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.wearUserIdIndex);
    }

    /**
     * Same two-path write as username. Construction writes honour the default-value flag, later
     * writes check the realm first, and null clears the column.
     */
    @Override
    public void realmSet$wearUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wearUserIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.wearUserIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wearUserIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.wearUserIdIndex, value);
    }

    /**
     * nickName getter: realm check, then a plain String read by column number.
     */
    @Override
    public String realmGet$nickName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nickNameIndex);
    }

    /**
     * Nullable like every String field in this model; both paths accept null and store it with
     * setNull.
     */
    @Override
    public void realmSet$nickName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nickNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nickNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nickNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nickNameIndex, value);
    }

    /**
     * gender is stored as a 64-bit integer and narrowed to int on read. Values written by the int
     * setter always fit, but a stored 4294967297 would read back as 1.
     */
    @Override
    public int realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.genderIndex);
    }

    /**
     * int fields have no null branch. The construction path writes with Table.setLong and the
     * trailing true flag; the normal path uses Row.setLong after the realm check.
     */
    @Override
    public void realmSet$gender(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Reached only when default values are accepted, as checked just above.
            row.getTable().setLong(columnInfo.genderIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.genderIndex, value);
    }

    /**
     * prompt reads a nullable String column; JSON import may set it to null without error.
     */
    @Override
    public String realmGet$prompt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promptIndex);
    }

    /**
     * prompt setter follows the String pattern, with null mapped to setNull on either path.
     */
    @Override
    public void realmSet$prompt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promptIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.promptIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promptIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.promptIndex, value);
    }

    /**
     * isSugar is an int column, not a boolean; the getter narrows the stored long.
     */
    @Override
    public int realmGet$isSugar() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isSugarIndex);
    }

    /**
     * isSugar setter: JSON import rejects null for this field before this call, and there is no
     * null branch here.
     */
    @Override
    public void realmSet$isSugar(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isSugarIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isSugarIndex, value);
    }

    /**
     * headImg reads a nullable String; toString prints the text null for it when no value is set.
     */
    @Override
    public String realmGet$headImg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.headImgIndex);
    }

    /**
     * headImg setter follows the shared String rules for construction and null.
     */
    @Override
    public void realmSet$headImg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headImgIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.headImgIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headImgIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.headImgIndex, value);
    }

    /**
     * phoneNum is read like the other String columns, after the realm check.
     */
    @Override
    public String realmGet$phoneNum() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneNumIndex);
    }

    /**
     * phoneNum setter: a null here clears the cell. insert skips a null phoneNum instead, while
     * insertOrUpdate writes the null.
     */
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
     * status getter narrows the long column to int.
     */
    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    /**
     * status setter widens the int to long; no null can reach this column.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusIndex, value);
    }

    /**
     * insurance is non-nullable; validateTable rejects a table where this column allows null.
     */
    @Override
    public int realmGet$insurance() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.insuranceIndex);
    }

    /**
     * insurance setter follows the int pattern, with no null branch.
     */
    @Override
    public void realmSet$insurance(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.insuranceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.insuranceIndex, value);
    }

    /**
     * vip getter: realm check, then a narrowed long read.
     */
    @Override
    public int realmGet$vip() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.vipIndex);
    }

    /**
     * vip setter; during construction the value is kept only when defaults are accepted.
     */
    @Override
    public void realmSet$vip(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.vipIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.vipIndex, value);
    }

    /**
     * electricity is stored as a String, not a number, and may be null.
     */
    @Override
    public String realmGet$electricity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.electricityIndex);
    }

    /**
     * electricity setter: null or text, through the same two paths as the other String setters.
     */
    @Override
    public void realmSet$electricity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.electricityIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.electricityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.electricityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.electricityIndex, value);
    }

    /**
     * Returns null for an empty link. Otherwise it asks the realm for the
     * LocalRoleRelationshipEntity object at the linked row.
     */
    @Override
    public LocalRoleRelationshipEntity realmGet$roleRelationship() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null without calling getLink.
        if (proxyState.getRow$realm().isNullLink(columnInfo.roleRelationshipIndex)) {
            return null;
        }
        // Passes the row index from getLink, false and an empty excluded-field list to the realm's
        // get, which returns the object for that row.
        return proxyState.getRealm$realm().get(LocalRoleRelationshipEntity.class, proxyState.getRow$realm().getLink(columnInfo.roleRelationshipIndex), false, Collections.<String>emptyList());
    }

    /**
     * Stores a link to another object's row. During construction an unmanaged value is copied into
     * this realm first. After construction only a managed, valid object of the same realm instance
     * is accepted.
     */
    @Override
    public void realmSet$roleRelationship(LocalRoleRelationshipEntity value) {
        if (proxyState.isUnderConstruction()) {
            // Besides the default-value flag, this setter honours the excluded-field list. When
            // roleRelationship is excluded, a construction-time assignment is dropped, and
            // createOrUpdateUsingJsonObject then sets the link from the JSON afterwards.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("roleRelationship")) {
                return;
            }
            // Only this path promotes an unmanaged value: it is copied with copyToRealm and the
            // managed copy is linked in its place.
            if (value != null && !RealmObject.isManaged(value)) {
                // The proxy's realm must be a Realm for this cast; the managed copy that
                // copyToRealm returns is what gets linked below.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the link instead of writing a row index.
                row.nullifyLink(columnInfo.roleRelationshipIndex);
                return;
            }
            // A value that is no longer valid is rejected even during construction.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Realm instances are compared by identity, so the same file opened as a different
            // instance counts as a different realm here.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Links by the target's row index through the table, with the trailing true flag that
            // the construction path uses.
            row.getTable().setLink(columnInfo.roleRelationshipIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        // After construction an unmanaged value is not copied into the realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.roleRelationshipIndex);
            return;
        }
        // Unmanaged values are rejected here with the same message as invalid ones.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Same instance check as the construction path.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the target row's index in this row's link column.
        proxyState.getRow$realm().setLink(columnInfo.roleRelationshipIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * hadVersion reads a nullable String column.
     */
    @Override
    public String realmGet$hadVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.hadVersionIndex);
    }

    /**
     * hadVersion setter: String pattern, where null clears the cell.
     */
    @Override
    public void realmSet$hadVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hadVersionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.hadVersionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hadVersionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hadVersionIndex, value);
    }

    /**
     * deviceVersion is a String column here, read as stored after the realm check.
     */
    @Override
    public String realmGet$deviceVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceVersionIndex);
    }

    /**
     * deviceVersion setter, String pattern.
     */
    @Override
    public void realmSet$deviceVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceVersionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceVersionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceVersionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceVersionIndex, value);
    }

    /**
     * defaultVersion, unlike hadVersion and deviceVersion, is an int column narrowed from long.
     */
    @Override
    public int realmGet$defaultVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.defaultVersionIndex);
    }

    /**
     * defaultVersion setter: int pattern, no null branch.
     */
    @Override
    public void realmSet$defaultVersion(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.defaultVersionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.defaultVersionIndex, value);
    }

    /**
     * xnAlarm getter: long column narrowed to int.
     */
    @Override
    public int realmGet$xnAlarm() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.xnAlarmIndex);
    }

    /**
     * xnAlarm setter: int pattern.
     */
    @Override
    public void realmSet$xnAlarm(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.xnAlarmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.xnAlarmIndex, value);
    }

    /**
     * nickNameId is an int column, separate from the String nickName column.
     */
    @Override
    public int realmGet$nickNameId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.nickNameIdIndex);
    }

    /**
     * nickNameId setter: int pattern.
     */
    @Override
    public void realmSet$nickNameId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.nickNameIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.nickNameIdIndex, value);
    }

    /**
     * deviceStatus getter: long narrowed to int.
     */
    @Override
    public int realmGet$deviceStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.deviceStatusIndex);
    }

    /**
     * deviceStatus setter: int pattern; JSON import rejects null for this field before this call.
     */
    @Override
    public void realmSet$deviceStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.deviceStatusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.deviceStatusIndex, value);
    }

    /**
     * devicePhoneNum is a nullable String column, distinct from phoneNum.
     */
    @Override
    public String realmGet$devicePhoneNum() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.devicePhoneNumIndex);
    }

    /**
     * devicePhoneNum setter: String pattern.
     */
    @Override
    public void realmSet$devicePhoneNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.devicePhoneNumIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.devicePhoneNumIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.devicePhoneNumIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.devicePhoneNumIndex, value);
    }

    /**
     * dateFlag is a non-nullable int column.
     */
    @Override
    public int realmGet$dateFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dateFlagIndex);
    }

    /**
     * dateFlag setter: int pattern.
     */
    @Override
    public void realmSet$dateFlag(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dateFlagIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dateFlagIndex, value);
    }

    /**
     * deviceId is a nullable String column.
     */
    @Override
    public String realmGet$deviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceIdIndex);
    }

    /**
     * deviceId setter: String pattern, with null stored through setNull.
     */
    @Override
    public void realmSet$deviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceIdIndex, value);
    }

    /**
     * removeConcerns: int column narrowed from long.
     */
    @Override
    public int realmGet$removeConcerns() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.removeConcernsIndex);
    }

    /**
     * removeConcerns setter: int pattern.
     */
    @Override
    public void realmSet$removeConcerns(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.removeConcernsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.removeConcernsIndex, value);
    }

    /**
     * isshowmsign is an int column, addressed by the name exactly as written in the schema and
     * FIELD_NAMES.
     */
    @Override
    public int realmGet$isshowmsign() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isshowmsignIndex);
    }

    /**
     * isshowmsign setter: int pattern.
     */
    @Override
    public void realmSet$isshowmsign(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isshowmsignIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isshowmsignIndex, value);
    }

    /**
     * provinceId: int column, read after the realm check.
     */
    @Override
    public int realmGet$provinceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.provinceIdIndex);
    }

    /**
     * provinceId setter: int pattern.
     */
    @Override
    public void realmSet$provinceId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.provinceIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.provinceIdIndex, value);
    }

    /**
     * cityId: int column narrowed from long.
     */
    @Override
    public int realmGet$cityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cityIdIndex);
    }

    /**
     * cityId setter: int pattern.
     */
    @Override
    public void realmSet$cityId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cityIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cityIdIndex, value);
    }

    /**
     * areaId: int column narrowed from long.
     */
    @Override
    public int realmGet$areaId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.areaIdIndex);
    }

    /**
     * areaId setter: int pattern.
     */
    @Override
    public void realmSet$areaId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.areaIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.areaIdIndex, value);
    }

    /**
     * address is a nullable String column, kept apart from the numeric provinceId, cityId and
     * areaId.
     */
    @Override
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressIndex);
    }

    /**
     * address setter: String pattern.
     */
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
     * coreId: int column narrowed from long.
     */
    @Override
    public int realmGet$coreId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.coreIdIndex);
    }

    /**
     * coreId setter: int pattern.
     */
    @Override
    public void realmSet$coreId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.coreIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.coreIdIndex, value);
    }

    /**
     * positioning: int column narrowed from long.
     */
    @Override
    public int realmGet$positioning() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.positioningIndex);
    }

    /**
     * positioning setter: int pattern.
     */
    @Override
    public void realmSet$positioning(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.positioningIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.positioningIndex, value);
    }

    /**
     * days: int column narrowed from long.
     */
    @Override
    public int realmGet$days() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.daysIndex);
    }

    /**
     * days setter: int pattern.
     */
    @Override
    public void realmSet$days(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.daysIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.daysIndex, value);
    }

    /**
     * useDueSign: int column narrowed from long.
     */
    @Override
    public int realmGet$useDueSign() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.useDueSignIndex);
    }

    /**
     * useDueSign setter: int pattern.
     */
    @Override
    public void realmSet$useDueSign(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.useDueSignIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.useDueSignIndex, value);
    }

    /**
     * useDueTime is a String column, while useDueSign beside it is an int.
     */
    @Override
    public String realmGet$useDueTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.useDueTimeIndex);
    }

    /**
     * useDueTime setter: String pattern.
     */
    @Override
    public void realmSet$useDueTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useDueTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.useDueTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useDueTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.useDueTimeIndex, value);
    }

    /**
     * healthAnalysisStatus: int column narrowed from long.
     */
    @Override
    public int realmGet$healthAnalysisStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.healthAnalysisStatusIndex);
    }

    /**
     * healthAnalysisStatus setter: int pattern.
     */
    @Override
    public void realmSet$healthAnalysisStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.healthAnalysisStatusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.healthAnalysisStatusIndex, value);
    }

    /**
     * today is a nullable String column.
     */
    @Override
    public String realmGet$today() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.todayIndex);
    }

    /**
     * today setter: String pattern.
     */
    @Override
    public void realmSet$today(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.todayIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.todayIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.todayIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.todayIndex, value);
    }

    /**
     * nextOwner is a nullable String column.
     */
    @Override
    public String realmGet$nextOwner() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nextOwnerIndex);
    }

    /**
     * nextOwner setter: String pattern.
     */
    @Override
    public void realmSet$nextOwner(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nextOwnerIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nextOwnerIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nextOwnerIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nextOwnerIndex, value);
    }

    /**
     * leaseDieTime is a nullable String column.
     */
    @Override
    public String realmGet$leaseDieTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.leaseDieTimeIndex);
    }

    /**
     * leaseDieTime setter: String pattern.
     */
    @Override
    public void realmSet$leaseDieTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.leaseDieTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.leaseDieTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.leaseDieTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.leaseDieTimeIndex, value);
    }

    /**
     * flag: int column narrowed from long.
     */
    @Override
    public int realmGet$flag() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.flagIndex);
    }

    /**
     * flag setter: int pattern.
     */
    @Override
    public void realmSet$flag(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.flagIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.flagIndex, value);
    }

    /**
     * healthStatus: int column narrowed from long.
     */
    @Override
    public int realmGet$healthStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.healthStatusIndex);
    }

    /**
     * healthStatus setter: int pattern.
     */
    @Override
    public void realmSet$healthStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.healthStatusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.healthStatusIndex, value);
    }

    /**
     * icon is an int column and the last in column order.
     */
    @Override
    public int realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.iconIndex);
    }

    /**
     * icon setter: int pattern, like the other int fields.
     */
    @Override
    public void realmSet$icon(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.iconIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.iconIndex, value);
    }

    /**
     * Registers LocalRoleInfoEntity in the schema when it is absent, adding properties in column
     * order; an existing entry is returned as found. The String properties get false as the last
     * flag and the int ones true, mirroring NULLABLE and NOT_NULLABLE in initTable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("LocalRoleInfoEntity")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("LocalRoleInfoEntity");
            realmObjectSchema.add(new Property("username", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("wearUserId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("nickName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("gender", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("prompt", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isSugar", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("headImg", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("phoneNum", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("status", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("insurance", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("vip", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("electricity", RealmFieldType.STRING, false, false, false));
            // The link property needs the target class in the schema, so
            // LocalRoleRelationshipEntity is registered first when missing.
            if (!realmSchema.contains("LocalRoleRelationshipEntity")) {
                LocalRoleRelationshipEntityRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // Typed OBJECT and bound to the target's schema entry, which was ensured just above.
            realmObjectSchema.add(new Property("roleRelationship", RealmFieldType.OBJECT, realmSchema.get("LocalRoleRelationshipEntity")));
            realmObjectSchema.add(new Property("hadVersion", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("deviceVersion", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("defaultVersion", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("xnAlarm", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("nickNameId", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("deviceStatus", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("devicePhoneNum", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("dateFlag", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("deviceId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("removeConcerns", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("isshowmsign", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("provinceId", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("cityId", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("areaId", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("address", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("coreId", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("positioning", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("days", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("useDueSign", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("useDueTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("healthAnalysisStatus", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("today", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("nextOwner", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("leaseDieTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("flag", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("healthStatus", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("icon", RealmFieldType.INTEGER, false, false, true));
            return realmObjectSchema;
        }
        // An existing entry is returned without comparing its properties to this list.
        return realmSchema.get("LocalRoleInfoEntity");
    }

    /**
     * Creates class_LocalRoleInfoEntity with all forty columns when it is missing, and returns the
     * table in either case. An existing table is neither altered nor checked.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_LocalRoleInfoEntity")) {
            Table table = sharedRealm.getTable("class_LocalRoleInfoEntity");
            // Each String column is added NULLABLE and each int column NOT_NULLABLE, the same
            // rules validateTable enforces.
            table.addColumn(RealmFieldType.STRING, "username", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "wearUserId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "nickName", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "gender", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "prompt", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "isSugar", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "headImg", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "phoneNum", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "status", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "insurance", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "vip", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "electricity", Table.NULLABLE);
            // addColumnLink needs the target table, so class_LocalRoleRelationshipEntity is
            // created first when absent; its own initTable decides its columns.
            if (!sharedRealm.hasTable("class_LocalRoleRelationshipEntity")) {
                LocalRoleRelationshipEntityRealmProxy.initTable(sharedRealm);
            }
            // The link column sits between electricity and hadVersion, matching its place in
            // FIELD_NAMES.
            table.addColumnLink(RealmFieldType.OBJECT, "roleRelationship", sharedRealm.getTable("class_LocalRoleRelationshipEntity"));
            table.addColumn(RealmFieldType.STRING, "hadVersion", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "deviceVersion", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "defaultVersion", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "xnAlarm", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "nickNameId", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "deviceStatus", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "devicePhoneNum", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "dateFlag", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "deviceId", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "removeConcerns", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "isshowmsign", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "provinceId", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "cityId", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "areaId", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "address", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "coreId", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "positioning", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "days", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "useDueSign", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "useDueTime", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "healthAnalysisStatus", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "today", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "nextOwner", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "leaseDieTime", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "flag", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "healthStatus", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "icon", Table.NOT_NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_LocalRoleInfoEntity");
    }

    /**
     * Checks an existing table against the forty fields: first the column count and the absence of
     * a primary key, then each field's presence, type and nullability, and for the link its target
     * table. The first mismatch throws RealmMigrationNeededException carrying the realm path;
     * success returns the resolved column numbers.
     */
    public static LocalRoleInfoEntityColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_LocalRoleInfoEntity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'LocalRoleInfoEntity' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_LocalRoleInfoEntity");
        final long columnCount = table.getColumnCount();
        // Example: 39 columns always throw; 41 columns throw unless allowExtraColumns is true, in
        // which case a debug line is logged and the remaining checks still run.
        if (columnCount != 40) {
            if (columnCount < 40) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 40 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 40 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 40 but was " + columnCount);
            }
        }
        // Collects name and type for every column, extras included, so each field check is a map
        // lookup.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // Resolved before the nullability and link checks, which address columns by number.
        final LocalRoleInfoEntityColumnInfo columnInfo = new LocalRoleInfoEntityColumnInfo(sharedRealm.getPath(), table);
        // Any primary key is rejected, because this model declares none.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        // Pattern for each String field: the column must be present, of type STRING and nullable.
        if (!columnTypes.containsKey("username")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'username' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("username") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'username' in existing Realm file.");
        }
        // A String field whose column refuses null fails here.
        if (!table.isColumnNullable(columnInfo.usernameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'username' is required. Either set @Required to field 'username' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("wearUserId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'wearUserId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("wearUserId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'wearUserId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.wearUserIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'wearUserId' is required. Either set @Required to field 'wearUserId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("nickName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'nickName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nickName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'nickName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nickNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'nickName' is required. Either set @Required to field 'nickName' or migrate using RealmObjectSchema.setNullable().");
        }
        // Pattern for each int field: the column must be present, of type INTEGER and not
        // nullable, because a primitive int cannot carry null.
        if (!columnTypes.containsKey("gender")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'gender' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gender") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'gender' in existing Realm file.");
        }
        // A nullable integer column is rejected for the primitive gender field.
        if (table.isColumnNullable(columnInfo.genderIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'gender' does support null values in the existing Realm file. Use corresponding boxed type for field 'gender' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("prompt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'prompt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("prompt") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'prompt' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.promptIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'prompt' is required. Either set @Required to field 'prompt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isSugar")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isSugar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isSugar") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isSugar' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isSugarIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isSugar' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSugar' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("headImg")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'headImg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("headImg") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'headImg' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.headImgIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'headImg' is required. Either set @Required to field 'headImg' or migrate using RealmObjectSchema.setNullable().");
        }
        // phoneNum: String rules, same as the fields above.
        if (!columnTypes.containsKey("phoneNum")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'phoneNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("phoneNum") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'phoneNum' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.phoneNumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'phoneNum' is required. Either set @Required to field 'phoneNum' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'status' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'status' does support null values in the existing Realm file. Use corresponding boxed type for field 'status' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("insurance")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'insurance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("insurance") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'insurance' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.insuranceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'insurance' does support null values in the existing Realm file. Use corresponding boxed type for field 'insurance' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("vip")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'vip' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("vip") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'vip' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.vipIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'vip' does support null values in the existing Realm file. Use corresponding boxed type for field 'vip' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("electricity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'electricity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("electricity") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'electricity' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.electricityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'electricity' is required. Either set @Required to field 'electricity' or migrate using RealmObjectSchema.setNullable().");
        }
        // The link column must exist and be of type OBJECT.
        if (!columnTypes.containsKey("roleRelationship")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'roleRelationship' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("roleRelationship") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'LocalRoleRelationshipEntity' for field 'roleRelationship' in existing Realm file.");
        }
        // The target table must exist as well; this is checked separately from the link column.
        if (!sharedRealm.hasTable("class_LocalRoleRelationshipEntity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_LocalRoleRelationshipEntity' for field 'roleRelationship'");
        }
        Table roleRelationshipTarget = sharedRealm.getTable("class_LocalRoleRelationshipEntity");
        // hasSameSchema compares the table the link points at with the current
        // class_LocalRoleRelationshipEntity table; a link to a table with another layout is
        // rejected.
        if (!table.getLinkTarget(columnInfo.roleRelationshipIndex).hasSameSchema(roleRelationshipTarget)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'roleRelationship': '" + table.getLinkTarget(columnInfo.roleRelationshipIndex).getName() + "' expected - was '" + roleRelationshipTarget.getName() + "'");
        }
        if (!columnTypes.containsKey("hadVersion")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hadVersion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hadVersion") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'hadVersion' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.hadVersionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hadVersion' is required. Either set @Required to field 'hadVersion' or migrate using RealmObjectSchema.setNullable().");
        }
        // deviceVersion is checked as a String, unlike defaultVersion, which follows as an int.
        if (!columnTypes.containsKey("deviceVersion")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deviceVersion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deviceVersion") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'deviceVersion' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deviceVersionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deviceVersion' is required. Either set @Required to field 'deviceVersion' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("defaultVersion")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'defaultVersion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("defaultVersion") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'defaultVersion' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.defaultVersionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'defaultVersion' does support null values in the existing Realm file. Use corresponding boxed type for field 'defaultVersion' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("xnAlarm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'xnAlarm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("xnAlarm") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'xnAlarm' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.xnAlarmIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'xnAlarm' does support null values in the existing Realm file. Use corresponding boxed type for field 'xnAlarm' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("nickNameId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'nickNameId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nickNameId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'nickNameId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.nickNameIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'nickNameId' does support null values in the existing Realm file. Use corresponding boxed type for field 'nickNameId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("deviceStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deviceStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deviceStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'deviceStatus' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.deviceStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deviceStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'deviceStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("devicePhoneNum")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'devicePhoneNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("devicePhoneNum") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'devicePhoneNum' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.devicePhoneNumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'devicePhoneNum' is required. Either set @Required to field 'devicePhoneNum' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dateFlag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dateFlag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateFlag") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'dateFlag' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.dateFlagIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dateFlag' does support null values in the existing Realm file. Use corresponding boxed type for field 'dateFlag' or migrate using RealmObjectSchema.setNullable().");
        }
        // deviceId: String rules.
        if (!columnTypes.containsKey("deviceId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deviceId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deviceId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'deviceId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deviceIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deviceId' is required. Either set @Required to field 'deviceId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("removeConcerns")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'removeConcerns' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("removeConcerns") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'removeConcerns' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.removeConcernsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'removeConcerns' does support null values in the existing Realm file. Use corresponding boxed type for field 'removeConcerns' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isshowmsign")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isshowmsign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isshowmsign") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isshowmsign' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isshowmsignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isshowmsign' does support null values in the existing Realm file. Use corresponding boxed type for field 'isshowmsign' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("provinceId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'provinceId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("provinceId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'provinceId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.provinceIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'provinceId' does support null values in the existing Realm file. Use corresponding boxed type for field 'provinceId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("cityId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cityId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cityId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'cityId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.cityIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cityId' does support null values in the existing Realm file. Use corresponding boxed type for field 'cityId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("areaId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'areaId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("areaId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'areaId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.areaIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'areaId' does support null values in the existing Realm file. Use corresponding boxed type for field 'areaId' or migrate using RealmObjectSchema.setNullable().");
        }
        // address: String rules.
        if (!columnTypes.containsKey("address")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("address") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'address' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.addressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'address' is required. Either set @Required to field 'address' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("coreId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'coreId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("coreId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'coreId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.coreIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'coreId' does support null values in the existing Realm file. Use corresponding boxed type for field 'coreId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("positioning")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'positioning' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("positioning") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'positioning' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.positioningIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'positioning' does support null values in the existing Realm file. Use corresponding boxed type for field 'positioning' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("days")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'days' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("days") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'days' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.daysIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'days' does support null values in the existing Realm file. Use corresponding boxed type for field 'days' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("useDueSign")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'useDueSign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("useDueSign") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'useDueSign' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.useDueSignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'useDueSign' does support null values in the existing Realm file. Use corresponding boxed type for field 'useDueSign' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("useDueTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'useDueTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("useDueTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'useDueTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.useDueTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'useDueTime' is required. Either set @Required to field 'useDueTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("healthAnalysisStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'healthAnalysisStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("healthAnalysisStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'healthAnalysisStatus' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.healthAnalysisStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'healthAnalysisStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'healthAnalysisStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        // today: String rules.
        if (!columnTypes.containsKey("today")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'today' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("today") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'today' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.todayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'today' is required. Either set @Required to field 'today' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("nextOwner")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'nextOwner' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nextOwner") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'nextOwner' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nextOwnerIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'nextOwner' is required. Either set @Required to field 'nextOwner' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("leaseDieTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'leaseDieTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("leaseDieTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'leaseDieTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.leaseDieTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'leaseDieTime' is required. Either set @Required to field 'leaseDieTime' or migrate using RealmObjectSchema.setNullable().");
        }
        // flag: int rules.
        if (!columnTypes.containsKey("flag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'flag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("flag") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'flag' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.flagIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'flag' does support null values in the existing Realm file. Use corresponding boxed type for field 'flag' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("healthStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'healthStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("healthStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'healthStatus' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.healthStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'healthStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'healthStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        // icon is the last field checked; reaching the return means all forty passed.
        if (!columnTypes.containsKey("icon")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'icon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("icon") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'icon' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.iconIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'icon' does support null values in the existing Realm file. Use corresponding boxed type for field 'icon' or migrate using RealmObjectSchema.setNullable().");
        }
        // Carries the indexes computed by the constructor call above.
        return columnInfo;
    }

    /**
     * The model name with the class_ prefix, as used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_LocalRoleInfoEntity";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates one managed LocalRoleInfoEntity and sets only the keys present in json; absent keys
     * leave the row as created. JSON null sets String fields and the link to null, but throws
     * IllegalArgumentException for int fields. update is passed on only to the nested relationship
     * import.
     */
    @SuppressWarnings("cast")
    public static LocalRoleInfoEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Setters skip the fields listed here while the new object is being constructed.
        final List<String> excludeFields = new ArrayList<String>();
        // roleRelationship is excluded only when the JSON carries it, so any construction-time
        // assignment of the link is dropped before the JSON value is set below.
        if (json.has("roleRelationship")) {
            excludeFields.add("roleRelationship");
        }
        // true and excludeFields go to the new object's context; the roleRelationship setter reads
        // the list.
        LocalRoleInfoEntity obj = realm.createObjectInternal(LocalRoleInfoEntity.class, true, excludeFields);
        // Keys are handled one at a time in column order, so an exception part way leaves the
        // earlier fields already written to the new row.
        if (json.has("username")) {
            if (json.isNull("username")) {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$username(null);
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$username(json.getString("username"));
            }
        }
        if (json.has("wearUserId")) {
            if (json.isNull("wearUserId")) {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$wearUserId(null);
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$wearUserId(json.getString("wearUserId"));
            }
        }
        if (json.has("nickName")) {
            if (json.isNull("nickName")) {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$nickName(null);
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$nickName(json.getString("nickName"));
            }
        }
        // gender: JSON null throws; otherwise getInt, whose int result the cast leaves unchanged.
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$gender((int) json.getInt("gender"));
            }
        }
        if (json.has("prompt")) {
            if (json.isNull("prompt")) {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$prompt(null);
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$prompt(json.getString("prompt"));
            }
        }
        // isSugar: JSON null throws, as for every int field.
        if (json.has("isSugar")) {
            if (json.isNull("isSugar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSugar' to null.");
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$isSugar((int) json.getInt("isSugar"));
            }
        }
        if (json.has("headImg")) {
            if (json.isNull("headImg")) {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$headImg(null);
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$headImg(json.getString("headImg"));
            }
        }
        if (json.has("phoneNum")) {
            if (json.isNull("phoneNum")) {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$phoneNum(null);
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$phoneNum(json.getString("phoneNum"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("insurance")) {
            if (json.isNull("insurance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'insurance' to null.");
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$insurance((int) json.getInt("insurance"));
            }
        }
        if (json.has("vip")) {
            if (json.isNull("vip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vip' to null.");
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$vip((int) json.getInt("vip"));
            }
        }
        if (json.has("electricity")) {
            if (json.isNull("electricity")) {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$electricity(null);
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$electricity(json.getString("electricity"));
            }
        }
        // A nested JSON object is imported through the related proxy and then linked; JSON null
        // clears the link.
        if (json.has("roleRelationship")) {
            if (json.isNull("roleRelationship")) {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$roleRelationship(null);
            } else {
                // getJSONObject throws JSONException when the value is not an object; update is
                // forwarded unchanged.
                LocalRoleRelationshipEntity roleRelationshipObj = LocalRoleRelationshipEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("roleRelationship"), update);
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$roleRelationship(roleRelationshipObj);
            }
        }
        if (json.has("hadVersion")) {
            if (json.isNull("hadVersion")) {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$hadVersion(null);
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$hadVersion(json.getString("hadVersion"));
            }
        }
        if (json.has("deviceVersion")) {
            if (json.isNull("deviceVersion")) {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$deviceVersion(null);
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$deviceVersion(json.getString("deviceVersion"));
            }
        }
        // defaultVersion: int rules, so JSON null throws.
        if (json.has("defaultVersion")) {
            if (json.isNull("defaultVersion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'defaultVersion' to null.");
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$defaultVersion((int) json.getInt("defaultVersion"));
            }
        }
        if (json.has("xnAlarm")) {
            if (json.isNull("xnAlarm")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'xnAlarm' to null.");
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$xnAlarm((int) json.getInt("xnAlarm"));
            }
        }
        if (json.has("nickNameId")) {
            if (json.isNull("nickNameId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nickNameId' to null.");
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$nickNameId((int) json.getInt("nickNameId"));
            }
        }
        if (json.has("deviceStatus")) {
            if (json.isNull("deviceStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceStatus' to null.");
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$deviceStatus((int) json.getInt("deviceStatus"));
            }
        }
        if (json.has("devicePhoneNum")) {
            if (json.isNull("devicePhoneNum")) {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$devicePhoneNum(null);
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$devicePhoneNum(json.getString("devicePhoneNum"));
            }
        }
        if (json.has("dateFlag")) {
            if (json.isNull("dateFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateFlag' to null.");
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$dateFlag((int) json.getInt("dateFlag"));
            }
        }
        // deviceId: String rules, so JSON null stores null.
        if (json.has("deviceId")) {
            if (json.isNull("deviceId")) {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$deviceId(null);
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$deviceId(json.getString("deviceId"));
            }
        }
        if (json.has("removeConcerns")) {
            if (json.isNull("removeConcerns")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'removeConcerns' to null.");
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$removeConcerns((int) json.getInt("removeConcerns"));
            }
        }
        if (json.has("isshowmsign")) {
            if (json.isNull("isshowmsign")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isshowmsign' to null.");
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$isshowmsign((int) json.getInt("isshowmsign"));
            }
        }
        if (json.has("provinceId")) {
            if (json.isNull("provinceId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'provinceId' to null.");
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$provinceId((int) json.getInt("provinceId"));
            }
        }
        if (json.has("cityId")) {
            if (json.isNull("cityId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cityId' to null.");
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$cityId((int) json.getInt("cityId"));
            }
        }
        if (json.has("areaId")) {
            if (json.isNull("areaId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'areaId' to null.");
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$areaId((int) json.getInt("areaId"));
            }
        }
        // address: String rules.
        if (json.has("address")) {
            if (json.isNull("address")) {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$address(null);
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$address(json.getString("address"));
            }
        }
        if (json.has("coreId")) {
            if (json.isNull("coreId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'coreId' to null.");
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$coreId((int) json.getInt("coreId"));
            }
        }
        if (json.has("positioning")) {
            if (json.isNull("positioning")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'positioning' to null.");
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$positioning((int) json.getInt("positioning"));
            }
        }
        if (json.has("days")) {
            if (json.isNull("days")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$days((int) json.getInt("days"));
            }
        }
        if (json.has("useDueSign")) {
            if (json.isNull("useDueSign")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'useDueSign' to null.");
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$useDueSign((int) json.getInt("useDueSign"));
            }
        }
        if (json.has("useDueTime")) {
            if (json.isNull("useDueTime")) {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$useDueTime(null);
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$useDueTime(json.getString("useDueTime"));
            }
        }
        // healthAnalysisStatus: int rules.
        if (json.has("healthAnalysisStatus")) {
            if (json.isNull("healthAnalysisStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'healthAnalysisStatus' to null.");
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$healthAnalysisStatus((int) json.getInt("healthAnalysisStatus"));
            }
        }
        if (json.has("today")) {
            if (json.isNull("today")) {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$today(null);
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$today(json.getString("today"));
            }
        }
        if (json.has("nextOwner")) {
            if (json.isNull("nextOwner")) {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$nextOwner(null);
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$nextOwner(json.getString("nextOwner"));
            }
        }
        if (json.has("leaseDieTime")) {
            if (json.isNull("leaseDieTime")) {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$leaseDieTime(null);
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$leaseDieTime(json.getString("leaseDieTime"));
            }
        }
        // flag: int rules.
        if (json.has("flag")) {
            if (json.isNull("flag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'flag' to null.");
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$flag((int) json.getInt("flag"));
            }
        }
        if (json.has("healthStatus")) {
            if (json.isNull("healthStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'healthStatus' to null.");
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$healthStatus((int) json.getInt("healthStatus"));
            }
        }
        // icon: the last key checked; int rules.
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
            } else {
                ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$icon((int) json.getInt("icon"));
            }
        }
        // Returns the managed object, now bound to a row of this realm.
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged LocalRoleInfoEntity, then copies it into the
     * realm. Keys may arrive in any order, and unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    public static LocalRoleInfoEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Created with new, so nothing touches the realm until copyToRealm at the end.
        LocalRoleInfoEntity obj = new LocalRoleInfoEntity();
        // The reader must be positioned at the start of an object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("username")) {
                // peek tells a null token from a value without consuming it.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed explicitly, because the setter call does not read
                    // from the reader.
                    reader.skipValue();
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$username(null);
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$username(reader.nextString());
                }
            } else if (name.equals("wearUserId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$wearUserId(null);
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$wearUserId(reader.nextString());
                }
            } else if (name.equals("nickName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$nickName(null);
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$nickName(reader.nextString());
                }
            } else if (name.equals("gender")) {
                // For int fields the null token is consumed and then IllegalArgumentException is
                // thrown; nothing has been written to the realm yet.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$gender((int) reader.nextInt());
                }
            } else if (name.equals("prompt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$prompt(null);
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$prompt(reader.nextString());
                }
            } else if (name.equals("isSugar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSugar' to null.");
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$isSugar((int) reader.nextInt());
                }
            } else if (name.equals("headImg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$headImg(null);
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$headImg(reader.nextString());
                }
            } else if (name.equals("phoneNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$phoneNum(null);
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$phoneNum(reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("insurance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'insurance' to null.");
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$insurance((int) reader.nextInt());
                }
            } else if (name.equals("vip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vip' to null.");
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$vip((int) reader.nextInt());
                }
            } else if (name.equals("electricity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$electricity(null);
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$electricity(reader.nextString());
                }
            } else if (name.equals("roleRelationship")) {
                // The related proxy reads the nested object from this same reader, and the loop
                // continues with the name that follows it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$roleRelationship(null);
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$roleRelationship(LocalRoleRelationshipEntityRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("hadVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$hadVersion(null);
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$hadVersion(reader.nextString());
                }
            } else if (name.equals("deviceVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$deviceVersion(null);
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$deviceVersion(reader.nextString());
                }
            } else if (name.equals("defaultVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'defaultVersion' to null.");
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$defaultVersion((int) reader.nextInt());
                }
            } else if (name.equals("xnAlarm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'xnAlarm' to null.");
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$xnAlarm((int) reader.nextInt());
                }
            } else if (name.equals("nickNameId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nickNameId' to null.");
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$nickNameId((int) reader.nextInt());
                }
            } else if (name.equals("deviceStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deviceStatus' to null.");
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$deviceStatus((int) reader.nextInt());
                }
            } else if (name.equals("devicePhoneNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$devicePhoneNum(null);
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$devicePhoneNum(reader.nextString());
                }
            } else if (name.equals("dateFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dateFlag' to null.");
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$dateFlag((int) reader.nextInt());
                }
            } else if (name.equals("deviceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$deviceId(null);
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$deviceId(reader.nextString());
                }
            } else if (name.equals("removeConcerns")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'removeConcerns' to null.");
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$removeConcerns((int) reader.nextInt());
                }
            } else if (name.equals("isshowmsign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isshowmsign' to null.");
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$isshowmsign((int) reader.nextInt());
                }
            } else if (name.equals("provinceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'provinceId' to null.");
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$provinceId((int) reader.nextInt());
                }
            } else if (name.equals("cityId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cityId' to null.");
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$cityId((int) reader.nextInt());
                }
            } else if (name.equals("areaId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'areaId' to null.");
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$areaId((int) reader.nextInt());
                }
            } else if (name.equals("address")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$address(null);
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$address(reader.nextString());
                }
            } else if (name.equals("coreId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'coreId' to null.");
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$coreId((int) reader.nextInt());
                }
            } else if (name.equals("positioning")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'positioning' to null.");
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$positioning((int) reader.nextInt());
                }
            } else if (name.equals("days")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$days((int) reader.nextInt());
                }
            } else if (name.equals("useDueSign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'useDueSign' to null.");
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$useDueSign((int) reader.nextInt());
                }
            } else if (name.equals("useDueTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$useDueTime(null);
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$useDueTime(reader.nextString());
                }
            } else if (name.equals("healthAnalysisStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'healthAnalysisStatus' to null.");
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$healthAnalysisStatus((int) reader.nextInt());
                }
            } else if (name.equals("today")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$today(null);
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$today(reader.nextString());
                }
            } else if (name.equals("nextOwner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$nextOwner(null);
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$nextOwner(reader.nextString());
                }
            } else if (name.equals("leaseDieTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$leaseDieTime(null);
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$leaseDieTime(reader.nextString());
                }
            } else if (name.equals("flag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'flag' to null.");
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$flag((int) reader.nextInt());
                }
            } else if (name.equals("healthStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'healthStatus' to null.");
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$healthStatus((int) reader.nextInt());
                }
            } else if (name.equals("icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
                } else {
                    ((LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$icon((int) reader.nextInt());
                }
            } else {
                // Unrecognised keys are skipped together with their value, nested structures
                // included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of the object.
        reader.endObject();
        // Only this call writes to the realm, so a throw earlier in the loop leaves the realm
        // unchanged by this method.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for bringing an object into this realm. It returns the object as is when it is
     * already managed at the same path on this thread, returns an earlier copy from the cache, and
     * otherwise makes a new row through copy.
     */
    public static LocalRoleInfoEntity copyOrUpdate(Realm realm, LocalRoleInfoEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only a proxy with its realm set counts as managed; a plain model object goes straight to
        // the cache check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects of a realm opened on another thread are refused, whatever their path.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives here, so no copy is made and the cache
            // is not touched.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to the managed copy made for it during this operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalRoleInfoEntity) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies every field through the managed setters, the link included. The
     * cache is shared with the related proxy, so each source object gets one copy even when it is
     * reached along several paths.
     */
    public static LocalRoleInfoEntity copy(Realm realm, LocalRoleInfoEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalRoleInfoEntity) cachedRealmObject;
        }
        // The new object carries no excluded fields.
        LocalRoleInfoEntity realmObject = realm.createObjectInternal(LocalRoleInfoEntity.class, false, Collections.<String>emptyList());
        // Registered before any field is copied, so a path leading back to newObject through the
        // link resolves to this copy instead of a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$username(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$username());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$wearUserId(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$wearUserId());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$nickName(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$nickName());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$gender(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$gender());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$prompt(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$prompt());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$isSugar(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$isSugar());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$headImg(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$headImg());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$phoneNum(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$phoneNum());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$status(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$status());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$insurance(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$insurance());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$vip(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$vip());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$electricity(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$electricity());
        // The link is handled apart from the plain fields: null clears it, a related object copied
        // earlier reuses that copy, and anything else goes through the related proxy's
        // copyOrUpdate.
        LocalRoleRelationshipEntity roleRelationshipObj = ((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$roleRelationship();
        if (roleRelationshipObj == null) {
            ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$roleRelationship(null);
        } else {
            // The lookup finds any related object already copied in this operation, whether this
            // owner or another one copied it.
            LocalRoleRelationshipEntity cacheroleRelationship = (LocalRoleRelationshipEntity) cache.get(roleRelationshipObj);
            ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$roleRelationship(cacheroleRelationship != null ? cacheroleRelationship : LocalRoleRelationshipEntityRealmProxy.copyOrUpdate(realm, roleRelationshipObj, update, cache));
        }
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$hadVersion(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$hadVersion());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$deviceVersion(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$deviceVersion());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$defaultVersion(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$defaultVersion());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$xnAlarm(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$xnAlarm());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$nickNameId(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$nickNameId());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$deviceStatus(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$deviceStatus());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$devicePhoneNum(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$devicePhoneNum());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$dateFlag(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$dateFlag());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$deviceId(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$deviceId());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$removeConcerns(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$removeConcerns());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$isshowmsign(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$isshowmsign());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$provinceId(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$provinceId());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$cityId(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$cityId());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$areaId(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$areaId());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$address(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$address());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$coreId(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$coreId());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$positioning(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$positioning());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$days(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$days());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$useDueSign(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$useDueSign());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$useDueTime(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$useDueTime());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$healthAnalysisStatus(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$healthAnalysisStatus());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$today(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$today());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$nextOwner(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$nextOwner());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$leaseDieTime(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$leaseDieTime());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$flag(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$flag());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$healthStatus(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$healthStatus());
        ((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmSet$icon(((LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$icon());
        // The returned object is managed; only the setters of realmObject are called, so newObject
        // is left unchanged.
        return realmObject;
    }

    /**
     * Writes one object as a new row through native table calls, bypassing the proxy setters, and
     * returns its row index. A null String is not written. The link is set only when present, and
     * the related object is inserted first unless the cache already holds its row.
     */
    public static long insert(Realm realm, LocalRoleInfoEntity object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at this path is not inserted again; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are fetched once and reused for every cell write
        // below.
        Table table = realm.getTable(LocalRoleInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        LocalRoleInfoEntityColumnInfo columnInfo = (LocalRoleInfoEntityColumnInfo) realm.schema.getColumnInfo(LocalRoleInfoEntity.class);
        // Adds one empty row and keeps its index for every cell write below.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Recorded before any value is written, so a cycle through the link back to this object
        // finds this row instead of inserting the object twice.
        cache.put(object, rowIndex);
        // A null String is skipped, so this method stores nothing in that cell.
        String realmGet$username = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        }
        String realmGet$wearUserId = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$wearUserId();
        if (realmGet$wearUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wearUserIdIndex, rowIndex, realmGet$wearUserId, false);
        }
        String realmGet$nickName = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$nickName();
        if (realmGet$nickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$nickName, false);
        }
        // Every int field is written; each native setter in this method gets false as its last
        // argument.
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$gender(), false);
        String realmGet$prompt = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$prompt();
        if (realmGet$prompt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promptIndex, rowIndex, realmGet$prompt, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isSugarIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$isSugar(), false);
        String realmGet$headImg = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$headImg();
        if (realmGet$headImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headImgIndex, rowIndex, realmGet$headImg, false);
        }
        String realmGet$phoneNum = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$phoneNum();
        if (realmGet$phoneNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, realmGet$phoneNum, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.insuranceIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$insurance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$vip(), false);
        String realmGet$electricity = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$electricity();
        if (realmGet$electricity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.electricityIndex, rowIndex, realmGet$electricity, false);
        }
        // Link: a cached related row is reused; otherwise the related object is inserted first to
        // get its row index.
        LocalRoleRelationshipEntity roleRelationshipObj = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$roleRelationship();
        if (roleRelationshipObj != null) {
            Long cacheroleRelationship = cache.get(roleRelationshipObj);
            if (cacheroleRelationship == null) {
                // The related insert shares the cache, so its own nested objects are deduplicated
                // as well.
                cacheroleRelationship = LocalRoleRelationshipEntityRealmProxy.insert(realm, roleRelationshipObj, cache);
            }
            // Stores the related row index in this row's link column.
            Table.nativeSetLink(tableNativePtr, columnInfo.roleRelationshipIndex, rowIndex, cacheroleRelationship, false);
        }
        String realmGet$hadVersion = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$hadVersion();
        if (realmGet$hadVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hadVersionIndex, rowIndex, realmGet$hadVersion, false);
        }
        String realmGet$deviceVersion = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$deviceVersion();
        if (realmGet$deviceVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceVersionIndex, rowIndex, realmGet$deviceVersion, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultVersionIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$defaultVersion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.xnAlarmIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$xnAlarm(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nickNameIdIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$nickNameId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceStatusIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$deviceStatus(), false);
        String realmGet$devicePhoneNum = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$devicePhoneNum();
        if (realmGet$devicePhoneNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.devicePhoneNumIndex, rowIndex, realmGet$devicePhoneNum, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dateFlagIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$dateFlag(), false);
        String realmGet$deviceId = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.removeConcernsIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$removeConcerns(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isshowmsignIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$isshowmsign(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.provinceIdIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$provinceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cityIdIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$cityId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.areaIdIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$areaId(), false);
        String realmGet$address = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.coreIdIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$coreId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positioningIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$positioning(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$days(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.useDueSignIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$useDueSign(), false);
        String realmGet$useDueTime = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$useDueTime();
        if (realmGet$useDueTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useDueTimeIndex, rowIndex, realmGet$useDueTime, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.healthAnalysisStatusIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$healthAnalysisStatus(), false);
        String realmGet$today = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$today();
        if (realmGet$today != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.todayIndex, rowIndex, realmGet$today, false);
        }
        String realmGet$nextOwner = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$nextOwner();
        if (realmGet$nextOwner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextOwnerIndex, rowIndex, realmGet$nextOwner, false);
        }
        String realmGet$leaseDieTime = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$leaseDieTime();
        if (realmGet$leaseDieTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.leaseDieTimeIndex, rowIndex, realmGet$leaseDieTime, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.flagIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$flag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.healthStatusIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$healthStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$icon(), false);
        // The index of the new row, the same value stored in the cache.
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator unless the cache already has a row for it, for example
     * when the same object appeared earlier in the iteration.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            LocalRoleInfoEntity object = (LocalRoleInfoEntity) objects.next();
            // Checked here as well as inside insert, so a cached object is never re-examined.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same flow as insert, except that every cell is written: a null String becomes an explicit
     * null and a missing link is explicitly cleared. Related objects go through the related
     * proxy's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, LocalRoleInfoEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LocalRoleInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        LocalRoleInfoEntityColumnInfo columnInfo = (LocalRoleInfoEntityColumnInfo) realm.schema.getColumnInfo(LocalRoleInfoEntity.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Cached before the writes, as in insert, so a cycle back to this object reuses this row.
        cache.put(object, rowIndex);
        String realmGet$username = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        } else {
            // Null is written explicitly where insert would leave the cell unwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
        }
        String realmGet$wearUserId = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$wearUserId();
        if (realmGet$wearUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wearUserIdIndex, rowIndex, realmGet$wearUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wearUserIdIndex, rowIndex, false);
        }
        String realmGet$nickName = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$nickName();
        if (realmGet$nickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$nickName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nickNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$gender(), false);
        String realmGet$prompt = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$prompt();
        if (realmGet$prompt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promptIndex, rowIndex, realmGet$prompt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promptIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isSugarIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$isSugar(), false);
        String realmGet$headImg = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$headImg();
        if (realmGet$headImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headImgIndex, rowIndex, realmGet$headImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headImgIndex, rowIndex, false);
        }
        String realmGet$phoneNum = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$phoneNum();
        if (realmGet$phoneNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, realmGet$phoneNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.insuranceIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$insurance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$vip(), false);
        String realmGet$electricity = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$electricity();
        if (realmGet$electricity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.electricityIndex, rowIndex, realmGet$electricity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.electricityIndex, rowIndex, false);
        }
        // Present link: the cached row is reused, or the related object goes through
        // insertOrUpdate. Absent link: the link is nullified.
        LocalRoleRelationshipEntity roleRelationshipObj = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$roleRelationship();
        if (roleRelationshipObj != null) {
            Long cacheroleRelationship = cache.get(roleRelationshipObj);
            if (cacheroleRelationship == null) {
                cacheroleRelationship = LocalRoleRelationshipEntityRealmProxy.insertOrUpdate(realm, roleRelationshipObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.roleRelationshipIndex, rowIndex, cacheroleRelationship, false);
        } else {
            // Clears the link column of the new row when the object has no relationship.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.roleRelationshipIndex, rowIndex);
        }
        String realmGet$hadVersion = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$hadVersion();
        if (realmGet$hadVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hadVersionIndex, rowIndex, realmGet$hadVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hadVersionIndex, rowIndex, false);
        }
        String realmGet$deviceVersion = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$deviceVersion();
        if (realmGet$deviceVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceVersionIndex, rowIndex, realmGet$deviceVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceVersionIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultVersionIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$defaultVersion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.xnAlarmIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$xnAlarm(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nickNameIdIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$nickNameId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceStatusIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$deviceStatus(), false);
        String realmGet$devicePhoneNum = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$devicePhoneNum();
        if (realmGet$devicePhoneNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.devicePhoneNumIndex, rowIndex, realmGet$devicePhoneNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.devicePhoneNumIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dateFlagIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$dateFlag(), false);
        String realmGet$deviceId = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.removeConcernsIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$removeConcerns(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isshowmsignIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$isshowmsign(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.provinceIdIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$provinceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cityIdIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$cityId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.areaIdIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$areaId(), false);
        String realmGet$address = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.coreIdIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$coreId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positioningIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$positioning(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$days(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.useDueSignIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$useDueSign(), false);
        String realmGet$useDueTime = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$useDueTime();
        if (realmGet$useDueTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useDueTimeIndex, rowIndex, realmGet$useDueTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useDueTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.healthAnalysisStatusIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$healthAnalysisStatus(), false);
        String realmGet$today = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$today();
        if (realmGet$today != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.todayIndex, rowIndex, realmGet$today, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.todayIndex, rowIndex, false);
        }
        String realmGet$nextOwner = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$nextOwner();
        if (realmGet$nextOwner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextOwnerIndex, rowIndex, realmGet$nextOwner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextOwnerIndex, rowIndex, false);
        }
        String realmGet$leaseDieTime = ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$leaseDieTime();
        if (realmGet$leaseDieTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.leaseDieTimeIndex, rowIndex, realmGet$leaseDieTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.leaseDieTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.flagIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$flag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.healthStatusIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$healthStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, rowIndex, ((LocalRoleInfoEntityRealmProxyInterface) object).realmGet$icon(), false);
        // Returns the new row index.
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate; objects already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            LocalRoleInfoEntity object = (LocalRoleInfoEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed row, following the link one level deeper per step
     * until maxDepth. The cache records the shallowest depth at which each source was copied, so a
     * shared object is copied once but refilled when it is later reached closer to the root.
     */
    public static LocalRoleInfoEntity createDetachedCopy(LocalRoleInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example with maxDepth 1: the root is copied at depth 0, its relationship at depth 1, and
        // any call at depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalRoleInfoEntity unmanagedObject;
        // Seen before at depth 1 and reached now at depth 2: the cached copy is returned as is.
        // Reached now at depth 0: the same object is refilled and 0 is recorded, so its link can
        // be followed one level further.
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalRoleInfoEntity) cachedObject.object;
            }
            unmanagedObject = (LocalRoleInfoEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new LocalRoleInfoEntity();
            // A new entry records the depth at which this source was first copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$username(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$username());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$wearUserId(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$wearUserId());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$nickName(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$nickName());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$gender(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$gender());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$prompt(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$prompt());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$isSugar(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$isSugar());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$headImg(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$headImg());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$phoneNum(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$phoneNum());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$status(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$status());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$insurance(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$insurance());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$vip(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$vip());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$electricity(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$electricity());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$roleRelationship(LocalRoleRelationshipEntityRealmProxy.createDetachedCopy(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$roleRelationship(), currentDepth + 1, maxDepth, cache));
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$hadVersion(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$hadVersion());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$deviceVersion(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$deviceVersion());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$defaultVersion(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$defaultVersion());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$xnAlarm(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$xnAlarm());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$nickNameId(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$nickNameId());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$deviceStatus(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$deviceStatus());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$devicePhoneNum(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$devicePhoneNum());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$dateFlag(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$dateFlag());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$deviceId(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$deviceId());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$removeConcerns(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$removeConcerns());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$isshowmsign(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$isshowmsign());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$provinceId(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$provinceId());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$cityId(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$cityId());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$areaId(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$areaId());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$address(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$address());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$coreId(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$coreId());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$positioning(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$positioning());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$days(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$days());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$useDueSign(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$useDueSign());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$useDueTime(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$useDueTime());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$healthAnalysisStatus(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$healthAnalysisStatus());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$today(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$today());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$nextOwner(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$nextOwner());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$leaseDieTime(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$leaseDieTime());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$flag(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$flag());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$healthStatus(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$healthStatus());
        ((LocalRoleInfoEntityRealmProxyInterface) unmanagedObject).realmSet$icon(((LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$icon());
        // The copy is unmanaged; later edits to it do not reach the row.
        return unmanagedObject;
    }

    /**
     * Lists every field as {name:value} in column order inside "LocalRoleInfoEntity = [...]". The
     * link is printed only as the class name or null, never with its contents.
     */
    @Override
    public String toString() {
        // An invalid object is never read; the placeholder text is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalRoleInfoEntity = [");
        stringBuilder.append("{username:");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wearUserId:");
        stringBuilder.append(realmGet$wearUserId() != null ? realmGet$wearUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickName:");
        stringBuilder.append(realmGet$nickName() != null ? realmGet$nickName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prompt:");
        stringBuilder.append(realmGet$prompt() != null ? realmGet$prompt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSugar:");
        stringBuilder.append(realmGet$isSugar());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headImg:");
        stringBuilder.append(realmGet$headImg() != null ? realmGet$headImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNum:");
        stringBuilder.append(realmGet$phoneNum() != null ? realmGet$phoneNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{insurance:");
        stringBuilder.append(realmGet$insurance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vip:");
        stringBuilder.append(realmGet$vip());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{electricity:");
        stringBuilder.append(realmGet$electricity() != null ? realmGet$electricity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roleRelationship:");
        // The related object's fields are not printed, so this method does not walk into linked
        // objects.
        stringBuilder.append(realmGet$roleRelationship() != null ? "LocalRoleRelationshipEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hadVersion:");
        stringBuilder.append(realmGet$hadVersion() != null ? realmGet$hadVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceVersion:");
        stringBuilder.append(realmGet$deviceVersion() != null ? realmGet$deviceVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultVersion:");
        stringBuilder.append(realmGet$defaultVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xnAlarm:");
        stringBuilder.append(realmGet$xnAlarm());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickNameId:");
        stringBuilder.append(realmGet$nickNameId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceStatus:");
        stringBuilder.append(realmGet$deviceStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{devicePhoneNum:");
        stringBuilder.append(realmGet$devicePhoneNum() != null ? realmGet$devicePhoneNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateFlag:");
        stringBuilder.append(realmGet$dateFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceId:");
        stringBuilder.append(realmGet$deviceId() != null ? realmGet$deviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{removeConcerns:");
        stringBuilder.append(realmGet$removeConcerns());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isshowmsign:");
        stringBuilder.append(realmGet$isshowmsign());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceId:");
        stringBuilder.append(realmGet$provinceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityId:");
        stringBuilder.append(realmGet$cityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{areaId:");
        stringBuilder.append(realmGet$areaId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coreId:");
        stringBuilder.append(realmGet$coreId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{positioning:");
        stringBuilder.append(realmGet$positioning());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{days:");
        stringBuilder.append(realmGet$days());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useDueSign:");
        stringBuilder.append(realmGet$useDueSign());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useDueTime:");
        stringBuilder.append(realmGet$useDueTime() != null ? realmGet$useDueTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{healthAnalysisStatus:");
        stringBuilder.append(realmGet$healthAnalysisStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{today:");
        stringBuilder.append(realmGet$today() != null ? realmGet$today() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextOwner:");
        stringBuilder.append(realmGet$nextOwner() != null ? realmGet$nextOwner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leaseDieTime:");
        stringBuilder.append(realmGet$leaseDieTime() != null ? realmGet$leaseDieTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flag:");
        stringBuilder.append(realmGet$flag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{healthStatus:");
        stringBuilder.append(realmGet$healthStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(realmGet$icon());
        stringBuilder.append("}");
        // Closes the list after icon, the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state filled by realm$injectObjectContext; null before that call.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row, not its values: realm path, table name and row index
     * combined with the 17/31 scheme. Example: path and table name both null with row 3 give
     * 17*31=527, then 527*31=16337, then 16337*31+3=506450.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the index shifted right by 32 folds the high half into the low half before the
        // int cast; row 3 stays 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal when both are proxies of this exact class bound to the same path, table name and row
     * index. Two proxies of one row obtained separately compare equal, and field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A plain LocalRoleInfoEntity is never equal to a proxy, because the classes must match
        // exactly.
        if (o == null || getClass() != o.getClass()) return false;
        LocalRoleInfoEntityRealmProxy other = (LocalRoleInfoEntityRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides last, once realm and table have matched.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
