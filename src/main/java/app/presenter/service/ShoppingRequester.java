/*
 * Issues the shop's product requests for one ShoppingDetailCallback. Each method subscribes to an
 * ApiClient Observable on the io scheduler, observes on the Android main thread and forwards the
 * response bean to a matching callback method. On error it builds a new bean of the same type with
 * code -1 and the throwable's message and forwards it to that same method, so the view branches on
 * code rather than on which method fired. Subscriptions are not kept, so requests cannot be
 * cancelled from this class.
 */
package app.presenter.service;

import app.api.ApiClient;
import app.callback.shop.ShoppingDetailCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.entitybean.shop.ShoppingHerbalTeaInfoBean;
import solrato.entitybean.shop.ShoppingVipRechargeCallBackBean;
import solrato.realm.bean.ShoppingCallBackBean;
import solrato.realm.bean.ShoppingShareBean;

public class ShoppingRequester {

    /**
     * Shared by all seven request methods. Several requests may be in flight at once, and their
     * replies reach the main thread in completion order, not call order.
     */
    private ShoppingDetailCallback shoppingView;

    public ShoppingRequester(ShoppingDetailCallback shoppingDetailCallback) {
        this.shoppingView = shoppingDetailCallback;
    }

    /**
     * Asks for share data for one goods id and reports it through onShoppingShare.
     */
    public void requestShare(String userId, String token, String goodsId) {
        ApiClient.getInstance().shoppingShare(userId, token, goodsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ShoppingShareBean>() {
            @Override
            public void call(ShoppingShareBean shoppingShareBean) {
                shoppingView.onShoppingShare(shoppingShareBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The message is both logged and copied into the fallback bean, so the view sees
                // the same text that was logged.
                AppLog.logDebug("requestResetPwdSendCheckCode   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // The fallback bean carries only code -1 and msg as set here. Its other fields
                // keep whatever a new ShoppingShareBean starts with.
                ShoppingShareBean responseBean = new ShoppingShareBean();
                responseBean.setCode(-1);
                responseBean.setMsg(throwable.getMessage());
                shoppingView.onShoppingShare(responseBean);
            }
        });
    }

    public void requestVipRecharge(String userId, String token, String value, String goodsId) {
        ApiClient.getInstance().vipRecharge(userId, token, value, goodsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ShoppingVipRechargeCallBackBean>() {
            @Override
            public void call(ShoppingVipRechargeCallBackBean bean) {
                shoppingView.onShoppingVipRecharge(bean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestResetPwdSendCheckCode   异常：" + throwable.getMessage());
                ShoppingVipRechargeCallBackBean responseBean = new ShoppingVipRechargeCallBackBean();
                responseBean.setCode(-1);
                responseBean.setMsg(throwable.getMessage());
                // data is set to null explicitly, so a failure bean never carries a payload from
                // this path.
                responseBean.setData(null);
                shoppingView.onShoppingVipRecharge(responseBean);
            }
        });
    }

    public void requestShoppingCallback(String userId, String token, int id) {
        // The int id is turned into its decimal string before the call, for example 42 becomes
        // "42".
        ApiClient.getInstance().shoppingCallback(userId, token, id + "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ShoppingCallBackBean>() {
            @Override
            public void call(ShoppingCallBackBean bean) {
                shoppingView.onShoppingCallback(bean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestResetPwdSendCheckCode   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // The stack trace is printed first, then the failure bean goes through
                // onShoppingCallback exactly as a server reply would.
                ShoppingCallBackBean responseBean = new ShoppingCallBackBean();
                responseBean.setCode(-1);
                responseBean.setMsg(throwable.getMessage());
                shoppingView.onShoppingCallback(responseBean);
            }
        });
    }

    /**
     * 获取商品跳转链接
     *
     * @param userId
     * @param token
     * @param id
     * @param nameID
     */
    public void requestDetailUrl(String userId, String token, String id, String nameID) {
        // Both the reply and the failure go to onShoppingDetailUrl, the same method that
        // requestDetailUrlWithId uses.
        ApiClient.getInstance().detailUrl(userId, token, id, nameID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ShoppingDetailUrlCallBackBean>() {
            @Override
            public void call(ShoppingDetailUrlCallBackBean callBackBean) {
                shoppingView.onShoppingDetailUrl(callBackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestResetPwdSendCheckCode   异常：" + throwable.getMessage());
                ShoppingDetailUrlCallBackBean responseBean = new ShoppingDetailUrlCallBackBean();
                responseBean.setCode(-1);
                responseBean.setMsg(throwable.getMessage());
                shoppingView.onShoppingDetailUrl(responseBean);
            }
        });
    }

    public void requestDetailUrlWithId(String userId, String token, String id, String nameID) {
        // Same bean type and callback as requestDetailUrl, but the data comes from
        // ApiClient.getTouristGoodsInfo instead of detailUrl.
        ApiClient.getInstance().getTouristGoodsInfo(userId, token, id, nameID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ShoppingDetailUrlCallBackBean>() {
            @Override
            public void call(ShoppingDetailUrlCallBackBean callBackBean) {
                shoppingView.onShoppingDetailUrl(callBackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestResetPwdSendCheckCode   异常：" + throwable.getMessage());
                ShoppingDetailUrlCallBackBean responseBean = new ShoppingDetailUrlCallBackBean();
                responseBean.setCode(-1);
                responseBean.setMsg(throwable.getMessage());
                shoppingView.onShoppingDetailUrl(responseBean);
            }
        });
    }

    public void requestHerbalTeaGoodsInfo(String userId, String token, String id) {
        ApiClient.getInstance().herbalTeaGoodsInfo(userId, token, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ShoppingHerbalTeaInfoBean>() {
            @Override
            public void call(ShoppingHerbalTeaInfoBean callBackBean) {
                shoppingView.onShoppingHerbalTeaInfo(callBackBean);

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestHerbalTeaGoodsInfo   异常：" + throwable.getMessage());
                ShoppingHerbalTeaInfoBean responseBean = new ShoppingHerbalTeaInfoBean();
                responseBean.setCode(-1);
                responseBean.setMsg(throwable.getMessage());
                // As in requestVipRecharge, data is cleared explicitly on failure.
                responseBean.setData(null);
                shoppingView.onShoppingHerbalTeaInfo(responseBean);
            }
        });
    }


    public void requestShoppingAction(String userId, String token, String orderPrice, String goodsId, int type) {
        // Passes token before userId, the reverse of this method's parameter order, followed by
        // the price string, goods id and type.
        ApiClient.getInstance().shoppingAction(token, userId, orderPrice, goodsId, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean callBackBean) {
                // Every reply, whatever its outcome, goes through onShoppingDetailFailed, so the
                // view must read code to tell the outcomes apart.
                shoppingView.onShoppingDetailFailed(callBackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestResetPwdSendCheckCode   异常：" + throwable.getMessage());
                NotDataResponseBean responseBean = new NotDataResponseBean();
                responseBean.setCode(-1);
                responseBean.setMsg(throwable.getMessage());
                shoppingView.onShoppingDetailFailed(responseBean);
            }
        });

    }
}
