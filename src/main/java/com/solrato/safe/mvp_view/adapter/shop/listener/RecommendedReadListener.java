/*
 * Callback that hands the implementer the RecommendedreadBean of a chosen article.
 */
package com.solrato.safe.mvp_view.adapter.shop.listener;

import solrato.realm.bean.RecommendedreadBean;

public interface RecommendedReadListener {
    void onArticleSelected(RecommendedreadBean data);
}
