package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import solrato.realm.bean.HealthDays;
import solrato.realm.bean.HealthVo;
import solrato.realm.bean.Sugar;
import solrato.realm.bean.TemperatureVo;

/**
 * Proxy for HealthVo that reads and writes its fields through rows of the Realm table
 * "class_HealthVo" instead of through the plain Java fields.
 */
public class HealthVoRealmProxy extends HealthVo
        implements RealmObjectProxy, HealthVoRealmProxyInterface {

    private static final List<String> fieldNames;
    private HealthVoRealmProxy.HealthVoColumnInfo columnInfo;
    private ProxyState<HealthVo> proxyState;

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * Creates the "class_HealthVo" table and its columns only when the table is missing. An
     * existing table is returned unchanged, so a column added to this list is never added to a
     * file that already holds the table.
     */
    public static Table initTable(SharedRealm realm) {
        if (!realm.hasTable("class_HealthVo")) {
            Table table = realm.getTable("class_HealthVo");
            // Integer columns are created non-nullable (last argument false) because their getters
            // return primitives that cannot be null. String and link columns are nullable, which
            // matches insert skipping null strings and null links.
            table.addColumn(RealmFieldType.INTEGER, "heartRateCount", false);
            table.addColumn(RealmFieldType.STRING, "bpCount", true);
            table.addColumn(RealmFieldType.STRING, "boCount", true);
            table.addColumn(RealmFieldType.INTEGER, "electricity", false);
            table.addColumn(RealmFieldType.INTEGER, "deviceStatus", false);
            table.addColumn(RealmFieldType.INTEGER, "adornStatus", false);
            table.addColumn(RealmFieldType.INTEGER, "nickNameId", false);
            table.addColumn(RealmFieldType.STRING, "wearUserId", true);
            table.addColumn(RealmFieldType.STRING, "username", true);
            table.addColumn(RealmFieldType.INTEGER, "age", false);
            table.addColumn(RealmFieldType.STRING, "phoneNum", true);
            table.addColumn(RealmFieldType.INTEGER, "provinceId", false);
            table.addColumn(RealmFieldType.INTEGER, "cityId", false);
            table.addColumn(RealmFieldType.INTEGER, "areaId", false);
            table.addColumn(RealmFieldType.STRING, "takeDeliveryAddress", true);
            table.addColumn(RealmFieldType.STRING, "gender", true);
            table.addColumn(RealmFieldType.INTEGER, "isshowmsign", false);
            table.addColumn(RealmFieldType.INTEGER, "insurance", false);
            table.addColumn(RealmFieldType.INTEGER, "whetherVip", false);
            // linked tables are created before the link column that points to them
            if (!realm.hasTable("class_HealthDays")) {
                HealthDaysRealmProxy.initTable(realm);
            }
            // The link column needs the target table object, so the "class_HealthDays" lookup must
            // come after the initTable call above it.
            table.addColumnLink(RealmFieldType.OBJECT, "healthDays", realm.getTable("class_HealthDays"));
            table.addColumn(RealmFieldType.INTEGER, "diseaseStatus", false);
            table.addColumn(RealmFieldType.STRING, "whetherTired", true);
            table.addColumn(RealmFieldType.STRING, "theAmountOfSleep", true);
            table.addColumn(RealmFieldType.INTEGER, "healthCondition", false);
            table.addColumn(RealmFieldType.INTEGER, "healthAnalysisStatus", false);
            table.addColumn(RealmFieldType.STRING, "healthSummedUp", true);
            table.addColumn(RealmFieldType.STRING, "hrTheHighest", true);
            table.addColumn(RealmFieldType.STRING, "hrminimum", true);
            table.addColumn(RealmFieldType.STRING, "bpTheHighest", true);
            table.addColumn(RealmFieldType.STRING, "bpminimum", true);
            table.addColumn(RealmFieldType.STRING, "boTheHighest", true);
            table.addColumn(RealmFieldType.STRING, "bominimum", true);
            table.addColumn(RealmFieldType.STRING, "hrTheHighest1", true);
            table.addColumn(RealmFieldType.STRING, "hrminimum1", true);
            table.addColumn(RealmFieldType.STRING, "hrSign", true);
            table.addColumn(RealmFieldType.STRING, "bpTheHighest1", true);
            table.addColumn(RealmFieldType.STRING, "bpminimum1", true);
            table.addColumn(RealmFieldType.STRING, "bpSign", true);
            table.addColumn(RealmFieldType.STRING, "boTheHighest1", true);
            table.addColumn(RealmFieldType.STRING, "bominimum1", true);
            table.addColumn(RealmFieldType.STRING, "boSign", true);
            table.addColumn(RealmFieldType.STRING, "expirationTime", true);
            table.addColumn(RealmFieldType.STRING, "deviceVersion", true);
            table.addColumn(RealmFieldType.INTEGER, "whetherOrNot", false);
            table.addColumn(RealmFieldType.STRING, "createFlag", true);
            table.addColumn(RealmFieldType.INTEGER, "createFlag1", false);
            table.addColumn(RealmFieldType.STRING, "diseaseList", true);
            table.addColumn(RealmFieldType.STRING, "address", true);
            table.addColumn(RealmFieldType.STRING, "doctorName", true);
            table.addColumn(RealmFieldType.STRING, "exerciseUrl", true);
            table.addColumn(RealmFieldType.STRING, "theAmountOfExercise", true);
            table.addColumn(RealmFieldType.STRING, "today", true);
            table.addColumn(RealmFieldType.INTEGER, "sportSign", false);
            table.addColumn(RealmFieldType.INTEGER, "isSugar", false);
            // The Sugar target table is ensured just before its link column is added, the same way
            // as for healthDays.
            if (!realm.hasTable("class_Sugar")) {
                SugarRealmProxy.initTable(realm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "sugar", realm.getTable("class_Sugar"));
            table.addColumn(RealmFieldType.INTEGER, "sugarTrend", false);
            table.addColumn(RealmFieldType.STRING, "bsSign", true);
            table.addColumn(RealmFieldType.STRING, "healthRankStrNew", true);
            table.addColumn(RealmFieldType.STRING, "healthRankUrl", true);
            table.addColumn(RealmFieldType.INTEGER, "isTemperature", false);
            table.addColumn(RealmFieldType.STRING, "temperatureSign", true);
            // The TemperatureVo target table is ensured just before its link column is added, the
            // same way as for healthDays.
            if (!realm.hasTable("class_TemperatureVo")) {
                TemperatureVoRealmProxy.initTable(realm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "temperatureVo", realm.getTable("class_TemperatureVo"));
            table.addColumn(RealmFieldType.STRING, "breatheValue", true);
            table.addColumn(RealmFieldType.STRING, "breatheTime", true);
            table.addColumn(RealmFieldType.STRING, "breatheSign", true);
            table.addColumn(RealmFieldType.STRING, "bfValue", true);
            table.addColumn(RealmFieldType.STRING, "uaValue", true);
            table.addColumn(RealmFieldType.STRING, "calendarStartTime", true);
            table.setPrimaryKey("");
            return table;
        }
        // The table already exists, so no columns are touched and no linked table is checked or
        // created.
        return realm.getTable("class_HealthVo");
    }

    /**
     * Writes every HealthVo from the iterator into this Realm's table, one new row per object not
     * yet placed. The map is shared state for the whole call: it maps each written or reused
     * object to its row index, and linked objects are looked up in it before being inserted.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map) {
        // The table and its native pointer are fetched once, outside the loop, and reused for
        // every row written below.
        Table table = realm.getTable(HealthVo.class);
        long tableNativePtr = table.getNativePtr();
        // Column indexes are resolved once from the schema; every field write below addresses its
        // column through this object.
        HealthVoRealmProxy.HealthVoColumnInfo columnInfo = (HealthVoRealmProxy.HealthVoColumnInfo) realm.schema.getColumnInfo(HealthVo.class);
        while (iterator.hasNext()) {
            // Every element must be a HealthVo; any other RealmModel fails this cast with a
            // ClassCastException.
            HealthVoRealmProxyInterface object = (HealthVo) iterator.next();
            // An object already in the map was written earlier in this call, or reached through a
            // link, so a duplicate in the iterator yields no second row.
            if (!map.containsKey(object)) {
                // an object already managed by this Realm keeps its existing row
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // The object is reused only if it belongs to a Realm whose file path matches
                    // this one. An unmanaged object, or one from a different Realm, falls through
                    // and is written as a fresh row.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        ((Map) map).put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // Exactly one empty row is added per object. No lookup by key happens here, so
                // inserting the same unmanaged data twice yields two rows.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                ((Map) map).put(object, rowIndex);
                // Primitive fields are written on every insert. A default value such as 0 is
                // stored as 0, not left unset.
                Table.nativeSetLong(tableNativePtr, columnInfo.heartRateCountIndex, rowIndex, object.realmGet$heartRateCount(), false);
                String bpCount = object.realmGet$bpCount();
                // A null string is skipped, so the column keeps whatever the freshly added empty
                // row holds. The same pattern applies to every string field below.
                if (bpCount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bpCountIndex, rowIndex, bpCount, false);
                }
                String boCount = object.realmGet$boCount();
                if (boCount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boCountIndex, rowIndex, boCount, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.electricityIndex, rowIndex, object.realmGet$electricity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.deviceStatusIndex, rowIndex, object.realmGet$deviceStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.adornStatusIndex, rowIndex, object.realmGet$adornStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.nickNameIdIndex, rowIndex, object.realmGet$nickNameId(), false);
                String wearUserId = object.realmGet$wearUserId();
                if (wearUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wearUserIdIndex, rowIndex, wearUserId, false);
                }
                String username = object.realmGet$username();
                if (username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, username, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, object.realmGet$age(), false);
                String phoneNum = object.realmGet$phoneNum();
                if (phoneNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, phoneNum, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.provinceIdIndex, rowIndex, object.realmGet$provinceId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.cityIdIndex, rowIndex, object.realmGet$cityId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.areaIdIndex, rowIndex, object.realmGet$areaId(), false);
                String takeDeliveryAddress = object.realmGet$takeDeliveryAddress();
                if (takeDeliveryAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.takeDeliveryAddressIndex, rowIndex, takeDeliveryAddress, false);
                }
                String gender = object.realmGet$gender();
                if (gender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, rowIndex, gender, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isshowmsignIndex, rowIndex, object.realmGet$isshowmsign(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.insuranceIndex, rowIndex, object.realmGet$insurance(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.whetherVipIndex, rowIndex, object.realmGet$whetherVip(), false);
                // A linked object is written at most once per map. If it is already in the map,
                // its row is reused, so several HealthVo objects that share one HealthDays end up
                // linked to the same row.
                HealthDays healthDays = object.realmGet$healthDays();
                if (healthDays != null) {
                    Long cacheHealthDays = map.get(healthDays);
                    if (cacheHealthDays == null) {
                        // The nested insert receives the same map, so it records its own row and
                        // any rows it creates, and later lookups in this loop find them.
                        cacheHealthDays = HealthDaysRealmProxy.insert(realm, healthDays, map);
                    }
                    // The link stores the target's row index in the HealthDays table, which is why
                    // the index has to come from the map or from the nested insert.
                    table.setLink(columnInfo.healthDaysIndex, rowIndex, cacheHealthDays.longValue(), false);
                }
                // Field writes keep their column order, but no later write depends on an earlier
                // one, apart from the link lookups.
                Table.nativeSetLong(tableNativePtr, columnInfo.diseaseStatusIndex, rowIndex, object.realmGet$diseaseStatus(), false);
                String whetherTired = object.realmGet$whetherTired();
                if (whetherTired != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.whetherTiredIndex, rowIndex, whetherTired, false);
                }
                String theAmountOfSleep = object.realmGet$theAmountOfSleep();
                if (theAmountOfSleep != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.theAmountOfSleepIndex, rowIndex, theAmountOfSleep, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.healthConditionIndex, rowIndex, object.realmGet$healthCondition(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.healthAnalysisStatusIndex, rowIndex, object.realmGet$healthAnalysisStatus(), false);
                String healthSummedUp = object.realmGet$healthSummedUp();
                if (healthSummedUp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healthSummedUpIndex, rowIndex, healthSummedUp, false);
                }
                String hrTheHighest = object.realmGet$hrTheHighest();
                if (hrTheHighest != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hrTheHighestIndex, rowIndex, hrTheHighest, false);
                }
                String hrminimum = object.realmGet$hrminimum();
                if (hrminimum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hrminimumIndex, rowIndex, hrminimum, false);
                }
                String bpTheHighest = object.realmGet$bpTheHighest();
                if (bpTheHighest != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bpTheHighestIndex, rowIndex, bpTheHighest, false);
                }
                String bpminimum = object.realmGet$bpminimum();
                if (bpminimum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bpminimumIndex, rowIndex, bpminimum, false);
                }
                String boTheHighest = object.realmGet$boTheHighest();
                if (boTheHighest != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boTheHighestIndex, rowIndex, boTheHighest, false);
                }
                String bominimum = object.realmGet$bominimum();
                if (bominimum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bominimumIndex, rowIndex, bominimum, false);
                }
                String hrTheHighest1 = object.realmGet$hrTheHighest1();
                if (hrTheHighest1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hrTheHighest1Index, rowIndex, hrTheHighest1, false);
                }
                String hrminimum1 = object.realmGet$hrminimum1();
                if (hrminimum1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hrminimum1Index, rowIndex, hrminimum1, false);
                }
                String hrSign = object.realmGet$hrSign();
                if (hrSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hrSignIndex, rowIndex, hrSign, false);
                }
                String bpTheHighest1 = object.realmGet$bpTheHighest1();
                if (bpTheHighest1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bpTheHighest1Index, rowIndex, bpTheHighest1, false);
                }
                String bpminimum1 = object.realmGet$bpminimum1();
                if (bpminimum1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bpminimum1Index, rowIndex, bpminimum1, false);
                }
                String bpSign = object.realmGet$bpSign();
                if (bpSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bpSignIndex, rowIndex, bpSign, false);
                }
                String boTheHighest1 = object.realmGet$boTheHighest1();
                if (boTheHighest1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boTheHighest1Index, rowIndex, boTheHighest1, false);
                }
                String bominimum1 = object.realmGet$bominimum1();
                if (bominimum1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bominimum1Index, rowIndex, bominimum1, false);
                }
                String boSign = object.realmGet$boSign();
                if (boSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boSignIndex, rowIndex, boSign, false);
                }
                String expirationTime = object.realmGet$expirationTime();
                if (expirationTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expirationTimeIndex, rowIndex, expirationTime, false);
                }
                String deviceVersion = object.realmGet$deviceVersion();
                if (deviceVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceVersionIndex, rowIndex, deviceVersion, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.whetherOrNotIndex, rowIndex, object.realmGet$whetherOrNot(), false);
                String createFlag = object.realmGet$createFlag();
                if (createFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createFlagIndex, rowIndex, createFlag, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createFlag1Index, rowIndex, object.realmGet$createFlag1(), false);
                String diseaseList = object.realmGet$diseaseList();
                if (diseaseList != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.diseaseListIndex, rowIndex, diseaseList, false);
                }
                String address = object.realmGet$address();
                if (address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, address, false);
                }
                String doctorName = object.realmGet$doctorName();
                if (doctorName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.doctorNameIndex, rowIndex, doctorName, false);
                }
                String exerciseUrl = object.realmGet$exerciseUrl();
                if (exerciseUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exerciseUrlIndex, rowIndex, exerciseUrl, false);
                }
                String theAmountOfExercise = object.realmGet$theAmountOfExercise();
                if (theAmountOfExercise != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.theAmountOfExerciseIndex, rowIndex, theAmountOfExercise, false);
                }
                String today = object.realmGet$today();
                if (today != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.todayIndex, rowIndex, today, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sportSignIndex, rowIndex, object.realmGet$sportSign(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isSugarIndex, rowIndex, object.realmGet$isSugar(), false);
                Sugar sugar = object.realmGet$sugar();
                if (sugar != null) {
                    // Looked up in the map first so that a Sugar shared by several objects, or
                    // already inserted, is not written twice.
                    Long cacheSugar = map.get(sugar);
                    if (cacheSugar == null) {
                        cacheSugar = SugarRealmProxy.insert(realm, sugar, map);
                    }
                    // A null sugar leaves the link column as the empty row created it.
                    table.setLink(columnInfo.sugarIndex, rowIndex, cacheSugar.longValue(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sugarTrendIndex, rowIndex, object.realmGet$sugarTrend(), false);
                String bsSign = object.realmGet$bsSign();
                if (bsSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bsSignIndex, rowIndex, bsSign, false);
                }
                String healthRankStrNew = object.realmGet$healthRankStrNew();
                if (healthRankStrNew != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healthRankStrNewIndex, rowIndex, healthRankStrNew, false);
                }
                String healthRankUrl = object.realmGet$healthRankUrl();
                if (healthRankUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healthRankUrlIndex, rowIndex, healthRankUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isTemperatureIndex, rowIndex, object.realmGet$isTemperature(), false);
                String temperatureSign = object.realmGet$temperatureSign();
                if (temperatureSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.temperatureSignIndex, rowIndex, temperatureSign, false);
                }
                TemperatureVo temperatureVo = object.realmGet$temperatureVo();
                if (temperatureVo != null) {
                    // The TemperatureVo is resolved through the map the same way as healthDays and
                    // sugar, with one row per distinct object.
                    Long cacheTemperatureVo = map.get(temperatureVo);
                    if (cacheTemperatureVo == null) {
                        cacheTemperatureVo = TemperatureVoRealmProxy.insert(realm, temperatureVo, map);
                    }
                    // A null temperatureVo leaves the link column as the empty row created it.
                    table.setLink(columnInfo.temperatureVoIndex, rowIndex, cacheTemperatureVo.longValue(), false);
                }
                String breatheValue = object.realmGet$breatheValue();
                if (breatheValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.breatheValueIndex, rowIndex, breatheValue, false);
                }
                String breatheTime = object.realmGet$breatheTime();
                if (breatheTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.breatheTimeIndex, rowIndex, breatheTime, false);
                }
                String breatheSign = object.realmGet$breatheSign();
                if (breatheSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.breatheSignIndex, rowIndex, breatheSign, false);
                }
                String bfValue = object.realmGet$bfValue();
                if (bfValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bfValueIndex, rowIndex, bfValue, false);
                }
                String uaValue = object.realmGet$uaValue();
                if (uaValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uaValueIndex, rowIndex, uaValue, false);
                }
                // This is the last column declared in initTable. A field added to the table also
                // needs a matching write here, or inserted rows keep the empty row's value for it.
                String calendarStartTime = object.realmGet$calendarStartTime();
                if (calendarStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.calendarStartTimeIndex, rowIndex, calendarStartTime, false);
                }
            }
        }
    }
}
