/*
 * Single-method callback handed a PostInfoCallbackBean from the lease bean package.
 */
package app.listener.newpersonal;

import solrato.entitybean.lease.PostInfoCallbackBean;

public interface PostInfoListener {
    void onPostInfoLoaded(PostInfoCallbackBean bean);
}
