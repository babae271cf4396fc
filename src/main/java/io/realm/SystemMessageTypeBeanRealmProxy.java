/*
 * Binds the SystemMessageTypeBean model to a Realm table with two int columns and three nullable
 * string columns. Each field is read and written through a Row, at column indices held in a
 * per-table column-info object. Static helpers handle the table itself: initTable creates it,
 * validateTable checks an existing one and returns its column info, and createRealmObjectSchema
 * describes it in the schema API. Objects enter the table from JSON (an object or a stream),
 * through copy and copyOrUpdate into managed rows, or through insert and insertOrUpdate, which
 * write straight into the native table; createDetachedCopy goes the other way, into plain
 * instances. equals and hashCode use Realm path, table name and row index, not field values.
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

import solrato.realm.bean.SystemMessageTypeBean;

/**
 * Subclass of the bean whose accessors skip the bean's own fields. They read and write the Realm
 * row held in proxyState instead, using the column indices in columnInfo.
 */
@SuppressWarnings("all")
public class SystemMessageTypeBeanRealmProxy extends SystemMessageTypeBean
    implements RealmObjectProxy, SystemMessageTypeBeanRealmProxyInterface {

    /**
     * Holds the column index of each of the five fields for one table, found by name when
     * constructed. Accessors can then address columns by index rather than by name. The same
     * indices are also kept in a name-to-index map handed to the base class through setIndicesMap.
     */
    static final class SystemMessageTypeBeanColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column index of msgCount, read by its getter and used by its setter and by every insert
         * path. The four index fields below follow the same pattern for their own columns.
         */
        public long msgCountIndex;
        public long msgRecentTimeIndex;
        public long msgTypeIdIndex;
        public long msgTypeNameIndex;
        public long msgContentIndex;

        /**
         * Looks up each column by name in the given table, passing path and the class name to
         * getValidColumnIndex. Each result goes into its field and is also recorded under the
         * field name in the map.
         */
        SystemMessageTypeBeanColumnInfo(String path, Table table) {
            // The map is sized for exactly the five fields and is passed to setIndicesMap once it is
            // filled.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.msgCountIndex = getValidColumnIndex(path, table, "SystemMessageTypeBean", "msgCount");
            indicesMap.put("msgCount", this.msgCountIndex);
            this.msgRecentTimeIndex = getValidColumnIndex(path, table, "SystemMessageTypeBean", "msgRecentTime");
            indicesMap.put("msgRecentTime", this.msgRecentTimeIndex);
            this.msgTypeIdIndex = getValidColumnIndex(path, table, "SystemMessageTypeBean", "msgTypeId");
            indicesMap.put("msgTypeId", this.msgTypeIdIndex);
            this.msgTypeNameIndex = getValidColumnIndex(path, table, "SystemMessageTypeBean", "msgTypeName");
            indicesMap.put("msgTypeName", this.msgTypeNameIndex);
            this.msgContentIndex = getValidColumnIndex(path, table, "SystemMessageTypeBean", "msgContent");
            indicesMap.put("msgContent", this.msgContentIndex);

            // Registered only after all five entries are in, so the base class receives the
            // complete map.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all five indices and the indices map with those of other, so an existing
         * instance can be refreshed in place. other must be a SystemMessageTypeBeanColumnInfo,
         * otherwise the cast throws ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final SystemMessageTypeBeanColumnInfo otherInfo = (SystemMessageTypeBeanColumnInfo) other;
            this.msgCountIndex = otherInfo.msgCountIndex;
            this.msgRecentTimeIndex = otherInfo.msgRecentTimeIndex;
            this.msgTypeIdIndex = otherInfo.msgTypeIdIndex;
            this.msgTypeNameIndex = otherInfo.msgTypeNameIndex;
            this.msgContentIndex = otherInfo.msgContentIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of the base clone, so callers get this class back without a cast
         * of their own.
         */
        @Override
        public final SystemMessageTypeBeanColumnInfo clone() {
            return (SystemMessageTypeBeanColumnInfo) super.clone();
        }

    }
    /**
     * Column indices for this proxy's table; set by realm$injectObjectContext and read by every
     * getter and setter.
     */
    private SystemMessageTypeBeanColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy. It is null until realm$injectObjectContext
     * runs, and the accessors, equals and hashCode all dereference it.
     */
    private ProxyState<SystemMessageTypeBean> proxyState;
    /**
     * Field names in the order the schema declares them, returned by getFieldNames. The list is
     * wrapped as unmodifiable, so any add or remove by a caller throws
     * UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("msgCount");
        fieldNames.add("msgRecentTime");
        fieldNames.add("msgTypeId");
        fieldNames.add("msgTypeName");
        fieldNames.add("msgContent");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction finished, so from here on the setters take their normal branch.
     * proxyState must already be set when this body runs, which means realm$injectObjectContext
     * has been called first; otherwise this line throws NullPointerException.
     */
    SystemMessageTypeBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies Realm, row, the default-value flag and the excluded fields from the current object
     * context into a new ProxyState. The null check makes the call idempotent: a second call keeps
     * the first state instead of rebinding the proxy to whatever row the context holds at that
     * moment.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Column info and proxy state come from the context held in BaseRealm.objectContext at the time of the
        // call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SystemMessageTypeBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SystemMessageTypeBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the column as a long and narrows it to int. A stored value outside the int range
     * wraps, so 2147483648 comes back as -2147483648. checkIfValid runs first, so the Realm's
     * validity is checked before the row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$msgCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.msgCountIndex);
    }

    /**
     * Same pattern for the string columns: a validity check, then a direct Row read at the column
     * index from columnInfo. The msgTypeName and msgContent getters below differ only in the index
     * they use.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$msgRecentTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.msgRecentTimeIndex);
    }

    /**
     * Same long-to-int narrowing as msgCount, with the same wrap for values outside the int range.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$msgTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.msgTypeIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$msgTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.msgTypeNameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$msgContent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.msgContentIndex);
    }

    /**
     * While under construction, the write goes through the row's Table with the row index and a
     * trailing true flag. After construction it checks the Realm and writes through the Row
     * itself.
     */
    @Override
    public void realmSet$msgCount(int value) {
        // When isUnderConstruction() holds and getAcceptDefaultValue$realm() does not, the value is dropped without any error.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // On this branch the row comes straight from proxyState and no checkIfValid runs.
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.msgCountIndex, row.getIndex(), value, true);
        } else {
            // After construction every write first checks that the Realm is valid, as the getters
            // do.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.msgCountIndex, value);
        }
    }

    /**
     * Null goes to setNull and any other value to setString, in both the under-construction branch
     * and the normal one, because the string columns are nullable. The two int setters have no
     * such split.
     */
    @Override
    public void realmSet$msgRecentTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.msgRecentTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.msgRecentTimeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.msgRecentTimeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.msgRecentTimeIndex, value);
            }
        }
    }

    /**
     * Same two-branch write as realmSet$msgCount, aimed at the msgTypeId column.
     */
    @Override
    public void realmSet$msgTypeId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.msgTypeIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.msgTypeIdIndex, value);
        }
    }

    /**
     * Same null-or-string split as realmSet$msgRecentTime, aimed at the msgTypeName column.
     */
    @Override
    public void realmSet$msgTypeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.msgTypeNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.msgTypeNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.msgTypeNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.msgTypeNameIndex, value);
            }
        }
    }

    /**
     * Same null-or-string split as realmSet$msgRecentTime, aimed at the msgContent column.
     */
    @Override
    public void realmSet$msgContent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.msgContentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.msgContentIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.msgContentIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.msgContentIndex, value);
            }
        }
    }

    /**
     * Returns the existing schema entry when the class is already present, so repeated calls never
     * add the properties twice; otherwise it creates the entry with all five properties. The int
     * properties get true in their last flag and the strings get false, matching the nullability
     * initTable gives their columns.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("SystemMessageTypeBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("SystemMessageTypeBean");
            realmObjectSchema.add(new Property("msgCount", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("msgRecentTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("msgTypeId", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("msgTypeName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("msgContent", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("SystemMessageTypeBean");
    }

    /**
     * Starts from a new managed object created through createObjectInternal, then applies only the
     * keys present in json, in schema order. Absent keys leave the new row's values as created.
     */
    public static SystemMessageTypeBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final SystemMessageTypeBean obj = realm.createObjectInternal(SystemMessageTypeBean.class, true, Collections.<String>emptyList());
        if (json.has("msgCount")) {
            // A key that is present but null is rejected for a non-nullable int with
            // IllegalArgumentException. A non-null value that cannot be read as an int makes
            // json.getInt throw JSONException.
            if (json.isNull("msgCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'msgCount' to null.");
            } else {
                ((SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgCount((int) json.getInt("msgCount"));
            }
        }
        // For the string fields, explicit JSON null is accepted and stored as null through the
        // setter.
        if (json.has("msgRecentTime")) {
            if (json.isNull("msgRecentTime")) {
                ((SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgRecentTime(null);
            } else {
                ((SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgRecentTime((String) json.getString("msgRecentTime"));
            }
        }
        if (json.has("msgTypeId")) {
            if (json.isNull("msgTypeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'msgTypeId' to null.");
            } else {
                ((SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgTypeId((int) json.getInt("msgTypeId"));
            }
        }
        if (json.has("msgTypeName")) {
            if (json.isNull("msgTypeName")) {
                ((SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgTypeName(null);
            } else {
                ((SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgTypeName((String) json.getString("msgTypeName"));
            }
        }
        if (json.has("msgContent")) {
            if (json.isNull("msgContent")) {
                ((SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgContent(null);
            } else {
                ((SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgContent((String) json.getString("msgContent"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SystemMessageTypeBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The values are first collected in a plain instance, and the filled object is passed to
        // realm.copyToRealm only after the whole JSON object has been read.
        final SystemMessageTypeBean obj = new SystemMessageTypeBean();
        // Each name is compared with the five fields. The setters called on obj are the plain
        // bean's own, since obj was made with new and is not a proxy.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("msgCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has moved past the
                    // value even though parsing stops here.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'msgCount' to null.");
                } else {
                    ((SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgCount((int) reader.nextInt());
                }
            } else if (name.equals("msgRecentTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgRecentTime(null);
                } else {
                    ((SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgRecentTime((String) reader.nextString());
                }
            } else if (name.equals("msgTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'msgTypeId' to null.");
                } else {
                    ((SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgTypeId((int) reader.nextInt());
                }
            } else if (name.equals("msgTypeName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgTypeName(null);
                } else {
                    ((SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgTypeName((String) reader.nextString());
                }
            } else if (name.equals("msgContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgContent(null);
                } else {
                    ((SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgContent((String) reader.nextString());
                }
            } else {
                // Unknown names have their values skipped, which keeps the reader aligned on the
                // next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled plain instance into a managed object, and that managed
        // object is what the caller gets.
        return realm.copyToRealm(obj);
    }

    /**
     * Two checks run in order. An object whose Realm has a different value in field a is rejected
     * first. An object whose Realm's getPath() equals this Realm's getPath() is returned unchanged. Anything
     * else is looked up in the cache and copied only when missing.
     */
    public static SystemMessageTypeBean copyOrUpdate(Realm realm, SystemMessageTypeBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object whose Realm has a different threadId is rejected with
        // IllegalArgumentException before any path comparison or cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // The same path means the object already lives in this Realm file, so it is returned as is
        // and no copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies within one copy operation, and a hit
        // returns the earlier copy. For example, copying the same plain object twice with one
        // cache gives back the same managed object both times.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SystemMessageTypeBean) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Checks the cache again because copy can also be called directly, without copyOrUpdate. On a
     * miss it creates a managed object and copies all five fields through the interface getters
     * and setters.
     */
    public static SystemMessageTypeBean copy(Realm realm, SystemMessageTypeBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SystemMessageTypeBean) cachedRealmObject;
        } else {
            SystemMessageTypeBean realmObject = realm.createObjectInternal(SystemMessageTypeBean.class, false, Collections.<String>emptyList());
            // The new object is cached before its fields are filled, so any lookup of newObject in
            // the same cache during the copy finds this managed object instead of creating a
            // second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((SystemMessageTypeBeanRealmProxyInterface) realmObject).realmSet$msgCount(((SystemMessageTypeBeanRealmProxyInterface) newObject).realmGet$msgCount());
            ((SystemMessageTypeBeanRealmProxyInterface) realmObject).realmSet$msgRecentTime(((SystemMessageTypeBeanRealmProxyInterface) newObject).realmGet$msgRecentTime());
            ((SystemMessageTypeBeanRealmProxyInterface) realmObject).realmSet$msgTypeId(((SystemMessageTypeBeanRealmProxyInterface) newObject).realmGet$msgTypeId());
            ((SystemMessageTypeBeanRealmProxyInterface) realmObject).realmSet$msgTypeName(((SystemMessageTypeBeanRealmProxyInterface) newObject).realmGet$msgTypeName());
            ((SystemMessageTypeBeanRealmProxyInterface) realmObject).realmSet$msgContent(((SystemMessageTypeBeanRealmProxyInterface) newObject).realmGet$msgContent());
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native calls and returns its row index. An
     * object already managed by a Realm with this path is not written again; its own row index is
     * returned instead.
     */
    public static long insert(Realm realm, SystemMessageTypeBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(SystemMessageTypeBean.class);
        // Native table pointer, used for every native write to this row.
        long tableNativePtr = table.getNativePtr();
        SystemMessageTypeBeanColumnInfo columnInfo = (SystemMessageTypeBeanColumnInfo) realm.schema.getColumnInfo(SystemMessageTypeBean.class);
        // Adds one empty row and records its index under the object before any field is set, so a
        // later lookup in the same cache finds it.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.msgCountIndex, rowIndex, ((SystemMessageTypeBeanRealmProxyInterface)object).realmGet$msgCount(), false);
        // A null string is not written at all, so the cell keeps whatever the new empty row holds.
        // insertOrUpdate differs here by writing null explicitly.
        String realmGet$msgRecentTime = ((SystemMessageTypeBeanRealmProxyInterface)object).realmGet$msgRecentTime();
        if (realmGet$msgRecentTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgRecentTimeIndex, rowIndex, realmGet$msgRecentTime, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.msgTypeIdIndex, rowIndex, ((SystemMessageTypeBeanRealmProxyInterface)object).realmGet$msgTypeId(), false);
        String realmGet$msgTypeName = ((SystemMessageTypeBeanRealmProxyInterface)object).realmGet$msgTypeName();
        if (realmGet$msgTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgTypeNameIndex, rowIndex, realmGet$msgTypeName, false);
        }
        String realmGet$msgContent = ((SystemMessageTypeBeanRealmProxyInterface)object).realmGet$msgContent();
        if (realmGet$msgContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgContentIndex, rowIndex, realmGet$msgContent, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert, with the table pointer and column info fetched once for all objects. An
     * object already in cache is skipped, so an iterator yielding [a, b, a] adds two rows, not
     * three.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(SystemMessageTypeBean.class);
        long tableNativePtr = table.getNativePtr();
        SystemMessageTypeBeanColumnInfo columnInfo = (SystemMessageTypeBeanColumnInfo) realm.schema.getColumnInfo(SystemMessageTypeBean.class);
        SystemMessageTypeBean object = null;
        while (objects.hasNext()) {
            object = (SystemMessageTypeBean) objects.next();
            if(!cache.containsKey(object)) {
                // An object that already belongs to a Realm with the same getPath() gets no new row. The
                // cache records its existing row index instead.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // No native write happens here, but later repeats of this object in the
                    // iterator still see the cache entry and are skipped.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.msgCountIndex, rowIndex, ((SystemMessageTypeBeanRealmProxyInterface)object).realmGet$msgCount(), false);
                    String realmGet$msgRecentTime = ((SystemMessageTypeBeanRealmProxyInterface)object).realmGet$msgRecentTime();
                    if (realmGet$msgRecentTime != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.msgRecentTimeIndex, rowIndex, realmGet$msgRecentTime, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.msgTypeIdIndex, rowIndex, ((SystemMessageTypeBeanRealmProxyInterface)object).realmGet$msgTypeId(), false);
                    String realmGet$msgTypeName = ((SystemMessageTypeBeanRealmProxyInterface)object).realmGet$msgTypeName();
                    if (realmGet$msgTypeName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.msgTypeNameIndex, rowIndex, realmGet$msgTypeName, false);
                    }
                    String realmGet$msgContent = ((SystemMessageTypeBeanRealmProxyInterface)object).realmGet$msgContent();
                    if (realmGet$msgContent != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.msgContentIndex, rowIndex, realmGet$msgContent, false);
                    }
                }
            }
        }
    }

    /**
     * Same flow as insert, except that every null string is written explicitly with nativeSetNull
     * instead of being skipped. A new row is added for each object not already managed by a Realm
     * with this path.
     */
    public static long insertOrUpdate(Realm realm, SystemMessageTypeBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(SystemMessageTypeBean.class);
        long tableNativePtr = table.getNativePtr();
        SystemMessageTypeBeanColumnInfo columnInfo = (SystemMessageTypeBeanColumnInfo) realm.schema.getColumnInfo(SystemMessageTypeBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.msgCountIndex, rowIndex, ((SystemMessageTypeBeanRealmProxyInterface)object).realmGet$msgCount(), false);
        String realmGet$msgRecentTime = ((SystemMessageTypeBeanRealmProxyInterface)object).realmGet$msgRecentTime();
        if (realmGet$msgRecentTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgRecentTimeIndex, rowIndex, realmGet$msgRecentTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.msgRecentTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.msgTypeIdIndex, rowIndex, ((SystemMessageTypeBeanRealmProxyInterface)object).realmGet$msgTypeId(), false);
        String realmGet$msgTypeName = ((SystemMessageTypeBeanRealmProxyInterface)object).realmGet$msgTypeName();
        if (realmGet$msgTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgTypeNameIndex, rowIndex, realmGet$msgTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.msgTypeNameIndex, rowIndex, false);
        }
        String realmGet$msgContent = ((SystemMessageTypeBeanRealmProxyInterface)object).realmGet$msgContent();
        if (realmGet$msgContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgContentIndex, rowIndex, realmGet$msgContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.msgContentIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, skipping cached objects the same way as the bulk insert, so a
     * repeated object keeps its first row index and gets no second row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(SystemMessageTypeBean.class);
        long tableNativePtr = table.getNativePtr();
        SystemMessageTypeBeanColumnInfo columnInfo = (SystemMessageTypeBeanColumnInfo) realm.schema.getColumnInfo(SystemMessageTypeBean.class);
        SystemMessageTypeBean object = null;
        while (objects.hasNext()) {
            object = (SystemMessageTypeBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.msgCountIndex, rowIndex, ((SystemMessageTypeBeanRealmProxyInterface)object).realmGet$msgCount(), false);
                    String realmGet$msgRecentTime = ((SystemMessageTypeBeanRealmProxyInterface)object).realmGet$msgRecentTime();
                    if (realmGet$msgRecentTime != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.msgRecentTimeIndex, rowIndex, realmGet$msgRecentTime, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.msgRecentTimeIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.msgTypeIdIndex, rowIndex, ((SystemMessageTypeBeanRealmProxyInterface)object).realmGet$msgTypeId(), false);
                    String realmGet$msgTypeName = ((SystemMessageTypeBeanRealmProxyInterface)object).realmGet$msgTypeName();
                    if (realmGet$msgTypeName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.msgTypeNameIndex, rowIndex, realmGet$msgTypeName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.msgTypeNameIndex, rowIndex, false);
                    }
                    String realmGet$msgContent = ((SystemMessageTypeBeanRealmProxyInterface)object).realmGet$msgContent();
                    if (realmGet$msgContent != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.msgContentIndex, rowIndex, realmGet$msgContent, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.msgContentIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Builds a plain copy of a managed object, bounded by depth. It returns null when realmObject
     * is null or currentDepth exceeds maxDepth; for example, with maxDepth 0 a call at depth 0
     * copies and a call at depth 1 gives null.
     */
    public static SystemMessageTypeBean createDetachedCopy(SystemMessageTypeBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SystemMessageTypeBean unmanagedObject;
        // First visit: create the plain object and cache it with the current depth as its minimum
        // depth.
        if (cachedObject == null) {
            unmanagedObject = new SystemMessageTypeBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object cached at minDepth 2 and met again at depth 3 is returned
                // as cached, with its fields left untouched.
                return (SystemMessageTypeBean) cachedObject.object;
            } else {
                // Met again at depth 1 with minDepth 2: the cached object is reused, minDepth
                // drops to 1, and the field copy below runs again on it.
                unmanagedObject = (SystemMessageTypeBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        ((SystemMessageTypeBeanRealmProxyInterface) unmanagedObject).realmSet$msgCount(((SystemMessageTypeBeanRealmProxyInterface) realmObject).realmGet$msgCount());
        ((SystemMessageTypeBeanRealmProxyInterface) unmanagedObject).realmSet$msgRecentTime(((SystemMessageTypeBeanRealmProxyInterface) realmObject).realmGet$msgRecentTime());
        ((SystemMessageTypeBeanRealmProxyInterface) unmanagedObject).realmSet$msgTypeId(((SystemMessageTypeBeanRealmProxyInterface) realmObject).realmGet$msgTypeId());
        ((SystemMessageTypeBeanRealmProxyInterface) unmanagedObject).realmSet$msgTypeName(((SystemMessageTypeBeanRealmProxyInterface) realmObject).realmGet$msgTypeName());
        ((SystemMessageTypeBeanRealmProxyInterface) unmanagedObject).realmSet$msgContent(((SystemMessageTypeBeanRealmProxyInterface) realmObject).realmGet$msgContent());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for an invalid object. Otherwise it lists all five fields in schema
     * order and prints null strings as the word null, e.g. SystemMessageTypeBean =
     * [{msgCount:3},{msgRecentTime:null},{msgTypeId:1},{msgTypeName:a},{msgContent:b}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SystemMessageTypeBean = [");
        stringBuilder.append("{msgCount:");
        stringBuilder.append(realmGet$msgCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msgRecentTime:");
        stringBuilder.append(realmGet$msgRecentTime() != null ? realmGet$msgRecentTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msgTypeId:");
        stringBuilder.append(realmGet$msgTypeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msgTypeName:");
        stringBuilder.append(realmGet$msgTypeName() != null ? realmGet$msgTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msgContent:");
        stringBuilder.append(realmGet$msgContent() != null ? realmGet$msgContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers this proxy's state; they compare its Realm path and read its row
     * index to decide whether an object is already managed here.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and row index with the usual 31 multiplier starting from 17,
     * counting null strings as 0, so it agrees with equals. The long index is folded to int by XOR
     * with its upper half: row 5 gives 5, and row 4294967299 gives 4294967299 ^ 1 = 4294967298,
     * which casts to int as 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Requires the exact proxy class, so a plain SystemMessageTypeBean is never equal to a proxy.
     * Two proxies are equal when their getPath(), table getName() and row index all match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class check also rejects any subclass, not only plain beans.
        if (SystemMessageTypeBeanRealmProxy.class != o.getClass()) return false;

        SystemMessageTypeBeanRealmProxy aSystemMessageTypeBean = (SystemMessageTypeBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSystemMessageTypeBean.proxyState.getRealm$realm().getPath();
        // Paths count as equal when both are null or both are equal strings; table names are
        // compared by the same rule next, and row indices must match exactly.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSystemMessageTypeBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aSystemMessageTypeBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Internal table name, the same literal that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_SystemMessageTypeBean";
    }

    /**
     * Returns the shared unmodifiable list, so callers get the same instance every time.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates the table with its five columns only when it does not exist yet; otherwise it
     * returns the existing table unchanged, so columns are never added twice. Int columns are
     * created non-nullable and string columns nullable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_SystemMessageTypeBean")) {
            Table table = sharedRealm.getTable("class_SystemMessageTypeBean");
            table.addColumn(RealmFieldType.INTEGER, "msgCount", false);
            table.addColumn(RealmFieldType.STRING, "msgRecentTime", true);
            table.addColumn(RealmFieldType.INTEGER, "msgTypeId", false);
            table.addColumn(RealmFieldType.STRING, "msgTypeName", true);
            table.addColumn(RealmFieldType.STRING, "msgContent", true);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_SystemMessageTypeBean");
    }

    /**
     * Checks an existing table against this model and returns its column info, throwing
     * RealmMigrationNeededException with the Realm path at the first mismatch. Too few columns
     * always fails. Extra columns are logged at debug level when allowExtraColumns is true and
     * fail otherwise; for example, 6 columns with the flag set logs and continues, while 4 columns
     * throws either way.
     */
    public static SystemMessageTypeBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_SystemMessageTypeBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'SystemMessageTypeBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_SystemMessageTypeBean");
        final long columnCount = table.getColumnCount();
        if (columnCount != 5) {
            if (columnCount < 5) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 5 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        // Maps the name of every column, extra ones included, to its type, so each field is
        // checked by name rather than by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks need the resolved
        // column indices.
        final SystemMessageTypeBeanColumnInfo columnInfo = new SystemMessageTypeBeanColumnInfo(sharedRealm.getPath(), table);

        // Any primary key on the table fails the check, since this model's table is created with
        // none.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        // Each field goes through the same three checks in order: present, of the expected type,
        // and with the expected nullability. The int fields must be non-nullable and the string
        // fields nullable.
        if (!columnTypes.containsKey("msgCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'msgCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("msgCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'msgCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.msgCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'msgCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'msgCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("msgRecentTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'msgRecentTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("msgRecentTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'msgRecentTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.msgRecentTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'msgRecentTime' is required. Either set @Required to field 'msgRecentTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("msgTypeId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'msgTypeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("msgTypeId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'msgTypeId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.msgTypeIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'msgTypeId' does support null values in the existing Realm file. Use corresponding boxed type for field 'msgTypeId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("msgTypeName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'msgTypeName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("msgTypeName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'msgTypeName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.msgTypeNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'msgTypeName' is required. Either set @Required to field 'msgTypeName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("msgContent")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'msgContent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("msgContent") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'msgContent' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.msgContentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'msgContent' is required. Either set @Required to field 'msgContent' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all five fields pass every check, so the returned indices match the
        // table the accessors will read.
        return columnInfo;
    }
}
