/*
 * Binds first-use task beans into a collapsible list on top of BaseQuickAdapter. Each row shows a
 * title, a description, bonus points, and a button whose style and clickability depend on whether
 * the task is done. getItemCount caps the rows at maxVisibleCount while collapsed, and setExpanded
 * switches the state and redraws. The button's tags carry the layout position and the bean, which
 * onClick hands to TaskClickListener.onFirstUseTaskClick. The data must hold FirstUseTaskBean
 * items, or the casts in convert and onClick throw.
 */
package com.solrato.safe.personal.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrato.safe.lite.R;
import com.solrato.safe.task.listener.TaskClickListener;

import java.util.ArrayList;

import solrato.entitybean.personal.MyTastCenterCallbackBean;

public class FirstUseTaskAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements View.OnClickListener {
    /**
     * Set to the constructor's list. getItemCount and the divider rule in convert read its size,
     * so it must be the same list the rows come from.
     */
    private ArrayList<T> dataList = new ArrayList<>();
    //定义默认收起展开按钮
    private boolean expanded = false;
    /**
     * Overwritten by every convert call, so this field refers only to the row bound most recently.
     */
    private RelativeLayout taskLayout;
    //定义默认伸缩条目数量
    private int maxVisibleCount = 2;
    private TextView taskButtonText;
    private TaskClickListener taskClickListener;

    public FirstUseTaskAdapter(int layoutId, @NonNull ArrayList<T> data, int visiblecount, TaskClickListener taskClickListener) {
        super(layoutId, data);
        this.maxVisibleCount = visiblecount;
        this.taskClickListener = taskClickListener;
        dataList = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        // T is cast here, so a list of any other bean type throws ClassCastException when bound.
        MyTastCenterCallbackBean.DataBean.FirstUseTaskBean status = (MyTastCenterCallbackBean.DataBean.FirstUseTaskBean) item;
        helper.setText(R.id.tv_mytaskcenterfirst_title, status.getTaskTitle());
        helper.setText(R.id.tv_mytaskcenterfirst_content, status.getTaskDescribe());
        // Points show as a plus sign, the number and a unit suffix, e.g. 10 becomes "+10" followed
        // by the unit.
        helper.setText(R.id.tv_mytaskcenterfirst_onuspoints, "+" + status.getAddCredits() + "分");
        taskLayout = (RelativeLayout) helper.getView(R.id.rel_mytaskcenterfirst_dotasks);
        // The plain tag holds helper.getLayoutPosition() boxed as an Integer; onClick casts it back
        // to int, so both sides must keep that type.
        taskLayout.setTag(helper.getLayoutPosition());
        taskButtonText = (TextView) helper.getView(R.id.tv_mytaskcenterfirst_dotasks);
        // The keyed tag stores the bean itself, so onClick can pass it along without looking it up
        // by position.
        taskLayout.setTag(R.id.message_title_position, item);
        taskLayout.setOnClickListener(this);
        // An accomplish value of 2 marks the task done: the button turns grey, shows the done
        // label and stops taking clicks. Any other value restores the active style and re-enables
        // clicks, which a recycled row needs.
        if (status.getAccomplish() == 2) {
            //任务已完成
            taskLayout.setBackgroundResource(R.drawable.bg_task_center_buttongray);
            taskButtonText.setText("已完成");
            taskButtonText.setTextColor(Color.parseColor("#CCCCCC"));
            taskLayout.setClickable(false);

        } else {
            taskLayout.setBackgroundResource(R.drawable.bg_task_center_button);
            taskButtonText.setText("赚积分");
            taskButtonText.setTextColor(Color.parseColor("#2390F3"));
            taskLayout.setClickable(true);
        }
        if (helper.getLayoutPosition() == 0) {
            //该项为第一项，第一次使用APP可见位置设置不可见
            helper.setGone(R.id.tv_mytaskcenterfirst_titletop, true);
        } else {
            helper.setGone(R.id.tv_mytaskcenterfirst_titletop, true);
        }
        // Divider rule: while collapsed, the row at position 1 hides its line; while expanded, the
        // last row of dataList hides it; every other row shows it. For example, with 5 tasks,
        // collapsed hides the line under row 1 and expanded hides it under row 4.
        if (helper.getLayoutPosition() == 1 && !expanded) {
            helper.setGone(R.id.iv_mytaskcenterfirst_line, true);
        } else if (helper.getLayoutPosition() == dataList.size() - 1 && expanded) {
            helper.setGone(R.id.iv_mytaskcenterfirst_line, true);
        } else {
            helper.setGone(R.id.iv_mytaskcenterfirst_line, false);
        }
    }

    //即时刷新
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // notifyDataSetChanged makes the RecyclerView ask getItemCount again and rebind every row,
        // so both the row count and the divider rule follow the new state.
        notifyDataSetChanged();

    }

    /**
     * Shows data in place of the rows held so far; the adapter keeps its own list object.
     */
    public void setData(ArrayList<T> data) {
        setList(data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_mytaskcenterfirst_dotasks) {
            // The tag holds the layout position from the last bind of this row, unboxed back to
            // int.
            int posttion = (int) v.getTag();
            MyTastCenterCallbackBean.DataBean.FirstUseTaskBean item = (MyTastCenterCallbackBean.DataBean.FirstUseTaskBean) v.getTag(R.id.message_title_position);
            taskClickListener.onFirstUseTaskClick(posttion, item);
        }

    }

    /**
     * A collapsed list longer than maxVisibleCount reports exactly maxVisibleCount. For example, 5
     * tasks with a limit of 2 report 2, and report super.getItemCount() once expanded.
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
