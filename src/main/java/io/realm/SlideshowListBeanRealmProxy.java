/*
 * Maps SlideshowListBean objects onto rows of the table "class_SlideshowListBean", which has
 * twenty columns: thirteen nullable strings and seven non-nullable ints.
 * SlideshowListBeanColumnInfo resolves each field's column index by name. A proxy instance holds
 * that column info plus a ProxyState carrying its realm and row, and every realmGet$/realmSet$
 * accessor reads or writes that row through those indices. Static helpers move data in and out:
 * copy and copyOrUpdate build managed objects from beans, the two JSON readers parse input into
 * managed objects, createDetachedCopy builds plain beans from stored ones, and the insert and
 * insertOrUpdate pairs write rows through native Table calls while filling the caller's
 * object-to-row cache. validateTable, createRealmObjectSchema, initTable and FIELD_NAMES each
 * describe the same twenty fields and must be changed together, and equals and hashCode identify
 * an object only by realm path, table name and row index.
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

import solrato.realm.bean.SlideshowListBean;

/**
 * Subclasses the bean so a managed instance can be used wherever a SlideshowListBean is expected,
 * with each realmGet$/realmSet$ accessor overridden to go to the row held in proxyState. Through
 * RealmObjectProxy it exposes that state via realmGet$proxyState(), which the static copy and
 * insert helpers use to tell objects already stored in a realm from plain beans.
 */
public class SlideshowListBeanRealmProxy extends SlideshowListBean
    implements RealmObjectProxy, SlideshowListBeanRealmProxyInterface {

    /**
     * Holds one column index per field. Each index comes from getValidColumnIndex(...), which is given the field's
     * column name, so the accessors never hard-code a column position.
     */
    static final class SlideshowListBeanColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Twenty column indices, one per field, filled once by the constructor from
         * getValidColumnIndex and later changed only by copyColumnInfoFrom. Every accessor and
         * every native write in the outer class passes one of these values as its column argument.
         */
        public long channelIndex;
        public long createIdIndex;
        public long deleteIdIndex;
        public long gmtCreateIndex;
        /**
         * The seven int fields (slideshowId, isDelete, isShare, isShow, shareCount, sort,
         * watchCount) keep their indices here alongside the string ones; the index type is long
         * for every field, whatever the column type.
         */
        public long slideshowIdIndex;
        public long isDeleteIndex;
        public long isShareIndex;
        public long isShowIndex;
        public long linkUrlIndex;
        public long picIndex;
        public long remarkIndex;
        public long shareCountIndex;
        public long shareIconIndex;
        public long shareInfoIndex;
        public long shareTitleIndex;
        public long shareUrlIndex;
        public long sortIndex;
        public long titleIndex;
        public long updateIdIndex;
        public long watchCountIndex;

        /**
         * path, table and the class name "SlideshowListBean" are passed unchanged to every
         * getValidColumnIndex call; only the column name differs between the twenty lookups.
         */
        SlideshowListBeanColumnInfo(String path, Table table) {
            // The initial capacity of 20 matches the twenty puts below; adding a field means
            // adding both a field assignment and a put here, or the map and the fields drift
            // apart.
            Map<String, Long> indicesMap = new HashMap<String, Long>(20);
            // Each index is stored in its field and then put in indicesMap under the same column
            // name, so the map and the public fields always hold the same twenty values.
            this.channelIndex = getValidColumnIndex(path, table, "SlideshowListBean", "channel");
            indicesMap.put("channel", this.channelIndex);
            this.createIdIndex = getValidColumnIndex(path, table, "SlideshowListBean", "createId");
            indicesMap.put("createId", this.createIdIndex);
            this.deleteIdIndex = getValidColumnIndex(path, table, "SlideshowListBean", "deleteId");
            indicesMap.put("deleteId", this.deleteIdIndex);
            this.gmtCreateIndex = getValidColumnIndex(path, table, "SlideshowListBean", "gmtCreate");
            indicesMap.put("gmtCreate", this.gmtCreateIndex);
            this.slideshowIdIndex = getValidColumnIndex(path, table, "SlideshowListBean", "slideshowId");
            indicesMap.put("slideshowId", this.slideshowIdIndex);
            this.isDeleteIndex = getValidColumnIndex(path, table, "SlideshowListBean", "isDelete");
            indicesMap.put("isDelete", this.isDeleteIndex);
            this.isShareIndex = getValidColumnIndex(path, table, "SlideshowListBean", "isShare");
            indicesMap.put("isShare", this.isShareIndex);
            this.isShowIndex = getValidColumnIndex(path, table, "SlideshowListBean", "isShow");
            indicesMap.put("isShow", this.isShowIndex);
            this.linkUrlIndex = getValidColumnIndex(path, table, "SlideshowListBean", "linkUrl");
            indicesMap.put("linkUrl", this.linkUrlIndex);
            this.picIndex = getValidColumnIndex(path, table, "SlideshowListBean", "pic");
            indicesMap.put("pic", this.picIndex);
            this.remarkIndex = getValidColumnIndex(path, table, "SlideshowListBean", "remark");
            indicesMap.put("remark", this.remarkIndex);
            this.shareCountIndex = getValidColumnIndex(path, table, "SlideshowListBean", "shareCount");
            indicesMap.put("shareCount", this.shareCountIndex);
            this.shareIconIndex = getValidColumnIndex(path, table, "SlideshowListBean", "shareIcon");
            indicesMap.put("shareIcon", this.shareIconIndex);
            this.shareInfoIndex = getValidColumnIndex(path, table, "SlideshowListBean", "shareInfo");
            indicesMap.put("shareInfo", this.shareInfoIndex);
            this.shareTitleIndex = getValidColumnIndex(path, table, "SlideshowListBean", "shareTitle");
            indicesMap.put("shareTitle", this.shareTitleIndex);
            this.shareUrlIndex = getValidColumnIndex(path, table, "SlideshowListBean", "shareUrl");
            indicesMap.put("shareUrl", this.shareUrlIndex);
            this.sortIndex = getValidColumnIndex(path, table, "SlideshowListBean", "sort");
            indicesMap.put("sort", this.sortIndex);
            this.titleIndex = getValidColumnIndex(path, table, "SlideshowListBean", "title");
            indicesMap.put("title", this.titleIndex);
            this.updateIdIndex = getValidColumnIndex(path, table, "SlideshowListBean", "updateId");
            indicesMap.put("updateId", this.updateIdIndex);
            this.watchCountIndex = getValidColumnIndex(path, table, "SlideshowListBean", "watchCount");
            indicesMap.put("watchCount", this.watchCountIndex);

            // Handed over only after all twenty puts, so getIndicesMap() on a finished instance
            // returns a map with every field name as a key.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this instance's indices in place with those of src, so code that already
         * holds a reference to this object sees the new positions without swapping the reference.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo src) {
            // The cast throws ClassCastException when src is the column info of another model
            // class; callers must pass a SlideshowListBeanColumnInfo.
            SlideshowListBeanColumnInfo src1 = (SlideshowListBeanColumnInfo) src;
            // Field-by-field copy; any index field added to this class must also be copied here,
            // or it keeps its previous value after this method returns.
            this.channelIndex = src1.channelIndex;
            this.createIdIndex = src1.createIdIndex;
            this.deleteIdIndex = src1.deleteIdIndex;
            this.gmtCreateIndex = src1.gmtCreateIndex;
            this.slideshowIdIndex = src1.slideshowIdIndex;
            this.isDeleteIndex = src1.isDeleteIndex;
            this.isShareIndex = src1.isShareIndex;
            this.isShowIndex = src1.isShowIndex;
            this.linkUrlIndex = src1.linkUrlIndex;
            this.picIndex = src1.picIndex;
            this.remarkIndex = src1.remarkIndex;
            this.shareCountIndex = src1.shareCountIndex;
            this.shareIconIndex = src1.shareIconIndex;
            this.shareInfoIndex = src1.shareInfoIndex;
            this.shareTitleIndex = src1.shareTitleIndex;
            this.shareUrlIndex = src1.shareUrlIndex;
            this.sortIndex = src1.sortIndex;
            this.titleIndex = src1.titleIndex;
            this.updateIdIndex = src1.updateIdIndex;
            this.watchCountIndex = src1.watchCountIndex;

            // Runs after the twenty index fields are copied, mirroring the constructor, where
            // setIndicesMap(indicesMap) also comes last.
            setIndicesMap(src1.getIndicesMap());
        }

        /**
         * Implementing Cloneable lets super.clone() produce the copy; this override only narrows
         * the return type so callers need no cast.
         */
        @Override
        public final SlideshowListBeanColumnInfo clone() {
            return (SlideshowListBeanColumnInfo) super.clone();
        }

    }

    /**
     * Set by realm$injectObjectContext from the object context; every getter and setter reads its
     * column index from here, so it must be set before the first accessor call.
     */
    private SlideshowListBeanColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this instance. It stays
     * null until realm$injectObjectContext runs, which also uses that null as its run-once guard.
     */
    private ProxyState<SlideshowListBean> proxyState;
    /**
     * Field names in the same order as the columns added by initTable and the properties added by
     * createRealmObjectSchema; exposed through getFieldNames().
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled once in the static initializer, before any instance or static method of this
        // class can run.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("channel");
        fieldNames.add("createId");
        fieldNames.add("deleteId");
        fieldNames.add("gmtCreate");
        fieldNames.add("slideshowId");
        fieldNames.add("isDelete");
        fieldNames.add("isShare");
        fieldNames.add("isShow");
        fieldNames.add("linkUrl");
        fieldNames.add("pic");
        fieldNames.add("remark");
        fieldNames.add("shareCount");
        fieldNames.add("shareIcon");
        fieldNames.add("shareInfo");
        fieldNames.add("shareTitle");
        fieldNames.add("shareUrl");
        fieldNames.add("sort");
        fieldNames.add("title");
        fieldNames.add("updateId");
        fieldNames.add("watchCount");
        // Wrapped unmodifiable so callers of getFieldNames() cannot change the shared static list;
        // add or remove calls throw UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so instances are made by code inside io.realm rather than by application
     * code.
     */
    SlideshowListBeanRealmProxy() {
        // proxyState is not assigned in this constructor, so realm$injectObjectContext must
        // already have set it before this line, or this throws NullPointerException. The setters
        // branch on proxyState.isUnderConstruction(), and this call ends the construction phase
        // for this instance.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies every field of newObject into an object obtained from realm.createObjectInternal(...) and returns that
     * object, not newObject.
     */
    public static SlideshowListBean copy(Realm realm, SlideshowListBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache maps source objects to managed copies already made in the current run, so a
        // source reached twice yields one stored object rather than two.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SlideshowListBean) cachedRealmObject;
        }

        // Obtains the managed target from the realm with false and an empty exclude list; the
        // result is cast to RealmObjectProxy on the next line, so it must be a proxy.
        SlideshowListBean realmObject = realm.createObjectInternal(SlideshowListBean.class, false, Collections.<String>emptyList());
        // Registered before any field is written, so a lookup of newObject during this same run
        // finds this object even while its fields are still being filled.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Fields are copied in FIELD_NAMES order through the target's setters. When newObject is
        // itself managed, each getter runs its own checkIfValid(), so an invalid source throws
        // partway through with the target already created and cached.
        realmObject.realmSet$channel(newObject.realmGet$channel());
        realmObject.realmSet$createId(newObject.realmGet$createId());
        realmObject.realmSet$deleteId(newObject.realmGet$deleteId());
        realmObject.realmSet$gmtCreate(newObject.realmGet$gmtCreate());
        realmObject.realmSet$slideshowId(newObject.realmGet$slideshowId());
        realmObject.realmSet$isDelete(newObject.realmGet$isDelete());
        realmObject.realmSet$isShare(newObject.realmGet$isShare());
        realmObject.realmSet$isShow(newObject.realmGet$isShow());
        realmObject.realmSet$linkUrl(newObject.realmGet$linkUrl());
        realmObject.realmSet$pic(newObject.realmGet$pic());
        realmObject.realmSet$remark(newObject.realmGet$remark());
        realmObject.realmSet$shareCount(newObject.realmGet$shareCount());
        realmObject.realmSet$shareIcon(newObject.realmGet$shareIcon());
        realmObject.realmSet$shareInfo(newObject.realmGet$shareInfo());
        realmObject.realmSet$shareTitle(newObject.realmGet$shareTitle());
        realmObject.realmSet$shareUrl(newObject.realmGet$shareUrl());
        realmObject.realmSet$sort(newObject.realmGet$sort());
        realmObject.realmSet$title(newObject.realmGet$title());
        realmObject.realmSet$updateId(newObject.realmGet$updateId());
        realmObject.realmSet$watchCount(newObject.realmGet$watchCount());
        // Example: a bean with title null and sort 3 gives a managed object whose title cell is
        // null and whose sort cell holds 3.
        return realmObject;
    }

    /**
     * Chooses among three results: an exception for an object from a realm on another thread, the
     * object itself when its realm has the same path, or a cached or freshly copied managed object
     * otherwise.
     */
    public static SlideshowListBean copyOrUpdate(Realm realm, SlideshowListBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // True only for a proxy whose proxy state has a non-null getRealm$realm() with a threadId that differs from
        // realm.threadId. A plain, unmanaged SlideshowListBean is never rejected here.
        boolean alreadyInCache =
                object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId;
        // This check must stay ahead of the getPath() comparison below. Otherwise an object from another
        // owner with an equal getPath() would be returned as is instead of rejected.
        if (alreadyInCache) {
            // Thrown before any row is created, so the target realm is not changed by this call.
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        // Matches by getPath() only, so a proxy from another Realm instance opened on the same
        // file counts as already stored here and is not copied.
        boolean otherRealmIsSameAsNew =
                object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
        if (otherRealmIsSameAsNew) {
            // Returned unchanged; no field is read or written and the cache is not touched.
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means an earlier step of this run already made a managed copy of object; returning
        // it avoids a second row for the same source.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SlideshowListBean) cachedRealmObject;
        }

        // Reached by unmanaged beans and by proxies whose getPath() differs; both get a new copy.
        return copy(realm, object, update, cache);
    }

    /**
     * Builds a plain SlideshowListBean holding the current values of realmObject. currentDepth is
     * compared with maxDepth and with the depth recorded in the cache, so repeated visits of one
     * source reuse a single bean.
     */
    public static SlideshowListBean createDetachedCopy(SlideshowListBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null. A
        // null realmObject also returns null instead of throwing.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final SlideshowListBean standaloneObject;
        if (cachedObject != null) {
            // An earlier copy made at the same or a shallower depth is reused as it is. Example:
            // cached minDepth 1, current depth 2, so the cached bean is returned unfilled.
            if (currentDepth >= cachedObject.minDepth) {
                return (SlideshowListBean)cachedObject.object;
            }
            // The cached copy was made deeper than the current call (for example minDepth 3,
            // current depth 1), so it is refilled below and its recorded depth lowered to 1.
            standaloneObject = (SlideshowListBean)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // Created with the plain constructor rather than through a realm, so this bean has no
            // row of its own.
            standaloneObject = new SlideshowListBean();
            // Cached before its fields are filled, paired with the current depth as the first
            // minDepth for this source.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        // When realmObject is managed, each getter runs checkIfValid(), so an invalid source
        // throws partway through, leaving standaloneObject partly filled and already in the cache.
        standaloneObject.realmSet$channel(realmObject.realmGet$channel());
        standaloneObject.realmSet$createId(realmObject.realmGet$createId());
        standaloneObject.realmSet$deleteId(realmObject.realmGet$deleteId());
        standaloneObject.realmSet$gmtCreate(realmObject.realmGet$gmtCreate());
        standaloneObject.realmSet$slideshowId(realmObject.realmGet$slideshowId());
        standaloneObject.realmSet$isDelete(realmObject.realmGet$isDelete());
        standaloneObject.realmSet$isShare(realmObject.realmGet$isShare());
        standaloneObject.realmSet$isShow(realmObject.realmGet$isShow());
        standaloneObject.realmSet$linkUrl(realmObject.realmGet$linkUrl());
        standaloneObject.realmSet$pic(realmObject.realmGet$pic());
        standaloneObject.realmSet$remark(realmObject.realmGet$remark());
        standaloneObject.realmSet$shareCount(realmObject.realmGet$shareCount());
        standaloneObject.realmSet$shareIcon(realmObject.realmGet$shareIcon());
        standaloneObject.realmSet$shareInfo(realmObject.realmGet$shareInfo());
        standaloneObject.realmSet$shareTitle(realmObject.realmGet$shareTitle());
        standaloneObject.realmSet$shareUrl(realmObject.realmGet$shareUrl());
        standaloneObject.realmSet$sort(realmObject.realmGet$sort());
        standaloneObject.realmSet$title(realmObject.realmGet$title());
        standaloneObject.realmSet$updateId(realmObject.realmGet$updateId());
        standaloneObject.realmSet$watchCount(realmObject.realmGet$watchCount());
        // The same bean that was cached is returned, so a second call with the same cache and an
        // equal or deeper depth gives back this exact instance.
        return standaloneObject;
    }

    /**
     * Binds this proxy to the realm, row and settings held in BaseRealm.objectContext. It runs at
     * most once per instance: once proxyState is set, later calls return immediately.
     */
    @Override
    @SuppressWarnings("deprecation")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The caller must have filled BaseRealm.objectContext before this runs; the column info,
        // realm, row and both flags are all copied from this one context object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast throws ClassCastException unless the context was filled with this model's
        // column info.
        this.columnInfo = (SlideshowListBeanColumnInfo) context.getColumnInfo();
        // A fresh state object owned by this proxy alone; the four setter calls below fill it from
        // the same context.
        this.proxyState = new ProxyState<SlideshowListBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag is what the setters consult while isUnderConstruction() holds; when false they
        // return without writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$channel() {
        // Every getter calls checkIfValid() on proxyState.getRealm$realm() before reading the row. New accessors should
        // keep that call ahead of the read.
        proxyState.getRealm$realm().checkIfValid();
        // A null cell comes back as null, which is why toString tests every string getter for null
        // before appending.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.channelIndex);
    }

    /**
     * Write path shared by every string setter. When proxyState.isUnderConstruction() holds, the value is written
     * through the row's table with a trailing true, and the write is silently dropped when
     * proxyState.getAcceptDefaultValue$realm() is false. Otherwise checkIfValid() runs first and the row is written directly. In both
     * branches null is stored as a null cell, never as an empty string.
     */
    @Override
    public void realmSet$channel(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here leaves the cell with whatever value the row already holds; no
            // exception signals that the value was dropped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // The row is fetched once and supplies both the table and the row index for the single
            // write below.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null and non-null values take different table calls: the three-argument setNull
                // for null, the four-argument setString for a value.
                row.getTable().setNull(columnInfo.channelIndex, row.getIndex(), true);
            } else {
                // The trailing true is passed only on this table-level path; the row-level calls
                // in the other branch take no such flag.
                row.getTable().setString(columnInfo.channelIndex,
                        row.getIndex(), value, true);
            }
        } else {
            // checkIfValid() runs ahead of the write here but not in the construction branch
            // above, so only this path is checked before writing.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.channelIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.channelIndex, value);
            }
        }
    }

    /**
     * Reads createIdIndex from the row. copy and createDetachedCopy call this on their source
     * object, so an invalid source throws here before its value is moved.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$createId() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as every string getter: a null cell returns null, never an empty
        // string.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createIdIndex);
    }

    /**
     * Same two-branch write as realmSet$channel, on createIdIndex: table-level with a trailing
     * true while under construction, row-level after checkIfValid() otherwise.
     */
    @Override
    public void realmSet$createId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null createId is written as a null cell in this branch too, so neither branch
                // turns null into text.
                row.getTable().setNull(columnInfo.createIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createIdIndex,
                        row.getIndex(), value, true);
            }
        } else {
            // Outside construction the row itself is written, so the row must still refer to a
            // live object, as checked on this line.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.createIdIndex, value);
            }
        }
    }

    /**
     * Read with the same pattern as channel; the result is whatever string, or null, was last
     * stored in deleteIdIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deleteId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deleteIdIndex);
    }

    /**
     * Called on a managed object by copy and createOrUpdateUsingJsonObject, and on a plain bean by
     * createUsingJsonStream and createDetachedCopy; only the managed calls reach this override.
     */
    @Override
    public void realmSet$deleteId(String value) {
        // The construction test comes before any validity check, so the early return for a false
        // default-value flag happens without checkIfValid() ever running.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deleteIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deleteIdIndex,
                        row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.deleteIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.deleteIdIndex, value);
            }
        }
    }

    /**
     * The value is stored and returned as plain text; nothing in this class parses or checks its
     * format.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$gmtCreate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gmtCreateIndex);
    }

    /**
     * Any text is stored unchanged; a null value goes through setNull in both branches rather than
     * setString.
     */
    @Override
    public void realmSet$gmtCreate(String value) {
        // The branch taken depends only on proxyState.isUnderConstruction() at the moment of the
        // call, not on the value passed.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gmtCreateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.gmtCreateIndex,
                        row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.gmtCreateIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.gmtCreateIndex, value);
            }
        }
    }

    /**
     * Reads slideshowIdIndex; because the column is non-nullable, there is no null case to handle
     * on read.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$slideshowId() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed with (int), which keeps its low 32 bits; a cell holding
        // 4294967297 (2^32 + 1) would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.slideshowIdIndex);
    }

    /**
     * Set by copy, createDetachedCopy and both JSON readers; the JSON readers throw on a JSON null
     * for this key before calling here.
     */
    @Override
    public void realmSet$slideshowId(int value) {
        // While under construction, a false getAcceptDefaultValue$realm() drops the int just as it
        // drops strings in the string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // Integer writes in the isUnderConstruction() branch go through setLong on the table, where string writes
            // use setString.
            row.getTable().setLong(columnInfo.slideshowIdIndex,
                    row.getIndex(), value, true);
        } else {
            // Outside construction the row-level setLong runs only after checkIfValid().
            proxyState.getRealm$realm().checkIfValid();
            // The int widens to long for storage, so every int value written here reads back
            // exactly through realmGet$slideshowId.
            proxyState.getRow$realm().setLong(columnInfo.slideshowIdIndex, value);
        }
    }

    /**
     * Returned as an int, not a boolean; whatever int was stored, including values other than 0
     * and 1, comes back unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$isDelete() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from long like slideshowId; values written through realmSet$isDelete always
        // fit, since they start as int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.isDeleteIndex);
    }

    /**
     * There is no null branch for int fields: the parameter is a primitive and initTable creates
     * the column non-nullable.
     */
    @Override
    public void realmSet$isDelete(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // Table-level setLong with the row's index and a trailing true, the same call shape
            // every int setter uses during construction.
            row.getTable().setLong(columnInfo.isDeleteIndex,
                    row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Row-level write of the widened int; any int value, negative ones included, is stored
            // as given.
            proxyState.getRow$realm().setLong(columnInfo.isDeleteIndex, value);
        }
    }

    /**
     * An int in Java, an INTEGER non-nullable column in the table, as both initTable and
     * validateTable require.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$isShare() {
        proxyState.getRealm$realm().checkIfValid();
        // The same read-and-narrow step as the other int getters, on isShareIndex.
        return (int) proxyState.getRow$realm().getLong(columnInfo.isShareIndex);
    }

    /**
     * Written by the same callers as the other int fields; the JSON readers convert their number
     * before this is reached.
     */
    @Override
    public void realmSet$isShare(int value) {
        // The construction check is the first step, so during construction no checkIfValid() call
        // precedes the table write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // The trailing true appears only in this construction branch, as in every setter of
            // this class.
            row.getTable().setLong(columnInfo.isShareIndex,
                    row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction the value goes straight to the row at isShareIndex.
            proxyState.getRow$realm().setLong(columnInfo.isShareIndex, value);
        }
    }

    /**
     * Reads isShowIndex and narrows the long to int, the same path as the other six int getters.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$isShow() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isShowIndex);
    }

    /**
     * Follows the int setter pattern: a silent return when construction is in progress and default
     * values are not accepted, otherwise a single setLong.
     */
    @Override
    public void realmSet$isShow(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // The row index comes from the same Row whose table receives the write, so the value
            // lands in this object's own row.
            row.getTable().setLong(columnInfo.isShowIndex,
                    row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Row-level write after checkIfValid() on the line above.
            proxyState.getRow$realm().setLong(columnInfo.isShowIndex, value);
        }
    }

    /**
     * Returned exactly as stored; no URL parsing or validation happens on read or on write.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // Null when the cell is null, which the JSON readers produce when they see a JSON null for
        // linkUrl.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkUrlIndex);
    }

    /**
     * Accepts null and clears the cell through setNull; the column is nullable, so this does not
     * throw at the schema level.
     */
    @Override
    public void realmSet$linkUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkUrlIndex, row.getIndex(), true);
            } else {
                // Non-null values go through the four-argument setString with the row index and
                // the trailing true.
                row.getTable().setString(columnInfo.linkUrlIndex,
                        row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Null after construction clears the cell with the one-argument setNull on the
                // row.
                proxyState.getRow$realm().setNull(columnInfo.linkUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.linkUrlIndex, value);
            }
        }
    }

    /**
     * Reads picIndex as a string; what the text refers to is not interpreted in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pic() {
        proxyState.getRealm$realm().checkIfValid();
        // The same nullable read as the other string getters.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.picIndex);
    }

    /**
     * Mirrors the other string setters on picIndex: the null and non-null cases are handled
     * separately in both branches.
     */
    @Override
    public void realmSet$pic(String value) {
        // The construction branch is taken before any validity check is made.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.picIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.picIndex,
                        row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.picIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.picIndex, value);
            }
        }
    }

    /**
     * Reads remarkIndex; like every string field, it may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$remark() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarkIndex);
    }

    /**
     * The remark column is nullable, so passing null here stores a null cell rather than failing.
     */
    @Override
    public void realmSet$remark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The three-argument table setNull takes the column, the row index and the
                // trailing true.
                row.getTable().setNull(columnInfo.remarkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.remarkIndex,
                        row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.remarkIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.remarkIndex, value);
            }
        }
    }

    /**
     * A plain read; this class never computes or increments counts, it only stores what
     * realmSet$shareCount is given.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$shareCount() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from long to int like the other counters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.shareCountIndex);
    }

    /**
     * Any int is stored, including negative values; no range check is made here.
     */
    @Override
    public void realmSet$shareCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // During construction the write goes through the row's table with setLong.
            row.getTable().setLong(columnInfo.shareCountIndex,
                    row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction, row-level setLong after checkIfValid().
            proxyState.getRow$realm().setLong(columnInfo.shareCountIndex, value);
        }
    }

    /**
     * Reads shareIconIndex and returns the text or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareIconIndex);
    }

    /**
     * The same null-aware two-branch write as the other string fields, on shareIconIndex.
     */
    @Override
    public void realmSet$shareIcon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // The null test is made separately in each branch so that null never reaches
            // setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.shareIconIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shareIconIndex,
                        row.getIndex(), value, true);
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

    /**
     * Reads shareInfoIndex; the stored text is returned unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareInfoIndex);
    }

    /**
     * The shareInfo column is nullable, so null is accepted and stored as a null cell.
     */
    @Override
    public void realmSet$shareInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareInfoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shareInfoIndex,
                        row.getIndex(), value, true);
            }
        } else {
            // checkIfValid() precedes the row write, as in every setter's non-construction branch.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shareInfoIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.shareInfoIndex, value);
            }
        }
    }

    /**
     * Reads shareTitleIndex and returns the text or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareTitleIndex);
    }

    /**
     * Same write path as realmSet$channel, on shareTitleIndex.
     */
    @Override
    public void realmSet$shareTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareTitleIndex, row.getIndex(), true);
            } else {
                // The trailing true is passed with the value on this table-level write, as in the
                // other string setters.
                row.getTable().setString(columnInfo.shareTitleIndex,
                        row.getIndex(), value, true);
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

    /**
     * Reads shareUrlIndex; no URL checks happen on read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareUrlIndex);
    }

    /**
     * Writes shareUrlIndex with the same null handling as linkUrl.
     */
    @Override
    public void realmSet$shareUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shareUrlIndex,
                        row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // A null value clears the cell on the row instead of writing text.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shareUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.shareUrlIndex, value);
            }
        }
    }

    /**
     * Returned as stored; no ordering is applied in this class, and negative values are kept as
     * given.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$sort() {
        proxyState.getRealm$realm().checkIfValid();
        // The same long-to-int narrowing as the other int getters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sortIndex);
    }

    /**
     * Written by copy, createDetachedCopy and both JSON readers; a JSON null for sort throws
     * before reaching here.
     */
    @Override
    public void realmSet$sort(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // Construction-time write through the table with the trailing true.
            row.getTable().setLong(columnInfo.sortIndex,
                    row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.sortIndex, value);
        }
    }

    /**
     * Reads titleIndex; toString prints a null title as the text null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        // Null for a null cell, as with every string column here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Same write path as the other string setters, on titleIndex.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The null title is stored as a null cell during construction as well.
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex,
                        row.getIndex(), value, true);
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

    /**
     * Reads updateIdIndex and returns the text or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$updateId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updateIdIndex);
    }

    /**
     * Same write path as realmSet$createId, on updateIdIndex.
     */
    @Override
    public void realmSet$updateId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updateIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.updateIdIndex,
                        row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction a null updateId clears the cell through the row.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.updateIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.updateIdIndex, value);
            }
        }
    }

    /**
     * Reads watchCountIndex and narrows it to int; this is the last of the twenty columns.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$watchCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.watchCountIndex);
    }

    /**
     * Like shareCount, stores exactly the int it is given; no increment or range check happens
     * here.
     */
    @Override
    public void realmSet$watchCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // The construction branch writes through the table, with setLong and the trailing
            // true.
            row.getTable().setLong(columnInfo.watchCountIndex,
                    row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Row-level write after checkIfValid(), the last accessor in column order.
            proxyState.getRow$realm().setLong(columnInfo.watchCountIndex, value);
        }
    }

    /**
     * copyOrUpdate, insert and insertOrUpdate read getRealm$realm() and getRow$realm() from this state to decide whether
     * an object is already stored in the target realm.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        // Returns the field itself, so callers see later changes to this state; it is null if
        // realm$injectObjectContext has not run.
        return proxyState;
    }

    /**
     * The "class_" prefix plus the model name gives the table name; validateTable and initTable
     * use the same literal.
     */
    public static String getTableName() {
        return "class_SlideshowListBean";
    }

    /**
     * Returns the shared unmodifiable list built in the static block, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates the object through realm.createObjectInternal(...) before any key is read, then applies only the keys
     * that are present. An absent key leaves its field untouched. A JSON null clears a string
     * field but throws IllegalArgumentException for an int field, after earlier fields have
     * already been set on the new object.
     */
    @SuppressWarnings("cast")
    public static SlideshowListBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list, so no field is left out when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object exists before any key is examined; if a later key throws, this object has
        // already been created and partly filled.
        SlideshowListBean obj = realm.createObjectInternal(SlideshowListBean.class, true, excludeFields);

        // has() and isNull() separate three cases: key absent (field skipped), JSON null (field
        // set to null), any other value (read with getString).
        if (json.has("channel")) {
            if (json.isNull("channel")) {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$channel(null);
            } else {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$channel((String) json.getString("channel"));
            }
        }
        // getString turns non-string JSON values into text, so "createId": 42 would store the
        // string "42".
        if (json.has("createId")) {
            if (json.isNull("createId")) {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$createId(null);
            } else {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$createId((String) json.getString("createId"));
            }
        }
        if (json.has("deleteId")) {
            if (json.isNull("deleteId")) {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$deleteId(null);
            } else {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$deleteId((String) json.getString("deleteId"));
            }
        }
        if (json.has("gmtCreate")) {
            if (json.isNull("gmtCreate")) {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$gmtCreate(null);
            } else {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$gmtCreate((String) json.getString("gmtCreate"));
            }
        }
        // getInt also converts numeric strings, so "slideshowId": "12" stores 12; a value that is
        // not numeric throws JSONException.
        if (json.has("slideshowId")) {
            if (json.isNull("slideshowId")) {
                // Thrown after the four string keys before it may already have been written to
                // obj.
                throw new IllegalArgumentException("Trying to set non-nullable field 'slideshowId' to null.");
            } else {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$slideshowId((int) json.getInt("slideshowId"));
            }
        }
        if (json.has("isDelete")) {
            if (json.isNull("isDelete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDelete' to null.");
            } else {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$isDelete((int) json.getInt("isDelete"));
            }
        }
        if (json.has("isShare")) {
            if (json.isNull("isShare")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isShare' to null.");
            } else {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$isShare((int) json.getInt("isShare"));
            }
        }
        if (json.has("isShow")) {
            if (json.isNull("isShow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isShow' to null.");
            } else {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$isShow((int) json.getInt("isShow"));
            }
        }
        // String keys never throw on null; only the seven int keys reject a JSON null.
        if (json.has("linkUrl")) {
            if (json.isNull("linkUrl")) {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$linkUrl(null);
            } else {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$linkUrl((String) json.getString("linkUrl"));
            }
        }
        if (json.has("pic")) {
            if (json.isNull("pic")) {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$pic(null);
            } else {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$pic((String) json.getString("pic"));
            }
        }
        if (json.has("remark")) {
            if (json.isNull("remark")) {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$remark(null);
            } else {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$remark((String) json.getString("remark"));
            }
        }
        // Same three-way test as the other int keys: absent means untouched, null throws, a number
        // is set.
        if (json.has("shareCount")) {
            if (json.isNull("shareCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shareCount' to null.");
            } else {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareCount((int) json.getInt("shareCount"));
            }
        }
        if (json.has("shareIcon")) {
            if (json.isNull("shareIcon")) {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareIcon(null);
            } else {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareIcon((String) json.getString("shareIcon"));
            }
        }
        if (json.has("shareInfo")) {
            if (json.isNull("shareInfo")) {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareInfo(null);
            } else {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareInfo((String) json.getString("shareInfo"));
            }
        }
        if (json.has("shareTitle")) {
            if (json.isNull("shareTitle")) {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareTitle(null);
            } else {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareTitle((String) json.getString("shareTitle"));
            }
        }
        if (json.has("shareUrl")) {
            if (json.isNull("shareUrl")) {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareUrl(null);
            } else {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareUrl((String) json.getString("shareUrl"));
            }
        }
        // The int keys are processed in FIELD_NAMES order, so an error on sort leaves every
        // earlier present key already set.
        if (json.has("sort")) {
            if (json.isNull("sort")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sort' to null.");
            } else {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$sort((int) json.getInt("sort"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("updateId")) {
            if (json.isNull("updateId")) {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$updateId(null);
            } else {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$updateId((String) json.getString("updateId"));
            }
        }
        // The last key handled; an unknown key in the JSON object is never read, so extra keys are
        // ignored.
        if (json.has("watchCount")) {
            if (json.isNull("watchCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'watchCount' to null.");
            } else {
                ((SlideshowListBeanRealmProxyInterface) obj).realmSet$watchCount((int) json.getInt("watchCount"));
            }
        }
        // Returns the object from createObjectInternal, carrying only the keys that were present.
        return obj;
    }

    /**
     * Reads one JSON object into a plain SlideshowListBean. The realm is not touched until
     * realm.copyToRealm(obj) at the end, so an exception in mid-stream leaves the realm unchanged by this
     * call.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static SlideshowListBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Starts with the bean's own initial field values, which stay in place for any key missing
        // from the stream.
        SlideshowListBean obj = new SlideshowListBean();
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are matched in any order and each match overwrites the earlier value, so a
            // repeated key keeps its last value.
            String name = reader.nextName();
            if (name.equals("channel")) {
                // peek() tests for null before reading, since nextString() on a null token throws
                // IllegalStateException.
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue() consumes the null token so the next loop step reads a name, not
                    // a value.
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$channel(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$channel((String) reader.nextString());
                }
            } else if (name.equals("createId")) {
                // nextString() also returns numbers as their text, so "createId": 42 stores "42".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$createId(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$createId((String) reader.nextString());
                }
            } else if (name.equals("deleteId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$deleteId(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$deleteId((String) reader.nextString());
                }
            } else if (name.equals("gmtCreate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$gmtCreate(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$gmtCreate((String) reader.nextString());
                }
            } else if (name.equals("slideshowId")) {
                // Int keys reject null with IllegalArgumentException; the null is consumed first,
                // but the parse still ends here with the object unfinished.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The realm is untouched when this is thrown, because copyToRealm is only
                    // reached after endObject.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'slideshowId' to null.");
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$slideshowId((int) reader.nextInt());
                }
            } else if (name.equals("isDelete")) {
                // nextInt() in the else branch also accepts a quoted number such as "3", while a
                // fractional value such as 3.5 throws NumberFormatException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDelete' to null.");
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$isDelete((int) reader.nextInt());
                }
            } else if (name.equals("isShare")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isShare' to null.");
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$isShare((int) reader.nextInt());
                }
            } else if (name.equals("isShow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isShow' to null.");
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$isShow((int) reader.nextInt());
                }
            } else if (name.equals("linkUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$linkUrl(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$linkUrl((String) reader.nextString());
                }
            } else if (name.equals("pic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$pic(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$pic((String) reader.nextString());
                }
            } else if (name.equals("remark")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$remark(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$remark((String) reader.nextString());
                }
            } else if (name.equals("shareCount")) {
                // Same null rejection as the other six int keys.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shareCount' to null.");
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareCount((int) reader.nextInt());
                }
            } else if (name.equals("shareIcon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareIcon(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareIcon((String) reader.nextString());
                }
            } else if (name.equals("shareInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareInfo(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareInfo((String) reader.nextString());
                }
            } else if (name.equals("shareTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareTitle(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareTitle((String) reader.nextString());
                }
            } else if (name.equals("shareUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareUrl(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareUrl((String) reader.nextString());
                }
            } else if (name.equals("sort")) {
                // sort follows the same rules: a number is stored, a null throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sort' to null.");
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$sort((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("updateId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$updateId(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$updateId((String) reader.nextString());
                }
            } else if (name.equals("watchCount")) {
                // The last named key; everything else goes to the final else branch.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'watchCount' to null.");
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$watchCount((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped whole, nested objects and arrays included, so extra
                // data does not stop the parse.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object.
        reader.endObject();
        // The object passed to realm.copyToRealm is returned through realm.copyToRealm's result, not as obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Checks the stored table against this class and returns newly looked-up column indices. The
     * order is: table present, column count, primary key, then for each field its presence, its
     * type and the isColumnNullable() check. The first mismatch throws RealmMigrationNeededException;
     * allowExtraColumns relaxes only the count check.
     */
    public static SlideshowListBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // initTable uses the same getTable call to obtain a table that does not yet exist, so the
        // presence check has to come first here.
        if (!sharedRealm.hasTable("class_SlideshowListBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'SlideshowListBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_SlideshowListBean");
        // Compared against the fixed count of twenty fields.
        final long columnCount = table.getColumnCount();
        // Example: 21 columns with allowExtraColumns true logs and carries on, 21 with false
        // throws, and 19 throws in both cases.
        if (columnCount != 20) {
            if (columnCount < 20) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 20 but was " + columnCount);
            }
            if (allowExtraColumns) {
                // %1$d formats columnCount into the debug message; no exception follows.
                RealmLog.debug("Field count is more than expected - expected 20 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 20 but was " + columnCount);
            }
        }
        // Maps every column name to its type, extra columns included, so the field checks below
        // look fields up by name rather than by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Covers every column from 0 to columnCount - 1, even when columnCount is above twenty.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks because the isColumnNullable() checks need the indices it looks up.
        final SlideshowListBeanColumnInfo columnInfo = new SlideshowListBeanColumnInfo(sharedRealm.getPath(), table);

        if (table.hasPrimaryKey()) {
            // Throws whenever hasPrimaryKey() holds; the message names the column at getPrimaryKey().
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        // Each field is checked in three steps: the name exists, its type matches, and its
        // nullability matches; the first failing step throws.
        if (!columnTypes.containsKey("channel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'channel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A column with the right name but any type other than STRING fails here.
        if (columnTypes.get("channel") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'channel' in existing Realm file.");
        }
        // String columns must pass isColumnNullable(), while the six int columns must fail it. The same split
        // appears in initTable (true for strings, false for ints) and in createRealmObjectSchema
        // (last argument false for strings, true for ints).
        if (!table.isColumnNullable(columnInfo.channelIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'channel' is required. Either set @Required to field 'channel' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks as channel; the checks run in FIELD_NAMES order, so the first failing
        // field is the one reported.
        if (!columnTypes.containsKey("createId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'createId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.createIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'createId' is required. Either set @Required to field 'createId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("deleteId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deleteId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deleteId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'deleteId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deleteIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deleteId' is required. Either set @Required to field 'deleteId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("gmtCreate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'gmtCreate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gmtCreate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'gmtCreate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.gmtCreateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'gmtCreate' is required. Either set @Required to field 'gmtCreate' or migrate using RealmObjectSchema.setNullable().");
        }
        // slideshowId is the first int field; from here the type check compares against INTEGER.
        if (!columnTypes.containsKey("slideshowId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'slideshowId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // An INTEGER test, so a string or other column named slideshowId fails here.
        if (columnTypes.get("slideshowId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'slideshowId' in existing Realm file.");
        }
        // The inverse of the string rule: an int column that passes isColumnNullable() throws.
        if (table.isColumnNullable(columnInfo.slideshowIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'slideshowId' does support null values in the existing Realm file. Use corresponding boxed type for field 'slideshowId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isDelete")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isDelete' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isDelete") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isDelete' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isDeleteIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isDelete' does support null values in the existing Realm file. Use corresponding boxed type for field 'isDelete' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isShare")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isShare' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isShare") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isShare' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isShareIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isShare' does support null values in the existing Realm file. Use corresponding boxed type for field 'isShare' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isShow")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isShow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isShow") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isShow' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isShowIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isShow' does support null values in the existing Realm file. Use corresponding boxed type for field 'isShow' or migrate using RealmObjectSchema.setNullable().");
        }
        // Back to the string rules for linkUrl: the type must be STRING and the column must be
        // nullable.
        if (!columnTypes.containsKey("linkUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'linkUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("linkUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'linkUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.linkUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'linkUrl' is required. Either set @Required to field 'linkUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pic")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pic' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pic") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'pic' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.picIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'pic' is required. Either set @Required to field 'pic' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("remark")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'remark' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("remark") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'remark' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.remarkIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'remark' is required. Either set @Required to field 'remark' or migrate using RealmObjectSchema.setNullable().");
        }
        // shareCount uses the int rules: INTEGER type and a column that is not nullable.
        if (!columnTypes.containsKey("shareCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shareCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'shareCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.shareCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shareCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'shareCount' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("shareUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shareUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'shareUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.shareUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shareUrl' is required. Either set @Required to field 'shareUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        // sort uses the int rules, the same as shareCount.
        if (!columnTypes.containsKey("sort")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sort' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sort") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'sort' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sortIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sort' does support null values in the existing Realm file. Use corresponding boxed type for field 'sort' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("updateId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'updateId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updateId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'updateId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.updateIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'updateId' is required. Either set @Required to field 'updateId' or migrate using RealmObjectSchema.setNullable().");
        }
        // watchCount is the last of the twenty checks.
        if (!columnTypes.containsKey("watchCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'watchCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("watchCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'watchCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.watchCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'watchCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'watchCount' or migrate using RealmObjectSchema.setNullable().");
        }
        // The indices were looked up by name, so a file whose column order differs from
        // FIELD_NAMES still passes and gets correct indices.
        return columnInfo;
    }

    /**
     * Adds the SlideshowListBean class with twenty properties when absent; otherwise returns the
     * existing entry without comparing its properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("SlideshowListBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("SlideshowListBean");
            // The first three booleans are false for every property; only the last one differs,
            // false for strings and true for ints.
            realmObjectSchema.add(new Property("channel", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("createId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("deleteId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("gmtCreate", RealmFieldType.STRING, false, false, false));
            // First int property; its last flag is true, unlike the string properties above it.
            realmObjectSchema.add(new Property("slideshowId", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("isDelete", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("isShare", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("isShow", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("linkUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("pic", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("remark", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("shareCount", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("shareIcon", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("shareInfo", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("shareTitle", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("shareUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("sort", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("title", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("updateId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("watchCount", RealmFieldType.INTEGER, false, false, true));
            return realmObjectSchema;
        }
        // Reached when the schema already has the class; nothing is added or checked.
        return realmSchema.get("SlideshowListBean");
    }

    /**
     * Creates the table and its twenty columns only when the table is missing. An existing table
     * is returned unchanged, even if its columns differ; validateTable is where columns are
     * compared.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_SlideshowListBean")) {
            Table table = sharedRealm.getTable("class_SlideshowListBean");
            // Columns are added in FIELD_NAMES order; the third argument is true for strings and
            // false for ints, matching the nullability that validateTable requires.
            table.addColumn(RealmFieldType.STRING, "channel", true);
            table.addColumn(RealmFieldType.STRING, "createId", true);
            table.addColumn(RealmFieldType.STRING, "deleteId", true);
            table.addColumn(RealmFieldType.STRING, "gmtCreate", true);
            table.addColumn(RealmFieldType.INTEGER, "slideshowId", false);
            table.addColumn(RealmFieldType.INTEGER, "isDelete", false);
            table.addColumn(RealmFieldType.INTEGER, "isShare", false);
            table.addColumn(RealmFieldType.INTEGER, "isShow", false);
            table.addColumn(RealmFieldType.STRING, "linkUrl", true);
            table.addColumn(RealmFieldType.STRING, "pic", true);
            table.addColumn(RealmFieldType.STRING, "remark", true);
            table.addColumn(RealmFieldType.INTEGER, "shareCount", false);
            table.addColumn(RealmFieldType.STRING, "shareIcon", true);
            table.addColumn(RealmFieldType.STRING, "shareInfo", true);
            table.addColumn(RealmFieldType.STRING, "shareTitle", true);
            table.addColumn(RealmFieldType.STRING, "shareUrl", true);
            table.addColumn(RealmFieldType.INTEGER, "sort", false);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.STRING, "updateId", true);
            table.addColumn(RealmFieldType.INTEGER, "watchCount", false);
            table.setPrimaryKey("");
            return table;
        }
        // Returns the existing table untouched.
        return sharedRealm.getTable("class_SlideshowListBean");
    }

    /**
     * Returns the existing row index and adds nothing when the object is a proxy whose getRealm$realm().getPath()
     * equals this realm's getPath(). Otherwise it adds exactly one row and writes every field. Null
     * strings are skipped here rather than written, unlike insertOrUpdate.
     */
    public static long insert(Realm realm, SlideshowListBean object, Map<RealmModel, Long> cache) {
        // A proxy whose realm has the same path is not inserted again; its current row index is
        // returned, and this single-object path puts nothing in the cache for it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table pointer and column info are fetched once and reused by every native write
        // below.
        Table table = realm.getTable(SlideshowListBean.class);
        long tableNativePtr = table.getNativePtr();
        SlideshowListBeanColumnInfo columnInfo = (SlideshowListBeanColumnInfo) realm.schema.getColumnInfo(SlideshowListBean.class);
        // The returned value is used as the new row's index for every write that follows.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        // Cached as soon as the row exists, so the caller's map pairs this source object with its
        // new row index.
        cache.put(object, rowIndex);
        // Each getter is read once into a local, so the value tested for null is the same one
        // written.
        String realmGet$channel = object.realmGet$channel();
        if (realmGet$channel != null) {
            // The trailing false is passed to every native write in this method.
            Table.nativeSetString(tableNativePtr, columnInfo.channelIndex, rowIndex, realmGet$channel, false);
        }
        String realmGet$createId = object.realmGet$createId();
        if (realmGet$createId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createIdIndex, rowIndex, realmGet$createId, false);
        }
        String realmGet$deleteId = object.realmGet$deleteId();
        if (realmGet$deleteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteIdIndex, rowIndex, realmGet$deleteId, false);
        }
        String realmGet$gmtCreate = object.realmGet$gmtCreate();
        if (realmGet$gmtCreate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gmtCreateIndex, rowIndex, realmGet$gmtCreate, false);
        }
        // Int fields are written without a test, since a primitive cannot be null; 0 is written as
        // 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.slideshowIdIndex, rowIndex, object.realmGet$slideshowId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isDeleteIndex, rowIndex, object.realmGet$isDelete(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isShareIndex, rowIndex, object.realmGet$isShare(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isShowIndex, rowIndex, object.realmGet$isShow(), false);
        String realmGet$linkUrl = object.realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, realmGet$linkUrl, false);
        }
        String realmGet$pic = object.realmGet$pic();
        if (realmGet$pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picIndex, rowIndex, realmGet$pic, false);
        }
        String realmGet$remark = object.realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.shareCountIndex, rowIndex, object.realmGet$shareCount(), false);
        String realmGet$shareIcon = object.realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
        }
        String realmGet$shareInfo = object.realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
        }
        String realmGet$shareTitle = object.realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
        }
        String realmGet$shareUrl = object.realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sortIndex, rowIndex, object.realmGet$sort(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$updateId = object.realmGet$updateId();
        if (realmGet$updateId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateIdIndex, rowIndex, realmGet$updateId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.watchCountIndex, rowIndex, object.realmGet$watchCount(), false);
        // The index of the new row, the same value put in the cache above.
        return rowIndex;
    }

    /**
     * Inserts each object not yet in cache, using one table pointer and one column info for the
     * whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SlideshowListBean.class);
        long tableNativePtr = table.getNativePtr();
        SlideshowListBeanColumnInfo columnInfo = (SlideshowListBeanColumnInfo) realm.schema.getColumnInfo(SlideshowListBean.class);
        SlideshowListBean object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type, after
            // earlier objects were already inserted.
            object = (SlideshowListBean) objects.next();
            // Objects already in cache are skipped, so the same instance appearing twice in the
            // iterator gets a single row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Same-path proxies are cached with their existing row index and get no new
                    // row, unlike the single-object insert, which leaves them out of the cache.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // One new row per object not yet cached.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                // Every read goes through SlideshowListBeanRealmProxyInterface, so the cast must
                // succeed for plain beans and proxies alike.
                String realmGet$channel = ((SlideshowListBeanRealmProxyInterface) object).realmGet$channel();
                if (realmGet$channel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.channelIndex, rowIndex, realmGet$channel, false);
                }
                String realmGet$createId = ((SlideshowListBeanRealmProxyInterface) object).realmGet$createId();
                if (realmGet$createId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createIdIndex, rowIndex, realmGet$createId, false);
                }
                String realmGet$deleteId = ((SlideshowListBeanRealmProxyInterface) object).realmGet$deleteId();
                if (realmGet$deleteId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deleteIdIndex, rowIndex, realmGet$deleteId, false);
                }
                String realmGet$gmtCreate = ((SlideshowListBeanRealmProxyInterface) object).realmGet$gmtCreate();
                if (realmGet$gmtCreate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gmtCreateIndex, rowIndex, realmGet$gmtCreate, false);
                }
                // Int fields are written unconditionally here as in the single-object insert.
                Table.nativeSetLong(tableNativePtr, columnInfo.slideshowIdIndex, rowIndex, ((SlideshowListBeanRealmProxyInterface) object).realmGet$slideshowId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isDeleteIndex, rowIndex, ((SlideshowListBeanRealmProxyInterface) object).realmGet$isDelete(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isShareIndex, rowIndex, ((SlideshowListBeanRealmProxyInterface) object).realmGet$isShare(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isShowIndex, rowIndex, ((SlideshowListBeanRealmProxyInterface) object).realmGet$isShow(), false);
                String realmGet$linkUrl = ((SlideshowListBeanRealmProxyInterface) object).realmGet$linkUrl();
                if (realmGet$linkUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, realmGet$linkUrl, false);
                }
                String realmGet$pic = ((SlideshowListBeanRealmProxyInterface) object).realmGet$pic();
                if (realmGet$pic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picIndex, rowIndex, realmGet$pic, false);
                }
                String realmGet$remark = ((SlideshowListBeanRealmProxyInterface) object).realmGet$remark();
                if (realmGet$remark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.shareCountIndex, rowIndex, ((SlideshowListBeanRealmProxyInterface) object).realmGet$shareCount(), false);
                String realmGet$shareIcon = ((SlideshowListBeanRealmProxyInterface) object).realmGet$shareIcon();
                if (realmGet$shareIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
                }
                String realmGet$shareInfo = ((SlideshowListBeanRealmProxyInterface) object).realmGet$shareInfo();
                if (realmGet$shareInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
                }
                String realmGet$shareTitle = ((SlideshowListBeanRealmProxyInterface) object).realmGet$shareTitle();
                if (realmGet$shareTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
                }
                String realmGet$shareUrl = ((SlideshowListBeanRealmProxyInterface) object).realmGet$shareUrl();
                if (realmGet$shareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sortIndex, rowIndex, ((SlideshowListBeanRealmProxyInterface) object).realmGet$sort(), false);
                String realmGet$title = ((SlideshowListBeanRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$updateId = ((SlideshowListBeanRealmProxyInterface) object).realmGet$updateId();
                if (realmGet$updateId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateIdIndex, rowIndex, realmGet$updateId, false);
                }
                // The last write for this object; the loop then moves to the next element of the
                // iterator.
                Table.nativeSetLong(tableNativePtr, columnInfo.watchCountIndex, rowIndex, ((SlideshowListBeanRealmProxyInterface) object).realmGet$watchCount(), false);
            }
        }
    }

    /**
     * Writes every field of one object into a new row and returns its index. Unlike insert, a null
     * string is written as an explicit null cell rather than skipped; a same-path proxy still
     * returns its existing row index.
     */
    public static long insertOrUpdate(Realm realm, SlideshowListBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SlideshowListBean.class);
        long tableNativePtr = table.getNativePtr();
        SlideshowListBeanColumnInfo columnInfo = (SlideshowListBeanColumnInfo) realm.schema.getColumnInfo(SlideshowListBean.class);
        // A new row is added for every object that is not a same-path proxy; no existing row is
        // searched for by field values.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        String realmGet$channel = object.realmGet$channel();
        if (realmGet$channel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelIndex, rowIndex, realmGet$channel, false);
        } else {
            // The explicit null write here is where this method differs from insert, which leaves
            // the cell unwritten for a null string.
            Table.nativeSetNull(tableNativePtr, columnInfo.channelIndex, rowIndex, false);
        }
        String realmGet$createId = object.realmGet$createId();
        if (realmGet$createId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createIdIndex, rowIndex, realmGet$createId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createIdIndex, rowIndex, false);
        }
        String realmGet$deleteId = object.realmGet$deleteId();
        if (realmGet$deleteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteIdIndex, rowIndex, realmGet$deleteId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deleteIdIndex, rowIndex, false);
        }
        String realmGet$gmtCreate = object.realmGet$gmtCreate();
        if (realmGet$gmtCreate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gmtCreateIndex, rowIndex, realmGet$gmtCreate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gmtCreateIndex, rowIndex, false);
        }
        // Int fields are written exactly as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.slideshowIdIndex, rowIndex, object.realmGet$slideshowId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isDeleteIndex, rowIndex, object.realmGet$isDelete(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isShareIndex, rowIndex, object.realmGet$isShare(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isShowIndex, rowIndex, object.realmGet$isShow(), false);
        String realmGet$linkUrl = object.realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, realmGet$linkUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, false);
        }
        String realmGet$pic = object.realmGet$pic();
        if (realmGet$pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picIndex, rowIndex, realmGet$pic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picIndex, rowIndex, false);
        }
        String realmGet$remark = object.realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.shareCountIndex, rowIndex, object.realmGet$shareCount(), false);
        String realmGet$shareIcon = object.realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, rowIndex, false);
        }
        String realmGet$shareInfo = object.realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, false);
        }
        String realmGet$shareTitle = object.realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, false);
        }
        String realmGet$shareUrl = object.realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sortIndex, rowIndex, object.realmGet$sort(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$updateId = object.realmGet$updateId();
        if (realmGet$updateId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateIdIndex, rowIndex, realmGet$updateId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.watchCountIndex, rowIndex, object.realmGet$watchCount(), false);
        // Returns the new row's index, the same value put in the cache.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: the cache test and the same-path test run per object, then a
     * new row is filled with null strings written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SlideshowListBean.class);
        long tableNativePtr = table.getNativePtr();
        SlideshowListBeanColumnInfo columnInfo = (SlideshowListBeanColumnInfo) realm.schema.getColumnInfo(SlideshowListBean.class);
        SlideshowListBean object = null;
        while (objects.hasNext()) {
            object = (SlideshowListBean) objects.next();
            // A repeated instance is skipped after its first row is made, as in the bulk insert.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Same-path proxies are cached with their existing index and skipped.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                String realmGet$channel = ((SlideshowListBeanRealmProxyInterface) object).realmGet$channel();
                if (realmGet$channel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.channelIndex, rowIndex, realmGet$channel, false);
                } else {
                    // Explicit null write for a null channel, as in the single-object
                    // insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.channelIndex, rowIndex, false);
                }
                String realmGet$createId = ((SlideshowListBeanRealmProxyInterface) object).realmGet$createId();
                if (realmGet$createId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createIdIndex, rowIndex, realmGet$createId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createIdIndex, rowIndex, false);
                }
                String realmGet$deleteId = ((SlideshowListBeanRealmProxyInterface) object).realmGet$deleteId();
                if (realmGet$deleteId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deleteIdIndex, rowIndex, realmGet$deleteId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deleteIdIndex, rowIndex, false);
                }
                String realmGet$gmtCreate = ((SlideshowListBeanRealmProxyInterface) object).realmGet$gmtCreate();
                if (realmGet$gmtCreate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gmtCreateIndex, rowIndex, realmGet$gmtCreate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gmtCreateIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.slideshowIdIndex, rowIndex, ((SlideshowListBeanRealmProxyInterface) object).realmGet$slideshowId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isDeleteIndex, rowIndex, ((SlideshowListBeanRealmProxyInterface) object).realmGet$isDelete(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isShareIndex, rowIndex, ((SlideshowListBeanRealmProxyInterface) object).realmGet$isShare(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isShowIndex, rowIndex, ((SlideshowListBeanRealmProxyInterface) object).realmGet$isShow(), false);
                String realmGet$linkUrl = ((SlideshowListBeanRealmProxyInterface) object).realmGet$linkUrl();
                if (realmGet$linkUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, realmGet$linkUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, false);
                }
                String realmGet$pic = ((SlideshowListBeanRealmProxyInterface) object).realmGet$pic();
                if (realmGet$pic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picIndex, rowIndex, realmGet$pic, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.picIndex, rowIndex, false);
                }
                String realmGet$remark = ((SlideshowListBeanRealmProxyInterface) object).realmGet$remark();
                if (realmGet$remark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.shareCountIndex, rowIndex, ((SlideshowListBeanRealmProxyInterface) object).realmGet$shareCount(), false);
                String realmGet$shareIcon = ((SlideshowListBeanRealmProxyInterface) object).realmGet$shareIcon();
                if (realmGet$shareIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, rowIndex, false);
                }
                String realmGet$shareInfo = ((SlideshowListBeanRealmProxyInterface) object).realmGet$shareInfo();
                if (realmGet$shareInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, false);
                }
                String realmGet$shareTitle = ((SlideshowListBeanRealmProxyInterface) object).realmGet$shareTitle();
                if (realmGet$shareTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, false);
                }
                String realmGet$shareUrl = ((SlideshowListBeanRealmProxyInterface) object).realmGet$shareUrl();
                if (realmGet$shareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sortIndex, rowIndex, ((SlideshowListBeanRealmProxyInterface) object).realmGet$sort(), false);
                String realmGet$title = ((SlideshowListBeanRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$updateId = ((SlideshowListBeanRealmProxyInterface) object).realmGet$updateId();
                if (realmGet$updateId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateIdIndex, rowIndex, realmGet$updateId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updateIdIndex, rowIndex, false);
                }
                // Last column for this object; the loop continues with the next element.
                Table.nativeSetLong(tableNativePtr, columnInfo.watchCountIndex, rowIndex, ((SlideshowListBeanRealmProxyInterface) object).realmGet$watchCount(), false);
            }
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails; otherwise lists all twenty fields
     * in FIELD_NAMES order.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: SlideshowListBean = [{channel:news},{createId:null},...,{watchCount:0}].
        StringBuilder stringBuilder = new StringBuilder("SlideshowListBean = [");
        stringBuilder.append("{channel:");
        // A null string prints as the text null; the getter is called twice, so each string field
        // is read from the row two times.
        stringBuilder.append(realmGet$channel() != null ? realmGet$channel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createId:");
        stringBuilder.append(realmGet$createId() != null ? realmGet$createId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleteId:");
        stringBuilder.append(realmGet$deleteId() != null ? realmGet$deleteId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gmtCreate:");
        stringBuilder.append(realmGet$gmtCreate() != null ? realmGet$gmtCreate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slideshowId:");
        // Int fields are appended directly; they have no null case.
        stringBuilder.append(realmGet$slideshowId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDelete:");
        stringBuilder.append(realmGet$isDelete());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShare:");
        stringBuilder.append(realmGet$isShare());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShow:");
        stringBuilder.append(realmGet$isShow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkUrl:");
        stringBuilder.append(realmGet$linkUrl() != null ? realmGet$linkUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pic:");
        stringBuilder.append(realmGet$pic() != null ? realmGet$pic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remark:");
        stringBuilder.append(realmGet$remark() != null ? realmGet$remark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareCount:");
        stringBuilder.append(realmGet$shareCount());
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
        stringBuilder.append("{shareUrl:");
        stringBuilder.append(realmGet$shareUrl() != null ? realmGet$shareUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sort:");
        stringBuilder.append(realmGet$sort());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateId:");
        stringBuilder.append(realmGet$updateId() != null ? realmGet$updateId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{watchCount:");
        stringBuilder.append(realmGet$watchCount());
        stringBuilder.append("}");
        // The closing bracket follows watchCount with no trailing comma, since each comma is
        // appended before the next field's opening brace.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash is built from the realm's getPath(), the table name and the row index, not from the field
     * values. With a null name and null table name it is 17*31*31*31 = 506447 plus the folded
     * index, for example 506452 for row 5.
     */
    @Override
    public int hashCode() {
        // Only identity data from proxyState is read; field values do not enter the hash, so
        // changing a field leaves the hash unchanged and consistent with equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null name adds 0; multiplying by 31 at each step makes the order of the three parts
        // matter.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits with XOR of its high and low halves; for an index
        // below 2^32 the high half is zero, so index 5 adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut taken before any proxy state is read.
        if (this == o) return true;
        // Exact class match, so a plain SlideshowListBean never equals a proxy even when every
        // field value is the same.
        if (o == null || SlideshowListBeanRealmProxy.class != o.getClass()) return false;

        SlideshowListBeanRealmProxy aSlideshowListBean = (SlideshowListBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSlideshowListBean.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSlideshowListBean.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same null-safe way as paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm path, same table name and same row index count as the same stored object;
        // field values are never compared.
        if (proxyState.getRow$realm().getIndex() != aSlideshowListBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
