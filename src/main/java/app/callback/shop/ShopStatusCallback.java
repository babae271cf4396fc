/*
 * Single-method listener for a shop status failure, given as a NotDataResponseBean.
 */
package app.callback.shop;

import solrato.entitybean.base.NotDataResponseBean;

public interface ShopStatusCallback {

    void onShopStatusFailed(NotDataResponseBean bean);
}
