/*
 * Fills a RecyclerView with share-month report beans and draws each row as a year report or a
 * month report, chosen from the last digit of getYearOrMonth and tinted by its health type. Data
 * enters through setReports, which keeps the caller's list itself; addReports appends to that same
 * list and clearReports empties it in place. Each bind tags both headers with the row position and
 * makes this adapter their click listener, so onClick can look the bean up again and hand it to
 * ShareMonthListener. The nested week list of each row is filled by
 * HealthReportNewActivity.bindReportList.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import app.log.DebugLog;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.personal.HealthReportNewActivity;
import com.solrato.safe.mvp_view.adapter.personal.listener.ShareMonthListener;

import java.util.List;

import solrato.entitybean.personal.HealthReportListNewCallbackBean;

public class HealthReportAdapter extends RecyclerView.Adapter<HealthReportAdapter.HealthReportViewHolder> implements View.OnClickListener {
    /**
     * Needed to load the month status drawables, and passed to bindReportList for the nested week
     * list.
     */
    private Context context;
    /**
     * Null until setReports is called; getItemCount then reports zero rows.
     */
    private List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean> reports;
    private LayoutInflater inflater;
    private ShareMonthListener listener;

    public HealthReportAdapter(Context context, ShareMonthListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * Keeps the given list itself rather than a copy, so later addReports and clearReports calls
     * change the caller's list too.
     */
    public void setReports(List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean> reports) {
        this.reports = reports;
        this.notifyDataSetChanged();
    }

    /**
     * Needs setReports to have stored a non-null list that accepts addAll. The whole list is
     * redrawn, not just the appended range.
     */
    public void addReports(List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean> reports) {
        this.reports.addAll(reports);
        this.notifyDataSetChanged();
    }

    /**
     * A null or already empty list is left as it is.
     */
    public void clearReports() {
        if (reports != null && reports.size() > 0) {
            reports.clear();
        }
    }

    /**
     * Redraws the emptied list; clearing does not notify.
     */
    public void showEmpty() {
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int pos;
        switch (v.getId()) {
            case R.id.Rl_report_head_month:
            case R.id.Rl_report_head_year:
                // The tag is the adapter position written in onBindViewHolder, so it indexes the
                // current reports list.
                pos = (int) v.getTag();
                // Reports with a null or empty creation time are not passed on, so tapping their
                // header does nothing.
                if (reports.get(pos).getCreateTime() != null && !reports.get(pos).getCreateTime().equals("")) {
                    listener.onShareMonthSelected(reports.get(pos));
                }
                break;
            // Taps on any other view are only logged.
            default:
                DebugLog.debug("------------item");
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(HealthReportViewHolder viewHolder, int pos) {
        // The tag and listener are set on every bind, so a recycled holder reports the position it
        // now shows.
        viewHolder.rlMonth.setTag(pos);
        viewHolder.rlMonth.setOnClickListener(this);
        viewHolder.rlYear.setTag(pos);
        viewHolder.rlYear.setOnClickListener(this);

        HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean entity = reports.get(pos);

        // The value's decimal text ends in a type digit: 2 means a year report, and anything else
        // a month report. For example, 2019031 ends in 1, so it is drawn as a month row.
        String createTime = "" + entity.getYearOrMonth();
        boolean isYearReport = createTime.substring(createTime.length() - 1, createTime.length()).equals("2");
        if (isYearReport) {
            viewHolder.rlMonth.setVisibility(View.GONE);
            viewHolder.rlYear.setVisibility(View.VISIBLE);

            viewHolder.tvYearIcon.setText("年报");
            viewHolder.tvYearTitle.setText(entity.getNickname() + "的年报");
            if (entity.getCreateTime() == null || entity.getCreateTime().equals("")) {
                viewHolder.tvYearCreateTime.setText("");
            } else {
                viewHolder.tvYearCreateTime.setText("" + entity.getCreateTime());
            }

            // With no health type, the background and icon colours captured when the holder was
            // created are put back, because a recycled holder may still show another row's health
            // colours.
            if (entity.getHealthType() == null || entity.getHealthType().equals("")) {
                viewHolder.tvYearHealthType.setVisibility(View.INVISIBLE);
                viewHolder.rlYear.setBackground(viewHolder.defaultYearBackground);
                viewHolder.tvYearIcon.setTextColor(viewHolder.defaultYearIconColors);
            } else {
                viewHolder.tvYearHealthType.setVisibility(View.VISIBLE);
                viewHolder.tvYearHealthType.setText("" + entity.getHealthType());

                // The text read back equals the health type string. A value other than the three
                // cases keeps whatever background and colours the holder already had.
                String healthType = viewHolder.tvYearHealthType.getText().toString();
                switch (healthType) {
                    case "健康":
                        viewHolder.rlYear.setBackgroundResource(R.drawable.shape_report_health_year);
                        viewHolder.tvYearIcon.setTextColor(Color.parseColor("#3EC028"));
                        viewHolder.tvYearHealthType.setTextColor(Color.parseColor("#3EC028"));
                        break;
                    case "亚健康":
                        viewHolder.rlYear.setBackgroundResource(R.drawable.shape_report_subhealth_year);
                        viewHolder.tvYearIcon.setTextColor(Color.parseColor("#FFA621"));
                        viewHolder.tvYearHealthType.setTextColor(Color.parseColor("#FFA621"));
                        break;
                    case "疾病":
                        viewHolder.rlYear.setBackgroundResource(R.drawable.shape_report_disease_year);
                        viewHolder.tvYearIcon.setTextColor(Color.parseColor("#FA6A27"));
                        viewHolder.tvYearHealthType.setTextColor(Color.parseColor("#FA6A27"));
                        break;
                }
            }
        } else {
            viewHolder.rlMonth.setVisibility(View.VISIBLE);
            viewHolder.rlYear.setVisibility(View.GONE);

            // The characters from index 4 up to the type digit form the month: for 2019031 this
            // gives 03, and the icon reads 03月. The string needs at least five characters here, or
            // substring throws.
            String monthVal = createTime.substring(4, createTime.length() - 1);
            viewHolder.tvMonthIcon.setText(monthVal + "月");
            viewHolder.tvMonthIcon.setBackgroundResource(R.mipmap.item_report_blue);
            viewHolder.tvMonthTitle.setText(entity.getNickname() + "的月报");
            if (entity.getCreateTime() == null || entity.getCreateTime().equals("")) {
                viewHolder.tvMonthCreateTime.setText("");
            } else {
                viewHolder.tvMonthCreateTime.setText("" + entity.getCreateTime());
            }

            if (entity.getHealthType() == null || entity.getHealthType().equals("")) {
                viewHolder.tvMonthHealthType.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.tvMonthHealthType.setVisibility(View.VISIBLE);
                viewHolder.tvMonthHealthType.setText("" + entity.getHealthType());

                String healthType = viewHolder.tvMonthHealthType.getText().toString();
                // As in the year row, a health type outside the three cases leaves the badge
                // background unchanged.
                switch (healthType) {
                    case "健康":
                        viewHolder.tvMonthHealthType.setBackground(ContextCompat.getDrawable(context, R.drawable.report_state_health_month));
                        break;
                    case "亚健康":
                        viewHolder.tvMonthHealthType.setBackground(ContextCompat.getDrawable(context, R.drawable.report_state_subhealth_month));
                        break;
                    case "疾病":
                        viewHolder.tvMonthHealthType.setBackground(ContextCompat.getDrawable(context, R.drawable.report_state_disease_month));
                        break;
                }
            }
        }

        //显示周报告
        HealthReportNewActivity.bindReportList(viewHolder.lvWeekReport, context, entity.getReportVo());
    }

    @Override
    public HealthReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's own layout_ attributes are not applied.
        View rootView = inflater.inflate(R.layout.item_health_report_new, null);
        return new HealthReportViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        return reports == null ? 0 : reports.size();
    }

    /**
     * Looks up each row's views once, so that binds only set values.
     */
    class HealthReportViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public RelativeLayout rlMonth;
        public RelativeLayout rlYear;
        public TextView tvMonthIcon;
        public TextView tvYearIcon;
        public TextView tvMonthTitle;
        public TextView tvYearTitle;
        public TextView tvMonthCreateTime;
        public TextView tvYearCreateTime;
        public TextView tvMonthHealthType;
        public TextView tvYearHealthType;
        public ListView lvWeekReport;
        /**
         * Captured from the inflated layout before any bind changes it; these restore a year row
         * that has no health type.
         */
        public Drawable defaultYearBackground;
        public ColorStateList defaultYearIconColors;

        public HealthReportViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;

            rlMonth = (RelativeLayout) rootView.findViewById(R.id.Rl_report_head_month);
            rlYear = (RelativeLayout) rootView.findViewById(R.id.Rl_report_head_year);
            tvMonthIcon = (TextView) rootView.findViewById(R.id.ItemHealthReport_iv_Image);
            tvYearIcon = (TextView) rootView.findViewById(R.id.ItemHealthReport_iv_Image_year);
            tvMonthTitle = (TextView) rootView.findViewById(R.id.ItemHealthReport_tv_Title);
            tvYearTitle = (TextView) rootView.findViewById(R.id.ItemHealthReport_tv_Title_year);
            tvMonthHealthType = (TextView) rootView.findViewById(R.id.ItemHealthReport_tv_heathType);
            tvYearHealthType = (TextView) rootView.findViewById(R.id.ItemHealthReport_tv_heathType_year);
            tvMonthCreateTime = (TextView) rootView.findViewById(R.id.ItemHealthReport_tv_createTime);
            tvYearCreateTime = (TextView) rootView.findViewById(R.id.ItemHealthReport_tv_createTime_year);
            lvWeekReport = (ListView) rootView.findViewById(R.id.ItemHealthReport_lv_weekReport);
            defaultYearBackground = rlYear.getBackground();
            defaultYearIconColors = tvYearIcon.getTextColors();
        }
    }
}
