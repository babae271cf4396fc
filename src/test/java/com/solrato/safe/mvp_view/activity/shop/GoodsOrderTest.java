package com.solrato.safe.mvp_view.activity.shop;

import static com.solrato.safe.mvp_view.activity.shop.IntegralExchangeTest.newSession;
import static com.solrato.safe.mvp_view.activity.shop.IntegralExchangeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solrato.safe.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.callback.coupon.CouponCountCallback;
import app.callback.newpersonal.OrderInfoCallback;
import app.device.callback.DeviceRenewListener;
import app.device.callback.ShoppingPayListener;
import app.device.presenter.DeviceRenewPresenter;
import app.device.presenter.PayOrderPresenter;
import app.order.MyOrderPresenter;
import coupon2.CouponPresenter;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.device.ShoppingServicePatentCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.CalcPriceCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;
import solrato.entitybean.personal.CouponCountCallbackBean;

/**
 * Orders of goods against the stand-in server, through the presenters the order pages call with
 * the arguments they pass: price, order, payment check, order list.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsOrderTest implements DeviceRenewListener, CouponCountCallback, ShoppingPayListener, OrderInfoCallback {
    private String phone;
    private final List<WeChatPayOrderInfoCallbackBean> weChatOrders = new ArrayList<>();
    private CalcPriceCallbackBean price;
    private MyOrderInfoNewCallback.DataBean orderList;

    @Before
    public void logIn() throws Exception {
        phone = newSession();
    }

    @Test
    public void aVipOrderPaidByWeChatIsPricedPlacedListedAndStaysUnpaid() {
        // The VIP page: price, then the WeChat order (months, total, goods type, buyer type,
        // wearer, goods, type, total before, device, points, old-user discount, picture, source, coupon).
        new CouponPresenter(RuntimeEnvironment.getApplication(), this)
                .createOrder(1, 29900, "1", 2, "", "V2017701", 1, 29900, "", 0, 0, "", 0, null);
        waitFor(() -> price != null);
        assertEquals(29900, price.getData().getGoodsPriceDetails().getRealPrice());

        new DeviceRenewPresenter(RuntimeEnvironment.getApplication(), this)
                .createRenewOrder(1, 29900, "1", 2, "", "V2017701", 1, 29900, "", 0, 0, "", 0, null);
        waitFor(() -> !weChatOrders.isEmpty());
        String orderNumber = weChatOrders.get(0).getOrderNumber();
        assertEquals(200, weChatOrders.get(0).getCode());

        // The WeChat result says paid; the pay service has not confirmed it, so the server keeps it unpaid.
        new PayOrderPresenter(RuntimeEnvironment.getApplication(), this).createPayOrder(orderNumber, "", 1);
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("store/getPaymentSuccess") && l.contains(orderNumber)));
        assertTrue(TestServer.log().stream().anyMatch(l -> l.contains("store/getPaymentSuccess") && l.contains("未查询到支付结果")));

        new MyOrderPresenter(RuntimeEnvironment.getApplication(), this).loadOrderInfo();
        waitFor(() -> orderList != null);
        assertEquals(1, orderList.getOrderListBean().size());
        assertEquals(orderNumber, orderList.getOrderListBean().get(0).getOrderNumber());
        assertEquals("VIP会员", orderList.getOrderListBean().get(0).getGoodsName());
    }

    @Test
    public void eachWeChatOrderFormGoesToItsOwnEndpoint() {
        DeviceRenewPresenter pay = new DeviceRenewPresenter(RuntimeEnvironment.getApplication(), this);
        // Herbal tea, then meals (17 arguments, delivery money at 14).
        pay.payWeChatRenewPrice("", "I2022001", 2, 1, 100, "Li", "13900000000", "a b", "1", "2", "3", 0, 100, 0, "", "", 0);
        pay.payWeChatRenewTerm("", "I2022002", 2, 1, 100, "Li", "13900000000", "a b", "1", "2", "3", 0, 100, 0, "", "", 0);
        // Urine test device (16 arguments), then a watch with its delivery address (19 arguments).
        pay.payWeChatRenewOrder("", "I2021001", 2, 1, 100, "Li", "13900000000", "a b", "1", "2", "3", 0, 100, "", "", 0);
        pay.payWeChatRenew("", "I2019001", 2, 1, 9900, "Li", "13900000000", "a b", "1", "2", "3", 0, 9900, "", "", 0, "", 0, null);
        waitFor(() -> weChatOrders.size() == 4);
        String[] expected = {"store/payTeaDrink I2022001", "store/payPorridge I2022002", "store/payUrineDevice I2021001", "store/payDevice I2019001"};
        for (String e : expected) {
            String[] pathAndGoods = e.split(" ");
            assertTrue(e, TestServer.log().stream().anyMatch(l -> l.contains(pathAndGoods[0] + " ") && l.contains("goodsId=" + pathAndGoods[1]) && l.contains(phone)));
        }
    }

    @Override
    public void onWeChatPayOrderInfo(WeChatPayOrderInfoCallbackBean bean) {
        weChatOrders.add(bean);
    }

    @Override
    public void onCalcPrice(CalcPriceCallbackBean bean) {
        price = bean;
    }

    @Override
    public void onOrderInfoLoaded(int statusCode, String messageInfo, MyOrderInfoNewCallback.DataBean dataBean) {
        orderList = dataBean;
    }

    @Override
    public void onDeviceRenew(DeviceReNewCallBackbean bean) {
    }

    @Override
    public void onAlipayOrderInfo(APayOrderInfoCallbackBean bean) {
    }

    @Override
    public void onCouponCount(CouponCountCallbackBean bean) {
    }

    @Override
    public void onShoppingServicePatent(ShoppingServicePatentCallBackbean bean) {
    }

    @Override
    public void onAlipayShoppingOrder(APayOrderInfoCallbackBean bean) {
    }

    @Override
    public void onWeChatShoppingOrder(WeChatPayOrderInfoCallbackBean bean) {
    }

    @Override
    public void onOrderItemLoaded(int statusCode, String messageInfo, MyOrderinfoItemCallback bean) {
    }

    @Override
    public void onOrderActionDone(NotDataResponseBean bean) {
    }
}
