/*
 * Declares a single callback receiving a NotDataResponseBean request result.
 */
package app.family.callback;

import solrato.entitybean.base.NotDataResponseBean;

public interface FamilyResultListener {
    /**
     *
     * 描    述：请求设置穿戴设备主副从关系，成功
     */
    void onFamilyResult(NotDataResponseBean notDataBean);
}
