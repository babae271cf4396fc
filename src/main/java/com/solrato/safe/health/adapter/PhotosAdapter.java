/*
 * Lists photo groups by upload time, each row holding a header and a grid of that group's photos,
 * filled through ElectronicArchivesPhotosActivity.setupPhotoGrid. Two boolean lists run parallel
 * to the groups: selections says whether a group's grid is expanded, and selectedStates whether
 * the group is checked in select mode. setPhotos must be called before any row binds. selections
 * needs an entry for each group, and selectedStates does too while select mode is on. Taps on a
 * header and on its select icon go to ActionCallback.onFirst and onNext with the group index.
 */
package com.solrato.safe.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.help.ElectronicArchivesPhotosActivity;
import com.solrato.safe.archives.listener.ActionCallback;

import java.util.ArrayList;
import java.util.List;

import app.log.DebugLog;
import solrato.entitybean.help.ElectronicPhotosBean;
import solrato.view.gridviewe.GridViewForScrollView;

/**
 * @desc 电子档案照片墙的适配器
 */
public class PhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;

    private LayoutInflater inflater;

    private List<ElectronicPhotosBean.DataBean.ErecordImgsBean> photoGroups;

    /**
     * Indexed like photoGroups. The list is kept by reference, so changes the caller makes show on
     * the next bind.
     */
    private List<Boolean> selections;//是否显示照片墙

    /**
     * A private copy refilled by setSelectedStates. It is empty until then, so select mode needs
     * it set first.
     */
    private List<Boolean> selectedStates = new ArrayList<>();//选中状态

    private boolean selectMode = false;//是否为编辑选择状态

    private ActionCallback listener;

    public PhotosAdapter(Context context, ActionCallback listener) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public void setPhotos(List<ElectronicPhotosBean.DataBean.ErecordImgsBean> data, List<Boolean> selections) {
        this.photoGroups = data;
        this.selections = selections;
        notifyDataSetChanged();
    }

    public void setSelectMode(boolean b) {
        // Does not refresh the list. Rows pick the new mode up on their next bind, for example
        // after setSelectedStates or setPhotos, which both notify.
        this.selectMode = b;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_electronicPhoto_selectStatus://选择照片按钮
                // Both cases read the group position stored in the tag at bind time: the select
                // icon reports to onNext, and the whole header reports to onFirst.
                int groupPosition = (int) v.getTag();
                listener.onNext(groupPosition);//照片墙的按钮点击
                break;
            case R.id.ll_electronicPhotos_month://月份整个item布局的点击事件
                int lableId = (int) v.getTag();
                listener.onFirst(lableId);
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_electronicphoto_list, null);
        return new MonthHolder(view);
    }

    public void setSelectedStates(List<Boolean> selectedStates) {//更新照片墙的选中状态
        // Copying instead of keeping the reference means later changes to the caller's list have
        // no effect until this is called again.
        this.selectedStates.clear();
        this.selectedStates.addAll(selectedStates);
        for (int i = 0; i < this.selectedStates.size(); i++) {
            DebugLog.debug("photosList选中状态：" + this.selectedStates.get(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MonthHolder monthHolder = (MonthHolder) holder;

        monthHolder.monthLayout.setOnClickListener(this);//设置整体布局的点击事件
        monthHolder.monthLayout.setTag(position);//将点击的信息传出
        monthHolder.monthText.setText("上传时间：" + photoGroups.get(position).getTime());//显示上传图片的时间

        // The click listener and tag are set only in select mode, since the icon is hidden
        // otherwise.
        if (selectMode) {
            monthHolder.selectIcon.setVisibility(View.VISIBLE);//显示多选图标
            monthHolder.selectIcon.setOnClickListener(this);//多选图标的点击事件
            monthHolder.selectIcon.setTag(position);//将position传给布局
            if (selectedStates.get(position)) {//选中
                monthHolder.selectIcon.setImageResource(R.mipmap.edit_select);
            } else {
                monthHolder.selectIcon.setImageResource(R.mipmap.edit_unselect);
            }//更新状态
        } else {
            monthHolder.selectIcon.setVisibility(View.GONE);//不是则不展示
        }

        // Expanded groups show a down arrow and their grid, and collapsed ones show a right arrow
        // and hide it. The grid is still filled below either way.
        if (selections.get(position)) {//如果当前是展开状态
            monthHolder.arrowIcon.setImageResource(R.mipmap.arrow_down);//图标展示朝下
            monthHolder.photoGrid.setVisibility(View.VISIBLE);//且显示网格图
        } else {
            monthHolder.arrowIcon.setImageResource(R.mipmap.arrow_right);//图标朝右
            monthHolder.photoGrid.setVisibility(View.GONE);//隐藏网格图
        }

        //为网格中添加图片
        ElectronicArchivesPhotosActivity.setupPhotoGrid(monthHolder.photoGrid, context, photoGroups.get(position).getImages(), position);
    }

    @Override
    public int getItemCount() {
        return photoGroups == null ? 0 : photoGroups.size();
    }

    //月份持有者，也就包含最下面的一层的GridView
    class MonthHolder extends RecyclerView.ViewHolder {

        private LinearLayout monthLayout;//整体布局

        private ImageView arrowIcon, selectIcon;//箭头按钮、选择按钮

        private TextView monthText;//上传时间文本

        private GridViewForScrollView photoGrid;//网格布局

        public MonthHolder(View view) {
            super(view);

            monthLayout = (LinearLayout) view.findViewById(R.id.ll_electronicPhotos_month);
            arrowIcon = (ImageView) view.findViewById(R.id.img_electronicPhotos_arrow);//箭头图标
            monthText = (TextView) view.findViewById(R.id.tv_electronicPhotos_month);//上传时间文本
            selectIcon = (ImageView) view.findViewById(R.id.img_electronicPhoto_selectStatus);//选择状态
            photoGrid = (GridViewForScrollView) view.findViewById(R.id.gv_month_electronicPhotos);//网格照片展示墙
        }
    }

}
