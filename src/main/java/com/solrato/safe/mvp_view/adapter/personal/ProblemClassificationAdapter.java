/*
 * Binds a list of problem categories into RecyclerView rows, each showing the category name and a
 * rounded image loaded with Glide. Tapping a row reports its position to a SelectionListener. The
 * adapter itself is the click listener shared by every row. During binding, the row position is
 * stored as a view tag, and onClick reads it back, so the two methods depend on the same tag key.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.listener.SelectionListener;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import solrato.entitybean.personal.MyCustomerCallbackBean;

/**
 * 描述:问题分类
 *
 */

public class ProblemClassificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private SelectionListener listener;
    /**
     * The constructor replaces this empty list with the caller's list. Items are read straight
     * from that list reference.
     */
    private List<MyCustomerCallbackBean.DataBean.OrdinaryListBean> items = new ArrayList<>();

    public ProblemClassificationAdapter(Context context, List<MyCustomerCallbackBean.DataBean.OrdinaryListBean> item, SelectionListener listener) {
        this.context = context;
        this.items = item;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // This gives the same result as items.size(). A null list throws here, because no null
        // check is made.
        return items.size() > 0 ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the root's layout_ attributes are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.item_problem_classification, parent, false);
        return new ProblemViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_item_problem_classification://选择问题
                // The tag holds the position from the row's last bind, so the value reported is
                // the position at the time the row was bound.
                int position = (int) v.getTag(R.id.rel_problem_classification_position);
                listener.onSelectionChanged(position);
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyCustomerCallbackBean.DataBean.OrdinaryListBean bean = items.get(position);
        ProblemViewHolder viewHolder = (ProblemViewHolder) holder;
        // The tag is keyed by a resource id so it cannot clash with other tags on the same view.
        viewHolder.itemLayout.setTag(R.id.rel_problem_classification_position, position);
        viewHolder.itemLayout.setOnClickListener(this);
        viewHolder.nameText.setText(bean.getCategoryName());
        // The image is loaded as a bitmap. The same placeholder resource shows while loading and
        // on error. RoundedCornersTransformation rounds the corners with radius 40 and margin 0.
        com.bumptech.glide.Glide.with(context).load(bean.getImgUrl()).asBitmap().placeholder(R.mipmap.no_picture_tuijian)
                .error(R.mipmap.no_picture_tuijian).transform(new com.bumptech.glide.load.Transformation[]{new RoundedCornersTransformation(context, 40, 0)}).into(viewHolder.image);
    }

    public class ProblemViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout itemLayout;
        private TextView nameText;
        private ImageView image;

        public ProblemViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rel_item_problem_classification);
            image = itemView.findViewById(R.id.iv_problem_image);
            nameText = itemView.findViewById(R.id.tv_problem_name);
        }
    }
}
