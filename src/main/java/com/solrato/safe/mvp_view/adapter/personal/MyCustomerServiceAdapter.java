/*
 * Lists common questions in a RecyclerView, one row per question title. setItems swaps in a new
 * list by reference and refreshes. addItems appends to the current list, and clearItems empties it
 * in place. Each bound row tags its category layout with the question under the
 * rel_mycustomer_category key and sends clicks to onClick. onClick reads that keyed tag and passes
 * the question to the OftenCustomerListener.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.listener.OftenCustomerListener;

import java.util.List;

import solrato.entitybean.personal.MyCustomerCallbackBean;

/**
 * 常见问题数据源适配器
 *
 */
public class MyCustomerServiceAdapter extends RecyclerView.Adapter<MyCustomerServiceAdapter.CustomerServiceHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until setItems runs. getItemCount treats null as empty, while addItems needs a list
     * already set through setItems.
     */
    private List<MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean> items;
    private OftenCustomerListener callback;


    /**
     * The constructor leaves the list unset, so the adapter starts with zero rows.
     */
    public MyCustomerServiceAdapter(Context context, OftenCustomerListener callback) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.callback = callback;
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel, so 12 dp at density 3.0 gives 36
     * px.
     */
    private int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Appends to the list last passed to setItems, so the caller's own list grows too. That list
     * must be non-null and mutable.
     */
    public void addItems(List<MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean> addItems) {
        items.addAll(addItems);

        notifyDataSetChanged();
    }

    /**
     * No refresh is sent here, so the rows on screen change only at the next notify, such as the
     * one addItems sends.
     */
    public void clearItems() {
        if (items != null && items.size() > 0) {
            items.clear();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks on the more text view also arrive here, but its id matches no case and falls to
        // the default branch.
        switch (v.getId()) {
            case R.id.rel_mycustomer_category:
                //常见问题点击详情
                MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean bean = (MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean) v.getTag(R.id.rel_mycustomer_category);
                callback.onOftenCustomerSelected(bean);
                break;
            default:
                break;
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(CustomerServiceHolder viewHolder, int position) {
        MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean bean = items.get(position);
        viewHolder.moreText.setTag(bean);
        viewHolder.moreText.setOnClickListener(this);
        viewHolder.categoryText.setText(bean.getTitle());
        // This method reference to the adapter's own onClick works the same as passing this.
        viewHolder.categoryLayout.setOnClickListener(this::onClick);
        viewHolder.categoryLayout.setTag(R.id.rel_mycustomer_category, bean);

    }

    /**
     * The list is kept by reference, so later addItems and clearItems calls change the caller's
     * list.
     */
    public void setItems(List<MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public CustomerServiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the root layout params from the row XML are
        // not applied.
        View v = inflater.inflate(R.layout.item_mycustomer_service, null);
        return new CustomerServiceHolder(v);
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class CustomerServiceHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView categoryText, moreText;
        public ListView detailsList;
        public LinearLayout categoryLayout;

        public CustomerServiceHolder(View root) {
            super(root);
            rootView = root;

            categoryText = (TextView) root.findViewById(R.id.tv_customer_category);
            moreText = (TextView) root.findViewById(R.id.tv_customer_more);
            detailsList = (ListView) root.findViewById(R.id.custom_details_listview);
            categoryLayout = (LinearLayout) root.findViewById(R.id.rel_mycustomer_category);
        }
    }

}
