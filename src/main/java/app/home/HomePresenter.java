/*
 * Bridges the home screen and its data loader. requestHomeData reads the stored phone and token
 * and asks the HomeFragmentPresenter model to load. The model reports back through onHomeFragment,
 * which hands the bean to the view unchanged. The model is built in the constructor with this
 * presenter as its callback, so replies come here first, not to the view.
 */
package app.home;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.home.HomeFragmentCallback;
import app.log.DebugLog;
import app.presenter.home.HomeFragmentPresenter;

import solrato.entitybean.help.HomeFragmentCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 首页逻辑类
 */

public class HomePresenter extends BasePresenter implements HomeFragmentCallback {


    private HomeFragmentPresenter model;//首页逻辑类
    private app.callback.home2.HomeFragmentCallback view;//首页界面

    public HomePresenter(Context context, app.callback.home2.HomeFragmentCallback view) {
        this.context = context;
        this.view = view;
        model = new HomeFragmentPresenter(this);
    }

    /**
     * 请求首页数据
     */
    public void requestHomeData() {
        // Both credentials come from the user store that the login presenters write; they are
        // passed on without any check for absence.
        String phone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");
        DebugLog.debug("----------请求首页数据");
        model.loadHomeFragment(phone, userToken);
    }




    @Override
    public void onHomeFragment(HomeFragmentCallBackBean homeFragmentCallBackBean) {
        // No code check happens here: every reply bean reaches the view as is.
        view.onHomeData(homeFragmentCallBackBean);
    }
}
