/*
 * Receives a counsel list and a counsel title list, each with a status and message beside the
 * bean.
 */
package app.callback.shop2;

import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.CounseTitleListBean;

public interface CounseTitleCallback {
    void onCounselListResult(int status, String message, CounseListBean bean);

    void onCounselTitleListLoaded(int status, String message, CounseTitleListBean bean);
}
