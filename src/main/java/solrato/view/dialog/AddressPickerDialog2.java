/*
 * Shows a bottom-anchored picker with three cascading wheels for choosing a province, a city and a
 * district from one flat list of areas, where each area points to its parent by id. setAreaData
 * takes that list and the ids to preselect, and fills the wheels level by level. The wheel
 * listeners registered in the constructor rebuild the lower levels whenever a higher wheel
 * changes. On confirm, the selected entries are read back through the wheels' current positions
 * and sent to the listener as three ids plus a concatenated label. The bean lists and name lists
 * are shared by all of these paths, so each name list must stay in step with its wheel.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import app.log.DebugLog;
import com.solrato.safe.lite.R;
import app.view.picker.listener.ItemSelectedListener;
import solrato.entitybean.personal.AddressDataCallbackBean;
import solrato.utilpackage.DensityUtil;
import solrato.view.dialog.callback.FourFieldListener;
import solrato.view.pickerview.lib.WheelView;

/**
 * 省市区地址选择弹窗
 */
public class AddressPickerDialog2 extends Dialog implements View.OnClickListener {

    /**
     * The wheels cascade: the city wheel lists children of the selected province, and the district
     * wheel lists children of the selected city.
     */
    private WheelView provinceWheel, cityWheel, districtWheel;

    /**
     * Flat source list in which areas are linked only through getAreaParentId; entries whose
     * parent id is "0" are treated as provinces. setAreaData replaces this list, and both
     * listeners read it.
     */
    private List<AddressDataCallbackBean.DataBean.AreaBean> allAreas = new ArrayList<>(); // 所有地区
    /**
     * Each bean list is filled in the same loop as its name list, so a wheel position used as an
     * index into a name list selects the matching bean at the same index here.
     */
    private List<AddressDataCallbackBean.DataBean.AreaBean> provinces = new ArrayList<>(); // 省
    private ArrayList<String> provinceNames = new ArrayList<>(); // 省
    private List<AddressDataCallbackBean.DataBean.AreaBean> cities = new ArrayList<>(); // 城市
    private ArrayList<String> cityNames = new ArrayList<>(); // 城市
    private List<AddressDataCallbackBean.DataBean.AreaBean> districts = new ArrayList<>(); // 地区
    private ArrayList<String> districtNames = new ArrayList<>(); // 地区

    /**
     * Receives the province, city and district ids and the display label when confirm is pressed.
     */
    private FourFieldListener listener;

    /**
     * 构造器，传入相关参数
     *
     * @param context
     * @param listener
     */
    public AddressPickerDialog2(Context context, FourFieldListener listener) {
        super(context, R.style.PickerViewDialog);

        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_new_address_picker_view);

        // 获取对话框窗口对象
        WindowManager manager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();

        // The window spans the full display width at a fixed 220dp height.
        attributes.width = manager.getDefaultDisplay().getWidth();
        attributes.height = DensityUtil.dp2px(context, 220f);
        dialogWindow.setAttributes(attributes);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        // Replaces the gravity set on the line above with BOTTOM in the window's layout
        // attributes, so the picker sits at the bottom of the screen.
        dialogWindow.getAttributes().gravity = Gravity.BOTTOM;
        dialogWindow.setWindowAnimations(R.style.PickerViewDialogAnimation);

        this.listener = listener;
        // 确认与取消按钮引用
        findViewById(R.id.AddressPickerDialog_iv_Cancel).setOnClickListener(this);
        findViewById(R.id.AddressPickerDialog_iv_Confirm).setOnClickListener(this);

        // 初始化滚轮
        provinceWheel = (WheelView) findViewById(
                R.id.AddressPickerDialog_wv_Province);
        cityWheel = (WheelView) findViewById(
                R.id.AddressPickerDialog_wv_City);
        districtWheel = (WheelView) findViewById(
                R.id.AddressPickerDialog_wv_District);

        // Listeners are attached here, but every list stays empty until setAreaData runs, so that
        // call must come before the dialog is shown or confirmed.
        setupListeners();
    }

    /**
     * 监听事件实现属性
     *
     * @param view
     */
    @Override
    public void onClick(View view) {

        // Any other click, including cancel, falls through to the dismiss at the end without
        // calling the listener.
        if (view.getId() == R.id.AddressPickerDialog_iv_Confirm) {

            StringBuffer sb = new StringBuffer();

            // When no city or district can be chosen, "0" is sent in its place.
            String cityId = "0";
            String districtId = "0";
            AddressDataCallbackBean.DataBean.AreaBean city = null;
            AddressDataCallbackBean.DataBean.AreaBean district = null;
            String province;

            // The province wheel's position indexes provinces directly; this throws if setAreaData
            // has not filled the list.
            AddressDataCallbackBean.DataBean.AreaBean areaBean = provinces.get(provinceWheel.getCurrentItem());
            // The city wheel has no data when setData(null) was used because the province has no
            // children; in that case the city and district both stay unset.
            if (cityWheel.getmDataList() != null && cityWheel.getmDataList().size() > 0) {
                city = cities.get(cityWheel.getCurrentItem());
                cityId = city.getId();
                // 所选城市可能没有下属区县
                if (districts.size() > 0) {
                    // This is only reached after a city was picked, and districts then holds that
                    // city's children, as rebuilt by the city listener or by setAreaData.
                    district = districts.get(districtWheel.getCurrentItem());
                    districtId = district.getId();
                }
            }
            province = areaBean.getAreaName();

            // The label is the names joined with no separator, for example province "A", city "B"
            // and district "C" give "ABC", and a province with no cities gives "A".
            sb.append(province);

            if (cities != null && cities.size() > 0) {
                if (city != null) {
                    sb.append("");
                    sb.append(city.getAreaName());
                }
            }

            if (districts != null && districts.size() > 0) {
                if (district != null) {
                    sb.append("");
                    sb.append(district.getAreaName());
                }

            }

            // The province id always comes from the selected bean, while the city and district ids
            // may be the "0" defaults.
            listener.onFourFieldSubmit(areaBean.getId(), cityId, districtId, sb.toString());

        }
        dismiss();
    }

    /**
     * 对外方法，外部调用设置地址
     *
     * @param provinces
     * @param cityName
     * @param areaName
     * @param remark
     */
    public void setAreaData(List<AddressDataCallbackBean.DataBean.AreaBean> provinces,
                            String cityName, String areaName, final String remark) {
        // The list is stored as given and not copied, so later changes the caller makes to it are
        // seen by the wheel listeners.
        this.allAreas = provinces; // 数据源
        DebugLog.debug("provinceId:" + cityName + ",cityId:" + areaName + ",districtId:" + remark);
        this.provinces.clear();
        this.provinceNames.clear();
        //请选择省市时数据源
        int provinceIndex = 0;
        for (int i = 0; i < this.allAreas.size(); i++) {
            if (this.allAreas.get(i).getAreaParentId().equals("0")) {
                this.provinces.add(this.allAreas.get(i));
                this.provinceNames.add(this.allAreas.get(i).getAreaName());
                if (this.allAreas.get(i).getId().equals(cityName)) {
                    provinceIndex = this.provinces.size() - 1;
                    DebugLog.debug("provinceIndex：" + provinceIndex);
                }
            }
        }

        // The province wheel is filled before cities are worked out, so it has data even when the
        // method returns early.
        provinceWheel.setItemsAndSelect(this.provinceNames, provinceIndex);

        int cityIndex = 0;
        if ("0".equals(cityName)) {
            // A cityName of "0" means nothing was preselected: cities are then loaded for the
            // first province, which matches provinceIndex 0. This needs at least one area whose
            // parent id is "0".
            cityName = this.provinces.get(0).getId();
        }
        //请选择市区时数据源
        this.cities.clear();
        cityNames.clear();

        for (int i = 0; i < this.allAreas.size(); i++) {
            if (this.allAreas.get(i).getAreaParentId().equals(cityName)) {
                this.cities.add(this.allAreas.get(i));
                this.cityNames.add(this.allAreas.get(i).getAreaName());
                if (this.allAreas.get(i).getId().equals(areaName)) {
                    cityIndex = this.cities.size() - 1;
                    DebugLog.debug("cityIndex：" + cityIndex);
                }
            }
        }

        // With no cities, both lower wheels are blanked and districts keeps its earlier contents;
        // onClick skips districts in this case because the city wheel is empty.
        if (this.cities == null || this.cities.size() == 0) {
            cityWheel.setData(null);
            districtWheel.setData(null);
            return;
        }
        cityWheel.setItemsAndSelect(this.cityNames, cityIndex);

        if ("0".equals(areaName)) {
            // As with provinces, an areaName of "0" falls back to the first city, which matches
            // cityIndex 0.
            areaName = this.cities.get(0).getId();
        }
        int areaIndex = 0;
        //请选择区县时数据源
        this.districts.clear();
        this.districtNames.clear();

        for (int i = 0; i < this.allAreas.size(); i++) {
            if (this.allAreas.get(i).getAreaParentId().equals(areaName)) {
                this.districts.add(this.allAreas.get(i));
                this.districtNames.add(this.allAreas.get(i).getAreaName());
                if (this.allAreas.get(i).getId().equals(remark)) {
                    areaIndex = this.districts.size() - 1;
                    DebugLog.debug("districtIndex：" + areaIndex);
                }
            }
        }
        // A city with no children leaves the district wheel blank, so onClick sends districtId
        // "0".
        if (this.districts == null || this.districts.size() == 0) {
            districtWheel.setData(null);
            return;
        }

        districtWheel.setItemsAndSelect(this.districtNames, areaIndex);
    }

    /**
     * 设置监听事件
     */
    private void setupListeners() {

        // 省份 监听事件
        provinceWheel.setOnItemSelectedListener(new ItemSelectedListener() {
            // Rebuilds cities from the children of the province now at the given wheel position,
            // then rebuilds districts from the first of those cities.
            @Override
            public void onItemSelected(int index) {
                // index当前选中项的序号

                // 重设cities
                cities.clear();
                cityNames.clear();
                for (int i = 0; i < allAreas.size(); i++) {
                    if (allAreas.get(i).getAreaParentId().equals(provinces.get(index).getId())) {
                        cities.add(allAreas.get(i)); // 加入
                        cityNames.add(allAreas.get(i).getAreaName());
                    }
                }

                // With no cities, the method returns before clearing districts; onClick ignores
                // districts in that case because the city wheel has no data.
                if (cities == null || cities.size() <= 0) {
                    cityWheel.setData(null);
                    districtWheel.setData(null);
                    return;
                }

                // setData is used here, not setItemsAndSelect, so no particular city is chosen;
                // the districts below are loaded for cities.get(0).
                cityWheel.setData(cityNames);


                districts.clear();
                districtNames.clear();
                for (int i = 0; i < allAreas.size(); i++) {
                    if (allAreas.get(i).getAreaParentId().equals(cities.get(0).getId())) {
                        districts.add(allAreas.get(i)); // 加入
                        districtNames.add(allAreas.get(i).getAreaName());
                    }
                }

                if (districts == null || districts.size() <= 0) {
                    districtWheel.setData(null);
                    return;
                }
                districtWheel.setData(districtNames);

            }
        });

        // 市区 监听事件
        cityWheel.setOnItemSelectedListener(new ItemSelectedListener() {
            // Rebuilds districts from the children of the city at the given index, which relies on
            // cities matching the data the city wheel currently shows.
            @Override
            public void onItemSelected(int index) {
                // index当前选中项的序号

                districts.clear();
                districtNames.clear();
                for (int i = 0; i < allAreas.size(); i++) {
                    if (allAreas.get(i).getAreaParentId().equals(cities.get(index).getId())) {
                        districts.add(allAreas.get(i)); // 加入
                        districtNames.add(allAreas.get(i).getAreaName());
                    }
                }

                // An empty result blanks the district wheel, and onClick then leaves districtId at
                // "0".
                if (districts == null || districts.size() <= 0) {
                    districtWheel.setData(null);
                    return;
                }
                districtWheel.setData(districtNames);

            }
        });
    }
}
