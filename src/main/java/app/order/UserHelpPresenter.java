/*
 * Loads help content through app.presenter.personal.UserHelpPresenter using the stored phone and
 * token, and passes the result to MyUserHelpCallback. A failed response is swapped for a copy that
 * holds only its code and message.
 */
package app.order;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.newpersonal.MyUserHelpCallback;
import app.listener.newpersonal.UserHelpListener;

import solrato.entitybean.new_personal.MyUserHelpCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 用户帮助 Presenter
 */

public class UserHelpPresenter extends BasePresenter implements UserHelpListener {

    private MyUserHelpCallback view;  //  返回view
    private app.presenter.personal.UserHelpPresenter presenter;  //  帮助P

    public UserHelpPresenter(MyUserHelpCallback view, Context context) {
        this.view = view;
        this.context = context;
        // The delegate is built last, after view and context are set.
        presenter = new app.presenter.personal.UserHelpPresenter(this);
    }

    //  请求用户帮助
    public void loadUserHelp() {
        String account = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        presenter.requestUserHelp(account, token);
    }

    //  返回用户帮助
    @Override
    public void onUserHelpLoaded(MyUserHelpCallBackBean myUserHelpCallBackBean) {
        if (myUserHelpCallBackBean.getCode() != 200) {  //  失败时只返回 code 和 msg
            // The new bean keeps only code and msg and leaves every other field at its default, so
            // the view never sees data from a failed response. For example, code 500 with message
            // m gives a bean holding just 500 and m.
            MyUserHelpCallBackBean failedBean = new MyUserHelpCallBackBean();
            failedBean.setCode(myUserHelpCallBackBean.getCode());
            failedBean.setMsg(myUserHelpCallBackBean.getMsg());
            view.onUserHelpLoaded(failedBean);
        } else {
            view.onUserHelpLoaded(myUserHelpCallBackBean);
        }
    }
}
