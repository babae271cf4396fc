/*
 * Routes the inquiry-detail screen's actions to the network model and forwards its replies back.
 * Each request method reads the stored phone and token, then calls exactly one model method with
 * them placed first. Results and errors arrive through the InquiryDetailCallback overrides, and
 * each one passes its bean straight to the view method of the same purpose. The model is created
 * in the constructor with this object as its callback, and it is created only after the view field
 * is set, so replies land here and can reach the screen.
 */
package app.inquiry;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.inquiry.InquiryDetailCallback;
import app.log.DebugLog;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.inquiry.InquiryDetailCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 问诊详情逻辑
 */

public class InquiryPresenter extends BasePresenter implements InquiryDetailCallback {


    private app.inquiry.presenter.InquiryPresenter model;//问诊详情逻辑类
    private app.callback.inquiry2.InquiryDetailCallback view;//问诊详情界面

    public InquiryPresenter(Context context, app.callback.inquiry2.InquiryDetailCallback view) {
        this.context = context;
        this.view = view;
        // The model gets this presenter, not the view, so every reply passes through the overrides
        // below before it reaches the screen.
        model = new app.inquiry.presenter.InquiryPresenter(this);
    }

    /**
     * 请求问诊详情
     *
     * @param InquiryId 问诊ID
     */
    public void requestInquiryDetail(String InquiryId) {
        String phone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");
        DebugLog.debug( "问诊ID：" + InquiryId);
        DebugLog.debug( "问诊ID：" + phone);


        // The inquiry ID is passed as the string it was given, while the confirm, record, reminder
        // and feedback requests here take it as an int.
        model.getInquiryDetail(phone, userToken, InquiryId);
    }

    /**
     * 患者客户端提交确认服药
     *
     * @param inquiryId 问诊ID
     */
    public void requestConfirmMedicine(int inquiryId) {
        String phone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");
        DebugLog.debug( "----------确认服药----------" + inquiryId);
        // The same stored phone and token pair precedes the ID, matching every other request in
        // this class.
        model.confirmStartMedicine(phone,userToken,inquiryId);
    }



    /**
     * 请求问诊记录状态
     *
     * @param isScore   是否评分
     * @param inquiryId 问诊ID
     */
    public void requestInquiryRecordStatus(int isScore, int inquiryId) {
        String phone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");
        // isScore goes before inquiryId in the call to rewardPoints; both are ints, so swapping
        // them would still compile.
        model.rewardPoints(phone, userToken,isScore,inquiryId);
    }


    /**
     * 取消问诊
     *
     * @param inquiryId 问诊ID
     * @param reason    取消理由
     */
    public void requestInquiryWithType(String inquiryId, int reason) {
        String phone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");
        // Here the inquiry ID is a string and the cancel reason is an int code, not free text.
        model.cancelInquiry(phone, userToken, inquiryId, reason);
    }



    /**
     * 提交问诊清单反馈
     *
     * @param detailId  清单ID
     * @param diagnosis 诊断反馈
     * @param reason    理由
     */
    public void requestInquiryFeedback(int detailId,int diagnosis, String reason) {
        String phone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");
        // Unlike the cancel request, reason here is text, and it follows the int detail ID and int
        // diagnosis value.
        model.uploadChecklist(phone, userToken, detailId,diagnosis,reason);
    }

    /**
     * 患者客户端手动提醒医生评价
     *
     * @param inquiryId 问诊ID
     */
    public void requestInquiryEvaluation(int inquiryId) {
        String phone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");
        model.remindDoctor(phone, userToken, inquiryId);
    }


    /**
     * 疗效反馈保存上传
     *
     * @param inquiryId       问诊ID
     * @param expectToConfirm 疗效反馈
     */
    public void requestInquiryOperation(int inquiryId, int expectToConfirm) {
        String phone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");
        // inquiryId and expectToConfirm are both ints and go in that order to
        // submitEffectFeedback.
        model.submitEffectFeedback(phone, userToken, inquiryId, expectToConfirm);
    }



    @Override
    public void onInquiryDetail(InquiryDetailCallbackBean bean) {
        // Both branches make the same call, so the view receives the bean for every response code,
        // 200 included, and must check the code itself.
        if (bean.getCode() != 200) {

            view.onDetailLoaded(bean);
        } else {
            view.onDetailLoaded(bean);
        }
    }

    @Override
    public void onCancelError(NotDataResponseBean notDataResponseBean) {
        // Each error override maps one-to-one onto the view method of the same name, passing the
        // response bean untouched.
        view.onCancelError(notDataResponseBean);
    }

    @Override
    public void onEndError(NotDataResponseBean notDataResponseBean) {
        view.onEndError(notDataResponseBean);
    }

    @Override
    public void onRefuseError(NotDataResponseBean notDataResponseBean) {
        view.onRefuseError(notDataResponseBean);
    }

    @Override
    public void onCompleteError(NotDataResponseBean notDataResponseBean) {
        view.onCompleteError(notDataResponseBean);
    }

    @Override
    public void onInquiryError(NotDataResponseBean notDataResponseBean) {
        view.onInquiryError(notDataResponseBean);
    }

    @Override
    public void onRecordError(NotDataResponseBean notDataResponseBean) {
        view.onRecordError(notDataResponseBean);
    }
}
