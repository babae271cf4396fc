/*
 * Declares one method that receives a status code, message text and a NotDataResponseToastBean.
 */
package app.callback.personal;

import solrato.entitybean.base.NotDataResponseToastBean;

/**
 * Toast响应回调接口 用于处理通用的Toast响应回调
 */
public interface ToastResponseCallback {
    void onToastResponse(int statusCode, String messageInfo, NotDataResponseToastBean bean);
}
