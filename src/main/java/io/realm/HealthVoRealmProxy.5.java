package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import solrato.realm.bean.HealthVo;

/**
 * Proxy subclass of HealthVo. Here its only method is the static validateTable. That method
 * accepts an existing HealthVo table only if the table has the 68 named columns below with the
 * expected types and q results. Otherwise it throws RealmMigrationNeededException and returns
 * nothing.
 */
public class HealthVoRealmProxy extends HealthVo
    implements RealmObjectProxy, HealthVoRealmProxyInterface {

    private static final List<String> FIELD_NAMES;
    /**
     * This instance field is separate from the local columnInfo built inside validateTable. A
     * static method can't assign it, so validation leaves it untouched.
     */
    private HealthVoColumnInfo columnInfo;
    private ProxyState<HealthVo> proxyState;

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
        if (!sharedRealm.d("class_HealthVo")) {
            // Every exception in this method takes sharedRealm.G() as its first argument. They are
            // all built the same way and differ only in the message.
            throw new RealmMigrationNeededException(sharedRealm.G(), "The 'HealthVo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.c("class_HealthVo");
        // columnCount is a long and serves both as the value for the count check and as the loop
        // bound below.
        final long columnCount = table.d();
        // 68 is the number of field blocks that follow: 21 INTEGER, 44 STRING and 3 OBJECT
        // columns. Adding or removing a field means changing this constant and the three messages
        // that repeat it, and adding or removing a block; otherwise validation fails on the count
        // check. An equal count doesn't prove the names match. A table where one column has been
        // renamed still has 68 columns, and the presence check for that field catches it later.
        if (columnCount != 68) {
            // Too few columns is always fatal, whatever isMigrationRequired says. For example, 65
            // columns gives "expected 68 but was 65".
            if (columnCount < 68) {
                throw new RealmMigrationNeededException(sharedRealm.G(), "Field count is less than expected - expected 68 but was " + columnCount);
            }
            // Only the over-count path reads the flag. With the flag set, a table with 70 columns
            // is logged with 70 as the argument for %1$d, and validation carries on. The two extra
            // columns are never checked, because only the 68 names below are looked up.
            if (isMigrationRequired) {
                RealmLog.a("Field count is more than expected - expected 68 but was %1$d", columnCount);
            } else {
                // Without the flag, an over-count stops here, before any field is examined.
                throw new RealmMigrationNeededException(sharedRealm.G(), "Field count is more than expected - expected 68 but was " + columnCount);
            }
        }
        // The map is built from every column in the table, including any extras allowed by the
        // flag above. Each field check below is then a lookup by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            // If two indices gave the same key, HashMap.put would keep the type from the later
            // index.
            columnTypes.put(table.k(i), table.l(i));
        }

        // Built before any field is checked. Every q and m call below indexes the table through
        // this object, while presence and type come from columnTypes.
        final HealthVoColumnInfo columnInfo = new HealthVoColumnInfo(sharedRealm.G(), table);

        // HealthVo has no primary key, so an existing one must have been removed
        if (table.j()) {
            // The message names the column by passing g() through k, the same call that supplied
            // the columnTypes keys.
            throw new RealmMigrationNeededException(sharedRealm.G(), "Primary Key defined for field " + table.k(table.g()) + " was removed.");
        }

        // Each field is checked in the same order: presence, then type, then the q test or the
        // link target. The first failing check throws, so only one problem is reported per call.
        // After that one is fixed, the next field in this order may fail.
        if (!columnTypes.containsKey("heartRateCount")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'heartRateCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The containsKey test above has to stay first. Without it, a missing name makes get
        // return null, null != INTEGER is true, and the field would be reported as the wrong type
        // instead of as missing.
        if (columnTypes.get("heartRateCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'int' for field 'heartRateCount' in existing Realm file.");
        }
        // For every int or long column the q test must come out false. For every String column,
        // starting with bpCount, it must come out true. The messages for both cases point to
        // RealmObjectSchema.setNullable(). Moving a field between int and String means changing
        // both the type check and the direction of this test.
        if (table.q(columnInfo.heartRateCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'heartRateCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'heartRateCount' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("bpCount")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'bpCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bpCount") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'bpCount' in existing Realm file.");
        }
        // This is the opposite direction from the int fields: a String column that fails q is
        // rejected.
        if (!table.q(columnInfo.bpCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'bpCount' is required. Either set @Required to field 'bpCount' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("boCount")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'boCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("boCount") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'boCount' in existing Realm file.");
        }
        if (!table.q(columnInfo.boCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'boCount' is required. Either set @Required to field 'boCount' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("electricity")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'electricity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("electricity") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'int' for field 'electricity' in existing Realm file.");
        }
        if (table.q(columnInfo.electricityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'electricity' does support null values in the existing Realm file. Use corresponding boxed type for field 'electricity' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("deviceStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'deviceStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deviceStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'int' for field 'deviceStatus' in existing Realm file.");
        }
        if (table.q(columnInfo.deviceStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'deviceStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'deviceStatus' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("adornStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'adornStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("adornStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'int' for field 'adornStatus' in existing Realm file.");
        }
        if (table.q(columnInfo.adornStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'adornStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'adornStatus' or migrate using RealmObjectSchema.setNullable().");
        }

        // Names ending in Id don't share a type. nickNameId, provinceId, cityId and areaId are
        // INTEGER, while wearUserId below is STRING.
        if (!columnTypes.containsKey("nickNameId")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'nickNameId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nickNameId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'int' for field 'nickNameId' in existing Realm file.");
        }
        if (table.q(columnInfo.nickNameIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'nickNameId' does support null values in the existing Realm file. Use corresponding boxed type for field 'nickNameId' or migrate using RealmObjectSchema.setNullable().");
        }

        // STRING despite the Id suffix, so it follows the String rule for q.
        if (!columnTypes.containsKey("wearUserId")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'wearUserId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("wearUserId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'wearUserId' in existing Realm file.");
        }
        if (!table.q(columnInfo.wearUserIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'wearUserId' is required. Either set @Required to field 'wearUserId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("username")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'username' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("username") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'username' in existing Realm file.");
        }
        if (!table.q(columnInfo.usernameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'username' is required. Either set @Required to field 'username' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("age")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'age' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("age") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'int' for field 'age' in existing Realm file.");
        }
        if (table.q(columnInfo.ageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'age' does support null values in the existing Realm file. Use corresponding boxed type for field 'age' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("phoneNum")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'phoneNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("phoneNum") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'phoneNum' in existing Realm file.");
        }
        if (!table.q(columnInfo.phoneNumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'phoneNum' is required. Either set @Required to field 'phoneNum' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("provinceId")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'provinceId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("provinceId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'int' for field 'provinceId' in existing Realm file.");
        }
        if (table.q(columnInfo.provinceIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'provinceId' does support null values in the existing Realm file. Use corresponding boxed type for field 'provinceId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("cityId")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'cityId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cityId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'int' for field 'cityId' in existing Realm file.");
        }
        if (table.q(columnInfo.cityIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'cityId' does support null values in the existing Realm file. Use corresponding boxed type for field 'cityId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("areaId")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'areaId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("areaId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'int' for field 'areaId' in existing Realm file.");
        }
        if (table.q(columnInfo.areaIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'areaId' does support null values in the existing Realm file. Use corresponding boxed type for field 'areaId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("takeDeliveryAddress")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'takeDeliveryAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("takeDeliveryAddress") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'takeDeliveryAddress' in existing Realm file.");
        }
        if (!table.q(columnInfo.takeDeliveryAddressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'takeDeliveryAddress' is required. Either set @Required to field 'takeDeliveryAddress' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("gender")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'gender' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gender") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'gender' in existing Realm file.");
        }
        if (!table.q(columnInfo.genderIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'gender' is required. Either set @Required to field 'gender' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isshowmsign")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'isshowmsign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isshowmsign") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'int' for field 'isshowmsign' in existing Realm file.");
        }
        if (table.q(columnInfo.isshowmsignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'isshowmsign' does support null values in the existing Realm file. Use corresponding boxed type for field 'isshowmsign' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("insurance")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'insurance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("insurance") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'int' for field 'insurance' in existing Realm file.");
        }
        if (table.q(columnInfo.insuranceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'insurance' does support null values in the existing Realm file. Use corresponding boxed type for field 'insurance' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("whetherVip")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'whetherVip' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("whetherVip") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'int' for field 'whetherVip' in existing Realm file.");
        }
        if (table.q(columnInfo.whetherVipIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'whetherVip' does support null values in the existing Realm file. Use corresponding boxed type for field 'whetherVip' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("healthDays")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'healthDays' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // healthDays is the first of three link columns, with sugar and temperatureVo. Link
        // columns get no q test. Instead, the target class must exist, and
        // table.m(columnInfo.healthDaysIndex).a(table_8) must return true.
        if (columnTypes.get("healthDays") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'HealthDays' for field 'healthDays'");
        }
        // The linked class is required too. The HealthVo schema can't validate unless the
        // class_HealthDays table is also present.
        if (!sharedRealm.d("class_HealthDays")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing class 'class_HealthDays' for field 'healthDays'");
        }
        Table table_8 = sharedRealm.c("class_HealthDays");
        // m is called a second time only to build the failure message. The message reports e() of
        // the m result as the expected name and e() of table_8 as the found one.
        if (!table.m(columnInfo.healthDaysIndex).a(table_8)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid RealmObject for field 'healthDays': '" + table.m(columnInfo.healthDaysIndex).e() + "' expected - was '" + table_8.e() + "'");
        }

        if (!columnTypes.containsKey("diseaseStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'diseaseStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("diseaseStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'int' for field 'diseaseStatus' in existing Realm file.");
        }
        if (table.q(columnInfo.diseaseStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'diseaseStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'diseaseStatus' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("whetherTired")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'whetherTired' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("whetherTired") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'whetherTired' in existing Realm file.");
        }
        if (!table.q(columnInfo.whetherTiredIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'whetherTired' is required. Either set @Required to field 'whetherTired' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("theAmountOfSleep")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'theAmountOfSleep' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("theAmountOfSleep") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'theAmountOfSleep' in existing Realm file.");
        }
        if (!table.q(columnInfo.theAmountOfSleepIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'theAmountOfSleep' is required. Either set @Required to field 'theAmountOfSleep' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("healthCondition")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'healthCondition' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("healthCondition") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'int' for field 'healthCondition' in existing Realm file.");
        }
        if (table.q(columnInfo.healthConditionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'healthCondition' does support null values in the existing Realm file. Use corresponding boxed type for field 'healthCondition' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("healthAnalysisStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'healthAnalysisStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("healthAnalysisStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'int' for field 'healthAnalysisStatus' in existing Realm file.");
        }
        if (table.q(columnInfo.healthAnalysisStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'healthAnalysisStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'healthAnalysisStatus' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("healthSummedUp")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'healthSummedUp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("healthSummedUp") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'healthSummedUp' in existing Realm file.");
        }
        if (!table.q(columnInfo.healthSummedUpIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'healthSummedUp' is required. Either set @Required to field 'healthSummedUp' or migrate using RealmObjectSchema.setNullable().");
        }

        // This block and the next fourteen, through boSign, are all STRING columns under the
        // String rule. The hr, bp and bo columns without a suffix and the ones ending in 1 are
        // separate columns. Each is looked up by its exact name, so none can stand in for another.
        if (!columnTypes.containsKey("hrTheHighest")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'hrTheHighest' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hrTheHighest") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'hrTheHighest' in existing Realm file.");
        }
        if (!table.q(columnInfo.hrTheHighestIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'hrTheHighest' is required. Either set @Required to field 'hrTheHighest' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("hrminimum")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'hrminimum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hrminimum") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'hrminimum' in existing Realm file.");
        }
        if (!table.q(columnInfo.hrminimumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'hrminimum' is required. Either set @Required to field 'hrminimum' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("bpTheHighest")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'bpTheHighest' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bpTheHighest") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'bpTheHighest' in existing Realm file.");
        }
        if (!table.q(columnInfo.bpTheHighestIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'bpTheHighest' is required. Either set @Required to field 'bpTheHighest' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("bpminimum")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'bpminimum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bpminimum") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'bpminimum' in existing Realm file.");
        }
        if (!table.q(columnInfo.bpminimumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'bpminimum' is required. Either set @Required to field 'bpminimum' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("boTheHighest")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'boTheHighest' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("boTheHighest") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'boTheHighest' in existing Realm file.");
        }
        if (!table.q(columnInfo.boTheHighestIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'boTheHighest' is required. Either set @Required to field 'boTheHighest' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("bominimum")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'bominimum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bominimum") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'bominimum' in existing Realm file.");
        }
        if (!table.q(columnInfo.bominimumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'bominimum' is required. Either set @Required to field 'bominimum' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("hrTheHighest1")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'hrTheHighest1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hrTheHighest1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'hrTheHighest1' in existing Realm file.");
        }
        if (!table.q(columnInfo.hrTheHighest1Index)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'hrTheHighest1' is required. Either set @Required to field 'hrTheHighest1' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("hrminimum1")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'hrminimum1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hrminimum1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'hrminimum1' in existing Realm file.");
        }
        if (!table.q(columnInfo.hrminimum1Index)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'hrminimum1' is required. Either set @Required to field 'hrminimum1' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("hrSign")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'hrSign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hrSign") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'hrSign' in existing Realm file.");
        }
        if (!table.q(columnInfo.hrSignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'hrSign' is required. Either set @Required to field 'hrSign' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("bpTheHighest1")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'bpTheHighest1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bpTheHighest1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'bpTheHighest1' in existing Realm file.");
        }
        if (!table.q(columnInfo.bpTheHighest1Index)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'bpTheHighest1' is required. Either set @Required to field 'bpTheHighest1' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("bpminimum1")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'bpminimum1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bpminimum1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'bpminimum1' in existing Realm file.");
        }
        if (!table.q(columnInfo.bpminimum1Index)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'bpminimum1' is required. Either set @Required to field 'bpminimum1' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("bpSign")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'bpSign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bpSign") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'bpSign' in existing Realm file.");
        }
        if (!table.q(columnInfo.bpSignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'bpSign' is required. Either set @Required to field 'bpSign' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("boTheHighest1")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'boTheHighest1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("boTheHighest1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'boTheHighest1' in existing Realm file.");
        }
        if (!table.q(columnInfo.boTheHighest1Index)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'boTheHighest1' is required. Either set @Required to field 'boTheHighest1' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("bominimum1")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'bominimum1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bominimum1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'bominimum1' in existing Realm file.");
        }
        if (!table.q(columnInfo.bominimum1Index)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'bominimum1' is required. Either set @Required to field 'bominimum1' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("boSign")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'boSign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("boSign") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'boSign' in existing Realm file.");
        }
        if (!table.q(columnInfo.boSignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'boSign' is required. Either set @Required to field 'boSign' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("expirationTime")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'expirationTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("expirationTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'expirationTime' in existing Realm file.");
        }
        if (!table.q(columnInfo.expirationTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'expirationTime' is required. Either set @Required to field 'expirationTime' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("deviceVersion")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'deviceVersion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deviceVersion") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'deviceVersion' in existing Realm file.");
        }
        if (!table.q(columnInfo.deviceVersionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'deviceVersion' is required. Either set @Required to field 'deviceVersion' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("whetherOrNot")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'whetherOrNot' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("whetherOrNot") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'int' for field 'whetherOrNot' in existing Realm file.");
        }
        if (table.q(columnInfo.whetherOrNotIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'whetherOrNot' does support null values in the existing Realm file. Use corresponding boxed type for field 'whetherOrNot' or migrate using RealmObjectSchema.setNullable().");
        }

        // createFlag is STRING while createFlag1 below is INTEGER. Swapping their types fails the
        // type check for both.
        if (!columnTypes.containsKey("createFlag")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'createFlag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createFlag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'createFlag' in existing Realm file.");
        }
        if (!table.q(columnInfo.createFlagIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'createFlag' is required. Either set @Required to field 'createFlag' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("createFlag1")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'createFlag1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The message says 'long', but the check is the same RealmFieldType.INTEGER used for the
        // 'int' fields. The integer width isn't distinguished here.
        if (columnTypes.get("createFlag1") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'long' for field 'createFlag1' in existing Realm file.");
        }
        if (table.q(columnInfo.createFlag1Index)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'createFlag1' does support null values in the existing Realm file. Use corresponding boxed type for field 'createFlag1' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("diseaseList")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'diseaseList' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("diseaseList") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'diseaseList' in existing Realm file.");
        }
        if (!table.q(columnInfo.diseaseListIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'diseaseList' is required. Either set @Required to field 'diseaseList' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("address")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("address") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'address' in existing Realm file.");
        }
        if (!table.q(columnInfo.addressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'address' is required. Either set @Required to field 'address' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("doctorName")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'doctorName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("doctorName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'doctorName' in existing Realm file.");
        }
        if (!table.q(columnInfo.doctorNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'doctorName' is required. Either set @Required to field 'doctorName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("exerciseUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'exerciseUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("exerciseUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'exerciseUrl' in existing Realm file.");
        }
        if (!table.q(columnInfo.exerciseUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'exerciseUrl' is required. Either set @Required to field 'exerciseUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("theAmountOfExercise")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'theAmountOfExercise' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("theAmountOfExercise") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'theAmountOfExercise' in existing Realm file.");
        }
        if (!table.q(columnInfo.theAmountOfExerciseIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'theAmountOfExercise' is required. Either set @Required to field 'theAmountOfExercise' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("today")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'today' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("today") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'today' in existing Realm file.");
        }
        if (!table.q(columnInfo.todayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'today' is required. Either set @Required to field 'today' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("sportSign")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'sportSign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sportSign") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'int' for field 'sportSign' in existing Realm file.");
        }
        if (table.q(columnInfo.sportSignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'sportSign' does support null values in the existing Realm file. Use corresponding boxed type for field 'sportSign' or migrate using RealmObjectSchema.setNullable().");
        }

        // isSugar is an INTEGER column distinct from the sugar link column below, and each has its
        // own block.
        if (!columnTypes.containsKey("isSugar")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'isSugar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isSugar") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'int' for field 'isSugar' in existing Realm file.");
        }
        if (table.q(columnInfo.isSugarIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'isSugar' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSugar' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("sugar")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'sugar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Second link column. It follows the same sequence as healthDays: type OBJECT, class_Sugar
        // present, then m for sugarIndex checked against that table.
        if (columnTypes.get("sugar") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'Sugar' for field 'sugar'");
        }
        if (!sharedRealm.d("class_Sugar")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing class 'class_Sugar' for field 'sugar'");
        }
        Table table_14 = sharedRealm.c("class_Sugar");
        if (!table.m(columnInfo.sugarIndex).a(table_14)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid RealmObject for field 'sugar': '" + table.m(columnInfo.sugarIndex).e() + "' expected - was '" + table_14.e() + "'");
        }

        if (!columnTypes.containsKey("sugarTrend")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'sugarTrend' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sugarTrend") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'int' for field 'sugarTrend' in existing Realm file.");
        }
        if (table.q(columnInfo.sugarTrendIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'sugarTrend' does support null values in the existing Realm file. Use corresponding boxed type for field 'sugarTrend' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("bsSign")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'bsSign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bsSign") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'bsSign' in existing Realm file.");
        }
        if (!table.q(columnInfo.bsSignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'bsSign' is required. Either set @Required to field 'bsSign' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("healthRankStrNew")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'healthRankStrNew' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("healthRankStrNew") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'healthRankStrNew' in existing Realm file.");
        }
        if (!table.q(columnInfo.healthRankStrNewIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'healthRankStrNew' is required. Either set @Required to field 'healthRankStrNew' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("healthRankUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'healthRankUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("healthRankUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'healthRankUrl' in existing Realm file.");
        }
        if (!table.q(columnInfo.healthRankUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'healthRankUrl' is required. Either set @Required to field 'healthRankUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        // isTemperature, temperatureSign and temperatureVo are three independent columns of three
        // different types: INTEGER, STRING and OBJECT.
        if (!columnTypes.containsKey("isTemperature")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'isTemperature' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isTemperature") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'int' for field 'isTemperature' in existing Realm file.");
        }
        if (table.q(columnInfo.isTemperatureIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'isTemperature' does support null values in the existing Realm file. Use corresponding boxed type for field 'isTemperature' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("temperatureSign")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'temperatureSign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("temperatureSign") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'temperatureSign' in existing Realm file.");
        }
        if (!table.q(columnInfo.temperatureSignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'temperatureSign' is required. Either set @Required to field 'temperatureSign' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("temperatureVo")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'temperatureVo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Third and last link column. class_TemperatureVo must exist for HealthVo to validate.
        if (columnTypes.get("temperatureVo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'TemperatureVo' for field 'temperatureVo'");
        }
        if (!sharedRealm.d("class_TemperatureVo")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing class 'class_TemperatureVo' for field 'temperatureVo'");
        }
        Table table_21 = sharedRealm.c("class_TemperatureVo");
        if (!table.m(columnInfo.temperatureVoIndex).a(table_21)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid RealmObject for field 'temperatureVo': '" + table.m(columnInfo.temperatureVoIndex).e() + "' expected - was '" + table_21.e() + "'");
        }

        if (!columnTypes.containsKey("breatheValue")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'breatheValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("breatheValue") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'breatheValue' in existing Realm file.");
        }
        if (!table.q(columnInfo.breatheValueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'breatheValue' is required. Either set @Required to field 'breatheValue' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("breatheTime")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'breatheTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("breatheTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'breatheTime' in existing Realm file.");
        }
        if (!table.q(columnInfo.breatheTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'breatheTime' is required. Either set @Required to field 'breatheTime' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("breatheSign")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'breatheSign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("breatheSign") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'breatheSign' in existing Realm file.");
        }
        if (!table.q(columnInfo.breatheSignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'breatheSign' is required. Either set @Required to field 'breatheSign' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("bfValue")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'bfValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bfValue") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'bfValue' in existing Realm file.");
        }
        if (!table.q(columnInfo.bfValueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'bfValue' is required. Either set @Required to field 'bfValue' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("uaValue")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'uaValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uaValue") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'uaValue' in existing Realm file.");
        }
        if (!table.q(columnInfo.uaValueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'uaValue' is required. Either set @Required to field 'uaValue' or migrate using RealmObjectSchema.setNullable().");
        }

        // Last of the 68 blocks. A new field goes in its own block and raises the count checked at
        // the top.
        if (!columnTypes.containsKey("calendarStartTime")) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Missing field 'calendarStartTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("calendarStartTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Invalid type 'String' for field 'calendarStartTime' in existing Realm file.");
        }
        if (!table.q(columnInfo.calendarStartTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.G(), "Field 'calendarStartTime' is required. Either set @Required to field 'calendarStartTime' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all 68 fields have passed. The returned object is the one built before
        // the checks, so its indices are the ones the q and m calls above used.
        return columnInfo;
    }
}
