/*
 * Sends a new comment to the API service and reports the outcome to a CommentCallback view. The
 * request runs on RxJava's IO scheduler and its result is observed on the Android main thread, so
 * the view callback can update the UI. Success and failure both arrive through
 * onCommentListUpdate; a failure becomes a CommentListBean with code -1 and the exception message.
 */
package comments;

import app.api.ApiClient;
import app.comment.CommentCallback;
import app.log.AppLog;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.realm.bean.CommentListBean;

public class CommentPresenter {

    private CommentCallback view;

    public CommentPresenter(CommentCallback view) {
        this.view = view;
    }

    public void submitComment(String userId, String token, String productId, String content,
                              String filesId) {

        // The service call takes token before userId, the reverse of this method's parameters, and
        // the fixed "1" is passed through as given.
        ApiClient.getApiService()
                .submitComment(token, userId, productId, content, filesId, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommentListBean>() {
                    @Override
                    public void call(CommentListBean data) {
                        view.onCommentListUpdate(data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestLogin   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        CommentListBean bean = new CommentListBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onCommentListUpdate(bean);
                    }
                });
    }
}
