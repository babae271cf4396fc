/*
 * Connects a MedicationReminderViewCallback view with a MedicationReminderRequester to load
 * reminder data and set the reminder switch. Requests attach the phone and token stored in
 * SharedPrefUtil. Results arriving at onMedicationReminder go to onMedicationReminderLoaded, and
 * failures arriving at onMedicationReminderFailed go to onReminderResponse, both unchanged.
 */
package app.medication.presenter;

import android.content.Context;

import app.callback.voice.MedicationReminderCallback;
import app.callback.voice2.MedicationReminderViewCallback;
import app.reminder.MedicationReminderRequester;
import app.base.BasePresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.MedicationReminderCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

public class MedicationReminderPresenter extends BasePresenter implements MedicationReminderCallback {
    private MedicationReminderViewCallback view;
    private MedicationReminderRequester model;

    public MedicationReminderPresenter(Context context, MedicationReminderViewCallback voiceMedicationReminderCallback) {
        this.context = context;
        this.view = voiceMedicationReminderCallback;
        this.model = new MedicationReminderRequester(this);
    }

    @Override
    public void onMedicationReminderFailed(NotDataResponseBean notDataResponseBean) {
        this.view.onReminderResponse(notDataResponseBean);
    }

    public void loadReminders() {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // This query takes no target argument and is keyed only on the stored phone and token.
        this.model.queryMedicationReminder(phone, token);
    }

    @Override
    public void onMedicationReminder(MedicationReminderCallbackBean medicationReminderCallbackBean) {
        this.view.onMedicationReminderLoaded(medicationReminderCallbackBean);
    }


    public void updateReminder(String phone2, int openClose) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // In this call the credentials come before phone2 and openClose, which is the reverse of
        // updateMedicationPrompt. Check the argument order against setMedicationReminder when
        // editing this line.
        this.model.setMedicationReminder(phone, token, phone2, openClose);
    }
}
