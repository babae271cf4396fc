/*
 * Callback that hands the implementer one wearer entry taken from
 * UrineTestChoiceWearerCallBackBean response data.
 */
package com.solrato.safe.mvp_view.adapter.shop.listener;

import solrato.entitybean.shop.UrineTestChoiceWearerCallBackBean;

/**
 * 描述：尿检测佩戴者信息回调
 *
 */
public interface UrineTestWearerListener {
    void onWearerSelected(UrineTestChoiceWearerCallBackBean.DataBean.WearUserListBean userBean);
}
