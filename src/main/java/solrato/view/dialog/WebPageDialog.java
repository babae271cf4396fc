/*
 * A bottom sheet, full width and 550 dp tall, that hosts a WebView for a questionnaire page.
 * loadQuestionPage appends the question id and the stored user phone to the URL and shows load
 * progress. It also exposes a JavaScript bridge named Android, whose closeWindow call reaches the
 * CancelListener; the dialog itself does not dismiss on that call.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.log.DebugLog;
import com.solrato.safe.lite.R;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.callback.CancelListener;

public class WebPageDialog extends Dialog {
    private WebView webView;
    private ProgressBar progressBar;
    private CancelListener callback;

    public WebPageDialog(Context context, CancelListener callback) {
        super(context, R.style.PickerViewDialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_customer_view);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = windowManager.getDefaultDisplay().getWidth();
        params.height = DensityUtil.dpToPx(context, 550);
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.PickerViewDialogAnimation);
        this.callback = callback;
        webView = findViewById(R.id.customer_webview);
        progressBar = findViewById(R.id.customer_shape_progress_bar);
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the page to reach the bridge. DOM storage is enabled, while
        // the app cache and zoom are off.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setAppCacheEnabled(false);
        settings.setDomStorageEnabled(true);
    }

    /**
     * 加载问卷页面地址
     *
     * @param url        加载地址
     * @param questionId 问卷id
     */
    public void loadQuestionPage(String url, int questionId) {
        String phone = SharedPrefUtil.getUserString("phone");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                // The bar is hidden once progress reaches 100, and nothing here makes it visible
                // again.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(progress);
                }
            }
        });
        webView.addJavascriptInterface(new JsBridge(), "Android");
        // Treats url as having no query string yet. Example: base U with questionId 7 becomes
        // U?questionId=7&phoneNum=<stored phone>&type=1&isOrdinary=0.
        url = url + "?questionId=" + questionId + "&phoneNum=" + phone + "&type=1&isOrdinary=0";
        DebugLog.debug("弹框加载地址----" + url);
        webView.loadUrl(url);
    }

    class JsBridge {
        /**
         * Called from page script as window.Android.closeWindow(text), and text is ignored.
         * WebView runs JavascriptInterface methods on a background thread, so onCancel runs off
         * the main thread.
         */
        @JavascriptInterface
        public void closeWindow(String text) {
            callback.onCancel();
        }
    }
}
