/*
 * Single-method listener receiving patent details for a product detail page.
 */
package app.callback.shop;

import solrato.entitybean.shop.ShoppingDetailPatentCallBackBean;

/**
 * 商品详情专利回调
 */
public interface ShoppingPatentCallback {

    void onShoppingPatentDetail(ShoppingDetailPatentCallBackBean bean);
}
