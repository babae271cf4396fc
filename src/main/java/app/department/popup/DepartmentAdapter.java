/*
 * A RecyclerView adapter that draws one column of a two-column department picker. Level 1 lists
 * the top-level department beans and level 2 lists child beans. Highlighting comes from the
 * selection flag on each bean, so the caller changes the flags and then notifies the adapter. Each
 * row's container carries its position and level as view tags, and a tap on it is forwarded to the
 * LevelSelectListener as (level, position).
 */
package app.department.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.log.DebugLog;
import com.solrato.safe.lite.R;
import app.sort.listener.LevelSelectListener;
import solrato.entitybean.doctor.DoctorDepartmentCallBackBean;

/**
 * 选科室页面科室视图定义
 */
public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.DepartmentViewHolder> implements View
        .OnClickListener {

    private LayoutInflater inflater;
    /**
     * Read only when level is 1; the child constructor leaves it null.
     */
    private List<DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean> provinces;
    /**
     * Read for any level other than 1; the top-level constructor leaves it null.
     */
    private List<DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean> cities;
    /**
     * 上下文
     */
    private Context context;
    //1表示左边，2表示右边
    private int level;
    /**
     * Receives (level, position) for each tapped row container.
     */
    private LevelSelectListener listener;

    /**
     * Builds the child column. The trailing int is not read here. Both lists erase to a plain
     * List, so without it this overload would have the same signature as the top-level one.
     */
    public DepartmentAdapter(Context context, LevelSelectListener listener, List<DoctorDepartmentCallBackBean
            .DataBean.DepartmentLinkageBean.ChildrenBean> cities, int level, int unuse) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.level = level;
        this.listener = listener;
        this.cities = cities;
    }

    /**
     * Builds the top-level column. The list is kept by reference, so the caller can change it in
     * place and notify this adapter.
     */
    public DepartmentAdapter(Context context, LevelSelectListener listener, List<DoctorDepartmentCallBackBean
            .DataBean.DepartmentLinkageBean> provinces, int level) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.level = level;
        this.listener = listener;
        this.provinces = provinces;
    }

    @Override
    public int getItemCount() {
        // The list is chosen by level, and a null list counts as 0. A level outside 1 and 2 counts
        // children, but onBindViewHolder binds nothing for it.
        int count = 0;
        if (level == 1) {
            count = provinces != null ? provinces.size() : 0;
        } else {
            count = cities != null ? cities.size() : 0;
        }
        return count;
    }

    @Override
    public DepartmentAdapter.DepartmentViewHolder onCreateViewHolder(ViewGroup parent, int
            viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params and leaves
        // attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_selectdepartment, parent, false);
        return new DepartmentAdapter.DepartmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DepartmentAdapter.DepartmentViewHolder holder, int position) {
        // onClick reads these tags back, so both must be set on each bind. Recycled rows get fresh
        // values here.
        holder.container.setTag(R.id.rel_position, position);
        holder.container.setOnClickListener(this);
        holder.container.setTag(R.id.rel_leftandright, level);
        if (level == 1) {
            DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean bean = provinces.get(position);
            holder.nameText.setText(bean.getName());
            // A selected top-level row gets the white left band, blue text and the visible
            // vertical line.
            if (bean.isLeftIsSelect()) {
                holder.container.setBackgroundResource(R.drawable.band_selectdepart_left_white);
                holder.nameText.setTextColor(Color.parseColor("#107DE8"));
                holder.lineView.setVisibility(View.VISIBLE);
            } else {
                holder.container.setBackgroundColor(Color.parseColor("#F6F6F6"));
                holder.nameText.setTextColor(Color.parseColor("#000000"));
                holder.lineView.setVisibility(View.INVISIBLE);
            }
            // The check icon is never shown in the top-level column.
            holder.selectIcon.setVisibility(View.INVISIBLE);
        } else if (level == 2) {
            DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean bean = cities.get(position);
            holder.nameText.setText(bean.getName());
            // A child row stays white either way; only the text colour and the check icon mark the
            // selection.
            if (bean.isRightIsSelect()) {
                holder.container.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.nameText.setTextColor(Color.parseColor("#107DE8"));
                holder.selectIcon.setVisibility(View.VISIBLE);
            } else {
                holder.container.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.nameText.setTextColor(Color.parseColor("#000000"));
                holder.selectIcon.setVisibility(View.INVISIBLE);
            }
            // The vertical line is hidden in the child column.
            holder.lineView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Only row containers register this listener, so the id check limits handling to them.
        if (view.getId() == R.id.rel_select_department) {
            // The casts unbox the Integer tags set in onBindViewHolder.
            int position = (int) view.getTag(R.id.rel_position);
            int leftAndRight = (int) view.getTag(R.id.rel_leftandright);
            DebugLog.debug(position + "-------------" + leftAndRight);
            // The level goes first and the position second.
            listener.onLevelSelect(leftAndRight, position);
        }

    }

    /**
     * Looks up the row's views once so binding does not repeat findViewById.
     */
    class DepartmentViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public RelativeLayout container;
        private TextView nameText;
        private ImageView lineView;
        private ImageView selectIcon;

        public DepartmentViewHolder(View root) {
            super(root);
            this.root = root;
            container = root.findViewById(R.id.rel_select_department);
            nameText = root.findViewById(R.id.tv_department_name);
            selectIcon = root.findViewById(R.id.iv_department_select);
            lineView = root.findViewById(R.id.iv_selectdepartment_verticalline);
        }
    }
}
