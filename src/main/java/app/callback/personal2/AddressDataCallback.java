/*
 * Receives loaded address data as one bean through one method.
 */
package app.callback.personal2;

import solrato.entitybean.personal.AddressDataCallbackBean;

public interface AddressDataCallback {
    void onAddressDataLoaded(AddressDataCallbackBean bean);
}
