/*
 * Receives a counsel response, a counsel list and search recommendations, each as a single bean
 * with no separate status.
 */
package app.callback.shop2;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.SearchRecommendBean;

public interface CounseListCallback {
    void onCounselResponse(NotDataResponseBean bean);

    void onCounselListLoaded(CounseListBean bean);

    void onSearchRecommendLoaded(SearchRecommendBean bean);
}
