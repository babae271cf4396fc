/*
 * Single-method listener receiving a result code, message text and CommentListBean together.
 */
package app.callback.comment;

import solrato.realm.bean.CommentListBean;

public interface CommentCallback {

    void onCommentResult(int code, String message, CommentListBean bean);
}
