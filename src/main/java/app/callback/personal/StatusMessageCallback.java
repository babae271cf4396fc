/*
 * Declares success and failure methods that share one signature, a status code plus message text.
 */
package app.callback.personal;

/**
 * 通用状态消息回调接口 用于处理带有状态码和消息的回调
 */
public interface StatusMessageCallback {
    void onSuccessMessage(int statusCode, String messageInfo);
    void onFailureMessage(int statusCode, String messageInfo);
}
