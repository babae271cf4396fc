package io.realm;
import java.util.Collections;
import java.util.List;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import solrato.realm.bean.HealthDays;
import solrato.realm.bean.HealthVo;
import solrato.realm.bean.Sugar;
import solrato.realm.bean.TemperatureVo;

/**
 * This is the proxy for HealthVo. Each realmGet$/realmSet$ here reads or writes a column of the
 * row returned by proxyState.d(), using the column index held in columnInfo, rather than a field
 * of HealthVo. Both proxyState and columnInfo stay null until realm$injectObjectContext runs, and
 * every accessor, equals and hashCode dereference them.
 */
public class e0 extends HealthVo
        implements RealmObjectProxy, f0 {

    private static final List<String> fieldNames;
    /**
     * This holds the column indexes that every accessor passes to the row. It is assigned only in
     * realm$injectObjectContext.
     */
    private e0.a columnInfo;
    /**
     * This is null until realm$injectObjectContext runs. Once it is non-null, it is also the guard
     * that makes that method bind only once.
     */
    private ProxyState<HealthVo> proxyState;

    /**
     * Two proxies are equal only when each side's proxyState.c().K() string, the e() string of its
     * row's table and its row index all match. Field values are never compared, so two rows
     * holding identical data stay unequal. Both sides must have run realm$injectObjectContext, or
     * the proxyState dereference throws NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used rather than instanceof, so only exact e0 instances can be equal. A
        // subclass never matches, which keeps equals symmetric.
        if (o == null || e0.class != o.getClass()) return false;

        e0 aHealthVo = (e0) o;

        String path = proxyState.c().K();
        String otherPath = aHealthVo.proxyState.c().K();
        // This comparison is null-safe: two null strings count as equal, while one null and one
        // non-null do not. The table-name check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().e();
        String otherTableName = aHealthVo.proxyState.d().getTable().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.d().getIndex() == aHealthVo.proxyState.d().getIndex();

    }

    /**
     * This must hash the same three values that equals compares, in the same order, so equal
     * proxies get equal hashes. Change both methods together. With both strings null and row index
     * 5, the result goes 17 → 527 → 16337 → 506447 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String path = proxyState.c().K();
        String tableName = proxyState.d().getTable().e();
        long rowIndex = proxyState.d().getIndex();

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
        // the values for this object. Its c() must be an e0.a, or the cast throws
        // ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (e0.a) context.c();
        this.proxyState = new ProxyState<HealthVo>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$areaId() {
        // Every accessor calls proxyState.c().D() before touching the row. A new accessor should
        // keep that as its first step.
        proxyState.c().D();
        // The column is read as a long and narrowed to int, so a stored value outside the int
        // range wraps: 4294967301 (2^32 + 5) reads back as 5. Every int getter in this class
        // narrows the same way.
        return (int) proxyState.d().getLong(columnInfo.areaIdIndex);
    }

    @Override
    public void realmSet$areaId(int value) {
        // There are two write paths. When proxyState.f() is true, the value goes through the row's
        // table with the row index and a trailing true. If proxyState.a() is then false, the call
        // returns and the value is dropped without any error. Otherwise the write goes straight to
        // the row below.
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            final Row row = proxyState.d();
            row.getTable().b(columnInfo.areaIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().D();
        // The int is widened to long, so nothing is lost on the way in; only the matching getter
        // narrows it back.
        proxyState.d().setLong(this.columnInfo.areaIdIndex, (long) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$gender() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.genderIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$isshowmsign() {
        proxyState.c().D();
        return (int) proxyState.d().getLong(columnInfo.isshowmsignIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$takeDeliveryAddress() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.takeDeliveryAddressIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.addressIndex);
    }

    @Override
    public void realmSet$address(String value) {
        // This takes the same two paths as realmSet$areaId. A null value becomes a null cell on
        // either path, through the three-argument table call or through setNull, and is never
        // written as a string. Every String setter in this class follows this shape.
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.addressIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.addressIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        if (value == null) {
            // Null is stored with setNull instead of setString, so the cell ends up null rather
            // than holding any string value.
            proxyState.d().setNull(this.columnInfo.addressIndex);
            return;
        }
        proxyState.d().setString(this.columnInfo.addressIndex, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$doctorName() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.doctorNameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$exerciseUrl() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.exerciseUrlIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$theAmountOfExercise() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.theAmountOfExerciseIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$today() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.todayIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$sportSign() {
        proxyState.c().D();
        return (int) proxyState.d().getLong(columnInfo.sportSignIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public Sugar realmGet$sugar() {
        proxyState.c().D();
        // The link is checked first, so an unset link yields null instead of reaching getLink.
        // Callers of realmGet$sugar must handle a null Sugar.
        if (proxyState.d().isNullLink(columnInfo.sugarIndex)) {
            return null;
        }
        return proxyState.c().a(Sugar.class, proxyState.d().getLink(columnInfo.sugarIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$sugarTrend() {
        proxyState.c().D();
        return (int) proxyState.d().getLong(columnInfo.sugarTrendIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hrTheHighest() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.hrTheHighestIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hrminimum() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.hrminimumIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hrSign() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.hrSignIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hrTheHighest1() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.hrTheHighest1Index);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hrminimum1() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.hrminimum1Index);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$boTheHighest() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.boTheHighestIndex);
    }

    /**
     * This follows the same null handling and the same two write paths as realmSet$address,
     * applied to the boTheHighest column.
     */
    @Override
    public void realmSet$boTheHighest(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.boTheHighestIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.boTheHighestIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        if (value == null) {

            proxyState.d().setNull(this.columnInfo.boTheHighestIndex);
            return;
        }
        proxyState.d().setString(this.columnInfo.boTheHighestIndex, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bominimum() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.bominimumIndex);
    }

    @Override
    public void realmSet$bominimum(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.bominimumIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.bominimumIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(this.columnInfo.bominimumIndex);
            return;
        }
        proxyState.d().setString(this.columnInfo.bominimumIndex, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$boTheHighest1() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.boTheHighest1Index);
    }

    @Override
    public void realmSet$boTheHighest1(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.boTheHighest1Index, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.boTheHighest1Index, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(this.columnInfo.boTheHighest1Index);
            return;
        }
        proxyState.d().setString(this.columnInfo.boTheHighest1Index, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bominimum1() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.bominimum1Index);
    }

    @Override
    public void realmSet$bominimum1(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.bominimum1Index, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.bominimum1Index, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(this.columnInfo.bominimum1Index);
            return;
        }
        proxyState.d().setString(this.columnInfo.bominimum1Index, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$boSign() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.boSignIndex);
    }

    @Override
    public void realmSet$boSign(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.boSignIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.boSignIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(this.columnInfo.boSignIndex);
            return;
        }
        proxyState.d().setString(this.columnInfo.boSignIndex, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$breatheValue() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.breatheValueIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$breatheTime() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.breatheTimeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$breatheSign() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.breatheSignIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$healthRankStrNew() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.healthRankStrNewIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$healthRankUrl() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.healthRankUrlIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$isSugar() {
        proxyState.c().D();
        return (int) proxyState.d().getLong(columnInfo.isSugarIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$temperatureSign() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.temperatureSignIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public TemperatureVo realmGet$temperatureVo() {
        proxyState.c().D();
        // This uses the same null-link rule as realmGet$sugar: an unset temperatureVo link yields
        // null.
        if (proxyState.d().isNullLink(columnInfo.temperatureVoIndex)) {
            return null;
        }
        return proxyState.c().a(TemperatureVo.class, proxyState.d().getLink(columnInfo.temperatureVoIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$isTemperature() {
        proxyState.c().D();
        return (int) proxyState.d().getLong(columnInfo.isTemperatureIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bfValue() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.bfValueIndex);
    }

    @Override
    public void realmSet$bfValue(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.bfValueIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.bfValueIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(this.columnInfo.bfValueIndex);
            return;
        }
        proxyState.d().setString(this.columnInfo.bfValueIndex, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uaValue() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.uaValueIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$calendarStartTime() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.calendarStartTimeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$adornStatus() {
        proxyState.c().D();
        return (int) proxyState.d().getLong(columnInfo.adornStatusIndex);
    }

    /**
     * This uses the same two write paths as realmSet$areaId, including the silent return when
     * proxyState.a() is false.
     */
    @Override
    public void realmSet$adornStatus(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            final Row row = proxyState.d();
            row.getTable().b(columnInfo.adornStatusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().D();
        proxyState.d().setLong(this.columnInfo.adornStatusIndex, (long) value);

    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$age() {
        proxyState.c().D();
        return (int) proxyState.d().getLong(columnInfo.ageIndex);
    }

    @Override
    public void realmSet$age(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            final Row row = proxyState.d();
            row.getTable().b(columnInfo.ageIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().D();
        proxyState.d().setLong(this.columnInfo.ageIndex, (long) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$boCount() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.boCountIndex);
    }

    @Override
    public void realmSet$boCount(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.boCountIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.boCountIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(this.columnInfo.boCountIndex);
            return;
        }
        proxyState.d().setString(this.columnInfo.boCountIndex, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpCount() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.bpCountIndex);
    }

    @Override
    public void realmSet$bpCount(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.bpCountIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.bpCountIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(this.columnInfo.bpCountIndex);
            return;
        }
        proxyState.d().setString(this.columnInfo.bpCountIndex, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpSign() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.bpSignIndex);
    }

    @Override
    public void realmSet$bpSign(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.bpSignIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.bpSignIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(this.columnInfo.bpSignIndex);
            return;
        }
        proxyState.d().setString(this.columnInfo.bpSignIndex, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpTheHighest() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.bpTheHighestIndex);
    }

    @Override
    public void realmSet$bpTheHighest(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.bpTheHighestIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.bpTheHighestIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(this.columnInfo.bpTheHighestIndex);
            return;
        }
        proxyState.d().setString(this.columnInfo.bpTheHighestIndex, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpTheHighest1() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.bpTheHighest1Index);
    }

    @Override
    public void realmSet$bpTheHighest1(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.bpTheHighest1Index, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.bpTheHighest1Index, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(this.columnInfo.bpTheHighest1Index);
            return;
        }
        proxyState.d().setString(this.columnInfo.bpTheHighest1Index, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpminimum() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.bpminimumIndex);
    }

    @Override
    public void realmSet$bpminimum(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.bpminimumIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.bpminimumIndex, row.getIndex(), value, true);

            return;
        }

        proxyState.c().D();
        if (value == null) {
            proxyState.d().setNull(this.columnInfo.bpminimumIndex);
            return;
        }
        proxyState.d().setString(this.columnInfo.bpminimumIndex, (String) value);

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpminimum1() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.bpminimum1Index);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bsSign() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.bsSignIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$cityId() {
        proxyState.c().D();
        return (int) proxyState.d().getLong(columnInfo.cityIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createFlag() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.createFlagIndex);
    }

    @Override
    public long realmGet$createFlag1() {
        proxyState.c().D();
        // This is returned as a long with no narrowing, unlike the int getters, so the full 64-bit
        // value comes back.
        return proxyState.d().getLong(columnInfo.createFlag1Index);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$deviceStatus() {
        proxyState.c().D();
        return (int) proxyState.d().getLong(columnInfo.deviceStatusIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceVersion() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.deviceVersionIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$diseaseList() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.diseaseListIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$diseaseStatus() {
        proxyState.c().D();
        return (int) proxyState.d().getLong(columnInfo.diseaseStatusIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$electricity() {
        proxyState.c().D();
        return (int) proxyState.d().getLong(columnInfo.electricityIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$expirationTime() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.expirationTimeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$healthAnalysisStatus() {
        proxyState.c().D();
        return (int) proxyState.d().getLong(columnInfo.healthAnalysisStatusIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$healthCondition() {
        proxyState.c().D();
        return (int) proxyState.d().getLong(columnInfo.healthConditionIndex);
    }

    @Override
    public HealthDays realmGet$healthDays() {
        proxyState.c().D();
        // This uses the same null-link rule as realmGet$sugar: an unset healthDays link yields
        // null.
        if (proxyState.d().isNullLink(columnInfo.healthDaysIndex)) {
            return null;
        }
        return proxyState.c().a(HealthDays.class, proxyState.d().getLink(columnInfo.healthDaysIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$healthSummedUp() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.healthSummedUpIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$heartRateCount() {
        proxyState.c().D();
        return (int) proxyState.d().getLong(columnInfo.heartRateCountIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$insurance() {
        proxyState.c().D();
        return (int) proxyState.d().getLong(columnInfo.insuranceIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$nickNameId() {
        proxyState.c().D();
        return (int) proxyState.d().getLong(columnInfo.nickNameIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$phoneNum() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.phoneNumIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$provinceId() {
        proxyState.c().D();
        return (int) proxyState.d().getLong(columnInfo.provinceIdIndex);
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
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.theAmountOfSleepIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$username() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.usernameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$wearUserId() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.wearUserIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$whetherOrNot() {
        proxyState.c().D();
        return (int) proxyState.d().getLong(columnInfo.whetherOrNotIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$whetherTired() {
        proxyState.c().D();
        return (java.lang.String) proxyState.d().getString(columnInfo.whetherTiredIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$whetherVip() {
        proxyState.c().D();
        return (int) proxyState.d().getLong(columnInfo.whetherVipIndex);
    }

}
