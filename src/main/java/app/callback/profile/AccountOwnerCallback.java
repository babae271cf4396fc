/*
 * Single-method listener receiving account owner data as an AccountOwnerAndSelfCallbackBean.
 */
package app.callback.profile;

import solrato.entitybean.personal.AccountOwnerAndSelfCallbackBean;

/**
 * 账户持有人回调
 */
public interface AccountOwnerCallback {

    void onAccountOwnerLoaded(AccountOwnerAndSelfCallbackBean bean);
}
