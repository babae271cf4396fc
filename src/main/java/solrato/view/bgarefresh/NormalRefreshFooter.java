/*
 * Supplies a loading view for the refresh layout that shows a frame animation with a fixed loading
 * label. getRefreshHeaderView inflates the view once and takes the AnimationDrawable from its
 * image. changeToRefreshing starts that animation and onEndRefreshing stops it, so the view must
 * be built before either callback runs. The other state callbacks only log.
 */
package solrato.view.bgarefresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import app.log.DebugLog;

import com.solrato.safe.lite.R;

/**
 * description:显示加载中动画的刷新视图
 */

public class NormalRefreshFooter extends BGARefreshViewHolder {
    private ImageView loadingImageView;
    /**
     * Each footer has its own animation. It is set in i(), which must run before f() or n().
     */
    public AnimationDrawable frameAnimation;

    public NormalRefreshFooter(Context context, boolean stickyWhenRefreshing) {
        super(context, stickyWhenRefreshing);
    }

    /**
     * 下拉过程
     */
    @Override
    public void handleScale(float currentTime, int progress) {
        // Logs the two values separately; nothing on screen changes while pulling.
        DebugLog.debug("下拉过程------------------" + currentTime);
        DebugLog.debug("下拉过程------------------" + progress);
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

    }

    @Override
    public void changeToRefreshing() {
        frameAnimation.start();
    }

    /**
     * 创建并返回加载中视图
     *
     * @return
     */
    @Override
    public View getRefreshHeaderView() {
        if (mRefreshHeaderView == null) {
            mRefreshHeaderView = View.inflate(mContext, R.layout.view_normal_refresh_footer, null);
            loadingImageView = mRefreshHeaderView.findViewById(R.id.iv_normal_refresh_footer_chrysanthemum);
            // The layout's image drawable must be an AnimationDrawable, or this cast throws
            // ClassCastException.
            frameAnimation = (AnimationDrawable) loadingImageView.getDrawable();
            TextView statusTextView = mRefreshHeaderView.findViewById(R.id.tv_normal_refresh_footer_status);
            // The label is fixed here, and no callback changes it.
            statusTextView.setText("加载中...");
        }
        return mRefreshHeaderView;
    }

    @Override
    public void onEndRefreshing() {
        frameAnimation.stop();
        DebugLog.debug("动画关闭---");
    }

    public static int dpToPx(Context context, float dps) {
        final float scale = context.getResources()
                .getDisplayMetrics().density;
        // Rounds the same way as GifRefreshHeader.dpToPx: at density 1.5, 3 dp gives 4.5 + 0.5, so
        // 5 px.
        return (int) (dps * scale + 0.5f);
    }
}
