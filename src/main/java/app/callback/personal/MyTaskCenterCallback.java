package app.callback.personal;

import solrato.entitybean.personal.MyTastCenterCallbackBean;

/**
 * 我的任务中心相关回调接口
 */
public interface MyTaskCenterCallback {
    /**
     * 任务中心数据回调
     */
    void onTaskCenterLoaded(int statusCode, String messageInfo, MyTastCenterCallbackBean bean);

    /**
     * 任务中心数据错误回调
     */
    void onTaskCenterError(int statusCode, String messageInfo);
}
