package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.RealmObjectProxy;
import java.io.IOException;
import solrato.realm.bean.HealthVo;

/**
 * e0 extends HealthVo and implements RealmObjectProxy. The static reader below builds a plain
 * HealthVo, not an e0, and leaves any further handling to realm.b.
 */
public class e0 extends HealthVo implements RealmObjectProxy, f0 {

    /**
     * android.util.JsonReader first appeared in API level 11, so this method must only be called
     * on that level or above.
     */
    @TargetApi(11)
    public static HealthVo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object is filled completely before realm.b sees it, so a failure midway through the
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
                    // object. The partly filled object is dropped and never reaches realm.b.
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
                    obj.realmSet$healthDays(c0.createUsingJsonStream(realm, reader));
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
                    obj.realmSet$sugar(x1.createUsingJsonStream(realm, reader));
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
                    obj.realmSet$temperatureVo(d2.createUsingJsonStream(realm, reader));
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
        // The caller receives the result of realm.b, not obj itself. Code that keeps using obj
        // afterwards is working with the instance built here, not with what was returned.
        return realm.b(obj);
    }

}
