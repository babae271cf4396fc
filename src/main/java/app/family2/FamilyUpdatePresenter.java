/*
 * Sends one family-relation update through ApiClient's service on the IO scheduler and passes the
 * outcome to a ProfileResultCallback on the Android main thread; a failure reaches the same
 * onProfileResult as a bean with code -1 and the throwable's message.
 */
package app.family2;

import app.api.ApiClient;
import app.family.ProfileResultCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;

/**
 * 模块:  家庭成员关系修改接口
 */
public class FamilyUpdatePresenter {

    private ProfileResultCallback view;

    public FamilyUpdatePresenter(ProfileResultCallback view) {
        this.view = view;
    }

    /**
     * 修改家庭成员关系，接口参数顺序为 docid, deviceId, privateKey, relationId
     */
    public void requestFamilyUpdate(String docid, String privateKey, String deviceId, String relationId) {
        // Example: requestFamilyUpdate("d", "k", "dev", "r") sends updateFamily("d", "dev", "k",
        // "r"); all four are Strings, so the compiler cannot catch a wrong order.
        ApiClient.getApiService().updateFamily(docid, deviceId, privateKey, relationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<NotDataResponseBean>() {
                            @Override
                            public void call(NotDataResponseBean model) {
                                view.onProfileResult(model);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("requestCreateReport   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // Code -1 marks a failure raised on the client side; msg is null
                                // if the throwable has no message.
                                NotDataResponseBean model = new NotDataResponseBean();
                                model.setCode(-1);
                                model.setMsg(throwable.getMessage());
                                view.onProfileResult(model);
                            }
                        });


    }

}
