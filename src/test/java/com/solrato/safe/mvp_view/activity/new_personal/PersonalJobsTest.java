/*
 * Walks the personal part's screens under Robolectric against the test server, starting from a
 * signed-in MainActivity on the mine tab. Each test reaches screens through the MineTabTest
 * helpers open and follow, clicks or types as a user would, then polls with waitFor until a view
 * or the shared TestServer request log shows the result. Log lines are usually counted before an
 * action and awaited to grow, so lines left by earlier steps don't satisfy a wait. The withdrawal
 * tests share withdrawalForm and confirmWithSmsCode, and the favourite test uses firstFavourite
 * twice, once per opening.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import static com.solrato.safe.mvp_view.activity.new_personal.MineTabTest.follow;
import static com.solrato.safe.mvp_view.activity.new_personal.MineTabTest.mineTab;
import static com.solrato.safe.mvp_view.activity.new_personal.MineTabTest.open;
import static com.solrato.safe.mvp_view.activity.new_personal.MineTabTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.mvp_view.activity.health.HealthAnalysisActivity;
import com.solrato.safe.mvp_view.activity.personal.HealthReportNewPregnantActivity;
import com.solrato.safe.mvp_view.activity.personal.MyCollectActivity;
import com.solrato.safe.testing.HealthSession;
import com.solrato.safe.testing.SignedInUser;
import com.solrato.safe.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import io.realm.Realm;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.SharedPrefUtil;

/**
 * More of the personal part's jobs, walked from MainActivity: withdrawing points to a bound Alipay
 * account and unbinding it, the pregnancy card's report list, and a favourite article's like, comment and
 * collect buttons, and a help centre question's page.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {

    /**
     * Counts the server log lines that contain text; callers take this count before an action and
     * wait for it to rise, so only a request made after that point ends the wait.
     */
    private static long logged(String text) {
        return TestServer.log().stream().filter(line -> line.contains(text)).count();
    }

    /** The withdrawal form, opened from the points page of the mine tab. */
    private static CashwithdrawalActivity withdrawalForm(MainActivity main) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the tab's guard against quick taps
        // The points figure arrives with the tab's server answer; waiting for it to be non-empty
        // makes sure the tab has its data before its points view is tapped.
        TextView credits = main.findViewById(R.id.tv_myScore);
        waitFor(() -> !credits.getText().toString().isEmpty());
        MyintegralWebview points = open(main, R.id.tv_myScore, MyintegralWebview.class);
        WebView page = points.findViewById(R.id.myintegral_webview);
        // Waits until the points WebView has been given a url, so the screen's setup has run
        // before its JavaScript interface named Android is called directly, as the page's script
        // would call it.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        ((MyintegralWebview.JsBridge) shadowOf(page).getJavascriptInterface("Android")).pointsProcessing("2");
        // The bridge call starts the withdrawal form; follow takes that started activity from the
        // points screen and returns it running.
        return follow(points, CashwithdrawalActivity.class);
    }

    /** Asks for the SMS code in the open CashWithdrawalDialog and confirms with the code sent. */
    private static void confirmWithSmsCode(String phone) throws Exception {
        // getLatestDialog returns the most recently shown dialog, so this helper must run straight
        // after the tap that shows the SMS dialog, before anything else opens one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog shows the number the code goes to; callers pass the account's phoneNumber
        // from the creation log, not the sign-in phone.
        assertEquals(phone, ((TextView) dialog.findViewById(R.id.tv_input_phone)).getText().toString());
        // The count before the tap lets the wait below see only the SMS this tap asks for, even
        // when the same number already got a code earlier in the test.
        long sent = logged("SMS to " + phone + " (type 3)");
        dialog.findViewById(R.id.cash_withdrawal_getverificationcode).performClick();
        waitFor(() -> logged("SMS to " + phone + " (type 3)") > sent);
        ((EditText) dialog.findViewById(R.id.et_input_verification_code)).setText(TestServer.lastSmsCode(phone));
        // Confirming sends the code just read from the server, so it matches whatever the server
        // generated for this request.
        dialog.findViewById(R.id.btn_confirmed_withdrawal).performClick();
    }

    @Test
    public void pointsAreWithdrawnToTheBoundAlipayAccountWhichIsThenUnbound() throws Exception {
        // The account in SharedPrefUtil after mineTab is the one whose phone and token are read
        // here and sent with the direct server calls below.
        MainActivity main = mineTab(true);
        String phone = SharedPrefUtil.getUserString("phone"), token = SharedPrefUtil.getUserString("token");
        // The server logs each new account with its number after " created for "; dropping
        // everything up to that marker leaves the phoneNumber. findFirst().get() throws and fails
        // the test if no such line was logged.
        String phoneNumber = TestServer.log().stream().filter(l -> l.contains("account " + phone + " created for "))
                .findFirst().get().replaceAll(".* created for ", "");
        SharedPrefUtil.putUserString("phoneNumber", phoneNumber); // as logging in keeps it
        // Alipay's sign-in can't run here: the app's bind request goes with the auth code it would hand back.
        SignedInUser.post("store/bindAliUserInfo", "phoneNum", phone, "token", token, "authCode", "A" + System.nanoTime());
        // 20000 credits: typing 150 below reaches the server as totalMoney=15000, which leaves
        // 20000 − 15000 = 5000, the balance checked after the records.
        TestServer.setCredits(phoneNumber, 20000);

        CashwithdrawalActivity cash = withdrawalForm(main);
        TextView alipay = cash.findViewById(R.id.tv_cashwithdrawal_binding);
        // The form asks the server about the binding; waiting for 已绑定 confirms the direct bind
        // call above took effect before a withdrawal is tried.
        waitFor(() -> "已绑定".equals(alipay.getText().toString()));
        ((EditText) cash.findViewById(R.id.ed_cash_withdrawal_amount)).setText("150");
        // Lets the amount's text handling run before confirm is tapped; the second test shows the
        // button's clickability and the toast depend on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Count taken before the tap so the wait below sees this test's withdrawal request only.
        long asked = logged("credits/applyDrawMoney");
        cash.findViewById(R.id.btn_confirmation_withdrawals).performClick();
        confirmWithSmsCode(phoneNumber);
        waitFor(() -> logged("credits/applyDrawMoney") > asked);
        // The form finishes and starts PublicWebView once the request is accepted; the log line
        // must carry both the amount in credits and the acceptance message.
        waitFor(cash::isFinishing);
        assertTrue(TestServer.log().stream().anyMatch(l -> l.contains("credits/applyDrawMoney") && l.contains("totalMoney=15000")
                && l.contains("提现申请已提交")));
        assertEquals(PublicWebView.class.getName(), shadowOf(cash).getNextStartedActivity().getComponent().getClassName());

        // The record is listed, waiting, and the points are gone from the balance.
        WithdrawalRecordActivity records = open(withdrawalForm(main), R.id.IncludeTitle_tv_RightOne, WithdrawalRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recycler_withdrawalrecord);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Robolectric does not draw the list, so it is measured and laid out by hand; without a
        // layout pass getChildAt(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The single record shows 处理中, the state a freshly submitted withdrawal has.
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_withdrawal_state)).getText().toString().equals("处理中"));
        // Asked straight from the server: 5000 is the 20000 set above minus the 15000 withdrawn.
        assertEquals(5000, SignedInUser.post("user/myCenter", "phoneNum", phone, "token", token).getAsJsonObject("data").get("credits").getAsInt());

        // Account security unbinds it with an SMS code; the withdrawal form asks to bind again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Settings are opened from main again after the idle above lets the mine tab accept
        // another tap.
        MySettingActivity settings = open(main, R.id.tv_personal_SystemSetting, MySettingActivity.class);
        AccountSecurityActivity security = open(settings, R.id.rel_setting_account_security, AccountSecurityActivity.class);
        // The row says bound once its answer is in, and the WeChat query's loading dialog covers it till then.
        TextView bound = security.findViewById(R.id.tv_setting_aliuserinfo);
        waitFor(() -> "已绑定".equals(bound.getText().toString()));
        // Taken only after the row turned bound, so the latest dialog is this screen's loading
        // dialog and not the SMS dialog shown earlier.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        UnbindAlipayActivity unbind = open(security, R.id.rel_binding_alipay, UnbindAlipayActivity.class);
        unbind.findViewById(R.id.btn_unbindalipay).performClick();
        // Unbinding shows a dialog with the same views as the withdrawal's, so the same helper
        // asks for and enters the code.
        confirmWithSmsCode(phoneNumber);
        waitFor(unbind::isFinishing);
        // A new form asks the server again, so 去绑定 here shows the unbind reached the server.
        TextView again = withdrawalForm(main).findViewById(R.id.tv_cashwithdrawal_binding);
        waitFor(() -> "去绑定".equals(again.getText().toString()));
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsRefusedAndTheWholeBalancesFeeIsExact() throws Exception {
        MainActivity main = mineTab(true);
        String phone = SharedPrefUtil.getUserString("phone");
        String phoneNumber = TestServer.log().stream().filter(l -> l.contains("account " + phone + " created for "))
                .findFirst().get().replaceAll(".* created for ", "");
        // By the first test's scale of 100 credits per unit (150 → 15000), 10000 credits allow at
        // most 100.00, so 100.01 is one cent too much.
        TestServer.setCredits(phoneNumber, 10000);

        CashwithdrawalActivity cash = withdrawalForm(main);
        View confirm = cash.findViewById(R.id.btn_confirmation_withdrawals);
        ((EditText) cash.findViewById(R.id.ed_cash_withdrawal_amount)).setText("100.01");
        // The amount check runs after typing settles; the toast and the button's clickability are
        // its result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("可提现金额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(!confirm.isClickable());

        // The whole-balance button puts the full balance in the field, and the fee shown for it is
        // pinned to the cent as ¥ 0.80.
        cash.findViewById(R.id.tv_all_withdrawals).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("¥ 0.80", ((TextView) cash.findViewById(R.id.tv_cashwithdrawal_service_charge_num)).getText().toString());
        assertTrue(confirm.isClickable());
    }

    @Test
    public void thePregnancyCardsReportsAreListedAndAMonthOpensItsAnalysis() throws Exception {
        // Signs in with the one watch D1005; HealthSession opens the health tab's pregnancy card
        // for it.
        HealthSession.signIn("D1005");
        MainActivity main = HealthSession.openPregnancyCard();
        main.findViewById(R.id.ll_health_health_report_pregnant).performClick();
        // HealthSession.next returns the intent MainActivity started; building the screen from it
        // gives it the extras the card put there.
        HealthReportNewPregnantActivity reports = Robolectric.buildActivity(HealthReportNewPregnantActivity.class,
                HealthSession.next(main, HealthReportNewPregnantActivity.class)).setup().get();
        RecyclerView months = reports.findViewById(R.id.HealthReportActivity_rv_ReportList);
        // One month of reports is expected for this wearer.
        waitFor(() -> months.getAdapter() != null && months.getAdapter().getItemCount() == 1);
        months.measure(0, 0);
        // A tall layout gives the month row room to lay out its inner week ListView, whose adapter
        // is checked below.
        months.layout(0, 0, 480, 4000);
        View month = months.getLayoutManager().findViewByPosition(0);
        assertEquals("妈妈的月报", ((TextView) month.findViewById(R.id.ItemHealthReport_tv_Title)).getText().toString());
        assertTrue(((ListView) month.findViewById(R.id.ItemHealthReport_lv_weekReport)).getAdapter().getCount() > 0);

        // The month header opens the analysis screen; its intent is read, not run.
        month.findViewById(R.id.Rl_report_head_month).performClick();
        Intent analysis = HealthSession.next(reports, HealthAnalysisActivity.class);
        assertEquals("妈妈的月报详情", analysis.getStringExtra("title"));
        // The & after the id keeps an id that merely begins with the same characters from
        // matching.
        assertTrue(analysis.getStringExtra("url").contains("wearUserId=" + HealthSession.wearUserIdOf("D1005") + "&"));
        assertTrue(analysis.getStringExtra("url").contains("reportType=2"));
    }

    @Test
    public void afterAnotherWearersReportsTheFirstReportScreensWeeksStayItsOwn() throws Exception {
        // Two watches, D1005 and D1001, so two wearers with their own reports.
        HealthSession.signIn("D1005", "D1001");
        MainActivity main = HealthSession.openPregnancyCard();
        main.findViewById(R.id.ll_health_health_report_pregnant).performClick();
        Intent mine = HealthSession.next(main, HealthReportNewPregnantActivity.class);
        // Kept as a controller so the first screen can be paused, stopped and brought back as the
        // system would.
        ActivityController<HealthReportNewPregnantActivity> first = Robolectric.buildActivity(HealthReportNewPregnantActivity.class, mine).setup();
        RecyclerView months = first.get().findViewById(R.id.HealthReportActivity_rv_ReportList);
        waitFor(() -> months.getAdapter() != null && months.getAdapter().getItemCount() == 1);

        // The other wearer's reports open on top, then the user comes back to the first screen.
        first.pause().stop();
        // Looks up D1001's role in the local Realm; the loop keeps the last match, and if none
        // matches other stays null and the getWearUserId call below throws.
        LocalRoleInfoEntity other = null;
        for (LocalRoleInfoEntity role : Realm.getDefaultInstance().where(LocalRoleInfoEntity.class).findAll()) {
            other = "D1001".equals(role.getDeviceId()) ? role : other;
        }
        // A copy of the first intent with the other wearer's ids put over it, as the card would
        // open it for that wearer.
        HealthReportNewPregnantActivity second = Robolectric.buildActivity(HealthReportNewPregnantActivity.class, new Intent(mine)
                .putExtra("wearUserId", other.getWearUserId()).putExtra("nickNameId", other.getNickNameId())).setup().get();
        RecyclerView otherMonths = second.findViewById(R.id.HealthReportActivity_rv_ReportList);
        waitFor(() -> otherMonths.getAdapter() != null && otherMonths.getAdapter().getItemCount() == 1);
        second.finish();
        // Brings the first screen back to the foreground after the second one has loaded and
        // finished.
        first.restart().start().resume();

        months.measure(0, 0);
        months.layout(0, 0, 480, 4000);
        ListView weeks = months.getLayoutManager().findViewByPosition(0).findViewById(R.id.ItemHealthReport_lv_weekReport);
        // performItemClick needs a row view, so the adapter builds the first week's row to pass
        // in.
        weeks.performItemClick(weeks.getAdapter().getView(0, null, weeks), 0, 0);
        Intent week = HealthSession.next(first.get(), HealthAnalysisActivity.class);
        // Both the extra and the url must name D1005's wearer, the one the first screen was opened
        // for.
        assertEquals(HealthSession.wearUserIdOf("D1005"), week.getStringExtra("wearUserId"));
        assertTrue(week.getStringExtra("url").contains("wearUserId=" + HealthSession.wearUserIdOf("D1005") + "&"));
    }

    /** Opens the favourites from the mine tab and its first article; returns the article's intent too. */
    private static MyUserHelpWebView firstFavourite(MainActivity main, Intent[] opened) throws Exception {
        // Lets the mine tab accept a tap again, as withdrawalForm does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MyCollectActivity favourites = open(main, R.id.tv_personal_MyCollection, MyCollectActivity.class);
        RecyclerView list = favourites.findViewById(R.id.collect_swipmenurecyclerview);
        // One favourite is expected: the article the test collects through the server before
        // calling this.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.rel_counse_list).performClick();
        // peek leaves the intent in place so follow can still start it; the caller reads its
        // extras, colectId, likeId and isCollect_int.
        opened[0] = shadowOf(favourites).peekNextStartedActivity();
        return follow(favourites, MyUserHelpWebView.class);
    }

    @Test
    public void aFavouriteArticleIsLikedCommentedAndCollectedAgainAndOpensSoAgain() throws Exception {
        MainActivity main = mineTab(true);
        String phone = SharedPrefUtil.getUserString("phone"), token = SharedPrefUtil.getUserString("token");
        // Collects article 302 straight through the server so the favourites list has one entry to
        // open.
        SignedInUser.post("collect/save", "token", token, "appuserId", phone, "informationId", "302", "id", "", "isCollect", "1");
        // One-element array the helper fills with the article's intent, since the helper returns
        // the screen itself.
        Intent[] opened = new Intent[1];
        MyUserHelpWebView article = firstFavourite(main, opened);
        // The comment bar shows on an article opened from the favourites.
        assertEquals(View.VISIBLE, article.findViewById(R.id.ll_bottom_comment).getVisibility());

        article.findViewById(R.id.ll_fabulous).performClick();
        // The like must reach the server with this user's token and come back with 点赞成功.
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("store/updateLike") && l.contains(token) && l.contains("点赞成功")));
        article.findViewById(R.id.ll_comment).performClick();
        Dialog comment = ShadowDialog.getLatestDialog();
        ((EditText) comment.findViewById(R.id.et_comment)).setText("收藏了");
        // Confirming the dialog sends the comment; both the text and 评论成功 must appear in the log.
        comment.findViewById(R.id.genderpickerdialog_iv_confirm).performClick();
        waitFor(() -> logged("收藏了") > 0 && logged("评论成功") > 0);

        // Taken back from the favourites, then collected again under the same favourite id.
        TextView collect = article.findViewById(R.id.tv_collection);
        article.findViewById(R.id.ll_collection).performClick();
        waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The collect label's colour after uncollecting; the test checks the other colour once it
        // is collected again.
        assertEquals(0xFF999999, collect.getCurrentTextColor());
        article.findViewById(R.id.ll_collection).performClick();
        // The second save must carry the colectId the favourites list put in the intent, so the
        // same favourite is restored.
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("collect/save") && l.contains(opened[0].getStringExtra("colectId")) && l.contains("收藏成功")));
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0xFFF5A22F, collect.getCurrentTextColor());

        // The second open comes from the server's favourites: liked and collected.
        firstFavourite(main, opened);
        // likeId is the article's id and isCollect_int 1 marks it as collected.
        assertEquals("302", opened[0].getStringExtra("likeId"));
        assertEquals(1, opened[0].getIntExtra("isCollect_int", 0));
    }

    @Test
    public void aHelpCentreQuestionOpensItsPage() throws Exception {
        MyCustomerServiceActivity help = open(mineTab(true), R.id.tv_personal_myCustomerService, MyCustomerServiceActivity.class);
        android.widget.GridView categories = help.findViewById(R.id.gv_classification);
        // Two help categories are expected from the server.
        waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 2);
        // Picks the second category by position; no row view is passed.
        categories.performItemClick(null, 1, 1);
        MyCustomerListActivity list = follow(help, MyCustomerListActivity.class);
        RecyclerView questions = list.findViewById(R.id.customerlist_ecyclerview);
        waitFor(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 1);
        questions.measure(0, 0);
        questions.layout(0, 0, 1080, 1920);
        questions.getChildAt(0).findViewById(R.id.rel_question_list).performClick();

        MyUserHelpWebView question = follow(list, MyUserHelpWebView.class);
        WebView page = question.findViewById(R.id.UserHelp_Webview);
        // String.valueOf turns a missing url into "null", so the wait keeps polling instead of
        // throwing until the page's url loads.
        waitFor(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith("http://127.0.0.1/help/201.html"));
    }
}
