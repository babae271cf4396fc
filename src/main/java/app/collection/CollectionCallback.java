/*
 * Listener for collection results, with a collection bean and a comment list bean delivered
 * through separate methods.
 */
package app.collection;

import solrato.realm.bean.CollectionBean;
import solrato.realm.bean.CommentListBean;

/**
 * 收藏列表操作回调
 */
public interface CollectionCallback {
    void onCollection(CollectionBean collectionBean);
    void onCommentList(CommentListBean commentListBean);
}
