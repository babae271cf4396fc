package app.request;

import app.api.ApiClient;
import app.listener.personal.PersonalCenterListener;
import app.log.AppLog;
import solrato.entitybean.personal.PersonalCenterCallbackBean;

/**
 * Loads personal-center data for a PersonalCenterListener. A failed call still reaches
 * onPersonalCenterLoaded, with code -1 and the exception message, so the listener must check the
 * code.
 */
public class PersonalCenterRequest {


    private PersonalCenterListener callback;


    public PersonalCenterRequest(PersonalCenterListener callback) {
        this.callback = callback;
    }


    /**
     * 请求个人中心数据
     */
    public void requestPersonalCenter(String token, String userId) {

        ApiClient.getApiService().getPersonalCenter(token, userId).d(rx.q.c_2.c()).a(rx.k.e.a.b()).b(new rx.m.b<PersonalCenterCallbackBean>() {
            @Override
            public void call(PersonalCenterCallbackBean personalCenterCallbackBean) {
                callback.onPersonalCenterLoaded(personalCenterCallbackBean);
            }

        }, new rx.m.b<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("reqeustPersonalCenter   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                PersonalCenterCallbackBean personalCenterCallbackBean = new PersonalCenterCallbackBean();
                personalCenterCallbackBean.setCode(-1);
                personalCenterCallbackBean.setMsg(throwable.getMessage());
                callback.onPersonalCenterLoaded(personalCenterCallbackBean);
            }
        });
    }
}
