/*
 * Shows emergency contacts as swipe-menu rows with a name and phone number, and reports taps on a
 * row's delete icon to the EmergencyDeleteListener as a position. The adapter keeps the caller's
 * list reference, so after the caller removes an entry it must call notifyDataChanged to redraw.
 * onBindViewHolder stores each row's position in the delete icon's tag, and onClick reads that tag
 * back as the index it passes on.
 */
package com.solrato.safe.mvp_view.adapter.family;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.family.callback.EmergencyDeleteListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import solrato.entitybean.family.FamilyBandEmergencyListBean;

/**
 * 紧急联系人删除适配器
 */
public class FamilyBandEmergencyAdapter extends SwipeMenuAdapter<FamilyBandEmergencyAdapter.EmergencyViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    private EmergencyDeleteListener listener;
    /**
     * Shared with the caller; may be null, in which case no rows are shown.
     */
    private List<FamilyBandEmergencyListBean> people;

    public FamilyBandEmergencyAdapter(Context context, List<FamilyBandEmergencyListBean> people, EmergencyDeleteListener listener) {

        this.context = context;
        inflater = LayoutInflater.from(context);
        this.people = people;
        this.listener = listener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated without a parent; the swipe-menu base class receives this content view and
        // passes it on to onCompatCreateViewHolder.
        View view = inflater.inflate(R.layout.item_familyband_exigence, null);
        return view;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_exigence_delete:
                // The tag is the Integer position set during binding; for example, a tap on the
                // third row reports 2.
                listener.onEmergencyDelete((Integer) v.getTag());
                break;
        }
    }

    @Override
    public EmergencyViewHolder onCompatCreateViewHolder(View view, int i) {
        EmergencyViewHolder per = new EmergencyViewHolder(view);
        return per;
    }

    @Override
    public void onBindViewHolder(EmergencyViewHolder holder, int position) {
        FamilyBandEmergencyListBean detail = people.get(position);
        holder.nameView.setText(detail.getEmergencyPeople());
        holder.phoneView.setText(detail.getEmergencyPhone());
        // The tag is rewritten on every bind, so a recycled holder reports the position of the
        // entry it now shows.
        holder.deleteIcon.setTag(position);
        // The adapter itself is the click listener for every row, and onClick dispatches on the
        // view id.
        holder.deleteIcon.setOnClickListener(this);
    }

    /** Redraws the list after the caller changed it in place. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return people == null ? 0 : people.size();
    }

    class EmergencyViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView nameView;
        public TextView phoneView;
        private ImageView deleteIcon;

        /**
         * Looks up the row's views once, so binding only sets their content.
         */
        public EmergencyViewHolder(View view) {
            super(view);
            rootView = view;
            nameView = (TextView) view.findViewById(R.id.assureDetail_exigenceName);
            phoneView = (TextView) view.findViewById(R.id.assureDetail_exigencePhone);
            deleteIcon = (ImageView) view.findViewById(R.id.iv_exigence_delete);
        }
    }
}
