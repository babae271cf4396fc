package com.solrato.safe.mvp_view.adapter.personal.listener;

import solrato.realm.bean.CollectionBean;

/**
 * The second callback also passes the row position alongside the tapped comment.
 */
public interface CollectionCommentListener {
    void onCommentClicked(CollectionBean.DataBean.CommentsBean commentsBean);

    void onCommentPositionClicked(CollectionBean.DataBean.CommentsBean commentsBean, int position);
}
