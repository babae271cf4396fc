/*
 * Fetches the medal list for a token and user id through the shared API service, running the call
 * on the IO scheduler and delivering it on the Android main thread to the listener fixed at
 * construction. Success and failure both end in onMedalLoaded. On failure a fresh bean carries
 * code -1 and the throwable's message, which may be null.
 */
package app.request;

import app.api.ApiClient;
import app.listener.personal.MedalInfoListener;
import app.log.AppLog;
import solrato.entitybean.personal.MedalCallbackBean;

public class MedalInfoRequest {
    private MedalInfoListener callback;


    public MedalInfoRequest(MedalInfoListener callback) {
        this.callback = callback;
    }
    /**
     * 获取勋章列表
     */
    public void requestMedalInfo(String token, String userId) {
        ApiClient.getApiService().getMedalInfo(token, userId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<MedalCallbackBean>() {
            @Override
            public void call(MedalCallbackBean medalCallbackBean) {
                callback.onMedalLoaded(medalCallbackBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestMedalInfo   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // Listeners recognise this failure path by code -1.
                MedalCallbackBean medalCallbackBean = new MedalCallbackBean();
                medalCallbackBean.setCode(-1);
                medalCallbackBean.setMsg(throwable.getMessage());
                callback.onMedalLoaded(medalCallbackBean);
            }
        });
    }



}
