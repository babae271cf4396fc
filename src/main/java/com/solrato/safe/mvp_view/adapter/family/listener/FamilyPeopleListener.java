package com.solrato.safe.mvp_view.adapter.family.listener;

/**
 * 家庭成员列表条目的操作：FamilyPeopleAdapter 回调，FamilyActivity 实现。
 */
public interface FamilyPeopleListener {
    /** 未绑定设备的角色：去绑定（角色id、名字） */
    void onBindDeviceClick(int roleId, String nickName);

    /** 编辑角色（角色id、名字、关系名、关系id） */
    void onEditRoleClick(int roleId, String name, String relationName, int relationId);

    /** 角色详情（角色id、佩戴者id、设备id、用户名、主副账户、角色名） */
    void onRoleAction(int roleId, String wearUserId, String deviceId, String userName, int coreId, String roleName);

    /** 添加关注的家人 */
    void onAddRole();
}
