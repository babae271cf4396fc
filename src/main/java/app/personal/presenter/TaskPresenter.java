/*
 * Handles task and points requests. Each public method reads the stored user id and token and
 * calls one AppUserRequest method. Each of the request's three callbacks is forwarded to a
 * different view method.
 */
package app.personal.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal2.PersonalResponseCallback;
import app.callback.profile.ProfileActionCallback;
import app.personal.account.AppUserRequest;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 项目描述:个人中心
 *
 * @function: 任务积分相关请求
 */
public class TaskPresenter extends BasePresenter implements ProfileActionCallback {

    private AppUserRequest model;
    private PersonalResponseCallback view;

    public TaskPresenter(Context context, PersonalResponseCallback pIntegralView) {
        this.context = context;
        this.view = pIntegralView;
        model = new AppUserRequest(this);
    }

    /**
     * @param taskId 请求领取任务积分
     */
    public void requestTaskReward(int taskId) {
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // The reward request goes through the model's requestStartMedicine, with taskId as the
        // third argument.
        model.requestStartMedicine(phoneNum, token, taskId);
    }

    /**
     * 请求任务和积分清单
     */
    public void requestTaskList() {
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // The task and points list is fetched through the model's requestDeleteAppUser.
        model.requestDeleteAppUser(phoneNum, token);
    }

    /**
     * 请求任务详情及完成情况
     */
    public void requestTaskStatus() {
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Task details and completion status go through the model's requestCheckDeleteAppUser.
        model.requestCheckDeleteAppUser(phoneNum, token);
    }

    @Override
    public void onProfileUpdateFailed(NotDataResponseBean responseBean) {
        // The callback mapping is: onProfileUpdateFailed to onUpdateSucceeded, onProfileSaveFailed
        // to onDeleteSucceeded, and onProfileActionFailed to onSaveSucceeded. Each passes its bean
        // unchanged, so the view checks the code itself.
        view.onUpdateSucceeded(responseBean);
    }


    @Override
    public void onProfileSaveFailed(NotDataResponseBean responseBean) {
        view.onDeleteSucceeded(responseBean);
    }

    @Override
    public void onProfileActionFailed(NotDataResponseBean responseBean) {
        view.onSaveSucceeded(responseBean);
    }
}
