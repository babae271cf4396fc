/*
 * Fills one goods cell for a grid through GridItemAdapter, which calls bindView with a view holder
 * and one goods item. bindView looks up the cell's views, then sets the name and info. It sets the
 * price with bold styling and enlarged digits, and loads a rounded image from a fixed image-server
 * prefix. The view fields are overwritten on every call, so they always point at the cell bound
 * last.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrato.safe.lite.R;

import java.util.List;

import app.log.DebugLog;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import solrato.realm.bean.ValueaddedServicebean;
import solrato.view.gridviewe.GridItemAdapter;
import solrato.view.gridviewe.ViewHolder;

/**
 * 描述:增值服务 gridview的item
 *
 */
public class ValueAddedServiceAdapter extends GridItemAdapter<ValueaddedServicebean.DataBean.GoodsBean> {

    private RelativeLayout cardLayout;
    /**
     * These fields hold views of the most recently bound cell only and are not per-item state.
     */
    private TextView titleText;
    private TextView infoText;
    private TextView pledgeText;
    private ImageView imageView;
    private TextView hintText;
    private TextView subtitleText;

    /**
     * The layout id is passed through to the base class, which inflates each cell from it.
     */
    public ValueAddedServiceAdapter(Context context, List<ValueaddedServicebean.DataBean.GoodsBean> dataList, int mLayoutId) {
        super(context, dataList, mLayoutId);
    }

    @Override
    public void bindView(ViewHolder viewHolder, ValueaddedServicebean.DataBean.GoodsBean goods) {
        titleText = (TextView) viewHolder.findView(R.id.tv_value_service_title);
        infoText = (TextView) viewHolder.findView(R.id.tv_value_sercive_info);
        pledgeText = (TextView) viewHolder.findView(R.id.tv_value_sercive_goodspledge);
        imageView = (ImageView) viewHolder.findView(R.id.iv_value_service_image);

        titleText.setText(goods.getGoodsName());
        infoText.setText(goods.getGoodsInfo());
        // The price text is set only when non-empty; otherwise the cell keeps whatever pledgeText
        // already showed.
        if (!TextUtils.isEmpty(goods.getGoodsPrice())) {
            String price = goods.getGoodsPrice();
            SpannableString sp = new SpannableString(price);
            int index = price.indexOf(".");
            // The whole price is bold. An AbsoluteSizeSpan of 32 (in pixels) enlarges the first
            // character, which always exists because the string is non-empty.
            sp.setSpan(new StyleSpan(Typeface.BOLD), 0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(32), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // For a range price, the character after the last hyphen is also enlarged. For
            // example, in "10-20" the hyphen is at index 2, so index 3, the '2', is enlarged.
            int hyphenIndex = price.lastIndexOf("-");
            if (hyphenIndex != -1) {
                int index3 = price.lastIndexOf(".");
                sp.setSpan(new AbsoluteSizeSpan(32), hyphenIndex + 1, hyphenIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            pledgeText.setText(sp);
        }
        // Loads only for a non-empty path, with corners rounded at radius 40 and margin 0, and the
        // same placeholder for loading and failure.
        if (!TextUtils.isEmpty(goods.getGoodsHeaderImg())) {
            com.bumptech.glide.Glide.with(context).load("https://img.example:8085/" + goods.getGoodsHeaderImg()).asBitmap()
                    .placeholder(R.mipmap.no_picture_value).error(R.mipmap.no_picture_value).transform(new com.bumptech.glide.load.Transformation[]{new RoundedCornersTransformation(context, 40, 0)}).into(imageView);
            // Logs the full image address that was built for this cell.
            DebugLog.debug("图片地址------https://img.example:8085/" + goods.getGoodsHeaderImg());
        }

    }
}
