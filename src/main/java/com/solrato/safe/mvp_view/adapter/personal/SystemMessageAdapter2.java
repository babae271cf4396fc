/*
 * Lists message categories in a swipe-menu RecyclerView. Each row shows the category name, its
 * formatted recent time, the latest content, an unread badge and an icon picked by type id.
 * setItems swaps in a new list, while clearItems and removeItem change the held list in place.
 * Each row's container carries its category under the message_title_position tag key and sends
 * taps to onClick. onClick checks the network, then reports either a null category with code 3 or
 * the tapped category with code 0 to the SystemMessageTypeListener.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.listener.SystemMessageTypeListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

import solrato.realm.bean.SystemMessageBean;
import solrato.realm.bean.SystemMessageTypeBean;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.NetworkUtil;

/**
 * 消息列表 数据适配器
 */

public class SystemMessageAdapter2 extends SwipeMenuAdapter<SystemMessageAdapter2.SystemMessageHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    private final static int TYPE_ITEM = 0;
    private final static int TYPE_HEADER = 1;
    private static final int TEXT_COLOR_DARK = 0xFF1A1A1A;
    private static final int TEXT_COLOR_GREY = 0xFF808080;
    private SystemMessageBean latestMessage;
    /**
     * Starts as an empty list and is replaced by reference in setItems, so clearItems and
     * removeItem then change the caller's list. getItemCount and clearItems accept null, but
     * removeItem and getMsgTypeIdText need a non-null list.
     */
    private List<SystemMessageTypeBean> messageTypes = new ArrayList<>();
    private SystemMessageTypeListener callback;

    public SystemMessageAdapter2(Context context, SystemMessageTypeListener callback) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.callback = callback;
    }

    /**
     * 创建真实item
     */
    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, and the swipe-menu base uses it as the row
        // content.
        return inflater.inflate(R.layout.item_my_message, null);
    }

    /**
     * The whole list is refreshed every time, even when there was nothing to clear.
     */
    public void clearItems() {
        if (messageTypes != null && messageTypes.size() > 0) {
            messageTypes.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * pos must be a valid index, and the entries after it each move up by one place.
     */
    public void removeItem(int pos) {
        notifyItemChanged(pos);
        messageTypes.remove(pos);
    }

    /**
     * String concatenation turns the numeric id into text, so id 5 gives "5".
     */
    public String getMsgTypeIdText(int pos) {
        return "" + messageTypes.get(pos).getMsgTypeId();
    }

    /**
     * 始终返回 true
     */
    public boolean hasItems() {
        if (messageTypes != null && messageTypes.size() > 0) {
            for (int i = 0; i < messageTypes.size(); i++) {
            }
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //消息类型
            case R.id.ItemMyMessage_rl_Container:
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    callback.onMessageTypeSelected(null, 3);//无网络
                } else {
                    // This is the keyed tag set in onBindViewHolder, so it holds the category
                    // bound to this row when it is tapped. The tag is read only when the network
                    // is available.
                    SystemMessageTypeBean bean = (SystemMessageTypeBean) view.getTag(R.id.message_title_position);
                    callback.onMessageTypeSelected(bean, 0);
                }

                break;
        }
    }

    /**
     * The caller's list is kept as is, and a null list shows no rows.
     */
    public void setItems(List<SystemMessageTypeBean> newItems) {
        messageTypes = newItems;
        notifyDataSetChanged();
    }

    @Override
    public SystemMessageHolder onCompatCreateViewHolder(View root, int viewType) {
        return new SystemMessageHolder(root);
    }

    @Override
    public void onBindViewHolder(SystemMessageHolder holder, int position) {
        SystemMessageTypeBean bean = messageTypes.get(position);
        holder.titleText.setText(bean.getMsgTypeName());   //消息标题
        // A null or empty time clears the date, so a recycled row shows no stale time.
        if (!TextUtils.isEmpty(bean.getMsgRecentTime())) {
            holder.dateText.setText(DateFormatUtil2.formatTime(bean.getMsgRecentTime()));
        } else {
            holder.dateText.setText("");
        }
        holder.describeText.setText(bean.getMsgContent());//描述
        holder.containerLayout.setTag(R.id.message_title_position, bean);
        holder.containerLayout.setOnClickListener(this);
        // Badge rules: a count of 1 to 9 shows the number on one background, 10 to 99 shows the
        // number on the other, and above 99 shows "99+". For example, 7 shows "7" and 150 shows
        // "99+". Zero or a negative count hides the badge.
        if (bean.getMsgCount() > 0) {
            holder.unreadLayout.setVisibility(View.VISIBLE);
            if (bean.getMsgCount() < 10) {
                holder.unreadCountText.setText(bean.getMsgCount() + "");
                holder.unreadCountText.setBackgroundResource(R.mipmap.messagefragmeng_msgcount);

            } else if (bean.getMsgCount() >= 10 && bean.getMsgCount() <= 99) {
                holder.unreadCountText.setText(bean.getMsgCount() + "");
                holder.unreadCountText.setBackgroundResource(R.mipmap.message_fragmeng_msgcount);
            } else if (bean.getMsgCount() > 99) {
                holder.unreadCountText.setText("99+");
                holder.unreadCountText.setBackgroundResource(R.mipmap.message_fragmeng_msgcount);
            }

        } else {
            holder.unreadLayout.setVisibility(View.GONE);
        }

        // Only type ids 1 to 8 pick an icon, so any other id leaves the icon view untouched.
        if (bean.getMsgTypeId() == 1) {
            holder.iconImage.setImageResource(R.mipmap.system_message);
        } else if (bean.getMsgTypeId() == 2) {
            holder.iconImage.setImageResource(R.mipmap.interaction);
        } else if (bean.getMsgTypeId() == 3) {
            holder.iconImage.setImageResource(R.mipmap.message_sos);
        } else if (bean.getMsgTypeId() == 4) {
            holder.iconImage.setImageResource(R.mipmap.medicalcare);
        } else if (bean.getMsgTypeId() == 5) {
            holder.iconImage.setImageResource(R.mipmap.message_urgent);
        } else if (bean.getMsgTypeId() == 6) {
            holder.iconImage.setImageResource(R.mipmap.message_msg);
        } else if (bean.getMsgTypeId() == 7) {
            holder.iconImage.setImageResource(R.mipmap.message_organ);
        } else if (bean.getMsgTypeId() == 8) {
            holder.iconImage.setImageResource(R.mipmap.message_privatemessage);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and shows no rows.
        return messageTypes == null ? 0 : messageTypes.size();
    }

    public String getSubtitle() {
        return null;
    }

    public String getHeaderText() {
        return null;
    }

    public String getDefaultText() {
        return "";
    }

    class SystemMessageHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public RelativeLayout containerLayout;
        public ImageView iconImage;
        public TextView titleText, describeText, dateText, unreadCountText;
        private RelativeLayout unreadLayout;

        public SystemMessageHolder(View root) {
            super(root);
            rootView = root;

            containerLayout = (RelativeLayout) root.findViewById(R.id.ItemMyMessage_rl_Container);
            iconImage = (ImageView) root.findViewById(R.id.ItemMyMessage_iv_Image);
            titleText = (TextView) root.findViewById(R.id.ItemMyMessage_tv_Title);
            // Fake bold makes the paint draw the title heavier without a bold typeface. It is set
            // once per holder, because binding never changes it.
            titleText.getPaint().setFakeBoldText(true);
            describeText = (TextView) root.findViewById(R.id.ItemMyMessage_tv_Describe);
            dateText = (TextView) root.findViewById(R.id.ItemMyMessage_tv_Date);
            unreadCountText = (TextView) root.findViewById(R.id.item_mymessageisread);
            unreadLayout = (RelativeLayout) root.findViewById(R.id.rel_item_mymessageisread);
        }
    }


}
