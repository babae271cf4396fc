/*
 * Shows a report photo taken earlier, lets the user turn it in 90-degree steps, then uploads it
 * and either asks a server to identify it or hands the uploaded URL to another request. onCreate
 * reads intent extras into fields, then sets the title, the visible buttons and pageType from
 * whether userName is empty. A click on an upload or identify control records pendingAction and
 * sends the image file; onUploadFileProtocol keeps the returned URL and uses pendingAction, cid
 * and subType to pick one of three request helpers. The reply callbacks either open a success or
 * failure screen with the results as extras and close this one, or store the reply data in
 * identifyDataBean or imageDataBean and show a two-choice dialog whose answer onDialogAction2
 * handles.
 */
package com.solrato.safe.mvp_view.activity.help.electricreport_camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.help.ElectronicArchivesIdentifySuccessActivity;
import com.solrato.safe.mvp_view.activity.help.ElectronicArchivesPhotosActivity;
import com.solrato.safe.mvp_view.activity.help.ElectronicPhotoIdentifyFailActivity;
import com.solrato.safe.mvp_view.activity.help.ImageReportSuccessActivity;

import app.log.DebugLog;
import app.family.callback.ProtocolUploadListener;
import app.help.callback.ElectronicIdentifyListener;
import app.family.presenter.UploadFileProtocolPresenter;
import app.presenter.ElectronicIdentifyPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.UploadFileProtrolCallBackBean;
import solrato.entitybean.help.ElectronicIdentifyDropdownBean;
import solrato.entitybean.help.ElectronicIdentifySuccessBean;
import solrato.entitybean.help.ElectronicPhotoUploadBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.ImageReportBean;
import solrato.utilpackage.BitmapFileSaver;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * Both presenters are built with this activity as their listener, so their replies come back
 * through the overridden callback methods below, which drive all navigation away from this screen.
 */
public class ResultActivity extends BaseActivity implements View.OnClickListener, ProtocolUploadListener, ElectronicIdentifyListener {
    /**
     * Read once from the intent and passed unchanged to each request and to each screen this
     * activity opens.
     */
    private String wearUserId;
    private String userName;
    /**
     * Local file path of the picture: decoded for display, overwritten after each rotation, and
     * read again by uploadImage, so the server receives the turned version.
     */
    private String image;
    /**
     * Values 1 and 2 choose the lab or image report flow directly; for 3 the choice is made by
     * subType instead.
     */
    private int cid; //标识化验单类型
    /**
     * This and status are only logged and forwarded to ImageReportSuccessActivity; nothing here
     * reads them otherwise.
     */
    private int oldStatus;
    private int status;
    private int subType;
    /**
     * The bitmap currently shown; each rotation replaces it with a new, turned copy.
     */
    private Bitmap bitmap;
    private ImageView img_leftRotate, img_rightRotate, img_result;
    /**
     * Held as the text of an int extra, "0" when the extra is absent, and turned back with
     * Integer.parseInt when forwarded: an extra of 12 becomes "12" and then 12 again.
     */
    private String erecordSubjectId;
    private Button btn_updatePhoto, btn_identify;
    private TextView tv_updatePhoto, tv_reminderTxt, tv_identifying_reminder;
    private UploadFileProtocolPresenter uploadPresenter; // 协议文件上传接口
    private ElectronicIdentifyPresenter electronicPresenter;   // 电子文档识别提交接口
    /**
     * Set only for reply codes 103, 105, 106 and 107 so the continue choice in onDialogAction2 can
     * still forward the result; null until such a reply arrives.
     */
    private ElectronicIdentifySuccessBean.DataBean identifyDataBean; //电子化验单识别接口数据
    private ImageReportBean.DataBean imageDataBean;  //图片报告识别接口数据
    /**
     * Set in initIntentData and read only in onPhotoUpload, where 2 opens the photo list before
     * closing.
     */
    private int pageType; // pageType==1 上传图片;  pageType==2 识别图片;
    private int interrogationId; // 页面ID
    private LinearLayout ll_identify_btn; //重新识别 、上传图片
    private boolean isMothed; //是否来自于好孕设置页面
    /**
     * Starts at 0; onUploadFileProtocol treats 1 as the upload path and any other value as the
     * identify path, so each click sets it before uploading.
     */
    private int pendingAction; //行为  1为上传，2为识别
    /**
     * Null until an upload succeeds; then forwarded as imgUrl to the success and failure screens.
     */
    private String uploadImgUrl;

    /**
     * Writes the bitmap as JPEG at quality 100 over filePath and returns Bitmap.compress's result;
     * a null bitmap or path, or an exception while opening or writing, gives false.
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, String filePath) {
        if (bitmap != null && filePath != null) {
            File file = new File(filePath);
            boolean compressResult = false;

            FileOutputStream fileOutputStream = null;

            try {
                // FileOutputStream truncates an existing file, so the earlier picture at this path
                // is replaced rather than appended to.
                fileOutputStream = new FileOutputStream(file);
                compressResult = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                // The finally block still runs after this return, so the stream is closed on
                // success as well as on failure.
                return compressResult;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fileOutputStream != null)
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
            return false;
        } else {
            return false;
        }
    }

    /***
     * 影像报告识别：点击确认提交
     * @param wearUserId           用户userID
     * @param filePath            上传返回的图片地址
     * @param erecordSubjectId     电子病历主题ID
     */
    private void requestImageReportIdentify(String wearUserId, String filePath, String erecordSubjectId) {
        // Shows the inline in-progress hint rather than the loading dialog; onIdentifySuccess and
        // onImageReport hide it again when a reply arrives.
        tv_identifying_reminder.setVisibility(View.VISIBLE);
        DebugLog.debug("图片化验单信息-确认提交：wearUserId：" + wearUserId + "，filePath：" + filePath + "，erecordSubjectId：" + erecordSubjectId);
        electronicPresenter.requestIdentifyUpdate(wearUserId, filePath, erecordSubjectId);
    }

    /**
     * Must run after initIntentData, because the visibility choice below tests userName, which
     * that method fills in.
     */
    private void initViews() {
        wearUserId = getIntent().getStringExtra("wearUserId");
        erecordSubjectId = String.valueOf(getIntent().getIntExtra("erecordSubjectId", 0));
        tv_reminderTxt = findView(R.id.tv_reminderTxt);
        img_result = (ImageView) findViewById(R.id.img_result);
        image = getIntent().getStringExtra("image");

        DebugLog.debug("图片地址：---------------------------------------" + image);
        bitmap = BitmapFactory.decodeFile(image);
        // When autoRightRotate is set, the picture is turned 90 degrees clockwise once and written
        // back to the same path, so both the preview and the file later uploaded show the turned
        // image.
        boolean autoRotate = getIntent().getBooleanExtra("autoRightRotate", false);
        if (autoRotate) {
            // 回显图片时自动右旋
            Matrix mMatrix = new Matrix();
            mMatrix.reset();
            mMatrix.setRotate(90);
            // createBitmap with a rotation matrix swaps width and height: a 3000x4000 source gives
            // a 4000x3000 result; the true flag asks for filtered, smoother scaling.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mMatrix, true);
            img_result.setImageBitmap(bitmap);
            saveBitmapToFile(bitmap, image);
        } else {
            img_result.setImageBitmap(bitmap);
        }

        img_leftRotate = findView(R.id.img_reportResult_leftRotate);
        img_leftRotate.setOnClickListener(this);
        img_rightRotate = findView(R.id.img_reportResult_rightRotate);
        img_rightRotate.setOnClickListener(this);

        btn_updatePhoto = findView(R.id.resultReportImg_btn_updatePhoto);
        btn_updatePhoto.setOnClickListener(this);
        ll_identify_btn = findView(R.id.ll_identify_btns);
        btn_identify = findView(R.id.resultReportImg_btn_identify);
        btn_identify.setOnClickListener(this);
        tv_updatePhoto = findView(R.id.resultReportImg_tv_updatePhoto);
        tv_updatePhoto.setOnClickListener(this);

        tv_identifying_reminder = findView(R.id.tv_identifying_reminder);      //提示:识别中...

        // Empty userName is upload-only mode, pageType 1, where only the single upload button
        // shows; otherwise the reminder text and the row of identify controls show and the single
        // button is hidden.
        if (TextUtils.isEmpty(userName)) {
            tv_reminderTxt.setVisibility(View.GONE);
            btn_updatePhoto.setVisibility(View.VISIBLE);
            ll_identify_btn.setVisibility(View.GONE);
        } else {
            tv_reminderTxt.setVisibility(View.VISIBLE);
            btn_updatePhoto.setVisibility(View.GONE);
            ll_identify_btn.setVisibility(View.VISIBLE);
        }

        // Created last; both report back to this activity through the listener interfaces it
        // implements.
        uploadPresenter = new UploadFileProtocolPresenter(this, this);
        electronicPresenter = new ElectronicIdentifyPresenter(this, this);
    }


    /**
     * 接收上个页面 传递过来的值
     */
    private void initIntentData() {
        // leftImage and centerTitleText are not declared in this class; clicks on leftImage come
        // to onClick like the other controls.
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);

        // The field still holds 0 here, so 0 is the value when the extra is absent.
        interrogationId = getIntent().getIntExtra("Interrogation_id", interrogationId);
        DebugLog.debug("识别页面ID-------------------------------------------" + interrogationId);

        userName = getIntent().getStringExtra("userName");  //用户名
        cid = getIntent().getIntExtra("cid", 0);   //接口标识
        subType = getIntent().getIntExtra("subType", 0);  //孕检档案标识（子类：1、化验单，2、影像报告）
        isMothed = getIntent().getBooleanExtra("Pregnant_Electronic", false);  //是否来自于好孕设置页面
        oldStatus = getIntent().getIntExtra("mOldStatus", 0);  //原先的状态
        status = getIntent().getIntExtra("status", 0);  //要切换的状态

        DebugLog.debug("---------------要切换的状态" + status);
        DebugLog.debug("---------------原先的状态" + oldStatus);
        DebugLog.debug("---------------孕妇版请求接口标识" + subType);
        DebugLog.debug("---------------是否来自于好孕设置页面" + isMothed);

        // Worked example: userName "A", cid 3, subType 2 gives the title "A的影像报告识别" and pageType
        // 2; with cid 3 and any other subType the title text is left unset but pageType is still
        // 2.
        if (TextUtils.isEmpty(userName)) {
            centerTitleText.setText("上传图片");
            pageType = 1;
        } else {
            if (cid == 1) {
                centerTitleText.setText(userName + "的化验单识别");
            } else if (cid == 2) {
                centerTitleText.setText(userName + "的影像报告识别");
            } else if (cid == 3) {
                if (subType == 1) {
                    centerTitleText.setText(userName + "的化验单识别");
                } else if (subType == 2) {
                    centerTitleText.setText(userName + "的影像报告识别");
                }
            }
            pageType = 2;
        }
    }

    /**
     * 调用接口上传图片
     */
    private void uploadImage(String image) {
        // The loading shown here is dismissed first thing in onUploadFileProtocol.
        showLoading();
        DebugLog.debug("图片-上传：filePath：" + image);
        // The first argument sent is the fileToBase64 result for the file at image, so a rotation
        // saved earlier is part of the upload.
        String fileName = BitmapFileSaver.fileToBase64(BitmapFileSaver.getFile(image));
        uploadPresenter.uploadProtocolFile(fileName, "jpg");
    }


    private boolean isDeletePhoto = false;

    /**
     * Handles the answer from two-choice dialogs, including the ones the identify callbacks open
     * with 退出 and 继续 as the choices.
     */
    @Override
    public void onDialogAction2(DialogType dialogType, String action, Object value) {
        // Leaving sets a shared flag named for the current cid, 1 or 2, to 1 before closing; for
        // cid 3 no flag is written.
        if (action.equals("left")) {
            if (cid == 1) {
                SharedPrefUtil.putSystemInt("LaboratoryStatisticsActivityFinish", 1);
            } else if (cid == 2) {
                SharedPrefUtil.putSystemInt("ImageReportDetailsActivityFinish", 1);
            }
            finish();

        } else if (action.equals("right")) {

            // Checked and reset here; while true, the right choice only closes the screen.
            if (isDeletePhoto) {
                isDeletePhoto = false;
                finish();
            } else {
                DebugLog.debug(subType + "孕检档案标明识" + cid);
                // Branch order matters: cid 1 takes the lab path whatever subType is, and cid 3
                // chooses by subType. The extras match those sent for a direct 200 reply, but come
                // from the bean stored earlier.
                if (cid == 1 || subType == 1) {
                    Intent intent1 = new Intent(this, ElectronicArchivesIdentifySuccessActivity.class);
                    intent1.putExtra("ResultActivity", identifyDataBean);
                    intent1.putExtra("abnormal", identifyDataBean.getResponseData().isAbnormal());
                    intent1.putExtra("applyDate", identifyDataBean.getResponseData().getApplyDate());
                    intent1.putExtra("assayDate", identifyDataBean.getResponseData().getAssayDate());
                    intent1.putExtra("checkCategory", identifyDataBean.getResponseData().getCheckCategory());
                    intent1.putExtra("hospital", identifyDataBean.getResponseData().getHospital());
                    intent1.putExtra("name", identifyDataBean.getResponseData().getName());
                    intent1.putExtra("receivingDate", identifyDataBean.getResponseData().getReceivingDate());
                    intent1.putExtra("receivingTime", identifyDataBean.getResponseData().getReceivingTime());
                    intent1.putExtra("remark", identifyDataBean.getResponseData().getRemark());
                    intent1.putExtra("reportDate", identifyDataBean.getResponseData().getReportDate());
                    intent1.putExtra("reportTime", identifyDataBean.getResponseData().getReportTime());
                    intent1.putExtra("samplingDate", identifyDataBean.getResponseData().getSamplingDate());
                    intent1.putExtra("samplingTime", identifyDataBean.getResponseData().getSamplingTime());
                    intent1.putExtra("specimenSpecies", identifyDataBean.getResponseData().getSpecimenSpecies());
                    intent1.putExtra("seterecordId", identifyDataBean.getErecordId());
                    intent1.putExtra("wearUserId", wearUserId);
                    intent1.putExtra("userName", userName);
                    intent1.putExtra("imgUrl", uploadImgUrl);  //上传返回的图片路径
                    intent1.putExtra("cid", cid);
                    // Converts the stored string back to the int the next screen expects.
                    intent1.putExtra("erecordSubjectId", Integer.parseInt(erecordSubjectId));
                    intent1.putExtra("checkIdentifyCategory", identifyDataBean.getResponseData().getCheckIdentifyCategory());
                    intent1.putExtra("Interrogation_id", interrogationId);  //页面ID
                    intent1.putExtra("Pregnant_Electronic", isMothed);
                    intent1.putExtra("gestationalWeeks", identifyDataBean.getResponseData().getGestationalWeeks());
                    intent1.putExtra("earlyPregnancy", identifyDataBean.getResponseData().getEarlyPregnancy());
                    intent1.putExtra("subType", subType);
                    startActivity(intent1);
                    finish();
                } else if (cid == 2 || subType == 2) {
                    Intent intent = new Intent(this, ImageReportSuccessActivity.class);   //影像报告识别成功
                    intent.putExtra("ResultActivity", imageDataBean.getResponseData());
                    intent.putExtra("imgUrl", imageDataBean.getImgUrl());     //图片地址
                    DebugLog.debug("电子化验单图片地址:" + imageDataBean.getImgUrl());
                    intent.putExtra("erecordId", imageDataBean.getErecordId());
                    intent.putExtra("wearUserId", wearUserId);
                    intent.putExtra("userName", userName);
                    intent.putExtra("cid", cid);
                    intent.putExtra("erecordSubjectId", Integer.parseInt(erecordSubjectId));
                    intent.putExtra("Interrogation_id", interrogationId);  //页面ID
                    intent.putExtra("Pregnant_Electronic", isMothed);
                    intent.putExtra("gestationalWeeks", imageDataBean.getResponseData().getGestationalWeeks());
                    intent.putExtra("earlyPregnancy", imageDataBean.getResponseData().getEarlyPregnancy());
                    intent.putExtra("mOldStatus", oldStatus);
                    intent.putExtra("status", status);
                    startActivity(intent);
                    finish();
                }

            }
        }
    }

    @Override
    public void onClick(View v) {

        // Rotations turn the current bitmap, not the original file, so turns add up: two right
        // turns give 180 degrees, and a left after a right returns to the start. Each turn also
        // rewrites the file, so an upload sends what is on screen.
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                //返回按键
                finish();
                break;
            case R.id.img_reportResult_leftRotate:
                //左旋转
                Matrix mMatrix1 = new Matrix();
                mMatrix1.reset();
                mMatrix1.setRotate(-90);
                bitmap = Bitmap.createBitmap(this.bitmap, 0, 0, this.bitmap.getWidth(), this.bitmap.getHeight(),
                        mMatrix1, true);
                this.img_result.setImageBitmap(this.bitmap);
                saveBitmapToFile(bitmap, this.image);
                break;
            case R.id.img_reportResult_rightRotate:
                //右旋转
                Matrix mMatrix2 = new Matrix();
                mMatrix2.reset();
                mMatrix2.setRotate(90);
                bitmap = Bitmap.createBitmap(this.bitmap, 0, 0, this.bitmap.getWidth(), this.bitmap.getHeight(),
                        mMatrix2, true);
                this.img_result.setImageBitmap(this.bitmap);
                saveBitmapToFile(bitmap, this.image);
                break;
            case R.id.resultReportImg_btn_updatePhoto:
                //重新上传图片
                pendingAction = 1;
                uploadImage(image);
                break;
            case R.id.resultReportImg_btn_identify:
                //重新识别
                pendingAction = 2;
                uploadImage(image);
                break;
            case R.id.resultReportImg_tv_updatePhoto:
                //上传图片
                pendingAction = 1;
                uploadImage(image);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        bindViews();
        initIntentData();
        initViews();

        // Configures the system bars through immersionBar, which this class does not declare, with
        // fitted system windows and dark status bar text.
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true)
                .init();
    }

    /**
     * 请求识别成功 --- 电子化验单识别接口回调
     *
     * @param identifySuccessBean 电子化验单识别接口数据
     */
    @Override
    public void onIdentifySuccess(ElectronicIdentifySuccessBean identifySuccessBean) {
        // Every reply hides the in-progress hint first; a code not matched below does nothing
        // further and leaves the screen open.
        tv_identifying_reminder.setVisibility(View.GONE);
        switch (identifySuccessBean.getCode()) {
            // Passes the recognised fields one by one as extras, plus the whole data bean under
            // the ResultActivity key, then closes this screen so going back skips it.
            case 200:   /* 识别成功 */
                DebugLog.debug("--------识别成功");
                DebugLog.debug("--------图片地址：" + uploadImgUrl);
                Intent intent = new Intent(this, ElectronicArchivesIdentifySuccessActivity.class);
                intent.putExtra("ResultActivity", identifySuccessBean.getData());
                intent.putExtra("abnormal", identifySuccessBean.getData().getResponseData().isAbnormal());
                intent.putExtra("applyDate", identifySuccessBean.getData().getResponseData().getApplyDate());
                intent.putExtra("assayDate", identifySuccessBean.getData().getResponseData().getAssayDate());
                intent.putExtra("checkCategory", identifySuccessBean.getData().getResponseData().getCheckCategory());
                intent.putExtra("hospital", identifySuccessBean.getData().getResponseData().getHospital());
                intent.putExtra("name", identifySuccessBean.getData().getResponseData().getName());
                intent.putExtra("receivingDate", identifySuccessBean.getData().getResponseData().getReceivingDate());
                intent.putExtra("receivingTime", identifySuccessBean.getData().getResponseData().getReceivingTime());
                intent.putExtra("remark", identifySuccessBean.getData().getResponseData().getRemark());
                intent.putExtra("reportDate", identifySuccessBean.getData().getResponseData().getReportDate());
                intent.putExtra("reportTime", identifySuccessBean.getData().getResponseData().getReportTime());
                intent.putExtra("samplingDate", identifySuccessBean.getData().getResponseData().getSamplingDate());
                intent.putExtra("samplingTime", identifySuccessBean.getData().getResponseData().getSamplingTime());
                intent.putExtra("specimenSpecies", identifySuccessBean.getData().getResponseData().getSpecimenSpecies());

                intent.putExtra("seterecordId", identifySuccessBean.getData().getErecordId());
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("userName", userName);
                intent.putExtra("imgUrl", uploadImgUrl);  //上传返回的图片路径
                intent.putExtra("cid", cid);
                intent.putExtra("erecordSubjectId", Integer.parseInt(erecordSubjectId));
                intent.putExtra("checkIdentifyCategory", identifySuccessBean.getData().getResponseData().getCheckIdentifyCategory());
                intent.putExtra("Interrogation_id", interrogationId);  //页面ID
                intent.putExtra("Pregnant_Electronic", isMothed);
                intent.putExtra("gestationalWeeks", identifySuccessBean.getData().getResponseData().getGestationalWeeks());
                intent.putExtra("earlyPregnancy", identifySuccessBean.getData().getResponseData().getEarlyPregnancy());
                intent.putExtra("subType", subType);  //判断是好孕管家化验单还是影像单识别

                startActivity(intent);
                finish();
                break;
            // Codes 105, 106, 107 and 103 all keep the data and show the server message in the
            // same dialog, so choosing to continue can still open the success screen.
            case 105:
                identifyDataBean = identifySuccessBean.getData();
                signOutDialog.showTwoChoiceDialog(DialogType.CONFIM_DIALOG, identifySuccessBean.getMsg(), "退出", "继续", true);
                break;
            case 106:
                identifyDataBean = identifySuccessBean.getData();
                signOutDialog.showTwoChoiceDialog(DialogType.CONFIM_DIALOG, identifySuccessBean.getMsg(), "退出", "继续", true);
                break;
            case 107:
            case 103:
                identifyDataBean = identifySuccessBean.getData();
                signOutDialog.showTwoChoiceDialog(DialogType.CONFIM_DIALOG, identifySuccessBean.getMsg(), "退出", "继续", true);
                break;
            case 101:
                // Code 101 goes to handleLogout with the server message; the screen stays as it
                // is.
                handleLogout(identifySuccessBean.getCode(), identifySuccessBean.getMsg());
                break;
            case 102:
                // Code 102 opens the failure screen with the uploaded URL and cid so it can show
                // the same image, then closes this one.
                Intent intent1 = new Intent(this, ElectronicPhotoIdentifyFailActivity.class);
                intent1.putExtra("wearUserId", wearUserId);
                intent1.putExtra("userName", userName);
                intent1.putExtra("imgUrl", uploadImgUrl);   //上传返回的图片路径
                intent1.putExtra("cid", cid);
                startActivity(intent1);
                finish();
                break;
        }
    }

    /**
     * 请求识别
     */
    private void requestIdentifyByCid(String wearUserId, String filePath, int cid) {
        // Uses the loading dialog rather than the inline hint; in this class dismissLoading is
        // called only in onUploadFileProtocol and onPhotoUpload.
        showLoading();
        DebugLog.debug("图片化验单信息-确认提交：wearUserId：" + wearUserId + "，filePath：" + filePath + "，cid：" + cid);
        electronicPresenter.requestIdentify(wearUserId, filePath, cid);
    }

    /***
     * 请求识别
     * @param wearUserId           用户userID
     * @param filePath            上传返回的图片地址
     * @param erecordSubjectId     电子病历码
     */
    private void requestLabIdentify(String wearUserId, String filePath, String erecordSubjectId) {
        // Same inline hint as requestImageReportIdentify; the reply clears it.
        tv_identifying_reminder.setVisibility(View.VISIBLE);
        DebugLog.debug("图片化验单信息-确认提交：wearUserId：" + wearUserId + "，filePath：" + filePath + "，erecordSubjectId：" + erecordSubjectId);
        electronicPresenter.requestIdentifyByCategory(wearUserId, filePath, erecordSubjectId);
    }

    /*
     *********************************** 文件上传接口请求 *****************************
     */

    /**
     * 文档上传接口回调
     *
     * @param protrolCallBackBean 协议上传接口返回信息
     */
    @Override
    public void onUploadFileProtocol(UploadFileProtrolCallBackBean protrolCallBackBean) {
        // Clears the loading shown by uploadImage before any branching, whatever the code.
        dismissLoading();
        if (protrolCallBackBean.getCode() == 200) {
            DebugLog.debug("图片-上传返回的后台图片路径：" + protrolCallBackBean.getData().getUrl());
            // Kept so later success and failure screens get the URL returned by the upload.
            uploadImgUrl = protrolCallBackBean.getData().getUrl();
            // Routing example: pendingAction 1 sends the URL with cid to requestIdentifyByCid;
            // otherwise cid 1 goes to requestLabIdentify, cid 2 to requestImageReportIdentify, and
            // cid 3 with subType 2 also to requestImageReportIdentify.
            if (pendingAction == 1) {
                requestIdentifyByCid(wearUserId, protrolCallBackBean.getData().getUrl(), cid);
            } else {
                // 识别图片
                if (cid == 1) {
                    requestLabIdentify(wearUserId, protrolCallBackBean.getData().getUrl(), erecordSubjectId);
                } else if (cid == 2) {
                    requestImageReportIdentify(wearUserId, protrolCallBackBean.getData().getUrl(), erecordSubjectId);
                } else if (cid == 3) {
                    DebugLog.debug("孕产化验单识别");
                    if (subType == 1) {
                        DebugLog.debug("-----走化验单识别接口");
                        requestLabIdentify(wearUserId, protrolCallBackBean.getData().getUrl(), erecordSubjectId);
                    } else if (subType == 2) {
                        DebugLog.debug("-----走影像报告识别接口");
                        requestImageReportIdentify(wearUserId, protrolCallBackBean.getData().getUrl(), erecordSubjectId);
                    }
                }
            }
        } else {
            // A failed upload shows the server message and passes the code to handleLogout;
            // pendingAction keeps its value, so the next click sets it again.
            showToast2(protrolCallBackBean.getMsg());
            handleLogout(protrolCallBackBean.getCode(), protrolCallBackBean.getMsg());
        }
    }

    /**
     * Left empty; this screen takes no action on this reply.
     */
    @Override
    public void onProtocolUploadResult(NotDataResponseBean notDataResponseBean) {

    }

    /*
     *********************************** 电子文档识别提交接口 *****************************
     */

    @Override
    public void onIdentifyResult(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onIdentifyDropdown(ElectronicIdentifyDropdownBean electronicIdentifyDropdownBean) {

    }

    @Override
    public void onIdentifySuccessUpdate(ElectronicIdentifySuccessBean electronicIdentifySuccessBean) {
        // The lab identify request (requestIdentifyByCategory) replies here.
        onIdentifySuccess(electronicIdentifySuccessBean);
    }

    @Override
    public void onElectronicSaved(ElectronidSavedSuccessfully electronidSavedSuccessfully) {

    }

    @Override
    public void onPhotoUpload(ElectronicPhotoUploadBean electronicPhotoUploadBean) {
        // Clears the loading dialog before looking at the reply code.
        dismissLoading();
        // A failure shows the message, passes the code to handleLogout and keeps the screen open
        // so the user can try again.
        if (electronicPhotoUploadBean.getCode() != 200) {
            showToast2(electronicPhotoUploadBean.getMsg());
            handleLogout(electronicPhotoUploadBean.getCode(), electronicPhotoUploadBean.getMsg());
        } else {
            showToast2(electronicPhotoUploadBean.getMsg());
            // In identify mode the photo list opens and the shared flag is set to 1; in both page
            // types this screen then closes.
            if (pageType == 2) {
                Intent i = new Intent(this, ElectronicArchivesPhotosActivity.class);
                i.putExtra("wearUserId", wearUserId);
                startActivity(i);
                SharedPrefUtil.putSystemInt("LaboratoryStatisticsActivityFinish", 1);
            }
            finish();
        }
    }

    @Override
    public void onIdentifyUpdateResult(NotDataResponseBean notDataResponseBean) {

    }

    /**
     * 图片报告识别回调
     *
     * @param imageReportBean 图片报告识别返回信息
     */
    @Override
    public void onImageReport(ImageReportBean imageReportBean) {
        // Handles the image report reply code by code in the same way as onIdentifySuccess, but
        // reads imgUrl from the reply itself and also forwards mOldStatus and status.
        tv_identifying_reminder.setVisibility(View.GONE);
        switch (imageReportBean.getCode()) {
            case 200:
                //获取后台返回值 成功是200
                DebugLog.debug("识别成功,图片地址:" + imageReportBean.getData().getImgUrl());
                Intent intent = new Intent(this, ImageReportSuccessActivity.class);   //影像报告识别成功
                intent.putExtra("ResultActivity", imageReportBean.getData().getResponseData());
                intent.putExtra("imgUrl", imageReportBean.getData().getImgUrl());     //图片地址
                intent.putExtra("erecordId", imageReportBean.getData().getErecordId());
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("userName", userName);
                intent.putExtra("cid", cid);
                // Converts the stored string back to an int for the next screen.
                intent.putExtra("erecordSubjectId", Integer.parseInt(erecordSubjectId));
                intent.putExtra("Interrogation_id", interrogationId);  //页面ID
                intent.putExtra("Pregnant_Electronic", isMothed);
                intent.putExtra("gestationalWeeks", imageReportBean.getData().getResponseData().getGestationalWeeks());
                intent.putExtra("earlyPregnancy", imageReportBean.getData().getResponseData().getEarlyPregnancy());
                intent.putExtra("mOldStatus", oldStatus);
                intent.putExtra("status", status);
                startActivity(intent);
                finish();
                break;
            case 105:
                // Stored here rather than in identifyDataBean, so the continue choice in
                // onDialogAction2 reads it for cid 2 or subType 2.
                imageDataBean = imageReportBean.getData();
                signOutDialog.showTwoChoiceDialog(DialogType.CONFIM_DIALOG, imageReportBean.getMsg(), "退出", "继续", true);
                break;
            case 106:
                imageDataBean = imageReportBean.getData();
                signOutDialog.showTwoChoiceDialog(DialogType.CONFIM_DIALOG, imageReportBean.getMsg(), "退出", "继续", true);
                break;
            case 107:
            case 103:
                imageDataBean = imageReportBean.getData();
                signOutDialog.showTwoChoiceDialog(DialogType.CONFIM_DIALOG, imageReportBean.getMsg(), "退出", "继续", true);
                break;
            case 101:
                handleLogout(imageReportBean.getCode(), imageReportBean.getMsg());
                break;
            case 102:
                Intent intent12 = new Intent(this, ElectronicPhotoIdentifyFailActivity.class);
                intent12.putExtra("wearUserId", wearUserId);
                intent12.putExtra("userName", userName);
                // Unlike the 200 case, the failure screen gets the URL saved from the upload, not
                // one taken from this reply.
                intent12.putExtra("imgUrl", uploadImgUrl);   //上传返回的图片路径
                intent12.putExtra("cid", cid);
                startActivity(intent12);
                finish();
                break;
        }
    }
}
