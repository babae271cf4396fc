/*
 * Drives the health home screen. Each request method reads the stored phone and token and calls
 * one operation on a HealthHomeRequester model. The HealthHomePageCallback overrides pass results
 * on to a HealthHomeListener, and because the model is built with this presenter, the presenter
 * both makes the calls and can receive the answers. Some answers are reshaped on failure: a code
 * other than 200 either becomes a fixed code 100 with a network-error message, or keeps its code
 * and message while its data is cleared. Separately, a group of methods reads and writes
 * LocalHealthStateInfoEntity rows in the default Realm.
 */
package app.presenter;

import android.content.Context;

import app.callback.help.HealthHomePageCallback;
import app.help.callback.HealthHomeListener;
import app.log.DebugLog;
import app.base.BasePresenter;
import app.health.request2.HealthHomeRequester;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthHomePagePregnantCallBack;
import solrato.entitybean.help.HealthStateDetailBeanInfoCallBack;
import solrato.entitybean.help.HealthThreeDayDisease;
import solrato.entitybean.help.HealthXiaoAnWindowsCallBackBean;
import solrato.entitybean.help.HealthisOpenCloseLocationBean;
import solrato.entitybean.help.WarningListCallBack;
import solrato.realm.bean.HealthData;
import solrato.realm.bean.LocalHealthStateInfoEntity;
import solrato.utilpackage.SharedPrefUtil;

public class HealthHomePresenter extends BasePresenter implements HealthHomePageCallback {
    /**
     * Screen listener that receives the results passed on by the callback overrides below.
     */
    private HealthHomeListener callback;//主页面的接口
    private HealthHomeRequester model;
    private RealmResults results;

    public HealthHomePresenter(Context context, HealthHomeListener callback) {
        this.context = context;
        this.callback = callback;
        model = new HealthHomeRequester(this);
    }

    /**
     * 主页获取数据
     *
     * @param wearUserId
     * @param nicknameId
     */
    public void requestHomeState(String wearUserId, int nicknameId) {
        //从SharedPreference中获取手机号和token
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Logs the user id, nickname id and phone; the token stays out of the log.
        DebugLog.debug("wearUserId---" + wearUserId + "------nicknamid---" + nicknameId + "--phone---" + phoneNum);
        DebugLog.debug("phone------" + phoneNum);
        // This is the only request here that sends a nickname id alongside the user id.
        model.loadHealthStateDetail(phoneNum, token, wearUserId, nicknameId);
    }

    /**
     * 小安窗口已读
     *
     * @param wearUserId
     * @param keys
     */
    public void requestKeyRecord(String wearUserId, String keys) {
        //从SharedPreference中获取手机号和token
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("wearUserId---" + wearUserId);
        DebugLog.debug("key---" + keys);
        DebugLog.debug("phone------" + phoneNum);
        // keys goes to the model as one string, unparsed by this class.
        model.markXiaoAnWindowsRead(phoneNum, token, wearUserId, keys);
    }

    /**
     * 主页面返回数据
     *
     * @param bean
     */
    @Override
    public void onHomePageError(NotDataResponseBean bean) {
        // Home page error beans reach onHomePageResult unchanged.
        callback.onHomePageResult(bean);
    }

    /**
     * 获取小安的弹窗数据
     *
     * @param wearUserId
     */
    public void requestXiaoAnData(String wearUserId) {
        //从SharedPreference中获取手机号和token
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("小安数据请求wearUserId---" + wearUserId);
        DebugLog.debug("小安数据请求phone------" + phoneNum);
        model.loadXiaoAnWindows(phoneNum, token, wearUserId);
    }

    /**
     * 小安数据返回
     *
     * @param bean
     */
    @Override
    public void onXiaoAnError(NotDataResponseBean bean) {
        // Only code 200 keeps the server bean. Any other code, for example 500, is replaced by a
        // fresh bean with code 100 and the message 网络异常 ("network error"), so on this path the
        // listener does not see the server's own failure code or message.
        if (bean.getCode() == 200) {
            callback.onXiaoAnResult(bean);
        } else {
            NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
            notDataResponseBean.setCode(100);
            notDataResponseBean.setMsg("网络异常");
            callback.onXiaoAnResult(notDataResponseBean);
        }

    }

    /**
     * 获取近三天疾病信息
     *
     * @param wearUserId
     */
    public void requestRecordDelete(String wearUserId) {
        //从SharedPreference中获取手机号和token
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Only the phone, token and user id are sent to loadThreeDayWarning; this method passes no
        // date range.
        model.loadThreeDayWarning(phoneNum, token, wearUserId);
    }

    /**
     * 获取近三天疾病信息返回结果
     */
    @Override
    public void onThreeDayError(NotDataResponseBean bean) {
        // Three-day error beans go to onThreeDayResult unchanged, which is a separate listener
        // method from onThreeDayDisease.
        callback.onThreeDayResult(bean);
    }

    @Override
    public void onThreeDayDisease(HealthThreeDayDisease health) {

        // On code 200 the original object is passed along, with its code and message also given as
        // separate arguments. Otherwise a new copy keeps the same code and message but has null
        // data, so for example code 401 reaches the listener as (401, its message, a bean with no
        // data).
        if (health.getCode() == 200) {
            callback.onThreeDayDisease(health.getCode(), health.getMsg(), health);
        } else {
            HealthThreeDayDisease healthThreeDayDisease = new HealthThreeDayDisease();
            healthThreeDayDisease.setCode(health.getCode());
            healthThreeDayDisease.setMsg(health.getMsg());
            healthThreeDayDisease.setData(null);
            callback.onThreeDayDisease(healthThreeDayDisease.getCode(), healthThreeDayDisease.getMsg(), healthThreeDayDisease);
        }
    }

    /**
     * 请求校验状态
     *
     * @param wearUserId
     * @param state
     * @param disease
     */
    public void requestStateWithFlags(String wearUserId, int state, int disease) {
        //从SharedPreference中获取手机号和token
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // state and disease are passed as plain ints, and their allowed values are not checked
        // here.
        model.checkPregnantState(phoneNum, token, wearUserId, state, disease);
    }

    /**
     * 请求预警列表
     */
    public void requestLatestState() {
        //从SharedPreference中获取手机号和token
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Unlike the other requests, the warning list takes no user id, only the stored phone and
        // token.
        model.loadWarningList(phoneNum, token);
    }

    /**
     * 预警列表返回数据
     *
     * @param bean
     */
    @Override
    public void onWarningList(WarningListCallBack bean) {
        callback.onWarningList(bean);
    }

    @Override
    public void onWarningError(NotDataResponseBean bean) {

    }

    /**
     * 获取孕版主页数据
     *
     * @param wearUserId
     */
    public void requestPregnantHome(String wearUserId) {
        //获取手机和token
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        DebugLog.debug("----请求孕妇版首页数据------" + phone);
        DebugLog.debug("----请求孕妇版首页数据------" + wearUserId);
        model.loadHealthHomePregnant(phone, token, wearUserId);
    }

    /**
     * 主页返回数据
     *
     * @param bean
     */
    @Override
    public void onHomePagePregnant(HealthHomePagePregnantCallBack bean) {
        callback.onHomePagePregnant(bean);
    }

    /**
     * 请求服务状态
     *
     * @param wearUserId
     */
    public void requestRecordStatus(String wearUserId) {
        //从SharedPreference中获取手机号和token
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Only the user id is sent with the credentials; this method passes no health values.
        model.uploadHealthData(phoneNum, token, wearUserId);
    }

    /**
     * 地图打开关闭
     *
     * @param bean
     */
    @Override
    public void onLocationToggle(HealthisOpenCloseLocationBean bean) {
        // Code 200 passes the bean straight through. Any other code, for example 403, is replaced
        // by a bean with code 100, the network-error message and null data.
        if (bean.getCode() == 200) {
            callback.onHealthLocationSwitch(bean);
        } else {
            HealthisOpenCloseLocationBean healthisOpenCloseLocationBean = new HealthisOpenCloseLocationBean();
            healthisOpenCloseLocationBean.setCode(100);
            healthisOpenCloseLocationBean.setMsg("网络异常");
            healthisOpenCloseLocationBean.setData(null);
            callback.onHealthLocationSwitch(healthisOpenCloseLocationBean);
        }
    }

    /**
     * 根据状态更新
     *
     * @param warningId
     */
    public void requestByType(int warningId) {
        //从SharedPreference中获取手机号和token
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // This method takes a warning id instead of a user id and passes only that id with the
        // phone and token.
        model.markWarningRead(phoneNum, token, warningId);
    }

    /**
     * 打开或关闭时空定位
     *
     * @param wearUserId
     * @param openCloseType
     */
    public void requestWithTime(String wearUserId, String openCloseType) {
        //从SharedPreference中获取手机号和token
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // openCloseType is a String and is passed as given to loadOpenCloseLocation.
        model.loadOpenCloseLocation(phoneNum, token, wearUserId, openCloseType);
    }

    /**
     * 请求失败
     *
     * @param bean
     */
    @Override
    public void onStateError(NotDataResponseBean bean) {
        // State error beans go to onStateResult as received.
        callback.onStateResult(bean);
    }


    /**
     * 开启关闭体温服务
     *
     * @param wearUserId
     * @param openCloseType
     */
    public void requestPeriodRecord(String wearUserId, String openCloseType) {
        //从SharedPreference中获取手机号和token
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Same argument shape as requestWithTime, but the call is routed to
        // openTemperatureService.
        model.openTemperatureService(phoneNum, token, wearUserId, openCloseType);
    }

    /**
     * Replaces every stored LocalHealthStateInfoEntity with the given list inside one transaction,
     * so other readers see either the old rows or the new ones, never an empty table in between.
     * An empty list leaves the table empty.
     */
    public void saveStateRecords(List<LocalHealthStateInfoEntity> dataAndAlarmObjects) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(LocalHealthStateInfoEntity.class);
        realm.copyToRealm((Iterable) dataAndAlarmObjects);//存入集合
        realm.commitTransaction();
        // Each getDefaultInstance call opens a reference that has to be released, so the instance
        // is closed after the commit.
        realm.close();
    }

    /**
     * Removes at most one row: the first entity whose wearUserId matches.
     */
    public void deleteStateRecord(String wearUserId) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        //查找数据
        LocalHealthStateInfoEntity health = realm.where(LocalHealthStateInfoEntity.class).equalTo("wearUserId", wearUserId).findFirst();
        // When nothing matches, the open transaction is cancelled so the write lock is released
        // before the instance is closed.
        if (health == null) {
            realm.cancelTransaction();
        } else {
            //删除数据
            health.deleteFromRealm();
            realm.commitTransaction();
        }
        realm.close();

    }

    /**
     * Writes the user id and health data into an already-managed entity using the caller's Realm,
     * then closes that Realm, so the caller must not use it afterwards. When info is null nothing
     * runs and the Realm stays open for the caller to close.
     */
    public void updateStateEntity(String wearUserId, HealthData healthData, LocalHealthStateInfoEntity info, Realm realm) {
        if (info != null) {
            realm.beginTransaction();
            info.setWearUserId(wearUserId);
            info.setData(healthData);
            realm.commitTransaction();
            realm.close();
        }
    }

    /**
     * Appends the list without clearing existing rows, unlike saveStateRecords.
     */
    public void saveStateList(List<LocalHealthStateInfoEntity> entity) {

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealm((Iterable) entity);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * The instance is left open because RealmResults can only be read while their Realm is open.
     * The returned results are bound to the calling thread.
     */
    public RealmResults<LocalHealthStateInfoEntity> queryStateRecords() {

        Realm realm = Realm.getDefaultInstance();
        RealmResults<LocalHealthStateInfoEntity> list = realm.where(LocalHealthStateInfoEntity.class).findAll();
        return list;
    }

    /**
     * 健康详情数据回调
     *
     * @param bean 健康详情数据模型
     */
    @Override
    public void onStateDetail(HealthStateDetailBeanInfoCallBack bean) {
        // Code 200 sends the bean's code, message and data. Other codes keep their code and
        // message but pass null data, for example (404, its message, null).
        if (bean.getCode() == 200) {
            callback.onHealthData(bean.getCode(), bean.getMsg(), bean.getData());
        } else {
            HealthStateDetailBeanInfoCallBack healthStateDetailBeanInfoCallBack = new HealthStateDetailBeanInfoCallBack();
            healthStateDetailBeanInfoCallBack.setCode(bean.getCode());
            healthStateDetailBeanInfoCallBack.setMsg(bean.getMsg());
            healthStateDetailBeanInfoCallBack.setData(null);
            callback.onHealthData(healthStateDetailBeanInfoCallBack.getCode(), healthStateDetailBeanInfoCallBack.getMsg(), healthStateDetailBeanInfoCallBack.getData());

        }
    }

    /**
     * 小安窗口返回数据
     *
     * @param bean
     */
    @Override
    public void onXiaoAnWindows(HealthXiaoAnWindowsCallBackBean bean) {
        // Window data goes to the listener unchanged, with no code check.
        callback.onXiaoAnWindows(bean);
    }
}
