/*
 * Maps a TotalHealth object onto one row of a Realm table whose five columns are single-object
 * links: aerobic, cancerPro, disease, sleeping and step. The instance accessors read and write
 * those links through proxyState and columnInfo, and realm$injectObjectContext fills both from
 * BaseRealm.objectContext. The static methods build or check the schema and table, create objects
 * from a JSONObject or a JsonReader, copy unmanaged graphs in, bulk-insert, and make detached
 * copies. Each recursive path passes one shared cache map to the linked classes' proxies, so an
 * object met twice in the same pass is handled once. TotalHealthColumnInfo holds the column
 * indices that every accessor uses.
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

import solrato.realm.bean.AerobicBean;
import solrato.realm.bean.CancerProBean;
import solrato.realm.bean.DiseaseBean;
import solrato.realm.bean.SleepingBean;
import solrato.realm.bean.StepBean;
import solrato.realm.bean.TotalHealth;

/**
 * Managed proxy for {@link TotalHealth}; its links are read from and written to the underlying Realm row.
 */
public class TotalHealthRealmProxy extends TotalHealth
    implements RealmObjectProxy, TotalHealthRealmProxyInterface {

    /**
     * Names of the five link fields, in the same order that createRealmObjectSchema and initTable
     * add them. getFieldNames hands out this list, and the unmodifiable wrapper stops callers from
     * altering it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("aerobic");
        fieldNames.add("cancerPro");
        fieldNames.add("disease");
        fieldNames.add("sleeping");
        fieldNames.add("step");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this proxy's table, taken from the object context in
     * realm$injectObjectContext. Every getter and setter reads its index from here, so this field
     * must be set before any of them is called.
     */
    private TotalHealthRealmProxy.TotalHealthColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction state, the accept-default flag and the excluded
     * field names for this object. It stays null until realm$injectObjectContext runs, and that
     * method uses the null as its run-once check.
     */
    private ProxyState<TotalHealth> proxyState;

    /**
     * Package-private, so instances are made from inside io.realm. The body needs proxyState to be
     * non-null by the time it runs. The setters branch on proxyState.isUnderConstruction(), so
     * marking construction finished here separates writes made while the object is built from
     * later writes.
     */
    TotalHealthRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs only once: after proxyState is set, later calls return at once. The current context is copied
     * into a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // A non-null proxyState means the context was already injected. A repeat call therefore
        // leaves the Realm, the row and the flags as they were, even if BaseRealm.objectContext
        // has changed since.
        if (this.proxyState != null) { return; }
        // Every value copied below comes from this single context object: the column info, the
        // Realm, the row, the accept-default flag and the excluded field names. The setters look
        // at the last two while the object is under construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries a TotalHealthColumnInfo. Any other ColumnInfo type
        // would fail here with a ClassCastException before proxyState is assigned.
        this.columnInfo = (TotalHealthRealmProxy.TotalHealthColumnInfo) context.getColumnInfo();
        // proxyState is assigned before its setters are called. The run-once guard above therefore
        // sees it as set even while the remaining fields are still being filled in.
        this.proxyState = new ProxyState<TotalHealth>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each of the five getters follows this pattern. It first checks that the owning Realm is
     * still usable, then reports an empty link as null, and otherwise resolves the linked row
     * index into an object of the link's class.
     */
    @Override
    @SuppressWarnings("cast")
    public AerobicBean realmGet$aerobic() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link is answered with null here, so getLink is reached only when the column
        // actually holds a row reference.
        if (proxyState.getRow$realm().isNullLink(columnInfo.aerobicIndex)) {
            return null;
        }
        // getLink gives the row index in the AerobicBean table. The Realm's get turns that class
        // and index into the returned object; false and an empty exclude list are passed for the
        // last two arguments.
        return proxyState.getRealm$realm().get(AerobicBean.class, proxyState.getRow$realm().getLink(columnInfo.aerobicIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmGet$aerobic, applied to the cancerPro column and CancerProBean.
     */
    @Override
    @SuppressWarnings("cast")
    public CancerProBean realmGet$cancerPro() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cancerProIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CancerProBean.class, proxyState.getRow$realm().getLink(columnInfo.cancerProIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmGet$aerobic, applied to the disease column and DiseaseBean.
     */
    @Override
    @SuppressWarnings("cast")
    public DiseaseBean realmGet$disease() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.diseaseIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DiseaseBean.class, proxyState.getRow$realm().getLink(columnInfo.diseaseIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmGet$aerobic, applied to the sleeping column and SleepingBean.
     */
    @Override
    @SuppressWarnings("cast")
    public SleepingBean realmGet$sleeping() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sleepingIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(SleepingBean.class, proxyState.getRow$realm().getLink(columnInfo.sleepingIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmGet$aerobic, applied to the step column and StepBean.
     */
    @Override
    @SuppressWarnings("cast")
    public StepBean realmGet$step() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.stepIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(StepBean.class, proxyState.getRow$realm().getLink(columnInfo.stepIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the aerobic link, along one of two paths. When proxyState.isUnderConstruction() holds, the write is
     * skipped if proxyState.getAcceptDefaultValue$realm() is false or "aerobic" is listed in proxyState.getExcludeFields$realm(). On that path, an unmanaged value
     * is first replaced by the result of the owning Realm's copyToRealm(value). On the other path, an
     * unmanaged value is rejected. On both paths null clears the link, and a value held by a
     * different Realm instance is rejected, since a link can only point at a row in the same
     * Realm.
     */
    @Override
    public void realmSet$aerobic(AerobicBean value) {
        // The branch is chosen by construction state, not by the argument. For example, copy sets
        // links on a freshly created row, and JSON loading sets them on the object that
        // createObjectInternal returns; whether a given call takes this branch depends on what
        // proxyState reports at that moment.
        if (proxyState.isUnderConstruction()) {
            // The string compared here must match the field name used in FIELD_NAMES and in the
            // JSON keys. If they differ, an excluded field would still be written with its
            // default.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("aerobic")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The cast requires the owning Realm to be a Realm and not another BaseRealm
                // subclass. After the copy, value refers to the managed object, which the checks
                // below then test.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.aerobicIndex);
                return;
            }
            // This runs after the copy step. At this point a non-null value is either one that was
            // passed in already managed or the result of copyToRealm, and both must still be
            // valid.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // This is an identity comparison of Realm instances, not of paths. Two separate
            // instances opened on the same file would still fail this check.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // On this path the write goes through the row's Table, using the row's own index and a
            // final true. The other path uses Row.setLink directly, with no such flag.
            row.getTable().setLink(columnInfo.aerobicIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        } else {
            // On the normal path the owning Realm is checked first. An unusable Realm therefore
            // fails before any argument is examined, including a null one.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.aerobicIndex);
                return;
            }
            // Unlike the construction path, nothing is copied here. The caller must pass an object
            // that is already managed, and then valid and in the same Realm instance.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The link stores only the target's row index. The target object itself is not kept by
            // this proxy, so a later read builds its result from that index.
            proxyState.getRow$realm().setLink(columnInfo.aerobicIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Follows the same rules as realmSet$aerobic, for the cancerPro column columnInfo.cancerProIndex.
     */
    @Override
    public void realmSet$cancerPro(CancerProBean value) {
        // The excluded-field check uses the literal "cancerPro", which must match the JSON key and
        // the FIELD_NAMES entry for this link.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("cancerPro")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cancerProIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.cancerProIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.cancerProIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.cancerProIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Follows the same rules as realmSet$aerobic, for the disease column columnInfo.diseaseIndex.
     */
    @Override
    public void realmSet$disease(DiseaseBean value) {
        // The excluded-field check uses the literal "disease", which must match the JSON key and
        // the FIELD_NAMES entry for this link.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("disease")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.diseaseIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.diseaseIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.diseaseIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.diseaseIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Follows the same rules as realmSet$aerobic, for the sleeping column columnInfo.sleepingIndex.
     */
    @Override
    public void realmSet$sleeping(SleepingBean value) {
        // The excluded-field check uses the literal "sleeping", which must match the JSON key and
        // the FIELD_NAMES entry for this link.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("sleeping")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.sleepingIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.sleepingIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.sleepingIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.sleepingIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Follows the same rules as realmSet$aerobic, for the step column columnInfo.stepIndex.
     */
    @Override
    public void realmSet$step(StepBean value) {
        // The excluded-field check uses the literal "step", which must match the JSON key and the
        // FIELD_NAMES entry for this link.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("step")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.stepIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.stepIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.stepIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.stepIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * If "TotalHealth" is already in the schema, the existing entry is returned and nothing is
     * added. Otherwise the class is created, and then each link property is added in FIELD_NAMES
     * order.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("TotalHealth")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("TotalHealth");
            // A linked class is created first when it is missing, because realmSchema.get must
            // find it to serve as the property's target on the next line.
            if (!realmSchema.contains("AerobicBean")) {
                AerobicBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // Each of the five properties is of type OBJECT and targets the schema entry of its
            // bean class. A class that is already present is reused as it stands.
            realmObjectSchema.add(new Property("aerobic", RealmFieldType.OBJECT, realmSchema.get("AerobicBean")));
            if (!realmSchema.contains("CancerProBean")) {
                CancerProBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("cancerPro", RealmFieldType.OBJECT, realmSchema.get("CancerProBean")));
            if (!realmSchema.contains("DiseaseBean")) {
                DiseaseBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("disease", RealmFieldType.OBJECT, realmSchema.get("DiseaseBean")));
            if (!realmSchema.contains("SleepingBean")) {
                SleepingBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("sleeping", RealmFieldType.OBJECT, realmSchema.get("SleepingBean")));
            if (!realmSchema.contains("StepBean")) {
                StepBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("step", RealmFieldType.OBJECT, realmSchema.get("StepBean")));
            return realmObjectSchema;
        }
        return realmSchema.get("TotalHealth");
    }

    /**
     * This mirrors createRealmObjectSchema at the table level, with tables named by "class_" plus
     * the class name. An existing table is returned untouched, so calling this twice adds no
     * columns.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_TotalHealth")) {
            Table table = sharedRealm.getTable("class_TotalHealth");
            // A target table must exist before addColumnLink refers to it, so a missing one is
            // built first through its own proxy's initTable.
            if (!sharedRealm.hasTable("class_AerobicBean")) {
                AerobicBeanRealmProxy.initTable(sharedRealm);
            }
            // Columns are added in FIELD_NAMES order. On a new table, aerobic is therefore the
            // first column and step the fifth.
            table.addColumnLink(RealmFieldType.OBJECT, "aerobic", sharedRealm.getTable("class_AerobicBean"));
            if (!sharedRealm.hasTable("class_CancerProBean")) {
                CancerProBeanRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "cancerPro", sharedRealm.getTable("class_CancerProBean"));
            if (!sharedRealm.hasTable("class_DiseaseBean")) {
                DiseaseBeanRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "disease", sharedRealm.getTable("class_DiseaseBean"));
            if (!sharedRealm.hasTable("class_SleepingBean")) {
                SleepingBeanRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "sleeping", sharedRealm.getTable("class_SleepingBean"));
            if (!sharedRealm.hasTable("class_StepBean")) {
                StepBeanRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "step", sharedRealm.getTable("class_StepBean"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_TotalHealth");
    }

    /**
     * Checks an existing table against the five link fields and throws
     * RealmMigrationNeededException at the first mismatch. On success it returns the column
     * indices the accessors need. With allowExtraColumns set, extra columns are tolerated.
     */
    public static TotalHealthRealmProxy.TotalHealthColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_TotalHealth")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TotalHealth' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_TotalHealth");
        final long columnCount = table.getColumnCount();
        // Worked cases: 5 columns passes this step. 4 columns throws whatever the flag. 6 columns
        // with allowExtraColumns true only logs, and with it false throws.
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
        // Maps each existing column name to its type, so the field checks below can look columns
        // up by name no matter where they sit.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks. Its constructor looks up each of the five names with
        // getValidColumnIndex, so a missing column may already be reported there instead of by the
        // containsKey checks below.
        final TotalHealthRealmProxy.TotalHealthColumnInfo columnInfo = new TotalHealthRealmProxy.TotalHealthColumnInfo(sharedRealm.getPath(), table);

        // TotalHealth declares no primary key, so any primary key on the stored table is treated
        // as a schema change that needs migration.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        // Each field goes through four checks in order: the column exists, its type is OBJECT, the
        // target class table exists, and the column's link target has the same schema as that
        // table.
        if (!columnTypes.containsKey("aerobic")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'aerobic' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("aerobic") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'AerobicBean' for field 'aerobic'");
        }
        if (!sharedRealm.hasTable("class_AerobicBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_AerobicBean' for field 'aerobic'");
        }
        Table aerobicTable = sharedRealm.getTable("class_AerobicBean");
        // The column's link target is found through the index in columnInfo, not through the
        // columnTypes map, and is then compared with the class table fetched above.
        if (!table.getLinkTarget(columnInfo.aerobicIndex).hasSameSchema(aerobicTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'aerobic': '" + table.getLinkTarget(columnInfo.aerobicIndex).getName() + "' expected - was '" + aerobicTable.getName() + "'");
        }
        if (!columnTypes.containsKey("cancerPro")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cancerPro' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cancerPro") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'CancerProBean' for field 'cancerPro'");
        }
        if (!sharedRealm.hasTable("class_CancerProBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_CancerProBean' for field 'cancerPro'");
        }
        Table cancerProTable = sharedRealm.getTable("class_CancerProBean");
        // Same link-target comparison as for aerobic, using columnInfo.cancerProIndex and the
        // CancerProBean table.
        if (!table.getLinkTarget(columnInfo.cancerProIndex).hasSameSchema(cancerProTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'cancerPro': '" + table.getLinkTarget(columnInfo.cancerProIndex).getName() + "' expected - was '" + cancerProTable.getName() + "'");
        }
        if (!columnTypes.containsKey("disease")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'disease' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("disease") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'DiseaseBean' for field 'disease'");
        }
        if (!sharedRealm.hasTable("class_DiseaseBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_DiseaseBean' for field 'disease'");
        }
        Table diseaseTable = sharedRealm.getTable("class_DiseaseBean");
        // Same link-target comparison as for aerobic, using columnInfo.diseaseIndex and the
        // DiseaseBean table.
        if (!table.getLinkTarget(columnInfo.diseaseIndex).hasSameSchema(diseaseTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'disease': '" + table.getLinkTarget(columnInfo.diseaseIndex).getName() + "' expected - was '" + diseaseTable.getName() + "'");
        }
        if (!columnTypes.containsKey("sleeping")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sleeping' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sleeping") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'SleepingBean' for field 'sleeping'");
        }
        if (!sharedRealm.hasTable("class_SleepingBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_SleepingBean' for field 'sleeping'");
        }
        Table sleepingTable = sharedRealm.getTable("class_SleepingBean");
        // Same link-target comparison as for aerobic, using columnInfo.sleepingIndex and the
        // SleepingBean table.
        if (!table.getLinkTarget(columnInfo.sleepingIndex).hasSameSchema(sleepingTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'sleeping': '" + table.getLinkTarget(columnInfo.sleepingIndex).getName() + "' expected - was '" + sleepingTable.getName() + "'");
        }
        if (!columnTypes.containsKey("step")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'step' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("step") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'StepBean' for field 'step'");
        }
        if (!sharedRealm.hasTable("class_StepBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_StepBean' for field 'step'");
        }
        Table stepTable = sharedRealm.getTable("class_StepBean");
        // Same link-target comparison as for aerobic, using columnInfo.stepIndex and the StepBean
        // table.
        if (!table.getLinkTarget(columnInfo.stepIndex).hasSameSchema(stepTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'step': '" + table.getLinkTarget(columnInfo.stepIndex).getName() + "' expected - was '" + stepTable.getName() + "'");
        }
        // This is reached only after all five fields pass every check, so the returned indices
        // were each confirmed against a column of type OBJECT.
        return columnInfo;
    }

    /**
     * The "class_" prefix matches the table names used in initTable and validateTable.
     */
    public static String getTableName() {
        return "class_TotalHealth";
    }

    /**
     * Returns the shared unmodifiable list, so every call yields the same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a row, then sets only the links whose keys appear in the JSON. A missing key leaves
     * that link as the new row has it. An explicit JSON null clears the link. A nested object is
     * built by the linked class's proxy with the same update flag.
     */
    @SuppressWarnings("cast")
    public static TotalHealth createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 5 is the number of link fields. A key counts as present even when its
        // value is JSON null, so for {"step": null} the list is ["step"].
        final List<String> excludeFields = new ArrayList<String>(5);
        if (json.has("aerobic")) {
            excludeFields.add("aerobic");
        }
        if (json.has("cancerPro")) {
            excludeFields.add("cancerPro");
        }
        if (json.has("disease")) {
            excludeFields.add("disease");
        }
        if (json.has("sleeping")) {
            excludeFields.add("sleeping");
        }
        if (json.has("step")) {
            excludeFields.add("step");
        }
        // The listed fields are passed along with true. The construction-path check in the setters
        // skips any field in excludeFields, which leaves those links to the explicit writes below.
        TotalHealth obj = realm.createObjectInternal(TotalHealth.class, true, excludeFields);
        if (json.has("aerobic")) {
            // isNull is tested before getJSONObject, because getJSONObject throws JSONException on
            // a null or non-object value.
            if (json.isNull("aerobic")) {
                ((TotalHealthRealmProxyInterface) obj).realmSet$aerobic(null);
            } else {
                // The nested object is created or updated first, so the link is set to an object
                // that is already in the Realm.
                AerobicBean aerobicObj = AerobicBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("aerobic"), update);
                ((TotalHealthRealmProxyInterface) obj).realmSet$aerobic(aerobicObj);
            }
        }
        if (json.has("cancerPro")) {
            if (json.isNull("cancerPro")) {
                ((TotalHealthRealmProxyInterface) obj).realmSet$cancerPro(null);
            } else {
                CancerProBean cancerProObj = CancerProBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cancerPro"), update);
                ((TotalHealthRealmProxyInterface) obj).realmSet$cancerPro(cancerProObj);
            }
        }
        if (json.has("disease")) {
            if (json.isNull("disease")) {
                ((TotalHealthRealmProxyInterface) obj).realmSet$disease(null);
            } else {
                DiseaseBean diseaseObj = DiseaseBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("disease"), update);
                ((TotalHealthRealmProxyInterface) obj).realmSet$disease(diseaseObj);
            }
        }
        if (json.has("sleeping")) {
            if (json.isNull("sleeping")) {
                ((TotalHealthRealmProxyInterface) obj).realmSet$sleeping(null);
            } else {
                SleepingBean sleepingObj = SleepingBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sleeping"), update);
                ((TotalHealthRealmProxyInterface) obj).realmSet$sleeping(sleepingObj);
            }
        }
        if (json.has("step")) {
            if (json.isNull("step")) {
                ((TotalHealthRealmProxyInterface) obj).realmSet$step(null);
            } else {
                StepBean stepObj = StepBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("step"), update);
                ((TotalHealthRealmProxyInterface) obj).realmSet$step(stepObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream. Unknown keys are skipped, and a JSON null for a known
     * key sets that link to null.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static TotalHealth createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is built unmanaged, with linked objects created as they are read, and is
        // handed to realm.copyToRealm only at the end.
        TotalHealth obj = new TotalHealth();
        // The reader must be positioned at the start of an object. After beginObject, the loop
        // consumes exactly one name and one value per pass.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("aerobic")) {
                // A JSON null has to be consumed with skipValue before moving on. Otherwise the
                // next nextName call would find a value where it expects a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TotalHealthRealmProxyInterface) obj).realmSet$aerobic(null);
                } else {
                    // The linked proxy reads the whole nested object from the same reader, which
                    // leaves the reader at the next name in this object.
                    AerobicBean aerobicObj = AerobicBeanRealmProxy.createUsingJsonStream(realm, reader);
                    ((TotalHealthRealmProxyInterface) obj).realmSet$aerobic(aerobicObj);
                }
            } else if (name.equals("cancerPro")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TotalHealthRealmProxyInterface) obj).realmSet$cancerPro(null);
                } else {
                    CancerProBean cancerProObj = CancerProBeanRealmProxy.createUsingJsonStream(realm, reader);
                    ((TotalHealthRealmProxyInterface) obj).realmSet$cancerPro(cancerProObj);
                }
            } else if (name.equals("disease")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TotalHealthRealmProxyInterface) obj).realmSet$disease(null);
                } else {
                    DiseaseBean diseaseObj = DiseaseBeanRealmProxy.createUsingJsonStream(realm, reader);
                    ((TotalHealthRealmProxyInterface) obj).realmSet$disease(diseaseObj);
                }
            } else if (name.equals("sleeping")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TotalHealthRealmProxyInterface) obj).realmSet$sleeping(null);
                } else {
                    SleepingBean sleepingObj = SleepingBeanRealmProxy.createUsingJsonStream(realm, reader);
                    ((TotalHealthRealmProxyInterface) obj).realmSet$sleeping(sleepingObj);
                }
            } else if (name.equals("step")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TotalHealthRealmProxyInterface) obj).realmSet$step(null);
                } else {
                    StepBean stepObj = StepBeanRealmProxy.createUsingJsonStream(realm, reader);
                    ((TotalHealthRealmProxyInterface) obj).realmSet$step(stepObj);
                }
            } else {
                // Values of keys other than the five link names are skipped whole, nested objects
                // included, so extra JSON fields do not stop the read.
                reader.skipValue();
            }
        }
        // This closes the object opened above. Trailing content after the object stays in the
        // reader for the caller.
        reader.endObject();
        // The unmanaged object, now carrying the links read above, is copied into the Realm, and
        // the managed copy is returned.
        return realm.copyToRealm(obj);
    }

    public static TotalHealth copyOrUpdate(Realm realm, TotalHealth object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object whose Realm differs from this one in field threadId is refused before any row is
        // created. The message reports this case as a Realm on another thread.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same getPath() value is returned as it is and
        // not copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object. A TotalHealth already copied earlier in the
        // same pass is returned as that copy instead of being copied a second time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TotalHealth) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static TotalHealth copy(Realm realm, TotalHealth newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TotalHealth) cachedRealmObject;
        } else {
            // The row is created with false and an empty exclude list, so no field is left out,
            // and every link is then set explicitly below.
            TotalHealth realmObject = realm.createObjectInternal(TotalHealth.class, false, Collections.<String>emptyList());
            // The source is recorded before any link is copied. If a linked object leads back to
            // this source, the cache lookup returns this row rather than starting the copy again
            // and recursing without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            AerobicBean aerobicObj = newObject.realmGet$aerobic();
            if (aerobicObj != null) {
                // A child already copied during this pass is linked directly. Otherwise it is
                // copied through AerobicBeanRealmProxy.copyOrUpdate with the same cache and update flag.
                AerobicBean cacheaerobic = (AerobicBean) cache.get(aerobicObj);
                // A child already copied in this pass is linked as it is. An unmanaged child
                // reused under two links therefore maps to one row.
                if (cacheaerobic != null) {
                    realmObject.realmSet$aerobic(cacheaerobic);
                } else {
                    realmObject.realmSet$aerobic(AerobicBeanRealmProxy.copyOrUpdate(realm, aerobicObj, update, cache));
                }
            } else {
                // A null link on the source is written as null, so the new row's link ends up
                // empty whatever its starting state.
                realmObject.realmSet$aerobic(null);
            }
            CancerProBean cancerProObj = newObject.realmGet$cancerPro();
            if (cancerProObj != null) {
                CancerProBean cachecancerPro = (CancerProBean) cache.get(cancerProObj);
                if (cachecancerPro != null) {
                    realmObject.realmSet$cancerPro(cachecancerPro);
                } else {
                    realmObject.realmSet$cancerPro(CancerProBeanRealmProxy.copyOrUpdate(realm, cancerProObj, update, cache));
                }
            } else {
                realmObject.realmSet$cancerPro(null);
            }
            DiseaseBean diseaseObj = newObject.realmGet$disease();
            if (diseaseObj != null) {
                DiseaseBean cachedisease = (DiseaseBean) cache.get(diseaseObj);
                if (cachedisease != null) {
                    realmObject.realmSet$disease(cachedisease);
                } else {
                    realmObject.realmSet$disease(DiseaseBeanRealmProxy.copyOrUpdate(realm, diseaseObj, update, cache));
                }
            } else {
                realmObject.realmSet$disease(null);
            }
            SleepingBean sleepingObj = newObject.realmGet$sleeping();
            if (sleepingObj != null) {
                SleepingBean cachesleeping = (SleepingBean) cache.get(sleepingObj);
                if (cachesleeping != null) {
                    realmObject.realmSet$sleeping(cachesleeping);
                } else {
                    realmObject.realmSet$sleeping(SleepingBeanRealmProxy.copyOrUpdate(realm, sleepingObj, update, cache));
                }
            } else {
                realmObject.realmSet$sleeping(null);
            }
            StepBean stepObj = newObject.realmGet$step();
            if (stepObj != null) {
                StepBean cachestep = (StepBean) cache.get(stepObj);
                if (cachestep != null) {
                    realmObject.realmSet$step(cachestep);
                } else {
                    realmObject.realmSet$step(StepBeanRealmProxy.copyOrUpdate(realm, stepObj, update, cache));
                }
            } else {
                realmObject.realmSet$step(null);
            }
            return realmObject;
        }
    }

    /**
     * Inserts one object and returns its row index. An object already managed by a Realm with the
     * same getPath() value is not inserted again; its existing row index is returned. Null links are
     * skipped, so they stay unset on the new row.
     */
    public static long insert(Realm realm, TotalHealth object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column info are fetched once per call and then
        // used for every link written below.
        Table table = realm.getTable(TotalHealth.class);
        long tableNativePtr = table.getNativePtr();
        TotalHealthRealmProxy.TotalHealthColumnInfo columnInfo = (TotalHealthRealmProxy.TotalHealthColumnInfo) realm.schema.getColumnInfo(TotalHealth.class);
        TotalHealth health = (TotalHealth) object;
        // Adds one empty row and returns its index, which is both this method's result and the
        // source row for the links below.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        // Caching the new index before the links are processed lets a nested insert that reaches
        // this object again reuse the index instead of inserting a second row.
        cache.put(object, rowIndex);

        AerobicBean aerobicObj = health.realmGet$aerobic();
        if (aerobicObj != null) {
            // A child already in the cache reuses its recorded row index. Otherwise the child's
            // own insert adds its row and returns the index.
            Long cacheaerobic = cache.get(aerobicObj);
            if (cacheaerobic == null) {
                cacheaerobic = AerobicBeanRealmProxy.insert(realm, aerobicObj, cache);
            }
            // Writes the link directly by native pointer, from this row to the child's row index,
            // with false as the last argument.
            Table.nativeSetLink(tableNativePtr, columnInfo.aerobicIndex, rowIndex, cacheaerobic, false);
        }

        CancerProBean cancerProObj = health.realmGet$cancerPro();
        if (cancerProObj != null) {
            Long cachecancerPro = cache.get(cancerProObj);
            if (cachecancerPro == null) {
                cachecancerPro = CancerProBeanRealmProxy.insert(realm, cancerProObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cancerProIndex, rowIndex, cachecancerPro, false);
        }

        DiseaseBean diseaseObj = health.realmGet$disease();
        if (diseaseObj != null) {
            Long cachedisease = cache.get(diseaseObj);
            if (cachedisease == null) {
                cachedisease = DiseaseBeanRealmProxy.insert(realm, diseaseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.diseaseIndex, rowIndex, cachedisease, false);
        }

        SleepingBean sleepingObj = health.realmGet$sleeping();
        if (sleepingObj != null) {
            Long cachesleeping = cache.get(sleepingObj);
            if (cachesleeping == null) {
                cachesleeping = SleepingBeanRealmProxy.insert(realm, sleepingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sleepingIndex, rowIndex, cachesleeping, false);
        }

        StepBean stepObj = health.realmGet$step();
        if (stepObj != null) {
            Long cachestep = cache.get(stepObj);
            if (cachestep == null) {
                cachestep = StepBeanRealmProxy.insert(realm, stepObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stepIndex, rowIndex, cachestep, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object at most once. An object already in the cache, whether added during this
     * call or by a nested one, is skipped. Objects already managed by a Realm with the same getPath()
     * value only record their existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // These lookups sit outside the loop, so a long iterator costs one table and column-info
        // fetch in total.
        Table table = realm.getTable(TotalHealth.class);
        long tableNativePtr = table.getNativePtr();
        TotalHealthRealmProxy.TotalHealthColumnInfo columnInfo = (TotalHealthRealmProxy.TotalHealthColumnInfo) realm.schema.getColumnInfo(TotalHealth.class);
        TotalHealth object = null;
        while (objects.hasNext()) {
            // The cast means the iterator must yield only TotalHealth objects. Any other
            // RealmModel fails with a ClassCastException.
            object = (TotalHealth) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The object's existing row index is recorded so that later links to it, from
                    // this batch or from nested inserts, point at that row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each new row gets its index cached before its links are resolved, for the same
                // reason as in the single insert.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);

                AerobicBean aerobicObj = ((TotalHealthRealmProxyInterface) object).realmGet$aerobic();
                if (aerobicObj != null) {
                    Long cacheaerobic = cache.get(aerobicObj);
                    if (cacheaerobic == null) {
                        cacheaerobic = AerobicBeanRealmProxy.insert(realm, aerobicObj, cache);
                    }
                    // Here the link is written through Table.setLink. The single-object insert
                    // above writes through the static native call instead.
                    table.setLink(columnInfo.aerobicIndex, rowIndex, cacheaerobic, false);
                }

                CancerProBean cancerProObj = ((TotalHealthRealmProxyInterface) object).realmGet$cancerPro();
                if (cancerProObj != null) {
                    Long cachecancerPro = cache.get(cancerProObj);
                    if (cachecancerPro == null) {
                        cachecancerPro = CancerProBeanRealmProxy.insert(realm, cancerProObj, cache);
                    }
                    table.setLink(columnInfo.cancerProIndex, rowIndex, cachecancerPro, false);
                }

                DiseaseBean diseaseObj = ((TotalHealthRealmProxyInterface) object).realmGet$disease();
                if (diseaseObj != null) {
                    Long cachedisease = cache.get(diseaseObj);
                    if (cachedisease == null) {
                        cachedisease = DiseaseBeanRealmProxy.insert(realm, diseaseObj, cache);
                    }
                    table.setLink(columnInfo.diseaseIndex, rowIndex, cachedisease, false);
                }

                SleepingBean sleepingObj = ((TotalHealthRealmProxyInterface) object).realmGet$sleeping();
                if (sleepingObj != null) {
                    Long cachesleeping = cache.get(sleepingObj);
                    if (cachesleeping == null) {
                        cachesleeping = SleepingBeanRealmProxy.insert(realm, sleepingObj, cache);
                    }
                    table.setLink(columnInfo.sleepingIndex, rowIndex, cachesleeping, false);
                }

                StepBean stepObj = ((TotalHealthRealmProxyInterface) object).realmGet$step();
                if (stepObj != null) {
                    Long cachestep = cache.get(stepObj);
                    if (cachestep == null) {
                        cachestep = StepBeanRealmProxy.insert(realm, stepObj, cache);
                    }
                    table.setLink(columnInfo.stepIndex, rowIndex, cachestep, false);
                }
            }
        }
    }

    /**
     * Works like the single insert above, but links go through the insertOrUpdate variants of the linked
     * classes. Every null link is also cleared explicitly rather than left as it is on the fresh
     * row.
     */
    public static long insertOrUpdate(Realm realm, TotalHealth object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TotalHealth.class);
        long tableNativePtr = table.getNativePtr();
        TotalHealthRealmProxy.TotalHealthColumnInfo columnInfo = (TotalHealthRealmProxy.TotalHealthColumnInfo) realm.schema.getColumnInfo(TotalHealth.class);
        TotalHealth health = (TotalHealth) object;
        // A new row is added whenever the object is not already managed at the same path. Nothing
        // in this class looks up an existing TotalHealth row to update.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);

        AerobicBean aerobicObj = health.realmGet$aerobic();
        if (aerobicObj != null) {
            Long cacheaerobic = cache.get(aerobicObj);
            if (cacheaerobic == null) {
                // The child goes through its class's insertOrUpdate. Any update behaviour
                // therefore comes from the linked class, not from this one.
                cacheaerobic = AerobicBeanRealmProxy.insertOrUpdate(realm, aerobicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.aerobicIndex, rowIndex, cacheaerobic, false);
        } else {
            // Clearing the link explicitly makes the null in the source object show up on the new
            // row.
            table.nativeNullifyLink(tableNativePtr, columnInfo.aerobicIndex, rowIndex);
        }

        CancerProBean cancerProObj = health.realmGet$cancerPro();
        if (cancerProObj != null) {
            Long cachecancerPro = cache.get(cancerProObj);
            if (cachecancerPro == null) {
                cachecancerPro = CancerProBeanRealmProxy.insertOrUpdate(realm, cancerProObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cancerProIndex, rowIndex, cachecancerPro, false);
        } else {
            table.nativeNullifyLink(tableNativePtr, columnInfo.cancerProIndex, rowIndex);
        }

        DiseaseBean diseaseObj = health.realmGet$disease();
        if (diseaseObj != null) {
            Long cachedisease = cache.get(diseaseObj);
            if (cachedisease == null) {
                cachedisease = DiseaseBeanRealmProxy.insertOrUpdate(realm, diseaseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.diseaseIndex, rowIndex, cachedisease, false);
        } else {
            table.nativeNullifyLink(tableNativePtr, columnInfo.diseaseIndex, rowIndex);
        }

        SleepingBean sleepingObj = health.realmGet$sleeping();
        if (sleepingObj != null) {
            Long cachesleeping = cache.get(sleepingObj);
            if (cachesleeping == null) {
                cachesleeping = SleepingBeanRealmProxy.insertOrUpdate(realm, sleepingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sleepingIndex, rowIndex, cachesleeping, false);
        } else {
            table.nativeNullifyLink(tableNativePtr, columnInfo.sleepingIndex, rowIndex);
        }

        StepBean stepObj = health.realmGet$step();
        if (stepObj != null) {
            Long cachestep = cache.get(stepObj);
            if (cachestep == null) {
                cachestep = StepBeanRealmProxy.insertOrUpdate(realm, stepObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stepIndex, rowIndex, cachestep, false);
        } else {
            table.nativeNullifyLink(tableNativePtr, columnInfo.stepIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Follows the same rules as insert, except that links go through the insertOrUpdate variants and null links
     * are cleared explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TotalHealth.class);
        long tableNativePtr = table.getNativePtr();
        TotalHealthRealmProxy.TotalHealthColumnInfo columnInfo = (TotalHealthRealmProxy.TotalHealthColumnInfo) realm.schema.getColumnInfo(TotalHealth.class);
        TotalHealth object = null;
        while (objects.hasNext()) {
            object = (TotalHealth) objects.next();
            // Objects already in the cache are skipped, which covers repeats within the iterator
            // and objects already reached through nested calls.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Adds a row for each object that is neither cached nor already managed at this
                // path.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);

                AerobicBean aerobicObj = ((TotalHealthRealmProxyInterface) object).realmGet$aerobic();
                if (aerobicObj != null) {
                    Long cacheaerobic = cache.get(aerobicObj);
                    if (cacheaerobic == null) {
                        cacheaerobic = AerobicBeanRealmProxy.insertOrUpdate(realm, aerobicObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.aerobicIndex, rowIndex, cacheaerobic, false);
                } else {
                    // Same explicit clearing as in the single insertOrUpdate. Unlike insert, a
                    // null link here leads to a write.
                    table.nativeNullifyLink(tableNativePtr, columnInfo.aerobicIndex, rowIndex);
                }

                CancerProBean cancerProObj = ((TotalHealthRealmProxyInterface) object).realmGet$cancerPro();
                if (cancerProObj != null) {
                    Long cachecancerPro = cache.get(cancerProObj);
                    if (cachecancerPro == null) {
                        cachecancerPro = CancerProBeanRealmProxy.insertOrUpdate(realm, cancerProObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cancerProIndex, rowIndex, cachecancerPro, false);
                } else {
                    table.nativeNullifyLink(tableNativePtr, columnInfo.cancerProIndex, rowIndex);
                }

                DiseaseBean diseaseObj = ((TotalHealthRealmProxyInterface) object).realmGet$disease();
                if (diseaseObj != null) {
                    Long cachedisease = cache.get(diseaseObj);
                    if (cachedisease == null) {
                        cachedisease = DiseaseBeanRealmProxy.insertOrUpdate(realm, diseaseObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.diseaseIndex, rowIndex, cachedisease, false);
                } else {
                    table.nativeNullifyLink(tableNativePtr, columnInfo.diseaseIndex, rowIndex);
                }

                SleepingBean sleepingObj = ((TotalHealthRealmProxyInterface) object).realmGet$sleeping();
                if (sleepingObj != null) {
                    Long cachesleeping = cache.get(sleepingObj);
                    if (cachesleeping == null) {
                        cachesleeping = SleepingBeanRealmProxy.insertOrUpdate(realm, sleepingObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sleepingIndex, rowIndex, cachesleeping, false);
                } else {
                    table.nativeNullifyLink(tableNativePtr, columnInfo.sleepingIndex, rowIndex);
                }

                StepBean stepObj = ((TotalHealthRealmProxyInterface) object).realmGet$step();
                if (stepObj != null) {
                    Long cachestep = cache.get(stepObj);
                    if (cachestep == null) {
                        cachestep = StepBeanRealmProxy.insertOrUpdate(realm, stepObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.stepIndex, rowIndex, cachestep, false);
                } else {
                    table.nativeNullifyLink(tableNativePtr, columnInfo.stepIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth. With maxDepth 1, the root is
     * copied at depth 0, its links at depth 1, and links found at depth 2 become null. A null
     * source also yields null.
     */
    public static TotalHealth createDetachedCopy(TotalHealth realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Deep copy
        TotalHealth unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        } else {
            // Check if object is already in the cache
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                // The cached copy was made at a depth no deeper than this one, so it already
                // reaches at least as far down and is returned without changes.
                if (currentDepth >= cachedObject.minDepth) {
                    return (TotalHealth)cachedObject.object;
                } else {
                    // Update the object with a lower minimum depth
                    unmanagedObject = (TotalHealth)cachedObject.object;
                    // This object was first reached deeper and is now reached closer to the root.
                    // The recorded depth is lowered, and the links below are copied again so they
                    // reach further. For example, first met at depth 2 and now at depth 1 with
                    // maxDepth 2, its children are now copied instead of left null.
                    cachedObject.minDepth = currentDepth;
                }
            } else {
                unmanagedObject = new TotalHealth();
                // The copy goes into the cache before its links are followed, so a link back to
                // this object returns this copy instead of recursing again.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            }
            // Deep copy of aerobic
            unmanagedObject.realmSet$aerobic(AerobicBeanRealmProxy.createDetachedCopy(((TotalHealthRealmProxyInterface) realmObject).realmGet$aerobic(), currentDepth + 1, maxDepth, cache));
            // Deep copy of cancerPro
            unmanagedObject.realmSet$cancerPro(CancerProBeanRealmProxy.createDetachedCopy(((TotalHealthRealmProxyInterface) realmObject).realmGet$cancerPro(), currentDepth + 1, maxDepth, cache));
            // Deep copy of disease
            unmanagedObject.realmSet$disease(DiseaseBeanRealmProxy.createDetachedCopy(((TotalHealthRealmProxyInterface) realmObject).realmGet$disease(), currentDepth + 1, maxDepth, cache));
            // Deep copy of sleeping
            unmanagedObject.realmSet$sleeping(SleepingBeanRealmProxy.createDetachedCopy(((TotalHealthRealmProxyInterface) realmObject).realmGet$sleeping(), currentDepth + 1, maxDepth, cache));
            // Deep copy of step
            unmanagedObject.realmSet$step(StepBeanRealmProxy.createDetachedCopy(((TotalHealthRealmProxyInterface) realmObject).realmGet$step(), currentDepth + 1, maxDepth, cache));
            // The returned object is unmanaged. Links past maxDepth are null in it, even where the
            // managed object has a value.
            return unmanagedObject;
        }
    }

    /**
     * Returns a short summary that names each link's class or null without reading the linked
     * objects' fields, for example "TotalHealth =
     * [{aerobic:AerobicBean},{cancerPro:null},{disease:null},{sleeping:null},{step:null}]".
     */
    @Override
    public String toString() {
        // An object that fails RealmObject.isValid gives a fixed text, and its row is not read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TotalHealth = [");
        stringBuilder.append("{aerobic:");
        stringBuilder.append(realmGet$aerobic() != null ? "AerobicBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancerPro:");
        stringBuilder.append(realmGet$cancerPro() != null ? "CancerProBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{disease:");
        stringBuilder.append(realmGet$disease() != null ? "DiseaseBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sleeping:");
        stringBuilder.append(realmGet$sleeping() != null ? "SleepingBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{step:");
        stringBuilder.append(realmGet$step() != null ? "StepBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the shared state that other proxies compare with their own Realm in the setters,
        // and that the copy and insert methods use to find this object's row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the same three values that equals compares: path, table name and
        // row index. Equal proxies therefore get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // This uses the usual 17/31 combining scheme. A null path or table name adds 0 in its
        // step.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half with its low half. Index
        // 5 stays 5, and index 2^32 becomes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same getPath() value, same table name and
     * same row index. The class check rejects unmanaged TotalHealth instances and every other
     * proxy type.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null argument is unequal before any state is read, so this proxy's Realm is not
        // touched in that case.
        if (o == null) return false;
        //noinspection SimplifiableIfStatement
        if (getClass() != o.getClass()) return false;

        TotalHealthRealmProxy aTotalHealth = (TotalHealthRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTotalHealth.proxyState.getRealm$realm().getPath();
        // The path is compared null-safely. Two null paths count as equal, and a null against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTotalHealth.proxyState.getRow$realm().getTable().getName();
        // Table names are compared in the same null-safe way, after the paths match.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, once path and table are known to match, since an index
        // alone only has meaning inside one table.
        if (proxyState.getRow$realm().getIndex() != aTotalHealth.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Column indices of the five link fields, looked up by name in the table: aerobicIndex,
     * cancerProIndex, diseaseIndex, sleepingIndex and stepIndex.
     */
    static final class TotalHealthColumnInfo extends io.realm.internal.ColumnInfo
        implements Cloneable {

        /**
         * Index of the aerobic column. It is filled in by name in the constructor or copied from
         * another instance in copyColumnInfoFrom.
         */
        public long aerobicIndex;
        /**
         * Index of the cancerPro column, filled in the same ways as aerobicIndex.
         */
        public long cancerProIndex;
        /**
         * Index of the disease column, filled in the same ways as aerobicIndex.
         */
        public long diseaseIndex;
        /**
         * Index of the sleeping column, filled in the same ways as aerobicIndex.
         */
        public long sleepingIndex;
        /**
         * Index of the step column, filled in the same ways as aerobicIndex.
         */
        public long stepIndex;

        /**
         * Each index is looked up by column name, so the result does not depend on column order. A
         * stored table with step first still gets a correct stepIndex.
         */
        TotalHealthColumnInfo(String path, Table table) {
            // The map pairs each field name with its index and is handed to setIndicesMap once all
            // five entries are in. Its initial size of 5 matches the field count.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.aerobicIndex = getValidColumnIndex(path, table, "TotalHealth", "aerobic");
            indicesMap.put("aerobic", this.aerobicIndex);

            this.cancerProIndex = getValidColumnIndex(path, table, "TotalHealth", "cancerPro");
            indicesMap.put("cancerPro", this.cancerProIndex);

            this.diseaseIndex = getValidColumnIndex(path, table, "TotalHealth", "disease");
            indicesMap.put("disease", this.diseaseIndex);

            this.sleepingIndex = getValidColumnIndex(path, table, "TotalHealth", "sleeping");
            indicesMap.put("sleeping", this.sleepingIndex);

            this.stepIndex = getValidColumnIndex(path, table, "TotalHealth", "step");
            indicesMap.put("step", this.stepIndex);

            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(io.realm.internal.ColumnInfo other) {
            // The cast requires other to be a TotalHealthColumnInfo. Any other ColumnInfo subclass
            // throws ClassCastException before anything is copied.
            final TotalHealthRealmProxy.TotalHealthColumnInfo otherInfo = (TotalHealthRealmProxy.TotalHealthColumnInfo) other;
            this.aerobicIndex = otherInfo.aerobicIndex;
            this.cancerProIndex = otherInfo.cancerProIndex;
            this.diseaseIndex = otherInfo.diseaseIndex;
            this.sleepingIndex = otherInfo.sleepingIndex;
            this.stepIndex = otherInfo.stepIndex;

            // The other instance's map is passed to setIndicesMap, so the name-to-index view
            // matches the five fields just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final TotalHealthRealmProxy.TotalHealthColumnInfo clone() {
            // The cast relies on super.clone() returning an object of this runtime class. The five
            // index fields are plain longs, so the clone carries their values.
            return (TotalHealthRealmProxy.TotalHealthColumnInfo) super.clone();
        }

    }
}
