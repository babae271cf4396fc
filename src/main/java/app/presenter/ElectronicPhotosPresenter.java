/*
 * Pages through a user's electronic lab-sheet history and deletes entries, sending the stored
 * phone and token with each call. The requester is built with this presenter as its callback. An
 * error-only bean is forwarded to onPhotosResult and a photo list to onElectronicPhotos, both
 * unchanged.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.help.ElectronicPhotosCallback;
import app.help.callback.ElectronicPhotosListener;
import app.health.request2.ElectronicPhotoRequester;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronicPhotosBean;
import solrato.utilpackage.SharedPrefUtil;

public class ElectronicPhotosPresenter extends BasePresenter implements ElectronicPhotosCallback {

    private ElectronicPhotoRequester model;
    private ElectronicPhotosListener callback;

    public ElectronicPhotosPresenter(Context context,ElectronicPhotosListener callback){
        this.context = context;
        this.callback = callback;
        model = new ElectronicPhotoRequester(this);
    }

    /** 电子化验单记录历史查询*/
    public void requestPhotos(String nickNameId, int pageNo) {
        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");

        model.fetchElectronicPhotos(userPhone, userToken, nickNameId,pageNo);
    }

    @Override
    public void onPhotosError(NotDataResponseBean body) {
        // Failures come as NotDataResponseBean on this separate route, not as an empty
        // ElectronicPhotosBean.
        callback.onPhotosResult(body);
    }

    @Override
    public void onElectronicPhotos(ElectronicPhotosBean body) {
            callback.onElectronicPhotos(body);
    }

    /** 删除电子化验单记录历史*/
    public void requestPhotoDetail(String reportId) {
        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");

        model.deleteElectronicPhoto(userPhone, userToken, reportId);
    }
}
