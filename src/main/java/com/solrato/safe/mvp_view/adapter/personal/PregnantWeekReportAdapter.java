/*
 * Shows each weekly report of a pregnancy health report as one ListView row, with the
 * nickname-based title, the creation time and a colored health-type badge. Recycled rows carry a
 * PregnantWeekViewHolder as their tag, so the lookups are done only when a row is first inflated.
 * At that moment the badge's original colors and background are also saved, so that types without
 * a color of their own can restore them. getCount, getItem and getView all read the constructor's
 * list directly, which therefore must be non-null.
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

import solrato.entitybean.personal.HealthReportListPregnantNewCallbackBean;

/**
 * 描述：周报列表适配器(孕产妇)
 */

public class PregnantWeekReportAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference from the constructor; a position is used as an index into it.
     */
    private List<HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean.ReportVoBean> reportList;
    private LayoutInflater inflater = null;

    public PregnantWeekReportAdapter(Context context, List<HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean.ReportVoBean> reportList) {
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
        // Ids are the positions themselves, so they do not follow an item that moves.
        return position;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public View getView(int position, View convertView, ViewGroup parent) {
        PregnantWeekViewHolder viewHolder;
        View view = convertView;
        // Inflation happens only when nothing is recycled; the parent supplies layout parameters,
        // but attachment is left to the ListView.
        if (convertView == null) {
            viewHolder = new PregnantWeekViewHolder();
            view = inflater.inflate(R.layout.item_health_report_week_pregnant, parent, false);
            viewHolder.bottomLine = view.findViewById(R.id.view_ReportWeek_bottomLine);
            viewHolder.titleView = (TextView) view.findViewById(R.id.ItemHealthReport_week_tv_Title);
            viewHolder.createTimeView = (TextView) view.findViewById(R.id.ItemHealthReport_week_tv_createTime);
            viewHolder.healthTypeView = (TextView) view.findViewById(R.id.ItemHealthReport_week_tv_healthType);
            // Read before this row is ever bound, so they describe the layout as inflated and
            // serve the default branch below.
            viewHolder.defaultHealthTypeColors = viewHolder.healthTypeView.getTextColors();
            viewHolder.defaultHealthTypeBackground = viewHolder.healthTypeView.getBackground();
            view.setTag(viewHolder);
        } else {
            viewHolder = (PregnantWeekViewHolder) view.getTag();
        }
        // The divider is hidden for the last row only. It is shown again otherwise, since a
        // recycled view may carry the hidden state from an earlier last row.
        if (position == reportList.size() - 1) {
            viewHolder.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.bottomLine.setVisibility(View.VISIBLE);
        }

        viewHolder.titleView.setText(reportList.get(position).getNickname() + "的周报");
        // A null creation time yields an empty string rather than the text null.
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

    class PregnantWeekViewHolder {
        private View bottomLine;    //最后一条无底边
        private TextView titleView;       //标题
        private TextView createTimeView;  //创建时间
        private TextView healthTypeView;  //健康类型
        /**
         * Filled once per inflated view and reused on every bind of that view.
         */
        private ColorStateList defaultHealthTypeColors;
        private Drawable defaultHealthTypeBackground;
    }
}
