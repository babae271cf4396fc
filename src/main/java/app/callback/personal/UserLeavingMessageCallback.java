package app.callback.personal;

import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import solrato.entitybean.personal.UserLeavingAMessageBean;
import solrato.entitybean.personal.UserLeavingRefreshBean;

/**
 * 用户留言相关回调接口
 */
public interface UserLeavingMessageCallback {
    /**
     * 医生咨询状态回调
     */
    void onDoctorInquiryStatus(CommunityDoctorIsInquiryCallback callback);
    
    /**
     * 留言数据回调
     */
    void onLeavingMessageLoaded(int statusCode, String messageInfo, UserLeavingAMessageBean bean);
    
    /**
     * 留言错误回调
     */
    void onLeavingError(int statusCode, String messageInfo);
    
    /**
     * 留言刷新通知回调
     */
    void onLeavingRefresh(UserLeavingRefreshBean loadBean);
    
    /**
     * OSS参数数据回调
     */
    void onOssParameterLoaded(OSSParameterCallbackBean bean);
    
    /**
     * 留言Toast响应回调
     */
    void onLeavingToastResponse(NotDataResponseToastBean bean);
}
