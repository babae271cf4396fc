/*
 * Binds a RecyclerView of pregnancy health reports in which each row shows either a yearly or a
 * monthly header, chosen by the last character of the item's year-or-month value. The item's
 * weekly reports go into a nested ListView below the header. The list is supplied through setData,
 * grown with appendData and emptied with clearData, after which showEmpty redraws; getItemCount
 * treats a list that was never set as empty. Both headers carry their row position as a tag and
 * share this adapter as click listener. onClick reads that position back and hands the report to
 * the PregnantReportListener, but only when the report has a creation time.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.personal.HealthReportNewPregnantActivity;
import com.solrato.safe.mvp_view.adapter.personal.listener.PregnantReportListener;

import app.log.DebugLog;

import java.util.List;

import solrato.entitybean.personal.HealthReportListPregnantNewCallbackBean;

/**
 * Description : 新 健康报告页面切换  年报，月报，周报的适配器(孕产妇)
 */

public class HealthReportPregnantAdapter extends RecyclerView.Adapter<HealthReportPregnantAdapter.PregnantReportViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Holds the very list passed to setData, so appendData and clearData change the caller's list
     * too. It stays null until setData runs, so appendData needs setData to have been called
     * first.
     */
    private List<HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean> reportList;          //年报、月报数据
    private LayoutInflater inflater;

    /**
     * Receives the report behind a tapped header; it is not called for a report whose creation
     * time is null or empty.
     */
    private PregnantReportListener listener;

    /**
     * 构造方法
     *
     * @param context  上下文
     * @param listener 点击回调
     */
    public HealthReportPregnantAdapter(Context context, PregnantReportListener listener) {
        this.context = context;
        // Created once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public PregnantReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout parameters are not resolved against
        // the RecyclerView.
        View view = inflater.inflate(R.layout.item_health_report_new_pregnant, null);
        PregnantReportViewHolder holder = new PregnantReportViewHolder(view);
        return holder;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onBindViewHolder(PregnantReportViewHolder holder, int position) {
        // onClick gets only the tapped view, so each header stores its row position here;
        // rebinding a recycled holder overwrites the tag with the current position.
        holder.monthHeadLayout.setTag(position);
        holder.monthHeadLayout.setOnClickListener(this);
        holder.yearHeadLayout.setTag(position);
        holder.yearHeadLayout.setOnClickListener(this);

        HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean healthReportListBean = reportList.get(position);
        // Appending an empty string turns the value into text whatever its type, so its characters
        // can be taken below.
        String yearMonthStr = healthReportListBean.getYearOrMonth() + "";      //类型：年 月
        // A value ending in 2 selects the yearly header and any other ending selects the monthly
        // one. The value must have at least one character.
        String lastStr = yearMonthStr.substring(yearMonthStr.length() - 1, yearMonthStr.length());       //取年月最后一位，为2是年报，否则是月报
        if (lastStr.equals("2")) {
            // Both headers are set on every bind because a holder may be recycled from a row of
            // the other kind.
            holder.monthHeadLayout.setVisibility(View.GONE);
            holder.yearHeadLayout.setVisibility(View.VISIBLE);
            holder.yearImageText.setText("年报");                          //显示年
            holder.yearTitle.setText(healthReportListBean.getNickname() + "的年报");    //标题
            // A missing or empty creation time shows blank text, and onClick also ignores taps on
            // such a row.
            if (healthReportListBean.getCreateTime() == null || healthReportListBean.getCreateTime().equals("")) {
                holder.yearCreateTime.setText("");
            } else {
                holder.yearCreateTime.setText(healthReportListBean.getCreateTime() + "");       //创建时间
            }
            if (healthReportListBean.getHealthType() == null || healthReportListBean.getHealthType().equals("")) {
                // INVISIBLE rather than GONE keeps the label's space in the header.
                holder.yearHealthType.setVisibility(View.INVISIBLE);
            } else {
                holder.yearHealthType.setVisibility(View.VISIBLE);
                holder.yearHealthType.setText(healthReportListBean.getHealthType() + "");      //健康类型
                // The switch compares the text just put on the view. For the three known types,
                // the yearly header background and both text colors follow the type.
                switch (holder.yearHealthType.getText().toString()) {
                    case "健康":
                        holder.yearHeadLayout.setBackgroundResource(R.drawable.shape_report_health_year);
                        holder.yearImageText.setTextColor(Color.parseColor("#3EC028"));
                        holder.yearHealthType.setTextColor(Color.parseColor("#3EC028"));
                        break;
                    case "亚健康":
                        holder.yearHeadLayout.setBackgroundResource(R.drawable.shape_report_subhealth_year);
                        holder.yearImageText.setTextColor(Color.parseColor("#FFA621"));
                        holder.yearHealthType.setTextColor(Color.parseColor("#FFA621"));
                        break;
                    case "疾病":
                        holder.yearHeadLayout.setBackgroundResource(R.drawable.shape_report_disease_year);
                        holder.yearImageText.setTextColor(Color.parseColor("#FA6A27"));
                        holder.yearHealthType.setTextColor(Color.parseColor("#FA6A27"));
                        break;
                }
            }
        } else {
            holder.monthHeadLayout.setVisibility(View.VISIBLE);
            holder.yearHeadLayout.setVisibility(View.GONE);

            // The month is the text from index 4 up to, but not including, the last character. For
            // the seven-character value 1234071 that is indices 4 and 5, giving 07 and the label
            // 07月. The value needs at least five characters.
            String imageText = yearMonthStr.substring(4, yearMonthStr.length() - 1);      //标题需要显示几月份
            holder.monthImageText.setText(imageText + "月");                          //显示月
            // Monthly rows always use the same blue label, while yearly rows change their header
            // with the health type.
            holder.monthImageText.setBackgroundResource(R.mipmap.item_report_blue);

            holder.monthTitle.setText(healthReportListBean.getNickname() + "的月报");    //标题
            if (healthReportListBean.getCreateTime() == null || healthReportListBean.getCreateTime().equals("")) {
                holder.monthCreateTime.setText("");
            } else {
                holder.monthCreateTime.setText(healthReportListBean.getCreateTime() + "");       //创建时间
            }
            if (healthReportListBean.getHealthType() == null || healthReportListBean.getHealthType().equals("")) {
                holder.monthHealthType.setVisibility(View.INVISIBLE);
            } else {
                holder.monthHealthType.setVisibility(View.VISIBLE);
                holder.monthHealthType.setText(healthReportListBean.getHealthType() + "");      //健康类型
                // For monthly rows only the badge background follows the health type; no text
                // color is set here.
                switch (holder.monthHealthType.getText().toString()) {
                    case "健康":
                        holder.monthHealthType.setBackground(ContextCompat.getDrawable(context, R.drawable.report_state_health_month));
                        break;
                    case "亚健康":
                        holder.monthHealthType.setBackground(ContextCompat.getDrawable(context, R.drawable.report_state_subhealth_month));
                        break;
                    case "疾病":
                        holder.monthHealthType.setBackground(ContextCompat.getDrawable(context, R.drawable.report_state_disease_month));
                        break;
                }
            }
        }
        // Runs for both row kinds: this row's nested ListView and the report's weekly list go to
        // the activity's static bindReportList.
        HealthReportNewPregnantActivity.bindReportList(holder.weekReportList, context, healthReportListBean.getReportVo());    //设置周报列表数据
    }

    @Override
    public void onClick(View view) {
        // Both header ids share one branch, because the report is found from the position tag and
        // not from which header was tapped.
        switch (view.getId()) {
            case R.id.Rl_report_head_month://月报
            case R.id.Rl_report_head_year://年报
                // The tag was stored as an int in onBindViewHolder and is unboxed here.
                int position = (int) view.getTag();
                if (reportList.get(position).getCreateTime() == null || reportList.get(position).getCreateTime().equals("")) {
                    //无创建时间时不处理

                } else {
                    listener.onPregnantReportSelected(reportList.get(position));
                }
                break;
            default:
                // In this adapter only the two headers register it as listener, so other ids just
                // write a debug log.
                DebugLog.debug("------------item");
        }
    }

    /**
     * 显示年报、月报的上面部分
     *
     * @param data 数据
     */
    public void setData(List<HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean> data) {
        // Keeps the given list itself and redraws every row; passing null makes the adapter show
        // nothing.
        reportList = data;
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     *
     * @param data 数据
     */
    public void appendData(List<HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean> data) {
        // Every row is redrawn, not only the appended ones.
        reportList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void clearData() {
        // Empties the shared list in place; a null or already empty list is left as it is.
        if (reportList != null && reportList.size() > 0) {
            reportList.clear();
        }
    }

    /**
     * Redraws the emptied list; clearing does not notify.
     */
    public void showEmpty() {
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return reportList == null ? 0 : reportList.size();
    }

    /**
     * Holds both header variants and the nested weekly ListView; onBindViewHolder decides which
     * header shows.
     */
    class PregnantReportViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public TextView monthImageText, yearImageText, monthTitle, yearTitle, monthCreateTime, yearCreateTime, monthHealthType, yearHealthType;     //月报、年报标题装饰 月报标题 年报标题 创建时间 健康类型
        public RelativeLayout monthHeadLayout, yearHeadLayout; //月报、年报标题栏
        public ListView weekReportList;    //周报列表

        public PregnantReportViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            monthHeadLayout = (RelativeLayout) itemView.findViewById(R.id.Rl_report_head_month);
            yearHeadLayout = (RelativeLayout) itemView.findViewById(R.id.Rl_report_head_year);
            monthImageText = itemView.findViewById(R.id.ItemHealthReport_iv_Image);
            yearImageText = itemView.findViewById(R.id.ItemHealthReport_iv_Image_year);
            monthTitle = (TextView) itemView.findViewById(R.id.ItemHealthReport_tv_Title);
            yearTitle = (TextView) itemView.findViewById(R.id.ItemHealthReport_tv_Title_year);
            monthHealthType = itemView.findViewById(R.id.ItemHealthReport_tv_heathType);
            yearHealthType = itemView.findViewById(R.id.ItemHealthReport_tv_heathType_year);
            monthCreateTime = (TextView) itemView.findViewById(R.id.ItemHealthReport_tv_createTime);
            yearCreateTime = (TextView) itemView.findViewById(R.id.ItemHealthReport_tv_createTime_year);
            weekReportList = (ListView) itemView.findViewById(R.id.ItemHealthReport_lv_weekReport);
        }
    }
}
