/*
 * Declares add, remove and update result callbacks; all three take NotDataResponseBean, so the
 * operation is identified only by which method is called.
 */
package app.family.callback;

import solrato.entitybean.base.NotDataResponseBean;

public interface FamilyMemberOpListener {
    /**
     *
     * 描    述：添加成员返回
     */
    void onMemberAddResult(NotDataResponseBean notDataBean);

    /**
     *
     * 描    述：移除成员返回
     */
    void onMemberRemoveResult(NotDataResponseBean notDataBean);

    /**
     *
     * 描    述：修改成员返回
     */
    void onMemberUpdateResult(NotDataResponseBean notDataBean);
}
