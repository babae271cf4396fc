/*
 * Wraps three pregnancy-setting calls on the API service and reports the results to a
 * PregnantManageListener. The calls list a user's configurations, fetch one configuration's
 * details and update one. Each call runs on the io scheduler, delivers on the main thread and
 * forwards the server's bean unchanged. An error becomes a new bean of the expected type with code
 * -1 and the throwable's message, so each listener method fires once per request on both paths.
 * The calls share only the listener, so they may overlap and their replies arrive separately.
 */
package app.request;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import app.api.ApiClient;
import app.listener.personal.PregnantManageListener;
import app.log.AppLog;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;

/**
 * Description:怀孕管理网络请求；包括：查询怀孕设置列表、查询怀孕设置详情信息、修改怀孕设置
 *
 */
public class PregnantManageRequest {
    /**
     * Set once in the constructor and used by all three requests without a null check.
     */
    private PregnantManageListener callback;

    public PregnantManageRequest(PregnantManageListener callback) {
        this.callback = callback;
    }

    /**
     * 请求-获取怀孕配置列表
     *
     * @param phone  手机号码
     * @param userId 用户id
     */
    public void getPregnantManageList(String phone, String userId) {
        // The Subscription is discarded, so repeated calls run side by side and each reply
        // triggers onPregnantManageLoaded in arrival order.
        ApiClient.getService()
                .getPregnantManageList(phone, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PregnantManageCallBackBean>() {
                    @Override
                    public void call(PregnantManageCallBackBean pregnantManageCallBackBean) {
                        callback.onPregnantManageLoaded(pregnantManageCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestPregnantManageList   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The listener gets the same type as a server reply. Only code -1 and the
                        // throwable's message, which may be null, mark it as a failure.
                        PregnantManageCallBackBean pregnantManageCallBackBean = new PregnantManageCallBackBean();
                        pregnantManageCallBackBean.setCode(-1);
                        pregnantManageCallBackBean.setMsg(throwable.getMessage());
                        callback.onPregnantManageLoaded(pregnantManageCallBackBean);
                    }
                });
    }

    /**
     * 请求-获取怀孕配置详情
     *
     * @param phone       手机号码
     * @param userId      用户id
     * @param pregnantMid 怀孕配置id
     */
    public void getPregnantManageInfo(String phone, String userId, String pregnantMid) {
        ApiClient.getService()
                .getPregnantManageInfo(phone, userId, pregnantMid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PregnantManageSettingInfoCallBackBean>() {
                    @Override
                    public void call(PregnantManageSettingInfoCallBackBean
                                             pregnantManageSettingInfoCallBackBean) {
                        // The detail bean for the given pregnantMid is forwarded unchanged to
                        // onPregnantSettingLoaded.
                        callback.onPregnantSettingLoaded(pregnantManageSettingInfoCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestPregnantManageInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        PregnantManageSettingInfoCallBackBean pregnantManageSettingInfoCallBackBean
                                = new PregnantManageSettingInfoCallBackBean();
                        pregnantManageSettingInfoCallBackBean.setCode(-1);
                        pregnantManageSettingInfoCallBackBean.setMsg(throwable.getMessage());
                        // Failure takes the same route as success, so onPregnantSettingLoaded must
                        // check the code before reading detail fields.
                        callback.onPregnantSettingLoaded(pregnantManageSettingInfoCallBackBean);
                    }
                });
    }

    /**
     * 请求-更新怀孕设置
     *
     * @param phone       手机号码
     * @param userId      用户id
     * @param id          配置id
     * @param prepare     是否是备孕
     * @param lastDayDate 上次月经的时间
     * @param cycle       月经周期
     * @param pregnantMid 怀孕配置id
     */
    public void updatePregnantConfig(String phone, String userId, String id,
                                     Integer prepare, String lastDayDate, Integer cycle, String pregnantMid) {
        // prepare and cycle are boxed Integer values passed through as given, so a null reaches
        // the service call unchanged.
        ApiClient.getService()
                .updatePregnantConfig(phone, userId, id, prepare, lastDayDate, cycle, pregnantMid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        // The update reply is a bodiless NotDataResponseBean. onPregnantManageDone
                        // receives the server's bean on success and a code -1 bean on error.
                        callback.onPregnantManageDone(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestUpdatePregnantConfig   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean beans = new NotDataResponseBean();
                        beans.setCode(-1);
                        beans.setMsg(throwable.getMessage());
                        callback.onPregnantManageDone(beans);
                    }
                });
    }

}
