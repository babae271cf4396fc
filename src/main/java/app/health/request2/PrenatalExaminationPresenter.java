/*
 * Reads and updates the prenatal examination schedule through the shared API service. Both
 * requests run on an IO thread and deliver to the view on the main thread. Loading goes to
 * onPrenatalExamination, while the update's reply and its failure both go to onPrenatalError. Each
 * failure is converted into a response with code -1 and the throwable's message, so the view
 * handles one result shape per request. The two calls are not chained here, so a caller that
 * reloads after an update must wait for onPrenatalError before loading again.
 */
package app.health.request2;

import app.api.ApiClient;
import app.callback.help.PrenatalExaminationCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.PrenatalExaminationBean;

public class PrenatalExaminationPresenter {
    /**
     * Set once in the constructor; both requests report to it.
     */
    private PrenatalExaminationCallback view;

    public PrenatalExaminationPresenter(PrenatalExaminationCallback view) {
        this.view = view;
    }

    /**
     * 查看产检日程
     */
    public void loadPrenatalExaminations(String accessToken, String token, String dataTime) {
        // dataTime is sent as a string, in whatever format the caller built.
        ApiClient.getApiService().loadPrenatalExaminations(accessToken,
                token,
                dataTime).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PrenatalExaminationBean>() {
                             @Override
                             public void call(PrenatalExaminationBean prenatalExaminationBean) {
                                 view.onPrenatalExamination(prenatalExaminationBean);
                             }
                         },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("requestPrenataExaminationList   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                PrenatalExaminationBean prenatalExaminationBean = new PrenatalExaminationBean();
                                prenatalExaminationBean.setCode(-1);
                                prenatalExaminationBean.setMsg(throwable.getMessage());
                                view.onPrenatalExamination(prenatalExaminationBean);
                            }
                        });
    }

    /**
     * 更新产检日程
     */
    public void updateSchedule(String accessToken, String token, int scheduleId, String completionTime) {
        // scheduleId selects the schedule entry, and completionTime is forwarded unchanged as a
        // string.
        ApiClient.getApiService().updateSchedule(accessToken,
                token,
                scheduleId,
                completionTime).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                             @Override
                             public void call(NotDataResponseBean notDataResponseBean) {
                                 // A server reply to the update, successful or not, arrives
                                 // through onPrenatalError, and the view decides the outcome from
                                 // its code.
                                 view.onPrenatalError(notDataResponseBean);
                             }
                         },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("requestupdateSchedule   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // Built locally so the view sees a failed update as code -1
                                // through the same callback as a server reply.
                                NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                                notDataResponseBean.setCode(-1);
                                notDataResponseBean.setMsg(throwable.getMessage());
                                view.onPrenatalError(notDataResponseBean);
                            }
                        });
    }
}
