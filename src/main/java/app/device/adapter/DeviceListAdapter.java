/*
 * RecyclerView adapter that lists device nicknames from a Realm result set and highlights the row
 * at selectedIndex. Each row's TextView carries its position as a tag, and a single click handler
 * uses that tag to move the highlight and report the new index to ItemClickListener. The
 * highlighted view is cached so a click can reset its colour without a full refresh.
 */
package app.device.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.log.AppLog;
import com.solrato.safe.lite.R;
import app.device.popup.ItemClickListener;

import io.realm.RealmResults;

import solrato.realm.bean.LocalDeviceInfoEntity;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder> implements View.OnClickListener {
    private ItemClickListener listener;
    private final LayoutInflater inflater;
    private RealmResults<LocalDeviceInfoEntity> devices;
    /**
     * The position to highlight. setDevices and setSelectedIndex both refresh the whole list after
     * changing it.
     */
    private int selectedIndex;
    /**
     * Set during binding to the TextView of the highlighted row. onClick reads it without a null
     * check, so the selected row must have been bound before any click.
     */
    private TextView selectedView;

    public DeviceListAdapter(Context context, ItemClickListener listener) {
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Must be called before the list is laid out, because getItemCount reads devices directly.
     */
    public void setDevices(RealmResults<LocalDeviceInfoEntity> devices, int currentIndex) {
        this.devices = devices;
        this.selectedIndex = currentIndex;
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    /**
     * 设备被选中
     */
    @Override
    public void onClick(View v) {
        TextView textView = (TextView) v;
        // Tags are boxed Integers set in onBindViewHolder, so unboxing yields the row's position.
        if (selectedIndex == (Integer) textView.getTag()) {
            return; // 如果点击的正是当前设备，则不做反应
        }
        textView.setTextColor(0xFF79C5F0);// 选中颜色
        // After recycling, the cached view may show a different position. It is reset only while
        // its tag still matches the selected position.
        if ((Integer) selectedView.getTag() == selectedIndex) {
            selectedView.setTextColor(0xFF1A1A1A);// 未选中颜色
        }
        // Example: with row 1 selected, tapping row 3 colours row 3, resets row 1, sets
        // selectedIndex to 3, and calls onItemClick(3).
        selectedView = textView;
        selectedIndex = (Integer) textView.getTag();
        listener.onItemClick(selectedIndex);// 通知弹窗设备被选中
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.item_drop_device_list, null);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        AppLog.logDebug("position=" + position + "       mSelectedIndex=" + selectedIndex);
        // The tag is refreshed on every bind, so it always tracks the position the view currently
        // shows.
        holder.nameText.setTag(position);
        holder.nameText.setText(devices.get(position).getNickname());
        if (selectedIndex == position) {
            holder.nameText.setTextColor(0xFF79C5F0);// 选中颜色
            // Caching here is what lets onClick clear the old highlight.
            selectedView = holder.nameText;
        } else {
            holder.nameText.setTextColor(0xFF1A1A1A);// 未选中颜色
        }
        holder.nameText.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // Follows the live size of the Realm results.
        return devices.size();
    }

    class DeviceViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.ItemDropDeviceList_tv_DeviceName);
        }
    }
}
