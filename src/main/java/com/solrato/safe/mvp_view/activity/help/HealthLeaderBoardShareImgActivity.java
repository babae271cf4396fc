/*
 * Loads a wearer's health-rank share data and turns it into a shareable image card for WeChat
 * chat, WeChat Moments, QQ or Weibo. onCreate binds the views and then initData starts the rank
 * request; onResume asks for a statistic point id, whose callback builds and loads the QR code.
 * onLeaderBoardShare fills the card and, 2000 ms later, snapshots generateLayout into shareBitmap
 * and sets shareReady. The platform buttons then reach onPlatformSelected, which records a share
 * statistic under pointId and sends shareBitmap through the WeChat API or the share library.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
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

import app.log.DebugLog;
import app.presenter.LeaderBoardPresenter;
import app.personal.presenter.SharePointPresenter;
import app.help.callback.LeaderBoardShareListener;
import app.callback.personal2.ShareStatisticCallback;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.LeaderBoardShareInfoCallbackBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.callback.SharePlatformListener;

/**
 * 排行榜详情分享
 */
public class HealthLeaderBoardShareImgActivity extends BaseActivity implements View.OnClickListener, SharePlatformListener,
        LeaderBoardShareListener, ShareStatisticCallback {
    private Toolbar toolbar;
    private ImageView headImage;
    private TextView numDescribe;
    private TextView rankNum;
    private TextView rankNumUnit;
    private TextView rankNumIng;
    private TextView monthText;
    private TextView timesText;
    private ImageView qrCodeImage;

    private TextView tvWeChatFriend, tvWeChatFriendCoterie, tvQqFriend, tvSina;
    private Button btnCancel;//取消按钮
    private RelativeLayout generateLayout;//要生成分享图片的布局

    /**
     * Taken from the intent; the rank area and scope get defaults in initData, and all three go
     * into the QR code URL.
     */
    private String wearUserId;//佩戴用户ID
    private String healthRankAreaId;//排行id
    private String healthRankScope;//排行范围：
    private IWXAPI wxApi;//微信API

    private LeaderBoardPresenter leaderBoardPresenter;//获取排行榜分享信息
    private SharePointPresenter sharePresenter;//分享埋点获取ID,埋点

    private String qrCodeUrl;//二维码图片地址

    /**
     * Null until onShareStatisticLoaded gets a 200 reply; it is then sent with every share
     * statistic and appended to the QR code URL.
     */
    private String pointId;//统计ID
    private String shareContent;//分享的内容:
    /**
     * Replaced by each capture of generateLayout, either from the WeChat friend button or from the
     * timed task in onLeaderBoardShare.
     */
    private Bitmap shareBitmap = null;//要分享出去的图片
    private Bitmap mCacheBitmap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initData starts the request, because the rank callback writes
        // straight into them.
        setContentView(R.layout.activity_health_leaderboard_share);
        initViews();
        initData();
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    //初始化数据
    private void initData() {
        // The presenter takes this activity as its callback, so the reply comes back through
        // onLeaderBoardShare.
        leaderBoardPresenter = new LeaderBoardPresenter(this, this);
        wearUserId = getIntent().getStringExtra("wearUserId");
        healthRankAreaId = getIntent().getStringExtra("healthRankAreaId");
        // A missing area id falls back to "-1" and a missing scope to "all", so later string use
        // and the scope switch never see null.
        if (healthRankAreaId == null) healthRankAreaId = "-1";
        healthRankScope = getIntent().getStringExtra("healthRankScope");
        if (healthRankScope == null) healthRankScope = "all";
        DebugLog.debug("mWearUserId：" + wearUserId);
        DebugLog.debug("mHealthRankAreaId：" + healthRankAreaId);
        DebugLog.debug("mHealthRankScope：" + healthRankScope);
        // The loading state opened here is closed at the top of onLeaderBoardShare, whether the
        // reply succeeds or fails.
        showLoading();
        leaderBoardPresenter.requestLeaderBoardShare(healthRankAreaId, healthRankScope);//获取分享排行榜
        sharePresenter = new SharePointPresenter(this, this);//分享统计
        shareContent = getIntent().getStringExtra("shareStatisticContent");//分享的内容
    }

    //获取图片占用的字节数
    public static int getBitmapByteCount(Bitmap bitmap) {
        int byteCount = 0;
        // API 19
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            byteCount = bitmap.getAllocationByteCount();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            // API 12
            byteCount = bitmap.getByteCount();
        } else {
            byteCount = bitmap.getRowBytes() * bitmap.getHeight();
        }
        return byteCount;
    }

    private void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar_leaderBoard_share);
        headImage = (ImageView) findViewById(R.id.iv_head_portrait);
        numDescribe = (TextView) findViewById(R.id.tv_leaderBoard_numDescribe);
        rankNum = (TextView) findViewById(R.id.tv_leaderBoard_Num);
        //设置Din字体
        Typeface fontFace = Typeface.createFromAsset(getAssets(), "din_alternate_bold.ttf");
        rankNum.setTypeface(fontFace);
        rankNumUnit = (TextView) findViewById(R.id.tv_leaderBoard_Num_unit);
        rankNumIng = (TextView) findViewById(R.id.tv_leaderBoard_Num_ing);
        monthText = (TextView) findViewById(R.id.tv_leaderBoard_month);
        timesText = (TextView) findViewById(R.id.tv_leaderBoard_times);
        qrCodeImage = (ImageView) findViewById(R.id.img_leaderBoard_qr_code);


        tvWeChatFriend = (TextView) findViewById(R.id.ShareDialog_tv_WeChatFriend);
        tvWeChatFriend.setOnClickListener(this);
        tvWeChatFriendCoterie = (TextView) findViewById(R.id.ShareDialog_tv_WeChatFriendCoterie);
        tvWeChatFriendCoterie.setOnClickListener(this);
        tvQqFriend = (TextView) findViewById(R.id.ShareDialog_tv_QQFriend);
        tvQqFriend.setOnClickListener(this);
        tvSina = (TextView) findViewById(R.id.ShareDialog_tv_Sina);
        tvSina.setOnClickListener(this);
        btnCancel = (Button) findViewById(R.id.ShareDialog_btn_Cancel);
        btnCancel.setOnClickListener(this);
        generateLayout = (RelativeLayout) findViewById(R.id.ll_generate_picture);

        // The WeChat API object is created and registered once here, then reused by both WeChat
        // branches of onPlatformSelected.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    //将view转换为对应的bitmap图像
    private static Bitmap drawViewToBitmap(View v) {
        final int width = v.getWidth();
        final int height = v.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);//emm,you can change the Config to RGB_565 if RGBA is not of use
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        v.layout(0, 0, width, height);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * 按JPEG大小估算，超过32KB时缩放图片
     *
     * @param bitmapOrg
     */
    public Bitmap compressBitmap(Bitmap bitmapOrg) {

        //计算JPEG大小
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmapOrg.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        if (baos.toByteArray().length / 1024 > 32) {
            Bitmap bitmap = null;
            //宽高压缩
            bitmap = scaleBitmap(bitmapOrg,
                    (bitmapOrg.getWidth() / Math.sqrt(baos.toByteArray().length / 1024 / 32.0)),
                    (bitmapOrg.getHeight() / Math.sqrt(baos.toByteArray().length / 1024 / 32.0)));
            bitmapOrg = bitmap;
        }
        return bitmapOrg;
    }

    @Override
    public void onDialogAction2(DialogType type, String content, Object object) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pageTitle is set in onResume, so the page end logged here pairs with the page start made
        // there.
        DebugLog.debug("友盟统计标记停止：" + pageTitle);
        MobclickAgent.onPageEnd(pageTitle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageTitle = "健康排行榜分享";
        DebugLog.debug("友盟统计标记开始：" + pageTitle);
        MobclickAgent.onPageStart(pageTitle);
        // Runs on every resume, so the point id and QR code are fetched again each time the screen
        // comes back.
        sharePresenter.requestSharePointId();
    }

    /**
     * Gates the Moments, QQ and Weibo buttons, which share whatever shareBitmap was last captured.
     */
    private boolean shareReady;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This button captures the layout itself at click time, so WeChat chat sharing does
            // not wait for the timed capture.
            case R.id.ShareDialog_tv_WeChatFriend://微信好友
                shareReady = true;
                shareBitmap = captureViewBitmap(generateLayout);
                if (!shareReady) return;
                onPlatformSelected(ShareDialog.SharePlatformType.WE_CHAT_FRIEND);
                break;
            case R.id.ShareDialog_tv_WeChatFriendCoterie://微信朋友圈
                // Until shareReady is true, these buttons return without any message.
                if (!shareReady) return;
                onPlatformSelected(ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE);
                break;
            case R.id.ShareDialog_tv_QQFriend://QQ好友
                if (!shareReady) return;
                onPlatformSelected(ShareDialog.SharePlatformType.QQ_FRIEND);
                break;
            case R.id.ShareDialog_tv_Sina://新浪微博
                if (!shareReady) return;
                onPlatformSelected(ShareDialog.SharePlatformType.SINA);
                break;
            case R.id.ShareDialog_btn_Cancel://取消
                onBackPressed();
                break;
        }
    }

    @Override
    public void onPlatformSelected(ShareDialog.SharePlatformType state) {
        DebugLog.debug("----------分享地址--------");
        // Built for every platform, but only the QQ and Weibo branches use it; the WeChat branches
        // wrap shareBitmap themselves.
        UMImage image = new UMImage(HealthLeaderBoardShareImgActivity.this, shareBitmap);
        ShareAction umShare = new ShareAction(HealthLeaderBoardShareImgActivity.this);
        if (state == ShareDialog.SharePlatformType.SINA) {
            sharePresenter.recordShareStatistic(pointId, SharePointPresenter.codeEleven, shareContent,
                    SharePointPresenter.typeFour);
            umShare.setPlatform(SHARE_MEDIA.SINA).withMedia(image)
                    .setCallback(shareListener)
                    .share();
        } else if (state == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            if (isWeChatInstalled(HealthLeaderBoardShareImgActivity.this)) {
                DebugLog.debug("----分享微信--已安装微信");
                sharePresenter.recordShareStatistic(pointId, SharePointPresenter.codeEleven, shareContent,
                        SharePointPresenter.typeOne);
                WXImageObject imgObj = new WXImageObject(shareBitmap);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                // WXSceneSession sends the image to a chat, while the Moments branch below uses
                // WXSceneTimeline; the rest of the request is built the same way.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                wxApi.sendReq(req);
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (state == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            if (isWeChatInstalled(HealthLeaderBoardShareImgActivity.this)) {
                DebugLog.debug("----分享朋友圈--已安装微信");
                sharePresenter.recordShareStatistic(pointId, SharePointPresenter.codeEleven, shareContent,
                        SharePointPresenter.typeTwo);
                WXImageObject imgObj = new WXImageObject(shareBitmap);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                wxApi.sendReq(req);
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (state == ShareDialog.SharePlatformType.QQ_FRIEND) {
            DebugLog.debug("QQ分享回调111111");
            if (isQQInstalled(HealthLeaderBoardShareImgActivity.this)) {
                sharePresenter.recordShareStatistic(pointId, SharePointPresenter.codeEleven, shareContent,
                        SharePointPresenter.typeThree);
                umShare.setPlatform(SHARE_MEDIA.QQ).withMedia(image)
                        .setCallback(shareListener).share();
            } else {
                showToast2("尚未安装QQ，请安装后分享");
            }
        }
    }

    /**
     * Each callback only logs, so a share result, error or cancel changes no state on this screen.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
            DebugLog.debug("分享onStart");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            DebugLog.debug("分享成功了");
            //  分享成功的回调
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            DebugLog.debug("分享失败了");
            //分享失败的回调
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            DebugLog.debug("分享取消了");
            //分享取消的回调
        }
    };

    /**
     * 获取View截图
     *
     * @param v View
     * @return Bitmap
     */
    public static Bitmap captureViewBitmap(View v) {
        if (v instanceof ImageView) {
            Drawable drawable = ((ImageView) v).getDrawable();
            if (drawable instanceof BitmapDrawable) {
                Bitmap bm = ((BitmapDrawable) drawable).getBitmap();
                return bm;
            }
        }
        v.clearFocus();

        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        if (null != bitmap) {
            Canvas canvas = new Canvas(bitmap);
            v.draw(canvas);
            // Detaches the bitmap from the canvas once drawing is done.
            canvas.setBitmap(null);
        }
        return bitmap;
    }

    /**
     * 缓存图片
     *
     * @param view
     * @return
     */
    public Bitmap getDrawingCacheBitmap(View view) {
        view.setDrawingCacheEnabled(true); // If disabled, the bitmap will be null
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap cacheBitmap = view.getDrawingCache();
        // 注意 当图片很大时,返回cacheBitmap为空
        Bitmap result = (cacheBitmap != null && !cacheBitmap.isRecycled()) ? Bitmap
                .createBitmap(cacheBitmap) : null;
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        return result;
    }

    @Override
    public void onShareRecorded(NotDataResponseBean notDataResponseBean) {
    }

    @Override
    public void onLeaderBoardShare(LeaderBoardShareInfoCallbackBean leaderBoardShareInfoCallbackBean) {
        // Dismissed before the code check, so the loading state ends on both success and failure.
        dismissLoading();
        //请求成功
        if (leaderBoardShareInfoCallbackBean.getCode() == 200) {
            DebugLog.debug("---------------------------------勋章详情请求成功");
            LeaderBoardShareInfoCallbackBean.DataBean.WearUserRankBean wearUserRank = leaderBoardShareInfoCallbackBean.getData().getWearUserRank();

            Glide.with(context).load(wearUserRank.getHeadImg()).asBitmap().into(headImage);
            // The default label shares the "all" case, so any unknown scope shows the nationwide
            // text; the scope is never null here because initData replaced null with "all".
            switch (healthRankScope) {
                case "all"://全国
                default:
                    numDescribe.setText(wearUserRank.getUsername() + "在全国佩戴排名");
                    break;
                case "province"://省
                    numDescribe.setText(wearUserRank.getUsername() + "在" + wearUserRank.getProvinceName() + "佩戴排名");
                    break;
                case "city"://市
                    numDescribe.setText(wearUserRank.getUsername() + "在" + wearUserRank.getCityName() + "佩戴排名");
                    break;
            }

            rankNum.setText(wearUserRank.getRank());
            // A rank of "0" hides the number and its unit and shows rankNumIng instead.
            if (wearUserRank.getRank().equals("0")) {
                rankNum.setVisibility(View.GONE);
                rankNumUnit.setVisibility(View.GONE);
                rankNumIng.setVisibility(View.VISIBLE);
            } else {
                rankNum.setVisibility(View.VISIBLE);
                rankNumUnit.setVisibility(View.VISIBLE);
                rankNumIng.setVisibility(View.GONE);
            }

            // Characters 5 to 6 of "yyyy-MM-dd HH:mm:ss" are the two-digit month; a leading zero
            // is then stripped, so "03" becomes "3" while "11" stays.
            String month = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()).substring(5, 7);
            if ((month.length() > 1) && (month.substring(0, 1).equals("0"))) {
                month = month.substring(1, month.length());
            }

            monthText.setText(month + "月健康天数占比");
            timesText.setText(wearUserRank.getHealthProportion() + "%");

            // The share image is captured 2000 ms after the data arrives, giving the avatar and QR
            // code time to load first. shareReady only turns true here, which is what lets the
            // Moments, QQ and Weibo buttons act. The capture runs on the main thread, as the views
            // and the buttons do.
            TimerTask task = new TimerTask() {
                public void run() {
                    // Timer runs tasks on its own background thread, which is why the capture is
                    // posted back to the UI thread.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            shareBitmap = captureViewBitmap(generateLayout);
                            shareReady = true;
                        }
                    });
                }
            };
            Timer timer = new Timer();
            long delay = 2000;
            timer.schedule(task, delay);
        } else {
            showToast2(leaderBoardShareInfoCallbackBean.getMsg());
        }
    }

    /**
     * 指定宽高缩放图片
     */
    public Bitmap scaleBitmap(Bitmap bitmap, double width, double height) {
        float scaledWidth = bitmap.getWidth();
        float scaledHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) width / scaledWidth, (float) height / scaledHeight);
        Bitmap scaleBitmap = Bitmap.createBitmap(bitmap, 0, 0, (int) scaledWidth, (int) scaledHeight, matrix, true);
        return scaleBitmap;
    }

    /**
     * 缓存布局
     *
     * @param view
     * @return
     */
    public Bitmap buildViewCache(View view) {
        // UNSPECIFIED specs let the view take its own preferred size, and layout then places it at
        // the origin with that size before the cache is built.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        //启用DrawingCache并创建位图
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    @Override
    public void onShareStatisticLoaded(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) {
        if (shareStatisticGetPointIdCallbackBean.getCode() == 200) {
            pointId = shareStatisticGetPointIdCallbackBean.getData().getPointId();
            DebugLog.debug("获得的埋点id：" + pointId);
            qrCodeUrl = "https://app.example/health-system/wearActivity/rankQrCode?" +
                    "phoneNum=" + SharedPrefUtil.getUserString("phone") +
                    "&token=" + SharedPrefUtil.getUserString("token") +
                    "&wearUserId=" + wearUserId +
                    "&areaId=" + healthRankAreaId +
                    "&scope=" + healthRankScope +
                    "&pointId=" + pointId;
            // 二维码地址含手机号和token，不写入日志
            DebugLog.debug("排行榜分享二维码；pointId=" + pointId);
            Glide.with(context).load(qrCodeUrl).error(R.mipmap.medal_qr_code).into(qrCodeImage);
        } else {
            // Any other code is handed to handleLogout along with the server message.
            handleLogout(shareStatisticGetPointIdCallbackBean.getCode(), shareStatisticGetPointIdCallbackBean.getMsg());
        }
    }
}
