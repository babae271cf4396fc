/*
 * Lists daily health-analysis entries as "M月D日健康解析" rows, each with a fixed "查看健康报告" label, and
 * passes a tap on to a HealthSubmitListener. onBindViewHolder stores the raw time, share title and
 * icon as tags on each row's clickable layout and registers the adapter as its listener. onClick
 * reads the tags back, strips leading zeros from the month and day, and sends a startTime URL with
 * the titles. Time strings must follow yyyy-MM-dd, because fixed-position substring calls throw on
 * anything shorter than 8 characters.
 */
package com.solrato.safe.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.help.callback.HealthSubmitListener;
import app.log.DebugLog;

import com.solrato.safe.lite.R;

import java.util.List;

import solrato.entitybean.help.HealthDate;

//时间单元格
public class HealthReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    List<HealthDate> dataList;
    Context context;
    /**
     * Query prefix from the caller. onClick appends "&startTime=" and the date to it, so it should
     * already hold a query string.
     */
    private String baseUrl;
    /**
     * Holds the title built by the most recent click. It is only read inside onClick.
     */
    private String title;
    private HealthSubmitListener callback;

    public HealthReportAdapter(List<HealthDate> dataList, Context context, String baseUrl, HealthSubmitListener callback) {
        this.callback = callback;
        this.dataList = dataList;
        this.context = context;
        this.baseUrl = baseUrl;
    }

    @Override
    public int getItemCount() {
        return dataList.size() > 0 ? dataList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each row inflates item_healthmouth, which has the label, the state text and a bottom
        // divider.
        return new ReportViewHolder(LayoutInflater.from(context).inflate(R.layout.item_healthmouth, null));
    }

    @Override
    public void onClick(View view) {
        //内层点击
        if (view.getId() == R.id.Health_Date_Rel) {
            // Reads back the raw time string that onBindViewHolder put on this row.
            String currentTag = (String) view.getTag();
            //历史健康页数据
            String shareTitle = (String) view.getTag(R.id.calendar_onclick_relitem);
            String icon = (String) view.getTag(R.id.calendar_onclick_item_condition);
            DebugLog.debug("点击条目分享标题--------------------" + shareTitle + "-------------------------------------");
            //将时间格式切割成XX天 例：2020-04-01 分割01
            String timecurrent = currentTag.substring(8, currentTag.length());
            DebugLog.debug("后台时间" + currentTag + "截取时间" + timecurrent);
            //如果天如果大于1，那么对比前两个时间字符串是否为0,如果相等 要把前面截取的0去掉
            if (timecurrent.length() > 1 && timecurrent.substring(0, 1).equals("0")) {
                timecurrent = timecurrent.substring(1, timecurrent.length());
            }
            //获取月份统计
            String monthdate = currentTag.substring(5, 7);
            if (monthdate.length() > 1 && monthdate.substring(0, 1).equals("0")) {
                monthdate = monthdate.substring(1, monthdate.length());
            }

            // Tracing "2020-04-01" gives the title "4月1日健康解析" and titleDate "4月1日".
            title = monthdate + "月" + timecurrent + "日健康解析";

            String titleDate = monthdate + "月" + timecurrent + "日";
            //开始点击跳转
            DebugLog.debug("点击条目跳转X月X日曲线------------------------------");
            // For that example the URL is baseUrl + "&startTime=2020-04-01". The raw date and the
            // tagged share title and icon are passed unchanged.
            callback.onHealthSubmit(baseUrl + "&startTime=" + currentTag, currentTag, title, 3, titleDate, shareTitle, icon);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Positions at or beyond the list size leave the row untouched.
        if (position < dataList.size()) {
            String monthdate = dataList.get(position).getTime().substring(5, 7);
            String timecurrent = dataList.get(position).getTime().substring(8, dataList.get(position).getTime().length());

            //例：02月-06：02
            if (monthdate.length() > 1 && monthdate.substring(0, 1).equals("0")) {
                monthdate = monthdate.substring(1, monthdate.length());
            }
            //如果天如果大于1，那么对比前两个时间字符串是否为0,如果相等 要把前面截取的0去掉
            if (timecurrent.length() > 1 && timecurrent.substring(0, 1).equals("0")) {
                timecurrent = timecurrent.substring(1, timecurrent.length());
            }

            String s = monthdate + "月" + timecurrent + "日健康解析";
            ReportViewHolder holder = (ReportViewHolder) viewHolder;
            holder.timeText.setText(s);
            // Every row shows the same fixed action text.
            holder.stateText.setText("查看健康报告");
            holder.dateLayout.setOnClickListener(this);
            // All three tags are rewritten on each bind, so a reused row always reports its
            // current item.
            holder.dateLayout.setTag(dataList.get(position).getTime());
            //分享标题
            holder.dateLayout.setTag(R.id.calendar_onclick_relitem, dataList.get(position).getShareTitle());
            holder.dateLayout.setTag(R.id.calendar_onclick_item_condition, dataList.get(position).getIcon());
            // The last row drops its divider with GONE so the list ends without a trailing line.
            // Other rows set it back to VISIBLE because holders are reused.
            if (position == (dataList.size() - 1)) {
                holder.bottomLine.setVisibility(View.GONE);
            } else {
                holder.bottomLine.setVisibility(View.VISIBLE);
            }
        }
    }

    public class ReportViewHolder extends RecyclerView.ViewHolder {

        private TextView timeText, stateText, stateColorView;
        private RelativeLayout dateLayout;
        private View bottomLine;

        public ReportViewHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.Health_Time);
            stateText = itemView.findViewById(R.id.Health_State);
            dateLayout = itemView.findViewById(R.id.Health_Date_Rel);
            stateColorView = itemView.findViewById(R.id.Health_State_Color);
            bottomLine = itemView.findViewById(R.id.ling_bottom);
        }

    }


}
