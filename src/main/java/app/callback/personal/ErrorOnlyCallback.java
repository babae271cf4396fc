/*
 * Declares one method that receives an int status code and a message string.
 */
package app.callback.personal;

/**
 * 简单错误回调接口 用于仅需处理错误状态码和消息提示的回调
 */
public interface ErrorOnlyCallback {
    void onErrorReceived(int statusCode, String messageInfo);
}
