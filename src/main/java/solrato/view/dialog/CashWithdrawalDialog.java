/*
 * Collects a phone number, prefilled once from stored user data, and an SMS verification code for
 * a withdrawal, and reports each action through TextInputListener. A tap on the get-code control
 * is throttled by isDuplicateClick and then calls onInputChanged with the phone. startCountdown
 * disables that control and runs a 60-second countdown through a Handler that reposts itself once
 * a second. Confirm checks that both fields are non-empty, shows a centered toast if one is not,
 * and otherwise calls onInputConfirmed. Close clears the code and dismisses. The click-throttle
 * state is static, so all instances share it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.log.DebugLog;
import com.solrato.safe.lite.R;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.callback.TextInputListener;

/**
 * 提现弹框
 */
public class CashWithdrawalDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView tv_input_phone;//输入电话框
    private EditText et_input_verification_code;//输入验证码框
    private Button btn_confirmed_withdrawal;//确认提现
    private TextView tv_verification_code;//验证码文本
    private ImageView iv_cash_withdrawal_close;//关闭弹框
    private ImageView iv_withrawal_verificationcode_line;//验证码文本下面的线
    private RelativeLayout rel_cash_withdrawal_close;
    private TextInputListener listener;
    private String inputPhone;
    private static final int COUNTDOWN_SECONDS = 60;//倒计时时间
    /**
     * Seconds left in the countdown. It is decremented before being shown, so the first tick shows
     * 59, and it is reset to COUNTDOWN_SECONDS when it reaches 0.
     */
    private int countdown = COUNTDOWN_SECONDS;
    private TextView cash_withdrawal_getverificationcode;//发送验证码
    private DialogType dialogType;
    /**
     * These three fields are static, so every instance and every caller of isDuplicateClick shares
     * them; a lastClickTime of 0 means no click has been recorded yet.
     */
    private static long lastClickTime = 0;
    private static long clickIntervalMs = 500;
    private static int lastClickId = -1;

    public CashWithdrawalDialog(Context context, TextInputListener listener, DialogType dialogType) {
        super(context, R.style.PickerViewDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_cash_withdrawal_view);
        this.context = context;
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = m.getDefaultDisplay().getWidth();   //设置宽度为屏幕宽度
        // The 350 is in dp and is converted to pixels for the current screen density.
        params.height = DensityUtil.dpToPx(context, 350.0F);    //设置高度

        win.setAttributes(params);
        //设置窗口水平居中
        win.setGravity(Gravity.CENTER_HORIZONTAL);
        //设置居中
        win.getAttributes().gravity = Gravity.CENTER;
        //添加动画效果
        win.setWindowAnimations(R.style.PickerViewDialogAnimation);
        this.listener = listener;
        this.dialogType = dialogType;
        btn_confirmed_withdrawal = findViewById(R.id.btn_confirmed_withdrawal);
        btn_confirmed_withdrawal.setOnClickListener(this);
        tv_input_phone = findViewById(R.id.tv_input_phone);
        et_input_verification_code = findViewById(R.id.et_input_verification_code);
        cash_withdrawal_getverificationcode = findViewById(R.id.cash_withdrawal_getverificationcode);
        cash_withdrawal_getverificationcode.setOnClickListener(this);
        iv_cash_withdrawal_close = findViewById(R.id.iv_cash_withdrawal_close);
        iv_cash_withdrawal_close.setOnClickListener(this);
        iv_withrawal_verificationcode_line = findViewById(R.id.iv_withrawal_verificationcode_line);
        tv_verification_code = findViewById(R.id.tv_verification_code);
        rel_cash_withdrawal_close = findViewById(R.id.rel_cash_withdrawal_close);
        rel_cash_withdrawal_close.setOnClickListener(this);
        // Read only here, so a phone number stored after construction is not shown until a new
        // dialog is built.
        tv_input_phone.setText(SharedPrefUtil.getUserString("phoneNumber"));
        et_input_verification_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失去焦点时，下划线显示灰色
                    iv_withrawal_verificationcode_line.setBackgroundColor(Color.parseColor("#B3B3B3"));
                } else {
                    //得到焦点时，下划线显示蓝色
                    iv_withrawal_verificationcode_line.setBackgroundColor(Color.parseColor("#0096FF"));
                }
            }
        });
        //验证码文本框上面的文本展示与否
        et_input_verification_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The label above the code field shows only while the field has text; INVISIBLE
                // rather than GONE keeps its space, so the layout does not shift.
                if (s.length() > 0) {
                    tv_verification_code.setVisibility(View.VISIBLE);
                } else {
                    tv_verification_code.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cash_withdrawal_getverificationcode) {
            // The phone is captured before the throttle check, so a rejected repeat tap still
            // refreshes the value that requestVerificationCode later sends.
            inputPhone = tv_input_phone.getText().toString().trim();
            //判断短时间内重复按钮多次触发
            if (isDuplicateClick(R.id.cash_withdrawal_getverificationcode)) {
                return;
            }
            //请求发送验证码
            listener.onInputChanged(inputPhone);
        } else if (view.getId() == R.id.btn_confirmed_withdrawal) {
            //确认提现
            String string_phone = tv_input_phone.getText().toString().trim();
            Toast toast;
            // A blank or all-space phone is rejected, because the text was trimmed first.
            if (TextUtils.isEmpty(string_phone)) {
                toast = Toast.makeText(context, "电话号码不能为空", Toast.LENGTH_SHORT);
                //显示位置居中
                toast.setGravity(Gravity.CENTER, 0, 0);
                //显示泡吐槽
                toast.show();
                return;
            }
            String string_code = et_input_verification_code.getText().toString().trim();
            if (TextUtils.isEmpty(string_code)) {
                toast = Toast.makeText(context, "验证码不能为空", Toast.LENGTH_SHORT);
                //显示位置居中
                toast.setGravity(Gravity.CENTER, 0, 0);
                //显示泡吐槽
                toast.show();
                return;
            }
            // This branch does not dismiss the dialog or clear the fields.
            listener.onInputConfirmed(string_phone, string_code);
        } else if (view.getId() == R.id.iv_cash_withdrawal_close || view.getId() == R.id.rel_cash_withdrawal_close) {
            //关闭弹框
            et_input_verification_code.setText("");
            dismiss();
        }
    }

    /**
     * 启动倒计时
     */
    public void startCountdown() {
        // 禁用获取验证码按钮
        cash_withdrawal_getverificationcode.setEnabled(false);
        // 发送空消息开始倒计时
        countdownHandler.sendEmptyMessage(1006);
    }

    /**
     * 倒计时
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The no-argument Handler posts to the looper of the thread that built the dialog, so
            // every tick runs on that thread and can update views. Only what code 1006 is handled;
            // any other message is ignored.
            int what = msg.what;
            switch (what) {
                case 1006://短信验证码获取倒计时
                    // Trace: countdown starts at 60, the first message makes it 59 and shows 59.
                    // After 59 ticks one second apart it reaches 0, takes the else branch, resets
                    // to 60 and re-enables the control.
                    countdown--;
                    if (countdown > 0) {
                        // 更新按钮文本为倒计时
                        cash_withdrawal_getverificationcode.setText(String.valueOf(countdown) + "s后重新获取");
                        // 发送空消息每秒更新一次倒计时
                        countdownHandler.sendEmptyMessageDelayed(1006, 1000);
                    } else {
                        countdown = COUNTDOWN_SECONDS;
                        // 倒计时结束，启用获取验证码按钮并重置文本
                        cash_withdrawal_getverificationcode.setText("获取验证码");
                        cash_withdrawal_getverificationcode.setEnabled(true);
                    }
                    break;
            }
        }
    };

    /**
     * 判断是否短时间内重复按钮多次触发
     */
    public static boolean isDuplicateClick(int id) {
        boolean isDuplicate = false;

        // A click is a duplicate only when it has the same id as the last accepted click, a click
        // has been recorded, and fewer than 500 ms have passed. Duplicates do not update the
        // stored time, so the window is measured from the last accepted click. Example: accepted
        // at 0 ms, taps at 300 and 450 ms are rejected, and a tap at 600 ms is accepted.
        long currentTime = System.currentTimeMillis();
        long duration = currentTime - lastClickTime;

        if (lastClickId == id && lastClickTime > 0 && duration < clickIntervalMs) {
            DebugLog.debug("短时间内按钮多次触发");
            isDuplicate = true;
        } else {
            lastClickTime = currentTime;
            lastClickId = id;
        }

        return isDuplicate;
    }

    /**
     * 请求发送验证码
     */
    public void requestVerificationCode() {
        // Forwards the phone captured by the most recent get-code tap; it is null if no such tap
        // has happened on this instance.
        listener.onInputCancelled(inputPhone);
    }

}
