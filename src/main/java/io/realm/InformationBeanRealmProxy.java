/*
 * Binds the InformationBean model to a Realm table named class_InformationBean with 27 columns: 15
 * nullable strings and 12 non-nullable integers. It also moves values between that table, JSON
 * input and plain objects. createRealmObjectSchema and initTable declare the class and its
 * columns, and validateTable checks an existing table and returns an InformationBeanColumnInfo
 * that holds each column's index, looked up by name. A proxy instance takes its column info, Realm
 * and Row from BaseRealm.objectContext in realm$injectObjectContext, and every realmGet$/realmSet$
 * accessor then reads or writes that row through those indices. copy, the insert variants and the
 * two JSON readers fill new rows field by field, and createDetachedCopy copies a row back into an
 * unmanaged InformationBean.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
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

import solrato.realm.bean.InformationBean;

/**
 * Extends InformationBean, so a managed row can be handed out wherever the model type is expected.
 * It also implements the accessor interface, so the static helpers below can reach any
 * InformationBean's fields through the InformationBeanRealmProxyInterface casts they use.
 */
public class InformationBeanRealmProxy extends InformationBean
        implements RealmObjectProxy, InformationBeanRealmProxyInterface {

    /**
     * Holds, for each of the 27 model fields, the index of its column in the table given to the
     * constructor, plus a name-to-index map registered with ColumnInfo. Accessors read these long
     * fields on every get and set, so an instance must describe the table that the proxy's Row
     * belongs to. validateTable builds one per call, and copyColumnInfoFrom and clone let an
     * existing instance take over or duplicate another's indices without looking the columns up
     * again.
     */
    static final class InformationBeanColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * The index fields are not final: copyColumnInfoFrom overwrites them in place. An index is
         * only meaningful for the table it was looked up in, because the constructor finds each
         * column by name rather than assuming a position.
         */
        public long coverImgIndex;
        public long createTimeIndex;
        public long readCountIndex;
        public long likeCountIndex;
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
        public long articleFromIndex;
        public long articleUrlIndex;
        public long informationTypeIndex;
        public long shareUrlIndex;
        public long videoLinkAddressIndex;
        public long videoDurationIndex;
        public long titleBarIndex;
        public long commentShowIndex;
        public long collectShowIndex;
        public long likedShowIndex;
        public long shareShowIndex;
        public long isShareIndex;

        /**
         * Looks up all 27 columns by name in one pass and records each index twice: in its field,
         * for the accessors, and in indicesMap, for lookups by field name through ColumnInfo.
         * Because every lookup is by name, the order of the statements here has no effect on the
         * indices found.
         */
        InformationBeanColumnInfo(String path, Table table) {
            // With HashMap's default load factor, a capacity hint of 27 rounds up to 32 buckets
            // with a resize threshold of 24. The 27 puts below therefore grow the map once; the
            // hint affects only sizing, never which entries end up in the map.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(27);
            // getValidColumnIndex receives the Realm path, the table, the class name and the field
            // name. The name string has to match the column added in initTable, the key put into
            // indicesMap on the next line, and the entry in FIELD_NAMES, so renaming a field means
            // changing all of these together.
            this.coverImgIndex = getValidColumnIndex(path, table, "InformationBean", "coverImg");
            indicesMap.put("coverImg", this.coverImgIndex);
            this.createTimeIndex = getValidColumnIndex(path, table, "InformationBean", "createTime");
            indicesMap.put("createTime", this.createTimeIndex);
            this.readCountIndex = getValidColumnIndex(path, table, "InformationBean", "readCount");
            indicesMap.put("readCount", this.readCountIndex);
            this.likeCountIndex = getValidColumnIndex(path, table, "InformationBean", "likeCount");
            indicesMap.put("likeCount", this.likeCountIndex);
            this.idIndex = getValidColumnIndex(path, table, "InformationBean", "id");
            indicesMap.put("id", this.idIndex);
            this.infoHtmlIndex = getValidColumnIndex(path, table, "InformationBean", "infoHtml");
            indicesMap.put("infoHtml", this.infoHtmlIndex);
            this.titleIndex = getValidColumnIndex(path, table, "InformationBean", "title");
            indicesMap.put("title", this.titleIndex);
            this.shareTitleIndex = getValidColumnIndex(path, table, "InformationBean", "shareTitle");
            indicesMap.put("shareTitle", this.shareTitleIndex);
            this.shareInfoIndex = getValidColumnIndex(path, table, "InformationBean", "shareInfo");
            indicesMap.put("shareInfo", this.shareInfoIndex);
            this.shareIconIndex = getValidColumnIndex(path, table, "InformationBean", "shareIcon");
            indicesMap.put("shareIcon", this.shareIconIndex);
            this.shareIdIndex = getValidColumnIndex(path, table, "InformationBean", "shareId");
            indicesMap.put("shareId", this.shareIdIndex);
            this.colectIdIndex = getValidColumnIndex(path, table, "InformationBean", "colectId");
            indicesMap.put("colectId", this.colectIdIndex);
            this.likeIdIndex = getValidColumnIndex(path, table, "InformationBean", "likeId");
            indicesMap.put("likeId", this.likeIdIndex);
            this.isCollectIndex = getValidColumnIndex(path, table, "InformationBean", "isCollect");
            indicesMap.put("isCollect", this.isCollectIndex);
            this.totalIndex = getValidColumnIndex(path, table, "InformationBean", "total");
            indicesMap.put("total", this.totalIndex);
            this.articleFromIndex = getValidColumnIndex(path, table, "InformationBean", "articleFrom");
            indicesMap.put("articleFrom", this.articleFromIndex);
            this.articleUrlIndex = getValidColumnIndex(path, table, "InformationBean", "articleUrl");
            indicesMap.put("articleUrl", this.articleUrlIndex);
            this.informationTypeIndex = getValidColumnIndex(path, table, "InformationBean", "informationType");
            indicesMap.put("informationType", this.informationTypeIndex);
            this.shareUrlIndex = getValidColumnIndex(path, table, "InformationBean", "shareUrl");
            indicesMap.put("shareUrl", this.shareUrlIndex);
            this.videoLinkAddressIndex = getValidColumnIndex(path, table, "InformationBean", "videoLinkAddress");
            indicesMap.put("videoLinkAddress", this.videoLinkAddressIndex);
            this.videoDurationIndex = getValidColumnIndex(path, table, "InformationBean", "videoDuration");
            indicesMap.put("videoDuration", this.videoDurationIndex);
            this.titleBarIndex = getValidColumnIndex(path, table, "InformationBean", "titleBar");
            indicesMap.put("titleBar", this.titleBarIndex);
            this.commentShowIndex = getValidColumnIndex(path, table, "InformationBean", "commentShow");
            indicesMap.put("commentShow", this.commentShowIndex);
            this.collectShowIndex = getValidColumnIndex(path, table, "InformationBean", "collectShow");
            indicesMap.put("collectShow", this.collectShowIndex);
            this.likedShowIndex = getValidColumnIndex(path, table, "InformationBean", "likedShow");
            indicesMap.put("likedShow", this.likedShowIndex);
            this.shareShowIndex = getValidColumnIndex(path, table, "InformationBean", "shareShow");
            indicesMap.put("shareShow", this.shareShowIndex);
            this.isShareIndex = getValidColumnIndex(path, table, "InformationBean", "isShare");
            indicesMap.put("isShare", this.isShareIndex);

            // The map is handed to ColumnInfo only after all 27 entries are in, and this
            // constructor does not touch indicesMap afterwards.
            setIndicesMap(indicesMap);
        }

        /**
         * Copies every index from another instance. Passing any other subtype of ColumnInfo fails the
         * cast with ClassCastException. A field missing from this list would keep its old index
         * after the copy.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final InformationBeanColumnInfo otherInfo = (InformationBeanColumnInfo) other;
            this.coverImgIndex = otherInfo.coverImgIndex;
            this.createTimeIndex = otherInfo.createTimeIndex;
            this.readCountIndex = otherInfo.readCountIndex;
            this.likeCountIndex = otherInfo.likeCountIndex;
            this.idIndex = otherInfo.idIndex;
            this.infoHtmlIndex = otherInfo.infoHtmlIndex;
            this.titleIndex = otherInfo.titleIndex;
            this.shareTitleIndex = otherInfo.shareTitleIndex;
            this.shareInfoIndex = otherInfo.shareInfoIndex;
            this.shareIconIndex = otherInfo.shareIconIndex;
            this.shareIdIndex = otherInfo.shareIdIndex;
            this.colectIdIndex = otherInfo.colectIdIndex;
            this.likeIdIndex = otherInfo.likeIdIndex;
            this.isCollectIndex = otherInfo.isCollectIndex;
            this.totalIndex = otherInfo.totalIndex;
            this.articleFromIndex = otherInfo.articleFromIndex;
            this.articleUrlIndex = otherInfo.articleUrlIndex;
            this.informationTypeIndex = otherInfo.informationTypeIndex;
            this.shareUrlIndex = otherInfo.shareUrlIndex;
            this.videoLinkAddressIndex = otherInfo.videoLinkAddressIndex;
            this.videoDurationIndex = otherInfo.videoDurationIndex;
            this.titleBarIndex = otherInfo.titleBarIndex;
            this.commentShowIndex = otherInfo.commentShowIndex;
            this.collectShowIndex = otherInfo.collectShowIndex;
            this.likedShowIndex = otherInfo.likedShowIndex;
            this.shareShowIndex = otherInfo.shareShowIndex;
            this.isShareIndex = otherInfo.isShareIndex;

            // The name-to-index map is taken from otherInfo as well, so name lookups through
            // ColumnInfo agree with the index fields copied above.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the result of ColumnInfo's clone to this class, so callers receive an
         * InformationBeanColumnInfo without needing a cast of their own.
         */
        @Override
        public final InformationBeanColumnInfo clone() {
            return (InformationBeanColumnInfo) super.clone();
        }

    }
    /**
     * Column indices for this proxy's table, set once in realm$injectObjectContext. Every accessor
     * addresses its Row through these indices, so they must belong to the same table as the Row in
     * proxyState.
     */
    private InformationBeanColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row, the default-value flag and the excluded field list for this
     * object. It stays null until realm$injectObjectContext runs. Every accessor, hashCode and
     * equals dereference it, and toString reaches it through the getters.
     */
    private ProxyState<InformationBean> proxyState;

    /**
     * Names of all 27 persisted fields, in the same order as the columns in initTable and the
     * properties in createRealmObjectSchema. getFieldNames hands out this one list to every
     * caller.
     */
    private static final List<String> FIELD_NAMES;

    static {
        // The list is filled in a local ArrayList and only published once wrapped, so no code
        // outside this block ever holds a modifiable reference to it.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("coverImg");
        fieldNames.add("createTime");
        fieldNames.add("readCount");
        fieldNames.add("likeCount");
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
        fieldNames.add("articleFrom");
        fieldNames.add("articleUrl");
        fieldNames.add("informationType");
        fieldNames.add("shareUrl");
        fieldNames.add("videoLinkAddress");
        fieldNames.add("videoDuration");
        fieldNames.add("titleBar");
        fieldNames.add("commentShow");
        fieldNames.add("collectShow");
        fieldNames.add("likedShow");
        fieldNames.add("shareShow");
        fieldNames.add("isShare");
        // After wrapping, add, remove or set on the list returned by getFieldNames throw
        // UnsupportedOperationException, so callers cannot change the field set seen by others.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState has no field initializer, so a value assigned to it while the InformationBean
     * superclass constructor runs is still there when this body executes. This call needs
     * proxyState to be non-null by then, or it fails with NullPointerException.
     */
    InformationBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and column info carried by the context from
     * BaseRealm.objectContext. The body runs at most once per instance: a second call finds
     * proxyState set and returns at once, so an existing binding is never replaced or mixed with
     * another context's values.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Everything below is read from this one context object, so the Realm, the Row and the
        // column info all come from the same creation.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast fails with ClassCastException if the context carries another model class's
        // column info, which stops a proxy from using indices meant for a different table.
        this.columnInfo = (InformationBeanColumnInfo) context.getColumnInfo();
        // The ProxyState is built first and then given the Realm, the Row, the flag that each
        // realmSet$ consults during construction, and the excluded field list. Only after this are
        // the accessors usable.
        this.proxyState = new ProxyState<InformationBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes the binding to the static helpers in this class. copyOrUpdate reads its Realm to
     * compare thread ids and paths, and insert and insertOrUpdate read its Row to return the
     * existing row index of an object already stored in the target Realm.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * proxyState.getRealm$realm().checkIfValid() runs before every read in this class. The same call also precedes the
     * direct write path of every setter.
     */
    @Override
    public String realmGet$coverImg() {
        // The index comes from columnInfo, so this reads whichever column the constructor or
        // copyColumnInfoFrom mapped to coverImg. A null in the cell is returned as null;
        // validateTable requires this column to be nullable.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.coverImgIndex);
    }

    /**
     * There are two write paths. When proxyState.isUnderConstruction() is true, the value goes through the table by
     * row index, and the whole write is silently dropped when proxyState.getAcceptDefaultValue$realm() is false. Otherwise
     * it goes through the Row after the same checkIfValid() call the getters make.
     */
    @Override
    public void realmSet$coverImg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // null gets its own call on both paths, so setString only ever receives a non-null
            // String and the column holds a real null rather than some placeholder text.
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

    /**
     * Returns the createTime column exactly as stored text, or null. No parsing or conversion to a
     * time value happens here, so the format is whatever the writer stored.
     */
    @Override
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createTimeIndex);
    }

    /**
     * Writes createTime through one of the two paths described at realmSet$coverImg. During
     * construction, a false getAcceptDefaultValue$realm() makes this call a no-op, and the column
     * keeps whatever the new row already holds.
     */
    @Override
    public void realmSet$createTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * The Row returns a long, and the cast keeps only its low 32 bits: a stored 4294967297 (2^32 +
     * 1) would come back as 1. Every write path in this class starts from a Java int, so values
     * written here round-trip unchanged.
     */
    @Override
    public int realmGet$readCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.readCountIndex);
    }

    /**
     * An int parameter cannot be null, so unlike the String setters there is no setNull branch.
     * The int widens to long without loss; for example, -5 is stored as -5 and read back as -5.
     */
    @Override
    public void realmSet$readCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Int columns use table method setLong, and String columns use setString. Swapping them would write
            // the wrong type.
            row.getTable().setLong(columnInfo.readCountIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.readCountIndex, value);
        }
    }

    /**
     * likeCount has to be a non-nullable INTEGER column to pass validateTable, so getLong always
     * has a number to return here and no null case needs handling.
     */
    @Override
    public int realmGet$likeCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.likeCountIndex);
    }

    /**
     * JSON input that maps likeCount to null never reaches this setter, because both JSON readers
     * throw IllegalArgumentException first. Any int arriving here, negative ones included, is
     * stored as given.
     */
    @Override
    public void realmSet$likeCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.likeCountIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.likeCountIndex, value);
        }
    }

    /**
     * id is an ordinary non-nullable integer column. Nothing in this class makes it unique or
     * looks rows up by it, and validateTable rejects any primary key, so several rows can hold the
     * same id.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Changing id writes only this row's id cell; no other row is read, checked or moved as a
     * result.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    /**
     * Returns the whole stored string in one call. This class applies no length limit to infoHtml
     * on either read or write.
     */
    @Override
    public String realmGet$infoHtml() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.infoHtmlIndex);
    }

    /**
     * A null argument is routed to setNull on both paths, so setString always receives a non-null
     * String. The branch test happens after the early return for a rejected default during
     * construction.
     */
    @Override
    public void realmSet$infoHtml(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.infoHtmlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.infoHtmlIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.infoHtmlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.infoHtmlIndex, value);
            }
        }
    }

    /**
     * toString calls this getter twice per title, once to test for null and once to append, and
     * each call repeats the Realm validity check.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Outside construction, checkIfValid runs before the null test, so calling this on an object
     * whose Realm fails the check stops there even when the value is null.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * Reads through the Row held in proxyState rather than a field stored on the object, so the
     * value returned reflects the row at the moment of the call.
     */
    @Override
    public String realmGet$shareTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareTitleIndex);
    }

    /**
     * During construction, the write goes to row.getTable() at row.getIndex(), the same cell that
     * the Row itself addresses outside construction; only the route differs.
     */
    @Override
    public void realmSet$shareTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * copy and createDetachedCopy call this getter on their source object, so each copy holds
     * exactly the string returned here, null included.
     */
    @Override
    public String realmGet$shareInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareInfoIndex);
    }

    /**
     * When construction is under way and default values are not accepted, the method returns
     * before the Row is even fetched, so neither the table nor the row is touched.
     */
    @Override
    public void realmSet$shareInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * The value is returned exactly as the Row gives it, with no trimming or substitute value, so
     * callers must handle null.
     */
    @Override
    public String realmGet$shareIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareIconIndex);
    }

    /**
     * The index is read from columnInfo at the time of each call. If copyColumnInfoFrom is applied
     * to the very instance this proxy holds, later writes go to the new index.
     */
    @Override
    public void realmSet$shareIcon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * Narrowed from long to int like the other int getters. validateTable guarantees that this
     * column is INTEGER and non-nullable, so there is no null case to handle.
     */
    @Override
    public int realmGet$shareId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.shareIdIndex);
    }

    /**
     * Through createUsingJsonStream, a shareId that does not fit in an int makes reader.nextInt
     * throw NumberFormatException before this setter is ever called.
     */
    @Override
    public void realmSet$shareId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.shareIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.shareIdIndex, value);
        }
    }

    /**
     * JSON input must use the key colectId exactly as written here. JSONObject.has and the stream
     * reader's name.equals both compare case-sensitively, so any other spelling is ignored.
     */
    @Override
    public String realmGet$colectId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colectIdIndex);
    }

    /**
     * colectId is a String column, so this setter has the null branch that the int setters lack,
     * and the value is stored as text even when it contains only digits.
     */
    @Override
    public void realmSet$colectId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * likeId is text. A JSON number given for it reaches this column through json.getString, which
     * turns the number 42 into the string 42.
     */
    @Override
    public String realmGet$likeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.likeIdIndex);
    }

    /**
     * Under construction, the write passes true as the last Table argument, whereas the native
     * writes in insert and insertOrUpdate pass false for the same kind of cell.
     */
    @Override
    public void realmSet$likeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * Stored as a general integer column, not a boolean one: whatever int was written is returned
     * unchanged, so 0, 1 and 2 are all possible results.
     */
    @Override
    public int realmGet$isCollect() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isCollectIndex);
    }

    /**
     * No range check happens before the write, so any int, negative values included, is stored
     * exactly as given.
     */
    @Override
    public void realmSet$isCollect(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isCollectIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isCollectIndex, value);
        }
    }

    /**
     * The stored long is narrowed to int. Every write path in this class passes an int, so only a
     * row written by other means could hold a value that the cast changes.
     */
    @Override
    public int realmGet$total() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalIndex);
    }

    /**
     * copy and createDetachedCopy move total by calling this setter with the source getter's
     * result, so the value is copied as an int with no conversion.
     */
    @Override
    public void realmSet$total(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.totalIndex, value);
        }
    }

    /**
     * A JSON null for articleFrom is accepted and ends up as null here, unlike the integer fields,
     * where a JSON null throws.
     */
    @Override
    public String realmGet$articleFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.articleFromIndex);
    }

    /**
     * In createOrUpdateUsingJsonObject, this setter runs only when the key is present; an absent
     * key leaves the column as it was, rather than setting it to null.
     */
    @Override
    public void realmSet$articleFrom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.articleFromIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.articleFromIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.articleFromIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.articleFromIndex, value);
            }
        }
    }

    /**
     * No format check is made on read or write; whatever string was stored comes back unchanged,
     * or null.
     */
    @Override
    public String realmGet$articleUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.articleUrlIndex);
    }

    /**
     * insert skips a null articleUrl entirely, and insertOrUpdate writes an explicit null. This
     * setter always writes, choosing setNull when the value is null.
     */
    @Override
    public void realmSet$articleUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.articleUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.articleUrlIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.articleUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.articleUrlIndex, value);
            }
        }
    }

    /**
     * Returned as a plain int. This class attaches no meaning to particular values and checks no
     * range on either read or write.
     */
    @Override
    public int realmGet$informationType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.informationTypeIndex);
    }

    /**
     * A JSON null for informationType throws IllegalArgumentException in both JSON readers, so
     * JSON input cannot bring this column to a null state.
     */
    @Override
    public void realmSet$informationType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.informationTypeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.informationTypeIndex, value);
        }
    }

    /**
     * Shows up in toString as {shareUrl:...}, with the literal text null appended when this
     * returns null.
     */
    @Override
    public String realmGet$shareUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareUrlIndex);
    }

    /**
     * The two paths differ in how the cell is addressed, not in the value written: the Table
     * method takes the column and the row index separately, while the Row method takes only the
     * column.
     */
    @Override
    public void realmSet$shareUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shareUrlIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shareUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.shareUrlIndex, value);
            }
        }
    }

    /**
     * Uses columnInfo.videoLinkAddressIndex, which the InformationBeanColumnInfo constructor
     * filled from the column named videoLinkAddress.
     */
    @Override
    public String realmGet$videoLinkAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoLinkAddressIndex);
    }

    /**
     * If getAcceptDefaultValue$realm() is false during construction, the value passed here is
     * dropped without any error. A caller that needs it stored must set it again once construction
     * has finished.
     */
    @Override
    public void realmSet$videoLinkAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoLinkAddressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.videoLinkAddressIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.videoLinkAddressIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.videoLinkAddressIndex, value);
            }
        }
    }

    /**
     * videoDuration is a String column, not a number. A JSON number such as 90 becomes the text 90
     * through json.getString, and the stream reader's nextString does the same for number tokens.
     */
    @Override
    public String realmGet$videoDuration() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoDurationIndex);
    }

    /**
     * The value is stored verbatim as text; this setter checks neither a unit nor a numeric form.
     */
    @Override
    public void realmSet$videoDuration(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoDurationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.videoDurationIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.videoDurationIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.videoDurationIndex, value);
            }
        }
    }

    /**
     * titleBar and title are separate columns with separate indices, so a write to one never
     * changes the other.
     */
    @Override
    public String realmGet$titleBar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleBarIndex);
    }

    /**
     * Outside construction, the null branch and the non-null branch both go through proxyState's
     * Row after the same validity check.
     */
    @Override
    public void realmSet$titleBar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleBarIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleBarIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleBarIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.titleBarIndex, value);
            }
        }
    }

    /**
     * commentShow, collectShow, likedShow and shareShow are four independent int columns. Each
     * getter narrows only its own column's long to int.
     */
    @Override
    public int realmGet$commentShow() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.commentShowIndex);
    }

    /**
     * A JSON null for commentShow throws before this setter is reached. With org.json, a value
     * such as 1.0 is already narrowed to 1 by getInt before this call.
     */
    @Override
    public void realmSet$commentShow(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.commentShowIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.commentShowIndex, value);
        }
    }

    /**
     * The collectShow index is read from columnInfo on every call. If that info came from a table
     * with a different column layout, it has to be rebuilt through validateTable, or copied in
     * with copyColumnInfoFrom, before this reads the right cell.
     */
    @Override
    public int realmGet$collectShow() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.collectShowIndex);
    }

    /**
     * The int is widened to long for both setLong forms; for example, 7 is stored as the long 7,
     * and realmGet$collectShow returns 7.
     */
    @Override
    public void realmSet$collectShow(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.collectShowIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.collectShowIndex, value);
        }
    }

    /**
     * copy, every insert variant, createDetachedCopy and toString all read likedShow through this
     * getter, so a change in how it reads changes the values all of them move.
     */
    @Override
    public int realmGet$likedShow() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.likedShowIndex);
    }

    /**
     * Outside construction, the write happens only after checkIfValid has been called, so whether
     * it reaches the Row depends on that check passing.
     */
    @Override
    public void realmSet$likedShow(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.likedShowIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.likedShowIndex, value);
        }
    }

    /**
     * No null is possible here: validateTable rejects a nullable shareShow column, and both JSON
     * readers reject a null value for it.
     */
    @Override
    public int realmGet$shareShow() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.shareShowIndex);
    }

    /**
     * insert and insertOrUpdate bypass this setter and write shareShow with Table.nativeSetLong,
     * so any logic added here would not run on those paths.
     */
    @Override
    public void realmSet$shareShow(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.shareShowIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.shareShowIndex, value);
        }
    }

    /**
     * isShare is the last of the 27 fields in FIELD_NAMES, initTable and createRealmObjectSchema,
     * and it is the last pair that toString appends before the closing bracket.
     */
    @Override
    public int realmGet$isShare() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isShareIndex);
    }

    /**
     * Nothing here compares the value with any other field; isShare and shareShow are written
     * independently of each other.
     */
    @Override
    public void realmSet$isShare(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isShareIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isShareIndex, value);
        }
    }

    /**
     * Declares the InformationBean class in realmSchema with its 27 properties, in FIELD_NAMES
     * order. Each Property gets a name, a RealmFieldType and three booleans: the first two are
     * false for every property here, and the third is false for the 15 STRING properties and true
     * for the 12 INTEGER ones.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // Only the first branch declares properties. When realmSchema.contains reports the class, the
        // object schema from realmSchema.get comes back without anything added here.
        if (!realmSchema.contains("InformationBean")) {
            // create is reached only after contains reported the class as absent, so this method
            // never asks realmSchema to create a class it already lists.
            RealmObjectSchema realmObjectSchema = realmSchema.create("InformationBean");
            realmObjectSchema.add(new Property("coverImg", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("createTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("readCount", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("likeCount", RealmFieldType.INTEGER, false, false, true));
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
            realmObjectSchema.add(new Property("articleFrom", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("articleUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("informationType", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("shareUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("videoLinkAddress", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("videoDuration", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("titleBar", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("commentShow", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("collectShow", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("likedShow", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("shareShow", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("isShare", RealmFieldType.INTEGER, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("InformationBean");
    }

    /**
     * Creates class_InformationBean with its 27 columns when the SharedRealm lacks it, and returns
     * it. An existing table is returned without adding or checking any column, so mismatches in an
     * existing table are reported only by validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        // The hasTable test chooses between building and fetching. getTable is used on both
        // branches, but columns are added to its result only on this first one.
        if (!sharedRealm.hasTable("class_InformationBean")) {
            Table table = sharedRealm.getTable("class_InformationBean");
            // Columns are added in the same order as FIELD_NAMES and createRealmObjectSchema. A
            // new field must be added in all three places and to the checks in validateTable, or
            // the column count check there will reject the table.
            table.addColumn(RealmFieldType.STRING, "coverImg", true);
            table.addColumn(RealmFieldType.STRING, "createTime", true);
            table.addColumn(RealmFieldType.INTEGER, "readCount", false);
            table.addColumn(RealmFieldType.INTEGER, "likeCount", false);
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
            table.addColumn(RealmFieldType.STRING, "articleFrom", true);
            table.addColumn(RealmFieldType.STRING, "articleUrl", true);
            table.addColumn(RealmFieldType.INTEGER, "informationType", false);
            table.addColumn(RealmFieldType.STRING, "shareUrl", true);
            table.addColumn(RealmFieldType.STRING, "videoLinkAddress", true);
            table.addColumn(RealmFieldType.STRING, "videoDuration", true);
            table.addColumn(RealmFieldType.STRING, "titleBar", true);
            table.addColumn(RealmFieldType.INTEGER, "commentShow", false);
            table.addColumn(RealmFieldType.INTEGER, "collectShow", false);
            table.addColumn(RealmFieldType.INTEGER, "likedShow", false);
            table.addColumn(RealmFieldType.INTEGER, "shareShow", false);
            table.addColumn(RealmFieldType.INTEGER, "isShare", false);
            // no primary key
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned as it is, with no column added even if some are missing;
        // detecting that case is left to validateTable.
        return sharedRealm.getTable("class_InformationBean");
    }

    /**
     * Checks an existing class_InformationBean table against the 27 fields and returns the column
     * info built from it; any mismatch throws RealmMigrationNeededException carrying
     * sharedRealm.getPath(). The checks run in a fixed order: table present, column count, primary
     * key, then name, type and nullability for each field in turn, so the first problem found is
     * the only one reported.
     */
    public static InformationBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table is reported before anything else is read, since every later step needs
        // the table.
        if (!sharedRealm.hasTable("class_InformationBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'InformationBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_InformationBean");
        // Example: with allowExtraColumns true, a table of 29 columns logs a debug message and
        // continues, and the two extra columns are then ignored because only the 27 expected names
        // are looked up. A table of 26 columns throws whatever the flag says.
        final long columnCount = table.getColumnCount();
        if (columnCount != 27) {
            if (columnCount < 27) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 27 but was " + columnCount);
            }
            // Without allowExtraColumns, a count above 27 is an error even when all 27 expected
            // fields are present and correct.
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 27 but was " + columnCount);
            }
            // The count is boxed with Long.valueOf to fill the %1$d placeholder in the message.
            RealmLog.debug("Field count is more than expected - expected 27 but was %1$d", Long.valueOf(columnCount));
        }
        // Records every column's type by name, extra columns included, so the per-field checks can
        // test presence and type without asking the table again.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built here, before the primary-key and per-field checks, and the
        // nullability checks below take their column indices from it rather than from columnTypes.
        final InformationBeanColumnInfo columnInfo = new InformationBeanColumnInfo(sharedRealm.getPath(), table);

        // Any primary key makes the table invalid, since this class declares none; the message
        // names the key column that was found.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field goes through three checks in this order: the name is present, the type
        // matches, and nullability matches. String columns must accept null and int columns must
        // not. This mirrors the third argument given to table.addColumn in initTable and the last Property
        // argument in createRealmObjectSchema, so a change to one field's type or nullability has
        // to be made in all of them.
        if (!columnTypes.containsKey("coverImg")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'coverImg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // columnTypes.get returns the RealmFieldType recorded earlier, and comparing it with != is
        // reliable because each enum constant is a single instance.
        if (columnTypes.get("coverImg") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'coverImg' in existing Realm file.");
        }
        // isColumnNullable must be true for a String column. A non-nullable string column in the file fails here
        // even though its name and type match.
        if (!table.isColumnNullable(columnInfo.coverImgIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'coverImg' is required. Either set @Required to field 'coverImg' or migrate using RealmObjectSchema.setNullable().");
        }
        // createTime is checked as text: a table storing it under any type other than STRING fails
        // the type test just below, even though the name matches.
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
        // isColumnNullable must be false for an int column, because an int field has no way to hold null. The
        // message points to a boxed type as the alternative.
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
        // id gets exactly the same three checks as every other INTEGER field. It is required to be
        // non-nullable, but nothing here gives it a key or uniqueness role.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("infoHtml")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'infoHtml' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("infoHtml") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'infoHtml' in existing Realm file.");
        }
        // A non-nullable infoHtml column fails here, because realmSet$infoHtml writes null through
        // setNull and needs a column that accepts it.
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
        // shareId gets the same presence, INTEGER and non-nullable checks. A failure on any field
        // ends validation at that point, so fields later in the sequence are not examined.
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
        // A nullable total column is refused, since realmGet$total reads it with getLong and
        // narrows to int, with no way to return a null.
        if (table.isColumnNullable(columnInfo.totalIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'total' does support null values in the existing Realm file. Use corresponding boxed type for field 'total' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("articleFrom")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'articleFrom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("articleFrom") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'articleFrom' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.articleFromIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'articleFrom' is required. Either set @Required to field 'articleFrom' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("articleUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'articleUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("articleUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'articleUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.articleUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'articleUrl' is required. Either set @Required to field 'articleUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        // informationType must be INTEGER; a table where it is stored as STRING fails here with
        // the Invalid type message even though the name is present.
        if (!columnTypes.containsKey("informationType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'informationType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("informationType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'informationType' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.informationTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'informationType' does support null values in the existing Realm file. Use corresponding boxed type for field 'informationType' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("videoLinkAddress")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'videoLinkAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("videoLinkAddress") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'videoLinkAddress' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.videoLinkAddressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'videoLinkAddress' is required. Either set @Required to field 'videoLinkAddress' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("videoDuration")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'videoDuration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("videoDuration") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'videoDuration' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.videoDurationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'videoDuration' is required. Either set @Required to field 'videoDuration' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("titleBar")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'titleBar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("titleBar") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'titleBar' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.titleBarIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'titleBar' is required. Either set @Required to field 'titleBar' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("commentShow")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commentShow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentShow") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'commentShow' in existing Realm file.");
        }
        // commentShow is checked on its own, like the other three *Show columns, so a problem in
        // any one of them is reported under that field's name.
        if (table.isColumnNullable(columnInfo.commentShowIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commentShow' does support null values in the existing Realm file. Use corresponding boxed type for field 'commentShow' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("collectShow")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'collectShow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("collectShow") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'collectShow' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.collectShowIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'collectShow' does support null values in the existing Realm file. Use corresponding boxed type for field 'collectShow' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("likedShow")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'likedShow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("likedShow") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'likedShow' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.likedShowIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'likedShow' does support null values in the existing Realm file. Use corresponding boxed type for field 'likedShow' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shareShow")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shareShow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareShow") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'shareShow' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.shareShowIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shareShow' does support null values in the existing Realm file. Use corresponding boxed type for field 'shareShow' or migrate using RealmObjectSchema.setNullable().");
        }
        // isShare is the last field checked. Reaching the return below means all 27 names were
        // found with the expected type and nullability.
        if (!columnTypes.containsKey("isShare")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isShare' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isShare") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isShare' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isShareIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isShare' does support null values in the existing Realm file. Use corresponding boxed type for field 'isShare' or migrate using RealmObjectSchema.setNullable().");
        }

        // Every index in the returned info has passed these checks, so the accessors can use it on
        // rows of this table.
        return columnInfo;
    }

    /**
     * This name has to match the one used by initTable and validateTable, which spell out
     * class_InformationBean themselves instead of calling this method.
     */
    public static String getTableName() {
        return "class_InformationBean";
    }

    /**
     * Returns the shared unmodifiable list itself rather than a copy, so every caller sees the
     * same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates one managed InformationBean in realm and fills it from json, one key at a time. Only
     * keys present in json are written, so a missing key leaves that column as the new row holds
     * it. A JSON null is stored as null for String fields and rejected with
     * IllegalArgumentException for int fields; that exception comes after the object was created
     * and earlier keys were written, so undoing the partly filled object is left to the caller.
     */
    public static InformationBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
                throws JSONException {
        // An empty exclude list means no field is held back from the new object.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The second argument is true here, while copy passes false. The object is created before
        // any JSON value is read, so even a json with none of the 27 keys yields a new object.
        InformationBean obj = realm.createObjectInternal(InformationBean.class, true, excludeFields);
        // has and isNull are separate tests: has is true for a key mapped to JSON null, and isNull
        // then selects the null branch. getString coerces non-string values, so the number 5 is
        // stored as the text 5.
        if (json.has("coverImg")) {
            if (json.isNull("coverImg")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$coverImg(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$coverImg((String) json.getString("coverImg"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$createTime(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$createTime((String) json.getString("createTime"));
            }
        }
        // getInt coerces its input: the string 12 gives 12 and the double 3.9 gives 3, so a quoted
        // or fractional number is accepted without an error.
        if (json.has("readCount")) {
            if (json.isNull("readCount")) {
                // This throw happens for every int field given a JSON null, because an int field
                // has no null state and the code refuses instead of storing a substitute.
                throw new IllegalArgumentException("Trying to set non-nullable field 'readCount' to null.");
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$readCount((int) json.getInt("readCount"));
            }
        }
        if (json.has("likeCount")) {
            if (json.isNull("likeCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'likeCount' to null.");
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$likeCount((int) json.getInt("likeCount"));
            }
        }
        // id is taken from JSON like any other int field. No existing object with the same id is
        // looked up, so each call adds another object, even for an id already stored.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        // A JSON null here clears infoHtml to null instead of throwing, since the column is
        // nullable.
        if (json.has("infoHtml")) {
            if (json.isNull("infoHtml")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$infoHtml(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$infoHtml((String) json.getString("infoHtml"));
            }
        }
        // Keys are handled in this fixed order whatever their order in the JSON text, because each
        // one is looked up by name in json.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("shareTitle")) {
            if (json.isNull("shareTitle")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$shareTitle(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$shareTitle((String) json.getString("shareTitle"));
            }
        }
        if (json.has("shareInfo")) {
            if (json.isNull("shareInfo")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$shareInfo(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$shareInfo((String) json.getString("shareInfo"));
            }
        }
        if (json.has("shareIcon")) {
            if (json.isNull("shareIcon")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$shareIcon(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$shareIcon((String) json.getString("shareIcon"));
            }
        }
        if (json.has("shareId")) {
            if (json.isNull("shareId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shareId' to null.");
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$shareId((int) json.getInt("shareId"));
            }
        }
        // JSONObject keys are matched exactly, so only the key colectId, spelled as it is here,
        // fills this column.
        if (json.has("colectId")) {
            if (json.isNull("colectId")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$colectId(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$colectId((String) json.getString("colectId"));
            }
        }
        if (json.has("likeId")) {
            if (json.isNull("likeId")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$likeId(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$likeId((String) json.getString("likeId"));
            }
        }
        // For isCollect, as for every int key, a present non-null value goes through getInt, and a
        // boolean value there makes getInt throw JSONException, which this method declares.
        if (json.has("isCollect")) {
            if (json.isNull("isCollect")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCollect' to null.");
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$isCollect((int) json.getInt("isCollect"));
            }
        }
        if (json.has("total")) {
            if (json.isNull("total")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'total' to null.");
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$total((int) json.getInt("total"));
            }
        }
        if (json.has("articleFrom")) {
            if (json.isNull("articleFrom")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$articleFrom(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$articleFrom((String) json.getString("articleFrom"));
            }
        }
        if (json.has("articleUrl")) {
            if (json.isNull("articleUrl")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$articleUrl(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$articleUrl((String) json.getString("articleUrl"));
            }
        }
        // A JSON string that cannot be read as a number, for example abc, makes getInt throw
        // JSONException, and the fields after informationType are then not written.
        if (json.has("informationType")) {
            if (json.isNull("informationType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'informationType' to null.");
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$informationType((int) json.getInt("informationType"));
            }
        }
        if (json.has("shareUrl")) {
            if (json.isNull("shareUrl")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$shareUrl(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$shareUrl((String) json.getString("shareUrl"));
            }
        }
        if (json.has("videoLinkAddress")) {
            if (json.isNull("videoLinkAddress")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$videoLinkAddress(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$videoLinkAddress((String) json.getString("videoLinkAddress"));
            }
        }
        if (json.has("videoDuration")) {
            if (json.isNull("videoDuration")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$videoDuration(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$videoDuration((String) json.getString("videoDuration"));
            }
        }
        if (json.has("titleBar")) {
            if (json.isNull("titleBar")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$titleBar(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$titleBar((String) json.getString("titleBar"));
            }
        }
        // commentShow through isShare are read last, so a null in any of them throws only after
        // all the String fields have already been written.
        if (json.has("commentShow")) {
            if (json.isNull("commentShow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentShow' to null.");
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$commentShow((int) json.getInt("commentShow"));
            }
        }
        if (json.has("collectShow")) {
            if (json.isNull("collectShow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'collectShow' to null.");
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$collectShow((int) json.getInt("collectShow"));
            }
        }
        if (json.has("likedShow")) {
            if (json.isNull("likedShow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'likedShow' to null.");
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$likedShow((int) json.getInt("likedShow"));
            }
        }
        if (json.has("shareShow")) {
            if (json.isNull("shareShow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shareShow' to null.");
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$shareShow((int) json.getInt("shareShow"));
            }
        }
        if (json.has("isShare")) {
            if (json.isNull("isShare")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isShare' to null.");
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$isShare((int) json.getInt("isShare"));
            }
        }
        // Returns the managed object created at the start, with every present key applied.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static InformationBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object is created with new, outside any Realm, and only copyToRealm at the end
        // stores it. An exception while reading means copyToRealm is never called.
        InformationBean obj = new InformationBean();
        // beginObject requires the next token to start an object; an array or a scalar there makes
        // it throw before any field is read.
        reader.beginObject();
        // hasNext turns false at the object's closing brace, which endObject below then consumes.
        while (reader.hasNext()) {
            // The name is tested against the 27 field names in turn. Since the names are distinct,
            // the order of these branches does not change which one matches.
            String name = reader.nextName();
            if (name.equals("coverImg")) {
                // peek inspects the value without consuming it. For a null, skipValue consumes it,
                // so the reader is positioned on the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$coverImg(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$coverImg((String) reader.nextString());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$createTime(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$createTime((String) reader.nextString());
                }
            } else if (name.equals("readCount")) {
                // The null is consumed before the throw, but the exception still ends the read:
                // copyToRealm is never reached, and the reader is left inside the object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'readCount' to null.");
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$readCount((int) reader.nextInt());
                }
            } else if (name.equals("likeCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'likeCount' to null.");
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$likeCount((int) reader.nextInt());
                }
            } else if (name.equals("id")) {
                // nextInt accepts a quoted number such as 7, and throws NumberFormatException for
                // 1.5 or for a value beyond int range, so no silent truncation happens on this
                // path.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("infoHtml")) {
                // nextString on a boolean token throws IllegalStateException, so a boolean given
                // for a String field such as infoHtml ends the read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$infoHtml(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$infoHtml((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("shareTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$shareTitle(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$shareTitle((String) reader.nextString());
                }
            } else if (name.equals("shareInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$shareInfo(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$shareInfo((String) reader.nextString());
                }
            } else if (name.equals("shareIcon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$shareIcon(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$shareIcon((String) reader.nextString());
                }
            } else if (name.equals("shareId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shareId' to null.");
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$shareId((int) reader.nextInt());
                }
            } else if (name.equals("colectId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$colectId(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$colectId((String) reader.nextString());
                }
            } else if (name.equals("likeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$likeId(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$likeId((String) reader.nextString());
                }
            } else if (name.equals("isCollect")) {
                // isCollect takes the same null and nextInt handling as the other int fields; any
                // int, including values other than 0 and 1, is accepted.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCollect' to null.");
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$isCollect((int) reader.nextInt());
                }
            } else if (name.equals("total")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'total' to null.");
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$total((int) reader.nextInt());
                }
            } else if (name.equals("articleFrom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$articleFrom(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$articleFrom((String) reader.nextString());
                }
            } else if (name.equals("articleUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$articleUrl(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$articleUrl((String) reader.nextString());
                }
            } else if (name.equals("informationType")) {
                // A number token for informationType is read with nextInt; a value such as 2.0,
                // which is exactly an int, is accepted as 2.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'informationType' to null.");
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$informationType((int) reader.nextInt());
                }
            } else if (name.equals("shareUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$shareUrl(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$shareUrl((String) reader.nextString());
                }
            } else if (name.equals("videoLinkAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$videoLinkAddress(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$videoLinkAddress((String) reader.nextString());
                }
            } else if (name.equals("videoDuration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$videoDuration(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$videoDuration((String) reader.nextString());
                }
            } else if (name.equals("titleBar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$titleBar(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$titleBar((String) reader.nextString());
                }
            } else if (name.equals("commentShow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commentShow' to null.");
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$commentShow((int) reader.nextInt());
                }
            } else if (name.equals("collectShow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'collectShow' to null.");
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$collectShow((int) reader.nextInt());
                }
            } else if (name.equals("likedShow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'likedShow' to null.");
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$likedShow((int) reader.nextInt());
                }
            } else if (name.equals("shareShow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shareShow' to null.");
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$shareShow((int) reader.nextInt());
                }
            } else if (name.equals("isShare")) {
                // isShare is the last named branch; any name not matched by the 27 branches falls
                // through to the final else.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isShare' to null.");
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$isShare((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped with skipValue, which consumes a nested object or
                // array whole, so extra keys in the input never break the loop.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace; without it the reader would be left inside this
        // object when control returns to the caller.
        reader.endObject();
        // Callers get whatever realm.copyToRealm returns for the filled object, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns an InformationBean managed by realm for object, copying only when needed. The exits
     * are tried in order: a managed object from another thread's Realm throws, one already stored
     * at the same path comes back unchanged, a source already in cache returns its earlier copy,
     * and anything else goes to copy.
     */
    public static InformationBean copyOrUpdate(Realm realm, InformationBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // threadId is compared before the path, so an object managed at the same file but on
        // another thread is rejected rather than returned. An object that is not a
        // RealmObjectProxy, or whose ProxyState has no Realm, passes both tests.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A managed object whose Realm reports the same getPath() value as the target is already stored
        // there. It is returned as is, with no copy and no cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps each source object to the copy already made for it during the same
        // operation, so a source met twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InformationBean) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row with createObjectInternal and copies all 27 values from newObject
     * into it through the accessors, in FIELD_NAMES order. Its own cache lookup makes a repeated
     * direct call for the same source return the first copy instead of creating another row.
     */
    public static InformationBean copy(Realm realm, InformationBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InformationBean) cachedRealmObject;
        }
        // Both calls to realm.createObjectInternal in this file pass an empty exclude list, so every one of the 27
        // fields is written below. Here the second argument is false, while the JSON path passes
        // true.
        InformationBean realmObject = realm.createObjectInternal(InformationBean.class, false, Collections.<String>emptyList());
        // The source is recorded before any field is copied, so a lookup for newObject made while
        // the values are being written already finds realmObject.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$coverImg(((InformationBeanRealmProxyInterface) newObject).realmGet$coverImg());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$createTime(((InformationBeanRealmProxyInterface) newObject).realmGet$createTime());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$readCount(((InformationBeanRealmProxyInterface) newObject).realmGet$readCount());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$likeCount(((InformationBeanRealmProxyInterface) newObject).realmGet$likeCount());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$id(((InformationBeanRealmProxyInterface) newObject).realmGet$id());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$infoHtml(((InformationBeanRealmProxyInterface) newObject).realmGet$infoHtml());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$title(((InformationBeanRealmProxyInterface) newObject).realmGet$title());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$shareTitle(((InformationBeanRealmProxyInterface) newObject).realmGet$shareTitle());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$shareInfo(((InformationBeanRealmProxyInterface) newObject).realmGet$shareInfo());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$shareIcon(((InformationBeanRealmProxyInterface) newObject).realmGet$shareIcon());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$shareId(((InformationBeanRealmProxyInterface) newObject).realmGet$shareId());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$colectId(((InformationBeanRealmProxyInterface) newObject).realmGet$colectId());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$likeId(((InformationBeanRealmProxyInterface) newObject).realmGet$likeId());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$isCollect(((InformationBeanRealmProxyInterface) newObject).realmGet$isCollect());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$total(((InformationBeanRealmProxyInterface) newObject).realmGet$total());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$articleFrom(((InformationBeanRealmProxyInterface) newObject).realmGet$articleFrom());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$articleUrl(((InformationBeanRealmProxyInterface) newObject).realmGet$articleUrl());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$informationType(((InformationBeanRealmProxyInterface) newObject).realmGet$informationType());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$shareUrl(((InformationBeanRealmProxyInterface) newObject).realmGet$shareUrl());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$videoLinkAddress(((InformationBeanRealmProxyInterface) newObject).realmGet$videoLinkAddress());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$videoDuration(((InformationBeanRealmProxyInterface) newObject).realmGet$videoDuration());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$titleBar(((InformationBeanRealmProxyInterface) newObject).realmGet$titleBar());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$commentShow(((InformationBeanRealmProxyInterface) newObject).realmGet$commentShow());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$collectShow(((InformationBeanRealmProxyInterface) newObject).realmGet$collectShow());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$likedShow(((InformationBeanRealmProxyInterface) newObject).realmGet$likedShow());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$shareShow(((InformationBeanRealmProxyInterface) newObject).realmGet$shareShow());
        ((InformationBeanRealmProxyInterface) realmObject).realmSet$isShare(((InformationBeanRealmProxyInterface) newObject).realmGet$isShare());
        // Returns the new managed object, not newObject; newObject itself is left as it was.
        return realmObject;
    }

    /**
     * Adds one row for object through native Table calls and returns its index, writing each value
     * straight to its column index without the realmSet$ accessors. A managed object of the same
     * Realm path only returns its existing row index. A null String field is not written, so that
     * cell keeps whatever the new empty row holds, while every int field is written.
     */
    public static long insert(Realm realm, InformationBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column info are fetched once and reused for all 27
        // writes.
        Table table = realm.getTable(InformationBean.class);
        long tableNativePtr = table.getNativePtr();
        // The column info comes from realm.schema, not from the object, so it matches the table
        // that the new row is added to.
        InformationBeanColumnInfo columnInfo = (InformationBeanColumnInfo) realm.schema.getColumnInfo(InformationBean.class);
        // nativeAddEmptyRow is given a count of 1. The index it returns addresses the new row in
        // every write below, and it is also the return value.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The cache entry is made before any value is written, and put replaces any index stored
        // earlier for the same object.
        cache.put(object, rowIndex);
        String realmGet$coverImg = ((InformationBeanRealmProxyInterface) object).realmGet$coverImg();
        // A null string is skipped rather than written as null; insertOrUpdate differs here by
        // calling nativeSetNull.
        if (realmGet$coverImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, rowIndex, realmGet$coverImg, false);
        }
        String realmGet$createTime = ((InformationBeanRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
        }
        // int getter results are passed straight to nativeSetLong, widening to long. The last
        // argument is false on every native write in this method.
        Table.nativeSetLong(tableNativePtr, columnInfo.readCountIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$readCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$likeCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$infoHtml = ((InformationBeanRealmProxyInterface) object).realmGet$infoHtml();
        if (realmGet$infoHtml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoHtmlIndex, rowIndex, realmGet$infoHtml, false);
        }
        String realmGet$title = ((InformationBeanRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$shareTitle = ((InformationBeanRealmProxyInterface) object).realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
        }
        String realmGet$shareInfo = ((InformationBeanRealmProxyInterface) object).realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
        }
        String realmGet$shareIcon = ((InformationBeanRealmProxyInterface) object).realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
        }
        // shareId is written unconditionally, like every int field, because its getter returns a
        // primitive that cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.shareIdIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$shareId(), false);
        String realmGet$colectId = ((InformationBeanRealmProxyInterface) object).realmGet$colectId();
        if (realmGet$colectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colectIdIndex, rowIndex, realmGet$colectId, false);
        }
        String realmGet$likeId = ((InformationBeanRealmProxyInterface) object).realmGet$likeId();
        if (realmGet$likeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeIdIndex, rowIndex, realmGet$likeId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$isCollect(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$total(), false);
        String realmGet$articleFrom = ((InformationBeanRealmProxyInterface) object).realmGet$articleFrom();
        if (realmGet$articleFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleFromIndex, rowIndex, realmGet$articleFrom, false);
        }
        String realmGet$articleUrl = ((InformationBeanRealmProxyInterface) object).realmGet$articleUrl();
        if (realmGet$articleUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleUrlIndex, rowIndex, realmGet$articleUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.informationTypeIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$informationType(), false);
        String realmGet$shareUrl = ((InformationBeanRealmProxyInterface) object).realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
        }
        String realmGet$videoLinkAddress = ((InformationBeanRealmProxyInterface) object).realmGet$videoLinkAddress();
        if (realmGet$videoLinkAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoLinkAddressIndex, rowIndex, realmGet$videoLinkAddress, false);
        }
        String realmGet$videoDuration = ((InformationBeanRealmProxyInterface) object).realmGet$videoDuration();
        if (realmGet$videoDuration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoDurationIndex, rowIndex, realmGet$videoDuration, false);
        }
        String realmGet$titleBar = ((InformationBeanRealmProxyInterface) object).realmGet$titleBar();
        if (realmGet$titleBar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleBarIndex, rowIndex, realmGet$titleBar, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.commentShowIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$commentShow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.collectShowIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$collectShow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.likedShowIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$likedShow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shareShowIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$shareShow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isShareIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$isShare(), false);
        // The index returned is the one from nativeAddEmptyRow, the same value stored in cache.
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator the way the single-object insert does, sharing one
     * table pointer and one column info across the whole batch. Objects already in cache are
     * skipped, so for the sequence a, a, b only two rows are added. A managed object of the same
     * Realm path is only mapped to its existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InformationBean.class);
        long tableNativePtr = table.getNativePtr();
        InformationBeanColumnInfo columnInfo = (InformationBeanColumnInfo) realm.schema.getColumnInfo(InformationBean.class);
        // Each element is cast to InformationBean, so an element of another model class makes the
        // loop throw ClassCastException.
        InformationBean object = null;
        while (objects.hasNext()) {
            object = (InformationBean) objects.next();
            // This containsKey test is what removes duplicates: unlike the single insert, an
            // object already cached is neither written again nor given a new index.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    // Each new object gets its own one-row append, so rows are added in iterator
                    // order.
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    cache.put(object, rowIndex);
                    String realmGet$coverImg = ((InformationBeanRealmProxyInterface) object).realmGet$coverImg();
                    if (realmGet$coverImg != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, rowIndex, realmGet$coverImg, false);
                    }
                    String realmGet$createTime = ((InformationBeanRealmProxyInterface) object).realmGet$createTime();
                    if (realmGet$createTime != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
                    }
                    // The three int fields after the first two strings are written with no null
                    // test, matching the single insert.
                    Table.nativeSetLong(tableNativePtr, columnInfo.readCountIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$readCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$likeCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$id(), false);
                    String realmGet$infoHtml = ((InformationBeanRealmProxyInterface) object).realmGet$infoHtml();
                    if (realmGet$infoHtml != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.infoHtmlIndex, rowIndex, realmGet$infoHtml, false);
                    }
                    String realmGet$title = ((InformationBeanRealmProxyInterface) object).realmGet$title();
                    if (realmGet$title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                    }
                    String realmGet$shareTitle = ((InformationBeanRealmProxyInterface) object).realmGet$shareTitle();
                    if (realmGet$shareTitle != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
                    }
                    String realmGet$shareInfo = ((InformationBeanRealmProxyInterface) object).realmGet$shareInfo();
                    if (realmGet$shareInfo != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
                    }
                    String realmGet$shareIcon = ((InformationBeanRealmProxyInterface) object).realmGet$shareIcon();
                    if (realmGet$shareIcon != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.shareIdIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$shareId(), false);
                    String realmGet$colectId = ((InformationBeanRealmProxyInterface) object).realmGet$colectId();
                    if (realmGet$colectId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.colectIdIndex, rowIndex, realmGet$colectId, false);
                    }
                    String realmGet$likeId = ((InformationBeanRealmProxyInterface) object).realmGet$likeId();
                    if (realmGet$likeId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.likeIdIndex, rowIndex, realmGet$likeId, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$isCollect(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$total(), false);
                    String realmGet$articleFrom = ((InformationBeanRealmProxyInterface) object).realmGet$articleFrom();
                    if (realmGet$articleFrom != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.articleFromIndex, rowIndex, realmGet$articleFrom, false);
                    }
                    String realmGet$articleUrl = ((InformationBeanRealmProxyInterface) object).realmGet$articleUrl();
                    if (realmGet$articleUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.articleUrlIndex, rowIndex, realmGet$articleUrl, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.informationTypeIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$informationType(), false);
                    String realmGet$shareUrl = ((InformationBeanRealmProxyInterface) object).realmGet$shareUrl();
                    if (realmGet$shareUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
                    }
                    String realmGet$videoLinkAddress = ((InformationBeanRealmProxyInterface) object).realmGet$videoLinkAddress();
                    if (realmGet$videoLinkAddress != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.videoLinkAddressIndex, rowIndex, realmGet$videoLinkAddress, false);
                    }
                    String realmGet$videoDuration = ((InformationBeanRealmProxyInterface) object).realmGet$videoDuration();
                    if (realmGet$videoDuration != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.videoDurationIndex, rowIndex, realmGet$videoDuration, false);
                    }
                    String realmGet$titleBar = ((InformationBeanRealmProxyInterface) object).realmGet$titleBar();
                    if (realmGet$titleBar != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.titleBarIndex, rowIndex, realmGet$titleBar, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.commentShowIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$commentShow(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.collectShowIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$collectShow(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.likedShowIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$likedShow(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.shareShowIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$shareShow(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.isShareIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$isShare(), false);
                }
            }
        }
    }

    /**
     * Writes object as a new row, like insert, but every null String field is written explicitly
     * with nativeSetNull instead of being skipped, so this method sets all 27 cells. No existing
     * row is searched for: a managed object of the same Realm path returns its current row index,
     * and anything else is appended.
     */
    public static long insertOrUpdate(Realm realm, InformationBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(InformationBean.class);
        long tableNativePtr = table.getNativePtr();
        InformationBeanColumnInfo columnInfo = (InformationBeanColumnInfo) realm.schema.getColumnInfo(InformationBean.class);
        // A new row is appended on every call that gets past the check above, even for an object
        // whose values match a row already in the table.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$coverImg = ((InformationBeanRealmProxyInterface) object).realmGet$coverImg();
        if (realmGet$coverImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, rowIndex, realmGet$coverImg, false);
        } else {
            // The explicit null write is the difference from insert: with it, the cell holds null
            // whatever the empty row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.coverImgIndex, rowIndex, false);
        }
        String realmGet$createTime = ((InformationBeanRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.readCountIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$readCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$likeCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$infoHtml = ((InformationBeanRealmProxyInterface) object).realmGet$infoHtml();
        if (realmGet$infoHtml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoHtmlIndex, rowIndex, realmGet$infoHtml, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.infoHtmlIndex, rowIndex, false);
        }
        String realmGet$title = ((InformationBeanRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$shareTitle = ((InformationBeanRealmProxyInterface) object).realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, false);
        }
        String realmGet$shareInfo = ((InformationBeanRealmProxyInterface) object).realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, false);
        }
        String realmGet$shareIcon = ((InformationBeanRealmProxyInterface) object).realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.shareIdIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$shareId(), false);
        String realmGet$colectId = ((InformationBeanRealmProxyInterface) object).realmGet$colectId();
        if (realmGet$colectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colectIdIndex, rowIndex, realmGet$colectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colectIdIndex, rowIndex, false);
        }
        String realmGet$likeId = ((InformationBeanRealmProxyInterface) object).realmGet$likeId();
        if (realmGet$likeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeIdIndex, rowIndex, realmGet$likeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likeIdIndex, rowIndex, false);
        }
        // int fields are written exactly as in insert; only the handling of null strings differs
        // between the two methods.
        Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$isCollect(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$total(), false);
        String realmGet$articleFrom = ((InformationBeanRealmProxyInterface) object).realmGet$articleFrom();
        if (realmGet$articleFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleFromIndex, rowIndex, realmGet$articleFrom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.articleFromIndex, rowIndex, false);
        }
        String realmGet$articleUrl = ((InformationBeanRealmProxyInterface) object).realmGet$articleUrl();
        if (realmGet$articleUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleUrlIndex, rowIndex, realmGet$articleUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.articleUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.informationTypeIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$informationType(), false);
        String realmGet$shareUrl = ((InformationBeanRealmProxyInterface) object).realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, false);
        }
        String realmGet$videoLinkAddress = ((InformationBeanRealmProxyInterface) object).realmGet$videoLinkAddress();
        if (realmGet$videoLinkAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoLinkAddressIndex, rowIndex, realmGet$videoLinkAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoLinkAddressIndex, rowIndex, false);
        }
        String realmGet$videoDuration = ((InformationBeanRealmProxyInterface) object).realmGet$videoDuration();
        if (realmGet$videoDuration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoDurationIndex, rowIndex, realmGet$videoDuration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoDurationIndex, rowIndex, false);
        }
        String realmGet$titleBar = ((InformationBeanRealmProxyInterface) object).realmGet$titleBar();
        if (realmGet$titleBar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleBarIndex, rowIndex, realmGet$titleBar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleBarIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.commentShowIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$commentShow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.collectShowIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$collectShow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.likedShowIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$likedShow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shareShowIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$shareShow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isShareIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$isShare(), false);
        // Returns the appended row's index, which is also the value stored in cache for object.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It uses the same cache skip and same-path mapping as the batch
     * insert, with the explicit null writes of the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InformationBean.class);
        long tableNativePtr = table.getNativePtr();
        InformationBeanColumnInfo columnInfo = (InformationBeanColumnInfo) realm.schema.getColumnInfo(InformationBean.class);
        InformationBean object = null;
        while (objects.hasNext()) {
            object = (InformationBean) objects.next();
            // Objects already in cache are passed over, including ones placed there by an earlier
            // call that shares the same map.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    // One row is appended per new object, in iterator order, and its index becomes
                    // the cache value.
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    cache.put(object, rowIndex);
                    String realmGet$coverImg = ((InformationBeanRealmProxyInterface) object).realmGet$coverImg();
                    if (realmGet$coverImg != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, rowIndex, realmGet$coverImg, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.coverImgIndex, rowIndex, false);
                    }
                    String realmGet$createTime = ((InformationBeanRealmProxyInterface) object).realmGet$createTime();
                    if (realmGet$createTime != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.readCountIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$readCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$likeCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$id(), false);
                    String realmGet$infoHtml = ((InformationBeanRealmProxyInterface) object).realmGet$infoHtml();
                    if (realmGet$infoHtml != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.infoHtmlIndex, rowIndex, realmGet$infoHtml, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.infoHtmlIndex, rowIndex, false);
                    }
                    String realmGet$title = ((InformationBeanRealmProxyInterface) object).realmGet$title();
                    if (realmGet$title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                    }
                    String realmGet$shareTitle = ((InformationBeanRealmProxyInterface) object).realmGet$shareTitle();
                    if (realmGet$shareTitle != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, false);
                    }
                    String realmGet$shareInfo = ((InformationBeanRealmProxyInterface) object).realmGet$shareInfo();
                    if (realmGet$shareInfo != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, false);
                    }
                    String realmGet$shareIcon = ((InformationBeanRealmProxyInterface) object).realmGet$shareIcon();
                    if (realmGet$shareIcon != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.shareIdIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$shareId(), false);
                    String realmGet$colectId = ((InformationBeanRealmProxyInterface) object).realmGet$colectId();
                    if (realmGet$colectId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.colectIdIndex, rowIndex, realmGet$colectId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.colectIdIndex, rowIndex, false);
                    }
                    String realmGet$likeId = ((InformationBeanRealmProxyInterface) object).realmGet$likeId();
                    if (realmGet$likeId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.likeIdIndex, rowIndex, realmGet$likeId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.likeIdIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$isCollect(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$total(), false);
                    String realmGet$articleFrom = ((InformationBeanRealmProxyInterface) object).realmGet$articleFrom();
                    if (realmGet$articleFrom != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.articleFromIndex, rowIndex, realmGet$articleFrom, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.articleFromIndex, rowIndex, false);
                    }
                    String realmGet$articleUrl = ((InformationBeanRealmProxyInterface) object).realmGet$articleUrl();
                    if (realmGet$articleUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.articleUrlIndex, rowIndex, realmGet$articleUrl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.articleUrlIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.informationTypeIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$informationType(), false);
                    String realmGet$shareUrl = ((InformationBeanRealmProxyInterface) object).realmGet$shareUrl();
                    if (realmGet$shareUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, false);
                    }
                    String realmGet$videoLinkAddress = ((InformationBeanRealmProxyInterface) object).realmGet$videoLinkAddress();
                    if (realmGet$videoLinkAddress != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.videoLinkAddressIndex, rowIndex, realmGet$videoLinkAddress, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.videoLinkAddressIndex, rowIndex, false);
                    }
                    String realmGet$videoDuration = ((InformationBeanRealmProxyInterface) object).realmGet$videoDuration();
                    if (realmGet$videoDuration != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.videoDurationIndex, rowIndex, realmGet$videoDuration, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.videoDurationIndex, rowIndex, false);
                    }
                    String realmGet$titleBar = ((InformationBeanRealmProxyInterface) object).realmGet$titleBar();
                    if (realmGet$titleBar != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.titleBarIndex, rowIndex, realmGet$titleBar, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.titleBarIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.commentShowIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$commentShow(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.collectShowIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$collectShow(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.likedShowIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$likedShow(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.shareShowIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$shareShow(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.isShareIndex, rowIndex, ((InformationBeanRealmProxyInterface) object).realmGet$isShare(), false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged InformationBean holding realmObject's 27 values. It returns null when
     * realmObject is null or when currentDepth exceeds maxDepth; with maxDepth 0, a call at depth
     * 0 copies and a call at depth 1 returns null. cache keeps one copy per source, together with
     * the shallowest depth it was produced at.
     */
    public static InformationBean createDetachedCopy(InformationBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looked up by the source object, so the same managed object reached twice during one
        // detach shares a single copy.
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final InformationBean standaloneObject;
        if (cachedObject != null) {
            // Example: a copy cached at minDepth 2 is returned unchanged for currentDepth 3, while
            // for currentDepth 1 the same object is filled again below and its minDepth is lowered
            // to 1.
            if (currentDepth >= cachedObject.minDepth) {
                @SuppressWarnings("unchecked") final InformationBean returnedObject = (InformationBean) cachedObject.object;
                return returnedObject;
            } else {
                // Reuse the cached copy and record the shallower depth.
                standaloneObject = (InformationBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A fresh copy is created with new, so it belongs to no Realm, and it is cached with
            // the current depth before its fields are filled.
            standaloneObject = new InformationBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, standaloneObject));
        }
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$coverImg(((InformationBeanRealmProxyInterface) realmObject).realmGet$coverImg());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$createTime(((InformationBeanRealmProxyInterface) realmObject).realmGet$createTime());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$readCount(((InformationBeanRealmProxyInterface) realmObject).realmGet$readCount());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$likeCount(((InformationBeanRealmProxyInterface) realmObject).realmGet$likeCount());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$id(((InformationBeanRealmProxyInterface) realmObject).realmGet$id());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$infoHtml(((InformationBeanRealmProxyInterface) realmObject).realmGet$infoHtml());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$title(((InformationBeanRealmProxyInterface) realmObject).realmGet$title());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$shareTitle(((InformationBeanRealmProxyInterface) realmObject).realmGet$shareTitle());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$shareInfo(((InformationBeanRealmProxyInterface) realmObject).realmGet$shareInfo());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$shareIcon(((InformationBeanRealmProxyInterface) realmObject).realmGet$shareIcon());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$shareId(((InformationBeanRealmProxyInterface) realmObject).realmGet$shareId());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$colectId(((InformationBeanRealmProxyInterface) realmObject).realmGet$colectId());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$likeId(((InformationBeanRealmProxyInterface) realmObject).realmGet$likeId());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$isCollect(((InformationBeanRealmProxyInterface) realmObject).realmGet$isCollect());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$total(((InformationBeanRealmProxyInterface) realmObject).realmGet$total());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$articleFrom(((InformationBeanRealmProxyInterface) realmObject).realmGet$articleFrom());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$articleUrl(((InformationBeanRealmProxyInterface) realmObject).realmGet$articleUrl());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$informationType(((InformationBeanRealmProxyInterface) realmObject).realmGet$informationType());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$shareUrl(((InformationBeanRealmProxyInterface) realmObject).realmGet$shareUrl());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$videoLinkAddress(((InformationBeanRealmProxyInterface) realmObject).realmGet$videoLinkAddress());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$videoDuration(((InformationBeanRealmProxyInterface) realmObject).realmGet$videoDuration());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$titleBar(((InformationBeanRealmProxyInterface) realmObject).realmGet$titleBar());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$commentShow(((InformationBeanRealmProxyInterface) realmObject).realmGet$commentShow());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$collectShow(((InformationBeanRealmProxyInterface) realmObject).realmGet$collectShow());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$likedShow(((InformationBeanRealmProxyInterface) realmObject).realmGet$likedShow());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$shareShow(((InformationBeanRealmProxyInterface) realmObject).realmGet$shareShow());
        ((InformationBeanRealmProxyInterface) standaloneObject).realmSet$isShare(((InformationBeanRealmProxyInterface) realmObject).realmGet$isShare());
        // Whether reused or new, the copy has all 27 fields rewritten from realmObject before it
        // is returned.
        return standaloneObject;
    }

    /**
     * Builds a one-line text of all 27 fields in FIELD_NAMES order, for example InformationBean =
     * [{coverImg:null},{createTime:...},...,{isShare:0}]. An object that RealmObject.isValid
     * rejects yields Invalid object without any field being read.
     */
    @Override
    public String toString() {
        // The validity test comes first so that no getter, and so no checkIfValid inside one, runs
        // on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InformationBean = [");
        stringBuilder.append("{coverImg:");
        // Each String getter is called twice, once for the null test and once for the value, so
        // each costs two row reads; a null is printed as the literal text null.
        stringBuilder.append(realmGet$coverImg() != null ? realmGet$coverImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime() != null ? realmGet$createTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readCount:");
        // int values are appended in decimal with no quotes, for example {readCount:12}.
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
        stringBuilder.append(",");
        stringBuilder.append("{articleFrom:");
        stringBuilder.append(realmGet$articleFrom() != null ? realmGet$articleFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleUrl:");
        stringBuilder.append(realmGet$articleUrl() != null ? realmGet$articleUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{informationType:");
        stringBuilder.append(realmGet$informationType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareUrl:");
        stringBuilder.append(realmGet$shareUrl() != null ? realmGet$shareUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoLinkAddress:");
        stringBuilder.append(realmGet$videoLinkAddress() != null ? realmGet$videoLinkAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoDuration:");
        stringBuilder.append(realmGet$videoDuration() != null ? realmGet$videoDuration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titleBar:");
        stringBuilder.append(realmGet$titleBar() != null ? realmGet$titleBar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentShow:");
        stringBuilder.append(realmGet$commentShow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collectShow:");
        stringBuilder.append(realmGet$collectShow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likedShow:");
        stringBuilder.append(realmGet$likedShow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareShow:");
        stringBuilder.append(realmGet$shareShow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShare:");
        stringBuilder.append(realmGet$isShare());
        stringBuilder.append("}");
        // Pairs are separated by commas, with none after the last pair, isShare, which is followed
        // only by this bracket.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the same three parts equals compares: the Realm's getPath() value, the table name and
     * the row index. Equal proxies therefore share a hash. proxyState must be bound, or this
     * throws NullPointerException.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long currentRow = proxyState.getRow$realm().getIndex();

        // Starts from 17 and folds in each part with a factor of 31; a null path or table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded to an int by XORing its two halves: row 5 contributes 5,
        // and row 4294967301 (2^32 + 5) contributes 1 XOR 5 = 4.
        result = 31 * result + (int) (currentRow ^ (currentRow >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they address the same row, meaning the same Realm path, the same
     * table name and the same row index; field values are never compared. Because of the exact
     * class test, a plain InformationBean is never equal to a proxy, even with identical values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared exactly, so a subclass instance is unequal too, and null returns
        // false before any proxyState is read.
        if (o == null || InformationBeanRealmProxy.class != o.getClass()) return false;

        InformationBeanRealmProxy aInformationBean = (InformationBeanRealmProxy)o;

        // Both proxyStates must be bound here; an unbound one makes this line fail with
        // NullPointerException.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aInformationBean.proxyState.getRealm$realm().getPath();
        // Two null getPath() values count as equal. A null on only one side makes the objects unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Table names are compared the same way as paths, so two null names count as equal.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInformationBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last: two proxies on the same path and table but on different
        // rows, say rows 3 and 4, are unequal.
        if (proxyState.getRow$realm().getIndex() != aInformationBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
