/*
 * Sends the task-center request through ApiClient and reports to a ResponseOnlyListener. The
 * network call runs on the io scheduler and the callback runs on the Android main thread. The
 * server's NotDataResponseBean is forwarded unchanged, and any error produces a new bean with code
 * -1 and the throwable's message, so onTaskCenterResult is called once per request.
 */
package app.request;

import app.api.ApiClient;
import app.listener.personal.ResponseOnlyListener;
import app.log.AppLog;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;

/**
 * 任务中心请求
 *
 */
public class TaskCenterRequest {

    private ResponseOnlyListener view;

    public TaskCenterRequest(ResponseOnlyListener view) {
        this.view = view;
    }

    /**
     * 任务中心请求
     *
     * @param userId   用户id
     * @param authText 密级
     * @param device   客户端使用设备类型
     * @param version  客户端版本
     */
    public void requestTaskCenter(String userId, String authText, String device, String version) {
        // device and version are passed as strings unchanged. This class does not read or check
        // them.
        ApiClient.getApi().taskCenter(userId, authText, device, version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseToastBean) {
                        view.onTaskCenterResult(notDataResponseToastBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("reqeustMyTaskCenter   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Builds the failure result in the same bean type as a reply, so the
                        // listener has a single path to handle.
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        view.onTaskCenterResult(notDataResponseBean);
                    }
                });
    }
}
