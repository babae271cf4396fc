/*
 * Single-method listener receiving wearer information as a BaseServiceWearUserInfoCallBackBean.
 */
package app.callback.shop;

import solrato.entitybean.family.BaseServiceWearUserInfoCallBackBean;

/**
 * 基础服务佩戴者信息回调
 */
public interface FamilyWearUserCallback {
    void onFamilyWearUserInfo(BaseServiceWearUserInfoCallBackBean bean);
}
