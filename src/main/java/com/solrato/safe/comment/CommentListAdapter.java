/*
 * Binds a list of comment beans into swipe-menu RecyclerView rows, each showing the author's name,
 * a formatted time, the comment text, an avatar chosen by gender and, when present, a nested
 * reply. The adapter keeps the caller's list reference rather than a copy, so changes to that list
 * show only after the adapter is notified. onCreateContentView inflates the row,
 * onCompatCreateViewHolder looks up its child views once, and onBindViewHolder fills them for each
 * position. Row 0 also shows a header with the count passed to the constructor.
 */
package com.solrato.safe.comment;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.listener.CommentListListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import solrato.realm.bean.CommentListBean;
import solrato.utilpackage.DateFormatUtil2;

/**
 * 评论列表的适配器.
 */

public class CommentListAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private CommentListListener listener;
    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list itself; getItemCount and onBindViewHolder read it directly, so it must not
     * be null and bound positions must stay below its size.
     */
    private List<CommentListBean.DataBean.CommentsBean> comments;
    private int position;

    public CommentListAdapter(Context application, List<CommentListBean.DataBean.CommentsBean> data, int position) {
        this.context = application;
        this.inflater = LayoutInflater.from(this.context);
        this.comments = data;
        this.position = position; // 第一条评论上方显示的评论数量
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new CommentViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int realPosition) {
        // Positions index straight into the list because the count header is part of row 0's own
        // layout, not a separate item.
        CommentListBean.DataBean.CommentsBean singleComment = comments.get(realPosition);
        // The header is shown on row 0 and explicitly hidden on every other row, because a
        // recycled row-0 view reused further down would otherwise keep showing it.
        if (realPosition == 0) {
            // 显示评论的数量
            CommentViewHolder hol = (CommentViewHolder) holder;
            hol.commentNumLayout.setVisibility(View.VISIBLE);
            // Appending an empty string turns the int into text; passing the bare int to setText
            // would make Android treat it as a string resource id.
            hol.commentNum.setText(position + "");
        } else {
            CommentViewHolder hol = (CommentViewHolder) holder;
            hol.commentNumLayout.setVisibility(View.GONE);
        }

        CommentViewHolder hol = (CommentViewHolder) holder;
        // 数据赋值
        hol.userName.setText(singleComment.getUserName());
        // The same formatter is used for the reply time below, so both times read alike.
        String time = DateFormatUtil2.formatTime(singleComment.getCreateTime());
        hol.commentTime.setText(time);
        hol.commentContent.setText(singleComment.getCommentInfo());
        // 显示头像 男 1 ，女 选择头像图片
        if (singleComment.getGender() == 1) {
            // A fresh bitmap is decoded from the mipmap on every bind.
            hol.userImage.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.comment_male));
        } else {
            hol.userImage.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.comment_female));
        }

        // The whole bean is stored as the tag, so a click handler can recover the comment without
        // needing the position.
        hol.container.setTag(singleComment);
        hol.container.setOnClickListener(this);

        // A non-null nested comment is the reply; the reply block is shown or hidden on every bind
        // so that a recycled row never keeps an earlier row's reply.
        if (singleComment.getComment() != null) {
            hol.replyLayout.setVisibility(View.VISIBLE);
            String reply = DateFormatUtil2.formatTime(singleComment.getComment().getCreateTime());
            hol.replyTime.setText(reply);
            hol.replyContent.setText(singleComment.getComment().getCommentInfo());
        } else {
            hol.replyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // With no parent given, the layout's root layout_ attributes are not applied to the
        // inflated view.
        return inflater.inflate(R.layout.item_activity_commentlist, null);
    }

    /**
     * 单条评论的点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // size() is never negative, so this equals comments.size(): an empty list gives no rows,
        // and the list must not be null.
        return comments.size() > 0 ? comments.size() : 0;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to the adapter, and the adapter can
     * read its private fields because both sit in the same outer class.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {

        /**
         * 该条评论的容器
         */
        public LinearLayout container;
        /**
         * 总的评论数
         */
        private TextView commentNum;
        /**
         * 评论数的布局
         */
        private LinearLayout commentNumLayout;
        /**
         * 评论用户的头像
         */
        private ImageView userImage;
        /**
         * 该条评论的用户昵称
         */
        private TextView userName;
        /**
         * 该条评论的评论时间
         */
        private TextView commentTime;
        /**
         * 该条评论的内容
         */
        private TextView commentContent;
        /**
         * 该条评论被回复的回复布局
         */
        private LinearLayout replyLayout;
        /**
         * 该条评论被回复的回复的回复时间
         */
        private TextView replyTime;
        /**
         * 改条评论被回复的内容
         */
        private TextView replyContent;

        /**
         * Each cast assumes the id maps to that widget type in item_activity_commentlist; a
         * mismatch throws ClassCastException when the holder is created.
         */
        public CommentViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.rel_comment);
            commentNumLayout = (LinearLayout) itemView.findViewById(R.id.ll_comment_num);
            commentNum = (TextView) itemView.findViewById(R.id.tv_comment_num);
            userImage = (ImageView) itemView.findViewById(R.id.iv_comment_userimage);
            userName = (TextView) itemView.findViewById(R.id.tv_comment_username);
            commentTime = (TextView) itemView.findViewById(R.id.tv_comment_time);
            commentContent = (TextView) itemView.findViewById(R.id.tv_comment_content);
            replyLayout = (LinearLayout) itemView.findViewById(R.id.rl_comment_reply);
            replyTime = (TextView) itemView.findViewById(R.id.tv_comment_reply_time);
            replyContent = (TextView) itemView.findViewById(R.id.tv_comment_reply_content);
        }
    }
}
