/*
 * Shows coupon entries in a swipe-menu list and reports the tapped coupon to a callback.
 * SwipeMenuAdapter asks onCreateContentView for the row view, wraps it through
 * onCompatCreateViewHolder, and then onBindViewHolder fills in the amount, threshold, title and
 * expiry. Each row's layout carries its bean as a view tag and shares this adapter as its click
 * listener, so onClick reads the tag back and passes it to the listener. The list is stored as
 * passed, so callers change its contents in place and then call refreshData.
 */
package solrato.view.dialog.selector;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import app.log.DebugLog;
import com.solrato.safe.lite.R;
import solrato.entitybean.personal.CouponSpringFrameCallbackBean;
import solrato.view.dialog.callback.CouponPopupClickListener;

/**
 * Description：适配器
 */

public class CouponAdapter extends SwipeMenuAdapter<CouponAdapter.CouponViewHolder> implements View.OnClickListener {

    /**
     * Used by onCreateContentView to inflate each row.
     */
    private Context context;
    private List<CouponSpringFrameCallbackBean.DataBean.PopupListBean> popupList;
    private LayoutInflater inflater;
    private CouponPopupClickListener listener;

    /**
     * The listener must be non-null before any row is tapped, because onClick calls it without a
     * check.
     */
    public CouponAdapter(Context context, List<CouponSpringFrameCallbackBean.DataBean.PopupListBean> popupList, CouponPopupClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.popupList = popupList;
        this.listener = listener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Passing false uses the parent only for layout params; RecyclerView attaches the row
        // itself.
        return LayoutInflater.from(context).inflate(R.layout.dialog_coupon_rv,parent,false);
    }

    @Override
    public CouponViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new CouponViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        CouponSpringFrameCallbackBean.DataBean.PopupListBean bean = popupList.get(position);
        // Stores the bean itself under this key, and onClick reads it back with the same key, so
        // the two ids must stay in step.
        holder.couponLayout.setTag(R.id.rel_coupondialog_position,bean);
        holder.couponLayout.setOnClickListener(this);
        // The top divider shows only on the first row and the bottom divider only on the last, so
        // a one-item list shows both. Both branches set visibility because holders are reused for
        // other positions.
        if(position == 0) {
            holder.topDivider.setVisibility(View.VISIBLE);
        }else {
            holder.topDivider.setVisibility(View.GONE);
        }
        if(position == popupList.size() - 1) {
            holder.bottomDivider.setVisibility(View.VISIBLE);
        }else {
            holder.bottomDivider.setVisibility(View.GONE);
        }

        // Types "1" and "3" divide the amount by 100 and show the currency label. Type "2" divides
        // by 10 and shows the discount label instead. Any other type leaves the price text and
        // both labels as they were.
        if ("1".equals(bean.getType())) {
            holder.discountPriceText.setVisibility(View.GONE);
            holder.rmbText.setVisibility(View.VISIBLE);

            //单位转化为元
            double amount=(double)bean.getAmount()/100;
            DebugLog.debug("1后台返回："+amount);
            //四舍五入取整
            double dianum=Math.round(amount)-amount;

            // The difference is zero only for whole values, and those are printed without a
            // decimal part. For example, 1500 gives 15.0, which rounds to 15 with difference 0 and
            // shows "15"; 1550 gives 15.5, which rounds to 16 and shows "15.5".
            if (dianum == 0){
                long price= (long) amount;
                DebugLog.debug("1计算结果A："+String.valueOf(price));
                holder.priceText.setText(String.valueOf(price));
            }else {
                DebugLog.debug("1计算结果B："+amount);
                holder.priceText.setText(amount+"");
            }

        } else if ("2".equals(bean.getType())) {
            //折扣券
            holder.discountPriceText.setVisibility(View.VISIBLE);
            holder.rmbText.setVisibility(View.GONE);

            // For example, 85 becomes 8.5 and shows "8.5", while 80 becomes 8.0 and shows "8".
            double amount2=(double)bean.getAmount()/10;
            DebugLog.debug("2后台返回："+amount2);
            //四舍五入取整
            double dianum=Math.round(amount2)-amount2;

            if (dianum == 0){
                long price= (long) amount2;
                DebugLog.debug("2计算结果A："+String.valueOf(price));
                holder.priceText.setText(String.valueOf(price));
            }else {
                DebugLog.debug("3计算结果B："+amount2);
                holder.priceText.setText(amount2+"");
            }


        } else if ("3".equals(bean.getType())) {
            holder.discountPriceText.setVisibility(View.GONE);
            holder.rmbText.setVisibility(View.VISIBLE);

            double amount3=(double)bean.getAmount()/100;
            DebugLog.debug("3后台返回："+amount3);
            //四舍五入取整
            double dianum=Math.round(amount3)-amount3;

            if (dianum == 0){
                long price= (long) amount3;
                DebugLog.debug("3计算结果A："+String.valueOf(price));
                holder.priceText.setText(String.valueOf(price));
            }else {
                DebugLog.debug("3计算结果B："+amount3);
                holder.priceText.setText(amount3+"");
            }

        }
        // A positive threshold is divided by 100 and goes through the same whole-number check, so
        // 10000 shows "满100元使用" and 9950 shows "满99.5元使用". Zero or a negative value shows "无门槛".
        if (bean.getFullMinusMoney()>0){
            double fullminusmoney=(double) bean.getFullMinusMoney()/100;
            DebugLog.debug("满减后台返回："+fullminusmoney);
            //四舍五入取整
            double dianum=Math.round(fullminusmoney)-fullminusmoney;

            if (dianum == 0){
                long price1= (long) fullminusmoney;
                DebugLog.debug("满减计算结果A："+String.valueOf(price1));
                holder.discountText.setText("满"+String.valueOf(price1)+"元使用");
            }else {
                DebugLog.debug("满减计算结果B："+fullminusmoney);
                holder.discountText.setText("满"+fullminusmoney+"元使用");
            }

        }else {
            holder.discountText.setText("无门槛");
        }
        // The text is cleared on empty input so a reused holder drops the previous coupon's title;
        // the validity line below follows the same rule.
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.titleText.setText(bean.getName());
        } else {
            holder.titleText.setText("");
        }
        if (!TextUtils.isEmpty(bean.getEndTime())) {
            //只取日期部分
            String endTime = bean.getEndTime();
            // Takes the first ten characters; a non-empty end time shorter than that throws
            // StringIndexOutOfBoundsException.
            String time = endTime.substring(0,10);
            holder.validityText.setText(time + "前可用");
        } else {
            holder.validityText.setText("");
        }
    }

    /** Redraws the list after the caller refilled it in place. */
    public void refreshData() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding is never reached for it.
        return popupList == null ? 0 : popupList.size();
    }

    @Override
    public void onClick(View v) {
        // Only the row layout registered in onBindViewHolder has this id, and its tag holds the
        // bean bound to that row.
        if(v.getId() == R.id.rel_clip_coupons) {
            CouponSpringFrameCallbackBean.DataBean.PopupListBean tag = (CouponSpringFrameCallbackBean.DataBean.PopupListBean) v.getTag(R.id.rel_coupondialog_position);
            //赋值
            listener.onCouponPopupClick(tag);
        }
    }

    /**
     * Looks up each row's views once at creation so that binding does no searching.
     */
    class CouponViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout couponLayout;
        private TextView priceText;     //价钱
        private TextView discountText;  //多少满减
        private TextView titleText;     //红包标题
        private TextView validityText;  //有效期
        private TextView rmbText;
        private TextView discountPriceText;
        private ImageView topDivider;
        private ImageView bottomDivider;

        public CouponViewHolder(View itemView) {
            super(itemView);
            // This is the view whose id onClick checks and whose tag carries the bean.
            couponLayout = (RelativeLayout) itemView.findViewById(R.id.rel_clip_coupons);

            priceText = (TextView) itemView.findViewById(R.id.tv_dialog_price);
            discountText = (TextView) itemView.findViewById(R.id.tv_dialog_price_disber);
            titleText = (TextView) itemView.findViewById(R.id.dialog_coupon_title);
            validityText = (TextView) itemView.findViewById(R.id.tv_termofvalidity);
            rmbText = (TextView) itemView.findViewById(R.id.tv_coupon_dialog_rmb);
            discountPriceText = (TextView) itemView.findViewById(R.id.tv_coupon_price_dialog_discount);

            topDivider = (ImageView) itemView.findViewById(R.id.iv_item_top_view);
            bottomDivider = (ImageView) itemView.findViewById(R.id.iv_item_bottom_view);
        }
    }
}
