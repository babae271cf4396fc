/*
 * Implements PersonalActionListener with an empty onActionFailed, so any reported failure is
 * ignored.
 */
package app.order;

import app.base.BasePresenter;
import app.listener.newpersonal.PersonalActionListener;

public class ExpressQueryCallback extends BasePresenter implements PersonalActionListener {

    //  失败回调不做处理
    @Override
    public void onActionFailed(int code, String reason, String accessories) {
    }
}
