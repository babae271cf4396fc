package com.solrato.safe.mvp_view.activity.help;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.viewpager.PageSelectListener;
import com.solrato.safe.health.adapter.HealthNicknameAdapter;
import com.solrato.safe.health.adapter.OrganDiseaseAdapter;

import app.api.ApiClient2;
import app.device.callback.DeviceErrorListener;
import app.family.callback.RoleInfoListener;
import app.help.callback.HealthDetailListener;
import app.help.callback.HealthHomeListener;
import app.help.callback.SugarRenewalListener;
import app.callback.shop2.NewsDetailCallback;
import app.callback.shop2.ValueAddedServiceCallback;
import app.log.DebugLog;
import gif.loader.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import solrato.entitybean.help.HealthHomePagePregnantCallBack;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.ConfirmDialog;
import solrato.view.dialog.PregnantWearingMethodDialog;
import solrato.view.dialog.TemperatureOpenDialog;
import solrato.view.dialog.TemperatureOpenRefuseDialog;
import solrato.view.dialog.TemperatureOpenSuccessDialog;
import solrato.view.dialog.callback.DialogCallback;
import solrato.view.dialog.callback.DialogOkListener;
import solrato.view.dialog.callback.DialogSubmitListener;
import solrato.view.dialog.callback.IndexSelectListener;
import solrato.view.dialog.callback.IntPickListener;
import solrato.view.dialog.callback.PageListener;
import solrato.view.dialog.callback.RefreshListener;
import solrato.view.progerssbar.CircularProgressView;
import solrato.view.shadow.ShadowDrawable;

/**
 * Health home fragment. The binding below fills the views whose ids end in _pregnant from one
 * pregnant-edition home-page bean.
 */
public class HealthHomeFragment extends BaseFragment2 implements PageSelectListener, PageListener, BGARefreshLayout.BGARefreshLayoutDelegate, RefreshListener
        , HealthHomeListener, View.OnClickListener, DialogCallback, DeviceErrorListener, DialogSubmitListener, DialogOkListener, HealthDetailListener
        , SugarRenewalListener, RoleInfoListener, IndexSelectListener, IntPickListener, ValueAddedServiceCallback, NewsDetailCallback {

    //开通体温弹窗
    private TemperatureOpenDialog confirmDialog;
    //开通体温成功弹窗
    private TemperatureOpenSuccessDialog successDialog;
    //开通体温拒绝弹窗
    private TemperatureOpenRefuseDialog alertDialog;
    private Toolbar toolbar;
    private TextView headerText;
    private TextView titleText;
    private View contentView;
    private LinearLayout contentLayout, topLayout, headerLayout;
    private ImageView menuIcon, toolbarIcon, headerIcon;
    private LinearLayout suggestionLayout, roleTitleLayout, suggestionBottomLayout;//锦囊布局、人物标题布局、底部锦囊或宝妈健康布局
    private ImageView suggestionIcon, vipIcon, sexIcon, shieldIcon, closeHintIcon, familyIcon, sportIcon, warningIcon;//锦囊图标、VIP图标、性别图标、盾牌图标、关闭提示图标、家庭图标、运动图标、警告图标
    private TextView suggestionText, roleNameText, expireText;//锦囊文本、人物姓名、过期文字
    private RecyclerView recyclerView;//家庭
    private HealthNicknameAdapter healthAdapter;//适配器
    private OrganDiseaseAdapter organDiseaseAdapter;
    /**
     * 设备状态部分UI
     */
    private ImageView wearingMethodIcon, deviceDetailIcon, electricityIcon, chargingIcon;//穿戴方式、设备详情、电量图标、充电图标
    private TextView pregnantOpenButton;//版本切换按钮

    private LinearLayout notWearLayout, chargingLayout, shutDownLayout, electricityLayout;//未佩戴、充电、关机、电量

    private TextView chargingText, electricityPercentText;//充电百分比、电量百分比
    private ImageView bloodLipidOpenIcon;//血脂开通图标
    private ImageView uricAcidOpenIcon;//尿酸开通图标
    private ImageView bottomBgIcon;//底部半透明背景
    /**
     * 健康结论部分
     */
    private RelativeLayout healthConclusionLayout, conclusionWithDataLayout, conclusionRightLayout;//健康结论背景、有孕周的结论布局、右侧结论布局
    private TextView conclusionDayText;//孕周或日期
    private ImageView modelingIcon;//建模标识
    private TextView healthConclusionText, fatigueStateText, forecastDateText;//健康状态、疲劳状态、预测日期
    private LinearLayout noDataLayout;//无数据布局
    private TextView healthExplainText, countDownText;//健康说明、倒计时
    private View healthExplainTopView;//说明上面的分割线
    private LinearLayout stateOperateLayout;//状态操作入口
    private TextView stateTopOperateText;//操作入口文本
    private ImageView stateOperateIcon, conclusionCircleIcon;//操作入口图标、结论圆圈图标
    private TextView rightValueText, rightDescriptionText;//右侧结论值、右侧结论描述
    private RelativeLayout rightConclusionLayout;//怀孕时的右侧结论布局
    private ImageView uterusIcon, babyConclusionIcon;//子宫图标、宝宝状态图标
    /**
     * 提示部分
     */
    private TextView urgentHintText, messageContentText, popupInfoText;//紧急提示、消息内容、顶部浮窗文本
    private String popupCheckCopy;//浮窗点击弹窗文案
    private String popupContentTrue, popupContentFalse;//浮窗弹窗确认后的再次弹窗文案
    private RelativeLayout popupWindowLayout, normalLayout, pregnantHealthLayout, closeHintLayout2;//顶部浮窗、正常布局、宝妈健康、关闭提示
    private TextView momHealthText, babyHealthText;//宝妈健康、宝宝健康
    private ViewPager viewPager;
    /**
     * 实时数据部分UI
     */
    private RelativeLayout healthEndLayout;
    private TextView realTimeDataTitleText;//实时数据标题
    private LinearLayout heartRateLayout, bloodPressureLayout, bloodOxygenLayout, bloodSugarLayout, bloodSugarValueLayout;//心率、血压、血氧、血糖、血糖值布局
    private CircularProgressView diseaseProgress, unknownProgress;//疾病、未知圆形进度

    private TextView highestHeartRateText, lowestHeartRateText, highestBloodOxyText, lowestBloodOxyText, diastolicPressureText,
            systolicPressureText, sugarValueText, sugarTimeText;//心率值及时间、血氧值及时间、血压值及时间、血糖值及时间

    private TextView openSugarText, sugarRenewalText;//血糖开通、血糖续费
    private ImageView sugarRenewalIcon;//血糖续费图标

    /**
     * 胎心、胎动
     */
    private LinearLayout fetalHeartLayout, fetalMovementLayout;//胎心、胎动
    private TextView fetalHeartValueText, fetalHeartTimeText, fetalMovementValueText, fetalMovementTimeText;//胎心值、胎心时间、胎动值、胎动时间

    /**
     * 体温、呼吸
     */
    private LinearLayout temperatureLayout, breatheLayout;//体温、呼吸
    private TextView temperatureOpenText, temperatureValueText, temperatureTimeText;//体温开通、体温值、体温时间
    private TextView breatheOpenText, breatheValueText, breatheTimeText;//呼吸开通、呼吸值、呼吸时间
    /**
     * 健康动态部分UI
     */
    private LinearLayout ovulationLayout, fetalMonitoringLayout, liverKidneyLayout, diseaseForecastLayout, tumourRiskLayout,
            organSleepLayout, sportLayout, sportStepLayout, bloodLipidLayout, uricAcidLayout, vascularSclerosisLayout, psychologicalPressureLayout;
    private TextView ovulationValueText, fetalMonitoringValueText, liverKidneyValueText, diseaseForecastPercentText,//排卵、胎位、肝肾功能、疾病预测
            cancerRiskPercentText, sleepLengthText, sportLengthText, sportStepValueText, bloodLipidValueText, uricAcidValueText, vascularSclerosisValueText,
            psychologicalPressureValueText, healthDynamicsTitleText;//肿瘤风险、睡眠时长、运动时长、步数、血脂、尿酸、血管硬化、心理压力、健康动态标题

    private LinearLayout cardContainer;//轮播图最外层的容器

    //健康管家
    private TextView healthStewardTitleText;//健康管家标题
    private LinearLayout healthReportLayout, communityDoctorLayout, electronicFileLayout;//健康报告、社区医生、电子档案

    private TextView reportTitleText, doctorTitleText, electronicFileTitleText, habitRecordTitleText;//报告、医生、档案、记录标题
    private TextView doctorAlarmText;//医生消息提示

    private RelativeLayout psychologicalLayout;//心理提示
    private TextView psychologicalTitleText;//心理提示标题
    private RelativeLayout leaderBoardLayout, pregnantItemLayout;//排行榜、妊娠小贴士

    private TextView leaderBoardTitleText, leaderBoardText, pregnantTitleText;//排行榜标题、排行、妊娠小贴士标题
    private LinearLayout historyStatsLayout;//历史健康统计
    private TextView historyHealthTitleText, healthStayTunedText;//历史健康统计标题、敬请期待
    private TextView newHealthCountText, newSubHealthCountText, newDiseaseCountText, newNoWearCountText;//健康、亚健康、疾病、未知天数
    private CircularProgressView healthProgress, subHealthProgress;//健康圆形进度、亚健康圆形进度
    private TextView healthPercentText, subHealthPercentText, diseasePercentText, unknownPercentText;//健康、亚健康、疾病、未知百分比

    private AnimationDrawable standardAnimation;//结论动画
    private AnimationDrawable pregnantAnimation;//宝宝状态动画

    /**
     * Built from the server's today value as month + "月" + day + "日", without leading zeros.
     */
    private String dateString;//今天的几月几日
    /**
     * Same format as dateString, but taken from the device clock.
     */
    private String currentDateString;//当前时间的几月几日
    private String todayDate;//今天日期
    private String hadVersion;

    //体温分享内容
    private String temperatureShareIcon, temperatureShareInfo, temperatureShareTitle, temperatureShareUrl;
    /**
     * 0 shows the open button; any other value shows the temperature value and its time.
     */
    private int temperatureFlag;//0显示开通按钮，否则显示体温值
    private String temperatureDescribe;//体温弹框描述

    private PregnantWearingMethodDialog pregnantWearingMethodDialog;//孕宝妈穿戴方式

    /**
     * 1 and 2 are handled alike, 3 is pregnancy and 4 is postpartum. Any other value skips every
     * status-specific section.
     */
    private int pregnantStatus;//孕宝妈状态 1、2备孕 3怀孕 4产后

    private int locationSign;

    private String cancerTitle, cancerUrl, cancerShareTitle, cancerShareInfo, cancerShareIcon, organSleepUrl, aerobicUrl, aboutSleepUrl;

    private int signAgreementStatus;
    private int sugarFlag;
    private String defaultAgreementUrl, signedAgreementUrl;//未签约和已签约路径

    /**
     * Only built when the health status is 5.
     */
    private CountDownTimer countDownTimer;

    /**
     * Taken from the popup enum's type, not the health status code. It is 0 when there is no
     * popup.
     */
    private int healthCondition;//浮窗弹窗类型
    /**
     * 1 for the two-button popup types 8, 9 and 11; 2 for types 10 and 12.
     */
    private int pendingChangeType;
    private ConfirmDialog bindDialog;

    /**
     * 绑定健康首页孕宝妈版数据
     */
    private void bindHomePageData(View view, HealthHomePagePregnantCallBack.DataBean.HomePageBeanBean homePageBeanBean) {

        /**
         * 创建时间为历史数据开始时间
         */
        String wearUserCreateTime = homePageBeanBean.getWearUserBean().getCreateTime();
        // Binds one home-page bean to the pregnant-edition views. Every view lookup, listener and
        // dialog is redone on each call. toolbar, recyclerView, warningIcon, familyIcon,
        // healthAdapter, cardContainer, viewPager and roleInfoList must already be set. The bean's
        // wear user, actual data, pregnant info, health dynamic, butler and rank parts are read
        // directly, so each must be present.
        DebugLog.debug("历史数据开始时间：" + wearUserCreateTime);
        // The key is fixed, so each binding overwrites it and the stored time belongs to the last
        // bound role.
        SharedPrefUtil.putSystemString("historyDataStartTime", wearUserCreateTime);

        /**
         * 艾灸方案基础URL保存在sp中
         */
        DebugLog.debug("存储艾灸方案基础URL：" + "https://app.example/health-system/userWeb/index.html#/moxibustion");
        // A fixed base page address is stored under "moxibustionUrl" on every binding.
        SharedPrefUtil.putSystemString("moxibustionUrl", "https://app.example/health-system/userWeb/index.html#/moxibustion");

        /**
         * 体温弹框消息
         */
        temperatureDescribe = homePageBeanBean.getActualDataBean().getTemperatureDescribe();
        DebugLog.debug("体温弹框描述：" + temperatureDescribe);

        expressEdition = 0;

        roleTitleLayout = (LinearLayout) view.findViewById(R.id.Role_Title_Rel_pregnant);
        roleNameText = (TextView) view.findViewById(R.id.Health_Role_Txt_pregnant);
        sexIcon = (ImageView) view.findViewById(R.id.Role_sex_icon_pregnant);
        expireText = (TextView) view.findViewById(R.id.Role_IsExpire_pregnant);
        shieldIcon = (ImageView) view.findViewById(R.id.Role_Andun_icon_pregnant);
        vipIcon = (ImageView) view.findViewById(R.id.Role_IsVip_icon_pregnant);
        sportIcon = (ImageView) view.findViewById(R.id.Role_sport_icon_pregnant);

        notWearLayout = (LinearLayout) view.findViewById(R.id.Not_wear_State_Lin_pregnant);
        chargingLayout = (LinearLayout) view.findViewById(R.id.Charging_Lin_pregnant);
        chargingIcon = (ImageView) view.findViewById(R.id.Charging_image_pregnant);
        chargingText = (TextView) view.findViewById(R.id.Charging_txt_pregnant);
        shutDownLayout = (LinearLayout) view.findViewById(R.id.shut_down_Lin_pregnant);
        electricityLayout = (LinearLayout) view.findViewById(R.id.Electricity_Lin_pregnant);
        electricityIcon = (ImageView) view.findViewById(R.id.Electricity_Img_pregnant);//电量图标
        electricityPercentText = (TextView) view.findViewById(R.id.Electricity_percentage_Txt_pregnant);//电量百分比
        deviceDetailIcon = (ImageView) view.findViewById(R.id.img_goToDeviceDetail_pregnant);//设备详情入口
        deviceDetailIcon.setOnClickListener(this);
        pregnantOpenButton = (TextView) view.findViewById(R.id.Role_versionSwitch_pregnant);
        pregnantOpenButton.setOnClickListener(this);
        wearingMethodIcon = (ImageView) view.findViewById(R.id.Role_WearingMethod_pregnant);
        wearingMethodIcon.setOnClickListener(this);
        // A new wearing-method dialog is created on every binding.
        pregnantWearingMethodDialog = new PregnantWearingMethodDialog(getAttachedContext());

        normalLayout = (RelativeLayout) view.findViewById(R.id.Normal_Rel_layout_pregnant);
        normalLayout.setOnClickListener(this);
        healthConclusionLayout = (RelativeLayout) view.findViewById(R.id.rl_health_Conclusion_pregnant);//健康结论背景
        conclusionWithDataLayout = (RelativeLayout) view.findViewById(R.id.rel_conclusion_pregnant_leftHasData);//有孕周和状态的情况
        conclusionDayText = (TextView) view.findViewById(R.id.conclusion_day_Txt_pregnant);
        modelingIcon = (ImageView) view.findViewById(R.id.img_pregnant_modeling);//建模中标识
        healthConclusionText = (TextView) view.findViewById(R.id.tv_health_conclusion_pregnant);//健康结论
        fatigueStateText = (TextView) view.findViewById(R.id.Fatigue_State_Txt_pregnant);
        forecastDateText = (TextView) view.findViewById(R.id.tv_conceptionOrBorn_forecastDate);

        noDataLayout = (LinearLayout) view.findViewById(R.id.ll_conclusion_pregnant_leftNoData);//无数据
        healthExplainText = (TextView) view.findViewById(R.id.Health_Explain_Txt_pregnant);//健康说明
        healthExplainTopView = (View) view.findViewById(R.id.view_Health_Explain_top);//说明上面的分割线
        countDownText = (TextView) view.findViewById(R.id.Health_CountDownTimer_txt_pregnant);//健康说明倒计时
        //状态入口操作
        stateOperateLayout = (LinearLayout) view.findViewById(R.id.ll_state_pregnant_operate);
        stateTopOperateText = (TextView) view.findViewById(R.id.tv_state_topOperate_pregnant);
        stateOperateIcon = (ImageView) view.findViewById(R.id.img_state_operate_pregnant);
        //右侧结论
        conclusionRightLayout = (RelativeLayout) view.findViewById(R.id.ll_conclusion_right_pregnantOrConfinement);//右侧结论
        conclusionCircleIcon = (ImageView) view.findViewById(R.id.img_conclusion_circle);//结论圆圈图标
        rightValueText = (TextView) view.findViewById(R.id.tv_right_pregnantOrConfinement_value);
        rightDescriptionText = (TextView) view.findViewById(R.id.tv_right_pregnantOrConfinement_description);

        rightConclusionLayout = (RelativeLayout) view.findViewById(R.id.rel_conclusion_right_pregnant);
        uterusIcon = (ImageView) view.findViewById(R.id.img_pregnant_uterus);//子宫图标
        babyConclusionIcon = (ImageView) view.findViewById(R.id.img_pregnant_bred);//宝宝状态图标

        //顶部提示浮窗
        popupWindowLayout = (RelativeLayout) view.findViewById(R.id.rel_pregnant_status_top_window);
        popupWindowLayout.setOnClickListener(this);
        popupInfoText = (TextView) view.findViewById(R.id.tv_PregnantStatusTop_window_info);
        ShadowDrawable.setShadow(popupInfoText, Color.parseColor("#CCFFFFFF"), DensityUtil.dpToPx(6), Color.parseColor("#11000000"), DensityUtil.dpToPx(6), 0, 0);
        //底部锦囊或宝妈健康背景
        bottomBgIcon = (ImageView) view.findViewById(R.id.img_HealthOrSuggest_bottom_bg);
        suggestionBottomLayout = (LinearLayout) view.findViewById(R.id.ll_HealthOrSuggest_bottom);
        pregnantHealthLayout = (RelativeLayout) view.findViewById(R.id.ll_pregnant_health);
        momHealthText = (TextView) view.findViewById(R.id.tv_pregnantHealth_mom);//宝妈健康
        babyHealthText = (TextView) view.findViewById(R.id.tv_pregnantHealth_baby);
        suggestionLayout = (LinearLayout) view.findViewById(R.id.ll_pregnantOrConfinement_suggestion);//小建议
        suggestionIcon = (ImageView) view.findViewById(R.id.img_pregnantOrConfinement_suggestion);//小建议图标
        suggestionText = (TextView) view.findViewById(R.id.tv_pregnantOrConfinement_suggestion);//小建议文本显示

        //紧急提示
        closeHintLayout2 = (RelativeLayout) view.findViewById(R.id.rel_close_hint_pregnant);
        closeHintLayout2.setOnClickListener(this);
        urgentHintText = (TextView) view.findViewById(R.id.tv_urgent_hint_pregnant);
        messageContentText = (TextView) view.findViewById(R.id.tv_message_content_pregnant);
        closeHintIcon = (ImageView) view.findViewById(R.id.img_close_hint_pregnant);
        closeHintIcon.setOnClickListener(this);

        healthEndLayout = (RelativeLayout) view.findViewById(R.id.Health_end_Lin_pregnant);
        realTimeDataTitleText = (TextView) view.findViewById(R.id.tv_realTimeDataTitle_pregnant);
        realTimeDataTitleText.getPaint().setFakeBoldText(true);//加粗显示
        healthEndLayout.setOnClickListener(this);

        //实时数据心率
        heartRateLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_HeartRate_pregnant);
        heartRateLayout.setOnClickListener(this);
        highestHeartRateText = (TextView) view.findViewById(R.id.Highest_HeartBeat_Txt_pregnant);
        highestHeartRateText.getPaint().setFakeBoldText(true);//加粗显示
        lowestHeartRateText = (TextView) view.findViewById(R.id.Lowest_HeartBeat_Txt_pregnant);
        //实时数据血压
        bloodPressureLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_BloodPressure_pregnant);
        bloodPressureLayout.setOnClickListener(this);
        diastolicPressureText = (TextView) view.findViewById(R.id.Diastolic_Blood_Pressure_Txt_pregnant);
        diastolicPressureText.getPaint().setFakeBoldText(true);//加粗显示
        systolicPressureText = (TextView) view.findViewById(R.id.Systolic_Pressure_Txt_pregnant);
        //实时数据血氧
        bloodOxygenLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_BloodOxygen_pregnant);
        bloodOxygenLayout.setOnClickListener(this);
        highestBloodOxyText = (TextView) view.findViewById(R.id.Highest_Blood_Oxy_Txt_pregnant);
        highestBloodOxyText.getPaint().setFakeBoldText(true);//加粗显示
        lowestBloodOxyText = (TextView) view.findViewById(R.id.Lowest_Blood_Oxy_Txt_pregnant);//时间
        //实时数据血糖
        bloodSugarLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_BloodSugar_pregnant);
        bloodSugarLayout.setOnClickListener(this);
        bloodSugarValueLayout = (LinearLayout) view.findViewById(R.id.BloodSugar_value_lin_pregnant);
        sugarValueText = (TextView) view.findViewById(R.id.Sugar_value_Txt_pregnant);
        sugarValueText.getPaint().setFakeBoldText(true);//血糖值
        sugarTimeText = (TextView) view.findViewById(R.id.Sugar_Time_Txt_pregnant);//血糖时间
        openSugarText = (TextView) view.findViewById(R.id.tv_open_sugar_pregnant);
        sugarRenewalIcon = (ImageView) view.findViewById(R.id.img_sugar_RenewalFee_pregnant);
        sugarRenewalText = (TextView) view.findViewById(R.id.tv_renewalFee_sugar_pregnant);//血糖续费文本显示

        //胎心和胎动模块
        fetalHeartAndMovementLayout = (LinearLayout) view.findViewById(R.id.ll_fetalHeart_fetalMovement);
        //实时数据胎心
        fetalHeartLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_fetalHeart_pregnant);
        fetalHeartLayout.setOnClickListener(this);
        fetalHeartValueText = (TextView) view.findViewById(R.id.tv_fetalHeart_value_pregnant);//胎心值
        fetalHeartValueText.getPaint().setFakeBoldText(true);
        fetalHeartTimeText = (TextView) view.findViewById(R.id.tv_fetalHeart_time_pregnant);//胎心更新时间
        //实时数据胎动
        fetalMovementLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_fetalMovement_pregnant);
        fetalMovementLayout.setOnClickListener(this);
        fetalMovementValueText = (TextView) view.findViewById(R.id.tv_fetalMovement_value_pregnant);//胎动值
        fetalMovementValueText.getPaint().setFakeBoldText(true);//加粗显示
        fetalMovementTimeText = (TextView) view.findViewById(R.id.tv_fetalMovement_time_pregnant);//胎动更新时间

        //实时数据体温  开通后显示数据，否则显示开通按钮
        temperatureLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_temperature_pregnant);
        temperatureLayout.setOnClickListener(this);
        temperatureOpenText = (TextView) view.findViewById(R.id.tv_temperature_open_pregnant);
        temperatureValueText = (TextView) view.findViewById(R.id.tv_temperature_value_pregnant);
        temperatureValueText.getPaint().setFakeBoldText(true);//加粗显示
        temperatureTimeText = (TextView) view.findViewById(R.id.tv_temperature_time_pregnant);
        //体温开通相关弹窗
        confirmDialog = new TemperatureOpenDialog(getAttachedContext(), temperatureDescribe, this);
        successDialog = new TemperatureOpenSuccessDialog(getAttachedContext(), this);
        alertDialog = new TemperatureOpenRefuseDialog(getAttachedContext());
        //实时数据呼吸
        breatheLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_breathe_pregnant);
        breatheLayout.setOnClickListener(this);
        breatheValueText = (TextView) view.findViewById(R.id.tv_breathe_value_pregnant);//呼吸值
        breatheValueText.getPaint().setFakeBoldText(true);
        breatheTimeText = (TextView) view.findViewById(R.id.tv_breathe_time_pregnant);//呼吸时间
        breatheOpenText = (TextView) view.findViewById(R.id.tv_breathe_open_pregnant);

        //健康动态
        healthDynamicsTitleText = (TextView) view.findViewById(R.id.tv_healthDynamicsTitle_pregnant);//健康动态标题
        healthDynamicsTitleText.getPaint().setFakeBoldText(true);//加粗显示
        //排卵监测
        ovulationLayout = (LinearLayout) view.findViewById(R.id.ll_health_ovulation_monitoring_pregnant);
        ovulationLayout.setOnClickListener(this);
        ovulationValueText = (TextView) view.findViewById(R.id.tv_health_ovulation_monitoring_pregnant);
        ovulationValueText.getPaint().setFakeBoldText(true);//加粗显示
        //胎位监测
        fetalMonitoringLayout = (LinearLayout) view.findViewById(R.id.ll_health_fetal_monitoring_pregnant);
        fetalMonitoringLayout.setOnClickListener(this);
        fetalMonitoringValueText = (TextView) view.findViewById(R.id.tv_health_fetal_monitoring_pregnant);
        fetalMonitoringValueText.getPaint().setFakeBoldText(true);//加粗显示
        //肝肾功能
        liverKidneyLayout = (LinearLayout) view.findViewById(R.id.ll_health_liver_kidney_pregnant);
        liverKidneyLayout.setOnClickListener(this);
        liverKidneyValueText = (TextView) view.findViewById(R.id.tv_health_liver_kidney_pregnant);
        liverKidneyValueText.getPaint().setFakeBoldText(true);//加粗显示
        //疾病预测
        diseaseForecastLayout = (LinearLayout) view.findViewById(R.id.ll_health_disease_forecast_pregnant);
        diseaseForecastLayout.setOnClickListener(this);
        diseaseForecastPercentText = (TextView) view.findViewById(R.id.tv_health_disease_forecast_percentage_pregnant);
        diseaseForecastPercentText.getPaint().setFakeBoldText(true);//加粗显示
        //肿瘤风险
        tumourRiskLayout = (LinearLayout) view.findViewById(R.id.ll_health_tumour_risk_pregnant);
        tumourRiskLayout.setOnClickListener(this);
        cancerRiskPercentText = (TextView) view.findViewById(R.id.tv_health_tumour_risk_percentage_pregnant);
        cancerRiskPercentText.getPaint().setFakeBoldText(true);//加粗显示
        //睡眠
        organSleepLayout = (LinearLayout) view.findViewById(R.id.ll_health_organ_sleep_pregnant);
        organSleepLayout.setOnClickListener(this);
        sleepLengthText = (TextView) view.findViewById(R.id.tv_health_organ_sleep_length_pregnant);
        sleepLengthText.getPaint().setFakeBoldText(true);//加粗显示
        //有氧运动
        sportLayout = (LinearLayout) view.findViewById(R.id.ll_health_oxygen_sport_pregnant);
        sportLayout.setOnClickListener(this);
        sportLengthText = (TextView) view.findViewById(R.id.tv_health_oxygen_sport_length_pregnant);
        sportLengthText.getPaint().setFakeBoldText(true);//加粗显示
        //步数
        sportStepLayout = (LinearLayout) view.findViewById(R.id.ll_health_sport_step_pregnant);
        sportStepLayout.setOnClickListener(this);
        sportStepValueText = (TextView) view.findViewById(R.id.tv_health_sport_step_value_pregnant);
        sportStepValueText.getPaint().setFakeBoldText(true);//加粗显示
        //血脂
        bloodLipidLayout = (LinearLayout) view.findViewById(R.id.ll_health_blood_lipid_pregnant);
        bloodLipidLayout.setOnClickListener(this);
        bloodLipidValueText = (TextView) view.findViewById(R.id.tv_health_blood_lipid_value_pregnant);
        bloodLipidValueText.getPaint().setFakeBoldText(true);//加粗显示
        bloodLipidOpenIcon = (ImageView) view.findViewById(R.id.img_blood_lipid_Open_pregnant);
        //尿酸
        uricAcidLayout = (LinearLayout) view.findViewById(R.id.ll_health_uric_acid_pregnant);
        uricAcidLayout.setOnClickListener(this);
        uricAcidValueText = (TextView) view.findViewById(R.id.tv_health_uric_acid_value_pregnant);
        uricAcidValueText.getPaint().setFakeBoldText(true);//加粗显示
        uricAcidOpenIcon = (ImageView) view.findViewById(R.id.img_uric_acid_Open_pregnant);
        //血管硬化
        vascularSclerosisLayout = (LinearLayout) view.findViewById(R.id.ll_health_vascular_sclerosis_pregnant);
        vascularSclerosisLayout.setOnClickListener(this);
        vascularSclerosisValueText = (TextView) view.findViewById(R.id.tv_health_vascular_sclerosis_value_pregnant);
        vascularSclerosisValueText.getPaint().setFakeBoldText(true);//加粗显示
        //心理压力
        psychologicalPressureLayout = (LinearLayout) view.findViewById(R.id.ll_health_psychological_pressure_pregnant);
        psychologicalPressureLayout.setOnClickListener(this);
        psychologicalPressureValueText = (TextView) view.findViewById(R.id.tv_health_psychological_pressure_value_pregnant);
        psychologicalPressureValueText.getPaint().setFakeBoldText(true);//加粗显示

        //健康管家
        healthStewardTitleText = (TextView) view.findViewById(R.id.tv_healthStewardTitle_pregnant);//健康管家标题
        healthStewardTitleText.getPaint().setFakeBoldText(true);//加粗显示
        healthReportLayout = (LinearLayout) view.findViewById(R.id.ll_health_health_report_pregnant);
        healthReportLayout.setOnClickListener(this);
        reportTitleText = (TextView) view.findViewById(R.id.tv_reportTitle_pregnant);
        reportTitleText.getPaint().setFakeBoldText(true);//加粗显示
        communityDoctorLayout = (LinearLayout) view.findViewById(R.id.ll_health_community_doctor_pregnant);
        communityDoctorLayout.setOnClickListener(this);
        doctorTitleText = (TextView) view.findViewById(R.id.tv_doctorTitle_pregnant);//社区医生标题
        doctorTitleText.getPaint().setFakeBoldText(true);//加粗显示
        doctorAlarmText = (TextView) view.findViewById(R.id.tv_doctor_msgAlarm_pregnant);
        //电子档案
        electronicFileLayout = (LinearLayout) view.findViewById(R.id.ll_health_electronic_file_pregnant);
        electronicFileLayout.setOnClickListener(this);
        electronicFileTitleText = (TextView) view.findViewById(R.id.tv_electronicFileTitle_pregnant);//电子档案标题
        electronicFileTitleText.getPaint().setFakeBoldText(true);//加粗显示
        //日常记录
        habitRecordLayout = (LinearLayout) view.findViewById(R.id.ll_health_habitRecord_pregnant);
        habitRecordLayout.setOnClickListener(this);
        habitRecordTitleText = (TextView) view.findViewById(R.id.tv_habitRecordTitle_pregnant);//日常记录标题
        habitRecordTitleText.getPaint().setFakeBoldText(true);//加粗显示

        healthStayTunedText = (TextView) view.findViewById(R.id.tv_healthStayTuned_pregnant);
        healthStayTunedText.getPaint().setFakeBoldText(true);//加粗显示
        //妊娠小贴士
        pregnantItemLayout = (RelativeLayout) view.findViewById(R.id.ll_health_pregnant_pregnant);
        pregnantItemLayout.setOnClickListener(this);
        pregnantTitleText = (TextView) view.findViewById(R.id.tv_pregnantTitle_pregnant);
        pregnantTitleText.getPaint().setFakeBoldText(true);//加粗显示

        //心理提示
        psychologicalLayout = (RelativeLayout) view.findViewById(R.id.ll_health_psychological_pregnant);
        psychologicalLayout.setOnClickListener(this);
        psychologicalTitleText = (TextView) view.findViewById(R.id.tv_psychologicalTitle_pregnant);//心理提示标题
        psychologicalTitleText.getPaint().setFakeBoldText(true);
        //排行榜
        leaderBoardLayout = (RelativeLayout) view.findViewById(R.id.rl_health_leaderBoard_pregnant);
        leaderBoardLayout.setOnClickListener(this);
        leaderBoardTitleText = (TextView) view.findViewById(R.id.tv_leaderBoardTitle_pregnant);//排行榜标题
        leaderBoardTitleText.getPaint().setFakeBoldText(true);
        leaderBoardText = (TextView) view.findViewById(R.id.tv_health_leaderBoard_pregnant);

        //历史健康统计
        historyStatsLayout = (LinearLayout) view.findViewById(R.id.ll_historical_health_statistics_pregnant);//历史健康统计
        historyStatsLayout.setOnClickListener(this);
        historyHealthTitleText = (TextView) view.findViewById(R.id.tv_historyHealthTitle_pregnant);//历史健康标题
        historyHealthTitleText.getPaint().setFakeBoldText(true);
        newHealthCountText = (TextView) view.findViewById(R.id.Newadd_Health_Txt_pregnant);
        newHealthCountText.getPaint().setFakeBoldText(true);//加粗显示       健康
        newSubHealthCountText = (TextView) view.findViewById(R.id.Newadd_SubHealth_Txt_pregnant);
        newSubHealthCountText.getPaint().setFakeBoldText(true);//加粗显示       亚健康
        newDiseaseCountText = (TextView) view.findViewById(R.id.Newadd_Disease_Txt_pregnant);
        newDiseaseCountText.getPaint().setFakeBoldText(true);//加粗显示       疾病
        newNoWearCountText = (TextView) view.findViewById(R.id.Newadd_NoWear_Txt_pregnant);
        newNoWearCountText.getPaint().setFakeBoldText(true);//加粗显示       未知

        healthProgress = (CircularProgressView) view.findViewById(R.id.circularProgressView_health_pregnant);//健康
        healthProgress.setGradientColor(R.color.health_state_color_star, R.color.health_state_color_end);
        // Every ring is reset to 0 on each binding, so a role without statistics does not show the
        // previous role's rings.
        healthProgress.setProgress(0);
        subHealthProgress = (CircularProgressView) view.findViewById(R.id.circularProgressView_subHealth_pregnant);//亚健康
        subHealthProgress.setGradientColor(R.color.subhealth_state_color_star, R.color.subhealth_state_color_end);
        subHealthProgress.setProgress(0);
        diseaseProgress = (CircularProgressView) view.findViewById(R.id.circularProgressView_disease_pregnant);//疾病
        diseaseProgress.setGradientColor(R.color.disease_state_color_star, R.color.disease_state_color_end);
        diseaseProgress.setProgress(0);
        unknownProgress = (CircularProgressView) view.findViewById(R.id.circularProgressView_unknown_pregnant);//未知
        unknownProgress.setGradientColor(R.color.unknown_state_color_star, R.color.unknown_state_color_end);
        unknownProgress.setProgress(0);
        //四个健康状态的百分比
        healthPercentText = (TextView) view.findViewById(R.id.tv_progressbar_health_pregnant);//健康
        subHealthPercentText = (TextView) view.findViewById(R.id.tv_progressbar_subHealth_pregnant);//亚健康
        diseasePercentText = (TextView) view.findViewById(R.id.tv_progressbar_disease_pregnant);//疾病
        unknownPercentText = (TextView) view.findViewById(R.id.tv_progressbar_unknown_pregnant);//未知

        todayDate = homePageBeanBean.getToday();
        // todayDate must have the yyyy-MM-dd shape, with the month at index 5–6 and the day at
        // 8–9. A shorter string throws StringIndexOutOfBoundsException.
        String monthDate = todayDate.substring(5, 7);//月
        // One leading zero is stripped: "04" becomes "4" and "10" stays "10". Both substrings are
        // two characters, so the length test always passes.
        if (monthDate.length() > 1 && monthDate.substring(0, 1).equals("0")) {
            //去除月的首位字符0
            monthDate = monthDate.substring(1, monthDate.length());
        }
        String dayDate = todayDate.substring(8, 10);//日
        if (dayDate.length() > 1 && dayDate.substring(0, 1).equals("0")) {
            //去除日的首位字符0
            dayDate = dayDate.substring(1, dayDate.length());
        }
        // The result has the form month + "月" + day + "日", e.g. "4月7日".
        dateString = monthDate + "月" + dayDate + "日";
        DebugLog.debug("几月几日时时数据" + dateString);

        //获取当前时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//24小时制
        // This date comes from the device clock in the default time zone, while todayDate comes
        // from the server, so the two strings can differ.
        String ymd = formatter.format(new Date());
        String monthDate2 = ymd.substring(5, 7);//月
        if (monthDate2.length() > 1 && monthDate2.substring(0, 1).equals("0")) {
            //去除月的首位字符0
            monthDate2 = monthDate2.substring(1, monthDate2.length());
        }
        String dayDate2 = ymd.substring(8, 10);//日
        if (dayDate2.length() > 1 && dayDate2.substring(0, 1).equals("0")) {
            //去除日的首位字符0
            dayDate2 = dayDate2.substring(1, dayDate2.length());
        }
        currentDateString = monthDate2 + "月" + dayDate2 + "日";
        DebugLog.debug("传递前 ------------------" + currentDateString);

        /**
         * 健康状态码HealthCondition
         */
        DebugLog.debug("判断标识" + homePageBeanBean.getPregnantHealthInfoBean().getHealthCondition());

        toolbar.setBackgroundResource(R.drawable.shape_pregnant_main_top);
        recyclerView.setBackgroundResource(R.drawable.shape_pregnant_main_top);
        warningIcon.setImageResource(R.mipmap.warning_pregnant);
        familyIcon.setImageResource(R.mipmap.health_family_pregnant);
        // Title style 1 is set before refresh so the family list redraws with it.
        healthAdapter.setTitleStyle(1);
        healthAdapter.refresh();

        // null and "" both fall back to "未知".
        if (homePageBeanBean.getWearUserBean().getUsername() != null && !TextUtils.isEmpty(homePageBeanBean.getWearUserBean().getUsername())) {
            roleNameText.setText(homePageBeanBean.getWearUserBean().getUsername());
        } else {
            roleNameText.setText("未知");
        }
        //设置用户性别
        if (homePageBeanBean.getWearUserBean().getGender() == 1) {

        } else if (homePageBeanBean.getWearUserBean().getGender() == 2) {
            // Only gender 2 sets an icon. Gender 1 and any other value leave sexIcon as it was.
            sexIcon.setImageResource(R.mipmap.sex_woman_pregnant);
        }
        //是否是VIP
        if (homePageBeanBean.getWearUserBean().getWearService().getIsVip() == 1) {
            vipIcon.setVisibility(View.VISIBLE);
            vipIcon.setImageResource(R.mipmap.isandun_vip_icon_old);
        } else {
            vipIcon.setVisibility(View.GONE);
        }
        //盾牌图标：未绑定时不显示，1正常，其余显示过期样式
        if (homePageBeanBean.getPregnantHealthInfoBean().getHealthCondition() != 10) {
            // The shield is hidden for status 10. Otherwise a shieldShow of 1 picks the normal
            // shield and any other value the expired one.
            shieldIcon.setVisibility(View.VISIBLE);
            if (homePageBeanBean.getWearUserBean().getShieldShow() == 1) {
                shieldIcon.setImageResource(R.mipmap.img_andun_icon_help_pregnant);
            } else {
                shieldIcon.setImageResource(R.mipmap.expire_andun_help_pregnant);
            }
        } else {
            shieldIcon.setVisibility(View.GONE);
        }

        //运动标识
        if (homePageBeanBean.getWearUserBean().getSportSign() == 1) {
            sportIcon.setVisibility(View.VISIBLE);
        } else {
            sportIcon.setVisibility(View.GONE);
        }

        //隐藏设备状态部分UI
        expireText.setVisibility(View.GONE);
        electricityLayout.setVisibility(View.GONE);
        notWearLayout.setVisibility(View.GONE);
        chargingLayout.setVisibility(View.GONE);
        shutDownLayout.setVisibility(View.GONE);

        //健康状态为7、8、9时不显示设备状态
        if (homePageBeanBean.getPregnantHealthInfoBean().getHealthCondition() != 7
                && homePageBeanBean.getPregnantHealthInfoBean().getHealthCondition() != 8
                && homePageBeanBean.getPregnantHealthInfoBean().getHealthCondition() != 9) {
            // Statuses 7, 8 and 9 skip this whole block, so the four device layouts stay hidden
            // from the reset above. Status 10 hides them again explicitly.
            if (homePageBeanBean.getPregnantHealthInfoBean().getHealthCondition() != 10) {
                /**
                 * 设备状态：3充电，0、2、4未佩戴，1正常显示电量，5关机
                 */
                DebugLog.error("DeviceStatus()" + homePageBeanBean.getWearUserBean().getDeviceStatus());
                // Device status 3 means charging, 0/2/4 not worn, 1 shows the battery, and 5 means
                // powered off. Any other status leaves all four layouts hidden.
                if (homePageBeanBean.getWearUserBean().getDeviceStatus() == 3) {//充电
                    electricityLayout.setVisibility(View.GONE);
                    chargingLayout.setVisibility(View.VISIBLE);
                    shutDownLayout.setVisibility(View.GONE);
                    notWearLayout.setVisibility(View.GONE);
                    //充电电量以及对应图标显示
                    int electricity = homePageBeanBean.getWearUserBean().getElectricity();
                    chargingText.setText(electricity + "%");
                    // When charging, the number is always shown. Levels 1–10 and 11–20 both use
                    // the 20 icon, and a level outside 0–100 leaves the previous icon.
                    if (electricity == 0) {
                        chargingIcon.setImageResource(R.mipmap.electricity_0_charging_pregnant);
                    } else if (electricity > 0 && electricity <= 10) {
                        chargingIcon.setImageResource(R.mipmap.electricity_20_charging_pregnant);
                    } else if (electricity > 10 && electricity <= 20) {
                        chargingIcon.setImageResource(R.mipmap.electricity_20_charging_pregnant);
                    } else if (electricity > 20 && electricity <= 40) {
                        chargingIcon.setImageResource(R.mipmap.electricity_40_charging_pregnant);
                    } else if (electricity > 40 && electricity <= 50) {
                        chargingIcon.setImageResource(R.mipmap.electricity_50_charging_pregnant);
                    } else if (electricity > 50 && electricity <= 60) {
                        chargingIcon.setImageResource(R.mipmap.electricity_60_charging_pregnant);
                    } else if (electricity > 60 && electricity <= 80) {
                        chargingIcon.setImageResource(R.mipmap.electricity_80_charging_pregnant);
                    } else if (electricity > 80 && electricity <= 90) {
                        chargingIcon.setImageResource(R.mipmap.electricity_90_charging_pregnant);
                    } else if (electricity > 90 && electricity <= 100) {
                        chargingIcon.setImageResource(R.mipmap.electricity_100_charging_pregnant);
                    }
                } else if (homePageBeanBean.getWearUserBean().getDeviceStatus() == 0 || homePageBeanBean.getWearUserBean().getDeviceStatus() == 2
                        || homePageBeanBean.getWearUserBean().getDeviceStatus() == 4) {//未佩戴
                    electricityLayout.setVisibility(View.GONE);
                    notWearLayout.setVisibility(View.VISIBLE);
                    chargingLayout.setVisibility(View.GONE);
                    shutDownLayout.setVisibility(View.GONE);
                } else if (homePageBeanBean.getWearUserBean().getDeviceStatus() == 1) {//1正常
                    electricityLayout.setVisibility(View.VISIBLE);
                    notWearLayout.setVisibility(View.GONE);
                    chargingLayout.setVisibility(View.GONE);
                    shutDownLayout.setVisibility(View.GONE);
                    int electricity = homePageBeanBean.getWearUserBean().getElectricity();
                    // A level outside 0–100 leaves both the text and the icon as they were.
                    if (electricity == 0) {
                        electricityPercentText.setText(electricity + "%");
                        electricityIcon.setImageResource(R.mipmap.electricity_0_help_pregnant);
                    } else if (electricity > 0 && electricity <= 10) {
                        // In normal mode, levels 1 to 5 show "电量不足" instead of a number and 6 to
                        // 10 show the number. Both ranges use the 20 icon.
                        if (electricity <= 5) {
                            electricityPercentText.setText("电量不足");
                        } else {
                            electricityPercentText.setText(electricity + "%");
                        }
                        electricityIcon.setImageResource(R.mipmap.electricity_20_help_pregnant);
                    } else if (electricity > 10 && electricity <= 20) {
                        electricityPercentText.setText(electricity + "%");
                        electricityIcon.setImageResource(R.mipmap.electricity_20_help_pregnant);
                    } else if (electricity > 20 && electricity <= 40) {
                        electricityPercentText.setText(electricity + "%");
                        electricityIcon.setImageResource(R.mipmap.electricity_40_help_pregnant);
                    } else if (electricity > 40 && electricity <= 50) {
                        electricityPercentText.setText(electricity + "%");
                        electricityIcon.setImageResource(R.mipmap.electricity_50_help_pregnant);
                    } else if (electricity > 50 && electricity <= 60) {
                        electricityPercentText.setText(electricity + "%");
                        electricityIcon.setImageResource(R.mipmap.electricity_60_help_pregnant);
                    } else if (electricity > 60 && electricity <= 80) {
                        electricityPercentText.setText(electricity + "%");
                        electricityIcon.setImageResource(R.mipmap.electricity_80_help_pregnant);
                    } else if (electricity > 80 && electricity <= 90) {
                        electricityPercentText.setText(electricity + "%");
                        electricityIcon.setImageResource(R.mipmap.electricity_90_help_pregnant);
                    } else if (electricity > 90 && electricity <= 100) {
                        electricityPercentText.setText(electricity + "%");
                        electricityIcon.setImageResource(R.mipmap.electricity_100_help_pregnant);
                    }
                } else if (homePageBeanBean.getWearUserBean().getDeviceStatus() == 5) {//关机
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
        //未绑定状态时不显示设备详情图标
        if (homePageBeanBean.getPregnantHealthInfoBean().getHealthCondition() == 10) {
            deviceDetailIcon.setVisibility(View.GONE);
        } else {
            deviceDetailIcon.setVisibility(View.VISIBLE);
        }
        //版本切换按钮
        if (hadVersion.contains("0")) {
            // hadVersion must be non-null. The switch button shows whenever the string contains
            // "0" anywhere.
            pregnantOpenButton.setVisibility(View.VISIBLE);
        } else {
            pregnantOpenButton.setVisibility(View.GONE);
        }
        locationSign = homePageBeanBean.getWearUserBean().getIsshowmsign();
        DebugLog.debug("取值下级定位按钮显示属性isshowmsign：" + locationSign);
        /**
         * 设定健康状态
         */
        DebugLog.debug("首页健康状况------------" + homePageBeanBean.getPregnantHealthInfoBean().getHealthCondition());
        // Both tags hold the same health condition code.
        view.setTag(R.id.healthcondition, homePageBeanBean.getPregnantHealthInfoBean().getHealthCondition());
        view.setTag(R.id.healthAnalysisStatus, homePageBeanBean.getPregnantHealthInfoBean().getHealthCondition());

        //如果存在倒计时则手动取消，然后将倒计时控件隐藏
        if (isCountDownRunning) {
            // Stop the earlier timer before status 5 can build a new one, so that two timers never
            // write to countDownText. onFinish is called by hand because cancel does not call it.
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        countDownText.setVisibility(View.GONE);
        int healthStatus = homePageBeanBean.getPregnantHealthInfoBean().getHealthCondition();

        DebugLog.debug("健康状态码**************************************************************" + healthStatus);

        pregnantStatus = homePageBeanBean.getPregnantHealthInfoBean().getPregnantStatus();
        DebugLog.debug("用户孕期状态pregnantStatus：" + pregnantStatus);
        //先都隐藏，然后根据状态进行显示
        noDataLayout.setVisibility(View.GONE);
        // Everything is hidden first, so each status branch only needs to turn on what it uses.
        countDownText.setVisibility(View.GONE);
        healthExplainTopView.setVisibility(View.GONE);
        conclusionWithDataLayout.setVisibility(View.GONE);
        stateOperateLayout.setVisibility(View.GONE);
        conclusionRightLayout.setVisibility(View.GONE);
        rightDescriptionText.setVisibility(View.GONE);
        rightConclusionLayout.setVisibility(View.GONE);
        //停止上次的动画
        if (standardAnimation != null && standardAnimation.isRunning()) {
            // The previous role's animations are stopped before new drawables are assigned to
            // these two fields.
            standardAnimation.stop();
        }
        if (pregnantAnimation != null && pregnantAnimation.isRunning()) {
            pregnantAnimation.stop();
        }
        //默认不显示半透明背景
        bottomBgIcon.setVisibility(View.GONE);
        //默认宝妈健康不显示
        pregnantHealthLayout.setVisibility(View.GONE);
        suggestionLayout.setVisibility(View.GONE);

        // Status codes with no branch here, such as 4, 6 and 7, leave the whole conclusion area
        // hidden by the reset above.
        if (healthStatus == 0) {//数据不足
            noDataLayout.setVisibility(View.VISIBLE);
            stateOperateLayout.setVisibility(View.VISIBLE);
            conclusionRightLayout.setVisibility(View.VISIBLE);
            //健康说明显示
            healthExplainText.setText("过去24小时数据不足，无法得出健康结论，请您持续佩戴");
            //状态入口
            stateTopOperateText.setText("查看健康报告");
            ImageLoader.getInstance().with(getAttachedContext()).load(R.drawable.more_pregnant).into(stateOperateIcon);
            //动图标
            conclusionCircleIcon.clearAnimation();
            standardAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_nodata_animation);
            conclusionCircleIcon.setImageDrawable(standardAnimation);
            standardAnimation.start();
            rightValueText.setText(" 数据\n 不足");
        } else if (healthStatus == 1 || healthStatus == 2 || healthStatus == 3) {//健康、亚健康、疾病
            conclusionWithDataLayout.setVisibility(View.VISIBLE);
            stateOperateLayout.setVisibility(View.VISIBLE);
            conclusionDayText.setText(homePageBeanBean.getPregnantHealthInfoBean().getPregnantDate());
            //有建模标识
            if (!TextUtils.isEmpty(homePageBeanBean.getPregnantHealthInfoBean().getIsModel())) {
                modelingIcon.setVisibility(View.VISIBLE);
            } else {
                modelingIcon.setVisibility(View.GONE);
            }
            //健康、亚健康、疾病
            if (healthStatus == 1) {//健康
                healthConclusionText.setText("健康");//健康结论
            } else if (healthStatus == 2) {//亚健康
                healthConclusionText.setText("亚健康");
            } else if (healthStatus == 3) {
                healthConclusionText.setText("疾病");
            }
            //疲劳状态  无疲劳  轻度疲劳  中度疲劳   重度疲劳
            switch (homePageBeanBean.getPregnantHealthInfoBean().getTired()) {
                // Only "1" to "4" change the fatigue text; any other value leaves the previous
                // text. Switching on a String throws NullPointerException when getTired() returns
                // null.
                case "1":
                    fatigueStateText.setText("无疲劳");
                    break;
                case "2":
                    fatigueStateText.setText("轻度疲劳");
                    break;
                case "3":
                    fatigueStateText.setText("中度疲劳");
                    break;
                case "4":
                    fatigueStateText.setText("重度疲劳");
                    break;
            }
            // Any tip text containing "null" is treated as no tip and shown blank.
            if (homePageBeanBean.getPregnantHealthInfoBean().getPregnantTips().contains("null")) {
                forecastDateText.setText("");
            } else {
                forecastDateText.setText(homePageBeanBean.getPregnantHealthInfoBean().getPregnantTips());
            }

            stateTopOperateText.setText("查看健康报告");
            ImageLoader.getInstance().with(getAttachedContext()).load(R.drawable.more_pregnant).into(stateOperateIcon);

            /**
             * 不同孕期状态使用不同的动图
             */
            if (pregnantStatus == 1 || pregnantStatus == 2) {//备孕
                conclusionRightLayout.setVisibility(View.VISIBLE);
                rightDescriptionText.setVisibility(View.VISIBLE);
                // The animation is chosen by a substring of the date text. "排卵期" and "排卵日" share
                // the ovulation frames.
                if (homePageBeanBean.getPregnantHealthInfoBean().getPregnantDate().contains("安全期")) {
                    conclusionCircleIcon.clearAnimation();
                    standardAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_safety_period_animation);
                    conclusionCircleIcon.setImageDrawable(standardAnimation);
                    standardAnimation.start();
                } else if (homePageBeanBean.getPregnantHealthInfoBean().getPregnantDate().contains("排卵期")) {
                    conclusionCircleIcon.clearAnimation();
                    standardAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_ovulation_animation);
                    conclusionCircleIcon.setImageDrawable(standardAnimation);
                    standardAnimation.start();
                } else if (homePageBeanBean.getPregnantHealthInfoBean().getPregnantDate().contains("排卵日")) {
                    conclusionCircleIcon.clearAnimation();
                    standardAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_ovulation_animation);
                    conclusionCircleIcon.setImageDrawable(standardAnimation);
                    standardAnimation.start();
                } else if (homePageBeanBean.getPregnantHealthInfoBean().getPregnantDate().contains("月经期")) {
                    conclusionCircleIcon.clearAnimation();
                    standardAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_menstrual_period_animation);
                    conclusionCircleIcon.setImageDrawable(standardAnimation);
                    standardAnimation.start();
                } else if (homePageBeanBean.getPregnantHealthInfoBean().getPregnantDate().contains("适孕期")) {
                    conclusionCircleIcon.clearAnimation();
                    standardAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_suitable_period_animation);
                    conclusionCircleIcon.setImageDrawable(standardAnimation);
                    standardAnimation.start();
                } else {
                    // Text that matches none of the period words falls back to the safe-period
                    // frames.
                    conclusionCircleIcon.clearAnimation();
                    standardAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_safety_period_animation);
                    conclusionCircleIcon.setImageDrawable(standardAnimation);
                    standardAnimation.start();
                }

                rightValueText.setText(homePageBeanBean.getPregnantHealthInfoBean().getPregnantConclusion());
                rightDescriptionText.setText("适孕状态");

            } else if (pregnantStatus == 3) {//怀孕
                rightConclusionLayout.setVisibility(View.VISIBLE);
                uterusIcon.clearAnimation();
                DebugLog.debug("怀孕中的孕周：" + homePageBeanBean.getPregnantHealthInfoBean().getExtensionField());
                //根据孕周选择宝宝动画，无孕周时按最小孕周处理
                switch (homePageBeanBean.getPregnantHealthInfoBean().getExtensionField()) {
                    // Pregnancy weeks arrive as strings. "" and "0" to "3" share the 3-week
                    // frames. Later groups map as follows: 6–7 to 7, 8–9 to 9, 10–11 to 11, 12–14
                    // to 14, 15–17 to 17, 18–22 to 22, 23–31 to 27, and 32–42 to 42.
                    case "":
                    case "0":
                    case "1":
                    case "2":
                    case "3":
                        standardAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_baby_3week_animation);
                        break;
                    case "4":
                        standardAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_baby_4week_animation);
                        break;
                    case "5":
                        standardAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_baby_5week_animation);
                        break;
                    case "6":
                    case "7":
                        standardAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_baby_7week_animation);
                        break;
                    case "8":
                    case "9":
                        standardAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_baby_9week_animation);
                        break;
                    case "10":
                    case "11":
                        standardAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_baby_11week_animation);
                        break;
                    case "12":
                    case "13":
                    case "14":
                        standardAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_baby_14week_animation);
                        break;
                    case "15":
                    case "16":
                    case "17":
                        standardAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_baby_17week_animation);
                        break;
                    case "18":
                    case "19":
                    case "20":
                    case "21":
                    case "22":
                        standardAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_baby_22week_animation);
                        break;
                    case "23":
                    case "24":
                    case "25":
                    case "26":
                    case "27":
                    case "28":
                    case "29":
                    case "30":
                    case "31":
                        standardAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_baby_27week_animation);
                        break;
                    case "32":
                    case "33":
                    case "34":
                    case "35":
                    case "36":
                    case "37":
                    case "38":
                    case "39":
                    case "40":
                    case "41":
                    case "42":
                        standardAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_baby_42week_animation);
                        break;
                }

                // A week value outside "" and 0–42 matches no case. standardAnimation then keeps
                // its previous value, and that old animation is shown and restarted here.
                uterusIcon.setImageDrawable(standardAnimation);
                standardAnimation.start();
                if (homePageBeanBean.getPregnantHealthInfoBean().getPregnantConclusion().equals("一般")) {
                    babyConclusionIcon.clearAnimation();
                    pregnantAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_baby_normal_animation);
                    babyConclusionIcon.setImageDrawable(pregnantAnimation);
                    pregnantAnimation.start();
                } else if (homePageBeanBean.getPregnantHealthInfoBean().getPregnantConclusion().equals("很好")) {
                    babyConclusionIcon.clearAnimation();
                    pregnantAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_baby_perfect_animation);
                    babyConclusionIcon.setImageDrawable(pregnantAnimation);
                    pregnantAnimation.start();
                } else if (homePageBeanBean.getPregnantHealthInfoBean().getPregnantConclusion().equals("较好")) {
                    babyConclusionIcon.clearAnimation();
                    pregnantAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_baby_good_animation);
                    babyConclusionIcon.setImageDrawable(pregnantAnimation);
                    pregnantAnimation.start();
                } else {
                    // Any conclusion other than "一般" and "很好" uses the "good" frames, the same as
                    // "较好".
                    babyConclusionIcon.clearAnimation();
                    pregnantAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_baby_good_animation);
                    babyConclusionIcon.setImageDrawable(pregnantAnimation);
                    pregnantAnimation.start();
                }
            } else if (pregnantStatus == 4) {//产后
                conclusionRightLayout.setVisibility(View.VISIBLE);
                rightDescriptionText.setVisibility(View.VISIBLE);

                conclusionCircleIcon.clearAnimation();
                standardAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_confinement_animation);
                conclusionCircleIcon.setImageDrawable(standardAnimation);
                standardAnimation.start();
                rightValueText.setText(homePageBeanBean.getPregnantHealthInfoBean().getPregnantConclusion());
                rightDescriptionText.setText("恢复状态");

            }
        } else if (healthStatus == 5) {
            /**建模中，显示倒计时**/
            noDataLayout.setVisibility(View.VISIBLE);
            countDownText.setVisibility(View.VISIBLE);
            healthExplainTopView.setVisibility(View.VISIBLE);
            conclusionRightLayout.setVisibility(View.VISIBLE);

            healthExplainText.setText("等待建立个人模型");
            // The countdown seconds and the wear user id are joined with "-" and then split again
            // at the first "-". A countdown of 3600 for user "u-7" gives "3600-u-7", which splits
            // into "3600" and "u-7". So the countdown part must not contain "-", but the id may.
            String countDownInfo = homePageBeanBean.getPregnantHealthInfoBean().getCountDown() + "-" + homePageBeanBean.getWearUserBean().getWearUserId();
            DebugLog.debug("倒计时时间和姓名：" + countDownInfo);
            //截取佩戴用户ID
            String name = countDownInfo.substring(countDownInfo.indexOf("-") + 1);
            //获取倒计时秒数
            String countDownTime = countDownInfo.substring(0, countDownInfo.indexOf("-"));
            // Long.parseLong throws NumberFormatException if the countdown part is empty or not a
            // plain integer, and then the rest of this binding never runs.
            DebugLog.debug("倒计时时间" + Long.parseLong(countDownTime));
            long pregnant_countDownTime = Long.parseLong(countDownTime);
            // The total length is the server's seconds times 1000, with one tick per second. A
            // countdown of 3600 gives 3600000 ms and about 3600 ticks.
            countDownTimer = new CountDownTimer(pregnant_countDownTime * 1000, 1000) {//每秒响应一次
                @Override
                public void onTick(long millisUntilFinished) {
                    //剩余毫秒去掉后三位得到剩余秒数
                    String millStr = String.valueOf(millisUntilFinished);
                    // The remaining milliseconds are turned into a decimal string and the last
                    // three digits are dropped, which is integer division by 1000. For example,
                    // 3599987 ms becomes "3599", so 3599 seconds go to formatDuration.
                    long check = Long.parseLong(millStr.substring(0, millStr.length() - 3));
                    String time = formatDuration(check);
                    DebugLog.debug("time：" + time);
                    //只在当前显示的角色是倒计时的角色时更新
                    if (name.equals(roleInfoList.get(currentPosition).getWearUserId())) {
                        // The timer keeps running after the selected role changes. Each tick
                        // therefore compares its captured wear user id with the role now at
                        // currentPosition and writes the text only when they match. Ticks for any
                        // other role are silent.
                        countDownText.setText(time);
                    }
                }

                @Override
                public void onFinish() {
                }
            };
            // This is set just before start, so the next binding knows there is a timer to cancel.
            isCountDownRunning = true;
            countDownTimer.start();

            conclusionCircleIcon.clearAnimation();
            standardAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_nodata_animation);
            conclusionCircleIcon.setImageDrawable(standardAnimation);
            standardAnimation.start();
            rightValueText.setText("建模中");

        } else if (healthStatus == 8) {
            /**服务已到期**/
            noDataLayout.setVisibility(View.VISIBLE);
            stateOperateLayout.setVisibility(View.VISIBLE);
            conclusionRightLayout.setVisibility(View.VISIBLE);

            expireText.setVisibility(View.VISIBLE);
            //健康说明显示
            healthExplainText.setText("守护服务已到期，需要购买才能继续使用");
            //状态入口
            stateTopOperateText.setText("立即续费");
            ImageLoader.getInstance().with(getAttachedContext()).load(R.drawable.more_pregnant).into(stateOperateIcon);
            //动图标
            conclusionCircleIcon.clearAnimation();
            standardAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_nodata_animation);
            conclusionCircleIcon.setImageDrawable(standardAnimation);
            standardAnimation.start();
            rightValueText.setText("已到期");

        } else if (healthStatus == 9) {
            /**设备已注销**/
            noDataLayout.setVisibility(View.VISIBLE);
            stateOperateLayout.setVisibility(View.VISIBLE);
            conclusionRightLayout.setVisibility(View.VISIBLE);

            expireText.setVisibility(View.VISIBLE);
            //健康说明显示
            healthExplainText.setText("该设备无法使用，请购买新设备或联系客服");
            //状态入口
            stateTopOperateText.setText("去商城下单");
            ImageLoader.getInstance().with(getAttachedContext()).load(R.drawable.more_pregnant).into(stateOperateIcon);
            //动图标
            conclusionCircleIcon.clearAnimation();
            standardAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_nodata_animation);
            conclusionCircleIcon.setImageDrawable(standardAnimation);
            standardAnimation.start();
            rightValueText.setText("已注销");

        } else if (healthStatus == 10) {
            /**未绑定设备**/
            noDataLayout.setVisibility(View.VISIBLE);
            stateOperateLayout.setVisibility(View.VISIBLE);
            conclusionRightLayout.setVisibility(View.VISIBLE);

            // The current role's nickname is cut to its first three characters, e.g. "ABCDE"
            // becomes "ABC". The nickname must be non-null.
            String name = roleInfoList.get(currentPosition).getNickName();
            String tagNameContent = null;
            if (name.length() > 3) {
                //截取名字前3个字
                tagNameContent = name.substring(0, 3);
            } else {
                tagNameContent = name;
            }
            //未签约和已签约
            signAgreementStatus = homePageBeanBean.getWearUserBean().getIsSignAgreement();
            //未签约状态
            defaultAgreementUrl = ApiClient2.serviceAgreementUrl;
            //已签约状态
            signedAgreementUrl = ApiClient2.serviceAgreementSignedUrl;
            DebugLog.debug("未签约的H5路径：" + defaultAgreementUrl);
            DebugLog.debug("已签约的H5路径：" + signedAgreementUrl);
            //健康说明显示
            healthExplainText.setText("您还没绑定预警手表，给" + tagNameContent + "绑定");
            //状态入口
            stateTopOperateText.setText("立即绑定");
            ImageLoader.getInstance().with(getAttachedContext()).load(R.drawable.more_pregnant).into(stateOperateIcon);
            //动图标
            conclusionCircleIcon.clearAnimation();
            standardAnimation = (AnimationDrawable) getAttachedResources().getDrawable(R.drawable.pregnant_conclusion_nodata_animation);
            conclusionCircleIcon.setImageDrawable(standardAnimation);
            standardAnimation.start();
            rightValueText.setText("未绑定");
        }

        /**
         * 顶部浮窗和弹窗数据
         */
        boolean popUp;
        String popupContent;
        if (homePageBeanBean.getPregnantHealthInfoBean().getPopUpEnum() != null) {
            popUp = true;
            //浮窗文案
            popupContent = homePageBeanBean.getPregnantHealthInfoBean().getPopUpEnum().getPromptCopy();
            //点击弹窗的文案
            popupCheckCopy = homePageBeanBean.getPregnantHealthInfoBean().getPopUpEnum().getCheckCopy();
            healthCondition = homePageBeanBean.getPregnantHealthInfoBean().getPopUpEnum().getType();
            DebugLog.debug("首页右上角是否显示浮窗popUp：" + popUp);
            DebugLog.debug("首页右上角浮窗文案promptCopy：" + popupContent);
            DebugLog.debug("首页右上角浮窗点击弹窗文案checkCopy：" + popupCheckCopy);
            DebugLog.debug("首页孕妇浮窗弹窗枚举type：" + healthCondition);
            //弹窗确认后的再次弹窗文案
            popupContentTrue = homePageBeanBean.getPregnantHealthInfoBean().getPopUpContentTrue();
            popupContentFalse = homePageBeanBean.getPregnantHealthInfoBean().getPopUpContentFalse();
            DebugLog.debug("首页孕妇浮窗弹窗点击的再次弹窗popUpContentTrue：" + popupContentTrue);
            DebugLog.debug("首页孕妇浮窗弹窗点击的再次弹窗popUpContentFalse：" + popupContentFalse);

        } else {
            popUp = false;
            popupCheckCopy = "";
            // With no popUpEnum, the type and all popup texts are cleared, so a previous role's
            // popup values never carry over.
            healthCondition = 0;
            popupContentTrue = "";
            popupContentFalse = "";
            popupContent = "";
        }
        // Popup types 8 to 12 skip the floating bar and open a dialog at once. Every other type
        // goes through the bar branch, including 0 when there is no popUpEnum. There the bar shows
        // only if popUp is true, the text is non-empty and the current role's coreId is 1.
        if (healthCondition != 8 && healthCondition != 9 && healthCondition != 10 && healthCondition != 11 && healthCondition != 12) {
            //显示顶部浮窗
            if (popUp && !TextUtils.isEmpty(popupContent) && roleInfoList.get(currentPosition).getCoreId() == 1) {
                popupWindowLayout.setVisibility(View.VISIBLE);
                // Type 6 shows the text plain. Every other bar type colors its last three
                // characters.
                if (healthCondition == 6) {
                    popupInfoText.setText(popupContent);
                } else {
                    //字符串的最后3个字符改变颜色
                    SpannableString spannableString2 = new SpannableString(popupContent);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFA9095"));
                    // The span covers the last three characters, so popupContent must be at least
                    // three characters long or setSpan throws. For a ten-character text the span
                    // is [7, 10).
                    spannableString2.setSpan(colorSpan, popupContent.length() - 3, popupContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    popupInfoText.setText(spannableString2);
                }
            } else {
                popupWindowLayout.setVisibility(View.GONE);
            }
        } else if (popUp && !TextUtils.isEmpty(popupCheckCopy) && roleInfoList.get(currentPosition).getCoreId() == 1) {
            //类型8~12直接弹窗
            if (healthCondition == 8 || healthCondition == 9 || healthCondition == 11) {
                // Types 8, 9 and 11 get a two-button dialog and record pendingChangeType 1. Types
                // 10 and 12 get the single-mode dialog and record 2.
                pendingChangeType = 1;
                bindDialog.showTwoButtons(popupCheckCopy, "否", "是");
            } else {
                pendingChangeType = 2;
                bindDialog.showByMode("温馨提示", popupCheckCopy, 1);
            }
        }
        //宝妈健康和锦囊
        String pregnantKnowHow = homePageBeanBean.getPregnantHealthInfoBean().getPregnantKnowHow();
        DebugLog.debug("锦囊/宝妈健康：" + pregnantKnowHow);

        // A bare "#" counts as empty, just like null or "". In that case neither the bottom
        // background nor the suggestion or health block is shown.
        if (!TextUtils.isEmpty(pregnantKnowHow) && !pregnantKnowHow.equals("#")) {
            if (pregnantStatus != 3) {//非怀孕状态
                /**
                 *锦囊(非怀孕状态显示)
                 */
                bottomBgIcon.setVisibility(View.VISIBLE);
                suggestionLayout.setVisibility(View.VISIBLE);
                if (pregnantStatus == 1 || pregnantStatus == 2) {
                    suggestionIcon.setImageResource(R.mipmap.img_pregnant_suggestion);
                } else if (pregnantStatus == 4) {//产后的锦囊图标
                    suggestionIcon.setImageResource(R.mipmap.img_confinement_suggestion);
                }
                suggestionText.setText(pregnantKnowHow);
            } else {
                /**
                 * 宝妈健康（怀孕状态显示），以#分隔宝妈和宝宝的内容
                 */
                bottomBgIcon.setVisibility(View.VISIBLE);
                pregnantHealthLayout.setVisibility(View.VISIBLE);
                // In pregnancy the text is split at the first "#", so "A#B" gives "A" for the
                // mother and "B" for the baby. The text must contain "#" here, because indexOf
                // returns -1 otherwise and substring(0, -1) throws.
                String momHealth = pregnantKnowHow.substring(0, pregnantKnowHow.indexOf("#"));
                String babyHealth = pregnantKnowHow.substring(pregnantKnowHow.indexOf("#") + 1);
                // The leading spaces indent the start of each text. Changing their count moves
                // where the text begins.
                momHealthText.setText("                   " + momHealth);
                babyHealthText.setText("                   " + babyHealth);

            }

        }

        /**
         * 实时数据部分
         */
        if (homePageBeanBean.getPregnantHealthInfoBean().getHealthCondition() != 10) {
            //心率
            if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getHrValue())) {
                // The whole real-time block is skipped for status 10, so those views keep the
                // previous role's values. Within it, an empty value and "0" both show "--".
                highestHeartRateText.setText("--");
            } else {
                if (homePageBeanBean.getActualDataBean().getHrValue().equals("0")) {
                    highestHeartRateText.setText("--");
                } else {
                    highestHeartRateText.setText(homePageBeanBean.getActualDataBean().getHrValue());
                }
            }
            // The time is written only when the value is non-empty and not "0". In every other
            // case the time text keeps what it showed before.
            if (!TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getHrTime())) {
                //有数据时才显示时间
                if (!homePageBeanBean.getActualDataBean().getHrValue().equals("0") && !TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getHrValue())) {
                    lowestHeartRateText.setText(homePageBeanBean.getActualDataBean().getHrTime());
                }
            }
            //根据返回码设置颜色【1正常数据 2中度告警，3重度告警】
            switch (homePageBeanBean.getActualDataBean().getHrSign()) {
                // Sign "1" means normal data, "2" a moderate alarm and "3" a severe alarm. Any
                // other value, including "", gets the default color. Switching on a String throws
                // NullPointerException on null.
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
            }

            //血压
            if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getBpValue())) {
                diastolicPressureText.setText("--/--");
            } else {
                // For blood pressure the "no reading" value is "0/0" rather than "0".
                if (homePageBeanBean.getActualDataBean().getBpValue().equals("0/0")) {
                    diastolicPressureText.setText("--/--");
                } else {
                    diastolicPressureText.setText(homePageBeanBean.getActualDataBean().getBpValue());
                }
            }
            if (!TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getBpTime())) {
                //有数据时才显示时间
                if (!homePageBeanBean.getActualDataBean().getBpValue().equals("0/0") && !TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getBpValue())) {
                    systolicPressureText.setText(homePageBeanBean.getActualDataBean().getBpTime());
                }
            }
            //根据返回码设置颜色
            switch (homePageBeanBean.getActualDataBean().getBpSign()) {
                case "1":
                    diastolicPressureText.setTextColor(Color.parseColor("#3EC028"));
                    break;
                case "2":
                    diastolicPressureText.setTextColor(Color.parseColor("#FFA621"));
                    break;
                case "3":
                    diastolicPressureText.setTextColor(Color.parseColor("#FA6A27"));
                    break;
                default:
                    diastolicPressureText.setTextColor(Color.parseColor("#30A0F5"));
            }

            //血氧--无数值的话显示 --
            if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getBoValue())) {
                highestBloodOxyText.setText("--");
            } else {
                if (homePageBeanBean.getActualDataBean().getBoValue().equals("0")) {
                    highestBloodOxyText.setText("--");
                } else {
                    highestBloodOxyText.setText(homePageBeanBean.getActualDataBean().getBoValue() + "%");
                }
            }
            if (!TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getBoTime())) {
                //有数据时才显示时间
                if (!homePageBeanBean.getActualDataBean().getBoValue().equals("0") && !TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getBoValue())) {
                    lowestBloodOxyText.setText(homePageBeanBean.getActualDataBean().getBoTime());
                }
            }
            //根据返回码设置颜色 1正常数据，2中度告警，3重度告警
            switch (homePageBeanBean.getActualDataBean().getBoSign()) {
                case "1":
                    highestBloodOxyText.setTextColor(Color.parseColor("#3EC028"));
                    break;
                case "2":
                    highestBloodOxyText.setTextColor(Color.parseColor("#FFA621"));
                    break;
                case "3":
                    highestBloodOxyText.setTextColor(Color.parseColor("#FA6A27"));
                    break;
                default:
                    highestBloodOxyText.setTextColor(Color.parseColor("#30A0F5"));
            }

            //血糖：0未开通，1、3显示数据（3另显示续费图标），2需续费
            DebugLog.debug("孕妇版是否有血糖：" + homePageBeanBean.getActualDataBean().getIsSugar());
            sugarFlag = homePageBeanBean.getActualDataBean().getIsSugar();
            // 0 means not opened, 1 and 3 show data (3 also shows the renewal icon), and 2 means
            // renewal is needed. Any other value leaves the sugar views unchanged.
            if (sugarFlag == 0) {
                // Only state 0 sets the layout clickable; no other state here changes that.
                bloodSugarLayout.setClickable(true);
                openSugarText.setVisibility(View.VISIBLE);
                openSugarText.setText("开通");
                sugarRenewalText.setVisibility(View.GONE);
                bloodSugarValueLayout.setVisibility(View.GONE);
            } else if (sugarFlag == 1 || sugarFlag == 3) {
                openSugarText.setVisibility(View.GONE);
                sugarRenewalText.setVisibility(View.GONE);
                bloodSugarValueLayout.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getBsValue())) {
                    sugarValueText.setText("--");
                } else {
                    sugarValueText.setText(homePageBeanBean.getActualDataBean().getBsValue());
                }
                if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getBsTime())) {
                    // A missing sugar time shows "00:00" instead of leaving the old text.
                    sugarTimeText.setText("00:00");
                } else {
                    sugarTimeText.setText(homePageBeanBean.getActualDataBean().getBsTime());
                }
                //根据返回码设置颜色，【1正常数据，2中度告警，3重度告警】
                switch (homePageBeanBean.getActualDataBean().getBsSign()) {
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
                }
                if (sugarFlag == 3) {
                    sugarRenewalIcon.setVisibility(View.VISIBLE);
                } else {
                    sugarRenewalIcon.setVisibility(View.GONE);
                }
            } else if (sugarFlag == 2) {
                openSugarText.setVisibility(View.GONE);
                sugarRenewalIcon.setVisibility(View.GONE);
                sugarRenewalText.setVisibility(View.VISIBLE);
                sugarRenewalText.setText("续费");
                bloodSugarValueLayout.setVisibility(View.GONE);
                // The renewal text only gets its click listener in state 2.
                sugarRenewalText.setOnClickListener(this);
            }

            // Fetal heart and movement are shown only for pregnantStatus 3.
            if (pregnantStatus == 3) {//怀孕期才显示胎心和胎动，否则隐藏
                fetalHeartAndMovementLayout.setVisibility(View.VISIBLE);
                //胎心
                if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getFetalHeartValue())) {
                    fetalHeartValueText.setText("--");
                } else {
                    if (homePageBeanBean.getActualDataBean().getFetalHeartValue().equals("0")) {
                        fetalHeartValueText.setText("--");
                    } else {
                        fetalHeartValueText.setText(homePageBeanBean.getActualDataBean().getFetalHeartValue());
                    }
                }
                if (!TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getFetalHeartTime())) {
                    //有数据时才显示时间
                    if (!homePageBeanBean.getActualDataBean().getFetalHeartValue().equals("0") && !TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getFetalHeartValue())) {
                        fetalHeartTimeText.setText(homePageBeanBean.getActualDataBean().getFetalHeartTime());
                    }
                }
                //根据返回码设置颜色: 1正常数据，2中度告警，3重度告警
                switch (homePageBeanBean.getActualDataBean().getFetalHeartSign()) {
                    case "1":
                        fetalHeartValueText.setTextColor(Color.parseColor("#3EC028"));
                        break;
                    case "2":
                        fetalHeartValueText.setTextColor(Color.parseColor("#FFA621"));
                        break;
                    case "3":
                        fetalHeartValueText.setTextColor(Color.parseColor("#FA6A27"));
                        break;
                    default:
                        fetalHeartValueText.setTextColor(Color.parseColor("#30A0F5"));
                }

                // Fetal movement is written only while serviceOnline is true; otherwise those
                // views keep what they showed.
                if (serviceOnline) {
                    //胎动
                    if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getFetalMovementValue())) {
                        fetalMovementValueText.setText("--");
                    } else {
                        if (homePageBeanBean.getActualDataBean().getFetalMovementValue().equals("0")) {
                            fetalMovementValueText.setText("--");
                        } else {
                            fetalMovementValueText.setText(homePageBeanBean.getActualDataBean().getFetalMovementValue());
                        }
                    }
                    if (!TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getFetalMovementTime())) {
                        //有数据时才显示时间
                        if (!homePageBeanBean.getActualDataBean().getFetalMovementValue().equals("0") && !TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getFetalMovementValue())) {
                            fetalMovementTimeText.setText(homePageBeanBean.getActualDataBean().getFetalMovementTime());
                        }
                    }
                    //根据返回码设置颜色  1正常数据，2中度告警，3重度告警
                    switch (homePageBeanBean.getActualDataBean().getFetalMovementSign()) {
                        case "1":
                            fetalMovementValueText.setTextColor(Color.parseColor("#3EC028"));
                            break;
                        case "2":
                            fetalMovementValueText.setTextColor(Color.parseColor("#FFA621"));
                            break;
                        case "3":
                            fetalMovementValueText.setTextColor(Color.parseColor("#FA6A27"));
                            break;
                        default:
                            fetalMovementValueText.setTextColor(Color.parseColor("#30A0F5"));

                    }

                }

            } else {
                fetalHeartAndMovementLayout.setVisibility(View.GONE);
            }

            /**
             * 体温：0显示开通按钮，否则显示体温值和时间
             */
            temperatureFlag = homePageBeanBean.getActualDataBean().getIsTemperature();
            //体温分享内容
            temperatureShareIcon = homePageBeanBean.getActualDataBean().getTemperatureShareIcon();
            temperatureShareInfo = homePageBeanBean.getActualDataBean().getTemperatureShareInfo();
            temperatureShareTitle = homePageBeanBean.getActualDataBean().getTemperatureShareTitle();
            temperatureShareUrl = homePageBeanBean.getActualDataBean().getTemperatureShareUrl();
            if (temperatureFlag == 0) {
                temperatureOpenText.setVisibility(View.VISIBLE);//开通按钮显示
                temperatureValueText.setVisibility(View.GONE);//体温值
            } else {
                temperatureOpenText.setVisibility(View.GONE);
                temperatureValueText.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getTemperatureValue())) {
                    temperatureValueText.setText("--");
                } else {
                    // "0" and "数据不足" both show "--". The time check below excludes only "0", so a
                    // "数据不足" value that has a time still shows that time.
                    if (homePageBeanBean.getActualDataBean().getTemperatureValue().equals("0") || homePageBeanBean.getActualDataBean().getTemperatureValue().equals("数据不足")) {
                        temperatureValueText.setText("--");
                    } else {
                        temperatureValueText.setText(homePageBeanBean.getActualDataBean().getTemperatureValue());
                    }
                }

                //体温时间
                if (!TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getTemperatureTime())) {
                    //有数据时才显示时间
                    if (!homePageBeanBean.getActualDataBean().getTemperatureValue().equals("0") && !TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getTemperatureValue())) {
                        temperatureTimeText.setText(homePageBeanBean.getActualDataBean().getTemperatureTime());
                    }
                }
                //根据返回码设置颜色--1正常数据，2中度告警，3重度告警
                switch (homePageBeanBean.getActualDataBean().getTemperatureSign()) {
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
                }
            }
            /**
             * 呼吸：0显示开通按钮，否则显示呼吸值和时间
             */
            breatheState = homePageBeanBean.getWearUserBean().getWearService().getIsBreathe();
            // 0 shows the open button instead of a value.
            if (breatheState == 0) {
                breatheOpenText.setVisibility(View.VISIBLE);
                breatheValueText.setVisibility(View.GONE);
            } else {
                breatheOpenText.setVisibility(View.GONE);
                breatheValueText.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getBreatheValue())) {
                    breatheValueText.setText("--");
                } else {
                    if (homePageBeanBean.getActualDataBean().getBreatheValue().equals("0")) {
                        breatheValueText.setText("--");
                    } else {
                        breatheValueText.setText(homePageBeanBean.getActualDataBean().getBreatheValue());
                    }
                }
                //呼吸时间
                if (!TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getBreatheTime())) {
                    if (!homePageBeanBean.getActualDataBean().getBreatheValue().equals("0") && !TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getBreatheValue())) {
                        breatheTimeText.setText(homePageBeanBean.getActualDataBean().getBreatheTime());
                    }
                }
                //根据返回码设置颜色--1正常数据、2中度告警、3重度告警
                switch (homePageBeanBean.getActualDataBean().getBreatheSign()) {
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
                }
            }

        }

        /**
         * 健康动态，根据孕期状态显示不同项目
         */
        if (pregnantStatus == 1 || pregnantStatus == 2) {//备孕：排卵、疾病预测、睡眠、运动、步数
            // Statuses 1 and 2 get the ovulation, disease, sleep and sport tiles. Statuses outside
            // 1–4 leave every tile unchanged.
            ovulationLayout.setVisibility(View.VISIBLE);
            fetalMonitoringLayout.setVisibility(View.GONE);
            liverKidneyLayout.setVisibility(View.GONE);

            diseaseForecastLayout.setVisibility(View.VISIBLE);
            tumourRiskLayout.setVisibility(View.GONE);
            organSleepLayout.setVisibility(View.VISIBLE);
            //排卵
            if (!TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getOvulation().getValue())) {
                ovulationValueText.setText(homePageBeanBean.getHealthDynamicBean().getOvulation().getValue());
            } else {
                ovulationValueText.setText("数据不足");
            }
            //疾病预测
            if (!TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getDisease().getPercentage())) {
                // An empty percentage leaves the previous text in place.
                diseaseForecastPercentText.setText(homePageBeanBean.getHealthDynamicBean().getDisease().getPercentage());
            }
            //睡眠
            organSleepUrl = homePageBeanBean.getHealthDynamicBean().getSleeping().getUrl();
            aboutSleepUrl = "https://app.example/health-system/userWeb/index.html#/about-sleep";
            if (!TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getSleeping().getTime())) {
                sleepLengthText.setText(homePageBeanBean.getHealthDynamicBean().getSleeping().getTime());
            }

            //运动
            aerobicUrl = homePageBeanBean.getHealthDynamicBean().getAerobic().getUrl();

            if (!TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getAerobic().getTime())) {
                // "0时0分" counts as no aerobic time. Exactly one of the sport and step tiles ends
                // up visible.
                if (!homePageBeanBean.getHealthDynamicBean().getAerobic().getTime().equals("0时0分")) {
                    sportLayout.setVisibility(View.VISIBLE);
                    sportStepLayout.setVisibility(View.GONE);
                    sportLengthText.setText(homePageBeanBean.getHealthDynamicBean().getAerobic().getTime());
                } else {
                    sportLayout.setVisibility(View.GONE);
                    sportStepLayout.setVisibility(View.VISIBLE);
                    //步数
                    if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getStepsValue())) {
                        // An empty step value shows "0步"; otherwise "步" is appended to the server
                        // value.
                        sportStepValueText.setText("0步");
                    } else {
                        sportStepValueText.setText(homePageBeanBean.getActualDataBean().getStepsValue() + "步");
                    }
                }
            } else {
                sportLayout.setVisibility(View.GONE);
                sportStepLayout.setVisibility(View.VISIBLE);
                //步数
                if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getStepsValue())) {
                    sportStepValueText.setText("0步");
                } else {
                    sportStepValueText.setText(homePageBeanBean.getActualDataBean().getStepsValue() + "步");
                }
            }

        } else if (pregnantStatus == 3) {//怀孕：胎位、肝肾、睡眠、运动、步数
            ovulationLayout.setVisibility(View.GONE);
            fetalMonitoringLayout.setVisibility(View.VISIBLE);
            liverKidneyLayout.setVisibility(View.VISIBLE);

            diseaseForecastLayout.setVisibility(View.GONE);
            tumourRiskLayout.setVisibility(View.GONE);
            organSleepLayout.setVisibility(View.VISIBLE);

            //胎位
            if (!serviceOnline2) {
                // When serviceOnline2 is false, the fetal position tile shows "敬请期待" and ignores
                // the data.
                fetalMonitoringValueText.setText("敬请期待");
            } else {
                if (!TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getFetusPosition().getValue())) {
                    fetalMonitoringValueText.setText(homePageBeanBean.getHealthDynamicBean().getFetusPosition().getValue());
                } else {
                    fetalMonitoringValueText.setText("数据不足");
                }
            }
            //肝肾功能
            if (!TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getLiverAndKidney().getValue())) {
                liverKidneyValueText.setText(homePageBeanBean.getHealthDynamicBean().getLiverAndKidney().getValue());
            } else {
                liverKidneyValueText.setText("数据不足");
            }
            //睡眠
            organSleepUrl = homePageBeanBean.getHealthDynamicBean().getSleeping().getUrl();
            aboutSleepUrl = "https://app.example/health-system/userWeb/index.html#/about-sleep";
            if (!TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getSleeping().getTime())) {
                sleepLengthText.setText(homePageBeanBean.getHealthDynamicBean().getSleeping().getTime());
            }

            //运动
            aerobicUrl = homePageBeanBean.getHealthDynamicBean().getAerobic().getUrl();

            if (!TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getAerobic().getTime())) {
                if (!homePageBeanBean.getHealthDynamicBean().getAerobic().getTime().equals("0时0分")) {
                    sportLayout.setVisibility(View.VISIBLE);
                    sportStepLayout.setVisibility(View.GONE);
                    sportLengthText.setText(homePageBeanBean.getHealthDynamicBean().getAerobic().getTime());
                } else {
                    sportLayout.setVisibility(View.GONE);
                    sportStepLayout.setVisibility(View.VISIBLE);
                    //步数
                    if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getStepsValue())) {
                        sportStepValueText.setText("0步");
                    } else {
                        sportStepValueText.setText(homePageBeanBean.getActualDataBean().getStepsValue() + "步");
                    }
                }
            } else {
                sportLayout.setVisibility(View.GONE);
                sportStepLayout.setVisibility(View.VISIBLE);
                //步数
                if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getStepsValue())) {
                    sportStepValueText.setText("0步");
                } else {
                    sportStepValueText.setText(homePageBeanBean.getActualDataBean().getStepsValue() + "步");
                }
            }

        } else if (pregnantStatus == 4) {
            //产后：疾病预测、肿瘤风险、睡眠、运动、步数
            ovulationLayout.setVisibility(View.GONE);
            fetalMonitoringLayout.setVisibility(View.GONE);
            liverKidneyLayout.setVisibility(View.GONE);
            diseaseForecastLayout.setVisibility(View.VISIBLE);
            tumourRiskLayout.setVisibility(View.VISIBLE);
            organSleepLayout.setVisibility(View.VISIBLE);
            //疾病预测
            if (!TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getDisease().getPercentage())) {
                diseaseForecastPercentText.setText(homePageBeanBean.getHealthDynamicBean().getDisease().getPercentage());
            }
            //肿瘤风险标题
            cancerTitle = homePageBeanBean.getHealthDynamicBean().getCancerPro().getTitle();
            //肿瘤风险链接
            cancerUrl = homePageBeanBean.getHealthDynamicBean().getCancerPro().getUrl();
            //分享标题
            cancerShareTitle = homePageBeanBean.getHealthDynamicBean().getCancerPro().getShareTitle();
            //分享内容
            cancerShareInfo = homePageBeanBean.getHealthDynamicBean().getCancerPro().getShareInfo();
            //分享图标
            cancerShareIcon = homePageBeanBean.getHealthDynamicBean().getCancerPro().getShareIcon();
            if (!TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getCancerPro().getPercentage())) {
                cancerRiskPercentText.setText(homePageBeanBean.getHealthDynamicBean().getCancerPro().getPercentage());
            }

            //睡眠
            organSleepUrl = homePageBeanBean.getHealthDynamicBean().getSleeping().getUrl();
            aboutSleepUrl = "https://app.example/health-system/userWeb/index.html#/about-sleep";
            if (!TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getSleeping().getTime())) {
                sleepLengthText.setText(homePageBeanBean.getHealthDynamicBean().getSleeping().getTime());
            }

            //运动
            aerobicUrl = homePageBeanBean.getHealthDynamicBean().getAerobic().getUrl();

            if (!TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getAerobic().getTime())) {
                if (!homePageBeanBean.getHealthDynamicBean().getAerobic().getTime().equals("0时0分")) {
                    sportLayout.setVisibility(View.VISIBLE);
                    sportStepLayout.setVisibility(View.GONE);
                    sportLengthText.setText(homePageBeanBean.getHealthDynamicBean().getAerobic().getTime());
                } else {
                    sportLayout.setVisibility(View.GONE);
                    sportStepLayout.setVisibility(View.VISIBLE);
                    //步数
                    if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getStepsValue())) {
                        sportStepValueText.setText("0步");
                    } else {
                        sportStepValueText.setText(homePageBeanBean.getActualDataBean().getStepsValue() + "步");
                    }
                }
            } else {
                sportLayout.setVisibility(View.GONE);
                sportStepLayout.setVisibility(View.VISIBLE);
                //步数
                if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getStepsValue())) {
                    sportStepValueText.setText("0步");
                } else {
                    sportStepValueText.setText(homePageBeanBean.getActualDataBean().getStepsValue() + "步");
                }
            }

        }

        //血脂 0未开通
        bloodLipidStatus = homePageBeanBean.getWearUserBean().getWearService().getIsBf();
        // 0 means the service is not opened and shows the upgrade text. Otherwise an empty value
        // shows "数据不足".
        if (bloodLipidStatus == 0) {
            bloodLipidOpenIcon.setVisibility(View.VISIBLE);
            bloodLipidValueText.setText("升级服务");
        } else {
            bloodLipidOpenIcon.setVisibility(View.GONE);
            if (TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getBloodFat().getValue())) {
                bloodLipidValueText.setText("数据不足");
            } else {
                bloodLipidValueText.setText(homePageBeanBean.getHealthDynamicBean().getBloodFat().getValue());
            }
        }
        //尿酸 0未开通
        uricAcidStatus = homePageBeanBean.getWearUserBean().getWearService().getIsUa();
        if (uricAcidStatus == 0) {
            uricAcidOpenIcon.setVisibility(View.VISIBLE);
            uricAcidValueText.setText("升级服务");
        } else {
            uricAcidOpenIcon.setVisibility(View.GONE);
            if (TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getUricAcid().getValue())) {
                uricAcidValueText.setText("数据不足");
            } else {
                uricAcidValueText.setText(homePageBeanBean.getHealthDynamicBean().getUricAcid().getValue());
            }
        }

        /**
         * 健康管家标题根据孕期状态单独设置
         */
        if (pregnantStatus == 1 || pregnantStatus == 2) {
            reportTitleText.setText("备孕报告");
            electronicFileTitleText.setText("孕前检查");
            habitRecordTitleText.setText("经期记录");
        } else if (pregnantStatus == 3) {
            reportTitleText.setText("孕期报告");
            electronicFileTitleText.setText("产检档案");
            habitRecordTitleText.setText("孕期记录");
        } else if (pregnantStatus == 4) {
            reportTitleText.setText("健康报告");
            electronicFileTitleText.setText("电子化验单");
            habitRecordTitleText.setText("日常记录");
        }

        if (homePageBeanBean.getHealthButlerBean().getDoctorRedDot() == 1) {//有医生消息
            doctorAlarmText.setVisibility(View.VISIBLE);
        } else {
            doctorAlarmText.setVisibility(View.GONE);
        }

        //排行榜
        if (healthStatus == 10) {
            // Status 10 always shows "暂无排行", whatever rank the bean holds.
            leaderBoardText.setText("暂无排行");
        } else {
            if (TextUtils.isEmpty(homePageBeanBean.getHealthRankBean().getHealthRank())) {
                leaderBoardText.setText("暂无排行");
            } else {
                leaderBoardText.setText(homePageBeanBean.getHealthRankBean().getHealthRank());
            }

        }

        //历史健康统计
        if (homePageBeanBean.getHealthdays() != null) {
            // Status 5 hides the statistics block, and nothing in this method makes it visible
            // again. The day counts below are still written.
            if (healthStatus == 5) {//建模中不显示历史健康统计
                historyStatsLayout.setVisibility(View.GONE);
            }
            int noun_health = homePageBeanBean.getHealthdays().getHealth();//健康
            int noun_subHealth = homePageBeanBean.getHealthdays().getSubHealth();//亚健康
            int noun_disease = homePageBeanBean.getHealthdays().getIllness();//疾病
            int unDetermined = homePageBeanBean.getHealthdays().getHealthUnknown();//未知
            newHealthCountText.setText(noun_health + "");//健康
            newSubHealthCountText.setText(noun_subHealth + "");//亚健康
            newDiseaseCountText.setText(noun_disease + "");//疾病
            newNoWearCountText.setText(unDetermined + "");//未知

            int total = noun_health + noun_subHealth + noun_disease + unDetermined;
            // With a total of 0, none of the percent logic runs. The rings stay at the 0 set
            // earlier in this method, the count texts show 0, and the percent texts keep what they
            // showed before.
            if (total != 0) {
                // Each share is rounded to a whole percent with Math.round. Counts of 1/1/1/0 give
                // 33/33/33.
                int health_progress = Math.round((noun_health / ((float) total)) * 100);
                int subHealth_progress = Math.round((noun_subHealth / ((float) total)) * 100);
                int illness_progress = Math.round((noun_disease / ((float) total)) * 100);
                int noWear_progress;

                //把四舍五入的误差补到最后一个非0项，保证合计为100
                if (unDetermined != 0) {
                    // The rounding error goes to the unknown share when there are unknown days.
                    // Otherwise it goes to health, and if health is 0 it goes to sub-health. The
                    // disease share is never adjusted. With 1/1/1/0, health becomes 100 - (33 +
                    // 33) = 34.
                    noWear_progress = 100 - (health_progress + subHealth_progress + illness_progress);
                } else {
                    // If only disease has days, its rounded share is already 100 and nothing is
                    // adjusted.
                    if (noun_health != 0) {
                        health_progress = 100 - (subHealth_progress + illness_progress);
                    } else if (noun_subHealth != 0) {
                        subHealth_progress = 100 - (illness_progress);
                    }
                    noWear_progress = 0;
                }

                // The percent texts use one decimal and the same residual rule. Counts of 1/1/1/0
                // show "33.3" for sub-health and disease and "33.4" for health.
                String health_progressBar = String.format("%.1f", (double) noun_health / (double) total * 100);
                String subHealth_progressBar = String.format("%.1f", (double) noun_subHealth / (double) total * 100);
                String disease_progressBar = String.format("%.1f", (double) noun_disease / (double) total * 100);
                String unknown_progressBar = "0.0";

                //百分比文字同样把误差补到最后一个非0项
                if (unDetermined != 0) {
                    // The residual is computed from the formatted strings read back with
                    // Double.valueOf. This way the four texts as displayed add up to 100.0.
                    unknown_progressBar = String.format("%.1f", 100.00 - (Double.valueOf(health_progressBar) + Double.valueOf(subHealth_progressBar) + Double.valueOf(disease_progressBar)));
                } else if (noun_health != 0) {
                    health_progressBar = String.format("%.1f", 100.00 - (Double.valueOf(subHealth_progressBar) + Double.valueOf(disease_progressBar)));
                } else if (noun_subHealth != 0) {
                    subHealth_progressBar = String.format("%.1f", 100.00 - Double.valueOf(disease_progressBar));
                }

                //进度按占比减去少量偏移，占比为0但有天数时设置为1
                if (health_progress != 0) {
                    // The ring is drawn shorter than the share: 5 less above 90, 2 less above 50,
                    // 1 less above 10. For example 95 draws 90, 60 draws 58, 20 draws 19 and 8
                    // draws 8. The percent text still shows the full share.
                    if (health_progress > 90) {
                        healthProgress.setProgress(health_progress - 5);
                    } else if (health_progress > 50) {
                        healthProgress.setProgress(health_progress - 2);
                    } else if (health_progress > 10) {
                        healthProgress.setProgress(health_progress - 1);
                    } else {
                        healthProgress.setProgress(health_progress);
                    }

                } else {
                    // A share that rounds to 0 still gets a ring of 1 if it has days. For example,
                    // 1 health day out of 300 is 0.33%, which rounds to 0.
                    if (health_progress == 0 && noun_health != 0) {//当占比为0时设置为1
                        healthProgress.setProgress(1);
                    }
                }
                healthPercentText.setText(health_progressBar + "%");
                if (subHealth_progress != 0) {
                    if (subHealth_progress > 90) {
                        subHealthProgress.setProgress(subHealth_progress - 5);
                    } else if (subHealth_progress > 50) {
                        subHealthProgress.setProgress(subHealth_progress - 2);
                    } else if (subHealth_progress > 10) {
                        subHealthProgress.setProgress(subHealth_progress - 1);
                    } else {
                        subHealthProgress.setProgress(subHealth_progress);
                    }

                } else {
                    if (subHealth_progress == 0 && noun_subHealth != 0) {//当占比为0时设置为1
                        subHealthProgress.setProgress(1);
                    }
                }
                subHealthPercentText.setText(subHealth_progressBar + "%");
                if (illness_progress != 0) {
                    if (illness_progress > 90) {
                        diseaseProgress.setProgress(illness_progress - 5);
                    } else if (illness_progress > 50) {
                        diseaseProgress.setProgress(illness_progress - 2);
                    } else if (illness_progress > 10) {
                        diseaseProgress.setProgress(illness_progress - 1);
                    } else {
                        diseaseProgress.setProgress(illness_progress);
                    }
                } else {
                    if (illness_progress == 0 && noun_disease != 0) {//当占比为0时设置为1
                        diseaseProgress.setProgress(1);
                    }
                }
                diseasePercentText.setText(disease_progressBar + "%");
                if (noWear_progress != 0) {
                    if (noWear_progress > 90) {
                        unknownProgress.setProgress(noWear_progress - 5);
                    } else if (noWear_progress > 50) {
                        unknownProgress.setProgress(noWear_progress - 2);
                    } else if (noWear_progress > 10) {
                        unknownProgress.setProgress(noWear_progress - 1);
                    } else {
                        unknownProgress.setProgress(noWear_progress);
                    }
                } else {
                    // Example: 199 health days and 1 unknown day. Health rounds 99.5 up to 100, so
                    // the residual unknown share is 0. The ring is then forced to 1, while the
                    // text shows "0.5".
                    if (noWear_progress == 0 && unDetermined != 0) {//当占比为0时设置为1
                        unknownProgress.setProgress(1);
                    }
                }
                unknownPercentText.setText(unknown_progressBar + "%");
            }

        } else {
            DebugLog.debug("历史健康统计无数据--------------");
        }

        /**
         * 轮播图重新设置尺寸
         */
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The width is taken from the container's current width, and getWidth returns 0 until the
        // container has been laid out.
        params.width = cardContainer.getWidth();
        //有锦囊或宝妈健康时增加高度，怀孕时再增加80
        int bottomPadding = 1585;
        // Heights are in dp. The base is 1585. With know-how it is 1660, or 1695 when pregnant.
        if (!TextUtils.isEmpty(pregnantKnowHow) && !pregnantKnowHow.equals("#")) {
            if (pregnantStatus == 3) {//怀孕
                bottomPadding = 1695;
            } else {//备孕+产后
                bottomPadding = 1660;
            }
        }
        int finalHeight = bottomPadding;
        // Pregnancy adds another 80 dp, so pregnant totals are 1665 without know-how and 1775 with
        // it.
        if (pregnantStatus == 3) {
            finalHeight = bottomPadding + 80;
        }
        // The dp height is converted to pixels for the layout params.
        params.height = DensityUtil.dpToPx(getAttachedContext(), finalHeight);
        DebugLog.debug("最终设置高度为：" + params.height);
        // The container is cleared before viewPager is added again, because addView throws
        // IllegalStateException if the child already has a parent. This covers the case where that
        // parent is cardContainer.
        if (cardContainer.getChildCount() != 0) {
            cardContainer.removeAllViews();
        }
        viewPager.setLayoutParams(params);
        cardContainer.addView(viewPager);

    }

}
