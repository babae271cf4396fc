package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import solrato.realm.bean.HealthDays;
import solrato.realm.bean.HealthVo;
import solrato.realm.bean.Sugar;
import solrato.realm.bean.TemperatureVo;

/**
 * Proxy subclass of HealthVo that implements RealmObjectProxy. The static insertOrUpdate below
 * writes plain or foreign HealthVo instances into this Realm's HealthVo table column by column.
 */
public class HealthVoRealmProxy extends HealthVo
    implements RealmObjectProxy, HealthVoRealmProxyInterface {

    private static final List<String> FIELD_NAMES;
    private HealthVoColumnInfo columnInfo;
    private ProxyState<HealthVo> proxyState;

    /**
     * Writes every object of the iterator into the HealthVo table. Objects already managed by the
     * same Realm only have their row index recorded in the cache; linked objects are written
     * through their own proxies unless the cache already holds them.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The native table pointer and the column indices are fetched once and reused for every
        // row in the loop. An empty iterator writes nothing, but both lookups still run.
        long tableNativePtr = realm.getTable(HealthVo.class).getNativePtr();
        // Every native setter below addresses its column through these indices, so they must come
        // from the same Realm whose table pointer was taken just above.
        HealthVoColumnInfo columnInfo = (HealthVoColumnInfo) realm.schema.getColumnInfo(HealthVo.class);
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model of another type.
            // Only HealthVo instances may be passed.
            HealthVo object = (HealthVo) objects.next();
            // The cache holds each object already written during this call, with its row index. An
            // object that appears twice in the iterator, or was already written as a link target,
            // is therefore written only once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // Only an object managed by the very same Realm file is reused as it is. A
                    // proxy from another Realm path, or one with no Realm, falls through and is
                    // copied into a new row here.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The existing row index is recorded and none of its fields are rewritten.
                        // Links to this object from later objects will point at that row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // This cast relies on every HealthVo, including plain unmanaged instances,
                // implementing HealthVoRealmProxyInterface. Otherwise it throws
                // ClassCastException.
                HealthVoRealmProxyInterface values = (HealthVoRealmProxyInterface) object;
                // A new row is always appended; no existing row is looked up or matched. Calling
                // this twice for the same unmanaged object with two separate caches gives two
                // rows.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                // The object is cached before any field or link is written. A nested link insert
                // that looks this object up in the shared cache then gets this row instead of
                // adding another.
                cache.put(object, rowIndex);
                // Primitive columns are written on every call with the getter's value, so an unset
                // primitive field stores its Java default, such as 0.
                Table.nativeSetLong(tableNativePtr, columnInfo.heartRateCountIndex, rowIndex, values.realmGet$heartRateCount(), false);
                String bpCount = values.realmGet$bpCount();
                // A null string is written as an explicit null, not skipped, so the column holds
                // null rather than an empty string. Every nullable String column below follows the
                // same pattern.
                if (bpCount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bpCountIndex, rowIndex, bpCount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bpCountIndex, rowIndex, false);
                }
                String boCount = values.realmGet$boCount();
                if (boCount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boCountIndex, rowIndex, boCount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.boCountIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.electricityIndex, rowIndex, values.realmGet$electricity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.deviceStatusIndex, rowIndex, values.realmGet$deviceStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.adornStatusIndex, rowIndex, values.realmGet$adornStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.nickNameIdIndex, rowIndex, values.realmGet$nickNameId(), false);
                String wearUserId = values.realmGet$wearUserId();
                if (wearUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wearUserIdIndex, rowIndex, wearUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.wearUserIdIndex, rowIndex, false);
                }
                String username = values.realmGet$username();
                if (username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, username, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, values.realmGet$age(), false);
                String phoneNum = values.realmGet$phoneNum();
                if (phoneNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, phoneNum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.provinceIdIndex, rowIndex, values.realmGet$provinceId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.cityIdIndex, rowIndex, values.realmGet$cityId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.areaIdIndex, rowIndex, values.realmGet$areaId(), false);
                String takeDeliveryAddress = values.realmGet$takeDeliveryAddress();
                if (takeDeliveryAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.takeDeliveryAddressIndex, rowIndex, takeDeliveryAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.takeDeliveryAddressIndex, rowIndex, false);
                }
                String gender = values.realmGet$gender();
                if (gender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, rowIndex, gender, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.genderIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isshowmsignIndex, rowIndex, values.realmGet$isshowmsign(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.insuranceIndex, rowIndex, values.realmGet$insurance(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.whetherVipIndex, rowIndex, values.realmGet$whetherVip(), false);
                // A link column stores the row index of the target object in its own table, not a
                // copy of the target's fields.
                HealthDays healthDays = values.realmGet$healthDays();
                if (healthDays != null) {
                    // A target already written in this batch, even by another HealthVo, is reused
                    // through its cached row index. Several HealthVo objects sharing one
                    // HealthDays instance therefore all link to a single row.
                    Long cacheHealthDays = cache.get(healthDays);
                    if (cacheHealthDays == null) {
                        // A target not yet written is inserted now through its own proxy, sharing
                        // the same cache. The row index it returns becomes the link value.
                        cacheHealthDays = HealthDaysRealmProxy.insertOrUpdate(realm, healthDays, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.healthDaysIndex, rowIndex, cacheHealthDays, false);
                } else {
                    // A null reference clears the link column instead of leaving whatever value
                    // the new row started with.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.healthDaysIndex, rowIndex);
                }
                // Plain columns resume after the link. Their order relative to the link writes
                // does not matter, because each setter addresses its column by index.
                Table.nativeSetLong(tableNativePtr, columnInfo.diseaseStatusIndex, rowIndex, values.realmGet$diseaseStatus(), false);
                String whetherTired = values.realmGet$whetherTired();
                if (whetherTired != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.whetherTiredIndex, rowIndex, whetherTired, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.whetherTiredIndex, rowIndex, false);
                }
                String theAmountOfSleep = values.realmGet$theAmountOfSleep();
                if (theAmountOfSleep != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.theAmountOfSleepIndex, rowIndex, theAmountOfSleep, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.theAmountOfSleepIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.healthConditionIndex, rowIndex, values.realmGet$healthCondition(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.healthAnalysisStatusIndex, rowIndex, values.realmGet$healthAnalysisStatus(), false);
                String healthSummedUp = values.realmGet$healthSummedUp();
                if (healthSummedUp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healthSummedUpIndex, rowIndex, healthSummedUp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.healthSummedUpIndex, rowIndex, false);
                }
                String hrTheHighest = values.realmGet$hrTheHighest();
                if (hrTheHighest != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hrTheHighestIndex, rowIndex, hrTheHighest, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hrTheHighestIndex, rowIndex, false);
                }
                String hrminimum = values.realmGet$hrminimum();
                if (hrminimum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hrminimumIndex, rowIndex, hrminimum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hrminimumIndex, rowIndex, false);
                }
                String bpTheHighest = values.realmGet$bpTheHighest();
                if (bpTheHighest != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bpTheHighestIndex, rowIndex, bpTheHighest, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bpTheHighestIndex, rowIndex, false);
                }
                String bpminimum = values.realmGet$bpminimum();
                if (bpminimum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bpminimumIndex, rowIndex, bpminimum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bpminimumIndex, rowIndex, false);
                }
                String boTheHighest = values.realmGet$boTheHighest();
                if (boTheHighest != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boTheHighestIndex, rowIndex, boTheHighest, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.boTheHighestIndex, rowIndex, false);
                }
                String bominimum = values.realmGet$bominimum();
                if (bominimum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bominimumIndex, rowIndex, bominimum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bominimumIndex, rowIndex, false);
                }
                String hrTheHighest1 = values.realmGet$hrTheHighest1();
                if (hrTheHighest1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hrTheHighest1Index, rowIndex, hrTheHighest1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hrTheHighest1Index, rowIndex, false);
                }
                String hrminimum1 = values.realmGet$hrminimum1();
                if (hrminimum1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hrminimum1Index, rowIndex, hrminimum1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hrminimum1Index, rowIndex, false);
                }
                String hrSign = values.realmGet$hrSign();
                if (hrSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hrSignIndex, rowIndex, hrSign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hrSignIndex, rowIndex, false);
                }
                String bpTheHighest1 = values.realmGet$bpTheHighest1();
                if (bpTheHighest1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bpTheHighest1Index, rowIndex, bpTheHighest1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bpTheHighest1Index, rowIndex, false);
                }
                String bpminimum1 = values.realmGet$bpminimum1();
                if (bpminimum1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bpminimum1Index, rowIndex, bpminimum1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bpminimum1Index, rowIndex, false);
                }
                String bpSign = values.realmGet$bpSign();
                if (bpSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bpSignIndex, rowIndex, bpSign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bpSignIndex, rowIndex, false);
                }
                String boTheHighest1 = values.realmGet$boTheHighest1();
                if (boTheHighest1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boTheHighest1Index, rowIndex, boTheHighest1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.boTheHighest1Index, rowIndex, false);
                }
                String bominimum1 = values.realmGet$bominimum1();
                if (bominimum1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bominimum1Index, rowIndex, bominimum1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bominimum1Index, rowIndex, false);
                }
                String boSign = values.realmGet$boSign();
                if (boSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boSignIndex, rowIndex, boSign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.boSignIndex, rowIndex, false);
                }
                String expirationTime = values.realmGet$expirationTime();
                if (expirationTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expirationTimeIndex, rowIndex, expirationTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expirationTimeIndex, rowIndex, false);
                }
                String deviceVersion = values.realmGet$deviceVersion();
                if (deviceVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceVersionIndex, rowIndex, deviceVersion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceVersionIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.whetherOrNotIndex, rowIndex, values.realmGet$whetherOrNot(), false);
                String createFlag = values.realmGet$createFlag();
                if (createFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createFlagIndex, rowIndex, createFlag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createFlagIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createFlag1Index, rowIndex, values.realmGet$createFlag1(), false);
                String diseaseList = values.realmGet$diseaseList();
                if (diseaseList != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.diseaseListIndex, rowIndex, diseaseList, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.diseaseListIndex, rowIndex, false);
                }
                String address = values.realmGet$address();
                if (address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
                }
                String doctorName = values.realmGet$doctorName();
                if (doctorName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.doctorNameIndex, rowIndex, doctorName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.doctorNameIndex, rowIndex, false);
                }
                String exerciseUrl = values.realmGet$exerciseUrl();
                if (exerciseUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exerciseUrlIndex, rowIndex, exerciseUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.exerciseUrlIndex, rowIndex, false);
                }
                String theAmountOfExercise = values.realmGet$theAmountOfExercise();
                if (theAmountOfExercise != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.theAmountOfExerciseIndex, rowIndex, theAmountOfExercise, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.theAmountOfExerciseIndex, rowIndex, false);
                }
                String today = values.realmGet$today();
                if (today != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.todayIndex, rowIndex, today, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.todayIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sportSignIndex, rowIndex, values.realmGet$sportSign(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isSugarIndex, rowIndex, values.realmGet$isSugar(), false);
                // Same link handling as healthDays. A Sugar shared by several HealthVo objects is
                // inserted once and its cached row index reused.
                Sugar sugar = values.realmGet$sugar();
                if (sugar != null) {
                    Long cacheSugar = cache.get(sugar);
                    if (cacheSugar == null) {
                        // The Sugar proxy inserts into its own table and records the object in the
                        // shared cache, so later HealthVo objects in this iterator find it there.
                        cacheSugar = SugarRealmProxy.insertOrUpdate(realm, sugar, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sugarIndex, rowIndex, cacheSugar, false);
                } else {
                    // A null sugar reference leaves the link empty.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.sugarIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sugarTrendIndex, rowIndex, values.realmGet$sugarTrend(), false);
                String bsSign = values.realmGet$bsSign();
                if (bsSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bsSignIndex, rowIndex, bsSign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bsSignIndex, rowIndex, false);
                }
                String healthRankStrNew = values.realmGet$healthRankStrNew();
                if (healthRankStrNew != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healthRankStrNewIndex, rowIndex, healthRankStrNew, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.healthRankStrNewIndex, rowIndex, false);
                }
                String healthRankUrl = values.realmGet$healthRankUrl();
                if (healthRankUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healthRankUrlIndex, rowIndex, healthRankUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.healthRankUrlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isTemperatureIndex, rowIndex, values.realmGet$isTemperature(), false);
                String temperatureSign = values.realmGet$temperatureSign();
                if (temperatureSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.temperatureSignIndex, rowIndex, temperatureSign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.temperatureSignIndex, rowIndex, false);
                }
                // Same link handling as healthDays and sugar, for the TemperatureVo table.
                TemperatureVo temperatureVo = values.realmGet$temperatureVo();
                if (temperatureVo != null) {
                    Long cacheTemperatureVo = cache.get(temperatureVo);
                    if (cacheTemperatureVo == null) {
                        // Inserting through TemperatureVoRealmProxy adds the object to the shared
                        // cache, so later references reuse its row.
                        cacheTemperatureVo = TemperatureVoRealmProxy.insertOrUpdate(realm, temperatureVo, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.temperatureVoIndex, rowIndex, cacheTemperatureVo, false);
                } else {
                    // A null temperatureVo leaves the link empty.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.temperatureVoIndex, rowIndex);
                }
                String breatheValue = values.realmGet$breatheValue();
                if (breatheValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.breatheValueIndex, rowIndex, breatheValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.breatheValueIndex, rowIndex, false);
                }
                String breatheTime = values.realmGet$breatheTime();
                if (breatheTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.breatheTimeIndex, rowIndex, breatheTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.breatheTimeIndex, rowIndex, false);
                }
                String breatheSign = values.realmGet$breatheSign();
                if (breatheSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.breatheSignIndex, rowIndex, breatheSign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.breatheSignIndex, rowIndex, false);
                }
                String bfValue = values.realmGet$bfValue();
                if (bfValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bfValueIndex, rowIndex, bfValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bfValueIndex, rowIndex, false);
                }
                String uaValue = values.realmGet$uaValue();
                if (uaValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uaValueIndex, rowIndex, uaValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uaValueIndex, rowIndex, false);
                }
                String calendarStartTime = values.realmGet$calendarStartTime();
                if (calendarStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.calendarStartTimeIndex, rowIndex, calendarStartTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.calendarStartTimeIndex, rowIndex, false);
                }
            }
        }
    }
}
