/*
 * Maps ShoppingData objects onto the Realm table class_ShoppingData and gives managed instances
 * getters and setters that read and write their row through ProxyState instead of Java fields.
 * ShoppingDataColumnInfo resolves the position of each of the eight columns by name, and the
 * accessors, validateTable and the static insert methods all reach columns through those indices.
 * The static side declares the schema and table, checks an existing file against them, and moves
 * object graphs in from JSON objects, JSON streams, copy/copyOrUpdate, or direct row writes in
 * insert/insertOrUpdate, each recursing into the proxies of the linked bean classes. The copy and
 * insert routes share an identity cache, so an object reached twice maps to one row.
 * createDetachedCopy goes the other way, building unmanaged copies down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.InformationTypesBean;
import solrato.realm.bean.RecommendedreadBean;
import solrato.realm.bean.ShoppingAdvertBean;
import solrato.realm.bean.ShoppingData;
import solrato.realm.bean.ShufflingBean1;
import solrato.realm.bean.SlideshowListBean;

/**
 * Managed form of ShoppingData: every realmGet$/realmSet$ pair works against the Row held in
 * proxyState, using indices from columnInfo, so both fields must be set by
 * realm$injectObjectContext before any accessor runs. The four RealmList fields cache list
 * wrappers so repeated reads return the same instance, while the single shuffling link is looked
 * up afresh on each read. equals and hashCode compare row identity rather than field contents.
 */
public class ShoppingDataRealmProxy extends ShoppingData
        implements RealmObjectProxy, ShoppingDataRealmProxyInterface {

    /**
     * Holds one column index per persisted field, each looked up by column name in a given table,
     * so the code never depends on the physical column order. Instances are either built fresh
     * from a table, refreshed in place through copyColumnInfoFrom, or duplicated through clone.
     */
    static final class ShoppingDataColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each index is a column position in class_ShoppingData, found by name in the constructor;
         * it need not match the position of the name in FIELD_NAMES.
         */
        public long maxSearchIndex;
        public long advertisementIndex;
        public long informationTypesIndex;
        public long informationsIndex;
        public long slideshowListIndex;
        public long isShowSlideIndex;
        public long shareUrlIndex;
        /**
         * Note that this member is registered in the indices map under the column name
         * "shuffling", while the member itself is spelled shuffingIndex; accessors use the member,
         * lookups by name use the map key.
         */
        public long shuffingIndex;

        /**
         * Every field gets its index both as a named member and as an entry in the map handed to
         * setIndicesMap(indicesMap). A new field has to be added in both places and in copyColumnInfoFrom below.
         */
        ShoppingDataColumnInfo(String path, Table table) {
            // Sized for the eight fields registered below.
            Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            // The path, the class name "ShoppingData" and the field name are handed to
            // getValidColumnIndex together with the table, which returns the column index stored
            // in the member.
            this.maxSearchIndex = getValidColumnIndex(path, table, "ShoppingData", "maxSearch");
            indicesMap.put("maxSearch", maxSearchIndex);
            this.advertisementIndex = getValidColumnIndex(path, table, "ShoppingData", "advertisement");
            indicesMap.put("advertisement", advertisementIndex);
            this.informationTypesIndex = getValidColumnIndex(path, table, "ShoppingData", "informationTypes");
            indicesMap.put("informationTypes", informationTypesIndex);
            this.informationsIndex = getValidColumnIndex(path, table, "ShoppingData", "informations");
            indicesMap.put("informations", informationsIndex);
            this.slideshowListIndex = getValidColumnIndex(path, table, "ShoppingData", "slideshowList");
            indicesMap.put("slideshowList", slideshowListIndex);
            this.isShowSlideIndex = getValidColumnIndex(path, table, "ShoppingData", "isShowSlide");
            indicesMap.put("isShowSlide", isShowSlideIndex);
            this.shareUrlIndex = getValidColumnIndex(path, table, "ShoppingData", "shareUrl");
            indicesMap.put("shareUrl", shareUrlIndex);
            this.shuffingIndex = getValidColumnIndex(path, table, "ShoppingData", "shuffling");
            indicesMap.put("shuffling", shuffingIndex);

            // Publishes the name-to-index map to the ColumnInfo base, so code that looks up a
            // column by field name sees the same indices as the typed members.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final ShoppingDataColumnInfo src = (ShoppingDataColumnInfo) other;
            maxSearchIndex = src.maxSearchIndex;
            advertisementIndex = src.advertisementIndex;
            informationTypesIndex = src.informationTypesIndex;
            informationsIndex = src.informationsIndex;
            slideshowListIndex = src.slideshowListIndex;
            isShowSlideIndex = src.isShowSlideIndex;
            shareUrlIndex = src.shareUrlIndex;
            shuffingIndex = src.shuffingIndex;

            // Also takes over src's name-to-index map, keeping name lookups in step with the
            // members copied above.
            setIndicesMap(src.getIndicesMap());
        }

        @Override
        public final ShoppingDataColumnInfo clone() {
            return (ShoppingDataColumnInfo) super.clone();
        }

    }

    /**
     * Set only in realm$injectObjectContext; null until then, and every accessor reads it.
     */
    private ShoppingDataRealmProxy.ShoppingDataColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it holds the Realm, the Row, the construction
     * flag, acceptDefaultValue and the exclude list that the setters consult.
     */
    private ProxyState<ShoppingData> proxyState;
    /**
     * Lazily built wrapper over the advertisement link list; created on the first
     * realmGet$advertisement call and returned unchanged after that.
     */
    private RealmList<ShoppingAdvertBean> advertisementRealmList;
    private RealmList<InformationTypesBean> informationTypesRealmList;
    private RealmList<RecommendedreadBean> informationsRealmList;
    private RealmList<SlideshowListBean> slideshowListRealmList;
    /**
     * Field names in the same order as the properties in createRealmObjectSchema and the columns
     * in initTable; wrapped unmodifiable so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;

    static {
        // Eight names, one per persisted field of ShoppingData.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("maxSearch");
        fieldNames.add("advertisement");
        fieldNames.add("informationTypes");
        fieldNames.add("informations");
        fieldNames.add("slideshowList");
        fieldNames.add("isShowSlide");
        fieldNames.add("shareUrl");
        fieldNames.add("shuffling");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState has to be set already when this body runs, which means realm$injectObjectContext
     * has to have been called during the ShoppingData constructor; a field with no initializer
     * keeps the value the superclass constructor gave it. If it has not run, this line throws
     * NullPointerException. After setConstructionFinished, the setters leave their construction
     * branches and write through the row directly.
     */
    ShoppingDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs only once per proxy: once proxyState is set, later calls return immediately. Column
     * info and the proxy state's settings all come from the context that BaseRealm.objectContext.get()
     * returns.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Everything this proxy needs comes from this one context object, so the context must have
        // been filled for this object before the call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context holding column info built for ShoppingData; info for
        // another class would throw ClassCastException here.
        this.columnInfo = (ShoppingDataRealmProxy.ShoppingDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ShoppingData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called while the object is still under construction write
        // anything at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded names are checked by the link and list setters during construction, as
        // realmSet$advertisement shows.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    public String realmGet$maxSearch() {
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        return (java.lang.String) row.getString(columnInfo.maxSearchIndex);
    }

    /**
     * Two write paths: during construction it writes through the table with a trailing true flag
     * and honours acceptDefaultValue; afterwards it writes through the row after checkIfValid.
     */
    public void realmSet$maxSearch(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the call is a no-op and the column keeps whatever
            // the new row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            // The column is nullable, as initTable and validateTable require, so null is stored as
            // a real null rather than rejected.
            if (value == null) {
                // The table-level setter takes the row index explicitly; the trailing true appears
                // only in this construction branch, while the insert methods pass false.
                row.getTable().setNull(columnInfo.maxSearchIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.maxSearchIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction there is no acceptDefaultValue check: every call writes, once the
        // Realm passes checkIfValid.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxSearchIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.maxSearchIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmList<ShoppingAdvertBean> realmGet$advertisement() {
        proxyState.getRealm$realm().checkIfValid();
        if (advertisementRealmList != null) {
            return advertisementRealmList;
        } else {
            // getLinkList returns the link list stored in this row's advertisement column, which
            // the RealmList wraps together with the element class and the Realm.
            LinkView linkView = proxyState.getRow$realm()
                    .getLinkList(columnInfo.advertisementIndex);
            advertisementRealmList = new RealmList<ShoppingAdvertBean>(ShoppingAdvertBean.class, linkView, proxyState.getRealm$realm());
            return advertisementRealmList;
        }
    }

    /**
     * Replaces the whole advertisement link list with the elements of value, in order. During
     * construction the call can be skipped or its elements converted, as the comments below
     * describe; both paths then share the clear-and-relink steps.
     */
    public void realmSet$advertisement(RealmList<ShoppingAdvertBean> value) {
        if (proxyState.isUnderConstruction()) {
            // When getAcceptDefaultValue$realm() is false while isUnderConstruction() holds, the call returns at once and nothing is written.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // If the field name is in the collection that proxyState.getExcludeFields$realm() returns, the assignment
            // is dropped and the stored list stays as it was.
            if (proxyState.getExcludeFields$realm().contains("advertisement")) {
                return;
            }
            // Unmanaged elements are turned into managed ones through realm.copyToRealm before linking. The
            // result goes into a new list, so the list the caller passed in is not changed here.
            // Null elements and elements that are already managed are kept as they are and still
            // have to pass the checks below.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<ShoppingAdvertBean> original = value;
                value = new RealmList<ShoppingAdvertBean>();
                for (ShoppingAdvertBean item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths meet here. The list is cleared before any element is checked, so a throw part
        // way through leaves only the elements linked before the failing one. Example: value [a,
        // b] where b belongs to another Realm links a, then throws, and the list ends as [a].
        proxyState.getRealm$realm().checkIfValid();
        LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.advertisementIndex);
        linkView.clear();
        // A null value leaves the list empty rather than null; a link list column always exists on
        // the row.
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Null elements kept by the conversion step fail this check, since a null is not
            // managed, and throw here.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Elements are matched to this object by comparing the values each proxy state returns
            // from getRealm$realm(). A mismatch means the element belongs to a different Realm, and linking its
            // row index here would point at the wrong table.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links by the element's row index; adding the same object twice links its row twice,
            // so duplicates stay in the list.
            linkView.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public RealmList<InformationTypesBean> realmGet$informationTypes() {
        proxyState.getRealm$realm().checkIfValid();
        if (informationTypesRealmList != null) {
            return informationTypesRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm()
                    .getLinkList(columnInfo.informationTypesIndex);
            informationTypesRealmList = new RealmList<InformationTypesBean>(InformationTypesBean.class, linkView, proxyState.getRealm$realm());
            return informationTypesRealmList;
        }
    }

    /**
     * Same rules as realmSet$advertisement, with the exclusion key "informationTypes": skipped
     * when defaults are refused or the field is excluded, unmanaged items copied into the Realm
     * during construction, then clear and relink.
     */
    public void realmSet$informationTypes(RealmList<InformationTypesBean> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("informationTypes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<InformationTypesBean> original = value;
                value = new RealmList<InformationTypesBean>();
                for (InformationTypesBean item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.informationTypesIndex);
        // Clearing first means the stored list always ends up as exactly the valid prefix of
        // value. Example: value [x, y, z] with z unmanaged outside construction links x and y,
        // then throws at z, leaving [x, y].
        linkView.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Each link stores the target's row index in class_RecommendedreadBean's sibling table
            // for this column, here class_InformationTypesBean.
            linkView.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public RealmList<RecommendedreadBean> realmGet$informations() {
        proxyState.getRealm$realm().checkIfValid();
        if (informationsRealmList != null) {
            return informationsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm()
                    .getLinkList(columnInfo.informationsIndex);
            informationsRealmList = new RealmList<RecommendedreadBean>(RecommendedreadBean.class, linkView, proxyState.getRealm$realm());
            return informationsRealmList;
        }
    }

    /**
     * Same rules as realmSet$advertisement, with the exclusion key "informations".
     */
    public void realmSet$informations(RealmList<RecommendedreadBean> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("informations")) {
                return;
            }
            // value.isManaged() being false triggers a fresh list; a list that is already managed
            // is used as given, and each of its elements must then pass the checks below.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<RecommendedreadBean> original = value;
                value = new RealmList<RecommendedreadBean>();
                for (RecommendedreadBean item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.informationsIndex);
        // An empty value and a null value give the same result: an empty list.
        linkView.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            linkView.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public RealmList<SlideshowListBean> realmGet$slideshowList() {
        proxyState.getRealm$realm().checkIfValid();
        if (slideshowListRealmList != null) {
            return slideshowListRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm()
                    .getLinkList(columnInfo.slideshowListIndex);
            slideshowListRealmList = new RealmList<SlideshowListBean>(SlideshowListBean.class, linkView, proxyState.getRealm$realm());
            return slideshowListRealmList;
        }
    }

    /**
     * Same rules as realmSet$advertisement, with the exclusion key "slideshowList".
     */
    public void realmSet$slideshowList(RealmList<SlideshowListBean> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("slideshowList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<SlideshowListBean> original = value;
                value = new RealmList<SlideshowListBean>();
                for (SlideshowListBean item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.slideshowListIndex);
        linkView.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares Realm instances by reference: two different Realm instances fail this check
            // even when they open the same file.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            linkView.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$isShowSlide() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isShowSlideIndex);
    }

    /**
     * A primitive int cannot be null, so unlike the String setters there is no null branch; null
     * from JSON is rejected before it reaches this setter.
     */
    public void realmSet$isShowSlide(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            // Widened to long for the INTEGER column; the trailing true is the same
            // construction-branch flag as in the String setters.
            row.getTable().setLong(columnInfo.isShowSlideIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isShowSlideIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$shareUrl() {
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        return (java.lang.String) row.getString(columnInfo.shareUrlIndex);
    }

    /**
     * Same two-mode write as realmSet$maxSearch, on the nullable shareUrl column.
     */
    public void realmSet$shareUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareUrlIndex, row.getIndex(), true);
                return;
            }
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

    /**
     * A null link reads as null. Unlike the lists, the result is not kept in a field, and getRealm$realm().get is
     * called again on every read.
     */
    @SuppressWarnings("cast")
    public ShufflingBean1 realmGet$shuffling() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink is tested first so that a missing link gives null instead of asking getLink
        // for a row that is not there.
        if (proxyState.getRow$realm().isNullLink(columnInfo.shuffingIndex)) {
            return null;
        }
        // Builds a ShufflingBean1 for the row index that getLink returns from the shuffling
        // column.
        return proxyState.getRealm$realm().get(
                ShufflingBean1.class,
                proxyState.getRow$realm().getLink(columnInfo.shuffingIndex),
                false,
                Collections.<String>emptyList());
    }

    /**
     * When isUnderConstruction() holds, an unmanaged value is first turned into a managed one through realm.copyToRealm. Only
     * then do the validity and same-Realm checks run, so a plain new ShufflingBean1 is accepted in
     * this branch.
     */
    public void realmSet$shuffling(ShufflingBean1 value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("shuffling")) {
                return;
            }
            // Only an unmanaged value is copied; a managed one is kept and must still pass the
            // validity and same-Realm checks below.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clearing the link leaves the linked ShufflingBean1 row in its own table; only
                // this row's reference is removed.
                row.nullifyLink(columnInfo.shuffingIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The link stores the target's row index in class_ShufflingBean1; the trailing true
            // marks this construction-branch write, as in the other setters.
            row.getTable().setLink(columnInfo.shuffingIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.shuffingIndex);
            return;
        }
        // Outside the isUnderConstruction() branch nothing is converted. An unmanaged value is rejected here instead
        // of being copied in, and a managed value from another Realm is rejected by the next
        // check.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The row-level setter is used here, after checkIfValid, with the target's row index.
        proxyState.getRow$realm().setLink(columnInfo.shuffingIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Registers the ShoppingData schema once, registering each linked class first so realmSchema.get
     * can find it for the LIST and OBJECT properties. If ShoppingData is already present, the
     * existing entry is returned untouched.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("ShoppingData")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("ShoppingData");
            // The only property whose last flag is true is isShowSlide, the one column that
            // initTable creates non-nullable; the two String properties match the nullable String
            // columns.
            realmObjectSchema.add(new Property("maxSearch", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.contains("ShoppingAdvertBean")) {
                // Linked classes are registered first, because realmSchema.get on the next line
                // needs the target schema to exist when the LIST property is built.
                ShoppingAdvertBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("advertisement", RealmFieldType.LIST, realmSchema.get("ShoppingAdvertBean")));
            if (!realmSchema.contains("InformationTypesBean")) {
                InformationTypesBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("informationTypes", RealmFieldType.LIST, realmSchema.get("InformationTypesBean")));
            if (!realmSchema.contains("RecommendedreadBean")) {
                RecommendedreadBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("informations", RealmFieldType.LIST, realmSchema.get("RecommendedreadBean")));
            if (!realmSchema.contains("SlideshowListBean")) {
                SlideshowListBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("slideshowList", RealmFieldType.LIST, realmSchema.get("SlideshowListBean")));
            realmObjectSchema.add(new Property("isShowSlide", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("shareUrl", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.contains("ShufflingBean1")) {
                ShufflingBean1RealmProxy.createRealmObjectSchema(realmSchema);
            }
            // shuffling is a single OBJECT link, unlike the four LIST properties above.
            realmObjectSchema.add(new Property("shuffling", RealmFieldType.OBJECT, realmSchema.get("ShufflingBean1")));
            return realmObjectSchema;
        }
        return realmSchema.get("ShoppingData");
    }

    /**
     * Creates class_ShoppingData with its eight columns if the table does not exist yet, otherwise
     * returns the existing table untouched. Columns are added in the order of FIELD_NAMES. Each
     * linked class's table is set up through its own proxy before the link column that points at
     * it is added.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_ShoppingData")) {
            Table table = sharedRealm.getTable("class_ShoppingData");
            // The trailing flag here matches what validateTable later asks of isColumnNullable(): true for
            // maxSearch and shareUrl, false for isShowSlide. Changing one without the other makes
            // the next validation throw.
            table.addColumn(RealmFieldType.STRING, "maxSearch", true);
            // Before the link column is added, the target table is set up through
            // ShoppingAdvertBeanRealmProxy.initTable, so getTable on the next line returns a table
            // with its columns in place.
            if (!sharedRealm.hasTable("class_ShoppingAdvertBean")) {
                ShoppingAdvertBeanRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "advertisement", sharedRealm.getTable("class_ShoppingAdvertBean"));
            if (!sharedRealm.hasTable("class_InformationTypesBean")) {
                InformationTypesBeanRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "informationTypes", sharedRealm.getTable("class_InformationTypesBean"));
            if (!sharedRealm.hasTable("class_RecommendedreadBean")) {
                RecommendedreadBeanRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "informations", sharedRealm.getTable("class_RecommendedreadBean"));
            if (!sharedRealm.hasTable("class_SlideshowListBean")) {
                SlideshowListBeanRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "slideshowList", sharedRealm.getTable("class_SlideshowListBean"));
            // Non-nullable, matching the primitive int field and the isColumnNullable check in
            // validateTable.
            table.addColumn(RealmFieldType.INTEGER, "isShowSlide", false);
            table.addColumn(RealmFieldType.STRING, "shareUrl", true);
            if (!sharedRealm.hasTable("class_ShufflingBean1")) {
                ShufflingBean1RealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "shuffling", sharedRealm.getTable("class_ShufflingBean1"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_ShoppingData");
    }

    /**
     * Checks that an existing class_ShoppingData table matches this class: the table exists, the
     * column count, every column's name and type, nullability of the plain columns, the target of
     * each link, and the absence of a primary key. Any mismatch throws
     * RealmMigrationNeededException with the file path. On success it returns the
     * ShoppingDataColumnInfo whose indices the accessors will use.
     */
    public static ShoppingDataRealmProxy.ShoppingDataColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ShoppingData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ShoppingData' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ShoppingData");
        final long columnCount = table.getColumnCount();
        // Fewer than 8 columns always throws. More than 8 only throws when allowExtraColumns is
        // false. Example: 9 columns with allowExtraColumns true logs a debug line and validation
        // goes on; with false it throws.
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        // Maps every column name to its type, extra columns included, so the checks below look
        // fields up by name and do not depend on column positions.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability and link-target checks read
        // its indices.
        final ShoppingDataRealmProxy.ShoppingDataColumnInfo columnInfo = new ShoppingDataRealmProxy.ShoppingDataColumnInfo(sharedRealm.getPath(), table);

        // ShoppingData has no primary key, so any table that has one fails here, and the message
        // names the key column.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        if (!columnTypes.containsKey("maxSearch")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'maxSearch' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maxSearch") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'maxSearch' in existing Realm file.");
        }
        // maxSearch and shareUrl are Java Strings, so their stored columns must accept null. The
        // isColumnNullable() checks demand true for those two columns and false for isShowSlide.
        if (!table.isColumnNullable(columnInfo.maxSearchIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'maxSearch' is required. Either set @Required to field 'maxSearch' or migrate using RealmObjectSchema.setNullable().");
        }
        // Each list field goes through four checks in order: the column exists, its type is LIST,
        // the target class table exists, and the column's link target has the same schema as that
        // table.
        if (!columnTypes.containsKey("advertisement")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'advertisement'");
        }
        if (columnTypes.get("advertisement") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ShoppingAdvertBean' for field 'advertisement'");
        }
        if (!sharedRealm.hasTable("class_ShoppingAdvertBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ShoppingAdvertBean' for field 'advertisement'");
        }
        Table table_1 = sharedRealm.getTable("class_ShoppingAdvertBean");
        // getLinkTarget gives the table the column currently points at; it must match
        // class_ShoppingAdvertBean through hasSameSchema, otherwise the message reports both table
        // names.
        if (!table.getLinkTarget(columnInfo.advertisementIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'advertisement': '" + table.getLinkTarget(columnInfo.advertisementIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("informationTypes")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'informationTypes'");
        }
        if (columnTypes.get("informationTypes") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'InformationTypesBean' for field 'informationTypes'");
        }
        if (!sharedRealm.hasTable("class_InformationTypesBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_InformationTypesBean' for field 'informationTypes'");
        }
        Table table_2 = sharedRealm.getTable("class_InformationTypesBean");
        if (!table.getLinkTarget(columnInfo.informationTypesIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'informationTypes': '" + table.getLinkTarget(columnInfo.informationTypesIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("informations")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'informations'");
        }
        if (columnTypes.get("informations") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RecommendedreadBean' for field 'informations'");
        }
        if (!sharedRealm.hasTable("class_RecommendedreadBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RecommendedreadBean' for field 'informations'");
        }
        Table table_3 = sharedRealm.getTable("class_RecommendedreadBean");
        if (!table.getLinkTarget(columnInfo.informationsIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'informations': '" + table.getLinkTarget(columnInfo.informationsIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("slideshowList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'slideshowList'");
        }
        if (columnTypes.get("slideshowList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'SlideshowListBean' for field 'slideshowList'");
        }
        if (!sharedRealm.hasTable("class_SlideshowListBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_SlideshowListBean' for field 'slideshowList'");
        }
        Table table_4 = sharedRealm.getTable("class_SlideshowListBean");
        if (!table.getLinkTarget(columnInfo.slideshowListIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'slideshowList': '" + table.getLinkTarget(columnInfo.slideshowListIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("isShowSlide")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isShowSlide' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isShowSlide") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isShowSlide' in existing Realm file.");
        }
        // The inverse of the String checks: a nullable isShowSlide column fails, because the
        // primitive int field has no way to hold null.
        if (table.isColumnNullable(columnInfo.isShowSlideIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isShowSlide' does support null values in the existing Realm file. Use corresponding boxed type for field 'isShowSlide' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shareUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shareUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'shareUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.shareUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shareUrl' is required. Either set @Required to field 'shareUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        // shuffling is checked like the lists, but its column type must be OBJECT and its target
        // class_ShufflingBean1.
        if (!columnTypes.containsKey("shuffling")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shuffling' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shuffling") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ShufflingBean1' for field 'shuffling'");
        }
        if (!sharedRealm.hasTable("class_ShufflingBean1")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ShufflingBean1' for field 'shuffling'");
        }
        Table table_5 = sharedRealm.getTable("class_ShufflingBean1");
        if (!table.getLinkTarget(columnInfo.shuffingIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'shuffling': '" + table.getLinkTarget(columnInfo.shuffingIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }
        // Every check passed; the indices in this info are the ones the accessors and insert
        // methods will use.
        return columnInfo;
    }

    public static String getTableName() {
        // The "class_" prefix plus the class name; the same literal is used in initTable and
        // validateTable.
        return "class_ShoppingData";
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list, so any attempt to change it throws
        // UnsupportedOperationException.
        return FIELD_NAMES;
    }

    /**
     * Keys missing from json leave their fields at whatever realm.createObjectInternal created. A key with JSON null
     * clears the field, and lists come out empty rather than null. Nested objects are built
     * through their own proxies, which also receive update. This object itself is always newly
     * created.
     */
    @SuppressWarnings("cast")
    public static ShoppingData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Every list or link key present in json is collected before the object is created and
        // passed to realm.createObjectInternal together with the object. Five is the number of such fields.
        final List<String> excludeFields = new ArrayList<String>(5);
        if (json.has("advertisement")) {
            excludeFields.add("advertisement");
        }
        if (json.has("informationTypes")) {
            excludeFields.add("informationTypes");
        }
        if (json.has("informations")) {
            excludeFields.add("informations");
        }
        if (json.has("slideshowList")) {
            excludeFields.add("slideshowList");
        }
        if (json.has("shuffling")) {
            excludeFields.add("shuffling");
        }
        // Setters run while the object is still being constructed skip the names in excludeFields,
        // as the link setters show, so values set at that point do not reach those columns. The
        // JSON values below are written once the object exists.
        ShoppingData obj = realm.createObjectInternal(ShoppingData.class, true, excludeFields);
        if (json.has("maxSearch")) {
            // has() tells an absent key from a present one; isNull() then separates an explicit
            // JSON null, which clears the field, from a value.
            if (json.isNull("maxSearch")) {
                ((ShoppingDataRealmProxyInterface) obj).realmSet$maxSearch(null);
            } else {
                ((ShoppingDataRealmProxyInterface) obj).realmSet$maxSearch((String) json.getString("maxSearch"));
            }
        }
        if (json.has("advertisement")) {
            if (json.isNull("advertisement")) {
                ((ShoppingDataRealmProxyInterface) obj).realmSet$advertisement(null);
            } else {
                ((ShoppingDataRealmProxyInterface) obj).realmGet$advertisement().clear();
                JSONArray array = json.getJSONArray("advertisement");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is built by the element class's own proxy with the same update
                    // flag. getJSONObject throws JSONException when an element is not a JSON
                    // object, leaving the items before it already in the list.
                    ShoppingAdvertBean item = ShoppingAdvertBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ShoppingDataRealmProxyInterface) obj).realmGet$advertisement().add(item);
                }
            }
        }
        if (json.has("informationTypes")) {
            if (json.isNull("informationTypes")) {
                ((ShoppingDataRealmProxyInterface) obj).realmSet$informationTypes(null);
            } else {
                ((ShoppingDataRealmProxyInterface) obj).realmGet$informationTypes().clear();
                JSONArray array = json.getJSONArray("informationTypes");
                for (int i = 0; i < array.length(); i++) {
                    InformationTypesBean item = InformationTypesBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ShoppingDataRealmProxyInterface) obj).realmGet$informationTypes().add(item);
                }
            }
        }
        if (json.has("informations")) {
            if (json.isNull("informations")) {
                ((ShoppingDataRealmProxyInterface) obj).realmSet$informations(null);
            } else {
                ((ShoppingDataRealmProxyInterface) obj).realmGet$informations().clear();
                JSONArray array = json.getJSONArray("informations");
                for (int i = 0; i < array.length(); i++) {
                    RecommendedreadBean item = RecommendedreadBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ShoppingDataRealmProxyInterface) obj).realmGet$informations().add(item);
                }
            }
        }
        if (json.has("slideshowList")) {
            if (json.isNull("slideshowList")) {
                ((ShoppingDataRealmProxyInterface) obj).realmSet$slideshowList(null);
            } else {
                ((ShoppingDataRealmProxyInterface) obj).realmGet$slideshowList().clear();
                JSONArray array = json.getJSONArray("slideshowList");
                for (int i = 0; i < array.length(); i++) {
                    SlideshowListBean item = SlideshowListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ShoppingDataRealmProxyInterface) obj).realmGet$slideshowList().add(item);
                }
            }
        }
        // An explicit null for isShowSlide throws IllegalArgumentException; an absent key leaves
        // the value the new row was created with.
        if (json.has("isShowSlide")) {
            if (json.isNull("isShowSlide")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isShowSlide' to null.");
            } else {
                ((ShoppingDataRealmProxyInterface) obj).realmSet$isShowSlide((int) json.getInt("isShowSlide"));
            }
        }
        if (json.has("shareUrl")) {
            if (json.isNull("shareUrl")) {
                ((ShoppingDataRealmProxyInterface) obj).realmSet$shareUrl(null);
            } else {
                ((ShoppingDataRealmProxyInterface) obj).realmSet$shareUrl((String) json.getString("shareUrl"));
            }
        }
        if (json.has("shuffling")) {
            if (json.isNull("shuffling")) {
                ((ShoppingDataRealmProxyInterface) obj).realmSet$shuffling(null);
            } else {
                // The nested object is built first by its own proxy, then linked; a JSON null
                // instead clears the link.
                ShufflingBean1 shufflingObj = ShufflingBean1RealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("shuffling"), update);
                ((ShoppingDataRealmProxyInterface) obj).realmSet$shuffling(shufflingObj);
            }
        }
        return obj;
    }

    /**
     * Fills a plain unmanaged ShoppingData from the stream and hands it to realm.copyToRealm only after the
     * closing brace. A malformed stream therefore throws before anything of this object reaches
     * realm.copyToRealm. Names that are not fields are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ShoppingData createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fields are set on this instance while the stream is read; nothing is written to the
        // Realm until the final copyToRealm.
        ShoppingData obj = new ShoppingData();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("maxSearch")) {
                // A JSON null has to be consumed with skipValue; otherwise the reader would still
                // be on the null token when nextName is called for the next key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$maxSearch(null);
                } else {
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$maxSearch((String) reader.nextString());
                }
            } else if (name.equals("advertisement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$advertisement(null);
                } else {
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$advertisement(new RealmList<ShoppingAdvertBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by the element class's own proxy from the
                        // same reader, which leaves the reader positioned on the next element or
                        // on the array's end.
                        ShoppingAdvertBean item = ShoppingAdvertBeanRealmProxy.createUsingJsonStream(realm, reader);
                        ((ShoppingDataRealmProxyInterface) obj).realmGet$advertisement().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("informationTypes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$informationTypes(null);
                } else {
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$informationTypes(new RealmList<InformationTypesBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        InformationTypesBean item = InformationTypesBeanRealmProxy.createUsingJsonStream(realm, reader);
                        ((ShoppingDataRealmProxyInterface) obj).realmGet$informationTypes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("informations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$informations(null);
                } else {
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$informations(new RealmList<RecommendedreadBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RecommendedreadBean item = RecommendedreadBeanRealmProxy.createUsingJsonStream(realm, reader);
                        ((ShoppingDataRealmProxyInterface) obj).realmGet$informations().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("slideshowList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$slideshowList(null);
                } else {
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$slideshowList(new RealmList<SlideshowListBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SlideshowListBean item = SlideshowListBeanRealmProxy.createUsingJsonStream(realm, reader);
                        ((ShoppingDataRealmProxyInterface) obj).realmGet$slideshowList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isShowSlide")) {
                // The null token is consumed before the exception is thrown, so the reader is past
                // the value if the caller catches and goes on.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isShowSlide' to null.");
                } else {
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$isShowSlide((int) reader.nextInt());
                }
            } else if (name.equals("shareUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$shareUrl(null);
                } else {
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$shareUrl((String) reader.nextString());
                }
            } else if (name.equals("shuffling")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$shuffling(null);
                } else {
                    ShufflingBean1 shufflingObj = ShufflingBean1RealmProxy.createUsingJsonStream(realm, reader);
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$shuffling(shufflingObj);
                }
            } else {
                // Unknown keys are consumed whole, nested objects and arrays included, so the next
                // nextName call lands on the following key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The whole unmanaged object, including the lists and link filled above, is passed to
        // realm.copyToRealm in one call, and its result is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed ShoppingData in realm for object: the object itself when it already
     * belongs to a Realm at the same path, the cached copy when this pass has already copied it,
     * or a new copy otherwise. The cache is shared with every nested copy made during the pass.
     */
    public static ShoppingData copyOrUpdate(Realm realm, ShoppingData object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose Realm has a threadId different from realm.threadId is rejected before anything is
        // copied.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        // A proxy attached to a Realm whose getPath() equals this realm's getPath() is returned itself, not
        // copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Within one copy pass the cache maps each source object to its managed copy, so an object
        // reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShoppingData) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static ShoppingData copy(Realm realm, ShoppingData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // copy checks the cache again itself, so callers that call it directly still get the copy
        // already made for newObject.
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (ShoppingData) realmObject;
        }
        final ShoppingData realmObjectSource = (ShoppingData) newObject;

        // The new object is created with no excluded fields; every field is then set from the
        // source below.
        ShoppingData realmObjectCopy = realm.createObjectInternal(ShoppingData.class, false, Collections.<String>emptyList());
        // The copy goes into the cache before any field is copied, so a link that leads back to
        // newObject resolves to this copy instead of recursing forever.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
        ShoppingData realmObjectCopyInterface = (ShoppingData) realmObjectCopy;
        ShoppingData realmObjectSourceInterface = (ShoppingData) realmObjectSource;

        realmObjectCopyInterface.realmSet$maxSearch(realmObjectSourceInterface.realmGet$maxSearch());

        RealmList<ShoppingAdvertBean> advertisementList = realmObjectSourceInterface.realmGet$advertisement();
        // A list may be null on an unmanaged source; the copy then keeps its empty list.
        if (advertisementList != null) {
            RealmList<ShoppingAdvertBean> advertisementRealmList = realmObjectCopyInterface.realmGet$advertisement();
            for (int i = 0; i < advertisementList.size(); i++) {
                ShoppingAdvertBean advertisementItem = advertisementList.get(i);
                // An item that is already in the cache is linked directly; otherwise it is copied
                // through its own proxy, sharing this cache.
                ShoppingAdvertBean cacheadvertisement = (ShoppingAdvertBean) cache.get(advertisementItem);
                if (cacheadvertisement != null) {
                    advertisementRealmList.add(cacheadvertisement);
                } else {
                    advertisementRealmList.add(ShoppingAdvertBeanRealmProxy.copyOrUpdate(realm, advertisementItem, update, cache));
                }
            }
        }

        RealmList<InformationTypesBean> informationTypesList = realmObjectSourceInterface.realmGet$informationTypes();
        if (informationTypesList != null) {
            RealmList<InformationTypesBean> informationTypesRealmList = realmObjectCopyInterface.realmGet$informationTypes();
            for (int i = 0; i < informationTypesList.size(); i++) {
                InformationTypesBean informationTypesItem = informationTypesList.get(i);
                InformationTypesBean cacheinformationTypes = (InformationTypesBean) cache.get(informationTypesItem);
                if (cacheinformationTypes != null) {
                    informationTypesRealmList.add(cacheinformationTypes);
                } else {
                    informationTypesRealmList.add(InformationTypesBeanRealmProxy.copyOrUpdate(realm, informationTypesItem, update, cache));
                }
            }
        }

        RealmList<RecommendedreadBean> informationsList = realmObjectSourceInterface.realmGet$informations();
        if (informationsList != null) {
            RealmList<RecommendedreadBean> informationsRealmList = realmObjectCopyInterface.realmGet$informations();
            for (int i = 0; i < informationsList.size(); i++) {
                RecommendedreadBean informationsItem = informationsList.get(i);
                RecommendedreadBean cacheinformations = (RecommendedreadBean) cache.get(informationsItem);
                if (cacheinformations != null) {
                    informationsRealmList.add(cacheinformations);
                } else {
                    informationsRealmList.add(RecommendedreadBeanRealmProxy.copyOrUpdate(realm, informationsItem, update, cache));
                }
            }
        }

        RealmList<SlideshowListBean> slideshowListList = realmObjectSourceInterface.realmGet$slideshowList();
        if (slideshowListList != null) {
            RealmList<SlideshowListBean> slideshowListRealmList = realmObjectCopyInterface.realmGet$slideshowList();
            for (int i = 0; i < slideshowListList.size(); i++) {
                SlideshowListBean slideshowListItem = slideshowListList.get(i);
                SlideshowListBean cacheslideshowList = (SlideshowListBean) cache.get(slideshowListItem);
                if (cacheslideshowList != null) {
                    slideshowListRealmList.add(cacheslideshowList);
                } else {
                    slideshowListRealmList.add(SlideshowListBeanRealmProxy.copyOrUpdate(realm, slideshowListItem, update, cache));
                }
            }
        }

        realmObjectCopyInterface.realmSet$isShowSlide(realmObjectSourceInterface.realmGet$isShowSlide());
        realmObjectCopyInterface.realmSet$shareUrl(realmObjectSourceInterface.realmGet$shareUrl());

        // Handled like the list items: cache first, then copyOrUpdate for the linked object; a
        // null source clears the copy's link.
        ShufflingBean1 shufflingObj = realmObjectSourceInterface.realmGet$shuffling();
        if (shufflingObj != null) {
            ShufflingBean1 cacheshuffling = (ShufflingBean1) cache.get(shufflingObj);
            if (cacheshuffling != null) {
                realmObjectCopyInterface.realmSet$shuffling(cacheshuffling);
            } else {
                realmObjectCopyInterface.realmSet$shuffling(ShufflingBean1RealmProxy.copyOrUpdate(realm, shufflingObj, update, cache));
            }
        } else {
            realmObjectCopyInterface.realmSet$shuffling(null);
        }
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row straight into the table and returns that row's index. A proxy
     * from a Realm at the same path is not written again; its existing row index is returned.
     * Linked objects are inserted recursively through their own proxies, sharing the cache of
     * written objects.
     */
    public static long insert(Realm realm, ShoppingData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ShoppingData.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingDataColumnInfo columnInfo = (ShoppingDataColumnInfo) realm.schema.getColumnInfo(ShoppingData.class);
        // Adds exactly one empty row; its index is where every field below is written.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Recorded before the links are written, so a link that leads back to this object reuses
        // this row instead of inserting it again.
        cache.put(object, rowIndex);
        ShoppingDataRealmProxyInterface objectSource = (ShoppingDataRealmProxyInterface) object;
        String realmGet$maxSearch = objectSource.realmGet$maxSearch();
        // A null String is not written at all, so the column keeps the new row's initial value.
        if (realmGet$maxSearch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxSearchIndex, rowIndex, realmGet$maxSearch, false);
        }

        RealmList<ShoppingAdvertBean> advertisementList = objectSource.realmGet$advertisement();
        if (advertisementList != null) {
            // Only fetched when the source list is non-null; a null list leaves the new row's link
            // list empty.
            long advertisementNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.advertisementIndex, rowIndex);
            for (ShoppingAdvertBean advertisementItem : advertisementList) {
                // A cached index means the item was already written in this pass, so its row is
                // linked rather than inserted a second time.
                Long cacheItemIndexadvertisement = cache.get(advertisementItem);
                if (cacheItemIndexadvertisement == null) {
                    cacheItemIndexadvertisement = ShoppingAdvertBeanRealmProxy.insert(realm, advertisementItem, cache);
                }
                LinkView.nativeAdd(advertisementNativeLinkViewPtr, cacheItemIndexadvertisement);
            }
        }

        RealmList<InformationTypesBean> informationTypesList = objectSource.realmGet$informationTypes();
        if (informationTypesList != null) {
            long informationTypesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.informationTypesIndex, rowIndex);
            for (InformationTypesBean informationTypesItem : informationTypesList) {
                Long cacheItemIndexinformationTypes = cache.get(informationTypesItem);
                if (cacheItemIndexinformationTypes == null) {
                    cacheItemIndexinformationTypes = InformationTypesBeanRealmProxy.insert(realm, informationTypesItem, cache);
                }
                LinkView.nativeAdd(informationTypesNativeLinkViewPtr, cacheItemIndexinformationTypes);
            }
        }

        RealmList<RecommendedreadBean> informationsList = objectSource.realmGet$informations();
        if (informationsList != null) {
            long informationsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.informationsIndex, rowIndex);
            for (RecommendedreadBean informationsItem : informationsList) {
                Long cacheItemIndexinformations = cache.get(informationsItem);
                if (cacheItemIndexinformations == null) {
                    cacheItemIndexinformations = RecommendedreadBeanRealmProxy.insert(realm, informationsItem, cache);
                }
                LinkView.nativeAdd(informationsNativeLinkViewPtr, cacheItemIndexinformations);
            }
        }

        RealmList<SlideshowListBean> slideshowListList = objectSource.realmGet$slideshowList();
        if (slideshowListList != null) {
            long slideshowListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.slideshowListIndex, rowIndex);
            for (SlideshowListBean slideshowListItem : slideshowListList) {
                Long cacheItemIndexslideshowList = cache.get(slideshowListItem);
                if (cacheItemIndexslideshowList == null) {
                    cacheItemIndexslideshowList = SlideshowListBeanRealmProxy.insert(realm, slideshowListItem, cache);
                }
                LinkView.nativeAdd(slideshowListNativeLinkViewPtr, cacheItemIndexslideshowList);
            }
        }
        // Always written, since a primitive int has no null state.
        Table.nativeSetLong(tableNativePtr, columnInfo.isShowSlideIndex, rowIndex, objectSource.realmGet$isShowSlide(), false);
        String realmGet$shareUrl = objectSource.realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
        }

        ShufflingBean1 shufflingObj = objectSource.realmGet$shuffling();
        if (shufflingObj != null) {
            Long cacheshuffling = cache.get(shufflingObj);
            if (cacheshuffling == null) {
                cacheshuffling = ShufflingBean1RealmProxy.insert(realm, shufflingObj, cache);
            }
            // A null shuffling leaves the new row's link unset.
            Table.nativeSetLink(tableNativePtr, columnInfo.shuffingIndex, rowIndex, cacheshuffling, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, its native pointer and the column info are looked up once
     * for the whole iterator, then each object is written as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ShoppingData.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingDataColumnInfo columnInfo = (ShoppingDataColumnInfo) realm.schema.getColumnInfo(ShoppingData.class);
        ShoppingData object = null;
        while (objects.hasNext()) {
            object = (ShoppingData) objects.next();
            // An object already in the cache, from earlier in this call or from an earlier
            // duplicate in the iterator, is skipped entirely, so the same instance never gets two
            // rows.
            if (!cache.containsKey(object)) {
                // A proxy from a Realm at the same path gets no new row; its existing index is
                // recorded in the cache, so later links to it point at that row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                ShoppingDataRealmProxyInterface realmObjectSource = (ShoppingDataRealmProxyInterface) object;
                String realmGet$maxSearch = realmObjectSource.realmGet$maxSearch();
                if (realmGet$maxSearch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.maxSearchIndex, rowIndex, realmGet$maxSearch, false);
                }

                RealmList<ShoppingAdvertBean> advertisementList = realmObjectSource.realmGet$advertisement();
                if (advertisementList != null) {
                    long advertisementNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.advertisementIndex, rowIndex);
                    for (ShoppingAdvertBean advertisementItem : advertisementList) {
                        Long cacheItemIndexadvertisement = cache.get(advertisementItem);
                        if (cacheItemIndexadvertisement == null) {
                            cacheItemIndexadvertisement = ShoppingAdvertBeanRealmProxy.insert(realm, advertisementItem, cache);
                        }
                        LinkView.nativeAdd(advertisementNativeLinkViewPtr, cacheItemIndexadvertisement);
                    }
                }

                RealmList<InformationTypesBean> informationTypesList = realmObjectSource.realmGet$informationTypes();
                if (informationTypesList != null) {
                    long informationTypesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.informationTypesIndex, rowIndex);
                    for (InformationTypesBean informationTypesItem : informationTypesList) {
                        Long cacheItemIndexinformationTypes = cache.get(informationTypesItem);
                        if (cacheItemIndexinformationTypes == null) {
                            cacheItemIndexinformationTypes = InformationTypesBeanRealmProxy.insert(realm, informationTypesItem, cache);
                        }
                        LinkView.nativeAdd(informationTypesNativeLinkViewPtr, cacheItemIndexinformationTypes);
                    }
                }

                RealmList<RecommendedreadBean> informationsList = realmObjectSource.realmGet$informations();
                if (informationsList != null) {
                    long informationsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.informationsIndex, rowIndex);
                    for (RecommendedreadBean informationsItem : informationsList) {
                        Long cacheItemIndexinformations = cache.get(informationsItem);
                        if (cacheItemIndexinformations == null) {
                            cacheItemIndexinformations = RecommendedreadBeanRealmProxy.insert(realm, informationsItem, cache);
                        }
                        LinkView.nativeAdd(informationsNativeLinkViewPtr, cacheItemIndexinformations);
                    }
                }

                RealmList<SlideshowListBean> slideshowListList = realmObjectSource.realmGet$slideshowList();
                if (slideshowListList != null) {
                    long slideshowListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.slideshowListIndex, rowIndex);
                    for (SlideshowListBean slideshowListItem : slideshowListList) {
                        Long cacheItemIndexslideshowList = cache.get(slideshowListItem);
                        if (cacheItemIndexslideshowList == null) {
                            cacheItemIndexslideshowList = SlideshowListBeanRealmProxy.insert(realm, slideshowListItem, cache);
                        }
                        LinkView.nativeAdd(slideshowListNativeLinkViewPtr, cacheItemIndexslideshowList);
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isShowSlideIndex, rowIndex, realmObjectSource.realmGet$isShowSlide(), false);
                String realmGet$shareUrl = realmObjectSource.realmGet$shareUrl();
                if (realmGet$shareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
                }

                ShufflingBean1 shufflingObj = realmObjectSource.realmGet$shuffling();
                if (shufflingObj != null) {
                    Long cacheshuffling = cache.get(shufflingObj);
                    if (cacheshuffling == null) {
                        cacheshuffling = ShufflingBean1RealmProxy.insert(realm, shufflingObj, cache);
                    }
                    // Same link write as the single-object insert, made through the Table object
                    // with the same false flag.
                    table.setLink(columnInfo.shuffingIndex, rowIndex, cacheshuffling.longValue(), false);
                }
            }
        }
    }

    /**
     * Like insert, but every column is written explicitly: nulls become nulls, link lists are
     * cleared before items are added, a missing shuffling clears the link, and linked objects go
     * through insertOrUpdate. ShoppingData has no primary key, so a new row is still added for
     * each object, as in insert.
     */
    public static long insertOrUpdate(Realm realm, ShoppingData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ShoppingData.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingDataColumnInfo columnInfo = (ShoppingDataColumnInfo) realm.schema.getColumnInfo(ShoppingData.class);
        // No lookup of an existing row happens here; the object always gets a fresh row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        ShoppingDataRealmProxyInterface objectSource = (ShoppingDataRealmProxyInterface) object;
        String realmGet$maxSearch = objectSource.realmGet$maxSearch();
        if (realmGet$maxSearch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxSearchIndex, rowIndex, realmGet$maxSearch, false);
        } else {
            // Written explicitly rather than skipped as in insert, so the column is null whatever
            // the new row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.maxSearchIndex, rowIndex, false);
        }

        long advertisementNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.advertisementIndex, rowIndex);
        // The list is cleared before any item is added, and even when the source list is null, so
        // the row ends with exactly the source's items.
        LinkView.nativeClear(advertisementNativeLinkViewPtr);
        RealmList<ShoppingAdvertBean> advertisementList = objectSource.realmGet$advertisement();
        if (advertisementList != null) {
            for (ShoppingAdvertBean advertisementItem : advertisementList) {
                Long cacheItemIndexadvertisement = cache.get(advertisementItem);
                if (cacheItemIndexadvertisement == null) {
                    cacheItemIndexadvertisement = ShoppingAdvertBeanRealmProxy.insertOrUpdate(realm, advertisementItem, cache);
                }
                LinkView.nativeAdd(advertisementNativeLinkViewPtr, cacheItemIndexadvertisement);
            }
        }

        long informationTypesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.informationTypesIndex, rowIndex);
        LinkView.nativeClear(informationTypesNativeLinkViewPtr);
        RealmList<InformationTypesBean> informationTypesList = objectSource.realmGet$informationTypes();
        if (informationTypesList != null) {
            for (InformationTypesBean informationTypesItem : informationTypesList) {
                Long cacheItemIndexinformationTypes = cache.get(informationTypesItem);
                if (cacheItemIndexinformationTypes == null) {
                    cacheItemIndexinformationTypes = InformationTypesBeanRealmProxy.insertOrUpdate(realm, informationTypesItem, cache);
                }
                LinkView.nativeAdd(informationTypesNativeLinkViewPtr, cacheItemIndexinformationTypes);
            }
        }

        long informationsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.informationsIndex, rowIndex);
        LinkView.nativeClear(informationsNativeLinkViewPtr);
        RealmList<RecommendedreadBean> informationsList = objectSource.realmGet$informations();
        if (informationsList != null) {
            for (RecommendedreadBean informationsItem : informationsList) {
                Long cacheItemIndexinformations = cache.get(informationsItem);
                if (cacheItemIndexinformations == null) {
                    cacheItemIndexinformations = RecommendedreadBeanRealmProxy.insertOrUpdate(realm, informationsItem, cache);
                }
                LinkView.nativeAdd(informationsNativeLinkViewPtr, cacheItemIndexinformations);
            }
        }

        long slideshowListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.slideshowListIndex, rowIndex);
        LinkView.nativeClear(slideshowListNativeLinkViewPtr);
        RealmList<SlideshowListBean> slideshowListList = objectSource.realmGet$slideshowList();
        if (slideshowListList != null) {
            for (SlideshowListBean slideshowListItem : slideshowListList) {
                Long cacheItemIndexslideshowList = cache.get(slideshowListItem);
                if (cacheItemIndexslideshowList == null) {
                    cacheItemIndexslideshowList = SlideshowListBeanRealmProxy.insertOrUpdate(realm, slideshowListItem, cache);
                }
                LinkView.nativeAdd(slideshowListNativeLinkViewPtr, cacheItemIndexslideshowList);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isShowSlideIndex, rowIndex, objectSource.realmGet$isShowSlide(), false);
        String realmGet$shareUrl = objectSource.realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, false);
        }

        ShufflingBean1 shufflingObj = objectSource.realmGet$shuffling();
        if (shufflingObj != null) {
            Long cacheshuffling = cache.get(shufflingObj);
            if (cacheshuffling == null) {
                cacheshuffling = ShufflingBean1RealmProxy.insertOrUpdate(realm, shufflingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shuffingIndex, rowIndex, cacheshuffling, false);
        } else {
            // Unlike insert, a null shuffling clears the link instead of leaving it untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shuffingIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skipping and same-path handling as the bulk
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ShoppingData.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingDataColumnInfo columnInfo = (ShoppingDataColumnInfo) realm.schema.getColumnInfo(ShoppingData.class);
        ShoppingData object = null;
        while (objects.hasNext()) {
            object = (ShoppingData) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                ShoppingDataRealmProxyInterface realmObjectSource = (ShoppingDataRealmProxyInterface) object;
                String realmGet$maxSearch = realmObjectSource.realmGet$maxSearch();
                if (realmGet$maxSearch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.maxSearchIndex, rowIndex, realmGet$maxSearch, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxSearchIndex, rowIndex, false);
                }

                long advertisementNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.advertisementIndex, rowIndex);
                LinkView.nativeClear(advertisementNativeLinkViewPtr);
                RealmList<ShoppingAdvertBean> advertisementList = realmObjectSource.realmGet$advertisement();
                if (advertisementList != null) {
                    for (ShoppingAdvertBean advertisementItem : advertisementList) {
                        Long cacheItemIndexadvertisement = cache.get(advertisementItem);
                        if (cacheItemIndexadvertisement == null) {
                            cacheItemIndexadvertisement = ShoppingAdvertBeanRealmProxy.insertOrUpdate(realm, advertisementItem, cache);
                        }
                        LinkView.nativeAdd(advertisementNativeLinkViewPtr, cacheItemIndexadvertisement);
                    }
                }

                long informationTypesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.informationTypesIndex, rowIndex);
                LinkView.nativeClear(informationTypesNativeLinkViewPtr);
                RealmList<InformationTypesBean> informationTypesList = realmObjectSource.realmGet$informationTypes();
                if (informationTypesList != null) {
                    for (InformationTypesBean informationTypesItem : informationTypesList) {
                        Long cacheItemIndexinformationTypes = cache.get(informationTypesItem);
                        if (cacheItemIndexinformationTypes == null) {
                            cacheItemIndexinformationTypes = InformationTypesBeanRealmProxy.insertOrUpdate(realm, informationTypesItem, cache);
                        }
                        LinkView.nativeAdd(informationTypesNativeLinkViewPtr, cacheItemIndexinformationTypes);
                    }
                }

                long informationsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.informationsIndex, rowIndex);
                LinkView.nativeClear(informationsNativeLinkViewPtr);
                RealmList<RecommendedreadBean> informationsList = realmObjectSource.realmGet$informations();
                if (informationsList != null) {
                    for (RecommendedreadBean informationsItem : informationsList) {
                        Long cacheItemIndexinformations = cache.get(informationsItem);
                        if (cacheItemIndexinformations == null) {
                            cacheItemIndexinformations = RecommendedreadBeanRealmProxy.insertOrUpdate(realm, informationsItem, cache);
                        }
                        LinkView.nativeAdd(informationsNativeLinkViewPtr, cacheItemIndexinformations);
                    }
                }

                long slideshowListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.slideshowListIndex, rowIndex);
                LinkView.nativeClear(slideshowListNativeLinkViewPtr);
                RealmList<SlideshowListBean> slideshowListList = realmObjectSource.realmGet$slideshowList();
                if (slideshowListList != null) {
                    for (SlideshowListBean slideshowListItem : slideshowListList) {
                        Long cacheItemIndexslideshowList = cache.get(slideshowListItem);
                        if (cacheItemIndexslideshowList == null) {
                            cacheItemIndexslideshowList = SlideshowListBeanRealmProxy.insertOrUpdate(realm, slideshowListItem, cache);
                        }
                        LinkView.nativeAdd(slideshowListNativeLinkViewPtr, cacheItemIndexslideshowList);
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isShowSlideIndex, rowIndex, realmObjectSource.realmGet$isShowSlide(), false);
                String realmGet$shareUrl = realmObjectSource.realmGet$shareUrl();
                if (realmGet$shareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, false);
                }

                ShufflingBean1 shufflingObj = realmObjectSource.realmGet$shuffling();
                if (shufflingObj != null) {
                    Long cacheshuffling = cache.get(shufflingObj);
                    if (cacheshuffling == null) {
                        cacheshuffling = ShufflingBean1RealmProxy.insertOrUpdate(realm, shufflingObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.shuffingIndex, rowIndex, cacheshuffling, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.shuffingIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed ShoppingData, following links down to maxDepth. The
     * cache maps each managed object to its copy and the shallowest depth at which it was filled,
     * so an object reached along several paths yields one copy, filled as deep as the shallowest
     * path allows.
     */
    public static ShoppingData createDetachedCopy(ShoppingData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null link, the caller gets null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final ShoppingData unmanagedObject;
        // First visit: a new unmanaged object is cached with the current depth before its fields
        // are filled, so a cycle back to it returns this same instance.
        if (cachedObject == null) {
            unmanagedObject = new ShoppingData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already filled from this depth or a shallower one, so the cached copy is as complete
            // as this call could make it.
            if (currentDepth >= cachedObject.minDepth) {
                return (ShoppingData) cachedObject.object;
            }
            // Seen before only at a deeper level: the same instance is filled again from this
            // shallower depth, so more levels of its links get copied. Example: first reached at
            // depth 3 with maxDepth 4, then at depth 1; minDepth becomes 1 and its lists are
            // copied again, down to depth 4.
            unmanagedObject = (ShoppingData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        ShoppingData unmanagedObjectInterface = (ShoppingData) unmanagedObject;
        ShoppingData realmSource = (ShoppingData) realmObject;

        ShoppingDataRealmProxyInterface realmSourceProxy = (ShoppingDataRealmProxyInterface) realmSource;
        unmanagedObjectInterface.realmSet$maxSearch(realmSourceProxy.realmGet$maxSearch());

        // Lists are left out once the maximum depth is reached
        if (currentDepth == maxDepth) {
            unmanagedObjectInterface.realmSet$advertisement(null);
        } else {
            RealmList<ShoppingAdvertBean> managedadvertisementList = realmSourceProxy.realmGet$advertisement();
            RealmList<ShoppingAdvertBean> unmanagedadvertisementList = new RealmList<ShoppingAdvertBean>();
            unmanagedObjectInterface.realmSet$advertisement(unmanagedadvertisementList);
            // List items are copied one level deeper, and the item proxy applies the same depth
            // cut-off.
            int nextDepth = currentDepth + 1;
            int size = managedadvertisementList.size();
            for (int i = 0; i < size; i++) {
                ShoppingAdvertBean item = ShoppingAdvertBeanRealmProxy.createDetachedCopy(managedadvertisementList.get(i), nextDepth, maxDepth, cache);
                unmanagedadvertisementList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObjectInterface.realmSet$informationTypes(null);
        } else {
            RealmList<InformationTypesBean> managedinformationTypesList = realmSourceProxy.realmGet$informationTypes();
            RealmList<InformationTypesBean> unmanagedinformationTypesList = new RealmList<InformationTypesBean>();
            unmanagedObjectInterface.realmSet$informationTypes(unmanagedinformationTypesList);
            int nextDepth = currentDepth + 1;
            int size = managedinformationTypesList.size();
            for (int i = 0; i < size; i++) {
                InformationTypesBean item = InformationTypesBeanRealmProxy.createDetachedCopy(managedinformationTypesList.get(i), nextDepth, maxDepth, cache);
                unmanagedinformationTypesList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObjectInterface.realmSet$informations(null);
        } else {
            RealmList<RecommendedreadBean> managedinformationsList = realmSourceProxy.realmGet$informations();
            RealmList<RecommendedreadBean> unmanagedinformationsList = new RealmList<RecommendedreadBean>();
            unmanagedObjectInterface.realmSet$informations(unmanagedinformationsList);
            int nextDepth = currentDepth + 1;
            int size = managedinformationsList.size();
            for (int i = 0; i < size; i++) {
                RecommendedreadBean item = RecommendedreadBeanRealmProxy.createDetachedCopy(managedinformationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedinformationsList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObjectInterface.realmSet$slideshowList(null);
        } else {
            RealmList<SlideshowListBean> managedslideshowListList = realmSourceProxy.realmGet$slideshowList();
            RealmList<SlideshowListBean> unmanagedslideshowListList = new RealmList<SlideshowListBean>();
            unmanagedObjectInterface.realmSet$slideshowList(unmanagedslideshowListList);
            int nextDepth = currentDepth + 1;
            int size = managedslideshowListList.size();
            for (int i = 0; i < size; i++) {
                SlideshowListBean item = SlideshowListBeanRealmProxy.createDetachedCopy(managedslideshowListList.get(i), nextDepth, maxDepth, cache);
                unmanagedslideshowListList.add(item);
            }
        }

        unmanagedObjectInterface.realmSet$isShowSlide(realmSourceProxy.realmGet$isShowSlide());
        unmanagedObjectInterface.realmSet$shareUrl(realmSourceProxy.realmGet$shareUrl());
        // The single link also goes one level deeper; at depth maxDepth it is asked for at
        // maxDepth + 1 and passed straight to the ShufflingBean1 proxy.
        unmanagedObjectInterface.realmSet$shuffling(ShufflingBean1RealmProxy.createDetachedCopy(realmSourceProxy.realmGet$shuffling(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is not read at all; its fields would need a valid row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Prints plain fields as values, lists only as their sizes, and the shuffling link only as
        // its class name or null.
        StringBuilder stringBuilder = new StringBuilder("ShoppingData = [");
        stringBuilder.append("{maxSearch:");
        stringBuilder.append(realmGet$maxSearch() != null ? realmGet$maxSearch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{advertisement:");
        // Only the size is shown; the list's items are not printed.
        stringBuilder.append("RealmList<ShoppingAdvertBean>[").append(realmGet$advertisement().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{informationTypes:");
        stringBuilder.append("RealmList<InformationTypesBean>[").append(realmGet$informationTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{informations:");
        stringBuilder.append("RealmList<RecommendedreadBean>[").append(realmGet$informations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slideshowList:");
        stringBuilder.append("RealmList<SlideshowListBean>[").append(realmGet$slideshowList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShowSlide:");
        stringBuilder.append(realmGet$isShowSlide());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareUrl:");
        stringBuilder.append(realmGet$shareUrl() != null ? realmGet$shareUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shuffling:");
        stringBuilder.append(realmGet$shuffling() != null ? "ShufflingBean1" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Uses the same three inputs as equals, the getPath() string, the table name and the row index, so
     * equal proxies always hash alike. Field values play no part.
     */
    @Override
    public int hashCode() {
        // These three values are the same ones equals compares, read from the live proxy state.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its two halves. Example: row 5 gives 5;
        // row 4294967296 gives 4294967296 ^ 1 = 4294967297, which casts to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same getPath() string, same table name,
     * same row index. Field contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact proxy class, so a plain ShoppingData or any subclass is never equal
        // to a proxy.
        if (ShoppingDataRealmProxy.class != o.getClass()) return false;

        ShoppingDataRealmProxy aShoppingData = (ShoppingDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aShoppingData.proxyState.getRealm$realm().getPath();
        // Paths are compared with null handling, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aShoppingData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table but a different row index still means a different object.
        if (proxyState.getRow$realm().getIndex() != aShoppingData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
