/*
 * Single-method listener reporting a device error as a bare integer code and message.
 */
package app.callback.device;

public interface DeviceErrorCallback {

    void onDeviceError(int code, String message);
}
