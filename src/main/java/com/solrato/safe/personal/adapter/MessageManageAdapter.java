/*
 * Lists message types, each row with a reward icon and an on/off switch image, and passes taps to
 * a TaskActionListener. onBindViewHolder tags both icons with the row position and registers the
 * adapter as their click listener. onClick reads that int back and calls onTaskReward for the
 * reward icon or onTaskDo for the switch. The switch image reflects msgSwitch, with 0 shown as off
 * and any other value as on; the adapter never changes that value itself.
 */
package com.solrato.safe.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.task.listener.TaskActionListener;

import java.util.List;

import solrato.entitybean.new_personal.MessageManageCallBackBean;

/**
 * Description: 消息管理adapter
 * <p>
 */
public class MessageManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Held by reference and must be non-null, since getItemCount uses it without a check.
     */
    private List<MessageManageCallBackBean.DataBean.UserMessageManagerListBean> list;
    private TaskActionListener listener;

    public MessageManageAdapter(Context context, List<MessageManageCallBackBean.DataBean.UserMessageManagerListBean> list, TaskActionListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size() > 0 ? list.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout_ attributes are not resolved against the
        // list.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_message_manage, null);
        return new MessageManageViewHolder(rootView);
    }


    @Override
    public void onClick(View v) {
        // The tags hold the position from bind time, which stays correct only until the list
        // changes and the rows are rebound.
        switch (v.getId()) {
            //点击奖励
            case R.id.img_MessManage_ask:
                listener.onTaskReward((int) v.getTag());
                break;
            //选择开关
            case R.id.img_MessManage_toggle:
                listener.onTaskDo((int) v.getTag());
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A position past the end of the list is skipped, and the holder keeps whatever it showed
        // before.
        if (position<list.size()){
            MessageManageViewHolder messageHolder= (MessageManageViewHolder) holder;
            //消息名称
            messageHolder.nameView.setText(list.get(position).getMsgType());
            //消息奖励
            messageHolder.askView.setOnClickListener(this);
            messageHolder.askView.setTag(position);
            //消息开关
           if (list.get(position).getMsgSwitch()==0){
               messageHolder.toggleView.setImageResource(R.mipmap.ios7_switch_off);
           }else {
               messageHolder.toggleView.setImageResource(R.mipmap.ios7_switch_on);
           }
            messageHolder.toggleView.setOnClickListener(this);
            messageHolder.toggleView.setTag(position);
        }
    }


    public class MessageManageViewHolder extends RecyclerView.ViewHolder {
        //消息管理名称
        private TextView nameView;
        //消息管理奖品
        private ImageView askView;
        //消息管理选择开关
        private ImageView toggleView;

        public MessageManageViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_MessManageName);
            askView = itemView.findViewById(R.id.img_MessManage_ask);
            toggleView = itemView.findViewById(R.id.img_MessManage_toggle);
        }
    }
}
