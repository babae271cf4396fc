/*
 * Shows the reasons for unbinding a device, each with a name and a selection icon, as a
 * multi-select list in which the last reason excludes all the others. Taps update the reason-state
 * flags on the beans of the caller's list, and every row is then redrawn. onBindViewHolder stores
 * each row's position in the row layout's tag, and onClick reads it back and compares it with the
 * last index.
 */
package com.solrato.safe.mvp_view.adapter.family;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;

import java.util.List;

import solrato.entitybean.device.DeviceUnbindReasonCallBackBean;

/**
 * 解绑设备界面RecycleView的适配器
 */
public class UnbindReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<DeviceUnbindReasonCallBackBean.DataBean.RemoveDeviceInfoBean> reasons;
    /**
     * Recomputed from the current list size on every click, so it stays correct if the list has
     * changed since the previous tap.
     */
    private int lastIndex;

    public UnbindReasonAdapter(Context context, List<DeviceUnbindReasonCallBackBean.DataBean.RemoveDeviceInfoBean> data) {
        this.context = context;
        reasons = data;
    }

    @Override
    public int getItemCount() {
        // Returns the list size; the list must not be null.
        return reasons.size() > 0 ? reasons.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_unbindreason, null);
        UnbindReasonViewHolder holder = new UnbindReasonViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int pos) {
        if (pos >= reasons.size()) {
            return;
        }
        final UnbindReasonViewHolder rholder = (UnbindReasonViewHolder) holder;
        //设置点击监听
        rholder.reasonLayout.setOnClickListener(this);
        // The position that onClick compares with the last index.
        rholder.reasonLayout.setTag(pos);
        rholder.nameView.setText(reasons.get(pos).getReasonName());

        if (reasons.get(pos).isReasonState()) {
            rholder.stateView.setImageResource(R.mipmap.vip_selected);
        } else {
            rholder.stateView.setImageResource(R.mipmap.vip_unselected);
        }
    }

    public class UnbindReasonViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout reasonLayout;
        private TextView nameView;
        private ImageView stateView;

        public UnbindReasonViewHolder(View itemView) {
            super(itemView);
            reasonLayout = (RelativeLayout) itemView.findViewById(R.id.UnbindReason_Rel);
            nameView = (TextView) itemView.findViewById(R.id.UnbindReason_Name);
            stateView = (ImageView) itemView.findViewById(R.id.UnbindReason_State);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.UnbindReason_Rel:
                // With four reasons this is 3. An empty list gives -1, but an empty list has no
                // rows to tap.
                lastIndex = reasons.size() - 1;

                int index = (Integer) view.getTag();
                // A tap on the last reason selects it and clears every other reason. If it is
                // already selected, nothing changes, so it cannot be toggled off directly.
                if (index == lastIndex) {
                    if (!reasons.get(lastIndex).isReasonState()) {
                        reasons.get(lastIndex).setReasonState(true);
                        for (int i = 0; i < lastIndex; i++) {
                            reasons.get(i).setReasonState(false);
                        }
                    }
                } else {
                    // Any other reason toggles. Selecting it also clears the last reason. With
                    // four reasons at false, false, false, true, a tap on index 1 gives false,
                    // true, false, false.
                    if (reasons.get(index).isReasonState()) {
                        reasons.get(index).setReasonState(false);
                    } else {
                        reasons.get(lastIndex).setReasonState(false);
                        reasons.get(index).setReasonState(true);
                    }
                }
                // Redraws every row, since the last reason and the tapped reason may both have
                // changed.
                notifyDataSetChanged();
                break;
        }
    }
}
