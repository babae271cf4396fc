/*
 * Shows collected articles in a swipe-menu RecyclerView. Each row has a cover image, title, time,
 * a video mark, and a grey mask for rows whose userSign is 0. The adapter switches between a
 * normal mode and a selection mode in which every row shows a check button. The owning screen
 * supplies the list and the mode through setData, changes the mode alone through setSelectable,
 * and drops rows with clearList or removeItem. Each bound row keeps two tags: its position under
 * the R.id.my_collect key and its bean as the plain tag. onClick reads both and calls the
 * CollectionCommentListener, choosing the callback by the current mode.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.listener.CollectionCommentListener;

import app.log.DebugLog;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import solrato.realm.bean.CollectionBean;
import solrato.utilpackage.DateFormatUtil2;

public class CollectionAdapter extends com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter<CollectionAdapter.CollectionViewHolder> implements View.OnClickListener {

    private static final int DEFAULT_MODE = 0;

    private static final int MODE_SELECT = 1;

    private static final int COLOR_TITLE_DARK = 0xFF1A1A1A;

    private static final int COLOR_TITLE_GREY = 0xFF808080;

    /**
     * Null until setData is called; getItemCount treats null as an empty list.
     */
    private List<CollectionBean.DataBean.CommentsBean> comments;

    // 当前处于选择状态
    private boolean selectable = false;

    private Context context;

    private CollectionCommentListener listener;

    private LayoutInflater inflater;

    /**
     * 构造函数
     *
     * @param context            上下文
     * @param listener           回调
     */
    public CollectionAdapter(Context context, CollectionCommentListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_activity_counselistconfim, null);
    }

    @Override
    public CollectionViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new CollectionViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(CollectionViewHolder holder, int realPosition) {

        // The position goes under a resource-id key and leaves the plain tag free for the bean set
        // further down, so onClick can read both from the same view.
        holder.itemLayout.setTag(R.id.my_collect, realPosition);
        holder.selectCheck.setTag(R.id.my_collect, realPosition);

        CollectionBean.DataBean.CommentsBean comment = comments.get(realPosition);
        holder.titleText.setText(comment.getTitle());

        if (!TextUtils.isEmpty(comment.getCreateTime())) {
            holder.timeText.setText(DateFormatUtil2.formatTime(comment.getCreateTime()));
        }

        //给网络封面图片赋值
        if (!TextUtils.isEmpty(comment.getCoverImg())) {
            // The cover path is appended to a fixed host prefix. Glide loads the result as a
            // bitmap with rounded corners and shows the placeholder mipmap while loading and on
            // error.
            com.bumptech.glide.Glide.with(context).load("https://cdn.example:8085/" + comment.getCoverImg()).asBitmap()
                    .placeholder(R.mipmap.no_picture_tuijian)
                    .error(R.mipmap.no_picture_tuijian)
                    .transform(new RoundedCornersTransformation(context, 40, 0)).into(holder.coverImage);

            // The video mark shows only for informationType 1, and only when the row has a cover
            // path.
            if (comment.getInformationType() == 1) {
                holder.videoIcon.setVisibility(View.VISIBLE);
            } else {
                holder.videoIcon.setVisibility(View.GONE);
            }
        } else {
            // Without a path the placeholder shows and the video icon is hidden, so a recycled row
            // keeps nothing of the article it showed before.
            com.bumptech.glide.Glide.clear(holder.coverImage);
            holder.coverImage.setImageResource(R.mipmap.no_picture_tuijian);
            holder.videoIcon.setVisibility(View.GONE);
        }
        // Both branches set the title color, the time color and the mask visibility, so a recycled
        // row never keeps the grey look of a row whose userSign is 0.
        if (comment.getUserSign() == 0){//置灰并显示遮罩
            holder.titleText.setTextColor(Color.parseColor("#FFCCCCCC"));
            holder.timeText.setTextColor(Color.parseColor("#FFCCCCCC"));
            holder.maskImage.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(context).load(R.mipmap.collect_mask).asBitmap()
                    .transform(new RoundedCornersTransformation(context, 10, 0)).into(holder.maskImage);
        }else {
            holder.titleText.setTextColor(Color.parseColor("#FF333333"));
            holder.timeText.setTextColor(Color.parseColor("#FF999999"));
            holder.maskImage.setVisibility(View.GONE);
        }

        if (realPosition == comments.size()-1){
            holder.divider.setVisibility(View.GONE);
        }

        //设置Item点击事件
        holder.itemLayout.setTag(comment);
        holder.itemLayout.setOnClickListener(this);
        holder.selectCheck.setTag(comment);
        holder.selectCheck.setOnClickListener(this);

        //根据选择状态重新布局
        if (selectable) {
            holder.selectCheck.setVisibility(View.VISIBLE);
        } else {
            holder.selectCheck.setVisibility(View.GONE);
        }

        //设置选择按钮的选择状态
        if (comment.isSelect()){
            holder.selectCheck.setImageResource(R.mipmap.message_select);
        }else {
            holder.selectCheck.setImageResource(R.mipmap.message_noselect);
        }
    }


    /**
     * 清空Item
     */
    public void clearList() {
        // Clears the same list object handed in through setData, so the caller's list is emptied
        // too. With a null or empty list it only notifies.
        if (comments != null && comments.size() > 0) {
            DebugLog.debug("清空list--------------------------------------------");
            comments.clear();
        }
        notifyDataSetChanged();
    }


    /**
     * position is an index into comments. An index out of range throws from remove. The rows after
     * the removed one are rebound, so their position tags follow the list.
     */
    public void removeItem(int position) {
        notifyItemRemoved(position);
        comments.remove(position);
        notifyItemRangeChanged(position, comments.size() - position);
    }


    /**
     * item及选择按钮的点击事件
     *
     * @param v 被点击的控件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The check button and the whole row take the same path.
            case R.id.collect_isselect:
            case R.id.rel_counse_list:// Item点击事件
                int position = (int) v.getTag(R.id.my_collect);//小标记
                // 删除或选择模式
                if (selectable) {
                    listener.onCommentPositionClicked((CollectionBean.DataBean.CommentsBean) v.getTag(), position);
                } else {
                    listener.onCommentClicked((CollectionBean.DataBean.CommentsBean) v.getTag());
                }
                break;
        }
    }


    /**
     * Keeps the given list by reference and sets the mode in the same step, so the single redraw
     * uses both.
     */
    public void setData(List<CollectionBean.DataBean.CommentsBean> comments, boolean selectable) {
        this.selectable = selectable;
        this.comments = comments;
        notifyDataSetChanged();
    }


    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    class CollectionViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        private ImageView coverImage, videoIcon;// 封面，视频标记
        private TextView titleText, timeText, readCountText, upvoteText;//文章标题、时间、阅读量、点赞量
        private View divider;//分割线
        private ImageView selectCheck, maskImage;//管理时的选择按钮、遮罩

        public CollectionViewHolder(View item) {
            super(item);
            itemLayout = (RelativeLayout) item.findViewById(R.id.rel_counse_list);
            coverImage = (ImageView) item.findViewById(R.id.iv_counse_image);
            videoIcon = (ImageView) item.findViewById(R.id.img_counse_video);
            titleText = (TextView) item.findViewById(R.id.tv_counse_title);
            timeText = (TextView) item.findViewById(R.id.tv_counse_time);
            readCountText = (TextView) item.findViewById(R.id.textView_readingCount);
            upvoteText = (TextView) item.findViewById(R.id.textView_upvote);
            divider = (View) item.findViewById(R.id.view_line);

            selectCheck = (ImageView) item.findViewById(R.id.collect_isselect);
            maskImage = (ImageView) item.findViewById(R.id.img_mask);
        }
    }

}
