/*
 * Draws a horizontal strip of nickname titles, each sized to a fifth of the screen width, and
 * highlights the one at selectedIndex with larger text and a visible underline. The colours depend
 * on titleStyle: 0 gives white text, and 1 gives darker text with a different underline drawable.
 * A tap on a title reads the position stored in its tag and passes it to the OnLabelClickListener,
 * if one is set. Updating selectedIndex and refreshing the list are left to the caller.
 */
package com.solrato.safe.health.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;

import java.util.List;

import solrato.entitybean.help.HealthNickNameTitleBean;
import solrato.utilpackage.ScreenUtil;

public class HealthNicknameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Position drawn as selected. It starts at 2, so the third title is highlighted until
     * setSelectedIndex is called.
     */
    private int selectedIndex = 2;//选中某个items

    private OnLabelClickListener labelClickListener;//标签点击监听

    private List<HealthNickNameTitleBean> titles;//所有的标签

    /**
     * 标题样式 0白色文字样式 1深色文字样式
     */
    private int titleStyle = 0;

    public HealthNicknameAdapter(Context context, List<HealthNickNameTitleBean> titles) {
        this.context = context;
        this.titles = titles;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_health_nickname, parent, false);
        return new NicknameHolder(view);
    }

    public void setSelectedIndex(int selectedIndex) {
        // Only stores the index, and rows change on their next bind, so a refresh such as
        // notifyDataSetChanged is needed for the highlight to move.
        this.selectedIndex = selectedIndex;
    }

    /**
     * 设置标题样式 0白色文字样式 1深色文字样式
     *
     * @param titleStyle
     */
    public void setTitleStyle(int titleStyle) {
        this.titleStyle = titleStyle;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_nickName:
                // Position stored by onBindViewHolder. Without a listener the tap does nothing.
                int lableIndex = (int) v.getTag();
                if (labelClickListener != null) {
                    labelClickListener.onLabelClick(lableIndex);
                }
                break;
            default:
                break;
        }

    }

    /**
     * 标题点击监听
     *
     * @param labelClickListener
     */
    public void setOnLabelClickListener(OnLabelClickListener labelClickListener) {
        this.labelClickListener = labelClickListener;
    }

    @Override
    public int getItemCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry skips binding, so a recycled holder keeps whatever it showed before.
        if (titles != null && titles.get(position) != null) {
            NicknameHolder nicknameHolder = (NicknameHolder) holder;

            nicknameHolder.titleView.setOnClickListener(this);
            nicknameHolder.titleView.setTag(position);//给item设置Tag值，以便区分
            nicknameHolder.titleView.setText(titles.get(position).getNickName());//给标题设置文字
            // Each branch resets size and underline, since a recycled holder may carry the
            // selected look from another row. A titleStyle other than 0 or 1 leaves the text
            // colour unchanged.
            if (position == selectedIndex) {
                nicknameHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);//选中字体大小为20dp
                nicknameHolder.bottomLine.setVisibility(View.VISIBLE);//显示
                if (titleStyle == 0) {
                    nicknameHolder.titleView.setTextColor(Color.parseColor("#FFFFFF"));
                    nicknameHolder.bottomLine.setBackgroundResource(R.drawable.shape_health_title_line);
                } else if (titleStyle == 1) {
                    nicknameHolder.titleView.setTextColor(Color.parseColor("#FF333333"));
                    nicknameHolder.bottomLine.setBackgroundResource(R.drawable.shape_health_title_line_pregnant);
                }
            } else {
                nicknameHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                nicknameHolder.bottomLine.setVisibility(View.GONE);
                if (titleStyle == 0) {
                    nicknameHolder.titleView.setTextColor(Color.parseColor("#FFFFFF"));
                } else if (titleStyle == 1) {
                    nicknameHolder.titleView.setTextColor(Color.parseColor("#FF666666"));
                }
            }
        }

    }

    class NicknameHolder extends RecyclerView.ViewHolder {

        public TextView titleView;//标题
        public TextView bottomLine;//底部线条

        public NicknameHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_nickName);
            bottomLine = (TextView) itemView.findViewById(R.id.tv_bottomLine);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) titleView.getLayoutParams(); //取控件textView当前的布局参数
            // Uses integer division, so on a 1080 px wide screen each title is 216 px wide and any
            // remainder pixels are dropped.
            linearParams.width = ScreenUtil.getScreenWidth(context) / 5 * 1;// 控件的宽设为屏幕宽度的五分之一
            titleView.setLayoutParams(linearParams); //使设置好的布局参数应用到标题控件上
        }
    }

    public interface OnLabelClickListener {

        void onLabelClick(int position);

    }
}
