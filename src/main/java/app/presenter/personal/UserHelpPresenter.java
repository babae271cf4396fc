/*
 * Requests the user help content for a user and passes it to UserHelpListener. The call runs on
 * the io scheduler and the callback on the main thread. A failure arrives through the same
 * onUserHelpLoaded call as a bean with code -1 and the error message.
 */
package app.presenter.personal;

import app.api.ApiClient;
import app.listener.newpersonal.UserHelpListener;
import app.log.AppLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.new_personal.MyUserHelpCallBackBean;

public class UserHelpPresenter {

    private UserHelpListener view;

    public UserHelpPresenter(UserHelpListener view) {
        this.view = view;
    }

    //请求帮助信息
    public void requestUserHelp(String userId, String token) {
        // userId and token are forwarded in the same order the method receives them.
        ApiClient.getService().userHelp(userId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MyUserHelpCallBackBean>() {
                    @Override
                    public void call(MyUserHelpCallBackBean bean) {
                        view.onUserHelpLoaded(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestLogin   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        // No help content exists in this failure bean, so the listener must check
                        // code -1 before reading its data.
                        MyUserHelpCallBackBean bean = new MyUserHelpCallBackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onUserHelpLoaded(bean);
                    }
                });
    }
}
