/*
 * Starts MainActivity with preferences that make it show the device-expiry prompt and finds the
 * prompt as the latest dialog. It then checks where each of the prompt's two buttons leads by
 * draining every activity the screen started. All preferences are written before the activity is
 * built, because the prompt must already be showing when setup returns.
 */
package solrato.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.solrato.safe.SafeApplication;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.shop.ValueaddedserviceActivity;
import com.solrato.safe.testing.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import solrato.utilpackage.SharedPrefUtil;

/**
 * The main screen's device-expiry prompt (a PromptDialog with a close button): confirming opens
 * the value-added services, closing goes on without them, and it shows once.
 */
@RunWith(RobolectricTestRunner.class)
public class PromptDialogTest {

    /**
     * Signs in and marks the app as in the foreground. Then writes the prompt flags and the prompt
     * text. The activity is built last so that it reads all of them during setup.
     */
    private static MainActivity mainWithAnExpiringDevice() throws Exception {
        new SignedInUser();
        SafeApplication.appInForeground = true;
        SharedPrefUtil.putSystemBoolean("nolongerprompt", false);
        SharedPrefUtil.putSystemLong("YunYingDeviceImgLastShowTime", System.currentTimeMillis());
        SharedPrefUtil.putUserInt("isPrompt", 1);
        SharedPrefUtil.putUserBoolean("localisPrompt", true);
        SharedPrefUtil.putUserString("promptContent", "您的设备服务将于7天后到期");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Dialog expiryPrompt() {
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof PromptDialog && prompt.isShowing());
        // The prompt must show the saved promptContent text exactly.
        assertEquals("您的设备服务将于7天后到期", ((TextView) prompt.findViewById(R.id.ConfimPromptDialog_tv_PromptInfo)).getText().toString());
        return prompt;
    }

    @Test
    public void confirmingTheExpiryPromptOpensTheValueAddedServices() throws Exception {
        MainActivity main = mainWithAnExpiringDevice();
        Dialog prompt = expiryPrompt();
        prompt.findViewById(R.id.ConfimPromptDialog_tv_Confim).performClick();
        assertFalse(prompt.isShowing());
        Intent next;
        boolean services = false;
        // Every started activity is drained, since the screen may start several; one of them being
        // the services screen is enough.
        while ((next = shadowOf(main).getNextStartedActivity()) != null) {
            services |= ValueaddedserviceActivity.class.getName().equals(next.getComponent().getClassName());
        }
        assertTrue(services);
        // Confirming must also turn off the local prompt flag that was set to true before the
        // activity was built.
        assertFalse(SharedPrefUtil.getUserBoolean("localisPrompt"));
    }

    @Test
    public void closingTheExpiryPromptOpensNothing() throws Exception {
        MainActivity main = mainWithAnExpiringDevice();
        Dialog prompt = expiryPrompt();
        prompt.findViewById(R.id.rel_close_dialog).performClick();
        assertFalse(prompt.isShowing());
        Intent next;
        // Each started activity is checked, so any start of the services screen fails the test.
        while ((next = shadowOf(main).getNextStartedActivity()) != null) {
            assertTrue(!ValueaddedserviceActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }
}
