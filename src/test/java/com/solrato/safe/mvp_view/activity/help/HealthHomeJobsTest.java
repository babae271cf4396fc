/*
 * Robolectric tests drive the signed-in health tab of MainActivity from a wearer's card to the
 * screens it opens. Each test signs in one or more devices through HealthSession, opens the tab,
 * clicks a control, takes the started Intent with next() and builds the target activity from that
 * same Intent. It then waits, through waitFor, on something that arrives asynchronously: a web
 * view's last loaded URL, an adapter's item count, a dialog's state or a line in the TestServer
 * request log. Some changes made through user.call stay on the server, which is why those tests
 * sign in a device that no other test binds. The helpers loaded and bridge at the end serve only
 * screens whose web view has the id userhelp_webview.
 */
package com.solrato.safe.mvp_view.activity.help;

import static com.solrato.safe.testing.HealthSession.next;
import static com.solrato.safe.testing.HealthSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.health.HealthAnalysisActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.new_personal.TumourRiskWebView;
import com.solrato.safe.mvp_view.activity.new_personal.UserHelpWebView;
import com.solrato.safe.mvp_view.activity.personal.HealthReportNewActivity;
import com.solrato.safe.testing.Frames;
import com.solrato.safe.testing.HealthSession;
import com.solrato.safe.testing.SignedInUser;
import com.solrato.safe.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.MonthPickerDialog;
import solrato.view.dialog.ProgressLoadDialog;
import solrato.view.pickerview.lib.WheelView;

import java.time.Duration;
import java.time.LocalDate;

/** The signed-in health tab: a wearer's card with the watch's readings, its health dynamics and its reports. */
@RunWith(RobolectricTestRunner.class)
public class HealthHomeJobsTest {

    @Test
    public void heartRateOfTheCardOpensItsHealthDynamics() throws Exception {
        HealthSession.signIn("D1001");
        MainActivity main = HealthSession.openHealthTab();
        // Checks that the card has bound D1001's readings, shown as the battery percentage, before
        // any control on it is clicked.
        assertEquals("80%", ((TextView) main.findViewById(R.id.Electricity_percentage_Txt)).getText().toString());

        main.findViewById(R.id.Lin_RealTimeData_HeartRate).performClick();
        // The Intent is both asserted on and reused to build the page, so the page receives
        // exactly the extras the card sent.
        Intent dynamics = next(main, HealthDataAnalyzeActivity.class);
        assertEquals("心率健康动态", dynamics.getStringExtra("title"));
        HealthDataAnalyzeActivity page = Robolectric.buildActivity(HealthDataAnalyzeActivity.class, dynamics).setup().get();
        WebView web = page.findViewById(R.id.HealthData_WebView);
        // The web view loads after setup returns, so the test polls until the shadow records a
        // URL; reading it at once could give null.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The page is keyed by the wear user id that HealthSession maps to D1001, not by the
        // device code itself.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("health-data?wearUserId=" + HealthSession.wearUserIdOf("D1001")));
    }

    @Test
    public void weeklyReportOfTheCardOpensTheReportPage() throws Exception {
        HealthSession.signIn("D1001");
        MainActivity main = HealthSession.openHealthTab();
        main.findViewById(R.id.ll_health_health_report).performClick();
        HealthReportNewActivity reports = Robolectric.buildActivity(HealthReportNewActivity.class, next(main, HealthReportNewActivity.class)).setup().get();
        RecyclerView months = reports.findViewById(R.id.HealthReportActivity_rv_ReportList);
        // The month list fills from a server answer, so the test waits for a non-null adapter that
        // has at least one item before touching rows.
        waitFor(() -> months.getAdapter() != null && months.getAdapter().getItemCount() > 0);
        // A RecyclerView under Robolectric has no child views until it is measured and laid out,
        // and findViewByPosition returns null without this pass.
        months.measure(0, 0);
        // A 480 by 4000 pixel box is tall enough for the first month row to be laid out and found.
        months.layout(0, 0, 480, 4000);
        // Each month row holds a ListView of its weeks; the fixture month is expected to have
        // exactly one.
        ListView weeks = months.getLayoutManager().findViewByPosition(0).findViewById(R.id.ItemHealthReport_lv_weekReport);
        assertEquals(1, weeks.getAdapter().getCount());

        // With a null view, position 0 and id 0, performItemClick fires the list's item listener
        // for the first week as a tap would.
        weeks.performItemClick(null, 0, 0);
        Intent week = next(reports, HealthAnalysisActivity.class);
        // The title joins the wearer's nickname from the card with the weekly detail label, so a
        // wrong wearer would show here.
        assertEquals("妈妈的周报详情", week.getStringExtra("title"));
        WebView page = Robolectric.buildActivity(HealthAnalysisActivity.class, week).setup().get().findViewById(R.id.HealthAnalysisActivity_wv_WebContainer);
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("health-report?wearUserId=" + HealthSession.wearUserIdOf("D1001")));
        // reportType=1 is the value this week row sends and the page receives.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("reportType=1"));
    }

    @Test
    public void leaderBoardOfTheCardLeadsToTheHealthPoints() throws Exception {
        HealthSession.signIn("D1001");
        MainActivity main = HealthSession.openHealthTab();
        main.findViewById(R.id.rl_health_leaderBoard).performClick();
        MyHealthLeaderBoardWebView board = Robolectric.buildActivity(MyHealthLeaderBoardWebView.class,
                next(main, MyHealthLeaderBoardWebView.class)).setup().get();
        WebView page = board.findViewById(R.id.userhelp_webview);
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        // The rank page is keyed by phone number; only the parameter name is checked, so any
        // number passes.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("health-rank?phoneNum="));

        // getJavascriptInterface returns the object the activity registered under "Android", the
        // same one the page's script calls.
        Object bridge = shadowOf(page).getJavascriptInterface("Android");
        // The bridge is reached by reflection because its class is not visible here; the empty
        // argument matches what the points button passes.
        bridge.getClass().getMethod("clickadornIntegral", String.class).invoke(bridge, "");
        Intent points = next(board, MyHealthIntegralActivityWebView.class);
        // The default of false makes this fail if the board omits the flag that marks the points
        // page as opened from the leaderboard.
        assertTrue(points.getBooleanExtra("isFormLeaderBoard", false));
        // Building and setting up the points page checks only that it starts from this Intent
        // without throwing.
        Robolectric.buildActivity(MyHealthIntegralActivityWebView.class, points).setup();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onlyTheOwnWatchsLeaderBoardSharesItsRankAsAnImage() throws Exception {
        // A watch no other test here binds, so this account is its main account.
        SignedInUser user = HealthSession.signIn("D1003", "D1005");
        // The first stored role entity gives the nickNameId that the rename call below needs.
        int nickNameId = Realm.getDefaultInstance().where(LocalRoleInfoEntity.class).findFirst().getNickNameId();
        // Renames the role to the "self" nickname through the server; code 200 in the JSON answer
        // is taken as success.
        assertEquals(200, user.call("wearUser/updateNickName", "nickNameId", "" + nickNameId, "nickName", "自己",
                "relationshipId", "").get("code").getAsInt());
        MainActivity main = HealthSession.openHealthTab();
        // 爸爸's card: his leaderboard offers no picture of the holder's own rank.
        ViewPager cards = main.findViewById(R.id.Viewpager_Family_Card);
        // Passing false for smoothScroll jumps straight to the second card, the second device's
        // watch.
        cards.setCurrentItem(1, false);
        // A one-element array lets the lambda below record the match, since a lambda cannot assign
        // a local variable.
        View[] dad = new View[1];
        waitFor(() -> {
            // The pager keeps several card views at once in no fixed order, so each child's name
            // text is compared instead of trusting an index.
            for (int i = 0; i < cards.getChildCount(); i++) {
                TextView name = cards.getChildAt(i).findViewById(R.id.Health_Role_Txt_pregnant); // his watch's card is the pregnancy edition's
                // A child that does not match keeps the earlier match rather than clearing it.
                dad[0] = "李强".contentEquals(name.getText()) ? cards.getChildAt(i) : dad[0];
            }
            return dad[0] != null;
        });
        dad[0].findViewById(R.id.rl_health_leaderBoard_pregnant).performClick();
        Intent dadsBoard = next(main, MyHealthLeaderBoardWebView.class);
        // The leaderboard must be opened for the second watch, D1005, not for the account's own
        // watch.
        assertEquals(HealthSession.wearUserIdOf("D1005"), dadsBoard.getStringExtra("wearUserId"));
        // Counts getOwnerAndSelf requests before the board opens, so the wait below can prove that
        // this page sent a new one.
        long asked = TestServer.log().stream().filter(l -> l.contains("wearUser/getOwnerAndSelf")).count();
        MyHealthLeaderBoardWebView others = Robolectric.buildActivity(MyHealthLeaderBoardWebView.class, dadsBoard).setup().get();
        waitFor(() -> TestServer.log().stream().filter(l -> l.contains("wearUser/getOwnerAndSelf")).count() > asked);
        // One more second on the main looper lets the owner answer reach the views before the
        // frame is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Frames.draw(others, "leaderboard-dad");
        // isShown is false when the share control or any ancestor is hidden, so the image option
        // is absent for another's watch.
        assertTrue(!others.findViewById(R.id.rel_leaderBoard_share).isShown());

        // Back to the first card, the own watch.
        cards.setCurrentItem(0, false);
        SignedInUser.clearClickGuards();
        // The click is retried inside the wait because the card may still be reloading;
        // peekNextStartedActivity does not consume the start, so next() below still receives it.
        waitFor(() -> { // once the card has loaded again and the double-click guard has passed
            main.findViewById(R.id.rl_health_leaderBoard).performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        MyHealthLeaderBoardWebView board = Robolectric.buildActivity(MyHealthLeaderBoardWebView.class,
                next(main, MyHealthLeaderBoardWebView.class)).setup().get();
        View share = board.findViewById(R.id.rel_leaderBoard_share);
        // The share control appears only after the page has its owner answer, so the test waits
        // for VISIBLE rather than checking at once.
        waitFor(() -> share.getVisibility() == View.VISIBLE);
        // The drawn frame, named leaderboard-own, must show a word on every control.
        Frames.assertEachControlShowsAWord(Frames.draw(board, "leaderboard-own"));
        // A height above zero shows that the control was laid out and not only flagged visible.
        assertTrue(share.isShown() && share.getHeight() > 0);

        share.performClick();
        Intent intent = next(board, HealthLeaderBoardShareImgActivity.class);
        // The share image is built for the own watch, D1003.
        assertEquals(HealthSession.wearUserIdOf("D1003"), intent.getStringExtra("wearUserId"));
        HealthLeaderBoardShareImgActivity image = Robolectric.buildActivity(HealthLeaderBoardShareImgActivity.class, intent).setup().get();
        TextView rank = image.findViewById(R.id.tv_leaderBoard_Num);
        // The rank arrives from the server after setup; 12 is the rank the fixture gives this
        // watch.
        waitFor(() -> "12".contentEquals(rank.getText()));
        // The description joins the holder's name with the nationwide wearing-rank label.
        assertEquals("王芳在全国佩戴排名", ((TextView) image.findViewById(R.id.tv_leaderBoard_numDescribe)).getText().toString());
        assertEquals("86%", ((TextView) image.findViewById(R.id.tv_leaderBoard_times)).getText().toString());
        // Weibo takes the image drawn from the screen two seconds after the rank arrived.
        waitFor(() -> {
            // The click is repeated until the image is ready; success is a share request carrying
            // shareSite=4 in the server log.
            image.findViewById(R.id.ShareDialog_tv_Sina).performClick();
            return TestServer.log().stream().anyMatch(l -> l.contains("shareSite=4"));
        });
    }

    @Test
    public void theHealthDynamicsMinePageShowsTheMonthsHabitRecord() throws Exception {
        // A watch no other test here binds: only its main account may open the records.
        SignedInUser user = HealthSession.signIn("D1002");
        String wearUserId = HealthSession.wearUserIdOf("D1002");
        // Records one daily habit for today, so the month's record count below should be exactly
        // one.
        assertEquals(200, user.call("userDailyHabits/userDailyHabitsUpdate", "wearUserId", wearUserId,
                "date", LocalDate.now().toString()).get("code").getAsInt());
        // The tab is opened with the sub-health label this device's card shows.
        MainActivity main = HealthSession.openHealthTab("亚健康");
        main.findViewById(R.id.Lin_RealTimeData_HeartRate).performClick();
        HealthDataAnalyzeActivity dynamics = Robolectric.buildActivity(HealthDataAnalyzeActivity.class,
                next(main, HealthDataAnalyzeActivity.class)).setup().get();
        WebView page = dynamics.findViewById(R.id.HealthData_WebView);
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        Object bridge = shadowOf(page).getJavascriptInterface("Android");
        // healthService routes by its argument; "3" leads to the habit record screen, as "1" and
        // "2" lead elsewhere in a later test.
        bridge.getClass().getMethod("healthService", String.class).invoke(bridge, "3");
        Intent mine = next(dynamics, HealthMonthsHabitRecordActivity.class);
        // The record screen is keyed by the same wear user id the habit was written for.
        assertEquals(wearUserId, mine.getStringExtra("wearUserId"));

        TextView record = Robolectric.buildActivity(HealthMonthsHabitRecordActivity.class, mine).setup().get()
                .findViewById(R.id.tv_habit_month_record);
        // The text reads that one day is recorded this month, the single entry written above.
        waitFor(() -> "本月已记录1天".contentEquals(record.getText()));
    }

    @Test
    public void temperatureOfTheCardLeadsToADaysTemperatures() throws Exception {
        HealthSession.signIn("D1001");
        MainActivity main = HealthSession.openHealthTab();
        main.findViewById(R.id.Lin_RealTimeData_temperature).performClick();
        HealthDataAnalyzeActivity dynamics = Robolectric.buildActivity(HealthDataAnalyzeActivity.class,
                next(main, HealthDataAnalyzeActivity.class)).setup().get();
        // The history control on the dynamics page opens the list of days.
        dynamics.findViewById(R.id.HealthData_History).performClick();
        TemperatureDataMouthsDayHistoryActivity history = Robolectric.buildActivity(TemperatureDataMouthsDayHistoryActivity.class,
                next(dynamics, TemperatureDataMouthsDayHistoryActivity.class)).setup().get();
        RecyclerView days = history.findViewById(R.id.monthlyanalysisactivity_rv_reportlist);
        waitFor(() -> days.getAdapter() != null && days.getAdapter().getItemCount() > 0);
        // The temperature history lists exactly seven day rows for this wearer.
        assertEquals(7, days.getAdapter().getItemCount());

        days.measure(0, 0);
        days.layout(0, 0, 480, 4000);
        // Clicks the date cell of the first row; this screen's ids are lowercase, unlike the heart
        // rate history's.
        days.getLayoutManager().findViewByPosition(0).findViewById(R.id.health_date_rel).performClick();
        Intent day = next(history, TemperatureWebView.class);
        // The day's page is passed as a url extra that points at the temperature-history page.
        assertTrue(day.getStringExtra("url").contains("temperature-history"));
        Robolectric.buildActivity(TemperatureWebView.class, day).setup();
    }

    @Test
    public void aMonthPickedInTheTemperatureHistoryLoadsThatMonth() throws Exception {
        HealthSession.signIn("D1001");
        MainActivity main = HealthSession.openHealthTab();
        main.findViewById(R.id.Lin_RealTimeData_temperature).performClick();
        HealthDataAnalyzeActivity dynamics = Robolectric.buildActivity(HealthDataAnalyzeActivity.class,
                next(main, HealthDataAnalyzeActivity.class)).setup().get();
        dynamics.findViewById(R.id.HealthData_History).performClick();
        // A wearer whose data goes back to November 2024.
        SharedPrefUtil.putSystemString("historyDataStartTime", "2024-11-05");
        TemperatureDataMouthsDayHistoryActivity history = Robolectric.buildActivity(TemperatureDataMouthsDayHistoryActivity.class,
                next(dynamics, TemperatureDataMouthsDayHistoryActivity.class)).setup().get();
        // The current month's loading dialog covers the screen until its answer is in.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog firstLoading = ShadowDialog.getLatestDialog();
        // Waiting for that dialog to close ensures the next latest dialog is the picker, not the
        // loading one.
        waitFor(() -> !firstLoading.isShowing());
        history.findViewById(R.id.date_choose_img).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The date control must open a MonthPickerDialog that is already showing.
        assertTrue(picker instanceof MonthPickerDialog && picker.isShowing());
        WheelView months = picker.findViewById(R.id.MonthDatePickerDialog_wv_Year);
        // The first wheel entry is the start month written above, showing the list runs from the
        // earliest data month.
        assertEquals("2024年11月", months.getmDataList().get(0));
        // Reselects index 0 on the same list so the picker holds November 2024 when confirmed.
        months.setItemsAndSelect(months.getmDataList(), 0);
        picker.findViewById(R.id.MonthDatePickerDialog_tv_Confirm).performClick();
        // Confirming closes the picker.
        assertTrue(!picker.isShowing());
        // The header shows only the month, so November appears as "11月".
        assertEquals("11月", ((TextView) history.findViewById(R.id.tv_year_temp)).getText().toString());
        // The loading dialog shows while the month is asked for and goes with the answer.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressLoadDialog);
        // November spans 1 to 30, sent without zero padding on the day, so the request must carry
        // startDate=2024-11-1 and endDate=2024-11-30.
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("health/getTemperatureHistoryList")
                && l.contains("startDate=2024-11-1") && l.contains("endDate=2024-11-30")));
        waitFor(() -> !loading.isShowing());
    }

    @Test
    public void sosOfTheMainScreenCallsForTheWearerShownWithADisease() throws Exception {
        HealthSession.signIn("D1004");
        // The tab is opened with the disease label, the state this device's card shows.
        MainActivity main = HealthSession.openHealthTab("疾病");
        main.findViewById(R.id.MainActivity_btn_sos).performClick();
        Intent sos = next(main, BailoutActivity.class);
        // SOS is raised for the wearer of the card on screen, D1004.
        assertEquals(HealthSession.wearUserIdOf("D1004"), sos.getStringExtra("wearUserId"));

        RecyclerView contacts = Robolectric.buildActivity(BailoutActivity.class, sos).setup().get().findViewById(R.id.Andun_RecyclerView);
        // The rescue screen lists exactly one contact for this wearer.
        waitFor(() -> contacts.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theWarningsOfADiseasedWearersCardListItsAlarmsAndAreMarkedRead() throws Exception {
        HealthSession.signIn("D1004");
        MainActivity main = HealthSession.openHealthTab("疾病");
        View badge = main.findViewById(R.id.tv_health_warningCount);
        // The unread badge appears only once the card's alarm count has arrived.
        waitFor(() -> badge.getVisibility() == View.VISIBLE);

        // The warning control opens a list inside the main screen, not a new activity.
        main.findViewById(R.id.rel_health_warning).performClick();
        RecyclerView alarms = main.findViewById(R.id.recycler_menu_warningList);
        waitFor(() -> alarms.getVisibility() == View.VISIBLE && alarms.getAdapter().getItemCount() == 1);
        // Opening the list hides the badge at once.
        assertEquals(View.GONE, badge.getVisibility());
        alarms.measure(0, 0);
        alarms.layout(0, 0, 480, 2000);
        // The single alarm reads as an abnormal heart rhythm detected by the watch.
        assertEquals("手表检测到心律异常，请及时关注", ((TextView) alarms.getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.tv_menu_warningType)).getText().toString());
        // The read mark must be a POST to updateAlarmReaded whose count matches the one listed
        // alarm.
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.startsWith("POST wearUser/updateAlarmReaded") && l.contains("alarmCount=1")));
    }

    @Test
    public void theSosButtonShowsOnADiseasedWearersCardAlone() throws Exception {
        // Two watches are bound: D1001's card is first and D1004's, a diseased wearer's, is
        // second.
        HealthSession.signIn("D1001", "D1004");
        MainActivity main = HealthSession.openHealthTab();
        View sos = main.findViewById(R.id.MainActivity_btn_sos);
        // On the first card the SOS button is hidden.
        assertEquals(View.GONE, sos.getVisibility());

        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.Viewpager_Family_Card)).setCurrentItem(1);
        // Paging to the second card shows SOS once the card has bound.
        waitFor(() -> sos.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.MainActivity_ll_shopping).performClick();
        // Idling applies the tab switch, after which SOS is hidden again, because it belongs to
        // the health tab alone.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, sos.getVisibility());
    }

    @Test
    public void diseaseForecastOfTheCardOpensTheWarningPage() throws Exception {
        HealthSession.signIn("D1001");
        MainActivity main = HealthSession.openHealthTab();
        main.findViewById(R.id.ll_health_disease_forecast).performClick();
        HealthThreeDayDiseaseActivity warning = Robolectric.buildActivity(HealthThreeDayDiseaseActivity.class,
                next(main, HealthThreeDayDiseaseActivity.class)).setup().get();
        WebView page = warning.findViewById(R.id.healthdata_webview_day);
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        // The forecast page is keyed by D1001's wear user id.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("disease-warning?wearUserId=" + HealthSession.wearUserIdOf("D1001")));
    }

    @Test
    public void tumourRiskOfTheCardListsItsHistory() throws Exception {
        HealthSession.signIn("D1001");
        MainActivity main = HealthSession.openHealthTab();
        main.findViewById(R.id.ll_health_tumour_risk).performClick();
        TumourRiskWebView risk = Robolectric.buildActivity(TumourRiskWebView.class, next(main, TumourRiskWebView.class)).setup().get();
        // The history image on the risk page opens the list of past days.
        risk.findViewById(R.id.HealthData_History_Img).performClick();
        HealthDataTumourHistoryActivity history = Robolectric.buildActivity(HealthDataTumourHistoryActivity.class,
                next(risk, HealthDataTumourHistoryActivity.class)).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerView_TumourList);
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        LocalDate today = LocalDate.now();
        // The last row is today's, so its position is the item count minus one.
        View last = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
        // The date reads month and day followed by the tumour risk label, built here from today's
        // date.
        assertEquals(today.getMonthValue() + "月" + today.getDayOfMonth() + "日肿瘤风险",
                ((TextView) last.findViewById(R.id.item_tumour_date)).getText().toString());
        // Today's risk for this wearer shows as 2%.
        assertEquals("2%", ((TextView) last.findViewById(R.id.item_tumour_percentage)).getText().toString());
    }

    @Test
    public void heartRateHistoryOpensADaysReadings() throws Exception {
        HealthSession.signIn("D1001");
        MainActivity main = HealthSession.openHealthTab();
        main.findViewById(R.id.Lin_RealTimeData_HeartRate).performClick();
        HealthDataAnalyzeActivity dynamics = Robolectric.buildActivity(HealthDataAnalyzeActivity.class,
                next(main, HealthDataAnalyzeActivity.class)).setup().get();
        dynamics.findViewById(R.id.HealthData_History).performClick();
        HealthDataMouthsDayHistoryActivity history = Robolectric.buildActivity(HealthDataMouthsDayHistoryActivity.class,
                next(dynamics, HealthDataMouthsDayHistoryActivity.class)).setup().get();
        RecyclerView days = history.findViewById(R.id.MonthlyAnalysisActivity_rv_ReportList);
        waitFor(() -> days.getAdapter().getItemCount() > 0);

        days.measure(0, 0);
        days.layout(0, 0, 480, 4000);
        // The last row is today's; its date cell opens that day's readings.
        days.getLayoutManager().findViewByPosition(days.getAdapter().getItemCount() - 1).findViewById(R.id.Health_Date_Rel).performClick();
        Intent day = next(history, MyUserHelpWebView.class);
        LocalDate today = LocalDate.now();
        // The title is today's month and day followed by the monitoring data label.
        assertEquals(today.getMonthValue() + "月" + today.getDayOfMonth() + "日监测数据", day.getStringExtra("title"));
        String url = day.getStringExtra("url");
        // The URL is passed as the failure message so a mismatch shows it; the nickNameId value is
        // not checked.
        assertTrue(url, url.contains("health-data-history?wearUserId=" + HealthSession.wearUserIdOf("D1001") + "&nickNameId="));
        // LocalDate.toString gives the ISO form, for example 2025-03-07, so the URL must end with
        // today in that form.
        assertTrue(url, url.endsWith("&startTime=" + today));
    }

    @Test
    public void theCardsHealthPagesOpenTheWearersPagesAndAnswerTheirScripts() throws Exception {
        HealthSession.signIn("D1001");
        MainActivity main = HealthSession.openHealthTab();
        String wearUserId = HealthSession.wearUserIdOf("D1001");

        // Each page below is opened from the same main screen, whose card controls still start
        // activities after other screens have been built.
        main.findViewById(R.id.ll_health_blood_lipid).performClick();
        BloodLipidsWebActivity lipids = Robolectric.buildActivity(BloodLipidsWebActivity.class, next(main, BloodLipidsWebActivity.class)).setup().get();
        assertTrue(loaded(lipids).contains("#/data-blood-fat?wearUserId=" + wearUserId));
        // healthGuide takes a JSON object whose tag names the topic, here blood lipids, and opens
        // an article search for it.
        bridge(lipids, "healthGuide", "{\"tag\":\"血脂\"}");
        NewsLabelSearchActivity guide = Robolectric.buildActivity(NewsLabelSearchActivity.class, next(lipids, NewsLabelSearchActivity.class)).setup().get();
        RecyclerView articles = guide.findViewById(R.id.recyclerView_searchResult);
        waitFor(() -> articles.getAdapter().getItemCount() > 0);
        // The blood lipid tag finds exactly one article.
        assertEquals(1, articles.getAdapter().getItemCount());

        main.findViewById(R.id.ll_health_uric_acid).performClick();
        UricAcidWebActivity uricAcid = Robolectric.buildActivity(UricAcidWebActivity.class, next(main, UricAcidWebActivity.class)).setup().get();
        assertTrue(loaded(uricAcid).contains("#/data-uric-acid?wearUserId=" + wearUserId));
        bridge(uricAcid, "uricAcidNotes", "");
        // The notes call opens a help page whose URL ends with the uric acid explanation fragment.
        assertTrue(next(uricAcid, UserHelpWebView.class).getStringExtra("url").endsWith("#/about-uric-acid"));

        main.findViewById(R.id.ll_health_organ_sleep).performClick();
        OrganSleepWebActivity sleep = Robolectric.buildActivity(OrganSleepWebActivity.class, next(main, OrganSleepWebActivity.class)).setup().get();
        assertTrue(loaded(sleep).contains("?wearUserId=" + wearUserId));
        bridge(sleep, "healthService", "1");
        // healthService "1" opens the analysis detail screen for the same wearer.
        assertEquals(wearUserId, next(sleep, HealthDetailActivtiy.class).getStringExtra("wearUserId"));

        main.findViewById(R.id.ll_health_oxygen_sport).performClick();
        OxygenSportWebActivity sport = Robolectric.buildActivity(OxygenSportWebActivity.class, next(main, OxygenSportWebActivity.class)).setup().get();
        assertTrue(loaded(sport).contains("?wearUserId=" + wearUserId));
        bridge(sport, "healthService", "2");
        // healthService "2" opens the community doctor screen for the same wearer.
        assertEquals(wearUserId, next(sport, com.solrato.safe.mvp_view.activity.doctor.CommunityDoctorActivty.class).getStringExtra("wearUserId"));

        main.findViewById(R.id.ll_health_psychological).performClick();
        PsychologicalActivity psychological = Robolectric.buildActivity(PsychologicalActivity.class, next(main, PsychologicalActivity.class)).setup().get();
        // This screen uses its own web view id, so the loaded helper cannot be used for it.
        WebView page = psychological.findViewById(R.id.psychological_webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("#/psychological"));
    }

    @Test
    public void theAnalysisPagesMoxibustionPlanOpensItsPage() throws Exception {
        HealthSession.signIn("D1001");
        HealthDetailActivtiy detail = HealthSession.openAnalysisPage();
        Object bridge = HealthSession.scriptBridge(detail);
        // A second of main-looper time lets the analysis page finish setting up before its bridge
        // is called.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The argument is a query string that the plan page appends after its moxibustion
        // fragment, as the full URL below shows.
        bridge.getClass().getMethod("goMoxibustion", String.class).invoke(bridge, "organ=liver");

        MoxibustionWebActivity plan = Robolectric.buildActivity(MoxibustionWebActivity.class, next(detail, MoxibustionWebActivity.class)).setup().get();
        WebView planPage = plan.findViewById(R.id.moxibustion_webView);
        assertEquals("https://app.healthwear.example/health-system/userWeb/index.html#/moxibustion?organ=liver", shadowOf(planPage).getLastLoadedUrl());
    }

    /** The page the screen's web view loaded. */
    static String loaded(android.app.Activity screen) {
        // Works only for screens whose web view has this id; other ids return null here.
        WebView page = screen.findViewById(R.id.userhelp_webview);
        // Blocks until a URL is recorded, since pages load after setup.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        return shadowOf(page).getLastLoadedUrl();
    }

    /** Calls the screen's "Android" bridge as its page's script does. */
    static void bridge(android.app.Activity screen, String method, String argument) throws Exception {
        WebView page = screen.findViewById(R.id.userhelp_webview);
        Object bridge = shadowOf(page).getJavascriptInterface("Android");
        // getMethod finds only public methods taking one String, the form every bridge call in
        // these tests uses.
        java.lang.reflect.Method call = bridge.getClass().getMethod(method, String.class);
        // setAccessible lets the reflective call go through even when the bridge's class is not
        // public to this package.
        call.setAccessible(true);
        call.invoke(bridge, argument);
    }
}
