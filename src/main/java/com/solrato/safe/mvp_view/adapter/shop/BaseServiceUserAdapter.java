/*
 * Shows a list of wearer users, one row each with username, nickname and due time, and reports a
 * tapped row by its index. onCreateViewHolder inflates the row layout and the holder caches its
 * views, while onBindViewHolder fills the texts and stores the row's position as the container's
 * tag. The adapter itself is every row's click listener, and onClick reads that tag back and hands
 * it to the listener.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.shop.listener.ItemIndexListener;

import java.util.List;

import solrato.entitybean.family.BaseServiceWearUserInfoCallBackBean;

/**
 * 描述：基础套餐用户列表选择
 *
 */
public class BaseServiceUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * May be null, in which case the list shows no rows. The adapter keeps the caller's list as
     * passed, so changes to it appear only after the caller notifies the adapter.
     */
    private List<BaseServiceWearUserInfoCallBackBean.DataBean.WearUserListBean> wearUsers;
    private ItemIndexListener listener;

    public BaseServiceUserAdapter(Context context, List<BaseServiceWearUserInfoCallBackBean.DataBean.WearUserListBean> wearUsers, ItemIndexListener listener) {
        this.context = context;
        this.wearUsers = wearUsers;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return wearUsers == null ? 0 : wearUsers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_baseservice_user, parent, false);
        return new BaseServiceUserHolder(view);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_baseService_User) {
            // The tag is the boxed int set in onBindViewHolder. It is the position at the last
            // bind, so it lags if items move without a rebind.
            int position = (int) v.getTag();
            listener.onItemIndex(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseServiceUserHolder viewHolder = (BaseServiceUserHolder) holder;

        // The tag is set again on every bind because holders are reused; a recycled container
        // would otherwise report the position of the row it showed before.
        viewHolder.container.setTag(position);
        viewHolder.container.setOnClickListener(this);

        viewHolder.usernameView.setText(wearUsers.get(position).getUsername());
        viewHolder.nicknameView.setText(wearUsers.get(position).getNickName());
        viewHolder.dueTimeView.setText(wearUsers.get(position).getUseDueTime());
    }

    class BaseServiceUserHolder extends RecyclerView.ViewHolder {
        private TextView usernameView;
        private TextView nicknameView;
        private TextView dueTimeView;
        public RelativeLayout container;

        public BaseServiceUserHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.rel_baseService_User);
            usernameView = itemView.findViewById(R.id.tv_baseService_username);
            nicknameView = itemView.findViewById(R.id.tv_baseService_nickname);
            dueTimeView = itemView.findViewById(R.id.tv_baseService_useDueTime);
        }
    }
}
