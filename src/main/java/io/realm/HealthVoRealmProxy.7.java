package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import solrato.realm.bean.HealthVo;
import solrato.realm.bean.Sugar;
import solrato.realm.bean.TemperatureVo;

/**
 * Proxy for HealthVo: each setter writes into the row held by proxyState, at the column index kept
 * in columnInfo for that field. Every setter has two branches, chosen by proxyState.f(), and the
 * two branches handle unmanaged, null and invalid values differently.
 */
public class HealthVoRealmProxy extends HealthVo
    implements
        RealmObjectProxy,
        HealthVoRealmInterface {

    /**
     * Sets the sugar link. Null clears the link and never reaches the validity checks. A non-null
     * value must end up as a valid managed object from the same Realm before its row index is
     * stored.
     */
    @Override
    public void realmSet$sugar(Sugar value) {
        // The two branches are not interchangeable. Only this branch converts an unmanaged value;
        // the other one throws for it.
        if (proxyState.f()) {
            // When a() is false the write is dropped with no exception, so the caller gets no sign
            // that sugar kept its old link.
            if (!proxyState.a()) {
                return;
            }
            // Excluded fields are left untouched
            if (proxyState.b().contains("sugar")) {
                return;
            }
            // The local variable is replaced by what b(value) returns. The link then points at
            // that object, not at the caller's instance. The null guard keeps b() from ever
            // receiving null.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }

            Row row = proxyState.d();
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
            // The two states' c() results are compared by reference with !=, not with equals().
            if (((RealmObjectProxy) value).realmGet$proxyState().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
            // The link is stored as the target's row index, taken from the target's own proxy
            // state, in this object's table and at this object's row.
            row.getTable().a(columnInfo.sugarIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().d().getIndex(), true);
        } else {
            // Keep this call first in the branch, so it runs before the null path as well as
            // before any write.
            proxyState.c().D();
            if (value == null) {
                proxyState.d().nullifyLink(columnInfo.sugarIndex);
                return;
            }
            // No conversion happens in this branch. An unmanaged object is rejected with the same
            // message as an invalid one.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
            if (((RealmObjectProxy) value).realmGet$proxyState().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
            // Same rule as the other branch: the link holds the target's row index, written only
            // after both checks pass.
            proxyState.d().setLink(columnInfo.sugarIndex, ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex());
        }
    }

    /**
     * Primitive int field, so there is no null case. The value is widened to long for setLong;
     * every int fits, with no loss.
     */
    @Override
    public void realmSet$sugarTrend(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // Integer writes in this branch go through the table's b(...) overload, not the a(...)
            // overloads the String setters use.
            row.getTable().b(columnInfo.sugarTrendIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().D();
            proxyState.d().setLong(columnInfo.sugarTrendIndex, value);
        }
    }

    /**
     * String setters follow one pattern. Null selects the overload or call with no value, which
     * stores a null, and any other string is stored as given. An empty string is stored as a
     * string, not as null.
     */
    @Override
    public void realmSet$takeDeliveryAddress(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                // The null write is this a(...) overload without a value argument. Adding a value
                // argument would select the string overload instead.
                row.getTable().a(columnInfo.takeDeliveryAddressIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.takeDeliveryAddressIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().D();
            if (value == null) {
                // setNull here and the value-less a(...) overload in the other branch are the two
                // null paths. Both must stay in step so null is stored the same way either way.
                proxyState.d().setNull(columnInfo.takeDeliveryAddressIndex);
            } else {
                proxyState.d().setString(columnInfo.takeDeliveryAddressIndex, value);
            }
        }
    }

    @Override
    public void realmSet$temperatureSign(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.temperatureSignIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.temperatureSignIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().D();
            if (value == null) {
                proxyState.d().setNull(columnInfo.temperatureSignIndex);
            } else {
                proxyState.d().setString(columnInfo.temperatureSignIndex, value);
            }
        }
    }

    /**
     * Same contract as realmSet$sugar, for the temperatureVo link. An unmanaged value is converted
     * in the first branch and rejected in the second. Null always clears the link.
     */
    @Override
    public void realmSet$temperatureVo(TemperatureVo value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Excluded fields are left untouched
            if (proxyState.b().contains("temperatureVo")) {
                return;
            }
            // As with sugar, the object that gets linked is the one b(value) returns, not the
            // argument.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }

            Row row = proxyState.d();
            if (value == null) {
                row.nullifyLink(columnInfo.temperatureVoIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
            // Reference comparison of the two states' c() results, checked before the row index of
            // the value is read.
            if (((RealmObjectProxy) value).realmGet$proxyState().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
            row.getTable().a(columnInfo.temperatureVoIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().d().getIndex(), true);
        } else {
            proxyState.c().D();
            if (value == null) {
                proxyState.d().nullifyLink(columnInfo.temperatureVoIndex);
                return;
            }
            // Here an unmanaged TemperatureVo throws rather than being converted.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
            if (((RealmObjectProxy) value).realmGet$proxyState().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
            proxyState.d().setLink(columnInfo.temperatureVoIndex, ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex());
        }
    }

    @Override
    public void realmSet$theAmountOfExercise(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.theAmountOfExerciseIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.theAmountOfExerciseIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().D();
            if (value == null) {
                proxyState.d().setNull(columnInfo.theAmountOfExerciseIndex);
            } else {
                proxyState.d().setString(columnInfo.theAmountOfExerciseIndex, value);
            }
        }
    }

    @Override
    public void realmSet$theAmountOfSleep(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.theAmountOfSleepIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.theAmountOfSleepIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().D();
            if (value == null) {
                proxyState.d().setNull(columnInfo.theAmountOfSleepIndex);
            } else {
                proxyState.d().setString(columnInfo.theAmountOfSleepIndex, value);
            }
        }
    }

    @Override
    public void realmSet$today(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.todayIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.todayIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().D();
            if (value == null) {
                proxyState.d().setNull(columnInfo.todayIndex);
            } else {
                proxyState.d().setString(columnInfo.todayIndex, value);
            }
        }
    }

    @Override
    public void realmSet$uaValue(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.uaValueIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.uaValueIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().D();
            if (value == null) {
                proxyState.d().setNull(columnInfo.uaValueIndex);
            } else {
                proxyState.d().setString(columnInfo.uaValueIndex, value);
            }
        }
    }

    @Override
    public void realmSet$username(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.usernameIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.usernameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().D();
            if (value == null) {
                proxyState.d().setNull(columnInfo.usernameIndex);
            } else {
                proxyState.d().setString(columnInfo.usernameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$wearUserId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.wearUserIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.wearUserIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().D();
            if (value == null) {
                proxyState.d().setNull(columnInfo.wearUserIdIndex);
            } else {
                proxyState.d().setString(columnInfo.wearUserIdIndex, value);
            }
        }
    }

    /**
     * Primitive int stored through setLong, or through b(...) in the first branch; no null case
     * exists.
     */
    @Override
    public void realmSet$whetherOrNot(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().b(columnInfo.whetherOrNotIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().D();
            proxyState.d().setLong(columnInfo.whetherOrNotIndex, value);
        }
    }

    @Override
    public void realmSet$whetherTired(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.whetherTiredIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.whetherTiredIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().D();
            if (value == null) {
                proxyState.d().setNull(columnInfo.whetherTiredIndex);
            } else {
                proxyState.d().setString(columnInfo.whetherTiredIndex, value);
            }
        }
    }

    /**
     * Same int-to-long path as whetherOrNot and sugarTrend.
     */
    @Override
    public void realmSet$whetherVip(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().b(columnInfo.whetherVipIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().D();
            proxyState.d().setLong(columnInfo.whetherVipIndex, value);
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

    private ProxyState<HealthVo> proxyState;
    private HealthVoColumnInfo columnInfo;
}
