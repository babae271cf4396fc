/*
 * Receives a loaded shopping detail URL bean through one method.
 */
package app.callback.shop2;

import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;

public interface ShoppingDetailUrlCallback {
    void onShoppingDetailUrlLoaded(ShoppingDetailUrlCallBackBean bean);
}
