/*
 * Listener for counsel lists and search recommendations, each with its own bean, plus a failure
 * method taking a NotDataResponseBean.
 */
package app.callback.shop;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.SearchRecommendBean;

/** 咨询列表/搜索推荐回调 */
public interface CounselCallback {

    void onCounselList(CounseListBean bean);

    void onSearchRecommend(SearchRecommendBean bean);

    void onCounselFailed(NotDataResponseBean bean);
}
