package app.callback.personal;

/**
 * 结果消息回调接口 用于返回操作结果的统一回调
 */
public interface ResultMessageCallback {
    /**
     * 处理操作结果，包含状态码和消息
     *
     * @param levelSate 状态码
     * @param message 消息内容
     */
    void onResultMessage(int levelSate, String message);
    
    /**
     * 处理操作结果，包含状态码、消息和额外的整数数据
     *
     * @param levelSate 状态码 
     * @param message 消息内容
     * @param code 额外的代码
     */
    void onResultCode(int levelSate, String message, int code);
    
    /**
     * 处理错误情况
     *
     * @param levelSate 错误状态码
     * @param message 错误消息
     */
    void onResultError(int levelSate, String message);
}
