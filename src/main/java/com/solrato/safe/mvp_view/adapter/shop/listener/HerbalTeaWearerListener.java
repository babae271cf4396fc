/*
 * Callback that hands the implementer one wearer entry taken from
 * HerbalTeaChoiceWearerCallBackBean response data.
 */
package com.solrato.safe.mvp_view.adapter.shop.listener;

import solrato.entitybean.shop.HerbalTeaChoiceWearerCallBackBean;

/**
 * 描述：食疗茶佩戴者信息回调
 */
public interface HerbalTeaWearerListener {
    void onWearerSelected(HerbalTeaChoiceWearerCallBackBean.DataBean.WearUserListBean userBean);
}
