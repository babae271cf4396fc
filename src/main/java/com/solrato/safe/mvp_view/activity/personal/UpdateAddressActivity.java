/*
 * Lets the user edit an address made of a region (province, city and area ids picked from a
 * dialog) plus a free-text detail line, and returns the result to the caller. The starting region
 * label, ids and detail text come from the launching Intent. The presenter then loads the region
 * data, which is fed to the picker dialog and preselected with the old ids when they are set. A
 * pick in the dialog calls onFourFieldSubmit, which overwrites the held ids and label. Submitting
 * validates both parts and finishes with RESULT_OK, carrying the ids, the detail text and the
 * combined display string.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.callback.personal2.AddressDataCallback;
import app.log.AppLog;
import app.log.DebugLog;
import app.personal.presenter.AddressPresenter;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import solrato.entitybean.personal.AddressDataCallbackBean;
import solrato.utilpackage.MaxLengthWatcher;
import solrato.utilpackage.ToastUtil;
import solrato.view.dialog.AddressPickerDialog2;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.callback.FourFieldListener;

/**
 * Describe:修改地址
 */

public class UpdateAddressActivity extends BaseActivity implements View.OnClickListener, FourFieldListener,
        AddressDataCallback {

    private EditText detailAddressInput;                // 修改详细地址
    private Button submitButton;                            // 更新地址
    private TextView areaValueView;                            // 输入省市区
    private AddressPickerDialog2 areaDialog;
    private ImageView clearButton;
    /**
     * Region label shown in areaValueView. On submit it becomes the region, a space and the detail
     * text, and an empty value blocks submission.
     */
    private String showAddress = "";
    /**
     * The first three start as the ids from the Intent, are replaced by each picker selection, and
     * are returned unchanged on submit.
     */
    private String oldAreaId, oldCityId, oldProvinceId, oldDetailAddress, oldAddressLabel; // 区id，市id，省id
    private AddressPresenter addressPresenter; // 地址数据请求

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_address);

        // initView must run first because it reads the old ids from the Intent, and
        // onAddressDataLoaded later uses them to preselect the picker.
        bindViews();                                    // 查找控件
        initView();                                     // 初始化控件监听
        initData();                                     // 请求地址数据

        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume so the analytics SDK can record time spent on this
        // page.
        MobclickAgent.onPageEnd(UpdateAddressActivity.class.getSimpleName());
    }



    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(UpdateAddressActivity.class.getSimpleName());
    }

    private void initData() {
        addressPresenter = new AddressPresenter(context, this);
        // Created before the request is sent so that onAddressDataLoaded has a dialog to fill when
        // the data arrives.
        areaDialog = new AddressPickerDialog2(context, this);
        showLoading();
        addressPresenter.requestAddressData();
    }

    private void initView() {
        centerTitleText.setText("修改地址");

        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);

        areaValueView = findView(R.id.UpdateAddressActivity_tv_AreaValue);
        areaValueView.setText(getIntent().getStringExtra("cityAddress"));
        showAddress = getIntent().getStringExtra("cityAddress");
        oldProvinceId = getIntent().getStringExtra("oldProvinceId");
        oldCityId = getIntent().getStringExtra("oldCityId");
        oldAreaId = getIntent().getStringExtra("oldAreaId");
        areaValueView.setOnClickListener(this);

        // 过滤字母中文字符
        detailAddressInput = findView(R.id.UpdateAddressActivity_et_DetailAddress);
        detailAddressInput.setFilters(new InputFilter[]{new InputFilter() {
            // Each inserted chunk, not the whole field, must consist solely of CJK ideographs,
            // ASCII letters, digits, underscores or hyphens.
            Pattern p = Pattern.compile("^[\u4e00-\u9fa5A-Za-z0-9_-]+$");

            @Override
            public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
                String ii = charSequence.toString();
                Matcher m = p.matcher(ii);
                // Returning null keeps the chunk and returning "" drops it entirely. So an
                // inserted "Room 5" is rejected as a whole because of its space, while a typed "R"
                // is kept.
                return m.matches() ? null : "";
            }
        }});
        detailAddressInput.addTextChangedListener(new MaxLengthWatcher(100, detailAddressInput));
        // 输入框提示值
        InputFilter[] inputFilters = detailAddressInput.getFilters();
        // The filters are removed while the prefilled detail address is set and then restored.
        // This lets the text from the Intent appear unchanged even if it holds characters the
        // filter would drop.
        detailAddressInput.setFilters(new InputFilter[0]);
        detailAddressInput.setText(getIntent().getStringExtra("detailAddress"));
        detailAddressInput.setFilters(inputFilters);
        clearButton = findView(R.id.Input_AllClear);
        clearButton.setOnClickListener(this);
        // Moves the cursor after the prefilled text and shows the clear icon, because the watcher
        // below updates the icon only on later edits.
        if (!TextUtils.isEmpty(detailAddressInput.getText().toString())) {
            detailAddressInput.setSelection(detailAddressInput.getText().toString().length());
            clearButton.setVisibility(View.VISIBLE);
        }
        detailAddressInput.addTextChangedListener(new TextWatcher() {
                                                      @Override
                                                      public void beforeTextChanged(CharSequence charSequence, int i,
                                                                                    int i1,
                                                                                    int i2) {

                                                      }

                                                      @Override
                                                      public void onTextChanged(CharSequence charSequence, int i, int i1,
                                                                                int i2) {
                                                          // The clear icon is visible exactly when the field
                                                          // has text. INVISIBLE keeps its space so the input
                                                          // does not shift.
                                                          if (charSequence.length() > 0) {
                                                              clearButton.setVisibility(View.VISIBLE);
                                                          } else {
                                                              clearButton.setVisibility(View.INVISIBLE);
                                                          }
                                                      }

                                                      @Override
                                                      public void afterTextChanged(Editable editable) {

                                                      }
                                                  }

        );

        submitButton = findView(R.id.Btn_updateAddress);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onFourFieldSubmit(String provinceId, String cityId, String areaId, String areaName) {
        showAddress = areaName;
        oldProvinceId = provinceId;
        oldCityId = cityId;
        oldAreaId = areaId;
        areaValueView.setText(areaName);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Input_AllClear:
                if (!TextUtils.isEmpty(detailAddressInput.getText().toString())) {
                    detailAddressInput.setText("");
                }
                break;
            case R.id.Btn_updateAddress:
                // An empty region label also turns the region hint red to point at the missing
                // field.
                if (TextUtils.isEmpty(showAddress)) {
                    showToast2("请选择所在地区");
                    areaValueView.setHintTextColor(Color.parseColor("#FF0000"));
                    return;
                }
                String detailAddress = detailAddressInput.getText().toString().trim();
                if (TextUtils.isEmpty(detailAddress)) {
                    showToast2("请输入详细地址");
                    return;
                }
                int length;
                try {
                    // The length is measured in GB2312 bytes. If that charset is unavailable, the
                    // exception is printed and submission continues without this check.
                    length = detailAddress.getBytes("gb2312").length;
                    if (length < 1) {
                        ToastUtil.showToast(this, "详细地址为1-100个字符");
                        return;
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                AppLog.logDebug("showAddress" + showAddress + "detailAddress:" + detailAddress);
                if (!TextUtils.isEmpty(detailAddress)) {
                    // Builds the display string: for example, region "A B C" and detail "No5" give
                    // "A B C No5". The raw detail is also returned separately.
                    showAddress = showAddress.concat(" ").concat(detailAddress);
                }

                // 返回地址及省市区id
                Intent intent = new Intent();
                intent.putExtra("detailAddress", detailAddress);
                intent.putExtra("showAddress", showAddress);
                intent.putExtra("provinceId", oldProvinceId);
                intent.putExtra("cityId", oldCityId);
                intent.putExtra("areaId", oldAreaId);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.UpdateAddressActivity_tv_AreaValue:
                // The isShowing check stops a second tap from reopening a dialog that is already
                // open.
                if (null != areaDialog && !areaDialog.isShowing()) {
                    areaDialog.show();
                }
                break;
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAddressDataLoaded(AddressDataCallbackBean addressDataCallbackBean) {
        dismissLoading();
        DebugLog.debug("AddressData回调成功");
        // The data is loaded first with "0" ids and then again with the old ids, but only when
        // both the city and area ids differ from "0". Ids of "0" therefore leave the picker
        // without a saved selection.
        areaDialog.setAreaData(addressDataCallbackBean.getData().getArea(), "0", "0", "0");
        if (!oldCityId.equals("0") && !oldAreaId.equals("0")) {
            areaDialog.setAreaData(addressDataCallbackBean.getData().getArea(), oldProvinceId, oldCityId, oldAreaId);
        }

    }

    @Override
    public void onDialogAction2(DialogType type, String info, Object obj) {
    }
}
