/*
 * Sends a wearer's voice and alert switch settings through ApiClient and reads their current
 * state. Each of the six public methods issues one request on the RxJava io scheduler, observes on
 * the Android main thread, and reports to one fixed VoicePromptCallback method. That method
 * receives either the server's reply or, on error, a new bean of the same type with code -1 and
 * the exception message. The callback chosen for each request is fixed: the lost switch reports to
 * onVoicePromptAdded, the voice switch to onVoicePromptUpdated, the disconnect switch to
 * onVoicePromptDeleted and the watch message switch to onVoicePromptAdministration. Any change to
 * this mapping must be made on both sides.
 */
package app.reminder;

import app.api.ApiClient;
import app.callback.voice.VoicePromptCallback;
import app.log.DebugLog;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.VoiceOpenCloseState;
import solrato.entitybean.voice.VoicePromptAdministationData;

/**
 * 语音提示开关管理器
 */
public class VoicePromptPresenter {
    /**
     * Shared by every request, so replies from requests started close together can reach it in
     * either order. It must be set before any reply arrives.
     */
    private VoicePromptCallback callback;

    /**
     * Keeps the callback for the presenter's lifetime; nothing here replaces or clears it.
     */
    public VoicePromptPresenter(VoicePromptCallback callback) {
        this.callback = callback;
    }

    /**
     * 设置丢失提示开关
     * @param wearUserId
     * @param deviceId
     * @param vSwitch
     * @param phoneNum
     * @param token
     */
    public void setLostPromptSwitch(String wearUserId, String deviceId, String vSwitch, String phoneNum, String token) {
        // phoneNum and token are passed through as given; nothing here checks them.
        ApiClient.getInstance().setLostPromptSwitch( wearUserId, deviceId, vSwitch, phoneNum, token).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<VoicePromptAdministationData>() {
            @Override
            public void call(VoicePromptAdministationData voicePromptAdministationData) {
                callback.onVoicePromptAdded(voicePromptAdministationData);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Both the log line and the printed stack trace run on the main thread, because
                // observeOn also applies to errors.
                DebugLog.error("丢失提示开关   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // The error result reuses VoicePromptAdministationData so onVoicePromptAdded has
                // one type to handle; only code and msg are set.
                VoicePromptAdministationData voicePromptAdministationData = new VoicePromptAdministationData();
                voicePromptAdministationData.setCode(-1);
                voicePromptAdministationData.setMsg(throwable.getMessage());
                callback.onVoicePromptAdded(voicePromptAdministationData);
            }
        });
    }

    /**
     * 设置语音提示开关
     * @param wearUserId
     * @param flag
     * @param vSwitch
     * @param phoneNum
     * @param token
     */
    public void setVoicePromptSwitch(String wearUserId, String flag, String vSwitch, String phoneNum, String token) {
        // flag and vSwitch go out as strings exactly as given, and nothing here validates them.
        // The reply goes to onVoicePromptUpdated.
        ApiClient.getInstance().setVoicePromptSwitch( wearUserId, flag, vSwitch, phoneNum, token).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<VoicePromptAdministationData>() {
            @Override
            public void call(VoicePromptAdministationData voicePromptAdministationData) {
                callback.onVoicePromptUpdated(voicePromptAdministationData);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                DebugLog.error("语音提示开关   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                VoicePromptAdministationData voicePromptAdministationData = new VoicePromptAdministationData();
                voicePromptAdministationData.setCode(-1);
                voicePromptAdministationData.setMsg(throwable.getMessage());
                callback.onVoicePromptUpdated(voicePromptAdministationData);
            }
        });
    }

    /**
     * 查询语音提示开关状态
     * @param wearUserId
     * @param phoneNum
     * @param token
     */
    public void queryOpenCloseState(String wearUserId, String phoneNum, String token){
        // A read-only query. Its VoiceOpenCloseState reply, or the -1 fallback, reaches
        // onVoiceOpenCloseState, so callers should read switch fields only when the code shows
        // success.
        ApiClient.getInstance().queryVoiceSwitchState( wearUserId, phoneNum, token).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<VoiceOpenCloseState>() {
            @Override
            public void call(VoiceOpenCloseState voiceOpenCloseState) {
                callback.onVoiceOpenCloseState(voiceOpenCloseState);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                DebugLog.error("查看开关状态   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // The fallback is built from a fresh VoiceOpenCloseState, so its switch fields
                // keep their default values. A caller that ignores the code would read these
                // defaults as real state.
                VoiceOpenCloseState voiceOpenCloseState = new VoiceOpenCloseState();
                voiceOpenCloseState.setCode(-1);
                voiceOpenCloseState.setMsg(throwable.getMessage());
                callback.onVoiceOpenCloseState(voiceOpenCloseState);
            }
        });
    }

    /**
     * 设置失联提示开关
     * @param wearUserId
     * @param deviceId
     * @param vSwitch
     * @param phoneNum
     * @param token
     */
    public void setDisconnectPromptSwitch(String wearUserId, String deviceId, String vSwitch, String phoneNum, String token) {
        // Takes the same arguments as setLostPromptSwitch (wearer, device, switch) but uses a
        // different request and callback.
        ApiClient.getInstance().setDisconnectPromptSwitch( wearUserId, deviceId, vSwitch, phoneNum, token).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<VoicePromptAdministationData>() {
            @Override
            public void call(VoicePromptAdministationData voicePromptAdministationData) {
                callback.onVoicePromptDeleted(voicePromptAdministationData);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                DebugLog.error("失联提示开关   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                VoicePromptAdministationData voicePromptAdministationData = new VoicePromptAdministationData();
                voicePromptAdministationData.setCode(-1);
                voicePromptAdministationData.setMsg(throwable.getMessage());
                callback.onVoicePromptDeleted(voicePromptAdministationData);
            }
        });
    }

    /**
     * 设置手表的)消息开关
     * @param wearUserId
     * @param vSwitch
     * @param phoneNum
     * @param token
     */
    public void setWatchMessageSwitch(String wearUserId, String vSwitch, String phoneNum, String token) {
        // Unlike the other wearer switch setters, this one sends no deviceId or flag.
        ApiClient.getInstance().setWatchMessageSwitch( wearUserId, vSwitch, phoneNum ,token).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<VoicePromptAdministationData>() {
            @Override
            public void call(VoicePromptAdministationData voicePromptAdministationData) {
                callback.onVoicePromptAdministration(voicePromptAdministationData);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                DebugLog.error("手表的)消息开关   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                VoicePromptAdministationData voicePromptAdministationData = new VoicePromptAdministationData();
                voicePromptAdministationData.setCode(-1);
                // msg is null when the Throwable carries no message, so the view should not assume
                // text is present.
                voicePromptAdministationData.setMsg(throwable.getMessage());
                callback.onVoicePromptAdministration(voicePromptAdministationData);
            }
        });
    }

    /**
     * 设置失联提醒开关
     * @param promptId
     * @param promptStatus
     * @param phoneNum
     * @param token
     */
    public void setDisconnectAlertSwitch(String promptId, int promptStatus, String phoneNum, String token) {
        // Uses the same setPromptMedicalSwitch request (by promptId) as
        // MedicationPromptPresenter.setMedicationPromptSwitch, with the same argument order; only
        // the callback differs.
        ApiClient.getInstance().setPromptMedicalSwitch(promptId, promptStatus, phoneNum, token).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean notDataResponseBean) {
                // Unlike the other setters, this reply is a NotDataResponseBean and goes to
                // onVoicePromptFailed, so the caller gets no switch data back.
                callback.onVoicePromptFailed(notDataResponseBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Logs the same text as the error handler in setDisconnectPromptSwitch, although
                // the request is a different one.
                DebugLog.error("失联提示开关   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                notDataResponseBean.setCode(-1);
                notDataResponseBean.setMsg(throwable.getMessage());
                callback.onVoicePromptFailed(notDataResponseBean);
            }
        });
    }
}
