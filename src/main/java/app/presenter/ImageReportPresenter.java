/*
 * Handles image and electronic report requests for a user: saving a report, updating a report's
 * state, loading report details and sending a report notice. Each of these goes through an
 * ElectronicReportPresenter model with the stored phone and token added. The model is built with
 * this presenter as its ElectronicSavedCallback, and each override forwards its bean unchanged to
 * an ElectronicSaveListener. There are two separate error overrides, so save errors and update
 * errors reach different listener methods.
 */
package app.presenter;

import android.content.Context;

import app.callback.help.ElectronicSavedCallback;
import app.help.callback.ElectronicSaveListener;
import app.log.DebugLog;
import app.base.BasePresenter;
import app.health.request2.ElectronicReportPresenter;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.ImageReportBean;
import solrato.utilpackage.SharedPrefUtil;

public class ImageReportPresenter extends BasePresenter implements ElectronicSavedCallback {

    private ElectronicSaveListener callback;//页面回调接口
    private ElectronicReportPresenter model;//模型

    public ImageReportPresenter(Context context, ElectronicSaveListener callback) {
        this.context = context;
        this.callback = callback;
        model = new ElectronicReportPresenter(this);
    }

    /**
     * 保存电子档案
     *
     * @param wearUserID 用户的唯一标识
     * @param reportTime
     * @param reportType
     * @param reportNo
     * @param imagesUrl
     */
    public void requestReportSubmit(String wearUserID, String reportTime, int reportType, String reportNo, String imagesUrl) {
        // All five report fields are passed to saveElectronicReport as given, with no checks in
        // this method.
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        model.saveElectronicReport(phoneNum, token, wearUserID, reportTime, reportType, reportNo, imagesUrl);
    }

    /**
     * 请求更新状态
     *
     * @param wearUserID
     * @param reportTime
     */
    public void requestReportPage(int wearUserID, int reportTime) {
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Both arguments here are ints, unlike the String user id used by the other requests, and
        // they are sent as given to updateReportState.
        model.updateReportState(phoneNum, token, wearUserID, reportTime);
    }

    /**
     * 保存档案返回响应
     *
     * @param bean 错误码和提示
     */
    @Override
    public void onElectronicError(NotDataResponseBean bean) {
        // Save errors are routed to onSaveResult, not onSaveUpdateResult.
        callback.onSaveResult(bean);
    }

    /**
     * 请求影像报告详情
     *
     * @param wearUserID 用户的唯一标识
     * @param reportId   对应的报告
     */
    public void requestReportDetail(String wearUserID, String reportId) {
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("请求影像报告详情phoneNum----" + phoneNum);
        DebugLog.debug("请求影像报告详情wearUserId----" + wearUserID);
        DebugLog.debug("请求影像报告详情reportId----" + reportId);
        // The detail request calls the model's uploadElectronicPhoto with the user id and the
        // report id.
        model.uploadElectronicPhoto(phoneNum, token, wearUserID, reportId);

    }

    /**
     * 影像返回数据
     *
     * @param bean 影像详情信息
     */
    @Override
    public void onImageReport(ImageReportBean bean) {
        callback.onImageReportUpdate(bean);
    }

    /**
     * 请求档案操作
     *
     * @param wearUserID 用户的唯一标识
     */
    public void requestReportDelete(String wearUserID) {
        //从SharedPreference中获取手机号和token
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Only the user id is sent with the credentials to sendReportNotice.
        model.sendReportNotice(phoneNum, token, wearUserID);
    }

    /**
     * 请求更新返回结果
     *
     * @param bean 错误码和提示
     */
    @Override
    public void onImageError(NotDataResponseBean bean) {
        // Errors from the update path reach onSaveUpdateResult.
        callback.onSaveUpdateResult(bean);
    }

    /**
     * 保存电子档案返回数据
     *
     * @param successfully 保存电子档案返回数据
     */
    @Override
    public void onElectronicSaved(ElectronidSavedSuccessfully successfully) {
        // A successful save passes its bean straight to onElectronicSavedUpdate.
        callback.onElectronicSavedUpdate(successfully);
    }
}
