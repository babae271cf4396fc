/*
 * Sits between a VoicePromptViewCallback view and a VoicePromptPresenter model to manage
 * voice-prompt and alert switches for a phone2. Each public method reads the stored phone and
 * token from SharedPrefUtil and calls exactly one model method. The model replies through the
 * VoicePromptCallback overrides, and each override maps to one view method. For
 * VoicePromptAdministationData and VoiceOpenCloseState replies, the bean itself is handed over
 * only when its code is 200; any other code sends null data together with the code and message.
 */
package app.medication.presenter;

import android.content.Context;

import app.callback.voice.VoicePromptCallback;
import app.callback.voice2.VoicePromptViewCallback;
import app.reminder.VoicePromptPresenter;
import app.base.BasePresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.VoiceOpenCloseState;
import solrato.entitybean.voice.VoicePromptAdministationData;
import solrato.utilpackage.SharedPrefUtil;

public class VoiceOpenClosePresenter extends BasePresenter implements VoicePromptCallback {
    private VoicePromptViewCallback view;
    private VoicePromptPresenter model;

    public VoiceOpenClosePresenter(VoicePromptViewCallback voiceVoiceLinkCallback, Context context) {
        this.view = voiceVoiceLinkCallback;
        this.context = context;
        // The model is given this presenter as its callback, which is how every
        // VoicePromptCallback override below gets invoked.
        this.model = new VoicePromptPresenter(this);
    }

    @Override
    public void onVoicePromptFailed(NotDataResponseBean notDataResponseBean) {
        // Both branches forward the same bean, so the view's onVoicePromptResponse receives every
        // response whatever its code.
        if (notDataResponseBean.getCode() != 200) {
            this.view.onVoicePromptResponse(notDataResponseBean);
        } else {
            this.view.onVoicePromptResponse(notDataResponseBean);
        }
    }

    public void loadVoiceState(String phone2) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Queries the current switch state for phone2. The reply arrives as a VoiceOpenCloseState
        // in onVoiceOpenCloseState.
        this.model.queryOpenCloseState(phone2, phone, token);
    }


    /**
     * Calls setLostPromptSwitch, whereas addVoicePrompt calls setVoicePromptSwitch. Both take
     * phone2, openClose and id in that order.
     */
    public void updateVoicePrompt(String phone2, String openClose, String id) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        this.model.setLostPromptSwitch(phone2, openClose, id, phone, token);
    }


    public void addVoicePrompt(String phone2, String openClose, String id) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        this.model.setVoicePromptSwitch(phone2, openClose, id, phone, token);
    }


    @Override
    public void onVoicePromptAdded(VoicePromptAdministationData voicePromptAdministationData) {
        // For onVoicePromptAdded, a code of 200 passes the bean to
        // onVoicePromptAdministrationUpdated. Any other code passes null, so the view must rely on
        // the code and message it receives.
        if (voicePromptAdministationData.getCode() != 200) {
            this.view.onVoicePromptAdministrationUpdated(voicePromptAdministationData.getCode(), voicePromptAdministationData.getMsg(), null);
        } else {
            this.view.onVoicePromptAdministrationUpdated(voicePromptAdministationData.getCode(), voicePromptAdministationData.getMsg(), voicePromptAdministationData);
        }
    }

    /**
     * Here the arguments go to setDisconnectPromptSwitch with openClose first, then phone2 and
     * id2, which differs from updateVoicePrompt where phone2 leads.
     */
    public void loadVoicePrompts(String openClose, String phone2, String id2) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        this.model.setDisconnectPromptSwitch(openClose, phone2, id2, phone, token);
    }

    @Override
    public void onVoicePromptUpdated(VoicePromptAdministationData voicePromptAdministationData) {
        // onVoicePromptUpdated applies the same gating: the bean goes to
        // onVoicePromptAdministrationLoaded only when the code is 200, otherwise null is passed.
        if (voicePromptAdministationData.getCode() != 200) {
            this.view.onVoicePromptAdministrationLoaded(voicePromptAdministationData.getCode(), voicePromptAdministationData.getMsg(), null);

        } else {
            this.view.onVoicePromptAdministrationLoaded(voicePromptAdministationData.getCode(), voicePromptAdministationData.getMsg(), voicePromptAdministationData);
        }
    }

    @Override
    public void onVoicePromptDeleted(VoicePromptAdministationData voicePromptAdministationData) {
        // onVoicePromptDeleted reports through onVoicePromptAdministrationSaved. The bean is
        // passed only when the code is 200, otherwise null.
        if (voicePromptAdministationData.getCode() != 200) {
            this.view.onVoicePromptAdministrationSaved(voicePromptAdministationData.getCode(), voicePromptAdministationData.getMsg(), null);
        } else {
            this.view.onVoicePromptAdministrationSaved(voicePromptAdministationData.getCode(), voicePromptAdministationData.getMsg(), voicePromptAdministationData);
        }
    }

    /**
     * sos is passed as a String to setWatchMessageSwitch without any checking.
     */
    public void loadVoiceOpenCloseState(String phone2, String sos) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        this.model.setWatchMessageSwitch(phone2, sos, phone, token);
    }

    /**
     * Unlike the String openClose arguments above, open is an int here and goes straight to
     * setDisconnectAlertSwitch.
     */
    public void setVoicePromptState(String phone2, int open) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        this.model.setDisconnectAlertSwitch(phone2, open, phone, token);
    }

    @Override
    public void onVoiceOpenCloseState(VoiceOpenCloseState voiceOpenCloseState) {
        // For example, a reply with code 401 reaches onVoiceOpenCloseStateLoaded as (401, msg,
        // null), while code 200 carries the state bean.
        if (voiceOpenCloseState.getCode() != 200) {
            this.view.onVoiceOpenCloseStateLoaded(voiceOpenCloseState.getCode(), voiceOpenCloseState.getMsg(), null);

        } else {
            this.view.onVoiceOpenCloseStateLoaded(voiceOpenCloseState.getCode(), voiceOpenCloseState.getMsg(), voiceOpenCloseState);
        }
    }

    @Override
    public void onVoicePromptAdministration(VoicePromptAdministationData voicePromptAdministationData) {
        // There is no code check here, so the fetched bean is forwarded as it is, even when its
        // code is not 200.
        this.view.onVoicePromptAdministrationFetched(voicePromptAdministationData);
    }
}
