/*
 * Fetches counselling data for a view. Each method builds an Observable from the ApiClient
 * singleton, runs the request on the RxJava io scheduler and delivers the result on the Android
 * main thread to the CounselTitleCallback given to the constructor. A failure never reaches the
 * callback as an exception. It becomes a new bean with code -1 and the throwable's message, so the
 * view handles success and failure through one method. The Subscription returned by subscribe is
 * not kept, so a request cannot be unsubscribed from here.
 */
package app.presenter.service;

import app.api.ApiClient;
import app.callback.shop.CounselTitleCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.CounseTitleListBean;

public class CounselListRequester {

    /**
     * Receives every reply and every locally built failure bean. It is set once in the constructor
     * and called only after observeOn, on the main thread.
     */
    private CounselTitleCallback listView;

    public CounselListRequester(CounselTitleCallback listView) {
        this.listView = listView;
    }

    public void requestCounsellingList(String userId, String token, String diseaseId, String condition) {
        // Passes token before userId, the reverse of this method's own parameter order. diseaseId
        // and condition go through unchanged.
        ApiClient.getInstance().counsellingList(token, userId, diseaseId, condition).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CounseListBean>() {
            @Override
            public void call(CounseListBean bean) {
                listView.onCounselTitleCounselList(bean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestCounsellingList   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // getMessage may return null, and then msg is null too. Code -1 is what marks this
                // bean as a failure for the view.
                CounseListBean responseBean = new CounseListBean();
                responseBean.setCode(-1);
                responseBean.setMsg(throwable.getMessage());
                listView.onCounselTitleCounselList(responseBean);
            }
        });
    }

    public void requestCounsellingListOperationGuide(String userId, String token, String diseaseId, String condition, int type) {
        // Same flow as requestCounsellingList with an extra int type. Its reply goes to the same
        // onCounselTitleCounselList, so the view cannot tell from the call which request answered.
        ApiClient.getInstance().counsellingListOperationGuide(token, userId, diseaseId, condition, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CounseListBean>() {
            @Override
            public void call(CounseListBean bean) {
                listView.onCounselTitleCounselList(bean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestCounsellingListOperationGuide   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                CounseListBean responseBean = new CounseListBean();
                responseBean.setCode(-1);
                responseBean.setMsg(throwable.getMessage());
                listView.onCounselTitleCounselList(responseBean);
            }
        });
    }

    public void requestCounsellingTitleList(String userId, String token) {
        ApiClient.getInstance().counsellingTitleList(token, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CounseTitleListBean>() {
            @Override
            public void call(CounseTitleListBean bean) {
                listView.onCounselTitleList(bean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestCounsellingListOperationGuide   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // The title list uses its own bean type and onCounselTitleList, but the failure is
                // built the same way, with code -1 and the message.
                CounseTitleListBean responseBean = new CounseTitleListBean();
                responseBean.setCode(-1);
                responseBean.setMsg(throwable.getMessage());
                listView.onCounselTitleList(responseBean);
            }
        });
    }
}
