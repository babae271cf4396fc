/*
 * Lists the family's wearer users as RecyclerView rows and, when the network is up, opens
 * CommunityDoctorActivty for a tapped user with the user's id, username and nickname as intent
 * extras. Each row shows the name, the nickname in parentheses, a health-status label whose
 * background is chosen from a numeric code, and a follow-number text with part of it coloured
 * blue. The row's position is stored as its tag on bind and read back in onClick to index the same
 * list, so the list must not change between binding and a click unless the rows are rebound.
 */
package com.solrato.safe.doctor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.doctor.CommunityDoctorActivty;

import java.util.ArrayList;
import java.util.List;

import app.log.DebugLog;
import solrato.entitybean.doctor.AndunDoctorFamilyListCallbackBean;
import solrato.utilpackage.NetworkUtil;
import solrato.utilpackage.ToastUtil;

public class FamilyUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<AndunDoctorFamilyListCallbackBean.DataBean.WearUserListBean> users = new ArrayList<>();
    private Context context;

    /**
     * Keeps the caller's list reference, replacing the empty default; the list must not be null.
     */
    public FamilyUserAdapter(Context mcontext, List<AndunDoctorFamilyListCallbackBean.DataBean.WearUserListBean> users) {
        context = mcontext;
        this.users = users;
    }

    @Override
    public int getItemCount() {
        if (users.size() > 0) {
            return users.size();
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row keep its root layout params,
        // while the RecyclerView still attaches it.
        View v = LayoutInflater.from(context).inflate(R.layout.item_andundoctor_familyuser, parent, false);
        FamilyUserViewHolder holder = new FamilyUserViewHolder(v);
        return holder;
    }

    /**
     * 用户条目的点击事件
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_andunDoctor_userItem) {
            if (NetworkUtil.isNetworkAvailable(context)) {
                Intent intent = new Intent(context, CommunityDoctorActivty.class);
                // The tag is the position set in onBindViewHolder; unboxing assumes an Integer and
                // fails on any other tag.
                int index = (Integer) v.getTag();
                intent.putExtra("wearUserId", users.get(index).getWearUserId());
                intent.putExtra("UserName", users.get(index).getUsername());
                intent.putExtra("nickName", users.get(index).getNickName());
                // A fixed marker extra whose key and value are the same string.
                intent.putExtra("AndunDoctorActivity", "AndunDoctorActivity");
                DebugLog.debug("是否是主帐号------" + users.get(index).getCoreId());
                DebugLog.debug("UserName------" + users.get(index).getUsername());
                context.startActivity(intent);
            } else {
                ToastUtil.showToast(context, "当前网络不可用，请检查网络设置");
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FamilyUserViewHolder userHolder = (FamilyUserViewHolder) holder;
        // The listener and position tag are set again on every bind because holders are recycled.
        userHolder.container.setOnClickListener(this);
        userHolder.container.setTag(position);
        // 设置用户的姓名和昵称
        userHolder.nameText.setText(users.get(position).getUsername());

        // Full-width parentheses wrap the nickname; a null nickname would appear as the text
        // "null" inside them.
        userHolder.nickNameText.setText("（" + users.get(position).getNickName() + "）");

        int type = users.get(position).getHealthStatus();
        // Codes 0 to 5 each set a label and background, with 3, 4 and 5 sharing the disease
        // background. Any other code changes nothing, so the row keeps whatever a recycled view
        // showed before.
        switch (type) {
            case 0:
                userHolder.healthStateText.setText("数据不足");
                userHolder.healthStateText.setBackgroundResource(R.drawable.shape_unknown);
                break;
            case 1:
                userHolder.healthStateText.setText("健康");
                userHolder.healthStateText.setBackgroundResource(R.drawable.shape_health);
                break;
            case 2:
                userHolder.healthStateText.setText("亚健康");
                userHolder.healthStateText.setBackgroundResource(R.drawable.shape_subhealth);
                break;
            case 3:
                userHolder.healthStateText.setText("疾病");
                userHolder.healthStateText.setBackgroundResource(R.drawable.shape_disease);
                break;
            case 4:
                userHolder.healthStateText.setText("脑卒中风险");
                userHolder.healthStateText.setBackgroundResource(R.drawable.shape_disease);
                break;
            case 5:
                userHolder.healthStateText.setText("心梗风险");
                userHolder.healthStateText.setBackgroundResource(R.drawable.shape_disease);
                break;
            default:
                break;
        }

        String text = users.get(position).getFollowNumber();
        SpannableString spannableString = new SpannableString(text);
        // Colours the characters after the first 注 up to, but not including, the first 医. For
        // example, with 注 at index 2 and 医 at index 5 the span covers indices 3 and 4. indexOf
        // gives -1 for a missing character, and an end before the start makes setSpan throw, so
        // the text must contain 注 before 医.
        int startIndex = text.indexOf("注") + 1;
        int endIndex = text.indexOf("医");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#49A7E8"));
        spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        userHolder.doctorCountText.setText(spannableString);
    }

    public class FamilyUserViewHolder extends RecyclerView.ViewHolder {

        /**
         * 该条用户的容器
         */
        private RelativeLayout container;

        /**
         * 用户姓名
         */
        private TextView nameText;

        /**
         * 用户的昵称
         */
        private TextView nickNameText;

        /**
         * 组队医生数量
         */
        private TextView doctorCountText;

        /**
         * 用户的健康状态描述
         */
        private TextView healthStateText;

        public FamilyUserViewHolder(View view) {
            super(view);
            container = (RelativeLayout) view.findViewById(R.id.ll_andunDoctor_userItem);
            nameText = (TextView) view.findViewById(R.id.item_andunDoctor_familyUser_name);
            // Synthetic bold set once on the paint when the holder is created, so it stays on
            // however the holder is reused.
            nameText.getPaint().setFakeBoldText(true);
            nickNameText = (TextView) view.findViewById(R.id.item_andunDoctor_familyUser_nickName);
            healthStateText = (TextView) view.findViewById(R.id.item_andunDoctor_familyUser_healthState);
            doctorCountText = (TextView) view.findViewById(R.id.tv_doctorCount);
        }
    }
}
