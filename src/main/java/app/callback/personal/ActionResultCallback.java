package app.callback.personal;

import solrato.entitybean.base.NotDataRegisterResponseBean;

/**
 * 操作结果回调接口
 */
public interface ActionResultCallback {

    /**
     * 操作结果
     *
     * @param statusCode 状态码
     * @param responseBean 响应数据
     */
    void onRegisterOutcome(int statusCode, NotDataRegisterResponseBean responseBean);

    /**
     * 取消操作
     *
     * @param statusCode 状态码
     * @param messageInfo 消息信息
     */
    void onCancelled(int statusCode, String messageInfo);

    /**
     * 文本结果处理
     *
     * @param statusCode 状态码
     * @param messageInfo 消息信息
     * @param resultText 结果文本
     */
    void onTextResult(int statusCode, String messageInfo, String resultText);

    /**
     * 错误/警告通知
     *
     * @param statusCode 状态码
     * @param messageInfo 消息信息
     */
    void onWarning(int statusCode, String messageInfo);

    /**
     * 数据加载失败
     *
     * @param statusCode 状态码
     * @param messageInfo 消息信息
     */
    void onLoadFailed(int statusCode, String messageInfo);
}
