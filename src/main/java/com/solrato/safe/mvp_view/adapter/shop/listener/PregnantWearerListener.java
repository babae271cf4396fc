/*
 * Callback that hands the implementer one wearer entry taken from
 * PregnantWearUserChoiceCallBackBean response data.
 */
package com.solrato.safe.mvp_view.adapter.shop.listener;

import solrato.entitybean.shop.PregnantWearUserChoiceCallBackBean;

/**
 * 描述：孕检测佩戴者信息回调
 */
public interface PregnantWearerListener {
    void onWearerSelected(PregnantWearUserChoiceCallBackBean.DataBean.WearUserListBean userBean);
}
