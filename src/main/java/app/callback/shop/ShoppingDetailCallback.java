/*
 * Product detail listener with five success methods, each tied to its own bean type, and one
 * failure method taking a NotDataResponseBean.
 */
package app.callback.shop;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.entitybean.shop.ShoppingHerbalTeaInfoBean;
import solrato.entitybean.shop.ShoppingVipRechargeCallBackBean;
import solrato.realm.bean.ShoppingCallBackBean;
import solrato.realm.bean.ShoppingShareBean;

/**
 * 商品详情回调
 */
public interface ShoppingDetailCallback {

    /**
     * ShoppingCallBackBean and ShoppingShareBean come from the realm bean package, while the other
     * success beans come from the shop entity package.
     */
    void onShoppingCallback(ShoppingCallBackBean bean);

    void onShoppingShare(ShoppingShareBean bean);

    void onShoppingHerbalTeaInfo(ShoppingHerbalTeaInfoBean bean);

    void onShoppingDetailUrl(ShoppingDetailUrlCallBackBean bean);

    void onShoppingVipRecharge(ShoppingVipRechargeCallBackBean bean);

    void onShoppingDetailFailed(NotDataResponseBean bean);
}
