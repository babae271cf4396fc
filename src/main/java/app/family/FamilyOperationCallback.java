package app.family;

import solrato.entitybean.base.NotDataResponseBean;

/**
 * 家庭接口
 */
public interface FamilyOperationCallback {
    /*新增紧急联系人接口返回*/
    void onEmergencyAddResult(NotDataResponseBean notDataResponseBean);
    /*修改紧急联系人接口返回*/
    void onEmergencyUpdateResult(NotDataResponseBean notDataResponseBean);
    /*删除紧急联系人接口返回*/
    void onEmergencyDeleteResult(NotDataResponseBean notDataResponseBean);
}
