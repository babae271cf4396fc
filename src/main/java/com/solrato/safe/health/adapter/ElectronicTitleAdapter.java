/*
 * Renders record-type titles as tabs, with the selected one shown bold, darker and with its bottom
 * line visible. Selection lives in a parallel list of booleans in which the first entry starts
 * selected. Tapping a title clears every flag, sets the tapped one, redraws and reports the
 * position to the callback. setClickEnabled lets the host stop taps from changing the selection.
 */
package com.solrato.safe.health.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.log.DebugLog;

import com.solrato.safe.lite.R;
import com.solrato.safe.archives.listener.PositionCallback;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.help.ElectronicBean;

/**
 * 功能描述：电子医疗档案:标题栏
 */
public class ElectronicTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * 数据列表
     */
    private List<ElectronicBean.DataBean.ErecordTypeBean> items;
    /**
     * Flags are read by adapter position in onBindViewHolder to pick each title's style.
     */
    private List<Boolean> selectedStates = new ArrayList<>();
    private Context context;
    private PositionCallback listener;
    /**
     * When false, onClick returns at once, so neither the flags nor the callback change.
     */
    private boolean clickEnabled = true; // 控制点击事件的标志位




    public ElectronicTitleAdapter(Context context, List<ElectronicBean.DataBean.ErecordTypeBean> items, PositionCallback listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        // Only index 0 starts as true; an empty items list leaves the flag list empty.
        for (int i = 0; i < items.size(); i++) {
            if (i == 0) {
                selectedStates.add(true);
            }
            selectedStates.add(false);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_electrontitle, parent, false);
        ElectronicTitleViewHolder holder = new ElectronicTitleViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ElectronicTitleViewHolder titleHolder = (ElectronicTitleViewHolder) holder;
        // The tag carries the position to onClick and is refreshed on each bind, because the click
        // listener is attached only once when the holder is created.
        titleHolder.titleText.setTag(position);
        titleHolder.titleText.setText(items.get(position).getName());
        if (selectedStates.get(position)) {
            titleHolder.titleText.setTextColor(context.getResources().getColor(R.color.title_text_color_46));
            // Fake bold is set on this TextView's paint, so the unselected branch must clear it or
            // recycled rows would stay bold.
            TextPaint paint = titleHolder.titleText.getPaint();
            paint.setFakeBoldText(true);
            titleHolder.bottomLine.setVisibility(View.VISIBLE);
        } else {
            titleHolder.titleText.setTextColor(context.getResources().getColor(R.color.title_text_color_80gray));
            TextPaint paint = titleHolder.titleText.getPaint();
            paint.setFakeBoldText(false);
            titleHolder.bottomLine.setVisibility(View.GONE);
        }


    }

    @Override
    public void onClick(View v) {
        if (!clickEnabled) {
            return; // 如果不允许点击，则直接返回
        }
        if (v.getId() == R.id.tv_electron_title) {
            // Reset all selected states to false
            int currentPosition = (int) v.getTag();
            DebugLog.debug("适配器-----" + currentPosition);
            // Clearing every flag first keeps a single selection; e.g. with tab 0 selected,
            // tapping tab 2 leaves only index 2 true.
            for (int i = 0; i < selectedStates.size(); i++) {
                selectedStates.set(i, false);
            }

            // Set the current item's selected state to true
            selectedStates.set(currentPosition, true);

            // The redraw comes before the callback so the highlight already matches the position
            // the listener receives.
            notifyDataSetChanged();
            listener.onPositionSelected(currentPosition);
        }
    }

    public class ElectronicTitleViewHolder extends RecyclerView.ViewHolder {
        /**
         * 标题
         */
        public TextView titleText;
        /**
         * 底部指示线
         */
        public TextView bottomLine;
        /**
         * Refers to the same view that the superclass stores in its own itemView field, which this
         * field hides.
         */
        public View itemView;


        public ElectronicTitleViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            titleText = itemView.findViewById(R.id.tv_electron_title);
            // Every holder shares this adapter as its listener, and rows are told apart only by
            // the tag set during bind.
            titleText.setOnClickListener(ElectronicTitleAdapter.this);
            bottomLine = itemView.findViewById(R.id.tv_electron_titlebottomline);
        }
    }


    public void setClickEnabled(boolean enabled) {
        clickEnabled = enabled;
    }

}
