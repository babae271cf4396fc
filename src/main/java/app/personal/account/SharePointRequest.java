/*
 * Handles share tracking through one ShareStatisticCallback. requestSharePointId fetches a
 * tracking point id, and requestSharePointRecord sends a share record that takes a pointId
 * argument. Nothing here links the second call to the first call's result, so the caller must
 * supply the pointId. Both methods make the call on the io scheduler, deliver on the Android main
 * thread, and turn errors into beans with code -1 and the throwable's message.
 */
package app.personal.account;

import app.api.ApiClient;
import app.callback.profile.ShareStatisticCallback;
import app.log.DebugLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;

public class SharePointRequest {
    /**
     * Set once. It receives results from both requests, through onShareStatisticPointId and
     * onShareStatisticFailed respectively.
     */
    private ShareStatisticCallback callback;

    public SharePointRequest(ShareStatisticCallback callback) {
        this.callback = callback;
    }

    /**
     * 获取分享埋点id
     */
    public void requestSharePointId(String userId, String token) {
        ApiClient.getApiService()
                .getSharePointId(userId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ShareStatisticGetPointIdCallbackBean>() {
                    @Override
                    public void call(ShareStatisticGetPointIdCallbackBean bean) {
                        DebugLog.debug("获取埋点id回调  成功");
                        callback.onShareStatisticPointId(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug("获取埋点id回调  失败");
                        throwable.printStackTrace();
                        // A failed id fetch still yields a bean, but only code and message are set
                        // here. The caller must check the code before reading an id from it.
                        ShareStatisticGetPointIdCallbackBean bean = new ShareStatisticGetPointIdCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onShareStatisticPointId(bean);
                    }
                });
    }

    /**
     * 请求分享埋点记录
     */
    public void requestSharePointRecord(String userId, String token, String pointId, String shareType, int paramType,
                                        String platform, int operationType) {
        // All seven arguments go to getSharePointRecord in the order received. paramType and
        // operationType are ints, and the rest are strings.
        ApiClient.getApiService()
                .getSharePointRecord(userId, token, pointId, shareType, paramType, platform, operationType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        DebugLog.debug("请求分享埋点记录回调  成功");
                        // The server reply also goes to onShareStatisticFailed, so success is
                        // judged by the bean's code, not by the method called.
                        callback.onShareStatisticFailed(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug("请求分享埋点记录回调  失败");
                        throwable.printStackTrace();
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onShareStatisticFailed(bean);
                    }
                });
    }
}
