/*
 * Shows one community doctor's profile and routes the user to following, private messaging or an
 * inquiry with that doctor. onCreate reads the intent extras and sets up the views; each onResume
 * (unless a shared-preference finish flag is set) builds the presenters and requests the doctor
 * detail, and presenter callbacks fill the views. Clicks send requests through the two presenters,
 * and their responses either open another screen or show a dialog whose confirm callback
 * (onAction, onClose, onDialogAction2, onDialogSubmit) does the follow-up. Those callbacks rely on
 * fields set earlier: attentionStatus from the detail response, pendingAction and diagnoseId from
 * the inquiry check, and expendCredits and userCredits from the consult check.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.inquiry.InquiryActivity;
import com.solrato.safe.mvp_view.activity.inquiry.InquiryDetailActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyintegralWebview;
import com.solrato.safe.doctor.DoctorExperienceAdapter;

import app.doctor.presenter.CommunityDoctorPresenter;
import app.doctor.presenter.ConsultCheckPresenter;
import app.log.DebugLog;
import app.doctor.callback.CommunityDoctorDetailListener;
import app.doctor.callback.DoctorConsultCheckListener;
import jp.wasabeef.glide.transformations.CropCircleTransformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.doctor.CommunityDoctorCheckConsultCallback;
import solrato.entitybean.doctor.CommunityDoctorDetailCallbackBean;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.ConfirmCommonDialog;
import solrato.view.dialog.ConfirmPromptDialog;
import solrato.view.dialog.ConsultDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.callback.ActionListener;
import solrato.view.dialog.callback.CloseListener;
import solrato.view.dialog.callback.DialogSubmitListener;

/**
 * 社区医生信息页
 */

public class CommunityDoctorDetailActivity extends BaseActivity implements View.OnClickListener, CommunityDoctorDetailListener,

        DialogSubmitListener, ActionListener, CloseListener, DoctorConsultCheckListener {
    private ImageView iv_head;// 头像
    private TextView tv_doctorName;//医生名字
    private TextView tv_attentionCount;//关注人数
    private TextView tv_serviceCount;//服务次数
    private TextView tv_doctorHospital;//医院名称
    private TextView tv_doctorRole;//医生角色
    private LinearLayout ll_doctorRole;//医生角色
    private TextView tv_Profession_title;
    private TextView tv_Profession_goodAt;//擅长方向
    private TextView tv_Experience_title;
    private RecyclerView recycler_Experience;//执业经历
    private TextView tv_VisitingLocation_title;
    private TextView tv_VisitingLocation_hospital;//出诊医院
    private TextView tv_VisitingLocation_department;//出诊科室

    private DoctorExperienceAdapter experienceAdapter;
    private ConfirmCommonDialog dialog;//底部的提示弹框
    private Toolbar toolbar;
    private ImageView community_iv_left;
    private TextView community_tv_centertitle;
    /**
     * Copied from the detail response: 1 means followed, 4 means an invitation is pending, 3 hides
     * the follow button, and any other value shows "邀请关注". Until the first detail response arrives
     * it stays 0, so a click on the button sends an invite request.
     */
    private int attentionStatus = 0;//关注状态
    private CommunityDoctorPresenter presenter;
    private String wearUserId;
    /**
     * Falls back to 0 when the "managerId" extra is missing; it is sent unchanged with every
     * presenter request.
     */
    private int managerId;
    private String nickName; //用户昵称
    private int doctorRole;//从上一个页面传来的角色值
    private TextView tv_attentionOperate;//关注操作
    private String doctorName;//医生名字
    private String doctorHospital;//医院名称
    private String doctorPhotoUrl;//医生头像大图URL
    private TextView tv_consultCredits;//私信的积分
    private TextView tv_diagnoseCredits;//问诊的积分
    private ConsultDialog consultDialog;//私信的弹框
    private ConfirmPromptDialog callDialog;//打电话弹出的弹框
    private String doctorPhoto;//医生头像
    private LinearLayout makeanappoiRel;//问诊预约项
    private LinearLayout LL_service_layout;//与医生服务有关的布局
    private LinearLayout message_Rel;//私信布局
    /**
     * Set just before signOutDialog is shown, so onDialogAction2 can tell which prompt was
     * confirmed. It is never reset, so it always holds the value from the most recent prompt.
     */
    private String pendingAction;//阻塞任务描述
    private String diagnoseId;//问诊ID
    private String patientUsername;//用户名
    private ConsultCheckPresenter consultCheckPresenter;//私信接口问诊
    private String comeFrom;//从那个界面来的
    private boolean hasDeductedCredits;//是否已经扣过积分

    /**
     * Both credit fields are written by onConsultCheck and read later by onClose, when the user
     * confirms the consult dialog.
     */
    private int expendCredits;//问诊消耗积分
    private int userCredits;//账户积分
    /**
     * The adapter is built on this same list instance, so onDoctorDetail refills it in place
     * rather than replacing it, which keeps the adapter pointing at current data.
     */
    private List<CommunityDoctorDetailCallbackBean.DataBean.ManagerBean.ResumeListBean> resumeList = new ArrayList<>();
    boolean isFresh = false;


    /**
     * 初始化弹出框和页面数据联网请求
     */
    private void initPresenters() {
        // 拨打电话窗口：
        callDialog = new ConfirmPromptDialog(CommunityDoctorDetailActivity.this, this, DialogType.CALL_PHONE, "安顿温馨提示");
        // 开始界面联网请求
        presenter = new CommunityDoctorPresenter(this, this);
        consultCheckPresenter = new ConsultCheckPresenter(this, this);
        showLoading();
        // wearUserId and managerId must already have been read from the intent by initViews, which
        // onCreate runs before the first onResume.
        presenter.loadDoctorDetail(wearUserId, managerId);

    }

    /**
     * Binds the views, attaches the click handlers and reads the launch extras. It must run before
     * initPresenters, because the request ids come from these extras.
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar_doctorDetail);//标题栏布局

        community_iv_left = (ImageView) findViewById(R.id.community_iv_left);//返回键
        community_iv_left.setOnClickListener(this);//点击返回键

        community_tv_centertitle = (TextView) findViewById(R.id.community_tv_centertitle);//标题栏文字
        community_tv_centertitle.setText("医生基本信息");
        community_tv_centertitle.setTextColor(Color.parseColor("#FFFFFF"));//设置标题名字颜色为白色

        tv_attentionOperate = findView(R.id.tv_attentionOperate);//关注操作
        tv_attentionOperate.setOnClickListener(this);//点击关注
        dialog = new ConfirmCommonDialog(this, this);//弹框

        iv_head = findView(R.id.img_doctor_headPhoto);//头像
        tv_doctorName = findView(R.id.tv_doctor_name);//医生名字
        tv_doctorHospital = findView(R.id.tv_doctor_hospital);//医生所在医院
        tv_attentionCount = findView(R.id.tv_doctor_attentionCount);//关注人数
        tv_serviceCount = findView(R.id.tv_doctor_serviceCount);//服务次数

        tv_doctorRole = (TextView) findViewById(R.id.tv_roleof_doctor);//医生角色：西医。中医..
        ll_doctorRole = (LinearLayout) findViewById(R.id.ll_roleof_doctor);//医生角色布局
        LL_service_layout = (LinearLayout) findViewById(R.id.ll_service_layout);//服务信息布局，与私信一块
        message_Rel = (LinearLayout) findViewById(R.id.rel_tv_privateLetter);//私信
        tv_consultCredits = (TextView) findViewById(R.id.tv_consultCredits); //私信的积分
        message_Rel.setOnClickListener(this);//点击私信

        makeanappoiRel = (LinearLayout) findViewById(R.id.rel_makean_appointment);//问诊预约
        tv_diagnoseCredits = (TextView) findViewById(R.id.tv_diagnoseCredits); //问诊的积分
        makeanappoiRel.setOnClickListener(this);//预约问诊

        tv_Profession_title = findView(R.id.tv_profession_goodAt_title);//职业项目标题
        tv_Profession_title.getPaint().setFakeBoldText(true);//粗体
        tv_Profession_goodAt = findView(R.id.tv_profession_goodAt);//擅长方向

        tv_Experience_title = findView(R.id.tv_experience_title);//执业经历
        tv_Experience_title.getPaint().setFakeBoldText(true);//粗体
        recycler_Experience = findView(R.id.recycler_experience);//列表
        recycler_Experience.setLayoutManager(new LinearLayoutManager(this));//设置线性管理器
        // The adapter receives resumeList, which is still empty here and is filled once the detail
        // response arrives.
        experienceAdapter = new DoctorExperienceAdapter(this, resumeList);//列表适配器
        recycler_Experience.setAdapter(experienceAdapter);//设置适配器

        tv_VisitingLocation_title = findView(R.id.tv_visitinglocation_title);//出诊信息标题
        tv_VisitingLocation_title.getPaint().setFakeBoldText(true);//粗体
        tv_VisitingLocation_hospital = findView(R.id.tv_visitingLocation_hospital);//出诊医院
        tv_VisitingLocation_department = findView(R.id.tv_visitingLocation_department);//出诊科室

        nickName = getIntent().getStringExtra("mNickName");//昵称
        wearUserId = getIntent().getStringExtra("wearUserId");//用户id
        managerId = getIntent().getIntExtra("managerId", 0);//医生id
        doctorName = getIntent().getStringExtra("doctorName");//医生名字
        // Role comes from the "tag" extra. For example, tag 2 shows "中医" and keeps the service
        // row, tag 4 shows "合伙人" but hides the service row, and tag 0 (also the default) hides the
        // role and the service row. Any value above 4 leaves the role text as the layout sets it.
        doctorRole = getIntent().getIntExtra("tag", 0);//医生角色
        comeFrom = getIntent().getStringExtra("comefrom");//从那个界面来的
        DebugLog.debug("医生角色--------------------" + doctorRole);
        if (doctorRole == 1) {
            tv_doctorRole.setText("西医");
        } else if (doctorRole == 2) {
            tv_doctorRole.setText("中医");
        } else if (doctorRole == 3) {
            tv_doctorRole.setText("健康管理师");
        } else if (doctorRole == 4) {
            tv_doctorRole.setText("合伙人");
            LL_service_layout.setVisibility(View.GONE);
        } else if (doctorRole == 0) {
            tv_doctorRole.setVisibility(View.GONE);
            ll_doctorRole.setVisibility(View.GONE);
            LL_service_layout.setVisibility(View.GONE);
        }
        //私信弹窗初始化
        consultDialog = new ConsultDialog(this, this);
    }


    @Override
    public void onDoctorDetail(CommunityDoctorDetailCallbackBean bean) {
        dismissLoading();//结束界面弹框提示
        if (bean.getCode() == 200) {

            CommunityDoctorDetailCallbackBean.DataBean.ManagerBean manager = bean.getData().getManager();
            doctorPhoto = manager.getPhoto();
            // The avatar URL is fdsPath followed by photo, cropped to a circle, with a fallback
            // image on load error. Only the bare photo value is kept in doctorPhoto, and that is
            // what the private message screen receives.
            Glide.with(CommunityDoctorDetailActivity.this).load(manager.getFdsPath() + manager.getPhoto())
                    .bitmapTransform(new Transformation[]{new CropCircleTransformation(context)}).error(R.mipmap.personal_manuser).into(iv_head);
            tv_doctorName.setText(manager.getName());//医生名字
            tv_doctorHospital.setText(manager.getHospitals());//医院名称
            tv_attentionCount.setText(manager.getTotalusers() + "人");//关注人数
            DebugLog.debug("--------------------------------------------------------------关注人数" + manager.getTotalusers());
            tv_serviceCount.setText(manager.getTotalserver() + "次");//服务次数

            doctorName = manager.getName();//医生名字
            doctorHospital = manager.getHospitals();//或者的医院名称
            doctorPhotoUrl = manager.getFdsPath() + manager.getPhoto();
            attentionStatus = manager.getStatus();
            // Same mapping as attentionStatus: status 1 lets the user unfollow, 4 lets them
            // withdraw the invitation, 3 hides the button, and anything else offers an invite.
            if (manager.getStatus() == 1) {
                tv_attentionOperate.setVisibility(View.VISIBLE);
                tv_attentionOperate.setText("取消关注");
            } else if (manager.getStatus() == 4) {
                tv_attentionOperate.setVisibility(View.VISIBLE);
                tv_attentionOperate.setText("取消邀请");
            } else if (manager.getStatus() == 3) {
                tv_attentionOperate.setVisibility(View.GONE);
            } else {
                tv_attentionOperate.setVisibility(View.VISIBLE);
                tv_attentionOperate.setText("邀请关注");
            }

            tv_Profession_goodAt.setText(manager.getMajors());//擅长方向
            // Clearing first stops the experience list from growing by one full copy on each
            // reload, since the detail is fetched again on every resume.
            resumeList.clear();
            resumeList.addAll(manager.getResumeList());
            DebugLog.debug("执业经历数据大小------------------------------------" + resumeList.size());
            experienceAdapter.notifyDataSetChanged();//刷新界面

            tv_VisitingLocation_hospital.setText(manager.getHospitals());//出诊的医院
            tv_VisitingLocation_department.setText(manager.getDepartments());//出诊的科室

            // Prices are wrapped in full-width parentheses; for example, consultCredits 10 gives
            // "（10积分/次）".
            tv_consultCredits.setText("（" + manager.getConsultCredits() + "积分/次）");
            tv_diagnoseCredits.setText("（" + manager.getDiagnoseCredits() + "积分/次）");
        } else {//否则显示提示语
            showToast2(bean.getMsg());
            handleLogout(bean.getCode(), bean.getMsg());//处理登出
        }
    }

    /**
     * 取消关注
     */
    @Override
    public void onAction() {
        DebugLog.debug("------------------------------------取消关注");
        if (attentionStatus == 1) {
            showLoading();
            presenter.followDoctorAlt(wearUserId, managerId, 5);//取消关注
        } else if (attentionStatus == 4) {//取消邀请
            DebugLog.debug("------------------取消邀请");
            showLoading();
            presenter.followDoctorAlt(wearUserId, managerId, 7);//取消邀请

        }
    }

    /**
     * 私信弹框确认：积分足够则购买咨询服务，否则提示充值
     */
    @Override
    public void onClose() {
        if (userCredits >= expendCredits) {
            DebugLog.debug("购买咨询服务：wearUserId：" + wearUserId + "；managerId：" + managerId + "；expendCredits；" + expendCredits);
            showLoading();
            consultCheckPresenter.buyConsult(wearUserId, managerId, expendCredits);
        } else {
            pendingAction = "recharge";
            // Setting pendingAction to "recharge" makes a confirm of this prompt open the credits
            // page in onDialogAction2.
            signOutDialog.showConfirmMessage(DialogType.CONFIM_DIALOG, "积分余额不足" + expendCredits + "\n充值后再预约", "取消", "去充值");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.community_iv_left: //返回键
                onBackPressed();
                break;
            case R.id.rel_tv_privateLetter: //点击私信
                //私信服务需要服务器校验
                if (!hasNetwork()) {
                    showToast2("当前网络不可用");
                    return;
                }

                consultCheckPresenter.checkConsult(wearUserId, managerId);
                break;

            // The result arrives in onDoctorInquiryCheck. No loading indicator is shown for this
            // request.
            case R.id.rel_makean_appointment://预约问诊

                //联网校验是否有进行中的问诊，0，新问诊，1，进行中的问诊
                presenter.checkInquiry(wearUserId, managerId);


                break;
            case R.id.tv_attentionOperate://关注操作

                // The two cancel paths only open a confirmation dialog, and the request is sent
                // later from onAction. The invite path sends operation 4 at once.
                if (attentionStatus == 1) {//取消关注
                    dialog.showMessage("确定取消关注" + doctorName + "医生？");

                } else if (attentionStatus == 4) {//取消邀请
                    DebugLog.debug("------------------取消邀请");
                    dialog.showMessage("确定取消邀请？");

                } else {
                    DebugLog.debug("------------------邀请关注");
                    showLoading();
                    presenter.followDoctorAlt(wearUserId, managerId, 4);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_communitydoctor_detail);
        initViews();
        immersionBar.titleBar(toolbar).init();
        //设置状态栏颜色
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(CommunityDoctorDetailActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A flag value of 1 makes this screen close as soon as it resumes. The flag is reset to 0
        // before finishing, so it acts only once, and in that case no presenters are built and no
        // page-start event is logged.
        if (SharedPrefUtil.getSystemInt("finish_CommunityDoctorDetailActivity") == 1) {
            SharedPrefUtil.putSystemInt("finish_CommunityDoctorDetailActivity", 0);
            finish();
            overridePendingTransition(R.anim.retain, R.anim.activity_close);
        } else {
            initPresenters();
            MobclickAgent.onPageStart(CommunityDoctorDetailActivity.class.getSimpleName());
        }
    }


    @Override
    public void onConsultCheckResult(NotDataResponseBean notDataResponseBean) {
        dismissLoading();
        if (notDataResponseBean.getCode() == 200) {
            Intent intent = new Intent(this, DoctorPrivateMessageActivity.class);
            intent.putExtra("doctorName", doctorName);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("managerId", managerId);
            intent.putExtra("doctorphoto", doctorPhoto);
            startActivity(intent);
        } else {
            showToast2(notDataResponseBean.getMsg());
        }
    }


    @Override
    public void onDialogAction2(DialogType type, String logTitle, Object object) {
        if ("notfinishedinquiry".equals(pendingAction)) {//有进行中的问诊
            //如果还在问诊界面，直接关闭
            if ("InquiryDetailActivity".equals(comeFrom)) {
                finish();
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
            } else {
                Intent intent = new Intent(this, InquiryDetailActivity.class);
                intent.putExtra("diagnoseId", diagnoseId);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
            }
        } else if ("Nohealthanalysis".equals(pendingAction)) {//无健康解析
            // The missing-health-analysis prompt only logs on confirm and does not navigate
            // anywhere.
            DebugLog.debug("---------无健康解析-----------提示框---------------------");
        } else if ("recharge".equals(pendingAction)) {//去充值
            Intent intent = new Intent(this, MyintegralWebview.class);
            // The credits page is told the user came from "InquiryActivity" even though it is
            // opened from this screen.
            intent.putExtra("comefrom", "InquiryActivity");
            startActivity(intent);
        }
    }

    /**
     * 私信服务校验的接口响应
     *
     * @param bean 返回的数据
     */
    @Override
    public void onConsultCheck(CommunityDoctorCheckConsultCallback bean) {
        if (bean.getCode() == 200) {
            if (bean.getData().isNeedDeductCredits()) {//需要扣费
                expendCredits = bean.getData().getExpendCredits();//消耗的积分
                userCredits = bean.getData().getCredits();//持有的积分
                if (expendCredits != 0) {
                    consultDialog.showMessage("本次咨询将消耗" + expendCredits + "积分");
                } else {
                    DebugLog.debug("购买咨询服务：wearUserId：" + wearUserId + "；managerId：" + managerId + "；expendCredits；" + expendCredits);
                    showLoading();
                    consultCheckPresenter.buyConsult(wearUserId, managerId, expendCredits);
                }
            } else {//不需要扣费,直接进入消息的界面
                Intent intent = new Intent(this, DoctorPrivateMessageActivity.class);
                intent.putExtra("doctorName", doctorName);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("managerId", managerId);
                intent.putExtra("doctorphoto", doctorPhoto);
                startActivity(intent);
            }
        } else {
            showToast2(bean.getMsg());
        }
    }


    /**
     * 问诊校验的接口响应
     * 200：0 发起新问诊，1 进入进行中的问诊；
     * 201：无健康解析，弹框提示；
     * 202：有进行中的问诊，弹框提示；
     * 其他：提示错误信息
     *
     * @param bean 医生是否可以问诊了
     */
    @Override
    public void onDoctorInquiryCheck(CommunityDoctorIsInquiryCallback bean) {
        // Only codes 200, 201 and 202 set state or navigate. Any other code just shows the
        // message, and no loading indicator is dismissed here because onClick never started one.
        switch (bean.getCode()) {
            case 200:
                DebugLog.debug("和此医生是否已在问诊中：" + bean.getData().getHaveDiagnose());
                if (bean.getData().getHaveDiagnose() == 0//0，新问诊
                        ) {
                    DebugLog.debug("和此医生未在问诊中，要发起问诊");
                    Intent inquiryIntent = new Intent(this, InquiryActivity.class);
                    // The doctor info, patient info, credit figures and medical history from the
                    // response are passed straight to the new-inquiry screen; the history is sent
                    // as a Serializable extra.
                    inquiryIntent.putExtra("DoctorInfoBean", bean.getData().getDoctorInfo());//号源信息
                    inquiryIntent.putExtra("PatientInfoBean", bean.getData().getPatientInfo());//要问诊的用户信息
                    inquiryIntent.putExtra("credits", bean.getData().getCredits());
                    inquiryIntent.putExtra("creditsPrice", bean.getData().getCreditsPrice());
                    inquiryIntent.putExtra("medicalHistory", (Serializable) bean.getData().getMedicalHistory());//病史信息
                    startActivity(inquiryIntent);
                } else if (bean.getData().getHaveDiagnose() == 1//1，进行中的问诊
                        ) {
                    // Only haveDiagnose values 0 and 1 are handled; any other value under code 200
                    // does nothing.
                    diagnoseId = bean.getData().getDiagnoseId();
                    patientUsername = bean.getData().getPatientInfo().getUsername();
                    DebugLog.debug("和此医生已在问诊中，直接进入问诊详情：diagnoseId：" + diagnoseId + "，username：" + patientUsername);
                    //如果原先是在问诊界面，如果再进入就死循环了，所以关闭自己即可
                    if ("InquiryDetailActivity".equals(comeFrom)) {
                        finish();
                        overridePendingTransition(R.anim.retain, R.anim.activity_close);
                    } else {
                        Intent intent = new Intent(this, InquiryDetailActivity.class);
                        intent.putExtra("diagnoseId", diagnoseId);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.retain, R.anim.activity_close);
                    }
                }
                break;
            case 201://无健康解析，弹框提示

                // PROMPT_DIALOG is shown with an empty cancel label and only a "知道了" button; on
                // confirm, onDialogAction2 only logs.
                pendingAction = "Nohealthanalysis";
                signOutDialog.showConfirmMessage(DialogType.PROMPT_DIALOG, bean.getMsg(), "", "知道了");

                break;
            case 202://有进行中的问诊
                pendingAction = "notfinishedinquiry";
                // diagnoseId is stored so that confirming "去看看" lets onDialogAction2 open this
                // ongoing inquiry.
                diagnoseId = bean.getData().getDiagnoseId();
                patientUsername = bean.getData().getPatientInfo().getUsername();
                signOutDialog.showConfirmMessage(DialogType.CONFIM_DIALOG, bean.getMsg(), "返回", "去看看");
                break;
            default: //其他情况提示错误信息
                showToast2(bean.getMsg());
                break;
        }
    }


    /**
     * 接口返回码的处理
     *
     * @param bean 错误码提示
     */
    @Override
    public void onDoctorDetailToast(NotDataResponseToastBean bean) {
        if (bean.getCode() == 102 ||
                bean.getCode() == 103 ||
                bean.getCode() == 100
                ) {//提示后重新请求页面数据
            dismissLoading();
            showToast2(bean.getMsg());
            presenter.loadDoctorDetail(wearUserId, managerId);
        } else if (bean.getCode() == 202) {
            dismissLoading();

            presenter.loadDoctorDetail(wearUserId, managerId);
        } else if (bean.getCode() == 203) {

            isFresh = true;
            presenter.loadDoctorDetail(wearUserId, managerId);
        } else if (bean.getCode() == 201) {//关注的医生已经达到上限
            dismissLoading();

            // The message names the user's own nickname from the launch extras and states the
            // limit of five followed doctors.
            String content = "安顿每位用户最多可以关注5位医生“" + nickName + "的安顿医生”关注目前已达上限，您可以对现有医生进行处理";

            // The value 4 passed here is the model value that onDialogSubmit checks before opening
            // the doctor list.
            callDialog.showConfirmCount(content, 4, DialogType.CALL_PHONE);

        } else if (bean.getCode() == 206) {
            dismissLoading();
            showToast2(bean.getMsg());

            presenter.loadDoctorDetail(wearUserId, managerId);
        } else {
            dismissLoading();
            showToast2(bean.getMsg());
            handleLogout(bean.getCode(), bean.getMsg());
        }
    }

    @Override
    public void onDialogSubmit(DialogType type, String logTitle, Object object) {
        int model = (int) object;
        if (model == 4) {
            startActivity(new Intent(this, CommunityDoctorActivty.class));
            finish();
        }
    }


}
