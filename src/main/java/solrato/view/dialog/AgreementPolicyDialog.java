/*
 * Shows a consent dialog that touching outside cannot close. Its body text has two tappable links
 * and its two buttons answer agree or refuse. The constructor does all the work: it inflates the
 * layout, wraps the fixed text in a SpannableString with two ClickableSpans, and wires both
 * buttons to onClick. A link tap leaves the dialog open and calls listener.onSeekChanged with 1 or
 * 2. A button tap dismisses first and then calls listener.onSwitchChanged with true or false.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.log.DebugLog;
import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.ValueChangeListener;

public class AgreementPolicyDialog extends Dialog implements View.OnClickListener {
    private TextView contentText, agreeView, refuseView;
    private Context context;
    private ValueChangeListener listener;
    /**
     * The span offsets below are hard-coded character indices into this string, so any change to
     * the wording means recounting them.
     */
    private String agreementText = "非常感谢您使用小安体验版，我们深知保护个人隐私的重要性，所以请您在使用前，仔细阅读并充分理解《用户协议》和《隐私政策》的内容。";


    public AgreementPolicyDialog(Context context, ValueChangeListener listener) {
        super(context, R.style.AndunRemindDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_agreement_policy);
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.CENTER;
        this.context = context;
        this.listener = listener;

        contentText = findViewById(R.id.tv_content);

        SpannableString spannableString = new SpannableString(agreementText);
        // Drawn in the link color with no underline; a tap reports code 1 and does not close the
        // dialog.
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#3D68F3"));
                // 去除超链接的下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                DebugLog.debug("点击了 用户协议");
                listener.onSeekChanged(1);
            }
        };
        // The range 46 to 52 has an exclusive end, so it covers the six characters 《用户协议》 with the
        // 《 at index 46 and the 》 at index 51.
        spannableString.setSpan(agreementSpan, 46, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan policySpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#3D68F3"));
                // 去除超链接的下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                DebugLog.debug("点击了 隐私政策");
                listener.onSeekChanged(2);
            }
        };
        // Likewise 53 to 59 covers 《隐私政策》 and skips the 和 at index 52, which stays plain text.
        spannableString.setSpan(policySpan, 53, 59, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // the links would not respond.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        /******去掉点击后超链接底部的背景块*****/
        contentText.setHighlightColor(Color.parseColor("#00ffffff"));
        agreeView = findViewById(R.id.tv_agree);
        agreeView.setOnClickListener(this);
        refuseView = findViewById(R.id.tv_refuse);
        refuseView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Both buttons dismiss before calling the listener; a click from any other view does
        // nothing.
        if (v.getId() == R.id.tv_agree) {
            dismiss();
            listener.onSwitchChanged(true);
        } else if (v.getId() == R.id.tv_refuse) {
            dismiss();
            listener.onSwitchChanged(false);
        }
    }
}
