/*
 * Shows medical-history options, each with a name and a selection icon, as a multi-select list in
 * which the first entry excludes all the others. Each tap updates the medical-state flags on the
 * beans of the caller's list and redraws every row. The useAltHistory flag chosen at construction
 * decides which of the bean's two history texts is shown as the label. Each row's position travels
 * through its layout's tag from binding to onClick.
 */
package com.solrato.safe.mvp_view.adapter.family;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;

import java.util.List;

import solrato.entitybean.family.MedicalHistoryBean;

/**
 * 病史选择列表适配器，第一项与其余项互斥
 */
public class MedicalHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private Context context;
    private List<MedicalHistoryBean> list;
    /**
     * When true, rows are labelled with getmHistory; otherwise they use getMedicalHistory.
     */
    private boolean useAltHistory;

    public MedicalHistoryAdapter(Context context, List<MedicalHistoryBean> data, boolean useAltHistory) {
        this.context = context;
        list = data;
        this.useAltHistory = useAltHistory;
    }

    @Override
    public int getItemCount() {
        // Returns the list size; the list must not be null.
        return list.size() > 0 ? list.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_medicalhistory, null);
        MedicalHistoryViewHolder holder = new MedicalHistoryViewHolder(view);
        return holder;
    }

    public class MedicalHistoryViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layout;
        private TextView nameView;
        private ImageView stateView;

        public MedicalHistoryViewHolder(View itemView) {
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
                int index = (Integer) view.getTag();
                // A tap on entry 0 selects it and clears every other entry. If entry 0 is already
                // selected, nothing changes, so it cannot be toggled off directly.
                if (index == 0){
                    if (!list.get(0).isMedicalstate()){
                        list.get(0).setMedicalstate(true);
                        for (int i = 1; i < list.size(); i++) {
                            list.get(i).setMedicalstate(false);
                        }
                    }
                }else {
                    // Any other entry toggles. Selecting it also clears entry 0. Starting from
                    // true, false, false, a tap on index 2 gives false, false, true. A following
                    // tap on index 1 gives false, true, true, and a tap on 0 then returns to true,
                    // false, false.
                    if (list.get(index).isMedicalstate() ){
                        list.get(index).setMedicalstate(false);
                    }else {
                        list.get(0).setMedicalstate(false);
                        list.get(index).setMedicalstate(true);
                    }
                }
                // Redraws every row, since entry 0 and the tapped entry may both have changed.
                notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position >= list.size()) {
            return;
        }
        final MedicalHistoryViewHolder rholder = (MedicalHistoryViewHolder) holder;
        //设置点击监听
        rholder.layout.setOnClickListener(this);
        // The position that onClick reads back as the index.
        rholder.layout.setTag(position);
        if (useAltHistory) {
            rholder.nameView.setText(list.get(position).getmHistory());
        } else {
            rholder.nameView.setText(list.get(position).getMedicalHistory());
        }

        if (list.get(position).isMedicalstate()) {
            rholder.stateView.setImageResource(R.mipmap.vip_selected);
        } else {
            rholder.stateView.setImageResource(R.mipmap.vip_unselected);
        }
    }
}
