/*
 * Connects the home page to MainDialogPresenter. Each request method reads the stored phone, and
 * for most requests the token, at the moment it is called, then passes them on with its own
 * arguments. Results come back through the MainDialogListener methods, because the constructor
 * registers this object as MainDialogPresenter's listener. Each result is then forwarded to the
 * DialogDataCallback.
 */
package solrato.presenter.main;

import android.content.Context;

import app.callback.main.DialogDataCallback;
import app.listener.main.MainDialogListener;
import app.presenter.main.MainDialogPresenter;
import solrato.entitybean.main.BandCompleteVideoGuideDialogBean;
import solrato.entitybean.main.UnreadMessageCallbackBean;
import solrato.entitybean.main.YunYingDeviceDialogCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 主页面弹窗数据：运营设备弹窗、操作视频弹窗、未读消息数、推送ID和活动点击上报，结果交给DialogDataCallback
 */
public class HomeDialogPresenter implements MainDialogListener {
    private Context context;
    private DialogDataCallback callback;
    private MainDialogPresenter request;

    public HomeDialogPresenter(Context context, DialogDataCallback callback) {
        this.context = context;
        this.callback = callback;
        // Passing this registers the presenter as the listener. The request object is built here,
        // so every request method can use it once construction finishes.
        request = new MainDialogPresenter(this);
    }

    public void requestOperationDialog() {
        // Only the phone is sent here, without the token that the other requests send.
        request.requestYunYingDeviceDialog(SharedPrefUtil.getUserString("phone"));
    }

    public void requestVideoGuideDialog() {
        request.requestBandCompleteGuideVideoDialog(SharedPrefUtil.getUserString("phone"), SharedPrefUtil.getUserString("token"));
    }

    public void requestMessageStatus() {
        request.requestUnreadMessageCount(SharedPrefUtil.getUserString("phone"), SharedPrefUtil.getUserString("token"));
    }

    public void reportActivityClick(String windowId) {
        // windowId is passed on unchanged; nothing here checks it for null or empty.
        request.requestCreateReportStatus(SharedPrefUtil.getUserString("phone"), SharedPrefUtil.getUserString("token"), windowId);
    }

    public void savePushDeviceId(String deviceId) {
        // deviceId is forwarded unchanged together with the fixed value 1.
        request.requestCreateReport(SharedPrefUtil.getUserString("phone"), SharedPrefUtil.getUserString("token"), deviceId, 1);
    }

    @Override
    public void onYunYingDeviceDialogLoaded(YunYingDeviceDialogCallbackBean bean) {
        callback.onYunYingDeviceLoaded(bean);
    }

    @Override
    public void onVideoGuideLoaded(BandCompleteVideoGuideDialogBean bean) {
        callback.onBandGuideLoaded(bean);
    }

    /**
     * 保存未读消息数，再以200通知主页面刷新角标；其他结果码交给主页面处理（101为登录失效）
     */
    @Override
    public void onUnreadMessageLoaded(UnreadMessageCallbackBean bean) {
        // The count is stored only when the code is 200 and data is present. Any other answer
        // leaves the previously stored count in place.
        if (bean.getCode() == 200 && bean.getData() != null) {
            SharedPrefUtil.putUserInt("unreadMessageCount", bean.getData().getUnreadCount());
        }
        // This runs for every answer, success included, so the receiver must branch on the code.
        callback.onDialogError(bean.getCode(), bean.getMsg());
    }
}
