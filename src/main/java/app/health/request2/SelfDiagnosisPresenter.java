/*
 * Handles the self-service form flow against the shared API service: loading saved form data,
 * uploading a record, filling in the form and submitting an operation. All four requests run on an
 * IO thread and report through one view on the main thread. Loading goes to onDiagnosisLicense and
 * uploading goes to onOperationError with a code and message. Filling and submitting both go to
 * onDiagnosisOperate, so the view cannot tell those two apart by callback alone. Failure handling
 * differs: the upload reports code -1 with the error message, while the other three pass a bean
 * with nothing set.
 */
package app.health.request2;

import app.api.ApiClient;
import app.callback.help.SelfDiagnosisLicenseCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.SelfDiagnosisLicenseCallbackBean;
import solrato.entitybean.help.SelfDiagnosisOperateCallbackBean;

public class SelfDiagnosisPresenter {
    /**
     * The one callback all four requests use, set in the constructor.
     */
    private SelfDiagnosisLicenseCallback view;

    public SelfDiagnosisPresenter(SelfDiagnosisLicenseCallback view) {
        this.view = view;
    }

    /**
     * 查看自助填写资料
     */
    public void loadDiagnosisLicense(String accessToken, String token, String createTime) {
        ApiClient.getApiService().loadDiagnosisLicense(accessToken,
                token,
                createTime).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SelfDiagnosisLicenseCallbackBean>() {
                             @Override
                             public void call(SelfDiagnosisLicenseCallbackBean selfDiagnosisLicenseCallbackBean) {
                                 view.onDiagnosisLicense(selfDiagnosisLicenseCallbackBean);
                             }
                         },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // No code or message is set before delivery, so the view gets the
                                // bean in its freshly constructed state and must recognise failure
                                // from that.
                                SelfDiagnosisLicenseCallbackBean selfDiagnosisLicenseCallbackBean = new SelfDiagnosisLicenseCallbackBean();
                                view.onDiagnosisLicense(selfDiagnosisLicenseCallbackBean);
                                AppLog.logDebug("requestDiagnosisLicense   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                            }
                        });
    }

    /**
     * 上传自助填表
     */
    public void uploadDiagnosisRecord(String accessToken, String token, String image, String errorMessage) {
        ApiClient.getApiService().uploadDiagnosisRecord(accessToken,
                token,
                image,
                errorMessage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                             @Override
                             public void call(NotDataResponseBean basePager) {
                                 // Only the code and message are passed on; the rest of the reply
                                 // object is dropped at this point.
                                 view.onOperationError(basePager.getCode(), basePager.getMsg());
                             }
                         },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // This bean only carries -1 and getMessage into the same
                                // two-argument call used for replies, so the view receives code -1
                                // on failure.
                                NotDataResponseBean basePager = new NotDataResponseBean();
                                basePager.setCode(-1);
                                basePager.setMsg(throwable.getMessage());
                                view.onOperationError(basePager.getCode(), basePager.getMsg());
                                AppLog.logDebug("requestUpLoadDiagnosisRecord   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                            }
                        });
    }

    /**
     * 自助填写资料
     */
    public void operateSelfDiagnosis(String accessToken,
                                     String token,
                                     String createTime,
                                     String jsonAllNews,
                                     int userPhoto ,
                                     String weChatId) {
        // jsonAllNews is sent as an already serialised string and userPhoto as an int; no
        // conversion happens in this method.
        ApiClient.getApiService().operateSelfDiagnosis(accessToken,
                token,
                createTime ,
                jsonAllNews ,
                userPhoto ,
                weChatId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SelfDiagnosisOperateCallbackBean>() {
                             @Override
                             public void call(SelfDiagnosisOperateCallbackBean selfDiagnosisOperateCallbackBean) {
                                 view.onDiagnosisOperate(selfDiagnosisOperateCallbackBean);
                             }
                         },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // As with loading, the failure bean is sent with nothing set, and
                                // a reply and a failure share onDiagnosisOperate.
                                SelfDiagnosisOperateCallbackBean selfDiagnosisOperateCallbackBean = new SelfDiagnosisOperateCallbackBean();
                                view.onDiagnosisOperate(selfDiagnosisOperateCallbackBean);
                                AppLog.logDebug("requestDiagnosisOperate   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                            }
                        });
    }

    /**
     * 提交自助填表操作
     */
    public void submitSelfDiagnosisOperation(String accessToken,
                                             int recordId,
                                             String beiyongId) {
        // Unlike the other requests in this class, this one sends only accessToken, with no token
        // argument.
        ApiClient.getApiService().submitSelfDiagnosisOperation(accessToken,
                recordId,
                beiyongId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SelfDiagnosisOperateCallbackBean>() {
                             @Override
                             public void call(SelfDiagnosisOperateCallbackBean selfDiagnosisOperateCallbackBean) {
                                 view.onDiagnosisOperate(selfDiagnosisOperateCallbackBean);
                             }
                         },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // This failure bean has the same shape as the one used when
                                // filling in the form, so the view cannot tell which of the two
                                // operations failed.
                                SelfDiagnosisOperateCallbackBean selfDiagnosisOperateCallbackBean = new SelfDiagnosisOperateCallbackBean();
                                view.onDiagnosisOperate(selfDiagnosisOperateCallbackBean);
                                AppLog.logDebug("requestDiagnosisOperate   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                            }
                        });
    }
}
