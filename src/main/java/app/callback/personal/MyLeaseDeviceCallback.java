package app.callback.personal;

import java.util.List;

import solrato.entitybean.personal.MyLeaseDeviceCallbackBean;

/**
 * 我的租赁设备相关回调接口
 */
public interface MyLeaseDeviceCallback {
    
    /**
     * 租赁设备列表数据回调
     */
    void onLeaseDevicesLoaded(int levelSate, String message, List<MyLeaseDeviceCallbackBean.DataBean.LeaseApplyBeanListBean> leaseApplyBeanList);
    
    /**
     * 租赁设备文本数据回调
     */
    void onLeaseText(int levelSate, String message, String text);
    
    /**
     * 租赁设备错误回调
     */
    void onLeaseError(int levelSate, String message);
}
