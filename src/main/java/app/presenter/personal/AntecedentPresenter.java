/*
 * Requests a user's antecedent info record and passes it to the AntecedentInfoListener; the call
 * runs on the io scheduler and the callback on the main thread. A failure also goes through
 * onAntecedentInfoLoaded, as a bean carrying the error message.
 */
package app.presenter.personal;

import app.api.ApiClient;
import app.listener.newpersonal.AntecedentInfoListener;
import app.log.AppLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.new_personal.MyAntecedentInfoCallBack;

public class AntecedentPresenter {

    private AntecedentInfoListener view;

    public AntecedentPresenter(AntecedentInfoListener view) {
        this.view = view;
    }

    //获取既往史
    public void requestAntecedentInfo(String token, String userId) {
        // The arguments are passed in the same order as this method's own parameters: token first,
        // then userId.
        ApiClient.getService().antecedentInfo(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MyAntecedentInfoCallBack>() {
                    @Override
                    public void call(MyAntecedentInfoCallBack antecedentInfoCallBack) {
                        view.onAntecedentInfoLoaded(antecedentInfoCallBack);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestLogin   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        MyAntecedentInfoCallBack bean = new MyAntecedentInfoCallBack();
                        // A failure is marked with code 100, not the -1 the other presenters use,
                        // so listener code that tests for -1 will not see this as a local failure.
                        bean.setCode(100);
                        bean.setMsg(throwable.getMessage());
                        view.onAntecedentInfoLoaded(bean);
                    }
                });
    }
}
