/*
 * Binds lease application beans to swipe-menu rows and passes taps to a LeaseApplyActionListener.
 * The list is replaced by setApplyList, added to at the front by addApply, or updated in place by
 * updateApply, and each of these rebinds every row. onBindViewHolder stores the row's bean as the
 * tag of both the whole row and its operation text, and the adapter is the click listener for
 * both. onClick reads the bean back from the tapped view and routes it by view id.
 * updateStatusViews turns the numeric apply status into label text, text color and visibility of
 * the operation text.
 */
package com.solrato.safe.lease.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.lease.listener.LeaseApplyActionListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;

import solrato.entitybean.lease.LeaseApplyInfoBean;

/**
 * Description:租赁申请的适配器
 * <p>
 * <p>
 */
public class LeaseApplyAdapter extends SwipeMenuAdapter<LeaseApplyAdapter.LeaseApplyViewHolder> implements View.OnClickListener {
    /**
     * Held by reference, not copied; null until setApplyList or addApply, and while null
     * getItemCount reports 0.
     */
    private ArrayList<LeaseApplyInfoBean> applyList;
    private LayoutInflater inflater;
    /**
     * Called without a null check in onClick, so it must be non-null whenever a row can be tapped.
     */
    private LeaseApplyActionListener listener;

    public LeaseApplyAdapter(Context context, LeaseApplyActionListener mListener) {
        inflater = LayoutInflater.from(context);
        this.listener = mListener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout_ attributes are not resolved against the
        // list.
        return inflater.inflate(R.layout.item_my_lease_apply, null);
    }

    @Override
    public void onClick(View v) {
        // Both the operation text and the row carry the same bean tag; any id other than the
        // operation view's is treated as a tap on the whole row.
        switch (v.getId()) {
            case R.id.ItemMyLeaseApply_tv_ApplyOperation:
                listener.onApplyOperationClick((LeaseApplyInfoBean) v.getTag());
                break;
            default:
                listener.onApplyItemClick((LeaseApplyInfoBean) v.getTag());
                break;
        }
    }


    public void setApplyList(ArrayList<LeaseApplyInfoBean> applyList) {
        this.applyList = applyList;
        notifyDataSetChanged();
    }

    // 更新某一条租赁申请的订单
    public void updateApply(LeaseApplyInfoBean leaseApplyInfoBean) {
        // Finds the first held bean whose getUuid() matches by == and copies the new data into it
        // with setLeaseApplyInfoBean, so the list keeps its own objects. Without a match nothing
        // changes, but all rows are still rebound; null input or no list does nothing at all.
        if (leaseApplyInfoBean != null && applyList != null) {
            for (LeaseApplyInfoBean bean : applyList) {
                if (bean.getUuid() == leaseApplyInfoBean.getUuid()) {
                    bean.setLeaseApplyInfoBean(leaseApplyInfoBean);
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public LeaseApplyAdapter.LeaseApplyViewHolder onCompatCreateViewHolder(View itemView, int viewType) {
        return new LeaseApplyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LeaseApplyViewHolder holder, int position) {

        LeaseApplyInfoBean bean = applyList.get(position);
        holder.titleView.setText(bean.getLeaseGoodsName());
        // Only the first 10 characters of the apply time are shown; a shorter or null time makes
        // this line throw.
        holder.timeView.setText(bean.getApplyTime().substring(0, 10));
        updateStatusViews(bean.getApplyStatus(), holder.stateView, holder.operationView);
        // Tags and listeners are set again on every bind, so a recycled holder does not keep a
        // previous row's bean.
        holder.operationView.setTag(bean);
        holder.operationView.setOnClickListener(this);
        holder.itemView.setTag(bean);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return applyList == null ? 0 : applyList.size();
    }

    class LeaseApplyViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, timeView, stateView, operationView;
        public View itemView;

        public LeaseApplyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            titleView = itemView.findViewById(R.id.ItemMyLeaseApply_tv_ApplyTitle);
            timeView = itemView.findViewById(R.id.ItemMyLeaseApply_tv_ApplyTime);
            stateView = itemView.findViewById(R.id.ItemMyLeaseApply_tv_ApplyState);
            operationView = itemView.findViewById(R.id.ItemMyLeaseApply_tv_ApplyOperation);
        }
    }


    /**
     * Statuses 1 to 6 show the operation text with an action label that fits the status; 7, 8 and
     * 9 hide it. Any other value changes neither view, so a recycled holder keeps the text and
     * color from its last bind.
     */
    private void updateStatusViews(int status, TextView stateView, TextView operationView) {
        switch (status) {
            case 1:
                stateView.setTextColor(0Xfffcab53);
                stateView.setText("等待审核");
                operationView.setText("取消申请");
                operationView.setVisibility(View.VISIBLE);
                break;
            case 2:
                stateView.setTextColor(0Xfffcab53);
                stateView.setText("待支付");
                operationView.setText("去付款");
                operationView.setVisibility(View.VISIBLE);
                break;
            case 3:
                stateView.setTextColor(0Xffef1818);
                stateView.setText("申请失败");
                operationView.setText("再次申请");
                operationView.setVisibility(View.VISIBLE);
                break;
            case 4:
                stateView.setTextColor(0Xffb3b3b3);
                stateView.setText("已取消");
                operationView.setText("再次申请");
                operationView.setVisibility(View.VISIBLE);
                break;
            case 5:
                stateView.setTextColor(0Xff79c5f0);
                stateView.setText("已付款");
                operationView.setText("提醒发货");
                operationView.setVisibility(View.VISIBLE);
                break;
            case 6:
                stateView.setTextColor(0Xff79c5f0);
                stateView.setText("已发货");
                operationView.setText("确认收货");
                operationView.setVisibility(View.VISIBLE);

                break;
            case 7:
                stateView.setTextColor(0Xff79c5f0);
                stateView.setText("已收货");
                // The label is set here but the view is hidden right after, so it is not seen.
                operationView.setText("已收货");
                operationView.setVisibility(View.GONE);
                break;
            case 8:
                stateView.setTextColor(0Xffb3b3b3);
                stateView.setText("已过期");
                // Statuses 8 and 9 only hide the operation text and leave its label as last set.
                operationView.setVisibility(View.GONE);
                break;
            case 9:
                stateView.setTextColor(0Xffb3b3b3);
                stateView.setText("已退款");
                operationView.setVisibility(View.GONE);
                break;
            default:
                break;

        }
    }

    /**
     * 添加一条申请订单
     *
     * @param leaseApplyInfoBean
     */
    public void addApply(LeaseApplyInfoBean leaseApplyInfoBean) {
        // The list is created on first use, so addApply works before setApplyList has been called.
        if (applyList == null) {
            applyList = new ArrayList<>();
        }
        // Index 0 puts the new application at the top of the list.
        applyList.add(0, leaseApplyInfoBean);
        notifyDataSetChanged();
    }
}
