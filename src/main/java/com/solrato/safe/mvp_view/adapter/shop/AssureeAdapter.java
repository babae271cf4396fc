/*
 * Lists wear users from a VIP_PurchaseCallbackBean in a RecyclerView, one row each, showing the
 * username, nickname and vipCanBuyReason text and styling the row from coreId, isVip and
 * vipCanBuy. A row becomes tappable only when coreId and vipCanBuy are both 1; its username and
 * title layout then carry the row's bean as tag and this adapter as listener. onClick reads the
 * tag back and opens ShoppingAssureeDetailActivity with the user's ids and name plus the goodsId,
 * type, picUrl and source fixed at construction. Only the last row shows a bottom spacer.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.content.Intent;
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
import com.solrato.safe.mvp_view.activity.shop.ShoppingAssureeDetailActivity;

import java.util.List;

import app.log.DebugLog;
import solrato.entitybean.shop.VIP_PurchaseCallbackBean;

/**
 * The adapter itself is the click listener for every tappable row; the tapped user comes from the
 * view's tag, never from an adapter position.
 */
public class AssureeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * goodsId, picUrl, source and type are only forwarded as Intent extras from onClick; binding
     * never reads them.
     */
    private String goodsId;
    private String picUrl;
    private int source;
    private int type;
    /**
     * Held by reference, not copied: getItemCount and each bind read it live, so the adapter must
     * be notified after the caller edits it, and a null list fails at the first count.
     */
    private List<VIP_PurchaseCallbackBean.DataBean.WearUserListBean> wearUsers;

    /**
     * Caches the views of one item_assurer_person row, found once at creation so that binds only
     * set values.
     */
    public class AssureeViewHolder extends RecyclerView.ViewHolder {
        public View bottomSpaceView;
        private TextView categoryView;
        private TextView deviceIdView;
        private LinearLayout nicknameLayout;
        private TextView nicknameView;
        private TextView reasonView;
        private ImageView rightIcon;
        private RelativeLayout titleLayout;
        private TextView usernameView;

        public AssureeViewHolder(View view) {
            super(view);
            this.usernameView = (TextView) view.findViewById(R.id.Assure_title);
            this.rightIcon = (ImageView) view.findViewById(R.id.right_icon);
            this.reasonView = (TextView) view.findViewById(R.id.tv_open_state);
            this.nicknameLayout = (LinearLayout) view.findViewById(R.id.ll_assurer_nickname);
            this.nicknameView = (TextView) view.findViewById(R.id.tv_assurer_nickname);
            this.titleLayout = (RelativeLayout) view.findViewById(R.id.rel_assure_title);
            this.categoryView = (TextView) view.findViewById(R.id._account_category_);
            this.deviceIdView = (TextView) view.findViewById(R.id.tv_watchrenew_deviceid);
            this.bottomSpaceView = view.findViewById(R.id.view_bottomSpace);
        }
    }

    public AssureeAdapter(Context context, List<VIP_PurchaseCallbackBean.DataBean.WearUserListBean> wearUsers, String goodsId, int type, String picUrl, int source) {
        this.context = context;
        this.wearUsers = wearUsers;
        this.goodsId = goodsId;
        this.type = type;
        this.picUrl = picUrl;
        this.source = source;
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, so 3 users yield 3 rows and an empty list yields none.
        return this.wearUsers.size() == 0 ? 0 : this.wearUsers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses one layout, so viewType is ignored; passing the parent with attachToRoot
        // false keeps the root's layout params while RecyclerView does the attaching.
        return new AssureeViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_assurer_person, viewGroup, false));
    }

    @Override
    public void onClick(View view) {
        // Bind registers both the username text and its title layout, so either id leads to the
        // same handling; other ids are ignored.
        int id = view.getId();
        if (id == R.id.Assure_title || id == R.id.rel_assure_title) {
            VIP_PurchaseCallbackBean.DataBean.WearUserListBean wearUserListBean = (VIP_PurchaseCallbackBean.DataBean.WearUserListBean) view.getTag();
            // Only a main-account bean (coreId 1) opens the detail page; the Intent combines this
            // user's wearUserId, deviceId and username with the adapter-wide values.
            if (wearUserListBean.getCoreId() == 1) {
                DebugLog.debug("跳转完善被保人页面=================================================");
                Intent intent = new Intent(this.context, ShoppingAssureeDetailActivity.class);
                intent.putExtra("wearUserId", wearUserListBean.getWearUserId());
                intent.putExtra("type", this.type);
                intent.putExtra("goodsId", this.goodsId);
                intent.putExtra("deviceId", wearUserListBean.getDeviceId());
                intent.putExtra("userName", wearUserListBean.getUsername());
                intent.putExtra("picUrl", this.picUrl);
                intent.putExtra("source", this.source);
                // The activity is started from the constructor's context with no extra flags, so
                // that context is expected to be an Activity.
                this.context.startActivity(intent);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates nothing but AssureeViewHolder.
        AssureeViewHolder assureeViewHolder = (AssureeViewHolder) holder;
        // These texts are rewritten on every bind, so a recycled holder never keeps the previous
        // user's name, nickname or reason.
        assureeViewHolder.usernameView.setText(this.wearUsers.get(position).getUsername());
        assureeViewHolder.nicknameView.setText(this.wearUsers.get(position).getNickName());
        assureeViewHolder.reasonView.setText(this.wearUsers.get(position).getVipCanBuyReason());
        // The device id is made INVISIBLE (keeping its space) on every bind; only a main account
        // with isVip 1 shows it.
        assureeViewHolder.deviceIdView.setVisibility(View.INVISIBLE);
        // For coreId 1, vipCanBuy alone decides tappability and colour, and isVip only reveals the
        // device id. Example: coreId 1, isVip 0, vipCanBuy 1 takes the non-VIP path and becomes
        // tappable with the id still hidden. isVip 1 with vipCanBuy 0 shows the id but stays grey
        // and untappable.
        if (this.wearUsers.get(position).getCoreId() == 1) {
            assureeViewHolder.categoryView.setText("主帐户");
            if (this.wearUsers.get(position).getIsVip() == 1) {
                assureeViewHolder.deviceIdView.setVisibility(View.VISIBLE);
                if (this.wearUsers.get(position).getVipCanBuy() == 1) {
                    // Red reason text with the right icon shown marks a tappable row.
                    assureeViewHolder.reasonView.setTextColor(Color.parseColor("#F04343"));
                    assureeViewHolder.rightIcon.setVisibility(View.VISIBLE);
                    // Username and title layout both get the bean tag and this listener, so a tap
                    // on either reaches onClick with the same user.
                    assureeViewHolder.usernameView.setClickable(true);
                    assureeViewHolder.titleLayout.setClickable(true);
                    assureeViewHolder.usernameView.setTag(this.wearUsers.get(position));
                    assureeViewHolder.usernameView.setOnClickListener(this);
                    assureeViewHolder.titleLayout.setTag(this.wearUsers.get(position));
                    assureeViewHolder.titleLayout.setOnClickListener(this);
                } else {
                    // Colour, icon and clickable state are all reset in each non-tappable branch,
                    // since a recycled holder may still carry them from an earlier tappable row.
                    assureeViewHolder.reasonView.setTextColor(Color.parseColor("#999999"));
                    assureeViewHolder.rightIcon.setVisibility(View.GONE);
                    assureeViewHolder.usernameView.setClickable(false);
                    assureeViewHolder.titleLayout.setClickable(false);
                }
            } else if (this.wearUsers.get(position).getVipCanBuy() == 1) {
                assureeViewHolder.reasonView.setTextColor(Color.parseColor("#F04343"));
                assureeViewHolder.rightIcon.setVisibility(View.VISIBLE);
                assureeViewHolder.usernameView.setClickable(true);
                assureeViewHolder.titleLayout.setClickable(true);
                assureeViewHolder.usernameView.setTag(this.wearUsers.get(position));
                assureeViewHolder.usernameView.setOnClickListener(this);
                assureeViewHolder.titleLayout.setTag(this.wearUsers.get(position));
                assureeViewHolder.titleLayout.setOnClickListener(this);
            } else {
                assureeViewHolder.rightIcon.setVisibility(View.GONE);
                assureeViewHolder.usernameView.setClickable(false);
                assureeViewHolder.titleLayout.setClickable(false);
                assureeViewHolder.reasonView.setTextColor(Color.parseColor("#999999"));
            }
        } else {
            // Any coreId other than 1 gets the sub-account label and is always grey and
            // untappable, whatever isVip or vipCanBuy say.
            assureeViewHolder.categoryView.setText("子帐户");
            assureeViewHolder.reasonView.setTextColor(Color.parseColor("#999999"));
            assureeViewHolder.rightIcon.setVisibility(View.GONE);
            assureeViewHolder.usernameView.setClickable(false);
            assureeViewHolder.titleLayout.setClickable(false);
        }
        // Spacer visibility is set both ways on every bind because holders move between positions;
        // with 3 users, only position 2 shows it.
        if (position == this.wearUsers.size() - 1) {
            assureeViewHolder.bottomSpaceView.setVisibility(View.VISIBLE);
        } else {
            assureeViewHolder.bottomSpaceView.setVisibility(View.GONE);
        }
    }
}
