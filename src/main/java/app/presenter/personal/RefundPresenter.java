/*
 * Supports the refund flow for orders. It loads the list of refund reasons, then submits a refund
 * with a chosen reason id and an optional note. Both requests run on the io scheduler, and results
 * reach RefundReasonListener on the main thread. A failure becomes a bean with code -1 and the
 * error message, sent through the same callback as a success. The class does not enforce that the
 * reasons are loaded before a refund is sent; the caller must supply a valid reasonId.
 */
package app.presenter.personal;

import app.api.ApiClient;
import app.listener.newpersonal.RefundReasonListener;
import app.log.AppLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.RefundReasonCallBackBean;

//    文件功能说明：退款原因
public class RefundPresenter {

    private RefundReasonListener view;

    public RefundPresenter(RefundReasonListener view) {
        this.view = view;
    }

    //获取退款原因列表
    public void requestRefundReason(String token, String userId) {
        // The arguments are passed in this method's order: token first, then userId.
        ApiClient.getService().refundReason(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RefundReasonCallBackBean>() {
                    @Override
                    public void call(RefundReasonCallBackBean refundReasonCallBackBean) {
                        view.onRefundReasonLoaded(refundReasonCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestLogin   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        // Code -1 marks that no response arrived, so the listener can show an
                        // error and not an empty reason list.
                        RefundReasonCallBackBean bean = new RefundReasonCallBackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onRefundReasonLoaded(bean);
                    }
                });
    }

    //订单退款
    public void requestRefund(String token, String userId, String orderNumber, int reasonId, String additionalDescription) {
        // reasonId and additionalDescription are sent unchanged; whether an empty description is
        // accepted is left to the server.
        ApiClient.getService().refund(token, userId, orderNumber, reasonId, additionalDescription)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        // A submit returns only a code and message, so the listener must read the
                        // code to know whether the refund was accepted.
                        view.onRefundSubmitDone(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestLogin   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onRefundSubmitDone(bean);
                    }
                });
    }
}
