package app.callback.personal;

/**
 * 通用计数回调接口 用于处理计数类回调
 */
public interface CountCallback {
    /**
     * 计数数据回调
     * @param statusCode 状态码
     * @param messageInfo 消息信息
     * @param unreadNum 计数数量
     */
    void onCountResult(int statusCode, String messageInfo, int unreadNum);
}
