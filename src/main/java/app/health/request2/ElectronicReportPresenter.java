/*
 * Drives four electronic test report requests through the shared API service, each running on an
 * IO thread with its outcome posted to the main thread. Photo upload and record saving report to
 * their own view callbacks. The state update reports both success and failure to onImageError, and
 * the notice reports both to onElectronicError. Every failure handler logs the throwable, then
 * builds a response with code -1 and the throwable's message, so the view sees network errors and
 * server replies through the same path. The methods keep no state between calls, so any order they
 * need must come from the caller.
 */
package app.health.request2;

import app.api.ApiClient;
import app.callback.help.ElectronicSavedCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.ImageReportBean;

public class ElectronicReportPresenter {
    /**
     * The only shared state: the callback set in the constructor that all four requests report to.
     * It is read when each response arrives, not when the request starts.
     */
    private ElectronicSavedCallback view;

    public ElectronicReportPresenter(ElectronicSavedCallback view) {
        this.view = view;
    }

    /**
     * 上传电子检验报告照片
     */
    public void uploadElectronicPhoto(String accessToken, String token, String image, String createTime) {
        // subscribeOn moves the network call to RxJava's IO scheduler, and observeOn brings the
        // result back to the Android main thread, so the view callback may touch UI widgets.
        ApiClient.getApiService().uploadElectronicPhoto(accessToken, token, image, createTime).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ImageReportBean>() {
                             @Override
                             public void call(ImageReportBean imageReportBean) {
                                 view.onImageReport(imageReportBean);
                             }
                         },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("requestElectPhotoUpload   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // The message comes from getMessage and may be null, for example
                                // for exceptions created without one. Code -1 is what marks this
                                // reply as a local failure.
                                ImageReportBean electronidSavedSuccessfully = new ImageReportBean();
                                electronidSavedSuccessfully.setCode(-1);
                                electronidSavedSuccessfully.setMsg(throwable.getMessage());
                                view.onImageReport(electronidSavedSuccessfully);
                            }
                        });
    }

    /**
     * 保存电子检验报告
     */
    public void saveElectronicReport(String accessToken,
                                     String token,
                                     String image,
                                     String createTime,
                                     int imageSize,
                                     String mDescribe,
                                     String mTitle) {
        // Arguments are passed in the order the service method declares them. imageSize is sent as
        // a plain int, and mDescribe and mTitle are forwarded as given, with no checks in this
        // method.
        ApiClient.getApiService().saveElectronicRecord(accessToken,
                token,
                image,
                createTime,
                imageSize,
                mDescribe,
                mTitle).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ElectronidSavedSuccessfully>() {
                             @Override
                             public void call(ElectronidSavedSuccessfully electronidSavedSuccessfully) {
                                 view.onElectronicSaved(electronidSavedSuccessfully);
                             }
                         },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("requestLogin   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                ElectronidSavedSuccessfully electronidSavedSuccessfully = new ElectronidSavedSuccessfully();
                                electronidSavedSuccessfully.setCode(-1);
                                electronidSavedSuccessfully.setMsg(throwable.getMessage());
                                view.onElectronicSaved(electronidSavedSuccessfully);
                            }
                        });
    }

    /**
     * 更新报告状态
     */
    public void updateReportState(String accessToken, String token, int reportId, int state) {
        ApiClient.getApiService().updateUploadStatus(accessToken,
                token,
                reportId,
                state).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                             @Override
                             public void call(NotDataResponseBean updateRemindState) {
                                 // A successful state update is delivered through onImageError,
                                 // the same callback as its failure, so the view must read the
                                 // code on the bean to tell the two apart.
                                 view.onImageError(updateRemindState);
                             }
                         },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("requestLogin   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // Built locally so a failed update reaches the view as code -1
                                // with the throwable's message, through the same callback as a
                                // server reply.
                                NotDataResponseBean updateRemindState = new NotDataResponseBean();
                                updateRemindState.setCode(-1);
                                updateRemindState.setMsg(throwable.getMessage());
                                view.onImageError(updateRemindState);
                            }
                        });
    }

    /**
     * 发送报告通知
     */
    public void sendReportNotice(String accessToken, String token, String createTime) {
        ApiClient.getApiService().sendReportNotice(accessToken,
                token,
                createTime).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                             @Override
                             public void call(NotDataResponseBean notDataResponseBean) {
                                 // Like the state update, the notice reply and its failure share
                                 // onElectronicError. A locally built code -1 bean looks the same
                                 // to the view as a server reply carrying -1.
                                 view.onElectronicError(notDataResponseBean);
                             }
                         },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("requestLogin   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                NotDataResponseBean updateRemindState = new NotDataResponseBean();
                                updateRemindState.setCode(-1);
                                updateRemindState.setMsg(throwable.getMessage());
                                view.onElectronicError(updateRemindState);
                            }
                        });
    }
}
