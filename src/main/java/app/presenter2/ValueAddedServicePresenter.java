/*
 * Requests value-added service data through a ValueAddedServiceRequester, using the stored phone
 * and token, and reports the outcome to the view as code, message and bean. Two interfaces share
 * the simple name ValueAddedServiceCallback. The presenter implements the app.callback.shop one so
 * the requester can call it back, and it holds the app.callback.shop2 one as its view, which is
 * why the field and constructor spell that type out in full.
 */
package app.presenter2;

import android.content.Context;

import app.callback.shop.ValueAddedServiceCallback;
import app.presenter.service.ValueAddedServiceRequester;
import app.base.BasePresenter;

import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.ValueaddedServicebean;
import solrato.utilpackage.SharedPrefUtil;

public class ValueAddedServicePresenter extends BasePresenter implements ValueAddedServiceCallback {
    private app.callback.shop2.ValueAddedServiceCallback view;
    private ValueAddedServiceRequester model;

    public ValueAddedServicePresenter(Context context, app.callback.shop2.ValueAddedServiceCallback valueAddedServiceCallback) {
        this.context = context;
        this.view = valueAddedServiceCallback;
        this.model = new ValueAddedServiceRequester(this);
    }

    public void loadValueAddedServices() {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        this.model.requestValueAddedServices(phone,token);
    }

    @Override
    public void onValueAddedService(ValueaddedServicebean servicebean) {

        // A code of 200 hands the bean to onValueAddedServiceLoaded. Any other code passes the
        // same code and message with null data, so the view must not dereference the bean before
        // checking the code.
        if (servicebean.getCode() == 200) {
            this.view.onValueAddedServiceLoaded(servicebean.getCode(), servicebean.getMsg(), servicebean);
        } else {
            CounseListBean counseListBean = new CounseListBean();
            counseListBean.setCode(100);
            counseListBean.setMsg(servicebean.getMsg());
            this.view.onValueAddedServiceLoaded(servicebean.getCode(), servicebean.getMsg(), null);
        }
    }
}
