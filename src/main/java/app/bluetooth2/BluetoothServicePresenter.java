/*
 * Relays Bluetooth service queries. queryBluetoothService adds the stored phone and token to the
 * caller's status string and passes all three to BluetoothServiceQueryPresenter, which was given
 * this presenter as its callback. onBluetoothServiceQuery then hands the result bean straight to
 * the view.
 */
package app.bluetooth2;

import android.content.Context;

import app.bluetooth.BluetoothServiceCallback;
import app.callback.bluetooth.BluetoothServiceQueryCallback;
import app.base.BasePresenter;
import app.presenter.bluetooth.BluetoothServiceQueryPresenter;

import solrato.entitybean.bluetooth.BluetoothServiceQueryCallBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * --------------------------
 * 类描述：蓝牙查询服务
 * ---------------------------
 */

public class BluetoothServicePresenter extends BasePresenter implements BluetoothServiceCallback {
    private BluetoothServiceQueryCallback view;
    private BluetoothServiceQueryPresenter model;

    public BluetoothServicePresenter(Context context, BluetoothServiceQueryCallback view) {
        this.context = context;
        this.view = view;
        model = new BluetoothServiceQueryPresenter(this);
    }

    /**
     * 蓝牙服务查询
     *
     * @param statusArray 服务列表
     */
    public void queryBluetoothService(String statusArray) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        // statusArray is forwarded as a single string; this method neither parses nor checks it.
        model.queryBluetoothService(phone, token, statusArray);
    }

    /**
     * 蓝牙服务查询回调
     *
     * @param bluetoothServiceQueryCallBean 回调查询结果
     */
    @Override
    public void onBluetoothServiceQuery(BluetoothServiceQueryCallBean bluetoothServiceQueryCallBean) {
        // Forwards the bean unchanged, so the view must handle whatever result code it carries.
        view.onBluetoothServiceQuery(bluetoothServiceQueryCallBean);
    }


}
