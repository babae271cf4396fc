/*
 * Fetches the list of wearers that can be chosen for urine testing through a
 * UrineTestWearerRequester, using the phone and token stored in SharedPrefUtil. The requester
 * answers through onUrineTestChoice, and this presenter forwards that result bean unchanged to the
 * view's onUrineTestWearerChosen. The response code is not checked, so the view handles failures.
 */
package app.presenter2;

import android.content.Context;

import app.callback.shop.UrineTestWearUserCallback;
import app.callback.shop2.UrineTestChoiceCallback;
import app.presenter.service.UrineTestWearerRequester;
import app.base.BasePresenter;

import solrato.entitybean.shop.UrineTestChoiceWearerCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

public class UrineTestChoicePresenter extends BasePresenter implements UrineTestWearUserCallback {
    private UrineTestChoiceCallback view;
    private UrineTestWearerRequester model;

    public UrineTestChoicePresenter(Context context, UrineTestChoiceCallback urineTestChoiceCallback) {
        this.context = context;
        this.view = urineTestChoiceCallback;
        // The requester is given this presenter as its UrineTestWearUserCallback, which links the
        // request to onUrineTestChoice.
        this.model = new UrineTestWearerRequester(this);
    }

    public void loadWearerData() {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        this.model.requestUrineTestWearers(phone,token);
    }


    @Override
    public void onUrineTestChoice(UrineTestChoiceWearerCallBackBean urineTestChoiceWearerCallBackBean) {
        this.view.onUrineTestWearerChosen(urineTestChoiceWearerCallBackBean);
    }
}
