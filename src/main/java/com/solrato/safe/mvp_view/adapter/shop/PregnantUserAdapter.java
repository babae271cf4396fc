/*
 * Lists wearer accounts to choose from, marking each as a main or sub account and showing its open
 * state. Binding reads two flags: isCanOpen 1 makes the row clickable with an arrow, and within
 * that, an isOpen other than 0 also shows the monitoring label. Any other isCanOpen shows the
 * details text in grey and makes the row unclickable. Each row's main layout carries its bean as
 * the tag, and onClick hands that bean to PregnantWearerListener.onWearerSelected.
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
import com.solrato.safe.mvp_view.adapter.shop.listener.PregnantWearerListener;

import java.util.List;

import solrato.entitybean.shop.PregnantWearUserChoiceCallBackBean;
import solrato.entitybean.shop.PregnantWearUserChoiceCallBackBean.DataBean.WearUserListBean;

/**
 * 怀孕孕妇列表
 *
 */

public class PregnantUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<WearUserListBean> users;
    /**
     * Holds whichever user was bound last; it is overwritten on every bind and read only inside
     * onBindViewHolder.
     */
    private PregnantWearUserChoiceCallBackBean.DataBean.WearUserListBean currentUser;
    private PregnantWearerListener listener;

    public PregnantUserAdapter(Context context, List<WearUserListBean> users, PregnantWearerListener listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return users == null ? 0 : users.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the layout root's layout_* attributes
        // without adding the view, which RecyclerView does itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pregnant_person, parent, false);
        return new PregnantUserViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_pregnant_main:
                // The tag is the bean stored during binding, so the listener receives the user
                // directly.
                WearUserListBean user = (WearUserListBean) v.getTag();
                listener.onWearerSelected(user);
                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        currentUser = users.get(position);
        PregnantUserViewHolder viewHolder = (PregnantUserViewHolder) holder;
        viewHolder.mainLayout.setTag(currentUser);
        viewHolder.mainLayout.setOnClickListener(this);
        viewHolder.usernameText.setText(currentUser.getUsername());
        viewHolder.nicknameText.setText(currentUser.getNickName());
        // coreId 1 shows the main-account label; any other value shows the sub-account label.
        if (currentUser.getCoreId() == 1) {
            viewHolder.categoryText.setText("主帐号");
        } else {
            viewHolder.categoryText.setText("子帐号");
        }
        // Hidden first so that a recycled holder never keeps the label; only the opened branch
        // below shows it again.
        viewHolder.monitoringText.setVisibility(View.GONE);
        // isCanOpen 1 is the only value that makes the row selectable.
        if (currentUser.getIsCanOpen() == 1) {
            viewHolder.arrowImage.setVisibility(View.VISIBLE);
            viewHolder.mainLayout.setClickable(true);
            // Both open states show the details text in the same red; they differ only in the
            // monitoring label.
            if (currentUser.getIsOpen() == 0) {
                //未开通
                viewHolder.stateText.setText(currentUser.getDetails());
                viewHolder.stateText.setTextColor(Color.parseColor("#F04343"));
            } else {
                //已开通
                viewHolder.monitoringText.setVisibility(View.VISIBLE);
                viewHolder.stateText.setText(currentUser.getDetails());
                viewHolder.stateText.setTextColor(Color.parseColor("#F04343"));
            }
        } else {
            //不能选择
            viewHolder.stateText.setText(currentUser.getDetails());
            viewHolder.stateText.setTextColor(Color.parseColor("#999999"));
            viewHolder.arrowImage.setVisibility(View.GONE);
            // setOnClickListener above already made the layout clickable, so this call must come
            // after it to disable taps; reversing the two would leave the row clickable.
            viewHolder.mainLayout.setClickable(false);
        }
        // Only the last row shows the bottom spacer: with 4 users, that is position 3.
        if (position == users.size() - 1) {
            viewHolder.bottomSpace.setVisibility(View.VISIBLE);
        } else {
            viewHolder.bottomSpace.setVisibility(View.GONE);
        }
    }

    /**
     * 孕妇选择列表的自定义ViewHolder内部类
     */
    class PregnantUserViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public RelativeLayout mainLayout;//孕妇主体
        public TextView usernameText;
        public LinearLayout nicknameLayout;//昵称布局
        public TextView nicknameText;
        public ImageView arrowImage;//右箭头图标
        public TextView monitoringText;//监测中
        public TextView stateText;//开通状态
        public TextView categoryText;//账号类别
        public View bottomSpace;// 底部空白的高度View

        public PregnantUserViewHolder(View view) {
            super(view);
            rootView = view;
            mainLayout = view.findViewById(R.id.rel_pregnant_main);
            usernameText = view.findViewById(R.id.tv_pregnant_username);
            nicknameLayout = view.findViewById(R.id.ll_pregnant_nickname);
            nicknameText = view.findViewById(R.id.tv_pregnant_nickname);
            arrowImage = view.findViewById(R.id.iv_pregnant_arrowright);
            monitoringText = view.findViewById(R.id.tv_pregnant_monitoring);
            stateText = view.findViewById(R.id.tv_open_pregnant_state);
            categoryText = view.findViewById(R.id._account_category_);
            bottomSpace = view.findViewById(R.id.view_bottomSpace);
        }
    }
}
