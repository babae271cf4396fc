/*
 * Single-method listener receiving the herbal tea wearer choice bean.
 */
package app.callback.shop;

import solrato.entitybean.shop.HerbalTeaChoiceWearerCallBackBean;

/**
 * 药茶佩戴者选择回调
 */
public interface HerbalTeaChoiceCallback {
    void onHerbalTeaChoice(HerbalTeaChoiceWearerCallBackBean bean);
}
