/*
 * Connects a MedicationPromptViewCallback view with a MedicationPromptRequester in order to query
 * prompt data and set the prompt switch for a given phone2. Each request attaches the phone and
 * token stored in SharedPrefUtil. Beans arriving at onMedicationPrompt go to the view's
 * onMedicationPromptLoaded, and beans arriving at onMedicationPromptFailed go to
 * onMedicationPromptResponse, both unchanged.
 */
package app.medication.presenter;

import android.content.Context;

import app.callback.voice.MedicationPromptCallback;
import app.callback.voice2.MedicationPromptViewCallback;
import app.reminder.MedicationPromptRequester;
import app.base.BasePresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationPromptCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

public class MedicationPromptPresenter extends BasePresenter implements MedicationPromptCallback {
    private MedicationPromptViewCallback view;
    private MedicationPromptRequester model;

    public MedicationPromptPresenter(Context context, MedicationPromptViewCallback voiceMedicationPromptCallback) {
        this.context = context;
        this.view = voiceMedicationPromptCallback;
        // The requester is given this presenter as its MedicationPromptCallback, so its results
        // return through the two overrides here.
        this.model = new MedicationPromptRequester(this);
    }

    @Override
    public void onMedicationPromptFailed(NotDataResponseBean notDataResponseBean) {
        this.view.onMedicationPromptResponse(notDataResponseBean);
    }

    public void loadMedicationPrompt(String phone2) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        this.model.queryMedicationPrompts(phone2, phone, token);
    }


    /**
     * openClose is passed to setMedicationPromptSwitch unchanged, and this method does no range
     * check on it.
     */
    public void updateMedicationPrompt(String phone2, int openClose) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        this.model.setMedicationPromptSwitch(phone2, openClose, phone, token);
    }

    @Override
    public void onMedicationPrompt(MedicationPromptCallbackBean medicationPromptCallbackBean) {
        this.view.onMedicationPromptLoaded(medicationPromptCallbackBean);
    }
}
