/*
 * A full-screen filter popup with two parts: a tag flow layout and a grid of hospital grades.
 * Tapping a grade toggles that grade alone and leaves the others as they were. Reset clears every
 * grade flag and calls the tag adapter's reset. Confirm joins the selected tag texts and grade
 * names into comma-separated strings, with null when nothing is chosen, passes both to the
 * PairCallback and dismisses the popup. The tag and grade lists are the caller's own, and grade
 * entries are replaced in place.
 */
package app.department.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.log.DebugLog;
import com.solrato.safe.lite.R;
import app.sort.adapter.HospitalGradeAdapter;
import app.sort.listener.PairCallback;
import solrato.entitybean.doctor.ChooseDoctorSelectHospitalGradeBean;
import solrato.view.flow.FlowLayout;
import solrato.view.flow.TagAdapter;
import solrato.view.flow.TagFlowLayout;
import solrato.view.gridviewe.GridViewForScrollView;

/**
 * 筛选popup
 */
public class ScreenPopup extends PopupWindow implements View.OnClickListener {

    private RelativeLayout determineButton;
    private TagFlowLayout tagLayout;
    /**
     * Kept as a field so reset can reach it.
     */
    private TagAdapter tagAdapter;
    /**
     * The positions reported by tagLayout index into this list to get the tag text.
     */
    private List<String> tags;
    private HospitalGradeAdapter gradeAdapter;
    /**
     * The caller's list; its entries are replaced by new beans that carry only a name and a select
     * flag.
     */
    private List<ChooseDoctorSelectHospitalGradeBean> grades;
    private GridViewForScrollView gradeGrid;
    private LayoutInflater inflater;
    /**
     * Receives (tags, grades) on confirm.
     */
    private PairCallback listener;

    /**
     * The window fills the parent in both directions.
     */
    private ScreenPopup(Context context, View contentView, PairCallback listener, List<String> tags,
                        List<ChooseDoctorSelectHospitalGradeBean> grades) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        inflater = LayoutInflater.from(context);
        this.tags = tags;
        this.grades = grades;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.band_leaving_graphic);
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), bitmap));
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x55555555));
        setAnimationStyle(R.style.DeviceListAnimation);

        //接口初始化
        this.listener = listener;

        //事件初始化
        contentView.findViewById(R.id.rel_screen_reset).setOnClickListener(this);
        determineButton = (RelativeLayout) contentView.findViewById(R.id.rel_screen_determine);
        determineButton.setOnClickListener(this);

        //标签
        tagLayout = (TagFlowLayout) contentView.findViewById(R.id.id_screen_flowlayout);
        tagLayout.setMaxSelectCount(-1);
        // Each tag string is inflated into its own TextView, using tagLayout for layout params
        // without attaching it.
        tagAdapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) inflater.inflate(R.layout.screen_tv_flowlayout, tagLayout, false);
                view.setText(s);
                return view;
            }
        };
        tagLayout.setAdapter(tagAdapter);
        //等级
        gradeGrid = (GridViewForScrollView) contentView.findViewById(R.id.gv_select_hospital_grade);
        // Grades are laid out in three centred columns.
        gradeGrid.setNumColumns(3);
        gradeGrid.setGravity(Gravity.CENTER);
        gradeGrid.setVerticalSpacing(30);
        gradeGrid.setHorizontalSpacing(40);

        //设置GridView被选中时背景为透明
        gradeGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

        gradeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Each entry is rebuilt. The net effect is that entry i flips and every other
                // entry keeps its state. Example: with [A on, B off, C off], tapping B gives [A
                // on, B on, C off], and tapping A then turns A off.
                for (int j = 0; j < grades.size(); j++) {
                    ChooseDoctorSelectHospitalGradeBean bean = new ChooseDoctorSelectHospitalGradeBean();
                    bean.setName(grades.get(j).getName());
                    if (grades.get(j).isSelect()) {
                        if (j == i) {
                            bean.setSelect(false);
                        } else {
                            bean.setSelect(true);
                        }
                    } else {
                        if (j == i) {
                            // grades is only written after this check, so it still reads the old
                            // flag of the tapped entry.
                            if (grades.get(i).isSelect()) {
                                bean.setSelect(false);
                            } else {
                                bean.setSelect(true);
                            }
                        } else {
                            bean.setSelect(false);
                        }
                    }
                    grades.set(j, bean);
                }
                gradeAdapter.notifyDataSetChanged();
            }
        });
        // The adapter is set after the click listener, but a click needs a visible item, so
        // gradeAdapter is assigned before the handler can run.
        gradeAdapter = new HospitalGradeAdapter(context, grades, R.layout.item_selec_hospital_grade);
        gradeGrid.setAdapter(gradeAdapter);
    }

    /**
     * Both fields are recomputed on every confirm.
     */
    private String selectedTags;
    private String selectedGrades;

    @Override
    public void onClick(View v) {
        // Reset leaves the popup open and does not call the callback.
        if (R.id.rel_screen_reset == v.getId()) {
            tagAdapter.reset();
            for (int i = 0; i < grades.size(); i++) {
                ChooseDoctorSelectHospitalGradeBean bean = new ChooseDoctorSelectHospitalGradeBean();
                bean.setName(grades.get(i).getName());
                bean.setSelect(false);
                grades.set(i, bean);
            }
            gradeAdapter.notifyDataSetChanged();
        } else if (R.id.rel_screen_determine == v.getId()) {
            selectedGrades = null;
            // The joined order follows the set's iteration order.
            Set<Integer> position = tagLayout.getSelectedList();
            if (position != null && !position.isEmpty()) {
                StringBuffer buffer = new StringBuffer();
                Iterator<Integer> iterator = position.iterator();
                while (iterator.hasNext()) {
                    Integer integer = iterator.next();
                    // A comma is written before each item and substring(1) removes the first one.
                    // Example: positions {0, 2} over tags [a, b, c] build ",a,c", which becomes
                    // "a,c".
                    buffer.append(",");
                    buffer.append(tags.get(integer));
                }
                DebugLog.debug("拼接:" + buffer.substring(1).toString());
                selectedTags = buffer.substring(1).toString();
            } else {
                selectedTags = null;
            }
            //回调接口
            selectedGrades = null;
            StringBuffer buffer = new StringBuffer();
            // Grade names are joined in list order the same way.
            for (int i = 0; i < grades.size(); i++) {
                if (grades.get(i).isSelect()) {
                    buffer.append(",");
                    buffer.append(grades.get(i).getName());
                }
            }
            // An empty buffer means no grade is selected, so null is passed instead of an empty
            // string.
            if (!TextUtils.isEmpty(buffer)) {
                selectedGrades = buffer.substring(1).toString();
            } else {
                selectedGrades = null;
            }
            // The callback runs before the window is dismissed.
            listener.onResult(selectedTags, selectedGrades);
            dismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * The layout is inflated without a parent because the window itself sizes the view to
     * MATCH_PARENT.
     */
    public static ScreenPopup create(Context context, PairCallback callback, List<String> tags,
                                     List<ChooseDoctorSelectHospitalGradeBean> grades) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.popup_screen_avatar, null);
        return new ScreenPopup(context, view, callback, tags, grades);
    }

    /**
     * Repeat calls while showing are ignored. The popup is placed at the top of the anchor's
     * window, not through the drop-down overrides, so the constructor's MATCH_PARENT height stays
     * in place.
     */
    public void showPopup(View parent) {
        if (isShowing()) {
            return;
        }
        showAtLocation(parent, Gravity.TOP, 0, 0);
    }

    /**
     * The anchor's context must be an Activity. The height is the decor frame height minus the
     * anchor's visible bottom, for example 1700 − 600 = 1100.
     */
    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            Rect decorRect = new Rect();
            ((Activity) anchor.getContext()).getWindow().getDecorView()
                    .getWindowVisibleDisplayFrame(decorRect);
            int h = decorRect.height() - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor, xOff, yOff);
    }
}
