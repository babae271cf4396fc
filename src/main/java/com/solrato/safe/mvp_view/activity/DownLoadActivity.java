/*
 * Shows a download web page in a WebView that has JavaScript and DOM storage enabled, with a
 * progress bar and a back button that closes the screen. The progress callback marks the page as
 * loaded. onResume closes the activity once it comes back to the foreground after the page has
 * finished loading.
 */
package com.solrato.safe.mvp_view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.solrato.safe.lite.R;

/**
 * 下载app页面
 **/

public class DownLoadActivity extends Activity {
    private WebView downloadWebView;
    private ProgressBar progressBar;
    private LinearLayout backLayout;
    /**
     * Counts onResume calls. The first call comes from the launch itself, so only a count above 1
     * means the user has returned to this screen.
     */
    private int resumeCount;
    /**
     * Set only by the progress callback once progress reaches 100. It stays false if the page
     * never finishes loading.
     */
    private boolean pageLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dowload);

        downloadWebView = findViewById(R.id.download_app);
        progressBar = findViewById(R.id.down_disease);

        backLayout = findViewById(R.id.download_back);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebSettings webSettings = downloadWebView.getSettings();
        // 设置支持javaScript
        webSettings.setJavaScriptEnabled(true);
        // 不支持缩放
        webSettings.setSupportZoom(false);
        // 缓存处理
        webSettings.setAppCacheEnabled(false);
        // 启用DOM存储
        webSettings.setDomStorageEnabled(true);

        downloadWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // 100 is full progress. The bar is hidden at that point and not updated again, so
                // any later progress events only set it again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE); // 进度条隐藏
                    pageLoaded = true;
                } else {
                    progressBar.setProgress(newProgress);
                }
            }
        });

        downloadWebView.loadUrl("http://a.app.qq.com/o/simple.jsp?pkgname=com.solrato.safe");

    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeCount++;
        // Example: the launch gives count 1, so the activity stays. If the page reaches 100, the
        // user leaves and then returns, the count becomes 2 and the activity finishes. If the page
        // has not loaded yet, returning keeps the activity open.
        if (resumeCount > 1 && pageLoaded) {
            finish();
        }
    }

}
