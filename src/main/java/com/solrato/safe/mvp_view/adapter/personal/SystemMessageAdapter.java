/*
 * Binds a swipe-menu RecyclerView of system messages, each with title, content, formatted date, an
 * unread dot and, in select mode, a selection icon. When messageType is 8, a doctor photo and a
 * consulting label are also shown. onBindViewHolder stores the message, several views and the
 * position as keyed tags on the row container, and the click and long-click handlers read these
 * back. A tap needs a network connection. It then either reports a selection or marks an unread
 * message read and tells the listener. setData replaces the list and both mode flags together.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.listener.SystemMessageInfoListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import app.log.AppLog;
import app.log.DebugLog;

import java.util.List;

import solrato.entitybean.personal.SystemMessageInfoListCallbackBean;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.NetworkUtil;
import solrato.utilpackage.ToastUtil;

public class SystemMessageAdapter extends SwipeMenuAdapter<SystemMessageAdapter.MessageViewHolder> implements View.OnClickListener {

    /**
     * Compared with each message's getIsRead; only 0 counts as unread.
     */
    private static final int STATE_UNREAD = 0;  //未读
    private static final int STATE_READ = 1;    //已读
    private static final int DARK_TEXT_COLOR = 0xFF1A1A1A;  //高亮字体颜色
    private static final int GRAY_TEXT_COLOR = 0xFF808080;  //普通字体颜色
    private Context context;
    private LayoutInflater inflater;
    private List<SystemMessageInfoListCallbackBean.DataBean.ResultBean> messageList;   //消息列表
    private SystemMessageInfoListener listener; //监听器
    /**
     * Set by setData or setSelectMode. It decides whether select icons show and whether a tap
     * reports a selection instead of changing the read state.
     */
    private boolean selectMode = false;     //是否处于选择模式
    /**
     * Set only through setData. When true, the content line is chosen from the title instead of
     * shown as is.
     */
    private boolean feedbackMode = false;   //是否为“反馈建议”消息
    /**
     * Fixed for the adapter's lifetime; only the value 8 turns on the doctor photo and consulting
     * label.
     */
    private int messageType;    //消息类型

    /**
     * 构造方法
     *
     * @param context     context
     * @param messageType 消息类型
     * @param listener    监听器
     */
    public SystemMessageAdapter(Context context, int messageType, SystemMessageInfoListener listener) {
        this.context = context;
        this.messageType = messageType;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public MessageViewHolder onCompatCreateViewHolder(View itemView, int viewType) {
        // Wraps the item view handed in by SwipeMenuAdapter; the holder finds its child views by
        // id inside it.
        return new MessageViewHolder(itemView);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Only the row's content is inflated here; SwipeMenuAdapter builds the swipeable item
        // around it before onCompatCreateViewHolder is called.
        View view = inflater.inflate(R.layout.item_mysecond_message, null);
        return view;
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        SystemMessageInfoListCallbackBean.DataBean.ResultBean resultBean = messageList.get(position);
        holder.titleView.setText(resultBean.getTitle());
        if (messageType == 8) {
            holder.doctorPhoto.setVisibility(View.VISIBLE);
            // The image address is fdsPath followed by photo. The picture is cropped to a circle,
            // and a default doctor icon is used if loading fails.
            com.bumptech.glide.Glide.with(context).load(resultBean.getFdsPath() + resultBean.getPhoto())
                    .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(context)})
                    .error(R.mipmap.default_doctoiconr)
                    .into(holder.doctorPhoto);
            // The consulting label shows only when isConsulting is exactly 1.
            if (resultBean.getIsConsulting() == 1) {
                holder.consultingView.setVisibility(View.VISIBLE);
            } else {
                holder.consultingView.setVisibility(View.GONE);
            }
        } else {
            holder.doctorPhoto.setVisibility(View.GONE);
        }

        if (feedbackMode) {
            //消息标题为“回复”时，消息内容显示为固定内容
            if (resultBean.getTitle().contains("反馈回复")) {
                holder.describeView.setText("您的反馈有了新回复，点击查看...");
            } else if (resultBean.getTitle().contains("评论回复")) {
                holder.describeView.setText("您的评论有了新回复，点击查看...");
            } else if (resultBean.getTitle().contains("评论入选")) {
                // The checks run in order and the first match wins: a title containing both 反馈回复
                // and 评论回复 gets the feedback notice.
                holder.describeView.setText(resultBean.getContent());
            }
        } else {
            holder.describeView.setText(resultBean.getContent());
        }
        // Only the displayed text is formatted; the bean keeps the raw creation time that
        // getLastCreateTime returns.
        holder.dateView.setText(DateFormatUtil2.formatDate(resultBean.getCreateTime()));
        if (resultBean.getIsRead() == STATE_UNREAD) {
            holder.unreadIcon.setVisibility(View.VISIBLE);
        } else {
            holder.unreadIcon.setVisibility(View.GONE);
        }

        // The keys are resource ids, so several tags can share one view. They are set on every
        // bind, so a recycled row always carries its current message and position.
        holder.container.setTag(R.id.message_title_position, resultBean);
        holder.container.setTag(R.id.message_title, holder.titleView);
        holder.container.setTag(R.id.message_state, holder.unreadIcon);
        holder.container.setTag(R.id.message_detail, holder.describeView);
        holder.container.setTag(R.id.message_detail_position, position);
        holder.container.setOnClickListener(this);
        if (selectMode) {
            holder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectIcon.setVisibility(View.GONE);
        }
        //是否选中
        if (resultBean.isSelection()) {
            holder.selectIcon.setImageResource(R.mipmap.message_select);
        } else {
            holder.selectIcon.setImageResource(R.mipmap.message_noselect);
        }

        // A new listener is attached on each bind. It reads the position tag at the moment of the
        // long press, and returning true consumes the press, so no click follows it.
        holder.container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = (int) v.getTag(R.id.message_detail_position);
                listener.onMessageRead(position);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return messageList == null ? 0 : messageList.size();
    }

    /**
     * 清空消息列表
     */
    public void clearMessages() {
        // The list is the one given to setData, so the caller's list is emptied as well. A null
        // list is skipped, and the view is still redrawn as empty.
        if (messageList != null && messageList.size() > 0) {
            messageList.clear();
        }
        if (messageList != null && messageList.size() > 0) {
            messageList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 移除消息列表中的某项
     *
     * @param position 要移除项的位置
     */
    public void removeMessage(int position) {
        // The rows after the removed one are rebound, so their position tags follow the list. The
        // position must be within the list.
        messageList.remove(position);
        // Example: removing position 2 from 5 messages leaves 4, so the range covers positions 2
        // and 3.
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, messageList.size() - position);
    }

    /**
     * 是否全是已读
     *
     * @return 全部已读时为true
     */
    public boolean isAllRead() {
        // Set to true as soon as an unread message is found, and the loop stops there. The method
        // returns the opposite, so a null or empty list counts as all read. Read states 1, 0, 1
        // stop at index 1 and give false.
        boolean isAllRead = false;      //是否存在未读
        if (messageList != null && messageList.size() > 0) {
            for (int i = 0; i < messageList.size(); i++) {
                AppLog.logDebug("mSystemMessageList", messageList.get(i).getIsRead() + "");
                if (messageList.get(i).getIsRead() == STATE_UNREAD) {
                    isAllRead = true;
                    break;
                }
            }
        }
        return isAllRead ? false : true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ItemMyMessage_rl_Container:
                //没有网络的点击事件
                if (!NetworkUtil.isNetworkConnected(context)) {
                    ToastUtil.show(context, context.getResources().getString(R.string.network_connect_error));
                    return;
                }

                // Everything needed comes from the tags set in onBindViewHolder, so the handler
                // works for whichever row was tapped.
                TextView mTitleTextView = (TextView) view.getTag(R.id.message_title);
                ImageView mStateImageView = (ImageView) view.getTag(R.id.message_state);
                TextView mDetailTextView = (TextView) view.getTag(R.id.message_detail);
                SystemMessageInfoListCallbackBean.DataBean.ResultBean resultBean
                        = (SystemMessageInfoListCallbackBean.DataBean.ResultBean) view.getTag(R.id.message_title_position);
                DebugLog.debug("点击是否已读---" + resultBean.getIsRead());
                int position = (int) view.getTag(R.id.message_detail_position);

                // In select mode a tap only reports the message and its position; the read state
                // is left unchanged.
                if (selectMode) {   //编辑模式
                    listener.onResultClicked(resultBean, position);
                } else {
                    // 更改消息已读状态
                    if (resultBean.getIsRead() == STATE_UNREAD) {   //未读
                        resultBean.setIsRead(STATE_READ);         //修改数据源
                        mStateImageView.setVisibility(View.GONE);   //隐藏未读标识
                        // The bean and the dot change at once without rebinding the row. The
                        // listener then gets 0 for a message that was unread before this tap, and
                        // the else branch sends 1 for one already read.
                        listener.onResultDeleted(resultBean, 0);
                    } else {    //已读
                        listener.onResultDeleted(resultBean, 1);
                    }
                }
                break;
        }
    }

    /**
     * 设置“编辑模式”状态
     *
     * @param isEditMode 是否处于编辑模式
     */
    public void setSelectMode(boolean isEditMode) {
        // Redraws every row so each shows or hides its select icon; which messages are selected
        // stays in the beans.
        this.selectMode = isEditMode;
        notifyDataSetChanged();
    }

    /**
     * 设置消息列表的数据
     *
     * @param messageList  消息列表
     * @param feedbackMode 是否为“反馈建议”消息模式
     * @param selectMode   是否处于选择模式
     */
    public void setData(List<SystemMessageInfoListCallbackBean.DataBean.ResultBean> messageList, boolean feedbackMode, boolean selectMode) {
        // Kept by reference, so clearMessages and removeMessage also change the list the caller
        // passed in.
        this.messageList = messageList;
        this.feedbackMode = feedbackMode;
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    /**
     * 获取消息列表最后1项的中的“时间戳”
     *
     * @return 消息列表最后1项的中的“时间戳”
     */
    public String getLastCreateTime() {
        // The list must hold at least one message, because on an empty list the index becomes -1
        // and List.get throws IndexOutOfBoundsException.
        return messageList.get(getItemCount() - 1).getCreateTime();
    }

    /**
     * 获取消息列表指定位置项中的“id唯一标识”
     *
     * @param position 指定位置
     * @return 消息列表指定位置项中的“id唯一标识”
     */
    public String getUuidAt(int position) {
        // The position indexes the current list, so it must be read after any removal has taken
        // effect.
        return messageList.get(position).getUuid();
    }

    /**
     * Holds the views of one message row, found once when the holder is created.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public LinearLayout container;
        public TextView titleView;
        public TextView describeView;
        public TextView dateView;
        public TextView stateTextView;
        public ImageView unreadIcon;
        public ImageView selectIcon;
        public ImageView doctorPhoto;
        public TextView titleExtraView;
        public TextView consultingView;

        public MessageViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.container = (LinearLayout) itemView.findViewById(R.id.ItemMyMessage_rl_Container);
            this.titleView = (TextView) itemView.findViewById(R.id.ItemMyMessage_tv_Title);
            this.consultingView = (TextView) itemView.findViewById(R.id.tv_doctor_consult);
            this.describeView = (TextView) itemView.findViewById(R.id.ItemMyMessage_tv_Describe);
            this.dateView = (TextView) itemView.findViewById(R.id.ItemMyMessage_tv_Date);
            this.stateTextView = (TextView) itemView.findViewById(R.id.Message_state);
            this.unreadIcon = (ImageView) itemView.findViewById(R.id.item_mymessageisread);
            this.selectIcon = (ImageView) itemView.findViewById(R.id.message_isselect);
            this.doctorPhoto = (ImageView) itemView.findViewById(R.id.ItemMyMessage_img_doctorPhoto);
        }
    }
}
