/*
 * A popup window with two linked lists: top-level areas on the left and the children of the chosen
 * area on the right. updateAreas loads the data, marks the first left entry as selected and fills
 * the right list with that entry's children. onRegionSelected receives row taps through
 * RegionListener. It rebuilds the selection flags by replacing beans with new ones that hold only
 * a name and a flag, then refreshes the adapters and reports the pick to the ChildSelectListener.
 * Because of that replacement, children are always looked up in allProvinces, which keeps the
 * beans as they were passed in. Instances come from create(), whose constructor builds the lists
 * and adapters, so updateAreas must run before any row can be tapped.
 */
package app.department.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.log.DebugLog;
import com.solrato.safe.lite.R;
import app.sort.adapter.RegionAdapter;
import app.sort.listener.ChildSelectListener;
import app.sort.listener.RegionListener;
import solrato.entitybean.doctor.DoctorRegionCallBackBean;
import solrato.view.bgarefresh.CustomLinearLayoutManager;

/**
 * 地区选择popup
 */
public class RegionPopup extends PopupWindow implements View.OnClickListener, RegionListener {
    /**
     * 上下文
     */
    private Context context;

    private WindowManager windowManager;
    /**
     * Receives each final pick as (side, index).
     */
    private ChildSelectListener listener;
    private RecyclerView provinceList;
    private SwipeMenuRecyclerView cityList;
    private RegionAdapter provinceAdapter;
    private RegionAdapter cityAdapter;
    /**
     * Holds the beans exactly as passed to updateAreas, children included. Entries in provinces
     * are replaced by copies that carry only a name and a flag.
     */
    private List<DoctorRegionCallBackBean.DataBean.AreaLinkageBean> allProvinces = new ArrayList<>();
    /**
     * This instance and cities are created once in initViews and handed to the adapters. They are
     * only ever cleared and refilled in place, so notifyDataSetChanged always refers to the lists
     * the adapters hold.
     */
    private List<DoctorRegionCallBackBean.DataBean.AreaLinkageBean> provinces;
    private List<DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean> cities;
    /**
     * The last left index tapped, which is also used to find that entry's children in
     * allProvinces.
     */
    private int selectedProvince;
    /**
     * The right index last tapped, reset to 0 whenever the right list is refilled from a left
     * pick.
     */
    private int selectedCity;
    private CustomLinearLayoutManager provinceLayoutManager;
    private CustomLinearLayoutManager cityLayoutManager;

    /**
     * This constructor is private and reached through create(). The context argument is the one
     * left stored, and initViews passes it to the adapters and layout managers.
     */
    private RegionPopup(Context context, View contentView, ChildSelectListener listener, int width, int height,
                        boolean focusable) {
        if (null != contentView) {
            this.context = contentView.getContext();
            windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        }
        this.setContentView(contentView);
        this.setWidth(width);
        this.setHeight(height);
        this.setFocusable(focusable);
        this.context = context;
        this.listener = listener;

        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x55555555));
        setAnimationStyle(R.style.DeviceListAnimation);

        // Both lists must be found before initViews, which sets layout managers and adapters on
        // them.
        provinceList = contentView.findViewById(R.id.swp_select_department_left_reg);
        cityList = contentView.findViewById(R.id.swp_select_department_right_reg);

        initViews();
    }

    /**
     * Precondition: list must hold at least one entry, and the first entry's children must be
     * non-null, since list.get(0) and addAll run unguarded. Example: with three areas, left entry
     * 0 is flagged and entries 1 and 2 are not. The right side shows area 0's children, none of
     * them flagged.
     */
    public void updateAreas(List<DoctorRegionCallBackBean.DataBean.AreaLinkageBean> list) {
        // Everything is cleared first so that a reload does not append to the previous data.
        allProvinces.clear();
        provinces.clear();
        cities.clear();
        provinces.addAll(list);
        cities.addAll(list.get(0).getChildren());
        allProvinces.addAll(list);
        // Each entry is replaced by a new bean holding the same name and a flag, with only index 0
        // flagged.
        for (int i = 0; i < provinces.size(); i++) {
            if (i == 0) {
                //设置第一条为选中状态
                DoctorRegionCallBackBean.DataBean.AreaLinkageBean areaLinkageBean = new DoctorRegionCallBackBean.DataBean.AreaLinkageBean();
                areaLinkageBean.setName(provinces.get(i).getName());
                areaLinkageBean.setLeftIsSelect(true);
                provinces.set(i, areaLinkageBean);
            } else {
                DoctorRegionCallBackBean.DataBean.AreaLinkageBean areaLinkageBean = new DoctorRegionCallBackBean.DataBean.AreaLinkageBean();
                areaLinkageBean.setName(provinces.get(i).getName());
                areaLinkageBean.setLeftIsSelect(false);
                provinces.set(i, areaLinkageBean);
            }
        }
        // Both branches do the same thing: every child starts unselected after a load.
        for (int i = 0; i < cities.size(); i++) {
            if (i == 0) {
                DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean rightBeanList = new DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean();
                rightBeanList.setRightIsSelect(false);
                rightBeanList.setName(cities.get(i).getName());
                cities.set(i, rightBeanList);
            } else {
                DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean rightBeanList = new DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean();
                rightBeanList.setRightIsSelect(false);
                rightBeanList.setName(cities.get(i).getName());
                cities.set(i, rightBeanList);
            }
        }
        // Both adapters are refreshed because both backing lists changed.
        provinceAdapter.notifyDataSetChanged();
        cityAdapter.notifyDataSetChanged();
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
     * Requires the anchor's context to be an Activity, or the cast throws. On API 24 and later the
     * height becomes the decor frame height minus the anchor's global visible bottom. For example, 1700 − 600
     * gives 1100 pixels.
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

    @Override
    public void onClick(View view) {

    }

    private void initViews() {
        provinces = new ArrayList<>();
        cities = new ArrayList<>();
        // Level 1 drives the left list and level 2 the right. These list instances stay bound to
        // the adapters for the popup's whole life.
        provinceAdapter = new RegionAdapter(context, this, provinces, 1);
        cityAdapter = new RegionAdapter(context, this, cities, 2, 0);
        provinceLayoutManager = new CustomLinearLayoutManager(context);
        cityLayoutManager = new CustomLinearLayoutManager(context);
        provinceList.setLayoutManager(new LinearLayoutManager(context));
        cityList.setLayoutManager(cityLayoutManager);
        provinceList.setAdapter(provinceAdapter);
        cityList.setAdapter(cityAdapter);
    }

    /**
     * The layout is inflated with no parent, so its root layout params are not applied; the
     * window's size comes from width and height.
     */
    public static RegionPopup create(Context context, ChildSelectListener listener, int width, int height,
                                     boolean focusable) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.popup_region_choice, null);
        RegionPopup popup = new RegionPopup(context, view, listener, width, height, focusable);
        return popup;
    }

    /**
     * Repeat calls while showing are ignored. The offsets 20 and 50 go through the three-argument
     * override, which also resizes the height.
     */
    public void showPopup(View parent) {
        if (isShowing()) {
            return;
        }
        showAsDropDown(parent, 20, 50);
    }

    /**
     * leftOrRight is 1 for the left list and 2 for the right. Any other value changes nothing and
     * reports nothing.
     */
    @Override
    public void onRegionSelected(int leftOrRight, int childposition) {
        DebugLog.debug("点击回调:" + leftOrRight + "-------下标------" + childposition);
        //选中左边
        if (leftOrRight == 1) {
            selectedProvince = childposition;
            // Every left bean is rebuilt so exactly one is flagged. Example: tapping index 2 of 4
            // leaves only index 2 flagged.
            for (int i = 0; i < provinces.size(); i++) {
                if (i == selectedProvince) {
                    DoctorRegionCallBackBean.DataBean.AreaLinkageBean areaLinkageBean = new DoctorRegionCallBackBean.DataBean.AreaLinkageBean();
                    areaLinkageBean.setLeftIsSelect(true);
                    areaLinkageBean.setName(provinces.get(i).getName());
                    provinces.set(i, areaLinkageBean);
                } else {
                    DoctorRegionCallBackBean.DataBean.AreaLinkageBean areaLinkageBean = new DoctorRegionCallBackBean.DataBean.AreaLinkageBean();
                    areaLinkageBean.setLeftIsSelect(false);
                    areaLinkageBean.setName(provinces.get(i).getName());
                    provinces.set(i, areaLinkageBean);
                }
            }
            provinceAdapter.notifyDataSetChanged();
            // The right list is rebuilt from allProvinces, because the left beans just created
            // carry no children.
            cities.clear();

            // If the area has null or empty children, the right list stays empty.
            if (allProvinces.get(selectedProvince).getChildren() != null && allProvinces.get(selectedProvince).getChildren().size() > 0) {
                cities.addAll(allProvinces.get(selectedProvince).getChildren());
                // Every child starts unselected and selectedCity goes back to 0.
                for (int i = 0; i < cities.size(); i++) {
                    if (i == 0) {
                        selectedCity = i;
                        DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean rightBeanList = new DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean();
                        rightBeanList.setRightIsSelect(false);
                        rightBeanList.setName(cities.get(i).getName());
                        cities.set(i, rightBeanList);
                    } else {
                        DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean rightBeanList = new DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean();
                        rightBeanList.setRightIsSelect(false);
                        rightBeanList.setName(cities.get(i).getName());
                        cities.set(i, rightBeanList);
                    }
                }
            }
            cityAdapter.notifyDataSetChanged();
            // When left index 0 is chosen, the right list ends empty even if that area has
            // children.
            if (selectedProvince == 0) {
                cities.clear();
                cityAdapter.notifyDataSetChanged();
            }
            // Reports side 1 together with the chosen left index.
            listener.onChildSelected(leftOrRight, selectedProvince);
        } else if (leftOrRight == 2) {
            selectedCity = childposition;
            // Only the tapped child is flagged. Example: tapping 1 in a list of 3 flags index 1
            // and clears 0 and 2.
            for (int i = 0; i < cities.size(); i++) {
                if (i == selectedCity) {
                    DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean rightBeanList = new DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean();
                    rightBeanList.setRightIsSelect(true);
                    rightBeanList.setName(cities.get(i).getName());
                    cities.set(i, rightBeanList);
                } else {
                    DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean rightBeanList = new DoctorRegionCallBackBean.DataBean.AreaLinkageBean.ChildrenBean();
                    rightBeanList.setRightIsSelect(false);
                    rightBeanList.setName(cities.get(i).getName());
                    cities.set(i, rightBeanList);
                }
            }
            cityAdapter.notifyDataSetChanged();
            // The index refers to the current right list, meaning the children of
            // selectedProvince.
            listener.onChildSelected(leftOrRight, selectedCity);
        }
    }
}
