/*
 * Two callbacks, each handing the implementer one result bean: a ReturnDepositBean or a
 * TakeCashBean.
 */
package com.solrato.safe.mvp_view.adapter.personal.listener;

import solrato.entitybean.personal.ReturnDepositBean;
import solrato.entitybean.personal.TakeCashBean;

public interface DepositListener {
    void onDepositReturned(ReturnDepositBean returnDepositBean);

    void onCashWithdrawn(TakeCashBean takeCashBean);
}
