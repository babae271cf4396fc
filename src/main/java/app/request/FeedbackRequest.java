/*
 * Submits user feedback through ApiClient and reports the outcome to a ToastListener on the
 * Android main thread. The call runs on the io scheduler. A server reply is forwarded as is, and
 * any error becomes a NotDataResponseToastBean with code -1 and the error message, so
 * onFeedbackResult fires once for each request.
 */
package app.request;

import app.api.ApiClient;
import app.listener.personal.ToastListener;
import app.log.AppLog;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseToastBean;

/**
 * 意见反馈
 *
 */
public class FeedbackRequest {

    private ToastListener view;

    public FeedbackRequest(ToastListener view) {
        this.view = view;
    }

    /**
     * 意见反馈
     *
     * @param userId       用户id
     * @param authText     密级
     * @param mPhone       手机号
     * @param mContactName 联系人名字
     */
    public void requestFeedback(String userId, String authText, String mPhone, String mContactName) {
        // Forwards the four arguments in order to submitFeedback. Nothing here checks the phone
        // number or contact name for null or empty values.
        ApiClient.getApi().submitFeedback(userId, authText, mPhone, mContactName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseToastBean>() {
                    @Override
                    public void call(NotDataResponseToastBean notDataResponseToastBean) {
                        view.onFeedbackResult(notDataResponseToastBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("reqeustSubmitFeedback   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The failure bean uses code -1 so the listener can show the same toast
                        // flow for network errors as for server rejections.
                        NotDataResponseToastBean notDataResponseToastBean = new NotDataResponseToastBean();
                        notDataResponseToastBean.setCode(-1);
                        notDataResponseToastBean.setMsg(throwable.getMessage());
                        view.onFeedbackResult(notDataResponseToastBean);
                    }
                });
    }
}
