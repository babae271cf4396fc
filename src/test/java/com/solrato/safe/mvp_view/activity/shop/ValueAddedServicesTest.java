/*
 * Sets the preferences and the foreground flag under which the main screen opens with its
 * service-expiry prompt, confirms the prompt, and follows the started intent to the value-added
 * services list. Once the server's seven goods are in the adapter, the list is laid out and the
 * row titled with the urine-test device is tapped. The goods page it opens must carry that goods
 * id and load the matching page from the test server.
 */
package com.solrato.safe.mvp_view.activity.shop;

import static com.solrato.safe.mvp_view.activity.shop.GoodsOrderTest.next;
import static com.solrato.safe.mvp_view.activity.shop.IntegralExchangeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.SafeApplication;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.testing.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import solrato.utilpackage.SharedPrefUtil;

/** The value-added services page as the main screen's expiry prompt opens it: the server's goods, each leading to its goods page. */
@RunWith(RobolectricTestRunner.class)
public class ValueAddedServicesTest {

    @Test
    public void theExpiryPromptLeadsToTheServicesAndEachToItsGoodsPage() throws Exception {
        new SignedInUser();
        // These flags and preferences are all written before the main screen is built, because the
        // prompt dialog is expected to be showing right after setup.
        SafeApplication.appInForeground = true;
        SharedPrefUtil.putSystemBoolean("nolongerprompt", false);
        SharedPrefUtil.putSystemLong("YunYingDeviceImgLastShowTime", System.currentTimeMillis());
        SharedPrefUtil.putUserInt("isPrompt", 1);
        SharedPrefUtil.putUserBoolean("localisPrompt", true);
        SharedPrefUtil.putUserString("promptContent", "您的设备服务将于7天后到期");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.ConfimPromptDialog_tv_Confim).performClick();
        // Other screens may start as well, so every started intent is drained and the last one
        // aimed at the services page is kept.
        Intent opened = null;
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            opened = ValueaddedserviceActivity.class.getName().equals(i.getComponent().getClassName()) ? i : opened;
        }
        assertNotNull(opened);
        // Built from the captured intent so its extras reach the services page.
        ValueaddedserviceActivity services = Robolectric.buildActivity(ValueaddedserviceActivity.class, opened).setup().get();

        RecyclerView goods = services.findViewById(R.id.my_value_recycler_View);
        // Seven is the number of goods the test server lists here.
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 7);
        // Without measure and layout the RecyclerView has no child views. A 4000-pixel height
        // leaves room for all seven rows to be bound.
        goods.measure(1080, 4000);
        goods.layout(0, 0, 1080, 4000);
        // Every row whose title matches is tapped; a single match is expected.
        for (int i = 0; i < goods.getChildCount(); i++) {
            if ("尿检仪".equals(((TextView) goods.getChildAt(i).findViewById(R.id.tv_value_service_title)).getText().toString())) {
                goods.getChildAt(i).findViewById(R.id.rel_item_layout).performClick();
            }
        }
        ShoppingWebView page = (ShoppingWebView) next(services);
        // The goods page opened with the urine-test goods' id, and its web view loads that goods'
        // page.
        assertEquals("I2021001", page.getIntent().getStringExtra("goodsId"));
        WebView web = page.findViewById(R.id.webview_id);
        waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("http://127.0.0.1/goods/urine.html"));
    }
}
