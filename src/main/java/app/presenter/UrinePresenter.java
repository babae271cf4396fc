/*
 * Queries the urine fields for a wear user using the stored phone and token. The requester is
 * built with this presenter as its callback, and its UrineFieldBean reply passes straight to the
 * listener.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.help.UrineFieldCallback;
import app.help.callback.UrineFieldListener;
import app.health.request2.UrineFieldRequester;
import solrato.entitybean.help.UrineFieldBean;
import solrato.utilpackage.SharedPrefUtil;

/**小便数组的实现接口*/
public class UrinePresenter extends BasePresenter implements UrineFieldCallback {

    private UrineFieldRequester model;
    private UrineFieldListener callback;

    public UrinePresenter (Context context,UrineFieldListener callback){
        this.context = context;
        this.callback = callback;
        model = new UrineFieldRequester(this);
    }

    /**尿液字段查询*/
    public void requestUrineFields(String wearUserId) {
        //获取手机号，和token令牌
        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");

        // The wear user id is the only caller-supplied value.
        model.fetchUrineField(userPhone, userToken,wearUserId);
    }

    @Override
    public void onUrineField(UrineFieldBean body) {
        // No code check happens here, so the listener must inspect the bean for failures.
        callback.onUrineField(body);
    }
}
