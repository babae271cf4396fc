/*
 * Receives the bean for a chosen urine-test wearer.
 */
package app.callback.shop2;

import solrato.entitybean.shop.UrineTestChoiceWearerCallBackBean;

public interface UrineTestChoiceCallback {
    void onUrineTestWearerChosen(UrineTestChoiceWearerCallBackBean bean);
}
