/*
 * Handles a tap on a system notification through the push SDK's popup activity callback, which the
 * class comment says is the path taken when the app had been killed. onSysNoticeOpened reads the
 * push extras through an org.json wrapper and routes the same way as NotificationService. Code "1"
 * opens the message detail screen and anything else opens the web view, after the app's task is
 * brought forward or the app is launched first. The context field set in onCreate is what every
 * state check and startActivity call uses.
 */
package com.solrato.safe.alyunreceiver;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.log.DebugLog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.personal.MessageJPushDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import solrato.utilpackage.DeviceInfoUtil;

/**
 * APP在杀死的情况下，点击通知会进入的Activity
 */

public class PopupPushActivity extends AndroidPopupActivity {
    static final String TAG = "PopupPushActivity";
    /**
     * Holds this activity itself; onSysNoticeOpened relies on onCreate having set it.
     */
    private Context context;

    /**
     * Same conversion as NotificationService.parseJsonToMap, with JSONObject here meaning the
     * fastjson class from the imports: arrays of objects become lists of maps by recursion, other
     * values are stored unchanged, and every array element must be an object.
     */
    public static Map<String, Object> parseJsonToMap(String s) {
        Map<String, Object> map = new HashMap<>();
        //最外层解析
        JSONObject json = JSON.parseObject(s);
        for (Object k : json.keySet()) {
            Object v = json.get(k);
            //如果内层还是数组的话，继续解析
            if (v instanceof JSONArray) {
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                Iterator<JSONObject> it = (Iterator) ((JSONArray) v).iterator();
                while (it.hasNext()) {
                    JSONObject element = it.next();
                    list.add(parseJsonToMap(element.toString()));
                }
                map.put(k.toString(), list);
            } else {
                map.put(k.toString(), v);
            }
        }
        return map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned once here; the activity itself serves as the context for the state checks and
        // the intents below.
        this.context = this;
    }


    /**
     * 通知打开回调
     */
    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap) {
        DebugLog.debug("APP杀死的时候点击通知：" + title);
        DebugLog.debug("APP杀死的时候点击通知：" + summary);


        // The org.json class is written out in full because JSONObject is imported as the fastjson
        // type; optString gives an empty string for a missing key, so code.equals never meets
        // null.
        org.json.JSONObject keyValue = new org.json.JSONObject(extraMap);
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

        // This app's own package name, used both for the state checks and for the launch intent
        // below.
        String packageName = SafeApplication.getAppContext().getPackageName();


        // Nothing opens unless DeviceInfoUtil.getPackageState returns a positive value.
        if (DeviceInfoUtil.getPackageState(context, packageName) > 0) {
            boolean flagoo = DeviceInfoUtil.isAppRunning(context, packageName);
            DebugLog.debug("是否运行----------------" + flagoo);

            if (flagoo) {//app在前台或后台有运行
                if (DeviceInfoUtil.isAppInBackground(context)) {//在后台
                    DebugLog.debug("App:" + context.getPackageName() + "后台运行");
                    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    // SafeApplication.appState is used as the id of the task to bring forward,
                    // with the home screen behind it.
                    am.moveTaskToFront(SafeApplication.appState, ActivityManager.MOVE_TASK_WITH_HOME);
                    // The summary argument becomes the detail screen's notifyContent, where
                    // NotificationService uses its notifactionAlert extra; any code other than
                    // "1", a missing one included, opens the web view with type 3 and sharing off.
                    if (code.equals("1")) {
                        DebugLog.debug("--------------跳转消息详情页面");
                        Intent intent2 = new Intent(context, MessageJPushDetailActivity.class);
                        intent2.putExtra("icon", icon);
                        intent2.putExtra("notifyTitle", title);
                        intent2.putExtra("notifyTime", createTime);
                        intent2.putExtra("notifyContent", summary);
                        // The same flags as the service's intents are used, so both paths start
                        // the target screen the same way.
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
                    // Foreground case: the same routing, without moving the task forward.
                    if (code.equals("1")) {
                        DebugLog.debug("--------------跳转消息详情页面");
                        Intent intent2 = new Intent(context, MessageJPushDetailActivity.class);
                        intent2.putExtra("icon", icon);
                        intent2.putExtra("notifyTitle", title);
                        intent2.putExtra("notifyTime", createTime);
                        intent2.putExtra("notifyContent", summary);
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
                // The app's launcher activity is started before the target screen, so the detail
                // or web view page is requested second.
                context.startActivity(packageInfo);
                if (code.equals("1")) {
                    DebugLog.debug("--------------跳转消息详情页面");
                    Intent intent3 = new Intent(context, MessageJPushDetailActivity.class);
                    intent3.putExtra("icon", icon);
                    intent3.putExtra("notifyTitle", title);
                    intent3.putExtra("notifyTime", createTime);
                    intent3.putExtra("notifyContent", summary);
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
    }
}
