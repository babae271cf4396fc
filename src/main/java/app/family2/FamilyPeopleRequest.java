/*
 * Loads the family member list and sends a removeNickName request for a relation, reporting to a
 * FamilyPeopleCallback. Both calls run on the IO scheduler and deliver on the Android main thread.
 * The list goes to onFamilyPeople and the removal outcome to onRoleInfoResult, on success and
 * failure alike; failures become beans with code -1 and the throwable's message.
 */
package app.family2;

import app.api.ApiClient;
import app.family.FamilyPeopleCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.FamilyPeopleCallBackBean;

/**
 * 模块: 家庭成员P层
 */
public class FamilyPeopleRequest {

    /**
     * Set once in the constructor; both requests report to it.
     */
    private FamilyPeopleCallback view;

    public FamilyPeopleRequest(FamilyPeopleCallback view) {
        this.view = view;
    }

    /**
     * 请求家人列表
     */
    public void requestFamilyPeople(String docid, String privateKey) {
        // docid and privateKey are forwarded in order; the bean reaches onFamilyPeople on either
        // path.
        ApiClient.getApiService().getFamilyPeople(docid, privateKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<FamilyPeopleCallBackBean>() {
                            @Override
                            public void call(FamilyPeopleCallBackBean model) {
                                view.onFamilyPeople(model);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("requestCreateReport   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // The failure bean has code -1 and its data set to null, so the
                                // view must check code or null-check data before reading the list.
                                FamilyPeopleCallBackBean model = new FamilyPeopleCallBackBean();
                                model.setCode(-1);
                                model.setMsg(throwable.getMessage());
                                model.setData(null);
                                view.onFamilyPeople(model);
                            }
                        });


    }

    /**
     * Sends removeNickName for relationshipId; the outcome, server reply or failure bean, goes to
     * onRoleInfoResult.
     */
    public void requestDeviceInfo(String docid, String privatekey, int relationshipId) {
        ApiClient.getApiService().removeNickName(docid, privatekey, relationshipId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<NotDataResponseBean>() {
                            @Override
                            public void call(NotDataResponseBean model) {
                                view.onRoleInfoResult(model);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("requestDeviceInfo   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // Code -1 marks a failure raised on the client side; msg may be
                                // null.
                                NotDataResponseBean model = new NotDataResponseBean();
                                model.setCode(-1);
                                model.setMsg(throwable.getMessage());
                                view.onRoleInfoResult(model);
                            }
                        });


    }

}
