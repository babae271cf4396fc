/*
 * Lists the withdrawal records given to the constructor. For each record it shows a title from its
 * collection type, the collection nickname, a coloured status, the creation time and the converted
 * amount. Every bind makes this adapter the click listener of the row's main layout and tags that
 * layout with the record, so onClick can return the record to WithdrawalRecordListener. There is
 * no setter, so the list passed in is the one shown.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.listener.WithdrawalRecordListener;

import java.util.List;

import solrato.entitybean.personal.WithDrawalRecordCallBackBean;

public class WithdrawalRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<WithDrawalRecordCallBackBean.DataBean.ListWithDrawInfoBean> items;
    private WithdrawalRecordListener listener;

    /**
     * The list is kept as passed, so changes to it show only after a notify call on this adapter.
     */
    public WithdrawalRecordAdapter(Context context, List<WithDrawalRecordCallBackBean.DataBean.ListWithDrawInfoBean> items, WithdrawalRecordListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached to it, so the item root's layout_ attributes
        // take effect.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_withdrawal_record, parent, false);
        return new WithdrawalRecordViewHolder(rootView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_withdrawal_main:
                // The tag is the record set on this layout in onBindViewHolder.
                WithDrawalRecordCallBackBean.DataBean.ListWithDrawInfoBean _listWithDrawInfoBean = (WithDrawalRecordCallBackBean.DataBean.ListWithDrawInfoBean) v.getTag();
                listener.onWithdrawalRecordSelected(_listWithDrawInfoBean);
                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WithDrawalRecordCallBackBean.DataBean.ListWithDrawInfoBean withdraw = items.get(position);
        WithdrawalRecordViewHolder h = (WithdrawalRecordViewHolder) holder;
        h.rlMain.setOnClickListener(this);
        h.rlMain.setTag(withdraw);
        // Only collection type 1 has a title; any other type, like an empty nickname, clears the
        // view, so a recycled row keeps no text from the row it showed before.
        if (withdraw.getCollectionType() == 1) {
            h.tvTitle.setText("积分提现-到支付宝");
        } else {
            h.tvTitle.setText("");
        }
        if (!TextUtils.isEmpty(withdraw.getCollectionNickName())) {
            h.tvNickname.setText("(" + withdraw.getCollectionNickName() + ")");
        } else {
            h.tvNickname.setText("");
        }
        // Status 1 is shown in blue, and 2 and 3 in grey. Any other status leaves the text and
        // colour the view already had.
        if (withdraw.getStatus() == 1) {
            h.tvState.setText("处理中");
            h.tvState.setTextColor(Color.parseColor("#0096FF"));//蓝色
        } else if (withdraw.getStatus() == 2) {
            h.tvState.setText("提现成功");
            h.tvState.setTextColor(Color.parseColor("#999999"));//灰色
        } else if (withdraw.getStatus() == 3) {
            h.tvState.setText("提现失败");
            h.tvState.setTextColor(Color.parseColor("#999999"));//灰色
        }
        h.tvTime.setText(withdraw.getGmtCreate());
        // The amount is divided by 100 and formatted to two decimals: 12345 gives 123.45 and shows
        // ¥123.45. String.format uses the default locale, so the decimal separator follows it.
        double price = withdraw.getConversionMoney() / 100.00;
        String s = String.format("%.2f", price);
        h.tvPrice.setText("¥" + s);
        if (position == items.size() - 1) {
            h.ivLine.setVisibility(View.GONE);
        } else {
            h.ivLine.setVisibility(View.GONE);
        }
    }

    /**
     * Holds a record row's views, found once when the holder is created.
     */
    class WithdrawalRecordViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public RelativeLayout rlMain;
        public TextView tvTitle;
        public TextView tvState;
        public TextView tvTime;
        public TextView tvPrice;
        private ImageView ivLine;
        private TextView tvNickname;

        public WithdrawalRecordViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            rlMain = (RelativeLayout) rootView.findViewById(R.id.rel_withdrawal_main);
            tvTitle = (TextView) rootView.findViewById(R.id.tv_withdrawal_title);
            tvState = (TextView) rootView.findViewById(R.id.tv_withdrawal_state);
            tvTime = (TextView) rootView.findViewById(R.id.tv_withdrawal_time);
            tvPrice = (TextView) rootView.findViewById(R.id.tv_withdrawal_price);
            ivLine = (ImageView) rootView.findViewById(R.id.iv_withdrawal_line);
            tvNickname = (TextView) rootView.findViewById(R.id.tv_withdrawal_nickname);
        }
    }
}
