/*
 * Shows coupons in a swipe-menu RecyclerView, with each coupon's value, minimum spend, name, end
 * date and state, and an expandable block of usage rules. Binding turns the integer amount into
 * display text according to the coupon type, and whole values drop their fraction. Two taps reach
 * the CouponListener: the rules row reports its position and its current open flag, and the use
 * button, shown only for state 0, reports the coupon. The adapter never flips a coupon's open flag
 * itself, so the rules block opens or closes only after the listener updates the bean and the row
 * is rebound. currentPosition, set from outside, picks the color of the mark on shareable coupons.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.listener.CouponListener;

import app.log.DebugLog;

import java.util.List;

import solrato.entitybean.personal.MyCouponCallbackBean;

/**
 * 优惠券适配器
 */
public class CouponAdapter extends com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter<CouponAdapter.CouponViewHolder> implements View.OnClickListener {

    private CouponListener listener;

    private Context context;

    private List<MyCouponCallbackBean.DataBean.CouponListBean> coupons;

    private LayoutInflater inflater;

    /**
     * Defaults to 0. Binding only compares it with zero: 0 picks the pink overlay mark and any
     * other value the grey one. setCurrentPosition does not notify, so rows already bound keep
     * their mark until their next bind.
     */
    private int currentPosition;

    public CouponAdapter(Context context, CouponListener listener, List<MyCouponCallbackBean.DataBean.CouponListBean> coupons) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.coupons = coupons;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_coupon_confim, null);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            // The position and the bean come from two tags with separate id keys, set on the rules
            // layout in onBindViewHolder.
            case R.id.ll_usage_rules:
                int position = (int) v.getTag(R.id.usage_rules_position);//小标记
                MyCouponCallbackBean.DataBean.CouponListBean coupon = (MyCouponCallbackBean.DataBean.CouponListBean) v.getTag(R.id.usage_rules_item);//小标记
                //使用规则点击
                listener.onCouponStateChanged(position, coupon.isOpen());
                break;
            // This listener is registered only on rows in state 0, but the bean tag it reads is
            // set on every row.
            case R.id.ll_coupon_to_use:
                //去使用按钮点击
                MyCouponCallbackBean.DataBean.CouponListBean selectCoupon = (MyCouponCallbackBean.DataBean.CouponListBean) v.getTag(R.id.usage_rules_item_content);
                listener.onCouponSelected(selectCoupon);
                break;
            default:
                break;
        }
    }

    @Override
    public CouponViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new CouponViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(@Nullable CouponViewHolder holder, final int realPosition) {
        MyCouponCallbackBean.DataBean.CouponListBean data = coupons.get(realPosition);

        // Tags keyed by resource ids let the bean and the position sit on one view. The rules row
        // gets its click listener for every coupon.
        holder.useLayout.setTag(R.id.usage_rules_item_content, data);
        holder.rulesLayout.setOnClickListener(this);
        holder.rulesLayout.setTag(R.id.usage_rules_position, realPosition);
        holder.rulesLayout.setTag(R.id.usage_rules_item, data);

        // The type is compared as a string. Types 1 and 3 divide the amount by 100 and show the
        // currency mark; type 2 divides it by 10 and shows the discount mark. For example, type 1
        // with amount 1500 gives 15.0.
        if ("1".equals(data.getType())) {//优惠券样式1
            holder.discountText.setVisibility(View.GONE);
            holder.currencyText.setVisibility(View.VISIBLE);
            double discount = data.getAmount() / 100.0;//获得资金double类型
            DebugLog.debug("1后台返回："+discount);
            // Whole values print without a fraction. For 15.0, round gives 15, the difference is
            // 0, and the long cast prints "15". For 15.5, round gives 16, the difference is not 0,
            // and the double prints as "15.5".
            if (Math.round(discount) - discount == 0) {//完整资金整型
                long disCount = (long) discount;//获得资金long类型
                DebugLog.debug("1计算结果A："+String.valueOf(disCount));
                holder.priceText.setText(String.valueOf(disCount));
            } else {//非完整资金浮点型
                DebugLog.debug("1计算结果B："+discount);
                holder.priceText.setText("" + discount);
            }
        } else if ("2".equals(data.getType())) {//优惠券样式2：折扣
            holder.discountText.setVisibility(View.VISIBLE);
            holder.currencyText.setVisibility(View.GONE);
            // Type 2 divides by 10: amount 80 gives 8.0 and prints "8", while amount 85 gives 8.5
            // and prints "8.5".
            double discount = data.getAmount() / 10.0;//获得资金double类型
            DebugLog.debug("2后台返回："+discount);
            if (Math.round(discount) - discount == 0) {//完整资金整型
                long disCount = (long) discount;//获得资金long类型
                DebugLog.debug("2计算结果A："+String.valueOf(disCount));
                holder.priceText.setText(String.valueOf(disCount));
            } else {//非完整资金浮点型
                DebugLog.debug("3计算结果B："+discount);
                holder.priceText.setText("" + discount);
            }
        } else if ("3".equals(data.getType())) {//优惠券样式3
            holder.discountText.setVisibility(View.GONE);
            holder.currencyText.setVisibility(View.VISIBLE);
            // Same rule as type 1: the divisor is 100 and the currency mark is shown.
            double discount = data.getAmount() / 100.0;//获得资金double类型
            DebugLog.debug("3后台返回："+discount);
            if (Math.round(discount) - discount == 0) {//完整资金整型
                long disCount = (long) discount;//获得资金long类型
                DebugLog.debug("3计算结果A："+String.valueOf(disCount));
                holder.priceText.setText(String.valueOf(disCount));
            } else {//非完整资金浮点型
                DebugLog.debug("3计算结果B："+discount);
                holder.priceText.setText("" + discount);
            }
        }

        // A positive fullMinusMoney is divided by 100 and shown as a minimum spend. For example,
        // 10000 gives "满100元使用" and 9950 gives "满99.5元使用"; zero or less shows "无门槛".
        if (data.getFullMinusMoney()>0){//满减金额
            double  describe = data.getFullMinusMoney()/100.0;//获得资金double类型
            DebugLog.debug("满减后台返回："+describe);
            if (Math.round(describe) - describe == 0) {//完整资金整型
                long fulfill = (long) describe;//获得资金long类型
                DebugLog.debug("满减计算结果A："+String.valueOf(fulfill));
                holder.describeText.setText("满" + String.valueOf(fulfill)+ "元使用");
            } else {//非完整资金浮点型
                DebugLog.debug("满减计算结果B："+describe);
                holder.describeText.setText("满" + describe+ "元使用");
            }
        }else {
            holder.describeText.setText("无门槛");
        }
        if (!TextUtils.isEmpty(data.getName())){
            holder.titleText.setText(data.getName());
        }else {
            holder.titleText.setText("");
        }

        if (!TextUtils.isEmpty(data.getEndTime())){
            // Keeps the first ten characters. An end time shorter than ten characters makes
            // substring throw.
            String time = data.getEndTime().substring(0, 10);//截取“yyyy-MM-dd”
            holder.validityText.setText("有效期至" + time);
            // The state block below sets this color again for states 0, 1 and 2.
            holder.validityText.setTextColor(Color.parseColor("#AAAAAA"));//颜色标记
        }else {
            holder.validityText.setText("");
        }
        if (!TextUtils.isEmpty(data.getRemark())){
            // Each literal backslash followed by n in the remark becomes a real line break.
            holder.rulesText.setText(data.getRemark().replace("\\n", "\n"));
            // The rules block is clickable only when there is remark text to show.
            holder.bottomRulesLayout.setClickable(true);
        }else {
            holder.rulesText.setText("");
            holder.bottomRulesLayout.setClickable(false);
        }
        //使用规则箭头
        if (data.isOpen()) {
            holder.rulesArrow.setRotation(180f);
            holder.bottomRulesLayout.setVisibility(View.VISIBLE);
        } else {
            holder.rulesArrow.setRotation(360f);
            holder.bottomRulesLayout.setVisibility(View.GONE);
        }

        // Each of these branches sets every colored view, so a recycled row takes the colors of
        // its new state. State 0 shows the use button and hides the state icon; states 1 and 2 do
        // the reverse, each with its own icon.
        if (data.getState()==0){//可用状态
            holder.stateIcon.setVisibility(View.GONE);
            holder.useLayout.setVisibility(View.VISIBLE);
            holder.useLayout.setOnClickListener(this);//监听去使用按钮点击
            holder.currencyText.setTextColor(Color.parseColor("#FF4545"));//颜色标记
            holder.priceText.setTextColor(Color.parseColor("#FF4545"));
            holder.discountText.setTextColor(Color.parseColor("#FF4545"));
            holder.describeText.setTextColor(Color.parseColor("#333333"));
            holder.titleText.setTextColor(Color.parseColor("#333333"));
            holder.validityText.setTextColor(Color.parseColor("#FF4545"));
        }else if (data.getState()==1){//已使用标识
            holder.stateIcon.setVisibility(View.VISIBLE);
            holder.stateIcon.setBackgroundResource(R.mipmap.coupon_used);
            holder.useLayout.setVisibility(View.GONE);
            holder.currencyText.setTextColor(Color.parseColor("#888888"));
            holder.priceText.setTextColor(Color.parseColor("#888888"));
            holder.discountText.setTextColor(Color.parseColor("#888888"));
            holder.describeText.setTextColor(Color.parseColor("#999999"));
            holder.titleText.setTextColor(Color.parseColor("#888888"));
            holder.validityText.setTextColor(Color.parseColor("#AAAAAA"));
        }else if (data.getState()==2){//已过期标识
            holder.stateIcon.setVisibility(View.VISIBLE);
            holder.stateIcon.setBackgroundResource(R.mipmap.coupon_be_overdue);
            holder.useLayout.setVisibility(View.GONE);
            holder.currencyText.setTextColor(Color.parseColor("#888888"));
            holder.priceText.setTextColor(Color.parseColor("#888888"));
            holder.discountText.setTextColor(Color.parseColor("#888888"));
            holder.describeText.setTextColor(Color.parseColor("#999999"));
            holder.titleText.setTextColor(Color.parseColor("#888888"));
            holder.validityText.setTextColor(Color.parseColor("#AAAAAA"));
        }

        // isShare is compared with the string "1", and only then does the overlay mark show.
        if ("1".equals(data.getIsShare())) {
            holder.overlayIcon.setVisibility(View.VISIBLE);
            if (currentPosition == 0) {
                holder.overlayIcon.setBackgroundResource(R.mipmap.overlay_use_pink);
            } else {
                holder.overlayIcon.setBackgroundResource(R.mipmap.overlay_use_grey);
            }
        } else {
            holder.overlayIcon.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 while the list is null; otherwise it returns the list's size.
        return coupons == null ? 0 : coupons.size();
    }

    class CouponViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        private TextView priceText, describeText, titleText, validityText;//优惠的价格、描述、标题、有效期
        private LinearLayout rulesLayout, useLayout;//使用规则、去使用布局
        private ImageView stateIcon;//优惠券标记
        private LinearLayout bottomRulesLayout;//使用规则布局
        private TextView rulesText;//使用规则文本
        private ImageView rulesArrow;//使用规则箭头
        private TextView discountText, currencyText;//“折、¥”类型标记
        private ImageView overlayIcon;//叠加使用类型标记

        public CouponViewHolder(View item) {
            super(item);
            priceText = (TextView) item.findViewById(R.id.tv_coupon_price);
            describeText = (TextView) item.findViewById(R.id.tv_coupon_price_describe);
            titleText = (TextView) item.findViewById(R.id.tv_coupon_item_title);
            validityText = (TextView) item.findViewById(R.id.tv_coupon_item_termofvalidity);
            rulesLayout = (LinearLayout) item.findViewById(R.id.ll_usage_rules);
            useLayout = (LinearLayout) item.findViewById(R.id.ll_coupon_to_use);
            stateIcon = (ImageView) item.findViewById(R.id.iv_coupon_state);
            bottomRulesLayout = (LinearLayout) item.findViewById(R.id.ll_bottom_usage_rules);
            rulesText = (TextView) item.findViewById(R.id.tv_coupon_usage_rules);
            rulesArrow = (ImageView) item.findViewById(R.id.iv_ll_usage_rules);
            discountText = (TextView) item.findViewById(R.id.tv_coupon_price_discount);
            currencyText = (TextView) item.findViewById(R.id.tv_coupon_rmb);
            overlayIcon = (ImageView) item.findViewById(R.id.iv_overlay_coupons);
        }
    }

}
