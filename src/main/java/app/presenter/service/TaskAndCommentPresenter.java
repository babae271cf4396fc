/*
 * Handles the task-credit, like, comment and favourite requests of one screen behind a single
 * HealthCreditCallback. Each method starts its own request on an IO thread and reports on the main
 * thread through a callback method of its own, so results of different calls never share a slot.
 * Error handlers turn an exception into a bean of the expected type. The credit-task calls use
 * code 100, while the like, comment and favourite calls use -1, so the view must check each
 * callback against its own error code. The methods share only the view field and need no
 * particular call order.
 */
package app.presenter.service;

import app.api.ApiClient;
import app.callback.shop.HealthCreditCallback;
import app.log.AppLog;
import app.log.DebugLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.realm.bean.CommentListBean;
import solrato.realm.bean.FabulousBean;

public class TaskAndCommentPresenter {

    /**
     * Receives every result of this presenter; set only in the constructor.
     */
    private HealthCreditCallback view;

    public TaskAndCommentPresenter(HealthCreditCallback view) {
        this.view = view;
    }

    /**
     * 用户完成任务接口
     */
    public void completeTaskAddCredit(String userId, String timeStamp, String taskId) {
        // Sends userId, timeStamp and taskId to completeTaskAddCredit, the same endpoint
        // completeShareTaskAddCredit uses; the two differ only in which view callback receives the
        // result.
        ApiClient.getApiService().completeTaskAddCredit(userId, timeStamp, taskId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CompleteTaskEarnCreditCallbackBean>() {

                    @Override
                    public void call(CompleteTaskEarnCreditCallbackBean bean) {

                        // Server reply forwarded as is to onCreditTaskEarned.
                        view.onCreditTaskEarned(bean);

                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {

                        AppLog.logDebug("requestCompleteTaskAddCredit   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Code 100, not -1, marks an exception on this path, so a view checking
                        // for -1 here would not see failures.
                        CompleteTaskEarnCreditCallbackBean bean = new CompleteTaskEarnCreditCallbackBean();
                        bean.setCode(100);
                        bean.setMsg(throwable.getMessage());
                        view.onCreditTaskEarned(bean);

                    }
                });
    }

    /**
     * 点赞
     */
    public void submitFabulous(String userId, String timeStamp, String msmId) {
        // The endpoint takes timeStamp before userId, the reverse of this method's parameters;
        // msmId is last in both.
        ApiClient.getApiService().submitFabulous(timeStamp, userId, msmId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FabulousBean>() {

                    @Override
                    public void call(FabulousBean bean) {

                        view.onFabulousResult(bean);
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {

                        AppLog.logDebug("requestFabulous   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Exceptions yield a FabulousBean with code -1 and the exception message.
                        FabulousBean bean = new FabulousBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onFabulousResult(bean);

                    }
                });
    }

    /**
     * 校验任务是否完成
     */
    public void isTaskCompleted(String userId, String timeStamp, String taskId) {
        // Arguments keep the method's order: userId, timeStamp, taskId.
        ApiClient.getApiService().isTaskCompleted(userId, timeStamp, taskId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CreditsTaskIsCopletedCallbackBean>() {

                    @Override
                    public void call(CreditsTaskIsCopletedCallbackBean bean) {

                        view.onCreditTaskCompleted(bean);

                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {

                        AppLog.logDebug("requestIsTaskCompleted   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // As with task completion, exceptions are reported with code 100. For
                        // example, a timeout gives onCreditTaskCompleted a bean with code 100 and
                        // the timeout's message.
                        CreditsTaskIsCopletedCallbackBean bean = new CreditsTaskIsCopletedCallbackBean();
                        bean.setCode(100);
                        bean.setMsg(throwable.getMessage());
                        view.onCreditTaskCompleted(bean);
                    }
                });
    }

    /**
     * 请求评论列表
     */
    public void loadComments(String msmId, String timeStamp, int page, String pageSize) {
        // Sends timeStamp, msmId, page and pageSize. page is an int while pageSize is a String,
        // and both pass through unchanged, so the caller tracks which page comes next.
        ApiClient.getApiService().getComments(timeStamp, msmId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommentListBean>() {

                    @Override
                    public void call(CommentListBean bean) {

                        // Comment lists, whatever their code, go to onHealthCommentFailed, while
                        // favourites use onHealthCommentList. Both use CommentListBean, so the
                        // view tells the two lists apart by callback, not by bean type.
                        view.onHealthCommentFailed(bean);

                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {

                        // Logged through DebugLog.debug rather than AppLog, then reported as code
                        // -1.
                        DebugLog.debug("评论请求异常 " + throwable.getMessage());
                        throwable.printStackTrace();
                        CommentListBean bean = new CommentListBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onHealthCommentFailed(bean);
                    }
                });
    }

    /**
     * 历史收藏列表
     */
    public void loadFavoriteList(String timeStamp, String userId, String page, String size, String msmId) {
        // The Observable is held in a local so the arguments can be logged between creating it and
        // subscribing.
        Observable<CommentListBean> observable = ApiClient.getApiService().getFavoriteList(userId, timeStamp, page, size, msmId);
        // Logs the arguments with prefixes 1** to 5** in the order the endpoint receives them:
        // userId, timeStamp, page, size, msmId.
        DebugLog.debug("1**" + userId);
        DebugLog.debug("2**" + timeStamp);
        DebugLog.debug("3**" + page);
        DebugLog.debug("4**" + size);
        DebugLog.debug("5**" + msmId);

        // Subscription happens only here, after the logging; the request runs on an IO thread and
        // results come back on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommentListBean>() {

                    @Override
                    public void call(CommentListBean bean) {

                        // Favourite lists arrive at onHealthCommentList.
                        view.onHealthCommentList(bean);

                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {

                        DebugLog.debug("收藏请求异常" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Exceptions become a CommentListBean with code -1 and are delivered to
                        // the same callback as real lists.
                        CommentListBean bean = new CommentListBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onHealthCommentList(bean);

                    }
                });
    }

    /**
     * 用户完成分享任务接口
     */
    public void completeShareTaskAddCredit(String user, String timeStamp, String taskId) {
        // Same endpoint and argument order as completeTaskAddCredit, with the result sent to
        // onCreditTaskEarnFailed instead.
        ApiClient.getApiService().completeTaskAddCredit(user, timeStamp, taskId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CompleteTaskEarnCreditCallbackBean>() {

                    @Override
                    public void call(CompleteTaskEarnCreditCallbackBean bean) {
                        // Every reply, whatever its code, reaches onCreditTaskEarnFailed, so the
                        // view must read the code to see whether credits were earned.
                        view.onCreditTaskEarnFailed(bean);
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {

                        AppLog.logDebug("requestCompleteShareTaskAddCredit   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Code 100 on exception, matching the other credit-task error paths in
                        // this class.
                        CompleteTaskEarnCreditCallbackBean bean = new CompleteTaskEarnCreditCallbackBean();
                        bean.setCode(100);
                        bean.setMsg(throwable.getMessage());
                        view.onCreditTaskEarnFailed(bean);

                    }
                });
    }
}
