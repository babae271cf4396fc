/*
 * Single-method listener receiving news detail as a NewsDetailCallbackBean.
 */
package app.callback.shop;

import solrato.realm.bean.NewsDetailCallbackBean;

public interface NewsDetailCallback {
    void onNewsDetail(NewsDetailCallbackBean bean);
}
