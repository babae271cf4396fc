/*
 * Drives the return-request screen through app.presenter.personal.RefundPresenter, a class of the
 * same name held by its full name. It loads refund reasons and submits a refund using the stored
 * token and phone, with the token first. Both results are passed unchanged to
 * RefundReasonCallback.
 */
package app.order;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.newpersonal.RefundReasonCallback;
import app.listener.newpersonal.RefundReasonListener;
import app.log.DebugLog;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.RefundReasonCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 退货 Presenter
 */

public class RefundPresenter extends BasePresenter implements RefundReasonListener {

    private RefundReasonCallback view;  //  View
    private app.presenter.personal.RefundPresenter presenter;  //  退货P

    public RefundPresenter(Context context, RefundReasonCallback view) {
        this.context = context;
        this.view = view;
        presenter = new app.presenter.personal.RefundPresenter(this);
    }

    //  返回退货申请结果
    @Override
    public void onRefundSubmitDone(NotDataResponseBean notDataResponseBean) {
        // The submit result goes to onRefundActionDone as the full bean, with no check of its
        // code.
        view.onRefundActionDone(notDataResponseBean);
    }

    //  请求退货原因
    public void loadRefundReasons() {
        String account = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Loaded reasons reach the view through onRefundReasonLoaded.
        presenter.requestRefundReason(token, account);
    }

    //  申请退货
    public void applyRefund(String orderId, int reasonId, String remark) {
        String account = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // The three debug lines log the refund arguments but not the credentials.
        DebugLog.debug("请求退货参数-----" + orderId);
        DebugLog.debug("请求退货参数-----" + reasonId);
        DebugLog.debug("请求退货参数-----" + remark);
        // orderId, reasonId and remark are forwarded exactly as given, after token and account,
        // with no check on empty values.
        presenter.requestRefund(token, account, orderId, reasonId, remark);
    }

    //  返回退货原因
    @Override
    public void onRefundReasonLoaded(RefundReasonCallBackBean refundReasonCallBackBean) {
        // Reasons are forwarded whole, and any code check is left to the view.
        view.onRefundReasonLoaded(refundReasonCallBackBean);
    }
}
