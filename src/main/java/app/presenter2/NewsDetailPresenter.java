/*
 * Fetches one news item's detail by id, with the stored phone and token, and hands the requester's
 * bean to the view unchanged. The view interface and requester have the same simple names as
 * classes here, so both are fully qualified.
 */
package app.presenter2;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.shop.NewsDetailCallback;
import solrato.realm.bean.NewsDetailCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

public class NewsDetailPresenter extends BasePresenter implements NewsDetailCallback {
    private app.callback.shop2.NewsDetailCallback view;
    private app.presenter.service.NewsDetailPresenter model;
    public  NewsDetailPresenter(Context context, app.callback.shop2.NewsDetailCallback view){
        this.context=context;
        this.view=view;
        model = new app.presenter.service.NewsDetailPresenter(this);
    }
    @Override
    public void onNewsDetail(NewsDetailCallbackBean newsDetailCallbackBean) {
        // Forwarded with no code check.
        view.onNewsDetailLoaded(newsDetailCallbackBean);
    }
    public  void requestNewsDetail(String newsId){
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.loadNewsDetail(phone,token,newsId);
    }
}
