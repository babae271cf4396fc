package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import solrato.realm.bean.HealthDays;
import solrato.realm.bean.HealthVo;

/**
 * Proxy subclass of HealthVo whose setters write into a backing row instead of the inherited
 * fields. Every setter dereferences proxyState and columnInfo before anything else, so both must
 * be assigned before the first setter call, or that call throws NullPointerException.
 */
@SuppressWarnings("all")
public class HealthVoRealmProxy extends HealthVo
	implements RealmObjectProxy, HealthVoRealmInterface {

    /**
     * Holds the per-field column indexes; each setter passes exactly one of them, so a field and
     * its index must stay paired when columns are added or renamed.
     */
    private HealthVoColumnInfo columnInfo;
    private ProxyState<HealthVo> proxyState;

    /**
     * Every String setter in this class follows this shape. The path is chosen by proxyState.f().
     * In the first path, a false a() returns at once with no exception, so the value is dropped
     * silently and the caller cannot tell.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$bpminimum1(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            // Null goes to its own write call instead of being handed over as a string, so the
            // string write only ever receives a non-null value.
            if (value == null) {
                row.getTable().a(columnInfo.bpminimum1Index, row.getIndex(), true);
            } else {
                // The trailing true is passed on every table-level write in this class, for
                // strings, numbers and links alike.
                row.getTable().a(columnInfo.bpminimum1Index, row.getIndex(), value, true);
            }

            // Returning here keeps the first path from also running the row writes below; without
            // it the value would be written twice, through two routes.
            return;
        }

        // Runs before the row is touched, so if it throws, nothing has been written and the column
        // keeps its old value.
        proxyState.c().D();
        // The second path keeps the same null split as the first, so both paths store null the
        // same way.
        if (value == null) {
            proxyState.d().setNull(columnInfo.bpminimum1Index);
        } else {
            proxyState.d().setString(columnInfo.bpminimum1Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$breatheSign(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.breatheSignIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.breatheSignIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(columnInfo.breatheSignIndex);
        } else {
            proxyState.d().setString(columnInfo.breatheSignIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$breatheTime(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.breatheTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.breatheTimeIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(columnInfo.breatheTimeIndex);
        } else {
            proxyState.d().setString(columnInfo.breatheTimeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$breatheValue(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.breatheValueIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.breatheValueIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(columnInfo.breatheValueIndex);
        } else {
            proxyState.d().setString(columnInfo.breatheValueIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$bsSign(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.bsSignIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.bsSignIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(columnInfo.bsSignIndex);
        } else {
            proxyState.d().setString(columnInfo.bsSignIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$calendarStartTime(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.calendarStartTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.calendarStartTimeIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(columnInfo.calendarStartTimeIndex);
        } else {
            proxyState.d().setString(columnInfo.calendarStartTimeIndex, value);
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
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            // Numbers go through b, not a. Here a with a numeric value and a trailing boolean has
            // the same shape as the call that stores a link in realmSet$healthDays, so swapping
            // the two would not be caught by the argument shape.
            row.getTable().b(columnInfo.cityIdIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        proxyState.d().setLong(columnInfo.cityIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$createFlag(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.createFlagIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.createFlagIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(columnInfo.createFlagIndex);
        } else {
            proxyState.d().setString(columnInfo.createFlagIndex, value);
        }
    }

    /**
     * Unlike the int setters, this passes a full 64-bit value with no widening. For example,
     * 4294967296 can be stored here but cannot be supplied through an int setter.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$createFlag1(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            row.getTable().b(columnInfo.createFlag1Index, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        proxyState.d().setLong(columnInfo.createFlag1Index, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$deviceStatus(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            row.getTable().b(columnInfo.deviceStatusIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        proxyState.d().setLong(columnInfo.deviceStatusIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$deviceVersion(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.deviceVersionIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.deviceVersionIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(columnInfo.deviceVersionIndex);
        } else {
            proxyState.d().setString(columnInfo.deviceVersionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$diseaseList(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.diseaseListIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.diseaseListIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(columnInfo.diseaseListIndex);
        } else {
            proxyState.d().setString(columnInfo.diseaseListIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$diseaseStatus(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            row.getTable().b(columnInfo.diseaseStatusIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        proxyState.d().setLong(columnInfo.diseaseStatusIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$doctorName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.doctorNameIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.doctorNameIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(columnInfo.doctorNameIndex);
        } else {
            proxyState.d().setString(columnInfo.doctorNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$electricity(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            row.getTable().b(columnInfo.electricityIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        proxyState.d().setLong(columnInfo.electricityIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$exerciseUrl(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.exerciseUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.exerciseUrlIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(columnInfo.exerciseUrlIndex);
        } else {
            proxyState.d().setString(columnInfo.exerciseUrlIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$expirationTime(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.expirationTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.expirationTimeIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(columnInfo.expirationTimeIndex);
        } else {
            proxyState.d().setString(columnInfo.expirationTimeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$gender(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.genderIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.genderIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(columnInfo.genderIndex);
        } else {
            proxyState.d().setString(columnInfo.genderIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$healthAnalysisStatus(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            row.getTable().b(columnInfo.healthAnalysisStatusIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        proxyState.d().setLong(columnInfo.healthAnalysisStatusIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$healthCondition(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            row.getTable().b(columnInfo.healthConditionIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        proxyState.d().setLong(columnInfo.healthConditionIndex, value);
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
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            // Skip when the proxy state lists this field by name.
            if (proxyState.b().contains("healthDays")) {
                // Returning here also skips the conversion and every check below, so any value,
                // including an invalid one, is accepted without error and nothing is written.
                return;
            }

            // In the first path, an unmanaged value is replaced by the result of b on this
            // object's Realm, and that result is what gets linked. The cast throws
            // ClassCastException if proxyState.c() is not a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }

            Row row = proxyState.d();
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
            if (((RealmObjectProxy)value).realmGet$proxyState().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }

            Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().d();
            // The link is stored as the target's row index, which only has meaning within the same
            // Realm, hence the ownership check above.
            row.getTable().a(columnInfo.healthDaysIndex, row.getIndex(), valueRow.getIndex(), true);
            return;
        }

        // Second path: no conversion happens here, so an unmanaged value throws instead of being
        // linked.
        proxyState.c().D();
        // As in the first path, null clears the link and returns before any check, so it never
        // throws.
        if (value == null) {
            proxyState.d().nullifyLink(columnInfo.healthDaysIndex);
            return;
        }
        // The || stops early, so isValid is only asked about objects already known to be managed.
        // An unmanaged value fails on the first test.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().c() != proxyState.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }

        Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().d();
        // Reached only after both checks, so the stored row index always belongs to a valid object
        // in this same Realm.
        proxyState.d().setLink(columnInfo.healthDaysIndex, valueRow.getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$healthRankStrNew(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.healthRankStrNewIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.healthRankStrNewIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(columnInfo.healthRankStrNewIndex);
        } else {
            proxyState.d().setString(columnInfo.healthRankStrNewIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$healthRankUrl(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.healthRankUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.healthRankUrlIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(columnInfo.healthRankUrlIndex);
        } else {
            proxyState.d().setString(columnInfo.healthRankUrlIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$healthSummedUp(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.healthSummedUpIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.healthSummedUpIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(columnInfo.healthSummedUpIndex);
        } else {
            proxyState.d().setString(columnInfo.healthSummedUpIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$heartRateCount(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            row.getTable().b(columnInfo.heartRateCountIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        proxyState.d().setLong(columnInfo.heartRateCountIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$hrSign(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.hrSignIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.hrSignIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(columnInfo.hrSignIndex);
        } else {
            proxyState.d().setString(columnInfo.hrSignIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$hrTheHighest(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.hrTheHighestIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.hrTheHighestIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(columnInfo.hrTheHighestIndex);
        } else {
            proxyState.d().setString(columnInfo.hrTheHighestIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$hrTheHighest1(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.hrTheHighest1Index, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.hrTheHighest1Index, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(columnInfo.hrTheHighest1Index);
        } else {
            proxyState.d().setString(columnInfo.hrTheHighest1Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$hrminimum(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.hrminimumIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.hrminimumIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(columnInfo.hrminimumIndex);
        } else {
            proxyState.d().setString(columnInfo.hrminimumIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$hrminimum1(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.hrminimum1Index, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.hrminimum1Index, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(columnInfo.hrminimum1Index);
        } else {
            proxyState.d().setString(columnInfo.hrminimum1Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$insurance(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            row.getTable().b(columnInfo.insuranceIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        proxyState.d().setLong(columnInfo.insuranceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$isSugar(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            row.getTable().b(columnInfo.isSugarIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        proxyState.d().setLong(columnInfo.isSugarIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$isTemperature(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            row.getTable().b(columnInfo.isTemperatureIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        proxyState.d().setLong(columnInfo.isTemperatureIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$isshowmsign(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            row.getTable().b(columnInfo.isshowmsignIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        proxyState.d().setLong(columnInfo.isshowmsignIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$nickNameId(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            row.getTable().b(columnInfo.nickNameIdIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        proxyState.d().setLong(columnInfo.nickNameIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$phoneNum(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.phoneNumIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.phoneNumIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(columnInfo.phoneNumIndex);
        } else {
            proxyState.d().setString(columnInfo.phoneNumIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$provinceId(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            row.getTable().b(columnInfo.provinceIdIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        proxyState.d().setLong(columnInfo.provinceIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$sportSign(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            row.getTable().b(columnInfo.sportSignIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        proxyState.d().setLong(columnInfo.sportSignIndex, value);
    }

}
