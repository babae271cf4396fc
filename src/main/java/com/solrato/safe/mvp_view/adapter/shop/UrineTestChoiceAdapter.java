/*
 * Lists the wearers a user can choose from in a RecyclerView, one row per wearer. Each row shows
 * the wearer's name, nickname, account category and bound device id. Every bind stores the wearer
 * as the row's tag and sets this adapter as its click listener, so onClick passes the tapped
 * wearer to the UrineTestWearerListener. In mode 0, wearers whose urinalysis flag is 1 are drawn
 * in lighter colours without the right arrow. Their rows still receive clicks.
 */
package com.solrato.safe.mvp_view.adapter.shop;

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

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.shop.UrineTestChoiceWearerCallBackBean;
import com.solrato.safe.mvp_view.adapter.shop.listener.UrineTestWearerListener;

/**
 * 描述:尿检 仪—佩戴者选择界面 adapter
 *
 */
public class UrineTestChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * The empty list is replaced by the constructor argument, which is stored by reference.
     */
    private List<UrineTestChoiceWearerCallBackBean.DataBean.WearUserListBean> wearUsers = new ArrayList<>();
    private UrineTestWearerListener clickListener;
    /**
     * Only mode 0 turns on the greyed style for wearers flagged for urinalysis; any other mode
     * always uses the normal style.
     */
    private int mode;

    public UrineTestChoiceAdapter(Context context, int mode, List<UrineTestChoiceWearerCallBackBean.DataBean.WearUserListBean> wearUsers, UrineTestWearerListener urineTestWearerListener) {
        this.context = context;
        this.mode = mode;
        this.wearUsers = wearUsers;
        this.clickListener=urineTestWearerListener;
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, 0 when the list is empty.
        return wearUsers.size() > 0 ? wearUsers.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without a parent, so the XML root's layout_ attributes are not applied as
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_urinetest_choice, null);
        return new WearerHolder(view);
    }

    @Override
    public void onClick(View view) {
        // Only the row layout's id is handled, and the wearer comes from the tag set during bind.
        switch (view.getId()) {
            case R.id.rel_urineTestChoice:  //佩戴者选项
                UrineTestChoiceWearerCallBackBean.DataBean.WearUserListBean wearUserListBean = (UrineTestChoiceWearerCallBackBean.DataBean.WearUserListBean) view.getTag();
                clickListener.onWearerSelected(wearUserListBean);   //佩戴者被点击
                break;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The listener and tag are set on every bind, so a recycled row always reports its current
        // wearer.
        final UrineTestChoiceWearerCallBackBean.DataBean.WearUserListBean wearUser = wearUsers.get(position);
        ((WearerHolder) viewHolder).itemLayout.setOnClickListener(this);
        ((WearerHolder) viewHolder).itemLayout.setTag(wearUser);
        // A null or empty value writes "", which clears any text left by a previous wearer on a
        // recycled row.
        if (!TextUtils.isEmpty(wearUser.getUsername()))
            ((WearerHolder) viewHolder).nameText.setText(wearUser.getUsername());
        else
            ((WearerHolder) viewHolder).nameText.setText("");
        if (!TextUtils.isEmpty(wearUser.getNickName()))
            ((WearerHolder) viewHolder).nicknameText.setText(wearUser.getNickName());
        else
            ((WearerHolder) viewHolder).nicknameText.setText("");
        // coreId 1 labels the main account, and every other value labels a sub-account.
        if (wearUser.getCoreId() == 1)
            ((WearerHolder) viewHolder).categoryText.setText("主账号");
        else
            ((WearerHolder) viewHolder).categoryText.setText("子账号");

        // Without a device id, a fixed "no device bound" text is shown in place of the id.
        if (!TextUtils.isEmpty(wearUser.getDeviceId())) {   //已绑定设备
            ((WearerHolder) viewHolder).deviceIdText.setText(wearUser.getDeviceId());

        } else {    //暂未绑定设备
            ((WearerHolder) viewHolder).deviceIdText.setText("暂未绑定设备");
        }

        // Both branches set the arrow and both text colours, so a recycled row never keeps the
        // previous wearer's style. For example, with mode 0 and isUrinalysis 1 the row is greyed,
        // but with mode 1 the same wearer looks normal.
        if (mode == 0 && wearUser.getIsUrinalysis() == 1) {
            ((WearerHolder) viewHolder).rightIcon.setVisibility(View.GONE);
            ((WearerHolder) viewHolder).deviceIdTitleText.setTextColor(Color.parseColor("#FFCCCCCC"));
            ((WearerHolder) viewHolder).deviceIdText.setTextColor(Color.parseColor("#FFCCCCCC"));
        } else {
            ((WearerHolder) viewHolder).rightIcon.setVisibility(View.VISIBLE);
            ((WearerHolder) viewHolder).deviceIdTitleText.setTextColor(Color.parseColor("#FF666666"));
            ((WearerHolder) viewHolder).deviceIdText.setTextColor(Color.parseColor("#FF333333"));
        }

    }

    /**
     * Caches one row's views, which are looked up once per inflated item.
     */
    public class WearerHolder extends RecyclerView.ViewHolder {
        private RelativeLayout itemLayout;
        private TextView nameText;
        private TextView nicknameText;
        private TextView categoryText;
        private TextView deviceIdTitleText;
        private TextView deviceIdText;
        private ImageView rightIcon;

        public WearerHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rel_urineTestChoice);
            nameText = itemView.findViewById(R.id.item_urineTestChoice_name);
            nicknameText = itemView.findViewById(R.id.item_urineTestChoice_nickname);
            categoryText = itemView.findViewById(R.id.account_category_urineTest_choice);
            deviceIdTitleText = itemView.findViewById(R.id.tv_urine_deviceIdTitle);
            deviceIdText = itemView.findViewById(R.id.tv_urine_deviceId);
            rightIcon = itemView.findViewById(R.id.img_rightIcon);
        }
    }
}
