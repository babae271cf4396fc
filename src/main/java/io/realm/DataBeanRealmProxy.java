/*
 * Backs each DataBean with one row of the class_DataBean table, which holds a list of links to
 * InformationBean rows and two nullable strings. DataBeanColumnInfo resolves the column indices
 * once. realm$injectObjectContext then fills columnInfo and proxyState, and every getter and
 * setter goes through them to reach the row. The static methods create or check the schema and
 * table, and move data into the Realm from JSON, by object copy or by direct native inserts, and
 * out again as detached copies. The cache maps they take are passed on to
 * InformationBeanRealmProxy, so an object reached twice in one call maps to the same row or copy.
 */
package io.realm;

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

import solrato.realm.bean.DataBean;
import solrato.realm.bean.InformationBean;

/**
 * Realm proxy of DataBean: its fields are read from and written to its row of the table class_DataBean.
 */
public class DataBeanRealmProxy extends DataBean
        implements RealmObjectProxy, DataBeanRealmProxyInterface {

    /**
     * Holds the column index of each DataBean field for one table, plus a name-to-index map built
     * from the same three values.
     */
    static final class DataBeanColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Column indices used by the accessors and static helpers below; they are set only by the
         * constructor or by copyColumnInfoFrom.
         */
        public long informationsIndex;
        public long shareUrlIndex;
        public long shareVideoUrlIndex;

        /**
         * Looks up each column by name in the given table and records the same name and index
         * pairs in the indices map, so lookup by field name and the typed fields always agree.
         */
        DataBeanColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.informationsIndex = getValidColumnIndex(path, table, "DataBean", "informations");
            indicesMap.put("informations", this.informationsIndex);
            this.shareUrlIndex = getValidColumnIndex(path, table, "DataBean", "shareUrl");
            indicesMap.put("shareUrl", this.shareUrlIndex);
            this.shareVideoUrlIndex = getValidColumnIndex(path, table, "DataBean", "shareVideoUrl");
            indicesMap.put("shareVideoUrl", this.shareVideoUrlIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all three indices and the map from another instance; the cast fails with
         * ClassCastException if other is a different ColumnInfo subclass.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final DataBeanColumnInfo otherInfo = (DataBeanColumnInfo) other;
            this.informationsIndex = otherInfo.informationsIndex;
            this.shareUrlIndex = otherInfo.shareUrlIndex;
            this.shareVideoUrlIndex = otherInfo.shareVideoUrlIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * super.clone copies the three long indices by value, so changing a clone's indices does
         * not affect the original.
         */
        @Override
        public final DataBeanColumnInfo clone() {
            return (DataBeanColumnInfo) super.clone();
        }
    }

    /**
     * Both columnInfo and proxyState stay null until realm$injectObjectContext runs, and every
     * accessor dereferences them.
     */
    private DataBeanColumnInfo columnInfo;
    private ProxyState<DataBean> proxyState;
    /**
     * Lazily built wrapper over the informations link list, reused by later calls to
     * realmGet$informations.
     */
    private RealmList<InformationBean> informationsRealmList;
    /**
     * Same names, in the same order, as the columns that the constructor and initTable set up;
     * exposed read-only through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("informations");
        fieldNames.add("shareUrl");
        fieldNames.add("shareVideoUrl");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction finished, after which the setters stop taking the under-construction path
     * and write straight to the row.
     */
    DataBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, default-value flag and excluded field names from the object context
     * that the Realm prepares when it creates this object.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early when state already exists, so a second call cannot rebind the proxy to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DataBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DataBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm is usable, then wraps the row's link list on first use; later calls return
     * the same RealmList, which reads the live links.
     */
    @Override
    public RealmList<InformationBean> realmGet$informations() {
        proxyState.getRealm$realm().checkIfValid();
        if (informationsRealmList == null) {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.informationsIndex);
            informationsRealmList = new RealmList<InformationBean>(InformationBean.class, linkView, proxyState.getRealm$realm());
        }
        return informationsRealmList;
    }

    /**
     * Replaces the whole informations link list with the given elements.
     */
    @Override
    public void realmSet$informations(RealmList<InformationBean> value) {
        // While construction is under way, the default value from DataBean's field initializer
        // arrives here; it is ignored unless defaults are accepted and informations is not in the
        // excluded fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("informations")) {
                return;
            }
            // Unmanaged elements are copied into the Realm first, so the managed-only checks below
            // pass; null and managed elements are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<InformationBean> original = value;
                value = new RealmList<InformationBean>();
                for (InformationBean item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        // Links are cleared before the loop, so a null value leaves an empty list rather than the
        // old links.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.informationsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Each element must be a valid managed object of this very Realm instance, compared by
        // reference. If one fails, an IllegalArgumentException is thrown, and the elements added
        // before it stay linked.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // The link stores only the target's row index in the InformationBean table.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public String realmGet$shareUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareUrlIndex);
    }

    /**
     * Sets shareUrl, storing null as a null cell; the column is nullable.
     */
    @Override
    public void realmSet$shareUrl(String value) {
        // During construction the write goes through the table with its last argument true, used
        // here only for default values; when defaults are not accepted the value is dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.shareUrlIndex, row.getIndex(), value, true);
            return;
        }
        // Normal path: the Realm is checked first, then the row cell is set.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shareUrlIndex, value);
    }

    @Override
    public String realmGet$shareVideoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareVideoUrlIndex);
    }

    /**
     * Same two paths as realmSet$shareUrl, applied to the shareVideoUrl column.
     */
    @Override
    public void realmSet$shareVideoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareVideoUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.shareVideoUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareVideoUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shareVideoUrlIndex, value);
    }

    /**
     * Returns the existing DataBean schema if present. Otherwise it creates one, first making sure
     * an InformationBean schema exists, because the informations list property needs it as its
     * target.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("DataBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("DataBean");
            if (!realmSchema.contains("InformationBean")) {
                InformationBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("informations", RealmFieldType.LIST, realmSchema.get("InformationBean")));
            realmObjectSchema.add(new Property("shareUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("shareVideoUrl", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("DataBean");
    }

    /**
     * Creates class_DataBean only if it is missing, after creating class_InformationBean, which
     * the link column must point to. An existing table is returned unchanged.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_DataBean")) {
            Table table = sharedRealm.getTable("class_DataBean");
            if (!sharedRealm.hasTable("class_InformationBean")) {
                InformationBeanRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "informations", sharedRealm.getTable("class_InformationBean"));
            table.addColumn(RealmFieldType.STRING, "shareUrl", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "shareVideoUrl", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_DataBean");
    }

    /**
     * Checks that the stored table matches this class and returns its column indices. Any mismatch
     * throws RealmMigrationNeededException naming the Realm path.
     */
    public static DataBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_DataBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'DataBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_DataBean");
        final long columnCount = table.getColumnCount();
        // With 2 columns it always throws. With 4 columns it only logs when allowExtraColumns is
        // true and throws otherwise. With exactly 3 it goes on.
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 3 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        // Maps each column name to its type so the field checks below can test presence and type
        // by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // Built before the field checks because the link target and nullability checks need the
        // resolved indices.
        final DataBeanColumnInfo columnInfo = new DataBeanColumnInfo(sharedRealm.getPath(), table);
        // Any primary key on this table fails validation.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        if (!columnTypes.containsKey("informations")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'informations' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("informations") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'InformationBean' for field 'informations' in existing Realm file.");
        }
        if (!sharedRealm.hasTable("class_InformationBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_InformationBean' for field 'informations'");
        }
        Table informationsTarget = sharedRealm.getTable("class_InformationBean");
        // The informations column must link to a table with the same schema as
        // class_InformationBean.
        if (!table.getLinkTarget(columnInfo.informationsIndex).hasSameSchema(informationsTarget)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'informations': '" + table.getLinkTarget(columnInfo.informationsIndex).getName() + "' expected - was '" + informationsTarget.getName() + "'");
        }
        if (!columnTypes.containsKey("shareUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shareUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'shareUrl' in existing Realm file.");
        }
        // shareUrl must be nullable; shareVideoUrl is checked the same way below.
        if (!table.isColumnNullable(columnInfo.shareUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shareUrl' is required. Either set @Required to field 'shareUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shareVideoUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shareVideoUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareVideoUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'shareVideoUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.shareVideoUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shareVideoUrl' is required. Either set @Required to field 'shareVideoUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_DataBean";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed DataBean and sets only the keys present in the JSON; a key with a JSON
     * null value sets the field to null. For {"informations":[{},{}],"shareUrl":null}, two
     * InformationBean objects are created and appended, shareUrl becomes null and shareVideoUrl
     * keeps its creation value. The update flag is only passed on to the nested objects.
     */
    @SuppressWarnings("cast")
    public static DataBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // When the JSON has informations, that field is excluded during creation so its default
        // list is not written before the JSON list replaces it.
        final List<String> excludeFields = new ArrayList<String>();
        if (json.has("informations")) {
            excludeFields.add("informations");
        }
        // The object is created here with the exclusion list built above.
        DataBean obj = realm.createObjectInternal(DataBean.class, true, excludeFields);
        if (json.has("informations")) {
            if (json.isNull("informations")) {
                ((DataBeanRealmProxyInterface) obj).realmSet$informations(null);
            } else {
                ((DataBeanRealmProxyInterface) obj).realmGet$informations().clear();
                // The list was cleared just before, so the result holds exactly the array's
                // elements, in array order.
                JSONArray array = json.getJSONArray("informations");
                for (int i = 0; i < array.length(); i++) {
                    InformationBean item = InformationBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((DataBeanRealmProxyInterface) obj).realmGet$informations().add(item);
                }
            }
        }
        if (json.has("shareUrl")) {
            if (json.isNull("shareUrl")) {
                ((DataBeanRealmProxyInterface) obj).realmSet$shareUrl(null);
            } else {
                ((DataBeanRealmProxyInterface) obj).realmSet$shareUrl(json.getString("shareUrl"));
            }
        }
        if (json.has("shareVideoUrl")) {
            if (json.isNull("shareVideoUrl")) {
                ((DataBeanRealmProxyInterface) obj).realmSet$shareVideoUrl(null);
            } else {
                ((DataBeanRealmProxyInterface) obj).realmSet$shareVideoUrl(json.getString("shareVideoUrl"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged DataBean, then copies it into the Realm as the last
     * step. Keys other than the three fields are skipped.
     */
    @SuppressWarnings("cast")
    public static DataBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object stays unmanaged until copyToRealm, so the setters below only fill plain
        // fields.
        DataBean obj = new DataBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("informations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DataBeanRealmProxyInterface) obj).realmSet$informations(null);
                } else {
                    ((DataBeanRealmProxyInterface) obj).realmSet$informations(new RealmList<InformationBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ((DataBeanRealmProxyInterface) obj).realmGet$informations().add(InformationBeanRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    // endArray and endObject must match the earlier begin calls, or the reader is
                    // left inside the structure.
                    reader.endArray();
                }
            } else if (name.equals("shareUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DataBeanRealmProxyInterface) obj).realmSet$shareUrl(null);
                } else {
                    ((DataBeanRealmProxyInterface) obj).realmSet$shareUrl(reader.nextString());
                }
            } else if (name.equals("shareVideoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DataBeanRealmProxyInterface) obj).realmSet$shareVideoUrl(null);
                } else {
                    ((DataBeanRealmProxyInterface) obj).realmSet$shareVideoUrl(reader.nextString());
                }
            } else {
                // skipValue consumes the whole value of an unknown key, including any nested
                // object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged if it is already managed by a Realm with the same path. It
     * throws if the object belongs to a Realm on another thread. Otherwise it returns an earlier
     * copy from the cache or makes a new one.
     */
    public static DataBean copyOrUpdate(Realm realm, DataBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DataBean) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Copies an object into a new row without checking whether it is already managed; the cache is
     * consulted first so repeated objects share one row.
     */
    public static DataBean copy(Realm realm, DataBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DataBean) cachedRealmObject;
        }
        DataBean realmObject = realm.createObjectInternal(DataBean.class, false, Collections.<String>emptyList());
        // The new object is cached before the list is copied, so a nested reference back to
        // newObject resolves to this row instead of recursing again.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // A null list on the source is skipped and leaves the new row's list empty.
        RealmList<InformationBean> informationsList = ((DataBeanRealmProxyInterface) newObject).realmGet$informations();
        if (informationsList != null) {
            RealmList<InformationBean> informationsRealmList = ((DataBeanRealmProxyInterface) realmObject).realmGet$informations();
            for (int i = 0; i < informationsList.size(); i++) {
                InformationBean informationsItem = informationsList.get(i);
                // Elements already copied in this call are reused; the rest go through
                // InformationBeanRealmProxy.copyOrUpdate with the same cache.
                InformationBean cacheinformations = (InformationBean) cache.get(informationsItem);
                informationsRealmList.add(cacheinformations != null ? cacheinformations : InformationBeanRealmProxy.copyOrUpdate(realm, informationsItem, update, cache));
            }
        }
        ((DataBeanRealmProxyInterface) realmObject).realmSet$shareUrl(((DataBeanRealmProxyInterface) newObject).realmGet$shareUrl());
        ((DataBeanRealmProxyInterface) realmObject).realmSet$shareVideoUrl(((DataBeanRealmProxyInterface) newObject).realmGet$shareVideoUrl());
        return realmObject;
    }

    /**
     * Adds a row through the native table calls, without creating a proxy, and returns its row
     * index. An object already managed in a Realm with the same path just returns its existing row
     * index.
     */
    public static long insert(Realm realm, DataBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DataBean.class);
        long tableNativePtr = table.getNativePtr();
        DataBeanColumnInfo columnInfo = (DataBeanColumnInfo) realm.schema.getColumnInfo(DataBean.class);
        // One empty row is appended; its index is cached at once, so list elements that refer back
        // to this object reuse it.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        // Native handle to the new row's link list; each element's row index is appended to it in
        // list order.
        long informationsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.informationsIndex, rowIndex);
        RealmList<InformationBean> informationsList = ((DataBeanRealmProxyInterface) object).realmGet$informations();
        if (informationsList != null) {
            for (InformationBean informationsItem : informationsList) {
                // Elements already inserted in this call reuse their cached row index; the others
                // are inserted by InformationBeanRealmProxy.insert with the same cache.
                Long cacheItemIndexinformations = cache.get(informationsItem);
                if (cacheItemIndexinformations == null) {
                    cacheItemIndexinformations = InformationBeanRealmProxy.insert(realm, informationsItem, cache);
                }
                LinkView.nativeAdd(informationsNativeLinkViewPtr, cacheItemIndexinformations);
            }
        }
        // Null strings are not written at all, leaving whatever the new row holds by default.
        String realmGet$shareUrl = ((DataBeanRealmProxyInterface) object).realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
        }
        String realmGet$shareVideoUrl = ((DataBeanRealmProxyInterface) object).realmGet$shareVideoUrl();
        if (realmGet$shareVideoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareVideoUrlIndex, rowIndex, realmGet$shareVideoUrl, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator that is not yet in the cache; objects already inserted
     * earlier, for example as list elements, are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            DataBean object = (DataBean) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Works like insert, but it clears the link list and writes null strings explicitly as null
     * cells instead of skipping them.
     */
    public static long insertOrUpdate(Realm realm, DataBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DataBean.class);
        long tableNativePtr = table.getNativePtr();
        DataBeanColumnInfo columnInfo = (DataBeanColumnInfo) realm.schema.getColumnInfo(DataBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        long informationsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.informationsIndex, rowIndex);
        // The link list is cleared before the elements are added, so it holds exactly the source
        // list's elements.
        LinkView.nativeClear(informationsNativeLinkViewPtr);
        RealmList<InformationBean> informationsList = ((DataBeanRealmProxyInterface) object).realmGet$informations();
        if (informationsList != null) {
            for (InformationBean informationsItem : informationsList) {
                Long cacheItemIndexinformations = cache.get(informationsItem);
                if (cacheItemIndexinformations == null) {
                    cacheItemIndexinformations = InformationBeanRealmProxy.insertOrUpdate(realm, informationsItem, cache);
                }
                LinkView.nativeAdd(informationsNativeLinkViewPtr, cacheItemIndexinformations);
            }
        }
        String realmGet$shareUrl = ((DataBeanRealmProxyInterface) object).realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
        } else {
            // Null is written explicitly here, unlike in insert, which skips null strings.
            Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, false);
        }
        String realmGet$shareVideoUrl = ((DataBeanRealmProxyInterface) object).realmGet$shareVideoUrl();
        if (realmGet$shareVideoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareVideoUrlIndex, rowIndex, realmGet$shareVideoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareVideoUrlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same loop as the insert overload, calling insertOrUpdate for each object not yet in the
     * cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            DataBean object = (DataBean) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy, following list links only down to maxDepth. It returns null past
     * that depth or for a null input.
     */
    public static DataBean createDetachedCopy(DataBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cachedObject.minDepth records the shallowest depth at which this object was copied. If
        // it is reached again at that depth or deeper, the cached copy is returned as it is.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DataBean unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (DataBean) cachedObject.object;
            }
            // If it is reached at a shallower depth, the same copy is reused and refilled, so its
            // list can go one level deeper. For example, a copy made at depth 2 that is reached at
            // depth 1 gets minDepth 1.
            unmanagedObject = (DataBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new DataBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // At maxDepth the list is set to null rather than copied. With maxDepth 0, a DataBean
        // keeps its strings but its informations list is null.
        if (currentDepth == maxDepth) {
            ((DataBeanRealmProxyInterface) unmanagedObject).realmSet$informations(null);
        } else {
            RealmList<InformationBean> managedinformationsList = ((DataBeanRealmProxyInterface) realmObject).realmGet$informations();
            RealmList<InformationBean> unmanagedinformationsList = new RealmList<InformationBean>();
            ((DataBeanRealmProxyInterface) unmanagedObject).realmSet$informations(unmanagedinformationsList);
            for (int i = 0; i < managedinformationsList.size(); i++) {
                // Each element is copied one level deeper with the same cache, so an element
                // shared by several lists yields one detached object.
                unmanagedinformationsList.add(InformationBeanRealmProxy.createDetachedCopy(managedinformationsList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        ((DataBeanRealmProxyInterface) unmanagedObject).realmSet$shareUrl(((DataBeanRealmProxyInterface) realmObject).realmGet$shareUrl());
        ((DataBeanRealmProxyInterface) unmanagedObject).realmSet$shareVideoUrl(((DataBeanRealmProxyInterface) realmObject).realmGet$shareVideoUrl());
        return unmanagedObject;
    }

    /**
     * For an invalid object it returns "Invalid object". Otherwise it shows the list only by its
     * size, for example "DataBean =
     * [{informations:RealmList<InformationBean>[2]},{shareUrl:null},{shareVideoUrl:...}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DataBean = [");
        stringBuilder.append("{informations:");
        stringBuilder.append("RealmList<InformationBean>[").append(realmGet$informations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareUrl:");
        stringBuilder.append(realmGet$shareUrl() != null ? realmGet$shareUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareVideoUrl:");
        stringBuilder.append(realmGet$shareVideoUrl() != null ? realmGet$shareVideoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state so the static helpers and other proxies can reach its Realm and
     * row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares: Realm path, table name and row index.
     * Proxies equal under equals therefore hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by xoring its high and low halves; for index 5
        // the result adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class, Realm path, table name and row index,
     * even if they are different Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DataBeanRealmProxy other = (DataBeanRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // Null paths count as equal only to each other; the table name check below works the same
        // way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
