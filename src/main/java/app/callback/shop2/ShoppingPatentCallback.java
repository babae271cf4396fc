/*
 * Receives a loaded shopping patent detail bean through one method.
 */
package app.callback.shop2;

import solrato.entitybean.shop.ShoppingDetailPatentCallBackBean;

public interface ShoppingPatentCallback {
    void onShoppingPatentLoaded(ShoppingDetailPatentCallBackBean bean);
}
