/*
 * Feeds pushes into the app as the push SDK would and follows each one to the page it opens. The
 * first test calls MyMessageReceiver.onNotification directly, reads the posted notification from
 * the shadow NotificationManager, runs the NotificationService named by its content intent, and
 * takes the activity the service started. The second test builds PopupPushActivity with the extras
 * that a tap from the tray carries. Each test ends by building the opened activity, so that its
 * create path runs on the extras it was given.
 */
package com.solrato.safe.alyunreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.personal.MessageJPushDetailActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A push notification as the push SDK hands it to the app's receiver: it is posted on a channel,
 * and tapping it runs NotificationService, which opens the page the push's code names.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void aMessagePushIsShownAndItsTapOpensTheMessage() {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> extras = new HashMap<>();
        // The receiver reads these string extras. Code "1" is the one this test expects to lead to
        // the message detail page.
        extras.put("_ALIYUN_NOTIFICATION_ID_", "7");
        extras.put("code", "1");
        extras.put("createTime", "2026-12-17 08:00");
        new MyMessageReceiver().onNotification(app, "健康提醒", "今天的健康报告已生成", extras);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be posted for one push.
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        // getSavedIntent reads the intent wrapped in the PendingIntent without sending it, so the
        // service is started by hand below.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(NotificationService.class.getName(), tap.getComponent().getClassName());

        // startCommand(0, 1) calls onStartCommand with flags 0 and start id 1 on the tapped
        // intent.
        Robolectric.buildService(NotificationService.class, tap).create().startCommand(0, 1);
        Intent opened = null;
        // Drains the started-activity queue and keeps the last intent, so any activities started
        // earlier on the way do not count.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            opened = next;
        }
        assertTrue(opened != null);
        assertEquals(MessageJPushDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The push's body reaches the detail page as the notifyContent extra.
        assertEquals("今天的健康报告已生成", opened.getStringExtra("notifyContent"));
        // Building it checks that the page starts on that intent without throwing.
        Robolectric.buildActivity(MessageJPushDetailActivity.class, opened).setup();
    }

    @Test
    public void aWebPushTappedFromTheSystemTrayOpensItsPage() {
        // With the app closed, the push SDK opens PopupPushActivity with the notification's extras.
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), PopupPushActivity.class)
                .putExtra("title", "新活动").putExtra("summary", "点击查看").putExtra("code", "2")
                .putExtra("url", "http://127.0.0.1/activity/1.html").putExtra("urlTitle", "活动详情");
        // setup runs create, in which the popup reads its extras and starts the page.
        PopupPushActivity popup = Robolectric.buildActivity(PopupPushActivity.class, tapped).setup().get();
        Intent opened = null;
        // The same drain as above: only the last started activity is checked.
        for (Intent next; (next = shadowOf(popup).getNextStartedActivity()) != null; ) {
            opened = next;
        }
        assertTrue(opened != null);
        assertEquals(MyUserHelpWebView.class.getName(), opened.getComponent().getClassName());
        // The web page is opened with the push's url extra passed through unchanged.
        assertEquals("http://127.0.0.1/activity/1.html", opened.getStringExtra("url"));
        Robolectric.buildActivity(MyUserHelpWebView.class, opened).setup();
    }
}
