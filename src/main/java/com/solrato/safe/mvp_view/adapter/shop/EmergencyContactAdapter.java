/*
 * Lists emergency contacts, each with a name and a phone number, in a swipe-menu RecyclerView.
 * onCreateContentView inflates the row, onCompatCreateViewHolder wraps it in a holder, and
 * onBindViewHolder fills the texts, stores the row position as the phone view's tag and registers
 * the adapter itself as its click listener. A tap on the phone number is passed back as that
 * position to ItemRemoveListener.onItemRemoved, but only while phoneClickEnabled is true; the same
 * flag also shows or hides the arrow icon.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.shop.listener.ItemRemoveListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import solrato.entitybean.family.WearUsersInfoCallBackBean.EmergencyBean;

/**
 * 服务详情紧急联系人列表
 */

public class EmergencyContactAdapter extends SwipeMenuAdapter<EmergencyContactAdapter.EmergencyContactViewHolder> implements View.OnClickListener {

    private Context context;
    private LayoutInflater inflater;
    private ItemRemoveListener listener;
    private List<EmergencyBean> contacts;
    //电话号码是否可点击：默认可点击
    private boolean phoneClickEnabled=true;

    /**
     * The list is kept by reference, so changes made to it elsewhere show up once the adapter is
     * notified.
     */
    public EmergencyContactAdapter(Context context, List<EmergencyBean> contacts, ItemRemoveListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.contacts = contacts;
        this.listener = listener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // With a null parent, the layout root's own layout_* attributes are ignored.
        return inflater.inflate(R.layout.item_assuredetail_exigence, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.assureDetail_exigencePhone:
                // The tag is the position set in onBindViewHolder. With the flag off, the tap
                // still reaches this method but goes no further.
                if (phoneClickEnabled)//phoneClickEnabled 电话号码是否可点击
                    listener.onItemRemoved((int) v.getTag());
                break;
        }
    }

    @Override
    public EmergencyContactViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        EmergencyContactViewHolder viewHolder = new EmergencyContactViewHolder(realContentView);
        return viewHolder;
    }

    /**
     * Click handling follows the flag at once, but the arrow only changes when a row is bound
     * again, so visible rows need a rebind after calling this.
     */
    public void setPhoneClickEnabled(boolean phoneClickEnabled) {
        this.phoneClickEnabled=phoneClickEnabled;
    }

    /**
     * 赋值
     */
    @Override
    public void onBindViewHolder(EmergencyContactViewHolder viewHolder, final int position) {
        EmergencyBean emergencyBean = contacts.get(position);
        viewHolder.phoneText.setOnClickListener(this);
        // The tag records the position this row was bound at, and onClick reports it as is, so
        // rows must be rebound after items move.
        viewHolder.phoneText.setTag(position);
        viewHolder.nameText.setText(emergencyBean.getEmergencyPeople());
        viewHolder.phoneText.setText(emergencyBean.getEmergencyPhone());
        if (phoneClickEnabled)//phoneClickEnabled 电话号码是否可点击
            viewHolder.arrowIcon.setVisibility(View.VISIBLE);
        else
            viewHolder.arrowIcon.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return contacts == null ? 0 : contacts.size();
    }

    /**
     * Looks up the name, phone and arrow views once per holder, so binding does not search the
     * hierarchy again.
     */
    class EmergencyContactViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView nameText;//紧急联系人姓名
        public TextView phoneText;//紧急联系人手机号码
        private ImageView arrowIcon;

        public EmergencyContactViewHolder(View view) {
            super(view);
            rootView = view;
            nameText = view.findViewById(R.id.assureDetail_exigenceName);
            phoneText = view.findViewById(R.id.assureDetail_exigencePhone);
            arrowIcon = view.findViewById(R.id.iv_exigence_rightArrow);
        }
    }
}
