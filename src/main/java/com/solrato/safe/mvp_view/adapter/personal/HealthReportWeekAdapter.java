/*
 * Fills a ListView with one row per weekly health report, showing a title built from the nickname,
 * the creation time and a health-type badge. getView reuses recycled rows through a holder stored
 * as the view's tag. When a row is first inflated, the holder records the badge's original text
 * colors and background so that later binds can restore them. The list passed to the constructor
 * is read directly by getCount, getItem and getView, so it must not be null.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.solrato.safe.lite.R;

import java.util.List;
import java.util.Objects;

import solrato.entitybean.personal.HealthReportListNewCallbackBean;

/**
 * description : 健康报告页面下的周报适配器
 */

public class HealthReportWeekAdapter extends BaseAdapter {

    private Context context;    //上下文
    /**
     * The constructor's list, kept by reference; positions index it directly.
     */
    private List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean.ReportVoBean> reportList;
    private LayoutInflater inflater = null;

    /**
     * 构造方法
     *
     * @param context    上下文
     * @param reportList 周报列表
     */
    public HealthReportWeekAdapter(Context context, List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean.ReportVoBean> reportList) {
        this.context = context;
        this.reportList = reportList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return reportList.size();
    }

    @Override
    public Object getItem(int position) {
        return reportList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are added or removed.
        return position;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public View getView(final int position, View convertView, ViewGroup parent) {
        WeekReportViewHolder viewHolder;
        View view = convertView;
        // convertView is null only when the ListView has no row to recycle. In that case the
        // layout is inflated against the parent without being attached, and the views found in it
        // go into a new holder.
        if (convertView == null) {
            viewHolder = new WeekReportViewHolder();
            view = inflater.inflate(R.layout.item_health_report_week, parent, false);
            viewHolder.bottomLine = view.findViewById(R.id.view_ReportWeek_bottomLine);
            viewHolder.titleView = (TextView) view.findViewById(R.id.ItemHealthReport_week_tv_Title);
            viewHolder.createTimeView = (TextView) view.findViewById(R.id.ItemHealthReport_week_tv_createTime);
            viewHolder.healthTypeView = (TextView) view.findViewById(R.id.ItemHealthReport_week_tv_healthType);
            // Captured right after inflation, before any bind changes them, so the default case
            // below can put back the layout's own look on a recycled row.
            viewHolder.defaultHealthTypeColors = viewHolder.healthTypeView.getTextColors();
            viewHolder.defaultHealthTypeBackground = viewHolder.healthTypeView.getBackground();
            view.setTag(viewHolder);
        } else {
            viewHolder = (WeekReportViewHolder) view.getTag();
        }
        // The last row hides its divider. Other rows must show it again, because a recycled view
        // may have been the last row before.
        if (position == reportList.size() - 1) {
            viewHolder.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.bottomLine.setVisibility(View.VISIBLE);
        }

        viewHolder.titleView.setText(reportList.get(position).getNickname() + "的周报");
        // A null creation time becomes an empty string rather than the text null.
        viewHolder.createTimeView.setText(Objects.toString(reportList.get(position).getCreateTime(), ""));
        //判断健康类型为空的条件
        if (TextUtils.isEmpty(reportList.get(position).getHealthType())) {
            // INVISIBLE keeps the badge's space in the row.
            viewHolder.healthTypeView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.healthTypeView.setVisibility(View.VISIBLE);
            viewHolder.healthTypeView.setText(reportList.get(position).getHealthType() + "");
            // Texts other than these three get the layout's original color and background.
            switch (viewHolder.healthTypeView.getText().toString()) {
                case "健康":
                    viewHolder.healthTypeView.setTextColor(Color.parseColor("#3EC028"));
                    viewHolder.healthTypeView.setBackground(ContextCompat.getDrawable(context, R.drawable.report_state_health));
                    break;
                case "亚健康":
                    viewHolder.healthTypeView.setTextColor(Color.parseColor("#FFA621"));
                    viewHolder.healthTypeView.setBackground(ContextCompat.getDrawable(context, R.drawable.report_state_subhealth));
                    break;
                case "疾病":
                    viewHolder.healthTypeView.setTextColor(Color.parseColor("#FA6A27"));
                    viewHolder.healthTypeView.setBackground(ContextCompat.getDrawable(context, R.drawable.report_state_disease));
                    break;
                default:
                    viewHolder.healthTypeView.setTextColor(viewHolder.defaultHealthTypeColors);
                    viewHolder.healthTypeView.setBackground(viewHolder.defaultHealthTypeBackground);
                    break;
            }
        }
        return view;
    }

    class WeekReportViewHolder {
        private View bottomLine;    //最后一条无底边
        private TextView titleView;       //标题
        private TextView createTimeView;  //创建时间
        private TextView healthTypeView;  //健康类型
        /**
         * Saved once per inflated row and never overwritten, so every bind can fall back to them.
         */
        private ColorStateList defaultHealthTypeColors;
        private Drawable defaultHealthTypeBackground;
    }
}
