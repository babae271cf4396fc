/*
 * Loads the family relation list for a device and changes a relation from the device detail page,
 * reporting to a FamilyBandCallback. Both calls run on the IO scheduler with results observed on
 * the Android main thread. The list goes to onFamilyBandRelation and the change to
 * onFamilyBandResult; on failure each builds a bean of the matching type with code -1 and the
 * throwable's message and sends it to the same method.
 */
package app.family2;

import app.api.ApiClient;
import app.device.FamilyBandCallback;
import app.log.AppLog;
import app.log.DebugLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.FamilyBandRelationCallbackBean;

/**
 * 模块: 家人列表接口
 */
public class FamilyBandRelationRequest {

    /**
     * Set once in the constructor; both requests report to it.
     */
    private FamilyBandCallback view;

    public FamilyBandRelationRequest(FamilyBandCallback view) {
        this.view = view;
    }

    /**
     * 请求家人关系列表
     */
    public void requestRelationList(String userId, String deviceId) {
        // The reply reaches the view unchanged, so a reply whose code reports an error must be
        // handled by the view.
        ApiClient.getApiService().getRelationList(userId, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<FamilyBandRelationCallbackBean>() {
                            @Override
                            public void call(FamilyBandRelationCallbackBean model) {

                                view.onFamilyBandRelation(model);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("requestRelationList   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // Code -1 marks a failure raised on the client side; msg is null
                                // if the throwable has no message.
                                FamilyBandRelationCallbackBean model = new FamilyBandRelationCallbackBean();
                                model.setCode(-1);
                                model.setMsg(throwable.getMessage());
                                view.onFamilyBandRelation(model);
                            }
                        });


    }

    /**
     * 设备详情页直接修改关系
     */
    public void requestModifyViceRole(String docid, String privateKey, int relationshipId, String gpsId, int relationshipId1) {
        // relationshipId goes third and relationshipId1 fifth, with gpsId between them.
        rx.Observable<NotDataResponseBean> listObservable = ApiClient.getApiService().updateNickname(docid, privateKey, relationshipId
                , gpsId, relationshipId1);
        // Logs only relationshipId1, the last argument passed to updateNickname.
        DebugLog.debug("设备详情页直接修改关系时model传值：" + "relationshipId：" +   relationshipId1);
        listObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<NotDataResponseBean>() {
                            @Override
                            public void call(NotDataResponseBean model) {

                                // The change outcome uses onFamilyBandResult, separate from the
                                // list callback.
                                view.onFamilyBandResult(model);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("requestModifyviceRole   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // Failure bean with code -1 and the throwable's message, so
                                // onFamilyBandResult is the only outlet for both outcomes.
                                NotDataResponseBean model = new NotDataResponseBean();
                                model.setCode(-1);
                                model.setMsg(throwable.getMessage());
                                view.onFamilyBandResult(model);
                            }
                        });

    }


}
