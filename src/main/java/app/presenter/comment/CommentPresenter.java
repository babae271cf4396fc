/*
 * Requests the comment list for a goods item with the stored "phone" and "token" user strings. It
 * reports the result to a comment view through a single onCommentResult call carrying the code,
 * the message and the list.
 */
package app.presenter.comment;

import android.content.Context;

import app.comment.CommentCallback;
import app.base.BasePresenter;

import solrato.realm.bean.CommentListBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 评论模块调度
 */
public class CommentPresenter extends BasePresenter implements CommentCallback {
    /**
     * Written fully qualified because its simple name CommentCallback clashes with the imported
     * callback interface this class implements.
     */
    private app.callback.comment.CommentCallback commentView;
    /**
     * Also fully qualified, since its simple name matches this class.
     */
    private comments.CommentPresenter commentModel;

    public CommentPresenter(Context context, app.callback.comment.CommentCallback callback) {
        this.context = context;
        commentView = callback;
        commentModel = new comments.CommentPresenter(this);
    }

    // 请求评论列表
    public void requestComments(String goodsId, String recId) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // The fixed string "20" is sent as the last argument on every request.
        commentModel.submitComment(phone, token, goodsId, recId,"20");
    }

    // 评论列表回调处理
    @Override
    public void onCommentListUpdate(CommentListBean callbackBean) {
        if (callbackBean.getCode() == 200) {
            commentView.onCommentResult(callbackBean.getCode(),callbackBean.getMsg(), callbackBean);
        } else {
            CommentListBean beans =new CommentListBean();
            // 处理错误回调
            beans.setCode(100);
            beans.setMsg(callbackBean.getMsg());
            // On failure the view receives the server's own code and message with a null list, so
            // it must check the code before reading the list.
            commentView.onCommentResult(callbackBean.getCode(),callbackBean.getMsg(), null);
        }
    }
}
