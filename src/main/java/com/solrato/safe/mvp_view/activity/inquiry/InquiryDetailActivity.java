/*
 * Shows one remote consultation's progress, doctor and patient details, and offers the actions
 * allowed at its current stage. On every resume it asks InquiryPresenter for the detail by the
 * diagnoseId Intent extra. onDetailLoaded then picks the current schedule entry, skipping a
 * leading entry whose id is -1, parses that entry's appOperation JSON and shows only the buttons
 * that stage allows. Clicks and dialog callbacks mostly check that the signed-in phone matches the
 * initiator, record pendingAction and scheduleIndex, and show the shared confirmation dialog;
 * onDialogAction2 then turns the armed action into a presenter request or a jump to the recharge
 * page. The status-change result callbacks reload the detail on code 200, and private messaging
 * goes through ConsultCheckPresenter, which decides whether credits must be spent first.
 */
package com.solrato.safe.mvp_view.activity.inquiry;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.doctor.CommunityDoctorDetailActivity;
import com.solrato.safe.mvp_view.activity.doctor.DoctorPrivateMessageActivity;
import com.solrato.safe.mvp_view.activity.help.ElectronicArchivesActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyintegralWebview;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.swipe.listener.SwipeEventListener;

import app.log.DebugLog;
import app.doctor.callback.DoctorConsultCheckListener;
import app.callback.inquiry2.InquiryDetailCallback;
import app.doctor.presenter.ConsultCheckPresenter;
import app.inquiry.InquiryPresenter;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONObject;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorCheckConsultCallback;
import solrato.entitybean.inquiry.InquiryDetailCallbackBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MedicineFeedbackDialog;
import solrato.view.dialog.UploadCannotDialog;
import solrato.view.dialog.UploadFeedbackDialog;
import solrato.view.dialog.ConsultDialog;
import solrato.view.dialog.RewardInputDialog;
import solrato.view.dialog.callback.OptionListener;
import solrato.view.dialog.callback.CloseListener;
import solrato.view.dialog.callback.MenuListener;
import solrato.view.dialog.callback.DialogResultListener;
import solrato.view.dialog.callback.DialogEventListener;

/**
 * Implements many listener interfaces so that menu, option, dialog and presenter callbacks all
 * come back to this activity; onClick calls several of these listener methods directly, passing
 * scheduleIndex as the position argument.
 */
public class InquiryDetailActivity extends BaseActivity implements View.OnClickListener, SwipeEventListener, MenuListener, DialogResultListener, OptionListener, DialogEventListener, InquiryDetailCallback, DoctorConsultCheckListener, CloseListener {

    private Toolbar toolbar;
    /*问诊列表item的id*/
    private String diagnoseId;
    /*问诊详情接口*/
    private InquiryPresenter inquiryPresenter;
    /*私信医生接口*/
    private ConsultCheckPresenter privateMessagePresenter;
    /*问诊发起人的phone*/
    private String initiatorPhone;
    private TextView titleView;
    //当前问诊进度
    private InquiryDetailCallbackBean.DataBean.DiagnoseScheduleBean currentSchedule;
    //医生标签类型  1:西医  2:中医  3:健康管理师  4:合伙人
    private int doctorTag;
    //拼接处方详情的url
    private String prescriptionUrl;
    //是否使用药品的状态的url拼接值
    public static String medicationUsedStatus;
    /**
     * Index into diagnoseSchedules that every action works on. onDetailLoaded sets it to 0, or to
     * 1 when the first entry's id is -1. The swap, move, select and remove handlers overwrite it
     * with their position argument before showing a dialog, so onDialogAction2, onDialogResult and
     * onDialogEvent act on that entry.
     */
    private int scheduleIndex;//当前问诊进度的下标值
    /**
     * Cleared and refilled on each successful detail load. An entry with id -1 is skipped when
     * picking the current entry, when choosing the status sent with a cancel request, and when
     * collecting statuses for the cancel button.
     */
    private List<InquiryDetailCallbackBean.DataBean.DiagnoseScheduleBean> diagnoseSchedules = new ArrayList<>();//问诊进度数组
    /**
     * Balance from the last detail load, or from the consult check response; it is compared with
     * the reward amount, the paid reminder price and the consult cost. It stays 0 until a load
     * succeeds, so a reward click before that goes straight to the recharge prompt.
     */
    private int credits = 0;//积分账户剩余积分

    /**
     * Codes stored in pendingAction so that onDialogAction2 knows which request a confirmation
     * stands for. INQUIRY_REWARD and INQUIRY_PRIVATE_MESSAGE are only armed together with a
     * low-balance prompt, so confirming either one opens the recharge page.
     */
    private static final int INQUIRY_CANCEL = 0;    //取消问诊
    private static final int INQUIRY_REMIND = 1;   //提醒医生已上传化验单
    private static final int INQUIRY_UN_REMIND = 2; //付费提醒医生
    private static final int INQUIRY_INVALR_READ = 3; //服药无效反馈
    private static final int INQUIRY_VALIDR_READ = 4; //服药有效反馈
    private static final int INQUIRY_VERYVALID_READ = 5; //非常有效反馈
    private static final int INQUIRY_REWARD = 6; //问诊效果反馈之打赏
    private static final int CONFIRM_TASKE_MEDICINE = 7; //开始服药
    private static final int INQUIRY_PRIVATE_MESSAGE = 8; //私信医生
    /**
     * -1 matches no case in onDialogAction2, so a confirmation before any action has been armed
     * does nothing. The value is not reset after use; it stays until the next handler writes a new
     * code.
     */
    private int pendingAction = -1;//记录待处理操作

    //***************************************状态1开始******************************************************
    private TextView statusView, describeView, reminderView, cancelView, seeAssayView, uploadResultView, toUploadView, rewardView, rewardIntegrationView, registerView;
    private ImageView statusImageView;
    private LinearLayout rewardIntegrationLayout;
    /*倒计时*/
    private CountDownTimer countDownTimer;

    //***************************************状态4/5开始******************************************************
    private TextView seeMedicationView, startTakingMedicineView, medicalEffectView;

    //***************************************问诊详情******************************************************
    private UploadFeedbackDialog uploadResultDialog;//化验单上传结果的弹窗
    private MedicineFeedbackDialog medicalEffectDialog;//医嘱效果反馈的弹窗
    /**
     * Created in onDetailLoaded instead of initViews because its constructor takes the current
     * balance; it is null until the first successful load.
     */
    private RewardInputDialog rewardCreditsDialog; //打赏积分输入弹窗
    private RelativeLayout doctorInfoLayout;//医生信息布局
    private ImageView headPhotoView;//医生头像
    private String patientName;
    private TextView doctorNameView, doctorTypeView, doctorDepartmentView, doctorHospitalView, patientNameView, symptomDescriptionsView, allergiesView, medicalHistoryView, takingMedicationView, pregnancyStatusView;
    private String unusedText;

    private boolean isCountingDown = false;//是否开始倒计时了
    private TextView privateMessageView;//私信医生
    /**
     * Shown by onConsultCheck with the consult cost before any purchase; it is built with this
     * activity as its listener.
     */
    private ConsultDialog deductCreditsDialog;//咨询消耗积分提示弹窗
    /**
     * Cost of a private consult taken from the onConsultCheck response; onClose compares it with
     * credits.
     */
    private int expendCredits;//远程问诊消费积分
    /**
     * Assigned at the end of each successful onDetailLoaded; every click handler that reads doctor
     * or patient data depends on a load having finished first.
     */
    private InquiryDetailCallbackBean.DataBean inquiryDetail;//问诊详情数据
    private UploadCannotDialog uploadReportDialog; //化验单无法上传的弹窗

    /**
     * 初始化代理
     */
    private void initPresenters() {
        // Both presenters get this activity as context and as callback target, so their answers
        // arrive in the callback methods of this class.
        inquiryPresenter = new InquiryPresenter(this, this);
        privateMessagePresenter = new ConsultCheckPresenter(this, this);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // The consultation id comes from the launching Intent; a missing extra leaves it null and
        // the detail request is sent with null.
        diagnoseId = getIntent().getStringExtra("diagnoseId");
        DebugLog.debug("问诊详情接收值：diagnoseId" + diagnoseId);
        toolbar = findViewById(R.id.toolbar_inquiryDetail);

        findView(R.id.img_inquiryDetail_back).setOnClickListener(this);
        titleView = findView(R.id.tv_inquiryDetail_title);

        cancelView = findView(R.id.tv_inquiryDetail_cancel);
        cancelView.setOnClickListener(this);

        statusImageView = findView(R.id.img_inquiryProgress_status);
        statusView = findView(R.id.tv_inquiryProgress_status);

        describeView = findView(R.id.tv_inquiryProgress_describe);
        reminderView = findView(R.id.tv_inquiryProgress_reminder);

        seeAssayView = findView(R.id.tv_inquiryProgress_seeAssay);
        seeAssayView.setOnClickListener(this);

        uploadResultView = findView(R.id.tv_inquiryDetail_operate_uploadResult);
        uploadResultView.setOnClickListener(this);

        toUploadView = findView(R.id.tv_inquiryDetail_operate_toUpload);
        toUploadView.setOnClickListener(this);

        seeMedicationView = findView(R.id.tv_inquiryDetail_seeMedicationDetails);
        seeMedicationView.setOnClickListener(this);

        startTakingMedicineView = findView(R.id.tv_inquiryDetail_startTakingMedicine);
        startTakingMedicineView.setOnClickListener(this);

        medicalEffectView = findView(R.id.tv_inquiryDetail_operate_medicalEffect);
        medicalEffectView.setOnClickListener(this);

        privateMessageView = findView(R.id.tv_inquiryDetail_privateMessage);
        privateMessageView.setOnClickListener(this);

        rewardView = findView(R.id.tv_inquiryDetail_operate_reward);
        rewardView.setOnClickListener(this);

        rewardIntegrationLayout = findView(R.id.ll_inquiryDetail_rewardIntegration);
        rewardIntegrationView = findView(R.id.tv_inquiryDetail_rewardIntegration);

        registerView = findView(R.id.tv_inquiryDetail_operate_register);
        registerView.setOnClickListener(this);

        // The upload-feedback, medicine-feedback and cannot-upload dialogs are built once with
        // this activity as listener and reused by every show call.
        uploadResultDialog = new UploadFeedbackDialog(this, this);
        medicalEffectDialog = new MedicineFeedbackDialog(this, this);
        uploadReportDialog = new UploadCannotDialog(this, this);

        doctorInfoLayout = findView(R.id.rel_inquiryDetail_doctorInfo);
        doctorInfoLayout.setOnClickListener(this);

        headPhotoView = findView(R.id.img_inquiryDetail_headPhoto);

        doctorNameView = findView(R.id.tv_inquiryDetail_doctorName);
        doctorTypeView = findView(R.id.tv_inquiryDetail_doctorType);
        doctorDepartmentView = findView(R.id.tv_inquiryDetail_doctorDepartment);
        doctorHospitalView = findView(R.id.tv_inquiryDetail_doctorHospital);

        patientNameView = findView(R.id.tv_inquiryDetail_patientName);
        symptomDescriptionsView = findView(R.id.tv_inquiryDetail_symptomDescriptions);

        allergiesView = findView(R.id.tv_inquiryDetail_patientAllergies);
        medicalHistoryView = findView(R.id.tv_inquiryDetail_patientMedicalHistory);

        takingMedicationView = findView(R.id.tv_inquiryDetail_patientTakingMedication);
        pregnancyStatusView = findView(R.id.tv_inquiryDetail_patientPregnancyStatus);

        deductCreditsDialog = new ConsultDialog(this, this);
    }

    /**
     * 判断是否是发起人在操作
     *
     * @return
     */
    private boolean checkSponsorPermission() {
        // Compares the phone stored for the signed-in user with initiatorPhone from the last
        // detail load; a mismatch shows a toast and returns false, which stops every guarded
        // action. initiatorPhone is the receiver of equals, so a detail load must have succeeded
        // first.
        String phone = SharedPrefUtil.getUserString("phone");
        if (!initiatorPhone.equals(phone)) {
            showToast2("很抱歉，仅发起人可操作");
            return false;
        }
        return true;
    }

    /**
     * 判断是否是发起人
     *
     * @return
     */
    private boolean isCurrentUserSponsor() {
        // Same comparison as checkSponsorPermission but without a toast; onDetailLoaded uses it to
        // decide whether the private message button appears.
        String phone = SharedPrefUtil.getUserString("phone");
        DebugLog.debug("mInquirySponsor：" + initiatorPhone);
        DebugLog.debug("mInquiryphone：" + phone);
        if (!initiatorPhone.equals(phone)) {
            return false;
        }
        return true;
    }

    /**
     * 加载问诊详情
     */
    private void loadInquiryDetail() {
        // Shows the loading indicator; the matching dismiss happens in onDetailLoaded when the
        // presenter answers.
        showLoading();
        inquiryPresenter.requestInquiryDetail(diagnoseId);
    }

    @Override
    public void onSwipeStart(int position) {
        // Opens the web view for the prescription or diet page of the entry at position, with
        // isSponsor telling the page whether the viewer started the consultation. Tags 1 and 2 get
        // the medication page: diagnoseId 88 and medicationUsedStatus "1" give
        // prescriptionUrl?diagnoseId=88&type=1&isUsed=1, plus the entry id. Tag 3 gets only
        // diagnoseId, and any other tag starts the web view with only isSponsor.
        String phone = SharedPrefUtil.getUserString("phone");
        //是否是发起人  true:是  false:不是
        boolean isSponsor = initiatorPhone.equals(phone);
        DebugLog.debug("H5查看药方详情url：" + prescriptionUrl);
        DebugLog.debug("H5查看药方详情use：" + medicationUsedStatus);

        Intent intent = new Intent(InquiryDetailActivity.this, PublicWebView.class);
        intent.putExtra("isSponsor", isSponsor);
        switch (doctorTag) {
            case 1:
            case 2:
                intent.putExtra("title", "用药详情");
                intent.putExtra("url", prescriptionUrl + "?diagnoseId=" + diagnoseId + "&type=1&isUsed=" + medicationUsedStatus);
                // position must index a loaded entry; onClick passes scheduleIndex.
                intent.putExtra("diagnoseScheduleId", diagnoseSchedules.get(position).getId());
                break;
            case 3:
                intent.putExtra("title", "膳食详情");
                intent.putExtra("url", prescriptionUrl + "?diagnoseId=" + diagnoseId);
                break;
        }
        startActivity(intent);
    }

    @Override
    public void onCancelError(NotDataResponseBean notDataResponseBean) {
        // A non-200 code shows the server message and passes code and message to handleLogout; 200
        // shows the reward thanks toast and reloads the detail.
        dismissLoading();
        if (notDataResponseBean.getCode() != 200) {
            showToast2(notDataResponseBean.getMsg());
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        } else {
            showToast2("打赏成功，感谢您对悦康医生的认可");
            loadInquiryDetail();
        }
    }

    @Override
    public void onInquiryError(NotDataResponseBean notDataResponseBean) {
        // Code 200 triggers a fresh detail load, which redraws the stage; any other code is
        // reported and handed to handleLogout.
        dismissLoading();
        if (notDataResponseBean.getCode() != 200) {
            showToast2(notDataResponseBean.getMsg());
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        } else {
            loadInquiryDetail();
        }
    }

    @Override
    public void onSwipeEnd(int position) {
        // Opens the doctor detail screen for this consultation's doctor and patient, then finishes
        // this screen, unlike the doctor info card in onClick, which keeps it. coreId must be a
        // decimal integer string, or Integer.parseInt throws NumberFormatException.
        DebugLog.debug("进入医生详情信息页");
        Intent intent = new Intent(InquiryDetailActivity.this, CommunityDoctorDetailActivity.class);
        intent.putExtra("wearUserId", inquiryDetail.getPatientInfo().getWearUserId());
        intent.putExtra("managerId", inquiryDetail.getDoctorInfo().getManagerId());
        intent.putExtra("doctorName", inquiryDetail.getDoctorInfo().getName());
        intent.putExtra("mNickName", inquiryDetail.getPatientInfo().getNickName());
        intent.putExtra("mCoreId", Integer.parseInt(inquiryDetail.getPatientInfo().getCoreId()));
        intent.putExtra("tag", inquiryDetail.getDoctorInfo().getTag());
        startActivity(intent);
        finish();
    }

    @Override
    public void onMenuItemSelected(int index) {
        // Maps the upload-result menu onto onItemSwapped directions for the current scheduleIndex:
        // index 1 becomes the remind path (direction 1) and index 0 the cannot-upload path
        // (direction 2).
        if (index == 1) {
            //化验单已上传，提醒医生
            onItemSwapped(scheduleIndex, 1);
        } else if (index == 0) {
            //化验单无法上传
            onItemSwapped(scheduleIndex, 2);
        }
    }

    @Override
    public void onItemSwapped(int position, int direction) {
        // direction selects the lab report action for entry position: 0 opens the archives screen
        // to upload, 1 arms a reminder confirmation, and 2 opens the cannot-upload reason dialog.
        // All three are limited to the initiator.
        switch (direction) {
            case 0:
                //问诊详情的去上传化验单
                if (checkSponsorPermission()) {
                    //打开电子档案的界面
                    Intent toArchivesIntent = new Intent(InquiryDetailActivity.this, ElectronicArchivesActivity.class);
                    // Unlike the view-only path in onClick, this path also sends the entry's raw
                    // appOperation and id; when the user comes back, onResume reloads the detail.
                    toArchivesIntent.putExtra("Interrogation_mark", diagnoseSchedules.get(position).getAppOperation());
                    toArchivesIntent.putExtra("Interrogation_id", diagnoseSchedules.get(position).getId());
                    toArchivesIntent.putExtra("userName", inquiryDetail.getPatientInfo().getUsername());
                    toArchivesIntent.putExtra("wearUserId", inquiryDetail.getPatientInfo().getWearUserId());
                    toArchivesIntent.putExtra("nickName", inquiryDetail.getPatientInfo().getNickName());
                    startActivity(toArchivesIntent);
                }
                break;
            case 1:
                //提醒医生已上传化验单
                if (checkSponsorPermission()) {
                    // Only arms the reminder; the request itself is sent from onDialogAction2
                    // after the user confirms.
                    pendingAction = INQUIRY_REMIND;
                    scheduleIndex = position;
                    diagnoseSchedules.get(position).getId();

                    signOutDialog.showMessage(DialogType.CONFIM_DIALOG, "确定提醒医生已上传化验单？");
                }
                break;
            case 2:
                //无法上传化验单的反馈
                if (checkSponsorPermission()) {
                    // Stored so that onDialogResult submits the reason for this entry.
                    scheduleIndex = position;
                    uploadReportDialog.show();
                }
                break;
        }
    }

    /**
     * 化验单无法上传原因弹框回调
     *
     * @param dialogType
     * @param message
     * @param o
     */
    @Override
    public void onDialogResult(DialogType dialogType, String message, Object o) {
        // An empty reason keeps the dialog open with a toast. Otherwise the reason is sent as
        // feedback type 2 for the current entry, the same request the remind path sends with type
        // 1 and no text.
        DebugLog.debug("化验单无法上传的原因弹框回调：" + message);
        if (!TextUtils.isEmpty(message)) {
            //提交无法上传的原因
            uploadReportDialog.dismiss();
            showLoading();
            inquiryPresenter.requestInquiryFeedback(diagnoseSchedules.get(scheduleIndex).getId(), 2, message);
        } else {
            showToast2("请输入无法上传原因");
        }
    }

    /**
     * 打赏积分输入弹框
     *
     * @param type
     * @param result
     * @param o
     */
    @Override
    public void onDialogEvent(DialogType type, String result, Object o) {
        // Checks the typed reward against the balance. With credits 100: "150" closes the input
        // and offers recharge, and since pendingAction is still INQUIRY_REWARD from
        // onItemSelected, confirming opens the recharge page; "0" keeps the input open with a
        // toast; "20" sends requestInquiryRecordStatus with 20 for the current entry.
        // Integer.parseInt throws on text that is not an int.
        DebugLog.debug("输入的打赏积分为：" + result);
        if (TextUtils.isEmpty(result)) {
            showToast2("请输入打赏积分数");
        } else {
            int realIntegral = Integer.parseInt(result);
            if (realIntegral > credits) {
                rewardCreditsDialog.dismiss();
                signOutDialog.showConfirmMessage(DialogType.CONFIM_DIALOG, "积分不足，请充值后打赏医生", "取消", "去充值");
            } else if (realIntegral == 0) {
                showToast2("打赏积分不可为0，请重新输入");
            } else {
                rewardCreditsDialog.dismiss();
                showLoading();
                inquiryPresenter.requestInquiryRecordStatus(diagnoseSchedules.get(scheduleIndex).getId(), realIntegral);
            }
        }
    }

    @Override
    public void onItemSelected(int position) {
        // Arms the reward for entry position. A zero balance skips the input dialog and shows the
        // recharge prompt at once, which onDialogAction2 answers through INQUIRY_REWARD.
        if (checkSponsorPermission()) {
            DebugLog.debug("打赏积分");
            scheduleIndex = position;
            pendingAction = INQUIRY_REWARD;
            if (credits == 0) {
                signOutDialog.showConfirmMessage(DialogType.CONFIM_DIALOG, "积分不足，请充值后打赏医生", "取消", "去充值");
            } else {
                rewardCreditsDialog.show();
            }
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String result, Object o) {
        // Runs the action armed in pendingAction once the confirmation dialog reports its result.
        // Request actions show the loading indicator first; their outcomes come back through this
        // class's callback methods.
        switch (pendingAction) {
            case INQUIRY_CANCEL:
                // An empty list shows a toast instead of sending a cancel request.
                if (diagnoseSchedules != null && diagnoseSchedules.size() > 0) {
                    // The status sent with the cancel request comes from the first real entry,
                    // index 0 unless its id is -1, then index 1, which is the same entry
                    // onDetailLoaded chose as current.
                    int diagnoseStatus;//取第一条有效进度的状态
                    if (diagnoseSchedules.get(0).getId() != -1) {
                         diagnoseStatus = diagnoseSchedules.get(0).getDiagnoseStatus();
                    } else {
                         diagnoseStatus = diagnoseSchedules.get(1).getDiagnoseStatus();
                    }
                    showLoading();
                    DebugLog.debug("取消问诊：mDiagnoseId：" + diagnoseId+" diagnoseStatus："+diagnoseStatus);
                    inquiryPresenter.requestInquiryWithType(diagnoseId, diagnoseStatus);
                } else {
                    showToast2("无法取消问诊");
                }
                break;
            case INQUIRY_REMIND://医生已上传化验单
                showLoading();
                inquiryPresenter.requestInquiryFeedback(diagnoseSchedules.get(scheduleIndex).getId(), 1, null);
                break;
            case INQUIRY_INVALR_READ://服药无效的反馈
                showLoading();
                // Effect options 0, 1 and 2 from onItemMoved become operation codes 1, 2 and 3 in
                // these three cases.
                inquiryPresenter.requestInquiryOperation(diagnoseSchedules.get(scheduleIndex).getId(), 1);
                break;
            case INQUIRY_VALIDR_READ://服药有效的反馈
                showLoading();
                inquiryPresenter.requestInquiryOperation(diagnoseSchedules.get(scheduleIndex).getId(), 2);
                break;
            case INQUIRY_VERYVALID_READ://服药非常有效的反馈
                showLoading();
                inquiryPresenter.requestInquiryOperation(diagnoseSchedules.get(scheduleIndex).getId(), 3);
                break;
            case CONFIRM_TASKE_MEDICINE://开始服药
                showLoading();
                inquiryPresenter.requestConfirmMedicine(diagnoseSchedules.get(scheduleIndex).getId());
                break;
            case INQUIRY_PRIVATE_MESSAGE://私信医生积分不足，去充值
                startActivity(new Intent(InquiryDetailActivity.this, MyintegralWebview.class));
                break;
            case INQUIRY_REWARD:
                //积分去充值
                startActivity(new Intent(InquiryDetailActivity.this, MyintegralWebview.class));
                break;
            case INQUIRY_UN_REMIND:
                // onMenuClosed arms INQUIRY_UN_REMIND for both the low-balance prompt and the pay
                // prompt, so the balance is compared again here to tell them apart. With price 10,
                // credits 5 opens the recharge page and credits 12 sends requestInquiryEvaluation.
                if (credits < inquiryDetail.getRemindCreditsPrice()) {
                    //去充值
                    startActivity(new Intent(InquiryDetailActivity.this, MyintegralWebview.class));
                } else {
                    showLoading();
                    inquiryPresenter.requestInquiryEvaluation(diagnoseSchedules.get(scheduleIndex).getId());
                }
                break;
        }
    }

    @Override
    public void onItemRemoved(int position) {
        // Arms the start-medication confirmation for entry position; onDialogAction2 then sends
        // requestConfirmMedicine with that entry's id.
        if (checkSponsorPermission()) {
            pendingAction = CONFIRM_TASKE_MEDICINE;
            scheduleIndex = position;
            signOutDialog.showMessage(DialogType.CONFIM_DIALOG, "确定开始服药？");
        }
    }

    @Override
    public void onClose() {
        // Buys the consult when the balance covers the cost: credits 50 and cost 30 call
        // buyConsult with 30, while credits 20 arm INQUIRY_PRIVATE_MESSAGE and offer recharge
        // instead. Both numbers come from the onConsultCheck response.
        if (credits >= expendCredits) {
            //远程问诊消费积分
            DebugLog.debug("购买咨询服务：wearUserId：" + inquiryDetail.getPatientInfo().getWearUserId() + "；managerId：" + inquiryDetail.getDoctorInfo().getManagerId() + "；expendCredits；" + expendCredits);
            showLoading();
            privateMessagePresenter.buyConsult(inquiryDetail.getPatientInfo().getWearUserId(), inquiryDetail.getDoctorInfo().getManagerId(), expendCredits);
        } else {
            pendingAction = INQUIRY_PRIVATE_MESSAGE;
            signOutDialog.showConfirmMessage(DialogType.CONFIM_DIALOG, "积分余额不足" + expendCredits + "\n充值后再预约", "取消", "去充值");
        }
    }

    @Override
    public void onOptionSelected(int optionId) {
        // Forwards the chosen effect option to onItemMoved for the current scheduleIndex, which
        // checks the initiator and arms the matching confirmation.
        switch (optionId) {
            case 0:
                //服药无效反馈
                onItemMoved(scheduleIndex, 0);
                break;
            case 1:
                //服药有效反馈
                onItemMoved(scheduleIndex, 1);
                break;
            case 2:
                //服药非常有效反馈
                onItemMoved(scheduleIndex, 2);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Most buttons delegate to the listener methods above with scheduleIndex, so each one acts
        // on the entry chosen by the last detail load.
        switch (view.getId()) {
            case R.id.img_inquiryDetail_back://返回按钮
                onBackPressed();
                break;
            case R.id.tv_inquiryDetail_cancel://取消问诊
                //仅发起人能取消问诊
                if (checkSponsorPermission()) {
                    // The cancel prompt appears only with at least two entries. If the
                    // second-to-last entry is a real entry with status 2, the prompt adds the note
                    // that credits are not refunded; for example statuses [3, 2, 1] put status 2
                    // at index size-2, so the note is shown.
                    pendingAction = INQUIRY_CANCEL;
                    if (diagnoseSchedules != null && diagnoseSchedules.size() > 1) {
                        if (diagnoseSchedules.get(diagnoseSchedules.size() - 2).getId() != -1 && diagnoseSchedules.get(diagnoseSchedules.size() - 2).getDiagnoseStatus() == 2) {
                            signOutDialog.showMessageWithReminder(DialogType.CONFIM_DIALOG, "确定取消此次预约问诊？", "*取消问诊将不退还积分");
                        } else {
                            signOutDialog.showMessage(DialogType.CONFIM_DIALOG, "确定取消此次预约问诊？");
                        }
                    }
                }
                break;
            case R.id.tv_inquiryProgress_seeAssay://查看化验单
                //打开电子档案的界面
                Intent toArchivesIntent = new Intent(InquiryDetailActivity.this, ElectronicArchivesActivity.class);
                // View-only archive access: no initiator check and no schedule data, unlike
                // direction 0 of onItemSwapped.
                toArchivesIntent.putExtra("userName", inquiryDetail.getPatientInfo().getUsername());
                toArchivesIntent.putExtra("wearUserId", inquiryDetail.getPatientInfo().getWearUserId());
                toArchivesIntent.putExtra("nickName", inquiryDetail.getPatientInfo().getNickName());
                startActivity(toArchivesIntent);
                break;
            case R.id.tv_inquiryDetail_operate_uploadResult://化验单上传结果
                if (checkSponsorPermission()) {
                    uploadResultDialog.show();
                }
                break;
            case R.id.tv_inquiryDetail_operate_toUpload://去上传化验单
                // These three buttons reuse onItemSwapped, onSwipeStart and onItemRemoved with
                // scheduleIndex, so they act on the current entry.
                onItemSwapped(scheduleIndex, 0);
                break;
            case R.id.tv_inquiryDetail_seeMedicationDetails://查看用药详情
                onSwipeStart(scheduleIndex);
                break;
            case R.id.tv_inquiryDetail_startTakingMedicine://开始服药
                onItemRemoved(scheduleIndex);
                break;
            // A doctor whose logOffStatus is 1 can neither be rewarded nor opened; the click ends
            // with a toast.
            case R.id.tv_inquiryDetail_operate_reward://打赏积分
                //跳转打赏积分弹框
                if (inquiryDetail.getDoctorInfo().getLogOffStatus() == 1) {
                    showToast2("该医生已注销！");
                    return;
                }
                onItemSelected(scheduleIndex);
                break;
            case R.id.tv_inquiryDetail_privateMessage://私信医生
                // Asks the server whether this patient may message the doctor; onConsultCheck
                // handles the answer.
                showLoading();
                privateMessagePresenter.checkConsult(inquiryDetail.getPatientInfo().getWearUserId(), inquiryDetail.getDoctorInfo().getManagerId());
                break;
            case R.id.tv_inquiryDetail_operate_medicalEffect://反馈医嘱效果
                if (checkSponsorPermission()) {
                    medicalEffectDialog.show();
                }
                break;
            // Opens doctor detail with comefrom set and keeps this screen in the back stack, while
            // the register button goes through onSwipeEnd, which finishes it.
            case R.id.rel_inquiryDetail_doctorInfo://医生信息
                //点击查看医生为注销的，弹出吐司
                if (inquiryDetail.getDoctorInfo().getLogOffStatus() == 1) {
                    showToast2("该医生已注销！");
                    return;
                }
                DebugLog.debug("进入医生信息");
                Intent intent = new Intent(InquiryDetailActivity.this, CommunityDoctorDetailActivity.class);
                intent.putExtra("wearUserId", inquiryDetail.getPatientInfo().getWearUserId());
                intent.putExtra("managerId", inquiryDetail.getDoctorInfo().getManagerId());
                intent.putExtra("doctorName", inquiryDetail.getDoctorInfo().getName());
                intent.putExtra("mNickName", inquiryDetail.getPatientInfo().getNickName());
                intent.putExtra("mCoreId", Integer.parseInt(inquiryDetail.getPatientInfo().getCoreId()));
                intent.putExtra("tag", inquiryDetail.getDoctorInfo().getTag());
                intent.putExtra("comefrom", "InquiryDetailActivity");
                startActivity(intent);
                break;
            case R.id.tv_inquiryDetail_operate_register://进入医生详情页
                //点击查看医生为注销的，弹出吐司
                if (inquiryDetail.getDoctorInfo().getLogOffStatus() == 1) {
                    showToast2("该医生已注销！");
                    return;
                }
                onSwipeEnd(scheduleIndex);
                break;
        }
    }

    /**
     * 医嘱效果反馈
     *
     * @param fromIndex
     * @param toIndex
     */
    @Override
    public void onItemMoved(int fromIndex, int toIndex) {
        // toIndex is the effect rating (0 no effect, 1 effective, 2 very effective) and fromIndex
        // the entry; each case records both and shows a confirmation, the no-effect one with an
        // extra reminder line.
        switch (toIndex) {
            case 0:
                //服药无效反馈
                if (checkSponsorPermission()) {
                    DebugLog.debug("效果反馈：无效果");
                    scheduleIndex = fromIndex;
                    pendingAction = INQUIRY_INVALR_READ;
                    signOutDialog.showMessageWithReminder(DialogType.CONFIM_DIALOG, "确定服药后无效果？", "*此评价关系您与医生的问诊关系，请遵守悦康诚信原则。");
                }
                break;
            case 1:
                //服药有效反馈
                if (checkSponsorPermission()) {
                    DebugLog.debug("效果反馈：有效果");
                    scheduleIndex = fromIndex;
                    pendingAction = INQUIRY_VALIDR_READ;
                    signOutDialog.showMessage(DialogType.CONFIM_DIALOG, "确定服药后有效果？");
                }
                break;
            case 2:
                //服药非常有效反馈
                if (checkSponsorPermission()) {
                    DebugLog.debug("效果反馈：非常好");
                    scheduleIndex = fromIndex;
                    pendingAction = INQUIRY_VERYVALID_READ;
                    signOutDialog.showMessage(DialogType.CONFIM_DIALOG, "确定服药后效果非常好？");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before the presenters are created; no data is requested here because
        // onResume performs the load, including on the first start.
        super.onCreate(savedInstanceState);
        setContentView(com.solrato.safe.lite.R.layout.activity_inquiry_detail);
        initViews();
        initPresenters();

        // immersionBar comes from the base activity; the toolbar is used as the title bar and the
        // status bar is set to dark icons.
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the countdown so no further ticks write to reminderView after the activity is
        // gone.
        if (countDownTimer != null) {
            //如果倒计时开了，就手动关闭倒计时
            countDownTimer.cancel();
            DebugLog.debug("关闭倒计时");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end and page start calls are paired in onPause and onResume under the class's
        // simple name.
        MobclickAgent.onPageEnd(InquiryDetailActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(InquiryDetailActivity.class.getSimpleName());
        // Reloading on every resume refreshes the stage after returning from upload, recharge, web
        // view or messaging screens.
        loadInquiryDetail();
    }

    @Override
    public void onRecordError(NotDataResponseBean notDataResponseBean) {
        // Same handling as the other status-change callbacks: reload on 200, otherwise report and
        // pass to handleLogout.
        dismissLoading();
        if (notDataResponseBean.getCode() != 200) {
            showToast2(notDataResponseBean.getMsg());
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        } else {
            loadInquiryDetail();
        }
    }

    @Override
    public void onConsultCheckResult(NotDataResponseBean bean) {
        // On 200 opens the private message screen with the same extras onConsultCheck uses when no
        // credits are needed. A failure only shows the message and, unlike the inquiry callbacks,
        // does not call handleLogout.
        dismissLoading();
        if (bean.getCode() != 200) {
            showToast2(bean.getMsg());
        } else {
            Intent intent = new Intent(InquiryDetailActivity.this, DoctorPrivateMessageActivity.class);
            intent.putExtra("doctorName", inquiryDetail.getDoctorInfo().getName());
            intent.putExtra("wearUserId", inquiryDetail.getPatientInfo().getWearUserId());
            intent.putExtra("managerId", inquiryDetail.getDoctorInfo().getManagerId());
            intent.putExtra("doctorphoto", inquiryDetail.getDoctorInfo().getPhoto());
            startActivity(intent);
        }
    }

    @Override
    public void onEndError(NotDataResponseBean notDataResponseBean) {
        // Code 200 reloads the detail; any other code is reported and handed to handleLogout.
        dismissLoading();
        if (notDataResponseBean.getCode() != 200) {
            showToast2(notDataResponseBean.getMsg());
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        } else {
            loadInquiryDetail();
        }
    }

    @Override
    public void onDetailLoaded(InquiryDetailCallbackBean callbackBean) {
        // Renders the whole screen from one response. A non-200 code only reports; on 200 the
        // title, initiator and schedule list are replaced, every stage view is hidden, the
        // countdown is stopped, and only the views allowed by the current entry's status are
        // shown. Doctor and patient panels, the balance and the reward dialog are refreshed
        // afterwards whether or not schedules exist.
        dismissLoading();
        if (callbackBean.getCode() != 200) {
            showToast2(callbackBean.getMsg());
            handleLogout(callbackBean.getCode(), callbackBean.getMsg());
        } else {
            patientName = callbackBean.getData().getPatientInfo().getUsername();
            titleView.setText(patientName + "问诊详情");
            DebugLog.debug("问诊列表回调成功");
            // Stored before any button can be used; checkSponsorPermission and
            // isCurrentUserSponsor compare against it.
            initiatorPhone = callbackBean.getData().getInitiator();

            //问诊进度数据集合
            diagnoseSchedules.clear();
            // With a null or empty schedule list none of the stage views are reset, so they keep
            // whatever the previous render set.
            if (callbackBean.getData().getDiagnoseSchedule() != null) {
                // doctorTag is assigned inside this block because the stage switch below reads it
                // before it is assigned again from doctorInfo near the end.
                if (callbackBean.getData().getDiagnoseSchedule().size() > 0) {
                    diagnoseSchedules.addAll(callbackBean.getData().getDiagnoseSchedule());
                    //医生标签类型  1:西医  2:中医  4:合伙人   3健康管理师
                    doctorTag = callbackBean.getData().getDoctorInfo().getTag();


                    // Every stage-dependent view starts hidden so that a reload never leaves
                    // buttons from an earlier stage visible.
                    reminderView.setVisibility(View.GONE);
                    seeAssayView.setVisibility(View.GONE);
                    uploadResultView.setVisibility(View.GONE);
                    toUploadView.setVisibility(View.GONE);

                    seeMedicationView.setVisibility(View.GONE);
                    startTakingMedicineView.setVisibility(View.GONE);
                    medicalEffectView.setVisibility(View.GONE);

                    privateMessageView.setVisibility(View.GONE);

                    rewardView.setVisibility(View.GONE);
                    rewardIntegrationLayout.setVisibility(View.GONE);

                    registerView.setVisibility(View.GONE);


                    // A reload can arrive while an earlier countdown is still running; cancelling
                    // it keeps two timers from writing to reminderView.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }

                    //第一条进度的id为-1时取第二条
                    if (diagnoseSchedules.get(0).getId() == -1) {
                        // A leading entry with id -1 is skipped: ids [-1, 57, 40] make entry 57
                        // current with scheduleIndex 1.
                        currentSchedule = diagnoseSchedules.get(1);
                        scheduleIndex = 1;
                    } else {
                        currentSchedule = diagnoseSchedules.get(0);
                        scheduleIndex = 0;
                    }

                    //将appoperation转成Json
                    JSONObject jsonObject = null;
                    try {
                        // appOperation holds a JSON object with stage-specific keys such as hint
                        // and status; text that fails to parse falls back to an empty object, so
                        // optString yields "" and no status branch below matches.
                        jsonObject = new JSONObject(currentSchedule.getAppOperation());
                    } catch (Exception e) {
                        DebugLog.debug("JSONObject解析异常");
                        e.printStackTrace();
                        jsonObject = new JSONObject();
                    }

                    //取出hint值
                    String hint = jsonObject.optString("hint");
                    DebugLog.debug("hint：" + hint);
                    // optString returns "" rather than null for a missing key, so only the
                    // emptiness test matters; an empty hint leaves describeView as it was.
                    if (hint != null && !TextUtils.isEmpty(hint)) {
                        describeView.setVisibility(View.VISIBLE);
                        describeView.setText(hint);
                    }

                    // Stage switch on the current entry's diagnoseStatus; a value without a case
                    // leaves only the reset state and the hint.
                    switch (currentSchedule.getDiagnoseStatus()) {
                        //包含内容 待接诊 问诊中 问诊完成 拒诊 和取消问诊
                        case 1://待接诊
                            statusImageView.setImageResource(R.mipmap.inquiryprogress_wait_accept);
                            statusView.setText("待接诊");

                            reminderView.setVisibility(View.VISIBLE);

                            //开启倒计时的方法
                            long endTime = callbackBean.getData().getCountdown();
                            // countdown is in seconds while CountDownTimer takes milliseconds, so
                            // 3600 becomes a one-hour timer ticking every second.
                            DebugLog.debug("倒计时时间" + endTime);
                            countDownTimer = new CountDownTimer(endTime * 1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    //是否開始倒計時
                                    isCountingDown = true;
                                    // Dropping the last three digits of the millisecond count is
                                    // integer division by 1000: 3599500 ms becomes 3599 s, shown
                                    // as 00:59:59.
                                    String endstr = String.valueOf(millisUntilFinished);
                                    long surplus = Long.parseLong(endstr.substring(0, endstr.length() - 3));
                                    String time = formatCountdown(surplus);
                                    DebugLog.debug("time：" + time);
                                    reminderView.setText("如果医生" + time + "后未回复，将全额退还积分");
                                }

                                // When the wait runs out the detail is fetched again two seconds
                                // later, so the next render shows whatever stage the server
                                // reports by then.
                                @Override
                                public void onFinish() {
                                    //当倒计时结束的时候，重新请求问诊详情
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadInquiryDetail();
                                        }
                                    }, 2000);
                                }
                            };
                            countDownTimer.start();//开启倒计时
                            break;
                        // Stages 2 to 5 share the in-progress icon and text, and only the
                        // initiator sees the private message button.
                        case 2://开始问诊
                            statusImageView.setImageResource(R.mipmap.inquiryprogress_inquiring);
                            statusView.setText("问诊中");
                            //是发起人就显示私信医生
                            if (isCurrentUserSponsor()) {
                                privateMessageView.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 3://化验单
                            statusImageView.setImageResource(R.mipmap.inquiryprogress_inquiring);
                            statusView.setText("问诊中");
                            //是发起人就显示私信医生
                            if (isCurrentUserSponsor()) {
                                privateMessageView.setVisibility(View.VISIBLE);
                            }

                            //得到化验单上传到的状态值
                            String upload = jsonObject.optString("upload");
                            String noupload = jsonObject.optString("noupload");
                            // The upload state lives under the status key: 0 offers upload plus
                            // the result menu with a hint about report age, 1 confirms the upload
                            // and allows viewing it, and 2 records that the report cannot be
                            // uploaded.
                            String status = jsonObject.optString("status");//状态 0-可上传 1-上传成功 2-无法上传
                            String reason = jsonObject.optString("reason");//无法上传时原因

                            DebugLog.debug("化验单已上传的upload：" + upload);
                            DebugLog.debug("化验单未上传的noupload：" + noupload);
                            DebugLog.debug("化验单上传状态status：" + status);
                            DebugLog.debug("化验单无法上传原因reason：" + reason);

                            if ("0".equals(status)) {
                                //0-可上传
                                reminderView.setVisibility(View.VISIBLE);
                                reminderView.setText("提示：影像报告3个月内，化验单1个月内即可");
                                uploadResultView.setVisibility(View.VISIBLE);
                                toUploadView.setVisibility(View.VISIBLE);
                            } else if ("1".equals(status)) {
                                //1-上传成功
                                describeView.setText("化验单上传成功，已提醒医生");
                                seeAssayView.setVisibility(View.VISIBLE);
                            } else if ("2".equals(status)) {
                                //2-无法上传
                                describeView.setText("化验单无法上传，已提醒医生");
                            } else if ("3".equals(status)) {

                            }
                            break;
                        case 4://已用药
                            statusImageView.setImageResource(R.mipmap.inquiryprogress_inquiring);
                            statusView.setText("问诊中");
                            //是发起人就显示私信医生
                            if (isCurrentUserSponsor()) {
                                privateMessageView.setVisibility(View.VISIBLE);
                            }

                            //得到用药的状态
                            String mark = jsonObject.optString("status");

                            DebugLog.debug("服药状态：" + mark);

                            //医生标签类型  1:西医  2:中医  4:合伙人   3健康管理师
                            switch (doctorTag) {
                                // For tags 1 and 2, mark 0 offers start medication and mark 1
                                // offers effect feedback; the details link is shown in either
                                // case.
                                case 1:
                                case 2:
                                    //状态为未服药时，开始服药可见
                                    if ("0".equals(mark)) {
                                        startTakingMedicineView.setVisibility(View.VISIBLE);
                                    } else if ("1".equals(mark)) {
                                        medicalEffectView.setVisibility(View.VISIBLE);//医嘱反馈  1-无效 2-有效 3-非常有效
                                    }
                                    seeMedicationView.setVisibility(View.VISIBLE);
                                    seeMedicationView.setText("查看用药详情");//显示用药详情

                                    // Feeds the isUsed query parameter of onSwipeStart with mark 2
                                    // folded into 1, so marks 0, 1, 2 give isUsed 0, 1, 1. The
                                    // field is static, so its value is shared by every instance
                                    // and lasts until a later render overwrites it; tag 3 leaves
                                    // it untouched because its URL does not use it.
                                    medicationUsedStatus = mark;
                                    if ("2".equals(mark)) {
                                        medicationUsedStatus = "1";
                                    }

                                    break;

                                // Tag 3 shows diet details and effect feedback at this stage
                                // whatever the mark is.
                                case 3:
                                    seeMedicationView.setVisibility(View.VISIBLE);
                                    seeMedicationView.setText("查看膳食详情");//显示膳食详情

                                    medicalEffectView.setVisibility(View.VISIBLE);

                                    break;
                            }
                            break;
                        case 5://用药确认
                            statusImageView.setImageResource(R.mipmap.inquiryprogress_inquiring);
                            statusView.setText("问诊中");
                            //是发起人就显示私信医生
                            if (isCurrentUserSponsor()) {
                                privateMessageView.setVisibility(View.VISIBLE);
                            }
                            //得到用药确认的状态
                            String medicationStatus = jsonObject.optString("status");

                            DebugLog.debug("反馈状态：" + medicationStatus);
                            //医生标签类型  1:西医  2:中医  4:合伙人   3健康管理师
                            switch (doctorTag) {
                                // At the confirmation stage isUsed is fixed at 1, and effect
                                // feedback is offered only while the status is 0, for both tag
                                // groups.
                                case 1:
                                case 2:
                                    // 查看用药详情
                                    seeMedicationView.setVisibility(View.VISIBLE);
                                    seeMedicationView.setText("查看用药详情");

                                    //取值默认值给需要的跳转页面
                                    medicationUsedStatus = "1";//需要给一个默认值
                                    if ("0".equals(medicationStatus)) {
                                        medicalEffectView.setVisibility(View.VISIBLE);//医嘱反馈  1-无效 2-有效 3-非常有效
                                    }

                                    break;

                                case 3:
                                    // 查看膳食详情
                                    seeMedicationView.setVisibility(View.VISIBLE);
                                    seeMedicationView.setText("查看膳食详情");//显示膳食详情

                                    if ("0".equals(medicationStatus)) {
                                        medicalEffectView.setVisibility(View.VISIBLE);
                                    }
                                    break;
                            }
                            break;
                        case 6://问诊完成
                            statusImageView.setImageResource(R.mipmap.inquiryprogress_finish);
                            statusView.setText("问诊完成");


                            //医生标签类型  1:西医  2:中医  4:合伙人   3健康管理师
                            switch (doctorTag) {
                                // Completed consultations show the details link with isUsed 1 and
                                // the doctor page button for tags 1, 2 and 3.
                                case 1:
                                case 2:
                                    seeMedicationView.setVisibility(View.VISIBLE);
                                    seeMedicationView.setText("查看用药详情");
                                    //默认状态为已使用
                                    medicationUsedStatus = "1";

                                    registerView.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    seeMedicationView.setVisibility(View.VISIBLE);
                                    seeMedicationView.setText("查看膳食详情");//显示膳食详情

                                    registerView.setVisibility(View.VISIBLE);
                                    break;
                            }

                            //打赏状态 0-未打赏 1-已打赏
                            String isReward = jsonObject.optString("status");//得到打赏状态值
                            // At completion the same status key holds the reward state: 0 shows
                            // the reward button, 1 shows the awarded credits taken from
                            // awardCredits.
                            DebugLog.debug("打赏状态：" + isReward);

                            if ("0".equals(isReward)) {
                                rewardView.setVisibility(View.VISIBLE);
                            } else if ("1".equals(isReward)) {
                                String integrationText = jsonObject.optString("awardCredits");//得到打赏积分值
                                DebugLog.debug("打赏积分值：" + integrationText);
                                rewardIntegrationLayout.setVisibility(View.VISIBLE);
                                rewardIntegrationView.setText(integrationText);
                            }
                            break;
                        // Refused (9) and cancelled (7) both show the cancel icon and the button
                        // to open the doctor page.
                        case 9://拒诊
                            statusImageView.setImageResource(R.mipmap.inquiryprogress_cancel);
                            statusView.setText("已拒诊");

                            registerView.setVisibility(View.VISIBLE);
                            break;
                        case 7://取消问诊
                            statusImageView.setImageResource(R.mipmap.inquiryprogress_cancel);
                            statusView.setText("已取消");

                            registerView.setVisibility(View.VISIBLE);
                            break;
                    }

                    // Cancel is offered only while no real entry has reached medication (4),
                    // confirmation (5), completion (6), cancellation (7) or refusal (9): statuses
                    // [3, 2, 1] keep it visible and [4, 3, 2, 1] hide it. Entries with id -1 are
                    // ignored.
                    List<Integer> statuses = new ArrayList<>();
                    for (InquiryDetailCallbackBean.DataBean.DiagnoseScheduleBean diagnoseSchedule : diagnoseSchedules) {
                        if (diagnoseSchedule.getId() != -1) {
                            statuses.add(diagnoseSchedule.getDiagnoseStatus());
                            DebugLog.debug("diagnoseStatus：" + diagnoseSchedule.getDiagnoseStatus());
                        }
                    }
                    if (statuses.contains(4) || statuses.contains(5) || statuses.contains(6) || statuses.contains(7) || statuses.contains(9)) {
                        cancelView.setVisibility(View.GONE);
                    } else {
                        cancelView.setVisibility(View.VISIBLE);
                    }
                }
            }

            //医生信息
            InquiryDetailCallbackBean.DataBean.DoctorInfoBean doctorInfo = callbackBean.getData().getDoctorInfo();
            // Loads the photo path appended to the fixed image host, cropped to a circle, with
            // personal_manuser shown when loading fails.
            com.bumptech.glide.Glide.with(context)
                    .load("https://images.example:8085/" + doctorInfo.getPhoto())
                    .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new CropCircleTransformation(context)})
                    .error(R.mipmap.personal_manuser)
                    .into(headPhotoView);

            doctorNameView.setText(doctorInfo.getName());
            //医生标签类型  1:西医  2:中医  4:合伙人   3健康管理师
            switch (doctorInfo.getTag()) {
                // Tags 1 to 4 show their label; any other tag hides the label view.
                case 1:
                    doctorTypeView.setVisibility(View.VISIBLE);
                    doctorTypeView.setText("西医");
                    break;
                case 2:
                    doctorTypeView.setVisibility(View.VISIBLE);
                    doctorTypeView.setText("中医");
                    break;
                case 3:
                    doctorTypeView.setVisibility(View.VISIBLE);
                    doctorTypeView.setText("健康管理师");
                    break;
                case 4:
                    doctorTypeView.setVisibility(View.VISIBLE);
                    doctorTypeView.setText("合伙人");
                    break;
                default:
                    doctorTypeView.setVisibility(View.GONE);
                    break;
            }


            // Department and position share one line separated by a bar.
            doctorDepartmentView.setText(doctorInfo.getDepartments() + " ｜ " + doctorInfo.getPositions());
            doctorHospitalView.setText(doctorInfo.getHospitals());


            //病人信息
            InquiryDetailCallbackBean.DataBean.PatientInfoBean patientInfo = callbackBean.getData().getPatientInfo();

            //得到性别
            String sexName;
            String sex = patientInfo.getSex();
            // Sex "1" shows 男 and every other value shows 女; a null sex throws because equals is
            // called on it.
            if (sex.equals("1")) {
                sexName = "男";
            } else {
                sexName = "女";
            }
            patientNameView.setText(patientInfo.getUsername() + "  " + sexName + "  " + patientInfo.getAge() + "岁");
            symptomDescriptionsView.setText(patientInfo.getSymptomDescriptions());

            allergiesView.setText(patientInfo.getAllergicHistory());
            medicalHistoryView.setText(patientInfo.getMedicalHistory());

            takingMedicationView.setText(patientInfo.getTakeMedication());
            pregnancyStatusView.setText(patientInfo.getPlanForPregnancy());

            //当前积分余额
            credits = callbackBean.getData().getCredits();
            // Rebuilt on each successful load so the reward input gets the latest balance;
            // onItemSelected and onDialogEvent use this instance.
            rewardCreditsDialog = new RewardInputDialog(this, this, credits);

            doctorTag = doctorInfo.getTag();
            //拼接处方详情的url
            prescriptionUrl = callbackBean.getData().getPrescriptionUrl();
            // Assigned last, after the views are filled; the click handlers read doctor and
            // patient data through this reference.
            inquiryDetail = callbackBean.getData();
        }
    }

    @Override
    public void onCompleteError(NotDataResponseBean notDataResponseBean) {
        dismissLoading();
        // Unlike the other status-change callbacks, code 201 is not treated as an error: its
        // message is shown and the detail still reloads. Other non-200 codes are reported and
        // passed to handleLogout.
        switch (notDataResponseBean.getCode()) {
            case 200:
                loadInquiryDetail();
                break;
            case 201:
                showToast2(notDataResponseBean.getMsg());
                loadInquiryDetail();
                break;
            default:
                showToast2(notDataResponseBean.getMsg());
                handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
                break;
        }
    }

    /**
     * Paid reminder for entry index. The price comes from the last detail load; a balance below it
     * shows the recharge prompt, otherwise a prompt stating the cost. Both arm INQUIRY_UN_REMIND,
     * so onDialogAction2 repeats the comparison.
     */
    @Override
    public void onMenuClosed(int index) {
        // 付费提醒医生
        if (checkSponsorPermission()) {
            pendingAction = INQUIRY_UN_REMIND;
            scheduleIndex = index;
            if (credits < inquiryDetail.getRemindCreditsPrice()) {
                signOutDialog.showConfirmMessage(DialogType.CONFIM_DIALOG, "积分余额不足" + inquiryDetail.getRemindCreditsPrice() + "，请充值后提醒医生", "取消", "去充值");
            } else {
                signOutDialog.showMessage(DialogType.CONFIM_DIALOG, "提醒医生需支付" + inquiryDetail.getRemindCreditsPrice() + "积分，确定提醒医生？");
            }
        }
    }

    /**
     * Fields that formatCountdown overwrites on each call; only the seconds value is kept local.
     */
    long days, hours, minutes;
    String hoursText, minutesText, secondsText;

    /**
     * 时间格式化
     *
     * @param time
     * @return
     */
    public String formatCountdown(long time) {

        // Splits a count of seconds into days, hours, minutes and seconds. With a day or more the
        // parts are joined with unit words and not padded: 90061 gives 1天1小时1分1秒. Below one day
        // each part is zero-padded to two digits: 3599 gives 00:59:59.
        days = time / (60 * 60 * 24);
        hours = (time % (60 * 60 * 24)) / (60 * 60);
        minutes = (time % (60 * 60)) / 60;
        long seconds = time % 60;

        //天数大于0时的显示
        if (0 < days) {
            return days + "天" + hours + "小时" + minutes + "分" + seconds + "秒";
        } else {
            hoursText = "" + hours;
            minutesText = "" + minutes;
            secondsText = "" + seconds;
            if (hours < 10) {
                hoursText = "0" + hours;
            }
            if (minutes < 10) {
                minutesText = "0" + minutes;
            }
            if (seconds < 10) {
                secondsText = "0" + seconds;
            }
            return hoursText + ":" + minutesText + ":" + secondsText;
        }
    }

    @Override
    public void onRefuseError(NotDataResponseBean notDataResponseBean) {
        // Same pattern as the other status-change callbacks: reload on 200, otherwise report and
        // pass to handleLogout.
        dismissLoading();
        if (notDataResponseBean.getCode() != 200) {
            showToast2(notDataResponseBean.getMsg());
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        } else {
            loadInquiryDetail();
        }
    }

    @Override
    public void onConsultCheck(CommunityDoctorCheckConsultCallback bean) {
        // When credits must be deducted, the cost and the balance are read from this response,
        // replacing the balance from the detail load. A cost of 0 buys the consult at once with no
        // prompt, and a positive cost shows the cost dialog first. When no deduction is needed,
        // the private message screen opens directly.
        dismissLoading();
        if (bean.getCode() != 200) {
            showToast2(bean.getMsg());
        } else {
            if (bean.getData().isNeedDeductCredits()) {
                //需要扣除积分
                expendCredits = bean.getData().getExpendCredits();
                credits=bean.getData().getCredits();
                if(expendCredits==0){
                    //远程问诊消费积分
                    DebugLog.debug("购买咨询服务：wearUserId：" + inquiryDetail.getPatientInfo().getWearUserId() + "；managerId：" + inquiryDetail.getDoctorInfo().getManagerId() + "；expendCredits；" + expendCredits);
                    showLoading();
                    privateMessagePresenter.buyConsult(inquiryDetail.getPatientInfo().getWearUserId(), inquiryDetail.getDoctorInfo().getManagerId(), expendCredits);
                }else {
                    deductCreditsDialog.showMessage("本次咨询将消耗" + expendCredits + "积分");
                }
            } else {
                Intent intent = new Intent(InquiryDetailActivity.this, DoctorPrivateMessageActivity.class);
                intent.putExtra("doctorName", inquiryDetail.getDoctorInfo().getName());
                intent.putExtra("wearUserId", inquiryDetail.getPatientInfo().getWearUserId());
                intent.putExtra("managerId", inquiryDetail.getDoctorInfo().getManagerId());
                intent.putExtra("doctorphoto", inquiryDetail.getDoctorInfo().getPhoto());
                startActivity(intent);
            }
        }
    }


}
