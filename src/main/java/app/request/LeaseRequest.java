/*
 * Sends three lease calls to the API service and relays each reply to a LeaseDeviceListener: a
 * lease device query, a case picture upload and a deposit return submission. Each method
 * subscribes on the io scheduler, observes on the main thread and forwards the server's bean
 * unchanged. On any error it builds a new bean of the same type with code -1 and the throwable's
 * message. Each listener method therefore gets exactly one bean per request on both paths.
 */
package app.request;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import app.api.ApiClient;
import app.listener.personal.LeaseDeviceListener;
import app.log.AppLog;
import solrato.entitybean.personal.MyLeaseDeviceCallbackBean;
import solrato.entitybean.personal.SubmitReturnDepositCallbackBean;
import solrato.entitybean.personal.UploadPictureCallbackBean;

/**
 * Description:
 * 设置界面-租赁设备界面网络请求：租赁设备信息、上传租赁案件图片、提交退押金信息
 *
 */
public class LeaseRequest {
    /**
     * Shared by all three methods and set once in the constructor. It is used without a null
     * check.
     */
    private LeaseDeviceListener callback;

    public LeaseRequest(LeaseDeviceListener callback) {
        this.callback = callback;
    }

    /**
     * 请求-查询租赁设备信息
     */
    public void getLeaseDevice(String phone, String userId) {
        // The Subscription returned by subscribe is not kept. The request cannot be cancelled from
        // here, and the listener is called whenever the reply or error arrives.
        ApiClient.getService()
                .getLeaseDevice(phone, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MyLeaseDeviceCallbackBean>() {
                    @Override
                    public void call(MyLeaseDeviceCallbackBean myLeaseDeviceCallbackBean) {
                        callback.onLeaseDeviceLoaded(myLeaseDeviceCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestLeaseDevice   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // getMessage() may return null, in which case msg is null too. The
                        // listener gets this bean through the same method as a server reply, with
                        // only code -1 to tell them apart.
                        MyLeaseDeviceCallbackBean myDevicesCallbackBean = new MyLeaseDeviceCallbackBean();
                        myDevicesCallbackBean.setCode(-1);
                        myDevicesCallbackBean.setMsg(throwable.getMessage());
                        callback.onLeaseDeviceLoaded(myDevicesCallbackBean);
                    }
                });
    }

    /**
     * 请求-上传租赁案件图片
     */
    public void uploadCasePicture(String id, String phone, String caseId, String filePath) {
        // Uses the same io-then-main threading as getLeaseDevice and reports through
        // onLeasePictureUploaded on both paths.
        ApiClient.getService()
                .uploadCasePicture(id, phone, caseId, filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UploadPictureCallbackBean>() {
                    @Override
                    public void call(UploadPictureCallbackBean uploadPictureCallbackBean) {
                        callback.onLeasePictureUploaded(uploadPictureCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestUploadCasePicture   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        UploadPictureCallbackBean uploadPictureCallbackBean = new UploadPictureCallbackBean();
                        uploadPictureCallbackBean.setCode(-1);
                        uploadPictureCallbackBean.setMsg(throwable.getMessage());
                        callback.onLeasePictureUploaded(uploadPictureCallbackBean);
                    }
                });
    }

    /**
     * 请求-提交退押金信息
     */
    public void submitReturnDeposit(String id, String phone, String deviceId, String bankName, String bankCard, String userName) {
        // The bank name, card and user name are passed on exactly as given; nothing in this method
        // checks them.
        ApiClient.getService()
                .submitReturnDeposit(id, phone, deviceId, bankName, bankCard, userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SubmitReturnDepositCallbackBean>() {
                    @Override
                    public void call(SubmitReturnDepositCallbackBean submitReturnDepositCallbackBean) {
                        callback.onReturnDepositSubmitted(submitReturnDepositCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestSubmitReturnDeposit   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // A failure reaches onReturnDepositSubmitted as a new bean with code -1,
                        // never as a thrown exception.
                        SubmitReturnDepositCallbackBean submitReturnDepositCallbackBean = new SubmitReturnDepositCallbackBean();
                        submitReturnDepositCallbackBean.setCode(-1);
                        submitReturnDepositCallbackBean.setMsg(throwable.getMessage());
                        callback.onReturnDepositSubmitted(submitReturnDepositCallbackBean);
                    }
                });
    }


}
