/*
 * Shows and edits one wear user's profile and emergency contacts, loaded and saved through
 * WearUserPresenter. onCreate reads the intent extras and starts the load; onWearUsersInfo fills
 * the views and applies the server flag that decides which rows can be edited. Each edit opens a
 * sub-activity, dialog or photo flow, and its result writes new text into a view before
 * submitWearUserInfo rebuilds the whole update from the on-screen text and sends it;
 * onWearUsersToast then reloads. When the intent's type is 1 or 2, a next-step button checks the
 * form and opens the order screen.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.family.FamilyMotifyAndDeteleBandActivity;
import com.solrato.safe.mvp_view.activity.family.IdcardUpdateActivity;
import com.solrato.safe.mvp_view.activity.family.MedicalHistoryActivity;
import com.solrato.safe.mvp_view.activity.family.MotifyPhoneActivity;
import com.solrato.safe.mvp_view.activity.family.ProfessionUpdateActicity;
import com.solrato.safe.mvp_view.activity.family.UrgentContactActivity;
import com.solrato.safe.mvp_view.activity.family.UserNameUpdateActivity;
import com.solrato.safe.mvp_view.activity.personal.CropActivity;
import com.solrato.safe.mvp_view.activity.personal.UpdateAddressActivity;
import com.solrato.safe.mvp_view.activity.personal.UpdateUserHeightActivity;
import com.solrato.safe.mvp_view.activity.personal.UpdateUserWeighttActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.solrato.safe.mvp_view.adapter.shop.EmergencyContactAdapter;
import com.solrato.safe.mvp_view.adapter.shop.listener.ItemRemoveListener;

import app.family.callback.WearUsersListener;
import app.family.presenter.WearUserPresenter;
import app.log.AppLog;
import app.log.DebugLog;
import app.upload.popup.UploadAvatarPopup;
import app.main.ui.upload.listener.AttachmentListener;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.family.WearUsersInfoCallBackBean;
import solrato.utilpackage.AppUtils;
import solrato.utilpackage.BitmapFileSaver;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.IdCardParser;
import solrato.utilpackage.KeyboardUtils;
import solrato.utilpackage.ToastUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.GenderPickerDialog4;
import solrato.view.dialog.callback.DialogSubmitListener;
import solrato.view.roundavatar.RoundBorderView;

/**
 * 服务人编辑
 */
public class ShoppingAssureeDetailActivity extends BaseActivity implements View.OnClickListener, WearUsersListener, DialogSubmitListener, ItemRemoveListener, AttachmentListener {
    /**
     * Request codes for the avatar flow: camera, then crop, or album, then crop. OPEN_CAMERA is
     * also the permission request code, so onRequestPermissionsResult can continue the camera
     * launch. The other request codes here are the literals 289 to 297, 1008 and
     * nickNameRequestCode 358, and none of them equals these three.
     */
    private static final int OPEN_CAMERA = 1003;
    private static final int OPEN_ALBUM = 1004;
    private static final int CROP_PHOTO = 1005;

    /**
     * guideImage is a full overlay shown when the loaded address is empty; showAddressGuide comes
     * from the intent and is cleared when the overlay is tapped.
     */
    private ImageView guideImage;
    private boolean showAddressGuide = false;
    private TextView userInfoTitle;
    private LinearLayout nickNameLayout;    //昵称
    private View nickNameBottomLine;
    private TextView nickNameValue;
    private RoundBorderView photoView;  //服务人头像
    private UploadAvatarPopup photoDialog;  // 头像选择对话框
    /**
     * cameraUri is the file Uri the camera writes to. It is saved in onSaveInstanceState and
     * restored in onCreate, so the OPEN_CAMERA result can still find the file if the activity is
     * recreated while the camera app is open.
     */
    private Uri cameraUri;  //拍照图片的Uri

    private TextView userNameValue;
    private TextView idCardValue;
    /**
     * Unmasked id number. idCardValue shows only a masked form, so submitWearUserInfo sends this
     * field and not the view text.
     */
    private String idcardNumber;    //身份证号
    private TextView ageValue;
    private TextView sexValue;
    private TextView heightValue;
    private TextView weightValue;
    private TextView phoneValue;
    private TextView medicalHistoryValue;
    private TextView professionValue;
    private ImageView sportsmanToggle;  //是否为运动员
    private TextView sportsmanValue;
    private TextView addressValue;  //详细地址

    /**
     * Reports the chosen gender through onDialogSubmit with DialogType.GENDER.
     */
    private GenderPickerDialog4 genderDialog;   //性别选择框

    private TextView emergencyTitle;
    private RecyclerView emergencyRecycler; //紧急联系人列表
    /**
     * The adapter is built on emergencyList itself, so the list is changed in place and
     * notifyDataSetChanged is called. Assigning a new list object would leave the adapter showing
     * the old one.
     */
    private EmergencyContactAdapter emergencyAdapter;
    private TextView addEmergencyText;   //添加紧急联系人

    /**
     * The arrows show that a row opens an editor; updateEditableState hides all of them when flag
     * is 0.
     */
    private ImageView rightArrowPhoto;
    private ImageView rightArrowHeight;
    private ImageView rightArrowWeight;
    private ImageView rightArrowPhone;
    private ImageView rightArrowProfession;
    private ImageView rightArrowAddress;
    private ImageView rightArrowMedicalHistory;

    private Button nextStepButton;  //下一步

    private LinearLayout medicalHistoryLayout;

    /**
     * noNetLayout and userInfoLayout swap visibility: a failed load shows the refresh and
     * network-setting links, and a successful one shows the form.
     */
    private LinearLayout noNetLayout;   //无网络布局
    private TextView networkSettingText;   //网络设置
    private TextView refreshText;   //刷新
    private LinearLayout userInfoLayout;

    /*************************求助人用户信息属性begin*************************/
    private final int nickNameRequestCode = 358;    //修改昵称的回调标记
    /**
     * showNickName decides in initViews whether nickNameId and nickName are read from the intent;
     * otherwise they stay 0 and null.
     */
    private boolean showNickName = false;   //是否显示昵称
    private String nickName;    //昵称
    private int nickNameId;
    private WearUserPresenter presenter;
    private String wearUserId;
    /**
     * Read from the intent first and then replaced by the loaded profile. It chooses the id mask
     * and whether age comes from the server or from the id card.
     */
    private int country;//根据国家信息，来判断显示身份证信息（0代表中国，非0代表其它国家）
    private String userName;
    /**
     * Region ids come from each load, are replaced by the address editor's result, are sent in
     * every update and are handed back to the address editor as the old ids.
     */
    private int provinceId;//地址-省级ID
    private int cityId;//地址-地级市ID
    private int areaId;//地址-区县ID
    /**
     * Stays -1 until a load succeeds. The address and occupation rows only block editing when it
     * equals 0, so before the first load they open their editors.
     */
    private int userFlag = -1;
    /**
     * address is the full string sent to the server. On load and on address edit it is split at a
     * space into cityAddress (first part) and detailAddress (second part), which go back to
     * UpdateAddressActivity.
     */
    private String address;//地址完整信息
    private String cityAddress; //城市
    private String detailAddress;   //详细地址
    private String medicalHistoryId;    //病史ID
    /**
     * Entry mode from the intent; 1 or 2 shows the next-step button and is forwarded to the order
     * screen as "isVip".
     */
    private int type;//进入方式
    /**
     * weight and stature keep the last values returned by the editors. The update itself re-parses
     * the view text and does not read them.
     */
    private int weight; //用户体重
    private int stature; //用户身高
    /**
     * The server age for a non-zero country, kept so an id card change can restore the age text.
     */
    private int serverAge;//用户年龄（外国人）
    /**
     * Written as a side effect of getAgeFromIdcard, as year, month and day joined by "-".
     */
    private String birthDate;//出生日期（中国人）
    /**
     * 0 or 1. The toggle flips it locally and the next update sends it; each reload overwrites it
     * with the server value.
     */
    private int isAthlete = 0;   //是否是运动员
    /**
     * Rebuilt from the emergency contacts each time the phone editor opens, so the phones of
     * removed contacts are not passed on.
     */
    private ArrayList<String> phoneList = new ArrayList<>();
    private List<WearUsersInfoCallBackBean.EmergencyBean> emergencyList = new ArrayList<WearUsersInfoCallBackBean.EmergencyBean>();
    private String goodsId;
    /*************************求助人用户信息属性end*************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // cameraUri is restored before anything else so a pending camera result still works after
        // the activity is recreated.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("cameraUri");
        }
        setContentView(R.layout.activity_assurer_detail);

        bindViews();

        // initData has to run before initBottomViews, which reads type. onWearUsersInfo writes to
        // views created in initViews, so the load started in initData must report back after this
        // method returns.
        initData();

        initBottomViews();

        initViews();

        // White status bar with dark icons. The address guide darkens the bar, and closing the
        // guide restores these settings.
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    /**
     * 初始化数据
     */
    void initData() {
        // Missing extras fall back to false, 0 or null; a null wearUserId is still passed to the
        // load.
        showNickName = getIntent().getBooleanExtra("showNickName", false);  //是否显示昵称
        country = getIntent().getIntExtra("country", 0);  //(0中国  非0其它国家)
        wearUserId = getIntent().getStringExtra("wearUserId");
        type = getIntent().getIntExtra("type", 0);
        goodsId = getIntent().getStringExtra("goodsId");
        deviceId = getIntent().getStringExtra("deviceId");
        // This activity is passed as both arguments, so presenter results come back through the
        // WearUsersListener methods below.
        presenter = new WearUserPresenter(this, this);

        // Starts the first load at once; the views are filled in onWearUsersInfo.
        loadWearUsersInfo(wearUserId);
        genderDialog = new GenderPickerDialog4(this, this);
    }

    /**
     * Only passed through to the order screen.
     */
    private String deviceId;

    void initBottomViews() {
        // addressValue is looked up here and again in initViews with the same id, so both lookups
        // refer to the same view.
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        addressValue = findView(R.id.WearUserInfo_Address_Value);
        addressValue.setOnClickListener(this);
        nextStepButton = (Button) findViewById(R.id.btn_next_step);
        nextStepButton.setOnClickListener(this);
        // Types 1 and 2 are the purchase flow: the next-step button is shown and the title asks
        // the user to complete the beneficiary's details. Any other type shows the plain profile
        // title and hides the right-hand title text.
        if (type == 1 || type == 2) {
            nextStepButton.setVisibility(View.VISIBLE);
            centerTitleText.setText("完善受益人信息");
        } else {
            centerTitleText.setText("用户资料");
            rightOneText.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化视图
     */
    void initViews() {
        guideImage = findView(R.id.img_guide);
        guideImage.setOnClickListener(this);
        // Read here rather than in initData; onWearUsersInfo checks it only when the loaded
        // address is empty.
        showAddressGuide = getIntent().getBooleanExtra("showAddressGuide", false);  //显示否显示关于地址信息的引导页

        userInfoTitle = findView(R.id.tv_userInfo_title);
        // setFakeBoldText makes the paint draw the text in bold without a bold typeface.
        userInfoTitle.getPaint().setFakeBoldText(true);

        emergencyTitle = findView(R.id.tv_userEmergencyInfo_title);
        emergencyTitle.getPaint().setFakeBoldText(true);

        medicalHistoryLayout = findView(R.id.MedicalHistory_Lin);

        nickNameLayout = findView(R.id.ll_wearUserInfo_nickName);
        nickNameBottomLine = findView(R.id.wearUserInfo_nickName_bottomLine);
        nickNameValue = findView(R.id.WearUserInfo_nickName_Value);
        // The nickname row is made visible only in this branch; otherwise it keeps its layout
        // visibility.
        if (showNickName) {
            nickNameId = getIntent().getIntExtra("nickNameId", 0);
            nickName = getIntent().getStringExtra("nickName");
            nickNameLayout.setVisibility(View.VISIBLE);
            nickNameBottomLine.setVisibility(View.VISIBLE);
            nickNameValue.setText(nickName);
        }

        photoView = findView(R.id.WearUserInfo_photo_img);
        // This activity is the popup's AttachmentListener, so its two choices call openCamera and
        // openAlbum.
        photoDialog = UploadAvatarPopup.create(context, this);
        userNameValue = findView(R.id.WearUserInfo_UserName_Value);
        idCardValue = findView(R.id.WearUserInfo_IdCard_Value);
        ageValue = findView(R.id.WearUserInfo_Age_Value);
        sexValue = findView(R.id.WearUserInfo_Sex_Value);
        heightValue = findView(R.id.WearUserInfo_height_Value);
        weightValue = findView(R.id.WearUserInfo_weight_Value);
        phoneValue = findView(R.id.WearUserInfo_Phone_Value);
        medicalHistoryValue = findView(R.id.WearUserInfo_MedicalHistory_Value);
        professionValue = findView(R.id.WearUserInfo_profession_Value);
        sportsmanToggle = findView(R.id.img_sportsman_toggle);
        sportsmanValue = findView(R.id.WearUserInfo_sportsman_Value);
        addressValue = findView(R.id.WearUserInfo_Address_Value);

        emergencyRecycler = findView(R.id.recycler_exigence);   //紧急联系人列表
        // Vertical scrolling is turned off so the contact list does not scroll on its own inside
        // the page.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        emergencyRecycler.setLayoutManager(linearLayoutManager);
        emergencyRecycler.addItemDecoration(new ItemSpacingDecoration(7, 8, 1, 1));
        // This activity is also the ItemRemoveListener; onItemRemoved opens the contact editor for
        // the tapped row.
        emergencyAdapter = new EmergencyContactAdapter(this, emergencyList, this);
        emergencyRecycler.setAdapter(emergencyAdapter);
        addEmergencyText = findView(R.id.tv_addEmergency);
        addEmergencyText.setOnClickListener(this);

        rightArrowPhoto = findView(R.id.iv_rightArrow_photo);
        rightArrowHeight = findView(R.id.iv_rightArrow_height);
        rightArrowWeight = findView(R.id.iv_rightArrow_weight);
        rightArrowPhone = findView(R.id.iv_rightArrow_phone);
        rightArrowProfession = findView(R.id.iv_rightArrow_profession);
        rightArrowAddress = findView(R.id.iv_rightArrow_address);
        rightArrowMedicalHistory = findView(R.id.iv_rightArrow_medicalHistory);

        sexValue.setOnClickListener(this);
        heightValue.setOnClickListener(this);
        weightValue.setOnClickListener(this);
        phoneValue.setOnClickListener(this);
        professionValue.setOnClickListener(this);
        sportsmanToggle.setOnClickListener(this);
        medicalHistoryLayout.setOnClickListener(this);
        photoView.setOnClickListener(this);
        // Default avatar shown until onWearUsersInfo loads the stored headImg.
        Glide.with(this).load(Integer.valueOf(R.mipmap.man)).asBitmap().into(photoView);
        userNameValue.setOnClickListener(this);
        nickNameValue.setOnClickListener(this);
        idCardValue.setOnClickListener(this);

        noNetLayout = findView(R.id.DeviceDetailNoNet_Lin);
        refreshText = findView(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

        userInfoLayout = findView(R.id.User_Information);
    }

    /**
     * 根据身份证设置年龄
     *
     * @param idcard
     */
    String getAgeFromIdcard(String idcard) {
        // A 15-digit id is converted to 18 digits first, so the year, month and day getters read
        // the same layout for both lengths.
        if (idcard.length() == 15) {
            idcard = IdCardParser.convert15To18(idcard);
        }
        birthDate = IdCardParser.getYear(idcard) + "-" + IdCardParser.getMonth(idcard) + "-" + IdCardParser.getDay(idcard);
        DebugLog.debug("========" + birthDate);
        // The result is the age number followed by "岁", the one-character suffix that
        // submitWearUserInfo strips before parsing.
        String ageStr = DateFormatUtil2.getAge(DateFormatUtil2.parseDate(birthDate)) + "岁";
        if (!TextUtils.isEmpty(ageStr)) {
            return ageStr;
        } else {
            return "";
        }
    }

    /**
     * 获取求助人信息
     */
    void loadWearUsersInfo(String userId) {
        // The loading shown here is dismissed in onWearUsersInfo or onWearUsersError.
        showLoading();
        presenter.loadWearUsersInfo(userId);
    }

    /**
     * 求助人信息返回
     *
     * @param bean
     */
    @Override
    public void onWearUsersInfo(WearUsersInfoCallBackBean bean) {
        dismissLoading();
        // 200 means success. Any other code shows the offline layout, a toast with the message,
        // and passes the code to handleLogout.
        if (bean.getCode() == 200) {
            noNetLayout.setVisibility(View.GONE);
            userInfoLayout.setVisibility(View.VISIBLE);
            // Region ids are kept so later updates and the address editor get the current values.
            provinceId = bean.getData().getWearUserInfo().getProvinceId();
            cityId = bean.getData().getWearUserInfo().getCityId();
            areaId = bean.getData().getWearUserInfo().getAreaId();
            DebugLog.debug("佩戴人头像地址：" + bean.getData().getWearUserInfo().getHeadImg());
            Glide.with(context).load(bean.getData().getWearUserInfo().getHeadImg()).asBitmap().into(photoView);
            userNameValue.setText(bean.getData().getWearUserInfo().getUsername());
            country = bean.getData().getWearUserInfo().getCountry();
            // idcardNumber keeps the raw id for updates, while the view shows the masked text
            // chosen below; case 297 uses the same country choice.
            idcardNumber = bean.getData().getWearUserInfo().getIdcard();
            /*根据国家信息，来判断显示身份证信息*/
            if (country != 0) {
                idCardValue.setText(AppUtils.maskLastFour(bean.getData().getWearUserInfo().getIdcard()));
            } else {
                idCardValue.setText(AppUtils.maskIdNumber(bean.getData().getWearUserInfo().getIdcard()));
            }
            // Gender 1 shows "男" and 2 shows "女"; any other value leaves the text unchanged.
            // Submitting maps "男" to 1 and anything else, empty included, to 2.
            if (bean.getData().getWearUserInfo().getGender() == 1) {
                sexValue.setText("男");
            } else if (bean.getData().getWearUserInfo().getGender() == 2) {
                sexValue.setText("女");
            }
            // A zero height or weight leaves the view text as it was, and submitWearUserInfo reads
            // empty text as 0.
            if (bean.getData().getWearUserInfo().getStature().intValue() != 0) {  //身高
                heightValue.setText(bean.getData().getWearUserInfo().getStature() + "cm");
            }
            if (bean.getData().getWearUserInfo().getWeight().intValue() != 0) {   //体重
                weightValue.setText(bean.getData().getWearUserInfo().getWeight() + "kg");
            }
            phoneValue.setText(bean.getData().getWearUserInfo().getPhoneNum());
            professionValue.setText(bean.getData().getWearUserInfo().getOccupation());

            isAthlete = bean.getData().getWearUserInfo().getIsAthlete();
            DebugLog.debug("是否是运动员：" + isAthlete);
            // Values other than 0 and 1 leave the toggle and text unchanged.
            if (isAthlete == 0) {
                sportsmanToggle.setImageResource(R.mipmap.ios7_switch_off);
                sportsmanValue.setText("否");
            } else if (isAthlete == 1) {
                sportsmanToggle.setImageResource(R.mipmap.ios7_switch_on);
                sportsmanValue.setText("是");
            }

            address = bean.getData().getWearUserInfo().getAddress();
            if (!TextUtils.isEmpty(address)) {
                // The address is split at spaces and only the first two parts are shown, with the
                // city part cut to 15 characters for display. For example, a 20-character city
                // part followed by " Room 5" shows its first 15 characters, a line break, then
                // "Room". cityAddress keeps the uncut city part.
                if (address.contains(" ")) {
                    String[] split = address.split(" ");
                    cityAddress = split[0];
                    detailAddress = split[1];
                    if (split[0].length() > 15) {
                        split[0] = split[0].substring(0, 15);
                    }
                    addressValue.setText(split[0] + "\n" + split[1]);
                } else {
                    addressValue.setText(address);
                }

            } else {
                // Empty address: the guide overlay appears only when the intent asked for it and
                // the flag is not 0, and the status bar takes the overlay's grey.
                if (showAddressGuide && bean.getData().getWearUserInfo().getFlag() != 0) {    //显示地址填写的引导页
                    guideImage.setVisibility(View.VISIBLE);
                    guideImage.setBackgroundResource(R.mipmap.img_userinfo_address);
                    immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hui4c4c4c).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
                }
            }

            // Kept for the address and occupation row clicks, which block editing when it is 0.
            userFlag = bean.getData().getWearUserInfo().getFlag();
            // Clearing and notifying first means a reload that returns no contacts empties the
            // list on screen.
            emergencyList.clear();
            emergencyAdapter.notifyDataSetChanged();

            if (bean.getData().getEmergencyBeanList() != null && bean.getData().getEmergencyBeanList().size() > 0) {
                emergencyList.addAll(bean.getData().getEmergencyBeanList());
                // With flag 0 the adapter's phone click is turned off.
                if (bean.getData().getWearUserInfo().getFlag() == 0) { //flag为0时联系人不可编辑
                    emergencyAdapter.setPhoneClickEnabled(false);
                }
                emergencyAdapter.notifyDataSetChanged();
                // At most two contacts can be added: the add link hides at two or more. With no
                // contacts this block is skipped and the link keeps its earlier visibility.
                if (bean.getData().getEmergencyBeanList().size() >= 2) {
                    addEmergencyText.setVisibility(View.GONE);
                } else {
                    addEmergencyText.setVisibility(View.VISIBLE);
                }
            }

            medicalHistoryValue.setText(bean.getData().getWearUserInfo().getMedicalHistory());
            // The history text comes from wearUserInfo, but the id comes from the data level and
            // is sent back with every update.
            medicalHistoryId = bean.getData().getMedicalHistory();

            DebugLog.debug("后台返回Flag----" + bean.getData().getWearUserInfo().getFlag() + "-----" + medicalHistoryId);
            // Runs after the contact block so that with flag 0 the add link ends up hidden even
            // when fewer than two contacts exist.
            updateEditableState(bean.getData().getWearUserInfo().getFlag());

            String idcardString = bean.getData().getWearUserInfo().getIdcard();
            // The loaded name is forwarded to the order screen; after a name edit the update's
            // reload refreshes it.
            userName = bean.getData().getWearUserInfo().getUsername();
            if (!TextUtils.isEmpty(idcardString)) {
                // The age is filled only when an id card exists. Foreign users use the server age,
                // which is kept in serverAge so case 297 can restore it. Chinese users get the age
                // from the id card.
                if (country != 0) {//外国人使用后台返回的年龄
                    serverAge = bean.getData().getWearUserInfo().getAge();
                    ageValue.setText(bean.getData().getWearUserInfo().getAge() + "岁");
                } else {
                    ageValue.setText(getAgeFromIdcard(idcardString));
                }
            }

            if (bean.getData().getWearUserInfo().getFlag() != 0)
                checkInfoComplete(bean.getData().getWearUserInfo());

        } else {
            noNetLayout.setVisibility(View.VISIBLE);
            userInfoLayout.setVisibility(View.GONE);
            showToast2(bean.getMsg());
            handleLogout(bean.getCode(), bean.getMsg());
        }
    }

    /**
     * 根据用户标记设置剩余控件是否可编辑
     *
     * @param flag
     */
    private void updateEditableState(int flag) {
        // Flag 1 enables photo, name, id card, age and gender; flag 2 keeps the photo editable but
        // disables the other four; flag 0 locks everything. Only the flag 0 branch touches height,
        // weight, phone, medical history, the arrows and the athlete toggle; flags 1 and 2 leave
        // those as they are. Any other flag changes nothing. Disabled views do not respond to
        // taps, while the address and occupation rows are never disabled and check userFlag in
        // onClick instead.
        DebugLog.debug("type" + flag);
        //flag为0时所有资料均不可编辑
        if (flag == 1) {
            photoView.setClickable(true);
            userNameValue.setEnabled(true);
            idCardValue.setEnabled(true);
            ageValue.setEnabled(true);
            sexValue.setEnabled(true);
        } else if (flag == 2) {
            photoView.setClickable(true);
            userNameValue.setEnabled(false);
            idCardValue.setEnabled(false);
            ageValue.setEnabled(false);
            sexValue.setEnabled(false);
        } else if (flag == 0) {
            photoView.setClickable(false);
            userNameValue.setEnabled(false);
            idCardValue.setEnabled(false);
            ageValue.setEnabled(false);
            sexValue.setEnabled(false);
            heightValue.setEnabled(false);
            weightValue.setEnabled(false);
            phoneValue.setEnabled(false);
            sportsmanToggle.setVisibility(View.GONE);
            sportsmanValue.setVisibility(View.VISIBLE);
            medicalHistoryValue.setEnabled(false);

            addEmergencyText.setVisibility(View.GONE);
            rightArrowPhoto.setVisibility(View.GONE);
            rightArrowHeight.setVisibility(View.GONE);
            rightArrowWeight.setVisibility(View.GONE);
            rightArrowPhone.setVisibility(View.GONE);
            rightArrowProfession.setVisibility(View.GONE);
            rightArrowAddress.setVisibility(View.GONE);
            rightArrowMedicalHistory.setVisibility(View.GONE);
            medicalHistoryLayout.setEnabled(false);
        }
    }

    /**
     * 跟新求助人信息
     */
    private void submitWearUserInfo() {
        // Gender comes from the view text: "男" gives 1 and anything else, empty included, gives 2.
        int gender = 1;
        if (sexValue.getText().toString().trim().equals("男")) {
            gender = 1;
        } else {
            gender = 2;
        }
        AppLog.logDebug("Shopping_gender", gender + "");
        // Height and weight drop their two-character unit: "172cm" gives 172 and "65kg" gives 65,
        // while empty text gives 0.
        String heightStr = heightValue.getText().toString();
        int finalHeightStr = 0;
        if (!TextUtils.isEmpty(heightStr)) {
            finalHeightStr = Integer.parseInt(heightStr.substring(0, heightStr.length() - 2));
        }
        String weightStr = weightValue.getText().toString();
        int finalWeightStr = 0;
        if (!TextUtils.isEmpty(weightStr)) {
            finalWeightStr = Integer.parseInt(weightStr.substring(0, weightStr.length() - 2));
        }

        String ageStr = ageValue.getText().toString();
        // The age drops its last character: "35岁" gives "35", and empty text gives "0".
        String finalAgeStr = ageStr.length() > 0 ? ageStr.substring(0, ageStr.length() - 1) : "0";
        DebugLog.debug("requestUpdateWearUserInfo增加age：" + finalAgeStr);
        DebugLog.debug("requestUpdateWearUserInfo省id：" + provinceId);
        DebugLog.debug("requestUpdateWearUserInfo市id：" + cityId);
        DebugLog.debug("requestUpdateWearUserInfo区id：" + areaId);
        // Every value sent here is read back from the on-screen text, so each view must keep its
        // display format: height "<n>cm", weight "<n>kg" and age "<n>岁". The age string is parsed
        // with Integer.parseInt, so the age view has to hold a number followed by one character,
        // or be empty.
        updateWearUserInfo(wearUserId, userNameValue.getText().toString(), gender, idcardNumber, professionValue.getText().toString(), medicalHistoryId, address, provinceId, cityId, areaId, phoneValue.getText().toString(), finalHeightStr, finalWeightStr, Integer.parseInt(finalAgeStr), isAthlete);
    }

    /**
     * 更改佩戴人信息
     */
    void updateWearUserInfo(String userId, String userName, int gender, String idcard, String profession, String medicalHistoryId, String address, int provinceId, int cityId, int areaId, String phone, int stature, int weight, int age, int isAthlete) {
        // Arguments are passed through in order. The presenter's reply arrives in
        // onWearUsersToast, which reloads the profile.
        presenter.updateWearUserDetail(userId, userName, gender, idcard, profession, medicalHistoryId, address, provinceId, cityId, areaId, phone, stature, weight, age, isAthlete);
    }

    /**
     * On success the optional tost text is shown. Both branches reload, so the form falls back to
     * what the server holds even after a failed update; the reload's onWearUsersInfo dismisses the
     * loading.
     */
    @Override
    public void onWearUsersToast(NotDataResponseToastBean bean) {
        if (bean.getCode() == 200) {
            DebugLog.debug("完善佩戴人资料成功--------");
            if (!TextUtils.isEmpty(bean.getData().getTost()))
                showToast2(bean.getData().getTost());
            loadWearUsersInfo(wearUserId);
        } else {
            showToast2(bean.getMsg());
            loadWearUsersInfo(wearUserId);
            handleLogout(bean.getCode(), bean.getMsg());
        }
    }

    /**
     * Both branches log this as the avatar upload result. Non-200 codes go to handleLogout; on
     * 200, data is loaded as the new image into photoView. Loading is dismissed in either case.
     */
    @Override
    public void onWearUsersError(int code, String error, String data) {
        dismissLoading();
        if (code != 200) {
            DebugLog.error("上传头像至服务器 失败：" + code + "    " + error);
            handleLogout(code, error);
        } else {
            DebugLog.debug("上传头像至服务器 成功：" + data);
            Glide.with(context).load(data).asBitmap().into(photoView);
        }
    }

    /**
     * 佩戴者资料完整不必传递未完善的信息
     *
     * @param wearUserInfo
     */
    private void checkInfoComplete(WearUsersInfoCallBackBean.WearUserInfo wearUserInfo) {
        if (wearUserInfo.getStature().intValue() == 0 || wearUserInfo.getWeight().intValue() == 0 || wearUserInfo.getPhoneNum().equals("") ||
                wearUserInfo.getAddress().equals("") || wearUserInfo.getOccupation().equals("")) {

            return;
        } else {
            //没有发现不完善的信息
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Each case handles one row or control; editors started here return through
        // onActivityResult under the request code passed.
        switch (v.getId()) {
            case R.id.WearUserInfo_Address_Value: {
                // With flag 0 the address cannot be edited, and the toast appears only when no
                // address is set; tapping a filled address does nothing.
                if (userFlag == 0) {
                    if (TextUtils.isEmpty(addressValue.getText().toString())) {
                        showToast2("仅主账户可设置");
                    }
                } else {
                    intent = new Intent(ShoppingAssureeDetailActivity.this, UpdateAddressActivity.class);
                    intent.putExtra("cityAddress", cityAddress);    //城市具体地址
                    intent.putExtra("detailAddress", detailAddress);    //详细地址
                    // Ids go out as strings, and the 1008 result returns them as strings that are
                    // parsed back.
                    intent.putExtra("oldProvinceId", provinceId + "");
                    intent.putExtra("oldCityId", cityId + "");
                    intent.putExtra("oldAreaId", areaId + "");
                    startActivityForResult(intent, 1008);
                }
                break;
            }
            case R.id.MedicalHistory_Lin: {
                intent = new Intent(ShoppingAssureeDetailActivity.this, MedicalHistoryActivity.class);
                // The current history id goes to the editor; its 293 result supplies both the
                // display text and the new id.
                intent.putExtra("medicalHistoryId", medicalHistoryId);
                intent.putExtra("isForeign", false);
                startActivityForResult(intent, 293);
                break;
            }
            case R.id.Refresh_text: { //加载失败刷新
                loadWearUsersInfo(wearUserId);
                break;
            }
            case R.id.networkSetting_text:  //进入网络设置
                navigateTo(NetworkSettingPromptActivity.class);
                break;
            case R.id.WearUserInfo_IdCard_Value: {
                intent = new Intent(ShoppingAssureeDetailActivity.this, IdcardUpdateActivity.class);
                // The editor receives the masked text from the view, not idcardNumber.
                intent.putExtra("idcardNumber", idCardValue.getText().toString().trim());
                startActivityForResult(intent, 297);
                break;
            }
            case R.id.WearUserInfo_Phone_Value: {
                intent = new Intent(ShoppingAssureeDetailActivity.this, MotifyPhoneActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("value", phoneValue.getText().toString().trim());
                // The emergency contacts' phones go to the phone editor with the current number;
                // its 291 result is read from the "Value" extra.
                phoneList.clear();
                if (emergencyList != null && emergencyList.size() > 0) {
                    for (WearUsersInfoCallBackBean.EmergencyBean bean : emergencyList) {
                        phoneList.add(bean.getEmergencyPhone());
                    }
                }
                intent.putStringArrayListExtra("concactPhone", phoneList);
                startActivityForResult(intent, 291);
                break;
            }
            case R.id.img_guide:
                // Closes the guide for this screen and restores the white status bar that the
                // guide replaced.
                guideImage.setVisibility(View.GONE);
                showAddressGuide = false;
                immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
                break;
            case R.id.WearUserInfo_Sex_Value:
                // The isShowing check stops a second tap from opening the picker again while it is
                // open.
                if (!genderDialog.isShowing()) {
                    genderDialog.showPicker(sexValue.getText().toString()); //弹出性别选择框
                }
                break;
            case R.id.WearUserInfo_UserName_Value: {
                intent = new Intent(ShoppingAssureeDetailActivity.this, UserNameUpdateActivity.class);
                intent.putExtra("userName", userNameValue.getText().toString().trim());
                startActivityForResult(intent, 296);
                break;
            }
            case R.id.WearUserInfo_height_Value: {
                intent = new Intent(ShoppingAssureeDetailActivity.this, UpdateUserHeightActivity.class);
                String heightStr = heightValue.getText().toString().trim();
                if (heightStr != null && heightStr.length() > 0) {
                    // The two-character unit is stripped, so "172cm" goes out as the string "172"
                    // and an empty view as ""; the 289 result comes back as an int.
                    intent.putExtra("stature", heightStr.substring(0, heightStr.length() - 2));
                } else {
                    intent.putExtra("stature", "");
                }
                startActivityForResult(intent, 289);
                break;
            }
            case R.id.WearUserInfo_weight_Value: {
                intent = new Intent(ShoppingAssureeDetailActivity.this, UpdateUserWeighttActivity.class);
                String weightStr = weightValue.getText().toString().trim();
                if (weightStr != null && weightStr.length() > 0) {
                    // Same as height: "65kg" goes out as "65", and the 290 result comes back as an
                    // int.
                    intent.putExtra("weight", weightStr.substring(0, weightStr.length() - 2));
                } else {
                    intent.putExtra("weight", "");
                }
                startActivityForResult(intent, 290);
                break;
            }
            case R.id.WearUserInfo_profession_Value: {
                // Same rule as the address row: flag 0 blocks editing and only shows the toast
                // when occupation is empty.
                if (userFlag == 0) {
                    if (TextUtils.isEmpty(professionValue.getText().toString())) {
                        showToast2("仅主账户可设置");
                    }
                } else {
                    intent = new Intent(ShoppingAssureeDetailActivity.this, ProfessionUpdateActicity.class);
                    intent.putExtra("profession", professionValue.getText().toString().trim());
                    startActivityForResult(intent, 292);
                }
                break;
            }
            case R.id.img_sportsman_toggle: {    //是否是运动员
                // Only the field flips before the update is sent; the toggle image and text change
                // when the reload after the update returns the stored value.
                if (isAthlete == 0) {   //未开启运动员模式
                    isAthlete = 1;
                    DebugLog.debug("开启运动员，switch：" + 1);
                } else if (isAthlete == 1) {    //已开启运动员模式
                    isAthlete = 0;
                    DebugLog.debug("关闭运动员，switch：" + 0);
                }
                submitWearUserInfo();
            }
            // This break sits outside the case's braces but still ends the case.
            break;
            case R.id.WearUserInfo_photo_img:
                if (!photoDialog.isShowing()) {
                    photoDialog.showAtBottom(v);   //弹出头像选择框
                }
                break;
            case R.id.btn_next_step: //下一步
                validateAndNext();
                break;
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.WearUserInfo_nickName_Value:   //点击修改昵称
                Intent intentNickName = new Intent(this, FamilyMotifyAndDeteleBandActivity.class);
                // The nickname editor opens with its delete button hidden.
                intentNickName.putExtra("hideDeleteNickNameBtn", true);
                intentNickName.putExtra("nickNameId", nickNameId);
                intentNickName.putExtra("nickName", nickName);
                startActivityForResult(intentNickName, nickNameRequestCode);
                break;
            case R.id.tv_addEmergency: {   //添加紧急联系人
                intent = new Intent(this, UrgentContactActivity.class);
                // The contact editor gets this user's own phone as selfPhone; its 294 result
                // reloads the whole profile.
                intent.putExtra("operateWearUserInfo", true);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("selfPhone", phoneValue.getText().toString().trim());
                startActivityForResult(intent, 294);
                break;
            }
        }
    }

    //判断是否填写完成
    void validateAndNext() {
        Intent intent;
        if (TextUtils.isEmpty(userNameValue.getText().toString())) {
            showToast2("姓名不能为空");
        } else if (TextUtils.isEmpty(idCardValue.getText().toString())) {
            showToast2("身份证不能为空");
        } else if (TextUtils.isEmpty(ageValue.getText().toString())) {
            showToast2("年龄不能为空");
        } else if (TextUtils.isEmpty(heightValue.getText().toString())) {
            showToast2("身高不能让为空");
        } else if (TextUtils.isEmpty(weightValue.getText().toString())) {
            showToast2("体重不能让为空");
        } else if (TextUtils.isEmpty(phoneValue.getText().toString())) {
            showToast2("手机号不能为空");
        } else if (TextUtils.isEmpty(professionValue.getText().toString())) {
            showToast2("职业不能为空");
        } else if (TextUtils.isEmpty(addressValue.getText().toString())) {
            showToast2("地址不能为空");
        } else if (emergencyList == null || emergencyList.size() == 0) {
            showToast2("紧急联系人不能为空");
        } else if (TextUtils.isEmpty(medicalHistoryValue.getText().toString())) {
            showToast2("病史不能为空");
        } else {
            intent = new Intent(this, ShoppingDownOrderActivity.class);
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("userName", userName);
            intent.putExtra("isVip", type);
            intent.putExtra("deviceId", deviceId);
            DebugLog.debug("跳下单页面1---" + goodsId);
            DebugLog.debug("跳下单页面2---" + wearUserId);
            DebugLog.debug("跳下单页面3---" + userName);
            DebugLog.debug("跳下单页面4---" + type);
            DebugLog.debug("跳下单页面5---" + deviceId);

            intent.putExtra("picUrl", getIntent().getStringExtra("picUrl"));
            intent.putExtra("source", getIntent().getIntExtra("source", 0));
            startActivity(intent);
        }
    }

    @Override
    public void onDialogSubmit(DialogType type, String value, Object extra) {
        // Only the gender picker is handled. The text is set first because submitWearUserInfo
        // reads gender back from it.
        if (type == DialogType.GENDER) {
            sexValue.setText(value);
            submitWearUserInfo();   //更新求助人用户的信息
        }

    }

    /**
     * Nothing to do for this dialog action here.
     */
    @Override
    public void onDialogAction2(DialogType type, String value, Object extra) {

    }

    /*************************活动回调begin*************************/

    /**
     * 功能：启动其他的Activity 回调方法，根据requestCode 值的不同进行相应的操作
     *
     * @param requestCode 回调的类型
     * @param resultCode  返回结果码 成功或其他
     * @param data        获取Uri返回 数据
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancel, is dropped for every request code,
        // including the nickname and contact editors.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case OPEN_CAMERA:
                AppLog.logDebug("onActivityResult    OPEN_CAMERA");
                Intent cameraIntent = new Intent(ShoppingAssureeDetailActivity.this, CropActivity.class);
                // cameraUri must have been set by openCamera or the permission path, or restored
                // from saved state; the crop screen gets it with a 120 by 120 output size.
                cameraIntent.putExtra("imgUri", cameraUri.toString());
                cameraIntent.putExtra("outputX", 120);
                cameraIntent.putExtra("outputY", 120);
                startActivityForResult(cameraIntent, CROP_PHOTO);
                break;
            case OPEN_ALBUM:
                AppLog.logDebug("onActivityResult    OPEN_ALBUM");
                Intent albumIntent = new Intent(ShoppingAssureeDetailActivity.this, CropActivity.class);
                // The album returns the picked image's Uri in data, and it is cropped to the same
                // 120 by 120 size.
                albumIntent.putExtra("imgUri", data.getData().toString());
                albumIntent.putExtra("outputX", 120);
                albumIntent.putExtra("outputY", 120);
                startActivityForResult(albumIntent, CROP_PHOTO);
                break;
            case CROP_PHOTO:
                AppLog.logDebug("onActivityResult    CROP_PHOTO");
                try {
                    //获取裁剪后的图片路径并上传
                    Bundle bundle = data.getExtras();

                    // The crop screen returns the saved file path under "savePath". A missing
                    // bundle, a missing path or any exception shows the same failure toast and
                    // skips the upload.
                    if (bundle == null) {
                        ToastUtil.show(context, "图片裁剪失败!");
                        return;
                    }
                    String headImg = bundle.getString("savePath");
                    if (headImg == null) {
                        ToastUtil.show(context, "图片裁剪失败!");
                        return;
                    }

                    uploadAvatar(headImg);
                } catch (Exception e) {
                    ToastUtil.show(context, "图片裁剪失败!");
                    e.printStackTrace();
                }
                break;
            case 289:
                // Each editor result is written back in the display format submitWearUserInfo
                // parses. For example, stature 172 becomes "172cm" and is submitted as 172; a
                // missing extra gives 0, which becomes "0cm" and is submitted as 0.
                stature = data.getIntExtra("stature", 0);
                heightValue.setText(stature + "cm");  //注释身高
                submitWearUserInfo();
                break;
            case 290:
                // Same pattern as height: weight 65 becomes "65kg" and is submitted as 65.
                weight = data.getIntExtra("weight", 0);
                weightValue.setText(weight + "kg");  //注释体重
                submitWearUserInfo();
                break;
            case 291:
                // The phone editor returns its value under the "Value" key.
                String phoneString = data.getStringExtra("Value");
                phoneValue.setText(phoneString); //改变手机号
                submitWearUserInfo();
                break;
            case 292:
                // Stored as the occupation text, which the update sends as the profession.
                String profession = data.getStringExtra("profession");
                professionValue.setText(profession); //改变职业
                submitWearUserInfo();
                break;
            case 293:  // 病史
                // The text and the id are both replaced before submitting, since the update sends
                // the id while the screen shows the text.
                String medicalHistory = data.getStringExtra("medicalHistory");
                medicalHistoryValue.setText(medicalHistory);
                medicalHistoryId = data.getStringExtra("medicalHistoryId");
                submitWearUserInfo();
                break;
            case 1008:  //修改城市详细地址
                Bundle extras = data.getExtras();
                // The result holds the full display address and the region ids as strings. An
                // empty showAddress changes nothing and sends no update.
                String showAddress = extras.getString("showAddress");
                extras.getString("detailAddress");
                if (!TextUtils.isEmpty(showAddress)) {
                    if (!TextUtils.isEmpty(showAddress)) {
                        String[] split = showAddress.split(" ");
                        try {
                            // This check counts GBK bytes, where a Chinese character takes two
                            // bytes, while the load path counts characters. For example, a
                            // 16-character Chinese city part is 32 bytes and is cut to 15
                            // characters. The cut affects only the text shown, because cityAddress
                            // is set from the uncut city part.
                            if (split[0].getBytes("gbk").length > 30) {
                                split[0] = split[0].substring(0, 15);
                            }
                            addressValue.setText(split[0] + "\n" + split[1]);
                            cityAddress = showAddress.split(" ")[0];
                            detailAddress = split[1];
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else {
                        addressValue.setText(showAddress);
                    }
                    // The uncut showAddress is kept as the address sent to the server.
                    address = showAddress;
                    // The ids are parsed from string extras, so a missing or non-numeric value
                    // throws NumberFormatException here, before the update is sent.
                    provinceId = Integer.parseInt(extras.getString("provinceId"));
                    cityId = Integer.parseInt(extras.getString("cityId"));
                    areaId = Integer.parseInt(extras.getString("areaId"));
                    submitWearUserInfo();
                }
                break;
            case 296:
                // The new name is written into the view, which submitWearUserInfo reads.
                String userNameValueString = data.getStringExtra("userName");
                userNameValue.setText(userNameValueString);
                submitWearUserInfo();
                break;
            case 297:
                String idcard = data.getStringExtra("idcardNumber");
                // An empty result leaves the id unchanged. For a non-zero country the age text is
                // reset to serverAge, since the id is not used for age there. For country 0 the
                // age text is not recomputed here, so the update sends the age shown before; the
                // reload afterwards recomputes it from the new id through getAgeFromIdcard.
                if (!TextUtils.isEmpty(idcard)) {
                    idcardNumber = idcard;
                    if (country != 0) {//外国人话将年龄设置为求助人返回的年龄值
                        ageValue.setText(serverAge + "岁");
                        idCardValue.setText(AppUtils.maskLastFour(idcard));
                    } else {
                        idCardValue.setText(AppUtils.maskIdNumber(idcard));
                    }
                    submitWearUserInfo();
                }
                break;
            case 294: //添加联系人回调
                // Adding, editing or removing a contact is saved by the contact editor, so the
                // whole profile is reloaded to refresh the list and the add link.
                loadWearUsersInfo(wearUserId);
                break;
            case nickNameRequestCode:
                // Only the local nickname changes; nothing is submitted.
                nickName = data.getStringExtra("nickName");
                nickNameValue.setText(nickName);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page record that onResume starts, so each visible period is counted
        // once.
        MobclickAgent.onPageEnd(ShoppingAssureeDetailActivity.class.getSimpleName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate and keeps the camera target across recreation.
        outState.putParcelable("cameraUri", cameraUri);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        File outputImage;
        switch (requestCode) {
            case OPEN_CAMERA:
                // Only a granted camera permission continues; a denial does nothing. The launch
                // repeats openCamera's steps: a file named by the current time in milliseconds in
                // a folder on external storage, with its parent folders created first.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //创建File对象，用于存放拍照后保存图像
                    outputImage = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Andun/" + System.currentTimeMillis() + ".jpg");
                    outputImage.getParentFile().mkdirs();
                    Uri imgUri = null;
                    //兼容不同系统版本
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imgUri = FileProvider.getUriForFile(ShoppingAssureeDetailActivity.this, "com.solrato.safe.lite.fileprovider", outputImage);
                    } else {
                        imgUri = Uri.fromFile(outputImage);
                    }
                    //启动相机程序
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    cameraUri = Uri.fromFile(outputImage);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
                    startActivityForResult(intent, OPEN_CAMERA);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * 重写onResume
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ShoppingAssureeDetailActivity.class.getSimpleName());
        // The keyboard is hidden each time the screen returns from an editor.
        KeyboardUtils.hideKeyboard(this);
    }

    /*************************活动回调end*************************/

    /**
     * 上传头像至服务器
     *
     * @param smallPhotoPahth
     */
    private void uploadAvatar(String smallPhotoPahth) {
        // The cropped file is read as Base64 and sent with "png" as its type; onWearUsersError
        // dismisses the loading shown here.
        showLoading();
        String tpx = BitmapFileSaver.fileToBase64(smallPhotoPahth);
        presenter.updateWearUser(wearUserId, tpx, "png");
    }

    /*************************照相与选取相册方法*************************/

    @Override
    public void openCamera() {
        // Without storage the camera is not opened, because the photo is written to external
        // storage.
        if (!BitmapFileSaver.hasSdCard()) {
            ToastUtil.show(context, getResources().getString(R.string.sd_card_does_not_exist));
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {   //6.0权限适配
            // From Android M on, a missing camera permission is requested with OPEN_CAMERA as the
            // code and this method returns; onRequestPermissionsResult finishes the launch once
            // the user grants it.
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                String[] mPermission = {Manifest.permission.CAMERA};
                requestPermissions(mPermission, OPEN_CAMERA);
                return;
            }
        }
        //创建File对象，用于存放拍照后保存图像
        File outputImage = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Andun/" + System.currentTimeMillis() + ".jpg");
        outputImage.getParentFile().mkdirs();
        Uri imgUri = null;
        //兼容不同系统版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imgUri = FileProvider.getUriForFile(this, "com.solrato.safe.lite.fileprovider", outputImage);
        } else {
            imgUri = Uri.fromFile(outputImage);
        }
        //启动相机程序
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes to imgUri, while cameraUri keeps the file Uri that the OPEN_CAMERA
        // result passes to the crop screen.
        cameraUri = Uri.fromFile(outputImage);
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        startActivityForResult(openCameraIntent, OPEN_CAMERA);
    }

    @Override
    public void openAlbum() {
        //选择相册中图片
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(openAlbumIntent, OPEN_ALBUM);
    }

    @Override
    public void onItemRemoved(final int position) {
        // A tapped contact opens the editor in update mode with its name, phone and id.
        // isCanDelete is set to false only when it is the sole contact, so at least one remains;
        // otherwise the extra is not set. The 294 result reloads the list.
        Intent urgentContactActivity = new Intent(this, UrgentContactActivity.class);
        urgentContactActivity.putExtra("operateWearUserInfo", true);
        urgentContactActivity.putExtra("wearUserId", wearUserId);
        urgentContactActivity.putExtra("concactName", emergencyList.get(position).getEmergencyPeople());
        urgentContactActivity.putExtra("concactPhone", emergencyList.get(position).getEmergencyPhone());
        urgentContactActivity.putExtra("concactId", emergencyList.get(position).getEmergencyId());
        urgentContactActivity.putExtra("isUpdateInfo", true);
        if (emergencyList.size() == 1) {
            urgentContactActivity.putExtra("isCanDelete", false);
        }
        urgentContactActivity.putExtra("selfPhone", phoneValue.getText().toString().trim());
        startActivityForResult(urgentContactActivity, 294);
    }
}
