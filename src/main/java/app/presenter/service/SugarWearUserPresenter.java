/*
 * Fetches the list of wearers for the 糖医 service and passes it to a SugarWearUserCallback. The
 * request runs on an IO thread. The reply, or a code -1 error bean, is delivered on the main
 * thread to onSugarWearUserInfo.
 */
package app.presenter.service;

import app.api.ApiClient;
import app.callback.shop.SugarWearUserCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.family.SugarWearUserInfoCallBackBean;

/**
 * 本类作用描述：获取糖医服务佩戴人列表
 */
public class SugarWearUserPresenter {

    /**
     * Set once by the constructor; receives every result of loadSugarWearUsers.
     */
    private SugarWearUserCallback view;

    public SugarWearUserPresenter(SugarWearUserCallback view) {
        this.view = view;
    }

    /**
     * 获取糖医服务佩戴人列表
     */
    public void loadSugarWearUsers(String userId,String timeToken) {
        // userId and timeToken are forwarded in that order, with no checks here.
        ApiClient.getApiService().getSugarWearUsers(userId,timeToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SugarWearUserInfoCallBackBean>() {

                    @Override
                    public void call(SugarWearUserInfoCallBackBean bean) {

                        view.onSugarWearUserInfo(bean);

                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {

                        AppLog.logDebug("requestLogin   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // On exception the view still gets a SugarWearUserInfoCallBackBean, with
                        // code -1 and the exception's message, which may be null.
                        SugarWearUserInfoCallBackBean bean = new SugarWearUserInfoCallBackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onSugarWearUserInfo(bean);
                    }
                });
    }
}
