/*
 * Single-method listener receiving address data as an AddressDataCallbackBean.
 */
package app.callback.profile;

import solrato.entitybean.personal.AddressDataCallbackBean;

/**
 * 地址数据回调
 */
public interface AddressDataCallback {

    void onAddressDataLoaded(AddressDataCallbackBean bean);
}
