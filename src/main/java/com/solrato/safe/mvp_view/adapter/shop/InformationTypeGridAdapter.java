/*
 * Binds information-type entries into a grid through GridItemAdapter. For each item, bindView
 * looks up the image and name views, resizes the image when enabled, loads the type image from the
 * media host and sets the type name.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrato.safe.lite.R;

import java.util.List;

import solrato.realm.bean.InformationTypesBean;
import solrato.view.gridviewe.GridItemAdapter;
import solrato.view.gridviewe.ViewHolder;

/**
 * 资讯类型的简单gridView的Adapter
 *
 */

public class InformationTypeGridAdapter extends GridItemAdapter<InformationTypesBean> {
    /**
     * Holds the image view of whichever cell was bound last; each bind overwrites it.
     */
    private ImageView imageView;
    /**
     * When true, every bound image view is forced to a fixed size.
     */
    private boolean isImage=false;

    public InformationTypeGridAdapter(Context context, List<InformationTypesBean> type, int layoutResID,boolean isImage) {
        super(context, type, layoutResID);
        this.isImage=isImage;
    }


    @Override
    public void bindView(ViewHolder holder, InformationTypesBean bean) {
        imageView=(ImageView) holder.findView(R.id.iv_type_consultation);
        if (isImage){
            FrameLayout.LayoutParams layoutParams=(FrameLayout.LayoutParams)imageView.getLayoutParams();
            // These values are raw pixels, not dp, so a 490 by 320 px image appears physically
            // smaller on denser screens.
            layoutParams.height=320;
            layoutParams.width=490;
            imageView.setLayoutParams(layoutParams);
        }

        TextView textView=(TextView) holder.findView(R.id.tv_type_consultation);
        if (!TextUtils.isEmpty(bean.getTypeImg())){
            textView.setText(bean.getTypeName());
        }

        // Without an image path no request is made, and the view keeps whatever drawable it
        // already has.
        if(!TextUtils.isEmpty(bean.getTypeImg())){
            com.bumptech.glide.Glide.with(context).load("https://media.example:8085/"+bean.getTypeImg()).asBitmap().placeholder(R.mipmap.no_zixun)
                    .error(R.mipmap.no_zixun).into(imageView);
        }
        // Sets the name on every bind, including items with no image path, which the earlier
        // conditional skips.
        holder.setText(R.id.tv_type_consultation, bean.getTypeName());
    }
}
