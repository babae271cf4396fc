/*
 * Shows information items in a swipe-menu RecyclerView, with no footer row. The base class obtains
 * each row's content view from onCreateContentView and builds the holder from it in
 * onCompatCreateViewHolder. onBindViewHolder fills in the title, time, read and like counts, a
 * cover image loaded from a fixed image-server prefix, and a collected badge. It also stores the
 * item as the row's tag, so onClick can pass it to the InformationListener.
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

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.listener.InformationListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import app.log.DebugLog;
import solrato.realm.bean.InformationBean;
import solrato.utilpackage.DateFormatUtil2;

public class NewsAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Kept by reference and read directly on every count and bind, with one row per item.
     */
    private List<InformationBean> newsList;
    private Context context;
    private LayoutInflater inflater;
    private InformationListener clickListener;


    public NewsAdapter(Context context, List<InformationBean> newsList, InformationListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.newsList = newsList;
        this.clickListener = listener;
        // Calling size() here means a null list fails at construction rather than at first bind.
        DebugLog.debug("adapter------" + this.newsList.size());
    }


    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_ attributes from XML are not turned
        // into layout params.
        return inflater.inflate(R.layout.item_shopping_news, null);
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {

        // Wraps whatever content view the base class passes back, then looks up the row's child
        // views once.
        return new NewsHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Positions map one-to-one onto newsList because this adapter adds no extra rows.
        InformationBean person = newsList.get(position);
        DebugLog.debug(person.getIsCollect() + "-------------------" + position);

        ((NewsHolder) viewHolder).titleText.setText(person.getTitle());
        ((NewsHolder) viewHolder).timeText.setText(DateFormatUtil2.formatTime(person.getCreateTime()));
        ((NewsHolder) viewHolder).readCountText.setText(person.getReadCount() + "人浏览");
        ((NewsHolder) viewHolder).likeCountText.setText(person.getLikeCount() + "人点赞");
        if (!TextUtils.isEmpty(person.getCoverImg())) {
            // The stored path is appended to a fixed image-server prefix before loading. The
            // placeholder covers both the loading and failed states.
            com.bumptech.glide.Glide.with(context).load("https://img.example:8085/" + person.getCoverImg()).asBitmap()
                    .placeholder(R.mipmap.no_picture_tuijian).error(R.mipmap.no_picture_tuijian).into(((NewsHolder) viewHolder).coverImage);
        } else {
            // Cancels any load still pending from this holder's previous item so the placeholder
            // stays.
            com.bumptech.glide.Glide.clear(((NewsHolder) viewHolder).coverImage);
            ((NewsHolder) viewHolder).coverImage.setImageResource(R.mipmap.no_picture_tuijian);
        }

        // Any value other than 1 hides the badge, which also resets it on recycled rows.
        if (person.getIsCollect() == 1) {   //是否已经收藏，1为是，0为否
            ((NewsHolder) viewHolder).collectedLayout.setVisibility(View.VISIBLE);
        } else {
            ((NewsHolder) viewHolder).collectedLayout.setVisibility(View.GONE);
        }

        ((NewsHolder) viewHolder).itemLayout.setTag(person);
        ((NewsHolder) viewHolder).itemLayout.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // Both branches of the ternary give the list size, 0 when the list is empty.
        return newsList.size() > 0 ? newsList.size() : 0;
    }

    @Override
    public void onClick(View v) {
        // Only the row layout id is handled; taps on other views are ignored.
        switch (v.getId()) {
            case R.id.rel_counse_list:
                InformationBean informationBean = (InformationBean) v.getTag();
                clickListener.onInformationClicked(informationBean);
                break;
        }
    }

    /**
     * Caches the row's child views so binding does not search the layout each time.
     */
    class NewsHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        private ImageView coverImage;
        private TextView titleText;
        private TextView timeText;
        private TextView readCountText;  //阅读数
        private TextView likeCountText;  //点赞数
        private LinearLayout collectedLayout;   //已收藏布局

        public NewsHolder(View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.rel_counse_list);
            coverImage = itemView.findViewById(R.id.iv_counse_image);
            titleText = itemView.findViewById(R.id.tv_counse_title);
            timeText = itemView.findViewById(R.id.tv_counse_time);
            readCountText = itemView.findViewById(R.id.textView_readingCount);
            likeCountText = itemView.findViewById(R.id.textView_upvote);
            collectedLayout = itemView.findViewById(R.id.ll_already_collected);

        }
    }
}
