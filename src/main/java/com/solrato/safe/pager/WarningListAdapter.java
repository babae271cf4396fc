/*
 * Lists warning entries in a RecyclerView, each row showing a shortened name, a nickname and a
 * warning type. Tapping a row opens BailoutActivity for that entry's wearer id. Unlike the
 * Bluetooth adapters, this one owns its list: setData copies the items it is given and redraws.
 * The adapter is the single click listener for all rows and finds the entry through the position
 * tag set during binding.
 */
package com.solrato.safe.pager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.help.BailoutActivity;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.help.WarningListBean;

public class WarningListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        View.OnClickListener {

    /**
     * The list is never replaced, only cleared and refilled, so later changes to a list passed to
     * setData do not reach the rows.
     */
    private List<WarningListBean> items = new ArrayList<>();
    private Context context;

    public WarningListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<WarningListBean> items) {
        this.items.clear();
        // The argument must not be null, since addAll throws on a null collection.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // This equals items.size(); an empty list gives zero rows.
        return items.size() > 0 ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_warning_list, null);
        return new WarningViewHolder(view);
    }

    @Override
    public void onClick(View v) {

        int position;

        switch (v.getId()) {
            case R.id.ll_menu_item:

                // The position comes from the tag written in onBindViewHolder and indexes the list
                // as it stood at that bind.
                position = (int) v.getTag();

                String name = items.get(position).getWearUserId();
                // Entries whose wearer id is null or empty do nothing when tapped.
                if (!TextUtils.isEmpty(name)) {
                    Intent intent = new Intent(context, BailoutActivity.class);
                    // The wearer id is passed under the extra key "wearUserId".
                    intent.putExtra("wearUserId", name);
                    context.startActivity(intent);
                }
                break;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        WarningViewHolder menuViewHolder = (WarningViewHolder) viewHolder;
        menuViewHolder.menuItemLayout.setTag(i);

        menuViewHolder.menuItemLayout.setOnClickListener(this);

        String name = items.get(i).getName();

        // Names longer than three characters are cut to the first three plus an ellipsis, so
        // "abcdef" shows as "abc..." while "abc" stays whole. getName must not return null here,
        // because length() is called on it.
        if (name.length() > 3) {
            menuViewHolder.nameText.setText(name.substring(0, 3) + "...");
        } else {
            menuViewHolder.nameText.setText(name);
        }

        // The nickname is wrapped in full-width parentheses; a null nickname would show as the
        // text "null" through string concatenation.
        menuViewHolder.nickNameText.setText("（" + items.get(i).getNickName() + "）");

        menuViewHolder.warningTypeText.setText(items.get(i).getWarningType());

    }


    class WarningViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout menuItemLayout;
        private TextView nameText;
        private TextView nickNameText;
        private TextView warningTypeText;

        public WarningViewHolder(View view) {
            super(view);
            menuItemLayout = (LinearLayout) view.findViewById(R.id.ll_menu_item);
            nameText = (TextView) view.findViewById(R.id.tv_menu_name);
            nickNameText = (TextView) view.findViewById(R.id.tv_menu_nickName);
            warningTypeText = (TextView) view.findViewById(R.id.tv_menu_warningType);
        }
    }


}
