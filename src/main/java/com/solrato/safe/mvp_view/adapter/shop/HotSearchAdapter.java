/*
 * Shows a ranked list of hot search keywords in a swipe-menu RecyclerView. Binding numbers each
 * row from 1 and gives the first three ranks their own colour plus a flame icon. Tapping a row's
 * whole layout reports its position through QuantityListener.onQuantityChanged, using the position
 * stored as the layout's tag at bind time.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.shop.listener.QuantityListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import solrato.realm.bean.SearchRecommendBean.DataBean.HotWordsListBean;

/**
 * 点击搜索热词列表得adapter
 *
 */
public class HotSearchAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    private QuantityListener listener;
    private List<HotWordsListBean> hotWords;

    public HotSearchAdapter(Context context, List<HotWordsListBean> hotWords, QuantityListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.hotWords = hotWords;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        HotSearchViewHolder viewHolder = new HotSearchViewHolder(realContentView);
        return viewHolder;
    }

    /**
     * 赋值
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        HotSearchViewHolder viewHolder = (HotSearchViewHolder) holder;
        // onClick reads this tag back, so it carries the position the row had when it was bound.
        viewHolder.hotSearchLayout.setTag(position);
        viewHolder.hotSearchLayout.setOnClickListener(this);
        // Evaluated left to right, position + 1 is an int sum before the concatenation, so
        // position 0 shows "1". The String result also keeps setText from treating the number as a
        // resource id.
        viewHolder.rankText.setText(position + 1 + "");
        viewHolder.nameText.setText(hotWords.get(position).getName());
        // Positions 0, 1 and 2 each get a distinct rank colour and the flame icon.
        switch (position) {
            case 0:
                viewHolder.rankText.setTextColor(Color.parseColor("#FD4015"));
                viewHolder.fireIcon.setVisibility(View.VISIBLE);
                break;
            case 1:
                viewHolder.rankText.setTextColor(Color.parseColor("#FF621F"));
                viewHolder.fireIcon.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewHolder.rankText.setTextColor(Color.parseColor("#FFA941"));
                viewHolder.fireIcon.setVisibility(View.VISIBLE);
                break;
            // Later ranks must reset both colour and icon, because a recycled holder from the top
            // three would otherwise keep its highlight.
            default:
                viewHolder.rankText.setTextColor(Color.parseColor("#666666"));
                viewHolder.fireIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // With a null parent, the layout root's own layout_* attributes are ignored.
        return inflater.inflate(R.layout.item_search_hot, null);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_hotSearch:
                // The tag is the bound position set in onBindViewHolder; unboxing it assumes
                // binding has run.
                int position = (int) view.getTag();
                listener.onQuantityChanged(position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Returns the size when positive and 0 otherwise, which is the same value; the list must
        // not be null.
        return hotWords.size() > 0 ? hotWords.size() : 0;
    }

    /**
     * Caches the row layout, rank, keyword and flame views once per holder.
     */
    class HotSearchViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout hotSearchLayout;//整体布局
        private TextView rankText;//排名
        private TextView nameText;//关键字
        private ImageView fireIcon;//火焰

        public HotSearchViewHolder(@NonNull View view) {
            super(view);
            hotSearchLayout = view.findViewById(R.id.ll_hotSearch);
            rankText = view.findViewById(R.id.tv_hotSearch_num);
            nameText = view.findViewById(R.id.tv_hotSearch_name);
            fireIcon = view.findViewById(R.id.img_hotSearch_fire);
        }
    }
}
