/*
 * Sends password changes through PasswordPresenter using the stored phone and token, and reports
 * the result to ErrorNotifyCallback as a code and message. Separately, it clears all locally
 * cached role records from the default Realm.
 */
package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.ErrorNotifyCallback;
import app.listener.personal.ModifyPasswordListener;
import app.presenter.account.PasswordPresenter;
import app.log.DebugLog;

import io.realm.Realm;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 修改密码 Presenter
 */

public class ModifyPasswordPresenter extends BasePresenter implements ModifyPasswordListener {

    private ErrorNotifyCallback view;  //  View
    private PasswordPresenter presenter;  //  密码P

    public ModifyPasswordPresenter(Context context, ErrorNotifyCallback view) {
        this.context = context;
        this.view = view;
        presenter = new PasswordPresenter(this);
    }

    //  修改密码
    public void modifyPassword(String oldPassword, String newPassword) {
        String account = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("phoneNum-----" + account);
        presenter.requestModifyPassword(account, token, oldPassword, newPassword);
    }

    @Override
    public void onModifyPasswordLoaded(NotDataResponseBean notDataResponseBean) {
        // Success and failure both go to onErrorNotified, and checking the code is left to the
        // view.
        view.onErrorNotified(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
    }

    //  清空本地缓存的角色信息
    public void clearLocalRoles() {
        Realm realm = Realm.getDefaultInstance();
        // Realm only allows deletes inside a write transaction, so begin must come before delete,
        // and the commit makes the removal visible to other instances.
        realm.beginTransaction();
        realm.delete(LocalRoleInfoEntity.class);
        realm.commitTransaction();
        // Closing after the commit releases the reference taken by getDefaultInstance.
        realm.close();
    }
}
