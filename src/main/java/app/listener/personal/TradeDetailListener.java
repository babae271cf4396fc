package app.listener.personal;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.TradeDetailListCallbackBean;

/**
 * Callback receiving the trade-detail list bean and a NotDataResponseBean after a trade action.
 */
public interface TradeDetailListener {
    void onTradeDetailLoaded(TradeDetailListCallbackBean bean);
    void onTradeActionDone(NotDataResponseBean bean);
}
