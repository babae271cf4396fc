/*
 * Listener with two methods, each receiving a result code and message with either a CollectionBean
 * or a CommentListBean.
 */
package app.callback.community;

import solrato.realm.bean.CollectionBean;
import solrato.realm.bean.CommentListBean;

/** 收藏/评论列表回调 */
public interface CollectionCallback {

    void onCollectionResult(int code, String message, CollectionBean bean);

    void onCommentListResult(int code, String message, CommentListBean bean);
}
