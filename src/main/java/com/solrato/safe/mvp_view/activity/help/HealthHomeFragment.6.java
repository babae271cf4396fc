package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.solrato.safe.base.BaseFragment2;
import com.solrato.safe.health.adapter.OrganDiseaseAdapter;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.viewpager.PageSelectListener;

import app.log.DebugLog;
import app.device.callback.DeviceErrorListener;
import app.family.callback.RoleInfoListener;
import app.help.callback.HealthDetailListener;
import app.help.callback.HealthHomeListener;
import app.help.callback.SugarRenewalListener;
import app.module.callback.shop.NewsDetailCallback;
import app.callback.shop2.ValueAddedServiceCallback;
import app.ui.view.ViewController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import solrato.realm.bean.ABean;
import solrato.realm.bean.BBean;
import solrato.realm.bean.CBean;
import solrato.realm.bean.DBean;
import solrato.realm.bean.EBean;
import solrato.realm.bean.FBean;
import solrato.realm.bean.GBean;
import solrato.realm.bean.HealthData;
import solrato.realm.bean.OrgansList;
import solrato.realm.bean.SystemMessageBean;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.TemperatureOpenDialog;
import solrato.view.dialog.TemperatureOpenRefuseDialog;
import solrato.view.dialog.TemperatureOpenSuccessDialog;
import solrato.view.dialog.WearingMethodDialog;
import solrato.view.dialog.callback.DialogCallback;
import solrato.view.dialog.callback.DialogOkListener;
import solrato.view.dialog.callback.DialogSubmitListener;
import solrato.view.dialog.callback.IndexSelectListener;
import solrato.view.dialog.callback.IntPickListener;
import solrato.view.dialog.callback.PageListener;
import solrato.view.dialog.callback.RefreshListener;
import solrato.view.gridviewe.GridViewForScrollViewForHelpFragment;
import solrato.view.progerssbar.CircularProgressView;
import solrato.view.shadow.ShadowDrawable;
import solrato.view.textview.AppendViewAfterTextView;

/**
 * Health home page. It is the listener for its own views, dialogs and data callbacks, which is why
 * the click listeners and dialog constructors here are passed this.
 */
public class HealthHomeFragment extends BaseFragment2 implements PageSelectListener, PageListener, BGARefreshLayout.BGARefreshLayoutDelegate,
        RefreshListener, HealthHomeListener, View.OnClickListener, DialogCallback, DeviceErrorListener, DialogSubmitListener,
        DialogOkListener, HealthDetailListener, SugarRenewalListener, RoleInfoListener, IndexSelectListener, IntPickListener,
        ValueAddedServiceCallback, NewsDetailCallback {

    private LinearLayout shutDownLayout;
    private TextView rescueDoctorText;
    private TemperatureOpenSuccessDialog successDialog;
    private TextView electronicFileTitleText;
    private int provinceId;
    private LinearLayout electricityLayout;
    private TextView medicalHistory10Text;
    private TemperatureOpenRefuseDialog alertDialog;
    private LinearLayout healthStayTunedLayout;
    private int cityId;
    private ImageView electricityImage;
    private TextView medicalHistory8Text;
    private LinearLayout breatheLayout;
    private TextView healthStayTunedText;
    private int areaId;
    private TextView electricityPercentageText;
    private TextView medicalHistory6Text;
    private TextView breatheValueText;
    private RelativeLayout pregnantLayout;
    private String takeDeliveryAddress;
    private ImageView goToDeviceDetailImage;
    private TextView medicalHistory4Text;
    private TextView breatheTimeText;
    private TextView pregnantTitleText;
    //体温开通弹框描述
    private String temperatureDescribe;
    private TextView standardOpenButton;
    private TextView medicalHistory2Text;
    private TextView breatheOpenText;
    private RelativeLayout psychologicalLayout;
    //演示模式地址
    private String demoUrl;
    private ImageView wearingMethodImage;
    private TextView medicalHistory9Text;
    private TextView psychologicalTitleText;
    private int signAgreementStatus;
    private WearingMethodDialog wearingMethodDialog;
    private TextView medicalHistory7Text;
    private TextView healthDynamicsTitleText;
    private RelativeLayout leaderBoardLayout;
    private RelativeLayout normalLayout;
    private TextView medicalHistory5Text;
    private LinearLayout oxygenSportLayout;
    private TextView leaderBoardTitleText;
    private RelativeLayout healthConclusionLayout;
    private TextView medicalHistory3Text;
    private TextView oxygenSportLengthText;
    private TextView leaderBoardText;
    private RelativeLayout conclusionStripLayout;
    private TextView medicalHistory1Text;
    private LinearLayout sportStepLayout;
    private LinearLayout historyHealthAnalysisLayout;
    //手机品牌
    private String brand;
    private LinearLayout conclusionDayLayout;
    private RelativeLayout closeHintLayout;
    private TextView sportStepValueText;
    private LinearLayout historicalStatisticsLayout;
    private ImageView conclusionDayImage;
    private TextView urgentHintText;
    private String aerobicTitle;
    private LinearLayout historicalStatisticsOpenLayout;
    private TextView conclusionDayText;
    private TextView messageContentText;
    private String aerobicUrl;
    private TextView historyHealthTitleText;
    private Toolbar toolbar;
    private LinearLayout fatigueStateLayout;
    private ImageView closeHintImage;
    private LinearLayout organSleepLayout;
    private TextView healthCountText;
    private AppendViewAfterTextView fatigueStateText;
    private String pendingMessage;
    private TextView organSleepLengthText;
    private TextView subHealthCountText;
    private LinearLayout cardContainer;
    private LinearLayout demoModeLayout;
    private SystemMessageBean systemMessage;
    private String sleepTitle;
    private TextView diseaseCountText;
    private RecyclerView recyclerView;
    private LinearLayout deviceBuyLayout;
    private LinearLayout realTimeDataLayout;
    private String organSleepUrl;
    private TextView noWearCountText;
    private TextView deviceBuyText;
    private RelativeLayout healthEndLayout;
    private String aboutSleepUrl;
    private CircularProgressView healthProgressView;
    private RelativeLayout xiaoanTopWindowLayout;
    private TextView realTimeTitleText;
    private LinearLayout tumourRiskLayout;
    private CircularProgressView subHealthProgressView;
    private RelativeLayout xiaoanTouristWindowLayout;
    private LinearLayout heartRateLayout;
    private ImageView tumourRiskIcon;
    private CircularProgressView diseaseProgressView;
    private List<String> textList;
    private TextView xiaoanTextView;
    private TextView highestHeartRateText;
    private TextView tumourRiskPercentageText;
    private CircularProgressView unknownProgressView;
    private TextView xiaoanTouristWindowInfoText;
    private TextView lowestHeartRateText;
    private TextView tumourRiskOrganText;
    private TextView healthProgressText;
    private LinearLayout bloodPressureLayout;
    private String cancerTitle;
    private TextView subHealthProgressText;
    private TextView diastolicBloodPressureText;
    private String cancerUrl;
    private TextView diseaseProgressText;
    private TextView systolicPressureText;
    private String cancerShareTitle;
    private TextView unknownProgressText;
    private ViewController viewController;
    private TextView diastolicBloodPressureOpenText;
    private String cancerShareInfo;
    private TextView controlHeightText;
    private ImageView headerIcon;
    private LinearLayout bloodOxygenLayout;
    private String cancerShareIcon;
    private String hadVersion;
    private TextView healthConclusionText;
    private TextView highestBloodOxygenText;
    private LinearLayout diseaseForecastLayout;
    private AnimationDrawable scratchAnimation;
    private TextView headerText;
    private TextView diseaseForecastPercentageText;
    private ImageView sosImage;
    private TextView highestBloodOxygenOpenText;
    private ImageView forecastIcon;
    private LinearLayout indicatorContainer;
    //血糖购买标识
    private int sugarFlag;
    private TextView titleText;
    private GridViewForScrollViewForHelpFragment organDiseaseGrid;
    //设备代别
    private String deviceGeneration;
    private LinearLayout bloodLipidLayout;
    private boolean showDialogFlag;
    private TextView bloodLipidText;
    private ViewPager viewPager;
    private OrganDiseaseAdapter cardAdapter;
    private LinearLayout bottomContainer;
    private ImageView moreIcon;
    private ImageView promptImage;
    private TextView promptText;
    private TextView promptTipText;
    private AppendViewAfterTextView healthExplainText;
    private LinearLayout bloodSugarValueLayout;
    private LinearLayout uricAcidLayout;
    private LinearLayout healthExplainBottomLayout;
    private TextView sugarValueText;
    private TextView uricAcidValueText;
    private ImageView hintIcon;
    private TextView sugarTimeText;
    private ImageView uricAcidOpenImage;
    private LinearLayout touristDiagnosisLayout;
    private ImageView sugarTrendImage;
    private LinearLayout vascularSclerosisLayout;
    private View contentView;
    private TextView countDownText;
    private TextView standardSugarStatus;
    private TextView vascularSclerosisValueText;
    private LinearLayout roleTitleLayout;
    private CountDownTimer countDownTimer;
    private ImageView sugarRenewalIcon;
    private LinearLayout psychologicalPressureLayout;
    private TextView headlineText;
    private TextView renewalFeeSugarText;
    private TextView psychologicalPressureValueText;
    private TextView roleAgeText;
    private LinearLayout chineseMedicineLayout;
    private LinearLayout temperatureLayout;
    private TextView healthStewardTitleText;
    private TextView expireText;
    private ImageView chineseMedicineImage;
    private TextView temperatureOpenText;
    private LinearLayout healthStewardContainLayout;
    private ImageView andunIcon;
    private TextView chineseMedicineText;
    private TextView temperatureValueText;
    private LinearLayout communityDoctorLayout;
    private ImageView sexIcon;
    private int isShowMsign;
    private TextView temperatureTimeText;
    private TextView doctorTitleText;
    private ImageView vipIcon;
    private RelativeLayout safeWarnLayout;
    //体温购买标识
    private int temperatureFlag;
    private TextView doctorMsgAlarmText;
    private ImageView sportRoleIcon;
    private RelativeLayout originPictureLayout;
    private String temperatureShareIcon;
    private LinearLayout healthReportLayout;
    private String todayDate;
    private LinearLayout notWearLayout;
    private ImageView diseaseImage;
    private String temperatureShareInfo;
    private TextView reportTitleText;

    /**
     * 绑定一个角色的健康卡片数据
     */
    private void bindHealthData(View view, HealthData data, String source) {
        // Each bind overwrites these system-wide preference values, so they hold the data of the
        // card bound last.
        String calendarStartTime = data.getHealthVo().getCalendarStartTime();
        DebugLog.debug("历史数据开始时间：" + calendarStartTime);
        SharedPrefUtil.putSystemString("historyDataStartTime", calendarStartTime);

        //存储艾灸方案链接
        String moxibustionUrl = data.getMoxibustionUrl();
        DebugLog.debug("存储艾灸方案基础URL：" + moxibustionUrl);
        SharedPrefUtil.putSystemString("moxibustionUrl", moxibustionUrl);

        //体温开通弹框
        temperatureDescribe = data.getTemperatureDescribe();
        DebugLog.debug("体温弹框描述：" + data.getTemperatureDescribe());
        //演示模式/Demo
        demoUrl = data.getReportDemo() + "?type=1";
        DebugLog.debug("演示模式：" + data.getReportDemo());

        DebugLog.error("healthhealthData.." + data.getHealthVo().getHealthCondition());

        expressEdition = data.getExpressEdition();
        DebugLog.debug("是否是简易版expressEdition：" + expressEdition);

        // The six per-service flags are refreshed only for express editions 1 and 2; for other
        // editions they keep the previous bind's values. Every later read of them is guarded by an
        // edition 1 or 2 test, so those stale values are never used. Breathing, blood lipid and
        // uric acid below are read for every edition.
        if (expressEdition == 1 || expressEdition == 2) {
            bloodPressureStatus = data.getWearService().getIsBp();
            bloodOxygenStatus = data.getWearService().getIsBo();
            cancerStatus = data.getWearService().getIsCancer();
            diseasePredictionStatus = data.getWearService().getIsDiseasePrediction();
            historyAnalysisStatus = data.getWearService().getIsHealthAnalysisHistory();
            organRemindStatus = data.getWearService().getIsOrganRemind();
            DebugLog.debug("简易版3c/电商款是否开通了血压：" + bloodPressureStatus);
            DebugLog.debug("简易版3c/电商款是否开通了血氧：" + bloodOxygenStatus);
            DebugLog.debug("简易版3c/电商款是否开通了肿瘤：" + cancerStatus);
            DebugLog.debug("简易版3c/电商款是否开通了疾病预测：" + diseasePredictionStatus);
            DebugLog.debug("简易版3c是否开通了历史健康解析：" + historyAnalysisStatus);
            DebugLog.debug("简易版电商款是否开通了器官风险提示：" + organRemindStatus);
        }

        breatheState = data.getWearService().getIsBreathe();
        DebugLog.debug("是否开通了呼吸：" + breatheState);

        bloodLipidStatus = data.getWearService().getIsBf();
        DebugLog.debug("是否开通了血脂：" + bloodLipidStatus);

        uricAcidStatus = data.getWearService().getIsUa();
        DebugLog.debug("是否开通了尿酸：" + uricAcidStatus);

        // Every view field from here on is looked up again from this card's view. After the call,
        // the fields refer to the card bound last.
        healthConclusionLayout = (RelativeLayout) view.findViewById(R.id.rl_health_Conclusion);
        healthConclusionLayout.setOnClickListener(this);
        roleTitleLayout = (LinearLayout) view.findViewById(R.id.Role_Title_Rel);
        headlineText = (TextView) view.findViewById(R.id.Health_Role_Txt);
        roleAgeText = (TextView) view.findViewById(R.id.Health_Role_Age_Txt);
        sexIcon = (ImageView) view.findViewById(R.id.Role_sex_icon);
        expireText = (TextView) view.findViewById(R.id.Role_IsExpire);
        andunIcon = (ImageView) view.findViewById(R.id.Role_Andun_icon);
        vipIcon = (ImageView) view.findViewById(R.id.Role_IsVip_icon);
        sportRoleIcon = (ImageView) view.findViewById(R.id.Role_sport_icon);
        notWearLayout = (LinearLayout) view.findViewById(R.id.Not_wear_State_Lin);
        chargingLayout = (LinearLayout) view.findViewById(R.id.Charging_Lin);
        chargingImage = (ImageView) view.findViewById(R.id.Charging_image);
        chargingText = (TextView) view.findViewById(R.id.Charging_txt);
        shutDownLayout = (LinearLayout) view.findViewById(R.id.shut_down_Lin);
        electricityLayout = (LinearLayout) view.findViewById(R.id.Electricity_Lin);
        electricityImage = (ImageView) view.findViewById(R.id.Electricity_Img);
        electricityPercentageText = (TextView) view.findViewById(R.id.Electricity_percentage_Txt);
        goToDeviceDetailImage = (ImageView) view.findViewById(R.id.img_goToDeviceDetail);
        goToDeviceDetailImage.setOnClickListener(this);
        standardOpenButton = (TextView) view.findViewById(R.id.Role_versionSwitch);
        standardOpenButton.setOnClickListener(this);
        wearingMethodImage = (ImageView) view.findViewById(R.id.Role_WearingMethod);
        wearingMethodImage.setOnClickListener(this);
        // A new wearing-method dialog is created on every bind, replacing the one held in the
        // field.
        wearingMethodDialog = new WearingMethodDialog(getContext());
        brand = Build.BRAND;
        demoModeLayout = (LinearLayout) view.findViewById(R.id.ll_DemoMode);
        demoModeLayout.setOnClickListener(this);
        deviceBuyLayout = (LinearLayout) view.findViewById(R.id.ll_deviceBuy);
        deviceBuyLayout.setOnClickListener(this);
        deviceBuyText = (TextView) view.findViewById(R.id.tv_deviceBuy);

        xiaoanTopWindowLayout = (RelativeLayout) view.findViewById(R.id.ll_xiaoanTop_window);
        xiaoanTopWindowLayout.setOnClickListener(this);
        xiaoanTextView = (TextView) view.findViewById(R.id.tv_xiaoanTop_window_info);
        ShadowDrawable.setShadow(xiaoanTextView, Color.parseColor("#CCFFFFFF"), DensityUtil.dpToPx(6), Color.parseColor("#11000000"), DensityUtil.dpToPx(6), 0, 0);

        xiaoanTouristWindowLayout = (RelativeLayout) view.findViewById(R.id.ll_xiaoanTop_window_tourist);
        xiaoanTouristWindowLayout.setOnClickListener(this);
        xiaoanTouristWindowInfoText = (TextView) view.findViewById(R.id.tv_xiaoanTop_window_info_tourist);
        ShadowDrawable.setShadow(xiaoanTouristWindowInfoText, Color.parseColor("#CCFFFFFF"), DensityUtil.dpToPx(6), Color.parseColor("#11000000"), DensityUtil.dpToPx(6), 0, 0);


        normalLayout = (RelativeLayout) view.findViewById(R.id.Normal_Rel_layout);
        normalLayout.setOnClickListener(this);

        conclusionStripLayout = (RelativeLayout) view.findViewById(R.id.rel_conclusion_strip);
        RelativeLayout.LayoutParams conclusionStripLayoutHeight = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        conclusionStripLayoutHeight.height = DensityUtil.dpToPx(getContext(), 87);
        // The strip width depends on the condition code: 180 dp for codes 1-3 and 205 dp for every
        // other code. The 87 dp height and 40 dp top margin are fixed.
        int wordCount = data.getHealthVo().getHealthCondition() == 1 || data.getHealthVo().getHealthCondition() == 2 || data.getHealthVo().getHealthCondition() == 3 ? 180 : 205;
        conclusionStripLayoutHeight.width = DensityUtil.dpToPx(getContext(), wordCount);
        conclusionStripLayoutHeight.topMargin = DensityUtil.dpToPx(getContext(), 40);
        conclusionStripLayout.setLayoutParams(conclusionStripLayoutHeight);
        conclusionStripLayout.setVisibility(View.VISIBLE);


        conclusionDayLayout = (LinearLayout) view.findViewById(R.id.ll_conclusion_day);
        conclusionDayImage = (ImageView) view.findViewById(R.id.conclusion_day_img);
        conclusionDayText = (TextView) view.findViewById(R.id.conclusion_day_Txt);
        fatigueStateLayout = (LinearLayout) view.findViewById(R.id.ll_Fatigue_State);
        fatigueStateText = (AppendViewAfterTextView) view.findViewById(R.id.Fatigue_State_Txt);
        headerIcon = (ImageView) view.findViewById(R.id.img_health_conclusion);
        healthConclusionText = (TextView) view.findViewById(R.id.tv_health_conclusion);

        //小安动画
        sosImage = (ImageView) view.findViewById(R.id.img_xiaoan);
        // Code 1 uses the happy animation, 2 the wink, and every other code the head-scratch one.
        // The cast needs these drawables to be animation lists. The animation is not started here.
        switch (data.getHealthVo().getHealthCondition()) {
            case 1:
                scratchAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_xiaoan_happy);
                break;
            case 2:
                scratchAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_xiaoan_wink);
                break;
            default:
                scratchAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_xiaoan_scratch_head);
                break;
        }
        sosImage.setImageDrawable(scratchAnimation);
        sosImage.setOnClickListener(this);

        indicatorContainer = (LinearLayout) view.findViewById(R.id.ll_gv_organ_disease);
        indicatorContainer.setOnClickListener(this);
        organDiseaseGrid = (GridViewForScrollViewForHelpFragment) view.findViewById(R.id.gv_organ_disease);
        //器官疾病指示
        OrgansList organsList = data.getOrgansList();
        // organDiseases is a field shared across binds, so it is emptied before this card's
        // entries are added.
        organDiseases.clear();
        List<String> subHealthList = new ArrayList<>();
        List<String> diseaseList = new ArrayList<>();

        // Each of the seven organ beans has a surface code and an inside code. Code 3 goes to the
        // disease list, code 2 to the sub-health list, and any other code is skipped. The beans
        // must be non-null, since their getters are called directly. The prefix is what tells the
        // two kinds apart once both lists are merged.
        ABean organA = organsList.getA();               //_________A_________
        int aOrganSurface = organA.getA_surface();          //体表

        String aOrganSurfaceName = organA.getA_surfaceName();
        switch (aOrganSurface) {
            case 3:
                diseaseList.add("disease_" + aOrganSurfaceName);
                break;
            case 2:
                subHealthList.add("subHealth_" + aOrganSurfaceName);
                break;
        }
        int aOrganInside = organA.getB_inside();            //内部

        String aOrganInsideName = organA.getB_insideName();
        switch (aOrganInside) {
            case 3:
                diseaseList.add("disease_" + aOrganInsideName);
                break;
            case 2:
                subHealthList.add("subHealth_" + aOrganInsideName);
                break;
        }


        BBean organB = organsList.getB();               //_________B_________
        int bOrganSurface = organB.getA_surface();
        String bOrganSurfaceName = organB.getA_surfaceName();
        switch (bOrganSurface) {
            case 3:
                diseaseList.add("disease_" + bOrganSurfaceName);
                break;
            case 2:
                subHealthList.add("subHealth_" + bOrganSurfaceName);
                break;
        }
        int bOrganInside = organB.getB_inside();
        String bOrganInsideName = organB.getB_insideName();
        switch (bOrganInside) {
            case 3:
                diseaseList.add("disease_" + bOrganInsideName);
                break;
            case 2:
                subHealthList.add("subHealth_" + bOrganInsideName);
                break;
        }

        CBean organC = organsList.getC();               //_________C_________
        int cOrganSurface = organC.getA_surface();
        String cOrganSurfaceName = organC.getA_surfaceName();
        switch (cOrganSurface) {
            case 3:
                diseaseList.add("disease_" + cOrganSurfaceName);
                break;
            case 2:
                subHealthList.add("subHealth_" + cOrganSurfaceName);
                break;
        }
        int cOrganInside = organC.getB_inside();
        String cOrganInsideName = organC.getB_insideName();
        switch (cOrganInside) {
            case 3:
                diseaseList.add("disease_" + cOrganInsideName);
                break;
            case 2:
                subHealthList.add("subHealth_" + cOrganInsideName);
                break;
        }

        DBean organD = organsList.getD();               //_________D_________
        int dOrganSurface = organD.getA_surface();
        String dOrganSurfaceName = organD.getA_surfaceName();
        switch (dOrganSurface) {
            case 3:
                diseaseList.add("disease_" + dOrganSurfaceName);
                break;
            case 2:
                subHealthList.add("subHealth_" + dOrganSurfaceName);
                break;
        }
        int dOrganInside = organD.getB_inside();
        String dOrganInsideName = organD.getB_insideName();
        switch (dOrganInside) {
            case 3:
                diseaseList.add("disease_" + dOrganInsideName);
                break;
            case 2:
                subHealthList.add("subHealth_" + dOrganInsideName);
                break;
        }

        EBean organE = organsList.getE();               //_________E_________
        int eOrganSurface = organE.getA_surface();
        String eOrganSurfaceName = organE.getA_surfaceName();
        switch (eOrganSurface) {
            case 3:
                diseaseList.add("disease_" + eOrganSurfaceName);
                break;
            case 2:
                subHealthList.add("subHealth_" + eOrganSurfaceName);
                break;
        }
        int eOrganInside = organE.getB_inside();
        String eOrganInsideName = organE.getB_insideName();
        switch (eOrganInside) {
            case 3:
                diseaseList.add("disease_" + eOrganInsideName);
                break;
            case 2:
                subHealthList.add("subHealth_" + eOrganInsideName);
                break;
        }
        FBean organF = organsList.getF();               //_________F_________
        int fOrganSurface = organF.getA_surface();
        String fOrganSurfaceName = organF.getA_surfaceName();
        switch (fOrganSurface) {
            case 3:
                diseaseList.add("disease_" + fOrganSurfaceName);
                break;
            case 2:
                subHealthList.add("subHealth_" + fOrganSurfaceName);
                break;
        }
        int fOrganInside = organF.getB_inside();
        String fOrganInsideName = organF.getB_insideName();
        switch (fOrganInside) {
            case 3:
                diseaseList.add("disease_" + fOrganInsideName);
                break;
            case 2:
                subHealthList.add("subHealth_" + fOrganInsideName);
                break;
        }

        GBean organG = organsList.getG();               //_________G_________
        int gOrganSurface = organG.getA_surface();
        String gOrganSurfaceName = organG.getA_surfaceName();
        switch (gOrganSurface) {
            case 3:
                diseaseList.add("disease_" + gOrganSurfaceName);
                break;
            case 2:
                subHealthList.add("subHealth_" + gOrganSurfaceName);
                break;
        }
        int gOrganInside = organG.getB_inside();
        String gOrganInsideName = organG.getB_insideName();
        switch (gOrganInside) {
            case 3:
                diseaseList.add("disease_" + gOrganInsideName);
                break;
            case 2:
                subHealthList.add("subHealth_" + gOrganInsideName);
                break;
        }
        //建模中时不显示器官疾病
        if (data.getHealthVo().getHealthCondition() != 5) {
            organDiseases.addAll(diseaseList);
            organDiseases.addAll(subHealthList);
        }


        if (organDiseases.size() > 0) {
            //不足 7 个时前面补空位，超过 7 个时第二行补空位
            List<String> diseaseTitleList = new ArrayList<>();
            // Entries are padded to full rows of 7 columns so that they sit at the right end of
            // their row. For example, 3 entries become 4 blanks then 3 entries. 10 entries become
            // the first 7, then 4 blanks, then the last 3.
            if (organDiseases.size() <= 7) {
                int number = 7 - organDiseases.size();
                if (number != 0) {
                    for (int j = 0; j < number; j++) {
                        diseaseTitleList.add("");
                    }
                }
                diseaseTitleList.addAll(organDiseases);
            } else {

                for (int k = 0; k < 7; k++) {
                    diseaseTitleList.add(organDiseases.get(k));
                }
                // With more than 14 entries this count is negative, the loop adds no blanks, and
                // entries run on past the second row. For example, 16 entries fill rows of 7, 7
                // and 2.
                int number = 7 - (organDiseases.size() - 7);
                if (number != 0) {
                    for (int j = 0; j < number; j++) {
                        diseaseTitleList.add("");
                    }
                }
                for (int k = 7; k < organDiseases.size(); k++) {
                    diseaseTitleList.add(organDiseases.get(k));
                }
            }

            // Seven columns matches the padding above. The transparent selector removes the press
            // highlight.
            organDiseaseGrid.setVisibility(View.VISIBLE);
            organDiseaseGrid.setNumColumns(7);
            organDiseaseGrid.setVerticalSpacing(1);
            organDiseaseGrid.setHorizontalSpacing(12);
            organDiseaseGrid.setSelector(new ColorDrawable(0));
            cardAdapter = new OrganDiseaseAdapter(getContext(), diseaseTitleList, data.getHealthVo().getGender(), R.layout.item_health_organ);
            organDiseaseGrid.setAdapter(cardAdapter);
        } else {
            if (diseaseList.size() > 0) {
                diseaseList.clear();
            }
            if (subHealthList.size() > 0) {
                subHealthList.clear();
            }
            if (organDiseases.size() > 0) {
                organDiseases.clear();
            }
            organDiseaseGrid.setVisibility(View.GONE);
        }
        // Edition 2 without the organ-reminder service hides the grid even when the adapter was
        // just filled.
        if (expressEdition == 2 && organRemindStatus == 0) {
            organDiseaseGrid.setVisibility(View.GONE);
        }
        healthExplainText = (AppendViewAfterTextView) view.findViewById(R.id.Health_Explain_Txt);
        healthExplainBottomLayout = (LinearLayout) view.findViewById(R.id.ll_Health_Explain_Txt_bottom);
        hintIcon = (ImageView) view.findViewById(R.id.img_Health_Explain_Txt_back);

        touristDiagnosisLayout = (LinearLayout) view.findViewById(R.id.ll_tourist_diagnosis);
        touristDiagnosisLayout.setOnClickListener(this);
        countDownText = (TextView) view.findViewById(R.id.Health_CountDownTimer_txt);
        //中医建议
        chineseMedicineLayout = (LinearLayout) view.findViewById(R.id.ll_chineseMedicine_suggestion);
        chineseMedicineImage = (ImageView) view.findViewById(R.id.img_chineseMedicine_suggestion);
        chineseMedicineText = (TextView) view.findViewById(R.id.tv_chineseMedicine_suggestion);

        safeWarnLayout = (RelativeLayout) view.findViewById(R.id.Safe_Warn_Liner);
        originPictureLayout = (RelativeLayout) view.findViewById(R.id.Orgin_Picture);
        diseaseImage = (ImageView) view.findViewById(R.id.disease);
        originPictureLayout.setOnClickListener(this);
        warningConclusionText = (TextView) view.findViewById(R.id.Health_Conclusion);


        warningLocationLayout = (LinearLayout) view.findViewById(R.id.ll_warning_locationInfo);


        // The brand is matched exactly in upper case. SMARTISAN devices get a drawable background
        // instead of the ShadowDrawable.
        if ("SMARTISAN".equals(brand)) {
            warningLocationLayout.setBackgroundResource(R.drawable.band_smar_shape);
        } else {
            ShadowDrawable.setShadow(warningLocationLayout, Color.parseColor("#FFFFFF"), DensityUtil.dpToPx(6), Color.parseColor("#11000000"), DensityUtil.dpToPx(6), 0, 0);
        }


        addressText = (TextView) view.findViewById(R.id.Address_Title);
        rescueDoctorText = (TextView) view.findViewById(R.id.tv_rescue_doctor);
        medicalHistory1Text = (TextView) view.findViewById(R.id.MedicalHistory_Txt1);
        medicalHistory2Text = (TextView) view.findViewById(R.id.MedicalHistory_Txt2);
        medicalHistory3Text = (TextView) view.findViewById(R.id.MedicalHistory_Txt3);
        medicalHistory4Text = (TextView) view.findViewById(R.id.MedicalHistory_Txt4);
        medicalHistory5Text = (TextView) view.findViewById(R.id.MedicalHistory_Txt5);
        medicalHistory6Text = (TextView) view.findViewById(R.id.MedicalHistory_Txt6);
        medicalHistory7Text = (TextView) view.findViewById(R.id.MedicalHistory_Txt7);
        medicalHistory8Text = (TextView) view.findViewById(R.id.MedicalHistory_Txt8);
        medicalHistory9Text = (TextView) view.findViewById(R.id.MedicalHistory_Txt9);
        medicalHistory10Text = (TextView) view.findViewById(R.id.MedicalHistory_Txt10);

        realTimeDataLayout = (LinearLayout) view.findViewById(R.id.ll_realTime_data);
        healthEndLayout = (RelativeLayout) view.findViewById(R.id.Health_end_Lin);
        realTimeTitleText = (TextView) view.findViewById(R.id.tv_realTimeDataTitle);

        realTimeTitleText.getPaint().setFakeBoldText(true);
        healthEndLayout.setOnClickListener(this);
        heartRateLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_HeartRate);
        heartRateLayout.setOnClickListener(this);
        highestHeartRateText = (TextView) view.findViewById(R.id.Highest_HeartBeat_Txt);
        highestHeartRateText.getPaint().setFakeBoldText(true);
        lowestHeartRateText = (TextView) view.findViewById(R.id.Lowest_HeartBeat_Txt);

        bloodPressureLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_BloodPressure);
        bloodPressureLayout.setOnClickListener(this);
        diastolicBloodPressureText = (TextView) view.findViewById(R.id.Diastolic_Blood_Pressure_Txt);
        diastolicBloodPressureText.getPaint().setFakeBoldText(true);
        systolicPressureText = (TextView) view.findViewById(R.id.Systolic_Pressure_Txt);
        diastolicBloodPressureOpenText = (TextView) view.findViewById(R.id.Diastolic_Blood_Pressure_Txt_3cOpen);


        bloodOxygenLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_BloodOxygen);
        bloodOxygenLayout.setOnClickListener(this);
        highestBloodOxygenText = (TextView) view.findViewById(R.id.Highest_Blood_Oxy_Txt);
        highestBloodOxygenText.getPaint().setFakeBoldText(true);
        headerText = (TextView) view.findViewById(R.id.Lowest_Blood_Oxy_Txt);

        highestBloodOxygenOpenText = (TextView) view.findViewById(R.id.Highest_Blood_Oxy_Txt_3cOpen);

        bottomContainer = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_BloodSugar);
        bottomContainer.setOnClickListener(this);
        bloodSugarValueLayout = (LinearLayout) view.findViewById(R.id.BloodSugar_value_lin);
        sugarValueText = (TextView) view.findViewById(R.id.Sugar_value_Txt);
        sugarValueText.getPaint().setFakeBoldText(true);
        sugarTimeText = (TextView) view.findViewById(R.id.Sugar_Time_Txt);
        sugarTrendImage = (ImageView) view.findViewById(R.id.BloodSugar_trend_img);
        standardSugarStatus = (TextView) view.findViewById(R.id.tv_open_sugar);
        sugarRenewalIcon = (ImageView) view.findViewById(R.id.img_sugar_RenewalFee);
        renewalFeeSugarText = (TextView) view.findViewById(R.id.tv_renewalFee_sugar);

        temperatureLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_temperature);
        temperatureLayout.setOnClickListener(this);
        temperatureOpenText = (TextView) view.findViewById(R.id.tv_temperature_open);
        temperatureValueText = (TextView) view.findViewById(R.id.tv_temperature_value);
        temperatureValueText.getPaint().setFakeBoldText(true);
        temperatureTimeText = (TextView) view.findViewById(R.id.tv_temperature_time);
        // This must stay after temperatureDescribe is read from data above, because the dialog
        // takes the text when it is constructed.
        confirmDialog = new TemperatureOpenDialog(getContext(), temperatureDescribe, this);
        successDialog = new TemperatureOpenSuccessDialog(getContext(), this);
        alertDialog = new TemperatureOpenRefuseDialog(getContext());


        breatheLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_breathe);
        breatheLayout.setOnClickListener(this);
        breatheValueText = (TextView) view.findViewById(R.id.tv_breathe_value);
        breatheValueText.getPaint().setFakeBoldText(true);

        breatheTimeText = (TextView) view.findViewById(R.id.tv_breathe_time);
        breatheOpenText = (TextView) view.findViewById(R.id.tv_breathe_open);

        healthDynamicsTitleText = (TextView) view.findViewById(R.id.tv_healthDynamicsTitle);
        healthDynamicsTitleText.getPaint().setFakeBoldText(true);
        oxygenSportLayout = (LinearLayout) view.findViewById(R.id.ll_health_oxygen_sport);
        oxygenSportLayout.setOnClickListener(this);
        oxygenSportLengthText = (TextView) view.findViewById(R.id.tv_health_oxygen_sport_length);
        oxygenSportLengthText.getPaint().setFakeBoldText(true);
        sportStepLayout = (LinearLayout) view.findViewById(R.id.ll_health_sport_step);
        sportStepLayout.setOnClickListener(this);
        sportStepValueText = (TextView) view.findViewById(R.id.tv_health_sport_step_value);
        sportStepValueText.getPaint().setFakeBoldText(true);
        organSleepLayout = (LinearLayout) view.findViewById(R.id.ll_health_organ_sleep);
        organSleepLayout.setOnClickListener(this);
        organSleepLengthText = (TextView) view.findViewById(R.id.tv_health_organ_sleep_length);
        organSleepLengthText.getPaint().setFakeBoldText(true);

        tumourRiskLayout = (LinearLayout) view.findViewById(R.id.ll_health_tumour_risk);
        tumourRiskLayout.setOnClickListener(this);
        tumourRiskIcon = (ImageView) view.findViewById(R.id.img_tumour_risk_3cOpen);
        tumourRiskPercentageText = (TextView) view.findViewById(R.id.tv_health_tumour_risk_percentage);
        tumourRiskPercentageText.getPaint().setFakeBoldText(true);
        tumourRiskOrganText = (TextView) view.findViewById(R.id.tv_health_tumour_risk_organ);

        diseaseForecastLayout = (LinearLayout) view.findViewById(R.id.ll_health_disease_forecast);
        diseaseForecastLayout.setOnClickListener(this);
        forecastIcon = (ImageView) view.findViewById(R.id.img_disease_forecast_3cOpen);
        diseaseForecastPercentageText = (TextView) view.findViewById(R.id.tv_health_disease_forecast_percentage);
        diseaseForecastPercentageText.getPaint().setFakeBoldText(true);
        titleText = (TextView) view.findViewById(R.id.tv_health_disease_forecast_disease);

        bloodLipidLayout = (LinearLayout) view.findViewById(R.id.ll_health_blood_lipid);
        bloodLipidLayout.setOnClickListener(this);
        bloodLipidText = (TextView) view.findViewById(R.id.tv_health_blood_lipid_value);
        bloodLipidText.getPaint().setFakeBoldText(true);
        moreIcon = (ImageView) view.findViewById(R.id.img_blood_lipid_Open);

        uricAcidLayout = (LinearLayout) view.findViewById(R.id.ll_health_uric_acid);
        uricAcidLayout.setOnClickListener(this);
        uricAcidValueText = (TextView) view.findViewById(R.id.tv_health_uric_acid_value);
        uricAcidValueText.getPaint().setFakeBoldText(true);
        uricAcidOpenImage = (ImageView) view.findViewById(R.id.img_uric_acid_Open);

        vascularSclerosisLayout = (LinearLayout) view.findViewById(R.id.ll_health_vascular_sclerosis);
        vascularSclerosisLayout.setOnClickListener(this);
        vascularSclerosisValueText = (TextView) view.findViewById(R.id.tv_health_vascular_sclerosis_value);
        vascularSclerosisValueText.getPaint().setFakeBoldText(true);

        psychologicalPressureLayout = (LinearLayout) view.findViewById(R.id.ll_health_psychological_pressure);
        psychologicalPressureLayout.setOnClickListener(this);
        psychologicalPressureValueText = (TextView) view.findViewById(R.id.tv_health_psychological_pressure_value);
        psychologicalPressureValueText.getPaint().setFakeBoldText(true);

        healthStewardTitleText = (TextView) view.findViewById(R.id.tv_healthStewardTitle);
        healthStewardTitleText.getPaint().setFakeBoldText(true);
        healthStewardContainLayout = (LinearLayout) view.findViewById(R.id.ll_healthSteward_contain);
        communityDoctorLayout = (LinearLayout) view.findViewById(R.id.ll_health_community_doctor);
        communityDoctorLayout.setOnClickListener(this);
        doctorTitleText = (TextView) view.findViewById(R.id.tv_doctorTitle);
        doctorTitleText.getPaint().setFakeBoldText(true);
        doctorMsgAlarmText = (TextView) view.findViewById(R.id.tv_doctor_msgAlarm);

        //小米/红米手机按设置决定是否显示医生入口
        String brand = SharedPrefUtil.getSystemString("brand");
        DebugLog.debug("手机型号：" + brand);
        if (brand.toLowerCase().contains("xiaomi") || brand.toLowerCase().contains("redmi")) {
            if (SharedPrefUtil.getSystemBoolean("hide_doctor", false)) {
                communityDoctorLayout.setVisibility(View.GONE);
            } else {
                communityDoctorLayout.setVisibility(View.VISIBLE);
            }
        } else {
            communityDoctorLayout.setVisibility(View.VISIBLE);
        }


        healthReportLayout = (LinearLayout) view.findViewById(R.id.ll_health_health_report);
        healthReportLayout.setOnClickListener(this);
        reportTitleText = (TextView) view.findViewById(R.id.tv_reportTitle);
        reportTitleText.getPaint().setFakeBoldText(true);

        habitRecordLayout = (LinearLayout) view.findViewById(R.id.ll_health_habitRecord);
        habitRecordLayout.setOnClickListener(this);
        habitRecordTitle = (TextView) view.findViewById(R.id.tv_habitRecordTitle);
        habitRecordTitle.getPaint().setFakeBoldText(true);

        electronicFileLayout = (LinearLayout) view.findViewById(R.id.ll_health_electronic_file);
        electronicFileLayout.setOnClickListener(this);
        electronicFileTitleText = (TextView) view.findViewById(R.id.tv_electronicFileTitle);
        electronicFileTitleText.getPaint().setFakeBoldText(true);

        healthStayTunedLayout = (LinearLayout) view.findViewById(R.id.ll_healthStayTuned);
        healthStayTunedText = (TextView) view.findViewById(R.id.tv_healthStayTuned);
        healthStayTunedText.getPaint().setFakeBoldText(true);

        pregnantLayout = (RelativeLayout) view.findViewById(R.id.ll_health_pregnant);
        pregnantLayout.setOnClickListener(this);
        pregnantTitleText = (TextView) view.findViewById(R.id.tv_pregnantTitle);
        pregnantTitleText.getPaint().setFakeBoldText(true);

        psychologicalLayout = (RelativeLayout) view.findViewById(R.id.ll_health_psychological);
        psychologicalLayout.setOnClickListener(this);
        psychologicalTitleText = (TextView) view.findViewById(R.id.tv_psychologicalTitle);
        psychologicalTitleText.getPaint().setFakeBoldText(true);

        leaderBoardLayout = (RelativeLayout) view.findViewById(R.id.rl_health_leaderBoard);
        leaderBoardLayout.setOnClickListener(this);
        leaderBoardTitleText = (TextView) view.findViewById(R.id.tv_leaderBoardTitle);
        leaderBoardTitleText.getPaint().setFakeBoldText(true);
        leaderBoardText = (TextView) view.findViewById(R.id.tv_health_leaderBoard);

        historyHealthAnalysisLayout = (LinearLayout) view.findViewById(R.id.ll_historyHealthAnalysis);
        historicalStatisticsLayout = (LinearLayout) view.findViewById(R.id.ll_historical_health_statistics);
        historicalStatisticsLayout.setOnClickListener(this);
        historicalStatisticsOpenLayout = (LinearLayout) view.findViewById(R.id.ll_historical_health_statistics_3cOpen);
        historicalStatisticsOpenLayout.setOnClickListener(this);
        historyHealthTitleText = (TextView) view.findViewById(R.id.tv_historyHealthTitle);
        historyHealthTitleText.getPaint().setFakeBoldText(true);
        healthCountText = (TextView) view.findViewById(R.id.Newadd_Health_Txt);
        healthCountText.getPaint().setFakeBoldText(true);
        subHealthCountText = (TextView) view.findViewById(R.id.Newadd_SubHealth_Txt);
        subHealthCountText.getPaint().setFakeBoldText(true);
        diseaseCountText = (TextView) view.findViewById(R.id.Newadd_Disease_Txt);
        diseaseCountText.getPaint().setFakeBoldText(true);
        noWearCountText = (TextView) view.findViewById(R.id.Newadd_NoWear_Txt);
        noWearCountText.getPaint().setFakeBoldText(true);

        // All four rings start at 0 on every bind, so a previous role's shares do not remain.
        healthProgressView = (CircularProgressView) view.findViewById(R.id.circularProgressView_health);
        healthProgressView.setProgressColors(R.color.health_state_color_star, R.color.health_state_color_end);
        healthProgressView.setProgress(0);
        subHealthProgressView = (CircularProgressView) view.findViewById(R.id.circularProgressView_subHealth);
        subHealthProgressView.setProgressColors(R.color.subhealth_state_color_star, R.color.subhealth_state_color_end);
        subHealthProgressView.setProgress(0);
        diseaseProgressView = (CircularProgressView) view.findViewById(R.id.circularProgressView_disease);
        diseaseProgressView.setProgressColors(R.color.disease_state_color_star, R.color.disease_state_color_end);
        diseaseProgressView.setProgress(0);
        unknownProgressView = (CircularProgressView) view.findViewById(R.id.circularProgressView_unknown);
        unknownProgressView.setProgressColors(R.color.unknown_state_color_star, R.color.unknown_state_color_end);
        unknownProgressView.setProgress(0);
        healthProgressText = (TextView) view.findViewById(R.id.tv_progressbar_health);
        subHealthProgressText = (TextView) view.findViewById(R.id.tv_progressbar_subHealth);
        diseaseProgressText = (TextView) view.findViewById(R.id.tv_progressbar_disease);
        unknownProgressText = (TextView) view.findViewById(R.id.tv_progressbar_unknown);


        //占位View
        controlHeightText = (TextView) view.findViewById(R.id.view_controlHeight);


        // This expects a two-digit month at index 5-6 and a two-digit day at index 8-9, the same
        // yyyy-MM-dd layout used just below. Shorter text makes substring throw. A leading zero is
        // dropped, so a month of "03" becomes "3" before 月 is appended.
        todayDate = data.getHealthVo().getToday();
        String month = todayDate.substring(5, 7);
        if (month.length() > 1 && month.substring(0, 1).equals("0")) {
            month = month.substring(1, month.length());
        }
        String day = todayDate.substring(8, 10);
        if (day.length() > 1 && day.substring(0, 1).equals("0")) {
            day = day.substring(1, day.length());
        }
        dateString = month + "月" + day + "日";

        DebugLog.debug("");
        // The same slicing is applied to the device clock in the default time zone, so
        // currentDateString can name a different day than dateString from the server.
        String now = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date());
        String nowMonth = now.substring(5, 7);
        if (nowMonth.length() > 1 && nowMonth.substring(0, 1).equals("0")) {
            nowMonth = nowMonth.substring(1, nowMonth.length());
        }
        String nowDay = now.substring(8, 10);
        if (nowDay.length() > 1 && nowDay.substring(0, 1).equals("0")) {
            nowDay = nowDay.substring(1, nowDay.length());
        }
        currentDateString = nowMonth + "月" + nowDay + "日";

        DebugLog.debug("传递前 ------------------" + currentDateString);
        // Codes 3 and 4 send sosState 1 only when the stored checkSOS value is 1. That broadcast
        // carries the wearUserId of the role at currentPosition, read from roleInfoList rather
        // than from data. Every other code always sends sosState 2 without a user id.
        if (data.getHealthVo().getHealthCondition() == 3 || data.getHealthVo().getHealthCondition() == 4) {
            int isNoWear = SharedPrefUtil.getSystemInt("checkSOS");
            if (isNoWear == 1) {
                Intent intent = new Intent();
                intent.putExtra("sosState", 1);
                DebugLog.error("sosState    ...........0");
                intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                intent.setAction("sos");
                getContext().sendBroadcast(intent);
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("sosState", 2);
            intent.setAction("sos");
            getContext().sendBroadcast(intent);
        }


        int sign = data.getHealthVo().getHealthCondition();
        DebugLog.debug("判断标识" + sign);
        // toolbar and recyclerView are shared by all cards, so binding any card recolours them.
        // Warning (4) leaves the conclusion and hint backgrounds untouched. Codes not listed, such
        // as 9, change nothing and keep the previous card's colours.
        switch (data.getHealthVo().getHealthCondition()) {
            case 0://数据不足
            case 5://建模中
            case 6://失联
            case 7://未校准
            case 8://已到期
            case 10://未绑定
                toolbar.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
                recyclerView.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
                roleTitleLayout.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
                healthConclusionLayout.setBackgroundResource(R.mipmap.conclusion_unknown);
                break;
            case 1://健康
                toolbar.setBackgroundResource(R.drawable.shape_conclusion_health_top);
                recyclerView.setBackgroundResource(R.drawable.shape_conclusion_health_top);
                roleTitleLayout.setBackgroundResource(R.drawable.shape_conclusion_health_top);
                healthConclusionLayout.setBackgroundResource(R.mipmap.conclusion_health);
                hintIcon.setBackgroundResource(R.mipmap.conclusion_health_bottom);
                break;
            case 2://亚健康
                toolbar.setBackgroundResource(R.drawable.shape_conclusion_subhealth_top);
                recyclerView.setBackgroundResource(R.drawable.shape_conclusion_subhealth_top);
                roleTitleLayout.setBackgroundResource(R.drawable.shape_conclusion_subhealth_top);
                healthConclusionLayout.setBackgroundResource(R.mipmap.conclusion_subealth);
                hintIcon.setBackgroundResource(R.mipmap.conclusion_subealth_bottom);
                break;
            case 3://疾病
                toolbar.setBackgroundResource(R.drawable.shape_conclusion_disease_top);
                recyclerView.setBackgroundResource(R.drawable.shape_conclusion_disease_top);
                roleTitleLayout.setBackgroundResource(R.drawable.shape_conclusion_disease_top);
                healthConclusionLayout.setBackgroundResource(R.mipmap.conclusion_disease);
                hintIcon.setBackgroundResource(R.mipmap.conclusion_disease_bottom);
                break;
            case 4://预警
                toolbar.setBackgroundResource(R.drawable.shape_conclusion_warning_top);
                recyclerView.setBackgroundResource(R.drawable.shape_conclusion_warning_top);
                roleTitleLayout.setBackgroundResource(R.drawable.shape_conclusion_warning_top);
                break;
            default:
                break;
        }


        if (data.getHealthVo().getUsername() != null && !TextUtils.isEmpty(data.getHealthVo().getUsername())) {
            headlineText.setText(data.getHealthVo().getUsername());
        } else {
            headlineText.setText("未知");
        }

        // Gender 1 and 2 each pick an icon, and other values leave the current image. getGender
        // must be non-null.
        if (data.getHealthVo().getGender().equals("1")) {
            sexIcon.setImageResource(R.mipmap.sex_man);
        } else if (data.getHealthVo().getGender().equals("2")) {
            sexIcon.setImageResource(R.mipmap.sex_woman);
        }

        if (data.getHealthVo().getWhetherVip() == 1) {
            vipIcon.setVisibility(View.VISIBLE);
            vipIcon.setImageResource(R.mipmap.isandun_vip_icon_old);
        } else {
            vipIcon.setVisibility(View.GONE);
        }
        // The icon is shown for every code except unbound (10). Insurance 1 picks one image, and
        // any other value the other.
        if (data.getHealthVo().getHealthCondition() != 10) {
            andunIcon.setVisibility(View.VISIBLE);
            if (data.getHealthVo().getInsurance() == 1) {
                andunIcon.setImageResource(R.mipmap.img_andun_icon_help);
            } else {
                andunIcon.setImageResource(R.mipmap.expire_andun_help);
            }
        } else {
            andunIcon.setVisibility(View.GONE);
        }

        if (data.getHealthVo().getSportSign() == 1) {
            sportRoleIcon.setVisibility(View.VISIBLE);
        } else {
            sportRoleIcon.setVisibility(View.GONE);
        }

        expireText.setVisibility(View.GONE);
        electricityLayout.setVisibility(View.GONE);
        notWearLayout.setVisibility(View.GONE);
        chargingLayout.setVisibility(View.GONE);
        shutDownLayout.setVisibility(View.GONE);
        // All device indicators were hidden above and are shown only for codes other than 7, 8, 9
        // and 10. Device status 3 shows charging; 0, 2 and 4 show not worn; 1 shows the battery
        // level; 5 shows switched off. Any other status leaves all four hidden.
        if (data.getHealthVo().getHealthCondition() != 7 && data.getHealthVo().getHealthCondition() != 8 && data.getHealthVo().getHealthCondition() != 9) {
            if (data.getHealthVo().getHealthCondition() != 10) {

                DebugLog.error("DeviceStatus()" + data.getHealthVo().getDeviceStatus());
                if (data.getHealthVo().getDeviceStatus() == 3) {
                    electricityLayout.setVisibility(View.GONE);
                    chargingLayout.setVisibility(View.VISIBLE);
                    shutDownLayout.setVisibility(View.GONE);
                    notWearLayout.setVisibility(View.GONE);

                    // Charging icon buckets: 0 has its own icon and 1-20 share the 20 icon. Above
                    // that the upper bounds are 40, 50, 60, 80, 90 and 100. The percent text is
                    // set for any value, but a value outside 0-100 leaves the icon unchanged.
                    int count = data.getHealthVo().getElectricity();
                    chargingText.setText(count + "%");
                    if (count == 0) {
                        chargingImage.setImageResource(R.mipmap.electricity_0_charging);
                    } else if ((count > 0) && (count <= 10)) {
                        chargingImage.setImageResource(R.mipmap.electricity_20_charging);
                    } else if ((count > 10) && (count <= 20)) {
                        chargingImage.setImageResource(R.mipmap.electricity_20_charging);
                    } else if ((count > 20) && (count <= 40)) {
                        chargingImage.setImageResource(R.mipmap.electricity_40_charging);
                    } else if ((count > 40) && (count <= 50)) {
                        chargingImage.setImageResource(R.mipmap.electricity_50_charging);
                    } else if ((count > 50) && (count <= 60)) {
                        chargingImage.setImageResource(R.mipmap.electricity_60_charging);
                    } else if ((count > 60) && (count <= 80)) {
                        chargingImage.setImageResource(R.mipmap.electricity_80_charging);
                    } else if ((count > 80) && (count <= 90)) {
                        chargingImage.setImageResource(R.mipmap.electricity_90_charging);
                    } else if ((count > 90) && (count <= 100)) {
                        chargingImage.setImageResource(R.mipmap.electricity_100_charging);
                    }
                } else if (data.getHealthVo().getDeviceStatus() == 0 || data.getHealthVo().getDeviceStatus() == 2 || data.getHealthVo().getDeviceStatus() == 4) {
                    DebugLog.error("getAdornStatus()" + data.getHealthVo().getAdornStatus());
                    electricityLayout.setVisibility(View.GONE);
                    notWearLayout.setVisibility(View.VISIBLE);
                    chargingLayout.setVisibility(View.GONE);
                    shutDownLayout.setVisibility(View.GONE);

                } else if (data.getHealthVo().getDeviceStatus() == 1) {
                    electricityLayout.setVisibility(View.VISIBLE);
                    notWearLayout.setVisibility(View.GONE);
                    chargingLayout.setVisibility(View.GONE);
                    shutDownLayout.setVisibility(View.GONE);

                    // These use the same buckets as charging, but 1-5 shows 电量不足 instead of a
                    // percent. For example, 4 shows 电量不足 and 7 shows 7%, both with the 20 icon. A
                    // value outside 0-100 sets neither text nor icon.
                    int count = data.getHealthVo().getElectricity();
                    if (count == 0) {
                        electricityPercentageText.setText(count + "%");
                        electricityImage.setImageResource(R.mipmap.electricity_0_help);
                    } else if ((count > 0) && (count <= 10)) {
                        if (count <= 5) {
                            electricityPercentageText.setText("电量不足");
                        } else {
                            electricityPercentageText.setText(count + "%");
                        }
                        electricityImage.setImageResource(R.mipmap.electricity_20_help);
                    } else if ((count > 10) && (count <= 20)) {
                        electricityPercentageText.setText(count + "%");
                        electricityImage.setImageResource(R.mipmap.electricity_20_help);
                    } else if ((count > 20) && (count <= 40)) {
                        electricityPercentageText.setText(count + "%");
                        electricityImage.setImageResource(R.mipmap.electricity_40_help);
                    } else if ((count > 40) && (count <= 50)) {
                        electricityPercentageText.setText(count + "%");
                        electricityImage.setImageResource(R.mipmap.electricity_50_help);
                    } else if ((count > 50) && (count <= 60)) {
                        electricityPercentageText.setText(count + "%");
                        electricityImage.setImageResource(R.mipmap.electricity_60_help);
                    } else if ((count > 60) && (count <= 80)) {
                        electricityPercentageText.setText(count + "%");
                        electricityImage.setImageResource(R.mipmap.electricity_80_help);
                    } else if ((count > 80) && (count <= 90)) {
                        electricityPercentageText.setText(count + "%");
                        electricityImage.setImageResource(R.mipmap.electricity_90_help);
                    } else if ((count > 90) && (count <= 100)) {
                        electricityPercentageText.setText(count + "%");
                        electricityImage.setImageResource(R.mipmap.electricity_100_help);
                    }

                } else if (data.getHealthVo().getDeviceStatus() == 5) {
                    electricityLayout.setVisibility(View.GONE);
                    notWearLayout.setVisibility(View.GONE);
                    chargingLayout.setVisibility(View.GONE);
                    shutDownLayout.setVisibility(View.VISIBLE);
                }
            } else {
                electricityLayout.setVisibility(View.GONE);
                chargingLayout.setVisibility(View.GONE);
                shutDownLayout.setVisibility(View.GONE);
                notWearLayout.setVisibility(View.GONE);
            }
        }

        // Unbound (10) hides the device-detail arrow, and the block below shows demo mode for it
        // instead.
        if (data.getHealthVo().getHealthCondition() == 10) {
            goToDeviceDetailImage.setVisibility(View.GONE);
        } else {
            goToDeviceDetailImage.setVisibility(View.VISIBLE);
        }

        // hadVersion must be set before binding. Any text containing the character 1 shows the
        // switch, so "21" shows it as well as "1".
        if (hadVersion.contains("1")) {
            standardOpenButton.setVisibility(View.VISIBLE);
        } else {
            standardOpenButton.setVisibility(View.GONE);
        }

        if (data.getHealthVo().getHealthCondition() == 10) {
            demoModeLayout.setVisibility(View.VISIBLE);
        } else {
            demoModeLayout.setVisibility(View.GONE);
        }

        // Code 8 offers renewal and code 9 offers an order in the shop. Other codes hide the
        // button.
        if (data.getHealthVo().getHealthCondition() == 8 || data.getHealthVo().getHealthCondition() == 9) {
            deviceBuyLayout.setVisibility(View.VISIBLE);
            if (data.getHealthVo().getHealthCondition() == 8) {
                deviceBuyText.setText("立即续费");
            } else {

                deviceBuyText.setText("去商城下单");
            }
        } else {
            deviceBuyLayout.setVisibility(View.GONE);
        }

        // Any queued handler message with this code is dropped before the layouts are reset to
        // normal. Warning (4) below switches back to the warning layout.
        handler.removeMessages(291);
        DebugLog.debug("复原handlerWindow");
        safeWarnLayout.setVisibility(View.GONE);
        normalLayout.setVisibility(View.VISIBLE);
        healthExplainText.setText(data.getHealthVo().getHealthSummedUp() + "");
        DebugLog.debug("疾病解释----" + data.getHealthVo().getHealthSummedUp());
        DebugLog.debug("中医结论显示：" + data.getSign());
        // getSign is compared as text, so it must be non-null and only the exact string true
        // enables the section. The icon is set for codes 1-3 only; other codes keep the current
        // image.
        if (data.getSign().equals("true") && !TextUtils.isEmpty(data.getChineseMedicine())) {
            healthExplainBottomLayout.setVisibility(View.VISIBLE);
            hintIcon.setVisibility(View.VISIBLE);
            chineseMedicineLayout.setVisibility(View.VISIBLE);
            String str = data.getChineseMedicine();
            SpannableString spannedString = new SpannableString(str);
            chineseMedicineText.setText(spannedString);

            switch (data.getHealthVo().getHealthCondition()) {
                case 1://健康
                    chineseMedicineImage.setImageResource(R.mipmap.img_chinese_medicine_suggestion_health);
                    break;
                case 2://亚健康
                    chineseMedicineImage.setImageResource(R.mipmap.img_chinese_medicine_suggestion_subhealth);
                    break;
                case 3://疾病
                    chineseMedicineImage.setImageResource(R.mipmap.img_chinese_medicine_suggestion_disease);
                    break;
                default:
                    break;
            }

        } else {
            healthExplainBottomLayout.setVisibility(View.GONE);
            hintIcon.setVisibility(View.GONE);
            chineseMedicineLayout.setVisibility(View.GONE);

        }
        isShowMsign = data.getHealthVo().getIsshowmsign();
        DebugLog.debug("取值下级定位按钮显示属性isshowmsign：" + isShowMsign);

        DebugLog.debug("首页健康状况----------------------------" + data.getHealthVo().getHealthCondition());
        // These tags keep the values on this card's view, while the fields are overwritten by each
        // bind.
        view.setTag(R.id.healthcondition, data.getHealthVo().getHealthCondition());
        view.setTag(R.id.healthAnalysisStatus, data.getHealthVo().getHealthAnalysisStatus());
        // There is no date or fatigue row for codes 0, 5, 8, 9 and 10.
        if (data.getHealthVo().getHealthCondition() == 10 || data.getHealthVo().getHealthCondition() == 9 || data.getHealthVo().getHealthCondition() == 8 || data.getHealthVo().getHealthCondition() == 0 || data.getHealthVo().getHealthCondition() == 5) {
            fatigueStateLayout.setVisibility(View.GONE);
            conclusionDayLayout.setVisibility(View.GONE);
        } else {
            conclusionDayLayout.setVisibility(View.VISIBLE);
            conclusionDayText.setText(dateString);
            fatigueStateLayout.setVisibility(View.VISIBLE);
            // Empty or 无 shows 未知, and 1-4 map to the four fatigue levels. Any other value leaves
            // the text as it was.
            if (TextUtils.isEmpty(data.getHealthVo().getWhetherTired()) || data.getHealthVo().getWhetherTired().equals("无")) {
                fatigueStateText.setText("未知");
            } else {
                String str = data.getHealthVo().getWhetherTired();
                if (str.equals("1")) {
                    fatigueStateText.setText("无疲劳");
                } else if (str.equals("2")) {
                    fatigueStateText.setText("轻度疲劳");
                } else if (str.equals("3")) {
                    fatigueStateText.setText("中度疲劳");
                } else if (str.equals("4")) {
                    fatigueStateText.setText("重度疲劳");
                }
            }
            switch (data.getHealthVo().getHealthCondition()) {
                case 1://健康
                    conclusionDayImage.setImageResource(R.mipmap.conclusion_day_health);
                    conclusionDayText.setTextColor(Color.parseColor("#FF3EC028"));
                    fatigueStateText.setTextColor(Color.parseColor("#FF3EC028"));
                    fatigueStateText.setImageViewbackground(1);
                    break;
                case 2://亚健康
                    conclusionDayImage.setImageResource(R.mipmap.conclusion_day_subhealth);
                    conclusionDayText.setTextColor(Color.parseColor("#FFFFA621"));
                    fatigueStateText.setTextColor(Color.parseColor("#FFFFA621"));
                    fatigueStateText.setImageViewbackground(2);
                    break;
                case 3://疾病
                    conclusionDayImage.setImageResource(R.mipmap.conclusion_day_disease);
                    conclusionDayText.setTextColor(Color.parseColor("#FFFB6D2C"));
                    fatigueStateText.setTextColor(Color.parseColor("#FFFB6D2C"));
                    fatigueStateText.setImageViewbackground(3);
                    break;
                default:
                    fatigueStateText.setTextColor(Color.parseColor("#FF2390F3"));
                    fatigueStateText.setImageViewbackground(0);
                    break;
            }

        }

        // CountDownTimer.cancel does not call onFinish. onFinish is called directly so that
        // isCountDownRunning goes back to false. Only the modelling branch below sets the flag,
        // right before it creates a timer, so countDownTimer is non-null whenever the flag is
        // true.
        if (isCountDownRunning) {//如果是运行状态,执行取消倒计时
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }

        countDownText.setVisibility(View.GONE);

        // This overrides the visibility set in the Chinese-medicine branch above. Only the unbound
        // case (10) below turns the hint icon back on.
        hintIcon.setVisibility(View.GONE);
        touristDiagnosisLayout.setVisibility(View.GONE);
        DebugLog.debug("健康状态码**************************************************************" + data.getHealthVo().getHealthCondition());

        if (data.getHealthVo().getHealthCondition() == 0) {
            conclusionStripLayout.setVisibility(View.VISIBLE);
            healthConclusionText.setText("数据\n不足");
            healthConclusionText.setGravity(Gravity.CENTER);
            healthConclusionText.setTextColor(Color.parseColor("#FF2390F3"));
            headerIcon.setImageResource(R.mipmap.img_conclusion_unknown);
            resetAndRefresh();
            healthExplainText.setVisibility(View.VISIBLE);
            healthExplainText.setTextColor(Color.parseColor("#FF2390F3"));
            healthExplainText.setImageViewbackground(0);
        } else if (data.getHealthVo().getHealthCondition() == 1) {
            conclusionStripLayout.setVisibility(View.VISIBLE);
            healthConclusionText.setText("健康");
            healthConclusionText.setTextColor(Color.parseColor("#FF3EC028"));
            headerIcon.setImageResource(R.mipmap.img_conclusion_health);
            resetAndRefresh();
            healthExplainText.setVisibility(View.GONE);
        } else if (data.getHealthVo().getHealthCondition() == 2) {
            conclusionStripLayout.setVisibility(View.VISIBLE);
            healthConclusionText.setText("亚健康");
            healthConclusionText.setTextColor(Color.parseColor("#FFFFA941"));
            headerIcon.setImageResource(R.mipmap.img_conclusion_subhealth);
            resetAndRefresh();
            healthExplainText.setVisibility(View.GONE);
        } else if (data.getHealthVo().getHealthCondition() == 3) {
            conclusionStripLayout.setVisibility(View.VISIBLE);
            healthConclusionText.setText("疾病");
            healthConclusionText.setTextColor(Color.parseColor("#FFFD7B45"));
            headerIcon.setImageResource(R.mipmap.img_conclusion_disease);
            resetAndRefresh();
            healthExplainText.setVisibility(View.GONE);
        } else if (data.getHealthVo().getHealthCondition() == 4) {
            safeWarnLayout.setVisibility(View.VISIBLE);
            normalLayout.setVisibility(View.GONE);
            if (data.getHealthVo().getDiseaseStatus() == 2) {
                diseaseImage.setImageResource(R.mipmap.orgin_brain);
            } else if (data.getHealthVo().getDiseaseStatus() == 1 || data.getHealthVo().getDiseaseStatus() == 3) {
                diseaseImage.setImageResource(R.mipmap.orgin_heart);

            }


            String str = data.getHealthVo().getDiseaseList();
            DebugLog.debug("病史列表数据-------" + str);
            if (!TextUtils.isEmpty(str)) {
                // Up to ten entries are shown in order, and any beyond the tenth are ignored. Only
                // views that receive an entry are made visible; the rest keep their current
                // visibility. String.split drops trailing empty strings, so "a;b;" fills two
                // views.
                String[] strSp = str.split(";");
                if (strSp.length > 0) {
                    if (strSp.length >= 1) {
                        medicalHistory1Text.setVisibility(View.VISIBLE);
                        medicalHistory1Text.setText(strSp[0]);
                    }
                    if (strSp.length >= 2) {
                        medicalHistory2Text.setVisibility(View.VISIBLE);
                        medicalHistory2Text.setText(strSp[1]);
                    }
                    if (strSp.length >= 3) {
                        medicalHistory3Text.setVisibility(View.VISIBLE);
                        medicalHistory3Text.setText(strSp[2]);
                    }
                    if (strSp.length >= 4) {
                        medicalHistory4Text.setVisibility(View.VISIBLE);
                        medicalHistory4Text.setText(strSp[3]);
                    }
                    if (strSp.length >= 5) {
                        medicalHistory5Text.setVisibility(View.VISIBLE);
                        medicalHistory5Text.setText(strSp[4]);
                    }
                    if (strSp.length >= 6) {
                        medicalHistory6Text.setVisibility(View.VISIBLE);
                        medicalHistory6Text.setText(strSp[5]);
                    }
                    if (strSp.length >= 7) {
                        medicalHistory7Text.setVisibility(View.VISIBLE);
                        medicalHistory7Text.setText(strSp[6]);
                    }
                    if (strSp.length >= 8) {
                        medicalHistory8Text.setVisibility(View.VISIBLE);
                        medicalHistory8Text.setText(strSp[7]);
                    }
                    if (strSp.length >= 9) {
                        medicalHistory9Text.setVisibility(View.VISIBLE);
                        medicalHistory9Text.setText(strSp[8]);
                    }
                    if (strSp.length >= 10) {
                        medicalHistory10Text.setVisibility(View.VISIBLE);
                        medicalHistory10Text.setText(strSp[9]);
                    }
                }
            }

            // Warning (4) fills the organ name, address and rescue doctor. The doctor row is
            // hidden when no name is given.
            warningConclusionText.setText(data.getVisceralGeneral().getVisceraName());
            addressText.setText(data.getHealthVo().getAddress());
            if (!TextUtils.isEmpty(data.getHealthVo().getDoctorName())) {
                rescueDoctorText.setVisibility(View.VISIBLE);
                rescueDoctorText.setText(data.getHealthVo().getDoctorName());
            } else {
                rescueDoctorText.setVisibility(View.GONE);
            }

        } else if (data.getHealthVo().getHealthCondition() == 5) {
            conclusionStripLayout.setVisibility(View.VISIBLE);
            healthConclusionText.setText("建模中");
            healthConclusionText.setTextColor(Color.parseColor("#FF2390F3"));
            headerIcon.setImageResource(R.mipmap.img_conclusion_unknown);
            resetAndRefresh();
            healthExplainText.setText("等待建立个人模型");
            DebugLog.debug("倒计时时间" + data.getHealthVo().getCreateFlag1());
            healthExplainText.setVisibility(View.VISIBLE);
            healthExplainText.setTextColor(Color.parseColor("#FF2390F3"));
            healthExplainText.setImageViewbackground(-1);
            // The flag is set before the timer is created so that the onTick guard passes from the
            // first tick.
            isCountDownRunning = true;
            countDownText.setVisibility(View.VISIBLE);
            // The flag and wearUserId are joined with '-' and split again at the first '-'. The
            // flag must therefore be a non-negative integer, while the user id may itself contain
            // '-'.
            final String string = data.getHealthVo().getCreateFlag1() + "-" + data.getHealthVo().getWearUserId();
            DebugLog.debug("倒计时时间和姓名：" + string);
            final String wearUserId = string.substring(string.indexOf("-") + 1);
            final long millisecond = Long.parseLong(string.substring(0, string.indexOf("-")));

            DebugLog.debug("倒计时时间" + millisecond);
            // The parsed flag is multiplied by 1000 to give the timer length in milliseconds, so
            // it is taken as seconds. For example, 90 gives a 90000 ms timer that ticks once per
            // second. The anonymous timer reads the fields countDownText, roleInfoList and
            // currentPosition at each tick, not at bind time, so its text lands on whichever card
            // was bound last. Only wearUserId is captured.
            countDownTimer = new CountDownTimer(millisecond * 1000, 1000) {
                @Override
                public void onTick(long timelong) {

                    String mill = String.valueOf(timelong);

                    // Dropping the last three digits is integer division by 1000. For example,
                    // 59999 ms becomes the text "59", which gives 59 seconds for formatDuration.
                    long millis = Long.parseLong(mill.substring(0, mill.length() - 3));
                    String countdownTime = formatDuration(millis);
                    //只在倒计时运行且仍是当前角色时刷新
                    if (isCountDownRunning && wearUserId.equals(roleInfoList.get(currentPosition).getWearUserId())) {
                        countDownText.setText(countdownTime);
                    }
                }

                @Override
                public void onFinish() {
                    isCountDownRunning = false;
                }
            };
            countDownTimer.start();

        } else if (data.getHealthVo().getHealthCondition() == 6) {
            conclusionStripLayout.setVisibility(View.VISIBLE);
            healthConclusionText.setText("失联");
            healthConclusionText.setTextColor(Color.parseColor("#FF2390F3"));
            headerIcon.setImageResource(R.mipmap.img_conclusion_unknown);
            resetAndRefresh();
            healthExplainText.setVisibility(View.VISIBLE);
            healthExplainText.setTextColor(Color.parseColor("#FF2390F3"));
            healthExplainText.setImageViewbackground(0);
        } else if (data.getHealthVo().getHealthCondition() == 7) {
            conclusionStripLayout.setVisibility(View.VISIBLE);
            healthConclusionText.setText("未校准");
            healthConclusionText.setTextColor(Color.parseColor("#FF2390F3"));
            headerIcon.setImageResource(R.mipmap.img_conclusion_unknown);
            resetAndRefresh();
            healthExplainText.setVisibility(View.VISIBLE);
            healthExplainText.setTextColor(Color.parseColor("#FF2390F3"));
            healthExplainText.setImageViewbackground(0);
        } else if (data.getHealthVo().getHealthCondition() == 8) {
            conclusionStripLayout.setVisibility(View.VISIBLE);
            healthConclusionText.setText("已到期");
            healthConclusionText.setTextColor(Color.parseColor("#FF2390F3"));
            headerIcon.setImageResource(R.mipmap.img_conclusion_unknown);
            resetAndRefresh();

            // Only expired (8) and cancelled (9) refresh the phone and address fields. Other codes
            // leave the previous values in place.
            phoneNumber = data.getHealthVo().getPhoneNum();
            provinceId = data.getHealthVo().getProvinceId();
            cityId = data.getHealthVo().getCityId();
            areaId = data.getHealthVo().getAreaId();
            takeDeliveryAddress = data.getHealthVo().getTakeDeliveryAddress();

            expireText.setVisibility(View.VISIBLE);
            healthExplainText.setVisibility(View.VISIBLE);
            healthExplainText.setTextColor(Color.parseColor("#FF2390F3"));
            healthExplainText.setImageViewbackground(0);
        } else if (data.getHealthVo().getHealthCondition() == 9) {
            conclusionStripLayout.setVisibility(View.VISIBLE);
            healthConclusionText.setText("已注销");
            healthConclusionText.setTextColor(Color.parseColor("#FF2390F3"));
            headerIcon.setImageResource(R.mipmap.img_conclusion_unknown);
            resetAndRefresh();
            phoneNumber = data.getHealthVo().getPhoneNum();
            provinceId = data.getHealthVo().getProvinceId();
            cityId = data.getHealthVo().getCityId();
            areaId = data.getHealthVo().getAreaId();
            takeDeliveryAddress = data.getHealthVo().getTakeDeliveryAddress();

            expireText.setVisibility(View.VISIBLE);
            healthExplainText.setVisibility(View.VISIBLE);
            healthExplainText.setTextColor(Color.parseColor("#FF2390F3"));
            healthExplainText.setImageViewbackground(0);
        } else if (data.getHealthVo().getHealthCondition() == 10) {//未绑定
            DebugLog.debug("-----------------------------------------------------未绑定" + data.getHealthVo().getHealthCondition());
            conclusionStripLayout.setVisibility(View.VISIBLE);
            healthConclusionText.setText("未绑定");
            // The nickname of the role at currentPosition is cut to its first three characters for
            // the prompt, so currentPosition must be a valid index into roleInfoList.
            String nameStr = roleInfoList.get(currentPosition).getNickName();
            if (nameStr.length() > 3) {
                nameStr = nameStr.substring(0, 3);
            }
            healthConclusionText.setTextColor(Color.parseColor("#FF2390F3"));
            headerIcon.setImageResource(R.mipmap.img_conclusion_unknown);
            resetAndRefresh();
            signAgreementStatus = data.getIsSignAgreement();
            healthExplainText.setText("您还没绑定预警手表，给" + nameStr + "绑定");
            healthExplainText.setVisibility(View.VISIBLE);
            healthExplainText.setTextColor(Color.parseColor("#FF2390F3"));
            healthExplainText.setImageViewbackground(0);
            hintIcon.setVisibility(View.VISIBLE);
            hintIcon.setBackgroundResource(R.drawable.shape_conclusion_unknown_bottom);
            touristDiagnosisLayout.setVisibility(View.VISIBLE);
        }


        realTimeDataLayout.setVisibility(View.VISIBLE);
        // Real-time values are filled in only for bound roles. Unbound cards keep the layout's
        // defaults.
        if (data.getHealthVo().getHealthCondition() != 10) {

            // Empty or "0" shows --. The lowest value is written only when both the lowest and the
            // highest carry a reading; otherwise the view keeps its current text.
            if (TextUtils.isEmpty(data.getHealthVo().getHrTheHighest1())) {
                highestHeartRateText.setText("--");
            } else {
                if (data.getHealthVo().getHrTheHighest1().equals("0")) {
                    highestHeartRateText.setText("--");
                } else {
                    highestHeartRateText.setText(data.getHealthVo().getHrTheHighest1());
                }
            }
            if (!TextUtils.isEmpty(data.getHealthVo().getHrminimum1())) {
                if (!data.getHealthVo().getHrTheHighest1().equals("0") && !TextUtils.isEmpty(data.getHealthVo().getHrTheHighest1())) {
                    lowestHeartRateText.setText(data.getHealthVo().getHrminimum1());
                }
            }

            // Sign codes 1, 2 and 3 each select their own colour, and anything else gets a fourth.
            // A switch on a String throws on null, so every sign getter used this way must return
            // non-null.
            switch (data.getHealthVo().getHrSign()) {
                case "1":
                    highestHeartRateText.setTextColor(Color.parseColor("#3EC028"));
                    break;
                case "2":
                    highestHeartRateText.setTextColor(Color.parseColor("#FFA621"));
                    break;
                case "3":
                    highestHeartRateText.setTextColor(Color.parseColor("#FA6A27"));
                    break;
                default:
                    highestHeartRateText.setTextColor(Color.parseColor("#30A0F5"));
                    break;
            }


            //简易版未开通血压时显示开通入口
            if ((expressEdition != 1 && expressEdition != 2) || bloodPressureStatus != 0) {
                diastolicBloodPressureOpenText.setVisibility(View.GONE);
                diastolicBloodPressureText.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(data.getHealthVo().getBpTheHighest1())) {
                    diastolicBloodPressureText.setText("--/--");
                } else {
                    if (data.getHealthVo().getBpTheHighest1().equals("0/0")) {
                        diastolicBloodPressureText.setText("--/--");
                    } else {
                        diastolicBloodPressureText.setText(data.getHealthVo().getBpTheHighest1());
                    }
                }
                if (!TextUtils.isEmpty(data.getHealthVo().getBpminimum1())) {
                    if (!data.getHealthVo().getBpTheHighest1().equals("0/0") && !TextUtils.isEmpty(data.getHealthVo().getBpTheHighest1())) {
                        systolicPressureText.setText(data.getHealthVo().getBpminimum1());
                    }
                }
            } else {
                diastolicBloodPressureOpenText.setVisibility(View.VISIBLE);
                diastolicBloodPressureText.setVisibility(View.GONE);
            }


            switch (data.getHealthVo().getBpSign()) {
                case "1":
                    diastolicBloodPressureText.setTextColor(Color.parseColor("#3EC028"));
                    break;
                case "2":
                    diastolicBloodPressureText.setTextColor(Color.parseColor("#FFA621"));
                    break;
                case "3":
                    diastolicBloodPressureText.setTextColor(Color.parseColor("#FA6A27"));
                    break;
                default:
                    diastolicBloodPressureText.setTextColor(Color.parseColor("#30A0F5"));
                    break;
            }

            //简易版未开通血氧时显示开通入口
            if ((expressEdition != 1 && expressEdition != 2) || bloodOxygenStatus != 0) {
                highestBloodOxygenOpenText.setVisibility(View.GONE);
                highestBloodOxygenText.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(data.getHealthVo().getBoTheHighest1())) {
                    highestBloodOxygenText.setText("--");
                } else {
                    if (data.getHealthVo().getBoTheHighest1().equals("0")) {
                        highestBloodOxygenText.setText("--");
                    } else {
                        highestBloodOxygenText.setText(data.getHealthVo().getBoTheHighest1() + "%");
                    }
                }

                if (!TextUtils.isEmpty(data.getHealthVo().getBominimum1())) {
                    if (!data.getHealthVo().getBoTheHighest1().equals("0") && !TextUtils.isEmpty(data.getHealthVo().getBoTheHighest1())) {
                        headerText.setText(data.getHealthVo().getBominimum1());
                    }
                }
            } else {
                highestBloodOxygenOpenText.setVisibility(View.VISIBLE);
                highestBloodOxygenText.setVisibility(View.GONE);
            }


            switch (data.getHealthVo().getBoSign()) {
                case "1":
                    highestBloodOxygenText.setTextColor(Color.parseColor("#3EC028"));
                    break;
                case "2":
                    highestBloodOxygenText.setTextColor(Color.parseColor("#FFA621"));
                    break;
                case "3":
                    highestBloodOxygenText.setTextColor(Color.parseColor("#FA6A27"));
                    break;
                default:
                    highestBloodOxygenText.setTextColor(Color.parseColor("#30A0F5"));
                    break;
            }


            DebugLog.debug("设备代别：" + data.getHealthVo().getDeviceVersion());

            DebugLog.debug("是否有血糖：" + data.getHealthVo().getIsSugar());
            sugarFlag = data.getHealthVo().getIsSugar();
            deviceGeneration = data.getHealthVo().getDeviceVersion();
            DebugLog.debug("设备版本号:-----------------------------------版本号" + deviceGeneration);

            // The show-dialog flag is read for every sugar state, including not opened, so
            // getSugar must be non-null.
            showDialogFlag = data.getHealthVo().getSugar().isShowDialog();
            DebugLog.debug("血糖购买标识：" + sugarFlag);
            // sugarFlag 0 shows the open entry. 1 and 3 show the reading, and 3 also shows the
            // renewal icon. 2 shows the renewal button. Other values leave these views unchanged.
            switch (sugarFlag) {
                case 0:
                    bottomContainer.setClickable(true);
                    standardSugarStatus.setVisibility(View.VISIBLE);

                    standardSugarStatus.setText("开通");
                    renewalFeeSugarText.setVisibility(View.GONE);
                    bloodSugarValueLayout.setVisibility(View.GONE);
                    break;
                case 1:
                case 3:
                    standardSugarStatus.setVisibility(View.GONE);
                    renewalFeeSugarText.setVisibility(View.GONE);
                    bloodSugarValueLayout.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(data.getHealthVo().getSugar().getSugarData())) {
                        sugarValueText.setText("--");
                    } else {
                        sugarValueText.setText(data.getHealthVo().getSugar().getSugarData());
                    }
                    // Trend 0 hides the arrow, -1 shows the down arrow, and any other value shows
                    // the up arrow.
                    if (data.getHealthVo().getSugarTrend() == 0) {
                        sugarTrendImage.setVisibility(View.GONE);
                    } else if (data.getHealthVo().getSugarTrend() == -1) {
                        sugarTrendImage.setVisibility(View.VISIBLE);
                        sugarTrendImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.sugar_down));
                    } else {
                        sugarTrendImage.setVisibility(View.VISIBLE);
                        sugarTrendImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.sugar_up));
                    }
                    // An empty reading time shows 00:00.
                    if (TextUtils.isEmpty(data.getHealthVo().getSugar().getSugarDataTime())) {
                        sugarTimeText.setText("00:00");
                    } else {
                        sugarTimeText.setText(data.getHealthVo().getSugar().getSugarDataTime());
                    }
                    switch (data.getHealthVo().getBsSign()) {
                        case "1":
                            sugarValueText.setTextColor(Color.parseColor("#3EC028"));
                            break;
                        case "2":
                            sugarValueText.setTextColor(Color.parseColor("#FFA621"));
                            break;
                        case "3":
                            sugarValueText.setTextColor(Color.parseColor("#FA6A27"));
                            break;
                        default:
                            sugarValueText.setTextColor(Color.parseColor("#30A0F5"));
                            break;
                    }
                    if (sugarFlag == 3) {
                        sugarRenewalIcon.setVisibility(View.VISIBLE);
                    } else {
                        sugarRenewalIcon.setVisibility(View.GONE);
                    }
                    break;
                case 2://续费
                    standardSugarStatus.setVisibility(View.GONE);
                    sugarRenewalIcon.setVisibility(View.GONE);
                    renewalFeeSugarText.setVisibility(View.VISIBLE);
                    renewalFeeSugarText.setText("续费");
                    bloodSugarValueLayout.setVisibility(View.GONE);
                    renewalFeeSugarText.setOnClickListener(this);
                    break;
                default:
                    break;
            }
            /**************体温******************/
            temperatureFlag = data.getHealthVo().getIsTemperature();

            // Temperature flag 0 shows the open entry. Any other value shows the reading and
            // refreshes the share fields from getTemperatureVo.
            if (data.getHealthVo().getIsTemperature() == 0) {
                temperatureOpenText.setVisibility(View.VISIBLE);
                temperatureValueText.setVisibility(View.GONE);
            } else {

                temperatureShareIcon = data.getHealthVo().getTemperatureVo().getShareIcon();
                temperatureShareInfo = data.getHealthVo().getTemperatureVo().getShareInfo();
                temperatureShareTitle = data.getHealthVo().getTemperatureVo().getShareTitle();
                temperatureShareUrl = data.getHealthVo().getTemperatureVo().getShareUrl();
                temperatureOpenText.setVisibility(View.GONE);
                temperatureValueText.setVisibility(View.VISIBLE);
                // The time text decides here. With no time, the value shows -- even if data
                // exists, and the time view keeps its old text.
                if (TextUtils.isEmpty(data.getHealthVo().getTemperatureVo().getTemperatureDataTime())) {
                    temperatureValueText.setText("--");
                } else {
                    temperatureValueText.setText(data.getHealthVo().getTemperatureVo().getTemperatureData());
                    temperatureTimeText.setText(data.getHealthVo().getTemperatureVo().getTemperatureDataTime());
                }
                switch (data.getHealthVo().getTemperatureSign()) {
                    case "1":
                        temperatureValueText.setTextColor(Color.parseColor("#3EC028"));
                        break;
                    case "2":
                        temperatureValueText.setTextColor(Color.parseColor("#FFA621"));
                        break;
                    case "3":
                        temperatureValueText.setTextColor(Color.parseColor("#FA6A27"));
                        break;
                    default:
                        temperatureValueText.setTextColor(Color.parseColor("#30A0F5"));
                        break;
                }
            }

            // Breathing follows the heart-rate rules. breatheState comes from the wear-service
            // flag read for every edition.
            if (breatheState == 0) {
                breatheOpenText.setVisibility(View.VISIBLE);
                breatheValueText.setVisibility(View.GONE);
            } else {
                breatheOpenText.setVisibility(View.GONE);
                breatheValueText.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(data.getHealthVo().getBreatheValue())) {
                    breatheValueText.setText("--");
                } else {
                    if (data.getHealthVo().getBreatheValue().equals("0")) {
                        breatheValueText.setText("--");
                    } else {
                        breatheValueText.setText(data.getHealthVo().getBreatheValue());
                    }
                }

                if (!TextUtils.isEmpty(data.getHealthVo().getBreatheTime())) {
                    if (!data.getHealthVo().getBreatheValue().equals("0") && !TextUtils.isEmpty(data.getHealthVo().getBreatheValue())) {
                        breatheTimeText.setText(data.getHealthVo().getBreatheTime());
                    }
                }
            }
            switch (data.getHealthVo().getBreatheSign()) {
                case "1":
                    breatheValueText.setTextColor(Color.parseColor("#3EC028"));
                    break;
                case "2":
                    breatheValueText.setTextColor(Color.parseColor("#FFA621"));
                    break;
                case "3":
                    breatheValueText.setTextColor(Color.parseColor("#FA6A27"));
                    break;
                default:
                    breatheValueText.setTextColor(Color.parseColor("#30A0F5"));
                    break;
            }
        }


        // Exactly one of aerobic time and step count is shown. Aerobic is shown when its time is
        // non-empty and not 0时0分; otherwise steps are shown, defaulting to 0步.
        if (!TextUtils.isEmpty(data.getTotalHealth().getAerobic().getTime()) && !data.getTotalHealth().getAerobic().getTime().equals("0时0分")) {
            oxygenSportLayout.setVisibility(View.VISIBLE);
            sportStepLayout.setVisibility(View.GONE);
            oxygenSportLengthText.setText(data.getTotalHealth().getAerobic().getTime());
        } else {
            oxygenSportLayout.setVisibility(View.GONE);
            sportStepLayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(data.getTotalHealth().getStep().getStepNumber())) {
                sportStepValueText.setText("0步");
            } else {
                sportStepValueText.setText(data.getTotalHealth().getStep().getStepNumber() + "步");
            }
        }

        aerobicTitle = data.getTotalHealth().getAerobic().getTitle();
        aerobicUrl = data.getTotalHealth().getAerobic().getUrl();
        if (TextUtils.isEmpty(data.getTotalHealth().getSleeping().getTime())) {
            organSleepLengthText.setText("--");
        } else {
            organSleepLengthText.setText(data.getTotalHealth().getSleeping().getTime());
        }
        sleepTitle = data.getTotalHealth().getSleeping().getTitle();
        organSleepUrl = data.getTotalHealth().getSleeping().getUrl();
        aboutSleepUrl = data.getAboutSleep();

        // Cancer state 0 or 2 shows 数据不足. Otherwise an empty or 0% percentage shows 无风险. Editions
        // 1 and 2 without the service show 升级服务 instead.
        if ((expressEdition != 1 && expressEdition != 2) || cancerStatus != 0) {
            tumourRiskIcon.setVisibility(View.GONE);
            if (data.getTotalHealth().getCancerPro().getCancerState() == 0) {
                tumourRiskPercentageText.setText("数据不足");
                tumourRiskOrganText.setVisibility(View.GONE);
            } else if (data.getTotalHealth().getCancerPro().getCancerState() == 2) {
                tumourRiskPercentageText.setText("数据不足");
                tumourRiskOrganText.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(data.getTotalHealth().getCancerPro().getPercentage())) {
                    tumourRiskPercentageText.setText("无风险");
                } else {
                    if (data.getTotalHealth().getCancerPro().getPercentage().equals("0%")) {
                        tumourRiskPercentageText.setText("无风险");
                    } else {
                        tumourRiskPercentageText.setText(data.getTotalHealth().getCancerPro().getPercentage());
                    }
                }
                if (TextUtils.isEmpty(data.getTotalHealth().getCancerPro().getOrgan())) {
                    tumourRiskOrganText.setVisibility(View.GONE);
                } else {
                    tumourRiskOrganText.setVisibility(View.VISIBLE);
                    tumourRiskOrganText.setText(data.getTotalHealth().getCancerPro().getOrgan());
                }
            }
        } else {
            tumourRiskIcon.setVisibility(View.VISIBLE);
            tumourRiskPercentageText.setText("升级服务");
        }


        // Title, link and share fields are stored whatever the gating above decided.
        cancerTitle = data.getTotalHealth().getCancerPro().getTitle();
        cancerUrl = data.getTotalHealth().getCancerPro().getUrl();
        cancerShareTitle = data.getTotalHealth().getCancerPro().getShareTitle();
        cancerShareInfo = data.getTotalHealth().getCancerPro().getShareInfo();
        cancerShareIcon = data.getTotalHealth().getCancerPro().getShareIcon();


        // Editions 1 and 2 without disease prediction show 升级服务. Otherwise an empty percentage or
        // disease name hides that view.
        if ((expressEdition != 1 && expressEdition != 2) || diseasePredictionStatus != 0) {
            forecastIcon.setVisibility(View.GONE);

            if (TextUtils.isEmpty(data.getTotalHealth().getDisease().getPercentage())) {
                diseaseForecastPercentageText.setVisibility(View.GONE);
            } else {
                diseaseForecastPercentageText.setVisibility(View.VISIBLE);
                diseaseForecastPercentageText.setText(data.getTotalHealth().getDisease().getPercentage());
            }
            if (TextUtils.isEmpty(data.getTotalHealth().getDisease().getDisease())) {
                titleText.setVisibility(View.GONE);
            } else {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(data.getTotalHealth().getDisease().getDisease());
            }
        } else {
            forecastIcon.setVisibility(View.VISIBLE);
            diseaseForecastPercentageText.setText("升级服务");
        }


        // Blood-lipid and uric-acid gating uses only their own flags, for every edition.
        if (bloodLipidStatus == 0) {
            moreIcon.setVisibility(View.VISIBLE);
            bloodLipidText.setText("升级服务");
        } else {
            moreIcon.setVisibility(View.GONE);
            if (TextUtils.isEmpty(data.getHealthVo().getBfValue())) {
                bloodLipidText.setText("数据不足");
            } else {
                bloodLipidText.setText(data.getHealthVo().getBfValue());
            }
        }

        if (uricAcidStatus == 0) {
            uricAcidOpenImage.setVisibility(View.VISIBLE);
            uricAcidValueText.setText("升级服务");
        } else {
            uricAcidOpenImage.setVisibility(View.GONE);
            if (TextUtils.isEmpty(data.getHealthVo().getUaValue())) {
                uricAcidValueText.setText("数据不足");
            } else {
                uricAcidValueText.setText(data.getHealthVo().getUaValue());
            }
        }

        if (data.getDoctorRedDot() == 1) {
            doctorMsgAlarmText.setVisibility(View.VISIBLE);
        } else {
            doctorMsgAlarmText.setVisibility(View.GONE);
        }
        // Edition 1 hides the stay-tuned block; every other edition shows it.
        if (expressEdition == 1) {
            healthStayTunedLayout.setVisibility(View.GONE);
        } else {
            healthStayTunedLayout.setVisibility(View.VISIBLE);
        }
        // Edition 1 with none of the six services opened (sugar included) hides the leaderboard.
        // Unbound roles show 暂无排行 in place of a rank.
        if (expressEdition == 1 && bloodPressureStatus == 0 && bloodOxygenStatus == 0 && sugarFlag == 0 && cancerStatus == 0 && diseasePredictionStatus == 0 && historyAnalysisStatus == 0) {

            leaderBoardLayout.setVisibility(View.GONE);
        } else {
            leaderBoardLayout.setVisibility(View.VISIBLE);
            if (data.getHealthVo().getHealthCondition() == 10) {
                leaderBoardText.setText("暂无排行");
            } else {
                leaderBoardText.setText(data.getHealthVo().getHealthRankStrNew());
            }
        }

        historyHealthAnalysisLayout.setVisibility(View.VISIBLE);
        // With no healthDays, only a log line is written and the statistics views keep their
        // state.
        if (data.getHealthVo().getHealthDays() != null) {
            // Edition 1 without history analysis shows the open entry instead of the counts.
            if (expressEdition == 1 && historyAnalysisStatus == 0) {
                historicalStatisticsOpenLayout.setVisibility(View.VISIBLE);
                historicalStatisticsLayout.setVisibility(View.GONE);
            } else {
                historicalStatisticsOpenLayout.setVisibility(View.GONE);
                historicalStatisticsLayout.setVisibility(View.VISIBLE);
                // Modelling (5) hides the statistics block, but the counts and rings below are
                // still filled in.
                if (sign == 5) {
                    historicalStatisticsLayout.setVisibility(View.GONE);
                }
                int healthCount = data.getHealthVo().getHealthDays().getHealth();
                int subHealthCount = data.getHealthVo().getHealthDays().getSubHealth();
                int diseaseCount = data.getHealthVo().getHealthDays().getIllness();
                int unknownCount = data.getHealthVo().getHealthDays().getHealthUnknown();
                healthCountText.setText(healthCount + "");
                subHealthCountText.setText(subHealthCount + "");
                diseaseCountText.setText(diseaseCount + "");
                noWearCountText.setText(unknownCount + "");


                int wholeCount = healthCount + subHealthCount + diseaseCount + unknownCount;
                // With zero total days no percentage is set, and the rings stay at the 0 set when
                // they were looked up.
                if (wholeCount != 0) {
                    int healthPercentage;//健康比例
                    int subHealthPercentage;//亚健康比例
                    int diseasePercentage;//疾病比例
                    int unknownPercentage;//未知比例

                    // Each integer share is rounded on its own, so the shares need not sum to 100.
                    // The branch below gives the rounding remainder to one bucket. For example,
                    // counts 1/1/1/0 give 33/33/33 before that step.
                    healthPercentage = (int) Math.round(healthCount / (float) wholeCount * 100);
                    subHealthPercentage = (int) Math.round(subHealthCount / (float) wholeCount * 100);
                    diseasePercentage = (int) Math.round(diseaseCount / (float) wholeCount * 100);
                    // When unknown days exist, unknown takes the remainder: counts 2/1/0/3 (total
                    // 6) give 33, 17, 0 and 100 - 50 = 50. Without unknown days, healthy takes the
                    // remainder if it is non-zero (1/1/1/0 gives 34/33/33); otherwise sub-health
                    // takes it.
                    if (unknownCount != 0) {
                        unknownPercentage = 100 - (healthPercentage + subHealthPercentage + diseasePercentage);

                    } else {
                        unknownPercentage = 0;
                        if (healthCount != 0) {
                            healthPercentage = 100 - (subHealthPercentage + diseasePercentage);
                        } else if (subHealthCount != 0) {
                            subHealthPercentage = 100 - (diseasePercentage);
                        }
                    }

                    String healthPercentage1;//健康比例
                    String subHealthPercentage1;//亚健康比例
                    String diseasePercentage1;//疾病比例
                    String unknownPercentage1;//未知比例
                    // The one-decimal labels follow the same remainder rule using doubles. They
                    // are read back with Double.valueOf, which relies on String.format's default
                    // locale writing a dot as the decimal separator. For example, 1/1/1/0 gives
                    // 33.4, 33.3, 33.3 and 0.0.
                    healthPercentage1 = String.format("%.1f", (healthCount / (double) (wholeCount)) * 100);
                    subHealthPercentage1 = String.format("%.1f", (subHealthCount / (double) (wholeCount)) * 100);
                    diseasePercentage1 = String.format("%.1f", (diseaseCount / (double) (wholeCount)) * 100);
                    if (unknownCount != 0) {
                        unknownPercentage1 = String.format("%.1f", (100 - (Double.valueOf(healthPercentage1) + Double.valueOf(subHealthPercentage1) + Double.valueOf(diseasePercentage1))));
                    } else {
                        unknownPercentage1 = "0.0";
                        if (healthCount != 0) {
                            healthPercentage1 = String.format("%.1f", (100 - (Double.valueOf(subHealthPercentage1) + Double.valueOf(diseasePercentage1))));
                        } else if (subHealthCount != 0) {
                            subHealthPercentage1 = String.format("%.1f", (100 - (Double.valueOf(diseasePercentage1))));
                        }
                    }


                    // Ring progress is trimmed from the integer share: by 5 above 90, by 2 above
                    // 50, by 1 above 10. For example, 95 gives 90, 60 gives 58, 20 gives 19 and 8
                    // stays 8. A share that rounds to 0 but has days gets 1 so that it still
                    // shows. The label keeps the untrimmed one-decimal text.
                    if (healthPercentage != 0) {
                        if (healthPercentage > 90) {
                            healthProgressView.setProgress(healthPercentage - 5);
                        } else if (healthPercentage > 50) {
                            healthProgressView.setProgress(healthPercentage - 2);
                        } else if (healthPercentage > 10) {
                            healthProgressView.setProgress(healthPercentage - 1);
                        } else {
                            healthProgressView.setProgress(healthPercentage);
                        }
                    } else if (healthPercentage == 0 && healthCount != 0) {
                        healthProgressView.setProgress(1);
                    }

                    healthProgressText.setText(healthPercentage1 + "%");


                    if (subHealthPercentage != 0) {
                        if (subHealthPercentage > 90) {
                            subHealthProgressView.setProgress(subHealthPercentage - 5);
                        } else if (subHealthPercentage > 50) {
                            subHealthProgressView.setProgress(subHealthPercentage - 2);
                        } else if (subHealthPercentage > 10) {
                            subHealthProgressView.setProgress(subHealthPercentage - 1);
                        } else {
                            subHealthProgressView.setProgress(subHealthPercentage);
                        }
                    } else if (subHealthPercentage == 0 && subHealthCount != 0) {
                        subHealthProgressView.setProgress(1);
                    }
                    subHealthProgressText.setText(subHealthPercentage1 + "%");

                    if (diseasePercentage != 0) {
                        if (diseasePercentage > 90) {
                            diseaseProgressView.setProgress(diseasePercentage - 5);
                        } else if (diseasePercentage > 50) {
                            diseaseProgressView.setProgress(diseasePercentage - 2);
                        } else if (diseasePercentage > 10) {
                            diseaseProgressView.setProgress(diseasePercentage - 1);
                        } else {
                            diseaseProgressView.setProgress(diseasePercentage);
                        }

                    } else if (diseasePercentage == 0 && diseaseCount != 0) {
                        diseaseProgressView.setProgress(1);
                    }
                    diseaseProgressText.setText(diseasePercentage1 + "%");

                    if (unknownPercentage != 0) {
                        if (unknownPercentage > 90) {
                            unknownProgressView.setProgress(unknownPercentage - 5);
                        } else if (unknownPercentage > 50) {
                            unknownProgressView.setProgress(unknownPercentage - 2);
                        } else if (unknownPercentage > 10) {
                            unknownProgressView.setProgress(unknownPercentage - 1);
                        } else {
                            unknownProgressView.setProgress(unknownPercentage);
                        }

                    } else if (unknownPercentage == 0 && unknownCount != 0) {
                        unknownProgressView.setProgress(1);
                    }
                    unknownProgressText.setText(unknownPercentage1 + "%");
                }
            }
        } else {
            DebugLog.debug("历史健康统计无数据---------------------------------------------------");
        }

        DebugLog.debug("紧急提示-----------**************" + data.getUrgentReminderVo().getCreateTime());
        closeHintLayout = (RelativeLayout) view.findViewById(R.id.rel_close_hint);
        urgentHintText = (TextView) view.findViewById(R.id.tv_urgent_hint);
        messageContentText = (TextView) view.findViewById(R.id.tv_message_content);
        closeHintLayout.setOnClickListener(this);
        closeHintImage = (ImageView) view.findViewById(R.id.iv_close_hint);
        closeHintImage.setOnClickListener(this);
        // A non-empty createTime marks a live reminder. systemMessage and pendingMessage are
        // replaced only then, so with no reminder they still hold the previous one.
        if (!TextUtils.isEmpty(data.getUrgentReminderVo().getCreateTime())) {
            closeHintLayout.setVisibility(View.VISIBLE);
            urgentHintText.setText(data.getUrgentReminderVo().getTitle());
            messageContentText.setText(data.getUrgentReminderVo().getContent());
            systemMessage = new SystemMessageBean();
            systemMessage.setTitle(data.getUrgentReminderVo().getTitle());
            systemMessage.setContent(data.getUrgentReminderVo().getContent());
            systemMessage.setCreateTime(data.getUrgentReminderVo().getCreateTime());
            systemMessage.setIcon(data.getUrgentReminderVo().getIcon());
            systemMessage.setUuid(data.getUrgentReminderVo().getUuid());
            pendingMessage = data.getUrgentReminderVo().getUuid();
        } else {
            if (closeHintLayout.getVisibility() == View.VISIBLE) {
                closeHintLayout.setVisibility(View.GONE);
            }
        }


        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // getWidth returns 0 before the container's first layout pass. The MATCH_PARENT width
        // given to the constructor is overwritten here either way.
        layoutParams1.width = cardContainer.getWidth();

        if (data.getHealthVo().getHealthCondition() != 4) {
            DebugLog.debug("原始3519转为dp为：" + DensityUtil.pxToDp(getContext(), 3519));
            // Base card height in dp is 1605, or 1680 for unbound (10). Express edition 1 always
            // subtracts 165 more, plus another 100 when none of the six services is opened. For
            // example, edition 1, unbound, nothing opened gives 1680 - 100 - 165 = 1415 dp.
            int heightLimit = data.getHealthVo().getHealthCondition() == 10 ? 1680 : 1605;
            if (expressEdition == 1) {
                if (bloodPressureStatus == 0 && bloodOxygenStatus == 0 && sugarFlag == 0 && cancerStatus == 0 && diseasePredictionStatus == 0 && historyAnalysisStatus == 0) {
                    heightLimit = heightLimit - 100;
                }
                heightLimit = heightLimit - 150;
                heightLimit = heightLimit - 15;
            }
            int limitHeight = DensityUtil.dpToPx(getContext(), heightLimit);
            DebugLog.debug("原始1173dp转为px为：" + limitHeight);
            DebugLog.debug("1173dp对应的px反转为dp为：" + DensityUtil.pxToDp(getContext(), limitHeight));
            layoutParams1.height = limitHeight;
            DebugLog.debug("normal布局，无中医结论 & 无紧急通知");

            // Let A mean the Chinese-medicine text is shown (same test as above) and U mean an
            // urgent reminder is present. A without U adds 220 px. A with U adds 480 px: 220 to
            // limitHeight and 260 more on the params. U without A adds 260 px. Neither keeps the
            // base. The middle branch is entered both for A with U and for neither, and its inner
            // test acts only on the first.
            if (data.getSign().equals("true") && !TextUtils.isEmpty(data.getChineseMedicine()) && TextUtils.isEmpty(data.getUrgentReminderVo().getCreateTime())) {
                // These offsets are added after dpToPx, so they are raw pixels, and their size in
                // dp shrinks on denser screens.
                limitHeight = limitHeight + 220;
                layoutParams1.height = limitHeight;
                DebugLog.debug("normal布局，有中医结论 & 无紧急通知");
            } else if ((data.getSign().equals("true") && !TextUtils.isEmpty(data.getChineseMedicine())) || TextUtils.isEmpty(data.getUrgentReminderVo().getCreateTime())) {
                if (data.getSign().equals("true") && !TextUtils.isEmpty(data.getChineseMedicine()) && !TextUtils.isEmpty(data.getUrgentReminderVo().getCreateTime())) {
                    limitHeight = limitHeight + 220;
                    layoutParams1.height = limitHeight + 260;
                    DebugLog.debug("normal布局，有中医结论 & 有紧急通知");
                }
            } else {
                limitHeight = limitHeight + 260;
                layoutParams1.height = limitHeight;
                DebugLog.debug("normal布局，无中医结论 & 有紧急通知");
            }

            // The final height is tagged on the card's view as well, so each card keeps its own
            // value.
            view.setTag(R.id.healthPageHeight, layoutParams1.height);
            DebugLog.debug("设置卡片高度healthPageHeight：" + layoutParams1.height);
        } else {
            DebugLog.debug("原始4014px转为dp为：" + DensityUtil.pxToDp(getContext(), 4014));
            // The warning card (4) starts at 1915 dp. Edition 1 with nothing opened lowers it to
            // 1815, and edition 1 always subtracts 165 after that, giving 1750 or 1650 dp.
            int heightLimit = 1915;
            if (expressEdition == 1) {
                if (bloodPressureStatus == 0 && bloodOxygenStatus == 0 && sugarFlag == 0 && cancerStatus == 0 && diseasePredictionStatus == 0 && historyAnalysisStatus == 0) {
                    heightLimit = 1815;
                }
                heightLimit = heightLimit - 150;
                heightLimit = heightLimit - 15;
            }
            int limitHeight = DensityUtil.dpToPx(getContext(), heightLimit);
            DebugLog.debug("原始1358dp转为px为：" + limitHeight);
            DebugLog.debug("1358dp对应的px反转为dp为：" + DensityUtil.pxToDp(getContext(), limitHeight));
            layoutParams1.height = limitHeight;
            DebugLog.debug("预警布局，无紧急通知，无救助医生");

            // Pixel offsets for the warning card: urgent reminder only adds 260, rescue doctor
            // only adds 100, both add 360, and neither adds nothing.
            if (!TextUtils.isEmpty(data.getUrgentReminderVo().getCreateTime()) && TextUtils.isEmpty(data.getHealthVo().getDoctorName())) {
                limitHeight = limitHeight + 260;
                layoutParams1.height = limitHeight;
                DebugLog.debug("预警布局，有紧急通知，无救助医生");
            } else if (TextUtils.isEmpty(data.getUrgentReminderVo().getCreateTime()) && !TextUtils.isEmpty(data.getHealthVo().getDoctorName())) {
                limitHeight = limitHeight + 100;
                layoutParams1.height = limitHeight;
                DebugLog.debug("预警布局，无紧急通知，有救助医生");
            } else if (!TextUtils.isEmpty(data.getUrgentReminderVo().getCreateTime()) && !TextUtils.isEmpty(data.getHealthVo().getDoctorName())) {
                limitHeight = limitHeight + 260;
                layoutParams1.height = limitHeight + 100;
                DebugLog.debug("预警布局，有紧急通知，有救助医生");
            }

            view.setTag(R.id.healthPageHeight, layoutParams1.height);
            DebugLog.debug("设置卡片高度healthPageHeight：" + layoutParams1.height);
        }
        DebugLog.debug("view_controlHeight：height为：" + controlHeightText.getHeight());
        DebugLog.debug("最终设置高度为：" + layoutParams1.height);
        // The pager is detached and added back so that the new size applies. Removing it first
        // keeps addView from throwing when the pager is already this container's child.
        if (cardContainer.getChildCount() != 0) {
            cardContainer.removeAllViews();
        }
        viewPager.setLayoutParams(layoutParams1);
        cardContainer.addView(viewPager);

    }

}
