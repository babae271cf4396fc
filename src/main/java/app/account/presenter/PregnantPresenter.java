/*
 * Handles pregnancy-management data. It sends list, detail and reminder-setting requests to a
 * PregnantManageRequest built around this presenter, each carrying the stored "phone" and "token"
 * preferences. The three listener methods forward their response beans unchanged to the
 * PregnantManageCallback. The constructor takes the callback before the context, which is the
 * reverse of the other presenters in this package.
 */
package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.PregnantManageCallback;
import app.listener.personal.PregnantManageListener;
import app.log.DebugLog;
import app.request.PregnantManageRequest;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

public class PregnantPresenter extends BasePresenter implements PregnantManageListener {
    private PregnantManageCallback callback;
    private PregnantManageRequest model;

    public PregnantPresenter(PregnantManageCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
        model = new PregnantManageRequest(this);
    }

    /**
     * 加载列表
     */
    public void loadPregnantManage() {
        String token = SharedPrefUtil.getString("token");
        String appUserId = SharedPrefUtil.getString("phone");
        // The list reply is forwarded unchanged through onPregnantManageLoaded, so the caller must
        // check its code.
        model.getPregnantManageList(appUserId, token);
    }

    /**
     * 加载详情
     * @param wearUserId
     */
    public void savePregnantInfo(String wearUserId) {
        String token = SharedPrefUtil.getString("token");
        String appUserId = SharedPrefUtil.getString("phone");
        model.getPregnantManageInfo(appUserId, token, wearUserId);
    }

    /**
     * 保存提醒设置
     * @param wearUserId
     * @param status
     * @param configParam
     * @param remindSetting
     * @param remindTime
     */
    public void saveRemindSetting(String wearUserId, Integer status, String configParam, Integer remindSetting, String remindTime) {
        // The reminder values are logged and then passed on as they are; the Integer parameters
        // are boxed, so null values reach the request without any check.
        String token = SharedPrefUtil.getString("token");
        String appUserId = SharedPrefUtil.getString("phone");
        DebugLog.debug("phone:" + appUserId);
        DebugLog.debug("wearUserId:" + wearUserId);
        DebugLog.debug("status:" + status);
        DebugLog.debug("configParam:" + configParam);
        DebugLog.debug("remindSetting:" + remindSetting);
        DebugLog.debug("remindTime:" + remindTime);
        model.updatePregnantConfig(appUserId, token, wearUserId, status, configParam, remindSetting, remindTime);
    }

    @Override
    public void onPregnantManageLoaded(PregnantManageCallBackBean bean) {
        callback.onPregnantManageLoaded(bean);
    }

    @Override
    public void onPregnantManageDone(NotDataResponseBean bean) {
        // Write-style replies carry no data and are forwarded as a NotDataResponseBean.
        callback.onPregnantActionDone(bean);
    }

    @Override
    public void onPregnantSettingLoaded(PregnantManageSettingInfoCallBackBean bean) {
        callback.onPregnantSettingLoaded(bean);
    }

}
