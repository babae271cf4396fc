/*
 * Loads the laboratory check list for one report type and date through the shared API service,
 * running the call on an IO thread and handing the bean to the view on the main thread.
 */
package app.health.request2;

import app.api.ApiClient;
import app.callback.help.LaboratoryCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.help.LaboratoryBean;

public class LaboratoryPresenter {
    /**
     * Set once by the constructor. Every success and failure is delivered to it, so it must be
     * non-null for as long as any request started here can still reply.
     */
    private LaboratoryCallback view;

    public LaboratoryPresenter(LaboratoryCallback view) {
        this.view = view;
    }

    /**
     * 实验室检查列表
     */
    public void loadLaboratoryList(String accessToken, String token, int reportType, String dataTime) {
        ApiClient.getApiService().loadLaboratoryList(accessToken,
                token,
                reportType,
                dataTime).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LaboratoryBean>() {
                             @Override
                             public void call(LaboratoryBean laboratoryBean) {
                                 view.onLaboratory(laboratoryBean);
                             }
                         },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("requestLogin   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // Failure is folded into the normal callback. After logging, a
                                // fresh bean with code -1 and the throwable's message, which may
                                // be null, goes to onLaboratory.
                                LaboratoryBean laboratoryBean = new LaboratoryBean();
                                laboratoryBean.setCode(-1);
                                laboratoryBean.setMsg(throwable.getMessage());
                                view.onLaboratory(laboratoryBean);
                            }
                        });
    }
}
