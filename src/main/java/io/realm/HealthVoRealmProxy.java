package io.realm;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.realm.internal.RealmObjectProxy;
import solrato.realm.bean.HealthDays;
import solrato.realm.bean.HealthVo;
import solrato.realm.bean.Sugar;
import solrato.realm.bean.TemperatureVo;

/**
 * Subclass of HealthVo that carries the Realm-backed state. All field access in this file goes
 * through HealthVoRealmProxyInterface casts, so the realmGet$/realmSet$ accessors are used instead
 * of the plain fields of HealthVo.
 */
public class HealthVoRealmProxy extends HealthVo
        implements RealmObjectProxy, HealthVoRealmProxyInterface {

    private HealthVoColumnInfo columnInfo;
    private ProxyState<HealthVo> proxyState;
    /**
     * The names follow the order of the field setters in copy, 68 entries in all. Renaming or
     * reordering a field means changing this list to match.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("heartRateCount");
        fieldNames.add("bpCount");
        fieldNames.add("boCount");
        fieldNames.add("electricity");
        fieldNames.add("deviceStatus");
        fieldNames.add("adornStatus");
        fieldNames.add("nickNameId");
        fieldNames.add("wearUserId");
        fieldNames.add("username");
        fieldNames.add("age");
        fieldNames.add("phoneNum");
        fieldNames.add("provinceId");
        fieldNames.add("cityId");
        fieldNames.add("areaId");
        fieldNames.add("takeDeliveryAddress");
        fieldNames.add("gender");
        fieldNames.add("isshowmsign");
        fieldNames.add("insurance");
        fieldNames.add("whetherVip");
        fieldNames.add("healthDays");
        fieldNames.add("diseaseStatus");
        fieldNames.add("whetherTired");
        fieldNames.add("theAmountOfSleep");
        fieldNames.add("healthCondition");
        fieldNames.add("healthAnalysisStatus");
        fieldNames.add("healthSummedUp");
        fieldNames.add("hrTheHighest");
        fieldNames.add("hrminimum");
        fieldNames.add("bpTheHighest");
        fieldNames.add("bpminimum");
        fieldNames.add("boTheHighest");
        fieldNames.add("bominimum");
        fieldNames.add("hrTheHighest1");
        fieldNames.add("hrminimum1");
        fieldNames.add("hrSign");
        fieldNames.add("bpTheHighest1");
        fieldNames.add("bpminimum1");
        fieldNames.add("bpSign");
        fieldNames.add("boTheHighest1");
        fieldNames.add("bominimum1");
        fieldNames.add("boSign");
        fieldNames.add("expirationTime");
        fieldNames.add("deviceVersion");
        fieldNames.add("whetherOrNot");
        fieldNames.add("createFlag");
        fieldNames.add("createFlag1");
        fieldNames.add("diseaseList");
        fieldNames.add("address");
        fieldNames.add("doctorName");
        fieldNames.add("exerciseUrl");
        fieldNames.add("theAmountOfExercise");
        fieldNames.add("today");
        fieldNames.add("sportSign");
        fieldNames.add("isSugar");
        fieldNames.add("sugar");
        fieldNames.add("sugarTrend");
        fieldNames.add("bsSign");
        fieldNames.add("healthRankStrNew");
        fieldNames.add("healthRankUrl");
        fieldNames.add("isTemperature");
        fieldNames.add("temperatureSign");
        fieldNames.add("temperatureVo");
        fieldNames.add("breatheValue");
        fieldNames.add("breatheTime");
        fieldNames.add("breatheSign");
        fieldNames.add("bfValue");
        fieldNames.add("uaValue");
        fieldNames.add("calendarStartTime");
        // Wrapped as unmodifiable so code that reads the list cannot add or remove names.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    HealthVoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new managed HealthVo and copies every field and link of newObject into it. The
     * update flag is never applied to this object's own fields here. It is only handed on to the
     * copyOrUpdate calls for the linked HealthDays, Sugar and TemperatureVo. The cache must be the
     * same map across the whole graph being copied.
     */
    public static HealthVo copy(Realm realm, HealthVo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // copy checks the cache itself as well, so a direct caller that skips copyOrUpdate still
        // gets one copy per source object within one cache map.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HealthVo) cachedRealmObject;
        } else {
            // The managed row exists before any setter runs, so each realmSet$ call below writes
            // into the Realm rather than into a plain Java field.
            HealthVo realmObject = realm.createObjectInternal(HealthVo.class, false, Collections.<String>emptyList());
            // The source is registered in the cache before any field or link is copied. If a
            // linked object leads back to newObject, the recursive copyOrUpdate then finds this
            // copy instead of recursing forever or creating a second row. Moving this line below
            // the setters would break cyclic graphs.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((HealthVoRealmProxyInterface) realmObject).realmSet$heartRateCount(((HealthVoRealmProxyInterface) newObject).realmGet$heartRateCount());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$bpCount(((HealthVoRealmProxyInterface) newObject).realmGet$bpCount());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$boCount(((HealthVoRealmProxyInterface) newObject).realmGet$boCount());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$electricity(((HealthVoRealmProxyInterface) newObject).realmGet$electricity());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$deviceStatus(((HealthVoRealmProxyInterface) newObject).realmGet$deviceStatus());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$adornStatus(((HealthVoRealmProxyInterface) newObject).realmGet$adornStatus());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$nickNameId(((HealthVoRealmProxyInterface) newObject).realmGet$nickNameId());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$wearUserId(((HealthVoRealmProxyInterface) newObject).realmGet$wearUserId());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$username(((HealthVoRealmProxyInterface) newObject).realmGet$username());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$age(((HealthVoRealmProxyInterface) newObject).realmGet$age());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$phoneNum(((HealthVoRealmProxyInterface) newObject).realmGet$phoneNum());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$provinceId(((HealthVoRealmProxyInterface) newObject).realmGet$provinceId());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$cityId(((HealthVoRealmProxyInterface) newObject).realmGet$cityId());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$areaId(((HealthVoRealmProxyInterface) newObject).realmGet$areaId());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$takeDeliveryAddress(((HealthVoRealmProxyInterface) newObject).realmGet$takeDeliveryAddress());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$gender(((HealthVoRealmProxyInterface) newObject).realmGet$gender());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$isshowmsign(((HealthVoRealmProxyInterface) newObject).realmGet$isshowmsign());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$insurance(((HealthVoRealmProxyInterface) newObject).realmGet$insurance());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$whetherVip(((HealthVoRealmProxyInterface) newObject).realmGet$whetherVip());

            // Link fields follow a fixed rule. A null link is stored as null. A source already
            // copied in this operation reuses its cached copy. Otherwise the child is copied
            // recursively with the same realm, update flag and cache, so children shared between
            // parents are copied only once.
            HealthDays healthDaysObj = ((HealthVoRealmProxyInterface) newObject).realmGet$healthDays();
            if (healthDaysObj != null) {
                // The cast is valid because the cache only ever holds copies of the same model
                // type as the key.
                HealthDays cachehealthDays = (HealthDays) cache.get(healthDaysObj);
                if (cachehealthDays != null) {
                    ((HealthVoRealmProxyInterface) realmObject).realmSet$healthDays(cachehealthDays);
                } else {
                    ((HealthVoRealmProxyInterface) realmObject).realmSet$healthDays(HealthDaysRealmProxy.copyOrUpdate(realm, healthDaysObj, update, cache));
                }
            } else {
                ((HealthVoRealmProxyInterface) realmObject).realmSet$healthDays(null);
            }

            ((HealthVoRealmProxyInterface) realmObject).realmSet$diseaseStatus(((HealthVoRealmProxyInterface) newObject).realmGet$diseaseStatus());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$whetherTired(((HealthVoRealmProxyInterface) newObject).realmGet$whetherTired());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$theAmountOfSleep(((HealthVoRealmProxyInterface) newObject).realmGet$theAmountOfSleep());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$healthCondition(((HealthVoRealmProxyInterface) newObject).realmGet$healthCondition());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$healthAnalysisStatus(((HealthVoRealmProxyInterface) newObject).realmGet$healthAnalysisStatus());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$healthSummedUp(((HealthVoRealmProxyInterface) newObject).realmGet$healthSummedUp());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$hrTheHighest(((HealthVoRealmProxyInterface) newObject).realmGet$hrTheHighest());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$hrminimum(((HealthVoRealmProxyInterface) newObject).realmGet$hrminimum());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$bpTheHighest(((HealthVoRealmProxyInterface) newObject).realmGet$bpTheHighest());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$bpminimum(((HealthVoRealmProxyInterface) newObject).realmGet$bpminimum());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$boTheHighest(((HealthVoRealmProxyInterface) newObject).realmGet$boTheHighest());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$bominimum(((HealthVoRealmProxyInterface) newObject).realmGet$bominimum());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$hrTheHighest1(((HealthVoRealmProxyInterface) newObject).realmGet$hrTheHighest1());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$hrminimum1(((HealthVoRealmProxyInterface) newObject).realmGet$hrminimum1());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$hrSign(((HealthVoRealmProxyInterface) newObject).realmGet$hrSign());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$bpTheHighest1(((HealthVoRealmProxyInterface) newObject).realmGet$bpTheHighest1());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$bpminimum1(((HealthVoRealmProxyInterface) newObject).realmGet$bpminimum1());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$bpSign(((HealthVoRealmProxyInterface) newObject).realmGet$bpSign());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$boTheHighest1(((HealthVoRealmProxyInterface) newObject).realmGet$boTheHighest1());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$bominimum1(((HealthVoRealmProxyInterface) newObject).realmGet$bominimum1());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$boSign(((HealthVoRealmProxyInterface) newObject).realmGet$boSign());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$expirationTime(((HealthVoRealmProxyInterface) newObject).realmGet$expirationTime());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$deviceVersion(((HealthVoRealmProxyInterface) newObject).realmGet$deviceVersion());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$whetherOrNot(((HealthVoRealmProxyInterface) newObject).realmGet$whetherOrNot());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$createFlag(((HealthVoRealmProxyInterface) newObject).realmGet$createFlag());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$createFlag1(((HealthVoRealmProxyInterface) newObject).realmGet$createFlag1());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$diseaseList(((HealthVoRealmProxyInterface) newObject).realmGet$diseaseList());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$address(((HealthVoRealmProxyInterface) newObject).realmGet$address());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$doctorName(((HealthVoRealmProxyInterface) newObject).realmGet$doctorName());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$exerciseUrl(((HealthVoRealmProxyInterface) newObject).realmGet$exerciseUrl());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$theAmountOfExercise(((HealthVoRealmProxyInterface) newObject).realmGet$theAmountOfExercise());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$today(((HealthVoRealmProxyInterface) newObject).realmGet$today());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$sportSign(((HealthVoRealmProxyInterface) newObject).realmGet$sportSign());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$isSugar(((HealthVoRealmProxyInterface) newObject).realmGet$isSugar());

            // Same link rule as healthDays, applied to the Sugar child through SugarRealmProxy.
            Sugar sugarObj = ((HealthVoRealmProxyInterface) newObject).realmGet$sugar();
            if (sugarObj != null) {
                Sugar cachesugar = (Sugar) cache.get(sugarObj);
                if (cachesugar != null) {
                    ((HealthVoRealmProxyInterface) realmObject).realmSet$sugar(cachesugar);
                } else {
                    ((HealthVoRealmProxyInterface) realmObject).realmSet$sugar(SugarRealmProxy.copyOrUpdate(realm, sugarObj, update, cache));
                }
            } else {
                ((HealthVoRealmProxyInterface) realmObject).realmSet$sugar(null);
            }

            ((HealthVoRealmProxyInterface) realmObject).realmSet$sugarTrend(((HealthVoRealmProxyInterface) newObject).realmGet$sugarTrend());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$bsSign(((HealthVoRealmProxyInterface) newObject).realmGet$bsSign());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$healthRankStrNew(((HealthVoRealmProxyInterface) newObject).realmGet$healthRankStrNew());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$healthRankUrl(((HealthVoRealmProxyInterface) newObject).realmGet$healthRankUrl());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$isTemperature(((HealthVoRealmProxyInterface) newObject).realmGet$isTemperature());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$temperatureSign(((HealthVoRealmProxyInterface) newObject).realmGet$temperatureSign());

            // Same link rule as healthDays, applied to the TemperatureVo child through
            // TemperatureVoRealmProxy.
            TemperatureVo temperatureVoObj = ((HealthVoRealmProxyInterface) newObject).realmGet$temperatureVo();
            if (temperatureVoObj != null) {
                TemperatureVo cachetemperatureVo = (TemperatureVo) cache.get(temperatureVoObj);
                if (cachetemperatureVo != null) {
                    ((HealthVoRealmProxyInterface) realmObject).realmSet$temperatureVo(cachetemperatureVo);
                } else {
                    ((HealthVoRealmProxyInterface) realmObject).realmSet$temperatureVo(TemperatureVoRealmProxy.copyOrUpdate(realm, temperatureVoObj, update, cache));
                }
            } else {
                ((HealthVoRealmProxyInterface) realmObject).realmSet$temperatureVo(null);
            }

            ((HealthVoRealmProxyInterface) realmObject).realmSet$breatheValue(((HealthVoRealmProxyInterface) newObject).realmGet$breatheValue());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$breatheTime(((HealthVoRealmProxyInterface) newObject).realmGet$breatheTime());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$breatheSign(((HealthVoRealmProxyInterface) newObject).realmGet$breatheSign());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$bfValue(((HealthVoRealmProxyInterface) newObject).realmGet$bfValue());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$uaValue(((HealthVoRealmProxyInterface) newObject).realmGet$uaValue());
            ((HealthVoRealmProxyInterface) realmObject).realmSet$calendarStartTime(((HealthVoRealmProxyInterface) newObject).realmGet$calendarStartTime());
            // The result is the managed copy. newObject itself is left as it was, so callers must
            // keep using the returned object to see stored state.
            return realmObject;
        }
    }

    /**
     * Entry point for storing a HealthVo. Cross-thread objects throw, objects already in this
     * Realm file come back as they are, cached sources return their earlier copy, and anything
     * else is copied.
     */
    public static HealthVo copyOrUpdate(Realm realm, HealthVo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A source object already attached to a Realm that was opened on another thread is
        // rejected here. Realm objects are bound to the thread of their Realm, so copying one
        // across threads throws instead. An unattached object, whose Realm is null, passes on.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same file path is returned unchanged and
        // nothing is copied. The test compares paths, not Realm instances, so any instance of the
        // same file counts as "already here".
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for the whole copy operation. An
        // object reachable by two paths is therefore stored once, and both links point to the same
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HealthVo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }
}
