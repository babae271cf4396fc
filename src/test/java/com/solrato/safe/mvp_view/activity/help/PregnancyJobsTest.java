/*
 * Drives the pregnancy screens of a signed-in watch through their UI: the pregnancy card on the
 * main screen, its daily history and calendar, the record page with its schedule, reminder,
 * symptom and period switches, and the ovulation and liver/kidney web pages. Each flow clicks a
 * view, takes the started intent with next and builds the following activity from it. Server
 * answers arrive asynchronously, so waitFor polls for list items or texts before asserting. Lists
 * are measured and laid out by hand so findViewByPosition has rows to return. The user and watch
 * fields carry the signed-in account to the @After step, which unbinds the watch.
 */
package com.solrato.safe.mvp_view.activity.help;

import static com.solrato.safe.testing.HealthSession.next;
import static com.solrato.safe.testing.HealthSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.testing.HealthSession;
import com.solrato.safe.testing.SignedInUser;
import com.solrato.safe.testing.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import solrato.view.calendar.CustomCalendarPregnantRecordView;
import solrato.view.calendar.CustomCalendarView;

import java.time.LocalDate;

/** The pregnancy settings of a watch's main account: from the analysis page to the prenatal examination schedule. */
@RunWith(RobolectricTestRunner.class)
public class PregnancyJobsTest {
    /**
     * Set by every test through signIn or openRecord and used for direct server calls; it stays
     * null when a test fails before signing in.
     */
    private SignedInUser user;
    /**
     * Defaults to the watch that openRecord signs in; tests that use another watch overwrite it so
     * that unbind frees the watch they bound.
     */
    private String watch = "D1003";

    /** Frees the watch again, so the next test binds it as its main account. */
    @After
    public void unbind() throws Exception {
        // Skips the unbind when no sign-in happened.
        if (user != null) {
            user.call("device/removeDevice", "wearUserId", HealthSession.wearUserIdOf(watch), "id", "2");
        }
    }

    @Test
    public void pregnancyCardShowsTheWatchAndLeadsToItsDailyHistory() throws Exception {
        watch = "D1005";
        user = HealthSession.signIn(watch);
        MainActivity main = HealthSession.openPregnancyCard();
        assertEquals(View.VISIBLE, main.findViewById(R.id.card_view_pregnant).getVisibility());
        assertEquals("王芳", ((TextView) main.findViewById(R.id.Health_Role_Txt_pregnant)).getText().toString());
        assertEquals("健康", ((TextView) main.findViewById(R.id.tv_health_conclusion_pregnant)).getText().toString());
        assertEquals("2026.10.08-2027.07.15", ((TextView) main.findViewById(R.id.conclusion_day_Txt_pregnant)).getText().toString());

        HealthMouthsDayAnalysisPregnantActivity history = openDailyHistory(main);
        RecyclerView days = history.findViewById(R.id.MonthlyAnalysisActivity_rv_ReportList);
        // The last adapter position is taken as today, which the later assertions on the date rely
        // on.
        int today = days.getAdapter().getItemCount() - 1;
        // Measuring and laying out the list by hand creates its row views; without this,
        // findViewByPosition returns null in a test with no window.
        days.measure(0, 0);
        days.layout(0, 0, 480, 4000);
        assertEquals("适孕状态：健康", ((TextView) days.getLayoutManager().findViewByPosition(today).findViewById(R.id.Health_State)).getText().toString());

        days.getLayoutManager().findViewByPosition(today).findViewById(R.id.Health_Date_Rel).performClick();
        Intent day = next(history, HistoryHeallthDetailActivity.class);
        // The expected title and the startTime are both built from the device's current date, e.g.
        // 3月5日健康解析 and &startTime=2027-03-05, the ISO form LocalDate.toString gives.
        LocalDate date = LocalDate.now();
        assertEquals(date.getMonthValue() + "月" + date.getDayOfMonth() + "日健康解析", day.getStringExtra("title"));
        // The URL is passed as the failure message so a mismatch shows what was sent.
        assertTrue(day.getStringExtra("url"), day.getStringExtra("url").contains("&startTime=" + date));
        // The detail screen is only built, to check that it starts from this intent without
        // throwing.
        Robolectric.buildActivity(HistoryHeallthDetailActivity.class, day).setup();
    }

    @Test
    public void todayTappedInTheCalendarOfASevenCellWideScreenOpensItsAnalysis() throws Exception {
        watch = "D1005";
        user = HealthSession.signIn(watch);
        MainActivity main = HealthSession.openPregnancyCard();
        HealthMouthsDayAnalysisPregnantActivity history = openDailyHistory(main);

        // 322px wide: seven cells of 46 x 36px below the weekday row.
        CustomCalendarView calendar = history.findViewById(R.id.MonthlyAnalysisActivity_ccv_Calendar);
        // An exact width of 322px gives seven columns of 46px; the unspecified height lets the
        // calendar choose its own.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(322, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        calendar.layout(0, 0, 322, calendar.getMeasuredHeight());
        // Laying out and drawing into an offscreen bitmap puts the calendar through the same
        // passes as on screen before it gets a touch.
        calendar.draw(new Canvas(Bitmap.createBitmap(322, calendar.getMeasuredHeight(), Bitmap.Config.ARGB_8888)));
        LocalDate date = LocalDate.now();
        // Weeks start on Sunday: getValue gives Monday 1 to Sunday 7, and % 7 turns Sunday into 0.
        // For a month starting on Wednesday (3), day 10 is cell 3 + 10 - 1 = 12, i.e. column 5 and
        // week row 1.
        int cell = date.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + date.getDayOfMonth() - 1;
        // The touch hits the centre of the cell, one row down for the weekday header: cell 12
        // gives x = 5 * 46 + 23 = 253 and y = (1 + 1) * 36 + 18 = 90. Only ACTION_DOWN is sent.
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cell % 7 * 46 + 23, (cell / 7 + 1) * 36 + 18, 0));
        assertEquals(date.getMonthValue() + "月" + date.getDayOfMonth() + "日健康解析",
                next(history, HistoryHeallthDetailActivity.class).getStringExtra("title"));
    }

    @Test
    public void pregnancyRecordShowsThePrenatalSchedule() throws Exception {
        HealthMonthsPregnantRecordActivity record = openRecord();
        // The schedule opens from the record page's inspection row, not from the analysis page.
        record.findViewById(R.id.rel_tv_inspection_schedule).performClick();
        PrenatalExaminationTimeActivity schedule = Robolectric.buildActivity(PrenatalExaminationTimeActivity.class,
                next(record, PrenatalExaminationTimeActivity.class)).setup().get();
        RecyclerView list = schedule.findViewById(R.id.rv_prenataexaminationtime_recyclerview);
        // The schedule comes from the server, so the test waits for rows before laying the list
        // out.
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        assertEquals("2027-01-10", ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_prenata_time)).getText().toString());
        // Only the prefix is compared, because the rest counts days up to the next examination and
        // so depends on today's date.
        assertTrue(((TextView) schedule.findViewById(R.id.tv_inspection_time_and_days1)).getText().toString().startsWith("距离下次产检时间还有"));

        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.ll_prenatalexamination_item).performClick();
        PrenatalExaminationTipsActivity tips = Robolectric.buildActivity(PrenatalExaminationTipsActivity.class,
                next(schedule, PrenatalExaminationTipsActivity.class)).setup().get();
        assertEquals("第一次产检小贴士", ((TextView) tips.findViewById(R.id.IncludeTitle_tv_CenterTitle)).getText().toString());
        assertEquals("建档、血常规、B超", ((TextView) tips.findViewById(R.id.tv_prenatal_examination_number_of_weeks)).getText().toString());
    }

    @Test
    public void aPrenatalReminderChosenInThePickerIsSavedForTheWearer() throws Exception {
        HealthMonthsPregnantRecordActivity record = openRecord();
        record.findViewById(R.id.rel_tv_inspection_schedule).performClick();
        PrenatalExaminationTimeActivity schedule = Robolectric.buildActivity(PrenatalExaminationTimeActivity.class,
                next(record, PrenatalExaminationTimeActivity.class)).setup().get();
        waitFor(() -> ((RecyclerView) schedule.findViewById(R.id.rv_prenataexaminationtime_recyclerview)).getAdapter().getItemCount() > 0);
        // The right title button of the schedule opens the reminder settings.
        schedule.findViewById(R.id.IncludeTitle_tv_RightOne).performClick();
        PrenatalRemindActivity remind = Robolectric.buildActivity(PrenatalRemindActivity.class, next(schedule, PrenatalRemindActivity.class)).setup().get();
        TextView when = remind.findViewById(R.id.tv_prenatal_remind);
        assertEquals("每次产检前三天09:00", when.getText().toString());

        // The day before, at 8:30.
        remind.findViewById(R.id.rel_prenatal_remind).performClick();
        // The picker is the latest dialog Robolectric has seen. Its three date wheels are set to
        // rows 1, 8 and 1, which give the text asserted after the confirm.
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        select(picker.findViewById(R.id.DatePickerDialog_wv_year), 1);
        select(picker.findViewById(R.id.DatePickerDialog_wv_month), 8);
        select(picker.findViewById(R.id.DatePickerDialog_wv_day), 1);
        picker.findViewById(R.id.DatePickerDialog_iv_Confirm).performClick();
        assertEquals("每次产检前一天 8:30", when.getText().toString());
        remind.findViewById(R.id.btn_prenatal_remind_save).performClick();
        waitFor(remind::isFinishing);

        // The saved reminder is read back from the server with the signed-in user's token, not
        // from the screen.
        com.google.gson.JsonObject saved = user.call("pregnant/checkBodySchedule", "wearUserId", HealthSession.wearUserIdOf(watch)).getAsJsonObject("data");
        assertEquals(2, saved.get("remindSetting").getAsInt());
        assertEquals("8:30", saved.get("remindTime").getAsString());
    }

    @Test
    public void symptomsPickedOnTheirPageAreSavedForTheDay() throws Exception {
        HealthMonthsPregnantRecordActivity record = openRecord();
        // The switch text is the sign that the day's record has loaded; tapping the symptom row
        // earlier would race with that load.
        waitFor(() -> "月经来了".contentEquals(((TextView) record.findViewById(R.id.tv_switch_menstruation)).getText()));
        record.findViewById(R.id.ll_record_symptom).performClick();
        Intent symptoms = next(record, PregnantPublicWebView.class);
        PregnantPublicWebView page = Robolectric.buildActivity(PregnantPublicWebView.class, symptoms).setup().get();
        WebView web = page.findViewById(R.id.userhelp_webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("#/pregnancy-symptom?type=1"));
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        // The payload holds ticked symptoms and free text; the record page later shows them joined
        // with "、", ticked ones first.
        bridge.getClass().getMethod("pregnancySymptomSave", String.class).invoke(bridge, "{\"checkList\":[\"头痛\",\"恶心\"],\"restSymptom\":\"乏力\"}");
        // Saving through the bridge ends the web page at once.
        assertTrue(page.isFinishing());

        // Activities built separately are not linked, so the page's result is handed back by hand
        // with the intent the record page started.
        shadowOf(record).receiveResult(symptoms, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        TextView shown = record.findViewById(R.id.tv_symptom_value);
        waitFor(() -> "头痛、恶心、乏力".contentEquals(shown.getText()));
    }

    @Test
    public void aSymptomOnlyTypedOnItsPageIsSavedForTheDay() throws Exception {
        HealthMonthsPregnantRecordActivity record = openRecord();
        waitFor(() -> "月经来了".contentEquals(((TextView) record.findViewById(R.id.tv_switch_menstruation)).getText()));
        record.findViewById(R.id.ll_record_symptom).performClick();
        Intent symptoms = next(record, PregnantPublicWebView.class);
        PregnantPublicWebView page = Robolectric.buildActivity(PregnantPublicWebView.class, symptoms).setup().get();
        Object bridge = shadowOf((WebView) page.findViewById(R.id.userhelp_webview)).getJavascriptInterface("Android");
        // Here the payload has no checkList, only the typed text, which then becomes the whole
        // shown value.
        bridge.getClass().getMethod("pregnancySymptomSave", String.class).invoke(bridge, "{\"restSymptom\":\"乏力\"}");
        assertTrue(page.isFinishing());

        shadowOf(record).receiveResult(symptoms, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        TextView shown = record.findViewById(R.id.tv_symptom_value);
        waitFor(() -> "乏力".contentEquals(shown.getText()));
    }

    @Test
    public void ovulationOfThePregnancyCardExplainsItsWordsAndGuides() throws Exception {
        watch = "D1005";
        user = HealthSession.signIn(watch);
        MainActivity main = HealthSession.openPregnancyCard();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_health_ovulation_monitoring_pregnant).getVisibility());
        main.findViewById(R.id.ll_health_ovulation_monitoring_pregnant).performClick();
        OvulationMonitorWebActivity ovulation = Robolectric.buildActivity(OvulationMonitorWebActivity.class,
                next(main, OvulationMonitorWebActivity.class)).setup().get();
        // The ovulation page's URL carries the wearer's id as a query parameter after the hash
        // route.
        assertTrue(HealthHomeJobsTest.loaded(ovulation).contains("#/pregnancy-ovulate?wearUserId=" + HealthSession.wearUserIdOf(watch)));

        // The explanation opens from the ovulation page, so next is taken from that activity and
        // not from main.
        HealthHomeJobsTest.bridge(ovulation, "clickOvulateExplain", "");
        PregnantPublicWebView words = Robolectric.buildActivity(PregnantPublicWebView.class,
                next(ovulation, PregnantPublicWebView.class)).setup().get();
        assertTrue(HealthHomeJobsTest.loaded(words).endsWith("#/pregnancy-noun-period"));

        // An empty JSON object is enough for the guide call to open the article search.
        HealthHomeJobsTest.bridge(ovulation, "healthGuide", "{}");
        NewsLabelSearchActivity guide = Robolectric.buildActivity(NewsLabelSearchActivity.class,
                next(ovulation, NewsLabelSearchActivity.class)).setup().get();
        RecyclerView articles = guide.findViewById(R.id.recyclerView_searchResult);
        waitFor(() -> articles.getAdapter().getItemCount() > 0);
        // Laying out the list is not needed for the count; the count asserted below is exactly one
        // article.
        articles.measure(0, 0);
        articles.layout(0, 0, 480, 4000);
        assertEquals(1, articles.getAdapter().getItemCount());
    }

    @Test
    public void liverAndKidneyOfAPregnancyCardLeadToTheirGuide() throws Exception {
        watch = "D1005";
        user = HealthSession.signIn(watch);
        String wearUserId = HealthSession.wearUserIdOf(watch);
        // The wearer set as pregnant, as the pregnancy settings screen sends it.
        assertEquals(200, user.call("pregnant/updatePregnantConfig", "wearUserId", wearUserId, "status", "3", "configParam", "{}").get("code").getAsInt());
        MainActivity main = HealthSession.openPregnancyCard();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_health_liver_kidney_pregnant).getVisibility());
        main.findViewById(R.id.ll_health_liver_kidney_pregnant).performClick();
        LiverKidneyMonitorWebActivity page = Robolectric.buildActivity(LiverKidneyMonitorWebActivity.class,
                next(main, LiverKidneyMonitorWebActivity.class)).setup().get();
        assertTrue(HealthHomeJobsTest.loaded(page).contains("#/pregnancy-liver-kidney?wearUserId=" + wearUserId));

        HealthHomeJobsTest.bridge(page, "healthGuide", "{}");
        NewsLabelSearchActivity guide = Robolectric.buildActivity(NewsLabelSearchActivity.class,
                next(page, NewsLabelSearchActivity.class)).setup().get();
        RecyclerView articles = guide.findViewById(R.id.recyclerView_searchResult);
        waitFor(() -> articles.getAdapter().getItemCount() > 0);
        articles.measure(0, 0);
        articles.layout(0, 0, 480, 4000);
        // The first article's title is asserted, which needs its row laid out first.
        assertEquals("尿酸与饮水", ((TextView) articles.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_counse_title)).getText().toString());
    }

    /** Turns the wheel to the row as a swipe ends: the wheel tells its listener the row it stopped on. */
    private static void select(solrato.view.pickerview.lib.WheelView wheel, int row) throws Exception {
        // The listener field is private, so reflection reads it. setItemsAndSelect only moves the
        // wheel; the listener is then told the same row by hand, as the end of a swipe would.
        java.lang.reflect.Field listener = solrato.view.pickerview.lib.WheelView.class.getDeclaredField("itemSelectedListener");
        listener.setAccessible(true);
        wheel.setItemsAndSelect(wheel.getmDataList(), row);
        ((app.view.picker.listener.ItemSelectedListener) listener.get(wheel)).onItemSelected(row);
    }

    @Test
    public void menstruationSwitchMarksThePeriod() throws Exception {
        HealthMonthsPregnantRecordActivity record = openRecord();
        View flow = record.findViewById(R.id.ll_record_flow);
        TextView coming = record.findViewById(R.id.tv_switch_menstruation);
        // Before the switch, the flow row stays hidden; waiting for both the text and the hidden
        // row makes sure the day has loaded.
        waitFor(() -> "月经来了".contentEquals(coming.getText()) && flow.getVisibility() == View.GONE);

        record.findViewById(R.id.img_switch_menstruation).performClick();
        // The switch asks for confirmation in a dialog; the change takes effect only after its
        // confirm button is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> flow.getVisibility() == View.VISIBLE);
        // The label stays the same after switching; the switch's effect shows in the flow and
        // dysmenorrhea rows becoming visible.
        assertEquals("月经来了", coming.getText().toString());
        assertEquals(View.VISIBLE, record.findViewById(R.id.ll_record_menstruation_dysmenorrhea).getVisibility());
    }

    @Test
    public void theSaturdayOfTheSecondWeekTappedOnASevenCellWideScreenLoadsThatDay() throws Exception {
        HealthMonthsPregnantRecordActivity record = openRecord();
        // 322px wide: seven cells of 46 x 41px below the weekday row; the month's rows come with its data.
        CustomCalendarPregnantRecordView calendar = record.findViewById(R.id.MonthlyPregnantRecordActivity_ccv_Calendar);
        // Measuring is repeated inside the wait because the calendar only grows once the month's
        // data arrives; a height above 2 * 41 = 82px means rows below the first two 41px rows
        // exist.
        waitFor(() -> {
            calendar.measure(View.MeasureSpec.makeMeasureSpec(322, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            return calendar.getMeasuredHeight() > 2 * 41;
        });
        calendar.layout(0, 0, 322, calendar.getMeasuredHeight());
        calendar.draw(new Canvas(Bitmap.createBitmap(322, calendar.getMeasuredHeight(), Bitmap.Config.ARGB_8888)));
        // The tapped cell is week row 1, column 6, i.e. cell 13, so day = 14 - first weekday. A
        // month starting on Sunday (0) gives the 14th; one starting on Saturday (6) gives the 8th.
        LocalDate day = LocalDate.now().withDayOfMonth(14 - LocalDate.now().withDayOfMonth(1).getDayOfWeek().getValue() % 7);
        String asked = "seeUserDailyHabits {date=" + day + ",";
        // Requests for that day already in the log are counted first, so only a new request made
        // by the tap passes the wait.
        long before = TestServer.log().stream().filter(l -> l.contains(asked)).count();
        // x = 6 * 46 + 23 = 299 is the Saturday column's centre; y = 2 * 41 + 20 = 102 falls in
        // the second week row below the weekday row.
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 6 * 46 + 23, 2 * 41 + 20, 0));
        waitFor(() -> TestServer.log().stream().filter(l -> l.contains(asked)).count() > before);
    }

    /** The pregnancy card's daily history, opened from the health tab, once its days have loaded. */
    private static HealthMouthsDayAnalysisPregnantActivity openDailyHistory(MainActivity main) throws Exception {
        main.findViewById(R.id.ll_historical_health_statistics_pregnant).performClick();
        HealthMouthsDayAnalysisPregnantActivity history = Robolectric.buildActivity(HealthMouthsDayAnalysisPregnantActivity.class,
                next(main, HealthMouthsDayAnalysisPregnantActivity.class)).setup().get();
        RecyclerView days = history.findViewById(R.id.MonthlyAnalysisActivity_rv_ReportList);
        // The adapter may still be null when the activity starts, so it is checked before its
        // count.
        waitFor(() -> days.getAdapter() != null && days.getAdapter().getItemCount() > 0);
        return history;
    }

    /** The pregnancy record page of 王芳's watch, opened from her analysis page as the page's script does. */
    private HealthMonthsPregnantRecordActivity openRecord() throws Exception {
        // Always signs in the default watch, which keeps the @After unbind on the same watch as
        // the field.
        user = HealthSession.signIn("D1003");
        HealthDetailActivtiy detail = HealthSession.openAnalysisPage();
        Object bridge = HealthSession.scriptBridge(detail);
        // The "1" passed to setPregnancy is what makes the analysis page start the record activity
        // taken below.
        bridge.getClass().getMethod("setPregnancy", String.class).invoke(bridge, "1");
        return Robolectric.buildActivity(HealthMonthsPregnantRecordActivity.class,
                next(detail, HealthMonthsPregnantRecordActivity.class)).setup().get();
    }
}
