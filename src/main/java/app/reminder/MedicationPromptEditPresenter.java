/*
 * Saves and deletes medication reminders through ApiClient. Each request runs on the RxJava io
 * scheduler and delivers its outcome on the Android main thread. For each operation, the server's
 * reply and any thrown error reach the same callback method. A local error is turned into a
 * NotDataResponseBean with code -1 and the exception message, so the caller can tell outcomes
 * apart only by the bean's code.
 */
package app.reminder;

import app.api.ApiClient;
import app.callback.voice.VoiceResultCallback;
import app.log.DebugLog;

import solrato.entitybean.base.NotDataResponseBean;

/**
 * 新增或修改用药提醒管理器
 */
public class MedicationPromptEditPresenter {
    /**
     * Receives every result, success or failure, and must be non-null before any request
     * completes.
     */
    private VoiceResultCallback callback;

    public MedicationPromptEditPresenter(VoiceResultCallback callback) {
        this.callback = callback;
    }

    /**
     * 设置用药提醒
     * @param wearUserId
     * @param promptId
     * @param promptTime
     * @param promptMedical
     * @param phoneNum
     * @param token
     */
    public void saveMedicationPrompt(String wearUserId, String promptId, String promptTime, String promptMedical, String phoneNum, String token) {
        // Arguments pass through unchanged. The server reply, whatever its code, is given to
        // onVoiceSaveFailed, so that method also handles successful saves.
        ApiClient.getInstance().saveMedicationPrompt( wearUserId, promptId, promptTime,promptMedical, phoneNum, token).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean notDataResponseBean) {
                callback.onVoiceSaveFailed(notDataResponseBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                DebugLog.error("添加或修改用药提醒   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // When the request errors, this -1 bean carries the message, which is null if the
                // Throwable has none.
                NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                notDataResponseBean.setCode(-1);
                notDataResponseBean.setMsg(throwable.getMessage());
                callback.onVoiceSaveFailed(notDataResponseBean);
            }
        });
    }

    /**
     * 删除用药提醒
     * @param promptId
     * @param phoneNum
     * @param token
     */
    public void deleteMedicationPrompt(String promptId, String phoneNum, String token) {
        // Both outcomes of a delete go to onVoiceResultFailed rather than the save callback, which
        // lets the view tell deletes from saves.
        ApiClient.getInstance().deleteMedicationPrompt( promptId, phoneNum, token).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean notDataResponseBean) {
                callback.onVoiceResultFailed(notDataResponseBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                DebugLog.error("删除用药提醒   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                notDataResponseBean.setCode(-1);
                notDataResponseBean.setMsg(throwable.getMessage());
                callback.onVoiceResultFailed(notDataResponseBean);
            }
        });
    }
}
