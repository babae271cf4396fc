/*
 * Fetches device preparation data and checks a device's pregnancy state through ApiClient's
 * service for a BandDevicePrepareCallback. Both methods run the request on the IO scheduler and
 * deliver results on the Android main thread. Each logs the server's msg and passes the reply to
 * the view, and on failure builds a bean of the same type with code -1 and the throwable's
 * message. Each request therefore has exactly one view method for both outcomes:
 * onBandDevicePrepare and onBandPrepareCheckPregnant.
 */
package app.family2;

import app.api.ApiClient;
import app.family.BandDevicePrepareCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.family.BandDevicePrepareCallBackBean;
import solrato.entitybean.family.BandDevicePrepareCheckPregnantCallBackBean;

/**
 * 模块: 设备准备页
 */
public class BandDevicePrepareRequest {

    /**
     * Set once in the constructor; both requests report to it.
     */
    private BandDevicePrepareCallback view;

    public BandDevicePrepareRequest(BandDevicePrepareCallback view) {
        this.view = view;
    }

    /**
     * 请求设备准备信息
     */
    public void requestBandDevicePrepare(String docid, String privatekey, String deviceId) {
        // The three arguments are forwarded in the order received; the view is called once, on
        // success or on failure.
        ApiClient.getApiService().getBandDevicePrepare(docid, privatekey, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<BandDevicePrepareCallBackBean>() {
                            @Override
                            public void call(BandDevicePrepareCallBackBean model) {
                                // The server's msg is logged on every successful reply, whatever
                                // its code, before the bean reaches the view.
                                AppLog.logDebug("requestBandDevicePrepare   异常：" + model.getMsg());
                                view.onBandDevicePrepare(model);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("requestBandDevicePrepare   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // Code -1 marks a failure raised on the client side; msg is null
                                // when the throwable has no message.
                                BandDevicePrepareCallBackBean model = new BandDevicePrepareCallBackBean();
                                model.setCode(-1);
                                model.setMsg(throwable.getMessage());
                                view.onBandDevicePrepare(model);
                            }
                        });


    }

    /**
     * 检查设备的怀孕状态
     */
    public void requestCheckPregnant(String docid, String privatekey, String deviceId, int flag) {
        // flag is forwarded unchanged as checkPregnant's fourth argument.
        ApiClient.getApiService().checkPregnant(docid, privatekey, deviceId,flag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<BandDevicePrepareCheckPregnantCallBackBean>() {
                            @Override
                            public void call(BandDevicePrepareCheckPregnantCallBackBean model) {
                                AppLog.logDebug("requestCheckPregnant   异常：" + model.getMsg());
                                view.onBandPrepareCheckPregnant(model);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("requestCheckPregnant   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // Same failure convention: a new bean with code -1 and the
                                // throwable's message goes to onBandPrepareCheckPregnant.
                                BandDevicePrepareCheckPregnantCallBackBean model = new BandDevicePrepareCheckPregnantCallBackBean();
                                model.setCode(-1);
                                model.setMsg(throwable.getMessage());
                                view.onBandPrepareCheckPregnant(model);
                            }
                        });


    }


}
