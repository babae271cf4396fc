/*
 * Receives consultation detail on success, and every other method is a failure path carrying a
 * NotDataResponseBean. There is one failure method each for loading, refusing, ending, cancelling
 * and completing a consultation, plus one for the chat cloud record.
 */
package app.callback.inquiry;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.inquiry.InquiryDetailCallbackBean;

public interface InquiryDetailCallback {

    //成功获取问诊详情回调
    void onInquiryDetail(InquiryDetailCallbackBean bean);

    //接口请求失败回调
    void onInquiryError(NotDataResponseBean bean);

    //接口请求失败回调，拒绝问诊
    void onRefuseError(NotDataResponseBean bean);

    //结束问诊回调
    void onEndError(NotDataResponseBean bean);

    //取消问诊回调
    void onCancelError(NotDataResponseBean bean);

    /**
     * 完成问诊失败回调
     *
     * @param bean
     */
    void onCompleteError(NotDataResponseBean bean);

    /**
     * 聊天云记录失败回调
     *
     * @param bean
     */
    void onRecordError(NotDataResponseBean bean);

}
