/*
 * Loads one article's details by id and hands them to a NewsDetailCallback. The network call runs
 * on an IO thread. On the main thread, onNewsDetail receives either the parsed reply or, after an
 * exception, a new NewsDetailCallbackBean with code -1 and the error message.
 */
package app.presenter.service;

import app.api.ApiClient;
import app.callback.shop.NewsDetailCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.realm.bean.NewsDetailCallbackBean;

/**
 * 本类作用描述：文章详情
 */
public class NewsDetailPresenter {

    private NewsDetailCallback view;

    public NewsDetailPresenter(NewsDetailCallback view) {
        this.view = view;
    }

    /**
     * 文章详情
     */
    public void loadNewsDetail(String userId, String timeStamp, String newId) {
        // newId identifies the article and is sent after userId and timeStamp, matching the
        // method's parameter order.
        ApiClient.getApiService().getNewsDetail(userId, timeStamp, newId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NewsDetailCallbackBean>() {
                    @Override
                    public void call(NewsDetailCallbackBean newsDetailCallbackBean) {
                        view.onNewsDetail(newsDetailCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        AppLog.logDebug("requestNewsDetail   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Building a fresh bean means the view needs no separate error callback;
                        // it checks the code for -1, and msg may be null.
                        NewsDetailCallbackBean bean = new NewsDetailCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onNewsDetail(bean);
                    }
                });
    }
}
