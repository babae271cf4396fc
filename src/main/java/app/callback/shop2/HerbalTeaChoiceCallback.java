/*
 * Receives the loaded herbal-tea wearer choice bean through one method.
 */
package app.callback.shop2;

import solrato.entitybean.shop.HerbalTeaChoiceWearerCallBackBean;

public interface HerbalTeaChoiceCallback {
    void onHerbalTeaChoiceLoaded(HerbalTeaChoiceWearerCallBackBean bean);
}
