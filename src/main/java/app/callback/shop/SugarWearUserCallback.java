/*
 * Single-method listener receiving glucose meter wearer information as one bean.
 */
package app.callback.shop;

import solrato.entitybean.family.SugarWearUserInfoCallBackBean;

/**
 * 血糖仪佩戴者信息回调
 */
public interface SugarWearUserCallback {
    void onSugarWearUserInfo(SugarWearUserInfoCallBackBean bean);
}
