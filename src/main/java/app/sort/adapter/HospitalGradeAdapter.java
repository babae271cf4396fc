/*
 * Binds hospital grade items into grid cells and styles each cell by its item's select flag.
 */
package app.sort.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import com.solrato.safe.lite.R;
import solrato.entitybean.doctor.ChooseDoctorSelectHospitalGradeBean;
import solrato.view.gridviewe.GridItemAdapter;
import solrato.view.gridviewe.ViewHolder;

public class HospitalGradeAdapter extends GridItemAdapter<ChooseDoctorSelectHospitalGradeBean> {

    public HospitalGradeAdapter(Context context, List<ChooseDoctorSelectHospitalGradeBean> items, int rowLayoutResId) {
        super(context, items, rowLayoutResId);
    }

    /**
     * Reassigned on every bind, so these only ever point at the most recently bound cell's views.
     */
    private RelativeLayout gradeLayout;//级别布局
    private TextView gradeText;//级别名称


    @Override
    public void bindView(ViewHolder holder, ChooseDoctorSelectHospitalGradeBean chooseDoctorSelectHospitalGradeBean) {

        gradeLayout = (RelativeLayout) holder.findView(R.id.rel_select_hospital_grade);//级别布局
        gradeText = (TextView) holder.findView(R.id.tv_hospital_grade);//级别名称
        gradeText.setText(chooseDoctorSelectHospitalGradeBean.getName());//级别名称

        // Both branches set the text colour and the background, so a reused cell never keeps a
        // previous item's look. Selected cells get #107DE8 text and shape_choose_screen_blue; the
        // others get #666666 text and shape_choose_screen_grey.
        if(chooseDoctorSelectHospitalGradeBean.isSelect()){
            gradeText.setTextColor(Color.parseColor("#107DE8"));//级别名称文字
            gradeLayout.setBackgroundResource(R.drawable.shape_choose_screen_blue);//级别布局背景
        }else {
            gradeText.setTextColor(Color.parseColor("#666666"));//级别名称文字
            gradeLayout.setBackgroundResource(R.drawable.shape_choose_screen_grey);//级别布局背景
        }
    }

}
