/*
 * Maps the HealthData model onto a Realm table named class_HealthData with 18 columns: seven
 * single-object links, eight nullable strings and three non-nullable ints. Each proxy instance
 * reads and writes its own row through the column indexes held in HealthDataColumnInfo, and those
 * indexes, the Realm and the row must be injected by realm$injectObjectContext before any accessor
 * runs. Static helpers cover the rest of the lifecycle: createRealmObjectSchema and initTable
 * define the schema, validateTable checks an existing file against it, the JSON readers build
 * managed objects, the copy and insert routines turn unmanaged graphs into rows, and
 * createDetachedCopy turns rows back into plain objects. Each link field is handed to the target
 * type's own proxy, and the cache maps passed between these helpers make an object that is reached
 * twice, or through a cycle, map to one row or copy.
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

import solrato.realm.bean.HealthData;
import solrato.realm.bean.HealthVo;
import solrato.realm.bean.OrganState;
import solrato.realm.bean.OrgansList;
import solrato.realm.bean.TotalHealth;
import solrato.realm.bean.UrgentReminderVoBean;
import solrato.realm.bean.VisceralGeneral;
import solrato.realm.bean.WearService;

public class HealthDataRealmProxy extends HealthData
        implements RealmObjectProxy, HealthDataRealmProxyInterface {

    /**
     * Caches the column index of each of the 18 HealthData fields for one open table, so accessors
     * can read a column by number instead of looking its name up on every call. The indexes are
     * only valid for the table they were read from; copyColumnInfoFrom and clone let the Realm
     * reuse or refresh a set without reading the table again.
     */
    static final class HealthDataColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Each index field holds the position of the column of the same name in the
         * class_HealthData table; every realmGet$ and realmSet$ method reads exactly one of these,
         * so a wrong value here makes that accessor touch another column.
         */
        public long healthVoIndex;
        public long allTheInternalOrgansIndex;
        public long organsListIndex;
        public long visceralGeneralIndex;
        public long urgentReminderVoIndex;
        public long totalHealthIndex;
        public long chineseMedicineIndex;
        public long signIndex;
        public long doctorRedDotIndex;
        public long isSignAgreementIndex;
        public long reportDemoIndex;
        public long temperatureDescribeIndex;
        public long aboutSleepIndex;
        public long defaultAgreementFileIndex;
        public long alreadyAgreementFileIndex;
        public long moxibustionUrlIndex;
        public long expressEditionIndex;
        public long wearServiceIndex;

        /**
         * Looks up every field's column by name in the given table, stores it in the matching
         * index field, and records the same name-to-index pairs in a map. The path argument is
         * passed along with each lookup so any error it raises can name the Realm file.
         */
        HealthDataColumnInfo(String path, Table table) {
            // The initial capacity of 18 matches the number of fields put below, one entry per
            // column.
            Map<String, Long> indicesMap = new HashMap<String, Long>(18);
            this.healthVoIndex = getValidColumnIndex(path, table, "HealthData", "healthVo");
            indicesMap.put("healthVo", this.healthVoIndex);
            this.allTheInternalOrgansIndex = getValidColumnIndex(path, table, "HealthData", "allTheInternalOrgans");
            indicesMap.put("allTheInternalOrgans", this.allTheInternalOrgansIndex);
            this.organsListIndex = getValidColumnIndex(path, table, "HealthData", "organsList");
            indicesMap.put("organsList", this.organsListIndex);
            this.visceralGeneralIndex = getValidColumnIndex(path, table, "HealthData", "visceralGeneral");
            indicesMap.put("visceralGeneral", this.visceralGeneralIndex);
            this.urgentReminderVoIndex = getValidColumnIndex(path, table, "HealthData", "urgentReminderVo");
            indicesMap.put("urgentReminderVo", this.urgentReminderVoIndex);
            this.totalHealthIndex = getValidColumnIndex(path, table, "HealthData", "totalHealth");
            indicesMap.put("totalHealth", this.totalHealthIndex);
            this.chineseMedicineIndex = getValidColumnIndex(path, table, "HealthData", "chineseMedicine");
            indicesMap.put("chineseMedicine", this.chineseMedicineIndex);
            this.signIndex = getValidColumnIndex(path, table, "HealthData", "sign");
            indicesMap.put("sign", this.signIndex);
            this.doctorRedDotIndex = getValidColumnIndex(path, table, "HealthData", "doctorRedDot");
            indicesMap.put("doctorRedDot", this.doctorRedDotIndex);
            this.isSignAgreementIndex = getValidColumnIndex(path, table, "HealthData", "isSignAgreement");
            indicesMap.put("isSignAgreement", this.isSignAgreementIndex);
            this.reportDemoIndex = getValidColumnIndex(path, table, "HealthData", "reportDemo");
            indicesMap.put("reportDemo", this.reportDemoIndex);
            this.temperatureDescribeIndex = getValidColumnIndex(path, table, "HealthData", "temperatureDescribe");
            indicesMap.put("temperatureDescribe", this.temperatureDescribeIndex);
            this.aboutSleepIndex = getValidColumnIndex(path, table, "HealthData", "aboutSleep");
            indicesMap.put("aboutSleep", this.aboutSleepIndex);
            this.defaultAgreementFileIndex = getValidColumnIndex(path, table, "HealthData", "defaultAgreementFile");
            indicesMap.put("defaultAgreementFile", this.defaultAgreementFileIndex);
            this.alreadyAgreementFileIndex = getValidColumnIndex(path, table, "HealthData", "alreadyAgreementFile");
            indicesMap.put("alreadyAgreementFile", this.alreadyAgreementFileIndex);
            this.moxibustionUrlIndex = getValidColumnIndex(path, table, "HealthData", "moxibustionUrl");
            indicesMap.put("moxibustionUrl", this.moxibustionUrlIndex);
            this.expressEditionIndex = getValidColumnIndex(path, table, "HealthData", "expressEdition");
            indicesMap.put("expressEdition", this.expressEditionIndex);
            this.wearServiceIndex = getValidColumnIndex(path, table, "HealthData", "wearService");
            indicesMap.put("wearService", this.wearServiceIndex);

            // Hands the name-to-index map to the base class, which keeps it alongside the typed
            // fields; both views must agree, which is why each index is stored in a field and put
            // in the map on consecutive lines.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final HealthDataColumnInfo otherInfo = (HealthDataColumnInfo) other;
            this.healthVoIndex = otherInfo.healthVoIndex;
            this.allTheInternalOrgansIndex = otherInfo.allTheInternalOrgansIndex;
            this.organsListIndex = otherInfo.organsListIndex;
            this.visceralGeneralIndex = otherInfo.visceralGeneralIndex;
            this.urgentReminderVoIndex = otherInfo.urgentReminderVoIndex;
            this.totalHealthIndex = otherInfo.totalHealthIndex;
            this.chineseMedicineIndex = otherInfo.chineseMedicineIndex;
            this.signIndex = otherInfo.signIndex;
            this.doctorRedDotIndex = otherInfo.doctorRedDotIndex;
            this.isSignAgreementIndex = otherInfo.isSignAgreementIndex;
            this.reportDemoIndex = otherInfo.reportDemoIndex;
            this.temperatureDescribeIndex = otherInfo.temperatureDescribeIndex;
            this.aboutSleepIndex = otherInfo.aboutSleepIndex;
            this.defaultAgreementFileIndex = otherInfo.defaultAgreementFileIndex;
            this.alreadyAgreementFileIndex = otherInfo.alreadyAgreementFileIndex;
            this.moxibustionUrlIndex = otherInfo.moxibustionUrlIndex;
            this.expressEditionIndex = otherInfo.expressEditionIndex;
            this.wearServiceIndex = otherInfo.wearServiceIndex;

            // The map is taken from the other instance as it is rather than rebuilt, so after this
            // call both instances report the same entries.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final HealthDataColumnInfo clone() {
            return (HealthDataColumnInfo) super.clone();
        }

    }
    /**
     * Column indexes for this proxy's table, set once by realm$injectObjectContext and read by
     * every accessor; while it is still null any accessor call would fail.
     */
    private HealthDataColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction-time flags for this instance;
     * realm$injectObjectContext creates it, and it must exist before the constructor body runs.
     */
    private ProxyState<HealthData> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("healthVo");
        fieldNames.add("allTheInternalOrgans");
        fieldNames.add("organsList");
        fieldNames.add("visceralGeneral");
        fieldNames.add("urgentReminderVo");
        fieldNames.add("totalHealth");
        fieldNames.add("chineseMedicine");
        fieldNames.add("sign");
        fieldNames.add("doctorRedDot");
        fieldNames.add("isSignAgreement");
        fieldNames.add("reportDemo");
        fieldNames.add("temperatureDescribe");
        fieldNames.add("aboutSleep");
        fieldNames.add("defaultAgreementFile");
        fieldNames.add("alreadyAgreementFile");
        fieldNames.add("moxibustionUrl");
        fieldNames.add("expressEdition");
        fieldNames.add("wearService");
        // Wrapping the list as unmodifiable lets getFieldNames hand out the one shared list
        // without callers being able to change it.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so only code in io.realm creates proxies directly. It marks construction as
     * finished, which switches every realmSet$ method from its construction branch to its normal
     * checked branch; proxyState must already have been set through realm$injectObjectContext by
     * the time this line runs, since the constructor does not create it.
     */
    HealthDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info is cast to this class's own type; it has to be the HealthData
        // entry, otherwise every index read below would refer to another table's layout.
        this.columnInfo = (HealthDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HealthData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values are only consulted while the proxy is under construction: the
        // default-value flag decides whether setters called then write at all, and the exclusion
        // list names the link fields that those setters must leave alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public HealthVo realmGet$healthVo() {
        // checkIfValid runs before the row is touched, so a read through a Realm that fails this
        // check throws instead of returning data.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.healthVoIndex)) {
            return null;
        }
        // Builds the HealthVo object for the linked row index through the Realm's get method; each
        // call produces a new object over the same target row rather than reusing one held by this
        // proxy.
        return (HealthVo) proxyState.getRealm$realm().get(HealthVo.class, proxyState.getRow$realm().getLink(columnInfo.healthVoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$healthVo(HealthVo value) {
        // isUnderConstruction stays true until the constructor calls setConstructionFinished, so
        // this branch sees only the assignments made while the object is being built.
        if (proxyState.isUnderConstruction()) {
            // When the context did not ask for default values, a field initializer's value is
            // dropped here and the column keeps what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            // createOrUpdateUsingJsonObject puts each link present in its JSON into this list, so
            // a default set by the model is not written, and not copied into the Realm, just
            // before the JSON value replaces it.
            if (proxyState.getExcludeFields$realm().contains("healthVo")) {
                return;
            }
            // A default value is normally a plain unmanaged object, so it is copied into the Realm
            // first and the copy, which has a row, is what gets linked; an object that is already
            // managed is used as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.healthVoIndex);
            } else {
                // This check can still fail if the value was already managed but its row was
                // deleted or its Realm closed, because the copy above only happens for unmanaged
                // values.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // The comparison is by reference on the Realm instance, so a managed object from
                // another instance fails here even if that instance opened the same file.
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link is written through the table with this row's index and the target's row
                // index; the trailing true is passed on every construction-time write in this
                // class, whereas the insert helpers pass false.
                row.getTable().setLink(columnInfo.healthVoIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        // From here on the proxy is fully constructed, so the Realm must pass its validity check
        // before the row is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.healthVoIndex);
            return;
        }
        // Unlike the construction branch, an unmanaged value is rejected here rather than copied;
        // a caller holding a plain HealthVo must first copy it to the Realm and pass the returned
        // managed object.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the target's row index is stored, so the link follows that row, not the Java object
        // passed in; later changes to the row are seen through the link.
        proxyState.getRow$realm().setLink(columnInfo.healthVoIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    @Override
    public OrganState realmGet$allTheInternalOrgans() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.allTheInternalOrgansIndex)) {
            return null;
        }
        return (OrganState) proxyState.getRealm$realm().get(OrganState.class, proxyState.getRow$realm().getLink(columnInfo.allTheInternalOrgansIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$allTheInternalOrgans(OrganState value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            // The exclusion list is matched by the field name string, so this literal must stay
            // equal to the name used in FIELD_NAMES and in the JSON reader.
            if (proxyState.getExcludeFields$realm().contains("allTheInternalOrgans")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm on the default OrganState also copies whatever objects that value
                // links to, so a default with nested children adds rows to several tables.
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.allTheInternalOrgansIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.allTheInternalOrgansIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.allTheInternalOrgansIndex);
            return;
        }
        // Both checks run before any write, so an invalid argument leaves the previous link in
        // place.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.allTheInternalOrgansIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    @Override
    public OrgansList realmGet$organsList() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.organsListIndex)) {
            return null;
        }
        return (OrgansList) proxyState.getRealm$realm().get(OrgansList.class, proxyState.getRow$realm().getLink(columnInfo.organsListIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$organsList(OrgansList value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            if (proxyState.getExcludeFields$realm().contains("organsList")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            // During construction a null default clears the link rather than being skipped, so a
            // model that initialises this field to null leaves the column without a target.
            if (value == null) {
                row.nullifyLink(columnInfo.organsListIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.organsListIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.organsListIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.organsListIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    @Override
    public VisceralGeneral realmGet$visceralGeneral() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.visceralGeneralIndex)) {
            return null;
        }
        return (VisceralGeneral) proxyState.getRealm$realm().get(VisceralGeneral.class, proxyState.getRow$realm().getLink(columnInfo.visceralGeneralIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$visceralGeneral(VisceralGeneral value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            if (proxyState.getExcludeFields$realm().contains("visceralGeneral")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The Realm cast to Realm above is used here; the copy is made in the Realm that
                // owns this proxy, which is why the ownership check below succeeds for a freshly
                // copied default.
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.visceralGeneralIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.visceralGeneralIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.visceralGeneralIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.visceralGeneralIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    @Override
    public UrgentReminderVoBean realmGet$urgentReminderVo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.urgentReminderVoIndex)) {
            return null;
        }
        return (UrgentReminderVoBean) proxyState.getRealm$realm().get(UrgentReminderVoBean.class, proxyState.getRow$realm().getLink(columnInfo.urgentReminderVoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$urgentReminderVo(UrgentReminderVoBean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            if (proxyState.getExcludeFields$realm().contains("urgentReminderVo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.urgentReminderVoIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.urgentReminderVoIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.urgentReminderVoIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.urgentReminderVoIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    @Override
    public TotalHealth realmGet$totalHealth() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.totalHealthIndex)) {
            return null;
        }
        return (TotalHealth) proxyState.getRealm$realm().get(TotalHealth.class, proxyState.getRow$realm().getLink(columnInfo.totalHealthIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$totalHealth(TotalHealth value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            if (proxyState.getExcludeFields$realm().contains("totalHealth")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.totalHealthIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.totalHealthIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.totalHealthIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.totalHealthIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$chineseMedicine() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chineseMedicineIndex);
    }

    @Override
    public void realmSet$chineseMedicine(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is written as the column's null value rather than as an empty string, so
            // readers later get null back, matching the nullable column made in initTable.
            if (value == null) {
                row.getTable().setNull(columnInfo.chineseMedicineIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.chineseMedicineIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction a null is written with setNull on the row; any non-null string,
        // including an empty one, goes through setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chineseMedicineIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.chineseMedicineIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$sign() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.signIndex);
    }

    @Override
    public void realmSet$sign(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.signIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.signIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$doctorRedDot() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.doctorRedDotIndex);
    }

    @Override
    public void realmSet$doctorRedDot(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the model's initial value for this field is written only when
            // defaults are accepted; there is no exclusion check for plain value fields.
            row.getTable().setLong(columnInfo.doctorRedDotIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.doctorRedDotIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$isSignAgreement() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isSignAgreementIndex);
    }

    @Override
    public void realmSet$isSignAgreement(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isSignAgreementIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isSignAgreementIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$reportDemo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reportDemoIndex);
    }

    @Override
    public void realmSet$reportDemo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reportDemoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.reportDemoIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reportDemoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reportDemoIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$temperatureDescribe() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.temperatureDescribeIndex);
    }

    @Override
    public void realmSet$temperatureDescribe(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.temperatureDescribeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.temperatureDescribeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.temperatureDescribeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.temperatureDescribeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$aboutSleep() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aboutSleepIndex);
    }

    @Override
    public void realmSet$aboutSleep(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aboutSleepIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.aboutSleepIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aboutSleepIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.aboutSleepIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$defaultAgreementFile() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.defaultAgreementFileIndex);
    }

    @Override
    public void realmSet$defaultAgreementFile(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.defaultAgreementFileIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.defaultAgreementFileIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.defaultAgreementFileIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.defaultAgreementFileIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$alreadyAgreementFile() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.alreadyAgreementFileIndex);
    }

    @Override
    public void realmSet$alreadyAgreementFile(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alreadyAgreementFileIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.alreadyAgreementFileIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alreadyAgreementFileIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.alreadyAgreementFileIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$moxibustionUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.moxibustionUrlIndex);
    }

    @Override
    public void realmSet$moxibustionUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.moxibustionUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.moxibustionUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.moxibustionUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.moxibustionUrlIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$expressEdition() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.expressEditionIndex);
    }

    @Override
    public void realmSet$expressEdition(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expressEditionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expressEditionIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public WearService realmGet$wearService() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.wearServiceIndex)) {
            return null;
        }
        return (WearService) proxyState.getRealm$realm().get(WearService.class, proxyState.getRow$realm().getLink(columnInfo.wearServiceIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$wearService(WearService value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            if (proxyState.getExcludeFields$realm().contains("wearService")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.wearServiceIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.wearServiceIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.wearServiceIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.wearServiceIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Adds the HealthData class to a RealmSchema, creating each linked class's schema first when
     * it is missing, because an OBJECT property has to be given the target's schema object. If
     * HealthData is already present the existing schema is returned and nothing is added, so
     * calling this twice is harmless.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("HealthData")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("HealthData");
            // The check-then-create before each link keeps a class from being created twice when
            // several models link to it.
            if (!realmSchema.contains("HealthVo")) {
                HealthVoRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // realmSchema.get is called only after the creation step above, so the property always
            // receives the target's schema rather than a missing one.
            realmObjectSchema.add(new Property("healthVo", RealmFieldType.OBJECT, realmSchema.get("HealthVo")));
            if (!realmSchema.contains("OrganState")) {
                OrganStateRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("allTheInternalOrgans", RealmFieldType.OBJECT, realmSchema.get("OrganState")));
            if (!realmSchema.contains("OrgansList")) {
                OrgansListRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("organsList", RealmFieldType.OBJECT, realmSchema.get("OrgansList")));
            if (!realmSchema.contains("VisceralGeneral")) {
                VisceralGeneralRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("visceralGeneral", RealmFieldType.OBJECT, realmSchema.get("VisceralGeneral")));
            if (!realmSchema.contains("UrgentReminderVoBean")) {
                UrgentReminderVoBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("urgentReminderVo", RealmFieldType.OBJECT, realmSchema.get("UrgentReminderVoBean")));
            if (!realmSchema.contains("TotalHealth")) {
                TotalHealthRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("totalHealth", RealmFieldType.OBJECT, realmSchema.get("TotalHealth")));
            // The last flag of this Property form is false for every string field and true for the
            // three int fields, matching initTable, where strings are made nullable and ints are
            // not.
            realmObjectSchema.add(new Property("chineseMedicine", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("sign", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("doctorRedDot", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("isSignAgreement", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("reportDemo", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("temperatureDescribe", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("aboutSleep", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("defaultAgreementFile", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("alreadyAgreementFile", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("moxibustionUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("expressEdition", RealmFieldType.INTEGER, false, false, true));
            if (!realmSchema.contains("WearService")) {
                WearServiceRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("wearService", RealmFieldType.OBJECT, realmSchema.get("WearService")));
            // Returns the newly built schema; the branch below returns the one that was already
            // there, so callers get a schema either way.
            return realmObjectSchema;
        }
        return realmSchema.get("HealthData");
    }

    /**
     * Creates the class_HealthData table and its columns in the open file if the table does not
     * exist, creating each link target's table first; otherwise it returns the existing table
     * without checking its columns, which is left to validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        // The table name is the class name with a class_ prefix, the same form getTableName
        // returns and every link target below uses.
        if (!sharedRealm.hasTable("class_HealthData")) {
            Table table = sharedRealm.getTable("class_HealthData");
            // A link column needs its target table to exist when it is added, so each missing
            // target table is created by its own proxy just before the column that points to it.
            if (!sharedRealm.hasTable("class_HealthVo")) {
                HealthVoRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "healthVo", sharedRealm.getTable("class_HealthVo"));
            if (!sharedRealm.hasTable("class_OrganState")) {
                OrganStateRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "allTheInternalOrgans", sharedRealm.getTable("class_OrganState"));
            if (!sharedRealm.hasTable("class_OrgansList")) {
                OrgansListRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "organsList", sharedRealm.getTable("class_OrgansList"));
            if (!sharedRealm.hasTable("class_VisceralGeneral")) {
                VisceralGeneralRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "visceralGeneral", sharedRealm.getTable("class_VisceralGeneral"));
            if (!sharedRealm.hasTable("class_UrgentReminderVoBean")) {
                UrgentReminderVoBeanRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "urgentReminderVo", sharedRealm.getTable("class_UrgentReminderVoBean"));
            if (!sharedRealm.hasTable("class_TotalHealth")) {
                TotalHealthRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "totalHealth", sharedRealm.getTable("class_TotalHealth"));
            // The third argument is the nullable flag: true for every string column and false for
            // the int columns, which is what validateTable later insists on.
            table.addColumn(RealmFieldType.STRING, "chineseMedicine", true);
            table.addColumn(RealmFieldType.STRING, "sign", true);
            // Ints are stored in INTEGER columns, which hold 64-bit values; the int accessors
            // narrow them on read and widen them on write.
            table.addColumn(RealmFieldType.INTEGER, "doctorRedDot", false);
            table.addColumn(RealmFieldType.INTEGER, "isSignAgreement", false);
            table.addColumn(RealmFieldType.STRING, "reportDemo", true);
            table.addColumn(RealmFieldType.STRING, "temperatureDescribe", true);
            table.addColumn(RealmFieldType.STRING, "aboutSleep", true);
            table.addColumn(RealmFieldType.STRING, "defaultAgreementFile", true);
            table.addColumn(RealmFieldType.STRING, "alreadyAgreementFile", true);
            table.addColumn(RealmFieldType.STRING, "moxibustionUrl", true);
            table.addColumn(RealmFieldType.INTEGER, "expressEdition", false);
            if (!sharedRealm.hasTable("class_WearService")) {
                WearServiceRealmProxy.initTable(sharedRealm);
            }
            // wearService is added last, after the value columns, giving the column order that
            // FIELD_NAMES lists.
            table.addColumnLink(RealmFieldType.OBJECT, "wearService", sharedRealm.getTable("class_WearService"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_HealthData");
    }

    /**
     * Checks that the class_HealthData table in an existing file matches this model and returns
     * the column indexes to use with it; any mismatch throws RealmMigrationNeededException
     * carrying the file path. Checks run in a fixed order and stop at the first failure, so only
     * one problem is reported per call.
     */
    public static HealthDataColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table is reported first, before any column is looked at.
        if (!sharedRealm.hasTable("class_HealthData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'HealthData' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_HealthData");
        final long columnCount = table.getColumnCount();
        // Exactly 18 columns passes straight through. Fewer always throws, for example 17. More is
        // allowed only when allowExtraColumns is true: with 19 columns and the flag set, a debug
        // line is logged and checking goes on; with the flag clear it throws.
        if (columnCount != 18) {
            if (columnCount < 18) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 18 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 18 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 18 but was " + columnCount);
            }
        }
        // Column names are mapped to their types once, so each field check below is a map lookup;
        // this map covers every column, including any extra ones let through above.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The index cache is built before the field checks because the link and nullability checks
        // below need actual column indexes, not just names.
        final HealthDataColumnInfo columnInfo = new HealthDataColumnInfo(sharedRealm.getPath(), table);

        // The model declares no primary key, so a table that has one is rejected and the message
        // names the key column.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field goes through the same sequence: the column must exist, then have the expected
        // type, and for link columns the target class table must exist and match.
        if (!columnTypes.containsKey("healthVo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'healthVo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A column with the right name but a different type, for example STRING where a link is
        // expected, is rejected here rather than being read with the wrong accessor later.
        if (columnTypes.get("healthVo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'HealthVo' for field 'healthVo'");
        }
        // The target table is checked separately from the column, because a link column can remain
        // in the file after its target class table has gone.
        if (!sharedRealm.hasTable("class_HealthVo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_HealthVo' for field 'healthVo'");
        }
        Table table_2 = sharedRealm.getTable("class_HealthVo");
        // hasSameSchema compares the table the link column points to with the class_HealthVo
        // table, so a link that points to some other class is refused.
        if (!table.getLinkTarget(columnInfo.healthVoIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'healthVo': '" + table.getLinkTarget(columnInfo.healthVoIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("allTheInternalOrgans")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'allTheInternalOrgans' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("allTheInternalOrgans") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'OrganState' for field 'allTheInternalOrgans'");
        }
        if (!sharedRealm.hasTable("class_OrganState")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_OrganState' for field 'allTheInternalOrgans'");
        }
        Table table_3 = sharedRealm.getTable("class_OrganState");
        if (!table.getLinkTarget(columnInfo.allTheInternalOrgansIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'allTheInternalOrgans': '" + table.getLinkTarget(columnInfo.allTheInternalOrgansIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("organsList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'organsList' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("organsList") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'OrgansList' for field 'organsList'");
        }
        if (!sharedRealm.hasTable("class_OrgansList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_OrgansList' for field 'organsList'");
        }
        Table table_4 = sharedRealm.getTable("class_OrgansList");
        if (!table.getLinkTarget(columnInfo.organsListIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'organsList': '" + table.getLinkTarget(columnInfo.organsListIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("visceralGeneral")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'visceralGeneral' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("visceralGeneral") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'VisceralGeneral' for field 'visceralGeneral'");
        }
        if (!sharedRealm.hasTable("class_VisceralGeneral")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_VisceralGeneral' for field 'visceralGeneral'");
        }
        Table table_5 = sharedRealm.getTable("class_VisceralGeneral");
        if (!table.getLinkTarget(columnInfo.visceralGeneralIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'visceralGeneral': '" + table.getLinkTarget(columnInfo.visceralGeneralIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }
        if (!columnTypes.containsKey("urgentReminderVo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'urgentReminderVo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("urgentReminderVo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'UrgentReminderVoBean' for field 'urgentReminderVo'");
        }
        if (!sharedRealm.hasTable("class_UrgentReminderVoBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_UrgentReminderVoBean' for field 'urgentReminderVo'");
        }
        Table table_6 = sharedRealm.getTable("class_UrgentReminderVoBean");
        if (!table.getLinkTarget(columnInfo.urgentReminderVoIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'urgentReminderVo': '" + table.getLinkTarget(columnInfo.urgentReminderVoIndex).getName() + "' expected - was '" + table_6.getName() + "'");
        }
        if (!columnTypes.containsKey("totalHealth")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'totalHealth' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalHealth") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'TotalHealth' for field 'totalHealth'");
        }
        if (!sharedRealm.hasTable("class_TotalHealth")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_TotalHealth' for field 'totalHealth'");
        }
        Table table_7 = sharedRealm.getTable("class_TotalHealth");
        if (!table.getLinkTarget(columnInfo.totalHealthIndex).hasSameSchema(table_7)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'totalHealth': '" + table.getLinkTarget(columnInfo.totalHealthIndex).getName() + "' expected - was '" + table_7.getName() + "'");
        }
        if (!columnTypes.containsKey("chineseMedicine")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'chineseMedicine' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // String fields must be STRING columns; any other type fails here before nullability is
        // checked.
        if (columnTypes.get("chineseMedicine") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'chineseMedicine' in existing Realm file.");
        }
        // String columns must be nullable: the model's String fields can hold null, and a
        // non-nullable column would reject the setNull writes the setters make.
        if (!table.isColumnNullable(columnInfo.chineseMedicineIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'chineseMedicine' is required. Either set @Required to field 'chineseMedicine' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sign")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sign") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sign' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.signIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sign' is required. Either set @Required to field 'sign' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("doctorRedDot")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'doctorRedDot' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("doctorRedDot") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'doctorRedDot' in existing Realm file.");
        }
        // The reverse rule for ints: a nullable INTEGER column is refused, since a primitive int
        // field has no way to represent a stored null.
        if (table.isColumnNullable(columnInfo.doctorRedDotIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'doctorRedDot' does support null values in the existing Realm file. Use corresponding boxed type for field 'doctorRedDot' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isSignAgreement")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isSignAgreement' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isSignAgreement") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isSignAgreement' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isSignAgreementIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isSignAgreement' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSignAgreement' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("reportDemo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'reportDemo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reportDemo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'reportDemo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.reportDemoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'reportDemo' is required. Either set @Required to field 'reportDemo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("temperatureDescribe")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'temperatureDescribe' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("temperatureDescribe") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'temperatureDescribe' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.temperatureDescribeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'temperatureDescribe' is required. Either set @Required to field 'temperatureDescribe' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("aboutSleep")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'aboutSleep' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("aboutSleep") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'aboutSleep' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.aboutSleepIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'aboutSleep' is required. Either set @Required to field 'aboutSleep' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("defaultAgreementFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'defaultAgreementFile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("defaultAgreementFile") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'defaultAgreementFile' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.defaultAgreementFileIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'defaultAgreementFile' is required. Either set @Required to field 'defaultAgreementFile' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("alreadyAgreementFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'alreadyAgreementFile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("alreadyAgreementFile") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'alreadyAgreementFile' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.alreadyAgreementFileIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'alreadyAgreementFile' is required. Either set @Required to field 'alreadyAgreementFile' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("moxibustionUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'moxibustionUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("moxibustionUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'moxibustionUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.moxibustionUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'moxibustionUrl' is required. Either set @Required to field 'moxibustionUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("expressEdition")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'expressEdition' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("expressEdition") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'expressEdition' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.expressEditionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'expressEdition' does support null values in the existing Realm file. Use corresponding boxed type for field 'expressEdition' or migrate using RealmObjectSchema.setNullable().");
        }
        // wearService is checked last, in the same order as its column was added, with the same
        // four-step link check.
        if (!columnTypes.containsKey("wearService")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'wearService' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("wearService") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'WearService' for field 'wearService'");
        }
        if (!sharedRealm.hasTable("class_WearService")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_WearService' for field 'wearService'");
        }
        Table table_18 = sharedRealm.getTable("class_WearService");
        if (!table.getLinkTarget(columnInfo.wearServiceIndex).hasSameSchema(table_18)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'wearService': '" + table.getLinkTarget(columnInfo.wearServiceIndex).getName() + "' expected - was '" + table_18.getName() + "'");
        }

        // Returned only after all 18 fields pass; the Realm then uses these indexes for every
        // proxy over this table.
        return columnInfo;
    }

    /**
     * The table name as stored in the file, with the class_ prefix used throughout this class.
     */
    public static String getTableName() {
        return "class_HealthData";
    }

    /**
     * Returns the shared unmodifiable list, so callers see field names in column order and cannot
     * change them.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static HealthData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Only link fields are collected here; they are the only ones whose setters consult the
        // exclusion list during construction.
        final List<String> excludeFields = new ArrayList<String>(7);
        if (json.has("healthVo")) {
            excludeFields.add("healthVo");
        }
        if (json.has("allTheInternalOrgans")) {
            excludeFields.add("allTheInternalOrgans");
        }
        if (json.has("organsList")) {
            excludeFields.add("organsList");
        }
        if (json.has("visceralGeneral")) {
            excludeFields.add("visceralGeneral");
        }
        if (json.has("urgentReminderVo")) {
            excludeFields.add("urgentReminderVo");
        }
        if (json.has("totalHealth")) {
            excludeFields.add("totalHealth");
        }
        if (json.has("wearService")) {
            excludeFields.add("wearService");
        }
        // The object is created with defaults accepted, so field initializers run through the
        // construction branches of the setters, except for the link fields excluded above, whose
        // JSON values follow.
        HealthData obj = realm.createObjectInternal(HealthData.class, true, excludeFields);

        // Calls go through the interface so the same code works on the proxy returned above
        // whatever its declared type.
        final HealthDataRealmProxyInterface objProxy = (HealthDataRealmProxyInterface) obj;
        // A key that is present with JSON null clears the link, which differs from an absent key:
        // an absent link is left at whatever the construction step produced.
        if (json.has("healthVo")) {
            if (json.isNull("healthVo")) {
                objProxy.realmSet$healthVo(null);
            } else {
                // The nested object is built by its own proxy from the sub-object, in the same
                // Realm, so the managed result passes the ownership check in realmSet$healthVo.
                HealthVo healthVoObj = HealthVoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("healthVo"), update);
                objProxy.realmSet$healthVo(healthVoObj);
            }
        }
        if (json.has("allTheInternalOrgans")) {
            if (json.isNull("allTheInternalOrgans")) {
                objProxy.realmSet$allTheInternalOrgans(null);
            } else {
                OrganState allTheInternalOrgansObj = OrganStateRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("allTheInternalOrgans"), update);
                objProxy.realmSet$allTheInternalOrgans(allTheInternalOrgansObj);
            }
        }
        if (json.has("organsList")) {
            if (json.isNull("organsList")) {
                objProxy.realmSet$organsList(null);
            } else {
                OrgansList organsListObj = OrgansListRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("organsList"), update);
                objProxy.realmSet$organsList(organsListObj);
            }
        }
        if (json.has("visceralGeneral")) {
            if (json.isNull("visceralGeneral")) {
                objProxy.realmSet$visceralGeneral(null);
            } else {
                VisceralGeneral visceralGeneralObj = VisceralGeneralRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("visceralGeneral"), update);
                objProxy.realmSet$visceralGeneral(visceralGeneralObj);
            }
        }
        if (json.has("urgentReminderVo")) {
            if (json.isNull("urgentReminderVo")) {
                objProxy.realmSet$urgentReminderVo(null);
            } else {
                UrgentReminderVoBean urgentReminderVoObj = UrgentReminderVoBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("urgentReminderVo"), update);
                objProxy.realmSet$urgentReminderVo(urgentReminderVoObj);
            }
        }
        if (json.has("totalHealth")) {
            if (json.isNull("totalHealth")) {
                objProxy.realmSet$totalHealth(null);
            } else {
                TotalHealth totalHealthObj = TotalHealthRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("totalHealth"), update);
                objProxy.realmSet$totalHealth(totalHealthObj);
            }
        }
        // String keys follow the same present-or-absent rule; present-but-null stores null.
        if (json.has("chineseMedicine")) {
            if (json.isNull("chineseMedicine")) {
                objProxy.realmSet$chineseMedicine(null);
            } else {
                // JSONObject.getString is used, so a non-string JSON value such as a number is
                // turned into its string form rather than rejected.
                objProxy.realmSet$chineseMedicine((String) json.getString("chineseMedicine"));
            }
        }
        if (json.has("sign")) {
            if (json.isNull("sign")) {
                objProxy.realmSet$sign(null);
            } else {
                objProxy.realmSet$sign((String) json.getString("sign"));
            }
        }
        // JSON null for a non-nullable int is refused with IllegalArgumentException; by then the
        // HealthData row and any links set above already exist, so those writes are not undone
        // here.
        if (json.has("doctorRedDot")) {
            if (json.isNull("doctorRedDot")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'doctorRedDot' to null.");
            } else {
                // JSONObject.getInt also accepts numbers given as strings, and a fractional number
                // is truncated toward zero, so a value of 2.9 is stored as 2.
                objProxy.realmSet$doctorRedDot((int) json.getInt("doctorRedDot"));
            }
        }
        if (json.has("isSignAgreement")) {
            if (json.isNull("isSignAgreement")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSignAgreement' to null.");
            } else {
                objProxy.realmSet$isSignAgreement((int) json.getInt("isSignAgreement"));
            }
        }
        if (json.has("reportDemo")) {
            if (json.isNull("reportDemo")) {
                objProxy.realmSet$reportDemo(null);
            } else {
                objProxy.realmSet$reportDemo((String) json.getString("reportDemo"));
            }
        }
        if (json.has("temperatureDescribe")) {
            if (json.isNull("temperatureDescribe")) {
                objProxy.realmSet$temperatureDescribe(null);
            } else {
                objProxy.realmSet$temperatureDescribe((String) json.getString("temperatureDescribe"));
            }
        }
        if (json.has("aboutSleep")) {
            if (json.isNull("aboutSleep")) {
                objProxy.realmSet$aboutSleep(null);
            } else {
                objProxy.realmSet$aboutSleep((String) json.getString("aboutSleep"));
            }
        }
        if (json.has("defaultAgreementFile")) {
            if (json.isNull("defaultAgreementFile")) {
                objProxy.realmSet$defaultAgreementFile(null);
            } else {
                objProxy.realmSet$defaultAgreementFile((String) json.getString("defaultAgreementFile"));
            }
        }
        if (json.has("alreadyAgreementFile")) {
            if (json.isNull("alreadyAgreementFile")) {
                objProxy.realmSet$alreadyAgreementFile(null);
            } else {
                objProxy.realmSet$alreadyAgreementFile((String) json.getString("alreadyAgreementFile"));
            }
        }
        if (json.has("moxibustionUrl")) {
            if (json.isNull("moxibustionUrl")) {
                objProxy.realmSet$moxibustionUrl(null);
            } else {
                objProxy.realmSet$moxibustionUrl((String) json.getString("moxibustionUrl"));
            }
        }
        if (json.has("expressEdition")) {
            if (json.isNull("expressEdition")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expressEdition' to null.");
            } else {
                objProxy.realmSet$expressEdition((int) json.getInt("expressEdition"));
            }
        }
        if (json.has("wearService")) {
            if (json.isNull("wearService")) {
                objProxy.realmSet$wearService(null);
            } else {
                WearService wearServiceObj = WearServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("wearService"), update);
                objProxy.realmSet$wearService(wearServiceObj);
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static HealthData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain object is filled first so the managed row is created only once all fields are
        // known, in a single copyToRealm call.
        HealthData obj = new HealthData();
        final HealthDataRealmProxyInterface objProxy = (HealthDataRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject and endObject
        // consume its braces, so on return the reader sits just after this object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("healthVo")) {
                // A JSON null must be consumed with skipValue, otherwise the next nextName call
                // would find the null token still pending.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$healthVo(null);
                } else {
                    // The nested proxy reads its own sub-object from the same reader and returns a
                    // managed object, which the plain HealthData holds until copyToRealm reaches
                    // it.
                    HealthVo healthVoObj = HealthVoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$healthVo(healthVoObj);
                }
            } else if (name.equals("allTheInternalOrgans")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$allTheInternalOrgans(null);
                } else {
                    OrganState allTheInternalOrgansObj = OrganStateRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$allTheInternalOrgans(allTheInternalOrgansObj);
                }
            } else if (name.equals("organsList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$organsList(null);
                } else {
                    OrgansList organsListObj = OrgansListRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$organsList(organsListObj);
                }
            } else if (name.equals("visceralGeneral")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$visceralGeneral(null);
                } else {
                    VisceralGeneral visceralGeneralObj = VisceralGeneralRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$visceralGeneral(visceralGeneralObj);
                }
            } else if (name.equals("urgentReminderVo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$urgentReminderVo(null);
                } else {
                    UrgentReminderVoBean urgentReminderVoObj = UrgentReminderVoBeanRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$urgentReminderVo(urgentReminderVoObj);
                }
            } else if (name.equals("totalHealth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$totalHealth(null);
                } else {
                    TotalHealth totalHealthObj = TotalHealthRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$totalHealth(totalHealthObj);
                }
            } else if (name.equals("chineseMedicine")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$chineseMedicine(null);
                } else {
                    objProxy.realmSet$chineseMedicine((String) reader.nextString());
                }
            } else if (name.equals("sign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sign(null);
                } else {
                    objProxy.realmSet$sign((String) reader.nextString());
                }
            } else if (name.equals("doctorRedDot")) {
                // The null token is consumed before the exception is thrown, so the reader is not
                // left on the null; the object read so far is discarded because nothing has been
                // copied to the Realm yet.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'doctorRedDot' to null.");
                } else {
                    objProxy.realmSet$doctorRedDot((int) reader.nextInt());
                }
            } else if (name.equals("isSignAgreement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSignAgreement' to null.");
                } else {
                    objProxy.realmSet$isSignAgreement((int) reader.nextInt());
                }
            } else if (name.equals("reportDemo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reportDemo(null);
                } else {
                    objProxy.realmSet$reportDemo((String) reader.nextString());
                }
            } else if (name.equals("temperatureDescribe")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$temperatureDescribe(null);
                } else {
                    objProxy.realmSet$temperatureDescribe((String) reader.nextString());
                }
            } else if (name.equals("aboutSleep")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$aboutSleep(null);
                } else {
                    objProxy.realmSet$aboutSleep((String) reader.nextString());
                }
            } else if (name.equals("defaultAgreementFile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$defaultAgreementFile(null);
                } else {
                    objProxy.realmSet$defaultAgreementFile((String) reader.nextString());
                }
            } else if (name.equals("alreadyAgreementFile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$alreadyAgreementFile(null);
                } else {
                    objProxy.realmSet$alreadyAgreementFile((String) reader.nextString());
                }
            } else if (name.equals("moxibustionUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$moxibustionUrl(null);
                } else {
                    objProxy.realmSet$moxibustionUrl((String) reader.nextString());
                }
            } else if (name.equals("expressEdition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expressEdition' to null.");
                } else {
                    objProxy.realmSet$expressEdition((int) reader.nextInt());
                }
            } else if (name.equals("wearService")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$wearService(null);
                } else {
                    WearService wearServiceObj = WearServiceRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$wearService(wearServiceObj);
                }
            } else {
                // Names this model does not know are skipped along with their whole value, nested
                // objects included, so extra fields in the input are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the plain object into a managed one; it is this managed copy that is
        // returned, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed HealthData in the given Realm for the given object, reusing it when it
     * already belongs there. Objects managed by a Realm on another thread are refused outright;
     * anything else is looked up in the cache and copied only when it has not been copied yet
     * during this operation.
     */
    public static HealthData copyOrUpdate(Realm realm, HealthData object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The thread check comes first, so a foreign-thread object is rejected even if it belongs
        // to the same file.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object is already stored where it is wanted, so it is returned
        // unchanged and no new row is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object; a hit means this object was already copied
        // earlier in the same graph, so the earlier copy is returned and no duplicate row is made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HealthData) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies every field from the source into it, recursing into linked
     * objects through their proxies. The cache entry is made before any field is copied, so a link
     * chain that comes back to this source, say A to B and back to A, links to the row being
     * filled instead of copying again without end.
     */
    public static HealthData copy(Realm realm, HealthData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (HealthData) realmObject;
        }

        // Defaults are not accepted here because every field is set from the source below; model
        // initializers therefore do not write anything into the new row.
        HealthData realmObject_ = (HealthData) realm.createObjectInternal(HealthData.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject_);
        HealthDataRealmProxyInterface realmObjectSource = (HealthDataRealmProxyInterface) newObject;
        HealthDataRealmProxyInterface realmObjectCopy = (HealthDataRealmProxyInterface) realmObject_;

        // Each link goes to the cached copy when the target was copied earlier, otherwise to that
        // type's copyOrUpdate, which may return the same target when it already belongs to this
        // Realm.
        HealthVo healthVoObj = realmObjectSource.realmGet$healthVo();
        if (healthVoObj != null) {
            HealthVo cachehealthVo = (HealthVo) cache.get(healthVoObj);
            if (cachehealthVo != null) {
                realmObjectCopy.realmSet$healthVo(cachehealthVo);
            } else {
                realmObjectCopy.realmSet$healthVo(HealthVoRealmProxy.copyOrUpdate(realm, healthVoObj, update, cache));
            }
        } else {
            // A null source link is written explicitly, clearing the link on the new row.
            realmObjectCopy.realmSet$healthVo(null);
        }

        OrganState allTheInternalOrgansObj = realmObjectSource.realmGet$allTheInternalOrgans();
        if (allTheInternalOrgansObj != null) {
            OrganState cacheallTheInternalOrgans = (OrganState) cache.get(allTheInternalOrgansObj);
            if (cacheallTheInternalOrgans != null) {
                realmObjectCopy.realmSet$allTheInternalOrgans(cacheallTheInternalOrgans);
            } else {
                realmObjectCopy.realmSet$allTheInternalOrgans(OrganStateRealmProxy.copyOrUpdate(realm, allTheInternalOrgansObj, update, cache));
            }
        } else {
            realmObjectCopy.realmSet$allTheInternalOrgans(null);
        }

        OrgansList organsListObj = realmObjectSource.realmGet$organsList();
        if (organsListObj != null) {
            OrgansList cacheorgansList = (OrgansList) cache.get(organsListObj);
            if (cacheorgansList != null) {
                realmObjectCopy.realmSet$organsList(cacheorgansList);
            } else {
                realmObjectCopy.realmSet$organsList(OrgansListRealmProxy.copyOrUpdate(realm, organsListObj, update, cache));
            }
        } else {
            realmObjectCopy.realmSet$organsList(null);
        }

        VisceralGeneral visceralGeneralObj = realmObjectSource.realmGet$visceralGeneral();
        if (visceralGeneralObj != null) {
            VisceralGeneral cachevisceralGeneral = (VisceralGeneral) cache.get(visceralGeneralObj);
            if (cachevisceralGeneral != null) {
                realmObjectCopy.realmSet$visceralGeneral(cachevisceralGeneral);
            } else {
                realmObjectCopy.realmSet$visceralGeneral(VisceralGeneralRealmProxy.copyOrUpdate(realm, visceralGeneralObj, update, cache));
            }
        } else {
            realmObjectCopy.realmSet$visceralGeneral(null);
        }

        UrgentReminderVoBean urgentReminderVoObj = realmObjectSource.realmGet$urgentReminderVo();
        if (urgentReminderVoObj != null) {
            UrgentReminderVoBean cacheurgentReminderVo = (UrgentReminderVoBean) cache.get(urgentReminderVoObj);
            if (cacheurgentReminderVo != null) {
                realmObjectCopy.realmSet$urgentReminderVo(cacheurgentReminderVo);
            } else {
                realmObjectCopy.realmSet$urgentReminderVo(UrgentReminderVoBeanRealmProxy.copyOrUpdate(realm, urgentReminderVoObj, update, cache));
            }
        } else {
            realmObjectCopy.realmSet$urgentReminderVo(null);
        }

        TotalHealth totalHealthObj = realmObjectSource.realmGet$totalHealth();
        if (totalHealthObj != null) {
            TotalHealth cachetotalHealth = (TotalHealth) cache.get(totalHealthObj);
            if (cachetotalHealth != null) {
                realmObjectCopy.realmSet$totalHealth(cachetotalHealth);
            } else {
                realmObjectCopy.realmSet$totalHealth(TotalHealthRealmProxy.copyOrUpdate(realm, totalHealthObj, update, cache));
            }
        } else {
            realmObjectCopy.realmSet$totalHealth(null);
        }

        // Value fields are copied through the setters, so null strings become column nulls and
        // ints go through the widening write.
        realmObjectCopy.realmSet$chineseMedicine(realmObjectSource.realmGet$chineseMedicine());
        realmObjectCopy.realmSet$sign(realmObjectSource.realmGet$sign());
        realmObjectCopy.realmSet$doctorRedDot(realmObjectSource.realmGet$doctorRedDot());
        realmObjectCopy.realmSet$isSignAgreement(realmObjectSource.realmGet$isSignAgreement());
        realmObjectCopy.realmSet$reportDemo(realmObjectSource.realmGet$reportDemo());
        realmObjectCopy.realmSet$temperatureDescribe(realmObjectSource.realmGet$temperatureDescribe());
        realmObjectCopy.realmSet$aboutSleep(realmObjectSource.realmGet$aboutSleep());
        realmObjectCopy.realmSet$defaultAgreementFile(realmObjectSource.realmGet$defaultAgreementFile());
        realmObjectCopy.realmSet$alreadyAgreementFile(realmObjectSource.realmGet$alreadyAgreementFile());
        realmObjectCopy.realmSet$moxibustionUrl(realmObjectSource.realmGet$moxibustionUrl());
        realmObjectCopy.realmSet$expressEdition(realmObjectSource.realmGet$expressEdition());

        // wearService is handled last, in the same way as the other links.
        WearService wearServiceObj = realmObjectSource.realmGet$wearService();
        if (wearServiceObj != null) {
            WearService cachewearService = (WearService) cache.get(wearServiceObj);
            if (cachewearService != null) {
                realmObjectCopy.realmSet$wearService(cachewearService);
            } else {
                realmObjectCopy.realmSet$wearService(WearServiceRealmProxy.copyOrUpdate(realm, wearServiceObj, update, cache));
            }
        } else {
            realmObjectCopy.realmSet$wearService(null);
        }
        return realmObject_;
    }

    /**
     * Builds an unmanaged HealthData from a managed one, following links down to maxDepth. The top
     * object is at currentDepth; each link is copied at one level deeper, and anything deeper than
     * maxDepth becomes null. With currentDepth 0 and maxDepth 0, the value fields are copied but
     * all seven links come out null, since their copies would be at depth 1.
     */
    public static HealthData createDetachedCopy(HealthData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input also returns null, which is what the link calls below rely on when a link
        // is empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is shared across the whole detach call and records for each managed object its
        // copy and the shallowest depth at which it was copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HealthData unmanagedObject;
        if (cachedObject != null) {
            // reuse the cached copy unless it was made deeper than this visit
            if (currentDepth >= cachedObject.minDepth) {
                return (HealthData) cachedObject.object;
            }
            // When this visit is shallower than the recorded one, the existing copy is reused but
            // filled again below, so links that were cut off at the deeper visit can now reach
            // further. The depth is lowered first so later visits compare against the new value.
            unmanagedObject = (HealthData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The entry is cached before links are followed, so a cycle that returns to this
            // object reuses this copy instead of recursing without end.
            unmanagedObject = new HealthData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        HealthVo healthVoObj = realmObject.realmGet$healthVo();
        // All links of this object share one next depth; for example, at depth 2 with maxDepth 3,
        // linked objects are copied at depth 3 and their own links would be at depth 4 and so come
        // out null.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$healthVo(HealthVoRealmProxy.createDetachedCopy(healthVoObj, nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$allTheInternalOrgans(OrganStateRealmProxy.createDetachedCopy(realmObject.realmGet$allTheInternalOrgans(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$organsList(OrgansListRealmProxy.createDetachedCopy(realmObject.realmGet$organsList(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$visceralGeneral(VisceralGeneralRealmProxy.createDetachedCopy(realmObject.realmGet$visceralGeneral(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$urgentReminderVo(UrgentReminderVoBeanRealmProxy.createDetachedCopy(realmObject.realmGet$urgentReminderVo(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$totalHealth(TotalHealthRealmProxy.createDetachedCopy(realmObject.realmGet$totalHealth(), nextDepth, maxDepth, cache));
        // Value fields are copied regardless of depth; only links are cut off by maxDepth.
        unmanagedObject.realmSet$chineseMedicine(realmObject.realmGet$chineseMedicine());
        unmanagedObject.realmSet$sign(realmObject.realmGet$sign());
        unmanagedObject.realmSet$doctorRedDot(realmObject.realmGet$doctorRedDot());
        unmanagedObject.realmSet$isSignAgreement(realmObject.realmGet$isSignAgreement());
        unmanagedObject.realmSet$reportDemo(realmObject.realmGet$reportDemo());
        unmanagedObject.realmSet$temperatureDescribe(realmObject.realmGet$temperatureDescribe());
        unmanagedObject.realmSet$aboutSleep(realmObject.realmGet$aboutSleep());
        unmanagedObject.realmSet$defaultAgreementFile(realmObject.realmGet$defaultAgreementFile());
        unmanagedObject.realmSet$alreadyAgreementFile(realmObject.realmGet$alreadyAgreementFile());
        unmanagedObject.realmSet$moxibustionUrl(realmObject.realmGet$moxibustionUrl());
        unmanagedObject.realmSet$expressEdition(realmObject.realmGet$expressEdition());
        unmanagedObject.realmSet$wearService(WearServiceRealmProxy.createDetachedCopy(realmObject.realmGet$wearService(), nextDepth, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Writes one unmanaged HealthData, and through recursion its linked objects, straight to the
     * table and returns the new row index. An object already managed by a Realm with the same path
     * is not written again; its existing row index is returned.
     */
    public static long insert(Realm realm, HealthData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table and column info are read from the Realm's schema, so the indexes match the
        // open file rather than a stale set.
        Table table = realm.getTable(HealthData.class);
        long tableNativePtr = table.getNativePtr();
        HealthDataColumnInfo columnInfo = (HealthDataColumnInfo) realm.schema.getColumnInfo(HealthData.class);
        // A new row is always added, because the table has no primary key to look an existing one
        // up by.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The row index is cached before links are followed, so a link back to this object,
        // directly or through a cycle, reuses this row.
        cache.put(object, rowIndex);

        HealthVo healthVoObj = ((HealthDataRealmProxyInterface) object).realmGet$healthVo();
        if (healthVoObj != null) {
            // A linked object inserted earlier in the same call is found in the cache by identity,
            // so two links to one object end up on one target row.
            Long cacheHealthVo = cache.get(healthVoObj);
            if (cacheHealthVo == null) {
                cacheHealthVo = HealthVoRealmProxy.insert(realm, healthVoObj, cache);
            }
            // The target row index comes either from the cache or from the nested insert, which
            // puts it in the cache itself.
            Table.nativeSetLink(tableNativePtr, columnInfo.healthVoIndex, rowIndex, cacheHealthVo, false);
        }

        OrganState allTheInternalOrgansObj = ((HealthDataRealmProxyInterface) object).realmGet$allTheInternalOrgans();
        if (allTheInternalOrgansObj != null) {
            Long cacheAllTheInternalOrgans = cache.get(allTheInternalOrgansObj);
            if (cacheAllTheInternalOrgans == null) {
                cacheAllTheInternalOrgans = OrganStateRealmProxy.insert(realm, allTheInternalOrgansObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.allTheInternalOrgansIndex, rowIndex, cacheAllTheInternalOrgans, false);
        }

        OrgansList organsListObj = ((HealthDataRealmProxyInterface) object).realmGet$organsList();
        if (organsListObj != null) {
            Long cacheOrgansList = cache.get(organsListObj);
            if (cacheOrgansList == null) {
                cacheOrgansList = OrgansListRealmProxy.insert(realm, organsListObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.organsListIndex, rowIndex, cacheOrgansList, false);
        }

        VisceralGeneral visceralGeneralObj = ((HealthDataRealmProxyInterface) object).realmGet$visceralGeneral();
        if (visceralGeneralObj != null) {
            Long cacheVisceralGeneral = cache.get(visceralGeneralObj);
            if (cacheVisceralGeneral == null) {
                cacheVisceralGeneral = VisceralGeneralRealmProxy.insert(realm, visceralGeneralObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visceralGeneralIndex, rowIndex, cacheVisceralGeneral, false);
        }

        UrgentReminderVoBean urgentReminderVoObj = ((HealthDataRealmProxyInterface) object).realmGet$urgentReminderVo();
        if (urgentReminderVoObj != null) {
            Long cacheUrgentReminderVo = cache.get(urgentReminderVoObj);
            if (cacheUrgentReminderVo == null) {
                cacheUrgentReminderVo = UrgentReminderVoBeanRealmProxy.insert(realm, urgentReminderVoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.urgentReminderVoIndex, rowIndex, cacheUrgentReminderVo, false);
        }

        TotalHealth totalHealthObj = ((HealthDataRealmProxyInterface) object).realmGet$totalHealth();
        if (totalHealthObj != null) {
            Long cacheTotalHealth = cache.get(totalHealthObj);
            if (cacheTotalHealth == null) {
                cacheTotalHealth = TotalHealthRealmProxy.insert(realm, totalHealthObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.totalHealthIndex, rowIndex, cacheTotalHealth, false);
        }
        // A null string is not written at all here, so the column keeps whatever value the newly
        // added row already has.
        String realmGet$chineseMedicine = ((HealthDataRealmProxyInterface)object).realmGet$chineseMedicine();
        if (realmGet$chineseMedicine != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chineseMedicineIndex, rowIndex, realmGet$chineseMedicine, false);
        }
        String realmGet$sign = ((HealthDataRealmProxyInterface)object).realmGet$sign();
        if (realmGet$sign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signIndex, rowIndex, realmGet$sign, false);
        }
        // Int fields have no null case and are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.doctorRedDotIndex, rowIndex, ((HealthDataRealmProxyInterface)object).realmGet$doctorRedDot(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isSignAgreementIndex, rowIndex, ((HealthDataRealmProxyInterface)object).realmGet$isSignAgreement(), false);
        String realmGet$reportDemo = ((HealthDataRealmProxyInterface)object).realmGet$reportDemo();
        if (realmGet$reportDemo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reportDemoIndex, rowIndex, realmGet$reportDemo, false);
        }
        String realmGet$temperatureDescribe = ((HealthDataRealmProxyInterface)object).realmGet$temperatureDescribe();
        if (realmGet$temperatureDescribe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.temperatureDescribeIndex, rowIndex, realmGet$temperatureDescribe, false);
        }
        String realmGet$aboutSleep = ((HealthDataRealmProxyInterface)object).realmGet$aboutSleep();
        if (realmGet$aboutSleep != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutSleepIndex, rowIndex, realmGet$aboutSleep, false);
        }
        String realmGet$defaultAgreementFile = ((HealthDataRealmProxyInterface)object).realmGet$defaultAgreementFile();
        if (realmGet$defaultAgreementFile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultAgreementFileIndex, rowIndex, realmGet$defaultAgreementFile, false);
        }
        String realmGet$alreadyAgreementFile = ((HealthDataRealmProxyInterface)object).realmGet$alreadyAgreementFile();
        if (realmGet$alreadyAgreementFile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alreadyAgreementFileIndex, rowIndex, realmGet$alreadyAgreementFile, false);
        }
        String realmGet$moxibustionUrl = ((HealthDataRealmProxyInterface)object).realmGet$moxibustionUrl();
        if (realmGet$moxibustionUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moxibustionUrlIndex, rowIndex, realmGet$moxibustionUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expressEditionIndex, rowIndex, ((HealthDataRealmProxyInterface)object).realmGet$expressEdition(), false);

        WearService wearServiceObj = ((HealthDataRealmProxyInterface) object).realmGet$wearService();
        if (wearServiceObj != null) {
            Long cacheWearService = cache.get(wearServiceObj);
            if (cacheWearService == null) {
                cacheWearService = WearServiceRealmProxy.insert(realm, wearServiceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.wearServiceIndex, rowIndex, cacheWearService, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every HealthData from the iterator, sharing one cache so links and repeats across
     * the whole batch are resolved to the same rows. The table, its native handle and the column
     * info are read once before the loop rather than once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HealthData.class);
        long tableNativePtr = table.getNativePtr();
        HealthDataColumnInfo columnInfo = (HealthDataColumnInfo) realm.schema.getColumnInfo(HealthData.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = objects.next();
            // An object already in the cache, because it appeared earlier in the iterator or was
            // reached as a link, is skipped, so it gets only one row.
            if(!cache.containsKey(object)) {
                // A managed object from a Realm with the same path is recorded with its existing
                // row index, so later links to it in this batch point there.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);

                HealthVo healthVoObj = ((HealthDataRealmProxyInterface) object).realmGet$healthVo();
                if (healthVoObj != null) {
                    Long cacheHealthVo = cache.get(healthVoObj);
                    if (cacheHealthVo == null) {
                        cacheHealthVo = HealthVoRealmProxy.insert(realm, healthVoObj, cache);
                    }
                    // Links here are written through the Table object rather than the static
                    // native call the single-object insert uses; both take the column, this row
                    // and the target row.
                    table.setLink(columnInfo.healthVoIndex, rowIndex, cacheHealthVo, false);
                }

                OrganState allTheInternalOrgansObj = ((HealthDataRealmProxyInterface) object).realmGet$allTheInternalOrgans();
                if (allTheInternalOrgansObj != null) {
                    Long cacheAllTheInternalOrgans = cache.get(allTheInternalOrgansObj);
                    if (cacheAllTheInternalOrgans == null) {
                        cacheAllTheInternalOrgans = OrganStateRealmProxy.insert(realm, allTheInternalOrgansObj, cache);
                    }
                    table.setLink(columnInfo.allTheInternalOrgansIndex, rowIndex, cacheAllTheInternalOrgans, false);
                }

                OrgansList organsListObj = ((HealthDataRealmProxyInterface) object).realmGet$organsList();
                if (organsListObj != null) {
                    Long cacheOrgansList = cache.get(organsListObj);
                    if (cacheOrgansList == null) {
                        cacheOrgansList = OrgansListRealmProxy.insert(realm, organsListObj, cache);
                    }
                    table.setLink(columnInfo.organsListIndex, rowIndex, cacheOrgansList, false);
                }

                VisceralGeneral visceralGeneralObj = ((HealthDataRealmProxyInterface) object).realmGet$visceralGeneral();
                if (visceralGeneralObj != null) {
                    Long cacheVisceralGeneral = cache.get(visceralGeneralObj);
                    if (cacheVisceralGeneral == null) {
                        cacheVisceralGeneral = VisceralGeneralRealmProxy.insert(realm, visceralGeneralObj, cache);
                    }
                    table.setLink(columnInfo.visceralGeneralIndex, rowIndex, cacheVisceralGeneral, false);
                }

                UrgentReminderVoBean urgentReminderVoObj = ((HealthDataRealmProxyInterface) object).realmGet$urgentReminderVo();
                if (urgentReminderVoObj != null) {
                    Long cacheUrgentReminderVo = cache.get(urgentReminderVoObj);
                    if (cacheUrgentReminderVo == null) {
                        cacheUrgentReminderVo = UrgentReminderVoBeanRealmProxy.insert(realm, urgentReminderVoObj, cache);
                    }
                    table.setLink(columnInfo.urgentReminderVoIndex, rowIndex, cacheUrgentReminderVo, false);
                }

                TotalHealth totalHealthObj = ((HealthDataRealmProxyInterface) object).realmGet$totalHealth();
                if (totalHealthObj != null) {
                    Long cacheTotalHealth = cache.get(totalHealthObj);
                    if (cacheTotalHealth == null) {
                        cacheTotalHealth = TotalHealthRealmProxy.insert(realm, totalHealthObj, cache);
                    }
                    table.setLink(columnInfo.totalHealthIndex, rowIndex, cacheTotalHealth, false);
                }
                String realmGet$chineseMedicine = ((HealthDataRealmProxyInterface)object).realmGet$chineseMedicine();
                if (realmGet$chineseMedicine != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chineseMedicineIndex, rowIndex, realmGet$chineseMedicine, false);
                }
                String realmGet$sign = ((HealthDataRealmProxyInterface)object).realmGet$sign();
                if (realmGet$sign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signIndex, rowIndex, realmGet$sign, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.doctorRedDotIndex, rowIndex, ((HealthDataRealmProxyInterface)object).realmGet$doctorRedDot(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isSignAgreementIndex, rowIndex, ((HealthDataRealmProxyInterface)object).realmGet$isSignAgreement(), false);
                String realmGet$reportDemo = ((HealthDataRealmProxyInterface)object).realmGet$reportDemo();
                if (realmGet$reportDemo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reportDemoIndex, rowIndex, realmGet$reportDemo, false);
                }
                String realmGet$temperatureDescribe = ((HealthDataRealmProxyInterface)object).realmGet$temperatureDescribe();
                if (realmGet$temperatureDescribe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.temperatureDescribeIndex, rowIndex, realmGet$temperatureDescribe, false);
                }
                String realmGet$aboutSleep = ((HealthDataRealmProxyInterface)object).realmGet$aboutSleep();
                if (realmGet$aboutSleep != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aboutSleepIndex, rowIndex, realmGet$aboutSleep, false);
                }
                String realmGet$defaultAgreementFile = ((HealthDataRealmProxyInterface)object).realmGet$defaultAgreementFile();
                if (realmGet$defaultAgreementFile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultAgreementFileIndex, rowIndex, realmGet$defaultAgreementFile, false);
                }
                String realmGet$alreadyAgreementFile = ((HealthDataRealmProxyInterface)object).realmGet$alreadyAgreementFile();
                if (realmGet$alreadyAgreementFile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alreadyAgreementFileIndex, rowIndex, realmGet$alreadyAgreementFile, false);
                }
                String realmGet$moxibustionUrl = ((HealthDataRealmProxyInterface)object).realmGet$moxibustionUrl();
                if (realmGet$moxibustionUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moxibustionUrlIndex, rowIndex, realmGet$moxibustionUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.expressEditionIndex, rowIndex, ((HealthDataRealmProxyInterface)object).realmGet$expressEdition(), false);

                WearService wearServiceObj = ((HealthDataRealmProxyInterface) object).realmGet$wearService();
                if (wearServiceObj != null) {
                    Long cacheWearService = cache.get(wearServiceObj);
                    if (cacheWearService == null) {
                        cacheWearService = WearServiceRealmProxy.insert(realm, wearServiceObj, cache);
                    }
                    table.setLink(columnInfo.wearServiceIndex, rowIndex, cacheWearService, false);
                }
            }
        }
    }

    /**
     * Like insert for a single object, but every field is written explicitly, including nulls, so
     * the new row holds exactly the source values. Linked objects go through their own proxies'
     * insertOrUpdate, which is where the update behaviour applies for types that have a primary
     * key.
     */
    public static long insertOrUpdate(Realm realm, HealthData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HealthData.class);
        long tableNativePtr = table.getNativePtr();
        HealthDataColumnInfo columnInfo = (HealthDataColumnInfo) realm.schema.getColumnInfo(HealthData.class);

        // HealthData has no primary key, so there is no existing row to update; this always adds a
        // new row, the same as insert.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);

        HealthVo healthVoObj = ((HealthDataRealmProxyInterface) object).realmGet$healthVo();
        if (healthVoObj != null) {
            Long cacheHealthVo = cache.get(healthVoObj);
            if (cacheHealthVo == null) {
                cacheHealthVo = HealthVoRealmProxy.insertOrUpdate(realm, healthVoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.healthVoIndex, rowIndex, cacheHealthVo, false);
        } else {
            // A null link is cleared explicitly rather than left as it is, the main difference
            // from insert.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.healthVoIndex, rowIndex);
        }

        OrganState allTheInternalOrgansObj = ((HealthDataRealmProxyInterface) object).realmGet$allTheInternalOrgans();
        if (allTheInternalOrgansObj != null) {
            Long cacheAllTheInternalOrgans = cache.get(allTheInternalOrgansObj);
            if (cacheAllTheInternalOrgans == null) {
                cacheAllTheInternalOrgans = OrganStateRealmProxy.insertOrUpdate(realm, allTheInternalOrgansObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.allTheInternalOrgansIndex, rowIndex, cacheAllTheInternalOrgans, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.allTheInternalOrgansIndex, rowIndex);
        }

        OrgansList organsListObj = ((HealthDataRealmProxyInterface) object).realmGet$organsList();
        if (organsListObj != null) {
            Long cacheOrgansList = cache.get(organsListObj);
            if (cacheOrgansList == null) {
                cacheOrgansList = OrgansListRealmProxy.insertOrUpdate(realm, organsListObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.organsListIndex, rowIndex, cacheOrgansList, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.organsListIndex, rowIndex);
        }

        VisceralGeneral visceralGeneralObj = ((HealthDataRealmProxyInterface) object).realmGet$visceralGeneral();
        if (visceralGeneralObj != null) {
            Long cacheVisceralGeneral = cache.get(visceralGeneralObj);
            if (cacheVisceralGeneral == null) {
                cacheVisceralGeneral = VisceralGeneralRealmProxy.insertOrUpdate(realm, visceralGeneralObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visceralGeneralIndex, rowIndex, cacheVisceralGeneral, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.visceralGeneralIndex, rowIndex);
        }

        UrgentReminderVoBean urgentReminderVoObj = ((HealthDataRealmProxyInterface) object).realmGet$urgentReminderVo();
        if (urgentReminderVoObj != null) {
            Long cacheUrgentReminderVo = cache.get(urgentReminderVoObj);
            if (cacheUrgentReminderVo == null) {
                cacheUrgentReminderVo = UrgentReminderVoBeanRealmProxy.insertOrUpdate(realm, urgentReminderVoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.urgentReminderVoIndex, rowIndex, cacheUrgentReminderVo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.urgentReminderVoIndex, rowIndex);
        }

        TotalHealth totalHealthObj = ((HealthDataRealmProxyInterface) object).realmGet$totalHealth();
        if (totalHealthObj != null) {
            Long cacheTotalHealth = cache.get(totalHealthObj);
            if (cacheTotalHealth == null) {
                cacheTotalHealth = TotalHealthRealmProxy.insertOrUpdate(realm, totalHealthObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.totalHealthIndex, rowIndex, cacheTotalHealth, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.totalHealthIndex, rowIndex);
        }
        String realmGet$chineseMedicine = ((HealthDataRealmProxyInterface)object).realmGet$chineseMedicine();
        if (realmGet$chineseMedicine != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chineseMedicineIndex, rowIndex, realmGet$chineseMedicine, false);
        } else {
            // A null string is written as a column null, whereas insert leaves the column
            // untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.chineseMedicineIndex, rowIndex, false);
        }
        String realmGet$sign = ((HealthDataRealmProxyInterface)object).realmGet$sign();
        if (realmGet$sign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signIndex, rowIndex, realmGet$sign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.doctorRedDotIndex, rowIndex, ((HealthDataRealmProxyInterface)object).realmGet$doctorRedDot(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isSignAgreementIndex, rowIndex, ((HealthDataRealmProxyInterface)object).realmGet$isSignAgreement(), false);
        String realmGet$reportDemo = ((HealthDataRealmProxyInterface)object).realmGet$reportDemo();
        if (realmGet$reportDemo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reportDemoIndex, rowIndex, realmGet$reportDemo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reportDemoIndex, rowIndex, false);
        }
        String realmGet$temperatureDescribe = ((HealthDataRealmProxyInterface)object).realmGet$temperatureDescribe();
        if (realmGet$temperatureDescribe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.temperatureDescribeIndex, rowIndex, realmGet$temperatureDescribe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.temperatureDescribeIndex, rowIndex, false);
        }
        String realmGet$aboutSleep = ((HealthDataRealmProxyInterface)object).realmGet$aboutSleep();
        if (realmGet$aboutSleep != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutSleepIndex, rowIndex, realmGet$aboutSleep, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aboutSleepIndex, rowIndex, false);
        }
        String realmGet$defaultAgreementFile = ((HealthDataRealmProxyInterface)object).realmGet$defaultAgreementFile();
        if (realmGet$defaultAgreementFile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultAgreementFileIndex, rowIndex, realmGet$defaultAgreementFile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultAgreementFileIndex, rowIndex, false);
        }
        String realmGet$alreadyAgreementFile = ((HealthDataRealmProxyInterface)object).realmGet$alreadyAgreementFile();
        if (realmGet$alreadyAgreementFile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alreadyAgreementFileIndex, rowIndex, realmGet$alreadyAgreementFile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alreadyAgreementFileIndex, rowIndex, false);
        }
        String realmGet$moxibustionUrl = ((HealthDataRealmProxyInterface)object).realmGet$moxibustionUrl();
        if (realmGet$moxibustionUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moxibustionUrlIndex, rowIndex, realmGet$moxibustionUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.moxibustionUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expressEditionIndex, rowIndex, ((HealthDataRealmProxyInterface)object).realmGet$expressEdition(), false);

        WearService wearServiceObj = ((HealthDataRealmProxyInterface) object).realmGet$wearService();
        if (wearServiceObj != null) {
            Long cacheWearService = cache.get(wearServiceObj);
            if (cacheWearService == null) {
                cacheWearService = WearServiceRealmProxy.insertOrUpdate(realm, wearServiceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.wearServiceIndex, rowIndex, cacheWearService, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.wearServiceIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same skip rules as the batch insert, with every field
     * written explicitly, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HealthData.class);
        long tableNativePtr = table.getNativePtr();
        HealthDataColumnInfo columnInfo = (HealthDataColumnInfo) realm.schema.getColumnInfo(HealthData.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = objects.next();
            // Objects seen earlier in this batch or reached as links are skipped, so each source
            // object gets at most one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);

                HealthVo healthVoObj = ((HealthDataRealmProxyInterface) object).realmGet$healthVo();
                if (healthVoObj != null) {
                    Long cacheHealthVo = cache.get(healthVoObj);
                    if (cacheHealthVo == null) {
                        cacheHealthVo = HealthVoRealmProxy.insertOrUpdate(realm, healthVoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.healthVoIndex, rowIndex, cacheHealthVo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.healthVoIndex, rowIndex);
                }

                OrganState allTheInternalOrgansObj = ((HealthDataRealmProxyInterface) object).realmGet$allTheInternalOrgans();
                if (allTheInternalOrgansObj != null) {
                    Long cacheAllTheInternalOrgans = cache.get(allTheInternalOrgansObj);
                    if (cacheAllTheInternalOrgans == null) {
                        cacheAllTheInternalOrgans = OrganStateRealmProxy.insertOrUpdate(realm, allTheInternalOrgansObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.allTheInternalOrgansIndex, rowIndex, cacheAllTheInternalOrgans, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.allTheInternalOrgansIndex, rowIndex);
                }

                OrgansList organsListObj = ((HealthDataRealmProxyInterface) object).realmGet$organsList();
                if (organsListObj != null) {
                    Long cacheOrgansList = cache.get(organsListObj);
                    if (cacheOrgansList == null) {
                        cacheOrgansList = OrgansListRealmProxy.insertOrUpdate(realm, organsListObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.organsListIndex, rowIndex, cacheOrgansList, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.organsListIndex, rowIndex);
                }

                VisceralGeneral visceralGeneralObj = ((HealthDataRealmProxyInterface) object).realmGet$visceralGeneral();
                if (visceralGeneralObj != null) {
                    Long cacheVisceralGeneral = cache.get(visceralGeneralObj);
                    if (cacheVisceralGeneral == null) {
                        cacheVisceralGeneral = VisceralGeneralRealmProxy.insertOrUpdate(realm, visceralGeneralObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.visceralGeneralIndex, rowIndex, cacheVisceralGeneral, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.visceralGeneralIndex, rowIndex);
                }

                UrgentReminderVoBean urgentReminderVoObj = ((HealthDataRealmProxyInterface) object).realmGet$urgentReminderVo();
                if (urgentReminderVoObj != null) {
                    Long cacheUrgentReminderVo = cache.get(urgentReminderVoObj);
                    if (cacheUrgentReminderVo == null) {
                        cacheUrgentReminderVo = UrgentReminderVoBeanRealmProxy.insertOrUpdate(realm, urgentReminderVoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.urgentReminderVoIndex, rowIndex, cacheUrgentReminderVo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.urgentReminderVoIndex, rowIndex);
                }

                TotalHealth totalHealthObj = ((HealthDataRealmProxyInterface) object).realmGet$totalHealth();
                if (totalHealthObj != null) {
                    Long cacheTotalHealth = cache.get(totalHealthObj);
                    if (cacheTotalHealth == null) {
                        cacheTotalHealth = TotalHealthRealmProxy.insertOrUpdate(realm, totalHealthObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.totalHealthIndex, rowIndex, cacheTotalHealth, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.totalHealthIndex, rowIndex);
                }
                String realmGet$chineseMedicine = ((HealthDataRealmProxyInterface)object).realmGet$chineseMedicine();
                if (realmGet$chineseMedicine != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chineseMedicineIndex, rowIndex, realmGet$chineseMedicine, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.chineseMedicineIndex, rowIndex, false);
                }
                String realmGet$sign = ((HealthDataRealmProxyInterface)object).realmGet$sign();
                if (realmGet$sign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signIndex, rowIndex, realmGet$sign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.signIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.doctorRedDotIndex, rowIndex, ((HealthDataRealmProxyInterface)object).realmGet$doctorRedDot(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isSignAgreementIndex, rowIndex, ((HealthDataRealmProxyInterface)object).realmGet$isSignAgreement(), false);
                String realmGet$reportDemo = ((HealthDataRealmProxyInterface)object).realmGet$reportDemo();
                if (realmGet$reportDemo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reportDemoIndex, rowIndex, realmGet$reportDemo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reportDemoIndex, rowIndex, false);
                }
                String realmGet$temperatureDescribe = ((HealthDataRealmProxyInterface)object).realmGet$temperatureDescribe();
                if (realmGet$temperatureDescribe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.temperatureDescribeIndex, rowIndex, realmGet$temperatureDescribe, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.temperatureDescribeIndex, rowIndex, false);
                }
                String realmGet$aboutSleep = ((HealthDataRealmProxyInterface)object).realmGet$aboutSleep();
                if (realmGet$aboutSleep != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aboutSleepIndex, rowIndex, realmGet$aboutSleep, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aboutSleepIndex, rowIndex, false);
                }
                String realmGet$defaultAgreementFile = ((HealthDataRealmProxyInterface)object).realmGet$defaultAgreementFile();
                if (realmGet$defaultAgreementFile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultAgreementFileIndex, rowIndex, realmGet$defaultAgreementFile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.defaultAgreementFileIndex, rowIndex, false);
                }
                String realmGet$alreadyAgreementFile = ((HealthDataRealmProxyInterface)object).realmGet$alreadyAgreementFile();
                if (realmGet$alreadyAgreementFile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alreadyAgreementFileIndex, rowIndex, realmGet$alreadyAgreementFile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alreadyAgreementFileIndex, rowIndex, false);
                }
                String realmGet$moxibustionUrl = ((HealthDataRealmProxyInterface)object).realmGet$moxibustionUrl();
                if (realmGet$moxibustionUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moxibustionUrlIndex, rowIndex, realmGet$moxibustionUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.moxibustionUrlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.expressEditionIndex, rowIndex, ((HealthDataRealmProxyInterface)object).realmGet$expressEdition(), false);

                WearService wearServiceObj = ((HealthDataRealmProxyInterface) object).realmGet$wearService();
                if (wearServiceObj != null) {
                    Long cacheWearService = cache.get(wearServiceObj);
                    if (cacheWearService == null) {
                        cacheWearService = WearServiceRealmProxy.insertOrUpdate(realm, wearServiceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.wearServiceIndex, rowIndex, cacheWearService, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.wearServiceIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Exposes the proxy's state to the framework and to other proxies, for example for the Realm
     * ownership checks made in the link setters.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so subclasses of this proxy never equal it.
        if (o == null || getClass() != o.getClass()) return false;

        HealthDataRealmProxy aHealthData = (HealthDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHealthData.proxyState.getRealm$realm().getPath();
        // Path comparison handles a null path on either side; both null counts as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHealthData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after the cheaper identity and class checks and the
        // string comparisons.
        if (proxyState.getRow$realm().getIndex() != aHealthData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XOR of its high and low halves: a row index
        // of 5 contributes 5, while 4294967297 gives 4294967296 after the XOR, whose low 32 bits
        // are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid proxy returns a fixed text instead of reading its row, since the getters
        // below would throw after their validity checks.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HealthData = [");
        stringBuilder.append("{healthVo:");
        // Each link getter is called only to test for null, which still builds the target object,
        // so printing does a Realm lookup per non-null link.
        stringBuilder.append(realmGet$healthVo() != null ? "HealthVo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allTheInternalOrgans:");
        stringBuilder.append(realmGet$allTheInternalOrgans() != null ? "OrganState" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organsList:");
        stringBuilder.append(realmGet$organsList() != null ? "OrgansList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visceralGeneral:");
        stringBuilder.append(realmGet$visceralGeneral() != null ? "VisceralGeneral" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urgentReminderVo:");
        stringBuilder.append(realmGet$urgentReminderVo() != null ? "UrgentReminderVoBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalHealth:");
        stringBuilder.append(realmGet$totalHealth() != null ? "TotalHealth" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chineseMedicine:");
        // Each string getter runs twice for a non-null value, once for the test and once for the
        // text; both calls read the same row.
        stringBuilder.append(realmGet$chineseMedicine() != null ? realmGet$chineseMedicine() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sign:");
        stringBuilder.append(realmGet$sign() != null ? realmGet$sign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doctorRedDot:");
        stringBuilder.append(realmGet$doctorRedDot());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSignAgreement:");
        stringBuilder.append(realmGet$isSignAgreement());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reportDemo:");
        stringBuilder.append(realmGet$reportDemo() != null ? realmGet$reportDemo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temperatureDescribe:");
        stringBuilder.append(realmGet$temperatureDescribe() != null ? realmGet$temperatureDescribe() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aboutSleep:");
        stringBuilder.append(realmGet$aboutSleep() != null ? realmGet$aboutSleep() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultAgreementFile:");
        stringBuilder.append(realmGet$defaultAgreementFile() != null ? realmGet$defaultAgreementFile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alreadyAgreementFile:");
        stringBuilder.append(realmGet$alreadyAgreementFile() != null ? realmGet$alreadyAgreementFile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moxibustionUrl:");
        stringBuilder.append(realmGet$moxibustionUrl() != null ? realmGet$moxibustionUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expressEdition:");
        stringBuilder.append(realmGet$expressEdition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wearService:");
        stringBuilder.append(realmGet$wearService() != null ? "WearService" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
