/*
 * Shows a list of text labels with at most one highlighted as selected, and reports taps by
 * position. selectedIndex starts at 0, so the first label is highlighted before any tap. onClick
 * takes the tapped row's position from its tag and stores it. It then rebinds every row with
 * notifyDataSetChanged so the old highlight clears, and only after that calls the
 * PositionListener.
 */
package com.solrato.safe.doctor;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.doctor.listener.PositionListener;

import java.util.List;

public class RecordTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<String> items;
    private PositionListener listener;
    private int selectedIndex = 0;

    public RecordTypeAdapter(Context context,List<String> items, PositionListener listener){
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size() > 0 ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_servicerecord_recordtype,null);
        RecordTypeViewHolder viewHolder = new RecordTypeViewHolder(view);
        return viewHolder;
    }

    /**
     * This only stores the index. A caller other than onClick must call notifyDataSetChanged
     * itself for the highlight to move.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_item_recordType){
            int position = (int) view.getTag();
            setSelectedIndex(position);
            notifyDataSetChanged();
            // The listener runs after the refresh is requested, so it sees the new selection
            // already recorded in selectedIndex.
            listener.onPositionSelected(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecordTypeViewHolder viewHolder = (RecordTypeViewHolder) holder;
        viewHolder.itemLayout.setOnClickListener(this);
        // The tag holds the position at bind time. Every selection made through onClick rebinds
        // all rows, which keeps the tags in step with the list.
        viewHolder.itemLayout.setTag(position);
        viewHolder.nameText.setText(items.get(position));
        // Both branches set the colour and the border, so a recycled row never keeps another row's
        // highlight. INVISIBLE rather than GONE keeps the border's space, so the label does not
        // shift when the selection changes.
        if (position == selectedIndex){
            viewHolder.nameText.setTextColor(Color.parseColor("#FF263238"));
            viewHolder.borderView.setVisibility(View.VISIBLE);
        }else {
            viewHolder.nameText.setTextColor(Color.parseColor("#FF666666"));
            viewHolder.borderView.setVisibility(View.INVISIBLE);
        }
    }

    public class RecordTypeViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout itemLayout;
        private TextView nameText;
        private TextView borderView;
        public RecordTypeViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_recordType);
            nameText = (TextView) itemView.findViewById(R.id.tv_item_recordType_name);
            borderView = (TextView) itemView.findViewById(R.id.tv_item_recordType_Border);
        }
    }
}
