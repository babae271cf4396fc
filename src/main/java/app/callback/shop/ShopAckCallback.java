/*
 * Single-method listener for a shop acknowledgement failure, given as a NotDataResponseBean.
 */
package app.callback.shop;

import solrato.entitybean.base.NotDataResponseBean;

public interface ShopAckCallback {

    void onShopAckFailed(NotDataResponseBean bean);
}
