/*
 * Binds a phone number to the WeChat account the user has just authorized. The user enters a
 * phone, asks for an SMS code, types it and taps next, and the activity reacts in the presenter
 * callbacks. On creation it makes a random 16-character uuid and sends it through verifyNewPhone.
 * onTextResult then stores a hash of that uuid plus the returned nonce as the secretKey
 * preference, which verifyPinExecute passes to checkPhoneCode. When the SMS count is above 3, an
 * in-app image captcha must be solved first. A successful login either loads the follow list and
 * opens MainActivity or just closes the page, and a broadcast can close it from outside.
 */
package com.solrato.safe.mvp_view.activity.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.register.RegisterInputActivity;

import app.family.callback.RoleInfoListener;
import app.callback.login2.LoginCallback;
import app.callback.personal.ActionResultCallback;
import app.log.AppLog;
import app.log.DebugLog;
import app.account.presenter.ModifyPhonePresenter;
import app.family.presenter.FamilyPeoplePresenter;
import app.login.ThirdPartyLoginPresenter;

import java.util.List;
import java.util.UUID;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.login.AccessTokenBean;
import solrato.entitybean.login.LoginCallbackBean;
import solrato.entitybean.login.WeCharUserInfo;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.CaptchaUtil;
import solrato.utilpackage.DeviceUtil;
import solrato.utilpackage.HashUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.GraphicValidationDialog;
import solrato.view.dialog.RegisterDialog;
import solrato.view.dialog.callback.DialogCancelListener;
import solrato.view.dialog.callback.DialogCommandListener;

/*
 * Description:微信账号登录，首次登录需绑定手机号
 */
public class WeChatLoginActivity extends BaseActivity implements View.OnClickListener, DialogCancelListener
        , ActionResultCallback, LoginCallback, DialogCommandListener, RoleInfoListener {

    private EditText inputPhone;            //手机号
    private EditText inputVerify;            //验证码
    private Button nextButton;            //下一步按钮
    private ModifyPhonePresenter phonePresenter;
    /**
     * Set only in onNext, because getVerifyPin uses a local variable of the same name; the bind
     * request in onLoadFailed therefore sends the number from the last next tap.
     */
    private String phone;            //手机号
    private String verify;            //验证码
    private TextView clearPhoneText;            //清除手机号
    private ImageView clearPhoneImage;
    private TextView firstLine;
    private TextView clearPinText;
    private TextView getPinText;            //获取验证码
    private TextView secondLine;
    private GraphicValidationDialog graphicValidationDialog;                //短信验证码输入次数大于3次，验证图形验证码
    /**
     * Stored in lowercase and replaced each time a new captcha bitmap is made, so only the text of
     * the image currently shown matches.
     */
    private String rightCode; //生成正确的验证码
    private Bitmap bitmap;           //生成的验证码图片
    /**
     * The resend countdown in seconds: countDownHandler lowers it once per second and sets it back
     * to 60 when it reaches zero.
     */
    private int timeCount = 60;
    /**
     * Replaced in initPresenter and in onCancelled for any code other than 310; each time, a new
     * verifyNewPhone request follows.
     */
    private String uuid;  //用户登录生成的密钥第一部分
    private String keyStr;
    private DestroyReceiver destroyReceiver;
    private ThirdPartyLoginPresenter thirdPartyLoginPresenter;            //第三方登录与绑定
    private String openid;            //微信授权返回的openid
    private String nickname;            //昵称
    private int sex;            //性别
    private String province;            //省
    private String city;            //城市
    private String headimgurl;            //头像链接
    /**
     * Read in initView from the user preference login_wechat; onLoginSuccess uses it to choose
     * between going on to the main page and just closing.
     */
    private boolean isLoginWeChat;            //是否从登录页面登录微信
    private RegisterDialog loginDialog;            //展示相关信息的dialog
    private FamilyPeoplePresenter familyPeoplePresenter;


    private void initPresenter() {
        familyPeoplePresenter = new FamilyPeoplePresenter(this, this);
        loginDialog = new RegisterDialog(this, this);
        thirdPartyLoginPresenter = new ThirdPartyLoginPresenter(this, this);
        graphicValidationDialog = new GraphicValidationDialog(this, this);
        phonePresenter = new ModifyPhonePresenter(this, this);
        // phonePresenter is created on the line above because isRootActivity calls it; swapping
        // the order would call a null presenter.
        uuid = generateUuid();
        isRootActivity(uuid);
    }

    /*
     * 注册login页面destroy的广播
     */
    private void initDestroy() {
        destroyReceiver = new WeChatLoginActivity.DestroyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // This is the same action that DestroyReceiver checks, so sending this broadcast finishes
        // the activity.
        intentFilter.addAction("destroyWeChatLoginActivity");
        registerReceiver(destroyReceiver, intentFilter);
    }

    /*
     * 初始化视图控件
     */
    private void initView() {
        isLoginWeChat = SharedPrefUtil.getUserBoolean("login_wechat");
        DebugLog.debug("是否从登录页面登录微信：" + isLoginWeChat);
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("绑定手机号");                  //导航条

        clearPhoneText = (TextView) findViewById(R.id.tv_change_phone_wechat);
        inputPhone = (EditText) findViewById(R.id.et_changephone_phone_wechat);
        clearPhoneImage = (ImageView) findViewById(R.id.input_changephone_allclear_wechat);
        firstLine = (TextView) findViewById(R.id.first_line_wechat);
        clearPinText = (TextView) findViewById(R.id.tv_changephone_checkcode_wechat);
        inputVerify = (EditText) findViewById(R.id.et_changephone_verify_wechat);            //获取验证码editText
        getPinText = (TextView) findViewById(R.id.changephone_txt_verify_wechat);            //获取验证码
        getPinText.setOnClickListener(this);
        secondLine = (TextView) findViewById(R.id.second_line_wecaht);            //下面的横线
        nextButton = (Button) findViewById(R.id.btn_changephone_next_wechat);                //按钮
        nextButton.setOnClickListener(this);

        // The profile fields from the authorization are only used when onLoadFailed sends the bind
        // request; sex defaults to 0 when it is absent.
        openid = getIntent().getStringExtra("openid");
        nickname = getIntent().getStringExtra("nickname");
        sex = getIntent().getIntExtra("sex", 0);
        province = getIntent().getStringExtra("province");
        city = getIntent().getStringExtra("city");
        headimgurl = getIntent().getStringExtra("headimgurl");
        inputVerify.setFocusable(true);

        //对输入手机号的editText添加文本改变的监听,显示和隐藏清除按钮
        inputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE hides the clear text but keeps its space, so the row does not shift
                // while the user types.
                if (s.length() > 0) {
                    //显示清楚按钮
                    clearPhoneText.setVisibility(View.VISIBLE);
                } else {
                    //隐藏清楚按钮
                    clearPhoneText.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //对输入手机号的editText设置焦点发生变化的监听，如果设置焦点，下面划线设置自定义颜色
        inputPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The underline takes the highlight color while its field has focus and the plain
                // color when focus leaves; the code field below works the same way.
                if (!hasFocus) {
                    //没有获取焦点颜色
                    firstLine.setBackgroundColor(Color.parseColor("#B3B3B3"));
                } else {
                    //获取焦点颜色
                    firstLine.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });
        //对输入验证码的editText添加文本改变的监听，实现清除按钮的显示及隐藏
        inputVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() > 0) {
                    clearPinText.setVisibility(View.VISIBLE);
                } else {
                    clearPinText.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //对输入验证码的emitText设置获取焦点的改变监听，如果获取焦点则将底部线条颜色设置自定义颜色
        inputVerify.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //没有获取焦点颜色
                    secondLine.setBackgroundColor(Color.parseColor("#B3B3B3"));
                } else {
                    //获取焦点颜色
                    secondLine.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });

    }

    /*
     * 点击获取短信验证码
     */
    private void getVerifyPin() {
        //判断连接网络
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        // The only format rule is a length of exactly 11 after trimming; an entry of 10 characters
        // gets the format error toast and sends no request.
        String phone = inputPhone.getText().toString().trim();
        //校验手机号是否符合规范
        if (TextUtils.isEmpty(phone)) {
            showToast2("手机号不能为空");
            return;
        } else if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
        } else {
            showToast2(getResources().getString(R.string.phone_format_error));
            return;
        }
        // The loading indicator stays until a presenter callback such as onRegisterOutcome
        // dismisses it.
        showLoading();
        //校验手机号
        phonePresenter.verifyPhone(phone);
    }

    /*
     * 到服务器获取关注的人的列表信息
     */
    private void getFamilyList() {
        // This is the only place the follow list is requested; the result comes back in
        // onRoleInfoList, which opens the main page.
        familyPeoplePresenter.fetchFollowList(1);
    }

    /*
     *点击绑定手机号下一步按钮
     */
    private void onNext() {
        //判断连接网络
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        // These values are saved in fields, not locals, because onLoadFailed reuses them for the
        // bind request.
        phone = inputPhone.getText().toString().trim();
        verify = inputVerify.getText().toString().trim();
        //校验手机号是否符合规范
        if (TextUtils.isEmpty(phone)) {
            showToast2("请输入手机号");
            return;
        } else if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
        } else {
            showToast2(getResources().getString(R.string.phone_format_error));
            return;
        }

        //校验验证码输入是否有误
        if (TextUtils.isEmpty(verify)) {
            showToast2("请输入验证码");
            return;
        }
        showLoading();
        //校验验证码是否输入正确
        phonePresenter.sendPhoneCode(phone, 2, verify);

    }

    /*
     *使用保存的密钥校验手机验证码
     */
    private void verifyPinExecute() {
        // Reads the key that onTextResult stores on code 200, so that code must have arrived first
        // for a current key to be sent.
        keyStr = SharedPrefUtil.getSystemString("secretKey");
        phonePresenter.checkPhoneCode(inputPhone.getText().toString(), 2, keyStr);
    }

    private void isRootActivity(String uuid) {
        AppLog.logDebug("uuid", "uuid");
        phonePresenter.verifyNewPhone(uuid);
    }

    /**
     * 生成uuid
     *
     * @return uuid字符串
     */
    public String generateUuid() {
        // A random UUID has 36 characters; removing the 4 hyphens leaves 32 hex digits, and the
        // first 16 of these are kept.
        return UUID.randomUUID().toString()
                .replace("-", "").substring(0, 16);
    }

    @Override
    public void onLoadFailed(int errorCode, String message) {
        // phone, verify and the intent profile fields must already be set, since they are sent
        // with the bind request.
        switch (errorCode) {
            case 312:
                String version = SharedPrefUtil.getSystemString("appVersionName");
                String deviceId = DeviceUtil.getDeviceId(this);
                String phoneModel = SharedPrefUtil.getSystemString("brand");
                //请求绑定微信
                thirdPartyLoginPresenter.requestWeChatBind(phone, verify, 1, phoneModel, deviceId, version, openid, "1", nickname, null, "" + sex, province, city, headimgurl);
                // Returning here skips clearing the code field and skips handleLogout while the
                // bind request is running.
                return;
            case 313:
                //提示用户
                showToast2(message);
                break;
            default:
                break;
        }
        // Every other code, 313 included after its toast, clears the typed code and goes on to
        // handleLogout.
        inputVerify.setText("");
        handleLogout(errorCode, message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                //返回
                onBackPressed();
                break;

            case R.id.changephone_txt_verify_wechat:
                //获取验证码
                getVerifyPin();
                break;
            case R.id.btn_changephone_next_wechat:
                onNext();
                break;

        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String tag, Object dataMore) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechatlogin);
        bindViews();
        initView();
        initPresenter();
        initDestroy();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();

    }

    @Override
    public void onCancelled(int errorCode, String message) {
        showToast2(message);
        // Each message is shown before the branch runs. Code 310 disables the resend text and
        // starts the countdown; every other code gets a new uuid.
        switch (errorCode) {
            case 310:
                //If success have been received, set button to un-clickable
                getPinText.setEnabled(false);
                // Starts the countdown: 1006 is the only message the handler acts on, and each one
                // schedules the next.
                countDownHandler.sendEmptyMessage(1006);
                DebugLog.debug("校验码发送成功");
                return;
            case 311:
                DebugLog.debug("校验码发送失败");
                break;
        }
        // A new uuid is sent through verifyNewPhone again, so the next secretKey that onTextResult
        // stores is built from it.
        uuid = generateUuid();
        isRootActivity(uuid);
        handleLogout(errorCode, message);
    }

    @Override
    public void onDialogCancel(DialogType dialogType, String tag, Object dataMore) {
        // The tag holds what the captcha dialog reports: empty input, the typed answer, or the
        // refresh request.
        if (TextUtils.isEmpty(tag)) {
            showToast2("验证码不能为空");
        } else if (tag.equals(rightCode)) {
            verifyPinExecute();
            graphicValidationDialog.clearInput();
            graphicValidationDialog.dismiss();
        } else if ("VerificationCodeRefresh".equals(tag)) {
            bitmap = CaptchaUtil.getInstance().getBitmap();
            rightCode = CaptchaUtil.getInstance().getCode().toLowerCase();
            // Both refresh and a wrong answer draw a new captcha; refresh passes false and a wrong
            // answer passes true to setCaptcha.
            graphicValidationDialog.setCaptcha(bitmap, false);
        } else {
            bitmap = CaptchaUtil.getInstance().getBitmap();
            rightCode = CaptchaUtil.getInstance().getCode().toLowerCase();
            graphicValidationDialog.setCaptcha(bitmap, true);
        }
    }

    //跳转注册页面
    @Override
    public void onDialogCommand(DialogType dialogType, String tag, Object dataMore) {
        // This matches the button label that onLoginSuccess gives the error prompt for status 106,
        // so that button leads to registration with check type 1.
        if ("注册".equals(tag)) {
            Intent intent = new Intent(this, RegisterInputActivity.class);
            intent.putExtra("mCenterTitle", "注册");
            intent.putExtra("mCheckType", 1);
            startActivity(intent);
        }

    }

    @Override
    public void onRegisterOutcome(int errorCode, NotDataRegisterResponseBean notDataRegisterResponseBean) {
        dismissLoading();
        // On -1 the method returns before reading the response data, showing the network error
        // instead.
        if (errorCode == -1) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        int num = notDataRegisterResponseBean.getData().getSmsCount();
        DebugLog.debug("获取次数------" + num);
        // A count of 4 or more shows the image captcha first, and checking waits for a correct
        // answer in onDialogCancel; a count of 3 goes straight to verifyPinExecute.
        if (num > 3) {
            bitmap = CaptchaUtil.getInstance().getBitmap();
            rightCode = CaptchaUtil.getInstance().getCode().toLowerCase();
            DebugLog.debug("生成的验证码是：" + rightCode);
            //根据指定次数弹出验证图形码窗口填写验证码，参数（类型。 验证图形验证码的bitmap）
            graphicValidationDialog.showCaptcha(DialogType.CONFIM_DIALOG, bitmap);
        } else {
            verifyPinExecute();
        }
    }

    @Override
    public void onTextResult(int code, String msg, String nonce) {
        switch (code) {
            case 200:
                //成功
                SharedPrefUtil.putSystemString("secretKey", HashUtil.encode(uuid + nonce));
                break;
            default:
                //失败
                showToast2(msg);
                break;
        }
    }

    // 处理倒计时
    private Handler countDownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Trace: the first message lowers 60 to 59 and shows "59S后重新获取". Every 1000 ms another
            // message follows, until the one 59 s later reaches 0, resets to 60 and turns the text
            // back on.
            switch (msg.what) {
                case 1006:
                    timeCount--;
                    if (timeCount > 0) {
                        getPinText.setText(timeCount + "S后重新获取");
                        getPinText.setTextColor(Color.parseColor("#999999"));
                        countDownHandler.sendEmptyMessageDelayed(1006, 1000);
                    } else {
                        timeCount = 60;
                        getPinText.setText("获取验证码");
                        getPinText.setTextColor(Color.parseColor("#0096FF"));
                        //获取成功之后设置按钮可点击
                        getPinText.setEnabled(true);
                    }
            }
        }
    };

    @Override
    public void onAccessToken(AccessTokenBean sqLiteAccessTokenBean) {

    }

    @Override
    public void onWeChatUserInfo(WeCharUserInfo weCharUserInfo) {

    }

    @Override
    public void onLoginSuccess(LoginCallbackBean loginCallbackBean) {
        // Codes 300 and 314 count as success, 301 is a rejection with a detail code, and any other
        // code shows the server message.
        int errorCode = loginCallbackBean.getCode();
        switch (errorCode) {
            case 300:
            case 314:
                // The loading indicator is not dismissed here; onRoleInfoList does that after the
                // follow list returns.
                if (isLoginWeChat) {
                    //从登录页面登录微信，请求关注列表信息
                    DebugLog.debug("--------------从登录页面登录微信，请求关注列表信息");
                    //启动崩溃收集工程，每一个新用户都是一个新的崩溃日志
                    CrashReport.setUserId(SharedPrefUtil.getUserString("phone"));
                    MobclickAgent.onProfileSignIn("ACCOUNT", SharedPrefUtil.getUserString("username"));
                    // The stored secret key is cleared once login succeeds, so a later binding
                    // needs a new nonce from onTextResult.
                    SharedPrefUtil.clearPrefs("secretKey");
                    getFamilyList();
                } else {
                    //退出
                    finish();
                    overridePendingTransition(R.anim.retain, R.anim.activity_close);
                }
                break;
            case 301:
                dismissLoading();
                int statusCode = loginCallbackBean.getData().getErrorCode();
                // For detail code 106 the message is shown with a register button, handled in
                // onDialogCommand; any other detail code only shows a toast.
                if (statusCode == 106) {
                    loginDialog.showPrompt(loginCallbackBean.getMsg(), "注册", DialogType.CONFIM_DIALOG);
                } else {
                    showToast2(loginCallbackBean.getMsg());
                }
                break;
            default:
                dismissLoading();
                showToast2(loginCallbackBean.getMsg());
                break;
        }
    }

    @Override
    public void onRoleInfoList(int errorCode, String msg, List<LocalRoleInfoEntity> infoList,
                               int roleid) {
        dismissLoading();
        // The code sets the isLoadDeviceSuccess preference and appInForeground: both true only on
        // 200, both false for unlisted codes, and 100 changes neither.
        switch (errorCode) {
            case 100:
                //获取失败，跳转主页面
                showToast2(msg);
                break;
            case 200:
                //成功跳转
                SharedPrefUtil.putUserBoolean("isLoadDeviceSuccess", true);
                familyPeoplePresenter.cacheRoles(infoList);
                SafeApplication.appInForeground = true;
                break;
            default:
                SharedPrefUtil.putUserBoolean("isLoadDeviceSuccess", false);
                handleLogout(errorCode, msg);
                SafeApplication.appInForeground = false;
                break;
        }
        //跳转主页面
        startActivity(new Intent(WeChatLoginActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }


    @Override
    public void onRoleInfoResult(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onWarning(int currentFailCount, String usernameOrPwdErrorCount) {

    }

    /**
     * Lets other screens close this one by broadcasting the action registered in initDestroy.
     */
    private class DestroyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "destroyWeChatLoginActivity":
                    finish();
                    break;
            }

        }
    }
}
