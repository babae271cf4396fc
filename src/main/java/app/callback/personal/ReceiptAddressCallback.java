package app.callback.personal;

import java.util.ArrayList;

import solrato.entitybean.personal.ReceiptAddressBean;

/**
 * 收货地址相关回调接口 用于处理收货地址相关的统一回调
 */
public interface ReceiptAddressCallback {
    /**
     * 地址操作结果回调
     */
    void onAddressActionResult(int statusCode, String messageInfo, int addressId);
    
    /**
     * 地址列表数据回调
     */
    void onAddressListLoaded(int statusCode, String messageInfo, ArrayList<ReceiptAddressBean> addressList);
    
    /**
     * 地址操作状态码回调
     */
    void onAddressResultCode(int statusCode, String messageInfo, int addressId);
}
