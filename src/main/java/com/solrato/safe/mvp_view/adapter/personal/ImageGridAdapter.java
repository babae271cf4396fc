/*
 * Shows picked image paths in a grid. Each cell loads its image with Glide as a bitmap and has a
 * delete area. Tapping that area reports the cell's position to the PageChangeListener through
 * onPageSelected, and the adapter itself leaves the path list unchanged. Cell views are inflated
 * only when none is recycled, and their views are cached in a holder kept as the cell's tag.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.listener.PageChangeListener;

import java.util.List;

/**
 * 预选图片适配器
 *
 */

public class ImageGridAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private PageChangeListener callback;
    private List<String> imagePaths;
    private LayoutInflater inflater;

    public ImageGridAdapter(Context context, List<String> imagePaths, PageChangeListener callback) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.imagePaths = imagePaths;
        this.callback = callback;

    }

    @Override
    public int getCount() {
        // A null path list counts as empty, so the grid shows no cells.
        return imagePaths == null ? 0 : imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no null check here, unlike getCount, so the list must be set before items are
        // fetched.
        return imagePaths.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ImageGridHolder holder;
        if (view == null) {
            holder = new ImageGridHolder();

            view = inflater.inflate(R.layout.item_gridview_pregnant_changestatus, parent, false);
            holder.imageView = (ImageView) view.findViewById(R.id.img_report);
            holder.deleteLayout = (LinearLayout) view.findViewById(R.id.ll_delete);

            view.setTag(holder);
        } else {
            holder = (ImageGridHolder) view.getTag();
        }
        // The image loads on every bind, so a recycled cell shows the image for its current path.
        com.bumptech.glide.Glide.with(this.context).load(imagePaths.get(position)).asBitmap().into(holder.imageView);
        // A new listener replaces the old one on each bind and captures this call's position, so a
        // recycled cell never reports the position it held before. The parameter is final so that
        // the anonymous class can capture it.
        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onPageSelected(position);
            }
        });

        return view;
    }

    @Override
    public void onClick(View view) {}

    class ImageGridHolder {
        private ImageView imageView;
        private LinearLayout deleteLayout;


    }
}
