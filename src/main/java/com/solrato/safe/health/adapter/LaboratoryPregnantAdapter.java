/*
 * Lists pregnancy health archive categories by name and reports taps by position. onBindViewHolder
 * stores each row's position as a tag on its clickable layout. onClick, which the holder registers
 * for every row, reads the position back and passes it to PageCallback.onPageSelected. Only the
 * index is sent, not the bean.
 */
package com.solrato.safe.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.archives.listener.PageCallback;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.help.LaboratoryPregnantBean;

// 孕期健康档案--适配器
public class LaboratoryPregnantAdapter extends RecyclerView.Adapter<LaboratoryPregnantAdapter.LaboratoryPregnantViewHolder> implements View.OnClickListener {

    /**
     * The constructor replaces this empty list with its argument, which may be null. In that case
     * getItemCount reports zero.
     */
    private List<LaboratoryPregnantBean.DataBean.ArchivesboBean> items = new ArrayList<>(); //数据填充集
    private Context context;
    private PageCallback listener;

    public LaboratoryPregnantAdapter(Context context, List<LaboratoryPregnantBean.DataBean.ArchivesboBean> items, PageCallback listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull LaboratoryPregnantViewHolder holder, int position) {
        // The position is re-tagged on every bind, so a reused row reports its current index
        // rather than the one it was created for.
        holder.clickLayout.setTag(R.id.user_nearbyitem_pregnant_pos, position);   //孕期个人健康档案--序号
        LaboratoryPregnantBean.DataBean.ArchivesboBean selectBean = items.get(position);
        holder.nameText.setText(selectBean.getName());

        // The last row hides its icon with INVISIBLE, so the space stays reserved and the row
        // lines up with the others.
        if (position == (items.size() - 1)) {
            holder.iconImage.setVisibility(View.INVISIBLE);
        } else {
            holder.iconImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        //实验室控件
        if (v.getId() == R.id.lin_laboratory_preg) {

            // Unboxes the Integer that onBindViewHolder stored for this row.
            int position = (int) v.getTag(R.id.user_nearbyitem_pregnant_pos);  //获取点击条目的位置
            listener.onPageSelected(position);
        }
    }

    @NonNull
    @Override
    public LaboratoryPregnantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //设置布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_laborator_pregnant, parent, false);
        return new LaboratoryPregnantViewHolder(view);
    }

    @Override
    public int getItemCount() {
        //返回数据源
        return items == null ? 0 : items.size();
    }

    class LaboratoryPregnantViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout clickLayout;  //实验室控件
        public TextView nameText;  //展示名称
        public TextView numberText; //记录总数
        private ImageView iconImage; //头像图标
        public View itemView;  //控件靶点

        public LaboratoryPregnantViewHolder(View view) {
            super(view);

            itemView = view;  //--TODO:控件靶点
            clickLayout = (LinearLayout) view.findViewById(R.id.lin_laboratory_preg);   //实验室控件
            // Every row shares the adapter as its click listener, and the position tag tells the
            // rows apart.
            clickLayout.setOnClickListener(LaboratoryPregnantAdapter.this);  //设置点击事件
            nameText = (TextView) view.findViewById(R.id.tv_labitem_preg_name);  //名称
            numberText = (TextView) view.findViewById(R.id.tv_labitem_preg_number);   //总数
            iconImage = (ImageView) view.findViewById(R.id.iv_item_preg_laborator);    //图标
        }
    }
}
