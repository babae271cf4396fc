/*
 * Single-method listener handed a comment list bean when comments update.
 */
package app.comment;

import solrato.realm.bean.CommentListBean;

/**
 * 评论回调
 */
public interface CommentCallback {
   public void onCommentListUpdate(CommentListBean commentListBean);
}
