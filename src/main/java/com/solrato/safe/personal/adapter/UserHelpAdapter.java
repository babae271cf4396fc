/*
 * Lists help topics by title in a RecyclerView and reports a tapped topic's content and title to a
 * UserHelpClickListener. Binding stores the whole UserHelp bean in the title view's tag. onClick
 * reads that bean back from the tapped view rather than looking it up by position.
 */
package com.solrato.safe.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.task.listener.UserHelpClickListener;

import java.util.List;

import solrato.entitybean.new_personal.MyUserHelpCallBackBean;

public class UserHelpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<MyUserHelpCallBackBean.UserHelp> helpList;
    private Context context;
    private UserHelpClickListener userHelpListener;

    public  UserHelpAdapter(UserHelpClickListener userHelpListener, Context context, List<MyUserHelpCallBackBean.UserHelp> helpList) {
        this.userHelpListener = userHelpListener;
        this.context = context;
        this.helpList = helpList;

    }

    @Override
    public int getItemCount() {

        // The list must be non-null. An empty list gives zero rows.
        return helpList.size() > 0 ? helpList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching keeps the item layout's XML params, and the
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_myuserhelp, parent, false);
        //返回的View作为一个参数传入ViewHolder
        UserHelpViewHolder viewHolder = new UserHelpViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.User_Help_item:
                // The tag is the bean set in onBindViewHolder. Content is passed first, then
                // title, matching the order in onUserHelpClick.
                MyUserHelpCallBackBean.UserHelp helpDate = (MyUserHelpCallBackBean.UserHelp) view.getTag();
                userHelpListener.onUserHelpClick(helpDate.getContent(), helpDate.getTitle());
                break;
        }
    }

    public class UserHelpViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;

        public UserHelpViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.User_Help_item);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A position past the end of the list leaves the holder unchanged instead of throwing.
        if (position < helpList.size()) {
            MyUserHelpCallBackBean.UserHelp helpDate = helpList.get(position);
            UserHelpViewHolder viewHolder = (UserHelpViewHolder) holder;

            viewHolder.titleText.setText(helpDate.getTitle());
            // Storing the bean rather than the position ties the click to the item this view
            // shows.
            viewHolder.titleText.setTag(helpDate);//给item对象添加tag
            viewHolder.titleText.setOnClickListener(this);//给控件设置点击事件
        }
    }
}
