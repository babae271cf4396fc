/*
 * Routes Realm's per-model-class operations on tables, schema, objects and JSON to the generated
 * proxy class for each of 46 model classes. Every dispatching method first resolves a Class,
 * either from its argument or from an object's runtime class, where a managed proxy is unwrapped
 * to its superclass. It then walks one if-else chain in a fixed order and calls the matching
 * static method on that class's proxy, and a class outside the chain ends in the base class's
 * missing-proxy exception. The only shared state is MODEL_CLASSES, built once in the static
 * initializer and handed out read-only. Collection inserts dispatch on the first element, then
 * pass the rest through the same iterator and one shared cache to that proxy. newInstance needs a
 * strict order: fill the object context, construct the proxy, then clear the context in a finally
 * block.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.ABean;
import solrato.realm.bean.AddressEntity;
import solrato.realm.bean.AerobicBean;
import solrato.realm.bean.BBean;
import solrato.realm.bean.CBean;
import solrato.realm.bean.CancerProBean;
import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.DBean;
import solrato.realm.bean.DataBean;
import solrato.realm.bean.DiseaseBean;
import solrato.realm.bean.EBean;
import solrato.realm.bean.FBean;
import solrato.realm.bean.GBean;
import solrato.realm.bean.HealthData;
import solrato.realm.bean.HealthDays;
import solrato.realm.bean.HealthVo;
import solrato.realm.bean.HeartRate;
import solrato.realm.bean.InformationBean;
import solrato.realm.bean.InformationMessageBean;
import solrato.realm.bean.InformationTypesBean;
import solrato.realm.bean.LocalDeviceInfoEntity;
import solrato.realm.bean.LocalHealthStateInfoEntity;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.realm.bean.LocalRoleRelationshipEntity;
import solrato.realm.bean.LocalTelephone;
import solrato.realm.bean.OrganState;
import solrato.realm.bean.OrgansList;
import solrato.realm.bean.RecommendedreadBean;
import solrato.realm.bean.ShoppingAdvertBean;
import solrato.realm.bean.ShoppingCallBackBean;
import solrato.realm.bean.ShoppingData;
import solrato.realm.bean.ShoppingGoodsBean;
import solrato.realm.bean.ShufflingBean1;
import solrato.realm.bean.SleepingBean;
import solrato.realm.bean.SlideshowListBean;
import solrato.realm.bean.StepBean;
import solrato.realm.bean.Sugar;
import solrato.realm.bean.SystemMessageBean;
import solrato.realm.bean.SystemMessageBean1;
import solrato.realm.bean.SystemMessageBean2;
import solrato.realm.bean.SystemMessageTypeBean;
import solrato.realm.bean.TemperatureVo;
import solrato.realm.bean.TotalHealth;
import solrato.realm.bean.UrgentReminderVoBean;
import solrato.realm.bean.VisceralGeneral;
import solrato.realm.bean.WearService;

/**
 * The class is package-private, so only code in io.realm can name it directly. It implements each
 * per-class operation of the mediator base with one explicit branch per model class. MODEL_CLASSES
 * and the branch lists in every method must stay in step. A class added to the set but left out of
 * one chain would be listed as a model, yet that operation would fail for it with the
 * missing-proxy exception.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Static and shared, built once when the class initializes. getModelClasses hands out this
     * same instance on every call, so all callers see one fixed set of 46 classes for the life of
     * the process.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A plain HashSet is filled first and wrapped only at the end, so the set can change only
        // inside this initializer. Its iteration order is the HashSet's own, not the order of the
        // add calls, so code reading the set must not rely on position.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // Each add contributes one model class, and a repeated add would leave the set unchanged,
        // so the size is 46 only because each class appears once. The add order mirrors the branch
        // order in the dispatch methods. That order affects only how many comparisons a lookup
        // makes, never which proxy is chosen.
        modelClasses.add(AddressEntity.class);
        modelClasses.add(SlideshowListBean.class);
        modelClasses.add(SystemMessageBean2.class);
        // This entry uses its full package name where most use the imported simple name. Both
        // forms name the one imported class, so set membership and the equality tests in the
        // chains are unaffected.
        modelClasses.add(solrato.realm.bean.BBean.class);
        modelClasses.add(HealthData.class);
        modelClasses.add(UrgentReminderVoBean.class);
        modelClasses.add(InformationBean.class);
        modelClasses.add(RecommendedreadBean.class);
        modelClasses.add(solrato.realm.bean.CBean.class);
        modelClasses.add(StepBean.class);
        modelClasses.add(LocalDeviceInfoEntity.class);
        modelClasses.add(InformationMessageBean.class);
        modelClasses.add(SystemMessageBean1.class);
        modelClasses.add(Sugar.class);
        modelClasses.add(solrato.realm.bean.EBean.class);
        modelClasses.add(solrato.realm.bean.ABean.class);
        modelClasses.add(HeartRate.class);
        modelClasses.add(LocalTelephone.class);
        modelClasses.add(OrganState.class);
        modelClasses.add(WearService.class);
        modelClasses.add(AerobicBean.class);
        modelClasses.add(solrato.realm.bean.DBean.class);
        modelClasses.add(LocalRoleRelationshipEntity.class);
        modelClasses.add(OrgansList.class);
        modelClasses.add(TotalHealth.class);
        modelClasses.add(InformationTypesBean.class);
        modelClasses.add(DiseaseBean.class);
        modelClasses.add(HealthVo.class);
        modelClasses.add(CounseListBean.class);
        modelClasses.add(ShoppingGoodsBean.class);
        modelClasses.add(LocalRoleInfoEntity.class);
        modelClasses.add(ShoppingAdvertBean.class);
        modelClasses.add(SleepingBean.class);
        modelClasses.add(solrato.realm.bean.FBean.class);
        modelClasses.add(solrato.realm.bean.GBean.class);
        modelClasses.add(LocalHealthStateInfoEntity.class);
        modelClasses.add(ShufflingBean1.class);
        modelClasses.add(SystemMessageTypeBean.class);
        modelClasses.add(DataBean.class);
        modelClasses.add(CancerProBean.class);
        modelClasses.add(HealthDays.class);
        modelClasses.add(ShoppingCallBackBean.class);
        modelClasses.add(ShoppingData.class);
        modelClasses.add(TemperatureVo.class);
        modelClasses.add(SystemMessageBean.class);
        // Last entry, matching the last branch of every chain. A class at this position is found
        // only after 45 failed equals calls in each dispatch method, the longest path for a known
        // class.
        modelClasses.add(VisceralGeneral.class);
        // The unmodifiable view makes add, remove or clear on the returned set throw
        // UnsupportedOperationException. The backing HashSet is a local that goes out of scope
        // here, so no other code holds a reference that could change the contents after
        // initialization.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Creates the storage table for one model class on the given shared realm by calling that
     * class's proxy initTable. The returned Table is whatever the proxy builds; this method adds
     * only the class lookup and the failure path for unknown classes.
     */
    @Override
    public Table createTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm) {
        // The class check runs before any equals call, so an argument the base check refuses never
        // reaches the chain or any proxy. getTableName, createRealmObjectSchema, validateTable,
        // getFieldNames and both JSON methods open the same way.
        RealmProxyMediator.checkClass(clazz);

        // Lookup is a linear chain of Class.equals tests, which for Class objects compare
        // identity. For example, HeartRate.class fails 16 tests and matches the 17th, while
        // VisceralGeneral.class needs all 46. The first match returns at once, so exactly one
        // proxy is called per lookup.
        if (clazz.equals(AddressEntity.class)) {
            // The shared realm goes straight to the proxy's initTable. This method does nothing to
            // the realm before or after that call, so table layout is decided entirely by the
            // proxy.
            return AddressEntityRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(SlideshowListBean.class)) {
            return SlideshowListBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(SystemMessageBean2.class)) {
            return SystemMessageBean2RealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(solrato.realm.bean.BBean.class)) {
            // The class is matched by its fully qualified name but served by the simple-named
            // BBeanRealmProxy in this package. The same pairing recurs for ABean, CBean, DBean,
            // EBean, FBean and GBean throughout the chains.
            return BBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(HealthData.class)) {
            return HealthDataRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(UrgentReminderVoBean.class)) {
            return UrgentReminderVoBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(InformationBean.class)) {
            return InformationBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(RecommendedreadBean.class)) {
            return RecommendedreadBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(solrato.realm.bean.CBean.class)) {
            return CBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(StepBean.class)) {
            return StepBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(LocalDeviceInfoEntity.class)) {
            return LocalDeviceInfoEntityRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(InformationMessageBean.class)) {
            return InformationMessageBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(SystemMessageBean1.class)) {
            return SystemMessageBean1RealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(Sugar.class)) {
            return SugarRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(solrato.realm.bean.EBean.class)) {
            return EBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(solrato.realm.bean.ABean.class)) {
            return ABeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(HeartRate.class)) {
            return HeartRateRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(LocalTelephone.class)) {
            return LocalTelephoneRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(OrganState.class)) {
            return OrganStateRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(WearService.class)) {
            return WearServiceRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(AerobicBean.class)) {
            return AerobicBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(solrato.realm.bean.DBean.class)) {
            return DBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(LocalRoleRelationshipEntity.class)) {
            return LocalRoleRelationshipEntityRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(OrgansList.class)) {
            return OrgansListRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(TotalHealth.class)) {
            return TotalHealthRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(InformationTypesBean.class)) {
            return InformationTypesBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(DiseaseBean.class)) {
            return DiseaseBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(HealthVo.class)) {
            return HealthVoRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(CounseListBean.class)) {
            return CounseListBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(ShoppingGoodsBean.class)) {
            return ShoppingGoodsBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(LocalRoleInfoEntity.class)) {
            return LocalRoleInfoEntityRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(ShoppingAdvertBean.class)) {
            return ShoppingAdvertBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(SleepingBean.class)) {
            return SleepingBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(solrato.realm.bean.FBean.class)) {
            return FBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(solrato.realm.bean.GBean.class)) {
            return GBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(LocalHealthStateInfoEntity.class)) {
            return LocalHealthStateInfoEntityRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(ShufflingBean1.class)) {
            return ShufflingBean1RealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(SystemMessageTypeBean.class)) {
            return SystemMessageTypeBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(DataBean.class)) {
            return DataBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(CancerProBean.class)) {
            return CancerProBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(HealthDays.class)) {
            return HealthDaysRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(ShoppingCallBackBean.class)) {
            return ShoppingCallBackBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(ShoppingData.class)) {
            return ShoppingDataRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(TemperatureVo.class)) {
            return TemperatureVoRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(SystemMessageBean.class)) {
            return SystemMessageBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(VisceralGeneral.class)) {
            // Last known branch. It is reached only after 45 failed tests, the worst case for a
            // class that does have a proxy.
            return VisceralGeneralRealmProxy.initTable(sharedRealm);
        } else {
            // Reached only for a class that passed the base check but matches no branch. The base
            // class builds the exception and it is thrown here, so createTable never returns null.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to the table name its proxy reports. The name comes entirely from the
     * proxy's static getTableName, so two model classes share a name only if their proxies return
     * the same string.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // Checked up front, as in createTable. A class the base check refuses fails the same way
        // in both methods, before any proxy is touched.
        RealmProxyMediator.checkClass(clazz);

        // Same branch order as createTable. For example, SleepingBean is resolved at the 33rd
        // test, after 32 failed comparisons, and its proxy's name is returned.
        if (clazz.equals(AddressEntity.class)) {
            // The proxy call takes no arguments. The returned name depends only on which proxy the
            // chain selected, not on any realm or object state.
            return AddressEntityRealmProxy.getTableName();
        } else if (clazz.equals(SlideshowListBean.class)) {
            return SlideshowListBeanRealmProxy.getTableName();
        } else if (clazz.equals(SystemMessageBean2.class)) {
            return SystemMessageBean2RealmProxy.getTableName();
        } else if (clazz.equals(solrato.realm.bean.BBean.class)) {
            return BBeanRealmProxy.getTableName();
        } else if (clazz.equals(HealthData.class)) {
            return HealthDataRealmProxy.getTableName();
        } else if (clazz.equals(UrgentReminderVoBean.class)) {
            return UrgentReminderVoBeanRealmProxy.getTableName();
        } else if (clazz.equals(InformationBean.class)) {
            return InformationBeanRealmProxy.getTableName();
        } else if (clazz.equals(RecommendedreadBean.class)) {
            return RecommendedreadBeanRealmProxy.getTableName();
        } else if (clazz.equals(solrato.realm.bean.CBean.class)) {
            return CBeanRealmProxy.getTableName();
        } else if (clazz.equals(StepBean.class)) {
            return StepBeanRealmProxy.getTableName();
        } else if (clazz.equals(LocalDeviceInfoEntity.class)) {
            return LocalDeviceInfoEntityRealmProxy.getTableName();
        } else if (clazz.equals(InformationMessageBean.class)) {
            return InformationMessageBeanRealmProxy.getTableName();
        } else if (clazz.equals(SystemMessageBean1.class)) {
            return SystemMessageBean1RealmProxy.getTableName();
        } else if (clazz.equals(Sugar.class)) {
            return SugarRealmProxy.getTableName();
        } else if (clazz.equals(solrato.realm.bean.EBean.class)) {
            return EBeanRealmProxy.getTableName();
        } else if (clazz.equals(solrato.realm.bean.ABean.class)) {
            return ABeanRealmProxy.getTableName();
        } else if (clazz.equals(HeartRate.class)) {
            return HeartRateRealmProxy.getTableName();
        } else if (clazz.equals(LocalTelephone.class)) {
            return LocalTelephoneRealmProxy.getTableName();
        } else if (clazz.equals(OrganState.class)) {
            return OrganStateRealmProxy.getTableName();
        } else if (clazz.equals(WearService.class)) {
            return WearServiceRealmProxy.getTableName();
        } else if (clazz.equals(AerobicBean.class)) {
            return AerobicBeanRealmProxy.getTableName();
        } else if (clazz.equals(solrato.realm.bean.DBean.class)) {
            return DBeanRealmProxy.getTableName();
        } else if (clazz.equals(LocalRoleRelationshipEntity.class)) {
            return LocalRoleRelationshipEntityRealmProxy.getTableName();
        } else if (clazz.equals(OrgansList.class)) {
            return OrgansListRealmProxy.getTableName();
        } else if (clazz.equals(TotalHealth.class)) {
            return TotalHealthRealmProxy.getTableName();
        } else if (clazz.equals(InformationTypesBean.class)) {
            return InformationTypesBeanRealmProxy.getTableName();
        } else if (clazz.equals(DiseaseBean.class)) {
            return DiseaseBeanRealmProxy.getTableName();
        } else if (clazz.equals(HealthVo.class)) {
            return HealthVoRealmProxy.getTableName();
        } else if (clazz.equals(CounseListBean.class)) {
            return CounseListBeanRealmProxy.getTableName();
        } else if (clazz.equals(ShoppingGoodsBean.class)) {
            return ShoppingGoodsBeanRealmProxy.getTableName();
        } else if (clazz.equals(LocalRoleInfoEntity.class)) {
            return LocalRoleInfoEntityRealmProxy.getTableName();
        } else if (clazz.equals(ShoppingAdvertBean.class)) {
            return ShoppingAdvertBeanRealmProxy.getTableName();
        } else if (clazz.equals(SleepingBean.class)) {
            return SleepingBeanRealmProxy.getTableName();
        } else if (clazz.equals(solrato.realm.bean.FBean.class)) {
            return FBeanRealmProxy.getTableName();
        } else if (clazz.equals(solrato.realm.bean.GBean.class)) {
            return GBeanRealmProxy.getTableName();
        } else if (clazz.equals(LocalHealthStateInfoEntity.class)) {
            return LocalHealthStateInfoEntityRealmProxy.getTableName();
        } else if (clazz.equals(ShufflingBean1.class)) {
            return ShufflingBean1RealmProxy.getTableName();
        } else if (clazz.equals(SystemMessageTypeBean.class)) {
            return SystemMessageTypeBeanRealmProxy.getTableName();
        } else if (clazz.equals(DataBean.class)) {
            return DataBeanRealmProxy.getTableName();
        } else if (clazz.equals(CancerProBean.class)) {
            return CancerProBeanRealmProxy.getTableName();
        } else if (clazz.equals(HealthDays.class)) {
            return HealthDaysRealmProxy.getTableName();
        } else if (clazz.equals(ShoppingCallBackBean.class)) {
            return ShoppingCallBackBeanRealmProxy.getTableName();
        } else if (clazz.equals(ShoppingData.class)) {
            return ShoppingDataRealmProxy.getTableName();
        } else if (clazz.equals(TemperatureVo.class)) {
            return TemperatureVoRealmProxy.getTableName();
        } else if (clazz.equals(SystemMessageBean.class)) {
            return SystemMessageBeanRealmProxy.getTableName();
        } else if (clazz.equals(VisceralGeneral.class)) {
            return VisceralGeneralRealmProxy.getTableName();
        } else {
            // An unknown class fails here rather than yielding null, so callers can use the
            // returned name without a null test.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the schema entry for one model class inside the given RealmSchema by delegating to
     * the proxy's createRealmObjectSchema. The RealmObjectSchema returned is the proxy's result,
     * passed back without a cast or any change.
     */
    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema realmSchema) {
        // Class check first again, which keeps this method's handling of refused input the same as
        // the other table and schema methods.
        RealmProxyMediator.checkClass(clazz);

        // Same order as the other chains. A maintainer adding a model must add a branch here as
        // well; otherwise schema creation for it falls through to the missing-proxy exception at
        // the final else.
        if (clazz.equals(AddressEntity.class)) {
            // The RealmSchema is passed straight to the proxy, and this method keeps no reference
            // to it or to the returned schema object.
            return AddressEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SlideshowListBean.class)) {
            return SlideshowListBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SystemMessageBean2.class)) {
            return SystemMessageBean2RealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(solrato.realm.bean.BBean.class)) {
            return BBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(HealthData.class)) {
            return HealthDataRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(UrgentReminderVoBean.class)) {
            return UrgentReminderVoBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(InformationBean.class)) {
            return InformationBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RecommendedreadBean.class)) {
            return RecommendedreadBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(solrato.realm.bean.CBean.class)) {
            return CBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(StepBean.class)) {
            return StepBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(LocalDeviceInfoEntity.class)) {
            return LocalDeviceInfoEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(InformationMessageBean.class)) {
            return InformationMessageBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SystemMessageBean1.class)) {
            return SystemMessageBean1RealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Sugar.class)) {
            return SugarRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(solrato.realm.bean.EBean.class)) {
            return EBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(solrato.realm.bean.ABean.class)) {
            return ABeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(HeartRate.class)) {
            return HeartRateRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(LocalTelephone.class)) {
            return LocalTelephoneRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(OrganState.class)) {
            return OrganStateRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(WearService.class)) {
            return WearServiceRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AerobicBean.class)) {
            return AerobicBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(solrato.realm.bean.DBean.class)) {
            return DBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(LocalRoleRelationshipEntity.class)) {
            return LocalRoleRelationshipEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(OrgansList.class)) {
            return OrgansListRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(TotalHealth.class)) {
            return TotalHealthRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(InformationTypesBean.class)) {
            return InformationTypesBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DiseaseBean.class)) {
            return DiseaseBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(HealthVo.class)) {
            return HealthVoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(CounseListBean.class)) {
            return CounseListBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ShoppingGoodsBean.class)) {
            return ShoppingGoodsBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(LocalRoleInfoEntity.class)) {
            return LocalRoleInfoEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ShoppingAdvertBean.class)) {
            return ShoppingAdvertBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SleepingBean.class)) {
            return SleepingBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(solrato.realm.bean.FBean.class)) {
            return FBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(solrato.realm.bean.GBean.class)) {
            return GBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(LocalHealthStateInfoEntity.class)) {
            return LocalHealthStateInfoEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ShufflingBean1.class)) {
            return ShufflingBean1RealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SystemMessageTypeBean.class)) {
            return SystemMessageTypeBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DataBean.class)) {
            return DataBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(CancerProBean.class)) {
            return CancerProBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(HealthDays.class)) {
            return HealthDaysRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ShoppingCallBackBean.class)) {
            return ShoppingCallBackBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ShoppingData.class)) {
            return ShoppingDataRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(TemperatureVo.class)) {
            return TemperatureVoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SystemMessageBean.class)) {
            return SystemMessageBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(VisceralGeneral.class)) {
            return VisceralGeneralRealmProxy.createRealmObjectSchema(realmSchema);
        } else {
            // Thrown for any class outside the 46, so schema creation fails loudly instead of
            // skipping an unknown model.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object, managed or unmanaged, through the insertOrUpdate of its model's proxy.
     * The caller owns the cache and it is forwarded unchanged, so entries the proxy records stay
     * visible to later calls that share the same map. This method only resolves the class and
     * casts the object.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxies, so their model class is the superclass
        Class<? extends RealmModel> clazz;
        // This method has no class check. A null object fails the instanceof test and then throws
        // NullPointerException at object.getClass() in the else branch.
        if (object instanceof RealmObjectProxy) {
            // For a proxy instance the direct superclass is taken. This relies on each generated
            // proxy extending its model class directly, which the clazz.cast calls in newInstance
            // also require. The cast is unchecked and does not verify that the superclass is a
            // model.
            clazz = (Class<? extends RealmModel>) object.getClass().getSuperclass();
        } else {
            // An unmanaged object is dispatched on its exact runtime class. A subclass of a model
            // class therefore matches no branch and reaches the missing-proxy exception, even
            // though its parent is listed.
            clazz = object.getClass();
        }
        // For example, an unmanaged StepBean has getClass() equal to StepBean.class. It fails nine
        // tests, matches the tenth, and is cast back to StepBean for the typed proxy call.
        if (clazz.equals(AddressEntity.class)) {
            // The cast cannot fail, because this branch was selected by equality with
            // AddressEntity.class. The realm and the caller's cache reach the proxy exactly as
            // given.
            AddressEntityRealmProxy.insertOrUpdate(realm, (AddressEntity) object, cache);
        } else if (clazz.equals(SlideshowListBean.class)) {
            SlideshowListBeanRealmProxy.insertOrUpdate(realm, (SlideshowListBean) object, cache);
        } else if (clazz.equals(SystemMessageBean2.class)) {
            SystemMessageBean2RealmProxy.insertOrUpdate(realm, (SystemMessageBean2) object, cache);
        } else if (clazz.equals(solrato.realm.bean.BBean.class)) {
            BBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.BBean) object, cache);
        } else if (clazz.equals(HealthData.class)) {
            HealthDataRealmProxy.insertOrUpdate(realm, (HealthData) object, cache);
        } else if (clazz.equals(UrgentReminderVoBean.class)) {
            UrgentReminderVoBeanRealmProxy.insertOrUpdate(realm, (UrgentReminderVoBean) object, cache);
        } else if (clazz.equals(InformationBean.class)) {
            InformationBeanRealmProxy.insertOrUpdate(realm, (InformationBean) object, cache);
        } else if (clazz.equals(RecommendedreadBean.class)) {
            RecommendedreadBeanRealmProxy.insertOrUpdate(realm, (RecommendedreadBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.CBean.class)) {
            CBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.CBean) object, cache);
        } else if (clazz.equals(StepBean.class)) {
            StepBeanRealmProxy.insertOrUpdate(realm, (StepBean) object, cache);
        } else if (clazz.equals(LocalDeviceInfoEntity.class)) {
            LocalDeviceInfoEntityRealmProxy.insertOrUpdate(realm, (LocalDeviceInfoEntity) object, cache);
        } else if (clazz.equals(InformationMessageBean.class)) {
            InformationMessageBeanRealmProxy.insertOrUpdate(realm, (InformationMessageBean) object, cache);
        } else if (clazz.equals(SystemMessageBean1.class)) {
            SystemMessageBean1RealmProxy.insertOrUpdate(realm, (SystemMessageBean1) object, cache);
        } else if (clazz.equals(Sugar.class)) {
            SugarRealmProxy.insertOrUpdate(realm, (Sugar) object, cache);
        } else if (clazz.equals(solrato.realm.bean.EBean.class)) {
            EBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.EBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.ABean.class)) {
            ABeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.ABean) object, cache);
        } else if (clazz.equals(HeartRate.class)) {
            HeartRateRealmProxy.insertOrUpdate(realm, (HeartRate) object, cache);
        } else if (clazz.equals(LocalTelephone.class)) {
            LocalTelephoneRealmProxy.insertOrUpdate(realm, (LocalTelephone) object, cache);
        } else if (clazz.equals(OrganState.class)) {
            OrganStateRealmProxy.insertOrUpdate(realm, (OrganState) object, cache);
        } else if (clazz.equals(WearService.class)) {
            WearServiceRealmProxy.insertOrUpdate(realm, (WearService) object, cache);
        } else if (clazz.equals(AerobicBean.class)) {
            AerobicBeanRealmProxy.insertOrUpdate(realm, (AerobicBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.DBean.class)) {
            DBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.DBean) object, cache);
        } else if (clazz.equals(LocalRoleRelationshipEntity.class)) {
            LocalRoleRelationshipEntityRealmProxy.insertOrUpdate(realm, (LocalRoleRelationshipEntity) object, cache);
        } else if (clazz.equals(OrgansList.class)) {
            OrgansListRealmProxy.insertOrUpdate(realm, (OrgansList) object, cache);
        } else if (clazz.equals(TotalHealth.class)) {
            TotalHealthRealmProxy.insertOrUpdate(realm, (TotalHealth) object, cache);
        } else if (clazz.equals(InformationTypesBean.class)) {
            InformationTypesBeanRealmProxy.insertOrUpdate(realm, (InformationTypesBean) object, cache);
        } else if (clazz.equals(DiseaseBean.class)) {
            DiseaseBeanRealmProxy.insertOrUpdate(realm, (DiseaseBean) object, cache);
        } else if (clazz.equals(HealthVo.class)) {
            HealthVoRealmProxy.insertOrUpdate(realm, (HealthVo) object, cache);
        } else if (clazz.equals(CounseListBean.class)) {
            CounseListBeanRealmProxy.insertOrUpdate(realm, (CounseListBean) object, cache);
        } else if (clazz.equals(ShoppingGoodsBean.class)) {
            ShoppingGoodsBeanRealmProxy.insertOrUpdate(realm, (ShoppingGoodsBean) object, cache);
        } else if (clazz.equals(LocalRoleInfoEntity.class)) {
            LocalRoleInfoEntityRealmProxy.insertOrUpdate(realm, (LocalRoleInfoEntity) object, cache);
        } else if (clazz.equals(ShoppingAdvertBean.class)) {
            ShoppingAdvertBeanRealmProxy.insertOrUpdate(realm, (ShoppingAdvertBean) object, cache);
        } else if (clazz.equals(SleepingBean.class)) {
            SleepingBeanRealmProxy.insertOrUpdate(realm, (SleepingBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.FBean.class)) {
            FBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.FBean) object, cache);
        } else if (clazz.equals(solrato.realm.bean.GBean.class)) {
            GBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.GBean) object, cache);
        } else if (clazz.equals(LocalHealthStateInfoEntity.class)) {
            LocalHealthStateInfoEntityRealmProxy.insertOrUpdate(realm, (LocalHealthStateInfoEntity) object, cache);
        } else if (clazz.equals(ShufflingBean1.class)) {
            ShufflingBean1RealmProxy.insertOrUpdate(realm, (ShufflingBean1) object, cache);
        } else if (clazz.equals(SystemMessageTypeBean.class)) {
            SystemMessageTypeBeanRealmProxy.insertOrUpdate(realm, (SystemMessageTypeBean) object, cache);
        } else if (clazz.equals(DataBean.class)) {
            DataBeanRealmProxy.insertOrUpdate(realm, (DataBean) object, cache);
        } else if (clazz.equals(CancerProBean.class)) {
            CancerProBeanRealmProxy.insertOrUpdate(realm, (CancerProBean) object, cache);
        } else if (clazz.equals(HealthDays.class)) {
            HealthDaysRealmProxy.insertOrUpdate(realm, (HealthDays) object, cache);
        } else if (clazz.equals(ShoppingCallBackBean.class)) {
            ShoppingCallBackBeanRealmProxy.insertOrUpdate(realm, (ShoppingCallBackBean) object, cache);
        } else if (clazz.equals(ShoppingData.class)) {
            ShoppingDataRealmProxy.insertOrUpdate(realm, (ShoppingData) object, cache);
        } else if (clazz.equals(TemperatureVo.class)) {
            TemperatureVoRealmProxy.insertOrUpdate(realm, (TemperatureVo) object, cache);
        } else if (clazz.equals(SystemMessageBean.class)) {
            SystemMessageBeanRealmProxy.insertOrUpdate(realm, (SystemMessageBean) object, cache);
        } else if (clazz.equals(VisceralGeneral.class)) {
            VisceralGeneralRealmProxy.insertOrUpdate(realm, (VisceralGeneral) object, cache);
        } else {
            // Reached for an unknown runtime class. The exception is built from the resolved
            // class, so for a proxy instance it names the superclass, not the proxy type itself.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Checks the stored table for one model class against what its proxy expects, and returns the
     * ColumnInfo that the proxy's validateTable produces. The isDynamic flag is forwarded
     * untouched, so its effect on validation is decided entirely inside the proxy.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean isDynamic) {
        // Run first, so an argument the base check refuses is reported before any proxy reads the
        // shared realm.
        RealmProxyMediator.checkClass(clazz);

        // Order as elsewhere. For example, LocalTelephone matches at the 18th test, and the
        // ColumnInfo from LocalTelephoneRealmProxy is returned for the caller to keep.
        if (clazz.equals(AddressEntity.class)) {
            // isDynamic is passed as the second argument. This method never branches on it, so the
            // same class always reaches the same proxy, whatever the flag.
            return AddressEntityRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(SlideshowListBean.class)) {
            return SlideshowListBeanRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(SystemMessageBean2.class)) {
            return SystemMessageBean2RealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(solrato.realm.bean.BBean.class)) {
            return BBeanRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(HealthData.class)) {
            return HealthDataRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(UrgentReminderVoBean.class)) {
            return UrgentReminderVoBeanRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(InformationBean.class)) {
            return InformationBeanRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(RecommendedreadBean.class)) {
            return RecommendedreadBeanRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(solrato.realm.bean.CBean.class)) {
            return CBeanRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(StepBean.class)) {
            return StepBeanRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(LocalDeviceInfoEntity.class)) {
            return LocalDeviceInfoEntityRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(InformationMessageBean.class)) {
            return InformationMessageBeanRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(SystemMessageBean1.class)) {
            return SystemMessageBean1RealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(Sugar.class)) {
            return SugarRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(solrato.realm.bean.EBean.class)) {
            return EBeanRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(solrato.realm.bean.ABean.class)) {
            return ABeanRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(HeartRate.class)) {
            return HeartRateRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(LocalTelephone.class)) {
            return LocalTelephoneRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(OrganState.class)) {
            return OrganStateRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(WearService.class)) {
            return WearServiceRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(AerobicBean.class)) {
            return AerobicBeanRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(solrato.realm.bean.DBean.class)) {
            return DBeanRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(LocalRoleRelationshipEntity.class)) {
            return LocalRoleRelationshipEntityRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(OrgansList.class)) {
            return OrgansListRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(TotalHealth.class)) {
            return TotalHealthRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(InformationTypesBean.class)) {
            return InformationTypesBeanRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(DiseaseBean.class)) {
            return DiseaseBeanRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(HealthVo.class)) {
            return HealthVoRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(CounseListBean.class)) {
            return CounseListBeanRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(ShoppingGoodsBean.class)) {
            return ShoppingGoodsBeanRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(LocalRoleInfoEntity.class)) {
            return LocalRoleInfoEntityRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(ShoppingAdvertBean.class)) {
            return ShoppingAdvertBeanRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(SleepingBean.class)) {
            return SleepingBeanRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(solrato.realm.bean.FBean.class)) {
            return FBeanRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(solrato.realm.bean.GBean.class)) {
            return GBeanRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(LocalHealthStateInfoEntity.class)) {
            return LocalHealthStateInfoEntityRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(ShufflingBean1.class)) {
            return ShufflingBean1RealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(SystemMessageTypeBean.class)) {
            return SystemMessageTypeBeanRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(DataBean.class)) {
            return DataBeanRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(CancerProBean.class)) {
            return CancerProBeanRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(HealthDays.class)) {
            return HealthDaysRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(ShoppingCallBackBean.class)) {
            return ShoppingCallBackBeanRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(ShoppingData.class)) {
            return ShoppingDataRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(TemperatureVo.class)) {
            return TemperatureVoRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(SystemMessageBean.class)) {
            return SystemMessageBeanRealmProxy.validateTable(sharedRealm, isDynamic);
        } else if (clazz.equals(VisceralGeneral.class)) {
            return VisceralGeneralRealmProxy.validateTable(sharedRealm, isDynamic);
        } else {
            // Unknown classes end here, so a ColumnInfo is never returned for a class outside the
            // 46.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert-or-update for a collection of one model type. It dispatches once on the first
     * element and writes that element through the single-object proxy method. It then hands the
     * same iterator, already past the first element, to the proxy's iterator overload, so the rest
     * are written without a per-element class lookup. Both calls share one cache created here.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is taken once and shared between the first-element read and the proxy's
        // bulk call. Because next() consumed the first element here, the bulk call starts at the
        // second, so no element is written twice.
        Iterator<? extends RealmModel> iter = objects.iterator();
        // One cache per call, presized to the collection's size. The proxy calls fill it and it is
        // dropped when the method returns, so nothing carries over between separate bulk calls. A
        // null collection already threw NullPointerException at iterator() on the line above.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no dispatch, no proxy call and no exception, even
        // though no model class could be determined.
        if (iter.hasNext()) {
            // This element alone fixes the model class for the whole call. A null first element
            // throws NullPointerException at getClass below, before anything is written.
            RealmModel object = iter.next();
            // The first element's model class is used for the whole collection
            Class<? extends RealmModel> clazz;
            if (object instanceof RealmObjectProxy) {
                // A managed first element is unwrapped to its model class, by the same superclass
                // rule as the single-object insertOrUpdate.
                clazz = (Class<? extends RealmModel>) object.getClass().getSuperclass();
            } else {
                // An unmanaged first element is used as it is. A subclass of a model class matches
                // no branch and throws before any element is written.
                clazz = object.getClass();
            }
            // First dispatch, which writes only the element just read. For example, a list of
            // three HealthData objects matches at the 5th test: the first object is written here,
            // and the other two reach the proxy through the iterator call below.
            if (clazz.equals(AddressEntity.class)) {
                // Only this first element is cast. Later elements are never cast in this method
                // and reach the proxy through the untyped iterator.
                AddressEntityRealmProxy.insertOrUpdate(realm, (AddressEntity) object, cache);
            } else if (clazz.equals(SlideshowListBean.class)) {
                SlideshowListBeanRealmProxy.insertOrUpdate(realm, (SlideshowListBean) object, cache);
            } else if (clazz.equals(SystemMessageBean2.class)) {
                SystemMessageBean2RealmProxy.insertOrUpdate(realm, (SystemMessageBean2) object, cache);
            } else if (clazz.equals(solrato.realm.bean.BBean.class)) {
                BBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.BBean) object, cache);
            } else if (clazz.equals(HealthData.class)) {
                HealthDataRealmProxy.insertOrUpdate(realm, (HealthData) object, cache);
            } else if (clazz.equals(UrgentReminderVoBean.class)) {
                UrgentReminderVoBeanRealmProxy.insertOrUpdate(realm, (UrgentReminderVoBean) object, cache);
            } else if (clazz.equals(InformationBean.class)) {
                InformationBeanRealmProxy.insertOrUpdate(realm, (InformationBean) object, cache);
            } else if (clazz.equals(RecommendedreadBean.class)) {
                RecommendedreadBeanRealmProxy.insertOrUpdate(realm, (RecommendedreadBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.CBean.class)) {
                CBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.CBean) object, cache);
            } else if (clazz.equals(StepBean.class)) {
                StepBeanRealmProxy.insertOrUpdate(realm, (StepBean) object, cache);
            } else if (clazz.equals(LocalDeviceInfoEntity.class)) {
                LocalDeviceInfoEntityRealmProxy.insertOrUpdate(realm, (LocalDeviceInfoEntity) object, cache);
            } else if (clazz.equals(InformationMessageBean.class)) {
                InformationMessageBeanRealmProxy.insertOrUpdate(realm, (InformationMessageBean) object, cache);
            } else if (clazz.equals(SystemMessageBean1.class)) {
                SystemMessageBean1RealmProxy.insertOrUpdate(realm, (SystemMessageBean1) object, cache);
            } else if (clazz.equals(Sugar.class)) {
                SugarRealmProxy.insertOrUpdate(realm, (Sugar) object, cache);
            } else if (clazz.equals(solrato.realm.bean.EBean.class)) {
                EBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.EBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.ABean.class)) {
                ABeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.ABean) object, cache);
            } else if (clazz.equals(HeartRate.class)) {
                HeartRateRealmProxy.insertOrUpdate(realm, (HeartRate) object, cache);
            } else if (clazz.equals(LocalTelephone.class)) {
                LocalTelephoneRealmProxy.insertOrUpdate(realm, (LocalTelephone) object, cache);
            } else if (clazz.equals(OrganState.class)) {
                OrganStateRealmProxy.insertOrUpdate(realm, (OrganState) object, cache);
            } else if (clazz.equals(WearService.class)) {
                WearServiceRealmProxy.insertOrUpdate(realm, (WearService) object, cache);
            } else if (clazz.equals(AerobicBean.class)) {
                AerobicBeanRealmProxy.insertOrUpdate(realm, (AerobicBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.DBean.class)) {
                DBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.DBean) object, cache);
            } else if (clazz.equals(LocalRoleRelationshipEntity.class)) {
                LocalRoleRelationshipEntityRealmProxy.insertOrUpdate(realm, (LocalRoleRelationshipEntity) object, cache);
            } else if (clazz.equals(OrgansList.class)) {
                OrgansListRealmProxy.insertOrUpdate(realm, (OrgansList) object, cache);
            } else if (clazz.equals(TotalHealth.class)) {
                TotalHealthRealmProxy.insertOrUpdate(realm, (TotalHealth) object, cache);
            } else if (clazz.equals(InformationTypesBean.class)) {
                InformationTypesBeanRealmProxy.insertOrUpdate(realm, (InformationTypesBean) object, cache);
            } else if (clazz.equals(DiseaseBean.class)) {
                DiseaseBeanRealmProxy.insertOrUpdate(realm, (DiseaseBean) object, cache);
            } else if (clazz.equals(HealthVo.class)) {
                HealthVoRealmProxy.insertOrUpdate(realm, (HealthVo) object, cache);
            } else if (clazz.equals(CounseListBean.class)) {
                CounseListBeanRealmProxy.insertOrUpdate(realm, (CounseListBean) object, cache);
            } else if (clazz.equals(ShoppingGoodsBean.class)) {
                ShoppingGoodsBeanRealmProxy.insertOrUpdate(realm, (ShoppingGoodsBean) object, cache);
            } else if (clazz.equals(LocalRoleInfoEntity.class)) {
                LocalRoleInfoEntityRealmProxy.insertOrUpdate(realm, (LocalRoleInfoEntity) object, cache);
            } else if (clazz.equals(ShoppingAdvertBean.class)) {
                ShoppingAdvertBeanRealmProxy.insertOrUpdate(realm, (ShoppingAdvertBean) object, cache);
            } else if (clazz.equals(SleepingBean.class)) {
                SleepingBeanRealmProxy.insertOrUpdate(realm, (SleepingBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.FBean.class)) {
                FBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.FBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.GBean.class)) {
                GBeanRealmProxy.insertOrUpdate(realm, (solrato.realm.bean.GBean) object, cache);
            } else if (clazz.equals(LocalHealthStateInfoEntity.class)) {
                LocalHealthStateInfoEntityRealmProxy.insertOrUpdate(realm, (LocalHealthStateInfoEntity) object, cache);
            } else if (clazz.equals(ShufflingBean1.class)) {
                ShufflingBean1RealmProxy.insertOrUpdate(realm, (ShufflingBean1) object, cache);
            } else if (clazz.equals(SystemMessageTypeBean.class)) {
                SystemMessageTypeBeanRealmProxy.insertOrUpdate(realm, (SystemMessageTypeBean) object, cache);
            } else if (clazz.equals(DataBean.class)) {
                DataBeanRealmProxy.insertOrUpdate(realm, (DataBean) object, cache);
            } else if (clazz.equals(CancerProBean.class)) {
                CancerProBeanRealmProxy.insertOrUpdate(realm, (CancerProBean) object, cache);
            } else if (clazz.equals(HealthDays.class)) {
                HealthDaysRealmProxy.insertOrUpdate(realm, (HealthDays) object, cache);
            } else if (clazz.equals(ShoppingCallBackBean.class)) {
                ShoppingCallBackBeanRealmProxy.insertOrUpdate(realm, (ShoppingCallBackBean) object, cache);
            } else if (clazz.equals(ShoppingData.class)) {
                ShoppingDataRealmProxy.insertOrUpdate(realm, (ShoppingData) object, cache);
            } else if (clazz.equals(TemperatureVo.class)) {
                TemperatureVoRealmProxy.insertOrUpdate(realm, (TemperatureVo) object, cache);
            } else if (clazz.equals(SystemMessageBean.class)) {
                SystemMessageBeanRealmProxy.insertOrUpdate(realm, (SystemMessageBean) object, cache);
            } else if (clazz.equals(VisceralGeneral.class)) {
                VisceralGeneralRealmProxy.insertOrUpdate(realm, (VisceralGeneral) object, cache);
            } else {
                // An unknown first class throws before any element is written, since this would
                // have been the method's first proxy call.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // False for a one-element collection, so a single object costs one proxy call. With
            // three objects this test is true after the first next(), leaving two elements for the
            // bulk call.
            if (iter.hasNext()) {
                // The second chain tests the same clazz again because the typed proxy method must
                // be picked once more. Since clazz is unchanged and the order is identical, it
                // always lands on the branch that matched in the first chain.
                if (clazz.equals(AddressEntity.class)) {
                    // The proxy receives the iterator itself, not a list. It reads the remaining
                    // elements in iteration order and records its results in the same cache the
                    // first write used.
                    AddressEntityRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(SlideshowListBean.class)) {
                    SlideshowListBeanRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(SystemMessageBean2.class)) {
                    SystemMessageBean2RealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(solrato.realm.bean.BBean.class)) {
                    BBeanRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(HealthData.class)) {
                    HealthDataRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(UrgentReminderVoBean.class)) {
                    UrgentReminderVoBeanRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(InformationBean.class)) {
                    InformationBeanRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(RecommendedreadBean.class)) {
                    RecommendedreadBeanRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(solrato.realm.bean.CBean.class)) {
                    CBeanRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(StepBean.class)) {
                    StepBeanRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(LocalDeviceInfoEntity.class)) {
                    LocalDeviceInfoEntityRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(InformationMessageBean.class)) {
                    InformationMessageBeanRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(SystemMessageBean1.class)) {
                    SystemMessageBean1RealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(Sugar.class)) {
                    SugarRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(solrato.realm.bean.EBean.class)) {
                    EBeanRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(solrato.realm.bean.ABean.class)) {
                    ABeanRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(HeartRate.class)) {
                    HeartRateRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(LocalTelephone.class)) {
                    LocalTelephoneRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(OrganState.class)) {
                    OrganStateRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(WearService.class)) {
                    WearServiceRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(AerobicBean.class)) {
                    AerobicBeanRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(solrato.realm.bean.DBean.class)) {
                    DBeanRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(LocalRoleRelationshipEntity.class)) {
                    LocalRoleRelationshipEntityRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(OrgansList.class)) {
                    OrgansListRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(TotalHealth.class)) {
                    TotalHealthRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(InformationTypesBean.class)) {
                    InformationTypesBeanRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(DiseaseBean.class)) {
                    DiseaseBeanRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(HealthVo.class)) {
                    HealthVoRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(CounseListBean.class)) {
                    CounseListBeanRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(ShoppingGoodsBean.class)) {
                    ShoppingGoodsBeanRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(LocalRoleInfoEntity.class)) {
                    LocalRoleInfoEntityRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(ShoppingAdvertBean.class)) {
                    ShoppingAdvertBeanRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(SleepingBean.class)) {
                    SleepingBeanRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(solrato.realm.bean.FBean.class)) {
                    FBeanRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(solrato.realm.bean.GBean.class)) {
                    GBeanRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(LocalHealthStateInfoEntity.class)) {
                    LocalHealthStateInfoEntityRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(ShufflingBean1.class)) {
                    ShufflingBean1RealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(SystemMessageTypeBean.class)) {
                    SystemMessageTypeBeanRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(DataBean.class)) {
                    DataBeanRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(CancerProBean.class)) {
                    CancerProBeanRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(HealthDays.class)) {
                    HealthDaysRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(ShoppingCallBackBean.class)) {
                    ShoppingCallBackBeanRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(ShoppingData.class)) {
                    ShoppingDataRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(TemperatureVo.class)) {
                    TemperatureVoRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(SystemMessageBean.class)) {
                    SystemMessageBeanRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(VisceralGeneral.class)) {
                    VisceralGeneralRealmProxy.insertOrUpdate(realm, iter, cache);
                } else {
                    // Both chains list the same 46 classes, so a class that passed the first chain
                    // has a branch here too.
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Returns the field names reported by the proxy for the given model class. The list object
     * comes straight from the proxy, so whether callers may modify it depends on that proxy.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // The class check comes first, as in the table methods, so refused input fails before any
        // proxy is called.
        RealmProxyMediator.checkClass(clazz);

        // Same lookup order. For example, CounseListBean matches at the 29th test and its proxy's
        // list is returned unchanged.
        if (clazz.equals(AddressEntity.class)) {
            // The proxy call takes no arguments, so the list depends only on the class selected,
            // not on any open realm.
            return AddressEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(SlideshowListBean.class)) {
            return SlideshowListBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(SystemMessageBean2.class)) {
            return SystemMessageBean2RealmProxy.getFieldNames();
        } else if (clazz.equals(solrato.realm.bean.BBean.class)) {
            return BBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(HealthData.class)) {
            return HealthDataRealmProxy.getFieldNames();
        } else if (clazz.equals(UrgentReminderVoBean.class)) {
            return UrgentReminderVoBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(InformationBean.class)) {
            return InformationBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(RecommendedreadBean.class)) {
            return RecommendedreadBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(solrato.realm.bean.CBean.class)) {
            return CBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(StepBean.class)) {
            return StepBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(LocalDeviceInfoEntity.class)) {
            return LocalDeviceInfoEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(InformationMessageBean.class)) {
            return InformationMessageBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(SystemMessageBean1.class)) {
            return SystemMessageBean1RealmProxy.getFieldNames();
        } else if (clazz.equals(Sugar.class)) {
            return SugarRealmProxy.getFieldNames();
        } else if (clazz.equals(solrato.realm.bean.EBean.class)) {
            return EBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(solrato.realm.bean.ABean.class)) {
            return ABeanRealmProxy.getFieldNames();
        } else if (clazz.equals(HeartRate.class)) {
            return HeartRateRealmProxy.getFieldNames();
        } else if (clazz.equals(LocalTelephone.class)) {
            return LocalTelephoneRealmProxy.getFieldNames();
        } else if (clazz.equals(OrganState.class)) {
            return OrganStateRealmProxy.getFieldNames();
        } else if (clazz.equals(WearService.class)) {
            return WearServiceRealmProxy.getFieldNames();
        } else if (clazz.equals(AerobicBean.class)) {
            return AerobicBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(solrato.realm.bean.DBean.class)) {
            return DBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(LocalRoleRelationshipEntity.class)) {
            return LocalRoleRelationshipEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(OrgansList.class)) {
            return OrgansListRealmProxy.getFieldNames();
        } else if (clazz.equals(TotalHealth.class)) {
            return TotalHealthRealmProxy.getFieldNames();
        } else if (clazz.equals(InformationTypesBean.class)) {
            return InformationTypesBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(DiseaseBean.class)) {
            return DiseaseBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(HealthVo.class)) {
            return HealthVoRealmProxy.getFieldNames();
        } else if (clazz.equals(CounseListBean.class)) {
            return CounseListBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(ShoppingGoodsBean.class)) {
            return ShoppingGoodsBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(LocalRoleInfoEntity.class)) {
            return LocalRoleInfoEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(ShoppingAdvertBean.class)) {
            return ShoppingAdvertBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(SleepingBean.class)) {
            return SleepingBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(solrato.realm.bean.FBean.class)) {
            return FBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(solrato.realm.bean.GBean.class)) {
            return GBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(LocalHealthStateInfoEntity.class)) {
            return LocalHealthStateInfoEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(ShufflingBean1.class)) {
            return ShufflingBean1RealmProxy.getFieldNames();
        } else if (clazz.equals(SystemMessageTypeBean.class)) {
            return SystemMessageTypeBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(DataBean.class)) {
            return DataBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(CancerProBean.class)) {
            return CancerProBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(HealthDays.class)) {
            return HealthDaysRealmProxy.getFieldNames();
        } else if (clazz.equals(ShoppingCallBackBean.class)) {
            return ShoppingCallBackBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(ShoppingData.class)) {
            return ShoppingDataRealmProxy.getFieldNames();
        } else if (clazz.equals(TemperatureVo.class)) {
            return TemperatureVoRealmProxy.getFieldNames();
        } else if (clazz.equals(SystemMessageBean.class)) {
            return SystemMessageBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(VisceralGeneral.class)) {
            return VisceralGeneralRealmProxy.getFieldNames();
        } else {
            // An unknown class throws, so callers never receive null in place of a field list.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a new proxy object bound to an existing row. The realm, row, column info,
     * default-value flag and excluded fields are not passed to the proxy constructor. Instead they
     * are placed in the object context just before construction and cleared just after, and the
     * method depends on that order.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
            boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once and used for both set and clear, so the instance that was
        // filled is the same one that gets emptied.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything from set onward sits in the try. The finally therefore clears the context
        // whether construction succeeds, the class check fails, or no branch matches.
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here. A value of another type
            // throws ClassCastException inside the try, and the finally still clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Unlike the other methods, the class check runs after the context is set. A refused
            // class still leaves through the finally, so this order leaves no stale context
            // behind.
            RealmProxyMediator.checkClass(clazz);

            // For example, OrganState.class matches at the 19th test. A new OrganStateRealmProxy
            // is constructed while the context holds this call's row and column info, and
            // clazz.cast returns it typed as OrganState.
            if (clazz.equals(AddressEntity.class)) {
                // clazz.cast succeeds only if each proxy is an instance of its model class, so
                // every generated proxy must be a subclass of the model it serves. Otherwise this
                // line throws ClassCastException inside the try.
                return clazz.cast(new AddressEntityRealmProxy());
            } else if (clazz.equals(SlideshowListBean.class)) {
                return clazz.cast(new SlideshowListBeanRealmProxy());
            } else if (clazz.equals(SystemMessageBean2.class)) {
                return clazz.cast(new SystemMessageBean2RealmProxy());
            } else if (clazz.equals(solrato.realm.bean.BBean.class)) {
                return clazz.cast(new BBeanRealmProxy());
            } else if (clazz.equals(HealthData.class)) {
                return clazz.cast(new HealthDataRealmProxy());
            } else if (clazz.equals(UrgentReminderVoBean.class)) {
                return clazz.cast(new UrgentReminderVoBeanRealmProxy());
            } else if (clazz.equals(InformationBean.class)) {
                return clazz.cast(new InformationBeanRealmProxy());
            } else if (clazz.equals(RecommendedreadBean.class)) {
                return clazz.cast(new RecommendedreadBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.CBean.class)) {
                return clazz.cast(new CBeanRealmProxy());
            } else if (clazz.equals(StepBean.class)) {
                return clazz.cast(new StepBeanRealmProxy());
            } else if (clazz.equals(LocalDeviceInfoEntity.class)) {
                return clazz.cast(new LocalDeviceInfoEntityRealmProxy());
            } else if (clazz.equals(InformationMessageBean.class)) {
                return clazz.cast(new InformationMessageBeanRealmProxy());
            } else if (clazz.equals(SystemMessageBean1.class)) {
                return clazz.cast(new SystemMessageBean1RealmProxy());
            } else if (clazz.equals(Sugar.class)) {
                return clazz.cast(new SugarRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.EBean.class)) {
                return clazz.cast(new EBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.ABean.class)) {
                return clazz.cast(new ABeanRealmProxy());
            } else if (clazz.equals(HeartRate.class)) {
                return clazz.cast(new HeartRateRealmProxy());
            } else if (clazz.equals(LocalTelephone.class)) {
                return clazz.cast(new LocalTelephoneRealmProxy());
            } else if (clazz.equals(OrganState.class)) {
                return clazz.cast(new OrganStateRealmProxy());
            } else if (clazz.equals(WearService.class)) {
                return clazz.cast(new WearServiceRealmProxy());
            } else if (clazz.equals(AerobicBean.class)) {
                return clazz.cast(new AerobicBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.DBean.class)) {
                return clazz.cast(new DBeanRealmProxy());
            } else if (clazz.equals(LocalRoleRelationshipEntity.class)) {
                return clazz.cast(new LocalRoleRelationshipEntityRealmProxy());
            } else if (clazz.equals(OrgansList.class)) {
                return clazz.cast(new OrgansListRealmProxy());
            } else if (clazz.equals(TotalHealth.class)) {
                return clazz.cast(new TotalHealthRealmProxy());
            } else if (clazz.equals(InformationTypesBean.class)) {
                return clazz.cast(new InformationTypesBeanRealmProxy());
            } else if (clazz.equals(DiseaseBean.class)) {
                return clazz.cast(new DiseaseBeanRealmProxy());
            } else if (clazz.equals(HealthVo.class)) {
                return clazz.cast(new HealthVoRealmProxy());
            } else if (clazz.equals(CounseListBean.class)) {
                return clazz.cast(new CounseListBeanRealmProxy());
            } else if (clazz.equals(ShoppingGoodsBean.class)) {
                return clazz.cast(new ShoppingGoodsBeanRealmProxy());
            } else if (clazz.equals(LocalRoleInfoEntity.class)) {
                return clazz.cast(new LocalRoleInfoEntityRealmProxy());
            } else if (clazz.equals(ShoppingAdvertBean.class)) {
                return clazz.cast(new ShoppingAdvertBeanRealmProxy());
            } else if (clazz.equals(SleepingBean.class)) {
                return clazz.cast(new SleepingBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.FBean.class)) {
                return clazz.cast(new FBeanRealmProxy());
            } else if (clazz.equals(solrato.realm.bean.GBean.class)) {
                return clazz.cast(new GBeanRealmProxy());
            } else if (clazz.equals(LocalHealthStateInfoEntity.class)) {
                return clazz.cast(new LocalHealthStateInfoEntityRealmProxy());
            } else if (clazz.equals(ShufflingBean1.class)) {
                return clazz.cast(new ShufflingBean1RealmProxy());
            } else if (clazz.equals(SystemMessageTypeBean.class)) {
                return clazz.cast(new SystemMessageTypeBeanRealmProxy());
            } else if (clazz.equals(DataBean.class)) {
                return clazz.cast(new DataBeanRealmProxy());
            } else if (clazz.equals(CancerProBean.class)) {
                return clazz.cast(new CancerProBeanRealmProxy());
            } else if (clazz.equals(HealthDays.class)) {
                return clazz.cast(new HealthDaysRealmProxy());
            } else if (clazz.equals(ShoppingCallBackBean.class)) {
                return clazz.cast(new ShoppingCallBackBeanRealmProxy());
            } else if (clazz.equals(ShoppingData.class)) {
                return clazz.cast(new ShoppingDataRealmProxy());
            } else if (clazz.equals(TemperatureVo.class)) {
                return clazz.cast(new TemperatureVoRealmProxy());
            } else if (clazz.equals(SystemMessageBean.class)) {
                return clazz.cast(new SystemMessageBeanRealmProxy());
            } else if (clazz.equals(VisceralGeneral.class)) {
                return clazz.cast(new VisceralGeneralRealmProxy());
            } else {
                // An unknown class throws inside the try, so the context set above is cleared
                // before the exception leaves the method.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing after every call, failures included, keeps one call's row and column info
            // from being seen by the next proxy created through the same context.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared read-only set built in the static initializer, with no copy made per
     * call.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Callers that try to add or remove classes get UnsupportedOperationException from the
        // unmodifiable wrapper. The contents are the same 46 classes on every call.
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates an existing one when update is set, through the
     * copyOrUpdate of its model's proxy. The cache maps source objects to proxies and is forwarded
     * unchanged. The proxy's result is cast back to the caller's type E.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E realmObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        Class<E> clazz;
        // No class check is made first; the class is read from the object. A null realmObject
        // fails instanceof and then throws NullPointerException at getClass in the else branch.
        if (realmObject instanceof RealmObjectProxy) {
            // A managed object's proxy type is skipped by taking its superclass. The cast to
            // Class<E> is unchecked and nothing here verifies that the superclass is a model.
            clazz = (Class<E>) realmObject.getClass().getSuperclass();
        } else {
            // An unmanaged object is its own model class. The unchecked cast only satisfies the
            // generic type and does no run-time test.
            clazz = (Class<E>) realmObject.getClass();
        }

        // For example, an unmanaged ShoppingGoodsBean matches at the 30th test. Its proxy's
        // copyOrUpdate receives the update flag and cache, and the returned object is cast to
        // ShoppingGoodsBean.
        if (clazz.equals(AddressEntity.class)) {
            // clazz.cast on the proxy's result throws ClassCastException if the result is not an
            // AddressEntity. A proxy result passes, because proxies are subclasses of their model
            // class.
            return clazz.cast(AddressEntityRealmProxy.copyOrUpdate(realm, (AddressEntity) realmObject, update, cache));
        } else if (clazz.equals(SlideshowListBean.class)) {
            return clazz.cast(SlideshowListBeanRealmProxy.copyOrUpdate(realm, (SlideshowListBean) realmObject, update, cache));
        } else if (clazz.equals(SystemMessageBean2.class)) {
            return clazz.cast(SystemMessageBean2RealmProxy.copyOrUpdate(realm, (SystemMessageBean2) realmObject, update, cache));
        } else if (clazz.equals(solrato.realm.bean.BBean.class)) {
            return clazz.cast(BBeanRealmProxy.copyOrUpdate(realm, (solrato.realm.bean.BBean) realmObject, update, cache));
        } else if (clazz.equals(HealthData.class)) {
            return clazz.cast(HealthDataRealmProxy.copyOrUpdate(realm, (HealthData) realmObject, update, cache));
        } else if (clazz.equals(UrgentReminderVoBean.class)) {
            return clazz.cast(UrgentReminderVoBeanRealmProxy.copyOrUpdate(realm, (UrgentReminderVoBean) realmObject, update, cache));
        } else if (clazz.equals(InformationBean.class)) {
            return clazz.cast(InformationBeanRealmProxy.copyOrUpdate(realm, (InformationBean) realmObject, update, cache));
        } else if (clazz.equals(RecommendedreadBean.class)) {
            return clazz.cast(RecommendedreadBeanRealmProxy.copyOrUpdate(realm, (RecommendedreadBean) realmObject, update, cache));
        } else if (clazz.equals(solrato.realm.bean.CBean.class)) {
            return clazz.cast(CBeanRealmProxy.copyOrUpdate(realm, (solrato.realm.bean.CBean) realmObject, update, cache));
        } else if (clazz.equals(StepBean.class)) {
            return clazz.cast(StepBeanRealmProxy.copyOrUpdate(realm, (StepBean) realmObject, update, cache));
        } else if (clazz.equals(LocalDeviceInfoEntity.class)) {
            return clazz.cast(LocalDeviceInfoEntityRealmProxy.copyOrUpdate(realm, (LocalDeviceInfoEntity) realmObject, update, cache));
        } else if (clazz.equals(InformationMessageBean.class)) {
            return clazz.cast(InformationMessageBeanRealmProxy.copyOrUpdate(realm, (InformationMessageBean) realmObject, update, cache));
        } else if (clazz.equals(SystemMessageBean1.class)) {
            return clazz.cast(SystemMessageBean1RealmProxy.copyOrUpdate(realm, (SystemMessageBean1) realmObject, update, cache));
        } else if (clazz.equals(Sugar.class)) {
            return clazz.cast(SugarRealmProxy.copyOrUpdate(realm, (Sugar) realmObject, update, cache));
        } else if (clazz.equals(solrato.realm.bean.EBean.class)) {
            return clazz.cast(EBeanRealmProxy.copyOrUpdate(realm, (solrato.realm.bean.EBean) realmObject, update, cache));
        } else if (clazz.equals(solrato.realm.bean.ABean.class)) {
            return clazz.cast(ABeanRealmProxy.copyOrUpdate(realm, (solrato.realm.bean.ABean) realmObject, update, cache));
        } else if (clazz.equals(HeartRate.class)) {
            return clazz.cast(HeartRateRealmProxy.copyOrUpdate(realm, (HeartRate) realmObject, update, cache));
        } else if (clazz.equals(LocalTelephone.class)) {
            return clazz.cast(LocalTelephoneRealmProxy.copyOrUpdate(realm, (LocalTelephone) realmObject, update, cache));
        } else if (clazz.equals(OrganState.class)) {
            return clazz.cast(OrganStateRealmProxy.copyOrUpdate(realm, (OrganState) realmObject, update, cache));
        } else if (clazz.equals(WearService.class)) {
            return clazz.cast(WearServiceRealmProxy.copyOrUpdate(realm, (WearService) realmObject, update, cache));
        } else if (clazz.equals(AerobicBean.class)) {
            return clazz.cast(AerobicBeanRealmProxy.copyOrUpdate(realm, (AerobicBean) realmObject, update, cache));
        } else if (clazz.equals(solrato.realm.bean.DBean.class)) {
            return clazz.cast(DBeanRealmProxy.copyOrUpdate(realm, (solrato.realm.bean.DBean) realmObject, update, cache));
        } else if (clazz.equals(LocalRoleRelationshipEntity.class)) {
            return clazz.cast(LocalRoleRelationshipEntityRealmProxy.copyOrUpdate(realm, (LocalRoleRelationshipEntity) realmObject, update, cache));
        } else if (clazz.equals(OrgansList.class)) {
            return clazz.cast(OrgansListRealmProxy.copyOrUpdate(realm, (OrgansList) realmObject, update, cache));
        } else if (clazz.equals(TotalHealth.class)) {
            return clazz.cast(TotalHealthRealmProxy.copyOrUpdate(realm, (TotalHealth) realmObject, update, cache));
        } else if (clazz.equals(InformationTypesBean.class)) {
            return clazz.cast(InformationTypesBeanRealmProxy.copyOrUpdate(realm, (InformationTypesBean) realmObject, update, cache));
        } else if (clazz.equals(DiseaseBean.class)) {
            return clazz.cast(DiseaseBeanRealmProxy.copyOrUpdate(realm, (DiseaseBean) realmObject, update, cache));
        } else if (clazz.equals(HealthVo.class)) {
            return clazz.cast(HealthVoRealmProxy.copyOrUpdate(realm, (HealthVo) realmObject, update, cache));
        } else if (clazz.equals(CounseListBean.class)) {
            return clazz.cast(CounseListBeanRealmProxy.copyOrUpdate(realm, (CounseListBean) realmObject, update, cache));
        } else if (clazz.equals(ShoppingGoodsBean.class)) {
            return clazz.cast(ShoppingGoodsBeanRealmProxy.copyOrUpdate(realm, (ShoppingGoodsBean) realmObject, update, cache));
        } else if (clazz.equals(LocalRoleInfoEntity.class)) {
            return clazz.cast(LocalRoleInfoEntityRealmProxy.copyOrUpdate(realm, (LocalRoleInfoEntity) realmObject, update, cache));
        } else if (clazz.equals(ShoppingAdvertBean.class)) {
            return clazz.cast(ShoppingAdvertBeanRealmProxy.copyOrUpdate(realm, (ShoppingAdvertBean) realmObject, update, cache));
        } else if (clazz.equals(SleepingBean.class)) {
            return clazz.cast(SleepingBeanRealmProxy.copyOrUpdate(realm, (SleepingBean) realmObject, update, cache));
        } else if (clazz.equals(solrato.realm.bean.FBean.class)) {
            return clazz.cast(FBeanRealmProxy.copyOrUpdate(realm, (solrato.realm.bean.FBean) realmObject, update, cache));
        } else if (clazz.equals(solrato.realm.bean.GBean.class)) {
            return clazz.cast(GBeanRealmProxy.copyOrUpdate(realm, (solrato.realm.bean.GBean) realmObject, update, cache));
        } else if (clazz.equals(LocalHealthStateInfoEntity.class)) {
            return clazz.cast(LocalHealthStateInfoEntityRealmProxy.copyOrUpdate(realm, (LocalHealthStateInfoEntity) realmObject, update, cache));
        } else if (clazz.equals(ShufflingBean1.class)) {
            return clazz.cast(ShufflingBean1RealmProxy.copyOrUpdate(realm, (ShufflingBean1) realmObject, update, cache));
        } else if (clazz.equals(SystemMessageTypeBean.class)) {
            return clazz.cast(SystemMessageTypeBeanRealmProxy.copyOrUpdate(realm, (SystemMessageTypeBean) realmObject, update, cache));
        } else if (clazz.equals(DataBean.class)) {
            return clazz.cast(DataBeanRealmProxy.copyOrUpdate(realm, (DataBean) realmObject, update, cache));
        } else if (clazz.equals(CancerProBean.class)) {
            return clazz.cast(CancerProBeanRealmProxy.copyOrUpdate(realm, (CancerProBean) realmObject, update, cache));
        } else if (clazz.equals(HealthDays.class)) {
            return clazz.cast(HealthDaysRealmProxy.copyOrUpdate(realm, (HealthDays) realmObject, update, cache));
        } else if (clazz.equals(ShoppingCallBackBean.class)) {
            return clazz.cast(ShoppingCallBackBeanRealmProxy.copyOrUpdate(realm, (ShoppingCallBackBean) realmObject, update, cache));
        } else if (clazz.equals(ShoppingData.class)) {
            return clazz.cast(ShoppingDataRealmProxy.copyOrUpdate(realm, (ShoppingData) realmObject, update, cache));
        } else if (clazz.equals(TemperatureVo.class)) {
            return clazz.cast(TemperatureVoRealmProxy.copyOrUpdate(realm, (TemperatureVo) realmObject, update, cache));
        } else if (clazz.equals(SystemMessageBean.class)) {
            return clazz.cast(SystemMessageBeanRealmProxy.copyOrUpdate(realm, (SystemMessageBean) realmObject, update, cache));
        } else if (clazz.equals(VisceralGeneral.class)) {
            return clazz.cast(VisceralGeneralRealmProxy.copyOrUpdate(realm, (VisceralGeneral) realmObject, update, cache));
        } else {
            // Reached for a runtime class outside the 46 models, which includes an unmanaged
            // subclass of a listed model class.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through the insert of its model's proxy rather than through the update
     * path. The caller-owned cache is forwarded unchanged, as in insertOrUpdate.
     */
    @Override
    public void insert(Realm realm, RealmModel realmObject, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        Class<RealmModel> clazz;
        // Class resolution mirrors insertOrUpdate. There is no class check, a null input throws at
        // getClass, and proxies are unwrapped to their superclass.
        if (realmObject instanceof RealmObjectProxy) {
            clazz = (Class<RealmModel>) realmObject.getClass().getSuperclass();
        } else {
            clazz = (Class<RealmModel>) realmObject.getClass();
        }

        // For example, a managed TemperatureVo proxy resolves to TemperatureVo and matches at the
        // 44th test, after 43 failed comparisons.
        if (clazz.equals(AddressEntity.class)) {
            // The cast cannot fail, since this branch was selected by equality with
            // AddressEntity.class. The proxy decides what is written and what goes into the cache.
            AddressEntityRealmProxy.insert(realm, (AddressEntity) realmObject, cache);
        } else if (clazz.equals(SlideshowListBean.class)) {
            SlideshowListBeanRealmProxy.insert(realm, (SlideshowListBean) realmObject, cache);
        } else if (clazz.equals(SystemMessageBean2.class)) {
            SystemMessageBean2RealmProxy.insert(realm, (SystemMessageBean2) realmObject, cache);
        } else if (clazz.equals(solrato.realm.bean.BBean.class)) {
            BBeanRealmProxy.insert(realm, (solrato.realm.bean.BBean) realmObject, cache);
        } else if (clazz.equals(HealthData.class)) {
            HealthDataRealmProxy.insert(realm, (HealthData) realmObject, cache);
        } else if (clazz.equals(UrgentReminderVoBean.class)) {
            UrgentReminderVoBeanRealmProxy.insert(realm, (UrgentReminderVoBean) realmObject, cache);
        } else if (clazz.equals(InformationBean.class)) {
            InformationBeanRealmProxy.insert(realm, (InformationBean) realmObject, cache);
        } else if (clazz.equals(RecommendedreadBean.class)) {
            RecommendedreadBeanRealmProxy.insert(realm, (RecommendedreadBean) realmObject, cache);
        } else if (clazz.equals(solrato.realm.bean.CBean.class)) {
            CBeanRealmProxy.insert(realm, (solrato.realm.bean.CBean) realmObject, cache);
        } else if (clazz.equals(StepBean.class)) {
            StepBeanRealmProxy.insert(realm, (StepBean) realmObject, cache);
        } else if (clazz.equals(LocalDeviceInfoEntity.class)) {
            LocalDeviceInfoEntityRealmProxy.insert(realm, (LocalDeviceInfoEntity) realmObject, cache);
        } else if (clazz.equals(InformationMessageBean.class)) {
            InformationMessageBeanRealmProxy.insert(realm, (InformationMessageBean) realmObject, cache);
        } else if (clazz.equals(SystemMessageBean1.class)) {
            SystemMessageBean1RealmProxy.insert(realm, (SystemMessageBean1) realmObject, cache);
        } else if (clazz.equals(Sugar.class)) {
            SugarRealmProxy.insert(realm, (Sugar) realmObject, cache);
        } else if (clazz.equals(solrato.realm.bean.EBean.class)) {
            EBeanRealmProxy.insert(realm, (solrato.realm.bean.EBean) realmObject, cache);
        } else if (clazz.equals(solrato.realm.bean.ABean.class)) {
            ABeanRealmProxy.insert(realm, (solrato.realm.bean.ABean) realmObject, cache);
        } else if (clazz.equals(HeartRate.class)) {
            HeartRateRealmProxy.insert(realm, (HeartRate) realmObject, cache);
        } else if (clazz.equals(LocalTelephone.class)) {
            LocalTelephoneRealmProxy.insert(realm, (LocalTelephone) realmObject, cache);
        } else if (clazz.equals(OrganState.class)) {
            OrganStateRealmProxy.insert(realm, (OrganState) realmObject, cache);
        } else if (clazz.equals(WearService.class)) {
            WearServiceRealmProxy.insert(realm, (WearService) realmObject, cache);
        } else if (clazz.equals(AerobicBean.class)) {
            AerobicBeanRealmProxy.insert(realm, (AerobicBean) realmObject, cache);
        } else if (clazz.equals(solrato.realm.bean.DBean.class)) {
            DBeanRealmProxy.insert(realm, (solrato.realm.bean.DBean) realmObject, cache);
        } else if (clazz.equals(LocalRoleRelationshipEntity.class)) {
            LocalRoleRelationshipEntityRealmProxy.insert(realm, (LocalRoleRelationshipEntity) realmObject, cache);
        } else if (clazz.equals(OrgansList.class)) {
            OrgansListRealmProxy.insert(realm, (OrgansList) realmObject, cache);
        } else if (clazz.equals(TotalHealth.class)) {
            TotalHealthRealmProxy.insert(realm, (TotalHealth) realmObject, cache);
        } else if (clazz.equals(InformationTypesBean.class)) {
            InformationTypesBeanRealmProxy.insert(realm, (InformationTypesBean) realmObject, cache);
        } else if (clazz.equals(DiseaseBean.class)) {
            DiseaseBeanRealmProxy.insert(realm, (DiseaseBean) realmObject, cache);
        } else if (clazz.equals(HealthVo.class)) {
            HealthVoRealmProxy.insert(realm, (HealthVo) realmObject, cache);
        } else if (clazz.equals(CounseListBean.class)) {
            CounseListBeanRealmProxy.insert(realm, (CounseListBean) realmObject, cache);
        } else if (clazz.equals(ShoppingGoodsBean.class)) {
            ShoppingGoodsBeanRealmProxy.insert(realm, (ShoppingGoodsBean) realmObject, cache);
        } else if (clazz.equals(LocalRoleInfoEntity.class)) {
            LocalRoleInfoEntityRealmProxy.insert(realm, (LocalRoleInfoEntity) realmObject, cache);
        } else if (clazz.equals(ShoppingAdvertBean.class)) {
            ShoppingAdvertBeanRealmProxy.insert(realm, (ShoppingAdvertBean) realmObject, cache);
        } else if (clazz.equals(SleepingBean.class)) {
            SleepingBeanRealmProxy.insert(realm, (SleepingBean) realmObject, cache);
        } else if (clazz.equals(solrato.realm.bean.FBean.class)) {
            FBeanRealmProxy.insert(realm, (solrato.realm.bean.FBean) realmObject, cache);
        } else if (clazz.equals(solrato.realm.bean.GBean.class)) {
            GBeanRealmProxy.insert(realm, (solrato.realm.bean.GBean) realmObject, cache);
        } else if (clazz.equals(LocalHealthStateInfoEntity.class)) {
            LocalHealthStateInfoEntityRealmProxy.insert(realm, (LocalHealthStateInfoEntity) realmObject, cache);
        } else if (clazz.equals(ShufflingBean1.class)) {
            ShufflingBean1RealmProxy.insert(realm, (ShufflingBean1) realmObject, cache);
        } else if (clazz.equals(SystemMessageTypeBean.class)) {
            SystemMessageTypeBeanRealmProxy.insert(realm, (SystemMessageTypeBean) realmObject, cache);
        } else if (clazz.equals(DataBean.class)) {
            DataBeanRealmProxy.insert(realm, (DataBean) realmObject, cache);
        } else if (clazz.equals(CancerProBean.class)) {
            CancerProBeanRealmProxy.insert(realm, (CancerProBean) realmObject, cache);
        } else if (clazz.equals(HealthDays.class)) {
            HealthDaysRealmProxy.insert(realm, (HealthDays) realmObject, cache);
        } else if (clazz.equals(ShoppingCallBackBean.class)) {
            ShoppingCallBackBeanRealmProxy.insert(realm, (ShoppingCallBackBean) realmObject, cache);
        } else if (clazz.equals(ShoppingData.class)) {
            ShoppingDataRealmProxy.insert(realm, (ShoppingData) realmObject, cache);
        } else if (clazz.equals(TemperatureVo.class)) {
            TemperatureVoRealmProxy.insert(realm, (TemperatureVo) realmObject, cache);
        } else if (clazz.equals(SystemMessageBean.class)) {
            SystemMessageBeanRealmProxy.insert(realm, (SystemMessageBean) realmObject, cache);
        } else if (clazz.equals(VisceralGeneral.class)) {
            VisceralGeneralRealmProxy.insert(realm, (VisceralGeneral) realmObject, cache);
        } else {
            // Nothing is inserted for an unknown class: the exception comes before any proxy call.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert with the same two-step shape as the collection insertOrUpdate. The first element
     * fixes the class and is written by the single-object insert. The iterator holding the rest
     * then goes to that proxy's iterator overload, with one cache shared by both calls.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is shared: reading the first element here means the proxy's bulk call
        // starts at the second.
        Iterator<? extends RealmModel> iter = objects.iterator();
        // The map is presized to the element count. For 100 objects, HashMap rounds the capacity
        // up to 128, which with the default 0.75 load factor holds 96 entries before it grows.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Empty input returns without error and without any proxy call.
        if (iter.hasNext()) {
            // Only this element decides the class. Later elements are not inspected in this
            // method.
            RealmModel object = iter.next();
            // The first element's model class is used for the whole collection
            Class<? extends RealmModel> clazz;
            // A managed first element is unwrapped to its superclass, as in the single-object
            // insert.
            if (object instanceof RealmObjectProxy) {
                clazz = (Class<? extends RealmModel>) object.getClass().getSuperclass();
            } else {
                clazz = object.getClass();
            }
            // For example, a list of two managed Sugar objects resolves to Sugar at the 14th test.
            // The first object is inserted here and the second through the iterator call below.
            if (clazz.equals(AddressEntity.class)) {
                // Only the first element is cast. Its insert runs and fills the cache before any
                // remaining element is written.
                AddressEntityRealmProxy.insert(realm, (AddressEntity) object, cache);
            } else if (clazz.equals(SlideshowListBean.class)) {
                SlideshowListBeanRealmProxy.insert(realm, (SlideshowListBean) object, cache);
            } else if (clazz.equals(SystemMessageBean2.class)) {
                SystemMessageBean2RealmProxy.insert(realm, (SystemMessageBean2) object, cache);
            } else if (clazz.equals(solrato.realm.bean.BBean.class)) {
                BBeanRealmProxy.insert(realm, (solrato.realm.bean.BBean) object, cache);
            } else if (clazz.equals(HealthData.class)) {
                HealthDataRealmProxy.insert(realm, (HealthData) object, cache);
            } else if (clazz.equals(UrgentReminderVoBean.class)) {
                UrgentReminderVoBeanRealmProxy.insert(realm, (UrgentReminderVoBean) object, cache);
            } else if (clazz.equals(InformationBean.class)) {
                InformationBeanRealmProxy.insert(realm, (InformationBean) object, cache);
            } else if (clazz.equals(RecommendedreadBean.class)) {
                RecommendedreadBeanRealmProxy.insert(realm, (RecommendedreadBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.CBean.class)) {
                CBeanRealmProxy.insert(realm, (solrato.realm.bean.CBean) object, cache);
            } else if (clazz.equals(StepBean.class)) {
                StepBeanRealmProxy.insert(realm, (StepBean) object, cache);
            } else if (clazz.equals(LocalDeviceInfoEntity.class)) {
                LocalDeviceInfoEntityRealmProxy.insert(realm, (LocalDeviceInfoEntity) object, cache);
            } else if (clazz.equals(InformationMessageBean.class)) {
                InformationMessageBeanRealmProxy.insert(realm, (InformationMessageBean) object, cache);
            } else if (clazz.equals(SystemMessageBean1.class)) {
                SystemMessageBean1RealmProxy.insert(realm, (SystemMessageBean1) object, cache);
            } else if (clazz.equals(Sugar.class)) {
                SugarRealmProxy.insert(realm, (Sugar) object, cache);
            } else if (clazz.equals(solrato.realm.bean.EBean.class)) {
                EBeanRealmProxy.insert(realm, (solrato.realm.bean.EBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.ABean.class)) {
                ABeanRealmProxy.insert(realm, (solrato.realm.bean.ABean) object, cache);
            } else if (clazz.equals(HeartRate.class)) {
                HeartRateRealmProxy.insert(realm, (HeartRate) object, cache);
            } else if (clazz.equals(LocalTelephone.class)) {
                LocalTelephoneRealmProxy.insert(realm, (LocalTelephone) object, cache);
            } else if (clazz.equals(OrganState.class)) {
                OrganStateRealmProxy.insert(realm, (OrganState) object, cache);
            } else if (clazz.equals(WearService.class)) {
                WearServiceRealmProxy.insert(realm, (WearService) object, cache);
            } else if (clazz.equals(AerobicBean.class)) {
                AerobicBeanRealmProxy.insert(realm, (AerobicBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.DBean.class)) {
                DBeanRealmProxy.insert(realm, (solrato.realm.bean.DBean) object, cache);
            } else if (clazz.equals(LocalRoleRelationshipEntity.class)) {
                LocalRoleRelationshipEntityRealmProxy.insert(realm, (LocalRoleRelationshipEntity) object, cache);
            } else if (clazz.equals(OrgansList.class)) {
                OrgansListRealmProxy.insert(realm, (OrgansList) object, cache);
            } else if (clazz.equals(TotalHealth.class)) {
                TotalHealthRealmProxy.insert(realm, (TotalHealth) object, cache);
            } else if (clazz.equals(InformationTypesBean.class)) {
                InformationTypesBeanRealmProxy.insert(realm, (InformationTypesBean) object, cache);
            } else if (clazz.equals(DiseaseBean.class)) {
                DiseaseBeanRealmProxy.insert(realm, (DiseaseBean) object, cache);
            } else if (clazz.equals(HealthVo.class)) {
                HealthVoRealmProxy.insert(realm, (HealthVo) object, cache);
            } else if (clazz.equals(CounseListBean.class)) {
                CounseListBeanRealmProxy.insert(realm, (CounseListBean) object, cache);
            } else if (clazz.equals(ShoppingGoodsBean.class)) {
                ShoppingGoodsBeanRealmProxy.insert(realm, (ShoppingGoodsBean) object, cache);
            } else if (clazz.equals(LocalRoleInfoEntity.class)) {
                LocalRoleInfoEntityRealmProxy.insert(realm, (LocalRoleInfoEntity) object, cache);
            } else if (clazz.equals(ShoppingAdvertBean.class)) {
                ShoppingAdvertBeanRealmProxy.insert(realm, (ShoppingAdvertBean) object, cache);
            } else if (clazz.equals(SleepingBean.class)) {
                SleepingBeanRealmProxy.insert(realm, (SleepingBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.FBean.class)) {
                FBeanRealmProxy.insert(realm, (solrato.realm.bean.FBean) object, cache);
            } else if (clazz.equals(solrato.realm.bean.GBean.class)) {
                GBeanRealmProxy.insert(realm, (solrato.realm.bean.GBean) object, cache);
            } else if (clazz.equals(LocalHealthStateInfoEntity.class)) {
                LocalHealthStateInfoEntityRealmProxy.insert(realm, (LocalHealthStateInfoEntity) object, cache);
            } else if (clazz.equals(ShufflingBean1.class)) {
                ShufflingBean1RealmProxy.insert(realm, (ShufflingBean1) object, cache);
            } else if (clazz.equals(SystemMessageTypeBean.class)) {
                SystemMessageTypeBeanRealmProxy.insert(realm, (SystemMessageTypeBean) object, cache);
            } else if (clazz.equals(DataBean.class)) {
                DataBeanRealmProxy.insert(realm, (DataBean) object, cache);
            } else if (clazz.equals(CancerProBean.class)) {
                CancerProBeanRealmProxy.insert(realm, (CancerProBean) object, cache);
            } else if (clazz.equals(HealthDays.class)) {
                HealthDaysRealmProxy.insert(realm, (HealthDays) object, cache);
            } else if (clazz.equals(ShoppingCallBackBean.class)) {
                ShoppingCallBackBeanRealmProxy.insert(realm, (ShoppingCallBackBean) object, cache);
            } else if (clazz.equals(ShoppingData.class)) {
                ShoppingDataRealmProxy.insert(realm, (ShoppingData) object, cache);
            } else if (clazz.equals(TemperatureVo.class)) {
                TemperatureVoRealmProxy.insert(realm, (TemperatureVo) object, cache);
            } else if (clazz.equals(SystemMessageBean.class)) {
                SystemMessageBeanRealmProxy.insert(realm, (SystemMessageBean) object, cache);
            } else if (clazz.equals(VisceralGeneral.class)) {
                VisceralGeneralRealmProxy.insert(realm, (VisceralGeneral) object, cache);
            } else {
                // Fails before any element is inserted, since this is the method's first proxy
                // call.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // False for a one-element list, so the second chain is skipped entirely.
            if (iter.hasNext()) {
                // The class and the order are the same as in the first chain, so the branch taken
                // here always matches the one taken above.
                if (clazz.equals(AddressEntity.class)) {
                    // The iterator arrives already past the first element. The proxy writes the
                    // remaining elements in iteration order using the shared cache.
                    AddressEntityRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(SlideshowListBean.class)) {
                    SlideshowListBeanRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(SystemMessageBean2.class)) {
                    SystemMessageBean2RealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(solrato.realm.bean.BBean.class)) {
                    BBeanRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(HealthData.class)) {
                    HealthDataRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(UrgentReminderVoBean.class)) {
                    UrgentReminderVoBeanRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(InformationBean.class)) {
                    InformationBeanRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(RecommendedreadBean.class)) {
                    RecommendedreadBeanRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(solrato.realm.bean.CBean.class)) {
                    CBeanRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(StepBean.class)) {
                    StepBeanRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LocalDeviceInfoEntity.class)) {
                    LocalDeviceInfoEntityRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(InformationMessageBean.class)) {
                    InformationMessageBeanRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(SystemMessageBean1.class)) {
                    SystemMessageBean1RealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(Sugar.class)) {
                    SugarRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(solrato.realm.bean.EBean.class)) {
                    EBeanRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(solrato.realm.bean.ABean.class)) {
                    ABeanRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(HeartRate.class)) {
                    HeartRateRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LocalTelephone.class)) {
                    LocalTelephoneRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(OrganState.class)) {
                    OrganStateRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(WearService.class)) {
                    WearServiceRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(AerobicBean.class)) {
                    AerobicBeanRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(solrato.realm.bean.DBean.class)) {
                    DBeanRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LocalRoleRelationshipEntity.class)) {
                    LocalRoleRelationshipEntityRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(OrgansList.class)) {
                    OrgansListRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(TotalHealth.class)) {
                    TotalHealthRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(InformationTypesBean.class)) {
                    InformationTypesBeanRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(DiseaseBean.class)) {
                    DiseaseBeanRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(HealthVo.class)) {
                    HealthVoRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(CounseListBean.class)) {
                    CounseListBeanRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(ShoppingGoodsBean.class)) {
                    ShoppingGoodsBeanRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LocalRoleInfoEntity.class)) {
                    LocalRoleInfoEntityRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(ShoppingAdvertBean.class)) {
                    ShoppingAdvertBeanRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(SleepingBean.class)) {
                    SleepingBeanRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(solrato.realm.bean.FBean.class)) {
                    FBeanRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(solrato.realm.bean.GBean.class)) {
                    GBeanRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(LocalHealthStateInfoEntity.class)) {
                    LocalHealthStateInfoEntityRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(ShufflingBean1.class)) {
                    ShufflingBean1RealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(SystemMessageTypeBean.class)) {
                    SystemMessageTypeBeanRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(DataBean.class)) {
                    DataBeanRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(CancerProBean.class)) {
                    CancerProBeanRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(HealthDays.class)) {
                    HealthDaysRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(ShoppingCallBackBean.class)) {
                    ShoppingCallBackBeanRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(ShoppingData.class)) {
                    ShoppingDataRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(TemperatureVo.class)) {
                    TemperatureVoRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(SystemMessageBean.class)) {
                    SystemMessageBeanRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(VisceralGeneral.class)) {
                    VisceralGeneralRealmProxy.insert(realm, iter, cache);
                } else {
                    // Both chains list the same classes, so a class that passed the first chain is
                    // matched here as well.
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of the given class from a JSONObject through the proxy's
     * createOrUpdateUsingJsonObject. A JSONException raised in the proxy propagates to the caller
     * unchanged, and the result is cast to E.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The class check comes before any parsing, so no JSON is read for a refused class.
        RealmProxyMediator.checkClass(clazz);

        // For example, DiseaseBean.class matches at the 27th test. The JSON object and update flag
        // go to DiseaseBeanRealmProxy, and its result is returned as a DiseaseBean.
        if (clazz.equals(AddressEntity.class)) {
            // clazz.cast checks that the proxy's return value is an AddressEntity. This method
            // never reads the JSON content itself.
            return clazz.cast(AddressEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SlideshowListBean.class)) {
            return clazz.cast(SlideshowListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SystemMessageBean2.class)) {
            return clazz.cast(SystemMessageBean2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.BBean.class)) {
            return clazz.cast(BBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HealthData.class)) {
            return clazz.cast(HealthDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UrgentReminderVoBean.class)) {
            return clazz.cast(UrgentReminderVoBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InformationBean.class)) {
            return clazz.cast(InformationBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecommendedreadBean.class)) {
            return clazz.cast(RecommendedreadBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.CBean.class)) {
            return clazz.cast(CBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StepBean.class)) {
            return clazz.cast(StepBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocalDeviceInfoEntity.class)) {
            return clazz.cast(LocalDeviceInfoEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InformationMessageBean.class)) {
            return clazz.cast(InformationMessageBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SystemMessageBean1.class)) {
            return clazz.cast(SystemMessageBean1RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Sugar.class)) {
            return clazz.cast(SugarRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.EBean.class)) {
            return clazz.cast(EBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.ABean.class)) {
            return clazz.cast(ABeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HeartRate.class)) {
            return clazz.cast(HeartRateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocalTelephone.class)) {
            return clazz.cast(LocalTelephoneRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrganState.class)) {
            return clazz.cast(OrganStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WearService.class)) {
            return clazz.cast(WearServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AerobicBean.class)) {
            return clazz.cast(AerobicBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.DBean.class)) {
            return clazz.cast(DBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocalRoleRelationshipEntity.class)) {
            return clazz.cast(LocalRoleRelationshipEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrgansList.class)) {
            return clazz.cast(OrgansListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TotalHealth.class)) {
            return clazz.cast(TotalHealthRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InformationTypesBean.class)) {
            return clazz.cast(InformationTypesBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DiseaseBean.class)) {
            return clazz.cast(DiseaseBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HealthVo.class)) {
            return clazz.cast(HealthVoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CounseListBean.class)) {
            return clazz.cast(CounseListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShoppingGoodsBean.class)) {
            return clazz.cast(ShoppingGoodsBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocalRoleInfoEntity.class)) {
            return clazz.cast(LocalRoleInfoEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShoppingAdvertBean.class)) {
            return clazz.cast(ShoppingAdvertBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SleepingBean.class)) {
            return clazz.cast(SleepingBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.FBean.class)) {
            return clazz.cast(FBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(solrato.realm.bean.GBean.class)) {
            return clazz.cast(GBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocalHealthStateInfoEntity.class)) {
            return clazz.cast(LocalHealthStateInfoEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShufflingBean1.class)) {
            return clazz.cast(ShufflingBean1RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SystemMessageTypeBean.class)) {
            return clazz.cast(SystemMessageTypeBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DataBean.class)) {
            return clazz.cast(DataBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CancerProBean.class)) {
            return clazz.cast(CancerProBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HealthDays.class)) {
            return clazz.cast(HealthDaysRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShoppingCallBackBean.class)) {
            return clazz.cast(ShoppingCallBackBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShoppingData.class)) {
            return clazz.cast(ShoppingDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TemperatureVo.class)) {
            return clazz.cast(TemperatureVoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SystemMessageBean.class)) {
            return clazz.cast(SystemMessageBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VisceralGeneral.class)) {
            return clazz.cast(VisceralGeneralRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unknown class throws before the JSON is touched.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * The suppression covers the clazz.cast calls in this method and has no effect at run time.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // Checked before any reading, so the reader's position is unchanged when the class is
        // refused.
        RealmProxyMediator.checkClass(clazz);

        // For example, HealthDays.class matches at the 41st test and HealthDaysRealmProxy reads
        // from the stream. An IOException from reading propagates to the caller.
        if (clazz.equals(AddressEntity.class)) {
            // The reader is shared between caller and proxy. The proxy advances it, this method
            // does not rewind it, and it is left wherever the proxy stops.
            return clazz.cast(AddressEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SlideshowListBean.class)) {
            return clazz.cast(SlideshowListBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SystemMessageBean2.class)) {
            return clazz.cast(SystemMessageBean2RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.BBean.class)) {
            return clazz.cast(BBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HealthData.class)) {
            return clazz.cast(HealthDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UrgentReminderVoBean.class)) {
            return clazz.cast(UrgentReminderVoBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InformationBean.class)) {
            return clazz.cast(InformationBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecommendedreadBean.class)) {
            return clazz.cast(RecommendedreadBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.CBean.class)) {
            return clazz.cast(CBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StepBean.class)) {
            return clazz.cast(StepBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocalDeviceInfoEntity.class)) {
            return clazz.cast(LocalDeviceInfoEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InformationMessageBean.class)) {
            return clazz.cast(InformationMessageBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SystemMessageBean1.class)) {
            return clazz.cast(SystemMessageBean1RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Sugar.class)) {
            return clazz.cast(SugarRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.EBean.class)) {
            return clazz.cast(EBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.ABean.class)) {
            return clazz.cast(ABeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HeartRate.class)) {
            return clazz.cast(HeartRateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocalTelephone.class)) {
            return clazz.cast(LocalTelephoneRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrganState.class)) {
            return clazz.cast(OrganStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WearService.class)) {
            return clazz.cast(WearServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AerobicBean.class)) {
            return clazz.cast(AerobicBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.DBean.class)) {
            return clazz.cast(DBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocalRoleRelationshipEntity.class)) {
            return clazz.cast(LocalRoleRelationshipEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrgansList.class)) {
            return clazz.cast(OrgansListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TotalHealth.class)) {
            return clazz.cast(TotalHealthRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InformationTypesBean.class)) {
            return clazz.cast(InformationTypesBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DiseaseBean.class)) {
            return clazz.cast(DiseaseBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HealthVo.class)) {
            return clazz.cast(HealthVoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CounseListBean.class)) {
            return clazz.cast(CounseListBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShoppingGoodsBean.class)) {
            return clazz.cast(ShoppingGoodsBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocalRoleInfoEntity.class)) {
            return clazz.cast(LocalRoleInfoEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShoppingAdvertBean.class)) {
            return clazz.cast(ShoppingAdvertBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SleepingBean.class)) {
            return clazz.cast(SleepingBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.FBean.class)) {
            return clazz.cast(FBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(solrato.realm.bean.GBean.class)) {
            return clazz.cast(GBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocalHealthStateInfoEntity.class)) {
            return clazz.cast(LocalHealthStateInfoEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShufflingBean1.class)) {
            return clazz.cast(ShufflingBean1RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SystemMessageTypeBean.class)) {
            return clazz.cast(SystemMessageTypeBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DataBean.class)) {
            return clazz.cast(DataBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CancerProBean.class)) {
            return clazz.cast(CancerProBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HealthDays.class)) {
            return clazz.cast(HealthDaysRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShoppingCallBackBean.class)) {
            return clazz.cast(ShoppingCallBackBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShoppingData.class)) {
            return clazz.cast(ShoppingDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TemperatureVo.class)) {
            return clazz.cast(TemperatureVoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SystemMessageBean.class)) {
            return clazz.cast(SystemMessageBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VisceralGeneral.class)) {
            return clazz.cast(VisceralGeneralRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // For a class outside the 46 the stream is not read at all.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces a detached copy of a managed object through the createDetachedCopy of its proxy,
     * starting at depth 0 and bounded by the caller's maxDepth. The caller's map of CacheData
     * entries is forwarded unchanged to the proxy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E obj, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) obj.getClass().getSuperclass();

        // The class is always taken from the superclass, with no instanceof test and no class
        // check. An object that is not a proxy is dispatched on its own superclass, which matches
        // only if that superclass is one of the listed models. A null obj throws
        // NullPointerException at getClass.
        if (clazz.equals(AddressEntity.class)) {
            // For example, a managed AddressEntity proxy resolves to AddressEntity at the first
            // test. The literal 0 is the starting depth given to the proxy with maxDepth, and the
            // copy is cast back to AddressEntity.
            return clazz.cast(AddressEntityRealmProxy.createDetachedCopy((AddressEntity) obj, 0, maxDepth, cache));
        } else if (clazz.equals(SlideshowListBean.class)) {
            return clazz.cast(SlideshowListBeanRealmProxy.createDetachedCopy((SlideshowListBean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(SystemMessageBean2.class)) {
            return clazz.cast(SystemMessageBean2RealmProxy.createDetachedCopy((SystemMessageBean2) obj, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.BBean.class)) {
            return clazz.cast(BBeanRealmProxy.createDetachedCopy((solrato.realm.bean.BBean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(HealthData.class)) {
            return clazz.cast(HealthDataRealmProxy.createDetachedCopy((HealthData) obj, 0, maxDepth, cache));
        } else if (clazz.equals(UrgentReminderVoBean.class)) {
            return clazz.cast(UrgentReminderVoBeanRealmProxy.createDetachedCopy((UrgentReminderVoBean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(InformationBean.class)) {
            return clazz.cast(InformationBeanRealmProxy.createDetachedCopy((InformationBean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(RecommendedreadBean.class)) {
            return clazz.cast(RecommendedreadBeanRealmProxy.createDetachedCopy((RecommendedreadBean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.CBean.class)) {
            return clazz.cast(CBeanRealmProxy.createDetachedCopy((solrato.realm.bean.CBean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(StepBean.class)) {
            return clazz.cast(StepBeanRealmProxy.createDetachedCopy((StepBean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(LocalDeviceInfoEntity.class)) {
            return clazz.cast(LocalDeviceInfoEntityRealmProxy.createDetachedCopy((LocalDeviceInfoEntity) obj, 0, maxDepth, cache));
        } else if (clazz.equals(InformationMessageBean.class)) {
            return clazz.cast(InformationMessageBeanRealmProxy.createDetachedCopy((InformationMessageBean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(SystemMessageBean1.class)) {
            return clazz.cast(SystemMessageBean1RealmProxy.createDetachedCopy((SystemMessageBean1) obj, 0, maxDepth, cache));
        } else if (clazz.equals(Sugar.class)) {
            return clazz.cast(SugarRealmProxy.createDetachedCopy((Sugar) obj, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.EBean.class)) {
            return clazz.cast(EBeanRealmProxy.createDetachedCopy((solrato.realm.bean.EBean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.ABean.class)) {
            return clazz.cast(ABeanRealmProxy.createDetachedCopy((solrato.realm.bean.ABean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(HeartRate.class)) {
            return clazz.cast(HeartRateRealmProxy.createDetachedCopy((HeartRate) obj, 0, maxDepth, cache));
        } else if (clazz.equals(LocalTelephone.class)) {
            return clazz.cast(LocalTelephoneRealmProxy.createDetachedCopy((LocalTelephone) obj, 0, maxDepth, cache));
        } else if (clazz.equals(OrganState.class)) {
            return clazz.cast(OrganStateRealmProxy.createDetachedCopy((OrganState) obj, 0, maxDepth, cache));
        } else if (clazz.equals(WearService.class)) {
            return clazz.cast(WearServiceRealmProxy.createDetachedCopy((WearService) obj, 0, maxDepth, cache));
        } else if (clazz.equals(AerobicBean.class)) {
            return clazz.cast(AerobicBeanRealmProxy.createDetachedCopy((AerobicBean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.DBean.class)) {
            return clazz.cast(DBeanRealmProxy.createDetachedCopy((solrato.realm.bean.DBean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(LocalRoleRelationshipEntity.class)) {
            return clazz.cast(LocalRoleRelationshipEntityRealmProxy.createDetachedCopy((LocalRoleRelationshipEntity) obj, 0, maxDepth, cache));
        } else if (clazz.equals(OrgansList.class)) {
            return clazz.cast(OrgansListRealmProxy.createDetachedCopy((OrgansList) obj, 0, maxDepth, cache));
        } else if (clazz.equals(TotalHealth.class)) {
            return clazz.cast(TotalHealthRealmProxy.createDetachedCopy((TotalHealth) obj, 0, maxDepth, cache));
        } else if (clazz.equals(InformationTypesBean.class)) {
            return clazz.cast(InformationTypesBeanRealmProxy.createDetachedCopy((InformationTypesBean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(DiseaseBean.class)) {
            return clazz.cast(DiseaseBeanRealmProxy.createDetachedCopy((DiseaseBean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(HealthVo.class)) {
            return clazz.cast(HealthVoRealmProxy.createDetachedCopy((HealthVo) obj, 0, maxDepth, cache));
        } else if (clazz.equals(CounseListBean.class)) {
            return clazz.cast(CounseListBeanRealmProxy.createDetachedCopy((CounseListBean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(ShoppingGoodsBean.class)) {
            return clazz.cast(ShoppingGoodsBeanRealmProxy.createDetachedCopy((ShoppingGoodsBean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(LocalRoleInfoEntity.class)) {
            return clazz.cast(LocalRoleInfoEntityRealmProxy.createDetachedCopy((LocalRoleInfoEntity) obj, 0, maxDepth, cache));
        } else if (clazz.equals(ShoppingAdvertBean.class)) {
            return clazz.cast(ShoppingAdvertBeanRealmProxy.createDetachedCopy((ShoppingAdvertBean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(SleepingBean.class)) {
            return clazz.cast(SleepingBeanRealmProxy.createDetachedCopy((SleepingBean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.FBean.class)) {
            return clazz.cast(FBeanRealmProxy.createDetachedCopy((solrato.realm.bean.FBean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(solrato.realm.bean.GBean.class)) {
            return clazz.cast(GBeanRealmProxy.createDetachedCopy((solrato.realm.bean.GBean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(LocalHealthStateInfoEntity.class)) {
            return clazz.cast(LocalHealthStateInfoEntityRealmProxy.createDetachedCopy((LocalHealthStateInfoEntity) obj, 0, maxDepth, cache));
        } else if (clazz.equals(ShufflingBean1.class)) {
            return clazz.cast(ShufflingBean1RealmProxy.createDetachedCopy((ShufflingBean1) obj, 0, maxDepth, cache));
        } else if (clazz.equals(SystemMessageTypeBean.class)) {
            return clazz.cast(SystemMessageTypeBeanRealmProxy.createDetachedCopy((SystemMessageTypeBean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(DataBean.class)) {
            return clazz.cast(DataBeanRealmProxy.createDetachedCopy((DataBean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(CancerProBean.class)) {
            return clazz.cast(CancerProBeanRealmProxy.createDetachedCopy((CancerProBean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(HealthDays.class)) {
            return clazz.cast(HealthDaysRealmProxy.createDetachedCopy((HealthDays) obj, 0, maxDepth, cache));
        } else if (clazz.equals(ShoppingCallBackBean.class)) {
            return clazz.cast(ShoppingCallBackBeanRealmProxy.createDetachedCopy((ShoppingCallBackBean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(ShoppingData.class)) {
            return clazz.cast(ShoppingDataRealmProxy.createDetachedCopy((ShoppingData) obj, 0, maxDepth, cache));
        } else if (clazz.equals(TemperatureVo.class)) {
            return clazz.cast(TemperatureVoRealmProxy.createDetachedCopy((TemperatureVo) obj, 0, maxDepth, cache));
        } else if (clazz.equals(SystemMessageBean.class)) {
            return clazz.cast(SystemMessageBeanRealmProxy.createDetachedCopy((SystemMessageBean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(VisceralGeneral.class)) {
            return clazz.cast(VisceralGeneralRealmProxy.createDetachedCopy((VisceralGeneral) obj, 0, maxDepth, cache));
        } else {
            // Reached when the resolved superclass is none of the 46 model classes. The exception
            // names that superclass, not the object's own class.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports a fixed true to the mediator base. No state is read, so every call gives the same
     * answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
