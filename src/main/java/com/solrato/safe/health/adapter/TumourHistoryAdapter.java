/*
 * A RecyclerView adapter that shows one row per entry of the given date list, with a day label and
 * a horizontal bar for the entry's risk proportion. For the bar, the coloured part and the white
 * part get complementary layout weights that add up to 100. Each row's layout is tagged with the
 * raw time string and the share title, and the adapter itself handles the clicks. A click rebuilds
 * a month-and-day title from the raw time and passes it, together with the source string given to
 * the constructor, the time and the share title, to the HealthItemSaveListener.
 */
package com.solrato.safe.health.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;

import app.help.callback.HealthItemSaveListener;
import app.log.DebugLog;

import java.util.List;

import solrato.entitybean.help.TumourHistoryListCallbackBean;

/**
 * Description:肿瘤风险记录适配器
 */

public class TumourHistoryAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<TumourHistoryListCallbackBean.DataBean.DateListBean> dateList;
    private HealthItemSaveListener riskListener;
    private String tumourTitle;
    private String source;

    /**
     * The source string is stored as given and passed unchanged to the listener on every click.
     */
    public TumourHistoryAdapter(List<TumourHistoryListCallbackBean.DataBean.DateListBean> dateList, Context context, String source, HealthItemSaveListener riskListener) {
        this.dateList = dateList;
        this.context = context;
        this.source = source;
        this.riskListener = riskListener;
    }


    @Override
    public int getItemCount() {
        // An empty list gives 0 rows; the ternary returns the same value as size().
        return dateList.size() > 0 ? dateList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TumourHistoryViewHolder holder = new TumourHistoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tumour_history, null));
        return holder;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_tumour_rl:
                // The untagged tag is the raw time and the keyed tag is the share title, both set
                // in onBindViewHolder.
                String time_label = (String) v.getTag();
                String title = (String) v.getTag(R.id.calendar_onclick_relitem);
                DebugLog.debug("点击条目分享标题--------------------" + title + "-------------------------------------");
                // The day is read from fixed indices 8 to 9, so the time string needs at least 10
                // characters or substring throws.
                String day = time_label.substring(8, 10);
                DebugLog.debug("后台时间" + time_label + "截取时间" + day);
                // Removes one leading zero from the day and then from the month, so 05 becomes 5
                // while 10 stays 10.
                if (day.length() > 1 && day.substring(0, 1).equals("0")) {
                    day = day.substring(1, day.length());
                }
                String month = time_label.substring(5, 7);
                if (month.length() > 1 && month.substring(0, 1).equals("0")) {
                    month = month.substring(1, month.length());
                }
                // For month 3 and day 7 the title becomes 3月7日肿瘤风险提示. The field keeps only the
                // title from the latest click.
                tumourTitle = month + "月" + day + "日肿瘤风险提示";
                // The listener arguments are source, raw time, built title and share title, in
                // that order.
                riskListener.onItemSave(source, time_label, tumourTitle, title);
                break;
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (position < dateList.size()) {
            String monthString = dateList.get(position).getTime().substring(5, 7);//月
            // Unlike the click handler, the bound label reads the day and the month from the same
            // fixed positions, indices 8 to 9 and 5 to 6.
            String dayString = dateList.get(position).getTime().substring(8, 10);//日
            if (monthString.length() > 1 && monthString.substring(0, 1).equals("0")) {
                monthString = monthString.substring(1, monthString.length());
            }
            if (dayString.length() > 1 && dayString.substring(0, 1).equals("0")) {
                dayString = dayString.substring(1, dayString.length());
            }
            TumourHistoryViewHolder viewHolder = (TumourHistoryViewHolder) holder;
            viewHolder.dateText.setText(monthString + "月" + dayString + "日肿瘤风险");
            int percentageNum = dateList.get(position).getProportion();
            // Only a positive proportion is shown as a percentage such as 30%. Zero or a negative
            // value shows the no-risk text instead.
            if (percentageNum > 0) {
                viewHolder.percentageText.setText(percentageNum + "%");
            } else {
                viewHolder.percentageText.setText("无风险");
            }
            // Both bar parts have width 0 with weights percentageNum and 100 minus percentageNum,
            // so the available width is split by weight. For 30, the coloured part gets 30 of 100
            // shares and the white part gets 70.
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, percentageNum);
            viewHolder.percentageColorView.setLayoutParams(layoutParams1);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 100 - percentageNum);
            viewHolder.percentageWhiteView.setLayoutParams(layoutParams2);
            // Below 100 the partial drawable is used, and 100 or more uses the full drawable. A
            // value of 100 also gives the white part a weight of 0.
            if (percentageNum < 100) {
                viewHolder.percentageColorView.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.shape_tumour_part));
                DebugLog.debug("设置肿瘤百分比颜色part");
            } else {
                viewHolder.percentageColorView.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.shape_tumour_whole));
                DebugLog.debug("设置肿瘤百分比颜色whole");
            }
            // Tags are written on every bind, so a recycled row always carries the data of its
            // current position.
            viewHolder.itemLayout.setOnClickListener(this);
            viewHolder.itemLayout.setTag(dateList.get(position).getTime());
            viewHolder.itemLayout.setTag(R.id.calendar_onclick_relitem, dateList.get(position).getShareTitle());
        }
    }

    /**
     * Holds the date label, the percentage text, the two bar views and the clickable row layout,
     * looked up by id.
     */
    public class TumourHistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView dateText;
        private RelativeLayout itemLayout;
        private TextView percentageText;
        private TextView percentageColorView;
        private TextView percentageWhiteView;

        public TumourHistoryViewHolder(View view) {
            super(view);
            percentageColorView = (TextView) view.findViewById(R.id.item_tumour_percentageColor);
            percentageWhiteView = (TextView) view.findViewById(R.id.item_tumour_percentageColorWhite);
            itemLayout = (RelativeLayout) view.findViewById(R.id.item_tumour_rl);
            dateText = (TextView) view.findViewById(R.id.item_tumour_date);
            percentageText = (TextView) view.findViewById(R.id.item_tumour_percentage);
        }
    }
}
