/*
 * Handles taps and button actions on notifications, using the intent's action string to pick a
 * case in onStartCommand. The main case reads the JSON text, title and alert from the extras and
 * converts the JSON through parseJsonToMap into an org.json object. It then opens either the
 * message detail screen or the web view screen, first bringing the app's task forward or launching
 * the app, depending on whether the app is running. Other cases cancel notifications by fixed id,
 * log a reply, or change in-memory flags and the list index. The notification manager and context
 * are set in onCreate, which precedes onStartCommand.
 */
package com.solrato.safe.alyunreceiver;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import app.log.DebugLog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.personal.MessageJPushDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import solrato.utilpackage.DeviceInfoUtil;

/**
 * Notification click operation
 */

public class NotificationService extends Service {
    private static final String TAG = "NotificationService";
    /**
     * Built by concatenation from the same prefix as the literal case labels below, and matched as
     * a case label just like them.
     */
    public static final String ACTION_SEND_PROGRESS =
            "com.android.peter.notificationdemo" + ".ACTION_SEND_PROGRESS_NOTIFICATION";

    private NotificationManager notificationManager;
    private Context context;

    private boolean isPlaying = true;
    private boolean isLoved;
    /**
     * Filled with three entries by loadItems; nextItem wraps index into 0..2, so it relies on the
     * list holding exactly three items.
     */
    private List<NotificationContent> items = new ArrayList<>();
    /**
     * Starts at 1 and is moved without bounds by the previous and next actions; nextItem maps -1
     * back to 2 and 3 back to 0 when it reads.
     */
    private int index = 1;

    /**
     * Reads the "options" extra; only "action_delete" has an effect, cancelling the notification
     * posted with id 6, and the other options end without doing anything.
     */
    private void handleMediaOption(Intent intent) {
        final String options = intent.getStringExtra("options");
        Log.i(TAG, "media option = " + options);

        // A switch on a null String throws a NullPointerException, so a missing extra has to
        // return here first.
        if (options == null) return;

        switch (options) {
            case "action_pause":
                break;

            case "action_play":
                break;

            case "action_next":
                break;

            case "action_delete":
                notificationManager.cancel(6);
                break;
        }
    }

    /**
     * Clears the list first, so a repeat call leaves three entries rather than six; each entry
     * decodes the launcher icon separately, giving three equal items.
     */
    private void loadItems() {
        items.clear();
        items.add(
                new NotificationContent(
                        BitmapFactory.decodeResource(
                                context.getResources(), R.mipmap.ic_launcher),
                        "安顿", "安顿"));
        items.add(
                new NotificationContent(
                        BitmapFactory.decodeResource(
                                context.getResources(), R.mipmap.ic_launcher),
                        "安顿", "安顿"));
        items.add(
                new NotificationContent(
                        BitmapFactory.decodeResource(
                                context.getResources(), R.mipmap.ic_launcher),
                        "安顿", "安顿"));
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, not bound, and returning null refuses any bind request.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The service is its own context; this assignment must come before loadItems, which reads
        // resources through it.
        this.context = this;
        notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        loadItems();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // With START_STICKY the system may restart the service and deliver a null intent, so null
        // intents and intents without an action end here without touching any notification state.
        if (intent == null || intent.getAction() == null) {
            return Service.START_STICKY;
        }
        DebugLog.debug("点击事件：" + intent.getAction());
        Log.i(TAG, "onStartCommand action = " + intent.getAction());

        switch (intent.getAction()) {
            case "com.android.peter.notificationdemo.ACTION_SIMPLE":
                // These three extras are the ones MyMessageReceiver puts on the content intent of
                // pre-8.0 notifications; the message is the JSON text of the push extras.
                String jsonString = intent.getStringExtra("message");
                String title = intent.getStringExtra("title");
                String notifactionAlert = intent.getStringExtra("notifactionAlert");
                DebugLog.debug("点击了通知,消息体：" + jsonString);
                DebugLog.debug("点击了通知,标题：" + title);
                DebugLog.debug("点击了通知,内容：" + notifactionAlert);

                // The text is parsed by fastjson and rewrapped as an org.json object so the same
                // optString reads apply as in MyMessageReceiver; a missing key gives an empty
                // string, so the code comparisons below never meet null.
                Map<String, Object> map = parseJsonToMap(jsonString);
                JSONObject keyValue = new JSONObject(map);

                String id = keyValue.optString("_ALIYUN_NOTIFICATION_ID_");
                String code = keyValue.optString("code");
                String createTime = keyValue.optString("createTime");
                String from = keyValue.optString("from");
                String icon = keyValue.optString("icon");
                String url = keyValue.optString("url");
                String urlTitle = keyValue.optString("urlTitle");
                DebugLog.debug("_ALIYUN_NOTIFICATION_ID_:   " + id);
                DebugLog.debug("code:   " + code);
                DebugLog.debug("createTime:   " + createTime);
                DebugLog.debug("from:   " + from);
                DebugLog.debug("icon:   " + icon);
                DebugLog.debug("url:   " + url);
                DebugLog.debug("urlTitle:   " + urlTitle);

                String packageName = SafeApplication.getAppContext().getPackageName();


                // Nothing opens unless DeviceInfoUtil.getPackageState returns a positive value;
                // after that the route depends on whether the app runs and, if it does, whether it
                // is in the background.
                if (DeviceInfoUtil.getPackageState(context, packageName) > 0) {
                    boolean flagoo = DeviceInfoUtil.isAppRunning(context, packageName);
                    DebugLog.debug("是否运行----------------" + flagoo);

                    if (flagoo) {//app在前台或后台有运行
                        if (DeviceInfoUtil.isAppInBackground(context)) {//在后台
                            DebugLog.debug("App:" + context.getPackageName() + "后台运行");
                            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                            // SafeApplication.appState is passed as the task id, bringing that
                            // task to the front with the home screen behind it before the target
                            // screen starts.
                            am.moveTaskToFront(SafeApplication.appState, ActivityManager.MOVE_TASK_WITH_HOME);
                            // Code "1" opens the message detail screen with icon, title, time and
                            // alert text; every other value, including a missing code, opens the
                            // web view with the push's url and urlTitle, type 3 and sharing turned
                            // off.
                            if (code.equals("1")) {
                                DebugLog.debug("--------------跳转消息详情页面");
                                Intent intent2 = new Intent(context, MessageJPushDetailActivity.class);
                                intent2.putExtra("icon", icon);
                                intent2.putExtra("notifyTitle", title);
                                intent2.putExtra("notifyTime", createTime);
                                intent2.putExtra("notifyContent", notifactionAlert);
                                // A service is not an activity context, so starting an activity
                                // from it needs FLAG_ACTIVITY_NEW_TASK.
                                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent2);

                            } else {
                                DebugLog.debug("--------------跳转url页面");
                                Intent intent2 = new Intent(context, MyUserHelpWebView.class);
                                intent2.putExtra("title", urlTitle);
                                intent2.putExtra("type", 3);
                                intent2.putExtra("url", url);
                                intent2.putExtra("isshare", "noshare");
                                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent2);
                            }
                        } else {
                            DebugLog.debug("App:" + context.getPackageName() + "前台运行");
                            if (code.equals("1")) {
                                DebugLog.debug("--------------跳转消息详情页面");
                                Intent intent2 = new Intent(context, MessageJPushDetailActivity.class);
                                intent2.putExtra("icon", icon);
                                intent2.putExtra("notifyTitle", title);
                                intent2.putExtra("notifyTime", createTime);
                                intent2.putExtra("notifyContent", notifactionAlert);
                                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent2);
                            } else {
                                DebugLog.debug("--------------跳转url页面");
                                Intent intent2 = new Intent(context, MyUserHelpWebView.class);
                                intent2.putExtra("title", urlTitle);
                                intent2.putExtra("type", 3);
                                intent2.putExtra("url", url);
                                intent2.putExtra("isshare", "noshare");
                                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent2);
                            }
                        }

                    } else {
                        DebugLog.debug("APP未运行----------启动APP并跳转");
                        PackageManager packageManager = context.getPackageManager();
                        Intent intent2 = new Intent();
                        // 通过包名获取此APP的启动Intent
                        Intent packageInfo = packageManager.getLaunchIntentForPackage(packageName);
                        if (intent == null) {
                            System.out.println("APP not found!");
                        }
                        // The launcher activity is started first and the target screen second, so
                        // the detail or web view page is requested after the app's entry screen.
                        context.startActivity(packageInfo);

                        if (code.equals("1")) {
                            DebugLog.debug("--------------跳转消息详情页面");
                            Intent intent3 = new Intent(context, MessageJPushDetailActivity.class);
                            intent3.putExtra("icon", icon);
                            intent3.putExtra("notifyTitle", title);
                            intent3.putExtra("notifyTime", createTime);
                            intent3.putExtra("notifyContent", notifactionAlert);
                            intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent3);

                        } else {
                            DebugLog.debug("--------------跳转url页面");
                            Intent intent4 = new Intent(context, MyUserHelpWebView.class);
                            intent4.putExtra("title", urlTitle);
                            intent4.putExtra("type", 3);
                            intent4.putExtra("url", url);
                            intent4.putExtra("isshare", "noshare");
                            intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent4);
                        }
                    }
                }

                break;

            case "com.android.peter.notificationdemo.ACTION_ACTION":
                break;
            case "com.android.peter.notificationdemo.ACTION_DELETE":
                DebugLog.debug("删除了通知11111111111");

                break;

            case "com.android.peter.notificationdemo.ACTION_BIG_PICTURE_STYLE":
                break;

            case "com.android.peter.notificationdemo.ACTION_INBOX_STYLE":
                break;

            case "com.android.peter.notificationdemo.ACTION_BIG_TEXT_STYLE":
                break;

            case "com.android.peter.notificationdemo.ACTION_MESSAGING_STYLE":
                break;

            case "com.android.peter.notificationdemo.ACTION_PROGRESS":
                break;

            case ACTION_SEND_PROGRESS:
                break;

            case "com.android.peter.notificationdemo.ACTION_YES":
                // Both the yes and the no action only cancel the notification posted with id 1.
                notificationManager.cancel(1);
                break;

            case "com.android.peter.notificationdemo.ACTION_NO":
                notificationManager.cancel(1);
                break;

            case "com.android.peter.notificationdemo.ACTION_CUSTOM_HEADS_UP_VIEW":
                break;

            case "com.android.peter.notificationdemo.ACTION_REMOTE_INPUT":
                break;

            case "com.android.peter.notificationdemo.ACTION_REPLY":
                this.handleReply(intent);
                break;

            case "com.android.peter.notificationdemo.ACTION_MEDIA_STYLE":
                this.handleMediaOption(intent);
                break;

            case "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW":
                break;

            case "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_LYRICS":
                break;

            case "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_LOVE":
                // The custom view actions only flip isLoved or isPlaying or move index; nothing
                // here posts a notification again, so the change lives only in this service
                // instance.
                isLoved = !isLoved;
                break;

            case "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_PRE":
                // No bounds check here: previous pressed at index 0 leaves -1, which nextItem
                // later reads as item 2.
                index--;
                break;

            case "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_PLAY_OR_PAUSE":
                isPlaying = !isPlaying;
                break;

            case "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_NEXT":
                index++;
                break;

            case "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_CANCEL":
                notificationManager.cancel(10);
                break;
        }

        return Service.START_STICKY;
    }

    /**
     * Wraps index before reading: -1 becomes 2 and 3 becomes 0, so next pressed at index 2 gives
     * 3, which is read as item 0; only a single step past either end is corrected.
     */
    private NotificationContent nextItem() {
        if (index == -1) index = 2;
        else if (index == 3) index = 0;

        return items.get(index);
    }

    private void handleReply(Intent intent) {
        // getResultsFromIntent returns null when the intent carries no remote input results; only
        // when results exist is the "remote_input_content" text logged and the notification with
        // id 2 cancelled.
        Bundle bundle = RemoteInput.getResultsFromIntent(intent);
        if (bundle != null) {
            Log.i(TAG, "content = " + bundle.getString("remote_input_content"));
            notificationManager.cancel(2);
        }
    }

    /**
     * Converts JSON object text into a HashMap. Each array value becomes a list of maps by parsing
     * each element recursively, and every other value, nested objects included, is stored as
     * fastjson returned it. Every array element must be a JSON object because of the cast on the
     * iterator. For {"code":"1","tags":[{"a":1}]}, the result maps code to "1" and tags to a list
     * holding one map of a to 1.
     */
    public static Map<String, Object> parseJsonToMap(String s) {
        Map<String, Object> map = new HashMap<>();
        //最外层解析
        com.alibaba.fastjson.JSONObject json = JSON.parseObject(s);
        for (Object k : json.keySet()) {
            Object v = json.get(k);
            //如果内层还是数组的话，继续解析
            if (v instanceof JSONArray) {
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                Iterator<com.alibaba.fastjson.JSONObject> it = (Iterator) ((JSONArray) v).iterator();
                while (it.hasNext()) {
                    com.alibaba.fastjson.JSONObject element = it.next();
                    list.add(parseJsonToMap(element.toString()));
                }
                map.put(k.toString(), list);
            } else {
                map.put(k.toString(), v);
            }
        }
        return map;
    }
}
