package app.family;

import solrato.entitybean.base.NotDataResponseBean;

/**
 * 认证详情接口数据返回
 */
public interface ProfileResultCallback {
    /*认证详情接口返回*/
    public void onProfileResult(NotDataResponseBean notDataResponseBean);
}
