/*
 * Fetches the user information used for watch renewal on the io scheduler and delivers it on the
 * Android main thread to a WatchRenewUserCallback. Errors are logged through AppLog, their stack
 * traces are printed, and they become a WatchRenewUserInfoCallBackBean with code -1 and the
 * throwable's message, so onWatchRenewUserInfo handles both outcomes.
 */
package app.presenter.service;

import app.api.ApiClient;
import app.callback.shop.WatchRenewUserCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.family.WatchRenewUserInfoCallBackBean;

public class WatchRenewUserInfoRequester {

    private WatchRenewUserCallback watchRenewUserInfoView;

    public WatchRenewUserInfoRequester(WatchRenewUserCallback watchRenewUserInfoView) {
        this.watchRenewUserInfoView = watchRenewUserInfoView;
    }

    public void requestWatchRenewUserInfo(String userId, String token) {
        ApiClient.getInstance().watchRenewUserInfo(userId, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<WatchRenewUserInfoCallBackBean>() {
            @Override
            public void call(WatchRenewUserInfoCallBackBean responseBean) {
                watchRenewUserInfoView.onWatchRenewUserInfo(responseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestLogin   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // The fallback bean is new and carries only the code and msg set below. getMessage
                // may be null, which leaves msg null.
                WatchRenewUserInfoCallBackBean responseBean = new WatchRenewUserInfoCallBackBean();
                responseBean.setCode(-1);
                responseBean.setMsg(throwable.getMessage());
                watchRenewUserInfoView.onWatchRenewUserInfo(responseBean);
            }
        });
    }
}
