/*
 * Lists wearers for blood sugar monitoring, showing each one's names, an account type label and a
 * status line whose text comes from the bean's reason field. Rows whose getSugarCanBuy is 1 are
 * clickable and show an arrow, plus a monitoring marker when getIsSugar is non-zero; other rows
 * get grey status text and are made unclickable. Each container is tagged with its bean, and the
 * shared onClick hands that bean to the listener. A spacer below the row appears only on the last
 * entry.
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
import com.solrato.safe.mvp_view.adapter.shop.listener.SugarWearerListener;

import java.util.List;

import solrato.entitybean.family.SugarWearUserInfoCallBackBean;

/**
 * 血糖监测 佩戴人列表
 * <p>
 */
public class SugarWearUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * May be null, which yields no rows. The list is kept as passed in.
     */
    private List<SugarWearUserInfoCallBackBean.DataBean.WearUserListBean> users;
    private SugarWearerListener listener;
    // 当前循环到的佩戴人
    private SugarWearUserInfoCallBackBean.DataBean.WearUserListBean currentUser;

    public SugarWearUserAdapter(Context context, List<SugarWearUserInfoCallBackBean.DataBean.WearUserListBean> users, SugarWearerListener listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bolldsugar_person, parent, false);
        return new SugarUserHolder(view);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_bolldsugar_main) {
            // Only rows left clickable by onBindViewHolder get here, and the tag is the bean bound
            // to that row.
            SugarWearUserInfoCallBackBean.DataBean.WearUserListBean wearUser = (SugarWearUserInfoCallBackBean.DataBean.WearUserListBean) v.getTag();
            listener.onWearerSelected(wearUser);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        currentUser = users.get(position);
        SugarUserHolder viewHolder = (SugarUserHolder) holder;

        viewHolder.mainLayout.setTag(currentUser);
        // setOnClickListener also makes the view clickable, so the setClickable(false) in the
        // not-buyable branch must come after this line to take effect.
        viewHolder.mainLayout.setOnClickListener(this);

        viewHolder.usernameView.setText(currentUser.getUsername());
        viewHolder.nicknameView.setText(currentUser.getNickName());

        // 核心账号判断 1 为主账号，其他为子账号
        if (currentUser.getCoreId() == 1) {
            viewHolder.accountCategoryView.setText("主帐号");
        } else {
            viewHolder.accountCategoryView.setText("子帐号");
        }

        // 先隐藏“监测中”
        viewHolder.monitoringView.setVisibility(View.GONE);

        // 判断是否可购买血糖套餐
        if (currentUser.getSugarCanBuy() == 1) {
            viewHolder.arrowView.setVisibility(View.VISIBLE);
            viewHolder.mainLayout.setClickable(true);
            /*
             * 判断是否开通过血糖套餐
             *
             * 0 - 无血糖套餐，其他 - 有
             *
             * */
            if (currentUser.getIsSugar() == 0) {
                // Both isSugar branches set the same reason text and the colour #F04343; they
                // differ only in the marker.
                viewHolder.sugarStateView.setText(currentUser.getSugarCanBuyReason());
                viewHolder.sugarStateView.setTextColor(Color.parseColor("#F04343"));
            } else {
                // The marker is shown only here. It was hidden before these checks so that a
                // recycled row from a monitored wearer does not keep it.
                viewHolder.monitoringView.setVisibility(View.VISIBLE);   // 有血糖套餐，显示“监测中”
                viewHolder.sugarStateView.setText(currentUser.getSugarCanBuyReason());
                viewHolder.sugarStateView.setTextColor(Color.parseColor("#F04343"));
            }

        } else {

            // 不可以购买血糖套餐的情况
            viewHolder.sugarStateView.setText(currentUser.getSugarCanBuyReason());
            // Not-buyable rows use #999999, hide the arrow and turn clicks off, so they never
            // reach the listener.
            viewHolder.sugarStateView.setTextColor(Color.parseColor("#999999"));
            viewHolder.arrowView.setVisibility(View.GONE);
            viewHolder.mainLayout.setClickable(false);
        }

        // With 4 wearers only position 3 shows the spacer. The else branch hides it for recycled
        // holders.
        if (position == users.size() - 1) {
            viewHolder.bottomSpaceView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.bottomSpaceView.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up every row view once per inflated row, so binding reuses the cached references.
     */
    class SugarUserHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public RelativeLayout mainLayout;
        public TextView usernameView;
        public LinearLayout nicknameLayout;
        public TextView nicknameView;
        public ImageView arrowView;
        public TextView monitoringView;
        public TextView sugarStateView;
        public TextView accountCategoryView;
        public View bottomSpaceView;

        public SugarUserHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            mainLayout = itemView.findViewById(R.id.rel_bolldsugar_main);
            usernameView = itemView.findViewById(R.id.tv_bloodsugar_username);
            nicknameLayout = itemView.findViewById(R.id.ll_bloodsugar_nickname);
            nicknameView = itemView.findViewById(R.id.tv_bloodsugar_nickname);
            arrowView = itemView.findViewById(R.id.iv_bloodsugar_arrowright);
            monitoringView = itemView.findViewById(R.id.tv_sugar_monitoring);
            sugarStateView = itemView.findViewById(R.id.tv_open_sugar_state);
            accountCategoryView = itemView.findViewById(R.id._account_category_);
            bottomSpaceView = itemView.findViewById(R.id.view_bottomSpace);
        }
    }
}
