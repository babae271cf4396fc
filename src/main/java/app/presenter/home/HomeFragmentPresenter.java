/*
 * Loads home fragment data through ApiClient on the io scheduler and delivers it on the Android
 * main thread to the view set at construction. An error becomes a bean with code -1 and the
 * throwable's message, which is sent to the same view method.
 */
package app.presenter.home;


import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import app.api.ApiClient;
import app.callback.home.HomeFragmentCallback;
import app.log.AppLog;
import solrato.entitybean.help.HomeFragmentCallBackBean;

public class HomeFragmentPresenter {

    private HomeFragmentCallback view;

    public HomeFragmentPresenter(HomeFragmentCallback view) {
        this.view = view;
    }

    public void loadHomeFragment(String token, String userId) {
        ApiClient.getInstance().requestHomeFragment().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HomeFragmentCallBackBean>() {
            @Override
            public void call(HomeFragmentCallBackBean loginCallBean) {
                view.onHomeFragment(loginCallBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestLogin   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // msg is null when the throwable carries no message, so the view gets code -1 with
                // no text in that case.
                HomeFragmentCallBackBean loginCallBackBean = new HomeFragmentCallBackBean();
                loginCallBackBean.setCode(-1);
                loginCallBackBean.setMsg(throwable.getMessage());
                view.onHomeFragment(loginCallBackBean);
            }
        });
    }
}
