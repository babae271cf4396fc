/*
 * Shows value-added service goods in a swipe-menu RecyclerView list. onCreateContentView inflates
 * each row, onCompatCreateViewHolder wraps the content view in a ValueServiceHolder, and
 * onBindViewHolder fills in the name, info, a styled price and a Glide-loaded image. The adapter
 * is also the click listener for every row. onBindViewHolder stores the bound goods item in the
 * row's tag, and onClick reads that tag and passes it, with fromPage, to the GoodsSelectListener.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.shop.listener.GoodsSelectListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import solrato.realm.bean.ValueaddedServicebean;

/**
 * 增值服务的adapter
 */
public class ValueServiceAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference, not copied, so changes the caller makes show up after the adapter is
     * notified.
     */
    private List<ValueaddedServicebean.DataBean.GoodsBean> goods;
    private GoodsSelectListener listener;
    /**
     * Filled only by fillRandomNums, one value per goods entry.
     */
    private List<Integer> randomNums = new ArrayList<>();
    /**
     * Handed back unchanged with every selection so the listener can tell which screen the choice
     * came from.
     */
    private String fromPage;

    public ValueServiceAdapter(Context context, List<ValueaddedServicebean.DataBean.GoodsBean> goods, String fromPage, GoodsSelectListener listener) {
        this.context = context;
        this.fromPage = fromPage;
        inflater = LayoutInflater.from(this.context);
        this.goods = goods;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows. goods must not be null, because size() is called on it
        // directly.
        return goods.size() > 0 ? goods.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        ValueServiceHolder holder = new ValueServiceHolder(realContentView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int realPosition) {

        // realPosition indexes goods directly, so it must be below goods.size().
        ValueaddedServicebean.DataBean.GoodsBean goodsBean = goods.get(realPosition);
        ValueServiceHolder h = (ValueServiceHolder) holder;
        h.title.setText(goodsBean.getGoodsName());
        h.info.setText(goodsBean.getGoodsInfo());
        // Worked example for "99.00": the whole string is bold, and only the first character '9'
        // gets 32 px. With a range such as "10.00-20.00", lastIndexOf("-") is 5, so the character
        // at index 6, the '2', is also set to 32 px.
        if (!TextUtils.isEmpty(goodsBean.getGoodsPrice())) {
            String goodsprice = goodsBean.getGoodsPrice();
            SpannableString sp = new SpannableString(goodsprice);
            int indexOfDot = goodsprice.indexOf(".");
            sp.setSpan(new StyleSpan(Typeface.BOLD), 0, goodsprice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(32), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int index = goodsprice.lastIndexOf("-");
            // Only the last dash is used, so a string with two dashes enlarges only the character
            // after the second one.
            if (index != -1) {
                int indexOfDot2 = goodsprice.lastIndexOf(".");
                sp.setSpan(new AbsoluteSizeSpan(32), index + 1, index + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            h.pledge.setText(sp);
        } else {
            // Cleared so a recycled row does not keep the previous item's price.
            h.pledge.setText("");
        }
        if (!TextUtils.isEmpty(goodsBean.getGoodsHeaderImg())) {
            // The no_picture_value image shows while loading and on failure. The rounded-corner
            // transform is given a radius and margin of 0.
            com.bumptech.glide.Glide.with(context).load(goodsBean.getGoodsHeaderImg()).asBitmap().placeholder(R.mipmap.no_picture_value).error(R.mipmap.no_picture_value)
                    .transform(new com.bumptech.glide.load.Transformation[]{new RoundedCornersTransformation(context, 0, 0)}).into(h.image);
        } else {
            // Cancels any pending load on this recycled ImageView, so an earlier request cannot
            // replace the placeholder set next.
            com.bumptech.glide.Glide.clear(h.image);
            h.image.setImageResource(R.mipmap.no_picture_value);
        }
        // The tag carries the bean to onClick. The listener is reset on every bind because holders
        // are reused across positions.
        h.itemLayout.setTag(goodsBean);
        h.itemLayout.setOnClickListener(this);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout_* attributes from the XML are not
        // applied as layout params.
        View v = inflater.inflate(R.layout.item_activity_valueservice, null);
        return v;
    }

    @Override
    public void onClick(View v) {
        // Only the row layout id is handled; clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.rel_item_layout:
                listener.onGoodsSelected((ValueaddedServicebean.DataBean.GoodsBean) v.getTag(), fromPage);
                break;
        }

    }

    /**
     * 填充随机数列表。
     *
     * @param goods 数据集
     */
    public void fillRandomNums(List<ValueaddedServicebean.DataBean.GoodsBean> goods) {
        // Appends and never clears, so each call adds goods.size() more values, each from 700 to
        // 999 (Math.random() * 300 + 700, then truncated).
        for (int i = 0; i < goods.size(); i++) {
            randomNums.add((int) (Math.random() * 300 + 700));
        }

    }

    /**
     * Looks up child views once per inflated row. The bind fills title, info, pledge and image,
     * and tags itemLayout.
     */
    class ValueServiceHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        private TextView monitor;
        private ImageView image;
        private TextView title;
        private TextView info;
        private TextView pledge;
        private TextView bloodSugar;

        public ValueServiceHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rel_item_layout);
            bloodSugar = itemView.findViewById(R.id.blood_sugar);
            monitor = itemView.findViewById(R.id.tv_value_service_monitor);
            image = itemView.findViewById(R.id.iv_value_service_image);
            title = itemView.findViewById(R.id.tv_value_service_title);
            info = itemView.findViewById(R.id.tv_value_sercive_info);
            pledge = itemView.findViewById(R.id.tv_value_sercive_goodspledge);
        }
    }
}
