package com.solrato.safe.mvp_view.activity.help;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.device.callback.DeviceErrorListener;
import app.family.callback.RoleInfoListener;
import app.help.callback.HealthDetailListener;
import app.help.callback.HealthHomeListener;
import app.help.callback.SugarRenewalListener;
import app.callback.shop2.NewsDetailCallback;
import app.callback.shop2.ValueAddedServiceCallback;
import app.log.DebugLog;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.solrato.safe.base.BaseFragment2;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.viewpager.PageSelectListener;
import java.util.List;
import solrato.realm.bean.LocalRoleInfoEntity;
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
import solrato.view.shadow.ShadowDrawable;
import solrato.view.textview.AppendViewAfterTextView;

/**
 * This fragment is the health home card. It shows the current role's status, real-time readings
 * and service entries, and it receives the page, refresh, dialog and data callbacks listed here.
 */
public class HealthHomeFragment extends BaseFragment2
        implements PageSelectListener, PageListener, BGARefreshLayout.h,
        RefreshListener, HealthHomeListener,
        View.OnClickListener, DialogCallback, DeviceErrorListener,
        DialogSubmitListener, DialogOkListener, HealthDetailListener, SugarRenewalListener,
        RoleInfoListener, IndexSelectListener, IntPickListener, ValueAddedServiceCallback,
        NewsDetailCallback {

    private View standardCardView;

    private List<LocalRoleInfoEntity> roleInfoList;
    private int currentPosition;
    private int cardType;//0:普通版,1:孕妇版


    private List<String> cardTitles;

    private ImageView sosImage;
    private AnimationDrawable scratchAnimation;


    private AppendViewAfterTextView explainText;
    private LinearLayout explainBottomLayout;
    private ImageView hintIcon;
    private LinearLayout touristDiagnosisLayout;

    private LinearLayout bottomLayout;// Role_Title_Rel


    private int breatheState;//是否开通了呼吸

    private int bloodLipidStatus;//是否开通了血脂

    private int uricAcidStatus; //是否开通了尿酸


    private RelativeLayout bottomTipLayout;
    private TextView touristInfoText;

    private WearingMethodDialog wearingMethodDialog;
    private RelativeLayout normalLayout;          //普通版
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private Handler handler;


    private RelativeLayout conclusionStrip;          //内容框,结论展示条
    private ImageView headerIcon;     //图片
    private TextView conclusionText;    //文字

    //体温开通弹窗
    private TemperatureOpenDialog confirmDialog;
    private TemperatureOpenSuccessDialog successDialog;
    private TemperatureOpenRefuseDialog alertDialog;

    private TextView headlineText;
    private TextView controlHeightView;
    private RelativeLayout conclusionLayout;      //结论部分布局
    private RelativeLayout healthEndLayout;      //健康实时数据部分
    private TextView realTimeDataTitle;
    private LinearLayout realTimeDataLayout;
    private TextView highestHeartBeat;
    private TextView lowestHeartBeat;
    private LinearLayout heartRateLayout;
    private LinearLayout bloodPressureLayout;
    private TextView diastolicBloodPressure;
    private TextView systolicPressure;//血压值
    private TextView diastolicBloodPressureOpen;
    private LinearLayout bloodOxygenLayout;
    private TextView highestBloodOxy;
    private TextView headerText;
    private TextView highestBloodOxyOpen;

    //血糖
    private LinearLayout bloodSugarLayout;
    private LinearLayout bloodSugarValueLayout;
    private TextView sugarValue;//血糖值
    private TextView sugarTime;
    private ImageView bloodSugarTrendIcon;
    private TextView standardSugarStatus;
    //血糖续费
    private ImageView sugarRenewalIcon;
    private TextView sugarRenewalFee;


    private LinearLayout temperatureLayout;
    private TextView temperatureOpen;
    private TextView temperatureValue;//体温值
    private TextView temperatureTime;//体温时间
    private String temperatureDescribe;
    private LinearLayout breatheLayout;
    private TextView breatheValue;//呼吸率值
    private TextView breatheTime;//呼吸率时间
    private TextView breatheOpen;

    private TextView healthDynamicsTitle;//健康实时详情标题
    private TextView oxygenSportLength;//有氧运动时长
    private TextView sportStepValue;//运动步数
    private TextView organSleepLength;//脏器睡眠时长
    private LinearLayout tumourRiskLayout;//肿瘤风险板块
    private ImageView tumourRiskIcon;//肿瘤风险图标
    private TextView tumourRiskPercentage;
    private TextView tumourRiskOrgan;
    private LinearLayout diseaseForecastLayout;//疾病预测板块
    private ImageView forecastIcon;
    private TextView diseaseForecastPercentage;
    private TextView diseaseForecastName;
    private LinearLayout bloodLipidLayout;
    private LinearLayout oxygenSportLayout;
    private LinearLayout sportStepLayout;
    private LinearLayout organSleepLayout;
    private TextView bloodLipidValue;
    private ImageView bloodLipidOpen;
    private LinearLayout uricAcidLayout;
    private TextView uricAcidValue;
    private ImageView uricAcidOpen;
    private LinearLayout vascularSclerosisLayout;
    private TextView vascularSclerosisValue;
    private LinearLayout psychologicalPressureLayout;
    private TextView psychologicalPressureValue;
    private TextView healthStewardTitle;
    private LinearLayout chineseMedicineLayout;//中医板块
    private ImageView chineseMedicineIcon;
    private TextView chineseMedicineText;
    private LinearLayout healthStewardContainer;
    private LinearLayout communityDoctorLayout;//社区医生板块
    private TextView doctorTitle;
    private TextView doctorMsgAlarm;
    private LinearLayout healthReportLayout;//健康报告板块
    private TextView reportTitle;
    private LinearLayout habitRecordLayout;//生活习惯记录板块
    private TextView habitRecordTitle;
    private LinearLayout electronicFileLayout;//健康电子档案板块
    private TextView electronicFileTitle;
    private LinearLayout healthStayTunedLayout;//敬请期待板块
    private TextView healthStayTunedText;
    private RelativeLayout pregnantLayout;//孕产妇健康计划板块
    private TextView pregnantTitle;
    private RelativeLayout psychologicalLayout;//心理压力分析板块
    private TextView psychologicalTitle;
    private RelativeLayout leaderBoardLayout;//排行榜板块
    private TextView leaderBoardTitle;
    private TextView leaderBoardText;
    private LinearLayout historyAnalysisLayout;//历史健康分析统计板块
    private LinearLayout historicalStatisticsLayout;
    private TextView historyHealthTitle;
    private LinearLayout bottomLayout2;

    private ImageView cardImage;

    private ImageView roleWearingMethod;//佩戴手表方式

    /**
     * Any status other than 200 is treated as an error: the status is handled first and then the
     * message is shown. A 200 status is ignored.
     */
    @Override
    public void onDeviceError(int status, String errorMsg) {
        if (status != 200) {
            handleStatusCode(status);
            showMessage(errorMsg);
        }
    }

    /**
     * 初始化view
     */
    private void bindViews(View view) {

        // The three open flags start at 0 (not open), so the card shows the unopened state until
        // data says otherwise.
        breatheState = 0;

        DebugLog.debug("是否开通了呼吸：" + breatheState);

        bloodLipidStatus = 0;
        DebugLog.debug("是否开通了血脂：" + bloodLipidStatus);

        uricAcidStatus = 0;
        DebugLog.debug("是否开通了尿酸：" + uricAcidStatus);

        /**
         * 普通版控件
         */
        conclusionLayout = (RelativeLayout) view.findViewById(R.id.rl_health_Conclusion);    //结论部分布局
        conclusionLayout.setOnClickListener(this);
        bottomLayout = (LinearLayout) view.findViewById(R.id.Role_Title_Rel);
        headlineText = (TextView) view.findViewById(R.id.Health_Role_Txt);

        //佩戴手表方式
        roleWearingMethod = (ImageView) view.findViewById(R.id.Role_WearingMethod);
        roleWearingMethod.setOnClickListener(this);
        wearingMethodDialog = new WearingMethodDialog(i());

        //游客数据
        bottomTipLayout = (RelativeLayout) view.findViewById(R.id.ll_xiaoanTop_window_tourist);
        bottomTipLayout.setOnClickListener(this);
        touristInfoText = (TextView) view.findViewById(R.id.tv_xiaoanTop_window_info_tourist);
        // The text background is white at 0xCC alpha, with a faint black shadow. Both radius and
        // shadow size are 6 dp.
        ShadowDrawable.setShadow(touristInfoText, Color.parseColor("#CCFFFFFF"), DensityUtil.dp2px(6), Color.parseColor("#11000000"), DensityUtil.dp2px(6), 0, 0);

        normalLayout = (RelativeLayout) view.findViewById(R.id.Normal_Rel_layout);//普通版布局
        normalLayout.setOnClickListener(this);

        conclusionStrip = (RelativeLayout) view.findViewById(R.id.rel_conclusion_strip);
        // These new params replace the ones from the layout file, so any rules the XML gave this
        // view are dropped. The MATCH_PARENT values are overwritten at once with a fixed 205x87 dp
        // size and a 40 dp top margin.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.height = DensityUtil.dp2px(i(), 87.0F);
        layoutParams.width = DensityUtil.dp2px(i(), 205);
        layoutParams.topMargin = DensityUtil.dp2px(i(), 40.0F);
        conclusionStrip.setLayoutParams(layoutParams);
        conclusionStrip.setVisibility(View.VISIBLE);


        headerIcon = (ImageView) view.findViewById(R.id.img_health_conclusion);
        conclusionText = (TextView) view.findViewById(R.id.tv_health_conclusion);

        sosImage = view.findViewById(R.id.img_xiaoan);
        // The drawable is cast to AnimationDrawable, so anim_xiaoan_happy must stay an
        // animation-list. It is only attached here and does not run until started.
        scratchAnimation = (AnimationDrawable) E().getDrawable(R.drawable.anim_xiaoan_happy);
        sosImage.setImageDrawable(scratchAnimation);
        sosImage.setOnClickListener(this);

        //游客提示顶部信息
        bottomTipLayout.setAlpha(0);
        bottomTipLayout.setVisibility(View.VISIBLE);
        bottomTipLayout.animate()
                .alpha(1)
                .setDuration(100)
                .setListener(null);
        String queryText = "父母疾病早知道，你想了解千里之外父母的健康吗？点击查看>";
        // These span indices are counted in chars of queryText. 23..28 covers the trailing
        // "点击查看>", the last 5 of its 28 chars. If the text is edited, both numbers must be
        // updated. An end index past the text length makes setSpan throw.
        int queryStart = 23;
        int queryEnd = 28;
        SpannableString s = new SpannableString(queryText);
        ForegroundColorSpan queryFcs = new ForegroundColorSpan(Color.parseColor("#30A0F5"));  //设置颜色

        // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the span takes the colour and
        // text inserted at the end does not. Here the span ends at the end of the string.
        s.setSpan(queryFcs, queryStart, queryEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //设置高亮显示
        touristInfoText.setText(s);


        explainText = (AppendViewAfterTextView) view.findViewById(R.id.Health_Explain_Txt);
        explainBottomLayout = (LinearLayout) view.findViewById(R.id.ll_Health_Explain_Txt_bottom);
        hintIcon = (ImageView) view.findViewById(R.id.img_Health_Explain_Txt_back);
        touristDiagnosisLayout = (LinearLayout) view.findViewById(R.id.ll_tourist_diagnosis);
        touristDiagnosisLayout.setOnClickListener(this);
        //中医模块
        chineseMedicineLayout = (LinearLayout) view.findViewById(R.id.ll_chineseMedicine_suggestion);
        chineseMedicineIcon = (ImageView) view.findViewById(R.id.img_chineseMedicine_suggestion);
        chineseMedicineText = (TextView) view.findViewById(R.id.tv_chineseMedicine_suggestion);


        /**
         * 健康实时数据部分
         */
        //内容布局
        realTimeDataLayout = (LinearLayout) view.findViewById(R.id.ll_realTime_data);
        healthEndLayout = (RelativeLayout) view.findViewById(R.id.Health_end_Lin);//普通版健康实时数据终端部分
        realTimeDataTitle = (TextView) view.findViewById(R.id.tv_realTimeDataTitle);//标题
        realTimeDataTitle.getPaint().setFakeBoldText(true);

        healthEndLayout.setOnClickListener(this);
        //心率
        heartRateLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_HeartRate);
        heartRateLayout.setOnClickListener(this);
        highestHeartBeat = (TextView) view.findViewById(R.id.Highest_HeartBeat_Txt);//心率值
        highestHeartBeat.getPaint().setFakeBoldText(true);
        lowestHeartBeat = (TextView) view.findViewById(R.id.Lowest_HeartBeat_Txt);
        //血压
        bloodPressureLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_BloodPressure);
        bloodPressureLayout.setOnClickListener(this);
        diastolicBloodPressure = (TextView) view.findViewById(R.id.Diastolic_Blood_Pressure_Txt);
        diastolicBloodPressure.getPaint().setFakeBoldText(true);//设置加粗
        systolicPressure = (TextView) view.findViewById(R.id.Systolic_Pressure_Txt);
        diastolicBloodPressureOpen = (TextView) view.findViewById(R.id.Diastolic_Blood_Pressure_Txt_3cOpen);
        //血氧
        bloodOxygenLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_BloodOxygen);
        bloodOxygenLayout.setOnClickListener(this);
        highestBloodOxy = (TextView) view.findViewById(R.id.Highest_Blood_Oxy_Txt);
        highestBloodOxy.getPaint().setFakeBoldText(true);//设置加粗
        headerText = (TextView) view.findViewById(R.id.Lowest_Blood_Oxy_Txt);
        highestBloodOxyOpen = (TextView) view.findViewById(R.id.Highest_Blood_Oxy_Txt_3cOpen);
        //血糖
        bloodSugarLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_BloodSugar);
        bloodSugarLayout.setOnClickListener(this);
        bloodSugarValueLayout = (LinearLayout) view.findViewById(R.id.BloodSugar_value_lin);//血糖数值的布局
        sugarValue = (TextView) view.findViewById(R.id.Sugar_value_Txt);
        sugarValue.getPaint().setFakeBoldText(true);//设置加粗
        sugarTime = (TextView) view.findViewById(R.id.Sugar_Time_Txt);
        bloodSugarTrendIcon = (ImageView) view.findViewById(R.id.BloodSugar_trend_img);
        standardSugarStatus = (TextView) view.findViewById(R.id.tv_open_sugar);
        //血糖续费
        sugarRenewalIcon = (ImageView) view.findViewById(R.id.img_sugar_RenewalFee);
        sugarRenewalFee = view.findViewById(R.id.tv_renewalFee_sugar);
        //体温
        temperatureLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_temperature);
        temperatureLayout.setOnClickListener(this);
        temperatureOpen = (TextView) view.findViewById(R.id.tv_temperature_open);
        temperatureValue = (TextView) view.findViewById(R.id.tv_temperature_value);//体温值
        temperatureValue.getPaint().setFakeBoldText(true);
        temperatureTime = (TextView) view.findViewById(R.id.tv_temperature_time);//体温时间
        //实例化体温开通弹窗
        confirmDialog = new TemperatureOpenDialog(i(), temperatureDescribe, this);
        successDialog = new TemperatureOpenSuccessDialog(i(), this);
        alertDialog = new TemperatureOpenRefuseDialog(i());
        //呼吸
        breatheLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_breathe);
        breatheLayout.setOnClickListener(this);
        breatheValue = (TextView) view.findViewById(R.id.tv_breathe_value);//呼吸率值
        breatheValue.getPaint().setFakeBoldText(true);
        breatheTime = (TextView) view.findViewById(R.id.tv_breathe_time);//呼吸率时间
        breatheOpen = (TextView) view.findViewById(R.id.tv_breathe_open);

        //健康实时详情标题
        healthDynamicsTitle = (TextView) view.findViewById(R.id.tv_healthDynamicsTitle);
        healthDynamicsTitle.getPaint().setFakeBoldText(true);
        //有氧运动时长
        oxygenSportLayout = (LinearLayout) view.findViewById(R.id.ll_health_oxygen_sport);
        oxygenSportLayout.setOnClickListener(this);
        oxygenSportLength = (TextView) view.findViewById(R.id.tv_health_oxygen_sport_length);
        oxygenSportLength.getPaint().setFakeBoldText(true);
        //运动步数
        sportStepLayout = (LinearLayout) view.findViewById(R.id.ll_health_sport_step);
        sportStepLayout.setOnClickListener(this);
        sportStepValue = (TextView) view.findViewById(R.id.tv_health_sport_step_value);
        sportStepValue.getPaint().setFakeBoldText(true);
        //脏器睡眠时长
        organSleepLayout = (LinearLayout) view.findViewById(R.id.ll_health_organ_sleep);
        organSleepLayout.setOnClickListener(this);
        organSleepLength = (TextView) view.findViewById(R.id.tv_health_organ_sleep_length);
        organSleepLength.getPaint().setFakeBoldText(true);

        //肿瘤风险板块
        tumourRiskLayout = (LinearLayout) view.findViewById(R.id.ll_health_tumour_risk);
        tumourRiskLayout.setOnClickListener(this);
        tumourRiskIcon = (ImageView) view.findViewById(R.id.img_tumour_risk_3cOpen);
        tumourRiskPercentage = (TextView) view.findViewById(R.id.tv_health_tumour_risk_percentage);
        tumourRiskPercentage.getPaint().setFakeBoldText(true);
        tumourRiskOrgan = (TextView) view.findViewById(R.id.tv_health_tumour_risk_organ);

        //疾病预测板块
        diseaseForecastLayout = (LinearLayout) view.findViewById(R.id.ll_health_disease_forecast);
        diseaseForecastLayout.setOnClickListener(this);
        forecastIcon = (ImageView) view.findViewById(R.id.img_disease_forecast_3cOpen);
        diseaseForecastPercentage = (TextView) view.findViewById(R.id.tv_health_disease_forecast_percentage);
        diseaseForecastPercentage.getPaint().setFakeBoldText(true);
        diseaseForecastName = (TextView) view.findViewById(R.id.tv_health_disease_forecast_disease);

        //血脂
        bloodLipidLayout = (LinearLayout) view.findViewById(R.id.ll_health_blood_lipid);
        bloodLipidLayout.setOnClickListener(this);
        bloodLipidValue = (TextView) view.findViewById(R.id.tv_health_blood_lipid_value);
        bloodLipidValue.getPaint().setFakeBoldText(true);
        bloodLipidOpen = (ImageView) view.findViewById(R.id.img_blood_lipid_Open);

        //尿酸
        uricAcidLayout = (LinearLayout) view.findViewById(R.id.ll_health_uric_acid);
        uricAcidLayout.setOnClickListener(this);
        uricAcidValue = (TextView) view.findViewById(R.id.tv_health_uric_acid_value);
        uricAcidValue.getPaint().setFakeBoldText(true);
        uricAcidOpen = (ImageView) view.findViewById(R.id.img_uric_acid_Open);

        //血管硬化
        vascularSclerosisLayout = (LinearLayout) view.findViewById(R.id.ll_health_vascular_sclerosis);
        vascularSclerosisLayout.setOnClickListener(this);
        vascularSclerosisValue = (TextView) view.findViewById(R.id.tv_health_vascular_sclerosis_value);
        vascularSclerosisValue.getPaint().setFakeBoldText(true);
        //心理压力
        psychologicalPressureLayout = (LinearLayout) view.findViewById(R.id.ll_health_psychological_pressure);
        psychologicalPressureLayout.setOnClickListener(this);
        psychologicalPressureValue = (TextView) view.findViewById(R.id.tv_health_psychological_pressure_value);
        psychologicalPressureValue.getPaint().setFakeBoldText(true);

        //健康管家标题
        healthStewardTitle = (TextView) view.findViewById(R.id.tv_healthStewardTitle);
        healthStewardTitle.getPaint().setFakeBoldText(true);
        //健康管家容器
        healthStewardContainer = (LinearLayout) view.findViewById(R.id.ll_healthSteward_contain);
        //社区医生
        communityDoctorLayout = (LinearLayout) view.findViewById(R.id.ll_health_community_doctor);
        communityDoctorLayout.setOnClickListener(this);
        doctorTitle = (TextView) view.findViewById(R.id.tv_doctorTitle);
        doctorTitle.getPaint().setFakeBoldText(true);
        doctorMsgAlarm = (TextView) view.findViewById(R.id.tv_doctor_msgAlarm);
        //小米、红米手机按配置隐藏社区医生板块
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

        //健康报告
        healthReportLayout = (LinearLayout) view.findViewById(R.id.ll_health_health_report);
        healthReportLayout.setOnClickListener(this);
        reportTitle = (TextView) view.findViewById(R.id.tv_reportTitle);
        reportTitle.getPaint().setFakeBoldText(true);
        //生活习惯记录
        habitRecordLayout = (LinearLayout) view.findViewById(R.id.ll_health_habitRecord);
        habitRecordLayout.setOnClickListener(this);
        habitRecordTitle = (TextView) view.findViewById(R.id.tv_habitRecordTitle);
        habitRecordTitle.getPaint().setFakeBoldText(true);
        //健康电子档案
        electronicFileLayout = (LinearLayout) view.findViewById(R.id.ll_health_electronic_file);
        electronicFileLayout.setOnClickListener(this);
        electronicFileTitle = (TextView) view.findViewById(R.id.tv_electronicFileTitle);
        electronicFileTitle.getPaint().setFakeBoldText(true);

        //敬请期待
        healthStayTunedLayout = (LinearLayout) view.findViewById(R.id.ll_healthStayTuned);
        healthStayTunedText = (TextView) view.findViewById(R.id.tv_healthStayTuned);
        healthStayTunedText.getPaint().setFakeBoldText(true);

        //孕产妇健康计划
        pregnantLayout = (RelativeLayout) view.findViewById(R.id.ll_health_pregnant);
        pregnantLayout.setOnClickListener(this);
        pregnantTitle = (TextView) view.findViewById(R.id.tv_pregnantTitle);
        pregnantTitle.getPaint().setFakeBoldText(true);

        //心理压力分析
        psychologicalLayout = (RelativeLayout) view.findViewById(R.id.ll_health_psychological);
        psychologicalLayout.setOnClickListener(this);
        psychologicalTitle = (TextView) view.findViewById(R.id.tv_psychologicalTitle);
        psychologicalTitle.getPaint().setFakeBoldText(true);

        //排行榜
        leaderBoardLayout = (RelativeLayout) view.findViewById(R.id.rl_health_leaderBoard);
        leaderBoardLayout.setOnClickListener(this);
        leaderBoardTitle = (TextView) view.findViewById(R.id.tv_leaderBoardTitle);
        leaderBoardTitle.getPaint().setFakeBoldText(true);
        leaderBoardText = (TextView) view.findViewById(R.id.tv_health_leaderBoard);

        //历史健康分析统计
        historyAnalysisLayout = (LinearLayout) view.findViewById(R.id.ll_historyHealthAnalysis);
        historicalStatisticsLayout = (LinearLayout) view.findViewById(R.id.ll_historical_health_statistics);
        historicalStatisticsLayout.setOnClickListener(this);
        historyHealthTitle = (TextView) view.findViewById(R.id.tv_historyHealthTitle);
        historyHealthTitle.getPaint().setFakeBoldText(true);

        //适配
        controlHeightView = (TextView) view.findViewById(R.id.view_controlHeight);

        //设置卡片各部分背景
        toolbar.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
        recyclerView.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
        bottomLayout.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);

        String shortName;

        conclusionLayout.setBackgroundResource(R.mipmap.conclusion_unknown);
        hintIcon.setVisibility(View.VISIBLE);
        // Unbound defaults are set next: an unknown conclusion, the unknown header icon, and the
        // tourist diagnosis entry made visible.
        hintIcon.setBackgroundResource(R.drawable.shape_conclusion_unknown_bottom);
        touristDiagnosisLayout.setVisibility(View.VISIBLE);
        headlineText.setText("未知");
        // handler, toolbar and recyclerView are not looked up in this method. They must be
        // assigned before bindViews runs, or these calls throw NullPointerException. Any pending
        // messages with this what-code are dropped, so a queued update cannot overwrite the
        // unbound state set below.
        handler.removeMessages(291);
        DebugLog.debug("复原handlerWindow");


        normalLayout.setVisibility(View.VISIBLE);
        view.setTag(R.id.healthcondition, 10);
        view.setTag(R.id.healthAnalysisStatus, 0);
        DebugLog.debug("-----------------------------------------------------未绑定");
        conclusionStrip.setVisibility(View.VISIBLE);
        conclusionText.setText("未绑定");
        // This requires roleInfoList to be non-null, currentPosition to be a valid index and the
        // nickname to be non-null, or this throws. Names longer than 3 chars are cut to their
        // first 3, so "ABCDE" becomes "ABC" in the bind prompt.
        String currentRoleName = roleInfoList.get(currentPosition).getNickName();
        if (currentRoleName.length() > 3) {
            shortName = currentRoleName.substring(0, 3);
        } else {
            shortName = currentRoleName;
        }
        conclusionText.setTextColor(Color.parseColor("#FF2390F3"));
        headerIcon.setImageResource(R.mipmap.img_conclusion_unknown);

        resetAndRefresh();
        explainText.setVisibility(View.VISIBLE);
        explainText.setText("您还没绑定预警手表，给" + shortName + "绑定");
        explainText.setTextColor(Color.parseColor("#FF2390F3"));
        explainText.setImageViewbackground(0);

        // These placeholders show zero activity and "insufficient data" for an unbound card. Blood
        // lipid and uric acid show the upgrade label with their open icons visible.
        sportStepValue.setText("0步");
        organSleepLength.setText("0时0分");
        tumourRiskPercentage.setText("数据不足");
        diseaseForecastPercentage.setText("数据不足");
        bloodLipidOpen.setVisibility(View.VISIBLE);
        bloodLipidValue.setText("升级服务");
        uricAcidOpen.setVisibility(View.VISIBLE);
        uricAcidValue.setText("升级服务");
        leaderBoardText.setText("暂无排行");
    }


    /**
     * The percent is only logged, and the card is not changed.
     */
    @Override
    public void onPercentChanged(int percent) {
        DebugLog.debug("999999999999" + percent);

    }

    /**
     * 刷新当前的cardView
     */
    @Override
    public void refreshCurrentCard() {

        DebugLog.debug("刷新当前CardView:position+" + currentPosition);


        // Only cardType 0 (normal) and 1 (pregnant) load data. Any other value leaves the card
        // unrefreshed and logs nothing.
        if (cardType == 0) {
            // The request data comes from the role at currentPosition, so the list and index must
            // be valid when this runs.
            requestCardData(roleInfoList.get(currentPosition).getWearUserId(), roleInfoList.get(currentPosition).getNickNameId());
        } else if (cardType == 1) {
            DebugLog.debug("请求孕妇版数据");
            requestPregnantData(roleInfoList.get(currentPosition).getWearUserId());
        }
    }

    /**
     * CardView 切换时的缩放与透明度效果
     */
    public class CardScaleTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.85f;
        private static final float MIN_ALPHA = 0.5f;

        @Override
        public void transformPage(View page, float position) {
            int pageWidth = page.getWidth();
            int pageHeight = page.getHeight();

            // Only pages within one page width of the centre, position -1 to 1, are transformed.
            // Pages further out keep whatever scale, alpha and translation they were last given,
            // so they must already be off screen by then. A NaN position also fails this test and
            // leaves the page unchanged.
            if (!(position < -1) && position <= 1) { // [-1,1]

                // The scale shrinks linearly with distance from the centre and stops at MIN_SCALE.
                // At position 0 it is 1.0, at ±0.1 it is 0.9, and from ±0.15 outward it stays at
                // 0.85.
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                // Both margins are half the space freed by scaling on that axis. For a 1000x1500
                // px page at scale 0.85, heightMargin is 112.5 and rightMargin is 75.
                float heightMargin = (pageHeight * (1 - scaleFactor)) / 2;
                float rightMargin = (pageWidth * (1 - scaleFactor)) / 2;
                // Pages left of centre are shifted right and pages right of centre are shifted
                // left, which pulls neighbours in toward the current card. In the example above
                // the shift is 75 - 112.5 / 2 = 18.75 px.
                if (position < 0) {
                    page.setTranslationX(rightMargin - heightMargin / 2);
                } else {
                    page.setTranslationX(-rightMargin + heightMargin / 2);
                }
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                // Alpha is mapped linearly from scale: MIN_SCALE gives MIN_ALPHA and 1.0 gives
                // 1.0. A scale of 0.9 gives 0.5 + 0.05 / 0.15 * 0.5 ≈ 0.67. MIN_SCALE must stay
                // below 1, or this divides by zero.
                page.setAlpha(MIN_ALPHA +
                        (scaleFactor - MIN_SCALE) /
                                (1 - MIN_SCALE) * (1 - MIN_ALPHA));

            }
        }
    }

}
