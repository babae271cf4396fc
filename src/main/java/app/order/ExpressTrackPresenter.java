/*
 * Queries shipment tracking through LeasePresenter by order number and carrier code, and reports
 * to ExpressTraceCallback with a code, a message, a tracking bean and a trace list. A response
 * with code 200 still counts as failed when its nested tracking bean reports no success.
 */
package app.order;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.newpersonal.ExpressTraceCallback;
import app.listener.newpersonal.PostInfoListener;
import app.presenter.personal.LeasePresenter;

import solrato.entitybean.lease.PostInfoCallbackBean;

/**
 * 物流信息 Presenter
 */

public class ExpressTrackPresenter extends BasePresenter implements PostInfoListener {

    private ExpressTraceCallback view;  //  返回view
    private LeasePresenter presenter;    //  物流信息presenter

    public ExpressTrackPresenter(ExpressTraceCallback view, Context context) {
        this.view = view;
        presenter = new LeasePresenter(this);
        this.context = context;
    }

    //  请求物流信息
    public void queryExpress(String orderNo, String fullShortCode) {
        presenter.requestPostInfo(orderNo, fullShortCode);
    }

    //  返回物流信息
    @Override
    public void onPostInfoLoaded(PostInfoCallbackBean postInfoCallbackBean) {
        if (postInfoCallbackBean.getCode() != 200) {  //  请求物流信息失败
            view.onExpressTraceLoaded(postInfoCallbackBean.getCode(), postInfoCallbackBean.getMsg(), null, null);
        } else { //  请求物流信息成功

            // getData() and getKdNiaoBean() are read without a null check, so a 200 response must
            // carry both.
            if (postInfoCallbackBean.getData().getKdNiaoBean().isSuccess()) { //  物流查询成功
                view.onExpressTraceLoaded(postInfoCallbackBean.getCode(), postInfoCallbackBean.getMsg(), postInfoCallbackBean.getData().getKdNiaoBean(), postInfoCallbackBean.getData().getKdNiaoBean().getTraces());
            } else {  //  物流信息查询失败
                // Here the server code is replaced by 100 and the message by the tracking bean's
                // reason; for example, a 200 response whose lookup failed reaches the view as
                // (100, reason, null, null).
                view.onExpressTraceLoaded(100, postInfoCallbackBean.getData().getKdNiaoBean().getReason(), null, null);
            }
        }
    }
}
