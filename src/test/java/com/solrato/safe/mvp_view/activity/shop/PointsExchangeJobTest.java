/*
 * Drives the points exchange end to end under Robolectric against the signed-in account's server
 * data. The pointsShop helper walks from the main screen's mine tab, through the points web page's
 * JavaScript bridge, into the shop. Each test then continues from the shop, or from a goods page
 * built directly. The first test picks a gear, a wearer and the order, then checks the remaining
 * balance and the wearer the order carries. The second follows the doctor goods to a wearer's
 * doctors. The third spends all of an account's points first and checks that the gear tap offers a
 * way to earn points instead.
 */
package com.solrato.safe.mvp_view.activity.shop;

import static com.solrato.safe.mvp_view.activity.shop.GoodsOrderTest.firstRow;
import static com.solrato.safe.mvp_view.activity.shop.GoodsOrderTest.next;
import static com.solrato.safe.mvp_view.activity.shop.IntegralExchangeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.webkit.WebView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.doctor.AndunDoctorActivity;
import com.solrato.safe.mvp_view.activity.doctor.CommunityDoctorActivty;
import com.solrato.safe.mvp_view.activity.new_personal.MyintegralWebview;
import com.solrato.safe.mvp_view.activity.new_personal.MyTaskCenterActivity;
import com.solrato.safe.testing.Frames;
import com.solrato.safe.testing.HealthSession;
import com.solrato.safe.testing.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

import solrato.view.dialog.ExchangeGearDialog;
import solrato.view.dialog.GainIntegralDialog;
import solrato.view.dialog.ExchangeSuccessDialog;

/** Points exchange as the app reaches it: mine tab, my points page, the points shop, the goods' gear, the beneficiary and the order. */
@RunWith(RobolectricTestRunner.class)
public class PointsExchangeJobTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pointsAreExchangedFromTheMineTabForTheHighestAffordableGear() throws Exception {
        // The same signed-in user is kept so that the balance can later be read back through its
        // own server call.
        SignedInUser user = HealthSession.signIn("D1001");
        IntegralExchangeActivity shop = pointsShop();

        firstRow(shop, R.id.my_value_recycler_View).findViewById(R.id.rel_item_layout).performClick();
        IntegralExchangeWebView goods = (IntegralExchangeWebView) next(shop);
        // The goods page shows a loading dialog while it fetches. Waiting for it to close makes
        // the gear dialog the latest one below; otherwise the cast to ExchangeGearDialog would
        // meet the loader.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        goods.findViewById(R.id.ll_basic_services).performClick();
        ExchangeGearDialog gear = (ExchangeGearDialog) ShadowDialog.getLatestDialog();
        // Saves the dialog as target/screens/exchange-gear.png and fails if any visible clickable
        // control carries no text.
        Frames.assertEachControlShowsAWord(Frames.draw(gear, "exchange-gear"));
        GridView gears = gear.findViewById(R.id.gv_select_type);
        // The grid's first cell is the 30-day gear, yet no cell is tapped: the confirm goes ahead
        // with whatever gear the dialog has already selected.
        assertEquals("30天", ((TextView) gears.getChildAt(0).findViewById(R.id.tv_watch_type)).getText().toString());
        // 500 points: the 90-day gear (300) is offered, not the 30-day one (100).
        gear.findViewById(R.id.rel_selectmodel_confirm).performClick();
        IntegralExchangeWearUserActivity wearers = (IntegralExchangeWearUserActivity) next(goods);
        firstRow(wearers, R.id.Assurer_RecyclerView).findViewById(R.id.rel_assure_title).performClick();
        IntegralExchangeDownOrderActivity order = (IntegralExchangeDownOrderActivity) next(wearers);
        // The purchase-notice control is tapped before the payment button, which the redeem-code
        // page also requires before it submits.
        order.findViewById(R.id.tv_purchase_needs).performClick();
        order.findViewById(R.id.rel_payment).performClick();

        // Success is the exchange-success dialog being both the latest dialog and showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ExchangeSuccessDialog && ShadowDialog.getLatestDialog().isShowing());
        // Worked balance: 500 points minus the 300-point gear leaves 200 for goods C001.
        assertEquals(200, user.call("credits/goodsSku", "goodsId", "C001").getAsJsonObject("data").get("credits").getAsInt());
        // The order page was started for the wearer belonging to this account.
        assertTrue(order.getIntent().getStringExtra("wearUserId").equals(HealthSession.wearUserIdOf("D1001")));
    }

    /** The points shop as the mine tab's points page opens it. */
    private static IntegralExchangeActivity pointsShop() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.MainActivity_ll_mine).performClick();
        // Runs the work the tab click posted, so that every screen it starts is recorded before
        // the queue is drained.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes each intent it returns, so this empty loop drains them
        // all. The points tap's screen is then the first intent left.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the main screen opened on its own
        }
        main.findViewById(R.id.tv_myScore).performClick();
        MyintegralWebview points = (MyintegralWebview) next(main);
        WebView page = points.findViewById(R.id.myintegral_webview);
        waitFor(() -> shadowOf(page).getJavascriptInterface("Android") != null); // the page is loaded once its address has come
        Object bridge = shadowOf(page).getJavascriptInterface("Android");
        // getMethod finds only public methods; setAccessible still lets the call through when the
        // bridge's own class is not public.
        Method exchange = bridge.getClass().getMethod("clickIntegralExchange", String.class);
        exchange.setAccessible(true);
        // Calls the bridge method the page's script would call, with an empty argument.
        exchange.invoke(bridge, "");
        return (IntegralExchangeActivity) next(points);
    }

    @Test
    public void theDoctorGoodsOpenTheDoctorPageWhoseWearerLeadsToTheirDoctors() throws Exception {
        HealthSession.signIn("D1001");
        IntegralExchangeActivity shop = pointsShop();
        // The first row is fetched only so the list has rows before its second child is read
        // below.
        firstRow(shop, R.id.my_value_recycler_View);
        android.view.ViewGroup goods = shop.findViewById(R.id.my_value_recycler_View);
        // The second row of the shop is expected to be the doctor consultation goods.
        assertEquals("安顿医生问诊", ((TextView) goods.getChildAt(1).findViewById(R.id.tv_value_service_title)).getText().toString());
        goods.getChildAt(1).findViewById(R.id.rel_item_layout).performClick();

        AndunDoctorActivity doctor = (AndunDoctorActivity) next(shop);
        View wearer = firstRow(doctor, R.id.recycler_andunDoctor_familyUser);
        wearer.findViewById(R.id.ll_andunDoctor_userItem).performClick();
        // The doctor hub's intent is checked rather than launched, which is enough to see its
        // class and wearer id.
        Intent hub = shadowOf(doctor).getNextStartedActivity();
        assertEquals(CommunityDoctorActivty.class.getName(), hub.getComponent().getClassName());
        assertEquals(HealthSession.wearUserIdOf("D1001"), hub.getStringExtra("wearUserId"));
    }

    @Test
    public void tooFewPointsForAnyGearSendTheUserToTheTaskCenter() throws Exception {
        SignedInUser user = HealthSession.signIn("D1002");
        // Direct server calls spend 300 + 100 + 100, which is the account's whole 500.
        for (String spec : new String[]{"S90", "S30", "S30"}) { // 500 points spent down to 0
            user.call("credits/goodsExchange", "specsId", spec, "wearUserId", HealthSession.wearUserIdOf("D1002"));
        }
        // The goods page is built straight from an intent naming goods C001, the same goods the
        // first test exchanges.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IntegralExchangeWebView.class).putExtra("goodsId", "C001");
        IntegralExchangeWebView goods = Robolectric.buildActivity(IntegralExchangeWebView.class, start).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        goods.findViewById(R.id.ll_basic_services).performClick();
        // With no points left, the gear tap opens the earn-points dialog instead of the gear
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof GainIntegralDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_integral).performClick();
        // The dialog's points entry leads to the task center.
        assertEquals(MyTaskCenterActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());
    }
}
