/*
 * Fetches the wearer list for the pregnancy service and delivers it to a PregnantWearUserCallback.
 * The request runs on an IO thread. On the main thread, onPregnantWearUserChoice receives the
 * reply, or on error a bean with code -1 and the exception message.
 */
package app.presenter.service;

import app.api.ApiClient;
import app.callback.shop.PregnantWearUserCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.shop.PregnantWearUserChoiceCallBackBean;

public class PregnantWearUserPresenter {

    /**
     * The only field; every result goes to it, and it is set only by the constructor.
     */
    private PregnantWearUserCallback view;

    public PregnantWearUserPresenter(PregnantWearUserCallback view) {
        this.view = view;
    }

    /**
     * 孕妇宝佩戴者接口加载
     */
    public void loadPregnantWearUsers(String userId, String timeStamp) {
        // userId and timeStamp are passed straight through. The presenter keeps no state between
        // calls, so repeated calls start separate requests.
        ApiClient.getApiService().getPregnantWearUsers(userId, timeStamp).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PregnantWearUserChoiceCallBackBean>() {

                    @Override
                    public void call(PregnantWearUserChoiceCallBackBean bean) {

                        view.onPregnantWearUserChoice(bean);
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {

                        AppLog.logDebug("requestPregnantWearUserList   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The error path uses the same bean type, so the view can handle both
                        // outcomes in one method.
                        PregnantWearUserChoiceCallBackBean bean = new PregnantWearUserChoiceCallBackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onPregnantWearUserChoice(bean);
                    }
                });
    }
}
