/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method maps to a relative path
 * resolved against the Retrofit base URL, and its annotated arguments become form fields (POST
 * with FormUrlEncoded) or query parameters (GET). Every method returns an RxJava 1 Observable, so
 * no request is made until something subscribes, and each subscription sends a new request. Most
 * calls pass the same phoneNum and token pair to identify the signed-in account. Several paths are
 * declared more than once: the twins differ only in the response type or in which fields they
 * send. In those pairs, the ResponseBody variant hands back the unparsed body, and the bean
 * variant is deserialised by the configured converter.
 */
package app.api;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.bluetooth.BluetoothDeviceCallbackBean;
import solrato.entitybean.bluetooth.BluetoothServiceQueryCallBean;
import solrato.entitybean.device.DeviceDetailCallBackBean;
import solrato.entitybean.device.DeviceInfoCallBackBean;
import solrato.entitybean.device.DeviceListCallbackBean;
import solrato.entitybean.device.DeviceOpenCloseLocationBean;
import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.device.DeviceUnbindReasonCallBackBean;
import solrato.entitybean.doctor.AndunDoctorFamilyListCallbackBean;
import solrato.entitybean.doctor.ChooseDoctorCallbackBean;
import solrato.entitybean.doctor.CommunityDoctorCallbackbean;
import solrato.entitybean.doctor.CommunityDoctorCheckConsultCallback;
import solrato.entitybean.doctor.CommunityDoctorDetailCallbackBean;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;
import solrato.entitybean.doctor.CommunityDoctorSeekMedicalCallbackBean;
import solrato.entitybean.doctor.DoctorDepartmentCallBackBean;
import solrato.entitybean.doctor.DoctorRankCallBackBean;
import solrato.entitybean.doctor.DoctorRegionCallBackBean;
import solrato.entitybean.doctor.DoctorSearchCallbackbean;
import solrato.entitybean.doctor.DoctorinvitationCallbackBean;
import solrato.entitybean.doctor.DoctorinvitationNewCallbackBean;
import solrato.entitybean.doctor.NearbyDoctorCallbackbean;
import solrato.entitybean.doctor.RecommendDoctorListCallbackBean;
import solrato.entitybean.family.BandDeviceCallBackBean;
import solrato.entitybean.family.BandDevicePrepareCallBackBean;
import solrato.entitybean.family.BandDevicePrepareCheckPregnantCallBackBean;
import solrato.entitybean.family.BaseServiceWearUserInfoCallBackBean;
import solrato.entitybean.family.ChangeDeviceCallbackBean;
import solrato.entitybean.family.ChangeDeviceOnlyCheckBean;
import solrato.entitybean.family.DeviceCheckPregnantCallBackBean;
import solrato.entitybean.family.FamilyBandRelationCallbackBean;
import solrato.entitybean.family.FamilyPeopleCallBackBean;
import solrato.entitybean.family.ForeignCountryCallBack;
import solrato.entitybean.family.MedicalHistoryCallBack;
import solrato.entitybean.family.NetBeanTest;
import solrato.entitybean.family.RelevanlyAppCallBackBean;
import solrato.entitybean.family.SugarWearUserInfoCallBackBean;
import solrato.entitybean.family.UploadFileProtrolCallBackBean;
import solrato.entitybean.family.UploadUserProtrolCallBackBean;
import solrato.entitybean.family.UserProtrolCallBackBean;
import solrato.entitybean.family.WatchRenewUserInfoCallBackBean;
import solrato.entitybean.family.WearUserCallbackBean;
import solrato.entitybean.family.WearUsersInfoCallBackBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.health.DevicePositionCallbackBean;
import solrato.entitybean.health.HealthReportCallbackBean;
import solrato.entitybean.health.MonthlyAnalysisListCallbackBean;
import solrato.entitybean.health.MonthlyAnalysisPregnantListCallbackBean;
import solrato.entitybean.health.MotionSleepInfoCallbackBean;
import solrato.entitybean.help.BalioutCallBackBean;
import solrato.entitybean.help.ChoiceTypeofassayBean;
import solrato.entitybean.help.ElectronicBean;
import solrato.entitybean.help.ElectronicIdentifyDropdownBean;
import solrato.entitybean.help.ElectronicIdentifySuccessBean;
import solrato.entitybean.help.ElectronicPhotoUploadBean;
import solrato.entitybean.help.ElectronicPhotosBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.HealthDataAnalyzeCallBackBean;
import solrato.entitybean.help.HealthDataListCallbackBean;
import solrato.entitybean.help.HealthDataSugarCallBackBean;
import solrato.entitybean.help.HealthDetailCallBackBean;
import solrato.entitybean.help.HealthHomePagePregnantCallBack;
import solrato.entitybean.help.HealthMonthHabitRecordCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPregnantCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPreparationCallbackBean;
import solrato.entitybean.help.HealthMonthRecordCallbackBean;
import solrato.entitybean.help.HealthPregnantRecordCheckUpdateSwitchCallbackBean;
import solrato.entitybean.help.HealthPregnantRecordDailyCallbackBean;
import solrato.entitybean.help.HealthStateDetailBeanInfoCallBack;
import solrato.entitybean.help.HealthSugarRenewalFeeCallBackBean;
import solrato.entitybean.help.HealthThreeDayDisease;
import solrato.entitybean.help.HealthXiaoAnWindowsCallBackBean;
import solrato.entitybean.help.HealthisOpenCloseLocationBean;
import solrato.entitybean.help.HomeFragmentCallBackBean;
import solrato.entitybean.help.ImageReportBean;
import solrato.entitybean.help.IntegralExchangeCallbackBean;
import solrato.entitybean.help.IntegralExchangeShopSkuCallbackBean;
import solrato.entitybean.help.LaboratoryBean;
import solrato.entitybean.help.LaboratoryPregnantBean;
import solrato.entitybean.help.LeaderBoardShareInfoCallbackBean;
import solrato.entitybean.help.PrenatalExaminationBean;
import solrato.entitybean.help.RescueRecordCallbackBean;
import solrato.entitybean.help.SelfDiagnosisLicenseCallbackBean;
import solrato.entitybean.help.SelfDiagnosisOperateCallbackBean;
import solrato.entitybean.help.SelfDiagnosisReportCallbackBean;
import solrato.entitybean.help.SelfDiagnosisReportDetailCallbackBean;
import solrato.entitybean.help.TemperDataListCallbackBean;
import solrato.entitybean.help.TumourHistoryListCallbackBean;
import solrato.entitybean.help.UrineFieldBean;
import solrato.entitybean.help.WarningListCallBack;
import solrato.entitybean.inquiry.InquiryCallbackBean;
import solrato.entitybean.inquiry.InquiryDetailCallbackBean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.CalcPriceCallbackBean;
import solrato.entitybean.lease.PostInfoCallbackBean;
import solrato.entitybean.login.AccessTokenBean;
import solrato.entitybean.login.LoginCallbackBean;
import solrato.entitybean.login.WeCharUserInfo;
import solrato.entitybean.main.BandCompleteVideoGuideDialogBean;
import solrato.entitybean.main.BannerCallbackBean;
import solrato.entitybean.main.UnreadMessageCallbackBean;
import solrato.entitybean.main.VersionInfoCallbackBean;
import solrato.entitybean.main.YunYingDeviceDialogCallbackBean;
import solrato.entitybean.new_personal.MessageManageCallBackBean;
import solrato.entitybean.new_personal.MsgManagementCallBackBean;
import solrato.entitybean.new_personal.MyAntecedentInfoCallBack;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;
import solrato.entitybean.new_personal.MyUserHelpCallBackBean;
import solrato.entitybean.new_personal.RefundReasonCallBackBean;
import solrato.entitybean.personal.APayBindingCallBackBean;
import solrato.entitybean.personal.APayBindingUserInfoCallbackBean;
import solrato.entitybean.personal.APayGetUserinfoCallbackBean;
import solrato.entitybean.personal.AccountOwnerAndSelfCallbackBean;
import solrato.entitybean.personal.AddressDataCallbackBean;
import solrato.entitybean.personal.CouponCountCallbackBean;
import solrato.entitybean.personal.CouponSpringFrameCallbackBean;
import solrato.entitybean.personal.HealthReportListNewCallbackBean;
import solrato.entitybean.personal.HealthReportListPregnantNewCallbackBean;
import solrato.entitybean.personal.MedalCallbackBean;
import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;
import solrato.entitybean.personal.MyChoiceCouponCallbackBean;
import solrato.entitybean.personal.MyCouponCallbackBean;
import solrato.entitybean.personal.MyCustomerCallbackBean;
import solrato.entitybean.personal.MyCustomerListCallbackBean;
import solrato.entitybean.personal.MyLeaseDeviceCallbackBean;
import solrato.entitybean.personal.MyTastCenterCallbackBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import solrato.entitybean.personal.PersonalCenterCallbackBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import solrato.entitybean.personal.ReceiptAddressListCallbackBean;
import solrato.entitybean.personal.ServiceProtrolCallBackBean;
import solrato.entitybean.personal.SubmitFeedbackInfoCallbackBean;
import solrato.entitybean.personal.SubmitReturnDepositCallbackBean;
import solrato.entitybean.personal.SystemMessageInfoListCallbackBean;
import solrato.entitybean.personal.SystemMessagetypeListCallbackBean;
import solrato.entitybean.personal.SystemSettingInfoCallbackBean;
import solrato.entitybean.personal.TakeCashCallbackBean;
import solrato.entitybean.personal.TradeDetailListCallbackBean;
import solrato.entitybean.personal.UpdateUserInfoCallbackBean;
import solrato.entitybean.personal.UpdateUserSettingCallbackBean;
import solrato.entitybean.personal.UploadPictureCallbackBean;
import solrato.entitybean.personal.UserLeavingAMessageBean;
import solrato.entitybean.personal.UserLeavingRefreshBean;
import solrato.entitybean.personal.WithDrawalCallBackBean;
import solrato.entitybean.personal.WithDrawalRecordCallBackBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.entitybean.register.RegisterCallbackBean;
import solrato.entitybean.resetpwd.ResetPwdCallbackBean;
import solrato.entitybean.shop.HerbalTeaChoiceWearerCallBackBean;
import solrato.entitybean.shop.IntegralExchangeWearUserCallbackBean;
import solrato.entitybean.shop.PregnantWearUserChoiceCallBackBean;
import solrato.entitybean.shop.RedeemCoodPayBean;
import solrato.entitybean.shop.ShoppingDetailPatentCallBackBean;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.entitybean.shop.ShoppingHerbalTeaInfoBean;
import solrato.entitybean.shop.ShoppingVipRechargeCallBackBean;
import solrato.entitybean.shop.UrineTestChoiceWearerCallBackBean;
import solrato.entitybean.shop.VIP_PurchaseCallbackBean;
import solrato.entitybean.shop.WatchChoiceWearerCallBackBean;
import solrato.entitybean.voice.MedicationPromptCallbackBean;
import solrato.entitybean.voice.MedicationReminderCallbackBean;
import solrato.entitybean.voice.VoiceOpenCloseState;
import solrato.entitybean.voice.VoicePromptAdministationData;
import solrato.realm.bean.CollectionBean;
import solrato.realm.bean.CommentListBean;
import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.CounseTitleListBean;
import solrato.realm.bean.FabulousBean;
import solrato.realm.bean.NewsDetailCallbackBean;
import solrato.realm.bean.SearchRecommendBean;
import solrato.realm.bean.ShoppingCallBackBean;
import solrato.realm.bean.ShoppingShareBean;
import solrato.realm.bean.ValueaddedServicebean;

/**
 * 公用数据接口
 */
public interface ApiService {
    //医生接口
    //获取医生科室级联数据
    @FormUrlEncoded
    @POST("doctor/departmentLinkage")
    rx.Observable<DoctorDepartmentCallBackBean> doctorDepartment(@Field("token") String token, @Field("phoneNum") String phoneNum);

    //获取医生、地区
    @FormUrlEncoded
    @POST("doctor/areaLinkage")
    rx.Observable<DoctorRegionCallBackBean> doctorRegion(@Field("token") String token, @Field("phoneNum") String phoneNum);

    //获取医生、职级
    @FormUrlEncoded
    @POST("doctor/positions")
    rx.Observable<DoctorRankCallBackBean> doctorRank(@Field("token") String token, @Field("phoneNum") String phoneNum);

    //推荐医生列表
    @FormUrlEncoded
    @POST("doctor/recommend/list")
    rx.Observable<RecommendDoctorListCallbackBean> recommendDoctorList(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("wearUserId") String wearUserId, @Field("entrance") String entrance, @Field("pageNo") int pageNo);

    //会诊医生列表
    @FormUrlEncoded
    @POST("doctor/consult/list")
    rx.Observable<ChooseDoctorCallbackBean> chooseDoctor(@Field("token") String token,
                                                        @Field("phoneNum") String phoneNum,
                                                        @Field("wearUserId") String wearUserId,
                                                        @Field("cityCode") String cityCode,
                                                        @Field("departmentName") String departmentName,
                                                        @Field("sortRule") String sortRule,
                                                        @Field("hospitalLevel") String hospitalLevel,
                                                        @Field("positions") String positions,
                                                        @Field("pageNo") int pageNo);

    //附近医生列表
    @GET("doctor/nearby/list")
    rx.Observable<NearbyDoctorCallbackbean> getNearbyDoctors(@Query("token") String token,
                                                      @Query("phoneNum") String phoneNum,
                                                      @Query("wearUserId") String wearUserId);

    //关注医生列表
    @FormUrlEncoded
    @POST("doctor/follow/list")
    rx.Observable<CommunityDoctorCallbackbean> communityDoctorList(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("wearUserId") String wearUserId);


    //查询主动邀请全部
    @GET("doctor/invite/list")
    rx.Observable<DoctorinvitationNewCallbackBean> getInvitationList(@Query("token") String token, @Query("phoneNum") String phoneNum, @Query("wearUserId") String wearUserId);

    //搜索公立医生
    @GET("doctor/search/doctorInfo")
    rx.Observable<DoctorSearchCallbackbean> searchDoctor(@Query("token") String token, @Query("phoneNum") String phoneNum, @Query("query") String query);


    //查看医生主页信息
    @FormUrlEncoded
    @POST("doctor/see/doctorInfo")
    rx.Observable<CommunityDoctorDetailCallbackBean> communityDoctorDetail(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("managerId") int managerId);

    //更新医生关系
    @GET("doctor/updateRelationship")
    rx.Observable<NotDataResponseBean> followDoctor(@Query("phoneNum") String phoneNum, @Query("token") String token, @Query("wearUserId") String wearUserId, @Query("managerId") int managerId, @Query("status") int status);

    //更新医生关系
    @GET("doctor/updateRelationship")
    rx.Observable<NotDataResponseToastBean> followDoctorAlt(@Query("phoneNum") String phoneNum, @Query("token") String token, @Query("wearUserId") String wearUserId, @Query("managerId") int managerId, @Query("status") int status);

    //更新关注关系
    @GET(value = "user/follow/updateRelationshipNew")
    rx.Observable<NotDataResponseToastBean> followDoctor(@Query("phoneNum") String phoneNum, @Query("token") String token, @Query("wearUserId") String wearUserId, @Query(value = "managerId") int managerId,
                                                              @Query(value = "oldShip") int oldShip, @Query(value = "newShip") int newShip);

    // 医生 end


    //问诊
    //申请问诊
    @FormUrlEncoded
    @POST("diagnose/makeAnAppointmentDiagnose")
    rx.Observable<InquiryCallbackBean> submitInquiry(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("managerId") int managerId, @Field("symptomDescriptions") String symptomDescriptions, @Field("allergicHistory") String allergicHistory, @Field("medicalHistory") String medicalHistory, @Field("takeMedication") String takeMedication, @Field("planForPregnancy") String planForPregnancy);

    //码上建档,上传码上图片
    @FormUrlEncoded
    @POST("health/archives/onlyUploadArchives")
    rx.Observable<ElectronicPhotoUploadBean> uploadElectronicPhoto(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("imgUrl") String imgUrl, @Field("cid") int cid);

    //我的档案,删除档案照片
    @FormUrlEncoded
    @POST("health/archives/deleteArchivesImgs")
    rx.Observable<NotDataResponseBean> deleteElectronicPhoto(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("erecordIds") String erecordIds);

    //我的档案,查看档案照片
    @FormUrlEncoded
    @POST("health/archives/seeArchivesImgs")
    rx.Observable<ElectronicPhotosBean> getElectronicPhotos(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("cid") int cid);

    //我的档案,获取档案分类列表
    @GET("health/archives/classify")
    rx.Observable<ElectronicBean> queryElectronicList(@Query("phoneNum") String phoneNum, @Query("token") String token);

    //孕堡,获取档案分类列表
    @GET("pregnant/archives/classify")
    rx.Observable<ElectronicBean> getElectronicList(@Query("phoneNum") String phoneNum, @Query("token") String token);

    //上传图片文件
    @FormUrlEncoded
    @POST("uploadPhotoFile")
    rx.Observable<UploadPictureCallbackBean> uploadCasePicture(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("file") String file, @Field("fileExtName") String fileExtName);

    //获取启动页图片
    @FormUrlEncoded
    @POST("getInitImg")
    rx.Observable<BannerCallbackBean> getBannerPicture(@Field("phoneType") int phoneType);

    //码上建档
    @FormUrlEncoded
    @POST("health/saveErecordInfo")
    rx.Observable<ElectronidSavedSuccessfully> saveElectronicRecord(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("erecordId") String erecordId, @Field("wearUserId") String wearUserId, @Field("subjectId") int subjectId, @Field("imgurl") String imgurl, @Field("erecordData") String erecordData);

    //码上识别
    @FormUrlEncoded
    @POST("health/discernAnalyze")
    rx.Observable<ImageReportBean> getReportIdentifyImage(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("imgUrl") String imgUrl, @Field("erecordSubjectId") String erecordSubjectId);

    //码上识别的查看结果
    @FormUrlEncoded
    @POST("health/discernAnalyze")
    rx.Observable<ElectronicIdentifySuccessBean> identifyElectronicPhoto(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("imgUrl") String imgUrl, @Field("erecordSubjectId") String erecordSubjectId);

    //根据父类别获取子项目
    @FormUrlEncoded
    @POST("health/selectErecordSubjectByType")
    rx.Observable<ChoiceTypeofassayBean> choiceTypeOfAssay(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("erecordType") int erecordType, @Field("checkCategory") String checkCategory, @Field("subType") Integer subType);

    //下拉列表识别
    @FormUrlEncoded
    @POST("health/selectDropDownListIdentify")
    rx.Observable<ElectronicIdentifyDropdownBean> getIdentifyDropdown(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("erecordTypeValue") String erecordTypeValue, @Field("wearUserId") String wearUserId, @Field("erecordData") String erecordData, @Field("subjectId") int subjectId, @Field("checkIdentifyCategory") String checkIdentifyCategory);

    //关闭检测分析结果
    @FormUrlEncoded
    @POST("health/closeMessage")
    rx.Observable<NotDataResponseBean> uploadHealthData(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("messageId") String messageId);
    //码上建档end

    //查询所有我的佩戴人
    @FormUrlEncoded
    @POST("wearUser/getWearUserList")
    rx.Observable<FamilyPeopleCallBackBean> getFamilyPeople(@Field("phoneNum") String phoneNum, @Field("token") String token);

    //血糖相关健康检测查询所有我的佩戴人
    @GET("wearUser/getSugarWearUserList")
    rx.Observable<SugarWearUserInfoCallBackBean> getSugarWearUsers(@Query("phoneNum") String phoneNum, @Query("token") String token);

    //查询单个佩戴人信息
    @FormUrlEncoded
    @POST("wearUser/getWearUserInfo")
    rx.Observable<WearUsersInfoCallBackBean> getFamilyRoleList(@Field("wearUserId") String wearUserId, @Field("token") String token, @Field("phoneNum") String phoneNum);

    //根据问诊ID查询问诊详情
    @FormUrlEncoded
    @POST("diagnose/diagnoseInfo")
    rx.Observable<InquiryDetailCallbackBean> getInquiryDetail(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("diagnoseId") String diagnoseId);

    //关注或取消关注
    @GET("user/follow/agree")
    rx.Observable<DoctorinvitationCallbackBean> respondInvitation(@Query("wearUserId") String wearUserId, @Query("managerId") int managerId, @Query("isship") int isship, @Query("isapp") int isapp, @Query("shipid") int shipid);

    //关注或取消关注
    @FormUrlEncoded
    @POST("user/follow/agree")
    rx.Observable<NotDataResponseBean> agreeFollowByPost(@Query("phoneNum") String phoneNum, @Field("wearUserId") String wearUserId, @Field("managerId") int managerId, @Field("isapp") int isapp, @Field("isship") int isship, @Field("shipid") int shipid);

    //获取押金列表
    @FormUrlEncoded
    @POST("cashPledge/getPledgeList")
    rx.Observable<MyAntecedentInfoCallBack> antecedentInfo(@Field("token") String token, @Field("phoneNum") String phoneNum);

    //获取用户生活方式
    @FormUrlEncoded
    @POST("userDailyHabits/seeUserDailyHabits")
    rx.Observable<HealthMonthRecordCallbackBean> getMonthRecord(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("date") String date);

    //孕堡获取用户生活方式
    @FormUrlEncoded
    @POST("userDailyHabits/pregnant/seeUserDailyHabits")
    rx.Observable<HealthPregnantRecordDailyCallbackBean> getPregnantDaily(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("date") String date);

    //更新用户生活方式
    @FormUrlEncoded
    @POST("userDailyHabits/userDailyHabitsUpdate")
    rx.Observable<NotDataResponseBean> addMonthlyHabitDaily(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("date") String date,
                                                      @Field("keepEarlyHours") int keepEarlyHours, @Field("mood") int mood, @Field("goodHabit") String goodHabit, @Field("badHabit") String badHabit,
                                                      @Field("physicalRecords") String physicalRecords, @Field("menstruationLevel") String menstruationLevel);

    //更新用户生活方式孕堡用
    @FormUrlEncoded
    @POST("userDailyHabits/pregnant/updateSwitch")
    rx.Observable<NotDataResponseBean> updatePregnantSwitch(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("date") String date,
                                                     @Field("menstruationComing") int menstruationComing, @Field("menstruationSwitch") int menstruationSwitch);

    //更新用户生活方式孕堡用只是月经开关或处于月经期
    @FormUrlEncoded
    @POST("userDailyHabits/pregnant/checkUpdateSwitch")
    rx.Observable<HealthPregnantRecordCheckUpdateSwitchCallbackBean> checkPregnantUpdateSwitch(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("date") String date,
                                                                                        @Field("menstruationComing") int menstruationComing, @Field("menstruationSwitch") int menstruationSwitch);

    //查询健康监测排行榜中基础信息
    @FormUrlEncoded
    @POST("wearActivity/myRankInfo")
    rx.Observable<LeaderBoardShareInfoCallbackBean> loadLeaderBoardShareInfo(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("areaId") String areaId, @Field("scope") String scope);

    //获取用户信息
    @FormUrlEncoded
    @POST("wearUser/getHealthWearUser")
    rx.Observable<HealthDetailCallBackBean> getHealthDetail(@Field("nickNameId") int nicknameid, @Field("phoneNum") String phoneNumber, @Field("token") String token);


    //项目启动，调用接口
    @FormUrlEncoded
    @POST("startPageStatistics")
    rx.Observable<NotDataResponseBean> clickAds(@Field("phoneNum") String phoneNum, @Field("token") String token);


    //弹窗数据统计
    @FormUrlEncoded
    @POST("popUpWindowStatistics")
    rx.Observable<NotDataResponseBean> popUpWindowStatistics(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("keyFlag") String keyFlag);

    //分享数据统计
    @FormUrlEncoded
    @POST("buriedPoint/addBuriedPoint")
    rx.Observable<NotDataResponseBean> getSharePointRecord(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("id") String id, @Field("appUserId") String appUserId, @Field("shareType") int shareType, @Field("shareContent") String shareContent, @Field("shareSite") int shareSite);


    //提交自诊信息
    @FormUrlEncoded
    @POST("health/selfDiagnosis")
    rx.Observable<SelfDiagnosisOperateCallbackBean> operateSelfDiagnosis(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("handlingInfo") String handlingInfo, @Field("oStatus") int oStatus, @Field("algObj") String algObj);

    //游客提交自诊信息
    @FormUrlEncoded
    @POST("tourists/selfDiagnosis")
    rx.Observable<SelfDiagnosisOperateCallbackBean> submitSelfDiagnosisOperation(@Field("handlingInfo") String handlingInfo, @Field("oStatus") int oStatus, @Field("algObj") String algObj);

    //查询自诊列表
    @FormUrlEncoded
    @POST("health/getDiagnosisList")
    rx.Observable<SelfDiagnosisReportCallbackBean> loadDiagnosisReportList(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("pageNum") int pageNum);

    //查询自诊详情
    @FormUrlEncoded
    @POST("health/shareDiagnosisInfo")
    rx.Observable<SelfDiagnosisReportDetailCallbackBean> loadReportDetailShare(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("diagnosisId") String diagnosisId);

    //获取教学视频弹窗
    @FormUrlEncoded
    @POST("wearUser/getTeachingPopUp")
    rx.Observable<BandCompleteVideoGuideDialogBean> getBandCompleteGuideVideo(@Field("phoneNum") String phoneNum, @Field("token") String token);


    //孕堡中的孕期处理
    @FormUrlEncoded
    @POST("pregnant/checkHealthPregnantState")
    rx.Observable<NotDataResponseBean> checkPregnantState(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("state") int state, @Field("type") int type);

    //孕堡中的健康数据主页
    @FormUrlEncoded
    @POST("pregnant/healthHomePage")
    rx.Observable<HealthHomePagePregnantCallBack> getHomePagePregnant(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId);

    //孕堡健康历史数据
    @FormUrlEncoded
    @POST("pregnant/getHealthHistory")
    rx.Observable<MonthlyAnalysisPregnantListCallbackBean> getMonthlyAnalysisPregnantList(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("startDate") String startDate, @Field("endDate") String endDate);

    //获取三日疾病数据
    @FormUrlEncoded
    @POST("health/etrf")
    rx.Observable<HealthThreeDayDisease> getThreeDayWarning(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId);

    //查询账号主人及本人
    @GET("wearUser/getOwnerAndSelf")
    rx.Observable<AccountOwnerAndSelfCallbackBean> getAccountOwnerAndSelf(@Query("phoneNum") String phoneNum, @Query("token") String token);

    //获取尿检字段
    @FormUrlEncoded
    @POST("urinalysis/getUrineField")
    rx.Observable<UrineFieldBean> getUrineField(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId);

    //获取尿检蓝牙设备列表
    @FormUrlEncoded
    @POST("urinalysis/getUrineDeviceList")
    rx.Observable<BluetoothDeviceCallbackBean> requestBluetoothDevice(@Field("token") String token, @Field("phoneNum") String phoneNum);

    //判断尿检是否有服务权限
    @FormUrlEncoded
    @POST("urinalysis/urinalysisServiceJudgment")
    rx.Observable<BluetoothServiceQueryCallBean> queryBluetoothService(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("wearUserId") String wearUserId);

    //发送尿检指令
    @FormUrlEncoded
    @POST("urinalysis/urinalysis")
    rx.Observable<NotDataResponseBean> uploadBluetoothDevice(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("wearUserId") String wearUserId, @Field("urinalysisCommand") String urinalysisCommand);

    //开启尿检服务
    @FormUrlEncoded
    @POST("urinalysis/startUrinalysisService")
    rx.Observable<NotDataResponseBean> uploadBluetoothData(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("wearUserId") String wearUserId);

    //获取三方登陆的access_token
    @FormUrlEncoded
    @POST("oauth2/access_token")
    rx.Observable<AccessTokenBean> getAccessToken(@Field("appid") String appid, @Field("secret") String secret, @Field("code") String code, @Field("grant_type") String grant_type);

    //微信拉取用户信息
    @FormUrlEncoded
    @POST("userinfo")
    rx.Observable<WeCharUserInfo> getWeChatUserInfo(@Field("access_token") String access_token, @Field("openid") String openid);

    //刷新access_token
    @GET("oauth2/refresh_token")
    rx.Observable<AccessTokenBean> refreshAccessToken(@Query("appid") String appid, @Query("grant_type") String grant_type, @Query("refresh_token") String refresh_token);


    //小安弹窗内容
    @FormUrlEncoded
    @POST("health/xiaoan/content")
    rx.Observable<HealthXiaoAnWindowsCallBackBean> loadXiaoAnWindows(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId);

    //小安已读
    @FormUrlEncoded
    @POST("health/xiaoan/read")
    rx.Observable<NotDataResponseBean> markXiaoAnWindowsRead(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("key") String key);

    //语音开关
    @FormUrlEncoded
    @POST("wearUser/voice")
    rx.Observable<VoiceOpenCloseState> queryVoiceSwitchState(@Field("wearUserId") String wearUserId, @Field("phoneNum") String phoneNum, @Field("token") String token);

    //设备是否开启定位
    @FormUrlEncoded
    @POST("device/isOpenLocation")
    rx.Observable<HealthisOpenCloseLocationBean> getLocationState(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("deviceId") String deviceId);

    //更新设备定位
    @FormUrlEncoded
    @POST("device/updateDeviceLocation")
    rx.Observable<NotDataResponseBean> updateHealthDataAnalyze(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("deviceId") String deviceId);

    //获取设备最后一次定位信息
    @FormUrlEncoded
    @POST("wearUser/getLastLocation")
    rx.Observable<DevicePositionCallbackBean> getDevicePosition(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("deviceId") String deviceId);

    //设定用药提醒开启或关闭
    @FormUrlEncoded
    @POST("wearUser/promptMedicalSwitch")
    rx.Observable<NotDataResponseBean> setPromptMedicalSwitch(@Field("promptId") String promptId, @Field("promptStatus") int promptStatus, @Field("phoneNum") String phoneNum, @Field("token") String token);

    //设定全部用药提醒开启或关闭
    @FormUrlEncoded
    @POST("wearUser/allPromptMedicalSwitch")
    rx.Observable<NotDataResponseBean> setAllPromptMedicalSwitch(@Field("wearUserId") String wearUserId, @Field("promptStatus") int promptStatus, @Field("phoneNum") String phoneNum, @Field("token") String token);

    //获取用药提醒(APP端)
    @FormUrlEncoded
    @POST("wearUser/promptMedicalList")
    rx.Observable<MedicationPromptCallbackBean> queryMedicationPromptList(@Field("wearUserId") String wearUserId, @Field("phoneNum") String phoneNum, @Field("token") String token);

    //设置用药提醒消息(APP端)
    @FormUrlEncoded
    @POST("wearUser/messageSwitch")
    rx.Observable<VoicePromptAdministationData> setWatchMessageSwitch(@Field("wearUserId") String wearUserId, @Field("vSwitch") String vSwitch, @Field("phoneNum") String phoneNum, @Field("token") String token);

    //编辑用药提醒计划(APP端)
    @FormUrlEncoded
    @POST("wearUser/editPromptMedical")
    rx.Observable<NotDataResponseBean> saveMedicationPrompt(@Field("wearUserId") String wearUserId, @Field("promptId") String promptId, @Field("promptTime") String promptTime, @Field("promptMedical") String promptMedical, @Field("phoneNum") String phoneNum, @Field("token") String token);

    //获取所有的用药提醒(APP端)
    @FormUrlEncoded
    @POST("wearUser/promptMedicalListAll")
    rx.Observable<MedicationReminderCallbackBean> queryMedicationReminder(@Field("phoneNum") String phoneNum, @Field("token") String token);

    //删除用药提醒
    @FormUrlEncoded
    @POST("wearUser/deletePromptMedical")
    rx.Observable<NotDataResponseBean> deleteMedicationPrompt(@Field("promptId") String promptId, @Field("phoneNum") String phoneNum, @Field("token") String token);

    //语音开关
    @FormUrlEncoded
    @POST("wearUser/voiceSwitch")
    rx.Observable<VoicePromptAdministationData> setVoicePromptSwitch(@Field("wearUserId") String wearUserId, @Field("flag") String flag, @Field("vSwitch") String vSwitch, @Field("phoneNum") String phoneNum, @Field("token") String token);

    //离体震动提醒开关
    @FormUrlEncoded
    @POST("wearUser/reminderOfDisconnectedVibration")
    rx.Observable<VoicePromptAdministationData> setDisconnectPromptSwitch(@Field("wearUserId") String wearUserId, @Field("deviceId") String deviceId, @Field("vSwitch") String vSwitch, @Field("phoneNum") String phoneNum, @Field("token") String token);

    //找医生开关
    @FormUrlEncoded
    @POST("wearUser/isFindDoctorSwitch")
    rx.Observable<DeviceOpenCloseLocationBean> locationToDoctor(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("isFindDoctor") int isFindDoctor);

    //丢失震动提醒开关
    @FormUrlEncoded
    @POST("wearUser/lostSwitch")
    rx.Observable<VoicePromptAdministationData> setLostPromptSwitch(@Field("wearUserId") String wearUserId, @Field("deviceId") String deviceId, @Field("vSwitch") String vSwitch, @Field("phoneNum") String phoneNum, @Field("token") String token);

    //获取领取的优惠卷
    @FormUrlEncoded
    @POST("discountCoupon/popup")
    rx.Observable<CouponSpringFrameCallbackBean> getCouponFrame(@Field("token") String token, @Field("phoneNum") String phoneNum);

    //删除SOS联系人
    @FormUrlEncoded
    @POST("wearUser/removeEmergency")
    rx.Observable<NotDataResponseBean> deleteEmergencyContact(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("wearUserId") String wearUserId, @Field("emergencyId") int emergencyId);

    //添加SOS联系人
    @FormUrlEncoded
    @POST("wearUser/addEmergency")
    rx.Observable<NotDataResponseBean> addEmergencyContact(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("wearUserId") String wearUserId, @Field("emergencyPeople") String emergencyPeople, @Field("emergencyPhone") String emergencyPhone);

    //修改SOS联系人
    @FormUrlEncoded
    @POST("wearUser/updateEmergency")
    rx.Observable<NotDataResponseBean> updateEmergencyContact(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("wearUserId") String wearUserId, @Field("emergencyId") int emergencyId, @Field("emergencyPeople") String emergencyPeople, @Field("emergencyPhone") String emergencyPhone);

    //获取血糖健康数据
    @FormUrlEncoded
    @POST("wearUser/getHealthSugarHr")
    rx.Observable<HealthDataSugarCallBackBean> getHealthSugarHr(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("nickNameId") int nickNameId);

    //获取健康数据
    @FormUrlEncoded
    @POST("wearUser/getHealthHr")
    rx.Observable<HealthDataAnalyzeCallBackBean> getHealthDataAnalyze(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("nickNameId") int nickNameId);

    //柱状图温度数据
    @FormUrlEncoded
    @POST("health/getTemperatureHistoryList")
    rx.Observable<TemperDataListCallbackBean> getTemperDataList(@Field(value = "wearUserId") String wearUserId, @Field(value = "token") String token,
                                                                 @Field(value = "phoneNum") String phoneNum, @Field(value = "startDate") String startDate, @Field(value = "endDate") String endDate);

    //优惠券数量
    @FormUrlEncoded
    @POST("discountCoupon/available/count")
    rx.Observable<CouponCountCallbackBean> getCouponCount(@Field(value = "token") String token, @Field(value = "phoneNum") String phoneNum,
                                                            @Field(value = "goodsId") String goodsId, @Field(value = "creditsSelected") Integer creditsSelected,
                                                            @Field(value = "oldUserSelected") Integer oldUserSelected, @Field(value = "discountCouponIds") String discountCouponIds);


    //肿瘤历史数据
    @FormUrlEncoded
    @POST("health/getCancerHistory")
    rx.Observable<TumourHistoryListCallbackBean> getTumourHistoryList(@Field(value = "wearUserId") String wearUserId, @Field(value = "token") String token,
                                                           @Field(value = "phoneNum") String phoneNum, @Field(value = "startDate") String startDate, @Field(value = "endDate") String endDate);

    // 我的 start

    //根据验证码获取密码
    @FormUrlEncoded
    @POST("checkCode/getPassword")
    rx.Observable<ResponseBody> checkoutPassword(@Field("checkCode") String checkCode);

    //发送短信验证码
    @FormUrlEncoded
    @POST("user/getPasswordValue")
    rx.Observable<NotDataResponseBean> sendVerifyCode(@Field("phoneNum") String phoneNum, @Field("type") int type, @Field("secretKey") String secretKey);

    //校验验证码
    @FormUrlEncoded
    @POST("user/verifyCheckCode")
    rx.Observable<NotDataResponseBean> checkVerifyCode(@Field("phoneNum") String phoneNum, @Field("type") int type, @Field("checkCode") String checkCode);

    //重置密码
    @FormUrlEncoded
    @POST("user/resetPassword")
    rx.Observable<ResetPwdCallbackBean> resetPwd(@Field("phoneNum") String phoneNum, @Field("type") int type, @Field("checkCode") String checkCode, @Field("password") String password, @Field("phoneBrand") String phoneBrand, @Field("hmsPushToken") String hmsPushToken, @Field("appVersion") String appVersion);

    /**
     * 更新用户个人信息
     * @param phoneNum    手机号
     * @param token    token
     * @param username    用户名字
     * @param headImg    用户头像
     * @param idiograph    签名
     * @param birthday    用户 生日
     * @param gender    性别
     * @param email    邮箱地址
     * @param address    具体地址
     * @param provinceId    省id
     * @param cityId    市id
     * @param areaId    区县id
     */
    @FormUrlEncoded
    @POST("user/updateUserInfo")
    rx.Observable<UpdateUserInfoCallbackBean> updateUserInfo(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("username") String username, @Field("headImg") String headImg, @Field("idiograph") String idiograph, @Field("birthday") String birthday, @Field("gender") int gender, @Field("email") String email, @Field("address") String address, @Field("provinceId") int provinceId, @Field("cityId") int cityId, @Field("areaId") int areaId);

    //查询省市区数据
    @GET("getArea")
    rx.Observable<AddressDataCallbackBean> getAddressData();

    //查询系统设置信息
    @FormUrlEncoded
    @POST("tourists/systemSettings")
    rx.Observable<SystemSettingInfoCallbackBean> getSystemSettingInfo(@Field("phoneNum") String phoneNum, @Field("token") String token);

    //修改系统设置信息
    @FormUrlEncoded
    @POST("user/updateUserSetting")
    rx.Observable<UpdateUserSettingCallbackBean> updateUserSetting(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("pushSign") int pushSign, @Field("messageSign") int messageSign);

    //获取全局消息类型
    @FormUrlEncoded
    @POST("message/getMessageTypeList")
    rx.Observable<SystemMessagetypeListCallbackBean> getSystemMessageTypeList(@Field("phoneNum") String phoneNum, @Field("token") String token);

    //查询系统消息列表
    @FormUrlEncoded
    @POST("message/getMessageInfoList")
    rx.Observable<SystemMessageInfoListCallbackBean> getSystemMessageInfoList(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("msgTypeId") int msgTypeId, @Field("pageNo") int pageNo);

    //删除系统消息信息
    @FormUrlEncoded
    @POST("message/removeMessage")
    rx.Observable<NotDataResponseBean> removeSystemMessage(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("messageId") String messageId);

    //是否有消息提醒
    @FormUrlEncoded
    @POST("message/hasNewMessage")
    rx.Observable<UnreadMessageCallbackBean> getUnreadMessageCount(@Field("phoneNum") String phoneNum, @Field("token") String token);

    //批量删除消息信息
    @FormUrlEncoded
    @POST("message/removeMessageSelected")
    rx.Observable<NotDataResponseBean> removeSelectedMessages(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("messageId") String messageId);

    //阅读消息信息
    @FormUrlEncoded
    @POST("message/updateMessageReaded")
    rx.Observable<NotDataResponseBean> updateMessageState(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("messageId") String messageId);

    //提交反馈信息
    @FormUrlEncoded
    @POST("user/submitAdvice")
    rx.Observable<NotDataResponseToastBean> submitFeedback(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("advice") String advice, @Field("file") String file);

    //消息提醒开关设置
    @FormUrlEncoded
    @POST("user/messageSwitch")
    rx.Observable<NotDataResponseBean> messageSwitch(@Field("wearUserId") String wearUserId, @Field("msgTypeId") int msgTypeId, @Field("msgSwitch") int msgSwitch, @Field("phoneNum") String phoneNum, @Field("token") String token);

    //查询用户消息提醒列表
    @FormUrlEncoded
    @POST("user/getUserMessageManagerList")
    rx.Observable<MessageManageCallBackBean> messageManagePage(@Field("wearUserId") String wearUserId, @Field("phoneNum") String phoneNum, @Field("token") String token);

    //删除用户条件检验
    @FormUrlEncoded
    @POST("user/checkDeleteAppUser")
    rx.Observable<NotDataResponseBean> checkDeleteAppUser(@Field("phoneNum") String phoneNum, @Field("token") String token);

    //删除昵称
    @FormUrlEncoded
    @POST("wearUser/removeNickName")
    rx.Observable<NotDataResponseBean> removeNickName(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("nickNameId") int nickNameId);

    //删除用户
    @FormUrlEncoded
    @POST("user/deleteAppUser")
    rx.Observable<NotDataResponseBean> deleteAppUser(@Field("phoneNum") String phoneNum, @Field("token") String token);

    //绑定设备checkDevice
    @FormUrlEncoded
    @POST("device/checkDevice")
    rx.Observable<WearUserCallbackBean> checkDeviceInfo(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("nickNameId") int nickNameId, @Field("nickName") String nickName, @Field("deviceId") String deviceId, @Field("deviceCheckCode") String deviceCheckCode);

    //修改昵称
    @FormUrlEncoded
    @POST("wearUser/updateNickName")
    rx.Observable<NotDataResponseBean> updateNickname(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("nickNameId") int nickNameId, @Field("nickName") String nickName, @Field("relationshipId") Integer relationshipId);

    //跳转充值页
    @FormUrlEncoded
    @POST("store/jumpToTheRechargePage")
    rx.Observable<DeviceReNewCallBackbean> deviceRenew(@Field("wearUserId") String wearUserId, @Field("token") String token, @Field("phoneNum") String phoneNum);

    //修改手机号
    @FormUrlEncoded
    @POST("user/updatePhoneNum")
    rx.Observable<NotDataResponseBean> updatePhoneNum(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("newPhoneNum") String newPhoneNum);

    //获取问题列表
    @FormUrlEncoded
    @POST("user/getQuestionList")
    rx.Observable<MyCustomerListCallbackBean> getMyCustomerList(@Field("questionCategoryId") int questionCategoryId, @Field("phoneNum") String phoneNum, @Field("token") String token, @Field("isOrdinary") int isOrdinary, @Field("pageNum") int pageNum, @Field("size") int size);

    //给医生留言
    @FormUrlEncoded
    @POST("user//leaveMsgToDoctor")
    rx.Observable<SubmitFeedbackInfoCallbackBean> submitFeedbackInfo(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("content") String content, @Field("wearUserId") String wearUserId, @Field("managerId") int managerId, @Field("type") int type);

    //查询留言记录
    @GET("user/leaveMsgHistory")
    rx.Observable<UserLeavingAMessageBean> sendUserLeavingMessage(@Query("phoneNum") String phoneNum, @Query("token") String token, @Query("wearUserId") String wearUserId, @Query("managerId") int managerId, @Query("doctorName") String doctorName, @Query("photo") String photo, @Query("pageNo") int pageNo);

    //验证码账号登录
    @FormUrlEncoded
    @POST("user/login4Code")
    rx.Observable<LoginCallbackBean> loginByCode(@Field("phoneNum") String phoneNum, @Field("checkCode") String checkCode, @Field("uniqueId") String uniqueId, @Field("phoneBrand") String phoneBrand, @Field("hmsPushToken") String hmsPushToken, @Field("appVersion") String appVersion, @Field("secretKey") String secretKey);

    //用户注册
    @FormUrlEncoded
    @POST("user/register")
    rx.Observable<RegisterCallbackBean> register(@Field("phoneNum") String phoneNum, @Field("type") int type, @Field("checkCode") String checkCode, @Field("password") String password, @Field("uniqueId") String uniqueId, @Field("phoneBrand") String phoneBrand, @Field("hmsPushToken") String hmsPushToken, @Field("appVersion") String appVersion);

    //判断用户是否存在
    @FormUrlEncoded
    @POST("user/checkPhoneNum")
    rx.Observable<NotDataRegisterResponseBean> checkPhone(@Field("phoneNum") String phoneNum);

    // 账号密码登录
    @FormUrlEncoded
    @POST("user/login")
    rx.Observable<LoginCallbackBean> login(@Field("phoneNum") String phoneNum,
                                    @Field("password") String password,
                                    @Field("uniqueId") String uniqueId,
                                    @Field("phoneBrand") String phoneBrand,
                                    @Field("hmsPushToken") String hmsPushToken,
                                    @Field("appVersion") String appVersion,
                                    @Field("secretKey") String secretKey
    );

    //第三方登录
    @FormUrlEncoded
    @POST("user/login4ThirdPlatform")
    rx.Observable<LoginCallbackBean> loginByThirdParty(
            @Field("type") int type,
            @Field("phoneBrand") String phoneBrand,
            @Field("uniqueId") String uniqueId,
            @Field("appVersion") String appVersion,

            @Field("platformId") String platformId,
            @Field("platformSource") String platformSource,
            @Field("platformNickname") String platformNickname,

            @Field("platformEmail") String platformEmail,
            @Field("platformSex") String platformSex,
            @Field("platformProvince") String platformProvince,
            @Field("platformCity") String platformCity,
            @Field("platformHeadimgurl") String platformHeadimgurl
    );

    //绑定第三方登录
    @FormUrlEncoded
    @POST("user/bindThirdPlatform")
    rx.Observable<LoginCallbackBean> loginByThirdPartyExtended(
            @Field("phoneNum") String phoneNum,
            @Field("checkCode") String checkCode,

            @Field("type") int type,
            @Field("phoneBrand") String phoneBrand,
            @Field("uniqueId") String uniqueId,
            @Field("appVersion") String appVersion,

            @Field("platformId") String platformId,
            @Field("platformSource") String platformSource,
            @Field("platformNickname") String platformNickname,

            @Field("platformEmail") String platformEmail,
            @Field("platformSex") String platformSex,
            @Field("platformProvince") String platformProvince,
            @Field("platformCity") String platformCity,
            @Field("platformHeadimgurl") String platformHeadimgurl
    );

    //解除第三方绑定
    @FormUrlEncoded
    @POST("user/unbindThirdPlatform")
    rx.Observable<NotDataResponseBean> unbindThirdPlatform(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("platformId") String platformId);

    //退出登录接口
    @FormUrlEncoded
    @POST("user/logout")
    rx.Observable<NotDataResponseBean> logout(@Field("phoneNum") String phoneNum, @Field("token") String token);

    // 我的 end

    // 收货地址 start
    //收货地址-设置默认地址
    @FormUrlEncoded
    @POST("user/setDefaultAddress")
    rx.Observable<NotDataResponseBean> setDefaultAddress(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("userAddressId") int userAddressId);

    //收货地址-删除地址
    @FormUrlEncoded
    @POST("user/removeAddress")
    rx.Observable<NotDataResponseBean> deleteReceiptAddress(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("userAddressId") int userAddressId);

    //收货地址-获取地址列表
    @FormUrlEncoded
    @POST("user/getAddressList")
    rx.Observable<ReceiptAddressListCallbackBean> receiptAddressList(@Field("phoneNum") String phoneNum, @Field("token") String token);

    // 收货地址 end


    //获取服务协议
    @FormUrlEncoded
    @POST("user/serviceAgreement")
    rx.Observable<ServiceProtrolCallBackBean> getServiceProtocol(@Field("phoneNum") String phoneNum, @Field("token") String token);

    //查询佩戴人关联的用户列表
    @FormUrlEncoded
    @POST("wearUser/getAppUserList")
    rx.Observable<RelevanlyAppCallBackBean> getRelevantApps(@Field("phoneNum") String phoneNum, @Field("wearUserId") String wearUserId, @Field("token") String token);

    //按类型查询服务协议
    @FormUrlEncoded
    @POST("wearUser/selectServiceAgreementByType")
    rx.Observable<UserProtrolCallBackBean> getUserProtocol(@Field("wearUserId") String wearUserId, @Field("token") String token, @Field("phoneNum") String phoneNum);

    //佩戴人签订协议
    @FormUrlEncoded
    @POST("wearUser/signAgreement")
    rx.Observable<NotDataResponseBean> signFamilyProtocol(@Field("wearUserId") String wearUserId, @Field("agreementFile") String agreementFile, @Field("deviceVersion") String deviceVersion, @Field("phoneNum") String phoneNum, @Field("token") String token);

    //佩戴人换手环
    @FormUrlEncoded
    @POST("device/updateDevice")
    rx.Observable<ChangeDeviceCallbackBean> changeDeviceInfo(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("deviceId") String deviceId, @Field("newDeviceId") String newDeviceId, @Field("checkCode") String checkCode, @Field("wearUserId") String wearUserId, @Field("agreementFile") String agreementFile, @Field("isTransferService") int isTransferService);

    //佩戴人换手环校验手环
    @FormUrlEncoded
    @POST("device/onlyCheckDevice")
    rx.Observable<ChangeDeviceOnlyCheckBean> checkDeviceOnly(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("deviceId") String deviceId, @Field("checkCode") String checkCode, @Field("nickNameId") int nickNameId);

    //佩戴人重新绑定手环
    @FormUrlEncoded
    @POST("device/againBinding")
    rx.Observable<WearUserCallbackBean> checkWearUser(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("nickNameId") int nickNameId, @Field("nickName") String nickName, @Field("deviceId") String deviceId, @Field("deviceCheckCode") String deviceCheckCode, @Field("agreementFile") String agreementFile);

    //孕堡设备校验
    @FormUrlEncoded
    @POST("device/checkPregnant")
    rx.Observable<DeviceCheckPregnantCallBackBean> checkPregnant(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("deviceId") String deviceId, @Field("wearUserId") String wearUserId);

    //查询佩戴设备的详细信息
    @FormUrlEncoded
    @POST("wearUser/getWearUsersAndDeviceBasicInfo")
    rx.Observable<DeviceDetailCallBackBean> getDeviceDetail(@Field("phoneNum") String phoneNum, @Field("nickNameId") int nickNameId, @Field("token") String token);

    //设备解绑之前查询原因
    @FormUrlEncoded
    @POST("device/removeDeviceInfo")
    rx.Observable<DeviceUnbindReasonCallBackBean> deviceUnbindReason(@Field("phoneNum") String phoneNum, @Field("token") String token);

    //获取佩戴人手环绑定的设备
    @FormUrlEncoded
    @POST("device/getDeviceList")
    rx.Observable<DeviceListCallbackBean> getDeviceList(@Field("phoneNum") String phoneNum, @Field("token") String token);

    //解绑设备
    @FormUrlEncoded
    @POST("device/removeDevice")
    rx.Observable<DeviceOpenCloseLocationBean> locationSwitch(@Field("phoneNum") String phoneNum, @Field("wearUserId") String wearUserId, @Field("token") String token);

    //解绑设备
    @FormUrlEncoded
    @POST("device/removeDevice")
    rx.Observable<DeviceOpenCloseLocationBean> deviceOpenCloseLocation(@Field("phoneNum") String phoneNum, @Field("wearUserId") String wearUserId, @Field("id") String id, @Field("token") String token);

    // 查询孕堡健康报告列表
    @FormUrlEncoded
    @POST("pregnant/getHealthReportList")
    rx.Observable<HealthReportListPregnantNewCallbackBean> pregnantHealthReportList(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId);

    // 查询健康报告列表
    @FormUrlEncoded
    @POST("health/user/getHealthReportListNew")
    rx.Observable<HealthReportListNewCallbackBean> healthReportList(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId);

    //查询 用户运动数据
    @FormUrlEncoded
    @POST("health/getActualSleepAndExercise")
    rx.Observable<MotionSleepInfoCallbackBean> getMotionSleepInfo(
            @Field("phoneNum") String phoneNum,
            @Field("token") String token,
            @Field("deviceId") String deviceId
    );


    //获取既往病史
    @FormUrlEncoded
    @POST("wearUser/getMedicalHistory")
    rx.Observable<MedicalHistoryCallBack> getMedicalHistory(@Field("phoneNum") String phoneNum, @Field("token") String token);


    //获取亲属关系列表
    @FormUrlEncoded
    @POST("wearUser/getRelationshipList")
    rx.Observable<FamilyBandRelationCallbackBean> getRelationList(@Field("phoneNum") String phoneNum, @Field("token") String token);

    //校验佩戴人身份证号
    @FormUrlEncoded
    @POST("wearUser/wearUserIdCard")
    rx.Observable<BandDevicePrepareCallBackBean> getBandDevicePrepare(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("idcard") String idcard);

    //添加国内佩戴人
    @FormUrlEncoded
    @POST("wearUser/addWearUser1")
    rx.Observable<BandDeviceCallBackBean> createReport(@Field("phoneNum") String phoneNum,
                                               @Field("token") String token,
                                               @Field("deviceId") String deviceId,
                                               @Field("deviceVersion") String deviceVersion,
                                               @Field("username") String username,
                                               @Field("gender") int gender,
                                               @Field("idCard") String idCard,
                                               @Field("birthday") String birthday,
                                               @Field("nickNameId") int nickNameId,
                                               @Field("nickName") String nickName,
                                               @Field("flag") int flag,
                                               @Field("age") int age,
                                               @Field("stature") int stature,
                                               @Field("weight") int weight,
                                               @Field("number") String number,
                                               @Field("emergencyBean") String emergencyBean,
                                               @Field("medicalHistory") String medicalHistory,
                                               @Field("agreementFile") String agreementFile);

    //添加外国佩戴人
    @FormUrlEncoded
    @POST("wearUser/addForeignWearUser")
    rx.Observable<BandDeviceCallBackBean> createReportWithDiastole(@Field("phoneNum") String phoneNum,
                                                      @Field("token") String token,
                                                      @Field("deviceId") String deviceId,
                                                      @Field("deviceVersion") String deviceVersion,
                                                      @Field("username") String username,
                                                      @Field("gender") int gender,
                                                      @Field("idCard") String idCard,
                                                      @Field("birthday") String birthday,
                                                      @Field("nickNameId") int nickNameId,
                                                      @Field("nickName") String nickName,
                                                      @Field("flag") int flag,
                                                      @Field("age") int age,
                                                      @Field("stature") int stature,
                                                      @Field("weight") int weight,
                                                      @Field("number") String number,
                                                      @Field("contactor") String contactor,
                                                      @Field("contactPhoneNumber") String contactPhoneNumber,
                                                      @Field("medicalHistory") String medicalHistory,
                                                      @Field("country") int country,
                                                      @Field("agreementFile") String agreementFile
    );

    //获取所有国家
    @FormUrlEncoded
    @POST("wearUser/country")
    rx.Observable<ForeignCountryCallBack> getForeignCountries(@Field("phoneNum") String phoneNum, @Field("token") String token);

    //上传佩戴人头像
    @FormUrlEncoded
    @POST("uploadWearUserPhotoFile")
    rx.Observable<UploadPictureCallbackBean> uploadAvatar(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("file") String file, @Field("fileExtName") String fileExtName);

    //获取受益人列表
    @FormUrlEncoded
    @POST("credits/beneficiaryList")
    rx.Observable<IntegralExchangeWearUserCallbackBean> getIntegralExchangeWearUsers(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("goodsId") String goodsId);

    //getRenewWearUserList
    @GET("wearUser/getRenewWearUserList")
    rx.Observable<WatchRenewUserInfoCallBackBean> watchRenewUserInfo(@Query("phoneNum") String phoneNum, @Query("token") String token);

    //获取VIP佩戴人列表
    @GET("wearUser/getVipWearUserList")
    rx.Observable<VIP_PurchaseCallbackBean> vipPurchase(@Query("phoneNum") String phoneNum, @Query("token") String token);

    // getGoodsSku
    @GET("credits/goodsSku")
    rx.Observable<IntegralExchangeShopSkuCallbackBean> getIntegralExchangeSkus(@Query("phoneNum") String phoneNum, @Query("token") String token, @Query("goodsId") String goodsId);

    //获取商城首页列表
    @FormUrlEncoded
    @POST("store/getStoreHomeList")
    rx.Observable<ShoppingCallBackBean> shoppingCallback(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("pageNum") String pageNum);

    //商城热门搜索列表
    @FormUrlEncoded
    @POST("store/searchRecommend")
    rx.Observable<SearchRecommendBean> searchRecommend(@Field("token") String token, @Field("phoneNum") String phoneNum);

    //清除历史商城检索内容
    @FormUrlEncoded
    @POST("store/clearSearchHistory")
    rx.Observable<NotDataResponseBean> clearSearchHistory(@Field("token") String token, @Field("phoneNum") String phoneNum);

    //按标签搜索资讯
    @FormUrlEncoded
    @POST("store/searchInformationByTagNew")
    rx.Observable<CounseListBean> searchTags(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("tagName") String query, @Field("wearUserId") String wearUserId);


    //搜索资讯
    @FormUrlEncoded
    @POST("information/searchInformation")
    rx.Observable<CounseListBean> searchResults(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("query") String query);

    //根据二级ID获取资讯列表
    @FormUrlEncoded
    @POST("store/getStoreSecondIdNewsList")
    rx.Observable<CounseListBean> counsellingListOperationGuide(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("pageNum") String pageNum, @Field("id") String id, @Field("secondId") int secondId);

    //获取资讯频道下一级列表
    @FormUrlEncoded
    @POST("information/getInformationList")
    rx.Observable<CounseListBean> counsellingList(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("pageNum") String pageNum, @Field("channelType") String channelType);
    //用药咨询
    @FormUrlEncoded
    @POST("information/instructions/category")
    rx.Observable<CounseTitleListBean> counsellingTitleList(@Field("token") String token, @Field("phoneNum") String phoneNum);

    //获取资讯详情信息
    @FormUrlEncoded
    @POST("store/getInformation")
    rx.Observable<NewsDetailCallbackBean> getNewsDetail(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("informationId") String informationId);

    //获取资讯的评论列表
    @FormUrlEncoded
    @POST("comment/list")
    rx.Observable<CommentListBean> submitComment(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("pageNum") String pageNum, @Field("informationId") String informationId, @Field("size") String size, @Field("total") String total);

    //添加评论
    @FormUrlEncoded
    @POST("comment/save")
    rx.Observable<CommentListBean> getComments(@Field("token") String token, @Field("appuserId") String appuserId, @Field("informationId") int informationId, @Field("commentInfo") String commentInfo);

    //点赞
    @FormUrlEncoded
    @POST("store/updateLike")
    rx.Observable<FabulousBean> submitFabulous(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("informationId") String informationId);

    //添加收藏
    @FormUrlEncoded
    @POST("collect/save")
    rx.Observable<CommentListBean> getFavoriteList(@Field("token") String token, @Field("appuserId") String appuserId, @Field("informationId") String informationId, @Field("id") String id, @Field("isCollect") String isCollect);

    //取消收藏
    @FormUrlEncoded
    @POST("collect/cancelCollection")
    rx.Observable<CommentListBean> getCommentPage(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("ids") String ids);

    //查询收藏列表
    @FormUrlEncoded
    @POST("collect/list")
    rx.Observable<CollectionBean> getCollectionList(@Field("token") String token, @Field("appuserId") String appuserId, @Field("pageNum") String pageNum, @Field("size") String size);

    //获取该用户下的代金券
    @FormUrlEncoded
    @POST("discountCoupon/coupon/list")
    rx.Observable<MyCouponCallbackBean> getMyCoupons(@Field("token") String token,
                                               @Field("phoneNum") String phoneNum,
                                               @Field("state") int state,
                                               @Field("pageNum") int pageNum,
                                               @Field("pageSize") int pageSize);



    //增值服务详情
    @FormUrlEncoded
    @POST("store/valueAddedServiceDetails")
    rx.Observable<ShoppingDetailPatentCallBackBean> patentDetail(
            @Field("goodsId") String goodsId,
            @Field("phoneNum") String phoneNum,
            @Field("token") String token,
            @Field("wearUserId") String wearUserId
    );

    //游客首页
    @GET(value = "tourists/homePage")
    rx.Observable<HomeFragmentCallBackBean> requestHomeFragment();

    //游客获取商城列表
    @GET("tourists/shop/list")
    rx.Observable<ValueaddedServicebean> valueAddedServices();

    //确认支付成功
    @FormUrlEncoded
    @POST("store/paymentSuccess")
    rx.Observable<NotDataResponseBean> confirmPaymentSuccess(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("orderId") String orderId);

    //根据物品ID获取智能穿戴商品详情
    @FormUrlEncoded
    @POST("store/detailsUrl")
    rx.Observable<ShoppingDetailUrlCallBackBean> detailUrl(@Field("goodsId") String goodsId, @Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId);

    //获取茶饮商品信息
    @FormUrlEncoded
    @POST("store/getTeaDrinkInfo")
    rx.Observable<ShoppingHerbalTeaInfoBean> herbalTeaGoodsInfo(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("goodsId") String goodsId);

    //获取商品分享信息
    @FormUrlEncoded
    @POST("store/shuffling")
    rx.Observable<ShoppingShareBean> shoppingShare(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("sign") String sign);

    //购买服务
    @FormUrlEncoded
    @POST("store/payService")
    rx.Observable<APayOrderInfoCallbackBean> deviceInfoAliPay(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("goodsType") String goodsType,
                                                 @Field("number") int number, @Field("totalMoney") int totalMoney, @Field("buyerType") int buyerType, @Field("wearUserId") String wearUserId,
                                                 @Field("goodsId") String goodsId, @Field("type") int type, @Field("totalMoneyBefore") int totalMoneyBefore, @Field("deviceId") String deviceId,
                                                 @Field("deductionPreice") int deductionPreice, @Field("oldUserDiscountsPreice") int oldUserDiscountsPreice, @Field("picUrl") String picUrl,
                                                 @Field("source") int source, @Field("discountCouponId") String discountCouponId, @Field("appSource") int appSource
    );
    /**
     * Posts the same store/payService form as deviceInfoAliPay, with identical field names, so the
     * same arguments produce the same request body. The difference is the return type:
     * ResponseBody skips the JSON converter, and the subscriber must read and parse the raw
     * payload itself. ResponseBody wraps a stream, so it should be consumed or closed once. Null
     * String arguments such as discountCouponId or picUrl are left out of the form, while every
     * int field is always sent. For example, number=1 goes out as "number=1" even when the caller
     * means "unset".
     */
    @FormUrlEncoded
    @POST("store/payService")
    rx.Observable<ResponseBody> deviceInfoWeixin(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("goodsType") String goodsType,
                                       @Field("number") int number, @Field("totalMoney") int totalMoney, @Field("buyerType") int buyerType, @Field("wearUserId") String wearUserId,
                                       @Field("goodsId") String goodsId, @Field("type") int type, @Field("totalMoneyBefore") int totalMoneyBefore, @Field("deviceId") String deviceId,
                                       @Field("deductionPreice") int deductionPreice, @Field("oldUserDiscountsPreice") int oldUserDiscountsPreice, @Field("picUrl") String picUrl,
                                       @Field("source") int source, @Field("discountCouponId") String discountCouponId, @Field("appSource") int appSource
    );

    //购买套餐服务
    @FormUrlEncoded
    @POST("store/paySetMealService")
    rx.Observable<APayOrderInfoCallbackBean> payOrder(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("goodsType") String goodsType,
                                                        @Field("number") int number, @Field("totalMoney") int totalMoney, @Field("buyerType") int buyerType, @Field("wearUserId") String wearUserId,
                                                        @Field("goodsId") String goodsId, @Field("type") int type, @Field("totalMoneyBefore") int totalMoneyBefore, @Field("deviceId") String deviceId,
                                                        @Field("deductionPreice") int deductionPreice, @Field("oldUserDiscountsPreice") int oldUserDiscountsPreice, @Field("picUrl") String picUrl,
                                                        @Field("source") int source, @Field("appSource") int appSource);
    /**
     * Raw-body twin of payOrder on store/paySetMealService, sending the same fields. Like
     * payOrder, it has no discountCouponId field, unlike the payService pair above. Callers that
     * need a coupon on a set-meal order therefore cannot pass one through either of these methods.
     * A ResponseBody is returned unparsed, so a server error that still answers with HTTP 200
     * arrives through onNext, not onError. The caller must inspect the payload to tell success
     * from failure.
     */
    @FormUrlEncoded
    @POST("store/paySetMealService")
    rx.Observable<ResponseBody> weChatPayOrder(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("goodsType") String goodsType,
                                              @Field("number") int number, @Field("totalMoney") int totalMoney, @Field("buyerType") int buyerType, @Field("wearUserId") String wearUserId,
                                              @Field("goodsId") String goodsId, @Field("type") int type, @Field("totalMoneyBefore") int totalMoneyBefore, @Field("deviceId") String deviceId,
                                              @Field("deductionPreice") int deductionPreice, @Field("oldUserDiscountsPreice") int oldUserDiscountsPreice, @Field("picUrl") String picUrl,
                                              @Field("source") int source, @Field("appSource") int appSource);

    //购买设备
    @FormUrlEncoded
    @POST("store/payDevice")
    rx.Observable<ResponseBody> baseServiceAddedWeixin(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId,
                                   @Field("goodsId") String goodsId, @Field("buyerType") int buyerType, @Field("number") int number, @Field("servicePrice") int servicePrice,
                                   @Field("takeDeliveryPerson") String takeDeliveryPerson, @Field("takeDeliveryPhone") String takeDeliveryPhone, @Field("takeDeliveryAddress") String takeDeliveryAddress,
                                   @Field("provinceId") String provinceId, @Field("cityId") String cityId, @Field("areaId") String areaId, @Field("deviceTypeId") int deviceTypeId,
                                   @Field("totalMoney") int totalMoney, @Field("additionalServices") String additionalServices, @Field("strapId") String strapId,
                                   @Field("deductionPreice") int deductionPreice, @Field("oldUserDiscountsPreice") int oldUserDiscountsPreice,
                                   @Field("picUrl") String picUrl, @Field("source") int source, @Field("discountCouponId") String discountCouponId, @Field("appSource") int appSource);

    //购买尿检设备
    @FormUrlEncoded
    @POST("store/payUrineDevice")
    rx.Observable<APayOrderInfoCallbackBean> urineDeviceAliPay(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId,
                                                     @Field("goodsId") String goodsId, @Field("buyerType") int buyerType, @Field("number") int number, @Field("servicePrice") int servicePrice,
                                                     @Field("takeDeliveryPerson") String takeDeliveryPerson, @Field("takeDeliveryPhone") String takeDeliveryPhone, @Field("takeDeliveryAddress") String takeDeliveryAddress,
                                                     @Field("provinceId") String provinceId, @Field("cityId") String cityId, @Field("areaId") String areaId, @Field("deviceTypeId") int deviceTypeId,
                                                     @Field("totalMoney") int totalMoney, @Field("additionalServices") String additionalServices, @Field("strapId") String strapId,
                                                     @Field("deductionPreice") int deductionPreice, @Field("oldUserDiscountsPreice") int oldUserDiscountsPreice, @Field("appSource") int appSource);
    /**
     * Raw-body twin of urineDeviceAliPay on store/payUrineDevice. Both methods send the delivery
     * fields (takeDeliveryPerson, takeDeliveryPhone, takeDeliveryAddress and the province, city
     * and area ids as Strings), but not picUrl, source or discountCouponId, which the payDevice
     * methods include. Changing the parameter list here without changing urineDeviceAliPay the
     * same way would make the two payment routes for one purchase send different forms. Parameter
     * order does not affect the request, because each value is keyed by its Field name.
     */
    @FormUrlEncoded
    @POST("store/payUrineDevice")
    rx.Observable<ResponseBody> baseServiceAddedWeixinAlt(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId,
                                           @Field("goodsId") String goodsId, @Field("buyerType") int buyerType, @Field("number") int number, @Field("servicePrice") int servicePrice,
                                           @Field("takeDeliveryPerson") String takeDeliveryPerson, @Field("takeDeliveryPhone") String takeDeliveryPhone, @Field("takeDeliveryAddress") String takeDeliveryAddress,
                                           @Field("provinceId") String provinceId, @Field("cityId") String cityId, @Field("areaId") String areaId, @Field("deviceTypeId") int deviceTypeId,
                                           @Field("totalMoney") int totalMoney, @Field("additionalServices") String additionalServices, @Field("strapId") String strapId,
                                           @Field("deductionPreice") int deductionPreice, @Field("oldUserDiscountsPreice") int oldUserDiscountsPreice, @Field("appSource") int appSource);
    /**
     * Posts an order to store/payPorridge and parses the reply into APayOrderInfoCallbackBean. Its
     * form matches the urine-device purchase plus deliveryMoney, which sits between totalMoney and
     * additionalServices. Because these are all plain ints, a caller passing values in the wrong
     * position still compiles, for example swapping totalMoney and deliveryMoney. The server would
     * then receive the two amounts under each other's names. Null String arguments, such as an
     * absent strapId, are dropped from the body, not sent empty.
     */
    @FormUrlEncoded
    @POST("store/payPorridge")
    rx.Observable<APayOrderInfoCallbackBean> payPorridge(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId,
                                                  @Field("goodsId") String goodsId, @Field("buyerType") int buyerType, @Field("number") int number, @Field("servicePrice") int servicePrice,
                                                  @Field("takeDeliveryPerson") String takeDeliveryPerson, @Field("takeDeliveryPhone") String takeDeliveryPhone,
                                                  @Field("takeDeliveryAddress") String takeDeliveryAddress,
                                                  @Field("provinceId") String provinceId, @Field("cityId") String cityId, @Field("areaId") String areaId, @Field("deviceTypeId") int deviceTypeId,
                                                  @Field("totalMoney") int totalMoney, @Field("deliveryMoney") int deliveryMoney,
                                                  @Field("additionalServices") String additionalServices, @Field("strapId") String strapId,
                                                  @Field("deductionPreice") int deductionPreice, @Field("oldUserDiscountsPreice") int oldUserDiscountsPreice, @Field("appSource") int appSource);


    /**
     * Same path and the same twenty-one fields as payPorridge, but the response comes back as an
     * unparsed ResponseBody. The two methods should be kept in step, so that switching payment
     * channel for the same order does not change what the server is asked to charge. The request
     * body is URL-encoded by Retrofit, so address text with spaces or non-ASCII characters needs
     * no escaping by the caller.
     */
    @FormUrlEncoded
    @POST("store/payPorridge")
    rx.Observable<ResponseBody> payPorridgeRaw(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId,
                                        @Field("goodsId") String goodsId, @Field("buyerType") int buyerType, @Field("number") int number, @Field("servicePrice") int servicePrice,
                                        @Field("takeDeliveryPerson") String takeDeliveryPerson, @Field("takeDeliveryPhone") String takeDeliveryPhone,
                                        @Field("takeDeliveryAddress") String takeDeliveryAddress,
                                        @Field("provinceId") String provinceId, @Field("cityId") String cityId, @Field("areaId") String areaId, @Field("deviceTypeId") int deviceTypeId,
                                        @Field("totalMoney") int totalMoney, @Field("deliveryMoney") int deliveryMoney,
                                        @Field("additionalServices") String additionalServices, @Field("strapId") String strapId,
                                        @Field("deductionPreice") int deductionPreice, @Field("oldUserDiscountsPreice") int oldUserDiscountsPreice, @Field("appSource") int appSource);

    //购买茶饮
    @FormUrlEncoded
    @POST("store/payTeaDrink")
    rx.Observable<APayOrderInfoCallbackBean> herbalTeaAliPay(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId,
                                                  @Field("goodsId") String goodsId, @Field("buyerType") int buyerType, @Field("number") int number, @Field("servicePrice") int servicePrice,
                                                  @Field("takeDeliveryPerson") String takeDeliveryPerson, @Field("takeDeliveryPhone") String takeDeliveryPhone, @Field("takeDeliveryAddress") String takeDeliveryAddress,
                                                  @Field("provinceId") String provinceId, @Field("cityId") String cityId, @Field("areaId") String areaId, @Field("deviceTypeId") int deviceTypeId,
                                                  @Field("totalMoney") int totalMoney, @Field("deliveryMoney") int deliveryMoney, @Field("additionalServices") String additionalServices, @Field("strapId") String strapId,
                                                  @Field("deductionPreice") int deductionPreice, @Field("oldUserDiscountsPreice") int oldUserDiscountsPreice, @Field("appSource") int appSource);

    /**
     * Raw-body twin of herbalTeaAliPay on store/payTeaDrink, with the same fields, including
     * deliveryMoney. Subscribing twice to one returned Observable posts the order twice, because
     * each subscription runs a new call. A caller that retries on error, or shares the stream
     * between several subscribers, can therefore create duplicate orders unless it caches the
     * result.
     */
    @FormUrlEncoded
    @POST("store/payTeaDrink")
    rx.Observable<ResponseBody> herbalTeaWeixin(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId,
                                        @Field("goodsId") String goodsId, @Field("buyerType") int buyerType, @Field("number") int number, @Field("servicePrice") int servicePrice,
                                        @Field("takeDeliveryPerson") String takeDeliveryPerson, @Field("takeDeliveryPhone") String takeDeliveryPhone, @Field("takeDeliveryAddress") String takeDeliveryAddress,
                                        @Field("provinceId") String provinceId, @Field("cityId") String cityId, @Field("areaId") String areaId, @Field("deviceTypeId") int deviceTypeId,
                                        @Field("totalMoney") int totalMoney, @Field("deliveryMoney") int deliveryMoney, @Field("additionalServices") String additionalServices, @Field("strapId") String strapId,
                                        @Field("deductionPreice") int deductionPreice, @Field("oldUserDiscountsPreice") int oldUserDiscountsPreice, @Field("appSource") int appSource);

    //校验订单状态
    @FormUrlEncoded
    @POST("store/getPaymentSuccess")
    rx.Observable<NotDataResponseBean> shoppingAction(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("orderFormId") String orderFormId, @Field("wearUserId") String wearUserId, @Field("status") int status);

    //Vip续费
    @FormUrlEncoded
    @POST("store/jumpToTheRechargePage")
    rx.Observable<ShoppingVipRechargeCallBackBean> vipRecharge(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("goodsId") String goodsId);


    //血糖服务信息
    @FormUrlEncoded
    @POST("store/sugarInfo")
    rx.Observable<HealthSugarRenewalFeeCallBackBean> getSugarInfo(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId);

    //兑换码兑换
    @FormUrlEncoded
    @POST("store/payService")
    rx.Observable<RedeemCoodPayBean> redeemCoodPay(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("goodsType") String goodsType, @Field("wearUserId") String wearUserId, @Field("deviceId") String deviceId, @Field("cdkey") String cdkey, @Field("number") int number, @Field("totalMoneyBefore") int totalMoneyBefore, @Field("totalMoney") int totalMoney, @Field("goodsId") String goodsId, @Field("appSource") int appSource);

    //计算价格
    @FormUrlEncoded
    @POST("store/calcPrice")
    rx.Observable<CalcPriceCallbackBean> calculatePrice(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("goodsType") String goodsType, @Field("number") int number, @Field("totalMoney") int totalMoney, @Field("buyerType") int buyerType, @Field("wearUserId") String wearUserId, @Field("goodsId") String goodsId, @Field("type") int type, @Field("totalMoneyBefore") int totalMoneyBefore, @Field("deviceId") String deviceId, @Field("deductionPreice") int deductionPreice, @Field("oldUserDiscountsPreice") int oldUserDiscountsPreice, @Field("picUrl") String picUrl, @Field("source") int source, @Field("discountCouponId") String discountCouponId, @Field("appSource") int appSource);

    /**
     * Posts to store/calcPrice with the same fields as calculatePrice except appSource, which this
     * form lacks entirely. For the same arguments, the two requests differ only by that key:
     * calculatePrice always includes it because it is an int, and here the server receives no
     * appSource at all. Both methods parse the reply into CalcPriceCallbackBean, so the caller
     * cannot tell from the result type which variant produced it.
     */
    @FormUrlEncoded
    @POST("store/calcPrice")
    rx.Observable<CalcPriceCallbackBean> calculateDirectPrice(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("goodsType") String goodsType, @Field("number") int number, @Field("totalMoney") int totalMoney, @Field("buyerType") int buyerType, @Field("wearUserId") String wearUserId, @Field("goodsId") String goodsId, @Field("type") int type, @Field("totalMoneyBefore") int totalMoneyBefore, @Field("deviceId") String deviceId, @Field("deductionPreice") int deductionPreice, @Field("oldUserDiscountsPreice") int oldUserDiscountsPreice, @Field("picUrl") String picUrl, @Field("source") int source, @Field("discountCouponId") String discountCouponId);

    //计算实物商品价格
    @FormUrlEncoded
    @POST("store/calcPrice")
    rx.Observable<CalcPriceCallbackBean> calculateWatchPrice(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("goodsId") String goodsId, @Field("buyerType") int buyerType, @Field("number") int number, @Field("servicePrice") int servicePrice, @Field("takeDeliveryPerson") String takeDeliveryPerson, @Field("takeDeliveryPhone") String takeDeliveryPhone, @Field("takeDeliveryAddress") String takeDeliveryAddress, @Field("provinceId") String provinceId, @Field("cityId") String cityId, @Field("areaId") String areaId, @Field("deviceTypeId") int deviceTypeId, @Field("totalMoney") int totalMoney, @Field("additionalServices") String additionalServices, @Field("strapId") String strapId, @Field("deductionPreice") int deductionPreice, @Field("oldUserDiscountsPreice") int oldUserDiscountsPreice, @Field("picUrl") String picUrl, @Field("source") int source, @Field("discountCouponId") String discountCouponId);

    /**
     * Has the same path, parameter list and field names as calculateWatchPrice, so equal arguments
     * yield byte-identical requests and the same response type. This is the physical-goods form of
     * store/calcPrice: it carries delivery details, deviceTypeId, servicePrice and strapId, unlike
     * the service-price form of calculatePrice, which sends goodsType, type and totalMoneyBefore.
     * Neither physical-goods variant sends appSource.
     */
    @FormUrlEncoded
    @POST("store/calcPrice")
    rx.Observable<CalcPriceCallbackBean> calcDeliveryPriceCoupon(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("goodsId") String goodsId, @Field("buyerType") int buyerType, @Field("number") int number, @Field("servicePrice") int servicePrice, @Field("takeDeliveryPerson") String takeDeliveryPerson, @Field("takeDeliveryPhone") String takeDeliveryPhone, @Field("takeDeliveryAddress") String takeDeliveryAddress, @Field("provinceId") String provinceId, @Field("cityId") String cityId, @Field("areaId") String areaId, @Field("deviceTypeId") int deviceTypeId, @Field("totalMoney") int totalMoney, @Field("additionalServices") String additionalServices, @Field("strapId") String strapId, @Field("deductionPreice") int deductionPreice, @Field("oldUserDiscountsPreice") int oldUserDiscountsPreice, @Field("picUrl") String picUrl, @Field("source") int source, @Field("discountCouponId") String discountCouponId);

    /**
     * Posts to discountCoupon/selective/list, the list counterpart of getCouponCount, with the
     * same field names. Here creditsSelected is a primitive int, so it is always sent, for example
     * "creditsSelected=0". In getCouponCount it is an Integer, and a null leaves the key out.
     * oldUserSelected stays an Integer in both methods, so passing null drops it from this form
     * too. discountCouponIds travels as one String, and any list inside it must be joined by the
     * caller before the call.
     */
    @FormUrlEncoded
    @POST("discountCoupon/selective/list")
    rx.Observable<MyChoiceCouponCallbackBean> getMyChoiceCoupons(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("goodsId") String goodsId, @Field("creditsSelected") int creditsSelected, @Field("oldUserSelected") Integer oldUserSelected, @Field("discountCouponIds") String discountCouponIds);

    //是否有新的留言
    @GET("message/haveNewUserMsg")
    rx.Observable<UserLeavingRefreshBean> getUserLeavingRefresh(@Query("phoneNum") String phoneNum, @Query("token") String token, @Query("wearUserId") String wearUserId, @Query("managerId") int managerId);

    //获取孕堡设置信息
    @FormUrlEncoded
    @POST("pregnant/pregnantConfigInfo")
    rx.Observable<PregnantManageSettingInfoCallBackBean> getPregnantManageInfo(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId);

    //更新孕堡配置
    @FormUrlEncoded
    @POST("pregnant/updatePregnantConfig")
    rx.Observable<NotDataResponseBean> updatePregnantConfig(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("status") Integer status, @Field("configParam") String configParam, @Field("remindSetting") Integer remindSetting, @Field("remindTime") String remindTime);

    //孕堡设置列表
    @FormUrlEncoded
    @POST("pregnant/pregnantConfigList")
    rx.Observable<PregnantManageCallBackBean> getPregnantManageList(@Field("phoneNum") String phoneNum, @Field("token") String token);

    //更新产检日程
    @FormUrlEncoded
    @POST("pregnant/updateSchedule")
    rx.Observable<NotDataResponseBean> updateSchedule(
            @Field("phoneNum") String phoneNum,
            @Field("token") String token,
            @Field("remindId") int remindId,
            @Field("reminderDate") String reminderDate
    );

    //孕检提醒
    @FormUrlEncoded
    @POST("pregnant/checkBodySchedule")
    rx.Observable<PrenatalExaminationBean> loadPrenatalExaminations(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId);

    //获取预警佩戴人列表
    @FormUrlEncoded
    @POST("wearUser/getAlarmWearUserList")
    rx.Observable<WarningListCallBack> getWarningList(@Field("phoneNum") String phoneNum, @Field("token") String token);

    //删除关联用户
    @FormUrlEncoded
    @POST("wearUser/removeAppUser")
    rx.Observable<NotDataResponseBean> removeAppUser(
            @Field("phoneNum") String phoneNum,
            @Field("token") String token,
            @Field("nickNameId") String nickNameId
    );

    //获取设备信息列表
    @FormUrlEncoded
    @POST("device/getDeviceInfoList")
    rx.Observable<DeviceInfoCallBackBean> getDeviceInfo(@Field("phoneNum") String phoneNum, @Field("deviceId") String deviceId, @Field("token") String token);


    //初始化数据
    @FormUrlEncoded
    @POST("initialization")
    rx.Observable<VersionInfoCallbackBean> getAppVersion(@Field("phoneType") int phoneType, @Field("phoneNum") String phoneNum, @Field("appVersion") String appVersion);

    //保存推送ID
    @FormUrlEncoded
    @POST("savePushId")
    rx.Observable<FamilyPeopleCallBackBean> createReport(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("registrationId") String registrationId, @Field("phoneType") int phoneType);

    //取消退款
    @FormUrlEncoded
    @POST("store/cancelRefund")
    rx.Observable<NotDataResponseBean> cancelRefund(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("orderId") String orderId);

    //查询任务是否完成
    @FormUrlEncoded
    @POST("credits/task/fulfillment")
    rx.Observable<CreditsTaskIsCopletedCallbackBean> isTaskCompleted(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("taskId") String taskId);

    //根据ID查询识别结果
    @FormUrlEncoded
    @POST("health/selectSubjectInfoById")
    rx.Observable<ElectronicIdentifySuccessBean> queryIdentifySuccess(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("reportId") String reportId);

    //根据ID查询图片报告
    @FormUrlEncoded
    @POST("health/selectSubjectInfoById")
    rx.Observable<ImageReportBean> uploadElectronicPhoto(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("reportId") String reportId);

    //查询支付宝用户信息
    @FormUrlEncoded
    @POST("store/selectAliUserInfo")
    rx.Observable<APayGetUserinfoCallbackBean> getAPayUserInfo(@Field("phoneNum") String phoneNum, @Field("token") String token);

    //友盟一键登录
    @FormUrlEncoded
    @POST("user/login4Umeng")
    rx.Observable<LoginCallbackBean> loginByPhone(@Field("phoneBrand") String phoneBrand, @Field("appVersion") String appVersion, @Field("umengToken") String umengToken, @Field("uniqueId") String uniqueId);

    //获取租赁设备列表
    @FormUrlEncoded
    @POST("wallet/getLeaseDeviceList")
    rx.Observable<MyLeaseDeviceCallbackBean> getLeaseDevice(@Field("phoneNum") String phoneNum, @Field("token") String token);

    //获取分享统计ID
    @FormUrlEncoded
    @POST("buriedPoint/getPointId")
    rx.Observable<ShareStatisticGetPointIdCallbackBean> getSharePointId(@Field("phoneNum") String phoneNum, @Field("token") String token);

    //积分任务中心
    @GET("credits/taskCenter")
    rx.Observable<MyTastCenterCallbackBean> getMyTaskCenter(@Query("phoneNum") String phoneNum, @Query("token") String token);

    //呼救拨号
    @FormUrlEncoded
    @POST("wearUser/helpCallDial")
    rx.Observable<BalioutCallBackBean> createReport(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId);

    //获取基础服务佩戴人列表
    @GET("wearUser/getBasicServiceWearUserList")
    rx.Observable<BaseServiceWearUserInfoCallBackBean> getBaseServiceWearUsers(@Query("phoneNum") String phoneNum, @Query("token") String token);

    //获取手表可选佩戴人列表
    @GET("wearUser/getBasicServiceWearUserList")
    rx.Observable<WatchChoiceWearerCallBackBean> watchChoiceWearers(@Query("phoneNum") String phoneNum, @Query("token") String token);

    //签到
    @GET("credits/signIn")
    rx.Observable<NotDataResponseBean> submitTaskCenterAction(@Query("phoneNum") String phoneNum, @Query("token") String token);

    //获取勋章任务信息
    @FormUrlEncoded
    @POST("medal/getMedalTaskInfo")
    rx.Observable<MedalTaskInfoCallbackBean> getMedalTaskInfo(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("medalId") String medalId);

    //删除用户留言
    @FormUrlEncoded
    @POST("message/removeUserMsg")
    rx.Observable<NotDataResponseBean> removeUserMessage(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("ids") String ids);

    //积分商城
    @GET("credits/creditsShop")
    rx.Observable<IntegralExchangeCallbackBean> getValueAddServices(@Query("token") String token, @Query("phoneNum") String phoneNum);

    //更新设备弹窗显示状态
    @FormUrlEncoded
    @POST("device/changeShowDialog")
    rx.Observable<NotDataResponseBean> changeShowDialog(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("wearUserId") String wearUserId);

    //我的客服
    @FormUrlEncoded
    @POST("user/myCustomerService")
    rx.Observable<MyCustomerCallbackBean> getMyCustomer(@Field("phoneNum") String phoneNum, @Field("token") String token);

    //获取孕堡佩戴人列表
    @GET("wearUser/getPregnantWearUserList")
    rx.Observable<PregnantWearUserChoiceCallBackBean> getPregnantWearUsers(@Query("phoneNum") String phoneNum, @Query("token") String token);

    //校验手机号
    @FormUrlEncoded
    @POST("user/checkPhoneNum")
    rx.Observable<NetBeanTest> netTest(@Field("phoneNum") String phoneNum);

    //积分充值
    @FormUrlEncoded
    @POST("credits/payCredits")
    rx.Observable<ResponseBody> weChatPay(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("totalMoney") int totalMoney, @Field("accountType") int accountType, @Field("appSource") int appSource);

    //积分充值
    @FormUrlEncoded
    @POST("credits/payCredits")
    rx.Observable<APayOrderInfoCallbackBean> aliPay(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("totalMoney") int totalMoney, @Field("accountType") int accountType, @Field("appSource") int appSource);

    //更新档案上传状态
    @FormUrlEncoded
    @POST("diagnose/updateErecordUploadStatus")
    rx.Observable<NotDataResponseBean> uploadChecklistResult(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("diagnoseScheduleId") int diagnoseScheduleId, @Field("status") int status, @Field("reason") String reason);

    //自诊是否有帮助
    @FormUrlEncoded
    @POST("health/isHelpDiagnosis")
    rx.Observable<NotDataResponseBean> markReportHelpfulness(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("isHelp") int isHelp, @Field("diagnosisId") String diagnosisId);

    //孕堡获取检查项目
    @FormUrlEncoded
    @POST("pregnant/getSubjectList")
    rx.Observable<LaboratoryPregnantBean> loadPregnantLaboratoryList(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("pregnantStatus") Integer pregnantStatus, @Field("wearUserId") String wearUserId);

    //检查是否可以问诊
    @FormUrlEncoded
    @POST("diagnose/checkDiagnose")
    rx.Observable<CommunityDoctorIsInquiryCallback> getDoctorIsInquiry(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("managerId") int managerId);

    //提交退款
    @FormUrlEncoded
    @POST("store/submitRefund")
    rx.Observable<NotDataResponseBean> refund(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("orderId") String orderId, @Field("refundReason") int refundReason, @Field("refundDescribe") String refundDescribe);

    //提现
    @FormUrlEncoded
    @POST("wallet/toCash")
    rx.Observable<TakeCashCallbackBean> applyTakeCash(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("checkCode") String checkCode, @Field("cash") int cash, @Field("accountId") String accountId, @Field("accountType") int accountType, @Field("name") String name);

    //游客获取商品详情
    @FormUrlEncoded
    @POST("tourists/shop/goods/info")
    rx.Observable<ShoppingDetailUrlCallBackBean> getTouristGoodsInfo(@Field("goodsId") String goodsId, @Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId);

    //购买设备
    @FormUrlEncoded
    @POST("store/payDevice")
    rx.Observable<APayOrderInfoCallbackBean> baseServiceAddedAliPay(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId,
                                                     @Field("goodsId") String goodsId, @Field("buyerType") int buyerType, @Field("number") int number, @Field("servicePrice") int servicePrice,
                                                     @Field("takeDeliveryPerson") String takeDeliveryPerson, @Field("takeDeliveryPhone") String takeDeliveryPhone, @Field("takeDeliveryAddress") String takeDeliveryAddress,
                                                     @Field("provinceId") String provinceId, @Field("cityId") String cityId, @Field("areaId") String areaId, @Field("deviceTypeId") int deviceTypeId,
                                                     @Field("totalMoney") int totalMoney, @Field("additionalServices") String additionalServices, @Field("strapId") String strapId,
                                                     @Field("deductionPreice") int deductionPreice, @Field("oldUserDiscountsPreice") int oldUserDiscountsPreice,
                                                     @Field("picUrl") String picUrl, @Field("source") int source, @Field("discountCouponId") String discountCouponId, @Field("appSource") int appSource);

    //修改佩戴人信息
    @FormUrlEncoded
    @POST("wearUser/updateWearUserInfo1")
    rx.Observable<NotDataResponseToastBean> updateWearUserInfo(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("wearUserId") String wearUserId,
                                                        @Field("username") String username, @Field("gender") int gender, @Field("idcard") String idcard,
                                                        @Field("profession") String profession, @Field("diseaseHistory") String diseaseHistory, @Field("address") String address,
                                                        @Field("provinceId") int provinceId, @Field("cityId") int cityId, @Field("areaId") int areaId,
                                                        @Field("wearUserPhoneNum") String wearUserPhoneNum, @Field("stature") int stature, @Field("weight") int weight,
                                                        @Field("age") int age, @Field("isAthlete") int isAthlete);

    //申请退押金
    @FormUrlEncoded
    @POST("wallet/refundPledge")
    rx.Observable<SubmitReturnDepositCallbackBean> submitReturnDeposit(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("deviceId") String deviceId, @Field("picture") String picture, @Field("expressName") String expressName, @Field("expressId") String expressId);

    //查询物流信息
    @FormUrlEncoded
    @POST("personalOrderForm/getExpressInfo")
    rx.Observable<PostInfoCallbackBean> getPostInfo(@Field("expressName") String expressName, @Field("expNo") String expNo);

    //奖励积分
    @FormUrlEncoded
    @POST("diagnose/awardCredits")
    rx.Observable<NotDataResponseBean> rewardPoints(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("diagnoseScheduleId") int diagnoseScheduleId, @Field("awardCredits") int awardCredits);

    //申请提现
    @FormUrlEncoded
    @POST("credits/applyDrawMoney")
    rx.Observable<WithDrawalCallBackBean> withDrawal(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("totalMoney") int totalMoney, @Field("checkCode") String checkCode);

    //检查是否可以咨询
    @FormUrlEncoded
    @POST("consult/checkConsult")
    rx.Observable<CommunityDoctorCheckConsultCallback> checkConsult(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("managerId") int managerId);

    //支付咨询服务
    @FormUrlEncoded
    @POST("consult/payConsultService")
    rx.Observable<NotDataResponseBean> buyConsult(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("managerId") int managerId, @Field("expendCredits") int expendCredits);

    //获取账单列表
    @FormUrlEncoded
    @POST("wallet/getBillList")
    rx.Observable<TradeDetailListCallbackBean> getTradeDetailList(@Field("phoneNum") String phoneNum, @Field("token") String token);

    //获取排行榜二维码
    @GET("wearActivity/rankQrCode")
    rx.Observable<LeaderBoardShareInfoCallbackBean> loadLeaderBoardShareDetail(@Query("phoneNum") String phoneNum, @Query("token") String token, @Query("wearUserId") String wearUserId);

    //取消问诊
    @FormUrlEncoded
    @POST("diagnose/cancelDiagnose")
    rx.Observable<NotDataResponseBean> cancelInquiry(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("diagnoseId") String diagnoseId, @Field("diagnoseStatus") int diagnoseStatus);

    //修改设备手机号
    @FormUrlEncoded
    @POST("device/updateDevicePhoneNum")
    rx.Observable<NotDataResponseBean> updateFamily(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("deviceId") String deviceId, @Field("simNum") String simNum);

    //游客弹窗
    @FormUrlEncoded
    @POST("tourists/popup")
    rx.Observable<YunYingDeviceDialogCallbackBean> getYunYingDeviceDialog(@Field("phoneNum") String phoneNum);

    //个人中心
    @GET("user/myCenter")
    rx.Observable<PersonalCenterCallbackBean> getPersonalCenter(@Query("phoneNum") String phoneNum, @Query("token") String token);

    //预警已读
    @FormUrlEncoded
    @POST("wearUser/updateAlarmReaded")
    rx.Observable<NotDataResponseBean> markWarningRead(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("alarmCount") int alarmCount);

    //轮播图统计
    @FormUrlEncoded
    @POST("store/slideshowStatistics")
    rx.Observable<NotDataResponseBean> slideShow(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("slideshowId") int slideshowId, @Field("type") int type);

    //根据分类ID获取检查项目
    @FormUrlEncoded
    @POST("health/archives/getSubjectByClassifyId")
    rx.Observable<LaboratoryBean> loadLaboratoryList(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("cid") int cid, @Field("wearUserId") String wearUserId);

    //救援记录
    @FormUrlEncoded
    @POST("health/rescue/record")
    rx.Observable<RescueRecordCallbackBean> loadRescueRecords(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("pageNum") int pageNum);

    //问诊记录列表
    @FormUrlEncoded
    @POST("diagnose/diagnoseRecordList")
    rx.Observable<CommunityDoctorSeekMedicalCallbackBean> seekMedicalRecords(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("pageNum") int pageNum, @Field("status") int status);

    //生成健康报告
    @FormUrlEncoded
    @POST("health/createHealthReport")
    rx.Observable<HealthReportCallbackBean> createHealthReport(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("startTime") String startTime, @Field("endTime") String endTime, @Field("ownerName") String ownerName);

    //获取订单列表
    @FormUrlEncoded
    @POST("personalOrderForm/getOrderFormList")
    rx.Observable<MyOrderInfoNewCallback> orderList(@Field("token") String token, @Field("phoneNum") String phoneNum);

    //档案上传成功
    @FormUrlEncoded
    @POST("diagnose/erecordUploadSuccessful")
    rx.Observable<NotDataResponseBean> updateUploadStatus(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("subjectId") int subjectId, @Field("diagnoseScheduleId") int diagnoseScheduleId);

    //上传协议文件
    @FormUrlEncoded
    @POST("uploadFile")
    rx.Observable<UploadFileProtrolCallBackBean> uploadFamilyProtocol(@Field("file") String file, @Field("fileExtName") String fileExtName, @Field("phoneNum") String phoneNum, @Field("token") String token);

    //获取退款原因
    @FormUrlEncoded
    @POST("store/getRefundReason")
    rx.Observable<RefundReasonCallBackBean> refundReason(@Field("token") String token, @Field("phoneNum") String phoneNum);

    //使用帮助
    @FormUrlEncoded
    @POST("user/appUserHelp")
    rx.Observable<MyUserHelpCallBackBean> userHelp(@Field("phoneNum") String phoneNum, @Field("token") String token);

    //开始服药
    @FormUrlEncoded
    @POST("diagnose/startTakingMedicine")
    rx.Observable<NotDataResponseBean> startMedicine(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("diagnoseScheduleId") int diagnoseScheduleId);

    //问诊反馈
    @FormUrlEncoded
    @POST("diagnose/feedback")
    rx.Observable<NotDataResponseBean> submitEffectFeedback(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("diagnoseScheduleId") int diagnoseScheduleId, @Field("status") int status);

    //搜索问题
    @FormUrlEncoded
    @POST("user/searchQuestion")
    rx.Observable<MyCustomerListCallbackBean> getMyCustomerListFiltered(@Field("query") String query, @Field("phoneNum") String phoneNum, @Field("token") String token);

    //获取支付宝授权信息
    @FormUrlEncoded
    @POST("store/getAliAuthInfo")
    rx.Observable<APayBindingCallBackBean> bindAPay(@Field("phoneNum") String phoneNum, @Field("token") String token);

    //添加昵称
    @FormUrlEncoded
    @POST("wearUser/addNickName")
    rx.Observable<NotDataResponseBean> updateDeviceStatus(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("nickName") String nickName, @Field("relationshipId") int relationshipId);

    //设置主用户
    @FormUrlEncoded
    @POST("wearUser/setMasterAppUser")
    rx.Observable<NotDataResponseBean> setMasterAppUser(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("oldNickNameId") String oldNickNameId, @Field("newNickNameId") String newNickNameId);

    //清空账单
    @FormUrlEncoded
    @POST("wallet/removeAllBill")
    rx.Observable<NotDataResponseBean> clearTradeDetails(@Field("phoneNum") String phoneNum, @Field("token") String token);

    //提醒医生
    @FormUrlEncoded
    @POST("diagnose/remindDoctor")
    rx.Observable<NotDataResponseBean> remindDoctor(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("diagnoseScheduleId") int diagnoseScheduleId);

    //孕堡校验佩戴人信息
    @FormUrlEncoded
    @POST("pregnant/checkWearUserInfo")
    rx.Observable<BandDevicePrepareCheckPregnantCallBackBean> checkPregnant(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("birthday") String birthday, @Field("gender") int gender);

    //积分兑换商品
    @FormUrlEncoded
    @POST("credits/goodsExchange")
    rx.Observable<NotDataResponseBean> exchangeIntegralDownOrder(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("specsId") String specsId);

    //用户留言已读
    @FormUrlEncoded
    @POST("message/updateUserMsgReaded")
    rx.Observable<NotDataResponseBean> updateUserMessageRead(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("ids") String ids);

    //提现记录
    @FormUrlEncoded
    @POST("credits/listWithDrawInfo")
    rx.Observable<WithDrawalRecordCallBackBean> withDrawalRecord(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("pageNum") int pageNum);

    //确认更换设备
    @FormUrlEncoded
    @POST("device/notarizeUpdate")
    rx.Observable<DeviceOpenCloseLocationBean> openCloseLocation(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("deviceId") String deviceId, @Field("sign") String sign);

    //孕堡备孕期记录
    @FormUrlEncoded
    @POST("userDailyHabits/pregnant/preparationShow")
    rx.Observable<HealthMonthPregnantRecordPreparationCallbackBean> getPregnantPreparation(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("startTime") String startTime, @Field("endTime") String endTime);

    //获取消息管理佩戴人列表
    @GET("wearUser/getMsgWearUserList")
    rx.Observable<MsgManagementCallBackBean> messageManagement(@Query("phoneNum") String phoneNum, @Query("token") String token);

    //校准设备
    @FormUrlEncoded
    @POST("device/calibrateDevice")
    rx.Observable<NotDataResponseBean> calibrationDevice(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("deviceId") String deviceId, @Field("wearUserId") String wearUserId);

    //是否可以自诊
    @FormUrlEncoded
    @POST("health/isSelfDiagnosis")
    rx.Observable<SelfDiagnosisLicenseCallbackBean> loadDiagnosisLicense(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId);

    //根据ID获取订单详情
    @FormUrlEncoded
    @POST("store/getOrderInfoById")
    rx.Observable<MyOrderinfoItemCallback> orderItemInfo(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("orderId") String orderId);

    //结束服务
    @FormUrlEncoded
    @POST("wearUser/serviceEnd")
    rx.Observable<NotDataResponseBean> confirmCompletion(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("appointmentId") String appointmentId, @Field("appointmentStatus") int appointmentStatus);

    //健康历史数据
    @FormUrlEncoded
    @POST("health/getHealthHistory")
    rx.Observable<MonthlyAnalysisListCallbackBean> getMonthlyAnalysisList(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("startDate") String startDate, @Field("endDate") String endDate);

    //完成每日任务
    @FormUrlEncoded
    @POST("credits/task/fulfilDailyTask")
    rx.Observable<CompleteTaskEarnCreditCallbackBean> completeTaskAddCredit(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("taskId") String taskId);

    //根据ID删除档案
    @FormUrlEncoded
    @POST("health/deleteSubjectInfoById")
    rx.Observable<NotDataResponseBean> sendReportNotice(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("erecordId") String erecordId);

    //健康分析详情
    @FormUrlEncoded
    @POST("health/analysis/info")
    rx.Observable<HealthStateDetailBeanInfoCallBack> getStateDetail(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("nickNameId") int nickNameId);

    //上传文件
    @FormUrlEncoded
    @POST("uploadFile")
    rx.Observable<UploadPictureCallbackBean> uploadAvatar(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("file") String file, @Field("fileExtName") String fileExtName);

    //生活方式记录
    @FormUrlEncoded
    @POST("userDailyHabits/userDailyHabitsShow")
    rx.Observable<HealthMonthHabitRecordCallbackBean> getMonthlyHabits(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("startTime") String startTime, @Field("endTime") String endTime);

    //解绑支付宝
    @FormUrlEncoded
    @POST("store/removeAliUserInfo")
    rx.Observable<NotDataResponseBean> removeAliUserInfo(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("checkCode") String checkCode);

    //获取外国佩戴人既往病史
    @FormUrlEncoded
    @POST("wearUser/getForeignMedicalHistory")
    rx.Observable<MedicalHistoryCallBack> getForeignMedicalHistory(@Field("phoneNum") String phoneNum, @Field("token") String token);

    //完成勋章任务
    @FormUrlEncoded
    @POST("medal/fulfilMedalTask")
    rx.Observable<MedalGainCallbackBean> gainMedal(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("medalIds") String medalIds);

    //绑定支付宝
    @FormUrlEncoded
    @POST("store/bindAliUserInfo")
    rx.Observable<APayBindingUserInfoCallbackBean> bindAPayUserInfo(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("authCode") String authCode);

    //获取尿检设备佩戴人列表
    @GET("wearUser/getUrineDeviceWearUserList")
    rx.Observable<UrineTestChoiceWearerCallBackBean> urineTestWearers(@Query("phoneNum") String phoneNum, @Query("token") String token);

    //增加访问次数
    @FormUrlEncoded
    @POST("message/addNumOfVisits")
    rx.Observable<NotDataResponseBean> addNumOfVisits(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("resourceId") String resourceId);

    //上传服务协议
    @FormUrlEncoded
    @POST("wearUser/uploadServiceAgreement")
    rx.Observable<UploadUserProtrolCallBackBean> uploadUserProtocol(@Field("file") String file, @Field("fileExtName") String fileExtName, @Field("wearUserId") String wearUserId, @Field("phoneNum") String phoneNum, @Field("token") String token);

    //完成节日任务
    @FormUrlEncoded
    @POST("credits/task/fulfilFestivalsTask")
    rx.Observable<NotDataResponseBean> fulfilFestivalsTask(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("taskId") String taskId);

    //获取勋章分享信息
    @FormUrlEncoded
    @POST("medal/getMedalShareInfo")
    rx.Observable<MedalCallbackBean> getMedalInfo(@Field("phoneNum") String phoneNum, @Field("token") String token);

    //开通体温服务
    @FormUrlEncoded
    @POST("wearUser/openTemperatureServiceNew")
    rx.Observable<NotDataResponseBean> openTemperatureService(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("temperaturePassword") String temperaturePassword);

    //孕堡孕期记录
    @FormUrlEncoded
    @POST("userDailyHabits/pregnant/pregnantShow")
    rx.Observable<HealthMonthPregnantRecordPregnantCallbackBean> getPregnantRecord(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("startTime") String startTime, @Field("endTime") String endTime);

    //提出疑问
    @FormUrlEncoded
    @POST("wearUser/askDoubt")
    rx.Observable<NotDataResponseBean> submitQuestion(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("appointmentId") String appointmentId, @Field("content") String content);

    //健康数据列表
    @FormUrlEncoded
    @POST("health/getHealthHR")
    rx.Observable<HealthDataListCallbackBean> getHealthDataList(@Field("wearUserId") String wearUserId, @Field("token") String token, @Field("phoneNum") String phoneNum, @Field("startDate") String startDate, @Field("endDate") String endDate);

    //完成任务
    @GET("credits/fulfilTask")
    rx.Observable<NotDataResponseBean> fulfilTask(@Query("phoneNum") String phoneNum, @Query("token") String token, @Query("taskId") String taskId);

    //保存聊天记录
    @FormUrlEncoded
    @POST("health/saveChatRecord")
    rx.Observable<NotDataResponseBean> uploadDiagnosisRecord(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("wearUserId") String wearUserId, @Field("chatRecord") String chatRecord);

    //获取简要佩戴人列表
    @FormUrlEncoded
    @POST("wearUser/getSimpleWearUserList")
    rx.Observable<AndunDoctorFamilyListCallbackBean> familyDoctorList(@Field("phoneNum") String phoneNum, @Field("token") String token);

    //获取OSS上传参数
    @GET("oss/sts")
    rx.Observable<OSSParameterCallbackBean> getOssParameter(@Query("phoneNum") String phoneNum, @Query("token") String token, @Query("businessType") String businessType, @Query("fileType") String fileType);

    //无验证码修改密码
    @FormUrlEncoded
    @POST("user/resetPasswordNoCheckCode")
    rx.Observable<NotDataResponseBean> resetPasswordNoCheckCode(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    //获取茶饮佩戴人列表
    @GET("wearUser/getTeaDrinkWearUserList")
    rx.Observable<HerbalTeaChoiceWearerCallBackBean> getHerbalTeaChoiceWearers(@Query("phoneNum") String phoneNum, @Query("token") String token);
}
