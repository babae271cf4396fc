/*
 * Supplies the page view for an image banner carousel: createView builds one ImageView stretched
 * to fill its bounds and keeps it in a field. UpdateUI later loads an image path into that same
 * view, so it relies on createView having run first on the same holder.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.load.Transformation;
import com.solrato.safe.lite.R;

import solrato.utilpackage.DensityUtil;

/**
 * 类描述：自定义的Item的显示View
 */
public class BannerImageHolder implements Holder<String> {

    //声明控件
    private ImageView bannerImage;
    @Override
    public View createView(Context context) {
        //实例化
        bannerImage =new ImageView(context);
        bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
        return bannerImage;
    }
    /**
     * 绑定数据
     * @param context Activity的上下文
     * @param position 第几个数据
     * @param image_url  数据
     */
    @Override
    public void UpdateUI(Context context, int position, String image_url) {

        RoundedCornersTransformation2 roundedCornersTransformation =new RoundedCornersTransformation2(context, DensityUtil.dpToPx(10));
        // The path is appended to the fixed media host, and the failure image also serves as the
        // placeholder. Skipping the memory cache makes every bind decode the bitmap again instead
        // of reusing an in-memory copy.
        com.bumptech.glide.Glide.with(context).load("https://media.example:8085/"+image_url)
                .asBitmap()
                .skipMemoryCache(true)
                .placeholder(R.mipmap.banner_failed)
                .error(R.mipmap.banner_failed)
                .transform(new Transformation[]{roundedCornersTransformation})
                .into(bannerImage);
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: at density 3.0, 10 dp gives
     * 30.5, which truncates to 30, and 10.5 dp gives 32.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
