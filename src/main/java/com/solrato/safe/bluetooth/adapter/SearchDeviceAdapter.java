/*
 * Lists Bluetooth scan results from SearchResult entries, one row per result with its name and
 * address, and hides the divider under the last row. The list passed in is shared with the caller,
 * and refreshData must follow any change to it. As in the bonded-device list, this adapter is the
 * click listener for every row. It gets the tapped index from the position tag set during binding
 * and forwards it to DeviceClickListener.
 */
package com.solrato.safe.bluetooth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.inuker.bluetooth.library.search.SearchResult;
import com.solrato.safe.bluetooth.listener.DeviceClickListener;
import com.solrato.safe.lite.R;

import java.util.ArrayList;
import java.util.List;

public class SearchDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<SearchResult> results = new ArrayList<>();
    private Context context;
    private DeviceClickListener listener;

    public SearchDeviceAdapter(Context context, List<SearchResult> results, DeviceClickListener listener) {
        this.context = context;
        this.results = results;
        this.listener = listener;
    }

    /** Redraws the list after the caller changed it in place. */
    public void refreshData() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return results == null ? 0 : results.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // With a null parent, the root layout params of item_bluetooth_searchdevice are not
        // applied to the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bluetooth_searchdevice, null);

        return new SearchViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_itemdevice:
                // The tag holds the position from the last bind, unboxed from Integer; the
                // listener has to map it back to the caller's list.
                int position = (int) v.getTag();

                listener.onItemClick(position);
                break;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SearchResult result = results.get(position);

        SearchViewHolder searchViewHolder = (SearchViewHolder) viewHolder;

        // Only one listener serves all rows, so the row identity has to travel on the view as this
        // tag.
        searchViewHolder.deviceLayout.setTag(position);

        searchViewHolder.deviceLayout.setOnClickListener(this);

        searchViewHolder.nameText.setText(result.getName());
        searchViewHolder.addressText.setText(result.getAddress());
        // The divider is hidden only under the final row. With three results, position 2 hides it
        // and positions 0 and 1 show it. The else branch matters because holders are recycled: a
        // holder that once showed the last row would otherwise keep its line hidden when bound to
        // a middle row.
        if (position == results.size() - 1) {
            searchViewHolder.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            searchViewHolder.bottomLine.setVisibility(View.VISIBLE);
        }
    }


    class SearchViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout deviceLayout;
        private TextView nameText;
        private TextView addressText;
        private TextView statusText;
        private ImageView bottomLine;

        public SearchViewHolder(View itemView) {
            super(itemView);
            // Every view is found once here and kept in the holder, so binding only sets values.
            deviceLayout = (RelativeLayout) itemView.findViewById(R.id.rel_itemdevice);
            nameText = (TextView) itemView.findViewById(R.id.tv_deviceName);
            addressText = (TextView) itemView.findViewById(R.id.tv_deviceMacAddress);
            statusText = (TextView) itemView.findViewById(R.id.tv_connection_status);
            bottomLine = (ImageView) itemView.findViewById(R.id.bluetooth_bottom_line);
        }
    }

}
