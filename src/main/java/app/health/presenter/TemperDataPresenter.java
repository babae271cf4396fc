/*
 * Fetches a wearUserID's temperature records and passes the reply to TemperatureListListener.
 * requestTemperData reads the saved phone and token and calls TemperDataRequest, whose answer
 * comes back through onTemperDataList. A code-200 reply is forwarded whole; any other code is sent
 * as a new bean that holds only the code and message.
 */
package app.health.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.health.TemperDataListCallback;
import app.health.request.TemperDataRequest;
import app.help.callback.TemperatureListListener;
import solrato.entitybean.help.TemperDataListCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 获取用户体温数据记录集
 */
public class TemperDataPresenter extends BasePresenter
    implements TemperDataListCallback {

    /**
     * Built with this presenter as its callback, so replies arrive in onTemperDataList.
     */
    private TemperDataRequest model;

    private TemperatureListListener callback;

    public TemperDataPresenter(Context context, TemperatureListListener callback) {
        this.context = context;
        this.callback = callback;
        model = new TemperDataRequest(this);
    }

    /**
     * 请求体温数据记录集
     */
    public void requestTemperData( String wearUserID,String flag,String endDate ) {
        // Phone and token come from saved user data at call time, not from the caller.
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.getTemperDataList(wearUserID,token,phoneNum,flag,endDate);
    }



    @Override
    public void onTemperDataList( TemperDataListCallbackBean temperDataListCallbackBean ) {
        if (temperDataListCallbackBean.getCode() != 200) {
            // A new bean is sent so that any data in a failed reply never reaches the listener.
            TemperDataListCallbackBean failureBean = new TemperDataListCallbackBean();
            failureBean.setCode(temperDataListCallbackBean.getCode());
            failureBean.setMsg(temperDataListCallbackBean.getMsg());
            failureBean.setData(null);
            callback.onTemperatureList(failureBean);
        } else {
            callback.onTemperatureList(temperDataListCallbackBean);
        }
    }


}
