/*
 * Shows a single-choice list of countries, each with a name and a selection icon. The choice is
 * held in each bean's country-state flag inside the caller's list. A tap on an unselected row
 * clears every flag and then sets only the tapped one; a tap on the selected row changes nothing.
 * In both cases the whole list is redrawn. onBindViewHolder stores each row's position in the row
 * layout's tag, and onClick reads it back.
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

import solrato.entitybean.family.ForeignCountryCallBack;

/**
 * 国家单选列表适配器
 */
public class ForeignCountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private Context context;
    private List<ForeignCountryCallBack.DataBean.CountriesBean> list;

    public ForeignCountryAdapter(Context context, List<ForeignCountryCallBack.DataBean.CountriesBean> data) {
        this.context = context;
        list = data;
    }

    @Override
    public int getItemCount() {
        // Returns the list size; the list must not be null.
        return list.size() > 0 ? list.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_foreigncountry, null);
        ForeignCountryViewHolder holder = new ForeignCountryViewHolder(view);
        return holder;
    }

    public class ForeignCountryViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layout;
        private TextView nameView;
        private ImageView stateView;

        public ForeignCountryViewHolder(View itemView) {
            super(itemView);
            layout = (RelativeLayout) itemView.findViewById(R.id.ForeignCountry_Rel);
            nameView = (TextView) itemView.findViewById(R.id.ForeignCountry_Name);
            stateView = (ImageView) itemView.findViewById(R.id.ForeignCountry_State);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ForeignCountry_Rel:
                int index = (Integer) view.getTag();
                // Only an unselected entry triggers a change, so a country cannot be deselected by
                // tapping it again.
                if (!list.get(index).isCountryState()){
                    // Clears all flags first, so exactly one is set afterwards. With three entries
                    // and index 0 selected, a tap on index 2 gives false, false, true.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCountryState(false);
                    }
                    list.get(index).setCountryState(true);
                }
                // Runs even when nothing changed.
                notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position >= list.size()) {
            return;
        }
        final ForeignCountryViewHolder rholder = (ForeignCountryViewHolder) holder;
        //设置点击监听
        rholder.layout.setOnClickListener(this);
        // The position that onClick uses as the index into the list.
        rholder.layout.setTag(position);
        rholder.nameView.setText(list.get(position).getName());
        if (list.get(position).isCountryState()) {
            rholder.stateView.setImageResource(R.mipmap.vip_selected);
        } else {
            rholder.stateView.setImageResource(R.mipmap.vip_unselected);
        }
    }
}
