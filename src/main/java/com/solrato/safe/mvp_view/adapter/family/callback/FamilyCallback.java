/*
 * Declares four callbacks an implementer receives: a refresh request, and a member being updated,
 * removed or added, along with that member's values.
 */
package com.solrato.safe.mvp_view.adapter.family.callback;

/**
 * Description:点击事件
 */
public interface FamilyCallback {
    void onRefresh();
    void onMemberUpdated(int i, String text, String phone, String relation, int type, String nickname);
    void onMemberRemoved(int position, String remark);
    void onMemberAdded(int position, String remark, String authorCode, int isOld);
}
