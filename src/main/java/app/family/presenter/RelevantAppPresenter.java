/*
 * Queries, updates and removes records of apps linked to the account. Each call reads the stored
 * phone and token and passes them with its own arguments to a RelevantAppRequest. The query list
 * comes back on onRelevantApp and is forwarded only for code 200. Two status callbacks forward
 * code and message whatever the code is.
 */
package app.family.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.family.RelevantAppCallback;
import app.family.callback.RelevantAppListener;
import app.family2.RelevantAppRequest;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.RelevanlyAppCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 功能:关联的APP
 */
public class RelevantAppPresenter extends BasePresenter implements RelevantAppCallback {
    //父类view接收
    private RelevantAppListener view;
    private RelevantAppRequest model;

    public RelevantAppPresenter(RelevantAppListener view, Context context) {
        this.view = view;
        this.context = context;
        model = new RelevantAppRequest(this);
    }


    /**
     * 功能:关联的APP记录查看
     */
    public void loadRelevantApps(String createTime) {

        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");
        // The request swaps its last two arguments, so phone goes first to arrive as phoneNum.
        model.requestRelevantApps( phone, token,createTime);

    }



    /**
     * 功能：关联的APP记录 请求返回
     */
    @Override
    public void onRelevantAppResult(NotDataResponseBean relevantApp) {
        // The view receives code and message for every reply, success or not, and has to check the
        // code itself.
        if (relevantApp.getCode() != 200) {
            view.onRelevantAppError( relevantApp.getCode(), relevantApp.getMsg());
        } else{
            view.onRelevantAppError( relevantApp.getCode(), relevantApp.getMsg());
        }

    }




    /**
     * 功能:关联的APP查看
     */
    public void unbindFollower( String source) {
        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");
        // The request swaps its first two arguments, so token goes first and phone arrives as phoneNum.
        model.requestRemoveSystemMessage( token, phone, source);

    }



    /**
     * 功能：关联的APP 更新 请求返回
     */
    @Override
    public void onRelevantAppUpdate(NotDataResponseBean relevantApp) {
        // Code 200 also arrives through onRelevantAppFailure, so the view decides by the code it
        // is given.
        if (relevantApp.getCode() != 200) {
            view.onRelevantAppFailure( relevantApp.getCode(), relevantApp.getMsg());
        } else{
            view.onRelevantAppFailure( relevantApp.getCode(), relevantApp.getMsg());
        }

    }
    /**
     * 功能:关联的APP更新
     */
    public void transferOwner(String status, String createTime,String source) {
        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");

        // status, createTime and source follow token and phone in that order.
        model.requestSystemMessageChange( token, phone,status,createTime,source);

    }



    /**
     * 功能：关联的APP查看 请求返回
     */
    @Override
    public void onRelevantApp(RelevanlyAppCallBackBean RelevantAppCallBackBean) {
        // List replies with any code other than 200 are not passed to the view.
        if (RelevantAppCallBackBean.getCode() == 200) {
            view.onRelevantApp(RelevantAppCallBackBean);
        }
    }
}
