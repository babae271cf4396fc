/*
 * Robolectric tests that walk the urine analyser's screens against a local test server: a
 * signed-in owner's wearer is listed, its start-testing tap opens the Bluetooth search, and
 * simulated BLE scan results and GATT callbacks stand in for the analyser. The setup method runs
 * before each test and leaves the server running, the wearer bound, the permissions granted and
 * the adapter on. connectAnalyser drives the whole path up to the test screen and returns the live
 * objects in a ConnectedAnalyser, so each test can push packets through the GATT callback. The
 * helpers idle and waitFor share the paused main looper: idle runs the tasks already due, and
 * waitFor keeps doing so until background server calls have landed.
 */
package com.solrato.safe.mvp_view.activity.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.blue_tooth.bl.BlueToothActivity;
import com.solrato.safe.blue_tooth.ble.BlueToothBLEActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.bluetooth.BluetoothDeviceActivity;
import com.solrato.safe.mvp_view.activity.bluetooth.BluetoothTestingActivity;
import com.solrato.safe.mvp_view.activity.bluetooth.SearchBluetoothActivity;
import com.solrato.safe.mvp_view.activity.help.LaboratoryStatisticsActivity;
import com.solrato.safe.testing.SignedInUser;
import com.solrato.safe.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * The urine analyser: a wearer's "start testing" opens the Bluetooth search, which lists the analyser it finds;
 * the Bluetooth test screens list a device their search finds.
 */
@RunWith(RobolectricTestRunner.class)
public class UrineAnalyserSearchTest {

    @Before
    public void aWearerAndBluetoothOn() throws Exception {
        // The server has to be up before any sign-in or screen request, since every later call
        // goes to it.
        TestServer.start();
        // Binding exactly one wearer here is what lets the tests wait for a list count of one.
        new SignedInUser().call("wearUser/addWearUser1", "deviceId", "353234567890123", "username", "赵兰", "nickName", "奶奶", "gender", "2");
        Application app = RuntimeEnvironment.getApplication();
        // Granting these up front keeps the screens from stopping at permission requests.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // An enabled adapter lets the search screen register its LE scan callbacks.
        BluetoothAdapter.getDefaultAdapter().enable();
    }

    @Test
    public void theSearchListsTheAnalyserInRange() {
        // As the health archive's Bluetooth entry opens it.
        BluetoothDeviceActivity devices = Robolectric.buildActivity(BluetoothDeviceActivity.class).setup().get();
        RecyclerView wearers = devices.findViewById(R.id.bluetooth_eecyclerview_id);
        // The wearer list fills from an asynchronous server reply, so the adapter may still be
        // null or empty at first.
        waitFor(() -> wearers.getAdapter() != null && wearers.getAdapter().getItemCount() == 1);
        // Until the list is laid out it has no child views, and findViewById would not find the
        // first row's button.
        layout(wearers).findViewById(R.id.rel_start_testing).performClick();
        // getNextStartedActivity consumes the recorded intent, which is then used to build the
        // search screen.
        Intent next = shadowOf(devices).getNextStartedActivity();
        assertEquals(SearchBluetoothActivity.class.getName(), next.getComponent().getClassName());
        SearchBluetoothActivity search = Robolectric.buildActivity(SearchBluetoothActivity.class, next).setup().get();
        // Runs the tasks the new screen posted at time zero, including the start of its scan.
        idle(Duration.ZERO);

        // The analyser answers the scan (a phone's own radio would report it the same way).
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice analyser = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(analyser).setName("BC01-URINE");
        // The scan is started from posted work, so the loop waits until at least one callback is
        // registered.
        waitFor(() -> !shadowOf(adapter).getLeScanCallbacks().isEmpty());
        for (BluetoothAdapter.LeScanCallback callback : shadowOf(adapter).getLeScanCallbacks()) {
            // Every registered callback gets the device with RSSI -60 and an empty scan record.
            callback.onLeScan(analyser, -60, new byte[0]);
        }
        // Three seconds of looper time is more than the 2 s scan window, so the search has ended
        // and shows what it collected.
        idle(Duration.ofSeconds(3));

        RecyclerView found = search.findViewById(R.id.recycler_bluetoothdevice);
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("BC01-URINE", ((TextView) layout(found).findViewById(R.id.tv_deviceName)).getText().toString());
        // An empty callback list shows the search stopped its own scan once the window passed.
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());
    }

    @Test
    public void theAnalyserTestsAndItsResultOpensTheStatistics() {
        // Each test uses its own address, so the shadow device and its GATT list start fresh.
        ConnectedAnalyser connected = connectAnalyser("00:11:22:33:44:66");
        BluetoothTestingActivity testing = connected.testing;
        BluetoothGatt gatt = connected.gatt;
        BluetoothGattCharacteristic serial = connected.serial;

        // A first test asks for consent, which starts the service; then the start command is written.
        testing.findViewById(R.id.rel_start_testing).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_bluetooth_know).performClick();
        TextView button = testing.findViewById(R.id.tv_start_testing);
        waitFor(() -> "取消检测".equals(button.getText().toString()));
        // The exact bytes of the start command as the test screen writes them.
        assertArrayEquals(new byte[]{-109, -114, 5, 0, 8, 11, 0, 24}, shadowOf(gatt).getLatestWrittenBytes());

        // The analyser pushes a result (status 04 00): it is uploaded and the statistics open.
        serial.setValue(new byte[]{-109, -114, 9, 0, 8, 4, 0, 1, 2, 3});
        // Calling the GATT callback directly stands in for a notification on the serial
        // characteristic.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, serial);
        // peek leaves the intent in place, so the next line can still take it.
        waitFor(() -> shadowOf(testing).peekNextStartedActivity() != null);
        Intent statistics = shadowOf(testing).getNextStartedActivity();
        assertEquals(LaboratoryStatisticsActivity.class.getName(), statistics.getComponent().getClassName());
        // Once the result is handled, the button text has gone back from cancel to start.
        assertEquals("开始检测", button.getText().toString());
    }

    @Test
    public void aShortPacketOfTheAnalyserIsPassedOverAndTheNextResultIsShown() {
        ConnectedAnalyser connected = connectAnalyser("00:11:22:33:44:88");
        BluetoothTestingActivity testing = connected.testing;
        BluetoothGatt gatt = connected.gatt;
        BluetoothGattCharacteristic serial = connected.serial;

        // The analyser acknowledges with a three-byte packet, then reports that it holds no test data (status 04 FF).
        serial.setValue(new byte[]{-109, -114, 3});
        // The short packet goes in first, and the looper is run after each packet so they are
        // handled in order.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, serial);
        idle(Duration.ZERO);
        serial.setValue(new byte[]{-109, -114, 9, 0, 8, 4, -1});
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, serial);
        idle(Duration.ZERO);
        // The latest dialog is the tip the screen opened for the second packet.
        android.app.Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals("无测试数据", ((TextView) tip.findViewById(R.id.tv_bluetooth_dialog_msg)).getText().toString());
        // The button shows start again, so no test is left running.
        assertEquals("开始检测", ((TextView) testing.findViewById(R.id.tv_start_testing)).getText().toString());
    }

    @Test
    public void aSearchLeftBehindDoesNotScanWhenTheAnalyserDisconnects() {
        ConnectedAnalyser connected = connectAnalyser("00:11:22:33:44:99");
        // Back from the test screen and from the search; later the analyser goes out of range.
        connected.testing.finish();
        // The search screen is finished and driven through pause, stop and destroy, as Back would
        // do it.
        connected.search.get().finish();
        connected.search.pause().stop().destroy();
        // The disconnect reaches the GATT callback still held from the earlier connection.
        shadowOf(connected.gatt).getGattCallback().onConnectionStateChange(connected.gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        idle(Duration.ZERO);

        // No LE callback registered means the destroyed search did not start a new scan.
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().isEmpty());
    }

    @Test
    public void theBluetoothTestScreensListADeviceTheirSearchFinds() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice watch = adapter.getRemoteDevice("00:11:22:33:44:77");
        shadowOf(watch).setName("HW-WATCH");
        // The package manager reports BLE support, and the loop then checks both screens the same
        // way.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        for (Class<? extends Activity> screen : List.of(BlueToothActivity.class, BlueToothBLEActivity.class)) {
            // As the manifest offers the screen.
            Activity test = Robolectric.buildActivity(screen).setup().get();
            // The discovery tap makes the screen start listening for the radio's broadcasts.
            test.findViewById(R.id.btn_blueTooth_discovery).performClick();
            // The radio reports the device it found, then the search's end.
            test.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, watch));
            // Both intents go through the application's broadcast routing to receivers the screen
            // registered.
            test.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
            // Runs the broadcast deliveries queued on the main looper.
            idle(Duration.ZERO);

            // Laying out the list makes its first row, the only one, reachable by findViewById.
            RecyclerView found = layout(test.findViewById(R.id.recycler_blueToothDevice));
            assertEquals(1, found.getAdapter().getItemCount());
            assertEquals("HW-WATCH", ((TextView) found.findViewById(R.id.tv_deviceName)).getText().toString());
            assertEquals("00:11:22:33:44:77", ((TextView) found.findViewById(R.id.tv_deviceMacAddress)).getText().toString());
        }
    }

    /**
     * Each screen is checked with location denied, so neither button can bring in a device.
     */
    @Test
    public void theBluetoothTestScreenWaitsForLocationBeforeItsButtonsAct() {
        // Location not yet granted: the screen asks for it and has no adapter until then.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        for (Class<? extends Activity> screen : List.of(BlueToothActivity.class, BlueToothBLEActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            Activity test = controller.get();
            test.findViewById(R.id.btn_blueTooth_open).performClick();
            test.findViewById(R.id.btn_blueTooth_discovery).performClick();
            idle(Duration.ZERO);
            // An item count of zero shows that neither tap led to a discovered device in the list.
            assertEquals(0, ((RecyclerView) test.findViewById(R.id.recycler_blueToothDevice)).getAdapter().getItemCount());
            // Back leaves the screen.
            test.findViewById(R.id.IncludeTitle_iv_Left).performClick();
            assertTrue(test.isFinishing());
            // Destroying the controller releases the screen before the next class in the loop is
            // built.
            controller.pause().stop().destroy();
        }
    }

    /**
     * Measures the list 1080 px wide and at most 4000 px tall, then lays it out, so its adapter
     * binds rows as child views; the list is returned for chaining.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * Runs every main looper task due within d, advancing the paused clock by d; Duration.ZERO
     * runs only what is due now.
     */
    private static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    /**
     * Polls for up to ten seconds of wall-clock time, failing with "timed out" once that has
     * passed.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Due main looper work runs first, then a 20 ms sleep gives the server's threads time
            // to answer.
            idle(Duration.ZERO);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than a checked exception the callers
                // would have to declare.
                throw new AssertionError(e);
            }
        }
    }

    /** The analyser's test screen, reached as a user does: the wearer's 开始检测, the search, the found analyser tapped and connected. */
    private ConnectedAnalyser connectAnalyser(String address) {
        BluetoothDeviceActivity devices = Robolectric.buildActivity(BluetoothDeviceActivity.class).setup().get();
        RecyclerView wearers = devices.findViewById(R.id.bluetooth_eecyclerview_id);
        waitFor(() -> wearers.getAdapter() != null && wearers.getAdapter().getItemCount() == 1);
        layout(wearers).findViewById(R.id.rel_start_testing).performClick();
        // The count is taken before the search screen exists, so the wait below only passes on a
        // request made after this point.
        long asked = TestServer.log().stream().filter(l -> l.contains("urinalysis/urinalysisServiceJudgment")).count();
        // The controller is kept so a test can later drive the search screen's lifecycle.
        ActivityController<SearchBluetoothActivity> searchScreen = Robolectric.buildActivity(SearchBluetoothActivity.class, shadowOf(devices).getNextStartedActivity()).setup();
        SearchBluetoothActivity search = searchScreen.get();
        idle(Duration.ZERO);
        // The screen asks whether the wearer's first test needs consent; nothing shows the answer, which comes within a real scan's 2 s.
        waitFor(() -> TestServer.log().stream().filter(l -> l.contains("urinalysis/urinalysisServiceJudgment")).count() > asked);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice analyser = adapter.getRemoteDevice(address);
        shadowOf(analyser).setName("BC01-URINE");
        // The search screen's scan has to be registered before the result is delivered, or no
        // callback would get it.
        waitFor(() -> !shadowOf(adapter).getLeScanCallbacks().isEmpty());
        for (BluetoothAdapter.LeScanCallback callback : shadowOf(adapter).getLeScanCallbacks()) {
            callback.onLeScan(analyser, -60, new byte[0]);
        }
        // Waiting past the scan window puts the found analyser into the list before it is tapped.
        idle(Duration.ofSeconds(3));

        // The tap connects; the analyser offers its ffe0/ffe1 serial service.
        layout(search.findViewById(R.id.recycler_bluetoothdevice)).findViewById(R.id.rel_itemdevice).performClick();
        ConnectedAnalyser connected = new ConnectedAnalyser();
        connected.search = searchScreen;
        // The tap opened one GATT connection on this device, and index 0 is that connection.
        connected.gatt = shadowOf(analyser).getBluetoothGatts().get(0);
        // The service and characteristic mirror the analyser's serial channel, with write and
        // notify, so the test screen can find ffe1 and subscribe.
        BluetoothGattService service = new BluetoothGattService(UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        connected.serial = new BluetoothGattCharacteristic(UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(connected.serial);
        shadowOf(connected.gatt).addDiscoverableService(service);
        // The shadow only allows notification on characteristics it has been told about.
        shadowOf(connected.gatt).allowCharacteristicNotification(connected.serial);
        // Reporting success and connected drives the app's connection callback, after which the
        // search starts the test screen.
        shadowOf(analyser).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        idle(Duration.ZERO);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(BluetoothTestingActivity.class.getName(), next.getComponent().getClassName());
        connected.testing = Robolectric.buildActivity(BluetoothTestingActivity.class, next).setup().get();
        idle(Duration.ZERO);
        return connected;
    }

    /**
     * Holds what a test needs after connecting: the search controller for lifecycle calls, the
     * test screen, the GATT whose callback receives packets, and the serial characteristic whose
     * value is set before each packet.
     */
    private static class ConnectedAnalyser {
        ActivityController<SearchBluetoothActivity> search;
        BluetoothTestingActivity testing;
        BluetoothGatt gatt;
        BluetoothGattCharacteristic serial;
    }
}
