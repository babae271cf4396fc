/*
 * Submits measurement reports for a band device and updates its pregnancy settings through
 * ApiClient's service, reporting to a BandDeviceCallback. The two report methods differ only in
 * the endpoint and in two trailing values, diastole and dataSources, and both deliver to
 * onBandDevice. The pregnancy update delivers to onBandDeviceResult. Every request runs on the IO
 * scheduler and is observed on the Android main thread, and each failure becomes a bean with code
 * -1 and the throwable's message, so the view has one method per request type for both outcomes.
 */
package app.family2;

import app.api.ApiClient;
import app.family.BandDeviceCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.BandDeviceCallBackBean;

/**
 * 模块:  健康工具提交报告
 */
public class BandReportPresenter {

    /**
     * Set once in the constructor; receives both report results and pregnancy-update results.
     */
    private BandDeviceCallback view;

    public BandReportPresenter(BandDeviceCallback view) {
        this.view = view;
    }

    /**
     * band设备上报数据请求
     */
    public void requestCreateReport(String docid, String privateKey, String deviceId, String relationId
            , String createDate, int code, String miniHeart, String maxHeart, int occurTimes
            , String period, int startHour
            , int startMin, int endHour, int endMin, String content, String password, String name
            , String itemCode) {
        // All eighteen values go positionally to createReport in the same order as this method's
        // parameters; many are Strings or ints side by side, such as miniHeart and maxHeart, so a
        // reordering on either side compiles silently and must be mirrored by hand.
        ApiClient.getApiService().createReport(docid, privateKey, deviceId, relationId
                , createDate, code, miniHeart, maxHeart, occurTimes
                , period, startHour, startMin, endHour
                , endMin, content, password, name, itemCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<BandDeviceCallBackBean>() {
                            @Override
                            public void call(BandDeviceCallBackBean model) {
                                // The server's msg is logged on every successful reply before the
                                // bean reaches the view.
                                AppLog.logDebug("requestCreateReport   异常：" + model.getMsg());
                                view.onBandDevice(model);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("requestCreateReport   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // Code -1 marks a failure raised on the client side; msg may be
                                // null.
                                BandDeviceCallBackBean model = new BandDeviceCallBackBean();
                                model.setCode(-1);
                                model.setMsg(throwable.getMessage());
                                view.onBandDevice(model);
                            }
                        });


    }
    /**
     * band设备上报数据请求，附带 diastole 与 dataSources
     */
    public void requestCreateReportExtended(String docid, String privateKey, String deviceId, String relationId
            , String createDate, int code, String miniHeart, String maxHeart, int occurTimes
            , String period, int startHour
            , int startMin, int endHour, int endMin, String content, String password, String name
            , String itemCode, int diastole, String dataSources) {
        // The same eighteen leading values as requestCreateReport, then diastole and dataSources,
        // go to createReportWithDiastole; because both methods report through onBandDevice, the
        // view cannot tell from the callback which one produced a result.
        ApiClient.getApiService().createReportWithDiastole(docid, privateKey, deviceId, relationId
                , createDate, code, miniHeart, maxHeart, occurTimes
                , period, startHour, startMin, endHour
                , endMin, content, password, name, itemCode,diastole,dataSources)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<BandDeviceCallBackBean>() {
                            @Override
                            public void call(BandDeviceCallBackBean model) {
                                AppLog.logDebug("requestCreateReport   异常：" + model.getMsg());
                                view.onBandDevice(model);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("requestCreateReport   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // Failure bean identical in shape to the one in
                                // requestCreateReport.
                                BandDeviceCallBackBean model = new BandDeviceCallBackBean();
                                model.setCode(-1);
                                model.setMsg(throwable.getMessage());
                                view.onBandDevice(model);
                            }
                        });


    }


    /**
     * 更新怀孕配置
     */
    public void requestUpdatePregnantConfig(String docid, String privatekey, String deviceId, Integer pregnancyStatus
            , String pregnancyEstDate, Integer pregnancyWeeks, String devUserId) {
        // pregnancyStatus and pregnancyWeeks are boxed Integers, so callers may pass null; all
        // seven values are forwarded without checks.
        ApiClient.getApiService().updatePregnantConfig(docid, privatekey, deviceId, pregnancyStatus
                , pregnancyEstDate, pregnancyWeeks, devUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<NotDataResponseBean>() {
                            @Override
                            public void call(NotDataResponseBean model) {
                                // Only the pregnancy update reports through onBandDeviceResult,
                                // separate from report results.
                                view.onBandDeviceResult(model);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("requestUpdatePregnantConfig   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // Code -1 with the throwable's message, which may be null, marks a
                                // failed update.
                                NotDataResponseBean model = new NotDataResponseBean();
                                model.setCode(-1);
                                model.setMsg(throwable.getMessage());
                                view.onBandDeviceResult(model);
                            }
                        });


    }

}
