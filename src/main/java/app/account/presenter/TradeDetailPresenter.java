/*
 * Loads trade records through a TradeDetailRequest that reports back to this presenter, sending
 * the stored "phone" and "token" preferences with each request. A successful reply is unpacked
 * into its error code and bill list for the TradeDetailCallback. Any other code reaches the
 * callback without data, and action replies go through its error method.
 */
package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.TradeDetailCallback;
import app.listener.personal.TradeDetailListener;
import app.request.TradeDetailRequest;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.TradeDetailListCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

public class TradeDetailPresenter extends BasePresenter implements TradeDetailListener {
    private TradeDetailRequest model;
    private TradeDetailCallback callback;

    public TradeDetailPresenter(Context context, TradeDetailCallback callback) {
        this.context = context;
        this.callback = callback;
        model = new TradeDetailRequest(this);
    }

    public void loadTradeDetail() {
        String phone = SharedPrefUtil.getString("phone");
        String token = SharedPrefUtil.getString("token");
        // This method sends requestClearTradeDetails, while loadTradeBill below sends
        // requestTradeDetails.
        model.requestClearTradeDetails(phone, token);
    }

    public void loadTradeBill() {
        String phone = SharedPrefUtil.getString("phone");
        String token = SharedPrefUtil.getString("token");
        model.requestTradeDetails(phone, token);
    }

    @Override
    public void onTradeDetailLoaded(TradeDetailListCallbackBean bean) {
        // Only 718 counts as success here; for other codes the error code is reported as 0 and the
        // list as null, and the response data is never read.
        if (bean.getCode() != 718) {
            callback.onTradeDetailLoaded(bean.getCode(), 0, bean.getMsg(), null);
            return;
        }
        callback.onTradeDetailLoaded(bean.getCode(), bean.getData().getErrorCode(), bean.getMsg(), bean.getData().getBillBeanList());
    }

    @Override
    public void onTradeActionDone(NotDataResponseBean bean) {
        bean.getCode();
        // Every code, 718 included, is reported through onTradeError.
        callback.onTradeError(bean.getCode(), bean.getMsg());
    }


}
