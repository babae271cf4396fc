/*
 * Single-method listener receiving the pregnancy wearer choice as one bean.
 */
package app.callback.shop;

import solrato.entitybean.shop.PregnantWearUserChoiceCallBackBean;

/**
 * 孕妇选择佩戴者回调
 */
public interface PregnantWearUserCallback {
    void onPregnantWearUserChoice(PregnantWearUserChoiceCallBackBean bean);
}
