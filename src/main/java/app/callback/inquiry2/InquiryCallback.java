package app.callback.inquiry2;

import solrato.entitybean.inquiry.InquiryCallbackBean;

/** 描述：问诊相关回调 */
public interface InquiryCallback {
  /** 问诊数据回调 */
  void onInquiryData(InquiryCallbackBean bean);
}
