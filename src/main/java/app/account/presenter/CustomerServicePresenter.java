/*
 * Loads customer-service data for the signed-in user: each request method reads the stored phone
 * and token and hands them to a MyCustomerRequest, which reports back through the CustomerListener
 * methods this class implements. Those callbacks pass the response code and message on to the
 * view, and pass the response bean only when the code is 200, otherwise null.
 */
package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.MyCustomerCallback;
import app.listener.personal.CustomerListener;
import app.log.DebugLog;
import app.request.MyCustomerRequest;
import solrato.entitybean.personal.MyCustomerCallbackBean;
import solrato.entitybean.personal.MyCustomerListCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

public class CustomerServicePresenter extends BasePresenter implements CustomerListener {

    private MyCustomerCallback view;

    private MyCustomerRequest model;

    public CustomerServicePresenter(Context context, MyCustomerCallback view) {
        this.context = context;
        this.view = view;
        // The request object is given this presenter as its listener, so its results arrive in
        // onCustomerLoaded and onCustomerListLoaded.
        model = new MyCustomerRequest(this);
    }


    public void requestCustomerService() {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("请求我的客服：" + phone);
        model.requestMyCustomer(phone, token);
    }

    /**
     * Passes the type and all three page numbers to the model unchanged; this method does not
     * choose among them.
     */
    public void requestCustomerList(int type, int consultPageNum, int serveVipPageNum, int historyPageNum) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.requestMyCustomerList(type, phone, token, consultPageNum, serveVipPageNum, historyPageNum);
    }

    public void requestCustomerInfo(String inquiryId) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.requestCustomerListFiltered(inquiryId, phone, token);
    }

    @Override
    public void onCustomerLoaded(MyCustomerCallbackBean bean) {
        if (bean.getCode() == 200) {
            view.onCustomerLoaded(bean.getCode(), bean.getMsg(), bean);
        } else {
            MyCustomerCallbackBean myCustomerCallbackBean = new MyCustomerCallbackBean();
            myCustomerCallbackBean.setCode(bean.getCode());
            myCustomerCallbackBean.setMsg(bean.getMsg());
            // On any code other than 200 the view gets null as the bean, so it must rely on the
            // code and message alone.
            view.onCustomerLoaded(bean.getCode(), bean.getMsg(), null);
        }

    }

    @Override
    public void onCustomerListLoaded(MyCustomerListCallbackBean bean) {
        if (bean.getCode() == 200) {
            view.onCustomerListLoaded(bean.getCode(), bean.getMsg(), bean);
        } else {
            MyCustomerListCallbackBean myCustomerListCallbackBean = new MyCustomerListCallbackBean();
            myCustomerListCallbackBean.setCode(bean.getCode());
            myCustomerListCallbackBean.setMsg(bean.getMsg());
            // As with the single customer, a failed list response reaches the view as code and
            // message with a null bean.
            view.onCustomerListLoaded(bean.getCode(), bean.getMsg(), null);
        }
    }
}
