package com.solrato.safe.mvp_view.activity.new_personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.SafeApplication;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.testing.SignedInUser;
import com.solrato.safe.testing.TestServer;
import com.solrato.safe.mvp_view.activity.personal.MessageActivity;
import com.solrato.safe.mvp_view.activity.public_class.HolidayActivityWebView;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.SigninDialog;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The mine tab's screens, reached from MainActivity the way a user reaches them: the guest's way
 * to log in, the help centre's questions by category, account security and the task centre's
 * daily check-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    static MainActivity mineTab(boolean signedIn) throws Exception {
        if (signedIn) {
            new SignedInUser();
        }
        SafeApplication.appInForeground = signedIn;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.MainActivity_ll_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the main screen opened on its own
        }
        return main;
    }

    /** Clicks the view and opens the screen it starts. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from, int viewId, Class<T> expected) throws Exception {
        from.findViewById(viewId).performClick();
        return follow(from, expected);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void aGuestTappingTheAvatarIsSentToLogIn() throws Exception {
        MainActivity main = mineTab(false);
        main.findViewById(R.id.PersonalTop_view).performClick();
        assertEquals(OneKeyLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHelpCentreListsTheQuestionsOfACategory() throws Exception {
        MyCustomerServiceActivity help = open(mineTab(true), R.id.tv_personal_myCustomerService, MyCustomerServiceActivity.class);
        GridView categories = help.findViewById(R.id.gv_classification);
        waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 2);

        categories.performItemClick(null, 1, 1);
        MyCustomerListActivity list = follow(help, MyCustomerListActivity.class);
        RecyclerView questions = list.findViewById(R.id.customerlist_ecyclerview);
        waitFor(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 1);
        assertEquals("账号问题", ((TextView) list.findViewById(R.id.IncludeTitle_tv_CenterTitle)).getText().toString());
    }

    @Test
    public void theHelpCentreSearchFindsQuestionsOfEveryCategoryAndOpensOne() throws Exception {
        MyCustomerServiceActivity help = open(mineTab(true), R.id.tv_personal_myCustomerService, MyCustomerServiceActivity.class);
        MyCustomerServiceSearchActivity search = open(help, R.id.rel_customerservice, MyCustomerServiceSearchActivity.class);
        ((android.widget.EditText) search.findViewById(R.id.et_servicesearch)).setText(" 手 表 ");
        search.findViewById(R.id.tv_service_searchright).performClick();
        RecyclerView questions = search.findViewById(R.id.my_servicesearch_recyclerview);
        waitFor(() -> questions.getAdapter().getItemCount() == 2);
        assertTrue(TestServer.log().stream().anyMatch(l -> l.contains("user/searchQuestion") && l.contains("query=手表")));
        questions.measure(0, 0);
        questions.layout(0, 0, 1080, 1920);
        questions.getChildAt(1).findViewById(R.id.rel_search_customerinfo).performClick();
        Intent question = shadowOf(search).getNextStartedActivity();
        assertEquals(MyUserHelpWebView.class.getName(), question.getComponent().getClassName());
        assertEquals("http://127.0.0.1/help/102.html", question.getStringExtra("url"));
    }

    @Test
    public void theMineTabsTestButtonsOpenTheTestPages() throws Exception {
        MainActivity main = mineTab(true);
        assertTrue(!open(main, R.id.mytest, MyTestActivity.class).isFinishing());
        SignedInUser.clearClickGuards();
        assertTrue(!open(main, R.id.mytest_blueTooth, MyTestBallActivity.class).isFinishing());
    }

    @Test
    public void accountSecurityOffersToBindWeChat() throws Exception {
        MySettingActivity settings = open(mineTab(true), R.id.tv_personal_SystemSetting, MySettingActivity.class);
        AccountSecurityActivity security = open(settings, R.id.rel_setting_account_security, AccountSecurityActivity.class);
        TextView weChat = security.findViewById(R.id.tv_setting_weChatuserinfo);
        waitFor(() -> "去绑定".equals(weChat.getText().toString()));
    }

    @Test
    public void openingTheTaskCentreChecksInOnceADay() throws Exception {
        MainActivity main = mineTab(true);
        MyTaskCenterActivity tasks = open(main, R.id.tv_personal_SignInAndGetPoints, MyTaskCenterActivity.class);
        TextView days = tasks.findViewById(R.id.tv_signedDay);
        waitFor(() -> days.getText().toString().contains("已签到1天"));
        Dialog points = ShadowDialog.getLatestDialog();
        assertTrue(points instanceof SigninDialog && points.isShowing());
        assertTrue(((TextView) points.findViewById(R.id.tv_get_points)).getText().toString().contains("积分"));
        points.findViewById(R.id.btn_singnin_confirm).performClick();
        assertTrue(!points.isShowing());

        // Coming back to the screen checks in again: the server answers that today is done, no points dialog.
        Robolectric.buildActivity(MyTaskCenterActivity.class).setup();
        waitFor(() -> TestServer.log().toString().contains("今日已签到"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aMessageTypeOpensItsMessagesFromTheMessageTab() throws Exception {
        MainActivity main = mineTab(true);
        SignedInUser.post("user/submitAdvice", "phoneNum", SharedPrefUtil.getUserString("phone"),
                "token", SharedPrefUtil.getUserString("token"), "advice", "很好用", "file", "");
        main.findViewById(R.id.MainActivity_ll_Message).performClick();
        waitFor(() -> main.findViewById(R.id.MyMessageActivity_smrv_MsgList) != null);
        RecyclerView types = main.findViewById(R.id.MyMessageActivity_smrv_MsgList);
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0);
        types.measure(0, 0);
        types.layout(0, 0, 1080, 1920);
        types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ItemMyMessage_rl_Container).performClick();

        MessageActivity messages = follow(main, MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.messageactivity);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void anActivityMessageOpensItsActivityPage() throws Exception {
        MainActivity main = mineTab(true);
        main.findViewById(R.id.MainActivity_ll_Message).performClick();
        waitFor(() -> main.findViewById(R.id.MyMessageActivity_smrv_MsgList) != null);
        RecyclerView types = main.findViewById(R.id.MyMessageActivity_smrv_MsgList);
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 2);
        types.measure(0, 0);
        types.layout(0, 0, 1080, 1920);
        types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ItemMyMessage_rl_Container).performClick();

        MessageActivity messages = follow(main, MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.messageactivity);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ItemMyMessage_rl_Container).performClick();
        Intent opened = shadowOf(messages).getNextStartedActivity();
        assertEquals(HolidayActivityWebView.class.getName(), opened.getComponent().getClassName());
        assertEquals("801", opened.getStringExtra("picUrl"));
        Activity page = Robolectric.buildActivity(HolidayActivityWebView.class, opened).setup().get();
        assertTrue(shadowOf((android.webkit.WebView) page.findViewById(R.id.slidesshow_webview)).getLastLoadedUrl()
                .startsWith("http://127.0.0.1/temporary-activity/health.html?type=5"));
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("message/updateMessageReaded") && l.contains("-> 200")));
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("message/addNumOfVisits") && l.contains("resourceId=801") && l.contains("-> 200")));
    }
}
