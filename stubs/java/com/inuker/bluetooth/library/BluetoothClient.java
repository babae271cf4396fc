package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.receiver.listener.BluetoothBondListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for BluetoothKit's BluetoothClient (a device library, not served), done plainly with
 * android.bluetooth: BLE search, connect, notify, write and the state, bond and connect-status
 * listeners. Connections are shared by every client, as the kit's are; answers arrive on the main
 * thread. Codes are the kit's: a request answers 0 or -1, a connection reports 16 (connected) or
 * 32 (disconnected), and getConnectStatus(mac) answers 0 disconnected, 1 connecting, 2 connected,
 * 3 disconnecting or -1 unknown.
 */
public class BluetoothClient {
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final Map<String, Connection> CONNECTIONS = new HashMap<>();
    private static final Map<String, List<BleConnectStatusListener>> CONNECT_LISTENERS = new HashMap<>();
    private static Search search;

    private final Context context;
    private final List<BluetoothStateListener> stateListeners = new ArrayList<>();
    private final List<BluetoothBondListener> bondListeners = new ArrayList<>();
    private boolean listening;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                    for (BluetoothStateListener l : new ArrayList<>(stateListeners)) {
                        l.onBluetoothStateChanged(state == BluetoothAdapter.STATE_ON);
                    }
                }
            } else {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                int bond = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
                for (BluetoothBondListener l : new ArrayList<>(bondListeners)) {
                    l.onBondStateChanged(device == null ? null : device.getAddress(), bond);
                }
            }
        }
    };

    public BluetoothClient(Context context) {
        this.context = context.getApplicationContext();
    }

    private static BluetoothAdapter adapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Whether Bluetooth is on. */
    public boolean isBluetoothOpened() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Switches Bluetooth on; state listeners hear of it when the adapter reports it. */
    public boolean openBluetooth() {
        return adapter() != null && adapter().enable();
    }

    /** Switches Bluetooth off. */
    public boolean closeBluetooth() {
        return adapter() != null && adapter().disable();
    }

    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        stateListeners.add(listener);
        listen();
    }

    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        stateListeners.remove(listener);
        listen();
    }

    public void registerBluetoothBondListener(BluetoothBondListener listener) {
        bondListeners.add(listener);
        listen();
    }

    public void unregisterBluetoothBondListener(BluetoothBondListener listener) {
        bondListeners.remove(listener);
        listen();
    }

    /** The adapter's broadcasts are received while a state or bond listener is registered. */
    private void listen() {
        boolean wanted = !stateListeners.isEmpty() || !bondListeners.isEmpty();
        if (wanted && !listening) {
            IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            context.registerReceiver(receiver, filter);
        } else if (!wanted && listening) {
            context.unregisterReceiver(receiver);
        }
        listening = wanted;
    }

    /** Registers a listener of the connection status of one device (once). */
    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> listeners = CONNECT_LISTENERS.get(mac);
        if (listeners == null) {
            CONNECT_LISTENERS.put(mac, listeners = new ArrayList<>());
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Unregisters a listener of the connection status of one device. */
    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> listeners = CONNECT_LISTENERS.get(mac);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /** The connection status of the device. */
    public int getConnectStatus(String mac) {
        if (adapter() == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            return -1;
        }
        // The status comes from this stub's own connection table, so a link made outside it reads
        // 0; BluetoothKit asks the system's Bluetooth manager for the GATT state.
        Connection c = CONNECTIONS.get(mac);
        return c == null ? 0 : c.state;
    }

    /** Scans for BLE devices; a scan still running is cancelled first. */
    public void search(SearchRequest request, SearchResponse response) {
        if (search != null) {
            search.cancel();
        }
        search = new Search(request, response);
        search.start();
    }

    /** Connects to the device and discovers its services. */
    public void connect(String mac, BleConnectOptions options, final BleConnectResponse response) {
        final Connection c = CONNECTIONS.get(mac);
        BluetoothDevice device = BluetoothUtils.getRemoteDevice(mac);
        if (c != null && c.state == 2) {
            post(() -> response.onResponse(0, new BleGattProfile(c.gatt.getServices())));
        } else if (c != null) {
            c.responses.add(response);
        } else if (device == null) {
            post(() -> response.onResponse(-1, new BleGattProfile(Collections.<BluetoothGattService>emptyList())));
        } else {
            Connection created = new Connection(context, device, options);
            created.responses.add(response);
            CONNECTIONS.put(mac, created);
            created.connect();
        }
    }

    /** Turns on the characteristic's notifications; each value pushed then reaches the response. */
    public void notify(String mac, UUID service, UUID character, final BleNotifyResponse response) {
        Connection c = CONNECTIONS.get(mac);
        BluetoothGattCharacteristic ch = characteristic(c, service, character);
        // GATT operations start at once here, with no queue; BluetoothKit runs each device's
        // requests one after another.
        final boolean ok = ch != null && c.gatt.setCharacteristicNotification(ch, true);
        if (ok) {
            c.notified.put(character, response);
            BluetoothGattDescriptor config = ch.getDescriptor(CLIENT_CONFIG);
            if (config != null) {
                config.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                c.gatt.writeDescriptor(config);
            }
        }
        // The descriptor write is started but not awaited, so this answer can come before
        // notifications are on; BluetoothKit answers after the descriptor write completes.
        post(() -> response.onResponse(ok ? 0 : -1));
    }

    /** Turns the characteristic's notifications off. */
    public void unnotify(String mac, UUID service, UUID character, final BleUnnotifyResponse response) {
        Connection c = CONNECTIONS.get(mac);
        BluetoothGattCharacteristic ch = characteristic(c, service, character);
        // Only the local switch is turned off here; BluetoothKit also writes the disable value to
        // the client configuration descriptor.
        final boolean ok = ch != null && c.gatt.setCharacteristicNotification(ch, false);
        if (c != null) {
            c.notified.remove(character);
        }
        post(() -> response.onResponse(ok ? 0 : -1));
    }

    /** Writes the value to the characteristic. */
    public void write(String mac, UUID service, UUID character, byte[] value, final BleWriteResponse response) {
        Connection c = CONNECTIONS.get(mac);
        BluetoothGattCharacteristic ch = characteristic(c, service, character);
        // The answer here only says whether Android accepted the write request; BluetoothKit
        // answers once the GATT write callback reports the result.
        final boolean ok = ch != null && ch.setValue(value) && c.gatt.writeCharacteristic(ch);
        post(() -> response.onResponse(ok ? 0 : -1));
    }

    private static BluetoothGattCharacteristic characteristic(Connection c, UUID service, UUID character) {
        BluetoothGattService s = c == null || c.state != 2 ? null : c.gatt.getService(service);
        return s == null ? null : s.getCharacteristic(character);
    }

    /** One scan: rounds of startLeScan/stopLeScan, the devices found reported on the main thread. */
    private static class Search implements BluetoothAdapter.LeScanCallback {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final SearchRequest request;
        private final SearchResponse response;
        private int round;
        private boolean done;

        Search(SearchRequest request, SearchResponse response) {
            this.request = request;
            this.response = response;
        }

        void start() {
            BluetoothAdapter adapter = adapter();
            if (adapter == null || !adapter.isEnabled()) {
                done = true;
                handler.post(response::onSearchCanceled);
                return;
            }
            handler.post(() -> {
                response.onSearchStarted();
                nextRound();
            });
        }

        private void nextRound() {
            if (done) {
                return;
            }
            if (round++ >= request.times) {
                done = true;
                response.onSearchStopped();
                return;
            }
            adapter().startLeScan(this);
            handler.postDelayed(() -> {
                adapter().stopLeScan(this);
                nextRound();
            }, request.duration);
        }

        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            handler.post(() -> {
                if (!done) {
                    response.onDeviceFounded(new SearchResult(device, rssi, scanRecord));
                }
            });
        }

        void cancel() {
            if (!done) {
                done = true;
                handler.removeCallbacksAndMessages(null);
                adapter().stopLeScan(this);
                response.onSearchCanceled();
            }
        }
    }

    /** One device's GATT connection; its events are handled on the main thread. */
    private static class Connection extends BluetoothGattCallback {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Context context;
        private final BluetoothDevice device;
        private final int timeoutMs;
        private int retriesLeft;
        private final List<BleConnectResponse> responses = new ArrayList<>();
        private final Map<UUID, BleNotifyResponse> notified = new HashMap<>();
        private BluetoothGatt gatt;
        private int state;
        private final Runnable timeout = this::failed;

        Connection(Context context, BluetoothDevice device, BleConnectOptions options) {
            this.context = context;
            this.device = device;
            // Connecting and service discovery share one summed deadline and one retry count here;
            // BluetoothKit times and retries the two steps separately.
            this.timeoutMs = options.connectTimeout + options.serviceDiscoverTimeout;
            this.retriesLeft = options.connectRetry;
        }

        void connect() {
            state = 1;
            gatt = device.connectGatt(context, false, this);
            handler.postDelayed(timeout, timeoutMs);
        }

        /** Connecting failed or timed out: retry while retries are left, else answer -1. */
        private void failed() {
            handler.removeCallbacks(timeout);
            gatt.close();
            if (retriesLeft-- > 0) {
                connect();
                return;
            }
            state = 0;
            CONNECTIONS.remove(device.getAddress());
            answer(-1, Collections.<BluetoothGattService>emptyList());
        }

        private void answer(int code, List<BluetoothGattService> services) {
            BleGattProfile profile = new BleGattProfile(services);
            for (BleConnectResponse r : new ArrayList<>(responses)) {
                r.onResponse(code, profile);
            }
            responses.clear();
        }

        private void report(int status) {
            List<BleConnectStatusListener> listeners = CONNECT_LISTENERS.get(device.getAddress());
            for (BleConnectStatusListener l : listeners == null ? Collections.<BleConnectStatusListener>emptyList() : new ArrayList<>(listeners)) {
                l.onConnectStatusChanged(device.getAddress(), status);
            }
        }

        @Override
        public void onConnectionStateChange(final BluetoothGatt g, int status, final int newState) {
            handler.post(() -> {
                if (newState == BluetoothProfile.STATE_CONNECTED && state == 1) {
                    g.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED && state == 2) {
                    state = 0;
                    CONNECTIONS.remove(device.getAddress());
                    g.close();
                    report(32);
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED && state == 1) {
                    failed();
                }
            });
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt g, final int status) {
            handler.post(() -> {
                if (state != 1) {
                    return;
                }
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    failed();
                    return;
                }
                handler.removeCallbacks(timeout);
                state = 2;
                answer(0, g.getServices());
                report(16);
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch) {
            final UUID service = ch.getService().getUuid();
            final UUID character = ch.getUuid();
            final byte[] value = ch.getValue();
            handler.post(() -> {
                BleNotifyResponse r = notified.get(character);
                if (r != null) {
                    r.onNotify(service, character, value);
                }
            });
        }
    }
}
