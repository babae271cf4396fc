/*
 * Saves and updates wristband settings for a wear user. Each save or update method reads the
 * stored token and phone, then forwards them with its own arguments to a BandReportPresenter that
 * is created with this object as its callback. The extended save sends the same sixteen fields
 * followed by a report switch and a report body. Replies arrive on onBandDeviceResult, which
 * passes them straight to the view, and on onBandDevice, which rewrites failures so they carry no
 * data.
 */
package app.family.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.family.BandDeviceCallback;
import app.family.callback.BandDeviceListener;
import app.family2.BandReportPresenter;
import app.log.DebugLog;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.BandDeviceCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 功能：修改手环状态
 */
public class BandDeviceSettingPresenter extends BasePresenter implements BandDeviceCallback {
    //父类view接收
    private BandDeviceListener view;
    /**
     * Acts as the request layer: every request in this class goes through it, and it is
     * constructed with this presenter as its callback.
     */
    private BandReportPresenter model;

    public BandDeviceSettingPresenter(BandDeviceListener view, Context context) {
        this.view = view;
        this.context = context;
        model = new BandReportPresenter(this);
    }


    /**
     * 功能：保存
     */
    public void saveBandConfig(String wearUserId, String bondDevice, String bondDeviceNickName, int bondStatus,
                               String reportParam, String remindTime, int remindSetting, String productId,
                               int injectCount, int healthStartTime, int healthEndTime, int disturbStatus,
                               String healthMoodHigh, String healthReportCycle, String pushValueMonday, String pushValueFriday) {
          String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");

        // Phone and token are put in front; the caller's fields keep their declared order after
        // them.
        model.requestCreateReport(phone, token, wearUserId, bondDevice, bondDeviceNickName, bondStatus,
                reportParam, remindTime, remindSetting, productId, injectCount,
                healthStartTime, healthEndTime, disturbStatus,
                healthMoodHigh, healthReportCycle, pushValueMonday, pushValueFriday);
    }

    @Override
    public void onBandDeviceResult(NotDataResponseBean notDataResponseBean) {
        view.onBandDeviceResult( notDataResponseBean);

    }

    /**
     * 功能：保存
     */
    public void saveBandConfigExtended(String wearUserId, String bondDevice, String bondDeviceNickName, int bondStatus,
                               String reportParam, String remindTime, int remindSetting, String productId,
                               int injectCount, int healthStartTime, int healthEndTime, int disturbStatus,
                               String healthMoodHigh, String healthReportCycle, String pushValueMonday, String pushValueFriday,
                                       int reportSwitch, String reportBody) {
        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");

        // Same sixteen fields as saveBandConfig, then reportSwitch and reportBody in that order.
        model.requestCreateReportExtended(phone, token, wearUserId, bondDevice, bondDeviceNickName, bondStatus,
                reportParam, remindTime, remindSetting, productId, injectCount,
                healthStartTime, healthEndTime, disturbStatus,
                healthMoodHigh, healthReportCycle, pushValueMonday, pushValueFriday,reportSwitch,reportBody);
    }

    /**
     * 功能:修改孕妇配置信息
     *
     * @param WearUserId 穿戴绑定用户的唯一标识码
     */
    public void updateBandRemindSetting(String WearUserId,Integer reportSwitch ,String reportParam ,Integer reminderSwitch ,String oriRemindTime) {
        // The boxed Integer parameters let null through to the request; in that case the logs
        // below print "null".
        String token = SharedPrefUtil.getUserString("token");
        String phone=SharedPrefUtil.getUserString("phone");
        DebugLog.debug("phone:"+phone);
        DebugLog.debug("wearUserId:"+WearUserId);
        DebugLog.debug("status:"+reportSwitch);
        DebugLog.debug("configParam:"+reportParam);
        DebugLog.debug("remindSetting:"+reminderSwitch);
        DebugLog.debug("remindTime:"+oriRemindTime);
        // The log labels show how the arguments line up: reportSwitch is logged as status,
        // reportParam as configParam, reminderSwitch as remindSetting and oriRemindTime as
        // remindTime.
        model.requestUpdatePregnantConfig(phone,token, WearUserId, reportSwitch, reportParam, reminderSwitch, oriRemindTime);
    }

    /**
     * 功能：手环状态修改返回信息
     *
     */
    @Override
    public void onBandDevice(BandDeviceCallBackBean bandDeviceCallBackBean) {
        // A non-200 code yields a new bean with the code and message copied and the data set to
        // null, so the view can branch on the code alone. A 200 reply passes through as the
        // original bean.
        if (bandDeviceCallBackBean.getCode() != 200) {
            BandDeviceCallBackBean bean = new BandDeviceCallBackBean();
            bean.setCode(bandDeviceCallBackBean.getCode());
            bean.setMsg(bandDeviceCallBackBean.getMsg());
            bean.setData(null);
            view.onBandDevice(bean);
        } else {
            view.onBandDevice(bandDeviceCallBackBean);
        }
    }



}
