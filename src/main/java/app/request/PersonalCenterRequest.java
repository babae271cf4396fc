/*
 * Requests the personal-centre data for a token and user id through the shared API service,
 * running the call on the IO scheduler and handing the result to the listener on the Android main
 * thread. A failure is logged and reported through the same onPersonalCenterLoaded, as a new bean
 * with code -1 and the error message.
 */
package app.request;

import app.api.ApiClient;
import app.listener.personal.PersonalCenterListener;
import app.log.AppLog;
import solrato.entitybean.personal.PersonalCenterCallbackBean;

public class PersonalCenterRequest {


    private PersonalCenterListener callback;


    public PersonalCenterRequest(PersonalCenterListener callback) {
        this.callback = callback;
    }


    /**
     * 请求个人中心数据
     */
    public void requestPersonalCenter(String token, String userId) {

        ApiClient.getApiService().getPersonalCenter(token, userId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<PersonalCenterCallbackBean>() {
            @Override
            public void call(PersonalCenterCallbackBean personalCenterCallbackBean) {
                callback.onPersonalCenterLoaded(personalCenterCallbackBean);
            }

        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("reqeustPersonalCenter   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // Listeners must check the code before reading other fields, because this bean
                // fills no others.
                PersonalCenterCallbackBean personalCenterCallbackBean = new PersonalCenterCallbackBean();
                personalCenterCallbackBean.setCode(-1);
                personalCenterCallbackBean.setMsg(throwable.getMessage());
                callback.onPersonalCenterLoaded(personalCenterCallbackBean);
            }
        });
    }
}
