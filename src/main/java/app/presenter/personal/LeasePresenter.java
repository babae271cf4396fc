/*
 * Loads the shipping info for a lease and hands it to PostInfoListener. The request runs on the io
 * scheduler and the callback on the main thread. A success and a local failure (code -1 with the
 * error message) arrive through the same onPostInfoLoaded call.
 */
package app.presenter.personal;

import app.api.ApiClient;
import app.listener.newpersonal.PostInfoListener;
import app.log.AppLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.lease.PostInfoCallbackBean;

//    文件功能说明：租赁中
public class LeasePresenter {

    private PostInfoListener view;

    public LeasePresenter(PostInfoListener view) {
        this.view = view;
    }

    //获取租赁快递信息
    public void requestPostInfo(String userId, String token) {
        // The arguments go through unchanged in this method's order, userId then token.
        ApiClient.getService().getPostInfo(userId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PostInfoCallbackBean>() {
                    @Override
                    public void call(PostInfoCallbackBean postInfoCallbackBean) {
                        view.onPostInfoLoaded(postInfoCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestPostInfo   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        // No server response was received, so code -1 plus the throwable's
                        // message, which may be null, stands in for it.
                        PostInfoCallbackBean con=new PostInfoCallbackBean();
                        con.setCode(-1);
                        con.setMsg(throwable.getMessage());
                        view.onPostInfoLoaded(con);
                    }
                });
    }
}
