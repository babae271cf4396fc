/*
 * Full-screen two-level department picker: a left list of departments and a right list of the
 * chosen department's sub-departments. Both lists share one DepartmentAdapter class, and each
 * adapter reports taps back through onLevelSelect with a level number, 1 for the left list and 2
 * for the right. leftItems and rightItems are the adapters' backing lists, rebuilt in place, while
 * allDepartments keeps the original beans so children can be looked up by left index. Each
 * selection is forwarded to the ItemClickListener with the level and the new index. Instances come
 * only from create(), which inflates the layout that the constructor searches for the two lists.
 */
package app.department.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.log.DebugLog;
import com.solrato.safe.lite.R;
import app.sort.listener.ItemClickListener;
import app.sort.listener.LevelSelectListener;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.doctor.DoctorDepartmentCallBackBean;
import solrato.view.bgarefresh.CustomLinearLayoutManager;

/**
 * 选择科室界面
 */
public class DepartmentSelectPopup extends PopupWindow implements View.OnClickListener, LevelSelectListener {
    /**
     * Used only to build the adapters and layout managers in initLists.
     */
    private Context context;
    private SwipeMenuRecyclerView rightList;// 右侧列表
    private RecyclerView leftList;// 左侧列表
    private DepartmentAdapter leftAdapter;
    private DepartmentAdapter rightAdapter;
    /**
     * Holds fresh beans that carry only a name and the left selection flag, so the children of a
     * department must be read from allDepartments at the same index.
     */
    private List<DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean> leftItems;
    private List<DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean> rightItems;
    /**
     * Filled from the same list as leftItems, so index i in both lists refers to the same
     * department.
     */
    private List<DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean> allDepartments = new ArrayList<>();// 所有科室的内容
    private int leftSelectedIndex;// 左边列表选中下标
    /**
     * Reset to 0 whenever a left tap loads a non-empty set of children, and set to the tapped
     * index on a right tap.
     */
    private int rightSelectedIndex;// 右边列表选中下标
    private ItemClickListener callback;
    private CustomLinearLayoutManager layoutManager;
    private CustomLinearLayoutManager rightLayoutManager;

    private DepartmentSelectPopup(Context context, View contentView, ItemClickListener callback) {
        // The popup fills its parent in both dimensions. The API 24+ showAsDropDown overloads
        // replace the height before showing.
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        this.callback = callback;
        // 设置PopupWindow属性
        setOutsideTouchable(false);
        // 设置PopupWindow背景颜色
        setBackgroundDrawable(new ColorDrawable(0x55555555));
        // 添加PopupWindow显示动画
        setAnimationStyle(R.style.DeviceListAnimation);
        // 初始化列表控件
        leftList = contentView.findViewById(R.id.swp_select_department_left);
        // The lists must be looked up before initLists runs, because initLists attaches the
        // adapters and layout managers to them.
        rightList = contentView.findViewById(R.id.swp_select_department_right);
        initLists(); // 初始化列表控件
    }

    /**
     * 所有科室
     *
     * @param sortTypes
     */
    public void setDepartments(List<DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean> sortTypes) {
        // Assumes sortTypes is non-empty and that its first entry has a non-null children list,
        // since both are read without checks below.
        allDepartments.clear();
        leftItems.clear();
        rightItems.clear();
        leftItems.addAll(sortTypes);
        // The first department's children fill the right list when the data arrives. A later left
        // tap on index 0 clears this list instead.
        rightItems.addAll(sortTypes.get(0).getChildren());// 默认取出第一个科室下的子集
        allDepartments.addAll(sortTypes); // 所有科室
        // Each left entry is replaced by a new bean that keeps only the name. Index 0 is flagged
        // as selected, so the first department starts highlighted.
        for (int i = 0; i < leftItems.size(); i++) {
            if (i == 0) {
                DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean bean = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean();
                bean.setName(leftItems.get(i).getName());
                bean.setLeftIsSelect(true);
                leftItems.set(i, bean);
            } else {
                DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean bean = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean();
                bean.setName(leftItems.get(i).getName());
                bean.setLeftIsSelect(false);
                leftItems.set(i, bean);
            }
        }
        // Both branches build the same unselected bean, so no sub-department starts highlighted.
        for (int i = 0; i < rightItems.size(); i++) {
            if (i == 0) {
                DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean bean = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean();
                bean.setRightIsSelect(false);
                bean.setName(rightItems.get(i).getName());
                rightItems.set(i, bean);
            } else {
                DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean bean = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean();
                bean.setRightIsSelect(false);
                bean.setName(rightItems.get(i).getName());
                rightItems.set(i, bean);
            }
        }
        // Both adapters hold these same list objects, so refreshing them after the in-place
        // rebuild is enough to show the new data.
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAsDropDown(View v) {
        // Below API 24 the popup is shown with whatever height it already has.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            super.showAsDropDown(v);
        } else {
            Rect r;
            r = new Rect();
            v.getGlobalVisibleRect(r);
            // On API 24+ the height becomes the full display height in pixels.
            setHeight(v.getResources().getDisplayMetrics().heightPixels);
            super.showAsDropDown(v);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // From API 24 the height is recomputed from the anchor's position and the visible display
        // frame on every show.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            super.showAsDropDown(anchor, xoff, yoff);
        } else {
            Rect visibleFrame;
            Rect decorFrame;

            // Example: a decor visible frame 1920 px tall and an anchor whose visible bottom is at
            // 300 px give a height of 1920 − 300 = 1620 px, the space from the anchor's bottom to
            // the frame's height.
            visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // The anchor's context must be an Activity, otherwise this cast throws
            // ClassCastException.
            Activity activity = (Activity) anchor.getContext();
            decorFrame = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(decorFrame);
            int decroViewBottom = decorFrame.height();
            int anchorRectBottom = visibleFrame.bottom;
            int height = decroViewBottom - anchorRectBottom;
            setHeight(height);
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    private void initLists() {
        leftItems = new ArrayList<>();
        rightItems = new ArrayList<>();
        // The trailing numbers are the level values that onLevelSelect branches on: 1 for the left
        // list and 2 for the right.
        leftAdapter = new DepartmentAdapter(context, this, leftItems, 1);
        rightAdapter = new DepartmentAdapter(context, this, rightItems, 2, 0);
        layoutManager = new CustomLinearLayoutManager(context);
        rightLayoutManager = new CustomLinearLayoutManager(context);
        // The left list uses a plain LinearLayoutManager, while the right list uses the custom one
        // created above.
        leftList.setLayoutManager(new LinearLayoutManager(this.context));
        rightList.setLayoutManager(rightLayoutManager);
        leftList.setAdapter(leftAdapter);
        rightList.setAdapter(rightAdapter);
    }


    /**
     * 弹窗初始化
     */
    public static DepartmentSelectPopup create(Context context, ItemClickListener callback) {
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_department_choice, null);
        // The private constructor is reached only through this factory, which passes the freshly
        // inflated layout as the content view.
        return new DepartmentSelectPopup(context, contentView, callback);
    }

    /**
     * 显示弹窗
     */
    public void show(View anchor) {
        // A second call while the popup is visible does nothing.
        if (isShowing()) {
            return;
        }
        // Pinned to the top of the anchor's window with no offset rather than dropped below the
        // anchor.
        showAtLocation(anchor, Gravity.TOP, 0, 0);
    }

    /**
     * 点击回调
     *
     * @param position
     * @param index
     */
    @Override
    public void onLevelSelect(int position, int index) {
        DebugLog.debug("点击回调:" + position + "-------下标------" + index);
        // Only levels 1 and 2 are handled. Any other value is ignored with no callback.
        if (position == 1) {
            leftSelectedIndex = index;
            // Rebuilds every left bean so that only the tapped index is flagged, which clears the
            // previous highlight without tracking the old index.
            for (int i = 0; i < leftItems.size(); i++) {
                if (i == leftSelectedIndex) {
                    DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean bean = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean();
                    bean.setLeftIsSelect(true);
                    bean.setName(leftItems.get(i).getName());
                    leftItems.set(i, bean);
                } else {
                    DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean bean = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean();
                    bean.setLeftIsSelect(false);
                    bean.setName(leftItems.get(i).getName());
                    leftItems.set(i, bean);
                }
            }
            leftAdapter.notifyDataSetChanged();
            // The right list is emptied first, so a department whose children are null or empty
            // leaves it empty and rightSelectedIndex unchanged.
            rightItems.clear();
            // Reads the original bean from allDepartments, because the rebuilt entries in
            // leftItems carry no children.
            if (allDepartments.get(leftSelectedIndex).getChildren() != null && allDepartments.get(leftSelectedIndex).getChildren().size() > 0) {
                rightItems.addAll(allDepartments.get(leftSelectedIndex).getChildren());
                // Example: tapping left index 2, whose department has three children, yields three
                // unselected right entries and sets rightSelectedIndex to 0.
                for (int i = 0; i < rightItems.size(); i++) {
                    if (i == 0) {
                        rightSelectedIndex = i;
                        DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean bean = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean();
                        bean.setRightIsSelect(false);
                        bean.setName(rightItems.get(i).getName());
                        rightItems.set(i, bean);
                    } else {
                        DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean bean = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean();
                        bean.setRightIsSelect(false);
                        bean.setName(rightItems.get(i).getName());
                        rightItems.set(i, bean);
                    }
                }
            }
            rightAdapter.notifyDataSetChanged();
            // Choosing the first department always ends with an empty right list, even when it has
            // children.
            if (leftSelectedIndex == 0) {
                rightItems.clear();
                rightAdapter.notifyDataSetChanged();
            }
            // The callback receives level 1 and the left index, after both lists have been
            // refreshed.
            callback.onItemClick(position, leftSelectedIndex);
        } else if (position == 2) {
            // Assumes index is within rightItems. Only the tapped entry ends up flagged as
            // selected.
            rightSelectedIndex = index;
            for (int i = 0; i < rightItems.size(); i++) {
                if (i == rightSelectedIndex) {
                    DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean bean = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean();
                    bean.setRightIsSelect(true);
                    bean.setName(rightItems.get(i).getName());
                    rightItems.set(i, bean);
                } else {
                    DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean bean = new DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean.ChildrenBean();
                    bean.setRightIsSelect(false);
                    bean.setName(rightItems.get(i).getName());
                    rightItems.set(i, bean);
                }
            }
            rightAdapter.notifyDataSetChanged();
            // Reports level 2 with the index inside the current right list, not a global
            // department index.
            callback.onItemClick(position, rightSelectedIndex);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
