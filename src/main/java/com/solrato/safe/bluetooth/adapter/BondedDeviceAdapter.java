/*
 * Shows Bluetooth devices in a RecyclerView, one row per device with its name and address, and
 * reports taps as row positions. The list passed to the constructor is held by reference. A caller
 * that adds or removes devices must then call refreshDevices so the rows are redrawn. One adapter
 * instance handles clicks for every row: binding stores the row position as the tag of the row
 * layout, and onClick reads that tag back and passes it to the DeviceClickListener.
 */
package com.solrato.safe.bluetooth.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.bluetooth.listener.DeviceClickListener;
import com.solrato.safe.lite.R;

import java.util.ArrayList;
import java.util.List;

public class BondedDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<BluetoothDevice> devices = new ArrayList<>();
    private Context context;
    private DeviceClickListener listener;

    public BondedDeviceAdapter(Context context, List<BluetoothDevice> devices, DeviceClickListener listener) {
        this.context = context;
        this.devices = devices;
        this.listener = listener;
    }

    /** Redraws the list after the caller changed it in place. */
    public void refreshDevices() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of throwing.
        return devices == null ? 0 : devices.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // The row is inflated with a null parent, so LayoutInflater does not apply the layout
        // params declared on the root of item_bluetooth_device.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bluetooth_device, null);

        return new BondedViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_itemdevice:
                // The tag is the boxed Integer stored in onBindViewHolder, so it is the position
                // the row had when it was last bound.
                int position = (int) v.getTag();

                listener.onItemClick(position);
                break;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BluetoothDevice device = devices.get(position);

        BondedViewHolder bondedViewHolder = (BondedViewHolder) viewHolder;

        // A recycled holder is bound again here, so this tag is overwritten with the new position
        // and never points at an old row.
        bondedViewHolder.deviceLayout.setTag(position);

        bondedViewHolder.deviceLayout.setOnClickListener(this);

        bondedViewHolder.nameText.setText(device.getName());

        bondedViewHolder.addressText.setText(device.getAddress());
    }


    class BondedViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout deviceLayout;
        private TextView nameText;
        private TextView addressText;

        public BondedViewHolder(View itemView) {
            super(itemView);

            // Looking the views up once per holder keeps every later bind from searching the row
            // hierarchy again.
            deviceLayout = (LinearLayout) itemView.findViewById(R.id.rel_itemdevice);
            nameText = (TextView) itemView.findViewById(R.id.tv_deviceName);
            addressText = (TextView) itemView.findViewById(R.id.tv_deviceMacAddress);
        }
    }

}
