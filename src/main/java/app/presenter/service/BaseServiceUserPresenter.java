/*
 * Fetches the list of wearers for the Base service purchase and delivers it to a
 * FamilyWearUserCallback. The request runs on an IO thread. Either the reply or a code -1 bean
 * built from the error reaches onFamilyWearUserInfo on the main thread.
 */
package app.presenter.service;

import app.api.ApiClient;
import app.callback.shop.FamilyWearUserCallback;
import app.log.DebugLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.family.BaseServiceWearUserInfoCallBackBean;

/**
 * 本类作用描述：获取Base购买服务佩戴者列表
 */
public class BaseServiceUserPresenter {

    private FamilyWearUserCallback view;

    public BaseServiceUserPresenter(FamilyWearUserCallback view) {
        this.view = view;
    }

    /**
     * 获取Base购买服务佩戴者列表
     */
    public void loadBaseServiceUsers(String userId, String timeStamp) {
        // The user id and timestamp are forwarded as they are; this single chained call both
        // starts the request and registers the success and error handlers.
        ApiClient.getApiService().getBaseServiceWearUsers(userId, timeStamp).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BaseServiceWearUserInfoCallBackBean>() {

            @Override
            public void call(BaseServiceWearUserInfoCallBackBean bean) {

                view.onFamilyWearUserInfo(bean);

            }
        }, new Action1<Throwable>() {

            @Override
            public void call(Throwable e) {

                DebugLog.error("requestBaseServiceUserList   异常：" + e.getMessage());
                e.printStackTrace();
                // Errors are logged at error level through DebugLog and turned into a bean with
                // code -1 and the exception message, so the view handles one type; the message may
                // be null.
                BaseServiceWearUserInfoCallBackBean bean = new BaseServiceWearUserInfoCallBackBean();
                bean.setCode(-1);
                bean.setMsg(e.getMessage());
                view.onFamilyWearUserInfo(bean);

            }
        });
    }
}
