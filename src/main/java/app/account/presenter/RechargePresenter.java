/*
 * Handles recharges by sending an amount parameter and a method type to a PayOrderRequest, using
 * either its requestAliPay or its requestWeChatPay path, with the stored "phone" and "token"
 * preferences. Replies come back through the two listener methods, which pass a successful
 * response through unchanged. A failure is replaced by a new bean with code -1, so the callback
 * only has to tell 200 apart from -1.
 */
package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.PayOrderCallback;
import app.listener.personal.PayOrderListener;
import app.log.DebugLog;
import app.request.PayOrderRequest;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 充值业务
 */

public class RechargePresenter extends BasePresenter implements PayOrderListener {
    private PayOrderCallback callback;
    private PayOrderRequest model;

    public RechargePresenter(Context mContext,PayOrderCallback callback){
        this.context=mContext;
        this.callback=callback;
        model=new PayOrderRequest(this);     //数据请求类
    }

    /**
     * 充值
     * @param rechargeParam 充值参数
     * @param rechargeType 充值方式
     */
    public void recharge(int rechargeParam,int rechargeType) {
        String phone= SharedPrefUtil.getString("phone");
        String token=SharedPrefUtil.getString("token");
        DebugLog.debug("充值参数："+rechargeParam);
        DebugLog.debug("充值方式："+rechargeType);
        DebugLog.debug("充值phoneNum："+phone);
        // The plain recharge method always uses the requestAliPay path; the WeChat path has its
        // own method below.
        model.requestAliPay(phone,token,rechargeParam,rechargeType);
    }

    /**
     * 微信充值
     * @param rechargeParam 充值参数
     * @param rechargeType 充值方式
     */
    public void rechargeByWeChat(int rechargeParam, int rechargeType) {
        String phone= SharedPrefUtil.getString("phone");
        String token=SharedPrefUtil.getString("token");
        DebugLog.debug("微信充值参数："+rechargeParam);
        DebugLog.debug("微信充值方式："+rechargeType);
        DebugLog.debug("微信充值phoneNum："+phone);
        model.requestWeChatPay(phone,token,rechargeParam,rechargeType);
    }


    @Override
    public void onAPayOrderLoaded(APayOrderInfoCallbackBean aPayOrderInfoCallbackBean) {
        // The server code is discarded on failure: for example a reply with code 500 reaches the
        // callback as code -1, with only the message kept and data set to null.
        if (aPayOrderInfoCallbackBean.getCode()!=200){
            APayOrderInfoCallbackBean bean=new APayOrderInfoCallbackBean();
            bean.setMsg(aPayOrderInfoCallbackBean.getMsg());
            bean.setCode(-1);
            bean.setData(null);
            callback.onAPayOrderLoaded(bean);  //回调自己定义的方法
        }else {
            callback.onAPayOrderLoaded(aPayOrderInfoCallbackBean);  //回调自己定义的方法
        }
    }



    @Override
    public void onWeChatOrderLoaded(WeChatPayOrderInfoCallbackBean bean) {
        if (bean.getCode()!=200){
            // Only the code and message are set on the replacement bean, so its other fields stay
            // at whatever a new bean holds.
            WeChatPayOrderInfoCallbackBean weChatPayOrderInfoCallbackBean=new WeChatPayOrderInfoCallbackBean();
            weChatPayOrderInfoCallbackBean.setCode(-1);
            weChatPayOrderInfoCallbackBean.setMessage(bean.getMessage());
            callback.onWeChatPayOrderLoaded(weChatPayOrderInfoCallbackBean);
        }else {
            callback.onWeChatPayOrderLoaded(bean);  //回调自己定义的方法
        }
    }

}
