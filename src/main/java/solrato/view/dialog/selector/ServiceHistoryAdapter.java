/*
 * Lists service history records, each row showing a content line, a creation time and a bottom
 * divider. The standard RecyclerView cycle inflates a row in onCreateViewHolder and fills it in
 * onBindViewHolder, casting the holder to HistoryViewHolder. The list is used as passed and read
 * directly on every bind.
 */
package solrato.view.dialog.selector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.solrato.safe.lite.R;
import solrato.entitybean.doctor.CommunityDoctorServiceRecordCallbackBean;

public class ServiceHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Must be non-null, because getItemCount calls size() on it without a check.
     */
    private List<CommunityDoctorServiceRecordCallbackBean.DataBean.ServiceHistoryListBean.DouListBean> history;//历史记录

    public ServiceHistoryAdapter(Context context, List<CommunityDoctorServiceRecordCallbackBean.DataBean.ServiceHistoryListBean.DouListBean> history) {
        this.context = context;
        this.history = history;
    }

    @Override
    public int getItemCount() {
        return history.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_history_issue,null);
        return new HistoryViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HistoryViewHolder)holder).contentText.setText(history.get(position).getContent());
        ((HistoryViewHolder)holder).timeText.setText(history.get(position).getCreateTime());
        // The last row hides its divider with INVISIBLE, which keeps its space in the layout.
        // Every other row shows the divider, and both branches set it because holders are reused.
        if(position==history.size()-1){
            //最后一条
            ((HistoryViewHolder)holder).divider.setVisibility(View.INVISIBLE);
        }else {
            ((HistoryViewHolder)holder).divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finds the content, time and divider views once per inflated row.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView contentText;
        private TextView timeText;
        private View divider;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            contentText = (TextView) itemView.findViewById(R.id.tv_issue_content);
            timeText = (TextView) itemView.findViewById(R.id.tv_issue_time);
            divider = (View) itemView.findViewById(R.id.line_bottom);
        }
    }
}
