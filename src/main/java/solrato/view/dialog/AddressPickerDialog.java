/*
 * Bottom-sheet dialog with three linked wheels for picking a province, a city and a district from
 * AddressEntity rows. Each level is found by querying rows whose parentId is the id of the level
 * above. showAddresses must be called first: it fills the wheels and the provinces, cities and
 * districts fields and preselects the given ids. The listeners from setupListeners then refill the
 * lower wheels whenever a higher one moves. On confirm, onClick reads each wheel's current index
 * back into those same lists and passes the three ids and the joined names to the
 * FourFieldListener, using "0" for any level with nothing to choose.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

import app.address.AddressDataLoader;
import com.solrato.safe.lite.R;
import app.view.picker.listener.ItemSelectedListener;
import io.realm.Realm;
import io.realm.RealmResults;
import solrato.realm.bean.AddressEntity;
import solrato.utilpackage.DensityUtil;
import solrato.view.dialog.callback.FourFieldListener;
import solrato.view.pickerview.lib.WheelView;

/**
 * 地址选择器
 */
public class AddressPickerDialog extends Dialog implements View.OnClickListener {

    private WheelView provinceWheel;
    private WheelView cityWheel;
    private WheelView districtWheel;
    /**
     * Each result list keeps the same order as the names given to its wheel, so a wheel's current
     * index picks the matching entity.
     */
    private RealmResults<AddressEntity> provinces;
    private RealmResults<AddressEntity> cities;
    private RealmResults<AddressEntity> districts;
    private ArrayList<String> cityNames;
    private ArrayList<String> districtNames;
    private FourFieldListener listener;

    public AddressPickerDialog(Context context, FourFieldListener listener) {
        super(context, R.style.PickerViewDialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_address_picker_view);

        // 设置背景窗口的宽度
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = windowManager.getDefaultDisplay().getWidth();
        lp.height = DensityUtil.dpToPx(context, 220.0F);
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER_HORIZONTAL);

        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.PickerViewDialogAnimation);

        this.listener = listener;

        // Both buttons go to onClick, and the cancel button only reaches the dismiss at its end.
        findViewById(R.id.AddressPickerDialog_iv_Cancel).setOnClickListener(this);
        findViewById(R.id.AddressPickerDialog_iv_Confirm).setOnClickListener(this);
        provinceWheel = findViewById(R.id.AddressPickerDialog_wv_Province);
        cityWheel = findViewById(R.id.AddressPickerDialog_wv_City);
        districtWheel = findViewById(R.id.AddressPickerDialog_wv_District);
        setupListeners();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.AddressPickerDialog_iv_Confirm) {
            StringBuffer addressStr = new StringBuffer();

            // Throws if showAddresses has not run, because provinces is still null then.
            AddressEntity province = provinces.get(provinceWheel.getCurrentItem());
            AddressEntity city = null;
            AddressEntity district = null;
            String cityId = "0";
            String districtId = "0";

            // The city wheel's own data list decides whether a city is read, so after the wheel is
            // cleared with setData(null) the city id stays "0".
            if (cityWheel.getmDataList() != null && cityWheel.getmDataList().size() > 0) {
                city = cities.get(cityWheel.getCurrentItem());
                cityId = city.getId();
                // A district is only read when a city was read, so no district is ever reported
                // without a city.
                if (districts != null && districts.size() > 0) {
                    district = districts.get(districtWheel.getCurrentItem());
                    districtId = district.getId();
                }
            }
            // Names are joined in the order province, city, district. For example, province "P"
            // and city "C" with no districts give "PC" and the ids (P's id, C's id, "0").
            addressStr.append(province.getName());
            if (cities != null && cities.size() > 0 && city != null) {
                addressStr.append("");
                addressStr.append(city.getName());
            }
            if (districts != null && districts.size() > 0 && district != null) {
                addressStr.append("");
                addressStr.append(district.getName());
            }
            listener.onFourFieldSubmit(province.getId(), cityId, districtId, addressStr.toString());
        }
        // Runs for every click, so both cancel and confirm close the dialog.
        dismiss();
    }

    /**
     * 展示出地址
     * @param provinces 需展示出的省列表
     * @param provinceId 需要默认展示的省的id
     * @param cityId 需要默认展示的市的id
     * @param districtId 需要默认展示的区的id
     */
    public void showAddresses(RealmResults<AddressEntity> provinces, String provinceId, String cityId,
                              String districtId) {
        this.provinces = provinces;
        ArrayList<String> provinceNames = new ArrayList<>();
        String pId = provinceId;
        // Stays 0 when no province id matches, so the first province is preselected. The loop has
        // no break, so with duplicate ids the last match wins.
        int selectedProvinceWheel = 0;
        for (int i = 0; i < provinces.size(); i++) {
            AddressEntity address = this.provinces.get(i);
            provinceNames.add(address.getName());
            if (address.getId().equals(provinceId)) {
                selectedProvinceWheel = i;
            }
        }
        provinceWheel.setItemsAndSelect(provinceNames, selectedProvinceWheel);
        // Only the literal "0" is replaced by the first province's id; any other value is used as
        // the parent key as given. When provinceId is "0", provinces must not be empty.
        if ("0".equals(provinceId)) {
            pId = provinces.get(0).getId();
        }
        cities = Realm.getDefaultInstance().where(AddressEntity.class).equalTo("parentId", pId).findAll();
        // Returning here leaves the city and district wheels with their earlier items, while
        // cities already holds the new empty result.
        if (cities == null || cities.size() < 1) {
            return;
        }
        // New lists are created on each call. The wheel listeners below create new lists when
        // they refill the wheels.
        cityNames = new ArrayList<>();
        String cId = cityId;
        int selectedCityWheel = 0;
        for (int i = 0; i < cities.size(); i++) {
            AddressEntity address = this.cities.get(i);
            cityNames.add(address.getName());
            if (address.getId().equals(cityId)) {
                selectedCityWheel = i;
            }
        }
        cityWheel.setItemsAndSelect(cityNames, selectedCityWheel);
        if ("0".equals(cityId)) {
            cId = cities.get(0).getId();
        }
        districts = Realm.getDefaultInstance().where(AddressEntity.class).equalTo("parentId", cId).findAll();
        // With no districts, the district wheel keeps its earlier items.
        if (districts == null || districts.size() < 1) {
            return;
        }
        districtNames = new ArrayList<>();
        int selectedDistrictWheel = 0;
        for (int i = 0; i < districts.size(); i++) {
            AddressEntity address = this.districts.get(i);
            districtNames.add(address.getName());
            if (address.getId().equals(districtId)) {
                selectedDistrictWheel = i;
            }
        }
        districtWheel.setItemsAndSelect(districtNames, selectedDistrictWheel);
    }

    /**
     * Wires the cascade: moving the province wheel reloads the cities and the first city's
     * districts, and moving the city wheel reloads the districts. Both listeners replace the
     * shared result fields that onClick later indexes.
     */
    private void setupListeners() {

        provinceWheel.setOnItemSelectedListener(new ItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {

                // position indexes provinces, so this relies on the province wheel showing the
                // names built from that same list in showAddresses.
                cities = AddressDataLoader.queryAddresses(provinces.get(position).getId());
                if (cities != null && cities.size() > 0) {
                    cityNames = new ArrayList<>();
                    for (int i = 0; i < cities.size(); i++) {
                        cityNames.add(cities.get(i).getName());
                    }
                    cityWheel.setData(cityNames);

                    // Districts follow the first city of the new list, not the city wheel's
                    // current item.
                    districts = AddressDataLoader.queryAddresses(cities.get(0).getId());
                    if (districts != null && districts.size() > 0) {
                        districtNames = new ArrayList<>();
                        for (int i = 0; i < districts.size(); i++) {
                            districtNames.add(districts.get(i).getName());
                        }
                        districtWheel.setData(districtNames);
                    } else {
                        districtWheel.setData(null);
                    }
                } else {
                    // Clearing both wheels is what makes onClick report "0" for the city and the
                    // district.
                    cityWheel.setData(null);
                    districtWheel.setData(null);
                }
            }
        });

        cityWheel.setOnItemSelectedListener(new ItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {

                // cities is the list last loaded by showAddresses or by the province listener,
                // which matches what the city wheel shows.
                districts = AddressDataLoader.queryAddresses(cities.get(position).getId());
                if (districts != null && districts.size() > 0) {
                    districtNames = new ArrayList<>();
                    for (int i = 0; i < districts.size(); i++) {
                        districtNames.add(districts.get(i).getName());
                    }
                    districtWheel.setData(districtNames);
                } else {
                    districtWheel.setData(null);
                }
            }
        });

    }
}
