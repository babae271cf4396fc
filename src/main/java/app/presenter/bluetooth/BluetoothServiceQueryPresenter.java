/*
 * Runs one Bluetooth service query through ApiClient on the io scheduler and delivers the reply on
 * the Android main thread to the view set at construction. On error it logs the throwable and
 * still calls the same view method. In that case the view gets a new bean whose code is -1 and
 * whose msg is the throwable's message.
 */
package app.presenter.bluetooth;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

import app.api.ApiClient;
import app.bluetooth.BluetoothServiceCallback;
import app.log.AppLog;
import solrato.entitybean.bluetooth.BluetoothServiceQueryCallBean;

public class BluetoothServiceQueryPresenter {

    private BluetoothServiceCallback view;

    public BluetoothServiceQueryPresenter(BluetoothServiceCallback view) {
        this.view = view;
    }

    public void queryBluetoothService(String token, String device, String wearUserID) {

        // The device comes before the token, followed by the wear user id.
        ApiClient.getInstance().queryBluetoothService(device, token, wearUserID).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<BluetoothServiceQueryCallBean>() {
            @Override
            public void call(BluetoothServiceQueryCallBean bean) {
                view.onBluetoothServiceQuery(bean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestLogin   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                BluetoothServiceQueryCallBean loginCallBackBean = new BluetoothServiceQueryCallBean();
                loginCallBackBean.setCode(-1);
                loginCallBackBean.setMsg(throwable.getMessage());
                view.onBluetoothServiceQuery(loginCallBackBean);
            }
        });
    }
}
