/*
 * Requests province, city and district data through an AddressDataRequest and forwards the loaded
 * bean to the screen unchanged. Unlike the other personal-centre presenters, it reads no user id
 * or token for this request.
 */
package app.personal.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.profile.AddressDataCallback;
import app.log.DebugLog;
import app.personal.account.AddressDataRequest;
import solrato.entitybean.personal.AddressDataCallbackBean;

/**
 * 项目描述:个人中心
 *
 * @function:省市区信息
 */
public class AddressPresenter extends BasePresenter implements AddressDataCallback {
    private AddressDataRequest model;
    private app.callback.personal2.AddressDataCallback view;

    public AddressPresenter(Context context, app.callback.personal2.AddressDataCallback view) {
        this.context = context;
        this.view = view;
        model = new AddressDataRequest(this);
    }

    /**
     * 请求省市区信息
     */
   public void requestAddressData() {
        DebugLog.debug("请求省市县信息");
        model.requestAddressData();
    }


    @Override
    public void onAddressDataLoaded(AddressDataCallbackBean bean) {
        // Arrives through the profile-package callback and leaves through the personal2-package
        // interface of the same name.
        view.onAddressDataLoaded(bean);
    }
}
