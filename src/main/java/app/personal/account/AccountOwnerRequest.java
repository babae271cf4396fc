/*
 * Fetches the account-owner-and-self data for a user and token through the shared API service,
 * then passes the result to the callback given at construction. The network call runs on the io
 * scheduler, and the callback runs on the Android main thread. A server reply and a stream error
 * both reach onAccountOwnerLoaded, so the caller tells them apart only by the bean's code.
 */
package app.personal.account;

import app.api.ApiClient;
import app.callback.profile.AccountOwnerCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.AccountOwnerAndSelfCallbackBean;

public class AccountOwnerRequest {

    /**
     * Set once in the constructor and used for every call this object makes.
     */
    private AccountOwnerCallback callback;

    public AccountOwnerRequest(AccountOwnerCallback callback) {

        this.callback = callback;
    }


    public void requestAccountOwnerAndSelfInfo(String userId, String token) {
        ApiClient.getApiService()
                .getAccountOwnerAndSelf(userId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AccountOwnerAndSelfCallbackBean>() {
                    @Override
                    public void call(AccountOwnerAndSelfCallbackBean responseBody) {
                        callback.onAccountOwnerLoaded(responseBody);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestAccountOwnerAdnSelfInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // An error becomes a new bean with code -1 and the throwable's message,
                        // which may be null. The caller therefore gets a result instead of an
                        // exception.
                        AccountOwnerAndSelfCallbackBean bean = new AccountOwnerAndSelfCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onAccountOwnerLoaded(bean);
                    }
                });
    }


}
