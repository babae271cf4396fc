/*
 * Shows the accounts that points can be exchanged for. Each row is labelled as a main or sub
 * account by coreId and, when canBuy is 1, offers an extension of exchangeDays days. Only rows
 * with canBuy 1 get the adapter as click listener, on both the title text and its surrounding
 * layout, each tagged with the row position; onClick forwards that position to
 * PositionListener.onPositionChanged. The last row also reveals a bottom spacer view.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.shop.listener.PositionListener;

import java.util.List;

import solrato.entitybean.shop.IntegralExchangeWearUserCallbackBean.DataBean.WearUserListBean;

/**
 * 积分兑换选择人
 *
 */
public class ExchangePersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<WearUserListBean> wearUsers;
    /**
     * Days added per exchange, used only in the row text: a value of 30 produces 延长30天服务.
     */
    private int exchangeDays;

    private PositionListener listener;

    public ExchangePersonAdapter(Context context, List<WearUserListBean> wearUsers, int exchangeDays, PositionListener listener) {
        this.context = context;
        this.wearUsers = wearUsers;
        this.exchangeDays = exchangeDays;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Both branches of the conditional yield size(), so this is simply the size; the list must
        // not be null.
        return wearUsers.size() == 0 ? 0 : wearUsers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exchange_person, parent, false);
        return new ExchangePersonViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The title text and its container share one handler, so tapping either one selects
            // the row whose position was stored as the tag.
            case R.id.Assure_title:
            case R.id.rel_assure_title:
                int position = (int) v.getTag();
                listener.onPositionChanged(position);
                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ExchangePersonViewHolder viewHolder = (ExchangePersonViewHolder) holder;
        viewHolder.assureTitleText.setText(wearUsers.get(position).getUsername());
        viewHolder.nicknameText.setText(wearUsers.get(position).getRelationshipName());
        // coreId 1 labels the row as the main account; any other value, including 0, labels it as
        // a sub account.
        if (wearUsers.get(position).getCoreId() == 1) {
            viewHolder.categoryText.setText("主帐户");
        } else {
            viewHolder.categoryText.setText("子帐户");
        }
        // canBuy 1 is the only value that makes a row selectable; every other value goes to the
        // else branch.
        if (wearUsers.get(position).getCanBuy() == 1) {
            viewHolder.openStateText.setTextColor(Color.parseColor("#999999"));
            viewHolder.rightIcon.setVisibility(View.VISIBLE);
            viewHolder.openStateText.setText("延长" + exchangeDays + "天服务");
            // Clicking is re-enabled explicitly because a recycled holder may have been disabled
            // by the else branch.
            viewHolder.assureTitleText.setClickable(true);
            viewHolder.assureButtonLayout.setClickable(true);

            viewHolder.assureTitleText.setTag(position);
            viewHolder.assureTitleText.setOnClickListener(this);
            viewHolder.assureButtonLayout.setTag(position);
            viewHolder.assureButtonLayout.setOnClickListener(this);
        } else {
            viewHolder.openStateText.setTextColor(Color.parseColor("#999999"));
            viewHolder.rightIcon.setVisibility(View.GONE);
            viewHolder.openStateText.setText(wearUsers.get(position).getDetails());
            // No listener is removed here. setClickable(false) is what stops a recycled holder's
            // earlier listener from firing, so it must not be followed by setOnClickListener,
            // which would make the view clickable again.
            viewHolder.assureTitleText.setClickable(false);
            viewHolder.assureButtonLayout.setClickable(false);
        }
        // Only the last row shows the spacer: with 5 users, position 4 shows it and positions 0 to
        // 3 hide it, which also resets recycled holders.
        if (position == wearUsers.size() - 1) {
            viewHolder.bottomSpace.setVisibility(View.VISIBLE);
        } else {
            viewHolder.bottomSpace.setVisibility(View.GONE);
        }
    }


    /**
     * 兑换人员列表的自定义ViewHolder内部类
     */
    public class ExchangePersonViewHolder extends RecyclerView.ViewHolder {
        private TextView assureTitleText;//待服务账号
        private ImageView rightIcon;//向右箭头
        private TextView openStateText;//开通状态
        private LinearLayout nicknameLayout;//昵称
        private TextView nicknameText;
        private RelativeLayout assureButtonLayout;
        private TextView categoryText;//账号类别
        public View bottomSpace;// 底部空白的高度View

        /**
         * Looks up each child view once per holder, so binding only sets text, visibility and
         * click state.
         */
        public ExchangePersonViewHolder(View view) {
            super(view);
            assureTitleText = view.findViewById(R.id.Assure_title);
            rightIcon = view.findViewById(R.id.right_icon);
            openStateText = view.findViewById(R.id.tv_open_state);
            nicknameLayout = view.findViewById(R.id.ll_assurer_nickname);
            nicknameText = view.findViewById(R.id.tv_assurer_nickname);
            assureButtonLayout = view.findViewById(R.id.rel_assure_title);
            categoryText = view.findViewById(R.id._account_category_);
            bottomSpace = view.findViewById(R.id.view_bottomSpace);

        }
    }
}
