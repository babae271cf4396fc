/*
 * Lists pregnancy health-analysis entries as "M月D日健康解析" rows, each with a state line chosen by the
 * entry's state code, and passes taps to a HealthSubmitListener. onBindViewHolder formats each
 * time string and stores the raw time, share title and icon as tags on the row's clickable layout.
 * onClick reads those tags back, rebuilds the title and sends a startTime URL. Here the icon tag
 * is read as an Integer and sent as text. Time strings are cut by fixed positions in the form
 * yyyy-MM-dd, so one shorter than 8 characters makes substring throw.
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

import solrato.entitybean.health.MonthlyAnalysisPregnantListCallbackBean;

//健康报告适配器-孕期
public class PregnantReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    List<MonthlyAnalysisPregnantListCallbackBean.DataBean.DataListBean> dataList;
    Context context;
    /**
     * Query prefix from the caller. onClick appends "&startTime=" and the tapped date to it.
     */
    private String baseUrl;
    /**
     * Holds the title built by the latest click. Only onClick reads it.
     */
    private String title;
    private HealthSubmitListener callback;

    public PregnantReportAdapter(List<MonthlyAnalysisPregnantListCallbackBean.DataBean.DataListBean> dataList, Context context, String baseUrl, HealthSubmitListener callback) {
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
        // Each row inflates item_healthmouth_pregnant, which has the date label, the state line
        // and a bottom divider.
        return new PregnantViewHolder(LayoutInflater.from(context).inflate(R.layout.item_healthmouth_pregnant, null));
    }

    @Override
    public void onClick(View view) {

        //内层点击
        if (view.getId() == R.id.Health_Date_Rel) {
            // Reads back the raw time string that onBindViewHolder set on this row.
            String currentTag = (String) view.getTag();
            //历史健康页数据
            String shareTitle = (String) view.getTag(R.id.calendar_onclick_relitem);
            // The cast requires onBindViewHolder to have stored an Integer from getIcon. The value
            // is then turned into decimal text, so 2 becomes "2".
            String icon = "" + ((Integer) view.getTag(R.id.calendar_onclick_item_condition)).intValue();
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
            DebugLog.debug("点击条目跳转历史健康解析页");
            // For that example the URL is baseUrl + "&startTime=2020-04-01". The date, the titles,
            // the share title and the icon text follow it.
            callback.onHealthSubmit(baseUrl + "&startTime=" + currentTag, currentTag, title, 3, titleDate, shareTitle, icon);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Positions at or beyond the list size leave the row as it was.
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
            PregnantViewHolder holder = (PregnantViewHolder) viewHolder;
            holder.timeText.setText(s);

            // The state code picks the label: 1 and 2 both give "适孕状态：", 3 gives "孕育状态：" and 4
            // gives "康复状态：", each followed by getValueString. Any other code clears the text, so a
            // reused row shows nothing stale.
            if (dataList.get(position).getState()==1||dataList.get(position).getState()==2) {
                holder.stateText.setText("适孕状态：" + dataList.get(position).getValueString());
            } else if (dataList.get(position).getState()==3) {
                holder.stateText.setText("孕育状态：" + dataList.get(position).getValueString());
            } else if (dataList.get(position).getState()==4) {
                holder.stateText.setText("康复状态：" + dataList.get(position).getValueString());
            }else {
                holder.stateText.setText("");
            }

            holder.dateLayout.setOnClickListener(this);
            // All three tags are rewritten on every bind, so a recycled row reports the item it
            // now shows.
            holder.dateLayout.setTag(dataList.get(position).getTime());
            //分享标题
            holder.dateLayout.setTag(R.id.calendar_onclick_relitem, dataList.get(position).getShareTitle());
            holder.dateLayout.setTag(R.id.calendar_onclick_item_condition, dataList.get(position).getIcon());

            // The last row drops its divider with GONE. Other rows set it back to VISIBLE because
            // holders are reused.
            if (position == (dataList.size() - 1)) {
                holder.bottomLine.setVisibility(View.GONE);
            } else {
                holder.bottomLine.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Holds the date label, the state line, the clickable layout whose id onClick checks, and the
     * divider.
     */
    public class PregnantViewHolder extends RecyclerView.ViewHolder {

        private TextView timeText, stateText;
        private RelativeLayout dateLayout;
        private View bottomLine;

        public PregnantViewHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.Health_Time);
            stateText = itemView.findViewById(R.id.Health_State);
            dateLayout = itemView.findViewById(R.id.Health_Date_Rel);
            bottomLine = itemView.findViewById(R.id.ling_bottom);
        }

    }


}
