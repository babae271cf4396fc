/*
 * Renders coupons as one flat list: the first availableCount entries are usable coupons and the
 * remaining entries are unusable. onBindViewHolder draws a section header (title plus count) on
 * the first row of each section. It formats the amount according to the coupon type, and the
 * colours, texts and clickability depend on which side of the availableCount boundary the position
 * falls. Only usable rows carry tags and a click listener; onClick reads those tags and passes the
 * coupon and its position to the AvailableCouponListener. The counts are set in the constructor
 * and can be replaced through updateCounts.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.listener.AvailableCouponListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import app.log.DebugLog;

import java.util.List;

import solrato.entitybean.personal.MyChoiceCouponCallbackBean;

/**
 * 描述:优惠券列表
 *
 */

public class SelectCouponAdapter extends SwipeMenuAdapter<SelectCouponAdapter.CouponViewHolder> implements View.OnClickListener {
    /**
     * The list order must match the counts: all usable coupons come first, then the unusable ones.
     */
    private List<MyChoiceCouponCallbackBean.DataBean.AvailableCouponListBean> coupons;
    /**
     * This count acts as the boundary index. Positions below it are treated as usable and the
     * header for unusable coupons goes at this index.
     */
    private int availableCount;//可用
    private int unavailableCount;
    private LayoutInflater inflater;
    private Context context;
    // 事件回调监听
    private AvailableCouponListener listener;

    // 初始化数据源
    public SelectCouponAdapter(Context context, AvailableCouponListener listener, List<MyChoiceCouponCallbackBean.DataBean.AvailableCouponListBean> coupons, int availableCount, int unavailableCount) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.coupons = coupons;
        this.availableCount = availableCount;
        this.unavailableCount = unavailableCount;
        DebugLog.debug("可用：" + availableCount);
        DebugLog.debug("不可用：" + unavailableCount);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // The view is inflated with a null parent, so the root's layout_ attributes are not
        // resolved against a parent here.
        return inflater.inflate(R.layout.item_select_coupon, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_homelayout://可用优惠卷选中
                // Both tags are written only in the usable branch of onBindViewHolder, which is
                // also the only branch that makes the row clickable.
                int position = (int) v.getTag(R.id.selectcoupon_item_position);
                MyChoiceCouponCallbackBean.DataBean.AvailableCouponListBean bean = (MyChoiceCouponCallbackBean.DataBean.AvailableCouponListBean) v.getTag(R.id.selectcoupon_item_content);
                listener.onAvailableCouponSelected(bean, position);
                break;
        }
    }

    /**
     * 提供用于更新数据源的方法：
     *
     * @param available   可用优惠券数量
     * @param unavailable 不可用优惠券数量
     */
    public void updateCounts(int available, int unavailable, int position) {
        availableCount = available;
        unavailableCount = unavailable;
    }

    @Override
    public CouponViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new CouponViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        MyChoiceCouponCallbackBean.DataBean.AvailableCouponListBean bean = coupons.get(position);
        // Example: with availableCount 3 and unavailableCount 2, position 0 shows "可用优惠券 3张" and
        // position 3 shows "不可用优惠券 2张". Positions 1, 2 and 4 hide the header.
        if (availableCount > 0 && unavailableCount > 0) {//两个区域都有数据
            if (position == 0) {
                holder.availableLayout.setVisibility(View.VISIBLE);
                holder.availableStatusText.setText("可用优惠券");
                holder.numberText.setText(availableCount + "张");
            } else if (position == availableCount) {
                holder.availableLayout.setVisibility(View.VISIBLE);
                holder.availableStatusText.setText("不可用优惠券");
                holder.numberText.setText(unavailableCount + "张");
            } else {
                holder.availableLayout.setVisibility(View.GONE);
            }
        } else if (availableCount > 0 && unavailableCount == 0) {//只有可用优惠券
            if (position == 0) {
                holder.availableLayout.setVisibility(View.VISIBLE);
                holder.availableStatusText.setText("可用优惠券");
                holder.numberText.setText(availableCount + "张");
            } else {
                holder.availableLayout.setVisibility(View.GONE);
            }
        } else if (availableCount == 0 && unavailableCount > 0) {//只有不可用的优惠券
            // When no coupon is usable, the unusable section starts at position 0, so its header
            // goes there.
            if (position == 0) {
                holder.availableLayout.setVisibility(View.VISIBLE);
                holder.availableStatusText.setText("不可用优惠券");
                holder.numberText.setText(unavailableCount + "张");
            } else {
                holder.availableLayout.setVisibility(View.GONE);
            }
        }

        // For type "1" the amount is divided by 100 and shown with the currency label. Example:
        // 1250 becomes 12.5 and is shown as "12.5".
        if ("1".equals(bean.getType())) {  //金额-元
            holder.discountText.setVisibility(View.GONE);
            holder.rmbLabel.setVisibility(View.VISIBLE);
            double price = (double) bean.getAmount() / 100;
            DebugLog.debug("1后台返回：" + price);
            // This is a whole-number test. For 1200, price is 12.0 and Math.round(12.0) - 12.0 is
            // 0, so the value is shown as "12" instead of "12.0".
            if (Math.round(price) - price == 0) {
                long wholeValue = (long) price;
                DebugLog.debug("1计算结果A：" + String.valueOf(wholeValue));
                holder.priceText.setText(String.valueOf(wholeValue));
            } else {
                DebugLog.debug("1计算结果B：" + price);
                holder.priceText.setText("" + price);
            }

        } else if ("2".equals(bean.getType())) {        //折扣券-折
            holder.discountText.setVisibility(View.VISIBLE);
            holder.rmbLabel.setVisibility(View.GONE);
            double price = (double) bean.getAmount() / 10;
            DebugLog.debug("2后台返回：" + price);
            if (Math.round(price) - price == 0) {
                long wholeValue = (long) price;
                DebugLog.debug("2计算结果A：" + String.valueOf(wholeValue));
                holder.priceText.setText(String.valueOf(wholeValue));
            } else {
                DebugLog.debug("3计算结果B：" + price);
                holder.priceText.setText("" + price);
            }
        } else if ("3".equals(bean.getType())) {        //金额-元
            holder.discountText.setVisibility(View.GONE);
            holder.rmbLabel.setVisibility(View.VISIBLE);
            double price = (double) bean.getAmount() / 100;
            if (Math.round(price) - price == 0) {
                long wholeValue = (long) price;
                DebugLog.debug("3计算结果A：" + String.valueOf(wholeValue));
                holder.priceText.setText(String.valueOf(wholeValue));
            } else {
                DebugLog.debug("3计算结果B：" + price);
                holder.priceText.setText("" + price);
            }
        }

        // Usable rows get the strong colours and the pink stacking badge. Rows from availableCount
        // onward get grey text and the grey badge. The badge appears only when getIsShare() is
        // "1".
        if (position < availableCount) {
            holder.discountText.setTextColor(Color.parseColor("#FF4545"));
            holder.rmbLabel.setTextColor(Color.parseColor("#FF4545"));
            holder.priceText.setTextColor(Color.parseColor("#FF4545"));
            holder.describeText.setTextColor(Color.parseColor("#333333"));
            if ("1".equals(bean.getIsShare())) {//是否可叠加使用
                holder.overlayImage.setVisibility(View.VISIBLE);
                holder.overlayImage.setBackgroundResource(R.mipmap.overlay_use_pink);
            } else {
                holder.overlayImage.setVisibility(View.GONE);
            }

        } else {
            holder.discountText.setTextColor(Color.parseColor("#777777"));
            holder.rmbLabel.setTextColor(Color.parseColor("#777777"));
            holder.priceText.setTextColor(Color.parseColor("#777777"));
            holder.describeText.setTextColor(Color.parseColor("#999999"));
            if ("1".equals(bean.getIsShare())) {//是否可叠加使用
                holder.overlayImage.setVisibility(View.VISIBLE);
                holder.overlayImage.setBackgroundResource(R.mipmap.overlay_use_grey);
            } else {
                holder.overlayImage.setVisibility(View.GONE);
            }
        }

        // The threshold is divided by 100. Example: 5000 gives "满50元使用" and 9950 gives "满99.5元使用".
        // Zero or a negative value shows "无门槛".
        if (bean.getFullMinusMoney() > 0) {
            double fullMoney = (double) bean.getFullMinusMoney() / 100;
            DebugLog.debug("满减后台返回：" + fullMoney);
            if (Math.round(fullMoney) - fullMoney == 0) {
                long wholeValue = (long) fullMoney;
                DebugLog.debug("满减计算结果A：" + String.valueOf(wholeValue));
                holder.describeText.setText("满" + String.valueOf(wholeValue) + "元使用");
            } else {
                DebugLog.debug("满减计算结果B：" + fullMoney);
                holder.describeText.setText("满" + fullMoney + "元使用");
            }
        } else {
            holder.describeText.setText("无门槛");
        }
        // Usable and unusable rows use separate title and time views, so each branch shows its own
        // pair and hides the other's.
        if (position < availableCount) {
            holder.availableTitle.setVisibility(View.VISIBLE);
            holder.availableTitle.setTextColor(Color.parseColor("#333333"));
            holder.availableTitle.setText(bean.getName());
            holder.availableTime.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getEndTime())) {
                // The first 10 characters of the end time are kept. A non-empty end time shorter
                // than 10 characters makes substring throw StringIndexOutOfBoundsException.
                String endTime = bean.getEndTime().substring(0, 10);
                holder.availableTime.setText("有效期至" + endTime);
                holder.availableTime.setTextColor(Color.parseColor("#AAAAAA"));
            } else {
                holder.availableTime.setText("");
            }
            holder.unavailableTitle.setVisibility(View.GONE);
            holder.unavailableTime.setVisibility(View.GONE);
            holder.dissatisfactionText.setVisibility(View.GONE);
        } else {
            holder.availableTitle.setVisibility(View.GONE);
            holder.availableTime.setVisibility(View.GONE);
            holder.unavailableTitle.setVisibility(View.VISIBLE);
            holder.unavailableTime.setVisibility(View.VISIBLE);
            holder.dissatisfactionText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getName())) {
                holder.unavailableTitle.setText(bean.getName());
                holder.unavailableTitle.setTextColor(Color.parseColor("#888888"));
            } else {
                holder.unavailableTitle.setText("");
            }
            if (!TextUtils.isEmpty(bean.getEndTime())) {
                String endTime = bean.getEndTime().substring(0, 10);
                holder.unavailableTime.setText("有效期至" + endTime);
                holder.unavailableTime.setTextColor(Color.parseColor("#AAAAAA"));
            } else {
                holder.unavailableTime.setText("");
            }
            if (!TextUtils.isEmpty(bean.getUnusableCause())) {
                holder.dissatisfactionText.setText(bean.getUnusableCause());
                holder.dissatisfactionText.setTextColor(Color.parseColor("#999999"));
            } else {
                holder.dissatisfactionText.setText("");
            }
        }
        // On usable rows, isIsavailable() chooses between the two icon resources, and the tags
        // that onClick reads are attached. Unusable rows get a fixed icon and are made
        // non-clickable, so clicks on them do not reach onClick.
        if (position < availableCount) {
            if (bean.isIsavailable()) {
                holder.stateImage.setBackgroundResource(R.mipmap.message_select);
            } else {
                holder.stateImage.setBackgroundResource(R.mipmap.message_noselect);
            }
            holder.itemLayout.setClickable(true);
            holder.itemLayout.setOnClickListener(this::onClick);
            holder.itemLayout.setTag(R.id.selectcoupon_item_position, position);
            holder.itemLayout.setTag(R.id.selectcoupon_item_content, bean);
        } else {
            holder.stateImage.setBackgroundResource(R.mipmap.select_coupon_noselect);
            holder.itemLayout.setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        // The count is null-safe and follows the list size, independent of availableCount and
        // unavailableCount.
        return coupons == null ? 0 : coupons.size();
    }
    // 自定义View Holder（自定义子View）
    class CouponViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemLayout;//item根布局
        private LinearLayout availableLayout;//可用优惠券个数区间布局
        private TextView availableStatusText;//可用优惠券显示
        private TextView numberText;//优惠券张数
        private TextView rmbLabel;//货币符号
        private TextView priceText;//优惠券价格
        private TextView describeText;//优惠券使用描述
        private TextView discountText;//折扣
        private TextView availableTitle;//可用标题
        private TextView availableTime;//可用优惠券有效期
        private TextView unavailableTitle;//不可用标题
        private TextView unavailableTime;//不可用优惠券有效期
        private TextView dissatisfactionText;//不满足原因
        private ImageView stateImage;//选中状态
        private ImageView overlayImage;//叠加使用图片

        public CouponViewHolder(View itemView) {
            super(itemView);
            rmbLabel = itemView.findViewById(R.id.tv_select_coupon_rmb);
            priceText = itemView.findViewById(R.id.tv_select_coupon_price);
            discountText = itemView.findViewById(R.id.tv_select_coupon_discount);
            itemLayout = itemView.findViewById(R.id.ll_select_homelayout);
            availableLayout = itemView.findViewById(R.id.ll_isavailable);
            availableStatusText = itemView.findViewById(R.id.tv_coupon_isavailable);
            numberText = itemView.findViewById(R.id.tv_coupon_number);
            describeText = itemView.findViewById(R.id.tv_select_coupon_price_describe);
            availableTitle = itemView.findViewById(R.id.tv_coupon_available_title);
            availableTime = itemView.findViewById(R.id.tv_coupon_available_time);
            unavailableTitle = itemView.findViewById(R.id.tv_coupon_notavailable_title);//不可用标题
            unavailableTime = itemView.findViewById(R.id.tv_coupon_notavailable_time);//不可用优惠券有效期
            dissatisfactionText = itemView.findViewById(R.id.tv_coupon_dissatisfaction);//不满足原因
            stateImage = itemView.findViewById(R.id.iv_select_coupon_state);
            overlayImage = itemView.findViewById(R.id.iv_overlay_use);
        }
    }
}
