package com.alibaba.sdk.android.push.notification;

/**
 * Stand-in for the Alibaba push SDK: a pass-through message.
 */
public class CPushMessage {
    private String title;
    private String content;
    private String appId;
    private String messageId;
    private String traceInfo;

    public CPushMessage(String title, String content, String appId, String messageId, String traceInfo) {
        this.title = title;
        this.content = content;
        this.appId = appId;
        this.messageId = messageId;
        this.traceInfo = traceInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAppId() {
        return appId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTraceInfo() {
        return traceInfo;
    }
}
