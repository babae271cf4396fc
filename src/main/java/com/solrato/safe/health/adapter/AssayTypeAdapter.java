/*
 * Shows assay types as rows with a selection icon and lets the user toggle any number of them.
 * Selection is stored in each bean's selected flag, not in the adapter. Each bound row's layout
 * keeps its position as a tag and sends clicks here. onClick flips that entry's flag in the shared
 * list, redraws every row, then hands the whole list to the callback.
 */
package com.solrato.safe.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.archives.listener.AssayTypeCallback;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.help.ChoiceTypeofassayBean;

/**
 * 化验类型选择适配器
 */
public class AssayTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * The list passed to the constructor replaces this initial empty one, and onClick changes its
     * beans in place.
     */
    private List<ChoiceTypeofassayBean.DataBean.ResultBean> assays = new ArrayList<>();
    private Context context;
    private AssayTypeCallback listener;

    public AssayTypeAdapter(Context context, List<ChoiceTypeofassayBean.DataBean.ResultBean> assays, AssayTypeCallback listener) {
        this.assays = assays;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return assays == null ? 0 : assays.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choicetypeofassay, null);
        return new AssayTypeViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AssayTypeViewHolder typeViewHolder = (AssayTypeViewHolder) holder;
        // The listener and tag are reset on every bind because recycled holders move between
        // positions, and onClick uses the tag to find the row.
        typeViewHolder.selectLayout.setOnClickListener(this);
        typeViewHolder.selectLayout.setTag(position);
        ChoiceTypeofassayBean.DataBean.ResultBean resultBean = assays.get(position);
        typeViewHolder.nameText.setText(resultBean.getName());
        if (resultBean.isSelected()) {
            typeViewHolder.selectIcon.setImageResource(R.mipmap.vip_selected);
        } else {
            typeViewHolder.selectIcon.setImageResource(R.mipmap.vip_unselected);
        }


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_choice_select) {
            // The position was stored as an int and comes back boxed, so it is cast back before
            // the loop.
            int currentPosition = (int) v.getTag();
            for (int i = 0; i < assays.size(); i++) {
                // Only the tapped entry is flipped, so other selections stay as they are; e.g. if
                // rows 0 and 2 are selected, tapping row 2 leaves only row 0 selected.
                if (i == currentPosition) {
                    if (assays.get(i).isSelected()) {
                        assays.get(i).setSelected(false);
                    } else {
                        assays.get(i).setSelected(true);
                    }
                }
            }
            // The full refresh redraws icons from the changed flags before the callback receives
            // the same list.
            notifyDataSetChanged();
            listener.onAssayTypesChosen(assays);
        }

    }

    public class AssayTypeViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout selectLayout;
        /**
         * 名称
         */
        public TextView nameText;
        /**
         * 选择按钮
         */
        public ImageView selectIcon;

        public AssayTypeViewHolder(View view) {
            super(view);
            selectLayout = (RelativeLayout) view.findViewById(R.id.rel_choice_select);
            nameText = (TextView) view.findViewById(R.id.tv_choice_name);
            selectIcon = (ImageView) view.findViewById(R.id.iv_choice_select);
        }
    }

}
