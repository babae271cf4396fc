/*
 * Drives the search screen's three server calls: recommended hot words, clearing search history
 * and search results, each reported to one CounselCallback. Every call runs on an IO thread and
 * reports on the main thread through its own callback method. The calls share only the view field,
 * so they can be issued in any order or at the same time. Each error handler logs the exception
 * and replaces the reply with a bean of the expected type carrying code -1 and the exception
 * message.
 */
package app.presenter.service;

import app.api.ApiClient;
import app.callback.shop.CounselCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.SearchRecommendBean;

/**
 * 本类作用描述：搜索请求
 */
public class SearchPresenter {

    private CounselCallback view;

    public SearchPresenter(CounselCallback view) {
        this.view = view;
    }

    /**
     * 搜索联想热词
     */
    public void searchRecommend(String userId, String timeStamp) {
        // The endpoint takes timeStamp first and userId second, the reverse of this method's
        // parameters.
        ApiClient.getApiService().searchRecommend(timeStamp, userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SearchRecommendBean>() {
                    @Override
                    public void call(SearchRecommendBean searchRecommendBean) {
                        // Reply forwarded unchanged; the view reads its code.
                        view.onSearchRecommend(searchRecommendBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        AppLog.logDebug("requestSearchRecommend   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Code -1 with the exception message keeps onSearchRecommend as the single
                        // place that handles both outcomes.
                        SearchRecommendBean bean = new SearchRecommendBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onSearchRecommend(bean);
                    }
                });

    }

    /**
     * 删除搜索历史
     */
    public void clearSearchHistory(String timeStamp, String userId) {
        // Here the parameters arrive as timeStamp, userId and are passed to the endpoint as
        // userId, timeStamp, the opposite of searchRecommend's parameter order.
        ApiClient.getApiService().clearSearchHistory(userId, timeStamp).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {

                        // The history-clearing reply, including success, goes to onCounselFailed,
                        // so the view must check the code.
                        view.onCounselFailed(notDataResponseBean);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        AppLog.logDebug("requestClearSearchHistory   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onCounselFailed(bean);

                    }
                });
    }

    /**
     * 搜索结果加载
     */
    public void loadSearchResults(String key, String userId, String timeStamp) {
        // The endpoint order is userId, key, timeStamp, while the method takes key first. No check
        // is made on the key here.
        ApiClient.getApiService().searchResults(userId, key, timeStamp).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CounseListBean>() {

                    @Override
                    public void call(CounseListBean counseListBean) {

                        view.onCounselList(counseListBean);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        AppLog.logDebug("requestSearchResult   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Failures arrive at onCounselList as a CounseListBean with code -1, the
                        // same callback that receives real results.
                        CounseListBean bean = new CounseListBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onCounselList(bean);

                    }
                });

    }
}
