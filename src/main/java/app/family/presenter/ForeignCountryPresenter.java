/*
 * Requests the country list with the stored phone and token through a ForeignCountryRequest, and
 * passes a successful reply to the ForeignCountryListener.
 */
package app.family.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.family.ForeignCountryCallback;
import app.family.callback.ForeignCountryListener;
import app.family2.ForeignCountryRequest;
import solrato.entitybean.family.ForeignCountryCallBack;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 功能:请求国家
 */
public class ForeignCountryPresenter extends BasePresenter implements ForeignCountryCallback {

    private ForeignCountryListener view;
    private ForeignCountryRequest model;

    public ForeignCountryPresenter(ForeignCountryListener view, Context context) {
        this.view = view;
        this.context = context;
        model = new ForeignCountryRequest(this);
    }

    /**
     * 功能：请求国家
     */
    public void loadForeignCountries() {


        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");

        model.requestForeignCountries( phone, token);

    }

    /**
     * 功能：国家数据返回
     */
    @Override
    public void onForeignCountry(ForeignCountryCallBack foreignCountryCallBack) {
        // Only code 200 reaches the view. Any other reply stops here, so this presenter gives the
        // view no error callback.
        if (foreignCountryCallBack.getCode() == 200) {
                view.onForeignCountry( foreignCountryCallBack);
        }
    }
}
