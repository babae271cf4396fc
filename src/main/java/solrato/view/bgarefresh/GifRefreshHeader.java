/*
 * Supplies the pull-to-refresh header for the refresh layout and picks one of two layouts the
 * first time the header view is requested. getRefreshHeaderView reads refreshStatus and
 * refreshImage from shared preferences. Status 1 builds an image header loaded from refreshImage,
 * and any other value builds a header around a RefreshAnimation. The later callbacks branch on
 * that stored status and use timeText and pullAnimation, which are only assigned inside
 * getRefreshHeaderView, so it must run before them.
 */
package solrato.view.bgarefresh;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import app.log.DebugLog;

import pl.droidsonroids.gif.GifImageView;
import pl.droidsonroids.gif.GifDrawable;

import gif.loader.ImageLoader;

import com.solrato.safe.lite.R;

import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.SharedPrefUtil;

/**
 * description:自定义刷新头部
 */

public class GifRefreshHeader extends BGARefreshViewHolder {
    /**
     * Assigned from whichever layout was inflated; changeToReleaseRefresh writes the last-update
     * time into it.
     */
    public TextView timeText;
    /**
     * Each header has its own animation. f() and n() use it whenever refreshStatus is not 1.
     */
    public RefreshAnimation pullAnimation;
    /**
     * Read once when the header view is built, so later preference changes do not affect an
     * existing header.
     */
    private int refreshStatus;//刷新条状态
    private String refreshImage; //刷新图片地址
    private ImageView refreshImageView;//刷新图片
    private GifImageView gifView;//刷新GIF图

    private GifDrawable gifDrawable;

    public GifRefreshHeader(Context context, boolean stickyWhenRefreshing) {
        super(context, stickyWhenRefreshing);
    }

    /**
     * 下拉过程
     */
    @Override
    public void handleScale(float currentTime, int progress) {
        DebugLog.debug("下拉过程0------------------");
    }

    /**
     * 进入到未处理下拉刷新状态，
     */
    @Override
    public void changeToIdle() {
        DebugLog.debug("进入到未处理下拉刷新状态------------------");
    }

    /**
     * 进入到下拉状态
     */
    @Override
    public void changeToPullDown() {
        DebugLog.debug("进入下拉状态------------------");
    }

    /**
     * 进入释放刷新状态
     */
    @Override
    public void changeToReleaseRefresh() {
        DebugLog.debug("进入释放刷新状态2------------------");
        // The time text is updated on entry to the release state, not when loading finishes.
        timeText.setText("最后更新: 今天" + DateFormatUtil2.getCurrentTime());

    }

    /**
     * 刷新
     */
    @Override
    public void changeToRefreshing() {
        // In image mode there is no animation to drive, so refreshing only logs.
        if (refreshStatus == 1) {
            DebugLog.debug("加载Gif图---进入释放刷新状态");
        } else {
            pullAnimation.startAnimation();
            DebugLog.debug("现在时间" + DateFormatUtil2.getCurrentTime());
        }
    }

    /**
     * 创建并返回刷新头部视图
     *
     * @return
     */
    @Override
    public View getRefreshHeaderView() {
        // The header is built once and cached in mRefreshHeaderView, and later calls return the
        // same view.
        if (mRefreshHeaderView == null) {
            //先拿到每次刷新都保存的数据，是否设置了Gif刷新,

            refreshStatus = SharedPrefUtil.getSystemInt("refreshStatus");
            refreshImage = SharedPrefUtil.getSystemString("refreshImage");
            DebugLog.debug("是否开启节假日刷新-------" + refreshStatus + "----地址:" + refreshImage);
            if (refreshStatus == 1) {
                mRefreshHeaderView = View.inflate(mContext, R.layout.refresh_parallaxgif, null);
                gifView = mRefreshHeaderView.findViewById(R.id.iv_refresh_gif);
                timeText = mRefreshHeaderView.findViewById(R.id.tv_refresh_timegif);
                refreshImageView = mRefreshHeaderView.findViewById(R.id.iv_refresh);

                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) refreshImageView.getLayoutParams(); //取控件当前的布局参数
                // Height is converted from dp, while the bottom margin set next is in raw pixels.
                linearParams.height = dpToPx(mContext, 60);// 控件的高强制设成60

                linearParams.bottomMargin = 8;// 底部边距设成8


                refreshImageView.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
                String SD_PATH = Environment.getExternalStorageDirectory().toString() + "/Andun";
                // Either branch hands refreshImage to ImageLoader; any exception is logged and the
                // inflated header is still returned.
                try {
                    if (!TextUtils.isEmpty(refreshImage)) {
                        ImageLoader.getInstance()
                                .with(mContext)
                                .load(refreshImage)
                                .into(refreshImageView);
                    } else {
                        ImageLoader.getInstance()
                                .with(mContext)
                                .load(refreshImage)
                                .into(refreshImageView);
                    }


                } catch (Exception e) {
                    DebugLog.debug("异常--------" + e.toString());

                    e.printStackTrace();
                }
            } else {
                mRefreshHeaderView = View.inflate(mContext, R.layout.refresh_parallax, null);
                pullAnimation = mRefreshHeaderView.findViewById(R.id.pulltorefresh);
                timeText = mRefreshHeaderView.findViewById(R.id.tv_refresh_time);
                // The animation starts as soon as the header is created, before any refresh
                // begins, and startAnimation ignores the later call from changeToRefreshing while
                // it is still running.
                pullAnimation.startAnimation();
            }

        }
        return mRefreshHeaderView;
    }

    @Override
    public void onEndRefreshing() {
        // Branches on the same status, so stopAnimation is only called when pullAnimation was
        // assigned.
        if (refreshStatus == 1) {
            DebugLog.debug("加载Gif图---动画关闭");
        } else {
            pullAnimation.stopAnimation();
        }

        DebugLog.debug("动画关闭---");
    }

    public static int dpToPx(Context context, float dps) {
        final float scale = context.getResources()
                .getDisplayMetrics().density;
        // Adds 0.5 before truncating, so the result rounds to the nearest pixel: 60 dp at density
        // 1.33 gives 79.8 + 0.5, which becomes 80 px.
        return (int) (dps * scale + 0.5f);
    }
}
