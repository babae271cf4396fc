/*
 * Lists wearers whose watch service may be renewed, with username, nickname, account type, device
 * id, total bound days and a renewal detail line. isRenew decides each row's state: 0 gives grey
 * text, a hidden arrow and a row that cannot be clicked; 1 gives red text, a visible arrow and a
 * click that sends the tagged bean to WatchRenewWearerListener. A bottom spacer is shown under the
 * last row only.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.shop.listener.WatchRenewWearerListener;

import java.util.List;

import solrato.entitybean.family.WatchRenewUserInfoCallBackBean;

/**
 * 可续费戴戴者的Adapter
 */
public class WatchRenewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<WatchRenewUserInfoCallBackBean.DataBean.WearUserListBean> wearers;
    private Context context;
    private WatchRenewWearerListener listener;
    /**
     * Overwritten on every bind, so it holds only the most recently bound bean. onClick reads the
     * view tag instead.
     */
    private WatchRenewUserInfoCallBackBean.DataBean.WearUserListBean current;

    public WatchRenewAdapter(Context context, List<WatchRenewUserInfoCallBackBean.DataBean.WearUserListBean> wearers, WatchRenewWearerListener listener) {
        this.context = context;
        this.wearers = wearers;
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return wearers == null ? 0 : wearers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the root's layout params apply
        // and RecyclerView attaches the view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_watchrenrwal_person, parent, false);
        WatchRenewHolder h = new WatchRenewHolder(v);
        return h;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        current = wearers.get(position);
        WatchRenewHolder h = (WatchRenewHolder) holder;
        h.mainLayout.setTag(current);
        h.username.setText(current.getUsername());
        h.nickname.setText(current.getNickName());
        if (current.getCoreId() == 1) {
            h.accountCategory.setText("主账号");
        } else {
            h.accountCategory.setText("子账号");
        }
        h.deviceId.setText(current.getDeviceId());
        // For example, serviceDays 30 gives the text "累计绑定30天".
        h.totalServiceDays.setText("累计绑定" + current.getServiceDays() + "天");
        // setClickable(false) stops clicks even if an earlier isRenew 1 bind left this listener on
        // the recycled view. A value other than 0 or 1 changes none of these views, so the row
        // keeps its previous state.
        if (current.getIsRenew() == 0) {
            h.expiry.setText(current.getDetails());
            h.expiry.setTextColor(Color.parseColor("#999999"));
            h.rightIcon.setVisibility(View.GONE);
            h.mainLayout.setClickable(false);
        } else if (current.getIsRenew() == 1) {
            h.expiry.setText(current.getDetails());
            h.expiry.setTextColor(Color.parseColor("#EE2929"));
            h.rightIcon.setVisibility(View.VISIBLE);
            // setOnClickListener also marks the view clickable, so this row responds to taps.
            h.mainLayout.setClickable(true);
            h.mainLayout.setOnClickListener(this);
        }
        // For example, with four wearers only position 3 shows the spacer.
        if (position == wearers.size()-1) {
            h.bottomSpace.setVisibility(View.VISIBLE);
        } else {
            h.bottomSpace.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the main row layout id is handled.
        switch (v.getId()) {
            case R.id.rel_watchrenrwal_main:
                WatchRenewUserInfoCallBackBean.DataBean.WearUserListBean tag = (WatchRenewUserInfoCallBackBean.DataBean.WearUserListBean) v.getTag();
                listener.onWearerSelected(tag);
                break;
        }

    }

    /**
     * rootView keeps the inflated item view. The mainLayout id must match the case in onClick.
     */
    class WatchRenewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout mainLayout;
        public TextView username;
        public TextView nickname;
        public TextView accountCategory;
        public TextView deviceId;
        public TextView expiry;
        public View rootView;
        public ImageView rightIcon;
        public TextView totalServiceDays;
        public View bottomSpace;
        public WatchRenewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            mainLayout = (RelativeLayout) itemView.findViewById(R.id.rel_watchrenrwal_main);
            username = (TextView) itemView.findViewById(R.id.tv_watchrenew_username);
            nickname = (TextView) itemView.findViewById(R.id.tv_watchrenew_nickname);
            accountCategory = (TextView) itemView.findViewById(R.id._account_category);
            rightIcon = (ImageView) itemView.findViewById(R.id.img_rightIcon);
            deviceId = (TextView) itemView.findViewById(R.id.tv_watchrenewdeviceid);
            expiry = (TextView) itemView.findViewById(R.id.tv_watchrenew_termofvalidity);
            totalServiceDays = (TextView) itemView.findViewById(R.id.tv_totalServiceDay);
            bottomSpace = itemView.findViewById(R.id.view_bottomSpace);

        }
    }
}
