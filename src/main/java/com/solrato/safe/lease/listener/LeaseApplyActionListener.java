/*
 * Callbacks for the two kinds of tap on a lease application row; each passes that row's bean.
 */
package com.solrato.safe.lease.listener;

import solrato.entitybean.lease.LeaseApplyInfoBean;

/**
 * Description:租赁申请中相应的点击事件
 * <p>
 * <p>
 */
public interface LeaseApplyActionListener {

    void onApplyOperationClick(LeaseApplyInfoBean leaseApplyInfoBean);

    void onApplyItemClick(LeaseApplyInfoBean leaseApplyInfoBean);
}
