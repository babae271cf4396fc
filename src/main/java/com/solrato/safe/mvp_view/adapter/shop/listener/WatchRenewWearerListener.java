/*
 * Callback that hands the implementer one wearer entry taken from WatchRenewUserInfoCallBackBean
 * response data.
 */
package com.solrato.safe.mvp_view.adapter.shop.listener;

import solrato.entitybean.family.WatchRenewUserInfoCallBackBean;

/**
 * 描述：续费手表佩戴者信息回调
 *
 */
public interface WatchRenewWearerListener {
    void onWearerSelected(WatchRenewUserInfoCallBackBean.DataBean.WearUserListBean userBean);
}
