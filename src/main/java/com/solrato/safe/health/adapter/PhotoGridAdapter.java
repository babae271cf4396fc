/*
 * Fills the grid for one photo group. Each cell loads its image from the item's URL and, in select
 * mode, shows a checked or unchecked mark depending on whether the item's record id is in the
 * selected list. Views are reused through convertView, with a PhotoHolder kept in the view's tag.
 */
package com.solrato.safe.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solrato.safe.lite.R;

import java.util.ArrayList;
import java.util.List;

import app.log.DebugLog;
import solrato.entitybean.help.ElectronicPhotosBean;

public class PhotoGridAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater inflater;

    private List<ElectronicPhotosBean.DataBean.ErecordImgsBean.ImagesBean> images;

    private boolean selectMode = false;//是否处于多选状态

    private List<String> selectedIds = new ArrayList<>();//所有选中的ID

    /**
     * Index of the group this grid belongs to. getView writes it to the parent grid's tag.
     */
    private int groupTag = 0;

    public PhotoGridAdapter(Context context, List<ElectronicPhotosBean.DataBean.ErecordImgsBean.ImagesBean> images, int tag) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.images = images;
        this.groupTag = tag;
    }

    /**
     * 设置是否是选择模式
     *
     * @param selectMode
     */
    public void setSelectionState(boolean selectMode, List<String> selectedIds) {
        // Keeps the caller's list reference as given and does not refresh, so the marks change
        // only on the next getView calls.
        this.selectMode = selectMode;
        this.selectedIds = selectedIds;
        DebugLog.debug("图片选中的个数：" + this.selectedIds.size());
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        PhotoHolder holder;

        if (convertView == null) {
            holder = new PhotoHolder();
            view = inflater.inflate(R.layout.item_electronicphoto_img, parent, false);
            holder.thumbnail = (ImageView) view.findViewById(R.id.img_electronic_photo);
            holder.selectMark = (ImageView) view.findViewById(R.id.img_Photo_selectStatus);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (PhotoHolder) view.getTag();
        }

        // Tags the grid itself with its group index, so code reading the grid's tag can tell which
        // group a cell belongs to.
        parent.setTag(groupTag);//设置父级为分组的tag

        // Glide loads the URL as a bitmap into the reused thumbnail, replacing the request bound
        // earlier to that view.
        com.bumptech.glide.Glide.with(context).load(images.get(position).getImgUrl()).asBitmap().into(holder.thumbnail);

        //是否处于多选模式
        if (selectMode) {
            holder.selectMark.setVisibility(View.VISIBLE);//可见
            // Membership is tested by record id, so images that share an id are marked together.
            if (selectedIds.contains(images.get(position).getErecordId())) {//如果选中的标识中包含，就说明该图片是处于选中状态中
                holder.selectMark.setImageResource(R.mipmap.edit_select);//选中按钮
            } else {//未选中
                holder.selectMark.setImageResource(R.mipmap.edit_unselect);//未选中按钮
            }
        } else {
            holder.selectMark.setVisibility(View.GONE);//图标消失
        }
        return view;
    }

    class PhotoHolder {

        private ImageView thumbnail, selectMark;//图片、选中标识
    }

}
