/*
 * Receives credit-task outcomes, comment and fabulous lists, and comment failures. The list and
 * failure methods get a status and message beside the bean, while the task-credit methods get only
 * a bean. A failed credit earn reuses the same bean type as a successful one.
 */
package app.callback.shop2;

import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.realm.bean.CommentListBean;
import solrato.realm.bean.FabulousBean;

public interface CommentCallback {
    void onTaskCreditEarned(CompleteTaskEarnCreditCallbackBean bean);

    void onCreditsTaskChecked(CreditsTaskIsCopletedCallbackBean bean);

    void onCommentsLoaded(int status, String message, CommentListBean commentListBean);

    void onFabulousLoaded(int status, String message, FabulousBean bean);

    void onTaskCreditEarnFailed(CompleteTaskEarnCreditCallbackBean bean);

    void onCommentFailed(int status, String message);
}
