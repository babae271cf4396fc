/*
 * Backs a RecyclerView with the chosen pictures plus a trailing "add" cell. The item count is the
 * list size plus one while the list is below selectMax, and the cell at position list.size() is
 * the add type. Both cell types inflate one layout and switch the visibility of picture, delete
 * mark and add label. The delete mark removes an item from the list reference passed to setList,
 * redraws the grid, then reports the removal. setList and setSelectMax do not redraw;
 * refreshImages does.
 */
package com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The grid of chosen pictures, with an "add" cell after them while fewer than selectMax are chosen.
 * A picture's delete mark removes it from the list and reports onItemClick(position, view, true);
 * a tap on a picture reports onItemClick(position, view, false).
 */
public class PictureGridAdapter extends RecyclerView.Adapter<PictureGridAdapter.ViewHolder> {
    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;

    private final Context context;
    private final OnAddPicClickListener addPicClickListener;
    /**
     * After setList this is the caller's own list, so deletes here change the caller's data too.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private OnItemClickListener itemClickListener;

    public interface OnAddPicClickListener {
        void onAddPicClick(View view);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v, boolean isChecked);
    }

    public PictureGridAdapter(Context context, OnAddPicClickListener addPicClickListener) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
    }

    /**
     * No redraw happens here; call refreshImages afterwards.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void refreshImages() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three pictures give four cells (the last is "add") and nine pictures
        // give nine cells, so the add cell disappears.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is full the count equals the size, so this position is never requested and
        // no add cell is bound.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every bind below sets all three visibilities, so a recycled holder never keeps the look
        // of its previous cell.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_picture_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.picture.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
            holder.add.setVisibility(View.VISIBLE);
            // addPicClickListener is called without a null check, so the constructor must receive
            // one.
            holder.itemView.setOnClickListener(v -> addPicClickListener.onAddPicClick(v));
            return;
        }
        holder.add.setVisibility(View.GONE);
        holder.picture.setVisibility(View.VISIBLE);
        holder.delete.setVisibility(View.VISIBLE);
        Glide.with(context).load(new File(list.get(position).getPath())).centerCrop().into(holder.picture);
        holder.delete.setOnClickListener(v -> {
            // The position is read at click time and not taken from the bound `position`, which is
            // stale after earlier deletes. For example, once item 0 is removed, the holder bound
            // at 2 is at 1.
            int index = holder.getAdapterPosition();
            // Nothing happens if the holder is already being removed or if the index no longer
            // points into the list.
            if (index == RecyclerView.NO_POSITION || index >= list.size()) {
                return;
            }
            list.remove(index);
            // A full redraw also restores the add cell: deleting one of nine pictures with
            // selectMax 9 leaves eight pictures plus "add", still nine cells.
            notifyDataSetChanged();
            if (itemClickListener != null) {
                // The reported index is the removed one; the list is already one shorter when the
                // listener runs.
                itemClickListener.onItemClick(index, v, true);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // Reports the holder's adapter position at the time of the tap, with isChecked
                // false to tell it apart from a delete.
                itemClickListener.onItemClick(holder.getAdapterPosition(), v, false);
            }
        });
    }

    /**
     * Holds the three child views of item_picture_grid that each bind shows or hides.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView picture;
        final TextView delete;
        final TextView add;

        ViewHolder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.picture_grid_image);
            delete = itemView.findViewById(R.id.picture_grid_delete);
            add = itemView.findViewById(R.id.picture_grid_add);
        }
    }
}
