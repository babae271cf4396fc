/*
 * Receives a loaded shopping bean, and separately a shopping share bean.
 */
package app.callback.shop2;

import solrato.realm.bean.ShoppingCallBackBean;
import solrato.realm.bean.ShoppingShareBean;

public interface ShoppingCallback {
    void onShoppingLoaded(ShoppingCallBackBean bean);

    void onShoppingShared(ShoppingShareBean bean);
}
