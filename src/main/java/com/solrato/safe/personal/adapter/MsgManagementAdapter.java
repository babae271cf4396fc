/*
 * Lists wear users to choose from, showing each user's name and, beside it, the nickname in
 * full-width brackets. Taps are reported to a WearUserSelectListener with the tapped row's bean.
 * The row layout carries that bean as its tag and the adapter as its click listener, and onClick
 * reads the bean back when the id matches the row layout.
 */
package com.solrato.safe.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.task.listener.WearUserSelectListener;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.new_personal.MsgManagementCallBackBean;

/**
 * Description:消息管理中选择用户的adapter
 * <p>
 * <p>
 */

public class MsgManagementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * The empty initial list is replaced by the constructor argument, so a null argument makes
     * getItemCount throw.
     */
    private List<MsgManagementCallBackBean.DataBean.WearUserListBean> list = new ArrayList<>();
    private Context context;
    private WearUserSelectListener listener;
    public MsgManagementAdapter(Context context,List<MsgManagementCallBackBean.DataBean.WearUserListBean> list, WearUserSelectListener mListener) {
        this.context=context;
        this.list=list;
        this.listener=mListener;
    }

    @Override
    public int getItemCount() {
        return list.size()>0?list.size():0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout_ attributes are not resolved against the
        // list.
        View rootView= LayoutInflater.from(context).inflate(R.layout.item_msgmanagement_choice,null);
        return new MsgManagementViewHolder(rootView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rel_msgmanagement:
                // The cast relies on the bean tag stored in onBindViewHolder.
                MsgManagementCallBackBean.DataBean.WearUserListBean wearUserListBean= (MsgManagementCallBackBean.DataBean.WearUserListBean) v.getTag();
                listener.onWearUserSelected(wearUserListBean);
                break;
                default:
                    break;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The listener and tag are set on every bind, so a recycled row reports its current bean.
        MsgManagementCallBackBean.DataBean.WearUserListBean bean=list.get(position);
        MsgManagementViewHolder viewHolder=(MsgManagementViewHolder)holder;
       viewHolder.itemLayout.setOnClickListener(this);
       viewHolder.itemLayout.setTag(bean);
       viewHolder.nameView.setText(bean.getUsername());
        // E.g. a nickname abc shows as （abc）; a null nickname shows as （null） through string
        // concatenation.
        viewHolder.nicknameView.setText("（"+bean.getNickName()+"）");

    }


    public class MsgManagementViewHolder extends RecyclerView.ViewHolder{
       //选择用户名称
        private RelativeLayout itemLayout;
        private TextView nameView;
        private TextView nicknameView;
        public MsgManagementViewHolder(View itemView) {
            super(itemView);
            itemLayout=itemView.findViewById(R.id.rel_msgmanagement);
            nameView=itemView.findViewById(R.id.item_msgmanagement_name);
            nicknameView=itemView.findViewById(R.id.item_msgmanagment_nickname);
        }
    }
}
