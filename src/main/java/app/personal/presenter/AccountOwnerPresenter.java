/*
 * Loads the signed-in user's own account information. The stored user id and token are read and
 * handed to an AccountOwnerRequest, and the loaded bean is relayed to the screen. Two interfaces
 * named AccountOwnerCallback meet here: the request calls the profile-package one, and the screen
 * implements the personal2-package one.
 */
package app.personal.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.profile.AccountOwnerCallback;
import app.log.DebugLog;
import app.personal.account.AccountOwnerRequest;
import solrato.entitybean.personal.AccountOwnerAndSelfCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 项目描述:个人中心
 *
 * @function:主账户，且为本人时个人信息
 */
public class AccountOwnerPresenter extends BasePresenter implements AccountOwnerCallback {
    private AccountOwnerRequest model;//主账户为本人时的数据
    private app.callback.personal2.AccountOwnerCallback view;

    public AccountOwnerPresenter(Context context, app.callback.personal2.AccountOwnerCallback mIntegralView) {
        this.context = context;
        this.view = mIntegralView;
        model = new AccountOwnerRequest(this);
    }

    /**
     * 主账户为本人时的个人信息接口
     */
    public void requestAccountOwner() {
        // This key is filled by the login presenters with the app user id, and both values are
        // read at call time, so a newer login is picked up.
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("请求登录账户下，主账户且为本人的数据");
        model.requestAccountOwnerAndSelfInfo(phoneNum, token);
    }

    @Override
    public void onAccountOwnerLoaded(AccountOwnerAndSelfCallbackBean bean) {
        // The bean is passed through unchanged; the view handles any result code.
        view.onAccountOwnerLoaded(bean);
    }
}
