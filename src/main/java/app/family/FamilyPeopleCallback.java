/*
 * Listener for the family phone check: the family-member bean and a plain role-info result arrive
 * separately.
 */
package app.family;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.FamilyPeopleCallBackBean;

/**
 * 判断输入手机号是否为家人接口结果
 */
public interface FamilyPeopleCallback {
    /*判断输入手机号是否为家人接口返回*/
    public void onFamilyPeople(FamilyPeopleCallBackBean familyPeopleCallBackBean);
    void onRoleInfoResult(NotDataResponseBean notDataResponseBean);
}
