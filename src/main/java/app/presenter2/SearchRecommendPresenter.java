/*
 * Drives a search screen: loads recommendations, calls the requester's clearSearchHistory and runs
 * name searches, each with the stored phone and token. The requester is given this presenter as
 * its callback. Every bean it reports is passed to the matching view method without change.
 */
package app.presenter2;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.shop.CounselCallback;
import app.callback.shop2.CounseListCallback;
import app.presenter.service.SearchPresenter;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.SearchRecommendBean;
import solrato.utilpackage.SharedPrefUtil;

public class SearchRecommendPresenter extends BasePresenter implements CounselCallback {
    private CounseListCallback view;
    private SearchPresenter model;

    public SearchRecommendPresenter(Context context, CounseListCallback view) {
        this.context = context;
        this.view = view;
        model = new SearchPresenter(this);
    }

    @Override
    public void onCounselFailed(NotDataResponseBean notDataResponseBean) {
        // Forwarded as is.
        view.onCounselResponse(notDataResponseBean);
    }

    public void requestRecommend() {
        String phome = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.searchRecommend(phome, token);
    }

    /**
     * Calls the requester's clearSearchHistory with only the credentials; any reply comes through
     * the callbacks.
     */
    public void requestHotSearch() {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.clearSearchHistory(phone, token);
    }

    public void requestSearch(String wearName) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // wearName is the search term handed to loadSearchResults.
        model.loadSearchResults(phone, token, wearName);
    }

    @Override
    public void onSearchRecommend(SearchRecommendBean searchRecommend) {
        // Both branches forward the same bean, so the view receives it for 200 and non-200 codes
        // alike and must check getCode itself.
        if (searchRecommend.getCode() != 200) {
            view.onSearchRecommendLoaded(searchRecommend);
        } else {
            view.onSearchRecommendLoaded(searchRecommend);
        }
    }

    @Override
    public void onCounselList(CounseListBean counseListBean) {
        // As above, the bean reaches the view whatever its code.
        if (counseListBean.getCode() != 200) {
            view.onCounselListLoaded(counseListBean);
        } else {
            view.onCounselListLoaded(counseListBean);
        }
    }
}
