/*
 * Loads a device's rescue records page by page. requestRescueRecord adds the stored phone and
 * token to the device ID and page number and calls the model, which replies through
 * onRescueRecord. That reply goes to the view whatever its code.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.help.RescueRecordCallback;
import app.help.callback.RescueRecordListener;

import solrato.entitybean.help.RescueRecordCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 求救记录逻辑
 */

public class RescueRecordPresenter extends BasePresenter implements RescueRecordCallback {


    private app.health.request2.RescueRecordPresenter model;//求救记录逻辑
    private RescueRecordListener view;//求救记录界面

    public RescueRecordPresenter(Context context, RescueRecordListener view) {
        this.context = context;
        this.view = view;
        // The model is given this presenter as its callback, so replies arrive here before the
        // view.
        model = new app.health.request2.RescueRecordPresenter(this);
    }

    /**
     * 请求求救记录数据
     *
     * @param deviceId 设备id
     * @param page     页码
     */
    public void requestRescueRecord(String deviceId, int page) {
        String phone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");
        // The page number is passed through as given; no page state is kept here.
        model.loadRescueRecords(phone, userToken,deviceId,page);
    }



    @Override
    public void onRescueRecord(RescueRecordCallbackBean rescueRecordCallbackBean) {
        // Both branches forward the same bean, so the view must inspect getCode itself to tell 200
        // from a failure.
        if (rescueRecordCallbackBean.getCode() != 200) {

            view.onRescueRecord(rescueRecordCallbackBean);
        } else {
            view.onRescueRecord(rescueRecordCallbackBean);
        }
    }


}
