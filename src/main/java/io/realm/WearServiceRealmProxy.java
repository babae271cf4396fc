/*
 * Binds the eleven int fields of WearService to the columns of the class_WearService table, so
 * that a managed object reads and writes its stored row directly. createRealmObjectSchema and
 * initTable set up the schema, and validateTable checks an existing table and yields a
 * WearServiceColumnInfo that maps each field name to its column index. A proxy gets its realm, row
 * and column info from realm$injectObjectContext, which must run before any accessor, because
 * every getter and setter goes through proxyState and columnInfo. The static helpers move data in
 * and out: from JSON, by copying or bulk-inserting unmanaged objects, and by making detached
 * copies, with caches keyed by source object so that a source met twice in one batch or copy is
 * handled once.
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

import solrato.realm.bean.WearService;

/**
 * WearService 的 Realm 代理类
 */
public class WearServiceRealmProxy extends WearService
    implements RealmObjectProxy, WearServiceRealmInterface {

    /**
     * Holds the column index of each WearService field in the opened table. Each index is resolved
     * once by name, so accessors can index straight into the row. The same name-to-index pairs are
     * also kept in the indices map of the ColumnInfo base.
     */
    static final class WearServiceColumnInfo extends ColumnInfo  implements Cloneable {

        /**
         * Each of these eleven longs is the position of the same-named column in the table given
         * to the constructor. The positions come from the file, so they need not follow the order
         * in which the fields are declared here.
         */
        public long isBoIndex;
        public long isBpIndex;
        public long isBreatheIndex;
        public long isCancerIndex;
        public long isDiseasePredictionIndex;
        public long isHealthAnalysisHistoryIndex;
        public long isBfIndex;
        public long isUaIndex;
        public long isTcpdIndex;
        public long isOrganRemindIndex;
        public long isXnAlarmIndex;

        /**
         * Looks up each column with getValidColumnIndex, passing the realm path, the class name
         * "WearService" and the field name. It stores the result in the matching field and records
         * the same pair in a local map. The map goes to setIndicesMap only after all eleven
         * lookups, so if any lookup throws, setIndicesMap is never reached.
         */
        WearServiceColumnInfo(String path, Table table) {
            // An initial capacity of 11 is enough for every entry. HashMap rounds it up to 16
            // buckets with a resize threshold of 12 at the default load factor, so the eleven puts
            // below never cause a rehash.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(11);
            this.isBoIndex = getValidColumnIndex(path, table, "WearService", "isBo");
            indicesMap.put("isBo", this.isBoIndex);

            this.isBpIndex = getValidColumnIndex(path, table, "WearService", "isBp");
            indicesMap.put("isBp", this.isBpIndex);

            this.isBreatheIndex = getValidColumnIndex(path, table, "WearService", "isBreathe");
            indicesMap.put("isBreathe", this.isBreatheIndex);

            this.isCancerIndex = getValidColumnIndex(path, table, "WearService", "isCancer");
            indicesMap.put("isCancer", this.isCancerIndex);

            this.isDiseasePredictionIndex = getValidColumnIndex(path, table, "WearService", "isDiseasePrediction");
            indicesMap.put("isDiseasePrediction", this.isDiseasePredictionIndex);

            this.isHealthAnalysisHistoryIndex = getValidColumnIndex(path, table, "WearService", "isHealthAnalysisHistory");
            indicesMap.put("isHealthAnalysisHistory", this.isHealthAnalysisHistoryIndex);

            this.isBfIndex = getValidColumnIndex(path, table, "WearService", "isBf");
            indicesMap.put("isBf", this.isBfIndex);

            this.isUaIndex = getValidColumnIndex(path, table, "WearService", "isUa");
            indicesMap.put("isUa", this.isUaIndex);

            this.isTcpdIndex = getValidColumnIndex(path, table, "WearService", "isTcpd");
            indicesMap.put("isTcpd", this.isTcpdIndex);

            this.isOrganRemindIndex = getValidColumnIndex(path, table, "WearService", "isOrganRemind");
            indicesMap.put("isOrganRemind", this.isOrganRemindIndex);

            this.isXnAlarmIndex = getValidColumnIndex(path, table, "WearService", "isXnAlarm");
            indicesMap.put("isXnAlarm", this.isXnAlarmIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this object's eleven indices with those of another instance. The cast throws
         * ClassCastException if other is a different ColumnInfo subclass.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final WearServiceColumnInfo otherInfo = (WearServiceColumnInfo) other;
            this.isBoIndex = otherInfo.isBoIndex;
            this.isBpIndex = otherInfo.isBpIndex;
            this.isBreatheIndex = otherInfo.isBreatheIndex;
            this.isCancerIndex = otherInfo.isCancerIndex;
            this.isDiseasePredictionIndex = otherInfo.isDiseasePredictionIndex;
            this.isHealthAnalysisHistoryIndex = otherInfo.isHealthAnalysisHistoryIndex;
            this.isBfIndex = otherInfo.isBfIndex;
            this.isUaIndex = otherInfo.isUaIndex;
            this.isTcpdIndex = otherInfo.isTcpdIndex;
            this.isOrganRemindIndex = otherInfo.isOrganRemindIndex;
            this.isXnAlarmIndex = otherInfo.isXnAlarmIndex;

            // The indices map is taken from otherInfo through getIndicesMap rather than rebuilt,
            // so the index fields and the map both come from the same source.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Delegates to the clone of ColumnInfo and narrows the result, so callers receive a
         * WearServiceColumnInfo without casting it themselves.
         */
        @Override
        public final WearServiceColumnInfo clone() {
            return (WearServiceColumnInfo) super.clone();
        }

    }
    /**
     * Column positions used by every accessor on this proxy. The field is assigned in
     * realm$injectObjectContext from the object context, so it is null until that method has run.
     */
    private WearServiceColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the construction flag, the default-value setting and the
     * excluded fields for this proxy. It stays null until realm$injectObjectContext runs, and that
     * method's null check on this field is what limits its body to one run.
     */
    private ProxyState<WearService> proxyState;
    /**
     * Field names in the fixed order isBo through isXnAlarm, the same order used by
     * createRealmObjectSchema, initTable and validateTable. The static block wraps the list as
     * unmodifiable, so getFieldNames can hand out the shared list without callers changing it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Built once when the class loads. The mutable list is reachable only inside this block,
        // and only the unmodifiable wrapper is published.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("isBo");
        fieldNames.add("isBp");
        fieldNames.add("isBreathe");
        fieldNames.add("isCancer");
        fieldNames.add("isDiseasePrediction");
        fieldNames.add("isHealthAnalysisHistory");
        fieldNames.add("isBf");
        fieldNames.add("isUa");
        fieldNames.add("isTcpd");
        fieldNames.add("isOrganRemind");
        fieldNames.add("isXnAlarm");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * when this line runs, or a NullPointerException follows. Marking construction finished
     * changes the state that isUnderConstruction reports to every setter below.
     */
    WearServiceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current object context into this proxy: column info, realm, row, whether default
     * values are accepted, and the excluded fields. The column info is cast to
     * WearServiceColumnInfo, so a context prepared for another model class throws
     * ClassCastException here.
     */
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call cannot rebind a proxy that is
        // already tied to a row and realm.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WearServiceColumnInfo) context.getColumnInfo();
        // The new state is filled from the single context object read above, so realm, row and
        // settings all come from one snapshot of that context.
        this.proxyState = new ProxyState<WearService>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm first, so an invalid realm is reported before the row is touched. The
     * column holds a long and the cast keeps only its low 32 bits: a stored 4294967297 (2^32 + 1)
     * comes back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$isBf() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isBfIndex);
    }

    /**
     * Chooses between two write paths with proxyState.isUnderConstruction(). While under
     * construction, the value is written only if the context accepts default values, and it goes
     * through the table with true as the final flag. Otherwise the realm is checked and the value
     * goes through the row. The int widens to long without loss, so any int set here reads back
     * unchanged from the getter.
     */
    public void realmSet$isBf(int value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here leaves the row as it was created, so assignments made while the
            // object is still being built reach the row only when the context asked for default
            // values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // No validity check is made on this path. The row is reached through its table and row
            // index instead of through row.setLong.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isBfIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Outside construction the realm is checked before the write, so a write through an
            // invalid realm fails before the row changes.
            proxyState.getRow$realm().setLong(columnInfo.isBfIndex, value);
        }
    }

    /**
     * Follows the same read path as isBf but uses columnInfo.isBoIndex. Because that index was
     * resolved by name, the read is correct whatever position isBo has in the file's table.
     */
    @SuppressWarnings("cast")
    public int realmGet$isBo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isBoIndex);
    }

    /**
     * Follows the same construction and default-value rules as realmSet$isBf; only the column
     * index differs. A change to these write rules has to be made in all eleven setters alike.
     */
    public void realmSet$isBo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isBoIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isBoIndex, value);
        }
    }

    /**
     * Reads isBpIndex after the realm check. Only the low 32 bits of the stored long survive the
     * cast.
     */
    @SuppressWarnings("cast")
    public int realmGet$isBp() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isBpIndex);
    }

    /**
     * Writes isBp. A value passed in during construction while default values are refused is
     * discarded without any error, so the caller cannot tell that it was ignored.
     */
    public void realmSet$isBp(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isBpIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isBpIndex, value);
        }
    }

    /**
     * Reads isBreathe. Because the stored long is narrowed to int, only values written through
     * these int setters or other values within int range are sure to read back unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$isBreathe() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isBreatheIndex);
    }

    /**
     * Sets isBreathe. The path outside construction validates the realm before writing, while the
     * construction path writes through the table without that check.
     */
    public void realmSet$isBreathe(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isBreatheIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isBreatheIndex, value);
        }
    }

    /**
     * Reads isCancer through its resolved index, so no column lookup by name happens on each call.
     */
    @SuppressWarnings("cast")
    public int realmGet$isCancer() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isCancerIndex);
    }

    /**
     * Sets isCancer. Both branches take the column from columnInfo, so the context must have been
     * injected before the first call.
     */
    public void realmSet$isCancer(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isCancerIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isCancerIndex, value);
        }
    }

    /**
     * Reads isDiseasePrediction after checking the realm. The value comes from whichever row
     * proxyState was bound to at injection.
     */
    @SuppressWarnings("cast")
    public int realmGet$isDiseasePrediction() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isDiseasePredictionIndex);
    }

    /**
     * Sets isDiseasePrediction following the same two-branch rule as the other setters, keyed on
     * isUnderConstruction and the default-value flag.
     */
    public void realmSet$isDiseasePrediction(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isDiseasePredictionIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isDiseasePredictionIndex, value);
        }
    }

    /**
     * Reads isHealthAnalysisHistory through columnInfo.isHealthAnalysisHistoryIndex, with the same
     * narrowing to int as the other getters.
     */
    @SuppressWarnings("cast")
    public int realmGet$isHealthAnalysisHistory() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isHealthAnalysisHistoryIndex);
    }

    /**
     * Sets isHealthAnalysisHistory. Under construction with default values accepted, the table
     * write carries the row index taken from the bound row.
     */
    public void realmSet$isHealthAnalysisHistory(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isHealthAnalysisHistoryIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isHealthAnalysisHistoryIndex, value);
        }
    }

    /**
     * Reads isOrganRemind. Like every getter here, it works only on a proxy whose proxyState and
     * columnInfo were filled by injection.
     */
    @SuppressWarnings("cast")
    public int realmGet$isOrganRemind() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isOrganRemindIndex);
    }

    /**
     * Sets isOrganRemind. The widened long is what the row stores, so the getter's cast recovers
     * the same int.
     */
    public void realmSet$isOrganRemind(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isOrganRemindIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isOrganRemindIndex, value);
        }
    }

    /**
     * Reads isTcpd from its column after the realm validity check.
     */
    @SuppressWarnings("cast")
    public int realmGet$isTcpd() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isTcpdIndex);
    }

    /**
     * Sets isTcpd. The construction check comes before any realm check, so default-value writes
     * are not blocked by realm validation.
     */
    public void realmSet$isTcpd(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isTcpdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isTcpdIndex, value);
        }
    }

    /**
     * Reads isUa. The index was fixed when the column info was built, so a later change of column
     * positions needs new column info.
     */
    @SuppressWarnings("cast")
    public int realmGet$isUa() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isUaIndex);
    }

    /**
     * Sets isUa with the same drop-or-write rule during construction as the other ten setters.
     */
    public void realmSet$isUa(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isUaIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isUaIndex, value);
        }
    }

    /**
     * Reads isXnAlarm, the last field in the fixed order, through its resolved index.
     */
    @SuppressWarnings("cast")
    public int realmGet$isXnAlarm() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isXnAlarmIndex);
    }

    /**
     * Sets isXnAlarm. Outside construction it writes through the row after the realm check, as
     * every other setter does.
     */
    public void realmSet$isXnAlarm(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isXnAlarmIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isXnAlarmIndex, value);
        }
    }

    /**
     * Exposes the state so the static helpers can tell whether an object is managed and by which
     * realm; they compare its realm's path and thread id. It is null on a proxy whose context was
     * never injected.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The stored table name is the class name with a "class_" prefix. initTable and validateTable
     * use the same literal, so all three must change together.
     */
    public static String getTableName() {
        return "class_WearService";
    }

    /**
     * Returns the shared unmodifiable list, so any attempt to add or remove throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates the managed object first, then applies each field key found in json, in the fixed
     * field order rather than in json's order. A missing key leaves that column as it was created.
     * An explicit null throws IllegalArgumentException, and keys applied before the null stay on
     * the object already created. getInt throws JSONException when a value cannot be read as a
     * number, and truncates a fractional value, so 2.9 is stored as 2.
     */
    public static WearService createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final WearService obj = realm.createObjectInternal(WearService.class, true, Collections.emptyList());
        // has and isNull are checked separately, so an absent key is skipped while a key present
        // with null is rejected. The other ten keys repeat this same pattern.
        if (json.has("isBo")) {
            if (json.isNull("isBo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isBo' to null.");
            } else {
                ((WearServiceRealmInterface) obj).realmSet$isBo((int) json.getInt("isBo"));
            }
        }
        if (json.has("isBp")) {
            if (json.isNull("isBp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isBp' to null.");
            } else {
                ((WearServiceRealmInterface) obj).realmSet$isBp((int) json.getInt("isBp"));
            }
        }
        if (json.has("isBreathe")) {
            if (json.isNull("isBreathe")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isBreathe' to null.");
            } else {
                ((WearServiceRealmInterface) obj).realmSet$isBreathe((int) json.getInt("isBreathe"));
            }
        }
        if (json.has("isCancer")) {
            if (json.isNull("isCancer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCancer' to null.");
            } else {
                ((WearServiceRealmInterface) obj).realmSet$isCancer((int) json.getInt("isCancer"));
            }
        }
        if (json.has("isDiseasePrediction")) {
            if (json.isNull("isDiseasePrediction")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDiseasePrediction' to null.");
            } else {
                ((WearServiceRealmInterface) obj).realmSet$isDiseasePrediction((int) json.getInt("isDiseasePrediction"));
            }
        }
        if (json.has("isHealthAnalysisHistory")) {
            if (json.isNull("isHealthAnalysisHistory")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHealthAnalysisHistory' to null.");
            } else {
                ((WearServiceRealmInterface) obj).realmSet$isHealthAnalysisHistory((int) json.getInt("isHealthAnalysisHistory"));
            }
        }
        if (json.has("isBf")) {
            if (json.isNull("isBf")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isBf' to null.");
            } else {
                ((WearServiceRealmInterface) obj).realmSet$isBf((int) json.getInt("isBf"));
            }
        }
        if (json.has("isUa")) {
            if (json.isNull("isUa")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUa' to null.");
            } else {
                ((WearServiceRealmInterface) obj).realmSet$isUa((int) json.getInt("isUa"));
            }
        }
        if (json.has("isTcpd")) {
            if (json.isNull("isTcpd")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTcpd' to null.");
            } else {
                ((WearServiceRealmInterface) obj).realmSet$isTcpd((int) json.getInt("isTcpd"));
            }
        }
        if (json.has("isOrganRemind")) {
            if (json.isNull("isOrganRemind")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOrganRemind' to null.");
            } else {
                ((WearServiceRealmInterface) obj).realmSet$isOrganRemind((int) json.getInt("isOrganRemind"));
            }
        }
        if (json.has("isXnAlarm")) {
            if (json.isNull("isXnAlarm")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isXnAlarm' to null.");
            } else {
                ((WearServiceRealmInterface) obj).realmSet$isXnAlarm((int) json.getInt("isXnAlarm"));
            }
        }
        // The result is the managed object created at the start, not a copy of it.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged WearService and only then copies it
     * into the realm. A failure part way through therefore adds nothing to the realm from this
     * call. The TargetApi annotation marks the use of android.util.JsonReader, which appeared at
     * the Honeycomb API level.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WearService createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final WearService obj = new WearService();
        reader.beginObject();
        // Names are handled in stream order. A key repeated in the input is passed to its setter
        // each time it appears, so the last occurrence is applied last.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isBo")) {
                // peek detects null before anything is read. skipValue then consumes the null
                // token, so the reader is not left positioned on it when the exception propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isBo' to null.");
                } else {
                    ((WearServiceRealmInterface) obj).realmSet$isBo((int) reader.nextInt());
                }
            } else if (name.equals("isBp")) {
                // For a non-null value, nextInt accepts a number or numeric string that is exactly
                // representable as an int. Input such as 2.5 or 3000000000 raises
                // NumberFormatException, and that happens before anything reaches the realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isBp' to null.");
                } else {
                    ((WearServiceRealmInterface) obj).realmSet$isBp((int) reader.nextInt());
                }
            } else if (name.equals("isBreathe")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isBreathe' to null.");
                } else {
                    ((WearServiceRealmInterface) obj).realmSet$isBreathe((int) reader.nextInt());
                }
            } else if (name.equals("isCancer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCancer' to null.");
                } else {
                    ((WearServiceRealmInterface) obj).realmSet$isCancer((int) reader.nextInt());
                }
            } else if (name.equals("isDiseasePrediction")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDiseasePrediction' to null.");
                } else {
                    ((WearServiceRealmInterface) obj).realmSet$isDiseasePrediction((int) reader.nextInt());
                }
            } else if (name.equals("isHealthAnalysisHistory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHealthAnalysisHistory' to null.");
                } else {
                    ((WearServiceRealmInterface) obj).realmSet$isHealthAnalysisHistory((int) reader.nextInt());
                }
            } else if (name.equals("isBf")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isBf' to null.");
                } else {
                    ((WearServiceRealmInterface) obj).realmSet$isBf((int) reader.nextInt());
                }
            } else if (name.equals("isUa")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUa' to null.");
                } else {
                    ((WearServiceRealmInterface) obj).realmSet$isUa((int) reader.nextInt());
                }
            } else if (name.equals("isTcpd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTcpd' to null.");
                } else {
                    ((WearServiceRealmInterface) obj).realmSet$isTcpd((int) reader.nextInt());
                }
            } else if (name.equals("isOrganRemind")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOrganRemind' to null.");
                } else {
                    ((WearServiceRealmInterface) obj).realmSet$isOrganRemind((int) reader.nextInt());
                }
            } else if (name.equals("isXnAlarm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isXnAlarm' to null.");
                } else {
                    ((WearServiceRealmInterface) obj).realmSet$isXnAlarm((int) reader.nextInt());
                }
            } else {
                // 未知字段直接跳过
                reader.skipValue();
            }
        }
        // endObject is reached only after hasNext reports no more names. It consumes the closing
        // brace of exactly this object and leaves the reader just after it for the caller.
        reader.endObject();
        // copyToRealm returns the managed copy. obj itself stays unmanaged and is not returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Adds the WearService class with eleven INTEGER properties when the schema lacks it, each
     * with the same three flags. If the class already exists, it is returned as is, without
     * comparing its properties against the list here.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("WearService")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("WearService");
            realmObjectSchema.add(new Property("isBo", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("isBp", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("isBreathe", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("isCancer", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("isDiseasePrediction", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("isHealthAnalysisHistory", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("isBf", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("isUa", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("isTcpd", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("isOrganRemind", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("isXnAlarm", RealmFieldType.INTEGER, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("WearService");
    }

    /**
     * Creates class_WearService with its eleven INTEGER columns when the shared realm lacks it; an
     * existing table is returned unchanged. In a freshly created table the columns are appended in
     * the order added, isBo at 0 through isXnAlarm at 10, which is what WearServiceColumnInfo then
     * resolves by name.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_WearService")) {
            Table table = sharedRealm.getTable("class_WearService");
            table.addColumn(RealmFieldType.INTEGER, "isBo", false);
            table.addColumn(RealmFieldType.INTEGER, "isBp", false);
            table.addColumn(RealmFieldType.INTEGER, "isBreathe", false);
            table.addColumn(RealmFieldType.INTEGER, "isCancer", false);
            table.addColumn(RealmFieldType.INTEGER, "isDiseasePrediction", false);
            table.addColumn(RealmFieldType.INTEGER, "isHealthAnalysisHistory", false);
            table.addColumn(RealmFieldType.INTEGER, "isBf", false);
            table.addColumn(RealmFieldType.INTEGER, "isUa", false);
            table.addColumn(RealmFieldType.INTEGER, "isTcpd", false);
            table.addColumn(RealmFieldType.INTEGER, "isOrganRemind", false);
            table.addColumn(RealmFieldType.INTEGER, "isXnAlarm", false);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_WearService");
    }

    /**
     * Checks that an existing class_WearService table matches this class and returns its column
     * info. Any mismatch throws RealmMigrationNeededException carrying the realm path. The checks
     * run in order: column count, primary key, then for each field its presence, INTEGER type and
     * non-nullability, stopping at the first failure.
     */
    public static WearServiceColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_WearService")) {
            Table table = sharedRealm.getTable("class_WearService");
            final long columnCount = table.getColumnCount();
            // Fewer than 11 columns always fails. More than 11 fails unless allowExtraColumns is
            // set, in which case a debug line is logged and checking goes on. For example, 12
            // columns with allowExtraColumns true logs "expected 11 but was 12" and continues.
            // Exactly 11 skips both branches, though a renamed column still fails later on its
            // name.
            if (columnCount != 11) {
                if (columnCount < 11) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 11 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 11 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 11 but was " + columnCount);
                }
            }
            // Types are keyed by column name, so each field check below does not depend on column
            // position. When extra columns are allowed, they land in this map too but are never
            // looked up.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }
            // The column info is built before the per-field checks because the nullability checks
            // need the resolved indices; the name and type checks use columnTypes instead.
            final WearServiceColumnInfo columnInfo = new WearServiceColumnInfo(sharedRealm.getPath(), table);

            // When hasPrimaryKey() reports true, the table is rejected. The message names the column at getPrimaryKey() as
            // a primary key that this class does not define.
            if (table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
            }
            // Every field gets the same three checks in the fixed field order. A file with several
            // problems therefore reports only the first one met, starting from isBo.
            if (!columnTypes.containsKey("isBo")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isBo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // The key is known to be present at this point, so the comparison tests only the
            // stored type.
            if (columnTypes.get("isBo") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isBo' in existing Realm file.");
            }
            // Nullability is read through the index held in columnInfo, not through the
            // columnTypes map.
            if (table.isColumnNullable(columnInfo.isBoIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isBo' does support null values in the existing Realm file. Use corresponding boxed type for field 'isBo' or migrate using RealmObjectSchema.setNullable().");
            }
            // isBp through isXnAlarm repeat the three checks of isBo, each with its own name and
            // index.
            if (!columnTypes.containsKey("isBp")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isBp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isBp") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isBp' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isBpIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isBp' does support null values in the existing Realm file. Use corresponding boxed type for field 'isBp' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isBreathe")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isBreathe' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isBreathe") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isBreathe' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isBreatheIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isBreathe' does support null values in the existing Realm file. Use corresponding boxed type for field 'isBreathe' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isCancer")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isCancer' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isCancer") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isCancer' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isCancerIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isCancer' does support null values in the existing Realm file. Use corresponding boxed type for field 'isCancer' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isDiseasePrediction")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isDiseasePrediction' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isDiseasePrediction") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isDiseasePrediction' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isDiseasePredictionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isDiseasePrediction' does support null values in the existing Realm file. Use corresponding boxed type for field 'isDiseasePrediction' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isHealthAnalysisHistory")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isHealthAnalysisHistory' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isHealthAnalysisHistory") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isHealthAnalysisHistory' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isHealthAnalysisHistoryIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isHealthAnalysisHistory' does support null values in the existing Realm file. Use corresponding boxed type for field 'isHealthAnalysisHistory' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isBf")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isBf' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isBf") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isBf' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isBfIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isBf' does support null values in the existing Realm file. Use corresponding boxed type for field 'isBf' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isUa")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isUa' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isUa") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isUa' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isUaIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isUa' does support null values in the existing Realm file. Use corresponding boxed type for field 'isUa' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isTcpd")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isTcpd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isTcpd") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isTcpd' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isTcpdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isTcpd' does support null values in the existing Realm file. Use corresponding boxed type for field 'isTcpd' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isOrganRemind")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isOrganRemind' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isOrganRemind") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isOrganRemind' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isOrganRemindIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isOrganRemind' does support null values in the existing Realm file. Use corresponding boxed type for field 'isOrganRemind' or migrate using RealmObjectSchema.setNullable().");
            }
            // isXnAlarm is checked last. Getting past its three checks means all eleven fields
            // matched.
            if (!columnTypes.containsKey("isXnAlarm")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isXnAlarm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isXnAlarm") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isXnAlarm' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isXnAlarmIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isXnAlarm' does support null values in the existing Realm file. Use corresponding boxed type for field 'isXnAlarm' or migrate using RealmObjectSchema.setNullable().");
            }
            // Returned only after all eleven fields pass. The caller's proxies take their column
            // indices from this object.
            return columnInfo;
        } else {
            // Unlike initTable, this method does not create a missing table; it reports the
            // absence as a migration need.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'WearService' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Returns a managed WearService for object. It rejects objects from a realm on another thread,
     * returns objects already in this realm (matched by file path) unchanged, reuses an earlier
     * copy found in cache, and otherwise copies.
     */
    public static WearService copyOrUpdate(Realm realm, WearService object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies that have a realm are tested here. An unmanaged WearService passes this
        // check and the next one and goes on to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // 已属于当前 Realm 的对象直接返回
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed copies made during the same operation, so
        // the same source reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WearService) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies all eleven values from newObject through its getters. The cache
     * check is repeated because this public method can be called directly, not only through
     * copyOrUpdate.
     */
    public static WearService copy(Realm realm, WearService newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WearService) cachedRealmObject;
        }
        WearService realmObject = realm.createObjectInternal(WearService.class, false, Collections.emptyList());
        // The source is registered in the cache before any field is copied, so a re-entry for the
        // same source during copying finds the new object instead of creating a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((WearServiceRealmInterface) realmObject).realmSet$isBo(((WearServiceRealmInterface) newObject).realmGet$isBo());
        ((WearServiceRealmInterface) realmObject).realmSet$isBp(((WearServiceRealmInterface) newObject).realmGet$isBp());
        ((WearServiceRealmInterface) realmObject).realmSet$isBreathe(((WearServiceRealmInterface) newObject).realmGet$isBreathe());
        ((WearServiceRealmInterface) realmObject).realmSet$isCancer(((WearServiceRealmInterface) newObject).realmGet$isCancer());
        ((WearServiceRealmInterface) realmObject).realmSet$isDiseasePrediction(((WearServiceRealmInterface) newObject).realmGet$isDiseasePrediction());
        ((WearServiceRealmInterface) realmObject).realmSet$isHealthAnalysisHistory(((WearServiceRealmInterface) newObject).realmGet$isHealthAnalysisHistory());
        ((WearServiceRealmInterface) realmObject).realmSet$isBf(((WearServiceRealmInterface) newObject).realmGet$isBf());
        ((WearServiceRealmInterface) realmObject).realmSet$isUa(((WearServiceRealmInterface) newObject).realmGet$isUa());
        ((WearServiceRealmInterface) realmObject).realmSet$isTcpd(((WearServiceRealmInterface) newObject).realmGet$isTcpd());
        ((WearServiceRealmInterface) realmObject).realmSet$isOrganRemind(((WearServiceRealmInterface) newObject).realmGet$isOrganRemind());
        ((WearServiceRealmInterface) realmObject).realmSet$isXnAlarm(((WearServiceRealmInterface) newObject).realmGet$isXnAlarm());
        // The returned object is the managed one; newObject stays unmanaged.
        return realmObject;
    }

    /**
     * Writes object into a new row and returns the row index. An object already managed by this
     * realm, matched by path, gets its existing row index back and nothing is written. Values go
     * straight through the table's native pointer, with column info from the realm schema,
     * bypassing the proxy setters and their construction checks.
     */
    public static long insert(Realm realm, WearService object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The native pointer and column info are fetched once and reused for all eleven writes.
        long tableNativePtr = realm.getTable(WearService.class).getNativePtr();
        WearServiceColumnInfo columnInfo = (WearServiceColumnInfo) realm.schema.getColumnInfo(WearService.class);
        // Adds one empty row and yields its index. That index is cached before the values are
        // written and is returned at the end.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        // Each int from the object's getter widens to long for nativeSetLong. The final flag is
        // false for all eleven writes in this method.
        Table.nativeSetLong(tableNativePtr, columnInfo.isBoIndex, rowIndex, object.realmGet$isBo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isBpIndex, rowIndex, object.realmGet$isBp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isBreatheIndex, rowIndex, object.realmGet$isBreathe(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isCancerIndex, rowIndex, object.realmGet$isCancer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isDiseasePredictionIndex, rowIndex, object.realmGet$isDiseasePrediction(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isHealthAnalysisHistoryIndex, rowIndex, object.realmGet$isHealthAnalysisHistory(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isBfIndex, rowIndex, object.realmGet$isBf(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isUaIndex, rowIndex, object.realmGet$isUa(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isTcpdIndex, rowIndex, object.realmGet$isTcpd(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isOrganRemindIndex, rowIndex, object.realmGet$isOrganRemind(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isXnAlarmIndex, rowIndex, object.realmGet$isXnAlarm(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert over an iterator; each element is cast to WearService, so an element of
     * another model type throws ClassCastException. Objects already in cache are skipped, so a
     * source repeated in the iterator gets one row. For [a, a, b] with a and b unmanaged, two rows
     * are added and both objects are in cache afterwards.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The pointer and column info are fetched once for the whole batch rather than once per
        // object.
        long tableNativePtr = realm.getTable(WearService.class).getNativePtr();
        WearServiceColumnInfo columnInfo = (WearServiceColumnInfo) realm.schema.getColumnInfo(WearService.class);
        while (objects.hasNext()) {
            WearService object = (WearService) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already in this realm is recorded with its own row index, so later
                    // duplicates of it in the iterator hit the cache check and are skipped.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Follows the same steps as the single insert: add a row, cache its index, then
                // write the eleven columns.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.isBoIndex, rowIndex, object.realmGet$isBo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isBpIndex, rowIndex, object.realmGet$isBp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isBreatheIndex, rowIndex, object.realmGet$isBreathe(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isCancerIndex, rowIndex, object.realmGet$isCancer(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isDiseasePredictionIndex, rowIndex, object.realmGet$isDiseasePrediction(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isHealthAnalysisHistoryIndex, rowIndex, object.realmGet$isHealthAnalysisHistory(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isBfIndex, rowIndex, object.realmGet$isBf(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isUaIndex, rowIndex, object.realmGet$isUa(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isTcpdIndex, rowIndex, object.realmGet$isTcpd(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isOrganRemindIndex, rowIndex, object.realmGet$isOrganRemind(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isXnAlarmIndex, rowIndex, object.realmGet$isXnAlarm(), false);
            }
        }
    }

    /**
     * Performs the same steps as insert, with no lookup of an existing row, so an unmanaged object
     * gets a new row each time it is passed in here. Only objects already managed by this realm
     * are left as they are, and their row index is returned.
     */
    public static long insertOrUpdate(Realm realm, WearService object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long tableNativePtr = realm.getTable(WearService.class).getNativePtr();
        WearServiceColumnInfo columnInfo = (WearServiceColumnInfo) realm.schema.getColumnInfo(WearService.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.isBoIndex, rowIndex, object.realmGet$isBo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isBpIndex, rowIndex, object.realmGet$isBp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isBreatheIndex, rowIndex, object.realmGet$isBreathe(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isCancerIndex, rowIndex, object.realmGet$isCancer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isDiseasePredictionIndex, rowIndex, object.realmGet$isDiseasePrediction(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isHealthAnalysisHistoryIndex, rowIndex, object.realmGet$isHealthAnalysisHistory(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isBfIndex, rowIndex, object.realmGet$isBf(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isUaIndex, rowIndex, object.realmGet$isUa(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isTcpdIndex, rowIndex, object.realmGet$isTcpd(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isOrganRemindIndex, rowIndex, object.realmGet$isOrganRemind(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isXnAlarmIndex, rowIndex, object.realmGet$isXnAlarm(), false);
        return rowIndex;
    }

    /**
     * Batch form with the same cache and same-realm handling as the batch insert, so a repeated
     * source gets a single row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(WearService.class).getNativePtr();
        WearServiceColumnInfo columnInfo = (WearServiceColumnInfo) realm.schema.getColumnInfo(WearService.class);
        while (objects.hasNext()) {
            WearService object = (WearService) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.isBoIndex, rowIndex, object.realmGet$isBo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isBpIndex, rowIndex, object.realmGet$isBp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isBreatheIndex, rowIndex, object.realmGet$isBreathe(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isCancerIndex, rowIndex, object.realmGet$isCancer(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isDiseasePredictionIndex, rowIndex, object.realmGet$isDiseasePrediction(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isHealthAnalysisHistoryIndex, rowIndex, object.realmGet$isHealthAnalysisHistory(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isBfIndex, rowIndex, object.realmGet$isBf(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isUaIndex, rowIndex, object.realmGet$isUa(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isTcpdIndex, rowIndex, object.realmGet$isTcpd(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isOrganRemindIndex, rowIndex, object.realmGet$isOrganRemind(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isXnAlarmIndex, rowIndex, object.realmGet$isXnAlarm(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject's eleven values and tracks depth for nested copying.
     * It returns null past maxDepth or for a null input. The cache maps each source to its copy
     * and to the shallowest depth at which it was copied.
     */
    @SuppressWarnings("cast")
    public static WearService createDetachedCopy(WearService realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, currentDepth 3 with maxDepth 2 gives null, while currentDepth 2 with
        // maxDepth 2 still copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WearService standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (WearService)cachedObject.object;
            }
            // When the object is reached at a shallower depth than before, the same cached
            // instance is reused and its fields are copied again below, rather than a new instance
            // being made.
            standaloneObject = (WearService) cachedObject.object;
            // Lowering minDepth makes later visits at this depth or deeper return the cached copy
            // directly. For example, an object cached at 2 and revisited at 1 gets minDepth 1, and
            // a following visit at 2 returns early.
            cachedObject.minDepth = currentDepth;
        } else {
            // A plain WearService rather than a proxy, so the copy is not tied to any realm.
            standaloneObject = new WearService();
            // The copy is cached at the current depth before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((WearServiceRealmInterface) standaloneObject).realmSet$isBo(((WearServiceRealmInterface) realmObject).realmGet$isBo());
        ((WearServiceRealmInterface) standaloneObject).realmSet$isBp(((WearServiceRealmInterface) realmObject).realmGet$isBp());
        ((WearServiceRealmInterface) standaloneObject).realmSet$isBreathe(((WearServiceRealmInterface) realmObject).realmGet$isBreathe());
        ((WearServiceRealmInterface) standaloneObject).realmSet$isCancer(((WearServiceRealmInterface) realmObject).realmGet$isCancer());
        ((WearServiceRealmInterface) standaloneObject).realmSet$isDiseasePrediction(((WearServiceRealmInterface) realmObject).realmGet$isDiseasePrediction());
        ((WearServiceRealmInterface) standaloneObject).realmSet$isHealthAnalysisHistory(((WearServiceRealmInterface) realmObject).realmGet$isHealthAnalysisHistory());
        ((WearServiceRealmInterface) standaloneObject).realmSet$isBf(((WearServiceRealmInterface) realmObject).realmGet$isBf());
        ((WearServiceRealmInterface) standaloneObject).realmSet$isUa(((WearServiceRealmInterface) realmObject).realmGet$isUa());
        ((WearServiceRealmInterface) standaloneObject).realmSet$isTcpd(((WearServiceRealmInterface) realmObject).realmGet$isTcpd());
        ((WearServiceRealmInterface) standaloneObject).realmSet$isOrganRemind(((WearServiceRealmInterface) realmObject).realmGet$isOrganRemind());
        ((WearServiceRealmInterface) standaloneObject).realmSet$isXnAlarm(((WearServiceRealmInterface) realmObject).realmGet$isXnAlarm());
        // Values were copied as ints, so later changes to the stored row do not reach this copy.
        return standaloneObject;
    }

    /**
     * Lists all eleven fields in field order, for example "WearService =
     * [{isBo:1},{isBp:0},...,{isXnAlarm:0}]", where the dots stand for the middle entries.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because each getter below calls checkIfValid. An invalid object gets the
        // fixed text instead of a failure.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WearService = [");
        stringBuilder.append("{isBo:");
        stringBuilder.append(realmGet$isBo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBp:");
        stringBuilder.append(realmGet$isBp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBreathe:");
        stringBuilder.append(realmGet$isBreathe());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCancer:");
        stringBuilder.append(realmGet$isCancer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDiseasePrediction:");
        stringBuilder.append(realmGet$isDiseasePrediction());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHealthAnalysisHistory:");
        stringBuilder.append(realmGet$isHealthAnalysisHistory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBf:");
        stringBuilder.append(realmGet$isBf());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUa:");
        stringBuilder.append(realmGet$isUa());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTcpd:");
        stringBuilder.append(realmGet$isTcpd());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOrganRemind:");
        stringBuilder.append(realmGet$isOrganRemind());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isXnAlarm:");
        stringBuilder.append(realmGet$isXnAlarm());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity (realm path, table name and row index), not the field values. Two
     * proxies on the same row hash alike, and changing a field does not change the hash. Starting
     * from 17, each part is folded in as 31 * result + part.
     */
    @Override
    public int hashCode() {
        // Reads through proxyState, so the proxy must have had its context injected.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded to an int by XOR-ing its high and low halves. An index below
        // 2^32, such as 5, contributes 5 unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share realm path, table name and row index; stored values
     * are not compared. The getClass test means a plain WearService never equals a proxy, even
     * with the same values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WearServiceRealmProxy aWearService = (WearServiceRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aWearService.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while a single null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWearService.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the same realm and table, a different row index means a different object.
        if (proxyState.getRow$realm().getIndex() != aWearService.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
