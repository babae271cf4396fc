/*
 * Binds invite-new-user task beans into a collapsible list on BaseQuickAdapter, showing a title
 * and description per row. Only the first row shows a section heading. The divider is hidden under
 * row 1 while collapsed and under the final row while expanded. setExpanded changes that state and
 * redraws, and getItemCount limits a collapsed list to maxVisibleCount rows. A tap on a row's
 * button passes its position and bean to TaskClickListener.onInviteNewUserTaskClick.
 */
package com.solrato.safe.personal.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrato.safe.lite.R;
import com.solrato.safe.task.listener.TaskClickListener;

import java.util.ArrayList;

import solrato.entitybean.personal.MyTastCenterCallbackBean;

public class InviteNewUserTaskAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements View.OnClickListener {
    private ArrayList<T> dataList = new ArrayList<>();
    //定义默认收起展开按钮
    private boolean expanded = false;
    private RelativeLayout taskLayout;
    //定义默认伸缩条目数量
    private int maxVisibleCount = 2;
    private TaskClickListener taskClickListener;

    public InviteNewUserTaskAdapter(int layoutId, @NonNull ArrayList<T> data, int visiblecount, TaskClickListener taskClickListener) {
        super(layoutId, data);
        this.maxVisibleCount = visiblecount;
        this.taskClickListener = taskClickListener;
        dataList = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        // The data must hold InviteNewUserTaskBean items, or this cast throws ClassCastException.
        MyTastCenterCallbackBean.DataBean.InviteNewUserTaskBean status = (MyTastCenterCallbackBean.DataBean.InviteNewUserTaskBean) item;
        helper.setText(R.id.tv_mytaskcenter_title, status.getTaskTitle());
        helper.setText(R.id.tv_mytaskcenter_content, status.getTaskDescribe());
        taskLayout = (RelativeLayout) helper.getView(R.id.rel_mytaskcenter_dotasks);
        // The plain tag holds helper.getLayoutPosition() as an Integer that onClick casts back to
        // int; the keyed tag carries the bean itself.
        taskLayout.setTag(helper.getLayoutPosition());
        taskLayout.setTag(R.id.message_title_position, item);
        taskLayout.setOnClickListener(this);
        // Only layout position 0 shows the heading. Hiding it on every other row also clears it
        // from recycled holders.
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.tv_mytaskcenter_titletop, false);
        } else {
            helper.setGone(R.id.tv_mytaskcenter_titletop, true);
        }
        // For example, with 4 tasks the line under row 1 is hidden while collapsed and the line
        // under row 3 is hidden once expanded. All other rows show it.
        if (helper.getLayoutPosition() == 1 && !expanded) {
            helper.setGone(R.id.iv_mytaskcenter_line, true);
        } else if (helper.getLayoutPosition() == dataList.size() - 1 && expanded) {
            helper.setGone(R.id.iv_mytaskcenter_line, true);
        } else {
            helper.setGone(R.id.iv_mytaskcenter_line, false);
        }
    }

    //即时刷新
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Rebinding every row makes getItemCount and the divider rule in convert pick up the new
        // state together.
        notifyDataSetChanged();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_mytaskcenter_dotasks) {
            // The position saved at bind time is unboxed back to int. The bean comes from the
            // keyed tag.
            int posttion = (int) v.getTag();
            MyTastCenterCallbackBean.DataBean.InviteNewUserTaskBean item = (MyTastCenterCallbackBean.DataBean.InviteNewUserTaskBean) v.getTag(R.id.message_title_position);
            taskClickListener.onInviteNewUserTaskClick(posttion, item);
        }


    }

    /**
     * A list no longer than maxVisibleCount always reports super.getItemCount(). A longer list
     * reports maxVisibleCount until it is expanded.
     */
    @Override
    public int getItemCount() {
        super.getItemCount();
        //如果总条目数小于等于伸缩条目数，则展开收起都展示全部条目
        if (dataList.size() <= maxVisibleCount) {
            return super.getItemCount();
        }
        //如果展开状态
        if (expanded) {
            //保持原样展示全集即可
            return super.getItemCount();
        } else {
            //如果收起状态，则展示maxVisibleCount个条目
            return maxVisibleCount;
        }
    }
}
