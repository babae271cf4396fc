/*
 * Lists recommended articles in a swipe-menu RecyclerView, showing the title, cover image,
 * formatted creation time, read and like counts and a collected badge. Binding hides the divider
 * on the first row, loads the cover from the media host through Glide and tags the row layout with
 * its bean. A tap passes that bean to RecommendedReadListener.onArticleSelected.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.shop.listener.RecommendedReadListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import solrato.realm.bean.RecommendedreadBean;
import solrato.utilpackage.DateFormatUtil2;

/**
 * 推荐阅读列表适配器
 */

public class RecommendedReadAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private LayoutInflater inflater;
    private RecommendedReadListener listener;
    private List<RecommendedreadBean> readings;


    /**
     * The list is kept by reference, so changes made to it elsewhere appear after the adapter is
     * notified.
     */
    public RecommendedReadAdapter(Context context, List<RecommendedreadBean> readings, RecommendedReadListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.readings = readings;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        RecommendedReadViewHolder viewHolder = new RecommendedReadViewHolder(realContentView);
        return viewHolder;
    }

    /**
     * 赋值
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RecommendedreadBean bean = readings.get(position);
        RecommendedReadViewHolder viewHolder = (RecommendedReadViewHolder) holder;
        // Hiding the divider on row 0 leaves dividers only between rows: with 3 articles,
        // positions 1 and 2 show one.
        if (position == 0) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        viewHolder.titleText.setText(bean.getTitle());
        // The cover is requested on every bind, even for an empty path, with the fixed media host
        // prepended; a failed load shows the fallback image.
        com.bumptech.glide.Glide.with(context).load("https://media.example:8085/" + readings.get(position).getCoverImg())
                .asBitmap()
                .placeholder(R.mipmap.no_picture_tuijian)
                .error(R.mipmap.no_picture_tuijian)
                .into(viewHolder.coverImage);
        viewHolder.timeText.setText(DateFormatUtil2.formatDate(readings.get(position).getCreateTime()));
        // Appending "" turns a numeric count into a String; an int passed straight to setText
        // would be taken as a string resource id.
        viewHolder.readCountText.setText(bean.getReadCount() + "");
        viewHolder.likeCountText.setText(bean.getLikeCount() + "");
        // isCollect 1 shows the collected badge and any other value hides it, which also resets
        // recycled holders.
        if (readings.get(position).getIsCollect() == 1) {//已收藏
            viewHolder.collectedLayout.setVisibility(View.VISIBLE);
        } else {//未收藏
            viewHolder.collectedLayout.setVisibility(View.GONE);
        }

        // The tag holds the bean itself, so onClick gets the article without looking it up by
        // position.
        viewHolder.itemLayout.setTag(bean);
        viewHolder.itemLayout.setOnClickListener(this);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // With a null parent, the layout root's own layout_* attributes are ignored.
        return inflater.inflate(R.layout.item_fragment_recommend, null, false);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_recommend:
                // The cast matches the bean stored as the tag in onBindViewHolder.
                listener.onArticleSelected((RecommendedreadBean) v.getTag());
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Equal to size() for a non-null list; the list must not be null.
        return readings.size() > 0 ? readings.size() : 0;
    }

    /**
     * Caches the row layout, texts, cover, badge and divider views once per holder.
     */
    class RecommendedReadViewHolder extends RecyclerView.ViewHolder {

        /* ItemView组件 */
        public RelativeLayout itemLayout;//整体布局
        private TextView titleText;//标题
        private TextView timeText;//时间
        private ImageView coverImage;//封面图片
        private TextView readCountText;//阅读数
        private TextView likeCountText;//喜欢数
        private LinearLayout collectedLayout;//已收藏
        private ImageView divider;//分割线


        public RecommendedReadViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.rel_recommend);
            titleText = view.findViewById(R.id.tv_recommend_title);
            timeText = view.findViewById(R.id.tv_recommend_time);
            coverImage = view.findViewById(R.id.iv_recommend_image);
            readCountText = view.findViewById(R.id.textView_readingCount);
            likeCountText = view.findViewById(R.id.textView_upvote);
            collectedLayout = view.findViewById(R.id.ll_already_collected);
            divider=view.findViewById(R.id.iv_item_line);
        }
    }
}
