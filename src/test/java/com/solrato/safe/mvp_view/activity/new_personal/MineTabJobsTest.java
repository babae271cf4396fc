/*
 * Robolectric tests that walk a signed-in user from MainActivity's mine tab into the screens it
 * opens, then check both what those screens show and which requests reached the test server, read
 * back through TestServer.log(). As used here, mineTab, open, follow and waitFor come from
 * MineTabTest: open takes a screen, a view id and the class expected next and returns that screen,
 * follow returns the screen the given one started, and waitFor polls a condition. Data a test
 * needs is posted first with SignedInUser.post, so lists open with known row counts. The tests
 * share the user strings in SharedPrefUtil, the server log and the main looper, which must be
 * idled before posted work shows up.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import static com.solrato.safe.mvp_view.activity.new_personal.MineTabTest.follow;
import static com.solrato.safe.mvp_view.activity.new_personal.MineTabTest.mineTab;
import static com.solrato.safe.mvp_view.activity.new_personal.MineTabTest.open;
import static com.solrato.safe.mvp_view.activity.new_personal.MineTabTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.personal.MyCollectActivity;
import com.solrato.safe.mvp_view.activity.personal.MyCouponActivity;
import com.solrato.safe.mvp_view.activity.personal.UpdateAddressActivity;
import com.solrato.safe.mvp_view.activity.personal.CropActivity;
import com.solrato.safe.mvp_view.activity.personal.UpdateUserHeightActivity;
import com.solrato.safe.mvp_view.activity.personal.UpdateUserWeighttActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingAssureeDetailActivity;
import com.solrato.safe.testing.SignedInUser;
import com.solrato.safe.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import solrato.utilpackage.SharedPrefUtil;

/**
 * The mine tab's jobs for a signed-in user, each walked from MainActivity: the profile and its avatar,
 * coupons, favourites, medals, orders (detail by kind, return and its cancelling), withdrawing points
 * and a wearer's details from the task centre, each kept by the stand-in server and shown back.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabJobsTest {

    /**
     * Counts log lines, not occurrences, so a line that holds the text twice counts once. The log
     * is read whole, so callers take a count before acting and wait for it to rise; otherwise
     * requests from earlier steps would already satisfy the wait.
     */
    private static long logged(String text) {
        return TestServer.log().stream().filter(line -> line.contains(text)).count();
    }

    /** The mine tab again, for the user already signed in. */
    private static MainActivity mineTabAgain() {
        // No sign-in happens here: setup() runs the full lifecycle on a new MainActivity, which
        // relies on the user state left in SharedPrefUtil by an earlier mineTab(true).
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.MainActivity_ll_mine).performClick();
        // Runs the work the tab switch posted to the main thread, so the tab's views and requests
        // exist before the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // A spec of 0 is UNSPECIFIED with size 0. Layout into a 1080 x 1920 box makes the list
        // create holders for its visible rows; without it findViewHolderForAdapterPosition returns
        // null. Callers run this inside waitFor, so each poll lays out the latest adapter data.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static android.view.View row(Activity activity, int id, int position) {
        RecyclerView list = activity.findViewById(id);
        int exactly = android.view.View.MeasureSpec.EXACTLY;
        // Exact specs with an 8000-pixel height let far more rows be laid out than a 1920 screen
        // would, for example row 5 of the task list.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(8000, exactly));
        list.layout(0, 0, 1080, 8000);
        // getChildAt counts laid-out children, so it matches the adapter position only while the
        // list sits at its top, as it does for a list that was just opened.
        return list.getChildAt(position);
    }

    /** The profile's loading dialog stays up until the areas, and with them the saved area ids, are in. */
    private static void waitForAreas() throws InterruptedException {
        // Idling first makes sure the loading dialog has been created, so getLatestDialog returns
        // it and not an older one. The caller must be on a screen that shows a dialog, or loading
        // is null and the wait fails.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
    }

    /** A new name is kept, shown on the mine tab, and kept when the reopened profile's birthday is changed. */
    @Test
    public void aNewNameIsKeptByTheServerAndShownOnTheMineTab() throws Exception {
        // The count is taken before the profile opens, so the wait below needs an area request
        // made by this screen.
        long areas = logged("getArea");
        PersonalnfoActivity info = open(mineTab(true), R.id.PersonalTop_view, PersonalnfoActivity.class);
        waitFor(() -> logged("getArea") > areas);
        waitForAreas();

        MyPublicModifyActivity name = open(info, R.id.Personal_Name_Value, MyPublicModifyActivity.class);
        ((EditText) name.findViewById(R.id.Ed_Name_id)).setText("张三");
        name.findViewById(R.id.Public_Commit_Button).performClick();
        // Robolectric does not route results between activities on its own. The request the
        // profile recorded is taken back and answered with the editor's result intent, as Android
        // would do when the editor finishes.
        Intent asked = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(asked, Activity.RESULT_OK, shadowOf(name).getResultIntent());

        TextView shown = info.findViewById(R.id.Personal_Name_Value);
        waitFor(() -> "张三".equals(shown.getText().toString()));
        // One check looks for the name as a form field and the other for it in JSON form, so both
        // a sent request and a JSON body in the log must carry it.
        assertTrue(logged("username=张三") > 0 && logged("\"username\":\"张三\"") > 0);
        TextView tabName = mineTabAgain().findViewById(R.id.Personal_UserName);
        assertEquals("张三", tabName.getText().toString());

        // The profile is opened again from a new main screen, so its fields come from what the
        // server kept, not from the first screen's memory.
        PersonalnfoActivity reopened = open(mineTabAgain(), R.id.PersonalTop_view, PersonalnfoActivity.class);
        waitForAreas();
        // The trailing space in the text only matches lines where the path is followed by a space.
        long saves = logged("user/updateUserInfo ");
        // Confirming the birthday picker as it stands triggers a save; the name read from the tab
        // afterwards shows that this save did not put back an older name.
        reopened.findViewById(R.id.Personal_Age_Value).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.DatePickerDialog_iv_Confirm).performClick();
        waitFor(() -> logged("user/updateUserInfo ") > saves);
        assertEquals("张三", ((TextView) mineTabAgain().findViewById(R.id.Personal_UserName)).getText().toString());
    }

    @Test
    public void theCouponsAreListedByStateAndCountedOnTheMineTab() throws Exception {
        MainActivity main = mineTab(true);
        TextView count = main.findViewById(R.id.tv_personal_coupon_number);
        // The count is filled in after the page loads, so it is polled rather than read once.
        waitFor(() -> "2张".equals(count.getText().toString()));

        MyCouponActivity coupons = open(main, R.id.ll_my_coupon, MyCouponActivity.class);
        waitFor(() -> laidOut(coupons, R.id.coupon_swipmenurecyclerview).getAdapter().getItemCount() == 2);
        // The third state tab reloads the list, and the wait needs the count to drop from two to
        // one.
        coupons.findViewById(R.id.rel_ccoupon_three).performClick();
        waitFor(() -> laidOut(coupons, R.id.coupon_swipmenurecyclerview).getAdapter().getItemCount() == 1);
        RecyclerView list = laidOut(coupons, R.id.coupon_swipmenurecyclerview);
        // A holder for row 0 after layout shows that the one remaining row was actually bound, not
        // only counted.
        assertTrue(list.findViewHolderForAdapterPosition(0) != null);
    }

    @Test
    public void aSavedArticleIsAmongTheFavourites() throws Exception {
        favouritesWithASavedArticle();
    }

    /** The favourites page opened from the mine tab after an article was saved, once its one row is in. */
    private MyCollectActivity favouritesWithASavedArticle() throws Exception {
        MainActivity main = mineTab(true);
        // The article is saved straight through the server before the favourites page opens, so
        // its first load holds exactly one row.
        SignedInUser.post("collect/save", "token", SharedPrefUtil.getUserString("token"),
                "appuserId", SharedPrefUtil.getUserString("phone"), "informationId", "302", "id", "", "isCollect", "1");
        MyCollectActivity favourites = open(main, R.id.tv_personal_MyCollection, MyCollectActivity.class);
        waitFor(() -> {
            RecyclerView list = laidOut(favourites, R.id.collect_swipmenurecyclerview);
            // The adapter can still be null before the first answer, so it is checked before its
            // count is read.
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        return favourites;
    }

    @Test
    public void afterSelectingAllAndLeavingEditModeNoFavouriteIsCancelledUnasked() throws Exception {
        MyCollectActivity favourites = favouritesWithASavedArticle();
        TextView edit = favourites.findViewById(R.id.IncludeTitle_tv_RightOne);
        // Enters edit mode, ticks every row, then leaves edit mode; the title returns to its
        // non-edit label.
        edit.performClick();
        favourites.findViewById(R.id.tv_collect_sellect_all).performClick();
        edit.performClick();
        assertEquals("编辑", edit.getText().toString());

        // Edit mode again, nothing ticked: cancelling asks for a choice and sends nothing.
        edit.performClick();
        long cancels = logged("collect/cancelCollection");
        favourites.findViewById(R.id.rel_cancel_collection).performClick();
        assertEquals("请选择删除项", ShadowToast.getTextOfLatestToast());
        // Idling lets any request the click posted be sent before the counts are compared, so
        // equal counts mean nothing was sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(cancels, logged("collect/cancelCollection"));
    }

    @Test
    public void anEarnedMedalIsOnTheMineTabAndOnItsShareImage() throws Exception {
        // Used here only for the sign-in; the main screen is built again after the medal is earned
        // so the tab loads its new count.
        mineTab(true);
        // As the family screens do once the first device is bound.
        SignedInUser.post("medal/fulfilMedalTask", "phoneNum", SharedPrefUtil.getUserString("phone"),
                "token", SharedPrefUtil.getUserString("token"), "medalIds", "first_bind_device");
        MainActivity main = mineTabAgain();
        TextView medals = main.findViewById(R.id.tv_medal_info);
        waitFor(() -> "1枚勋章".equals(medals.getText().toString()));

        MedalWebActivity wall = open(main, R.id.ll_medal, MedalWebActivity.class);
        WebView page = wall.findViewById(R.id.medalWeb_webview);
        // The page address must match exactly, including the type and the user's phone read from
        // SharedPrefUtil.
        waitFor(() -> String.valueOf(shadowOf(page).getLastLoadedUrl())
                .equals("http://127.0.0.1/medal/index.html?type=1&appUserId=" + SharedPrefUtil.getUserString("phone")));

        // The page's "look at the medal" opens its detail, and the detail page's share its share image.
        ((MedalWebActivity.MedalJsBridge) shadowOf(page).getJavascriptInterface("Android")).medalLookDetails("first_bind_device");
        MedalDetailActivity detail = follow(wall, MedalDetailActivity.class);
        WebView detailPage = detail.findViewById(R.id.medalDetailWeb_webview);
        ((MedalDetailActivity.ShareBridge) shadowOf(detailPage).getJavascriptInterface("Android")).medalshare("");
        MedalDetailShareImgActivity share = follow(detail, MedalDetailShareImgActivity.class);
        TextView name = share.findViewById(R.id.medal_nickname);
        waitFor(() -> "守护开启".equals(name.getText().toString()));
        // Two seconds later the share picture is taken, so a share platform answers a tap.
        waitFor(() -> {
            share.findViewById(R.id.ShareDialog_tv_WeChatFriend).performClick();
            return "请升级示例正式版，体验更多功能！".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void rechargingByWeChatOrdersPointsThatStayUnpaid() throws Exception {
        MainActivity main = mineTab(true);
        TextView credits = main.findViewById(R.id.tv_myScore);
        // The score is filled in asynchronously. The value read once it is non-empty is kept to
        // compare after the unpaid order.
        waitFor(() -> !credits.getText().toString().isEmpty());
        String before = credits.getText().toString();
        MyintegralWebview points = open(main, R.id.tv_myScore, MyintegralWebview.class);
        WebView page = points.findViewById(R.id.myintegral_webview);
        waitFor(() -> shadowOf(page).getJavascriptInterface("Android") != null); // the page is loaded once its address has come
        ((MyintegralWebview.JsBridge) shadowOf(page).getJavascriptInterface("Android")).pointsProcessing("1");
        RechargeIntegralActivity recharge = follow(points, RechargeIntegralActivity.class);

        long orders = logged("credits/payCredits");
        // The payment method is chosen first, then the pay button is tapped; the order request is
        // only counted after both clicks.
        recharge.findViewById(R.id.rel_wechat_payment).performClick();
        recharge.findViewById(R.id.ll_payment).performClick();
        waitFor(() -> logged("credits/payCredits") > orders);
        // A single log line must hold the path, the account type, the total and a "prepayid"
        // field, so these values were sent and answered together.
        assertTrue(TestServer.log().stream().anyMatch(l -> l.contains("credits/payCredits") && l.contains("accountType=2")
                && l.contains("totalMoney=3000") && l.contains("\"prepayid\"")));
        TextView after = mineTabAgain().findViewById(R.id.tv_myScore);
        waitFor(() -> !after.getText().toString().isEmpty());
        // The main screen is rebuilt so the score is fetched again; an order that was never paid
        // leaves it unchanged.
        assertEquals(before, after.getText().toString());

        // WeChat's answer as WXPayEntryActivity passes it on: paid; the screen shows what was bought.
        recharge.sendBroadcast(new Intent("weChatPay_Integral").setPackage(recharge.getPackageName()).putExtra("errCode", 0));
        // Idling delivers the broadcast to the recharge screen's receiver before the next screen
        // is looked for.
        shadowOf(Looper.getMainLooper()).idle();
        RechargeSuccessActivity paid = follow(recharge, RechargeSuccessActivity.class);
        assertEquals("恭喜您，成功充值3000积分", ((TextView) paid.findViewById(R.id.tv_recharge_success_integral)).getText().toString());
    }

    @Test
    public void aWearersMessageTypeIsSwitchedOffFromTheSettings() throws Exception {
        MainActivity main = mineTab(true);
        String phone = SharedPrefUtil.getUserString("phone"), token = SharedPrefUtil.getUserString("token");
        // The device id is made from System.nanoTime(), so every call registers a device id not
        // used before.
        SignedInUser.post("wearUser/addWearUser1", "phoneNum", phone, "token", token, "deviceId", "D" + System.nanoTime(), "username", "Li", "nickName", "Mum");
        MySettingActivity settings = open(main, R.id.tv_personal_SystemSetting, MySettingActivity.class);
        MsgManagementChoiceWearerActivity wearers = open(settings, R.id.rel_setting_message_management, MsgManagementChoiceWearerActivity.class);
        waitFor(() -> laidOut(wearers, R.id.recyclerview_msgmanagement).getAdapter().getItemCount() == 1);
        // The one wearer's row opens that wearer's message switches.
        laidOut(wearers, R.id.recyclerview_msgmanagement).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rel_msgmanagement).performClick();

        MyMessageManageActivity switches = follow(wearers, MyMessageManageActivity.class);
        waitFor(() -> laidOut(switches, R.id.recyclerView_messageManage).getAdapter().getItemCount() == 2);
        long sets = logged("user/messageSwitch");
        // The count of switch saves is taken before the first type's toggle is tapped.
        laidOut(switches, R.id.recyclerView_messageManage).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_MessManage_toggle).performClick();
        // The list count is taken right after the tap, before the switch request can lead to a
        // reload, so the wait below sees that reload.
        long lists = logged("user/getUserMessageManagerList");
        waitFor(() -> logged("user/messageSwitch") > sets);
        // The screen reloads the switches after the change: the server now answers the type off.
        waitFor(() -> logged("user/getUserMessageManagerList") > lists);
        // reduce keeps the last matching line, which is the newest list answer; get() cannot fail
        // here because the wait above saw at least one such line.
        assertTrue(TestServer.log().stream().filter(l -> l.contains("user/getUserMessageManagerList")).reduce((x, y) -> y).get()
                .contains("\"msgSwitch\":0"));
    }

    @Test
    public void theOrdersArePulledToRefreshAgainOnceARefreshHasEnded() throws Exception {
        MyOrderNewActivity orders = open(mineTab(true), R.id.tv_personal_MyOrder, MyOrderNewActivity.class);
        // Idling creates the loading dialog, and waiting for it to close means the first load has
        // finished before the pulls begin.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        cn.bingoogolapple.refreshlayout.BGARefreshLayout pull = orders.findViewById(R.id.rl_order_refresh);
        long asked = logged("personalOrderForm/getOrderFormList");
        pull.beginRefreshing();
        waitFor(() -> logged("personalOrderForm/getOrderFormList") > asked);
        // A pull while the refresh still shows does nothing; once it has ended, a pull asks again.
        long again = logged("personalOrderForm/getOrderFormList");
        // The pull is retried on every poll. Pulls made while the previous refresh still shows are
        // ignored, so the count rises only once that refresh has ended.
        waitFor(() -> {
            pull.beginRefreshing();
            return logged("personalOrderForm/getOrderFormList") > again;
        });
    }

    @Test
    public void aDeviceOrderIsReturnedAndTheReturnCancelledFromItsDetail() throws Exception {
        MainActivity main = mineTab(true);
        String phone = SharedPrefUtil.getUserString("phone"), token = SharedPrefUtil.getUserString("token");
        // The device order is placed directly on the server with named receiver details, which the
        // detail screen must show back.
        SignedInUser.post("store/payDevice", "phoneNum", phone, "token", token, "goodsId", "I2019001", "number", "1",
                "servicePrice", "59900", "takeDeliveryPerson", "Li", "takeDeliveryPhone", "13900001111");
        MyOrderNewActivity orders = open(main, R.id.tv_personal_MyOrder, MyOrderNewActivity.class);
        waitFor(() -> laidOut(orders, R.id.My_Order_Recycler_View).getAdapter().getItemCount() == 1);
        // row() is used here so the first row is laid out and holds the click target.
        row(orders, R.id.My_Order_Recycler_View, 0).findViewById(R.id.MyOrder_Rel).performClick();

        MyDeviceShoppingOrderDetailActivity detail = follow(orders, MyDeviceShoppingOrderDetailActivity.class);
        TextView button = detail.findViewById(R.id.tv_apply_for_return);
        // The button shows this label while no return has been asked for; the wait also means the
        // detail has loaded.
        waitFor(() -> "申请退货".equals(button.getText().toString()));
        // The receiver line joins the name and phone with two spaces after the label.
        assertEquals("收货人：Li  13900001111", ((TextView) detail.findViewById(R.id.tv_orderdetail_consignee)).getText().toString());
        // The order number shown here is the one the return request must carry.
        String number = ((TextView) detail.findViewById(R.id.tv_order_number)).getText().toString();
        detail.findViewById(R.id.rel_logisticsinformation).performClick();
        // Not shipped by the stand-in: the courier page shows the empty courier and copies its empty number.
        MyOrderLogisticsInfoActivity courier = follow(detail, MyOrderLogisticsInfoActivity.class);
        // Both the courier and its number are empty for this unshipped order, so only the
        // separator is left.
        assertEquals("：", ((TextView) courier.findViewById(R.id.tv_logisticInfo)).getText().toString());
        courier.findViewById(R.id.tv_logisticInfo_Copy).performClick();
        assertEquals("", ((android.content.ClipboardManager) courier.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());

        detail.findViewById(R.id.rel_apply_for_return).performClick();
        MyReturnGoodsActivity ret = follow(detail, MyReturnGoodsActivity.class);
        // The return reasons are laid out first, four of them.
        waitFor(() -> laidOut(ret, R.id.return_goods_recyclerView).getAdapter().getItemCount() == 4);
        // Picking the row at position 1 makes the request carry refundReason=2.
        row(ret, R.id.return_goods_recyclerView, 1).findViewById(R.id.ll_return_goods).performClick();
        ret.findViewById(R.id.btn_return_goods_submission).performClick();
        // Submitting finishes the return screen once the request has been answered.
        waitFor(ret::isFinishing);
        assertTrue(TestServer.log().stream().anyMatch(l -> l.contains("store/submitRefund") && l.contains("orderId=" + number)
                && l.contains("refundReason=2") && l.contains("申请已提交")));

        // Back on the detail: the return waits, and cancelling it offers the return again.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail);
        waitFor(() -> "取消申请".equals(button.getText().toString()));
        // The same row now cancels the pending return, and the button goes back to its first
        // label.
        detail.findViewById(R.id.rel_apply_for_return).performClick();
        waitFor(() -> "申请退货".equals(button.getText().toString()));
    }

    @Test
    public void withdrawingPointsAsksForAlipayFirstAndTheRecordsAreListed() throws Exception {
        MainActivity main = mineTab(true);
        TextView credits = main.findViewById(R.id.tv_myScore);
        waitFor(() -> !credits.getText().toString().isEmpty());
        MyintegralWebview points = open(main, R.id.tv_myScore, MyintegralWebview.class);
        WebView page = points.findViewById(R.id.myintegral_webview);
        // The wait here is on a loaded page address rather than on the bridge being present.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        ((MyintegralWebview.JsBridge) shadowOf(page).getJavascriptInterface("Android")).pointsProcessing("2");
        CashwithdrawalActivity cash = follow(points, CashwithdrawalActivity.class);
        // The available points on the withdrawal screen equal the score on the mine tab.
        assertEquals(credits.getText().toString(), ((TextView) cash.findViewById(R.id.tv_cashwithdrawal_available_integral_num)).getText().toString());
        TextView alipay = cash.findViewById(R.id.tv_cashwithdrawal_binding);
        // With no Alipay account bound, the binding row shows its bind label, and confirming only
        // shows a toast.
        waitFor(() -> "去绑定".equals(alipay.getText().toString()));
        cash.findViewById(R.id.btn_confirmation_withdrawals).performClick();
        assertEquals("请先绑定支付宝", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        long asked = logged("credits/listWithDrawInfo");
        // The records screen opens from the title's right-hand button.
        WithdrawalRecordActivity records = open(cash, R.id.IncludeTitle_tv_RightOne, WithdrawalRecordActivity.class);
        // The request must have been made and the list hidden; the empty state is the other
        // layout, which must then be visible.
        waitFor(() -> logged("credits/listWithDrawInfo") > asked
                && records.findViewById(R.id.recycler_withdrawalrecord).getVisibility() == android.view.View.GONE);
        assertEquals(android.view.View.VISIBLE, records.findViewById(R.id.ll_withdrawalrecord).getVisibility());
    }

    /** The profile's avatar taken from the album: a width x height picture is chosen, and the crop screen it goes to is asked for. */
    private static Intent albumPictureToCrop(PersonalnfoActivity info, int width, int height) throws Exception {
        // Tapping the avatar shows the upload popup, which is read through the application's
        // shadow.
        info.findViewById(R.id.Personal_HeadImage).performClick();
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.UploadPopup_btn_Album).performClick();
        // Choosing the album starts a pick request for a result, which must be ACTION_PICK.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        java.io.File picked = java.io.File.createTempFile("personal3-album", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picked)) {
            // A real PNG of the asked size is written. PNG is lossless, so the quality of 100 has
            // no effect.
            android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file's Uri is given back as the pick result; the profile then asks for the crop
        // screen, and that request is returned.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
        return shadowOf(info).getNextStartedActivityForResult().intent;
    }

    @Test
    public void aPictureFromTheAlbumIsUploadedAsTheAvatar() throws Exception {
        PersonalnfoActivity info = open(mineTab(true), R.id.PersonalTop_view, PersonalnfoActivity.class);
        Intent crop = albumPictureToCrop(info, 300, 300);

        // The crop screen shows the picture and hands back the 120 x 120 file it saved.
        CropActivity cropping = Robolectric.buildActivity(CropActivity.class, crop).setup().get();
        // Idling lets the crop screen load and show the picture before confirm is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        cropping.findViewById(R.id.crop_confirm).performClick();
        Intent saved = shadowOf(cropping).getResultIntent();
        // The saved file is 120 pixels wide although the picked picture is 300 wide.
        assertEquals(120, android.graphics.BitmapFactory.decodeFile(saved.getStringExtra("savePath")).getWidth());
        long uploads = logged("uploadFile");
        // The upload count is taken just before the crop result is delivered, which starts the
        // upload.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, saved);
        // The avatar counts as uploaded once the saved head image address contains "/uploads/".
        waitFor(() -> SharedPrefUtil.getUserString("headImage").contains("/uploads/"));
        assertTrue(logged("uploadFile") > uploads && logged("fileExtName=png") > 0);
    }

    /** On a landscape screen a 3:2 photo's frame, pushed right until the picture's edge stops it, is still cropped and handed back. */
    @Test
    @Config(qualifiers = "+land")
    public void aWidePictureCroppedAtItsRightEdgeIsHandedBack() throws Exception {
        PersonalnfoActivity info = open(mineTab(true), R.id.PersonalTop_view, PersonalnfoActivity.class);
        CropActivity cropping = Robolectric.buildActivity(CropActivity.class, albumPictureToCrop(info, 1800, 1200)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View picture = cropping.findViewById(R.id.crop_image);
        // The drag starts at the centre of the picture view.
        float x = picture.getWidth() / 2f, y = picture.getHeight() / 2f;
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // 800 moves of 0.25 pixel push the frame 200 pixels to the right, far enough to reach the
        // picture's right edge.
        for (int i = 0; i < 800; i++) {
            picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x += 0.25f, y, 0));
        }
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        cropping.findViewById(R.id.crop_confirm).performClick();
        // Even with the frame held at the edge, the crop succeeds and the saved file is still 120
        // pixels wide.
        assertEquals(Activity.RESULT_OK, shadowOf(cropping).getResultCode());
        assertEquals(120, android.graphics.BitmapFactory.decodeFile(shadowOf(cropping).getResultIntent().getStringExtra("savePath")).getWidth());
    }

    /** The first wearer's details, opened from the task centre's "complete the family's details" task. */
    private static ShoppingAssureeDetailActivity wearerDetails() throws Exception {
        MainActivity main = mineTab(true);
        String phone = SharedPrefUtil.getUserString("phone"), token = SharedPrefUtil.getUserString("token");
        // The new wearer's id is read from data.checkDevice.wearUserId in the server's answer.
        String wearUserId = SignedInUser.post("wearUser/addWearUser1", "phoneNum", phone, "token", token, "deviceId", "D" + System.nanoTime(),
                "username", "Li", "nickName", "Mum").getAsJsonObject("data").getAsJsonObject("checkDevice").get("wearUserId").getAsString();
        // The screen counts the wearer's age from the id card given earlier.
        SignedInUser.post("wearUser/updateWearUserInfo1", "phoneNum", phone, "token", token, "wearUserId", wearUserId, "username", "Li", "idcard", "110101199001011234");
        MyTaskCenterActivity tasks = open(main, R.id.tv_personal_SignInAndGetPoints, MyTaskCenterActivity.class);
        // The newbie tab lists six tasks once loaded; position 5 is the last, below the first
        // screen height, so row() is used.
        tasks.findViewById(R.id.rel_newbie_task).performClick();
        waitFor(() -> ((RecyclerView) tasks.findViewById(R.id.rv_firsttask)).getAdapter().getItemCount() == 6);
        row(tasks, R.id.rv_firsttask, 5).findViewById(R.id.rel_mytaskcenterfirst_dotasks).performClick();
        ShoppingAssureeDetailActivity wearer = follow(tasks, ShoppingAssureeDetailActivity.class);
        TextView name = wearer.findViewById(R.id.WearUserInfo_UserName_Value);
        // The wearer's name being shown means the details have loaded.
        waitFor(() -> "Li".equals(name.getText().toString()));
        return wearer;
    }

    @Test
    public void aWearersHeightAndWeightAreSetFromTheTaskCentreAndKeptByTheServer() throws Exception {
        ShoppingAssureeDetailActivity wearer = wearerDetails();
        wearer.findViewById(R.id.WearUserInfo_height_Value).performClick();
        // The height editor was started for a result; it is built from that same request.
        Intent asked = shadowOf(wearer).getNextStartedActivityForResult().intent;
        UpdateUserHeightActivity height = Robolectric.buildActivity(UpdateUserHeightActivity.class, asked).setup().get();
        ((EditText) height.findViewById(R.id.Ed_stature_id)).setText("175");
        height.findViewById(R.id.Btn_True).performClick();
        // Confirming a height finishes the editor.
        assertTrue(height.isFinishing());

        // The save is sent when the result comes back, so the count is taken before it is
        // delivered.
        long saves = logged("wearUser/updateWearUserInfo1");
        shadowOf(wearer).receiveResult(asked, Activity.RESULT_OK, shadowOf(height).getResultIntent());
        // The label shows the height with its unit as soon as the result arrives, before the save
        // is answered.
        assertEquals("175cm", ((TextView) wearer.findViewById(R.id.WearUserInfo_height_Value)).getText().toString());
        waitFor(() -> logged("wearUser/updateWearUserInfo1") > saves);
        assertTrue(logged("stature=175") > 0);

        wearer.findViewById(R.id.WearUserInfo_weight_Value).performClick();
        Intent askedWeight = shadowOf(wearer).getNextStartedActivityForResult().intent;
        UpdateUserWeighttActivity weight = Robolectric.buildActivity(UpdateUserWeighttActivity.class, askedWeight).setup().get();
        ((EditText) weight.findViewById(R.id.Ed_weight_id)).setText("62");
        weight.findViewById(R.id.Btn_True).performClick();
        // This count is taken after the editor confirms but before the result is delivered, so
        // only the save that follows the result raises it.
        long weightSaves = logged("wearUser/updateWearUserInfo1");
        shadowOf(wearer).receiveResult(askedWeight, Activity.RESULT_OK, shadowOf(weight).getResultIntent());
        assertEquals("62kg", ((TextView) wearer.findViewById(R.id.WearUserInfo_weight_Value)).getText().toString());
        waitFor(() -> logged("wearUser/updateWearUserInfo1") > weightSaves);
        assertTrue(logged("weight=62") > 0);
    }

    @Test
    public void aWearersAddressIsPickedAndKeptByTheServer() throws Exception {
        ShoppingAssureeDetailActivity wearer = wearerDetails();
        long areas = logged("getArea");
        wearer.findViewById(R.id.WearUserInfo_Address_Value).performClick();
        Intent asked = shadowOf(wearer).getNextStartedActivityForResult().intent;
        UpdateAddressActivity address = Robolectric.buildActivity(UpdateAddressActivity.class, asked).setup().get();
        // The address screen loads its areas on start, and the picker needs them.
        waitFor(() -> logged("getArea") > areas);
        // Idling lets the loaded areas reach the picker before it is opened.
        shadowOf(Looper.getMainLooper()).idle();
        address.findViewById(R.id.UpdateAddressActivity_tv_AreaValue).performClick();
        // The picker is confirmed with its first selection, which the request's provinceId is
        // later checked against.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.AddressPickerDialog_iv_Confirm).performClick();
        ((EditText) address.findViewById(R.id.UpdateAddressActivity_et_DetailAddress)).setText("长安街1号");
        address.findViewById(R.id.Btn_updateAddress).performClick();
        assertTrue(address.isFinishing());

        long saves = logged("wearUser/updateWearUserInfo1");
        shadowOf(wearer).receiveResult(asked, Activity.RESULT_OK, shadowOf(address).getResultIntent());
        // The area comes first and the detail address follows on a new line.
        assertTrue(((TextView) wearer.findViewById(R.id.WearUserInfo_Address_Value)).getText().toString().endsWith("\n长安街1号"));
        waitFor(() -> logged("wearUser/updateWearUserInfo1") > saves);
        assertTrue(TestServer.log().stream().anyMatch(l -> l.contains("wearUser/updateWearUserInfo1") && l.contains("provinceId=110000")
                && l.contains("长安街1号")));
    }

    @Test
    public void aBloodSugarServiceOrderShowsItsDetail() throws Exception {
        MainActivity main = mineTab(true);
        String phone = SharedPrefUtil.getUserString("phone"), token = SharedPrefUtil.getUserString("token");
        String wearUserId = SignedInUser.post("wearUser/addWearUser1", "phoneNum", phone, "token", token, "deviceId", "D" + System.nanoTime(),
                "username", "Li", "nickName", "Mum").getAsJsonObject("data").getAsJsonObject("checkDevice").get("wearUserId").getAsString();
        // The order number comes from the answer's orderNumber field and must appear on the detail
        // screen.
        String number = SignedInUser.post("store/payService", "phoneNum", phone, "token", token, "goodsId", "I2018001", "wearUserId", wearUserId,
                "buyerType", "2", "number", "1").get("orderNumber").getAsString();
        MyOrderNewActivity orders = open(main, R.id.tv_personal_MyOrder, MyOrderNewActivity.class);
        // The one service order is the only row.
        waitFor(() -> laidOut(orders, R.id.My_Order_Recycler_View).getAdapter().getItemCount() == 1);
        row(orders, R.id.My_Order_Recycler_View, 0).findViewById(R.id.MyOrder_Rel).performClick();

        MyBloodsugarDetailActivity detail = follow(orders, MyBloodsugarDetailActivity.class);
        TextView shown = detail.findViewById(R.id.tv_order_number);
        waitFor(() -> number.equals(shown.getText().toString()));
        // The title and the wearer's name also show that the order belongs to this wearer.
        assertEquals("血糖管理", ((TextView) detail.findViewById(R.id.tv_order_title)).getText().toString());
        assertEquals("Li", ((TextView) detail.findViewById(R.id.tv_username)).getText().toString());
    }

    @Test
    public void eachKindOfServiceOrderOpensItsOwnDetail() throws Exception {
        MainActivity main = mineTab(true);
        String phone = SharedPrefUtil.getUserString("phone"), token = SharedPrefUtil.getUserString("token");
        String wearUserId = SignedInUser.post("wearUser/addWearUser1", "phoneNum", phone, "token", token, "deviceId", "D" + System.nanoTime(),
                "username", "Li", "nickName", "Mum").getAsJsonObject("data").getAsJsonObject("checkDevice").get("wearUserId").getAsString();
        // Maps each detail screen's class name to the view that shows the order number on it; two
        // screens use the same view id.
        java.util.Map<String, Integer> numberViews = new java.util.HashMap<>();
        numberViews.put(MyVipOrderDetailActivity.class.getName(), R.id.tv_vip_ordernumber_cdkey);
        numberViews.put(MyInsuranceOrderDetailActivity.class.getName(), R.id.Order_Number);
        numberViews.put(MyWatchRenewalOrderDetailActivity.class.getName(), R.id.tv_watchrenewal_number);
        numberViews.put(MyUrineShoppingOrderDetailActivity.class.getName(), R.id.tv_urine_ordernumber);
        numberViews.put(MyServiceFor3cOrderDetailActivity.class.getName(), R.id.tv_watchrenewal_number);
        // One order per goods id; each row should then open a different detail screen.
        for (String goodsId : new String[]{"V2017701", "I2017801", "AS01", "I2021001", "I2021003"}) {
            SignedInUser.post("store/payService", "phoneNum", phone, "token", token, "goodsId", goodsId, "wearUserId", wearUserId,
                    "buyerType", "2", "number", "1");
        }
        MyOrderNewActivity orders = open(main, R.id.tv_personal_MyOrder, MyOrderNewActivity.class);
        waitFor(() -> laidOut(orders, R.id.My_Order_Recycler_View).getAdapter().getItemCount() == 5);
        java.util.Set<String> opened = new java.util.HashSet<>();
        for (int i = 0; i < 5; i++) {
            // Called before each row's click; every pass of the loop clicks a different row.
            SignedInUser.clearClickGuards();
            row(orders, R.id.My_Order_Recycler_View, i).findViewById(R.id.MyOrder_Rel).performClick();
            // getNextStartedActivity takes the intent off the queue, so each pass reads the one
            // its own click started.
            Intent next = shadowOf(orders).getNextStartedActivity();
            // The screen's class name and the orderId extra are both taken from the intent the
            // click started.
            String screen = next.getComponent().getClassName(), number = next.getStringExtra("orderId");
            opened.add(screen);
            @SuppressWarnings("unchecked")
            Activity detail = Robolectric.buildActivity((Class<Activity>) Class.forName(screen), next).setup().get();
            // A screen missing from the map gives a null id, and unboxing it throws, so an
            // unexpected screen fails here.
            TextView shown = detail.findViewById(numberViews.get(screen));
            waitFor(() -> number.equals(shown.getText().toString()));
        }
        // Five rows must give exactly the five mapped screens, so no two kinds share a detail
        // screen and none is missing.
        assertEquals(numberViews.keySet(), opened);
    }
}
