package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * Stand-in for Umeng share: the base of the WeChat callback screen (wxapi.WXEntryActivity).
 */
public class WXCallbackActivity extends Activity {
}
