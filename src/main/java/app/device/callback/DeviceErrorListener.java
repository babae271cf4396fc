package app.device.callback;

/**
 * The other listeners in this package have no error method, so failure codes arrive here.
 */
public interface DeviceErrorListener {
    /**
     * 统一处理（后台返回失败的code码）
     *
     * @param code
     * @param msg  提示的失败信息
     */
    void onDeviceError(int code, String msg);
}
