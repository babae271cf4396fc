/*
 * Requests one page of slide show content, given by page and size, on the io scheduler. It reports
 * back to a ShopStatusCallback on the Android main thread. Both the server reply and a locally
 * built NotDataResponseBean with code -1 and the error message go through onShopStatusFailed, so
 * the view reads code to decide what happened.
 */
package app.presenter.service;

import app.api.ApiClient;
import app.callback.shop.ShopStatusCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;

public class SlideShowRequester {

    private ShopStatusCallback slideShowView;

    public SlideShowRequester(ShopStatusCallback myView) {
        this.slideShowView = myView;
    }

    //请求幻灯片内容
    public void requestSlideShow(String userId, String token, int page, int size) {
        // page and size are passed as given. There is no range check here, so zero or negative
        // values reach the API unchanged.
        ApiClient.getInstance().slideShow(userId, token, page, size).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean bean) {

                slideShowView.onShopStatusFailed(bean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("reqeustSlideShow   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                NotDataResponseBean responseBean = new NotDataResponseBean();
                responseBean.setCode(-1);
                responseBean.setMsg(throwable.getMessage());
                slideShowView.onShopStatusFailed(responseBean);
            }
        });
    }
}
