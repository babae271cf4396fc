/*
 * Loads candidate wearers for changing the herbal-tea service and hands them to a
 * HerbalTeaChoiceCallback. The call is made on an IO thread. Both the server reply and any error
 * reach onHerbalTeaChoice on the main thread.
 */
package app.presenter.service;

import app.api.ApiClient;
import app.callback.shop.HerbalTeaChoiceCallback;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.shop.HerbalTeaChoiceWearerCallBackBean;

/**
 * 本类作用描述：更换养生茶佩戴者
 */
public class HerbalTeaChoicePresenter {

    private HerbalTeaChoiceCallback view;

    public HerbalTeaChoicePresenter(HerbalTeaChoiceCallback view) {
        this.view = view;
    }

    /**
     * 更换养生茶佩戴者
     */
    public void loadHerbalTeaChoiceWearers(String userId, String timeStamp) {
        // userId and timeStamp are passed through in that order with no checks here, so empty
        // values reach the server.
        ApiClient.getApiService().getHerbalTeaChoiceWearers(userId, timeStamp).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HerbalTeaChoiceWearerCallBackBean>() {

                    @Override
                    public void call(HerbalTeaChoiceWearerCallBackBean bean) {

                        view.onHerbalTeaChoice(bean);
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {

                        // Only the stack trace is printed here, with nothing written to the app
                        // log; the view then gets a bean with code -1 and the exception message.
                        throwable.printStackTrace();
                        HerbalTeaChoiceWearerCallBackBean bean = new HerbalTeaChoiceWearerCallBackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onHerbalTeaChoice(bean);
                    }
                });
    }
}
