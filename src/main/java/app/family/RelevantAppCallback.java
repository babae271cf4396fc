/*
 * Listener for linked family data: two plain no-data results and one data bean, each through its
 * own method.
 */
package app.family;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.RelevanlyAppCallBackBean;

/**
 * 获取已关联的家人信息回调
 *
 */
public interface RelevantAppCallback {
    /**
     * Takes the same bean type as onRelevantAppUpdate, so only the method called distinguishes the
     * two responses.
     */
    void onRelevantAppResult(NotDataResponseBean notDataResponseBean);

    void onRelevantAppUpdate(NotDataResponseBean notDataResponseBean);

    void onRelevantApp(RelevanlyAppCallBackBean relevanlyAppCallBackBean);

}
