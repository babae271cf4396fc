/*
 * Loads one page of withdrawal records through ApiClient and delivers it to a
 * WithDrawalRecordListener. The call runs on the io scheduler and the listener runs on the Android
 * main thread. Errors produce a WithDrawalRecordCallBackBean with code -1 and the error message
 * instead of a separate callback. Paging state is not kept here; the caller tracks which page it
 * asked for.
 */
package app.request;

import app.api.ApiClient;
import app.listener.personal.WithDrawalRecordListener;
import app.log.AppLog;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.WithDrawalRecordCallBackBean;

/**
 * 提现记录请求
 *
 */
public class WithDrawalRecordRequest {

    private WithDrawalRecordListener view;

    public WithDrawalRecordRequest(WithDrawalRecordListener view) {
        this.view = view;
    }

    /**
     * 提现申请记录列表
     *
     * @param userId   用户的id
     * @param authText 密级
     * @param page     页码
     */
    public void requestWithDrawalRecord(String userId, String authText, int page) {
        // page is forwarded as is. Nothing here fixes whether numbering starts at 0 or 1, and no
        // bounds are checked.
        ApiClient.getApi().withDrawalRecord(userId, authText, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WithDrawalRecordCallBackBean>() {
                    @Override
                    public void call(WithDrawalRecordCallBackBean withDrawalRecordCallBackBean) {
                        view.onWithDrawalRecordResult(withDrawalRecordCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestUploadAvatar   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // A failed page load arrives as code -1. The bean carries no page number,
                        // so the listener must remember which page it requested.
                        WithDrawalRecordCallBackBean withDrawalRecordCallBackBean = new WithDrawalRecordCallBackBean();
                        withDrawalRecordCallBackBean.setCode(-1);
                        withDrawalRecordCallBackBean.setMsg(throwable.getMessage());
                        view.onWithDrawalRecordResult(withDrawalRecordCallBackBean);
                    }
                });
    }

}
