/*
 * Declares two callbacks: a NotDataResponseBean result for setting bind or unbind relations, and a
 * FamilyBandRelationCallbackBean carrying the fetched relations.
 */
package app.device.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.FamilyBandRelationCallbackBean;

public interface FamilyBandRelationListener {
    /**
     *
     * 描    述：请求设置绑定与解绑关系成功
     */
    void onRelationSuccess(NotDataResponseBean notDataBean);
    /**
     * 描    述：获取设备绑定关系回调
     */
    void onFamilyBandRelation(FamilyBandRelationCallbackBean familyBandRelationCallbackBean);
}
