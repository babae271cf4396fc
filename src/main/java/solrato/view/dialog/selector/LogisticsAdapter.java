/*
 * Lists shipment tracking entries, each row showing a station text and a time. setTraces swaps in
 * a new list and redraws everything. Binding picks the icon drawable by row position (top, bottom
 * or middle). The first row gets its own text colour, and every other row shares a second one.
 */
package solrato.view.dialog.selector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import com.solrato.safe.lite.R;
import solrato.entitybean.lease.PostInfoCallbackBean;

/**
 * Description：物流信息适配器
 *
 */

public class LogisticsAdapter extends SwipeMenuAdapter<LogisticsAdapter.LogisticsViewHolder> {
    /**
     * Stays null until setTraces is called; until then getItemCount reports zero rows.
     */
    private List<PostInfoCallbackBean.DataBean.KdNiaoBeanBean.TracesBean> traces;
    private LayoutInflater inflater;

    public LogisticsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_logistics_info,null);
        return view;
    }

    /**
     * Replaces the list reference wholesale and redraws every row, so no partial update is needed.
     */
    public void setTraces(List<PostInfoCallbackBean.DataBean.KdNiaoBeanBean.TracesBean> traces) {
        this.traces = traces;
        notifyDataSetChanged();
    }

    @Override
    public LogisticsViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new LogisticsViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(LogisticsViewHolder holder, int position) {
        // Position 0 is checked first, so a single-trace list gets the top styling and never the
        // bottom one. Every branch sets the icon and both colours, so a reused holder never keeps
        // another position's styling.
        if(position == 0){      //第一行
            holder.icon.setBackgroundResource(R.drawable.logistics_top_bg);
            holder.infoText.setTextColor(0xFF79C5F0);
            holder.timeText.setTextColor(0xFF79C5F0);
        }else if(position == traces.size() - 1) {       //最后一行
            holder.icon.setBackgroundResource(R.drawable.logistics_bottom_bg);
            holder.infoText.setTextColor(0xFFB3B3B3);
            holder.timeText.setTextColor(0xFFB3B3B3);
        }else {
            holder.icon.setBackgroundResource(R.drawable.logistics_center_bg);
            holder.infoText.setTextColor(0xFFB3B3B3);
            holder.timeText.setTextColor(0xFFB3B3B3);
        }
        // The station and time strings are shown exactly as the bean returns them.
        PostInfoCallbackBean.DataBean.KdNiaoBeanBean.TracesBean tracesBean = traces.get(position);
        holder.infoText.setText(tracesBean.getAcceptStation());
        holder.timeText.setText(tracesBean.getAcceptTime());
    }

    @Override
    public int getItemCount() {
        return traces == null? 0 : traces.size();
    }

    /**
     * Holds the three row views, found once per inflated row.
     */
    class LogisticsViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView infoText;
        public TextView timeText;

        public LogisticsViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.ItemLogistics_iv_LogisticsIcon);
            infoText = (TextView) itemView.findViewById(R.id.ItemLogistics_tv_LogisticsInfo);
            timeText = (TextView) itemView.findViewById(R.id.ItemLogistics_tv_LogisticsTime);
        }
    }

}
