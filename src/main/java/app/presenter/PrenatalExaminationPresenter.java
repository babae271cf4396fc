/*
 * Loads and updates prenatal check-up reminders for a user through the request2
 * PrenatalExaminationPresenter model and passes the results to a PrenatalExamListener. The
 * constructor takes the listener before the context, the reverse order of the sibling presenters.
 * Reminder data and error responses reach separate listener methods.
 */
package app.presenter;

import android.content.Context;

import app.callback.help.PrenatalExaminationCallback;
import app.help.callback.PrenatalExamListener;
import app.log.DebugLog;
import app.base.BasePresenter;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.PrenatalExaminationBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 产检提醒
 */

public class PrenatalExaminationPresenter extends BasePresenter implements PrenatalExaminationCallback {

    private PrenatalExamListener callback;
    /**
     * Fully qualified because the model class has the same simple name as this presenter.
     */
    private app.health.request2.PrenatalExaminationPresenter model;

    public PrenatalExaminationPresenter(PrenatalExamListener callback, Context context) {
        this.callback = callback;
        this.context = context;
        model = new app.health.request2.PrenatalExaminationPresenter(this);
    }

    /**
     * 查询产检提醒
     *
     * @param wearUserId
     */
    public void requestReminderList(String wearUserId) {
        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");
        DebugLog.debug("***" + phone);
        DebugLog.debug("***" + wearUserId);
        model.loadPrenatalExaminations(phone, token, wearUserId);
    }

    /**
     * 产检提醒返回数据
     *
     * @param bean
     */
    @Override
    public void onPrenatalExamination(PrenatalExaminationBean bean) {
        callback.onPrenatalExamination(bean);
    }

    /**
     * 请求更新产检提醒
     *
     * @param remindId
     * @param remindTime
     */
    public void requestReminderUpdate(int remindId, String remindTime) {
        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");
        DebugLog.debug("token:" + phone);
        DebugLog.debug("remindId:" + remindId);
        DebugLog.debug("reminderDate:" + remindTime);

        // Only the reminder id and the new time are sent with the credentials; this update takes
        // no user id.
        model.updateSchedule(phone, token, remindId, remindTime);
    }

    /**
     * 返回数据失败
     *
     * @param bean
     */
    @Override
    public void onPrenatalError(NotDataResponseBean bean) {
        // Error beans go to onPrenatalExamResult, not to onPrenatalExamination.
        callback.onPrenatalExamResult(bean);
    }
}
