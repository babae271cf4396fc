/*
 * Drives the electronic lab report recognition flow against the backend. The flow covers resolving
 * image names, uploading, starting and polling recognition, loading dropdown entries, saving a
 * history record, and posting status updates. Each method issues one service call on RxJava's IO
 * scheduler and reports on the Android main thread, through its own method, to the single
 * ElectronicIdentifyCallback passed in. Failures never surface to the caller as exceptions; they
 * become a bean of the same type with code -1 and the throwable's message. The class keeps no
 * state besides the callback, so the order of the steps is left to the caller.
 */
package app.health.request2;

import rx.schedulers.Schedulers;
import app.api.ApiClient;
import app.callback.help.ElectronicIdentifyCallback;
import app.log.AppLog;
import app.log.DebugLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronicIdentifyDropdownBean;
import solrato.entitybean.help.ElectronicIdentifySuccessBean;
import solrato.entitybean.help.ElectronicPhotoUploadBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.ImageReportBean;

public class ElectronicReportRequester {

    /**
     * Receives every result of this requester. It is set once in the constructor and never
     * replaced, so one instance reports to the same receiver for its whole life.
     */
    private ElectronicIdentifyCallback callback;

    public ElectronicReportRequester(ElectronicIdentifyCallback callback) {
        this.callback = callback;
    }

    /**
     * 识别化验单需求获取化验单图片文件名
     * */
    public void reportIdentifyImage(String userId, String token, String checkImages, String allReportId, String machine) {
        // checkImages, allReportId and machine are passed as strings exactly as given. The
        // ImageReportBean that comes back, whether success or server error, goes straight to
        // onImageReport.
        ApiClient.getService().getReportIdentifyImage(userId, token, checkImages, allReportId, machine).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ImageReportBean>() {
            @Override
            public void call(ImageReportBean imageReportBean) {
                callback.onImageReport(imageReportBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestVideoReportIdentify   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // Built only on failure, with code -1 and the throwable's message, which can be
                // null for exceptions created without one; no other field is set.
                ImageReportBean bean = new ImageReportBean();
                bean.setCode(-1);
                bean.setMsg(throwable.getMessage());
                callback.onImageReport(bean);
            }
        });
    }

    /**
     * 电子化验单图片上传
     * */
    public void uploadElectronicPhoto(String userId, String token, String clientId, String imgFileName, int index) {
        // index is forwarded as given, together with clientId and imgFileName. The upload response
        // is not read here; it is only handed to onPhotoUploaded.
        ApiClient.getService().uploadElectronicPhoto(userId, token, clientId, imgFileName, index).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ElectronicPhotoUploadBean>() {
            @Override
            public void call(ElectronicPhotoUploadBean electronicPhotoBean) {
                callback.onPhotoUploaded(electronicPhotoBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestElectPhotoUpload   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                ElectronicPhotoUploadBean bean = new ElectronicPhotoUploadBean();
                bean.setCode(-1);
                bean.setMsg(throwable.getMessage());
                callback.onPhotoUploaded(bean);
            }
        });
    }

    /**
     * 电子化验单图片识别
     * */
    public void identifyElectronicPhoto(String userId, String token, String clientId, String imgFileName, String extra) {
        // Starts recognition of the image named by imgFileName; extra is passed through untouched.
        ApiClient.getService().identifyElectronicPhoto(userId, token, clientId, imgFileName, extra).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ElectronicIdentifySuccessBean>() {
            @Override
            public void call(ElectronicIdentifySuccessBean electronicIdentifySuccessBean) {
                DebugLog.debug("-------------识别化验单成功");
                // If the callback throws here, RxJava 1's SafeSubscriber routes that exception to
                // the error action below. The callback can therefore be invoked a second time,
                // with a code -1 bean.
                callback.onIdentifyConfirmed(electronicIdentifySuccessBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                DebugLog.debug("requestElectPhotoIdentify   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                ElectronicIdentifySuccessBean bean = new ElectronicIdentifySuccessBean();
                bean.setCode(-1);
                bean.setMsg(throwable.getMessage());
                callback.onIdentifyConfirmed(bean);
            }
        });
    }

    /**
     * 查询识别化验单是否成功
     * */
    public void queryIdentifySuccess(String userId, String token, String clientId, String imgFileName) {
        // Returns the same bean type as identifyElectronicPhoto but reports through
        // onIdentifySuccess instead of onIdentifyConfirmed. The receiver can tell a status query
        // from the start response by which method fires.
        ApiClient.getService().queryIdentifySuccess( userId, token, clientId, imgFileName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ElectronicIdentifySuccessBean>() {
            @Override
            public void call(ElectronicIdentifySuccessBean identifySuccessBean) {
                callback.onIdentifySuccess(identifySuccessBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestLogin   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                ElectronicIdentifySuccessBean bean = new ElectronicIdentifySuccessBean();
                bean.setCode(-1);
                bean.setMsg(throwable.getMessage());
                callback.onIdentifySuccess(bean);
            }
        });
    }

    /**
     * 拉取识别化验单项目下拉框条目
     * */
    public void queryIdentifyDropdown(String userId, String token, String clientId, String allReportId, String imgFileName, int index, String content) {
        // index and content are forwarded as given, alongside the report and image identifiers.
        // Whatever entries the server returns go to onIdentifyDropdown unchanged.
        ApiClient.getService().getIdentifyDropdown(userId, token, clientId, allReportId, imgFileName, index, content).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ElectronicIdentifyDropdownBean>() {
            @Override
            public void call(ElectronicIdentifyDropdownBean electronicPhotosBean) {
                callback.onIdentifyDropdown(electronicPhotosBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestLogin   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                ElectronicIdentifyDropdownBean bean = new ElectronicIdentifyDropdownBean();
                bean.setCode(-1);
                bean.setMsg(throwable.getMessage());
                callback.onIdentifyDropdown(bean);
            }
        });
    }

    /**
     * 识别化验单保存为历史化验记录
     * */
    public void saveElectronicRecord(String userId, String token, String clientId, String  allReportId, int everyTimeMachine, String imgFileName, String content) {
        // everyTimeMachine is the only int among the arguments. content is sent as a single
        // string, so any structure in it must already be serialised by the caller.
        ApiClient.getService().saveElectronicRecord(userId, token, clientId, allReportId, everyTimeMachine, imgFileName,content).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ElectronidSavedSuccessfully>() {
            @Override
            public void call(ElectronidSavedSuccessfully electronicPhotosBean) {
                callback.onElectronicSaved(electronicPhotosBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestLogin   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                ElectronidSavedSuccessfully bean = new ElectronidSavedSuccessfully();
                bean.setCode(-1);
                bean.setMsg(throwable.getMessage());
                callback.onElectronicSaved(bean);
            }
        });
    }

    /**
     * 更新电子化验单状态为上传完成
     * */
    public void submitElectronicStatus(String userId, String token, int model_id, int status) {
        // model_id and status are sent as given. The status-only response is delivered to
        // onUploadError whether the request succeeded or failed, so the receiver must check the
        // code.
        ApiClient.getService().updateUploadStatus(userId, token, model_id, status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean notDataResponseBean) {
                callback.onUploadError(notDataResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestLogin   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                NotDataResponseBean bean = new NotDataResponseBean();
                bean.setCode(-1);
                bean.setMsg(throwable.getMessage());
                callback.onUploadError(bean);
            }
        });
    }

    /**
     * 更新电子化验单状态为识别完成
     * */
    public void updateElectronicStatus(String userId, String token, String content) {
        // Calls the service's sendReportNotice with content. Its status-only response likewise
        // goes to onIdentifyError on both paths, with -1 marking an error caught locally.
        ApiClient.getService().sendReportNotice(userId, token, content).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean notDataResponseBean) {
                callback.onIdentifyError(notDataResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestLogin   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                NotDataResponseBean bean = new NotDataResponseBean();
                bean.setCode(-1);
                bean.setMsg(throwable.getMessage());
                callback.onIdentifyError(bean);
            }
        });
    }
}
