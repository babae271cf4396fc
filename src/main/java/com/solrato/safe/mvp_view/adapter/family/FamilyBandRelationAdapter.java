/*
 * Lists relation choices, each with a name and a selected or unselected icon, and keeps exactly
 * one entry selected. A tap on a row sets that entry's select flag, clears every other entry's
 * flag, and redraws the whole list. The selection lives in the beans of the caller's list, so the
 * caller reads the choice from that list. Each row's position travels through its layout's tag,
 * from onBindViewHolder to onClick.
 */
package com.solrato.safe.mvp_view.adapter.family;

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

import java.util.List;

import solrato.entitybean.family.FamilyBandRelationBean;

/**
 * 选择和亲人关系的RecycleView适配器
 */
public class FamilyBandRelationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<FamilyBandRelationBean> list;

    public FamilyBandRelationAdapter(Context context, List<FamilyBandRelationBean> data) {
        this.context = context;
        list = data;
    }


    @Override
    public int getItemCount() {
        // Returns the list size; the list must not be null.
        return list.size() > 0 ? list.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_band_relation, null);
        RelationViewHolder holder = new RelationViewHolder(view);
        return holder;
    }

    public class RelationViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layout;
        private TextView nameView;
        private ImageView stateView;

        public RelationViewHolder(View itemView) {
            super(itemView);
            layout = (RelativeLayout) itemView.findViewById(R.id.MedicalHistory_Rel);
            nameView = (TextView) itemView.findViewById(R.id.MedicalHistory_Name);
            stateView = (ImageView) itemView.findViewById(R.id.MedicalHistory_State);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.MedicalHistory_Rel:
                // The Integer position stored on the row during binding.
                int index = (Integer) view.getTag();
                // Visits every entry so that only the tapped one stays selected. With four
                // entries, a tap on index 2 gives false, false, true, false. A tap on an entry
                // that is already selected keeps it selected.
                for (int i = 0; i < list.size(); i++) {
                    if (i == index) {
                        list.get(index).setSelect(true);
                    } else {
                        list.get(i).setSelect(false);
                    }
                }
                // A full refresh is used because any row's icon may have changed.
                notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Skips binding for a position past the end of the list.
        if (position >= list.size()) {
            return;
        }
        final RelationViewHolder rholder = (RelationViewHolder) holder;
        //设置点击监听
        rholder.layout.setOnClickListener(this);
        // Read back in onClick to find which entry was tapped.
        rholder.layout.setTag(position);
        rholder.nameView.setText(list.get(position).getName());
        if (list.get(position).isSelect()) {
            rholder.stateView.setImageResource(R.mipmap.vip_selected);
        } else {
            rholder.stateView.setImageResource(R.mipmap.vip_unselected);
        }
    }
}
