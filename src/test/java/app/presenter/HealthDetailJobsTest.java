/*
 * Exercises the health detail flow for two watches signed in before each test. Page tests walk
 * from the analysis page to the screens it starts (SOS contacts, the watch map, the daily history)
 * and drive DeviceLocationActivity's AMap callbacks by hand, while presenter tests call
 * HealthDetailPresenter and PrenatalExaminationPresenter directly. Presenter answers land in the
 * shared result array through listener(), and await pumps the main looper until result[0] is set,
 * so a test making a second call must clear result[0] first. HealthSession's waitFor and next
 * serve the page tests.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solrato.safe.testing.HealthSession.next;
import static com.solrato.safe.testing.HealthSession.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.health.DeviceLocationActivity;
import com.solrato.safe.mvp_view.activity.help.BailoutActivity;
import com.solrato.safe.mvp_view.activity.help.HealthDetailActivtiy;
import com.solrato.safe.mvp_view.activity.help.HealthMouthsDayAnalysisActivity;
import com.solrato.safe.mvp_view.activity.help.HistoryHeallthDetailActivity;
import com.solrato.safe.testing.HealthSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.help.callback.HealthDetailListener;
import app.help.callback.PrenatalExamListener;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.HealthDetailBean;
import solrato.entitybean.help.HealthisOpenCloseLocationBean;
import solrato.entitybean.help.PrenatalExaminationBean;

/**
 * The health detail's jobs for an account with two bound watches (D1001 with its location on,
 * D1002 with it off): from the health tab's card to the wearer's analysis page, SOS dialling the
 * wearer's emergency contacts, the location button opening the map; then, through the presenter,
 * an unknown wearer, the privacy note, the watch's last position and moving a prenatal
 * examination date.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthDetailJobsTest {
    /**
     * Shared by the presenter tests: slot 0 the answer code, slot 1 the bean or the
     * "latitude,longitude" string, slot 2 the express edition from onHealthDetail. JUnit makes a
     * fresh instance per test, so each starts all null.
     */
    private final Object[] result = new Object[3];

    @Before
    public void signIn() throws Exception {
        // Binds D1001 and D1002 to the signed-in account before every test.
        HealthSession.signIn("D1001", "D1002");
    }

    @Test
    public void cardOfAWearerOpensItsHealthPage() {
        HealthDetailActivtiy detail = HealthSession.openAnalysisPage();
        WebView page = detail.findViewById(R.id.HealthDetail_WebView);
        // The page loads its URL only after the detail request comes back, so the test waits for a
        // loaded URL before reading it.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);

        assertTrue(shadowOf(page).getLastLoadedUrl().contains("health-detail"));
        assertEquals("妈妈的健康解析", ((TextView) detail.findViewById(R.id.Health_Title)).getText().toString());
    }

    @Test
    public void sosDialsTheWearersEmergencyContacts() {
        HealthDetailActivtiy detail = HealthSession.openAnalysisPage();
        detail.findViewById(R.id.HealthDetail_SoS).performClick();
        // The SOS screen is built from the intent the detail page started for BailoutActivity, as
        // the system would start it.
        BailoutActivity sos = Robolectric.buildActivity(BailoutActivity.class, next(detail, BailoutActivity.class)).setup().get();
        RecyclerView contacts = sos.findViewById(R.id.Andun_RecyclerView);
        // Two built-in rows (customer service, 120) stand until the wearer's one contact is in.
        waitFor(() -> contacts.getAdapter().getItemCount() == 1);

        // Zero specs are UNSPECIFIED in both directions; the layout then gives 320 by 2000 pixels
        // so row 0 has a view to read.
        contacts.measure(0, 0);
        contacts.layout(0, 0, 320, 2000);
        View first = contacts.getLayoutManager().findViewByPosition(0);
        assertEquals("张伟", ((TextView) first.findViewById(R.id.Contact_Title)).getText().toString());
        // Checked with contains, so the phone view may hold more text than the number itself.
        assertTrue(((TextView) first.findViewById(R.id.Contact_Phone)).getText().toString().contains("13800001111"));
    }

    @Test
    public void locationButtonOpensTheWatchOnTheMap() {
        Intent map = watchMapFromTheAnalysisPage();

        // The watch's latitude travels in the intent as a double, so it is compared within 1e-6.
        assertEquals(39.908722, map.getDoubleExtra("lat", 0), 1e-6);
        assertEquals("D1001", map.getStringExtra("deviceId"));
        DeviceLocationActivity screen = Robolectric.buildActivity(DeviceLocationActivity.class, map).setup().get();
        // AMap is asked for the watch's address; with no network here its error is what comes back.
        waitFor(() -> String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).startsWith("地址解析失败（"));

        // Location refused: a prompt offers the app's permission settings.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // PERMISSION_DENIED for every permission the screen asked for, fed back with its own
        // request code, as the system answers a refusal.
        int[] refused = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(refused, android.content.pm.PackageManager.PERMISSION_DENIED);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ConfimPromptDialog_tv_Confim).performClick();
        // Confirming the prompt must start the system's details screen for the app.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void theWatchIsMarkedOnceWhenItsPositionComesAgain() {
        DeviceLocationActivity screen = Robolectric.buildActivity(DeviceLocationActivity.class, watchMapFromTheAnalysisPage()).setup().get();
        // The watch's address, as AMap answers it for the position fetched on opening and again on a refresh.
        com.amap.api.services.geocoder.RegeocodeAddress address = new com.amap.api.services.geocoder.RegeocodeAddress();
        address.setProvince("北京市");
        address.setCity("北京市");
        address.setDistrict("东城区");
        address.setTownship("东华门街道");
        address.setFormatAddress("北京市北京市东城区东华门街道天安门");
        // Delivered twice with the same result code; the map must end with one marker, not one per
        // answer.
        screen.onRegeocodeSearched(new com.amap.api.services.geocoder.RegeocodeResult(null, address), 1000);
        screen.onRegeocodeSearched(new com.amap.api.services.geocoder.RegeocodeResult(null, address), 1000);

        com.amap.api.maps2d.MapView map = screen.findViewById(R.id.DeviceLocationActivity_mv_Map);
        assertEquals(1, map.getMap().getMapScreenMarkers().size());
    }

    @Test
    public void theWatchsAddressIsShownWhenItNamesNoTownship() {
        DeviceLocationActivity screen = Robolectric.buildActivity(DeviceLocationActivity.class, watchMapFromTheAnalysisPage()).setup().get();
        com.amap.api.maps2d.MapView map = screen.findViewById(R.id.DeviceLocationActivity_mv_Map);
        // AMap names no region for a position it has no address for, and the formatted address may leave the township out.
        com.amap.api.services.geocoder.RegeocodeAddress address = new com.amap.api.services.geocoder.RegeocodeAddress();
        // First answer: every part of the address is empty.
        address.setProvince("");
        address.setCity("");
        address.setDistrict("");
        address.setTownship("");
        address.setFormatAddress("");
        screen.onRegeocodeSearched(new com.amap.api.services.geocoder.RegeocodeResult(null, address), 1000);
        // The same object is changed for the second answer, so the city stays empty while
        // province, district and township are set, and the formatted address leaves the township
        // out; the marker's snippet must be that formatted address word for word.
        address.setProvince("北京市");
        address.setDistrict("东城区");
        address.setTownship("东华门街道");
        address.setFormatAddress("北京市东城区天安门");
        screen.onRegeocodeSearched(new com.amap.api.services.geocoder.RegeocodeResult(null, address), 1000);

        assertEquals("北京市东城区天安门", map.getMap().getMapScreenMarkers().get(0).getSnippet());
    }

    @Test
    public void leavingTheMapDuringARefreshsCountdownAsksForNoPosition() throws InterruptedException {
        Intent map = watchMapFromTheAnalysisPage();
        // Counts getLastLocation lines in the log, so each request for the watch's position adds
        // one.
        java.util.function.LongSupplier asked = () -> com.solrato.safe.testing.TestServer.log().stream().filter(l -> l.contains("wearUser/getLastLocation")).count();
        long before = asked.getAsLong();
        org.robolectric.android.controller.ActivityController<DeviceLocationActivity> screen = Robolectric.buildActivity(DeviceLocationActivity.class, map).setup();
        // Waits for the request made on opening, so it is already counted in left rather than
        // arriving after it.
        waitFor(() -> asked.getAsLong() > before);
        // The refresh starts the countdown; the back button and the full teardown then leave the
        // screen while it runs.
        screen.get().findViewById(R.id.DeviceLocationActivity_iv_refresh).performClick();
        screen.get().findViewById(R.id.DeviceLocationActivity_iv_Left).performClick();
        screen.pause().stop().destroy();
        long left = asked.getAsLong();

        // The 60 s countdown would have ended; a request would reach the server within a second.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        // idleFor moves the looper's clock past the countdown; the real second gives any request
        // it set off time to reach the log from an io thread.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(left, asked.getAsLong());
    }

    @Test
    public void navigationOffersTheInstalledMapAppAndRoutesInIt() {
        Intent map = watchMapFromTheAnalysisPage();
        // With this package installed, the chooser must offer only that map app and hide the row
        // of the one not installed.
        android.content.pm.PackageInfo gaode = new android.content.pm.PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        android.location.LocationManager gps = (android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        // The GPS provider reports enabled for the navigation step.
        shadowOf(gps).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        DeviceLocationActivity screen = Robolectric.buildActivity(DeviceLocationActivity.class, map).setup().get();
        // The phone's own position, as the location client reports it.
        com.amap.api.location.AMapLocation phone = new com.amap.api.location.AMapLocation("gps");
        phone.setLatitude(39.9);
        phone.setLongitude(116.4);
        // The phone's 39.9, 116.4 become the route's start (slat, slon); the watch's 39.908722
        // from the intent becomes its end (dlat).
        screen.onLocationChanged(phone);

        screen.findViewById(R.id.DeviceLocationActivity_iv_Navigation).performClick();
        android.app.Dialog chooser = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(chooser instanceof solrato.view.dialog.ChooseMapDialog && chooser.isShowing());
        assertEquals(View.GONE, chooser.findViewById(R.id.Baidu_Map_Lin).getVisibility());
        chooser.findViewById(R.id.Gaode_Map_Lin).performClick();
        String route = shadowOf(screen).getNextStartedActivity().getDataString();
        // The route doubles as the assertion message, so a failure shows the whole URI.
        assertTrue(route, route.startsWith("amapuri://route/plan/?slat=39.9&slon=116.4&") && route.contains("&dlat=39.908722&"));
    }

    @Test
    public void historyListsTheDailyAnalysesAndOpensOne() {
        HealthDetailActivtiy detail = HealthSession.openAnalysisPage();
        // The history icon starts the month's list of daily reports for this wearer.
        detail.findViewById(R.id.HealthDetail_History_Img).performClick();
        HealthMouthsDayAnalysisActivity month = Robolectric.buildActivity(HealthMouthsDayAnalysisActivity.class,
                next(detail, HealthMouthsDayAnalysisActivity.class)).setup().get();
        RecyclerView reports = month.findViewById(R.id.MonthlyAnalysisActivity_rv_ReportList);
        // The adapter may be null until the list answer arrives, hence the null check before
        // counting rows.
        waitFor(() -> reports.getAdapter() != null && reports.getAdapter().getItemCount() > 0);

        reports.measure(0, 0);
        reports.layout(0, 0, 320, 2000);
        // Tapping the first report's date opens that day; its URL must name the D1001 wearer's id,
        // and the page it loads must carry a startTime parameter.
        reports.getLayoutManager().findViewByPosition(0).findViewById(R.id.Health_Date_Rel).performClick();
        Intent day = next(month, HistoryHeallthDetailActivity.class);
        assertTrue(day.getStringExtra("url").contains("history-detail?wearUserId=" + HealthSession.wearUserIdOf("D1001")));
        WebView page = Robolectric.buildActivity(HistoryHeallthDetailActivity.class, day).setup().get().findViewById(R.id.userhelp_webview);
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("startTime="));
    }

    @Test
    public void detailOfAnUnknownWearerFails() {
        // With 99 the presenter must answer code 100 and hand over no HealthDetailBean.
        new HealthDetailPresenter(listener(), RuntimeEnvironment.getApplication()).requestHealthDetailByNickName(99);
        await();

        assertEquals(100, result[0]);
        assertNull(result[1]);
    }

    @Test
    public void watchWithLocationOffGivesThePrivacyNote() {
        HealthDetailPresenter presenter = new HealthDetailPresenter(listener(), RuntimeEnvironment.getApplication());
        // D1002 has its location off, so the switch answer carries ismsign "0", a note mentioning
        // privacy and no location object.
        presenter.requestHealthRecord(HealthSession.wearUserIdOf("D1002"), "D1002");
        await();
        HealthisOpenCloseLocationBean closed = (HealthisOpenCloseLocationBean) result[1];
        assertEquals("0", closed.getData().getIsmsign());
        assertTrue(closed.getData().getInfo().contains("隐私"));
        assertNull(closed.getData().getLocationObj());
    }

    @Test
    public void mapScreenGetsTheWatchsLastPosition() {
        // requestTaskCompletion answers through onHealthOperation, which the listener turns into
        // the "latitude,longitude" string.
        new HealthDetailPresenter(listener(), RuntimeEnvironment.getApplication()).requestTaskCompletion("D1002");
        await();

        assertEquals(200, result[0]);
        assertEquals("31.230416,121.473701", result[1]);
    }

    @Test
    public void movedExaminationDateIsListed() {
        PrenatalExamListener listener = new PrenatalExamListener() {
            @Override
            public void onPrenatalExamination(PrenatalExaminationBean bean) {
                result[1] = bean;
                result[0] = bean.getCode();
            }

            @Override
            public void onPrenatalExamResult(NotDataResponseBean bean) {
                result[0] = bean.getCode();
            }
        };
        PrenatalExaminationPresenter presenter = new PrenatalExaminationPresenter(listener, RuntimeEnvironment.getApplication());
        // Updating reminder 9 must get code 100; reminder 2 then gets 200 and moves to the new
        // date.
        presenter.requestReminderUpdate(9, "2027-02-14");
        await();
        assertEquals(100, result[0]);

        // Cleared before each new call, or await would return at once on the previous code.
        result[0] = null;
        presenter.requestReminderUpdate(2, "2027-02-14");
        await();
        assertEquals(200, result[0]);
        result[0] = null;
        // The listed schedule must then hold the moved date second, after the unchanged first
        // entry.
        presenter.requestReminderList(HealthSession.wearUserIdOf("D1001"));
        await();
        PrenatalExaminationBean list = (PrenatalExaminationBean) result[1];
        assertEquals("2027-02-14", list.getData().getScheduleList().get(1).getReminderDateStr());
        assertEquals("2027-01-10", list.getData().getScheduleList().get(0).getReminderDateStr());
    }

    private HealthDetailListener listener() {
        return new HealthDetailListener() {
            @Override
            public void onHealthDetail(int code, String error, HealthDetailBean bean, int isConcat, String aboutIllness,
                                       String aboutOrgan, int expressEdition, int history) {
                // result[0] is written last in each callback, so await, which stops once it is
                // set, finds slot 1 already filled.
                result[1] = bean;
                result[2] = expressEdition;
                result[0] = code;
            }

            @Override
            public void onHealthOperation(int code, String error, String latitude, String longitude, String time) {
                result[1] = latitude + "," + longitude;
                result[0] = code;
            }

            @Override
            public void onHealthLocationSwitch(HealthisOpenCloseLocationBean bean) {
                result[1] = bean;
                result[0] = bean.getCode();
            }

            // The credit callbacks leave result untouched, so an answer arriving only through them
            // would make await fail on its timeout.
            @Override
            public void onCompleteTaskCredit(CompleteTaskEarnCreditCallbackBean bean) {
            }

            @Override
            public void onCreditsTaskCompleted(CreditsTaskIsCopletedCallbackBean bean) {
            }

            @Override
            public void onCompleteTaskCreditUpdate(CompleteTaskEarnCreditCallbackBean bean) {
            }
        };
    }

    /** The map of the watch's position, as the analysis page's location button opens it. */
    private static Intent watchMapFromTheAnalysisPage() {
        HealthDetailActivtiy detail = HealthSession.openAnalysisPage();
        // The map is started only after the location button's request has an answer, so the test
        // waits for a started activity before taking its intent.
        detail.findViewById(R.id.HealthDetail_Location).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        return next(detail, DeviceLocationActivity.class);
    }

    /** Runs the main looper until the callback has set result[0] (10 s at most). */
    private void await() {
        // If result[0] is still null after ten seconds the loop ends and the assertion below fails
        // the test.
        long end = System.currentTimeMillis() + 10000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull("no answer from the presenter", result[0]);
    }
}
