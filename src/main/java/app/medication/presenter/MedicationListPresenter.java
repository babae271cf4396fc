/*
 * Sends medication-prompt save and delete requests to a MedicationPromptEditPresenter and relays
 * the results to a ReminderResponseCallback view. Each request reads the stored phone and token
 * from SharedPrefUtil at call time. The model reports back through VoiceResultCallback:
 * onVoiceResultFailed is routed to the view's onReminderSaved, and onVoiceSaveFailed is routed to
 * onReminderDeleted.
 */
package app.medication.presenter;

import android.content.Context;

import app.callback.voice.VoiceResultCallback;
import app.callback.voice2.ReminderResponseCallback;
import app.reminder.MedicationPromptEditPresenter;
import app.base.BasePresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefUtil;

public class MedicationListPresenter extends BasePresenter implements VoiceResultCallback {
    private ReminderResponseCallback view;
    private MedicationPromptEditPresenter model;

    public MedicationListPresenter(ReminderResponseCallback medicationListCallback, Context context) {
        this.view = medicationListCallback;
        this.context = context;
        // The model is given this presenter as its callback, which is how its responses reach the
        // two VoiceResultCallback overrides below.
        this.model = new MedicationPromptEditPresenter(this);
    }

    public void saveMedication(String medicationId, String afterNoonStart, String afterNoonEnd, String open) {
        // Credentials are read on every call instead of being cached, so a newly stored token is
        // used from the next request onward.
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        this.model.saveMedicationPrompt(medicationId, afterNoonStart, afterNoonEnd, open, phone, token);
    }

    @Override
    public void onVoiceResultFailed(NotDataResponseBean notDataResponseBean) {
        // Both branches forward the same bean, so the view receives every response whatever its
        // code and has to inspect getCode itself.
        if (notDataResponseBean.getCode() != 200) {
            this.view.onReminderSaved(notDataResponseBean);
        } else {
            this.view.onReminderSaved(notDataResponseBean);
        }
    }

    @Override
    public void onVoiceSaveFailed(NotDataResponseBean notDataResponseBean) {
        if (notDataResponseBean.getCode() != 200) {
            this.view.onReminderDeleted(notDataResponseBean);
        } else {
            this.view.onReminderDeleted(notDataResponseBean);
        }
    }


    /**
     * Passes phone2 together with the stored credentials to the model's deleteMedicationPrompt.
     */
    public void loadMedicationList(String phone2) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        this.model.deleteMedicationPrompt(phone2, phone, token);
    }
}
