/*
 * Passes the result of a successful consultation request to a listener.
 */
package app.callback.inquiry;

import solrato.entitybean.inquiry.InquiryCallbackBean;

public interface InquiryCallback {

    //请求成功获取问诊回调
    void onInquiry(InquiryCallbackBean bean);

}
