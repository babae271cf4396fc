/*
 * Callback passing a selected goods bean together with a separately supplied name string.
 */
package com.solrato.safe.mvp_view.adapter.shop.listener;

import solrato.realm.bean.ValueaddedServicebean;

/**
 * 描述：增值服务商品选中监听
 */
public interface GoodsSelectListener {
    void onGoodsSelected(ValueaddedServicebean.DataBean.GoodsBean goodsBean, String goodsName);
}
