/*
 * Loads user information for watch renewal through a WatchRenewUserInfoRequester, using the phone
 * and token stored in SharedPrefUtil. The requester replies through onWatchRenewUserInfo, which
 * always calls the view's onWatchRenewUserInfoLoaded with the code and message, attaching the bean
 * only on success.
 */
package app.presenter2;

import android.content.Context;

import app.callback.shop.WatchRenewUserCallback;
import app.callback.shop2.WatchRenewCallback;
import app.presenter.service.WatchRenewUserInfoRequester;
import app.base.BasePresenter;

import solrato.entitybean.family.WatchRenewUserInfoCallBackBean;
import solrato.realm.bean.CounseListBean;
import solrato.utilpackage.SharedPrefUtil;

public class WatchRenewPresenter extends BasePresenter implements WatchRenewUserCallback {
    private WatchRenewCallback view;
    private WatchRenewUserInfoRequester model;

    public WatchRenewPresenter(Context context, WatchRenewCallback watchRenewCallback) {
        this.context = context;
        this.view = watchRenewCallback;
        // The requester is given this presenter as its WatchRenewUserCallback, which links each
        // request to onWatchRenewUserInfo.
        this.model = new WatchRenewUserInfoRequester(this);
    }

    public void loadWatchRenew() {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        this.model.requestWatchRenewUserInfo(phone,token);
    }


    @Override
    public void onWatchRenewUserInfo(WatchRenewUserInfoCallBackBean watchRenewUserInfoCallBackBean) {

        // Code 200 is the only success value. For example, a reply with code 500 reaches the view
        // as (500, msg, null), so the view must check the code before using the bean.
        if (watchRenewUserInfoCallBackBean.getCode() == 200) {
            this.view.onWatchRenewUserInfoLoaded(watchRenewUserInfoCallBackBean.getCode(), watchRenewUserInfoCallBackBean.getMsg(), watchRenewUserInfoCallBackBean);
        } else {
            CounseListBean counseListBean = new CounseListBean();
            counseListBean.setCode(100);
            counseListBean.setMsg(watchRenewUserInfoCallBackBean.getMsg());
            this.view.onWatchRenewUserInfoLoaded(watchRenewUserInfoCallBackBean.getCode(), watchRenewUserInfoCallBackBean.getMsg(), null);
        }
    }
}
