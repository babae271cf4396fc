/*
 * Receives value-added service data together with its status and message.
 */
package app.callback.shop2;

import solrato.realm.bean.ValueaddedServicebean;

public interface ValueAddedServiceCallback {
    void onValueAddedServiceLoaded(int status, String message, ValueaddedServicebean bean);
}
