/*
 * Shows and edits the signed-in user's profile. It fills the name, age, gender, phone, address and
 * avatar from SharedPrefUtil user values, and lets each field be changed through a picker dialog
 * or a sub-screen. Edits land in fields (gender, birthday, nickname, address ids) through the
 * dialog callbacks or onActivityResult. updateUserinfo then merges them with the shown labels and
 * stored values into one full update sent through UserInfoPresenter. An avatar change runs the
 * camera or album, then CropActivity, then a Base64 upload; the genderChanged and addressChanged
 * flags, set on click and cleared by the next updateUserinfo, decide whether picked or displayed
 * values are sent.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.personal.CropActivity;

import app.callback.personal2.AddressDataCallback;
import app.callback.personal.ImageCallback;
import app.log.AppLog;
import app.log.DebugLog;
import app.personal.presenter.AddressPresenter;
import app.account.presenter.UserInfoPresenter;
import app.upload.popup.UploadAvatarPopup;
import app.main.ui.upload.listener.AttachmentListener;

import java.io.File;
import java.util.ArrayList;

import solrato.entitybean.personal.AddressDataCallbackBean;
import solrato.utilpackage.BitmapFileSaver;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.utilpackage.ToastUtil;
import solrato.view.dialog.AddressPickerDialog2;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.GenderPickerDialog4;
import solrato.view.dialog.YearMonthDayPickerDialog;
import solrato.view.dialog.callback.DialogSubmitListener;
import solrato.view.dialog.callback.FourFieldListener;

/**
 * 类名 PersonalnfoActivity
 * 功能 个人信息界面
 */
public class PersonalnfoActivity extends BaseActivity implements View.OnClickListener, DialogSubmitListener, FourFieldListener, AttachmentListener, ImageCallback, AddressDataCallback {

    /**
     * OPEN_CAMERA serves both as a startActivityForResult code and as the permission request code,
     * so onRequestPermissionsResult can resume the capture once CAMERA is granted.
     */
    private static final int OPEN_CAMERA = 1003;
    private static final int OPEN_ALBUM = 1004;
    private static final int CROP_PHOTO = 1005;

    private ImageView headImage;
    private TextView nameText, ageText, sexText, phoneText, addressText;
    private String defaultText = "";
    private String headImageUrl, email, birthday;
    private String nickname = "";
    private String gender = "";
    /**
     * Holds the address text from the last area pick; it stays empty until onFourFieldSubmit runs
     * while addressChanged is set.
     */
    private String addressData = "";
    /**
     * Kept as strings; while one is null, updateUserinfo sends the stored int instead, and
     * onAddressDataLoaded fills all three from stored values.
     */
    private String provinceId, cityId, districtId;
    private String username = "";
    /**
     * The capture intent's result carries no image data, so the OPEN_CAMERA branch of
     * onActivityResult reads this file Uri to start cropping.
     */
    private Uri tempImageUri;
    /**
     * While true, updateUserinfo sends the picked gender rather than parsing the label; it stays
     * set if the dialog closes without a submit, until the next update from any field.
     */
    private boolean genderChanged = false;
    private boolean addressChanged = false;
    private UploadAvatarPopup uploadAvatar;
    private UserInfoPresenter personalInfoPresenter;
    private AddressPresenter addressPresenter;
    private int userSexLayout;
    private GenderPickerDialog4 genderDialog;
    private YearMonthDayPickerDialog birthdayPicker;
    private AddressPickerDialog2 mAddressDialog;

    /**
     * 个人信息均已填写时，提交首次完善资料事件
     */
    private void ifPerfectPersonalInformation() {
        String name = nameText.getText().toString();
        String age = ageText.getText().toString();
        String sex = sexText.getText().toString();
        String phoneNumber = phoneText.getText().toString();
        String address = addressText.getText().toString();
        // All five displayed labels must be non-empty, and gender must be set. This runs on every
        // open and on each 304 reply, so the event can be reported more than once.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(age) && !TextUtils.isEmpty(sex) && !"未设置".equals(sex) && !TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(address)) {
            personalInfoPresenter.completeUserInfoTask("first_completion_app_data");
        }
    }

    @Override
    public void onClick(View v) {
        // Each tappable view routes here; the edits finish later in a dialog callback or in
        // onActivityResult.
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.Personal_HeadImage:          //点击头像
                if (!uploadAvatar.isShowing()) {
                    uploadAvatar.showAtBottom(v);
                }
                break;
            case R.id.Personal_Name_Value:          //点击姓名
                Intent uerName = new Intent(this, MyPublicModifyActivity.class);
                uerName.putExtra("userName", nameText.getText().toString());
                // Code 0x123 comes back in onActivityResult with the edited name under the
                // "userName" extra.
                startActivityForResult(uerName, 0x123);
                break;
            case R.id.Personal_Age_Value:           //点击年龄
                if (!birthdayPicker.isShowing())
                    birthdayPicker.show();
                break;
            case R.id.Personal_SEX_Value:           //点击性别
                genderChanged = true;
                if (!genderDialog.isShowing()) {
                    genderDialog.showPicker(sexText.getText().toString());
                }
                break;
            case R.id.Personal_Address_Value:       //点击用户地址
                // onFourFieldSubmit copies the picked ids and address only while this flag is set.
                addressChanged = true;
                if (mAddressDialog != null) {
                    if (!mAddressDialog.isShowing()) {
                        mAddressDialog.show();
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypersonalinfo);
        // initView must run before initData, because initData writes into the views it looks up
        // and builds the dialogs and presenters that onClick uses.
        bindViews();
        initTitle();
        initView();
        initData();
        //设置沉浸式状态栏
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    public void onDialogAction2(DialogType type, String value, Object data) {
    }

    @Override
    public void onDialogSubmit(DialogType type, String value, Object data) {
        // Both handled types store the value and send the full update at once; any other dialog
        // type is ignored.
        if (type == DialogType.GENDER) {
            gender = value;
            updateUserinfo();
        } else if (type == DialogType.DAY_DATE) {
            AppLog.logDebug("DAY_DATE", value + "");
            birthday = value;
            updateUserinfo();
        }
    }

    @Override
    public void onFourFieldSubmit(String provinceIdStr, String cityIdStr, String districtIdStr, String addressStr) {
        // Without the flag, the pick is dropped, but an update is still sent with the current
        // values.
        if (addressChanged) {
            provinceId = provinceIdStr;
            cityId = cityIdStr;
            districtId = districtIdStr;
            addressData = addressStr;
            DebugLog.debug("省"+provinceId);
            DebugLog.debug("市"+cityId);
            DebugLog.debug("县"+districtId);
            DebugLog.debug("数据"+addressData);
        }
        updateUserinfo();
    }

    @Override
    public void onImageUploadResult(int code, String message, String imageUrl) {
        dismissLoading();
        if (code != 200) {
            DebugLog.error("上传头像至服务器 失败：" + code + "    " + message);
            handleLogout(code, message);
            return;
        }

        DebugLog.error("上传头像至服务器 成功：" + imageUrl);
        headImageUrl = imageUrl;
        Glide.with(context).load(imageUrl).asBitmap().into(headImage);
    }


    @Override
    public void onImageError(int code, String message) {
        dismissLoading();
        DebugLog.error("返回码" + code);
        // Code 304 is handled as a refresh: the labels are rebuilt from stored user values and the
        // completion check runs again.
        if (code == 304) {
            nameText.setText(SharedPrefUtil.getUserString("username"));
            //页面获得的年龄自己计算
            if (DateFormatUtil2.parseDate(SharedPrefUtil.getUserString("birthday")) != null) {
                DebugLog.debug("000000000009999999");
                ageText.setText(DateFormatUtil2.getAge(DateFormatUtil2.parseDate(SharedPrefUtil.getUserString("birthday"))) + "岁");
            }
            // Stored gender 0 gives the unset label, 1 gives "男" and any other value gives "女".
            if (SharedPrefUtil.getUserInt("gender") == 0) {
                sexText.setText("未设置");
            } else {
                sexText.setText(SharedPrefUtil.getUserInt("gender") == 1 ? "男" : "女");
            }
            addressText.setText(SharedPrefUtil.getUserString("address"));
            DebugLog.debug("设置地址---------------------222" );
            ifPerfectPersonalInformation();
        } else if (code == 101) {
            handleLogout(code, message);
        } else {
            showToast2(message);
        }
    }


    /**
     * 打开相机
     */
    @Override
    public void openCamera() {
        // On Android M and later without CAMERA permission, it requests the permission and
        // returns; onRequestPermissionsResult repeats the capture steps if the grant succeeds.
        if (BitmapFileSaver.hasSdCard()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int checkCallPhonePermission = checkSelfPermission(Manifest.permission.CAMERA);
                if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, OPEN_CAMERA);
                    return;
                }
            }
            //创建File对象，用于存储拍照后的图片
            File outputImage = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Andun/" + System.currentTimeMillis() + ".jpg");
            outputImage.getParentFile().mkdirs();
            Uri imageUri;
            // From Android N on, the camera app gets a content Uri from FileProvider under this
            // authority, because sharing a file Uri with another app throws
            // FileUriExposedException there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(this, "com.solrato.safe.lite.fileprovider", outputImage);
            } else {
                imageUri = Uri.fromFile(outputImage);
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // This file Uri is kept whatever the SDK level, and the crop step reads it.
            tempImageUri = Uri.fromFile(outputImage);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, OPEN_CAMERA);
        } else {
            ToastUtil.show(context, getResources().getString(R.string.sd_card_does_not_exist));
        }
    }

    /**
     * 打开相册
     */
    @Override
    public void openAlbum() {
        // The picked image's Uri comes back through data.getData() under OPEN_ALBUM.
        Intent intentPicture = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intentPicture.setType("image/*");
        startActivityForResult(intentPicture, OPEN_ALBUM);
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results of every request code are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case OPEN_ALBUM: //打开相册
                    AppLog.logDebug("onActivityResult    OPEN_ALBUM");
                    DebugLog.debug("选择的图片地址："+data.getData().toString());
                    // The chosen Uri goes to CropActivity with a 120 by 120 output request; the
                    // crop result returns under CROP_PHOTO.
                    Intent OPEN_ALBUM_INTENT = new Intent(this, CropActivity.class);
                    OPEN_ALBUM_INTENT.putExtra("imgUri", data.getData().toString());            // 传递URI路径
                    OPEN_ALBUM_INTENT.putExtra("outputX", 120);                                  // 输出宽度
                    OPEN_ALBUM_INTENT.putExtra("outputY", 120);                                  // 输出高度
                    startActivityForResult(OPEN_ALBUM_INTENT, CROP_PHOTO);
                    break;
                case OPEN_CAMERA: //打开相机
                    AppLog.logDebug("onActivityResult    OPEN_CAMERA");
                    // The capture result has no data, so the crop input is the file saved through
                    // tempImageUri.
                    Intent CROP_PHOTO_INTENT = new Intent(this, CropActivity.class);
                    CROP_PHOTO_INTENT.putExtra("imgUri", tempImageUri.toString());            // 传递URI路径
                    CROP_PHOTO_INTENT.putExtra("outputX", 120);                               // 输出宽度
                    CROP_PHOTO_INTENT.putExtra("outputY", 120);                               // 输出高度
                    startActivityForResult(CROP_PHOTO_INTENT, CROP_PHOTO);
                    break;
                case CROP_PHOTO: //裁剪图片
                    AppLog.logDebug("onActivityResult    CROP_PHOTO");
                    // CropActivity returns the saved file path under "savePath". Missing extras, a
                    // missing path or any exception all end in the same failure toast.
                    try {
                        Bundle extras = data.getExtras();
                        if (extras == null) {
                            ToastUtil.show(context, "图片裁剪失败!");
                            return;
                        }
                        String rootPath = extras.getString("savePath");
                        if (rootPath == null) {
                            ToastUtil.show(context, "图片裁剪失败!");
                            return;
                        }
                        isRootActivity(rootPath);
                    } catch (Exception e) {
                        ToastUtil.show(context, "图片裁剪失败!");
                        e.printStackTrace();
                    }
                    break;
                case 0x123:
                    DebugLog.debug("回调后请求更新数据");
                    // The new name from MyPublicModifyActivity replaces nickname, and then the
                    // full update is sent.
                    nickname = data.getStringExtra("userName");
                    updateUserinfo();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * 将裁剪后的图片转为Base64并上传
     *
     * @param path
     */
    private void isRootActivity(String path) {
        // The cropped file is sent as Base64 with the type "png"; onImageUploadResult and
        // onImageError both dismiss this loading view.
        showLoading();
        String base64 = BitmapFileSaver.fileToBase64(path);
        personalInfoPresenter.updateUserInfo(base64, "png");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so the analytics service times each visit to this
        // screen.
        MobclickAgent.onPageEnd(PersonalnfoActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PersonalnfoActivity.class.getSimpleName());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case OPEN_CAMERA:
                // Only the first result is read, matching the single CAMERA request; a denial does
                // nothing.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //创建File对象，用于存储拍照后的图片
                    File outputImage = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Andun/" + System.currentTimeMillis() + ".jpg");
                    outputImage.getParentFile().mkdirs();
                    Uri imageUri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(this, "com.solrato.safe.lite.fileprovider", outputImage);
                    } else {
                        imageUri = Uri.fromFile(outputImage);
                    }
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    tempImageUri = Uri.fromFile(outputImage);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, OPEN_CAMERA);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    //更新用户个人信息
    private void updateUserinfo() {
        // Every field is sent on each call, so each value is filled from the newest edit, the
        // shown label or stored preferences.
        String phone = SharedPrefUtil.getUserString("phone");
        String sessionId = SharedPrefUtil.getUserString("token");
        String nicknameValue = nickname.trim();
        int sex;
        if (genderChanged) {
            genderChanged=false;
            // Anything other than "男" maps to 2.
            sex = gender.equals("男") ? 1 : 2;
        } else {
            // The "未设置" label maps to 0 (unset).
            sex = sexText.getText().toString().trim().equals("男") ? 1 : sexText.getText().toString().trim().equals("未设置") ? 0 : 2;
        }
        String address;
        if (addressChanged) {
            addressChanged=false;
            // A non-empty picked address wins; otherwise the displayed label is sent.
            address = TextUtils.isEmpty(addressData) ? addressText.getText().toString() : addressData;
        } else {
            address = TextUtils.isEmpty(addressText.getText().toString()) ? "" : addressText.getText().toString();
        }
        // A non-null id string is parsed, so "44" gives 44, and null falls back to the stored int;
        // a non-numeric string makes Integer.parseInt throw NumberFormatException.
        int provinceIdInt = provinceId == null ? SharedPrefUtil.getUserInt("provinceId") : Integer.parseInt(provinceId);
        int cityIdInt = cityId == null ? SharedPrefUtil.getUserInt("cityId") : Integer.parseInt(cityId);
        int districtIdInt = districtId == null ? SharedPrefUtil.getUserInt("districtId") : Integer.parseInt(districtId);
        showLoading();
        // Two fields go as empty strings; birthday and email come from preferences or the date
        // picker.
        personalInfoPresenter.updateUserInfoFull(phone, sessionId, nicknameValue, "", "", birthday, sex, email, address, provinceIdInt, cityIdInt, districtIdInt);
    }

    /***
     * 加载地址数据
     */
    private void loadData() {
        // The loading view stays up until onAddressDataLoaded dismisses it.
        showLoading();
        addressPresenter.requestAddressData();
    }

    @Override
    public void onAddressDataLoaded(AddressDataCallbackBean data) {
        dismissLoading();
        DebugLog.debug("AddressData回调成功");
        // The area data is first set with "0" selections, then set again with stored ids when city
        // and district are non-zero; a stored cityId of 0 leaves the first setup in place.
        mAddressDialog.setAreaData(data.getData().getArea(), "0", "0", "0");
        // String.valueOf never returns null, so after this callback updateUserinfo parses these
        // strings instead of reading preferences.
        provinceId = String.valueOf(SharedPrefUtil.getUserInt("provinceId"));
        cityId = String.valueOf(SharedPrefUtil.getUserInt("cityId"));
        districtId = String.valueOf(SharedPrefUtil.getUserInt("districtId"));
        if (provinceId != null && cityId != null && districtId != null) {
            addressText.setText(SharedPrefUtil.getUserString("address"));
        }
        if (!cityId.equals("0") && !districtId.equals("0")) {
            mAddressDialog.setAreaData(data.getData().getArea(), provinceId, cityId, districtId);
        }

    }

    @Override
    public void onImageFailed(int code, String message) {
        // A message is shown only when the code is 200; every other code is silent.
        if (code == 200) {
            showToast2(message);
        }
    }

    private void initData() {
        uploadAvatar = UploadAvatarPopup.create(context, this);          //设置头像弹出框
        birthdayPicker = new YearMonthDayPickerDialog(this, this, DialogType.DAY_DATE);
        mAddressDialog = new AddressPickerDialog2(context, this);
        genderDialog = new GenderPickerDialog4(context, this);
        personalInfoPresenter = new UserInfoPresenter(context, this);
        addressPresenter = new AddressPresenter(context, this);
        // Only the stored values 1 and 2 set the label and the gender field; any other value shows
        // the unset label and leaves gender empty.
        if (SharedPrefUtil.getUserInt("gender") == 1 || SharedPrefUtil.getUserInt("gender") == 2) {
            sexText.setText(SharedPrefUtil.getUserInt("gender") == 1 ? "男" : "女");   //设置默认性别
            gender = sexText.getText().toString();
        } else {
            sexText.setText("未设置");
        }
        birthday = SharedPrefUtil.getUserString("birthday");
        {
            DebugLog.debug("-------------------------年龄" + birthday);
        }
        headImageUrl = SharedPrefUtil.getUserString("headImage");
        email = SharedPrefUtil.getUserString("email");
        // The year list runs from 1901 to the current year Y, so it holds Y minus 1900 entries and
        // index 0 is 1901.
        ArrayList<String> dateList = new ArrayList<>();
        int year = DateUtil.getYear();
        for (int i = 0; i < year - 1900; i++) {
            dateList.add(String.valueOf(i + 1901));
        }

        phoneText.setText(SharedPrefUtil.getUserString("phoneNumber"));
        username = SharedPrefUtil.getUserString("username");
        nameText.setText(username);


        if (!TextUtils.isEmpty(birthday)) {
            int age = DateFormatUtil2.getAge(DateFormatUtil2.parseDate(birthday));
            DebugLog.debug("00000000000111111");
            ageText.setText(age + "岁");
            String[] f = birthday.split("-");
            // The year index is the birth year minus 1901, the first entry; 1990 gives index 89.
            // The birthday must split into three parts on '-'.
            // Month and day become 0-based, so "x-05-17" gives indexes 4 and 16.
            birthdayPicker.setDate(dateList, Integer.parseInt(f[0]) - 1901, Integer.parseInt(f[1])-1, Integer.parseInt(f[2])-1);
        } else {
            // With no stored birthday, the picker opens at index 80, which is 1981 in this list.
            birthdayPicker.setYearSelection(dateList, 80);
        }
        addressText.setText(SharedPrefUtil.getUserString("address"));
        {
            DebugLog.debug("设置地址---------------------111");
        }

        // A placeholder picked by stored gender is shown first, with the man image for 1 and every
        // other value; Glide replaces it when a URL is stored.
        switch (SharedPrefUtil.getUserInt("gender")) {
            case 1:
                headImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.personal_man));
                break;
            case 2:
                headImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.personal_woman));
                break;
            default:
                headImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.personal_man));
                break;
        }
        DebugLog.debug(headImageUrl);
        if (!TextUtils.isEmpty(headImageUrl)) {
            Glide.with(context).load(headImageUrl).asBitmap().into(headImage);  //设置用户头像
        }
        // Runs after all labels are filled, because the completion check reads their text.
        ifPerfectPersonalInformation();
        loadData();
    }

    private void initView() {
        // Each view registered below sends its taps to onClick.
        headImage = findViewById(R.id.Personal_HeadImage);       //头像
        nameText = findView(R.id.Personal_Name_Value);             //姓名
        ageText = findView(R.id.Personal_Age_Value);               //年龄
        sexText = findView(R.id.Personal_SEX_Value);               //性别
        phoneText = findView(R.id.Personal_Phone_Value);           //手机号
        addressText = findView(R.id.Personal_Address_Value);       //用户地址
        headImage.setOnClickListener(this);
        nameText.setOnClickListener(this);
        ageText.setOnClickListener(this);
        sexText.setOnClickListener(this);
        addressText.setOnClickListener(this);
    }

    private void initTitle() {
        leftImage.setVisibility(View.VISIBLE);                  //设置左边返回按钮
        leftImage.setOnClickListener(this);
        centerTitleText.setText("个人资料");
    }
}
