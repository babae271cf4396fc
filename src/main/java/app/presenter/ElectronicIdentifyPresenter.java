/*
 * Drives the electronic lab-sheet flow: photo upload, recognition, re-fetching image addresses,
 * detail and dropdown queries, saving records and changing status. Each request method reads the
 * phone and token from SharedPrefUtil and makes one call on the requester. The requester is built
 * with this presenter as its callback and answers through the overridden methods, each of which
 * forwards its bean unchanged. The class keeps no state between calls beyond the listener and the
 * requester, so it enforces no order between upload, recognition and saving.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.help.ElectronicIdentifyCallback;
import app.help.callback.ElectronicIdentifyListener;
import app.health.request2.ElectronicReportRequester;
import app.log.DebugLog;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronicIdentifyDropdownBean;
import solrato.entitybean.help.ElectronicIdentifySuccessBean;
import solrato.entitybean.help.ElectronicPhotoUploadBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.ImageReportBean;
import solrato.utilpackage.SharedPrefUtil;

//电子化验单识别          P
public class ElectronicIdentifyPresenter extends BasePresenter implements ElectronicIdentifyCallback {

    private ElectronicReportRequester model;
    private ElectronicIdentifyListener callback;



    public ElectronicIdentifyPresenter(Context context,ElectronicIdentifyListener callback){
        this.context = context;
        this.callback = callback;
        model = new ElectronicReportRequester(this);
    }

    /** 电子化验单图片上传*/
    public void requestIdentify(String nickNameId, String reportType, int imgCount) {
        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");

        model.uploadElectronicPhoto(userPhone,userToken,nickNameId,reportType,imgCount);
    }

    @Override
    public void onPhotoUploaded(ElectronicPhotoUploadBean body) {
        callback.onPhotoUpload(body);
    }

    @Override
    public void onUploadError(NotDataResponseBean body) {
        // Upload errors reach the listener's onIdentifyUpdateResult and not onIdentifyResult. Keep
        // these two error routes apart when renaming, because both carry NotDataResponseBean.
        callback.onIdentifyUpdateResult(body);

    }

    @Override
    public void onIdentifyError(NotDataResponseBean body) {
        // Recognition errors go to onIdentifyResult, which sits beside the upload-error route
        // above.
        callback.onIdentifyResult(body);
    }

    @Override
    public void onIdentifySuccess(ElectronicIdentifySuccessBean body){
        // Initial recognition success goes to onIdentifySuccess, while onIdentifyConfirmed below
        // goes to a different listener method with the same bean type.
        callback.onIdentifySuccess(body);
    }

    /** 电子化验单识别成功后重新取URL地址*/
    public void requestIdentifyUpdate(String nickNameId, String reportId, String reportType) {
        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");

        model.reportIdentifyImage(userPhone,userToken,nickNameId,reportId,reportType);
    }

    @Override
    public void onImageReport(ImageReportBean body){
        callback.onImageReport(body);
    }

    /** 电子化验单识别*/
    public void requestIdentifyByCategory(String nickNameId, String reportType, String reportId) {
        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");

        DebugLog.debug("识别化验单："+userPhone);
        model.identifyElectronicPhoto(userPhone, userToken, nickNameId, reportType, reportId);
    }

    @Override
    public void onIdentifyConfirmed(ElectronicIdentifySuccessBean body){
        // A confirmed recognition reaches the listener as onIdentifySuccessUpdate. It is separate
        // from onIdentifySuccess even though both carry ElectronicIdentifySuccessBean.
        callback.onIdentifySuccessUpdate(body);
    }


    /** 电子化验单识别成功后，查询详情*/
    public void requestReportDetail(String reportId,String wearUserId) {
        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");
        DebugLog.debug("-----reportId-----------"+reportId);
        DebugLog.debug("------wearUserId----------"+wearUserId);
        DebugLog.debug("--------phoneNum--------"+userPhone);
        model.queryIdentifySuccess(userPhone, userToken, wearUserId, reportId);
    }


    /** 识别选择detail*/
    public void requestSaveRecord(String wearUserId, String reportId, String semifiniteDataForIos,int nickNameId,String iswearuser) {
            String userPhone = SharedPrefUtil.getUserString("phone");
            String userToken = SharedPrefUtil.getUserString("token");
            DebugLog.debug("------erecordTypeValue***" + wearUserId);
            DebugLog.debug("------wearUserId***" + reportId);
        DebugLog.debug("------erecordData***" + semifiniteDataForIos);
        DebugLog.debug("------subjectId***" + nickNameId);
        DebugLog.debug("--------phoneNum***"+userPhone);
        DebugLog.debug("--------checkIdentifyCategory***"+iswearuser);
        model.queryIdentifyDropdown(userPhone, userToken, wearUserId, reportId, semifiniteDataForIos,nickNameId,iswearuser);
    }

    @Override
    public void onIdentifyDropdown(ElectronicIdentifyDropdownBean body) {
        callback.onIdentifyDropdown(body);
    }



    /** 识别失败选择上传*/
    public void requestUploadRecord(String reportId, String nickNameId, int subjectId, String reportType, String semifiniteDataForIos) {
            String userPhone = SharedPrefUtil.getUserString("phone");
            String userToken = SharedPrefUtil.getUserString("token");
            model.saveElectronicRecord(userPhone, userToken, reportId, nickNameId, subjectId, reportType, semifiniteDataForIos);
    }

    /** 电子化验单保存*/
    public void requestIdentifyStatus(int executeStatus, int isDel) {
        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");
            model.submitElectronicStatus(userPhone, userToken, executeStatus,isDel);
    }

    @Override
    public void onElectronicSaved(ElectronidSavedSuccessfully body) {
        callback.onElectronicSaved(body);
    }

    /** 电子化验识别记录取消按钮*/
    public void requestIdentifyList(String reportId) {
            String userPhone = SharedPrefUtil.getUserString("phone");
            String userToken = SharedPrefUtil.getUserString("token");
            model.updateElectronicStatus(userPhone, userToken, reportId);
    }


}
