/*
 * RecyclerView adapter for one column of a two-level region picker: level 1 lists top-level areas
 * from regionList, and level 2 lists children from childList. Each constructor fills only the list
 * for its level, and getItemCount and onBindViewHolder read the list that level selects. Binding
 * stores the row position and the level as tags on the row layout. The shared onClick reads both
 * tags back and passes them to the RegionListener.
 */
package app.sort.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import app.sort.listener.RegionListener;
import app.log.DebugLog;

import java.util.List;

import solrato.entitybean.doctor.DoctorRegionCallBackBean;

/**
 *
 * @Description 省市区条目选中（区域联动）
 *
 */
public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.RegionViewHolder>  implements View.OnClickListener {

    private LayoutInflater inflater;
    private Context context;
    /**
     * A value of 1 selects the left list of areas and 2 the right list of children. Any other
     * level binds no data, although getItemCount still counts childList.
     */
    private int level;

    /**
     * For the left column: only regionList is set, so level is expected to be 1 and childList
     * stays null.
     */
    public RegionAdapter(Context context, RegionListener regionListener, List<DoctorRegionCallBackBean.DataBean.AreaLinkageBean> areaLinkageBeanList, int level) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.level = level;
        this.listener = regionListener;
        this.regionList = areaLinkageBeanList;
    }

    private RegionListener listener;
    private List<DoctorRegionCallBackBean.DataBean.AreaLinkageBean> regionList;
    private List<DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean> childList;

    @Override
    public void onBindViewHolder(RegionViewHolder holder, int position) {
        // The tags record the position at bind time, so after the list changes a notify call is
        // needed to rebind the rows before taps report the new positions.
        holder.itemLayout.setTag(R.id.rel_position, position);
        holder.itemLayout.setOnClickListener(this);
        holder.itemLayout.setTag(R.id.rel_leftandright, level);//传递左右的标志

        if (level == 1) {//左侧一级联动
            DoctorRegionCallBackBean.DataBean.AreaLinkageBean regionListBean = regionList.get(position);
            holder.nameText.setText(regionListBean.getName());//设置值
            // A selected left row shows the band_selectdepart_left_white drawable, #107DE8 text
            // and the divider line. Unselected rows fall back to #F6F6F6 with the divider hidden.
            if (regionListBean.isLeftIsSelect()) {//左侧选中
                holder.itemLayout.setBackgroundResource(R.drawable.band_selectdepart_left_white);
                holder.nameText.setTextColor(Color.parseColor("#107DE8"));
                holder.dividerLine.setVisibility(View.VISIBLE);
            } else {//左侧未选中
                holder.itemLayout.setBackgroundColor(Color.parseColor("#F6F6F6"));
                holder.nameText.setTextColor(Color.parseColor("#000000"));
                holder.dividerLine.setVisibility(View.INVISIBLE);
            }
            holder.selectIcon.setVisibility(View.INVISIBLE);
        } else if (level == 2) {//右侧二级联动
            DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean regionListBean = childList.get(position);
            holder.nameText.setText(regionListBean.getName());//设置值
            // Right rows keep a #FFFFFF background either way; only the text colour and the select
            // icon show which row is selected.
            if (regionListBean.isRightIsSelect()) {//右侧选中
                holder.itemLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.nameText.setTextColor(Color.parseColor("#107DE8"));
                holder.selectIcon.setVisibility(View.VISIBLE);
            } else {//右侧未选中
                holder.itemLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.nameText.setTextColor(Color.parseColor("#000000"));
                holder.selectIcon.setVisibility(View.INVISIBLE);
            }
            holder.dividerLine.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rel_select_department_reg) {
            // Both tags are set in onBindViewHolder before the listener is attached, so unboxing
            // them here finds values. For example, a tap on the third right row calls
            // onRegionSelected(2, 2).
            int pos = (int) view.getTag(R.id.rel_position);//对应的位置
            int leftandright = (int) view.getTag(R.id.rel_leftandright);//对应的区域(1：左边，2：右边)
            DebugLog.debug(pos + "-------------" + leftandright);
            listener.onRegionSelected(leftandright, pos);
        }
    }


    @Override
    public RegionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_region, viewGroup, false);
        RegionViewHolder holder = new RegionViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built before its data loads shows no rows.
        if (level == 1) {
            return regionList != null ? regionList.size() : 0;
        } else {
            return childList != null ? childList.size() : 0;
        }
    }

    class RegionViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public RelativeLayout itemLayout;//条目布局
        private TextView nameText;//名称
        private ImageView selectIcon;//选中图标
        private ImageView dividerLine;//分割线

        public RegionViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rel_select_department_reg);//条目布局
            nameText = (TextView) itemView.findViewById(R.id.tv_department_name_reg);//名称
            selectIcon = (ImageView) itemView.findViewById(R.id.iv_department_select_reg);//选中图标
            dividerLine = (ImageView) itemView.findViewById(R.id.iv_selectdepartment_verticalline_reg);//分割线
        }
    }


    /**
     * For the right column: only childList is set, so level is expected to be 2 and regionList
     * stays null.
     */
    public RegionAdapter(Context context, RegionListener regionListener, List<DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean> areaLinkageBeanList, int level, int stytle) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.level = level;
        this.listener = regionListener;
        this.childList = areaLinkageBeanList;
    }

}
