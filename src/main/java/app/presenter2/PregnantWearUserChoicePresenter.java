/*
 * Loads the wearer users to choose from for the pregnancy service, using the stored phone and
 * token, and passes the result bean to the view as received. The requester is built with this
 * presenter as its callback. Results therefore only arrive through onPregnantWearUserChoice.
 */
package app.presenter2;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.shop.PregnantWearUserCallback;
import app.callback.shop2.PregnantWearUserChoiceCallback;
import app.presenter.service.PregnantWearUserPresenter;
import solrato.entitybean.shop.PregnantWearUserChoiceCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

public class PregnantWearUserChoicePresenter extends BasePresenter implements PregnantWearUserCallback {
    private PregnantWearUserChoiceCallback view;
    private PregnantWearUserPresenter model;
    public PregnantWearUserChoicePresenter(Context context, PregnantWearUserChoiceCallback view){
        this.context=context;
        this.view=view;

        model = new PregnantWearUserPresenter(this);
    }
    public void requestPregnantChoice(){
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Only the stored credentials are sent; there are no filters.
        model.loadPregnantWearUsers(phone,token);
    }
    @Override
    public void onPregnantWearUserChoice(PregnantWearUserChoiceCallBackBean pregnantWearUserChoiceCallBackBean) {
        // Forwarded with no code check.
        view.onPregnantWearUserChosen(pregnantWearUserChoiceCallBackBean);
    }
}
