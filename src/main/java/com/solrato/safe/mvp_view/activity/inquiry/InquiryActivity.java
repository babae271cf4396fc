/*
 * Runs the appointment-consultation form for one doctor and one patient, both passed in through
 * the starting Intent along with the point price, the current point balance and the list of
 * medical-history tags. initData fills the doctor and patient cards and the tag list, and onClick
 * drives the yes/no toggles, the pregnancy options and submission. Submission checks the form in a
 * fixed order, then opens a shared PromptDialog; dialogAction records which confirmation is on
 * screen so onDialogAction2 either sends the form through InquirySubmitPresenter or opens the
 * recharge page. The presenter's answer arrives in onInquiryData, which either moves on to
 * InquirySuccessActivity or shows the server message.
 */
package com.solrato.safe.mvp_view.activity.inquiry;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.new_personal.MyintegralWebview;

import app.callback.inquiry2.InquiryCallback;
import app.inquiry.InquirySubmitPresenter;
import app.log.DebugLog;

import java.util.List;
import java.util.Set;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;
import solrato.entitybean.inquiry.InquiryCallbackBean;
import solrato.utilpackage.InputValidator;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.PromptDialog;
import solrato.view.flow.FlowLayout;
import solrato.view.flow.TagAdapter;
import solrato.view.flow.TagFlowLayout;

/**
 * @desc :预约问诊页面
 */

public class InquiryActivity extends BaseActivity implements View.OnClickListener, TextWatcher, InquiryCallback {

    private ImageView doctorImage, allergyHistoryTopline, flowLayoutTopline, pregnancyTopline;
    private TextView positionsText, doctorLabelText, inquiryOneText, inquiryTwoText, inquiryThreeText, inquiryFourText, doctorNameText, hospitalText, hospitalTypeText, patientText, symptomCountText, allergyNoText, allergyYesText, allergyHistoryCountText, historyYesText, historyNoText, medicalHistoryCountText,takeMedicineYesText,takeMedicineNoText,takingDrugsCountText, appointmentIntegralText;
    private EditText symptomDescribeEdit, allergyHistoryEdit, medicalHistoryEdit,takingDrugsEdit;
    private RelativeLayout allergyYesLayout, allergyNoLayout, allergyHistoryLayout, historyYesLayout, historyNoLayout, medicalHistoryLayout,takeMedicineYesLayout,takeMedicineNoLayout,takingDrugsLayout, pregnancyOptionOneLayout, pregnancyOptionTwoLayout, pregnancyOptionThreeLayout, pregnancyOptionFourLayout, immediateAppointmentLayout;
    private LinearLayout pregnancyLayout;
    private TagFlowLayout tagFlowLayout;
    /**
     * Which of the four EditTexts holds focus; they share one TextWatcher, so onTextChanged uses
     * these flags to pick the counter to update.
     */
    private boolean symptomFocused, allergyHistoryFocused, medicalHistoryFocused,takingDrugsFocused;
    /**
     * True while the matching "yes" option is selected; submission reads the related EditText only
     * when its flag is set.
     */
    private boolean allergySelected, historySelected,takeMedicineSelected;
    private LayoutInflater layoutInflater;
    /**
     * The three medical fields and pregnancyStatus start at "无" and are put back to it when their
     * "no" option is chosen, so text typed under "yes" is not sent once the user switches back.
     */
    private String selectedHistory, symptomDescription = "", allergyDrug = "无", pastHistory = "无", diagnoseId,takingDrugs = "无",pregnancyStatus = "无";
    private String genderName;//患者性别
    /**
     * Tag texts for the flow layout; the selected positions reported by tagFlowLayout are indexes
     * into this list.
     */
    private List<String> medicalHistory;
    private InquirySubmitPresenter inquiryPresenter;
    /**
     * Points one consultation costs, read from the Intent key "creditsPrice" with 0 as default; it
     * is shown in the label, compared against credits and passed on to the success page.
     */
    private int creditsPrice;//预约问诊所需积分
    private PromptDialog confirmDialog;//确认提示框
    /**
     * Set just before the shared dialog is shown, either "recharge" or "lnterrogation", so the
     * single dialog callback knows which confirmation the user answered.
     */
    private String dialogAction;
    /**
     * Point balance, first from the Intent and later replaced in onResume when a positive value
     * has been stored under "credits".
     */
    private int credits;//现有积分
    private CommunityDoctorIsInquiryCallback.DataBean.DoctorInfoBean doctorInfo;//医生相关信息
    private CommunityDoctorIsInquiryCallback.DataBean.PatientInfoBean patientInfo;//患者相关信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiry);
        // Must be set before initData, because the tag adapter built there inflates each tag with
        // this inflater.
        layoutInflater = LayoutInflater.from(this);
        bindViews();
        initTitleBar();
        // initViews must run before initData, since initData writes into the views and listeners
        // it looks up.
        initViews();
        initData();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page session that onResume starts under the same simple class name.
        MobclickAgent.onPageEnd(InquiryActivity.class.getSimpleName()); //统计页面
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A positive value stored under "credits" replaces the in-memory balance and is then reset
        // to 0, so each stored value is taken once; for example a stored 300 sets credits to 300
        // and leaves 0 behind, and a stored 0 keeps the balance that came with the Intent.
        if (SharedPrefUtil.getSystemInt("credits") > 0) {
            credits = SharedPrefUtil.getSystemInt("credits");
            SharedPrefUtil.putSystemInt("credits", 0);
        }

        MobclickAgent.onPageStart(InquiryActivity.class.getSimpleName()); //统计页面
    }

    /**
     * 添加事件监听
     */
    private void initTitleBar() {
        // The back icon routes its clicks to onClick, whose IncludeTitle_iv_Left case calls
        // onBackPressed.
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);

        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("预约问诊");
    }

    /**
     * 添加事件监听
     */
    private void initViews() {
        // Looks up every view the form uses; the four EditTexts all share this activity as their
        // TextWatcher and each gets a focus listener that only flips its own focus flag.
        positionsText = (TextView) findViewById(R.id.tv_inquiry_positions);
        doctorLabelText = (TextView) findViewById(R.id.tv_inquiry_doctorlb);
        inquiryOneText = (TextView) findViewById(R.id.tv_inquiry_one);
        inquiryTwoText = (TextView) findViewById(R.id.tv_inquiry_two);
        inquiryThreeText = (TextView) findViewById(R.id.tv_inquiry_three);
        inquiryFourText = (TextView) findViewById(R.id.tv_inquiry_four);
        doctorImage = (ImageView) findViewById(R.id.iv_appointment_image);
        doctorNameText = findViewById(R.id.tv_appointmetn_name);
        hospitalText = findViewById(R.id.tv_appointment_hispital);
        hospitalTypeText = findViewById(R.id.tv_appointment_hispital_type);
        patientText = findViewById(R.id.tv_appointment_thepatient);
        symptomDescribeEdit = findViewById(R.id.et_symptom_describe);
        symptomDescribeEdit.addTextChangedListener(this);
        // Focus is tracked per field because onTextChanged cannot tell which field changed; it
        // only sees the text.
        symptomDescribeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    symptomFocused = true;
                } else {
                    symptomFocused = false;
                }
            }
        });
        symptomCountText = findViewById(R.id.tv_symptom_describe);

        // Each yes/no pair, the four pregnancy options and the submit button send their clicks to
        // onClick, which switches on the view id.
        allergyYesLayout = findViewById(R.id.rel_allergy_yes);
        allergyYesLayout.setOnClickListener(this);
        allergyYesText = findViewById(R.id.tv_allergy_yes);
        allergyNoLayout = findViewById(R.id.rel_allergy_no);
        allergyNoLayout.setOnClickListener(this);
        allergyNoText = findViewById(R.id.tv_allergy_no);
        allergyHistoryTopline = findViewById(R.id.iv_allergy_history_topline);
        allergyHistoryLayout = findViewById(R.id.rel_allergy_history);
        allergyHistoryEdit = findViewById(R.id.et_allergr_history);
        allergyHistoryEdit.addTextChangedListener(this);
        allergyHistoryEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    allergyHistoryFocused = true;
                } else {
                    allergyHistoryFocused = false;
                }
            }
        });
        allergyHistoryCountText = findViewById(R.id.tv_allergr_history);

        historyYesLayout = findViewById(R.id.rel_history_yes);
        historyYesLayout.setOnClickListener(this);
        historyYesText = findViewById(R.id.tv_history_yes);
        historyNoLayout = findViewById(R.id.rel_history_no);
        historyNoLayout.setOnClickListener(this);
        historyNoText = findViewById(R.id.tv_history_no);
        flowLayoutTopline = findViewById(R.id.iv_flowlayout_topline);
        tagFlowLayout = findViewById(R.id.id_flowlayout);
        medicalHistoryLayout = findViewById(R.id.rel_medical_history);
        medicalHistoryEdit = findViewById(R.id.et_medical_history);
        medicalHistoryEdit.addTextChangedListener(this);
        medicalHistoryEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    medicalHistoryFocused = true;
                } else {
                    medicalHistoryFocused = false;
                }
            }
        });
        medicalHistoryCountText = findViewById(R.id.tv_medical_history);

        takeMedicineYesLayout = findViewById(R.id.rel_takemedicine_yes);
        takeMedicineYesLayout.setOnClickListener(this);
        takeMedicineYesText = findViewById(R.id.tv_takemedicine_yes);
        takeMedicineNoLayout = findViewById(R.id.rel_takemedicine_no);
        takeMedicineNoLayout.setOnClickListener(this);
        takeMedicineNoText = findViewById(R.id.tv_takemedicine_no);
        pregnancyTopline = findViewById(R.id.iv_pregnancy_preparation_topline);
        takingDrugsLayout = findViewById(R.id.rel_taking_drugs);
        takingDrugsEdit = findViewById(R.id.et_taking_drugs);
        takingDrugsEdit.addTextChangedListener(this);
        takingDrugsEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    takingDrugsFocused = true;
                } else {
                    takingDrugsFocused = false;
                }
            }
        });
        takingDrugsCountText = findViewById(R.id.tv_taking_drugs);
        pregnancyLayout = findViewById(R.id.ll_pregnancy_preparation);
        pregnancyOptionOneLayout = findViewById(R.id.rel_pregnancy_preparation_one);
        pregnancyOptionOneLayout.setOnClickListener(this);
        pregnancyOptionTwoLayout = findViewById(R.id.rel_pregnancy_preparation_two);
        pregnancyOptionTwoLayout.setOnClickListener(this);
        pregnancyOptionThreeLayout = findViewById(R.id.rel_pregnancy_preparation_three);
        pregnancyOptionThreeLayout.setOnClickListener(this);
        pregnancyOptionFourLayout = findViewById(R.id.rel_pregnancy_preparation_four);
        pregnancyOptionFourLayout.setOnClickListener(this);
        appointmentIntegralText = findViewById(R.id.tv_appointment_integral);

        immediateAppointmentLayout = findViewById(R.id.rel_lmmediate_appointment);
        // The submit button also goes through onClick, where isFastDoubleClick throttles repeated
        // taps.
        immediateAppointmentLayout.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        //预约问诊所需金额
        creditsPrice = getIntent().getIntExtra("creditsPrice", 0);
        // Unchecked cast from the Intent extra "medicalHistory"; this list feeds both the tag
        // adapter and joinSelectedHistory.
        medicalHistory = (List<String>) getIntent().getSerializableExtra("medicalHistory");
        inquiryPresenter = new InquirySubmitPresenter(this, this);
        //现有积分
        credits = getIntent().getIntExtra("credits", 0);
        DebugLog.debug("预约所需金额：" + creditsPrice + "现有积分：" + credits);

        //获取从上个界面传来的数据
        doctorInfo = (CommunityDoctorIsInquiryCallback.DataBean.DoctorInfoBean) getIntent().getSerializableExtra("DoctorInfoBean");
        patientInfo = (CommunityDoctorIsInquiryCallback.DataBean.PatientInfoBean) getIntent().getSerializableExtra("PatientInfoBean");
        //设置医生头像
        Glide.with(this).load("https://images.example:8085/" + doctorInfo.getPhoto())
                .bitmapTransform(new Transformation[]{new CropCircleTransformation(context)})
                .error(R.mipmap.personal_manuser)
                .into(doctorImage);
        //设置医生姓名
        doctorNameText.setText(doctorInfo.getName());
        //tag设置医生类别：1，西医，2，中医，3，健康管理师，4，合伙人
        if (doctorInfo.getTag() == 1) {
            hospitalTypeText.setText("西医");
        }else if (doctorInfo.getTag() == 2) {
            hospitalTypeText.setText("中医");
        }else if (doctorInfo.getTag() == 3) {
            hospitalTypeText.setText("健康管理师");
        }else if (doctorInfo.getTag() == 4) {
            hospitalTypeText.setText("合伙人");
        }
        //设置医院
        hospitalText.setText(doctorInfo.getHospitals());
        //设置用户性别
        if (patientInfo.getSex().equals("1")) {
            genderName = "男";
            pregnancyOptionThreeLayout.setVisibility(View.INVISIBLE);
            pregnancyOptionFourLayout.setVisibility(View.INVISIBLE);
        }else if (patientInfo.getSex().equals("2")) {
            genderName = "女";
            pregnancyOptionThreeLayout.setVisibility(View.VISIBLE);
            pregnancyOptionFourLayout.setVisibility(View.VISIBLE);
        }
        // Builds the patient line as name, age with "岁" and gender label, separated by four
        // spaces, e.g. a 30-year-old woman gives "name    30岁    女".
        patientText.setText(patientInfo.getUsername() + "    " + patientInfo.getAge() + "岁    " + genderName);
        //设置职位
        positionsText.setText(doctorInfo.getPositions());
        //设置从业类别
        doctorLabelText.setText(doctorInfo.getDepartments());

        // Each tag is inflated from tv_flowlayout without attaching it, so that layout's root must
        // be a TextView for the cast to hold; the adapter position matches the index in
        // medicalHistory.
        tagFlowLayout.setAdapter(new TagAdapter<String>(medicalHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) layoutInflater.inflate(R.layout.tv_flowlayout, tagFlowLayout, false);
                view.setText(s);
                return view;
            }
        });
        // Shows the price as a number followed by "积分", e.g. 100 becomes "100积分".
        appointmentIntegralText.setText(creditsPrice + "积分");
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String methodName, Object obj) {
        // The branch depends only on dialogAction, not on dialogType or the other arguments, so
        // the value set in onClick just before showing the dialog decides what this callback does.
        if ("lnterrogation".equals(dialogAction)) {//提交问诊信息
            showLoading();//展示 Loading
            // Sends the values collected during the last submit tap; the reply comes back
            // asynchronously through onInquiryData, which also hides the loading view shown here.
            inquiryPresenter.requestSubmitInquiry(patientInfo.getWearUserId(), doctorInfo.getManagerId(), symptomDescription, allergyDrug, pastHistory, takingDrugs, pregnancyStatus);
        }else if ("recharge".equals(dialogAction)) {//去充值
            // Opens the points recharge page and tags the request with "comefrom" so that page can
            // tell where it was opened from; this activity stays underneath.
            Intent intent = new Intent(InquiryActivity.this, MyintegralWebview.class);
            intent.putExtra("comefrom", "InquiryActivity");
            startActivity(intent);
        }
    }

    /**
     * 按钮点击事件
     */
    @Override
    public void onClick(View v) {
        // The toggle cases swap the blue and gray backgrounds and the text colors of their pair,
        // show or hide the related input area and topline, and update the selection flag that
        // submission later checks.
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left: //返回上一页
                onBackPressed();
                break;
            case R.id.rel_allergy_yes://选中过敏
                // Choosing "yes" shows the allergy drug input and hides the separator line that
                // stands in for it.
                allergyYesLayout.setBackgroundResource(R.drawable.shape_iqquiry_allergy_blue);
                allergyYesText.setTextColor(Color.parseColor("#FFFFFF"));
                allergyNoLayout.setBackgroundResource(R.drawable.shape_iqquiry_allergy_gray);
                allergyNoText.setTextColor(Color.parseColor("#227CFF"));
                allergyHistoryTopline.setVisibility(View.GONE);
                allergyHistoryLayout.setVisibility(View.VISIBLE);
                allergySelected = true;
                break;
            case R.id.rel_allergy_no://选中未过敏
                allergyYesLayout.setBackgroundResource(R.drawable.shape_iqquiry_allergy_gray);
                allergyYesText.setTextColor(Color.parseColor("#227CFF"));
                allergyNoLayout.setBackgroundResource(R.drawable.shape_iqquiry_allergy_blue);
                allergyNoText.setTextColor(Color.parseColor("#FFFFFF"));
                allergyHistoryTopline.setVisibility(View.VISIBLE);
                allergyHistoryLayout.setVisibility(View.GONE);
                allergySelected = false;
                // Putting allergyDrug back to "无" ensures a drug typed while "yes" was selected is
                // not submitted after switching to "no".
                allergyDrug = "无";
                break;
            case R.id.rel_history_yes://选中有既往史
                historyYesLayout.setBackgroundResource(R.drawable.shape_iqquiry_allergy_blue);
                historyYesText.setTextColor(Color.parseColor("#FFFFFF"));
                historyNoLayout.setBackgroundResource(R.drawable.shape_iqquiry_allergy_gray);
                historyNoText.setTextColor(Color.parseColor("#227CFF"));
                flowLayoutTopline.setVisibility(View.GONE);
                tagFlowLayout.setVisibility(View.VISIBLE);
                medicalHistoryLayout.setVisibility(View.VISIBLE);
                historySelected = true;
                break;
            case R.id.rel_history_no://选中无既往史
                historyYesLayout.setBackgroundResource(R.drawable.shape_iqquiry_allergy_gray);
                historyYesText.setTextColor(Color.parseColor("#227CFF"));
                historyNoLayout.setBackgroundResource(R.drawable.shape_iqquiry_allergy_blue);
                historyNoText.setTextColor(Color.parseColor("#FFFFFF"));
                flowLayoutTopline.setVisibility(View.VISIBLE);
                tagFlowLayout.setVisibility(View.GONE);
                medicalHistoryLayout.setVisibility(View.GONE);
                historySelected = false;
                // Same reset as for allergies: switching to "no" makes the submitted past history
                // "无" again.
                pastHistory = "无";
                break;
            case R.id.rel_lmmediate_appointment://提交问诊信息
                // Only accepted taps go through the checks below; each failed check shows a toast
                // and returns, so the first failing rule is the only one reported.
                if (!isFastDoubleClick(R.id.rel_lmmediate_appointment)) {
                    //提交预约信息
                    symptomDescription = symptomDescribeEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(symptomDescription)) {
                        showToast2("请输入症状描述");
                        return;
                    }
                    // At least 10 characters after trimming: "headache" (8) is rejected, and
                    // "headache 3 days" (15) passes on to the printable-text check.
                    if (symptomDescription.length() < 10) {
                        showToast2("症状描述不少于10个字符");
                        return;
                    }
                    if (!InputValidator.isPrintableText(symptomDescription)) {
                        showToast2("输入内容不合法");
                        return;
                    }
                    // Only when "yes" is selected is the typed allergy drug read and required;
                    // otherwise the current allergyDrug value is sent.
                    if (allergySelected) {
                        allergyDrug = allergyHistoryEdit.getText().toString().trim();
                        if (TextUtils.isEmpty(allergyDrug)) {
                            showToast2("请填写过敏药物（非常重要）");
                            return;
                        }
                    }
                    if (historySelected) {//处于选中前有过往病史状态
                        // Selected tag positions from the flow layout; joinSelectedHistory is only
                        // called when at least one is selected, since it strips a leading space
                        // that exists only after one append.
                        Set<Integer> integers = tagFlowLayout.getSelectedList();
                        if (integers.size() > 0) {
                            selectedHistory = joinSelectedHistory(integers, medicalHistory);
                            DebugLog.debug("已选择病史:" + selectedHistory);
                        }else {
                            selectedHistory = "";
                            DebugLog.debug("已选择病史为空");
                        }
                        // The free text is read every time, and at least one of tags or text must
                        // be filled while "yes" is selected.
                        pastHistory = medicalHistoryEdit.getText().toString().trim();
                        if (TextUtils.isEmpty(selectedHistory) && TextUtils.isEmpty(pastHistory)) {
                            showToast2("请填写过往病史（非常重要）");
                            return;
                        }else if (!TextUtils.isEmpty(selectedHistory) || !TextUtils.isEmpty(pastHistory)) {
                            // Tags and text are joined with one space: tags "A C" and text "x"
                            // give "A C x", tags only give "A C " and text only gives " x".
                            pastHistory = selectedHistory +" " + pastHistory;
                        }
                    }
                    // Same pattern for current medication: required only while "yes" is selected,
                    // otherwise the current takingDrugs value is sent.
                    if (takeMedicineSelected) {
                        takingDrugs = takingDrugsEdit.getText().toString().trim();
                        if (TextUtils.isEmpty(takingDrugs)) {
                            showToast2("请填写正在服用药物（非常重要）");
                            return;
                        }
                    }
                    // The balance check comes after all form checks; with credits 50 and price 100
                    // the recharge dialog opens, while a balance equal to the price, such as 100
                    // against 100, passes.
                    if (credits < creditsPrice) {//积分不够预约
                        if (confirmDialog == null)
                            confirmDialog = new PromptDialog(this, this);
                        dialogAction = "recharge";
                        confirmDialog.showConfirmMessage(DialogType.CONFIM_DIALOG, "积分余额不足" + creditsPrice + "\n充值后再预约", "取消", "去充值");
                        return;
                    }
                    if (confirmDialog == null)
                        confirmDialog = new PromptDialog(this, this);
                    // Marks the confirmation so that onDialogAction2 submits the form; the message
                    // states the price that will be charged.
                    dialogAction = "lnterrogation";
                    confirmDialog.showConfirmMessage(DialogType.CONFIM_DIALOG, "预约问诊\n需要支付" + creditsPrice + "积分", "取消", "问诊");
                }
                break;
            case R.id.rel_pregnancy_preparation_one:
                // The four pregnancy options act as one radio group: the tapped option gets the
                // blue shape and white text, the other three get grey shapes and the other text
                // color, and pregnancyStatus takes that option's label.
                inquiryOneText.setTextColor(Color.parseColor("#FFFFFF"));
                inquiryTwoText.setTextColor(Color.parseColor("#227CFF"));
                inquiryThreeText.setTextColor(Color.parseColor("#227CFF"));
                inquiryFourText.setTextColor(Color.parseColor("#227CFF"));
                // Option one restores the default "无", matching the value the form starts with.
                pregnancyStatus = "无";
                pregnancyOptionOneLayout.setBackgroundResource(R.drawable.shape_iqquiry_blue);
                pregnancyOptionTwoLayout.setBackgroundResource(R.drawable.shape_iqquiry_grey);
                pregnancyOptionThreeLayout.setBackgroundResource(R.drawable.shape_iqquiry_grey);
                pregnancyOptionFourLayout.setBackgroundResource(R.drawable.shape_iqquiry_grey);
                break;
            case R.id.rel_pregnancy_preparation_two:
                inquiryOneText.setTextColor(Color.parseColor("#227CFF"));
                inquiryTwoText.setTextColor(Color.parseColor("#FFFFFF"));
                inquiryThreeText.setTextColor(Color.parseColor("#227CFF"));
                inquiryFourText.setTextColor(Color.parseColor("#227CFF"));
                pregnancyStatus = "备孕中";
                pregnancyOptionOneLayout.setBackgroundResource(R.drawable.shape_iqquiry_grey);
                pregnancyOptionTwoLayout.setBackgroundResource(R.drawable.shape_iqquiry_blue);
                pregnancyOptionThreeLayout.setBackgroundResource(R.drawable.shape_iqquiry_grey);
                pregnancyOptionFourLayout.setBackgroundResource(R.drawable.shape_iqquiry_grey);
                break;
            case R.id.rel_pregnancy_preparation_three:
                inquiryOneText.setTextColor(Color.parseColor("#227CFF"));
                inquiryTwoText.setTextColor(Color.parseColor("#227CFF"));
                inquiryThreeText.setTextColor(Color.parseColor("#FFFFFF"));
                inquiryFourText.setTextColor(Color.parseColor("#227CFF"));
                pregnancyStatus = "怀孕中";
                pregnancyOptionOneLayout.setBackgroundResource(R.drawable.shape_iqquiry_grey);
                pregnancyOptionTwoLayout.setBackgroundResource(R.drawable.shape_iqquiry_grey);
                pregnancyOptionThreeLayout.setBackgroundResource(R.drawable.shape_iqquiry_blue);
                pregnancyOptionFourLayout.setBackgroundResource(R.drawable.shape_iqquiry_grey);
                break;
            case R.id.rel_pregnancy_preparation_four:
                inquiryOneText.setTextColor(Color.parseColor("#227CFF"));
                inquiryTwoText.setTextColor(Color.parseColor("#227CFF"));
                inquiryThreeText.setTextColor(Color.parseColor("#227CFF"));
                inquiryFourText.setTextColor(Color.parseColor("#FFFFFF"));
                pregnancyStatus = "哺乳中";
                pregnancyOptionOneLayout.setBackgroundResource(R.drawable.shape_iqquiry_grey);
                pregnancyOptionTwoLayout.setBackgroundResource(R.drawable.shape_iqquiry_grey);
                pregnancyOptionThreeLayout.setBackgroundResource(R.drawable.shape_iqquiry_grey);
                pregnancyOptionFourLayout.setBackgroundResource(R.drawable.shape_iqquiry_blue);
                break;
            case R.id.rel_takemedicine_yes://正在服用药物选中项
                takeMedicineYesLayout.setBackgroundResource(R.drawable.shape_iqquiry_allergy_blue);
                takeMedicineYesText.setTextColor(Color.parseColor("#FFFFFF"));
                takeMedicineNoLayout.setBackgroundResource(R.drawable.shape_iqquiry_allergy_gray);
                takeMedicineNoText.setTextColor(Color.parseColor("#227CFF"));
                // Selecting current medication hides the pregnancy separator line and shows the
                // drug input in its place.
                pregnancyTopline.setVisibility(View.GONE);
                takingDrugsLayout.setVisibility(View.VISIBLE);
                takeMedicineSelected = true;
                break;
            case R.id.rel_takemedicine_no://正在服用药物未选中项
                takeMedicineYesLayout.setBackgroundResource(R.drawable.shape_iqquiry_allergy_gray);
                takeMedicineYesText.setTextColor(Color.parseColor("#227CFF"));
                takeMedicineNoLayout.setBackgroundResource(R.drawable.shape_iqquiry_allergy_blue);
                takeMedicineNoText.setTextColor(Color.parseColor("#FFFFFF"));
                // With medication "no", the separator line comes back only for patients whose sex
                // is not "1"; equals is called on the literal, so a null sex takes the female
                // branch.
                if ("1".equals(patientInfo.getSex())) {//男
                    pregnancyTopline.setVisibility(View.GONE);
                }else {//女
                    pregnancyTopline.setVisibility(View.VISIBLE);
                }
                takingDrugsLayout.setVisibility(View.GONE);
                takeMedicineSelected = false;
                // Resets takingDrugs so a value typed while "yes" was selected is not sent.
                takingDrugs = "无";
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter is picked by the focus flags in this order, not by which field changed; for
        // example 12 characters in the focused symptom field show "12/200", while the other three
        // fields show against 100.
        if (symptomFocused) {
            symptomCountText.setText(String.valueOf(s.toString().length()).concat("/200"));
        }else if (allergyHistoryFocused) {
            allergyHistoryCountText.setText(String.valueOf(s.toString().length()).concat("/100"));
        }else if (medicalHistoryFocused) {
            medicalHistoryCountText.setText(String.valueOf(s.toString().length()).concat("/100"));
        }else if (takingDrugsFocused) {
            takingDrugsCountText.setText(String.valueOf(s.toString().length()).concat("/100"));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Joins the tag texts at the given positions with single spaces, in the set's own iteration
     * order; for positions {0, 2} over ["A", "B", "C"] the buffer becomes " A C".
     */
    public String joinSelectedHistory(Set<Integer> integers, List<String> medicalHistory) {
        StringBuffer sb = new StringBuffer();
        for (Integer integer : integers) {
            sb.append(" ").append(medicalHistory.get(integer));
        }
        // Dropping the first character removes the leading space, giving "A C"; this assumes at
        // least one position, which onClick ensures before calling.
        return sb.substring(1).toString();
    }

    /**
     * 预约问诊接口回调
     *
     * @param inquiryCallbackBean 问诊提交结果
     */
    @Override
    public void onInquiryData(InquiryCallbackBean inquiryCallbackBean) {
        // The loading view is hidden before the result is checked, so it is removed for both
        // success and failure.
        dismissLoading();//Loading 消失
        // Only code 200 counts as success; any other code shows the server message and leaves the
        // form and its entered values in place for another try.
        if (inquiryCallbackBean.getCode() == 200) {//接口返回成功
            diagnoseId = inquiryCallbackBean.getData().getDiagnoseId();
            Intent intent = new Intent(InquiryActivity.this, InquirySuccessActivity.class);
            intent.putExtra("diagnoseId", diagnoseId);
            intent.putExtra("userName", patientInfo.getUsername());
            intent.putExtra("creditsPrice", creditsPrice);
            startActivity(intent);
            // Finishing removes the form from the back stack, so going back from the success page
            // does not return to a form that was already submitted.
            finish();
        }else {
            showToast2(inquiryCallbackBean.getMsg());
        }
    }

}
