/*
 * Callback that hands the implementer one wearer entry taken from SugarWearUserInfoCallBackBean
 * response data.
 */
package com.solrato.safe.mvp_view.adapter.shop.listener;

import solrato.entitybean.family.SugarWearUserInfoCallBackBean;

/**
 * 描述：血糖仪佩戴者信息回调
 *
 */
public interface SugarWearerListener {
    void onWearerSelected(SugarWearUserInfoCallBackBean.DataBean.WearUserListBean userBean);
}
