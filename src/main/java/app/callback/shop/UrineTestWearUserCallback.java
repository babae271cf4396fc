/*
 * Single-method listener receiving the urine test wearer choice as one bean.
 */
package app.callback.shop;

import solrato.entitybean.shop.UrineTestChoiceWearerCallBackBean;

/**
 * 尿检仪选择佩戴者回调
 */
public interface UrineTestWearUserCallback {
    void onUrineTestChoice(UrineTestChoiceWearerCallBackBean bean);
}
