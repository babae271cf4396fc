/*
 * Shows daily task rows through BaseQuickAdapter and can limit them to the first collapse rows
 * until expanded. convert casts each item to a daily task bean and fills in the title, description
 * and reward text. It then sets the task button's look and whether it can be clicked from the
 * bean's accomplish value. The button carries its layout position and the bean as tags, and
 * onClick passes both to a TaskClickListener. setExpanded switches the row limit used by
 * getItemCount and rebinds all rows.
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

/**
 * Description:日常任务Adapter
 * <p>
 */
public class DailyTaskAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements View.OnClickListener {
    private TaskClickListener listener;
    //是否展开
    private boolean isExpand = false;
    //折叠的View个数
    private int collapse = 2;
    /**
     * The same list object passed to the constructor, used for sizes in getItemCount and convert;
     * setData does not assign this field.
     */
    private ArrayList<T> messgeList = new ArrayList<>();
    private RelativeLayout doTaskLayout;
    private TextView doTaskText;


    /**
     * collapse is the row count shown while collapsed; e.g. with collapse 2 and 5 tasks, 2 rows
     * show until setExpanded(true), then all 5 do.
     */
    public DailyTaskAdapter(int layoutResId, @NonNull ArrayList<T> data, int collapse, TaskClickListener mListener) {
        super(layoutResId, data);
        this.collapse = collapse;
        this.listener = mListener;
        this.messgeList = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        // Items must be DailyTaskBean whatever T is declared as, or this cast throws
        // ClassCastException.
        MyTastCenterCallbackBean.DataBean.DailyTaskBean dailyTaskBean = (MyTastCenterCallbackBean.DataBean.DailyTaskBean) item;
        //标题
        helper.setText(R.id.tv_mytaskcenterfirst_title, dailyTaskBean.getTaskTitle());
        //内容
        helper.setText(R.id.tv_mytaskcenterfirst_content, dailyTaskBean.getTaskDescribe());

        //奖励
        if (dailyTaskBean.getAddCredits()>0) {
            // A positive credit shows as a plus sign and the number, e.g. 5 becomes "+5"; zero or
            // less shows a fixed word instead.
            helper.setText(R.id.tv_mytaskcenterfirst_onuspoints, "+"+dailyTaskBean.getAddCredits());
        }
        else{
            helper.setText(R.id.tv_mytaskcenterfirst_onuspoints,"海量");
        }

        //是否已完成
        doTaskLayout = helper.getView(R.id.rel_mytaskcenterfirst_dotasks);
        // The view holds two tags. The plain slot holds helper.getLayoutPosition(), which onClick
        // reads back as an int. The keyed slot holds the bean.
        doTaskLayout.setTag(helper.getLayoutPosition());
        doTaskText = helper.getView(R.id.tv_mytaskcenterfirst_dotasks);
        doTaskLayout.setTag(R.id.message_title_position, item);
        doTaskLayout.setOnClickListener(this);
        // An accomplish value of 2 marks the task as finished: gray button and no click. Any other
        // value makes the button clickable again, which also resets a recycled row.
        if (dailyTaskBean.getAccomplish() == 2) {
            doTaskLayout.setBackgroundResource(R.drawable.bg_task_center_buttongray);
            doTaskText.setText("已完成");
            doTaskText.setTextColor(Color.parseColor("#CCCCCC"));
            doTaskLayout.setClickable(false);
        } else {
            doTaskLayout.setBackgroundResource(R.drawable.bg_task_center_button);
            doTaskText.setText("赚积分");
            doTaskText.setTextColor(Color.parseColor("#2390F3"));
            doTaskLayout.setClickable(true);
        }


        // Only the first row gets the section title text.
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.tv_mytaskcenterfirst_titletop, true);
            helper.setText(R.id.tv_mytaskcenterfirst_titletop, "日常任务");
        } else {
            helper.setGone(R.id.tv_mytaskcenterfirst_titletop, true);
        }
        // The divider is hidden on row 1 while collapsed and on the last list row while expanded;
        // every other row shows it.
        if (helper.getLayoutPosition() == 1 && !isExpand) {
            helper.setGone(R.id.iv_mytaskcenterfirst_line, true);
        } else if (helper.getLayoutPosition() == messgeList.size() - 1 && isExpand) {
            helper.setGone(R.id.iv_mytaskcenterfirst_line, true);
        } else {
            helper.setGone(R.id.iv_mytaskcenterfirst_line, false);
        }

    }


    @Override
    public int getItemCount() {
        super.getItemCount();
        // Lists no longer than collapse always show in full; longer ones show only collapse rows
        // unless expanded. E.g. 3 tasks with collapse 2 give 2 rows, or 3 when expanded.
        if (messgeList.size() <= collapse) {
            return super.getItemCount();
        } else if (isExpand) {
            return super.getItemCount();
        } else {
            return collapse;
        }

    }

    public void setExpanded(boolean expand) {
        isExpand = expand;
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
        switch (v.getId()) {
            case R.id.rel_mytaskcenterfirst_dotasks:
                // The plain tag holds the layout position set in convert; unboxing throws if that
                // tag is not an Integer.
                int tag = (int) v.getTag();
                MyTastCenterCallbackBean.DataBean.DailyTaskBean dailyTaskBean = (MyTastCenterCallbackBean.DataBean.DailyTaskBean) v.getTag(R.id.message_title_position);
                listener.onDailyTaskClick(tag, dailyTaskBean);
                break;
            default:
                break;

        }
    }
}
