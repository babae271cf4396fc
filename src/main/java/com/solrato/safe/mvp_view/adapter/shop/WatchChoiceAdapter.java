/*
 * Lists the wearers a watch can be bought for. Each row shows username, nickname, an account-type
 * label derived from coreId, device id and expiry time. Only the last row shows an extra button
 * for buying on behalf of someone else. The adapter handles both kinds of tap: a row tap sends
 * that row's wearer bean, taken from the view tag, to WatchWearerListener, while the extra button
 * sends a freshly built bean with only its nickname set.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.shop.listener.WatchWearerListener;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.shop.WatchChoiceWearerCallBackBean;

/**
 * 选择手表戴戴者的Adapter
 */
public class WatchChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<WatchChoiceWearerCallBackBean.DataBean.WearUserListBean> wearers;
    private Context context;
    private WatchWearerListener listener;

    public WatchChoiceAdapter(Context context, List<WatchChoiceWearerCallBackBean.DataBean.WearUserListBean> wearers, WatchWearerListener listener) {
        this.wearers = new ArrayList<>();
        this.context = context;
        // Replaces the empty list created just above with the caller's list, kept by reference.
        this.wearers = wearers;
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows. A null list would throw here.
        return wearers.size() > 0 ? wearers.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row root's layout_* attributes are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_watch_choice, null);
        WatchChoiceHolder holder = new WatchChoiceHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WatchChoiceWearerCallBackBean.DataBean.WearUserListBean wearer = wearers.get(position);
        WatchChoiceHolder h = (WatchChoiceHolder) holder;
        // The row's tag is set on every bind so a recycled holder reports its current wearer. The
        // other button needs no tag, because its click builds a new bean.
        h.itemLayout.setOnClickListener(this);
        h.itemLayout.setTag(wearer);
        h.otherButton.setOnClickListener(this);
        // Each empty field is set to "" rather than skipped, so a recycled row does not show the
        // previous wearer's text.
        if (!TextUtils.isEmpty(wearer.getUsername())) {
            h.name.setText(wearer.getUsername());
        } else {
            h.name.setText("");
        }
        if (!TextUtils.isEmpty(wearer.getNickName())) {
            h.nickname.setText(wearer.getNickName());
        } else {
            h.nickname.setText("");
        }
        //账号类型(coreId 0 ：子账号，1：core账号)
        if (wearer.getCoreId() == 1) {
            // Only a coreId of exactly 1 gives the main-account label; every other value, not just
            // 0, shows the sub-account label.
            h.accountCategory.setText("主账号");
        }else {
            h.accountCategory.setText("子账号");
        }
        if (!TextUtils.isEmpty(wearer.getDeviceId())) {
            h.deviceId.setText(wearer.getDeviceId());
        } else {
            h.deviceId.setText("");
        }
        if (!TextUtils.isEmpty(wearer.getUseDueTime())) {
            h.expiry.setText(wearer.getUseDueTime());
        } else {
            h.expiry.setText("");
        }
        // With three wearers, only position 2 shows the button; the others hide it with GONE. An
        // empty list has no rows, so the button never appears.
        if (position == wearers.size() - 1) {
            h.otherButton.setVisibility(View.VISIBLE);
        } else {
            h.otherButton.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_watchchoice:
                WatchChoiceWearerCallBackBean.DataBean.WearUserListBean tag = (WatchChoiceWearerCallBackBean.DataBean.WearUserListBean) v.getTag();
                listener.onWearerSelected(tag);
                break;
            case R.id.ll_watch_other:
                // The listener receives a bean with only the nickname set to the fixed
                // buy-for-another-user text. All other fields keep their defaults.
                WatchChoiceWearerCallBackBean.DataBean.WearUserListBean other = new WatchChoiceWearerCallBackBean.DataBean.WearUserListBean();
                other.setNickName("为其他用户购买");
                listener.onWearerSelected(other);
                break;
        }

    }

    /**
     * Child view ids must match the cases in onClick: rel_watchchoice for the row and
     * ll_watch_other for the button.
     */
    public class WatchChoiceHolder extends RecyclerView.ViewHolder {
        private RelativeLayout itemLayout;
        private TextView name;
        private TextView nickname;
        private TextView accountCategory;
        private TextView deviceId;
        private TextView expiry;
        private LinearLayout otherButton;

        public WatchChoiceHolder(View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rel_watchchoice);
            name = (TextView) itemView.findViewById(R.id.item_watchchoice_name);
            nickname = (TextView) itemView.findViewById(R.id.item_watchchoice_nickname);
            accountCategory = (TextView) itemView.findViewById(R.id.account_category_watch_choice);
            expiry = (TextView) itemView.findViewById(R.id.watchchoice_termofvalidity);
            otherButton = (LinearLayout) itemView.findViewById(R.id.ll_watch_other);
            deviceId = (TextView) itemView.findViewById(R.id.tv_watch_deviceid);
        }
    }
}
