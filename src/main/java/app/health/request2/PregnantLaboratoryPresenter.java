/*
 * Requests the prenatal check report list through the shared API service and passes the resulting
 * bean, or a code -1 failure bean, to the view on the main thread.
 */
package app.health.request2;

import app.api.ApiClient;
import app.callback.help.LaboratoryPregnantCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.help.LaboratoryPregnantBean;

public class PregnantLaboratoryPresenter {
    /**
     * Callback that receives both results and failures; assigned only in the constructor.
     */
    private LaboratoryPregnantCallback view;

    public PregnantLaboratoryPresenter(LaboratoryPregnantCallback view) {
        this.view = view;
    }

    /**
     * 孕检报告列表
     */
    public void loadPregnantLaboratoryList(String accessToken, String token, Integer reportType, String dataTime) {
        // reportType is a boxed Integer and is forwarded unchanged, so a null value reaches the
        // service call as null.
        ApiClient.getApiService().loadPregnantLaboratoryList(accessToken,
                token,
                reportType,
                dataTime).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LaboratoryPregnantBean>() {
                             @Override
                             public void call(LaboratoryPregnantBean laboratoryPregnantBean) {
                                 view.onLaboratoryPregnant(laboratoryPregnantBean);
                             }
                         },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("requestPre gnantLaboratoryList   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // Any error the subscription reports lands here. The view then
                                // gets code -1 and the throwable's message, possibly null, through
                                // the same onLaboratoryPregnant callback as a success.
                                LaboratoryPregnantBean laboratoryPregnantBean = new LaboratoryPregnantBean();
                                laboratoryPregnantBean.setCode(-1);
                                laboratoryPregnantBean.setMsg(throwable.getMessage());
                                view.onLaboratoryPregnant(laboratoryPregnantBean);
                            }
                        });
    }
}
