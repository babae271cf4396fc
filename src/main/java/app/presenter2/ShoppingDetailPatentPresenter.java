/*
 * Requests the product detail for one goods item and one wearer, using the stored phone and token,
 * and forwards the requester's bean to the view unchanged. The shop2 view interface shares its
 * simple name with the implemented callback, so it is fully qualified.
 */
package app.presenter2;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.shop.ShoppingPatentCallback;
import app.log.DebugLog;
import app.presenter.service.ShoppingPatentDetailRequester;
import solrato.entitybean.shop.ShoppingDetailPatentCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

public class ShoppingDetailPatentPresenter extends BasePresenter implements ShoppingPatentCallback {
    private app.callback.shop2.ShoppingPatentCallback view;
    private ShoppingPatentDetailRequester model;
    /**
     * The view comes before the context here, unlike most presenters in this package.
     */
    public ShoppingDetailPatentPresenter(app.callback.shop2.ShoppingPatentCallback view, Context context) {
        this.view=view;
        this.context=context;
        model = new ShoppingPatentDetailRequester(this);
    }
    @Override
    public void onShoppingPatentDetail(ShoppingDetailPatentCallBackBean shoppingDetailPatentCallBackBean) {
        // Forwarded with no code check.
        view.onShoppingPatentLoaded(shoppingDetailPatentCallBackBean);
    }
    public  void requestPatentDetail(String goodId, String wearId){
        String phone=SharedPrefUtil.getUserString("phone");
        String token=SharedPrefUtil.getUserString("token");
        DebugLog.debug("------请求商品详情goodId:------"+goodId);
        DebugLog.debug("------请求商品详情wearUserId:------"+wearId);
        DebugLog.debug("------请求商品详情phone:------"+phone);
        // In this call goodId comes first, then phone, token and wearId. The preceding logs record
        // both ids and the phone.
        model.requestPatentDetail(goodId,phone,token,wearId);
    }
}
