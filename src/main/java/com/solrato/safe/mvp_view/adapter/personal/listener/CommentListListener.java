/*
 * Single-method callback passing one CommentListBean comment entry to its implementer.
 */
package com.solrato.safe.mvp_view.adapter.personal.listener;

import solrato.realm.bean.CommentListBean;

public interface CommentListListener {
    void onCommentListClicked(CommentListBean.DataBean.CommentsBean commentsBean);
}
