/*
 * Receives a loaded account-owner bean through one method.
 */
package app.callback.personal2;

import solrato.entitybean.personal.AccountOwnerAndSelfCallbackBean;

public interface AccountOwnerCallback {
    void onAccountOwnerLoaded(AccountOwnerAndSelfCallbackBean bean);
}
