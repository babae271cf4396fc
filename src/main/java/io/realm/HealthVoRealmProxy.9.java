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
 * Realm proxy for HealthVo. The static insert writes a HealthVo's field values into the HealthVo
 * table and returns the index of the row that holds them.
 */
public class HealthVoRealmProxy extends HealthVo
        implements RealmObjectProxy, HealthVoRealmInterface {

    private static final List<String> FIELD_NAMES;

    private HealthVoColumnInfo columnInfo;
    private ProxyState<HealthVo> proxyState;

    /**
     * Adds the object as a new row and returns its row index. The cache maps each object written
     * during this call chain to its row. An object that is reached more than once, such as a
     * HealthDays shared by several parents, is then written only once, and later links point to
     * that same row. The caller passes the same map to every nested insert.
     */
    public static long insert(Realm realm, HealthVo object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm keeps its existing row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // No field is written here. The index of the row that already backs the object is
            // returned as is. Only the Realm path is compared, so an object managed by a Realm at
            // a different path falls through and gets a new row in this one.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HealthVo.class);
        long tableNativePtr = table.getNativePtr();
        // Columns are addressed by the indices the schema holds for HealthVo. Every write below
        // depends on this ColumnInfo matching the table from realm.getTable.
        HealthVoColumnInfo columnInfo = (HealthVoColumnInfo) realm.getSchema().getColumnInfo(HealthVo.class);
        // The row starts empty. Any column not written below keeps the value it was created with.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The row is cached before any link is followed. A nested insert that reaches this same
        // object again finds the row here and does not add a second one.
        cache.put(object, rowIndex);
        // Primitive fields have no null and are written on every insert. A zero value is stored as
        // zero.
        Table.nativeSetLong(tableNativePtr, columnInfo.heartRateCountIndex, rowIndex, object.realmGet$heartRateCount(), false);
        String realmGet$bpCount = object.realmGet$bpCount();
        // A null string is skipped, not written. The column keeps the empty row's initial value,
        // so null here never overwrites anything.
        if (realmGet$bpCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpCountIndex, rowIndex, realmGet$bpCount, false);
        }
        String realmGet$boCount = object.realmGet$boCount();
        if (realmGet$boCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boCountIndex, rowIndex, realmGet$boCount, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.electricityIndex, rowIndex, object.realmGet$electricity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceStatusIndex, rowIndex, object.realmGet$deviceStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adornStatusIndex, rowIndex, object.realmGet$adornStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nickNameIdIndex, rowIndex, object.realmGet$nickNameId(), false);
        String realmGet$wearUserId = object.realmGet$wearUserId();
        if (realmGet$wearUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wearUserIdIndex, rowIndex, realmGet$wearUserId, false);
        }
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, object.realmGet$age(), false);
        String realmGet$phoneNum = object.realmGet$phoneNum();
        if (realmGet$phoneNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, realmGet$phoneNum, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.provinceIdIndex, rowIndex, object.realmGet$provinceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cityIdIndex, rowIndex, object.realmGet$cityId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.areaIdIndex, rowIndex, object.realmGet$areaId(), false);
        String realmGet$takeDeliveryAddress = object.realmGet$takeDeliveryAddress();
        if (realmGet$takeDeliveryAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.takeDeliveryAddressIndex, rowIndex, realmGet$takeDeliveryAddress, false);
        }
        String realmGet$gender = object.realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, rowIndex, realmGet$gender, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isshowmsignIndex, rowIndex, object.realmGet$isshowmsign(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.insuranceIndex, rowIndex, object.realmGet$insurance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.whetherVipIndex, rowIndex, object.realmGet$whetherVip(), false);

        // A link is written only when the referenced object is non-null. Otherwise the link column
        // is left as created.
        HealthDays realmGet$healthDays = object.realmGet$healthDays();
        if (realmGet$healthDays != null) {
            // The cache is checked first so an object already written in this call chain is linked
            // to its existing row rather than inserted again.
            Long cacheHealthDays = cache.get(realmGet$healthDays);
            if (cacheHealthDays == null) {
                // The nested insert receives the same cache and adds its own entries to it. It
                // returns the row index used for the link.
                cacheHealthDays = HealthDaysRealmProxy.insert(realm, realmGet$healthDays, cache);
            }
            // The link stores the target's row index, so the target row must exist before this
            // call. The lines above ensure that.
            Table.nativeSetLink(tableNativePtr, columnInfo.healthDaysIndex, rowIndex, cacheHealthDays, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.diseaseStatusIndex, rowIndex, object.realmGet$diseaseStatus(), false);
        String realmGet$whetherTired = object.realmGet$whetherTired();
        if (realmGet$whetherTired != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.whetherTiredIndex, rowIndex, realmGet$whetherTired, false);
        }
        String realmGet$theAmountOfSleep = object.realmGet$theAmountOfSleep();
        if (realmGet$theAmountOfSleep != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.theAmountOfSleepIndex, rowIndex, realmGet$theAmountOfSleep, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.healthConditionIndex, rowIndex, object.realmGet$healthCondition(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.healthAnalysisStatusIndex, rowIndex, object.realmGet$healthAnalysisStatus(), false);
        String realmGet$healthSummedUp = object.realmGet$healthSummedUp();
        if (realmGet$healthSummedUp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthSummedUpIndex, rowIndex, realmGet$healthSummedUp, false);
        }
        String realmGet$hrTheHighest = object.realmGet$hrTheHighest();
        if (realmGet$hrTheHighest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrTheHighestIndex, rowIndex, realmGet$hrTheHighest, false);
        }
        String realmGet$hrminimum = object.realmGet$hrminimum();
        if (realmGet$hrminimum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrminimumIndex, rowIndex, realmGet$hrminimum, false);
        }
        String realmGet$bpTheHighest = object.realmGet$bpTheHighest();
        if (realmGet$bpTheHighest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpTheHighestIndex, rowIndex, realmGet$bpTheHighest, false);
        }
        String realmGet$bpminimum = object.realmGet$bpminimum();
        if (realmGet$bpminimum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpminimumIndex, rowIndex, realmGet$bpminimum, false);
        }
        String realmGet$boTheHighest = object.realmGet$boTheHighest();
        if (realmGet$boTheHighest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boTheHighestIndex, rowIndex, realmGet$boTheHighest, false);
        }
        String realmGet$bominimum = object.realmGet$bominimum();
        if (realmGet$bominimum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bominimumIndex, rowIndex, realmGet$bominimum, false);
        }
        String realmGet$hrTheHighest1 = object.realmGet$hrTheHighest1();
        if (realmGet$hrTheHighest1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrTheHighest1Index, rowIndex, realmGet$hrTheHighest1, false);
        }
        String realmGet$hrminimum1 = object.realmGet$hrminimum1();
        if (realmGet$hrminimum1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrminimum1Index, rowIndex, realmGet$hrminimum1, false);
        }
        String realmGet$hrSign = object.realmGet$hrSign();
        if (realmGet$hrSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrSignIndex, rowIndex, realmGet$hrSign, false);
        }
        String realmGet$bpTheHighest1 = object.realmGet$bpTheHighest1();
        if (realmGet$bpTheHighest1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpTheHighest1Index, rowIndex, realmGet$bpTheHighest1, false);
        }
        String realmGet$bpminimum1 = object.realmGet$bpminimum1();
        if (realmGet$bpminimum1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpminimum1Index, rowIndex, realmGet$bpminimum1, false);
        }
        String realmGet$bpSign = object.realmGet$bpSign();
        if (realmGet$bpSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpSignIndex, rowIndex, realmGet$bpSign, false);
        }
        String realmGet$boTheHighest1 = object.realmGet$boTheHighest1();
        if (realmGet$boTheHighest1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boTheHighest1Index, rowIndex, realmGet$boTheHighest1, false);
        }
        String realmGet$bominimum1 = object.realmGet$bominimum1();
        if (realmGet$bominimum1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bominimum1Index, rowIndex, realmGet$bominimum1, false);
        }
        String realmGet$boSign = object.realmGet$boSign();
        if (realmGet$boSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boSignIndex, rowIndex, realmGet$boSign, false);
        }
        String realmGet$expirationTime = object.realmGet$expirationTime();
        if (realmGet$expirationTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expirationTimeIndex, rowIndex, realmGet$expirationTime, false);
        }
        String realmGet$deviceVersion = object.realmGet$deviceVersion();
        if (realmGet$deviceVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceVersionIndex, rowIndex, realmGet$deviceVersion, false);
        }
        // The write order follows the field list and has no dependency between columns. Only the
        // cache entry at the top and the link targets must come before their use.
        Table.nativeSetLong(tableNativePtr, columnInfo.whetherOrNotIndex, rowIndex, object.realmGet$whetherOrNot(), false);
        String realmGet$createFlag = object.realmGet$createFlag();
        if (realmGet$createFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createFlagIndex, rowIndex, realmGet$createFlag, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createFlag1Index, rowIndex, object.realmGet$createFlag1(), false);
        String realmGet$diseaseList = object.realmGet$diseaseList();
        if (realmGet$diseaseList != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diseaseListIndex, rowIndex, realmGet$diseaseList, false);
        }
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        }
        String realmGet$doctorName = object.realmGet$doctorName();
        if (realmGet$doctorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doctorNameIndex, rowIndex, realmGet$doctorName, false);
        }
        String realmGet$exerciseUrl = object.realmGet$exerciseUrl();
        if (realmGet$exerciseUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exerciseUrlIndex, rowIndex, realmGet$exerciseUrl, false);
        }
        String realmGet$theAmountOfExercise = object.realmGet$theAmountOfExercise();
        if (realmGet$theAmountOfExercise != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.theAmountOfExerciseIndex, rowIndex, realmGet$theAmountOfExercise, false);
        }
        String realmGet$today = object.realmGet$today();
        if (realmGet$today != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.todayIndex, rowIndex, realmGet$today, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sportSignIndex, rowIndex, object.realmGet$sportSign(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isSugarIndex, rowIndex, object.realmGet$isSugar(), false);

        // Same link pattern as healthDays. A cached Sugar row is reused, and an uncached one is
        // added through SugarRealmProxy.insertRow with the shared cache.
        Sugar realmGet$sugar = object.realmGet$sugar();
        if (realmGet$sugar != null) {
            Long cacheSugar = cache.get(realmGet$sugar);
            if (cacheSugar == null) {
                cacheSugar = SugarRealmProxy.insertRow(realm, realmGet$sugar, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sugarIndex, rowIndex, cacheSugar, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sugarTrendIndex, rowIndex, object.realmGet$sugarTrend(), false);
        String realmGet$bsSign = object.realmGet$bsSign();
        if (realmGet$bsSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bsSignIndex, rowIndex, realmGet$bsSign, false);
        }
        String realmGet$healthRankStrNew = object.realmGet$healthRankStrNew();
        if (realmGet$healthRankStrNew != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthRankStrNewIndex, rowIndex, realmGet$healthRankStrNew, false);
        }
        String realmGet$healthRankUrl = object.realmGet$healthRankUrl();
        if (realmGet$healthRankUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthRankUrlIndex, rowIndex, realmGet$healthRankUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isTemperatureIndex, rowIndex, object.realmGet$isTemperature(), false);
        String realmGet$temperatureSign = object.realmGet$temperatureSign();
        if (realmGet$temperatureSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.temperatureSignIndex, rowIndex, realmGet$temperatureSign, false);
        }

        // Same link pattern for temperatureVo. A cached row is reused, otherwise
        // TemperatureVoRealmProxy.insert adds one with the shared cache.
        TemperatureVo realmGet$temperatureVo = object.realmGet$temperatureVo();
        if (realmGet$temperatureVo != null) {
            Long cacheTemperatureVo = cache.get(realmGet$temperatureVo);
            if (cacheTemperatureVo == null) {
                cacheTemperatureVo = TemperatureVoRealmProxy.insert(realm, realmGet$temperatureVo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.temperatureVoIndex, rowIndex, cacheTemperatureVo, false);
        }
        String realmGet$breatheValue = object.realmGet$breatheValue();
        if (realmGet$breatheValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breatheValueIndex, rowIndex, realmGet$breatheValue, false);
        }
        String realmGet$breatheTime = object.realmGet$breatheTime();
        if (realmGet$breatheTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breatheTimeIndex, rowIndex, realmGet$breatheTime, false);
        }
        String realmGet$breatheSign = object.realmGet$breatheSign();
        if (realmGet$breatheSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breatheSignIndex, rowIndex, realmGet$breatheSign, false);
        }
        String realmGet$bfValue = object.realmGet$bfValue();
        if (realmGet$bfValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bfValueIndex, rowIndex, realmGet$bfValue, false);
        }
        String realmGet$uaValue = object.realmGet$uaValue();
        if (realmGet$uaValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uaValueIndex, rowIndex, realmGet$uaValue, false);
        }
        String realmGet$calendarStartTime = object.realmGet$calendarStartTime();
        if (realmGet$calendarStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calendarStartTimeIndex, rowIndex, realmGet$calendarStartTime, false);
        }
        // The same index that was stored in the cache for this object. A parent that links to this
        // object uses it as the link target.
        return rowIndex;
    }

}
