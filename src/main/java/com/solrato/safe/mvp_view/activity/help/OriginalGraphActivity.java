/*
 * Shows one remote image at full size and opens a zoomable preview when it is tapped. onCreate
 * reads the "imageUrl" extra and turns it into fullUrl: a value containing "http" is used as is,
 * anything else is appended to a fixed image host. loadImage fetches fullUrl with Glide behind a
 * loading indicator. Each failure posts a message that retryHandler turns into another loadImage
 * call one second later, and onDestroy clears any pending retry.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.GPreviewBuilder;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.log.DebugLog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import solrato.view.dialog.DialogType;
import solrato.view.zoom.UserViewInfo;

/*
 * 此界面为原图显示界面
 */
public class OriginalGraphActivity extends BaseActivity implements View.OnClickListener {
    //图片显示控件
    private ImageView imageView;
    /**
     * May hold a full address or only a path on the image host; both loadImageUrl and onClick
     * expand it the same way.
     */
    private String imageUrl;
    /**
     * Rebuilt on every tap of the image.
     */
    private UserViewInfo viewInfo;

    @Override
    public void onDialogAction2(DialogType dialogType, String eventTag, Object bundle) {

    }


    private void loadImageUrl() {
        imageUrl= this.getIntent().getStringExtra("imageUrl");
        DebugLog.debug("传递过来的地址是----"+imageUrl);
		if (!TextUtils.isEmpty(imageUrl)){
			if (imageUrl.contains("http")){
				fullUrl =imageUrl;
			}else {
				fullUrl="https://images.example:8085/" + imageUrl;
			}
            loadImage();
        }
    }

    private void bindImageView() {
        imageView=(ImageView) findViewById(R.id.iv_originalgraph);
        imageView.setOnClickListener(this);
    }
    /**
     * fullUrl must already be set; every retry reloads the same address into imageView.
     */
    private void loadImage(){
        showLoading();
        Glide.with(this).load(fullUrl)
        	.listener(new RequestListener<String, GlideDrawable>() {
	        	@Override
	        	public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    dismissLoading();
                    DebugLog.debug("model---------" + model);
                    DebugLog.debug("错误原因------" + e);
                    Message message = Message.obtain();
                    message.what = -1;
                    // Every failure schedules another attempt 1000 ms later, so retries go on
                    // until a load succeeds or the activity is destroyed.
                    retryHandler.sendMessageDelayed(message, 1000);
                    // Returning false tells Glide the listener did not consume the event, so
                    // Glide's own failure or success handling on the target still runs.
                    return false;
                }

                @Override
	        	public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    dismissLoading();
                    return false;
                }
            }).into(imageView);
    }


    /**
     * Created without a Looper, so it uses the thread that builds the activity, and loadImage
     * therefore runs on the main thread.
     */
    private Handler retryHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case -1:
                    loadImage();   //重新加载图片
                    break;
            }
        }
    };

    private void initTitleBar() {
        centerTitleText.setText("原图");
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
    }
    /**
     * Set by loadImageUrl and read by loadImage on each retry.
     */
    private String fullUrl;
    /**
     * Downloads and decodes url synchronously, so it must not run on the main thread. It returns
     * null on any exception or an undecodable stream. The stream and connection are closed in
     * finally whether or not the download succeeds.
     */
    public Bitmap loadBitmap(String url)  {
        Bitmap bm=null;
        HttpURLConnection conn=null;
        InputStream is=null;
        try {
            URL aURL=new URL(url);

            conn=(HttpURLConnection)aURL.openConnection();

            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();

            bm = BitmapFactory.decodeStream(is);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bm;
    }
    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:  //返回键
                onBackPressed();
                break;
            // Expands the address from imageUrl with the same rule as loadImageUrl rather than
            // reading fullUrl. An empty value makes the tap do nothing.
            case R.id.iv_originalgraph:
                if (!TextUtils.isEmpty(imageUrl)) {
                    if (imageUrl.contains("http")){
                        viewInfo = new UserViewInfo(imageUrl);
                    }else {
                        viewInfo = new UserViewInfo("https://images.example:8085/" + imageUrl);
                    }
                    // The on-screen bounds are stored before the preview starts so it knows where
                    // the thumbnail sits.
                    applyVisibleRect(imageView, viewInfo);
                    GPreviewBuilder.from(this).setSingleData(viewInfo).setSingleFling(false).start();
				}
                break;
        }
    }

    /**
     * 初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_original);
        bindViews();
        initTitleBar();
        bindImageView();
        // bindViews must come before initTitleBar, which uses the title bar views, and
        // bindImageView must come before loadImageUrl, because loadImage targets imageView.
        loadImageUrl();

        //初始化沉浸式
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending retry messages so no loadImage call reaches a destroyed activity.
        retryHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 停止统计
     */
    @Override protected void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(OriginalGraphActivity.class.getSimpleName());

    }
    /**
     * 开始统计
     */
    @Override protected void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(OriginalGraphActivity.class.getSimpleName());
    }
    /**
     * 定位图片的位置
     * @param imageView  图片控件
     * @param viewInfo    页面显示
     */
    private void applyVisibleRect(ImageView imageView, UserViewInfo viewInfo) {
        Rect rect = new Rect();
        if (imageView != null) {
            // Fills rect with the part of the view visible on screen; a view that is not visible
            // can leave it empty.
            imageView.getGlobalVisibleRect(rect);
            viewInfo.setBounds(rect);
        }
    }
}
