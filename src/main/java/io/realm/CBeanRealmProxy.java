/*
 * Backs the CBean model with a storage row: its four fields (two ints, two nullable strings) are
 * read and written through a ProxyState that holds the owning Realm and Row, using column
 * positions from CBeanColumnInfo. Before any accessor runs, realm$injectObjectContext must have
 * filled proxyState and columnInfo from BaseRealm.objectContext. Static helpers move data in and
 * out. copyOrUpdate and copy build a managed object from a plain one, insert and insertOrUpdate
 * write rows directly through native Table calls, createDetachedCopy goes the other way, and two
 * JSON readers build objects. initTable, validateTable and createRealmObjectSchema define and
 * check the class_CBean layout that the column indices depend on.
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

import solrato.realm.bean.CBean;

/**
 * CBean 的 Realm 托管代理。
 */
public class CBeanRealmProxy extends CBean
    implements RealmObjectProxy, CBeanRealmProxyInterface {

    /**
     * CBean 各字段的列索引。
     */
    static final class CBeanColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Column positions of the four fields in the class_CBean table, read by every accessor and
         * native write in the outer class; a stale value would send those reads and writes to the
         * wrong column.
         */
        public long aSurfaceIndex;
        public long aSurfaceNameIndex;
        public long bInsideIndex;
        public long bInsideNameIndex;

        /**
         * Resolves each field's column by name through getValidColumnIndex and records the same
         * name-to-index pairs in a map sized for the four fields, which setIndicesMap then stores
         * so lookups by field name agree with the typed fields.
         */
        CBeanColumnInfo(String mPath, Table mTable) {

            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);

            this.aSurfaceIndex =  getValidColumnIndex(mPath, mTable, "CBean", "a_surface");

            indicesMap.put("a_surface", this.aSurfaceIndex);

            this.aSurfaceNameIndex =  getValidColumnIndex(mPath, mTable, "CBean", "a_surfaceName");

            indicesMap.put("a_surfaceName", this.aSurfaceNameIndex);

            this.bInsideIndex =  getValidColumnIndex(mPath, mTable, "CBean", "b_inside");

            indicesMap.put("b_inside", this.bInsideIndex);

            this.bInsideNameIndex =  getValidColumnIndex(mPath, mTable, "CBean", "b_insideName");

            indicesMap.put("b_insideName", this.bInsideNameIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all four indices and the name map with those of rSrc, so an instance already
         * held by proxies can be refreshed in place; rSrc must be a CBeanColumnInfo or the cast
         * throws ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo rSrc) {

            final io.realm.CBeanRealmProxy.CBeanColumnInfo src = (io.realm.CBeanRealmProxy.CBeanColumnInfo) rSrc;

            this.aSurfaceIndex =  src.aSurfaceIndex;

            this.aSurfaceNameIndex =  src.aSurfaceNameIndex;

            this.bInsideIndex =  src.bInsideIndex;

            this.bInsideNameIndex =  src.bInsideNameIndex;

            this.setIndicesMap(src.getIndicesMap());
        }

        /**
         * Narrows the result of ColumnInfo.clone to this type so callers can use the typed index
         * fields without a cast.
         */
        @Override
        public final io.realm.CBeanRealmProxy.CBeanColumnInfo clone() {
            return (io.realm.CBeanRealmProxy.CBeanColumnInfo) super.clone();
        }

    }
    /**
     * Both stay null until realm$injectObjectContext runs, and the accessors dereference them
     * without checks.
     */
    private CBeanColumnInfo columnInfo;
    private ProxyState<CBean> proxyState;
    /**
     * Field names in the same order as the columns created by initTable, wrapped as unmodifiable
     * so callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();

        fieldNames.add("a_surface");

        fieldNames.add("a_surfaceName");

        fieldNames.add("b_inside");

        fieldNames.add("b_insideName");

        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState has no initializer, so a value assigned while the superclass constructor runs is
     * not reset before this body. Marking construction finished switches the setters from the
     * table path to the direct row path.
     */
    CBeanRealmProxy() {
        ((ProxyState)proxyState).setConstructionFinished();
    }

    /**
     * Copies the Realm, row, default-value flag and excluded fields from BaseRealm.objectContext
     * into a fresh ProxyState, and casts the context's column info to CBeanColumnInfo. The null
     * check makes repeated calls no-ops, so a bound object never takes on another context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$a_surface() {

        proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int, so a value outside int range wraps; for example,
        // 2147483648 comes back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.aSurfaceIndex);
    }

    @Override
    public void realmSet$a_surface( int value) {
        // The setter has two paths. When isUnderConstruction() holds, the value goes through the table by row index,
        // but only if getAcceptDefaultValue$realm() also holds; otherwise it is dropped without any error. When isUnderConstruction() is
        // false, the value is written straight to the row.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = ((ProxyState)proxyState).getRow$realm();

                row.getTable().setLong(columnInfo.aSurfaceIndex, row.getIndex(), value, true);
            }
            return;
        }
        ((ProxyState)proxyState).getRealm$realm().checkIfValid();

        // Direct write to the managed row, reached only after construction has finished and the
        // Realm passes checkIfValid.
        proxyState.getRow$realm().setLong(columnInfo.aSurfaceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$a_surfaceName() {

        ((ProxyState)proxyState).getRealm$realm().checkIfValid();
        // Returns whatever getString gives for the column, null included, because initTable
        // creates this column as nullable and validateTable requires it to be nullable.
        return (java.lang.String) ((ProxyState)proxyState).getRow$realm().getString(columnInfo.aSurfaceNameIndex);
    }

    /**
     * Same two paths as realmSet$a_surface; on either path, null is routed to setNull instead of
     * setString.
     */
    @Override
    public void realmSet$a_surfaceName( String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = ((ProxyState)proxyState).getRow$realm();

                if (value == null) {
                    row.getTable().setNull(columnInfo.aSurfaceNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.aSurfaceNameIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        ((ProxyState)proxyState).getRealm$realm().checkIfValid();
        // Null must go through setNull; setString is used only for non-null values.
        if (value == null) {
            ((ProxyState)proxyState).getRow$realm().setNull(columnInfo.aSurfaceNameIndex);
        } else {

            ((ProxyState)proxyState).getRow$realm().setString(columnInfo.aSurfaceNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$b_inside() {

        ((ProxyState)proxyState).getRealm$realm().checkIfValid();
        // Same int narrowing as realmGet$a_surface.
        return (int) ((ProxyState)proxyState).getRow$realm().getLong(columnInfo.bInsideIndex);
    }

    @Override
    public void realmSet$b_inside( int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = ((ProxyState)proxyState).getRow$realm();

                row.getTable().setLong(columnInfo.bInsideIndex, row.getIndex(), value, true);
            }
            return;
        }
        ((ProxyState)proxyState).getRealm$realm().checkIfValid();

        ((ProxyState)proxyState).getRow$realm().setLong(columnInfo.bInsideIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$b_insideName() {

        proxyState.getRealm$realm().checkIfValid();
        // Nullable string read, checked for validity first as in realmGet$a_surfaceName.
        return (java.lang.String) ((ProxyState)proxyState).getRow$realm().getString(columnInfo.bInsideNameIndex);
    }

    @Override
    public void realmSet$b_insideName( String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = ((ProxyState)proxyState).getRow$realm();

                if (value == null) {
                    row.getTable().setNull(columnInfo.bInsideNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.bInsideNameIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bInsideNameIndex);
        } else {

            proxyState.getRow$realm().setString(columnInfo.bInsideNameIndex, value);
        }
    }

    /**
     * Exposes the state filled by realm$injectObjectContext; the static helpers call this to find
     * the Realm and row of a managed instance.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Rejects an object managed by a Realm on another thread with IllegalArgumentException. It
     * returns an object already managed at the same path unchanged, returns any copy already in
     * cache, and otherwise delegates to copy. The thread check runs first, so an object from
     * another thread is refused even when its path matches.
     */
    public static CBean copyOrUpdate(Realm realm, CBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (newObject instanceof RealmObjectProxy && ((RealmObjectProxy)newObject).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)newObject).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (newObject instanceof RealmObjectProxy && ((RealmObjectProxy)newObject).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)newObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return newObject;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();

        final java.lang.Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CBean) cachedRealmObject;
        }

        return copy(realm, newObject, update, cache);
    }

    /**
     * Creates a new object through createObjectInternal and copies the four values across with the
     * interface getters and setters, so the source may be a plain CBean or a proxy.
     */
    public static CBean copy(Realm realm, CBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        final java.lang.Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CBean) cachedRealmObject;
        }

        CBean realmObject = realm.createObjectInternal(CBean.class, false, Collections.<String>emptyList());
        // Registered before the fields are filled, so any later lookup of newObject in the same
        // cache yields this object rather than a second copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // 从对象的值填充领域对象

        ((CBeanRealmProxyInterface) realmObject).realmSet$a_surface (((CBeanRealmProxyInterface) newObject).realmGet$a_surface ());

        ((CBeanRealmProxyInterface) realmObject).realmSet$a_surfaceName (((CBeanRealmProxyInterface) newObject).realmGet$a_surfaceName ());

        ((CBeanRealmProxyInterface) realmObject).realmSet$b_inside (((CBeanRealmProxyInterface) newObject).realmGet$b_inside ());

        ((CBeanRealmProxyInterface) realmObject).realmSet$b_insideName (((CBeanRealmProxyInterface) newObject).realmGet$b_insideName ());

        return realmObject;
    }

    /**
     * Writes a plain object as a new row through native Table calls and returns its row index. An
     * object already managed by a Realm at this path is not written again: its own row index is
     * returned and the cache is left untouched.
     */
    public static long insert(Realm realm, CBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long tableNativePtr = realm.getTable(CBean.class).getNativePtr();
        CBeanColumnInfo columnInfo = (CBeanColumnInfo) realm.schema.getColumnInfo(CBean.class);
        // Adds one row and records its index in cache before any value is written.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.aSurfaceIndex, rowIndex, ((CBeanRealmProxyInterface) object).realmGet$a_surface(), false);
        String aSurfaceName = ((CBeanRealmProxyInterface) object).realmGet$a_surfaceName();
        // A null string is skipped, so the column keeps whatever the freshly added row holds.
        if (aSurfaceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aSurfaceNameIndex, rowIndex, aSurfaceName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.bInsideIndex, rowIndex, ((CBeanRealmProxyInterface) object).realmGet$b_inside(), false);
        String bInsideName = ((CBeanRealmProxyInterface) object).realmGet$b_insideName();
        if (bInsideName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bInsideNameIndex, rowIndex, bInsideName, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert; the table pointer and column info are looked up once for the whole
     * iterator. Objects already in cache are skipped, so a duplicate in the iterator is written
     * only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(CBean.class).getNativePtr();
        CBeanColumnInfo columnInfo = (CBeanColumnInfo) realm.schema.getColumnInfo(CBean.class);
        CBean object = null;
        while (objects.hasNext()) {
            object = (CBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing row of a managed object, so later occurrences of it are
                    // skipped by the containsKey check and it is never rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each new row is added and cached before its values are written, as in the
                // single-object insert.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.aSurfaceIndex, rowIndex, ((CBeanRealmProxyInterface) object).realmGet$a_surface(), false);
                String aSurfaceName = ((CBeanRealmProxyInterface) object).realmGet$a_surfaceName();
                if (aSurfaceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aSurfaceNameIndex, rowIndex, aSurfaceName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.bInsideIndex, rowIndex, ((CBeanRealmProxyInterface) object).realmGet$b_inside(), false);
                String bInsideName = ((CBeanRealmProxyInterface) object).realmGet$b_insideName();
                if (bInsideName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bInsideNameIndex, rowIndex, bInsideName, false);
                }
            }
        }
    }

    /**
     * Like insert, except that each null string is written explicitly with nativeSetNull instead
     * of being skipped. Every call that gets past the same-path check adds a new row through
     * nativeAddEmptyRow.
     */
    public static long insertOrUpdate(Realm realm, CBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long tableNativePtr = realm.getTable(CBean.class).getNativePtr();
        CBeanColumnInfo columnInfo = (CBeanColumnInfo) realm.schema.getColumnInfo(CBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.aSurfaceIndex, rowIndex, ((CBeanRealmProxyInterface) object).realmGet$a_surface(), false);
        String aSurfaceName = ((CBeanRealmProxyInterface) object).realmGet$a_surfaceName();
        if (aSurfaceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aSurfaceNameIndex, rowIndex, aSurfaceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aSurfaceNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.bInsideIndex, rowIndex, ((CBeanRealmProxyInterface) object).realmGet$b_inside(), false);
        String bInsideName = ((CBeanRealmProxyInterface) object).realmGet$b_insideName();
        if (bInsideName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bInsideNameIndex, rowIndex, bInsideName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bInsideNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache rules as the batch insert: keys already in
     * cache are skipped, and managed objects of this Realm are mapped to their current row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(CBean.class).getNativePtr();
        CBeanColumnInfo columnInfo = (CBeanColumnInfo) realm.schema.getColumnInfo(CBean.class);
        CBean object = null;
        while (objects.hasNext()) {
            object = (CBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.aSurfaceIndex, rowIndex, ((CBeanRealmProxyInterface) object).realmGet$a_surface(), false);
                String aSurfaceName = ((CBeanRealmProxyInterface) object).realmGet$a_surfaceName();
                if (aSurfaceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aSurfaceNameIndex, rowIndex, aSurfaceName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aSurfaceNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.bInsideIndex, rowIndex, ((CBeanRealmProxyInterface) object).realmGet$b_inside(), false);
                String bInsideName = ((CBeanRealmProxyInterface) object).realmGet$b_insideName();
                if (bInsideName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bInsideNameIndex, rowIndex, bInsideName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bInsideNameIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain CBean holding the values of realmObject, or returns null when realmObject is
     * null or currentDepth exceeds maxDepth. The cache maps each source to its copy and the
     * smallest depth at which it was copied.
     */
    public static CBean createDetachedCopy(CBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CBean unmanagedObject;
        if (cachedObject != null) {
            // For example, a copy cached at minDepth 2 is returned as-is when requested at depth
            // 3, but at depth 1 it is reused, its minDepth is lowered to 1, and its fields are
            // refilled below.
            if (cachedObject.minDepth <= currentDepth) {
                return (CBean) cachedObject.object;
            }
            unmanagedObject = (CBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new copy is cached before its fields are set, in the same order used in copy.
            unmanagedObject = new CBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((CBeanRealmProxyInterface) unmanagedObject).realmSet$a_surface(((CBeanRealmProxyInterface) realmObject).realmGet$a_surface());
        ((CBeanRealmProxyInterface) unmanagedObject).realmSet$a_surfaceName(((CBeanRealmProxyInterface) realmObject).realmGet$a_surfaceName());
        ((CBeanRealmProxyInterface) unmanagedObject).realmSet$b_inside(((CBeanRealmProxyInterface) realmObject).realmGet$b_inside());
        ((CBeanRealmProxyInterface) unmanagedObject).realmSet$b_insideName(((CBeanRealmProxyInterface) realmObject).realmGet$b_insideName());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" without reading any field when the object is no longer valid, since
     * each getter calls checkIfValid first. Otherwise it yields text such as CBean =
     * [{a_surface:3},{a_surfaceName:null},{b_inside:0},{b_insideName:x}], printing a null string
     * as the text null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CBean = [");
        stringBuilder.append("{a_surface:");
        stringBuilder.append(realmGet$a_surface());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{a_surfaceName:");
        stringBuilder.append(realmGet$a_surfaceName() != null ? realmGet$a_surfaceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{b_inside:");
        stringBuilder.append(realmGet$b_inside());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{b_insideName:");
        stringBuilder.append(realmGet$b_insideName() != null ? realmGet$b_insideName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same three values that equals compares, so equal proxies get equal hashes. The
     * row index is folded to int by XORing its high and low halves: index 4294967301 (2^32+5)
     * gives 4294967301 ^ 1 = 4294967300, whose low 32 bits are 4.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long index = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share Realm path, table name and row index; field
     * values are not compared. A null path or table name is equal only to null.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class match, so a plain CBean holding the same values is never equal to a proxy.
        if (CBeanRealmProxy.class != o.getClass()) return false;

        CBeanRealmProxy aCBean = (CBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCBean.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aCBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Storage name of the table, the same literal used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_CBean";
    }

    /**
     * 与领域中对象关联的字段名称。
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates class_CBean with its four columns when the table is absent, with the int columns
     * non-nullable and the string columns nullable. An existing table is returned as found,
     * without checking its columns; validateTable does that.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_CBean")) {
            Table table = sharedRealm.getTable("class_CBean");

            table.addColumn(RealmFieldType.INTEGER, "a_surface", false);

            table.addColumn(RealmFieldType.STRING, "a_surfaceName", true);

            table.addColumn(RealmFieldType.INTEGER, "b_inside", false);

            table.addColumn(RealmFieldType.STRING, "b_insideName", true);

            table.setPrimaryKey("");
            return table;
        }

        return sharedRealm.getTable("class_CBean");
    }

    /**
     * Checks the stored table against this class, throws RealmMigrationNeededException on the
     * first mismatch, and otherwise returns fresh column indices. Each field must exist, have the
     * expected type and have the expected nullability: ints not nullable, strings nullable.
     */
    public static CBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_CBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'CBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_CBean");
        final long columnCount = table.getColumnCount();
        // For example, 3 columns always throws, while 5 columns only logs at debug level when
        // allowExtraColumns is true and throws otherwise.
        if (columnCount != 4) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps every stored column name, extras included, to its type so each expected field can
        // be checked by name regardless of its position.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks below read the resolved
        // indices.
        final CBeanColumnInfo columnInfo = new CBeanColumnInfo(sharedRealm.getPath(), table);


        // This class declares no primary key field, so any primary key on the stored table fails
        // validation.
        if(table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("a_surface")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'a_surface' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("a_surface") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'a_surface' in existing Realm file.");
        }
        // Nullability is read through the index resolved in columnInfo, not through the name map.
        if (table.isColumnNullable(columnInfo.aSurfaceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'a_surface' does support null values in the existing Realm file. Use corresponding boxed type for field 'a_surface' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("a_surfaceName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'a_surfaceName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("a_surfaceName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'a_surfaceName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.aSurfaceNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'a_surfaceName' is required. Either set @Required to field 'a_surfaceName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("b_inside")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'b_inside' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("b_inside") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'b_inside' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.bInsideIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'b_inside' does support null values in the existing Realm file. Use corresponding boxed type for field 'b_inside' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("b_insideName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'b_insideName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("b_insideName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'b_insideName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.bInsideNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'b_insideName' is required. Either set @Required to field 'b_insideName' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Registers the CBean schema with the four properties in the same order and types as
     * initTable, or returns a schema already present without comparing it.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("CBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("CBean");

            realmObjectSchema.add(new Property("a_surface", RealmFieldType.INTEGER, false, false, true));

            realmObjectSchema.add(new Property("a_surfaceName", RealmFieldType.STRING, false, false, false));

            realmObjectSchema.add(new Property("b_inside", RealmFieldType.INTEGER, false, false, true));

            realmObjectSchema.add(new Property("b_insideName", RealmFieldType.STRING, false, false, false));

            return realmObjectSchema;
        }

        return realmSchema.get("CBean");
    }

    /**
     * Reads one JSON object into an unmanaged CBean and only then calls realm.copyToRealm, so
     * nothing reaches the Realm if parsing throws before the end. Keys missing from the stream
     * leave the field as the newly constructed CBean holds it.
     */
    @TargetApi(11)
    public static CBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        CBean obj = new CBean();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();

            if (name.equals("a_surface")) {

                // A JSON null for an int field is consumed and then rejected with
                // IllegalArgumentException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'a_surface' to null.");
                } else {
                    ((CBeanRealmProxyInterface) obj).realmSet$a_surface((int) reader.nextInt());
                }
            } else if (name.equals("a_surfaceName")) {

                // A JSON null clears the nullable string field rather than being ignored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();

                    ((CBeanRealmProxyInterface) obj).realmSet$a_surfaceName(null);
                } else {
                    ((CBeanRealmProxyInterface) obj).realmSet$a_surfaceName((String) reader.nextString());
                }
            } else if (name.equals("b_inside")) {

                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'b_inside' to null.");
                } else {
                    ((CBeanRealmProxyInterface) obj).realmSet$b_inside((int) reader.nextInt());
                }
            } else if (name.equals("b_insideName")) {

                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();

                    ((CBeanRealmProxyInterface) obj).realmSet$b_insideName(null);
                } else {
                    ((CBeanRealmProxyInterface) obj).realmSet$b_insideName((String) reader.nextString());
                }
            } else {
                // Values under unrecognized names, including nested objects or arrays, are skipped
                // whole so the loop resumes at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Creates the managed object first, then sets only the keys present in json; absent keys leave
     * the new row's values untouched. A JSON null is stored as null for the string fields and
     * rejected for the int fields, in which case the object has already been created.
     */
    public static CBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        CBean obj = realm.createObjectInternal(CBean.class, true, excludeFields);

        if (json.has("a_surface")) {
            if (json.isNull("a_surface")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'a_surface' to null.");
            } else {
                ((CBeanRealmProxyInterface) obj).realmSet$a_surface((int) json.getInt("a_surface"));
            }
        }
        if (json.has("a_surfaceName")) {
            if (json.isNull("a_surfaceName")) {
                ((CBeanRealmProxyInterface) obj).realmSet$a_surfaceName(null);
            } else {
                ((CBeanRealmProxyInterface) obj).realmSet$a_surfaceName((String) json.getString("a_surfaceName"));
            }
        }
        if (json.has("b_inside")) {
            if (json.isNull("b_inside")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'b_inside' to null.");
            } else {
                ((CBeanRealmProxyInterface) obj).realmSet$b_inside((int) json.getInt("b_inside"));
            }
        }
        if (json.has("b_insideName")) {
            if (json.isNull("b_insideName")) {
                ((CBeanRealmProxyInterface) obj).realmSet$b_insideName(null);
            } else {
                ((CBeanRealmProxyInterface) obj).realmSet$b_insideName((String) json.getString("b_insideName"));
            }
        }
        return obj;
    }
}
