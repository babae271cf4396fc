/*
 * Listener with separate methods for a counsel title list bean and a counsel list bean.
 */
package app.callback.shop;

import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.CounseTitleListBean;

/** 咨询标题/咨询列表回调 */
public interface CounselTitleCallback {

    void onCounselTitleList(CounseTitleListBean bean);

    void onCounselTitleCounselList(CounseListBean bean);
}
