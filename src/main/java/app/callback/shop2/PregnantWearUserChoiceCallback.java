/*
 * Receives the bean for a chosen pregnant-wear user.
 */
package app.callback.shop2;

import solrato.entitybean.shop.PregnantWearUserChoiceCallBackBean;

public interface PregnantWearUserChoiceCallback {
    void onPregnantWearUserChosen(PregnantWearUserChoiceCallBackBean bean);
}
