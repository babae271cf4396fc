/*
 * Lists goods from the points shop in a swipe-menu RecyclerView. Each bind fills the name, info
 * and pledge text. It then loads the header image from its URL through Glide, or clears any
 * pending load and shows a fallback when the URL is empty. Finally it tags the whole row with its
 * bean, so a tap hands that bean to IntegralShopListener.onShopItemSelected. generateRandomNumbers
 * separately fills a list with one integer from 700 to 999 per item.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Transformation;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.shop.listener.IntegralShopListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import app.log.DebugLog;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import solrato.entitybean.help.IntegralExchangeCallbackBean;

public class IntegralExchangeAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty and only grows, by one entry per item each time generateRandomNumbers runs.
     */
    private List<Integer> randomNumbers = new ArrayList<Integer>();
    private IntegralShopListener listener;
    private List<IntegralExchangeCallbackBean.DataBean.ShopListBean> shopList;

    public IntegralExchangeAdapter(Context context, List<IntegralExchangeCallbackBean.DataBean.ShopListBean> shopList, IntegralShopListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.shopList = shopList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        IntegralExchangeViewHolder viewHolder = new IntegralExchangeViewHolder(realContentView);
        return viewHolder;
    }

    /**
     * 赋值
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        IntegralExchangeCallbackBean.DataBean.ShopListBean shopListBean = shopList.get(position);
        IntegralExchangeViewHolder viewHolder = (IntegralExchangeViewHolder) holder;
        viewHolder.titleText.setText(shopListBean.getGoodsName());
        viewHolder.infoText.setText(shopListBean.getGoodsInfo());
        viewHolder.pledgeText.setText(shopListBean.getPledgeScope());
        if (!TextUtils.isEmpty(shopListBean.getGoodsHeaderImg())) {
            // The URL is loaded as stored, without a host prefix, and a radius and margin of 0
            // leave the corners square.
            com.bumptech.glide.Glide.with(context).load(shopListBean.getGoodsHeaderImg())
                    .asBitmap()
                    .placeholder(R.mipmap.no_picture_value)
                    .error(R.mipmap.no_picture_value)
                    .transform(new Transformation[]{new RoundedCornersTransformation(context, 0, 0)})
                    .into(viewHolder.imageView);
            // Logs the image URL on every bind.
            DebugLog.debug("图片地址------" + shopListBean.getGoodsHeaderImg());
        } else {
            // Clearing cancels any load still pending for this recycled view; that load could
            // otherwise replace the fallback image when it finishes.
            com.bumptech.glide.Glide.clear(viewHolder.imageView);
            viewHolder.imageView.setImageResource(R.mipmap.no_picture_value);
        }


        // The tag holds the bean itself, so onClick needs no list lookup and receives the item
        // exactly as it was bound.
        viewHolder.itemLayout.setTag(shopListBean);
        viewHolder.itemLayout.setOnClickListener(this);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_integral_exchange, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_item_layout:
                // The cast matches the bean stored as the tag in onBindViewHolder.
                listener.onShopItemSelected((IntegralExchangeCallbackBean.DataBean.ShopListBean) v.getTag());
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Equal to size() for a non-null list; a null list is not handled.
        return shopList.size() > 0 ? shopList.size() : 0;
    }

    /**
     * 为列表的每一项生成一个700到1000之间的随机数
     */
    public void generateRandomNumbers(List<IntegralExchangeCallbackBean.DataBean.ShopListBean> shopListBean) {
        // Appends rather than replaces, so calling this twice with 3 items leaves 6 numbers.
        for (int i = 0; i < shopListBean.size(); i++) {
            // Math.random() is in [0, 1), so this value lies in [700, 1000) and the cast truncates
            // toward zero: 0.5 gives 850.0, stored as 850, and the largest possible result is 999.
            double randomNumBoundedBy = 700 + Math.random() * 300;
            randomNumbers.add((int) randomNumBoundedBy);
        }

    }

    /**
     * Caches the row layout, image and text views once per holder.
     */
    class IntegralExchangeViewHolder extends RecyclerView.ViewHolder {

        /* ItemView组件 */
        public RelativeLayout itemLayout;//整体布局
        private TextView bloodSugarText;//血糖数值
        private TextView monitorValueText;//监测时间比例
        private ImageView imageView;//图片
        private TextView titleText;//标题
        private TextView infoText;//详情
        private TextView pledgeText;//承诺

        public IntegralExchangeViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.rel_item_layout);
            bloodSugarText = view.findViewById(R.id.blood_sugar);
            monitorValueText = view.findViewById(R.id.tv_value_service_monitor);
            imageView = view.findViewById(R.id.iv_value_service_image);
            titleText = view.findViewById(R.id.tv_value_service_title);
            infoText = view.findViewById(R.id.tv_value_sercive_info);
            pledgeText = view.findViewById(R.id.tv_value_sercive_goodspledge);
        }
    }
}
