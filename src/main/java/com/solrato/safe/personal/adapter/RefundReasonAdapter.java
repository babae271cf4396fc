/*
 * Lists refund reasons with a selected or unselected icon per row and reports the tapped reason
 * and its position to a RefundReasonListener. Each row layout holds two tags: the reason bean
 * under a key id and the position in the plain tag slot, and onClick reads both back. This adapter
 * never changes isSelection, so a new selection shows only after the beans change and the rows are
 * rebound.
 */
package com.solrato.safe.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.task.listener.RefundReasonListener;

import java.util.List;

import solrato.entitybean.new_personal.RefundReasonCallBackBean;

/**
 * Description:退货理由adapter
 * <p>
 * <p>
 */
public class RefundReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    //理由列表
    private List<RefundReasonCallBackBean.DataBean.RefundReasonListBean> list;
    private Context context;
    //点击事件
    private RefundReasonListener listener;

    public RefundReasonAdapter(List<RefundReasonCallBackBean.DataBean.RefundReasonListBean> list,Context context,RefundReasonListener mListener) {
        this.list=list;
        this.context=context;
        this.listener=mListener;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since it is used without a check.
        return list.size()>0?list.size():0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so the layout's own width and height params
        // are kept.
        View rootView= LayoutInflater.from(context).inflate(R.layout.item_myreturngoods,parent,false);
        return new RefundReasonViewHolder(rootView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_return_goods:
                RefundReasonCallBackBean.DataBean.RefundReasonListBean reasonListBean= (RefundReasonCallBackBean.DataBean.RefundReasonListBean) v.getTag(R.id.returngoods_item);
                // The plain tag is an Integer position; unboxing fails if that tag is missing.
                int postion=(int)v.getTag();
                listener.onRefundReasonSelected(reasonListBean,postion);
                break;
                default:
                    break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RefundReasonViewHolder reasonViewHolder=(RefundReasonViewHolder)holder;
        reasonViewHolder.reasonView.setText(list.get(position).getReasonName());
        // The icon is set in both branches, so a recycled row shows the current selection flag.
        if (list.get(position).isSelection()){
            reasonViewHolder.iconView.setImageResource(R.mipmap.message_select);
        }else {
            reasonViewHolder.iconView.setImageResource(R.mipmap.message_noselect);
        }
        // The keyed tag and the plain tag are separate slots, so setting one does not overwrite
        // the other.
        reasonViewHolder.itemLayout.setTag(R.id.returngoods_item,list.get(position));
        reasonViewHolder.itemLayout.setTag(position);
        reasonViewHolder.itemLayout.setOnClickListener(this);

    }


    public class RefundReasonViewHolder extends RecyclerView.ViewHolder{
        //点击事件
        private LinearLayout itemLayout;
        //图标开关
        private ImageView iconView;
        //理由
        private TextView reasonView;
        public RefundReasonViewHolder(View itemView) {
            super(itemView);
            itemLayout=itemView.findViewById(R.id.ll_return_goods);
            iconView=itemView.findViewById(R.id.iv_return_goods);
            reasonView=itemView.findViewById(R.id.tv_retrun_goods);
        }
    }
}
