/*
 * Shows information categories as a list of names, styling the selected one bold with a line
 * image, and reports a tapped category by its position. onBindViewHolder stores the position under
 * a keyed tag on the container and restyles the name from the bean's selected flag. onClick reads
 * that keyed tag and passes it to the listener's onDeleteIndex.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.shop.listener.DeleteIndexListener;

import java.util.ArrayList;
import java.util.List;

import solrato.realm.bean.InformationTypesBean;

/**
 * 描述：资讯分类列表
 */
public class InformationTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Replaced by the caller's list in the constructor. It must be non-null, since getItemCount
     * and onBindViewHolder use it directly.
     */
    private List<InformationTypesBean> types = new ArrayList<>();
    private DeleteIndexListener listener;

    public InformationTypeAdapter(Context context, List<InformationTypesBean> types, DeleteIndexListener listener) {
        this.context = context;
        this.types = types;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
            return types.size() > 0 ? types.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cosulting_popup, parent, false);
        return new InformationTypeHolder(view);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_item_cosulting) {
            // Reads the keyed tag, not the plain tag. The key must match the one used in
            // onBindViewHolder; otherwise this returns null and the int unboxing throws.
            int position = (int) v.getTag(R.id.rel_cosulting_position);
            listener.onDeleteIndex(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InformationTypesBean consulting = types.get(position);
        InformationTypeHolder viewHolder = (InformationTypeHolder) holder;
        // A keyed tag needs a resource id as its key, which R.id.rel_cosulting_position provides.
        // The stored position is the one from the last bind.
        viewHolder.container.setTag(R.id.rel_cosulting_position, position);
        viewHolder.container.setOnClickListener(this);

        viewHolder.nameView.setText(consulting.getTypeName());

        // Both branches set size, typeface, colour and line visibility, so a recycled holder never
        // keeps the previous row's selected style.
        if (consulting.isSelect()) {
            viewHolder.nameView.setTextSize(16);
            viewHolder.nameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewHolder.nameView.setTextColor(Color.parseColor("#333333"));
            viewHolder.lineView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.nameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewHolder.nameView.setTextSize(16);
            viewHolder.nameView.setTextColor(Color.parseColor("#999999"));
            // INVISIBLE rather than GONE keeps the line's space, so selected and unselected
            // entries lay out at the same height.
            viewHolder.lineView.setVisibility(View.INVISIBLE);
        }

    }

    public class InformationTypeHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private ImageView lineView;
        private RelativeLayout container;

        public InformationTypeHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_shopping_cosulting_name);
            lineView = itemView.findViewById(R.id.iv_shopping_cosulting_line);
            container = itemView.findViewById(R.id.rel_item_cosulting);
        }
    }
}
