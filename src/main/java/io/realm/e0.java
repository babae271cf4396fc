package io.realm;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import io.realm.internal.RealmObjectProxy;
import solrato.realm.bean.HealthVo;

/**
 * Proxy subclass of HealthVo that also implements f0. Every field below is written through f0
 * setters on the object Realm returns, not through HealthVo's own fields.
 */
public class e0 extends HealthVo
    implements RealmObjectProxy, f0 {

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
        // Must run before any setter. Every branch below casts obj to f0, so the returned object
        // must implement f0 or each cast fails with ClassCastException. Adding a link field later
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
                ((f0) obj).realmSet$heartRateCount((int) json.getInt("heartRateCount"));
            }
        }
        // String fields accept JSON null and store null. With Android's org.json, getString also
        // accepts non-string values and stores their text, so a number 120 is stored as "120".
        if (json.has("bpCount")) {
            if (json.isNull("bpCount")) {
                ((f0) obj).realmSet$bpCount(null);
            } else {
                ((f0) obj).realmSet$bpCount((String) json.getString("bpCount"));
            }
        }
        if (json.has("boCount")) {
            if (json.isNull("boCount")) {
                ((f0) obj).realmSet$boCount(null);
            } else {
                ((f0) obj).realmSet$boCount((String) json.getString("boCount"));
            }
        }
        if (json.has("electricity")) {
            if (json.isNull("electricity")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'electricity' to null.");
            } else {
                ((f0) obj).realmSet$electricity((int) json.getInt("electricity"));
            }
        }
        if (json.has("deviceStatus")) {
            if (json.isNull("deviceStatus")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'deviceStatus' to null.");
            } else {
                ((f0) obj).realmSet$deviceStatus(
                    (int) json.getInt("deviceStatus"));
            }
        }
        if (json.has("adornStatus")) {
            if (json.isNull("adornStatus")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'adornStatus' to null.");
            } else {
                ((f0) obj).realmSet$adornStatus((int) json.getInt("adornStatus"));
            }
        }
        if (json.has("nickNameId")) {
            if (json.isNull("nickNameId")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'nickNameId' to null.");
            } else {
                ((f0) obj).realmSet$nickNameId((int) json.getInt("nickNameId"));
            }
        }
        if (json.has("wearUserId")) {
            if (json.isNull("wearUserId")) {
                ((f0) obj).realmSet$wearUserId(null);
            } else {
                ((f0) obj).realmSet$wearUserId(
                    (String) json.getString("wearUserId"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                ((f0) obj).realmSet$username(null);
            } else {
                ((f0) obj).realmSet$username((String) json.getString("username"));
            }
        }
        if (json.has("age")) {
            if (json.isNull("age")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'age' to null.");
            } else {
                ((f0) obj).realmSet$age((int) json.getInt("age"));
            }
        }
        if (json.has("phoneNum")) {
            if (json.isNull("phoneNum")) {
                ((f0) obj).realmSet$phoneNum(null);
            } else {
                ((f0) obj).realmSet$phoneNum((String) json.getString("phoneNum"));
            }
        }
        if (json.has("provinceId")) {
            if (json.isNull("provinceId")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'provinceId' to null.");
            } else {
                ((f0) obj).realmSet$provinceId((int) json.getInt("provinceId"));
            }
        }
        if (json.has("cityId")) {
            if (json.isNull("cityId")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'cityId' to null.");
            } else {
                ((f0) obj).realmSet$cityId((int) json.getInt("cityId"));
            }
        }
        if (json.has("areaId")) {
            if (json.isNull("areaId")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'areaId' to null.");
            } else {
                ((f0) obj).realmSet$areaId((int) json.getInt("areaId"));
            }
        }
        if (json.has("takeDeliveryAddress")) {
            if (json.isNull("takeDeliveryAddress")) {
                ((f0) obj).realmSet$takeDeliveryAddress(null);
            } else {
                ((f0) obj).realmSet$takeDeliveryAddress(
                    (String) json.getString("takeDeliveryAddress"));
            }
        }
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                ((f0) obj).realmSet$gender(null);
            } else {
                ((f0) obj).realmSet$gender((String) json.getString("gender"));
            }
        }
        if (json.has("isshowmsign")) {
            if (json.isNull("isshowmsign")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'isshowmsign' to null.");
            } else {
                ((f0) obj).realmSet$isshowmsign(
                    (int) json.getInt("isshowmsign"));
            }
        }
        if (json.has("insurance")) {
            if (json.isNull("insurance")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'insurance' to null.");
            } else {
                ((f0) obj).realmSet$insurance((int) json.getInt("insurance"));
            }
        }
        if (json.has("whetherVip")) {
            if (json.isNull("whetherVip")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'whetherVip' to null.");
            } else {
                ((f0) obj).realmSet$whetherVip((int) json.getInt("whetherVip"));
            }
        }
        // healthDays was excluded at creation, so this branch is the only place it gets a value. A
        // JSON null sets the link to null. Any other value must be a JSON object, or getJSONObject
        // throws JSONException. The nested object is built with the same update flag.
        if (json.has("healthDays")) {
            if (json.isNull("healthDays")) {
                ((f0) obj).realmSet$healthDays(null);
            } else {
                ((f0) obj).realmSet$healthDays(c0.createOrUpdateUsingJsonObject(realm,
                    json.getJSONObject("healthDays"), update));
            }
        }
        if (json.has("diseaseStatus")) {
            if (json.isNull("diseaseStatus")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'diseaseStatus' to null.");
            } else {
                ((f0) obj).realmSet$diseaseStatus(
                    (int) json.getInt("diseaseStatus"));
            }
        }
        if (json.has("whetherTired")) {
            if (json.isNull("whetherTired")) {
                ((f0) obj).realmSet$whetherTired(null);
            } else {
                ((f0) obj).realmSet$whetherTired(
                    (String) json.getString("whetherTired"));
            }
        }
        if (json.has("theAmountOfSleep")) {
            if (json.isNull("theAmountOfSleep")) {
                ((f0) obj).realmSet$theAmountOfSleep(null);
            } else {
                ((f0) obj).realmSet$theAmountOfSleep(
                    (String) json.getString("theAmountOfSleep"));
            }
        }
        if (json.has("healthCondition")) {
            if (json.isNull("healthCondition")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'healthCondition' to null.");
            } else {
                ((f0) obj).realmSet$healthCondition(
                    (int) json.getInt("healthCondition"));
            }
        }
        if (json.has("healthAnalysisStatus")) {
            if (json.isNull("healthAnalysisStatus")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'healthAnalysisStatus' to null.");
            } else {
                ((f0) obj).realmSet$healthAnalysisStatus(
                    (int) json.getInt("healthAnalysisStatus"));
            }
        }
        if (json.has("healthSummedUp")) {
            if (json.isNull("healthSummedUp")) {
                ((f0) obj).realmSet$healthSummedUp(null);
            } else {
                ((f0) obj).realmSet$healthSummedUp(
                    (String) json.getString("healthSummedUp"));
            }
        }
        if (json.has("hrTheHighest")) {
            if (json.isNull("hrTheHighest")) {
                ((f0) obj).realmSet$hrTheHighest(null);
            } else {
                ((f0) obj).realmSet$hrTheHighest(
                    (String) json.getString("hrTheHighest"));
            }
        }
        if (json.has("hrminimum")) {
            if (json.isNull("hrminimum")) {
                ((f0) obj).realmSet$hrminimum(null);
            } else {
                ((f0) obj).realmSet$hrminimum(
                    (String) json.getString("hrminimum"));
            }
        }
        if (json.has("bpTheHighest")) {
            if (json.isNull("bpTheHighest")) {
                ((f0) obj).realmSet$bpTheHighest(null);
            } else {
                ((f0) obj).realmSet$bpTheHighest(
                    (String) json.getString("bpTheHighest"));
            }
        }
        if (json.has("bpminimum")) {
            if (json.isNull("bpminimum")) {
                ((f0) obj).realmSet$bpminimum(null);
            } else {
                ((f0) obj).realmSet$bpminimum((String) json.getString("bpminimum"));
            }
        }
        if (json.has("boTheHighest")) {
            if (json.isNull("boTheHighest")) {
                ((f0) obj).realmSet$boTheHighest(null);
            } else {
                ((f0) obj).realmSet$boTheHighest(
                    (String) json.getString("boTheHighest"));
            }
        }
        if (json.has("bominimum")) {
            if (json.isNull("bominimum")) {
                ((f0) obj).realmSet$bominimum(null);
            } else {
                ((f0) obj).realmSet$bominimum(
                    (String) json.getString("bominimum"));
            }
        }
        if (json.has("hrTheHighest1")) {
            if (json.isNull("hrTheHighest1")) {
                ((f0) obj).realmSet$hrTheHighest1(null);
            } else {
                ((f0) obj).realmSet$hrTheHighest1(
                    (String) json.getString("hrTheHighest1"));
            }
        }
        if (json.has("hrminimum1")) {
            if (json.isNull("hrminimum1")) {
                ((f0) obj).realmSet$hrminimum1(null);
            } else {
                ((f0) obj).realmSet$hrminimum1(
                    (String) json.getString("hrminimum1"));
            }
        }
        if (json.has("hrSign")) {
            if (json.isNull("hrSign")) {
                ((f0) obj).realmSet$hrSign(null);
            } else {
                ((f0) obj).realmSet$hrSign((String) json.getString("hrSign"));
            }
        }
        if (json.has("bpTheHighest1")) {
            if (json.isNull("bpTheHighest1")) {
                ((f0) obj).realmSet$bpTheHighest1(null);
            } else {
                ((f0) obj).realmSet$bpTheHighest1(
                    (String) json.getString("bpTheHighest1"));
            }
        }
        if (json.has("bpminimum1")) {
            if (json.isNull("bpminimum1")) {
                ((f0) obj).realmSet$bpminimum1(null);
            } else {
                ((f0) obj).realmSet$bpminimum1(
                    (String) json.getString("bpminimum1"));
            }
        }
        if (json.has("bpSign")) {
            if (json.isNull("bpSign")) {
                ((f0) obj).realmSet$bpSign(null);
            } else {
                ((f0) obj).realmSet$bpSign((String) json.getString("bpSign"));
            }
        }
        if (json.has("boTheHighest1")) {
            if (json.isNull("boTheHighest1")) {
                ((f0) obj).realmSet$boTheHighest1(null);
            } else {
                ((f0) obj).realmSet$boTheHighest1(
                    (String) json.getString("boTheHighest1"));
            }
        }
        if (json.has("bominimum1")) {
            if (json.isNull("bominimum1")) {
                ((f0) obj).realmSet$bominimum1(null);
            } else {
                ((f0) obj).realmSet$bominimum1(
                    (String) json.getString("bominimum1"));
            }
        }
        if (json.has("boSign")) {
            if (json.isNull("boSign")) {
                ((f0) obj).realmSet$boSign(null);
            } else {
                ((f0) obj).realmSet$boSign((String) json.getString("boSign"));
            }
        }
        if (json.has("expirationTime")) {
            if (json.isNull("expirationTime")) {
                ((f0) obj).realmSet$expirationTime(null);
            } else {
                ((f0) obj).realmSet$expirationTime(
                    (String) json.getString("expirationTime"));
            }
        }
        if (json.has("deviceVersion")) {
            if (json.isNull("deviceVersion")) {
                ((f0) obj).realmSet$deviceVersion(null);
            } else {
                ((f0) obj).realmSet$deviceVersion(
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
                ((f0) obj).realmSet$whetherOrNot(
                    (int) json.getInt("whetherOrNot"));
            }
        }
        if (json.has("createFlag")) {
            if (json.isNull("createFlag")) {
                ((f0) obj).realmSet$createFlag(null);
            } else {
                ((f0) obj).realmSet$createFlag(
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
                ((f0) obj).realmSet$createFlag1((long) json.getLong("createFlag1"));
            }
        }
        if (json.has("diseaseList")) {
            if (json.isNull("diseaseList")) {
                ((f0) obj).realmSet$diseaseList(null);
            } else {
                ((f0) obj).realmSet$diseaseList(
                    (String) json.getString("diseaseList"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                ((f0) obj).realmSet$address(null);
            } else {
                ((f0) obj).realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("doctorName")) {
            if (json.isNull("doctorName")) {
                ((f0) obj).realmSet$doctorName(null);
            } else {
                ((f0) obj).realmSet$doctorName(
                    (String) json.getString("doctorName"));
            }
        }
        if (json.has("exerciseUrl")) {
            if (json.isNull("exerciseUrl")) {
                ((f0) obj).realmSet$exerciseUrl(null);
            } else {
                ((f0) obj).realmSet$exerciseUrl(
                    (String) json.getString("exerciseUrl"));
            }
        }
        if (json.has("theAmountOfExercise")) {
            if (json.isNull("theAmountOfExercise")) {
                ((f0) obj).realmSet$theAmountOfExercise(null);
            } else {
                ((f0) obj).realmSet$theAmountOfExercise(
                    (String) json.getString("theAmountOfExercise"));
            }
        }
        if (json.has("today")) {
            if (json.isNull("today")) {
                ((f0) obj).realmSet$today(null);
            } else {
                ((f0) obj).realmSet$today((String) json.getString("today"));
            }
        }
        if (json.has("sportSign")) {
            if (json.isNull("sportSign")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'sportSign' to null.");
            } else {
                ((f0) obj).realmSet$sportSign((int) json.getInt("sportSign"));
            }
        }
        if (json.has("isSugar")) {
            if (json.isNull("isSugar")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'isSugar' to null.");
            } else {
                ((f0) obj).realmSet$isSugar((int) json.getInt("isSugar"));
            }
        }
        // sugar was excluded at creation, so it is set only here, through x1's creator with the
        // shared update flag. A JSON null clears the link, and a non-object value throws
        // JSONException.
        if (json.has("sugar")) {
            if (json.isNull("sugar")) {
                ((f0) obj).realmSet$sugar(null);
            } else {
                ((f0) obj).realmSet$sugar(x1.createOrUpdateUsingJsonObject(realm,
                    json.getJSONObject("sugar"), update));
            }
        }
        if (json.has("sugarTrend")) {
            if (json.isNull("sugarTrend")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'sugarTrend' to null.");
            } else {
                ((f0) obj).realmSet$sugarTrend((int) json.getInt("sugarTrend"));
            }
        }
        if (json.has("bsSign")) {
            if (json.isNull("bsSign")) {
                ((f0) obj).realmSet$bsSign(null);
            } else {
                ((f0) obj).realmSet$bsSign((String) json.getString("bsSign"));
            }
        }
        if (json.has("healthRankStrNew")) {
            if (json.isNull("healthRankStrNew")) {
                ((f0) obj).realmSet$healthRankStrNew(null);
            } else {
                ((f0) obj).realmSet$healthRankStrNew(
                    (String) json.getString("healthRankStrNew"));
            }
        }
        if (json.has("healthRankUrl")) {
            if (json.isNull("healthRankUrl")) {
                ((f0) obj).realmSet$healthRankUrl(null);
            } else {
                ((f0) obj).realmSet$healthRankUrl(
                    (String) json.getString("healthRankUrl"));
            }
        }
        if (json.has("isTemperature")) {
            if (json.isNull("isTemperature")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'isTemperature' to null.");
            } else {
                ((f0) obj).realmSet$isTemperature(
                    (int) json.getInt("isTemperature"));
            }
        }
        if (json.has("temperatureSign")) {
            if (json.isNull("temperatureSign")) {
                ((f0) obj).realmSet$temperatureSign(null);
            } else {
                ((f0) obj).realmSet$temperatureSign(
                    (String) json.getString("temperatureSign"));
            }
        }
        // temperatureVo was excluded at creation, so it is set only here, through d2's creator
        // with the shared update flag. A JSON null clears the link, and a non-object value throws
        // JSONException.
        if (json.has("temperatureVo")) {
            if (json.isNull("temperatureVo")) {
                ((f0) obj).realmSet$temperatureVo(null);
            } else {
                ((f0) obj).realmSet$temperatureVo(d2.createOrUpdateUsingJsonObject(
                    realm, json.getJSONObject("temperatureVo"), update));
            }
        }
        if (json.has("breatheValue")) {
            if (json.isNull("breatheValue")) {
                ((f0) obj).realmSet$breatheValue(null);
            } else {
                ((f0) obj).realmSet$breatheValue(
                    (String) json.getString("breatheValue"));
            }
        }
        if (json.has("breatheTime")) {
            if (json.isNull("breatheTime")) {
                ((f0) obj).realmSet$breatheTime(null);
            } else {
                ((f0) obj).realmSet$breatheTime(
                    (String) json.getString("breatheTime"));
            }
        }
        if (json.has("breatheSign")) {
            if (json.isNull("breatheSign")) {
                ((f0) obj).realmSet$breatheSign(null);
            } else {
                ((f0) obj).realmSet$breatheSign(
                    (String) json.getString("breatheSign"));
            }
        }
        if (json.has("bfValue")) {
            if (json.isNull("bfValue")) {
                ((f0) obj).realmSet$bfValue(null);
            } else {
                ((f0) obj).realmSet$bfValue((String) json.getString("bfValue"));
            }
        }
        if (json.has("uaValue")) {
            if (json.isNull("uaValue")) {
                ((f0) obj).realmSet$uaValue(null);
            } else {
                ((f0) obj).realmSet$uaValue((String) json.getString("uaValue"));
            }
        }
        if (json.has("calendarStartTime")) {
            if (json.isNull("calendarStartTime")) {
                ((f0) obj).realmSet$calendarStartTime(null);
            } else {
                ((f0) obj).realmSet$calendarStartTime(
                    (String) json.getString("calendarStartTime"));
            }
        }
        // Returns the object created above, with every key present in json applied in the order of
        // the branches. Keys in json that match no branch are ignored.
        return obj;
    }
}
