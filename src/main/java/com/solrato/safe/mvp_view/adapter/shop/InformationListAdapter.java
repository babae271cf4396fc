/*
 * Feeds a swipe-menu list of information entries, where each row layout holds both an article card
 * and a video card and binding shows exactly one of them. onCreateContentView supplies the
 * inflated row, and onCompatCreateViewHolder builds the holder from the view the swipe adapter
 * passes in. onBindViewHolder fills the visible card from the entry's title, source, formatted
 * time, cover image and collected flag. Each visible card is tagged with its entry, and the shared
 * onClick sends that entry to the listener. The divider under a row is hidden only for the last
 * entry.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.log.DebugLog;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.listener.InformationListener;

import java.util.List;

import solrato.realm.bean.InformationBean;
import solrato.utilpackage.DateFormatUtil2;
import solrato.view.roundCorner.RoundCornerImageViewShop;

/**
 * 描述：资讯列表适配器
 */
public class InformationListAdapter extends com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    // 填充视图
    private LayoutInflater inflater;
    /**
     * The list this adapter shows, one per instance.
     */
    public List<InformationBean> informations;
    private InformationListener listener;

    public InformationListAdapter(Context context, List<InformationBean> informations, InformationListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.informations = informations;
        this.listener = listener;
        // Calls size() on the list, so a null list fails at construction. An empty list is allowed
        // and shows no rows.
        DebugLog.debug("adapter------" + this.informations.size());
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View view, int viewType) {
        // The holder looks up the views of both cards once. The same holder type serves every
        // entry.
        return new InformationHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InformationBean message = informations.get(position);

        // Type 0 is laid out as an article, and any other value falls to the video card below.
        // Both cards live in one row, so each branch must hide the other card; otherwise a
        // recycled row could show both.
        if (message.getInformationType() == 0) {
            InformationHolder viewHolder = (InformationHolder) holder;

            viewHolder.container.setVisibility(View.VISIBLE);
            viewHolder.videoContainer.setVisibility(View.GONE);

            viewHolder.titleView.setText(message.getTitle());
            viewHolder.sourceView.setText(message.getArticleFrom());
            viewHolder.timeView.setText(DateFormatUtil2.formatTime(message.getCreateTime()));

            // A cover value containing "http" is loaded as given. Any other non-empty value is
            // treated as a path and appended to a fixed server base; for example, "img/a.jpg"
            // becomes that base followed by img/a.jpg.
            if (!TextUtils.isEmpty(message.getCoverImg())) { // 封面不为空
                if (message.getCoverImg().contains("http")) {
                    DebugLog.debug("1图片链接:" + message.getCoverImg());
                    // Glide shows the placeholder while loading and the same image if loading
                    // fails. Loading into the row's image view replaces any earlier request still
                    // tied to that recycled view.
                    com.bumptech.glide.Glide.with(context).load(message.getCoverImg()).asBitmap().placeholder(R.mipmap.no_picture_tuijian).error(R.mipmap.no_picture_tuijian).into(viewHolder.coverImageView);
                } else {
                    DebugLog.debug("2图片链接:https://i.shop.example:8085/" + message.getCoverImg());
                    com.bumptech.glide.Glide.with(context).load("https://i.shop.example:8085/" + message.getCoverImg()).asBitmap().placeholder(R.mipmap.no_picture_tuijian).error(R.mipmap.no_picture_tuijian).into(viewHolder.coverImageView);
                }

                if (message.getInformationType() == 1) {
                    viewHolder.videoIconView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.videoIconView.setVisibility(View.GONE);
                }
            } else {
                // Clearing the pending Glide load first stops an earlier row's request from
                // finishing later and overwriting the placeholder set here.
                com.bumptech.glide.Glide.clear(viewHolder.coverImageView);
                viewHolder.coverImageView.setImageResource(R.mipmap.no_picture_tuijian);
            }

            // Only the value 1 shows the collected marker. The else branch resets the marker for
            // recycled rows.
            if (message.getIsCollect() == 1) {
                viewHolder.collectedLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.collectedLayout.setVisibility(View.GONE);
            }

            // The tag carries the entry itself, which onClick casts back. The listener is
            // reattached on each bind because the holder may be reused.
            viewHolder.container.setTag(message);
            viewHolder.container.setOnClickListener(this);

        } else {  // 视频
            InformationHolder viewHolder = (InformationHolder) holder;

            viewHolder.container.setVisibility(View.GONE);
            viewHolder.videoContainer.setVisibility(View.VISIBLE);

            viewHolder.videoTitleView.setText(message.getTitle());
            viewHolder.videoSourceView.setText(message.getArticleFrom());
            viewHolder.videoTimeView.setText(DateFormatUtil2.formatTime(message.getCreateTime()));

            if (!TextUtils.isEmpty(message.getCoverImg())) { // 封面不为空
                if (message.getCoverImg().contains("http")) {
                    com.bumptech.glide.Glide.with(context).load(message.getCoverImg()).asBitmap().placeholder(R.mipmap.no_picture_tuijian).error(R.mipmap.no_picture_tuijian).into(viewHolder.videoCoverView);
                } else {
                    com.bumptech.glide.Glide.with(context).load("https://i.shop.example:8085/" + message.getCoverImg()).asBitmap().placeholder(R.mipmap.no_picture_tuijian).error(R.mipmap.no_picture_tuijian).into(viewHolder.videoCoverView);
                }
            } else {
                com.bumptech.glide.Glide.clear(viewHolder.videoCoverView);
                viewHolder.videoCoverView.setImageResource(R.mipmap.no_picture_tuijian);
            }

            // The duration text is shown exactly as the entry returns it; no formatting is applied
            // here.
            viewHolder.durationView.setText(message.getVideoDuration());

            if (message.getIsCollect() == 1) {
                viewHolder.videoCollectedLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.videoCollectedLayout.setVisibility(View.GONE);
            }

            // Tagging the video container rather than the article one keeps clicks tied to the
            // card that is visible for this entry.
            viewHolder.videoContainer.setTag(message);
            viewHolder.videoContainer.setOnClickListener(this);
        }

        // Hides the divider under the final row only. With 5 entries, position 4 has no divider
        // and positions 0 to 3 show it.
        if (position == informations.size() - 1) {
            InformationHolder viewHolder = (InformationHolder) holder;
            viewHolder.dividerView.setVisibility(View.GONE);
        } else {
            ((InformationHolder) holder).dividerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Every row uses this one layout, which contains both the article and video cards, so
        // viewType is not consulted.
        View v = inflater.inflate(R.layout.item_activity_counselist, null);
        return v;
    }

    @Override
    public int getItemCount() {
        // For any non-null list this equals size(), including 0 for an empty list.
        return informations.size() > 0 ? informations.size() : 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both card containers route to the same handler, and each carries its entry as the
            // tag set during binding.
            case R.id.rel_counse_list:
            case R.id.rel_counse_list_video_counse:
                InformationBean information = (InformationBean) v.getTag();
                listener.onInformationClicked(information);
                break;
        }
    }

    /**
     * Caches the article-card views and the video-card views of one row. Both sets exist in every
     * row, and binding toggles which container is visible.
     */
    class InformationHolder extends RecyclerView.ViewHolder {

        private RelativeLayout container;

        private RoundCornerImageViewShop coverImageView;
        private ImageView videoIconView;
        private TextView titleView;
        private TextView sourceView;
        private TextView timeView;
        private TextView readCountView;
        private TextView upvoteView;
        private View dividerView;
        private LinearLayout collectedLayout;

        private RelativeLayout videoContainer;

        private RoundCornerImageViewShop videoCoverView;
        private TextView durationView;
        private TextView videoTitleView;
        private TextView videoSourceView;
        private TextView videoTimeView;
        private LinearLayout videoCollectedLayout;

        public InformationHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.rel_counse_list);
            coverImageView = itemView.findViewById(R.id.iv_counse_image);
            videoIconView = itemView.findViewById(R.id.img_counse_video);
            titleView = itemView.findViewById(R.id.tv_counse_title);
            sourceView = itemView.findViewById(R.id.tv_new_souse);
            timeView = itemView.findViewById(R.id.tv_counse_time);
            readCountView = itemView.findViewById(R.id.textView_readingCount);
            upvoteView = itemView.findViewById(R.id.textView_upvote);
            dividerView = itemView.findViewById(R.id.view_line);
            collectedLayout = itemView.findViewById(R.id.ll_already_collected);

            videoContainer = itemView.findViewById(R.id.rel_counse_list_video_counse);
            videoCoverView = itemView.findViewById(R.id.iv_counse_image_video_counse);
            durationView = itemView.findViewById(R.id.tv_counse_video_duration_counse);
            videoTitleView = itemView.findViewById(R.id.tv_counse_title_video_counse);
            videoSourceView = itemView.findViewById(R.id.tv_new_souse_video_counse);
            videoTimeView = itemView.findViewById(R.id.tv_counse_time_video_counse);
            videoCollectedLayout = itemView.findViewById(R.id.ll_already_collected_video_counse);
        }
    }
}
