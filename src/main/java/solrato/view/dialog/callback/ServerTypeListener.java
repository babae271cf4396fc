/*
 * Callback with three methods that report an int type index, the selected service type bean from
 * the shopping detail response, and an int count. None of them has a default body, so an
 * implementer must provide all three.
 */
package solrato.view.dialog.callback;

import solrato.entitybean.shop.ShoppingDetailPatentCallBackBean;

/**
 * 服务类型选择回调
 */
public interface ServerTypeListener {

    void onTypeIndexChanged(int position);

    /**
     * 选择服务类型
     *
     * @param serverTypeListBean 服务类型
     */
    void onServerTypeSelected(ShoppingDetailPatentCallBackBean.DataBean.ServerTypeListBean serverTypeListBean);

    void onTypeCountChanged(int count);


}
