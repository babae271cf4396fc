/*
 * Shows a list of information items in a RecyclerView, followed by one extra footer row that
 * either shows loading progress or says there is no more data. getItemViewType sends the position
 * equal to the list size to the footer type and every other position to the content type.
 * onCreateViewHolder inflates a matching holder for each type, and onBindViewHolder fills it. A
 * content row uses either its article sub-layout or its video sub-layout, chosen by the item's
 * type. Taps on either sub-layout come back to this adapter's onClick, which reads the item from
 * the view tag and passes it to the InformationListener.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.listener.InformationListener;

import java.util.List;

import solrato.realm.bean.InformationBean;
import solrato.utilpackage.DateFormatUtil2;
import solrato.view.roundCorner.RoundCornerImageViewShop;

/**
 * 描述:资讯adapter
 *
 */
public class InformationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Controls only the footer: true hides the progress image and shows the end-of-list text,
     * false shows the progress image and the loading text. Change it through setNoMoreData so the
     * footer is rebound.
     */
    private boolean noMoreData;
    Context context;
    /**
     * The caller's list is stored as-is and read on every count and bind, so changes the caller
     * makes to it appear the next time rows are rebound.
     */
    List<InformationBean> dataList;
    /**
     * onClick calls this without a null check, so a listener is required once rows can be tapped.
     */
    private InformationListener clickListener;

    public InformationAdapter(Context context, List<InformationBean> dataList, boolean noMoreData, InformationListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.noMoreData = noMoreData;
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A non-empty list gets one extra row for the footer. For example, 10 items give 11 rows,
        // and the footer is at position 10. An empty list gives 0 rows, so no footer appears
        // either.
        return dataList.size() > 0 ? dataList.size() + 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType 0 comes from getItemViewType for content rows, and any other value inflates the
        // footer. Passing the parent with attachToRoot false applies the parent's layout params
        // without adding the view.
        if (viewType == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_shopping_news, viewGroup, false);
            return new InformationHolder(view);
        } else {  //加载更多
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_shoppingloadmore_news, viewGroup, false);
            return new LoadMoreHolder(view);
        }

    }

    @Override
    public void onClick(View v) {
        // Both the article and video sub-layouts route here. The item comes from the tag that
        // onBindViewHolder sets next to the listener. Ids not listed are ignored.
        switch (v.getId()) {
            case R.id.rel_counse_list:
            case R.id.rel_counse_list_video:
                InformationBean informationBean = (InformationBean) v.getTag();
                clickListener.onInformationClicked(informationBean);
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The branch is chosen by holder class, so the footer holder never indexes dataList at
        // position == size.
        if (viewHolder instanceof InformationHolder) {

            // Reached only for content rows, so position is below dataList.size().
            final InformationBean informationBean = dataList.get(position);
            // informationType 0 selects the article layout, and any other value selects the video
            // layout. Both branches set the visibility of both layouts because a recycled holder
            // may last have shown the other kind.
            if (informationBean.getInformationType() == 0) {
                ((InformationHolder) viewHolder).itemLayout.setVisibility(View.VISIBLE);
                ((InformationHolder) viewHolder).videoLayout.setVisibility(View.GONE);

                ((InformationHolder) viewHolder).titleText.setText(informationBean.getTitle());
                ((InformationHolder) viewHolder).sourceText.setText(informationBean.getArticleFrom());
                ((InformationHolder) viewHolder).timeText.setText(DateFormatUtil2.formatTime(informationBean.getCreateTime()));
                // A null or empty cover path shows the placeholder instead.
                if (!TextUtils.isEmpty(informationBean.getCoverImg())) {
                    // The cover path goes to Glide unchanged. The placeholder shows while loading
                    // and on failure.
                    com.bumptech.glide.Glide.with(context).load(informationBean.getCoverImg())
                            .asBitmap().placeholder(R.mipmap.no_picture_consulting_image).error(R.mipmap.no_picture_consulting_image).into(((InformationHolder) viewHolder).coverImage);
                } else {
                    // Clearing cancels a load that may still be pending from this holder's
                    // previous item, so a late image cannot overwrite the placeholder.
                    com.bumptech.glide.Glide.clear(((InformationHolder) viewHolder).coverImage);
                    ((InformationHolder) viewHolder).coverImage.setImageResource(R.mipmap.no_picture_consulting_image);
                }

                // Any value other than 1 hides the badge, and the else branch also resets it on a
                // recycled holder.
                if (informationBean.getIsCollect() == 1) {   //是否已经收藏，1为是，0为否
                    ((InformationHolder) viewHolder).collectedLayout.setVisibility(View.VISIBLE);
                } else {
                    ((InformationHolder) viewHolder).collectedLayout.setVisibility(View.GONE);
                }

                ((InformationHolder) viewHolder).itemLayout.setTag(informationBean);
                ((InformationHolder) viewHolder).itemLayout.setOnClickListener(this);

            } else {
                ((InformationHolder) viewHolder).itemLayout.setVisibility(View.GONE);
                ((InformationHolder) viewHolder).videoLayout.setVisibility(View.VISIBLE);

                ((InformationHolder) viewHolder).videoTitleText.setText(informationBean.getTitle());
                ((InformationHolder) viewHolder).videoSourceText.setText(informationBean.getArticleFrom());
                ((InformationHolder) viewHolder).videoTimeText.setText(DateFormatUtil2.formatTime(informationBean.getCreateTime()));
                // Same loading rule as the article cover, but with the video placeholder image.
                if (!TextUtils.isEmpty(informationBean.getCoverImg())) {
                    com.bumptech.glide.Glide.with(context).load(informationBean.getCoverImg()).asBitmap()
                            .placeholder(R.mipmap.no_picture_consulting).error(R.mipmap.no_picture_consulting).into(((InformationHolder) viewHolder).videoCoverImage);
                } else {
                    // Cancels a stale pending load on the recycled video cover before the
                    // placeholder is set.
                    com.bumptech.glide.Glide.clear(((InformationHolder) viewHolder).videoCoverImage);
                    ((InformationHolder) viewHolder).videoCoverImage.setImageResource(R.mipmap.no_picture_consulting);
                }
                ((InformationHolder) viewHolder).durationText.setText(informationBean.getVideoDuration());

                if (informationBean.getIsCollect() == 1) {   //是否已经收藏，1为是，0为否
                    ((InformationHolder) viewHolder).videoCollectedLayout.setVisibility(View.VISIBLE);
                } else {
                    ((InformationHolder) viewHolder).videoCollectedLayout.setVisibility(View.GONE);
                }

                ((InformationHolder) viewHolder).videoLayout.setTag(informationBean);
                ((InformationHolder) viewHolder).videoLayout.setOnClickListener(this);
            }

        } else if (viewHolder instanceof LoadMoreHolder) {
            // The footer depends only on noMoreData, never on the list, so its text changes only
            // when it is rebound.
            if (noMoreData) {
                ((LoadMoreHolder) viewHolder).loadingProgress.setVisibility(View.GONE);
                ((LoadMoreHolder) viewHolder).loadingText.setText("没有更多数据了");
            } else {
                ((LoadMoreHolder) viewHolder).loadingProgress.setVisibility(View.VISIBLE);
                ((LoadMoreHolder) viewHolder).loadingText.setText("加载中...");
            }

        }

    }


    /**
     * notifyDataSetChanged rebinds every row, not just the footer. That is how a footer already on
     * screen picks up the new state.
     */
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        notifyDataSetChanged();
    }


    /**
     * One inflated item holds both the article and video sub-layouts, and each bind shows one and
     * hides the other. All lookups happen once here, not on every bind.
     */
    class InformationHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        public RoundCornerImageViewShop coverImage;
        public TextView titleText;
        public TextView sourceText;
        public TextView timeText;
        public TextView readCountText;  //阅读数
        public TextView likeCountText;  //点赞数
        public LinearLayout collectedLayout;

        /**
         * These fields are private but still read by the enclosing adapter, because Java lets an
         * outer class access a nested class's private members.
         */
        private RelativeLayout videoLayout;  //视频条目
        private RoundCornerImageViewShop videoCoverImage;
        private TextView durationText;  //视频封面上的时长控件
        private TextView videoTitleText;
        private TextView videoSourceText;
        private TextView videoTimeText;
        private LinearLayout videoCollectedLayout;

        public InformationHolder(View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.rel_counse_list);
            coverImage = itemView.findViewById(R.id.iv_counse_image);
            titleText = itemView.findViewById(R.id.tv_counse_title);
            sourceText = itemView.findViewById(R.id.tv_new_souse);
            timeText = itemView.findViewById(R.id.tv_counse_time);
            readCountText = itemView.findViewById(R.id.textView_readingCount);
            likeCountText = itemView.findViewById(R.id.textView_upvote);
            collectedLayout = itemView.findViewById(R.id.ll_already_collected);


            videoLayout = itemView.findViewById(R.id.rel_counse_list_video);
            videoCoverImage = itemView.findViewById(R.id.iv_counse_image_video);
            durationText = itemView.findViewById(R.id.tv_counse_video_duration);
            videoTitleText = itemView.findViewById(R.id.tv_counse_title_video);
            videoSourceText = itemView.findViewById(R.id.tv_new_souse_video);
            videoTimeText = itemView.findViewById(R.id.tv_counse_time_video);
            videoCollectedLayout = itemView.findViewById(R.id.ll_already_collected_video);
        }
    }

    /**
     * Holder for the single footer row, whose progress image and text are set from noMoreData.
     */
    class LoadMoreHolder extends RecyclerView.ViewHolder {
        public TextView loadingText;
        public ImageView loadingProgress;

        public LoadMoreHolder(View itemView) {
            super(itemView);

            loadingText = itemView.findViewById(R.id.tv_shoppingloadmore);
            loadingProgress = itemView.findViewById(R.id.iv_shoppingloadmore);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index one past the last item is the footer. For example, with size 10, position
        // 10 returns 1 and positions 0 to 9 return 0. getItemCount is 0 for an empty list, so this
        // is never asked then.
        if (position == dataList.size()) {
            return 1;
        } else {
            return 0;
        }
    }


}
