package app.device.popup;

/**
 * 设备列表弹窗点击回调
 */
public interface DeviceSelectListener {
    /**
     * 选择设备
     *
     * @param position 设备下标
     */
    void onDeviceSelected(int position);
}
