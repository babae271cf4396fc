/*
 * Declares the inquiry detail listener: one method takes the loaded InquiryDetailCallbackBean, and
 * six others each take a NotDataResponseBean.
 */
package app.callback.inquiry2;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.inquiry.InquiryDetailCallbackBean;

/** 描述：问诊详情回调 */
public interface InquiryDetailCallback {
  /** 详情数据回调 */
  void onDetailLoaded(InquiryDetailCallbackBean bean);

  /**
   * All six error methods take the same NotDataResponseBean type, so only the method that is
   * called tells them apart.
   */
  void onRefuseError(NotDataResponseBean responseBean);

  void onInquiryError(NotDataResponseBean responseBean);

  void onCancelError(NotDataResponseBean responseBean);

  void onCompleteError(NotDataResponseBean responseBean);

  void onRecordError(NotDataResponseBean responseBean);

  void onEndError(NotDataResponseBean responseBean);
}
