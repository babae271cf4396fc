/*
 * Callback that passes the position of a list entry to delete.
 */
package com.solrato.safe.mvp_view.adapter.family.callback;

/**
 * 紧急联系人列表：删除某一条（FamilyBandEmergencyAdapter 回调，FamilyBandActivity 实现）。
 */
public interface EmergencyDeleteListener {
    void onEmergencyDelete(int position);
}
