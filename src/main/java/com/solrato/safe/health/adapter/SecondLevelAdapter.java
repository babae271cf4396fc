/*
 * Shows a list of second-level name labels, one text row per string. Each row's container carries
 * its position in its tag, and a tap writes that position to the debug log.
 */
package com.solrato.safe.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.archives.listener.IndexCallback;

import java.util.List;

import app.log.DebugLog;

/**
 * @desc 电子档案识别结果第二级名称的适配器
 */
public class SecondLevelAdapter extends RecyclerView.Adapter<SecondLevelAdapter.SecondLevelHolder> implements View.OnClickListener {

    private Context context;

    private List<String> labels;

    private IndexCallback listener;

    public SecondLevelAdapter(Context context, List<String> labels, IndexCallback listener) {
        this.labels = labels;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null label list shows no rows. onBindViewHolder reads labels directly, so it runs only
        // when the list is non-null.
        return labels == null ? 0 : labels.size();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rel_electroniciden_second:
                // Position set in onBindViewHolder. Reading it at click time gives the row the
                // recycled view now shows.
                int labelPosition = (int) v.getTag();
                DebugLog.debug("点击了第" + labelPosition + "个条目");
                break;
            default:
                break;
        }
    }

    @Override
    public SecondLevelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_electronicidentify_secondlevel, parent, false);
        return new SecondLevelHolder(view);
    }

    @Override
    public void onBindViewHolder(SecondLevelHolder holder, int position) {

        holder.nameText.setText(labels.get(position));

        // One shared listener serves every row, which are told apart by the tag set next.
        holder.container.setOnClickListener(this);
        holder.container.setTag(position);

    }

    class SecondLevelHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;
        public TextView nameText;

        public SecondLevelHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.rel_electroniciden_second);
            nameText = (TextView) itemView.findViewById(R.id.tv_item_electron_secondname);

        }
    }


}
