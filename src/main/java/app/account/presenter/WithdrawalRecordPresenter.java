/*
 * Requests one page of withdrawal records through WithDrawalRecordRequest using the stored phone
 * and token, and hands the returned bean unchanged to WithdrawalRecordCallback.
 */
package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.WithdrawalRecordCallback;
import app.listener.personal.WithDrawalRecordListener;
import app.request.WithDrawalRecordRequest;
import app.log.DebugLog;

import solrato.entitybean.personal.WithDrawalRecordCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 提现记录 Presenter
 */

public class WithdrawalRecordPresenter extends BasePresenter implements WithDrawalRecordListener {

    private WithdrawalRecordCallback view;  //  View
    private WithDrawalRecordRequest presenter;  //  记录P

    public WithdrawalRecordPresenter(Context context, WithdrawalRecordCallback view) {
        this.context = context;
        this.view = view;
        presenter = new WithDrawalRecordRequest(this);
    }

    //  请求提现记录
    public void queryWithdrawalRecords(int pageNum) {
        String account = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("提现记录参数：" + pageNum);
        DebugLog.debug("提现记录参数：" + account);
        // pageNum is forwarded as given, and this presenter keeps no paging state, so the caller
        // must track which page comes next.
        presenter.requestWithDrawalRecord(account, token, pageNum);
    }

    @Override
    public void onWithDrawalRecordResult(WithDrawalRecordCallBackBean withDrawalRecordCallBackBean) {
        // No code check happens here, so failed responses reach the view in the same bean.
        view.onWithdrawalRecordsLoaded(withDrawalRecordCallBackBean);
    }
}
