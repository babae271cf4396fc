/*
 * Lists urine-testing device entries from BluetoothDeviceCallbackBean, each row showing user name,
 * account type and details, with a start area that reports its entry to UrineDeviceClickListener.
 * The list is held by reference from the constructor. Binding stores both the position and the
 * bean on the start view under separate tag keys. onClick reads the bean tag back and passes it
 * on, so the callback gets the entry itself rather than an index.
 */
package com.solrato.safe.pager.urine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.listener.UrineDeviceClickListener;

import java.util.List;

import solrato.entitybean.bluetooth.BluetoothDeviceCallbackBean;

public class UrineDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        View.OnClickListener {
    private List<BluetoothDeviceCallbackBean.DataBean.UrineDeviceListBean> devices;
    private Context context;

    private UrineDeviceClickListener listener;


    public UrineDeviceAdapter(List<BluetoothDeviceCallbackBean.DataBean.UrineDeviceListBean> devices, Context context,
                              UrineDeviceClickListener listener) {
        this.devices = devices;
        this.context = context;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // The list must not be null; the result is simply its size, and zero when empty.
        return devices.size() > 0 ? devices.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating against the parent with attachToRoot false applies the row's root layout
        // params while leaving RecyclerView to add the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bluetooth_device, viewGroup,
                false);
        return new UrineDeviceViewHolder(view);
    }

    @Override
    public void onClick(View v) {

        int position;

        switch (v.getId()) {
            case R.id.rel_start_testing:

                position = (int) v.getTag(R.id.bluetooth_position);

                // Because the bean is read from the tag, the callback gets the entry bound to this
                // row even if the list changed after binding.
                BluetoothDeviceCallbackBean.DataBean.UrineDeviceListBean bean=(BluetoothDeviceCallbackBean.DataBean.UrineDeviceListBean) v.getTag(R.id
                        .bluetooth_start);
                listener.onUrineDeviceSelected(bean);
                break;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        BluetoothDeviceCallbackBean.DataBean.UrineDeviceListBean bean=devices.get(position);

        UrineDeviceViewHolder menuViewHolder = (UrineDeviceViewHolder) viewHolder;
        // Keyed tags let one view carry both values. Android requires each key to be a resource
        // id, which is why R.id.bluetooth_position and R.id.bluetooth_start are used.
        menuViewHolder.startButton.setTag(R.id.bluetooth_position, position);
        menuViewHolder.startButton.setTag(R.id.bluetooth_start, bean);

        // The adapter is the click handler for every row; the tags above are what tell rows apart.
        menuViewHolder.startButton.setOnClickListener(this);
        menuViewHolder.nameText.setText(bean.getUsername());
        menuViewHolder.typeText.setText(bean.getAccountType());
        // The details text goes into daysText unchanged; this adapter does no formatting.
        menuViewHolder.daysText.setText(bean.getDeatils());
    }


    /**
     * The holder exposes its views as public fields, and binding writes to them directly.
     */
    public class UrineDeviceViewHolder extends RecyclerView.ViewHolder {

        /**
         * This field hides RecyclerView.ViewHolder.itemView; after the constructor both refer to
         * the same row view.
         */
        public View itemView;

        public LinearLayout topLayout;

        public TextView nameText;

        public TextView typeText;

        public TextView daysText;

        public RelativeLayout startButton;

        public UrineDeviceViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;
            nameText = (TextView) itemView.findViewById(R.id.tv_bluetooth_callname);
            typeText = (TextView) itemView.findViewById(R.id.tv_bluetooth_type);
            daysText = (TextView) itemView.findViewById(R.id.tv_blutooth_days);

            startButton = (RelativeLayout) itemView.findViewById(R.id.rel_start_testing);

            topLayout=(LinearLayout)itemView.findViewById(R.id.ll_bluetooth_top);
        }
    }
}
