/*
 * Lists and deletes the images of an electronic lab report, passing each result to one
 * ElectronicPhotosCallback. Requests run on RxJava's IO scheduler and results are observed on the
 * Android main thread. Every error is turned into a response bean with code -1 and the exception
 * message, so the callback fires on both outcomes. Listing reports through onElectronicPhotos and
 * deletion through onPhotosError.
 */
package app.health.request2;

import rx.schedulers.Schedulers;
import app.api.ApiClient;
import app.callback.help.ElectronicPhotosCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronicPhotosBean;

public class ElectronicPhotoRequester {

    private ElectronicPhotosCallback callback;

    public ElectronicPhotoRequester(ElectronicPhotosCallback callback) {
        this.callback = callback;
    }

    /**
     * 电子化验单图片列表
     * */
    public void fetchElectronicPhotos(String userId, String token, String allReportId, int analyze) {
        // allReportId and analyze are forwarded unchanged. The received bean goes to the callback
        // as is, so a server-side failure code reaches the callback the same way as data does.
        ApiClient.getService().getElectronicPhotos(userId, token, allReportId, analyze).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ElectronicPhotosBean>() {
            @Override
            public void call(ElectronicPhotosBean electronicPhotosBean) {
                callback.onElectronicPhotos(electronicPhotosBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestElectPhotoList   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                ElectronicPhotosBean bean = new ElectronicPhotosBean();
                bean.setCode(-1);
                bean.setMsg(throwable.getMessage());
                callback.onElectronicPhotos(bean);
            }
        });
    }

    /**
     * 删除电子化验单图片
     * */
    public void deleteElectronicPhoto(String userId, String token, String imageId) {
        // The response carries only a code and a message, with no payload. It reaches
        // onPhotosError on success as well as on failure.
        ApiClient.getService().deleteElectronicPhoto(userId, token, imageId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean notDataResponseBean) {
                callback.onPhotosError(notDataResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestElectPhotosDelete   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                NotDataResponseBean bean = new NotDataResponseBean();
                bean.setCode(-1);
                bean.setMsg(throwable.getMessage());
                callback.onPhotosError(bean);
            }
        });
    }
}
