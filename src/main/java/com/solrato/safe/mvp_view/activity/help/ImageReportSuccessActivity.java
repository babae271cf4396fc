/*
 * Shows an image-report recognition result as an editable form and saves it through
 * ImageReportPresenter. onCreate runs bindViews, initTitleBar, initViews and initIntentData in
 * that order. initIntentData either requests an existing report by reportId (edit mode) or
 * prefills the form from a serialized ResponseDataBean extra. Saving goes through
 * validateAndSubmit, then an optional confirm dialog whose choice is kept in pendingAction and
 * handled in onDialogAction2, then uploadReport, which sends the fields as JSON. Presenter results
 * come back through the ElectronicSaveListener callbacks, most of which dismiss the loading view,
 * set SharedPrefUtil flags and either close the screen or request a further page.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.help.callback.ElectronicSaveListener;
import app.log.DebugLog;
import app.presenter.ImageReportPresenter;
import app.widget.picker.date.DateTimePicker;
import app.widget.picker.date.builder.DateTimePickerBuilder;
import app.widget.picker.date.listener.OnPickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.ImageReportBean;
import solrato.realm.bean.ElectronicArchives;
import solrato.utilpackage.DateFormatUtil;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.ElectronicArchivesHistory;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.PromptDialog;
import solrato.view.picker.widget.configure.TimePickerType;

/**
 * Description:影像报告分析识别成功
 */
public class ImageReportSuccessActivity extends BaseActivity implements View.OnClickListener, ElectronicSaveListener {
    private RelativeLayout checkDateLayout;                                 //选择时间
    private TextView checkDateText;                                         //选择时间
    private RelativeLayout checkTimeLayout;                                 //选择时间
    private TextView checkTimeText;                                         //选择时间
    private RelativeLayout uploadLayout, signOutLayout;                                //上传
    private TextView signOutText,uploadText;                                //退出
    /**
     * Recognition result passed in as a Serializable extra on the new-report path. In edit mode it
     * stays null until a report response fills it, and while it is null uploadReport falls back to
     * earlyDate and a null name.
     */
    private ImageReportBean.DataBean.ResponseDataBean responseData;
    /**
     * imageUrl is sent with every submit and opened by the original-image button; in edit mode it
     * comes from the loaded report, not the intent. reportId comes from the reportId extra in edit
     * mode and from the erecordId extra otherwise.
     */
    private String imageUrl, wearUserId, userName, reportId;
    private int cid;
    /**
     * Created in initIntentData and reused each time the time picker opens, so showCheckTimePicker
     * depends on initIntentData having run.
     */
    private Calendar checkCalendar;                                         //当前时间控件
    private ImageReportPresenter presenter;                                 //P层
    private PromptDialog dialog;
    /**
     * 1 means the confirm dialog is asking to delete the report, 2 means it is asking to upload
     * edited pregnancy weeks; onDialogAction2 branches on this value.
     */
    private int pendingAction;//接口之前的操作
    /**
     * Rebuilt each time the date picker opens, covering the fixed earliest date through today.
     */
    private Calendar minDateCalendar, maxDateCalendar;  //自定义时间控制器
    private Calendar spareCalendar, spareTimeCalendar;                               //自定义时间控制器
    String minDateText = "", maxDateText = "", defaultTime = "00:00", extraText = "";  //自定义时间控制器
    private DateTimePicker datePicker;                                                //自定义时间控制器
    private DateTimePicker timePicker;                                                //自定义时间控制器
    /**
     * Sent with every submit and with the follow-up page request. It is read from the
     * erecordSubject extra in edit mode but from the erecordSubjectId extra otherwise.
     */
    private int erecordSubjectId;
    private EditText describeEdit, describeTwoEdit;                                 //检查信息描述、识别要点描述
    private EditText inputTitleEdit, secondTitleEdit;                               //检查信息标题、识别要点标题
    private EditText titleEdit, typeEdit, numberEdit, checkTypeEdit, checkDeviceEdit;
    /**
     * Snapshot of the form taken by validateAndSubmit and read by uploadReport. checkDate and
     * earlyDate are also set from the loaded result, with earlyDate as the fallback when no check
     * date exists.
     */
    private String hospital, checkType, checkNum, checkCategory, checkDate, earlyDate, checkDevice,
            checkInfo, checkTime, checkHintsTitle, checkHints, checkInfoTitle;                        //提交的信息
    private LinearLayout pregnantWeeksLayout;
    private EditText pregnantWeeksEdit, pregnantDaysEdit;
    private ImageView pregnantWeeksIcon;
    /**
     * isRootActivity compares this with 3 to decide whether a pregnancy-related report is stored
     * locally.
     */
    private int status;//判断备孕切换到怀孕
    private int oldStatus;//旧的状态
    /**
     * Weeks-and-days text in the form NwMd, e.g. 12w3d; fillPregnancyWeeks parses it and
     * validateAndSubmit rebuilds it.
     */
    private String gestationalWeeks;//X周Y天
    /**
     * Only the exact value 怀孕 makes fillPregnancyWeeks show the week and day inputs.
     */
    private String earlyPregnancy;//早孕
    /**
     * Taken from the Pregnant_Electronic extra on the new-report path only. isRootActivity acts
     * only when it is true, and the save-success toast is skipped when it is true.
     */
    private boolean pregnantElectronic;
    /**
     * Defaults to 0 when the extra is absent. A positive value outside edit mode makes a
     * successful save request a follow-up page instead of closing.
     */
    private int interrogationId;

    /**
     * Dispatches every click registered in initTitleBar and initViews, by view id.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:                                                                 //返回
                // Leaves without storing the ImageReportDetailsActivityFinish flag that the
                // sign-out button stores.
                onBackPressed();
                break;
            case R.id.IncludeTitle_tv_RightOne:                                                             //原图
                intent = new Intent(this, OriginalGraphActivity.class);
                intent.putExtra("imageUrl", imageUrl);
                startActivity(intent);
                break;
            case R.id.rel_imagereport_checktimeleft:                                                        //选择检查日期
                showCheckDatePicker();
                break;
            case R.id.rel_imagereport_checktimeright:                                                       //选择检查时间
                showCheckTimePicker();
                break;
            case R.id.rel_imagereport_signout:                                                              //退 出/ 删除
                // The label reads 退出 for a new result and 删除 in edit mode (set in initIntentData),
                // so the same button either leaves or asks to delete.
                if ("退出".equals(signOutText.getText())) {
                    SharedPrefUtil.putSystemInt("ImageReportDetailsActivityFinish", 1);
                    finish();
                } else {
                    DebugLog.debug("编辑页面删除");
                    // Remembers the delete so the confirm callback knows which request to send.
                    pendingAction = 1;
                    dialog.showMessage(DialogType.CONFIM_DIALOG, "确认删除此项识别结果");
                }
                break;
            case R.id.rel_imagereport_upload:                                                               //保存
                validateAndSubmit();

                break;

        }
    }

    /**
     * Copies the form into fields and stops at the first failed check with a toast. Checks run in
     * this order: report title, both section titles, both descriptions, pregnancy weeks and days
     * when shown, then date and time. Category, number, part and device may be empty.
     */
    private void validateAndSubmit() {
        // 校验、赋值。
        hospital = titleEdit.getText().toString();
        if (TextUtils.isEmpty(hospital)) {
            showToast2("报告标题不能为空");
            return;
        }
        checkCategory = typeEdit.getText().toString();
        checkNum = numberEdit.getText().toString();
        checkType = checkTypeEdit.getText().toString();
        checkDevice = checkDeviceEdit.getText().toString();
        checkInfoTitle = inputTitleEdit.getText().toString();
        checkHintsTitle = secondTitleEdit.getText().toString();

        if (TextUtils.isEmpty(checkInfoTitle) || TextUtils.isEmpty(checkHintsTitle)) {
            showToast2("标题不能为空");
            return;
        }

        checkInfo = describeEdit.getText().toString();
        checkHints = describeTwoEdit.getText().toString();
        if (TextUtils.isEmpty(checkInfo) || TextUtils.isEmpty(checkHints)) {
            showToast2("描述不能为空");
            return;
        }
        // Date and time are read here but checked only after the pregnancy values, so a bad week
        // value is reported before a missing date.
        checkDate = checkDateText.getText().toString();
        checkTime = checkTimeText.getText().toString();

        // 妊娠周信息
        // 1. 校验
        if (pregnantWeeksLayout.getVisibility() == View.VISIBLE) {
            String edit1 = pregnantWeeksEdit.getText().toString();
            String edit2 = pregnantDaysEdit.getText().toString();
            int weeks = 0;
            int days = 0;
            if (!TextUtils.isEmpty(edit1)) {
                weeks = Integer.parseInt(edit1);
                if (weeks < 0 || weeks == 0 || weeks > 43) {
                    showToast2("孕周信息有误,请确认后重新填写");
                    return;
                }
            }
            if (!TextUtils.isEmpty(edit2)) {
                days = Integer.parseInt(edit2);
                if (days > 6) {
                    showToast2("孕周信息有误,请确认后重新填写");
                    return;
                }
            }
            // 2. 赋值
            gestationalWeeks = weeks + "w" + days + "d";
            DebugLog.debug("修改孕周信息：" + gestationalWeeks);
        }
        // Both values come from the loaded result or from the pickers, so they are empty only if
        // neither has supplied one.
        if (TextUtils.isEmpty(checkDate) || TextUtils.isEmpty(checkTime)) {
            showToast2("检查日期不能为空");
            return;
        }

        // 4. 弹出弹窗
        if (pregnantWeeksLayout.getVisibility() == View.VISIBLE) {
            // Any typed week or day value triggers the confirm dialog, and the upload then happens
            // in onDialogAction2 under pendingAction 2.
            if (!TextUtils.isEmpty(pregnantWeeksEdit.getText().toString()) ||
                    !TextUtils.isEmpty(pregnantDaysEdit.getText().toString())) {
                // 修改了孕周数据，给出弹窗
                dialog = new PromptDialog(this, this);
                // The new dialog replaces the one from initViews, but its confirm still routes to
                // onDialogAction2 on this activity.
                pendingAction = 2;
                dialog.showConfirmMessage(DialogType.CONFIM_DIALOG, "当前操作将会修改孕周，请确认孕周及检查时间是否有误，设置错误信息会得到错误结论。",
                        "取消", "确定上传");
            } else {
                // 没有孕周信息， 直接提交
                uploadReport();
            }
        } else {
            // 直接提交
            uploadReport();
        }
    }

    /**
     * Must run after initViews because it writes into the found views and creates the presenter
     * and checkCalendar. A non-empty reportId extra selects edit mode: labels change, only ids are
     * read, and the report is requested with loading shown. Otherwise every field comes from
     * intent extras and from the ResponseDataBean under the ResultActivity key.
     */
    private void initIntentData() {
        // The current field value, 0, is the default, so interrogationId stays 0 without the
        // extra.
        interrogationId= getIntent().getIntExtra("Interrogation_id", interrogationId);
        DebugLog.debug("--------------------影像报告识别成功：问诊ID："+interrogationId);
        presenter = new ImageReportPresenter(this, this);                                           //P层
        checkCalendar = Calendar.getInstance();                                                     //当前时间控件

        reportId = getIntent().getStringExtra("reportId");
        if (!TextUtils.isEmpty(reportId)) {
            signOutText.setText("删除");
            uploadText.setText("保存");
            centerTitleText.setText("编辑识别结果");
            DebugLog.debug("来自编辑页面");
            wearUserId = getIntent().getStringExtra("wearUserId");
            erecordSubjectId = getIntent().getIntExtra("erecordSubject", 0);
            cid = getIntent().getIntExtra("cid", 0);
            showLoading();
            presenter.requestReportDetail(wearUserId, reportId);
            // Skips the prefill below, which reads responseData, and responseData is still null in
            // edit mode.
            return;
        }

        // 下面是正常的ResultActivity的传参数处理
        responseData = (ImageReportBean.DataBean.ResponseDataBean) getIntent().getExtras().getSerializable("ResultActivity");
        imageUrl = getIntent().getStringExtra("imgUrl");
        wearUserId = getIntent().getStringExtra("wearUserId");
        userName = getIntent().getStringExtra("userName");
        cid = getIntent().getIntExtra("cid", 0);
        erecordSubjectId = getIntent().getIntExtra("erecordSubjectId", 0);
        reportId = getIntent().getStringExtra("erecordId");
        pregnantElectronic =getIntent().getBooleanExtra("Pregnant_Electronic",false);
        oldStatus = getIntent().getIntExtra("mOldStatus", 0);
        status = getIntent().getIntExtra("status", 0);
        gestationalWeeks = getIntent().getStringExtra("gestationalWeeks");
        earlyPregnancy = getIntent().getStringExtra("earlyPregnancy");
        // Runs after gestationalWeeks is read, because it fills the week and day boxes from it.
        fillPregnancyWeeks(earlyPregnancy);

        centerTitleText.setText(userName + "的影像报告识别结果");//标题
        DebugLog.debug("来自识别成功页面,准备要切换到的状态----------" + status);
        DebugLog.debug("来自识别成功页面,原来的状态----------" + oldStatus);
        DebugLog.debug("来自识别成功页面----------" + imageUrl);
        DebugLog.debug("来自识别成功页面----------" + wearUserId);
        DebugLog.debug("来自识别成功页面----------" + userName);
        DebugLog.debug("来自识别成功页面----------" + cid);
        DebugLog.debug("来自识别成功页面----------" + erecordSubjectId);
        DebugLog.debug("来自识别成功页面reportId----------" + reportId);
        DebugLog.debug("来自识别成功页面Pregnant_Electronic----------" + pregnantElectronic);
        DebugLog.debug("来自识别成功页面gestationalWeeks----------" + gestationalWeeks);
        DebugLog.debug("来自识别成功页面earlyPregnancy----------" + earlyPregnancy);


        // Empty result values are not written, so those boxes keep their layout content rather
        // than being cleared.
        if (!TextUtils.isEmpty(responseData.getHospital())) {
            titleEdit.setText(responseData.getHospital());
        }
        if (!TextUtils.isEmpty(responseData.getCheckCategory())) {
            typeEdit.setText(responseData.getCheckCategory());
        }
        if (!TextUtils.isEmpty(responseData.getCheckNum())) {
            numberEdit.setText(responseData.getCheckNum());
        }

        if (!TextUtils.isEmpty(responseData.getCheckType())) {
            checkTypeEdit.setText(responseData.getCheckType());
        }
        if (!TextUtils.isEmpty(responseData.getCheckDevice())) {
            checkDeviceEdit.setText(responseData.getCheckDevice());
        }
        if (!TextUtils.isEmpty(responseData.getCheckInfoTitle())) {
            inputTitleEdit.setText(responseData.getCheckInfoTitle());
        }
        if (!TextUtils.isEmpty(responseData.getCheckInfo())) {
            describeEdit.setText(responseData.getCheckInfo());
        }
        if (!TextUtils.isEmpty(responseData.getCheckHintsTitle())) {
            secondTitleEdit.setText(responseData.getCheckHintsTitle());
        }
        if (!TextUtils.isEmpty(responseData.getCheckHints())) {
            describeTwoEdit.setText(responseData.getCheckHints());
        }


        checkDate = responseData.getCheckDate();
        earlyDate = responseData.getEarlyDate();
        // Falls back to the result's early date when it has no check date.
        if (!TextUtils.isEmpty(checkDate)) {
            checkDateText.setText(checkDate);
        } else {
            checkDateText.setText(earlyDate);
        }
        checkTime = responseData.getCheckTime();
        // Time is set even when empty, and validateAndSubmit then rejects the save until a time is
        // picked.
        checkTimeText.setText(checkTime);


    }

    /**
     * Finds the form views and caps the single-line inputs at 50 characters; the two description
     * boxes have no cap. It limits weeks to two digits and days to one, and lets the description
     * boxes scroll inside the page.
     */
    private void initViews() {
        dialog = new PromptDialog(this, this);                                                      //Dialog
        titleEdit = findViewById(R.id.ed_imagereport_title);                       //标题
        titleEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        typeEdit = findViewById(R.id.ed_imagereport_type);                         //检查类别
        typeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        numberEdit = findViewById(R.id.ed_imagereport_number);                     //检查号
        numberEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        checkTypeEdit = findViewById(R.id.ed_imagereport_checktype);               //检查部位
        checkTypeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        checkDeviceEdit = findViewById(R.id.ed_imagereport_checkdevice);           //检查设备
        checkDeviceEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        inputTitleEdit = findViewById(R.id.ed_imagereport_inputtitle);             //检查信息标题
        inputTitleEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        describeEdit = findViewById(R.id.ed_imagereport_describe);                 //检查信息描述
        secondTitleEdit = findViewById(R.id.ed_imagereport_inputtitletwo);         //识别要点标题
        secondTitleEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        describeTwoEdit = findViewById(R.id.ed_imagereport_describetwo);           //识别要点描述

        checkDateLayout = findViewById(R.id.rel_imagereport_checktimeleft);                         //选择时间
        checkDateLayout.setOnClickListener(this);
        checkDateText = findViewById(R.id.tv_imagereport_checktimeleft);                            //选择时间
        checkTimeLayout = findViewById(R.id.rel_imagereport_checktimeright);                        //选择时间
        checkTimeLayout.setOnClickListener(this);
        checkTimeText = findViewById(R.id.tv_imagereport_checktimeright);                           //选择时间

        uploadLayout = findViewById(R.id.rel_imagereport_upload);                                   //上传
        uploadLayout.setOnClickListener(this);
        signOutLayout = findViewById(R.id.rel_imagereport_signout);                                 //退出
        signOutLayout.setOnClickListener(this);
        signOutText = findViewById(R.id.tv_imagereport_signout);                                    //退出
        uploadText = findViewById(R.id.tv_imagereport_upload);

        // 支持妊娠周修改
        pregnantWeeksLayout = findViewById(R.id.ll_pregnant_weeks_and_day);
        pregnantWeeksIcon = findViewById(R.id.iv_pregnant_weeks_and_day);
        pregnantWeeksEdit = findViewById(R.id.et_pregnant_weeks);
        pregnantWeeksEdit.setInputType(InputType.TYPE_CLASS_NUMBER);//EditText显示数字键盘
        pregnantWeeksEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(2) });
        pregnantDaysEdit = findViewById(R.id.et_pregnant_days);
        pregnantDaysEdit.setInputType(InputType.TYPE_CLASS_NUMBER);//EditText显示数字键盘
        pregnantDaysEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(1) });


        // Returning false keeps normal EditText handling. The listener only stops the parent from
        // taking the drag while the text itself can scroll, and releases that hold again on finger
        // up.
        describeEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() ==R.id.ed_imagereport_describe) {
                    if (isEditTextScrollable(describeEdit)) {
                        // 请求父视图不拦截触摸事件
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            // 抬手后恢复父视图的触摸事件拦截能力
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });
        // Same scroll handling for the second description box.
        describeTwoEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() ==R.id.ed_imagereport_describetwo) {
                    if (isEditTextScrollable(describeTwoEdit)) {
                        // 请求父视图不拦截触摸事件
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            // 抬手后恢复父视图的触摸事件拦截能力
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * Description:上传编辑后的识别结果
     */
    private void uploadReport() {
        // Built fresh from the fields validateAndSubmit filled. It is also reached from
        // onDialogAction2, which only happens after that validation has run.
        ImageReportBean.DataBean.ResponseDataBean recognitionResultBean = new ImageReportBean.DataBean.ResponseDataBean();
        recognitionResultBean.setCheckCategory(checkCategory);
        // The check date is sent as date text, a space, then time text, while checkTime also
        // carries the time on its own.
        recognitionResultBean.setCheckDate(checkDate + " " + checkTime);
        recognitionResultBean.setCheckDevice(checkDevice);
        recognitionResultBean.setCheckHints(checkHints);
        recognitionResultBean.setCheckHintsTitle(checkHintsTitle);
        recognitionResultBean.setCheckInfo(checkInfo);
        recognitionResultBean.setCheckInfoTitle(checkInfoTitle);
        recognitionResultBean.setCheckNum(checkNum);
        recognitionResultBean.setCheckTime(checkTime);
        recognitionResultBean.setCheckType(checkType);
        // Prefers the passed-in or loaded result's early date; the earlyDate field is used only
        // while responseData is null.
        recognitionResultBean.setEarlyDate(responseData == null ? earlyDate : responseData.getEarlyDate());
        recognitionResultBean.setEarlyPregnancy(earlyPregnancy);
        recognitionResultBean.setGestationalWeeks(gestationalWeeks);
        recognitionResultBean.setHospital(hospital);
        recognitionResultBean.setName(responseData == null ? null : responseData.getName());
        String erecordDatajson  = JSON.toJSONString(recognitionResultBean);
        DebugLog.debug("保存reportId----" + reportId);
        DebugLog.debug("保存wearUserId----" + wearUserId);
        DebugLog.debug("保存erecordSubject----" + erecordSubjectId);
        DebugLog.debug("保存imgUrl----" + imageUrl);
        DebugLog.debug("保存erecordDatajson----" + erecordDatajson);
        // Loading stays on until a presenter callback dismisses it.
        showLoading();
        presenter.requestReportSubmit(reportId, wearUserId, erecordSubjectId, imageUrl, erecordDatajson);
    }

    /**
     * Shows the back icon, the center title and a blue 原图 text button; both buttons are routed to
     * onClick.
     */
    private void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);                                                      //返回
        leftImage.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);                                                //中间
        rightOneText.setVisibility(View.VISIBLE);                                                   //原图
        rightOneText.setText("原图");
        rightOneText.setTextColor(Color.parseColor("#0096FF"));
        rightOneText.setOnClickListener(this);
    }

    /**
     * Description:检查日期
     */
    private void showCheckDatePicker() {
        //设置时间基础数据
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        DebugLog.debug("当前时间：" + sdf.format(calendar.getTime()));
        // Offset 0 makes the upper bound today, so future check dates cannot be picked.
        maxDateText = DateFormatUtil2.offsetDays(sdf.format(calendar.getTime()), 0);
        minDateText = "1900-01-01";


        // On a parse failure the exception is printed and the bounds keep their earlier values.
        try {
            Date minDate = sdf.parse(minDateText);
            minDateCalendar = Calendar.getInstance();
            minDateCalendar.setTime(minDate);                            //设置起始日期

            Date maxDate = sdf.parse(maxDateText);
            maxDateCalendar = Calendar.getInstance();
            maxDateCalendar.setTime(maxDate);                            //设置最大日期
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Opens on the date already shown, or else on today. It parses with the same dateFormat
        // used to write the picked value back.
        if (!TextUtils.isEmpty(checkDateText.getText().toString())) {
            calendar.setTime(DateFormatUtil.parse(checkDateText.getText().toString(), DateFormatUtil.dateFormat.get()));
        } else {
            calendar.setTime(DateFormatUtil.parse(DateFormatUtil.currentTime(DateFormatUtil.dateFormat.get()), DateFormatUtil.dateFormat.get()));
        }
        datePicker = new DateTimePickerBuilder(ImageReportSuccessActivity.this, new OnPickListener() {
            @Override
            public void onPicked(Date date, View v) {                                    //选中事件回调
                // Only the text view changes here; checkDate is read from it at submit time.
                checkDateText.setText(DateFormatUtil2.format(date, DateFormatUtil.dateFormat.get()));                         //具体值
            }
        })
                .setDate(calendar)  //设置默认时间
                .setRangeDate(minDateCalendar, maxDateCalendar)  //设置起止时间
                .build();

        datePicker.show();
    }

    /**
     * Description:检查时间
     */
    private void showCheckTimePicker() {
        // Opens on the time already shown, or else on the current time, through the shared
        // checkCalendar.
        if (!TextUtils.isEmpty(checkTimeText.getText().toString())) {
            DebugLog.debug("-----------不为空的情况");
            checkCalendar.setTime(DateFormatUtil.parse(checkTimeText.getText().toString(), DateFormatUtil.timeFormat.get()));
        } else {
            String timeS = DateFormatUtil.currentTime(DateFormatUtil.timeFormat.get());
            DebugLog.debug("----------时间：" + timeS);
            checkCalendar.setTime(DateFormatUtil.parse(timeS, DateFormatUtil.timeFormat.get()));
        }
        timePicker = new DateTimePickerBuilder(this, new OnPickListener() {
            @Override
            public void onPicked(Date date, View v) {                          //选中事件回调
                // Writes the time in the same timeFormat that is used to parse it when the picker
                // reopens.
                checkTimeText.setText(DateFormatUtil2.format(date, DateFormatUtil.timeFormat.get()));
            }
        }).setType(TimePickerType.TIMEE).setDate(checkCalendar).build();

        timePicker.show();

    }

    /**
     * On code 200 it shows the server message, stores the ElectronicArchivesIdentifySuccess flag
     * and closes. Code 101 goes to handleLogout with the code and message. Any other code only
     * shows the message and leaves the form open for another try.
     */
    @Override
    public void onSaveResult(NotDataResponseBean responseBean) {
        dismissLoading();
        if (responseBean.getCode() == 200) {
            showToast2(responseBean.getMsg());
            SharedPrefUtil.putSystemInt("ElectronicArchivesIdentifySuccess", 1);//影像报告识别成功
            finish();
        } else if (responseBean.getCode() == 101) {
            handleLogout(responseBean.getCode(), responseBean.getMsg());
        } else {
            showToast2(responseBean.getMsg());
        }
    }



    /**
     * Closes the screen with the closing animation whatever the code; only code 200 also sends the
     * destroyElectronicArchivesActivity broadcast. Unlike the other callbacks, it does not call
     * dismissLoading.
     */
    @Override
    public void onSaveUpdateResult(NotDataResponseBean bean) {
        if (bean.getCode() == 200) {
            sendBroadcast(new Intent("destroyElectronicArchivesActivity"));
            DebugLog.debug("问诊流程电子档案上传成功---->接口请求成功");
        } else {
            DebugLog.debug("问诊流程电子档案上传成功---->接口请求失败");
        }

        finish();
        overridePendingTransition(R.anim.retain, R.anim.activity_close);
    }

    /**
     * Confirm callback of PromptDialog. pendingAction 1 shows loading and requests the delete, 2
     * uploads, and any other value does nothing.
     */
    @Override
    public void onDialogAction2(DialogType pDialogType, String msg, Object object) {
        switch (pendingAction) {
            case 1:
                showLoading();
                presenter.requestReportDelete(reportId);
                break;
            case 2:
                // 上传数据
                uploadReport();
                break;
        }

    }

    /**
     * initTitleBar and initViews run before initIntentData, which writes into the title and form
     * views and creates the presenter and checkCalendar used by later clicks. The status-bar setup
     * runs last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imagereport_success);
        bindViews();
        initTitleBar();
        initViews();
        initIntentData();

        immersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }


    /**
     * Ends the page-time measurement that onResume starts; both use the class simple name as the
     * page key.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计单个Activity页面时长方法。
        MobclickAgent.onPageEnd(ImageReportSuccessActivity.class.getSimpleName());

    }

    /**
     * Starts page timing each time the screen becomes visible, paired with onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计单个Activity页面时长方法。
        MobclickAgent.onPageStart(ImageReportSuccessActivity.class.getSimpleName());

    }

    
    /**
     * On code 200 it refills the form from the response the same way initIntentData does from the
     * intent. It also takes imageUrl and the pregnancy fields from the response, and assigns
     * responseData last. Other codes only show the message.
     */
    @Override
    public void onImageReportUpdate(ImageReportBean imageReportBean) {
        dismissLoading();
        if (imageReportBean.getCode() == 200) {
            imageUrl = imageReportBean.getData().getImgUrl();

            if (!TextUtils.isEmpty(imageReportBean.getData().getResponseData().getHospital())) {
                titleEdit.setText(imageReportBean.getData().getResponseData().getHospital());
            }
            if (!TextUtils.isEmpty(imageReportBean.getData().getResponseData().getCheckCategory())) {
                typeEdit.setText(imageReportBean.getData().getResponseData().getCheckCategory());
            }
            if (!TextUtils.isEmpty(imageReportBean.getData().getResponseData().getCheckNum())) {
                numberEdit.setText(imageReportBean.getData().getResponseData().getCheckNum());
            }

            if (!TextUtils.isEmpty(imageReportBean.getData().getResponseData().getCheckType())) {
                checkTypeEdit.setText(imageReportBean.getData().getResponseData().getCheckType());
            }
            if (!TextUtils.isEmpty(imageReportBean.getData().getResponseData().getCheckDevice())) {
                checkDeviceEdit.setText(imageReportBean.getData().getResponseData().getCheckDevice());
            }
            if (!TextUtils.isEmpty(imageReportBean.getData().getResponseData().getCheckInfoTitle())) {
                inputTitleEdit.setText(imageReportBean.getData().getResponseData().getCheckInfoTitle());
            }
            if (!TextUtils.isEmpty(imageReportBean.getData().getResponseData().getCheckInfo())) {
                describeEdit.setText(imageReportBean.getData().getResponseData().getCheckInfo());
            }
            if (!TextUtils.isEmpty(imageReportBean.getData().getResponseData().getCheckHintsTitle())) {
                secondTitleEdit.setText(imageReportBean.getData().getResponseData().getCheckHintsTitle());
            }
            if (!TextUtils.isEmpty(imageReportBean.getData().getResponseData().getCheckHints())) {
                describeTwoEdit.setText(imageReportBean.getData().getResponseData().getCheckHints());
            }

            checkDate = imageReportBean.getData().getResponseData().getCheckDate();
            earlyDate = imageReportBean.getData().getResponseData().getEarlyDate();
            // Same early-date fallback as the intent path.
            if (!TextUtils.isEmpty(checkDate)) {
                checkDateText.setText(checkDate);
            } else {
                checkDateText.setText(earlyDate);
            }
            checkTime = imageReportBean.getData().getResponseData().getCheckTime();
            checkTimeText.setText(checkTime);

            // 补充怀孕信息
            earlyPregnancy = imageReportBean.getData().getResponseData().getEarlyPregnancy();
            gestationalWeeks = imageReportBean.getData().getResponseData().getGestationalWeeks();
            // Runs after gestationalWeeks is updated, so the boxes show the loaded weeks.
            fillPregnancyWeeks(earlyPregnancy);

            responseData = imageReportBean.getData().getResponseData();
        } else {
            showToast2(imageReportBean.getMsg());
        }

    }

    /** 
     * Description: 判断当前的EditText是否可以滑动
     */
    private boolean isEditTextScrollable(EditText editText) {
        // Visible height excludes compound padding, and the layout height is the full text height.
        // Example: text 300, visible 100, scrollY 0 gives 0 < 199, so the result is true. For text
        // 80 and visible 100, 0 > 0 is false and 0 < -21 is false, so the result is false.
        int scrollY = editText.getScrollY();
        int visibleHeight = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        int totalHeight = editText.getLayout().getHeight();
        if (totalHeight != visibleHeight) {
            // 当EditText有滚动或者滚动到文本底部的时候才能拦截触摸事件
            return scrollY > 0 || scrollY < totalHeight - visibleHeight - 1;
        }
        return false;
    }

    /**
     * On code 200 it runs isRootActivity with the returned erecordId and sets two SharedPrefUtil
     * flags. It then either requests a follow-up page or closes. Code 101 goes to handleLogout,
     * and other codes only show the message.
     */
    @Override
    public void onElectronicSavedUpdate(ElectronidSavedSuccessfully bean) {
        dismissLoading();
        if (bean.getCode() == 200) {
            if (!pregnantElectronic) {
                showToast2(bean.getMsg());
            }

            // Called before the flags and before the branch below, so any local archive entry is
            // stored whatever path follows.
            isRootActivity(bean.getData().getErecordId());
            SharedPrefUtil.putSystemInt("PregnantManageDetailsActivity", 1);
            SharedPrefUtil.putSystemInt("ElectronicArchivesIdentifySuccess", 1);
           // The title text marks edit mode, because initIntentData sets it to 编辑识别结果 only there.
           // The requestReportPage branch leaves the screen open here.
           if (interrogationId>0&&!centerTitleText.getText().equals("编辑识别结果")){
               DebugLog.debug("影像报告识别成功：问诊流程"+interrogationId);
               presenter.requestReportPage(erecordSubjectId, interrogationId);
           }else {
               DebugLog.debug("影像报告保存成功:正常流程");
               finish();
               overridePendingTransition(R.anim.retain, R.anim.activity_close);
           }

        } else if (bean.getCode() == 101) {
            handleLogout(bean.getCode(), bean.getMsg());
        } else {
            showToast2(bean.getMsg());
        }
    }

    /**
     * Either saves an ElectronicArchives entry (erecordId, absolute image URL, current time)
     * through ElectronicArchivesHistory or sets PregnantManageDetailsActivity_showDialog to 1.
     * With no pregnancy fields, the second description must contain a pregnancy keyword and status
     * must be 3. With pregnancy fields, status 3 plus a non-empty erecordId and imageUrl is
     * enough.
     */
    private void isRootActivity(String erecordId) {
        // Edit mode never reads Pregnant_Electronic, so the flag stays false there and nothing
        // happens.
        if (pregnantElectronic){
            DebugLog.debug("来自孕检设置页面"+erecordId);
            if (TextUtils.isEmpty(gestationalWeeks) && TextUtils.isEmpty(earlyPregnancy)
            ) {

                // The keyword check runs on the edited second description text, not on the
                // original recognition result.
                String describeTwo = describeTwoEdit.getText().toString().trim();
                if (describeTwo.contains("早孕") || describeTwo.contains("宫内孕")
                        || describeTwo.contains("宫内早孕") ||  describeTwo.contains("宫内妊娠")
                        ||  describeTwo.contains("孕周") ||  describeTwo.contains("孕初期")
                        || describeTwo.contains("孕中期") ||  describeTwo.contains("孕晚期")
                        || describeTwo.contains("活胎") || describeTwo.contains("妊娠")
                        ) {
                    if (status == 3) {
                        // 怀孕，保存电子化验单
                        DebugLog.debug("影像报告包含怀孕相关字段，本地保存化验单ID及图片地址");
                        if (!TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(erecordId) ) {
                            // A URL that already contains http is stored as is; a relative path
                            // gets the file-server base put in front.
                            if (imageUrl.contains("http")) {
                                ElectronicArchivesHistory.save(new ElectronicArchives(erecordId, imageUrl, System.currentTimeMillis()));
                            } else {
                                ElectronicArchivesHistory.save(new ElectronicArchives(erecordId, "https://files.example:8085/" + imageUrl, System.currentTimeMillis()));
                            }

                        }else {
                            SharedPrefUtil.putSystemInt("PregnantManageDetailsActivity_showDialog", 1);
                        }
                    } else {
                        SharedPrefUtil.putSystemInt("PregnantManageDetailsActivity_showDialog", 1);
                    }
                } else {
                    SharedPrefUtil.putSystemInt("PregnantManageDetailsActivity_showDialog", 1);
                }
            }else {
                DebugLog.debug("X周Y天字段:"+gestationalWeeks+"***早孕字段:"+earlyPregnancy);
                DebugLog.debug("imgURl:"+imageUrl);
                DebugLog.debug("mOldStatus:"+oldStatus);
                DebugLog.debug("status:"+status);
                // status comes only from the intent's status extra, so without it this always
                // falls to the dialog flag.
                if (!TextUtils.isEmpty(erecordId) && !TextUtils.isEmpty(imageUrl) && status == 3) {//代表从备孕，避孕切换到怀孕，保存电子化验单，执行一次
                    DebugLog.debug("代表从备孕，避孕切换到怀孕，保存电子化验单，执行一次");
                    // Same absolute-URL rule as the keyword branch above.
                    if (imageUrl.contains("http")) {
                        DebugLog.debug("1111111111");
                        ElectronicArchivesHistory.save(new ElectronicArchives(erecordId, imageUrl, System.currentTimeMillis()));
                    } else {
                        DebugLog.debug("22222222222");
                        ElectronicArchivesHistory.save(new ElectronicArchives(erecordId, "https://files.example:8085/" + imageUrl, System.currentTimeMillis()));
                    }

                }  else {
                    DebugLog.debug("33333333333");
                    SharedPrefUtil.putSystemInt("PregnantManageDetailsActivity_showDialog", 1);
                }
            }


        }else {
            DebugLog.debug("来自其他页面不作处理");
        }




    }


    /**
     * Shows the week and day row only when earlyPregnancy equals 怀孕; otherwise the row keeps its
     * layout visibility and validateAndSubmit skips it. It splits the gestationalWeeks field at w
     * and d, so 12w3d gives weeks 12 and days 3 in the two boxes. It reads the field rather than a
     * parameter, so callers set gestationalWeeks first.
     */
    private void fillPregnancyWeeks(String earlyPregnancy) {
        if (!TextUtils.isEmpty(earlyPregnancy)
                && "怀孕".equals(earlyPregnancy)) {
            pregnantWeeksLayout.setVisibility(View.VISIBLE);
            pregnantWeeksIcon.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(gestationalWeeks)) {
                // 有妊娠天数，填写到孕周天数中
                String weeks = gestationalWeeks.substring(0, gestationalWeeks.indexOf("w"));
                DebugLog.debug("------------------" + weeks);
                // 天
                String daysPart = gestationalWeeks.substring(gestationalWeeks.indexOf("w") + 1);
                String days = daysPart.substring(0, daysPart.indexOf("d"));
                DebugLog.debug("------------------" + daysPart);
                DebugLog.debug("------------------" + days);
                pregnantWeeksEdit.setText("" + weeks);
                pregnantDaysEdit.setText("" + days);
            }
        }
    }
  
}
