/*
 * Shows search results in a swipe-menu RecyclerView, one row per question with its category and
 * title. The base class calls onCreateContentView for the row layout and onCompatCreateViewHolder
 * to build the holder. On bind, each row's container is tagged with its bean and gets this adapter
 * as its click listener. onClick then reads the bean back from the tag and passes it to the
 * CustomerListener.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.listener.CustomerListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import solrato.entitybean.personal.MyCustomerListCallbackBean;

/**
 * 搜索到的数据
 *
 */
public class CustomerSearchAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Kept by reference and read on every bind and count, so it must be non-null for the adapter's
     * whole life.
     */
    private List<MyCustomerListCallbackBean.DataBean.QueListBean> beans;
    private LayoutInflater inflater;
    private CustomerListener callback;


    public CustomerSearchAdapter(Context context, List<MyCustomerListCallbackBean.DataBean.QueListBean> beans, CustomerListener callback) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.beans = beans;
        this.callback = callback;
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10 dp at density
     * 2.75 gives 27.5 + 0.5 = 28 px. It uses the system display metrics, not those of the context.
     */
    private int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }


    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View view, int viewType) {
        return new CustomerSearchHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag and listener are set again on every bind, so a recycled holder always reports
        // the bean now at its position.
        MyCustomerListCallbackBean.DataBean.QueListBean bean = beans.get(position);
        CustomerSearchHolder myHolder = (CustomerSearchHolder) holder;
        myHolder.container.setTag(bean);
        myHolder.container.setOnClickListener(this);
        myHolder.categoryText.setText(bean.getQuestionCategory());
        myHolder.titleText.setText(bean.getTitle());
    }

    @Override
    public int getItemCount() {
        // The result equals beans.size(), and an empty list gives 0 rows.
        return beans.size() > 0 ? beans.size() : 0;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the root layout params from the XML are not
        // applied to the content view.
        return inflater.inflate(R.layout.item_activity_customersearch, null);
    }

    class CustomerSearchHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        private LinearLayout customerLayout;
        private TextView categoryText;
        private TextView titleText;

        public CustomerSearchHolder(View root) {
            super(root);

            container = (RelativeLayout) root.findViewById(R.id.rel_search_customerinfo);
            customerLayout = (LinearLayout) root.findViewById(R.id.ll_customer_lb);
            categoryText = (TextView) root.findViewById(R.id.tv_customer_rsearch_lb);
            titleText = (TextView) root.findViewById(R.id.tv_customersearch);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the container id has a case, so a click from any other view does nothing.
        switch (v.getId()) {
            case R.id.rel_search_customerinfo:
                //我的客服搜索的数据
                callback.onCustomerSelected((MyCustomerListCallbackBean.DataBean.QueListBean) v.getTag());
                break;
        }
    }
}
