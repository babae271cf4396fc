/*
 * Fetches the data behind the main screen's dialogs and its unread-message count from the backend
 * through ApiClient's service. Each result goes to the MainDialogListener given at construction.
 * Every request runs on RxJava's io scheduler and delivers on the Android main thread, so listener
 * callbacks may touch views directly. The three methods that report back send a server response
 * and a local failure through the same callback; a failure arrives as a bean with code -1 and the
 * throwable's message. The two report-notification methods only send: the listener hears nothing
 * from them on success or failure.
 */
package app.presenter.main;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import app.api.ApiClient;
import app.listener.main.MainDialogListener;
import app.log.AppLog;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.FamilyPeopleCallBackBean;
import solrato.entitybean.main.BandCompleteVideoGuideDialogBean;
import solrato.entitybean.main.UnreadMessageCallbackBean;
import solrato.entitybean.main.YunYingDeviceDialogCallbackBean;

public class MainDialogPresenter {

    /**
     * Receiver of every loaded result; no Subscription is kept, so a request already sent cannot
     * be cancelled from this class and its callback still reaches this listener.
     */
    private MainDialogListener view;

    public MainDialogPresenter(MainDialogListener view) {
        this.view = view;
    }

    //获取未读消息数量
    public void requestUnreadMessageCount(String userId,String token) {
        // subscribeOn(io) moves the network call off the main thread; observeOn(mainThread) makes
        // both the success and the error action below run on the UI thread.
        ApiClient.getService().getUnreadMessageCount(userId,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UnreadMessageCallbackBean>() {
                    @Override
                    public void call(UnreadMessageCallbackBean unreadMessageCallbackBean) {
                        // The server's bean is passed on unchanged, so the listener must read its
                        // code to tell a server-side error from success.
                        view.onUnreadMessageLoaded(unreadMessageCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestUnreadMessageCount   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        // A local failure bean is built so the listener has one path for both
                        // outcomes: code -1 marks that no server response arrived, and msg may be
                        // null if the throwable has no message.
                        UnreadMessageCallbackBean con=new UnreadMessageCallbackBean();
                        con.setCode(-1);
                        con.setMsg(throwable.getMessage());
                        view.onUnreadMessageLoaded(con);
                    }
                });
    }

    //发送期次报告生成通知
    public void requestCreateReport(String userId, String deviceId, String motionId,int platform) {
        // Fire-and-forget: the success action is empty and the listener is never told the outcome.
        ApiClient.getService().createReport(userId, deviceId, motionId, platform)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FamilyPeopleCallBackBean>() {
                    @Override
                    public void call(FamilyPeopleCallBackBean familyPeopleCallBackBean) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestCreateReport   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        FamilyPeopleCallBackBean con=new FamilyPeopleCallBackBean();
                        con.setCode(-1);
                        con.setMsg(throwable.getMessage());
                        con.setData(null);
                    }
                });
    }

    //生成报告的时候，通知后台
    public void requestCreateReportStatus(String userId, String deviceId, String motionId) {
        // Same fire-and-forget pattern as requestCreateReport, on a different endpoint and without
        // the platform argument; a failure is only logged.
        ApiClient.getService().popUpWindowStatistics(userId, deviceId, motionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean familyPeopleCallBackBean) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestCreateReport   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean con=new NotDataResponseBean();
                        con.setCode(-1);
                        con.setMsg(throwable.getMessage());
                    }
                });
    }

    //请求新手引导视频弹窗
    public void requestBandCompleteGuideVideoDialog(String userId, String token) {
        ApiClient.getService().getBandCompleteGuideVideo(userId,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BandCompleteVideoGuideDialogBean>() {
                    @Override
                    public void call(BandCompleteVideoGuideDialogBean bandCompleteVideoGuideDialogBean) {
                        view.onVideoGuideLoaded(bandCompleteVideoGuideDialogBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestBandCompleteGuideVideoDialog   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        // data is set to null so listener code that reads the payload sees no data
                        // rather than a default object.
                        BandCompleteVideoGuideDialogBean con=new BandCompleteVideoGuideDialogBean();
                        con.setCode(-1);
                        con.setMsg(throwable.getMessage());
                        con.setData(null);
                        view.onVideoGuideLoaded(con);
                    }
                });
    }

    //获取运营活动弹窗
    public void requestYunYingDeviceDialog(String serialNumber) {
        // This is the only request here that is keyed by a serial number alone, with no user id or
        // token.
        ApiClient.getService().getYunYingDeviceDialog(serialNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<YunYingDeviceDialogCallbackBean>() {
                    @Override
                    public void call(YunYingDeviceDialogCallbackBean yunYingDeviceDialogCallbackBean) {
                        view.onYunYingDeviceDialogLoaded(yunYingDeviceDialogCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestYunYingDeviceDialog   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        // This follows the same failure shape as the video guide request: code -1,
                        // the throwable's message and null data, delivered through the normal
                        // callback.
                        YunYingDeviceDialogCallbackBean con=new YunYingDeviceDialogCallbackBean();
                        con.setCode(-1);
                        con.setMsg(throwable.getMessage());
                        con.setData(null);
                        view.onYunYingDeviceDialogLoaded(con);
                    }
                });
    }
}
