/*
 * An EditText that reports Back key events to an optional BackListener before the input method
 * handles them; otherwise it behaves as a plain EditText.
 */
package solrato.view.hideedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

public class BackEditText extends EditText {

    public BackEditText(Context context) {
        super(context);
    }

    public BackEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The listener runs for every back event that reaches here, press and release alike, since the
     * action is not checked; returning false leaves the key to the input method and normal
     * dispatch.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backListener != null)
                this.backListener.onBack(this);
        }
        return false;
    }

    public interface BackListener {
        void onBack(TextView editText);
    }

    private BackListener backListener;

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }
}
