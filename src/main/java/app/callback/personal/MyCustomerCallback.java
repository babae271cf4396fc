package app.callback.personal;

import solrato.entitybean.personal.MyCustomerCallbackBean;
import solrato.entitybean.personal.MyCustomerListCallbackBean;

/** 描述：我的客户回调接口 */
public interface MyCustomerCallback {

    /**
     * 客户信息数据回调
     */
    void onCustomerLoaded(int statusCode, String messageInfo, MyCustomerCallbackBean response);
    
    /**
     * 客户列表数据加载回调
     */
    void onCustomerListLoaded(int statusCode, String messageInfo, MyCustomerListCallbackBean customerList);
}
