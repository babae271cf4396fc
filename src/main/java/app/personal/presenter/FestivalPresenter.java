/*
 * Reports completion of the festival task. The stored user id and token, together with a fixed
 * task id, go to a FulfilFestivalsTaskRequest. That request's single result returns through
 * onProfileFailed and is forwarded to the view.
 */
package app.personal.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal2.NotDataResponseCallback;
import app.callback.profile.ProfileResultCallback;
import app.log.DebugLog;
import app.personal.account.FulfilFestivalsTaskRequest;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 项目描述:个人中心
 *
 * @function:完成节日任务请求
 */
public class FestivalPresenter extends BasePresenter implements ProfileResultCallback  {
    private FulfilFestivalsTaskRequest model;
    private NotDataResponseCallback view;

    public FestivalPresenter(Context mContext,   NotDataResponseCallback pIntegralView) {
        this.context = mContext;
        this.view = pIntegralView;
        model = new FulfilFestivalsTaskRequest (this);
    }

    /**
     * 完成节日任务
     */
    public void requestFestivalTask( ) {
        // Read on every call rather than cached, so a token replaced by a later login is the one
        // sent.
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("节日活动的相关请求phoneNum："+ phoneNum);
        DebugLog.debug("节日活动的相关请求taskId：festivals_task");
        //任务的taskId固定为festivals_task
        model.requestFulfilFestivalsTask(phoneNum,token,"festivals_task");
    }

    @Override
    public void onProfileFailed(NotDataResponseBean responseBean) {
        // Every response, whatever its code, reaches the view through onResponseReceived with the
        // bean unchanged.
        view.onResponseReceived(responseBean);
    }
}
