package app.family;

import solrato.entitybean.base.NotDataResponseBean;

/**
 * 家庭接口
 */
public interface FamilyOperationCallback {
    /*修改成员角色接口返回*/
    void onMemberRoleChanged(NotDataResponseBean notDataResponseBean);
    /*陪同就诊接口返回*/
    void onAccompanyVisit(NotDataResponseBean notDataResponseBean);
    /*修改阅读权限接口返回*/
    void onReadPermissionChanged(NotDataResponseBean notDataResponseBean);
}
