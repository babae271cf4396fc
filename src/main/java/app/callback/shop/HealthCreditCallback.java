/*
 * Health listener that groups three concerns: comment lists, likes through FabulousBean, and
 * credit tasks.
 */
package app.callback.shop;

import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.realm.bean.CommentListBean;
import solrato.realm.bean.FabulousBean;

/**
 * 健康 / 积分 / 点赞 回调
 */
public interface HealthCreditCallback {

    void onHealthCommentList(CommentListBean bean);

    /**
     * Failure uses the same bean type as success, so an implementer tells the outcome apart by
     * which method runs, not by payload type.
     */
    void onHealthCommentFailed(CommentListBean bean);

    void onFabulousResult(FabulousBean bean);

    void onCreditTaskCompleted(CreditsTaskIsCopletedCallbackBean bean);

    void onCreditTaskEarned(CompleteTaskEarnCreditCallbackBean bean);

    void onCreditTaskEarnFailed(CompleteTaskEarnCreditCallbackBean bean);
}
