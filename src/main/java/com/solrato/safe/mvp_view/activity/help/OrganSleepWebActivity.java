/*
 * Shows a web page for the organ-sleep help topic and lets that page open native screens. onCreate
 * binds the views, reads the launching Intent's extras, sets the title and loads the url into the
 * WebView, or shows a retry panel when there is no network. The extras are kept in fields so that
 * the JsBridge methods, which the page calls through the name "Android", can forward them to the
 * screens they open. onResume and onPause pair the analytics page start and end under a page name
 * taken from the title.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.doctor.CommunityDoctorActivty;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.new_personal.UserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import app.log.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

public class OrganSleepWebActivity extends BaseActivity implements View.OnClickListener {
	
	
	private WebView webView;
	/**
	 * Comes from the "url" extra and is loaded by refreshPage every time the page is shown or
	 * retried.
	 */
	private String url;
	/**
	 * Comes from the "title" extra, is shown in the title bar and is searched in onResume, so the
	 * launching Intent must supply it.
	 */
	private String title;
	private TextView refreshText;
	private TextView networkSettingText;
	private ProgressBar progressBar;
	/**
	 * 没有网络错误显示界面
	 */
	private LinearLayout noteLayout;
	/**
	 * 器官睡眠页面链接
	 */
	private String aboutSleep;
	/**
	 * 打开时的日期
	 */
	private String today;
	/**
	 * 设备用户ID
	 */
	private String wearUserId;
	/**
	 * 设备ID
	 */
	private String deviceId;
	/**
	 * 昵称用户ID
	 */
	private int nickNameId;
	/**
	 * 昵称
	 */
	private String nickName;
	/**
	 * 账号
	 */
	private String userName;
	//1--主账号
	private int flag;
	/**
	 * 定位按钮状态
	 */
	private int locationBtnSign;
	/**
	 * Passed unchanged to the health detail screen when the page calls healthService with id "1".
	 */
	private int condition;
	private int expressEdition;
	
	private boolean pregnantVersion=false;  //孕期版本
	/**
	 * The default of 1 matches the default used in readIntentExtras when the extra is missing.
	 */
	private int pregnantStatus = 1;    //孕期状态
	private int isSugar; //血糖开关
	private int temperature;  //体温开关
	private int breathe; //呼吸开关

	
	
	/**
	 * readIntentExtras must run before initTitleBar and refreshPage, which read title and url.
	 * bindWebViews must run before refreshPage, which changes the visibility of the views it
	 * finds.
	 */
	@Override protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview_organ_sleep);
		bindViews();
		bindWebViews();
		
		readIntentExtras();
		
		initTitleBar();
		
		refreshPage();
	
		//初始化沉浸式
		immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
	}
	
	
	//更新页面
	private void refreshPage() {
		
		// With no network, both the page and the progress bar are hidden and the panel holding the
		// refresh and network-setting texts is shown. Tapping refresh calls this method again.
		if (!hasNetwork()) {
			
			progressBar.setVisibility(View.GONE);
			webView.setVisibility(View.GONE);
			noteLayout.setVisibility(View.VISIBLE);
		} else {
			
			progressBar.setVisibility(View.VISIBLE);
			webView.setVisibility(View.VISIBLE);
			noteLayout.setVisibility(View.GONE);
			
			// Each call applies the settings again, installs fresh clients and a new bridge, and
			// reloads the url.
			loadWebPage(url);
		}
	}
	
	
	//读取Intent数据
	private void readIntentExtras() {
		
		title = getIntent().getStringExtra("title");
		url = getIntent().getStringExtra("url");
		DebugLog.debug("有氧运动加载的链接："+url);
		aboutSleep = getIntent().getStringExtra("aboutSleep");
		
		today = getIntent().getStringExtra("mToday");
		wearUserId = getIntent().getStringExtra("wearUserId");
		
		deviceId = getIntent().getStringExtra("deviceId");
		
		// 0 stands in for a missing id and is forwarded as is.
		nickNameId = getIntent().getIntExtra("nickNameId", 0);
		
		nickName = getIntent().getStringExtra("nickName");
		userName = getIntent().getStringExtra("userName");
		
		// A value of 1 marks the main account; healthService uses it to allow personal records.
		flag = getIntent().getIntExtra("flag", 0);
		
		locationBtnSign = getIntent().getIntExtra("locationBtnSign", 0);
		condition = getIntent().getIntExtra("condition", 0);
		expressEdition = getIntent().getIntExtra("expressEdition", 0);
		
		pregnantVersion = getIntent().getBooleanExtra("pregnantVersion", false);
		pregnantStatus = getIntent().getIntExtra("pregnantStatus", 1);
		isSugar = getIntent().getIntExtra("isSugar", 0);
		temperature = getIntent().getIntExtra("temperature", 0);
		breathe = getIntent().getIntExtra("breathe", 0);
		
	}
	
	
	private void bindWebViews() {
		
		progressBar = (ProgressBar) findViewById(R.id.userhelpwebview_pb);
		noteLayout = (LinearLayout) findViewById(R.id.userhelpwebview_nonte_lin);
		webView = (WebView) findViewById(R.id.userhelp_webview);
		refreshText = (TextView) findViewById(R.id.Refresh_text);
		// Both texts send their clicks to onClick, which tells them apart by view id.
		refreshText.setOnClickListener(this);
		networkSettingText = findView(R.id.networkSetting_text);
		networkSettingText.setOnClickListener(this);
	}
	
	
	private void initTitleBar() {
		
		// leftImage and centerTitleText are inherited from BaseActivity and must have been bound
		// by bindViews first.
		leftImage.setVisibility(View.VISIBLE);
		leftImage.setOnClickListener(this);
		centerTitleText.setText(title);
	}
	
	
	@Override public void onClick(View view) {
		
		switch (view.getId()) {
			case R.id.IncludeTitle_iv_Left:  //返回键
				onBackPressed();
				break;
			case R.id.Refresh_text:    //点击刷新
				refreshPage();
				break;
			case R.id.networkSetting_text:   //网络设置
				navigateTo(NetworkSettingPromptActivity.class);
				break;
			default:
				break;
		}
	}
	
	
	@Override public void onDialogAction2(DialogType dialogType, String eventTag, Object bundle) {
		
	}
	
	@SuppressLint("JavascriptInterface")
	private void loadWebPage(String url) {
		
		DebugLog.debug("加载的网络地址**" + url);
		
		WebSettings settings = webView.getSettings();
		// JavaScript must be on for the page's scripts to reach the "Android" bridge.
		settings.setJavaScriptEnabled(true);
		
		settings.setDomStorageEnabled(true);
		
		//禁止缩放
		settings.setSupportZoom(false);
		// Fixing text zoom at 100 percent stops the system font-size setting from resizing the
		// page text.
		settings.setTextZoom(100);//设置文字的显示大小
		
		//默认使用webview打开
		webView.setWebViewClient(new WebViewClient());
		//写显示的加载进度
		webView.setWebChromeClient(new WebChromeClient() {
			
			@Override public void onProgressChanged(WebView view, int newProgress) {
				
				// Once hidden at 100, the bar stays hidden until refreshPage makes it visible
				// again.
				if (newProgress == 100) {
					progressBar.setVisibility(View.GONE);
				} else {
					progressBar.setProgress(newProgress);
				}
			}
			
			@Override public void onReceivedTitle(WebView view, String t) {
				
				super.onReceivedTitle(view, t);
				
			}
			
			
		});
		
		// Only methods marked @JavascriptInterface are callable from the page, for example
		// window.Android.sleep(...).
		webView.addJavascriptInterface(new JsBridge(), "Android");
		webView.loadUrl(url);
		
	}
	
	
	//Js交互
	class JsBridge {
		
		//健康服务-通过ID号确定
		@JavascriptInterface public void healthService(String id) {
			// Bridge methods run on a WebView background thread, not the UI thread. Only ids "1",
			// "2" and "3" are handled; any other id does nothing.
			DebugLog.debug("健康服务三模块-id：" + id);
			Intent intent;
			switch (id) {
				case "1":   //健康详情
					intent = new Intent(context, HealthDetailActivtiy.class);
					intent.putExtra("mToday", today);
					intent.putExtra("wearUserId", wearUserId);
					intent.putExtra("deviceId", deviceId);
					intent.putExtra("nickNameId", nickNameId);
					intent.putExtra("userName", userName);
					intent.putExtra("nickName", nickName);
					intent.putExtra("flag", flag);
					DebugLog.debug("下级定位按钮的传递psign：" + locationBtnSign);
					intent.putExtra("locationBtnSign", locationBtnSign);
					intent.putExtra("condition", condition);
					
					// The pregnancy extras are added only for the pregnancy version; otherwise the
					// receiver falls back to its own defaults.
					if(pregnantVersion){  //是孕期的
						intent.putExtra("pregnantVersion", true);
						intent.putExtra("pregnantStatus", pregnantStatus);
					}
					
					intent.putExtra("isSugar", isSugar);  //血糖开关
					intent.putExtra("temperature", temperature);  //体温开关
					intent.putExtra("breathe", breathe);  //呼吸开关
					
					startActivity(intent);
					break;
				case "2":   //找医生
					
					//标记需要刷新当前帮助页
					SharedPrefUtil.putSystemInt("refreshCurrentHelpView", 1);
					intent = new Intent(context, CommunityDoctorActivty.class);
					intent.putExtra("wearUserId", wearUserId);
					// The key here is "UserName" with a capital U, unlike the "userName" key sent
					// to the health detail screen, so the receiver must read this spelling.
					intent.putExtra("UserName", userName);
					intent.putExtra("nickName", nickName);
					intent.putExtra("isPregnant", pregnantVersion);
					
					DebugLog.debug("是否是主帐号------" + flag);
					DebugLog.debug("UserName------" + userName);
					startActivity(intent);
					
					break;
				case "3":  // 个人记录
					// Only the main account (flag 1) may open personal records; other accounts get
					// a toast instead.
					if (flag == 1) {   //仅限主账户操作
						if(pregnantVersion){  //孕期的
							// The pregnancy record screen also receives userName, nickName and
							// pregnantStatus, which the habit record screen does not.
							intent = new Intent(context, HealthMonthsPregnantRecordActivity.class);
							intent.putExtra("wearUserId", wearUserId);
							intent.putExtra("userName", userName);
							intent.putExtra("nickName", nickName);
							intent.putExtra("nickNameId", nickNameId);
							intent.putExtra("pregnantStatus", pregnantStatus);
							startActivity(intent);
						}else { //非孕期版本
							intent = new Intent(context, HealthMonthsHabitRecordActivity.class);
							intent.putExtra("wearUserId", wearUserId);
							intent.putExtra("nickNameId", nickNameId);
							
							startActivity(intent);
						}
					} else {
						//提示仅限主账户操作
						showToast2("仅限主账户操作");
					}
					
					break;
			}
			
			
		}
		
		//健康指南资讯
		@JavascriptInterface public void healthGuide(String data) {
			// A plain substring test picks the branch, so any data containing "articleUrl" is
			// treated as a JSON article and everything else opens the tag search.
			DebugLog.debug("交互------健康指南资讯：" + data);
			if (data.contains("articleUrl")) {  //资讯
				JSONObject jsonObject=null;
				
				try {
					// If parsing fails, the trace is printed, jsonObject stays null and the method
					// returns without opening anything.
					jsonObject=new JSONObject(data);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (jsonObject == null) {
					return;
				}
				//解析数据
				Intent intent = new Intent(context, MyUserHelpWebView.class);
				// The article screen loads "shareUrl", not "articleUrl". optString gives "" and
				// optInt gives 0 for missing keys, so absent fields arrive as empty or zero.
				intent.putExtra("url", jsonObject.optString("shareUrl"));
				// A missing or empty "titleBar" falls back to the fixed title "资讯详情".
				if(TextUtils.isEmpty(jsonObject.optString("titleBar"))){
					intent.putExtra("userTitle", "资讯详情");
				}else {
					intent.putExtra("userTitle", jsonObject.optString("titleBar"));
				}
				intent.putExtra("type", 0);
				intent.putExtra("shareTitle", jsonObject.optString("shareTitle"));
				intent.putExtra("shareInfo", jsonObject.optString("shareInfo"));
				intent.putExtra("shareIcon", jsonObject.optString("shareIcon"));
				intent.putExtra("id", jsonObject.optInt("id"));
				intent.putExtra("comment", "comment");
				intent.putExtra("likeId", jsonObject.optString("likeId"));
				intent.putExtra("colectId", jsonObject.optString("colectId"));
				intent.putExtra("isCollect_int", jsonObject.optInt("isCollect"));
				intent.putExtra("commentShow", jsonObject.optInt("commentShow"));
				intent.putExtra("collectShow", jsonObject.optInt("collectShow"));
				intent.putExtra("likedShow", jsonObject.optInt("likedShow"));
				intent.putExtra("isShare", jsonObject.optInt("isShare"));
				intent.putExtra("shareShow", jsonObject.optInt("shareShow"));
				
				
				startActivity(intent);
			} else {   //标签
				// The tag search always opens with the fixed tag "器官睡眠", whatever data the page
				// sent.
				Intent intent = new Intent(context, NewsLabelSearchActivity.class);
				intent.putExtra("tag", "器官睡眠");
				intent.putExtra("wearUserId", wearUserId);
				
				startActivity(intent);
			}
			
		}
		
		
		//器官睡眠
		@JavascriptInterface public void sleep(String id) {
			DebugLog.debug("交互------器官睡眠");
			Intent intent = new Intent(context, UserHelpWebView.class);
			intent.putExtra("title", "器官睡眠");
			// Opens the aboutSleep link taken from the launching Intent, not a value supplied by
			// the page.
			intent.putExtra("url",aboutSleep);
			startActivity(intent);
		}
	}
	
	
	@Override protected void onPause() {
		
		super.onPause();
		// pageTitle is the value set in the matching onResume, so start and end are reported under
		// the same name.
		DebugLog.debug("友盟统计标记停止："+pageTitle);
		MobclickAgent.onPageEnd(pageTitle);
	}
	
	@Override protected void onResume() {
		
		super.onResume();
		//统计用的页面名称，去掉标题中的日期部分
		if (title.contains("月") && title.contains("日")) {
			
			// The name starts after the first "日". For title "3月5日器官睡眠", indexOf gives 3, j is 4
			// and pageTitle becomes "器官睡眠".
			int j = title.indexOf("日") + 1;
			pageTitle = title.substring(j);
		}else {
			
			pageTitle=title;
		}
		DebugLog.debug("友盟统计标记开始："+pageTitle);
		MobclickAgent.onPageStart(pageTitle);
	}
	
	
}
