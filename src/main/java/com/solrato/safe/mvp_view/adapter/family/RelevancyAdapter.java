/*
 * Shows the accounts linked to a device in swipe-menu rows. Each row has a nickname, a phone
 * number, a main or sub account label and a creation time. The adapter keeps the caller's list,
 * and removeItem lets the caller drop one entry by index with the RecyclerView's removal
 * animation. The rows have no click handling here.
 */
package com.solrato.safe.mvp_view.adapter.family;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import solrato.entitybean.family.RelevanlyAppCallBackBean;

/**
 * 设备关联账户适配器
 */
public class RelevancyAdapter extends SwipeMenuAdapter<RelevancyAdapter.RelevancyViewHolder> {
    private Context context;
    private List<RelevanlyAppCallBackBean.WearUserInfo> list;

    public RelevancyAdapter(List<RelevanlyAppCallBackBean.WearUserInfo> data, Context context) {
        list = data;
        this.context = context;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated with the parent and attachToRoot set to false, so the parent's layout params
        // apply and the RecyclerView attaches the view itself.
        return LayoutInflater.from(context).inflate(R.layout.item_relevancy, parent, false);
    }

    /**
     * The index must be within the list. The removal is both signalled to the RecyclerView and
     * applied to the shared list.
     */
    public void removeItem(int index) {
        notifyItemRemoved(index);
        list.remove(index);
    }

    @Override
    public void onBindViewHolder(final RelevancyViewHolder holder, int position) {
        if (position >= list.size()) {
            return;
        }
        holder.nameView.setText(list.get(position).getNickName());
        holder.phoneView.setText(list.get(position).getPhoneNum());
        // An owner flag of "1" labels the row as the main account and "0" as a sub account.
        if (list.get(position).getIsOwnerUsername().equals("1")) {
            holder.ownerView.setText("主账户");
        } else if (list.get(position).getIsOwnerUsername().equals("0")) {
            holder.ownerView.setText("子账户");
        }
        holder.timeView.setText(list.get(position).getCreateTime1());
    }

    @Override
    public RelevancyViewHolder onCompatCreateViewHolder(View view, int viewType) {
        return new RelevancyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Returns the list size; the list must not be null.
        return list.size() > 0 ? list.size() : 0;
    }

    class RelevancyViewHolder extends RecyclerView.ViewHolder {
        //姓名
        private TextView nameView;
        //手机号
        private TextView phoneView;
        //创建时间
        private TextView timeView;
        //主子账户
        private TextView ownerView;

        public RelevancyViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.Relevancy_UserName);
            phoneView = (TextView) itemView.findViewById(R.id.Relevancy_PhoneNum);
            ownerView = (TextView) itemView.findViewById(R.id.isOwnerCount);
            timeView = (TextView) itemView.findViewById(R.id.CreateTime);
        }
    }
}
