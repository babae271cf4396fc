/*
 * Receives callbacks from the push SDK and turns incoming notifications into system notifications,
 * while the other callbacks only log. onNotification wraps the extras map in an org.json object.
 * On Android 8.0 and later it hands the title, summary and JSON text to NotificationHelper; on
 * older releases it builds the notification here, with a content intent aimed at
 * NotificationService. That service receives the same JSON text in its "message" extra and decides
 * which screen to open when the notification is tapped.
 */
package com.solrato.safe.alyunreceiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.log.DebugLog;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.solrato.safe.lite.R;

import java.util.Map;

import org.json.JSONObject;

public class MyMessageReceiver extends MessageReceiver {
    public static final String RECEIVER_TAG = "receiver";
    private int counter;
    /**
     * Looked up again on every onNotification call, so it holds nothing until the first
     * notification arrives.
     */
    private NotificationManager notificationManager;

    // 消息接收
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {

        // Only logs the message fields; this callback shows no notification.
        DebugLog.debug("收到消息：" + cPushMessage.getTitle());
        DebugLog.debug("收到消息：" + cPushMessage.getContent());
        DebugLog.debug("收到消息：" + cPushMessage.getAppId());
        DebugLog.debug("收到消息：" + cPushMessage.getMessageId());
        DebugLog.debug("收到消息：" + cPushMessage.getTraceInfo());

    }

    /**
     * 推送通知回调方法
     */
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> map) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        DebugLog.debug("收到通知，标题：" + title + "   内容:" + summary);
        // Wrapping the extras in an org.json object gives optString, which returns an empty string
        // for a missing key, so none of the fields read below is null; the text of this same
        // object is later passed on whole as the notification payload.
        JSONObject keyValue = new JSONObject(map);
        String id = keyValue.optString("_ALIYUN_NOTIFICATION_ID_");
        String code = keyValue.optString("code");
        String createTime = keyValue.optString("createTime");
        String from = keyValue.optString("from");
        String icon = keyValue.optString("icon");
        String url = keyValue.optString("url");
        String urlTitle = keyValue.optString("urlTitle");

        DebugLog.debug("消息ID：" + id);
        DebugLog.debug("code：" + code);
        DebugLog.debug("createTime：" + createTime);
        DebugLog.debug("from：" + from);
        DebugLog.debug("icon：" + icon);
        DebugLog.debug("url：" + url);
        DebugLog.debug("urlTitle：" + urlTitle);


        // Android 8.0 (API 26) and above go through NotificationHelper, which is given the
        // NotificationManager; below that the notification is built inline, and the builder is
        // given no channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DebugLog.debug("---------------------------------8.0及以上推送消息");
            NotificationHelper.getInstance().showNotification(context, title, summary, keyValue.toString(), notificationManager);
        } else {
            DebugLog.debug("--------------------------8.0以下推送消息");
            // A tap starts NotificationService rather than an activity; the action string is the
            // exact case label that onStartCommand matches, and the extra keys "message", "title"
            // and "notifactionAlert" are the ones it reads back.
            Intent intent = new Intent(context, NotificationService.class);
            intent.putExtra("message", keyValue.toString());
            intent.putExtra("title", title);
            intent.putExtra("notifactionAlert", summary);
            intent.setAction("com.android.peter.notificationdemo.ACTION_SIMPLE");
            // Intents that differ only in extras map to the same PendingIntent, so the push id is
            // used as the request code and each notification keeps the extras of its own push.
            PendingIntent pendingIntent = PendingIntent.getService(context, Integer.valueOf(id), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(summary)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .setShowWhen(true)
                    .setContentIntent(pendingIntent);
            // The push id doubles as the notification id, so the id string must parse as a decimal
            // integer; a second push with the same id replaces the shown notification rather than
            // adding one, so two pushes with id "42" leave a single entry.
            notificationManager.notify((Integer.valueOf(id)), mBuilder.build());
        }
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        // Only logs; a click on a notification with no action leads nowhere from here.
        DebugLog.debug("消息推送：333333333333333333333");
        Log.e("MyMessageReceiver", "onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
    }

    /**
     * 推送通知被打开
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        // Only logs; this callback starts no screen, so tap routing is left to NotificationService
        // and PopupPushActivity.
        DebugLog.debug("通知被点击：" + title);
        DebugLog.debug("通知被点击：" + summary);
        DebugLog.debug("通知被点击：低版本手机会回调此方法：" + extraMap);
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        // Logs every parameter, including the open type and targets, but shows and opens nothing.
        DebugLog.debug("消息推送：444444444444444444444");

        Log.e("MyMessageReceiver", "onNotificationReceivedInApp"
                + ", title: " + title
                + ", summary: " + summary
                + ", extraMap:" + extraMap
                + ", openType:" + openType
                + ", openActivity:" + openActivity
                + ", openUrl:" + openUrl
        );
    }

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        // Logs the event only; the messageId argument is not included in the log.
        DebugLog.debug("消息推送：55555555555555555555");
        Log.e("MyMessageReceiver", "onNotificationRemoved");
    }


}
