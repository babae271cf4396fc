/*
 * Loads wearer user info for the sugar service with the stored phone and token and reports it to
 * the view as a code, a message and the bean. The constructor creates the requester with this
 * presenter as its callback. Code 200 counts as success; other codes reach the view with their
 * original code and message and no bean.
 */
package app.presenter2;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.shop.SugarWearUserCallback;
import app.presenter.service.SugarWearUserPresenter;
import solrato.entitybean.family.SugarWearUserInfoCallBackBean;
import solrato.realm.bean.CounseListBean;
import solrato.utilpackage.SharedPrefUtil;

public class SugarWearUserInfoPresenter extends BasePresenter implements SugarWearUserCallback {
    private SugarWearUserPresenter model;
    private app.callback.shop2.SugarWearUserCallback view;
    public SugarWearUserInfoPresenter(Context context, app.callback.shop2.SugarWearUserCallback view){
        this.context=context;
        this.view=view;
        model = new SugarWearUserPresenter(this);
    }

    @Override
    public void onSugarWearUserInfo(SugarWearUserInfoCallBackBean sugarWearUserInfoCallBackBean) {
       // Success passes the server's code, message and bean unchanged.
       if(sugarWearUserInfoCallBackBean.getCode() == 200) {
           view.onSugarWearUserInfoLoaded(sugarWearUserInfoCallBackBean.getCode(),sugarWearUserInfoCallBackBean.getMsg(),sugarWearUserInfoCallBackBean);
       }
       else{
           CounseListBean counseListBean = new CounseListBean();
           counseListBean.setCode(100);
           counseListBean.setMsg(sugarWearUserInfoCallBackBean.getMsg());
           // Example: code 403 with message m calls onSugarWearUserInfoLoaded(403, m, null), so
           // the view must null-check the bean whenever the code is not 200.
           view.onSugarWearUserInfoLoaded(sugarWearUserInfoCallBackBean.getCode(),sugarWearUserInfoCallBackBean.getMsg(), null);
       }
    }

    public void requestUserInfo(){
        String phone=SharedPrefUtil.getUserString("phone");
        String token=SharedPrefUtil.getUserString("token");
        // Only the stored credentials are sent.
        model.loadSugarWearUsers(phone,token);
    }
}
