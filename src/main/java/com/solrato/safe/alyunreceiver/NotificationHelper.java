/*
 * Posts one basic notification on the critical channel and can also clear all of the app's
 * notifications. Tapping the notification and swiping it away each fire a PendingIntent aimed at
 * NotificationService, told apart by the ACTION_SIMPLE and ACTION_DELETE actions. Only the tap
 * intent carries the title, body and message as extras. The class is a lazily created singleton
 * with no state of its own, so callers pass the Context and NotificationManager on every call. On
 * Android 8.0+, NotificationChannels.createChannels must have run first.
 */
package com.solrato.safe.alyunreceiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.solrato.safe.lite.R;

public class NotificationHelper {
    /**
     * Notification action にて識別するための定数
     */
    public static final String ACTION_SIMPLE = "com.android.peter.notificationdemo.ACTION_SIMPLE";
    public static final String ACTION_CUSTOM_HEADS_UP_VIEW = "com.android.peter.notificationdemo.ACTION_CUSTOM_HEADS_UP_VIEW";
    public static final String ACTION_CUSTOM_VIEW = "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW";
    public static final String ACTION_CUSTOM_VIEW_LYRICS = "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_LYRICS";
    public static final String ACTION_CUSTOM_VIEW_LOVE = "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_LOVE";
    public static final String ACTION_CUSTOM_VIEW_PRE = "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_PRE";
    public static final String ACTION_CUSTOM_VIEW_PLAY_OR_PAUSE = "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_PLAY_OR_PAUSE";
    public static final String ACTION_CUSTOM_VIEW_NEXT = "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_NEXT";
    public static final String ACTION_CUSTOM_VIEW_CANCEL = "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_CANCEL";
    public static final String ACTION_YES = "com.android.peter.notificationdemo.ACTION_YES";
    public static final String ACTION_NO = "com.android.peter.notificationdemo.ACTION_NO";
    public static final String ACTION_DELETE = "com.android.peter.notificationdemo.ACTION_DELETE";
    public static final String ACTION_BUTTON = "com.android.peter.notificationdemo.ACTION_ACTION";
    public static final String ACTION_REMOTE_INPUT = "com.android.peter.notificationdemo.ACTION_REMOTE_INPUT";
    public static final String ACTION_BIG_PICTURE = "com.android.peter.notificationdemo.ACTION_BIG_PICTURE_STYLE";
    public static final String ACTION_BIG_TEXT = "com.android.peter.notificationdemo.ACTION_BIG_TEXT_STYLE";
    public static final String ACTION_INBOX = "com.android.peter.notificationdemo.ACTION_INBOX_STYLE";
    public static final String ACTION_MEDIA = "com.android.peter.notificationdemo.ACTION_MEDIA_STYLE";
    public static final String ACTION_MESSAGING = "com.android.peter.notificationdemo.ACTION_MESSAGING_STYLE";
    public static final String ACTION_REPLY = "com.android.peter.notificationdemo.ACTION_REPLY";
    public static final String ACTION_PROGRESS = "com.android.peter.notificationdemo.ACTION_PROGRESS";

    /**
     * Remote Input にて識別するためのKey
     */
    public static final String REMOTE_INPUT_CONTENT = "remote_input_content";

    /**
     * Options にて識別するためのKey
     */
    public static final String OPTIONS = "options";
    public static final String EXTRA_ACTION_DELETE = "action_delete";
    public static final String EXTRA_ACTION_PLAY = "action_play";
    public static final String EXTRA_ACTION_PAUSE = "action_pause";
    public static final String EXTRA_ACTION_NEXT = "action_next";
    public static final String EXTRA_ACTION_ANSWER = "action_answer";
    public static final String EXTRA_ACTION_REJECT = "action_reject";

    /**
     * Notification の idを管理する定数
     */
    public static final int ID_0 = 0;
    public static final int ID_1 = 1;
    public static final int ID_2 = 2;
    public static final int ID_3 = 3;
    public static final int ID_4 = 4;
    public static final int ID_5 = 5;
    public static final int ID_6 = 6;
    public static final int ID_7 = 7;
    public static final int ID_8 = 8;
    public static final int ID_9 = 9;
    public static final int ID_10 = 10;

    /**
     * volatile lets the double-checked lock in getInstance hand a fully constructed instance to
     * other threads.
     */
    private volatile static NotificationHelper instance;

    private NotificationHelper() {

    }

    public static NotificationHelper getInstance() {
        // The outer check skips the lock once the instance exists. The inner check, inside the
        // lock, stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 基本的な Notification を表示. Tap時に NotificationService へ通知内容を渡す.
     */
    public void showNotification(Context context,String title,String body,String message,NotificationManager mManager
                                 ) {
        Notification notification = null;
        Notification.Builder builder = null;

        Intent pushIntent = new Intent(context, NotificationService.class);
        // NotificationService receives these three extras on tap, so it must read the same key
        // names, including notifactionAlert exactly as spelled here.
        pushIntent.putExtra("message",message);
        pushIntent.putExtra("title",title);
        pushIntent.putExtra("notifactionAlert",body);
        pushIntent.setAction(ACTION_SIMPLE);

        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent and
        // overwrite its extras with the latest title, body and message. FLAG_IMMUTABLE stops other
        // apps from filling in the intent and is required on Android 12 and later unless
        // FLAG_MUTABLE is given.
        PendingIntent pushPendingIntent = PendingIntent.getService(context, 0, pushIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        //当通知被用户删除时 执行的中间跳转
        Intent deleteIntent = new Intent(context,NotificationService.class);
        deleteIntent.setAction(ACTION_DELETE);
        // This shares request code 0 with the tap intent but remains a separate PendingIntent
        // because its action differs; intent matching compares actions but not extras.
        PendingIntent deletePendingIntent = PendingIntent.getService(context, 0, deleteIntent, PendingIntent.FLAG_IMMUTABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On 8.0+ the builder is bound to the critical channel, which has high importance.
            // Older versions use the constructor without a channel.
            builder = new Notification.Builder(context,NotificationChannels.CHANNEL_CRITICAL);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(body)

                    //タップ時に Notification を自動で削除する
                    .setAutoCancel(true)

                    //API level 17以上ではsetShowWhen(boolean)でsystem clock時間(setWhen or デフォルト値)のNotificationに対する表示の有無を設定する
                    //API leve 17未満では常時表示
                    .setShowWhen(true)

                    //通知タップ時のintentをセットするメソッド
                    .setContentIntent(pushPendingIntent)

                    .setDeleteIntent(deletePendingIntent);
        notification = builder.build();
        // With the fixed ID 0, each call replaces the notification already shown instead of adding
        // a second one.
        mManager.notify(ID_0, notification);
    }



    public void cancelNotifications(NotificationManager mManager) {
        // This removes every notification the app has posted through this manager, not only the
        // one from showNotification.
        mManager.cancelAll(); //すべてのNotificationを削除
    }
}
