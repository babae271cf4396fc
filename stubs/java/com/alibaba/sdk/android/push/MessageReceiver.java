package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alibaba push SDK's receiver: with no push server, a broadcast to it delivers the
 * push. Extras "title" and "summary", the rest go into the extras map; extra "type" picks the
 * callback: "message" or "notification" (the default).
 */
public abstract class MessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        String title = extras.getString("title", "");
        String summary = extras.getString("summary", "");
        Map<String, String> map = new HashMap<>();
        for (String key : extras.keySet()) {
            if (!key.equals("title") && !key.equals("summary") && !key.equals("type")) {
                map.put(key, String.valueOf(extras.get(key)));
            }
        }
        if ("message".equals(extras.getString("type"))) {
            onMessage(context, new CPushMessage(title, summary, context.getPackageName(), map.get("messageId"), ""));
        } else {
            onNotification(context, title, summary, map);
        }
    }

    public abstract void onMessage(Context context, CPushMessage message);

    public abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    public abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl);

    protected abstract void onNotificationRemoved(Context context, String messageId);
}
