/*
 * Loads the personal-center data with the stored phone and token and forwards the response bean to
 * the view as received.
 */
package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.PersonalCenterCallback;
import app.listener.personal.PersonalCenterListener;
import app.request.PersonalCenterRequest;
import solrato.entitybean.personal.PersonalCenterCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

public class PersonalCenterPresenter extends BasePresenter implements PersonalCenterListener {

    private PersonalCenterCallback view;

    private PersonalCenterRequest model;

    public PersonalCenterPresenter(Context context, PersonalCenterCallback view) {
        this.context = context;
        this.view = view;
        model = new PersonalCenterRequest(this);
    }


    public void requestPersonalCenter() {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.requestPersonalCenter(phone, token);
    }

    @Override
    public void onPersonalCenterLoaded(PersonalCenterCallbackBean bean) {
        // No code check is made here, so the view sees failed responses as well and must read the
        // bean's code itself.
        view.onPersonalCenterLoaded(bean);
    }

}
