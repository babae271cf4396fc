/*
 * Shows a doctor's past positions, one row per resume entry, with hospital, period, department and
 * role, and description. A divider appears under every row except the last. The list is kept by
 * reference and read directly at bind time.
 */
package com.solrato.safe.doctor;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.doctor.CommunityDoctorDetailCallbackBean;

public class DoctorExperienceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CommunityDoctorDetailCallbackBean.DataBean.ManagerBean.ResumeListBean> resumes = new ArrayList<>();
    private Context context;

    public DoctorExperienceAdapter(Context context,List<CommunityDoctorDetailCallbackBean.DataBean.ManagerBean.ResumeListBean> resumes){
        this.context = context;
        this.resumes = resumes;
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, which is 0 for an empty list, so no placeholder row
        // exists.
        if (resumes.size() > 0) {
            return resumes.size();
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout_ attributes of the root element are not
        // resolved against the RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_doctordetail_experience, null);
        ExperienceHolder holder = new ExperienceHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        ((ExperienceHolder) viewHolder).hospitalText.setText(resumes.get(position).getHospital());
        // The period is shown only when the entry time is non-empty, as the entry time, a hyphen
        // and the end time joined as is, for example A-B. Visibility is set in both branches
        // because holders are recycled.
        if (!TextUtils.isEmpty(resumes.get(position).getEntryTime())) {
            ((ExperienceHolder) viewHolder).timeText.setVisibility(View.VISIBLE);
            ((ExperienceHolder) viewHolder).timeText.setText(resumes.get(position).getEntryTime() + "-" + resumes.get(position).getEndTime());
        } else {
            ((ExperienceHolder) viewHolder).timeText.setVisibility(View.GONE);
        }
        ((ExperienceHolder) viewHolder).departmentText.setText(resumes.get(position).getDepartments() + " | " + resumes.get(position).getPositions());
        ((ExperienceHolder) viewHolder).describeText.setText(resumes.get(position).getDescriptions());
        // Only the final row, at position size - 1, hides its divider. For example, with 3 entries
        // rows 0 and 1 show it and row 2 hides it.
        if (position == resumes.size() - 1) {
            ((ExperienceHolder) viewHolder).dividerView.setVisibility(View.GONE);
        } else {
            ((ExperienceHolder) viewHolder).dividerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each inflated row looks up its child views once, here, rather than on every bind.
     */
    public class ExperienceHolder extends RecyclerView.ViewHolder {
        private TextView hospitalText;//就职医院
        private TextView timeText;//入职和离职时间
        private TextView departmentText;//就职科室和担任的职务
        private TextView describeText;//个人经历描述
        private View dividerView;//item底部分割线

        public ExperienceHolder(View view) {
            super(view);
            hospitalText = (TextView) view.findViewById(R.id.tv_item_experience_hospital);
            hospitalText.getPaint().setFakeBoldText(true);//对就职医院字体加粗
            timeText = (TextView) view.findViewById(R.id.tv_item_experience_time);
            departmentText = (TextView) view.findViewById(R.id.tv_item_experience_department);
            describeText = (TextView) view.findViewById(R.id.tv_item_experience_describe);
            dividerView = view.findViewById(R.id.line_item_experience);
        }
    }

}
