/*
 * Loads the medication reminder list and switches one reminder on or off through ApiClient. Each
 * request runs on the io scheduler and posts its result to the main thread. The list query reports
 * through onMedicationPrompt and the switch request through onMedicationPromptFailed. In both, an
 * exception is turned into a bean of the same type with code -1 and the exception message, so the
 * callback hears about errors as well as replies.
 */
package app.reminder;

import app.api.ApiClient;
import app.callback.voice.MedicationPromptCallback;
import app.log.DebugLog;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationPromptCallbackBean;

/**
 * 获取用药提醒列表管理器
 */
public class MedicationPromptRequester {
    private MedicationPromptCallback callback;

    public MedicationPromptRequester(MedicationPromptCallback callback) {
        this.callback = callback;
    }

    /**
     * 查询用药提醒列表
     * @param wearUserId
     * @param phoneNum
     * @param token
     */
    public void queryMedicationPrompts(String wearUserId, String phoneNum, String token) {
        // The reply bean goes straight to the callback, so callers should check its code before
        // reading the list.
        ApiClient.getInstance().queryMedicationPromptList( wearUserId, phoneNum, token).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<MedicationPromptCallbackBean>() {
            @Override
            public void call(MedicationPromptCallbackBean medicationCallbackBean) {
                callback.onMedicationPrompt(medicationCallbackBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                DebugLog.error("用药提醒列表操作请求   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // Only code and message are set on this new bean; any list field it has keeps its
                // default value.
                MedicationPromptCallbackBean medicationCallbackBean = new MedicationPromptCallbackBean();
                medicationCallbackBean.setCode(-1);
                medicationCallbackBean.setMsg(throwable.getMessage());
                callback.onMedicationPrompt(medicationCallbackBean);
            }
        });
    }

    /**
     * promptStatus is an int passed straight through with no range check here. The result of the
     * switch, success or not, reaches onMedicationPromptFailed.
     */
    public void setMedicationPromptSwitch(String promptId, int promptStatus, String phoneNum, String token) {
        ApiClient.getInstance().setPromptMedicalSwitch( promptId, promptStatus, phoneNum, token).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean bean) {
                callback.onMedicationPromptFailed(bean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                DebugLog.error("用药提醒列表的开关操作请求   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                notDataResponseBean.setCode(-1);
                notDataResponseBean.setMsg(throwable.getMessage());
                callback.onMedicationPromptFailed(notDataResponseBean);
            }
        });
    }
}
