/*
 * Issues three Bluetooth-related API requests through the shared ApiClient and hands each result
 * to the one view callback given at construction. Each request is subscribed on the RxJava io
 * scheduler and observed on the Android main thread, so the view methods run there. Errors reach
 * the view the same way results do. Each error handler logs and prints the throwable, then builds
 * a response bean with code -1 and the throwable's message and passes it to the same view method
 * used on success.
 */
package app.presenter.bluetooth;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

import app.api.ApiClient;
import app.bluetooth.BluetoothCallback;
import app.log.AppLog;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.bluetooth.BluetoothDeviceCallbackBean;

public class BluetoothPresenter {

    /**
     * Set once by the constructor; every success and error handler below calls into it.
     */
    private BluetoothCallback view;

    public BluetoothPresenter(BluetoothCallback view) {
        this.view = view;
    }

    public void requestBluetoothDevice(String token, String device) {

        // ApiClient receives the device before the token, the reverse of this method's parameter
        // order.
        ApiClient.getInstance().requestBluetoothDevice(device, token).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<BluetoothDeviceCallbackBean>() {
            @Override
            public void call(BluetoothDeviceCallbackBean loginCallBean) {
                view.onBluetoothDevice(loginCallBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestLogin   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // The view gets the same bean type as on success, with code -1 and the throwable's
                // message, which is null if the throwable has none.
                BluetoothDeviceCallbackBean loginCallBackBean = new BluetoothDeviceCallbackBean();
                loginCallBackBean.setCode(-1);
                loginCallBackBean.setMsg(throwable.getMessage());
                view.onBluetoothDevice(loginCallBackBean);
            }
        });
    }

    public void submitBluetoothAction(String token, String device, String wearUserId, String deviceSecret) {

        // Sends the device, token, wear user id and secret in that order, and passes the reply
        // bean straight to onCommandResponse.
        ApiClient.getInstance().uploadBluetoothDevice(device, token, wearUserId, deviceSecret).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean notFoundBaseResponseBean) {
                view.onCommandResponse(notFoundBaseResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestLogin   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                NotDataResponseBean loginCallBackBean = new NotDataResponseBean();
                loginCallBackBean.setCode(-1);
                loginCallBackBean.setMsg(throwable.getMessage());
                view.onCommandResponse(loginCallBackBean);
            }
        });
    }

    public void requestBluetoothStatus(String token, String fencewSerial, String monitorDateTime) {
        // fencewSerial goes first, then the token and monitorDateTime; both replies and failures
        // arrive at onStatusResponse.
        ApiClient.getInstance().uploadBluetoothData(fencewSerial, token, monitorDateTime).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean notFoundBaseResponseBean) {
                view.onStatusResponse(notFoundBaseResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestLogin   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                NotDataResponseBean loginCallBackBean = new NotDataResponseBean();
                loginCallBackBean.setCode(-1);
                loginCallBackBean.setMsg(throwable.getMessage());
                view.onStatusResponse(loginCallBackBean);
            }
        });
    }
}
