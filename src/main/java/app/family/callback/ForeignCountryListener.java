/*
 * Declares one callback delivering a ForeignCountryCallBack to its receiver.
 */
package app.family.callback;

import solrato.entitybean.family.ForeignCountryCallBack;

public interface ForeignCountryListener {
    void onForeignCountry(ForeignCountryCallBack foreignCountryCallBack);
}
