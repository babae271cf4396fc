/*
 * Listener for family binding: the bind or unbind outcome arrives as a no-data bean, and the
 * wearer relationship arrives as its own bean.
 */
package app.device;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.FamilyBandRelationCallbackBean;

/**
 * 我的家人绑定与取消绑定回调
 */
public interface FamilyBandCallback {
    void onFamilyBandResult(NotDataResponseBean notDataResponseBean);//返回结果--绑定与取消绑定

    void onFamilyBandRelation(FamilyBandRelationCallbackBean familyBandRelationCallbackBean);//获取当前登录用户与佩戴人的关系回调
}
