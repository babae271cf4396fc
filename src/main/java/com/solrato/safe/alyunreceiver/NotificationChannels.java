/*
 * Registers the app's five notification channels with the system on Android 8.0 and later, and
 * does nothing on older versions. Each channel pairs one of the ID constants with a localized name
 * and an importance level. All five are submitted together in a single createNotificationChannels
 * call. Code that posts notifications uses the same ID constants, so on 8.0+ this method must run
 * before anything is posted to one of these channels.
 */
package com.solrato.safe.alyunreceiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.log.DebugLog;

import com.solrato.safe.lite.R;

import java.util.Arrays;
import java.util.List;

/**
 * 建立通知渠道
 */

public class NotificationChannels {

    /**
     * These IDs are the keys the system keeps each channel's user settings under, so changing a
     * string here creates a different channel instead of renaming the old one.
     */
    public static final String CHANNEL_CRITICAL = "critical";
    public static final String CHANNEL_IMPORTANCE = "importance";
    public static final String CHANNEL_DEFAULT = "default";
    public static final String CHANNEL_LOW = "low";
    public static final String CHANNEL_MEDIA = "media";

    public static void createChannels(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without the notification service there is nothing to register with, so the method
        // returns silently.
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DebugLog.debug("-------------------------------8.0以上手机通知初始化");
            NotificationChannel mediaChannel = new NotificationChannel(CHANNEL_MEDIA,//ID
                    context.getString(R.string.channel_media),//名称
                    NotificationManager.IMPORTANCE_DEFAULT);
            // A null sound and a null vibration pattern make this channel quiet even though its
            // importance is DEFAULT.
            mediaChannel.setSound(null, null);
            mediaChannel.setVibrationPattern(null);

            NotificationChannel critical = new NotificationChannel(CHANNEL_CRITICAL,//ID
                    context.getString(R.string.channel_critical),//名称
                    NotificationManager.IMPORTANCE_HIGH);

            NotificationChannel importance = new NotificationChannel(CHANNEL_IMPORTANCE,//ID
                    context.getString(R.string.channel_importance),//名称
                    NotificationManager.IMPORTANCE_DEFAULT);

            NotificationChannel defChannel = new NotificationChannel(CHANNEL_DEFAULT,//ID
                    context.getString(R.string.channel_default),//名称
                    NotificationManager.IMPORTANCE_LOW);

            NotificationChannel lowChannel = new NotificationChannel(CHANNEL_LOW,//ID
                    context.getString(R.string.channel_low),//名称
                    NotificationManager.IMPORTANCE_MIN);

            List<NotificationChannel> channels = Arrays.asList(
                    critical,
                    importance,
                    defChannel,
                    lowChannel,
                    mediaChannel
            );
            // Creating a channel whose ID already exists is allowed, but the system then updates
            // only its name and description. Importance changes made here therefore do not reach
            // devices that already have the channel.
            manager.createNotificationChannels(channels);
        }else{
            DebugLog.debug("8.0手机不支持NotificationChannel");
        }
    }
}
