/*
 * Loads the list of value-added services and passes it to an IntegralExchangeCallback. The request
 * runs on an IO thread. On the main thread, onIntegralExchange receives either the reply or, after
 * an exception, a bean with code -1 and the exception message.
 */
package app.presenter.service;

import app.api.ApiClient;
import app.callback.shop.IntegralExchangeCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.help.IntegralExchangeCallbackBean;

/**
 * 本类作用描述：获取增值服务列表数据
 */
public class ValueAddServicePresenter {

    private IntegralExchangeCallback view;

    public ValueAddServicePresenter(IntegralExchangeCallback view) {
        this.view = view;
    }

    /**
     * 获取增值服务列表数据
     */
    public void loadValueAddServices(String userId, String timeStamp) {
        // The endpoint takes timeStamp first and userId second, the reverse of this method's
        // parameters.
        ApiClient.getApiService().getValueAddServices(timeStamp, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IntegralExchangeCallbackBean>() {

                    @Override
                    public void call(IntegralExchangeCallbackBean bean) {

                        // Reply forwarded unchanged; checking the code is left to the view.
                        view.onIntegralExchange(bean);

                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestValueAddServiceList   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Code -1 marks a local exception, letting the view use one handler for
                        // both outcomes; msg may be null.
                        IntegralExchangeCallbackBean bean = new IntegralExchangeCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onIntegralExchange(bean);

                    }
                });
    }
}
