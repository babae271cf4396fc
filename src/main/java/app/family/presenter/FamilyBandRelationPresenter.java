/*
 * Loads the band relations of the signed-in account and changes a relation's role or bind status,
 * in both cases with the stored phone and token. Requests go through a FamilyBandRelationRequest
 * built with this presenter as its callback. Both result callbacks forward their beans unchanged
 * to the FamilyBandRelationListener.
 */
package app.family.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.device.FamilyBandCallback;
import app.device.callback.FamilyBandRelationListener;
import app.family2.FamilyBandRelationRequest;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.FamilyBandRelationCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 功能：绑定穿戴设备
 *
 */
public class FamilyBandRelationPresenter extends BasePresenter implements FamilyBandCallback {
    //父类view接收
    private FamilyBandRelationListener view;
    private FamilyBandRelationRequest model;

    /**
     * This constructor takes context first and view second, the reverse of several sibling
     * presenters.
     */
    public FamilyBandRelationPresenter(Context context, FamilyBandRelationListener view) {
        this.context = context;
        this.view = view;
        model = new FamilyBandRelationRequest(this);
    }

    /**
     * 功能：绑定穿戴设备
     */
    @Override
    public void onFamilyBandRelation(FamilyBandRelationCallbackBean familyBandCallBackBean) {
            view.onFamilyBandRelation(familyBandCallBackBean);
    }


    @Override
    public void onFamilyBandResult(NotDataResponseBean relationSuccess) {
        view.onRelationSuccess(relationSuccess);
    }


    public void loadBandRelation() {
        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");
        model.requestRelationList(phone, token);
    }


    public void updateBandRelation(int roleId, String wearUserId ,int bindStatus ) {
        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");
        // roleId, wearUserId and bindStatus follow phone and token in this order.
        model.requestModifyViceRole(phone, token, roleId, wearUserId ,bindStatus );
    }
}
