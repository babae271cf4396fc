/*
 * Shows question strings as swipe-menu RecyclerView rows. The list arrives later through
 * setQuestions, which swaps the reference and triggers a full rebind; until then getItemCount
 * reports zero. Each row's title is the string itself, which is also kept as the row's tag, and a
 * tap on a row is only logged.
 */
package com.solrato.safe.valueservice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.valueservice.listener.ItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import app.log.DebugLog;

/**
 * 更多问题页面对应的适配器
 */
public class MoreQuestAdapter extends SwipeMenuAdapter<MoreQuestAdapter.MoreQuestViewHolder> implements View.OnClickListener {

    private Context context;
    private LayoutInflater inflater;
    private ItemClickListener listener;
    private List<String> questions;

    public MoreQuestAdapter(Context application, ItemClickListener listener) {
        this.context = application;
        this.inflater = LayoutInflater.from(this.context);
        this.listener = listener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_activity_morequest, null);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_quest_list) {
            DebugLog.debug("点击了一个条目");
        }
    }

    /**
     * 更新数据
     */
    public void setQuestions(List<String> list) {
        // Keeps the caller's list rather than a copy; a null list is accepted and shows no rows.
        this.questions = list;
        notifyDataSetChanged();
    }

    @Override
    public MoreQuestViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new MoreQuestViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(final MoreQuestViewHolder holder, final int realPosition) {
        // The string at this position is both the displayed title and the tag, so duplicate
        // questions give equal tags.
        String article = questions.get(realPosition);

        holder.questTitle.setText(article);

        holder.container.setTag(article);
        // The listener is attached on every bind, and onClick matches it by the container's id.
        holder.container.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // The null check covers the period before setQuestions is first called.
        return questions == null ? 0 : questions.size();
    }

    class MoreQuestViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;

        private TextView questTitle;

        public MoreQuestViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.rel_quest_list);

            questTitle = (TextView) itemView.findViewById(R.id.tv_problem_classification);
        }
    }
}
