/*
 * Shows one medal's details for the current user and turns the filled-in share area into a bitmap
 * that can be sent to WeChat, WeChat Moments, QQ or Weibo. onResume asks the MedalPresenter for
 * the medal named by the "medalId" intent extra. The reply arrives in onMedalTaskInfoLoaded, which
 * fills the texts, starts Glide image loads and, two seconds later, captures shareContainer into
 * shareBitmap and sets canShare. onPlatformSelected sends shareBitmap through the WeChat SDK for
 * both WeChat targets and through a Umeng ShareAction for Weibo and QQ. Of the bitmap helpers,
 * only getViewBitmap is used by that flow.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.account.presenter.MedalPresenter;
import app.callback.personal.MedalGainTaskCallback;
import app.log.DebugLog;

import java.io.ByteArrayOutputStream;
import java.util.Timer;
import java.util.TimerTask;

import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.callback.SharePlatformListener;

/**
 * @desc : 勋章详情分享页
 */

public class MedalDetailShareImgActivity extends BaseActivity implements View.OnClickListener, SharePlatformListener, MedalGainTaskCallback {
    /**
     * Created in initData with this activity passed twice; onResume uses it to request the medal
     * info. Because onResume always follows onCreate, it is never null there.
     */
    private MedalPresenter presenter;

    private ImageView backButton;//返回按钮
    private TextView nicknameText;//勋章名称

    private ImageView medalImage;//勋章图片
    private RelativeLayout shareContainer;//用于生成分享图片的区域
    private ImageView headPortraitImage;//头像
    private TextView userNameText;//用户的昵称
    private TextView medalDescribeText;//勋章描述文本

    private TextView weChatFriendText;//分享平台 微信好友
    private TextView weChatCoterieText;//分享平台 微信朋友圈
    private TextView qqFriendText;//分享平台 QQ好友
    private TextView sinaText;//分享平台 微博

    private Button cancelButton;//分享平台 取消
    private Toolbar toolbar;

    private String appUserId;//用户id（用户手机号）
    private String medalId;//要查询的勋章id

    /**
     * Only the delayed capture in onMedalTaskInfoLoaded sets this, and no code resets it, so it
     * stays true for the rest of the activity's life once the first capture has run.
     */
    private boolean canShare;//分享图片是否已生成，true:已生成
    /**
     * Created and registered once in initView; both WeChat branches of onPlatformSelected send
     * their requests through it.
     */
    private IWXAPI wxApi;

    /**
     * Replaced by every delayed capture. onPlatformSelected reads it as the image to send, so it
     * stays null until the first capture has run.
     */
    private Bitmap shareBitmap = null;//分享的图片位图
    private Bitmap unusedBitmap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medal_detail_share);
        // initView runs first because it binds every view field the later callbacks write to.
        // initData only reads stored and intent values and builds the presenter that onResume
        // needs.
        initView();
        initData();
        //设置系统栏的背景
        immersionBar.titleBar(toolbar).init();
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /*
     * 初始化视图工具
     * */
    private void initView() {
        toolbar = findViewById(R.id.toolbar_medal_detail);
        nicknameText = findViewById(R.id.medal_nickname);
        medalImage = findViewById(R.id.iv_medal);
        headPortraitImage = findViewById(R.id.iv_head_portrait);
        userNameText = findViewById(R.id.tv_user_name);
        medalDescribeText = findViewById(R.id.tv_medal_describe);

        backButton = findViewById(R.id.img_medalDetail_Back);
        backButton.setOnClickListener(this);

        weChatFriendText = findViewById(R.id.ShareDialog_tv_WeChatFriend);
        weChatFriendText.setOnClickListener(this);
        weChatCoterieText = findViewById(R.id.ShareDialog_tv_WeChatFriendCoterie);
        weChatCoterieText.setOnClickListener(this);
        qqFriendText = findViewById(R.id.ShareDialog_tv_QQFriend);
        qqFriendText.setOnClickListener(this);
        sinaText = findViewById(R.id.ShareDialog_tv_Sina);
        sinaText.setOnClickListener(this);

        cancelButton = findViewById(R.id.ShareDialog_btn_Cancel);
        cancelButton.setOnClickListener(this);

        shareContainer = findViewById(R.id.ll_generate_picture);

        // Registration happens here, before any sendReq call in onPlatformSelected can use the API
        // object.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /*
     * 初始化其他数据
     * */
    private void initData() {
        presenter = new MedalPresenter(this, this);
        // The phone number kept in shared preferences acts as the user id, and this class only
        // logs it.
        appUserId = SharedPrefUtil.getUserString("phone");
        // This is null when the starting intent has no "medalId" extra. It is passed unchanged to
        // the presenter in onResume.
        medalId = this.getIntent().getStringExtra("medalId");
        DebugLog.debug("mAppUserId：" + appUserId);
        DebugLog.debug("mMedalId：" + medalId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request repeats on every resume, not only the first one, so returning to this page
        // asks for the medal info again.
        presenter.requestMedalTaskInfo(medalId);
        // pageTitle is set before onPageStart, so onPause passes the same string to onPageEnd and
        // the two Umeng page calls pair up.
        pageTitle = "勋章详情分享";
        DebugLog.debug("友盟统计标记开始：" + pageTitle);
        MobclickAgent.onPageStart(pageTitle);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DebugLog.debug("友盟统计标记停止：" + pageTitle);
        MobclickAgent.onPageEnd(pageTitle);
    }

    @Override
    public void onClick(View v) {
        // Back and Cancel both just call onBackPressed. Each of the four platform buttons acts
        // only when canShare is true, and then it only shows the same upgrade toast and returns.
        // Before the capture has run, a tap falls through to break and does nothing.
        switch (v.getId()) {
            /*
             * 返回点击
             * */
            case R.id.img_medalDetail_Back:
                this.onBackPressed();
                break;
            /*
             * 取消
             * */
            case R.id.ShareDialog_btn_Cancel:
                this.onBackPressed();
                break;
            /*
             * 微信好友分享
             * */
            case R.id.ShareDialog_tv_WeChatFriend:
                if (canShare) {
                    this.showToast2("请升级示例正式版，体验更多功能！");
                    return;
                }
                break;
            /*
             * 微信朋友圈分享
             * */
            case R.id.ShareDialog_tv_WeChatFriendCoterie:
                if (canShare) {
                    this.showToast2("请升级示例正式版，体验更多功能！");
                    return;
                }
                break;
            /*
             *  QQ好友分享
             * */
            case R.id.ShareDialog_tv_QQFriend:
                if (canShare) {
                    this.showToast2("请升级示例正式版，体验更多功能！");
                    return;
                }
                break;
            /*
             * 分享至微博
             * */
            case R.id.ShareDialog_tv_Sina:
                if (canShare) {
                    this.showToast2("请升级示例正式版，体验更多功能！");
                    return;
                }
                break;
        }
    }

    /*
     * 选择分享平台后的回调方法，按平台分享已生成的图片
     * */
    @Override
    public void onPlatformSelected(ShareDialog.SharePlatformType platformType) {
        DebugLog.debug("----------分享地址--------");
        // shareBitmap is read as it stands at call time. The UMImage is built even for the WeChat
        // branches, which send a WXImageObject instead and do not use it.
        UMImage umImage = new UMImage(this, shareBitmap);


        // A single ShareAction serves the Weibo and QQ branches; only those two call share() on
        // it.
        ShareAction shareAction = new ShareAction(this);
        if (platformType == ShareDialog.SharePlatformType.SINA) {
            shareAction.setPlatform(SHARE_MEDIA.SINA).withMedia(umImage)
                    .setCallback(shareListener)
                    .share();
        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            // Only the WeChat and QQ branches check first that the app is installed; Weibo goes
            // straight to the Umeng share.
            if (isWeChatInstalled(this)) {
                DebugLog.debug("----分享微信--已安装微信");
                WXImageObject imageObject = new WXImageObject(shareBitmap);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imageObject;

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                // In the WeChat SDK, scene 0 is a chat session, which matches sharing to a single
                // friend.
                req.scene = 0;
                wxApi.sendReq(req);
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            if (isWeChatInstalled(this)) {
                DebugLog.debug("----分享朋友圈--已安装微信");
                WXImageObject imageObject = new WXImageObject(shareBitmap);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imageObject;

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                // In the WeChat SDK, scene 1 is the timeline (Moments), which matches the coterie
                // option.
                req.scene = 1;
                wxApi.sendReq(req);
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (platformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            DebugLog.debug("QQ分享回调111111");
            if (isQQInstalled(this)) {

                shareAction.setPlatform(SHARE_MEDIA.QQ).withMedia(umImage)
                        .setCallback(shareListener)
                        .share();
            } else {
                showToast2("尚未安装QQ，请安装后分享");
            }
        }
    }

    /*
     * 第三方分享框架进行分享状态的监听
     * */
    UMShareListener shareListener = new UMShareListener() {
        //分享之前的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {

            // All four callbacks of this listener only write a debug log. Nothing in the activity
            // changes on start, success, error or cancel.
            DebugLog.debug("分享onStart");
        }

        //分享成功的回调
        @Override
        public void onResult(SHARE_MEDIA platform) {
            DebugLog.debug("分享成功了");
        }

        //分享出错的回调
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            DebugLog.debug("分享失败了");
        }

        //分享取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            DebugLog.debug("分享取消了");
        }
    };

    @Override
    public void onMedalGained(MedalGainCallbackBean medalGainCallbackBean) {

    }

    //返回View截图
    public static Bitmap getViewBitmap(View v) {
        // An ImageView holding a BitmapDrawable takes a shortcut: the drawable's own bitmap is
        // returned without drawing, so the caller gets that bitmap object rather than a fresh
        // snapshot.
        if (v instanceof ImageView) {
            Drawable drawable = ((ImageView) v).getDrawable();
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable)
                        .getBitmap();
            }
        }
        v.clearFocus();
        // Any other view is drawn at its current width and height, so it must already be laid out.
        // Bitmap.createBitmap throws IllegalArgumentException when either size is 0, for example
        // before the first layout pass.
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        if (null != bmp) {
            Canvas c = new Canvas(bmp);
            v.draw(c);
            // Detaches the canvas from bmp once drawing is done.
            c.setBitmap(null);
        }
        return bmp;
    }

    //【常用方法】测量生成bitmap
    public Bitmap measureViewBitmap(View v) {
        //先测量布局
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // With UNSPECIFIED on both axes, the view reports its full desired size rather than a size
        // limited by its parent. layout then places it at 0,0 with that size before the drawing
        // cache is built.
        v.measure(w, h);
        int height = v.getMeasuredHeight();
        int width = v.getMeasuredWidth();
        v.layout(0, 0, width, height);
        v.buildDrawingCache();
        // This returns the view's drawing cache bitmap directly, with no copy made here.
        Bitmap bitmap = v.getDrawingCache();
        return bitmap;
    }


    /*
     * 将View按当前宽高绘制到白底位图中
     * */
    private static Bitmap captureView(View view) {
        // Width and height come from the last layout pass, so a view that has not been laid out
        // gives 0 and createBitmap throws.
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */

        view.layout(0, 0, w, h);
        view.draw(c);

        return bmp;
    }

    //压缩bitmap
    public Bitmap compressBitmap(Bitmap bitmap) {
        /** 大小不超过32k */
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The JPEG encoding at quality 100 is used only to measure the encoded size. The bytes are
        // then dropped, and the method returns a Bitmap, not JPEG data.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);

        byte[] result = output.toByteArray();

        // The division is done in int before widening to double, so the size is cut to whole
        // kilobytes: 40,000 bytes gives 39.
        double kilobytes = (result.length / 1024);

        // For example, a 128 KB encoding gives ratio 4, and dividing each side by sqrt(4) = 2
        // quarters the pixel count, aiming near 32 KB. The result is not measured again. At 32 KB
        // or less, the input bitmap is returned unchanged.
        int maxLenth = 32;
        /** 大于限制值的图片，就压缩 */
        if (kilobytes > maxLenth) {
            /** 计算我们需要的压缩程度. */
            double ratio = kilobytes / maxLenth;

            /** 压缩部分. */
            bitmap = scaleBitmap(bitmap, bitmap.getWidth() / Math.sqrt(ratio),
                    bitmap.getHeight() / Math.sqrt(ratio));

        }

        return bitmap;
    }

    //按目标宽高缩放图片
    public Bitmap scaleBitmap(Bitmap origin, double newWidth, double newHeight) {
        int height = origin.getHeight();
        int width = origin.getWidth();
        Matrix matrix = new Matrix();
        // The cast applies to newWidth before the division, so the factor is computed in float.
        // Scaling 800x600 to 400x300 gives factors of 0.5 and 0.5.
        matrix.postScale((float) newWidth / width, (float) newHeight / height);
        // The matrix is applied to the whole source area, with filtering on for smoother scaling.
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        return newBM;
    }

    /*
     * 勋章详情数据请求后的回调
     * */
    @Override
    public void onMedalTaskInfoLoaded(MedalTaskInfoCallbackBean medalTaskInfoCallbackBean) {
        // Only code 200 fills the page. Any other code shows the returned message and schedules no
        // capture, so canShare keeps its previous value.
        if (medalTaskInfoCallbackBean.getCode() == 200) {
            DebugLog.debug("---------------------------------勋章详情请求成功");
            //加载勋章的名字
            nicknameText.setText(medalTaskInfoCallbackBean.getData().getMedalInfoBean().getMedalName());
            //加载勋章图片
            com.bumptech.glide.Glide.with(this.context).load(medalTaskInfoCallbackBean.getData().getMedalInfoBean().getMedalImgFinish()).asBitmap().into(medalImage);

            //加载用户头像，渲染头像
            if (!TextUtils.isEmpty(medalTaskInfoCallbackBean.getData().getAppUserMedalBean().getHeadImg())) {
                com.bumptech.glide.Glide.with(this.context).load(medalTaskInfoCallbackBean.getData().getAppUserMedalBean().getHeadImg()).asBitmap().into(headPortraitImage);
            } else {
                if (medalTaskInfoCallbackBean.getData().getAppUserMedalBean().getGender() == 1) {
                    com.bumptech.glide.Glide.with(this.context).load(R.mipmap.personal_man_new).asBitmap().into(headPortraitImage);
                } else if (medalTaskInfoCallbackBean.getData().getAppUserMedalBean().getGender() == 1) {
                    com.bumptech.glide.Glide.with(this.context).load(R.mipmap.personal_man_new).asBitmap().into(headPortraitImage);
                }
            }

            //填充 用户名称、勋章描述
            userNameText.setText(medalTaskInfoCallbackBean.getData().getAppUserMedalBean().getUsername());
            medalDescribeText.setText(medalTaskInfoCallbackBean.getData().getMedalInfoBean().getMedalDescribe());

            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Timer tasks run on the Timer's own background thread, so the view drawing is
                    // handed to runOnUiThread.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // shareContainer is a RelativeLayout, so getViewBitmap draws it
                            // instead of taking the ImageView shortcut.
                            shareBitmap = getViewBitmap(shareContainer);
                            canShare = true;
                        }
                    });
                }
            };
            Timer timer = new Timer();
            // Captures shareContainer 2 seconds after the views are filled, so the name,
            // description and Glide images have time to draw first. The capture runs on the main
            // thread, as the views and the share buttons do. Each successful load schedules a new
            // Timer, so shareBitmap always holds the latest capture.
            timer.schedule(timerTask, 2000);//延迟2秒后截取分享图片

        } else {
            showToast2(medalTaskInfoCallbackBean.getMsg());
        }
    }

    /**
     * Picks the size call by API level. From KitKat on it uses the allocation size, which can
     * exceed the pixel data of a reused bitmap. From Honeycomb MR1 it uses getByteCount. Earlier
     * levels use row bytes times height: a 100-pixel-wide ARGB_8888 bitmap has 400 bytes per row,
     * times 100 rows gives 40,000.
     */
    public static int getBitmapByteCount(Bitmap bitmap) {
        int size;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            size = bitmap.getAllocationByteCount();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            size = bitmap.getByteCount();
        } else {
            size = bitmap.getRowBytes() * bitmap.getHeight();
        }
        return size;
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String s, Object o) {

    }

    public Bitmap getDrawingCacheBitmap(View v) {
        // The cache is enabled and set to high quality only for this call; both settings are
        // undone before returning.
        v.setDrawingCacheEnabled(true);
        v.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        final Bitmap b;
        Bitmap srcBitmap = v.getDrawingCache();
        if (srcBitmap != null && !srcBitmap.isRecycled()) {
            // The bitmap is built from the cache while it still exists, because
            // destroyDrawingCache below releases it. A null or recycled cache gives a null result.
            b = Bitmap.createBitmap(srcBitmap);
        } else {
            b = null;
        }
        v.destroyDrawingCache();
        v.setDrawingCacheEnabled(false);
        return b;
    }
}
