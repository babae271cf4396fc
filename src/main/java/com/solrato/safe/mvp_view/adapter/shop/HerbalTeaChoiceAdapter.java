/*
 * Lists wearers on a selection screen, showing each one's name, nickname and a main or sub account
 * label, and passes the tapped wearer object to the listener. onBindViewHolder tags each row's
 * container with its wearer bean, and the single onClick handler reads the bean back from that
 * tag. The listener therefore receives the object itself rather than an index. The account label
 * depends only on whether coreId equals 1.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.shop.listener.HerbalTeaWearerListener;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.shop.HerbalTeaChoiceWearerCallBackBean;

/**
 * 描述：调理药茶--人员选择页--适配器
 *
 */
public class HerbalTeaChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * The constructor replaces this empty list with the caller's list. That list must not be null,
     * because getItemCount and onBindViewHolder use it directly; an empty list gives zero rows.
     */
    private List<HerbalTeaChoiceWearerCallBackBean.DataBean.WearUserListBean> wearers = new ArrayList<>();
    private Context context;
    private HerbalTeaWearerListener listener;

    public HerbalTeaChoiceAdapter(Context context, List<HerbalTeaChoiceWearerCallBackBean.DataBean.WearUserListBean> wearers, HerbalTeaWearerListener listener) {
        this.context = context;
        this.wearers = wearers;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return wearers.size() > 0 ? wearers.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_herbaltea_choice, null);
        return new HerbalTeaChoiceHolder(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_herbalTeaChoice:
                // The tag holds the bean bound in onBindViewHolder, so the selection stays tied to
                // the shown wearer even if positions shift after binding.
                HerbalTeaChoiceWearerCallBackBean.DataBean.WearUserListBean wearer = (HerbalTeaChoiceWearerCallBackBean.DataBean.WearUserListBean) v.getTag();
                listener.onWearerSelected(wearer);
                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HerbalTeaChoiceWearerCallBackBean.DataBean.WearUserListBean wearer = wearers.get(position);
        HerbalTeaChoiceHolder viewHolder = (HerbalTeaChoiceHolder) holder;
        viewHolder.container.setOnClickListener(this);
        // Listener and tag are set on every bind because holders are recycled, so a reused row
        // never carries the previous wearer.
        viewHolder.container.setTag(wearer);

        // An empty or null name or nickname clears the view's text.
        if (!TextUtils.isEmpty(wearer.getUsername())) {
            viewHolder.nameView.setText(wearer.getUsername());
        } else {
            viewHolder.nameView.setText("");
        }

        if (!TextUtils.isEmpty(wearer.getNickName())) {
            viewHolder.nicknameView.setText(wearer.getNickName());
        } else {
            viewHolder.nicknameView.setText("");
        }
        // Only coreId 1 gets the main-account label. Any other value, such as 0 or 2, is labelled
        // as a sub-account.
        if (wearer.getCoreId() == 1) {
            viewHolder.accountCategoryView.setText("主账号");
        } else {
            viewHolder.accountCategoryView.setText("子账号");
        }
    }

    /**
     * Caches the row's container and three text views once per inflated row, so binding needs no
     * view lookups.
     */
    public class HerbalTeaChoiceHolder extends RecyclerView.ViewHolder {
        private RelativeLayout container;
        private TextView nameView;
        private TextView nicknameView;
        private TextView accountCategoryView;

        public HerbalTeaChoiceHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.rel_herbalTeaChoice);
            nameView = itemView.findViewById(R.id.item_herbalTeaChoice_name);
            nicknameView = itemView.findViewById(R.id.item_herbalTeaChoice_nickname);
            accountCategoryView = itemView.findViewById(R.id.account_category_herbalTea_choice);
        }
    }
}
