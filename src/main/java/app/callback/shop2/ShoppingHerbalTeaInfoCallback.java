/*
 * Receives loaded herbal tea info as one bean.
 */
package app.callback.shop2;

import solrato.entitybean.shop.ShoppingHerbalTeaInfoBean;

public interface ShoppingHerbalTeaInfoCallback {
    void onHerbalTeaInfoLoaded(ShoppingHerbalTeaInfoBean bean);
}
