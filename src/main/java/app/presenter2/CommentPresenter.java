/*
 * Connects a comment view to a task-and-comment requester. Each public method reads the stored
 * phone and token and makes one requester call with them and its own arguments. The requester
 * reports back through the callback methods implemented here, because the constructor hands it
 * this presenter. No public method returns a result; outcomes reach the view only through these
 * callbacks. For beans with a status code, 200 counts as success. Other codes still reach the view
 * with the original code and message, but with either no bean or an empty one.
 */
package app.presenter2;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.shop.HealthCreditCallback;
import app.callback.shop2.CommentCallback;
import app.presenter.service.TaskAndCommentPresenter;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.realm.bean.CommentListBean;
import solrato.realm.bean.FabulousBean;
import solrato.utilpackage.SharedPrefUtil;

public class CommentPresenter extends BasePresenter implements HealthCreditCallback {
    private CommentCallback view;
    private TaskAndCommentPresenter model;

    public CommentPresenter(Context context, CommentCallback view) {
        this.context = context;
        this.view = view;
        model = new TaskAndCommentPresenter(this);
    }

    /**
     * The public method names do not match the requester calls they make, so follow each call as
     * written when tracing which response comes back.
     */
    public void submitComment(String comment, String parentCommentId, String newsId) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        model.loadFavoriteList(phone, token, comment, parentCommentId, newsId);
    }

    public void reportComment(int nodelist, String creditDetailsId) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        model.loadComments(phone, token, nodelist, creditDetailsId);
    }

    public void queryComments(String creditDetailsId) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        model.submitFabulous(phone, token, creditDetailsId);
    }

    public void queryFabulous(String taskId) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        model.isTaskCompleted(phone, token, taskId);
    }

    public void deleteComment(String commentId) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        model.completeShareTaskAddCredit(phone, token, commentId);
    }

    public void queryCommentDetail(String taskId) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        model.completeTaskAddCredit(phone, token, taskId);
    }

    @Override
    public void onHealthCommentFailed(CommentListBean message) {
        // Both branches pass the incoming code and message to onCommentFailed, so a 403 response
        // reaches the view as 403 with its message.
        if (message.getCode() == 200) {
            view.onCommentFailed(message.getCode(), message.getMsg());
        } else {
            CommentListBean comentList = new CommentListBean();
            comentList.setCode(100);
            comentList.setMsg(message.getMsg());
            view.onCommentFailed(message.getCode(), message.getMsg());
        }
    }

    @Override
    public void onFabulousResult(FabulousBean result) {
        // Success passes the whole bean. Any other code passes the original code and message with
        // a null third argument, so the view must null-check the bean whenever the code is not
        // 200.
        if (result.getCode() == 200) {
            view.onFabulousLoaded(result.getCode(), result.getMsg(), result);
        } else {
            FabulousBean fabulousBean = new FabulousBean();
            fabulousBean.setCode(100);
            fabulousBean.setMsg(result.getMsg());
            view.onFabulousLoaded(result.getCode(), result.getMsg(), null);
        }

    }

    @Override
    public void onCreditTaskEarnFailed(CompleteTaskEarnCreditCallbackBean taskEarnCreditCallbackBean) {
        // Passed through unchanged, with no code check.
        view.onTaskCreditEarnFailed(taskEarnCreditCallbackBean);
    }

    @Override
    public void onHealthCommentList(CommentListBean commentListBean) {
        // A failed list still gives the view a non-null bean: a fresh one carrying code 100 and
        // the message but no list data. The first two arguments keep the original values, so a 500
        // response arrives as (500, msg, empty bean with code 100).
        if (commentListBean.getCode() == 200) {
            view.onCommentsLoaded(commentListBean.getCode(), commentListBean.getMsg(), commentListBean);
        } else {
            CommentListBean comentList = new CommentListBean();
            comentList.setCode(100);
            comentList.setMsg(commentListBean.getMsg());
            view.onCommentsLoaded(commentListBean.getCode(), commentListBean.getMsg(), comentList);
        }
    }

    @Override
    public void onCreditTaskCompleted(CreditsTaskIsCopletedCallbackBean taskCopletedBean) {
        // Forwarded as is; the view interprets whether the task is completed.
        view.onCreditsTaskChecked(taskCopletedBean);
    }

    @Override
    public void onCreditTaskEarned(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) {
        // Forwarded as is, with no code check.
        view.onTaskCreditEarned(completeTaskEarnCreditCallbackBean);
    }
}
