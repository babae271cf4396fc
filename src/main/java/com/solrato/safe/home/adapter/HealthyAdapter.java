/*
 * Supplies rows for a swipe-menu RecyclerView, one per introduction bean. Each row shows a head
 * image, a name and an info text. onCreateContentView inflates the row layout, and
 * onCompatCreateViewHolder wraps the content view it receives in a holder. During binding, the
 * head image is loaded with Glide, or cleared when there is no URL, and the bean itself is stored
 * as the row layout's tag. A click on the row layout reads that tag back and hands the bean to the
 * IntroductionCallback.
 */
package com.solrato.safe.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solrato.safe.introduction.callback.IntroductionCallback;
import com.solrato.safe.lite.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import solrato.entitybean.help.HomeFragmentCallBackBean;

/**
 * Description:首页配置健康功能适配器
 */

public class HealthyAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<HomeFragmentCallBackBean.DataBean.IntroductionBean> introductionList;
    private Context context;
    private IntroductionCallback listener;
    private LayoutInflater inflater;

    public HealthyAdapter(Context context, List<HomeFragmentCallBackBean.DataBean.IntroductionBean> introductionList, IntroductionCallback listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.introductionList = introductionList;
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new HealthyViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The bean is read before the URL check, so a position outside the list throws here.
        HomeFragmentCallBackBean.DataBean.IntroductionBean introductionBean = introductionList.get(position);
        // With a null or empty head image URL the image request chain is skipped, and headImage is
        // cleared and shows the placeholder.
        if (!TextUtils.isEmpty(introductionBean.getHeadImg())) {
            // The same no-picture image is used as the placeholder while loading and as the error
            // image when loading fails.
            Glide.with(context)
                    .load(introductionBean.getHeadImg())
                    .asBitmap()
                    .error(R.mipmap.no_picture_value)
                    .placeholder(R.mipmap.no_picture_value)
                    .into(((HealthyViewHolder) holder).headImage);
        } else {
            // Clearing cancels any request still pending on a recycled view, so an earlier row's
            // image cannot land after the placeholder is set.
            Glide.clear(((HealthyViewHolder) holder).headImage);
            ((HealthyViewHolder) holder).headImage.setImageResource(R.mipmap.no_picture_value);
        }
        HealthyViewHolder viewHolder = (HealthyViewHolder) holder;
        // Storing the bean as the tag lets onClick recover the item without looking up the adapter
        // position.
        viewHolder.healthLayout.setTag(introductionBean);
        // The method reference routes row clicks to this adapter's onClick, the same as passing
        // this.
        viewHolder.healthLayout.setOnClickListener(this::onClick);
        viewHolder.titleText.setText(introductionBean.getName());
        viewHolder.describeText.setText(introductionBean.getInfo());
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_homefragment_healthy, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_home_fragmeng_healthy:
                // The tag is always the bean set in onBindViewHolder, so this cast matches what
                // the row carries.
                listener.onIntroductionSelected((HomeFragmentCallBackBean.DataBean.IntroductionBean) v.getTag());
                break;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows; the ternary returns the same value as size().
        return introductionList.size() > 0 ? introductionList.size() : 0;
    }

    /**
     * Caches the row's layout, image and two text views, looked up by id from the content view.
     */
    class HealthyViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout healthLayout;
        public ImageView headImage;
        public TextView titleText;
        public TextView describeText;


        public HealthyViewHolder(View view) {
            super(view);
            healthLayout = (RelativeLayout) view.findViewById(R.id.rel_home_fragmeng_healthy);
            headImage = (ImageView) view.findViewById(R.id.iv_home_fragmeng_headimg);
            titleText = (TextView) view.findViewById(R.id.tv_home_fragmeng_title);
            describeText = (TextView) view.findViewById(R.id.tv_home_fragmeng_describe);
        }
    }
}
