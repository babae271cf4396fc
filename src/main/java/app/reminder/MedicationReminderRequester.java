/*
 * Reads the overall medication reminder settings and sets the all-reminders switch through
 * ApiClient. Requests run on the io thread and results are delivered on the main thread. Each
 * method routes both the server reply and a locally built error bean (code -1, exception message)
 * into one callback method: onMedicationReminder for the query and onMedicationReminderFailed for
 * the switch.
 */
package app.reminder;

import app.api.ApiClient;
import app.callback.voice.MedicationReminderCallback;
import app.log.DebugLog;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationReminderCallbackBean;

/**
 * 用药提醒管理器
 */
public class MedicationReminderRequester {
    private MedicationReminderCallback callback;

    public MedicationReminderRequester(MedicationReminderCallback callback) {
        this.callback = callback;
    }

    /**
     * 查询用药提醒的配置
     * @param phone
     * @param token
     */
    public void queryMedicationReminder(String phone, String token){
        // Only phone and token identify the user here. No wearer id is sent, unlike the list query
        // in MedicationPromptRequester.
        ApiClient.getInstance().queryMedicationReminder( phone, token).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<MedicationReminderCallbackBean>() {
            @Override
            public void call(MedicationReminderCallbackBean medicationReminderCallbackBean) {
                callback.onMedicationReminder(medicationReminderCallbackBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                DebugLog.error("请求用药提醒设置页面数据   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // The fallback bean has only code and message set, so settings fields keep their
                // defaults and must not be read unless the code shows success.
                MedicationReminderCallbackBean medicationReminderCallbackBean = new MedicationReminderCallbackBean();
                medicationReminderCallbackBean.setCode(-1);
                medicationReminderCallbackBean.setMsg(throwable.getMessage());
                callback.onMedicationReminder(medicationReminderCallbackBean);
            }
        });
    }

    /**
     * 设置用药提醒
     * @param phone
     * @param token
     * @param id
     * @param status
     */
    public void setMedicationReminder(String phone, String token, String id, int status) {
        // Parameter order differs: this method takes phone, token, id, status, but
        // setAllPromptMedicalSwitch is called with id, status, phone, token.
        ApiClient.getInstance().setAllPromptMedicalSwitch( id, status, phone, token).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean notDataResponseBean) {
                // Any reply, success included, goes to onMedicationReminderFailed, and the view
                // checks its code.
                callback.onMedicationReminderFailed(notDataResponseBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                DebugLog.error("请求用药提醒设置页面数据   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                notDataResponseBean.setCode(-1);
                notDataResponseBean.setMsg(throwable.getMessage());
                callback.onMedicationReminderFailed(notDataResponseBean);
            }
        });
    }
}
