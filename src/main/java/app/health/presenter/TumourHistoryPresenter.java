/*
 * Fetches a wearUserID's tumour inquiry history and hands it to TumourHistoryListener.
 * requestTumourHistory reads the saved phone and token and calls TumourHistoryRequest, which
 * answers through onTumourHistoryList. A code-200 reply is forwarded whole; any other code is sent
 * as a fresh bean with only the code and message and null data.
 */
package app.health.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.health.TumourHistoryListCallback;
import app.health.request.TumourHistoryRequest;
import app.help.callback.TumourHistoryListener;
import solrato.entitybean.help.TumourHistoryListCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 肿瘤询问历史展示
 */
public class TumourHistoryPresenter extends BasePresenter
    implements TumourHistoryListCallback {

    /**
     * Built in the constructor with this presenter as its callback.
     */
    private TumourHistoryRequest model;

    private TumourHistoryListener callback;

    public TumourHistoryPresenter(Context context, TumourHistoryListener callback) {
        this.context = context;
        this.callback = callback;
        model = new TumourHistoryRequest(this);
    }

    /**
     * 请求肿瘤询问历史展示
     */
    public void requestTumourHistory(    String wearUserID,String flag,String endDate  ) {
        // Phone and token come from saved user data at call time, not from the caller.
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.getTumourHistoryList(wearUserID,token, phoneNum, flag,endDate);
    }

  @Override
    public void onTumourHistoryList( TumourHistoryListCallbackBean tumourHistoryListCallbackBean ) {
        if (tumourHistoryListCallbackBean.getCode() != 200) {
            // Copying only the code and message keeps data from a failed reply away from the
            // listener.
            TumourHistoryListCallbackBean failureBean = new TumourHistoryListCallbackBean();
            failureBean.setCode(tumourHistoryListCallbackBean.getCode());
            failureBean.setMsg(tumourHistoryListCallbackBean.getMsg());
            failureBean.setData(null);
            callback.onTumourHistoryList(failureBean);
        } else {
            callback.onTumourHistoryList(tumourHistoryListCallbackBean);
        }
    }
}
