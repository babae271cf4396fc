/*
 * Maps ShoppingGoodsBean objects onto rows of the class_ShoppingGoodsBean table. A proxy subclass
 * reads and writes its 16 fields directly on a row, and static helpers create, check, fill and
 * copy that table. ShoppingGoodsBeanColumnInfo holds each field's column index; validateTable
 * builds it, and every getter, setter and insert path reads it. A proxy can be used only after
 * realm$injectObjectContext has filled proxyState and columnInfo, and its setters behave
 * differently while proxyState reports the object as under construction. Data comes in from a
 * JSONObject, a streaming JsonReader or an unmanaged bean, and goes out as an unmanaged copy or a
 * string.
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

import solrato.realm.bean.ShoppingGoodsBean;

/**
 * Each realmGet$ and realmSet$ override goes to the row held by proxyState, so a managed object
 * always shows the table's current values. The static methods need no instance: they take a Realm,
 * SharedRealm or reader and work on the class_ShoppingGoodsBean table directly.
 */
public class ShoppingGoodsBeanRealmProxy extends ShoppingGoodsBean
        implements RealmObjectProxy, ShoppingGoodsBeanRealmProxyInterface {

    /**
     * Holds one index per field, looked up by field name in the constructor, so accessors never
     * assume a column's position. The indices are correct only for the table they were read from,
     * so an instance built for one table must not be used against a table with another column
     * layout.
     */
    static final class ShoppingGoodsBeanColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column index of id in the table. This and the 15 longs below are written only by the
         * constructor and copyColumnInfoFrom, and each one is the column argument of every read
         * and write of its field.
         */
        public long idColumn;
        public long goodsTypeColumn;
        public long goodsNameColumn;
        public long goodsHeaderImgColumn;
        public long goodsImgColumn;
        public long goodsInfoColumn;
        public long goodsPledgeColumn;
        public long goodsPledgeNormalColumn;
        public long goodsPledgeDoctorColumn;
        public long deliveryFeeColumn;
        public long skuNumColumn;
        public long useSignColumn;
        public long serviceNameColumn;
        public long servicePriceColumn;
        public long serviceUrlColumn;
        public long goodsRemarksColumn;

        /**
         * Each index is kept in its own field and also under its field name in indicesMap, which
         * goes to setIndicesMap(indicesMap) once all 16 are known.
         */
        ShoppingGoodsBeanColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(16);
            // getValidColumnIndex receives the path and class name as well as the field name, so
            // anything it reports can point to the file and field. If it throws, construction
            // stops here and setIndicesMap is never reached.
            this.idColumn = getValidColumnIndex(path, table, "ShoppingGoodsBean", "id");
            indicesMap.put("id", this.idColumn);

            this.goodsTypeColumn = getValidColumnIndex(path, table, "ShoppingGoodsBean", "goodsType");
            indicesMap.put("goodsType", this.goodsTypeColumn);

            this.goodsNameColumn = getValidColumnIndex(path, table, "ShoppingGoodsBean", "goodsName");
            indicesMap.put("goodsName", this.goodsNameColumn);

            this.goodsHeaderImgColumn = getValidColumnIndex(path, table, "ShoppingGoodsBean", "goodsHeaderImg");
            indicesMap.put("goodsHeaderImg", this.goodsHeaderImgColumn);

            this.goodsImgColumn = getValidColumnIndex(path, table, "ShoppingGoodsBean", "goodsImg");
            indicesMap.put("goodsImg", this.goodsImgColumn);

            this.goodsInfoColumn = getValidColumnIndex(path, table, "ShoppingGoodsBean", "goodsInfo");
            indicesMap.put("goodsInfo", this.goodsInfoColumn);

            this.goodsPledgeColumn = getValidColumnIndex(path, table, "ShoppingGoodsBean", "goodsPledge");
            indicesMap.put("goodsPledge", this.goodsPledgeColumn);

            this.goodsPledgeNormalColumn = getValidColumnIndex(path, table, "ShoppingGoodsBean", "goodsPledgeNormal");
            indicesMap.put("goodsPledgeNormal", this.goodsPledgeNormalColumn);

            this.goodsPledgeDoctorColumn = getValidColumnIndex(path, table, "ShoppingGoodsBean", "goodsPledgeDoctor");
            indicesMap.put("goodsPledgeDoctor", this.goodsPledgeDoctorColumn);

            this.deliveryFeeColumn = getValidColumnIndex(path, table, "ShoppingGoodsBean", "deliveryFee");
            indicesMap.put("deliveryFee", this.deliveryFeeColumn);

            this.skuNumColumn = getValidColumnIndex(path, table, "ShoppingGoodsBean", "skuNum");
            indicesMap.put("skuNum", this.skuNumColumn);

            this.useSignColumn = getValidColumnIndex(path, table, "ShoppingGoodsBean", "useSign");
            indicesMap.put("useSign", this.useSignColumn);

            this.serviceNameColumn = getValidColumnIndex(path, table, "ShoppingGoodsBean", "serviceName");
            indicesMap.put("serviceName", this.serviceNameColumn);

            this.servicePriceColumn = getValidColumnIndex(path, table, "ShoppingGoodsBean", "servicePrice");
            indicesMap.put("servicePrice", this.servicePriceColumn);

            this.serviceUrlColumn = getValidColumnIndex(path, table, "ShoppingGoodsBean", "serviceUrl");
            indicesMap.put("serviceUrl", this.serviceUrlColumn);

            this.goodsRemarksColumn = getValidColumnIndex(path, table, "ShoppingGoodsBean", "goodsRemarks");
            indicesMap.put("goodsRemarks", this.goodsRemarksColumn);

            // Runs only after all 16 puts, so the base class never receives a partial map.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all 16 indices and the indices map with those of src, so an existing instance
         * can be refreshed in place and every holder of this reference sees the new layout. src
         * must be a ShoppingGoodsBeanColumnInfo: the cast below throws ClassCastException before
         * any field changes.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo src) {
            final ShoppingGoodsBeanColumnInfo src1 = (ShoppingGoodsBeanColumnInfo) src;
            this.idColumn = src1.idColumn;
            this.goodsTypeColumn = src1.goodsTypeColumn;
            this.goodsNameColumn = src1.goodsNameColumn;
            this.goodsHeaderImgColumn = src1.goodsHeaderImgColumn;
            this.goodsImgColumn = src1.goodsImgColumn;
            this.goodsInfoColumn = src1.goodsInfoColumn;
            this.goodsPledgeColumn = src1.goodsPledgeColumn;
            this.goodsPledgeNormalColumn = src1.goodsPledgeNormalColumn;
            this.goodsPledgeDoctorColumn = src1.goodsPledgeDoctorColumn;
            this.deliveryFeeColumn = src1.deliveryFeeColumn;
            this.skuNumColumn = src1.skuNumColumn;
            this.useSignColumn = src1.useSignColumn;
            this.serviceNameColumn = src1.serviceNameColumn;
            this.servicePriceColumn = src1.servicePriceColumn;
            this.serviceUrlColumn = src1.serviceUrlColumn;
            this.goodsRemarksColumn = src1.goodsRemarksColumn;

            // Taken after the field copies, so once this returns the 16 fields and the map both
            // describe src1's layout.
            setIndicesMap(src1.getIndicesMap());
        }

        /**
         * Narrows the result of super.clone() to this type, so callers can reach the 16 index
         * fields without a cast of their own.
         */
        @Override
        public final ShoppingGoodsBeanColumnInfo clone() {
            return (ShoppingGoodsBeanColumnInfo) super.clone();
        }

    }

    /**
     * Column indices of the table this proxy reads. realm$injectObjectContext sets it from the
     * object context, and every getter and setter passes one of its fields as the column.
     */
    private ShoppingGoodsBeanColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and exclude list for this proxy. It is null until
     * realm$injectObjectContext runs, and every accessor, hashCode and equals dereference it.
     */
    private ProxyState<ShoppingGoodsBean> proxyState;
    /**
     * The 16 field names in declaration order, handed out by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;

    static {
        final List<String> fieldsNames = new ArrayList<>();
        fieldsNames.add("id");
        fieldsNames.add("goodsType");
        fieldsNames.add("goodsName");
        fieldsNames.add("goodsHeaderImg");
        fieldsNames.add("goodsImg");
        fieldsNames.add("goodsInfo");
        fieldsNames.add("goodsPledge");
        fieldsNames.add("goodsPledgeNormal");
        fieldsNames.add("goodsPledgeDoctor");
        fieldsNames.add("deliveryFee");
        fieldsNames.add("skuNum");
        fieldsNames.add("useSign");
        fieldsNames.add("serviceName");
        fieldsNames.add("servicePrice");
        fieldsNames.add("serviceUrl");
        fieldsNames.add("goodsRemarks");
        // Wrapped as unmodifiable, so getFieldNames can give the same list to every caller without
        // any caller being able to change it. The order matches the column order in initTable and
        // the property order in createRealmObjectSchema.
        FIELD_NAMES = Collections.unmodifiableList(fieldsNames);
    }

    /**
     * Package-private, so instances are made only from within io.realm. setConstructionFinished
     * ends the under-construction phase that every realmSet$ tests first; a setter called before
     * this line takes the table-level branch.
     */
    ShoppingGoodsBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and exclude list from the context in
     * BaseRealm.objectContext into this proxy. Because of the null check, a second call returns at
     * once and never replaces what the first call set. It must run before any getter, setter,
     * hashCode or equals, since all of them read proxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context must already hold this object's realm, row and column info. Its column info
        // is cast to this class's ColumnInfo, so a context prepared for another model class fails
        // here with ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ShoppingGoodsBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ShoppingGoodsBean>(this);
        // The realm and row set here are what every accessor reaches through getRealm$realm() and
        // getRow$realm(). The default-value flag set next decides whether setters called during
        // construction write anything at all.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is touched, so the read happens only once that check has
     * passed. The column is STRING, as validateTable requires, so no conversion takes place and
     * the value comes back as the row gives it.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(String value) {
        // Every setter here has the same two branches. When proxyState.isUnderConstruction() is true, the write goes
        // through the row's table at the row index, and the value is dropped without error if
        // proxyState.getAcceptDefaultValue$realm() is false. Otherwise proxyState.getRealm$realm().checkIfValid() runs first and the value is
        // written on the row itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // In this branch the write is addressed by table and row index rather than through the
            // Row object, and it comes before any validity check.
            final Row row = proxyState.getRow$realm();
            // null goes through setNull instead of setString. The column accepts it because
            // initTable creates every column with its nullable argument set to true.
            if (value == null) {
                row.getTable().setNull(columnInfo.idColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColumn, row.getIndex(), value, true);
            return;
        }

        // Here the validity check comes before either write, so a failed check leaves the cell
        // unchanged.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColumn);
            return;
        }

        // Reached only after checkIfValid has returned. The string is stored as given, with no
        // trimming or length check.
        proxyState.getRow$realm().setString(columnInfo.idColumn, value);
    }

    /**
     * isNull is checked first so that a null cell gives null; getLong returns a primitive long and
     * cannot express null. The stored long is narrowed with (int). The setters write
     * value.intValue(), so values written through this class fit in an int: for example, 42 is
     * stored as 42L and read back as 42.
     */
    @Override
    public Integer realmGet$goodsType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.goodsTypeColumn)) {
            return null;
        }

        // The (int) cast keeps the low 32 bits of the stored long, so only a value written by some
        // other path could fall outside int range here.
        return (int) proxyState.getRow$realm().getLong(columnInfo.goodsTypeColumn);
    }

    /**
     * Same two branches as realmSet$id, but the Integer is unboxed with intValue() and stored as a
     * long. For example, realmSet$goodsType(3) stores 3L in goodsTypeColumn.
     */
    @Override
    public void realmSet$goodsType(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null test must come before the unboxing below, because value.intValue() on null
            // would throw NullPointerException.
            if (value == null) {
                row.getTable().setNull(columnInfo.goodsTypeColumn, row.getIndex(), true);
                return;
            }
            // The int from intValue() widens to the long the table stores, so the value is
            // unchanged.
            row.getTable().setLong(columnInfo.goodsTypeColumn, row.getIndex(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.goodsTypeColumn);
            return;
        }

        // Reached only after checkIfValid has passed and value is known to be non-null.
        proxyState.getRow$realm().setLong(columnInfo.goodsTypeColumn, value.intValue());
    }

    /**
     * Reads goodsNameColumn the same way realmGet$id reads idColumn. Unlike the Integer getters
     * there is no isNull test; the String comes back as the row gives it.
     */
    @Override
    public String realmGet$goodsName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.goodsNameColumn);
    }

    /**
     * realmSet$goodsName("x") on a managed proxy stores "x" in goodsNameColumn, and
     * realmSet$goodsName(null) clears that cell to null. During construction, nothing is written
     * unless the default-value flag is set.
     */
    @Override
    public void realmSet$goodsName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Mirrors the null handling of the managed branch further down, but goes through the
            // table at row.getIndex().
            if (value == null) {
                row.getTable().setNull(columnInfo.goodsNameColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.goodsNameColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.goodsNameColumn);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.goodsNameColumn, value);
    }

    /**
     * Reads goodsHeaderImgColumn after the validity check. The value is returned as stored,
     * without any check of its format.
     */
    @Override
    public String realmGet$goodsHeaderImg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.goodsHeaderImgColumn);
    }

    /**
     * Writes goodsHeaderImgColumn. A null argument becomes a null cell, and any other string is
     * stored unchanged.
     */
    @Override
    public void realmSet$goodsHeaderImg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.goodsHeaderImgColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.goodsHeaderImgColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.goodsHeaderImgColumn);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.goodsHeaderImgColumn, value);
    }

    /**
     * Reads goodsImgColumn after the validity check, with no conversion.
     */
    @Override
    public String realmGet$goodsImg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.goodsImgColumn);
    }

    /**
     * Writes goodsImgColumn using the same construction and managed branches as the other String
     * setters.
     */
    @Override
    public void realmSet$goodsImg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.goodsImgColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.goodsImgColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.goodsImgColumn);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.goodsImgColumn, value);
    }

    /**
     * Reads goodsInfoColumn after the validity check. A proxy whose realm fails checkIfValid never
     * reaches the row read.
     */
    @Override
    public String realmGet$goodsInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.goodsInfoColumn);
    }

    /**
     * Writes goodsInfoColumn. While under construction with the default-value flag false, the call
     * returns without storing anything and without raising an error.
     */
    @Override
    public void realmSet$goodsInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.goodsInfoColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.goodsInfoColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.goodsInfoColumn);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.goodsInfoColumn, value);
    }

    /**
     * Same null-then-narrow read as realmGet$goodsType, on goodsPledgeColumn.
     */
    @Override
    public Integer realmGet$goodsPledge() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.goodsPledgeColumn)) {
            return null;
        }

        return (int) proxyState.getRow$realm().getLong(columnInfo.goodsPledgeColumn);
    }

    /**
     * Stores goodsPledge as a long. realmSet$goodsPledge(0) writes 0L, which stays distinct from
     * null, because null takes the setNull path instead.
     */
    @Override
    public void realmSet$goodsPledge(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.goodsPledgeColumn, row.getIndex(), true);
                return;
            }
            // The final argument is passed the same way in every table-level write made during
            // construction.
            row.getTable().setLong(columnInfo.goodsPledgeColumn, row.getIndex(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.goodsPledgeColumn);
            return;
        }

        proxyState.getRow$realm().setLong(columnInfo.goodsPledgeColumn, value.intValue());
    }

    /**
     * Reads goodsPledgeNormalColumn; a null cell gives null rather than 0.
     */
    @Override
    public Integer realmGet$goodsPledgeNormal() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.goodsPledgeNormalColumn)) {
            return null;
        }

        return (int) proxyState.getRow$realm().getLong(columnInfo.goodsPledgeNormalColumn);
    }

    /**
     * Writes goodsPledgeNormalColumn. A negative value such as -5 is stored as -5L with no range
     * check.
     */
    @Override
    public void realmSet$goodsPledgeNormal(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.goodsPledgeNormalColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.goodsPledgeNormalColumn, row.getIndex(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.goodsPledgeNormalColumn);
            return;
        }

        proxyState.getRow$realm().setLong(columnInfo.goodsPledgeNormalColumn, value.intValue());
    }

    /**
     * Reads goodsPledgeDoctorColumn with the same isNull guard as the other Integer getters.
     */
    @Override
    public Integer realmGet$goodsPledgeDoctor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.goodsPledgeDoctorColumn)) {
            return null;
        }

        return (int) proxyState.getRow$realm().getLong(columnInfo.goodsPledgeDoctorColumn);
    }

    /**
     * Writes goodsPledgeDoctorColumn, following the construction and managed branches of
     * realmSet$goodsType.
     */
    @Override
    public void realmSet$goodsPledgeDoctor(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.goodsPledgeDoctorColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.goodsPledgeDoctorColumn, row.getIndex(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.goodsPledgeDoctorColumn);
            return;
        }

        proxyState.getRow$realm().setLong(columnInfo.goodsPledgeDoctorColumn, value.intValue());
    }

    /**
     * Reads deliveryFeeColumn. The value is returned as an int with no unit conversion, exactly as
     * it was stored.
     */
    @Override
    public Integer realmGet$deliveryFee() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.deliveryFeeColumn)) {
            return null;
        }

        return (int) proxyState.getRow$realm().getLong(columnInfo.deliveryFeeColumn);
    }

    /**
     * Writes deliveryFeeColumn as a long taken from intValue(). null clears the cell, so a fee of
     * 0 and an absent fee stay distinguishable.
     */
    @Override
    public void realmSet$deliveryFee(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deliveryFeeColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.deliveryFeeColumn, row.getIndex(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deliveryFeeColumn);
            return;
        }

        proxyState.getRow$realm().setLong(columnInfo.deliveryFeeColumn, value.intValue());
    }

    /**
     * Reads skuNumColumn; null when the cell holds null.
     */
    @Override
    public Integer realmGet$skuNum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.skuNumColumn)) {
            return null;
        }

        return (int) proxyState.getRow$realm().getLong(columnInfo.skuNumColumn);
    }

    /**
     * realmSet$skuNum(5) on a managed proxy stores 5L, and realmSet$skuNum(null) leaves the cell
     * null.
     */
    @Override
    public void realmSet$skuNum(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.skuNumColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.skuNumColumn, row.getIndex(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skuNumColumn);
            return;
        }

        proxyState.getRow$realm().setLong(columnInfo.skuNumColumn, value.intValue());
    }

    /**
     * Reads useSignColumn as a String. The column is STRING, so whatever is stored there is
     * returned as text, without any parsing.
     */
    @Override
    public String realmGet$useSign() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.useSignColumn);
    }

    /**
     * Writes useSignColumn using the shared String-setter branches.
     */
    @Override
    public void realmSet$useSign(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useSignColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.useSignColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useSignColumn);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.useSignColumn, value);
    }

    /**
     * Reads serviceNameColumn after the validity check.
     */
    @Override
    public String realmGet$serviceName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serviceNameColumn);
    }

    /**
     * Writes serviceNameColumn. null clears the cell, and an empty string is stored as an empty
     * string, not as null.
     */
    @Override
    public void realmSet$serviceName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceNameColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.serviceNameColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceNameColumn);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.serviceNameColumn, value);
    }

    /**
     * Reads servicePriceColumn with the isNull guard, narrowing the stored long with (int).
     */
    @Override
    public Integer realmGet$servicePrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.servicePriceColumn)) {
            return null;
        }

        return (int) proxyState.getRow$realm().getLong(columnInfo.servicePriceColumn);
    }

    /**
     * Writes servicePriceColumn as a long. No scaling is applied, so the caller's integer is
     * stored exactly.
     */
    @Override
    public void realmSet$servicePrice(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.servicePriceColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.servicePriceColumn, row.getIndex(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.servicePriceColumn);
            return;
        }

        proxyState.getRow$realm().setLong(columnInfo.servicePriceColumn, value.intValue());
    }

    /**
     * Reads serviceUrlColumn as stored; the text is not validated.
     */
    @Override
    public String realmGet$serviceUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serviceUrlColumn);
    }

    /**
     * Writes serviceUrlColumn using the same branches as the other String setters.
     */
    @Override
    public void realmSet$serviceUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceUrlColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.serviceUrlColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceUrlColumn);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.serviceUrlColumn, value);
    }

    /**
     * Reads goodsRemarksColumn, the last of the 16 columns in FIELD_NAMES order.
     */
    @Override
    public String realmGet$goodsRemarks() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.goodsRemarksColumn);
    }

    /**
     * Writes goodsRemarksColumn. As with every setter here, an under-construction call with the
     * default-value flag false is silently ignored.
     */
    @Override
    public void realmSet$goodsRemarks(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.goodsRemarksColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.goodsRemarksColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.goodsRemarksColumn);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.goodsRemarksColumn, value);
    }

    /**
     * The table name is the class name with a class_ prefix. initTable and validateTable spell out
     * the same literal, so all three must change together.
     */
    public static String getTableName() {
        return "class_ShoppingGoodsBean";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy; callers can read it but not modify
     * it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Adds ShoppingGoodsBean and its 16 properties only when the schema lacks that class. If the
     * class is already present, the existing entry is returned as it is, without comparing its
     * properties to the list below. String fields map to STRING and Integer fields to INTEGER.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("ShoppingGoodsBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("ShoppingGoodsBean");
            realmObjectSchema.add(new Property("id", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("goodsType", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("goodsName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("goodsHeaderImg", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("goodsImg", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("goodsInfo", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("goodsPledge", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("goodsPledgeNormal", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("goodsPledgeDoctor", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("deliveryFee", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("skuNum", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("useSign", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("serviceName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("servicePrice", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("serviceUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("goodsRemarks", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("ShoppingGoodsBean");
    }

    /**
     * Creates the table with 16 columns in FIELD_NAMES order when the shared realm lacks it. An
     * existing table is returned untouched, whatever its columns; column layout is checked in
     * validateTable, not here.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_ShoppingGoodsBean")) {
            Table table = sharedRealm.getTable("class_ShoppingGoodsBean");
            // The third argument is true for every column, which is the property validateTable
            // later tests with isColumnNullable for each field.
            table.addColumn(RealmFieldType.STRING, "id", true);
            table.addColumn(RealmFieldType.INTEGER, "goodsType", true);
            table.addColumn(RealmFieldType.STRING, "goodsName", true);
            table.addColumn(RealmFieldType.STRING, "goodsHeaderImg", true);
            table.addColumn(RealmFieldType.STRING, "goodsImg", true);
            table.addColumn(RealmFieldType.STRING, "goodsInfo", true);
            table.addColumn(RealmFieldType.INTEGER, "goodsPledge", true);
            table.addColumn(RealmFieldType.INTEGER, "goodsPledgeNormal", true);
            table.addColumn(RealmFieldType.INTEGER, "goodsPledgeDoctor", true);
            table.addColumn(RealmFieldType.INTEGER, "deliveryFee", true);
            table.addColumn(RealmFieldType.INTEGER, "skuNum", true);
            table.addColumn(RealmFieldType.STRING, "useSign", true);
            table.addColumn(RealmFieldType.STRING, "serviceName", true);
            table.addColumn(RealmFieldType.INTEGER, "servicePrice", true);
            table.addColumn(RealmFieldType.STRING, "serviceUrl", true);
            table.addColumn(RealmFieldType.STRING, "goodsRemarks", true);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_ShoppingGoodsBean");
    }

    /**
     * Checks that the stored table matches this class, failing with RealmMigrationNeededException
     * at the first difference, and returns column indices read from that table. When
     * allowExtraColumns is true, additional columns are tolerated; when it is false, the table
     * must have exactly 16. Missing columns, wrong types, a primary key or a non-nullable column
     * are always rejected.
     */
    public static ShoppingGoodsBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ShoppingGoodsBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ShoppingGoodsBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ShoppingGoodsBean");
        // For example, 15 columns throws "expected 16 but was 15". With 18 columns,
        // allowExtraColumns false throws, while allowExtraColumns true logs a debug line and goes
        // on to the per-field checks.
        final long columnCount = table.getColumnCount();
        if (columnCount != 16L) {
            if (columnCount < 16L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 16 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 16 but was " + columnCount);
            }
            RealmLog.debug("Field count is more than expected - expected 16 but was %1$d", columnCount);
        }
        // Built from every column of the table, extras included, so the containsKey and type
        // checks below find fields whatever their position. Any extra columns sit in this map but
        // are never checked.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because isColumnNullable below needs each field's
        // column index, which only this object holds.
        final ShoppingGoodsBeanColumnInfo columnInfo = new ShoppingGoodsBeanColumnInfo(sharedRealm.getPath(), table);

        // A table for which table.hasPrimaryKey() is true is rejected outright, and the message names the
        // column at index table.getPrimaryKey().
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field passes three checks in turn: present, then the expected type, then table.isColumnNullable on
        // its column. The first failure throws, so one exception reports only the first mismatch
        // in field order.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The message names the type the field expects, not the type found. If id were stored as
        // INTEGER, this check throws "Invalid type 'String' for field 'id'".
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // String fields that fail the nullable test get the "is required" wording. The Integer
        // fields below get a message about null support and the primitive type instead.
        if (!table.isColumnNullable(columnInfo.idColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("goodsType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'goodsType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'goodsType' in existing Realm file.");
        }
        // The Integer fields are boxed, so they need a nullable column. A column stored as
        // non-nullable fails here even when its type matches.
        if (!table.isColumnNullable(columnInfo.goodsTypeColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'goodsType' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'goodsType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("goodsName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'goodsName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'goodsName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.goodsNameColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'goodsName' is required. Either set @Required to field 'goodsName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("goodsHeaderImg")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'goodsHeaderImg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsHeaderImg") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'goodsHeaderImg' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.goodsHeaderImgColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'goodsHeaderImg' is required. Either set @Required to field 'goodsHeaderImg' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("goodsImg")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'goodsImg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsImg") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'goodsImg' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.goodsImgColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'goodsImg' is required. Either set @Required to field 'goodsImg' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("goodsInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'goodsInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsInfo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'goodsInfo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.goodsInfoColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'goodsInfo' is required. Either set @Required to field 'goodsInfo' or migrate using RealmObjectSchema.setNullable().");
        }
        // goodsPledge and the three fields after it use the same three checks with INTEGER as the
        // expected type.
        if (!columnTypes.containsKey("goodsPledge")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'goodsPledge' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsPledge") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'goodsPledge' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.goodsPledgeColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'goodsPledge' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'goodsPledge' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("goodsPledgeNormal")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'goodsPledgeNormal' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsPledgeNormal") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'goodsPledgeNormal' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.goodsPledgeNormalColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'goodsPledgeNormal' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'goodsPledgeNormal' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("goodsPledgeDoctor")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'goodsPledgeDoctor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsPledgeDoctor") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'goodsPledgeDoctor' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.goodsPledgeDoctorColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'goodsPledgeDoctor' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'goodsPledgeDoctor' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("deliveryFee")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deliveryFee' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deliveryFee") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'deliveryFee' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deliveryFeeColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deliveryFee' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'deliveryFee' or migrate using RealmObjectSchema.setNullable().");
        }
        // skuNum is the last Integer field before the run of String fields useSign and
        // serviceName.
        if (!columnTypes.containsKey("skuNum")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'skuNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("skuNum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'skuNum' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.skuNumColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'skuNum' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'skuNum' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("useSign")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'useSign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("useSign") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'useSign' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.useSignColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'useSign' is required. Either set @Required to field 'useSign' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("serviceName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'serviceName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("serviceName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'serviceName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.serviceNameColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'serviceName' is required. Either set @Required to field 'serviceName' or migrate using RealmObjectSchema.setNullable().");
        }
        // servicePrice is an INTEGER field between two STRING fields, so its type check differs
        // from its neighbours'.
        if (!columnTypes.containsKey("servicePrice")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'servicePrice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("servicePrice") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'servicePrice' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.servicePriceColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'servicePrice' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'servicePrice' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("serviceUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'serviceUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("serviceUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'serviceUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.serviceUrlColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'serviceUrl' is required. Either set @Required to field 'serviceUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        // goodsRemarks is checked last. An error here means all 15 earlier fields have already
        // passed.
        if (!columnTypes.containsKey("goodsRemarks")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'goodsRemarks' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsRemarks") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'goodsRemarks' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.goodsRemarksColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'goodsRemarks' is required. Either set @Required to field 'goodsRemarks' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all 16 fields have passed. The indices come from this table, so they
        // fit this file even if its columns are in another order than FIELD_NAMES.
        return columnInfo;
    }

    /**
     * Creates one new managed object, then copies onto it each of the 16 keys that json contains,
     * through the proxy setters. Keys absent from json are not touched, and keys the schema lacks
     * are ignored. For example, {"id":"a","goodsType":null,"extra":1} sets id to a, sets goodsType
     * to null and never reads extra.
     */
    @SuppressWarnings("cast")
    public static ShoppingGoodsBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // An empty exclude list means no field is left out when the object is created.
        final List<String> excludeFields = Collections.emptyList();
        // The object is made before any key is read. If a getString or getInt below throws
        // JSONException, the exception leaves this method after the object exists and some of its
        // fields may already be set.
        ShoppingGoodsBean obj = realm.createObjectInternal(ShoppingGoodsBean.class, true, excludeFields);
        if (json.has("id")) {
            // isNull is tested before getString, so an explicit JSON null is stored as a null
            // field rather than read as a value.
            if (json.isNull("id")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("goodsType")) {
            // getInt throws JSONException when the value cannot be read as a number. The (int)
            // cast changes nothing, since getInt already returns an int.
            if (json.isNull("goodsType")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsType(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsType((int) json.getInt("goodsType"));
            }
        }
        if (json.has("goodsName")) {
            if (json.isNull("goodsName")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsName(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsName((String) json.getString("goodsName"));
            }
        }
        if (json.has("goodsHeaderImg")) {
            if (json.isNull("goodsHeaderImg")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsHeaderImg(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsHeaderImg((String) json.getString("goodsHeaderImg"));
            }
        }
        if (json.has("goodsImg")) {
            if (json.isNull("goodsImg")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsImg(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsImg((String) json.getString("goodsImg"));
            }
        }
        if (json.has("goodsInfo")) {
            if (json.isNull("goodsInfo")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsInfo(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsInfo((String) json.getString("goodsInfo"));
            }
        }
        // The Integer keys below follow the goodsType pattern: JSON null becomes a null cell, and
        // anything else goes through getInt.
        if (json.has("goodsPledge")) {
            if (json.isNull("goodsPledge")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsPledge(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsPledge((int) json.getInt("goodsPledge"));
            }
        }
        if (json.has("goodsPledgeNormal")) {
            if (json.isNull("goodsPledgeNormal")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsPledgeNormal(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsPledgeNormal((int) json.getInt("goodsPledgeNormal"));
            }
        }
        if (json.has("goodsPledgeDoctor")) {
            if (json.isNull("goodsPledgeDoctor")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsPledgeDoctor(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsPledgeDoctor((int) json.getInt("goodsPledgeDoctor"));
            }
        }
        if (json.has("deliveryFee")) {
            if (json.isNull("deliveryFee")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$deliveryFee(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$deliveryFee((int) json.getInt("deliveryFee"));
            }
        }
        // skuNum is read with getInt like the other Integer keys, so its value is whatever getInt
        // yields for the JSON value.
        if (json.has("skuNum")) {
            if (json.isNull("skuNum")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$skuNum(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$skuNum((int) json.getInt("skuNum"));
            }
        }
        if (json.has("useSign")) {
            if (json.isNull("useSign")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$useSign(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$useSign((String) json.getString("useSign"));
            }
        }
        if (json.has("serviceName")) {
            if (json.isNull("serviceName")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$serviceName(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$serviceName((String) json.getString("serviceName"));
            }
        }
        if (json.has("servicePrice")) {
            if (json.isNull("servicePrice")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$servicePrice(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$servicePrice((int) json.getInt("servicePrice"));
            }
        }
        if (json.has("serviceUrl")) {
            if (json.isNull("serviceUrl")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$serviceUrl(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$serviceUrl((String) json.getString("serviceUrl"));
            }
        }
        // goodsRemarks is the last key read. Since the keys are read in FIELD_NAMES order, an
        // earlier key's failure stops the method before any later key is read.
        if (json.has("goodsRemarks")) {
            if (json.isNull("goodsRemarks")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsRemarks(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsRemarks((String) json.getString("goodsRemarks"));
            }
        }
        // Returns the managed object created at the start, not a copy.
        return obj;
    }

    /**
     * Reads exactly one JSON object from reader, from its opening brace to its closing brace, then
     * stores it as a new managed object. Unknown names are skipped, and absent names leave the
     * bean's field as its constructor left it. If a name appears twice, the later value wins,
     * because each occurrence calls the setter again.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ShoppingGoodsBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // obj is a plain ShoppingGoodsBean, so the realmSet$ calls below run on the bean itself.
        // It is passed to realm.copyToRealm only once the whole JSON object has been read.
        final ShoppingGoodsBean obj = new ShoppingGoodsBean();
        ShoppingGoodsBeanRealmProxyInterface objProxy = (ShoppingGoodsBeanRealmProxyInterface) obj;
        // beginObject throws if the next token is not the start of an object, so reader must be
        // positioned at one.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek is used first so that a JSON null is consumed with skipValue; calling
                // nextString on a null token would throw IllegalStateException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("goodsType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$goodsType(null);
                } else {
                    // nextInt throws NumberFormatException when the value cannot be held exactly
                    // in an int, such as 2.5. JsonReader also accepts a quoted number such as "7"
                    // here.
                    objProxy.realmSet$goodsType((int) reader.nextInt());
                }
            } else if (name.equals("goodsName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$goodsName(null);
                } else {
                    objProxy.realmSet$goodsName((String) reader.nextString());
                }
            } else if (name.equals("goodsHeaderImg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$goodsHeaderImg(null);
                } else {
                    objProxy.realmSet$goodsHeaderImg((String) reader.nextString());
                }
            } else if (name.equals("goodsImg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$goodsImg(null);
                } else {
                    objProxy.realmSet$goodsImg((String) reader.nextString());
                }
            } else if (name.equals("goodsInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$goodsInfo(null);
                } else {
                    objProxy.realmSet$goodsInfo((String) reader.nextString());
                }
            } else if (name.equals("goodsPledge")) {
                // The remaining Integer names use the same peek, skip-or-nextInt pattern as
                // goodsType.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$goodsPledge(null);
                } else {
                    objProxy.realmSet$goodsPledge((int) reader.nextInt());
                }
            } else if (name.equals("goodsPledgeNormal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$goodsPledgeNormal(null);
                } else {
                    objProxy.realmSet$goodsPledgeNormal((int) reader.nextInt());
                }
            } else if (name.equals("goodsPledgeDoctor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$goodsPledgeDoctor(null);
                } else {
                    objProxy.realmSet$goodsPledgeDoctor((int) reader.nextInt());
                }
            } else if (name.equals("deliveryFee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deliveryFee(null);
                } else {
                    objProxy.realmSet$deliveryFee((int) reader.nextInt());
                }
            } else if (name.equals("skuNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$skuNum(null);
                } else {
                    // A quoted whole number such as "12" is also accepted here, because nextInt
                    // parses a string token.
                    objProxy.realmSet$skuNum((int) reader.nextInt());
                }
            } else if (name.equals("useSign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$useSign(null);
                } else {
                    objProxy.realmSet$useSign((String) reader.nextString());
                }
            } else if (name.equals("serviceName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serviceName(null);
                } else {
                    objProxy.realmSet$serviceName((String) reader.nextString());
                }
            } else if (name.equals("servicePrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$servicePrice(null);
                } else {
                    objProxy.realmSet$servicePrice((int) reader.nextInt());
                }
            } else if (name.equals("serviceUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serviceUrl(null);
                } else {
                    objProxy.realmSet$serviceUrl((String) reader.nextString());
                }
            } else if (name.equals("goodsRemarks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$goodsRemarks(null);
                } else {
                    // nextString also accepts a bare number token and returns its text, so a
                    // numeric goodsRemarks is stored as a string.
                    objProxy.realmSet$goodsRemarks((String) reader.nextString());
                }
            } else {
                // skipValue consumes the whole value, including nested arrays and objects, so the
                // loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // endObject must see the closing brace. After it, reader is positioned past this object,
        // ready for whatever the caller reads next.
        reader.endObject();
        // The bean is stored only now, after every name has been read. A malformed value throws
        // earlier and leaves nothing in the realm from this call. The managed result of
        // copyToRealm is returned, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given bean. The thread check comes first, so an object
     * owned by a realm on another thread throws IllegalArgumentException even if its path matches.
     * Next, an object already in a realm with the same path is returned as it is. After that, a
     * cache hit is returned. Only otherwise is a new copy made.
     */
    public static ShoppingGoodsBean copyOrUpdate(Realm realm, ShoppingGoodsBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Compared by threadId of the two realms. An unmanaged bean, or a proxy whose
                // realm is null, never reaches this check.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm1 = proxy.realmGet$proxyState().getRealm$realm();
                // When both realms report the same getPath() string, the object is returned as it is,
                // and no second row is made.
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps a source object to the managed copy made earlier in the same pass, so
        // passing the same bean twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShoppingGoodsBean) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Makes one new managed object from newObject, unless cache already has one for it. All 16
     * fields are read through the source's getters, so the source may be either a plain bean or a
     * proxy of another realm.
     */
    public static ShoppingGoodsBean copy(Realm realm, ShoppingGoodsBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShoppingGoodsBean) cachedRealmObject;
        } else {
            // An empty exclude list means no field is left out; the new object is made before any
            // field is read from newObject.
            ShoppingGoodsBean realmObject = realm.createObjectInternal(ShoppingGoodsBean.class, false, Collections.<String>emptyList());
            // Put into cache before the fields are copied, so any later lookup of newObject in the
            // same cache returns this object instead of making a second copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ShoppingGoodsBeanRealmProxyInterface realmObjectSource = (ShoppingGoodsBeanRealmProxyInterface) newObject;
            ShoppingGoodsBeanRealmProxyInterface realmObjectCopy = (ShoppingGoodsBeanRealmProxyInterface) realmObject;

            // Each value goes from a getter on the source to the matching setter on the copy.
            // Nulls pass through, so a null field on the source becomes a null cell.
            realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
            realmObjectCopy.realmSet$goodsType(realmObjectSource.realmGet$goodsType());
            realmObjectCopy.realmSet$goodsName(realmObjectSource.realmGet$goodsName());
            realmObjectCopy.realmSet$goodsHeaderImg(realmObjectSource.realmGet$goodsHeaderImg());
            realmObjectCopy.realmSet$goodsImg(realmObjectSource.realmGet$goodsImg());
            realmObjectCopy.realmSet$goodsInfo(realmObjectSource.realmGet$goodsInfo());
            realmObjectCopy.realmSet$goodsPledge(realmObjectSource.realmGet$goodsPledge());
            realmObjectCopy.realmSet$goodsPledgeNormal(realmObjectSource.realmGet$goodsPledgeNormal());
            realmObjectCopy.realmSet$goodsPledgeDoctor(realmObjectSource.realmGet$goodsPledgeDoctor());
            realmObjectCopy.realmSet$deliveryFee(realmObjectSource.realmGet$deliveryFee());
            realmObjectCopy.realmSet$skuNum(realmObjectSource.realmGet$skuNum());
            realmObjectCopy.realmSet$useSign(realmObjectSource.realmGet$useSign());
            realmObjectCopy.realmSet$serviceName(realmObjectSource.realmGet$serviceName());
            realmObjectCopy.realmSet$servicePrice(realmObjectSource.realmGet$servicePrice());
            realmObjectCopy.realmSet$serviceUrl(realmObjectSource.realmGet$serviceUrl());
            realmObjectCopy.realmSet$goodsRemarks(realmObjectSource.realmGet$goodsRemarks());
            return realmObject;
        }
    }

    /**
     * An object already held by this realm (same getPath()) returns its current row index and adds
     * nothing. Anything else appends exactly one row, whose index goes into cache and is returned.
     */
    public static long insert(Realm realm, ShoppingGoodsBean object, Map<RealmModel, Long> cache) {
        // Same three-part test as copyOrUpdate, minus the thread check: a proxy with a non-null
        // realm whose path equals this realm's path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table pointer and column info are fetched once per call. The native calls below
        // write directly into the table by pointer, column and row index.
        Table table = realm.getTable(ShoppingGoodsBean.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingGoodsBeanColumnInfo columnInfo = (ShoppingGoodsBeanColumnInfo) realm.schema.getColumnInfo(ShoppingGoodsBean.class);
        // Adds exactly one empty row. Unlike the iterator form, this method does not consult cache
        // before adding, so calling it twice with the same bean adds two rows.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        String realmGet$id = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$id();
        // Null fields are skipped rather than written as null, so their cells keep whatever the
        // new empty row holds. For example, a bean with only id set gets one write, to idColumn.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
        }

        Integer realmGet$goodsType = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsType();
        if (realmGet$goodsType != null) {
            // longValue() widens the int, so the stored value is unchanged.
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsTypeColumn, rowIndex, realmGet$goodsType.longValue(), false);
        }

        String realmGet$goodsName = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsName();
        if (realmGet$goodsName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsNameColumn, rowIndex, realmGet$goodsName, false);
        }

        String realmGet$goodsHeaderImg = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsHeaderImg();
        if (realmGet$goodsHeaderImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsHeaderImgColumn, rowIndex, realmGet$goodsHeaderImg, false);
        }

        String realmGet$goodsImg = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsImg();
        if (realmGet$goodsImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsImgColumn, rowIndex, realmGet$goodsImg, false);
        }

        String realmGet$goodsInfo = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsInfo();
        if (realmGet$goodsInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsInfoColumn, rowIndex, realmGet$goodsInfo, false);
        }

        Integer realmGet$goodsPledge = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsPledge();
        if (realmGet$goodsPledge != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeColumn, rowIndex, realmGet$goodsPledge.longValue(), false);
        }

        Integer realmGet$goodsPledgeNormal = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsPledgeNormal();
        if (realmGet$goodsPledgeNormal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeNormalColumn, rowIndex, realmGet$goodsPledgeNormal.longValue(), false);
        }

        Integer realmGet$goodsPledgeDoctor = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsPledgeDoctor();
        if (realmGet$goodsPledgeDoctor != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeDoctorColumn, rowIndex, realmGet$goodsPledgeDoctor.longValue(), false);
        }

        Integer realmGet$deliveryFee = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$deliveryFee();
        if (realmGet$deliveryFee != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.deliveryFeeColumn, rowIndex, realmGet$deliveryFee.longValue(), false);
        }

        Integer realmGet$skuNum = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$skuNum();
        if (realmGet$skuNum != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.skuNumColumn, rowIndex, realmGet$skuNum.longValue(), false);
        }

        String realmGet$useSign = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$useSign();
        if (realmGet$useSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useSignColumn, rowIndex, realmGet$useSign, false);
        }

        String realmGet$serviceName = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$serviceName();
        if (realmGet$serviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNameColumn, rowIndex, realmGet$serviceName, false);
        }

        Integer realmGet$servicePrice = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$servicePrice();
        if (realmGet$servicePrice != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.servicePriceColumn, rowIndex, realmGet$servicePrice.longValue(), false);
        }

        String realmGet$serviceUrl = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$serviceUrl();
        if (realmGet$serviceUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceUrlColumn, rowIndex, realmGet$serviceUrl, false);
        }

        String realmGet$goodsRemarks = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsRemarks();
        if (realmGet$goodsRemarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsRemarksColumn, rowIndex, realmGet$goodsRemarks, false);
        }

        // The returned index is the same value put into cache for this object.
        return rowIndex;
    }

    /**
     * Adds one row per distinct object in objects, using a single table pointer and column info
     * for the whole run. An empty iterator adds nothing. Each element is cast to
     * ShoppingGoodsBean, so an element of another model class throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ShoppingGoodsBean.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingGoodsBeanColumnInfo columnInfo = (ShoppingGoodsBeanColumnInfo) realm.schema.getColumnInfo(ShoppingGoodsBean.class);
        ShoppingGoodsBean object = null;
        while (objects.hasNext()) {
            object = (ShoppingGoodsBean) objects.next();
            // Objects already in cache are passed over, so duplicates add only one row: the
            // iterator a, b, a adds two rows, not three.
            if(!cache.containsKey(object)) {
                // An object already in this realm gets its existing row index recorded in cache
                // and adds no row; continue moves to the next element.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // One row per object not yet seen. Its index goes into cache before any field is
                // written.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                String realmGet$id = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$id();
                // As in the single-object insert, null fields are left unwritten on the new row.
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
                }

                Integer realmGet$goodsType = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsType();
                if (realmGet$goodsType != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.goodsTypeColumn, rowIndex, realmGet$goodsType.longValue(), false);
                }

                String realmGet$goodsName = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsName();
                if (realmGet$goodsName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsNameColumn, rowIndex, realmGet$goodsName, false);
                }

                String realmGet$goodsHeaderImg = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsHeaderImg();
                if (realmGet$goodsHeaderImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsHeaderImgColumn, rowIndex, realmGet$goodsHeaderImg, false);
                }

                String realmGet$goodsImg = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsImg();
                if (realmGet$goodsImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsImgColumn, rowIndex, realmGet$goodsImg, false);
                }

                String realmGet$goodsInfo = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsInfo();
                if (realmGet$goodsInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsInfoColumn, rowIndex, realmGet$goodsInfo, false);
                }

                Integer realmGet$goodsPledge = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsPledge();
                if (realmGet$goodsPledge != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeColumn, rowIndex, realmGet$goodsPledge.longValue(), false);
                }

                Integer realmGet$goodsPledgeNormal = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsPledgeNormal();
                if (realmGet$goodsPledgeNormal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeNormalColumn, rowIndex, realmGet$goodsPledgeNormal.longValue(), false);
                }

                Integer realmGet$goodsPledgeDoctor = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsPledgeDoctor();
                if (realmGet$goodsPledgeDoctor != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeDoctorColumn, rowIndex, realmGet$goodsPledgeDoctor.longValue(), false);
                }

                Integer realmGet$deliveryFee = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$deliveryFee();
                if (realmGet$deliveryFee != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.deliveryFeeColumn, rowIndex, realmGet$deliveryFee.longValue(), false);
                }

                Integer realmGet$skuNum = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$skuNum();
                if (realmGet$skuNum != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.skuNumColumn, rowIndex, realmGet$skuNum.longValue(), false);
                }

                String realmGet$useSign = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$useSign();
                if (realmGet$useSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useSignColumn, rowIndex, realmGet$useSign, false);
                }

                String realmGet$serviceName = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$serviceName();
                if (realmGet$serviceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceNameColumn, rowIndex, realmGet$serviceName, false);
                }

                Integer realmGet$servicePrice = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$servicePrice();
                if (realmGet$servicePrice != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.servicePriceColumn, rowIndex, realmGet$servicePrice.longValue(), false);
                }

                String realmGet$serviceUrl = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$serviceUrl();
                if (realmGet$serviceUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceUrlColumn, rowIndex, realmGet$serviceUrl, false);
                }

                String realmGet$goodsRemarks = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsRemarks();
                if (realmGet$goodsRemarks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsRemarksColumn, rowIndex, realmGet$goodsRemarks, false);
                }
            }
        }
    }

    /**
     * Returns the existing index for an object already in this realm; otherwise it adds one row,
     * exactly as insert does. Unlike insert, it writes every field: a null value becomes an
     * explicit nativeSetNull, so this method sets each of the new row's 16 cells.
     */
    public static long insertOrUpdate(Realm realm, ShoppingGoodsBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ShoppingGoodsBean.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingGoodsBeanColumnInfo columnInfo = (ShoppingGoodsBeanColumnInfo) realm.schema.getColumnInfo(ShoppingGoodsBean.class);
        // The index is recorded in cache before the writes, matching insert.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        String realmGet$id = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
        } else {
            // Here null is written explicitly rather than skipped, so the cell ends up null
            // regardless of what the empty row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
        }
        Integer realmGet$goodsType = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsType();
        if (realmGet$goodsType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsTypeColumn, rowIndex, realmGet$goodsType.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsTypeColumn, rowIndex, false);
        }
        String realmGet$goodsName = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsName();
        if (realmGet$goodsName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsNameColumn, rowIndex, realmGet$goodsName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsNameColumn, rowIndex, false);
        }
        String realmGet$goodsHeaderImg = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsHeaderImg();
        if (realmGet$goodsHeaderImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsHeaderImgColumn, rowIndex, realmGet$goodsHeaderImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsHeaderImgColumn, rowIndex, false);
        }
        String realmGet$goodsImg = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsImg();
        if (realmGet$goodsImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsImgColumn, rowIndex, realmGet$goodsImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsImgColumn, rowIndex, false);
        }
        String realmGet$goodsInfo = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsInfo();
        if (realmGet$goodsInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsInfoColumn, rowIndex, realmGet$goodsInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsInfoColumn, rowIndex, false);
        }
        Integer realmGet$goodsPledge = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsPledge();
        if (realmGet$goodsPledge != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeColumn, rowIndex, realmGet$goodsPledge.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsPledgeColumn, rowIndex, false);
        }
        Integer realmGet$goodsPledgeNormal = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsPledgeNormal();
        if (realmGet$goodsPledgeNormal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeNormalColumn, rowIndex, realmGet$goodsPledgeNormal.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsPledgeNormalColumn, rowIndex, false);
        }
        Integer realmGet$goodsPledgeDoctor = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsPledgeDoctor();
        if (realmGet$goodsPledgeDoctor != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeDoctorColumn, rowIndex, realmGet$goodsPledgeDoctor.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsPledgeDoctorColumn, rowIndex, false);
        }
        Integer realmGet$deliveryFee = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$deliveryFee();
        if (realmGet$deliveryFee != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.deliveryFeeColumn, rowIndex, realmGet$deliveryFee.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deliveryFeeColumn, rowIndex, false);
        }
        Integer realmGet$skuNum = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$skuNum();
        if (realmGet$skuNum != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.skuNumColumn, rowIndex, realmGet$skuNum.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skuNumColumn, rowIndex, false);
        }
        String realmGet$useSign = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$useSign();
        if (realmGet$useSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useSignColumn, rowIndex, realmGet$useSign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useSignColumn, rowIndex, false);
        }
        String realmGet$serviceName = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$serviceName();
        if (realmGet$serviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNameColumn, rowIndex, realmGet$serviceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceNameColumn, rowIndex, false);
        }
        Integer realmGet$servicePrice = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$servicePrice();
        if (realmGet$servicePrice != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.servicePriceColumn, rowIndex, realmGet$servicePrice.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.servicePriceColumn, rowIndex, false);
        }
        String realmGet$serviceUrl = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$serviceUrl();
        if (realmGet$serviceUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceUrlColumn, rowIndex, realmGet$serviceUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceUrlColumn, rowIndex, false);
        }
        String realmGet$goodsRemarks = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsRemarks();
        if (realmGet$goodsRemarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsRemarksColumn, rowIndex, realmGet$goodsRemarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsRemarksColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate. It skips objects already in cache, records objects of this
     * realm by their own index, and gives every other object a new row with all 16 cells written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ShoppingGoodsBean.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingGoodsBeanColumnInfo columnInfo = (ShoppingGoodsBeanColumnInfo) realm.schema.getColumnInfo(ShoppingGoodsBean.class);
        ShoppingGoodsBean object = null;
        while (objects.hasNext()) {
            object = (ShoppingGoodsBean) objects.next();
            // The cache test gives the same de-duplication as the iterator insert: a repeated
            // object adds no further row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // A new row for each unseen object that is not already in this realm.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                String realmGet$id = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
                } else {
                    // Null fields become explicit null cells, the one way this loop differs from
                    // the iterator insert.
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
                }
                Integer realmGet$goodsType = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsType();
                if (realmGet$goodsType != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.goodsTypeColumn, rowIndex, realmGet$goodsType.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goodsTypeColumn, rowIndex, false);
                }
                String realmGet$goodsName = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsName();
                if (realmGet$goodsName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsNameColumn, rowIndex, realmGet$goodsName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goodsNameColumn, rowIndex, false);
                }
                String realmGet$goodsHeaderImg = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsHeaderImg();
                if (realmGet$goodsHeaderImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsHeaderImgColumn, rowIndex, realmGet$goodsHeaderImg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goodsHeaderImgColumn, rowIndex, false);
                }
                String realmGet$goodsImg = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsImg();
                if (realmGet$goodsImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsImgColumn, rowIndex, realmGet$goodsImg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goodsImgColumn, rowIndex, false);
                }
                String realmGet$goodsInfo = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsInfo();
                if (realmGet$goodsInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsInfoColumn, rowIndex, realmGet$goodsInfo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goodsInfoColumn, rowIndex, false);
                }
                Integer realmGet$goodsPledge = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsPledge();
                if (realmGet$goodsPledge != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeColumn, rowIndex, realmGet$goodsPledge.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goodsPledgeColumn, rowIndex, false);
                }
                Integer realmGet$goodsPledgeNormal = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsPledgeNormal();
                if (realmGet$goodsPledgeNormal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeNormalColumn, rowIndex, realmGet$goodsPledgeNormal.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goodsPledgeNormalColumn, rowIndex, false);
                }
                Integer realmGet$goodsPledgeDoctor = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsPledgeDoctor();
                if (realmGet$goodsPledgeDoctor != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeDoctorColumn, rowIndex, realmGet$goodsPledgeDoctor.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goodsPledgeDoctorColumn, rowIndex, false);
                }
                Integer realmGet$deliveryFee = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$deliveryFee();
                if (realmGet$deliveryFee != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.deliveryFeeColumn, rowIndex, realmGet$deliveryFee.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deliveryFeeColumn, rowIndex, false);
                }
                Integer realmGet$skuNum = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$skuNum();
                if (realmGet$skuNum != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.skuNumColumn, rowIndex, realmGet$skuNum.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.skuNumColumn, rowIndex, false);
                }
                String realmGet$useSign = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$useSign();
                if (realmGet$useSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useSignColumn, rowIndex, realmGet$useSign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.useSignColumn, rowIndex, false);
                }
                String realmGet$serviceName = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$serviceName();
                if (realmGet$serviceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceNameColumn, rowIndex, realmGet$serviceName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceNameColumn, rowIndex, false);
                }
                Integer realmGet$servicePrice = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$servicePrice();
                if (realmGet$servicePrice != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.servicePriceColumn, rowIndex, realmGet$servicePrice.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.servicePriceColumn, rowIndex, false);
                }
                String realmGet$serviceUrl = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$serviceUrl();
                if (realmGet$serviceUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceUrlColumn, rowIndex, realmGet$serviceUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceUrlColumn, rowIndex, false);
                }
                String realmGet$goodsRemarks = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsRemarks();
                if (realmGet$goodsRemarks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsRemarksColumn, rowIndex, realmGet$goodsRemarks, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goodsRemarksColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged ShoppingGoodsBean holding the values of realmObject. Returns null when
     * realmObject is null or currentDepth exceeds maxDepth: with maxDepth 0, depth 0 makes a copy
     * and depth 1 returns null. The cache makes every source object map to a single copy across
     * one detaching pass.
     */
    public static ShoppingGoodsBean createDetachedCopy(ShoppingGoodsBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShoppingGoodsBean unmanagedObject;
        // A cache hit at currentDepth 3 with minDepth 2 returns the cached copy as it is. At
        // currentDepth 1, the same copy is filled again and minDepth drops to 1.
        if (cachedObject != null) {
            // Reuse the cached copy, or refill it when it was cached at a deeper level.
            if (currentDepth >= cachedObject.minDepth) {
                return (ShoppingGoodsBean) cachedObject.object;
            } else {
                unmanagedObject = (ShoppingGoodsBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new ShoppingGoodsBean();
            // Cached before the fields are read, with currentDepth as its minDepth, so a later
            // request at the same or a deeper level returns this object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ShoppingGoodsBeanRealmProxyInterface unmanagedCopy = (ShoppingGoodsBeanRealmProxyInterface) unmanagedObject;
        ShoppingGoodsBeanRealmProxyInterface realmSource = (ShoppingGoodsBeanRealmProxyInterface) realmObject;
        // Values go through the source getters, so each read needs the source to pass its validity
        // check. The copy receives them through its own setters.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$goodsType(realmSource.realmGet$goodsType());
        unmanagedCopy.realmSet$goodsName(realmSource.realmGet$goodsName());
        unmanagedCopy.realmSet$goodsHeaderImg(realmSource.realmGet$goodsHeaderImg());
        unmanagedCopy.realmSet$goodsImg(realmSource.realmGet$goodsImg());
        unmanagedCopy.realmSet$goodsInfo(realmSource.realmGet$goodsInfo());
        unmanagedCopy.realmSet$goodsPledge(realmSource.realmGet$goodsPledge());
        unmanagedCopy.realmSet$goodsPledgeNormal(realmSource.realmGet$goodsPledgeNormal());
        unmanagedCopy.realmSet$goodsPledgeDoctor(realmSource.realmGet$goodsPledgeDoctor());
        unmanagedCopy.realmSet$deliveryFee(realmSource.realmGet$deliveryFee());
        unmanagedCopy.realmSet$skuNum(realmSource.realmGet$skuNum());
        unmanagedCopy.realmSet$useSign(realmSource.realmGet$useSign());
        unmanagedCopy.realmSet$serviceName(realmSource.realmGet$serviceName());
        unmanagedCopy.realmSet$servicePrice(realmSource.realmGet$servicePrice());
        unmanagedCopy.realmSet$serviceUrl(realmSource.realmGet$serviceUrl());
        unmanagedCopy.realmSet$goodsRemarks(realmSource.realmGet$goodsRemarks());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first so that an invalid object gives a fixed string instead of reaching getters
        // that would run checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The result has the form ShoppingGoodsBean = [{id:…},{goodsType:…},…], with a null field
        // shown as the word null and the entries in FIELD_NAMES order.
        StringBuilder stringBuilder = new StringBuilder("ShoppingGoodsBean = [");
        stringBuilder.append("{id:");
        // Each getter is called twice, once for the null test and once for the value, so each
        // field is read from the row twice.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsType:");
        stringBuilder.append(realmGet$goodsType() != null ? realmGet$goodsType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsName:");
        stringBuilder.append(realmGet$goodsName() != null ? realmGet$goodsName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsHeaderImg:");
        stringBuilder.append(realmGet$goodsHeaderImg() != null ? realmGet$goodsHeaderImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsImg:");
        stringBuilder.append(realmGet$goodsImg() != null ? realmGet$goodsImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsInfo:");
        stringBuilder.append(realmGet$goodsInfo() != null ? realmGet$goodsInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsPledge:");
        stringBuilder.append(realmGet$goodsPledge() != null ? realmGet$goodsPledge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsPledgeNormal:");
        stringBuilder.append(realmGet$goodsPledgeNormal() != null ? realmGet$goodsPledgeNormal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsPledgeDoctor:");
        stringBuilder.append(realmGet$goodsPledgeDoctor() != null ? realmGet$goodsPledgeDoctor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryFee:");
        stringBuilder.append(realmGet$deliveryFee() != null ? realmGet$deliveryFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skuNum:");
        stringBuilder.append(realmGet$skuNum() != null ? realmGet$skuNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useSign:");
        stringBuilder.append(realmGet$useSign() != null ? realmGet$useSign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceName:");
        stringBuilder.append(realmGet$serviceName() != null ? realmGet$serviceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{servicePrice:");
        stringBuilder.append(realmGet$servicePrice() != null ? realmGet$servicePrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceUrl:");
        stringBuilder.append(realmGet$serviceUrl() != null ? realmGet$serviceUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsRemarks:");
        stringBuilder.append(realmGet$goodsRemarks() != null ? realmGet$goodsRemarks() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the field as it is, which is null until realm$injectObjectContext has run.
     * copyOrUpdate, insert and insertOrUpdate call this on any RealmObjectProxy they are given.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash comes from the row's identity (the getPath() string of the realm, the table name and the
     * row index), not from the field values. Two proxies on the same row therefore hash alike,
     * even after a field changes, and these are the same three parts equals compares.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17 and 31 combining: result is ((17·31 + hash(path))·31 + hash(table))·31 +
        // folded index, with int overflow wrapping.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Index 7 gives 7. Index 4294967299 (2^32 + 3) gives
        // (2^32 + 3) XOR 1 = 2^32 + 2, which the cast keeps as 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same getPath() string, same table name and
     * same row index. Field values are never compared. Because of the getClass check, a plain
     * ShoppingGoodsBean never equals a proxy, even with identical fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShoppingGoodsBeanRealmProxy aShoppingGoods = (ShoppingGoodsBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aShoppingGoods.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and one null with one non-null
        // counts as different. The table-name comparison below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aShoppingGoods.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name have already matched.
        if (proxyState.getRow$realm().getIndex() != aShoppingGoods.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
