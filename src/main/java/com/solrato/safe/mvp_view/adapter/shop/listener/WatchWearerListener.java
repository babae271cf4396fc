/*
 * Callback that hands the implementer one wearer entry taken from WatchChoiceWearerCallBackBean
 * response data.
 */
package com.solrato.safe.mvp_view.adapter.shop.listener;

import solrato.entitybean.shop.WatchChoiceWearerCallBackBean;

/**
 * 描述：手表佩戴者信息回调
 *
 */
public interface WatchWearerListener {
    void onWearerSelected(WatchChoiceWearerCallBackBean.DataBean.WearUserListBean userBean);
}
