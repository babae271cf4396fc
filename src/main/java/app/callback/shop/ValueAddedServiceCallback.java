/*
 * Single-method listener receiving value-added service data as a ValueaddedServicebean.
 */
package app.callback.shop;

import solrato.realm.bean.ValueaddedServicebean;

/**
 * 增值服务回调
 */
public interface ValueAddedServiceCallback {
    void onValueAddedService(ValueaddedServicebean valueaddedServicebean);
}
