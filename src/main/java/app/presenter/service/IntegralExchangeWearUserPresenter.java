/*
 * Fetches wearers for a points exchange of a given goods item and delivers them to an
 * IntegralExchangeWearUserCallback. The request is subscribed on an IO thread and both outcomes
 * are observed on the main thread. Each outcome ends at onIntegralExchangeWearUser.
 */
package app.presenter.service;

import app.api.ApiClient;
import app.callback.shop.IntegralExchangeWearUserCallback;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.shop.IntegralExchangeWearUserCallbackBean;

/**
 * 本类作用描述：积分兑换佩戴者请求
 */
public class IntegralExchangeWearUserPresenter {

    private IntegralExchangeWearUserCallback view;

    public IntegralExchangeWearUserPresenter(IntegralExchangeWearUserCallback view) {
        this.view = view;
    }

    /**
     * 积分兑换佩戴者请求
     */
    public void loadIntegralExchangeWearUsers(String userId, String timeToken,String goodsId) {
        // userId, timeToken and goodsId are forwarded unchanged and in that order; nothing is
        // checked before sending.
        ApiClient.getApiService().getIntegralExchangeWearUsers(userId, timeToken,goodsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IntegralExchangeWearUserCallbackBean>() {

                    @Override
                    public void call(IntegralExchangeWearUserCallbackBean bean) {

                        view.onIntegralExchangeWearUser(bean);
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        // No app log entry is written here. The stack trace is printed, and a bean
                        // with code -1 and the exception message is sent in place of the reply.
                        throwable.printStackTrace();
                        IntegralExchangeWearUserCallbackBean bean = new IntegralExchangeWearUserCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onIntegralExchangeWearUser(bean);
                    }
                });
    }
}
