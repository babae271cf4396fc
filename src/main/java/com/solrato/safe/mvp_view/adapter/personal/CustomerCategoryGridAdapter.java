/*
 * Binds each category bean into one grid cell; the GridItemAdapter base calls bindView with the
 * cell's view holder and its bean. The name is cut to at most four characters, and the icon is
 * loaded with Glide as a bitmap with rounded corners, using one fallback drawable both while
 * loading and on failure.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrato.safe.lite.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import solrato.entitybean.personal.MyCustomerCallbackBean;
import solrato.view.gridviewe.GridItemAdapter;
import solrato.view.gridviewe.ViewHolder;

/**
 * 问题大分类
 *
 */

public class CustomerCategoryGridAdapter extends GridItemAdapter<MyCustomerCallbackBean.DataBean.OrdinaryListBean> {
    /**
     * Both fields are reassigned on every bindView call, so they only ever hold the views of the
     * cell bound most recently.
     */
    private TextView nameText;
    private ImageView imageView;


    public CustomerCategoryGridAdapter(Context context, List<MyCustomerCallbackBean.DataBean.OrdinaryListBean> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void bindView(ViewHolder viewHolder, MyCustomerCallbackBean.DataBean.OrdinaryListBean bean) {
        nameText = (TextView) viewHolder.findView(R.id.tv_problem_name);
        imageView = (ImageView) viewHolder.findView(R.id.iv_problem_image);
        // A null or empty name sets no text here. Otherwise "ABCDEF" shows as "ABCD" and "AB"
        // shows unchanged.
        if (!TextUtils.isEmpty(bean.getCategoryName())) {
            if (bean.getCategoryName().length() > 4) {
                nameText.setText(bean.getCategoryName().substring(0, 4));
            } else {
                nameText.setText(bean.getCategoryName());
            }
        }

        // The rounded-corner transformation gets radius 40 and margin 0, and no_problem serves as
        // both the placeholder and the error image.
        com.bumptech.glide.Glide.with(context).load(bean.getImgUrl()).asBitmap().placeholder(R.mipmap.no_problem).error(R.mipmap.no_problem).transform(new com.bumptech.glide.load.Transformation[]{new RoundedCornersTransformation(context, 40, 0)}).into(imageView);

    }
}
