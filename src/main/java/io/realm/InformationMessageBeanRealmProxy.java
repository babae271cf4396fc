/*
 * Maps the InformationMessageBean model onto a Realm table of ten string columns and four int
 * columns. The column-info holder resolves each field's column index once per table, and each
 * proxy instance then reads and writes its own row through realmGet$/realmSet$ pairs that use
 * those indices. Static helpers build the schema entry and table, check an existing table against
 * the fourteen fields, and move data into the realm from a JSONObject, from a JsonReader, by
 * copying objects or by writing rows through native table calls; createDetachedCopy moves data
 * back out. Every accessor relies on realm$injectObjectContext having set proxyState and
 * columnInfo first.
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

import solrato.realm.bean.InformationMessageBean;

/**
 * Subclasses the model so that each field access goes to a row in the realm, overriding the
 * accessors declared by InformationMessageBeanRealmProxyInterface. An instance holds no field
 * values of its own: the realm, the row and the column positions come from proxyState and
 * columnInfo, so two proxies over the same row see the same values. For the same reason equals and
 * hashCode below compare realm path, table name and row index, not field values.
 */
public class InformationMessageBeanRealmProxy extends InformationMessageBean
        implements RealmObjectProxy, InformationMessageBeanRealmProxyInterface {

    /**
     * Holds the column index of each of the fourteen fields for one table, resolved by field name.
     * The long fields are read by every getter and setter and by the native insert helpers, so
     * they must describe the table the row belongs to. copyColumnInfoFrom overwrites the indices
     * in place and clone duplicates the holder, and neither looks names up again.
     */
    static final class InformationMessageBeanColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * One index per model field, declared in the same order as FIELD_NAMES and the initTable
         * columns. Each holds what getValidColumnIndex returned for that name, and the accessors
         * and native writes pass it on unchanged as the column argument.
         */
        public long shareUrlIndex;
        public long coverImgIndex;
        public long createTimeIndex;
        public long idIndex;
        public long infoHtmlIndex;
        public long titleIndex;
        public long shareTitleIndex;
        public long shareInfoIndex;
        public long shareIconIndex;
        public long shareIdIndex;
        public long colectIdIndex;
        public long likeIdIndex;
        public long isCollectIndex;
        public long totalIndex;

        /**
         * Looks up all fourteen indices by name, each through getValidColumnIndex with the realm
         * path, the table and the class name, and records every result in indicesMap under its
         * field name. Adding a field to the model means adding an index field, a lookup here, a
         * line in copyColumnInfoFrom and a put, or the long fields and the name map will disagree.
         */
        InformationMessageBeanColumnInfo(String path, Table table) {
            // The 14 is an initial capacity, not a limit: HashMap rounds it up to 16 buckets with
            // a resize threshold of 12 at the default load factor, so the thirteenth put grows the
            // table once before the fourteenth entry lands.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(14);
            this.shareUrlIndex = getValidColumnIndex(path, table, "InformationMessageBean", "shareUrl");
            indicesMap.put("shareUrl", this.shareUrlIndex);
            this.coverImgIndex = getValidColumnIndex(path, table, "InformationMessageBean", "coverImg");
            indicesMap.put("coverImg", this.coverImgIndex);
            this.createTimeIndex = getValidColumnIndex(path, table, "InformationMessageBean", "createTime");
            indicesMap.put("createTime", this.createTimeIndex);
            this.idIndex = getValidColumnIndex(path, table, "InformationMessageBean", "id");
            indicesMap.put("id", this.idIndex);
            this.infoHtmlIndex = getValidColumnIndex(path, table, "InformationMessageBean", "infoHtml");
            indicesMap.put("infoHtml", this.infoHtmlIndex);
            this.titleIndex = getValidColumnIndex(path, table, "InformationMessageBean", "title");
            indicesMap.put("title", this.titleIndex);
            this.shareTitleIndex = getValidColumnIndex(path, table, "InformationMessageBean", "shareTitle");
            indicesMap.put("shareTitle", this.shareTitleIndex);
            this.shareInfoIndex = getValidColumnIndex(path, table, "InformationMessageBean", "shareInfo");
            indicesMap.put("shareInfo", this.shareInfoIndex);
            this.shareIconIndex = getValidColumnIndex(path, table, "InformationMessageBean", "shareIcon");
            indicesMap.put("shareIcon", this.shareIconIndex);
            this.shareIdIndex = getValidColumnIndex(path, table, "InformationMessageBean", "shareId");
            indicesMap.put("shareId", this.shareIdIndex);
            this.colectIdIndex = getValidColumnIndex(path, table, "InformationMessageBean", "colectId");
            indicesMap.put("colectId", this.colectIdIndex);
            this.likeIdIndex = getValidColumnIndex(path, table, "InformationMessageBean", "likeId");
            indicesMap.put("likeId", this.likeIdIndex);
            this.isCollectIndex = getValidColumnIndex(path, table, "InformationMessageBean", "isCollect");
            indicesMap.put("isCollect", this.isCollectIndex);
            this.totalIndex = getValidColumnIndex(path, table, "InformationMessageBean", "total");
            indicesMap.put("total", this.totalIndex);

            // The map is handed to ColumnInfo only after every put, so the base class receives all
            // fourteen names together rather than a partly filled map.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException when other belongs to a different model class, so
            // callers must pass a holder built for this same model.
            final InformationMessageBeanColumnInfo src = (InformationMessageBeanColumnInfo) other;
            this.shareUrlIndex = src.shareUrlIndex;
            this.coverImgIndex = src.coverImgIndex;
            this.createTimeIndex = src.createTimeIndex;
            this.idIndex = src.idIndex;
            this.infoHtmlIndex = src.infoHtmlIndex;
            this.titleIndex = src.titleIndex;
            this.shareTitleIndex = src.shareTitleIndex;
            this.shareInfoIndex = src.shareInfoIndex;
            this.shareIconIndex = src.shareIconIndex;
            this.shareIdIndex = src.shareIdIndex;
            this.colectIdIndex = src.colectIdIndex;
            this.likeIdIndex = src.likeIdIndex;
            this.isCollectIndex = src.isCollectIndex;
            this.totalIndex = src.totalIndex;

            // The name map is taken from src as getIndicesMap returns it, so after this call name
            // lookups on this holder answer from what src held, in step with the fourteen indices
            // just copied.
            setIndicesMap(src.getIndicesMap());
        }

        @Override
        public final InformationMessageBeanColumnInfo clone() {
            // Narrows the return type so callers receive an InformationMessageBeanColumnInfo
            // without casting themselves; the cast is checked at run time against what super.clone
            // returns.
            return (InformationMessageBeanColumnInfo) super.clone();
        }

    }
    /**
     * Assigned once in realm$injectObjectContext and read by every accessor and by toString,
     * hashCode and equals through them; it stays null on an instance whose context was never
     * injected.
     */
    private InformationMessageBeanColumnInfo columnInfo;
    /**
     * Carries this instance's realm, row, default-value flag and excluded fields. The setters
     * branch on its isUnderConstruction, the getters validate its realm before touching the row,
     * and equals and hashCode take the object's identity from its realm path and row.
     */
    private ProxyState<InformationMessageBean> proxyState;
    /**
     * Field names in the same order as the column-info lookups and the initTable columns, returned
     * by getFieldNames; the list is built once when the class is loaded.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("shareUrl");
        fieldNames.add("coverImg");
        fieldNames.add("createTime");
        fieldNames.add("id");
        fieldNames.add("infoHtml");
        fieldNames.add("title");
        fieldNames.add("shareTitle");
        fieldNames.add("shareInfo");
        fieldNames.add("shareIcon");
        fieldNames.add("shareId");
        fieldNames.add("colectId");
        fieldNames.add("likeId");
        fieldNames.add("isCollect");
        fieldNames.add("total");
        // Wrapped unmodifiable because getFieldNames hands this same list to every caller; an add
        // or remove through it throws UnsupportedOperationException instead of changing what later
        // callers see.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState is dereferenced here without a null check, so realm$injectObjectContext must
     * already have assigned it for this instance before this body runs. Marking construction
     * finished changes what isUnderConstruction reports, which the setters use to choose between
     * their two write paths.
     */
    InformationMessageBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Returning early when proxyState is already set makes repeated calls harmless: a second
        // call neither swaps the row nor replaces the column info that earlier reads used.
        if (this.proxyState != null) {
            return;
        }
        // Everything this proxy binds to comes from one context object read from
        // BaseRealm.objectContext, so that context must be filled for this object before it is
        // constructed; otherwise the fields below take whatever the context currently holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Cast to this model's column info; a context prepared for another model class makes this
        // line throw ClassCastException before proxyState is created.
        this.columnInfo = (InformationMessageBeanColumnInfo) context.getColumnInfo();
        // proxyState is assigned before its setters run, so the field is already non-null if one
        // of the following calls throws, and a later call to this method then returns early at the
        // check above.
        this.proxyState = new ProxyState<InformationMessageBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag must be in place before any setter runs on this proxy, because
        // during construction every setter returns without writing when
        // getAcceptDefaultValue$realm() is false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareUrl() {
        // checkIfValid on the realm runs before the row is read, so an invalid realm fails at that
        // call rather than inside getString; every getter in this class keeps the same order.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareUrlIndex);
    }

    @Override
    public void realmSet$shareUrl(String value) {
        // There are two write paths. When proxyState.isUnderConstruction() is true, the value goes through the row's
        // table with a trailing true flag, and the method returns without writing anything if
        // proxyState.getAcceptDefaultValue$realm() is false. Otherwise proxyState.getRealm$realm().checkIfValid() runs first and the row is written
        // directly. Every string setter below follows this same shape, so change them together.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A null string gets its own call on both paths. initTable creates this column with
            // true, the same flag every string column gets, and validateTable demands that string
            // columns answer true to table.isColumnNullable. So null is a storable value here, not an error.
            if (value == null) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setNull(columnInfo.shareUrlIndex, row.getIndex(), true);
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setString(columnInfo.shareUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shareUrlIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$coverImg() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.coverImgIndex);
    }

    @Override
    public void realmSet$coverImg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setNull(columnInfo.coverImgIndex, row.getIndex(), true);
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setString(columnInfo.coverImgIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.coverImgIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.coverImgIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createTimeIndex);
    }

    @Override
    public void realmSet$createTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setNull(columnInfo.createTimeIndex, row.getIndex(), true);
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    /**
     * The column is stored as a long and narrowed to int by a plain cast, which keeps only the low
     * 32 bits: a stored 4294967297 reads back as 1 and a stored 2147483648 as -2147483648. Values
     * written through realmSet$id round-trip exactly, since they start as int.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Int setters have no null branch because value is a primitive; otherwise they follow the
     * string setters' split between the construction path, which writes through the row's table
     * with a trailing true, and the checked row write.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The int widens to long without loss before reaching setLong, so 7 is stored as the
            // long 7 and -7 as the long -7.
            proxyState.getRow$realm().getTable().setLong(columnInfo.idIndex, proxyState.getRow$realm().getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The realm is validated before the write, so an invalid realm throws here and the row
        // keeps its previous value.
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$infoHtml() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.infoHtmlIndex);
    }

    @Override
    public void realmSet$infoHtml(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setNull(columnInfo.infoHtmlIndex, row.getIndex(), true);
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setString(columnInfo.infoHtmlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.infoHtmlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.infoHtmlIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
                return;
            }
            final Row row = proxyState.getRow$realm();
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
    @SuppressWarnings("cast")
    public String realmGet$shareTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareTitleIndex);
    }

    @Override
    public void realmSet$shareTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setNull(columnInfo.shareTitleIndex, row.getIndex(), true);
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareInfoIndex);
    }

    @Override
    public void realmSet$shareInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setNull(columnInfo.shareInfoIndex, row.getIndex(), true);
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareIconIndex);
    }

    @Override
    public void realmSet$shareIcon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setNull(columnInfo.shareIconIndex, row.getIndex(), true);
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    public int realmGet$shareId() {
        // Same long-to-int narrowing as realmGet$id; a negative value within int range, such as a
        // stored -1, keeps its sign and reads back as -1.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.shareIdIndex);
    }

    @Override
    public void realmSet$shareId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            proxyState.getRow$realm().getTable().setLong(columnInfo.shareIdIndex, proxyState.getRow$realm().getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.shareIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$colectId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.colectIdIndex);
    }

    @Override
    public void realmSet$colectId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setNull(columnInfo.colectIdIndex, row.getIndex(), true);
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setString(columnInfo.colectIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colectIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colectIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$likeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.likeIdIndex);
    }

    @Override
    public void realmSet$likeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setNull(columnInfo.likeIdIndex, row.getIndex(), true);
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setString(columnInfo.likeIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.likeIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.likeIdIndex, value);
    }

    @Override
    public int realmGet$isCollect() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isCollectIndex);
    }

    @Override
    public void realmSet$isCollect(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The code places no range on isCollect, so any int is stored as given; for example 2
            // is written as the long 2 and read back as 2.
            proxyState.getRow$realm().getTable().setLong(columnInfo.isCollectIndex, proxyState.getRow$realm().getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isCollectIndex, value);
    }

    @Override
    public int realmGet$total() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalIndex);
    }

    @Override
    public void realmSet$total(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            proxyState.getRow$realm().getTable().setLong(columnInfo.totalIndex, proxyState.getRow$realm().getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalIndex, value);
    }

    /**
     * Registers the model in realmSchema once. When the name is absent it creates the entry and
     * adds all fourteen properties in FIELD_NAMES order; when present it returns the existing
     * entry untouched, without comparing its properties to these.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("InformationMessageBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("InformationMessageBean");
            // Each Property gets the field name, its RealmFieldType and three flags. The first two
            // flags are false for all fourteen fields; the third is false for the ten STRING
            // fields and true for the four INTEGER fields, the same grouping that validateTable
            // checks against table.isColumnNullable.
            realmObjectSchema.add(new Property("shareUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("coverImg", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("createTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("infoHtml", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("title", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("shareTitle", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("shareInfo", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("shareIcon", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("shareId", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("colectId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("likeId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isCollect", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("total", RealmFieldType.INTEGER, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("InformationMessageBean");
    }

    /**
     * Creates the backing table and its fourteen columns on first use, or returns the existing
     * table as it is. An existing table is not inspected here; validateTable does that, so a table
     * with a different layout passes through this method unchanged.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        // hasTable is asked first because getTable is also the call that yields the table to be
        // filled on the first branch; on the second branch it only fetches what is already there.
        if (!sharedRealm.hasTable("class_InformationMessageBean")) {
            Table table = sharedRealm.getTable("class_InformationMessageBean");
            // String columns are created with true and int columns with false, matching what
            // validateTable later demands of table.isColumnNullable for each.
            table.addColumn(RealmFieldType.STRING, "shareUrl", true);
            table.addColumn(RealmFieldType.STRING, "coverImg", true);
            table.addColumn(RealmFieldType.STRING, "createTime", true);
            // id is the first of the four INTEGER columns; like shareId, isCollect and total it is
            // added with false, which is what validateTable's inverse nullability check accepts
            // for int fields.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "infoHtml", true);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.STRING, "shareTitle", true);
            table.addColumn(RealmFieldType.STRING, "shareInfo", true);
            table.addColumn(RealmFieldType.STRING, "shareIcon", true);
            table.addColumn(RealmFieldType.INTEGER, "shareId", false);
            table.addColumn(RealmFieldType.STRING, "colectId", true);
            table.addColumn(RealmFieldType.STRING, "likeId", true);
            table.addColumn(RealmFieldType.INTEGER, "isCollect", false);
            table.addColumn(RealmFieldType.INTEGER, "total", false);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table comes back with whatever columns it already has, in whatever order
        // they were created.
        return sharedRealm.getTable("class_InformationMessageBean");
    }

    // Checks that the stored table matches this model's fields, types and nullability.
    public static InformationMessageBeanRealmProxy.InformationMessageBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Stops at the first mismatch with a RealmMigrationNeededException that carries the realm
        // path. The checks run in a fixed order: table presence, column count, primary key, then
        // for each field in FIELD_NAMES order its presence, its type and its nullability. On
        // success the column info built from this table is returned for the accessors to use.
        if (!sharedRealm.hasTable("class_InformationMessageBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'InformationMessageBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_InformationMessageBean");
        final long columnCount = table.getColumnCount();
        // The count is checked before any single field, with three outcomes. For example 13
        // columns always throws; 14 passes silently; 15 throws unless allowExtraColumns is true,
        // in which case the count is only logged through RealmLog.debug and checking continues
        // with the extra column included in columnTypes.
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
        // Maps every column name to its type, extra columns included, so the per-field checks
        // below ask by name and do not depend on where a column sits in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field presence checks, so when a field is
        // missing either getValidColumnIndex fails here or the matching containsKey check below
        // throws; whichever happens first decides the error the caller sees.
        final InformationMessageBeanRealmProxy.InformationMessageBeanColumnInfo columnInfo = new InformationMessageBeanRealmProxy.InformationMessageBeanColumnInfo(sharedRealm.getPath(), table);

        // The table is rejected when table.hasPrimaryKey() is true; the message names the column found at
        // table.getPrimaryKey().
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        // Each string field goes through the same three steps: its name must appear in
        // columnTypes, its type must be STRING, and then the nullability rule described below must
        // hold. The nullability step uses the index from columnInfo rather than the name, so it
        // depends on the lookup made when columnInfo was built.
        if (!columnTypes.containsKey("shareUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shareUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'shareUrl' in existing Realm file.");
        }
        // String columns must answer true to table.isColumnNullable and int columns false. A table built by
        // initTable satisfies both.
        if (!table.isColumnNullable(columnInfo.shareUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shareUrl' is required. Either set @Required to field 'shareUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("coverImg")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'coverImg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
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
        // The four int fields repeat the presence and type steps with INTEGER in place of STRING
        // before their own nullability rule.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // This is the inverse of the string rule: an int column that answers true to table.isColumnNullable is
        // rejected.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("infoHtml")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'infoHtml' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("infoHtml") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'infoHtml' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.infoHtmlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'infoHtml' is required. Either set @Required to field 'infoHtml' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("shareTitle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shareTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'shareTitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.shareTitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shareTitle' is required. Either set @Required to field 'shareTitle' or migrate using RealmObjectSchema.setNullable().");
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
        if (columnTypes.get("shareId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'shareId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.shareIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shareId' does support null values in the existing Realm file. Use corresponding boxed type for field 'shareId' or migrate using RealmObjectSchema.setNullable().");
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
        // Reached only when all fourteen fields passed. The returned indices were resolved by
        // name, so the accessors work whatever order the columns have in the stored table.
        return columnInfo;
    }

    /**
     * The same class_ prefixed literal appears in initTable and validateTable, so all three places
     * must change together if the table name ever changes.
     */
    public static String getTableName() {
        return "class_InformationMessageBean";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy, so every caller receives the same
     * instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new object in the realm and then applies only the keys present in json; an absent
     * key leaves that field as createObjectInternal set it up. A JSON null is stored as null for
     * the ten string fields and rejected with IllegalArgumentException for the four int fields.
     * Keys that match none of the fourteen names are never looked up and so are ignored.
     */
    @SuppressWarnings("cast")
    public static InformationMessageBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        // The object is created before any key is read, so when a later key throws, the keys
        // before it have already been written through the setters.
        InformationMessageBean obj = realm.createObjectInternal(InformationMessageBean.class, true, excludeFields);
        // has is checked before isNull because isNull also answers true for a missing key; the
        // order makes an absent key a skip and only a key present with a JSON null value reach the
        // setter with null.
        if (json.has("shareUrl")) {
            if (json.isNull("shareUrl")) {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareUrl(null);
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareUrl((String) json.getString("shareUrl"));
            }
        }
        if (json.has("coverImg")) {
            if (json.isNull("coverImg")) {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$coverImg(null);
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$coverImg((String) json.getString("coverImg"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$createTime(null);
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$createTime((String) json.getString("createTime"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                // Null is refused for id because realmSet$id takes a primitive int. The string
                // keys before it have already been applied, so for example
                // {"shareUrl":"a","id":null} stores "a" on the new object and then throws.
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("infoHtml")) {
            if (json.isNull("infoHtml")) {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$infoHtml(null);
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$infoHtml((String) json.getString("infoHtml"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("shareTitle")) {
            if (json.isNull("shareTitle")) {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareTitle(null);
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareTitle((String) json.getString("shareTitle"));
            }
        }
        if (json.has("shareInfo")) {
            if (json.isNull("shareInfo")) {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareInfo(null);
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareInfo((String) json.getString("shareInfo"));
            }
        }
        if (json.has("shareIcon")) {
            if (json.isNull("shareIcon")) {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareIcon(null);
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareIcon((String) json.getString("shareIcon"));
            }
        }
        if (json.has("shareId")) {
            if (json.isNull("shareId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shareId' to null.");
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareId((int) json.getInt("shareId"));
            }
        }
        if (json.has("colectId")) {
            if (json.isNull("colectId")) {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$colectId(null);
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$colectId((String) json.getString("colectId"));
            }
        }
        if (json.has("likeId")) {
            if (json.isNull("likeId")) {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$likeId(null);
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$likeId((String) json.getString("likeId"));
            }
        }
        if (json.has("isCollect")) {
            if (json.isNull("isCollect")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCollect' to null.");
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$isCollect((int) json.getInt("isCollect"));
            }
        }
        if (json.has("total")) {
            if (json.isNull("total")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'total' to null.");
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$total((int) json.getInt("total"));
            }
        }
        // Returns the managed object created at the start, with every present key applied in the
        // fixed order of the checks above, not in the order the keys appear in json.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged InformationMessageBean and copies
     * it into the realm in a single realm.copyToRealm call. The reader must be positioned at the
     * start of an object, since beginObject throws otherwise, and it is left just past the closing
     * brace on success.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static InformationMessageBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fields are collected on a plain new object and passed to realm.copyToRealm only after the closing
        // brace is read. A failure while reading therefore happens before realm.copyToRealm is reached.
        InformationMessageBean obj = new InformationMessageBean();
        reader.beginObject();
        // A repeated key is applied again, so its last occurrence wins. An empty object reaches
        // realm.copyToRealm with every field at its starting value.
        while (reader.hasNext()) {
            // Names are compared with equals, so matching is case-sensitive: a key spelled "Title"
            // matches no branch and falls through to the final skip.
            String name = reader.nextName();
            if (name.equals("shareUrl")) {
                // peek lets a JSON null be consumed with skipValue before the setter receives
                // null; calling nextString on a null token would throw instead of storing null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareUrl(null);
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareUrl((String) reader.nextString());
                }
            } else if (name.equals("coverImg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$coverImg(null);
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$coverImg((String) reader.nextString());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$createTime(null);
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$createTime((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // skipValue consumes the null before the exception is thrown, so the reader is
                    // already past the value when the exception propagates. For a number that does
                    // not fit an int, or a value that is not numeric, nextInt throws instead.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("infoHtml")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$infoHtml(null);
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$infoHtml((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("shareTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareTitle(null);
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareTitle((String) reader.nextString());
                }
            } else if (name.equals("shareInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareInfo(null);
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareInfo((String) reader.nextString());
                }
            } else if (name.equals("shareIcon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareIcon(null);
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareIcon((String) reader.nextString());
                }
            } else if (name.equals("shareId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shareId' to null.");
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareId((int) reader.nextInt());
                }
            } else if (name.equals("colectId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$colectId(null);
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$colectId((String) reader.nextString());
                }
            } else if (name.equals("likeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$likeId(null);
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$likeId((String) reader.nextString());
                }
            } else if (name.equals("isCollect")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCollect' to null.");
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$isCollect((int) reader.nextInt());
                }
            } else if (name.equals("total")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'total' to null.");
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$total((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included, so extra keys do not stop parsing.
                reader.skipValue();
            }
        }
        // The result of copyToRealm is returned rather than obj, so the caller receives the
        // managed copy and obj stays an unmanaged object.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for object in this realm, making a new copy only when needed. The
     * steps run in order: reject objects from another thread's realm, return objects already in a
     * realm with the same path, reuse an entry from cache, and otherwise call copy, which records
     * its result in cache.
     */
    public static InformationMessageBean copyOrUpdate(Realm realm, InformationMessageBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This check must stay ahead of the next one. An object whose realm field threadId differs from
        // realm.threadId is then rejected before the same-path check could hand it back unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm with the same getPath() is returned as it is, with no
        // copy made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache is keyed by the source object, so a repeated call for the same unmanaged instance
        // within one copy operation returns the object made the first time instead of creating a
        // second one.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InformationMessageBean) cachedRealmObject;
        } else {
            // copy receives the same cache, so the object it creates is visible to any later
            // copyOrUpdate call that shares the map.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates one new managed object and fills all fourteen fields from newObject through its
     * getters, so newObject may be unmanaged or managed by another realm. newObject itself is
     * neither changed nor added to the realm.
     */
    public static InformationMessageBean copy(Realm realm, InformationMessageBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This is the same cache check as copyOrUpdate, so copy is also safe to call
        // directly with a shared cache.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (InformationMessageBean) realmObjectProxy;
        } else {
            // Unlike createOrUpdateUsingJsonObject, which passes true, this call passes false as
            // the second argument; both pass an empty exclude list.
            InformationMessageBean realmObject = realm.createObjectInternal(InformationMessageBean.class, false, Collections.<String>emptyList());
            // The new object goes into cache before its fields are filled, so the mapping from
            // newObject to realmObject already exists while the setters run, and it stays there if
            // a setter throws.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((InformationMessageBeanRealmProxyInterface) realmObject).realmSet$shareUrl(((InformationMessageBeanRealmProxyInterface) newObject).realmGet$shareUrl());
            ((InformationMessageBeanRealmProxyInterface) realmObject).realmSet$coverImg(((InformationMessageBeanRealmProxyInterface) newObject).realmGet$coverImg());
            ((InformationMessageBeanRealmProxyInterface) realmObject).realmSet$createTime(((InformationMessageBeanRealmProxyInterface) newObject).realmGet$createTime());
            ((InformationMessageBeanRealmProxyInterface) realmObject).realmSet$id(((InformationMessageBeanRealmProxyInterface) newObject).realmGet$id());
            ((InformationMessageBeanRealmProxyInterface) realmObject).realmSet$infoHtml(((InformationMessageBeanRealmProxyInterface) newObject).realmGet$infoHtml());
            ((InformationMessageBeanRealmProxyInterface) realmObject).realmSet$title(((InformationMessageBeanRealmProxyInterface) newObject).realmGet$title());
            ((InformationMessageBeanRealmProxyInterface) realmObject).realmSet$shareTitle(((InformationMessageBeanRealmProxyInterface) newObject).realmGet$shareTitle());
            ((InformationMessageBeanRealmProxyInterface) realmObject).realmSet$shareInfo(((InformationMessageBeanRealmProxyInterface) newObject).realmGet$shareInfo());
            ((InformationMessageBeanRealmProxyInterface) realmObject).realmSet$shareIcon(((InformationMessageBeanRealmProxyInterface) newObject).realmGet$shareIcon());
            ((InformationMessageBeanRealmProxyInterface) realmObject).realmSet$shareId(((InformationMessageBeanRealmProxyInterface) newObject).realmGet$shareId());
            ((InformationMessageBeanRealmProxyInterface) realmObject).realmSet$colectId(((InformationMessageBeanRealmProxyInterface) newObject).realmGet$colectId());
            ((InformationMessageBeanRealmProxyInterface) realmObject).realmSet$likeId(((InformationMessageBeanRealmProxyInterface) newObject).realmGet$likeId());
            ((InformationMessageBeanRealmProxyInterface) realmObject).realmSet$isCollect(((InformationMessageBeanRealmProxyInterface) newObject).realmGet$isCollect());
            ((InformationMessageBeanRealmProxyInterface) realmObject).realmSet$total(((InformationMessageBeanRealmProxyInterface) newObject).realmGet$total());
            return realmObject;
        }
    }

    /**
     * Writes one object as a new row through static native table calls, without creating a proxy,
     * and returns that row's index after storing it in cache under object. The four int fields are
     * written every time; string fields are written only when non-null.
     */
    public static long insert(Realm realm, InformationMessageBean object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm with the same path is not written again: its
        // existing row index is returned and cache is left untouched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column info are fetched once per call and reused
        // for every native write below; columnInfo is taken from realm.schema, not from the
        // object.
        Table table = realm.getTable(InformationMessageBean.class);
        long tableNativePtr = table.getNativePtr();
        InformationMessageBeanRealmProxy.InformationMessageBeanColumnInfo columnInfo = (InformationMessageBeanRealmProxy.InformationMessageBeanColumnInfo) realm.schema.getColumnInfo(InformationMessageBean.class);
        // The row is added before any value is read from object, so a getter that throws leaves an
        // added row holding only the columns written up to that point.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // This method does not consult cache before writing, so calling it twice with the same
        // object adds two rows, and the second index replaces the first in cache.
        cache.put(object, rowIndex);
        String realmGet$shareUrl = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareUrl();
        // A null string is not written, so that column keeps whatever nativeAddEmptyRow gave the
        // new row; insertOrUpdate calls nativeSetNull in the same case.
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
        }
        String realmGet$coverImg = ((InformationMessageBeanRealmProxyInterface)object).realmGet$coverImg();
        if (realmGet$coverImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, rowIndex, realmGet$coverImg, false);
        }
        String realmGet$createTime = ((InformationMessageBeanRealmProxyInterface)object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
        }
        // int values widen to long on the way to nativeSetLong, so a value such as -5 is stored as
        // the long -5.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$id(), false);
        String realmGet$infoHtml = ((InformationMessageBeanRealmProxyInterface)object).realmGet$infoHtml();
        if (realmGet$infoHtml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoHtmlIndex, rowIndex, realmGet$infoHtml, false);
        }
        String realmGet$title = ((InformationMessageBeanRealmProxyInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$shareTitle = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
        }
        String realmGet$shareInfo = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
        }
        String realmGet$shareIcon = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.shareIdIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareId(), false);
        String realmGet$colectId = ((InformationMessageBeanRealmProxyInterface)object).realmGet$colectId();
        if (realmGet$colectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colectIdIndex, rowIndex, realmGet$colectId, false);
        }
        String realmGet$likeId = ((InformationMessageBeanRealmProxyInterface)object).realmGet$likeId();
        if (realmGet$likeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeIdIndex, rowIndex, realmGet$likeId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$isCollect(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$total(), false);
        return rowIndex;
    }

    /**
     * Writes each object from the iterator as its own row, sharing one table lookup and one column
     * info across the whole run. Objects already in cache are skipped entirely, so an iterator
     * yielding A, B, A adds two rows, and A's second occurrence keeps the index from its first.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(InformationMessageBean.class);
        long tableNativePtr = table.getNativePtr();
        InformationMessageBeanRealmProxy.InformationMessageBeanColumnInfo columnInfo = (InformationMessageBeanRealmProxy.InformationMessageBeanColumnInfo) realm.schema.getColumnInfo(InformationMessageBean.class);
        InformationMessageBean object = null;
        while (objects.hasNext()) {
            // Every element is cast to InformationMessageBean, so an element of another RealmModel
            // type throws ClassCastException there, after the earlier elements have already been
            // written.
            object = (InformationMessageBean) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed under this realm's getPath() is recorded with its
                    // existing row index, and no new row is added.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here each new object follows the single-object insert steps: add a row,
                // cache its index, write non-null strings and all four ints.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$shareUrl = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareUrl();
                if (realmGet$shareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
                }
                String realmGet$coverImg = ((InformationMessageBeanRealmProxyInterface)object).realmGet$coverImg();
                if (realmGet$coverImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, rowIndex, realmGet$coverImg, false);
                }
                String realmGet$createTime = ((InformationMessageBeanRealmProxyInterface)object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$id(), false);
                String realmGet$infoHtml = ((InformationMessageBeanRealmProxyInterface)object).realmGet$infoHtml();
                if (realmGet$infoHtml != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.infoHtmlIndex, rowIndex, realmGet$infoHtml, false);
                }
                String realmGet$title = ((InformationMessageBeanRealmProxyInterface)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$shareTitle = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareTitle();
                if (realmGet$shareTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
                }
                String realmGet$shareInfo = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareInfo();
                if (realmGet$shareInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
                }
                String realmGet$shareIcon = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareIcon();
                if (realmGet$shareIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.shareIdIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareId(), false);
                String realmGet$colectId = ((InformationMessageBeanRealmProxyInterface)object).realmGet$colectId();
                if (realmGet$colectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colectIdIndex, rowIndex, realmGet$colectId, false);
                }
                String realmGet$likeId = ((InformationMessageBeanRealmProxyInterface)object).realmGet$likeId();
                if (realmGet$likeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.likeIdIndex, rowIndex, realmGet$likeId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$isCollect(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$total(), false);
            }
        }
    }

    // Unlike insert, null strings are written out explicitly.
    public static long insertOrUpdate(Realm realm, InformationMessageBean object, Map<RealmModel, Long> cache) {
        // An object already managed under this realm's getPath() returns its existing row index; nothing
        // is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(InformationMessageBean.class);
        long tableNativePtr = table.getNativePtr();
        InformationMessageBeanRealmProxy.InformationMessageBeanColumnInfo columnInfo = (InformationMessageBeanRealmProxy.InformationMessageBeanColumnInfo) realm.schema.getColumnInfo(InformationMessageBean.class);
        // A new row is added for every object not already managed under this path; no existing row
        // is looked up or replaced by anything in this method.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$shareUrl = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
        } else {
            // Writing null explicitly means every string column of the new row is set by this
            // call; for example a source whose title is null gets nativeSetNull on titleIndex,
            // where insert would leave that column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, false);
        }
        String realmGet$coverImg = ((InformationMessageBeanRealmProxyInterface)object).realmGet$coverImg();
        if (realmGet$coverImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, rowIndex, realmGet$coverImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverImgIndex, rowIndex, false);
        }
        String realmGet$createTime = ((InformationMessageBeanRealmProxyInterface)object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$id(), false);
        String realmGet$infoHtml = ((InformationMessageBeanRealmProxyInterface)object).realmGet$infoHtml();
        if (realmGet$infoHtml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoHtmlIndex, rowIndex, realmGet$infoHtml, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.infoHtmlIndex, rowIndex, false);
        }
        String realmGet$title = ((InformationMessageBeanRealmProxyInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$shareTitle = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, false);
        }
        String realmGet$shareInfo = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, false);
        }
        String realmGet$shareIcon = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.shareIdIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareId(), false);
        String realmGet$colectId = ((InformationMessageBeanRealmProxyInterface)object).realmGet$colectId();
        if (realmGet$colectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colectIdIndex, rowIndex, realmGet$colectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colectIdIndex, rowIndex, false);
        }
        String realmGet$likeId = ((InformationMessageBeanRealmProxyInterface)object).realmGet$likeId();
        if (realmGet$likeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeIdIndex, rowIndex, realmGet$likeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likeIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$isCollect(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$total(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and managed-object shortcut as the
     * bulk insert and null strings written through nativeSetNull. An empty iterator writes nothing
     * but still performs the table and column info lookups.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(InformationMessageBean.class);
        long tableNativePtr = table.getNativePtr();
        InformationMessageBeanRealmProxy.InformationMessageBeanColumnInfo columnInfo = (InformationMessageBeanRealmProxy.InformationMessageBeanColumnInfo) realm.schema.getColumnInfo(InformationMessageBean.class);
        InformationMessageBean object = null;
        while (objects.hasNext()) {
            object = (InformationMessageBean) objects.next();
            // Cache membership is checked first, so an object seen earlier in this run, or in an
            // earlier call sharing the same map, is not written again.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$shareUrl = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareUrl();
                if (realmGet$shareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, false);
                }
                String realmGet$coverImg = ((InformationMessageBeanRealmProxyInterface)object).realmGet$coverImg();
                if (realmGet$coverImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, rowIndex, realmGet$coverImg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coverImgIndex, rowIndex, false);
                }
                String realmGet$createTime = ((InformationMessageBeanRealmProxyInterface)object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$id(), false);
                String realmGet$infoHtml = ((InformationMessageBeanRealmProxyInterface)object).realmGet$infoHtml();
                if (realmGet$infoHtml != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.infoHtmlIndex, rowIndex, realmGet$infoHtml, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.infoHtmlIndex, rowIndex, false);
                }
                String realmGet$title = ((InformationMessageBeanRealmProxyInterface)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$shareTitle = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareTitle();
                if (realmGet$shareTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, false);
                }
                String realmGet$shareInfo = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareInfo();
                if (realmGet$shareInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, false);
                }
                String realmGet$shareIcon = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareIcon();
                if (realmGet$shareIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.shareIdIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareId(), false);
                String realmGet$colectId = ((InformationMessageBeanRealmProxyInterface)object).realmGet$colectId();
                if (realmGet$colectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colectIdIndex, rowIndex, realmGet$colectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.colectIdIndex, rowIndex, false);
                }
                String realmGet$likeId = ((InformationMessageBeanRealmProxyInterface)object).realmGet$likeId();
                if (realmGet$likeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.likeIdIndex, rowIndex, realmGet$likeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.likeIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$isCollect(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$total(), false);
            }
        }
    }

    /**
     * Copies a managed object's fourteen fields into a plain InformationMessageBean. cache maps
     * each source object to its copy and the smallest depth at which it was reached, so one source
     * yields one copy per cache.
     */
    public static InformationMessageBean createDetachedCopy(InformationMessageBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input or a depth past maxDepth yields null. For example, with maxDepth 0 a call at
        // currentDepth 0 copies, while one at currentDepth 1 returns null; this model has only
        // string and int fields, so depth is only compared here and never increased.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InformationMessageBean unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy unless this visit reaches it at a shallower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (InformationMessageBean)cachedObject.object;
            } else {
                // On a shallower visit the same cached instance is refilled rather than replaced;
                // for example a copy cached at depth 2 and reached again at depth 1 gets minDepth
                // 1 and all its fields written again.
                unmanagedObject = (InformationMessageBean)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new InformationMessageBean();
            // The entry is cached before any field is copied, with currentDepth recorded as its
            // minDepth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$shareUrl(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$shareUrl());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$coverImg(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$coverImg());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$createTime(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$createTime());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$id(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$id());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$infoHtml(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$infoHtml());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$title(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$title());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$shareTitle(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$shareTitle());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$shareInfo(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$shareInfo());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$shareIcon(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$shareIcon());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$shareId(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$shareId());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$colectId(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$colectId());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$likeId(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$likeId());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$isCollect(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$isCollect());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$total(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$total());
        // All fourteen setters run whenever the method does not return early, so a refill also
        // overwrites any changes made to the cached copy since it was first filled.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Validity is tested first so an invalid object prints "Invalid object" instead of
        // reaching the getters, each of which calls checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds one bracketed list of {name:value} groups joined by commas; for example a row
        // with every string null and every int 0 prints InformationMessageBean =
        // [{shareUrl:null},{coverImg:null}, and so on up to {total:0}].
        StringBuilder stringBuilder = new StringBuilder("InformationMessageBean = [");
        stringBuilder.append("{shareUrl:");
        // Each string getter is called twice, once for the null test and once for the value; a
        // null prints as the text null, so a stored null and the string "null" look the same in
        // the output.
        stringBuilder.append(realmGet$shareUrl() != null ? realmGet$shareUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coverImg:");
        stringBuilder.append(realmGet$coverImg() != null ? realmGet$coverImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime() != null ? realmGet$createTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // int fields have no null case and are appended as plain decimal numbers.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{infoHtml:");
        stringBuilder.append(realmGet$infoHtml() != null ? realmGet$infoHtml() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareTitle:");
        stringBuilder.append(realmGet$shareTitle() != null ? realmGet$shareTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareInfo:");
        stringBuilder.append(realmGet$shareInfo() != null ? realmGet$shareInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareIcon:");
        stringBuilder.append(realmGet$shareIcon() != null ? realmGet$shareIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareId:");
        stringBuilder.append(realmGet$shareId());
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
     * Returns the field as is; it is null until realm$injectObjectContext has run. copyOrUpdate,
     * insert and insertOrUpdate read it through this getter when deciding whether an object is
     * already managed.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the same three values that equals compares, realm path, table name and
        // row index, so equal proxies hash alike; field values play no part, so changing a field
        // does not change the hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17 and 31 combination. For example, with path hash p, table name hash t and row
        // index 5, the result is (527 + p) * 961 + 31 * t + 5, with int overflow wrapping
        // silently.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int by XOR-ing its high and low halves; for example
        // 4294967301, which is 2^32 + 5, gives 5 XOR 1 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Classes must match exactly, so a plain InformationMessageBean, even one holding
        // identical values, never equals a proxy.
        if (InformationMessageBeanRealmProxy.class != o.getClass()) return false;

        InformationMessageBeanRealmProxy aInformationMessageBean = (InformationMessageBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aInformationMessageBean.proxyState.getRealm$realm().getPath();
        // Two paths that are both null count as equal; otherwise the strings must match. The table
        // name check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInformationMessageBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Proxies with the same realm path and table name are equal only when they sit on the same
        // row index, which is also the last value hashCode folds in.
        return proxyState.getRow$realm().getIndex() == aInformationMessageBean.proxyState.getRow$realm().getIndex();

    }
}
