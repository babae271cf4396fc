/*
 * Fetches a user's collection list and two kinds of comment list from the API service and delivers
 * them to a CollectionCallback view. Each method subscribes on RxJava's IO scheduler and observes
 * on the Android main thread. Collections arrive through onCollection, and both comment methods
 * share onCommentList, so the view cannot tell from the callback which request produced a bean.
 * Every failure path builds a bean with code -1 and the exception message before calling the view.
 */
package favorites;

import app.api.ApiClient;
import app.collection.CollectionCallback;
import app.log.DebugLog;

import rx.functions.Action1;

import solrato.realm.bean.CollectionBean;
import solrato.realm.bean.CommentListBean;

public class FavoritePresenter {
    private CollectionCallback view;

    public FavoritePresenter(CollectionCallback view) {
        this.view = view;
    }

    /**
     * The paging values are strings and go to the service untouched, with token placed ahead of
     * uid.
     */
    public void requestCollectionList(String uid, String token, String pageNo, String pageSize) {

        ApiClient.getApiService()
                .getCollectionList(token, uid, pageNo, pageSize)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<CollectionBean>() {
                    @Override
                    public void call(CollectionBean data) {
                        view.onCollection(data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug(" 我的收藏列表网络请求异常---" + throwable.getMessage());
                        throwable.printStackTrace();
                        CollectionBean bean = new CollectionBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onCollection(bean);

                    }
                });
    }

    public void requestCommentList(String uid, String token, String pageNo, String pageSize, String type) {

        // The request Observable is stored first so that its inputs can be logged before the
        // subscription is set up.
        rx.Observable<CommentListBean> data = ApiClient.getApiService()
                .getFavoriteList(token, uid, pageNo, pageSize, type);
        // Each argument, the token included, is written to the debug log with a numbered prefix.
        DebugLog.debug("1**" + token);
        DebugLog.debug("2**" + uid);
        DebugLog.debug("3**" + pageNo);
        DebugLog.debug("4**" + pageSize);
        DebugLog.debug("5**" + type);
        // subscribeOn and observeOn return new Observables; chaining them onto data keeps the
        // request on the IO scheduler and delivers the result on the main thread.
        data.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommentListBean>() {
                    @Override
                    public void call(CommentListBean bean) {
                        view.onCommentList(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug("收藏请求异常" + throwable.getMessage());
                        throwable.printStackTrace();
                        CommentListBean bean = new CommentListBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onCommentList(bean);
                    }
                });
    }

    /**
     * The method takes token before uid, but the endpoint is called with uid first; there are no
     * paging arguments.
     */
    public void requestCommentPage(String token, String uid, String type) {

        rx.Observable<CommentListBean> data = ApiClient.getApiService()
                .getCommentPage(uid, token, type);
        data.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommentListBean>() {
                    @Override
                    public void call(CommentListBean bean) {
                        view.onCommentList(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The failure log text matches requestCommentList's, so the log alone does
                        // not show which of the two requests failed.
                        DebugLog.debug("收藏请求异常" + throwable.getMessage());
                        throwable.printStackTrace();
                        CommentListBean bean = new CommentListBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onCommentList(bean);
                    }
                });
    }


}
