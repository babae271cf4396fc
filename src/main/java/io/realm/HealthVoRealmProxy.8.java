package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.List;
import java.util.Map;

import solrato.realm.bean.HealthDays;
import solrato.realm.bean.HealthVo;
import solrato.realm.bean.Sugar;
import solrato.realm.bean.TemperatureVo;

/**
 * Proxy subclass of HealthVo that also implements RealmObjectProxy and HealthVoRealmInterface.
 * insert2 maps each HealthVo field to its own column: strings may be null, the three nested
 * objects are stored as links, and numeric fields go through nativeSetLong.
 */
public class HealthVoRealmProxy extends HealthVo
        implements RealmObjectProxy, HealthVoRealmInterface {

    private static final List<String> FIELD_NAMES;
    private HealthVoColumnInfo columnInfo;
    private ProxyState<HealthVo> proxyState;

    // Writes the object into a new row, storing nulls and links explicitly, and returns the row index.
    public static long insert2(Realm realm, HealthVo object, Map<RealmModel, Long> cache) {
        // A proxy whose state reports a non-null c() with a K() equal to this Realm's K() is not
        // copied. Its existing row index is returned, no row is added and the cache is left
        // unchanged. Unmanaged objects, and proxies whose comparison fails, fall through and are
        // written as a new row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().K().equals(realm.K())) {
            // None of the object's fields are written on this path, so the existing row keeps
            // whatever values it already holds.
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.c(HealthVo.class);
        long tableNativePtr = table.f();
        HealthVoColumnInfo columnInfo = (HealthVoColumnInfo) realm.d.a(HealthVo.class);
        // Exactly one empty row is added per call, with no search for an earlier row of the same
        // object. Calling insert2 twice with the same unmanaged object stores two rows, and the
        // second call replaces the cache entry with the newer index.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        // The cache entry is recorded before any linked object is written. Any lookup of this
        // object during the nested inserts below therefore finds this row and links to it instead
        // of inserting the object again. The key is the object itself, so the map's equals and
        // hashCode rules for HealthVo decide what counts as the same object.
        cache.put(object, rowIndex);
        // Numeric fields have no null branch and their getter value is written as is, so a zero on
        // the object is stored as zero, not as null.
        Table.nativeSetLong(tableNativePtr, columnInfo.heartRateCountIndex, rowIndex, object.realmGet$heartRateCount(), false);
        String realmGet$bpCount = object.realmGet$bpCount();
        // Each nullable string column is written on both branches, null included, so every string
        // column of the new row gets its value from the object in this call. The same pattern
        // repeats for each string field below.
        if (realmGet$bpCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpCountIndex, rowIndex, realmGet$bpCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bpCountIndex, rowIndex, false);
        }
        String realmGet$boCount = object.realmGet$boCount();
        if (realmGet$boCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boCountIndex, rowIndex, realmGet$boCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.boCountIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.electricityIndex, rowIndex, object.realmGet$electricity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceStatusIndex, rowIndex, object.realmGet$deviceStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adornStatusIndex, rowIndex, object.realmGet$adornStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nickNameIdIndex, rowIndex, object.realmGet$nickNameId(), false);
        String realmGet$wearUserId = object.realmGet$wearUserId();
        if (realmGet$wearUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wearUserIdIndex, rowIndex, realmGet$wearUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wearUserIdIndex, rowIndex, false);
        }
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, object.realmGet$age(), false);
        String realmGet$phoneNum = object.realmGet$phoneNum();
        if (realmGet$phoneNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, realmGet$phoneNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.provinceIdIndex, rowIndex, object.realmGet$provinceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cityIdIndex, rowIndex, object.realmGet$cityId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.areaIdIndex, rowIndex, object.realmGet$areaId(), false);
        String realmGet$takeDeliveryAddress = object.realmGet$takeDeliveryAddress();
        if (realmGet$takeDeliveryAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.takeDeliveryAddressIndex, rowIndex, realmGet$takeDeliveryAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.takeDeliveryAddressIndex, rowIndex, false);
        }
        String realmGet$gender = object.realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, rowIndex, realmGet$gender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isshowmsignIndex, rowIndex, object.realmGet$isshowmsign(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.insuranceIndex, rowIndex, object.realmGet$insurance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.whetherVipIndex, rowIndex, object.realmGet$whetherVip(), false);

        // The cached row is reused first, so an object reached several times in one pass is stored
        // once and every reference to it points at the same row. Only an uncached object is handed
        // to HealthDaysRealmProxy.insertOrUpdate, whose returned index becomes the link target.
        HealthDays healthDaysObj = object.realmGet$healthDays();
        if (healthDaysObj != null) {
            Long cachehealthDays = cache.get(healthDaysObj);
            if (cachehealthDays == null) {
                cachehealthDays = HealthDaysRealmProxy.insertOrUpdate(realm, healthDaysObj, cache);
            }
            // The link holds the target's row index, so the target row has to exist before this
            // write, which the cache hit or the insert just above ensures.
            Table.nativeSetLink(tableNativePtr, columnInfo.healthDaysIndex, rowIndex, cachehealthDays, false);
        } else {
            // A null link is cleared explicitly rather than left as it is, in the same way that
            // null strings are written as null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.healthDaysIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.diseaseStatusIndex, rowIndex, object.realmGet$diseaseStatus(), false);
        String realmGet$whetherTired = object.realmGet$whetherTired();
        if (realmGet$whetherTired != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.whetherTiredIndex, rowIndex, realmGet$whetherTired, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.whetherTiredIndex, rowIndex, false);
        }
        String realmGet$theAmountOfSleep = object.realmGet$theAmountOfSleep();
        if (realmGet$theAmountOfSleep != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.theAmountOfSleepIndex, rowIndex, realmGet$theAmountOfSleep, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.theAmountOfSleepIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.healthConditionIndex, rowIndex, object.realmGet$healthCondition(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.healthAnalysisStatusIndex, rowIndex, object.realmGet$healthAnalysisStatus(), false);
        String realmGet$healthSummedUp = object.realmGet$healthSummedUp();
        if (realmGet$healthSummedUp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthSummedUpIndex, rowIndex, realmGet$healthSummedUp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.healthSummedUpIndex, rowIndex, false);
        }
        String realmGet$hrTheHighest = object.realmGet$hrTheHighest();
        if (realmGet$hrTheHighest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrTheHighestIndex, rowIndex, realmGet$hrTheHighest, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hrTheHighestIndex, rowIndex, false);
        }
        String realmGet$hrminimum = object.realmGet$hrminimum();
        if (realmGet$hrminimum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrminimumIndex, rowIndex, realmGet$hrminimum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hrminimumIndex, rowIndex, false);
        }
        String realmGet$bpTheHighest = object.realmGet$bpTheHighest();
        if (realmGet$bpTheHighest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpTheHighestIndex, rowIndex, realmGet$bpTheHighest, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bpTheHighestIndex, rowIndex, false);
        }
        String realmGet$bpminimum = object.realmGet$bpminimum();
        if (realmGet$bpminimum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpminimumIndex, rowIndex, realmGet$bpminimum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bpminimumIndex, rowIndex, false);
        }
        String realmGet$boTheHighest = object.realmGet$boTheHighest();
        if (realmGet$boTheHighest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boTheHighestIndex, rowIndex, realmGet$boTheHighest, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.boTheHighestIndex, rowIndex, false);
        }
        String realmGet$bominimum = object.realmGet$bominimum();
        if (realmGet$bominimum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bominimumIndex, rowIndex, realmGet$bominimum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bominimumIndex, rowIndex, false);
        }
        String realmGet$hrTheHighest1 = object.realmGet$hrTheHighest1();
        if (realmGet$hrTheHighest1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrTheHighest1Index, rowIndex, realmGet$hrTheHighest1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hrTheHighest1Index, rowIndex, false);
        }
        String realmGet$hrminimum1 = object.realmGet$hrminimum1();
        if (realmGet$hrminimum1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrminimum1Index, rowIndex, realmGet$hrminimum1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hrminimum1Index, rowIndex, false);
        }
        String realmGet$hrSign = object.realmGet$hrSign();
        if (realmGet$hrSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrSignIndex, rowIndex, realmGet$hrSign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hrSignIndex, rowIndex, false);
        }
        String realmGet$bpTheHighest1 = object.realmGet$bpTheHighest1();
        if (realmGet$bpTheHighest1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpTheHighest1Index, rowIndex, realmGet$bpTheHighest1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bpTheHighest1Index, rowIndex, false);
        }
        String realmGet$bpminimum1 = object.realmGet$bpminimum1();
        if (realmGet$bpminimum1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpminimum1Index, rowIndex, realmGet$bpminimum1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bpminimum1Index, rowIndex, false);
        }
        String realmGet$bpSign = object.realmGet$bpSign();
        if (realmGet$bpSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpSignIndex, rowIndex, realmGet$bpSign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bpSignIndex, rowIndex, false);
        }
        String realmGet$boTheHighest1 = object.realmGet$boTheHighest1();
        if (realmGet$boTheHighest1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boTheHighest1Index, rowIndex, realmGet$boTheHighest1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.boTheHighest1Index, rowIndex, false);
        }
        String realmGet$bominimum1 = object.realmGet$bominimum1();
        if (realmGet$bominimum1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bominimum1Index, rowIndex, realmGet$bominimum1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bominimum1Index, rowIndex, false);
        }
        String realmGet$boSign = object.realmGet$boSign();
        if (realmGet$boSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boSignIndex, rowIndex, realmGet$boSign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.boSignIndex, rowIndex, false);
        }
        String realmGet$expirationTime = object.realmGet$expirationTime();
        if (realmGet$expirationTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expirationTimeIndex, rowIndex, realmGet$expirationTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expirationTimeIndex, rowIndex, false);
        }
        String realmGet$deviceVersion = object.realmGet$deviceVersion();
        if (realmGet$deviceVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceVersionIndex, rowIndex, realmGet$deviceVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceVersionIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.whetherOrNotIndex, rowIndex, object.realmGet$whetherOrNot(), false);
        String realmGet$createFlag = object.realmGet$createFlag();
        if (realmGet$createFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createFlagIndex, rowIndex, realmGet$createFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createFlagIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createFlag1Index, rowIndex, object.realmGet$createFlag1(), false);
        String realmGet$diseaseList = object.realmGet$diseaseList();
        if (realmGet$diseaseList != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diseaseListIndex, rowIndex, realmGet$diseaseList, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.diseaseListIndex, rowIndex, false);
        }
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }
        String realmGet$doctorName = object.realmGet$doctorName();
        if (realmGet$doctorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doctorNameIndex, rowIndex, realmGet$doctorName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.doctorNameIndex, rowIndex, false);
        }
        String realmGet$exerciseUrl = object.realmGet$exerciseUrl();
        if (realmGet$exerciseUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exerciseUrlIndex, rowIndex, realmGet$exerciseUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exerciseUrlIndex, rowIndex, false);
        }
        String realmGet$theAmountOfExercise = object.realmGet$theAmountOfExercise();
        if (realmGet$theAmountOfExercise != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.theAmountOfExerciseIndex, rowIndex, realmGet$theAmountOfExercise, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.theAmountOfExerciseIndex, rowIndex, false);
        }
        String realmGet$today = object.realmGet$today();
        if (realmGet$today != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.todayIndex, rowIndex, realmGet$today, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.todayIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sportSignIndex, rowIndex, object.realmGet$sportSign(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isSugarIndex, rowIndex, object.realmGet$isSugar(), false);

        // Same rule as healthDays: reuse the cached row if present, otherwise insert through
        // SugarRealmProxy.insertOrUpdateRow. A null sugar clears the link.
        Sugar sugarObj = object.realmGet$sugar();
        if (sugarObj != null) {
            Long cachesugar = cache.get(sugarObj);
            if (cachesugar == null) {
                cachesugar = SugarRealmProxy.insertOrUpdateRow(realm, sugarObj, cache);
            }
            // cachesugar is never null here, since it is either the cached index or the index just
            // returned for the inserted Sugar row.
            Table.nativeSetLink(tableNativePtr, columnInfo.sugarIndex, rowIndex, cachesugar, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sugarIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sugarTrendIndex, rowIndex, object.realmGet$sugarTrend(), false);
        String realmGet$bsSign = object.realmGet$bsSign();
        if (realmGet$bsSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bsSignIndex, rowIndex, realmGet$bsSign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bsSignIndex, rowIndex, false);
        }
        String realmGet$healthRankStrNew = object.realmGet$healthRankStrNew();
        if (realmGet$healthRankStrNew != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthRankStrNewIndex, rowIndex, realmGet$healthRankStrNew, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.healthRankStrNewIndex, rowIndex, false);
        }
        String realmGet$healthRankUrl = object.realmGet$healthRankUrl();
        if (realmGet$healthRankUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthRankUrlIndex, rowIndex, realmGet$healthRankUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.healthRankUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isTemperatureIndex, rowIndex, object.realmGet$isTemperature(), false);
        String realmGet$temperatureSign = object.realmGet$temperatureSign();
        if (realmGet$temperatureSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.temperatureSignIndex, rowIndex, realmGet$temperatureSign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.temperatureSignIndex, rowIndex, false);
        }
        // Same rule again for TemperatureVo, with uncached objects inserted through
        // TemperatureVoRealmProxy.insertOrUpdate2 and a null value clearing the link.
        TemperatureVo temperatureVoObj = object.realmGet$temperatureVo();
        if (temperatureVoObj != null) {
            Long cachetemperatureVo = cache.get(temperatureVoObj);
            if (cachetemperatureVo == null) {
                cachetemperatureVo = TemperatureVoRealmProxy.insertOrUpdate2(realm, temperatureVoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.temperatureVoIndex, rowIndex, cachetemperatureVo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.temperatureVoIndex, rowIndex);
        }
        String realmGet$breatheValue = object.realmGet$breatheValue();
        if (realmGet$breatheValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breatheValueIndex, rowIndex, realmGet$breatheValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.breatheValueIndex, rowIndex, false);
        }
        String realmGet$breatheTime = object.realmGet$breatheTime();
        if (realmGet$breatheTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breatheTimeIndex, rowIndex, realmGet$breatheTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.breatheTimeIndex, rowIndex, false);
        }
        String realmGet$breatheSign = object.realmGet$breatheSign();
        if (realmGet$breatheSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breatheSignIndex, rowIndex, realmGet$breatheSign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.breatheSignIndex, rowIndex, false);
        }
        String realmGet$bfValue = object.realmGet$bfValue();
        if (realmGet$bfValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bfValueIndex, rowIndex, realmGet$bfValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bfValueIndex, rowIndex, false);
        }
        String realmGet$uaValue = object.realmGet$uaValue();
        if (realmGet$uaValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uaValueIndex, rowIndex, realmGet$uaValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uaValueIndex, rowIndex, false);
        }
        String realmGet$calendarStartTime = object.realmGet$calendarStartTime();
        if (realmGet$calendarStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calendarStartTimeIndex, rowIndex, realmGet$calendarStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.calendarStartTimeIndex, rowIndex, false);
        }
        // On this path the returned index is the same value stored in the cache for this object,
        // so a caller linking to it and any later cache lookup refer to the same row.
        return rowIndex;
    }
}
