/*
 * Submits a new inquiry through ApiClient and reports the outcome to the InquiryCallback given at
 * construction. The request runs on the IO scheduler and its result is delivered on the Android
 * main thread to onInquiry. That method receives either the server bean or, on any error, a bean
 * with code -1 and the exception message.
 */
package app.inquiry.presenter;

import app.api.ApiClient;
import app.callback.inquiry.InquiryCallback;

import rx.schedulers.Schedulers;

import solrato.entitybean.inquiry.InquiryCallbackBean;

public class InquirySubmitPresenter {
    private InquiryCallback view;

    public InquirySubmitPresenter(InquiryCallback view) {
        this.view = view;
    }

    /**
     * 执行提交问诊
     * RxJava 订阅请求
     */
    public void submitInquiry(String token, String userId, String doctorId, int type, String pimgs,
                              String pText, String desc, String field, String language) {
        // The bean's code is not checked here, so the view must read it to tell acceptance from
        // failure; the Subscription is discarded, so the request cannot be cancelled.
        ApiClient.getApi().submitInquiry(token, userId, doctorId, type, pimgs, pText, desc, field, language)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<InquiryCallbackBean>() {
                    @Override
                    public void call(InquiryCallbackBean bean) {
                        view.onInquiry(bean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        //提交问诊出现错误时返回
                        InquiryCallbackBean bean = new InquiryCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onInquiry(bean);
                    }
                });
    }
}
