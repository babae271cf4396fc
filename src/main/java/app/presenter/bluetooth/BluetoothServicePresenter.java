package app.presenter.bluetooth;

import rx.m.b;
import rx.q.c_2;

import app.api.ApiClient;
import app.bluetooth.BluetoothServiceCallback;
import app.log.AppLog;
import solrato.entitybean.bluetooth.BluetoothServiceQueryCallBean;

/**
 * A query failure still reaches onBleServiceData, marked with code -1.
 */
public class BluetoothServicePresenter {

    private BluetoothServiceCallback view;

    public BluetoothServicePresenter(BluetoothServiceCallback view) {
        this.view = view;
    }

    public void requestBleServiceData(String token, String device, String wearUserID) {

        // ApiClient takes the device before the token, the reverse of this method's order, and the
        // wear user last.
        ApiClient.getInstance().queryBluetoothService(device, token, wearUserID).d(c_2.c()).a(rx.k.e.a.b()).b(new b<BluetoothServiceQueryCallBean>() {
            @Override
            public void call(BluetoothServiceQueryCallBean bean) {
                view.onBleServiceData(bean);
            }
        }, new b<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestLogin   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                BluetoothServiceQueryCallBean loginCallBackBean = new BluetoothServiceQueryCallBean();
                loginCallBackBean.setCode(-1);
                // The exception message may be null, leaving the bean without a message.
                loginCallBackBean.setMsg(throwable.getMessage());
                view.onBleServiceData(loginCallBackBean);
            }
        });
    }
}
