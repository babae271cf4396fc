/*
 * Fetches the country list through ApiClient's service on the IO scheduler and passes it to a
 * ForeignCountryCallback on the Android main thread. A failure is turned into a bean of the same
 * type with code -1 and the throwable's message, so onForeignCountry is the only outlet for both
 * outcomes.
 */
package app.family2;

import app.api.ApiClient;
import app.family.ForeignCountryCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.family.ForeignCountryCallBack;

/**
 * 模块: 国家列表/区号 接口
 */
public class ForeignCountryRequest {

    private ForeignCountryCallback view;

    public ForeignCountryRequest(ForeignCountryCallback view) {
        this.view = view;
    }

    /**
     * 获取国家列表
     */
    public void requestForeignCountries(String docid,String privateKey) {
        // docid and privateKey are forwarded in order; the view is called once per request.
        ApiClient.getApiService().getForeignCountries(docid,privateKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<ForeignCountryCallBack>() {
                            @Override
                            public void call(ForeignCountryCallBack model) {

                                view.onForeignCountry(model);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("requestCreateReport   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // The failure bean carries only code -1 and the message, which may
                                // be null.
                                ForeignCountryCallBack model = new ForeignCountryCallBack();
                                model.setCode(-1);
                                model.setMsg(throwable.getMessage());
                                view.onForeignCountry(model);
                            }
                        });


    }


}
