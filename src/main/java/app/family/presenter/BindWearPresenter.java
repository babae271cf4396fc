/*
 * Binds or unbinds a wear user to the signed-in account. It sends the stored phone and token, with
 * the wear user id and status, through a FamilyUpdatePresenter, then hands the reply bean to the
 * FamilyResultListener without checking its code.
 */
package app.family.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.family.ProfileResultCallback;
import app.family.callback.FamilyResultListener;
import app.family2.FamilyUpdatePresenter;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefUtil;

public class BindWearPresenter extends BasePresenter implements ProfileResultCallback {

    private FamilyResultListener view;
    private FamilyUpdatePresenter model;//请求数据类


    public BindWearPresenter(FamilyResultListener view, Context context) {
        this.view=view;
        this.context= context;
        model = new FamilyUpdatePresenter(this);
    }

    /**
     * 功能:绑定穿戴用户
     * wearUserId:穿戴设备用户身份标识码
     */
    public void bindWearUser(String wearUserId, String status) {
        String token = SharedPrefUtil.getUserString("token");
        String phone=SharedPrefUtil.getUserString("phone");

        // The order here is phone, wearUserId, token, status, so token is not the second argument.
        model.requestFamilyUpdate(phone, wearUserId, token, status);

    }

    /**
     * 功能:绑定穿戴用户回调
     */
    @Override
    public void onProfileResult(NotDataResponseBean baseBean) {
        // Every result reaches the view, which reads the code from the bean.
        view.onFamilyResult(baseBean);
    }



}
