/*
 * Loads the wearer user info for the base service with the stored phone and token and passes the
 * requester's bean to the view unchanged. The requester is constructed with this presenter as its
 * callback, so results come back only through onFamilyWearUserInfo.
 */
package app.presenter2;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.shop.FamilyWearUserCallback;
import app.callback.shop2.WearUserInfoCallback;
import app.presenter.service.BaseServiceUserPresenter;
import solrato.entitybean.family.BaseServiceWearUserInfoCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

public class ServiceWearUserInfoPresenter extends BasePresenter implements FamilyWearUserCallback {
    private WearUserInfoCallback view;
    private BaseServiceUserPresenter model;
    public ServiceWearUserInfoPresenter(Context context, WearUserInfoCallback view){
        this.context=context;
        this.view=view;
        model = new BaseServiceUserPresenter(this);
    }

    @Override
    public void onFamilyWearUserInfo(BaseServiceWearUserInfoCallBackBean wearuser) {
        // Forwarded with no code check.
        view.onServiceWearUserInfoLoaded(wearuser);
    }

    public void requestUserInfo(){
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Only the stored credentials are sent.
        model.loadBaseServiceUsers(phone, token);
    }
}
