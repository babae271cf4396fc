/*
 * Renders the user's orders in a swipe-menu RecyclerView. Each row shows the service name, order
 * number, creation time, product image and name, a person line and a styled price. The person
 * label depends on goods type and goods id. The price is a SpannableString, bold throughout, with
 * size spans on the currency sign and on up to two decimals. Images load from imageBaseUrl joined
 * with each order's relative path. The row container and the price strip both carry the order bean
 * as their tag and send clicks to onClick, which passes the order to the OrderListener.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.listener.OrderListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import solrato.entitybean.new_personal.MyOrderInfoNewCallback;

/**
 * 我的订单  数据适配器
 *
 */

public class MyOrderAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<MyOrderInfoNewCallback.DataBean.OrderListBeanBean> orders;
    private LayoutInflater inflater;
    private OrderListener callback;
    /**
     * This prefix is joined with each goodsHeaderImg and read at bind time. Rows bound before
     * setImageBaseUrl use whatever value the field held then.
     */
    private String imageBaseUrl;


    /**
     * The order list is kept by reference and must be non-null, because getItemCount and every
     * bind read it directly.
     */
    public MyOrderAdapter(Context context, List<MyOrderInfoNewCallback.DataBean.OrderListBeanBean> orders, OrderListener callback) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.orders = orders;
        this.callback = callback;
    }


    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View view, int viewType) {
        return new OrderHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyOrderInfoNewCallback.DataBean.OrderListBeanBean bean = orders.get(position);
        OrderHolder myHolder = (OrderHolder) holder;
        myHolder.typeTitleText.setText(bean.getServerName());//服务名称
        // A full-width colon separates the label in the layout from the order number.
        myHolder.typeValueText.setText("：" + bean.getOrderNumber());//订单号
        myHolder.timeText.setText(bean.getCreateTime());//创建时间
        // When the image path is empty, the pending Glide request is cleared and the drawable set
        // to null. This stops a recycled row from keeping the previous order's picture.
        if (!TextUtils.isEmpty(bean.getGoodsHeaderImg())) {
            com.bumptech.glide.Glide.with(this.context).load(imageBaseUrl+bean.getGoodsHeaderImg()).asBitmap().into(myHolder.orderImage);//商品缩略图
        } else {
            com.bumptech.glide.Glide.clear(myHolder.orderImage);
            myHolder.orderImage.setImageDrawable(null);
        }
        myHolder.orderTitleText.setText(bean.getGoodsName());//商品名称
        // Goods types 4 and 6 show the delivery recipient. All other types label the username by
        // goods id: "1" gets the insured label, "2" the served-person label, and every other id,
        // "I2018001" included, the wearer label. For these types goodsId must be non-null, because
        // equals is called on it.
        if (bean.getGoodsType() != 4 && bean.getGoodsType() != 6) {
            if (bean.getGoodsId().equals("1")) {
                myHolder.explainText.setText("被保人：" + bean.getUsername());//被保人姓名
            } else if (bean.getGoodsId().equals("2")) {
                myHolder.explainText.setText("被服务人：" + bean.getUsername());//被服务人姓名
            } else if (bean.getGoodsId().equals("I2018001")) {
                myHolder.explainText.setText("佩戴人：" + bean.getUsername());// 佩戴人姓名
            } else {
                myHolder.explainText.setText("佩戴人：" + bean.getUsername());// 佩戴人姓名
            }
        } else {
            myHolder.explainText.setText("收货人：" + bean.getTakeDeliveryPerson());// 收货人姓名
        }
        if (!TextUtils.isEmpty(bean.getPrice())) {
            // Trace for price "12.5": s is "¥12.5" and the dot is at index 3. Bold covers 0..5,
            // one size span covers 4..5 (the single decimal) and another covers 0..1 (the sign).
            // For "12.50" the decimal span covers 4..6.
            String s = "¥" + bean.getPrice();

            SpannableString str = new SpannableString(s);

            int index = s.indexOf(".");

            // 设置字体加粗
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            str.setSpan(styleSpan, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // AbsoluteSizeSpan with a plain int takes the size in pixels, not dp.
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(30);
            // The span covers up to two digits after the dot and stops at the end of the text.
            // With no dot, index is -1 and the span covers the first two characters.
            str.setSpan(span, index + 1, Math.min(index + 3, s.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(30);
            str.setSpan(span2, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            myHolder.priceText.setText(str);//金额
        } else {
            // The text is cleared so that a recycled row never shows the previous order's price.
            myHolder.priceText.setText("");
        }
        // Tags and listeners are set again on every bind, so clicks always report the order now at
        // this position.
        myHolder.orderContainer.setTag(bean);
        myHolder.orderContainer.setOnClickListener(this);
        myHolder.priceLayout.setTag(bean);
        myHolder.priceLayout.setOnClickListener(this);
    }

    public void setImageBaseUrl(String imageBaseUrl) {
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public int getItemCount() {
        // The result equals orders.size(), and an empty list gives zero rows.
        return orders.size() > 0 ? orders.size() : 0;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the root layout params from the XML are not
        // applied to the content view.
        return inflater.inflate(R.layout.item_activity_myorder, null);
    }

    class OrderHolder extends RecyclerView.ViewHolder {
        public RelativeLayout orderContainer;
        public LinearLayout priceLayout;
        private TextView typeTitleText;
        private TextView typeValueText;
        private TextView timeText;
        private TextView orderTitleText;
        private TextView explainText;
        private TextView priceText;
        private ImageView orderImage;


        public OrderHolder(View root) {
            super(root);

            orderContainer = (RelativeLayout) root.findViewById(R.id.MyOrder_Rel);
            priceLayout = (LinearLayout) root.findViewById(R.id.ll_price_bottom);
            typeTitleText = (TextView) root.findViewById(R.id.Order_Type_Title_Txt);
            typeValueText = (TextView) root.findViewById(R.id.Order_Type_Value_Txt);
            timeText = (TextView) root.findViewById(R.id.Order_Time_Txt);
            orderTitleText = (TextView) root.findViewById(R.id.Order_Title_Txt);
            explainText = (TextView) root.findViewById(R.id.Order_Explain_Txt);
            priceText = (TextView) root.findViewById(R.id.Order_Price_Txt);
            orderImage = (ImageView) root.findViewById(R.id.Order_Image_Img);
        }
    }

    @Override
    public void onClick(View view) {
        // The two ids share one case, so tapping either the row body or its price strip selects
        // the same order from the tag.
        switch (view.getId()) {
            case R.id.MyOrder_Rel://我的订单
            case R.id.ll_price_bottom://订单底部的价格层
                callback.onOrderSelected((MyOrderInfoNewCallback.DataBean.OrderListBeanBean) view.getTag());
                break;
        }
    }
}
