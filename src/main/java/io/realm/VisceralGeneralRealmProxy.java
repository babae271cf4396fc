/*
 * Maps the VisceralGeneral model onto a Realm table named class_VisceralGeneral, with three
 * nullable string columns and one link-list column pointing at HeartRate rows. Instances act as
 * managed objects: realm$injectObjectContext fills proxyState and columnInfo from the thread's
 * object context, and each accessor then reads or writes the current row through the stored column
 * indices. The static methods create the schema and table, check an existing file against the four
 * expected columns, build objects from JSON, copy unmanaged objects in, bulk-insert rows with
 * native calls and make detached copies. Nested HeartRate values go to HeartRateRealmProxy's
 * matching method unless the shared cache map already holds them, so each source object maps to
 * one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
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

import solrato.realm.bean.HeartRate;
import solrato.realm.bean.VisceralGeneral;

/**
 * Each accessor below works on the row held by proxyState rather than on values stored in this
 * instance.
 */
public class VisceralGeneralRealmProxy extends VisceralGeneral
        implements RealmObjectProxy, VisceralGeneralRealmInterface {

    /**
     * Holds the table's column index for each of the four persisted fields. The accessors and the
     * static insert methods read these indices instead of looking columns up by name each time.
     */
    static final class VisceralGeneralColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column positions in class_VisceralGeneral, filled by the constructor or by
         * copyColumnInfoFrom. They are valid only for the table they were read from.
         */
        public long conclusionIndex;
        public long visceraNameIndex;
        public long timeIndex;
        public long hearRateListIndex;

        /**
         * Looks up the column index of each of the four fields by class and field name. The same
         * indices go into a map keyed by field name, which is passed to setIndicesMap at the end.
         */
        VisceralGeneralColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);

            this.conclusionIndex = getValidColumnIndex(path, table, "VisceralGeneral", "conclusion");
            indicesMap.put("conclusion", this.conclusionIndex);
            this.visceraNameIndex = getValidColumnIndex(path, table, "VisceralGeneral", "visceraName");
            indicesMap.put("visceraName", this.visceraNameIndex);
            this.timeIndex = getValidColumnIndex(path, table, "VisceralGeneral", "time");
            indicesMap.put("time", this.timeIndex);
            this.hearRateListIndex = getValidColumnIndex(path, table, "VisceralGeneral", "hearRateList");
            indicesMap.put("hearRateList", this.hearRateListIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all four indices and the name map with those of src. src must be a
         * VisceralGeneralColumnInfo, or the cast throws ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo src) {
            final VisceralGeneralColumnInfo srcInfo = (VisceralGeneralColumnInfo) src;
            this.conclusionIndex = srcInfo.conclusionIndex;
            this.visceraNameIndex = srcInfo.visceraNameIndex;
            this.timeIndex = srcInfo.timeIndex;
            this.hearRateListIndex = srcInfo.hearRateListIndex;

            setIndicesMap(srcInfo.getIndicesMap());
        }

        /**
         * Narrows super.clone() to this type. The four index fields are primitive longs, so the
         * clone holds its own values for them.
         */
        @Override
        public final VisceralGeneralColumnInfo clone() {
            return (VisceralGeneralColumnInfo) super.clone();
        }

    }
    /**
     * Set by realm$injectObjectContext from the thread's object context. Every accessor takes its
     * column indices from here.
     */
    private VisceralGeneralColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It then holds the Realm, the row, whether setters
     * accept default values during construction, and the field names to skip.
     */
    private ProxyState<VisceralGeneral> proxyState;
    /**
     * Lazily built wrapper for the hearRateList link list. Later calls to realmGet$hearRateList on
     * this proxy reuse it.
     */
    private RealmList<HeartRate> hearRateListCache;
    /**
     * Same order as the columns initTable adds. The list is wrapped as unmodifiable, so callers of
     * getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("conclusion");
        fieldNames.add("visceraName");
        fieldNames.add("time");
        fieldNames.add("hearRateList");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * From here on, setters take the managed path instead of the under-construction path. This
     * relies on proxyState having been set before the body runs, since it is dereferenced here.
     */
    VisceralGeneralRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the
     * per-thread context into this proxy. Because of the early return, later calls change nothing
     * and the state from the first call is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context comes from BaseRealm.objectContext.get(), so it must already hold this
        // object's Realm, row and column info when this runs.
        final BaseRealm.RealmObjectContext realmThreadContext = BaseRealm.objectContext.get();
        this.columnInfo = (VisceralGeneralColumnInfo) realmThreadContext.getColumnInfo();
        this.proxyState = new ProxyState<VisceralGeneral>(this);
        proxyState.setRealm$realm(realmThreadContext.getRealm());
        proxyState.setRow$realm(realmThreadContext.getRow());
        proxyState.setAcceptDefaultValue$realm(realmThreadContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmThreadContext.getExcludeFields());
    }

    /**
     * Checks that the Realm is still usable, then reads the string stored at conclusionIndex in
     * the current row.
     */
    @SuppressWarnings("cast")
    public String realmGet$conclusion() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.conclusionIndex);
    }

    /**
     * Writes in one of two ways. While the object is under construction, the value is written only
     * if default values are accepted, through the table at the row's index. Afterwards the Realm
     * is checked and the row is written directly. In both cases null goes to setNull and anything
     * else to setString.
     */
    public void realmSet$conclusion(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Returning here drops the value silently when the row is being built with default
            // values switched off.
            if (!this.proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conclusionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.conclusionIndex, row.getIndex(), value, true);
            }
        } else {
            // Outside construction every write is preceded by a Realm validity check, so a write
            // to a closed Realm throws before the row is touched.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.conclusionIndex);
            } else {
                this.proxyState.getRow$realm().setString(columnInfo.conclusionIndex, value);
            }
        }
    }

    /**
     * Same pattern as realmGet$conclusion, reading visceraNameIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$visceraName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.visceraNameIndex);
    }

    /**
     * Same two-path write as realmSet$conclusion, on visceraNameIndex.
     */
    public void realmSet$visceraName(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.visceraNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.visceraNameIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.visceraNameIndex);
            } else {
                this.proxyState.getRow$realm().setString(columnInfo.visceraNameIndex, value);
            }
        }
    }

    /**
     * Same pattern as realmGet$conclusion, reading timeIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$time() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.timeIndex);
    }

    /**
     * Same two-path write as realmSet$conclusion, on timeIndex.
     */
    public void realmSet$time(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.timeIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.timeIndex);
            } else {
                this.proxyState.getRow$realm().setString(columnInfo.timeIndex, value);
            }
        }
    }

    /**
     * Returns the same RealmList instance on every call after the first, so the LinkView is
     * fetched from the row only once per proxy. The Realm is still checked on every call.
     */
    public RealmList<HeartRate> realmGet$hearRateList() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The cached wrapper stays tied to the LinkView it was built from. A reassignment through
        // realmSet$hearRateList edits that same link list, so the cached wrapper still reflects
        // it.
        if (hearRateListCache != null) {
            return hearRateListCache;
        } else {
            LinkView linkView = this.proxyState.getRow$realm().getLinkList(columnInfo.hearRateListIndex);
            hearRateListCache = new RealmList<HeartRate>(HeartRate.class, linkView, proxyState.getRealm$realm());
            return hearRateListCache;
        }
    }

    /**
     * Replaces the whole link list: the row's list is cleared, then each element's row index is
     * added in order. Null leaves the list empty. Outside construction, value must already hold
     * valid managed objects of this same Realm instance.
     */
    public void realmSet$hearRateList(RealmList<HeartRate> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) return;
            if (this.proxyState.getExcludeFields$realm().contains("hearRateList")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<HeartRate> original = value;
                // A new list is built, so the caller's list is left unaltered. Items that are
                // already managed, and null items, are added unchanged. Each unmanaged item is
                // replaced by the managed object that realm.copyToRealm returns.
                value = new RealmList<HeartRate>();
                for (Iterator<HeartRate> it = original.iterator(); it.hasNext();) {
                    HeartRate item = it.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // Both paths reach this point. During construction it runs only when defaults are accepted
        // and the field is not excluded.
        this.proxyState.getRealm$realm().checkIfValid();
        LinkView links = this.proxyState.getRow$realm().getLinkList(columnInfo.hearRateListIndex);
        // The old links are removed before any element is checked, so if the first element fails,
        // the list is left empty.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Unmanaged or deleted elements throw IllegalArgumentException. Elements accepted
            // before the failing one have already been passed to links.add by then.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compared by reference, so an object from a different Realm instance fails even when
            // both instances open the same file.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // The link stores the target's row index, taken from that object's own proxyState.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Gives static helpers and other proxies access to the Realm and row behind this object. Null
     * until realm$injectObjectContext runs.
     */
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Adds conclusion, visceraName and time as STRING properties, then hearRateList as a LIST of
     * HeartRate, in that order. Calling it again on the same schema creates nothing new.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // The existing schema is returned when present. HeartRate's schema is created first when
        // missing, because the list property is built from realmSchema.get("HeartRate").
        if (!realmSchema.contains("VisceralGeneral")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("VisceralGeneral");
            realmObjectSchema.add(new Property("conclusion", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("visceraName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("time", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.contains("HeartRate")) {
             HeartRateRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("hearRateList", RealmFieldType.LIST, realmSchema.get("HeartRate")));
            return realmObjectSchema;
        }
        return realmSchema.get("VisceralGeneral");
    }

    /**
     * Creates class_VisceralGeneral with its four columns only when the table is missing.
     * Otherwise it returns the existing table untouched and does not check its columns; that is
     * validateTable's job.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_VisceralGeneral")) {
            Table table = sharedRealm.getTable("class_VisceralGeneral");
            // The final true makes each string column nullable, which validateTable later requires
            // of all three.
            table.addColumn(RealmFieldType.STRING, "conclusion", true);
            table.addColumn(RealmFieldType.STRING, "visceraName", true);
            table.addColumn(RealmFieldType.STRING, "time", true);
            // The HeartRate table must exist before addColumnLink can point hearRateList at it, so
            // it is created first when missing.
            if (!sharedRealm.hasTable("class_HeartRate")) {
                HeartRateRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "hearRateList", sharedRealm.getTable("class_HeartRate"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_VisceralGeneral");
    }

    /**
     * Checks an existing file against the four expected columns and returns their indices,
     * throwing RealmMigrationNeededException at the first mismatch. Checks run in this order:
     * table present, column count, no primary key, each string field, then the list field and its
     * target table.
     */
    public static VisceralGeneralColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_VisceralGeneral")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'VisceralGeneral' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_VisceralGeneral");
        final long columnCount = table.getColumnCount();
        // With 4 expected, 3 columns always throws. 5 columns logs and continues when
        // allowExtraColumns is true, and throws otherwise. Extra columns are not checked any
        // further.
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
        // Maps every column name to its type, so the presence and type checks below look fields up
        // by name, whatever the column order.
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks so that the nullability and link-target checks can use its
        // indices.
        final VisceralGeneralColumnInfo columnInfo = new VisceralGeneralColumnInfo(sharedRealm.getPath(), table);

        // Any primary key on this table is rejected, and the message names the key's column.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        // Each string field is checked for presence, then type, then table.isColumnNullable on its index, in that
        // order. The first failure throws.
        if (!columnTypes.containsKey("conclusion")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'conclusion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("conclusion") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'conclusion' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.conclusionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'conclusion' is required. Either set @Required to field 'conclusion' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("visceraName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'visceraName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("visceraName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'visceraName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.visceraNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'visceraName' is required. Either set @Required to field 'visceraName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("time")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("time") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'time' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.timeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'time' is required. Either set @Required to field 'time' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hearRateList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hearRateList'");
        }
        if (columnTypes.get("hearRateList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'HeartRate' for field 'hearRateList'");
        }
        // The list field is accepted only when the HeartRate table exists and hearRateList's link
        // target has the same schema as that table.
        if (!sharedRealm.hasTable("class_HeartRate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_HeartRate' for field 'hearRateList'");
        }
        Table table_3 = sharedRealm.getTable("class_HeartRate");
        if (!table.getLinkTarget(columnInfo.hearRateListIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'hearRateList': '" + table.getLinkTarget(columnInfo.hearRateListIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        return columnInfo;
    }

    /**
     * Name of the backing table; initTable and validateTable use the same string.
     */
    public static String getTableName() {
        return "class_VisceralGeneral";
    }

    /**
     * Returns the shared unmodifiable list itself; no copy is made per call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Fills an object obtained from realm.createObjectInternal with values from json. update is
     * only forwarded to HeartRateRealmProxy for list items. A present value of the wrong kind
     * throws JSONException, for example hearRateList given as a string fails at getJSONArray.
     */
    @SuppressWarnings("cast")
    public static VisceralGeneral createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // At most one name is ever added, hence capacity 1. When the JSON carries hearRateList,
        // the name goes into excludeFields for realm.createObjectInternal, and the list is filled below from the
        // array.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("hearRateList")) {
            excludeFields.add("hearRateList");
        }
        VisceralGeneral obj = realm.createObjectInternal(VisceralGeneral.class, true, excludeFields);

        // Only keys present in the JSON are written. An absent key leaves the field as realm.createObjectInternal
        // produced it, and a JSON null writes null.
        if (json.has("conclusion")) {
            if (json.isNull("conclusion")) {
                ((VisceralGeneralRealmInterface) obj).realmSet$conclusion(null);
            } else {
                ((VisceralGeneralRealmInterface) obj).realmSet$conclusion((String) json.getString("conclusion"));
            }
        }
        if (json.has("visceraName")) {
            if (json.isNull("visceraName")) {
                ((VisceralGeneralRealmInterface) obj).realmSet$visceraName(null);
            } else {
                ((VisceralGeneralRealmInterface) obj).realmSet$visceraName((String) json.getString("visceraName"));
            }
        }
        if (json.has("time")) {
            if (json.isNull("time")) {
                ((VisceralGeneralRealmInterface) obj).realmSet$time(null);
            } else {
                ((VisceralGeneralRealmInterface) obj).realmSet$time((String) json.getString("time"));
            }
        }
        if (json.has("hearRateList")) {
            // A JSON null clears the links through realmSet$hearRateList(null). An array replaces
            // them: the existing list is cleared, then one HeartRate is built per element and
            // appended in array order, so an array of two objects gives two links.
            if (json.isNull("hearRateList")) {
                ((VisceralGeneralRealmInterface) obj).realmSet$hearRateList(null);
            } else {
                ((VisceralGeneralRealmInterface) obj).realmGet$hearRateList().clear();
                JSONArray array = json.getJSONArray("hearRateList");
                for (int i = 0; i < array.length(); i++) {
                    HeartRate item = HeartRateRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                   ((VisceralGeneralRealmInterface) obj).realmGet$hearRateList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Expects the reader to be at the start of an object and consumes exactly that object,
     * including any nested hearRateList array. JsonReader needs Honeycomb or later, hence the
     * TargetApi annotation.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static VisceralGeneral createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is built unmanaged and handed to realm.copyToRealm only after endObject. A parse
        // failure part way through therefore throws IOException before realm.copyToRealm is reached.
        VisceralGeneral obj = new VisceralGeneral();
        reader.beginObject();
        while (reader.hasNext()) {
            // A name that appears twice overwrites its earlier value, because each branch calls
            // the setter again.
            String name = reader.nextName();
            if (name.equals("conclusion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VisceralGeneralRealmInterface) obj).realmSet$conclusion(null);
                } else {
                    ((VisceralGeneralRealmInterface) obj).realmSet$conclusion((String) reader.nextString());
                }
            } else if (name.equals("visceraName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VisceralGeneralRealmInterface) obj).realmSet$visceraName(null);
                } else {
                    ((VisceralGeneralRealmInterface) obj).realmSet$visceraName((String) reader.nextString());
                }
            } else if (name.equals("time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VisceralGeneralRealmInterface) obj).realmSet$time(null);
                } else {
                    ((VisceralGeneralRealmInterface) obj).realmSet$time((String) reader.nextString());
                }
            } else if (name.equals("hearRateList")) {
                // A JSON null stores a null list. Otherwise a fresh unmanaged RealmList is set,
                // and each array element is parsed by HeartRateRealmProxy.createUsingJsonStream
                // and appended in order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VisceralGeneralRealmInterface) obj).realmSet$hearRateList(null);
                } else {
                    ((VisceralGeneralRealmInterface) obj).realmSet$hearRateList(new RealmList<HeartRate>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        HeartRate item = HeartRateRealmProxy.createUsingJsonStream(realm, reader);
                        ((VisceralGeneralRealmInterface) obj).realmGet$hearRateList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra keys in the
                // stream are ignored rather than causing a failure.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The caller gets the managed object that copyToRealm returns; obj itself stays unmanaged.
        return (VisceralGeneral) realm.copyToRealm((VisceralGeneral) obj);
    }

    /**
     * Returns object unchanged if it already belongs to a Realm with the same path. Otherwise it
     * returns the copy held in cache if there is one, or else a new copy from copy(). update is
     * not used for this object itself, only passed on.
     */
    public static VisceralGeneral copyOrUpdate(Realm realm, VisceralGeneral object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This check comes before the getPath() comparison below. An object whose Realm has a different
        // threadId from this one therefore throws, even if getPath() would match, instead of being returned
        // unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // An object already managed by a Realm with the same getPath() is returned as is, and no copy is
        // made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        // cache maps source objects to the copies made during one operation, so an object reached
        // twice, for example through two lists, is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VisceralGeneral) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the managed object, registers it in cache before copying any field, then copies the
     * three strings and the list.
     */
    public static VisceralGeneral copy(Realm realm, VisceralGeneral newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VisceralGeneral) cachedRealmObject;
        } else {
            // Collections.emptyList excludes no field, unlike createOrUpdateUsingJsonObject, which
            // may exclude hearRateList.
            VisceralGeneral realmObject = realm.createObjectInternal(VisceralGeneral.class, false, Collections.<String>emptyList());
            // Registering before the list is walked means that any HeartRate copy that reaches
            // newObject again gets this object from the cache instead of starting a second copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((VisceralGeneralRealmInterface) realmObject).realmSet$conclusion(((VisceralGeneralRealmInterface) newObject).realmGet$conclusion());
            ((VisceralGeneralRealmInterface) realmObject).realmSet$visceraName(((VisceralGeneralRealmInterface) newObject).realmGet$visceraName());
            ((VisceralGeneralRealmInterface) realmObject).realmSet$time(((VisceralGeneralRealmInterface) newObject).realmGet$time());

            // A null source list leaves the new object's list as it was created. Otherwise items
            // are appended in source order, reusing cached copies and copying the rest through
            // HeartRateRealmProxy.copyOrUpdate.
            RealmList<HeartRate> hearRateListList = ((VisceralGeneralRealmInterface) newObject).realmGet$hearRateList();
            if (hearRateListList != null) {
                RealmList<HeartRate> hearRateListRealmList = ((VisceralGeneralRealmInterface) realmObject).realmGet$hearRateList();
                for (int i = 0; i < hearRateListList.size(); i++) {
                    HeartRate hearRateListItem = hearRateListList.get(i);
                    HeartRate cachehearRateList = (HeartRate) cache.get(hearRateListItem);
                    if (cachehearRateList != null) {
                        hearRateListRealmList.add(cachehearRateList);
                    } else {
                        hearRateListRealmList.add(HeartRateRealmProxy.copyOrUpdate(realm, (HeartRate) hearRateListList.get(i), update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Adds one row with native calls and returns its index. An object already in this Realm's file
     * is not copied; its own row index is returned instead. Unlike the iterator form, this does
     * not check cache for object itself, so calling it twice for one object adds two rows.
     */
    public static long insert(Realm realm, VisceralGeneral object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VisceralGeneral.class);
        long tableNativePtr = table.getNativePtr();
        VisceralGeneralColumnInfo columnInfo = (VisceralGeneralColumnInfo) realm.schema.getColumnInfo(VisceralGeneral.class);
        // The row starts with default cell values. Only non-null strings are written below, so a
        // null field keeps whatever the empty row holds.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Recorded before the list is walked, so the list items and anything they insert can find
        // this row through cache.
        cache.put(object, rowIndex);
        String realmGet$conclusion = ((VisceralGeneralRealmInterface) object).realmGet$conclusion();
        if (realmGet$conclusion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conclusionIndex, rowIndex, realmGet$conclusion, false);
        }
        String realmGet$visceraName = ((VisceralGeneralRealmInterface) object).realmGet$visceraName();
        if (realmGet$visceraName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visceraNameIndex, rowIndex, realmGet$visceraName, false);
        }
        String realmGet$time = ((VisceralGeneralRealmInterface) object).realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
        }

        RealmList<HeartRate> hearRateListList = ((VisceralGeneralRealmInterface) object).realmGet$hearRateList();
        // Each item's row index comes from cache if the item was already inserted in this
        // operation, and otherwise from HeartRateRealmProxy.insert. Links are appended in list
        // order; a null list adds none.
        if (hearRateListList != null) {
            long hearRateListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.hearRateListIndex, rowIndex);
            for (HeartRate hearRateListItem : hearRateListList) {
                Long cacheItemIndexhearRateList = cache.get(hearRateListItem);
                if (cacheItemIndexhearRateList == null) {
                    cacheItemIndexhearRateList = HeartRateRealmProxy.insert(realm, hearRateListItem, cache);
                }
                LinkView.nativeAdd(hearRateListNativeLinkViewPtr, cacheItemIndexhearRateList);
            }
        }
        return rowIndex;
    }

    /**
     * Uses the same row layout as the single-object insert, but fetches the table and column info
     * once for many objects. Objects already in cache are skipped. Objects already managed by this
     * Realm's file are recorded in cache with their existing row index instead of being inserted.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VisceralGeneral.class);
        long tableNativePtr = table.getNativePtr();
        VisceralGeneralColumnInfo columnInfo = (VisceralGeneralColumnInfo) realm.schema.getColumnInfo(VisceralGeneral.class);
        VisceralGeneral object = null;
        while (objects.hasNext()) {
            object = (VisceralGeneral) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    cache.put(object, rowIndex);
                    String realmGet$conclusion = ((VisceralGeneralRealmInterface) object).realmGet$conclusion();
                    if (realmGet$conclusion != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.conclusionIndex, rowIndex, realmGet$conclusion, false);
                    }
                    String realmGet$visceraName = ((VisceralGeneralRealmInterface) object).realmGet$visceraName();
                    if (realmGet$visceraName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.visceraNameIndex, rowIndex, realmGet$visceraName, false);
                    }
                    String realmGet$time = ((VisceralGeneralRealmInterface) object).realmGet$time();
                    if (realmGet$time != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
                    }

                    RealmList<HeartRate> hearRateListList = ((VisceralGeneralRealmInterface) object).realmGet$hearRateList();
                    if (hearRateListList != null) {
                        long hearRateListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.hearRateListIndex, rowIndex);
                        for (HeartRate hearRateListItem : hearRateListList) {
                            Long cacheItemIndexhearRateList = cache.get(hearRateListItem);
                            if (cacheItemIndexhearRateList == null) {
                                cacheItemIndexhearRateList = HeartRateRealmProxy.insert(realm, hearRateListItem, cache);
                            }
                            LinkView.nativeAdd(hearRateListNativeLinkViewPtr, cacheItemIndexhearRateList);
                        }
                    }
                }
            }
        }
    }

    /**
     * Differs from insert in two ways: null strings are written as explicit nulls, and the link
     * list is cleared before items are added, with items going through
     * HeartRateRealmProxy.insertOrUpdate. A new row is still added each time, since no existing
     * row is looked up.
     */
    public static long insertOrUpdate(Realm realm, VisceralGeneral object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VisceralGeneral.class);
        long tableNativePtr = table.getNativePtr();
        VisceralGeneralColumnInfo columnInfo = (VisceralGeneralColumnInfo) realm.schema.getColumnInfo(VisceralGeneral.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$conclusion = ((VisceralGeneralRealmInterface) object).realmGet$conclusion();
        if (realmGet$conclusion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conclusionIndex, rowIndex, realmGet$conclusion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conclusionIndex, rowIndex, false);
        }
        String realmGet$visceraName = ((VisceralGeneralRealmInterface) object).realmGet$visceraName();
        if (realmGet$visceraName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visceraNameIndex, rowIndex, realmGet$visceraName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visceraNameIndex, rowIndex, false);
        }
        String realmGet$time = ((VisceralGeneralRealmInterface) object).realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, rowIndex, false);
        }

        // The link list is cleared first so that it is replaced rather than appended to
        long hearRateListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.hearRateListIndex, rowIndex);
        LinkView.nativeClear(hearRateListNativeLinkViewPtr);
        RealmList<HeartRate> hearRateListList = ((VisceralGeneralRealmInterface) object).realmGet$hearRateList();
        if (hearRateListList != null) {
            for (HeartRate hearRateListItem : hearRateListList) {
                Long cacheItemIndexhearRateList = cache.get(hearRateListItem);
                if (cacheItemIndexhearRateList == null) {
                    cacheItemIndexhearRateList = HeartRateRealmProxy.insertOrUpdate(realm, hearRateListItem, cache);
                }
                LinkView.nativeAdd(hearRateListNativeLinkViewPtr, cacheItemIndexhearRateList);
            }
        }
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate, with the same skip rules as the iterator form of insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VisceralGeneral.class);
        long tableNativePtr = table.getNativePtr();
        VisceralGeneralColumnInfo columnInfo = (VisceralGeneralColumnInfo) realm.schema.getColumnInfo(VisceralGeneral.class);
        VisceralGeneral object = null;
        while (objects.hasNext()) {
            object = (VisceralGeneral) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    cache.put(object, rowIndex);
                    String realmGet$conclusion = ((VisceralGeneralRealmInterface) object).realmGet$conclusion();
                    if (realmGet$conclusion != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.conclusionIndex, rowIndex, realmGet$conclusion, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.conclusionIndex, rowIndex, false);
                    }
                    String realmGet$visceraName = ((VisceralGeneralRealmInterface) object).realmGet$visceraName();
                    if (realmGet$visceraName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.visceraNameIndex, rowIndex, realmGet$visceraName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.visceraNameIndex, rowIndex, false);
                    }
                    String realmGet$time = ((VisceralGeneralRealmInterface) object).realmGet$time();
                    if (realmGet$time != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, rowIndex, false);
                    }

                    long hearRateListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.hearRateListIndex, rowIndex);
                    LinkView.nativeClear(hearRateListNativeLinkViewPtr);
                    RealmList<HeartRate> hearRateListList = ((VisceralGeneralRealmInterface) object).realmGet$hearRateList();
                    if (hearRateListList != null) {
                        for (HeartRate hearRateListItem : hearRateListList) {
                            Long cacheItemIndexhearRateList = cache.get(hearRateListItem);
                            if (cacheItemIndexhearRateList == null) {
                                cacheItemIndexhearRateList = HeartRateRealmProxy.insertOrUpdate(realm, hearRateListItem, cache);
                            }
                            LinkView.nativeAdd(hearRateListNativeLinkViewPtr, cacheItemIndexhearRateList);
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies a managed object into unmanaged objects, following links down to maxDepth levels.
     * With currentDepth 0 and maxDepth 1, the strings are copied and each HeartRate item is copied
     * by a call at depth 1. With maxDepth 0, the copy gets a null hearRateList.
     */
    public static VisceralGeneral createDetachedCopy(VisceralGeneral realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null realmObject, or a start past maxDepth, gives null before cache is touched.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VisceralGeneral standaloneObject;
        if (cachedObject != null) {
            // Already copied at this depth or shallower
            if (currentDepth >= cachedObject.minDepth) {
                return (VisceralGeneral)cachedObject.object;
            } else {
                // The object was reached earlier at a deeper level, so the same detached object is
                // refilled and its minDepth lowered, letting its links be copied further. For
                // example, first seen at depth 2 with maxDepth 2 (list set to null), then seen at
                // depth 1: the strings are reset and the list is rebuilt.
                standaloneObject = (VisceralGeneral)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new VisceralGeneral();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) standaloneObject));
        }
        ((VisceralGeneralRealmInterface) standaloneObject).realmSet$conclusion(((VisceralGeneralRealmInterface) realmObject).realmGet$conclusion());
        ((VisceralGeneralRealmInterface) standaloneObject).realmSet$visceraName(((VisceralGeneralRealmInterface) realmObject).realmGet$visceraName());
        ((VisceralGeneralRealmInterface) standaloneObject).realmSet$time(((VisceralGeneralRealmInterface) realmObject).realmGet$time());

        // At the depth limit the list is set to null rather than left empty, so the copy's list is
        // null exactly where copying stopped.
        if (currentDepth == maxDepth) {
            ((VisceralGeneralRealmInterface) standaloneObject).realmSet$hearRateList(null);
        } else {
            RealmList<HeartRate> managedhearRateListList = ((VisceralGeneralRealmInterface) realmObject).realmGet$hearRateList();
            RealmList<HeartRate> standalonehearRateListList = new RealmList<HeartRate>();
            ((VisceralGeneralRealmInterface) standaloneObject).realmSet$hearRateList(standalonehearRateListList);
            // The new list is attached before the items are copied, and items are added in the
            // managed list's order.
            int nextDepth = currentDepth + 1;
            int size = managedhearRateListList.size();
            for (int i = 0; i < size; i++) {
                HeartRate item = HeartRateRealmProxy.createDetachedCopy(managedhearRateListList.get(i), nextDepth, maxDepth, cache);
                standalonehearRateListList.add(item);
            }
        }

        return standaloneObject;
    }

    /**
     * Prints each string as it is or the word null, and the list only as its size. For example,
     * conclusion a, visceraName b, time null and two list items give VisceralGeneral =
     * [{conclusion:a},{visceraName:b},{time:null},{hearRateList:RealmList<HeartRate>[2]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VisceralGeneral = [");
        stringBuilder.append("{conclusion:");
        stringBuilder.append(realmGet$conclusion() != null ? realmGet$conclusion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visceraName:");
        stringBuilder.append(realmGet$visceraName() != null ? realmGet$visceraName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time() != null ? realmGet$time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hearRateList:");
        stringBuilder.append("RealmList<HeartRate>[").append(realmGet$hearRateList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // The hash is built from the Realm's getPath() value, the table name and the row index, not from
        // field values, matching equals. Two proxies for the same row hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its two halves: index 5 gives 5, while
        // 4294967297 (2^32 + 1) gives 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to another VisceralGeneralRealmProxy with the same Realm path, table name and row
     * index. Field values are not compared, so two rows with identical contents are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, a plain VisceralGeneral is never equal to a proxy,
        // even when its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        VisceralGeneralRealmProxy aVisceralGeneral = (VisceralGeneralRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVisceralGeneral.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVisceralGeneral.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aVisceralGeneral.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
