package io.realm;

import io.realm.internal.RealmObjectProxy;
import solrato.realm.bean.HealthVo;

/**
 * Realm proxy subclass of HealthVo; this method declares the stored layout Realm checks the model
 * against.
 */
public class HealthVoRealmProxy extends HealthVo implements RealmObjectProxy, HealthVoRealmProxyInterface {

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

}
