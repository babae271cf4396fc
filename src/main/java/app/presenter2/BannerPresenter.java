/*
 * Requests banner slide-show data for a banner id and type, using the stored phone and token, and
 * passes the requester's response bean to the exchange view. The constructor creates the requester
 * with this presenter as its callback. Responses therefore come back through onShopStatusFailed
 * rather than as a return value.
 */
package app.presenter2;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.shop.ShopStatusCallback;
import app.callback.shop2.ExchangeCallback;
import app.log.DebugLog;
import app.presenter.service.SlideShowRequester;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefUtil;

public class BannerPresenter extends BasePresenter implements ShopStatusCallback {
    private ExchangeCallback view;
    private SlideShowRequester model;
    public BannerPresenter(Context context,ExchangeCallback view){
        this.context=context;
        this.view=view;

        model = new SlideShowRequester(this);
    }

    /**
     * Logs both ints, then forwards them with the credentials in the order bannerId, banner.
     */
    public void requestBanner(int bannerId, int banner){
        DebugLog.debug("轮播图ID----"+bannerId);
        DebugLog.debug("type----"+banner);
        String phone= SharedPrefUtil.getUserString("phone");
        String token= SharedPrefUtil.getUserString("token");
        model.requestSlideShow(phone,token,bannerId,banner);
    }

    @Override
    public void onShopStatusFailed(NotDataResponseBean notDataResponseBean) {
        // Forwarded unchanged for every response code, so the view must read the bean's code
        // itself.
        view.onExchangeResponse(notDataResponseBean);
    }
}
