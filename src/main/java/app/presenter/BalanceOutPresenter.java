/*
 * Sends a report-creation request for the given time, using the phone and token stored in
 * SharedPrefUtil, and passes the reply on to the listener. The requester is built with this
 * presenter as its callback, so onBalanceOut is the return path. A non-200 reply is passed on as a
 * new bean that carries only the code and message.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.help.BalioutCallback;
import app.help.callback.BalioutListener;
import app.health.request2.BalioutRequester;
import solrato.entitybean.help.BalioutCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

//点击平衡报告业务处理P
public class BalanceOutPresenter extends BasePresenter implements BalioutCallback {

    private BalioutRequester model;
    private BalioutListener callback;

    public BalanceOutPresenter(BalioutListener callback, Context context){
        this.callback = callback;
        // Passing this presenter in is what links the requester's reply back to onBalanceOut.
        model = new BalioutRequester(this);
        this.context = context;
    }

    /** 点击生成报告*/
    public void requestBalance(String time) {
        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");

        model.createReport(userPhone, userToken, time);
    }

    @Override
    public void onBalanceOut(BalioutCallBackBean balioutBean) {
        // The failed reply is copied with its data set to null, so the listener gets no partial
        // payload. A 200 reply goes through as the original bean.
        if (balioutBean.getCode()!=200){
            BalioutCallBackBean balioutBeanInfo = new BalioutCallBackBean();
            balioutBeanInfo.setCode(balioutBean.getCode());
            balioutBeanInfo.setMsg(balioutBean.getMsg());
            balioutBeanInfo.setData(null);
            callback.onBaliout(balioutBeanInfo);
        }else {
            callback.onBaliout(balioutBean);
        }
    }
}
