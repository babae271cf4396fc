/*
 * Sends a password change through the shared ApiService and reports the outcome to a single
 * ModifyPasswordListener. The request runs on an io thread, and the listener is called on the
 * Android main thread with either the server's own response or a failure bean built locally.
 */
package app.presenter.account;

import app.api.ApiClient;
import app.listener.personal.ModifyPasswordListener;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;

/**
 * 修改密码请求（原密码 + 新密码，无验证码）
 */
public class PasswordPresenter {

    /**
     * Never null-checked; it receives both success and failure results.
     */
    private ModifyPasswordListener listener;

    public PasswordPresenter(ModifyPasswordListener listener) {
        this.listener = listener;
    }

    public void requestModifyPassword(String phone, String token, String oldPassword, String newPassword) {
        // Arguments go to the service in the same order they arrive.
        ApiClient.getApiService().resetPasswordNoCheckCode(phone, token, oldPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        listener.onModifyPasswordLoaded(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestModifyPassword   异常：" + throwable.getMessage());
                        // A call failure becomes code -1 with the exception message, which may be
                        // null; no stack trace is printed here.
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        listener.onModifyPasswordLoaded(notDataResponseBean);
                    }
                });
    }
}
