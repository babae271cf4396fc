package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import solrato.realm.bean.HealthVo;

/**
 * This is the persistence-side subclass of HealthVo. The realmGet$/realmSet$ pairs it relies on
 * exist for every stored field, and the column info below maps each of those fields to a table
 * column.
 */
public class HealthVoRealmProxy extends HealthVo
    implements RealmObjectProxy, HealthVoRealmInterface {

    private static final List<String> fieldNames;
    /**
     * This holds the column indexes of the table this object is read from, so field access uses
     * stored indexes rather than looking up names.
     */
    private HealthVoColumnInfo columnInfo;
    private z0<HealthVo> proxyState;

    /**
     * Builds a detached HealthVo from newObject, following links up to maxDepth levels below the
     * starting call. For example, a top-level call at depth 0 with maxDepth 1 copies healthDays,
     * sugar and temperatureVo at depth 1, but their own links at depth 2 come back null. The cache
     * is keyed by source object, so an object reached twice maps to a single copy, and shared or
     * cyclic links stay shared in the result. A null newObject yields null.
     */
    public static HealthVo copy(HealthVo newObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the maximum depth, or nothing to copy.
        if (currentDepth > maxDepth || newObject == null) {
            // Returning null here is what turns a link past maxDepth into a null field in the
            // parent's copy. It also returns null for a null input at any depth.
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(newObject);
        HealthVo realmObject;
        if (cachedObject != null) {
            // A smaller depth means more of this object's links now fit under maxDepth. For
            // example, with maxDepth 2, an object first reached at depth 2 got null links, because
            // its children would sit at depth 3. Reached again at depth 1, its children at depth 2
            // can be copied, so the same instance is filled in again.
            if (currentDepth < cachedObject.minDepth) {
                // There is already a cached version, but the object should be updated to contain data from newObject
                realmObject = (HealthVo) cachedObject.object; // Reuse cached object
                // Recording the shallower depth makes later visits at this depth or deeper return
                // early, so each object is refilled at most once per improvement in depth.
                cachedObject.minDepth = currentDepth;
            } else {
                // This object is already in the cache so we stop here and return the cached version now.
                return (HealthVo) cachedObject.object;
            }
        } else {
            realmObject = new HealthVo();
            // The cache entry is added before any field is copied, so a chain of links that leads
            // back to newObject finds this entry and returns the partly filled copy instead of
            // recursing without end.
            cache.put(newObject, new CacheData<RealmModel>(currentDepth, realmObject));
        }
        // From here on, each field is copied in the same order the column info lists them. A new
        // field on HealthVo needs a line here, or the copy silently keeps its default value.
        realmObject.realmSet$heartRateCount(newObject.realmGet$heartRateCount());
        realmObject.realmSet$bpCount(newObject.realmGet$bpCount());
        realmObject.realmSet$boCount(newObject.realmGet$boCount());
        realmObject.realmSet$electricity(newObject.realmGet$electricity());
        realmObject.realmSet$deviceStatus(newObject.realmGet$deviceStatus());
        realmObject.realmSet$adornStatus(newObject.realmGet$adornStatus());
        realmObject.realmSet$nickNameId(newObject.realmGet$nickNameId());
        realmObject.realmSet$wearUserId(newObject.realmGet$wearUserId());
        realmObject.realmSet$username(newObject.realmGet$username());
        realmObject.realmSet$age(newObject.realmGet$age());
        realmObject.realmSet$phoneNum(newObject.realmGet$phoneNum());
        realmObject.realmSet$provinceId(newObject.realmGet$provinceId());
        realmObject.realmSet$cityId(newObject.realmGet$cityId());
        realmObject.realmSet$areaId(newObject.realmGet$areaId());
        realmObject.realmSet$takeDeliveryAddress(newObject.realmGet$takeDeliveryAddress());
        realmObject.realmSet$gender(newObject.realmGet$gender());
        realmObject.realmSet$isshowmsign(newObject.realmGet$isshowmsign());
        realmObject.realmSet$insurance(newObject.realmGet$insurance());
        realmObject.realmSet$whetherVip(newObject.realmGet$whetherVip());
        // This linked object goes through its own proxy copy one level deeper and shares the same
        // cache. It is null when depth 1 would exceed maxDepth or when the source link is null.
        realmObject.realmSet$healthDays(HealthDaysRealmProxy.copy(newObject.realmGet$healthDays(), currentDepth + 1, maxDepth, cache));
        realmObject.realmSet$diseaseStatus(newObject.realmGet$diseaseStatus());
        realmObject.realmSet$whetherTired(newObject.realmGet$whetherTired());
        realmObject.realmSet$theAmountOfSleep(newObject.realmGet$theAmountOfSleep());
        realmObject.realmSet$healthCondition(newObject.realmGet$healthCondition());
        realmObject.realmSet$healthAnalysisStatus(newObject.realmGet$healthAnalysisStatus());
        realmObject.realmSet$healthSummedUp(newObject.realmGet$healthSummedUp());
        realmObject.realmSet$hrTheHighest(newObject.realmGet$hrTheHighest());
        realmObject.realmSet$hrminimum(newObject.realmGet$hrminimum());
        realmObject.realmSet$bpTheHighest(newObject.realmGet$bpTheHighest());
        realmObject.realmSet$bpminimum(newObject.realmGet$bpminimum());
        realmObject.realmSet$boTheHighest(newObject.realmGet$boTheHighest());
        realmObject.realmSet$bominimum(newObject.realmGet$bominimum());
        realmObject.realmSet$hrTheHighest1(newObject.realmGet$hrTheHighest1());
        realmObject.realmSet$hrminimum1(newObject.realmGet$hrminimum1());
        realmObject.realmSet$hrSign(newObject.realmGet$hrSign());
        realmObject.realmSet$bpTheHighest1(newObject.realmGet$bpTheHighest1());
        realmObject.realmSet$bpminimum1(newObject.realmGet$bpminimum1());
        realmObject.realmSet$bpSign(newObject.realmGet$bpSign());
        realmObject.realmSet$boTheHighest1(newObject.realmGet$boTheHighest1());
        realmObject.realmSet$bominimum1(newObject.realmGet$bominimum1());
        realmObject.realmSet$boSign(newObject.realmGet$boSign());
        realmObject.realmSet$expirationTime(newObject.realmGet$expirationTime());
        realmObject.realmSet$deviceVersion(newObject.realmGet$deviceVersion());
        realmObject.realmSet$whetherOrNot(newObject.realmGet$whetherOrNot());
        realmObject.realmSet$createFlag(newObject.realmGet$createFlag());
        realmObject.realmSet$createFlag1(newObject.realmGet$createFlag1());
        // diseaseList is handed straight to the setter with no proxy copy and no depth check. The
        // copy therefore holds whatever value the getter returns.
        realmObject.realmSet$diseaseList(newObject.realmGet$diseaseList());
        realmObject.realmSet$address(newObject.realmGet$address());
        realmObject.realmSet$doctorName(newObject.realmGet$doctorName());
        realmObject.realmSet$exerciseUrl(newObject.realmGet$exerciseUrl());
        realmObject.realmSet$theAmountOfExercise(newObject.realmGet$theAmountOfExercise());
        realmObject.realmSet$today(newObject.realmGet$today());
        realmObject.realmSet$sportSign(newObject.realmGet$sportSign());
        realmObject.realmSet$isSugar(newObject.realmGet$isSugar());
        // This is the same depth-limited linked copy as healthDays. It happens before the
        // remaining plain fields, so the cache already holds this HealthVo if sugar links back to
        // it.
        realmObject.realmSet$sugar(SugarRealmProxy.copy(newObject.realmGet$sugar(), currentDepth + 1, maxDepth, cache));
        realmObject.realmSet$sugarTrend(newObject.realmGet$sugarTrend());
        realmObject.realmSet$bsSign(newObject.realmGet$bsSign());
        realmObject.realmSet$healthRankStrNew(newObject.realmGet$healthRankStrNew());
        realmObject.realmSet$healthRankUrl(newObject.realmGet$healthRankUrl());
        realmObject.realmSet$isTemperature(newObject.realmGet$isTemperature());
        realmObject.realmSet$temperatureSign(newObject.realmGet$temperatureSign());
        // This is the third and last linked field that goes through a proxy copy. Every other
        // field is assigned directly and ignores the depth limit.
        realmObject.realmSet$temperatureVo(TemperatureVoRealmProxy.copy(newObject.realmGet$temperatureVo(), currentDepth + 1, maxDepth, cache));
        realmObject.realmSet$breatheValue(newObject.realmGet$breatheValue());
        realmObject.realmSet$breatheTime(newObject.realmGet$breatheTime());
        realmObject.realmSet$breatheSign(newObject.realmGet$breatheSign());
        realmObject.realmSet$bfValue(newObject.realmGet$bfValue());
        realmObject.realmSet$uaValue(newObject.realmGet$uaValue());
        realmObject.realmSet$calendarStartTime(newObject.realmGet$calendarStartTime());
        // If the cache entry was reused, this is the same instance an earlier call returned, now
        // overwritten with newObject's values.
        return realmObject;
    }

    /**
     * The table name is the model class name with a "class_" prefix, for example HealthVo gives
     * class_HealthVo. Changing it points this model at a different table.
     */
    public static String getTableName() {
        return "class_HealthVo";
    }

    /**
     * This caches one column index per persisted HealthVo field, resolved once against a table. It
     * also keeps a name-to-index map for lookups by field name. The constructor,
     * copyColumnInfoFrom and the field list must name the same 68 fields.
     */
    static final class HealthVoColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Every field name must resolve to a column in the given table. The table name "HealthVo"
         * and the path are passed along with each lookup so that a missing column is reported
         * against this class.
         */
        HealthVoColumnInfo(String path, Table table) {
            // The 68 is the number of fields registered below. A HashMap asked for 68 rounds its
            // table to 128 buckets with a resize threshold of 96, so all 68 entries go in without
            // rehashing.
            Map<String, Long> map = new HashMap<String, Long>(68);
            this.heartRateCountIndex = getValidColumnIndex(path, table, "HealthVo", "heartRateCount");
            map.put("heartRateCount", Long.valueOf(this.heartRateCountIndex));
            this.bpCountIndex = getValidColumnIndex(path, table, "HealthVo", "bpCount");
            map.put("bpCount", Long.valueOf(this.bpCountIndex));
            this.boCountIndex = getValidColumnIndex(path, table, "HealthVo", "boCount");
            map.put("boCount", Long.valueOf(this.boCountIndex));
            this.electricityIndex = getValidColumnIndex(path, table, "HealthVo", "electricity");
            map.put("electricity", Long.valueOf(this.electricityIndex));
            this.deviceStatusIndex = getValidColumnIndex(path, table, "HealthVo", "deviceStatus");
            map.put("deviceStatus", Long.valueOf(this.deviceStatusIndex));
            this.adornStatusIndex = getValidColumnIndex(path, table, "HealthVo", "adornStatus");
            map.put("adornStatus", Long.valueOf(this.adornStatusIndex));
            this.nickNameIdIndex = getValidColumnIndex(path, table, "HealthVo", "nickNameId");
            map.put("nickNameId", Long.valueOf(this.nickNameIdIndex));
            this.wearUserIdIndex = getValidColumnIndex(path, table, "HealthVo", "wearUserId");
            map.put("wearUserId", Long.valueOf(this.wearUserIdIndex));
            this.usernameIndex = getValidColumnIndex(path, table, "HealthVo", "username");
            map.put("username", Long.valueOf(this.usernameIndex));
            this.ageIndex = getValidColumnIndex(path, table, "HealthVo", "age");
            map.put("age", Long.valueOf(this.ageIndex));
            this.phoneNumIndex = getValidColumnIndex(path, table, "HealthVo", "phoneNum");
            map.put("phoneNum", Long.valueOf(this.phoneNumIndex));
            this.provinceIdIndex = getValidColumnIndex(path, table, "HealthVo", "provinceId");
            map.put("provinceId", Long.valueOf(this.provinceIdIndex));
            this.cityIdIndex = getValidColumnIndex(path, table, "HealthVo", "cityId");
            map.put("cityId", Long.valueOf(this.cityIdIndex));
            this.areaIdIndex = getValidColumnIndex(path, table, "HealthVo", "areaId");
            map.put("areaId", Long.valueOf(this.areaIdIndex));
            this.takeDeliveryAddressIndex = getValidColumnIndex(path, table, "HealthVo", "takeDeliveryAddress");
            map.put("takeDeliveryAddress", Long.valueOf(this.takeDeliveryAddressIndex));
            this.genderIndex = getValidColumnIndex(path, table, "HealthVo", "gender");
            map.put("gender", Long.valueOf(this.genderIndex));
            this.isshowmsignIndex = getValidColumnIndex(path, table, "HealthVo", "isshowmsign");
            map.put("isshowmsign", Long.valueOf(this.isshowmsignIndex));
            this.insuranceIndex = getValidColumnIndex(path, table, "HealthVo", "insurance");
            map.put("insurance", Long.valueOf(this.insuranceIndex));
            this.whetherVipIndex = getValidColumnIndex(path, table, "HealthVo", "whetherVip");
            map.put("whetherVip", Long.valueOf(this.whetherVipIndex));
            this.healthDaysIndex = getValidColumnIndex(path, table, "HealthVo", "healthDays");
            map.put("healthDays", Long.valueOf(this.healthDaysIndex));
            this.diseaseStatusIndex = getValidColumnIndex(path, table, "HealthVo", "diseaseStatus");
            map.put("diseaseStatus", Long.valueOf(this.diseaseStatusIndex));
            this.whetherTiredIndex = getValidColumnIndex(path, table, "HealthVo", "whetherTired");
            map.put("whetherTired", Long.valueOf(this.whetherTiredIndex));
            this.theAmountOfSleepIndex = getValidColumnIndex(path, table, "HealthVo", "theAmountOfSleep");
            map.put("theAmountOfSleep", Long.valueOf(this.theAmountOfSleepIndex));
            this.healthConditionIndex = getValidColumnIndex(path, table, "HealthVo", "healthCondition");
            map.put("healthCondition", Long.valueOf(this.healthConditionIndex));
            this.healthAnalysisStatusIndex = getValidColumnIndex(path, table, "HealthVo", "healthAnalysisStatus");
            map.put("healthAnalysisStatus", Long.valueOf(this.healthAnalysisStatusIndex));
            this.healthSummedUpIndex = getValidColumnIndex(path, table, "HealthVo", "healthSummedUp");
            map.put("healthSummedUp", Long.valueOf(this.healthSummedUpIndex));
            this.hrTheHighestIndex = getValidColumnIndex(path, table, "HealthVo", "hrTheHighest");
            map.put("hrTheHighest", Long.valueOf(this.hrTheHighestIndex));
            this.hrminimumIndex = getValidColumnIndex(path, table, "HealthVo", "hrminimum");
            map.put("hrminimum", Long.valueOf(this.hrminimumIndex));
            this.bpTheHighestIndex = getValidColumnIndex(path, table, "HealthVo", "bpTheHighest");
            map.put("bpTheHighest", Long.valueOf(this.bpTheHighestIndex));
            this.bpminimumIndex = getValidColumnIndex(path, table, "HealthVo", "bpminimum");
            map.put("bpminimum", Long.valueOf(this.bpminimumIndex));
            this.boTheHighestIndex = getValidColumnIndex(path, table, "HealthVo", "boTheHighest");
            map.put("boTheHighest", Long.valueOf(this.boTheHighestIndex));
            this.bominimumIndex = getValidColumnIndex(path, table, "HealthVo", "bominimum");
            map.put("bominimum", Long.valueOf(this.bominimumIndex));
            this.hrTheHighest1Index = getValidColumnIndex(path, table, "HealthVo", "hrTheHighest1");
            map.put("hrTheHighest1", Long.valueOf(this.hrTheHighest1Index));
            this.hrminimum1Index = getValidColumnIndex(path, table, "HealthVo", "hrminimum1");
            map.put("hrminimum1", Long.valueOf(this.hrminimum1Index));
            this.hrSignIndex = getValidColumnIndex(path, table, "HealthVo", "hrSign");
            map.put("hrSign", Long.valueOf(this.hrSignIndex));
            this.bpTheHighest1Index = getValidColumnIndex(path, table, "HealthVo", "bpTheHighest1");
            map.put("bpTheHighest1", Long.valueOf(this.bpTheHighest1Index));
            this.bpminimum1Index = getValidColumnIndex(path, table, "HealthVo", "bpminimum1");
            map.put("bpminimum1", Long.valueOf(this.bpminimum1Index));
            this.bpSignIndex = getValidColumnIndex(path, table, "HealthVo", "bpSign");
            map.put("bpSign", Long.valueOf(this.bpSignIndex));
            this.boTheHighest1Index = getValidColumnIndex(path, table, "HealthVo", "boTheHighest1");
            map.put("boTheHighest1", Long.valueOf(this.boTheHighest1Index));
            this.bominimum1Index = getValidColumnIndex(path, table, "HealthVo", "bominimum1");
            map.put("bominimum1", Long.valueOf(this.bominimum1Index));
            this.boSignIndex = getValidColumnIndex(path, table, "HealthVo", "boSign");
            map.put("boSign", Long.valueOf(this.boSignIndex));
            this.expirationTimeIndex = getValidColumnIndex(path, table, "HealthVo", "expirationTime");
            map.put("expirationTime", Long.valueOf(this.expirationTimeIndex));
            this.deviceVersionIndex = getValidColumnIndex(path, table, "HealthVo", "deviceVersion");
            map.put("deviceVersion", Long.valueOf(this.deviceVersionIndex));
            this.whetherOrNotIndex = getValidColumnIndex(path, table, "HealthVo", "whetherOrNot");
            map.put("whetherOrNot", Long.valueOf(this.whetherOrNotIndex));
            this.createFlagIndex = getValidColumnIndex(path, table, "HealthVo", "createFlag");
            map.put("createFlag", Long.valueOf(this.createFlagIndex));
            this.createFlag1Index = getValidColumnIndex(path, table, "HealthVo", "createFlag1");
            map.put("createFlag1", Long.valueOf(this.createFlag1Index));
            this.diseaseListIndex = getValidColumnIndex(path, table, "HealthVo", "diseaseList");
            map.put("diseaseList", Long.valueOf(this.diseaseListIndex));
            this.addressIndex = getValidColumnIndex(path, table, "HealthVo", "address");
            map.put("address", Long.valueOf(this.addressIndex));
            this.doctorNameIndex = getValidColumnIndex(path, table, "HealthVo", "doctorName");
            map.put("doctorName", Long.valueOf(this.doctorNameIndex));
            this.exerciseUrlIndex = getValidColumnIndex(path, table, "HealthVo", "exerciseUrl");
            map.put("exerciseUrl", Long.valueOf(this.exerciseUrlIndex));
            this.theAmountOfExerciseIndex = getValidColumnIndex(path, table, "HealthVo", "theAmountOfExercise");
            map.put("theAmountOfExercise", Long.valueOf(this.theAmountOfExerciseIndex));
            this.todayIndex = getValidColumnIndex(path, table, "HealthVo", "today");
            map.put("today", Long.valueOf(this.todayIndex));
            this.sportSignIndex = getValidColumnIndex(path, table, "HealthVo", "sportSign");
            map.put("sportSign", Long.valueOf(this.sportSignIndex));
            this.isSugarIndex = getValidColumnIndex(path, table, "HealthVo", "isSugar");
            map.put("isSugar", Long.valueOf(this.isSugarIndex));
            this.sugarIndex = getValidColumnIndex(path, table, "HealthVo", "sugar");
            map.put("sugar", Long.valueOf(this.sugarIndex));
            this.sugarTrendIndex = getValidColumnIndex(path, table, "HealthVo", "sugarTrend");
            map.put("sugarTrend", Long.valueOf(this.sugarTrendIndex));
            this.bsSignIndex = getValidColumnIndex(path, table, "HealthVo", "bsSign");
            map.put("bsSign", Long.valueOf(this.bsSignIndex));
            this.healthRankStrNewIndex = getValidColumnIndex(path, table, "HealthVo", "healthRankStrNew");
            map.put("healthRankStrNew", Long.valueOf(this.healthRankStrNewIndex));
            this.healthRankUrlIndex = getValidColumnIndex(path, table, "HealthVo", "healthRankUrl");
            map.put("healthRankUrl", Long.valueOf(this.healthRankUrlIndex));
            this.isTemperatureIndex = getValidColumnIndex(path, table, "HealthVo", "isTemperature");
            map.put("isTemperature", Long.valueOf(this.isTemperatureIndex));
            this.temperatureSignIndex = getValidColumnIndex(path, table, "HealthVo", "temperatureSign");
            map.put("temperatureSign", Long.valueOf(this.temperatureSignIndex));
            this.temperatureVoIndex = getValidColumnIndex(path, table, "HealthVo", "temperatureVo");
            map.put("temperatureVo", Long.valueOf(this.temperatureVoIndex));
            this.breatheValueIndex = getValidColumnIndex(path, table, "HealthVo", "breatheValue");
            map.put("breatheValue", Long.valueOf(this.breatheValueIndex));
            this.breatheTimeIndex = getValidColumnIndex(path, table, "HealthVo", "breatheTime");
            map.put("breatheTime", Long.valueOf(this.breatheTimeIndex));
            this.breatheSignIndex = getValidColumnIndex(path, table, "HealthVo", "breatheSign");
            map.put("breatheSign", Long.valueOf(this.breatheSignIndex));
            this.bfValueIndex = getValidColumnIndex(path, table, "HealthVo", "bfValue");
            map.put("bfValue", Long.valueOf(this.bfValueIndex));
            this.uaValueIndex = getValidColumnIndex(path, table, "HealthVo", "uaValue");
            map.put("uaValue", Long.valueOf(this.uaValueIndex));
            this.calendarStartTimeIndex = getValidColumnIndex(path, table, "HealthVo", "calendarStartTime");
            map.put("calendarStartTime", Long.valueOf(this.calendarStartTimeIndex));

            // The map is installed only after every index is resolved. A column lookup that fails
            // earlier leaves no partly filled map behind.
            setIndicesMap(map);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo src) {
            final HealthVoColumnInfo other = (HealthVoColumnInfo) src;
            this.heartRateCountIndex = other.heartRateCountIndex;
            this.bpCountIndex = other.bpCountIndex;
            this.boCountIndex = other.boCountIndex;
            this.electricityIndex = other.electricityIndex;
            this.deviceStatusIndex = other.deviceStatusIndex;
            this.adornStatusIndex = other.adornStatusIndex;
            this.nickNameIdIndex = other.nickNameIdIndex;
            this.wearUserIdIndex = other.wearUserIdIndex;
            this.usernameIndex = other.usernameIndex;
            this.ageIndex = other.ageIndex;
            this.phoneNumIndex = other.phoneNumIndex;
            this.provinceIdIndex = other.provinceIdIndex;
            this.cityIdIndex = other.cityIdIndex;
            this.areaIdIndex = other.areaIdIndex;
            this.takeDeliveryAddressIndex = other.takeDeliveryAddressIndex;
            this.genderIndex = other.genderIndex;
            this.isshowmsignIndex = other.isshowmsignIndex;
            this.insuranceIndex = other.insuranceIndex;
            this.whetherVipIndex = other.whetherVipIndex;
            this.healthDaysIndex = other.healthDaysIndex;
            this.diseaseStatusIndex = other.diseaseStatusIndex;
            this.whetherTiredIndex = other.whetherTiredIndex;
            this.theAmountOfSleepIndex = other.theAmountOfSleepIndex;
            this.healthConditionIndex = other.healthConditionIndex;
            this.healthAnalysisStatusIndex = other.healthAnalysisStatusIndex;
            this.healthSummedUpIndex = other.healthSummedUpIndex;
            this.hrTheHighestIndex = other.hrTheHighestIndex;
            this.hrminimumIndex = other.hrminimumIndex;
            this.bpTheHighestIndex = other.bpTheHighestIndex;
            this.bpminimumIndex = other.bpminimumIndex;
            this.boTheHighestIndex = other.boTheHighestIndex;
            this.bominimumIndex = other.bominimumIndex;
            this.hrTheHighest1Index = other.hrTheHighest1Index;
            this.hrminimum1Index = other.hrminimum1Index;
            this.hrSignIndex = other.hrSignIndex;
            this.bpTheHighest1Index = other.bpTheHighest1Index;
            this.bpminimum1Index = other.bpminimum1Index;
            this.bpSignIndex = other.bpSignIndex;
            this.boTheHighest1Index = other.boTheHighest1Index;
            this.bominimum1Index = other.bominimum1Index;
            this.boSignIndex = other.boSignIndex;
            this.expirationTimeIndex = other.expirationTimeIndex;
            this.deviceVersionIndex = other.deviceVersionIndex;
            this.whetherOrNotIndex = other.whetherOrNotIndex;
            this.createFlagIndex = other.createFlagIndex;
            this.createFlag1Index = other.createFlag1Index;
            this.diseaseListIndex = other.diseaseListIndex;
            this.addressIndex = other.addressIndex;
            this.doctorNameIndex = other.doctorNameIndex;
            this.exerciseUrlIndex = other.exerciseUrlIndex;
            this.theAmountOfExerciseIndex = other.theAmountOfExerciseIndex;
            this.todayIndex = other.todayIndex;
            this.sportSignIndex = other.sportSignIndex;
            this.isSugarIndex = other.isSugarIndex;
            this.sugarIndex = other.sugarIndex;
            this.sugarTrendIndex = other.sugarTrendIndex;
            this.bsSignIndex = other.bsSignIndex;
            this.healthRankStrNewIndex = other.healthRankStrNewIndex;
            this.healthRankUrlIndex = other.healthRankUrlIndex;
            this.isTemperatureIndex = other.isTemperatureIndex;
            this.temperatureSignIndex = other.temperatureSignIndex;
            this.temperatureVoIndex = other.temperatureVoIndex;
            this.breatheValueIndex = other.breatheValueIndex;
            this.breatheTimeIndex = other.breatheTimeIndex;
            this.breatheSignIndex = other.breatheSignIndex;
            this.bfValueIndex = other.bfValueIndex;
            this.uaValueIndex = other.uaValueIndex;
            this.calendarStartTimeIndex = other.calendarStartTimeIndex;

            // The indices map is taken from other as returned, after the individual index fields,
            // so the named fields and the map agree.
            setIndicesMap(other.getIndicesMap());
        }

        @Override
        public final HealthVoColumnInfo clone() {
            return (HealthVoColumnInfo) super.clone();
        }

        /**
         * Each index is a column position in the table, set by the constructor or by
         * copyColumnInfoFrom. An entry here without a matching lookup in the constructor stays 0.
         */
        public long heartRateCountIndex;
        public long bpCountIndex;
        public long boCountIndex;
        public long electricityIndex;
        public long deviceStatusIndex;
        public long adornStatusIndex;
        public long nickNameIdIndex;
        public long wearUserIdIndex;
        public long usernameIndex;
        public long ageIndex;
        public long phoneNumIndex;
        public long provinceIdIndex;
        public long cityIdIndex;
        public long areaIdIndex;
        public long takeDeliveryAddressIndex;
        public long genderIndex;
        public long isshowmsignIndex;
        public long insuranceIndex;
        public long whetherVipIndex;
        public long healthDaysIndex;
        public long diseaseStatusIndex;
        public long whetherTiredIndex;
        public long theAmountOfSleepIndex;
        public long healthConditionIndex;
        public long healthAnalysisStatusIndex;
        public long healthSummedUpIndex;
        public long hrTheHighestIndex;
        public long hrminimumIndex;
        public long bpTheHighestIndex;
        public long bpminimumIndex;
        public long boTheHighestIndex;
        public long bominimumIndex;
        public long hrTheHighest1Index;
        public long hrminimum1Index;
        public long hrSignIndex;
        public long bpTheHighest1Index;
        public long bpminimum1Index;
        public long bpSignIndex;
        public long boTheHighest1Index;
        public long bominimum1Index;
        public long boSignIndex;
        public long expirationTimeIndex;
        public long deviceVersionIndex;
        public long whetherOrNotIndex;
        public long createFlagIndex;
        public long createFlag1Index;
        public long diseaseListIndex;
        public long addressIndex;
        public long doctorNameIndex;
        public long exerciseUrlIndex;
        public long theAmountOfExerciseIndex;
        public long todayIndex;
        public long sportSignIndex;
        public long isSugarIndex;
        public long sugarIndex;
        public long sugarTrendIndex;
        public long bsSignIndex;
        public long healthRankStrNewIndex;
        public long healthRankUrlIndex;
        public long isTemperatureIndex;
        public long temperatureSignIndex;
        public long temperatureVoIndex;
        public long breatheValueIndex;
        public long breatheTimeIndex;
        public long breatheSignIndex;
        public long bfValueIndex;
        public long uaValueIndex;
        public long calendarStartTimeIndex;
    }

}
