package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;
import org.json.JSONException;
import org.json.JSONObject;
import solrato.realm.bean.HealthDays;
import solrato.realm.bean.HealthVo;
import solrato.realm.bean.Sugar;
import solrato.realm.bean.TemperatureVo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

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

  /**
   * Builds the Realm object schema for HealthVo, including its properties and links to the related schemas.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    // The schema is built only once. If "HealthVo" already exists, the existing schema is returned
    // unchanged, so repeated calls and the nested calls for linked classes never add a duplicate
    // class.
    if (!realmSchema.contains("HealthVo")) {
      RealmObjectSchema realmObjectSchema = realmSchema.create("HealthVo");
      // Property flags are primary key, indexed and required, in that order. Every INTEGER here is
      // required (never null), and every STRING is optional (nullable). No field is a primary key
      // or indexed. Flipping a flag changes the stored schema, so existing files then need a
      // migration.
      realmObjectSchema.add(new Property("heartRateCount", RealmFieldType.INTEGER, false, false, true));
      // Property names must match the HealthVo field names exactly, because Realm maps columns to
      // fields by name.
      realmObjectSchema.add(new Property("bpCount", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("boCount", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("electricity", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.add(new Property("deviceStatus", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.add(new Property("adornStatus", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.add(new Property("nickNameId", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.add(new Property("wearUserId", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("username", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("age", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.add(new Property("phoneNum", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("provinceId", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.add(new Property("cityId", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.add(new Property("areaId", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.add(new Property("takeDeliveryAddress", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("gender", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("isshowmsign", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.add(new Property("insurance", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.add(new Property("whetherVip", RealmFieldType.INTEGER, false, false, true));
      // A link target must be in the schema before the link is added, because
      // realmSchema.get("HealthDays") is resolved on the next line. Create it here first if an
      // earlier call has not already done so.
      if (!realmSchema.contains("HealthDays")) {
        HealthDaysRealmProxy.createRealmObjectSchema(realmSchema);
      }
      // Single-object link to HealthDays. It is not a list, and the linked object may be absent.
      realmObjectSchema.add(new Property("healthDays", RealmFieldType.OBJECT, realmSchema.get("HealthDays")));
      realmObjectSchema.add(new Property("diseaseStatus", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.add(new Property("whetherTired", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("theAmountOfSleep", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("healthCondition", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.add(new Property("healthAnalysisStatus", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.add(new Property("healthSummedUp", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("hrTheHighest", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("hrminimum", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("bpTheHighest", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("bpminimum", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("boTheHighest", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("bominimum", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("hrTheHighest1", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("hrminimum1", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("hrSign", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("bpTheHighest1", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("bpminimum1", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("bpSign", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("boTheHighest1", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("bominimum1", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("boSign", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("expirationTime", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("deviceVersion", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("whetherOrNot", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.add(new Property("createFlag", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("createFlag1", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.add(new Property("diseaseList", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("address", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("doctorName", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("exerciseUrl", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("theAmountOfExercise", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("today", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("sportSign", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.add(new Property("isSugar", RealmFieldType.INTEGER, false, false, true));
      // Same ordering rule as for HealthDays: the Sugar class must exist before its link is
      // declared.
      if (!realmSchema.contains("Sugar")) {
        SugarRealmProxy.createRealmObjectSchema(realmSchema);
      }
      // Single-object link to Sugar, which may be absent.
      realmObjectSchema.add(new Property("sugar", RealmFieldType.OBJECT, realmSchema.get("Sugar")));
      realmObjectSchema.add(new Property("sugarTrend", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.add(new Property("bsSign", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("healthRankStrNew", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("healthRankUrl", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("isTemperature", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.add(new Property("temperatureSign", RealmFieldType.STRING, false, false, false));
      // TemperatureVo must be registered before the temperatureVo link below can resolve it.
      if (!realmSchema.contains("TemperatureVo")) {
        TemperatureVoRealmProxy.createRealmObjectSchema(realmSchema);
      }
      // Single-object link to TemperatureVo, which may be absent.
      realmObjectSchema.add(new Property("temperatureVo", RealmFieldType.OBJECT, realmSchema.get("TemperatureVo")));
      realmObjectSchema.add(new Property("breatheValue", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("breatheTime", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("breatheSign", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("bfValue", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("uaValue", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("calendarStartTime", RealmFieldType.STRING, false, false, false));
      return realmObjectSchema;
    }
    // This path adds no properties. It only returns what an earlier call created.
    return realmSchema.get("HealthVo");
  }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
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

    /**
     * This instance field is separate from the local columnInfo built inside validateTable. A
     * static method can't assign it, so validation leaves it untouched.
     */

    /**
     * Validates the Realm schema for a given version.
     *
     * @param sharedRealm The Realm containing the underlying data.
     * @param isMigrationRequired Whether more columns than expected are tolerated (only logged) instead of rejected.
     * @throws RealmMigrationNeededException if migration is needed.
     */
    public static HealthVoColumnInfo validateTable(SharedRealm sharedRealm, boolean isMigrationRequired) {
        // This check comes first because every later step reads from the "class_HealthVo" table.
        // Table names here are the class name with a "class_" prefix, the same pattern used for
        // class_HealthDays, class_Sugar and class_TemperatureVo below.
        if (!sharedRealm.hasTable("class_HealthVo")) {
            // Every exception in this method takes sharedRealm.getPath() as its first argument. They are
            // all built the same way and differ only in the message.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'HealthVo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_HealthVo");
        // columnCount is a long and serves both as the value for the count check and as the loop
        // bound below.
        final long columnCount = table.getColumnCount();
        // 68 is the number of field blocks that follow: 21 INTEGER, 44 STRING and 3 OBJECT
        // columns. Adding or removing a field means changing this constant and the three messages
        // that repeat it, and adding or removing a block; otherwise validation fails on the count
        // check. An equal count doesn't prove the names match. A table where one column has been
        // renamed still has 68 columns, and the presence check for that field catches it later.
        if (columnCount != 68) {
            // Too few columns is always fatal, whatever isMigrationRequired says. For example, 65
            // columns gives "expected 68 but was 65".
            if (columnCount < 68) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 68 but was " + columnCount);
            }
            // Only the over-count path reads the flag. With the flag set, a table with 70 columns
            // is logged with 70 as the argument for %1$d, and validation carries on. The two extra
            // columns are never checked, because only the 68 names below are looked up.
            if (isMigrationRequired) {
                RealmLog.debug("Field count is more than expected - expected 68 but was %1$d", columnCount);
            } else {
                // Without the flag, an over-count stops here, before any field is examined.
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 68 but was " + columnCount);
            }
        }
        // The map is built from every column in the table, including any extras allowed by the
        // flag above. Each field check below is then a lookup by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            // If two indices gave the same key, HashMap.put would keep the type from the later
            // index.
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before any field is checked. Every isColumnNullable and getLinkTarget call below indexes the table through
        // this object, while presence and type come from columnTypes.
        final HealthVoColumnInfo columnInfo = new HealthVoColumnInfo(sharedRealm.getPath(), table);

        // HealthVo has no primary key, so an existing one must have been removed
        if (table.hasPrimaryKey()) {
            // The message names the column by passing getPrimaryKey() through getColumnName, the same call that supplied
            // the columnTypes keys.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field is checked in the same order: presence, then type, then the isColumnNullable test or the
        // link target. The first failing check throws, so only one problem is reported per call.
        // After that one is fixed, the next field in this order may fail.
        if (!columnTypes.containsKey("heartRateCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'heartRateCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The containsKey test above has to stay first. Without it, a missing name makes get
        // return null, null != INTEGER is true, and the field would be reported as the wrong type
        // instead of as missing.
        if (columnTypes.get("heartRateCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'heartRateCount' in existing Realm file.");
        }
        // For every int or long column the isColumnNullable test must come out false. For every String column,
        // starting with bpCount, it must come out true. The messages for both cases point to
        // RealmObjectSchema.setNullable(). Moving a field between int and String means changing
        // both the type check and the direction of this test.
        if (table.isColumnNullable(columnInfo.heartRateCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'heartRateCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'heartRateCount' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("bpCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bpCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bpCount") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bpCount' in existing Realm file.");
        }
        // This is the opposite direction from the int fields: a String column that fails isColumnNullable is
        // rejected.
        if (!table.isColumnNullable(columnInfo.bpCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bpCount' is required. Either set @Required to field 'bpCount' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("boCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'boCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("boCount") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'boCount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.boCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'boCount' is required. Either set @Required to field 'boCount' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("electricity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'electricity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("electricity") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'electricity' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.electricityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'electricity' does support null values in the existing Realm file. Use corresponding boxed type for field 'electricity' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("deviceStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deviceStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deviceStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'deviceStatus' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.deviceStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deviceStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'deviceStatus' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("adornStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'adornStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("adornStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'adornStatus' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.adornStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'adornStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'adornStatus' or migrate using RealmObjectSchema.setNullable().");
        }

        // Names ending in Id don't share a type. nickNameId, provinceId, cityId and areaId are
        // INTEGER, while wearUserId below is STRING.
        if (!columnTypes.containsKey("nickNameId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'nickNameId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nickNameId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'nickNameId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.nickNameIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'nickNameId' does support null values in the existing Realm file. Use corresponding boxed type for field 'nickNameId' or migrate using RealmObjectSchema.setNullable().");
        }

        // STRING despite the Id suffix, so it follows the String rule for isColumnNullable.
        if (!columnTypes.containsKey("wearUserId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'wearUserId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("wearUserId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'wearUserId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.wearUserIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'wearUserId' is required. Either set @Required to field 'wearUserId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("username")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'username' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("username") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'username' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.usernameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'username' is required. Either set @Required to field 'username' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("age")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'age' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("age") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'age' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.ageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'age' does support null values in the existing Realm file. Use corresponding boxed type for field 'age' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("phoneNum")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'phoneNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("phoneNum") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'phoneNum' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.phoneNumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'phoneNum' is required. Either set @Required to field 'phoneNum' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("provinceId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'provinceId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("provinceId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'provinceId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.provinceIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'provinceId' does support null values in the existing Realm file. Use corresponding boxed type for field 'provinceId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("cityId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cityId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cityId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'cityId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.cityIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cityId' does support null values in the existing Realm file. Use corresponding boxed type for field 'cityId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("areaId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'areaId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("areaId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'areaId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.areaIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'areaId' does support null values in the existing Realm file. Use corresponding boxed type for field 'areaId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("takeDeliveryAddress")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'takeDeliveryAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("takeDeliveryAddress") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'takeDeliveryAddress' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.takeDeliveryAddressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'takeDeliveryAddress' is required. Either set @Required to field 'takeDeliveryAddress' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("gender")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'gender' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gender") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'gender' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.genderIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'gender' is required. Either set @Required to field 'gender' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isshowmsign")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isshowmsign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isshowmsign") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isshowmsign' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isshowmsignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isshowmsign' does support null values in the existing Realm file. Use corresponding boxed type for field 'isshowmsign' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("insurance")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'insurance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("insurance") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'insurance' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.insuranceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'insurance' does support null values in the existing Realm file. Use corresponding boxed type for field 'insurance' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("whetherVip")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'whetherVip' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("whetherVip") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'whetherVip' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.whetherVipIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'whetherVip' does support null values in the existing Realm file. Use corresponding boxed type for field 'whetherVip' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("healthDays")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'healthDays' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // healthDays is the first of three link columns, with sugar and temperatureVo. Link
        // columns get no isColumnNullable test. Instead, the target class must exist, and
        // table.getLinkTarget(columnInfo.healthDaysIndex).hasSameSchema(table_8) must return true.
        if (columnTypes.get("healthDays") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'HealthDays' for field 'healthDays'");
        }
        // The linked class is required too. The HealthVo schema can't validate unless the
        // class_HealthDays table is also present.
        if (!sharedRealm.hasTable("class_HealthDays")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_HealthDays' for field 'healthDays'");
        }
        Table table_8 = sharedRealm.getTable("class_HealthDays");
        // getLinkTarget is called a second time only to build the failure message. The message reports getName() of
        // the getLinkTarget result as the expected name and getName() of table_8 as the found one.
        if (!table.getLinkTarget(columnInfo.healthDaysIndex).hasSameSchema(table_8)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'healthDays': '" + table.getLinkTarget(columnInfo.healthDaysIndex).getName() + "' expected - was '" + table_8.getName() + "'");
        }

        if (!columnTypes.containsKey("diseaseStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'diseaseStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("diseaseStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'diseaseStatus' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.diseaseStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'diseaseStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'diseaseStatus' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("whetherTired")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'whetherTired' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("whetherTired") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'whetherTired' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.whetherTiredIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'whetherTired' is required. Either set @Required to field 'whetherTired' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("theAmountOfSleep")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'theAmountOfSleep' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("theAmountOfSleep") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'theAmountOfSleep' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.theAmountOfSleepIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'theAmountOfSleep' is required. Either set @Required to field 'theAmountOfSleep' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("healthCondition")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'healthCondition' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("healthCondition") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'healthCondition' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.healthConditionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'healthCondition' does support null values in the existing Realm file. Use corresponding boxed type for field 'healthCondition' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("healthAnalysisStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'healthAnalysisStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("healthAnalysisStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'healthAnalysisStatus' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.healthAnalysisStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'healthAnalysisStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'healthAnalysisStatus' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("healthSummedUp")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'healthSummedUp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("healthSummedUp") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'healthSummedUp' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.healthSummedUpIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'healthSummedUp' is required. Either set @Required to field 'healthSummedUp' or migrate using RealmObjectSchema.setNullable().");
        }

        // This block and the next fourteen, through boSign, are all STRING columns under the
        // String rule. The hr, bp and bo columns without a suffix and the ones ending in 1 are
        // separate columns. Each is looked up by its exact name, so none can stand in for another.
        if (!columnTypes.containsKey("hrTheHighest")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hrTheHighest' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hrTheHighest") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'hrTheHighest' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.hrTheHighestIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hrTheHighest' is required. Either set @Required to field 'hrTheHighest' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("hrminimum")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hrminimum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hrminimum") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'hrminimum' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.hrminimumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hrminimum' is required. Either set @Required to field 'hrminimum' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("bpTheHighest")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bpTheHighest' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bpTheHighest") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bpTheHighest' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.bpTheHighestIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bpTheHighest' is required. Either set @Required to field 'bpTheHighest' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("bpminimum")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bpminimum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bpminimum") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bpminimum' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.bpminimumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bpminimum' is required. Either set @Required to field 'bpminimum' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("boTheHighest")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'boTheHighest' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("boTheHighest") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'boTheHighest' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.boTheHighestIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'boTheHighest' is required. Either set @Required to field 'boTheHighest' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("bominimum")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bominimum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bominimum") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bominimum' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.bominimumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bominimum' is required. Either set @Required to field 'bominimum' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("hrTheHighest1")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hrTheHighest1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hrTheHighest1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'hrTheHighest1' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.hrTheHighest1Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hrTheHighest1' is required. Either set @Required to field 'hrTheHighest1' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("hrminimum1")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hrminimum1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hrminimum1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'hrminimum1' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.hrminimum1Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hrminimum1' is required. Either set @Required to field 'hrminimum1' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("hrSign")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hrSign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hrSign") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'hrSign' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.hrSignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hrSign' is required. Either set @Required to field 'hrSign' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("bpTheHighest1")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bpTheHighest1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bpTheHighest1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bpTheHighest1' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.bpTheHighest1Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bpTheHighest1' is required. Either set @Required to field 'bpTheHighest1' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("bpminimum1")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bpminimum1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bpminimum1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bpminimum1' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.bpminimum1Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bpminimum1' is required. Either set @Required to field 'bpminimum1' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("bpSign")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bpSign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bpSign") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bpSign' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.bpSignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bpSign' is required. Either set @Required to field 'bpSign' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("boTheHighest1")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'boTheHighest1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("boTheHighest1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'boTheHighest1' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.boTheHighest1Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'boTheHighest1' is required. Either set @Required to field 'boTheHighest1' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("bominimum1")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bominimum1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bominimum1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bominimum1' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.bominimum1Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bominimum1' is required. Either set @Required to field 'bominimum1' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("boSign")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'boSign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("boSign") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'boSign' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.boSignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'boSign' is required. Either set @Required to field 'boSign' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("expirationTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'expirationTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("expirationTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'expirationTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.expirationTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'expirationTime' is required. Either set @Required to field 'expirationTime' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("deviceVersion")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deviceVersion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deviceVersion") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'deviceVersion' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deviceVersionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deviceVersion' is required. Either set @Required to field 'deviceVersion' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("whetherOrNot")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'whetherOrNot' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("whetherOrNot") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'whetherOrNot' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.whetherOrNotIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'whetherOrNot' does support null values in the existing Realm file. Use corresponding boxed type for field 'whetherOrNot' or migrate using RealmObjectSchema.setNullable().");
        }

        // createFlag is STRING while createFlag1 below is INTEGER. Swapping their types fails the
        // type check for both.
        if (!columnTypes.containsKey("createFlag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createFlag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createFlag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'createFlag' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.createFlagIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'createFlag' is required. Either set @Required to field 'createFlag' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("createFlag1")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createFlag1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The message says 'long', but the check is the same RealmFieldType.INTEGER used for the
        // 'int' fields. The integer width isn't distinguished here.
        if (columnTypes.get("createFlag1") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'createFlag1' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.createFlag1Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'createFlag1' does support null values in the existing Realm file. Use corresponding boxed type for field 'createFlag1' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("diseaseList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'diseaseList' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("diseaseList") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'diseaseList' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.diseaseListIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'diseaseList' is required. Either set @Required to field 'diseaseList' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("address")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("address") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'address' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.addressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'address' is required. Either set @Required to field 'address' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("doctorName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'doctorName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("doctorName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'doctorName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.doctorNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'doctorName' is required. Either set @Required to field 'doctorName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("exerciseUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'exerciseUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("exerciseUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'exerciseUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.exerciseUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'exerciseUrl' is required. Either set @Required to field 'exerciseUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("theAmountOfExercise")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'theAmountOfExercise' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("theAmountOfExercise") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'theAmountOfExercise' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.theAmountOfExerciseIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'theAmountOfExercise' is required. Either set @Required to field 'theAmountOfExercise' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("today")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'today' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("today") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'today' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.todayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'today' is required. Either set @Required to field 'today' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("sportSign")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sportSign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sportSign") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'sportSign' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sportSignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sportSign' does support null values in the existing Realm file. Use corresponding boxed type for field 'sportSign' or migrate using RealmObjectSchema.setNullable().");
        }

        // isSugar is an INTEGER column distinct from the sugar link column below, and each has its
        // own block.
        if (!columnTypes.containsKey("isSugar")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isSugar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isSugar") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isSugar' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isSugarIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isSugar' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSugar' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("sugar")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sugar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Second link column. It follows the same sequence as healthDays: type OBJECT, class_Sugar
        // present, then getLinkTarget for sugarIndex checked against that table.
        if (columnTypes.get("sugar") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Sugar' for field 'sugar'");
        }
        if (!sharedRealm.hasTable("class_Sugar")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Sugar' for field 'sugar'");
        }
        Table table_14 = sharedRealm.getTable("class_Sugar");
        if (!table.getLinkTarget(columnInfo.sugarIndex).hasSameSchema(table_14)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'sugar': '" + table.getLinkTarget(columnInfo.sugarIndex).getName() + "' expected - was '" + table_14.getName() + "'");
        }

        if (!columnTypes.containsKey("sugarTrend")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sugarTrend' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sugarTrend") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'sugarTrend' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sugarTrendIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sugarTrend' does support null values in the existing Realm file. Use corresponding boxed type for field 'sugarTrend' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("bsSign")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bsSign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bsSign") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bsSign' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.bsSignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bsSign' is required. Either set @Required to field 'bsSign' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("healthRankStrNew")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'healthRankStrNew' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("healthRankStrNew") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'healthRankStrNew' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.healthRankStrNewIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'healthRankStrNew' is required. Either set @Required to field 'healthRankStrNew' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("healthRankUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'healthRankUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("healthRankUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'healthRankUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.healthRankUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'healthRankUrl' is required. Either set @Required to field 'healthRankUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        // isTemperature, temperatureSign and temperatureVo are three independent columns of three
        // different types: INTEGER, STRING and OBJECT.
        if (!columnTypes.containsKey("isTemperature")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isTemperature' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isTemperature") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isTemperature' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isTemperatureIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isTemperature' does support null values in the existing Realm file. Use corresponding boxed type for field 'isTemperature' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("temperatureSign")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'temperatureSign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("temperatureSign") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'temperatureSign' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.temperatureSignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'temperatureSign' is required. Either set @Required to field 'temperatureSign' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("temperatureVo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'temperatureVo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Third and last link column. class_TemperatureVo must exist for HealthVo to validate.
        if (columnTypes.get("temperatureVo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'TemperatureVo' for field 'temperatureVo'");
        }
        if (!sharedRealm.hasTable("class_TemperatureVo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_TemperatureVo' for field 'temperatureVo'");
        }
        Table table_21 = sharedRealm.getTable("class_TemperatureVo");
        if (!table.getLinkTarget(columnInfo.temperatureVoIndex).hasSameSchema(table_21)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'temperatureVo': '" + table.getLinkTarget(columnInfo.temperatureVoIndex).getName() + "' expected - was '" + table_21.getName() + "'");
        }

        if (!columnTypes.containsKey("breatheValue")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'breatheValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("breatheValue") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'breatheValue' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.breatheValueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'breatheValue' is required. Either set @Required to field 'breatheValue' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("breatheTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'breatheTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("breatheTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'breatheTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.breatheTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'breatheTime' is required. Either set @Required to field 'breatheTime' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("breatheSign")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'breatheSign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("breatheSign") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'breatheSign' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.breatheSignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'breatheSign' is required. Either set @Required to field 'breatheSign' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("bfValue")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bfValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bfValue") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bfValue' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.bfValueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bfValue' is required. Either set @Required to field 'bfValue' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("uaValue")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'uaValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uaValue") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'uaValue' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.uaValueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'uaValue' is required. Either set @Required to field 'uaValue' or migrate using RealmObjectSchema.setNullable().");
        }

        // Last of the 68 blocks. A new field goes in its own block and raises the count checked at
        // the top.
        if (!columnTypes.containsKey("calendarStartTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'calendarStartTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("calendarStartTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'calendarStartTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.calendarStartTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'calendarStartTime' is required. Either set @Required to field 'calendarStartTime' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all 68 fields have passed. The returned object is the one built before
        // the checks, so its indices are the ones the isColumnNullable and getLinkTarget calls above used.
        return columnInfo;
    }

    /**
     * Holds the per-field column indexes; each setter passes exactly one of them, so a field and
     * its index must stay paired when columns are added or renamed.
     */

    /**
     * Every String setter in this class follows this shape. The path is chosen by proxyState.isUnderConstruction().
     * In the first path, a false getAcceptDefaultValue$realm() returns at once with no exception, so the value is dropped
     * silently and the caller cannot tell.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$bpminimum1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            // Null goes to its own write call instead of being handed over as a string, so the
            // string write only ever receives a non-null value.
            if (value == null) {
                row.getTable().setNull(columnInfo.bpminimum1Index, row.getIndex(), true);
            } else {
                // The trailing true is passed on every table-level write in this class, for
                // strings, numbers and links alike.
                row.getTable().setString(columnInfo.bpminimum1Index, row.getIndex(), value, true);
            }

            // Returning here keeps the first path from also running the row writes below; without
            // it the value would be written twice, through two routes.
            return;
        }

        // Runs before the row is touched, so if it throws, nothing has been written and the column
        // keeps its old value.
        proxyState.getRealm$realm().checkIfValid();
        // The second path keeps the same null split as the first, so both paths store null the
        // same way.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bpminimum1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bpminimum1Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$breatheSign(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.breatheSignIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.breatheSignIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.breatheSignIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.breatheSignIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$breatheTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.breatheTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.breatheTimeIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.breatheTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.breatheTimeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$breatheValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.breatheValueIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.breatheValueIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.breatheValueIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.breatheValueIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$bsSign(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bsSignIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bsSignIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bsSignIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bsSignIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$calendarStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.calendarStartTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.calendarStartTimeIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.calendarStartTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.calendarStartTimeIndex, value);
        }
    }

    /**
     * Integer setters have no null case: an int always holds a value, so the column is always
     * written. The int widens to long with its sign kept, for example -5 becomes -5L and
     * 2147483647 stays 2147483647L, so it reads back as the same int.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$cityId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            // Numbers go through setLong, not setLink. setLink with a numeric value and a trailing boolean has
            // the same shape as the call that stores a link in realmSet$healthDays, so swapping
            // the two would not be caught by the argument shape.
            row.getTable().setLong(columnInfo.cityIdIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cityIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$createFlag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createFlagIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createFlagIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createFlagIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createFlagIndex, value);
        }
    }

    /**
     * Unlike the int setters, this passes a full 64-bit value with no widening. For example,
     * 4294967296 can be stored here but cannot be supplied through an int setter.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$createFlag1(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createFlag1Index, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createFlag1Index, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$deviceStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.deviceStatusIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.deviceStatusIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$deviceVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceVersionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deviceVersionIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceVersionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deviceVersionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$diseaseList(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.diseaseListIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.diseaseListIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.diseaseListIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.diseaseListIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$diseaseStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.diseaseStatusIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.diseaseStatusIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$doctorName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.doctorNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.doctorNameIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.doctorNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.doctorNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$electricity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.electricityIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.electricityIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$exerciseUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.exerciseUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.exerciseUrlIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.exerciseUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.exerciseUrlIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$expirationTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expirationTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.expirationTimeIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expirationTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.expirationTimeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$gender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genderIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.genderIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.genderIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.genderIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$healthAnalysisStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.healthAnalysisStatusIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.healthAnalysisStatusIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$healthCondition(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.healthConditionIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.healthConditionIndex, value);
    }

    /**
     * Link setter, and the only setter that validates its argument. Null clears the link. Any
     * other value must end up managed, valid and owned by the same Realm instance as this object,
     * or IllegalArgumentException is thrown. The paths differ in that only the first converts an
     * unmanaged value.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$healthDays(HealthDays value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Skip when the proxy state lists this field by name.
            if (proxyState.getExcludeFields$realm().contains("healthDays")) {
                // Returning here also skips the conversion and every check below, so any value,
                // including an invalid one, is accepted without error and nothing is written.
                return;
            }

            // In the first path, an unmanaged value is replaced by the result of copyToRealm on this
            // object's Realm, and that result is what gets linked. The cast throws
            // ClassCastException if proxyState.getRealm$realm() is not a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            // Null is handled before the checks, so clearing the link never throws. The early
            // return keeps nullifyLink from being followed by a link write.
            if (value == null) {
                row.nullifyLink(columnInfo.healthDaysIndex);
                return;
            }

            // Checked after the conversion, so it tests the object that will actually be linked,
            // not necessarily the caller's argument.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Compares by reference: only the identical Realm instance passes, and an equal but
            // distinct instance is rejected.
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }

            Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
            // The link is stored as the target's row index, which only has meaning within the same
            // Realm, hence the ownership check above.
            row.getTable().setLink(columnInfo.healthDaysIndex, row.getIndex(), valueRow.getIndex(), true);
            return;
        }

        // Second path: no conversion happens here, so an unmanaged value throws instead of being
        // linked.
        proxyState.getRealm$realm().checkIfValid();
        // As in the first path, null clears the link and returns before any check, so it never
        // throws.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.healthDaysIndex);
            return;
        }
        // The || stops early, so isValid is only asked about objects already known to be managed.
        // An unmanaged value fails on the first test.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }

        Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
        // Reached only after both checks, so the stored row index always belongs to a valid object
        // in this same Realm.
        proxyState.getRow$realm().setLink(columnInfo.healthDaysIndex, valueRow.getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$healthRankStrNew(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.healthRankStrNewIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.healthRankStrNewIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.healthRankStrNewIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.healthRankStrNewIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$healthRankUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.healthRankUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.healthRankUrlIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.healthRankUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.healthRankUrlIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$healthSummedUp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.healthSummedUpIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.healthSummedUpIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.healthSummedUpIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.healthSummedUpIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$heartRateCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.heartRateCountIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.heartRateCountIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$hrSign(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hrSignIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hrSignIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hrSignIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hrSignIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$hrTheHighest(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hrTheHighestIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hrTheHighestIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hrTheHighestIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hrTheHighestIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$hrTheHighest1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hrTheHighest1Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hrTheHighest1Index, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hrTheHighest1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hrTheHighest1Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$hrminimum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hrminimumIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hrminimumIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hrminimumIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hrminimumIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$hrminimum1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hrminimum1Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hrminimum1Index, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hrminimum1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hrminimum1Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$insurance(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.insuranceIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.insuranceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$isSugar(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isSugarIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isSugarIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$isTemperature(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isTemperatureIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isTemperatureIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$isshowmsign(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isshowmsignIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isshowmsignIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$nickNameId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.nickNameIdIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.nickNameIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$phoneNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneNumIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.phoneNumIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneNumIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phoneNumIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$provinceId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.provinceIdIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.provinceIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$sportSign(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sportSignIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sportSignIndex, value);
    }

    /**
     * Sets the sugar link. Null clears the link and never reaches the validity checks. A non-null
     * value must end up as a valid managed object from the same Realm before its row index is
     * stored.
     */
    @Override
    public void realmSet$sugar(Sugar value) {
        // The two branches are not interchangeable. Only this branch converts an unmanaged value;
        // the other one throws for it.
        if (proxyState.isUnderConstruction()) {
            // When getAcceptDefaultValue$realm() is false the write is dropped with no exception, so the caller gets no sign
            // that sugar kept its old link.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are left untouched
            if (proxyState.getExcludeFields$realm().contains("sugar")) {
                return;
            }
            // The local variable is replaced by what copyToRealm(value) returns. The link then points at
            // that object, not at the caller's instance. The null guard keeps copyToRealm from ever
            // receiving null.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            // This runs after the conversion, so a null here can only be a null argument. It
            // clears the link and returns before the validity checks, which would fail on null.
            if (value == null) {
                row.nullifyLink(columnInfo.sugarIndex);
                return;
            }
            // After the conversion the value is managed, so only validity is left to check here.
            // Both checks must come before the write, because the write reads the row index of the
            // value's own row.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
            // The two states' getRealm$realm() results are compared by reference with !=, not with equals().
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
            // The link is stored as the target's row index, taken from the target's own proxy
            // state, in this object's table and at this object's row.
            row.getTable().setLink(columnInfo.sugarIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
        } else {
            // Keep this call first in the branch, so it runs before the null path as well as
            // before any write.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.sugarIndex);
                return;
            }
            // No conversion happens in this branch. An unmanaged object is rejected with the same
            // message as an invalid one.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
            // Same rule as the other branch: the link holds the target's row index, written only
            // after both checks pass.
            proxyState.getRow$realm().setLink(columnInfo.sugarIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Primitive int field, so there is no null case. The value is widened to long for setLong;
     * every int fits, with no loss.
     */
    @Override
    public void realmSet$sugarTrend(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Integer writes in this branch go through the table's setLong, not the setString and setNull
            // the String setters use.
            row.getTable().setLong(columnInfo.sugarTrendIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.sugarTrendIndex, value);
        }
    }

    /**
     * String setters follow one pattern. Null selects the overload or call with no value, which
     * stores a null, and any other string is stored as given. An empty string is stored as a
     * string, not as null.
     */
    @Override
    public void realmSet$takeDeliveryAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The null write is the table's setNull, which takes no value argument; a value
                // goes through setString instead.
                row.getTable().setNull(columnInfo.takeDeliveryAddressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.takeDeliveryAddressIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // setNull here and the table's setNull in the other branch are the two
                // null paths. Both must stay in step so null is stored the same way either way.
                proxyState.getRow$realm().setNull(columnInfo.takeDeliveryAddressIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.takeDeliveryAddressIndex, value);
            }
        }
    }

    @Override
    public void realmSet$temperatureSign(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.temperatureSignIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.temperatureSignIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.temperatureSignIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.temperatureSignIndex, value);
            }
        }
    }

    /**
     * Same contract as realmSet$sugar, for the temperatureVo link. An unmanaged value is converted
     * in the first branch and rejected in the second. Null always clears the link.
     */
    @Override
    public void realmSet$temperatureVo(TemperatureVo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are left untouched
            if (proxyState.getExcludeFields$realm().contains("temperatureVo")) {
                return;
            }
            // As with sugar, the object that gets linked is the one copyToRealm(value) returns, not the
            // argument.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.temperatureVoIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
            // Reference comparison of the two states' getRealm$realm() results, checked before the row index of
            // the value is read.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
            row.getTable().setLink(columnInfo.temperatureVoIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.temperatureVoIndex);
                return;
            }
            // Here an unmanaged TemperatureVo throws rather than being converted.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
            proxyState.getRow$realm().setLink(columnInfo.temperatureVoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public void realmSet$theAmountOfExercise(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.theAmountOfExerciseIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.theAmountOfExerciseIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.theAmountOfExerciseIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.theAmountOfExerciseIndex, value);
            }
        }
    }

    @Override
    public void realmSet$theAmountOfSleep(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.theAmountOfSleepIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.theAmountOfSleepIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.theAmountOfSleepIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.theAmountOfSleepIndex, value);
            }
        }
    }

    @Override
    public void realmSet$today(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.todayIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.todayIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.todayIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.todayIndex, value);
            }
        }
    }

    @Override
    public void realmSet$uaValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uaValueIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.uaValueIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.uaValueIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.uaValueIndex, value);
            }
        }
    }

    @Override
    public void realmSet$username(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usernameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.usernameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.usernameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.usernameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$wearUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wearUserIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.wearUserIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.wearUserIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.wearUserIdIndex, value);
            }
        }
    }

    /**
     * Primitive int stored through setLong, or through the table's setLong in the first branch; no null case
     * exists.
     */
    @Override
    public void realmSet$whetherOrNot(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.whetherOrNotIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.whetherOrNotIndex, value);
        }
    }

    @Override
    public void realmSet$whetherTired(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.whetherTiredIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.whetherTiredIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.whetherTiredIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.whetherTiredIndex, value);
            }
        }
    }

    /**
     * Same int-to-long path as whetherOrNot and sugarTrend.
     */
    @Override
    public void realmSet$whetherVip(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.whetherVipIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.whetherVipIndex, value);
        }
    }

    /**
     * Builds a one-line dump of every field in a fixed order. The shape is "HealthVo =
     * [{heartRateCount:...},{bpCount:null},...,{calendarStartTime:null}]".
     */
    @Override
    public String toString() {
        // Checked before any realmGet$ call, so an invalid object yields only this text and no
        // getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field adds "{name:value}" and a comma. Only the last field, calendarStartTime, has
        // no comma after it, so the text ends "...}]".
        StringBuilder stringBuilder = new StringBuilder("HealthVo = [");
        stringBuilder.append("{heartRateCount:");
        stringBuilder.append(realmGet$heartRateCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bpCount:");
        // Fields read with a null check print the literal text null. Fields appended straight
        // away, like heartRateCount, are not tested for null.
        stringBuilder.append(realmGet$bpCount() != null ? realmGet$bpCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boCount:");
        stringBuilder.append(realmGet$boCount() != null ? realmGet$boCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{electricity:");
        stringBuilder.append(realmGet$electricity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceStatus:");
        stringBuilder.append(realmGet$deviceStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adornStatus:");
        stringBuilder.append(realmGet$adornStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickNameId:");
        stringBuilder.append(realmGet$nickNameId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wearUserId:");
        stringBuilder.append(realmGet$wearUserId() != null ? realmGet$wearUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{age:");
        stringBuilder.append(realmGet$age());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNum:");
        stringBuilder.append(realmGet$phoneNum() != null ? realmGet$phoneNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceId:");
        stringBuilder.append(realmGet$provinceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityId:");
        stringBuilder.append(realmGet$cityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{areaId:");
        stringBuilder.append(realmGet$areaId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{takeDeliveryAddress:");
        stringBuilder.append(realmGet$takeDeliveryAddress() != null ? realmGet$takeDeliveryAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender() != null ? realmGet$gender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isshowmsign:");
        stringBuilder.append(realmGet$isshowmsign());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{insurance:");
        stringBuilder.append(realmGet$insurance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{whetherVip:");
        stringBuilder.append(realmGet$whetherVip());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{healthDays:");
        // Linked objects print only a type name, never their contents. So healthDays shows
        // "HealthDays" or "null", and the dump never reads the linked object's fields.
        stringBuilder.append(realmGet$healthDays() != null ? "HealthDays" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diseaseStatus:");
        stringBuilder.append(realmGet$diseaseStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{whetherTired:");
        stringBuilder.append(realmGet$whetherTired() != null ? realmGet$whetherTired() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{theAmountOfSleep:");
        stringBuilder.append(realmGet$theAmountOfSleep() != null ? realmGet$theAmountOfSleep() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{healthCondition:");
        stringBuilder.append(realmGet$healthCondition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{healthAnalysisStatus:");
        stringBuilder.append(realmGet$healthAnalysisStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{healthSummedUp:");
        stringBuilder.append(realmGet$healthSummedUp() != null ? realmGet$healthSummedUp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hrTheHighest:");
        stringBuilder.append(realmGet$hrTheHighest() != null ? realmGet$hrTheHighest() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hrminimum:");
        stringBuilder.append(realmGet$hrminimum() != null ? realmGet$hrminimum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bpTheHighest:");
        stringBuilder.append(realmGet$bpTheHighest() != null ? realmGet$bpTheHighest() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bpminimum:");
        stringBuilder.append(realmGet$bpminimum() != null ? realmGet$bpminimum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boTheHighest:");
        stringBuilder.append(realmGet$boTheHighest() != null ? realmGet$boTheHighest() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bominimum:");
        stringBuilder.append(realmGet$bominimum() != null ? realmGet$bominimum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hrTheHighest1:");
        stringBuilder.append(realmGet$hrTheHighest1() != null ? realmGet$hrTheHighest1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hrminimum1:");
        stringBuilder.append(realmGet$hrminimum1() != null ? realmGet$hrminimum1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hrSign:");
        stringBuilder.append(realmGet$hrSign() != null ? realmGet$hrSign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bpTheHighest1:");
        stringBuilder.append(realmGet$bpTheHighest1() != null ? realmGet$bpTheHighest1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bpminimum1:");
        stringBuilder.append(realmGet$bpminimum1() != null ? realmGet$bpminimum1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bpSign:");
        stringBuilder.append(realmGet$bpSign() != null ? realmGet$bpSign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boTheHighest1:");
        stringBuilder.append(realmGet$boTheHighest1() != null ? realmGet$boTheHighest1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bominimum1:");
        stringBuilder.append(realmGet$bominimum1() != null ? realmGet$bominimum1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boSign:");
        stringBuilder.append(realmGet$boSign() != null ? realmGet$boSign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expirationTime:");
        stringBuilder.append(realmGet$expirationTime() != null ? realmGet$expirationTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceVersion:");
        stringBuilder.append(realmGet$deviceVersion() != null ? realmGet$deviceVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{whetherOrNot:");
        stringBuilder.append(realmGet$whetherOrNot());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createFlag:");
        stringBuilder.append(realmGet$createFlag() != null ? realmGet$createFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createFlag1:");
        stringBuilder.append(realmGet$createFlag1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diseaseList:");
        // diseaseList is appended as an object, so its text is whatever its own toString() gives,
        // unlike the linked fields that print a fixed name.
        stringBuilder.append(realmGet$diseaseList() != null ? realmGet$diseaseList() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doctorName:");
        stringBuilder.append(realmGet$doctorName() != null ? realmGet$doctorName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exerciseUrl:");
        stringBuilder.append(realmGet$exerciseUrl() != null ? realmGet$exerciseUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{theAmountOfExercise:");
        stringBuilder.append(realmGet$theAmountOfExercise() != null ? realmGet$theAmountOfExercise() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{today:");
        stringBuilder.append(realmGet$today() != null ? realmGet$today() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sportSign:");
        stringBuilder.append(realmGet$sportSign());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSugar:");
        stringBuilder.append(realmGet$isSugar());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sugar:");
        // Like healthDays, sugar prints "Sugar" when set, not its values.
        stringBuilder.append(realmGet$sugar() != null ? "Sugar" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sugarTrend:");
        stringBuilder.append(realmGet$sugarTrend());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bsSign:");
        stringBuilder.append(realmGet$bsSign() != null ? realmGet$bsSign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{healthRankStrNew:");
        stringBuilder.append(realmGet$healthRankStrNew() != null ? realmGet$healthRankStrNew() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{healthRankUrl:");
        stringBuilder.append(realmGet$healthRankUrl() != null ? realmGet$healthRankUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTemperature:");
        stringBuilder.append(realmGet$isTemperature());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temperatureSign:");
        stringBuilder.append(realmGet$temperatureSign() != null ? realmGet$temperatureSign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temperatureVo:");
        // temperatureVo prints "TemperatureVo" when set, in the same way as sugar.
        stringBuilder.append(realmGet$temperatureVo() != null ? "TemperatureVo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{breatheValue:");
        stringBuilder.append(realmGet$breatheValue() != null ? realmGet$breatheValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{breatheTime:");
        stringBuilder.append(realmGet$breatheTime() != null ? realmGet$breatheTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{breatheSign:");
        stringBuilder.append(realmGet$breatheSign() != null ? realmGet$breatheSign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bfValue:");
        stringBuilder.append(realmGet$bfValue() != null ? realmGet$bfValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uaValue:");
        stringBuilder.append(realmGet$uaValue() != null ? realmGet$uaValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calendarStartTime:");
        stringBuilder.append(realmGet$calendarStartTime() != null ? realmGet$calendarStartTime() : "null");
        stringBuilder.append("}");
        // Closes the list opened in the constructor call; a field added later needs its own comma
        // before it.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Writes the object into a new row, storing nulls and links explicitly, and returns the row index.
    public static long insertOrUpdate(Realm realm, HealthVo object, Map<RealmModel, Long> cache) {
        // A proxy whose state reports a non-null getRealm$realm() with a getPath() equal to this Realm's getPath() is not
        // copied. Its existing row index is returned, no row is added and the cache is left
        // unchanged. Unmanaged objects, and proxies whose comparison fails, fall through and are
        // written as a new row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // None of the object's fields are written on this path, so the existing row keeps
            // whatever values it already holds.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HealthVo.class);
        long tableNativePtr = table.getNativePtr();
        HealthVoColumnInfo columnInfo = (HealthVoColumnInfo) realm.schema.getColumnInfo(HealthVo.class);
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
        // SugarRealmProxy.insertOrUpdate. A null sugar clears the link.
        Sugar sugarObj = object.realmGet$sugar();
        if (sugarObj != null) {
            Long cachesugar = cache.get(sugarObj);
            if (cachesugar == null) {
                cachesugar = SugarRealmProxy.insertOrUpdate(realm, sugarObj, cache);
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
        // TemperatureVoRealmProxy.insertOrUpdate and a null value clearing the link.
        TemperatureVo temperatureVoObj = object.realmGet$temperatureVo();
        if (temperatureVoObj != null) {
            Long cachetemperatureVo = cache.get(temperatureVoObj);
            if (cachetemperatureVo == null) {
                cachetemperatureVo = TemperatureVoRealmProxy.insertOrUpdate(realm, temperatureVoObj, cache);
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
        // added through SugarRealmProxy.insert with the shared cache.
        Sugar realmGet$sugar = object.realmGet$sugar();
        if (realmGet$sugar != null) {
            Long cacheSugar = cache.get(realmGet$sugar);
            if (cacheSugar == null) {
                cacheSugar = SugarRealmProxy.insert(realm, realmGet$sugar, cache);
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

    /**
     * This holds the column indexes of the table this object is read from, so field access uses
     * stored indexes rather than looking up names.
     */

    /**
     * Builds a detached HealthVo from newObject, following links up to maxDepth levels below the
     * starting call. For example, a top-level call at depth 0 with maxDepth 1 copies healthDays,
     * sugar and temperatureVo at depth 1, but their own links at depth 2 come back null. The cache
     * is keyed by source object, so an object reached twice maps to a single copy, and shared or
     * cyclic links stay shared in the result. A null newObject yields null.
     */
    public static HealthVo createDetachedCopy(HealthVo newObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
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
        realmObject.realmSet$healthDays(HealthDaysRealmProxy.createDetachedCopy(newObject.realmGet$healthDays(), currentDepth + 1, maxDepth, cache));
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
        realmObject.realmSet$sugar(SugarRealmProxy.createDetachedCopy(newObject.realmGet$sugar(), currentDepth + 1, maxDepth, cache));
        realmObject.realmSet$sugarTrend(newObject.realmGet$sugarTrend());
        realmObject.realmSet$bsSign(newObject.realmGet$bsSign());
        realmObject.realmSet$healthRankStrNew(newObject.realmGet$healthRankStrNew());
        realmObject.realmSet$healthRankUrl(newObject.realmGet$healthRankUrl());
        realmObject.realmSet$isTemperature(newObject.realmGet$isTemperature());
        realmObject.realmSet$temperatureSign(newObject.realmGet$temperatureSign());
        // This is the third and last linked field that goes through a proxy copy. Every other
        // field is assigned directly and ignores the depth limit.
        realmObject.realmSet$temperatureVo(TemperatureVoRealmProxy.createDetachedCopy(newObject.realmGet$temperatureVo(), currentDepth + 1, maxDepth, cache));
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

    /**
     * Builds a HealthVo from json and always creates a new object, since nothing looks up an
     * existing one. So update only reaches the three nested creators. A key missing from json
     * leaves that field as createObjectInternal set it. A key present with JSON null clears String
     * and link fields but throws IllegalArgumentException for int and long fields. A null json
     * fails at the first has call.
     */
    public static HealthVo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // Collects the link fields whose values come from the nested creators below. The capacity
        // of 3 matches the three candidates, so the list never grows. Only keys actually present
        // are excluded; absent ones are initialised by createObjectInternal as usual.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("healthDays")) {
            excludeFields.add("healthDays");
        }
        if (json.has("sugar")) {
            excludeFields.add("sugar");
        }
        if (json.has("temperatureVo")) {
            excludeFields.add("temperatureVo");
        }
        // Must run before any setter. Every branch below casts obj to HealthVoRealmProxyInterface, so the returned object
        // must implement HealthVoRealmProxyInterface or each cast fails with ClassCastException. Adding a link field later
        // means adding it both to the exclusion list above and as its own branch below.
        HealthVo obj = realm.createObjectInternal(HealthVo.class, true, excludeFields);

        // Non-nullable ints are read with getInt, which accepts a JSON number or a numeric string
        // and drops the fraction. For example, 72.9 or "72.9" becomes 72, while a non-numeric
        // string such as "high" throws JSONException.
        if (json.has("heartRateCount")) {
            if (json.isNull("heartRateCount")) {
                // A throw from any null check leaves the object already created and every earlier
                // field already written. Nothing here rolls that back, so whether those writes are
                // kept is decided by the caller's write transaction.
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'heartRateCount' to null.");
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$heartRateCount((int) json.getInt("heartRateCount"));
            }
        }
        // String fields accept JSON null and store null. With Android's org.json, getString also
        // accepts non-string values and stores their text, so a number 120 is stored as "120".
        if (json.has("bpCount")) {
            if (json.isNull("bpCount")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$bpCount(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$bpCount((String) json.getString("bpCount"));
            }
        }
        if (json.has("boCount")) {
            if (json.isNull("boCount")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$boCount(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$boCount((String) json.getString("boCount"));
            }
        }
        if (json.has("electricity")) {
            if (json.isNull("electricity")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'electricity' to null.");
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$electricity((int) json.getInt("electricity"));
            }
        }
        if (json.has("deviceStatus")) {
            if (json.isNull("deviceStatus")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'deviceStatus' to null.");
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$deviceStatus(
                    (int) json.getInt("deviceStatus"));
            }
        }
        if (json.has("adornStatus")) {
            if (json.isNull("adornStatus")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'adornStatus' to null.");
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$adornStatus((int) json.getInt("adornStatus"));
            }
        }
        if (json.has("nickNameId")) {
            if (json.isNull("nickNameId")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'nickNameId' to null.");
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$nickNameId((int) json.getInt("nickNameId"));
            }
        }
        if (json.has("wearUserId")) {
            if (json.isNull("wearUserId")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$wearUserId(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$wearUserId(
                    (String) json.getString("wearUserId"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$username(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$username((String) json.getString("username"));
            }
        }
        if (json.has("age")) {
            if (json.isNull("age")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'age' to null.");
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$age((int) json.getInt("age"));
            }
        }
        if (json.has("phoneNum")) {
            if (json.isNull("phoneNum")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$phoneNum(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$phoneNum((String) json.getString("phoneNum"));
            }
        }
        if (json.has("provinceId")) {
            if (json.isNull("provinceId")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'provinceId' to null.");
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$provinceId((int) json.getInt("provinceId"));
            }
        }
        if (json.has("cityId")) {
            if (json.isNull("cityId")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'cityId' to null.");
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$cityId((int) json.getInt("cityId"));
            }
        }
        if (json.has("areaId")) {
            if (json.isNull("areaId")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'areaId' to null.");
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$areaId((int) json.getInt("areaId"));
            }
        }
        if (json.has("takeDeliveryAddress")) {
            if (json.isNull("takeDeliveryAddress")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$takeDeliveryAddress(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$takeDeliveryAddress(
                    (String) json.getString("takeDeliveryAddress"));
            }
        }
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$gender(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$gender((String) json.getString("gender"));
            }
        }
        if (json.has("isshowmsign")) {
            if (json.isNull("isshowmsign")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'isshowmsign' to null.");
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$isshowmsign(
                    (int) json.getInt("isshowmsign"));
            }
        }
        if (json.has("insurance")) {
            if (json.isNull("insurance")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'insurance' to null.");
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$insurance((int) json.getInt("insurance"));
            }
        }
        if (json.has("whetherVip")) {
            if (json.isNull("whetherVip")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'whetherVip' to null.");
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$whetherVip((int) json.getInt("whetherVip"));
            }
        }
        // healthDays was excluded at creation, so this branch is the only place it gets a value. A
        // JSON null sets the link to null. Any other value must be a JSON object, or getJSONObject
        // throws JSONException. The nested object is built with the same update flag.
        if (json.has("healthDays")) {
            if (json.isNull("healthDays")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$healthDays(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$healthDays(HealthDaysRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json.getJSONObject("healthDays"), update));
            }
        }
        if (json.has("diseaseStatus")) {
            if (json.isNull("diseaseStatus")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'diseaseStatus' to null.");
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$diseaseStatus(
                    (int) json.getInt("diseaseStatus"));
            }
        }
        if (json.has("whetherTired")) {
            if (json.isNull("whetherTired")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$whetherTired(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$whetherTired(
                    (String) json.getString("whetherTired"));
            }
        }
        if (json.has("theAmountOfSleep")) {
            if (json.isNull("theAmountOfSleep")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$theAmountOfSleep(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$theAmountOfSleep(
                    (String) json.getString("theAmountOfSleep"));
            }
        }
        if (json.has("healthCondition")) {
            if (json.isNull("healthCondition")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'healthCondition' to null.");
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$healthCondition(
                    (int) json.getInt("healthCondition"));
            }
        }
        if (json.has("healthAnalysisStatus")) {
            if (json.isNull("healthAnalysisStatus")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'healthAnalysisStatus' to null.");
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$healthAnalysisStatus(
                    (int) json.getInt("healthAnalysisStatus"));
            }
        }
        if (json.has("healthSummedUp")) {
            if (json.isNull("healthSummedUp")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$healthSummedUp(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$healthSummedUp(
                    (String) json.getString("healthSummedUp"));
            }
        }
        if (json.has("hrTheHighest")) {
            if (json.isNull("hrTheHighest")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$hrTheHighest(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$hrTheHighest(
                    (String) json.getString("hrTheHighest"));
            }
        }
        if (json.has("hrminimum")) {
            if (json.isNull("hrminimum")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$hrminimum(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$hrminimum(
                    (String) json.getString("hrminimum"));
            }
        }
        if (json.has("bpTheHighest")) {
            if (json.isNull("bpTheHighest")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$bpTheHighest(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$bpTheHighest(
                    (String) json.getString("bpTheHighest"));
            }
        }
        if (json.has("bpminimum")) {
            if (json.isNull("bpminimum")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$bpminimum(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$bpminimum((String) json.getString("bpminimum"));
            }
        }
        if (json.has("boTheHighest")) {
            if (json.isNull("boTheHighest")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$boTheHighest(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$boTheHighest(
                    (String) json.getString("boTheHighest"));
            }
        }
        if (json.has("bominimum")) {
            if (json.isNull("bominimum")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$bominimum(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$bominimum(
                    (String) json.getString("bominimum"));
            }
        }
        if (json.has("hrTheHighest1")) {
            if (json.isNull("hrTheHighest1")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$hrTheHighest1(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$hrTheHighest1(
                    (String) json.getString("hrTheHighest1"));
            }
        }
        if (json.has("hrminimum1")) {
            if (json.isNull("hrminimum1")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$hrminimum1(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$hrminimum1(
                    (String) json.getString("hrminimum1"));
            }
        }
        if (json.has("hrSign")) {
            if (json.isNull("hrSign")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$hrSign(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$hrSign((String) json.getString("hrSign"));
            }
        }
        if (json.has("bpTheHighest1")) {
            if (json.isNull("bpTheHighest1")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$bpTheHighest1(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$bpTheHighest1(
                    (String) json.getString("bpTheHighest1"));
            }
        }
        if (json.has("bpminimum1")) {
            if (json.isNull("bpminimum1")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$bpminimum1(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$bpminimum1(
                    (String) json.getString("bpminimum1"));
            }
        }
        if (json.has("bpSign")) {
            if (json.isNull("bpSign")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$bpSign(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$bpSign((String) json.getString("bpSign"));
            }
        }
        if (json.has("boTheHighest1")) {
            if (json.isNull("boTheHighest1")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$boTheHighest1(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$boTheHighest1(
                    (String) json.getString("boTheHighest1"));
            }
        }
        if (json.has("bominimum1")) {
            if (json.isNull("bominimum1")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$bominimum1(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$bominimum1(
                    (String) json.getString("bominimum1"));
            }
        }
        if (json.has("boSign")) {
            if (json.isNull("boSign")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$boSign(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$boSign((String) json.getString("boSign"));
            }
        }
        if (json.has("expirationTime")) {
            if (json.isNull("expirationTime")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$expirationTime(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$expirationTime(
                    (String) json.getString("expirationTime"));
            }
        }
        if (json.has("deviceVersion")) {
            if (json.isNull("deviceVersion")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$deviceVersion(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$deviceVersion(
                    (String) json.getString("deviceVersion"));
            }
        }
        // Like the other non-nullable ints, a JSON null here throws after every field above has
        // already been written.
        if (json.has("whetherOrNot")) {
            if (json.isNull("whetherOrNot")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'whetherOrNot' to null.");
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$whetherOrNot(
                    (int) json.getInt("whetherOrNot"));
            }
        }
        if (json.has("createFlag")) {
            if (json.isNull("createFlag")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$createFlag(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$createFlag(
                    (String) json.getString("createFlag"));
            }
        }
        // Unlike the int fields, createFlag1 is read with getLong. A value such as 5000000000,
        // above 2147483647, therefore keeps all its digits instead of wrapping as an int cast
        // would.
        if (json.has("createFlag1")) {
            if (json.isNull("createFlag1")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'createFlag1' to null.");
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$createFlag1((long) json.getLong("createFlag1"));
            }
        }
        if (json.has("diseaseList")) {
            if (json.isNull("diseaseList")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$diseaseList(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$diseaseList(
                    (String) json.getString("diseaseList"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$address(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("doctorName")) {
            if (json.isNull("doctorName")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$doctorName(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$doctorName(
                    (String) json.getString("doctorName"));
            }
        }
        if (json.has("exerciseUrl")) {
            if (json.isNull("exerciseUrl")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$exerciseUrl(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$exerciseUrl(
                    (String) json.getString("exerciseUrl"));
            }
        }
        if (json.has("theAmountOfExercise")) {
            if (json.isNull("theAmountOfExercise")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$theAmountOfExercise(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$theAmountOfExercise(
                    (String) json.getString("theAmountOfExercise"));
            }
        }
        if (json.has("today")) {
            if (json.isNull("today")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$today(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$today((String) json.getString("today"));
            }
        }
        if (json.has("sportSign")) {
            if (json.isNull("sportSign")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'sportSign' to null.");
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$sportSign((int) json.getInt("sportSign"));
            }
        }
        if (json.has("isSugar")) {
            if (json.isNull("isSugar")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'isSugar' to null.");
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$isSugar((int) json.getInt("isSugar"));
            }
        }
        // sugar was excluded at creation, so it is set only here, through x1's creator with the
        // shared update flag. A JSON null clears the link, and a non-object value throws
        // JSONException.
        if (json.has("sugar")) {
            if (json.isNull("sugar")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$sugar(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$sugar(SugarRealmProxy.createOrUpdateUsingJsonObject(realm,
                    json.getJSONObject("sugar"), update));
            }
        }
        if (json.has("sugarTrend")) {
            if (json.isNull("sugarTrend")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'sugarTrend' to null.");
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$sugarTrend((int) json.getInt("sugarTrend"));
            }
        }
        if (json.has("bsSign")) {
            if (json.isNull("bsSign")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$bsSign(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$bsSign((String) json.getString("bsSign"));
            }
        }
        if (json.has("healthRankStrNew")) {
            if (json.isNull("healthRankStrNew")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$healthRankStrNew(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$healthRankStrNew(
                    (String) json.getString("healthRankStrNew"));
            }
        }
        if (json.has("healthRankUrl")) {
            if (json.isNull("healthRankUrl")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$healthRankUrl(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$healthRankUrl(
                    (String) json.getString("healthRankUrl"));
            }
        }
        if (json.has("isTemperature")) {
            if (json.isNull("isTemperature")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'isTemperature' to null.");
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$isTemperature(
                    (int) json.getInt("isTemperature"));
            }
        }
        if (json.has("temperatureSign")) {
            if (json.isNull("temperatureSign")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$temperatureSign(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$temperatureSign(
                    (String) json.getString("temperatureSign"));
            }
        }
        // temperatureVo was excluded at creation, so it is set only here, through d2's creator
        // with the shared update flag. A JSON null clears the link, and a non-object value throws
        // JSONException.
        if (json.has("temperatureVo")) {
            if (json.isNull("temperatureVo")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$temperatureVo(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$temperatureVo(TemperatureVoRealmProxy.createOrUpdateUsingJsonObject(
                    realm, json.getJSONObject("temperatureVo"), update));
            }
        }
        if (json.has("breatheValue")) {
            if (json.isNull("breatheValue")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$breatheValue(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$breatheValue(
                    (String) json.getString("breatheValue"));
            }
        }
        if (json.has("breatheTime")) {
            if (json.isNull("breatheTime")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$breatheTime(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$breatheTime(
                    (String) json.getString("breatheTime"));
            }
        }
        if (json.has("breatheSign")) {
            if (json.isNull("breatheSign")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$breatheSign(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$breatheSign(
                    (String) json.getString("breatheSign"));
            }
        }
        if (json.has("bfValue")) {
            if (json.isNull("bfValue")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$bfValue(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$bfValue((String) json.getString("bfValue"));
            }
        }
        if (json.has("uaValue")) {
            if (json.isNull("uaValue")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$uaValue(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$uaValue((String) json.getString("uaValue"));
            }
        }
        if (json.has("calendarStartTime")) {
            if (json.isNull("calendarStartTime")) {
                ((HealthVoRealmProxyInterface) obj).realmSet$calendarStartTime(null);
            } else {
                ((HealthVoRealmProxyInterface) obj).realmSet$calendarStartTime(
                    (String) json.getString("calendarStartTime"));
            }
        }
        // Returns the object created above, with every key present in json applied in the order of
        // the branches. Keys in json that match no branch are ignored.
        return obj;
    }

    /**
     * android.util.JsonReader first appeared in API level 11, so this method must only be called
     * on that level or above.
     */
    @TargetApi(11)
    public static HealthVo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object is filled completely before realm.copyToRealm sees it, so a failure midway through the
        // input never reaches the realm.
        final HealthVo obj = new HealthVo();
        // Precondition: the next token must be BEGIN_OBJECT. A top-level JSON null, an array or a
        // primitive makes beginObject throw IllegalStateException, so a null HealthVo cannot come
        // out of this method.
        reader.beginObject();
        // The loop stops at the object's closing brace. An empty object {} runs zero iterations
        // and yields a HealthVo with every field at its initial value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Integer fields reject JSON null with IllegalArgumentException instead of storing a
            // default. nextInt also accepts a quoted number such as "72". It throws
            // NumberFormatException for 72.5 or for a value outside the int range.
            if (name.equals("heartRateCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing. A caller that catches the
                    // exception therefore finds the reader just past that value, still inside the
                    // object. The partly filled object is dropped and never reaches realm.copyToRealm.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'heartRateCount' to null.");
                } else {
                    obj.realmSet$heartRateCount(reader.nextInt());
                }
            } else if (name.equals("bpCount")) {
                // String fields take JSON null as a null value. nextString also accepts a bare
                // number, so 120 is stored as the text "120". A boolean, array or nested object in
                // this position makes it throw IllegalStateException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bpCount(null);
                } else {
                    obj.realmSet$bpCount(reader.nextString());
                }
            } else if (name.equals("boCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$boCount(null);
                } else {
                    obj.realmSet$boCount(reader.nextString());
                }
            } else if (name.equals("electricity")) {
                // Like the other integer fields, a null here aborts the whole object, not just
                // this field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'electricity' to null.");
                } else {
                    obj.realmSet$electricity(reader.nextInt());
                }
            } else if (name.equals("deviceStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deviceStatus' to null.");
                } else {
                    obj.realmSet$deviceStatus(reader.nextInt());
                }
            } else if (name.equals("adornStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'adornStatus' to null.");
                } else {
                    obj.realmSet$adornStatus(reader.nextInt());
                }
            } else if (name.equals("nickNameId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nickNameId' to null.");
                } else {
                    obj.realmSet$nickNameId(reader.nextInt());
                }
            } else if (name.equals("wearUserId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$wearUserId(null);
                } else {
                    obj.realmSet$wearUserId(reader.nextString());
                }
            } else if (name.equals("username")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$username(null);
                } else {
                    obj.realmSet$username(reader.nextString());
                }
            } else if (name.equals("age")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
                } else {
                    obj.realmSet$age(reader.nextInt());
                }
            } else if (name.equals("phoneNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$phoneNum(null);
                } else {
                    obj.realmSet$phoneNum(reader.nextString());
                }
            } else if (name.equals("provinceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'provinceId' to null.");
                } else {
                    obj.realmSet$provinceId(reader.nextInt());
                }
            } else if (name.equals("cityId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cityId' to null.");
                } else {
                    obj.realmSet$cityId(reader.nextInt());
                }
            } else if (name.equals("areaId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'areaId' to null.");
                } else {
                    obj.realmSet$areaId(reader.nextInt());
                }
            } else if (name.equals("takeDeliveryAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$takeDeliveryAddress(null);
                } else {
                    obj.realmSet$takeDeliveryAddress(reader.nextString());
                }
            } else if (name.equals("gender")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$gender(null);
                } else {
                    obj.realmSet$gender(reader.nextString());
                }
            } else if (name.equals("isshowmsign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isshowmsign' to null.");
                } else {
                    obj.realmSet$isshowmsign(reader.nextInt());
                }
            } else if (name.equals("insurance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'insurance' to null.");
                } else {
                    obj.realmSet$insurance(reader.nextInt());
                }
            } else if (name.equals("whetherVip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'whetherVip' to null.");
                } else {
                    obj.realmSet$whetherVip(reader.nextInt());
                }
            } else if (name.equals("healthDays")) {
                // Nested object fields accept JSON null and store null. Only the integer and long
                // fields refuse it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$healthDays(null);
                } else {
                    // The reader is handed on while positioned at the nested object. That call
                    // must consume the whole value so this loop resumes at the next name;
                    // otherwise nextName would fail on a leftover token.
                    obj.realmSet$healthDays(HealthDaysRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("diseaseStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'diseaseStatus' to null.");
                } else {
                    obj.realmSet$diseaseStatus(reader.nextInt());
                }
            } else if (name.equals("whetherTired")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$whetherTired(null);
                } else {
                    obj.realmSet$whetherTired(reader.nextString());
                }
            } else if (name.equals("theAmountOfSleep")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$theAmountOfSleep(null);
                } else {
                    obj.realmSet$theAmountOfSleep(reader.nextString());
                }
            } else if (name.equals("healthCondition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'healthCondition' to null.");
                } else {
                    obj.realmSet$healthCondition(reader.nextInt());
                }
            } else if (name.equals("healthAnalysisStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'healthAnalysisStatus' to null.");
                } else {
                    obj.realmSet$healthAnalysisStatus(reader.nextInt());
                }
            } else if (name.equals("healthSummedUp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$healthSummedUp(null);
                } else {
                    obj.realmSet$healthSummedUp(reader.nextString());
                }
            } else if (name.equals("hrTheHighest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$hrTheHighest(null);
                } else {
                    obj.realmSet$hrTheHighest(reader.nextString());
                }
            } else if (name.equals("hrminimum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$hrminimum(null);
                } else {
                    obj.realmSet$hrminimum(reader.nextString());
                }
            } else if (name.equals("bpTheHighest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bpTheHighest(null);
                } else {
                    obj.realmSet$bpTheHighest(reader.nextString());
                }
            } else if (name.equals("bpminimum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bpminimum(null);
                } else {
                    obj.realmSet$bpminimum(reader.nextString());
                }
            } else if (name.equals("boTheHighest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$boTheHighest(null);
                } else {
                    obj.realmSet$boTheHighest(reader.nextString());
                }
            } else if (name.equals("bominimum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bominimum(null);
                } else {
                    obj.realmSet$bominimum(reader.nextString());
                }
            } else if (name.equals("hrTheHighest1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$hrTheHighest1(null);
                } else {
                    obj.realmSet$hrTheHighest1(reader.nextString());
                }
            } else if (name.equals("hrminimum1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$hrminimum1(null);
                } else {
                    obj.realmSet$hrminimum1(reader.nextString());
                }
            } else if (name.equals("hrSign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$hrSign(null);
                } else {
                    obj.realmSet$hrSign(reader.nextString());
                }
            } else if (name.equals("bpTheHighest1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bpTheHighest1(null);
                } else {
                    obj.realmSet$bpTheHighest1(reader.nextString());
                }
            } else if (name.equals("bpminimum1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bpminimum1(null);
                } else {
                    obj.realmSet$bpminimum1(reader.nextString());
                }
            } else if (name.equals("bpSign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bpSign(null);
                } else {
                    obj.realmSet$bpSign(reader.nextString());
                }
            } else if (name.equals("boTheHighest1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$boTheHighest1(null);
                } else {
                    obj.realmSet$boTheHighest1(reader.nextString());
                }
            } else if (name.equals("bominimum1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bominimum1(null);
                } else {
                    obj.realmSet$bominimum1(reader.nextString());
                }
            } else if (name.equals("boSign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$boSign(null);
                } else {
                    obj.realmSet$boSign(reader.nextString());
                }
            } else if (name.equals("expirationTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$expirationTime(null);
                } else {
                    obj.realmSet$expirationTime(reader.nextString());
                }
            } else if (name.equals("deviceVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deviceVersion(null);
                } else {
                    obj.realmSet$deviceVersion(reader.nextString());
                }
            } else if (name.equals("whetherOrNot")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'whetherOrNot' to null.");
                } else {
                    obj.realmSet$whetherOrNot(reader.nextInt());
                }
            } else if (name.equals("createFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createFlag(null);
                } else {
                    obj.realmSet$createFlag(reader.nextString());
                }
            } else if (name.equals("createFlag1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createFlag1' to null.");
                } else {
                    // This is the only field read with nextLong. It accepts values beyond the int
                    // range, such as 3000000000, which nextInt would reject with
                    // NumberFormatException.
                    obj.realmSet$createFlag1(reader.nextLong());
                }
            } else if (name.equals("diseaseList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$diseaseList(null);
                } else {
                    // diseaseList is read as a single string. A JSON array in this position makes
                    // nextString throw IllegalStateException instead of being joined or skipped.
                    obj.realmSet$diseaseList(reader.nextString());
                }
            } else if (name.equals("address")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$address(null);
                } else {
                    obj.realmSet$address(reader.nextString());
                }
            } else if (name.equals("doctorName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$doctorName(null);
                } else {
                    obj.realmSet$doctorName(reader.nextString());
                }
            } else if (name.equals("exerciseUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$exerciseUrl(null);
                } else {
                    obj.realmSet$exerciseUrl(reader.nextString());
                }
            } else if (name.equals("theAmountOfExercise")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$theAmountOfExercise(null);
                } else {
                    obj.realmSet$theAmountOfExercise(reader.nextString());
                }
            } else if (name.equals("today")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$today(null);
                } else {
                    obj.realmSet$today(reader.nextString());
                }
            } else if (name.equals("sportSign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sportSign' to null.");
                } else {
                    obj.realmSet$sportSign(reader.nextInt());
                }
            } else if (name.equals("isSugar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSugar' to null.");
                } else {
                    obj.realmSet$isSugar(reader.nextInt());
                }
            } else if (name.equals("sugar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sugar(null);
                } else {
                    // Same rule as the other nested fields: the call must consume the entire
                    // nested value before the loop continues.
                    obj.realmSet$sugar(SugarRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("sugarTrend")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sugarTrend' to null.");
                } else {
                    obj.realmSet$sugarTrend(reader.nextInt());
                }
            } else if (name.equals("bsSign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bsSign(null);
                } else {
                    obj.realmSet$bsSign(reader.nextString());
                }
            } else if (name.equals("healthRankStrNew")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$healthRankStrNew(null);
                } else {
                    obj.realmSet$healthRankStrNew(reader.nextString());
                }
            } else if (name.equals("healthRankUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$healthRankUrl(null);
                } else {
                    obj.realmSet$healthRankUrl(reader.nextString());
                }
            } else if (name.equals("isTemperature")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTemperature' to null.");
                } else {
                    obj.realmSet$isTemperature(reader.nextInt());
                }
            } else if (name.equals("temperatureSign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$temperatureSign(null);
                } else {
                    obj.realmSet$temperatureSign(reader.nextString());
                }
            } else if (name.equals("temperatureVo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$temperatureVo(null);
                } else {
                    // Same rule as the other nested fields: the call must consume the entire
                    // nested value before the loop continues.
                    obj.realmSet$temperatureVo(TemperatureVoRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("breatheValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$breatheValue(null);
                } else {
                    obj.realmSet$breatheValue(reader.nextString());
                }
            } else if (name.equals("breatheTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$breatheTime(null);
                } else {
                    obj.realmSet$breatheTime(reader.nextString());
                }
            } else if (name.equals("breatheSign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$breatheSign(null);
                } else {
                    obj.realmSet$breatheSign(reader.nextString());
                }
            } else if (name.equals("bfValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bfValue(null);
                } else {
                    obj.realmSet$bfValue(reader.nextString());
                }
            } else if (name.equals("uaValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$uaValue(null);
                } else {
                    obj.realmSet$uaValue(reader.nextString());
                }
            } else if (name.equals("calendarStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$calendarStartTime(null);
                } else {
                    obj.realmSet$calendarStartTime(reader.nextString());
                }
            } else {
                // Unknown names are ignored. skipValue discards the whole value, including any
                // nested arrays or objects, so extra keys in the input do not disturb the loop.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. Without this, a caller reading an array of these objects
        // would next see END_OBJECT instead of the next element.
        reader.endObject();
        // The caller receives the result of realm.copyToRealm, not obj itself. Code that keeps using obj
        // afterwards is working with the instance built here, not with what was returned.
        return realm.copyToRealm(obj);
    }

    /**
     * This holds the column indexes that every accessor passes to the row. It is assigned only in
     * realm$injectObjectContext.
     */
    /**
     * This is null until realm$injectObjectContext runs. Once it is non-null, it is also the guard
     * that makes that method bind only once.
     */

    /**
     * Two proxies are equal only when each side's proxyState.getRealm$realm().getPath() string, the getName() string of its
     * row's table and its row index all match. Field values are never compared, so two rows
     * holding identical data stay unequal. Both sides must have run realm$injectObjectContext, or
     * the proxyState dereference throws NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used rather than instanceof, so only exact HealthVoRealmProxy instances can be equal. A
        // subclass never matches, which keeps equals symmetric.
        if (o == null || HealthVoRealmProxy.class != o.getClass()) return false;

        HealthVoRealmProxy aHealthVo = (HealthVoRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHealthVo.proxyState.getRealm$realm().getPath();
        // This comparison is null-safe: two null strings count as equal, while one null and one
        // non-null do not. The table-name check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHealthVo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == aHealthVo.proxyState.getRow$realm().getIndex();

    }

    /**
     * This must hash the same three values that equals compares, in the same order, so equal
     * proxies get equal hashes. Change both methods together. With both strings null and row index
     * 5, the result goes 17 → 527 → 16337 → 506447 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // This folds the 64-bit index into 32 bits by XOR-ing its halves. Index 5 gives 5, but
        // index 4294967297 (2^32 + 1) gives 0, the same as index 0; that collision is allowed
        // because equals still checks the full index.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void realm$injectObjectContext() {
        // Only the first call binds. Later calls return here and keep the original columnInfo and
        // proxyState, even if the current object context now holds different values.
        if (this.proxyState != null) {
            return;
        }
        // The context is read at call time, so this must run while BaseRealm.objectContext holds
        // the values for this object. Its getColumnInfo() must be an HealthVoColumnInfo, or the cast throws
        // ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HealthVoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HealthVo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$areaId() {
        // Every accessor calls proxyState.getRealm$realm().checkIfValid() before touching the row. A new accessor should
        // keep that as its first step.
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int, so a stored value outside the int
        // range wraps: 4294967301 (2^32 + 5) reads back as 5. Every int getter in this class
        // narrows the same way.
        return (int) proxyState.getRow$realm().getLong(columnInfo.areaIdIndex);
    }

    @Override
    public void realmSet$areaId(int value) {
        // There are two write paths. When proxyState.isUnderConstruction() is true, the value goes through the row's
        // table with the row index and a trailing true. If proxyState.getAcceptDefaultValue$realm() is then false, the call
        // returns and the value is dropped without any error. Otherwise the write goes straight to
        // the row below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.areaIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The int is widened to long, so nothing is lost on the way in; only the matching getter
        // narrows it back.
        proxyState.getRow$realm().setLong(this.columnInfo.areaIdIndex, (long) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.genderIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$isshowmsign() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isshowmsignIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$takeDeliveryAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.takeDeliveryAddressIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressIndex);
    }

    @Override
    public void realmSet$address(String value) {
        // This takes the same two paths as realmSet$areaId. A null value becomes a null cell on
        // either path, through the three-argument table call or through setNull, and is never
        // written as a string. Every String setter in this class follows this shape.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null is stored with setNull instead of setString, so the cell ends up null rather
            // than holding any string value.
            proxyState.getRow$realm().setNull(this.columnInfo.addressIndex);
            return;
        }
        proxyState.getRow$realm().setString(this.columnInfo.addressIndex, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$doctorName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.doctorNameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$exerciseUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.exerciseUrlIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$theAmountOfExercise() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.theAmountOfExerciseIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$today() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.todayIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$sportSign() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sportSignIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public Sugar realmGet$sugar() {
        proxyState.getRealm$realm().checkIfValid();
        // The link is checked first, so an unset link yields null instead of reaching getLink.
        // Callers of realmGet$sugar must handle a null Sugar.
        if (proxyState.getRow$realm().isNullLink(columnInfo.sugarIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Sugar.class, proxyState.getRow$realm().getLink(columnInfo.sugarIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$sugarTrend() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sugarTrendIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hrTheHighest() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hrTheHighestIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hrminimum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hrminimumIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hrSign() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hrSignIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hrTheHighest1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hrTheHighest1Index);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hrminimum1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hrminimum1Index);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$boTheHighest() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.boTheHighestIndex);
    }

    /**
     * This follows the same null handling and the same two write paths as realmSet$address,
     * applied to the boTheHighest column.
     */
    @Override
    public void realmSet$boTheHighest(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.boTheHighestIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.boTheHighestIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {

            proxyState.getRow$realm().setNull(this.columnInfo.boTheHighestIndex);
            return;
        }
        proxyState.getRow$realm().setString(this.columnInfo.boTheHighestIndex, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bominimum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bominimumIndex);
    }

    @Override
    public void realmSet$bominimum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bominimumIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bominimumIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(this.columnInfo.bominimumIndex);
            return;
        }
        proxyState.getRow$realm().setString(this.columnInfo.bominimumIndex, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$boTheHighest1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.boTheHighest1Index);
    }

    @Override
    public void realmSet$boTheHighest1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.boTheHighest1Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.boTheHighest1Index, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(this.columnInfo.boTheHighest1Index);
            return;
        }
        proxyState.getRow$realm().setString(this.columnInfo.boTheHighest1Index, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bominimum1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bominimum1Index);
    }

    @Override
    public void realmSet$bominimum1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bominimum1Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bominimum1Index, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(this.columnInfo.bominimum1Index);
            return;
        }
        proxyState.getRow$realm().setString(this.columnInfo.bominimum1Index, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$boSign() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.boSignIndex);
    }

    @Override
    public void realmSet$boSign(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.boSignIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.boSignIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(this.columnInfo.boSignIndex);
            return;
        }
        proxyState.getRow$realm().setString(this.columnInfo.boSignIndex, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$breatheValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.breatheValueIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$breatheTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.breatheTimeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$breatheSign() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.breatheSignIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$healthRankStrNew() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.healthRankStrNewIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$healthRankUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.healthRankUrlIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$isSugar() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isSugarIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$temperatureSign() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.temperatureSignIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public TemperatureVo realmGet$temperatureVo() {
        proxyState.getRealm$realm().checkIfValid();
        // This uses the same null-link rule as realmGet$sugar: an unset temperatureVo link yields
        // null.
        if (proxyState.getRow$realm().isNullLink(columnInfo.temperatureVoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TemperatureVo.class, proxyState.getRow$realm().getLink(columnInfo.temperatureVoIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$isTemperature() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isTemperatureIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bfValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bfValueIndex);
    }

    @Override
    public void realmSet$bfValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bfValueIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bfValueIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(this.columnInfo.bfValueIndex);
            return;
        }
        proxyState.getRow$realm().setString(this.columnInfo.bfValueIndex, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uaValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uaValueIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$calendarStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.calendarStartTimeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$adornStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.adornStatusIndex);
    }

    /**
     * This uses the same two write paths as realmSet$areaId, including the silent return when
     * proxyState.getAcceptDefaultValue$realm() is false.
     */
    @Override
    public void realmSet$adornStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.adornStatusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(this.columnInfo.adornStatusIndex, (long) value);

    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$age() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ageIndex);
    }

    @Override
    public void realmSet$age(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ageIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(this.columnInfo.ageIndex, (long) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$boCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.boCountIndex);
    }

    @Override
    public void realmSet$boCount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.boCountIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.boCountIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(this.columnInfo.boCountIndex);
            return;
        }
        proxyState.getRow$realm().setString(this.columnInfo.boCountIndex, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bpCountIndex);
    }

    @Override
    public void realmSet$bpCount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bpCountIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bpCountIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(this.columnInfo.bpCountIndex);
            return;
        }
        proxyState.getRow$realm().setString(this.columnInfo.bpCountIndex, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpSign() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bpSignIndex);
    }

    @Override
    public void realmSet$bpSign(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bpSignIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bpSignIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(this.columnInfo.bpSignIndex);
            return;
        }
        proxyState.getRow$realm().setString(this.columnInfo.bpSignIndex, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpTheHighest() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bpTheHighestIndex);
    }

    @Override
    public void realmSet$bpTheHighest(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bpTheHighestIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bpTheHighestIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(this.columnInfo.bpTheHighestIndex);
            return;
        }
        proxyState.getRow$realm().setString(this.columnInfo.bpTheHighestIndex, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpTheHighest1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bpTheHighest1Index);
    }

    @Override
    public void realmSet$bpTheHighest1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bpTheHighest1Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bpTheHighest1Index, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(this.columnInfo.bpTheHighest1Index);
            return;
        }
        proxyState.getRow$realm().setString(this.columnInfo.bpTheHighest1Index, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpminimum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bpminimumIndex);
    }

    @Override
    public void realmSet$bpminimum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bpminimumIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bpminimumIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(this.columnInfo.bpminimumIndex);
            return;
        }
        proxyState.getRow$realm().setString(this.columnInfo.bpminimumIndex, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpminimum1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bpminimum1Index);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bsSign() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bsSignIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$cityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cityIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createFlagIndex);
    }

    @Override
    public long realmGet$createFlag1() {
        proxyState.getRealm$realm().checkIfValid();
        // This is returned as a long with no narrowing, unlike the int getters, so the full 64-bit
        // value comes back.
        return proxyState.getRow$realm().getLong(columnInfo.createFlag1Index);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$deviceStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.deviceStatusIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceVersionIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$diseaseList() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.diseaseListIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$diseaseStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.diseaseStatusIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$electricity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.electricityIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$expirationTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expirationTimeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$healthAnalysisStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.healthAnalysisStatusIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$healthCondition() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.healthConditionIndex);
    }

    @Override
    public HealthDays realmGet$healthDays() {
        proxyState.getRealm$realm().checkIfValid();
        // This uses the same null-link rule as realmGet$sugar: an unset healthDays link yields
        // null.
        if (proxyState.getRow$realm().isNullLink(columnInfo.healthDaysIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(HealthDays.class, proxyState.getRow$realm().getLink(columnInfo.healthDaysIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$healthSummedUp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.healthSummedUpIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$heartRateCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.heartRateCountIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$insurance() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.insuranceIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$nickNameId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.nickNameIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$phoneNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phoneNumIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$provinceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.provinceIdIndex);
    }

    /**
     * This hands out the live proxyState itself rather than a copy. It is null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$theAmountOfSleep() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.theAmountOfSleepIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$username() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usernameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$wearUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.wearUserIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$whetherOrNot() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.whetherOrNotIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$whetherTired() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.whetherTiredIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$whetherVip() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.whetherVipIndex);
    }
}
