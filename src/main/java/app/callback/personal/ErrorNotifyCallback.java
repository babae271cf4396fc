/*
 * Declares a single method that takes a status code and message text.
 */
package app.callback.personal;

/**
 * 简单错误通知回调接口 用于仅需处理错误状态码和消息提示的回调
 */
public interface ErrorNotifyCallback {
    void onErrorNotified(int statusCode, String messageInfo);
}
