/*
 * Holds only constants, with no methods or state: integer codes, string action names and message
 * keys, brand and product code strings, and a few negative integers used under colour names. Many
 * destroy…Action strings sit beside a …Code integer with a matching name. Integer values are not
 * unique across groups. The value 1, for example, is mainActivityCode, tokenOverdueCode, levelOne
 * and several status and type constants, so a switch or map that mixes these groups cannot tell
 * them apart by number.
 */
package solrato.utilpackage;

public class NotificationConstants {

    public static final String pushDiscon = "pushDiscon";
    /**
     * Sleep-awake, exercise-finish and sleep-remind each form a trio of code, level and key. Their
     * codes 1009 to 1011 continue the 1000 to 1008 alarm series further down, with no collisions.
     */
    public static final int sleepAwakeCode = 1009;
    public static final int sleepAwakeLevel = 2;
    public static final String sleepAwakePush = "sleep_awake_push";
    public static final int exerciseFinishCode = 1010;
    public static final int exerciseFinishLevel = 3;
    public static final String exerciseFinishPush = "exercise_finsh_push";
    public static final int sleepRemindCode = 1011;
    public static final int sleepRemindLevel = 2;
    public static final String sleepRemind = "sleep_remind";
    /**
     * Screen-related codes run from 1100 to 1113, with 1108, 1110 and 1111 unused.
     * heartRateHighCode takes 1107 inside that range.
     */
    public static final int closeVoicePlaybackCode = 1100;
    public static final String closeVoicePlayback = "close_voice_playback";
    public static final String exerciseMoreRemind = "exercise_more_remind";
    public static final int goBackstageCode = 1112;
    public static final String goBackstage = "go_backstage";
    public static final String daySubHealthRemind = "day_sub_health_remind";
    public static final int enterFrontDeskCode = 1113;
    public static final String enterFrontDesk = "enter_the_front_desk";
    public static final String dayDiseaseRemind = "day_disease_remind";
    public static final int changePassWordCode = 1101;
    public static final String destroyChangePassWordAction = "destroyChangePassWordActivity";
    public static final String weekHealthReportRemind = "week_health_report_remind";
    public static final int mySettingCode = 1102;
    public static final String destroyMySettingAction = "destroyMySettingActivity";
    public static final String monthHealthReportRemind = "month_health_report_remind";
    public static final int oneKeyLoginCode = 1103;
    public static final String destroyOneKeyLoginAction = "destroyOneKeyLoginActivity";
    public static final String yearHealthReportRemind = "year_health_report_remind";
    public static final int vinCode = 1104;
    public static final String destroyVinAction = "destroyVinActivity";
    /**
     * The riskColor High, Mid and Low values are identical to the bloodPressureColor values
     * declared later, and riskColorCritical has no counterpart there. Editing one set leaves the
     * other unchanged.
     */
    public static final int riskColorHigh = -8796688;
    public static final String rechargeVipSuccess = "recharge_vip_success";
    public static final int vinVideoCode = 1105;
    public static final String destroyVinVideoAction = "destroyVinVideoActivity";
    public static final String vipDueTime = "vip_due_time";
    public static final int changePhoneNumberCode = 1106;
    public static final String destroyChangePhoneNumberAction = "destroyChangePhoneNumberActivity";
    public static final int riskColorMid = -1107944;
    public static final String vipWillDueTime = "vip_will_due_time";
    public static final int loginPhoneUpdateCode = 1109;
    public static final int riskColorLow = -218285;
    /**
     * The action string contains My although the constant name does not, so search for the value
     * as well as the name.
     */
    public static final String destroyLoginPhoneUpdateAction = "destroyMyLoginPhoneUpdateActivity";
    public static final String rechargeMonthlyServiceSuccess = "recharge_monthly_service_success";
    public static final int levelOne = 1;
    /**
     * loginCode through updateLocalUnreadMessageCode run without gaps from 9998 to 10003.
     */
    public static final int loginCode = 9998;
    public static final int riskColorCritical = -5000269;
    public static final String destroyLoginAction = "destroyLoginActivity";
    public static final String useDueTime = "use_due_time";
    public static final int resetPwdCheckCode = 9999;
    public static final String destroyResetPwdCheckCodeAction = "destroyResetPwdInputCheckCodeActivity";
    public static final String useWillDueTime = "use_will_due_time";
    public static final int resetPwdPasswordCode = 10000;
    public static final String destroyResetPwdPasswordAction = "destroyResetPwdInputPasswordActivity";
    public static final String leaseApplyPass = "lease_apply_pass";
    public static final int electronicArchivesCode = 10001;
    public static final String destroyElectronicArchivesAction = "destroyElectronicArchivesActivity";
    public static final String leaseApplyFailure = "lease_apply_failure";
    /**
     * 修改未读消息条数
     */
    public static final int updateUnreadMessageCode = 10002;
    public static final String updateUnreadMessageAction = "updateUnreadMessage";
    public static final String leaseApplyPaySuccess = "lease_apply_pay_success";
    /**
     * 刷新本地未读消息条数
     */
    public static final int updateLocalUnreadMessageCode = 10003;
    public static final String updateLocalUnreadMessageAction = "updateLocalUnreadMessage";
    public static final String leaseApplySend = "lease_apply_send";
    /**
     * 主页
     */
    public static final int mainActivityCode = 1;
    public static final String destroyMainAction = "destroyMainActivity";
    public static final String leaseApplyDueTime = "lease_apply_due_time";
    /**
     * 亲情关怀
     */
    public static final int familyActivityCode = 2;
    public static final String destroyFamilyAction = "destroyFamilyActivity";
    public static final String connectionIandunSuccess = "connection_iandun_success";
    /**
     * 医生咨询反馈界面
     */
    public static final int andunDoctorCode = 3;
    public static final String destroyAndunDoctorAction = "destroyAndunDoctorActivity";
    public static final String deviceCheckSuccess = "device_check_success";
    /**
     * 在其他设备上登录账号,token失效
     */
    public static final int tokenOverdueCode = 1;
    public static final String tokenOverdueAction = "tokenOverdue";
    public static final String deviceCheckFailure = "device_check_failure";
    /**
     * 试用期填写用户名称
     */
    public static final int leaseTryoutNameCode = 2;
    public static final String destroyLeaseTryoutInputNameAction = "destroyLeaseTryoutInputNameActivity";
    public static final String deviceOffLine = "device_off_line";
    /**
     * 微信登录
     */
    public static final int weChatOAuthCode = 3;
    public static final String weChatOAuthAction = "weChatOAuth";
    public static final String careForHealth = "care_for_health";
    /**
     * 微信支付租赁设备
     */
    public static final int weChatPayLeaseCode = 4;
    public static final String weChatPayLeaseDevice = "weChatPay_leaseDevice";
    public static final String shareHealth = "share_health";
    /**
     * pushTypeFive and sixthCode through ninthCode continue the small sequence from
     * weChatPayLeaseCode's 4 up to 9.
     */
    public static final int pushTypeFive = 5;
    public static final String weChatPayRechargeDevice = "weChatPay_rechargeDevice";
    public static final String learnKnowledge = "learn_knowledge";
    public static final int deviceCodeA = 291;
    public static final int sixthCode = 6;
    public static final String weChatPayRechargeVip = "weChatPay_rechargeVip";
    public static final String shareKnowledge = "share_knowledge";
    public static final int deviceCodeB = 292;
    public static final int seventhCode = 7;
    public static final String weChatPayIntegral = "weChatPay_Integral";
    public static final String dailyRecord = "daily_record";
    public static final int modeOne = 1;
    public static final int eighthCode = 8;
    public static final String updateReceiptAddress = "updateReceiptAddressList";
    public static final String encryptedBlob = "/mpADTLVBc09F17FC6/SkmlQzQcvSkf+cKMABQ3fBavbItvbBywNSLtpI28WD2dkEzZ38suSd4KLLHNdxE03DVnqLv6XnkhuUAoTCh3/IWAB4xCcLASQVYO2IRbqZId0+xRZC1NcSWDiBGNwYbHUc13f3sdCnlxM5aAnXsx5lLhzFVByrPKYUE20XaG5J0YNsxafV9/cHFLzcTzEL8KBeRyYhDgidDpwB+x0ctJ8NZ/Pp9Xd7xLTbxD4aG2O0Gz+JxlkOVckmnZlSoSm+/nPX+fbb+zTuvAsRMC0nzKKWuI0UWnAZSiTGmjsBhV3o+wX";
    /**
     * One brand constant is all lower case and the others are upper case, so an exact equals gives
     * different results from an ignore-case comparison.
     */
    public static final String brandHonor = "HONOR";
    public static final int ninthCode = 9;
    public static final String saveReceiptAddress = "saveReceiptAddress";
    /**
     * Every product code uses the I2022 prefix except productCodeAs03, which is plain AS03, so a
     * prefix check will not match it.
     */
    public static final String productCodeBo = "I2022bo";
    public static final String brandHuawei = "HUAWEI";
    public static final String addLeaseInfo = "addLeaseInfo";
    public static final String productCodeBp = "I2022bp";
    public static final String brandXiaomi = "xiaomi";
    public static final String updateLeaseList = "updateLeaseList";
    public static final String productCodeBs = "I2022bs";
    public static final String brandOther = "OTHER";
    public static final String updateDeviceInfo = "updateDeviceInfo";
    public static final String productCodeCa = "I2022ca";
    public static final String brandOppo = "OPPO";
    public static final String checkHealth = "checkHealth";
    public static final String productCodeJb = "I2022jb";
    /**
     * noneCode and errorCode are the only negative codes apart from the colour values.
     */
    public static final int noneCode = -1;
    /**
     * statusOne to statusFour and typeOne to typeFour both count from 1 to 4, and their 1 also
     * equals the level and mode constants.
     */
    public static final int statusOne = 1;
    public static final String checkShopping = "checkShopping";
    public static final String productCodeMz = "I2022mz";
    public static final int errorCode = -2;
    public static final int statusTwo = 2;
    public static final String checkMine = "checkMine";
    public static final String productCodeQg = "I2022qg";
    /**
     * The tab codes run from 101 to 105 with no gaps and share no value with any other constant
     * here.
     */
    public static final int healthTabCode = 101;
    public static final int statusThree = 3;
    public static final String destroyWeChatLoginAction = "destroyWeChatLoginActivity";
    public static final String productCodeVip = "I2022vip";
    public static final int shoppingTabCode = 102;
    public static final int statusFour = 4;
    public static final String wxEntryActivity = "WXEntryActivity";
    public static final String productCodeXn = "I2022xn";
    public static final int mineTabCode = 103;
    public static final int typeOne = 1;
    public static final String bindingFailed = "Bindingfailed";
    public static final String productCodeAs03 = "AS03";
    public static final int messageTabCode = 104;
    public static final int typeTwo = 2;
    public static final String bloodOxygenAlarm = "blood_oxygen_alarm";
    public static final String productCodeHx = "I2022hx";
    public static final int settingTabCode = 105;
    public static final int typeThree = 3;
    /**
     * Alarm and reminder codes 1000 to 1008 are spread through this block between colour and level
     * constants. Together with 1009 to 1011 above, they form an unbroken series.
     */
    public static final int bloodOxygenAlarmCode = 1000;
    public static final String productCodeBf = "I2022bf";
    public static final int typeFour = 4;
    public static final String bloodPressureAlarm = "blood_pressure_alarm";
    public static final int bloodPressureAlarmCode = 1001;
    public static final String productCodeUa = "I2022ua";
    public static final int bloodPressureColorHigh = -8796688;
    public static final String bloodPressureHigh = "blood_pressure_high";
    public static final String productCodeAs = "I2022as";
    public static final int heartRateAlarmCode = 1002;
    public static final int bloodPressureColorMid = -1107944;
    public static final String heartRateAlarm = "heart_rate_alarm";
    public static final String productCodePi = "I2022pi";
    public static final int heartRateHighCode = 1107;
    public static final int bloodPressureColorLow = -218285;
    public static final String heartRateHigh = "heart_rate_high";
    public static final String productCodeYf = "I2022yf";
    public static final int heartRateDiseaseHighCode = 1003;
    /**
     * The heart-rate levels use 1 to 3, the same numbers as the sleep and exercise levels near the
     * top.
     */
    public static final int heartRateLevelOne = 1;
    public static final String heartRateDiseaseHigh = "heart_rate_disease_high";
    public static final int bloodPressureMiCode = 1004;
    public static final int heartRateLevelTwo = 2;
    public static final String bloodPressureMi = "blood_pressure_mi";
    public static final int bloodPressureMiAggravateCode = 1005;
    public static final int heartRateLevelThree = 3;
    public static final String bloodPressureMiAggravate = "blood_pressure_mi_aggravate";
    public static final int drinkRemindCode = 1006;
    /**
     * These two constants carry their values in their names, so renumbering one also means
     * renaming it.
     */
    public static final int sportsCode2001 = 2001;
    public static final String drinkRemind = "drink_remind";
    public static final int noonHrRemindCode = 1007;
    public static final int sportsCode2101 = 2101;
    public static final String noonHrRemind = "noon_hr_remind";
    public static final int noonBpRemindCode = 1008;
    public static final int defaultLevelOne = 1;
    public static final String noonBpRemind = "noon_bp_remind";
}
