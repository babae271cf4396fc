/*
 * Feeds a list view with one row per question and shows only the question's title. getView
 * inflates the detail row layout only when the list offers no row to recycle. It keeps that row's
 * views in a holder stored as the row's tag and reads the holder back when the row is reused. The
 * question list is kept by reference, so later changes to it appear on the next refresh of the
 * list view.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.solrato.safe.lite.R;

import java.util.List;

import solrato.entitybean.personal.MyCustomerCallbackBean;

/**
 * 服务二级页面适配器
 *
 */
public class CustomerProblemAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater = null;
    private List<MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean> items;

    public CustomerProblemAdapter(Context context, List<MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // The list is read with no null check, so it must be non-null before the list view first
        // asks for a count.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows list order rather than the question it
        // shows.
        return position;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ProblemViewHolder holder;
        if (view == null) {
            holder = new ProblemViewHolder();
            // attachToRoot is false, so the parent only supplies layout params and the list view
            // itself adds the row.
            view = inflater.inflate(R.layout.item_mycustomer_servicedetail, viewGroup, false);

            holder.titleText = (TextView) view.findViewById(R.id.tv_problem_details);
            holder.secondLevelLayout = (RelativeLayout) view.findViewById(R.id.rel_second_level);

            view.setTag(holder);
        } else {
            // A recycled row always carries a holder, because every row this method creates is
            // tagged with one before it is returned.
            holder = (ProblemViewHolder) view.getTag();

        }

        // Runs for new and recycled rows alike, so the title always matches position.
        holder.titleText.setText(items.get(position).getTitle());
        return view;
    }

    class ProblemViewHolder {

        private TextView titleText;
        private RelativeLayout secondLevelLayout;
    }
}
