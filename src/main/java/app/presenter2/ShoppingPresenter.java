/*
 * Serves several shop screens from one ShoppingRequester. Each public request method reads the
 * stored phone and token and starts one requester call. The requester reports back through the
 * callback methods implemented here. Each constructor stores just one of four view types and
 * leaves the rest null, so an instance serves only the screen it was built for. A callback that
 * reaches an unset view field would throw a NullPointerException. Non-200 responses are replaced
 * by a fresh bean with no data before reaching the view; some keep the original code, others set
 * it to 100. A shop list can also be saved to the default Realm, replacing the stored rows.
 */
package app.presenter2;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.shop.ShoppingDetailCallback;
import app.log.DebugLog;
import app.presenter.service.ShoppingRequester;
import io.realm.Realm;

import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.entitybean.shop.ShoppingHerbalTeaInfoBean;
import solrato.entitybean.shop.ShoppingVipRechargeCallBackBean;
import solrato.realm.bean.ShoppingCallBackBean;
import solrato.realm.bean.ShoppingShareBean;
import solrato.utilpackage.SharedPrefUtil;

public class ShoppingPresenter extends BasePresenter implements ShoppingDetailCallback {
    /**
     * Exactly one of these four view fields is non-null per instance, chosen by the constructor
     * used.
     */
    private app.callback.shop2.ShoppingCallback shopView;
    private app.callback.shop2.ShoppingDetailUrlCallback detailView;
    private app.callback.shop2.VipRechargeCallback vipView;
    private app.callback.shop2.ShoppingHerbalTeaInfoCallback herbalView;

    private ShoppingRequester model;
    /**
     * Sets shopView, which both onShoppingCallback and onShoppingShare report to.
     */
    public ShoppingPresenter(app.callback.shop2.ShoppingCallback shopView, Context context) {
        this.shopView=shopView;
        this.context=context;
        model = new ShoppingRequester(this);
    }

    /**
     * Sets only detailView, so this instance can deliver only detail URL callbacks.
     */
    public ShoppingPresenter(app.callback.shop2.ShoppingDetailUrlCallback detailView, Context context) {
        this.context=context;
        this.detailView=detailView;
        model = new ShoppingRequester(this);
    }

    /**
     * Sets only vipView, used by onShoppingVipRecharge.
     */
    public ShoppingPresenter(app.callback.shop2.VipRechargeCallback vipView, Context context) {
        this.context=context;
        this.vipView=vipView;
        model = new ShoppingRequester(this);
    }

    /**
     * Sets only herbalView, used by onShoppingHerbalTeaInfo.
     */
    public ShoppingPresenter(app.callback.shop2.ShoppingHerbalTeaInfoCallback herbalView, Context context) {
        this.context=context;
        this.herbalView=herbalView;
        model = new ShoppingRequester(this);
    }

    @Override
    public void onShoppingCallback(ShoppingCallBackBean shoppingCallBackBean) {
        // Example: code 401 with message m gives shopView a bean with code 100, message m and null
        // data; the original bean is not passed on.
        if (shoppingCallBackBean.getCode()!=200){
            ShoppingCallBackBean failureBean=new ShoppingCallBackBean();
            failureBean.setCode(100);
            failureBean.setMsg(shoppingCallBackBean.getMsg());
            failureBean.setData(null);
            shopView.onShoppingLoaded(failureBean);
        }else{
            shopView.onShoppingLoaded(shoppingCallBackBean);
        }
    }

    @Override
    public void onShoppingDetailUrl(ShoppingDetailUrlCallBackBean detailUrlCallbackBean) {
        // Unlike the shop page, a detail URL failure keeps the server's code: 404 stays 404, with
        // only the data cleared.
        if (detailUrlCallbackBean.getCode()!=200){
            ShoppingDetailUrlCallBackBean failureBean=new ShoppingDetailUrlCallBackBean();
            failureBean.setCode(detailUrlCallbackBean.getCode());
            failureBean.setMsg(detailUrlCallbackBean.getMsg());
            failureBean.setData(null);
            detailView.onShoppingDetailUrlLoaded(failureBean);
        }else{
            detailView.onShoppingDetailUrlLoaded(detailUrlCallbackBean);
        }
    }

    @Override
    public void onShoppingVipRecharge(ShoppingVipRechargeCallBackBean vipRechargeCallBackBean) {
        // Same rule as the detail URL: the original code and message are kept and the data is set
        // to null.
        if (vipRechargeCallBackBean.getCode()!=200){
            ShoppingVipRechargeCallBackBean vipRechargeCallBackBean1=new ShoppingVipRechargeCallBackBean();
            vipRechargeCallBackBean1.setCode(vipRechargeCallBackBean.getCode());
            vipRechargeCallBackBean1.setMsg(vipRechargeCallBackBean.getMsg());
            vipRechargeCallBackBean1.setData(null);
            vipView.onVipRechargeLoaded(vipRechargeCallBackBean1);
        }else{
            vipView.onVipRechargeLoaded(vipRechargeCallBackBean);
        }
    }

    @Override
    public void onShoppingHerbalTeaInfo(ShoppingHerbalTeaInfoBean herbalTeaInfoBean) {
        // Same rule again: the failure bean carries the original code and message and no data.
        if (herbalTeaInfoBean.getCode()!=200){
            ShoppingHerbalTeaInfoBean failureBean=new ShoppingHerbalTeaInfoBean();
            failureBean.setCode(herbalTeaInfoBean.getCode());
            failureBean.setMsg(herbalTeaInfoBean.getMsg());
            failureBean.setData(null);
            herbalView.onHerbalTeaInfoLoaded(failureBean);
        }else{
            herbalView.onHerbalTeaInfoLoaded(herbalTeaInfoBean);
        }
    }

    @Override
    public void onShoppingShare(ShoppingShareBean shareBean) {
        // Share failures are normalised to code 100, like the shop page, and they also go to
        // shopView.
        if (shareBean.getCode()!=200){
            ShoppingShareBean failureBean=new ShoppingShareBean();
            failureBean.setCode(100);
            failureBean.setMsg(shareBean.getMsg());
            failureBean.setData(null);
            shopView.onShoppingShared(failureBean);
        }else{
            shopView.onShoppingShared(shareBean);
        }
    }

    @Override
    public void onShoppingDetailFailed(NotDataResponseBean messageBean) {
        // Nothing reaches any view here; both branches only log. The failure log notes that this
        // callback also fires when a payment is cancelled.
        if (messageBean.getCode()!=200){
            DebugLog.debug("验证失败-----"+messageBean.getMsg());
            DebugLog.debug("取消支付时，会走的回调");
        }else{
            DebugLog.debug("验证成功-----"+messageBean.getMsg());
        }
    }

    /**
     * Logs the phone and modelId first; modelId selects which page's data is requested.
     */
    public void requestShopPage(int modelId) {
        String phone=SharedPrefUtil.getUserString("phone");
        String token=SharedPrefUtil.getUserString("token");
        DebugLog.debug("请求服务页面数据："+phone);
        DebugLog.debug("请求服务页面数据："+modelId);
        model.requestShoppingCallback(phone,token,modelId);
    }
    public void requestShopDetail(String goodsId) {
        String phone=SharedPrefUtil.getUserString("phone");
        String token=SharedPrefUtil.getUserString("token");
        // Uses the requester's requestShare entry with goodsId and the credentials.
        model.requestShare(phone,token,goodsId);
    }

    public void requestShopShare(String goodsId, String goodsNum) {
        String phone=SharedPrefUtil.getUserString("phone");
        String token=SharedPrefUtil.getUserString("token");
        // goodsNum is forwarded as a string, next to goodsId, to requestVipRecharge.
        model.requestVipRecharge(phone,token,goodsId,goodsNum);
    }

    public void requestGoodDetail(String goodId, String wearId) {
        DebugLog.debug("------2请求商品详情goodId:------"+goodId);
        DebugLog.debug("------2请求商品详情wearUserId:------"+wearId);
        String phone=SharedPrefUtil.getUserString("phone");
        String token=SharedPrefUtil.getUserString("token");
        // Differs from requestGoodDetailByUser only in the requester entry: requestDetailUrlWithId
        // here, requestDetailUrl there. The 2 and 1 prefixes in the logs tell the two apart.
        model.requestDetailUrlWithId(goodId,phone,token,wearId);
    }
    public void requestGoodDetailByUser(String goodId, String wearId) {
        DebugLog.debug("------1请求商品详情goodId:------"+goodId);
        DebugLog.debug("------1请求商品详情wearUserId:------"+wearId);
        String phone=SharedPrefUtil.getUserString("phone");
        String token=SharedPrefUtil.getUserString("token");
        model.requestDetailUrl(goodId,phone,token,wearId);
    }

    public void requestInfo(String id) {
        String phone=SharedPrefUtil.getUserString("phone");
        String token=SharedPrefUtil.getUserString("token");
        // id is forwarded as the herbal-tea goods id.
        model.requestHerbalTeaGoodsInfo(phone,token,id);
    }

    public void requestHerbalInfo(String serialNumber, String wearUserId, int actionType) {
        String phone=SharedPrefUtil.getUserString("phone");
        String token=SharedPrefUtil.getUserString("token");
        // Token precedes phone in requestShoppingAction, and actionType is passed on unchanged.
        model.requestShoppingAction(token,phone,serialNumber,wearUserId,actionType);
    }
    public void saveShoppingList(List<ShoppingCallBackBean> arrayList){
        // Stores the list in the local Realm database
        Realm realm=Realm.getDefaultInstance();
        // Deleting every stored ShoppingCallBackBean and copying the new list happen in one
        // transaction, so after commit the table holds the given list in place of the old rows. An
        // empty list leaves the table empty. The raw Iterable cast lets the typed list pass to
        // copyToRealm.
        realm.beginTransaction();
        realm.delete(ShoppingCallBackBean.class);
        realm.copyToRealm((Iterable) arrayList);
        realm.commitTransaction();
        realm.close();

    }

}
