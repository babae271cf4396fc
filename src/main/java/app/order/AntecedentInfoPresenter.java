/*
 * Loads the user's past-history record through AntecedentPresenter with the stored credentials. It
 * passes the result to MyAntecedentCallback as code, message and data, and withholds the data
 * unless the code is 200.
 */
package app.order;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.newpersonal.MyAntecedentCallback;
import app.listener.newpersonal.AntecedentInfoListener;
import app.presenter.personal.AntecedentPresenter;

import solrato.entitybean.new_personal.MyAntecedentInfoCallBack;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 既往史信息 Presenter
 */

public class AntecedentInfoPresenter extends BasePresenter implements AntecedentInfoListener {

    private MyAntecedentCallback view;  //  返回view
    private AntecedentPresenter presenter;    //  既往史信息

    public AntecedentInfoPresenter(Context context, MyAntecedentCallback view) {
        this.context = context;
        this.view = view;
        presenter = new AntecedentPresenter(this);
    }

    //  请求既往史信息
    public void loadUserInfo() {
        String account = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // The token goes before the account here, the opposite of most requests in this package.
        presenter.requestAntecedentInfo(token, account);
    }

    //  返回既往史信息
    @Override
    public void onAntecedentInfoLoaded(MyAntecedentInfoCallBack myAntecedentInfoCallBack) {

        // For example, code 200 yields (200, msg, data) and code 500 yields (500, msg, null), so
        // the view gets null data on every non-200 code.
        if (myAntecedentInfoCallBack.getCode() != 200) {  //  既往史信息请求失败
            view.onAntecedentLoaded(myAntecedentInfoCallBack.getCode(), myAntecedentInfoCallBack.getMsg(), null);
        } else {  //  既往史信息请求成功
            view.onAntecedentLoaded(myAntecedentInfoCallBack.getCode(), myAntecedentInfoCallBack.getMsg(), myAntecedentInfoCallBack.getData());
        }
    }
}
