/*
 * Loads one of two medical history lists, chosen by a flag, and passes it to a
 * MedicalHistoryCallback on the Android main thread after running the request on the IO scheduler.
 * Both endpoints return the same bean type, so one subscription and one view method serve either
 * choice. A failure arrives at onMedicalHistory as a bean with code -1 and the throwable's
 * message.
 */
package app.family2;

import app.api.ApiClient;
import app.family.MedicalHistoryCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.family.MedicalHistoryCallBack;

/**
 * 模块: 既往病史 接口
 */
public class MedicalHistoryRequest {

    private MedicalHistoryCallback view;

    public MedicalHistoryRequest(MedicalHistoryCallback view) {
        this.view = view;
    }

    /**
     * isPastMed 决定调用两个病史接口中的哪一个
     */
    public void requestMedicalHistory(String docid, String privateKey, boolean isPastMed) {
        // Declared without a value; each branch below assigns it, so it is always set before the
        // subscription.
        rx.Observable<MedicalHistoryCallBack> listObservable;
        // false selects getMedicalHistory and true selects getForeignMedicalHistory.
        if (!isPastMed) {
            listObservable = ApiClient.getApiService().getMedicalHistory(docid,privateKey);
        } else {
            listObservable = ApiClient.getApiService().getForeignMedicalHistory(docid,privateKey);
        }

        // The view cannot tell from the callback which endpoint answered; callers track isPastMed
        // themselves.
        listObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<MedicalHistoryCallBack>() {
                            @Override
                            public void call(MedicalHistoryCallBack model) {

                                view.onMedicalHistory(model);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("requestCreateReport   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // Code -1 marks a failure raised on the client side; msg may be
                                // null.
                                MedicalHistoryCallBack model = new MedicalHistoryCallBack();
                                model.setCode(-1);
                                model.setMsg(throwable.getMessage());

                                view.onMedicalHistory(model);
                            }
                        });


    }


}
