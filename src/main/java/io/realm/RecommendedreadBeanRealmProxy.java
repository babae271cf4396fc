/*
 * Backs the RecommendedreadBean model with a table named class_RecommendedreadBean of 14 columns:
 * nine nullable strings and five non-nullable ints. A proxy instance reads and writes each field
 * straight through its row. It uses column indices held in the nested column-info type, which
 * validateTable builds after checking the table's column count, names, types and nullability.
 * Static methods move data between forms: JSON objects and streams into managed objects, plain
 * beans into managed objects or raw native rows, and any bean back into a plain bean. The caches
 * passed into these methods map each source object to one result. realm$injectObjectContext must
 * set proxyState and columnInfo before any accessor runs.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.RecommendedreadBean;

/**
 * Subclasses the bean and overrides its realmGet$ and realmSet$ accessors, so a managed instance
 * keeps its field values in a table row rather than in Java fields. The row, the owning realm and
 * the construction flags live in proxyState, and the column positions live in columnInfo. Both are
 * filled by realm$injectObjectContext, and every instance method dereferences them without a null
 * check.
 */
public class RecommendedreadBeanRealmProxy extends RecommendedreadBean
        implements RealmObjectProxy, RecommendedreadBeanRealmProxyInterface {

    /**
     * Holds one long column index per persisted field of this class, so accessors and the static
     * insert methods can address a column by number instead of by name on every access.
     * validateTable creates it for the table. Proxies receive an instance through
     * context.getColumnInfo(), and the insert methods fetch one through
     * realm.schema.getColumnInfo.
     */
    static final class RecommendedreadBeanColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each of the 14 fields is the index of the column with the matching name, found in the
         * constructor or copied over by copyColumnInfoFrom. They are public and non-final so
         * copyColumnInfoFrom can overwrite them in place. A wrong value in any of them would make
         * the accessors read or write a different column.
         */
        public long coverImgIndex;
        public long createTimeIndex;
        public long readCountIndex;
        public long likeCountIndex;
        public long idIndex;
        public long shareIconIndex;
        public long shareIdIndex;
        public long shareInfoIndex;
        public long shareTitleIndex;
        public long titleIndex;
        public long colectIdIndex;
        public long likeIdIndex;
        public long isCollectIndex;
        public long totalIndex;

        /**
         * Takes the realm path and the table to search. The path and the class name are passed to
         * getValidColumnIndex together with each field name. validateTable calls this after its
         * column-count check and its column-type map, and before it checks the fields one by one.
         */
        RecommendedreadBeanColumnInfo(String path, Table table) {
            // The capacity of 14 matches the field count. Each name maps to the index just looked
            // up, and the map is handed to setIndicesMap only after all 14 are in.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(14);
            this.coverImgIndex = getValidColumnIndex(path, table, "RecommendedreadBean", "coverImg");
            indicesMap.put("coverImg", this.coverImgIndex);
            this.createTimeIndex = getValidColumnIndex(path, table, "RecommendedreadBean", "createTime");
            indicesMap.put("createTime", this.createTimeIndex);
            this.readCountIndex = getValidColumnIndex(path, table, "RecommendedreadBean", "readCount");
            indicesMap.put("readCount", this.readCountIndex);
            this.likeCountIndex = getValidColumnIndex(path, table, "RecommendedreadBean", "likeCount");
            indicesMap.put("likeCount", this.likeCountIndex);
            this.idIndex = getValidColumnIndex(path, table, "RecommendedreadBean", "id");
            indicesMap.put("id", this.idIndex);
            this.shareIconIndex = getValidColumnIndex(path, table, "RecommendedreadBean", "shareIcon");
            indicesMap.put("shareIcon", this.shareIconIndex);
            this.shareIdIndex = getValidColumnIndex(path, table, "RecommendedreadBean", "shareId");
            indicesMap.put("shareId", this.shareIdIndex);
            this.shareInfoIndex = getValidColumnIndex(path, table, "RecommendedreadBean", "shareInfo");
            indicesMap.put("shareInfo", this.shareInfoIndex);
            this.shareTitleIndex = getValidColumnIndex(path, table, "RecommendedreadBean", "shareTitle");
            indicesMap.put("shareTitle", this.shareTitleIndex);
            this.titleIndex = getValidColumnIndex(path, table, "RecommendedreadBean", "title");
            indicesMap.put("title", this.titleIndex);
            this.colectIdIndex = getValidColumnIndex(path, table, "RecommendedreadBean", "colectId");
            indicesMap.put("colectId", this.colectIdIndex);
            this.likeIdIndex = getValidColumnIndex(path, table, "RecommendedreadBean", "likeId");
            indicesMap.put("likeId", this.likeIdIndex);
            this.isCollectIndex = getValidColumnIndex(path, table, "RecommendedreadBean", "isCollect");
            indicesMap.put("isCollect", this.isCollectIndex);
            this.totalIndex = getValidColumnIndex(path, table, "RecommendedreadBean", "total");
            indicesMap.put("total", this.totalIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this object in place rather than returning a new one, so any code already
         * holding a reference to this instance sees the source's indices after the call.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo src) {
            // The cast throws ClassCastException if src is any other ColumnInfo type. All 14
            // indices are copied, then setIndicesMap(srcInfo.getIndicesMap()) carries over the source's map. A field added
            // to the class must be copied here as well.
            final RecommendedreadBeanColumnInfo srcInfo = (RecommendedreadBeanColumnInfo) src;
            this.coverImgIndex = srcInfo.coverImgIndex;
            this.createTimeIndex = srcInfo.createTimeIndex;
            this.readCountIndex = srcInfo.readCountIndex;
            this.likeCountIndex = srcInfo.likeCountIndex;
            this.idIndex = srcInfo.idIndex;
            this.shareIconIndex = srcInfo.shareIconIndex;
            this.shareIdIndex = srcInfo.shareIdIndex;
            this.shareInfoIndex = srcInfo.shareInfoIndex;
            this.shareTitleIndex = srcInfo.shareTitleIndex;
            this.titleIndex = srcInfo.titleIndex;
            this.colectIdIndex = srcInfo.colectIdIndex;
            this.likeIdIndex = srcInfo.likeIdIndex;
            this.isCollectIndex = srcInfo.isCollectIndex;
            this.totalIndex = srcInfo.totalIndex;

            setIndicesMap(srcInfo.getIndicesMap());
        }

        /**
         * The covariant return type lets a caller get a RecommendedreadBeanColumnInfo back without
         * casting. The cast here narrows whatever super.clone() is declared to return.
         */
        @Override
        public final RecommendedreadBeanColumnInfo clone() {
            return (RecommendedreadBeanColumnInfo) super.clone();
        }

    }
    /**
     * Column indices used by every accessor of this instance. Assigned from the object context in
     * realm$injectObjectContext, and not replaced afterwards by any code in this class.
     */
    private RecommendedreadBeanColumnInfo columnInfo;
    /**
     * Links this proxy to its realm, its row and the construction settings. It stays null until
     * realm$injectObjectContext runs, and that method tests it for null to tell whether it has
     * already run.
     */
    private ProxyState<RecommendedreadBean> proxyState;
    /**
     * Persisted field names in the same order that createRealmObjectSchema and initTable add them.
     * getFieldNames hands out this list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The list is filled once when the class loads and then wrapped by
        // Collections.unmodifiableList. A caller of getFieldNames that tries to add or remove a
        // name gets UnsupportedOperationException instead of changing the shared list.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("coverImg");
        fieldNames.add("createTime");
        fieldNames.add("readCount");
        fieldNames.add("likeCount");
        fieldNames.add("id");
        fieldNames.add("shareIcon");
        fieldNames.add("shareId");
        fieldNames.add("shareInfo");
        fieldNames.add("shareTitle");
        fieldNames.add("title");
        fieldNames.add("colectId");
        fieldNames.add("likeId");
        fieldNames.add("isCollect");
        fieldNames.add("total");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so code outside io.realm cannot call it directly. proxyState is
     * dereferenced here without a check, so realm$injectObjectContext must already have set it
     * before this body runs. Marking construction finished sends every later setter call down the
     * checked, row-level write path instead of the table-level one.
     */
    RecommendedreadBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the realm, row, column info and construction settings for a new proxy from
     * BaseRealm.objectContext. Because of the early return, a second call does nothing: the values
     * present at the first call stay, and later context values are ignored.
     */
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast throws ClassCastException if the context holds column info that is not a
        // RecommendedreadBeanColumnInfo.
        this.columnInfo = (RecommendedreadBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RecommendedreadBean>(this);
        // The realm and row are stored first. The acceptDefaultValue flag set after them is what
        // every setter consults while the object is under construction to decide whether a write
        // takes effect.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter calls getRealm$realm().checkIfValid() before reading its column. A null String stored in the column is
     * returned as null.
     */
    public String realmGet$coverImg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.coverImgIndex);
    }

    /**
     * Two write paths, chosen by proxyState.isUnderConstruction(). The first writes through the row's table by row
     * index; the second writes through the row itself after the same getRealm$realm().checkIfValid() call the getters
     * make. In both paths null goes to a call of its own rather than to the String setter.
     */
    public void realmSet$coverImg(String value) {
        if (proxyState.isUnderConstruction()) {
            // If proxyState.getAcceptDefaultValue$realm() is false, the write is dropped without an exception and the row
            // keeps its old value.
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coverImgIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.coverImgIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.coverImgIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.coverImgIndex, value);
            }
        }
    }

    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createTimeIndex);
    }

    public void realmSet$createTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createTimeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createTimeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.createTimeIndex, value);
            }
        }
    }

    public int realmGet$readCount() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, and the (int) cast keeps its low 32 bits. Values written by
        // realmSet$readCount start as an int, so the cast returns them unchanged; for example 42
        // is stored as 42L and read back as 42. The other int getters read the same way.
        return (int) proxyState.getRow$realm().getLong(columnInfo.readCountIndex);
    }

    /**
     * The int is widened to long with no loss. There is no null branch because an int cannot be
     * null. The early return on a false proxyState.getAcceptDefaultValue$realm() applies here too.
     */
    public void realmSet$readCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.readCountIndex, row.getIndex(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.readCountIndex, (long) value);
        }
    }

    public int realmGet$likeCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.likeCountIndex);
    }

    public void realmSet$likeCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.likeCountIndex, row.getIndex(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.likeCountIndex, (long) value);
        }
    }

    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
        }
    }

    public String realmGet$shareIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareIconIndex);
    }

    public void realmSet$shareIcon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareIconIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shareIconIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shareIconIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.shareIconIndex, value);
            }
        }
    }

    public String realmGet$shareId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareIdIndex);
    }

    public void realmSet$shareId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shareIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shareIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.shareIdIndex, value);
            }
        }
    }

    public String realmGet$shareInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareInfoIndex);
    }

    public void realmSet$shareInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareInfoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shareInfoIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shareInfoIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.shareInfoIndex, value);
            }
        }
    }

    public String realmGet$shareTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareTitleIndex);
    }

    public void realmSet$shareTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shareTitleIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shareTitleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.shareTitleIndex, value);
            }
        }
    }

    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
            }
        }
    }

    public String realmGet$colectId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colectIdIndex);
    }

    public void realmSet$colectId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colectIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.colectIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.colectIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.colectIdIndex, value);
            }
        }
    }

    public String realmGet$likeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.likeIdIndex);
    }

    public void realmSet$likeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.likeIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.likeIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.likeIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.likeIdIndex, value);
            }
        }
    }

    public int realmGet$isCollect() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isCollectIndex);
    }

    public void realmSet$isCollect(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isCollectIndex, row.getIndex(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isCollectIndex, (long) value);
        }
    }

    public int realmGet$total() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalIndex);
    }

    public void realmSet$total(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalIndex, row.getIndex(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.totalIndex, (long) value);
        }
    }

    /**
     * Registers the 14 properties of this class in realmSchema if the class is not there yet, and
     * returns the new entry. If the class is already there, the existing entry is returned
     * untouched. Calling this twice therefore does not add the properties twice, and it does not
     * compare them with the ones already present.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RecommendedreadBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RecommendedreadBean");
            // Every property is either STRING or INTEGER. The last constructor argument is false
            // for the nine STRING properties and true for the five INTEGER ones, the same string
            // and int split that initTable makes with its nullable flag.
            realmObjectSchema.add(new Property("coverImg", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("createTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("readCount", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("likeCount", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("shareIcon", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("shareId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("shareInfo", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("shareTitle", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("title", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("colectId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("likeId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isCollect", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("total", RealmFieldType.INTEGER, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("RecommendedreadBean");
    }

    /**
     * Creates the class_RecommendedreadBean table with its 14 columns, but only when the shared
     * realm has no table by that name. The table returned by getTable, for a name that hasTable
     * just reported missing, is the one that receives the columns.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RecommendedreadBean")) {
            Table table = sharedRealm.getTable("class_RecommendedreadBean");
            // String columns are added with true as the third argument and INTEGER columns with
            // false. validateTable later requires exactly this split: isColumnNullable must be
            // true for each string column and false for each int column, or it throws.
            table.addColumn(RealmFieldType.STRING, "coverImg", true);
            table.addColumn(RealmFieldType.STRING, "createTime", true);
            table.addColumn(RealmFieldType.INTEGER, "readCount", false);
            table.addColumn(RealmFieldType.INTEGER, "likeCount", false);
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "shareIcon", true);
            table.addColumn(RealmFieldType.STRING, "shareId", true);
            table.addColumn(RealmFieldType.STRING, "shareInfo", true);
            table.addColumn(RealmFieldType.STRING, "shareTitle", true);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.STRING, "colectId", true);
            table.addColumn(RealmFieldType.STRING, "likeId", true);
            table.addColumn(RealmFieldType.INTEGER, "isCollect", false);
            table.addColumn(RealmFieldType.INTEGER, "total", false);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned without its columns being checked. validateTable is the
        // method that checks them.
        return sharedRealm.getTable("class_RecommendedreadBean");
    }

    /**
     * Checks that an existing table still matches this class and, if it does, returns the column
     * indices for it. Each check below ends in RealmMigrationNeededException carrying
     * sharedRealm.getPath(). Only an excess of columns can be tolerated, and only when
     * allowExtraColumns is true.
     */
    public static RecommendedreadBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RecommendedreadBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RecommendedreadBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RecommendedreadBean");
        // The column count is checked first. With 13 columns the method throws at once, and 14
        // passes silently. With 15 it either throws or, when allowExtraColumns is true, logs at
        // debug level and goes on. Extra columns get no further checks, but each of the 14
        // expected ones must still be present.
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
        // Maps each column name in the table, extra ones included, to its type, so the presence
        // and type checks below are map lookups.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The indices are looked up here, before the per-field checks below. The nullability
        // checks need them, since isColumnNullable takes an index rather than a name.
        final RecommendedreadBeanColumnInfo columnInfo = new RecommendedreadBeanColumnInfo(sharedRealm.getPath(), table);

        // This class declares no primary key, so any primary key on the table fails validation.
        // The message names the key's column through getPrimaryKey and getColumnName.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        // Each field passes three checks in order: present, right type, then nullability. String
        // fields must pass table.isColumnNullable on their column and int fields must fail it. The first failure
        // throws, so one call reports only one problem.
        if (!columnTypes.containsKey("coverImg")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'coverImg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Enum constants are compared by identity. A column present under the right name but
        // holding any other type, for example INTEGER instead of STRING, fails here.
        if (columnTypes.get("coverImg") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'coverImg' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.coverImgIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'coverImg' is required. Either set @Required to field 'coverImg' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("readCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'readCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("readCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'readCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.readCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'readCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'readCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("likeCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'likeCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("likeCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'likeCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.likeCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'likeCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'likeCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("shareId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shareId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'shareId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.shareIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shareId' is required. Either set @Required to field 'shareId' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("colectId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'colectId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("colectId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'colectId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.colectIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'colectId' is required. Either set @Required to field 'colectId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("likeId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'likeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("likeId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'likeId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.likeIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'likeId' is required. Either set @Required to field 'likeId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isCollect")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isCollect' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isCollect") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isCollect' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isCollectIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isCollect' does support null values in the existing Realm file. Use corresponding boxed type for field 'isCollect' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("total")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'total' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("total") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'total' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.totalIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'total' does support null values in the existing Realm file. Use corresponding boxed type for field 'total' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only after all 14 fields passed their presence, type and nullability checks. The
        // returned object carries the indices looked up before those checks.
        return columnInfo;
    }

    /**
     * The table name is the class name with a class_ prefix, the same literal that initTable and
     * validateTable use. If the literal were changed in only one of these places, those methods
     * would look at different tables.
     */
    public static String getTableName() {
        return "class_RecommendedreadBean";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy, so every call returns the same
     * instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object and fills it from json one key at a time, in the fixed field
     * order. An absent key leaves its field as the new object has it, and a key not among the 14
     * is ignored. A JSON null clears a String field but throws for an int field.
     */
    @SuppressWarnings("cast")
    public static RecommendedreadBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Nothing is excluded. createObjectInternal runs before any key is read, so it has already
        // been called by the time a bad value makes this method throw.
        final List<String> excludeFields = Collections.emptyList();
        RecommendedreadBean obj = realm.createObjectInternal(RecommendedreadBean.class, true, excludeFields);
        // has and isNull are checked separately because a missing key and a key with a JSON null
        // value are handled differently: a missing key leaves the field alone, while null writes
        // null. getString turns a non-string value into its text, so a JSON number 5 is stored as
        // "5".
        if (json.has("coverImg")) {
            if (json.isNull("coverImg")) {
                ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$coverImg(null);
            } else {
                ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$coverImg((String) json.getString("coverImg"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$createTime(null);
            } else {
                ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$createTime((String) json.getString("createTime"));
            }
        }
        // An int field cannot hold null, so a JSON null throws IllegalArgumentException. By then
        // coverImg and createTime, if present in json, have already been written to the object.
        if (json.has("readCount")) {
            if (json.isNull("readCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'readCount' to null.");
            } else {
                ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$readCount((int) json.getInt("readCount"));
            }
        }
        // getInt coerces the value: a JSON 3.7 becomes 3 and a string "12" becomes 12. A value
        // that is not numeric makes it throw JSONException, which this method declares.
        if (json.has("likeCount")) {
            if (json.isNull("likeCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'likeCount' to null.");
            } else {
                ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$likeCount((int) json.getInt("likeCount"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("shareIcon")) {
            if (json.isNull("shareIcon")) {
                ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareIcon(null);
            } else {
                ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareIcon((String) json.getString("shareIcon"));
            }
        }
        if (json.has("shareId")) {
            if (json.isNull("shareId")) {
                ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareId(null);
            } else {
                ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareId((String) json.getString("shareId"));
            }
        }
        if (json.has("shareInfo")) {
            if (json.isNull("shareInfo")) {
                ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareInfo(null);
            } else {
                ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareInfo((String) json.getString("shareInfo"));
            }
        }
        if (json.has("shareTitle")) {
            if (json.isNull("shareTitle")) {
                ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareTitle(null);
            } else {
                ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareTitle((String) json.getString("shareTitle"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("colectId")) {
            if (json.isNull("colectId")) {
                ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$colectId(null);
            } else {
                ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$colectId((String) json.getString("colectId"));
            }
        }
        if (json.has("likeId")) {
            if (json.isNull("likeId")) {
                ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$likeId(null);
            } else {
                ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$likeId((String) json.getString("likeId"));
            }
        }
        if (json.has("isCollect")) {
            if (json.isNull("isCollect")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCollect' to null.");
            } else {
                ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$isCollect((int) json.getInt("isCollect"));
            }
        }
        if (json.has("total")) {
            if (json.isNull("total")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'total' to null.");
            } else {
                ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$total((int) json.getInt("total"));
            }
        }
        // The managed instance from createObjectInternal, with every present key applied.
        return obj;
    }

    /**
     * Reads exactly one JSON object from reader, which must be positioned at that object's start,
     * since beginObject is called first. When the method returns normally, the reader is just past
     * the object's closing brace.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static RecommendedreadBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The fields are gathered on a plain RecommendedreadBean, not on a proxy, so these
        // realmSet$ calls run the bean's own methods. The object is passed to realm.copyToRealm(obj) only
        // after endObject, once the whole JSON object has been read.
        final RecommendedreadBean obj = new RecommendedreadBean();
        reader.beginObject();
        // Keys may arrive in any order. A key that appears twice is applied twice to the plain
        // bean, so its last value is the one passed on to copyToRealm.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // For each String field, a JSON null is consumed with skipValue so the reader moves
            // past it, and then null is stored. Otherwise nextString reads the value; for a JSON
            // number it returns the number's text, so 7 becomes "7".
            if (name.equals("coverImg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$coverImg(null);
                } else {
                    ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$coverImg((String) reader.nextString());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$createTime(null);
                } else {
                    ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$createTime((String) reader.nextString());
                }
            } else if (name.equals("readCount")) {
                // An explicit null for an int field throws after its token is skipped. endObject
                // is then never reached and nothing is passed to realm.copyToRealm. A value that is not an
                // exact int, such as 1.5, makes nextInt throw NumberFormatException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'readCount' to null.");
                } else {
                    ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$readCount((int) reader.nextInt());
                }
            } else if (name.equals("likeCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'likeCount' to null.");
                } else {
                    ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$likeCount((int) reader.nextInt());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("shareIcon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareIcon(null);
                } else {
                    ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareIcon((String) reader.nextString());
                }
            } else if (name.equals("shareId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareId(null);
                } else {
                    ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareId((String) reader.nextString());
                }
            } else if (name.equals("shareInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareInfo(null);
                } else {
                    ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareInfo((String) reader.nextString());
                }
            } else if (name.equals("shareTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareTitle(null);
                } else {
                    ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareTitle((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("colectId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$colectId(null);
                } else {
                    ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$colectId((String) reader.nextString());
                }
            } else if (name.equals("likeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$likeId(null);
                } else {
                    ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$likeId((String) reader.nextString());
                }
            } else if (name.equals("isCollect")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCollect' to null.");
                } else {
                    ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$isCollect((int) reader.nextInt());
                }
            } else if (name.equals("total")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'total' to null.");
                } else {
                    ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$total((int) reader.nextInt());
                }
            } else {
                // Keys that match none of the 14 names are skipped together with their whole
                // value, nested objects and arrays included, so unknown data does not stop the
                // read.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. It runs only after hasNext reports no more names.
        reader.endObject();
        // copyToRealm writes the plain bean into the realm and returns the managed object, which
        // is what the caller receives. obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for object in realm. Objects from another thread's realm are
     * rejected, and objects already in this realm are returned unchanged. An object already copied
     * under this cache returns the earlier copy, and anything else goes to copy.
     */
    public static RecommendedreadBean copyOrUpdate(Realm realm, RecommendedreadBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            //noinspection CyclicEntityReference
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object whose getRealm$realm() has the same getPath() as this realm is returned unchanged. Plain
            // beans and proxies whose getRealm$realm() is null fall through to the copy.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object. A hit means this object was already copied
        // during the same operation, so the earlier managed object is returned and no second row
        // is made.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RecommendedreadBean) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates one new managed object and copies all 14 field values into it from newObject. The
     * values are read through newObject's own realmGet$ methods, which for a plain bean return its
     * Java fields.
     */
    public static RecommendedreadBean copy(Realm realm, RecommendedreadBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache is checked here as well because copy is public and can be called without going
        // through copyOrUpdate.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (RecommendedreadBean) realmObjectProxy;
        }
        RecommendedreadBean realmObject = realm.createObjectInternal(RecommendedreadBean.class, false, Collections.<String>emptyList());
        // The new object is cached before any field is copied, so from this point on a lookup for
        // newObject in the same cache returns this object rather than making another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$coverImg(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$coverImg());
        ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$createTime(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$createTime());
        ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$readCount(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$readCount());
        ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$likeCount(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$likeCount());
        ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$id(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$id());
        ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$shareIcon(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$shareIcon());
        ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$shareId(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$shareId());
        ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$shareInfo(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$shareInfo());
        ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$shareTitle(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$shareTitle());
        ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$title(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$title());
        ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$colectId(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$colectId());
        ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$likeId(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$likeId());
        ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$isCollect(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$isCollect());
        ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$total(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$total());
        // The managed copy; newObject is only read, never written.
        return realmObject;
    }

    /**
     * Writes object as a new row through native table calls instead of proxy setters, and returns
     * the row index. A String field that is null is not written at all, so that column keeps
     * whatever the empty row was created with. Int fields are always written.
     */
    public static long insert(Realm realm, RecommendedreadBean object, Map<RealmModel, Long> cache) {
        // An object whose getRealm$realm() has the same getPath() as realm gets no new row, and its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column info are fetched once. Every native call
        // below takes the pointer, a column index and the row index.
        Table table = realm.getTable(RecommendedreadBean.class);
        long tableNativePtr = table.getNativePtr();
        RecommendedreadBeanColumnInfo columnInfo = (RecommendedreadBeanColumnInfo) realm.schema.getColumnInfo(RecommendedreadBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        // The row index is cached as soon as the row exists, before its fields are written, so for
        // the rest of the operation the cache maps object to this row.
        cache.put(object, rowIndex);
        String realmGet$coverImg = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$coverImg();
        if (realmGet$coverImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, rowIndex, realmGet$coverImg, false);
        }
        String realmGet$createTime = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
        }
        // The int from the getter is widened to the long that nativeSetLong takes, which loses
        // nothing.
        Table.nativeSetLong(tableNativePtr, columnInfo.readCountIndex, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$readCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$likeCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$shareIcon = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
        }
        String realmGet$shareId = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareId();
        if (realmGet$shareId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIdIndex, rowIndex, realmGet$shareId, false);
        }
        String realmGet$shareInfo = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
        }
        String realmGet$shareTitle = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
        }
        String realmGet$title = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$colectId = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$colectId();
        if (realmGet$colectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colectIdIndex, rowIndex, realmGet$colectId, false);
        }
        String realmGet$likeId = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$likeId();
        if (realmGet$likeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeIdIndex, rowIndex, realmGet$likeId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$isCollect(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$total(), false);
        // The index of the row just added. For an object already in this realm, the earlier return
        // gives its existing row instead.
        return rowIndex;
    }

    /**
     * Applies the same row-writing steps as the single-object insert to each object from the
     * iterator. The table, pointer and column info are looked up once before the loop rather than
     * once per object.
     */
    public static void insert(Realm realm, java.util.Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RecommendedreadBean.class);
        long tableNativePtr = table.getNativePtr();
        RecommendedreadBeanColumnInfo columnInfo = (RecommendedreadBeanColumnInfo) realm.schema.getColumnInfo(RecommendedreadBean.class);
        RecommendedreadBean object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model of another class.
            object = (RecommendedreadBean) objects.next();
            // An object already in the cache is skipped, so an object that appears twice in the
            // iterator gets one row. For the sequence a, b, a, two rows are added.
            if(!cache.containsKey(object)) {
                // An object already stored in this realm gets no new row. Its existing row index
                // is recorded in the cache, and the loop moves on to the next object.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                String realmGet$coverImg = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$coverImg();
                if (realmGet$coverImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, rowIndex, realmGet$coverImg, false);
                }
                String realmGet$createTime = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.readCountIndex, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$readCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$likeCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$id(), false);
                String realmGet$shareIcon = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareIcon();
                if (realmGet$shareIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
                }
                String realmGet$shareId = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareId();
                if (realmGet$shareId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareIdIndex, rowIndex, realmGet$shareId, false);
                }
                String realmGet$shareInfo = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareInfo();
                if (realmGet$shareInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
                }
                String realmGet$shareTitle = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareTitle();
                if (realmGet$shareTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
                }
                String realmGet$title = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$colectId = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$colectId();
                if (realmGet$colectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colectIdIndex, rowIndex, realmGet$colectId, false);
                }
                String realmGet$likeId = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$likeId();
                if (realmGet$likeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.likeIdIndex, rowIndex, realmGet$likeId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$isCollect(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$total(), false);
            }
        }
    }

    /**
     * Handles null Strings differently from insert: here a null is written with nativeSetNull, so
     * all 14 columns of the new row are set explicitly. Like insert, it adds a new row with
     * nativeAddEmptyRow for any object that is not already in this realm.
     */
    public static long insertOrUpdate(Realm realm, RecommendedreadBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RecommendedreadBean.class);
        long tableNativePtr = table.getNativePtr();
        RecommendedreadBeanColumnInfo columnInfo = (RecommendedreadBeanColumnInfo) realm.schema.getColumnInfo(RecommendedreadBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        String realmGet$coverImg = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$coverImg();
        if (realmGet$coverImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, rowIndex, realmGet$coverImg, false);
        } else {
            // A null String becomes an explicit null in the column, rather than leaving the column
            // as it was in the empty row.
            Table.nativeSetNull(tableNativePtr, columnInfo.coverImgIndex, rowIndex, false);
        }
        String realmGet$createTime = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
        }
        // Int fields have no null case, so these three calls match the ones in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.readCountIndex, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$readCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$likeCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$shareIcon = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, rowIndex, false);
        }
        String realmGet$shareId = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareId();
        if (realmGet$shareId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIdIndex, rowIndex, realmGet$shareId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareIdIndex, rowIndex, false);
        }
        String realmGet$shareInfo = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, false);
        }
        String realmGet$shareTitle = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, false);
        }
        String realmGet$title = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$colectId = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$colectId();
        if (realmGet$colectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colectIdIndex, rowIndex, realmGet$colectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colectIdIndex, rowIndex, false);
        }
        String realmGet$likeId = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$likeId();
        if (realmGet$likeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeIdIndex, rowIndex, realmGet$likeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likeIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$isCollect(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$total(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It does one table lookup up front and then, for each object,
     * the same cache check, same-realm shortcut and row write with explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, java.util.Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RecommendedreadBean.class);
        long tableNativePtr = table.getNativePtr();
        RecommendedreadBeanColumnInfo columnInfo = (RecommendedreadBeanColumnInfo) realm.schema.getColumnInfo(RecommendedreadBean.class);
        RecommendedreadBean object = null;
        while (objects.hasNext()) {
            object = (RecommendedreadBean) objects.next();
            // Objects already in the cache are skipped, so each distinct object yields at most one
            // new row per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                String realmGet$coverImg = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$coverImg();
                if (realmGet$coverImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, rowIndex, realmGet$coverImg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coverImgIndex, rowIndex, false);
                }
                String realmGet$createTime = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.readCountIndex, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$readCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$likeCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$id(), false);
                String realmGet$shareIcon = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareIcon();
                if (realmGet$shareIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, rowIndex, false);
                }
                String realmGet$shareId = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareId();
                if (realmGet$shareId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareIdIndex, rowIndex, realmGet$shareId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareIdIndex, rowIndex, false);
                }
                String realmGet$shareInfo = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareInfo();
                if (realmGet$shareInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, false);
                }
                String realmGet$shareTitle = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareTitle();
                if (realmGet$shareTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, false);
                }
                String realmGet$title = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$colectId = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$colectId();
                if (realmGet$colectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colectIdIndex, rowIndex, realmGet$colectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.colectIdIndex, rowIndex, false);
                }
                String realmGet$likeId = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$likeId();
                if (realmGet$likeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.likeIdIndex, rowIndex, realmGet$likeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.likeIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$isCollect(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$total(), false);
            }
        }
    }

    /**
     * Builds an unmanaged RecommendedreadBean holding the same 14 values as realmObject. It
     * returns null when realmObject is null or currentDepth is beyond maxDepth: with maxDepth 0,
     * depth 0 is copied and depth 1 returns null.
     */
    public static RecommendedreadBean createDetachedCopy(RecommendedreadBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecommendedreadBean unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RecommendedreadBean) cachedObject.object;
            } else {
                // An entry met again at a smaller depth keeps its instance but gets all fields
                // copied again, and cachedObject.minDepth is lowered to the current depth. Example: first
                // copied at depth 2 and met again at depth 1, it is refreshed and recorded at 1.
                // Met again at depth 3, it is returned as is by the branch above.
                unmanagedObject = (RecommendedreadBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // On a first visit, a new plain bean is cached with the current depth before its
            // fields are filled, so a later visit finds it.
            unmanagedObject = new RecommendedreadBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$coverImg(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$coverImg());
        ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$createTime(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$createTime());
        ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$readCount(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$readCount());
        ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$likeCount(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$likeCount());
        ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$id(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$id());
        ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$shareIcon(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$shareIcon());
        ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$shareId(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$shareId());
        ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$shareInfo(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$shareInfo());
        ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$shareTitle(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$shareTitle());
        ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$title(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$title());
        ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$colectId(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$colectId());
        ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$likeId(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$likeId());
        ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$isCollect(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$isCollect());
        ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$total(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$total());
        // Both the new-object branch and the refreshed cached branch reach this return with all 14
        // fields copied from realmObject.
        return unmanagedObject;
    }

    /**
     * Builds a one-line summary of all 14 fields in schema order, for example RecommendedreadBean
     * = [{coverImg:a},{createTime:null},{readCount:0},...,{total:0}].
     */
    @Override
    public String toString() {
        // An object that fails RealmObject.isValid prints as Invalid object, and in that case none
        // of the getters is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecommendedreadBean = [");
        stringBuilder.append("{coverImg:");
        // A null String is printed as the text null. The non-null case calls the getter a second
        // time to append the value.
        stringBuilder.append(realmGet$coverImg() != null ? realmGet$coverImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime() != null ? realmGet$createTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readCount:");
        // Int fields have no null case and are appended directly.
        stringBuilder.append(realmGet$readCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likeCount:");
        stringBuilder.append(realmGet$likeCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareIcon:");
        stringBuilder.append(realmGet$shareIcon() != null ? realmGet$shareIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareId:");
        stringBuilder.append(realmGet$shareId() != null ? realmGet$shareId() : "null");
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
        stringBuilder.append("{colectId:");
        stringBuilder.append(realmGet$colectId() != null ? realmGet$colectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likeId:");
        stringBuilder.append(realmGet$likeId() != null ? realmGet$likeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCollect:");
        stringBuilder.append(realmGet$isCollect());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total:");
        stringBuilder.append(realmGet$total());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null until realm$injectObjectContext has run, because that method is the only place
     * in this class that assigns the field.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built only from the value of getPath(), the table name and the row index, never
        // from field values. It therefore matches equals and does not change when a field is
        // written.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Uses the usual 17 and 31 combination. The row index is folded to an int by xoring its
        // two 32-bit halves: index 5 gives 5, while 4294967297 gives 4294967296 before the cast
        // and 0 after it. Distinct rows can therefore share a hash, but equal proxies always do.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Compares which row a proxy points at, not its field values: two proxies with identical
     * contents in different rows are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the exact class check, a plain RecommendedreadBean, or any subclass of this
        // proxy, is never equal to a proxy, even when it holds the same values.
        if (o == null || RecommendedreadBeanRealmProxy.class != o.getClass()) return false;

        RecommendedreadBeanRealmProxy aRecommendedreadBean = (RecommendedreadBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRecommendedreadBean.proxyState.getRealm$realm().getPath();
        // Paths are compared in a null-tolerant way: two null paths count as a match and move on
        // to the table-name check.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRecommendedreadBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal exactly when getPath(), table name and row index all match, the same
        // three values hashCode combines.
        if (proxyState.getRow$realm().getIndex() != aRecommendedreadBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
