/*
 * Single-method listener for a failed shop request, given as a NotDataResponseBean.
 */
package app.callback.shop;

import solrato.entitybean.base.NotDataResponseBean;

public interface ShopResultCallback {

    void onShopRequestFailed(NotDataResponseBean bean);
}
