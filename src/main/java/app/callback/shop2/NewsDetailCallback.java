/*
 * Receives a loaded news detail bean through one method.
 */
package app.callback.shop2;

import solrato.realm.bean.NewsDetailCallbackBean;

public interface NewsDetailCallback {
    void onNewsDetailLoaded(NewsDetailCallbackBean bean);
}
