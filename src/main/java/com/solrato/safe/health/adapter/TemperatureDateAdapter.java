/*
 * A RecyclerView adapter that shows one row per entry of the given date list, and labels each row
 * with the entry's month and day followed by the temperature-data suffix. In onBindViewHolder the
 * time string is cut at fixed positions, leading zeros are removed, and the row layout is tagged
 * with both the short label and the raw time string. The adapter is the click listener for every
 * row. When a row is clicked, onClick reads those two tags back and forwards the raw time, the
 * constant 3, the label and a title built from the label to the HealthRecordSubmitListener.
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

import app.help.callback.HealthRecordSubmitListener;
import app.log.DebugLog;

import java.util.List;

import solrato.entitybean.help.TemperDataListCallbackBean;

/**
 * Description:体温列表日历适配器
 */

public class TemperatureDateAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    Context context;
    List<TemperDataListCallbackBean.DataBean.DateListBean> dateList;
    private HealthRecordSubmitListener listener;
    private String dataTitle;

    public TemperatureDateAdapter(List<TemperDataListCallbackBean.DataBean.DateListBean> dateList, Context context, HealthRecordSubmitListener listener) {
        this.listener = listener;
        this.dateList = dateList;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // An empty list gives 0 rows. Because size() is never negative, the ternary returns the
        // same value as size().
        return dateList.size() > 0 ? dateList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TemperatureViewHolder holder = new TemperatureViewHolder(LayoutInflater.from(context).inflate(R.layout.item_temphealthmouth, null));
        return holder;
    }

    @Override
    public void onClick(View v) {
        // Only clicks on the row layout id are handled. Its tags are set in onBindViewHolder, so a
        // row must be bound before it can be clicked.
        switch (v.getId()) {
            case R.id.health_date_rel:
                String click_time = (String) v.getTag();
                // The title is the short label plus the temperature-data suffix, for example
                // 9月5日体温数据, and the field is overwritten on every click.
                dataTitle = click_time + "体温数据";
                String time = (String) v.getTag(R.id.temperature_time);
                DebugLog.debug("时间----" + time);
                // The listener receives the raw time string, the fixed type value 3, the short
                // label and the title, in that order.
                listener.onRecordSubmit(time, 3, click_time, dataTitle);
                break;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Guards against binding a position past the end of the list, which could happen if the
        // list shrank without the adapter being notified.
        if (position < dateList.size()) {
            // The time string is expected to carry the month at indices 5 to 6 and the day from
            // index 8 onward, as in a year-month-day string. A string shorter than 8 characters
            // throws StringIndexOutOfBoundsException.
            String monthString = dateList.get(position).getTime().substring(5, 7);//月
            // The day takes everything from index 8 to the end, so any text after the day would
            // stay in the label.
            String dayString = dateList.get(position).getTime().substring(8, dateList.get(position).getTime().length());//日
            // Drops one leading zero, so 09 becomes 9 while 12 stays 12.
            if (monthString.length() > 1 && monthString.substring(0, 1).equals("0")) {
                monthString = monthString.substring(1, monthString.length());
            }
            if (dayString.length() > 1 && dayString.substring(0, 1).equals("0")) {
                dayString = dayString.substring(1, dayString.length());
            }
            TemperatureViewHolder viewHolder = (TemperatureViewHolder) holder;
            viewHolder.timeText.setText(monthString + "月" + dayString + "日" + "体温数据");
            viewHolder.dateLayout.setOnClickListener(this);
            // The untagged tag holds the short label and the keyed tag holds the full time string;
            // onClick reads both.
            viewHolder.dateLayout.setTag(monthString + "月" + dayString + "日");
            viewHolder.dateLayout.setTag(R.id.temperature_time, dateList.get(position).getTime());
        }
    }

    /**
     * Holds the row views, looked up by id from the inflated item layout.
     */
    public class TemperatureViewHolder extends RecyclerView.ViewHolder {

        private TextView timeText;
        private RelativeLayout dateLayout;
        private TextView stateColorView;
        private TextView stateText;

        public TemperatureViewHolder(View view) {
            super(view);
            timeText = (TextView) view.findViewById(R.id.health_time);
            stateText = (TextView) view.findViewById(R.id.health_state);
            dateLayout = (RelativeLayout) view.findViewById(R.id.health_date_rel);
            stateColorView = (TextView) view.findViewById(R.id.health_state_color);
        }
    }
}
